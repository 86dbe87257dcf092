/*
 * Installs and removes the repository setup for an ACS server over a session opened with the given
 * user name and password. The public install step creates or verifies the object types, a folder,
 * the config objects, two change records, two methods and a job, in a fixed order. It then
 * optionally cleans up cache ACS objects. Every step except that cleanup is fatal on failure,
 * because displayMsg prints and throws, which stops the run. unInstall reads the same server
 * config id and deletes the matching ACS config object.
 */
package com.seldevia.fc.client.acs.ha;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;

public class AcsHaUtils
{

    /**
     * Runs a full install with fixed connection and ACS arguments, printing the message of any
     * DfException before rethrowing it so that the failure still ends the program.
     */
    public static void main(String[] args) throws DfException
    {
        try {

            install("testenv", "Administrator", "PASSWORD_PLACEHOLDER","Win10x64ACS1","089817f4032bcbd6", 9760, "203.0.113.10", "http");
        } catch (DfException ex) {
            System.out.println(ex.getMessage());
            throw ex;
        }

    }

    /**
     * Delegates to the private overload with cleanup turned on. That overload takes acsProtocol
     * before hostName, so the two are passed in swapped order. The cleanup description is built as
     * "ACS " + acsName + " " + jmsConfigId; for example, acsName "A1" and jmsConfigId "X9" give
     * "ACS A1 X9".
     */
    public static void install(String docbaseName, String userName,
            String userPassword, String acsName, String jmsConfigId, int jmsPort,
            String hostName, String acsProtocol)
            throws DfException {

        install(docbaseName, userName, userPassword, acsName, jmsConfigId,
                jmsPort, acsProtocol, true, "ACS " + acsName + " "
                        + jmsConfigId, hostName);

    }

    /**
     * Each step below builds a fresh helper over the same session and gets back a boolean. On true
     * it prints a success line, and on false it calls displayMsg, which throws, so no later step
     * runs. The type and folder steps come before the object, method and job steps.
     */
    private static void install(String docbaseName, String userName,
            String userPassword, String acsName, String jmsConfigId, int jmsPort,
            String acsProtocol, boolean cleanupCacheAcsObject,
            String cacheAcsDescriptionFile, String hostName) throws DfException {
        IDfSysObject jmsConfigObject;
        String serverConfigObjectId;

        System.out.println("Start running dm_acs_install.ebs script on docbase "
                + docbaseName);

        IDfSession session = getSession(docbaseName, userName, userPassword);
        System.out.println("Connected to docbase " + docbaseName + " as user "
                + userName + ".");

        // Create Acs Config Type
        boolean status = new ACSUtils(session).createACSConfigType();
        if (status) {
            System.out
                    .println("Create/Verify dm_acs_config type succeeded.");
        } else {
            displayMsg("ERROR::: Verify dm_acs_config type failed.");
        }

        // Create Bocs Config Type
        status = new BOCSUtils(session).createBOCSConfigType();
        if (status) {
            System.out
                    .println("Create/Verify dm_bocs_config type succeeded.");
        } else {
            displayMsg("ERROR::: Verify dm_bocs_config type failed.");
        }

        // Create Dms Config Type
        status = new DMSUtils(session).createDMSConfigType();
        if (status) {
            System.out
                    .println("Create/Verify dm_dms_config type succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_dms_config type failed.");
        }

        // Create dm_network_location_map
        status = new Utils(session).createNetworkLocationType();
        if (status) {
            System.out.println("Create/Verify dm_network_location_map type succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_network_location_map type failed");
        }

        // Create Validation Descriptor Type
        status = new Utils(session).createValidationDescriptorType();
        if (status) {
            System.out.println("Create/Verify dm_validation_descriptor type succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_validation_descriptor type failed");
        }

        
        // create dm_cont_transfer_config type
        status = new TransferConfigUtils(session).createTransferConfigType();
        if (status) {
            System.out.println("Create/Verify dm_cont_transfer_config type succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_cont_transfer_config type failed");
        }

        // Create Bocs Config Folder
        status = new BOCSUtils(session).createBOCSConfigFolder();
        if (status) {
            System.out.println("Create/Verify /System/BocsConfig folder succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify /System/BocsConfig folder failed");
        }

        // Get the server config id from the Jms Config object
        serverConfigObjectId = null;
        // A failed lookup is only logged here: serverConfigObjectId stays null and is still passed
        // to createAcsConfigObject below, so the install goes on without it.
        try {
            jmsConfigObject = (IDfSysObject) session.getObject(new DfId(
                    jmsConfigId));
            // Takes the first value, index 0, of the repeating server_config_id attribute on the
            // object named by jmsConfigId, which is cast to IDfSysObject.
            serverConfigObjectId = jmsConfigObject.getRepeatingString(
                    "server_config_id", 0);
        } catch (DfException ex) {
            System.out
                    .println("AcsHaUtils: ERROR:: while fetching server config name from Jms Object ");
            ex.printStackTrace();
        }

        // Create Acs Config Object
        status = new ACSUtils(session).createAcsConfigObject(hostName, docbaseName,
                acsName, serverConfigObjectId, jmsPort, acsProtocol);
        if (status) {
            System.out.println("Create/Verify new ACS Config Object succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify new ACS Config Object failed");
        }

        // Create Validation Descriptor
        status = new Utils(session).createValidationDescriptorData();
        if (status) {
            System.out.println("Create/Verify dm_validation_descriptor data succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_validation_descriptor data failed");
        }

        // Create dm_cont_transfer_config object
        status = new TransferConfigUtils(session).createTransferConfigObject(docbaseName);
        if (status) {
            System.out.println("Create/Verify dm_cont_transfer_config object succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_cont_transfer_config object failed");
        }

        // Create _AcsConfig_MasterChangeRecord object
        status = new Utils(session).createModificationManagerObject(
                "_AcsConfig_MasterChangeRecord", "/System/AcsConfig");
        if (status) {
            System.out.println("Create/Verify _AcsConfig_MasterChangeRecord object succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify _AcsConfig_MasterChangeRecord object failed");
        }

        // Create _NetworkLocation_MasterChangeRecord object
        status = new Utils(session).createModificationManagerObject(
                "_NetworkLocation_MasterChangeRecord",
                "/System/NetworkLocation");
        if (status) {
            System.out.println("Create/Verify _NetworkLocation_MasterChangeRecord object succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify _NetworkLocation_MasterChangeRecord object data failed");
        }

        // Create dm_AsynchronousWrite method
        status = new BOCSUtils(session).createAsyncWriteMethod();
        if (status) {
            System.out.println("Create/Verify dm_method object dm_AsynchronousWrite succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_method dm_AsynchronousWrite failed");
        }

        // Create dm_AsynchronousWrite job
        String[] jobArgmts = new String[10];
        status = new Utils(session).createJob(docbaseName, userName,
                "dm_AsynchronousWrite", "...", 3, 1, "23:00", true, jobArgmts);
        if (status) {
            System.out
                    .println("Verify dm_job dm_AsynchronousWrite succeeded.");
        } else {
            displayMsg("ERROR::: Verify dm_job dm_AsynchronousWrite failed");
        }

        // create dm_PreCacheContent
        status = new BOCSUtils(session).createBocsPrecachingMethod();
        if (status) {
            System.out
                    .println("Create/Verify dm_method object dm_PreCacheContent succeeded.");
        } else {
            displayMsg("ERROR::: Create/Verify dm_method object dm_PreCacheContent failed");
        }

        // Clean up Cache ACS Objects
        if (cleanupCacheAcsObject) {
            status = new Utils(session).DescribeAndRemoveCacheAcsObjects(cacheAcsDescriptionFile);
            if (status) {
                System.out.println("Cleanup of Cache ACS Objects Succeeded..");
            } else {
                System.out.println("Cleanup of Cache ACS Objects Failed. as is_cache_acs is false");
            }

        }

    }

