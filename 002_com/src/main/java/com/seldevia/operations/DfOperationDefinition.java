/*
 * Holds the definition of a named operation: an ordered list of step names, an ordered list of
 * populator names and one string of property key/value pairs. The constructor creates both lists
 * and sets the property string to empty; the append methods then add to the lists in call order,
 * and the getters hand back the stored objects themselves. Every method runs its work inside the
 * same tracing wrapper. Entry is traced only when both DfTracer.s_globalTraceEnabled and
 * DfTracer.isEnabled() are true, and the finally block traces exit with any caught throwable.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfOperationDefinition
{
    public DfOperationDefinition(String operationName)
    {
    	// Stays null on normal completion, so the exit trace can tell success from failure.
    	Throwable throwable = null;
    	try {
    		// The Class argument comes from the static cache, which the first traced construction
    		// fills through classForName; untraced constructions never touch it.
    		if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    	      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(operationName, "operationName", "String") }, dfOperationDefinitionClass == null ? (dfOperationDefinitionClass = classForName("com.seldevia.operations.DfOperationDefinition")) : dfOperationDefinitionClass, this, null);
    	        m_name = operationName;
    	        m_populatorNames = new DfList();
    	        m_stepNames = new DfList();
    	        // Starts empty rather than null, so the getter returns a non-null string until the
    	        // setter is passed null.
    	        m_propKeyValuePairsFromResource = new String();
    	  	} catch (Throwable t) {
    	  	    throwable = t;
    	  	    // Rethrows the same throwable unchanged, so tracing only records the failure and
    	  	    // never alters what the caller sees.
    	  	    throw t;
    	  	} finally {
    	  	    // Placed in finally so the exit trace runs after both a normal return and a thrown
    	  	    // failure.
    	  	    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    	  	        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
    	  	}
    }

    public String getOperationName(){
    	String result = null;
    	Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("getOperationName", 1, new Parameter[0],getClass(),this, "String");
            
            // Assigning result inside the return lets the finally block pass the returned value to
            // the exit trace; if an exception occurs first, null is passed instead.
            return result = m_name;
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("getOperationName", 1, getClass(),this,throwable, result);
        }
    }
    
    public IDfList getStepNames(){
    	IDfList list = null;
    	Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("getStepNames", 1, new Parameter[0],getClass(),this, "IDfList");
            
            // Returns the stored list itself, not a copy, so a caller that edits it changes this
            // definition's steps.
            return list = m_stepNames;
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("getStepNames", 1, getClass(),this,throwable, list);
        }
    }
    
    
    public IDfList getPopulatorNames(){
    	IDfList list = null;
    	Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("getPopulatorNames", 1, new Parameter[0],getClass(),this, "IDfList");
            
            // Same live reference as getStepNames: edits by a caller change the stored populator
            // list.
            return list = m_populatorNames;
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("getPopulatorNames", 1, getClass(),this,throwable, list);
        }
    }
    
    
    public void appendStepName(String stepName) throws DfException{
    	Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("appendStepName", 1, new Parameter[] {new Parameter(stepName, "stepName", "String")},getClass(),this, "void");
            
            // Each call adds at the end, so the order of appendStepName calls is the order of the
            // list; a DfException from append is thrown after the exit trace records it.
            m_stepNames.append(stepName);
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("appendStepName", 1, getClass(),this,throwable);
        }
    }
    
    public void appendPopulatorName(String populatorName) throws DfException {
    	Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("appendPopulatorName", 1, new Parameter[] {new Parameter(populatorName, "populatorName", "String")},getClass(),this, "void");
            
            // Follows the same end-of-list order as appendStepName, and failures are reported the
            // same way.
            m_populatorNames.append(populatorName);
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("appendPopulatorName", 1, getClass(),this,throwable);
        }
    }
    
    public void setPropertyKeyValuePairsFromResource(String keyValPairs){
    	Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("setPropertyKeyValuePairsFromResource", 1, new Parameter[] {new Parameter(keyValPairs, "keyValPairs", "String")},getClass(),this, "void");
            
            // Replaces the whole string rather than merging into it; null is stored as given.
            m_propKeyValuePairsFromResource = keyValPairs;
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("setPropertyKeyValuePairsFromResource", 1, getClass(),this,throwable);
        }
    }
    
    public String getPropertyKeyValuePairsFromResource(){
        String result = null;
        Throwable throwable = null;
        try{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodEntrance("getPropertyKeyValuePairsFromResource", 1, new Parameter[0],getClass(),this, "String");
            
            return result = m_propKeyValuePairsFromResource;
        }catch(Throwable t){
            throwable = t;
            throw t;
        }finally{
            if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) 
            	DfTracer.traceMethodExit("getPropertyKeyValuePairsFromResource", 1, getClass(),this,throwable, result);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * constructor's inline lookup needs no throws clause.
     */
    static Class classForName(String className){
    	try{
    		return Class.forName(className);
        }catch(ClassNotFoundException e){
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }
    protected String m_name;
    protected IDfList m_populatorNames;
    protected IDfList m_stepNames;
    protected String m_propKeyValuePairsFromResource;
    /**
     * Null until the first traced constructor call stores the looked-up Class, and it is reused
     * after that.
     */
    static Class dfOperationDefinitionClass;
}
