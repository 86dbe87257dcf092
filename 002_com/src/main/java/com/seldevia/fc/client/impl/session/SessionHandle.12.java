package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DormantStatus;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Tracing-wrapped delegating methods for session scope, licensing, dormancy, content store and
// security auditing. Each method borrows a scopable session, calls the same method on it,
// and releases the session afterwards. The tracing aspect is only notified while tracing is enabled.
public abstract class SessionHandle implements IDfSession, ISession
{
    /**
     * Static parts for the tracing join points, numbered 207 to 218. Each method below uses
     * exactly one of them, in declaration order, and passes the same one to its before,
     * after-returning and after-throwing advice. A method that is added or reordered needs its own
     * field, or its traces will be reported under another method.
     */
    private static JoinPoint.StaticPart ajc$tjp_207;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_212;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_215;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;

    /**
     * Delegates to the scopable session and returns its scope manager as given. Only unchecked
     * throwables can leave this method.
     */
    @Override
    public IDfSessionScopeManager getSessionScopeManager() {
        // The join point is created lazily and only inside the tracing guard, so an untraced call
        // allocates nothing for it. The guard is checked again before each advice call. Whichever
        // advice runs first creates the join point and later advice reuses it. If tracing is
        // switched on during the call, the after advice still gets one.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This is always null on this first check. The test keeps the three advice blocks
                // identical.
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_207, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The session is borrowed only after the before advice has run, and the inner try
            // opens only once the borrow has succeeded. If referenceScopableSession throws,
            // nothing was acquired and dereferenceSession is not called. Every method below keeps
            // this same order: acquire, call, release.
            ISession scopableSession = referenceScopableSession();
            IDfSessionScopeManager $result;
            try {
                $result = scopableSession.getSessionScopeManager();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_207, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_207, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            // The throwable is rethrown as caught, not wrapped. This method declares no checked
            // exception and its try body can throw only unchecked ones, so Java's precise rethrow
            // lets Throwable pass without a throws clause. In the methods below that declare
            // DfException, the same rule limits the rethrow to DfException and unchecked types.
            throw thrown;
        }
    }

