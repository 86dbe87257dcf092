/*
 * Builds the content-saver objects for an inbound ACS transfer: newContentSaverData bundles a
 * content mover, inbound remote client file, transfer preferences and processable sink into a
 * ContentSaverData, and the other two static methods wrap that data in a WriteContentSaverManager
 * or a ParkContentSaver. Each factory method returns null instead of throwing when a required
 * input is null, so callers build the data first, then a manager or saver from it, checking for
 * null at each step. The constructor and every method are bracketed by TracingAspect before,
 * after-returning and after-throwing calls. Each call runs only when
 * BaseTracingAspect.ajc$if$2baad72c() is true, and one lazily built JoinPoint is shared among the
 * three. The static JoinPoint.StaticPart fields are filled during class initialization, before any
 * method can read them.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.common.ContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.park.ParkContentSaver;
import com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManager;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class AcsContentSaverFactory {
  /**
   * Static descriptions handed to Factory.makeJP: ajc$tjp_0 describes newContentSaverData,
   * ajc$tjp_1 newWriteContentSaverManager, ajc$tjp_2 newParkContentSaver, and ajc$tjp_3 the
   * constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;

  static {
    // Runs when the class is initialized, so the four StaticPart fields are set before the
    // constructor or any factory method passes them to makeJP.
    ajc$preClinit();
  }

  /**
   * Holds no state; apart from the tracing calls the body is empty, since all useful work is in
   * the static methods.
   */
  public AcsContentSaverFactory() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // joinPoint starts as null and is created at most once; later tracing calls in the same
        // invocation reuse it.
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The guard is checked again rather than reused, so the JoinPoint may be created here for
      // the first time if the guard was false before the body ran.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The original throwable is rethrown after tracing, so the caller sees the same exception
      // unless the tracing call itself throws.
      throw throwable;
    }
  }

  public static IContentSaverData newContentSaverData(IContentMover contentMover, IDfInboundRemoteClientFile clientFile, IDfAcsTransferPreferencesImmutable acsTransferPreferences, IAcsProcessableSink sink) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The arguments are stored in parameter order, matching the parameter names and types
          // recorded for ajc$tjp_0.
          Object[] arrayOfObject = new Object[4];
          arrayOfObject[0] = contentMover;
          arrayOfObject[1] = clientFile;
          arrayOfObject[2] = acsTransferPreferences;
          arrayOfObject[3] = sink;
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, arrayOfObject);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Stays null unless all four inputs are non-null; for example, a null sink gives a null
      // result with no exception, and after-returning tracing still reports that null.
      ContentSaverData data = null;
      if ((contentMover != null) && (clientFile != null) && (acsTransferPreferences != null) && (sink != null)) {
        data = new ContentSaverData(contentMover, clientFile, acsTransferPreferences, sink);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] arrayOfObject = new Object[4];
          arrayOfObject[0] = contentMover;
          arrayOfObject[1] = clientFile;
          arrayOfObject[2] = acsTransferPreferences;
          arrayOfObject[3] = sink;
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, arrayOfObject);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, joinPoint);
      }
      return data;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] arrayOfObject = new Object[4];
          arrayOfObject[0] = contentMover;
          arrayOfObject[1] = clientFile;
          arrayOfObject[2] = acsTransferPreferences;
          arrayOfObject[3] = sink;
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, arrayOfObject);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns the manager through the IContentSaverManager interface; a null data argument yields
   * null rather than an exception.
   */
  public static IContentSaverManager newWriteContentSaverManager(IContentSaverData data) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // With only one argument, data is passed directly instead of in an array.
          joinPoint = Factory.makeJP(ajc$tjp_1, null, null, data);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      WriteContentSaverManager manager;
      if (data == null) {
        manager = null;
      } else {
        manager = new WriteContentSaverManager(data);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, null, null, data);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(manager, joinPoint);
      }
      return manager;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, null, null, data);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Unlike the write variant, this returns the concrete ParkContentSaver type; a null data
   * argument likewise yields null.
   */
  public static ParkContentSaver newParkContentSaver(IContentSaverData data) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, data);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ParkContentSaver saver = data == null ? null : new ParkContentSaver(data);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, data);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(saver, joinPoint);
      }
      return saver;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, data);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Builds one Factory bound to the source file name and this class. It then creates four static
   * parts: three "method-execution" signatures and one "initialization" signature. The method
   * signatures give the declaring type, the parameter types and names joined with ':', an empty
   * exception list and the return type, and must match the real methods for traces to name them
   * correctly.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("AcsContentSaverFactory.java", AcsContentSaverFactory.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "newContentSaverData",
            "com.seldevia.fc.client.acs.impl.content.saver.AcsContentSaverFactory",
            "com.seldevia.fc.client.content.internal.IContentMover:com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile:com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable:com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink",
            "contentMover:clientFile:acsTransferPreferences:sink", "",
            "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData"), 25);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "newWriteContentSaverManager",
            "com.seldevia.fc.client.acs.impl.content.saver.AcsContentSaverFactory",
            "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData", "data", "",
            "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager"), 32);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "newParkContentSaver",
            "com.seldevia.fc.client.acs.impl.content.saver.AcsContentSaverFactory",
            "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData", "data", "",
            "com.seldevia.fc.client.acs.impl.content.saver.park.ParkContentSaver"), 37);
    // The constructor signature has empty parameter-type, parameter-name and exception lists
    // because the constructor takes no arguments.
    ajc$tjp_3 = factory.makeSJP("initialization",
        factory.makeConstructorSig("1",
            "com.seldevia.fc.client.acs.impl.content.saver.AcsContentSaverFactory", "", "", ""), 17);
  }
}
