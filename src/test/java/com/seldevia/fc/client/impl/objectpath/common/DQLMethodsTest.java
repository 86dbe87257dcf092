/*
 * Checks that concatIdListInDQL appends ids to an existing builder as single-quoted,
 * comma-separated literals, with embedded quotes doubled, and that it leaves the builder unchanged
 * for an empty list.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class DQLMethodsTest
{
    @Test
    void idsBecomeQuotedCommaSeparatedLiterals()
    {
        StringBuilder query = new StringBuilder("r_object_id in (");
        DQLMethods.concatIdListInDQL(query, Arrays.asList("0a1", "x'y", "0a2"));
        // The closing parenthesis is not added here, and x'y is written as 'x''y'.
        assertEquals("r_object_id in ('0a1','x''y','0a2'", query.toString());
        StringBuilder empty = new StringBuilder("(");
        DQLMethods.concatIdListInDQL(empty, Collections.<String>emptyList());
        assertEquals("(", empty.toString());
    }
}
