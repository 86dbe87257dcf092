package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lightweight sys object whose lifecycle overrides below run only on a materialized object. The
 * lifecycle calls fail at once when it is not materialized; doSetIsVirtualDocument materializes it
 * first instead. Each override reports to the tracing aspect before the call, after a normal
 * return and after a throw, all under one join point.
 */
public class LightObject extends DfSysObject implements IDfLightObject
{
    // Join point descriptors; each join point is built lazily, only once tracing is enabled
    private static JoinPoint.StaticPart ajc$tjp_44,
            ajc$tjp_45,
            ajc$tjp_46,
            ajc$tjp_47,
            ajc$tjp_48,
            ajc$tjp_49,
            ajc$tjp_50,
            ajc$tjp_51,
            ajc$tjp_52;

    @Override
    public void doScheduleDemote(String stateNameOrIndex, IDfTime scheduleDate, Object[] extendedArgs)
            throws DfException
    {
        // Stays null until a tracing check finds tracing on. The before, after-returning and
        // after-throwing hooks then share this one instance.
        JoinPoint jp = null;
        try
        {
            // The flag is read again at every hook, not cached. Tracing can therefore switch on
            // part way through a call, and an after hook may fire with no matching before hook.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                // Can be null here only when tracing was off at an earlier check. Each branch
                // builds the join point with the same static part and arguments, so every hook
                // sees the same call description.
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, extendedArgs
                    };
                    // ajc$tjp_44 belongs to doScheduleDemote alone. Each override uses its own
                    // static part (45 through 52 below); pairing a method with another's static
                    // part would log the call under the wrong name.
                    jp = Factory.makeJP(ajc$tjp_44, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Lifecycle scheduling is refused on an unmaterialized object rather than
            // materializing it on demand. Only doSetIsVirtualDocument below takes the other path.
            if (isMaterialized())
            {
                super.doScheduleDemote(stateNameOrIndex, scheduleDate, extendedArgs);
            } else
            {
                // Thrown inside the try, so this refusal passes through the after-throwing hook
                // like any failure from the superclass.
                throw new DfException("Operation doScheduleDemote is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_44, this, this, fArgs);
                }
                // The first argument is null because the method is void and has no return value to
                // report.
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            // Reached only after the superclass call returned, so after-returning never fires for
            // a refused or failed call.
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_44, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            // Rethrows the same Throwable unchanged after tracing. The try body throws only
            // DfException or unchecked throwables, so the method still compiles with throws
            // DfException.
            throw t;
        }
    }

    @Override
    public void doCancelScheduledDemote(IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // With two arguments the Factory.makeJP overload takes them directly, without
                    // building an Object[].
                    jp = Factory.makeJP(ajc$tjp_45, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Same gate as doScheduleDemote. An unmaterialized object gets a DfException and the
            // superclass is never reached.
            if (isMaterialized())
            {
                super.doCancelScheduledDemote(scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doCancelScheduledDemote is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_45, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_45, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs)
            throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // The join point takes its arguments as objects, so the boolean parameters are
                    // boxed through Conversions.booleanObject. The array keeps the parameter order
                    // of the signature.
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_46, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Suspending, like demoting, needs a materialized object. The fTestOnly flag does not
            // exempt a call from this check.
            if (isMaterialized())
            {
                super.doSuspend(stateNameOrIndex, override, fTestOnly, extendedArgs);
            } else
            {
                throw new DfException("Operation doSuspend is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_46, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_46, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override, Object[] extendedArgs)
            throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_47, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Scheduling a suspend is refused on an unmaterialized object even though the action
            // only happens at scheduleDate.
            if (isMaterialized())
            {
                super.doScheduleSuspend(stateNameOrIndex, scheduleDate, override, extendedArgs);
            } else
            {
                throw new DfException("Operation doScheduleSuspend is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_47, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_47, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_48, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Cancelling a scheduled suspend needs a materialized object, the same as scheduling
            // one.
            if (isMaterialized())
            {
                super.doCancelScheduledSuspend(scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doCancelScheduledSuspend is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_48, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_48, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // Four of the five parameters are boxed. Order: stateNameOrIndex, toBase,
                    // override, fTestOnly, then extendedArgs.
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(toBase), Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_49, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Resume follows the same rule as suspend. Without materialization nothing reaches the
            // superclass.
            if (isMaterialized())
            {
                super.doResume(stateNameOrIndex, toBase, override, fTestOnly, extendedArgs);
            } else
            {
                throw new DfException("Operation doResume is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(toBase), Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_49, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(toBase), Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_49, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override, Object[] extendedArgs)
            throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(toBase), Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_50, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The scheduled form of resume carries the same materialization precondition as the
            // immediate form.
            if (isMaterialized())
            {
                super.doScheduleResume(stateNameOrIndex, scheduleDate, toBase, override, extendedArgs);
            } else
            {
                throw new DfException("Operation doScheduleResume is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(toBase), Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_50, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(toBase), Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_50, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_51, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Cancelling a scheduled resume is gated the same way as the other cancel operations.
            if (isMaterialized())
            {
                super.doCancelScheduledResume(scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doCancelScheduledResume is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_51, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_51, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    @Override
    public void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // The single boolean is boxed before being handed to the two-argument makeJP
                    // overload.
                    jp = Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(treatAsVirtual), extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Unlike the lifecycle operations above, this setter does not refuse an unmaterialized
            // object. It materializes the object and then applies the change.
            if (isMaterialized())
            {
                super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
            } else
            {
                // Runs before materialize(), so any exception it raises ends the call while the
                // object is still unmaterialized. That exception also goes through the
                // after-throwing hook.
                getHelper().verifyAutoMaterializability();
                // Must come before the superclass call. After this line the object takes the
                // materialized path, and a later call to this method goes through the first
                // branch.
                materialize();
                // Same call as the materialized branch. Both branches end in one superclass call
                // with identical arguments.
                super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(treatAsVirtual), extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(treatAsVirtual), extendedArgs);
                }
                // Covers failures from the materializability check, from materialize() and from
                // the superclass call alike. The hook cannot tell which of the three failed.
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
}
