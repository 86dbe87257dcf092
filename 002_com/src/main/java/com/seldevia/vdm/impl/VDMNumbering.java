package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collections;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * Computes one-based outline numbers for a node, such as [2, 3] for the third child of the second
 * child of the root.
 */
public class VDMNumbering
{
    private static final Map<INodeInternal, Vector<Integer>> s_nodeNumberingMap;      //keys are held weakly
    /**
     * Shared by all trees and all callers; holds the zero-based index of the sibling expected to
     * be numbered next.
     */
    private static int nextNodeIndex = -1;    //we want to initialize to an invalid value so we know if it has not been set yet


    /**
     * Computes the outline numbering path of a node.
     * @param vdmNode
     * @return Vector - this is sequential numbering, or null for the root node
     * @throws DfException
     */
    public static Vector getOutlineNumberingPath(INodeInternal vdmNode) throws DfException
    {
        if(!vdmNode.isRoot())
        {
            Vector<Integer> nodeOoutlineNumberingPath;
            IDfVirtualDocumentNode parentNode = vdmNode.getParent();

            Vector<Integer> parentPath = s_nodeNumberingMap.get((INodeInternal) parentNode);

            if(parentPath == null)
            {
                // When the parent has no cached path, the cached paths of all its children are
                // dropped before the parent is recomputed.
                if(!parentNode.isRoot())
                {
                    int cc = parentNode.getChildCount();
                    for(int i = 0; i < cc; i++)
                    {
                        INodeInternal childNode = (INodeInternal) parentNode.getChild(i);

                       s_nodeNumberingMap.remove(childNode);
                    }
                }
                parentPath = getOutlineNumberingPath((INodeInternal) parentNode);
                // The root has no path, so children of the root start from an empty path.
                if(parentPath == null)
                    parentPath = new Vector<Integer>();
            }

            //clone the value so that the next computeOutlineNumberingPath() call does not mess up the value in the map
            nodeOoutlineNumberingPath = (Vector<Integer>) (parentPath.clone());

            //store the path of the current vdmNode in the map
            s_nodeNumberingMap.put(vdmNode, nodeOoutlineNumberingPath);


            // The map holds the same Vector that is returned, so the number appended below is also
            // cached.
            IDfId currentNodeId = vdmNode.getId();
            IDfVirtualDocumentNode childNode;
            IDfId childNodeId;
            IDfVirtualDocumentNode chNode;
            IDfId chNodeId;

            int parentChildCount = parentNode.getChildCount();   // get # of siblings
            int hintIndex = nextNodeIndex;
            // Numbering siblings in order skips the scan. For example, after the child at index 1
            // gets 2, nextNodeIndex is 2, and the next child is checked there first and gets 3.
            if((hintIndex != -1) && (hintIndex < parentChildCount))    // try the sibling after the last numbered one first
            {
                chNode = parentNode.getChild(hintIndex);
                chNodeId = chNode.getId();
                if(chNodeId.equals(currentNodeId))
                {
                    nodeOoutlineNumberingPath.addElement(hintIndex + 1);
                    nextNodeIndex = hintIndex + 1;
                    return nodeOoutlineNumberingPath;
                }
            }

            //we have to loop through all siblings to find our node...
            for (int i = 0; i < parentChildCount; i++)
            {
                //compare
                childNode = parentNode.getChild(i);
                childNodeId = childNode.getId();

                //we found our node
                if(childNodeId.equals(currentNodeId))
                {
                    // Parent path [2] and index 2 give [2, 3].
                    nodeOoutlineNumberingPath.addElement(i + 1);
                    nextNodeIndex = i + 1;
                    break;
                }
            }
            // If the node is not among its parent's children, the result is only the parent's
            // path.
            return nodeOoutlineNumberingPath;
        }
        
        return null;
    }

    /**
     * Drops one cached path and resets the sibling hint, so the next call scans from the start.
     */
    public static void resetOutlineNumberingPath(INodeInternal vdmNode)
    {
        //this will delete the existing node from the map
        if(s_nodeNumberingMap.containsKey(vdmNode))
            s_nodeNumberingMap.remove(vdmNode);

        //also reset the index
        nextNodeIndex = -1;
    }

    static
    {
        s_nodeNumberingMap = Collections.synchronizedMap(new WeakHashMap<INodeInternal, Vector<Integer>>());
    }
}
