/*
 * Represents one object, by id, inside a delete package, optionally under a parent item, while the
 * content package item base does the actual construction and parent lookup. Each constructor and
 * getParent wraps its work in tracing. When both DfTracer switches are on, the entrance is logged
 * with named parameters. The finally block then logs the exit with any thrown error and, for
 * getParent, the result. The class used in constructor traces is resolved by name once and cached
 * in a static field.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfDeletePackage;
import com.seldevia.operations.contentpackage.IDfDeletePackageItem;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDeletePackageItem extends DfContentPackageItem
    implements IDfDeletePackageItem
{

    DfDeletePackageItem(IDfDeletePackage deletePackage, IDfId objectId)
    {
    	// Delegates with a null parent, so the three-argument constructor's entrance and exit are
    	// traced before this constructor's own entrance.
    	this(deletePackage, null, objectId);
    	Throwable thrown = null; try { if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter parameters[] = new Parameter[2]; parameters[0] = new Parameter(deletePackage, "deletePackage", "IDfDeletePackage"); parameters[1] = new Parameter(objectId, "objectId", "IDfId");
        DfTracer.traceMethodEntrance("<init>", 192, parameters, deletePackageItemClass == null ? (deletePackageItemClass = classForName("com.seldevia.operations.contentpackage.impl.DfDeletePackageItem")) : deletePackageItemClass, this, null); }
    	
    	}
		catch(Throwable t) {
			thrown = t;
	           // The try body can raise only unchecked throwables, so these casts rethrow them
	           // unchanged after recording them for the exit trace.
	           if(t instanceof Error)
	        	   throw (Error)t;
	           else
	        	   throw (RuntimeException)t;
	           }
		finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		            DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
		}
    }

    DfDeletePackageItem(IDfDeletePackage deletePackage, IDfDeletePackageItem parentItem, IDfId objectId)
    {
    	super(deletePackage, parentItem, objectId);
    	Throwable thrown = null; 
    	
    	try {
    	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		Parameter parameters[] = new Parameter[3];
    		parameters[0] = new Parameter(deletePackage, "deletePackage", "IDfDeletePackage");
    		parameters[1] = new Parameter(parentItem, "parentItem", "IDfDeletePackageItem");
    		parameters[2] = new Parameter(objectId, "objectId", "IDfId");
    		DfTracer.traceMethodEntrance("<init>", 192, parameters, 
    			deletePackageItemClass == null ? (deletePackageItemClass = classForName("com.seldevia.operations.contentpackage.impl.DfDeletePackageItem")) : deletePackageItemClass, this, null); 
    			} 
    	}
		catch(Throwable t) {
			thrown = t;
	           if(t instanceof Error)
	        	   throw (Error)t;
	           else
	        	   throw (RuntimeException)t;
	           }
		finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		            DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
		}
    }

    public IDfDeletePackageItem getParent()
    {
    	// The cast assumes the base stores a delete package item as parent; a null parent stays
    	// null. The value is kept in _retval so the finally block can trace it.
    	IDfDeletePackageItem _retval = null; Throwable _ex = null; try { if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter parameters[] = new Parameter[0]; DfTracer.traceMethodEntrance("getParent", 1, parameters, getClass(), this, "IDfDeletePackageItem"); } _retval = (IDfDeletePackageItem)super.getParentImpl(); return _retval; } catch(Throwable throwable) {
	        _ex = throwable;
	        if(throwable instanceof Error)
	        	{
	        	throw (Error)throwable;
	        	}
	        else
	        	throw (RuntimeException)throwable;	        
	        }
    	finally {
	            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodExit("getParent", 1, getClass(), this, _ex, _retval);
	        }
    }

    static Class classForName(String s)
    {
        try
        {
        try
        {
        	return Class.forName(s);
        } 
        catch(ClassNotFoundException e)
        {
          // initCause returns a plain Throwable, so the error is caught below and rethrown through
          // rethrow.
          throw new NoClassDefFoundError().initCause(e);
        }
        }
        catch(Throwable throwable)
        {
           throw rethrow(throwable);
        }
        
    }
    
	/**
	 * The unchecked cast to the erased T lets any Throwable escape without a throws clause. The
	 * method never returns; its return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
			throws T {
		throw (T)throwable;
	
	}
    
    /**
     * Null until the first traced constructor call fills it through classForName.
     */
    static Class deletePackageItemClass;
}
