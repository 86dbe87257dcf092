/*
 * DfAttr holds a fixed description of one attribute: its position, name, repeating flag, data type
 * code and a length that is kept only for string types. Most methods wrap their body in the same
 * tracing pattern. Entry is traced only when both the global flag and DfTracer.isEnabled() are
 * true. The catch block records the throwable and rethrows it. The finally block traces the exit
 * with that throwable and the result. equals looks only at names, getAllowedLength passes the
 * stored length to DfUtil, and toString shows the type code through type2String.
 */
package com.seldevia.fc.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Implementation of attribute information class.
 * @see IDfAttr
 */
         public class DfAttr extends com.seldevia.fc.common.DfObject implements com.seldevia.fc.common.IDfAttr
{
    /**
     * Position as supplied by the creator; returned by getIndex but ignored by equals.
     */
    private int m_index;
    private String m_name;
    private boolean m_repeating;
    /**
     * Data type code, matched against the DM_ constants in type2String and in the length rule
     * below.
     */
    private int m_type;
    /**
     * Holds -1 for every non-string type, whatever length the constructor received.
     */
    private int m_length;

    public DfAttr(int index, String name, boolean repeating, int type, int length) {

    	// Stays null on normal completion, so the exit trace can tell success from failure.
    	Throwable thrown = null;
    	try{
    	// The static flag is tested first, so isEnabled() is not called while global tracing is
    	// off. On the first traced construction the class is loaded through loadClass and cached
    	// in dfAttrClass; later traces reuse it.
    	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    	DfTracer.traceMethodEntrance("<init>",65,new Parameter[] {new Parameter(index,"index","int"),new Parameter(name,"name","String"),new Parameter(repeating,"repeating","boolean"),new Parameter(type,"type","int"),new Parameter(length,"length","int")}
													,dfAttrClass==null? dfAttrClass=loadClass("com.seldevia.fc.common.DfAttr") :dfAttrClass
													,this
													,null);
    	m_index = index;
        m_name = name;
        m_repeating = repeating;
        // Example: a DM_INTEGER attribute built with length 32 stores -1, while a DM_STRING
        // attribute built with 32 keeps 32.
        m_type = type;
        // only string attributes carry a length
        m_length = (type == DM_STRING ? length : -1);
    	}
    	    	catch(Throwable t){
    	    		thrown = t;

    	    		// The same throwable object is rethrown after it is recorded, so the caller
    	    		// sees the original exception.
    	    		if(t instanceof Error)
			                throw (Error)t;
			            else
			                throw (RuntimeException)t;

    	    	}
    	    	finally{
    	    		// Runs on both normal and exceptional exit; the constructor's exit trace
    	    		// passes the class name instead of a method name and no result value.
    	    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())

    	    		DfTracer.traceMethodExit(
  							 getClass().getName(),
  							 65,
  								getClass(),
  								this,
  								thrown);

    	    	}
    }

    /**
     * True only when o is a DfAttr with an equal name; index, type, length and repeating are not
     * compared. A null o fails instanceof and gives false.
     */
    public boolean equals(Object o) {

    	    	// The initial value is overwritten in both branches, so it reaches the exit trace
    	    	// only if the body throws.
    	    	boolean ret = true;
    	    	Throwable thrown = null;

     	    	try{
     	    	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
     	    	DfTracer.traceMethodEntrance("equals",1,new Parameter[] {new Parameter(o,"o","Object")}
     													,this.getClass()
     													,this
     													,"boolean");

     	    	if (o instanceof DfAttr) {
     	    		ret = ((DfAttr)o).getName().equals(m_name);

     	    	}else {
     	    		ret = false;

     	    	}
     	    	}

	     	    	catch(Throwable t){
					thrown = t;

	     	    		if(t instanceof Error)
				                throw (Error)t;
				            else
				                throw (RuntimeException)t;

	     	    	}
	     	    	finally{

	     	    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	     	    		DfTracer.traceMethodExit("equals",
						  			1,
						  			getClass(),
						  			this,
						  			thrown,
						  			ret);

	    	    	}

	    	    	return ret;
    }

    /**
     * Returns the raw type code given to the constructor, without validation.
     */
    public int getDataType() {
    	int ret=0;
    	Throwable thrown = null;
    	try{

    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    	DfTracer.traceMethodEntrance("getDataType",1,new Parameter[] { }
    			,this.getClass()
				,this
				,"int");

    	ret=  m_type;

    	}catch(Throwable t){
    		thrown = t;

    		if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
    	}
    	finally{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    	   	DfTracer.traceMethodExit("getDataType",
               1,
               getClass(),
               this,
               thrown,
               ret);
    	}

    	return ret;

	}

    public final int getIndex() {
    	int ret = 0;
    	Throwable thrown = null;
    	try{

    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("getIndex",33,new Parameter[] { }, getClass(),this,"int");

    			ret=  m_index;

    	}catch(Throwable t){
    		thrown = t;
    		if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
    	}
    	finally{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getIndex",
			 				33,
							getClass(),
							this,
							thrown,
							ret
			 				);

    	}

    	return ret;

	}

    /**
     * Returns -1 for non-string attributes, following the constructor's rule.
     */
    public int getLength() {
    	int ret = 0;
    	Throwable thrown = null;

    	try{

    		 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		 	DfTracer.traceMethodEntrance("getLength",1,new Parameter[] { },getClass(),this,"int");
    		ret =  m_length;

    	}catch(Throwable t){
    		thrown = t;

    		if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
    	}
    	finally{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getLength",1,getClass(),this,
    		 		  thrown,
    		 		  ret);

    	}

    	return ret;

	}

    /**
     * Returns the name exactly as given, so it may be null if the constructor received null.
     */
    public final String getName() {
     	String ret = null;
     	Throwable thrown = null;

    	try{
    		 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			 DfTracer.traceMethodEntrance("getName",33,new Parameter[] { },getClass(),this,"String");
    		ret = m_name;

    	}catch(Throwable t){
    		thrown = t;

    		if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;

    	}

    	finally{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    	    	DfTracer.traceMethodExit("getName",

    	    						 33,
    	    						 getClass(),
    	    						 this,
    	    						 thrown,
    	    						 ret);

    	}

    	return ret;

	}

    public boolean isRepeating(){
    	boolean ret= true;
    	Throwable thrown = null;

    	try{

    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("isRepeating",1,new Parameter[] { },getClass(),this,"boolean");
    		ret =  m_repeating;

    	}catch(Throwable t){
    		thrown = t;

    		if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;

    	}
    	finally{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("isRepeating",1,getClass(),this,thrown,ret);

    	}

    	return ret;

	}

    /**
     * A DfAttr is described by name and position only; it has no attribute id.
     */
    public String getId() {
        return null;
    }

    /**
     * A DfAttr carries no restriction flags, so it is always qualifiable.
     */
    public boolean isQualifiable() {
        return true;
    }

    /**
     * The parameter is traced under the label "value", not "s".
     */
    public int getAllowedLength(String s) {

    	int ret = 0;
    	Throwable thrown = null;

    	try{

    		 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		 DfTracer.traceMethodEntrance("getAllowedLength",1,new Parameter[] {new Parameter(s,"value","String") },getClass(),this, "int");
    		// Calls getLength() rather than reading m_length, so that call is traced as well and a
    		// subclass override would apply. For non-string attributes DfUtil receives -1.
    		ret =  DfUtil.getMaxLengthInChars(s, getLength());
    	}catch(Throwable t){
    		thrown = t;

    		if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;

    	}

    	finally{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		DfTracer.traceMethodExit("getAllowedLength", 1, getClass(), this,
			                          thrown, ret);

    	}

    	return ret;

    }

    /**
     * Untraced. Example output: "DfAttr: name: title; repeating: false; type: DM_STRING; length:
     * 32". The index is not included.
     */
    public String toString() {
        return
            "DfAttr: "
            + "name: " + m_name + "; "
            + "repeating: " + m_repeating + "; "
            + "type: " + type2String(m_type) + "; "
            + "length: " + m_length;
    }

    /**
     * Maps known type codes to their constant names; any other value yields "Illegal Type" instead
     * of an exception.
     */
    private static String type2String(int number){
        switch(number){
            case DM_BOOLEAN :
                return "DM_BOOLEAN";
            case DM_DOUBLE :
                return "DM_DOUBLE";
            case DM_ID :
                return "DM_ID";
            case DM_INTEGER :
                return "DM_INTEGER";
            case DM_STRING :
                return "DM_STRING";
            case DM_TIME :
                return "DM_TIME";
            case DM_UNDEFINED :
                return "DM_UNDEFINED";
            default:
                return "Illegal Type";
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the constructor's catch
     * rethrows it as an Error.
     */
    static Class loadClass(String className)
    {

    		try
    		{
    	        return Class.forName(className);
    		}
    		catch(ClassNotFoundException ex)
    		{
    	        throw new NoClassDefFoundError(ex.getMessage());
    		}

    }

    /**
     * Null until the first traced construction fills it through loadClass.
     */
    static Class dfAttrClass;
}
