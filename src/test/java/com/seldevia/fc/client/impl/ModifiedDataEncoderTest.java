/*
 * Checks that ModifiedDataEncoder.encode copies into a second TypedData only the values changed
 * since the last setModified(false). For a repeating attribute it writes the changed values, their
 * indexes under #_ plus the name, the attribute's name under ##_ATTR and its total value count
 * under ##_ATTR_LENGTH.
 */
package com.seldevia.fc.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;

import org.junit.jupiter.api.Test;

class ModifiedDataEncoderTest
{
    @Test
    void onlyChangedValuesTravelWithTheirIndexesAndCounts()
    {
        LiteType type = new LiteType("my_type");
        type.addAttr(new Attribute("object_name", false, IDfType.DF_STRING, 32));
        type.addAttr(new Attribute("keywords", true, IDfType.DF_STRING, 32));
        type.addAttr(new Attribute("title", false, IDfType.DF_STRING, 32));
        TypedData input = new TypedData(type);
        input.setString("title", "unchanged");
        for (String keyword : new String[] {"a", "b", "c", "d"})
            input.appendString("keywords", keyword);
        // setModified(false) makes the values set so far the baseline, so only the two sets after
        // it count as changes.
        input.setModified(false);
        input.setString("object_name", "new name");
        input.setRepeatingString("keywords", 2, "C");

        TypedData encoded = new TypedData(new LiteType("encoded"));
        ModifiedDataEncoder.encode(input, encoded);
        assertEquals("new name", encoded.getString("object_name"));
        // title was set before the baseline, so it isn't written at all.
        assertFalse(encoded.hasAttr("title"));
        // keywords now holds a, b, C and d, but only index 2 changed. The result is one value C,
        // index 2 in #_keywords and the full count 4 in ##_ATTR_LENGTH.
        assertEquals(1, encoded.getValueCount("keywords"));
        assertEquals("C", encoded.getRepeatingString("keywords", 0));
        assertEquals(2, encoded.getRepeatingInt("#_keywords", 0));
        assertEquals("keywords", encoded.getRepeatingString("##_ATTR", 0));
        assertEquals(4, encoded.getRepeatingInt("##_ATTR_LENGTH", 0));

        // A second round, after a new baseline, writes into the same target. It ends with one
        // ##_ATTR entry and index 0, so the first round's entries are not added to.
        input.setModified(false);
        input.setRepeatingString("keywords", 0, "A");
        ModifiedDataEncoder.encode(input, encoded);
        assertEquals(1, encoded.getValueCount("##_ATTR"));
        assertEquals("A", encoded.getRepeatingString("keywords", 0));
        assertEquals(0, encoded.getRepeatingInt("#_keywords", 0));
    }
}
