/*
 * Checks how FormatSpecification splits a format string into transformation path, file format and
 * encapsulation, and that toString rebuilds the input.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FormatSpecificationTest
{
    @Test
    void formatStringsSplitIntoPathFormatAndEncapsulation() throws Exception
    {
        // The text after T: and before the dot is the path, the text between the dot and + is the
        // format, and the text after + is the encapsulation.
        FormatSpecification full = new FormatSpecification(null, "T:thumb.pdf+zip");
        assertEquals("thumb", full.getTransformationPath());
        assertEquals("pdf", full.getFileFormat());
        assertEquals("zip", full.getEncapsulationCharacteristics());
        assertEquals("T:thumb.pdf+zip", full.toString());

        // Without T:, a dot or +, the whole string is the format and the other two parts are empty
        // strings, not null.
        FormatSpecification plain = new FormatSpecification(null, "msw8");
        assertEquals("", plain.getTransformationPath());
        assertEquals("msw8", plain.getFileFormat());
        assertEquals("", plain.getEncapsulationCharacteristics());
        assertEquals("msw8", plain.toString());
    }
}
