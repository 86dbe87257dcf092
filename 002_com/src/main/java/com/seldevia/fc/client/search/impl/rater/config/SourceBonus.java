/*
 * Pairs a source pattern, meaning an engine name expression and a search mode handled by
 * SourcePattern, with two float bonuses: one for attribute queries and one for full-text queries.
 * An instance is built either from explicit values or from an XML node. In the XML case, each
 * bonus is read from the first child element named AttributeQuery or FullTextQuery, and a missing
 * element yields zero. Both constructors end in init, and no setter exists, so the bonuses are
 * fixed after construction. Each constructor has its own static join point for tracing.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Node;

class SourceBonus extends SourcePattern
{
    private static final String NODE_ATTRIBUTE_QUERY = "AttributeQuery";
    private static final String NODE_FULL_TEXT_QUERY = "FullTextQuery";
    /**
     * Set only by init; the attribute bonus below follows the same rule.
     */
    private float m_fullTextConstraintBonus;
    private float m_attributeConstraintBonus;
    /**
     * ajc$tjp_0 describes the value constructor and ajc$tjp_1 the Node constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }

    SourceBonus(String searchEngineNameRegEx, int searchMode, float attributeConstraintBonus, float fullTextConstraintBonus)
    {
        // The superclass constructor runs before the traced block, so a failure there reaches the
        // caller without after-throwing advice.
        super(searchEngineNameRegEx, searchMode);
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitives are boxed so the tracing advice can report all four constructor
                // arguments.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        searchEngineNameRegEx, Conversions.intObject(searchMode),
                        Conversions.floatObject(attributeConstraintBonus), Conversions.floatObject(fullTextConstraintBonus)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // init takes the attribute bonus first, which matches this constructor's parameter
            // order, not the field declaration order.
            init(attributeConstraintBonus, fullTextConstraintBonus);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        searchEngineNameRegEx, Conversions.intObject(searchMode),
                        Conversions.floatObject(attributeConstraintBonus), Conversions.floatObject(fullTextConstraintBonus)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        searchEngineNameRegEx, Conversions.intObject(searchMode),
                        Conversions.floatObject(attributeConstraintBonus), Conversions.floatObject(fullTextConstraintBonus)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caught Throwable is rethrown unchanged after the after-throwing advice has seen
            // it.
            throw e;
        }
    }

    SourceBonus(Node sourceBonusNode)
        throws DfSearchException
    {
        // The superclass parses the pattern part from the same node before any bonus is read.
        super(sourceBonusNode);
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, sourceBonusNode);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The attribute bonus is read before the full-text bonus. A node with a FullTextQuery
            // child but no AttributeQuery child gets attribute bonus 0.0F and a full-text bonus
            // parsed from that child. A DfSearchException from either read passes through the
            // after-throwing advice and is rethrown.
            init(readAttributeConstraintBonus(sourceBonusNode), readFullTextConstraintBonus(sourceBonusNode));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, sourceBonusNode);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, sourceBonusNode);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public float getFullTextConstraintBonus()
    {
        return m_fullTextConstraintBonus;
    }

    public float getAttributeConstraintBonus()
    {
        return m_attributeConstraintBonus;
    }

    /**
     * This is the only place the two bonus fields are written, and both constructors share it.
     */
    private void init(float attributeConstraintBonus, float fullTextConstraintBonus)
    {
        m_attributeConstraintBonus = attributeConstraintBonus;
        m_fullTextConstraintBonus = fullTextConstraintBonus;
    }

    private static float readAttributeConstraintBonus(Node sourceBonusesNode)
        throws DfSearchException
    {
        return readBonus(sourceBonusesNode, "AttributeQuery");
    }

    private static float readFullTextConstraintBonus(Node sourceBonusesNode)
        throws DfSearchException
    {
        return readBonus(sourceBonusesNode, "FullTextQuery");
    }

    private static float readBonus(Node sourceBonusesNode, String nodeName)
        throws DfSearchException
    {
        // Only the first matching child is used; any further children with the same name are
        // ignored.
        Node bonusNodes[] = XMLUtil.getChildNodes(sourceBonusesNode, nodeName, false);
        // An absent element means no bonus rather than an error.
        if(bonusNodes.length == 0)
            return 0.0F;
        String prop = XMLUtil.getValue(bonusNodes[0], true);
        // Turning the text into a float is left to MathUtil.parseFloat; this method declares
        // DfSearchException as the way read failures reach the constructor.
        return MathUtil.parseFloat(prop);
    }

    // Static join points used by the tracing advice around construction
    private static void ajc$preClinit()
    {
        // One join point is registered per constructor, and the two are told apart by their
        // parameter type and name lists.
        Factory factory = new Factory("SourceBonus.java", SourceBonus.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.config.SourceBonus", "java.lang.String:int:float:float", "sourceNameRegEx:sourceType:attributeConstraintBonus:fullTextConstraintBonus", ""), 33);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.config.SourceBonus", "org.w3c.dom.Node", "sourceBonusesNode", "com.seldevia.fc.client.search.DfSearchException"), 39);
    }
}
