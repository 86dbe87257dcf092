/*
 * Sets up and keeps a BOCS factory for the export requests of one object in a move, limited by a
 * server-name filter built from the configuration name. The constructor stores the transfer
 * preferences, the skip-unavailable-servers flag and the configuration name. setBocsServers then
 * builds a fresh BocsFactory from these values and seeds it with the first request in the array,
 * and getBocsFactory returns that factory. isMerge reports false in every case. Each method has
 * the same tracing hooks: before, after returning with the result, and after throwing followed by
 * a rethrow.
 */
package com.seldevia.fc.client.acs.impl.content.saver.move;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.util.AcsFilterFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.IAcsBocsFactorySourcePlus;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only code in this move package can create it.
 */
class AcsMoveSetBocsRequests
  implements IAcsBocsFactorySourcePlus
{
  /**
   * Fixed at construction and read only in setBocsServers, together with the next two fields.
   */
  private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
  private final boolean m_skipUnavailableServers;
  private final String m_bocsConfigName;
  /**
   * The only mutable field. It stays null until setBocsServers receives a non-empty array, and
   * each such call replaces it with a new factory.
   */
  private BocsFactory m_bocsFactory;
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  
  /**
   * Stores the arguments as given, with no null check; the factory is not built until
   * setBocsServers runs.
   */
  public AcsMoveSetBocsRequests(IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers, String bocsConfigName)
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          // Conversions.booleanObject boxes the flag so it fits in the Object array of join point
          // arguments.
          jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { transferPreferences, Conversions.booleanObject(skipUnavailableServers), bocsConfigName });
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      this.m_transferPreferences = transferPreferences;
      this.m_skipUnavailableServers = skipUnavailableServers;
      this.m_bocsConfigName = bocsConfigName;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { transferPreferences, Conversions.booleanObject(skipUnavailableServers), bocsConfigName });
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { transferPreferences, Conversions.booleanObject(skipUnavailableServers), bocsConfigName });
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Ignores a null or empty request array and leaves any earlier factory in place. getBocsFactory
   * then returns whatever was built before, or null if nothing was.
   */
  public void setBocsServers(IDfSession session, IDfId objectId, AcsExportRequest[] acsRequests)
    throws DfException
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { session, objectId, acsRequests });
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      if ((acsRequests != null) && (acsRequests.length > 0))
      {
        // A new factory is created on each call from the stored preferences and skip flag, so
        // nothing from an earlier call carries over.
        this.m_bocsFactory = new BocsFactory(this.m_transferPreferences, this.m_skipUnavailableServers);
        // Adds a server-name filter built from the configuration name before the factory is seeded
        // by the set call.
        this.m_bocsFactory.addFilter(AcsFilterFactory.getServerNameFilter(this.m_bocsConfigName));
        // Called before set, so this source choice is already in place when the factory is seeded.
        this.m_bocsFactory.setBaseInfoPlusSource();
        // Only acsRequests[0] is passed. Example: with three requests, the factory is set from the
        // first one and the other two are not read here.
        this.m_bocsFactory.set(session, objectId, acsRequests[0]);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { session, objectId, acsRequests });
        }
        // The method is void, so the after-returning hook receives null as its result.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { session, objectId, acsRequests });
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Returns the factory from the latest setBocsServers call that had requests, or null if there
   * was none. setBocsServers must be called first to get a non-null result.
   */
  public BocsFactory getBocsFactory()
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_1, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      BocsFactory factory = this.m_bocsFactory;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_1, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, jp);
      }
      return factory;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_1, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Always reports false; the value does not depend on any field.
   */
  public boolean isMerge()
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_2, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      boolean merge = false;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_2, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(merge), jp);
      }
      return merge;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_2, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Runs once from the static initializer to fill the descriptors. ajc$tjp_0 to ajc$tjp_2 describe
   * setBocsServers, getBocsFactory and isMerge, and ajc$tjp_3 describes the constructor.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("AcsMoveSetBocsRequests.java", AcsMoveSetBocsRequests.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBocsServers", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveSetBocsRequests", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;", "session:objectId:acsRequests", "com.seldevia.fc.common.DfException", "void"), 34);
    
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsFactory", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveSetBocsRequests", "", "", "", "com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory"), 48);
    
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMerge", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveSetBocsRequests", "", "", "", "boolean"), 53);
    
    ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveSetBocsRequests", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable:boolean:java.lang.String", "transferPreferences:skipUnavailableServers:bocsConfigName", ""), 26);
  }
  
  /**
   * Ensures the join point descriptors exist before any instance or method can reach the tracing
   * hooks.
   */
  static
  {
    ajc$preClinit();
  }
}
