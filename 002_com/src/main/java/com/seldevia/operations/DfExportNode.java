/*
 * Export node that keeps its per-node export settings in the owning operation's cache or in the
 * export operation, not in its own fields, so each getter and setter is a thin delegate. The
 * settings are the content page number, the page modifier, the XML attribute flag and the registry
 * recording preference. Every method except classForName and setIncludeDCTMAttrsInXML uses the
 * same trace wrapper. When global and runtime tracing are both on, the entrance is recorded with
 * the arguments, and the body runs in a try. The catch stores the throwable before rethrowing it,
 * and finally records the exit with that throwable (null on success) and any result. The
 * constructor hands the operation to the superclass, and initProperties binds an export-specific
 * properties object to this node.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfExportNode extends DfOutboundOperationNode implements IDfExportNodeInternal
{
/**
 * Class object used as the trace target for constructor entrance; stays null until the first
 * construction with tracing on, then is filled by classForName and reused.
 */
static Class dfExportNodeClass;

/**
 * Replaces m_properties with a DfExportNodeProperties bound to this node, so property access
 * through m_properties sees the export variant.
 */
protected void initProperties() throws DfException
{
   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
   {
       DfTracer.traceMethodEntrance("initProperties",4,new Parameter[0],this.getClass(),this,"void");
   }
// The one-element array lets the finally block see what the body threw; it stays null on a normal
// return, which the exit trace takes as success.
Throwable traceDfException[] = {null};
try
{
   m_properties = new DfExportNodeProperties(this);
}
	catch (Throwable traceThrowable)
	{
		if (traceThrowable instanceof DfException)
			throw (DfException)(traceDfException[0] = (DfException)traceThrowable);
		if (traceThrowable instanceof Error)
			throw (Error)(traceDfException[0] = (Error)traceThrowable);
		// By Java's checked-exception rules the try body can throw no checked type except
		// DfException, so only unchecked exceptions reach this cast.
		throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	finally
	{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodExit("initProperties",4,this.getClass(),this,traceDfException[0]);
		}
	}
}

