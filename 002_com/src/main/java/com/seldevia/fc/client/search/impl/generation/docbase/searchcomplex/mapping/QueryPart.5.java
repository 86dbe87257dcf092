package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.TypeUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.SpecialValue;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One part of a query tied to an alias, or to a bare alias name when there is no alias. It works
 * out which type and attribute a condition targets, and whether that attribute is repeating.
 */
class QueryPart implements IBooleanCondition
{
    /**
     * May be null. When it is, m_aliasName names the attribute directly on m_rootDocumentumType.
     */
    private final IAlias m_alias;
    private final boolean m_isCardinalityMany;
    /**
     * Used when there is no alias, or for the full-text mapping in full-text mode.
     */
    private final DocumentumType m_rootDocumentumType;
    private final String m_aliasName;


    /**
     * Adds one constraint for a special value to the parent set. The datatype and operator are
     * picked from the value and its type, and the attribute is qualified with the alias of the
     * mapped table.
     */
    private void addSpecialConstraintExpression(final IDfExpressionSet pParentExpressionSet,
                                                final SpecialValue pSpecialValue)
            throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            // The tracing hooks run only when tracing is on. The join point is built lazily, at
            // most once per call, and the same one is shared by the before, after-returning and
            // after-throwing hooks.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, pParentExpressionSet, pSpecialValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int datatype = 6;
            int operator = 1;

            // compute datatype and operator of the expression
            if (pSpecialValue.getValue().contains("."))
            {
                datatype = 507;
                operator = 1;
            }
            else if (pSpecialValue.getType() == SpecialValue.Type.STRING)
            {
                datatype = 2;

                // For strings, only CONTAINS and IN change the operator. Every other operator
                // keeps 1.
                if (pSpecialValue.getOperator() == SpecialValue.OP.CONTAINS)
                {
                    operator = 8;
                }

                if (pSpecialValue.getOperator() == SpecialValue.OP.IN)
                {
                    operator = 11;
                }
            }
            else if (pSpecialValue.getType() == SpecialValue.Type.NUMERIC)
            {
                datatype = 1;

                // For numbers, only IN changes the operator. CONTAINS and the rest keep 1.
                if (pSpecialValue.getOperator() == SpecialValue.OP.IN)
                {
                    operator = 11;
                }
            }

            // The type comes from the special value's own alias, not from this part's m_alias, so
            // it can be a different table than the root type.
            DocumentumType documentumType = pSpecialValue.getAlias().getMappedTable();

            // The attribute path is this prefix, a dot and the mapped attribute name. For example,
            // prefix "t1" and attribute "title" give "t1.title".
            final String aliasPrefix = getDocumentumTypeAlias(documentumType);

