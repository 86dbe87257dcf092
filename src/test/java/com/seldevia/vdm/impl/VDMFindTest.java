/*
 * Checks VDMFind.findNode on a proxy tree whose nodes carry a VDM number and a selected object
 * with a name. Each node proxy and its IDfSysObject proxy answer only what the search reads and
 * throw for anything else. The test covers exact matching on VDM_Number, part matching on
 * object_name and a comma-separated attribute list. It also covers starting after the given node
 * and a repeated chapter whose subtree is not walked.
 */
package com.seldevia.vdm.impl;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;

class VDMFindTest
{
    /**
     * An instance field, so with JUnit's default one-instance-per-test lifecycle the ids start at
     * 1 in each test.
     */
    private int m_nextId = 1;

    /** A tree node answering what the search asks of a node: its place, number and object name. */
    private INodeInternal node(INodeInternal parent, String number, String name)
    {
        List<INodeInternal> children = new ArrayList<INodeInternal>();
        DfId id = new DfId(String.format("0900000c%08x", m_nextId++));
        IDfSysObject object = (IDfSysObject) Proxy.newProxyInstance(IDfSysObject.class.getClassLoader(),
            new Class<?>[] { IDfSysObject.class }, (proxy, method, args) -> {
                switch (method.getName()) {
                case "getObjectId": case "getChronicleId": return id;
                case "getObjectName": return name;
                // Only object_name yields the name; any other attribute name, such as
                // r_object_type, gets an empty answer.
                case "getString": return "object_name".equals(args[0]) ? name : "";
                default: throw new UnsupportedOperationException(method.getName());
                }
            });
        INodeInternal node = (INodeInternal) Proxy.newProxyInstance(INodeInternal.class.getClassLoader(),
            new Class<?>[] { INodeInternal.class }, (proxy, method, args) -> {
                switch (method.getName()) {
                case "isRoot": return parent == null;
                case "getParent": return parent;
                case "getChildCount": return children.size();
                case "getChild": return children.get((Integer) args[0]);
                case "getChildren": return children;
                case "getId": return id;
                case "getVDMNumber": return number;
                case "getSelectedObject": return object;
                case "getBasicAttributes": return null;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: throw new UnsupportedOperationException(method.getName());
                }
            });
        // The root has no parent. Every other node is appended to its parent's live list in
        // creation order, so root's children are chapter, appendix, again.
        if (parent != null)
            ((List<INodeInternal>) parent.getChildren()).add(node);
        return node;
    }

    @Test
    void findWalksTheTreeInOrderMatchingNumbersExactlyAndNamesByPartAndSkipsCycles() throws Exception
    {
        INodeInternal root = node(null, null, "book");
        INodeInternal chapter = node(root, "1", "chapter one");
        node(chapter, "1.1", "intro");
        INodeInternal section = node(chapter, "1.2", "section two");
        INodeInternal appendix = node(root, "2", "appendix");
        // The book contains itself again as position 1: its subtree is not walked a second time.
        INodeInternal again = node(root, "1", "chapter one");
        node(again, "1.9", "only below the cycle");

        // "1.2" finds section exactly, while "1." finds nothing, so numbers are not matched by
        // prefix.
        assertSame(section, VDMFind.findNode(null, root, "VDM_Number", "1.2"));
        assertNull(VDMFind.findNode(null, root, "VDM_Number", "1."));
        // "two" is only part of "section two", so names match by substring; the walk passes
        // chapter one and intro first.
        assertSame(section, VDMFind.findNode(null, root, "object_name", "two"));
        // The attribute argument may list several names; appendix is found through object_name
        // although r_object_type comes first.
        assertSame(appendix, VDMFind.findNode(null, root, "r_object_type,object_name", "app"));
        // The search starts after the node it is given.
        assertNull(VDMFind.findNode(null, section, "object_name", "section"));
        // That node hangs only under again, which has its own id, so this null shows the repeated
        // chapter's subtree was skipped.
        assertNull(VDMFind.findNode(null, root, "object_name", "below the cycle"));
    }
}
