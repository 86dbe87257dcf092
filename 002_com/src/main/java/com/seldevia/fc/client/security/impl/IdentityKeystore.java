/*
 * Exposes a client identity held in a Java KeyStore: the X.509 certificate stored under the
 * security name from m_ksUtil, the subject's CN as the identity string, that name as the alias,
 * and the private key. getIdentity builds on getCertificate. The certificate, identity and alias
 * are each fetched once per instance and cached in fields, while the private key is looked up on
 * every call. A separate static X500PrivateCredential is shared by all instances:
 * setIdentityCredential stores it, and checkCredential rejects it when it is absent or destroyed.
 * Every method reports entry, return and exceptions to TracingAspect when the BaseTracingAspect
 * condition holds, using static join-point descriptors built when the class loads.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.SimplifiedX500DN;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;
import javax.security.auth.x500.X500PrivateCredential;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class IdentityKeystore
{
  /**
   * Returns the certificate stored under the security name, reading it from m_ks on the first
   * call. KeyStore raises a KeyStoreException when the store is not loaded; that exception is
   * logged at debug level and wrapped in a DfCriticalException with key
   * DFC_SECURITY_IDENTITY_INIT.
   */
  public X509Certificate getCertificate()
    throws DfException
  {
    // Created lazily and shared by the before and after tracing calls, so both see the same join
    // point object; it stays null when tracing is off.
    JoinPoint joinPoint = null;
    try
    {
      // Before advice runs only when the BaseTracingAspect condition returns true; otherwise the
      // body runs with no join point created.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(certificateJp, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // the certificate is looked up once and then cached
      X509Certificate temp_cast;
      if (null != m_cert)
        temp_cast = m_cert;
      else
      {
        try
        {
          // getSecurityName is also the value getAlias returns, so the certificate and the alias
          // refer to one keystore entry. If the entry has no certificate, KeyStore.getCertificate
          // returns null, m_cert stays null, and the lookup runs again on the next call.
          m_cert = (X509Certificate)m_ks.getCertificate(m_ksUtil.getSecurityName());
        }
        catch (KeyStoreException kse)
        {
          DfLogger.debug(this, "keystore {0} not initialized, should be impossible here", new Object[] {m_ksUtil.getKeystoreFqfn()}, kse);
          throw new DfCriticalException("DFC_SECURITY_IDENTITY_INIT", null, kse);
        }
        temp_cast = m_cert;
      }

      // After-returning advice receives the certificate that is about to be returned.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(certificateJp, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp_cast, joinPoint);
      }
      return temp_cast;
    }
    catch (Throwable e)
    {
      // Any Throwable, including the DfCriticalException raised above, is reported to
      // after-throwing advice and then rethrown unchanged, so callers see the original exception.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(certificateJp, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Derives the identity from the subject distinguished name of getCertificate's result and caches
   * it; a failure inside getCertificate propagates from here unchanged.
   */
  public String getIdentity()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(identityJp, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      X509Certificate cert;
    if (null == m_identity)
    {
      cert = getCertificate();

      // getName() with no arguments yields the RFC 2253 string form of the name, which
      // SimplifiedX500DN then parses.
      X500Principal subjX500Prn = cert.getSubjectX500Principal();

      SimplifiedX500DN dn = new SimplifiedX500DN(subjX500Prn.getName());

      // the identity is the CN of the certificate subject
      m_identity = dn.getValueForAttribute("CN");
      // When getValueForAttribute gives null or a zero-length string, the identity is unusable.
      // The exception carries two parameters: the keystore file name and the certificate's text.
      if ((null == m_identity) || (0 == m_identity.length())){
        final Object[] tmpO = new Object[2];
        tmpO[0]=m_ksUtil.getKeystoreFqfn();

        tmpO[1]=cert.toString();

        // Reset so the failed value is not cached, and a later call parses the certificate again
        // instead of returning an empty identity.
        m_identity = null;
        throw new DfCriticalException("DFC_SECURITY_BAD_X500DN", tmpO);
      }

    }
      String temp_cast2 = m_identity;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(identityJp, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp_cast2, joinPoint);
      }
      return temp_cast2;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(identityJp, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Caches the security name from m_ksUtil on the first call. A null result is not cached, so it
   * is requested again on the next call.
   */
  public String getAlias()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(aliasJp, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

    if (null == m_alias) {
      m_alias = m_ksUtil.getSecurityName();
    }
      String temp_cast = m_alias;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(aliasJp, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp_cast, joinPoint);
      }
      return temp_cast;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(aliasJp, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Reads the m_Found flag as it stands; the value is not computed by any method here.
   */
  public boolean isCredentialFound()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(credentialFoundJp, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      boolean temp_const = m_Found;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // Boxed because the after-returning advice takes an Object.
        Object boxed = Conversions.booleanObject(temp_const);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(credentialFoundJp, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
      }
      return temp_const;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(credentialFoundJp, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Package-private. Delegates to m_ksUtil with this instance's keystore on every call, with no
   * caching, unlike the certificate.
   */
  PrivateKey getPrivateKey()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(privateKeyJp, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      PrivateKey temp_cast = m_ksUtil.getPrivateKey(m_ks);

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(privateKeyJp, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp_cast, joinPoint);
      }
      return temp_cast;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(privateKeyJp, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Static check on the shared credential. It throws DfException DFC_SECURITY_ILLEGAL_STATE, with
   * DFC_SECURITY_CREDENTIAL_NA as its parameter, when no credential has been stored or the stored
   * one has been destroyed.
   */
  protected static void
  checkCredential() throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(checkCredentialJp, null, null);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

    if ((null == s_credential) || (s_credential.isDestroyed()))
      throw new DfException("DFC_SECURITY_ILLEGAL_STATE", new Object[] {"DFC_SECURITY_CREDENTIAL_NA"});

      // A void method passes null as the returned value to the after-returning advice.
      Object intRet = null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(checkCredentialJp, null, null);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intRet, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(checkCredentialJp, null, null);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Replaces the credential shared by all instances, so the last call wins. Later checkCredential
   * calls see the new value.
   */
  static void setIdentityCredential(X500PrivateCredential c) {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The argument c is recorded in the join point so that tracing can see it.
        if (joinPoint == null)
          joinPoint = Factory.makeJP(setCredentialJp, null, null, c);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

    // Evaluated only when the JVM runs with assertions enabled. Otherwise a null or destroyed
    // argument is stored as is, and checkCredential refuses it later.
    assert (null != c) && (!c.isDestroyed());
    s_credential=c;

      Object intRet = null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(setCredentialJp, null, null, c);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intRet, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(setCredentialJp, null, null, c);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Builds the join-point descriptors when the class loads, before any traced method can pass them
   * to Factory.makeJP.
   */
  static
  {
    myJoinPointsInit();
  }

  private static void
  myJoinPointsInit()
  {
     // Each makeSJP call pairs the kind method-execution with one method's modifiers, name,
     // declaring type, parameter types and names, declared exception and return type.
     Factory factory = new Factory("IdentityKeystore.java", IdentityKeystore.class);
     certificateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCertificate", "com.seldevia.fc.client.security.impl.IdentityKeystore", "", "", "com.seldevia.fc.common.DfException", "java.security.cert.X509Certificate"), 49);
     identityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentity", "com.seldevia.fc.client.security.impl.IdentityKeystore", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 67);
     aliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlias", "com.seldevia.fc.client.security.impl.IdentityKeystore", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 82);
     credentialFoundJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCredentialFound", "com.seldevia.fc.client.security.impl.IdentityKeystore", "", "", "", "boolean"), 90);
     checkCredentialJp = factory.makeSJP("method-execution", factory.makeMethodSig("c", "checkCredential", "com.seldevia.fc.client.security.impl.IdentityKeystore", "", "", "com.seldevia.fc.common.DfException", "void"), 101);
     setCredentialJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "setIdentityCredential", "com.seldevia.fc.client.security.impl.IdentityKeystore", "javax.security.auth.x500.X500PrivateCredential", "c", "", "void"), 110);
     privateKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPrivateKey", "com.seldevia.fc.client.security.impl.IdentityKeystore", "", "", "com.seldevia.fc.common.DfException", "java.security.PrivateKey"), 96);
  }

  /**
   * Supplies the security name, the keystore file name used in messages, and the private-key
   * lookup.
   */
  protected JKSKeystoreUtil m_ksUtil;
  /**
   * Queried for the certificate, and passed to m_ksUtil when the private key is fetched.
   */
  protected KeyStore m_ks;
  /**
   * Cache for getCertificate; null until a lookup returns a certificate.
   */
  protected X509Certificate m_cert = null;
  /**
   * Cache for getIdentity; null until a CN with at least one character has been found.
   */
  protected String m_identity = null;
  /**
   * Cache for getAlias; null until the security name has been read.
   */
  protected String m_alias = null;
  /**
   * Static, so one credential is shared by every instance and by the static methods.
   */
  protected static X500PrivateCredential s_credential = null;
  /**
   * Holds the same text as the key that checkCredential passes inline.
   */
  protected static final String needCredentialMsg = "DFC_SECURITY_CREDENTIAL_NA";
  /**
   * Returned as is by isCredentialFound.
   */
  protected boolean m_Found;
  /**
   * Descriptor built in myJoinPointsInit and used in every makeJP call of the matching method.
   */
  private static JoinPoint.StaticPart certificateJp;
  private static JoinPoint.StaticPart identityJp;
  private static JoinPoint.StaticPart aliasJp;
  private static JoinPoint.StaticPart credentialFoundJp;
  private static JoinPoint.StaticPart privateKeyJp;
  private static JoinPoint.StaticPart checkCredentialJp;
  private static JoinPoint.StaticPart setCredentialJp;
}