            // a single value gives a simple expression
            if (pSpecialValue.getValue().size() == 1)
            {
                pParentExpressionSet.addSimpleAttrExpression(aliasPrefix + '.' + (pSpecialValue.getAlias()).getMappedAttribute(),
                                                             datatype,
                                                             operator,
                                                             true,
                                                             false,
                                                             (String) pSpecialValue.getValue().get(0));
            }
            else // generate list expression
            {
                pParentExpressionSet.addValueListAttrExpression(aliasPrefix + '.' + (pSpecialValue.getAlias()).getMappedAttribute(),
                                                                datatype,
                                                                operator,
                                                                true,
                                                                false,
                                                                new DfList(pSpecialValue.getValue().toArray()));
            }

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = null;
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, pParentExpressionSet, pSpecialValue);
                }
                // This method returns nothing, so null is reported as its result.
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, pParentExpressionSet, pSpecialValue);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }


    /**
     * A node in a tree of attribute paths.
     */
    private class VQLNode
    {
        private VQLNode m_parentNode;
        private String m_name;

        private List<String> m_value;
        private int m_operator;

        /**
         * Never set by the constructors shown, so it starts at 0.
         */
        int m_type;

        private List<VQLNode> m_setOfChildren;
        private List<VQLNode> m_setOfSiblings;

        private static final boolean $assertionsOff;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        private static final JoinPoint.StaticPart ajc$tjp_7;
        private static final JoinPoint.StaticPart ajc$tjp_8;
        private static final JoinPoint.StaticPart ajc$tjp_9;
        private static final JoinPoint.StaticPart ajc$tjp_10;
        private static final JoinPoint.StaticPart ajc$tjp_11;
        private static final JoinPoint.StaticPart ajc$tjp_12;
        private static final JoinPoint.StaticPart ajc$tjp_13;
        private static final JoinPoint.StaticPart ajc$tjp_14;
        private static final JoinPoint.StaticPart ajc$tjp_15;
        private static final JoinPoint.StaticPart ajc$tjp_16;

        /**
         * Builds one static join point per traced method or constructor of VQLNode, so the trace
         * hooks can identify which one ran.
         */
        static
        {
            Factory factory = new Factory("QueryPart.java", VQLNode.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatValue", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.util.List:int:", "pSetOfValues:pType:", "", "java.util.List"), 859);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatValue", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:int:", "pValue:pType:", "", "java.lang.String"), 869);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isChild", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:", "pName:", "", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode"), 952);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mergeTree", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:java.util.List:int:int:", "pStringPath:pLeafValue:pOperator:pType:", "", "boolean"), 967);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSiblings", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.util.List"), 1013);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringRepresentation", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.lang.String"), 1020);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getValuedNodeRepresentation", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.lang.StringBuilder"), 1070);
            ajc$tjp_15 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart:java.lang.String:", "arg0:pName:", ""), 817);
            ajc$tjp_16 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart:java.lang.String:java.util.List:int:int:", "arg0:pName:pLeafValue:pOperator:pType:", ""), 817);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatDateTimeISO_6801", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:java.lang.String:", "pValue:pOriginalDateFormat:", "", "java.lang.String"), 885);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChild", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:", "pName:", "", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode"), 910);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addChild", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode:", "pNode:", "", "void"), 917);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.util.List"), 927);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLeaf", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "boolean"), 932);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoot", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "boolean"), 937);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode:", "pNode:", "", "void"), 942);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSibling", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode:", "pNode:", "", "void"), 947);
            // The flag comes from QueryPart's assertion status, not from VQLNode's.
            $assertionsOff = !QueryPart.class.desiredAssertionStatus();
        }

        /**
         * Creates a new node in the tree
         *
         * @param pName the name of the node
         */
        public VQLNode(final String pName)
        {
            final QueryPart outer = QueryPart.this;
            JoinPoint joinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(ajc$tjp_15, this, this, outer, pName);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // The name is set to null first and only then to pName, so nothing between these
                // steps may read it.
                m_parentNode = null;
                m_name = null;
                m_value = new ArrayList<String>();
                // Same default operator as the one used for special constraints.
                m_operator = 1;

                m_setOfChildren = new ArrayList<VQLNode>();
                m_setOfSiblings = new ArrayList<VQLNode>();

                m_name = pName;

                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect1 = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(ajc$tjp_15, this, this, outer, pName);
                    }
                    aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(ajc$tjp_15, this, this, outer, pName);
                    }
                    aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }
    }

    /**
     * Each static part identifies one traced member. 28 belongs to addSpecialConstraintExpression,
     * 29 to isCardinalityMany, 30 to the public isRepeatingAttribute and 31 to the private one.
     */
    private static final JoinPoint.StaticPart ajc$tjp_28; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_29; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_30; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_31; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_0; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_1; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_2; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_3; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_4; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_5; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_6; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_7; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_8; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_9; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_10; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_11; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_12; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_13; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_14; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_15; // from TracingAspect
    private static final JoinPoint.StaticPart ajc$tjp_16; // from TracingAspect
    /**
     * Set from QueryPart's desired assertion status.
     */
    private static final boolean $assertionsOff;

    /**
     * Returns the flag fixed at construction. It is boxed only so the tracing hook can record it.
     */
    public boolean isCardinalityMany()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean m_isCardinalityMany = this.m_isCardinalityMany;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(m_isCardinalityMany);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return m_isCardinalityMany;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Tells whether the attribute this part maps to is repeating, using non-full-text mapping.
     */
    public boolean isRepeatingAttribute(final QueryContext queryContext)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, queryContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This public form always passes false for full-text mode, so callers of it never get
            // the full-text mapping.
            boolean flag2 = isRepeatingAttribute(queryContext, false);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag2);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, queryContext);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return flag2;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, queryContext);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Picks the type and attribute to check, then asks TypeUtil whether that attribute is
     * repeating in the given query context.
     */
    private boolean isRepeatingAttribute(final QueryContext queryContext, final boolean fullTextMode)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, queryContext, Conversions.booleanObject(fullTextMode));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DocumentumType queriedDocumentumType;
            String queriedAttribute;
            // With no alias, the alias name itself is taken as the attribute of the root type.
            if (m_alias == null)
            {
                queriedDocumentumType = m_rootDocumentumType;
                queriedAttribute = m_aliasName;
            }
            else if (fullTextMode && m_alias.getFtWhereMapping() != null)
            {
                queriedDocumentumType = m_rootDocumentumType;
                queriedAttribute = m_alias.getFtWhereMapping();
            }
            else
            {
                // This is the normal case: the alias's own mapped table and attribute.
                queriedDocumentumType = m_alias.getMappedTable();
                queriedAttribute = m_alias.getMappedAttribute();
            }
            // The chosen type must not be null, because its name is read here. A null root type or
            // mapped table ends in a NullPointerException that is traced and rethrown.
            final boolean flag3 = TypeUtil.isRepeating(queriedDocumentumType.getName(), queriedAttribute,
                                                       queryContext);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag3);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, queryContext, Conversions.booleanObject(fullTextMode));
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return flag3;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, queryContext, Conversions.booleanObject(fullTextMode));
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

}
