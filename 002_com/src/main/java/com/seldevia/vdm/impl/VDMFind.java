package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * VDMFind is used to search for an <code>IDfVirtualDocumentNode</code> based on <code>searchString</code> that needs 
 * to be compared with the passed <code>attributeList</code> from the passed starting node 
 * <code>startNode</code>.
 *
 *
 */
public class VDMFind
{
  /**
   * Searches whole virtual document object tree iteratively looking for nodes with the passed string in <code>attributeList</code> in the 
   * object properties of the node or in the basic node properties that matches the <code>searchString</code>. If found, returns the first 
   * found node or returns null 
   * 
   * @param vdoc Passed <code>IDfVirtualDocument</code> used to start the search.
   * @param startNode Passed <code>IDfVirtualDocumentNode</code> used to indicate the starting point of the 
   * search. If <code>startNode</code> is null then the passed <code>vdoc</code> root node is used.
   * @param attributeList Comma separated list of attributes to compare against.
   * @param searchString String to search for.
   * @return IDfVirtualDocumentNode Returns the first node that is found in the <code>vdoc</code> that has the passed <code>searchString</code> 
   * or null.
   * @throws DfException
   */
  static IDfVirtualDocumentNode findNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode startNode,
                                  String attributeList, String searchString)
    throws DfException
  {
    INodeInternal returnedValue = null;
    INodeInternal strtNode = (INodeInternal)startNode;
    IDfList attrList = new DfList();
    Map mapToDetectCycle = new HashMap();
    boolean nodeNumberIndicator = false;
    
    // Tokens are not trimmed, so "a, b" yields the attribute name " b".
    StringTokenizer st = new StringTokenizer(attributeList, ",");
    while(st.hasMoreTokens())
    {
      String nextToken = st.nextToken();
      attrList.appendString(nextToken);
      if ( nextToken.equalsIgnoreCase(VDMConstants.VDM_NUMBER))
      {
        nodeNumberIndicator = true;
      }
    }
    
    // append the node number attribute to the list since we are going to use it internally to detect 
    // cycles in the parent/child hierarchy.
    if ( !nodeNumberIndicator )
    {
      attrList.appendString(VDMConstants.VDM_NUMBER);
    }

    INodeInternal node = null;
    if ( startNode == null)
    {
      node = (INodeInternal)vdoc.getRootNode();
    }
    else
    {
      // The search begins after the given node, so startNode itself is never tested; its first
      // child comes first, then its next sibling or an ancestor's.
      node = getNextNode(strtNode, false);
    }

    int attrCnt = attrList.getCount(); 
    
    while ( node != null )
    {
      boolean isCycle = false;
      for ( int i = 0; i < attrCnt; i ++ )
      {
        String nextAttr = attrList.getString(i);
        
        // The root is never recorded in the cycle map or matched by VDM number.
        if ( nextAttr.equals(VDMConstants.VDM_NUMBER) && !node.isRoot())
        {
          String vdmNumber = node.getVDMNumber();
          if ( mapToDetectCycle.containsKey(vdmNumber) )
          {
            DfLogger.warn(VDMFind.class, "***** ERROR Found Cycle for Node " + (String)mapToDetectCycle.get(vdmNumber) + " at position = " + vdmNumber , null, null);
            isCycle= true;
          }
          // The map goes from VDM number to the object id last seen at that position, and it is
          // updated even when a cycle was just reported.
          mapToDetectCycle.put(vdmNumber, node.getSelectedObject().getObjectId().getId());
        }
        
        // The VDM number is compared for exact equality, and only when the caller listed it; when
        // it was added only for cycle detection it is never matched.
        if ( nextAttr.equals(VDMConstants.VDM_NUMBER) && nodeNumberIndicator )
        {
         if ( !node.isRoot() )
         {
           String vdmNumber = node.getVDMNumber();
           if(vdmNumber.equals(searchString))
           {
             returnedValue = node;
             break;
           }
         }         
        }
        else if (!nextAttr.equals(VDMConstants.VDM_NUMBER) )
        {
          IDfBasicAttributes objProps = node.getBasicAttributes();
          String val;
          // Basic attributes are read first; the selected object is asked only when the node has
          // none. A failed read skips just this attribute.
          try
          {
            if (objProps != null)
              val = objProps.getString(nextAttr);
            else
            {
              IDfPersistentObject selectedObject = node.getSelectedObject();
              val = selectedObject.getString(nextAttr);
            }
          }
          catch (DfException e)
          {
            // ok, carry on...
            continue;
          }
  
          // Other attributes match on a substring, so a search for "12" matches a value of "a123".
          if(val.indexOf(searchString) != -1)
          {
            returnedValue = node;
            break;
          }
        }
      }
      if(returnedValue != null)
      {
        break;
      }
    
      // On a cycle the children are skipped so the walk cannot loop back into the same subtree.
      if ( isCycle )
      {
        node = getNextNode(node, true);
      }
      else
      {
        node = getNextNode(node, false);
      }
      if ( node != null )
      {
        DfLogger.debug(VDMFind.class, "Iterative Node " + node.getSelectedObject().getObjectId() + " chronical id = " + node.getSelectedObject().getChronicleId() + " name = " +node.getSelectedObject().getObjectName(), null, null);
      }
    }
    return returnedValue;
  }
   
  /**
   * Returns the next node of the passed node <code>node</code> based on the <code>ignoreChild</code> value.
   * 
   * 
   * <br>If the <code>ignoreChild</code> is <code>false</code> and the node has children then the first child node is returned. 
   * Otherwise the next sibling of the node, or of its nearest ancestor that has one, is returned.
   * 
   * @param node
   * @param ignoreChild If <code>true</code>, the children of the node are skipped (used when a cycle was detected).
   * @return INodeInternal 
   * @throws DfException
   */
  private static INodeInternal getNextNode(INodeInternal node, boolean ignoreChild) 
    throws DfException
  {
    INodeInternal returnedValue = null;
    if (!node.isRoot())
    {
      int index = -1;
      if ( node.getChildCount() > 0 && !ignoreChild )
      {
        returnedValue = (INodeInternal)node.getChild(0);
      }
      else
      {
        IDfId nodeId = node.getId();
        IDfVirtualDocumentNode parentNode = node.getParent();
        int childCount = parentNode.getChildCount();
        boolean found = false;
        while(!found)
        {
          // An only child is always the last child, so the climb to the parent happens without
          // scanning.
          if(childCount != 1)
          {
            for(int i = 0; i < childCount; i++)
            {
              IDfVirtualDocumentNode childNode = parentNode.getChild(i);
              IDfId childNodeId = childNode.getId();
              if(nodeId.equals(childNodeId))
              {
                index = i;
                break;
              }
            }
            // A node that is not the last child moves on to its next sibling; setting found ends
            // the loop.
            if(index != childCount-1)
            {
              returnedValue = (INodeInternal)parentNode.getChild(index+1);
              found = true;
              continue;
            }
          }
          nodeId = parentNode.getId();
          parentNode = parentNode.getParent();
          // Climbing past the root ends the pre-order walk and null is returned.
          if(parentNode == null)
          {
            break;
          }
          childCount = parentNode.getChildCount();
        }
      }
    }
    else
    {
      // From the root the next node is always its first child, even when ignoreChild is true.
      returnedValue = (INodeInternal)node.getChild(0);
    }
    return returnedValue;
  }
}
