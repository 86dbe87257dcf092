/*
 * Runs a node's actions in two phases around a bound sys object. After the superclass execute, the
 * first entry of m_Actions runs alone. Then, if the node has an effective sys object, it is set on
 * the basic attributes taken from the node's persistent properties, and the remaining actions run
 * in list order. The binding is released in finally whether or not the actions succeed: import
 * operations use the internal release, and all others use the ordinary one.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfInboundCompoundNodeAction extends DfCompoundNodeAction
{

    public void execute(DfOperationNode node)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("execute", 1, aparameter, getClass(), this,
"void");
            }
            super.execute(node);
            ((IDfNodeAction)m_Actions.elementAt(0)).execute(node);
            DfOpObjProps opObjProps = node.getOperationObject().getOpProperties();
            // The cast assumes the persistent props are DfBasicAttributes; any other type raises
            // ClassCastException, which the outer catch rethrows.
            DfBasicAttributes basicAttributes = (DfBasicAttributes)opObjProps.getPersistentProps();
            try
            {
                IDfSysObject sysObject = node.getEffectiveObject();
                // When there is no effective object, actions 1 onward are skipped entirely, but
                // the release in finally still runs.
                if(sysObject != null)
                {
                    // The remaining actions run against the bound sys object
                    basicAttributes.setSysObject(sysObject);
                    int i;
                    // j counts down from size to 2 while i - j + 1 counts up from 1, so actions 1
                    // through size-1 run in list order; with three actions, j=3 runs index 1 and
                    // j=2 runs index 2, and with a single action the loop body never runs.
                    for(int j = i = m_Actions.size(); j > 1; j--)
                        ((IDfNodeAction)m_Actions.elementAt(i - j + 1)).execute(node);

                }
            }
            finally
            {
                // The internal release is chosen when the operation's name is the same String
                // reference as the import type constant; every other operation gets
                // releaseSysObject.
                if(node.getOperation().getName() == DfOpConstants.OPERATION_TYPE_IMPORT)
                    basicAttributes.releaseSysObjectInternal();
                else
                    basicAttributes.releaseSysObject();
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
        }
    }

    public DfInboundCompoundNodeAction()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            // The constructor does nothing but trace; entrance is traced against the Class cached
            // in inboundCompoundNodeActionClass, which is loaded by name on first use.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], inboundCompoundNodeActionClass
== null ? (inboundCompoundNodeActionClass = loadClass("com.seldevia.operations.DfInboundCompoundNodeAction"))
: inboundCompoundNodeActionClass, this, null);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    static Class loadClass(String className)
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

    /**
     * Null until the first traced construction stores the loaded Class; later traced constructions
     * reuse it.
     */
    static Class inboundCompoundNodeActionClass;
}
