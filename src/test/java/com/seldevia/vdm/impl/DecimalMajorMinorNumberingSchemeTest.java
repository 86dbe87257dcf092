/*
 * Checks the outline numbers DecimalMajorMinorNumberingScheme gives to nodes of a tree built from
 * dynamic proxies of INodeInternal. node answers only the tree-navigation calls and the id from
 * its own closure, and throws UnsupportedOperationException for anything else. So the test also
 * shows the scheme needs nothing more from a node. child appends to the parent's live children
 * list, so creation order is outline order.
 */
package com.seldevia.vdm.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfId;

class DecimalMajorMinorNumberingSchemeTest
{
    /**
     * Static, so ids stay distinct across every node the class creates; it is never reset.
     */
    private static int s_nextId = 1;

    /** A tree node answering only what outline numbering asks of a node. */
    private static INodeInternal node(INodeInternal parent, List<INodeInternal> siblings)
    {
        List<INodeInternal> children = new ArrayList<INodeInternal>();
        DfId id = new DfId(String.format("0900000c%08x", s_nextId++));
        INodeInternal node = (INodeInternal) Proxy.newProxyInstance(INodeInternal.class.getClassLoader(),
            new Class<?>[] { INodeInternal.class }, (proxy, method, args) -> {
                switch (method.getName()) {
                case "isRoot": return parent == null;
                case "getParent": return parent;
                case "getChildCount": return children.size();
                case "getChild": return children.get((Integer) args[0]);
                case "getChildren": return children;
                case "getId": return id;
                // Identity-based hashCode and equals let proxies be compared and used as map keys
                // without reaching the throwing default.
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: throw new UnsupportedOperationException(method.getName());
                }
            });
        if (siblings != null)
            siblings.add(node);
        return node;
    }

    @SuppressWarnings("unchecked")
    private static INodeInternal child(INodeInternal parent)
    {
        // getChildren hands back the parent's own list, and node adds to it, so this attaches the
        // new node as the last child.
        return node(parent, parent.getChildren());
    }

    @Test
    void nodesAreNumberedByTheirOutlinePositionAfterTheStartingNumber() throws Exception
    {
        INodeInternal root = node(null, null);
        INodeInternal first = child(root);
        INodeInternal second = child(root);
        child(second);
        child(second);
        INodeInternal deep = child(second);

        // Starting number "2.0" gives "2". deep is the third child of root's second child, so it
        // is numbered 2.2.3. first is 2.1, and root itself takes the starting number.
        DecimalMajorMinorNumberingScheme scheme = new DecimalMajorMinorNumberingScheme("2.0");
        assertEquals("2", scheme.getStartingNumber());
        assertEquals("2.2.3", scheme.getNodeNumber(deep));
        assertEquals("2.1", scheme.getNodeNumber(first));
        assertEquals("2", scheme.getNodeNumber(root));
        // With "2.0.0" the root's second child is 2.0.2: only the last ".0" is dropped from the
        // start and the child's position is appended.
        assertEquals("2.0.2", new DecimalMajorMinorNumberingScheme("2.0.0").getNodeNumber(second));
        // With no starting number the root adds nothing: deep is just its parent's position and
        // its own, 2.3.
        assertEquals("2.3", new DecimalMajorMinorNumberingScheme().getNodeNumber(deep));
    }
}
