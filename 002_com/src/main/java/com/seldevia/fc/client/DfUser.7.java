package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.UserProfileContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {
    private int m_federationLogOption;
    private boolean m_makeFolderPrivate;
    private boolean m_unlockObjects;

    private static Map<String, PrivilegeValueHolder> s_privilegeNameValMap;
    private transient UserProfileContentManager m_contentManager;

    @Override
    public void setWriteFederationLogOption(int flags) throws DfException {
        m_federationLogOption = flags;
    }

    @Override
    public void setDisplayPicture(String fileName) throws DfException {
        // Null or empty names fail here. A path that is missing or unreadable fails below with a
        // different error.
        if (fileName == null || fileName.length() == 0)
            throw new DfException("DM_API_E_NO_FILE File " + fileName + " :  is not valid !!!");

        File file = new File(fileName);
        if (file.exists() && file.canRead()) {
            getContentManager().setProfilePic(fileName, getFileExtension(file), (int) file.length());
        } else {
            throw new DfTypedObjectException("DM_SYSOBJECT_E_CANT_ACCESS_FILE", this, new Object[]{fileName});
        }
    }

    @Override
    public String getDisplayPicture(String fileName) throws DfException {
        return getContentManager().getProfilePic(fileName);
    }

    @Override
    public boolean removeDisplayPicture() throws DfException {
        return getContentManager().removeProfilePic();
    }

    @Override
    public void setDisplayPictureStream(InputStream stream, String format, int size) throws DfException, IOException {
        // A null stream or one reporting no available bytes is rejected before the content manager
        // is created.
        if (stream == null || stream.available() <= 0) {
            throw new IllegalArgumentException(" Stream is not valid !!!");
        } else {
            getContentManager().setProfilePicStream(stream, format, size);
            return;
        }
    }

    @Override
    public void setDisplayPictureStream(InputStream stream, String format) throws DfException, IOException {
        if (stream == null || stream.available() <= 0) {
            throw new IllegalArgumentException(" Stream is not valid !!!");
        } else {
            // Passes -1 in place of a size.
            getContentManager().setProfilePicStream(stream, format, -1);
            return;
        }
    }

    @Override
    public InputStream getDisplayPictureStream() throws DfException {
        return getContentManager().getDisplayPictureStream();
    }

    private UserProfileContentManager getContentManager() throws DfException {
        // Created on first use from the current session's connection. The field is transient, so a
        // deserialized user builds a new one here.
        if (m_contentManager == null)
            m_contentManager = new UserProfileContentManager(this, getObjectSession().getDocbaseConnection());
        return m_contentManager;
    }

    private String getFileExtension(File file) {
        String name = file.getName();
        // Only a dot that is neither absent nor first marks an extension: "photo.jpg" gives "jpg",
        // while "photo", ".profile" and "photo." all give "".
        return name.lastIndexOf(".") != -1 && name.lastIndexOf(".") != 0 ? name.substring(name.lastIndexOf(".") + 1) : "";
    }
}
