/*
 * Abstract outbound node action that hands the node to the inherited execute and then to each
 * contained action in turn. Both the constructor and execute are wrapped in entrance and exit
 * tracing that runs only when global and local tracing are both on. Any exception is stored before
 * being rethrown so the exit trace can report it.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Base class for an outbound compound node action
 */
public abstract class DfOutboundCompoundNodeAction extends DfCompoundNodeAction
{
  public DfOutboundCompoundNodeAction() throws DfException
  {
    super();
    // Stays null on a normal return; otherwise it holds the thrown RuntimeException or Error,
    // which the finally block passes to the exit trace.
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("<init>", 65, new Parameter[0], DfOutboundCompoundNodeAction.class, this, null);
      } 
    } 
    catch (RuntimeException ex) 
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex) 
    {
      traceEx = ex;
      throw ex;
    }
    finally 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit
          (getClass().getName(), 65, getClass(), this, traceEx);
      }
    }
  }
  
  /**
   * Operates on the node, then runs each contained action on it.
   *
   * @param operationNode the DfOperationnode to be operated on
   */
  public void execute(DfOperationNode operationNode) throws DfException
  {
    Throwable traceEx = null;
    
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("execute", 1, 
          new Parameter[] 
          {
              new Parameter(operationNode, "node", "DfOperationNode")
          }, 
          getClass(), this, "void"
         );
      } 

      // The inherited handling runs first, and the contained actions only after it returns
      // normally.
      super.execute(operationNode);
      
      // The size is read once, so the actions run in list order from index zero, each on the same
      // node.
      int size = m_Actions.size();
      for (int i = 0; i < size; ++i)
      {
        IDfNodeAction action = (IDfNodeAction)m_Actions.elementAt(i);
        
        // If an action throws, the remaining actions are skipped and the exception propagates
        // after being traced.
        action.execute(operationNode);
      }
    
    } 
    catch (DfException ex) 
    {
      // A DfException gets its own catch clause so it is recorded in traceEx and rethrown
      // unchanged.
      traceEx = ex;
      throw ex;
    }
    catch (RuntimeException ex) 
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex) 
    {
      traceEx = ex;
      throw ex;
    }
    finally 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit("execute", 1, getClass(), this, traceEx);
      }
    }
  }
}
