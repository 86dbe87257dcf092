package com.seldevia.fc.client.acs.ha;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import org.aspectj.lang.JoinPoint;

public class DMSUtils
{
	
	IDfSession s_session;
	
	/**
	 * Class Construction and initialize of Session
	 * @param session DFC Session
	 */
	public DMSUtils(IDfSession session) {
		this.s_session = null;
		this.s_session = session;
	}

	/*
	 * 	Check to see if dm_dms_config type exists
	 *  Return TRUE if the type exists and FALSE if it does not
	 *  
	 */
	public boolean createDMSConfigType()  throws DfException
	{
		// Matches the type by exact name. A null id means the type is absent, and any other id
		// means it exists.
		String ObjectID = new Utils(s_session).execute("select r_object_id from dm_type where name ='dm_dms_config'");
		if (ObjectID == null) {
	    	return false;
		} else {
	   		return true;
		}
	}


	private static JoinPoint.StaticPart createConfigTypeJp;
	private static JoinPoint.StaticPart constructorJp;

	/**
	 * Runs once at class load, so both join points exist before the first instance.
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
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DMSUtils.java", DMSUtils.class);
		// "1" is the public flag and the empty parameter strings mean no arguments. 22 is the
		// source line kept for reporting.
		createConfigTypeJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "createDMSConfigType", "com.seldevia.fc.client.acs.ha.DMSUtils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 22);
		constructorJp = factory.makeSJP(JoinPoint.INITIALIZATION, 
			factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.ha.DMSUtils", "com.seldevia.fc.client.IDfSession", "session", ""),
			 11);
	}
}
