package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.IDfAuthenticationInfo;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64Encoder;
import com.seldevia.operations.common.DfBase64FormatException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base that holds one vetted identity; the signing path depends on getPrivateKey and the
 * instance verification path depends on getPublicCertificate, so subclasses must provide both.
 */
public abstract class AuthenticationMgr
  implements IAuthenticationMgr
{
  /**
   * This is used to verify that base64-encoded data does not contain extraneous characters.
   */
  public static final String      NOT_B64_DIGIT_REGEX          = "[^A-Za-z0-9+/=]";

  /**
   * Matches one character that is not a hexadecimal digit in either case, so find() on a string
   * tells whether any such character is present.
   */
  public static final String      NOT_HEX_DIGIT_REGEX          = "[^a-fA-F0-9]"; // [0-9abcdefABCDEF]

  /**
   * Matches one character other than a minus sign, a plus sign or a decimal digit; the time stamp
   * checks in buildRaw and buildBundle and the hash check in vetIdentity test strings against it.
   */
  public static final String      NOT_SIGNED_DIGIT_REGEX       = "[^\\-\\+0-9]";

  /** checks for well-formed Fully Qualified Domain Name (FQDN) */
  protected static final String   FQDN_HOSTNAME_REGEX          = "(([a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)(\\.[a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)+)";

  /** checks for well-formed hostname (possibly but not necessarily fully qualified) */
  protected static final String   HOSTNAME_REGEX               = "(([a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)(\\.[a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)+|[a-zA-Z0-9][\\_\\-]*[a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)";

  /** a regex pattern used to validate the hostname used when creating a identityBundle */
  public static final Pattern     m_hostnameRegex              = Pattern.compile(AuthenticationMgr.HOSTNAME_REGEX);

  /**
   * If IS_TIMESTAMP_HEX_ENCODED is false, then the timestamp field in the Raw is a
   * decimal integer.
   */
  public static final boolean     IS_TIMESTAMP_HEX_ENCODED     = false;

  /**
   * The typed identity, such as "dfc_42", that becomes the first field of every raw and bundle
   * this instance creates; it is private and set only by the constructors, and it is never null
   * because both constructors start it as "".
   */
  private String                  m_identity;

  // ------------------ implementation of IAuthenticationMgr interface ------------------------

  private static final boolean    assertionsOff;

  /**
   * Static join point descriptors, one per traced method or constructor, filled in by
   * ajc$preClinit during class initialization; each advice call pairs one of these with the
   * current arguments to describe the call being traced.
   */
  private static StaticPart ajc$tjp_0;
  private static StaticPart ajc$tjp_1;
  private static StaticPart ajc$tjp_2;
  private static StaticPart ajc$tjp_3;
  private static StaticPart ajc$tjp_4;
  private static StaticPart ajc$tjp_5;
  private static StaticPart ajc$tjp_6;
  private static StaticPart ajc$tjp_7;
  private static StaticPart ajc$tjp_8;
  private static StaticPart ajc$tjp_9;
  private static StaticPart ajc$tjp_10;
  private static StaticPart ajc$tjp_11;
  private static StaticPart ajc$tjp_12;
  private static StaticPart ajc$tjp_13;
  private static StaticPart ajc$tjp_14;

  /**
   * Leaves the identity empty; since nothing else writes m_identity, createIdentityBundle on such
   * an instance always fails in vetIdentity, because "" has no underscore and is reported as an
   * untyped identity.
   */
  protected AuthenticationMgr()
  {
    // The join point is built at most once per call, the first time any advice needs it, and the
    // before, after-returning and after-throwing calls then share that same object.
    JoinPoint joinPoint = null;
    try
    {
      // Tracing is checked before each advice call, so when tracing is off no join point is ever
      // allocated and the constructor only sets the field.
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      m_identity = "";
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The caught throwable is rethrown unchanged, so tracing only observes failures and never
      // replaces or swallows them.
      throw throwable;
    }
  }

  /**
   * Vets the identity before storing it, so a malformed value makes construction throw DfException
   * and no instance ever holds that value; "dfc_42" is accepted, while "42" fails as untyped.
   */
  public AuthenticationMgr( String identity )
    throws DfException
  {
    AuthenticationMgr authenticationMgr = this;
    String argIdentity = identity;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, argIdentity);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      authenticationMgr.m_identity = "";
      // Only the exception matters here; the AuthenticationType that vetIdentity returns is
      // discarded.
      authenticationMgr.vetIdentity(identity);
      DfLogger.info(authenticationMgr, "identity for authentication is {0}", new Object[] {
          identity
      }, null);
      // The field is assigned only after the vet and the log succeed, so during vetting it still
      // holds "".
      authenticationMgr.m_identity = identity;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, argIdentity);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, argIdentity);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // Rethrowing a Throwable compiles because Java's precise rethrow sees only DfException and
      // unchecked exceptions in the try block; a new call there that throws another checked
      // exception would also have to be declared.
      throw throwable;
    }
  }

  /**
   * Creates a signed identity bundle
   *
   * @param hostName -- must be a well-formed hostname
   * @throws DfCriticalException - if generated Base64 encoding is non-compliant
   */
  @Override
  public String createIdentityBundle( String hostName, String customData )
    throws DfException
  {
    AuthenticationMgr authenticationMgr = this;
    String argHostName = hostName;
    String argCustomData = customData;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, argHostName, argCustomData);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // An empty hostname gets the same error code the parser uses, so bundles are rejected for
      // the same reasons on both sides.
      if(null == hostName || 0 == hostName.length())
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "empty hostname field" });
      // The hostname must match the whole pattern: dotted names such as "alpha.beta" and single
      // labels of at least two characters such as "ab" pass, while "a", "a..b" and names with
      // spaces or tabs fail with "bad hostname field".
      Matcher m_matcher = AuthenticationMgr.m_hostnameRegex.matcher(hostName);
      String matched = null;
      String unmatched = null;
      if(m_matcher.matches())
      {
        matched = m_matcher.group(1);
        unmatched = hostName.replace(matched, "");
      }
      if(null == matched || 0 != unmatched.length())
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "bad hostname field" });
      // Custom data is optional, so null or empty input skips the check; any character outside the
      // base64 alphabet, including a tab that would split the bundle into extra fields, throws
      // DfException.
      if(null != customData && 0 < customData.length() && Pattern.compile(AuthenticationMgr.NOT_B64_DIGIT_REGEX).matcher(customData).find())
        throw new DfException("DFC_SECURITY_BASE64", new Object[] { "custom data" });
      // The identity is vetted again here because an instance built with the no-argument
      // constructor still holds "", which fails at this point before any key is fetched.
      authenticationMgr.vetIdentity(authenticationMgr.m_identity);
      // The time stamp is read once, and its decimal text goes into both the signed raw and the
      // bundle, so the two always carry the same value; a second call could return a later second.
      Long timeStamp = authenticationMgr.getBundleTimeStamp();
      String raw = null;
      raw = AuthenticationMgr.buildRaw(hostName, authenticationMgr.m_identity, customData, Long.toString(timeStamp.longValue()));
      // This algorithm name must stay equal to the one in sVerifyDigitalSignature, or every
      // signature made here fails verification.
      String mda = "SHA1withRSA";
      // The private key is fetched from the subclass for every bundle, and a DfException from that
      // lookup propagates unchanged.
      byte signatureBytes[] = digitallySign(raw, mda, authenticationMgr.getPrivateKey());
      ByteArrayInputStream bais = new ByteArrayInputStream(signatureBytes);
      ByteArrayOutputStream baos = encodeBase64(bais);
      String encoded = baos.toString();
      // The encoder's output may contain line breaks, and removing them keeps the signature a
      // single tab-separated field that the parser can split off.
      String digitalSignature = encoded.replaceAll("\n", "");
      if(digitalSignature.matches(AuthenticationMgr.NOT_B64_DIGIT_REGEX))
        throw new DfCriticalException("DFC_SECURITY_BASE64", new Object[] { "RFC4648 encoder compliance" });
      String bundle;
      // buildBundle rebuilds the raw from the same four arguments, so the first four fields of the
      // bundle are exactly the text that was signed.
      String tracedBundle = bundle = AuthenticationMgr.buildBundle(hostName, authenticationMgr.m_identity, customData, Long.toString(timeStamp.longValue()), digitalSignature);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, argHostName, argCustomData);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedBundle, joinPoint);
      }
      return bundle;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, argHostName, argCustomData);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  @Override
  public boolean verifyDigitalSignature( IDfAuthenticationInfo info )
    throws DfException
  {
    AuthenticationMgr authenticationMgr = this;
    IDfAuthenticationInfo argInfo = info;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, argInfo);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean verified;
      // Verification uses this authenticator's own certificate, so only bundles signed with the
      // matching private key return true; a mismatch returns false, while malformed base64 or
      // crypto failures throw DfException.
      boolean tracedVerified = verified = AuthenticationMgr.sVerifyDigitalSignature(info, authenticationMgr.getPublicCertificate());
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        Object result = Conversions.booleanObject(tracedVerified);
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, argInfo);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return verified;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, argInfo);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Verifies a digital signature against a raw of a given IDfAuthenticationInfo
   *
   * @param info -- the raw to check
   * @param cert -- the Certificate from which to get the PublicKey used to decrypt the signature
   * @throws DfException - if the signature cannot be decoded or verified
   * @return true if the signature is valid, false otherwise
   */
  public static boolean sVerifyDigitalSignature( IDfAuthenticationInfo info, Certificate cert )
    throws DfException
  {
    IDfAuthenticationInfo argInfo = info;
    Certificate argCert = cert;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, argInfo, argCert);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String mda = "SHA1withRSA";
      // The debug log records the signature, the raw and the algorithm before any decoding, so
      // even inputs that fail to decode can be seen.
      DfLogger.debug(com.seldevia.fc.client.security.internal.AuthenticationMgr.class, "verifying signature <{0}> on raw <{1}> with algo {2}", new Object[] {
          info.getDigitalSignature(), info.getRaw(), mda
      }, null);
      // The signature text is made of base64 alphabet characters only (sCreateAuthenticationInfo
      // enforces this), so turning it into bytes yields exactly those characters for the decoder.
      ByteArrayInputStream bais = new ByteArrayInputStream(info.getDigitalSignature().getBytes());
      // Malformed base64 surfaces as DfException from decodeBase64, not as a false result.
      ByteArrayOutputStream underTest = decodeBase64(bais);
      // The check runs against info.getRaw() as stored, with no rebuilding, so the info's raw must
      // be byte-for-byte the signed text; for objects made by sCreateAuthenticationInfo, this
      // holds because the raw is rebuilt from the bundle's own fields.
      boolean retVal = AuthenticationMgr.verifySignature(info.getRaw(), mda, cert, underTest.toByteArray());
      DfLogger.debug(com.seldevia.fc.client.security.internal.AuthenticationMgr.class, "signature is OK: {0}", new Object[] {
          Boolean.valueOf(retVal)
      }, null);
      boolean result;
      boolean tracedResult = result = retVal;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        Object resultObject = Conversions.booleanObject(tracedResult);
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, argInfo, argCert);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, argInfo, argCert);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Create an IDfAuthenticationInfo object based on a new identity that is specific to the
   * current authenticator, the current host, and the current time.
   *
   * @param hostName -- must be a well-formed hostname
   * @throws DfException
   */
  @Override
  public IDfAuthenticationInfo createAuthenticationInfo( String hostName, String customData )
    throws DfException
  {
    AuthenticationMgr authenticationMgr = this;
    String argHostName = hostName;
    String argCustomData = customData;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, argHostName, argCustomData);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfAuthenticationInfo authenticationInfo;
      // Creates a bundle and immediately parses it back, so a locally made info passes the same
      // field checks as an external bundle and carries its time stamp converted to milliseconds.
      IDfAuthenticationInfo tracedInfo = authenticationInfo = authenticationMgr.createAuthenticationInfo(authenticationMgr.createIdentityBundle(hostName, customData));
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, argHostName, argCustomData);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedInfo, joinPoint);
      }
      return authenticationInfo;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, argHostName, argCustomData);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  @Override
  public IDfAuthenticationInfo createAuthenticationInfo( String identityBundle )
    throws DfException
  {
    String argIdentityBundle = identityBundle;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, argIdentityBundle);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfAuthenticationInfo authenticationInfo;
      // Delegates to the static parser; no instance state, not even the identity, is used.
      IDfAuthenticationInfo tracedInfo = authenticationInfo = AuthenticationMgr.sCreateAuthenticationInfo(identityBundle);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, argIdentityBundle);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedInfo, joinPoint);
      }
      return authenticationInfo;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, argIdentityBundle);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Create an IDfAuthenticationInfo object from an identity bundle, possibly created
   * by an external authenticator
   *
   * @param identityBundle -- must be well-formed
   * @see buildRaw()
   * @throws DfException -- if the IDfAuthenticationInfo subobjects are not well-formed
   */
  public static IDfAuthenticationInfo sCreateAuthenticationInfo( String identityBundle )
    throws DfException
  {
    String argIdentityBundle = identityBundle;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, null, null, argIdentityBundle);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Null or empty input throws IllegalArgumentException rather than DfException, so callers
      // that catch only DfException will not catch it.
      if(null == identityBundle || 0 == identityBundle.length())
        throw new IllegalArgumentException();
      // String.split drops trailing empty strings but keeps empty ones in the middle:
      // "dfc_42\t1000\talpha.beta\t\tSIG" gives five fields with an empty custom data field, while
      // an empty signature leaves only four fields.
      String bundleField[] = identityBundle.split("\t");
      // Exactly five fields are required, so a missing field or a stray tab inside any field is
      // rejected here.
      if(5 != bundleField.length)
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "missing field(s)" });
      String typedIdentityHash = bundleField[0];
      // The identity field is checked for form only; the type it yields is stored in the info.
      com.seldevia.fc.client.security.IDfAuthenticationInfo.AuthenticationType authenticationType = AuthenticationMgr.vetIdentity(typedIdentityHash);
      long ts = 0L;
      try
      {
        // The field is parsed as a decimal long, so "+1000" and "-5" parse, while "1e3" or an
        // empty field fails with "timestamp format".
        ts = Long.parseLong(bundleField[1]);
      }
      catch(NumberFormatException numberFormatException)
      {
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "timestamp format" }, numberFormatException);
      }
      // keeps the conversion from seconds to milliseconds from overflowing
      if(ts > 6148914691236517L)
        throw new IllegalArgumentException("invalid timestamp -- too large");
      // Bundles carry seconds, but the info stores milliseconds, so 1000 becomes 1000000; the raw
      // below still uses the original field text, such as "+1000", so the signature covers the
      // time stamp exactly as it was sent.
      ts *= 1000L;
      Long timeStamp = new Long(ts);
      String hostName = bundleField[2];
      if(null == hostName || 0 == hostName.length())
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "empty hostname field" });
      // The same whole-string hostname rule as in createIdentityBundle applies here.
      Matcher m_matcher = AuthenticationMgr.m_hostnameRegex.matcher(hostName);
      String matched = null;
      String unmatched = null;
      if(m_matcher.matches())
      {
        matched = m_matcher.group(1);
        unmatched = hostName.replace(matched, "");
      }
      if(null == matched || 0 != unmatched.length())
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "bad hostname field" });
      String customData = bundleField[3];
      // Custom data may be empty, which is how a bundle created with null custom data arrives.
      if(null != customData && 0 < customData.length() && Pattern.compile(AuthenticationMgr.NOT_B64_DIGIT_REGEX).matcher(customData).find())
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "custom data encoding" });
      String digitalSignature = bundleField[4];
      // The signature field must be non-empty and use only base64 alphabet characters; whether it
      // decodes and verifies is left to sVerifyDigitalSignature.
      if(null == digitalSignature || 0 == digitalSignature.length() || Pattern.compile(AuthenticationMgr.NOT_B64_DIGIT_REGEX).matcher(digitalSignature).find())
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY_BUNDLE", new Object[] { "digital signature encoding" });
      // The argument order here is hostName, identity, customData, time stamp, but buildRaw writes
      // the identity first, matching the field order of the bundle.
      String raw = AuthenticationMgr.buildRaw(hostName, typedIdentityHash, customData, bundleField[1]);
      com.seldevia.fc.client.security.internal.AuthenticationInfo info;
      // Parsing does not check the signature; callers must still call verifyDigitalSignature or
      // sVerifyDigitalSignature on the result.
      AuthenticationInfo tracedInfo = info = new AuthenticationInfo(hostName, typedIdentityHash, customData, digitalSignature, timeStamp, raw, authenticationType);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, null, null, argIdentityBundle);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedInfo, joinPoint);
      }
      return info;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, null, null, argIdentityBundle);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * This method checks to see if the identity is correctly formed. It does not validate
   * the hash itself.
   *
   * @param typedIdentityHash
   * @return AuthenticationType for the details in typedIdentityHash
   * @throws DfException
   */
  public static IDfAuthenticationInfo.AuthenticationType vetIdentity( String typedIdentityHash )
    throws DfException
  {
    String argTypedIdentityHash = typedIdentityHash;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, null, null, argTypedIdentityHash);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if(null == typedIdentityHash)
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY", new Object[] { "null identity" });
      // The split happens at the first underscore, so "dfc_a_b" gives the prefix "dfc_" and the
      // hash "a_b".
      int sepIx = typedIdentityHash.indexOf('_');
      if(-1 == sepIx)
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY", new Object[] { "untyped identity" });
      // Both parts are trimmed and the prefix keeps its underscore, so " dfc_42" yields the prefix
      // "dfc_" and the hash "42".
      String identityHash = typedIdentityHash.substring(sepIx + 1).trim();
      String typePrefix = typedIdentityHash.substring(0, sepIx + 1).trim();
      // An empty hash, as in "dfc_", is rejected as a bad identity field.
      if(null == identityHash || 0 == identityHash.length() || identityHash.matches(AuthenticationMgr.NOT_SIGNED_DIGIT_REGEX))
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY", new Object[] { "bad m_identity field" });
      com.seldevia.fc.client.security.IDfAuthenticationInfo.AuthenticationType authenticationType;
      // Prefixes are compared case-sensitively, so "DFC_42" falls through to "unrecognized type in
      // identity field".
      if("acs_".equals(typePrefix))
        authenticationType = com.seldevia.fc.client.security.IDfAuthenticationInfo.AuthenticationType.ACS;
      else
      if("dfc_".equals(typePrefix))
        authenticationType = com.seldevia.fc.client.security.IDfAuthenticationInfo.AuthenticationType.DFC;
      else
      if("bocs_".equals(typePrefix))
      {
        authenticationType = com.seldevia.fc.client.security.IDfAuthenticationInfo.AuthenticationType.BOCS;
      } else
      {
        throw new DfException("DFC_SECURITY_MALFORMED_IDENTITY",
            new Object[] { "unrecognized type in identity field" });
      }
      IDfAuthenticationInfo.AuthenticationType type;
      IDfAuthenticationInfo.AuthenticationType tracedType = type = authenticationType;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, null, null, argTypedIdentityHash);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedType, joinPoint);
      }
      return type;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, null, null, argTypedIdentityHash);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns the portion of the identity bundle that is signed using the private
   * key. The timestamp field in the Raw is a decimal integer.
   */
  public static String buildRaw( String hostName, String identityHash, String customData, String timeStamp )
  {
    String argHostName = hostName;
    String argIdentityHash = identityHash;
    String argCustomData = customData;
    String argTimeStamp = timeStamp;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[] {
              argHostName, argIdentityHash, argCustomData, argTimeStamp
          });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // This check runs only when assertions are enabled for this class, because assertionsOff
      // comes from desiredAssertionStatus in the static initializer.
      if(!com.seldevia.fc.client.security.internal.AuthenticationMgr.assertionsOff && timeStamp.matches(AuthenticationMgr.NOT_SIGNED_DIGIT_REGEX))
        throw new AssertionError();
      // The capacity of 200 is only a sizing hint, and the buffer grows if the fields are longer.
      StringBuffer rawBuf = new StringBuffer(200);
      // The loop with a switch writes the fields in a fixed order (identity, time stamp, hostname,
      // custom data), each followed by a tab, and both the signer and the parser rely on that
      // order.
      for(int i = 0; i < 4; i++)
      {
        if(4 < i)
          throw new IllegalStateException("guard - should never get here");
        switch(i)
        {
        case 0:
          rawBuf.append(identityHash);
          rawBuf.append('\t');
          break;

        case 1:
          rawBuf.append(timeStamp);
          rawBuf.append('\t');
          break;

        case 2:
          rawBuf.append(hostName);
          rawBuf.append('\t');
          break;

        case 3:
          // Null custom data is written as empty, so a creator passing null and a parser passing
          // "" produce the same raw and the same signed bytes.
          if(null != customData && 0 < customData.length())
            rawBuf.append(customData);
          rawBuf.append('\t');
          break;

        default:
          throw new RuntimeException("guard - should never get here");
        }
      }

      // Removing the final tab gives "dfc_42\t1000\talpha.beta\t" for empty custom data; the raw
      // then ends in a tab, which keeps the empty field in the bundle.
      rawBuf.setLength(rawBuf.length() - 1);
      String raw;
      String tracedRaw = raw = rawBuf.toString();
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[] {
              argHostName, argIdentityHash, argCustomData, argTimeStamp
          });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedRaw, joinPoint);
      }
      return raw;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[] {
              argHostName, argIdentityHash, argCustomData, argTimeStamp
          });
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns the complete bundle consisting of identity fields and signed raw
   */
  public static String buildBundle( String hostName, String identityHash, String customData, String timeStamp,
                                    String digitalSignature )
  {
    String argHostName = hostName;
    String argIdentityHash = identityHash;
    String argCustomData = customData;
    String argTimeStamp = timeStamp;
    String argDigitalSignature = digitalSignature;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, null, null, new Object[] {
              argHostName, argIdentityHash, argCustomData, argTimeStamp, argDigitalSignature
          });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if(!com.seldevia.fc.client.security.internal.AuthenticationMgr.assertionsOff && timeStamp.matches(AuthenticationMgr.NOT_SIGNED_DIGIT_REGEX))
        throw new AssertionError();
      // The bundle is the raw plus a tab and the signature, so its first four fields match the
      // signed text exactly.
      String raw = buildRaw(hostName, identityHash, customData, timeStamp);
      // The 50 extra characters are only a sizing hint for the buffer.
      StringBuffer bundle = new StringBuffer(raw.length() + digitalSignature.length() + 50);
      bundle.append(raw);
      bundle.append('\t');
      bundle.append(digitalSignature);
      String retVal = bundle.toString();
      // The whole bundle, signature included, is logged at info level.
      DfLogger.info(com.seldevia.fc.client.security.internal.AuthenticationMgr.class, "new identity bundle <{0}>", new Object[] {
          retVal
      }, null);
      String result;
      String tracedResult = result = retVal;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, null, null, new Object[] {
              argHostName, argIdentityHash, argCustomData, argTimeStamp, argDigitalSignature
          });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, null, null, new Object[] {
              argHostName, argIdentityHash, argCustomData, argTimeStamp, argDigitalSignature
          });
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns the digitally-signed raw
   *
   * @see #verifySignature(String,String,Certificate,byte[])
   */
  public static byte[] digitallySign( String raw, String mda, PrivateKey key )
    throws DfException
  {
    String argRaw = raw;
    String argMda = mda;
    PrivateKey argKey = key;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[] {
              argRaw, argMda, argKey
          });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Signature sig = null;
      byte signed[];
      byte result[];
      try
      {
        // The algorithm name is resolved by the installed Java security providers; an unknown name
        // becomes a DfException wrapping NoSuchAlgorithmException.
        sig = Signature.getInstance(mda);
        // initSign must come before update; the raw is then fed as bytes in the platform default
        // charset, the same conversion verifySignature applies.
        sig.initSign(key);
        sig.update(raw.getBytes());
        signed = result = sig.sign();
      }
      catch(NoSuchAlgorithmException noSuchAlgorithmException)
      {
        // Each checked crypto exception is wrapped in DfException with the original as its cause,
        // so callers handle a single exception type.
        throw new DfException(noSuchAlgorithmException);
      }
      catch(InvalidKeyException invalidKeyException)
      {
        throw new DfException(invalidKeyException);
      }
      catch(SignatureException signatureException)
      {
        throw new DfException(signatureException);
      }
      byte tracedResult[] = signed;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[] {
              argRaw, argMda, argKey
          });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[] {
              argRaw, argMda, argKey
          });
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Verifies a signature over the raw
   *
   * @see #digitallySign(String,String,PrivateKey)
   */
  private static boolean verifySignature( String raw, String mda, Certificate cert, byte signature[] )
    throws DfException
  {
    String argRaw = raw;
    String argMda = mda;
    Certificate argCert = cert;
    byte argSignature[] = signature;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[] {
              argRaw, argMda, argCert, argSignature
          });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Signature sig = null;
      boolean verified;
      boolean result;
      try
      {
        sig = Signature.getInstance(mda);
        // initVerify with a certificate uses the public key carried in that certificate, and a key
        // that does not suit the algorithm becomes a DfException.
        sig.initVerify(cert);
        sig.update(raw.getBytes());
        // verify returns false for a well-formed signature that does not match, and may throw
        // SignatureException for a malformed one, which is reported as DfException.
        verified = result = sig.verify(signature);
      }
      catch(NoSuchAlgorithmException noSuchAlgorithmException)
      {
        throw new DfException(noSuchAlgorithmException);
      }
      catch(InvalidKeyException invalidKeyException)
      {
        throw new DfException(invalidKeyException);
      }
      catch(SignatureException signatureException)
      {
        throw new DfException(signatureException);
      }
      boolean tracedResult = verified;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        Object resultObject = Conversions.booleanObject(tracedResult);
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[] {
              argRaw, argMda, argCert, argSignature
          });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[] {
              argRaw, argMda, argCert, argSignature
          });
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * The time stamp that a new bundle carries, in seconds: now, unless a subclass fixes it.
   */
  protected Long getBundleTimeStamp()
  {
    // getTimeInMillis counts milliseconds from the epoch whatever the calendar's time zone, and
    // integer division truncates, so 1999 milliseconds become 1 second.
    GregorianCalendar gmtCalendar = new GregorianCalendar();
    return Long.valueOf(gmtCalendar.getTimeInMillis() / 1000L);
  }

  /**
   * Returns the Private Key used to create digital signatures.
   *
   * @throws DfException if the Private Key cannot be obtained from the underlying KeyStore
   */
  protected abstract PrivateKey getPrivateKey()
    throws DfException;

  /**
   * Returns the Public Certificate that can be used to verify digital signatures created by this authenticator.
   *
   * @throws DfException if the Certificate cannot be obtained from the underlying KeyStore
   */
  @Override
  public abstract Certificate getPublicCertificate()
    throws DfException;

  /**
   * Feeds the input stream's bytes through DfBase64Encoder into a new buffer and returns that
   * buffer; createIdentityBundle turns it into a string with toString.
   */
  public static ByteArrayOutputStream encodeBase64( ByteArrayInputStream in )
    throws DfException
  {
    ByteArrayInputStream argIn = in;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_11, null, null, argIn);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The null check runs only when assertions are enabled for this class.
      if(!com.seldevia.fc.client.security.internal.AuthenticationMgr.assertionsOff && null == in)
        throw new AssertionError();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DfBase64Encoder encoder = new DfBase64Encoder(in, baos);
      try
      {
        // I/O failures from the encoder are wrapped in DfException with the original cause kept.
        encoder.process();
      }
      catch(IOException ioException)
      {
        throw new DfException(ioException);
      }
      ByteArrayOutputStream result;
      ByteArrayOutputStream tracedResult = result = baos;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_11, null, null, argIn);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_11, null, null, argIn);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Feeds base64 text from the stream through DfBase64Decoder into a new buffer, whose toByteArray
   * result sVerifyDigitalSignature passes to verifySignature.
   */
  public static ByteArrayOutputStream decodeBase64( ByteArrayInputStream in )
    throws DfException
  {
    ByteArrayInputStream argIn = in;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_12, null, null, argIn);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if(!com.seldevia.fc.client.security.internal.AuthenticationMgr.assertionsOff && null == in)
        throw new AssertionError();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DfBase64Decoder decoder = new DfBase64Decoder(in, baos);
      try
      {
        // Format errors are wrapped in DfException, so a badly encoded signature makes
        // verification throw instead of returning false.
        decoder.process();
      }
      catch(DfBase64FormatException base64FormatException)
      {
        throw new DfException(base64FormatException);
      }
      catch(IOException ioException)
      {
        throw new DfException(ioException);
      }
      ByteArrayOutputStream result;
      ByteArrayOutputStream tracedResult = result = baos;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_12, null, null, argIn);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_12, null, null, argIn);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * The descriptors are created before assertionsOff is set, so both exist before any static
   * method in this class can run.
   */
  static 
  {
    ajc$preClinit();
    // assertionsOff is true unless assertions are enabled for this class, and the checks in
    // buildRaw, buildBundle, encodeBase64 and decodeBase64 run only when it is false.
    assertionsOff = !com.seldevia.fc.client.security.internal.AuthenticationMgr.class.desiredAssertionStatus();
  }

  /**
   * Builds one descriptor per traced member from its kind, name, declaring class, parameter types
   * and names, declared exception and return type; ajc$tjp_13 and ajc$tjp_14 describe the two
   * constructors.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("AuthenticationMgr.java", com.seldevia.fc.client.security.internal.AuthenticationMgr.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createIdentityBundle", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String:java.lang.String", "hostName:customData", "com.seldevia.fc.common.DfException", "java.lang.String"), 71);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "verifyDigitalSignature", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "com.seldevia.fc.client.security.IDfAuthenticationInfo", "info", "com.seldevia.fc.common.DfException", "boolean"), 158);
    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "verifySignature", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String:java.lang.String:java.security.cert.Certificate:[B", "raw:mda:cert:signature", "com.seldevia.fc.common.DfException", "boolean"), 495);
    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encodeBase64", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.io.ByteArrayInputStream", "in", "com.seldevia.fc.common.DfException", "java.io.ByteArrayOutputStream"), 542);
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "decodeBase64", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.io.ByteArrayInputStream", "in", "com.seldevia.fc.common.DfException", "java.io.ByteArrayOutputStream"), 568);
    ajc$tjp_13 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String", "identity", "com.seldevia.fc.common.DfException"), 599);
    ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "", "", ""), 599);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sVerifyDigitalSignature", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "com.seldevia.fc.client.security.IDfAuthenticationInfo:java.security.cert.Certificate", "info:cert", "com.seldevia.fc.common.DfException", "boolean"), 172);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAuthenticationInfo", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String:java.lang.String", "hostName:customData", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.security.IDfAuthenticationInfo"), 194);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAuthenticationInfo", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String", "identityBundle", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.security.IDfAuthenticationInfo"), 203);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sCreateAuthenticationInfo", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String", "identityBundle", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.security.IDfAuthenticationInfo"), 251);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "vetIdentity", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String", "typedIdentityHash", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.security.IDfAuthenticationInfo$AuthenticationType"), 337);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildRaw", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "hostName:identityHash:customData:timeStamp", "", "java.lang.String"), 398);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildBundle", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "hostName:identityHash:customData:timeStamp:digitalSignature", "", "java.lang.String"), 439);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "digitallySign", "com.seldevia.fc.client.security.internal.AuthenticationMgr", "java.lang.String:java.lang.String:java.security.PrivateKey", "raw:mda:key", "com.seldevia.fc.common.DfException", "[B"), 463);
  }
}
