/*
 * Checks the direct savers made by ContentSaverFactory, over a local file and over a stream. It
 * covers their sizes, the optional other file, and how the nameless and named getFile calls hand
 * the content on.
 */
package com.seldevia.fc.client.content.impl.saver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ContentSaverFactoryTest
{
    @Test
    void directSaversHandOnTheirLocalContentWithoutLosingIt(@TempDir Path dir) throws Exception
    {
        Path local = Files.writeString(dir.resolve("local.txt"), "local content");
        Path other = Files.writeString(dir.resolve("fork.bin"), "fork");
        // The other-file path is empty here, so the saver has no second part.
        DirectContentSaver saver = (DirectContentSaver) ContentSaverFactory.getInstance()
            .newDirectContentSaver(local.toString(), "", "host", "C:\\docs\\local.txt");
        assertTrue(saver.isDirect());
        // 13 is the byte length of local content; with no other file, hasOther is false and
        // getOtherSize gives -1.
        assertEquals(13, saver.getContentSize());
        assertFalse(saver.hasOther());
        assertEquals(-1, saver.getOtherSize());
        // The nameless call with false gives back the local path itself. With true, or the named
        // call with a null name, it throws IllegalArgumentException.
        assertEquals(local.toString(), saver.namelessNotPushedGetFile(null, false));
        assertThrows(IllegalArgumentException.class, () -> saver.namelessNotPushedGetFile(null, true));
        assertThrows(IllegalArgumentException.class, () -> saver.namedNotPushedGetFile(null, null, false));

        // asked for the file where the content already is, it is left as it is
        assertEquals(local.toString(), saver.namedNotPushedGetFile(local.toString(), null, false));
        assertEquals("local content", Files.readString(local));
        // Named with a different path, the content is copied there and the original stays in
        // place.
        String copy = dir.resolve("copy.txt").toString();
        saver.namedNotPushedGetFile(copy, null, false);
        assertEquals("local content", Files.readString(Path.of(copy)));
        // Given a second path, the saver has an other part whose size is that file's 4 bytes.
        IContentSaver withFork = ContentSaverFactory.getInstance().newDirectContentSaver(local.toString(), other.toString(), null, null);
        assertTrue(withFork.hasOther());
        assertEquals(4, withFork.getOtherSize());

        // a saver over a stream writes the same content each time it is asked
        DirectContentSaver streamed = (DirectContentSaver) ContentSaverFactory.getInstance()
            .newDirectContentSaver(new ByteArrayInputStream("streamed".getBytes("US-ASCII")), 8, null, -1, "host", null);
        File first = dir.resolve("first.txt").toFile();
        File second = dir.resolve("second.txt").toFile();
        // Both files get all 8 bytes, so the first write doesn't use up the stream.
        streamed.namedNotPushedGetFile(first.getPath(), null, false);
        streamed.namedNotPushedGetFile(second.getPath(), null, false);
        assertEquals("streamed", Files.readString(first.toPath()));
        assertEquals("streamed", Files.readString(second.toPath()));
    }
}
