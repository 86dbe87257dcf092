/*
 * Checks how an object path reports a path the user can reach only in part. The constructor takes
 * the full path, the folder ids, the accessible path and a value, and the test compares a partial
 * path with a whole one.
 */
package com.seldevia.fc.client.impl.objectpath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;

import org.junit.jupiter.api.Test;

class ObjectPathTest
{
    @Test
    void aPathTheUserCanOnlyPartlyReachIsPartialAndRelative() throws DfException
    {
        DfList ids = new DfList();
        ids.appendId(new DfId("0b00000180000001"));
        ids.appendId(new DfId("0b00000180000002"));
        // The accessible /A/B differs from the full /C/A/B, which makes the path partial.
        ObjectPath partial = new ObjectPath("/C/A/B", ids, "/A/B", ObjectPath.getValue(ids));
        assertTrue(partial.isPartial());
        // A partial path's accessible form loses its leading slash.
        assertEquals("A/B", partial.getAccessiblePath());
        assertEquals("/C/A/B", partial.getFullPath());
        // getValue joins the id strings with no separator: 0b00000180000001 followed by
        // 0b00000180000002.
        assertEquals("0b000001800000010b00000180000002", partial.getValue());

        ObjectPath whole = new ObjectPath("/A/B", ids, "/A/B", "v");
        assertFalse(whole.isPartial());
        assertEquals("/A/B", whole.toString());
        // Null ids give the empty string.
        assertEquals("", ObjectPath.getValue(null));
    }
}
