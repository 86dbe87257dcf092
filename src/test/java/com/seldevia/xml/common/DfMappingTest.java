/*
 * Checks that DfMapping returns the key that was set for a value when it is looked up by that
 * value.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DfMappingTest {

    @Test
    void aValueIsMappedBackToAnyKindOfKey() {
        DfMapping mapping = new DfMapping();
        mapping.set("chapter", "/Temp/chapter.xml");
        assertEquals("chapter", mapping.getKey("/Temp/chapter.xml"));
    }
}
