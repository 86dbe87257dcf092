package com.seldevia.fc.client.acs.ha;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import org.aspectj.lang.JoinPoint;

public class TransferConfigUtils
{

	IDfSession session;
	
	/**
	 * Class Construction and initialize of Session
	 * @param session DFC Session
	 */
	public TransferConfigUtils(IDfSession session) {
		this.session = null;
		this.session = session;
	}
	
	/*
	 * 	Check to see if dm_cont_transfer_config type exists
	 *  Returns TRUE if the type exists and FALSE if the type 
	 *  does not exist in the repository 
	 */
	public boolean createTransferConfigType()  throws DfException 
	{
		// Matches the type by exact name. A null id means absent, and any other id means present.
		String ObjectID = new Utils(session).execute("select r_object_id from dm_type where name ='dm_cont_transfer_config'");
		if (ObjectID == null) {
	    	return false;
		} else {
	   		return true;
		}
	}

    /*
     * Check to see if a dm_cont_transfer_config object exists.
     * Return FALSE if the object does not exist and TRUE if
     * the object does exist in the repository
     */
	public boolean createTransferConfigObject(String DocbaseName)  throws DfException
    {

		String ObjectName = "ContTransferConfig_"+DocbaseName;
		
		// The query has no name filter, so any dm_cont_transfer_config object in the repository
		// gives true, whatever DocbaseName is.
		String ObjectID = new Utils(session).execute("select r_object_id from dm_cont_transfer_config");
		if (ObjectID == null) {
	    	return false;
		} 
		
   		// Reached only when the query returned an id.
   		return true;
   
    }
     
    private static JoinPoint.StaticPart createConfigTypeJp;
	private static JoinPoint.StaticPart createConfigObjectJp;
	private static JoinPoint.StaticPart constructorJp;
    
	static
	{
	  // Runs once at class load, so all three join points are set before any instance.
	  initJoinPoints();
	}
	/**
	 * Registers the static join points used for tracing.
	 */
	private static void initJoinPoints()
	{
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TransferConfigUtils.java", TransferConfigUtils.class);
		createConfigTypeJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createTransferConfigType", "com.seldevia.fc.client.acs.ha.TransferConfigUtils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 21);
		// The parameter type and name lists each hold one entry, matching the single String
		// argument. 51 is the source line kept for reporting.
		createConfigObjectJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createTransferConfigObject", "com.seldevia.fc.client.acs.ha.TransferConfigUtils", "java.lang.String", "DocbaseName", "com.seldevia.fc.common.DfException", "boolean"), 51);
		constructorJp = factory.makeSJP(JoinPoint.INITIALIZATION, 
			factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.ha.TransferConfigUtils", "com.seldevia.fc.client.IDfSession", "session", ""),
			 10);
	}
	
}
