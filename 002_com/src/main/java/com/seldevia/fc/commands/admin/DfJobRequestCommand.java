package com.seldevia.fc.commands.admin;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminException;

import java.util.Vector;

/**
 * This class <code>DfJobRequestCommand</code> extends <code>DfAdminCommand
 * </code>.
 * It files a job request to rename a user or a group, or to change
 * the home docbase of a user.
 *
 *
 */
class DfJobRequestCommand extends DfAdminCommand
        implements IDfJRChangeHomeDocbase, IDfJRRenameUser, IDfJRRenameGroup
{

    private final static String s_jobRequest ="jobRequest";
    private final static String s_jobName ="job_name";
    private final static String s_methodName = "method_name";
    private final static String s_objectName="object_name";
    private final static String s_argumentsValues = "arguments_values";
    private final static String s_argumentsKeys = "arguments_keys";
    private final static String s_requestCompleted = "request_completed";
    private final static String s_runNow = "run_now";
    private final static String s_methodArguments = "method_arguments";
    private final static String s_userRename = "UserRename";
    private final static String s_userRenameJob = "dm_UserRename";
    private final static String s_oldUserName = "OldUserName";
    private final static String s_newUserName = "NewUserName";
    private final static String s_reportOnly = "report_only";
    private final static String s_unlockLockedObj = "unlock_locked_obj";
    private final static String s_userChgHomeDb = "UserChgHomeDb";
    private final static String s_chgHomeDbJob = "dm_UserChgHomeDb";
    private final static String s_userName = "UserName";
    private final static String s_newHomeDocbase = "NewHomeDocbase";
    private final static String s_groupRename = "GroupRename";
    private final static String s_groupRenameJob = "dm_GroupRename";
    private final static String s_oldGroupName = "OldGroupName";
    private final static String s_newGroupName = "NewGroupName";
    private final static String s_newGroupDisplayName = "NewGroupDisplayName";
    private final static String s_sysadminFolder = "/System/Sysadmin";
    private final static String s_priority = "priority";
    private final static String s_dmJobRequest = "dm_job_request";
    private final static String s_dmAclSuperusers= "dm_acl_superusers";
    private final static String s_dmDbo="dm_dbo";
    private final static String s_dmFolder="dm_folder";
    private final static String s_methodType = "method_type";
    private final static String s_javaMethodType ="java";
    private final static String METHOD_TYPE_QUERY="";

    private static int USER_NAME = 0;
    private static int NEW_USER_NAME = USER_NAME + 1;
    private static int GROUP_NAME = 0;
    private static int NEW_GROUP_NAME = GROUP_NAME + 1;
    private static int REPORT_ONLY = NEW_USER_NAME + 1;
    private static int UNLOCK_OBJECTS = REPORT_ONLY + 1;
    private static int NEW_GROUP_DISPLAY_NAME = UNLOCK_OBJECTS + 1;
    private static int MAX_ARGUMENT_VALUES = NEW_GROUP_DISPLAY_NAME + 1;
    /**
     * HOME_DOCBASE shares slot 1 with NEW_USER_NAME and NEW_GROUP_NAME, and USER_NAME shares slot
     * 0 with GROUP_NAME, so the setters for different command types overwrite each other's values.
     */
    private static int HOME_DOCBASE = USER_NAME + 1;

    /**
     * The command type:
     * 0 == rename user, 1 == change home docbase, 2 == rename group
     */
    private int m_commandType = -1;

    /**
     * The immediate flag
     * Default is true.
     */
    private boolean m_isImmediate = true;

    /**
     * The arguments vector
     */
    private Vector<String> m_argumentValues = null;

    /**
     * This constructor creates a DfJobRequestCommand
     * @param commandType is the type of command.
     */
    DfJobRequestCommand(int commandType)
            throws DfException
    {
        // Types 0 and 2 are renames, type 1 is a home docbase change; any other value is rejected
        // below with error 6421.
        m_commandType = commandType;

        // the order of these columns is hard coded:
        //0 ==  old user name or old group name
        //1 ==  new user name or ne group name
        //2 == report only
        //3 == unlock objects
        //4 == new group display name
        m_argumentValues=new Vector<String>(MAX_ARGUMENT_VALUES);
        // The capacity alone leaves the size at zero, and setElementAt would throw on any index;
        // setSize fills all five slots with null so every setter can write by index.
        m_argumentValues.setSize(MAX_ARGUMENT_VALUES);

        //initialize values,

        if((m_commandType == 0) ||(m_commandType == 2))
        {
            // Rename commands default to a real run that unlocks locked objects; a home docbase
            // change leaves slots 2 to 4 null.
            m_argumentValues.setElementAt(DfUtil.toString(false), REPORT_ONLY);
            m_argumentValues.setElementAt(DfUtil.toString(true), UNLOCK_OBJECTS);
        }
        else if(m_commandType != 1)
            throw new DfAdminException(6421);
    }

    /**
     * The method <code>setOldUserName</code> sets the old user name.
     *
     * @param oldUserName specifies the old user name
     */
    public void setOldUserName(String oldUserName)
    {
        m_argumentValues.setElementAt(oldUserName,USER_NAME);
    }

    /**
     * The method <code>getOldUserName</code> gets the old user name.
     *
     * @return String client need to specify the old user name to rename
     */
    public String getOldUserName()
    {
        String oldUserName =
        m_argumentValues.elementAt(USER_NAME);
        return oldUserName;
    }

    /**
     * The method <code>setNewUserName</code> sets the new user name.
     *
     * @param newUserName specifies the new user name
     */
    public void setNewUserName(String newUserName)
    {
        m_argumentValues.setElementAt(newUserName,NEW_USER_NAME);
    }

    /**
     * The method <code>getNewUserName</code> gets the new user name.
     *
     * @return String client need to specify the new user name to rename
     */
    public String getNewUserName()
    {
        String newUserName =
        m_argumentValues.elementAt(NEW_USER_NAME);
        return newUserName;
    }

    /**
     * The method <code>setOldGroupName</code> sets the old group name.
     *
     * @param oldGroupName specifies the old group name
     */
    public void setOldGroupName(String oldGroupName)
    {
        m_argumentValues.setElementAt(oldGroupName,GROUP_NAME);
    }

    /**
     * The method <code>getOldGroupName</code> gets the old group name.
     *
     * @return String client need to specify the old group name to rename
     */
    public String getOldGroupName()
    {
        String oldGroupName =
        m_argumentValues.elementAt(GROUP_NAME);
        return oldGroupName;
    }

    /**
     * The method <code>setNewGroupName</code> sets the new group name.
     *
     * @param newGroupName specifies the new group name
     */
    public void setNewGroupName(String newGroupName)
    {
        m_argumentValues.setElementAt(newGroupName,NEW_GROUP_NAME);
    }

    /**
     * The method <code>getNewGroupName</code> gets the new group name.
     *
     * @return String client need to specify the new group name to rename
     */
    public String getNewGroupName()
    {
        String newGroupName =
        m_argumentValues.elementAt(NEW_GROUP_NAME);
        return newGroupName;
    }

    /**
     * The method <code>getNewGroupDisplayName</code> gets the new group display name.
     *
     * @return String client need to specify the new group display name to rename
     */
    public String getNewGroupDisplayName()
    {
        String newGroupDisplayName =
        m_argumentValues.elementAt(NEW_GROUP_DISPLAY_NAME);
        return newGroupDisplayName;
    }

    /**
     * The method <code>setNewGroupDisplayName</code> sets the new group display name.
     *
     * @param newGroupDisplayName specifies the new group display name
     */
    public void setNewGroupDisplayName(String newGroupDisplayName)
    {
        m_argumentValues.setElementAt(newGroupDisplayName,NEW_GROUP_DISPLAY_NAME);
    }

    /**
     * Only rename commands send this value; a home docbase change sends slots 0 and 1 only.
     */
    public void setReportOnly(boolean reportOnly)
    {
        m_argumentValues.setElementAt(DfUtil.toString(reportOnly),REPORT_ONLY);
    }

    public boolean isReportOnly()
    {
        boolean report = DfUtil.toBoolean(m_argumentValues.elementAt(REPORT_ONLY));

        return report;
    }

    /**
     * Same as report only: ignored for a home docbase change.
     */
    public void setUnlockObjects(boolean unlockObjects)
    {
        m_argumentValues.setElementAt(DfUtil.toString(unlockObjects),UNLOCK_OBJECTS);
    }

    public boolean isUnlockObjects()
    {
        boolean unlockObjects = DfUtil.toBoolean
        (m_argumentValues.elementAt(UNLOCK_OBJECTS));

        return unlockObjects;
    }

    public void setUserName(String userName)
    {
        m_argumentValues.setElementAt(userName, USER_NAME);
    }

    public String getUserName()
    {
        String userName =
        m_argumentValues.elementAt(USER_NAME);
        return userName;
    }

    public void setHomeDocbase(String homeDocbase)
    {
        m_argumentValues.setElementAt(homeDocbase, HOME_DOCBASE);
    }

    public String getHomeDocbase()
    {
        String homeDocbase =
        m_argumentValues.elementAt(HOME_DOCBASE);
        return homeDocbase;
    }

    /**
     * The method <code>setImmediate</code> sets the job immediate flag.
     *
     * @param immediate set the job run immediate flag
     */
    public void setImmediate(boolean immediate)
    {
        m_isImmediate = immediate;
    }

    /**
     * The method <code>isImmediate</code> gets the job immediate flag.
     *
     * @return boolean indicates to run the job immediate or not
     */
    public boolean isImmediate()
    {
        return m_isImmediate;
    }

    public IDfCollection execute(IDfSession session) throws DfException
    {
        if (validate() == false)
            return null;

        // Immediate jobs get priority 1, others 0. For example, an immediate request to a java
        // method sets the job's first method argument to "-priority 1", and any other method type
        // gets just "1".
        int priority = 0;
        if(isImmediate())
            priority = 1;

        String jobObjectName = null;
        String jobName = null;
        String methodName = null;
        String methodType = null;

        //argumentKeys, argumentValues should set the same size;
        Vector argumentKeys = new Vector();

        // jobName is always one of the three fixed job names here, since the constructor rejects
        // any other command type.
        if(m_commandType == 0) {
            jobObjectName = s_userRename;
            jobName = s_userRenameJob;

            argumentKeys.addElement(s_oldUserName);
            argumentKeys.addElement(s_newUserName);
            argumentKeys.addElement(s_reportOnly);
            argumentKeys.addElement(s_unlockLockedObj);

        }
        else if(m_commandType == 2)  {
            jobObjectName = s_groupRename;
            jobName = s_groupRenameJob;

            argumentKeys.addElement(s_oldGroupName);
            argumentKeys.addElement(s_newGroupName);
            argumentKeys.addElement(s_reportOnly);
            argumentKeys.addElement(s_unlockLockedObj);

            // The fifth key is added only when slot 4 is set, so an unset display name sends four
            // pairs instead of a null fifth value.
            if(getNewGroupDisplayName() != null)
                argumentKeys.addElement(s_newGroupDisplayName);
        }
        else if(m_commandType == 1) {
            jobObjectName = s_userChgHomeDb;
            jobName = s_chgHomeDbJob;

            argumentKeys.addElement(s_userName);
            argumentKeys.addElement(s_newHomeDocbase);
        }

        IDfCollection result = null;
        // Begin to get the method name
        try {
            String sql = "select " + s_objectName + ", " + s_methodType + " from dm_method where object_name in (select " + s_methodName + " from dm_job where object_name='" + jobName + "')";
            IDfQuery query = new DfQuery(sql);
            result = query.execute(session, 0);
            if (result != null) {
                // If several rows match, the last one wins; if none match, methodName and
                // methodType stay null and the request is saved with a null method name.
                while (result.next()) {
                    methodName = result.getString(s_objectName);
                    methodType = result.getString(s_methodType);
                }
            }
        }
        catch(DfException ex) {
            throw new DfException(ex);
        }
        finally {
            if (result != null) {
                // The collection is closed even when the query fails, before the exception is
                // rethrown.
                result.close();
            }
        }

        // Begin to create the job request.
        getJobRequestFolder(session, jobObjectName);
        IDfSysObject jobRequest = (IDfSysObject) session.newObject(s_dmJobRequest);
        jobRequest.setObjectName(jobObjectName);
        jobRequest.setString(s_jobName, jobName);
        jobRequest.setString(s_methodName, methodName);
        jobRequest.setBoolean(s_requestCompleted, false);
        jobRequest.setInt(s_priority, priority);

        int count = argumentKeys.size();
        // Each key at position i is paired with value slot i, so the keys added above must follow
        // the slot order: names in 0 and 1, report only in 2, unlock in 3, display name in 4. A
        // home docbase change sends two pairs, a rename four or five.
        for (int i = 0; i < count; i++)
        {
            jobRequest.setRepeatingString(s_argumentsKeys, i, (String)argumentKeys.elementAt(i));
            jobRequest.setRepeatingString(s_argumentsValues, i, m_argumentValues.elementAt(i));
        }

        StringBuffer stringBuffer = new StringBuffer(512);
        stringBuffer.append(s_sysadminFolder);
        stringBuffer.append("/");
        stringBuffer.append(jobObjectName);

        // This path must match the one built in getJobRequestFolder, or the link targets a folder
        // that was never created.
        jobRequest.link(stringBuffer.toString());
        jobRequest.save();

        // Look up the job and set its run flag and method arguments.
        stringBuffer = new StringBuffer(512);
        stringBuffer.append("dm_job where object_name='");
        stringBuffer.append(DfUtil.escapeQuotedString(jobName));
        stringBuffer.append("'");

        IDfSysObject job = (IDfSysObject) session.getObjectByQualification(stringBuffer.toString());
        // A missing dm_job for the name raises error 6409 with the job name.
        if (job == null) {
            throw new DfAdminException(6409, jobName, null, null);
        }

        // The job is updated only after the request is saved, so the job never runs before its
        // request exists.
        job.setBoolean(s_runNow, isImmediate());
        // A java method takes the priority as a "-priority" flag,
        // other methods take the bare value.
        if(methodType != null && methodType.equalsIgnoreCase(s_javaMethodType))
            job.setRepeatingString(s_methodArguments, 0, "-priority "+ DfUtil.toString(priority));
        else
            job.setRepeatingString(s_methodArguments, 0, DfUtil.toString(priority));
        job.save();

        // Always null: the work is done by saving the request and the job, not by a returned
        // collection.
        return null;
    }

    private boolean validate() throws DfException
    {
        // Slots 0 and 1 hold the two required names for every command type, so one check covers
        // all three. This method either returns true or throws; it never returns false.
        if ((m_argumentValues.elementAt(USER_NAME) != null) && (m_argumentValues.elementAt(NEW_USER_NAME) != null))
            return true;
        throw new DfAdminException(6420);
    }

    /**
     * This method <code>getJobRequestFolder</code> returns the folder which contains
     * the job requests of the given job, creating it if it does not exist.
     */
    private IDfId getJobRequestFolder(IDfSession session, String jobName) throws DfException
    {
        StringBuffer stringBuffer = new StringBuffer(512);
        stringBuffer.append(s_sysadminFolder);
        stringBuffer.append("/");
        stringBuffer.append(jobName);

        // The folder is created only when the path does not resolve, so repeated requests reuse
        // it.
        IDfFolder folder = session.getFolderByPath(stringBuffer.toString());
        if (folder == null) {
            folder = (IDfFolder) session.newObject(s_dmFolder);
            folder.setObjectName(jobName);
            folder.link(s_sysadminFolder);
            folder.setACLDomain(s_dmDbo);
            folder.setACLName(s_dmAclSuperusers);
            folder.save();
        }

        return folder.getObjectId();
    }

    public static String getClassName()
    {
        return "com.seldevia.admin.commands.DfJobRequestCommand";
    }
}
