package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract IDfSession handle whose operations here are all final. Each one does no work of its
 * own: it takes an ISession from referenceScopableSession(), calls the same method on it and
 * releases it with dereferenceSession(). Subclasses supply that lookup and release but cannot
 * change this order.
 */
public abstract class SessionHandle
    implements IDfSession, ISession
{

    /**
     * Join-point descriptors, one per traced method: 81 belongs to getLoginTicketForUser and so
     * on, up to 90 for archive. A method must pass only its own descriptor to Factory.makeJP, or
     * its trace entries are reported under another method.
     */
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;

    // Each call is traced before, after returning and after throwing, while the work
    // itself is delegated to the scoped session, which is released afterwards.
    @Override
    public final String getLoginTicketForUser(String userName)
        throws DfException
    {
        // jp stays null until the first hook that finds tracing enabled, and is then built once
        // and reused by later hooks in the same call. When tracing is off, no join point or
        // argument array is allocated at all.
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_81, this, this, userName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The reference is taken only after the before hook. If that hook fails, there is
            // nothing to release yet.
            ISession ses = referenceScopableSession();
            String ticket;
            try
            {
                ticket = ses.getLoginTicketForUser(userName);
            }
            finally
            {
                // Released in finally so the reference is given back even when the delegate
                // throws. It is released before the afterReturning hook runs, so no tracing work
                // happens while the session is held.
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_81, this, this, userName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ticket, jp);
            }
            return ticket;
        }
        catch (Throwable e)
        {
            // Throwable is caught around the hooks as well as the delegate. An exception thrown by
            // the before or afterReturning hook is also reported to afterThrowing and then
            // rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_81, this, this, userName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // The caught exception is rethrown unchanged. Since e is never reassigned, Java's
            // precise rethrow keeps the method's throws clause at DfException plus unchecked
            // exceptions.
            throw e;
        }
    }

    @Override
    @Mask
    public final String getLoginTicketEx(String userName, String scope, int timeout, boolean singleUse, String serverName)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With five arguments, makeJP takes an Object[]. The int and boolean values are
                // boxed through Conversions because a join point holds only objects. The same
                // array is rebuilt in all three hooks, so its order must stay the same in each.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {
                        userName, scope, Conversions.intObject(timeout), Conversions.booleanObject(singleUse), serverName
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(jp);
            }
            ISession ses = referenceScopableSession();
            String ticket;
            try
            {
                // The delegate gets every argument exactly as received, including timeout and
                // singleUse. No checks are made here.
                ticket = ses.getLoginTicketEx(userName, scope, timeout, singleUse, serverName);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {
                        userName, scope, Conversions.intObject(timeout), Conversions.booleanObject(singleUse), serverName
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(ticket, jp);
            }
            return ticket;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {
                        userName, scope, Conversions.intObject(timeout), Conversions.booleanObject(singleUse), serverName
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final void flush(String flushType, String cacheKey)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_83, this, this, flushType, cacheKey);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flush(flushType, cacheKey);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_83, this, this, flushType, cacheKey);
                // A void method has no result, so null is passed to afterReturning in place of a
                // return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_83, this, this, flushType, cacheKey);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final void flushEx(String flushType, String cacheKey, boolean resetChangeBit, boolean includeSubtypes)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // For four arguments the Object[] form is used again, with both flags boxed. Keep
                // the order flushType, cacheKey, resetChangeBit, includeSubtypes in all three
                // hooks.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {
                        flushType, cacheKey, Conversions.booleanObject(resetChangeBit), Conversions.booleanObject(includeSubtypes)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flushEx(flushType, cacheKey, resetChangeBit, includeSubtypes);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {
                        flushType, cacheKey, Conversions.booleanObject(resetChangeBit), Conversions.booleanObject(includeSubtypes)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {
                        flushType, cacheKey, Conversions.booleanObject(resetChangeBit), Conversions.booleanObject(includeSubtypes)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final void flushCache(boolean discardChanged)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // discardChanged is boxed only for tracing. The delegate receives the primitive.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_85, this, this, Conversions.booleanObject(discardChanged));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flushCache(discardChanged);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_85, this, this, Conversions.booleanObject(discardChanged));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_85, this, this, Conversions.booleanObject(discardChanged));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final void flushGlobalCache(String cacheName)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_86, this, this, cacheName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flushGlobalCache(cacheName);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_86, this, this, cacheName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_86, this, this, cacheName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final void purgeLocalFiles()
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With no arguments, the join point carries only this as both target and this
                // object.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_87, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.purgeLocalFiles();
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_87, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_87, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final void setBatchHint(int batchSize)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // batchSize is passed through as given, with no range or zero check in this class.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(batchSize));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.setBatchHint(batchSize);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(batchSize));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(batchSize));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The collection is obtained while the reference is held. The reference is then released
     * before the collection reaches the afterReturning hook and the caller.
     */
    @Override
    public final IDfCollection apply(String objId, String functionName, IDfList args, IDfList dataType, IDfList values)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_89, this, this, new Object[] {
                        objId, functionName, args, dataType, values
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            IDfCollection idfcollection;
            try
            {
                // Any exception from the delegate first passes through the finally release and
                // then reaches the catch below.
                idfcollection = ses.apply(objId, functionName, args, dataType, values);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_89, this, this, new Object[] {
                        objId, functionName, args, dataType, values
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfcollection, jp);
            }
            return idfcollection;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_89, this, this, new Object[] {
                        objId, functionName, args, dataType, values
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public final IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // priority and sendMail are boxed. dueDate is an object and goes into the array as
                // it is, null included.
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_90, this, this, new Object[] {
                        predicate, operatorName, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            IDfId idfid;
            try
            {
                // The returned IDfId comes straight from the delegate and is handed to the hook
                // and the caller without change.
                idfid = ses.archive(predicate, operatorName, priority, sendMail, dueDate);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_90, this, this, new Object[] {
                        predicate, operatorName, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, jp);
            }
            return idfid;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_90, this, this, new Object[] {
                        predicate, operatorName, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }
}
