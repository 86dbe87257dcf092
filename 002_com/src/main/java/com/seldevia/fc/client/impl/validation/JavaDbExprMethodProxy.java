/*
 * Adapts one named method of a validation module into an expression proxy. Callers pass attribute
 * values, a time pattern and optionally a persistent object. The three-argument evaluate packs
 * these, with the stored type and attribute names, into invocation arguments through
 * JavaDbExprInvocationHelper, and invoke hands them to the module's invokeValidationMethod under
 * the stored method name. The boolean variants take the same path and then demand a Boolean
 * result, while the two-argument forms delegate with a null object. Every constructor and method
 * except the static setup reports entry, normal return and thrown failures to TracingAspect when
 * the tracing condition holds, using join point descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.IDfInvocationArgs;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, and holds its state only in fields set by the constructor and read afterwards, so one
 * instance always targets the same module, method, type and attribute list.
 */
final class JavaDbExprMethodProxy extends ExprMethodProxy
{

    /**
     * The module whose invokeValidationMethod does the real work; getObject hands out this same
     * reference.
     */
    private IDfValidationModule m_valObject;
    /**
     * Name passed to the module on every invoke and returned by getMethodName; nothing here checks
     * that the module has such a method.
     */
    private String m_strMethod;
    /**
     * Type passed to buildInvocationInfo on each evaluation; getTypeName reads its name, so a null
     * here fails there with a NullPointerException.
     */
    private ILiteType m_liteType;
    /**
     * Static descriptors, one per traced member, that the tracing calls wrap into a JoinPoint;
     * they are null until the static initializer runs ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Fills every static descriptor from a single Factory bound to this class; called only from
     * the static initializer, so the descriptors exist before any instance is built.
     */
    private static void ajc$preClinit()
    {
        // The Factory ties each descriptor to this class and file name so trace output can name
        // where a call happened.
        Factory factory = new Factory("JavaDbExprMethodProxy.java", JavaDbExprMethodProxy.class);
        // Each method descriptor records kind, modifiers, name, declaring class, parameter types
        // and names, declared exceptions and return type; the parameter names listed here must
        // keep matching the argument arrays later passed to Factory.makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluateBooleanExpr", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "com.seldevia.fc.common.IDfList:java.lang.String", "listAttrValues:timePattern", "com.seldevia.fc.common.DfException", "boolean"), 34);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluateBooleanExpr", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.client.IDfPersistentObject", "listAttrValues:timePattern:pobj", "com.seldevia.fc.common.DfException", "boolean"), 41);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluate", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "com.seldevia.fc.common.IDfList:java.lang.String", "listAttrValues:timePattern", "com.seldevia.fc.common.DfException", "java.lang.Object"), 67);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluate", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.client.IDfPersistentObject", "listAttrValues:timePattern:pObject", "com.seldevia.fc.common.DfException", "java.lang.Object"), 81);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "", "", "", "java.lang.String"), 88);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferencedAttrs", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "", "", "", "com.seldevia.fc.common.IDfList"), 93);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invoke", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "com.seldevia.fc.expr.IDfInvocationArgs", "invokeArg", "com.seldevia.fc.expr.DfExprRuntimeException", "java.lang.Object"), 99);
        // Modifier string 0 here, against 1 for the public members, matches the package access of
        // getMethodName and getObject.
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMethodName", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "", "", "", "java.lang.String"), 104);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getObject", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "", "", "", "java.lang.Object"), 109);
        // The constructor uses an initialization descriptor rather than method-execution, and is
        // the only one built with makeConstructorSig.
        ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy", "com.seldevia.fc.expr.IDfValidationModule:java.lang.String:com.seldevia.fc.client.impl.typeddata.ILiteType:com.seldevia.fc.common.IDfList", "valModule:strMethod:liteType:attrNames", ""), 22);
    }

    /**
     * attrNames lands in m_attrNames, which this class assigns but does not declare, so it is
     * inherited from ExprMethodProxy; getReferencedAttrs and evaluate both read that list.
     */
    public JavaDbExprMethodProxy(IDfValidationModule valModule, String strMethod, ILiteType liteType, IDfList attrNames)
    {
        // Built lazily and at most once per call, so the before, after-returning and
        // after-throwing reports of one call share the same JoinPoint, and no JoinPoint is built
        // while tracing is off.
        JoinPoint thisJoinPoint = null;
        try
        {
            // The condition is checked again before every report, so tracing can change state
            // between entry and exit of one call; the null check on thisJoinPoint covers the case
            // where only the later check passes.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        valModule, strMethod, liteType, attrNames
                    });
                // Entry is reported before any field is set, so the trace sees the raw arguments,
                // not the object's state.
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Plain assignment with no null checks; a null module, method or type surfaces only
            // when evaluate, invoke or getTypeName is first called.
            m_valObject = valModule;
            m_strMethod = strMethod;
            m_liteType = liteType;
            m_attrNames = attrNames;
            // The module and method name fill the {0} and {1} slots, giving a message such as
            // "Creating JavaDbExprMethodProxy for mod.checkRange".
            DfLogger.debug(this, "Creating JavaDbExprMethodProxy for {0}.{1}", new Object[] {
                valModule, strMethod
            }, null);
            // After-returning for a constructor carries no result value, unlike the method reports
            // that pass ajc$ret.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        valModule, strMethod, liteType, attrNames
                    });
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable t)
        {
            // Any throwable from the body or from the entry report lands here, is reported as
            // after-throwing and then propagates unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        valModule, strMethod, liteType, attrNames
                    });
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            // Rethrowing the caught Throwable keeps the original exception type and stack for the
            // caller.
            throw t;
        }
    }

    /**
     * Boolean evaluation without a persistent object; it delegates to the three-argument form with
     * null, so that form's null and type checks apply here too.
     */
    public boolean evaluateBooleanExpr(IDfList listAttrValues, String timePattern)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, listAttrValues, timePattern);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The result comes back as a primitive, so the after-returning report below boxes it
            // with Conversions.booleanObject.
            boolean result = evaluateBooleanExpr(listAttrValues, timePattern, null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = Conversions.booleanObject(result);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, listAttrValues, timePattern);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, listAttrValues, timePattern);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Runs the general evaluate and then requires the value to be a Boolean. This path calls the
     * three-argument evaluate directly, so it skips the extra exception logging that the
     * two-argument evaluate does.
     */
    public boolean evaluateBooleanExpr(IDfList listAttrValues, String timePattern, IDfPersistentObject pobj)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        listAttrValues, timePattern, pobj
                    });
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Whatever the module's method returns arrives here as an Object, through
            // buildInvocationInfo and invoke.
            Object ret = evaluate(listAttrValues, timePattern, pobj);
            // A null result cannot become a boolean, so it is turned into a DfException with the
            // null-return key instead of a NullPointerException on unboxing.
            if(ret == null)
                throw new DfException("DFC_VALEXPR_NULL_RETURN_VALUE");
            boolean booleanValue;
            try
            {
                // The cast is what checks the type; for example, a method returning the String
                // "true" throws ClassCastException here rather than being parsed.
                Boolean retval = (Boolean)ret;
                booleanValue = retval.booleanValue();
            }
            catch(ClassCastException cce)
            {
                // The exception carries the expected and actual type names, for example
                // {"Boolean", "java.lang.String"}, and keeps the ClassCastException as its cause.
                throw new DfException("DFC_VALEXPR_UNEXPECTED_RETURN_TYPE", new String[] {
                    "Boolean", ret.getClass().getName()
                }, cce);
            }
            boolean result = booleanValue;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                // The unboxed value is reboxed for tracing, so the trace shows the same true or
                // false the caller receives.
                Object ajc$ret = Conversions.booleanObject(booleanValue);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        listAttrValues, timePattern, pobj
                    });
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        listAttrValues, timePattern, pobj
                    });
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Evaluation without a persistent object, passed on as null; this is the only place here that
     * logs expression runtime failures before they propagate.
     */
    public Object evaluate(IDfList listAttrValues, String timePattern)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, listAttrValues, timePattern);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            Object result;
            try
            {
                // The three-argument evaluate does the work; only DfExprRuntimeException gets the
                // extra logging, and other DfExceptions pass straight to the outer handler.
                result = evaluate(listAttrValues, timePattern, null);
            }
            catch(DfExprRuntimeException exception)
            {
                // The helper receives the attribute values and this proxy along with the
                // exception, so the log can show which inputs and which proxy failed.
                JavaDbExprInvocationHelper.logExprException(listAttrValues, exception, this);
                // The failure is still rethrown after logging, so callers see the same exception
                // as if there were no catch.
                throw exception;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, listAttrValues, timePattern);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, listAttrValues, timePattern);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Core evaluation path that every other evaluate and evaluateBooleanExpr call ends in; it adds
     * no checks of its own beyond what the helper and the module do.
     */
    public Object evaluate(IDfList listAttrValues, String timePattern, IDfPersistentObject pObject)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        listAttrValues, timePattern, pObject
                    });
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Pairs the stored attribute names with the caller's values, along with the type,
            // object and time pattern; the helper decides how a null pObject or mismatched list
            // lengths are handled.
            IDfInvocationArgs invokeArg = JavaDbExprInvocationHelper.buildInvocationInfo(m_liteType, pObject, m_attrNames, listAttrValues, timePattern);
            // Goes through this class's own invoke, so that call is traced as a separate nested
            // entry and return.
            Object result = invoke(invokeArg);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        listAttrValues, timePattern, pObject
                    });
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        listAttrValues, timePattern, pObject
                    });
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Reads the name from the stored type on every call rather than caching it, so the answer
     * follows whatever that type object reports.
     */
    public String getTypeName()
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String result = m_liteType.getName();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the inherited attribute name list itself, not a copy, so a caller that changes it
     * also changes what later evaluations pair with values.
     */
    public IDfList getReferencedAttrs()
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfList result = m_attrNames;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Entry point for callers that already hold invocation arguments; it skips buildInvocationInfo
     * and the logging in the two-argument evaluate.
     */
    public Object invoke(IDfInvocationArgs invokeArg)
        throws DfExprRuntimeException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, invokeArg);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The module receives the stored method name together with the arguments, and its
            // result or exception is returned or rethrown unchanged apart from tracing.
            Object result = m_valObject.invokeValidationMethod(m_strMethod, invokeArg);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, invokeArg);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, invokeArg);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Package access; returns the same name that invoke passes to the module.
     */
    String getMethodName()
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String result = m_strMethod;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Declared as Object but returns the stored module itself, so package callers get the live
     * instance used by invoke.
     */
    Object getObject()
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfValidationModule result = m_valObject;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                Object ajc$ret = result;
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * The only static initialization in the class, so every descriptor is set before the
     * constructor or any method can read it.
     */
    static 
    {
        ajc$preClinit();
    }
}
