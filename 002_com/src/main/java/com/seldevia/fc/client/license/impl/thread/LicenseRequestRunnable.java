/*
 * Runs one license request on a worker thread and keeps a shared record of whether the license
 * server can be reached. run first looks in the success cache held by LicenseRequestCache, and
 * sends the request through checkoutLicense to LicenseServerFacade when it is uncached, expired,
 * or is the one request probing an outage. A checkout that succeeds or ends in DfLicenseException
 * marks the server up. A ServerDownException leads to onLicenseServerDown, which may sleep and
 * then hand the request back to LicenseManager for another run. The static
 * s_detectServerDownRequest and ServerStatus.CurrentState are shared by all instances, and this
 * class touches them only while holding the lock on ServerStatus.CurrentState.
 */
package com.seldevia.fc.client.license.impl.thread;

import com.seldevia.fc.client.license.DfLicenseException;
import com.seldevia.fc.client.license.impl.LicenseManager;
import com.seldevia.fc.client.license.impl.gr.LicenseServerFacade;
import com.seldevia.fc.client.license.impl.gr.ServerDownException;
import com.seldevia.fc.client.license.impl.gr.ServerStatus;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
  DFC License detection mechanism :

  This class contains the logic behind server detection. When a license
  request fails indicating that the server is down while the status is up,
  the status is set to down and the request is stored in the
  LicenseRequestRunnable.s_detectServerDownRequest field.

  While the server is down, only the request stored in that field waits for
  the reconnect interval and is then re-submitted; it is always checked out
  again on re-submission. Other requests failing in that period are dropped.

  When any request reaches the server, the status will be moved to up and the
  LicenseRequestRunnable.s_detectServerDownRequest field will be nullified.
