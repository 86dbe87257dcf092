/*
 * Answers search-form questions about one repository type, such as its name, labels, attributes,
 * search operations, default values and value assistance, by forwarding each call to a
 * DfCachedTypeAssistant and adding the session manager wherever the delegate takes one. The
 * constructor and every method from getTypeName through getValueLabel wrap their single delegate
 * call in DfTracer entry and exit tracing; the later helpers call the delegate directly. There are
 * two value-assistance paths: one passes no dependency values, and the other walks a query's
 * expression tree to find, for each attribute the target depends on, the value the query compares
 * it equal to. The only instance state is the delegate and session manager, set in the constructor
 * and never reassigned.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfSearchTypeAssistant;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Thin adapter over a cached type assistant: it holds no type data of its own, so every answer
 * comes from the delegate at the moment of the call.
 */
public class DfSearchTypeAssistant
        implements IDfSearchTypeAssistant
{

    /**
     * Both arguments are stored as given, without null checks; a null typeAssistant surfaces only
     * later, as a NullPointerException from the first forwarding method.
     */
    public DfSearchTypeAssistant(DfCachedTypeAssistant typeAssistant, IDfSessionManager sessionMgr)
    {
        // Stays null unless the body throws; the finally block hands it to the exit trace so a
        // failed construction is recorded with its cause.
        Throwable _tracer_exception = null;
        try{
            // Both the global flag and isEnabled must be true, so tracing costs one field read
            // when it is switched off globally.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(typeAssistant, "typeAssistant", "DfCachedTypeAssistant");
                aparameter[1] = new Parameter(sessionMgr, "sessionMgr", "IDfSessionManager");
                // The class object is resolved through classForName only on the first traced
                // construction and kept in s_thisClass for later ones.
                DfTracer.traceMethodEntrance("<init>", 65, aparameter, s_thisClass == null ? (s_thisClass = classForName("com.seldevia.fc.client.search.impl.DfSearchTypeAssistant")) : s_thisClass, this, null);
            }
            // Assigned inside the try so that any failure here still reaches the exit trace in the
            // finally block.
            m_typeAssistant = typeAssistant;
            m_sessionMgr = sessionMgr;
        }catch(Throwable _tracer_exp){
            _tracer_exception = _tracer_exp;
            // The constructor declares no checked exceptions, so whatever reaches here is an Error
            // or an unchecked exception; rethrowing with its own type means callers see exactly
            // what they would see without tracing.
            if(_tracer_exp instanceof Error)
                throw (Error)_tracer_exp;
            else
                throw (RuntimeException)_tracer_exp;
        } finally{
            // The enabled check is repeated at exit, so if tracing is switched on or off during
            // the call, an exit can be logged without its entry, or the other way round.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _tracer_exception);
        }
    }

    /**
     * Answered by the delegate without the session manager, unlike the label and type lookups
     * below that need it.
     */
    public String getTypeName()
    {
    	String result = null;
    	// Every traced method follows this pattern: result keeps its initial value if the delegate
    	// throws, and the exit trace then reports that initial value along with the exception.
    	Throwable _tracer_exception = null;
        Parameter aparameter[];
        FieldAccessors afs[] = null;
        
        try{
        	// No arguments to record, so an empty parameter array is traced; the last argument
        	// names the return type for the trace output.
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	{
        		aparameter = new Parameter[0];
        		DfTracer.traceMethodEntrance("getTypeName", 1, aparameter, getClass(), this, "String");
        	}
        	result = m_typeAssistant.getTypeName();
        	return result;
        }catch(Throwable _tracer_exp){
        	_tracer_exception = _tracer_exp;
        	if(_tracer_exp instanceof Error)
        		throw (Error)_tracer_exp;
        	else
        		throw (RuntimeException)_tracer_exp;
        } finally{
        	 // Runs on both normal return and exception, so each traced entry is paired with an
        	 // exit while tracing stays enabled.
        	 if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        		 DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, _tracer_exception, result);
         }
    }

    /**
     * Needs the session manager, so the delegate may consult the repository; any DfException it
     * raises passes through unchanged.
     */
    public String getTypeLabel()
        throws DfException
    {
    	String result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[0];
    			DfTracer.traceMethodEntrance("getTypeLabel", 1, aparameter, getClass(), this, "String");
    		}
    		result = m_typeAssistant.getTypeLabel(m_sessionMgr);
    		return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		// DfException is checked first because it is neither an Error nor a RuntimeException;
    		// without this branch the cast below would fail with a ClassCastException and hide the
    		// real error.
    		if(_tracer_exp instanceof DfException)
    			throw (DfException)_tracer_exp;
    		if(_tracer_exp instanceof Error)
    			throw (Error)_tracer_exp;
    		else
    			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getTypeLabel", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * Returns the type object the delegate resolves through the session manager; a DfException
     * from that lookup is rethrown unchanged.
     */
    public IDfType getType()
        throws DfException
    {
    	IDfType result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
        FieldAccessors afs[] = null;
         try{
	        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        {
	            aparameter = new Parameter[0];
	            DfTracer.traceMethodEntrance("getType", 1, aparameter, getClass(), this, "IDfType");
	        }
        	result = m_typeAssistant.getType(m_sessionMgr);
        	return result;
         }catch(Throwable _tracer_exp){
        	 _tracer_exception = _tracer_exp;
        	 if(_tracer_exp instanceof DfException)
        		 throw (DfException)_tracer_exp;
        	 if(_tracer_exp instanceof Error)
        		 throw (Error)_tracer_exp;
        		else
        			throw (RuntimeException)_tracer_exp;
        	}finally{
        		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        			DfTracer.traceMethodExit("getType", 1, getClass(), this, _tracer_exception, result);
            }
    }

    /**
     * Forwarded without the session manager, yet still declared to throw DfException, which the
     * catch block rethrows as is.
     */
    public String getSuperName()
        throws DfException
    {
       String result = null;
       Throwable _tracer_exception = null;
       Parameter aparameter[];
       FieldAccessors afs[] = null;
       try{
    	   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
   	        {
   	            aparameter = new Parameter[0];
   	            DfTracer.traceMethodEntrance("getSuperName", 1, aparameter, getClass(), this, "String");
   	        }
       	    result = m_typeAssistant.getSuperName();
       	    return result;
	      }catch(Throwable _tracer_exp){
	    	 _tracer_exception = _tracer_exp;
	    	 if(_tracer_exp instanceof DfException)
	       		 throw (DfException)_tracer_exp;
	       	 if(_tracer_exp instanceof Error)
	       		 throw (Error)_tracer_exp;
	       	 else
	       			throw (RuntimeException)_tracer_exp;
	       	 }finally{
	       		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	       			DfTracer.traceMethodExit("getSuperName", 1, getClass(), this, _tracer_exception, result);
	           }
    }

    /**
     * Answered by the delegate without the session manager.
     */
    public boolean isFulltextCompliant()
    {
        // Starts as true, so if the delegate throws, the exit trace reports true together with the
        // exception even though no value was returned.
        boolean result = true;
        Throwable _tracer_exception = null;
		FieldAccessors afs[] = null;
		Parameter aparameter[];
		try{
		 if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		 {
		 aparameter = new Parameter[0];
		 DfTracer.traceMethodEntrance("isFulltextCompliant", 1, aparameter, getClass(), this, "boolean");
		 }
		 result = m_typeAssistant.isFulltextCompliant();
		return result;
		}catch(Throwable _tracer_exp){
			_tracer_exception = _tracer_exp;
			if(_tracer_exp instanceof Error)
				throw (Error)_tracer_exp;
			else
				throw (RuntimeException)_tracer_exp;
		} finally{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isFulltextCompliant", 1, getClass(), this, _tracer_exception, result);
		}
    }

    /**
     * Changes the flag on the wrapped assistant itself, so the new value is seen by any other
     * holder of that same DfCachedTypeAssistant object.
     */
    public void setFulltextCompliant(boolean isFulltextCompliant)
    {
        Throwable _tracer_exception = null;
		FieldAccessors afs[] = null;
		Parameter aparameter[];
		try{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				aparameter = new Parameter[1];
				// The boolean is boxed to fit the Parameter constructor so the trace can show the
				// argument.
				aparameter[0] = new Parameter(isFulltextCompliant, "isFulltextCompliant", "boolean");
				DfTracer.traceMethodEntrance("setFulltextCompliant", 1, aparameter, getClass(), this, "void");
		    }
			m_typeAssistant.setFulltextCompliant(isFulltextCompliant);
	   }catch(Throwable _tracer_exp){
		   _tracer_exception = _tracer_exp;
		   if(_tracer_exp instanceof Error)
			   throw (Error)_tracer_exp;
		   else
  			throw (RuntimeException)_tracer_exp;
	   }finally{
		   // A void method, so the exit trace takes no result argument.
		   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			   DfTracer.traceMethodExit("setFulltextCompliant", 1, getClass(), this, _tracer_exception);
	   }
    }

    /**
     * Answered by the delegate without the session manager.
     */
    public String getDefaultAttribute()
        throws DfException
    {
    	String result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[0];
    			DfTracer.traceMethodEntrance("getDefaultAttribute", 1, aparameter, getClass(), this, "String");
    		}
        	result = m_typeAssistant.getDefaultAttribute();
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
    			throw (DfException)_tracer_exp;
    		if(_tracer_exp instanceof Error)
    			throw (Error)_tracer_exp;
    		else
    			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getDefaultAttribute", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * The enumeration comes straight from the delegate, so its contents and order are those the
     * delegate produces.
     */
    public IDfEnumeration getAttributeNames()
        throws DfException
    {
    	IDfEnumeration result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[0];
    			DfTracer.traceMethodEntrance("getAttributeNames", 1, aparameter, getClass(), this, "IDfEnumeration");
    		}
        	result = m_typeAssistant.getAttributeNames(m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
    			 throw (DfException)_tracer_exp;
       	 	if(_tracer_exp instanceof Error)
       	 		 throw (Error)_tracer_exp;
       	 else
       			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getAttributeNames", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * A null result here is what hasAttribute treats as the attribute not being present.
     */
    public String getAttributeLabel(String attrName)
        throws DfException
    {
    	String result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[1];
    			aparameter[0] = new Parameter(attrName, "attrName", "String");
    			DfTracer.traceMethodEntrance("getAttributeLabel", 1, aparameter, getClass(), this, "String");
    		}
        	result = m_typeAssistant.getAttributeLabel(attrName, m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
   			 throw (DfException)_tracer_exp;
      	 	if(_tracer_exp instanceof Error)
      	 		 throw (Error)_tracer_exp;
      	 else
      			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getAttributeLabel", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * Maps onto the delegate's isAttributeRepeating; result starts as true, which is the value the
     * exit trace shows when the delegate throws.
     */
    public boolean isAttributeRepeated(String attrName)
        throws DfException
    {
    	boolean result = true;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[1];
    			aparameter[0] = new Parameter(attrName, "attrName", "String");
    			DfTracer.traceMethodEntrance("isAttributeRepeated", 1, aparameter, getClass(), this, "boolean");
    		}
        	result = m_typeAssistant.isAttributeRepeating(attrName, m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("isAttributeRepeated", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    public int getAttrDataType(String attrName)
        throws DfException
    {
    	// Zero is only the value the exit trace shows if the delegate throws; on success the
    	// delegate's type code is returned unchanged.
    	int result = 0;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[1];
    			aparameter[0] = new Parameter(attrName, "attrName", "String");
    			DfTracer.traceMethodEntrance("getAttrDataType", 1, aparameter, getClass(), this, "int");
    		}
        	result = m_typeAssistant.getAttrDataType(attrName, m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getAttrDataType", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * getDefaultValue(String) calls this first to choose the operation whose default value it then
     * looks up.
     */
    public String getDefaultSearchOp(String attrName)
        throws DfException
    {
    	String result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[1];
    			aparameter[0] = new Parameter(attrName, "attrName", "String");
    			DfTracer.traceMethodEntrance("getDefaultSearchOp", 1, aparameter, getClass(), this, "String");
    		}
        	result = m_typeAssistant.getDefaultSearchOp(attrName, m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getDefaultSearchOp", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * Lists the operations the delegate allows for the attribute; getSearchOpLabels below is a
     * separate call, so callers pairing the two rely on the delegate keeping the same order.
     */
    public IDfEnumeration getSearchOps(String attrName)
        throws DfException
    {
    	IDfEnumeration result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			aparameter = new Parameter[1];
    			aparameter[0] = new Parameter(attrName, "attrName", "String");
    			DfTracer.traceMethodEntrance("getSearchOps", 1, aparameter, getClass(), this, "IDfEnumeration");
    		}
    		result = m_typeAssistant.getSearchOps(attrName, m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getSearchOps", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * Labels for the attribute's search operations, fetched in a separate delegate call from
     * getSearchOps.
     */
    public IDfEnumeration getSearchOpLabels(String attrName)
        throws DfException
    {
        IDfEnumeration result = null;
        Throwable _tracer_exception = null;
        Parameter aparameter[];
        FieldAccessors afs[] = null;
        try{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
     		{
     			aparameter = new Parameter[1];
     			aparameter[0] = new Parameter(attrName, "attrName", "String");
     			DfTracer.traceMethodEntrance("getSearchOpLabels", 1, aparameter, getClass(), this, "IDfEnumeration");
     		}
        	result = m_typeAssistant.getSearchOpLabels(attrName, m_sessionMgr);
        	return result;
        }catch(Throwable _tracer_exp){
        	_tracer_exception = _tracer_exp;
        	if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
        }finally{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
     			DfTracer.traceMethodExit("getSearchOpLabels", 1, getClass(), this, _tracer_exception, result);
     	}
    }

    /**
     * Label for one operation on one attribute; both strings are passed through as given.
     */
    public String getSearchOpLabel(String attrName, String searchOp)
        throws DfException
    {
        String result = null;
        Throwable _tracer_exception = null;
        Parameter aparameter[];
        FieldAccessors afs[] = null;
        try{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	{
        		aparameter = new Parameter[2];
                aparameter[0] = new Parameter(attrName, "attrName", "String");
                aparameter[1] = new Parameter(searchOp, "searchOp", "String");
        		DfTracer.traceMethodEntrance("getSearchOpLabel", 1, aparameter, getClass(), this, "String");
        	}
        	result = m_typeAssistant.getSearchOpLabel(attrName, searchOp, m_sessionMgr);
        	return result;
        }catch(Throwable _tracer_exp){
        	_tracer_exception = _tracer_exp;
        	if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
        }finally{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
     			DfTracer.traceMethodExit("getSearchOpLabel", 1, getClass(), this, _tracer_exception, result);
     	}
    }

    /**
     * The value depends on both the attribute and the operation, so the same attribute can have
     * different defaults per operation.
     */
    public String getDefaultValue(String attrName, String searchOp)
        throws DfException
    {
    	String result = null;
    	Throwable _tracer_exception = null;
    	Parameter aparameter[];
    	FieldAccessors afs[] = null;
    	try{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	{
        		aparameter = new Parameter[2];
                aparameter[0] = new Parameter(attrName, "attrName", "String");
                aparameter[1] = new Parameter(searchOp, "searchOp", "String");
        		DfTracer.traceMethodEntrance("getDefaultValue", 1, aparameter, getClass(), this, "String");
        	}
        	result = m_typeAssistant.getDefaultValue(attrName, searchOp, m_sessionMgr);
        	return result;
    	}catch(Throwable _tracer_exp){
    		_tracer_exception = _tracer_exp;
    		if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
    	} finally{
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
     			DfTracer.traceMethodExit("getDefaultValue", 1, getClass(), this, _tracer_exception, result);
    	}
    }

    /**
     * Both arguments are recorded in the entry trace before the delegate is asked for the values.
     */
    public IDfEnumeration getValues(String attrName, String searchOp)
        throws DfException
    {
    	IDfEnumeration result = null;
    	Throwable _tracer_exception = null;
        Parameter aparameter[];
        FieldAccessors afs[] = null;
        try{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	{
        		aparameter = new Parameter[2];
                aparameter[0] = new Parameter(attrName, "attrName", "String");
                aparameter[1] = new Parameter(searchOp, "searchOp", "String");
        		DfTracer.traceMethodEntrance("getValues", 1, aparameter, getClass(), this, "IDfEnumeration");
        	}
        	result = m_typeAssistant.getValues(attrName, searchOp, m_sessionMgr);
        	return result;
        }catch(Throwable _tracer_exp){
        	_tracer_exception = _tracer_exp;
        	if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
        } finally{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         			DfTracer.traceMethodExit("getValues", 1, getClass(), this, _tracer_exception, result);
        }
    }

    /**
     * All three strings go to the delegate together with the session manager; the trace records
     * them in the same order.
     */
    public String getValueLabel(String attrName, String searchOp, String value)
        throws DfException
    {
        String result = null;
        Throwable _tracer_exception = null;
        Parameter aparameter[];
        FieldAccessors afs[] = null;
        try{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	{
        		aparameter = new Parameter[3];
        		 aparameter[0] = new Parameter(attrName, "attrName", "String");
                 aparameter[1] = new Parameter(searchOp, "searchOp", "String");
                 aparameter[2] = new Parameter(value, "value", "String");
                 DfTracer.traceMethodEntrance("getValueLabel", 1, aparameter, getClass(), this, "String");
        	}  
        	result = m_typeAssistant.getValueLabel(attrName, searchOp, value, m_sessionMgr);
        	return result;
        }catch(Throwable _tracer_exp){
        	_tracer_exception = _tracer_exp;
        	if(_tracer_exp instanceof DfException)
      			 throw (DfException)_tracer_exp;
         	 	if(_tracer_exp instanceof Error)
         	 		 throw (Error)_tracer_exp;
         	 else
         			throw (RuntimeException)_tracer_exp;
        } finally{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         			DfTracer.traceMethodExit("getValueLabel", 1, getClass(), this, _tracer_exception, result);
        }
    }

    /**
     * True for the searchable attributes of the type, the ones that getAttributeNames lists.
     */
    public boolean hasAttribute(String attrName)
        throws DfException
    {
        // Untraced; uses the label lookup as the membership test, so an attribute whose label
        // comes back null counts as absent, and a DfException from the lookup propagates instead
        // of giving false.
        return m_typeAssistant.getAttributeLabel(attrName, m_sessionMgr) != null;
    }

    /**
     * The default value for the default search operation of the attribute.
     */
    public String getDefaultValue(String attrName)
        throws DfException
    {
        // Two traced calls in order: the default operation is looked up first, then the default
        // value for that operation. A null operation from the first call is passed on as is.
        return getDefaultValue(attrName, getDefaultSearchOp(attrName));
    }

    /**
     * Untraced; forwarded with the session manager.
     */
    public boolean hasValueAssistance(String attrName)
        throws DfException
    {
        return m_typeAssistant.hasValueAssistance(attrName, m_sessionMgr);
    }

    /**
     * True whenever the delegate returns a properties object, even one holding no properties;
     * false only when it returns null.
     */
    public boolean hasValueAssistanceDependencies(String attrName)
        throws DfException
    {
        return m_typeAssistant.getValueAssistanceDependencies(attrName, m_sessionMgr) != null;
    }

    /**
     * The value assistance of the attribute, without values for the attributes it depends on.
     */
    public IDfValueAssistance getValueAssistance(String attrName)
        throws DfException
    {
        // Null stands for no dependency values at all, which differs from the empty DfProperties
        // the query-based overload can pass.
        return m_typeAssistant.getValueAssistance(attrName, null, m_sessionMgr);
    }

    /**
     * The value assistance of the attribute of attrExpr, where each attribute it depends on takes
     * the value that the query compares it equal to; an attribute the query does not set that way
     * is left out.
     */
    public IDfValueAssistance getValueAssistance(IDfExpression documentQuery, IDfAttrExpression attrExpr)
        throws DfException
    {
        // Only the attribute name of attrExpr is used; its operation and value play no part in
        // choosing the value assistance.
        String attrName = attrExpr.getAttrName();
        // The names of the dependency attributes are the property names of this object; its values
        // are not read here.
        IDfProperties dependencies = m_typeAssistant.getValueAssistanceDependencies(attrName, m_sessionMgr);
        IDfProperties depAttrValues = null;
        // With no dependencies, depAttrValues stays null and the delegate is called just as the
        // single-argument overload calls it.
        if (dependencies != null)
        {
            // Created even if the query sets none of the dependencies, so the delegate then gets
            // an empty object rather than null.
            depAttrValues = new DfProperties();
            IDfList depAttrNames = dependencies.getProperties();
            // Each dependency is searched separately in the whole query. Example: dependencies a
            // and b, and a query holding a = "x" and b > "y"; only a matches with the equal
            // operator, so the result is {a: "x"} and b is left out.
            for (int i = 0; i < depAttrNames.getCount(); i++)
            {
                String depAttrName = depAttrNames.getString(i);
                // The first equal comparison found wins; a later comparison of the same attribute
                // in the query is ignored.
                String value = findEqualValue(documentQuery, depAttrName);
                // A dependency with no equal comparison is left out instead of being stored with a
                // null value.
                if (value != null)
                    depAttrValues.putString(depAttrName, value);
            }
        }
        // The delegate receives the collected values; how it treats a dependency missing from them
        // is up to the delegate.
        return m_typeAssistant.getValueAssistance(attrName, depAttrValues, m_sessionMgr);
    }

    /**
     * The value of the first expression of the tree that compares the attribute equal to a value.
     */
    private static String findEqualValue(IDfExpression expression, String attrName)
    {
        // Depth-first search: a set is searched child by child in its enumeration order, and a
        // nested set is searched fully before its next sibling is tried.
        if (expression instanceof IDfExpressionSet)
        {
            // The enumeration is consumed as it is read, so each call asks the set for a fresh
            // one.
            for (IDfEnumeration children = ((IDfExpressionSet) expression).getExpressions(); children.hasMoreElements();)
            {
                // Example: for the set {status = "draft", {owner = "x"}} and attrName "owner", the
                // first child differs in attribute and gives null, then the nested set yields "x".
                String value = findEqualValue((IDfExpression) children.nextElement(), attrName);
                // Stops at the first hit, so no later match can replace it.
                if (value != null)
                    return value;
            }
        }
        else if (expression instanceof IDfSimpleAttrExpression)
        {
            // Any expression that is neither a set nor a simple attribute expression falls through
            // and gives null.
            IDfSimpleAttrExpression simpleExpr = (IDfSimpleAttrExpression) expression;
            // Both conditions must hold: an expression on the same attribute with any other
            // operation is skipped, and attrName.equals returns false for an expression whose
            // attribute name is null.
            if (simpleExpr.getSearchOperationCode() == IDfSimpleAttrExpression.SEARCH_OP_EQUAL
                && attrName.equals(simpleExpr.getAttrName()))
                return simpleExpr.getValue();
        }
        // Reached when there is no match anywhere below this expression; a null value held by a
        // matching expression also comes back as null, which the caller treats the same as no
        // match.
        return null;
    }

    /**
     * Answers every type question; set once in the constructor.
     */
    private DfCachedTypeAssistant m_typeAssistant;
    /**
     * Passed to each delegate call that needs repository access; the delegate methods called
     * without it do not receive it.
     */
    private IDfSessionManager m_sessionMgr;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so it can be called inside
	 * the constructor's trace expression, which cannot throw a checked exception.
	 */
	static Class classForName(String classname)
	  {
	    try
	    {
	      return Class.forName(classname);
	    }
	    catch(ClassNotFoundException classnotfoundexception)
	    {
	      // NoClassDefFoundError has no constructor that takes a cause, so initCause attaches the
	      // original exception and the cast restores the error type for the throw.
	      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
	    }
	  }

	  // Lazily resolved class object passed to the constructor's trace entry.
	  static Class s_thisClass;
}
