/*
 * Checks DfContextStack's count of earlier siblings with the same tag name. Three chapters are
 * pushed under book, and the first two are popped so each new one is a sibling of the last. The
 * third stays open, so the final push nests under it and starts its own count.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.xml.sax.helpers.AttributesImpl;

class DfContextStackTest {

    @Test
    void siblingsWithTheSameNameAreCountedInOrder() {
        DfContextStack stack = new DfContextStack("/Temp", new DfDctmAttributeValueRetriever(), null, null, null);
        stack.pushElement("", "book", "book", new AttributesImpl());
        int[] indexes = new int[3];
        for (int i = 0; i < 3; i++) {
            indexes[i] = stack.pushElement("", "chapter", "chapter", new AttributesImpl()).sameTagnameChildCount;
            if (i < 2)
                stack.popElement();
        }
        // Each chapter counts the same-named siblings before it: 0, 1, 2.
        assertEquals("0 1 2", indexes[0] + " " + indexes[1] + " " + indexes[2]);
        // the first child of the third chapter is counted among its own siblings
        assertEquals(0, stack.pushElement("", "chapter", "chapter", new AttributesImpl()).sameTagnameChildCount);
    }
}
