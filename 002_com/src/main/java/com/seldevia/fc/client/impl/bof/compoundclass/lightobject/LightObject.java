/*
 * Gates the operations of a system object on whether it is materialized, meaning its
 * i_sharing_parent equals its own id. Most overrides test isMaterialized() first; an
 * unmaterialized object is then refused with a DfException, auto-materialized after
 * verifyAutoMaterializability(), checked with verifyContentChangable(), or filtered through
 * preAttrSetter() before the superclass runs. Light-object work is delegated to a
 * LightObjectHelper that getHelper() creates lazily and keeps bound to this instance, and six
 * attribute names map to dedicated handlers in s_handlerMap. Eight lifecycle scheduling methods
 * and doSetIsVirtualDocument also report entry, return and failure to TracingAspect when tracing
 * is on.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.IDfACL;
import java.io.ByteArrayOutputStream;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Subclass of DfSysObject that also implements IDfLightObject; its only instance field is
 * m_helper, and materialization state lives in the object's i_sharing_parent attribute rather than
 * in a field of this class.
 */
public class LightObject extends DfSysObject
                         implements IDfLightObject {
    static {
        // Runs in the first static initializer, which Java executes before the later one that
        // fills s_handlerMap, so every ajc$tjp_ field is assigned before any instance exists and
        // can reach a traced method.
        ajc$preClinit();
    }

    /**
     * Null until the first getHelper() call; after that the same helper is reused for the life of
     * this object, with only its bound object reset when it no longer matches.
     */
    private LightObjectHelper m_helper;
    /**
     * Keyed by exact attribute name; filled once in the static initializer below, shared by every
     * instance and read-only afterwards.
     */
    static final Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * Returns the helper bound to this object, creating it on first use; if the stored helper's
     * getObject() is a different reference, setObject(this) rebinds it before it is returned. The
     * comparison is by reference, so a helper bound to an equal but distinct instance is rebound
     * too. Every helper call in this class goes through this method.
     */
    public LightObjectHelper getHelper() throws DfException {
        if (m_helper == null)
            m_helper = new LightObjectHelper(this);
        else if (this != m_helper.getObject())
            m_helper.setObject(this);
        return m_helper;
    }
    /**
     * super.init() completes before the helper is created or initialized, so the helper's init()
     * works on an object whose base-class state is already set up; it also means m_helper exists
     * from initialization onward.
     */
    protected void init() throws DfException {
        super.init();
        getHelper().init();
    }
    /**
     * Delegates fully to the helper; the gated methods below call verifyAutoMaterializability()
     * before calling this, but this method itself checks nothing.
     */
    public void materialize() throws DfException {
        getHelper().materialize();
    }
    /**
     * Delegates fully to the helper; no override in this class calls it.
     */
    public void dematerialize() throws DfException {
        getHelper().dematerialize();
    }
    /**
     * Passes newParentId to the helper unchanged; this class does not inspect it.
     */
    public void reparent(IDfId newParentId) throws DfException {
        getHelper().reparent(newParentId);
    }
    /**
     * Returns whatever the helper returns, without checking the materialization state.
     */
    public IDfPersistentObject getObjectImpl() throws DfException {
        return getHelper().getObjectImpl();
    }
    // An object is materialized when it is its own sharing parent.
    public boolean isMaterialized() throws DfException {
        // Example: with object id A and i_sharing_parent A the result is true; with
        // i_sharing_parent B it is false, and every gated method below then takes its
        // unmaterialized branch.
        return getObjectId().equals(getSharingParent());
    }
    public IDfId getSharingParent() throws DfException {
        // Reads the sharing parent from the object's data on each call rather than caching it,
        // which is why a materialize() earlier in a method is seen by any later isMaterialized()
        // check.
        return getData(false).getId("i_sharing_parent");
    }
    /**
     * In either state the helper's doSave runs before super.doSave with the same arguments, so the
     * helper's work is done, or has thrown and stopped the save, before the base class saves the
     * object.
     */
    public void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        if (isMaterialized())
        {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }
        else
        {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }
    }
    // Attributes whose values are supplied by dedicated handlers.
    static {
        // The HashMap is a local that only escapes wrapped as an unmodifiable view, so no other
        // code can add or replace handlers.
        Map<String, IDfAttributeHandler> map = new HashMap<String, IDfAttributeHandler>();
        map.put("r_object_type", new ObjectTypeHandler());
        map.put("i_chronicle_id", new ChronicleIdHandler());
        map.put("r_content_size", new ContentSize32Handler());
        map.put("r_full_content_size", new ContentFullSizeHandler());
        map.put("i_contents_id", new ContentIdHandler());
        map.put("i_partition", new PartitionHandler());
        // Any put on s_handlerMap throws UnsupportedOperationException; adding a handled attribute
        // means adding a put above this line.
        s_handlerMap = Collections.unmodifiableMap(map);
    }


  /**
   * A materialized object's copy is returned as the base class made it; an unmaterialized object's
   * copy is made the same way and then handed to the helper, whose doMakeCopyForSaveAsNew result
   * becomes the return value.
   */
  @Override
  public ISysObject makeCopyForSaveAsNew(ISession session)
    throws DfException
  {
    if (isMaterialized()) {
      return super.makeCopyForSaveAsNew(session);
    }

    ISysObject sobj = super.makeCopyForSaveAsNew(session);
    return getHelper().doMakeCopyForSaveAsNew(sobj);
  }

  /**
   * Unsaved changes are dropped first; then an unmaterialized object is verified and materialized,
   * so the base checkout only runs after either a true isMaterialized() or a completed
   * materialize().
   */
  @Override
  public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedParameters)
    throws DfException
  {
    // revert() runs before the materialization test, so pending edits are discarded rather than
    // carried into materialize() or the checkout, in both states.
    if (isDirty()) {
      revert();
    }
    if (isMaterialized()) {
      return super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedParameters);
    }

    // If verifyAutoMaterializability() throws, the exception leaves the method before
    // materialize(), so neither materialization nor checkout takes place.
    getHelper().verifyAutoMaterializability();
    materialize();
    return super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedParameters);
  }

  // Light-object specific handlers take precedence over the inherited ones.
  @Override
  protected IDfAttributeHandler getAttributeHandler(String attrName)
  {
    // Example: "i_partition" returns the PartitionHandler from the map, while a name not in the
    // map, such as "object_name", gets null here and falls through to the superclass lookup.
    IDfAttributeHandler handler = s_handlerMap.get(attrName);
    if (handler != null) {
      return handler;
    }
    return super.getAttributeHandler(attrName);
  }

  /**
   * Locking an unmaterialized object first verifies and materializes it, so the base lock follows
   * either a true isMaterialized() or a completed materialize().
   */
  @Override
  public void doLock(Object[] extendedParameters)
    throws DfException
  {
    if (isMaterialized()) {
      super.doLock(extendedParameters);
      return;
    }
    // Same verify-then-materialize order as doCheckout; a failing check leaves the object
    // unmaterialized and unlocked.
    getHelper().verifyAutoMaterializability();
    materialize();
    super.doLock(extendedParameters);
  }

  /**
   * Unlike locking, event registration does not auto-materialize: an unmaterialized object gets a
   * DfException and the base registration is not called.
   */
  @Override
  public void doRegisterEvent(String message, String event, int priority, boolean sendMail, Object[] extendedParameters)
    throws DfException
  {
    if (isMaterialized()) {
      super.doRegisterEvent(message, event, priority, sendMail, extendedParameters);
      return;
    }
    throw new DfException("Operation doRegisterEvent is Prohibited in unmaterialized object");
  }

  /**
   * Mirrors doRegisterEvent: refused with a DfException until the object is materialized.
   */
  @Override
  public void doUnRegisterEvent(String eventName, Object[] extendedParameters) throws DfException
  {
    if (isMaterialized()) {
      super.doUnRegisterEvent(eventName, extendedParameters);
      return;
    }
    throw new DfException("Operation doUnRegisterEvent is Prohibited in unmaterialized object");
  }

  /**
   * Both states run the same filter: preAttrSetter(attrName) decides, and when it returns false
   * the set is skipped silently, with no exception and no change to the value.
   */
  @Override
  public void doSetString(String attrName, int valueIndex, String newValue, Object[] extendedParameters) throws DfException
  {
    if (isMaterialized()) {
      if (getHelper().preAttrSetter(attrName))
        super.doSetString(attrName, valueIndex, newValue, extendedParameters);
    }
    else if (getHelper().preAttrSetter(attrName))
      super.doSetString(attrName, valueIndex, newValue, extendedParameters);
  }

  /**
   * Same preAttrSetter filter as doSetString, keyed on attributeName; a false result drops the
   * insert without an error.
   */
  @Override
  public void doInsertString(String attributeName, int valueIndex, String newValue, Object[] extendedParameters)
    throws DfException
  {
    if (isMaterialized()) {
      if (getHelper().preAttrSetter(attributeName))
        super.doInsertString(attributeName, valueIndex, newValue, extendedParameters);
    }
    else if (getHelper().preAttrSetter(attributeName))
      super.doInsertString(attributeName, valueIndex, newValue, extendedParameters);
  }

  /**
   * Removal of values from beginIndex to endIndex is filtered the same way; preAttrSetter sees
   * only the attribute name, not the index range.
   */
  @Override
  public void doRemove(String attrName, int beginIndex, int endIndex, Object[] extendedParameters) throws DfException
  {
    if (isMaterialized()) {
      if (getHelper().preAttrSetter(attrName))
        super.doRemove(attrName, beginIndex, endIndex, extendedParameters);
    }
    else if (getHelper().preAttrSetter(attrName))
      super.doRemove(attrName, beginIndex, endIndex, extendedParameters);
  }

  /**
   * An ACL change on an unmaterialized object is preceded by verifyAutoMaterializability() and
   * materialize(); the base setter then runs in both states.
   */
  @Override
  public void doSetACL(IDfACL acl, Object[] extendedArgs)
  throws DfException
  {
         // Only the unmaterialized case does extra work, so the base call below is shared by both
         // states.
         if (!isMaterialized()) {
             getHelper().verifyAutoMaterializability();
             materialize();
         }
         super.doSetACL(acl,extendedArgs);
    }

    /**
     * Same pattern as doSetACL for an ACL chosen by type: verify and materialize if needed, then
     * always call the base method.
     */
    @Override
    public void doUseACL(String aclType, Object[] extendedArgs)
    throws DfException
    {
           if (!isMaterialized()) {

               getHelper().verifyAutoMaterializability();
               materialize();
           }

           super.doUseACL(aclType,extendedArgs);
    }

    /**
     * Content changes do not materialize the object; an unmaterialized one must pass
     * verifyContentChangable(), and if that throws no content is set. Both branches return the
     * base class's boolean result.
     */
    @Override
    public boolean doSetContent(ByteArrayOutputStream content, String format, int page, boolean other, Object[] extendedArgs)
    throws DfException
    {
        boolean result;
        if (isMaterialized())
            result = super.doSetContent(content, format, page, other, extendedArgs);
        else {
            getHelper().verifyContentChangable();

            return super.doSetContent(content, format, page, other, extendedArgs);
        }
        return result;
    }

    /**
     * Same content gate as doSetContent; only the unmaterialized branch calls
     * verifyContentChangable() before the base call, and all arguments pass unchanged.
     */
    @Override
    public void doSetFile(String fileName, String format, int page, String otherFileName, Object[] extendedArgs) throws DfException
    {
        if (!isMaterialized()) {
            getHelper().verifyContentChangable();
            super.doSetFile(fileName,format,page,otherFileName,extendedArgs);
        } else {
            super.doSetFile(fileName,format,page,otherFileName,extendedArgs);
        }
    }

    /**
     * Same content gate as doSetFile, applied to setting a content path.
     */
    @Override
    public void doSetPath(String fileName, String format, int page, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (!isMaterialized()) {
            getHelper().verifyContentChangable();
            super.doSetPath(fileName,format,page,otherFileName,extendedArgs);
        } else {
            super.doSetPath(fileName,format,page,otherFileName,extendedArgs);
        }
    }

    /**
     * Appending content is gated like doSetContent: verifyContentChangable() for an unmaterialized
     * object, nothing extra otherwise.
     */
    @Override
    public void doAppendFile(String fileName, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (isMaterialized())
            super.doAppendFile(fileName,otherFileName,extendedArgs);
        else {
            getHelper().verifyContentChangable();

            super.doAppendFile(fileName,otherFileName,extendedArgs);
        }
    }

    /**
     * pageNumber reaches the base class unchanged; verifyContentChangable() is called without it,
     * so the check cannot depend on the page.
     */
    @Override
    public void doInsertFile(String fileName, int pageNumber, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (isMaterialized())
            super.doInsertFile(fileName,pageNumber,otherFileName,extendedArgs);
        else {
            getHelper().verifyContentChangable();

            super.doInsertFile(fileName,pageNumber,otherFileName,extendedArgs);
        }
    }

    /**
     * All ten arguments go to the base class unchanged in both branches; the only difference is
     * the verifyContentChangable() call for an unmaterialized object.
     */
    @Override
    public void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (isMaterialized())
            super.doAddRendition(fileName,formatName,pageNumber,pageModifier,storageName,atomic,keep,batch,otherFileName,extendedArgs);
        else {
            getHelper().verifyContentChangable();

            super.doAddRendition(fileName,formatName,pageNumber,pageModifier,storageName,atomic,keep,batch,otherFileName,extendedArgs);
        }
    }

    // Join point descriptors; each join point is built lazily, only once tracing is enabled
    private static JoinPoint.StaticPart ajc$tjp_44,
            ajc$tjp_45,
            ajc$tjp_46,
            ajc$tjp_47,
            ajc$tjp_48,
            ajc$tjp_49,
            ajc$tjp_50,
            ajc$tjp_51,
            ajc$tjp_52;

    /**
     * Refused for an unmaterialized object; when tracing is on, the call is reported to
     * TracingAspect before the work, after a normal return, or after any Throwable, including this
     * method's own refusal.
     */
    @Override
    public void doScheduleDemote(String stateNameOrIndex, IDfTime scheduleDate, Object[] extendedArgs)
            throws DfException
    {
        // Built at most once per call: each of the three tracing blocks creates it only while it
        // is still null, so when tracing is on at entry the same join point is reused for the
        // return or failure report.
        JoinPoint jp = null;
        try
        {
            // The condition is tested again at return and at failure rather than remembered, so
            // each report depends on its value at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // Arguments are packed in declaration order, matching the parameter names
                    // given for ajc$tjp_44 in ajc$preClinit.
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, extendedArgs
                    };
                    // For a method-execution join point the executing object is both the this and
                    // the target, so this is passed twice.
                    jp = Factory.makeJP(ajc$tjp_44, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The DfException from the else branch is raised inside the try, so it also reaches
            // the catch block and its after-throwing report.
            if (isMaterialized())
            {
                super.doScheduleDemote(stateNameOrIndex, scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doScheduleDemote is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_44, this, this, fArgs);
                }
                // null is passed as the returned value because the method is void.
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_44, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Same refusal and tracing as doScheduleDemote, using ajc$tjp_45.
     */
    @Override
    public void doCancelScheduledDemote(IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // With exactly two arguments this uses the makeJP overload that takes them
                    // directly instead of an Object[].
                    jp = Factory.makeJP(ajc$tjp_45, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doCancelScheduledDemote(scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doCancelScheduledDemote is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_45, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_45, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Refused unless materialized; traced with ajc$tjp_46, and the two boolean flags are boxed for
     * the join point.
     */
    @Override
    public void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs)
            throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // Conversions.booleanObject boxes override and fTestOnly so they can sit in
                    // the Object[] beside the other arguments.
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_46, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doSuspend(stateNameOrIndex, override, fTestOnly, extendedArgs);
            } else
            {
                throw new DfException("Operation doSuspend is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_46, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_46, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Refused unless materialized; traced with ajc$tjp_47 and a four-element argument array with
     * override boxed.
     */
    @Override
    public void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override, Object[] extendedArgs)
            throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_47, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doScheduleSuspend(stateNameOrIndex, scheduleDate, override, extendedArgs);
            } else
            {
                throw new DfException("Operation doScheduleSuspend is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_47, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_47, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Same as doCancelScheduledDemote but for a scheduled suspension, through ajc$tjp_48 and the
     * two-argument makeJP.
     */
    @Override
    public void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_48, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doCancelScheduledSuspend(scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doCancelScheduledSuspend is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_48, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_48, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Refused unless materialized; its three boolean flags are boxed into a five-element argument
     * array for ajc$tjp_49.
     */
    @Override
    public void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(toBase), Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_49, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doResume(stateNameOrIndex, toBase, override, fTestOnly, extendedArgs);
            } else
            {
                throw new DfException("Operation doResume is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(toBase), Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_49, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, Conversions.booleanObject(toBase), Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_49, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Refused unless materialized; toBase and override are boxed into a five-element argument
     * array for ajc$tjp_50.
     */
    @Override
    public void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override, Object[] extendedArgs)
            throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(toBase), Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_50, this, this, fArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doScheduleResume(stateNameOrIndex, scheduleDate, toBase, override, extendedArgs);
            } else
            {
                throw new DfException("Operation doScheduleResume is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(toBase), Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_50, this, this, fArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    Object[] fArgs = new Object[] {
                        stateNameOrIndex, scheduleDate, Conversions.booleanObject(toBase), Conversions.booleanObject(override), extendedArgs
                    };
                    jp = Factory.makeJP(ajc$tjp_50, this, this, fArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Same as doCancelScheduledDemote but for a scheduled resume, through ajc$tjp_51.
     */
    @Override
    public void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_51, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doCancelScheduledResume(scheduleDate, extendedArgs);
            } else
            {
                throw new DfException("Operation doCancelScheduledResume is Prohibited in unmaterialized object");
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_51, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_51, this, this, scheduleDate, extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * The one traced method here that does not refuse an unmaterialized object: it verifies and
     * materializes it, then calls the base setter, all inside the try, so a failure in either step
     * gets an after-throwing report.
     */
    @Override
    public void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    // treatAsVirtual is boxed so it can be passed with extendedArgs to the
                    // two-argument makeJP.
                    jp = Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(treatAsVirtual), extendedArgs);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (isMaterialized())
            {
                super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
            } else
            {
                // Same verify-then-materialize order as doLock; a failing check stops the call
                // before the flag is set.
                getHelper().verifyAutoMaterializability();
                materialize();
                super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(treatAsVirtual), extendedArgs);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(treatAsVirtual), extendedArgs);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }


    /**
     * Freezing refuses an unmaterialized object outright instead of materializing it;
     * freezeComponents reaches the base class only in the materialized case.
     */
    @Override
    public void doFreeze(boolean freezeComponents, Object[] extendedArgs) throws DfException {
        if (!isMaterialized()) {
            throw new DfException("Operation doFreeze is Prohibited in unmaterialized object");
        }
        
        super.doFreeze(freezeComponents, extendedArgs);
    }

    /**
     * Mirrors doFreeze: refused with a DfException unless the object is materialized.
     */
    @Override
    public void doUnfreeze(boolean thawComponents, Object[] extendedArgs) throws DfException {
        if(!isMaterialized())
        {
            throw new DfException("Operation doUnfreeze is Prohibited in unmaterialized object");
        }
        
        super.doUnfreeze(thawComponents, extendedArgs);
    }

    /**
     * Like doSetIsVirtualDocument but without tracing: an unmaterialized object is verified and
     * materialized before the base class builds the view, which is returned in both cases.
     */
    @Override
    public IDfVirtualDocument doAsVirtualDocument(String lateBindingValue, boolean followRootAssembly, Object[] extendedArgs)
        throws DfException
    {
        IDfVirtualDocument vdocObject;
        if (isMaterialized())
        {
            vdocObject = super.doAsVirtualDocument(lateBindingValue, followRootAssembly, extendedArgs);
        }
        else
        {
            getHelper().verifyAutoMaterializability();
            materialize();
            vdocObject = super.doAsVirtualDocument(lateBindingValue, followRootAssembly, extendedArgs);
        }
        return vdocObject;
    }
    
    // References are never allowed on a light object, materialized or not.
    @Override
    public IDfId doAddReference(IDfId folderId, String bindingCondition, String bindingLabel, Object[] extendedArgs) throws DfException {
        if (isMaterialized())
        {
            throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
        }
        throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
    }
    
    // References are never allowed on a light object, materialized or not.
    @Override
    public void doRefreshReference(Object[] extendedArgs) throws DfException {
        if (isMaterialized())
        {
            throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
        }
        throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
    }

    /**
     * Signing requires a materialized object and does not auto-materialize; all eleven arguments,
     * including the password carrying the tracing Mask annotation, go to the base class unchanged.
     */
    @Override
    public IDfId doAddESignature(String userName, @Mask String password, String signatureJustification, String formatToSign,
        String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties,
        String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs) throws DfException
    {
        if (!isMaterialized())
        {
            throw new DfException("Operation doAddESignature is Prohibited in unmaterialized object");
        } else
        {
            return super.doAddESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs);
        }
    }
    
    /**
     * Retention changes auto-materialize: verifyAutoMaterializability() then materialize() before
     * the base call, the same order as doLock.
     */
    @Override
    public void setRetainUntilDate(IDfTime retentionDate, String storeName) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.setRetainUntilDate(retentionDate, storeName);
                    }
                    else
                    {
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.setRetainUntilDate(retentionDate, storeName);
                    }
    }
    
    /**
     * Applying a retainer follows the same verify, materialize, then delegate order as
     * setRetainUntilDate.
     */
    @Override
    public void applyRetention(IDfId retainerId) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.applyRetention(retainerId);
                    }
                    else
                    {
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.applyRetention(retainerId);
                    }
    }

    
    /**
     * Removing a retainer also materializes an unmaterialized object first, so the object ends up
     * materialized even though retention is being taken away.
     */
    @Override
    public void removeRetention(IDfId retainerId) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.removeRetention(retainerId);
                    }
                    else
                    {
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.removeRetention(retainerId);
                    }
    }

    
    /**
     * Both retainer ids pass to the base class unchanged; an unmaterialized object is verified and
     * materialized first.
     */
    @Override
    public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.swapRetainer(oldRetainerId, newRetainerId);
                    }
                    else
                    {
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.swapRetainer(oldRetainerId, newRetainerId);
                    }
    }

    /**
     * Builds one static join point part per traced method from a single Factory for this class;
     * each signature gives the method name, declaring class, colon-separated parameter types and
     * names in declaration order, the DfException it throws and its void return type.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LightObject.java", LightObject.class);
        // The type and name strings here must stay in step with the doScheduleDemote declaration;
        // changing a traced method's parameters means editing its entry in this method too.
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doScheduleDemote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.Object[]", "stateNameOrIndex:scheduleDate:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 334);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledDemote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:java.lang.Object[]", "scheduleDate:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 413);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSuspend", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:boolean:java.lang.Object[]", "stateNameOrIndex:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 466);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doScheduleSuspend", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:java.lang.Object[]", "stateNameOrIndex:scheduleDate:override:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 529);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledSuspend", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:java.lang.Object[]", "scheduleDate:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 589);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doResume", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:boolean:boolean:java.lang.Object[]", "stateNameOrIndex:toBase:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 640);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doScheduleResume", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean:java.lang.Object[]", "stateNameOrIndex:scheduleDate:toBase:override:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 702);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledResume", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:java.lang.Object[]", "scheduleDate:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 762);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetIsVirtualDocument", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:java.lang.Object[]", "treatAsVirtual:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 812);
    }
}
