/*
 * Wraps a root ITreeNode and hands out enumerations over it, each built as a new TreeEnumeration
 * from that root. The constructor and getEnumeration share the tracing sequence used by the tree
 * nodes. When the BaseTracingAspect guard is true, entry, normal return and any Throwable are
 * reported to TracingAspect around the body. The root is the only instance state and is set once,
 * in the constructor.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class Tree<E>
{

    /**
     * The root is stored as given, with no null check. The after-returning hook here is the
     * variant that takes no result, since a constructor returns no value.
     */
    public Tree(ITreeNode<E> root) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The root is the join point's single argument, so constructor traces show
                    // which node the tree was built on.
                    point = Factory.makeJP(ajc$tjp_1, this, this, root);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_root = root;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, root);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, root);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public Enumeration<E[]> getEnumeration()  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A new enumeration is created on every call, so separate callers never share one
            // enumeration object.
            TreeEnumeration enumeration = new TreeEnumeration(m_root);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
            }
            return enumeration;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Set only by the constructor; it is not final, but no code here reassigns it.
     */
    private ITreeNode<E> m_root;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        // The descriptors must be ready before the constructor runs, since its join point is built
        // from ajc$tjp_1.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("Tree.java", Tree.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnumeration", "com.seldevia.fc.client.impl.objectpath.common.tree.Tree", "", "", "", "java.util.Enumeration"), 25);
        // The constructor's descriptor uses the initialization kind with a constructor signature,
        // unlike the method-execution descriptor used for getEnumeration.
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.tree.Tree", "com.seldevia.fc.client.impl.objectpath.common.tree.ITreeNode", "root", ""), 15);
    }
}
