package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed getters and setters over this store's persistent attributes. Each accessor reads or writes
 * one attribute and brackets that call with before, after-returning and after-throwing calls to
 * the tracing aspect. Each of those calls is gated on BaseTracingAspect.ajc$if_0().
 */
@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class Store extends DfPersistentObject implements IStore
{
  // Static join points handed to the tracing aspect by the accessors below
  private static final JoinPoint.StaticPart ajc$tjp_37;
  /**
   * Each static part belongs to one accessor, in declaration order: 37 is setRequireTicket and 50
   * is getContentDuplPref. A new accessor needs its own static part so that its trace records name
   * the right method.
   */
  private static final JoinPoint.StaticPart ajc$tjp_38;
  private static final JoinPoint.StaticPart ajc$tjp_39;
  private static final JoinPoint.StaticPart ajc$tjp_40;
  private static final JoinPoint.StaticPart ajc$tjp_41;
  private static final JoinPoint.StaticPart ajc$tjp_42;
  private static final JoinPoint.StaticPart ajc$tjp_43;
  private static final JoinPoint.StaticPart ajc$tjp_44;
  private static final JoinPoint.StaticPart ajc$tjp_45;
  private static final JoinPoint.StaticPart ajc$tjp_46;
  private static final JoinPoint.StaticPart ajc$tjp_47;
  private static final JoinPoint.StaticPart ajc$tjp_48;
  private static final JoinPoint.StaticPart ajc$tjp_49;
  private static final JoinPoint.StaticPart ajc$tjp_50;

  public final void setRequireTicket(boolean bRequireTicket)
    throws DfException
  {
    // The join point is built at most once per call, and only when tracing is on, so the untraced
    // path allocates nothing. The before and after hooks then share the same join point object.
    JoinPoint tjp = null;
    try
    {
      // The tracing flag is read again at every hook. If it flips during a call, a trace can show
      // an after event with no matching before, or a before event with no after.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The boolean argument is boxed only here, inside the tracing branch.
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(bRequireTicket)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // The attribute name is a plain string, so the compiler cannot check it against the stored
      // attribute and the spelling must match exactly.
      setBoolean("require_ticket", bRequireTicket);
      // Void setters report a null result to the after-returning hook.
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(bRequireTicket)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        // Any Throwable, checked or unchecked, is reported before it is passed on.
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          // The join point can still be null here if tracing was off when the before hook ran, so
          // it is built on demand.
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(bRequireTicket)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        // Rethrows the same exception object unchanged. Because ex is never reassigned, Java
        // accepts a throws clause of only DfException, since the try block can throw no other
        // checked type.
        throw ex;
    }
  }

  
  public final int getMediaType()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_38, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int mediaType = getInt("media_type");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The int is boxed only when tracing is on; the primitive itself is returned.
        java.lang.Object result = Conversions.intObject(mediaType);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_38, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      // The returned value is the same one handed to the after-returning hook, read once from the
      // attribute.
      return mediaType;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_38, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final void setMediaType(int iMediaType)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(iMediaType)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Any int is passed straight to setInt and no range check is made here. The same holds for
      // the crypto and compression mode setters.
      setInt("media_type", iMediaType);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(iMediaType)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(iMediaType)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final String getBaseUrl()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_40, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      String baseUrl = getString("base_url");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_40, this, this); }
        // Strings reach the hook without boxing. Whatever getString returned, including null, is
        // traced and returned unchanged.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baseUrl, tjp);
      }
      return baseUrl;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_40, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final void setBaseUrl(String sBaseUrl)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The argument, null included, is passed through as given, with no check before setString.
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_41, this, this, sBaseUrl); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setString("base_url", sBaseUrl);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_41, this, this, sBaseUrl); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_41, this, this, sBaseUrl); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final int getCryptoMode()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_42, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Read from the attribute on every call and not cached in this class.
      int cryptoMode = getInt("crypto_mode");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(cryptoMode);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_42, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return cryptoMode;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_42, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final void setCryptoMode(int iCryptoMode)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iCryptoMode)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setInt("crypto_mode", iCryptoMode);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iCryptoMode)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iCryptoMode)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  public final String getCryptoKey()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_44, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      String cryptoKey = getString("crypto_key");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_44, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cryptoKey, tjp);
      }
      return cryptoKey;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_44, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final void setCryptoKey(String sCryptoKey)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_45, this, this, sCryptoKey); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setString("crypto_key", sCryptoKey);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_45, this, this, sCryptoKey); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_45, this, this, sCryptoKey); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final boolean getDigitalShredding()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_46, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      boolean digitalShredding = getBoolean("digital_shredding");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.booleanObject(digitalShredding);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_46, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return digitalShredding;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_46, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Unlike most accessors here this one is not final, so a subclass may override it and replace
   * this tracing.
   */
  public void setDigitalShredding(boolean bDigitalShredin)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(bDigitalShredin)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setBoolean("digital_shredding", bDigitalShredin);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(bDigitalShredin)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(bDigitalShredin)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final int getCompressionMode()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_48, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int compressionMode = getInt("compression_mode");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(compressionMode);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_48, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return compressionMode;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_48, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Also not final, the same as setDigitalShredding.
   */
  public void setCompressionMode(int iCompressMode)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iCompressMode)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setInt("compression_mode", iCompressMode);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iCompressMode)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iCompressMode)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  public final int getContentDuplPref()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_50, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Read from the attribute on every call; this class keeps no copy.
      int contentDuplPref = getInt("content_dupl_pref");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(contentDuplPref);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_50, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return contentDuplPref;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_50, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }
}
