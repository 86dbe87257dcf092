/*
 * Scans a search expression for VQL full-text clauses and records whether one was seen. The
 * visitor extends DfExpressionVisitor and overrides only visit(IDfFullTextExpression), so other
 * expression kinds keep the base behavior. Each visit call can only set a single boolean flag to
 * true, and isVqlExpressionPresent reads that flag. The flag is therefore only meaningful after
 * the visitor has been applied to the expression. The constructor and both methods call
 * TracingAspect hooks whenever BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VqlExpressionVisitor extends DfExpressionVisitor
{
    /**
     * Starts false and only ever turns true. No shown code resets it, so a reused instance keeps
     * reporting a clause from an earlier expression.
     */
    private boolean m_isVqlClausePresent;
    /**
     * Static join-point descriptors, set in the static block: _0 for visit, _1 for
     * isVqlExpressionPresent and _2 for the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Creates a visitor that has seen no VQL clause yet.
     */
    public VqlExpressionVisitor()
    {
        // Created only when a hook first needs it, then shared by the later hooks of the same
        // call.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Sets explicitly the false value the field would already hold by default.
            m_isVqlClausePresent = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Marks the visitor when the full-text expression is a DfVQLExpression. Any other full-text
     * expression, or null, leaves the flag unchanged because instanceof is false for them.
     * Example: visiting a plain full-text term and then a DfVQLExpression leaves the flag true.
     */
    @Override
    public void visit(IDfFullTextExpression expr)
        throws DfSearchException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, expr);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Sets the flag but never clears it, so the result is an OR over every expression
            // visited.
            if(expr instanceof DfVQLExpression)
                m_isVqlClausePresent = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, expr);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, expr);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the original exception after the after-throwing hook has seen it.
            throw e;
        }
    }

    /**
     * Returns true if any DfVQLExpression has been visited since construction, and false
     * otherwise, including when nothing was visited.
     */
    public boolean isVqlExpressionPresent()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Copied into a local so the hook and the return statement use one value.
            boolean isPresent = m_isVqlClausePresent;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isPresent);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isPresent;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Throws any Throwable without declaring it. It is typed to return RuntimeException so a call
     * can sit in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Builds the descriptors once, at class load. A ClassNotFoundException from Class.forName
     * escapes through rethrow$ because a static initializer cannot declare checked exceptions.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("VqlExpressionVisitor.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.VqlExpressionVisitor"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.VqlExpressionVisitor", "com.seldevia.fc.client.search.IDfFullTextExpression:", "expr:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 17);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVqlExpressionPresent", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.VqlExpressionVisitor", "", "", "", "boolean"), 25);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.VqlExpressionVisitor", "", "", ""), 13);
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }
}
