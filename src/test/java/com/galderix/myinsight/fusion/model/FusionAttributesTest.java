/*
 * Checks FusionRef.toKey after a FusionAttributes has been constructed: a reference already in
 * $scope:variable$ form is kept whole, and a bare name is wrapped in dollar signs. The @AfterEach
 * clears FusionBase's cache for later tests.
 */
package com.galderix.myinsight.fusion.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FusionAttributesTest {

    @AfterEach
    void clearSharedState() {
        FusionBase.setCache(null);
    }

    @Test
    void referencesMadeAfterABindingKeepTheirScopeAndVariable() throws Exception {
        new FusionAttributes();

        assertEquals("$foo:bar$", new FusionRef("$foo:bar$", "ns", "", false).toKey());
        assertEquals("$foo$", new FusionRef("foo", "ns", "", false).toKey());
    }
}
