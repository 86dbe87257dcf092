/*
 * Checks whether a session may act on an object under a policy string of the form "ACL:name" or
 * "ACL:name@domain". The constructor resolves that string to an ACL through the session and keeps
 * only its object id, failing with an invalid-policy exception when no ACL is returned. The check
 * method asks the repository for the permit level of the session user on that ACL. If the level is
 * too low, and the object is an IDfSysObject owned by that user or not yet saved, it repeats the
 * query for the accessor "dm_owner". Every query runs the "AclObjGetPermit" procedure through
 * session.apply, with argument lists that are shared static state. Each method is wrapped in
 * tracing when tracing is enabled.
 */
package com.seldevia.fc.bof.compoundclass.security;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class AclAspectSecurityPolicy implements IAspectSecurityPolicy
{

	AclAspectSecurityPolicy(String policy, IDfSession session)
	    throws DfException
	{
		Throwable traceException = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(policy, "policy", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("<init>", 192, parameters, aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, this, null);
            }
			IDfACL acl = findACL(policy, session);
			if(acl == null)
				throw DfAspectOperationException.makeInvalidSecurityPolicyException(policy);
			// This id string is the target that checkAccessor passes to session.apply on every
			// check.
			m_aclId = acl.getObjectId().toString();
		}
		catch(Throwable t)
		{
			traceException = t;
			// DfException is rethrown unchanged because the constructor declares it; any other
			// Throwable is either an Error or unchecked, so the casts below hold.
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traceException);
		}
	}

	public boolean check(IDfSession session, IDfPersistentObject object)
	    throws DfException
	{
		boolean returnValue = true;
		Throwable traceException = null;
		FieldAccessors fieldAccessors[] = null;
		boolean isAllowed;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                parameters[1] = new Parameter(object, "object", "IDfPersistentObject");
                DfTracer.traceMethodEntrance("check", 1, parameters, getClass(), this, "boolean");
            }
			String sessionUser = session.getUser(null).getUserName();
			// The user's own ACL entry is tried first; the owner fallback, with its extra query,
			// runs only when that entry does not reach the write level.
			isAllowed = checkAccessor(session, sessionUser);
			if(!isAllowed)
				isAllowed = checkSysObjectOwner(object, sessionUser, session);
			returnValue = isAllowed;
		}
		catch(Throwable t)
		{
			traceException = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("check", 1, getClass(), this, traceException, returnValue);
		}
		return isAllowed;
	}

	private boolean checkSysObjectOwner(IDfPersistentObject object, String sessionUser, IDfSession session)
	    throws DfException
	{
		boolean returnValue = true;
		Throwable traceException = null;
		FieldAccessors fieldAccessors[] = null;
		boolean allowed;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(object, "object", "IDfPersistentObject");
                parameters[1] = new Parameter(sessionUser, "sessionUser", "String");
                parameters[2] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("checkSysObjectOwner", 2, parameters, getClass(), this, "boolean");
            }
			allowed = false;
			// Objects that are not sysobjects have no owner name to match, so they stay denied.
			if(object instanceof IDfSysObject)
			{
				String owner = ((IDfSysObject)object).getOwnerName();
				// A new object takes the owner permit whatever its recorded owner is; a null owner
				// simply fails the equals test.
				if(sessionUser.equals(owner) || object.isNew())
					allowed = checkAccessor(session, "dm_owner");
			}
			returnValue = allowed;
		}
		catch(Throwable t)
		{
			traceException = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("checkSysObjectOwner", 2, getClass(), this, traceException, returnValue);
		}
		return allowed;
	}

	private boolean checkAccessor(IDfSession session, String name)
	    throws DfException
	{
		boolean returnValue = true;
		Throwable traceException = null;
		FieldAccessors fieldAccessors[] = null;
		boolean hasPermit;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                parameters[1] = new Parameter(name, "name", "String");
                DfTracer.traceMethodEntrance("checkAccessor", 2, parameters, getClass(), this, "boolean");
            }
			// The single accessor name lines up by position with "_ACC_NAME_" in s_args and type
			// "S" in s_dataType, so apply receives one string argument.
			IDfList values = new DfList();
			values.append(name);
			IDfCollection coll = session.apply(m_aclId, "AclObjGetPermit", s_args, s_dataType, values);
			try
			{
				// Only the first row is read. Its "result" column holds the permit level, so a
				// level of 6 or 7 passes and 5 fails.
				coll.next();
				// 6 is the write permit level
				returnValue = coll.getInt("result") >= 6;
				hasPermit = returnValue;
			}
			finally
			{
				// The collection is closed in finally, so it is released even when next or getInt
				// throws.
				coll.close();
			}
		}
		catch(Throwable t)
		{
			traceException = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("checkAccessor", 2, getClass(), this, traceException, returnValue);
		}
		return hasPermit;
	}

	private static IDfACL findACL(String policy, IDfSession session)
	    throws DfException
	{
		IDfACL returnValue = null;
		Throwable traceException = null;
		FieldAccessors fieldAccessors[] = null;
		IDfACL acl;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(policy, "policy", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                // Because this method is static, the tracer gets null as the instance, along with
                // the cached class object.
                DfTracer.traceMethodEntrance("findACL", 10, parameters, aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, null, "IDfACL");
            }
			// Callers must pass a string that starts with "ACL:". The assert checks this only when
			// assertions are enabled, and the next line drops the first four characters in any
			// case.
			assert policy.startsWith("ACL:");
			policy = policy.substring("ACL:".length());
			String name = null;
			String domain = null;
			// The string is split at the first '@'. For example, "ACL:Team" gives name "Team" and
			// a null domain, "ACL:Team@Ops" gives "Team" and "Ops", and "ACL:a@b@c" gives "a" and
			// "b@c".
			int index = policy.indexOf('@');
			if(index < 0)
			{
				name = policy;
				domain = null;
			} else
			{
				name = policy.substring(0, index);
				domain = policy.substring(index + 1);
			}
			// The result is returned as it is; the constructor treats null as an unknown policy.
			returnValue = session.getACL(domain, name);
			acl = returnValue;
		}
		catch(Throwable t)
		{
			traceException = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("findACL", 10, aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, null, traceException, returnValue);
		}
		return acl;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Set once in the constructor and read by every checkAccessor call, so an instance stays bound
	 * to one ACL.
	 */
	private String m_aclId;
	/**
	 * Built once when the class is loaded and shared by all instances; checkAccessor only reads
	 * these lists.
	 */
	private static final IDfList s_args;
	private static final IDfList s_dataType;
	static Class aclAspectSecurityPolicyClass;

	static 
	{
		Throwable traceException = null;
		FieldAccessors fieldAccessors[] = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("<clinit>", 136, parameters, aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, null, "void");
            }
			// Both lists are created before anything is appended. If an append throws DfException,
			// the error is logged and class loading still completes, with the lists possibly left
			// incomplete.
			s_args = new DfList();
			s_dataType = new DfList();
			try
			{
				s_args.append("_ACC_NAME_");
				s_dataType.append("S");
			}
			catch(DfException e)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(136, aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, null, e, "<clinit>");
				DfLogger.error(aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, "", null, e);
			}
		}
		catch(Throwable t)
		{
			traceException = t;
			// Any other failure during class initialization propagates, so the class cannot be
			// used.
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("<clinit>", 136, aclAspectSecurityPolicyClass == null ? (aclAspectSecurityPolicyClass = classForName("com.seldevia.fc.bof.compoundclass.security.AclAspectSecurityPolicy")) : aclAspectSecurityPolicyClass, null, traceException);
		}
	}

}
