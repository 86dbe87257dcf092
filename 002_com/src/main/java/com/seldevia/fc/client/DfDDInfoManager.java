/*
 * Caches DD info objects keyed by type name, policy id and state, and returns their type-level or
 * attribute-level properties. Both package-level getters go through getDDInfo, which checks the
 * arguments, builds a string key and looks it up in a lazily created Hashtable, creating a
 * DfDDInfoO on a miss. getDDAttrInfo can fall back to getSafeDDInfo, which builds a fresh entry
 * and overwrites the cached one. Most methods share one tracing pattern: trace entry, trace exit
 * on both return and thrown Throwable, then rethrow.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;
import java.util.Hashtable;

class DfDDInfoManager extends DfObject implements Serializable
{

	/**
	 * Returns null when the arguments fail AreArgsValid or the DD info cannot be built, because
	 * getDDInfo logs that failure and yields null instead of throwing.
	 */
	IDfProperties getDDTypeInfo(IDfSession sess, String type, IDfId policyId, String state) throws DfException
	{
		IDfProperties typeInfo = null;
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getDDTypeInfo", 128, new Parameter[] {
				new Parameter(sess, "session", "IDfSession"), new Parameter(type, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "stateName", "String")
			}, getClass(), this, "IDfProperties");
		// Stays null on the normal path; it is set only in the catch so the exit trace records the
		// failure before the Throwable is rethrown.
		Throwable t = null;
		try
		{
			IDfDDInfo ddInfo = getDDInfo(sess, type, policyId, state);
			if(ddInfo != null)
				typeInfo = ddInfo.getTypeInfo();
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDTypeInfo", 128, getClass(), this, t, typeInfo);
			return typeInfo;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDTypeInfo", 128, getClass(), this, t, typeInfo);
			throw throwable;
		}
	}

	/**
	 * Unlike getDDTypeInfo, this can throw DfException, because the retry path calls
	 * getSafeDDInfo, which does not swallow construction errors.
	 */
	IDfProperties getDDAttrInfo(IDfSession sess, String type, String attr, IDfId policyId, String state) throws DfException
	{
		IDfProperties attrInfo = null;
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getDDAttrInfo", 128, new Parameter[] {
				new Parameter(sess, "session", "IDfSession"), new Parameter(type, "typeName", "String"), new Parameter(attr, "attrName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "stateName", "String")
			}, getClass(), this, "IDfProperties");
		Throwable t = null;
		
		try
		{
			IDfDDInfo ddInfo = getDDInfo(sess, type, policyId, state);
			if(ddInfo != null)
				attrInfo = ddInfo.getAttrInfo(attr);
			// No entry for the attribute in the cached DD info: rebuild it and look again
			if(ddInfo != null && ddInfo.getDDVersion() == 2 && attrInfo == null)
			{
				// Replaces the cached entry under the same type, policy and state, so later calls
				// by any caller see the rebuilt object too.
				ddInfo = getSafeDDInfo(sess, type, policyId, state);
				if(ddInfo != null)
					attrInfo = ddInfo.getAttrInfo(attr);
			}
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDAttrInfo", 128, getClass(), this, t, attrInfo);
			return attrInfo;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDAttrInfo", 128, getClass(), this, t, attrInfo);
			throw throwable;
		}
	}

	/**
	 * Never throws DfException from DfDDInfoO construction: it logs a warning and returns null, so
	 * a failed build is not cached and is retried on the next call.
	 */
	private IDfDDInfo getDDInfo(IDfSession sess, String type, IDfId policyId, String state)
	{
		IDfDDInfo   ddInfo   = null;
		
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getDDInfo", 2, new Parameter[] {
				new Parameter(sess, "session", "IDfSession"), new Parameter(type, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "stateName", "String")
			}, getClass(), this, "IDfDDInfo");
		Throwable t = null;
		try
		{
			if(AreArgsValid(sess, type, policyId, state))
			{
				// A null policy id contributes DfConstants.EMPTY_STRING, so calls with and without
				// a policy id get separate cache entries.
				String key = DfUtil.buildArgs(type, policyId == null ? DfConstants.EMPTY_STRING : policyId.getId(), state);
				ddInfo = (IDfDDInfo)getDDInfoTable().get(key);
				if(ddInfo == null)
					try
					{
						// The object is cached only after its constructor returns, so a
						// constructor that throws leaves no entry in the table.
						ddInfo = new DfDDInfoO(sess, type, policyId, state);
						getDDInfoTable().put(key, ddInfo);
					}
					catch(DfException e)
					{
						if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
							DfTracer.exceptionInfo(2, getClass(), this, e, "getDDInfo");
						// The exception is logged as a warning and not rethrown; callers only see
						// a null result.
						DfLogger.warn(this, "cannot create DDInfo object", null, e);
						ddInfo = null;
					}
			} else
			{
				ddInfo = null;
			}
			IDfDDInfo oDDInfo = ddInfo;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDInfo", 2, getClass(), this, t, ddInfo);
			return oDDInfo;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDInfo", 2, getClass(), this, t, ddInfo);
			throw throwable;
		}
	}

	/**
	 * Skips AreArgsValid and the cache lookup: it always constructs a new DfDDInfoO and puts it
	 * into the table, and any DfException reaches the caller.
	 */
	private IDfDDInfo getSafeDDInfo(IDfSession sess, String type, IDfId policyId, String state) throws DfException
	{
		IDfDDInfo ddInfo = null;
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getSafeDDInfo", 2, new Parameter[] {
				new Parameter(sess, "session", "IDfSession"), new Parameter(type, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "stateName", "String")
			}, getClass(), this, "IDfDDInfo");
		Throwable t = null;
		try
		{
			// The key is built from the same three parts as in getDDInfo, but a null policy id
			// contributes a "" literal here.
			String key = DfUtil.buildArgs(type, policyId == null ? "" : policyId.getId(), state);
			ddInfo = new DfDDInfoO(sess, type, policyId, state);
			getDDInfoTable().put(key, ddInfo);
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getSafeDDInfo", 2, getClass(), this, t, ddInfo);
			return ddInfo;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getSafeDDInfo", 2, getClass(), this, t, ddInfo);
			throw throwable;
		}
	}

	/**
	 * Maps the server version string to a level of 0, 1 or 2; it is static and has no instance, so
	 * tracing passes the lazily resolved Class object and a null receiver.
	 */
	private static int getServerVersion(IDfSession sess) throws DfException
	{
		int iServerVersion = 0;
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getServerVersion", 10, new Parameter[] {
				new Parameter(sess, "session", "IDfSession")
			}, dfDDInfoManagerClass != null ? dfDDInfoManagerClass : (dfDDInfoManagerClass = classForName("com.seldevia.fc.client.DfDDInfoManager")), (Object)null, "int");
		Throwable t = null;
		
		try
		{
			// The level stays 0 for any version below 4.1, including every 4.x with minor 0, and
			// whenever a part is not numeric.
			iServerVersion = 0;
			try
			{
				String aszVers[] = DfUtil.getServerVersionAsArray(sess);
				int majorVers = Integer.parseInt(aszVers[0]);
				int minorVers = Integer.parseInt(aszVers[1]);
				// For example, "5.0" gives 2, "4.1" gives 1, "4.3" gives 2 and "4.0" falls through
				// with 0.
				if(majorVers > 4)
					iServerVersion = 2;
				else if(majorVers == 4)
					if(minorVers == 1)
						iServerVersion = 1;
					else
					if(minorVers >= 2)
						iServerVersion = 2;
			}
			catch(NumberFormatException nfe)
			{
				// A NumberFormatException is only traced; the method still returns the level set
				// so far, which is 0 because both parts are parsed before any assignment.
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(10, dfDDInfoManagerClass != null ? dfDDInfoManagerClass : (dfDDInfoManagerClass = classForName("com.seldevia.fc.client.DfDDInfoManager")), (Object)null, nfe, "getServerVersion");
			}
			int ret = iServerVersion;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getServerVersion", 10, dfDDInfoManagerClass != null ? dfDDInfoManagerClass : (dfDDInfoManagerClass = classForName("com.seldevia.fc.client.DfDDInfoManager")), (Object)null, t, iServerVersion);
			return ret;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getServerVersion", 10, dfDDInfoManagerClass != null ? dfDDInfoManagerClass : (dfDDInfoManagerClass = classForName("com.seldevia.fc.client.DfDDInfoManager")), (Object)null, t, iServerVersion);
			throw throwable;
		}
	}

	/**
	 * Returns false when the session is null, the type name is null or empty, or a non-empty state
	 * comes with a policy id that is null, has an empty id string or reports isNull.
	 */
	private boolean AreArgsValid(IDfSession sess, String type, IDfId policyId, String state)
	{
		boolean isValid = true;
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("AreArgsValid", 2, new Parameter[] {
				new Parameter(sess, "session", "IDfSession"), new Parameter(type, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "stateName", "String")
			}, getClass(), this, "boolean");
		Throwable t = null;
		
		try
		{
			// For example, a valid session with type "t", null policy id and empty state is valid,
			// but the same call with state "s" is not.
			isValid = true;
			// policyid and state are optional, but a state name needs a policy id
			if(sess == null || type == null || type.length() == 0)
				isValid = false;
			else
			if((policyId == null || policyId.getId().length() == 0 || policyId.isNull()) && state != null && state.length() != 0)
				isValid = false;
			boolean bool = isValid;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("AreArgsValid", 2, getClass(), this, t, isValid);
			return bool;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("AreArgsValid", 2, getClass(), this, t, isValid);
			throw throwable;
		}
	}

	/**
	 * Creates the Hashtable on first use, so the field is null until the first lookup or insert
	 * and code in this class should read it only through this method.
	 */
	private Hashtable getDDInfoTable()
	{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getDDInfoTable", 2, new Parameter[0], getClass(), this, "Hashtable");
		Throwable t = null;
		
		try
		{
			// Hashtable rejects null keys and values; getDDInfo and getSafeDDInfo put only
			// non-null objects they have just constructed.
			if(m_ddInfoTable == null)
				m_ddInfoTable = new Hashtable();
			Hashtable oTable = m_ddInfoTable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDInfoTable", 2, getClass(), this, t, m_ddInfoTable);
			return oTable;
		}
		catch(Throwable throwable)
		{
			t = throwable;
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDDInfoTable", 2, getClass(), this, t, m_ddInfoTable);
			throw throwable;
		}
	}

	/**
	 * Only traces entry and exit when tracing is on; the cache is left null until getDDInfoTable
	 * is first called.
	 */
	public DfDDInfoManager()
	{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfDDInfoManagerClass != null ? dfDDInfoManagerClass : (dfDDInfoManagerClass = classForName("com.seldevia.fc.client.DfDDInfoManager")), this, (String)null);
			DfTracer.traceMethodExit("<init>", 65, dfDDInfoManagerClass != null ? dfDDInfoManagerClass : (dfDDInfoManagerClass = classForName("com.seldevia.fc.client.DfDDInfoManager")), this, (Throwable)null);
		}
	}

	/**
	 * Resolves a class by name for the tracing calls that have no instance to call getClass on.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			// Converts the checked ClassNotFoundException into an Error so callers inside trace
			// expressions need no try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Holds one DD info object per key from DfUtil.buildArgs; entries are added or replaced but
	 * never removed here.
	 */
	private Hashtable m_ddInfoTable = null;
	/**
	 * Filled on first use by classForName and reused afterwards by the static and constructor
	 * tracing calls.
	 */
	static Class dfDDInfoManagerClass;
}
