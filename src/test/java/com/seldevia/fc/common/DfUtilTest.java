/*
 * Checks how toQuotedString quotes values that already begin and end with a single quote.
 */
package com.seldevia.fc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DfUtilTest
{
    @Test
    void toQuotedStringDoublesTheQuotesOfAValueThatStartsAndEndsWithOne()
    {
        assertEquals("'''Draft'' and ''Final'''", DfUtil.toQuotedString("'Draft' and 'Final'"));
        // An already quoted value whose inner quote is doubled comes back unchanged.
        assertEquals("'O''Neil'", DfUtil.toQuotedString("'O''Neil'"));
    }
}
