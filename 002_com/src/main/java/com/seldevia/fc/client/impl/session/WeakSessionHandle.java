/*
 * Keeps a weak, non-owning link to a shared ISession: the handle uses the session only while its
 * reference count is above zero, and drops the session once the session reports that no references
 * are left. The constructor registers an inner SessionListener. Its onNoReferences callback takes
 * the handle's monitor and clears m_connected and m_session through access$102 and access$202.
 * After that, referenceExistingSession returns null and referenceSession throws
 * DfStaleSessionHandleException. A caller that gets a session from referenceExistingSession holds
 * one extra reference and must release it with dereferenceSession, as
 * newStrongHandleWithoutException does in a finally block. Most methods are wrapped in
 * TracingAspect before, after-returning and after-throwing advice; each piece is gated by
 * BaseTracingAspect.ajc$if$2baad72c() and shares one lazily built JoinPoint per call.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final subclass of SessionHandle that overrides how the session is obtained. The superclass
 * operations reached through setDocbaseScope and isConnected act on whatever referenceSession or
 * referenceExistingSession supplies.
 */
final class WeakSessionHandle extends SessionHandle {
   /**
    * The shared session, or null once the listener has seen the reference count fall to zero; it
    * is read and written only while the handle's monitor is held.
    */
   private ISession m_session;
   /**
    * True from construction until onNoReferences runs. Every read of m_session checks this flag
    * first, so a null m_session is never dereferenced.
    */
   private boolean m_connected;
   /**
    * Set once in the static initializer from desiredAssertionStatus, so the constructor's
    * reference-count check runs only when assertions are enabled for this class.
    */
   private static final boolean assertionsOff;
   /**
    * Static join point descriptors filled in by ajc$preClinit and passed to Factory.makeJP. Each
    * method uses its own one: tjp_0 for newStrongHandleWithoutException through tjp_7 for the
    * constructor.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;

   /**
    * Inner (non-static) listener tied to the enclosing handle, so its callback can lock and update
    * that handle's fields.
    */
   private class SessionListener extends AbstractSessionListener {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;
      private static JoinPoint.StaticPart ajc$tjp_2;

      static {
         // Builds this class's three join point descriptors before any constructor or
         // onNoReferences call can pass them to Factory.makeJP.
         ajc$preClinit();
      }

