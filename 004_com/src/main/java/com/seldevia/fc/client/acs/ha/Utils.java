/*
 * Wraps one session to run DQL lookups, each of which returns the r_object_id of the first
 * matching row, or null when nothing matches. The create and check methods build a query from
 * their arguments, pass it to execute, and turn the id into a boolean or return it as is. Among
 * the create methods, only createModificationManagerObject writes to the repository: it creates
 * and saves a hidden sysobject when its lookup finds none. The session given to the constructor
 * serves every call, so it must be usable before any method runs.
 */
package com.seldevia.fc.client.acs.ha;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

public class Utils
{
    /**
     * The session every query and new object uses; it is set once by the constructor.
     */
    IDfSession   s_session;

    public Utils(IDfSession session) {
        s_session = null;
        s_session = session;
    }

    // Doubles single quotes so a value can be placed inside a DQL string literal.
    private static String escapeDql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

   /**
    * Runs the query in read mode and reads only the first row, so the query must select
    * r_object_id and any later rows are ignored.
    */
   public String execute(String query) throws DfException {
        IDfCollection collection = null;
        String ObjectId = null;

        try {
            IDfQuery dfquery = new DfQuery();
            dfquery.setDQL(query);

            collection = dfquery.execute(s_session, IDfQuery.DF_READ_QUERY);
            if(collection.next()) {
                ObjectId = collection.getString("r_object_id");
            }
        } catch(DfException de) {
            // The failure is rethrown as a DfException whose message carries the original
            // exception's text.
            throw new DfException("error in execute " + de);
        } finally {
            // The collection is closed whether or not the read succeeded; a failed close is only
            // printed, so it neither replaces the result nor masks a thrown exception.
            if(collection != null)
            {
                try
                {
                    collection.close();
                }
                catch(DfException exp)
                {
                    System.out.println("Failed to close the collection " + exp.getMessage());
                }
            }
        }
        return ObjectId;
    }

   /**
    * Differs from execute only in using DF_EXEC_QUERY, the mode for statements that change data;
    * the id still comes from the first row, if there is one.
    */
   public String updatEexecute(String query) throws DfException {
        IDfCollection collection = null;
        String ObjectId = null;

        try {
            IDfQuery dfquery = new DfQuery();
            dfquery.setDQL(query);

            collection = dfquery.execute(s_session, IDfQuery.DF_EXEC_QUERY);
            if(collection.next()) {
                ObjectId = collection.getString("r_object_id");
            }
        } catch(DfException de) {
            throw new DfException("error in execute " + de);
        } finally {
            if(collection != null)
            {
                try
                {
                    collection.close();
                }
                catch(DfException exp)
                {
                    System.out.println("Failed to close the collection " + exp.getMessage());
                }
            }
        }
        return ObjectId;
    }



    // Returns whether the type already exists.
    public boolean createNetworkLocationType() throws DfException {

       String ObjectID =
               execute("select r_object_id from dm_type where name ='dm_network_location_map'");

       if (ObjectID == null)
           return false;

       return true;
    }

    // Returns whether the type already exists.
    public boolean createValidationDescriptorType() throws DfException {

                String ObjectID =
                        execute("select r_object_id from dm_type where name ='dm_validation_descriptor'");

                if (ObjectID == null)
                    return false;

                return true;

    }

    /**
     * Delegates to the type check, so it reports whether dm_validation_descriptor exists and
     * creates nothing itself.
     */
    public boolean createValidationDescriptorData() throws DfException{

    return createValidationDescriptorType();

    }

    public boolean createModificationManagerObject(String ObjectName,String FolderName) throws DfException {

        // Both values pass through escapeDql, so a name such as a'b becomes a''b and stays inside
        // one literal; the FOLDER clause limits the match to that folder.
        String ObjectID =
                execute("select r_object_id from dm_sysobject where object_name='" + escapeDql(ObjectName) + "' and FOLDER ('" + escapeDql(FolderName) + "')");

        if (ObjectID == null)
        {
            // Reached only when no object of that name is in the folder, so repeated calls never
            // create a duplicate; the method returns true either way.
            IDfSysObject modificationMgrObj =
                    (IDfSysObject)s_session.newObject("dm_sysobject");

            modificationMgrObj.setObjectName(ObjectName);
            modificationMgrObj.setHidden(true);
            modificationMgrObj.setString("acl_name","BOF_acl2");
            modificationMgrObj.setString("acl_domain","dm_dbo");
            // The folder link is set before save, so the object is stored already filed in that
            // folder.
            modificationMgrObj.link(FolderName);
            modificationMgrObj.save();
        }
        return true;
    }

    public String createJavaMethod(String MethodName, String MethodVerb, String AclName, String JmsLocation) throws DfException {

        // The result is the id of an existing dm_method with that name, or null if there is none.
        String ObjectID =
                execute("select r_object_id from dm_method where object_name='" + escapeDql(MethodName) + "'");

                 return ObjectID;
    }

    public void dmNow(java.util.Date inDate) throws Exception
    {
        // Reads the r_date_format value from the session's config object.
        String dateformat = s_session.getSessionConfig().getString("r_date_format");

    }

    // Returns whether a job with the given name already exists.
    public boolean createJob(String docbaseName, String userName,String JobName, String subject,
                             int runMode, int runInterval,String runTime,
                             boolean isInactive, String[] arguments) throws DfException {

        // The lookup matches on the job name alone.
        String ObjectID =
                execute("select r_object_id from dm_job where object_name = '" + escapeDql(JobName) + "'");


        if(ObjectID == null)
        {
            return false;
        }

        return true;
    }

    public boolean DescribeAndRemoveCacheAcsObjects(String CacheAcsDescriptionFile)
            throws DfException
    {
        int HaveTransaction = 0;
        int HaveOpenFile = 0;
        // Looks up the first dm_acs_config flagged as a cache ACS; the method returns true
        // whatever this lookup finds.
        String acsConfigId =
                execute ("select r_object_id from dm_acs_config where is_cache_acs = 1");

        return true;
    }

    public void SetCurrentVersionOnAllACS() throws Exception
    {
    }
}
