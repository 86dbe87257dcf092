/*
 * Exercises TypedData against a type with one attribute of each kind, including a repeating
 * string. The first test writes, inserts, finds, removes and truncates values, checking that each
 * reads back in its attribute's type. The second covers missing values with and without auto-fill,
 * the declared string length, unknown names and read-only data.
 */
package com.seldevia.fc.client.impl.typeddata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;

import java.util.Date;

import org.junit.jupiter.api.Test;

class TypedDataTest
{
    /**
     * object_name and keywords allow 10 characters each, which the length check in the second test
     * relies on.
     */
    private static TypedData newData()
    {
        LiteType type = new LiteType("my_type");
        type.addAttr(new Attribute("object_name", false, IDfType.DF_STRING, 10));
        type.addAttr(new Attribute("keywords", true, IDfType.DF_STRING, 10));
        type.addAttr(new Attribute("r_page_cnt", false, IDfType.DF_INTEGER));
        type.addAttr(new Attribute("a_is_hidden", false, IDfType.DF_BOOLEAN));
        type.addAttr(new Attribute("r_modify_date", false, IDfType.DF_TIME));
        type.addAttr(new Attribute("i_folder_id", false, IDfType.DF_ID));
        return new TypedData(type, new DfId("0900000180000001"));
    }

    @Test
    void valuesAreReadBackInTheirAttributesTypes()
    {
        TypedData data = newData();
        DfTime time = new DfTime(new Date(1700000000000L));
        data.setString("object_name", "abc");
        data.appendString("keywords", "x");
        data.appendString("keywords", "y");
        // Inserting w at 0 shifts x and y to indexes 1 and 2, giving w, x, y.
        data.insertString("keywords", 0, "w");
        data.setInt("r_page_cnt", 42);
        data.setBoolean("a_is_hidden", true);
        data.setTime("r_modify_date", time);
        assertEquals("abc", data.getString("object_name"));
        assertEquals(3, data.getValueCount("keywords"));
        assertEquals("w", data.getRepeatingString("keywords", 0));
        assertEquals("y", data.getRepeatingString("keywords", 2));
        assertEquals(42, data.getInt("r_page_cnt"));
        assertTrue(data.getBoolean("a_is_hidden"));
        assertEquals(time.getDate().getTime(), data.getTime("r_modify_date").getDate().getTime());
        // findString gives the index of y in w, x, y, which is 2.
        assertEquals(2, data.findString("keywords", "y"));
        assertTrue(data.isModified());

        // Removing x by value leaves w, y, so y moves to index 1.
        data.removeString("keywords", "x");
        assertEquals("y", data.getRepeatingString("keywords", 1));
        // Truncating to 1 keeps only w, so index 1 is then out of range.
        data.truncate("keywords", 1);
        assertEquals(1, data.getValueCount("keywords"));
        assertThrows(ValueIndexException.class, () -> data.getRepeatingString("keywords", 1));

        // The copy is independent, so setting its object_name leaves abc in the original.
        ITypedData copy = data.newWritableCopy();
        copy.setString("object_name", "zz");
        assertEquals("abc", data.getString("object_name"));
    }

    @Test
    void missingValuesLengthsReadOnlyAndUnknownNames()
    {
        TypedData data = newData();
        // A fresh object holds no values, yet with auto-fill on a missing ID reads as the null ID
        // and a missing time as the null date.
        assertTrue(data.isMissing("i_folder_id"));
        assertEquals(DfId.DF_NULLID, data.getId("i_folder_id"));
        assertTrue(data.getTime("r_modify_date").isNullDate());
        // With auto-fill off, reading a missing value throws instead.
        data.setAutoFill(false);
        assertThrows(MissingValueException.class, () -> data.getString("object_name"));

        // The string is eleven characters long, one more than the declared limit of 10.
        assertThrows(ValueLengthException.class, () -> data.setString("object_name", "01234567890"));
        assertThrows(NoSuchAttributeException.class, () -> data.getString("nope"));
        data.setReadOnly(true);
        assertThrows(UnsupportedOperationException.class, () -> data.setString("object_name", "q"));
        // The refused writes, over-long and read-only, left no modified flag behind.
        assertFalse(data.isModified());
    }
}
