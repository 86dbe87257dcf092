package com.seldevia.vdm;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * A node of a virtual document tree. Its helpers compare bindings and derive path tokens from node
 * and chronicle ids using the tree's shared cache.
 */
public class DfVirtualDocumentNode extends DfObject
    implements IDfVirtualDocumentNode
{

    /**
     * The owning tree. It supplies the shared cache and looks up nodes by node id.
     */
    private DfVirtualDocumentInternal m_virtualDocumentTree;
    /**
     * Set to null whenever children are added, so it is never kept across a change to the tree.
     */
    private Vector m_outlineNumberingPath;

    /**
     * True only when the effective object id is set and equals the id resolved from the binding.
     * An empty binding falls back to the late binding value. If both are empty, or the binding
     * resolves to null, the result is false.
     */
    private boolean doesSelectedVersionMatchBindingInternal()
        throws DfException
    {
        boolean matches = true;
        // throwable stays null on every normal return, so the exit trace reports no exception.
        // Each catch sets it, traces once and rethrows the same object.
        Throwable throwable = null;
        boolean result;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("doesSelectedVersionMatchBindingInternal", 2, new Parameter[0], getClass(), this, "boolean");
            IDfId effectiveObjectId = getEffectiveObjectId();
            if(effectiveObjectId == null || effectiveObjectId.isNull())
            {
                matches = false;
                result = matches;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            } else
            {
                String binding = getBinding();
                // Both null and empty count as no binding before and after the fallback.
                if(binding == null || binding.length() == 0)
                    binding = getLateBindingValue();
                if(binding == null || binding.length() == 0)
                {
                    matches = false;
                    result = matches;
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                } else
                {
                    IDfId effectiveObjectIdFromBinding = getEffectiveObjectIdFromBinding(binding);
                    if(effectiveObjectIdFromBinding == null)
                    {
                        matches = false;
                        result = matches;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                    } else
                    if(!effectiveObjectId.equals(effectiveObjectIdFromBinding))
                    {
                        matches = false;
                        result = matches;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                    } else
                    {
                        result = matches;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                    }
                }
            }
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            throw runtimeexception;
        }
        return result;
    }

    /**
     * Builds a token for a path by walking down from node. At each level it pops one node id and
     * one chronicle id and appends a suffix. Returns null for an empty start token, a node without
     * an object id, or a child without a chronicle id. Returns the token built so far once either
     * stack is empty.
     */
    private String recursiveGetNodeToken(IDfVirtualDocumentNode node, String tokenString, Stack nodeIdStack, Stack chronIdStack, String referenceIdString, Hashtable objectIdHash)
        throws DfException
    {
        String nodeToken = null;
        Throwable throwable = null;
        String result;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("recursiveGetNodeToken", 2, new Parameter[] {
                    new Parameter(node, "node", "IDfVirtualDocumentNode"), new Parameter(tokenString, "tokenString", "String"), new Parameter(nodeIdStack, "nodeIdStack", "Stack"), new Parameter(chronIdStack, "chronIdStack", "Stack"), new Parameter(referenceIdString, "referenceIdString", "String"), new Parameter(objectIdHash, "objectIdHash", "Hashtable")
                }, getClass(), this, "String");
            DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();
            // A null or empty start token yields null rather than an empty token.
            if(tokenString == null || tokenString.length() <= 0)
            {
                nodeToken = null;
                result = nodeToken;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            } else
            if(nodeIdStack.empty() || chronIdStack.empty())
            {
                nodeToken = tokenString;
                result = nodeToken;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            } else
            {
                // Both stacks are popped together before any check, so entries are used up even
                // when this call returns null. If the stacks differ in length, the walk stops when
                // the shorter one runs out.
                IDfId nodeId = (IDfId)nodeIdStack.pop();
                IDfId chronId = (IDfId)chronIdStack.pop();
                String chronIdString = chronId.toString();
                IDfId objectId = node.getBasicAttributes().getObjectId();
                if(objectId == null || objectId.isNull())
                {
                    nodeToken = null;
                    result = nodeToken;
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                } else
                {
                    String objectIdString = objectId.toString();
                    // objectIdHash records which objects have already had their children loaded.
                    // The cache is flushed and refilled only the first time an object id is seen
                    // in this hash. Later visits reuse whatever the cache holds.
                    if(!objectIdHash.containsKey(objectIdString))
                    {
                        // Rebuild the chronicle id to node id cache from this node's children
                        cache.flushChronIdNodeIdCache();
                        int childCount = node.getChildCount();
                        for(int i = 0; i < childCount; i++)
                        {
                            IDfVirtualDocumentNode child = node.getChild(i);
                            IDfId childChronId = child.getBasicAttributes().getChronicleId();
                            // One child without a chronicle id makes the whole token null, not
                            // just this level.
                            if(childChronId == null || childChronId.isNull())
                            {
                                nodeToken = null;
                                String noToken = nodeToken;
                                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                                return noToken;
                            }
                            String childChronIdString = childChronId.toString();
                            IDfId childNodeId = child.getId();
                            if(!cache.getChronIdNodeIdCache().containsKey(childChronIdString))
                            {
                                // The first node id seen for a chronicle id starts a new list.
                                // Later ones are appended, so list order follows child order.
                                Vector nodeIds = new Vector();
                                nodeIds.addElement(childNodeId.toString());
                                cache.updateChronIdNodeIdCache(childChronIdString, nodeIds);
                            } else
                            {
                                Vector nodeIds = cache.getNodeIdListFromChronId(childChronIdString);
                                nodeIds.addElement(childNodeId.toString());
                                cache.updateChronIdNodeIdCache(childChronIdString, nodeIds);
                            }
                        }

                        objectIdHash.put(objectIdString, Boolean.TRUE);
                    }
                    // When the chronicle id is not among the children, or the node id is not found
                    // under it, the walk stops here. The token built so far is returned without
                    // descending further.
                    if(!cache.getChronIdNodeIdCache().containsKey(chronId.toString()))
                    {
                        nodeToken = tokenString;
                        result = nodeToken;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                    } else
                    {
label0:
                        {
                            Vector nodeIdList = cache.getNodeIdListFromChronId(chronIdString);
                            int index = 0;
                            Enumeration enumeration = nodeIdList.elements();
                            do
                            {
                                if(!enumeration.hasMoreElements())
                                    break label0;
                                String nodeIdString = (String)enumeration.nextElement();
                                if(nodeId.toString().compareTo(nodeIdString) == 0)
                                {
                                    // The suffix is the tail of this chronicle id from the first
                                    // position where it differs from the previous level's id. For
                                    // example, chronIdString "0900a1c3" with reference "0900a1b2"
                                    // gives position 6 and suffix "_c3". Identical ids give
                                    // position 0, so the whole id is used.
                                    String suffix = "_".concat(chronIdString.substring(compareStrings(chronIdString, referenceIdString)));
                                    // index counts the earlier children of the same parent that
                                    // share this chronicle id, in getChild order. The first one
                                    // gets no number and later ones get "-1", "-2", and so on.
                                    // With the example above and index 1, token "T" becomes
                                    // "T_c3-1".
                                    if(index != 0)
                                        suffix = suffix.concat(new StringBuffer("-").append(index).toString());
                                    String childTokenString = tokenString.concat(suffix);
                                    IDfVirtualDocumentNode nextNode = m_virtualDocumentTree.getNodeFromNodeId(nodeId);
                                    // This level's chronicle id becomes the reference for the next
                                    // level, so each suffix only carries what differs from its
                                    // parent's id. The stacks are shared, so each call consumes
                                    // exactly one entry from each.
                                    nodeToken = recursiveGetNodeToken(nextNode, childTokenString, nodeIdStack, chronIdStack, chronIdString, objectIdHash);
                                    String childToken = nodeToken;
                                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                        DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                                    return childToken;
                                }
                                index++;
                            } while(true);
                        }
                        nodeToken = tokenString;
                        result = nodeToken;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                    }
                }
            }
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            throw runtimeexception;
        }
        return result;
    }

    /**
     * Returns the first index below both lengths where the two strings differ, otherwise 0. Both
     * arguments must be non-null, because length() is called on each. compareStrings("abcd",
     * "abc") and compareStrings("abc", "abc") both return 0, so callers then take the whole
     * string.
     */
    private int compareStrings(String string1, String string2)
    {
        int position = 0;
        Throwable throwable = null;
        int result;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("compareStrings", 2, new Parameter[] {
                    new Parameter(string1, "string1", "String"), new Parameter(string2, "string2", "String")
                }, getClass(), this, "int");
            int length1 = string1.length();
            int length2 = string2.length();
            int i = 0;
            int j = 0;
            do
            {
                if(i >= length1)
                    break;
                // Index of the first differing character
                if(j < length2 && string1.charAt(i) != string2.charAt(j))
                {
                    position = i;
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
                    return i;
                }
                i++;
                j++;
            } while(true);
            position = 0;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
            result = 0;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
            throw runtimeexception;
        }
        return result;
    }

    /**
     * Adds a child after insertAfterNode. Nodes from an assembly take the assembly path, which
     * ignores followAssembly and overrideLateBindingValue. Otherwise a containment is added with
     * no contain type or description.
     */
    IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue)
        throws DfException
    {
        IDfVirtualDocumentNode newNode = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addNode", 128, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfetrNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String"), new Parameter(followAssembly, "followAssembly", "boolean"), new Parameter(overrideLateBindingValue, "overrideLateBindingValue", "boolean")
                }, getClass(), this, "IDfVirtualDocumentNode");
            IDfVirtualDocumentNode addedNode;
            if(isFromAssembly())
                addedNode = addChildAssemblyNode(insertAfterNode, objectChronId, binding);
            else
                addedNode = addChildContainmentNode(insertAfterNode, objectChronId, binding, followAssembly, overrideLateBindingValue, null, null);
            // Both resets run only after the add succeeds. The outline numbering path and the
            // chronicle id to node id cache were derived from the old child list. If the add
            // throws, both are left as they were.
            m_outlineNumberingPath = null;
            m_virtualDocumentTree.getVirtualDocumentCache().flushChronIdNodeIdCache();
            newNode = addedNode;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw runtimeexception;
        }
        return newNode;
    }

    /**
     * Same as the shorter addNode, but passes containType and containDesc to the containment path.
     * The assembly path does not use them.
     */
    IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc)
        throws DfException
    {
        IDfVirtualDocumentNode newNode = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addNode", 128, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfetrNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String"), new Parameter(followAssembly, "followAssembly", "boolean"), new Parameter(overrideLateBindingValue, "overrideLateBindingValue", "boolean"), new Parameter(containType, "containType", "String"), new Parameter(containDesc, "containDesc", "String")
                }, getClass(), this, "IDfVirtualDocumentNode");
            IDfVirtualDocumentNode addedNode;
            if(isFromAssembly())
                addedNode = addChildAssemblyNode(insertAfterNode, objectChronId, binding);
            else
                addedNode = addChildContainmentNode(insertAfterNode, objectChronId, binding, followAssembly, overrideLateBindingValue, containType, containDesc);
            m_outlineNumberingPath = null;
            m_virtualDocumentTree.getVirtualDocumentCache().flushChronIdNodeIdCache();
            newNode = addedNode;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw runtimeexception;
        }
        return newNode;
    }
}
