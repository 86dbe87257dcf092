package com.seldevia.fc.client.acs.ha;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import org.aspectj.lang.JoinPoint;

/**
 * Checks for BOCS-related repository items through the session given at construction. Each check
 * builds a new Utils over that same session.
 */
public class BOCSUtils
{
	
	IDfSession s_session;
	
	/**
	 * Class Construction and initialize of Session
	 * @param session DFC Session
	 */
	public BOCSUtils(IDfSession session) {
		this.s_session = null;
		this.s_session = session;
	}

	/*
	 * 	Check to see if BocsConfig folder exists
	 * 	Returns TRUE if Folder exists and false if folder 
	 * 	does not exist.
	 */
	public boolean createBOCSConfigFolder()  throws DfException
	{
		// r_folder_path is a repeating attribute, so ANY matches a folder that has this path among
		// its paths. A null id means no such folder.
		String ObjectID = new Utils(s_session).execute("select r_object_id from dm_folder where any r_folder_path = '/System/BocsConfig'");
		if (ObjectID == null) {
	    	return false;
		} else {
	   		return true;
		}
	}
	
	/*
	 * 	Check to see if dm_bocs_config type exists
	 *  Return TRUE if type exists and FALSE if it does not
	 *  
	 */
	public boolean createBOCSConfigType()  throws DfException
	{
		// Matches the type by exact name. Any non-null id counts as present.
		String ObjectID = new Utils(s_session).execute("select r_object_id from dm_type where name ='dm_bocs_config'");
		if (ObjectID == null) {
	    	return false;
		} else {
	   		return true;
		}
	}
	
    /*
     * Check if dm_PreCacheContent method exists and, if not, create it.
     * Return TRUE if method exists  
     */
    public boolean createBocsPrecachingMethod()  throws DfException
    {

		String MethodName = "dm_PreCacheContent";
		String MethodVerb = "com.seldevia.server.impl.method.distributedContent.PreCacheContent";
		String AclName    = "dm_acl_systemmethod";
		String JmsLocation = "JMS_LOCATION=ANY";
		
		// Only null versus non-null matters here. The returned id itself is dropped.
		String ObjectID = new Utils(s_session).createJavaMethod(MethodName, MethodVerb, AclName, JmsLocation);
		if (ObjectID == null) {
	    	return false;
		} else {
	   		return true;
		}        
    }
    
    /*
     * Check if dm_AsynchronousWrite method exists and, if not, create it.
     * Return TRUE if method exists  
     */
    public boolean createAsyncWriteMethod()  throws DfException
    {

		String MethodName = "dm_AsynchronousWrite";
		String MethodVerb = "com.seldevia.server.impl.method.distributedContent.AsynchronousWrite";
		// This differs from the pre-cache method only in name, verb and ACL. It uses
		// dm_acl_superusers where that one uses dm_acl_systemmethod.
		String AclName    = "dm_acl_superusers";
		String JmsLocation = "JMS_LOCATION=ANY";
		
		String ObjectID = new Utils(s_session).createJavaMethod(MethodName, MethodVerb, AclName, JmsLocation);
		if (ObjectID == null) {
	    	return false;
		} else {
	   		return true;
		}        
    }

	private static JoinPoint.StaticPart createFolderJp;
	private static JoinPoint.StaticPart createConfigTypeJp;
	private static JoinPoint.StaticPart createPrecachingJp;
	private static JoinPoint.StaticPart createAsyncWriteJp;
	private static JoinPoint.StaticPart constructorJp;

	/**
	 * Runs once at class load, so every join-point field is set before the first instance exists.
	 */
	static
	{
	  initJoinPoints();
	}
	/**
	 * Registers the static join points used for tracing.
	 */
	private static void initJoinPoints()
	{
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BOCSUtils.java", BOCSUtils.class);
		// In each signature "1" is the public modifier flag and empty strings mean no parameters.
		// The trailing number is the source line kept for reporting.
		createFolderJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createBOCSConfigFolder", "com.seldevia.fc.client.acs.ha.BOCSUtils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 21);
		createConfigTypeJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createBOCSConfigType", "com.seldevia.fc.client.acs.ha.BOCSUtils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 46);
		createPrecachingJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createBocsPrecachingMethod", "com.seldevia.fc.client.acs.ha.BOCSUtils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 87);
		createAsyncWriteJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createAsyncWriteMethod", "com.seldevia.fc.client.acs.ha.BOCSUtils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 112);
		constructorJp = factory.makeSJP(JoinPoint.INITIALIZATION, 
			factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.ha.BOCSUtils", "com.seldevia.fc.client.IDfSession", "session", ""),
			 11);
	}
	
}
