/*
 * Hands out IAcsUrlCommand objects through eleven static factory methods, each returning a new
 * AcsUrlCommandImpl built from a fixed lowercase name such as "move", "park" or "getpagecount".
 * Every factory method and the private constructor report their run to TracingAspect. Each sends a
 * before call on entry and an after-returning call on success, and on failure an after-throwing
 * call with the exception before rethrowing it. Each report is skipped unless
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The JoinPoint a report needs is built on first
 * use from a static part that preClinit fills during class initialization. The class holds no
 * instance state, and the twelve static JoinPoint.StaticPart fields are its only shared data.
 */
package com.seldevia.fc.client.acs.impl.internal;

import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static-only factory: the constructor is private and nothing in this class calls it, so callers
 * use the get...Command methods directly and no instance ever exists.
 */
public class AcsUrlCommandFactory
{
    /**
     * Static join point descriptions, one per traced member. Indexes 0 to 10 belong to the factory
     * methods in the order they appear, from getMoveCommand to getDeleteCommand, and index 11
     * belongs to the constructor. They stay null until preClinit runs, and only preClinit assigns
     * them.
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
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;

    /**
     * Runs once when the class is initialized, before any static method here can execute. Every
     * ajc$tjp field is therefore set by the time a factory method passes it to Factory.makeJP.
     */
    static
    {
        preClinit();
    }

    /**
     * Returns a new "move" command on every call, so two calls give two distinct objects. The body
     * shows the pattern every factory method below repeats: optional before advice, the
     * construction, optional after-returning advice with the result, and an after-throwing path
     * that reports and rethrows.
     */
    public static IAcsUrlCommand getMoveCommand()
    {
        // Starts null and is built at most once per call. Whichever guarded advice runs first
        // creates it from ajc$tjp_0, and later advice in the same call reuses it. If every guard
        // check is false, no JoinPoint object is allocated at all.
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            // The before call happens only when this guard returns true.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, null, null);
                // The before advice receives only the join point, because the method takes no
                // arguments to report.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Construction sits between the before and after advice. A failure thrown by the
            // AcsUrlCommandImpl constructor therefore goes through the after-throwing branch,
            // never the after-returning one.
            command = new AcsUrlCommandImpl("move");
            // The guard is asked again rather than reusing its earlier answer. If tracing was off
            // on entry and is on now, the result is still recorded, and jp is created at this
            // point.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, null, null);
                // The after-returning advice gets the new command as well as the join point, so a
                // tracer sees the exact object handed back to the caller.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            // Catches Throwable, so errors are reported as well as exceptions. The try also wraps
            // the tracing calls, so an exception from the before or after-returning advice lands
            // here too and is passed to the after-throwing advice.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // Rethrows the same object, so callers see the original exception type and stack trace
            // rather than a wrapper.
            throw throwable;
        }
        // Reached only on normal completion, after any after-returning advice has run.
        return command;
    }

    /**
     * Same pattern as getMoveCommand, with the name "park" and static part ajc$tjp_1. Changing the
     * name string alters only the command; the traced identity comes from the signature built in
     * preClinit.
     */
    public static IAcsUrlCommand getParkCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                // Index 1 must match the preClinit entry whose signature names getParkCommand.
                // With another index, tracing would report this call under a different method.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("park");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "store" command; its tracing uses ajc$tjp_2, whose signature names
     * getStoreCommand.
     */
    public static IAcsUrlCommand getStoreCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("store");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "write" command, traced through ajc$tjp_3.
     */
    public static IAcsUrlCommand getWriteCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("write");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a separate "write2" command with its own static part, ajc$tjp_4, so its traces are
     * kept apart from those of getWriteCommand.
     */
    public static IAcsUrlCommand getWrite2Command()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_4, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("write2");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_4, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_4, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "bring" command, traced through ajc$tjp_5.
     */
    public static IAcsUrlCommand getBringCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_5, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("bring");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_5, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_5, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "read" command, traced through ajc$tjp_6.
     */
    public static IAcsUrlCommand getReadCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_6, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("read");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_6, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_6, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "getpage" command, traced through ajc$tjp_7.
     */
    public static IAcsUrlCommand getGetPageCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_7, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("getpage");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_7, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_7, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "getpagecount" command, traced through ajc$tjp_8. The name string differs from
     * the one in getGetPageCommand, so the two commands are not interchangeable.
     */
    public static IAcsUrlCommand getGetPageCountCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_8, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("getpagecount");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_8, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_8, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "precache" command, traced through ajc$tjp_9.
     */
    public static IAcsUrlCommand getPrecacheCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_9, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("precache");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_9, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_9, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Returns a new "delete" command, traced through ajc$tjp_10. preClinit assigns that part
     * before all others, which has no effect because every assignment finishes before any method
     * runs.
     */
    public static IAcsUrlCommand getDeleteCommand()
    {
        JoinPoint jp = null;
        IAcsUrlCommand command;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_10, null, null);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            command = new AcsUrlCommandImpl("delete");
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_10, null, null);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
            }
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_10, null, null);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
        return command;
    }

    /**
     * Its body holds nothing but tracing. Its join point is built with this as both the executing
     * object and the target, unlike the static methods, which pass null for both.
     */
    private AcsUrlCommandFactory()
    {
        JoinPoint jp = null;
        try
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_11, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_11, this, this);
                // Uses a different after-returning advice from the factory methods, one taking
                // only the join point, because a constructor has no return value to report.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch (Throwable throwable)
        {
            // A failure here can come only from the tracing calls themselves, since the
            // constructor has no other statements.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
            {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_11, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Creates one Factory tied to this source file name and class, then fills every static part
     * with a kind and a signature. Each factory method gets a "method-execution" part whose
     * signature carries the method name, this class as declaring type and IAcsUrlCommand as return
     * type. The three empty strings leave parameter types, parameter names and declared exceptions
     * empty, matching the no-argument methods.
     */
    private static void preClinit()
    {
        Factory factory = new Factory("AcsUrlCommandFactory.java", AcsUrlCommandFactory.class);
        // The assignment order does not follow the field indexes. Only the pairing of each field
        // with the method name in its signature matters, because each factory method reads its own
        // field directly.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDeleteCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 66);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMoveCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 16);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getParkCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 21);
        // The constructor's part uses the "initialization" kind and a constructor signature. That
        // signature has no name or return type, so it takes fewer strings than the method
        // signatures.
        ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", ""), 69);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStoreCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 26);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWriteCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 31);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWrite2Command", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 36);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBringCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 41);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getReadCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 46);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGetPageCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 51);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGetPageCountCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 56);
        // A new factory method needs its own new field, a matching entry here and the same guarded
        // pattern in its body. Otherwise its tracing would use an unset part or one that names
        // another method.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPrecacheCommand", "com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 61);
    }
}
