/*
 * Holds one tree node: a payload object and a fixed array of child nodes, which callers can only
 * read. Both fields are final and set only in the constructor, so a node's payload and child count
 * never change after construction. Each accessor wraps its one-line body in the same tracing
 * sequence. When the BaseTracingAspect guard returns true, it reports entry to TracingAspect, then
 * the result on return, or the Throwable before rethrowing it. The static initializer builds one
 * join point descriptor per accessor before any instance exists, and each accessor builds its
 * runtime join point from its own descriptor.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ImmutableTreeNode
    implements ITreeNode
{

    /**
     * A null children array becomes an empty array, so m_children is never null; such a node
     * reports size 0 and isLeaf true. Otherwise a new array of the same length is allocated and
     * passed with the input to ArrayMethods.arraycopy, so the node holds its own array rather than
     * the caller's.
     */
    public ImmutableTreeNode(Object object, ITreeNode children[])
    {
        m_object = object;
        if(children == null)
        {
            m_children = new ITreeNode[0];
        } else
        {
            int size = children.length;
            m_children = new ITreeNode[size];
            ArrayMethods.arraycopy(children, m_children);
        }
    }

    @Override
    public int size()
    {
        // The join point is built lazily, only when the guard is true. Each of the three sites
        // checks for null because the guard is called again at each site and may first return true
        // at a later one.
        JoinPoint point = null;
        try
        {
            // When the guard is false, no aspect or join point is touched, and the only extra cost
            // is the guard calls themselves.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This is 0 for a node built with a null or empty children array.
            int length = m_children.length;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed with Conversions.intObject because the after-returning hook
                // takes the result as an Object.
                Object result = Conversions.intObject(length);
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return length;
        }
        catch(Throwable e)
        {
            // Any Throwable from the body is passed to the after-throwing hook and then rethrown
            // unchanged, so tracing never swallows a failure.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public ITreeNode getChildAt(int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    // The index is boxed and carried as the join point's argument, so traces of
                    // getChildAt show which position was asked for.
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // There is no bounds check here. An index below 0, or at least size(), throws
            // ArrayIndexOutOfBoundsException, which the catch block reports and rethrows; for a
            // node with two children, index 2 fails this way.
            ITreeNode node = m_children[index];
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, point);
            }
            return node;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean isLeaf()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A node is a leaf exactly when it has no children, so isLeaf() always equals size()
            // == 0.
            boolean leaf = m_children.length == 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(leaf);
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return leaf;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public Object getObject()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This may be null, since the constructor stores the payload without checking it.
            Object object = m_object;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, point);
            }
            return object;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private final Object m_object;
    /**
     * Never null after construction: it is either an empty array or a new array sized to the
     * input.
     */
    private final ITreeNode m_children[];
    /**
     * These are static descriptors for the four traced accessors, one per accessor, filled in by
     * ajc$preClinit and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Runs ajc$preClinit when the class is initialized, so the descriptors exist before any
     * accessor can build a join point from them.
     */
    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImmutableTreeNode.java", ImmutableTreeNode.class);
        // Each descriptor records the join point kind, the method name, the declaring type, the
        // parameter types and names, and the return type. Only getChildAt's descriptor has a
        // parameter, which matches the index argument its join point carries.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.fc.client.impl.objectpath.common.tree.ImmutableTreeNode", "", "", "", "int"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildAt", "com.seldevia.fc.client.impl.objectpath.common.tree.ImmutableTreeNode", "int", "index", "", "com.seldevia.fc.client.impl.objectpath.common.tree.ITreeNode"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLeaf", "com.seldevia.fc.client.impl.objectpath.common.tree.ImmutableTreeNode", "", "", "", "boolean"), 41);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.fc.client.impl.objectpath.common.tree.ImmutableTreeNode", "", "", "", "java.lang.Object"), 46);
    }
}
