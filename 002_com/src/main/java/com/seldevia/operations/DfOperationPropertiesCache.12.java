package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Holds per-operation-object transformation and XML flags. Each flag has a default plus a lazily
 * created Hashtable of per-object values keyed by DfOperationObject.
 */
public class DfOperationPropertiesCache extends DfObject
{
	private Hashtable m_fExecImpAfterTransTable;
	private Hashtable m_styleSheetObjIdForTransformationTable;
	private boolean m_fNodeIsXmlDef;
	private Hashtable m_fNodeIsXmlTable;
    private boolean m_fChildLinkXmlDef;
    private Hashtable m_fChildLinkXmlTable;

    protected void setStyleSheetObjIdForTransformation( DfOperationObject oObject, IDfId styleSheetObjIdForTransformation )
    {
    	Throwable thr = null;
    	try
    	{
    		// The parameter array is built only when both the global flag and the tracer are
    		// enabled, so untraced calls allocate nothing.
    		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
    		{
    			Parameter[] paramArray = 
    			{
    				new Parameter(oObject, "oObject", "DfOperationObject" ),
    				new Parameter(styleSheetObjIdForTransformation, "styleSheetObjId", "IDfId" ),
    			};
    			DfTracer.traceMethodEntrance( "setStyleSheetObjIdForTransformation", 4, paramArray, this.getClass(), this, "void" );
    		}

    		// A null object sets the default instead of a per-object entry.
    		if ( oObject == null )
    		{
    			setStyleSheetObjIdForTransformation( styleSheetObjIdForTransformation );
    			return;
    		}

    		// The first stylesheet id stored, for any object, becomes the shared default. Later
    		// calls record only per-object differences from it.
    		if ( getStyleSheetObjIdForTransformation() == null )		// null if nothing has been set in this object
    		{
    			setStyleSheetObjIdForTransformation( styleSheetObjIdForTransformation );
    			return;
    		}

    		if ( m_styleSheetObjIdForTransformationTable == null )
    			m_styleSheetObjIdForTransformationTable = new Hashtable<DfOperationObject, IDfId>(101);    		

    		// An override is kept only when it differs from the default. Setting a value equal to
    		// the default drops the entry, so the object falls back to the default.
    		if ( !(styleSheetObjIdForTransformation.equals( getStyleSheetObjIdForTransformation() ) ) )
    		{
    			m_styleSheetObjIdForTransformationTable.put( oObject, styleSheetObjIdForTransformation );
    		}
    		else
    		{
    			m_styleSheetObjIdForTransformationTable.remove( oObject );
    		}								
    		return;
    	}
    	catch (Throwable infThrowable)
    	{
    		// The method declares no checked exceptions, so a caught Throwable is an Error or a
    		// RuntimeException and the cast is valid. It is recorded in thr first so the finally
    		// block can report it in the exit trace.
    		thr = infThrowable;
    		if (infThrowable instanceof Error)
    			throw (Error)infThrowable;
    		else
    			throw (RuntimeException)infThrowable;
    	}
    	finally
    	{
    		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
    		{
    			DfTracer.traceMethodExit( "setStyleSheetObjIdForTransformation", 4, this.getClass(), this, thr );
    		}
    	}
    }
    
