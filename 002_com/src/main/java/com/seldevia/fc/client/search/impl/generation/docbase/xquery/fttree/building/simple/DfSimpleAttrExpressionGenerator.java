/*
 * Generates the path node for a simple attribute condition that compares one attribute with one
 * value. getPathNodeTree validates the expression, takes the set node produced by the inherited
 * DfAttrExpressionGenerator logic and adds under it one expression node made by PathNodeUtils from
 * the attribute name and value. The constructor gives the expression to the superclass and keeps a
 * typed copy of the reference for those calls. TracingAspect before, after-returning and
 * after-throwing hooks wrap both while BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfSimpleAttrExpressionGenerator extends DfAttrExpressionGenerator
{
    /**
     * Holds the same object passed to the superclass, typed as IDfSimpleAttrExpression so
     * getAttrName and getValue are reachable; set only after the superclass constructor finishes.
     */
    private IDfSimpleAttrExpression m_simpleAttrExpression;
    /**
     * Filled by ajc$preClinit when the class is initialised; tjp_0 labels getPathNodeTree traces
     * and tjp_1 constructor traces.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }


    public DfSimpleAttrExpressionGenerator(IDfSimpleAttrExpression pSimpleAttrExpression)
    {
        // Java requires the superclass call first, so this constructor's tracing hooks start only
        // after it has run.
        super(pSimpleAttrExpression);
        // One JoinPoint per call, created lazily by whichever tracing branch runs first and reused
        // by the others.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pSimpleAttrExpression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_simpleAttrExpression = pSimpleAttrExpression;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pSimpleAttrExpression);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pSimpleAttrExpression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    @Override
    public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext)
        throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pSetNode, pContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ((DfAttrExpression)m_simpleAttrExpression).validate();
            // By this point validate() has passed, so an invalid expression throws before any node
            // is added here, and the expression must be a DfAttrExpression for the cast above. The
            // superclass result must be a SetNode for this cast to succeed.
            SetNode setNode = (SetNode)super.getPathNodeTree( pSetNode, pContext );
            // Exactly one value is passed, as a fixed-size one-element list; a null value becomes
            // a list with one null entry rather than an empty list.
            PathNodeUtils.createExpressionPathNode( m_simpleAttrExpression, setNode, m_simpleAttrExpression.getAttrName(), pContext, Arrays.asList(new String[] { m_simpleAttrExpression.getValue() }) );
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pSetNode, pContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(setNode, point);
            }
            // Callers get the set node, not the expression node just added beneath it.
            return setNode;
        } catch (Throwable e) {
            // Errors from validation, the superclass or PathNodeUtils go to the after-throwing
            // hook and are rethrown as they are.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pSetNode, pContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * These signature strings restate getPathNodeTree and the constructor, so they must change
     * whenever those declarations do, or traces describe the wrong signatures.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfSimpleAttrExpressionGenerator.java", com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfSimpleAttrExpressionGenerator.class);

        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPathNodeTree", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfSimpleAttrExpressionGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext", "pSetNode:pContext", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 26);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfSimpleAttrExpressionGenerator", "com.seldevia.fc.client.search.IDfSimpleAttrExpression", "pSimpleAttrExpression", ""), 21);
    }
}
