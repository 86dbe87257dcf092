package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base for content requests that holds a signature, its version in string and numeric form, and an
 * encryption mode. Each accessor reports entry, return value and any thrown exception to
 * TracingAspect while the tracing guard is on.
 */
abstract class AcsContentRequestBase1
{
  private static JoinPoint.StaticPart getSignatureJp;
  private static JoinPoint.StaticPart setSignatureJp;
  private static JoinPoint.StaticPart getSignatureVersionJp;
  private static JoinPoint.StaticPart setSignatureVersionStringJp;
  private static JoinPoint.StaticPart setSignatureVersionJp;
  private static JoinPoint.StaticPart getSignatureMajorVersionJp;
  private static JoinPoint.StaticPart getSignatureMinorVersionJp;
  private static JoinPoint.StaticPart getEncryptionModeJp;
  private static JoinPoint.StaticPart setEncryptionModeJp;
  private static JoinPoint.StaticPart setJp;
  private static JoinPoint.StaticPart constructorJp;

  /**
   * The join point descriptors must exist before any constructor or method runs, because every
   * traced call builds its join point from them. Class initialization guarantees that order.
   */
  static
  {
    initJoinPoints();
  }

  /**
   * Every member here follows the same tracing pattern. The guard is read before each advice call.
   * The join point is built lazily, at most once per call, and reused. Any Throwable goes to the
   * after-throwing advice and is rethrown unchanged. Because the guard is read anew each time, a
   * before call and its after-returning call need not pair up if tracing is switched on or off
   * mid-call.
   */
  protected AcsContentRequestBase1()
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          // The join point is built only when tracing is on, so untraced calls allocate none.
          localJoinPoint = Factory.makeJP(constructorJp, this, this);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJp, this, this);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJp, this, this);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      // Rethrowing keeps the original exception visible to the caller, so tracing does not swallow
      // it.
      throw localThrowable;
    }
  }

  public String getSignature() { JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureJp, this, this);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String signature = this.m_signature;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureJp, this, this);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signature, localJoinPoint);
      }
      return signature;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureJp, this, this);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public void setSignature(String signature) { JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureJp, this, this, signature);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The after-returning join point records the argument as passed, not the stored field.
      String argSignature = signature;
      // Stored as given, including null.
      this.m_signature = signature;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureJp, this, this, argSignature);
        }
        // A void method reports null as its return value.
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureJp, this, this, signature);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the string form. It is null until one of the two version setters runs. It need not be
   * numeric when it came from setSignatureVersionString.
   */
  public String getSignatureVersion()
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureVersionJp, this, this);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String signatureVersionString = this.m_signatureVersionString;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureVersionJp, this, this);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signatureVersionString, localJoinPoint);
      }
      return signatureVersionString;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureVersionJp, this, this);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Stores the string as given, without parsing it. After setSignatureVersionString("2.1"),
   * getSignatureMajorVersion() returns 0, not 2. A null argument is stored as null.
   */
  public void setSignatureVersionString(String signatureVersionString) { JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureVersionStringJp, this, this, signatureVersionString);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      this.m_signatureVersionString = signatureVersionString;
      // The numeric parts are unknown when only the string form is given.
      this.m_signatureMajorVersion = 0;
      this.m_signatureMinorVersion = 0;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureVersionStringJp, this, this, signatureVersionString);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureVersionStringJp, this, this, signatureVersionString);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Sets both numeric parts and derives the string form from them. This is the only setter that
   * can give nonzero major and minor values.
   */
  public void setSignatureVersion(int majorVersion, int minorVersion)
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          // The int arguments are boxed only to record them in the join point.
          localJoinPoint = Factory.makeJP(setSignatureVersionJp, this, this, Conversions.intObject(majorVersion), Conversions.intObject(minorVersion));
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      this.m_signatureMajorVersion = majorVersion;
      this.m_signatureMinorVersion = minorVersion;
      // The string form is rebuilt from the two ints. For example, setSignatureVersion(2, 1) gives
      // "2.1" and setSignatureVersion(-1, 0) gives "-1.0". After this call the three version
      // fields agree.
      this.m_signatureVersionString = (this.m_signatureMajorVersion + "." + this.m_signatureMinorVersion);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureVersionJp, this, this, Conversions.intObject(majorVersion), Conversions.intObject(minorVersion));
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setSignatureVersionJp, this, this, Conversions.intObject(majorVersion), Conversions.intObject(minorVersion));
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns 0 before any version is set and after setSignatureVersionString. Only
   * setSignatureVersion stores a nonzero value.
   */
  public int getSignatureMajorVersion() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureMajorVersionJp, this, this);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int majorVersion = this.m_signatureMajorVersion;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        // The result is boxed only for the tracing call. The caller still receives the primitive
        // int.
        Object localResult = Conversions.intObject(majorVersion);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureMajorVersionJp, this, this);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localResult, localJoinPoint);
      }
      return majorVersion;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureMajorVersionJp, this, this);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns 0 in the same cases as getSignatureMajorVersion.
   */
  public int getSignatureMinorVersion() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureMinorVersionJp, this, this);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int minorVersion = this.m_signatureMinorVersion;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        Object localResult = Conversions.intObject(minorVersion);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureMinorVersionJp, this, this);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localResult, localJoinPoint);
      }
      return minorVersion;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getSignatureMinorVersionJp, this, this);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns null until setEncryptionMode or set has stored a value.
   */
  public String getEncryptionMode() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getEncryptionModeJp, this, this);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String encryptionMode = this.m_encryptionMode;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getEncryptionModeJp, this, this);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encryptionMode, localJoinPoint);
      }
      return encryptionMode;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getEncryptionModeJp, this, this);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public void setEncryptionMode(String encryptionMode) {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setEncryptionModeJp, this, this, encryptionMode);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // Stored as given. No mode value is checked here.
      this.m_encryptionMode = encryptionMode;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setEncryptionModeJp, this, this, encryptionMode);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setEncryptionModeJp, this, this, encryptionMode);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Copies only the encryption mode from other. This object's signature and version fields keep
   * their current values. A null other throws NullPointerException, which reaches the
   * after-throwing advice and is then rethrown.
   */
  protected void set(AcsContentRequestBase1 other) {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setJp, this, this, other);
        }
        localAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      this.m_encryptionMode = other.m_encryptionMode;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setJp, this, this, other);
        }
        localAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect localAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(setJp, this, this, other);
        }
        localAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Unset strings stay null and unset version numbers stay 0. None of the setters reject null.
   */
  private String m_signature;
  private String m_signatureVersionString;
  private int m_signatureMajorVersion;
  private int m_signatureMinorVersion;
  private String m_encryptionMode;

  // Builds the static join point descriptors used by the tracing aspect.
  private static void initJoinPoints()
  {
    // Each descriptor records the join point kind, modifiers, declaring type, parameter types,
    // parameter names, thrown types and return type. Multiple parameters are colon-separated, as
    // in "int:int".
    Factory localFactory = new Factory("AcsContentRequestBase1.java", AcsContentRequestBase1.class);
    getSignatureJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSignature", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "java.lang.String"), 18);
    setSignatureJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setSignature", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "java.lang.String", "signature", "", "void"), 23);
    // Modifier "4" is protected and "1" is public, matching the declarations. The constructor uses
    // the "initialization" kind rather than "method-execution".
    constructorJp = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("4", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", ""), 14);
    getSignatureVersionJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSignatureVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "java.lang.String"), 28);
    setSignatureVersionStringJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setSignatureVersionString", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "java.lang.String", "signatureVersionString", "", "void"), 38);
    setSignatureVersionJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setSignatureVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "int:int", "majorVersion:minorVersion", "", "void"), 45);
    getSignatureMajorVersionJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSignatureMajorVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "int"), 52);
    getSignatureMinorVersionJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSignatureMinorVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "int"), 57);
    getEncryptionModeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getEncryptionMode", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "java.lang.String"), 62);
    setEncryptionModeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setEncryptionMode", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "java.lang.String", "encryptionMode", "", "void"), 67);
    // The setJp descriptor is marked protected ("4"), matching the declaration of set. Its
    // parameter type is this class itself.
    setJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "set", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "other", "", "void"), 73);
  }
}
