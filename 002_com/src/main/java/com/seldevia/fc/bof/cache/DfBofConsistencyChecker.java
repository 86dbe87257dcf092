/*
 * Keeps a class cache in step with the docbase's modules by comparing a change stamp held in
 * memory with the docbase's current change stamp. init must run first: it stores the cache and the
 * consistency maker, then seeds the in-memory stamp from the maker's persisted master stamp.
 * isConsistent only compares the two stamps. When they differ, makeConsistent queries every module
 * under /System/Modules, hands the name-to-vstamp map to the maker, persists the new stamp and
 * adopts it. A separate in-progress flag, toggled under the object's monitor, lets one caller at a
 * time claim the check.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.util.DfModificationManager;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

public class DfBofConsistencyChecker implements IDfConsistencyChecker {
  /**
   * in-memory version stamp
   */
  private int m_inMemoryStamp = 0;

  /**
   * Cache that the maker brings up to date; set by init and also used to name the docbase in the
   * warning logged when the stamp cannot be persisted.
   */
  private IDfDocbaseClassCache m_classCache;


  /**
   * Does the actual synchronization and stamp persistence; null until init runs, so any call that
   * reaches it before init throws NullPointerException.
   */
  IDfConsistencyMaker m_maker;
  
  /**
   * Changed only through the synchronized set and unset methods below; false until the first
   * successful set.
   */
  private boolean m_consistencyCheckInProgress;


  /* (non-Javadoc)
   * @see com.seldevia.fc.bof.cache.IDfConsistencyChecker#init(com.seldevia.fc.bof.cache.IDfDocbaseClassCache, com.seldevia.fc.bof.cache.IDfConsistencyMaker)
   */
  public synchronized void init(IDfDocbaseClassCache cache, IDfConsistencyMaker maker)
      throws DfException {
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    try {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[2];
      traceParams[0] = new Parameter(cache, "classCache", "IDfDocbaseClassCache");
      traceParams[1] = new Parameter(maker, "maker", "IDfConsistencyMaker");
      DfTracer.traceMethodEntrance("init", 17, traceParams, getClass(), this, "void");
    }
    // Both fields are stored before the master stamp is read, so if Integer.parseInt throws
    // NumberFormatException on a non-numeric stamp, the catch rethrows it with the fields set but
    // the in-memory stamp still at its previous value (0 on first init).
    m_classCache = cache;
      m_maker = maker;
      //initialize master(inMemory) consistency stamp to be the persisted consistency stamp
      m_inMemoryStamp  = Integer.parseInt(m_maker.getMasterStamp(cache));
  }
    //record exception, rethrow
    catch(Throwable __tracer_t) {
      // Records the exception so the finally block can pass it to the exit trace, then rethrows it
      // as its original type.
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof DfException)
        throw (DfException)__tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      throw (RuntimeException)__tracer_t;
    } finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("init", 17, getClass(), this, __tracer_exception);
    }
  }


  /*
   * (non-Javadoc)
   *
   * @see com.seldevia.fc.bof.cache.IDfConsistencyChecker#isConsistent(com.seldevia.fc.client.IDfSession)
   */
  public boolean isConsistent(IDfSession session) throws DfException {
    boolean consistent = true;
    // This default of true is what the exit trace reports if the stamp lookup throws before the
    // comparison runs.
    boolean __tracer_flag1 = true;
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    try {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[1];
      traceParams[0] = new Parameter(session, "session", "IDfSession");
      DfTracer.traceMethodEntrance("isConsistent", 1, traceParams, getClass(), this, "boolean");
    }
		// Fetches the docbase's current change stamp on every call and reports consistency only on
		// an exact match with the stamp last adopted by init or makeConsistent, e.g. in-memory 5
		// and remote 7 gives false.
		int remoteStamp = DfModificationManager.getInstance(session).getCurrentChangeStamp(session);
		__tracer_flag1 = remoteStamp == m_inMemoryStamp;
		consistent = __tracer_flag1;
		return consistent;
    }
    catch(Throwable __tracer_t) {
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof DfException)
        throw (DfException)__tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      throw (RuntimeException)__tracer_t;
    } finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isConsistent", 1, getClass(), this, __tracer_exception, __tracer_flag1);
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see com.seldevia.fc.bof.cache.IDfConsistencyChecker#makeConsistent(com.seldevia.fc.client.IDfSession)
   */
  public void makeConsistent(IDfSession session) throws DfException {
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    try {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[1];
      traceParams[0] = new Parameter(session, "session", "IDfSession");
      DfTracer.traceMethodEntrance("makeConsistent", 1, traceParams, getClass(), this, "void");
    }
		// Same lookup as isConsistent; equal stamps mean nothing changed since the last sync, so
		// the method returns without querying modules or touching the maker.
		int remoteStamp = DfModificationManager.getInstance(session).getCurrentChangeStamp(session);
		if (remoteStamp == m_inMemoryStamp)
			return;
      //fetch modules from the remote docbase
      Map modules = getAllModulesInDocbase(session);
		  // If the maker throws, the exception propagates before the stamp is persisted or
		  // adopted, so the next call still sees differing stamps and retries the full sync.
		  m_maker.makeConsistent(session, m_classCache, modules);
	    //if success, persist the master consistency stamp
		try {
			// A persistence failure is not fatal: it is traced and logged as a warning naming the
			// docbase, and the method goes on to adopt the new stamp.
			m_maker.persistMasterStamp(m_classCache, String
					.valueOf(remoteStamp));
		} catch (DfException e) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.exceptionInfo(1, getClass(), this, e,
						"makeConsistent");
			}
			String[] parmas = { m_classCache.getDocbaseName() };
			DfLogger.warn(this, "DFC_BOF_CONSISTENCY_FAILURE", parmas, e);
		}
		// Adopted even when persisting failed. For example, with in-memory 5 and remote 7, a
		// successful maker call sets this to 7, and later calls with remote 7 return at the early
		// check. A later init rereads the persisted stamp, which after a failed persist still
		// holds the older value.
		m_inMemoryStamp = remoteStamp;
	}
    //record exception, rethrow
    catch(Throwable __tracer_t) {
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof DfException)
        throw (DfException)__tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      throw (RuntimeException)__tracer_t;
    } finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("makeConsistent", 1, getClass(), this, __tracer_exception);
    }
  }

  /**
   * checks if the consistency checking is already in progress.
   *
   * @return boolean TRUE: if checking has not been in progress,
   *                    and now it will be set in progress from this point on.
   *                 FALSE: if checking has already started in progress.
   */
  public synchronized boolean setConsistencyCheckInProgress()
  {
    boolean acquired = true;
    boolean tracer_flag = true;
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    try {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[0];
      DfTracer.traceMethodEntrance("setConsistencyCheckInProgress", 17, traceParams, getClass(), this, "boolean");
    }
		// Test-and-set under the monitor. The first caller flips the flag and gets true, and every
		// later caller gets false until unsetConsistencyCheckInProgress runs. A caller that got
		// true must therefore unset the flag, or no further check can be claimed.
		if (m_consistencyCheckInProgress) {
      tracer_flag = false;
      acquired = tracer_flag;
      return acquired;
		} else {
			m_consistencyCheckInProgress = true;
			tracer_flag = true;
			acquired = tracer_flag;
			return acquired;
    }
    }
    //record exception, rethrow
    catch(Throwable __tracer_t)
    {
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      else
        throw (RuntimeException)__tracer_t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setConsistencyCheckInProgress", 17, getClass(), this, __tracer_exception, tracer_flag);
    }
  }

  /**
   * Clears the flag unconditionally, whether or not this caller set it; it takes the same monitor
   * as the setter, so the next set sees the cleared value.
   */
  public synchronized void unsetConsistencyCheckInProgress()
  {
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    try
    {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[0];
      DfTracer.traceMethodEntrance("unsetConsistencyCheckInProgress", 17, traceParams, getClass(), this, "void");
    }
		//-------------------------------------------------------- begin method body
		m_consistencyCheckInProgress = false;
  }
    //record exception, rethrow
    catch(Throwable __tracer_t) {
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      else
        throw (RuntimeException)__tracer_t;
    } finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("unsetConsistencyCheckInProgress", 17, getClass(), this, __tracer_exception);
    }
  }

  /**
   * retrieve all modules in this docbase.
   *
   * @param session
   * @return module metadata map keyed by the module name: [module object name, i_vstamp]
   * @throws DfException
   */
  private Map getAllModulesInDocbase(IDfSession session) throws DfException {
    Map __tracer_retval1 = null;
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;

    try
    {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[1];
      traceParams[0] = new Parameter(session, "session", "IDfSession");
      DfTracer.traceMethodEntrance("getAllModulesInDocbase", 2, traceParams, getClass(), this, "Map");
    }
      // Declared outside the inner try so its finally can close the collection even when execute
      // or iteration throws.
      IDfCollection col = null;
      Map modules = new HashMap();
      // Matches every dmc_module in /System/Modules or any folder beneath it; each row yields the
      // module's object name and its i_vstamp.
      String queryString = "select object_name, i_vstamp from dmc_module where folder('/System/Modules',descend)";
    try
    {
		IDfQuery q = new DfQuery();
    q.setDQL(queryString);
    // Each row becomes a map entry from name to the vstamp as a decimal string. A name that
    // appears twice keeps the later row's value, and no rows gives an empty map rather than null.
    col = q.execute(session, 0);
    //iterate the col
    while(col.next())
    modules.put(col.getString("object_name"), String.valueOf(col.getInt("i_vstamp")));
      __tracer_retval1 = modules;
    return __tracer_retval1;
    }
    finally
    {
      if(col != null)
        col.close();
    }
    }
    catch(Throwable __tracer_t)
    {
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof DfException)
        throw (DfException)__tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      throw (RuntimeException)__tracer_t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAllModulesInDocbase", 2, getClass(), this, __tracer_exception, __tracer_retval1);
    }
  }

  /**
   * Only emits entry and exit traces; the class object passed to the tracer is looked up by name
   * on the first traced construction and cached in the static field.
   */
  public DfBofConsistencyChecker()
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfBofConsistencyCheckerClass != null ? dfBofConsistencyCheckerClass : (dfBofConsistencyCheckerClass = classForName("com.seldevia.fc.bof.cache.DfBofConsistencyChecker")), this, null);
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("<init>", 65, dfBofConsistencyCheckerClass != null ? dfBofConsistencyCheckerClass : (dfBofConsistencyCheckerClass = classForName("com.seldevia.fc.bof.cache.DfBofConsistencyChecker")), this, null);
  }

  /**
   * Wraps a ClassNotFoundException as the cause of a NoClassDefFoundError, so callers need not
   * handle a checked exception.
   */
  static Class classForName(String className) {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException notFound)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
    }
  }

  /**
   * Filled lazily by the constructor's trace calls and left null while tracing is off; concurrent
   * first constructions may each perform the lookup.
   */
  static Class dfBofConsistencyCheckerClass;

}