    /**
     * Opens a session through a new session manager on the local client, registering the login for
     * docbaseName only. Any DfException raised while doing so is replaced by one with a fixed
     * message, so the original cause is not passed to the caller.
     */
    private static IDfSession getSession(String docbaseName, String userName,
            String password) throws DfException {
        IDfSession session = null;
        try {
            IDfClient client = new DfClientX().getLocalClient();
            IDfSessionManager sMgr = client.newSessionManager();
            DfLoginInfo loginValue = new DfLoginInfo(userName, password);
            sMgr.setIdentity(docbaseName, loginValue);
            session = sMgr.getSession(docbaseName);
        } catch (DfException e) {
            throw new DfException("ERROR::: could not create a session");
        }
        return session;
    }

    /**
     * Always throws after printing, so a call never returns. The thrown message is the fixed
     * prefix followed directly by msg.
     */
    private static void displayMsg(String msg) throws DfException {
        System.out.println(msg);
        throw new DfException("Looks like CS is not installed or configured properly. Run dm_acs_install.ebs script from CS machine as"
                + msg);
    }

    /**
     * Uses the same session and server config lookup as install. If that lookup fails, null is
     * passed to deleteAcsConfigObject, and a false result from the delete ends in a thrown
     * DfException through displayMsg.
     */
    public static void unInstall(String docbaseName, String userName,
            String userPassword, String acsName, String jmsConfigId)
            throws DfException {
        IDfSysObject jmsConfigObject;

        // Create a session
        IDfSession session = getSession(docbaseName, userName, userPassword);

        // Get the server config id from the Jms Config object
        String serverConfigObjectId = null;
        try {
            // Same lookup as in install: it fetches the object for jmsConfigId and reads the first
            // server_config_id value, logging any DfException instead of rethrowing it.
            jmsConfigObject = (IDfSysObject) session.getObject(new DfId(
                    jmsConfigId));
            serverConfigObjectId = jmsConfigObject.getRepeatingString(
                    "server_config_id", 0);
        } catch (DfException ex) {
            System.out
                    .println("AcsHaUtils: ERROR:: while fetching server config name from Jms Object ");
            ex.printStackTrace();
        }

        // Delete ACS Config Object
        boolean status = new ACSUtils(session).deleteAcsConfigObject(docbaseName,
                acsName, serverConfigObjectId);
        if (!status) {
            displayMsg("ERROR::: deletion of dm_acs_config failed");
        }

    }



}
