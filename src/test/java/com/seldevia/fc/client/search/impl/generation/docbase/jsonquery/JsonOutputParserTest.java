/*
 * Checks that JsonOutputParser.ParserResult reads a one-document response and that a number too
 * large for an int still reads back whole.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.jsonquery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class JsonOutputParserTest
{
    @Test
    void numbersBeyondTheIntRangeKeepTheirValue()
    {
        List<JsonResultEntry> entries = JsonOutputParser.ParserResult(
            "{\"resp\":{\"docs\":[{\"object_name\":\"a\",\"r_content_size\":12,\"r_full_content_size\":3000000000}]}}");

        JsonResultEntry entry = entries.get(0);
        assertEquals(12, entry.getInt("r_content_size"));
        // 3000000000 exceeds Integer.MAX_VALUE, 2147483647, so it is read through getDouble, and
        // the 0.5 delta allows only rounding.
        assertEquals(3000000000d, entry.getDouble("r_full_content_size"), 0.5);
    }
}
