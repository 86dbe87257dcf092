package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract handle whose traced methods never do the work themselves. Each one takes a session from
 * referenceScopableSession, forwards the call with the same arguments, and releases that session
 * with dereferenceSession. Tracing advice runs before the call, after a normal return, and after a
 * throw, but only while the tracing guard is on.
 */
public abstract class SessionHandle implements IDfSession, ISession {

    /**
     * Each forwarding method below uses its own static part, 160 through 171 in the order the
     * methods appear. If two methods shared one, their traces would show the same method.
     */
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;

    @Override
    public PersistentDataManager getDataManager() {
        // The join point stays null unless tracing is on at some stage. When tracing is off, the
        // call creates no join point and never calls the tracing aspect.
        JoinPoint point = null;
        try {
            // The guard is read again at every stage instead of once. Tracing switched on during
            // the call therefore still produces the after-returning or after-throwing event, even
            // without a matching before event.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // the join point is built lazily and shared by all advice of this call
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The session is taken outside the inner try. If taking it fails, the finally block
            // does not run, and nothing that was never referenced gets released.
            ISession session = this.referenceScopableSession();

            PersistentDataManager result;
            try {
                result = session.getDataManager();
            } finally {
                // The release is in finally, so the session is dereferenced exactly once per
                // successful reference, whether the delegate returns or throws. Moving this after
                // the return would leak a reference on every failed call.
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The null check repeats here because the guard may have been off when the before
                // advice was checked. In that case no join point exists yet.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            // This catch also covers exceptions thrown by the before or after-returning advice.
            // Such a failure is reported once more as an after-throwing event and then rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // The exception is rethrown unchanged, so callers see exactly what they would see
            // without tracing. Because e is never reassigned, Java's precise rethrow keeps the
            // throws clause narrow. That is why this method can catch Throwable without declaring
            // DfException.
            throw e;
        }
    }

    @Override
    public ISession getContentSession() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ISession result;
            try {
                result = session.getContentSession();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The same reference, forward and release pattern applies, but the result here is a primitive.
     */
    @Override
    public boolean isSeparateContentSession() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            boolean result;
            try {
                result = session.isSeparateContentSession();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning advice accepts an Object, so the boolean result is boxed
                // first. Boxing happens only when tracing is on, which keeps the untraced path
                // free of the allocation.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Whatever the delegate returns, null included, goes to the advice and back to the caller
     * unchanged. This method adds no allocation or check of its own.
     */
    @Override
    public ISession getContentSessionIfOneIsAllocated() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ISession result;
            try {
                result = session.getContentSessionIfOneIsAllocated();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Declared final, so subclasses cannot bypass the session reference and release around this
     * call. The same holds for the other final forwarders below.
     */
    @Override
    public final ExprFileManager getExprFileManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ExprFileManager result;
            try {
                result = session.getExprFileManager();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public final IDfSysObject newNote(String noteText) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    // The note text is recorded as the join point's single argument. The same
                    // argument must be passed in every branch that builds the join point, so the
                    // before, after-returning and after-throwing events describe the same call.
                    point = Factory.makeJP(ajc$tjp_165, this, this, noteText);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            IDfSysObject result;
            try {
                result = session.newNote(noteText);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, noteText);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, noteText);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public final ValidationManager getValidationManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ValidationManager result;
            try {
                result = session.getValidationManager();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public final IDfFtConfig getFtConfig() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            IDfFtConfig result;
            try {
                result = session.getFtConfig();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public final String getWidgetType(int environment, IPersistentObject object, String attributeName)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    // The int environment is boxed and packed with the other arguments into one
                    // array, in parameter order. The array is rebuilt identically in each branch
                    // because whichever branch runs first creates the join point that later advice
                    // reuses.
                    point = Factory.makeJP(ajc$tjp_168, this, this, new Object[]{Conversions.intObject(environment), object, attributeName});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            String result;
            try {
                result = session.getWidgetType(environment, object, attributeName);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this, new Object[]{Conversions.intObject(environment), object, attributeName});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this, new Object[]{Conversions.intObject(environment), object, attributeName});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * This overload resolves the widget type from a lite type, policy id and state instead of a
     * persistent object. It forwards all five arguments unchanged.
     */
    @Override
    public final String getWidgetType(int environment, ILiteType type, String attributeName, IDfId policyId,
            String state) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    // This has five arguments in declaration order, with environment boxed. If the
                    // order or count here differs from the other two branches of this method, the
                    // events of one call would show different arguments.
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[]{Conversions.intObject(environment), type, attributeName, policyId, state});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            String result;
            try {
                result = session.getWidgetType(environment, type, attributeName, policyId, state);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[]{Conversions.intObject(environment), type, attributeName, policyId, state});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[]{Conversions.intObject(environment), type, attributeName, policyId, state});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The single-argument lite type lookup is forwarded as is. The two-argument overload below is
     * separate and not final, so subclasses may override it.
     */
    @Override
    public final ILiteType getLiteType(String typeName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this, typeName);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ILiteType result;
            try {
                result = session.getLiteType(typeName);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this, typeName);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this, typeName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public ILiteType getLiteType(String typeName, List<String> aspectTypeNames) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    // Both the type name and the aspect type name list go to the join point as
                    // given. The list is passed by reference, so the advice sees the same list
                    // object the delegate receives.
                    point = Factory.makeJP(ajc$tjp_171, this, this, typeName, aspectTypeNames);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ILiteType result;
            try {
                result = session.getLiteType(typeName, aspectTypeNames);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, typeName, aspectTypeNames);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, typeName, aspectTypeNames);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }
}
