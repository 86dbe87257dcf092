/*
 * A step in a larger operation that runs one named node action over each of the operation's nodes.
 * It reports progress to the operation's monitor before each node and stops early when the monitor
 * asks for an abort. All of the step's inputs live in its property set: "Operation" holds the
 * owning operation, "Name" the step name, "NodeAction" the action to create and "Description" an
 * optional label. execute drives the work, progressReport turns loop positions into percentages
 * for the monitor, and getStepNumber finds this step's place among the operation's steps. Every
 * method wraps its body in tracer entrance and exit calls that record the result or the exception
 * thrown.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOperationStep extends DfObject implements IDfOperationStep {

    /**
	 * Creates a step with an empty property set.
	 * 
     * 
     * @exception DfException
	 */
	public DfOperationStep()
        throws DfException
    {
        // Kept outside the try so the finally block can pass any failure to the tracer's exit
        // record.
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The class object is looked up by name once and cached in dfOperationStepClass
                // for later traces.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfOperationStepClass != null ? dfOperationStepClass : (dfOperationStepClass = classForName("com.seldevia.operations.DfOperationStep")), this, null);
            }
            // Every getter reads from this property set, so it has to exist before any other
            // method is called.
            m_properties = DfObjectFactory.getInstance().newProperties();
        }
        catch(Throwable t)
        {
            throwable = t;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof java.lang.Error)
                throw (java.lang.Error)throwable;
            // The constructor declares only DfException as a checked type, so anything else
            // reaching here is an Error or an unchecked exception and is rethrown unchanged.
            throw (java.lang.RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public boolean execute()
        throws DfException
    {
        // Starts as true, so the early return for a step without a node action reports success.
        boolean result = true;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            }
            IDfNodeAction nodeAction = null;
            int nodesCount = 0;
            DfOperation operation = null;
            // Set to 1 when the abort code is caught, so the step reports failure without
            // rethrowing.
            int abortAnnounced = 0;
            try
            {
                // The Operation property must be set before execute runs, because the node list
                // and error list both come from it.
                operation = getOperation();
                String strNodeAction = m_properties.getString("NodeAction");
                // A step without a node action has nothing to run
                if(strNodeAction == null || strNodeAction.length() == 0)
                    return result;

                nodeAction = DfObjectFactory.getInstance().newNodeAction(strNodeAction);
            	// Both loops below walk this local list, filled once from the operation's node
            	// list.
            	DfList dflstNodes = new DfList();
            	IDfList nodesList = operation.getNodes();
            	int nCounter = 0;
                for(; nCounter < nodesList.getCount(); nCounter++)
                    dflstNodes.append(nodesList.get(nCounter));

            	nodesCount = dflstNodes.getCount();
                for(nCounter = 0; nCounter < nodesCount; nCounter++)
                {
                	// Every node in the operation is assumed to be a DfOperationNode; the cast
                	// fails otherwise.
                	DfOperationNode dfOperationNode = (DfOperationNode)dflstNodes.get(nCounter);
                    dfOperationNode.setHasDoneStep(DfConstants.EMPTY_STRING, false);
                }

                for(nCounter = 0; nCounter < nodesCount; nCounter++)
                {
                    DfOperationNode node = (DfOperationNode)dflstNodes.get(nCounter);    
                    // Progress is reported before the action runs, so an abort raised here skips
                    // this node and every node after it.
                    progressReport(node, nodesCount, nCounter);
                    // If a node with XML changes is reported, only the node with the matching id
                    // runs. For example, with nodes A, B and C where B is reported, only B runs.
                    // When nothing is reported, every node runs.
                    IDfOperationNode operationNode =  node.getOperationObject().getNodeWithXMLChanges();
                    // Only the node carrying the XML changes runs the action, and only once per step
                    if(operationNode == null || operationNode.getId().equals(node.getId()))
                    {
                        if(!node.hasDoneStep(getName()))
                        {	
                            // The finally block marks the node as done for this step even when the
                            // action throws, so the node is not run again for the same step name.
                            try
                            {
                                nodeAction.execute(node);
                            }
                            finally
                            {
                                node.setHasDoneStep(getName(), true);
                            }
                        }
                    }
                }
            }
            catch(DfException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
                // 5000 is raised by progressReport when the monitor aborts the operation
                if(e.getErrorCode() != 5000)
                    throw e;
                else
                    abortAnnounced = 1;
            }
            finally
            {
                // Runs after a normal finish, after an abort and after a rethrown exception, but
                // only when an action was created and at least one node was seen.
                if(nodeAction != null && nodesCount > 0)
                    nodeAction.doFinalCleanup();
            }

            // Errors recorded on the operation also turn the result to false, even if no exception
            // reached this method.
            if(operation.getErrors().getCount() > 0 || abortAnnounced != 0)
                result = false;

            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, result);
        }
    }
    
    public DfOperation getOperation()
        throws DfException
    {
        DfOperation operationn = null;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getOperation", 1, new Parameter[0], getClass(), this, "DfOperation");
            }
            // Returns whatever is stored under "Operation": null if the property is unset, and a
            // ClassCastException if it holds another type.
            operationn = (DfOperation)m_properties.get("Operation");
            return operationn;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperation", 1, getClass(), this, throwable, operationn);
        }
    }

    public String getName()
        throws DfException
    {
        String result = null;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], getClass(), this, "String");
            }
            result = m_properties.getString("Name");
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getName", 1, getClass(), this, throwable, result);
        }
    }
    
    public String getDescription()
        throws DfException
    {
        String result = null;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDescription", 1, new Parameter[0], getClass(), this, "String");
            }
            String desc;
            // Falls back to the step name when no description is set. For example, if Description
            // is empty and Name is "copy", the result is "copy".
            if((desc = getProperties().getString("Description")) == null || desc.length() == 0)
                desc = getName();
            result = desc;
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDescription", 1, getClass(), this, throwable, result);
        }
    }

    protected int getStepNumber()
        throws DfException
    {
        int result = 0;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getStepNumber", 4, new Parameter[0], getClass(), this, "int");
            }
            // Searches the operation's steps in order and takes the first one whose name equals
            // this step's name. For steps named a, b and c with this name c, the result is 2. If
            // no step matches, the result stays 0, the same as for the first step.
            String name = getName();
            IDfList steps = getOperation().getSteps();
            int stepCount = steps.getCount();
            for(int i = 0; i < stepCount; i++)
                if(((IDfOperationStep)steps.get(i)).getName().equals(name))
                {
                    result = i;
                    break;
                }

            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getStepNumber", 4, getClass(), this, throwable, result);
        }
    }

    protected int progressReport(DfOperationNode dfOperationNode, int nCounter, int nIterator)
        throws DfException
    {
        int result = 0;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter aparameter[] = (new com.seldevia.tracing.core.Parameter[] {
                    new Parameter(dfOperationNode, "node", "DfOperationNode"), new Parameter(nCounter, "nodeCount", "int"), new Parameter(nIterator, "nodeIndex", "int")
                });
                DfTracer.traceMethodEntrance("progressReport", 4, aparameter, getClass(), this, "int");
            }
            // The monitor, step count and this step's index are fetched once and cached. They are
            // fetched again only while the monitor is null or the count is zero.
            if(m_operationMonitor == null || m_stepsInOperation == 0)
            {
                m_operationMonitor = getOperation().getOperationMonitor();
                m_stepsInOperation = getOperation().getSteps().getCount();
                m_thisStepNumberInOperation = getStepNumber();
            }
            // nCounter receives the node count and nIterator the zero-based node index, so the
            // current node counts as finished. With 4 nodes at index 1, this gives 0.5 and a node
            // percentage of 50. execute only calls this inside its loop, so the count is at least
            // 1.
            double nodeProgress = (double)(nIterator + 1) / (double)nCounter;
            int nodePercentToReport = (int)(nodeProgress * 100D);
            // Completed steps plus this step's share of node progress. For step index 1 of 5 steps
            // at node progress 0.5, this is 1/5 + 0.5/5 = 0.3, reported as 30. The int casts
            // truncate, so 29.9 becomes 29.
            double dblOverallPercentageToReport = (double)m_thisStepNumberInOperation / (double)m_stepsInOperation + nodeProgress / (double)m_stepsInOperation;
            int overallPercentageToReport = (int)(dblOverallPercentageToReport * 100D);
            IDfOperationMonitor idfOperationMonitor = m_operationMonitor;
            DfOperation operation = getOperation(); 
            IDfOperationStep idfOperationStep =  this;
            DfOperationNode nNode = null;
            if(dfOperationNode != null)
                nNode = dfOperationNode;
            // The monitor receives the operation, the overall percentage, this step, the node
            // percentage and the node.
            int monitorResult = idfOperationMonitor.progressReport(operation, overallPercentageToReport, idfOperationStep, nodePercentToReport, nNode);
            // A monitor result of -1 marks the operation as aborted and raises code 5000, which
            // execute catches and treats as an abort rather than an error.
            if(monitorResult == -1)
            {
                getOperation().setIsAborted(true);
                getOperation().throwException(5000);
            }
            result = monitorResult;
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("progressReport", 4, getClass(), this, throwable, result);
        }
    }

    public IDfProperties getProperties()
    {
        DfProperties result = null;
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], getClass(), this, "IDfProperties");
            }
            // Returns the step's own property set, so changes a caller makes to it change this
            // step's name, action and operation.
            result = m_properties;
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof java.lang.Error)
                throw (java.lang.Error)t;
            throw (java.lang.RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProperties", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Holds every input of the step; it is read by name through the getters.
     */
    protected DfProperties m_properties;
    /**
     * Cached by progressReport. A value of zero makes the next report fetch the monitor, step
     * count and step index again.
     */
    int m_stepsInOperation;
    /**
     * Cached index of this step from getStepNumber, used as the count of steps already completed.
     */
    int m_thisStepNumberInOperation;
    /**
     * Cached monitor from the operation; while null, the next progress report refreshes all three
     * cached values.
     */
    IDfOperationMonitor m_operationMonitor;
    static Class dfOperationStepClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * checked handling.
     */
    static Class classForName(String strClassName)
    {
        try
        {
        	return Class.forName(strClassName);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
