/*
 * Provides the process-wide client entry point. DfClient holds no state: each of its instance
 * methods, and its static accessors, hand work to one ClientImpl that the static initializer
 * creates once. ClientImpl keeps the client's state: named property contexts, a registry of shared
 * sessions keyed by SharingKey (docbase name, login info and user key), a docbroker client fetched
 * on first use, an ACS flag, and a per-thread flag for ignoring file path length errors. Sessions
 * are opened through a fresh session manager built on the runtime context's session factory and
 * registry, and a shared session is reused when an equal SharingKey is already registered. Many
 * methods are wrapped in AspectJ tracing, which reports before, after-returning and after-throwing
 * events against static join point descriptors that each class's ajc$preClinit fills.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.VersionFinder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;
import com.seldevia.fc.client.impl.acs.availability.AcsServerAvailability;
import com.seldevia.fc.client.impl.acs.location.DfNetworkLocationFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.operations.impl.DfOperationManager;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.common.DfProperties;
import java.util.Map;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.SessionManager;
import com.seldevia.fc.client.impl.session.SessionRegistry;
import com.seldevia.fc.common.DfPasswordEncoder;
import com.seldevia.fc.common.DfPreferences;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.session.tokendiagnostics.ApplicationToken;
import com.seldevia.fc.client.impl.session.tokendiagnostics.LoginTicket;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.impl.util.CompareUtil;

@Visibility(
   visibility = VisibilityType.PUBLIC
)
public class DfClient implements IDfClient, IClientInternal {
   /**
    * The one shared ClientImpl that every DfClient instance and static accessor hands out. It is
    * assigned only in the static initializer, so once class initialization has completed the field
    * is set for any static method or constructor of this class.
    */
   private static IDfClient s_instance;
   /**
    * Static join point descriptors for tracing. ajc$preClinit fills the ones that this class's
    * methods pass to Factory.makeJP, and each traced method uses its own index so the tracing
    * aspect can tell which method an event belongs to.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   private static JoinPoint.StaticPart ajc$tjp_9;
   private static JoinPoint.StaticPart ajc$tjp_10;
   private static JoinPoint.StaticPart ajc$tjp_11;
   private static JoinPoint.StaticPart ajc$tjp_12;
   private static JoinPoint.StaticPart ajc$tjp_13;
   private static JoinPoint.StaticPart ajc$tjp_14;
   private static JoinPoint.StaticPart ajc$tjp_15;
   private static JoinPoint.StaticPart ajc$tjp_16;
   private static JoinPoint.StaticPart ajc$tjp_17;
   private static JoinPoint.StaticPart ajc$tjp_18;
   private static JoinPoint.StaticPart ajc$tjp_19;
   private static JoinPoint.StaticPart ajc$tjp_20;
   private static JoinPoint.StaticPart ajc$tjp_21;
   private static JoinPoint.StaticPart ajc$tjp_22;
   private static JoinPoint.StaticPart ajc$tjp_23;
   private static JoinPoint.StaticPart ajc$tjp_24;
   private static JoinPoint.StaticPart ajc$tjp_25;
   private static JoinPoint.StaticPart ajc$tjp_26;
   private static JoinPoint.StaticPart ajc$tjp_27;
   private static JoinPoint.StaticPart ajc$tjp_28;
   private static JoinPoint.StaticPart ajc$tjp_29;
   private static JoinPoint.StaticPart ajc$tjp_30;
   private static JoinPoint.StaticPart ajc$tjp_31;
   private static JoinPoint.StaticPart ajc$tjp_32;
   private static JoinPoint.StaticPart ajc$tjp_33;
   private static JoinPoint.StaticPart ajc$tjp_34;
   private static JoinPoint.StaticPart ajc$tjp_35;
   private static JoinPoint.StaticPart ajc$tjp_36;
   private static JoinPoint.StaticPart ajc$tjp_37;
   private static JoinPoint.StaticPart ajc$tjp_38;
   private static JoinPoint.StaticPart ajc$tjp_39;
   private static JoinPoint.StaticPart ajc$tjp_40;
   private static JoinPoint.StaticPart ajc$tjp_41;
   private static JoinPoint.StaticPart ajc$tjp_42;
   private static JoinPoint.StaticPart ajc$tjp_43;
   private static JoinPoint.StaticPart ajc$tjp_44;
   private static JoinPoint.StaticPart ajc$tjp_45;
   private static JoinPoint.StaticPart ajc$tjp_46;
   private static JoinPoint.StaticPart ajc$tjp_47;
   private static JoinPoint.StaticPart ajc$tjp_48;
   private static JoinPoint.StaticPart ajc$tjp_49;

   /**
    * Plain accessor without tracing; the traced getLocalClient variants and every forwarding
    * method below use it. It returns the ClientImpl rather than a DfClient, so forwarded calls
    * land in ClientImpl instead of looping back into this class.
    */
   public static IDfClient getInstance() {
      return s_instance;
   }

   /**
    * Returns the same shared client as getLocalClientEx and getLocalClient32; the three differ
    * only in their declared exceptions and in the descriptor they report to the tracing aspect.
    */
   public static IDfClient getLocalClient() throws DfException {
      // Built lazily: the join point is made only when an advice actually runs, and once made it
      // is reused, so the before, after-returning and after-throwing advice of one call all
      // receive the same JoinPoint object.
      JoinPoint point = null;

      IDfClient result;
      try {
         // Each advice call is guarded by BaseTracingAspect.ajc$if$2baad72c(); when that returns
         // false the method does no tracing work and allocates no join point.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_0, null, null)):point);
         }

         // The value is taken first and then passed to the after-returning advice before it
         // reaches the caller, so the trace records exactly what was returned.
         result = getInstance();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_0, null, null)):point);
         }
      } catch (Throwable e) {
         // Any Throwable, checked or not, is reported to the after-throwing advice and then
         // rethrown unchanged, so tracing neither swallows nor wraps a failure.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_0, null, null)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Same body as getLocalClient, but with no checked exception in its signature, so callers need
    * no try block; it reports under its own descriptor.
    */
   public static IDfClient getLocalClientEx() {
      JoinPoint point = null;

      IDfClient result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_1, null, null)):point);
         }

         result = getInstance();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_1, null, null)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_1, null, null)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * A third name for the same shared client. It reports under its own descriptor and declares
    * DfException, as getLocalClient does.
    */
   public static IDfClient getLocalClient32() throws DfException {
      JoinPoint point = null;

      IDfClient result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_2, null, null)):point);
         }

         result = getInstance();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_2, null, null)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_2, null, null)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * The version text comes from VersionFinder; this method only adds tracing around that call.
    */
   public static String getDFCVersion() {
      JoinPoint point = null;

      String result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_3, null, null)):point);
         }

         result = VersionFinder.getDFCVersion();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_3, null, null)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_3, null, null)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Holds no state of its own: the constructor only reports its initialization events. Every
    * DfClient instance therefore behaves identically and forwards to the one shared ClientImpl.
    */
   public DfClient() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_49, this, this)):point);
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            // Constructor tracing uses the after-returning advice that takes no result value;
            // methods use the variant that also receives their result.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null?(point = Factory.makeJP(ajc$tjp_49, this, this)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_49, this, this)):point);
         }

         throw e;
      }
   }

   /**
    * Forwards to ClientImpl.newSession, which is itself traced, so with tracing on a single call
    * produces events for both this facade and ClientImpl.
    */
   @Override
   public IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo) throws DfException {
      JoinPoint point = null;

      IDfSession result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_4, this, this, docbaseName, loginInfo)):point);
         }

         result = getInstance().newSession(docbaseName, loginInfo);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_4, this, this, docbaseName, loginInfo)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_4, this, this, docbaseName, loginInfo)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Forwards to ClientImpl.getSharedSession, which reuses a session registered under an equal
    * docbase, login info and key, and otherwise opens and registers a new one. With three
    * arguments, the join point records them as an Object array.
    */
   @Override
   public IDfSession getSharedSession(String docbaseName, IDfLoginInfo loginInfo, String key) throws DfException {
      JoinPoint point = null;

      IDfSession result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{docbaseName, loginInfo, key})):point);
         }

         result = getInstance().getSharedSession(docbaseName, loginInfo, key);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{docbaseName, loginInfo, key})):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{docbaseName, loginInfo, key})):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Forwards to ClientImpl.adoptDMCLSession, which looks the id up among the runtime's sessions
    * and throws DfException when nothing is found. A null id instead fails with
    * NullPointerException from findSession, which passes through the after-throwing advice here.
    */
   @Override
   public IDfSession adoptDMCLSession(String dmclSessionId) throws DfException {
      JoinPoint point = null;

      IDfSession result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_6, this, this, dmclSessionId)):point);
         }

         result = getInstance().adoptDMCLSession(dmclSessionId);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_6, this, this, dmclSessionId)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_6, this, this, dmclSessionId)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Forwards to ClientImpl.unadoptDMCLSession, whose body is empty, so with tracing on the call
    * only produces trace events.
    */
   @Override
   public void unadoptDMCLSession(String dmclSessionId) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_7, this, this, dmclSessionId)):point);
         }

         getInstance().unadoptDMCLSession(dmclSessionId);
         // A void method has no result, so null is passed to the after-returning advice in its
         // place.
         Object noResult = null;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, point == null?(point = Factory.makeJP(ajc$tjp_7, this, this, dmclSessionId)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_7, this, this, dmclSessionId)):point);
         }

         throw e;
      }
   }

   /**
    * Forwards to ClientImpl.enumSharedSessions. The Enumeration returned walks a Vector built
    * during that call, so sessions shared later do not appear in it.
    */
   @Override
   public Enumeration enumSharedSessions(String key) throws DfException {
      JoinPoint point = null;

      Enumeration result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_8, this, this, key)):point);
         }

         result = getInstance().enumSharedSessions(key);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_8, this, this, key)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_8, this, this, key)):point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Forwards to ClientImpl.findSession, which searches the runtime context's session registry
    * rather than the shared-session registry and throws NullPointerException for a null id.
    */
   @Override
   public IDfSession findSession(String sessionId) throws DfException {
      JoinPoint point = null;

      IDfSession result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_9, this, this, sessionId)):point);
         }

         result = getInstance().findSession(sessionId);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_9, this, this, sessionId)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_9, this, this, sessionId)):point);
         }

         throw e;
      }

      return result;
   }

   static {
      // Runs before anything else in class initialization, so the descriptors are set before any
      // traced method of this class can run.
      ajc$preClinit();

      try {
         // The class-initialization advice is called unconditionally, unlike the method advice,
         // which waits on the ajc$if check.
         TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e();
         // Decides whether the runtime is newer than Java 8 from java.specification.version, which
         // reads "1.8" on Java 8 and a single number such as "11" from Java 9 on.
         boolean isJava9OrAbove = false;
         String javaVersion = System.getProperty("java.specification.version");
         if(javaVersion != null) {
            try {
               // Worked cases: "1.8" parses to 1.8, which is not greater than 1.8, so the flag
               // stays false. "11" parses to 11.0 and sets the flag, as does "17" with 17.0. A
               // null property skips the parse and leaves the flag false.
               double version = Double.parseDouble(javaVersion);
               isJava9OrAbove = version > 1.8D;
            } catch (NumberFormatException e) {
               // an unparsable version is treated as Java 8 or below
            }
         }

         // on Java 9 and above, keep the pre-CLDR locale data unless the caller chose otherwise
         if(isJava9OrAbove) {
            // A value that is already set, including one given on the command line, is kept; only
            // a null or empty property is replaced with COMPAT,SPI.
            String property = System.getProperty("java.locale.providers");
            if(StringUtil.isEmptyOrNull(property)) {
               System.setProperty("java.locale.providers", "COMPAT,SPI");
            }
         }

         // Created after the locale property is settled, so anything the ClientImpl constructor
         // does runs with that setting in place; this is the only assignment of s_instance.
         s_instance = new ClientImpl();
         // Called only for its effect; the returned context is discarded.
         // newSessionManagerWithoutPooling, findSession and setPrincipalSupport fetch the context
         // again through the same getInstance when they run.
         RuntimeContext.getInstance();
         TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e();
      } catch (Throwable e) {
         // An ExceptionInInitializerError, such as one raised when another class fails to
         // initialize, is rethrown as is and skips the after-throwing advice; any other failure is
         // reported first.
         if(e instanceof ExceptionInInitializerError) {
            throw (ExceptionInInitializerError)e;
         }

         TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(e);
         // Rethrowing makes class initialization fail, and the JVM then answers later uses of
         // DfClient in this class loader with NoClassDefFoundError.
         throw e;
      }
   }


    /**
     * Forwards to ClientImpl, whose one-argument form calls its two-argument form with a null
     * default metadata docbase. Each call yields a new search service object.
     */
    @Override
