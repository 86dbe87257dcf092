package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;

/**
 * Typed object that hands session, query and object lookups to a replaceable helper. Every public
 * method here brackets its work with tracer entrance and exit calls.
 */
public class DfTypedObject extends DfObject implements IDfTypedObject, IDfTypedObjectInternal, Cloneable
{
    
    public final void setRepeatingValue(String attrName, int valueIndex, IDfValue value)
            throws DfException
        {
            
            Throwable throwable = null;
            FieldAccessors fas[] = null;
            try {
            	try
	            {
	            	// The static flag is tested first, so isEnabled() is not called and the
	            	// Parameter array is not built while global tracing is off.
	            	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	                	DfTracer.traceMethodEntrance("setRepeatingValue", 33, new Parameter[] {
	                    	            new Parameter(attrName, "attrName", "String"), 
	                    	            new Parameter(valueIndex, "valueIndex", "int"), 
	                    	            new Parameter(value, "value", "IDfValue")        
	                	        				}
	            				, getClass(), this, "void");
	                // Data type code 4 goes through asTime() and the time setter. Every other type
	                // is stored through its string form. A null value fails here before either
	                // setter runs.
	                if(value.getDataType() == 4)
	                    setRepeatingTime(attrName, valueIndex, value.asTime());
	                else
	                    setRepeatingString(attrName, valueIndex, value.toString());
	            }
	           
	            catch(Throwable ex)
	            {
	                throwable = ex;
	                // The casts are sound because the body can only throw DfException, an Error or
	                // an unchecked exception. Anything else could not compile.
	                if(ex instanceof DfException)
	                    throw (DfException)ex;
	                if(ex instanceof Error)
	                    throw (Error)ex;
	                else
	                    throw (RuntimeException)ex;
	            }
	
            }
            finally{
            	// This runs on both normal return and exception, so the exit trace always gets the
            	// captured throwable. The flags are read again here, so an exit can be traced
            	// without a matching entrance if tracing is toggled during the call.
            	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            		DfTracer.traceMethodExit("setRepeatingValue", 33, getClass(), this, throwable);  
            }  
        }

