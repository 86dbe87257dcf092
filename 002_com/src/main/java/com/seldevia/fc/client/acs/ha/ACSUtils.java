/*
 * Creates, updates and deletes dm_acs_config objects through the session given to the constructor,
 * which every method shares. Create and delete first resolve the server config: an object id is
 * turned into its object name, otherwise the docbase name is used, and that name is looked up in
 * dm_server_config to get its id. The ACS object is then found by its own name plus that server
 * config id. Creation builds a new object whose base URL comes from protocol, host and port. If a
 * matching object already exists, its URL port, version fields, read-write capability and folder
 * link are updated instead. Every change runs inside a session transaction.
 */
package com.seldevia.fc.client.acs.ha;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

public class ACSUtils{
   /**
    * The session used for every lookup and change, and passed to each Utils helper; a null session
    * fails on first use.
    */
   IDfSession s_session;
   
    public ACSUtils(IDfSession sess){   
      s_session=null;
      s_session=sess;
     }  

  // Doubles single quotes so a value can be placed inside a DQL string literal.
  private static String dqlLiteral(String value){
      // For example, O'Brien becomes O''Brien; null is returned unchanged.
      return value == null ? null : value.replace("'", "''");
  }

  // Creates ACS object for an associated server config name object.
   
  // Parameters:
    // hostName: ACS Host Name: Appserver host name where ACS will be deployed
// docbaseName: Docbase name
// acsName: ACS object name
    // serverConfigName: Server config object id. If it is not an object id, uses docbaseName.
    // jmsPort: port used in the ACS base URL
    // acsProtocol: http, https
public boolean createAcsConfigObject(String hostName, String docbaseName, 
                                        String acsName, String serverConfigName, int jmsPort, String acsProtocol)
         throws DfException
        
