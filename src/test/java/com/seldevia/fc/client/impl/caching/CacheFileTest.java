/*
 * Checks how a cache file is placed on disk and guarded by its header. A proxy session supplies
 * just a repository id and a login name, and a CacheFile built from them writes a header and one
 * object. New CacheFile instances opened on the same path read it back only when their header is
 * for the same user. The test ends by showing that invalidating an instance stops its reads, and
 * that the file itself is removed once an invalidated instance closes its stream.
 */
package com.seldevia.fc.client.impl.caching;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.session.ISession;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CacheFileTest
{
    /** A session that answers only the repository id and the login name the cache asks for. */
    private static ISession session(String docbaseId, String user)
    {
        // Any other session call throws, so the test fails if the cache starts asking the session
        // for more.
        return (ISession) Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[] {ISession.class},
            (proxy, method, args) -> {
                switch (method.getName())
                {
                    case "getDocbaseId": return docbaseId;
                    case "getLoginUserName": return user;
                    default: throw new UnsupportedOperationException(method.getName());
                }
            });
    }

    @Test
    void dataIsReadBackOnlyUnderTheSameHeader(@TempDir Path dir) throws IOException, ClassNotFoundException
    {
        ISession session = session("12345", "J.Doe");
        CacheFile written = new CacheFile(dir.toFile(), "query", "cache.map", session, true);
        File file = written.getFile();
        // The repository folder is the id 12345 written as eight hex digits: 0x3039 = 12345.
        assertEquals("00003039", file.getParentFile().getParentFile().getName());
        // Under it sits a user folder: J.Doe appears as j0doe000, lowercase with the dot written
        // as 0 and filled out to eight characters, followed by a dot and three digits.
        assertTrue(file.getParentFile().getName().matches("j0doe000\\.\\d{3}"), file.getPath());
        written.initHeader(new CacheFileHeader("query map", 1, true, session));
        ObjectOutputStream out = written.openAndWriteHeader();
        out.writeObject("payload");
        written.close(out);

        // The path-only constructor attaches to the existing file, but a header must still be set
        // before reading, since the stored header is compared with it.
        CacheFile read = new CacheFile(file.getPath());
        read.initHeader(new CacheFileHeader("query map", 1, true, session));
        ObjectInputStream in = read.openAndReadHeader();
        assertEquals("payload", in.readObject());
        read.close(in);

        CacheFile otherUser = new CacheFile(file.getPath());
        otherUser.initHeader(new CacheFileHeader("query map", 1, true, session("12345", "other")));
        // With the same repository but another login name, the stored header does not match and
        // reading is refused.
        assertThrows(IOException.class, otherUser::openAndReadHeader);

        // Invalidating this instance does not delete the file, because the next instance still
        // opens it.
        read.invalidate();
        assertThrows(RuntimeException.class, read::openAndReadHeader);
        CacheFile stale = new CacheFile(file.getPath());
        stale.initHeader(new CacheFileHeader("query map", 1, true, session));
        in = stale.openAndReadHeader();
        // This instance is invalidated while its stream is still open, and the file is gone only
        // after close.
        stale.invalidate();
        stale.close(in);
        assertFalse(file.exists());
    }
}