*/
class LicenseRequestRunnable
        implements Runnable
{
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    /**
     * ajc$tjp_8 describes the constructor's initialization, while ajc$tjp_0 to ajc$tjp_7 each
     * belong to one method; all are assigned once in ajc$preClinit, which runs from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_8;

    /**
     * Only stores the request; the tracing calls around the assignment report entry, normal return
     * or failure to TracingAspect when BaseTracingAspect.ajc$if$2baad72c() returns true.
     */
    LicenseRequestRunnable(ILicenseRequest request)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily and at most once per call, so the before and
                // after reports share one object, and none is built while the tracing guard is
                // false.
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, request);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_request = request;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, request);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, request);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            // The exception is reported to the aspect and then rethrown unchanged, so tracing
            // never swallows a failure.
            throw ex;
        }
    }

    /**
     * Holds the single request that detected the current outage, compared by identity. It is null
     * while the server is up or before any outage. Every read and write in this class happens
     * inside synchronized(ServerStatus.CurrentState), together with the status change, so both
     * values always change as a pair.
     */
    static ILicenseRequest s_detectServerDownRequest = null;

    /**
     * Decides whether to contact the server. A request that is the outage probe always goes to the
     * server. Otherwise the cache decides: with no cached entry it checks out; with an expired
     * entry it evicts it and checks out; with a live entry it does nothing.
     */
    public void run()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                // Skipping the cache for the probe makes the re-submission actually reach
                // LicenseServerFacade, which is the only way this class learns that the server is
                // back.
                if (isResubmit())
                {
                    checkoutLicense();
                }
                else
                {
                    // getSuccess gives the cached successful request matching m_request, or null
                    // when there is none.
                    ILicenseRequest res = getLicenseRequestCache().getSuccess(m_request);
                    if (res == null)
                    {
                        checkoutLicense();
                    }
                    else if (res.isExpired())
                    {
                        // The expired entry is removed before the new checkout, so a successful
                        // checkout's addSuccess stores a fresh entry rather than sitting beside
                        // the stale one.
                        getLicenseRequestCache().removeSuccess(res);
                        checkoutLicense();
                    }
                }
            }
            catch (RuntimeException rtexp)
            {
                // Unchecked failures are logged with the request's text and rethrown, so the outer
                // handler still reports them to tracing and they leave run.
                DfLogger.error(this, "DFC_LICENSE_E_SERVER_RUNTIME", new String[] {
                    m_request.toString()
                }, rtexp);
                throw rtexp;
            }
            catch (InterruptedException exp)
            {
                // An interrupt can only come from the sleep in onLicenseServerDown. It is logged
                // at info level and run then returns normally, so the request is not re-submitted.
                DfLogger.info(this, "DFC_LICENSE_E_SERVER_RUNTIME", new String[] {
                    m_request.toString()
                }, exp);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Returns true only when this runnable's request is the very object stored as the outage
     * probe. For example, after onLicenseServerDown stores request R and resubmits it, the new run
     * for R answers true, while an equal but distinct request answers false.
     */
    private boolean isResubmit()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            synchronized(ServerStatus.CurrentState)
            {
                // The null test keeps a null m_request from matching an empty probe slot.
                result = s_detectServerDownRequest != null && s_detectServerDownRequest == m_request ? true : false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Returns the shared LicenseRequestCache instance; run and checkoutLicense both reach the
     * cache through this method.
     */
    private LicenseRequestCache getLicenseRequestCache()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            LicenseRequestCache result = LicenseRequestCache.getInstance();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Returns what LicenseServerFacade.getLicense returned, or false when it threw.
     * ServerDownException and DfLicenseException are handled here. InterruptedException, from the
     * outage sleep, and unchecked exceptions propagate to run.
     */
    private boolean checkoutLicense()
        throws InterruptedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            LicenseServerFacade s_server;
            try
            {
                s_server = LicenseServerFacade.getInstance();
                result = s_server.getLicense(m_request);
                // The request is cached whenever getLicense returns without throwing, whatever
                // boolean it returned.
                getLicenseRequestCache().addSuccess(m_request);

                // A completed call proves the server is reachable, so the status goes up and any
                // outage probe is cleared.
                setLicenseServerUp();
                DfLogger.debug(this, "Successfully processed request " + m_request, null, null);
            }
            catch(ServerDownException exp)
            {
                // May block for the reconnect interval and re-submit the request before
                // checkoutLicense returns.
                onLicenseServerDown(exp);
            }
            catch(DfLicenseException error)
            {
                DfLogger.info(this, "License request failed  " + m_request, null, error);

                // A DfLicenseException still means the server answered, so the status is set up
                // even though the request is neither cached nor retried.
                setLicenseServerUp();
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Sets the status to up and clears the probe under one lock, so a concurrent isResubmit or
     * onLicenseServerDown never sees the server up while a stale probe remains.
     */
    private void setLicenseServerUp()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            synchronized(ServerStatus.CurrentState)
            {
                ServerStatus.CurrentState.setStatus(ServerStatus.up);
                s_detectServerDownRequest = null;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Handles three cases. If the status was up, it marks it down, makes this request the probe
     * and logs an error. If the status was already down and this request is the probe, it logs at
     * debug level. In both of those cases it then sleeps and re-submits. If the status was already
     * down and this request is not the probe, it logs at debug level and drops the request.
     */
    private void onLicenseServerDown(ServerDownException exp)
        throws InterruptedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, exp);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Leaving this labeled block through break skips the sleep and re-submission, but
            // still reaches the tracing return report below.
            resubmit:
            {
                synchronized(ServerStatus.CurrentState)
                {
                    // Checking and changing the status inside the lock means that, of several
                    // requests failing at the same moment, only the first to take the lock becomes
                    // the probe.
                    if(ServerStatus.CurrentState.getStatus() == ServerStatus.up)
                    {

                        ServerStatus.CurrentState.setStatus(ServerStatus.down);
                        s_detectServerDownRequest = m_request;
                        DfLogger.error(this, "Checkout RPC failed for " +
                                    m_request +
                                    ". License usage log server down. ", null, exp);
                    }
                    else
                    {
                        DfLogger.debug(this, "Checkout RPC failed for " +
                                m_request +
                                ". License usage log server down. ", null, exp);
                        // Only the request that detected the outage is re-submitted
                        if(s_detectServerDownRequest != m_request)
                        {

                            // A request that failed during an outage but is not the probe ends
                            // here without being retried or cached.
                            break resubmit;
                        }
                    }
                }

                // The sleep happens after the lock is released, so other threads can still check
                // and change the status during the wait. Holding the lock would block them for the
                // whole interval.
                Thread.sleep(getReconnectInterval());

                // The same request object is handed back, so the identity test in isResubmit still
                // matches it. If another request set the server up meanwhile, the probe slot is
                // null and the re-submitted run goes through the normal cache check instead.
                LicenseManager.getInstance().resubmitRequest(m_request);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, exp);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, exp);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Converts the reconnect preference from minutes to milliseconds. For example, 5 minutes gives
     * 5 * 60 * 1000 = 300000. It is static, so its join points are built with null this and
     * target.
     */
    private static int getReconnectInterval()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The multiplication is done in int, so a preference above 35791 minutes overflows. A
            // negative result makes Thread.sleep throw IllegalArgumentException, which run logs
            // and rethrows. A value of 0 re-submits without waiting.
            int result = DfPreferences.getInstance().getLicenseServerReconnectInterval();
            // minutes to milliseconds
            result = result * 60 * 1000;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Gives package code the request this runnable was built for, the same object that isResubmit
     * and onLicenseServerDown compare by identity.
     */
    ILicenseRequest getRequest()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ILicenseRequest result = m_request;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }


    /**
     * Set once by the constructor and never replaced, so the identity checks against
     * s_detectServerDownRequest stay stable for the runnable's whole life.
     */
    private final ILicenseRequest m_request;

    /**
     * Runs ajc$preClinit when the class is initialized, so the join point descriptors exist before
     * any constructor or method can hand them to Factory.makeJP.
     */
    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call builds a descriptor from a kind string and a signature. The signature
        // lists the member's name, declaring class, parameter types and names, declared exceptions
        // and return type as strings. ajc$tjp_8 is built with a constructor signature instead of a
        // method signature.
        Factory factory = new Factory("LicenseRequestRunnable.java", LicenseRequestRunnable.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","run","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","","void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2","isResubmit","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","","boolean"), 67);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2","getLicenseRequestCache","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","","com.seldevia.fc.client.license.impl.thread.LicenseRequestCache"), 76);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2","checkoutLicense","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","java.lang.InterruptedException","boolean"), 82);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2","setLicenseServerUp","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","","void"), 106);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2","onLicenseServerDown","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","com.seldevia.fc.client.license.impl.gr.ServerDownException","exp","java.lang.InterruptedException","void"), 124);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a","getReconnectInterval","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","","int"), 155);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0","getRequest","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","","","","com.seldevia.fc.client.license.impl.thread.ILicenseRequest"), 162);
        ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("0","com.seldevia.fc.client.license.impl.thread.LicenseRequestRunnable","com.seldevia.fc.client.license.impl.thread.ILicenseRequest","request",""), 18);
    }

}
