/*
 * Represents one token of a parsed search term: a word or phrase that carries text, or an AND/OR
 * operator that carries none. create(int) returns one of two shared operator instances, and
 * create(int, String) builds a new word or phrase token each time. Every method wraps its body in
 * the same tracing pattern. When both tracing flags are on, it reports entry with its arguments,
 * and its finally block reports exit with the result or the thrown exception. The class object
 * handed to the tracer is loaded on first use and cached in tokenClass.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class TermToken
{

    public static final int TYPE_WORD = 1;
    public static final int TYPE_PHRASE = 2;
    public static final int TYPE_AND = 3;
    public static final int TYPE_OR = 4;
    /**
     * Shared operator instances with null text; create(int) returns these, so two AND tokens from
     * it are the same object.
     */
    private static final TermToken TERM_TOKEN_AND = new TermToken(TYPE_AND, null);
    private static final TermToken TERM_TOKEN_OR = new TermToken(TYPE_OR, null);
    /**
     * Holds one of the four TYPE constants.
     */
    private int m_type;
    /**
     * Word or phrase text; null for operator tokens.
     */
    private String m_string;
	/**
	 * Filled by loadClass on the first traced static call and reused afterwards; it stays null
	 * while tracing is off.
	 */
	static Class tokenClass;

    public static TermToken create(int type)
    {
    	TermToken returnValue=null;
        Throwable exception=null;
        FieldAccessors[] fieldAccessors=null;
        // The catch keeps the throwable so the finally block can pass it to traceMethodExit, then
        // rethrows it unchanged.
        try {
        // Both flags must be true, and the parameter array is only built then, so untraced calls
        // cost just the two checks.
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
        {
        	Parameter[] parameters = new Parameter[1];
        parameters[0]=new Parameter(type,"type","int");DfTracer.traceMethodEntrance
        ("create",9,parameters,tokenClass==null?tokenClass=loadClass("com.seldevia.fc.client.search.impl.TermToken"):tokenClass,null,"TermToken");
        }
                
        // This check only runs when assertions are enabled. Without it, any type other than
        // TYPE_AND selects the OR singleton, so create(1) returns TERM_TOKEN_OR.
        assert type == TYPE_AND || type == TYPE_OR : "type=" + type;
        return returnValue=type != TYPE_AND ? TERM_TOKEN_OR : TERM_TOKEN_AND;
        } catch (Throwable throwable) { exception = throwable; if (throwable instanceof Error) throw (Error) throwable; throw (RuntimeException) throwable; }
        finally { if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodExit("create",9,tokenClass==null?tokenClass=loadClass("com.seldevia.fc.client.search.impl.TermToken"):tokenClass,null,exception,returnValue);}}
    }

    public static TermToken create(int type, String string)
    {
    	TermToken returnValue=null;
        Throwable exception=null;
        FieldAccessors[] fieldAccessors=null;
        try {
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
        {
        	Parameter[] parameters = new Parameter[2];
        parameters[0]=new Parameter(type,"type","int");
        parameters[1]=new Parameter(string,"string","String");DfTracer.traceMethodEntrance
        ("create",9,parameters,tokenClass==null?tokenClass=loadClass("com.seldevia.fc.client.search.impl.TermToken"):tokenClass,null,"TermToken");
        }
                
        // With assertions on, only word or phrase types with non-null text pass.
        assert (type == TYPE_WORD || type == TYPE_PHRASE) && string != null : "type=" + type + ", string="
                + string;
        // A new object per call, unlike the operator factory, so word tokens cannot be compared by
        // identity.
        return returnValue=new TermToken(type, string);
        } catch (Throwable throwable) { exception = throwable; if (throwable instanceof Error) throw (Error) throwable; throw (RuntimeException) throwable; }
        finally { if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodExit("create",9,tokenClass==null?tokenClass=loadClass("com.seldevia.fc.client.search.impl.TermToken"):tokenClass,null,exception,returnValue);}}
    }

    public int getType()
    {
    	int returnValue=0;
        Throwable exception=null;
        FieldAccessors[] fieldAccessors=null;
        try {
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
        {
        	Parameter[] parameters = new Parameter[0]	;DfTracer.traceMethodEntrance
        ("getType",1,parameters,getClass(),this,"int");
        }
        // Returns one of the TYPE constants, as set by the factory.
        return returnValue=m_type;
        } catch (Throwable throwable) { exception = throwable; if (throwable instanceof Error) throw (Error) throwable; throw (RuntimeException) throwable; }
        finally { if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodExit("getType",1,getClass(),this,exception,returnValue);}}
    }

    public boolean isOperator(){
    	   boolean returnValue=true;
        Throwable exception=null;
        FieldAccessors[] fieldAccessors=null;
        try {
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
        {
        	Parameter[] parameters = new Parameter[0];DfTracer.traceMethodEntrance
        ("isOperator",1,parameters,getClass(),this,"boolean");
        }
        // True for both operator singletons and false for words and phrases, whose type is 1 or 2.
        return returnValue=m_type == TYPE_AND || m_type == TYPE_OR;
        } catch (Throwable throwable) { exception = throwable; if (throwable instanceof Error) throw (Error) throwable; throw (RuntimeException) throwable; }
        finally { if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodExit("isOperator",1,getClass(),this,exception,returnValue);}}
    
    }

    public String getString()
    {
    	  String returnValue=null;
        Throwable exception=null;
        FieldAccessors[] fieldAccessors=null;
        try {
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
        {
        	Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance
        ("getString",1,parameters,getClass(),this,"String");
        }
        // Null for AND/OR tokens, so callers should check isOperator first.
        return returnValue=m_string;
        } catch (Throwable throwable) { exception = throwable; if (throwable instanceof Error) throw (Error) throwable; throw (RuntimeException) throwable; }
        finally { if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodExit("getString",1,getClass(),this,exception,returnValue);}}
    }

    /**
     * Private, so the two factories are the only way to build tokens; it does no argument checks
     * of its own and relies on the factories' assertions.
     */
    private TermToken(int type, String string)
    {
        Throwable exception=null;
        try {
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
        {
        	Parameter[] parameters = new Parameter[2];
        	parameters[0]=new Parameter(type,"type","int");
        	parameters[1]=new Parameter(string,"string","String");
   
        DfTracer.traceMethodEntrance
        ("<init>",66,parameters,tokenClass==null?tokenClass=loadClass("com.seldevia.fc.client.search.impl.TermToken"):tokenClass,this,null);
        }

        m_type = type;
        m_string = string;
        } catch (Throwable throwable) { exception = throwable; if (throwable instanceof Error) throw (Error) throwable; throw (RuntimeException) throwable; }
        finally { if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodExit(getClass().getName(),66,getClass(),this,exception);}}
    }

	/**
	 * Resolves a class by name for the tracer. A ClassNotFoundException becomes a
	 * NoClassDefFoundError with the original as its cause. The outer catch passes any throwable on
	 * through rethrow without wrapping it.
	 */
	static Class loadClass(String className)
    {
        try {
        	 try { 
        		 return Class.forName(className);
        	 }
        	 catch(ClassNotFoundException e) { 
        		 throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        	 }
        }
        catch(Throwable undeclared) { throw rethrow(undeclared); }
    }

	// Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules.
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T)e; }
}
