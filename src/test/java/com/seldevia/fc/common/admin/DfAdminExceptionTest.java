/*
 * Checks that a numeric admin error code resolves to its message id and to a message with the
 * given parameters filled in. Read directly, the message template keeps its %1 and %2
 * placeholders.
 */
package com.seldevia.fc.common.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DfAdminExceptionTest
{
    @Test
    void legacyCodesGiveTheMessageOfTheirIdWithTheParameters()
    {
        DfAdminException e = new DfAdminException(IDfAdminException.DM_ATTRIBUTE_NOT_EXISTS, "title", "dm_document", null);
        // The constant carries the numeric code 6419 and the id name DM_ATTRIBUTE_NOT_EXISTS.
        assertEquals(6419, e.getErrorCode());
        assertEquals("DM_ATTRIBUTE_NOT_EXISTS", e.getMessageId());
        // title and dm_document take the places of the first two parameters, in order.
        assertTrue(e.getMessage().contains("The specified attribute title does not exist in type dm_document."), e.getMessage());
        assertEquals("Unable to store attribute %1 because storage %2 already exists.",
            DfcAdminMessages.getString(DfcAdminMessages.DM_SAVE_ATT_ON_EXIST_STORAGE));
    }
}