public IDfSearchService newSearchService(IDfSessionManager sessionManager)
    {
        // The join point is only built when tracing is enabled
        JoinPoint thisJoinPoint = null;
        IDfSearchService serviceimpl = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                // The null check is there because an earlier advice in the same call may already
                // have built the join point; as the first advice, this one always builds it.
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_35, this, this, sessionManager);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reaches the shared ClientImpl through the static accessor; the state of this
            // DfClient object is never used.
            serviceimpl = DfClient.getInstance().newSearchService(sessionManager);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_35, this, this, sessionManager);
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
            throw throwable;
        }
        return serviceimpl;
    }

    /**
     * Passes defaultMetadataDocbase on unchanged. ClientImpl hands both arguments to a new
     * DfSearchService, and null is what the one-argument form supplies.
     */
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

    /**
     * Each call returns a new DfRetentionService made by ClientImpl; nothing is cached on either
     * side.
     */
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
     * ClientImpl looks the entry up through DfNetworkLocationFactory. Both arguments are recorded
     * on the join point in declaration order.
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
            throw throwable;
        }
        return serviceimpl;
    }

    /**
     * ClientImpl maps this call to DfNetworkLocationFactory.getNetworkLocations with the same IP
     * address and locale.
     */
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

    /**
     * The locale is the only argument; ClientImpl asks DfNetworkLocationFactory for every location
     * under it.
     */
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

    /**
     * Declared to throw DfException, while ClientImpl's version declares none and passes the URL
     * to AcsServerAvailability.setUnavailable.
     */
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
            DfClient.getInstance().addUnavailableAcsServer(urlString);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, urlString);
                // A void method, so null stands for the result in the after-returning advice.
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

    /**
     * ClientImpl answers with the transaction manager that RuntimeContext hands out, fetched at
     * call time, so the facade holds no copy.
     */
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

    /**
     * This method and the next four forward without any tracing on the facade. ClientImpl answers
     * this one from ModuleManager's global module registry.
     */
    @Override
    public IDfGlobalModuleRegistry getModuleRegistry() throws DfException
    {
        return DfClient.getInstance().getModuleRegistry();
    }

    /**
     * ClientImpl opens a session with these credentials, authenticates on it and disconnects. The
     * call returns normally only when all three steps complete without throwing.
     */
    @Override
    public void authenticate(String docbaseName, IDfLoginInfo loginInfo) throws DfException
    {
        DfClient.getInstance().authenticate(docbaseName, loginInfo);
    }

    @Override
    public void initCryptoEx(String keyFile, @Mask String passphrase) throws DfException
    {
        DfClient.getInstance().initCryptoEx(keyFile, passphrase);
    }

    /**
     * ClientImpl decodes the token with ApplicationToken.makeFromEncodedForm and returns the
     * decoded object's toString text.
     */
    @Override
    public String getApplicationTokenDiagnostics(String applicationToken) throws DfException
    {
        return DfClient.getInstance().getApplicationTokenDiagnostics(applicationToken);
    }

    /**
     * Same pattern for login tickets: ClientImpl decodes them with LoginTicket.makeFromEncodedForm
     * and returns the result as text.
     */
    @Override
    public String getLoginTicketDiagnostics(String loginTicket) throws DfException
    {
        return DfClient.getInstance().getLoginTicketDiagnostics(loginTicket);
    }

    /**
     * ClientImpl creates a new DfOperationManager on each call, so this method never hands the
     * same manager to two callers.
     */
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

    /**
     * The result comes from LicenseManager.getInstance in the license impl package, not from any
     * state in ClientImpl.
     */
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

    /**
     * Casts the shared client to IClientInternal, which ClientImpl implements, so the cast always
     * succeeds. The flag lives on the one ClientImpl and therefore applies to every DfClient and
     * every thread.
     */
    @Override
    public void setACS(boolean isACS)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                // The boolean is boxed with Conversions.booleanObject because a join point records
                // its arguments as objects.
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

    /**
     * Reads the ACS flag of the shared ClientImpl. It is false until setACS(true) is called, since
     * a boolean field starts false.
     */
    @Override
    public boolean isACS()
    {
        JoinPoint thisJoinPoint = null;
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
                // The primitive result is boxed only for the after-returning advice; the caller
                // receives the unboxed value.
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

    /**
     * Sets the flag for the calling thread only. ClientImpl stores it in a ThreadLocal, so every
     * other thread keeps its own value, which is false unless that thread set it.
     */
    @Override
    public void ignoreFilePathLengthErrors(boolean value)
    {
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

    // ---- The remaining client calls, passed to the client instance ----

    public IDfTypedObject getClientConfig() throws DfException {
        // This group forwards without any tracing on the facade. For this call, ClientImpl returns
        // the object that DfPreferences.getInstance gives as the client configuration.
        return DfClient.getInstance().getClientConfig();
    }

    public IDfDocbaseMap getDocbaseMap() throws DfException {
        // Answered by the docbroker client that ClientImpl fetches on first use and then keeps.
        return DfClient.getInstance().getDocbaseMap();
    }

    public String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException {
        // ClientImpl scans the docbase map for an entry whose trimmed id parses to docbaseId, and
        // returns null when no entry matches.
        return DfClient.getInstance().getDocbaseNameFromDocbaseId(docbaseId);
    }

    public IDfDocbaseMap getDocbaseMapEx(String protocol, String hostName, String portNumber) throws DfException {
        // Queries one docbroker named by protocol, host and port strings, instead of the map that
        // getDocbaseMap returns.
        return DfClient.getInstance().getDocbaseMapEx(protocol, hostName, portNumber);
    }

    public IDfTypedObject getDocbrokerMap() throws DfException {
        // Answered by the same cached docbroker client that getDocbaseMap uses.
        return DfClient.getInstance().getDocbrokerMap();
    }

    public IDfTypedObject getServerMap(String docbaseName) throws DfException {
        // The server map for one docbase, taken from the cached docbroker client.
        return DfClient.getInstance().getServerMap(docbaseName);
    }

    public IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber) throws DfException {
        // Like getServerMap, but asks the one docbroker named by protocol, host and port.
        return DfClient.getInstance().getServerMapEx(docbaseName, protocol, hostName, portNumber);
    }

    public String getDocbaseNameFromId(IDfId objectId) throws DfException {
        // The docbroker client resolves the docbase name from an object id.
        return DfClient.getInstance().getDocbaseNameFromId(objectId);
    }

    public IDfProperties getContext(String contextId) throws DfException {
        // ClientImpl creates an empty property set the first time an id is requested and returns
        // that same object on later calls, until removeContext drops it.
        return DfClient.getInstance().getContext(contextId);
    }

    public boolean removeContext(String contextId) throws DfException {
        // True only when a context was stored under the id; after a removal, getContext starts a
        // fresh, empty set for it.
        return DfClient.getInstance().removeContext(contextId);
    }

    public IDfService newService(String serviceName, IDfSessionManager sessionManager) throws DfServiceException {
        // ClientImpl asks ModuleManager for the service and converts any DfException into a
        // DfServiceException, so a DfException never escapes as itself.
        return DfClient.getInstance().newService(serviceName, sessionManager);
    }

    public IDfModule newModule(String docbaseName, String moduleName, IDfSessionManager sessionManager) throws DfServiceException {
        // ClientImpl asks ModuleManager for the module and converts a DfException into a
        // DfServiceException, as newService does.
        return DfClient.getInstance().newModule(docbaseName, moduleName, sessionManager);
    }

    public IDfSessionManager newSessionManager() {
        // ClientImpl builds a SessionManager with its no-argument constructor on each call, unlike
        // newSession, which uses one built on the runtime's session factory and registry.
        return DfClient.getInstance().newSessionManager();
    }

    public void setPrincipalSupport(IDfPrincipalSupport principalSupport) {
        // ClientImpl keeps nothing here; the object is passed to
        // RuntimeContext.setPrincipalSupport.
        DfClient.getInstance().setPrincipalSupport(principalSupport);
    }

    public IDfDbor getDbor() {
        // Returns the DfSimpleDbor that ClientImpl created once in its constructor, so every call
        // yields the same object.
        return DfClient.getInstance().getDbor();
    }

    public String encryptPassword(String password) throws DfException {
        // The crypto calls below reach, through ClientImpl, the object that
        // CryptoUtils.getInstance returns; the arguments pass through unchanged.
        return DfClient.getInstance().encryptPassword(password);
    }

    public void initCrypto(String passphrase) throws DfException {
        // The single argument reaches ClientImpl.initCrypto, which passes it on to
        // CryptoUtils.initCrypto.
        DfClient.getInstance().initCrypto(passphrase);
    }

    public String encryptText(String text, String passphrase) throws DfException {
        // Text and passphrase go unchanged to CryptoUtils.encryptText; decryptText below mirrors
        // this with CryptoUtils.decryptText.
        return DfClient.getInstance().encryptText(text, passphrase);
    }

    public String decryptText(String text, String passphrase) throws DfException {
        return DfClient.getInstance().decryptText(text, passphrase);
    }



    /**
     * An implementation of <code>IDfClient</code>.
     */
    private static final class ClientImpl implements IDfClient, IClientInternal
    {
    /**
     * Named property sets handed out by getContext. It is a plain HashMap, and the only methods
     * that touch it, getContext and removeContext, are synchronized on this ClientImpl.
     */
    private Map<String, DfProperties> m_knownContexts;

    /**
     * Set once in the constructor to a DfSimpleDbor and returned by getDbor.
     */
    private IDfDbor m_dbor;

    /**
     * Shared sessions keyed by SharingKey: getSharedSession fills it and enumSharedSessions reads
     * it. It is a separate object from the registry that findSession gets from RuntimeContext.
     */
    private ISessionRegistry m_sharedSessions;

    /**
     * Null until getDocbrokerClient first runs; after that it holds the global docbroker client
     * for the life of this object.
     */
    private IDfDocbrokerClient m_docbrokerClient;

    /**
     * ACS flag set by setACS. There is a single ClientImpl, so every caller shares this value.
     */
    private boolean m_isACS;

    /**
     * Per-thread flag telling whether file path length errors are ignored.
     */
    private ThreadLocal<Boolean> m_ignoreFilePathLengthErrors;

    
        static {
            // Fills ClientImpl's own join point descriptors when ClientImpl first initializes,
            // which happens before the constructor that DfClient's static initializer calls.
            ajc$preClinit();
        }

        /**
         * Runs once, from DfClient's static initializer. The ThreadLocal is created first, then
         * the dbor, the docbroker slot, the context map and the shared-session registry; the
         * after-returning advice fires only if every step succeeds.
         */
        ClientImpl()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_48, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // An anonymous ThreadLocal subclass, so that a thread that never called
                // ignoreFilePathLengthErrors reads false through initialValue rather than null,
                // which shouldIgnoreFilePathLengthErrors could not unbox.
                m_ignoreFilePathLengthErrors = new ThreadLocal<Boolean>()
                {
                    // Descriptors for this anonymous class's own traced points: index 0 for
                    // initialValue and index 1 for its initialization. They hide ClientImpl's
                    // fields of the same names inside this class.
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private static JoinPoint.StaticPart ajc$tjp_1;

                    static {
                        ajc$preClinit();
                    }

                    // traces the initialization of this thread local
                    {
                        // The enclosing ClientImpl is captured so it can be recorded as the
                        // argument of the initialization join point.
                        ClientImpl impl = ClientImpl.this;
                        JoinPoint point = null;
                        try
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_1, this, this, impl );
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                            }
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_1, this, this, impl );
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( point );
                            }
                        }
                        catch (Throwable e)
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_1, this, this, impl );
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                            }
                            throw e;
                        }
                    }

                    // Called by ThreadLocal.get the first time a thread reads the flag without
                    // having set it, and it always answers Boolean.FALSE.
                    protected synchronized Boolean initialValue ()
                    {
                        JoinPoint point = null;
                        try
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_0, this, this );
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                            }
                            Boolean result = Boolean.FALSE;
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_0, this, this );
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
                            }
                            return result;
                        }
                        catch (Throwable e)
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_0, this, this );
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                            }
                            throw e;
                        }
                    }

                    // Fills the two descriptors above when the anonymous class is first
                    // initialized.
                    private static void ajc$preClinit()
                    {
                        // MethodHandles.lookup().lookupClass() yields this anonymous class itself,
                        // which has no name that could be written as a class literal.
                        Factory factory = new Factory( "DfClient.java", MethodHandles.lookup().lookupClass() );

                        ajc$tjp_0 = factory.makeSJP( "method-execution",
                                factory.makeMethodSig( "24", "initialValue", "com.seldevia.fc.client.DfClient$ClientImpl$1",
                                        "", "", "", "java.lang.Boolean" ), 759 );

                        ajc$tjp_1 = factory.makeSJP( "initialization", factory.makeConstructorSig( "0",
                                        "com.seldevia.fc.client.DfClient$ClientImpl$1",
                                        "com.seldevia.fc.client.DfClient$ClientImpl", "this$0", "" ),
                                756 );
                    }
                };
                // One dbor per ClientImpl, so getDbor returns the same object for the whole
                // process.
                m_dbor = new DfSimpleDbor();
                // Left null here; getDocbrokerClient fetches the global instance on first use.
                m_docbrokerClient = null;
                // Empty at the start; getContext adds entries on demand.
                m_knownContexts = new HashMap<String, DfProperties>();
                // A new SessionRegistry owned by this client and used only for shared sessions.
                m_sharedSessions = new SessionRegistry();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_48, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( point );
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_48, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Gives callers a SessionManager made with its no-argument constructor, a new one on each
         * call.
         */
        @Override
        public IDfSessionManager newSessionManager()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_0, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                SessionManager manager = new SessionManager();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_0, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( manager, point );
                }
                return manager;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_0, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Each call builds its own session manager, registers the decoded login under the docbase
         * name and asks that manager for a session. ClientImpl keeps no reference to the manager
         * afterwards.
         */
        @Override
        public IDfSession newSession( String docbaseName, IDfLoginInfo loginInfo ) throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_1, this, this, docbaseName, loginInfo );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                IDfSessionManager sm = null;
                // Uses the manager built on the runtime context's session factory and registry,
                // not the one that newSessionManager creates.
                sm = newSessionManagerWithoutPooling();
                // The identity is registered under the same docbase name that newSession asks for
                // next, so the session is opened with these credentials. The identity must be set
                // before newSession.
                sm.setIdentity( docbaseName, DfPasswordEncoder.decode( loginInfo ) );
                IDfSession session = sm.newSession( docbaseName );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_1, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( session, point );
                }
                return session;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_1, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Private helper for newSession. Both constructor arguments come from RuntimeContext and
         * are fetched again on every call.
         */
        private IDfSessionManager newSessionManagerWithoutPooling()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_2, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // Because the factory and registry are read at this moment, a manager made now
                // uses whatever RuntimeContext holds at the time of the call.
                SessionManager manager = new SessionManager( RuntimeContext.getInstance().getSessionFactory(),
                        RuntimeContext.getInstance().getSessionRegistry() );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_2, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( manager, point );
                }
                return manager;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_2, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Unlike the facade's version, this declares no checked exception. adoptDMCLSession treats
         * a null answer from this method as "not found".
         */
        @Override
        public IDfSession findSession( String sessionId )
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_3, this, this, sessionId );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // An explicit check, so a null id fails here with the message "sessionId" rather
                // than somewhere inside the registry.
                if (sessionId == null)
                    throw new NullPointerException( "sessionId" );

                // Searches the registry that RuntimeContext provides, not m_sharedSessions.
                ISessionRegistry registry = RuntimeContext.getInstance().getSessionRegistry();
                // A weak handle, in contrast to the strong handles that getSharedSession and
                // enumSharedSessions take from m_sharedSessions.
                ISession session = registry.getWeakHandle( sessionId );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_3, this, this, sessionId );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( session, point );
                }
                return session;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_3, this, this, sessionId );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Opens a session only to check credentials: it is authenticated with the same login info
         * and then disconnected before the method returns.
         */
        @Override
        public void authenticate( String docbaseName, IDfLoginInfo loginInfo ) throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_4, this, this, docbaseName, loginInfo );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                IDfSession s = null;
                // Uses ClientImpl's own newSession, so the login is decoded and registered on a
                // fresh session manager before authenticate runs.
                s = newSession( docbaseName, loginInfo );
                s.authenticate( loginInfo );
                s.disconnect();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_4, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_4, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Stores nothing in ClientImpl; the support object goes to the runtime context.
         */
        @Override
        public void setPrincipalSupport( IDfPrincipalSupport principalSupport )
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_5, this, this, principalSupport );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                RuntimeContext.getInstance().setPrincipalSupport( principalSupport );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_5, this, this, principalSupport );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_5, this, this, principalSupport );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * The DfPreferences instance itself is returned as the client configuration object.
         */
        @Override
        public IDfTypedObject getClientConfig()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_6, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                DfPreferences preferences = DfPreferences.getInstance();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_6, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( preferences, point );
                }
                return preferences;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_6, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * ClientImpl's join point descriptors, filled by its ajc$preClinit. The constructor and
         * the traced methods of ClientImpl use these, not DfClient's fields of the same names.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;
        private static JoinPoint.StaticPart ajc$tjp_13;
        private static JoinPoint.StaticPart ajc$tjp_14;
        private static JoinPoint.StaticPart ajc$tjp_15;
        private static JoinPoint.StaticPart ajc$tjp_16;
        private static JoinPoint.StaticPart ajc$tjp_17;
        private static JoinPoint.StaticPart ajc$tjp_18;
        private static JoinPoint.StaticPart ajc$tjp_19;
        private static JoinPoint.StaticPart ajc$tjp_20;
        private static JoinPoint.StaticPart ajc$tjp_21;
        private static JoinPoint.StaticPart ajc$tjp_22;
        private static JoinPoint.StaticPart ajc$tjp_23;
        private static JoinPoint.StaticPart ajc$tjp_24;
        private static JoinPoint.StaticPart ajc$tjp_25;
        private static JoinPoint.StaticPart ajc$tjp_26;
        private static JoinPoint.StaticPart ajc$tjp_27;
        private static JoinPoint.StaticPart ajc$tjp_28;
        private static JoinPoint.StaticPart ajc$tjp_29;
        private static JoinPoint.StaticPart ajc$tjp_30;
        private static JoinPoint.StaticPart ajc$tjp_31;
        private static JoinPoint.StaticPart ajc$tjp_32;
        private static JoinPoint.StaticPart ajc$tjp_33;
        private static JoinPoint.StaticPart ajc$tjp_34;
        private static JoinPoint.StaticPart ajc$tjp_35;
        private static JoinPoint.StaticPart ajc$tjp_36;
        private static JoinPoint.StaticPart ajc$tjp_37;
        private static JoinPoint.StaticPart ajc$tjp_38;
        private static JoinPoint.StaticPart ajc$tjp_39;
        private static JoinPoint.StaticPart ajc$tjp_40;
        private static JoinPoint.StaticPart ajc$tjp_41;
        private static JoinPoint.StaticPart ajc$tjp_42;
        private static JoinPoint.StaticPart ajc$tjp_43;
        private static JoinPoint.StaticPart ajc$tjp_44;
        private static JoinPoint.StaticPart ajc$tjp_45;
        private static JoinPoint.StaticPart ajc$tjp_46;
        private static JoinPoint.StaticPart ajc$tjp_47;
        private static JoinPoint.StaticPart ajc$tjp_48;


		/**
		 * Untraced accessor; the dbor was created once in the constructor.
		 */
		@Override
		public IDfDbor getDbor() {
			return m_dbor;
	    }

		/**
		 * The argument goes to CryptoUtils.initCrypto as is.
		 */
		@Override
		public void initCrypto(String keyFile) throws DfException {
	    	CryptoUtils.getInstance().initCrypto(keyFile);
	    	}				

		@Override
		@MaskedParamMethod
		public void initCryptoEx(String keyFile, @Mask String passphrase) throws DfException {
			// Both the key file path and the passphrase go to CryptoUtils.initCryptoEx unchanged.
			CryptoUtils.getInstance().initCryptoEx(keyFile, passphrase);
	        }			

	    @Override
	    public String getApplicationTokenDiagnostics(String applicationToken)
	            throws DfException {
	        // ApplicationToken decodes the encoded token, and the diagnostics text is the toString
	        // of the decoded object.
	        ApplicationToken appToken = ApplicationToken.makeFromEncodedForm(applicationToken);
	        return appToken.toString();
	    }

	    @Override
	    public String getLoginTicketDiagnostics(String loginTicket)
	            throws DfException {
	        // Same approach as for application tokens, using LoginTicket's decoder and toString.
	        LoginTicket ticket = LoginTicket.makeFromEncodedForm(loginTicket);
	        return ticket.toString();
	    }

	    /**
	     * The transaction manager of the runtime, shared by the whole client.
	     */
	    @Override
	    public ILicenseManager getLicenseManager() throws DfException {
	        // Comes from LicenseManager.getInstance in the license impl package; ClientImpl keeps
	        // no license state of its own.
	        return com.seldevia.fc.client.license.impl.LicenseManager.getInstance();
	    }

	    /**
	     * Fetched from RuntimeContext on each call, so ClientImpl holds no copy of the manager.
	     */
	    public IDfTransactionManager getTransactionManager() {
	        return RuntimeContext.getInstance().getTransactionManager();
	    }

	    /**
	     * The global registry's modules, as the module manager holds them.
	     */
	    @Override
	    public IDfGlobalModuleRegistry getModuleRegistry() throws DfException {
	        return ModuleManager.getInstance().getGlobalModuleRegistry();
	    }

	    /**
	     * Each call makes a new operation manager.
	     */
	    @Override
	    public IDfOperationManager newOperationManager() throws DfException {
	        return new DfOperationManager();
	    }
	    
	    @Override
		@MaskedParamMethod
	    public String encryptPassword(@Mask String password) throws DfException
	    		{
	    	// The password goes to CryptoUtils.encryptPassword unchanged; this method does nothing
	    	// else.
	    	return CryptoUtils.getInstance().encryptPassword(password);
	    	}			    		


	    @Override
		@MaskedParamMethod
		public String encryptText(@Mask String text, @Mask String key)
				throws DfException {
			// Both text and key pass unchanged to CryptoUtils.encryptText.
			return CryptoUtils.getInstance().encryptText(text, key);

		}

	    @Override
		@Mask
	    public String decryptText(String text, @Mask String key)
	            throws DfException {
	        return CryptoUtils.getInstance().decryptText(text, key);

	    }

	    /**
	     * Synchronized on this ClientImpl, so two threads asking for a new id at the same time
	     * receive the same DfProperties, and this method and removeContext never change the
	     * HashMap concurrently.
	     */
	    @Override
	    public synchronized IDfProperties getContext(String contextId) {
	        DfProperties context = m_knownContexts.get(contextId);
	        // On the first request for an id, an empty DfProperties is stored and returned, and
	        // later calls with that id get the same object. HashMap accepts a null key, so
	        // getContext(null) also stores and returns a set.
	        if (context == null) {
	            context = new DfProperties();
	            m_knownContexts.put(contextId, context);
	        }
	        return context;
	    }

	    @Override
	    public synchronized boolean removeContext(String contextId) {
	        // Example: after getContext("a"), removeContext("a") returns true and a second
	        // removeContext("a") returns false. An id that was never created also gives false,
	        // because stored values are never null.
	        return m_knownContexts.remove(contextId) != null;
	    }

	    /**
	     * Synchronized, so two threads asking for an equal key cannot both miss the lookup and
	     * open two sessions. The lock is this ClientImpl, which getContext and removeContext also
	     * use.
	     */
	    @Override
	    public synchronized IDfSession getSharedSession(
				String extendedDocbaseName, IDfLoginInfo originalLoginInfo,
				String key) throws DfException
	    {                  
	        // The key is built from the decoded login info, so the lookup compares credentials in
	        // decoded form.
	        IDfLoginInfo loginInfo = DfPasswordEncoder.decode(originalLoginInfo);
	        // Reuse the session registered for the same docbase, login and key, or open and register a new one
	        SharingKey sharingKey = new SharingKey(extendedDocbaseName, loginInfo, key);
	        // Takes a strong handle; a null answer means no usable session is registered for this
	        // key, and a new one is opened.
	        IDfSession s = m_sharedSessions.getStrongHandle(sharingKey);
	        if(s == null) {
	            // If newSession throws, nothing is registered and the exception reaches the
	            // caller, so the next call with the same key tries again.
	            s = newSession(extendedDocbaseName, loginInfo);
	            // The new session is cast to ISession for the registry, so sessions returned by
	            // newSession must implement ISession, or this cast throws ClassCastException.
	            m_sharedSessions.put(sharingKey, (ISession)s);
	        }
	        return s;
	    }


	    /**
	     * The process-wide docbroker client, taken on first use.
	     */
	    private synchronized IDfDocbrokerClient getDocbrokerClient() throws DfException {
	        // A lazy fetch under the method's lock: the first caller stores the global
	        // DocbrokerClient instance, and every later call returns that stored object.
	        if (m_docbrokerClient == null) {
	            m_docbrokerClient = com.seldevia.fc.client.impl.docbroker.DocbrokerClient.getGlobalInstance();
	        }
	        return m_docbrokerClient;
	    }

	    @Override
	    public IDfTypedObject getDocbrokerMap() throws DfException {
	        // Every docbroker query below goes through getDocbrokerClient, so whichever query
	        // comes first triggers the fetch.
	        return getDocbrokerClient().getDocbrokerMap();
	    }

	    @Override
	    public String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException {
	        // The whole map is fetched again on each call; nothing is cached between lookups.
	        IDfDocbaseMap map = getDocbaseMap();
	        // getDocbaseCount is read on every pass, and ids and names are read by the same index.
	        for (int i = 0; i < map.getDocbaseCount(); i++) {
	            // Ids arrive as text, and trimming before Long.parseLong lets " 123" match 123. A
	            // non-numeric id makes parseLong throw NumberFormatException, which ends the scan.
	            if (Long.parseLong(map.getDocbaseId(i).trim()) == docbaseId)
	                return map.getDocbaseName(i);
	        }
	        // No entry matched; an empty map also ends here.
	        return null;
	    }

	    public IDfDocbaseMap getDocbaseMap() throws DfException {
	        // Both the facade's getDocbaseMap and getDocbaseNameFromDocbaseId reach the docbroker
	        // client through this method.
	        return getDocbrokerClient().getDocbaseMap();
	    }

	    @Override
	    public IDfDocbaseMap getDocbaseMapEx(String protocol, String hostName, String portNumber) throws DfException {
	        // Asks the one docbroker named by protocol, host and port, with the strings passed
	        // through unchanged.
	        return getDocbrokerClient().getDocbaseMapFromSpecificDocbroker(protocol, hostName, portNumber);
	    }

	    @Override
	    public IDfTypedObject getServerMap(String docbaseName) throws DfException {
	        // The docbroker client answers for the named docbase.
	        return getDocbrokerClient().getServerMap(docbaseName);
	    }

	    @Override
	    public IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber) throws DfException {
	        // Like getServerMap, but against the docbroker given by protocol, host and port.
	        return getDocbrokerClient().getServerMapFromSpecificDocbroker(docbaseName, protocol, hostName, portNumber);
	    }

	    @Override
	    public String getDocbaseNameFromId(IDfId objectId) throws DfException {
	        // Name resolution is left entirely to the docbroker client.
	        return getDocbrokerClient().getDocbaseNameFromId(objectId);
	    }

	    /**
	     * There is no DMCL library under this client: a DMCL session id is the id of a session that
	     * this client already holds, so adopting it finds that session.
	     */
	    @Override
	    public IDfSession adoptDMCLSession(String sessionId) throws DfException {
	        // Reuses findSession, so a null id throws NullPointerException before the not-found
	        // check can run.
	        IDfSession session = findSession(sessionId);
	        if (session == null) {
	            // No session was found; the DfException is given the session id as an argument.
	            throw new DfException(1029, sessionId, null, null);
	        }
	        return session;
	    }

	    /**
	     * An adopted session stays with the registry that holds it, so there is nothing to let go.
	     */
	    @Override
	    public void unadoptDMCLSession(String sessionId) {
	    }

	    /**
	     * The shared sessions that getSharedSession registered under the user key.
	     */
	    @Override
	    public Enumeration enumSharedSessions(String userKey) {
	        // A fresh Vector on each call, so the returned Enumeration is unaffected by sessions
	        // that are shared or dropped afterwards.
	        Vector<IDfSession> sessions = new Vector<IDfSession>();
	        // Every key in the shared-session registry is visited, and keys that are not
	        // SharingKey objects are skipped.
	        for (Object key : m_sharedSessions.getAllKeys()) {
	            // Only keys whose user key equals the requested one under CompareUtil.isEqual are
	            // kept; docbase and login info play no part. Example: keys (docA, login1, "k") and
	            // (docB, login2, "k") both match userKey "k".
	            if (key instanceof SharingKey && CompareUtil.isEqual(((SharingKey) key).m_userKey, userKey)) {
	                IDfSession session = m_sharedSessions.getStrongHandle(key);
	                // getStrongHandle can answer null; such entries are left out rather than added
	                // as null.
	                if (session != null) {
	                    sessions.addElement(session);
	                }
	            }
	        }
	        // Enumerates the collected sessions in the order in which the registry listed their
	        // keys.
	        return sessions.elements();
	    }

	    @Override
	    public IDfService newService(String name, IDfSessionManager sessionMgr) throws DfServiceException {
	        try {
	            return ModuleManager.getInstance().newService(name, sessionMgr);
	        } catch (DfException e) {
	            // Converted, so callers see only DfServiceException, the type this method
	            // declares.
	            throw DfServiceException.convertToServiceException(e);
	        }
	    }

	    @Override
	    public IDfModule newModule(String hostingDocbase, String moduleName, IDfSessionManager sessionMgr) throws DfServiceException {
	        try {
	            // The argument order differs from this method's own: moduleName first, then the
	            // session manager, then the hosting docbase.
	            return ModuleManager.getInstance().newModule(moduleName, sessionMgr, hostingDocbase);
	        } catch (DfException e) {
	            throw DfServiceException.convertToServiceException(e);
	        }
	    }

	    @Override
	    public IDfSearchService newSearchService(IDfSessionManager sessionManager) {
	        // The one-argument form is the two-argument form with null, so any handling of a
	        // missing default metadata docbase lives in DfSearchService.
	        return newSearchService(sessionManager, null);
	    }

	    @Override
	    public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase) {
	        // A new DfSearchService on each call, given the session manager and default metadata
	        // docbase.
	        return new com.seldevia.fc.client.search.impl.DfSearchService(sessionManager, defaultMetadataDocbase);
	    }

	    @Override
	    public IDfRetentionService newRetentionService() {
	        // A new object on each call; there is no shared retention service.
	        return new DfRetentionService();
	    }

	    @Override
	    public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale) throws DfException {
	        // All three network location calls go to the DfNetworkLocationFactory instance, and
	        // ClientImpl adds nothing to them.
	        return DfNetworkLocationFactory.getInstance().getNetworkLocation(locationId, locale);
	    }

	    @Override
	    public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale) throws DfException {
	        return DfNetworkLocationFactory.getInstance().getNetworkLocations(clientIPAddress, locale);
	    }

	    @Override
	    public IDfEnumeration getAllNetworkLocations(String locale) throws DfException {
	        return DfNetworkLocationFactory.getInstance().getAllNetworkLocations(locale);
	    }

	    @Override
	    public void addUnavailableAcsServer(String urlString) {
	        // Records the URL as unavailable in the AcsServerAvailability instance. Unlike the
	        // facade's method, this declares no DfException.
	        AcsServerAvailability.getInstance().setUnavailable(urlString);
	    }

	    @Override
	    public boolean isACS() {
	        // Plain field access, with no tracing and no locking.
	        return m_isACS;
	    }

	    @Override
	    public void setACS(boolean isACS) {
	        m_isACS = isACS;
	    }

	    @Override
	    public void ignoreFilePathLengthErrors(boolean value) {
	        // Boxed with Boolean.valueOf and stored for the current thread only.
	        m_ignoreFilePathLengthErrors.set(Boolean.valueOf(value));
	    }

	    @Override
	    public boolean shouldIgnoreFilePathLengthErrors() {
	        // For a thread that never set the flag, initialValue supplies FALSE, so unboxing here
	        // does not meet null.
	        return m_ignoreFilePathLengthErrors.get().booleanValue();
	    }
		/**
		 * More of ClientImpl's descriptors; ajc$preClinit fills these together with those declared
		 * above.
		 */
		private static JoinPoint.StaticPart ajc$tjp_7;
		private static JoinPoint.StaticPart ajc$tjp_8;
		private static JoinPoint.StaticPart ajc$tjp_9;
		private static JoinPoint.StaticPart ajc$tjp_10;
		private static JoinPoint.StaticPart ajc$tjp_11;
		private static JoinPoint.StaticPart ajc$tjp_12;
		// Builds the AspectJ join point descriptors for the traced methods of ClientImpl.
		private static void ajc$preClinit() {
        // The Factory names this file and ClientImpl as the source of the descriptors it makes.
        Factory factory = new Factory("DfClient.java", ClientImpl.class);
        // Each makeMethodSig call records modifiers, method name, declaring type, parameter types,
        // parameter names, declared exceptions and return type. These strings are what tracing
        // reports, so they have to change together with the method they describe.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSessionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 360);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 365);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String", "protocol:hostName:portNumber", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfDocbaseMap"), 422);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "docbaseName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 427);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "docbaseName:protocol:hostName:portNumber", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 433);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromId", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "java.lang.String"), 438);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromDocbaseId", "com.seldevia.fc.client.DfClient$ClientImpl", "long", "docbaseId", "com.seldevia.fc.common.DfException", "java.lang.String"), 443);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newService", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "name:sessionMgr", "com.seldevia.fc.client.DfServiceException", "com.seldevia.fc.client.IDfService"), 455);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newModule", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSessionManager", "hostingDocbase:moduleName:sessionMgr", "com.seldevia.fc.client.DfServiceException", "com.seldevia.fc.client.IDfModule"), 468);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDbor", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDbor"), 478);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCrypto", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "keyFile", "com.seldevia.fc.common.DfException", "void"), 483);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCryptoEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "keyFile:passphrase", "com.seldevia.fc.common.DfException", "void"), 489);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newSessionManagerWithoutPooling", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 372);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationTokenDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "applicationToken", "com.seldevia.fc.common.DfException", "java.lang.String"), 494);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoginTicketDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "loginTicket", "com.seldevia.fc.common.DfException", "java.lang.String"), 499);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptPassword", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "password", "com.seldevia.fc.common.DfException", "java.lang.String"), 505);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "s1:s2", "com.seldevia.fc.common.DfException", "java.lang.String"), 511);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "s1:s2", "com.seldevia.fc.common.DfException", "java.lang.String"), 517);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "contextId", "", "com.seldevia.fc.common.IDfProperties"), 522);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "contextId", "", "boolean"), 533);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getSharedSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String", "extendedDocbaseName:loginInfo:key", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 539);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "userKey", "", "java.util.Enumeration"), 552);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "sessionId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 565);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "sessionId", "", "com.seldevia.fc.client.IDfSession"), 379);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "sessionId", "", "void"), 574);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleRegistry", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfGlobalModuleRegistry"), 578);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "com.seldevia.fc.client.search.IDfSearchService"), 583);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sessionManager:defaultMetadataDocbase", "", "com.seldevia.fc.client.search.IDfSearchService"), 588);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newRetentionService", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfRetentionService"), 603);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.transaction.IDfTransactionManager"), 608);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocation", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "locationId:locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfNetworkLocationEntry"), 613);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientNetworkLocations", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "clientIPAddress:locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 618);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllNetworkLocations", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 623);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newOperationManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationManager"), 630);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo", "com.seldevia.fc.common.DfException", "void"), 390);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUnavailableAcsServer", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "urlString", "com.seldevia.fc.common.DfException", "void"), 636);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACS", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean", "isACS", "", "void"), 641);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleClass", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSession", "moduleName:session", "com.seldevia.fc.common.DfException", "java.lang.Class"), 647);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isACS", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 652);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.acs.IDfAcsClient"), 657);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.license.ILicenseManager"), 662);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ignoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean", "value", "", "void"), 667);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 672);
        // The initialization descriptor used by the ClientImpl constructor, made with
        // makeConstructorSig instead of makeMethodSig.
        ajc$tjp_48 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", ""), 756);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrincipalSupport", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfPrincipalSupport", "principalSupport", "", "void"), 397);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientConfig", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfTypedObject"), 402);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 407);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDocbrokerClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDocbrokerClient"), 412);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfDocbaseMap"), 417);
    }

    /**
     * Key for shared sessions. Two keys are equal when docbase name, login info and user key all
     * compare equal, and hashCode combines the same three fields.
     */
    private static final class SharingKey
    {
      /**
       * The docbase name as given. hashCode and toString dereference it, so it must not be null.
       */
      private final String m_docbaseName;
      private final IDfLoginInfo m_loginInfo;
      /**
       * The caller's sharing key, and the one field that enumSharedSessions filters on.
       */
      private final String m_userKey;
      /**
       * Descriptors for this class's traced points: equals at index 0, the three getters at 1 to
       * 3, and the constructor at 4.
       */
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;

      static {
        ajc$preClinit();
      }

      /**
       * Stores the docbase name and user key as given, and keeps the login info as a new
       * DfLoginInfo built from the argument, so the key does not hold the caller's login object
       * itself.
       */
      SharingKey(final String docbaseName, final IDfLoginInfo loginInfo, final String userKey) {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_4, this, this, new Object[] { docbaseName, loginInfo, userKey });
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          this.m_docbaseName = docbaseName;
          this.m_loginInfo = new DfLoginInfo(loginInfo);
          this.m_userKey = userKey;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_4, this, this, new Object[] { docbaseName, loginInfo, userKey });
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_4, this, this, new Object[] { docbaseName, loginInfo, userKey });
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      /**
       * Not traced, unlike equals. Starts at 49 and folds in each field with multiplier 37,
       * skipping a null login info or user key. Example: docbase "a" (hash 97) gives 37*49+97 =
       * 1910; a login hashing to 0 gives 37*1910 = 70670; user key "k" (107) gives 37*70670+107 =
       * 2614897. Int arithmetic wraps on overflow.
       */
      public int hashCode() {
        int hash = 49;
        hash = 37 * hash + this.m_docbaseName.hashCode();
        if (this.m_loginInfo != null) {
          hash = 37 * hash + this.m_loginInfo.hashCode();
        }

        if (this.m_userKey != null) {
          hash = 37 * hash + this.m_userKey.hashCode();
        }

        return hash;
      }

      /**
       * Traced, unlike hashCode. Checks identity first, then type, then the three fields in the
       * order docbase name, login info, user key, and stops at the first field that differs.
       */
      public boolean equals(final Object o) {
        JoinPoint point = null;
        try {
          // Starts false; only the identity case and a full match of all three fields set it to
          // true.
          boolean equal = false;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_0, this, this, o);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
            if (o == this) {
                equal = true;
            } else {
                // instanceof is false for null, so equals(null) returns false without reaching the
                // field checks.
                if (!(o instanceof SharingKey)) {
                    equal = false;
                } else {
                    final SharingKey that = (SharingKey)o;
                    // Every comparison goes through CompareUtil.isEqual; for login info, it
                    // compares the DfLoginInfo objects that the constructors built.
                    if (!CompareUtil.isEqual(this.m_docbaseName, that.m_docbaseName)) {
                        equal = false;
                    } else if (!CompareUtil.isEqual(this.m_loginInfo, that.m_loginInfo)) {
                        equal = false;
                    } else {
                        if (CompareUtil.isEqual(this.m_userKey, that.m_userKey)) {
                            equal = true;
                        }
                        else equal = false;
                    }
                }
            }
          // The boolean is boxed only for the after-returning advice; the primitive value is what
          // gets returned.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final Object result = Conversions.booleanObject(equal);
              if (point == null) {
                point = Factory.makeJP(SharingKey.ajc$tjp_0, this, this, o);
              }
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
          return equal;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_0, this, this, o);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      /**
       * Getters are traced, so with tracing on each read produces before and after-returning
       * events.
       */
      public String getDocbaseName() {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          final String m_docbaseName = this.m_docbaseName;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)m_docbaseName, point);
          }
          return m_docbaseName;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      /**
       * Returns the DfLoginInfo that the constructor built, not the object the caller passed in.
       */
      public IDfLoginInfo getLoginInfo() {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          final IDfLoginInfo m_loginInfo = this.m_loginInfo;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)m_loginInfo, point);
          }
          return m_loginInfo;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      /**
       * Returns the user key; enumSharedSessions reads the field directly instead of calling this
       * getter.
       */
      public String getUserKey() {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          final String m_userKey = this.m_userKey;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)m_userKey, point);
          }
          return m_userKey;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      /**
       * Not traced. Joins the fields with ':' and leaves out a null login info or user key.
       * Example: docbase "a", login info whose text is L and user key "k" give "a:L:k".
       */
      public String toString() {
        // StringBuffer(String) needs a non-null docbase name.
        final StringBuffer sb = new StringBuffer(this.m_docbaseName);
        if (this.m_loginInfo != null) {
          sb.append(':').append(this.m_loginInfo);
        }

        if (this.m_userKey != null) {
          sb.append(':').append(this.m_userKey);
        }

        return sb.toString();
      }

      // Builds the static join point descriptors used by the tracing aspect.
      private static void ajc$preClinit() {
        // Builds SharingKey's five descriptors; the declaring type string names the class as
        // nested in ClientImpl.
        final Factory factory = new Factory("DfClient.java", SharingKey.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey",
            "java.lang.Object", "o", "", "boolean"), 703);
        ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getDocbaseName",
            "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey", "", "", "", "java.lang.String"), 722);
        ajc$tjp_2 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getLoginInfo",
            "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey", "", "", "",
            "com.seldevia.fc.common.IDfLoginInfo"), 727);
        ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getUserKey",
            "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey", "", "", "", "java.lang.String"), 732);
        ajc$tjp_4 = factory.makeSJP("initialization",
            factory.makeConstructorSig("0", "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey",
            "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String",
            "docbaseName:loginInfo:userKey", ""), 682);
      }
    }
}

    /**
     * Untraced; it reads the calling thread's flag from ClientImpl, which is FALSE for a thread
     * that never set it.
     */
    @Override
    public boolean shouldIgnoreFilePathLengthErrors()
    {
        return ((IClientInternal) getInstance()).shouldIgnoreFilePathLengthErrors();
    }

    /**
     * Fills DfClient's own descriptors from its static initializer, before any traced DfClient
     * method can run.
     */
    private static void ajc$preClinit() {
        // The factory ties each descriptor to DfClient as the declaring class in tracing reports.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfClient.java", DfClient.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClient", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfClient"), 116);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClientEx", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfClient"), 147);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClient32", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfClient"), 176);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDFCVersion", "com.seldevia.fc.client.DfClient", "", "", "", "java.lang.String"), 200);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 250);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSharedSession", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String", "docbaseName:loginInfo:key", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 277);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient", "java.lang.String", "dmclSessionId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 304);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient", "java.lang.String", "dmclSessionId", "com.seldevia.fc.common.DfException", "void"), 329);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient", "java.lang.String", "key", "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 353);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient", "java.lang.String", "sessionId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 378);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "com.seldevia.fc.client.search.IDfSearchService"), 460);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sessionManager:defaultMetadataDocbase", "", "com.seldevia.fc.client.search.IDfSearchService"), 511);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newRetentionService", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfRetentionService"), 547);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocation", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String", "locationId:locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfNetworkLocationEntry"), 585);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientNetworkLocations", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String", "clientIPAddress:locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 622);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllNetworkLocations", "com.seldevia.fc.client.DfClient", "java.lang.String", "locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 657);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUnavailableAcsServer", "com.seldevia.fc.client.DfClient", "java.lang.String", "urlString", "com.seldevia.fc.common.DfException", "void"), 692);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionManager", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.transaction.IDfTransactionManager"), 729);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newOperationManager", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationManager"), 765);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseManager", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.license.ILicenseManager"), 802);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACS", "com.seldevia.fc.client.DfClient", "boolean", "isACS", "", "void"), 837);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isACS", "com.seldevia.fc.client.DfClient", "", "", "", "boolean"), 874);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ignoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient", "boolean", "value", "", "void"), 913);
        // The initialization descriptor for the constructor, which DfClient() passes with this as
        // both target and this-object.
        ajc$tjp_49 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfClient", "", "", ""), 229);
    }
}
