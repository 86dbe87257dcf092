/*
 * Searches a virtual document tree for the first node whose VDM number equals the search string or
 * whose listed attribute contains it. findNode parses the comma-separated attribute list, then
 * walks nodes in depth-first pre-order using getNextNode, starting at the root or just after
 * startNode. A map from VDM number to object id spots nodes reached twice; on such a cycle the
 * walk skips that node's children. The result is null once the walk runs out of nodes.
 */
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

public class VDMFind
{
    static IDfVirtualDocumentNode findNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode startNode, String attributeList, String searchString)
        throws DfException
    {
        INodeInternal retval = null;
        INodeInternal startINode = (INodeInternal)startNode;
        IDfList attrList = new DfList();
        Map mapToDetectCycle = new HashMap();
        boolean nodeNumberIndicator = false;
        // Tokens are not trimmed, so "a, b" looks up an attribute named " b".
        StringTokenizer st = new StringTokenizer(attributeList, ",");
        while(st.hasMoreTokens())
        {
            String nextToken = st.nextToken();
            attrList.appendString(nextToken);
            if(nextToken.equalsIgnoreCase(VDMConstants.VDM_NUMBER))
                nodeNumberIndicator = true;
        }
        // VDM_NUMBER is always in the list so every non-root node enters the cycle map; when the
        // caller did not name it, nodeNumberIndicator stays false and the number is tracked but
        // never matched.
        if(!nodeNumberIndicator)
            attrList.appendString(VDMConstants.VDM_NUMBER);
        INodeInternal current;
        // A null startNode makes the root itself the first candidate; otherwise the search begins
        // at the node after startNode, so startNode is never returned.
        if(startNode == null)
            current = (INodeInternal)(INodeInternal)vdoc.getRootNode();
        else
            current = getNextNode(startINode, false);
        for(int attrCnt = attrList.getCount(); current != null;)
        {
            boolean isCycle = false;
            int i = 0;
            do
            {
                if(i >= attrCnt)
                    break;
                String nextAttr = attrList.getString(i);
                // The root is skipped here. A number already in the map marks a cycle, yet the
                // node is still tested against the search string, and its entry is overwritten
                // with this node's object id.
                if(nextAttr.equals(VDMConstants.VDM_NUMBER) && !current.isRoot())
                {
                    String vdmNumber = current.getVDMNumber();
                    if(mapToDetectCycle.containsKey(vdmNumber))
                    {
                        DfLogger.warn(VDMFind.class, "***** ERROR Found Cycle for Node " + (String)mapToDetectCycle.get(vdmNumber) + " at position = " + vdmNumber, null, null);
                        isCycle = true;
                    }
                    mapToDetectCycle.put(vdmNumber, current.getSelectedObject().getObjectId().getId());
                }
                if(nextAttr.equals(VDMConstants.VDM_NUMBER) && nodeNumberIndicator)
                {
                    if(!current.isRoot())
                    {
                        String vdmNumber = current.getVDMNumber();
                        if(vdmNumber.equals(searchString))
                        {
                            return current;
                        }
                    }
                } else
                if(!nextAttr.equals(VDMConstants.VDM_NUMBER))
                {
                    // Cached basic attributes are used when present, else the selected object; the
                    // match is a case-sensitive substring test, and a DfException only skips this
                    // attribute.
                    IDfBasicAttributes objProps = current.getBasicAttributes();
                    try
                    {
                        String val;
                        if(objProps != null)
                        {
                            val = objProps.getString(nextAttr);
                        } else
                        {
                            IDfPersistentObject obj = current.getSelectedObject();
                            val = obj.getString(nextAttr);
                        }
                        if(val.indexOf(searchString) != -1)
                        {
                            return current;
                        }
                    }
                    catch(DfException dfexception)
                    {
                        // attribute cannot be read on this node; move on to the next one
                    }
                }
                i++;
            } while(true);
            // On a cycle the children are skipped so the walk cannot keep descending into the
            // repeated branch.
            if(isCycle)
                current = getNextNode(current, true);
            else
                current = getNextNode(current, false);
            if(current != null)
                DfLogger.debug(VDMFind.class, "Iterative Node " + current.getSelectedObject().getObjectId() + " chronical id = " + current.getSelectedObject().getChronicleId() + " name = " + current.getSelectedObject().getObjectName(), null, null);
        }

        // Reached only when the walk has passed the last node; retval is never assigned, so the
        // result is null.
        return retval;
    }

    /**
     * Returns the next node in depth-first pre-order. For root with children A(A1, A2) and B: A
     * gives A1, A1 gives A2, A2 climbs to A whose next sibling is B, and B climbs past the root to
     * null. ignoreChild true skips the node's own children.
     */
    private static INodeInternal getNextNode(INodeInternal node, boolean ignoreChild)
        throws DfException
    {
        INodeInternal nextNode = null;
        if(!node.isRoot())
        {
            int index = -1;
            if(node.getChildCount() > 0 && !ignoreChild)
            {
                nextNode = (INodeInternal)(INodeInternal)node.getChild(0);
            } else
            {
                boolean found = false;
                IDfId nodeId = node.getId();
                IDfVirtualDocumentNode parentNode = node.getParent();
                int childCount = parentNode.getChildCount();
                while(!found) 
                {
                    // A parent with one child can only hold the current node, so the sibling
                    // search is skipped and the loop climbs.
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

                        if(index != childCount - 1)
                        {
                            nextNode = (INodeInternal)(INodeInternal)parentNode.getChild(index + 1);
                            break;
                        }
                    }
                    // Climb one level: the parent becomes the node whose next sibling is sought,
                    // and a null grandparent ends the walk with null.
                    nodeId = parentNode.getId();
                    parentNode = parentNode.getParent();
                    if(parentNode != null)
                        childCount = parentNode.getChildCount();
                    else
                        break;
                }
            }
        } else
        {
            // The root has no siblings, so its successor is its first child.
            nextNode = (INodeInternal)(INodeInternal)node.getChild(0);
        }
        return nextNode;
    }

}
