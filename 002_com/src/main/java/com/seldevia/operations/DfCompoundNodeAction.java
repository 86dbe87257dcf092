/*
 * Keeps an ordered list of node action names in the node action's properties under
 * "CompoundNodeActionList" and turns it into live action objects when run. Subclasses call
 * appendNodeAction in their constructors to build the name list. execute creates one action per
 * name, in list order, and then hands over to the base class execute. doFinalCleanup then walks
 * the action objects made by the most recent execute.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

/**
 * This class encapsulates the attributes and operations necessary to support
 * compound node actions. It maintains a list of NodeActions, that can be
 * executed to perform actual work.
 */
public abstract class DfCompoundNodeAction extends DfNodeAction
{

    // Constructor
    public DfCompoundNodeAction()
         throws DfException
    {
        // Records any throwable so the finally block can pass it to the exit trace before it
        // propagates unchanged.
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCompoundNodeAction.class, this, null);
            // Starts as an empty vector so that doFinalCleanup before any execute loops zero times
            // instead of failing on null.
            m_Actions = new Vector(10);
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, failure);
        }
    }

    // Append the Name of a specified Node Action to this Compound Node Action.
    // Allow dynamic append of new actions to the Compound Action.
    public void appendNodeAction(String newAction)
         throws DfException
    {
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = { new Parameter(newAction, "nodeActionName", "String") };
                DfTracer.traceMethodEntrance("appendNodeAction", 1, parameters, getClass(), this, "void");
            }
            // Goes through getNodeActionsList, so the first append creates and stores the list and
            // later appends add to that same stored list; duplicate names are kept and each
            // becomes its own action.
            getNodeActionsList().appendString(newAction);
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendNodeAction", 1, getClass(), this, failure);
        }
    }

    // Returns a List of all the node Actions that need to be performed
    // as part of this Compound NodeActin
    public IDfList getNodeActionsList()
         throws DfException
    {
        IDfList result = null;
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNodeActionsList", 1, new Parameter[0], getClass(), this, "IDfList");

            IDfList actionsList = null;

            // The list lives in the properties object rather than in a field, so it is shared with
            // anything else that reads that properties key.
            IDfProperties nodeActionProperties = getProperties();
            if (nodeActionProperties != null)
                actionsList = nodeActionProperties.getList("CompoundNodeActionList");
            // Creates the list only when none is stored yet, then saves it back so later calls
            // return the same instance.
            if (actionsList == null)
            {
                actionsList = (DfObjectFactory.getInstance()).newList();
                nodeActionProperties.putList("CompoundNodeActionList", actionsList);
            }
            result = actionsList;
            return result;
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNodeActionsList", 1, getClass(), this, failure, result);
        }
    }

    // Executes the Compound NodeAction.
    // Calls Execute on each component Acion.
    public void execute(DfOperationNode node)
         throws DfException
    {
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = { new Parameter(node, "node", "DfOperationNode") };
                DfTracer.traceMethodEntrance("execute", 1, parameters, getClass(), this, "void");
            }

            // Replaced on every call, so running execute twice drops the first set of action
            // objects and cleanup reaches only the latest set.
            m_Actions = new Vector(10);

            // Create all the Node Actions named in the list.
            IDfNodeAction currentNodeAction;
            IDfList nodeActionsList = getNodeActionsList();
            // The count is read once, so names appended while the loop runs are not instantiated
            // in this pass.
            int numActionsInList = nodeActionsList.getCount();
            for (int i = 0; i < numActionsInList; i++)
            {
                String nodeActionName = nodeActionsList.getString(i);
                currentNodeAction = null;
                // The factory maps each name to a new object; with the names "DfObtainLock" then
                // "DfGetContentFile", m_Actions holds two objects at index 0 and 1 in that order.
                currentNodeAction = (DfObjectFactory.getInstance()).newNodeAction(nodeActionName);
                m_Actions.addElement(currentNodeAction);
            }

            // Called only after m_Actions is fully built, so the base class sees every action for
            // this run.
            super.execute(node);
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, failure);
        }
    }

    // This function is used to perform any finalization.
    // Calls doFinalCleanup on each component action.
    public void doFinalCleanup()
         throws DfException
    {
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("doFinalCleanup", 1, new Parameter[0], getClass(), this, "void");

            // Cleanup goes through the objects made by the last execute in list order, not through
            // the name list.
            int numActionsInList = m_Actions.size();
            IDfNodeAction currentNodeAction;
            for (int i = 0; i < numActionsInList; i++)
            {
                currentNodeAction = (IDfNodeAction)m_Actions.elementAt(i);
                // An exception here leaves the rest of the loop unrun, so later actions get no
                // cleanup in that case.
                currentNodeAction.doFinalCleanup();
            }
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doFinalCleanup", 1, getClass(), this, failure);
        }
    }

    // Member Variables
    protected Vector m_Actions;
}
