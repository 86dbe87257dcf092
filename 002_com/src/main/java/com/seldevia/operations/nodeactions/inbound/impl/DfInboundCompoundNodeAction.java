/*
 * Runs a compound node action in two phases: the action at index 0 of m_Actions runs first, then,
 * if the node has an effective sysobject, that object is set on the operation object's persistent
 * properties and the remaining actions run in order. The sysobject is released in a finally block
 * whether or not the later actions succeed.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodeactions.impl.DfCompoundNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public abstract class DfInboundCompoundNodeAction extends DfCompoundNodeAction
{
  public DfInboundCompoundNodeAction() throws DfException
  {
  }

  public void execute(DfOperationNode node) throws DfException
  {
    super.execute(node);
    // first execute the base action
    ((IDfNodeAction)m_Actions.elementAt(0)).execute(node);
    
    DfOperationObject operationObject = node.getOperationObject();
   
    // set the sysobject
    DfBasicAttributes props = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();   
    try
    {
      IDfSysObject effObj = node.getEffectiveObject();
      // Without an effective object the actions after the first are skipped, but the release in
      // finally still runs.
      if(effObj != null)
      {
        props.setSysObject(effObj);
          
        int actionCount = m_Actions.size();
        for(int i=1; i<actionCount; ++i)
          ((IDfNodeAction)m_Actions.elementAt(i)).execute(node);        
      }   
    }
    finally
    {
      try
      {
        // release the object
        releaseSysObject(node, props); 
      }
      catch( DfException e )
      {
        // A release failure is rethrown only when the operation has recorded no errors, so an
        // earlier error is not masked by it.
        if ( getOperation().getErrors() == null )
        {
          throw e;                
        }
      }
    }
  }
  
  /**
   * Operations named "Import" use releaseSysObjectInternal; all others use releaseSysObject.
   */
  private void releaseSysObject(DfOperationNode node, DfBasicAttributes props) throws DfException
  {
    String operName;

    operName = node.getOperation().getName();
    if ( operName == "Import" )
    {
        props.releaseSysObjectInternal();
    }
    else
    {
        props.releaseSysObject();
    }
  }
}
