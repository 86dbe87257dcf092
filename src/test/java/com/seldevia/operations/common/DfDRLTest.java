/*
 * Checks that DfDRL reads a string with query arguments: it counts as valid, and anchor() and
 * format() return the DMS_ANCHOR and DMS_FORMAT values.
 */
package com.seldevia.operations.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DfDRLTest
{
    /**
     * A DRL as an exported XML document carries it, with the anchor argument, is read back whole.
     */
    @Test
    void anchorArgumentOfAStringDRLIsRead() throws Exception
    {
        DfDRL drl = new DfDRL("dctm://docbase/0900000180000001?DMS_ANCHOR=part2&DMS_FORMAT=crtext");
        assertTrue(drl.isDRLValid());
        assertEquals("part2", drl.anchor());
        assertEquals("crtext", drl.format());
    }
}