    {
        // Both paths return true, and failures surface as a DfException rather than false, so this
        // initial false is never returned.
        boolean success=false;
          
        int curAcsPortNumber = 0;
          
        String serverConfigObjId = null; 
        String acsQuery=null;
          
        String currAcsPort = null;
        String currAcsHost = null;
        String currAcsPath = null;
          
        String base_url=null;
          
//We first check for server config object id. If it is not an object id, we use docbase as server config name.
        DfId id=null;
        id = new DfId(serverConfigName);

        // If fetching that object fails, the error is only printed and serverConfigName keeps the
        // text passed in, which the name query below then uses.
        if(id.isObjectId())
            {
                try{
                    IDfSysObject serverConfigObject = (IDfSysObject)s_session.getObject(id);
                    serverConfigName = serverConfigObject.getObjectName();
                }catch(DfException e){
                    System.out.println("AcsHaUtils: ERROR:: while fetching server config Object ");
                    e.printStackTrace();
                }
            } 
        else
         {
             // A value that is not an object id is ignored here and replaced by the docbase name.
             serverConfigName = docbaseName;
         }

        // A null result means no dm_server_config has that name.
        serverConfigObjId= (new Utils(s_session)).execute("select r_object_id from dm_server_config where object_name='"+dqlLiteral(serverConfigName)+"'");
          
          
        if (serverConfigObjId == null) {
             // simple recovery attempt if the serverConfigName does not exist
             System.out.println("ERROR: A Server called '" + serverConfigName +"' does not exist so using " + docbaseName + " as server name");
             // This is a second try with the docbase name; the method throws only if that also
             // returns null.
             serverConfigName = docbaseName;
             serverConfigObjId= (new Utils(s_session)).execute("select r_object_id from dm_server_config where object_name='"+dqlLiteral(serverConfigName)+"'");  
             if (serverConfigObjId == null) {
                throw new DfException("ERROR: A Server called '" + serverConfigName +"' does not exist.");
             }
          }

          
        // The ACS object is matched on both its name and its server config, so the same ACS name
        // under another server does not match.
        acsQuery = (new Utils(s_session)).execute("select r_object_id from dm_acs_config where object_name='"+dqlLiteral(acsName)+"' and svr_config_id='"+serverConfigObjId+"'");
        if(acsQuery == null){
              System.out.println("Create dm_acs_config object");
            try{
                s_session.beginTrans();
                  
                base_url = acsProtocol+"://"+hostName+":"+jmsPort+"/ACS/servlet/ACS";
                
                IDfAcsConfig acsConfigObject = (IDfAcsConfig)s_session.newObject("dm_acs_config");
                acsConfigObject.setObjectName(acsName);
                acsConfigObject.setString("svr_config_id",serverConfigObjId);
                acsConfigObject.setInt("config_type", 1);
                acsConfigObject.setInt("acs_rw_capability", 3);
                acsConfigObject.setInt("supported_store_types", 1);
                acsConfigObject.setInt("supported_crypto_mode", 0);
                acsConfigObject.setInt("supported_compression_mode", 0);
                acsConfigObject.setString("acs_base_url",base_url);
                acsConfigObject.setString("acs_supported_protocol",acsProtocol);
                acsConfigObject.setCacheAcs(false);
                acsConfigObject.setInt("server_major_version",2);
                acsConfigObject.setInt("server_minor_version",3);
                // The three grants cover owner, world and superusers, with the permit levels and
                // extended permission written as given.
                acsConfigObject.grant("dm_owner",7,"EXECUTE_PROC");
                acsConfigObject.grant("dm_world",3,null);
                acsConfigObject.grant("dm_superusers",7,"EXECUTE_PROC");

                // Linking before save places the new object under /System/AcsConfig within the
                // same transaction.
                acsConfigObject.link("/System/AcsConfig");
                acsConfigObject.save();

                // Commit follows save so the object and its link are stored together.
                s_session.commitTrans();
                  
                System.out.println("Successfully created a dm_acs_config object for docbase "+docbaseName+" with server name of "+acsName);
                  
                success = true;
                return success;
            }
            catch(DfException e){
                throw e;
            } 
         }
        else
         {
             System.out.println("Found dm_acs_config object for docbase "+docbaseName+" with ACS server name of "+acsName);      
                  
             try{
                s_session.beginTrans();
                    
                // acsQuery holds the id string returned by the lookup, not a query.
                IDfAcsConfig acsConfigObj = (IDfAcsConfig)s_session.getObject(new DfId(acsQuery));
                base_url = acsConfigObj.getString("acs_base_url");
                    
                int startIndex = base_url.indexOf("://");
                if(startIndex>0) {
                   startIndex += 3;
                }
                    
                int endIndex = base_url.indexOf(":", startIndex);
                if(endIndex>0) {
                   currAcsHost = base_url.substring(startIndex, endIndex);
                }
                    
                startIndex = endIndex+1;
                endIndex = base_url.indexOf("/", startIndex);
                // The port is taken only once a host was found, and the path only once a port was
                // found, so a failure at any step leaves the later parts null.
                if(endIndex>0 && currAcsHost != null) {
                   currAcsPort = base_url.substring(startIndex, endIndex);
                }
                    
                if(currAcsPort != null)
                   currAcsPath = base_url.substring(endIndex);
                    
                // A parse failure is only reported; the method carries on with the steps below.
                if(currAcsPort == null || currAcsHost == null || currAcsPath == null)
                   System.out.println("Failed to upgrade dm_acs_config object for docbase "+docbaseName+" with server name of " +  acsName + " unable to parse existing acs_base_url " + base_url);
                    
                // A null or non-numeric port makes parseInt throw, and the fallback to jmsPort
                // then makes the check below leave the URL unchanged.
                try{
                   curAcsPortNumber = Integer.parseInt(currAcsPort);
                }catch(NumberFormatException e){
                   // An unparsable URL is kept as it is.
                   curAcsPortNumber = jmsPort;
                }
                    
                if(curAcsPortNumber != jmsPort)
                    base_url = acsProtocol.trim()+"://"+currAcsHost+":"+jmsPort+currAcsPath;
                    
                    
                acsConfigObj.setString("acs_base_url",base_url);
                 // The version fields are set to 2 and 3, the same values a new object gets.
                 if((acsConfigObj.getInt("server_major_version") != 2) || 
                    (acsConfigObj.getInt("server_minor_version")!=3)) {
                     acsConfigObj.setInt("server_major_version",2);
                     acsConfigObj.setInt("server_minor_version",3);
                 }
                // Capability 2 is raised to 3, the value a new object gets; any other value stays.
                if(acsConfigObj.getInt("acs_rw_capability")==2)
                    acsConfigObj.setInt("acs_rw_capability",3);
                    
                // Finds the id of the /System/AcsConfig folder so the object's folder list can be
                // checked for it.
                String AcsFolderID = (new Utils(s_session)).execute("select r_object_id from dm_folder where object_name = 'AcsConfig' and any r_folder_path = '/System/AcsConfig'");
                    
                // findString returns -1 when the folder id is not among the object's i_folder_id
                // values; in that case the object is linked there.
                int iIndex = acsConfigObj.findString("i_folder_id",AcsFolderID);
                    
                if(iIndex == -1)//link to '/System/AcsConfig' if we don't find it
                    {
                    acsConfigObj.link("/System/AcsConfig");
                    }
                    
                acsConfigObj.save();
                    
                System.out.println("Successfully upgraded dm_acs_config object for docbase "+docbaseName+" with server name of "+acsName);
                  
                // The success message is printed before the commit, so it appears even if the
                // commit then throws.
                s_session.commitTrans();
                    
                success = true;
                return success;
             }catch(DfException e){
                 throw e;
             }
         }
    }




