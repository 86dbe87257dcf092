package com.seldevia.operations;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * An IDfSysObject whose methods here perform no operation. Each one traces entry and exit when
 * tracing is on, then always throws DfUnsupportedOperationException, so a caller never gets a
 * value or a change of state from this object.
 */
public class DfFakeSysObject implements IDfSysObject{
	
	/**
	 * Always throws DfUnsupportedOperationException; the permit is only traced.
	 */
	public void setWorldPermit(int permit) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			// The static flag is tested first so that isEnabled() is not called and no Parameter
			// array is built while global tracing is off.
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				// One Parameter per argument, with the name and type text the tracer prints. Keep
				// these in step with the signature if it changes.
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(permit, "permit", "int");

				DfTracer.traceMethodEntrance("setWorldPermit", 1, p, getClass(), this, "void");
			}
			// The permit is never applied. Every call ends here with a
			// DfUnsupportedOperationException whose text is bundle entry 512.
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			// The throwable is kept only so the finally block can pass it to traceMethodExit. It
			// is then rethrown under its own type, so the declared DfException and unchecked
			// failures reach the caller unchanged.
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			// The flags are read again here rather than reused from the try block. If tracing is
			// switched on or off during the call, an exit can be logged without its entrance, or
			// the reverse.
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setWorldPermit",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws; attrName is only traced. The boolean overload of traceMethodExit is used, so
	 * the result slot is filled with the unused local.
	 */
	public boolean isAttrRepeating(String attrName) throws DfException {
		Throwable throwableObject = null;
		// Never returned. The exit trace records this initial true as the result because the
		// method only leaves by throwing.
		boolean objectToReturn =true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(attrName, "attrName", "String");
				DfTracer.traceMethodEntrance("isAttrRepeating", 1, p, getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isAttrRepeating",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. An empty Parameter array is traced because the method takes no arguments.
	 */
	public IDfId getAntecedentId()throws DfException {
		// Stays null, so the exit trace reports a null id alongside the exception.
		IDfId objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getAntecedentId", 1, new Parameter[0], getClass(), this, "IDfId");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAntecedentId",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws, whatever the index, including negative or out-of-range values, since none is
	 * checked.
	 */
	public void remove(String attrName, int valueIndex) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				// Both arguments are traced in signature order: attrName first, then valueIndex.
				Parameter p[] = new Parameter[2];
				p[0] = new Parameter(attrName, "attrName", "String");
				p[1] = new Parameter(valueIndex, "valueIndex", "int");

				DfTracer.traceMethodEntrance("remove", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("remove",1, getClass(), this, throwableObject);
		}
	}

	
	/**
	 * Always throws; attrName is traced but never looked up, so a null or unknown name fails the
	 * same way.
	 */
	public void removeAll(String attrName) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(attrName, "attrName", "String");
				DfTracer.traceMethodEntrance("removeAll", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeAll",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. There is no argument, so an empty Parameter array is traced.
	 */
	public boolean getLatestFlag() throws DfException {
		Throwable throwableObject = null;
		// The exit trace reports this true although no flag is ever read.
		boolean objectToReturn =true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLatestFlag", 1, new Parameter[0], getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLatestFlag",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws; attrName and valueIndex are traced in that order and neither is checked.
	 */
	public void truncate(String attrName, int valueIndex) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[2];
				p[0] = new Parameter(attrName, "attrName", "String");
				p[1] = new Parameter(valueIndex, "valueIndex", "int");

				DfTracer.traceMethodEntrance("truncate", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("truncate",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null owner with the exception.
	 */
	public String getLockOwner()throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLockOwner", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLockOwner",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. The exit trace records the initial true, not a real null test.
	 */
	public boolean isNull(String attrname) throws DfException {
		Throwable throwableObject = null;
		boolean objectToReturn = true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				// The traced name is "attrname", lower case, matching the parameter as declared.
				p[0] = new Parameter(attrname, "attrname", "String");
				DfTracer.traceMethodEntrance("isNull", 1, p, getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isNull",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null time with the exception.
	 */
	public IDfTime getLockDate() throws DfException {
		IDfTime objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLockDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLockDate",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws; the attribute is never cleared.
	 */
	public void setNull(String attrname) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(attrname, "attrname", "String");
				DfTracer.traceMethodEntrance("setNull", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setNull",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null machine name with the exception.
	 */
	public String getLockMachine()throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLockMachine", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLockMachine",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws for any index. The index is traced but never range-checked.
	 */
	public IDfValue getValueAt(int index)throws DfException {
		IDfValue objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(index, "index", "int");
				DfTracer.traceMethodEntrance("getValueAt", 1, p, getClass(), this, "IDfValue");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getValueAt",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null entry with the exception.
	 */
	public String getLogEntry() throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLogEntry", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLogEntry",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Takes no arguments and declares no exception, but still throws
	 * DfUnsupportedOperationException after the entrance trace.
	 */
	public void ztobj_reserved2() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try {
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved2", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			// There is no DfException branch because this method declares no checked exception;
			// only an Error or an unchecked exception may leave it.
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved2",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws; logEntry is traced and then dropped.
	 */
	public void setLogEntry(String logEntry) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(logEntry, "logEntry", "String");
				DfTracer.traceMethodEntrance("setLogEntry", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setLogEntry",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Same pattern as ztobj_reserved2: no throws clause, so the catch has only Error and unchecked
	 * branches.
	 */
	public void ztobj_reserved3() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved3", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved3",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws for any index. The exit trace reports a null label.
	 */
	public String getVersionLabel(int index) throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(index, "index", "int");
				DfTracer.traceMethodEntrance("getVersionLabel", 1, p, getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getVersionLabel",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Same pattern as ztobj_reserved2: no throws clause, so the catch has only Error and unchecked
	 * branches.
	 */
	public void ztobj_reserved4() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved4", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved4",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null label with the exception.
	 */
	public String getImplicitVersionLabel()throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getImplicitVersionLabel", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getImplicitVersionLabel",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Same pattern as ztobj_reserved2: no throws clause, so the catch has only Error and unchecked
	 * branches.
	 */
	public void ztobj_reserved5() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved5", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved5",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws; no label count is ever computed.
	 */
	public int getVersionLabelCount()throws DfException {
		// The exit trace records this 0 as the count, since the method only leaves by throwing.
		int objectToReturn = 0;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getVersionLabelCount", 1, new Parameter[0], getClass(), this,"int");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getVersionLabelCount",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws, with the same entry, exception and exit sequence as the other methods.
	 */
	public boolean isReplica()throws DfException {
		Throwable throwableObject = null;
		// The exit trace records this initial true; no replica state is consulted.
		boolean objectToReturn =true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isReplica", 1, new Parameter[0], getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			DfUnsupportedOperationException dfe = new DfUnsupportedOperationException(message);
			throw dfe;
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isReplica",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


}
