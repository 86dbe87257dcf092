/*
 * Models one node of a full-text query tree that can own a child set node, point to a parent node
 * and carry a negation flag, and it reports every constructor and method to TracingAspect. Each
 * body has the same shape: when BaseTracingAspect.ajc$if$2baad72c() returns true, a JoinPoint is
 * built at most once per call from a static StaticPart descriptor and the call's arguments. That
 * JoinPoint goes to the before advice, and afterwards to the after-returning or after-throwing
 * advice, with the real work in between. The descriptors are filled by initJoinPoints from the
 * static initializer, so they exist before any instance does.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds parent, child-set and negation state on top of PathNode, which receives only the name.
 */
public class ParentNode extends PathNode
{

    /**
     * Gives a node that is directly up-linked and not negative. m_parentNode is left null, so the
     * new node reports itself as root until setParentNode gives it a parent.
     */
    public ParentNode(final String pName) {
        super(pName);
        // Starts as null so a JoinPoint is allocated only when tracing is active. Once built, the
        // same object is reused by the after advice of this call.
        JoinPoint point = null;
        try {
            // The guard is evaluated again at each advice point, so a call can report its exit
            // even when its entry was not reported, or the reverse.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, pName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The defaults are set after super(pName) returns, so any code run inside the PathNode
            // constructor sees both flags still false.
            m_isDirectlyUpLinked = true;
            m_isNegative = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, pName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point can still be null here if the failure came before the before advice built
                // it, or if tracing was off at that moment.
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, pName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same defaults as the one-argument constructor, except that the up-link flag ends up equal to
     * pIsDirectedUpLinked.
     */
    public ParentNode(final String pName, final boolean pIsDirectedUpLinked) {
        super(pName);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean is boxed through Conversions.booleanObject because JoinPoint
                    // arguments are carried as Objects.
                    point = Factory.makeJP(constructorWithLinkJp, this, this, pName,
                            Conversions.booleanObject(pIsDirectedUpLinked));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is first given the default true and then replaced by the argument. For
            // example, passing false makes isDirectlyUpLinked() return false.
            m_isDirectlyUpLinked = true;
            m_isNegative = false;
            this.m_isDirectlyUpLinked = pIsDirectedUpLinked;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorWithLinkJp, this, this, pName,
                            Conversions.booleanObject(pIsDirectedUpLinked));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorWithLinkJp, this, this, pName,
                            Conversions.booleanObject(pIsDirectedUpLinked));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the node's child set, creating it on first use. Every later call returns that same
     * instance, so changes made to it persist.
     */
    public SetNode getSetNode() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSetNodeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The first call creates a SetNode with the AND operator and registers this node as
            // its parent through SetNode's own setParentNode. The null check means this happens
            // once per node, as long as nothing clears m_setNode.
            if (m_setNode == null) {
                m_setNode = new SetNode(SetNode.OPERATOR_SET.AND);
                m_setNode.setParentNode(this);
            }
            SetNode result = m_setNode;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSetNodeJp, this, this);
                }
                // The returned SetNode is passed to the after-returning advice as the call's
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSetNodeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports the up-link flag fixed at construction; no method shown here changes it afterwards.
     */
    public boolean isDirectlyUpLinked() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isDirectlyUpLinkedJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = m_isDirectlyUpLinked;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing for the advice happens only inside the guard, so untraced calls do no
                // extra allocation.
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isDirectlyUpLinkedJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isDirectlyUpLinkedJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the given node as this node's parent exactly as passed. Passing null makes isRoot()
     * true again.
     */
    protected void setParentNode(final ParentNode pNode) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setParentNodeJp, this, this, pNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_parentNode = pNode;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setParentNodeJp, this, this, pNode);
                }
                // Void methods hand null to the after-returning advice as their return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setParentNodeJp, this, this, pNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored parent, or null for a root node.
     */
    public ParentNode getParentNode() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getParentNodeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ParentNode result = m_parentNode;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getParentNodeJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getParentNodeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Root status depends only on the parent reference. A freshly built node returns true, and
     * after setParentNode(other) it returns false.
     */
    public boolean isRoot() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isRootJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = m_parentNode == null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isRootJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isRootJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the negation flag and returns this node, so a call such as new
     * ParentNode("x").setNegative(true) yields the configured node in one expression.
     */
    public ParentNode setNegative(final boolean pIsNegative) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNegativeJp, this, this, Conversions.booleanObject(pIsNegative));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_isNegative = pIsNegative;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNegativeJp, this, this, Conversions.booleanObject(pIsNegative));
                }
                // The node itself is reported as the return value because the method returns this.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(this, point);
            }
            return this;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNegativeJp, this, this, Conversions.booleanObject(pIsNegative));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag last set by setNegative, or false if setNegative was never called.
     */
    public boolean isNegative() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isNegativeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = m_isNegative;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isNegativeJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isNegativeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Dispatches to the visitor with this node. The visit overload is picked at compile time from
     * the static type ParentNode, so a subclass that does not override this method is visited as a
     * ParentNode.
     */
    public void acceptVisitor(final PathNodeVisitor visitor) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(acceptVisitorJp, this, this, visitor);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A DfException from the visitor passes through the catch below, is reported to the
            // after-throwing advice and is rethrown to the caller.
            visitor.visit(this);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(acceptVisitorJp, this, this, visitor);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(acceptVisitorJp, this, this, visitor);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Null means this node is a root. The field is protected, so subclasses and same-package code
     * can also assign it directly without going through setParentNode.
     */
    protected ParentNode m_parentNode;
    /**
     * Stays null until getSetNode is called, and holds the same SetNode from then on.
     */
    private SetNode m_setNode;
    /**
     * Assigned only in the constructors.
     */
    private boolean m_isDirectlyUpLinked;
    /**
     * False from construction until setNegative changes it.
     */
    private boolean m_isNegative;

    // Static join point descriptors used by the tracing aspect
    private static void initJoinPoints()     {
        // One Factory, keyed on the source file name and this class, builds every descriptor
        // below.
        final Factory lFactory = new Factory("ParentNode.java", ParentNode.class);

        // Method descriptors give the modifier code, name, declaring type, parameter types,
        // parameter names, declared exceptions and return type as strings. "1" matches
        // java.lang.reflect.Modifier.PUBLIC.
        getSetNodeJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getSetNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode"), 40);

        isDirectlyUpLinkedJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "isDirectlyUpLinked", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "", "", "", "boolean"), 50);

        // "4" matches Modifier.PROTECTED, in line with setParentNode's visibility. The single
        // parameter is listed with its type and name.
        setParentNodeJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("4", "setParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "pNode", "", "void"), 55);

        getParentNodeJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode"), 60);

        isRootJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "isRoot", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "", "", "", "boolean"), 65);

        setNegativeJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "setNegative", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "boolean", "pIsNegative", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode"), 70);

        isNegativeJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "isNegative", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "", "", "", "boolean"), 76);

        // DfException appears in the exceptions slot because acceptVisitor declares it.
        acceptVisitorJp = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor", "visitor", "com.seldevia.fc.common.DfException", "void"), 81);

        // Constructors use the "initialization" kind and a constructor signature, which has no
        // name or return type.
        constructorJp = lFactory.makeSJP("initialization", lFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "java.lang.String", "pName", ""), 17);

        // Several parameter types and names are joined with colons, here the String name and the
        // boolean up-link flag.
        constructorWithLinkJp = lFactory.makeSJP("initialization", lFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "java.lang.String:boolean", "pName:pIsDirectedUpLinked", ""), 17);
    }

    /**
     * Written once by initJoinPoints and read by every traced constructor and method when it
     * builds its JoinPoint.
     */
    private static StaticPart getSetNodeJp;
    private static StaticPart isDirectlyUpLinkedJp;
    private static StaticPart setParentNodeJp;
    private static StaticPart getParentNodeJp;
    private static StaticPart isRootJp;
    private static StaticPart setNegativeJp;
    private static StaticPart isNegativeJp;
    private static StaticPart acceptVisitorJp;
    private static StaticPart constructorJp;
    private static StaticPart constructorWithLinkJp;
    static 
        {
            // Runs when the class is initialized, which happens before any constructor or method
            // can read the descriptors.
            ParentNode.initJoinPoints();
        }
}
