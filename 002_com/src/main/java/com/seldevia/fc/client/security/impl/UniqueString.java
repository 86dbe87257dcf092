/*
 * Produces hard-to-repeat strings by hashing a seed built from Math.random, the current time in
 * milliseconds and the host name with the SHA digest. getRaw turns the digest bytes straight into
 * a String, while computeUniqueAlphanum encodes them to text and reduces that text to ASCII
 * letters and digits. Both share computeUnique and keep no state between calls apart from the
 * static join point parts. Every method and the constructor report entry, normal return and thrown
 * exceptions to TracingAspect when the trace guard is on.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfBase64Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UniqueString
{
  /**
   * Matches one character that is not an ASCII letter or digit; computeUniqueAlphanum applies the
   * same pattern to strip such characters.
   */
  public static final String NOT_ALPHANUM_REGEX = "[^A-Za-z0-9]";
  /**
   * Matches a single ASCII letter or digit.
   */
  public static final String ALPHANUM_REGEX = "[A-Za-z0-9]";

  public UniqueString()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public static String getRaw()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpGetRaw, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The 20 digest bytes are decoded with the platform default charset, so invalid sequences
      // may become replacement characters; the result's length can differ from 20 and cannot be
      // turned back into the same bytes.
      String result = new String(computeUnique());
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpGetRaw, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpGetRaw, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public static String computeUniqueAlphanum()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpComputeUniqueAlphanum, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The encoder reads every digest byte from bais and writes its text to baos; an IOException
      // from process() is wrapped in the unchecked DfRuntimeException.
      ByteArrayInputStream bais = new ByteArrayInputStream(computeUnique());
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DfBase64Encoder encoder = new DfBase64Encoder(bais, baos);
      try
      {
        encoder.process();
      }
      catch (IOException e)
      {
        throw new DfRuntimeException(e);
      }
      // Line breaks are dropped, then '=' becomes 'a', '+' becomes 'b', '/' becomes 'c', and any
      // other non-alphanumeric character is removed. For example, "Ab+/9=\n" becomes "Ab+/9=",
      // then "Ab+/9a", "Abb/9a" and finally "Abbc9a". Because 'b' can come from '+' or from an
      // original 'b', the mapping cannot be reversed, and the result is only as distinct as the
      // digest behind it.
      String result = baos.toString().replaceAll("\n", "").replaceAll("=", "a").replaceAll("\\+", "b").replaceAll("/", "c").replaceAll("[^A-Za-z0-9]", "");
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpComputeUniqueAlphanum, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpComputeUniqueAlphanum, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  private static byte[] computeUnique()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpComputeUnique, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String hostName = null;
      try
      {
        // Host name resolution can throw UnknownHostException, which the catch below handles.
        hostName = InetAddress.getLocalHost().getHostName();
      }
      catch (UnknownHostException e)
      {
        // Fallback when the local host cannot be resolved. OS name, architecture, OS version and
        // Java version are the same on machines set up alike, so in this case the seed loses its
        // per-host part and relies on the random value and the time alone.
        hostName = System.getProperty("os.name") + System.getProperty("os.arch") + System.getProperty("os.version") + System.getProperty("java.version");
      }
      double random = Math.random();
      long now = new Date().getTime();
      // Worked seed: random 0.5 gives "0x1.0p-1", time 1000 ms gives "3e8", and host "box" gives
      // "0x1.0p-13e8box". Two calls in the same millisecond differ only through the random part.
      String seed = Double.toHexString(random) + Long.toHexString(now) + hostName;
      MessageDigest digest = null;
      try
      {
        // The name "SHA" resolves to SHA-1 in the standard providers, which yields a 20-byte
        // digest. A missing provider is turned into an unchecked ProviderException, so callers
        // handle no checked exception.
        digest = MessageDigest.getInstance("SHA");
      }
      catch (NoSuchAlgorithmException e)
      {
        throw new ProviderException("SHA message digest provider not found");
      }
      // getBytes uses the default charset, so the same seed can hash to different bytes on JVMs
      // with different default encodings.
      digest.update(seed.getBytes());
      byte[] result = digest.digest();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpComputeUnique, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpComputeUnique, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("UniqueString.java", UniqueString.class);
    tjpGetRaw = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRaw", "com.seldevia.fc.client.security.impl.UniqueString", "", "", "", "java.lang.String"), 32);
    tjpComputeUniqueAlphanum = factory.makeSJP("method-execution", factory.makeMethodSig("9", "computeUniqueAlphanum", "com.seldevia.fc.client.security.impl.UniqueString", "", "", "", "java.lang.String"), 44);
    tjpComputeUnique = factory.makeSJP("method-execution", factory.makeMethodSig("a", "computeUnique", "com.seldevia.fc.client.security.impl.UniqueString", "", "", "", "[B"), 68);
    tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.impl.UniqueString", "", "", ""), 24);
  }
  /**
   * Runs initJoinPoints before any method of the class executes, so every makeJP call gets a
   * non-null static part. The fields declared below carry no initializer and so keep the values
   * set here; giving them "= null" would reset them after this block.
   */
  static
  {
    initJoinPoints();  } 
  // join points reported to the tracing aspect
  private static JoinPoint.StaticPart tjpGetRaw;
  private static JoinPoint.StaticPart tjpComputeUniqueAlphanum;
  private static JoinPoint.StaticPart tjpComputeUnique;
  private static JoinPoint.StaticPart tjpConstructor;
}