    /**
     * Checks whether the session has the given license.
     **/
    @Override
    public final boolean hasLicense(int licenseType) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The int argument is boxed with Conversions.intObject only when a join point
                    // is built, so only while tracing is on.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_208, this, this, Conversions.intObject(licenseType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                // The license type is passed through unchecked. Any range rules belong to the
                // scopable session.
                $result = scopableSession.hasLicense(licenseType);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed only inside the guard. When tracing is off, the
                // result is returned without any allocation.
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_208, this, this, Conversions.intObject(licenseType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_208, this, this, Conversions.intObject(licenseType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Enable session high volume license.
     */
    @Override
    public final boolean enableSessionHighVolumeLicense() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_209, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                // The returned flag is passed back unchanged. This method does not interpret it.
                $result = scopableSession.enableSessionHighVolumeLicense();
            } finally {
                dereferenceSession(scopableSession);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_209, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_209, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Counterpart of enableSessionHighVolumeLicense, wrapped the same way. The result comes
     * straight from the scopable session.
     */
    @Override
    public final boolean disableSessionHighVolumeLicense() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_210, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                $result = scopableSession.disableSessionHighVolumeLicense();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_210, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_210, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /** Audit a Security Failure.
     * @param objId Id of the object operated on
     * @param taskName task name
     * @param msg failure message
     */
    @Override
    public void auditSecurityFailure(IDfId objId, String taskName, String msg) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The three arguments go in as one Object[]. The one- and two-argument methods
                    // use the direct makeJP overloads instead.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_211, this, this, new Object[] {objId, taskName, msg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            try {
                // Arguments are not checked here. Null values reach the scopable session as given.
                scopableSession.auditSecurityFailure(objId, taskName, msg);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_211, this, this, new Object[] {objId, taskName, msg});
                }
                // The delegate is void, so null is passed to afterReturning as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_211, this, this, new Object[] {objId, taskName, msg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /*
     * Returns the FileStoreAccelerator of this session
     */
    @Override
    public FileStoreAccelerator getFileStoreAccelerator() {
        // This is the only value-returning method here besides getSessionScopeManager that
        // declares no checked exception. Its catch can therefore rethrow only unchecked
        // throwables.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_212, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            FileStoreAccelerator $result;
            try {
                $result = scopableSession.getFileStoreAccelerator();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_212, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_212, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Predicts a store from storage type, type name and format name. No argument is checked here,
     * and null values reach the scopable session as given.
     */
    @Override
    public IStore getPredictedStore(String storageType, String typeName, String formatName) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The two getPredictedStore overloads use different static parts, 213 and 214,
                    // so their traces stay distinguishable.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {storageType, typeName, formatName});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            IStore $result;
            try {
                $result = scopableSession.getPredictedStore(storageType, typeName, formatName);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {storageType, typeName, formatName});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {storageType, typeName, formatName});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Predicts a store from an object and its content info. Both are forwarded unchanged.
     */
    @Override
    public IStore getPredictedStore(IDfSysObject object, DfContentInfo content) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // Two arguments use the makeJP overload that takes them directly, with no
                    // array.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_214, this, this, object, content);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            IStore $result;
            try {
                $result = scopableSession.getPredictedStore(object, content);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_214, this, this, object, content);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_214, this, this, object, content);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }
    /**
     * Enable or disable real time content deletion for the session
     * @param enable Flag to indicate whether to enable or not
     */
    @Override
    public void setRealtimeContentDel(boolean enable) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The flag is boxed only while tracing is on. The delegate still receives the
                    // primitive value.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_215, this, this, Conversions.booleanObject(enable));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            try {
                // Enabling and disabling share this one path. The flag decides which happens
                // inside the scopable session.
                scopableSession.setRealtimeContentDel(enable);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_215, this, this, Conversions.booleanObject(enable));
                }
                // The setter is void, so afterReturning receives null as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_215, this, this, Conversions.booleanObject(enable));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Asks the server to make itself dormant.
     */
    @Override
    public boolean requestDormancy() throws DfException {
        // The one-server form of the dormancy request. The all-servers form below uses a separate
        // static part, so the two are traced apart.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_216, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                // The result comes straight from the scopable session and is not interpreted here.
                $result = scopableSession.requestDormancy();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_216, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_216, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Asks the server to make itself or all other servers
     * for this repository dormant.
     * @param allServersForThisDocbase if true, will ask
     * all servers for this repository to become dormant.
     */
    @Override
    public boolean requestDormancy(boolean allServersForThisDocbase) throws DfException {
      JoinPoint thisJoinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            // The flag is recorded in the join point, so traces show whether all servers for the
            // repository were asked.
            thisJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, Conversions.booleanObject(allServersForThisDocbase));
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
        }
        ISession scopableSession = referenceScopableSession();
        boolean $result;
        try {
          $result = scopableSession.requestDormancy(allServersForThisDocbase);
        } finally {
          dereferenceSession(scopableSession);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          Object returnValue = Conversions.booleanObject($result);
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, Conversions.booleanObject(allServersForThisDocbase));
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
        }
        return $result;
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, Conversions.booleanObject(allServersForThisDocbase));
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
        }
        throw thrown;
      }
    }

    /**
     * Check the dormant status
     */
    @Override
    public DormantStatus checkDormantStatus() throws DfException {
      // Returns the status object from the scopable session as given. Nothing is cached in this
      // handle, so each call borrows a session again.
      JoinPoint thisJoinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_218, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
        }
        // As elsewhere, the session is held only for the single delegate call and released before
        // the status is traced or returned.
        ISession scopableSession = referenceScopableSession();
        DormantStatus $result;
        try {
          $result = scopableSession.checkDormantStatus();
        } finally {
          dereferenceSession(scopableSession);
        }
        // The status object itself is passed to afterReturning. No boxing is needed because it is
        // already a reference.
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_218, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
        }
        return $result;
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_218, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
        }
        throw thrown;
      }
    }

}
