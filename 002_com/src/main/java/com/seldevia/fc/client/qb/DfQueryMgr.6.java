package com.seldevia.fc.client.qb;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
*  The DfQueryMgr class is a QBF mask object.  It wraps a lower-level
*  DfQueryBuilder object, a logic-driven query data structure, and forwards
*  property get/set calls to it.
*/
	
public class DfQueryMgr implements IDfQueryMgr 
{
	/**
	 * Defaults to false and is changed only by setInformation with one of the two
	 * "single_threaded" strings.
	 */
	private boolean			m_singleThreaded	= false;
	/**
	 * getFindHidden, setFindHidden, the ignore-case and information methods, isForm's helpers and
	 * getDQL use this field without an isInitialized() check. The builder must therefore be in
	 * place before they are called, or a NullPointerException follows.
	 */
	private DfQueryBuilder	m_qb				= null;
	
	/**
	*  Return if we're searching on hidden objects.
	*/
	public boolean getFindHidden()
	{	
		// Boolean results start at true and are overwritten only by the assignment inside the
		// return statement. The finally block runs after that value is computed, which is how the
		// exit trace sees the real result. If the body throws, the exit trace reports this default
		// together with the exception.
		boolean 				__TRACER_RETURN_VALUE__ = true;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					// The parameter array is built only inside the tracing guard, so nothing is
					// allocated while tracing is off. Both the global flag and isEnabled() must be
					// true.
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "getFindHidden" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getClause(4);
				// With no clause 4 the result is false, not the tracer default of true set above.
				if (root == null)
					return __TRACER_RETURN_VALUE__ = false;
				else
					return __TRACER_RETURN_VALUE__ = root.getFindHidden();
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				// The body throws no checked exception, so anything caught is either an Error or
				// unchecked, and is rethrown as is. The catch exists only to record the exception
				// for the exit trace in the finally block.
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					// The exit is traced on normal return and on a thrown exception alike, with
					// the exception left null in the normal case.
					DfTracer.traceMethodExit( "getFindHidden" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}

	/**
	*  Set whether we're searching on hidden objects or not.
	*/
	public void setFindHidden(boolean bFindHidden)
	{	 
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bFindHidden,
						"bFindHidden", "boolean");
					DfTracer.traceMethodEntrance( "setFindHidden" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getClause(4);
			// With no clause 4 the call is a silent no-op, so a later getFindHidden returns false
			// whatever value was passed here.
			if (root == null)
				return;
			root.setFindHidden(bFindHidden);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setFindHidden" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}

	/**
	*  Return whether we're searching ignoring case on strings.
	*/
	public boolean isIgnoreCaseSearching()
	{	 
		boolean 				__TRACER_RETURN_VALUE__ = true;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isIgnoreCaseSearching" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
			return __TRACER_RETURN_VALUE__ = m_qb.isIgnoreCaseSearching();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "isIgnoreCaseSearching" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Set whether we're searching ignoring case on strings or not.
	*/
	public void setIgnoreCaseSearching(boolean bIgnore)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bIgnore,
						"bIgnore", "boolean");
					DfTracer.traceMethodEntrance( "setIgnoreCaseSearching" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			m_qb.setIgnoreCaseSearching(bIgnore);    
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setIgnoreCaseSearching" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Returns the information string held by the query builder.
	*/
	public String getInformation()
	{	
		// As with the boolean methods, the exit trace reports null here when the body throws
		// before the return assignment.
		String 					__TRACER_RETURN_VALUE__ = null;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "getInformation" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"String");
				}
				// End implicit tracing code
			return (__TRACER_RETURN_VALUE__ = m_qb.getInformation());
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "getInformation" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Set the "information" property.
	*  The values "single_threaded=ON" and "single_threaded=OFF" switch
	*  single-threaded mode; any other value is passed to the query builder.
	*/
	public void setInformation(String info)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(info,
						"info", "String");
					DfTracer.traceMethodEntrance( "setInformation" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (info != null)
			{
				// Only these two exact, case-sensitive strings are intercepted. They change
				// m_singleThreaded, are never forwarded, and so are never returned by
				// getInformation. A null info skips both tests and is passed on to the builder
				// unchanged.
				if (info.equals("single_threaded=ON"))
				{
					m_singleThreaded = true;
					return;
				}  
				else if (info.equals("single_threaded=OFF"))
				{
					m_singleThreaded = false;
					return;
				}  
			}
			m_qb.setInformation(info);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setInformation" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Returns a DQL statement built from the settings within the query builder.
	*/
	public String getDQL()
	{	
		String                  __TRACER_RETURN_VALUE__ = null;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "getDQL" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"String");
				}
				// End implicit tracing code
			// first, make sure all locations are resolved:
			m_qb.resolveLocations();
			// The DQL index is reset on every call, after locations are resolved, so repeated
			// getDQL calls build from the same starting index.
			m_qb.setDQLIndex(0);
			// save the current sort settings:
			boolean bServerSort = m_qb.isServerSorting();
			// Both sort flags are saved because the statement below is built with server sorting
			// forced on and query-manager sorting forced off. They are put back afterwards so a
			// call to getDQL leaves the caller's sort settings as they were.
			boolean bQMgrSort = m_qb.isQueryMgrSorting(); 
			// second, build the statement with server sorting only:
			m_qb.setServerSorting(true);
			m_qb.setQueryMgrSorting(false);
			String retval;
			try 
			{
				retval = m_qb.getStatement();
			} 
			catch (DfQueryException dfqe) 
			{
				// a failed build yields null rather than an exception
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.exceptionInfo( 
						1, 
						getClass(), this,
						dfqe, "getDQL" );
				}
				// The DfQueryException reaches only the tracer, and only while tracing is on;
				// otherwise it is dropped, and callers see nothing but the null result.
				retval = null;
			}
			// third, restore the sort settings:
			m_qb.setServerSorting(bServerSort);
			// The restore runs on the success path and on the DfQueryException path alike, since
			// that exception is caught just above. It must stay after getStatement, or the
			// statement would be built with the caller's flags instead of the forced ones.
			m_qb.setQueryMgrSorting(bQMgrSort);
			return (__TRACER_RETURN_VALUE__ = retval);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "getDQL" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Return if the query is a "form," that is, if any of the attribute
	*  lines is visible.
	*/
	public boolean isForm()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isForm" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				// stop at the first visible attribute line
				int count = getAttrLineCount();
				boolean bIsForm = false;
				// With no attribute lines the loop never runs and the result is false. Every line
				// up to the first visible one is fetched, so getAttrLine must return a non-null
				// line for each index below the count.
				for (int i = 0; i < count; i++)
				{
					// The second argument is fixed at 0 for every index checked.
					IDfAttrLine attrLine = getAttrLine(i,0);
					if (attrLine.isVisible())
					{
						bIsForm = true;
						break;
					}
				}
				return __TRACER_RETURN_VALUE__ = bIsForm;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isForm" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}	

	
	/**
	* Sets sorting decision.
	*/
	public void setServerSorting(boolean bServerSort)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bServerSort,
						"bServerSort", "boolean");
					DfTracer.traceMethodEntrance( "setServerSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setServerSorting(bServerSort); 
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setServerSorting" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	* Determines if we're server sorted.
	*/
	public boolean isServerSorting()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable				__TRACER_EXCEPTION__ = null;
		FieldAccessors[] 		__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isServerSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				boolean retval = false;
				// Until isInitialized() holds, this returns false without asking the builder. The
				// sorting setters likewise ignore calls made before then, so a value set too early
				// is lost, not stored for later.
				if (isInitialized())
					retval = m_qb.isServerSorting(); 
				return __TRACER_RETURN_VALUE__ = retval;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isServerSorting" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}

	/**
	* Sets sorting decision
	*/
	public void setQueryMgrSorting(boolean bQueryMgrSort)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bQueryMgrSort,
						"bQueryMgrSort", "boolean");
					DfTracer.traceMethodEntrance( "setQueryMgrSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setQueryMgrSorting(bQueryMgrSort); 
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setQueryMgrSorting" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Determines if we're query-mgr sorted.
	*/
	public boolean isQueryMgrSorting()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable				__TRACER_EXCEPTION__ = null;
		FieldAccessors[] 		__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isQueryMgrSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				boolean retval = false;
				if (isInitialized())
					retval = m_qb.isQueryMgrSorting();
				return __TRACER_RETURN_VALUE__ = retval;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isQueryMgrSorting" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}
	
	/**
	*  Set whether we should ask for sorting by docbase.
	*/
	public void setSortedByDocbase(boolean bOrderByDocbase)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bOrderByDocbase,
						"bOrderByDocbase", "boolean");
					DfTracer.traceMethodEntrance( "setSortedByDocbase" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setSortedByDocbase(bOrderByDocbase);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setSortedByDocbase" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Return whether we are sorting by docbase
	*/
	public boolean isSortedByDocbase()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable				__TRACER_EXCEPTION__ = null;
		FieldAccessors[] 		__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isSortedByDocbase" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				boolean retval = false;
				if (isInitialized())
					retval = m_qb.isSortedByDocbase();
				return __TRACER_RETURN_VALUE__ = retval;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isSortedByDocbase" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}
	
	/*
	 * Set whether the docbase is to be sorted in ascending or 
	 * descending order.
	 */
	public void setDocbaseSortDescending(boolean bDocbaseSortDescending) {
		
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bDocbaseSortDescending,
						"bDocbaseSortDescending", "boolean");
					DfTracer.traceMethodEntrance( "setDocbaseSortDescending" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setDocbaseSortDescending(bDocbaseSortDescending);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setDocbaseSortDescending" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}

	
}
