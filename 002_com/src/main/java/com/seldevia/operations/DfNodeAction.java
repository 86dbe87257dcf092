package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 *  Base class for all operation-specific DFC implementations of 
 *  {@link IDfNodeAction}.  Implementors of this interface or the abstract 
 *  base class should ensure that their implementation does not contain 
 *  thread-local state unless the parent {@link DfOperation} also only permits 
 *  single threaded access.
 *  <br>All DFC-provided actions  are designed with this restriction in mind.
 *  A conformant DfcOperation subclass should only have a single {@link
 *  IDfNodeAction} instance for the lifetime of the operation, unless 
 *  that instance is usable by multiple threads.
 */
public abstract class DfNodeAction extends com.seldevia.fc.common.DfObject
    implements IDfNodeAction
{

    /**
     * The property bag containing all of the values for this operation.
     */
    protected com.seldevia.fc.common.DfProperties m_properties;

    /**
     * The qualified classname used for tracing purposes.
     */
     protected String m_traceClassName;


    /**
     * Constructor for this abstract class. Creates an empty property bag
     * through the object factory.
     * 
     * @throws com.seldevia.fc.common.DfException details if an exception occurs
     */
    public DfNodeAction() 
        throws com.seldevia.fc.common.DfException
    {
        {
            Throwable thrown = null;
            
            // The property bag comes from the object factory. If the factory throws DfException,
            // construction of every subclass fails with it.
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    // Entrance is traced against DfNodeAction itself. The exit trace below uses
                    // the runtime class name, so for a concrete action the two records name
                    // different classes.
                    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                            dfNodeActionClass == null
                            ? (dfNodeActionClass = classForName("com.seldevia.operations.DfNodeAction"))
                            : dfNodeActionClass, this, null); 
                }

                //
                // Use the appropriate classfactory to return the proper
                // class instance.
                //
                m_properties = DfObjectFactory.getInstance().
                        newProperties();
            }
            catch (Throwable t) {
                thrown = t;
                // DfException is rethrown unchanged. Anything else caught here must be an Error or
                // a RuntimeException, because no other checked exception can occur in the body.
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown); 
                }

            }
        }
    }

    /**
     * Returns the node this action is bound to. 
     * @return the operation node bound to this action
     */
    public abstract DfOperationNode getNode();

    /**
     * Does the work for the given node. The base implementation does nothing.
     * @param node the operation node to work on
     * @exception com.seldevia.fc.common.DfException
     */
    public void execute(DfOperationNode node)
        throws com.seldevia.fc.common.DfException
    {
            Throwable thrown = null;

            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    // The base body is empty but still produces entrance and exit records. An
                    // override that does not call super.execute loses these records.
                    DfTracer.traceMethodEntrance("execute", 1, new Parameter[] { new Parameter(node, "node", "DfOperationNode") }, getClass(), this, "void"); 
                }

                //
                // Intentionally a NO-OP (to facilitate tracing), subclasses
                // should override this method
                //

            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown); 
                }

            }
        
    }
 
    /**
     * Hands a node given through the interface to execute(DfOperationNode).
     */
    public void execute(IDfOperationNode node)
        throws com.seldevia.fc.common.DfException
    {
        execute((DfOperationNode)node);
    }

    /**
     * This method returns the property bag {@link IDfProperties } attached to this NodeAction.
     *
     * @return An instance of the IDfProperties object containing the reference to the property bag.
     */
    public com.seldevia.fc.common.IDfProperties getProperties() {
        
            IDfProperties properties = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], getClass(), this, "IDfProperties"); 
                }

                // This returns the field itself. Changes made through the returned bag change this
                // action's properties.
                properties = m_properties;

                return properties;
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
                    DfTracer.traceMethodExit("getProperties", 1, getClass(), this, thrown, properties); 
                }

            }
    }

    /**
     * Returns the operation that owns the node of this action.
     * 
     * @return The operation, or null if this action has no node
     */
    public IDfOperation getOperation() {
        
            IDfOperation operation = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("getOperation", 1, new Parameter[0], getClass(), this, "IDfOperation"); 
                }

                // This stays null when getNode() returns null, so callers must handle a null
                // operation for an unbound action.
                operation = null;
                DfOperationNode node = this.getNode();
                if (node != null) {
                    operation = node.getOperation();
                }

                return operation;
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
                    DfTracer.traceMethodExit("getOperation", 1, getClass(), this, thrown, operation); 
                }

            }
    }

    /**
     * This method reports the errors as they are reported by the action.
     *
     * @param errorcode the error code
     * @param dfException is of the type {@link IDfException}
     * 
     * @throws com.seldevia.fc.common.DfException
     */
    public void reportError(int errorcode, IDfException dfException)
        throws com.seldevia.fc.common.DfException
    {
            Throwable thrown = null;
        
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("reportError", 1, new Parameter[] { new Parameter(errorcode, "errorCode", "int"), new Parameter(dfException, "dfException", "IDfException") }, getClass(), this, "void"); 
                }

                // Requires a bound node. With no node, getOperation() returns null and this call
                // throws NullPointerException. This overload passes a null message to the
                // operation.
                this.getOperation().reportError(this.getNode(), errorcode, 
                        null, dfException);

            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("reportError", 1, getClass(), this, thrown); 
                }

            }
    }
 
    /**
     *
     * Reports the error for informing the user in case of failures.
     * 
     * @param errorcode the error code
     * @param msg is of the type java.lang.String
     * @param dfException is of the type {@link IDfException}
     * 
     * @throws com.seldevia.fc.common.DfException
     */
    public void reportError(final int errorcode, final String msg, 
            final IDfException dfException)
        throws com.seldevia.fc.common.DfException
    {
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("reportError", 1, new Parameter[] { new Parameter(errorcode, "errorCode", "int"), new Parameter(msg, "message", "String"), new Parameter(dfException, "dfException", "IDfException") }, getClass(), this, "void"); 
                }

                // Same node requirement as the two-argument overload. The message is passed
                // through unchanged, including null.
                this.getOperation().reportError(this.getNode(), errorcode, 
                        msg, dfException);

            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("reportError", 1, getClass(), this, thrown); 
                }

            }
    }

    /**
     * Fetches the operation resources for this Node Action
     * It does this by referencing back to the active operation and fetching the 
     * operation resources. 
     * 
     * @return The Dfcoperation resources
     * @throws com.seldevia.fc.common.DfException that can occur
     */
    public DfOpResources getResources()
        throws com.seldevia.fc.common.DfException
    {
        
            DfOpResources resources = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("getResources", 1, new Parameter[0], getClass(), this, "DfOpResources"); 
                }

                // Needs a bound node whose operation is a DfOperation. A null operation throws
                // NullPointerException. Any other IDfOperation implementation throws
                // ClassCastException.
                resources = 
                    ((DfOperation) this.getOperation()).getResources();

                return resources;
            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("getResources", 1, getClass(), this, thrown, resources); 
                }

            }
    }

    /**
     * Releases what the action holds once no more activity needs to take
     * place. The base implementation does nothing.
     * 
     * @exception com.seldevia.fc.common.DfException that can occur
     */
    public void doFinalCleanup() 
        throws com.seldevia.fc.common.DfException
    {
            Throwable thrown = null;
        
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    // The base cleanup does nothing beyond tracing. Subclasses that hold resources
                    // override it.
                    DfTracer.traceMethodEntrance("doFinalCleanup", 1, new Parameter[0], getClass(), this, "void"); 
                }

               //
               // NO-OP
               //

            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("doFinalCleanup", 1, getClass(), this, thrown); 
                }

            }
    }

	// [DFC_INSTRUMENTATION_CALLBACK_CODE]
	static Class dfNodeActionClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can run
	 * inside the entrance-trace expression without a throws clause.
	 */
	static Class classForName(String className)
	{
		try
    	{
			return Class.forName(className);
    	} 
    	catch(ClassNotFoundException e) 
    	{
    		throw new NoClassDefFoundError(e.getMessage());
    	}
	}

}
