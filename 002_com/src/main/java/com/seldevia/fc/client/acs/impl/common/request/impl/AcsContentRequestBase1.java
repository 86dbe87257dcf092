/*
 * Holds a content request's signature, signature version and encryption mode as plain fields, with
 * the constructor and every method reporting to TracingAspect. Each traced member follows the same
 * path: while BaseTracingAspect.ajc$if$2baad72c() returns true it builds a JoinPoint from a static
 * part prepared in initJoinPoints and passes it to the aspect's before advice. It then runs the
 * body and passes the result, or null for void, to the after-returning advice; any Throwable goes
 * to the after-throwing advice and is rethrown unchanged. The version string and the two version
 * numbers are shared state kept in step by the two version setters. The static initializer must
 * fill the static parts before any traced member runs.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract and package-private, so only subclasses in this package can be instantiated; they
 * inherit the fields below and the set method for copying.
 */
abstract class AcsContentRequestBase1
{
  /**
   * Each traced member has one static part, paired with it by name; each is assigned once by
   * initJoinPoints and afterwards only read, by Factory.makeJP.
   */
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
   * Runs when the class is initialized, before any constructor or method, so the static parts
   * handed to Factory.makeJP are already set.
   */
  static
  {
    initJoinPoints();
  }

  /**
   * Has no body of its own; the only work is reporting the initialization join point to the
   * tracing aspect, leaving all fields at their defaults of null strings and zero versions.
   */
  protected AcsContentRequestBase1()
  {
    // The join point starts null and is built at most once per call, then shared by whichever
    // advice calls run; if the guard is false at every check, no JoinPoint object is made at all.
    JoinPoint joinPoint = null;
    try {
      // The guard is evaluated again before each advice call, so if its value changes mid-call an
      // after advice can run without a before advice.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Builds the join point here only if the before advice was skipped because the guard was
        // false at that moment.
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // Rethrows the same Throwable after the aspect has seen it, so callers get the original
      // failure rather than a wrapped one.
      throw throwable;
    }
  }