  // Delete ACS object for associated server config.
  public boolean deleteAcsConfigObject(String docbaseName, 
                                        String acsName, String serverConfigName)
                                                throws DfException
    {

        // Returns true both when the object is destroyed and when none is found; only a missing
        // server config or a failing repository call ends in a DfException.
        boolean success=false;
        String serverConfigObjId = null; 
        
        String acsQuery=null;
         
        //We first check for server config object id. If it is not an object id, we use docbase as server config name.
                     
        DfId id=null;
           
        id = new DfId(serverConfigName);

        if(id.isObjectId()){
            try{
                IDfSysObject serverConfigObject = (IDfSysObject)s_session.getObject(id);
                serverConfigName = serverConfigObject.getObjectName();
            }catch(DfException e){
                System.out.println("AcsHaUtils: ERROR:: while fetching server config Object ");
                e.printStackTrace();
            }
        } 
        else{
            // Unlike creation, there is no second try: if the docbase name matches no server
            // config, the method throws below.
            serverConfigName = docbaseName;
        }

        serverConfigObjId= (new Utils(s_session)).execute("select r_object_id from dm_server_config where object_name='"+dqlLiteral(serverConfigName)+"'");
          
        if (serverConfigObjId == null) {
          throw new DfException("ERROR: A Server called '" + serverConfigName +"' does not exist to associate with this ACS");
         }
          
        acsQuery = (new Utils(s_session)).execute("select r_object_id from dm_acs_config where object_name='"+dqlLiteral(acsName)+"' and svr_config_id='"+serverConfigObjId+"'");
        
        // A missing ACS object counts as success, so deleting twice does not fail.
        if(acsQuery == null){
            System.out.println("dm_acs_config object already deleted or does not exist");
            success = true;
            return(success);
        }
        else {
             
            System.out.println("Found dm_acs_config object for docbase "+docbaseName+" with ACS server name of "+acsName);
            
            try{
               
                s_session.beginTrans();
                
                IDfAcsConfig acsConfigObj = (IDfAcsConfig)s_session.getObject(new DfId(acsQuery));
                
                // destroy runs inside the transaction and takes effect at commit.
                acsConfigObj.destroy();
                
                
                s_session.commitTrans();
                
                System.out.println("Successfully deleted dm_acs_config object for docbase "+docbaseName+" with server name of "+acsName);
                
                success = true;
                return(success);
            }
            catch(DfException e){
                throw e;
            }
       
        }
    }

  // Returns whether the dm_acs_config type exists.
  public boolean createACSConfigType()throws DfException
   {

    // Makes no repository change; it only looks the type up by name and returns true when the
    // dm_type query returns an id.
    boolean success=false;
        
    String ObjectID= (new Utils(s_session)).execute("select r_object_id from dm_type where name ='dm_acs_config'");
    if (ObjectID ==null)
     {
      return (success);
     }
    else
     {
       success=true;
       return (success);        
     }
   }


}
