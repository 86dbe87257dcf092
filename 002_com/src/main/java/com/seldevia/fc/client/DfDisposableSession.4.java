package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Wraps m_session and forwards each call to it unchanged, adding method entry and exit tracing
 * around every call. Results and exceptions pass through as they are.
 */
public class DfDisposableSession implements IDfSessionInternal {
	public String getDocbaseId() throws DfException {
		String vReturn = null;
		Throwable t1_lclobj = null;
		try {
			// The static global flag is tested first, so isEnabled() is skipped whenever tracing
			// is off globally. The flags are read again in finally, so tracing switched on
			// mid-call can log an exit with no matching entrance.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[0], getClass(), this,
						"String");
			}
			// The result is stored in vReturn before returning so that the finally block can trace
			// the value actually returned.
			vReturn = m_session.getDocbaseId();
			return vReturn;
		} catch (Throwable t) {
			// Remembered so the exit trace can report the failure. It stays null on a normal
			// return, which is how the exit trace tells success from failure.
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			// This cast cannot fail. The method declares only DfException, so the compiler allows
			// no other checked exception out of the try body. Anything left here is therefore
			// unchecked.
			throw (RuntimeException) t;
		} finally {
			// finally runs after the return value is fixed. On success the trace sees the real
			// result. On failure it sees the variable's initial value together with the throwable.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbaseId", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public String getDocbaseName() throws DfException {
		String vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDocbaseName", 1, new Parameter[0], getClass(),
						this, "String");
			}
			vReturn = m_session.getDocbaseName();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public String getDocbaseOwnerName() throws DfException {
		String vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDocbaseOwnerName", 1, new Parameter[0],
						getClass(), this, "String");
			}
			vReturn = m_session.getDocbaseOwnerName();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbaseOwnerName", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public String getDBMSName() throws DfException {
		String vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDBMSName", 1, new Parameter[0],
						getClass(), this, "String");
			}
			vReturn = m_session.getDBMSName();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDBMSName", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public String getSecurityMode() throws DfException {
		String vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getSecurityMode", 1, new Parameter[0],
						getClass(), this, "String");
			}
			vReturn = m_session.getSecurityMode();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getSecurityMode", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public boolean isACLDocbase() throws DfException {
		// True is what the exit trace records if the delegate throws. It never reaches a caller,
		// because the exception propagates instead.
		boolean vReturn = true;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isACLDocbase", 1, new Parameter[0],
						getClass(), this, "boolean");
			}
			vReturn = m_session.isACLDocbase();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isACLDocbase", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public String getServerVersion() throws DfException {
		String vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getServerVersion", 1, new Parameter[0],
						getClass(), this, "String");
			}
			vReturn = m_session.getServerVersion();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getServerVersion", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public int getDefaultACL() throws DfException {
		// Zero is only a placeholder for the exit trace when the delegate throws. It is never
		// returned.
		int vReturn = 0;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDefaultACL", 1, new Parameter[0],
						getClass(), this, "int");
			}
			vReturn = m_session.getDefaultACL();
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDefaultACL", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public IDfACL getACL(String aclDomain, String aclName) throws DfException {
		IDfACL vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The parameter array is built only while tracing is on, so calls made with
				// tracing off allocate nothing for it.
				Parameter[] tmpParams = new Parameter[2];
				tmpParams[0] = new Parameter(aclDomain, "aclDomain", "String");
				tmpParams[1] = new Parameter(aclName, "aclName", "String");
				DfTracer.traceMethodEntrance("getACL", 1, tmpParams, getClass(), this,
						"IDfACL");
			}
			vReturn = m_session.getACL(aclDomain, aclName);
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getACL", 1, getClass(), this, t1_lclobj, vReturn);
			}
		}
	}

	public IDfFolder getFolderByPath(String folderPath) throws DfException {
		IDfFolder vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[1];
				tmpParams[0] = new Parameter(folderPath, "folderPath", "String");
				DfTracer.traceMethodEntrance("getFolderByPath", 1, tmpParams, getClass(),
						this, "IDfFolder");
			}
			vReturn = m_session.getFolderByPath(folderPath);
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public IDfFormat getFormat(String formatName) throws DfException {
		IDfFormat vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[1];
				tmpParams[0] = new Parameter(formatName, "formatName", "String");
				DfTracer.traceMethodEntrance("getFormat", 1, tmpParams, getClass(), this,
						"IDfFormat");
			}
			vReturn = m_session.getFormat(formatName);
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getFormat", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	public IDfGroup getGroup(String groupName) throws DfException {
		IDfGroup vReturn = null;
		Throwable t1_lclobj = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[1];
				tmpParams[0] = new Parameter(groupName, "groupName", "String");
				DfTracer.traceMethodEntrance("getGroup", 1, tmpParams, getClass(), this,
						"IDfGroup");
			}
			vReturn = m_session.getGroup(groupName);
			return vReturn;
		} catch (Throwable t) {
			t1_lclobj = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getGroup", 1, getClass(), this, t1_lclobj,
						vReturn);
			}
		}
	}

	/**
	 * Every method dereferences this field. If it is null, the NullPointerException goes out
	 * through the RuntimeException branch and is still recorded by the exit trace.
	 */
	private IDfSessionInternal m_session;
}
