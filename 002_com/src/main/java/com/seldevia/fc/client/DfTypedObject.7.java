package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Typed object that forwards its calls to the
 * IDfTypedObjectHelper it holds.
 *
 */
public class DfTypedObject extends DfObject implements IDfTypedObject, IDfTypedObjectInternal, Cloneable
{
	// Attributes
	/**
	* m_typedObjectHelper holds the helper that the methods forward their
	* implementation to.
	* Initially m_typedObjectHelper is set to s_nullTypedObjectHelper;
	* connectToDMCL replaces it with the helper that the connection returns.
	*/
	private IDfTypedObjectHelper m_typedObjectHelper = s_nullTypedObjectHelper;

	/**
	 * Gets an object based on a given qualification.
	 *
	 * @param  qualification  the qualification
	 * @return the IDfPersistentObject that the helper returns.
	 * @exception DfException
	 */
	public IDfPersistentObject 
	getObjectByQualification(String qualification)
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "getObjectByQualification";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfPersistentObject";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The && stops at s_globalTraceEnabled before isEnabled() is called. With global
				// tracing off, no Parameter array is allocated.
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				// The name and type are passed as string literals, so renaming or retyping the
				// parameter does not change what the trace shows unless these are edited too.
				__TRACER_PARAMETERS__[0] = new Parameter(qualification,
					"qualification",
					"String");
				// The 1 passed here matches the 1 passed to traceMethodExit. getTypedObjectHelper
				// passes 36 to both calls instead.
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getObjectByQualification(qualification);
			// The result is held in an Object local instead of being returned directly so that the
			// finally block can hand it to traceMethodExit. It stays null when the helper throws.
			return (IDfPersistentObject)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			// The throwable is recorded before it is rethrown so that the finally block can pass
			// it to traceMethodExit. The exit trace then shows the failure, and the exception
			// still reaches the caller unchanged.
			__TRACER_EXCEPTION__ = __exception__;
			// The method compiles with only DfException in its throws clause, so the try body
			// cannot raise any other checked exception. Anything else that lands here is therefore
			// an Error or a RuntimeException, and the casts below only restore the static type
			// needed to rethrow it.
			if (__exception__ instanceof DfException)
			{
				// The same exception object is rethrown rather than wrapped, so its original type
				// and stack trace reach the caller.
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// This runs after both a normal return and an exception. The enabled flags are
				// read again here rather than remembered from entry, so entrance and exit traces
				// pair up only while tracing stays switched on for the whole call.
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 * Gets the id of the object that a given qualification identifies.
	 *
	 * @param  qualification  the qualification
	 * @return the IDfId that the helper returns.
	 * @exception DfException
	 */
	public IDfId 
	getIdByQualification(String qualification)
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "getIdByQualification";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfId";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(qualification,
					"qualification",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getIdByQualification(qualification);
			return (IDfId)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

   /**
	* Gets the scope name of this object's docbase.
	*
	* @return the scope name that the helper returns.
	* @exception DfException
	*/
   public String getDocbaseScope()  throws DfException
   {
		// No argument is traced, so the Parameter array has length 0. The scope string is whatever
		// the current helper returns.
		String __TRACER_METHOD_NAME__ = "getDocbaseScope";
		String __TRACER_RETURN_TYPE_NAME__ = "String";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getDocbaseScope();
			return (String)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
   }

   /**
	* Gets the name of the current session's user.
	*
	* @return user's name
	*
	* @exception DfException
	*/
	public String getLoginUserName()  throws DfException
	{
		// No argument is traced, so the Parameter array has length 0. The user name is whatever
		// the current helper returns.
		String __TRACER_METHOD_NAME__ = "getLoginUserName";
		String __TRACER_RETURN_TYPE_NAME__ = "String";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getLoginUserName();
			return (String)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 * Returns the IDfType that the helper gives for strType. Exceptions from the helper reach the
	 * caller with their original type, after the exit trace has been written.
	 */
	public IDfType
	getType(String strType)
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "getType";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfType";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(strType,
					"strType",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getType(strType);
			return (IDfType)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 * Returns the IDfUser that the helper gives for strName. Errors follow the same path as in
	 * getType: they are traced on exit and then rethrown unchanged.
	 */
	public IDfUser
	getUser(String strName)
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "getUser";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfUser";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(strName,
					"strName",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getUser(strName);
			return (IDfUser)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
     * Connects this object to the DMCL: the helper is replaced by
     * the helper that its connectToDMCL call returns.
     *
     * @return the session attached after the connection.
     * @exception DfException
     *
     */
	public IDfSession
	connectToDMCL(boolean fCheckObjectStamp)
	throws DfException
	{
		// Each call replaces the helper with the one the current helper returns. A second call
		// therefore starts from the helper left by the first call, not from
		// s_nullTypedObjectHelper.
		String __TRACER_METHOD_NAME__ = "connectToDMCL";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfSession";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				// The boolean is traced as given. It is read before the helper is replaced, so the
				// entrance trace records the argument the old helper receives.
				__TRACER_PARAMETERS__[0] = new Parameter(fCheckObjectStamp,
					"fCheckObjectStamp",
					"boolean");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper = m_typedObjectHelper.connectToDMCL(fCheckObjectStamp);
			// The field was reassigned just above, so the session comes from the helper that
			// connectToDMCL returned, not from the previous one. If the helper's connectToDMCL
			// throws, the assignment never happens and the field keeps its previous helper.
			__TRACER_RETURN_VALUE__ = getAttachedSession();
			return (IDfSession)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
     * Disconnects this object from the DMCL through the helper.
     *
     *
     * @exception DfException
     */
	public void
	disconnectFromDMCL(boolean pendingForSave)
	throws DfException
	{
		// Unlike connectToDMCL, this method never reassigns m_typedObjectHelper. The object keeps
		// the same helper after disconnecting.
		String __TRACER_METHOD_NAME__ = "disconnectFromDMCL";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				// pendingForSave is recorded in the trace before it is passed on to the helper.
				__TRACER_PARAMETERS__[0] = new Parameter(pendingForSave,
					"pendingForSave",
					"boolean");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.disconnectFromDMCL(pendingForSave);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// This method is void, so the exit trace takes the exception only and passes no
				// return value.
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
     *  Processes the pending disconnects through the helper.
     *
     * @exception DfException
     */
	public void
	processPendingDisconnects()
	throws DfException
	{
		// Pending disconnects are handled by the current helper. As with disconnectFromDMCL, the
		// field is not reassigned afterwards.
		String __TRACER_METHOD_NAME__ = "processPendingDisconnects";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.processPendingDisconnects();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// This method is void as well, so traceMethodExit is called without a return
				// value.
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	// Internal implementation
	public void
	cleanupSessionBeforeRelease(IDfSession session)
	throws DfException
	{
		// Apart from tracing, this body does nothing with session. Any DfException declared here
		// can only come from an overriding method, not from this implementation.
		String __TRACER_METHOD_NAME__ = "cleanupSessionBeforeRelease";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(session,
					"session",
					"IDfSession");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			// nothing to clean up here; subclasses may override
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 *  Returns the session that needs to be released
	 *
	 * @return IDfSession, as given by the helper.
	 *
	 * @exception DfException
	 */
	public IDfSession
	getSessionThatNeedsToBeReleased()
	throws DfException
	{
		// The session is taken from whichever helper is current. Before connectToDMCL has run,
		// that is s_nullTypedObjectHelper.
		String __TRACER_METHOD_NAME__ = "getSessionThatNeedsToBeReleased";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfSession";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getSessionThatNeedsToBeReleased();
			return (IDfSession)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 * The session is handed to the current helper. Because no DfException can escape, callers need
	 * no checked-exception handling around this call.
	 */
	public void
    releaseSession( IDfSession session )
	{
		String __TRACER_METHOD_NAME__ = "releaseSession";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(session,
					"session",
					"IDfSession");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.releaseSession(session);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			// releaseSession declares no checked exception, so only the Error and RuntimeException
			// branches are needed. A DfException cannot come out of this method.
			if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
    }

	// Internal implementation
	public IDfSession
	getAttachedSession()
	{
		// The session comes from the current helper. connectToDMCL calls this right after it swaps
		// helpers, so the value reflects the newly connected helper.
		String __TRACER_METHOD_NAME__ = "getAttachedSession";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfSession";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getAttachedSession();
			return (IDfSession)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			// getAttachedSession declares no checked exception, so a failure from the helper can
			// only arrive as an Error or a RuntimeException. connectToDMCL relies on this when it
			// calls this method after swapping helpers.
			if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
	 * Subscribes to transaction events for this object.
	 * Simply forwards the call to the typed object helper.
	 *
	 * @exception  DfException
	 */
	public void
	subscribeTransactionEvents()
	throws DfException
	{
		// The subscription is made through whichever helper is current. Calling this before
		// connectToDMCL sends it to s_nullTypedObjectHelper.
		String __TRACER_METHOD_NAME__ = "subscribeTransactionEvents";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.subscribeTransactionEvents();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
	 *  Refresh the cached data for this object.
	 *
	 * @exception DfException
	 */
	public void
	refreshCachedData()
	throws DfException
	{
		// The helper refreshes its own cached data. This object keeps no data of its own that
		// would need updating here.
		String __TRACER_METHOD_NAME__ = "refreshCachedData";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.refreshCachedData();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	// Method to give access to the typed object helper to subclasses
	/**
	 * Returns the TypedObjectHelper that implements
	 * real functionalities of IDfTypedObject.
	 * @return the IDfTypedObjectHelper associated with this object.
	 */
	protected final IDfTypedObjectHelper getTypedObjectHelper()
	{
		// The method is final and the field is private, so subclasses can read the helper but
		// cannot replace it. Within this class, only connectToDMCL changes the field after
		// construction.
		String __TRACER_METHOD_NAME__ = "getTypedObjectHelper";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfTypedObjectHelper";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				// 36 is passed here and again in the exit trace; the two values are kept equal, as
				// the other methods keep their 1s equal.
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					36 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper;
			// The field is declared as IDfTypedObjectHelper, so this cast cannot fail. Until
			// connectToDMCL has run, the value returned is s_nullTypedObjectHelper.
			return (IDfTypedObjectHelper)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			// No checked exception is declared, so only the Error and RuntimeException branches
			// are present.
			if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					36,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}
}
