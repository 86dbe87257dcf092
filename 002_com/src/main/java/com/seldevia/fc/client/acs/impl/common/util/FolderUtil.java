package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

public class FolderUtil {
    /**
     * create folders by given directory path (dir1/dir2/dir3 -> '/dir1/dir2/dir3' directory)
     * @param session - session to use
     * @param folderName - folders directory path to create
     * @param aclName
     * @param aclDomain
     * @throws DfException
     */
    public static void createFolders(IDfSession session, String folderName, String aclName, String aclDomain) throws DfException {
        // If the whole path already resolves to an object, nothing is created; the result must be
        // a folder or cabinet for the cast to hold.
        final IDfFolder folder = (IDfFolder)session.getObjectByPath(folderName);
        if (folder != null)
            return;

        // A leading slash gives an empty first element; empty elements from leading or doubled
        // slashes are skipped below.
        String folders[] = folderName.split("/");
        createFolders(session, folders, aclName, aclDomain);
    }

    /**
     * Create folders by given folder names, e.g. by 'aa', 'bb' and 'cc' folder names, '/aa/bb/cc' folder path will be created
     * @param session - session to use
     * @param folders - parent folders hierarchy
     * @param aclName
     * @param aclDomain
     * @throws DfException
     */
    public static void createFolders(IDfSession session, String[] folders, String aclName, String aclDomain) throws DfException {
        String parent = "";
        // Each path level is checked before creation; the first level becomes a cabinet.
        for (int i = 0; i < folders.length; i++) {
            String folder = folders[i];
            if (folder.length() > 0) {
                String path = parent + "/" + folder;
                IDfFolder existingFolder = (IDfFolder)session.getObjectByPath(path);
                if (existingFolder == null) {
                    IDfFolder child;
                    // The first non-empty name has no parent, so it becomes a cabinet; "/a/b"
                    // gives cabinet "/a" and folder "/a/b".
                    if (parent.length() == 0) {
                        child = (IDfFolder)session.newObject(DfDocbaseConstants.DM_CABINET);
                    } else {
                        child = (IDfFolder)session.newObject(DfDocbaseConstants.DM_FOLDER);
                        // The parent path exists here because each earlier level was found or
                        // saved first.
                        child.link(parent);
                    }
                    child.setObjectName(folder);
                    // A null or empty ACL name or domain leaves that field unset.
                    if (aclName != null && aclName.length() > 0)
                        child.setACLName(aclName);
                    if (aclDomain != null && aclDomain.length() > 0)
                        child.setACLDomain(aclDomain);
                    child.save();
                }
                // The parent advances even when this level already existed, so deeper levels link
                // under it.
                parent = path;
            }
        }
    }
}