	/**
	 * There is no default here. Null comes back for a null object, before the first set, or for an
	 * object never set, so callers must handle the missing case.
	 */
	protected Boolean getExecImportAfterTransform( DfOperationObject oObject )		// Return null if no value is cached for this object
	{
		Boolean fExecImpAfterTrans = null;
		Throwable thr = null;

		try
		{
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				Parameter[] paramArray = 
				{
					new Parameter(oObject, "oObject", "DfOperationObject" ),
				};
				DfTracer.traceMethodEntrance( "getExecImportAfterTransform", 4, paramArray, this.getClass(), this, "Boolean" );
			}

			if ( oObject == null )
				return fExecImpAfterTrans;		
			
			if ( m_fExecImpAfterTransTable == null )			
				return fExecImpAfterTrans;

			fExecImpAfterTrans = (Boolean) m_fExecImpAfterTransTable.get( oObject );		// get the value in the cache			 
			 
			return fExecImpAfterTrans;
		}
		catch (Throwable infThrowable)
		{
			thr = infThrowable;
			if (infThrowable instanceof Error)
				throw (Error)infThrowable;
			else
				throw (RuntimeException)infThrowable;
		}
		finally
		{
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				DfTracer.traceMethodExit( "getExecImportAfterTransform", 4, this.getClass(), this, thr, fExecImpAfterTrans );
			}
		}
	}
	
	/**
	 * Unlike the node and stylesheet setters, every value is stored, with no default comparison.
	 * Hashtable rejects null keys and values with NullPointerException, so oObject and
	 * fExecImpAfterTrans must be non-null. The exception is rethrown after the exit trace.
	 */
	protected void setExecImportAfterTransform( DfOperationObject oObject, Boolean fExecImpAfterTrans )
	{
		Throwable thr = null;
		try
		{		
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				Parameter[] paramArray = 
				{
					new Parameter(oObject, "oObject", "DfOperationObject" ),
					new Parameter(fExecImpAfterTrans, "fExecImpAfterTrans", "Boolean" )
				};
				DfTracer.traceMethodEntrance( "setExecImportAfterTransform", 4, paramArray, this.getClass(), this, "void" );
			}

			if  ( m_fExecImpAfterTransTable == null )
				m_fExecImpAfterTransTable = new Hashtable<DfOperationObject, Boolean>(101);
			
			 m_fExecImpAfterTransTable.put( oObject, fExecImpAfterTrans);
			 
			return;
		}
		catch (Throwable infThrowable)
		{
			thr = infThrowable;
			if (infThrowable instanceof Error)
				throw (Error)infThrowable;
			else
				throw (RuntimeException)infThrowable;
		}
		finally
		{
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				DfTracer.traceMethodExit( "setExecImportAfterTransform", 4, this.getClass(), this, thr );
			}
		}
	}
	
   /**
    * The default is false until setNodeIsXml(boolean) is called, because boolean fields start
    * false. The local starts true, so the exit trace reports true if reading the field fails.
    */
   protected boolean isNodeXml() 
   {
       boolean fNodeIsXml = true;
       Throwable thr = null;
       try
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
               DfTracer.traceMethodEntrance( "isNodeXml", 4, new Parameter[] {}, getClass(), this, "boolean" );
           }
           fNodeIsXml = m_fNodeIsXmlDef;
           return fNodeIsXml;
       }
       catch (Throwable infThrowable)
       {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   DfTracer.traceMethodExit( "isNodeXml", 4, this.getClass(), this, thr, fNodeIsXml );
           }
       }
   }	
 	
   /**
    * Falls back to the default when the object is null, when no per-object value was ever stored,
    * or when this object has no entry.
    */
   protected boolean isNodeXml(DfOperationObject oObject)
   {
   	boolean fNodeIsXml = true;
   	Throwable thr = null;

   	try
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			Parameter[] paramArray = 
   			{
   				new Parameter(oObject, "oObject", "DfOperationObject" )
   			};
   			DfTracer.traceMethodEntrance( "isNodeXml", 4, paramArray, this.getClass(), this, "boolean" );
   		}

   		if( oObject == null )
   		{
   			fNodeIsXml = isNodeXml();
   			return fNodeIsXml;		
   		}

   		if ( m_fNodeIsXmlTable == null )
   		{
   			fNodeIsXml = isNodeXml();		// not in the cache return the default value				
   			return fNodeIsXml;
   		}

   		// A missing entry means the object matches the default, because the setter removes entries
   		// equal to the default.
   		Boolean nodeIsXml = (Boolean) m_fNodeIsXmlTable.get( oObject );	
   		if ( nodeIsXml == null )
   		{
   			fNodeIsXml = isNodeXml();		// no entry for this key, return the default value	
   			return fNodeIsXml;
   		}
   		else
   			fNodeIsXml = nodeIsXml;		// get the value in the cache			 
   		return fNodeIsXml;
   	}
   	catch (Throwable infThrowable)
   	{
   		thr = infThrowable;
   		if (infThrowable instanceof Error)
   			throw (Error)infThrowable;
   		else
   			throw (RuntimeException)infThrowable;
   	}
   	finally
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			DfTracer.traceMethodExit( "isNodeXml", 4, this.getClass(), this, thr, fNodeIsXml );
   		}
   	}
   }	
   
   /**
    * Changing the default leaves stored per-object entries untouched. Objects without an entry
    * pick up the new value.
    */
   protected void setNodeIsXml(boolean fNodeIsXml)
   {
       Throwable thr = null;
       try
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   Parameter[] paramArray = 
        	   {
        		   new Parameter(fNodeIsXml, "fNodeIsXml", "boolean" )
        	   };
        	   DfTracer.traceMethodEntrance( "setNodeIsXml", 4, paramArray, this.getClass(), this, "void" );
           }
           m_fNodeIsXmlDef = fNodeIsXml;
       }
       catch (Throwable infThrowable)
       {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   DfTracer.traceMethodExit( "setNodeIsXml", 4, this.getClass(), this, thr );
           }
       }
   }
   
   protected void setNodeIsXml(DfOperationObject oObject, boolean fNodeIsXml)
   {
    Throwable thr = null;
    try
    {
    	if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
    	{
    		Parameter[] paramArray = 
    		{
    				new Parameter(oObject, "oObject", "DfOperationObject" ),
    				new Parameter(fNodeIsXml, "fNodeIsXml", "boolean" )
    		};
    		DfTracer.traceMethodEntrance( "setNodeIsXml", 4, paramArray, this.getClass(), this, "void" );
    	}

    	// A null object updates the default rather than the table.
    	if( oObject == null )
    	{
    		setNodeIsXml(fNodeIsXml);
    		return;
    	}

    	// The table is created only when the first per-object value is set. Until then the lookup
    	// methods answer with the default.
    	if ( m_fNodeIsXmlTable == null)
    		 m_fNodeIsXmlTable = new Hashtable<DfOperationObject, Boolean>(101);
    	// Only values that differ from the current default are stored. An object without an entry
    	// follows the default even if the default changes later. Example: default false, set A
    	// true and B false; the table holds only A. After setNodeIsXml(true), A and B both read
    	// true.
    	if ( fNodeIsXml != isNodeXml() )
    	{
    		m_fNodeIsXmlTable.put( oObject, fNodeIsXml );
    	}
    	else
    	{
    		m_fNodeIsXmlTable.remove( oObject );
    	}								
		 
        return;
    }
    catch (Throwable infThrowable)
    {
        thr = infThrowable;
        if (infThrowable instanceof Error)
            throw (Error)infThrowable;
        else
            throw (RuntimeException)infThrowable;
    }
    finally
    {
        if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
        {
        	DfTracer.traceMethodExit( "setNodeIsXml", 4, this.getClass(), this, thr );
        }
    }
}	    
   
   /**
    * The default is false until setChildLinkXml is called, because boolean fields start false.
    */
   protected boolean isChildLinkXml() 
   {

       boolean fChildLinkXml = true;
       Throwable thr = null;
       try
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
               DfTracer.traceMethodEntrance( "isChildLinkXml", 4, new Parameter[] {}, getClass(), this, "boolean" );
           }
           fChildLinkXml = m_fChildLinkXmlDef;
           return fChildLinkXml;
       }
       catch (Throwable infThrowable)
       {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   DfTracer.traceMethodExit( "isChildLinkXml", 4, this.getClass(), this, thr, fChildLinkXml );
           }
       }
    }	
  	
    /**
     * Same lookup order as isNodeXml(DfOperationObject): null object, no table, or no entry all
     * give the default.
     */
    protected boolean isChildLinkXml(DfOperationObject oObject)
   {
    boolean fChildLinkXml = true;
    Throwable thr = null;

   	try
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			Parameter[] paramArray = 
   			{
   				new Parameter(oObject, "oObject", "DfOperationObject" )
   			};
   			DfTracer.traceMethodEntrance( "isChildLinkXml", 4, paramArray, this.getClass(), this, "boolean" );
   		}

   		if( oObject == null )
   		{
   			fChildLinkXml = isChildLinkXml();
   			return fChildLinkXml;		
   		}

   		if ( m_fChildLinkXmlTable == null )
   		{
   			fChildLinkXml = isChildLinkXml();		// not in the cache return the default value				
   			return fChildLinkXml;
   		}

   		Boolean childLinkXml = (Boolean) m_fChildLinkXmlTable.get( oObject );	
   		if ( childLinkXml == null )
   		{
   			fChildLinkXml = isChildLinkXml();		// no entry for this key, return the default value	
   			return fChildLinkXml;
   		}
   		else
   			fChildLinkXml = childLinkXml;		// get the value in the cache			 
   		return fChildLinkXml;
   	}
   	catch (Throwable infThrowable)
   	{
   		thr = infThrowable;
   		if (infThrowable instanceof Error)
   			throw (Error)infThrowable;
   		else
   			throw (RuntimeException)infThrowable;
   	}
   	finally
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			DfTracer.traceMethodExit( "isChildLinkXml", 4, this.getClass(), this, thr, fChildLinkXml );
   		}
   	}
   }
/**
    * Indicate that the link is in XML fragment.
    */
   protected void setChildLinkXml(boolean fChildLinkXml) 
   {
       Throwable thr = null;
       try
       {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
               Parameter params[] = new Parameter[1];
               params[0] = new Parameter(fChildLinkXml, "fChildLinkXml", "boolean");
			DfTracer.traceMethodEntrance("setChildLinkXml", 4, params, getClass(), this, "void");
           }
           m_fChildLinkXmlDef = fChildLinkXml;
           return;
       }
       catch (Throwable infThrowable) {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("setChildLinkXml", 4, getClass(), this, thr);
       }
   }
}
