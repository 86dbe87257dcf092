/*
 * Checks how VersionLabel tells version numbers from symbolic labels. Dotted numbers are implicit,
 * and only two parts ending in .0 are major implicit, as 2.0 shows against 2.1 and 1.2.0.
 */
package com.seldevia.fc.client.impl.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VersionLabelTest
{
    @Test
    void versionNumbersAreImplicitAndMajorWhenTheyEndInZero()
    {
        assertTrue(new VersionLabel("1.2.1.0").isImplicit());
        assertTrue(new VersionLabel("2.0").isMajorImplicit());
        assertFalse(new VersionLabel("2.1").isMajorImplicit());
        assertFalse(new VersionLabel("1.2.0").isMajorImplicit());
        // A bare number, an empty or non-numeric part, or a trailing dot each makes a label
        // symbolic.
        for (String symbolic : new String[] {"CURRENT", "1", "1..2", "1.a", "1.0."})
            assertFalse(new VersionLabel(symbolic).isImplicit(), symbolic);
    }
}
