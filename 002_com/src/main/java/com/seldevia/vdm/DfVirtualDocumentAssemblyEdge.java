/*
 * Models one assembly edge of a virtual document. The constructor copies its arguments into the
 * inherited edge fields and marks the edge clean. It keeps a supplied non-null assembly id, or
 * otherwise gets a surrogate id from generateId, which bumps a static counter shared by all
 * instances under a lock on the class object. setVersionLabel turns a label into an implicit label
 * through the stored session and component chronicle id, while setFollowAssembly and
 * setUseNodeVerLabel only raise a DfException. Each method except loadClass traces entry and exit
 * through DfTracer, but only when both the global flag and isEnabled() are true.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfVirtualDocumentAssemblyEdge extends DfVirtualDocumentEdge {
	/**
	 * Shared by every instance and changed only inside generateId's synchronized block; it starts
	 * at 0, so the first surrogate id is built from 1.
	 */
	private static long m_nextAssemblySurrogateId = 0L;
	/**
	 * Filled from the constructor argument comp_id, which the trace records under the name
	 * "bookId".
	 */
	private IDfId m_bookId;
	private IDfId m_componentId;
	/**
	 * Stored exactly as passed; the constructor does no range check.
	 */
	private int m_depth;

	/**
	 * The session passed here is what setVersionLabel later queries, and componentChronId is the
	 * version tree it searches.
	 */
	public DfVirtualDocumentAssemblyEdge(IDfId assemblyId, IDfId comp_id, IDfId parentId, IDfId componentId, IDfId componentChronId, double orderNumber, int depth, String contain_type, String contain_desc, IDfSession sess) {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         			Parameter[] _mthParam = new Parameter[10];
         			_mthParam[0] = new Parameter(assemblyId, "assemblyId", "IDfId");
     			_mthParam[1] = new Parameter(comp_id, "bookId", "IDfId");
         			_mthParam[2] = new Parameter(parentId, "parentId", "IDfId");
         			_mthParam[3] = new Parameter(componentId, "componentId", "IDfId");
         			_mthParam[4] = new Parameter(componentChronId, "componentChronId", "IDfId");
         			_mthParam[5] = new Parameter(orderNumber, "orderNumber", "double");
         			_mthParam[6] = new Parameter(depth, "depth", "int");
         			_mthParam[7] = new Parameter(contain_type, "containType", "String");
         			_mthParam[8] = new Parameter(contain_desc, "containDesc", "String");
         			_mthParam[9] = new Parameter(sess, "session", "IDfSession");
         			DfTracer.traceMethodEntrance("<init>", 65, _mthParam, (s_class == null ? (s_class = loadClass("com.seldevia.vdm.DfVirtualDocumentAssemblyEdge")) : s_class), this, null);
     		}
       // Holds whatever the body throws so the finally block can hand it to traceMethodExit; the
       // catch rethrows Errors unchanged and casts anything else to RuntimeException, which works
       // because the body throws no checked exception.
       Throwable __tr = null;
      try {
			this.setEdgeType(DfVDMConstants.ASSEMBLY);
			// A new edge starts clean; in this class only setVersionLabel marks it dirty.
			this.setDirty(false);

			// A null reference or a null-valued id both lead to a surrogate id, so m_id is never
			// left null after construction.
			if ((assemblyId != null) && !(assemblyId.isNull())) {
				this.m_id = assemblyId;
			} else {
				this.m_id = this.generateId();
			}

			this.m_parentId = parentId;
			this.m_bookId = comp_id;
			this.m_orderNumber = orderNumber;
			this.m_componentChronId = componentChronId;
			this.m_componentId = componentId;
			this.m_depth = depth;
			this.m_contain_type = contain_type;
			this.m_contain_desc = contain_desc;
			// The internal setters are used because the public setFollowAssembly and
			// setUseNodeVerLabel in this class always throw.
			this.setCopyBehaviorInternal(0);
			this.setUseNodeVerLabelInternal(false);
			this.setFollowAssemblyInternal(false);
			// Assigned last, but nothing in the constructor reads it, so the order is harmless.
			this.m_session = sess;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        				DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __tr);
        			}
     		}
     	}

	public IDfId getBookId() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			DfTracer.traceMethodEntrance("getBookId", 1, new Parameter[0], this.getClass(), this, "IDfId");
     		}
      Throwable __tr = null;
      IDfId _mthRetVal = null;
      try {
			_mthRetVal = this.m_bookId;
             return _mthRetVal;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("getBookId", 1, this.getClass(), this, __tr, _mthRetVal);
       			}
     		}
     	}

	public int getDepth() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			DfTracer.traceMethodEntrance("getDepth", 1, new Parameter[0], this.getClass(), this, "int");
     		}
      Throwable __tr = null;
      int _mthRetVal = 0;
      try {
			_mthRetVal = this.m_depth;
             return _mthRetVal;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("getDepth", 1, this.getClass(), this, __tr, _mthRetVal);
       			}
     		}
     	}

	public IDfId getComponentId() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			DfTracer.traceMethodEntrance("getComponentId", 1, new Parameter[0], this.getClass(), this, "IDfId");
     		}
      Throwable __tr = null;
      IDfId _mthRetVal = null;
      try {
			_mthRetVal = this.m_componentId;
             return _mthRetVal;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("getComponentId", 1, this.getClass(), this, __tr, _mthRetVal);
       			}
     		}
     	}

	public String getCacheKey() throws DfException {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			DfTracer.traceMethodEntrance("getCacheKey", 1, new Parameter[0], this.getClass(), this, "String");
     		}
      Throwable __tr = null;
      String _mthRetVal = null;
      try {
			// m_id is set by the constructor in both branches, so the key is always the id string;
			// a generated id of 1 gives "0000000000000001".
			_mthRetVal = this.m_id.toString();
             return _mthRetVal;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			// DfException is the one checked type declared here, so it is rethrown as itself
			// before the Error and RuntimeException cases.
			if (__tr instanceof DfException) {
  				throw (DfException) __tr;
  			}
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("getCacheKey", 1, this.getClass(), this, __tr, _mthRetVal);
       			}
     		}
     	}

	public void setFollowAssembly(boolean followAssembly) throws DfException {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			Parameter[] _mthParam = new Parameter[1];
     			_mthParam[0] = new Parameter(followAssembly, "followAssembly", "boolean");
     			DfTracer.traceMethodEntrance("setFollowAssembly", 1, _mthParam, this.getClass(), this, "void");
     		}
      Throwable __tr = null;
      try {
			// Always fails with error code 2008, and the setting is never changed; the finally
			// block still traces the thrown exception as the exit cause.
			DfException e = new DfException();
			e.setErrorCode(2008);
			throw e;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof DfException) {
  				throw (DfException) __tr;
  			}
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("setFollowAssembly", 1, this.getClass(), this, __tr);
       			}
     		}
     	}

	public void setUseNodeVerLabel(boolean useNodeVerLabel) throws DfException {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			Parameter[] _mthParam = new Parameter[1];
     			_mthParam[0] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
     			DfTracer.traceMethodEntrance("setUseNodeVerLabel", 1, _mthParam, this.getClass(), this, "void");
     		}
      Throwable __tr = null;
      try {
			// Same pattern with error code 2009: the call never changes the edge.
			DfException e = new DfException();
			e.setErrorCode(2009);
			throw e;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof DfException) {
  				throw (DfException) __tr;
  			}
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("setUseNodeVerLabel", 1, this.getClass(), this, __tr);
       			}
     		}
     	}

	public void setVersionLabel(String versionLabel) throws DfException {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			Parameter[] _mthParam = new Parameter[1];
     			_mthParam[0] = new Parameter(versionLabel, "versionLabel", "String");
     			DfTracer.traceMethodEntrance("setVersionLabel", 1, _mthParam, this.getClass(), this, "void");
     		}
      Throwable __tr = null;
      try {
			// A label starting with a digit is taken as an implicit version label
			if (Character.isDigit(versionLabel.charAt(0))) {
				this.m_bindingLabel = versionLabel;
				this.setDirty(true);
				return;
			}

			// Otherwise the label is looked up in the version tree of the component's chronicle to
			// find the object that carries it.
			IDfId chronId = m_session.getVersionTreeLabels(m_componentChronId).getObjectIdFromVersionLabel(versionLabel);

			// If no object carries the label, the method returns with no error, leaving the
			// binding label and the dirty flag as they were.
			if ((chronId != null) && !(chronId.isNull())) {
				IDfSysObject sysObject = (IDfSysObject) m_session.getObject(chronId);
				// What is stored is the found object's implicit label, not the symbolic label the
				// caller passed in.
				this.m_bindingLabel = sysObject.getVersionLabels().getImplicitVersionLabel();
				this.setDirty(true);
				return;
			}
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof DfException) {
  				throw (DfException) __tr;
  			}
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("setVersionLabel", 1, this.getClass(), this, __tr);
       			}
     		}
     	}

	/**
	 * Package-private, and unlike setVersionLabel it leaves the dirty flag untouched.
	 */
	void setImplicitLabel(String implicitLabel) {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			Parameter[] _mthParam = new Parameter[1];
     			_mthParam[0] = new Parameter(implicitLabel, "implicitLabel", "String");
     			DfTracer.traceMethodEntrance("setImplicitLabel", 128, _mthParam, this.getClass(), this, "void");
     		}
      Throwable __tr = null;
      try {
			this.m_bindingLabel = implicitLabel;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("setImplicitLabel", 128, this.getClass(), this, __tr);
       			}
     		}
     	}

	protected IDfId generateId() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     			DfTracer.traceMethodEntrance("generateId", 4, new Parameter[0], this.getClass(), this, "IDfId");
     		}
      Throwable __tr = null;
      IDfId _mthRetVal = null;
      try {
			long id = 0L;
			// Locking the class object keeps two threads building edges at once from reading the
			// same counter value; s_class is loaded lazily on first use.
			synchronized ((s_class == null ? (s_class = loadClass("com.seldevia.vdm.DfVirtualDocumentAssemblyEdge")) : s_class)) {
				m_nextAssemblySurrogateId += 1L;
				id = m_nextAssemblySurrogateId;
			}

			// Surrogate id: counter as hex, left-padded with zeros to 16 digits
			StringBuffer ids = new StringBuffer(Long.toHexString(id));
			// For a counter of 255, toHexString gives "ff" (length 2), so 14 zeros are prepended
			// to make "00000000000000ff"; the zero string has only 16 characters, so this relies
			// on the hex form never being longer than 16 digits.
			ids.insert(0, "0000000000000000".substring(0, 16 - ids.length()));
			_mthRetVal = new DfId(ids.toString());
             return _mthRetVal;
		} catch (Throwable _mthTrbl) {
			__tr = _mthTrbl;
			if (__tr instanceof Error) {
				throw (Error) __tr;
			}
			throw (RuntimeException) __tr;
      } finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       				DfTracer.traceMethodExit("generateId", 4, this.getClass(), this, __tr, _mthRetVal);
       			}
     		}
     	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called
	 * inside the lazy s_class expressions without a throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Cached class object, filled the first time the constructor's trace or generateId needs it;
	 * it is also the lock for the surrogate counter.
	 */
	static Class s_class;
}
