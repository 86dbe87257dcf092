/*
 * Wraps native Windows registry calls from a JNI library loaded when the class initializes, and
 * offers a cursor-like model over them. A constructor opens a root key handle. openKey then opens
 * one current subkey beneath it, which the value, subkey and delete methods act on until closeKey
 * or the next openKey. The shared field m_openKey is -1 before openKey, 0 after a failed open, and
 * a live handle otherwise. Writes and deletions first reopen that key in access mode 0 through
 * openKeyInternal, and they run under a lock on the class object that all instances share. Almost
 * every method is wrapped in tracer entry and exit calls that record any exception before
 * rethrowing it.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfRegistryWin32 extends DfRegistry implements IDfRegistryWin32
{

	/**
	 * Holds whatever loading the native library threw, so that the failure surfaces later from the
	 * constructors instead of aborting class initialization; null means the library loaded.
	 */
	private static java.lang.Throwable s_initializationError = null;

	/**
	 * Runs once per class load: it loads the native library and traces its own entry and exit when
	 * tracing is globally enabled.
	 */
	static
	{
      Throwable		tracerException	= null;
      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
    		DfTracer.traceMethodEntrance("<clinit>", 136, tracerParameters
	    		  , DfRegistryWin32.dfRegistryWin32Class == null ? (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32"))
		      : DfRegistryWin32.dfRegistryWin32Class, null, "void");
	      }
	    try
	    {
	      // Every native Reg* method depends on this library. If it is missing, any later native
	      // call would fail, which is why the constructors check s_initializationError first.
	      System.loadLibrary("DfRegistryWin32");
	    }
	    catch(Throwable t)
	    {
	      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
	        DfTracer.exceptionInfo(136, DfRegistryWin32.dfRegistryWin32Class == null ? (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")) : DfRegistryWin32.dfRegistryWin32Class, null, t, "<clinit>");
	      }
	      // The failure is kept rather than rethrown, so the class still initializes and each
	      // constructor can raise a fresh error that carries the same message.
	      s_initializationError = t;
	    }
	  } catch(Throwable throwable) {
	      // Kept for the exit trace in the finally block, then rethrown as the Error or
	      // RuntimeException it already is.
	      tracerException = throwable;
	      if(throwable instanceof Error)
	        throw (Error)throwable;
	      else
	        throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    // Runs on both normal and exceptional exit, so the trace always pairs entry with exit;
	    // tracerException is null on success.
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("<clinit>", 136, DfRegistryWin32.dfRegistryWin32Class == null ? (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")) : DfRegistryWin32.dfRegistryWin32Class, null, tracerException);
	    }
	  }
	}

	/**
	 * Handle that openKey and createKey resolve m_openKeySubKey against; 0 means nothing was
	 * opened, and closeRootKey skips it then.
	 */
	private long m_rootKey;
	/**
	 * Current subkey handle and state flag in one: -1 means no openKey yet or closed, 0 means the
	 * last open failed, anything else is a live handle to pass to the natives.
	 */
	private long m_openKey;
	/**
	 * The -1 state; checkIsOpenKeyCalled rejects calls in it, and closeKey returns to it.
	 */
	private static final long OPEN_KEY_NOT_CALLED = -1L;
	/**
	 * The 0 state, set when opening fails; readers return null, 0 or false for it instead of
	 * calling into native code.
	 */
	private static final long OPEN_KEY_FAILED = 0L;
	/**
	 * Access mode m_openKey was opened with: 1 from openKey, 0 after openKeyInternal upgrades for
	 * a write; the int default 0 applies until an open sets it.
	 */
	private int m_openKeyMode;
	/**
	 * Path relative to m_rootKey, set only by openKey and reused by openKeyInternal whenever it
	 * reopens the key in another mode.
	 */
	private String m_openKeySubKey;
	/**
	 * Same value that isValueNamePresent compares error codes with as a literal, to tell an absent
	 * value from other failures.
	 */
	private static final long WIN_ERROR_FILE_NOT_FOUND = 2L;
	/**
	 * Error codes read back through DfException.getErrorCode(); access denied triggers a delayed
	 * retry, the other two an immediate one.
	 */
	private static final int ERROR_ACCESS_DENIED = 5;
	private static final int ERROR_NO_MORE_ITEMS = 259;
	private static final int ERROR_KEY_DELETED = 1018;
	/**
	 * Cap on recursive retries per call chain; a counter must be below it to retry, so at most 100
	 * retries follow the first attempt.
	 */
	private static final int ON_ERROR_MAX_RETRY = 100;
	static Class dfRegistryWin32Class; /* lazily resolved class object, used for tracing and as a lock */

	/**
	 * Returns a native handle for subKey under parentKey; failures arrive as DfException, and
	 * callers branch on getErrorCode().
	 */
	private native long RegOpenKey(long parentKey, String subKey, int accessMode)
	    throws DfException;

	private native void RegCloseKey(long key)
	    throws DfException;

	private native void RegDeleteKey(long parentKey, String subKey)
	    throws DfException;

	/**
	 * The count bounds the index-based RegQueryKeyName loops, which assume it stays valid while
	 * they enumerate.
	 */
	private native int RegQueryNumberOfSubkeys(long key)
	    throws DfException;

	private native int RegQueryNumberOfValues(long key)
	    throws DfException;

	/**
	 * Index-based lookup, counted against RegQueryNumberOfValues; a concurrent change can make an
	 * index fail mid-loop, which valuesInternal retries.
	 */
	private native String RegQueryValueName(long key, int index)
	    throws DfException;

	private native int RegQueryValueType(long key, int index)
	    throws DfException;

	private native String RegQueryKeyName(long key, int index)
	    throws DfException;

	private native void RegDeleteValue(long key, String name)
	    throws DfException;

	private native int RegQueryIntValue(long key, String name)
	    throws DfException;

	private native void RegSetIntValue(long key, String name, int data)
	    throws DfException;

	private native String RegQueryStringValue(long key, String name)
	    throws DfException;

	private native void RegSetStringValue(long key, String name, String data)
	    throws DfException;

	private native byte[] RegQueryBinaryValue(long key, String name)
	    throws DfException;

	private native void RegSetBinaryValue(long key, String name, byte data[])
	    throws DfException;

	/**
	 * Name-based overload of the index-based query above; getValueType and isValueNamePresent use
	 * this one, and isValueNamePresent reads a result of 0 as no value.
	 */
	private native int RegQueryValueType(long key, String name)
	    throws DfException;

	/**
	 * Opens the fixed path under the predefined machine root in mode 1 and keeps the handle as
	 * m_rootKey; fails if the native library did not load.
	 */
	public DfRegistryWin32()
	    throws DfException
	{
	    // Fields are set before the traced try block so they hold defined values even if the
	    // constructor throws; m_openKey -1 makes every accessor demand openKey first.
	    m_rootKey = 0L;
	    m_openKey = -1L;
	    m_openKeySubKey = null;
	    Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		  try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("<init>", 65, tracerParameters
		    		  , DfRegistryWin32.dfRegistryWin32Class == null ? (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32"))
			      : DfRegistryWin32.dfRegistryWin32Class, this, null);
		      }
	 		  // Rethrows the stored load failure as a new error of a matching kind, so each
	 		  // construction attempt reports it, not only the first.
	 		  if(s_initializationError != null)
	 	      {
	 	      if(s_initializationError instanceof UnsatisfiedLinkError)
	 		throw new UnsatisfiedLinkError(s_initializationError.getMessage());
	 	      else
	 		throw new Error(s_initializationError.toString());
	 	      }
	    // HKEY_LOCAL_MACHINE (0x80000002) as a sign-extended handle
	    m_rootKey = RegOpenKey(-2147483646L, "SOFTWARE\\Documentum", 1);
	  }
	  catch(Throwable throwable) {
	      // DfException is checked first because it is the only checked type the method declares;
	      // anything else is already an Error or a RuntimeException.
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      // Exit tracing uses getClass(), so a subclass instance is traced under its own class
	      // name.
	      DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Opens subKey under the caller's rootKey in the given access mode: 1 is read-only, 0 is write.
	 */
	public DfRegistryWin32(long rootKey, String subKey, int accessMode)
	    throws DfException
	{
	    // Same defaults as the no-argument constructor, so a failed construction still leaves
	    // consistent fields.
	    m_rootKey = 0L;
	    m_openKey = -1L;
	    m_openKeySubKey = null;
	    Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	    try
	      {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[3];
	    tracerParameters[0] = new Parameter(rootKey, "rootKey", "long");
	    tracerParameters[1] = new Parameter(subKey, "subKey", "String");
	    tracerParameters[2] = new Parameter(accessMode, "accessMode", "int");
		DfTracer.traceMethodEntrance("<init>", 65, tracerParameters
	    		  , DfRegistryWin32.dfRegistryWin32Class == null ? (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32"))
		      : DfRegistryWin32.dfRegistryWin32Class, this, null);
	      }
	 		  if(s_initializationError != null)
	 	      {
	 	      if(s_initializationError instanceof UnsatisfiedLinkError)
	 		throw new UnsatisfiedLinkError(s_initializationError.getMessage());
	 	      else
	 		throw new Error(s_initializationError.toString());
	 	      }
	    // A zero root handle is rejected up front, because 0 doubles as the not-opened value that
	    // closeRootKey tests.
	    if(rootKey == 0L)
		throw new DfException();
	    // The opened subkey becomes this object's root, so later openKey paths are relative to
	    // rootKey plus subKey.
	    m_rootKey = RegOpenKey(rootKey, subKey, accessMode);
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Does nothing beyond entry and exit tracing; no registry state changes.
	 */
	public void openRegistry()
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("openRegistry", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("openRegistry", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Like openRegistry, only traces; it neither closes m_openKey nor m_rootKey (see closeKey and
	 * closeRootKey).
	 */
	public void closeRegistry()
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("closeRegistry", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("closeRegistry", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Makes subKey the current key in mode 1. An open failure is swallowed and leaves m_openKey at
	 * 0, so later reads return empty results rather than throwing.
	 */
	public void openKey(String subKey)
	    throws DfException
	{
	    Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
			Parameter tracerParameters[] = new Parameter[1];
	    		tracerParameters[0] = new Parameter(subKey, "subKey", "String");
	    		DfTracer.traceMethodEntrance("openKey", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	    // Releases any live handle and sets m_openKey to -1, so openKeyInternal takes its
	    // fresh-open branch with mode 1.
	    closeKey();
	    try
	    {
	        // Must be stored before opening, because openKeyInternal reads the path from this
	        // field rather than taking it as an argument.
	        m_openKeySubKey = subKey;
	        openKeyInternal(1);
	    }
		  catch(DfException e)
		  {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.exceptionInfo(1, getClass(), this, e, "openKey");
		    }
		    // Marks the failed state instead of rethrowing, so a missing key is reported through
		    // null, 0 or false by the readers and retried in mode 0 by the writers.
		    m_openKey = 0L;
		  }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("openKey", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Opens or reopens the current key in mode 0 without writing anything; it relies on
	 * m_openKeySubKey having been set by openKey.
	 */
	public void createKey()
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("createKey", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	    openKeyInternal(0);
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("createKey", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Ensures m_openKey is open in at least the requested mode: a live read-only key is reopened
	 * for mode 0, a live key already in a suitable mode is left alone, and a -1 or 0 key is opened
	 * afresh.
	 */
	private void openKeyInternal(int accessMode)
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[1];
	    		tracerParameters[0] = new Parameter(accessMode, "accessMode", "int");
	    		DfTracer.traceMethodEntrance("openKeyInternal", 2, tracerParameters
	    			  , getClass(), this, "void");
	      }
	    // Live handle case. Requesting mode 1 on a key opened with mode 0 does nothing, so a key
	    // once upgraded stays in mode 0.
	    if(m_openKey != 0L && m_openKey != -1L)
	    {
	      // Reopen the key in write mode if it was opened read-only
	      if(m_openKeyMode == 1 && accessMode == 0)
	      {
	        // closeKey releases the read-only handle and sets -1; the mode is switched before
	        // reopening so the new handle and m_openKeyMode agree.
	        closeKey();
	        m_openKeyMode = 0;
	        try
	        {
	            m_openKey = RegOpenKey(m_rootKey, m_openKeySubKey, m_openKeyMode);
	        }
			  catch(DfException e)
			  {
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			    {
			      DfTracer.exceptionInfo(2, getClass(), this, e, "openKeyInternal");
			    }
			    // Leaves the failed state behind and still propagates the error, unlike openKey,
			    // so the write that asked for mode 0 fails.
			    m_openKey = 0L;
			    throw e;
			  }
	      }
	    }
	    else
	    {
	      // Also reached when an earlier open failed (0), so a write after a failed read-only
	      // openKey tries again in mode 0.
	      m_openKeyMode = accessMode;
	      m_openKey = RegOpenKey(m_rootKey, m_openKeySubKey, m_openKeyMode);
	    }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("openKeyInternal", 2, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Reports whether subKey can be opened read-only beneath the current key; a failed current key
	 * yields false without touching native code.
	 */
	public boolean isSubKey(String subKey)
	    throws DfException
	{
	    boolean returnValue = true;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(subKey, "subKey", "String");
		    		DfTracer.traceMethodEntrance("isSubKey", 1, tracerParameters
		    			  , getClass(), this, "boolean");
		      }
	    // A -1 key throws here, while a 0 key passes and is handled by the check just below.
	    checkIsOpenKeyCalled();
	    assertFunc(subKey);
	    if(m_openKey == OPEN_KEY_FAILED)
	    {
	      returnValue = false;
	      return returnValue;
	    }
	    long tempKey = OPEN_KEY_FAILED;
	    
		  try
		  {
		      // Any DfException is treated as absence, whatever its error code, and only the probe
		      // handle is opened, not the current key.
		      tempKey = RegOpenKey(m_openKey, subKey, 1);
		      returnValue = true;
		  }
		  catch(DfException e)
		  {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.exceptionInfo(1, getClass(), this, e, "isSubKey");
		    }
		      returnValue = false;
		  }
		  finally
		  {
		    // Closes the probe handle; tempKey stays 0 when the open threw, so nothing is closed
		    // then, and a close failure is traced without changing the answer.
		    try {
			    if(tempKey != 0L)
			    {
				RegCloseKey(tempKey);
				tempKey = OPEN_KEY_FAILED;
			    }
			}
			catch(DfException dfe)
			{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			    {
			        DfTracer.exceptionInfo(1, getClass(), this, dfe, "isSubKey");
			    }
			}
		}
	    return returnValue;
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("isSubKey", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Removes one named value from the current key after upgrading it to mode 0; errors from the
	 * native call propagate.
	 */
	public void deleteValue(String name)
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[1];
	    		tracerParameters[0] = new Parameter(name, "name", "String");
	    		DfTracer.traceMethodEntrance("deleteValue", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	  checkIsOpenKeyCalled();
	  assertFunc(name);
	  // Class-wide lock, so the mode upgrade and the deletion cannot interleave with another
	  // instance's writes or enumerations.
	  synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
	  {
	      // Upgrades the handle first, because the deletion needs the key opened in mode 0.
	      openKeyInternal(0);
	      RegDeleteValue(m_openKey, name);
	  }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("deleteValue", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Deletes subKey and its whole subtree beneath the current key, depth first, with the retries
	 * described on deleteSubKeyRecurse.
	 */
	public void deleteSubKey(String subKey)
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[1];
	    		tracerParameters[0] = new Parameter(subKey, "subKey", "String");
	    		DfTracer.traceMethodEntrance("deleteSubKey", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	  checkIsOpenKeyCalled();
	  assertFunc(subKey);
	  synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
	  {
	      openKeyInternal(0);
	      // Starts with retryCount 0, so each top-level delete gets the full retry allowance.
	      deleteSubKeyRecurse(subKey, m_openKey, 0);
	  }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("deleteSubKey", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Empties the current key of all its subkeys while keeping the key and its values.
	 */
	public void deleteSubKeys()
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("deleteSubKeys", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	  checkIsOpenKeyCalled();
	  synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
	  {
	      openKeyInternal(0);
	      // The names are taken before any deletion, so removing keys does not disturb the list
	      // being walked.
	      IDfList subKeys = subKeys();
	      // subKeys() returns null when the key has no subkeys
	      if(subKeys != null)
	      {
	      int max = subKeys.getCount();
	      // Each child gets its own retry budget; a failure that escapes one child stops the loop,
	      // leaving the children already deleted gone.
	      for(int i = 0; i < max; i++)
	      {
		  String subKey = subKeys.getString(i);
		  deleteSubKeyRecurse(subKey, m_openKey, 0);
	      }
	      }
	  }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("deleteSubKeys", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Deletes subKey under parent by first deleting every descendant, because the native delete is
	 * called only on a key whose children were already removed here. Failures with certain codes
	 * restart this subtree with a higher retryCount.
	 */
	private void deleteSubKeyRecurse(String subKey, long parent, int retryCount)
	    throws DfException
	{
	  Throwable		tracerException	= null;
      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[3];
	    		tracerParameters[0] = new Parameter(subKey, "subKey", "String");
	    		tracerParameters[1] = new Parameter(parent, "parent", "long");
	    		tracerParameters[2] = new Parameter(retryCount, "retryCount", "int");
	    		DfTracer.traceMethodEntrance("deleteSubKeyRecurse", 2, tracerParameters
	    			  , getClass(), this, "void");
	      }
	    try
	    {
	        // Opened in mode 0 because its children will be deleted through this handle.
	        long reg = RegOpenKey(parent, subKey, 0);
	        int max = RegQueryNumberOfSubkeys(reg);
	        // All child names are read before any child is deleted, since deleting while
	        // enumerating by index would shift the indices being read.
	        String keyList[] = new String[max];
	        for(int i = 0; i < max; i++)
		    keyList[i] = RegQueryKeyName(reg, i);

	        for(int i = 0; i < max; i++)
	        {
		    // A child that exhausts its retries throws into this frame's handler, which may then
		    // retry this whole subtree with this frame's own counter.
		    deleteSubKeyRecurse(keyList[i], reg, 0);
		    keyList[i] = null;
	        }

	        keyList = null;
	        // The handle is closed before the key itself is deleted through its parent.
	        RegCloseKey(reg);
	        RegDeleteKey(parent, subKey);
	    }
		  catch(DfException e)
		  {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.exceptionInfo(2, getClass(), this, e, "deleteSubKeyRecurse");
		    }
	        // The code decides between a delayed retry, an immediate retry and rethrowing.
	        int errorCode = e.getErrorCode();
		      // Access denied: wait a second and retry
		      if(errorCode == ERROR_ACCESS_DENIED && retryCount < ON_ERROR_MAX_RETRY)
				  {
				    try
				    {
	    	            Thread.currentThread();
	    	            // An interrupt only cuts the wait short: it is traced and swallowed, the
	    	            // retry still happens, and the thread's interrupt status is not restored.
	    	            Thread.sleep(1000L);
				    }
					    catch(InterruptedException intentionallyIgnored) {
					      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					      {
					        DfTracer.exceptionInfo(2, getClass(), this, intentionallyIgnored, "deleteSubKeyRecurse");
					      }
					    }    
	          // Restarts from reopening subKey, so children already deleted are simply absent on
	          // the next pass.
	          deleteSubKeyRecurse(subKey, parent, ++retryCount);
	      }
	      else if((errorCode == ERROR_KEY_DELETED || errorCode == ERROR_NO_MORE_ITEMS) && retryCount < ON_ERROR_MAX_RETRY)
	      {
	          // Key-deleted and no-more-items errors suggest the subtree changed during the walk,
	          // so the retry is immediate but still bounded by the same cap.
	          deleteSubKeyRecurse(subKey, parent, ++retryCount);
	      }
			else
	    	  throw e;
		  }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("deleteSubKeyRecurse", 2, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Releases a live handle and returns to the -1 state; a 0 (failed) key is left at 0, so
	 * readers keep returning empty results after closeKey.
	 */
	public void closeKey()
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("closeKey", 1, tracerParameters
	    			  , getClass(), this, "void");
	      }
	    if(m_openKey != -1L && m_openKey != 0L)
	      try
	      {
	        RegCloseKey(m_openKey);
	      }
	      finally
	      {
	          // Set in finally so the handle is never reused or closed twice, even when
	          // RegCloseKey throws.
	          m_openKey = -1L;
	      }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("closeKey", 1, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Lists the value names of the current key, or returns null when the open failed or the key
	 * holds no values.
	 */
	public IDfList values()
	    throws DfException
	{
	    IDfList returnValue = null;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[0];
		    		DfTracer.traceMethodEntrance("values", 1, tracerParameters
		    			  , getClass(), this, "IDfList");
		      }
		    checkIsOpenKeyCalled();
		    IDfList retVal = null;
		    // The failed state yields null, the same result as an empty key, so callers cannot
		    // tell the two apart.
		    if(m_openKey == 0L)
		      retVal = null;
		    else
		      retVal = valuesInternal(0);
		    returnValue = retVal;
		    return retVal;
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("values", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Enumerates value names by index under the class lock and restarts from scratch if the key is
	 * deleted mid-walk, up to 100 times.
	 */
	private IDfList valuesInternal(int retryCount)
	    throws DfException
	{
	    IDfList returnValue = null;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(retryCount, "retryCount", "int");
		    		DfTracer.traceMethodEntrance("valuesInternal", 2, tracerParameters
		    			  , getClass(), this, "IDfList");
		      }
		    IDfList retVal = null;
		  // The lock is re-entrant, so the recursive retry below runs while this thread still
		  // holds it.
		  synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
		  {
		    int numValues = 0;
		    try
		    {
		        numValues = RegQueryNumberOfValues(m_openKey);
		    }
			  catch(DfException e)
			  {
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			    {
			      DfTracer.exceptionInfo(2, getClass(), this, e, "valuesInternal");
			    }
				  // A key deleted before counting is treated as empty, which makes the method
				  // return null instead of throwing.
				  if(e.getErrorCode() == ERROR_KEY_DELETED)
				    numValues = 0;
				  else
				    throw e;
			  }
		    // With zero values no list is built, so the result is null rather than an empty list.
		    if(numValues != 0)
		    {
			// List of element type 2, filled by appendString and given the value count.
			retVal = new DfList(2, numValues);
			try
			{
		        for(int i = 0; i < numValues; i++)
				{
		            String valueName = RegQueryValueName(m_openKey, i);
		            retVal.appendString(valueName);
				}
		        
			}
				  catch(DfException e)
				  {
				    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				    {
				      DfTracer.exceptionInfo(2, getClass(), this, e, "valuesInternal");
				    }
				    // The partly filled list is dropped so that a retry, or a thrown error, never
				    // exposes a partial list.
				    retVal = null;
					  // Only the key-deleted code is retried here; subKeysInternal also retries on
					  // no-more-items.
					  if(e.getErrorCode() == ERROR_KEY_DELETED && retryCount < ON_ERROR_MAX_RETRY)
					  {
					    retryCount++;
				                retVal = valuesInternal(retryCount);
					  } else {
					      throw e;
					  }
				  }
		    }
		    returnValue = retVal;
		    return retVal;
		      
		}
			 		    
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("valuesInternal", 2, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Lists the subkey names of the current key, or null when the open failed or there are none;
	 * deleteSubKeys relies on the null case.
	 */
	public IDfList subKeys()
	    throws DfException
	{
	    IDfList returnValue = null;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	   
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[0];
		    		DfTracer.traceMethodEntrance("subKeys", 1, tracerParameters
		    			  , getClass(), this, "IDfList");
		      }
		    checkIsOpenKeyCalled();
		    IDfList retVal = null;
		    if(m_openKey == 0L)
		      retVal = null;
		    else
		      retVal = subKeysInternal(0);
		    returnValue = retVal;
		    return retVal;
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("subKeys", 1, getClass(), this, tracerException, returnValue);
		    }
		}
		
	}

	/**
	 * Same count-then-enumerate scheme as valuesInternal, for subkey names, including null for
	 * zero subkeys.
	 */
	private IDfList subKeysInternal(int retryCount)
	    throws DfException
	{
	    IDfList returnValue = null;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(retryCount, "retryCount", "int");
		    		DfTracer.traceMethodEntrance("subKeysInternal", 2, tracerParameters
		    			  , getClass(), this, "IDfList");
		      }
		    IDfList retVal = null;
		  synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
		  {
		    int numKeys = 0;
		    try
		    {
		        numKeys = RegQueryNumberOfSubkeys(m_openKey);
		    }
			  catch(DfException e)
			  {
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			    {
			      DfTracer.exceptionInfo(2, getClass(), this, e, "subKeysInternal");
			    }
			    
				  if(e.getErrorCode() == ERROR_KEY_DELETED)
				    numKeys = 0;
				  else
				    throw e;
			  }
		    if(numKeys != 0)
		    {
			retVal = new DfList(2, numKeys);
			try
			{
		        for(int i = 0; i < numKeys; i++)
				{
		            String subKey = RegQueryKeyName(m_openKey, i);
		            retVal.appendString(subKey);
				}
		        
			}
				  catch(DfException e)
				  {
				    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				    {
				      DfTracer.exceptionInfo(2, getClass(), this, e, "subKeysInternal");
				    }
				    retVal = null;
					  // Retries on key-deleted and on no-more-items, which an index past the end
					  // raises if subkeys vanish after counting; the limit is 100 retries.
					  if((e.getErrorCode() == ERROR_KEY_DELETED || e.getErrorCode() == ERROR_NO_MORE_ITEMS) && retryCount < ON_ERROR_MAX_RETRY)
					  {
					    retryCount++;
				                retVal = subKeysInternal(retryCount);
					  } else {
					      throw e;
					  }
				  }
		    }
		    returnValue = retVal;
		    return retVal;
		      
		}
			 		    
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("subKeysInternal", 2, getClass(), this, tracerException, returnValue);
		    }
		}
		
	}

	/**
	 * Returns the native type code for a named value, 0 for a failed open, and propagates native
	 * errors unchanged.
	 */
	public int getValueType(String name)
	    throws DfException
	{
	    int returnValue = 0;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(name, "name", "String");
		    		DfTracer.traceMethodEntrance("getValueType", 1, tracerParameters
		    			  , getClass(), this, "int");
		      }
		    checkIsOpenKeyCalled();
		    assertFunc(name);
		    // The early return skips the lock and the native call, so a failed key costs nothing.
		    if(m_openKey == 0L)
		    	return 0;
		    synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
		    {
		        returnValue = RegQueryValueType(m_openKey, name);
		        return returnValue;
		    }
			    
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("getValueType", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Returns the integer stored under name. Both a failed open and any query error yield 0, so a
	 * stored 0 and a missing value look the same.
	 */
	public int getIntValue(String name)
	    throws DfException
	{
	    int returnValue = 0;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(name, "name", "String");
		    		DfTracer.traceMethodEntrance("getIntValue", 1, tracerParameters
		    			  , getClass(), this, "int");
		      }
		    checkIsOpenKeyCalled();
		    assertFunc(name);
		    
		    if(m_openKey == 0L)
		    	return 0;
				  try
				  {
		            returnValue = RegQueryIntValue(m_openKey, name);
		            return returnValue;
				  }
					  catch(DfException e)
					  {
					    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					    {
					      DfTracer.exceptionInfo(1, getClass(), this, e, "getIntValue");
					    }
		        		// Every DfException, whatever its code, becomes 0 here; only the trace
		        		// records it.
		        		return 0;
	        			
				  }
			    
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("getIntValue", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Writes an integer value after reopening the current key in mode 0; errors from the open or
	 * the write propagate.
	 */
	public void setIntValue(String name, int data)
	    throws DfException
	{
	      FieldAccessors[]	traceFieldAccess = null;
	    Throwable		tracerException	= null;
	    try{
	      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[2];
	    tracerParameters[0] = new Parameter(name, "name", "String");
	    tracerParameters[1] = new Parameter(data, "data", "int");
	    DfTracer.traceMethodEntrance("setIntValue", 1, tracerParameters
	    		  , getClass(), this, "void");
	      }
	    checkIsOpenKeyCalled();
	    assertFunc(name);
	    synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
	    {
	        // Under the class lock, so another thread's openKeyInternal or closeKey on the shared
	        // lock cannot run between upgrade and write.
	        openKeyInternal(0);
	        RegSetIntValue(m_openKey, name, data);
	    }
	    }catch(Throwable t)
		  {
		    tracerException = t;
		    if(t instanceof DfException)
		      throw (DfException)t;
		    if (t instanceof Error)
		      throw (Error)t;
		    else
		      throw (RuntimeException)t;
		  } finally
		  {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("setIntValue", 1, getClass(), this, tracerException);
		    }
		  }
	}

	/**
	 * Returns the string stored under name, or null for a failed open or any query error.
	 */
	public String getStringValue(String name)
	    throws DfException
	{
	    String returnValue = null;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(name, "name", "String");
		    		DfTracer.traceMethodEntrance("getStringValue", 1, tracerParameters
		    			  , getClass(), this, "String");
		      }
		    checkIsOpenKeyCalled();
		    assertFunc(name);
		    String retVal = null;
		    if(m_openKey == 0L)
		      return null;
			  try
			  {
			        retVal = RegQueryStringValue(m_openKey, name);
			        returnValue = retVal;
			        return retVal;
			  }
				  catch(DfException e)
				  {
				    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				    {
				      DfTracer.exceptionInfo(1, getClass(), this, e, "getStringValue");
				    }
				    // Every query error maps to null, which matches an absent value.
				    return null;
				  }
				
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("getStringValue", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Writes a string value with the same open-upgrade-write sequence as setIntValue.
	 */
	public void setStringValue(String name, String data)
	    throws DfException
	{
	 
	      FieldAccessors[]	traceFieldAccess = null;
	    Throwable		tracerException	= null;
	  try{      
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[2];
	    tracerParameters[0] = new Parameter(name, "name", "String");
	    tracerParameters[1] = new Parameter(data, "data", "String");
	    DfTracer.traceMethodEntrance("setStringValue", 1, tracerParameters
	    		  , getClass(), this, "void");
	      }
	    checkIsOpenKeyCalled();
	    assertFunc(name);
	    synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
	    {
	        openKeyInternal(0);
	        RegSetStringValue(m_openKey, name, data);
	    }
	  }catch(Throwable t)
	  {
	    tracerException = t;
	    if (t instanceof DfException)
		throw (DfException)t;
	    if(t instanceof Error)
		throw (Error)t;
	    else
		throw (RuntimeException)t;
	  }
	  finally {
	 
	      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		  
		  DfTracer.traceMethodExit("setStringValue", 1, getClass(), this, tracerException);
	      }
	      
	  } 	    
	}

	/**
	 * Writes every entry of holder as a string value by calling setStringValue once per entry,
	 * each under its own lock hold. A failure stops the loop, and entries written before it stay
	 * written.
	 */
	protected void setStringValues(RegistryEntriesHolder holder)
	    throws DfException
	{
	 
	      FieldAccessors[]	traceFieldAccess = null;
	    Throwable		tracerException	= null;
	  try{      
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[1];
	    tracerParameters[0] = new Parameter(holder, "holder", "RegistryEntriesHolder");
	    DfTracer.traceMethodEntrance("setStringValues", 4, tracerParameters
	    		  , getClass(), this, "void");
	    }
	    for(RegistryEntriesIterator iter = new RegistryEntriesIterator(holder); iter.hasMoreElements();)
	    {
	        // The iterator is advanced before key() and value() are read for that entry.
	        iter.next();
	        setStringValue(iter.key(), iter.value());
	    }

	    }catch(Throwable t){
		tracerException = t;
		if (t instanceof DfException)
		    throw (DfException)t;
		if(t instanceof Error)
		    throw (Error)t;
		else
		    throw (RuntimeException)t;
	}
	finally {
	 
	      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		  
		  DfTracer.traceMethodExit("setStringValues", 4, getClass(), this, tracerException);
	      }
	} 	    
	}

	/**
	 * Returns the binary value as a list of element type 1 with one signed int per byte, or null
	 * for a failed open or any query error.
	 */
	public IDfList getBinaryValue(String name)
	    throws DfException
	{
	    IDfList returnValue = null;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(name, "name", "String");
		    		DfTracer.traceMethodEntrance("getBinaryValue", 1, tracerParameters
		    			  , getClass(), this, "IDfList");
		      }
		    checkIsOpenKeyCalled();
		    assertFunc(name);
		    IDfList retVal = null;
		    if(m_openKey == 0L)
		      return null;
		   
			  try
			  {
		        byte bytes[] = RegQueryBinaryValue(m_openKey, name);
		        int max = bytes.length;
		        retVal = new DfList(1, max);
		        for(int i = 0; i < max; i++)
				{
				        // Byte.intValue sign-extends, so a stored byte 0xC8 (200) becomes -56 and
				        // only 0 to 127 come back unchanged.
				        int value = (new Byte(bytes[i])).intValue();
				        retVal.appendInt(value);
			}
		        
			        returnValue = retVal;
			        return retVal;
			  }
				 
				  catch(DfException e)
				  {
				    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				    {
				      DfTracer.exceptionInfo(1, getClass(), this, e, "getBinaryValue");
				    }
				    // Any native error gives null, as for an absent value.
				    return null;
				  }
				
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("getBinaryValue", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	}

	/**
	 * Writes a list of ints as bytes, keeping only the low 8 bits of each element.
	 */
	public void setBinaryValue(String name, IDfList data)
	    throws DfException
	{
	      FieldAccessors[]	traceFieldAccess = null;
	    Throwable		tracerException	= null;
	    try{
	      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[2];
	    tracerParameters[0] = new Parameter(name, "name", "String");
	    tracerParameters[1] = new Parameter(data, "data", "IDfList");
	    DfTracer.traceMethodEntrance("setBinaryValue", 1, tracerParameters
	    		  , getClass(), this, "void");
	      }
	    checkIsOpenKeyCalled();
	    assertFunc(name);
	    
	    // Element type 1 marks an int list here, the same type getBinaryValue builds; the check
	    // runs before any key is opened.
	    if(data.getElementType() != 1)
	    {
		DfException e = new DfException();
		e.setMessage("Param 'data' is not a list of integers");
		throw e;
	    }
	    int max = data.getCount();
	    byte bytes[] = new byte[max];
	    for(int i = 0; i < max; i++)
	    {
	    // byteValue keeps the low 8 bits: 255 is stored as 0xFF, 300 as 44, and -56 as 0xC8, which
	    // getBinaryValue reads back as -56.
	    byte dataElem = (new Integer(data.getInt(i))).byteValue();
		bytes[i] = dataElem;
	    }

	    // The conversion runs outside the lock; only the mode upgrade and the native write hold
	    // it.
	    synchronized(DfRegistryWin32.dfRegistryWin32Class != null ? DfRegistryWin32.dfRegistryWin32Class : (DfRegistryWin32.dfRegistryWin32Class = DfRegistryWin32.classForName("com.seldevia.registry.DfRegistryWin32")))
	    {
	        openKeyInternal(0);
	        RegSetBinaryValue(m_openKey, name, bytes);
	    }
	    }catch(Throwable t)
		  {
		    tracerException = t;
		    if (t instanceof DfException)
		      throw (DfException)t;
		    if (t instanceof Error)
		      throw (Error)t;
		    else
		      throw (RuntimeException)t;
		  } finally
		  {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("setBinaryValue", 1, getClass(), this, tracerException);
		    }
		  }
	}

	/**
	 * Tells whether a named value exists by asking for its type; a file-not-found error means
	 * absent, and other errors propagate.
	 */
	public boolean isValueNamePresent(String name)
	    throws DfException
	{
	    boolean returnValue = true;
		Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
		try
		  {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      {
			Parameter tracerParameters[] = new Parameter[1];
		    		tracerParameters[0] = new Parameter(name, "name", "String");
		    		DfTracer.traceMethodEntrance("isValueNamePresent", 1, tracerParameters
		    			  , getClass(), this, "boolean");
		      }
		    checkIsOpenKeyCalled();
		    assertFunc(name);
			  try
			  {
		        int type = RegQueryValueType(m_openKey, name);
		        // A type code of 0 also counts as absent.
		        returnValue = type != 0;
		        return returnValue;
			  }
				  catch(DfException e)
				  {
				    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				    {
				      DfTracer.exceptionInfo(1, getClass(), this, e, "isValueNamePresent");
				    }
				    // 2 equals WIN_ERROR_FILE_NOT_FOUND; only this code means absent, unlike the
				    // getters, which swallow every error.
				    if(e.getErrorCode() == 2L)
				    {
				      returnValue = false;
				      return false;
				    }
				    else
				      throw e;
				  }
			    
			
		}catch(Throwable throwable){
			tracerException = throwable;
		      if(throwable instanceof DfException)
			throw (DfException)throwable;
		      if(throwable instanceof Error)
			throw (Error)throwable;
		      else
			throw (RuntimeException)throwable;
		      
		}
		finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      DfTracer.traceMethodExit("isValueNamePresent", 1, getClass(), this, tracerException, returnValue);
		    }
		}
	    
	}

	/**
	 * Guards against use before openKey or after closeKey by throwing when m_openKey is -1; the 0
	 * state passes, so each caller handles it.
	 */
	private void checkIsOpenKeyCalled()
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("checkIsOpenKeyCalled", 2, tracerParameters
	    			  , getClass(), this, "void");
	      }
	 		  if(m_openKey == -1L)
	 	      {
	 	    DfException e = new DfException();
		e.setMessage("openKey() not called");
		throw e;
	 	      }
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("checkIsOpenKeyCalled", 2, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Releases the handle opened by the constructor when it is nonzero; m_rootKey keeps its value
	 * afterwards.
	 */
	protected void closeRootKey()
	    throws DfException
	{
	  Throwable		tracerException	= null;
	      FieldAccessors[]	traceFieldAccess = null;
	  try
	  {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      {
		Parameter tracerParameters[] = new Parameter[0];
	    		DfTracer.traceMethodEntrance("closeRootKey", 4, tracerParameters
	    			  , getClass(), this, "void");
	      }
	 		  if(m_rootKey != 0L)
	    RegCloseKey(m_rootKey);
	  }
	  catch(Throwable throwable) {
	      tracerException = throwable;
	      if(throwable instanceof DfException)
		throw (DfException)throwable;
	      if(throwable instanceof Error)
		throw (Error)throwable;
	      else
		throw (RuntimeException)throwable;
	      
	  }
	  finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      DfTracer.traceMethodExit("closeRootKey", 4, getClass(), this, tracerException);
	    }
	  }
	}

	/**
	 * Resolves the class object used for tracing and locking, turning the checked
	 * ClassNotFoundException into an unchecked error so that static code and field initializers
	 * can call it.
	 */
	static Class classForName(String className)
	{
	  try	{
	    
	    return Class.forName(className);
	  }
	  catch(ClassNotFoundException e)
	  {
	    // initCause keeps the original exception as the cause, and its return value is cast back
	    // so it can be thrown directly.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	  } 
	}

	
}
