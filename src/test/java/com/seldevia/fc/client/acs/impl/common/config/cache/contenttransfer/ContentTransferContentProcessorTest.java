/*
 * Parses content-transfer XML into type entries and checks the defaults for missing attributes and
 * the result for empty or malformed content. It also builds a ContentTransferInfo over the parsed
 * entries and asks it about a null type name.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfException;

class ContentTransferContentProcessorTest
{
    private static ByteArrayInputStream stream(String text)
    {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void typeSettingsAreReadFromTheConfigContent() throws Exception
    {
        // dm_document turns read off and sets an encryption mode, and dm_sysobject turns write
        // off; each attribute that is not written keeps its default.
        List<ContentTransferTypeEntry> entries = ContentTransferContentProcessor.getEntries(stream(
            "<contentTransfer><type name='dm_document' readEnabled='false' bocsEncryptionMode='require'/>"
            + "<type name='dm_sysobject' writeEnabled='false'/></contentTransfer>"));
        assertEquals(2, entries.size());
        ContentTransferTypeEntry document = entries.get(0);
        assertEquals("dm_document", document.getTypeName());
        assertFalse(document.isReadEnabled());
        assertTrue(document.isWriteEnabled());
        assertEquals("require", document.getBocsEncryptionMode());
        ContentTransferTypeEntry sysobject = entries.get(1);
        // Missing enabled flags read as true, and a missing bocsEncryptionMode reads as null.
        assertTrue(sysobject.isReadEnabled());
        assertFalse(sysobject.isWriteEnabled());
        assertNull(sysobject.getBocsEncryptionMode());

        ContentTransferInfo info = new ContentTransferInfo(12, "repo", true, true, false, false, new ContentTransferAllEntries(entries));
        // Asked about a null type, the info still reports ACS read enabled and no BOCS encryption
        // mode.
        assertTrue(info.isAcsReadEnabled(null));
        assertNull(info.getBocsEncryptionMode(null));

        // Empty content gives null and not an empty list, while an unclosed root element is
        // expected to throw DfException.
        assertNull(ContentTransferContentProcessor.getEntries(stream("")));
        assertThrows(DfException.class, () -> ContentTransferContentProcessor.getEntries(stream("<contentTransfer>")));
    }
}
