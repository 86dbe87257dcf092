package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminException;
import com.seldevia.fc.common.admin.DfAdminUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal
{
    private boolean m_makeFolderPrivate;

    private void unlockUserObjects() throws DfException { IDfCollection c = null;
        IDfSession session = null;
        try
        {
            // The user name is quote-escaped so that a name containing a quote cannot end the DQL
            // string early.
            String strQuery = "select r_object_id from dm_sysobject(all) where r_lock_owner='" + DfUtil.escapeQuotedString(getUserName()) + "'";

            DfQuery query = new DfQuery(strQuery);
            c = query.execute(getObjectSession(), 0);
            while (c.next())
            {
                // A session for the lock owner is opened only when at least one locked object
                // exists, and it is opened at most once.
                if (session == null)
                {
                    session = DfAdminUtils.getUserSession(getObjectSession(), getUserName());
                }
                IDfId id = c.getId("r_object_id");
                // Each object is fetched and its checkout cancelled through the lock owner's own
                // session, not through this object's session.
                ISysObject obj = (ISysObject)session.getObject(id);
                obj.cancelCheckout();
            }
        }
        finally
        {
            // Both the collection and the owner's session are released even if a cancelCheckout
            // call throws.
            if (c != null)
            {
                c.close();
            }
            if (session != null)
            {
                session.disconnect();
            }
        }
    }

    private void logChangeToFederation(String changeAttribute, String attributeValue) throws DfException
    {
        StringBuffer arguments = new StringBuffer(512);
        // Builds the log argument as "name:attribute:value", for example "jdoe:user_state:1".
        arguments.append(getUserName());
        arguments.append(":");
        arguments.append(changeAttribute);
        arguments.append(":");
        arguments.append(DfUtil.toString(attributeValue));
        DfAdminUtils.writeFederationLog(getObjectSession(), "changelocalattr", "dm_user", arguments.toString()); }

    private static IDfId createFolder(IDfSession session, String folderPath, boolean isPrivate)
        throws DfException
    {
        IDfId folderId = null;
        IDfCollection collection = null;

        try
        {
            // An empty path gives a null id, with no query and no object created.
            if (folderPath.length() <= 0) {
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select r_object_id from dm_folder where any r_folder_path ='");
            stringBuffer.append(DfUtil.escapeQuotedString(folderPath));
            stringBuffer.append("'");
            IDfQuery query = new DfQuery();
            query.setDQL(stringBuffer.toString());
            collection = query.execute(session, 0);

            boolean folderExist = false;
            if (collection.next())
            {
                IDfTypedObject folder = collection.getTypedObject();
                folderId = folder.getObjectId();
                folderExist = true;
            }

            collection.close();
            collection = null;

            if (!(folderExist)) {
                int index = folderPath.lastIndexOf("/");
                // A path with only its leading slash, such as "/Home", names a cabinet.
                if (index == 0)
                {
                    folderId = createCabinet(session, folderPath, isPrivate);
                }
                else {
                    // Each prefix of the path is checked in turn. For example, "/Home/jdoe" checks
                    // "/Home" and then "/Home/jdoe". Only the first level missing is made a
                    // cabinet, and deeper levels become folders linked to their parent.
                    StringTokenizer folderPathTokenizer = new StringTokenizer(folderPath, "/");

                    StringBuffer parentFolder = new StringBuffer(512);
                    parentFolder.append("/");

                    int level = 0;

                    IDfSysObject folder = null;
                    String currentToken = null;
                    while (folderPathTokenizer.hasMoreTokens())
                    {
                        currentToken = folderPathTokenizer.nextToken();

                        folder = null;
                        stringBuffer = null;

                        stringBuffer = new StringBuffer(512);
                        stringBuffer.append("select r_object_id from dm_folder where any r_folder_path ='");
                        stringBuffer.append(DfUtil.escapeQuotedString(parentFolder.toString()));
                        // parentFolder starts as "/", so no extra slash is added before the first
                        // token.
                        if (level != 0)
                        {
                            stringBuffer.append("/");
                        }
                        stringBuffer.append(DfUtil.escapeQuotedString(currentToken));
                        stringBuffer.append("'");

                        collection = null;

                        query = null;
                        query = new DfQuery();
                        query.setDQL(stringBuffer.toString());

                        collection = query.execute(session, 0);
                        folderExist = false;
                        if (collection.next())
                        {
                            folderExist = true;
                        }

                        collection.close();
                        collection = null;

                        if (!(folderExist)) {
                            if (level == 0)
                            {
                                folder = (IDfSysObject)session.newObject("dm_cabinet");
                            }
                            else {
                                folder = (IDfSysObject)session.newObject("dm_folder");
                                folder.link(parentFolder.toString());
                            }
                            folder.setObjectName(currentToken);

                            // Missing intermediate levels are saved so that later levels can link
                            // to them. The last level is left unsaved for the caller to configure
                            // and save.
                            if (folderPathTokenizer.hasMoreTokens()) {
                                folder.save();
                            }
                        }

                        if (level != 0)
                        {
                            parentFolder.append("/");
                        }
                        parentFolder.append(currentToken);
                        ++level;
                    }

                    // folder is reset on every pass, so it holds the object made for the last
                    // token.
                    folderId = folder.getObjectId();
                }
            }
        }
        finally
        {
            if (collection != null)
            {
                collection.close();
            }
        }
        return folderId; }

    private static IDfId createCabinet(IDfSession session, String folderPath, boolean isPrivate) throws DfException
    {
        IDfSysObject folder = (IDfSysObject)session.newObject("dm_cabinet");
        // substring(1) drops the leading slash. The cabinet is returned unsaved.
        folder.setObjectName(folderPath.substring(1));
        folder.setBoolean("is_private", isPrivate);
        return folder.getObjectId(); }

    private IDfId ensureDefaultFolderExists(boolean folderIsPrivate) throws DfException, DfAdminException
    {
        IDfUser userObj = getObjectSession().getUser(null);
        IDfFolder defaultFolder = getObjectSession().getFolderByPath(getDefaultFolder());
        if (defaultFolder == null)
        {
            IDfId folderId = createFolder(getObjectSession(), getDefaultFolder(), folderIsPrivate);
            defaultFolder = (IDfFolder)getObjectSession().getObject(folderId);
            // The new folder takes this user's ACL and is owned by this user before its first
            // save.
            defaultFolder.setACLName(getACLName());
            defaultFolder.setACLDomain(getACLDomain());
            defaultFolder.setOwnerName(getUserName());
            defaultFolder.save();
        }
        else {
            boolean isWritePermitAllowedOnDefaultFolder = DfPreferences.getInstance().isWritePermitAllowedOnUserDefaultFolder();

            // The grant is skipped for "/Temp", when the preference is off, or when the session's
            // user is not a superuser. It is also skipped when this user already has permit 6 or
            // higher.
            if ((userObj.isSuperUser()) && (!(getDefaultFolder().equals("/Temp"))) && (isWritePermitAllowedOnDefaultFolder)) {
                if (defaultFolder.getPermitEx(getUserName()) < 6)
                {
                    defaultFolder.grant(getUserName(), 6, null);
                    defaultFolder.save();
                }
            }
        }
        return defaultFolder.getObjectId(); }

    private boolean isRestrictedUser() throws DfException {
        // hasAttr guards against types that do not define restricted_folder_ids.
        boolean restricted = (hasAttr("restricted_folder_ids")) && (getValueCount("restricted_folder_ids") > 0);

        return restricted; }

    // A new restricted user is saved once without its restricted folder ids, which are put back afterwards.
    private void doSaveRestrictedUser_D5(boolean saveLock, String versionLabel, Object[] extendedArgs)
        throws DfException
    {
        if ((isNew()) && (isRestrictedUser()))
        {
            List extractedIds = extractRestrictedFolderIds();
            try {
                super.doSave(saveLock, versionLabel, extendedArgs);
            } finally {
                // The ids are restored in a finally block, so a failed first save does not lose
                // them from this object.
                restoreRestrictedFolderIds(extractedIds);
            }
        }

        // On a new restricted user, this runs after the first save. The folder it creates names
        // this user as its owner.
        IDfId defaultFolderId = ensureDefaultFolderExists(m_makeFolderPrivate);

        // findId below 0 means the id is absent, so the default folder is never added twice.
        if ((isRestrictedUser()) && (findId("restricted_folder_ids", defaultFolderId) < 0))
        {
            appendIdInternal("restricted_folder_ids", defaultFolderId);
        }

        super.doSave(saveLock, versionLabel, extendedArgs);
    }

    private List<IDfId> extractRestrictedFolderIds() throws DfException
    {
        List restrictedFolderIds = new ArrayList();
        if (hasAttr("restricted_folder_ids"))
        {
            int valueCount = getValueCount("restricted_folder_ids");
            for (int i = 0; i < valueCount; ++i)
            {
                restrictedFolderIds.add(getRepeatingId("restricted_folder_ids", i));
            }
            // The attribute is emptied only after every value has been copied out.
            removeAll("restricted_folder_ids");
        }
        return restrictedFolderIds; }

    private void restoreRestrictedFolderIds(List<IDfId> restrictedFolderIds) throws DfException
    {
        Iterator iter = restrictedFolderIds.iterator();
        while (iter.hasNext())
            appendId("restricted_folder_ids", (IDfId)iter.next());
    }
}
