/*
 * Sorts the select-clause parts of a mapping query into two groups: those that become result
 * attributes of the main query and those that must run as separate post queries.
 * computeResultsAttributes walks queryStructure.getSelectQueryParts() and decides each part
 * itself, asking treatRepeatingAsPostQuery, which calls getFromTable, to check repeating
 * attributes. Every method and the constructor call TracingAspect hooks (before, after returning,
 * after throwing), but only when BaseTracingAspect.ajc$if_0() returns true. Each call builds one
 * JoinPoint, only when a hook first needs it, and reuses it for the later hooks. The instance
 * keeps no state between calls.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has no instance fields, so one instance can be reused for any number of queries.
 */
class SelectClauseAnalyzer
{
    /**
     * Static join-point descriptors, one per traced member and all set in the static block: _0 for
     * computeResultsAttributes, _1 for treatRepeatingAsPostQuery, _2 for getFromTable and _3 for
     * the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Does no work of its own beyond the tracing hooks.
     */
    SelectClauseAnalyzer()
    {
        // Built at most once, by whichever hook runs first, so the before and after hooks receive
        // the same JoinPoint object.
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this);
                // The constructor variant of the after-returning hook takes no result argument.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // The caught Throwable is rethrown unchanged after the after-throwing hook, so callers
            // see the original failure.
            throw e;
        }
    }

    /**
     * Adds each select part either to postQueries or, through addResultAttribute, to
     * queryStructure, so both arguments are changed in place and postQueries must accept
     * additions. A DfException from treatRepeatingAsPostQuery stops the loop, leaving the parts
     * already handled in place.
     */
    public void computeResultsAttributes(MappingQueryStructure queryStructure, QueryContext pQueryContext, boolean fullTextQuery, Collection<QueryPart> postQueries)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        queryStructure, pQueryContext, Conversions.booleanObject(fullTextQuery), postQueries
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Declared outside the loop but reset to false for every part, so no decision carries
            // over to the next part.
            boolean isMustPostQuery;
            for(Iterator iterator = queryStructure.getSelectQueryParts().iterator(); iterator.hasNext(); )
            {
                QueryPart aQueryPart = (QueryPart)iterator.next();
                isMustPostQuery = false;
                boolean isOnRoot = aQueryPart.isAttributeOnRootType();
                // A part not on the root type always goes to postQueries. fullTextQuery only
                // decides whether treatRepeatingAsPostQuery is called for such a part first.
                // Example: a repeating root-type attribute with object types {a, b} in the where
                // tree is a post query, while the same attribute with only {a} becomes a result
                // attribute.
                if(fullTextQuery && !isOnRoot)
                    isMustPostQuery = true;
                else
                if(treatRepeatingAsPostQuery(aQueryPart, queryStructure, pQueryContext))
                    isMustPostQuery = true;
                else
                if(!isOnRoot)
                    isMustPostQuery = true;
                // Each part lands in exactly one of the two groups, never both.
                if(isMustPostQuery)
                    postQueries.add(aQueryPart);
                else
                    queryStructure.addResultAttribute(aQueryPart.getSelectAttribute());
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        queryStructure, pQueryContext, Conversions.booleanObject(fullTextQuery), postQueries
                    });
                // Passes null as the result because the method is void.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        queryStructure, pQueryContext, Conversions.booleanObject(fullTextQuery), postQueries
                    });
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns true only when the part is a repeating attribute and the root expression refers to
     * more than one object type. A single-valued part is never a post query here, whatever the
     * where tree holds.
     */
    private boolean treatRepeatingAsPostQuery(QueryPart aQueryPart, MappingQueryStructure queryStructure, QueryContext pQueryContext)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        aQueryPart, queryStructure, pQueryContext
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean isPostQuery = false;
            // The repeating check comes first, so the where tree is only walked for repeating
            // attributes.
            if(aQueryPart.isRepeatingAttribute(pQueryContext))
            {
                // Recomputed for each repeating part, since no set is cached between calls.
                Set fromTableNames = getFromTable(queryStructure.getRootExpression());
                // One object type, or none, leaves the part eligible as a result attribute; two or
                // more make it a post query.
                if(fromTableNames.size() > 1)
                    isPostQuery = true;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on, so the hook can receive it as an
                // Object.
                Object result = Conversions.booleanObject(isPostQuery);
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        aQueryPart, queryStructure, pQueryContext
                    });
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return isPostQuery;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        aQueryPart, queryStructure, pQueryContext
                    });
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Collects the distinct object types that rootExpression reports through getObjectTypes and
     * returns them in a new set owned by the caller.
     */
    private Set<String> getFromTable(BooleanExpressionNode rootExpression)
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, rootExpression);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Using a HashSet means a type that appears several times in the tree counts once, so
            // the size is a count of distinct types.
            Set fromTableNames = new HashSet();
            rootExpression.getObjectTypes(fromTableNames);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, rootExpression);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fromTableNames, jp);
            }
            return fromTableNames;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, rootExpression);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Throws any Throwable without declaring it. The unchecked cast to T hides the checked type,
     * and the RuntimeException return type lets callers write "throw rethrow$(x)" so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Sets every join-point descriptor once, when the class loads, before any instance or hook can
     * use them.
     */
    static 
    {
        try
        {
            // Class.forName can throw a checked ClassNotFoundException, which the catch block
            // passes through rethrow$ because a static initializer cannot declare it.
            Factory factory = new Factory("SelectClauseAnalyzer.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.SelectClauseAnalyzer"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "computeResultsAttributes", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.SelectClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.MappingQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext:boolean:java.util.Collection:", "queryStructure:pQueryContext:isFullTextQueryPossible:postQueries:", "com.seldevia.fc.common.DfException:", "void"), 24);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "treatRepeatingAsPostQuery", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.SelectClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart:com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.MappingQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext:", "aQueryPart:queryStructure:pQueryContext:", "com.seldevia.fc.common.DfException:", "boolean"), 66);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFromTable", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.SelectClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.BooleanExpressionNode:", "rootExpression:", "", "java.util.Set"), 80);
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.SelectClauseAnalyzer", "", "", ""), 16);
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }
}
