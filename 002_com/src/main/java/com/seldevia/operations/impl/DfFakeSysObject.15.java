package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A fake system object. The virtual document and lifecycle operations are not
 * supported: each one is traced before it fails and again when it throws.
 */
public class DfFakeSysObject implements IDfSysObject
{
  /**
   * Join point static parts, one per traced method in declaration order: ajc$tjp_282 belongs to
   * assemble and ajc$tjp_296 to cancelScheduledPromote. A method passes the same static part at
   * both of its trace points, so its before and after-throwing records describe the same call.
   */
  private static JoinPoint.StaticPart ajc$tjp_282;
  private static JoinPoint.StaticPart ajc$tjp_283;
  private static JoinPoint.StaticPart ajc$tjp_284;
  private static JoinPoint.StaticPart ajc$tjp_285;
  private static JoinPoint.StaticPart ajc$tjp_286;
  private static JoinPoint.StaticPart ajc$tjp_287;
  private static JoinPoint.StaticPart ajc$tjp_288;
  private static JoinPoint.StaticPart ajc$tjp_289;
  private static JoinPoint.StaticPart ajc$tjp_290;
  private static JoinPoint.StaticPart ajc$tjp_291;
  private static JoinPoint.StaticPart ajc$tjp_292;
  private static JoinPoint.StaticPart ajc$tjp_293;
  private static JoinPoint.StaticPart ajc$tjp_294;
  private static JoinPoint.StaticPart ajc$tjp_295;
  private static JoinPoint.StaticPart ajc$tjp_296;


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param virtualDocId ID Root of a virtual document
   * @param interruptFreq Number of versions between interruptions.
   * @param qualification Additional qualifications.
   * @param nodesortList Properties describing data fields to be used for interruption.
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public IDfCollection assemble(IDfId virtualDocId, int interruptFreq, String qualification, String nodesortList) throws DfException
  {
    // Starts null and is built at most once per call, and only when tracing is enabled, so an
    // untraced call allocates neither the join point nor its boxed argument array.
    JoinPoint thisJoinPoint_1 = null;
    // No argument is checked. Null or out-of-range values do not change the outcome, because the
    // exception is thrown whatever is passed.
    try
    {
      // The tracing guard is tested here and again in the catch block. Its answer can differ
      // between the two tests, so each block builds the join point itself if it is still null.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_1 == null)
        {
          // The arguments go into the Object array in parameter order, so the int is boxed through
          // Conversions. The catch block rebuilds the identical array.
          thisJoinPoint_1 = Factory.makeJP(ajc$tjp_282, this, this, new Object[]{virtualDocId, Conversions.intObject(interruptFreq), qualification, nodesortList});
        }
        // The before advice runs ahead of the message lookup, so the call is recorded even though
        // it cannot succeed.
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_1);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // Every path out of this try block goes through the catch block below.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      // This catches every Throwable, not only the unsupported-operation exception. A failure
      // inside the before advice or the bundle lookup is also traced here and passed on.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_1 == null)
        {
          thisJoinPoint_1 = Factory.makeJP(ajc$tjp_282, this, this, new Object[]{virtualDocId, Conversions.intObject(interruptFreq), qualification, nodesortList});
        }
        // Reuses the join point from the before advice when it was built, so both trace records
        // refer to the same object.
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_1);
      }
      // The caught instance is rethrown unchanged. Because e is never reassigned, Java's precise
      // rethrow limits it to what the try block can throw, which keeps the DfException clause
      // valid.
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void disassemble() throws DfException
  {
    // Same shape as assemble: an optional before trace, a thrown DfUnsupportedOperationException,
    // then an optional after-throwing trace and a rethrow.
    JoinPoint thisJoinPoint_2 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_2 == null)
        {
          // With no arguments, the join point carries only the this and target objects, both this
          // instance.
          thisJoinPoint_2 = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_2 == null)
        {
          thisJoinPoint_2 = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param freezeComponents If true, mark all components as immutable, as well.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void freeze(boolean freezeComponents) throws DfException
  {
    // Same shape as assemble, with a single boolean argument.
    JoinPoint thisJoinPoint_3 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_3 == null)
        {
          // The casts select the single-argument overload of makeJP. The boolean is boxed through
          // Conversions, so the trace records the flag value that was passed.
          thisJoinPoint_3 = Factory.makeJP(ajc$tjp_284, (Object) this, (Object) this, (Object) Conversions.booleanObject(freezeComponents));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_3);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_3 == null)
        {
          thisJoinPoint_3 = Factory.makeJP(ajc$tjp_284, (Object) this, (Object) this, (Object) Conversions.booleanObject(freezeComponents));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_3);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param componentID ID Object to be added as component
   * @param versionLabel String Version label of the object to be added
   * @param beforeContainmentId ID A contains or containment object.
   * @param orderNo Relative position in the composition relative to other components at the same level
   * @param orderNoFlag boolean
   * @param useNodeVerLabel boolean when true use Version Policy from this container
   * @param followAssembly boolean when true, create and manage containership
   * @param copyChild int specifies the find type for choosing the correct version
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public IDfId insertPart(IDfId componentID, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException
  {
    // Same shape as assemble, with eight arguments.
    JoinPoint thisJoinPoint_4 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_4 == null)
        {
          // The eight arguments are boxed in declaration order: the double through doubleObject,
          // three booleans, then the int. Reordering the parameters requires reordering this array
          // and its copy in the catch block.
          thisJoinPoint_4 = Factory.makeJP(ajc$tjp_285, this, this, new Object[]{componentID, versionLabel, beforeContainmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_4);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_4 == null)
        {
          thisJoinPoint_4 = Factory.makeJP(ajc$tjp_285, this, this, new Object[]{componentID, versionLabel, beforeContainmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_4);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param containmentId ID Identifier of a dm_relation object. This object includes a component.
   * @param orderNo Relative position in the composition relative to other components at the same level.
   * @param orderNoFlag boolean
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException
  {
    // Same shape as assemble, with three arguments.
    JoinPoint thisJoinPoint_5 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_5 == null)
        {
          // orderNo is boxed as a double and orderNoFlag as a boolean, in parameter order.
          thisJoinPoint_5 = Factory.makeJP(ajc$tjp_286, this, this, new Object[]{containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_5);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_5 == null)
        {
          thisJoinPoint_5 = Factory.makeJP(ajc$tjp_286, this, this, new Object[]{containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_5);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public boolean isVirtualDocument() throws DfException
  {
    // Same shape as assemble, with no arguments.
    JoinPoint thisJoinPoint_6 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_6 == null)
        {
          thisJoinPoint_6 = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_6);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // Even this read-only query fails rather than answering false, so a caller cannot use it to
      // probe the object.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_6 == null)
        {
          thisJoinPoint_6 = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_6);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param is_virtual_doc boolean isVirtual
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void setIsVirtualDocument(boolean is_virtual_doc) throws DfException
  {
    // Same shape as freeze, with one boolean argument.
    JoinPoint thisJoinPoint_7 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_7 == null)
        {
          // The casts select the single-argument overload of makeJP, as in freeze.
          thisJoinPoint_7 = Factory.makeJP(ajc$tjp_288, (Object) this, (Object) this, (Object) Conversions.booleanObject(is_virtual_doc));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_7);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_7 == null)
        {
          thisJoinPoint_7 = Factory.makeJP(ajc$tjp_288, (Object) this, (Object) this, (Object) Conversions.booleanObject(is_virtual_doc));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_7);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param thawComponents If true, mark all components as mutable, as well.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void unfreeze(boolean thawComponents) throws DfException
  {
    // Same shape as freeze. The thawComponents flag is recorded but has no effect.
    JoinPoint thisJoinPoint_8 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_8 == null)
        {
          // The casts select the single-argument overload of makeJP, as in freeze.
          thisJoinPoint_8 = Factory.makeJP(ajc$tjp_289, (Object) this, (Object) this, (Object) Conversions.booleanObject(thawComponents));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_8);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_8 == null)
        {
          thisJoinPoint_8 = Factory.makeJP(ajc$tjp_289, (Object) this, (Object) this, (Object) Conversions.booleanObject(thawComponents));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_8);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param containmentId IDfId Identifier of a dm_relation object. This object includes a component.
   * @param versionLabel New version label.
   * @param orderNo Relative position in the containment list relative to other components at the same level.
   * @param userNodeVerLabel boolean when set to true, use version policy from this container
   * @param followAssembly boolean when true, create and manage containership
   * @param copyChild int selects the right version finding logic
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void updatePart(IDfId containmentId, String versionLabel, double orderNo, boolean userNodeVerLabel, boolean followAssembly, int copyChild) throws DfException
  {
    // Same shape as assemble, with six arguments.
    JoinPoint thisJoinPoint_9 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_9 == null)
        {
          // The order is containmentId, versionLabel, boxed orderNo, the two boxed flags, then
          // boxed copyChild. It must match the parameter list and the copy in the catch block.
          thisJoinPoint_9 = Factory.makeJP(ajc$tjp_290, this, this, new Object[]{containmentId, versionLabel, Conversions.doubleObject(orderNo), Conversions.booleanObject(userNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_9);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_9 == null)
        {
          thisJoinPoint_9 = Factory.makeJP(ajc$tjp_290, this, this, new Object[]{containmentId, versionLabel, Conversions.doubleObject(orderNo), Conversions.booleanObject(userNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_9);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param policyId The object ID of a policy object.
   * @param state The policy state into which the object is attached.
   * @param scope The scope of the policy.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void attachPolicy(IDfId policyId, String state, String scope) throws DfException
  {
    // Same shape as assemble, with three reference arguments.
    JoinPoint thisJoinPoint_10 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_10 == null)
        {
          // All three arguments are references, so none needs boxing. A null state or scope is
          // recorded as null.
          thisJoinPoint_10 = Factory.makeJP(ajc$tjp_291, this, this, new Object[]{policyId, state, scope});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_10);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_10 == null)
        {
          thisJoinPoint_10 = Factory.makeJP(ajc$tjp_291, this, this, new Object[]{policyId, state, scope});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_10);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void detachPolicy() throws DfException
  {
    // Same shape as disassemble, with no arguments.
    JoinPoint thisJoinPoint_11 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_11 == null)
        {
          // Only this instance is recorded, as both the this and target objects.
          thisJoinPoint_11 = Factory.makeJP(ajc$tjp_292, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_11);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_11 == null)
        {
          thisJoinPoint_11 = Factory.makeJP(ajc$tjp_292, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_11);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param state The policy state to which the object is promoted.
   * @param override Promotes the object without regard to promotion conditions.
   * @param fTestOnly Flag to test if the promotion would be successful.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void promote(String state, boolean override, boolean fTestOnly) throws DfException
  {
    // Same shape as assemble, with three arguments.
    JoinPoint thisJoinPoint_12 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_12 == null)
        {
          // The state string goes in first, followed by the boxed override and fTestOnly flags. A
          // test-only request fails the same way as a real promotion.
          thisJoinPoint_12 = Factory.makeJP(ajc$tjp_293, this, this, new Object[]{state, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_12);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_12 == null)
        {
          thisJoinPoint_12 = Factory.makeJP(ajc$tjp_293, this, this, new Object[]{state, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_12);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public boolean canPromote() throws DfException
  {
    // Same shape as isVirtualDocument, with no arguments.
    JoinPoint thisJoinPoint_13 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_13 == null)
        {
          thisJoinPoint_13 = Factory.makeJP(ajc$tjp_294, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_13);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // Fails rather than answering false, so callers must handle the exception instead of
      // branching on a result.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_13 == null)
        {
          thisJoinPoint_13 = Factory.makeJP(ajc$tjp_294, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_13);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param state The lifecycle state to which the object is to be promoted.
   * @param scheduleDate A DfTime object representing the promotion date.
   * @param override If set to true, promotion does not check the pre-conditions of the target state.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void schedulePromote(String state, IDfTime scheduleDate, boolean override) throws DfException
  {
    // Same shape as assemble, with three arguments.
    JoinPoint thisJoinPoint_14 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_14 == null)
        {
          // scheduleDate is recorded as the object passed, not converted. A null date is recorded
          // as null.
          thisJoinPoint_14 = Factory.makeJP(ajc$tjp_295, this, this, new Object[]{state, scheduleDate, Conversions.booleanObject(override)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_14);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_14 == null)
        {
          thisJoinPoint_14 = Factory.makeJP(ajc$tjp_295, this, this, new Object[]{state, scheduleDate, Conversions.booleanObject(override)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_14);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param scheduleDate A DfTime object representing the scheduled promotion date.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void cancelScheduledPromote(IDfTime scheduleDate) throws DfException
  {
    // Same shape as freeze, with one reference argument.
    JoinPoint thisJoinPoint_15 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_15 == null)
        {
          // The single reference argument goes straight to the one-argument makeJP, so no boxing
          // or casts are needed.
          thisJoinPoint_15 = Factory.makeJP(ajc$tjp_296, this, this, scheduleDate);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_15);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // A cancellation fails just as a scheduling request does, whether or not any promotion was
      // ever scheduled.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_15 == null)
        {
          thisJoinPoint_15 = Factory.makeJP(ajc$tjp_296, this, this, scheduleDate);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_15);
      }
      throw e;
    }
  }


}
