/*
 * Saves the client registry's pending updates as one step of an operation, unless updates are
 * disabled by the operation's DisableRegistryUpdates property or by areDisabledRegistryUpdates().
 * The constructor holds no state and execute does all the work; both report entry, return and
 * failure to TracingAspect when tracing is enabled.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.registry.IDfClientRegistryInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfFlushRegistry extends DfOperationStep
{
    public DfFlushRegistry()
            throws DfException
    {
        // The join point is created lazily and at most once, and only while
        // BaseTracingAspect.ajc$if_0() reports tracing on.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns true when updates are skipped or saved. It returns false only when a DfException
     * with error code 5000 comes from the checks or the save; any other DfException is rethrown.
     */
    @Override
    public boolean execute()
            throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean retval = true;
            try
            {
                // The property is checked first, so when it is set, neither the operation's own
                // flag nor the registry is consulted.
                if (getOperation().getProperties().getBoolean("DisableRegistryUpdates"))
                    retval = true;
                else if (getOperation().areDisabledRegistryUpdates())
                    retval = true;
                else
                {
                    // A null registry leaves nothing to save and still counts as success.
                    IDfClientRegistryInternal clientReg = getOperation().getClientRegistry();
                    if (clientReg != null)
                        clientReg.saveRegistryUpdates();
                    retval = true;
                }
            }
            catch (DfException e)
            {
                if (e.getErrorCode() != 5000)
                    throw e;
                retval = false;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed because the after-returning advice takes the returned value
                // as an Object.
                Object returned = Conversions.booleanObject(retval);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return retval;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * These are static join point descriptions: tjp_0 for execute and tjp_1 for constructor
     * initialization.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Throws any Throwable without a declaration, because T is inferred as unchecked. The return
     * type only lets the static block write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static 
    {
      try 
      {
         // Any failure while building the descriptions is rethrown unchanged, so initialization of
         // the class fails.
         Factory factory = new Factory("DfFlushRegistry.java", Class.forName("com.seldevia.operations.steps.impl.DfFlushRegistry"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfFlushRegistry", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 25);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfFlushRegistry", "", "", "com.seldevia.fc.common.DfException:"), 21);
      }

      catch(Throwable throwable) 
      {
         throw rethrow(throwable);
      }

   }
}
