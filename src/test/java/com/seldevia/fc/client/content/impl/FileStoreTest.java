/*
 * Saves a dm_filestore with a new root while a location already holds the name that root would
 * take, and checks that a numbered location is made and pointed at the new folder.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.seldevia.fc.client.IDfLocation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.IDfFileStore;

import repositoryserver.StandIn;

class FileStoreTest
{
    @TempDir
    Path m_folder;

    @Test
    void aNewRootWhoseDefaultLocationNameIsTakenGetsANumberedLocation() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // The name archive_location is taken first, by a location on another folder.
        IDfLocation taken = (IDfLocation) session.newObject("dm_location");
        taken.setObjectName("archive_location");
        taken.setFileSystemPath(m_folder.resolve("old").toString());
        taken.save();

        IDfFileStore store = (IDfFileStore) session.newObject("dm_filestore");
        store.setName("archive");
        store.setNewRoot(m_folder.resolve("new").toString());
        store.save();
        // The store's root names the location made for it: the taken name gets the suffix 1, and
        // that location's path is the new root folder.
        assertEquals("archive_location1", store.getRoot());
        IDfLocation location = (IDfLocation) session.getObjectByQualification("dm_location where object_name = 'archive_location1'");
        assertEquals(m_folder.resolve("new").toString(), location.getFileSystemPath());
        session.getSessionManager().release(session);
    }
}
