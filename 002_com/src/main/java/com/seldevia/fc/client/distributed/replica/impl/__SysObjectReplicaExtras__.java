/*
 * Wraps sys-object operations for replicas in tracing. Each public or protected method makes one
 * call, either on the parent DfSysObject or on this object cast to IDfReplica, and reports it to
 * TracingAspect before the call, after it returns and when it throws. Each report is sent only
 * while BaseTracingAspect's check returns true, and that check runs again at each of the three
 * points. A JoinPoint for a call is built lazily by joinPoint and reused within that call. It is
 * built from static parts that the static initializer fills before any instance exists.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclassing DfSysObject gives access to its protected do* rendition and refresh methods. The
 * replica calls cast this to IDfReplica, so they work only when the runtime object also implements
 * that interface; otherwise the cast throws ClassCastException, which is traced and rethrown.
 */
public class __SysObjectReplicaExtras__ extends DfSysObject implements IReplicaSysObjectExtras
{

    /**
     * Passes all nine arguments unchanged to doAddRendition and adds NO_ARGS as the
     * extended-argument array. For tracing, primitives are boxed in declared order, so pageNumber
     * 0 becomes Integer 0 and atomic true becomes Boolean.TRUE.
     */
    public void localAddRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName)
        throws DfException
    {
        // Starts as null so that the first traced step builds the join point and any later step in
        // the same call reuses it.
        JoinPoint point = null;
        try
        {
            // The before report comes before the parent call, so a trace shows the attempt even if
            // the call then fails.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_0, fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            super.doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, NO_ARGS);
            // The check is made again here, so if tracing was switched on mid-call, point may
            // still be null and joinPoint builds it now.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_0, fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_0, fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the caught exception itself, so callers see the parent's DfException or
            // runtime failure unchanged after the after-throwing report.
            throw e;
        }
    }

    /**
     * Forwards to doRemoveRendition with NO_ARGS as extended arguments and traces the four
     * arguments. Only pageNumber and atomic need boxing.
     */
    public void localRemoveRenditionEx3(String formatName, int pageNumber, String pageModifier, boolean atomic)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_1, formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            super.doRemoveRendition(formatName, pageNumber, pageModifier, atomic, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_1, formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_1, formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to the parent's addContentSaverManagerForRendition without an extended-argument
     * array. The manager object itself goes into the trace arguments as the first element.
     */
    public void localAddContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_2, contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            super.addContentSaverManagerForRendition(contentSaverManager, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_2, contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_2, contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Overrides the parent refresh so that a replica refresh follows it. The trace gets the array
     * as a single argument, because the cast to Object stops varargs from spreading its elements.
     */
    protected void doRefreshReference(Object extendedArgs[])
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_3, (Object) extendedArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Runs the parent refresh first; if it throws, the replica refresh on the next line is
            // skipped and only the after-throwing report is sent.
            super.doRefreshReference(extendedArgs);
            ((IDfReplica) this).refreshReplica(false, true, false);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_3, (Object) extendedArgs);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_3, (Object) extendedArgs);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Resolves the remote object's id by dereferencing this replica and reading its object id,
     * with no local state involved.
     */
    public IDfId getRemoteId()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_4);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result of dereferenceReplica(false) is used directly, so a null return would
            // make getObjectId throw NullPointerException, which the catch traces and rethrows.
            IDfId remoteId = ((IDfReplica) this).dereferenceReplica(false).getObjectId();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_4);
                // The id is passed as the returned value, unlike the void methods, which pass null
                // here.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(remoteId, point);
            }
            return remoteId;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_4);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Builds the tracing join point on first use and reuses it for the rest of the call
    private JoinPoint joinPoint(JoinPoint point, JoinPoint.StaticPart part, Object... args)
    {
        // Passes this as both the executing object and the target, since every traced call runs on
        // this instance. Returning the given point when it is not null keeps one JoinPoint per
        // method call.
        return point != null ? point : Factory.makeJP(part, this, this, args);
    }

    /**
     * Builds one static part per traced member, each describing its name, declaring class,
     * parameter types and names, thrown exception and return type. Every instance shares these
     * parts.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("__SysObjectReplicaExtras__.java", com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__.class);
        // The first argument is the modifier flag in java.lang.reflect.Modifier form: 1 is public,
        // matching the first three methods and getRemoteId, and 4 is protected, matching
        // doRefreshReference.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localAddRenditionEx3", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName", "com.seldevia.fc.common.DfException", "void"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localRemoveRenditionEx3", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic", "com.seldevia.fc.common.DfException", "void"), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localAddContentSaverManagerForRendition", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean", "contentSaverManager:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch", "com.seldevia.fc.common.DfException", "void"), 37);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRefreshReference", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 42);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteId", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 48);
        // Describes object initialization rather than a method execution, so the constructor's
        // traces are labelled as initialization.
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "", "", ""), 18);
    }

    /**
     * Has no body beyond the implicit super call. The tracing reports only that initialization
     * began and completed.
     */
    public __SysObjectReplicaExtras__()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_5);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_5);
                // Uses an after-returning variant that takes no return value, since a constructor
                // produces none, unlike the methods, which pass null or the result.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                point = joinPoint(point, ajc$tjp_5);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Filled once by ajc$preClinit and read by every traced call. A null part would reach
     * Factory.makeJP if the fields were used before class initialization ended.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    /**
     * Runs when the class loads, so the static parts are set before the constructor or any method
     * can request a join point.
     */
    static 
    {
        ajc$preClinit();
    }
}
