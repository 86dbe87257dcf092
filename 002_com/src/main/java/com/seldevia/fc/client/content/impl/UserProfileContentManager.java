/*
 * Holds one pending picture for a user, as either a file name or bytes, and sends it with
 * saveProfilePic; getProfilePic and getDisplayPictureStream pull the stored picture back over the
 * connection. Each server call is made while holding the connection's monitor. After a save or a
 * removal, the picture file cached for the user is deleted and its registry entry dropped, so the
 * next getProfilePic without a file name pulls a fresh copy.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.impl.cache.UserImageRegistry;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The display picture of one user. A picture that is set stays here until saveProfilePic pushes
 * it to the server (the user's save does so); reading pulls it through UserImageBlockPuller. A
 * picture read without a target file is kept in the user directory, and UserImageRegistry
 * remembers that file by the user's id.
 */
public class UserProfileContentManager
{
    private final IDfUserInternal m_user;
    private final IDocbaseConnection m_connection;
    /**
     * At most one of m_fileName and m_bytes is set: each setter clears the other, and saving or
     * removing clears both.
     */
    private String m_fileName;
    private byte[] m_bytes;
    private String m_format;
    /**
     * Sent to the server as SIZE; for a file, the caller gives it and it is not measured from the
     * file.
     */
    private int m_size;
    /**
     * True from a setter until a save or removal; while it is false, saveProfilePic does nothing.
     */
    private boolean m_updated;

    public UserProfileContentManager(IDfUserInternal user, IDocbaseConnection connection)
    {
        m_user = user;
        m_connection = connection;
    }

    public boolean isProfilePicUpdated()
    {
        return m_updated;
    }

    /**
     * The file is read when the picture is saved.
     */
    public void setProfilePic(String fileName, String format, int size)
    {
        m_fileName = fileName;
        m_bytes = null;
        m_format = format;
        m_size = size;
        m_updated = true;
    }

    /**
     * The stream is read here, so the caller may close it at once. A negative size stands for the
     * number of bytes read.
     */
    public void setProfilePicStream(InputStream stream, String format, int size) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copy(stream, bytes);
        m_fileName = null;
        m_bytes = bytes.toByteArray();
        m_format = format;
        // Example: size -1 with a 5000-byte stream records 5000, while size 0 stays 0.
        m_size = size < 0 ? m_bytes.length : size;
        m_updated = true;
    }

    /**
     * MAKE_IMAGE_PUSHER for the user gives the handle that the picture's bytes are pushed to.
     */
    public void saveProfilePic() throws DfException
    {
        if (!m_updated)
            return;
        // Bytes set from a stream come first; otherwise the file named in setProfilePic is opened
        // now, so a missing file fails here as DM_SYSOBJECT_E_CANT_ACCESS_FILE.
        try (InputStream stream = m_bytes != null ? new ByteArrayInputStream(m_bytes) : new FileInputStream(m_fileName))
        {
            // Creating, filling and ending the pusher happen under the connection's lock, so other
            // code that locks the connection cannot run between these steps.
            synchronized (m_connection)
            {
                ITypedData arguments = new DynamicallyTypedData();
                arguments.setId("USER_ID", m_user.getObjectId());
                arguments.setString("FORMAT", m_format);
                arguments.setInt("SIZE", m_size);
                ITypedData result = m_connection.applyForObject("MAKE_IMAGE_PUSHER", null, arguments, true, true, false);
                int handle = result.getInt("HANDLE");
                m_connection.doPush(handle, stream);
                // Ends the push for the handle once doPush has sent the whole stream.
                m_connection.getDocbaseApi().endPush(handle);
            }
        }
        catch (IOException e)
        {
            // The error reports m_fileName, which is null when the picture came from a stream.
            throw new DfException("DM_SYSOBJECT_E_CANT_ACCESS_FILE", new Object[] { m_fileName }, e);
        }
        // Reached only after a successful push; on failure the pending picture and the cached file
        // stay, so a later save tries again.
        forgetCachedFile();
        m_fileName = null;
        m_bytes = null;
        m_updated = false;
    }

    /**
     * @param fileName the file to write the picture to; when null or empty the picture goes to
     *        (or is taken from) the user directory's copy
     * @return the file that holds the picture
     */
    public String getProfilePic(String fileName) throws DfException
    {
        String key = m_user.getObjectId().getId();
        if (fileName == null || fileName.length() == 0)
        {
            // A registered path is reused only while the file still exists; if it is gone, the
            // picture is pulled again.
            String cached = UserImageRegistry.getInstance().get(key);
            if (cached != null && new File(cached).exists())
                return cached;
            // The path is the user directory plus "user_image_" and the user's id string, so each
            // user has one cached file.
            fileName = DfPreferences.access().getUserDirectory() + File.separator + "user_image_" + key;
            writePicture(fileName);
            // Only pictures written to this default place are registered; a file named by the
            // caller is written on every call and not remembered.
            UserImageRegistry.getInstance().put(key, fileName);
            return fileName;
        }
        writePicture(fileName);
        return fileName;
    }

    /**
     * REMOVE_USER_IMAGE for the user; a picture set and not yet saved is dropped too.
     */
    public boolean removeProfilePic() throws DfException
    {
        boolean removed;
        synchronized (m_connection)
        {
            ITypedData arguments = new DynamicallyTypedData();
            arguments.setId("USER_ID", m_user.getObjectId());
            // The server's answer is returned as is, and the local state below is cleared whether
            // it is true or false.
            removed = m_connection.applyForBool("REMOVE_USER_IMAGE", null, arguments, true, true, false);
        }
        forgetCachedFile();
        m_fileName = null;
        m_bytes = null;
        m_updated = false;
        return removed;
    }

    public InputStream getDisplayPictureStream() throws DfException
    {
        // Each call starts a new pull from the server; the caller closes the stream.
        return new PullerInputStream(new UserImageBlockPuller(m_connection, m_user));
    }

    private void writePicture(String fileName) throws DfException
    {
        try (InputStream in = getDisplayPictureStream(); OutputStream out = new FileOutputStream(fileName))
        {
            copy(in, out);
        }
        catch (IOException e)
        {
            throw new DfException("DM_SYSOBJECT_E_CANT_ACCESS_FILE", new Object[] { fileName }, e);
        }
    }

    private void forgetCachedFile() throws DfException
    {
        // The registry entry is removed first, so the path is forgotten even if the delete fails;
        // the delete's result is not checked.
        String cached = UserImageRegistry.getInstance().remove(m_user.getObjectId().getId());
        if (cached != null)
            new File(cached).delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException
    {
        // Copies until end of stream and closes neither side; the callers close both.
        byte[] buffer = new byte[8192];
        for (int count; (count = in.read(buffer)) != -1; )
            out.write(buffer, 0, count);
    }
}