    public void setSession(IDfSession sess)
    {
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setSession", 1, new Parameter[] {
		        	      new Parameter(sess, "session", "IDfSession") 
		    				}
		    			, getClass(), this, "void");
	        	// A session-manager-based helper keeps its own session, so the argument is
	        	// silently ignored in that case.
	        	if(!(m_typedObjectHelper instanceof DfTypedObjHelperSessionMgrBased))
	            	m_typedObjectHelper.setSession(sess);
	        }
	        catch(Throwable ex) {
	        	 throwable = ex;
	             // No DfException branch is needed because nothing in this body declares a checked
	             // exception.
	             if(ex instanceof Error)
	                 throw (Error)ex;
	             else
	                 throw (RuntimeException)ex;
	         }
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("setSession", 1, getClass(), this, throwable);       
        }

    }

    
	public void setSessionWithNewHelper(IDfSession session)
    {
	    Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setSessionWithNewHelper", 1, new Parameter[] {
		        	      new Parameter(session, "session", "IDfSession") 
		    				}
		    			, getClass(), this, "void");
	    		// This always replaces the helper, including a session-manager-based one that
	    		// setSession would leave alone. The previous helper is dropped.
	    		m_typedObjectHelper = new DfTypedObjHelperSessionBased(this, session, true);
	        }
	        catch(Throwable ex) {
	        	 throwable = ex;
	             if(ex instanceof Error)
	                 throw (Error)ex;
	             else
	                 throw (RuntimeException)ex;
	         }  
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("setSessionWithNewHelper", 1, getClass(), this, throwable);       
        }

    }

    public void setString(String attrName, String value) throws DfException
    {    	
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	// Index 0 writes the first value, the only one for a single-valued attribute.
	    	int valueIndex = 0;
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setString", 1, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(value, "value", "String")
		    			}
		    			, getClass(), this, "void");
	    		// NO_ARGS is a shared zero-length array. It has no elements that any caller could
	    		// change.
	    		doSetString(attrName, valueIndex, value, NO_ARGS);
	        }
	    	catch(Throwable ex)
	        {
	        	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }
	    }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("setString", 1, getClass(), this, throwable);
		        
	    }
    }
    
    public final void setTime(String attrName, IDfTime value) throws DfException
    {
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setTime", 33, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(value, "value", "IDfTime")
		    			}
		    			, getClass(), this, "void");
	    		// This delegates to the overridable setString, so a subclass override of setString
	    		// also changes what this final method does.
	    		setString(attrName, convertTimeToString(value));
	        }
	    	catch(Throwable ex)
	        {
	    		throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }
	    }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("setTime", 33, getClass(), this, throwable);
		        
	    }
    }

    
	public final void setValue(String attrName, IDfValue value) throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setValue", 33, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(value, "value", "IDfValue")
		    			}
		    			, getClass(), this, "void");
	    		// This is the same type-4 split as setRepeatingValue, but it uses the single-value
	    		// setters, so it writes index 0.
	    		if(value.getDataType() == 4)
	                setTime(attrName, value.asTime());
	            else
	                setString(attrName, value.toString());
	        	
	        }
	        catch(Throwable ex) {
    	    	throwable = ex;
                if(ex instanceof DfException)
                    throw (DfException)ex;
                if(ex instanceof Error)
                    throw (Error)ex;
                else
                    throw (RuntimeException)ex;
            }	
        }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("setValue", 33, getClass(), this, throwable);
		        
	    }
    }

    public void truncate(String attrName, int index) throws DfException
    {
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("truncate", 1, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(index, "index", "int")
		    			}
		    			, getClass(), this, "void");
	    		// A non-empty attrName removes from index through the last value. For example, 5
	    		// values with index 2 gives endIndex 4 and removes indexes 2, 3 and 4. A null or
	    		// empty attrName gives endIndex equal to index, which is a single-element range.
	    		int endIndex = attrName != null && attrName.length() != 0 ? getValueCount(attrName) - 1 : index;
	        	doRemove(attrName, index, endIndex, NO_ARGS);
	        }
	    	catch(Throwable ex)
	        {
	    		throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }
	    }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("truncate", 1, getClass(), this, throwable);
		        
	    }
    }

    
	public IDfCollection executeQuery(IDfQuery query, int kind)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfCollection collection = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("executeQuery", 1, new Parameter[] {
		        			new Parameter(query, "query", "IDfQuery"),
		        			new Parameter(kind, "mode", "int")     			
		    			}
		    			, getClass(), this, "IDfCollection");
	    		// The result goes into a local before the return, so the finally block can pass it
	    		// to the exit trace. It stays null when the call throws. In the trace, kind is
	    		// labelled "mode".
	    		collection = m_typedObjectHelper.executeQuery(query, kind);
	    	    return collection;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("executeQuery", 1, getClass(), this, throwable, collection);        
        }
    }
	
	public String apiGet(String operationName, String args) throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        String ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
		        			new Parameter(operationName, "method", "String"),
		        			new Parameter(args, "arguments", "String")
		    			}
		    			, getClass(), this, "String");
	    		// The result is held in ret so the exit trace records it. The trace labels differ
	    		// from the Java parameter names.
	    		ret = m_typedObjectHelper.apiGet(operationName, args);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("apiGet", 1, getClass(), this, throwable, ret);        
        }
    }
	
	 public ByteArrayInputStream apiGetBytes(String operationName, String bufferReturnArgName, String lengthReturnArgName, int maximumLength)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        ByteArrayInputStream ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("apiGetBytes", 1, new Parameter[] {
		        			new Parameter(operationName, "commandRoot", "String"),
		        			new Parameter(bufferReturnArgName, "bufferAttribute", "String"),
		        			new Parameter(lengthReturnArgName, "lengthAttribute", "String"), 
		        			new Parameter(maximumLength, "maximumLength", "int")
		    			}
		    			, getClass(), this, "ByteArrayInputStream");
	    		// The four arguments are passed to the helper unchanged. maximumLength is not
	    		// checked here.
	    		ret = m_typedObjectHelper.apiGetBytes(operationName, bufferReturnArgName, lengthReturnArgName, maximumLength);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 public IDfTypedObject makeTypedObject(String objectSerializedId)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfTypedObject ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("makeTypedObject", 1, new Parameter[] {
		        			new Parameter(objectSerializedId, "objectIdString", "String")
		    			}
		    			, getClass(), this, "IDfTypedObject");
	    		// ret is kept for the exit trace and stays null if the helper throws.
	    		ret = m_typedObjectHelper.makeTypedObject(objectSerializedId);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("makeTypedObject", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 public IDfFolder getFolderByPath(String pathName)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfFolder ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        	DfTracer.traceMethodEntrance("getFolderByPath", 1, new Parameter[] {
		        			new Parameter(pathName, "folderPath", "String")
		    			}
		    			, getClass(), this, "IDfFolder");
	    		// The path is passed to the helper as given, and ret is kept for the exit trace.
	    		ret = m_typedObjectHelper.getFolderByPath(pathName);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        		DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 public IDfPersistentObject newObject(String typeName)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfPersistentObject ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("newObject", 1, new Parameter[] {
		        			new Parameter(typeName, "type", "String")
		    			}
		    			, getClass(), this, "IDfPersistentObject");
	    		// The created object is captured in ret so the exit trace can report it.
	    		ret = m_typedObjectHelper.newObject(typeName);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("newObject", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 public IDfPersistentObject getObject(IDfId objectId)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfPersistentObject ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] {
		        			new Parameter(objectId, "objId", "IDfId")
		    			}
		    			, getClass(), this, "IDfPersistentObject");
	    		// ret is captured for the exit trace and is left null on failure.
	    		ret = m_typedObjectHelper.getObject(objectId);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("getObject", 1, getClass(), this, throwable, ret);        
        }
    }

	/**
	 * This starts as the shared static default rather than null. The delegating methods call it
	 * without a null check, and only the setSession methods change it.
	 */
	private IDfTypedObjectHelper m_typedObjectHelper = s_nullTypedObjectHelper;	
    protected static final Object NO_ARGS[] = new Object[0];
}
