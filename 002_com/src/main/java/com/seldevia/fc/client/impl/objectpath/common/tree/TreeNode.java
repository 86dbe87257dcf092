/*
 * Builds a tree in which each node holds one object and an ordered list of child nodes. Callers
 * create a node with its object, attach children through add, and walk the tree with size,
 * getChildAt and isLeaf. Every member except the static setup reports to TracingAspect around its
 * body. The static join-point descriptors are filled once when the class is initialised, and the
 * traced members read them afterwards.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A node's object is fixed at construction, and its child list only ever grows, because nothing
 * shown removes or replaces entries.
 */
public class TreeNode implements ITreeNode {

    // Each member reports entry, result and failure to the tracing aspect when tracing is enabled.
    public TreeNode(final Object object) {
        // The join point starts as null and is built the first time tracing is found enabled. The
        // before, after-returning and after-throwing steps then share that one instance. Because
        // each step asks the guard again, a step can still build the join point itself if tracing
        // was off at entry.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No null check is made, so a node may hold null and getObject will return it
            // unchanged.
            this.m_object = object;
            // Every node gets its own empty list, so a fresh node is a leaf until add is called.
            this.m_children = new ArrayList<ITreeNode>();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, object);
                }
                // The constructor uses a separate after-returning advice that takes only the join
                // point, since a constructor yields no result to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Any failure is reported to the aspect first and then rethrown unchanged, so tracing
            // never swallows or wraps an exception.
            throw e;
        }
    }

    /**
     * Returns this node rather than the child, so calls can be chained: node.add(a).add(b) leaves
     * a at index 0 and b at index 1.
     */
    public TreeNode add(final ITreeNode child) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, child);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The child goes to the end of the list. An ArrayList accepts null and duplicate
            // entries, so the same child can be added twice and size counts it twice.
            this.m_children.add(child);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, child);
                }
                // Reports the node itself as the result, matching the value returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(this, point);
            }
            return this;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, child);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Counts only direct children, not descendants. A node with two children that each have three
     * children reports 2.
     */
    @Override
    public int size() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final int size = this.m_children.size();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive count is boxed only when tracing is enabled, because the aspect
                // takes the result as an Object.
                Object result = Conversions.intObject(size);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return size;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Valid indexes run from 0 to size() - 1, in the order children were added.
     */
    @Override
    public ITreeNode getChildAt(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An index outside that range makes the list throw IndexOutOfBoundsException, which
            // the catch below reports and rethrows.
            final ITreeNode child = this.m_children.get(index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(child, point);
            }
            return child;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns true exactly when size() would return 0.
     */
    @Override
    public boolean isLeaf() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The boolean is boxed by Conversions.booleanObject for the aspect only when tracing
            // is on.
            final boolean leaf = this.m_children.size() == 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(leaf);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return leaf;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the object given to the constructor, with no copy made.
     */
    @Override
    public Object getObject() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final Object object = this.m_object;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, point);
            }
            return object;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Final, so the list instance created in the constructor is the one every member reads and
     * appends to.
     */
    private final List<ITreeNode> m_children;
    private final Object m_object;

    /**
     * These descriptors are null until the static initialiser runs. Each one names the member
     * whose join points it describes: tjp_0 for add, tjp_1 for size, tjp_2 for getChildAt, tjp_3
     * for isLeaf, tjp_4 for getObject and tjp_5 for the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        // This must run during class initialisation, before any constructor or method can pass
        // these descriptors to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // One Factory, bound to this class and its source file name, builds all six descriptors.
        Factory factory = new Factory("TreeNode.java", TreeNode.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add",
                "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode",
                "com.seldevia.fc.client.impl.objectpath.common.tree.ITreeNode", "child", "",
                "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size",
                "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode", "", "", "", "int"), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildAt",
                "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode", "int", "index", "",
                "com.seldevia.fc.client.impl.objectpath.common.tree.ITreeNode"), 34);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLeaf",
                "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode", "", "", "", "boolean"), 39);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject",
                "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode", "", "", "", "java.lang.Object"),
                44);
        // The constructor is described as an initialization join point rather than a method
        // execution, and its signature lists the single Object parameter named object.
        ajc$tjp_5 = factory
                .makeSJP(
                        "initialization",
                        factory
                                .makeConstructorSig(
                                        "1",
                                        "com.seldevia.fc.client.impl.objectpath.common.tree.TreeNode",
                                        "java.lang.Object", "object", ""), 17);
    }

}
