/*
 * Holds the two settings of a transition condition, an object alias and a relational operator, and
 * provides validation, equality and hashing over them. A new instance has no alias and the EQ
 * operator. setObjectAlias and setRelationalOperator change those values, and isValid reports
 * whether the pair is complete. The constructor and every public method except hashCode run the
 * same tracing hooks. Each builds one join point when first needed and passes it to the tracing
 * aspect before the body, after a normal return, and when anything is thrown, after which the
 * throwable is rethrown unchanged.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.impl.util.EqualsHelper;
import com.seldevia.fc.bpm.impl.common.HashCodeHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base for concrete conditions, giving subclasses the alias and operator storage, the checks and
 * equality; being abstract and package-private, it can only be extended by classes in this
 * package.
 */
abstract class AbstractTransitionCondition
    implements IDfTransitionCondition
{

    /**
     * Creates one static part for the constructor and one for each traced method, recording its
     * name, parameter, declared exception and return type, so join points built later share these
     * descriptions instead of rebuilding them on each call.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("AbstractTransitionCondition.java", AbstractTransitionCondition.class);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectAlias", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 26);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationalOperator", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "", "", "com.seldevia.fc.common.DfException", "int"), 30);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectAlias", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 34);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelationalOperator", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "int", "operator", "com.seldevia.fc.common.DfException", "void"), 41);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "java.lang.Object", "rhs", "", "boolean"), 49);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValid", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "", "", "com.seldevia.fc.common.DfException", "boolean"), 68);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.bpm.impl.transition.AbstractTransitionCondition", "", "", ""), 20);
    }

    /**
     * Starts every condition with a null alias and the EQ operator, so isValid returns false until
     * a non-blank alias is set.
     */
    protected AbstractTransitionCondition()
    {
        // The join point stays null until a tracing check passes, then is built once and reused by
        // the later hooks of the same call, so calls made while tracing is off allocate nothing
        // for it.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing check is evaluated separately before each hook, so the before and after
            // hooks of one call are each gated on their own.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_alias = null;
            m_relationalOperator = EQ;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The throwable is only reported, never replaced, so callers see the same exception
            // they would see without tracing.
            throw throwable;
        }
        return;
    }

    @Override
    public String getObjectAlias()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads the field directly; the result is null when no alias has been set since
            // construction.
            String result = m_alias;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public int getRelationalOperator()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = m_relationalOperator;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The int is boxed only inside the tracing branch, because the return hook takes
                // an Object; the method itself still returns the primitive.
                Object boxedResult = Conversions.intObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setObjectAlias(String name)
        throws DfException
    {
        JoinPoint joinPoint = null;
        // nameArg keeps the argument so all three hooks record the value passed in, including the
        // after-throwing hook when name is null.
        String nameArg = name;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, nameArg);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only null is rejected here; an empty or blank name is stored as given, and isValid
            // is where such a value counts as invalid, for example "  " trims to length 0.
            if(name == null)
                throw new NullPointerException("name");
            m_alias = name;
            // A void method has no value to report, so the return hook is given null.
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, nameArg);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, nameArg);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setRelationalOperator(int operator)
        throws DfException
    {
        JoinPoint joinPoint = null;
        int operatorArg = operator;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(operatorArg));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checking before assigning means a rejected operator leaves the previous value in
            // place; the IllegalArgumentException passes through the tracing catch and reaches the
            // caller.
            if(!TransitionConditionHelper.isValidRelationalOperator(operator))
                throw new IllegalArgumentException("operator");
            m_relationalOperator = operator;
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(operatorArg));
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(operatorArg));
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean equals(Object rhs)
    {
        JoinPoint joinPoint = null;
        Object rhsArg = rhs;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, rhsArg);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            boolean equal;
            // Identity is tested first, so x.equals(x) returns true without reading any field.
            if(this == rhs)
                equal = true;
            else
            if(!(rhs instanceof AbstractTransitionCondition))
            {
                equal = false;
            } else
            {
                AbstractTransitionCondition that = (AbstractTransitionCondition)rhs;
                // Fields are compared through EqualsHelper, alias first; the operator is compared
                // only when the aliases match.
                if(!EqualsHelper.equals(m_alias, that.m_alias))
                    equal = false;
                else
                if(!EqualsHelper.equals(m_relationalOperator, that.m_relationalOperator))
                    equal = false;
                else
                    equal = true;
            }
            // result holds the same value as equal and is only boxed for the return trace.
            result = equal;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, rhsArg);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return equal;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, rhsArg);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses the same two fields as equals, so equal conditions get equal hashes; unlike the other
     * public methods it runs without tracing hooks.
     */
    @Override
    public int hashCode()
    {
        // Starts from the seed 17 and folds in the alias, then the operator, through
        // HashCodeHelper; changing the order changes the resulting hash values.
        int hash = 17;
        hash = HashCodeHelper.combine(hash, m_alias);
        hash = HashCodeHelper.combine(hash, m_relationalOperator);
        return hash;
    }

    /**
     * A condition is valid when its operator passes TransitionConditionHelper's check and its
     * alias is non-null and not blank.
     */
    @Override
    public boolean isValid()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null test must come before trim(), which would throw on null; because && stops
            // early, a null alias yields false. Example: alias " x " trims to "x", length 1, so
            // with an accepted operator the result is true.
            boolean result = TransitionConditionHelper.isValidRelationalOperator(m_relationalOperator) && m_alias != null && m_alias.trim().length() > 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Null from construction until setObjectAlias succeeds; the setter never stores null.
     */
    private String m_alias;
    /**
     * Set to EQ by the constructor and afterwards only to values that TransitionConditionHelper
     * accepts, since the setter checks before assigning.
     */
    private int m_relationalOperator;
    /**
     * Static descriptions of the constructor and each traced method, filled by ajc$preClinit and
     * read whenever a join point is built.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    /**
     * Runs ajc$preClinit when the class is initialized, so the static parts exist before the
     * constructor or any traced method can use them.
     */
    static 
    {
        ajc$preClinit();
    }
}
