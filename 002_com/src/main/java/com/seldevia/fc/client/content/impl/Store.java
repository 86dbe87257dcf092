/*
 * Represents a content store as a persistent object and decides how content in it is read, written
 * and deleted. Typed accessors map one-to-one onto named attributes; r_status and credential_key
 * are routed through custom handlers held in a static map. getStream and newContentStorer build an
 * accessor context and hand it to one per-instance ContentAccessorFactory, with a flag chosen from
 * java_access, crypto_mode, whether the process is the ACS, the write's extra data and a
 * DfPreferences setting. doSave checks that the name is unique, saves, and sends a changed
 * r_status to the server afterwards. init and onDataRefresh recompute a cached offline-fetch flag
 * from get_method, and many methods report entry, result and failure to TracingAspect when its
 * condition holds.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import java.util.HashMap;
import java.util.Map;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import java.util.Collections;

/**
 * Extends DfPersistentObject, so every accessor below reads and writes attributes through the
 * inherited getString/setInt family, and getAttributeHandler lets the two custom handlers step in
 * for their attributes.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore
{
    static {
        // This is the first static initializer in the class, so every ajc$tjp descriptor is
        // assigned before s_handlerMap is filled and before any instance method can reach the
        // tracing calls that read them.
        ajc$preClinit();
    }

    /**
     * Cached answer for canFetchOfflineContent: true when get_method holds non-blank text. Only
     * calculateCanFetchOfflineContent sets it, from init and onDataRefresh, so setGetMethod on its
     * own does not change it until the next refresh.
     */
    private boolean m_canFetchOfflineContent;

    /**
     * Starts null and is set back to null in both onDataRefresh and onDataStale, so any value held
     * here lasts only until the object's data is reloaded or marked stale.
     */
    private String m_obfuscatedCredentials = null;

    /**
     * One factory per Store instance. getStream and newContentStorer pass it a boolean that picks
     * the plugin path or the non-plugin path; deleteContent and the handle-based read call it only
     * for plugin stores.
     */
    private ContentAccessorFactory m_accessorfactory = new ContentAccessorFactory();

    static final long serialVersionUID = -7183485744877922375L;
    /**
     * Names of the type's attributes. Several accessors below pass the same names as string
     * literals instead of these constants, so renaming an attribute means changing both places.
     */
    private static final String NAME = "name";
    private static final String STORE_TYPE = "store_type";
    private static final String CAPACITY = "capacity";
    private static final String CURRENT_USE = "current_use";
    private static final String COMPONENT = "component";
    private static final String R_COMPONENT = "r_component";
    private static final String R_COMPONENT_COUNT = "r_component_count";
    /**
     * r_status holds ON_LINE, OFF_LINE or READ_ONLY; setStorageState turns it into the read-only
     * and offline flags sent to the server.
     */
    private static final String STATUS = "r_status";
    private static final String GET_METHOD = "get_method";
    private static final String OFFLINE_GET_METHOD = "offline_get_method";
    private static final String USE_MASK_AFTER = "i_use_mask_after";
    private static final String REQUIRE_TICKET = "require_ticket";
    private static final String MEDIA_TYPE = "media_type";
    private static final String BASE_URL = "base_url";
    private static final String CRYPTO_MODE = "crypto_mode";

    private static final String CRYPTO_KEY = "crypto_key";
    private static final String CREDENTIAL_ID = "credential_id";
    /**
     * credential_key is one of the two attributes with a handler in s_handlerMap; its writes go
     * through CredentialsHandler.
     */
    private static final String CREDENTIAL_KEY = "credential_key";
    private static final String DIGITAL_SHREDDING = "digital_shredding";
    private static final String COMPRESSION_MODE = "compression_mode";
    private static final String CONTENT_DUPL_PREF = "content_dupl_pref";
    private static final String CONTENT_HASH_MODE = "content_hash_mode";
    private static final String OTHER_FILE_SIZE = "other_file_size";
    /**
     * java_access decides whether the store counts as plugin enabled; see isPluginEnabledStore for
     * the empty and NONE rules.
     */
    private static final String JAVA_ACCESS = "java_access";
    private static final String NATIVE_ACCESS = "native_access";
    private static final String EMPTY_STRING = "";
    /**
     * Key read from a write's extra data to learn which client started a write handled inside the
     * ACS.
     */
    public static final String ACS_CLIENT = "agent";
    /**
     * Value of that key that marks a write as coming from the content server; compared ignoring
     * case, so ContentServer or CONTENTSERVER also match.
     */
    public static final String CONTENT_SERVER = "contentserver";

    /**
     * Status codes compared against getStatus in setStorageState: 1 gives offline, 2 gives
     * read-only, and 0 or any other value leaves both flags false.
     */
    public static final int ON_LINE = 0;

    public static final int OFF_LINE = 1;

    public static final int READ_ONLY = 2;

    /**
     * Shared by all Store instances and filled once in the static block below; after class
     * initialization it is only read, in getAttributeHandler.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap<String, IDfAttributeHandler>();

    /**
     * Comes after the s_handlerMap initializer in the source, so the map already exists when the
     * two handlers are added; one handler instance of each kind serves every Store.
     */
    static
    {
        s_handlerMap.put(STATUS, new StatusHandler());
        s_handlerMap.put(CREDENTIAL_KEY, new CredentialsHandler());
    }

    /**
     * Field initializers create the accessor factory; state that depends on attribute values is
     * set later in init.
     */
    public Store()
    {
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName)
    {
        // Example: r_status returns the shared StatusHandler and credential_key the
        // CredentialsHandler; a name such as capacity is not in the map, so get returns null and
        // the parent's handler is used.
        IDfAttributeHandler handler = s_handlerMap.get(attrName);
        if (handler != null)
            return handler;
        else
            return super.getAttributeHandler(attrName);
    }

    /**
     * Check if the content is immutable.
     *
     * @return true if the content is immutable, false otherwise
     */
    @Override
    public boolean isContentImmutable() throws DfException
    {
        // Fixed answer for this class whatever the attribute values are; a subclass has to
        // override it to report mutable content.
        return true;
    }

    /**
     * Check if the store supports retention policies.
     *
     * @return false
     */
    @Override
    public boolean isRetentionEnabled() throws DfException
    {
        // Always false here, which fits getRetentionAttrName and calculateRetentionForServer both
        // returning null in this class.
        return false;
    }

    /**
     * Get a stream for reading the content in this store.
     *
     * @param content The content object.
     * @param sysObjectId The associated sysobject Id.
     * @param other Flag passed on to the read context.
     * @param updateAccessTime Flag indicating if the access time is to be updated.
     *
     * @return An input stream to get content from
     */
    @Override
    public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
        throws DfException
    {
        // The context bundles this store with the request; the same context goes to the factory on
        // both branches below, and only the boolean flag differs.
        ReadContentAccessorContext ctx = new ReadContentAccessorContext(this, content, sysObjectId, other, updateAccessTime);
        DfLogger.debug(this, "Preparing for read with {0}", new Object[] { ctx.toString() }, null);

        ContentInputStream stream;

        // Plugin reads are tried only for plugin stores whose crypto_mode is 0; encrypted plugin
        // stores and stores without usable java_access take the else branch.
        if (isContentEncryptionNotEnabledForPluginStore())
        {
            DfLogger.debug(this, "trying to use store plugin for read", null, null);
            // Passes the DfPreferences store-access setting, so the plugin flag the factory
            // receives is true only when the store qualifies and that preference is also set.
            stream = m_accessorfactory.getStream(ctx, hasStoreAccess());
        }
        else
        {
            DfLogger.debug(this, "Using Puller for read", null, null);
            // Fixed false: encrypted plugin stores and non-plugin stores never ask the factory for
            // the plugin reader on this path.
            stream = m_accessorfactory.getStream(ctx, false);
        }

        return stream;
    }

    private boolean isContentEncryptionNotEnabledForPluginStore() throws DfException
    {
        // Example: java_access names a plugin and crypto_mode is 0, giving true; crypto_mode 1, or
        // java_access NONE, gives false. The && stops before reading crypto_mode for non-plugin
        // stores.
        return isPluginEnabledStore() && (getCryptoMode() == 0);
    }

    private boolean isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(IContentStorerExtraData objCSXI)
        throws DfException
    {
        // True only for encrypted plugin stores, and then either when this process is not the ACS
        // (new DfClient().isACS() is false) or when the ACS write carries agent=contentserver.
        // Because || short-circuits, the extra data is read only inside the ACS.
        return (isEncryptedPlugginStore() && (!(new DfClient()).isACS() || checkACSURLWriteRequestClient(objCSXI)));

    }

    private boolean checkACSURLWriteRequestClient(IContentStorerExtraData objCSXI) throws DfException
    {
        // Starts false so a missing or unmatched agent value keeps the write off the plugin path.
        boolean fromContentServer = false;
        String acsClientApplication = null;
        try
        {
            // Extra data without the agent attribute throws NoSuchAttributeException; that case is
            // logged at error level and treated as not coming from the content server. Any other
            // exception propagates to the caller.
            acsClientApplication = objCSXI.getExtraData().getString(ACS_CLIENT);
        }
        catch (NoSuchAttributeException e)
        {
            DfLogger.error(this, " please upgrade the patch versions of content server and acs that has the fix for encrypted store " + e.getMessage(), null, null);
        }

        // Example: agent "ContentServer" matches ignoring case and returns true; agent "web" or a
        // null value returns false.
        if (acsClientApplication != null)
        {
            fromContentServer = acsClientApplication.equalsIgnoreCase(CONTENT_SERVER);
        }
        return fromContentServer;
    }

    private boolean isEncryptedPlugginStore() throws DfException
    {
        // Same plugin test as isContentEncryptionNotEnabledForPluginStore with the crypto check
        // inverted, so for a plugin store exactly one of the two is true, and for a non-plugin
        // store both are false.
        return isPluginEnabledStore() && (getCryptoMode() != 0);
    }



  // The plugin writes unless content encryption is enabled for the plugin store,
  // in which case only writes started by the content server go through it.
  private boolean isPluginNeededForWrite(IContentStorerExtraData extraData)
    throws DfException
  {
    // Only the second operand looks at extraData, and only when the first is false, so unencrypted
    // plugin stores never inspect the extra data at all.
    return (isContentEncryptionNotEnabledForPluginStore()) || (isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(extraData));
  }

  @Override
  public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath)
    throws DfException
  {
    // The write context carries the session, related ids and extra data, and is shared by both
    // branches; only the flag given to makeStorer changes.
    WriteContentAccessorContext writeContext = new WriteContentAccessorContext(this, session, relatedIds, extraData);

    DfLogger.debug(this, "Preparing for write with {0}", new Object[] { writeContext.toString() }, null);
    IContentStorer storer = null;
    // Example: an encrypted plugin store written inside the ACS with agent=contentserver takes the
    // plugin branch; the same write with no agent attribute falls to the Pusher branch.
    if (isPluginNeededForWrite(extraData))
    {
      DfLogger.debug(this, "trying to use store plugin for write", null, null);
      // As with reads, the flag handed to the factory also depends on the DfPreferences
      // store-access setting, so it is true only when both conditions hold.
      storer = this.m_accessorfactory.makeStorer(writeContext, hasStoreAccess());
    }
    else
    {
      DfLogger.debug(this, "Using Pusher for write", null, null);
      // False forces the non-plugin storer whatever the preference says.
      storer = this.m_accessorfactory.makeStorer(writeContext, false);
    }
    return storer;
  }

  @Override
  public void updateContentForStoreResult(IContent content, IContentStoreResult storeResult)
    throws DfException
  {
    // Copies what the storer reported back onto the content object, field by field; this method
    // does not save the content object itself.
    IContentStorageInfo csi = storeResult.getContentStorageInfo();
    content.setDataTicket(csi.getDataTicket());
    content.setOtherTicket(csi.getOtherTicket());

    // other_file_size is written only when the content object's type has that attribute, so types
    // without it are left alone instead of failing.
    if (content.hasAttr("other_file_size")) {
      content.setOtherFileSize(csi.getOtherSize());
    }
    // A null or empty handle leaves the content's existing contents value untouched.
    if (!StringUtil.isEmptyOrNull(csi.getContentHandle())) {
      content.setContents(csi.getContentHandle());
    }
    // A non-empty other handle throws UnsupportedOperationException after the tickets, other size
    // and content handle above are already set on the content object; size, hash and encoded
    // attributes below are then not copied.
    if (!StringUtil.isEmptyOrNull(csi.getOtherContentHandle())) {
      throw new UnsupportedOperationException("Other content handle is not supported yet");
    }

    // Size, hash and encoded attributes are copied as reported, with no null or empty check.
    content.setContentSize(csi.getContentSize());
    content.setContentHash(csi.getDataHash());

    content.setEncodedContentAttrs(csi.getEncodedContentAttrs());
  }

  @Override
  public ContentInputStream getStream(String contentHandle)
    throws DfException
  {
    // Reads from offset 0, so all rules of the two-argument form apply, including the exception
    // for non-plugin stores.
    return getStream(contentHandle, 0L);
  }

  @Override
  public ContentInputStream getStream(String contentHandle, long offset)
    throws DfException
  {
    // Reads by handle exist only for plugin stores; any other store gets an
    // UnsupportedOperationException rather than a DfException.
    if (isPluginEnabledStore())
    {
      // Built from the handle and offset alone, without a content object or sysobject id.
      ReadContentAccessorContext rc = new ReadContentAccessorContext(this, contentHandle, offset);

      DfLogger.debug(this, "Preparing for read with {0}", new Object[] { rc.toString() }, null);
      DfLogger.debug(this, "Plugin Store direct read", null, null);
      // Passes true directly, so unlike getStream(IContent, ...) neither crypto_mode nor the
      // store-access preference is checked here.
      return this.m_accessorfactory.getStream(rc, true);
    }
    throw new UnsupportedOperationException("This operation is not supported for non-pluing enabled or old stores");
  }

  @Override
  public void deleteContent(String contentHandle)
    throws DfException
  {
    // Same plugin gate as the handle-based read; non-plugin stores throw
    // UnsupportedOperationException and nothing is deleted.
    if (isPluginEnabledStore())
    {
      DeleteContentContext dc = new DeleteContentContext(this, contentHandle);

      DfLogger.debug(this, "Preparing for delete with {0}", new Object[] { dc.toString() }, null);
      DfLogger.debug(this, "Plugin Store delete", null, null);
      // Deletion is left entirely to the factory; the method returns nothing, so a failure can
      // only show up as an exception.
      this.m_accessorfactory.delete(dc);
    }
    else
    {
      throw new UnsupportedOperationException("This operation is not supported for non-pluing enabled or old stores");
    }
  }

  @Override
  public boolean canFetchOfflineContent()
    throws DfException
  {
    // Returns the cached flag without reading get_method, so it reflects get_method as of the last
    // init or onDataRefresh.
    return this.m_canFetchOfflineContent;
  }

  @Override
  public final String getName() throws DfException
  {
    // Plain accessors follow: each maps one method onto one attribute with no validation, and only
    // r_status and credential_key pass through a custom handler.
    return getString("name");
  }

  @Override
  public final void setName(String value) throws DfException
  {
    setString("name", value);
  }

  @Override
  public final int getStoreType() throws DfException
  {
    // init sets this to 0 on new objects; existing stores keep what was stored.
    return getInt("store_type");
  }

  @Override
  public final void setStoreType(int value) throws DfException
  {
    setInt("store_type", value);
  }

  @Override
  public final int getCapacity() throws DfException
  {
    return getInt("capacity");
  }


  @Override
  public final void setCapacity(int capacity)
    throws DfException
  {
    setInt("capacity", capacity);
  }

  @Override
  public final int getCurrentUse()
    throws DfException
  {
    return getInt("current_use");
  }

  @Override
  public final void setCurrentUse(int current_use)
    throws DfException
  {
    setInt("current_use", current_use);
  }

  @Override
  public final int getComponentCount()
    throws DfException
  {
    // Counts the values in the repeating component attribute, while getComponentIdCount reads the
    // separate r_component_count integer; the two counts are obtained independently.
    return getValueCount("component");
  }

  @Override
  public final String getComponent(int index)
    throws DfException
  {
    // index selects one value of the repeating component attribute; setComponent writes the same
    // slot.
    return getRepeatingString("component", index);
  }

  @Override
  public final void setComponent(int index, String componentStoreName)
    throws DfException
  {
    setRepeatingString("component", index, componentStoreName);
  }

  @Override
  public final int getComponentIdCount()
    throws DfException
  {
    // A stored integer rather than a count of the r_component values; compare getComponentCount.
    return getInt("r_component_count");
  }

  @Override
  public final IDfId getComponentId(int index)
    throws DfException
  {
    // Reads one value of the repeating r_component id attribute; setComponentId writes the same
    // slot.
    return getRepeatingId("r_component", index);
  }

  @Override
  public void setComponentId(int index, IDfId componentId)
    throws DfException
  {
    setRepeatingId("r_component", index, componentId);
  }

  @Override
  public final int getStatus()
    throws DfException
  {
    // The raw code that setStorageState compares with ON_LINE, OFF_LINE and READ_ONLY.
    return getInt("r_status");
  }

  @Override
  public void setStatus(int status)
    throws DfException
  {
    // Unlike most accessors, not final. On an existing store, isSetStorageStateNeeded sees a
    // change made here during doSave, and the new state is sent to the server after the save.
    setInt("r_status", status);
  }

  @Override
  public final String getGetMethod()
    throws DfException
  {
    // calculateCanFetchOfflineContent trims this value; blank text means the store cannot fetch
    // offline content.
    return getString("get_method");
  }

  @Override
  public final void setGetMethod(String method)
    throws DfException
  {
    // Does not refresh m_canFetchOfflineContent, so canFetchOfflineContent reports the new value
    // only after the next onDataRefresh or init.
    setString("get_method", method);
  }

  @Override
  public final boolean getOfflineGetMethod()
    throws DfException
  {
    // Read as a boolean, unlike get_method, which is text.
    return getBoolean("offline_get_method");
  }


    // Static join point descriptors passed to the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_33;
    /**
     * Descriptors for the traced accessors below, all assigned in ajc$preClinit: ajc$tjp_34 for
     * getUseMaskAfter up to ajc$tjp_46 for getDigitalShredding.
     */
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;

    /**
     * Traced setter for offline_get_method. The pattern here is repeated in every traced method: a
     * before call, the real work, then an after-returning call, with an after-throwing call if
     * anything inside the try fails.
     */
    @Override
    public final void setOfflineGetMethod(boolean value) throws DfException {
        // Built lazily and then reused, so each call creates at most one JoinPoint even when
        // several advice calls fire.
        JoinPoint joinPoint = null;
        try {
            // The tracing condition is checked again before each advice call, so if it changes
            // during a call only some of the before, after-returning and after-throwing calls are
            // made.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The boolean argument is boxed with Conversions.booleanObject because the
                    // join point holds its arguments as objects.
                    joinPoint = Factory.makeJP(ajc$tjp_33, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only work the method does; everything around it reports to TracingAspect.
            setBoolean("offline_get_method", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                // A void method reports null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            // The catch covers Throwable, so a failure in setBoolean, or in the before or
            // after-returning advice, is reported here and then rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the same throwable, so callers see the exception they would get without
            // tracing.
            throw th;
        }
    }

    /**
     * Traced read of i_use_mask_after, shaped like setOfflineGetMethod; the join point carries no
     * arguments, only this as both this and target.
     */
    @Override
    public final int getUseMaskAfter() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Kept in a local so the same value can be reported to the advice and then returned.
            int useMaskAfter = getInt("i_use_mask_after");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the tracing branch, so an untraced call allocates
                // nothing for it.
                Object result = Conversions.intObject(useMaskAfter);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return useMaskAfter;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced setter for i_use_mask_after; the int argument is boxed into the join point's argument
     * list.
     */
    @Override
    public final void setUseMaskAfter(int value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only state change; if it throws, the after-throwing advice sees the exception
            // before it reaches the caller.
            setInt("i_use_mask_after", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced read of require_ticket with no arguments in its join point; the boolean result is
     * boxed only when the after-returning advice runs.
     */
    @Override
    public final boolean getRequireTicket() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Kept in a local so it can be reported and returned unchanged.
            boolean requireTicket = getBoolean("require_ticket");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(requireTicket);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return requireTicket;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced setter for require_ticket; the value is boxed for the join point and stored as given.
     */
    @Override
    public final void setRequireTicket(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setBoolean("require_ticket", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced read of media_type; the int result is boxed with Conversions.intObject for the
     * after-returning advice.
     */
    @Override
    public final int getMediaType() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int mediaType = getInt("media_type");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(mediaType);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return mediaType;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced setter for media_type; no range check is made on the value.
     */
    @Override
    public final void setMediaType(int value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setInt("media_type", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced read of base_url; a String result needs no boxing, so it goes to the advice as is.
     */
    @Override
    public final String getBaseUrl() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String baseUrl = getString("base_url");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baseUrl, joinPoint);
            }
            return baseUrl;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced setter for base_url; the String argument goes into the join point without conversion,
     * unlike the int and boolean setters.
     */
    @Override
    public final void setBaseUrl(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("base_url", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Called by isContentEncryptionNotEnabledForPluginStore and isEncryptedPlugginStore, so the
     * routing of each read and write on a plugin store goes through this traced read; those tests
     * treat 0 as no content encryption and any other value as encrypted.
     */
    @Override
    public final int getCryptoMode() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Kept in a local so the advice and the caller see the same value.
            int cryptoMode = getInt("crypto_mode");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(cryptoMode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return cryptoMode;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Moving crypto_mode between 0 and non-zero sends a plugin store's reads to the non-plugin
     * path and makes its writes depend on the content-server test in isPluginNeededForWrite.
     */
    @Override
    public final void setCryptoMode(int value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as given; the routing tests treat every non-zero value alike.
            setInt("crypto_mode", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced read of crypto_key; no handler is registered for it in s_handlerMap, so it goes
     * through the parent's handler, unlike credential_key.
     */
    @Override
    public final String getCryptoKey() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The stored value is returned and reported to the after-returning advice without
            // change.
            String cryptoKey = getString("crypto_key");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cryptoKey, joinPoint);
            }
            return cryptoKey;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced setter for crypto_key; stored as given through setString, whereas CredentialsHandler
     * transforms credential_key values before storing them.
     */
    @Override
    public final void setCryptoKey(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("crypto_key", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced read of digital_shredding with the boolean result boxed only for the after-returning
     * advice.
     */
    @Override
    public final boolean getDigitalShredding() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean digitalShredding = getBoolean("digital_shredding");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(digitalShredding);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return digitalShredding;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }


    /**
     * Traced method whose before advice builds the join point inline in its own argument, so the
     * later null checks build one only when tracing was off at entry.
     */
    @Override
    public String getRetentionAttrName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_62, this, this));
            // This class has no retention attribute; the method always returns null, which fits
            // isRetentionEnabled returning false.
            String retentionAttrName = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return retentionAttrName;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced; the content argument appears only in the join point and does not change the result.
     */
    @Override
    public IDfTime calculateRetentionForServer(IContent content) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_63, this, this, content));
            // Always null in this class, so no retention time is computed for the server.
            IDfTime time = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this, content);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return time;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this, content);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Final, so subclasses shape the extra data only through addContentStorerExtraDataAttributes;
     * the result has the same type newContentStorer takes as extraData.
     */
    @Override
    public final IContentStorerExtraData makeContentStorerExtraData(ISysObject so, IContent content) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_64, this, this, so, content));
            // A fresh DynamicallyTypedData for each call, so attributes added for one content
            // never leak into another.
            TypedData metaData = new DynamicallyTypedData();
            // Filled before wrapping, so the wrapper sees every attribute the hook adds.
            addContentStorerExtraDataAttributes(so, content, metaData);
            ContentStorerExtraData extraData = null;
            extraData = new ContentStorerExtraData(metaData);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_64, this, this, so, content);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(extraData, joinPoint);
            }
            return extraData;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_64, this, this, so, content);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Protected hook for adding attributes to the extra data; the base version adds at most one
     * attribute and ignores so.
     */
    protected void addContentStorerExtraDataAttributes(ISysObject so, IContent content, TypedData metaData)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_65, this, this, new Object[] { so, content, metaData }));
            // Example: parked state 0 adds nothing; 1 or any larger value sets
            // _MIGRATING_FROM_PARKED_ to true. Negative values are treated like 0.
            if (content.getParkedState() > 0) {
                metaData.setBoolean("_MIGRATING_FROM_PARKED_", true);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_65, this, this, new Object[] { so, content, metaData });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_65, this, this, new Object[] { so, content, metaData });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Does nothing in this class beyond tracing; so and content appear only in the join point.
     */
    @Override
    public void pushContentAttrsToStore(ISysObject so, IContent content) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_66, this, this, so, content));
            // Reached right after the before advice, with a null result for the after-returning
            // advice.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_66, this, this, so, content);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_66, this, this, so, content);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns without any check in this class, so callers carry on; an override can refuse by
     * throwing DfException.
     */
    @Override
    public void ckNotPushedGetfileSupport() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_67, this, this));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_67, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_67, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Wraps a new BlockPuller built from the same four values getStream(IContent, ...) receives;
     * the two booleans are boxed only for the join point.
     */
    protected PullerInputStream makePullerInputStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[] { content, sysObjectId,
                        Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime) }));
            PullerInputStream pullerStream = null;
            // A new puller and stream are built on every call; nothing is cached on the Store.
            pullerStream = new PullerInputStream(new BlockPuller(content, sysObjectId, other, updateAccessTime));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[] { content, sysObjectId,
                            Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pullerStream, joinPoint);
            }
            return pullerStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[] { content, sysObjectId,
                            Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced; gets the file path of a content from the server rather than working it out locally.
     */
    @Override
    public String getPath(ISysObject so, IContent content, boolean other) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_69, this, this, new Object[] { so, content,
                        Conversions.booleanObject(other) }));
            // Passes the content id, the sysobject id and its chronicle id, with other passed
            // through unchanged.
            ITypedDataIterator tdi = getDocbaseApi().getPath(content.getObjectId(), so.getObjectId(), so.getChronicleId(), other);
            String path = null;
            try {
                // Only the first row is read and its result attribute returned; if next() or
                // getString throws, the finally still runs.
                ITypedData td = tdi.next();
                path = td.getString("result");
            } finally {
                // Closed in finally so the iterator is released even when reading the row fails.
                tdi.close();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this, new Object[] { so, content,
                            Conversions.booleanObject(other) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, joinPoint);
            }
            return path;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this, new Object[] { so, content,
                            Conversions.booleanObject(other) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced; always answers true in this class.
     */
    @Override
    public boolean onlyPushInContentXact() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_70, this, this));
            // Fixed value, reported to the advice boxed and then returned.
            boolean onlyInXact = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(onlyInXact);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_70, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return onlyInXact;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_70, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Save order: check the name, note whether r_status needs pushing, run the parent save, then
     * push the storage state.
     */
    @Override
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_71, this, this, new Object[] {
                        Conversions.booleanObject(keepLock), versionLabels, extendedArgs }));
            // Runs first, so a missing or duplicate name aborts the save before anything is
            // written.
            validateNameIsUnique();
            // Captured before super.doSave, so it reflects the object as it was when the save
            // began: whether it was new and whether r_status was modified.
            boolean isSetStorageStateNeeded = isSetStorageStateNeeded();
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (isSetStorageStateNeeded) {
                // Runs only after the parent save returns normally; if the save throws, the
                // server's storage state is not changed.
                setStorageState();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_71, this, this, new Object[] {
                            Conversions.booleanObject(keepLock), versionLabels, extendedArgs });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_71, this, this, new Object[] {
                            Conversions.booleanObject(keepLock), versionLabels, extendedArgs });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Protected, so a subclass can widen when a save pushes the storage state.
     */
    protected boolean isSetStorageStateNeeded() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_72, this, this));
            // Example: a brand-new store saved with r_status 1 gives false because isNew is true;
            // an existing store whose r_status changed from 0 to 2 gives true.
            boolean isSetStorageStateNeeded = !isNew() && isModified("r_status");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSetStorageStateNeeded);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_72, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return isSetStorageStateNeeded;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_72, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced setup: the parent's init, then the cached offline-fetch flag, then a default type for
     * new stores.
     */
    @Override
    protected void init() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint = Factory.makeJP(ajc$tjp_73, this, this));
            // Parent init runs first, so the attribute reads below happen after its setup.
            super.init();
            // Reads get_method through getGetMethod; runs for new and existing objects alike.
            calculateCanFetchOfflineContent();
            if (isNew()) {
                // Only new objects get store type 0; existing stores keep their stored value.
                setStoreType(0);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_73, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_73, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;


    /**
     * @see com.seldevia.fc.client.DfPersistentObject
     */
    @Override
    protected void onDataRefresh() throws DfException {
        // Parent refresh runs first, so the cached flag is recomputed from the reloaded
        // get_method.
        super.onDataRefresh();
        calculateCanFetchOfflineContent();
        // Cleared so nothing held in it survives a reload.
        m_obfuscatedCredentials = null;
    }

    @Override
    protected void onDataStale() {
        // Unlike onDataRefresh, this hook does not recompute m_canFetchOfflineContent; it keeps
        // its last value until a refresh.
        super.onDataStale();
        m_obfuscatedCredentials = null;
    }

    /**
     * Verifies whether content can be set in this store.
     *
     * @throws DfException when the store does not permit content to be set
     */
    @Override
	public void verifyStoreSetContent() throws DfException {
	}

    /**
     * Verifies that the name is set and is unique in the docbase.
     *
     * @throws DfException if the name is not set or another store already uses it
     */
	protected void validateNameIsUnique() throws DfException {
        // Null, empty and whitespace-only names fail with DFC_DM_STORE_NAME_NOTE_SET before any
        // query is made.
        String name = getName();
        if (name == null || name.trim().length() == 0)
            throw new DfException("DFC_DM_STORE_NAME_NOTE_SET");
        // Example: name fs_main on the object with id X builds the qualification dm_store where
        // name='fs_main' and r_object_id<>'X'; excluding this object's own id lets an existing
        // store be saved again under its current name. The name passes through
        // DfUtil.escapeQuotedString first.
        StringBuffer where = new StringBuffer(512);
        where.append("dm_store where name='");
        where.append(DfUtil.escapeQuotedString(name));
        where.append("' and r_object_id<>'");
        where.append(getObjectId().getId());
        where.append("'");
        // Any id that comes back means another dm_store already uses the name; a null id or a
        // null-valued id means the name is free.
        IDfId id = getSession().getIdByQualification(where.toString());
        if (id != null && !id.isNull())
            throw new DfException("DFC_DM_STORE_EXIST", new Object[]{name});
    }

	/**
	 * Gets configuration parameters for store.
	 * Not implemented.
	 * @return a read-only map containing all configuration parameters.
	 * @throws DfException 
	 */
	@Override
	public Map<String, String> getStoreConfiguration() throws DfException
	{
		// A new empty map on every call, wrapped so callers cannot add entries to it.
		return Collections.unmodifiableMap(new HashMap<String, String>());
	}


	/**
	 * Not implemented.
	 */
	@Override
	 public boolean isUsingDataTickets()
	{
		// Fixed false for this class.
		return false;
	}

    private void setStorageState() throws DfException {
        boolean isOffline = false;
        boolean isReadOnly = false;
        // status 1 is offline, status 2 is read-only
        if (getStatus() == OFF_LINE)
            isOffline = true;
        else if (getStatus() == READ_ONLY)
            isReadOnly = true;
        // Sends the object id, the name and both flags; at most one flag is true, and both are
        // false for status 0 or any unknown code.
        try {
            getDocbaseApi().setStorageState(this.getObjectId(), getName(), isReadOnly, isOffline);
        } finally {
            // Runs in finally, so a delayed data refresh is requested whether or not the server
            // call succeeds.
            requestDelayedDataRefresh();
        }
    }


    private void calculateCanFetchOfflineContent() throws DfException {
        // Example: get_method "  " trims to empty and gives false; any text with a non-blank
        // character gives true.
        m_canFetchOfflineContent = getGetMethod().trim().length() > 0;
    }

    private boolean isPluginEnabledStore() throws DfException {
        // hasAttr is checked first so types without java_access give false instead of failing in
        // getString. Example: null or empty gives false, "none" gives false since the comparison
        // ignores case, and any other value gives true.
        return (hasAttr("java_access"))
                && (!StringUtil.isEmptyOrNull(getString("java_access")))
                && (!"NONE".equalsIgnoreCase(getString("java_access")));
    }

    private boolean hasStoreAccess() {
        // Read from DfPreferences on every call, so a preference change applies to the next read
        // or write without reloading the store.
        return DfPreferences.getInstance().getHasStoreAccess();
    }

    /**
     * Decrypts the supplied text on the server.
     *
     * @param encryptedText the text to decrypt
     * @return the input string decrypted, or an empty string if it is empty or cannot be decrypted
     */
    private String getFromServer(final String encryptedText)
            throws DfException {
        // Null or empty input returns "" without contacting the server.
        if (StringUtil.isEmptyOrNull(encryptedText))
            return "";

        // The server call uses this object's own session.
        final ISession objSession = getObjectSession();

        try {
            // A DfException from the server is logged at info level with its stack trace and
            // turned into "", so callers cannot tell a failed decryption from empty input.
            return objSession.getDocbaseApi().decryptText(encryptedText);
        } catch (DfException e) {
            DfLogger.info(this, e.getMessage(), null, e);
        }
        return "";
    }


	/**
	 * The remaining descriptors; like the others they are assigned only in ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;

	// Builds the static join point descriptors used by the woven advice.
	private static void ajc$preClinit() {
		// Each makeSJP call records one method-execution descriptor: modifiers, method name,
		// declaring class, colon-separated parameter types and names, declared exceptions, return
		// type and a number. They are assigned in string order of the suffix (0, 1, 10, 11, ...),
		// which has no effect on behaviour.
		Factory factory = new Factory("Store.java", Store.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isContentImmutable", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 39);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRetentionEnabled", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 44);
		// The one- and two-argument getStream(String) methods get separate descriptors, told apart
		// only by their parameter lists.
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "contentHandle", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.ContentInputStream"), 147);
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String:long", "contentHandle:offset", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.ContentInputStream"), 152);
		ajc$tjp_12 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteContent", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "contentHandle", "com.seldevia.fc.common.DfException", "void"), 166);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "canFetchOfflineContent", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 181);
		ajc$tjp_14 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getName", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 186);
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setName", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 191);
		ajc$tjp_16 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getStoreType", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 196);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setStoreType", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 201);
		ajc$tjp_18 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCapacity", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 206);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCapacity", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 211);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean",
				"content:sysObjectId:other:updateAccessTime", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.ContentInputStream"), 52);
		ajc$tjp_20 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCurrentUse", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 216);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCurrentUse", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 221);
		ajc$tjp_22 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponentCount", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 226);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponent", "com.seldevia.fc.client.content.impl.Store", "int",
				"index", "com.seldevia.fc.common.DfException", "java.lang.String"), 231);
		ajc$tjp_24 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setComponent", "com.seldevia.fc.client.content.impl.Store",
				"int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 236);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponentIdCount", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "int"), 241);
		ajc$tjp_26 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponentId", "com.seldevia.fc.client.content.impl.Store", "int",
				"index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 246);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setComponentId", "com.seldevia.fc.client.content.impl.Store",
				"int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
				251);
		ajc$tjp_28 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getStatus", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 256);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.content.impl.Store", "int", "value",
				"com.seldevia.fc.common.DfException", "void"), 261);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isContentEncryptionNotEnabledForPluginStore",
				"com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 72);
		ajc$tjp_30 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getGetMethod", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 266);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setGetMethod", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 271);
		ajc$tjp_32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 276);
		// ajc$tjp_33 is the descriptor setOfflineGetMethod passes to Factory.makeJP on each of its
		// three advice paths.
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store",
				"boolean", "value", "com.seldevia.fc.common.DfException", "void"), 281);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 286);
		ajc$tjp_35 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 291);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRequireTicket", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 296);
		ajc$tjp_37 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setRequireTicket", "com.seldevia.fc.client.content.impl.Store",
				"boolean", "value", "com.seldevia.fc.common.DfException", "void"), 301);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getMediaType", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 306);
		ajc$tjp_39 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setMediaType", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 311);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer",
				"com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData", "extraData",
				"com.seldevia.fc.common.DfException", "boolean"), 78);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getBaseUrl", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 316);
		ajc$tjp_41 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setBaseUrl", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 321);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCryptoMode", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 326);
		ajc$tjp_43 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCryptoMode", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 331);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCryptoKey", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 336);
		ajc$tjp_45 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCryptoKey", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 341);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDigitalShredding", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 346);
		ajc$tjp_47 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDigitalShredding", "com.seldevia.fc.client.content.impl.Store",
				"boolean", "value", "com.seldevia.fc.common.DfException", "void"), 351);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCompressionMode", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 356);
		ajc$tjp_49 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCompressionMode", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 361);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "checkACSURLWriteRequestClient",
				"com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData", "extraData",
				"com.seldevia.fc.common.DfException", "boolean"), 83);
		ajc$tjp_50 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getContentDuplPref", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 366);
		ajc$tjp_51 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContentDuplPref", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 371);
		ajc$tjp_52 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getContentHashMode", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 376);
		ajc$tjp_53 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContentHashMode", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 381);
		ajc$tjp_54 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCredentialId", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "userId", "com.seldevia.fc.common.DfException", "void"), 386);
		ajc$tjp_55 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCredentialId", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 391);
		ajc$tjp_56 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCredentialKey", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "cred", "com.seldevia.fc.common.DfException", "void"), 396);
		ajc$tjp_57 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCredentialKey", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 403);
		ajc$tjp_58 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setJavaAccess", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "javaAccess", "com.seldevia.fc.common.DfException", "void"), 408);
		ajc$tjp_59 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJavaAccess", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 413);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isEncryptedPlugginStore", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 99);
		ajc$tjp_60 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNativeAccess", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "nativeAccess", "com.seldevia.fc.common.DfException", "void"), 418);
		ajc$tjp_61 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNativeAccess", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 423);
		ajc$tjp_62 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRetentionAttrName", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 428);
		ajc$tjp_63 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "calculateRetentionForServer", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent", "c", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfTime"), 433);
		// The parameter names recorded here are parent and c, not so and content as in the method
		// itself, so traces show these names.
		ajc$tjp_64 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "makeContentStorerExtraData", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c",
				"com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData"), 438);
		ajc$tjp_65 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "addContentStorerExtraDataAttributes",
				"com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.typeddata.TypedData",
				"parent:c:data", "com.seldevia.fc.common.DfException", "void"), 445);
		ajc$tjp_66 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "pushContentAttrsToStore", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c",
				"com.seldevia.fc.common.DfException", "void"), 451);
		ajc$tjp_67 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "ckNotPushedGetfileSupport", "com.seldevia.fc.client.content.impl.Store",
				"", "", "com.seldevia.fc.common.DfException", "void"), 455);
		ajc$tjp_68 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "makePullerInputStream", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean",
				"content:sysObjectId:other:updateAccessTime", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.PullerInputStream"), 461);
		// Recorded as so, c and other; trace output uses these names for getPath's arguments.
		ajc$tjp_69 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:boolean",
				"so:c:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 466);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isPluginNeededForWrite", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData", "extraData",
				"com.seldevia.fc.common.DfException", "boolean"), 104);
		ajc$tjp_70 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onlyPushInContentXact", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 480);
		ajc$tjp_71 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.Store",
				"boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs",
				"com.seldevia.fc.common.DfException", "void"), 492);
		// Protected methods such as isSetStorageStateNeeded get descriptors too, so their results
		// show up in traces as well as the public ones.
		ajc$tjp_72 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "isSetStorageStateNeeded", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 510);
		ajc$tjp_73 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "void"), 516);
		ajc$tjp_74 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "void"), 525);
		ajc$tjp_75 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.content.impl.Store", "", "", "",
				"void"), 533);
		ajc$tjp_76 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "verifyStoreSetContent", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "void"), 540);
		ajc$tjp_77 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "validateNameIsUnique", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "void"), 545);
		ajc$tjp_78 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStoreConfiguration", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "java.util.Map"), 566);
		ajc$tjp_79 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isUsingDataTickets", "com.seldevia.fc.client.content.impl.Store", "", "",
				"", "boolean"), 571);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "newContentStorer", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:java.lang.String",
				"session:relatedIds:extraData:localPath", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.internal.IContentStorer"), 112);
		ajc$tjp_80 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "setStorageState", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "void"), 576);
		ajc$tjp_81 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "calculateCanFetchOfflineContent",
				"com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException", "void"),
				601);
		ajc$tjp_82 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isPluginEnabledStore", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 606);
		ajc$tjp_83 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "hasStoreAccess", "com.seldevia.fc.client.content.impl.Store", "", "", "",
				"boolean"), 611);
		ajc$tjp_84 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getFromServer", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "encryptedText", "com.seldevia.fc.common.DfException", "java.lang.String"), 616);
		ajc$tjp_85 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.Store", "x0", "", "java.lang.String"), 26);
		ajc$tjp_86 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.Store:java.lang.String", "x0:x1", "", "java.lang.String"), 26);
		ajc$tjp_87 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.Store:java.lang.String", "x0:x1",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 26);
		// The only descriptor of kind initialization, built with makeConstructorSig for the public
		// no-argument constructor rather than a method.
		ajc$tjp_88 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.Store", "", "", ""), 632);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateContentForStoreResult", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.internal.IContentStoreResult",
				"c:storeResult", "com.seldevia.fc.common.DfException", "void"), 131);
	    }

    /**
     * Name of the Java plug-in that reads and writes this store's content.
     */
    public String getJavaAccess() throws DfException
    {
        // Raw java_access value; isPluginEnabledStore applies the empty and NONE rules on top of
        // it.
        return getString(JAVA_ACCESS);
    }

    /**
     * A store's r_status is its own setting (on line, off line, read only), so it is read and
     * written as stored rather than through the handler that persistent objects use for it.
     */
    private static class StatusHandler extends DfAbstractAttributeFilter
    {
        /**
         * Private, so instances come only from Store's static block; the single instance in
         * s_handlerMap serves every Store.
         */
        private StatusHandler()
        {
        }
    }

    /**
     * The credential key is kept only in obfuscated form: a value set in plain text is
     * obfuscated before it is stored, and reads give the stored form.
     */
    private static class CredentialsHandler extends DfAbstractAttributeFilter
    {
        /**
         * Private, like StatusHandler's; the one instance lives in s_handlerMap.
         */
        private CredentialsHandler()
        {
        }

        /**
         * Intercepts writes of credential_key only; reads are not overridden and fall through to
         * DfAbstractAttributeFilter.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            String stored = (value == null || value.length() == 0) ? value : DfUtil.obfuscatePassword(value);
            super.set(object, attributeName, valueIndex, stored);
        }
    }

    /**
     * Declared last but assigned in ajc$preClinit, which the first static block runs; these fields
     * have no initializer, so the values set there are kept.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88;
}
