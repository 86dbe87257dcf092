/*
 * Keeps one static map from a file path string to a list of IDfOperationNode, shared by all
 * callers through static methods. addNode appends a node to a path's list, creating the list on
 * first use. removeNode takes out and returns the first node under a path whose parent has the
 * same id as the given parent, or simply the first node when no parent is given. It returns null
 * when nothing matches. Lists stay in the map once created, so a path whose nodes were all removed
 * keeps an empty list. The constructor and both methods report to TracingAspect before, after a
 * normal return, and after a throw.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFilePathToNodeResolver
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Keys are path strings exactly as given, without normalization, so "a/b" and "a/./b" are
     * separate entries. Each value is a LinkedList of IDfOperationNode in insertion order.
     */
    private static Map s_filePathToNodes;

    static
    {
        ajc$preClinit();
        // Created after ajc$preClinit and empty until the first addNode call.
        s_filePathToNodes = new HashMap();
    }

    public DfFilePathToNodeResolver()
    {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfOperationNode removeNode(String filePath, IDfOperationNode parentNode) throws DfException {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The method is static, so the join point has no this or target and gets null
                    // for both.
                    point = Factory.makeJP(ajc$tjp_0, null, null, filePath, parentNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfOperationNode firstFoundNode = null;

            // A path never passed to addNode has no list, and the method returns null.
            List nodes = (List)s_filePathToNodes.get(filePath);
            if(nodes != null)
            {
                IDfOperationNode node;
                // The size is read only once. This works because the loop stops right after its
                // single removal, so it never reads the shrunken list.
                for(int i = 0, nSize = nodes.size(); i < nSize; i++)
                {
                    node = (IDfOperationNode)nodes.get(i);
                    // When parentNode is given, every node checked must have a parent. Example:
                    // with list [n1 (parent P), n2 (parent Q)] and parentNode Q, n2 is removed and
                    // the list becomes [n1]; with parentNode null, n1 is removed instead.
                    if(parentNode == null || parentNode.getId().equals(node.getParent().getId()))
                    {
                        firstFoundNode = node;
                        // Removal is by index, so only this one occurrence leaves the list, even
                        // if the same node was added more than once.
                        nodes.remove(i);
                        break;
                    }
                }
            }
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, null, null, filePath, parentNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(firstFoundNode, point);
            }
            return firstFoundNode;
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, null, null, filePath, parentNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static void addNode(String filePath, IDfOperationNode nodeToAdd) {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, null, null, filePath, nodeToAdd);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List nodes = (List)s_filePathToNodes.get(filePath);

            if(nodes == null)
            {
                // The new list is stored before the add, so later calls for this path append to
                // the same list object.
                nodes = new LinkedList();
                s_filePathToNodes.put(filePath, nodes);
            }
            // Duplicates are kept: a node added twice needs two removeNode calls to disappear.
            nodes.add(nodeToAdd);

            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, null, null, filePath, nodeToAdd);
                }
                // void method: the aspect receives a null return value
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, null, null, filePath, nodeToAdd);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

	private static void ajc$preClinit() {
		Factory factory = new Factory("DfFilePathToNodeResolver.java", DfFilePathToNodeResolver.class);
		// ajc$tjp_0 is removeNode, ajc$tjp_1 is addNode, and ajc$tjp_2 is the constructor; these
		// must match the makeJP calls above.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeNode", "com.seldevia.operations.impl.DfFilePathToNodeResolver", "java.lang.String:com.seldevia.operations.IDfOperationNode", "filePath:parentNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 16);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addNode", "com.seldevia.operations.impl.DfFilePathToNodeResolver", "java.lang.String:com.seldevia.operations.IDfOperationNode", "filePath:nodeToAdd", "", "void"), 32);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFilePathToNodeResolver", "", "", ""), 11);
	}
}
