package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Client facade. Every method hands the call to the instance returned by DfClient.getInstance()
 * and reports it to TracingAspect: first a before record, then either an after-returning record
 * with the result or an after-throwing record with the exception. Results and exceptions pass back
 * to the caller unchanged.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal
{

    /**
     * Static join point parts, one per traced method (35 through 47, in declaration order), so
     * trace records can tell the methods apart. Reuse a number in another method only if its
     * records should carry the same identity.
     */
    private static transient JoinPoint.StaticPart ajc$tjp_35 = null;
private static transient JoinPoint.StaticPart ajc$tjp_36 = null;
private static transient JoinPoint.StaticPart ajc$tjp_37 = null;
private static transient JoinPoint.StaticPart ajc$tjp_38 = null;
private static transient JoinPoint.StaticPart ajc$tjp_39 = null;
private static transient JoinPoint.StaticPart ajc$tjp_40 = null;
private static transient JoinPoint.StaticPart ajc$tjp_41 = null;
private static transient JoinPoint.StaticPart ajc$tjp_42 = null;
private static transient JoinPoint.StaticPart ajc$tjp_43 = null;
private static transient JoinPoint.StaticPart ajc$tjp_44 = null;
private static transient JoinPoint.StaticPart ajc$tjp_45 = null;
private static transient JoinPoint.StaticPart ajc$tjp_46 = null;
private static transient JoinPoint.StaticPart ajc$tjp_47 = null;

    /**
     * No argument is checked here. Whatever the delegate returns, null included, is returned as
     * is.
     */
    @Override
public IDfSearchService newSearchService(IDfSessionManager sessionManager)
    {
        // The join point is only built when tracing is enabled
        JoinPoint thisJoinPoint = null;
        IDfSearchService serviceimpl = null;
        try
        {
            // The tracing guard is checked again before each record, not once per call. If tracing
            // is switched on or off while the call runs, a trace may hold a before record without
            // its matching after record, or the reverse.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                // The join point is built at most once per call and then reused. The before,
                // after-returning and after-throwing records therefore all receive the same object
                // and can be paired.
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_35, this, this, sessionManager);
                // This call is inside the try. If recording the before record throws, the delegate
                // call is skipped, and that exception is traced as the method's failure and
                // rethrown.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The delegate call sits inside the try, so any exception from it, checked or
            // unchecked, reaches the after-throwing record before it propagates.
            serviceimpl = DfClient.getInstance().newSearchService(sessionManager);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_35, this, this, sessionManager);
                // Recording the return is also inside the try. If it throws, the catch below
                // reports that exception as the method's failure and rethrows it, and the computed
                // result never reaches the caller.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_35, this, this, sessionManager);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            // Rethrowing the caught Throwable needs no wider throws clause. Java lets it carry
            // only what the try block can throw, which here is unchecked exceptions and errors.
            throw throwable;
        }
        return serviceimpl;
    }

    @Override
    public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase)
    {
        JoinPoint thisJoinPoint = null;
        IDfSearchService serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_36, this, this, sessionManager, defaultMetadataDocbase);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Both arguments go into the join point, so the trace shows them exactly as the caller
            // passed them, null included.
            serviceimpl = DfClient.getInstance().newSearchService(sessionManager, defaultMetadataDocbase);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_36, this, this, sessionManager, defaultMetadataDocbase);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_36, this, this, sessionManager, defaultMetadataDocbase);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return serviceimpl;
    }

    @Override
    public IDfRetentionService newRetentionService()
    {
        JoinPoint thisJoinPoint = null;
        IDfRetentionService serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            serviceimpl = DfClient.getInstance().newRetentionService();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return serviceimpl;
    }

    /**
     * Unlike the search and retention methods, this one may throw DfException. It arrives from the
     * delegate and goes through the same tracing path as unchecked failures.
     */
    @Override
    public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        IDfNetworkLocationEntry serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_38, this, this, locationId, locale);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            serviceimpl = DfClient.getInstance().getNetworkLocation(locationId, locale);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_38, this, this, locationId, locale);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_38, this, this, locationId, locale);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            // The same rethrow rule lets a DfException from the delegate reach the caller as
            // itself, unwrapped, which matches the throws clause.
            throw throwable;
        }
        return serviceimpl;
    }

    @Override
    public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        IDfEnumeration serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_39, this, this, clientIPAddress, locale);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            serviceimpl = DfClient.getInstance().getClientNetworkLocations(clientIPAddress, locale);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_39, this, this, clientIPAddress, locale);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_39, this, this, clientIPAddress, locale);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return serviceimpl;
    }

    @Override
    public IDfEnumeration getAllNetworkLocations(String locale)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        IDfEnumeration serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_40, this, this, locale);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            serviceimpl = DfClient.getInstance().getAllNetworkLocations(locale);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_40, this, this, locale);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_40, this, this, locale);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return serviceimpl;
    }

    @Override
    public void addUnavailableAcsServer(String urlString)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, urlString);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // urlString is passed on as given. Any rejection of it, and the DfException that goes
            // with it, comes from the delegate.
            DfClient.getInstance().addUnavailableAcsServer(urlString);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, urlString);
                // A void method has no result, so null is recorded as the returned value. In the
                // trace this looks the same as a method that returned null.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, urlString);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public IDfTransactionManager getTransactionManager()
    {
        JoinPoint thisJoinPoint = null;
        IDfTransactionManager serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The transaction manager comes straight from the delegate on every call. Nothing is
            // cached here, so repeated calls return whatever the delegate returns each time.
            serviceimpl = DfClient.getInstance().getTransactionManager();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serviceimpl, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return serviceimpl;
    }

    @Override
    public IDfOperationManager newOperationManager()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        IDfOperationManager operationmgr = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Each call asks the delegate for an operation manager. Whether it is new or shared is
            // decided there, not here.
            operationmgr = DfClient.getInstance().newOperationManager();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationmgr, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return operationmgr;
    }

    @Override
    public ILicenseManager getLicenseManager()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        ILicenseManager mgr = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            mgr = DfClient.getInstance().getLicenseManager();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mgr, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return mgr;
    }

    @Override
    public void setACS(boolean isACS)
    {
        // The delegate is cast to IClientInternal for this call. If the instance does not
        // implement it, the cast throws ClassCastException, which is traced as a failure and
        // rethrown like any other.
        JoinPoint thisJoinPoint = null;
        try
        {
            // Join point arguments are objects, so the boolean is boxed with
            // Conversions.booleanObject before it is recorded.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_45, this, this, Conversions.booleanObject(isACS));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ((IClientInternal)DfClient.getInstance()).setACS(isACS);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_45, this, this, Conversions.booleanObject(isACS));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_45, this, this, Conversions.booleanObject(isACS));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean isACS()
    {
        // Same IClientInternal cast as in setACS, with the same failure path.
        JoinPoint thisJoinPoint = null;
        // This initial false is never returned. Any failure leaves through the rethrow, so the
        // return below always carries the delegate's answer.
        boolean isACS = false;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            isACS = ((IClientInternal)DfClient.getInstance()).isACS();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                // The result is boxed for the record. The primitive value is what the caller gets
                // back.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isACS), thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
        return isACS;
    }

    @Override
    public void ignoreFilePathLengthErrors(boolean value)
    {
        // Same IClientInternal cast as in setACS. The flag is only handed on and boxed for the
        // trace; nothing here stores or reads it.
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(value));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ((IClientInternal)DfClient.getInstance()).ignoreFilePathLengthErrors(value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(value));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(value));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
}
