package com.seldevia.fc.client;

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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Public entry point to the client. Every instance method forwards to the shared instance built in
 * the static initializer instead of using its own state, so all DfClient objects behave alike.
 */
@Visibility(
   visibility = VisibilityType.PUBLIC
)
public class DfClient implements IDfClient, IClientInternal {
   /**
    * Set once in the static initializer to a ClientImpl and never reassigned. If that initializer
    * fails, the class cannot be used at all, so a successful getInstance call never returns null.
    */
   private static IDfClient s_instance;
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
    * Untraced accessor. The traced static getters below return this same object.
    */
   public static IDfClient getInstance() {
      return s_instance;
   }

   /**
    * Returns the shared instance. DfException is declared, but the body here never raises it.
    */
   public static IDfClient getLocalClient() throws DfException {
      JoinPoint point = null;

      IDfClient result;
      try {
         // The join point is built lazily, at most once per call, and only when tracing is on, so
         // the untraced path allocates nothing.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_0, null, null)):point);
         }

         result = getInstance();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(ajc$tjp_0, null, null)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_0, null, null)):point);
         }

         // Rethrows the same Throwable after tracing. Precise rethrow lets this compile because
         // the try body can only throw what the method already declares.
         throw e;
      }

      return result;
   }

   /**
    * Same object as getLocalClient, without the checked exception in its signature.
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

         // This compiles without a throws clause only because nothing in the try block throws a
         // checked exception. Adding such a call here means changing the signature.
         throw e;
      }

      return result;
   }

   /**
    * Same shared instance as the two getters above.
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

   public static String getDFCVersion() {
      JoinPoint point = null;

      String result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_3, null, null)):point);
         }

         // Delegated wholesale. Tracing records the string returned.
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
    * Holds no state, since the shared instance does the work. Each new object only adds a
    * constructor trace event.
    */
   public DfClient() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_49, this, this)):point);
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            // Constructors use the afterReturning advice that takes no result.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null?(point = Factory.makeJP(ajc$tjp_49, this, this)):point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(ajc$tjp_49, this, this)):point);
         }

         throw e;
      }
   }

   @Override
   public IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo) throws DfException {
      JoinPoint point = null;

      IDfSession result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_4, this, this, docbaseName, loginInfo)):point);
         }

         // Goes through the shared instance, not this object, so the session comes from the client
         // created at class load.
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

   @Override
   public IDfSession getSharedSession(String docbaseName, IDfLoginInfo loginInfo, String key) throws DfException {
      JoinPoint point = null;

      IDfSession result;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            // Three arguments exceed the makeJP overloads with fixed argument slots, so they are
            // passed as an array. Keep its order in step with the parameter list.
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

   @Override
   public void unadoptDMCLSession(String dmclSessionId) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(ajc$tjp_7, this, this, dmclSessionId)):point);
         }

         getInstance().unadoptDMCLSession(dmclSessionId);
         // A void call still reports afterReturning, with null as its result.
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
      // Kept first. Every traced method reads the ajc$tjp_ fields, and nothing else in this class
      // assigns them.
      ajc$preClinit();

      try {
         // Unlike the methods above, the class-load trace calls are not guarded by the tracing
         // check.
         TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e();
         // For example, "1.8" parses to 1.8 and leaves this false, while "9", "11" and "17" parse
         // to 9.0, 11.0 and 17.0 and set it true. A missing or non-numeric value leaves it false.
         boolean isJava9OrAbove = false;
         String javaVersion = System.getProperty("java.specification.version");
         if(javaVersion != null) {
            try {
               double version = Double.parseDouble(javaVersion);
               isJava9OrAbove = version > 1.8D;
            } catch (NumberFormatException e) {
               // an unparsable version is treated as Java 8 or below
            }
         }

         // on Java 9 and above, keep the pre-CLDR locale data unless the caller chose otherwise
         if(isJava9OrAbove) {
            // An empty value counts as unset and is replaced. The property is read when locale
            // data is first loaded, so it only takes effect if nothing locale-sensitive ran in the
            // JVM before this class. It must stay ahead of creating the client.
            String property = System.getProperty("java.locale.providers");
            if(StringUtil.isEmptyOrNull(property)) {
               System.setProperty("java.locale.providers", "COMPAT,SPI");
            }
         }

         // Assigned before RuntimeContext is touched, so the instance already exists while
         // RuntimeContext initializes.
         s_instance = new ClientImpl();
         RuntimeContext.getInstance();
         TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e();
      } catch (Throwable e) {
         // Passed on as it is, without the afterThrowing trace.
         if(e instanceof ExceptionInInitializerError) {
            throw (ExceptionInInitializerError)e;
         }

         // Other failures are traced, then rethrown. The JVM reports a non-Error throwable from
         // here as ExceptionInInitializerError, and any later use of the class fails with
         // NoClassDefFoundError.
         TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(e);
         throw e;
      }
   }
}
