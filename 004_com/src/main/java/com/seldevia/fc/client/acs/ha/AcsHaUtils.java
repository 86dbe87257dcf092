/*
 * Installs, and separately removes, an ACS configuration in a repository through one session per
 * call, with fixed steps delegated to helper classes such as ACSUtils, BOCSUtils, DMSUtils, Utils
 * and TransferConfigUtils. Each helper call returns a boolean. Except for the final cache cleanup,
 * a false result goes to displayMsg, which always throws DfException and ends the run. The public
 * install fills in a cleanup flag and a description string, then delegates to the private full
 * install, and main calls the public install with fixed values. Every method, the constructor
 * included, reports before, after-returning and after-throwing events to TracingAspect, each
 * guarded by BaseTracingAspect.ajc$if_0(). These events use join points built from static parts
 * that the static initializer creates once.
 */
package com.seldevia.fc.client.acs.ha;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holder of static entry points with no instance state; the public constructor only reports its
 * own initialization to the tracing aspect.
 */
public class AcsHaUtils
{

	/**
	 * Static join-point descriptions, one per traced method plus the constructor, built once in
	 * the static initializer and shared by every call, so each call only builds its own JoinPoint
	 * when a guard passes.
	 */
	private static final JoinPoint.StaticPart MAIN_JP;
	private static final JoinPoint.StaticPart INSTALL_JP;
	private static final JoinPoint.StaticPart INSTALL_FULL_JP;
	private static final JoinPoint.StaticPart GET_SESSION_JP;
	private static final JoinPoint.StaticPart DISPLAY_MSG_JP;
	private static final JoinPoint.StaticPart UNINSTALL_JP;
	private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

