/*
 * Keeps the move-specific properties of one object in a move operation, in a DfMoveOpObjProps that
 * the constructor creates after the parent constructor has run. The linked flag is read and
 * written through that properties object, and getOpProperties hands out the same instance, so
 * changes made through either path are seen by both. Every method records entry and exit with
 * DfTracer, but only when both the global switch and the tracer's own switch are on. Any Throwable
 * is stored for the exit trace and rethrown unchanged.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.IOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfMoveOperationObject extends DfOperationObject {

    // PUBLIC METHODS

    public com.seldevia.operations.DfOpObjProps getOpProperties() {
        
            DfMoveOpObjProps properties = null;
            Throwable thrown = null;
            try {
                // Both flags must be true for tracing, so with the global switch off, isEnabled is
                // never called.
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0], getClass(), this, "DfOpObjProps"); 
                }
         
                // Returns the live instance, not a copy.
                properties = m_properties;

                return properties;
            }
            catch (Throwable t) {
                thrown = t;
                // The body throws no checked exception, so anything that is not an Error can only
                // be unchecked, and this cast holds.
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, thrown, properties); 
                }

            }
    }

    public boolean isLinked() {
        // If the body throws before the assignment, the exit trace reports the initial true and
        // not a real flag value.
        boolean ret_val = true;
        Throwable thrown = null;
       
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("isLinked", 1, new Parameter[0], getClass(), this, "boolean"); 
                }
         
                // The property object keeps the flag, and this class holds no copy of its own.
                ret_val = m_properties.isLinked();

                return ret_val;
            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("isLinked", 1, getClass(), this, thrown, ret_val); 
                }

            }
    }

    public void setIsLinked(boolean linkedFlag) {
        Throwable thrown = null;
        
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("setIsLinked", 1, new Parameter[] { new Parameter(linkedFlag, "linkedFlag", "boolean") }, getClass(), this, "void"); 
                }

                m_properties.setIsLinked(linkedFlag);

            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("setIsLinked", 1, getClass(), this, thrown); 
                }

            }
    }

    // CONSTRUCTORS

    public DfMoveOperationObject(IOperation opparent)
        throws DfException {
            // The parent constructor runs before tracing starts, so it is never wrapped by this
            // constructor's entrance and exit traces.
            super(opparent);
            Throwable thrown = null;
        
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    // The class object is looked up by name the first time it is needed and then
                    // cached in the static field for later constructions.
                    DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(opparent, "operation", "DfOperation") },
                            dfMoveOperationObjectClass == null
                            ? (dfMoveOperationObjectClass = classForName("com.seldevia.operations.DfMoveOperationObject"))
                            : dfMoveOperationObjectClass, this, null); 
                }

                // m_properties stays null until this assignment runs.
                m_properties = new DfMoveOpObjProps();
            }
            catch (Throwable t) {
                thrown = t;
                // DfException is rethrown as itself because the constructor declares it.
                if(t instanceof DfException) throw (DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    // The exit trace uses the runtime class name, so a subclass instance reports
                    // its own name here.
                    DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown); 
                }

            }
    }

    private DfMoveOpObjProps m_properties;


	// [DFC_INSTRUMENTATION_CALLBACK_CODE]
	static Class dfMoveOperationObjectClass;

	static Class classForName(String className)
	{
		try
    	{
			return Class.forName(className);
    	} 
    	catch(ClassNotFoundException e) 
    	{
    		// The checked ClassNotFoundException becomes an unchecked error that keeps its
    		// message, so callers need no handler for it.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
	}

}
