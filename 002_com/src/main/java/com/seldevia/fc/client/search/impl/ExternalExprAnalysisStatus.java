/*
 * Keeps an insertion-ordered map from attribute name to an AttributeStatus, which records the
 * operation code, the value type and a status integer for that attribute. Callers first register
 * an attribute with add, which starts it at BOOLEAN_EXPRESSION. They may later change it through
 * setStatus, which looks the entry up by name and passes the new value to the nested
 * AttributeStatus. Reads go through getStatus, size and iterator; iterator walks the statuses in
 * the order their names were first added. Every method body is wrapped in the same DfTracer
 * entrance and exit tracing.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps, per attribute name, the status of the attribute as it was met
 * in an external expression (operation code, value type and status).
 */
public class ExternalExprAnalysisStatus
{
    /**
     * These are the two status values the shown code gives an AttributeStatus; setStatus accepts
     * any int without checking it against them, and only MERGE_INTO_BETWEEN triggers a side
     * effect.
     */
    public final static int BOOLEAN_EXPRESSION=0;
    public final static int MERGE_INTO_BETWEEN=1;

    /**
     * Attribute name to AttributeStatus, in insertion order.
     */
    private Map /*<String,AttributeStatus>*/ m_attributesStatus;


    /**
     * The map starts empty with an initial capacity of 5 and grows as needed, so more than five
     * attributes are fine.
     */
    public ExternalExprAnalysisStatus(){
       Throwable methodThrowable=null;
       try{
           // The guard checks the static global flag before calling isEnabled, and the parameter
           // arrays are built only when both are true, so with tracing off each method costs two
           // checks.
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){Parameter params[]=new Parameter[0];
// The entrance trace gets the class through loadClass by name, while the exit trace in the finally
// block uses getClass on the instance.
DfTracer.traceMethodEntrance("<init>",192,params,loadClass("com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus"),this,null) ;}
                  m_attributesStatus=new LinkedHashMap(5);
    }catch(Throwable t){
        // The caught throwable is kept so the finally block can pass it to the exit trace, then it
        // is rethrown after a cast to Error or RuntimeException.
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit(getClass().getName(),192,getClass(),this,methodThrowable) ;}}
 }


    public Iterator iterator(){

        Iterator returnValue=null;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("iterator",1,params,this.getClass(),this, "Iterator");}
           // Iterates the AttributeStatus values, not the names, in first-insertion order; the
           // iterator runs over the live map view, so adding a new name while iterating makes the
           // next step fail with ConcurrentModificationException, and its remove deletes the entry
           // from this object.
           returnValue=  m_attributesStatus.values().iterator();return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("iterator",1, this.getClass(),this,methodThrowable,returnValue);}}

    }

    public int size(){

        int returnValue=0;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("size",1,params,this.getClass(),this, "int");}
           // Counts distinct attribute names, so adding the same name twice counts once.
           returnValue=  m_attributesStatus.size();return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("size",1, this.getClass(),this,methodThrowable,returnValue);}}

 }


    public AttributeStatus getStatus(String attrName){
        AttributeStatus returnValue=null;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[1];
                 params[0]=new Parameter(attrName /* param -value */,"attrName"    /* param name*/,"String"
);
DfTracer.traceMethodEntrance("getStatus",1,params,this.getClass(),this, "AttributeStatus");}
           // Returns null when the name was never added; a null name is a legal key of the
           // LinkedHashMap, so it may be looked up like any other.
           returnValue=  (AttributeStatus) m_attributesStatus.get(attrName);return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getStatus",1, this.getClass(),this,methodThrowable,returnValue);}}

 }



    /**
     * Adds a status for the attribute, replacing any existing one.
     * The status starts as BOOLEAN_EXPRESSION.
     */
    public void add(String attrName,int searchOperationCode,int valueDataType){
        Throwable methodThrowable=null;
           Parameter[]  params=null;
FieldAccessors[]  fas=null;

           try{
                      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){params=new Parameter[3];
                                                 params[0]=new Parameter(attrName,"attrName","String");
                                                 params[1]=new Parameter(searchOperationCode,"searchOperationCode","int");
                                                 params[2]=new Parameter(valueDataType,"valueDataType","int");

                                                 DfTracer.traceMethodEntrance("add",1, params,getClass(),this,"void") ;
                                        }

                AttributeStatus status;

                // Re-adding a name builds a fresh AttributeStatus and drops any status or op code
                // set before; for example add("a",5,2), then setStatus("a",MERGE_INTO_BETWEEN),
                // then add("a",7,2) leaves op code 7 and status BOOLEAN_EXPRESSION.
                status=new AttributeStatus(attrName,searchOperationCode,valueDataType);
                // A put on an existing key keeps the name's original position in iteration order,
                // because this LinkedHashMap uses insertion order.
                m_attributesStatus.put(attrName,status);
                  }catch(Throwable t){
           methodThrowable =t; if ( t instanceof Error) throw (Error)t ; else throw (RuntimeException)t;
           }finally{       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("add", 1,  getClass(),this,methodThrowable) ; }}

    }

    /**
     * Sets the status of an attribute that was added before,
     * see AttributeStatus.setStatus(int).
     */
    public void setStatus(String attrName, int status){
        Throwable methodThrowable=null;
           Parameter[]  params=null;
FieldAccessors[]  fas=null;

           try{
                      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){params=new Parameter[2];
                                                 params[0]=new Parameter(attrName,"attrName","String");
                                                 params[1]=new Parameter(status,"status","int");

                                                 DfTracer.traceMethodEntrance("setStatus",1, params,getClass(),this,"void") ;
                                        }

                                // The name must have been added first; otherwise getStatus returns
                                // null and the next call throws NullPointerException, which the
                                // catch below records for the exit trace and rethrows.
                                AttributeStatus attrStatus=this.getStatus(attrName);
                // Changes the shared AttributeStatus object in place, so any reference already
                // taken from getStatus or iterator sees the new status and op code.
                attrStatus.setStatus(status);
                  }catch(Throwable t){
           methodThrowable =t; if ( t instanceof Error) throw (Error)t ; else throw (RuntimeException)t;
           }finally{       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("setStatus", 1,  getClass(),this,methodThrowable) ; }}

    }


    /**
     * Mutable record of one attribute; the name, operation code and value type are set at
     * construction, though setStatus may overwrite the op code, and the status starts at
     * BOOLEAN_EXPRESSION.
     */
    public static class AttributeStatus {

        private String m_attrName;
        private int m_opCode;
        private int m_valueType;
        private int m_status;

        public AttributeStatus(String attrName,int searchOperationCode,int valueDataType){

                        Throwable methodThrowable=null;
           Parameter[]  params=null;

           try{
                      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){params=new Parameter[3];
                                                 params[0]=new Parameter(attrName,"attrName","String");
                                                 params[1]=new Parameter(searchOperationCode,"searchOperationCode","int");
                                                 params[2]=new Parameter(valueDataType,"valueDataType","int");

                                                 DfTracer.traceMethodEntrance("<init>",65, params,loadClass("com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus$AttributeStatus"),this,null) ;
                                        }

                                m_attrName=attrName;
                m_opCode=searchOperationCode;
                m_valueType=valueDataType;
                // Every new entry starts at BOOLEAN_EXPRESSION, whatever arguments are given.
                m_status=ExternalExprAnalysisStatus.BOOLEAN_EXPRESSION;
                  }catch(Throwable t){
           methodThrowable =t; if ( t instanceof Error) throw (Error)t ; else throw (RuntimeException)t;
           }finally{       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){ com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,methodThrowable) ; }}

        }

        public String getAttrName(){

        String returnValue=null;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("getAttrName",1,params,this.getClass(),this, "String");}
           returnValue=  m_attrName;return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getAttrName",1, this.getClass(),this,methodThrowable,returnValue);}}

 }
        public int getSearchOpCode(){

        int returnValue=0;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("getSearchOpCode",1,params,this.getClass(),this, "int");}
           returnValue=  m_opCode;return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getSearchOpCode",1, this.getClass(),this,methodThrowable,returnValue);}}

 }
        public int getValueType(){

        int returnValue=0;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("getValueType",1,params,this.getClass(),this, "int");}
           returnValue=  m_valueType;return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getValueType",1, this.getClass(),this,methodThrowable,returnValue);}}

 }

        /**
         * Sets the status. MERGE_INTO_BETWEEN also resets the
         * operation code to 13.
         */
        public void setStatus(int status){
        Throwable methodThrowable=null;
           Parameter[]  params=null;
FieldAccessors[]  fas=null;

           try{
                      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){params=new Parameter[1];
                                                 params[0]=new Parameter(status,"status","int");

                                                 DfTracer.traceMethodEntrance("setStatus",1, params,getClass(),this,"void") ;
                                        }

                                // The status is stored without validation, so any int is kept as
                                // it is.
                                m_status=status;
                // The op code overwrite is one-way: once MERGE_INTO_BETWEEN sets it to 13, setting
                // BOOLEAN_EXPRESSION again leaves 13, and the code passed to the constructor is
                // lost. For example, constructed with op code 5, then setStatus(1) and
                // setStatus(0), getSearchOpCode() returns 13.
                if (m_status==ExternalExprAnalysisStatus.MERGE_INTO_BETWEEN){
                    m_opCode=13;
                }
                  }catch(Throwable t){
           methodThrowable =t; if ( t instanceof Error) throw (Error)t ; else throw (RuntimeException)t;
           }finally{       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){ com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setStatus",1,getClass(),this,methodThrowable) ; }}

        }

        public int getStatus(){

        int returnValue=0;
        Throwable methodThrowable=null;
        FieldAccessors fas[]=null;
        try	   {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("getStatus",1,params,this.getClass(),this, "int");}
           returnValue=  m_status;return returnValue;
    }catch(Throwable t){
        methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
    finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getStatus",1, this.getClass(),this,methodThrowable,returnValue);}}

 }
    }


   /**
    * Resolves a class by name for the constructors' entrance traces; a ClassNotFoundException
    * becomes an unchecked NoClassDefFoundError that carries the original exception as its cause.
    */
   static Class loadClass(String name)
    {
        try{
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }

    }
}