  /**
   * Returns m_signature, null until setSignature runs; the value read is the one the
   * after-returning advice receives, so the traced result and the returned one are the same
   * reference.
   */
  public String getSignature() { JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // this is passed as both the executing object and the target; methods without parameters
          // pass no arguments.
          joinPoint = Factory.makeJP(getSignatureJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String signature = this.m_signature;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signature, joinPoint);
      }
      return signature;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Stores the reference as given; null is accepted and no format check is made.
   */
  public void setSignature(String signature) { JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The argument is attached to the join point so the advice can see the value being set.
          joinPoint = Factory.makeJP(setSignatureJp, this, this, signature);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // argSignature holds the same reference as signature and is what the after-returning join
      // point is built from when none was made earlier.
      String argSignature = signature;
      this.m_signature = signature;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureJp, this, this, argSignature);
        }
        // Void methods pass null as the result to the after-returning advice.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureJp, this, this, signature);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns the string form, which is either what setSignatureVersionString stored or the
   * major.minor text built by setSignatureVersion, whichever ran last; null if neither has run.
   */
  public String getSignatureVersion()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureVersionJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String signatureVersionString = this.m_signatureVersionString;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureVersionJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signatureVersionString, joinPoint);
      }
      return signatureVersionString;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureVersionJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Because both numbers are zeroed, a call with "2.1" leaves getSignatureMajorVersion and
   * getSignatureMinorVersion returning 0 and 0; nothing parses the string.
   */
  public void setSignatureVersionString(String signatureVersionString) { JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureVersionStringJp, this, this, signatureVersionString);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_signatureVersionString = signatureVersionString;
      // The numeric parts are unknown when only the string form is given.
      this.m_signatureMajorVersion = 0;
      this.m_signatureMinorVersion = 0;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureVersionStringJp, this, this, signatureVersionString);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureVersionStringJp, this, this, signatureVersionString);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Sets both numbers and rebuilds the string from them, e.g. (2, 1) gives "2.1"; there is no
   * range check, so (-1, 0) gives "-1.0".
   */
  public void setSignatureVersion(int majorVersion, int minorVersion)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The int arguments are boxed with Conversions.intObject because join point arguments
          // are Objects.
          joinPoint = Factory.makeJP(setSignatureVersionJp, this, this, Conversions.intObject(majorVersion), Conversions.intObject(minorVersion));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_signatureMajorVersion = majorVersion;
      this.m_signatureMinorVersion = minorVersion;
      // Reading the fields just assigned keeps the string in step with the numbers and overwrites
      // any string set earlier by setSignatureVersionString.
      this.m_signatureVersionString = (this.m_signatureMajorVersion + "." + this.m_signatureMinorVersion);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureVersionJp, this, this, Conversions.intObject(majorVersion), Conversions.intObject(minorVersion));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setSignatureVersionJp, this, this, Conversions.intObject(majorVersion), Conversions.intObject(minorVersion));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns 0 until setSignatureVersion runs, and 0 again after setSignatureVersionString resets
   * it.
   */
  public int getSignatureMajorVersion() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureMajorVersionJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int majorVersion = this.m_signatureMajorVersion;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The int is boxed only inside the guard, so no Integer is made when the guard is false.
        Object result = Conversions.intObject(majorVersion);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureMajorVersionJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return majorVersion;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureMajorVersionJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Works like the major getter but reads the minor field; e.g. after setSignatureVersion(3, 7) it
   * returns 7.
   */
  public int getSignatureMinorVersion() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureMinorVersionJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int minorVersion = this.m_signatureMinorVersion;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.intObject(minorVersion);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureMinorVersionJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return minorVersion;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getSignatureMinorVersionJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns m_encryptionMode, null until setEncryptionMode runs or set copies a value in.
   */
  public String getEncryptionMode() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getEncryptionModeJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String encryptionMode = this.m_encryptionMode;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getEncryptionModeJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encryptionMode, joinPoint);
      }
      return encryptionMode;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getEncryptionModeJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Stores any string, null included; the value is not checked against any list of modes.
   */
  public void setEncryptionMode(String encryptionMode) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setEncryptionModeJp, this, this, encryptionMode);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_encryptionMode = encryptionMode;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setEncryptionModeJp, this, this, encryptionMode);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setEncryptionModeJp, this, this, encryptionMode);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Copies only the encryption mode from other; the signature and version fields of this object
   * stay as they were, so a caller needing them copied must set them separately.
   */
  protected void set(AcsContentRequestBase1 other) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // other is recorded as the join point argument even when null, since it is only
          // dereferenced after the before advice.
          joinPoint = Factory.makeJP(setJp, this, this, other);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // A null other fails here with NullPointerException after the before advice has run; the
      // exception passes through the after-throwing advice and is rethrown.
      this.m_encryptionMode = other.m_encryptionMode;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setJp, this, this, other);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setJp, this, this, other);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Signature text, null until set; read and written only through getSignature and setSignature.
   */
  private String m_signature;
  /**
   * String form of the version; written by both version setters, so it reflects whichever ran
   * last.
   */
  private String m_signatureVersionString;
  /**
   * Numeric version parts, 0 by default; setSignatureVersionString forces both back to 0, and only
   * setSignatureVersion sets other values.
   */
  private int m_signatureMajorVersion;
  private int m_signatureMinorVersion;
  /**
   * Encryption mode, the only field that set copies from another instance.
   */
  private String m_encryptionMode;

  // Builds the static join point descriptors used by the tracing aspect.
  private static void initJoinPoints()
  {
    // The Factory records this class and its file name as the source location for every static
    // part it makes.
    Factory factory = new Factory("AcsContentRequestBase1.java", AcsContentRequestBase1.class);
    // Each method signature gives modifiers as a string ("1" public, "4" protected, matching
    // java.lang.reflect.Modifier), then the name, declaring type, colon-separated parameter types
    // and names, thrown exceptions (empty here) and return type.
    getSignatureJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignature", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "java.lang.String"), 18);
    setSignatureJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSignature", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "java.lang.String", "signature", "", "void"), 23);
    // The constructor uses the initialization kind and a constructor signature, with modifiers "4"
    // for protected and no parameters.
    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", ""), 14);
    getSignatureVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignatureVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "java.lang.String"), 28);
    setSignatureVersionStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSignatureVersionString", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "java.lang.String", "signatureVersionString", "", "void"), 38);
    // Two parameters are written as "int:int" and "majorVersion:minorVersion", one entry per
    // parameter in declaration order.
    setSignatureVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSignatureVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "int:int", "majorVersion:minorVersion", "", "void"), 45);
    getSignatureMajorVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignatureMajorVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "int"), 52);
    getSignatureMinorVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignatureMinorVersion", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "int"), 57);
    getEncryptionModeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEncryptionMode", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "", "", "", "java.lang.String"), 62);
    setEncryptionModeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEncryptionMode", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "java.lang.String", "encryptionMode", "", "void"), 67);
    // set is the only protected method, and its parameter type is this class itself.
    setJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "set", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase1", "other", "", "void"), 73);
  }
}
