/*
 * Checks that Like treats dots, parentheses and plus signs in the pattern as plain characters.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DfDbLikeOpHelperTest {

    /**
     * Wraps both sides as variants and reduces the Like result to a Java boolean.
     */
    private static boolean like(String text, String pattern) {
        return DfDbVariant.createVariant(text).like(DfDbVariant.createVariant(pattern)).isTrue();
    }

    @Test
    void punctuationInTheLiteralTextMatchesOnlyItself() {
        assertTrue(like("v1.2", "v1.2"));
        // "v102" does not match "v1.2": the dot matches only a literal dot, not any character.
        assertFalse(like("v102", "v1.2"));
        assertTrue(like("f(x)+1", "f(x)+1"));
    }
}
