/*
 * Checks how DfXMLChildChunk.makeRelative joins a location to a parent folder.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DfXMLChildChunkTest {

    @Test
    void aRelativeLocationIsAddedToTheParentFolder() {
        assertEquals("/Temp/books/book", DfXMLChildChunk.makeRelative("book", "/Temp/books"));
        assertEquals("/Temp/books", DfXMLChildChunk.makeRelative("/", "/Temp/books"));
        // A plain name is appended to the parent, "/" keeps the parent as it is, and a leading
        // slash makes the location absolute with its trailing slash dropped.
        assertEquals("/Other", DfXMLChildChunk.makeRelative("/Other/", "/Temp/books"));
    }
}
