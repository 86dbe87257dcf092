/*
 * Exercises the text object protocol in both directions. The first test builds an object with
 * single, repeating, non-ASCII and multi-line values. It writes the object with each protocol,
 * reads the text back with the same protocol and compares the values. The second test reads
 * hand-written type and object text, then expects every malformed input to raise
 * ObjectProtocolException rather than return data.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;

import org.junit.jupiter.api.Test;

class ObjectProtocolV0Test
{
    @Test
    void objectsRoundTripThroughTheirOwnReader() throws DfException
    {
        DynamicallyTypedData object = new DynamicallyTypedData();
        object.setString("object_name", "two words\nand \u00fc \u20ac");
        object.setInt("r_page_cnt", 42);
        object.setBoolean("a_is_hidden", true);
        object.setDouble("ratio", 2.5);
        object.setId("r_object_id", new DfId("0900000180000101"));
        object.setTime("r_modify_date", new DfTime("03/04/2021 10:11:12", "MM/dd/yyyy HH:mm:ss"));
        object.appendString("keywords", "k1");
        object.appendString("keywords", "k 2");
        object.appendTime("dates", new DfTime("01/02/2020 00:00:00", "MM/dd/yyyy HH:mm:ss"));
        // ObjectProtocolV1, built here with two nulls, is used where an ObjectProtocolV0 is
        // expected, so both must round-trip the same object.
        for (ObjectProtocolV0 protocol : new ObjectProtocolV0[] {new ObjectProtocolV0(), new ObjectProtocolV1(null, null)})
        {
            StringBuilder text = new StringBuilder();
            protocol.serializeObject(text, object);
            ITypedData read = protocol.deserializeObject(text.toString(), null);
            // Comparing through getString checks the int, boolean, double and time in their text
            // form, so a change in value or format during serialization shows up.
            for (String name : new String[] {"object_name", "r_page_cnt", "a_is_hidden", "ratio", "r_modify_date"})
                assertEquals(object.getString(name), read.getString(name), name);
            assertEquals(new DfId("0900000180000101"), read.getObjectId());
            assertEquals(2, read.getValueCount("keywords"));
            assertEquals("k 2", read.getRepeatingString("keywords", 1));
            assertEquals(object.getRepeatingString("dates", 0), read.getRepeatingString("dates", 0));
            // Data that has just been read is expected to carry no modified flag.
            assertFalse(read.isModified("object_name"));
        }
    }

    @Test
    void readsTypesAndRefusesBrokenText() throws DfException
    {
        ObjectProtocolV0 protocol = new ObjectProtocolV0();
        // The type header names dm_thing with NULL and a count of 2 attribute lines. vals is
        // marked R, and the assertion below reads it as repeating.
        ILiteType type = protocol.deserializeType("TYPE dm_thing NULL 2\nname STRING S 32 0 NULL\nvals INT R 0 0 a1\n");
        assertEquals("dm_thing", type.getName());
        assertTrue(type.getAttr("vals").isRepeating());
        // Object text gives the type name and the attribute count, then a header line for each
        // attribute followed by its values. vals declares 2 values, 7 and 8, so index 1 reads 8,
        // and the H-form string value must read back as "a b".
        ITypedData object = protocol.deserializeObject("OBJ dm_thing 2\nname STRING S 32\nH 3 612062\nvals INT R 0\n2\n7\n8\n", type);
        assertEquals("a b", object.getString("name"));
        assertEquals(8, object.getRepeatingInt("vals", 1));

        // Each text breaks one rule: a wrong keyword, a non-numeric count, an unknown data type,
        // an unknown S/R marker, a declared length longer than the remaining text, an unknown
        // value-form letter, a non-hex H value, and an unparsable time.
        String[] broken = {"XBJ x 0\n", "OBJ x z\n", "OBJ x 1\nn STRANGE S 0\n1\n", "OBJ x 1\nn INT X 0\n1\n",
                "OBJ x 1\nn STRING S 0\nA 9 abc", "OBJ x 1\nn STRING S 0\nQ 1 a\n", "OBJ x 1\nn STRING S 0\nH 2 4g41\n",
                "OBJ x 1\nn TIME S 0\nnot a date\n"};
        for (String text : broken)
            assertThrows(ObjectProtocolException.class, () -> protocol.deserializeObject(text, null), text);
        // A type text that names a super type, dm_other, is also expected to be refused.
        assertThrows(ObjectProtocolException.class, () -> protocol.deserializeType("TYPE t dm_other 0\n"));
    }
}