      private SessionListener() {
         WeakSessionHandle outer = WeakSessionHandle.this;
         JoinPoint point = null;

         try {
            // The tracing condition is checked again before each piece of advice. The JoinPoint is
            // built only the first time one is needed and then reused for the after-returning or
            // after-throwing advice.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this, outer);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this, outer);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this, outer);
               }

               // Any failure is reported to the after-throwing advice and then rethrown unchanged,
               // so tracing never swallows or replaces an exception.
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Called when the session's reference count reaches zero; it turns the handle stale for
       * good, because nothing in this class sets m_connected back to true.
       */
      @Override
      public void onNoReferences(ISession session) {
         ISession tracedSession = session;
         JoinPoint point = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this, tracedSession);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Clearing both fields under the same monitor that referenceExistingSession and
            // isConnected hold means those methods see either a connected handle with its session
            // or a disconnected one, never a mix.
            synchronized(WeakSessionHandle.this) {
               WeakSessionHandle.access$102(WeakSessionHandle.this, false);
               WeakSessionHandle.access$202(WeakSessionHandle.this, null);
            }

            // The listener unregisters itself after leaving the synchronized block, so the session
            // call is not made while the handle's lock is held; the listener fires at most once
            // for this handle.
            session.removeListener(this);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this, tracedSession);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this, tracedSession);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Constructor used by WeakSessionHandle, which passes null. The marker argument is only
       * handed to the tracing join point and does not affect the listener's state.
       */
      SessionListener(Object marker) {
         WeakSessionHandle outer = WeakSessionHandle.this;
         Object tracedMarker = marker;
         JoinPoint point = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this, outer, tracedMarker);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this, outer, tracedMarker);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this, outer, tracedMarker);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Descriptors are keyed to SessionListener.class, so traces from the listener are told apart
       * from traces from the outer handle.
       */
      private static void ajc$preClinit() {
         Factory factory = new Factory("WeakSessionHandle.java", WeakSessionHandle.SessionListener.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNoReferences", "com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener", "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 115);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "arg0", ""), 111);
         ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener", "com.seldevia.fc.client.impl.session.WeakSessionHandle:com.seldevia.fc.client.impl.session.WeakSessionHandle$1", "x0:x1", ""), 111);
      }
   }

   /**
    * The caller must already hold a reference to the session; the handle itself adds no reference.
    */
   WeakSessionHandle(ISession session) {
      ISession tracedSession = session;
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, tracedSession);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // With assertions enabled, a session whose reference count is zero or below is rejected
         // with an AssertionError before any field is set. With assertions off, the check is
         // skipped entirely.
         if (!assertionsOff && session.getReferenceCount() <= 0) {
            throw new AssertionError();
         } else {
            this.m_session = session;
            this.m_connected = true;
            // Registration comes after both fields are set, so an onNoReferences callback arriving
            // right away clears a fully initialised handle.
            this.m_session.addListener(new WeakSessionHandle.SessionListener(null));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, tracedSession);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, tracedSession);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Same as referenceExistingSession, but a stale handle is reported as
    * DfStaleSessionHandleException instead of null.
    */
   @Override
   protected ISession referenceSession() {
      ISession session = this.referenceExistingSession();
      if (session == null) {
         throw new DfStaleSessionHandleException();
      } else {
         return session;
      }
   }

   /**
    * Synchronized with the listener's update. Example: with m_connected true and a count of 2, the
    * count becomes 3 and m_session is returned. With a count of 0,
    * incrementReferenceCountIfNonZero returns 0 and the result is null. If m_connected is false,
    * the && stops before m_session is touched.
    */
   @Override
   protected final synchronized ISession referenceExistingSession() {
      return this.m_connected && this.m_session.incrementReferenceCountIfNonZero() != 0 ? this.m_session : null;
   }

   /**
    * Returns a strong handle, or null when the session is already gone, instead of throwing the
    * stale-handle exception that referenceSession would raise.
    */
   ISession newStrongHandleWithoutException() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // This reference exists only to keep the session alive while newStrongHandle runs.
         ISession session = this.referenceExistingSession();
         ISession strongHandle;
         if (session == null) {
            strongHandle = null;
         } else {
            try {
               strongHandle = session.newStrongHandle();
            } finally {
               // The temporary reference is released even if newStrongHandle throws, so the call
               // leaves the session's count as it found it apart from whatever the new strong
               // handle holds.
               this.dereferenceSession(session);
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(strongHandle, point);
         }

         return strongHandle;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Only checks the weak-disconnect preference. When it is allowed the method returns without
    * touching m_session or m_connected; otherwise it throws.
    */
   @Override
   public void disconnect() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (DfPreferences.getInstance().isWeakDisconnectAllowed()) {
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

         } else {
            // The restriction error carries the handle kind and the refused operation name as its
            // two message arguments.
            throw new DfRuntimeException("DFC_SESSION_HANDLE_RESTRICTION", new Object[]{"weak", "disconnect"});
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Delegates to SessionHandle.setDocbaseScope and returns its result unchanged, but only if
    * DfPreferences allows setting the scope on weak handles.
    */
   @Override
   public final String setDocbaseScope(String docbaseScope) throws DfException {
      String tracedScope = docbaseScope;
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, tracedScope);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (DfPreferences.getInstance().isWeakSetDocbaseScopeAllowed()) {
            String previousScope = super.setDocbaseScope(docbaseScope);
            result = previousScope;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this, tracedScope);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(previousScope, point);
            }

            return result;
         } else {
            // Refused calls throw the unchecked DfRuntimeException before the superclass is
            // reached, so the scope is left unchanged.
            throw new DfRuntimeException("DFC_SESSION_HANDLE_RESTRICTION", new Object[]{"weak", "setDocbaseScope"});
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, tracedScope);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Same gate and error key as setDocbaseScope, both reading isWeakSetDocbaseScopeAllowed, but
    * this one delegates to setDocbaseScopeById.
    */
   @Override
   public final String setDocbaseScopeById(IDfId objectId) throws DfException {
      IDfId tracedId = objectId;
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, tracedId);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (DfPreferences.getInstance().isWeakSetDocbaseScopeAllowed()) {
            String previousScope = super.setDocbaseScopeById(objectId);
            result = previousScope;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this, tracedId);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(previousScope, point);
            }

            return result;
         } else {
            throw new DfRuntimeException("DFC_SESSION_HANDLE_RESTRICTION", new Object[]{"weak", "setDocbaseScopeById"});
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, tracedId);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Holds the handle's monitor, so the listener cannot clear the fields while this check runs.
    */
   @Override
   public synchronized boolean isConnected() {
      JoinPoint point = null;

      boolean result;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean connected;
         boolean connectedCopy;
         // A handle already cleared by the listener answers false without asking the superclass.
         if (this.m_connected) {
            try {
               // When the superclass finds the session gone, it signals this with the stale-handle
               // exception, which is read here as not connected rather than passed to the caller.
               connected = super.isConnected();
               connectedCopy = connected;
            } catch (DfStaleSessionHandleException staleException) {
               connected = false;
               connectedCopy = false;
            }
         } else {
            connected = false;
            connectedCopy = false;
         }

         result = connectedCopy;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The boolean is boxed only when tracing is active, because after-returning advice
            // takes an Object.
            Object boxed = Conversions.booleanObject(connected);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Accessor used by the inner listener to set m_connected
   static boolean access$102(WeakSessionHandle handle, boolean connected) {
      // The listener calls this inside synchronized(WeakSessionHandle.this); the method takes no
      // lock of its own. It returns the value it stored.
      WeakSessionHandle tracedHandle = handle;
      boolean tracedConnected = connected;
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, null, null, tracedHandle, Conversions.booleanObject(tracedConnected));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Writes the field straight through the handle passed in, not through this, which is why
         // the method is static.
         handle.m_connected = connected;
         boolean result = connected;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object boxed = Conversions.booleanObject(connected);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, null, null, tracedHandle, Conversions.booleanObject(tracedConnected));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, null, null, tracedHandle, Conversions.booleanObject(tracedConnected));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Accessor used by the inner listener to set m_session
   static ISession access$202(WeakSessionHandle handle, ISession session) {
      WeakSessionHandle tracedHandle = handle;
      ISession tracedSession = session;
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, null, null, tracedHandle, tracedSession);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Like access$102, this writes the field without taking a lock and returns the stored
         // value; its only caller, the listener, passes null here.
         handle.m_session = session;
         ISession result = session;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, null, null, tracedHandle, tracedSession);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, null, null, tracedHandle, tracedSession);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Fills in the outer class's eight descriptors. It must run before any constructor or method
    * below passes a descriptor to Factory.makeJP, which the static initializer ensures by calling
    * it first.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("WeakSessionHandle.java", WeakSessionHandle.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "newStrongHandleWithoutException", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "", "", "", "com.seldevia.fc.client.impl.session.ISession"), 47);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disconnect", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "", "", "", "void"), 70);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDocbaseScope", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "java.lang.String", "docbaseScope", "com.seldevia.fc.common.DfException", "java.lang.String"), 78);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDocbaseScopeById", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "java.lang.String"), 87);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "isConnected", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "", "", "", "boolean"), 96);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.client.impl.session.WeakSessionHandle:boolean", "x0:x1", "", "boolean"), 12);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$202", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.client.impl.session.WeakSessionHandle:com.seldevia.fc.client.impl.session.ISession", "x0:x1", "", "com.seldevia.fc.client.impl.session.ISession"), 12);
      ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.client.impl.session.ISession", "session", ""), 16);
   }

   static {
      ajc$preClinit();
      // Read once when the class is initialised; changing the assertion setting later has no
      // effect on the constructor's check.
      assertionsOff = !WeakSessionHandle.class.desiredAssertionStatus();
   }
}
