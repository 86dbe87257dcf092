/*
 * Tracks, for each node of a checkout operation, whether that node's descendants are exported. The
 * value has three states: null until enableExportDescendants or setExportDescendants pushes TRUE
 * or FALSE into the node and its whole subtree. While the value is null,
 * isEnabledExportDescendents falls back to the owning DfCheckoutOperation. The traced methods wrap
 * their bodies in DfTracer entrance and exit calls, which run only when both the global flag and
 * DfTracer.isEnabled() are true, and rethrow whatever the body threw.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckoutNode extends DfOutboundOperationNode implements IDfCheckoutNodeInternal 
{
    /**
     * Null means not set on this node. enableExportDescendantsInternal stores only the
     * Boolean.TRUE and Boolean.FALSE constants here, and isEnabledExportDescendents relies on that
     * because it compares by identity.
     */
    Boolean m_enableExportDescendants;
    /**
     * Filled in by the first traced construction and reused afterwards, so later traced
     * constructions skip the Class.forName lookup.
     */
    static Class            checkoutNodeClass = null;
    
    protected DfCheckoutNode(IDfOperation operation) throws DfException
    {
        super(operation);
        // Declared outside the try so the finally block can pass the failure, or null on success,
        // to traceMethodExit.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {
                    new Parameter(operation, "oOper", "IDfOperation")
                }, checkoutNodeClass == null ? (checkoutNodeClass = loadClass("com.seldevia.operations.DfCheckoutNode")) : checkoutNodeClass, this, null);
            }
            // Starts unset, so the node follows the operation-wide setting until a subtree value
            // is pushed into it.
            m_enableExportDescendants = null;
        }
        catch(Throwable t)
        {
            throwable = t;
            // Rethrows the same object with its original type; because the throws clause allows
            // only DfException, any other Throwable reaching here is an Error or an unchecked
            // exception.
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, throwable);
        }
    }

    public void enableExportDescendants(boolean shouldExportDescendants)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("enableExportDescendants", 1, new Parameter[] {
                    new Parameter(shouldExportDescendants, "shouldExportDescendants", "boolean")
                }, getClass(), this, "void");
            }
            // This node is the root of the recursion, so the value reaches this node and every
            // node below it.
            enableExportDescendantsInternal(this, shouldExportDescendants);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableExportDescendants", 1, getClass(), this, throwable);
        }
    }

    /**
     * Walks the subtree depth-first and sets the children before the node itself. For example,
     * with root R, child C and grandchild G, a call with false stores FALSE on G, then on C, then
     * on R. Every child must be a DfCheckoutNode, or the cast throws ClassCastException.
     */
    private void enableExportDescendantsInternal(DfCheckoutNode node, boolean shouldExportDescendants)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("enableExportDescendantsInternal", 2, new Parameter[] {
                    new Parameter(node, "node", "DfCheckoutNode"), new Parameter(shouldExportDescendants, "shouldExportDescendants", "boolean")
                }, getClass(), this, "void");
            }
            IDfList childList = node.getChildren();
            // A node with no child list is a leaf, and the recursion stops there.
            if(childList != null)
            {
                int listCount = childList.getCount();
                for(int listIndex = 0; listIndex < listCount; listIndex++)
                    enableExportDescendantsInternal((DfCheckoutNode)childList.get(listIndex), shouldExportDescendants);

            }
            if(shouldExportDescendants)
                node.m_enableExportDescendants = Boolean.TRUE;
            else
                node.m_enableExportDescendants = Boolean.FALSE;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableExportDescendantsInternal", 2, getClass(), this, throwable);
        }
    }

    public boolean isEnabledExportDescendents()
        throws DfException
    {
        // The initial true is what the exit trace reports if the body throws before result is
        // assigned.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isEnabledExportDescendents", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // A value set on the node overrides the operation. For example, with the operation set
            // to true and this subtree set to false, the result is false.
            if(m_enableExportDescendants != null)
            {
                if(m_enableExportDescendants == Boolean.TRUE)
                {
                    result = true;
                    return result;
                }
                result = false;
                return result;
            }
            // Not set on this node: use the operation-wide setting
            result = ((DfCheckoutOperation)getOperationInternal()).isEnabledExportDescendents();
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledExportDescendents", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the traced
     * constructor needs no extra catch for it.
     */
    static Class loadClass(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    /**
     * Sets only this node; children keep their own root-only flags.
     */
    public void enableRootOnlyOption(boolean shouldMarkRootOnly) throws DfException
    {
        m_enableRootOnlyOption = Boolean.valueOf(shouldMarkRootOnly);
    }

    /**
     * Same as enableExportDescendants: the value reaches this node and its whole subtree.
     */
    public void setExportDescendants(boolean exportDescendants) throws DfException
    {
        enableExportDescendants(exportDescendants);
    }

    /**
     * Null until enableRootOnlyOption is first called. Unlike the export flag, this value is never
     * copied to child nodes.
     */
    private Boolean m_enableRootOnlyOption;
}
