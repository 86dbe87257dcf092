/*
 * Supplies entity actions that write each general entity to the output as a reference such as
 * "&name;" rather than its expanded content. createAction gives a new myAction on each call. The
 * caller is expected to call start when an entity begins and end with the same name when it
 * finishes. Between those calls the action suppresses the context's matcher events, and it leaves
 * names starting with "%" unwritten. Every method is wrapped in DfTracer entry and exit calls,
 * made only when both the global trace flag and DfTracer.isEnabled() are true.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Action Factory used to create objects that implement IDfEntityAction.
 * The created actions write general entities as references instead of
 * their expanded content.
 *
 */
public class DfInternalEntityActionFactory implements IDfEntityActionFactory {
    /**
     * Class of the nested action, loaded by classForName on the first traced construction and then
     * reused by later constructor trace calls.
     */
    static Class myActionClass;
    /**
     * Class of this factory, cached in the same lazy way for the constructor's trace calls.
     */
    static Class factoryClass;
    /**
     * Each call builds a fresh action, so no action state is shared between entities handled by
     * different actions.
     */
    public IDfEntityAction createAction() {
        IDfEntityAction __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    		try {
        if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
            Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
		    DfTracer.traceMethodEntrance("createAction", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEntityAction");
        }
        __TRACER_RETURN_VALUE__ = new myAction();
        return __TRACER_RETURN_VALUE__;
   	    }
        catch (Throwable __exception__) {
            // createAction declares no checked exceptions. An Error is rethrown as is, and
            // anything else is cast to RuntimeException and rethrown.
            __TRACER_EXCEPTION__ = __exception__;
            if (__TRACER_EXCEPTION__ instanceof Error) {
                throw ((Error) __TRACER_EXCEPTION__);
            }
            else {
                throw ((RuntimeException) __TRACER_EXCEPTION__);
            }
        }
   	    finally {
   	        // The finally block runs on both return and throw. It passes the caught throwable
   	        // (null on success) and the return value (null if construction failed) to the exit
   	        // trace.
   	        if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
   	            DfTracer.traceMethodExit("createAction", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    public DfInternalEntityActionFactory() {
	    if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
		    // The ternary loads the Class only when the cache is still null, then stores it for
		    // the exit call and later instances.
		    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {}, ((factoryClass != null) ? factoryClass : (factoryClass = DfInternalEntityActionFactory.classForName("com.seldevia.xml.common.DfInternalEntityActionFactory"))), this, null);
            DfTracer.traceMethodExit("<init>", 65, ((factoryClass != null) ? factoryClass : (factoryClass = DfInternalEntityActionFactory.classForName("com.seldevia.xml.common.DfInternalEntityActionFactory"))), this, null);
	    }	
        return;
    }
   /**
    * Turns a checked ClassNotFoundException into a NoClassDefFoundError that carries it as the
    * cause, so the inline calls in the constructors need no try block.
    */
   static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException __NO_CLASS__) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(__NO_CLASS__);
        }
    }
    /**
     * Writes an entity reference in place of the entity and suppresses
     * matcher events for its content.
     */
    class myAction implements IDfEntityAction {
        boolean m_internal;
        /**
         * Called when an entity begins. For a general entity it records the entity on the
         * serializer, emits the reference text directly, and turns on matcher suppression.
         */
        public void start(DfContextStack c,String name,DfContextStack.EntityDecl ent)
            throws Exception {
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    	    try {
	        if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled()))
	        {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[] {new Parameter(c, "c", "DfContextStack"),new Parameter(name, "name", "String"),new Parameter(ent, "ent", "DfContextStack.entityDecl")};
		        DfTracer.traceMethodEntrance("start", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
	        }
            
            // parameter entities are left alone
            if(!name.startsWith("%"))
            {
              // Serializer output is pushed out before the reference is written straight to
              // m_XMLWriter, so the reference follows earlier content. The characters call has
              // length 0, so it adds no text.
              c.m_serializer.characters(new char[1],0,0);
              c.m_serializer.flush();
              c.m_serializer.startEntity(name);
              // For name "amp" this writes "&amp;" to the output.
              c.m_XMLWriter.write("&"+name+";");
              // Events for the entity's expanded content stay suppressed until end turns
              // suppression off.
              c.m_matcher.startSuppress();
            }
            
            }
            catch (Throwable __exception__) {
                __TRACER_EXCEPTION__ = __exception__;
                // start declares Exception, so checked exceptions are rethrown unchanged before
                // the Error and RuntimeException cases.
                if (__TRACER_EXCEPTION__ instanceof Exception) {
                    throw ((Exception) __TRACER_EXCEPTION__);
                }
                if ((__TRACER_EXCEPTION__ instanceof Error)) {
                    throw ((Error) __TRACER_EXCEPTION__);
                }
                else {
                    throw ((RuntimeException) __TRACER_EXCEPTION__);
                }
            }
			finally {
	            if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
				    DfTracer.traceMethodExit("start", 1, getClass(), this, __TRACER_EXCEPTION__);
	            }
			}
        }
        public void end(DfContextStack c,String name){
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    	    try {
	        if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled()))
	        {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[] {new Parameter(c, "c", "DfContextStack"),new Parameter(name, "name", "String")};
		        DfTracer.traceMethodEntrance("end", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
	        }
            
            // Suppression is ended only if it is currently on, so an entity whose start did not
            // suppress does not trigger endSuppress here.
            if(c.m_matcher.m_suppress_events==true)
              c.m_matcher.endSuppress();
            // Closes the serializer's entity for this name.
            c.m_serializer.endEntity(name);
            }
            catch (Throwable __exception__) {
                __TRACER_EXCEPTION__ = __exception__;
                if (__TRACER_EXCEPTION__ instanceof Error) {
                    throw ((Error) __TRACER_EXCEPTION__);
                }
                else {
                    throw ((RuntimeException) __TRACER_EXCEPTION__);
                }
            }
			finally {
	            if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
				    DfTracer.traceMethodExit("end", 1, getClass(), this, __TRACER_EXCEPTION__);
	            }
			}
        }
       /**
        * Trace calls here use the cached myActionClass, loading it through classForName the first
        * time.
        */
       public myAction() {
	        if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
		        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {}, ((myActionClass != null) ? myActionClass : (myActionClass = DfInternalEntityActionFactory.classForName("com.seldevia.xml.common.DfInternalEntityActionFactory$myAction"))), this, null);
                DfTracer.traceMethodExit("<init>", 65, ((myActionClass != null) ? myActionClass : (myActionClass = DfInternalEntityActionFactory.classForName("com.seldevia.xml.common.DfInternalEntityActionFactory$myAction"))), this, null);
	        }	
            return;
        }
	};
}