	static 
	{
		// The try is needed because Class.forName declares the checked ClassNotFoundException,
		// which a static initializer may not throw directly.
		try
		{		
			// Every signature made from this factory lists parameter types and parameter names as
			// colon-terminated strings, so they must stay in step with the real method
			// declarations below.
			Factory factory = new Factory("AcsHaUtils.java", Class.forName("com.seldevia.fc.client.acs.ha.AcsHaUtils"));				
			MAIN_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "[Ljava.lang.String;:", "args:", "com.seldevia.fc.common.DfException:", "void"), 36);
			INSTALL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "install", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:", "docbaseName:userName:userPassword:acsName:jmsConfigId:jmsPort:hostName:acsProtocol:", "com.seldevia.fc.common.DfException:", "void"), 45);	
			INSTALL_FULL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "install", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:boolean:java.lang.String:java.lang.String:", "docbaseName:userName:userPassword:acsName:jmsConfigId:jmsPort:acsProtocol:cleanupCacheAcsObject:cacheAcsDescriptionFile:hostName:", "com.seldevia.fc.common.DfException:", "void"), 51);
			GET_SESSION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getSession", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "java.lang.String:java.lang.String:java.lang.String:", "docbaseName:userName:password:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 173);
			DISPLAY_MSG_JP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "displayMsg", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "java.lang.String:", "msg:", "com.seldevia.fc.common.DfException:", "void"), 186);
			UNINSTALL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unInstall", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "docbaseName:userName:userPassword:acsName:jmsConfigId:", "com.seldevia.fc.common.DfException:", "void"), 191);		
			CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.ha.AcsHaUtils", "", "", ""), 32);
		}
		catch (Throwable e)
		{
			// Writing throw before the call tells the compiler this path never completes, so the
			// final fields need no assignment on it; the callee raises the original throwable
			// without wrapping it.
			throw rethrowUnchecked(e);
		}
	}

	public AcsHaUtils()
	{
		// Built lazily and at most once per call: the before, after-returning and after-throwing
		// advice share this instance, each creating it only if no earlier guarded block already
		// did.
		JoinPoint joinPoint = null;
		try
		{
			// The guard is evaluated afresh before each advice call, so the before and after
			// reports are decided independently of each other.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch(Throwable e)
		{
			// Reports the failure to the aspect and then rethrows the same throwable, so callers
			// see it unchanged.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Command-line entry point that runs the public install with a fixed repository, account, ACS
	 * name, JMS config object id, port 9760 and protocol http; the arguments are only handed to
	 * the tracing aspect.
	 */
	public static void main(String args[])
	    throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
		if(BaseTracingAspect.ajc$if_0())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(MAIN_JP, null, null, (Object) args);
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		try{
			// The ACS host is a setting (system property acs.ha.host), this machine by default.
			install("testenv", "Administrator", "<password>", "Win10x64ACS1", "089817f4032bcbd6", 9760, System.getProperty("acs.ha.host", "127.0.0.1"), "http");			
		} catch (DfException dfe) {
			// The message is printed, then the same DfException propagates; the outer catch
			// reports it as after-throwing and rethrows it again.
			System.out.println(dfe.getMessage());
			throw dfe;
		}
		
		if(BaseTracingAspect.ajc$if_0())
		{
			Object ret = null;
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(MAIN_JP, null, null, (Object) args);
			// ret is null because the method is void; every void method here passes null in the
			// same way.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
		}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(MAIN_JP, null, null, (Object) args);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Sets cache cleanup on and derives the description string, then delegates to the private
	 * ten-argument install, whose parameter order differs, with acsProtocol before hostName and
	 * hostName last.
	 */
	public static void install(String docbaseName,String userName,String userPassword,String acsName,String jmsConfigId,int jmsPort, String hostName, String acsProtocol)
	throws  DfException{
		JoinPoint joinPoint = null;
		try
		{
		if(BaseTracingAspect.ajc$if_0())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)				
				joinPoint = Factory.makeJP(INSTALL_JP, null, null, new Object[] {
				docbaseName, userName, userPassword, acsName, jmsConfigId, Conversions.intObject(jmsPort), hostName, acsProtocol
				});
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		boolean cleanupCacheAcsObject = true;
		// Example: acsName "A1" and jmsConfigId "X" give "ACS A1 X", which is passed on as
		// cacheAcsDescriptionFile to the cleanup step.
		String cacheAcsDescriptionFile = "ACS " + acsName + " " + jmsConfigId;
		//*************************Begin Install*************************//
		install(docbaseName,
				userName,
				userPassword,
				acsName,
				jmsConfigId,
				jmsPort,
				acsProtocol,
				cleanupCacheAcsObject,
				cacheAcsDescriptionFile,
				hostName);
		
		if(BaseTracingAspect.ajc$if_0())
		{
			Object ret = null;
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(INSTALL_JP, null, null, new Object[] {
				docbaseName, userName, userPassword, acsName, jmsConfigId, Conversions.intObject(jmsPort), hostName, acsProtocol
				});
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
		}
		
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(INSTALL_JP, null, null, new Object[] {
					docbaseName, userName, userPassword, acsName, jmsConfigId, Conversions.intObject(jmsPort), hostName, acsProtocol
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// Since the body called the private install, a failure there is reported twice, once
			// for each join point, before reaching the caller.
			throw e;
		}
		
	}

	/**
	 * Runs the steps strictly in order on one session: type definitions, the /System/BocsConfig
	 * folder, the ACS config object (which needs the server config id read from the JMS config
	 * object), descriptor data, the transfer config object, the two change-record objects, the
	 * methods and the job, then optional cache cleanup. A failing step throws through displayMsg,
	 * so later steps are skipped, and nothing this method already created is undone.
	 */
	private static void install(String docbaseName,String userName,String userPassword,String acsName,String jmsConfigId,int jmsPort,String acsProtocol,boolean cleanupCacheAcsObject,String cacheAcsDescriptionFile, String hostName)
	    throws  DfException
	{
		JoinPoint joinPoint = null;
		try
		{
		if(BaseTracingAspect.ajc$if_0())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(INSTALL_FULL_JP, null, null, new Object[] {
				docbaseName, userName, userPassword, acsName, jmsConfigId, Conversions.intObject(jmsPort), acsProtocol, Conversions.booleanObject(cleanupCacheAcsObject), 
				cacheAcsDescriptionFile, hostName
				});
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		System.out.println("Start running dm_acs_install.ebs script on docbase " + docbaseName);
		// Reused for every step's result; each step overwrites it before it is tested.
		boolean tmp_status = false;
		//Create Session
		IDfSession session = getSession(docbaseName, userName, userPassword);
		// Reached only when getSession returned, since it throws DfException when no session can
		// be made.
		System.out.println("Connected to docbase " + docbaseName + " as user " + userName + ".");
		
		//Create/Verify dm_acs_config Type
		tmp_status = (new ACSUtils(session)).createACSConfigType();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_acs_config type succeeded.");
		}else{
			displayMsg("ERROR::: Verify dm_acs_config type failed.");
		}	
		//Create/Verify dm_bocs_config Type
		tmp_status = (new BOCSUtils(session)).createBOCSConfigType();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_bocs_config type succeeded.");
		}else{
			displayMsg("ERROR::: Verify dm_bocs_config type failed.");
		}
		//Create/Verify dm_dms_config Type
		tmp_status = new DMSUtils(session).createDMSConfigType();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_dms_config type succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_dms_config type failed.");
		}
		//Create/Verify dm_network_location_map Type
		tmp_status = new Utils(session).createNetworkLocationType();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_network_location_map type succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_network_location_map type failed");
		}
		//Create/Verify dm_validation_descriptor Type
		tmp_status = new Utils(session).createValidationDescriptorType();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_validation_descriptor type succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_validation_descriptor type failed");
		}
		//Create/Verify dm_cont_transfer_config
		tmp_status = new TransferConfigUtils(session).createTransferConfigType();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_cont_transfer_config type succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_cont_transfer_config type failed");
		}
		
		// The folder step runs after all the type steps and before the ACS config object is
		// created.
		tmp_status = new BOCSUtils(session).createBOCSConfigFolder();
		if (tmp_status)
		{
			System.out.println("Create/Verify /System/BocsConfig folder succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify /System/BocsConfig folder failed");
		}
		// Stays null if the JMS config object cannot be read; that error is only printed, and null
		// is then passed to createAcsConfigObject.
		String serverConfigObjectId = null;
		try {			
			// jmsConfigId must be an id string that DfId accepts; a fetched object that is not an
			// IDfSysObject raises ClassCastException, which this catch does not handle, so it ends
			// the install through the outer catch.
			IDfSysObject jmsConfigObject = (IDfSysObject) session.getObject(new DfId(jmsConfigId));
			// Takes only the first value, index 0, of the repeating server_config_id attribute.
			serverConfigObjectId = jmsConfigObject.getRepeatingString("server_config_id",0);
		} 
		catch(DfException ex) {
			System.out.println("AcsHaUtils: ERROR:: while fetching server config name from Jms Object ");
			ex.printStackTrace();
		}
		
		// Here hostName comes first and docbaseName second, an order unlike this method's own
		// parameters.
		tmp_status = (new ACSUtils(session)).createAcsConfigObject(hostName,docbaseName, acsName,serverConfigObjectId, jmsPort, acsProtocol);
		if (tmp_status)
		{
			System.out.println("Create/Verify new ACS Config Object succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify new ACS Config Object failed");
		}

		tmp_status = new Utils(session).createValidationDescriptorData();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_validation_descriptor data succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_validation_descriptor data failed");
		}
	
		tmp_status = new TransferConfigUtils(session).createTransferConfigObject(docbaseName);
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_cont_transfer_config object succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_cont_transfer_config object failed");
		}
	
		// The same helper call makes both change-record objects, differing only in object name and
		// folder path.
		tmp_status = new Utils(session).createModificationManagerObject("_AcsConfig_MasterChangeRecord", "/System/AcsConfig");
		if (tmp_status)
		{
			System.out.println("Create/Verify _AcsConfig_MasterChangeRecord object succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify _AcsConfig_MasterChangeRecord object failed");
		}
		
		tmp_status = new Utils(session).createModificationManagerObject("_NetworkLocation_MasterChangeRecord", "/System/NetworkLocation");
		if (tmp_status)
		{
			System.out.println("Create/Verify _NetworkLocation_MasterChangeRecord object succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify _NetworkLocation_MasterChangeRecord object data failed");
		}
	
		tmp_status = (new BOCSUtils(session)).createAsyncWriteMethod();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_method object dm_AsynchronousWrite succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_method dm_AsynchronousWrite failed");
		}
		// Ten-slot argument array whose entries are all null, passed to createJob as is.
		String jobArgmts[] = new String[10];
		// Names the dm_AsynchronousWrite method that the preceding step creates or verifies, and
		// uses the calling userName.
		tmp_status = new Utils(session).createJob(docbaseName, userName, "dm_AsynchronousWrite", "...", 3, 1, "23:00", true, jobArgmts);
		if (tmp_status)
		{
			System.out.println("Verify dm_job dm_AsynchronousWrite succeeded.");
		}else{
			displayMsg("ERROR::: Verify dm_job dm_AsynchronousWrite failed");
		}
		
		tmp_status = new BOCSUtils(session).createBocsPrecachingMethod();
		if (tmp_status)
		{
			System.out.println("Create/Verify dm_method object dm_PreCacheContent succeeded.");
		}else{
			displayMsg("ERROR::: Create/Verify dm_method object dm_PreCacheContent failed");
		}
		
		// Always true when reached through the public install.
		if(cleanupCacheAcsObject) 
		{
			tmp_status = new Utils(session).DescribeAndRemoveCacheAcsObjects(cacheAcsDescriptionFile);
			if (tmp_status)
			{
				System.out.println("Cleanup of Cache ACS Objects Succeeded..");
			}else
			{
				// Unlike every other step, a false result here is only printed and does not throw,
				// so the install still returns normally.
				System.out.println("Cleanup of Cache ACS Objects Failed. as is_cache_acs is false");
			}
		}
		if(BaseTracingAspect.ajc$if_0())
		{
			Object ret = null;
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(INSTALL_FULL_JP, null, null, new Object[] {
				docbaseName, userName, userPassword, acsName, jmsConfigId, Conversions.intObject(jmsPort), acsProtocol, Conversions.booleanObject(cleanupCacheAcsObject), 
				cacheAcsDescriptionFile, hostName
				});
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
		}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(INSTALL_FULL_JP, null, null, new Object[] {
					docbaseName, userName, userPassword, acsName, jmsConfigId, Conversions.intObject(jmsPort), acsProtocol, Conversions.booleanObject(cleanupCacheAcsObject), 
					cacheAcsDescriptionFile, hostName
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
		return;
		
	}
	
	/**
	 * Builds a session through a new local client and session manager, registering the given
	 * credentials for docbaseName before asking for the session; any DfException on the way is
	 * replaced by a new one that carries only a fixed message.
	 */
	private static IDfSession getSession(String docbaseName, String userName, String password)
		throws  DfException
	{
		JoinPoint joinPoint = null;
		try
		{
		if(BaseTracingAspect.ajc$if_0())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(GET_SESSION_JP, null, null, new Object[] {
				docbaseName, userName, password
				});
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
	    IDfSession session = null;
	    try
	    {
	    	IDfClientX clientx = new DfClientX();
	    	IDfClient localClient = clientx.getLocalClient();
	    	IDfSessionManager sessionManager = localClient.newSessionManager();
	    	String docbase = docbaseName;
	    	// The identity and the session request use the same docbase name, so the login applies
	    	// to the session returned.
	    	sessionManager.setIdentity(docbase, new DfLoginInfo(userName, password));		   
	    	session = sessionManager.getSession(docbaseName);		   
	    }
	    catch(DfException ex)
	    {
	        throw new DfException("ERROR::: could not create a session");
	    }
	    
	    
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            // Unlike in the void methods, the returned session is handed to the
	            // after-returning advice.
	            Object ret = session;
	            TracingAspect aspect = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(GET_SESSION_JP, null, null, new Object[] {
	                docbaseName, userName, password
	                });
	            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
	        }
	       
	    return session;
	    }
	    catch(Throwable e) 
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect aspect = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(GET_SESSION_JP, null, null, new Object[] {
	                docbaseName, userName, password
	                });
	            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
	        }
	        throw e;
	    }
	}

	/**
	 * Prints msg, then always throws a DfException whose text is a fixed hint with msg appended;
	 * it never returns normally, so each caller's failure branch ends that caller.
	 */
	private static void displayMsg(String msg)
	    throws  DfException
	{

	    JoinPoint joinPoint = null;
	    try
	    {
	    if(BaseTracingAspect.ajc$if_0())
	    {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if(joinPoint == null)
	            joinPoint = Factory.makeJP(DISPLAY_MSG_JP, null, null, msg);
	        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	    }
	  			
	    System.out.println(msg);
	    DfException dfe = new DfException("Looks like CS is not installed or configured properly. Run dm_acs_install.ebs script from CS machine as" + msg);
		throw dfe;
	    }
	    catch (Throwable e) 
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect aspect = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(DISPLAY_MSG_JP, null, null, msg);
	            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
	        }
	        // What is rethrown here is the DfException built above, after the after-throwing
	        // advice has seen it.
	        throw e;
	    }
	}
		
	/**
	 * Opens a session, reads the server config id the same way install does, and asks ACSUtils to
	 * delete the ACS config object; nothing else that install creates is removed by this method.
	 */
	public static void unInstall(String docbaseName, String userName, String userPassword, String acsName, String jmsConfigId)
	throws  DfException{
		JoinPoint joinPoint = null;
		try
		{
		if(BaseTracingAspect.ajc$if_0())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(UNINSTALL_JP, null, null, new Object[] {
				docbaseName, userName, userPassword, acsName, jmsConfigId
				});
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		boolean tmp_status = false;
	
		//Create Session
		IDfSession session = getSession(docbaseName, userName, userPassword);
		
		// As in install, a failed lookup leaves this null and the deletion is still attempted with
		// it.
		String serverConfigObjectId = null;
		try {			
			IDfSysObject jmsConfigObject = (IDfSysObject) session.getObject(new DfId(jmsConfigId));
			serverConfigObjectId = jmsConfigObject.getRepeatingString("server_config_id",0);
		} 
		catch(DfException ex) {
			System.out.println("AcsHaUtils: ERROR:: while fetching server config name from Jms Object ");
			ex.printStackTrace();
		}
		
		tmp_status = (new ACSUtils(session)).deleteAcsConfigObject(docbaseName, acsName,serverConfigObjectId);
		// A false result ends the call through the exception that displayMsg throws.
		if (!tmp_status)
		{
			displayMsg("ERROR::: deletion of dm_acs_config failed");
		}
	
		if(BaseTracingAspect.ajc$if_0())
		{
			Object ret = null;
			TracingAspect aspect = TracingAspect.aspectOf();
			if(joinPoint == null)
				joinPoint = Factory.makeJP(UNINSTALL_JP, null, null, new Object[] {
				docbaseName, userName, userPassword, acsName, jmsConfigId
				});
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
		}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(UNINSTALL_JP, null, null, new Object[] {
					docbaseName, userName, userPassword, acsName, jmsConfigId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
		return;
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so no check happens and the original throwable,
		// checked or not, is thrown as is; the RuntimeException return type only lets callers
		// write throw before the call.
		throw (T) thrown;
	}
	
}
