package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors for store attributes. Every method is final, so subclasses cannot skip the
 * tracing around it. Each method wraps one attribute read or write in the same sequence: before
 * advice, the access, then after-returning or after-throwing advice. Each advice step checks the
 * guard on its own. Descriptors ajc$tjp_33 through ajc$tjp_46 are used one per method, in the
 * order the methods appear, from setOfflineGetMethod up to getDigitalShredding. Sharing a
 * descriptor between two methods would record trace entries under the wrong method.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {

    // Static join point descriptors passed to the tracing aspect
    private static JoinPoint$StaticPart ajc$tjp_33;
    private static JoinPoint$StaticPart ajc$tjp_34;
    private static JoinPoint$StaticPart ajc$tjp_35;
    private static JoinPoint$StaticPart ajc$tjp_36;
    private static JoinPoint$StaticPart ajc$tjp_37;
    private static JoinPoint$StaticPart ajc$tjp_38;
    private static JoinPoint$StaticPart ajc$tjp_39;
    private static JoinPoint$StaticPart ajc$tjp_40;
    private static JoinPoint$StaticPart ajc$tjp_41;
    private static JoinPoint$StaticPart ajc$tjp_42;
    private static JoinPoint$StaticPart ajc$tjp_43;
    private static JoinPoint$StaticPart ajc$tjp_44;
    private static JoinPoint$StaticPart ajc$tjp_45;
    private static JoinPoint$StaticPart ajc$tjp_46;

    @Override
    public final void setOfflineGetMethod(boolean value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    // The join point is built only when tracing is on and is kept in the local
                    // variable. The before, after-returning and after-throwing advice for one call
                    // therefore all receive the same object. At this point the null test always
                    // passes, because nothing has assigned the local yet.
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_33, (Object) this, (Object) this, (Object) Conversions.booleanObject(value));
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setBoolean("offline_get_method", value);
            // The guard is read again rather than cached. If tracing is switched on after the
            // before step, the exit is still reported, and the join point is built here if the
            // entry step skipped it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_33, (Object) this, (Object) this, (Object) Conversions.booleanObject(value));
                }
                // A void setter reports null as its returned value. This after-returning call sits
                // inside the try, so anything it throws is also passed to the after-throwing
                // advice before it propagates.
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_33, (Object) this, (Object) this, (Object) Conversions.booleanObject(value));
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            // The original throwable is rethrown unchanged, so callers see the same type and stack
            // trace as they would without tracing.
            throw th;
        }
    }

    @Override
    public final int getUseMaskAfter() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_34, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            int i = getInt("i_use_mask_after");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                // The int is boxed only when tracing is on, so an untraced call allocates nothing
                // for the result.
                Object result = Conversions.intObject(i);
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_34, this, this);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPointMakeJP);
            }
            return i;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_34, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final void setUseMaskAfter(int value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setInt("i_use_mask_after", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final boolean getRequireTicket() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_36, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            boolean z = getBoolean("require_ticket");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(z);
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_36, this, this);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPointMakeJP);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_36, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final void setRequireTicket(boolean value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_37, (Object) this, (Object) this, (Object) Conversions.booleanObject(value));
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setBoolean("require_ticket", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_37, (Object) this, (Object) this, (Object) Conversions.booleanObject(value));
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_37, (Object) this, (Object) this, (Object) Conversions.booleanObject(value));
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final int getMediaType() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_38, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            int i = getInt("media_type");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_38, this, this);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPointMakeJP);
            }
            return i;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_38, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final void setMediaType(int value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setInt("media_type", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final String getBaseUrl() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_40, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            String string2 = getString("base_url");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_40, this, this);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string2, joinPointMakeJP);
            }
            return string2;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_40, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final void setBaseUrl(String value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    // A String argument goes into the join point as it is. Primitive arguments
                    // elsewhere are boxed through Conversions first.
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_41, this, this, value);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setString("base_url", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_41, this, this, value);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_41, this, this, value);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final int getCryptoMode() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_42, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            int i = getInt("crypto_mode");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_42, this, this);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPointMakeJP);
            }
            return i;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_42, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final void setCryptoMode(int value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_43, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setInt("crypto_mode", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_43, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_43, (Object) this, (Object) this, (Object) Conversions.intObject(value));
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final String getCryptoKey() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_44, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            String string2 = getString("crypto_key");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_44, this, this);
                }
                // When tracing is on, the key string itself reaches the after-returning advice as
                // the result.
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string2, joinPointMakeJP);
            }
            return string2;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_44, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final void setCryptoKey(String value) throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    // When tracing is on, the new key is carried in the join point arguments and
                    // reaches every advice call for this invocation.
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_45, this, this, value);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            setString("crypto_key", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_45, this, this, value);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPointMakeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_45, this, this, value);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }

    @Override
    public final boolean getDigitalShredding() throws DfException {
        JoinPoint joinPointMakeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_46, this, this);
                }
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointMakeJP);
            }
            boolean z = getBoolean("digital_shredding");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(z);
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_46, this, this);
                }
                tracingAspectAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPointMakeJP);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                if (joinPointMakeJP == null) {
                    joinPointMakeJP = Factory.makeJP(ajc$tjp_46, this, this);
                }
                tracingAspectAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointMakeJP);
            }
            throw th;
        }
    }
}