protected DfExportNode(IDfOperation oOper) throws DfException
{
	// Java requires super(oOper) first, so the entrance trace is recorded only after the
	// superclass constructor has finished.
	super(oOper);
   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
   {
       // The class argument is resolved lazily through dfExportNodeClass, so Class.forName runs
       // only on the first traced construction.
       DfTracer.traceMethodEntrance("<init>",68,new Parameter[] {new Parameter(oOper,"oOper","IDfOperation")},dfExportNodeClass == null ? (dfExportNodeClass = classForName("com.seldevia.operations.DfExportNode")) : dfExportNodeClass,this, null);
   }
Throwable traceDfException[] = {null};
// The try body is empty; the wrapper exists so entrance and exit traces still pair up for
// construction.
try
{

}
	catch (Throwable traceThrowable)
	{
		if (traceThrowable instanceof DfException)
			throw (DfException)(traceDfException[0] = (DfException)traceThrowable);
		if (traceThrowable instanceof Error)
			throw (Error)(traceDfException[0] = (Error)traceThrowable);
		throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	finally
	{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			// Exit uses the runtime class name rather than a fixed label, so a subclass instance
			// is reported under its own name.
			DfTracer.traceMethodExit(getClass().getName(),68,this.getClass(),this,traceDfException[0]);
		}
	}
}

	public void setContentPageNumber(int pageNumber) throws DfException
	{
	   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	   {
	       DfTracer.traceMethodEntrance("setContentPageNumber",1,new Parameter[] {new Parameter(pageNumber,"pageNumber","int")},this.getClass(),this,"void");
	   }
	Throwable traceDfException[] = {null};
	try
	{
		// The page number is stored in the operation cache keyed by this node, whereas the page
		// modifier and XML flag are keyed by the operation object.
		getOperationInternal().getOperationCache().setContentPageNumber(this, pageNumber);
	}
		catch (Throwable traceThrowable)
		{
			if (traceThrowable instanceof DfException)
				throw (DfException)(traceDfException[0] = (DfException)traceThrowable);
			if (traceThrowable instanceof Error)
				throw (Error)(traceDfException[0] = (Error)traceThrowable);
			throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setContentPageNumber",1,this.getClass(),this,traceDfException[0]);
			}
		}
	}

	public int getContentPageNumber()
	{
	   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	   {
	       DfTracer.traceMethodEntrance("getContentPageNumber",1,new Parameter[0],this.getClass(),this,"int");
	   }
	   int result = 0;
	Throwable traceDfException[] = {null};
	try
	{
		// Reads back from the same cache key setContentPageNumber writes; if the call throws,
		// result keeps 0 and that 0 is what the exit trace reports.
		result = getOperationInternal().getOperationCache().getContentPageNumber(this);
		return result;
	}
	catch (Throwable traceThrowable)
	{
			// No DfException branch: the method declares no checked exceptions, so only Error and
			// unchecked exceptions can arrive.
			if (traceThrowable instanceof Error)
				throw (Error)(traceDfException[0] = (Error)traceThrowable);
			throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	 finally
	 {
		 if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		 {
			 DfTracer.traceMethodExit("getContentPageNumber",1,this.getClass(),this,traceDfException[0],result);
		 }
	 }
	}
		public int getRecordInRegistry() throws DfException
		{
		   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		   {
		       DfTracer.traceMethodEntrance("getRecordInRegistry",1,new Parameter[0],this.getClass(),this,"int");
		   }
int result = 0;
Throwable traceDfException[] = {null};
try
{
			// The registry preference lives on the export operation itself, reached through
			// getOperation() and a cast; under any other operation type the cast throws
			// ClassCastException.
			result = ((DfExportOperation)getOperation()).getRecordInRegistryInternal(this);
			return result;
}
	catch (Throwable traceThrowable)
	{
		if (traceThrowable instanceof DfException)
			throw (DfException)(traceDfException[0] = (DfException)traceThrowable);
		if (traceThrowable instanceof Error)
			throw (Error)(traceDfException[0] = (Error)traceThrowable);
		throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	 finally
	 {
		 if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		 {
			 DfTracer.traceMethodExit("getRecordInRegistry",1,this.getClass(),this,traceDfException[0],result);
		 }
	 }
		}

		/**
		 * Hands the preference to the export operation with this node as key, mirroring
		 * getRecordInRegistry; this method passes the int on without checking its range.
		 */
		public void setRecordInRegistry(int registryRecordingPreference) throws DfException
		{
		   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		   {
		       DfTracer.traceMethodEntrance("setRecordInRegistry",1,new Parameter[] {new Parameter(registryRecordingPreference,"registryRecordingPreference","int")},this.getClass(),this,"void");
		   }
Throwable traceDfException[] = {null};
try
{
			 ((DfExportOperation)getOperation()).setRecordInRegistryInternal(this, registryRecordingPreference);

}
	catch (Throwable traceThrowable)
	{
		if (traceThrowable instanceof DfException)
			throw (DfException)(traceDfException[0] = (DfException)traceThrowable);
		if (traceThrowable instanceof Error)
			throw (Error)(traceDfException[0] = (Error)traceThrowable);
		throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	 finally
	 {
		 if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		 {
			 DfTracer.traceMethodExit("setRecordInRegistry",1,this.getClass(),this,traceDfException[0]);
		 }
	 }
		}

	public void enableDCTMAttrsInXML(boolean shouldAddDCTMAttrsInXML)
	{
	   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	   {
	       DfTracer.traceMethodEntrance("enableDCTMAttrsInXML",1,new Parameter[] {new Parameter(shouldAddDCTMAttrsInXML,"shouldAddDCTMAttrsInXML","boolean")},this.getClass(),this,"void");
	   }
	Throwable traceDfException[] = {null};
	try
	{
		// The flag is boxed to a non-null Boolean, so the cache can tell an explicit choice from
		// the unset state that isEnabledDCTMAttrsInXML sees as null.
		if (shouldAddDCTMAttrsInXML)
		{
			// Keyed by the operation object cast to DfExportOperationObject, not by the node
			// itself.
			getOperationInternal().getOperationCache().enableDCTMAttrsinXML((DfExportOperationObject)getOperationObject(),
																			Boolean.TRUE);
		}
		else
		{
			getOperationInternal().getOperationCache().enableDCTMAttrsinXML((DfExportOperationObject)getOperationObject(),
																			Boolean.FALSE);
		}
	}
		catch (Throwable traceThrowable)
		{ 
			if (traceThrowable instanceof Error)
				throw (Error)(traceDfException[0] = (Error)traceThrowable);
			throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("enableDCTMAttrsInXML",1,this.getClass(),this,traceDfException[0]);
			}
		}
	}

	public boolean isEnabledDCTMAttrsInXML()
	{
	   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	   {
	       DfTracer.traceMethodEntrance("isEnabledDCTMAttrsInXML",1,new Parameter[0],this.getClass(),this,"boolean");
	   }
		// Starts true, but that value is seen only by the exit trace when the lookup throws before
		// result is assigned.
		boolean result = true;
	Throwable traceDfException[] = {null};
	try
	{
		// The operation is cast to DfExportOperation up front because the null fallback needs its
		// operation-wide isEnabledDCTMAttrsInXML.
		DfExportOperation ope = (DfExportOperation)getOperationInternal();
		// Example: after enableDCTMAttrsInXML(false) this yields FALSE and the method returns
		// false; with nothing stored it yields null and the answer comes from ope.
		Boolean isEnabled     = ope.getOperationCache().isEnabledDCTMAttrsInXML(
																		(DfExportOperationObject)getOperationObject());
		//if the operation cache is not set then check the operation.
		if (null == isEnabled)
			result = ope.isEnabledDCTMAttrsInXML();
		else
			result = isEnabled.booleanValue();
			return result;
	}
	catch (Throwable traceThrowable)
	{ 
			if (traceThrowable instanceof Error)
				throw (Error)(traceDfException[0] = (Error)traceThrowable);
			throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
			finally
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.traceMethodExit("isEnabledDCTMAttrsInXML",1,this.getClass(),this,traceDfException[0],result);
				}
			} 

	}
	
	public void setPageModifier(String pageModifier) {
		   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		   {
		       DfTracer.traceMethodEntrance("setPageModifier",1,new Parameter[] {new Parameter(pageModifier,"pageModifier","String")},this.getClass(),this,"void");
		   }
		Throwable traceDfException[] = {null};
		try
		{
			// Stored in the operation cache against the operation object; a null modifier is
			// passed on as is, and getPageModifier reads the same key.
			getOperationInternal().getOperationCache().setPageModifier(getOperationObject(), pageModifier);
		}
			catch (Throwable traceThrowable)
			{ 
				if (traceThrowable instanceof Error)
					throw (Error)(traceDfException[0] = (Error)traceThrowable);
				throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
			}
			finally
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.traceMethodExit("setPageModifier",1,this.getClass(),this,traceDfException[0]);
				}
			}
		}

	public String getPageModifier()
	{
	   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	   {
	       DfTracer.traceMethodEntrance("getPageModifier",1,new Parameter[0],this.getClass(),this,"String");
	   }
		String result= null;
	Throwable traceDfException[] = {null};
	try
	{
		// Returns whatever the cache holds for the operation object; if the call throws, result
		// stays null and the exit trace reports that null.
		result = getOperationInternal().getOperationCache().getPageModifier(getOperationObject());
		return result;
	}
	catch (Throwable traceThrowable)
	{ 
			if (traceThrowable instanceof Error)
				throw (Error)(traceDfException[0] = (Error)traceThrowable);
			throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	finally
	{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodExit("getPageModifier",1,this.getClass(),this,traceDfException[0],result);
		}
	} 

	}

	// Loads the class passed to the constructor trace entry
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class becomes NoClassDefFoundError, an Error, so the constructor's trace
			// line needs no checked handling and its catch rethrows it unchanged.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Alias for enableDCTMAttrsInXML that records no trace of its own, so traces show only the
	 * delegated call.
	 */
	public void setIncludeDCTMAttrsInXML(boolean include) {
		enableDCTMAttrsInXML(include);
	}
}
