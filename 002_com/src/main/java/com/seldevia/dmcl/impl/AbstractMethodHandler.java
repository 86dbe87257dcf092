/*
 * Base handler whose default exec, get, getBytes, set and setBytes each reject the call by
 * throwing an IllegalArgumentException that names the requested method and the access kind. A
 * subclass therefore overrides only the kinds it supports, as AbortHandler does with exec.
 * getReturnValueOnError returns null by default. Every member, including the constructor, is
 * wrapped in the same TracingAspect before, after-returning and after-throwing hooks, each guarded
 * by BaseTracingAspect's condition method. It uses static join-point descriptors that the static
 * block builds at class initialization.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only handlers in this package can extend it.
 */
abstract class AbstractMethodHandler
    implements IMethodHandler
{

    /**
     * Holds no state; the constructor only reports its own start and end to the tracing hooks.
     */
    AbstractMethodHandler()
    {
        // Built lazily and shared by all three hooks in this constructor, so at most one join
        // point is made per construction.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_15_ctor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_15_ctor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_15_ctor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The default rejects the call: for example, a handler without its own exec, called through
     * exec for method "dump", throws "Method 'dump' can't be invoked using 'exec'".
     */
    public boolean exec(ApiContext c, String method, CommandTokenizer remaining)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_1_exec, this, this, new Object[] {c, method, remaining});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The helper only builds the exception; throwing it here sends it through the catch
            // below, so this method's after-throwing hook reports it before it reaches the caller.
            throw newMethodTypeMismatchException(method, "exec");
        }
        catch(Throwable e)
        {
            // On this path the after-throwing hook fires on every traced call, because the try
            // block always ends in the mismatch throw.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_1_exec, this, this, new Object[] {c, method, remaining});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Never returns a value by default; a subclass that answers string reads must override it.
     */
    public String get(ApiContext c, String method, CommandTokenizer remaining)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_3_get, this, this, new Object[] {c, method, remaining});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The access kind passed is "get", which is what appears in the message the caller
            // sees.
            throw newMethodTypeMismatchException(method, "get");
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_3_get, this, this, new Object[] {c, method, remaining});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same rejection as get, with "getBytes" as the access kind; a subclass returning raw bytes
     * overrides this one separately.
     */
    public byte[] getBytes(ApiContext c, String method, CommandTokenizer remaining)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_5_getBytes, this, this, new Object[] {c, method, remaining});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any exception from building the message also lands in the catch below and is
            // rethrown.
            throw newMethodTypeMismatchException(method, "getBytes");
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_5_getBytes, this, this, new Object[] {c, method, remaining});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The value argument is passed only to the join point for tracing; the default never uses it
     * otherwise.
     */
    public boolean set(ApiContext c, String method, CommandTokenizer remaining, String value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_7_set, this, this, new Object[] {c, method, remaining, value});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw newMethodTypeMismatchException(method, "set");
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_7_set, this, this, new Object[] {c, method, remaining, value});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The byte array goes into the join-point arguments as the same reference, not as a copy made
     * here.
     */
    public boolean setBytes(ApiContext c, String method, CommandTokenizer remaining, byte value[])
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_9_setBytes, this, this, new Object[] {c, method, remaining, value});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw newMethodTypeMismatchException(method, "setBytes");
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_9_setBytes, this, this, new Object[] {c, method, remaining, value});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns null for any exception by default, and e is used only as a join-point argument; a
     * subclass can override this to supply a value for failed calls.
     */
    public String getReturnValueOnError(DfException e)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_11_getReturnValueOnError, this, this, e);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_11_getReturnValueOnError, this, this, e);
                // The after-returning hook receives null here, matching the value that is
                // returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return null;
        }
        catch(Throwable th)
        {
            // The caught throwable is named th because e is already the method parameter.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_11_getReturnValueOnError, this, this, e);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds the exception but does not throw it. The calling method throws it, so this helper's
     * after-returning hook sees it as a return value, while the caller's after-throwing hook sees
     * it as a throwable.
     */
    private IllegalArgumentException newMethodTypeMismatchException(String method, String methodType)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_13_newMethodTypeMismatchException, this, this, method, methodType);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // String concatenation turns a null method into the text "null"; for example, method
            // "x" with kind "set" gives "Method 'x' can't be invoked using 'set'".
            IllegalArgumentException mismatch = new IllegalArgumentException("Method '" + method + "' can't be invoked using '" + methodType + "'");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_13_newMethodTypeMismatchException, this, this, method, methodType);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mismatch, joinPoint);
            }
            return mismatch;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_13_newMethodTypeMismatchException, this, this, method, methodType);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * One descriptor per traced member, each assigned once by initJoinPoints; a newly traced
     * member needs its own field and its own makeSJP call.
     */
    private static JoinPoint.StaticPart ajc$_1_exec;
    private static JoinPoint.StaticPart ajc$_3_get;
    private static JoinPoint.StaticPart ajc$_5_getBytes;
    private static JoinPoint.StaticPart ajc$_7_set;
    private static JoinPoint.StaticPart ajc$_9_setBytes;
    private static JoinPoint.StaticPart ajc$_11_getReturnValueOnError;
    private static JoinPoint.StaticPart ajc$_13_newMethodTypeMismatchException;
    private static JoinPoint.StaticPart ajc$_15_ctor;

    /**
     * The modifier strings follow java.lang.reflect.Modifier values: "1" for the public methods,
     * "2" for the private helper and "0" for the package-private constructor. The parameter types
     * and names are colon-separated.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AbstractMethodHandler.java", com.seldevia.dmcl.impl.AbstractMethodHandler.class);
        ajc$_1_exec = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AbstractMethodHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 12);
        ajc$_3_get = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AbstractMethodHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 17);
        // "[B" is the JVM type descriptor for byte[], used here for getBytes' return type and
        // below for setBytes' value parameter.
        ajc$_5_getBytes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytes", "com.seldevia.dmcl.impl.AbstractMethodHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "[B"), 22);
        ajc$_7_set = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.dmcl.impl.AbstractMethodHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:java.lang.String", "apiContext:method:remainingCommand:value", "com.seldevia.fc.common.DfException", "boolean"), 28);
        ajc$_9_setBytes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBytes", "com.seldevia.dmcl.impl.AbstractMethodHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:[B", "apiContext:method:remainingCommand:value", "com.seldevia.fc.common.DfException", "boolean"), 34);
        // The exception-type string is empty because getReturnValueOnError declares no checked
        // exception.
        ajc$_11_getReturnValueOnError = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnValueOnError", "com.seldevia.dmcl.impl.AbstractMethodHandler", "com.seldevia.fc.common.DfException", "e", "", "java.lang.String"), 39);
        ajc$_13_newMethodTypeMismatchException = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newMethodTypeMismatchException", "com.seldevia.dmcl.impl.AbstractMethodHandler", "java.lang.String:java.lang.String", "method:methodType", "", "java.lang.IllegalArgumentException"), 44);
        // The constructor is described with the "initialization" kind and a constructor signature,
        // not as a method execution.
        ajc$_15_ctor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.AbstractMethodHandler", "", "", ""), 8);
    }

    /**
     * Runs once when the class is initialized, before any constructor or hook can run, so makeJP
     * never receives an unset descriptor.
     */
    static
    {
        initJoinPoints();
    }
}
