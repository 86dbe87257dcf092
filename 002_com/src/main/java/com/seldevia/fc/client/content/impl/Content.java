/*
 * Implements the client-side content object that ties stored content data to the sysobjects that
 * use it. Each link to a parent is an entry in the parallel repeating attributes parent_id, page
 * and page_modifier, and named content attributes live in five parallel lists. A caller first
 * hands over an IContentSaver through setContentSaver. pushContent or prePushIfNeeded then sends
 * the data to the IStore resolved from storage_id, and recordStoreResult writes the store's
 * answer, including any parking state, back into the attributes. save(ISysObject) is the only save
 * entry point; it pushes new content, persists through saveInternal, and pushes changed content
 * attributes for existing content. Two static attribute handlers adjust how set_file and
 * other_file_size are written and read.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.impl.FormatManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;
import com.seldevia.fc.common.DfTime;
import java.util.ArrayList;
import java.util.Collection;
import com.seldevia.fc.client.content.DfContentAttrException;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.DfTypedObjectException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.impl.typeddata.DataConverter;

/**
 * Attributes are read and written through the inherited typed-object getters and setters, keyed by
 * the string constants below. The instance fields hold client-side state kept beside those
 * attributes: cached store and format, the saver, push and upload flags, and retention
 * bookkeeping.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Content extends DfPersistentObject implements IContent
{
    static {
        // Static initializers run in textual order, so this block fills the join point descriptors
        // before s_handlerMap and the other static fields further down are initialized.
        ajc$preClinit();
    }

  /**
   * Serialization version of this class; changing it makes earlier serialized Content instances
   * fail to deserialize.
   */
  static final long serialVersionUID = 3843834806578061205L;
  /**
   * A ticket value of zero means no data; hasOther uses the same zero test on other_ticket to
   * decide that no resource fork is stored.
   */
  public static final int NULL_DATA_TICKET = 0;
  /**
   * Cached store for this content, filled lazily by getStore from storage_id, replaced by setStore
   * and dropped by onDataStale so the next read resolves it again.
   */
  private IStore m_store;
  /**
   * Cached format object, filled lazily by getFormat and cleared by setFormatId whenever the
   * format id changes.
   */
  private IFormat m_format;
  /**
   * Saver that carries the bytes to the store; set through setContentSaver, read by attemptPush
   * and prePushIfNeeded, and given its own clone in clone().
   */
  private IContentSaver m_contentSaver;
  /**
   * Flag that is only read and written through getIsExplicitStoreRequestedForRendition and
   * setIsExplicitStoreRequestedForRendition; onDataStale resets it to false.
   */
  private boolean m_isExplicitStoreRequestedForAddRendition;
  /**
   * Set by attemptPush once a push finished without needing a direct save; pushContent checks it
   * so the same content is not pushed twice.
   */
  private boolean m_iPushedTheContent;
  /**
   * Encoded content attributes supplied by a caller; saveInternal copies them into the extended
   * data as ENCODED_CONTENT_ATTRS when not null.
   */
  private String m_encodedContentAttrs;
  /**
   * Names of content attributes written through setContentAttr since the data was last refreshed;
   * isContentAttrsModified reports true when it is non-empty, and setUnsavedRetentionForServer
   * uses it to tell whether the retention attribute changed.
   */
  private Set<String> m_setSinceSaveContentAttrNames;
  /**
   * Set by recordStoreResult when content that was parked has now been stored; it switches
   * saveInternal to the saveContAttrsV6 path and is the precondition of updateOnContentChange.
   */
  private boolean m_iUploadedParkedContent;
  /**
   * Handlers keyed by attribute name, shared by all instances; it is filled in the static block
   * below, and getAttributeHandler consults it before the inherited lookup.
   */
  private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap();

  /**
   * Retention time computed for the server but not yet saved; null means none, and a null date is
   * turned into null by the private setter.
   */
  private IDfTime m_unSavedRetentionForServer;
  private static final String PARENT_ID = "parent_id";
  private static final String PAGE = "page";
  private static final String RENDITION = "rendition";
  private static final String PARENT_COUNT = "parent_count";
  private static final String STORAGE_ID = "storage_id";
  private static final String DATA_TICKET = "data_ticket";
  private static final String OTHER_TICKET = "other_ticket";
  private static final String CONTENT_SIZE = "content_size";
  private static final String FULL_FORMAT = "full_format";
  private static final String FORMAT = "format";
  private static final String RESOLUTION = "resolution";
  private static final String X_RANGE = "x_range";
  private static final String Y_RANGE = "y_range";
  private static final String Z_RANGE = "z_range";
  private static final String ENCODING = "encoding";
  private static final String LOSS = "loss";
  private static final String TRANSFORM_PATH = "transform_path";
  private static final String SET_CLIENT = "set_client";
  private static final String SET_FILE = "set_file";
  private static final String SET_TIME = "set_time";
  private static final String IS_OFFLINE = "is_offline";
  private static final String CONTENTS = "i_contents";
  private static final String IS_ARCHIVED = "is_archived";
  private static final String INDEX_FORMAT = "index_format";
  private static final String INDEX_PARENT = "index_parent";
  private static final String FULLTEXT_INDEX = "fulltext_index";
  private static final String INDEX_PENDING = "index_pending";
  private static final String UPDATE_COUNT = "update_count";
  private static final String INTERNAL_INDEX_FORMAT = "i_index_format";
  private static final String INTERNAL_FORMAT = "i_format";
  private static final String INTERNAL_RENDITION = "i_rendition";
  private static final String PX = "i_px";
  private static final String PY = "i_py";
  private static final String PZ = "i_pz";
  private static final String INTERNAL_ENCODING = "i_encoding";
  private static final String INTERNAL_FULL_FORMAT = "i_full_format";
  private static final String INDEX_PARENTS = "index_parents";
  private static final String INDEX_SET_TIMES = "index_set_times";
  private static final String INDEX_PAGES = "index_pages";
  private static final String INDEX_SUBTYPES = "index_subtypes";
  private static final String INDEX_OPERATIONS = "index_operations";
  private static final String INDEX_FORMATS = "index_formats";
  private static final String CONTENT_ATTR_NAME = "content_attr_name";
  private static final String CONTENT_ATTR_VALUE = "content_attr_value";
  private static final String FULL_CONTENT_SIZE = "full_content_size";
  private static final String PAGE_MODIFIER = "page_modifier";
  private static final String CONTENT_ATTR_NUM_VALUE = "content_attr_num_value";
  private static final String CONTENT_ATTR_DATE_VALUE = "content_attr_date_value";
  private static final String CONTENT_ATTR_DATA_TYPE = "content_attr_data_type";
  private static final String CONTENT_HASH = "r_content_hash";
  private static final String PARKED_STATE = "i_parked_state";
  private static final String BATCH_FLAG_NAME = "BATCH_FLAG";
  /**
   * Platform path separator read from the system property once, when the class is initialized.
   */
  private static final String FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String TYPE_NAME = "dmr_content";
  private static final String OTHER_FILE_SIZE = "other_file_size";
  private static final String PARKING_SERVER_NAME = "parking_server_name";
  private static final String PARKED_CONTENT_DATA_TOKEN = "parked_content_data_token";
  private static final String PARKED_CONTENT_RESOURCE_FORK_TOKEN = "parked_content_resource_fork_token";
  private static final String DM_PARKED_RETAIN_UNTIL = "dm_parked_retain_until";
  /**
   * Servers at or above this version are asked for the other file size when the stored value is
   * zero; see OtherFileSizeHandler.computeOtherFileSize.
   */
  private static final SoftwareVersion VERSION_5_2_5_125 = new SoftwareVersion("5.2.5.125");
  private static final SoftwareVersion VERSION_D6_SP1 = new SoftwareVersion("6.0.0.103");

  // Attribute handlers keyed by attribute name
  static {
    // Both handlers are registered under the same attribute names that getAttributeHandler
    // receives, so a lookup for "other_file_size" or "set_file" finds them.
    s_handlerMap.put("other_file_size", new OtherFileSizeHandler());
    s_handlerMap.put("set_file", new SetFileHandler());
  }

  /**
   * Flags start false and the since-save set starts empty, matching the state onDataStale returns
   * to.
   */
  public Content()
  {
    this.m_isExplicitStoreRequestedForAddRendition = false;
    this.m_iPushedTheContent = false;
    this.m_setSinceSaveContentAttrNames = new HashSet();
    this.m_iUploadedParkedContent = false;
  }


  /**
   * Runs when the cached server data is no longer current; it drops every client-side cache and
   * flag tied to that data, so the next getStore re-resolves the store and the next push starts
   * afresh.
   */
  public synchronized void onDataStale()
  {
    // The inherited refresh handling runs first, and only then are this class's own caches
    // cleared.
    super.onDataStale();
    // Clearing the cached store makes getStore look it up again from the refreshed storage_id.
    this.m_store = null;
    this.m_contentSaver = null;
    this.m_isExplicitStoreRequestedForAddRendition = false;
    this.m_iPushedTheContent = false;
    this.m_encodedContentAttrs = null;
    // The set is emptied in place rather than replaced.
    this.m_setSinceSaveContentAttrNames.clear();
    // m_format and m_unSavedRetentionForServer are not touched here; the format cache is cleared
    // only by setFormatId.
    this.m_iUploadedParkedContent = false;
  }


  /**
   * Copies the saver's client host, client path and size into set_client, set_file and the content
   * size attributes before keeping the saver. Values longer than the attribute's declared length
   * are cut and a warning is logged. For example, with a declared length of 64, a 70-character
   * host keeps its first 64 characters.
   */
  public void setContentSaver(IContentSaver saver)
      throws DfException
  {
    // The host is trimmed before its length is checked, so surrounding spaces do not count toward
    // the limit; the path below is not trimmed.
    String clientHost = saver.getClientHost();
    if (clientHost != null) {
      clientHost = clientHost.trim();
    }
    // The limit is the declared length of the set_client attribute, read from the type on each
    // call.
    if ((clientHost != null) && (clientHost.length() > getMaxSetClientAttrLength())) {
      DfLogger.warn(this, "set_client truncated for object" + getObjectId().getId(), null, null);
      clientHost = clientHost.substring(0, getMaxSetClientAttrLength());
    }
    // A null host is stored as given; only non-null values are trimmed and cut.
    setSetClient(clientHost);
    String clientPath = saver.getClientPath();
    // set_file has its own declared length, read through getMaxSetSetFileAttrLength.
    if ((clientPath != null) && (clientPath.length() > getMaxSetSetFileAttrLength())) {
      DfLogger.warn(this, "set_file truncated for object" + getObjectId().getId(), null, null);
      clientPath = clientPath.substring(0, getMaxSetSetFileAttrLength());
    }
    setSetFile(clientPath);
    // setContentSize writes both content_size and, where the type has it, full_content_size.
    setContentSize(saver.getContentSize());
    // The saver is stored only after all attribute writes succeed, so a failing setter leaves the
    // previous saver in place.
    this.m_contentSaver = saver;
  }

    
    /**
     * Delegates to the resolved store, which builds the stream for this content; other selects the
     * resource fork, and updateAccessTime is passed through unchanged.
     */
    @Override
    public ContentInputStream getStream(final IDfId sysObjectId, final boolean other, final boolean updateAccessTime) throws DfException {
        return this.getStore().getStream(this, sysObjectId, other, updateAccessTime);
    }
    
    /**
     * Computes the retention time that will be sent to the server. When the parent's storage type
     * was changed, the retention rules come from the store of the new type instead of the current
     * one. Nothing is computed if the store names no retention attribute, or if the content is
     * neither new nor had that attribute set since the last refresh.
     */
    @Override
    public void setUnsavedRetentionForServer(final ISysObject parentObject) throws DfException {
        IStore contentStore = null;
        // A modified storage type means the content is about to move, so the target store decides
        // the retention attribute and its value.
        if (parentObject.isStorageTypeModified()) {
            contentStore = this.getStoreManager().getStore(parentObject.getStorageType(), this.getObjectSession());
        }
        else {
            contentStore = this.getStore();
        }
        final String retentionAttr = contentStore.getRetentionAttrName();
        // Existing content whose retention attribute was not set through setContentAttr keeps its
        // current unsaved retention.
        if (retentionAttr != null && (this.isNew() || this.isContentAttrSetSinceSave(retentionAttr))) {
            final IDfTime retentionDate = contentStore.calculateRetentionForServer(this);
            // Stored through the private overload, which turns a null date into null.
            this.setUnsavedRetentionForServer(retentionDate);
        }
    }
    
    /**
     * Saves this content for the given parent. New content is pushed to the store before the
     * object is saved so the ticket and storage values from the store are part of the save. For
     * existing content whose content attributes changed, the store is told about them after the
     * save.
     */
    @Override
    public void save(final ISysObject parentObject) throws DfException {
        // The retention check only runs for stores with retention enabled.
        if (this.getStore().isRetentionEnabled()) {
            this.checkRententionSupported(parentObject);
        }
        // Both flags are read before saveInternal so the final step uses the state from before the
        // save.
        final boolean isNew = this.isNew();
        final boolean contentAttrsModified = this.isContentAttrsModified();
        // The partition is copied only when both this content and the parent have an i_partition
        // attribute.
        if (isNew) {
            if (this.hasAttr("i_partition") && parentObject.hasAttr("i_partition")) {
                this.setPartition(parentObject.getPartition());
            }
            // pushContent does nothing if this content was already pushed, for example by
            // prePushIfNeeded.
            this.pushContent(parentObject);
        }
        // Only primary content (rendition 0) of a parent with full-text indexing marks that parent
        // as its index parent in the extended data.
        if (parentObject.getFullText() && this.getRendition() == 0) {
            this.getExtendedData().setId("INDEX_PARENT", parentObject.getObjectId());
        }
        // All extended-data values set above must be in place before this call, since saveInternal
        // sends them along with the save.
        this.saveInternal();
        // New content skips this step; only existing content with attributes set since the last
        // refresh pushes them to the store.
        if (!isNew && contentAttrsModified) {
            this.getStore().pushContentAttrsToStore(parentObject, this);
        }
    }
    
    private boolean checkRententionSupported(final ISysObject parentObject) throws DfException {
        return true;
    }
    
    /**
     * Saves only the attribute changes made when parked content was uploaded to its store, and
     * returns the cache keys the server reports. It is valid only after recordStoreResult has
     * found previously parked content stored; otherwise it throws IllegalStateException.
     */
    @Override
    public IACSCacheKeysHolder updateOnContentChange() throws DfException {
        if (!this.m_iUploadedParkedContent) {
            throw new IllegalStateException("Only upload of parked content is supported here.");
        }
        // The flag is set in the extended data before saveInternal so it goes to the server with
        // the saved attributes.
        this.getExtendedData().setBoolean("_CONTENT_MIGRATED_FROM_PARKED_", true);
        return this.saveInternal();
    }
    
    /**
     * Common save step. It adds the encoded content attributes, extends the parked retention while
     * content is still parked, and then saves either through saveContAttrsV6 after a parked
     * upload, which yields cache keys, or through the inherited save, which yields null.
     */
    private IACSCacheKeysHolder saveInternal() throws DfException {
        IACSCacheKeysHolder result = null;
        // getEncodedContentAttrs is read twice; between the two reads nothing here changes the
        // field.
        if (this.getEncodedContentAttrs() != null) {
            this.getExtendedData().setString("ENCODED_CONTENT_ATTRS", this.getEncodedContentAttrs());
        }
        // Parked content that has not been uploaded yet keeps a dm_parked_retain_until content
        // attribute; setDmParkedRetainUntil only ever moves it later.
        if (this.isContentParked() && !this.m_iUploadedParkedContent) {
            this.setDmParkedRetainUntil();
        }
        // After a parked upload only the attribute data goes to the server, and the server answers
        // with the data and resource-fork cache ids wrapped in the holder.
        if (this.m_iUploadedParkedContent) {
            final ITypedData returnData = this.getDocbaseApi().saveContAttrsV6(this.getObjectId(), this.getSaveData());
            result = new ACSCacheKeysHolder(returnData.getString("DATA_CACHEID"), returnData.getString("RESOURCE_CACHEID"));
        }
        else {
            // super.doSave runs the inherited save directly, which is why this class's own doSave
            // override can throw without blocking this path.
            super.doSave(false, null, null);
        }
        return result;
    }
    
    // Content objects are saved through save(ISysObject) only.
    @Override
    protected void doSave(final boolean saveLock, final String versionLabel, final Object[] opts) throws DfException {
        // Calls that reach doSave on this class fail here; the only save path is save(ISysObject)
        // through saveInternal, which calls the inherited version.
        throw new UnsupportedOperationException();
    }
    
    /**
     * Copies this content's size to each parent whose primary contents id is this object. The
     * unsaved parent passed in is used in place of a session fetch, so its pending changes receive
     * the size instead of a separately fetched copy.
     */
    private synchronized void updateSizeInSelectedParents(final ISysObject unsavedParentObject) throws DfException {
        // The count is taken from parent_id once, before the loop; the loop does not change the
        // parent list.
        for (int count = this.getValueCount("parent_id"), i = 0; i < count; ++i) {
            ISysObject parentObj;
            // A null unsavedParentObject means every parent is fetched from the session.
            if (unsavedParentObject != null && unsavedParentObject.getObjectId().equals(this.getParentId(i))) {
                parentObj = unsavedParentObject;
            }
            else {
                parentObj = (ISysObject)this.getObjectSession().getObject(this.getParentId(i));
            }
            // Unmaterialized light objects are skipped, and so are parents that use this content
            // for something other than their contents id, such as a rendition.
            if (!parentObj.isUnmaterializedLightObject() && parentObj.getContentsId().equals(this.getObjectId())) {
                parentObj.setContentSize(this.getContentSize());
            }
        }
    }
    
    /**
     * Resolves the store lazily and caches it until onDataStale or setStore replaces it. A null
     * storage_id selects the turbo store of the session.
     */
    @Override
    public synchronized IStore getStore() throws DfException {
        if (this.m_store == null) {
            // The storage id decides which store manager lookup is used; a stored id wins over the
            // turbo store.
            if (!this.getStorageId().isNull()) {
                this.m_store = this.getStoreManager().getStore(this.getStorageId(), this.getObjectSession());
            }
            else {
                this.m_store = this.getStoreManager().getTurboStore(this.getObjectSession());
            }
        }
        return this.m_store;
    }
    
    /**
     * The store manager comes from the docbase of this object's session on every call; it is not
     * cached.
     */
    private StoreManager getStoreManager() throws DfException {
        return this.getObjectSession().getDocbase().getStoreManager();
    }
    
    /**
     * Writes storage_id and caches the store together, so getStore returns the same store without
     * a lookup.
     */
    @Override
    public synchronized void setStore(final IStore store) throws DfException {
        this.setStorageId(store.getObjectId());
        this.m_store = store;
    }
    
    /**
     * Resolves the format from the format id through the docbase's format manager and caches it;
     * setFormatId clears the cache so the next call re-resolves it.
     */
    @Override
    public synchronized IFormat getFormat() throws DfException {
        if (this.m_format == null) {
            final FormatManager formatMgr = this.getObjectSession().getDocbase().getFormatManager();
            this.m_format = (IFormat)formatMgr.getFormat(this.getFormatId(), this.getObjectSession());
        }
        return this.m_format;
    }


   /**
    * Sets the format id and caches the given format object.
    */
   @Override
   public synchronized void setFormat(IFormat format) throws DfException {
      // setFormatId clears m_format, so the field must be assigned after this call; reversing the
      // two lines would leave the cache empty.
      this.setFormatId(format.getObjectId());
      this.m_format = format;
   }

   /**
    * Pushes the content once, requiring the saver to finish without switching to a direct save.
    * When the push succeeds, its store result is recorded on this object and the size is copied to
    * the parents.
    */
   @Override
   public void pushContent(ISysObject newParent) throws DfException {
      // A push already made by prePushIfNeeded or an earlier call sets the flag, so this method
      // does nothing the second time.
      if (!this.m_iPushedTheContent) {
         IContentSaveResult saveResult = this.attemptPush(newParent, true);
         // attemptPush was told a direct save is required, so a result still asking for one cannot
         // be handled on this path.
         if (saveResult.isDirectSaveNeeded()) {
            throw new IllegalStateException("Only direct saves are supported here.");
         }

         this.recordStoreResult(saveResult.getStoreResult(), newParent);
      }

   }

   /**
    * Marks the content as batch in the extended data; attemptPush then passes true for the direct
    * flag to the saver.
    */
   public void setBatch() throws DfException {
      this.getExtendedData().setBoolean("BATCH_FLAG", true);
   }

   /**
    * A missing flag reads as false, so content never marked with setBatch is not batch.
    */
   public boolean isBatch() throws DfException {
      return this.getExtendedData().hasAttr("BATCH_FLAG") && this.getExtendedData().getBoolean("BATCH_FLAG");
   }

   public void setAuditParent(IDfId parent) throws DfException {
      this.getExtendedData().setId("AUDITED_PARENT", parent);
   }

   public void setAddRendition() throws DfException {
      this.getExtendedData().setBoolean("IS_ADDRENDITION", true);
   }

   public void setReplaceRendition() throws DfException {
      this.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
   }

   /**
    * Runs one save through the current saver and returns its result. The saver receives the
    * object, format, store and partition ids plus the store's extra data. The push is marked done
    * only when the result needs no direct save, so a caller may switch savers and try again.
    */
   private IContentSaveResult attemptPush(ISysObject parent, boolean requireDirectSave) throws DfException {
      IContentSaver contentSaver = this.getContentSaver();
      IStore store = this.getStore();
      // Partition 0 is sent when this content type has no i_partition attribute; otherwise the
      // parent's partition is used.
      int partition = 0;
      if (this.hasAttr("i_partition")) {
         partition = parent.getPartition();
      }

      // The store builds its own extra data from the parent and this content before the save.
      IContentStorerExtraData storeData = store.makeContentStorerExtraData(parent, this);
      IStorageApi storageApi = StorageApiFactory.getInstance();
      IContentDataRelatedIds relatedContentIds = storageApi.newContentDataRelatedIds(this.getObjectId(), this.getFormatId(), this.getStore().getObjectId(), partition);
      // Batch content always asks for a direct save, whatever requireDirectSave says.
      IContentSaveResult saveResult = contentSaver.save(this.getObjectSession(), relatedContentIds, storeData, this.isBatch() || requireDirectSave);
      // A saver returning null is a contract breach and is reported at once rather than left to
      // fail later.
      if (saveResult == null) {
         throw new NullPointerException("IContentSaver.save() returned a null result");
      } else {
         // A result that needs a direct save leaves m_iPushedTheContent false, so pushContent or a
         // later attempt may push again.
         if (!saveResult.isDirectSaveNeeded()) {
            this.m_iPushedTheContent = true;
         }

         return saveResult;
      }
   }

   /**
    * Applies a store result to this content and then copies the size into the parents. A non-empty
    * parking server name records the content as parked, with the server name and two tokens as
    * content attributes. Otherwise, if the content was parked, the parking data is removed and the
    * upload flag is set, which routes the next saveInternal through saveContAttrsV6.
    */
   @Override
   public void recordStoreResult(IContentStoreResult storeResult, ISysObject parent) throws DfException {
      // The store updates the content from its result first, so tickets and sizes are current
      // before parking state and parent sizes are derived.
      this.getStore().updateContentForStoreResult(this, storeResult);
      IContentStorageInfo storageInfo = storeResult.getContentStorageInfo();
      String parkingServerConfigName = storageInfo.getParkingServerConfigName();
      // Each parking value goes through setContentAttrValue, which throws DfContentAttrException
      // when a value is longer than the declared content_attr_value length.
      if (!StringUtil.isEmptyOrNull(parkingServerConfigName)) {
         this.setParkedState(storageInfo.getServerType());
         this.setContentAttrValue("parking_server_name", parkingServerConfigName);
         this.setContentAttrValue("parked_content_data_token", storageInfo.getParkedContentToken());
         this.setContentAttrValue("parked_content_resource_fork_token", storageInfo.getParkedOtherToken());
      } else if (this.isContentParked()) {
         this.setParkedState(AcsServerType.NONE.getStorageServerType());
         this.removeInternalContentAttrIfItExists("parking_server_name");
         this.removeInternalContentAttrIfItExists("parked_content_data_token");
         this.removeInternalContentAttrIfItExists("parked_content_resource_fork_token");
         // This flag is what updateOnContentChange requires and what selects the saveContAttrsV6
         // branch of saveInternal.
         this.m_iUploadedParkedContent = true;
      }

      // Runs on both the parked and the stored paths, so parents get the size set by the store
      // result.
      this.updateSizeInSelectedParents(parent);
   }

   /**
    * Pushes content ahead of the main save when the saver or the store allows it. A saver that is
    * not direct gets one attempt; if that attempt needs a direct save, the direct saver from the
    * result replaces it. Then, unless the store only pushes inside the content transaction, the
    * content is pushed with the direct saver.
    */
   @Override
   public void prePushIfNeeded(ISysObject parent, boolean directPush) throws DfException {
      // An already direct saver skips this block and goes straight to the store check below.
      if (!this.getContentSaver().isDirect()) {
         IContentSaveResult saveResult = this.attemptPush(parent, directPush);
         // A completed push is recorded and the method ends, so the store check below is skipped.
         if (!saveResult.isDirectSaveNeeded()) {
            this.recordStoreResult(saveResult.getStoreResult(), parent);
            return;
         }

         // setContentSaver also rewrites set_client, set_file and the content size from the new
         // saver.
         this.setContentSaver(saveResult.getDirectContentSaver());
      }

      // getStore returns the cached store, so no second lookup happens after the attempt above.
      IStore store = this.getStore();
      if (!store.onlyPushInContentXact()) {
         IContentSaveResult saveResult = this.attemptPush(parent, true);
         this.recordStoreResult(saveResult.getStoreResult(), parent);
      }

   }

   /**
    * Appends one link: parent id, page and, when the type has it, the page modifier, all at the
    * same new index. parent_count is set from the number of parent ids, so after two links it
    * reads 2.
    */
   @Override
   public synchronized void link(ISysObject parent, int page, String pageModifier) throws DfException {
      this.appendParentId(parent.getObjectId());
      // parent_count is recomputed from the list length rather than incremented, so it matches
      // parent_id even if it had drifted.
      this.setParentCount(this.getValueCount("parent_id"));
      this.appendPage(page);
      // Types without page_modifier get no entry; getPageModifier then reads "" for every index.
      if (this.hasAttr("page_modifier")) {
         this.appendPageModifier(pageModifier);
      }

   }

  public void setXRange(int x)
    throws DfException
  {
    setInt("x_range", x);
  }

  public int getYRange()
    throws DfException
  {
    return getInt("y_range");
  }

  public void setYRange(int y)
    throws DfException
  {
    setInt("y_range", y);
  }

  public int getZRange()
    throws DfException
  {
    return getInt("z_range");
  }

  public void setZRange(int z)
    throws DfException
  {
    setInt("z_range", z);
  }

  public String getEncoding()
    throws DfException
  {
    return getString("encoding");
  }

  public void setEncoding(String encoding)
    throws DfException
  {
    setString("encoding", encoding);
  }

  public int getLoss()
    throws DfException
  {
    return getInt("loss");
  }

  public void setLoss(int loss)
    throws DfException
  {
    setInt("loss", loss);
  }

  public String getTransformPath()
    throws DfException
  {
    return getString("transform_path");
  }

  public void setTransformPath(String path)
    throws DfException
  {
    setString("transform_path", path);
  }

  public String getSetClient()
    throws DfException
  {
    return getString("set_client");
  }

  public void setSetClient(String value)
    throws DfException
  {
    setString("set_client", value);
  }

  /**
   * Declared length of set_client from the type; setContentSaver cuts the client host to this many
   * characters.
   */
  private int getMaxSetClientAttrLength()
    throws DfException
  {
    return getAttr("set_client").getLength();
  }

  public String getSetFile()
    throws DfException
  {
    return getString("set_file");
  }

	@Override
	public void setIndexPages(int i, int pages) throws DfException
	{
		setRepeatingInt("index_pages", i, pages);
	}

	@Override
	public String getIndexSubtypes(int i) throws DfException
	{
		return getRepeatingString("index_subtypes", i);
	}

	@Override
	public void setIndexSubtypes(int i, String subtypes) throws DfException
	{
		setRepeatingString("index_subtypes", i, subtypes);
	}

	@Override
	public int getIndexOperations(int i) throws DfException
	{
		return getRepeatingInt("index_operations", i);
	}

	@Override
	public void setIndexOperations(int i, int operations) throws DfException
	{
		setRepeatingInt("index_operations", i, operations);
	}

	@Override
	public IDfId getIndexFormats(int i) throws DfException
	{
		return getRepeatingId("index_formats", i);
	}

	@Override
	public void setIndexFormats(int i, IDfId formats) throws DfException
	{
		setRepeatingId("index_formats", i, formats);
	}

	@Override
	public String getContentAttrName(int i) throws DfException
	{
		return getRepeatingString("content_attr_name", i);
	}

	public int getContentAttrNameCount() throws DfException
	{
		return getValueCount("content_attr_name");
	}

	/**
	 * Returns the index of the named content attribute; a negative result means it is absent,
	 * which setContentAttr and the other lookups here treat as not found.
	 */
	@Override
	public int findContentAttr(String name) throws DfException
	{
		return findString("content_attr_name", name);
	}

	@Override
	public void setContentAttrName(int i, String name) throws DfException
	{
		setRepeatingString("content_attr_name", i, name);
	}

	@Override
	public String getStringContentAttr(int i) throws DfException
	{
		return getRepeatingString("content_attr_value", i);
	}

	public int getContentAttrValueCount() throws DfException
	{
		return getValueCount("content_attr_value");
	}

	@Override
	public void setStringContentAttr(int i, String value) throws DfException
	{
		setRepeatingString("content_attr_value", i, value);
	}


	/**
	 * Stores a number under the given name with type code 5, an empty string and the null date in
	 * the string and date slots.
	 */
	public void setDoubleContentAttribute(String strAttrName, double dblValues)
			throws DfException {
		setContentAttr(strAttrName, 5, "", DfTime.DF_NULLDATE, dblValues);
	}

	/**
	 * Updates the named content attribute if it exists, otherwise appends a
	 * new entry, and remembers that it was set since the last save.
	 */
	private void setContentAttr(String strAttrName, int iType,
			String strStrValue, IDfTime dtDateValue, double dblValue)
			throws DfException {
		// The index found here is used for all five parallel lists, which stay the same length
		// because every path below writes all five.
		int attrIx = findContentAttr(strAttrName);
		// A missing name adds one entry at the end of each of the five lists, so the new index
		// equals the old list length.
		if (attrIx < 0) {
			appendString("content_attr_name", strAttrName);
			appendInt("content_attr_data_type", iType);
			appendString("content_attr_value", strStrValue);
			appendTime("content_attr_date_value", dtDateValue);
			appendDouble("content_attr_num_value", dblValue);
		} else {
			// Rewriting the name at its own index keeps the name list aligned with the four value
			// lists.
			setContentAttrName(attrIx, strAttrName);
			setContentAttrDataType(attrIx, iType);
			setStringContentAttr(attrIx, strStrValue);
			setTimeContentAtt(attrIx, dtDateValue);
			setDoubleContentAttr(attrIx, dblValue);
		}
		// Every write, new or update, is recorded so isContentAttrsModified and the retention
		// check in setUnsavedRetentionForServer see it.
		this.m_setSinceSaveContentAttrNames.add(strAttrName);
	}

	private boolean isContentAttrSetSinceSave(String strAttrName) {
		return this.m_setSinceSaveContentAttrNames.contains(strAttrName);
	}

	/**
	 * Copies the object and gives the copy its own saver clone and its own since-save set, so
	 * changes through one copy's saver or set do not show in the other.
	 */
	public Object clone() {
		Content copy = (Content) super.clone();
		if (this.m_contentSaver != null) {
			copy.m_contentSaver = ((IContentSaver) this.m_contentSaver
					.clone());
		}
		// A fresh HashSet holds the same names, so later setContentAttr calls on either object do
		// not affect the other's modified state.
		copy.m_setSinceSaveContentAttrNames = new HashSet<>(
				this.m_setSinceSaveContentAttrNames);
		return copy;
	}

	public int getMaxContentsLength() throws DfException {
		return getAttr("i_contents").getLength();
	}

	public int getMaxContentAttrValueLength() throws DfException {
		return getAttr("content_attr_value").getLength();
	}

	/**
	 * Returns a new list with ten attribute names each call, so callers may change it without
	 * touching later results.
	 */
	public static Collection<String> getLocalAttributeNames() {
		Collection<String> result = new ArrayList<>();
		result.add("i_px");
		result.add("i_py");
		result.add("i_pz");

		result.add("data_ticket");
		result.add("other_ticket");
		result.add("storage_id");
		result.add("content_size");
		result.add("parent_count");
		result.add("full_content_size");
		result.add("r_content_hash");
		return result;
	}

	/**
	 * True when some link points at parentId on page 0 and this content is rendition 0. Since the
	 * rendition does not depend on the link, any rendition other than 0 gives false for every
	 * parent.
	 */
	public boolean isPageZeroPrimaryContent(IDfId parentId) throws DfException {
		for (int ix = 0; ix < getParentCount(); ix++) {
			if ((getParentId(ix).equals(parentId)) && (getPage(ix) == 0)
					&& (getRendition() == 0)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A parked state above zero means parked; getParkedState supplies the NONE value when the type
	 * lacks i_parked_state.
	 */
	private boolean isContentParked() throws DfException {
		return getParkedState() > 0;
	}

	/**
	 * Throws when the content cannot be read now: first for a parked state that maps to a
	 * temporarily unavailable exception, then for offline content whose store cannot fetch it. It
	 * returns normally otherwise.
	 */
	public void checkContentIsAvailable() throws DfException {
		int isParked = getParkedState();
		// getInstance returns null for states that do not block reading, and the null check below
		// relies on that.
		DfException exception = DfContentTemporarilyUnavailableException
				.getInstance(isParked);
		if (exception != null) {
			throw exception;
		}

		// The parked check comes first, so content that is both parked and offline reports the
		// parked exception.
		if (!isContentOnlineOrIsOfflineFetch()) {
			throw DfContentException.newContentOfflineException(getObjectId());
		}
	}

	public void setParkedState(int state) throws DfException {
		setInt("i_parked_state", state);
	}

	/**
	 * Types without i_parked_state read as the NONE server type, so such content is never parked.
	 */
	public int getParkedState() throws DfException {
		return hasAttr("i_parked_state") ? getInt("i_parked_state")
				: AcsServerType.NONE.getStorageServerType();
	}


    @Override
    public String getEncodedContentAttrs()
    {
        return m_encodedContentAttrs;
    }

    @Override
    public void setEncodedContentAttrs(String encodedAttrs)
    {
        m_encodedContentAttrs = encodedAttrs;
    }

    /**
     * Builds parking details from the content attributes, or returns null when the content is not
     * parked or its state maps to the NONE server type. A name among the three parking attributes
     * that is absent leaves its value null in the result.
     */
    @Override
    public IParkedContentInfo getParkedContentInfo()
        throws DfException
    {
        IParkedContentInfo parkedContentInfo = null;
        // getParkedState is read a second time below; nothing in between changes it.
        if (isContentParked())
        {
            int serverTypeId = getParkedState();
            AcsServerType acsServerType = AcsServerType.getInstanceByStorageServerType(serverTypeId);
            // A parked state that maps to NONE yields null just like unparked content.
            if (acsServerType != AcsServerType.NONE)
            {
                String parkingServerName = null;
                String parkedConentDataToken = null;
                String parkedContentResourceForkToken = null;
                // All content attributes are scanned; names other than the three parking ones are
                // only logged at debug level.
                int contentAttrCount = getContentAttrNameCount();
                for (int pos = 0; pos < contentAttrCount; pos++)
                {
                    String contentAttrName = getContentAttrName(pos);
                    if ("parking_server_name".equals(contentAttrName))
                        parkingServerName = getStringContentAttr(pos);
                    else
                    if ("parked_content_data_token".equals(contentAttrName))
                        parkedConentDataToken = getStringContentAttr(pos);
                    else
                    if ("parked_content_resource_fork_token".equals(contentAttrName))
                        parkedContentResourceForkToken = getStringContentAttr(pos);
                    else
                        DfLogger.debug(this, "contentAttrName={0} is not recognized", new String[] {
                            String.valueOf(contentAttrName)
                        }, null);
                }

                parkedContentInfo = StorageApiFactory.getInstance().newParkedContentInfo(acsServerType, parkingServerName, parkedConentDataToken, parkedContentResourceForkToken);
            }
        }
        return parkedContentInfo;
    }

    /**
     * Rejects values longer than the declared length of content_attr_value, then stores the value
     * as a string content attribute. The value must not be null, since its length is read first.
     */
    @Override
    public void setContentAttrValue(String name, String value)
        throws DfException
    {
        // For example, with a declared length of 255, a 300-character token throws the too-long
        // exception and nothing is written.
        if (value.length() > getMaxContentAttrValueLength())
        {
            throw DfContentAttrException.newContentAttrTooLongException(name, value);
        } else
        {
            setStringContentAttribute(name, value);
            return;
        }
    }

    /**
     * Removes the named content attribute from all five parallel lists at once, so the lists stay
     * aligned; an absent name changes nothing.
     */
    private void removeInternalContentAttrIfItExists(String internalAttrName)
        throws DfException
    {
        // Only the first index returned by findContentAttr is removed.
        int attrIx = findContentAttr(internalAttrName);
        if (attrIx >= 0)
        {
            remove("content_attr_name", attrIx);
            remove("content_attr_data_type", attrIx);
            remove("content_attr_value", attrIx);
            remove("content_attr_date_value", attrIx);
            remove("content_attr_num_value", attrIx);
        }
    }

    /**
     * Stores the pending retention as dm_parked_retain_until only when it is later than the stored
     * value, so the parked retention can move later but never earlier. With a stored time T1 and a
     * new time T2 later than T1, T2 is written; with T2 earlier than T1, nothing changes.
     */
    private void setDmParkedRetainUntil()
        throws DfException
    {
        IDfTime newRetainUntil = getUnsavedRetentionForServer();
        // No pending retention means the parked retention is left as it is.
        if (newRetainUntil == null)
        {
            return;
        } else
        {
            // Missing or null-date stored values read as null here, so any pending retention
            // replaces them.
            IDfTime oldRetainUntil = getDmParkedRetainUntil();
            // getUnsavedRetentionForServer already returns the later of the two, so the comparison
            // mostly guards against an equal value being written again.
            if (oldRetainUntil == null || oldRetainUntil.isNullDate() || oldRetainUntil.compareTo(newRetainUntil) < 0)
            {
                setTimeContentAttribute("dm_parked_retain_until", newRetainUntil);
                return;
            } else
            {
                return;
            }
        }
    }

    /**
     * Reads the dm_parked_retain_until content attribute, giving null both when the name is absent
     * and when it holds the null date.
     */
    private IDfTime getDmParkedRetainUntil()
        throws DfException
    {
        int attrIx = findContentAttr("dm_parked_retain_until");
        // A missing attribute returns null before the time list is read.
        if (attrIx < 0)
            return null;
        IDfTime parkedRetentionTime = getTimeContentAttr(attrIx);
        if (parkedRetentionTime.isNullDate())
            return null;
        else
            return parkedRetentionTime;
    }

    // Returns the later of the parked retention and the not yet saved retention.
    @Override
    public IDfTime getUnsavedRetentionForServer()
        throws DfException
    {
        // Either side may be null: a missing parked time gives the unsaved time, which may also be
        // null.
        IDfTime parkedTime = getDmParkedRetainUntil();
        if (parkedTime == null)
            return m_unSavedRetentionForServer;
        if (m_unSavedRetentionForServer == null)
            return parkedTime;
        // On equal times the parked time is returned.
        if (parkedTime.compareTo(m_unSavedRetentionForServer) >= 0)
            return parkedTime;
        else
            return m_unSavedRetentionForServer;
    }

    /**
     * Normalizes a null date to null, so getUnsavedRetentionForServer and setDmParkedRetainUntil
     * treat it as no retention.
     */
    private void setUnsavedRetentionForServer(IDfTime retentionTime)
        throws DfException
    {
        if (retentionTime != null && retentionTime.isNullDate())
            retentionTime = null;
        m_unSavedRetentionForServer = retentionTime;
    }

    /**
     * Reads other_file_size as a long; getAttributeHandler maps this attribute to
     * OtherFileSizeHandler.
     */
    @Override
    public long getOtherFileSize()
        throws DfException
    {
        return getLong("other_file_size");
    }

    /**
     * A handler registered in s_handlerMap takes precedence; any other attribute falls back to the
     * inherited lookup.
     */
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attribute)
    {
        IDfAttributeHandler handler = s_handlerMap.get(attribute);
        if (handler != null)
            return handler;
        else
            return super.getAttributeHandler(attribute);
    }

    /**
     * Static join point descriptors shared by every Content instance; ajc$preClinit assigns them
     * during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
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
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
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
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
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
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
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
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // Builds the static join point descriptors for the woven members of this class.
    private static void ajc$preClinit()
    {
        // One Factory creates every descriptor; each makeSJP call pairs a method signature with
        // its descriptor field, and every field it assigns is declared static in this class.
        Factory factory = new Factory("Content.java", Content.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "onDataStale", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "void"), 51);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSaver", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.saver.IContentSaver", "contentSaver",
                "com.seldevia.fc.common.DfException", "void"), 64);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeParentId", "com.seldevia.fc.client.content.impl.Content", "int",
                "ix", "com.seldevia.fc.common.DfException", "void"), 156);
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalIndexFormat", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 859);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalIndexFormat", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                864);
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalFormat", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 869);
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalFormat", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                874);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalRendition", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "int"), 879);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalRendition", "com.seldevia.fc.client.content.impl.Content",
                "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 884);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPx", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 889);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPx", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 894);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPy", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 899);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPy", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 904);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePageModifier", "com.seldevia.fc.client.content.impl.Content", "int",
                "ix", "com.seldevia.fc.common.DfException", "void"), 161);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPz", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 909);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPz", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 914);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalEncoding", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 919);
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalEncoding", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 924);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalFullFormat", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 929);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalFullFormat", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 934);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexParents", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 939);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexParents", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                944);
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexSetTimes", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 949);
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexSetTimes", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfTime", "index:value", "com.seldevia.fc.common.DfException", "void"),
                954);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePage", "com.seldevia.fc.client.content.impl.Content", "int", "ix",
                "com.seldevia.fc.common.DfException", "void"), 167);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexPages", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 959);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexPages", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 964);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexSubtypes", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 969);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexSubtypes", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 974);
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexOperations", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 979);
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexOperations", "com.seldevia.fc.client.content.impl.Content",
                "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 984);
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexFormats", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 989);
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexFormats", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                994);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrName", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 999);
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrNameCount", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "int"), 1004);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasActiveRetentionPolicy", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 172);
        ajc$tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "contentAttrName", "com.seldevia.fc.common.DfException", "int"), 1009);
        ajc$tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentAttrName", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 1015);
        ajc$tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1020);
        ajc$tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrValueCount", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "int"), 1025);
        ajc$tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 1030);
        ajc$tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPageModifier", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1035);
        ajc$tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPageModifierCount", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException", "int"), 1049);
        ajc$tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fillInMissingPageModifiersIfNeeded",
                "com.seldevia.fc.client.content.impl.Content", "boolean", "forAppend",
                "com.seldevia.fc.common.DfException", "void"), 1054);
        ajc$tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isMissingPageModifierForRead",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 1064);
        ajc$tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendPageModifier", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 1069);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId:boolean:boolean", "sysObjectId:other:updateAccessTime",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"),
                185);
        ajc$tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "double"), 1075);
        ajc$tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrNumValueCount",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1080);
        ajc$tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDoubleContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int:double", "index:value", "com.seldevia.fc.common.DfException", "void"), 1085);
        ajc$tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1090);
        ajc$tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTimeContentAttrAsString",
                "com.seldevia.fc.client.content.impl.Content", "int", "index", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1095);
        ajc$tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrDateValueCount",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1100);
        ajc$tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimeContentAtt", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfTime", "index:value", "com.seldevia.fc.common.DfException", "void"),
                1105);
        ajc$tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrDataType", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "int"), 1110);
        ajc$tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentAttrDataType", "com.seldevia.fc.client.content.impl.Content",
                "int:int", "index:type", "com.seldevia.fc.common.DfException", "void"), 1115);
        ajc$tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrDataTypeCount",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1121);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnsavedRetentionForServer",
                "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.ISysObject",
                "sysObject", "com.seldevia.fc.common.DfException", "void"), 191);
        ajc$tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentHash", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1126);
        ajc$tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentHash", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 1131);
        ajc$tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasOther", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1136);
        ajc$tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentAttrsModified", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1144);
        ajc$tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetContentAttrs", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1153);
        ajc$tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "copyContentAttrs", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.IContent", "to", "com.seldevia.fc.common.DfException", "void"),
                1162);
        ajc$tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1176);
        ajc$tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsExplicitStoreRequestedForRendition",
                "com.seldevia.fc.client.content.impl.Content", "", "", "", "boolean"), 1187);
        ajc$tjp_158 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsExplicitStoreRequestedForRendition",
                "com.seldevia.fc.client.content.impl.Content", "boolean", "value", "", "void"), 1192);
        ajc$tjp_159 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringContentAttribute", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:java.lang.String", "name:value", "com.seldevia.fc.common.DfException", "void"),
                1197);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject", "parent", "com.seldevia.fc.common.DfException", "void"),
                206);
        ajc$tjp_160 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimeContentAttribute", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "name:value",
                "com.seldevia.fc.common.DfException", "void"), 1202);
        ajc$tjp_161 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDoubleContentAttribute", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:double", "name:value", "com.seldevia.fc.common.DfException", "void"), 1207);
        ajc$tjp_162 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:int:java.lang.String:com.seldevia.fc.common.IDfTime:double", "name:type:sv:tv:dv",
                "com.seldevia.fc.common.DfException", "void"), 1212);
        ajc$tjp_163 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isContentAttrSetSinceSave", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "name", "", "boolean"), 1234);
        ajc$tjp_164 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clone", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "java.lang.Object"), 1239);
        ajc$tjp_165 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxContentsLength", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException", "int"), 1248);
        ajc$tjp_166 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxContentAttrValueLength",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1253);
        ajc$tjp_167 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocalAttributeNames", "com.seldevia.fc.client.content.impl.Content",
                "", "", "", "java.util.Collection"), 1258);
        ajc$tjp_168 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPageZeroPrimaryContent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "boolean"), 1274);
        ajc$tjp_169 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isContentParked", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1282);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkRententionSupported", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject", "parent", "com.seldevia.fc.common.DfException", "boolean"),
                247);
        ajc$tjp_170 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkContentIsAvailable", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "void"), 1287);
        ajc$tjp_171 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParkedState", "com.seldevia.fc.client.content.impl.Content", "int",
                "state", "com.seldevia.fc.common.DfException", "void"), 1297);
        ajc$tjp_172 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParkedState", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1302);
        ajc$tjp_173 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEncodedContentAttrs", "com.seldevia.fc.client.content.impl.Content",
                "", "", "", "java.lang.String"), 1307);
        ajc$tjp_174 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEncodedContentAttrs", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "encodedAttrs", "", "void"), 1312);
        ajc$tjp_175 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.internal.IParkedContentInfo"), 1318);
        ajc$tjp_176 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentAttrValue", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:java.lang.String", "name:value", "com.seldevia.fc.common.DfException", "void"),
                1366);
        ajc$tjp_177 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeInternalContentAttrIfItExists",
                "com.seldevia.fc.client.content.impl.Content", "java.lang.String", "attrName",
                "com.seldevia.fc.common.DfException", "void"), 1376);
        ajc$tjp_178 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setDmParkedRetainUntil", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "void"), 1388);
        ajc$tjp_179 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDmParkedRetainUntil", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1399);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateOnContentChange", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"), 253);
        ajc$tjp_180 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUnsavedRetentionForServer",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 1411);
        ajc$tjp_181 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setUnsavedRetentionForServer",
                "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.common.IDfTime", "v",
                "com.seldevia.fc.common.DfException", "void"), 1425);
        ajc$tjp_182 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "long"), 1432);
        // These two descriptors describe synthetic static accessors, marked by the modifier
        // string, that return a SoftwareVersion and a String.
        ajc$tjp_183 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "com.seldevia.fc.internal.util.SoftwareVersion"), 40);
        ajc$tjp_184 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "java.lang.String"), 40);
        ajc$tjp_185 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.Content", "", "", ""), 1571);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveInternal", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"),
                263);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isContentOnlineOrIsOfflineFetch",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 84);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.Content",
                "boolean:java.lang.String:[Ljava.lang.Object;", "saveLock:versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 288);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "updateSizeInSelectedParents",
                "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.ISysObject",
                "sysObject", "com.seldevia.fc.common.DfException", "void"), 305);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getStore", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IStore"), 319);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getStoreManager", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.StoreManager"), 332);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setStore", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.IStore", "store", "com.seldevia.fc.common.DfException", "void"),
                337);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getFormat", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IFormat"), 343);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setFormat", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.IFormat", "format", "com.seldevia.fc.common.DfException", "void"), 354);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pushContent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject", "parent", "com.seldevia.fc.common.DfException", "void"),
                360);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBatch", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 371);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isBatch", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 376);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "calculateIsContentOnlineOrIsOfflineFetch",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 97);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAuditParent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "void"), 381);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddRendition", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 386);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReplaceRendition", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException", "void"), 391);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "attemptPush", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:boolean", "parent:requireDirectSave",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.impl.saver.IContentSaveResult"), 396);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "recordStoreResult", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.internal.IContentStoreResult:com.seldevia.fc.client.impl.ISysObject",
                "storeResult:sysObject", "com.seldevia.fc.common.DfException", "void"), 421);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "prePushIfNeeded", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:boolean", "newParent:requireDirectPush",
                "com.seldevia.fc.common.DfException", "void"), 466);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "link", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:int:java.lang.String", "sysObject:page:pageModifier",
                "com.seldevia.fc.common.DfException", "void"), 510);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "resetLinks", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 519);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "copyLinks", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.IContent", "from", "com.seldevia.fc.common.DfException",
                "void"), 535);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 547);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSaver", "com.seldevia.fc.client.content.impl.Content", "", "",
                "", "com.seldevia.fc.client.content.impl.saver.IContentSaver"), 108);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentId", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                552);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendParentId", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 557);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPage", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 562);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPage", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 567);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendPage", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 572);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRendition", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 577);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRendition", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 582);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentCount", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 587);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentCount", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 592);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getStorageId", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 597);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentIndex", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId:int", "parentId:pageNo", "com.seldevia.fc.common.DfException", "int"),
                113);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setStorageId", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 602);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataTicket", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 608);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataTicket", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 613);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOtherTicket", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 618);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherTicket", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 623);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherFileSize", "com.seldevia.fc.client.content.impl.Content", "long",
                "value", "com.seldevia.fc.common.DfException", "void"), 629);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "long"), 634);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSize", "com.seldevia.fc.client.content.impl.Content", "long",
                "value", "com.seldevia.fc.common.DfException", "void"), 639);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFullFormat", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 648);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFullFormat", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 653);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentIndex", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "int"), 123);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getFormatId", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 658);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setFormatId", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 663);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolution", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 669);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResolution", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 674);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXRange", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 679);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXRange", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 684);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getYRange", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 689);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setYRange", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 694);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getZRange", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 699);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZRange", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 704);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isParentOnOrAfterPage", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId:int", "parentId:pageNo", "com.seldevia.fc.common.DfException",
                "boolean"), 128);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEncoding", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 709);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEncoding", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 714);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoss", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 719);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoss", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 724);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformPath", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 729);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformPath", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 734);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSetClient", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 739);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSetClient", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 744);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMaxSetClientAttrLength", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "int"), 749);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSetFile", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 754);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlink", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:int", "parent:pageNo", "com.seldevia.fc.common.DfException",
                "boolean"), 139);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSetFile", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 759);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxSetSetFileAttrLength",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                764);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSetTime", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 769);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSetTime", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 774);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isOffline", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 779);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOffline", "com.seldevia.fc.client.content.impl.Content", "boolean",
                "value", "com.seldevia.fc.common.DfException", "void"), 784);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContents", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 789);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContents", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 794);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isArchived", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 799);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setArchived", "com.seldevia.fc.client.content.impl.Content", "boolean",
                "value", "com.seldevia.fc.common.DfException", "void"), 804);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isParent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "id", "com.seldevia.fc.common.DfException", "boolean"), 151);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexFormat", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 809);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexFormat", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 814);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexParent", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 819);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexParent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 824);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFulltextIndex", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 829);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFulltextIndex", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                834);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIndexPending", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "boolean"), 839);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexPending", "com.seldevia.fc.client.content.impl.Content",
                "int:boolean", "index:value", "com.seldevia.fc.common.DfException", "void"), 844);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateCount", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 849);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateCount", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 854);
        }

    // Parent links: parent_id, page and page_modifier are parallel lists, one index per link.

    public IDfId getParentId(int index) throws DfException {
        // Reads the parent id at a link index; the index must be below the parent_id value count.
        return getRepeatingId("parent_id", index);
    }

    public void setParentId(int index, IDfId parentId) throws DfException {
        setRepeatingId("parent_id", index, parentId);
    }

    private void appendParentId(IDfId parentId) throws DfException {
        appendId("parent_id", parentId);
    }

    public int getPage(int index) throws DfException {
        return getRepeatingInt("page", index);
    }

    public void setPage(int index, int page) throws DfException {
        setRepeatingInt("page", index, page);
    }

    private void appendPage(int page) throws DfException {
        appendInt("page", page);
    }

    /**
     * Page modifiers may be shorter than the parent list, so reading past their end yields ""
     * rather than an error.
     */
    public String getPageModifier(int index) throws DfException {
        // Content of a server without page modifiers has none, which reads as no modifier.
        if (!hasAttr("page_modifier") || index >= getValueCount("page_modifier")) {
            return "";
        }
        return getRepeatingString("page_modifier", index);
    }

    /**
     * A null modifier is stored as "", which is also what getPageModifier returns for a missing
     * entry.
     */
    private void appendPageModifier(String pageModifier) throws DfException {
        appendString("page_modifier", pageModifier == null ? "" : pageModifier);
    }

    public int getParentCount() throws DfException {
        return getInt("parent_count");
    }

    public void setParentCount(int parentCount) throws DfException {
        setInt("parent_count", parentCount);
    }

    /**
     * Returns the first link index matching both parent and page, or -1. The loop bound is
     * parent_count, not the parent_id value count.
     */
    public int getParentIndex(IDfId parentId, int page) throws DfException {
        for (int ix = 0; ix < getParentCount(); ix++) {
            if (getParentId(ix).equals(parentId) && getPage(ix) == page) {
                return ix;
            }
        }
        return -1;
    }

    /**
     * Returns the first link index for the parent on any page, or -1; a parent linked on several
     * pages yields its lowest index.
     */
    public int getParentIndex(IDfId parentId) throws DfException {
        for (int ix = 0; ix < getParentCount(); ix++) {
            if (getParentId(ix).equals(parentId)) {
                return ix;
            }
        }
        return -1;
    }

    public boolean isParent(IDfId parentId) throws DfException {
        return getParentIndex(parentId) >= 0;
    }

    /**
     * True when the parent has a link on the given page or any later one; for example, links on
     * pages 0 and 3 give true for page 2 and false for page 4.
     */
    public boolean isParentOnOrAfterPage(IDfId parentId, int page) throws DfException {
        for (int ix = 0; ix < getParentCount(); ix++) {
            if (getParentId(ix).equals(parentId) && getPage(ix) >= page) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the link to the parent's page; false when this content has no such link.
     */
    public synchronized boolean unlink(ISysObject parent, int pageToUnlink) throws DfException {
        // Only the first link matching parent and page is removed.
        int ix = getParentIndex(parent.getObjectId(), pageToUnlink);
        if (ix < 0) {
            return false;
        }
        remove("parent_id", ix);
        remove("page", ix);
        // page_modifier may be shorter than parent_id, so an index past its end is not removed
        // there.
        if (hasAttr("page_modifier") && ix < getValueCount("page_modifier")) {
            remove("page_modifier", ix);
        }
        // parent_count is recomputed from the list so it matches after the removal.
        setParentCount(getValueCount("parent_id"));
        return true;
    }

    /**
     * Clears all links and sets parent_count to 0; page_modifier is cleared only when the type has
     * it.
     */
    public synchronized void resetLinks() throws DfException {
        removeAll("parent_id");
        removeAll("page");
        if (hasAttr("page_modifier")) {
            removeAll("page_modifier");
        }
        setParentCount(0);
    }

    /**
     * Replaces this content's links with those of the given content, in the same order.
     */
    public synchronized void copyLinks(IContent content) throws DfException {
        // resetLinks runs first, so a copy from content with no parents leaves none here.
        resetLinks();
        for (int ix = 0; ix < content.getParentCount(); ix++) {
            appendParentId(content.getParentId(ix));
            appendPage(content.getPage(ix));
            // Modifiers are read through getPageModifier, so a source without them contributes ""
            // at each index.
            if (hasAttr("page_modifier")) {
                appendPageModifier(content.getPageModifier(ix));
            }
        }
        setParentCount(getValueCount("parent_id"));
    }

    public int getRendition() throws DfException {
        return getInt("rendition");
    }

    public void setRendition(int rendition) throws DfException {
        setInt("rendition", rendition);
    }

    public IDfId getStorageId() throws DfException {
        return getId("storage_id");
    }

    public void setStorageId(IDfId storageId) throws DfException {
        setId("storage_id", storageId);
    }

    /**
     * A data ticket of 0 matches NULL_DATA_TICKET.
     */
    public int getDataTicket() throws DfException {
        return getInt("data_ticket");
    }

    public void setDataTicket(int dataTicket) throws DfException {
        setInt("data_ticket", dataTicket);
    }

    public int getOtherTicket() throws DfException {
        return getInt("other_ticket");
    }

    public void setOtherTicket(int otherTicket) throws DfException {
        setInt("other_ticket", otherTicket);
    }

    /**
     * True when the content has a resource fork (other file), parked or stored.
     */
    public boolean hasOther() throws DfException {
        // For parked content the fork is known only through the parking info; a null info counts
        // as no fork.
        if (isContentParked()) {
            IParkedContentInfo parkedContentInfo = getParkedContentInfo();
            return parkedContentInfo != null && parkedContentInfo.getResourceForkLocation() != null;
        }
        // For stored content, any nonzero other_ticket means a resource fork exists.
        return getOtherTicket() != 0;
    }

    public void setOtherFileSize(long newSize) throws DfException {
        // Goes through the other_file_size handler, which takes the value in string form.
        setString("other_file_size", DataConverter.convertToString(newSize));
    }

    /**
     * content_size holds sizes up to 2 GB; full_content_size, where the type has it, holds any
     * size, and is the one read back.
     */
    public long getContentSize() throws DfException {
        // full_content_size is a double, so the cast to long drops any fraction.
        if (hasAttr("full_content_size")) {
            return (long) getDouble("full_content_size");
        }
        // Without full_content_size the size comes from content_size, which holds at most
        // Integer.MAX_VALUE.
        return getInt("content_size");
    }

    /**
     * Writes full_content_size when the type has it and always writes content_size capped at
     * Integer.MAX_VALUE. For example, 3,000,000,000 bytes store 3.0E9 in full_content_size and
     * 2147483647 in content_size.
     */
    public void setContentSize(long size) throws DfException {
        if (hasAttr("full_content_size")) {
            setDouble("full_content_size", size);
        }
        // Math.min keeps the cast to int from wrapping for sizes above Integer.MAX_VALUE.
        setInt("content_size", (int) Math.min(size, Integer.MAX_VALUE));
    }

    public String getFullFormat() throws DfException {
        return getString("full_format");
    }

    public void setFullFormat(String fullFormat) throws DfException {
        setString("full_format", fullFormat);
    }

    public IDfId getFormatId() throws DfException {
        return getId("format");
    }

    public void setFormatId(IDfId formatId) throws DfException {
        setId("format", formatId);
        // The cached format belongs to the old id.
        this.m_format = null;
    }

    public void setResolution(int resolution) throws DfException {
        setInt("resolution", resolution);
    }

    public void setSetFile(String value) throws DfException {
        setString("set_file", value);
    }

    /**
     * Declared length of set_file; setContentSaver and SetFileHandler both cut paths to this
     * length.
     */
    private int getMaxSetSetFileAttrLength() throws DfException {
        return getAttr("set_file").getLength();
    }

    public void setSetTime(IDfTime setTime) throws DfException {
        setTime("set_time", setTime);
    }

    public boolean isOffline() throws DfException {
        return getBoolean("is_offline");
    }

    public void setOffline(boolean offline) throws DfException {
        setBoolean("is_offline", offline);
    }

    public boolean isArchived() throws DfException {
        return getBoolean("is_archived");
    }

    public void setArchived(boolean archived) throws DfException {
        setBoolean("is_archived", archived);
    }

    public String getContents() throws DfException {
        return getString("i_contents");
    }

    public void setContents(String contentPath) throws DfException {
        setString("i_contents", contentPath);
    }

    /**
     * Offline content can still be read when its store has a method to fetch it.
     */
    private boolean isContentOnlineOrIsOfflineFetch() throws DfException {
        return !isOffline() || getStore().canFetchOfflineContent();
    }

    /**
     * Archived is checked before offline, so content that is both reads as ARCHIVED.
     */
    public int getContentState() throws DfException {
        if (isArchived()) {
            return ContentStateValues.ARCHIVED;
        }
        if (isOffline()) {
            return ContentStateValues.OFFLINE;
        }
        return ContentStateValues.AVAILABLE;
    }

    public void setIndexFormat(IDfId indexFormat) throws DfException {
        setId("index_format", indexFormat);
    }

    public void setIndexParent(IDfId indexParent) throws DfException {
        setId("index_parent", indexParent);
    }

    public void setFulltextIndex(int index, IDfId fulltextIndexId) throws DfException {
        setRepeatingId("fulltext_index", index, fulltextIndexId);
    }

    public void setIndexPending(int index, boolean newValue) throws DfException {
        setRepeatingBoolean("index_pending", index, newValue);
    }

    public void setUpdateCount(int index, int newValue) throws DfException {
        setRepeatingInt("update_count", index, newValue);
    }

    public void setIndexParents(int index, IDfId newValue) throws DfException {
        setRepeatingId("index_parents", index, newValue);
    }

    public void setIndexSetTimes(int index, IDfTime newValue) throws DfException {
        setRepeatingTime("index_set_times", index, newValue);
    }

    public void setInternalIndexFormat(int index, IDfId formatId) throws DfException {
        setRepeatingId("i_index_format", index, formatId);
    }

    public void setInternalFormat(int index, IDfId formatId) throws DfException {
        setRepeatingId("i_format", index, formatId);
    }

    public void setInternalRendition(int index, int rendition) throws DfException {
        setRepeatingInt("i_rendition", index, rendition);
    }

    public void setPx(int index, int px) throws DfException {
        setRepeatingInt("i_px", index, px);
    }

    public void setPy(int index, int py) throws DfException {
        setRepeatingInt("i_py", index, py);
    }

    public void setPz(int index, int pz) throws DfException {
        setRepeatingInt("i_pz", index, pz);
    }

    public void setInternalEncoding(int index, String internalEncoding) throws DfException {
        setRepeatingString("i_encoding", index, internalEncoding);
    }

    public void setInternalFullFormat(int index, String fullFormat) throws DfException {
        setRepeatingString("i_full_format", index, fullFormat);
    }

    public void setContentHash(String hash) throws DfException {
        setString("r_content_hash", hash);
    }

    /**
     * Returns the saver set last through setContentSaver or clone; null before one is set or after
     * onDataStale.
     */
    public IContentSaver getContentSaver() {
        return this.m_contentSaver;
    }

    public boolean getIsExplicitStoreRequestedForRendition() {
        return this.m_isExplicitStoreRequestedForAddRendition;
    }

    public void setIsExplicitStoreRequestedForRendition(boolean value) {
        this.m_isExplicitStoreRequestedForAddRendition = value;
    }

    // Content attributes: name, data type, string, date and number values are parallel lists.

    public double getDoubleContentAttr(int index) throws DfException {
        return getRepeatingDouble("content_attr_num_value", index);
    }

    public void setDoubleContentAttr(int index, double value) throws DfException {
        setRepeatingDouble("content_attr_num_value", index, value);
    }

    public IDfTime getTimeContentAttr(int index) throws DfException {
        return getRepeatingTime("content_attr_date_value", index);
    }

    public String getTimeContentAttrAsString(int index) throws DfException {
        return getRepeatingString("content_attr_date_value", index);
    }

    public void setTimeContentAtt(int index, IDfTime value) throws DfException {
        setRepeatingTime("content_attr_date_value", index, value);
    }

    /**
     * Each data type entry sits at the same index as its name in content_attr_name.
     */
    public int getContentAttrDataType(int index) throws DfException {
        return getRepeatingInt("content_attr_data_type", index);
    }

    public void setContentAttrDataType(int index, int dataType) throws DfException {
        setRepeatingInt("content_attr_data_type", index, dataType);
    }

    /**
     * Stores a string under the given name with type code 2, the null date and 0.0 in the unused
     * slots.
     */
    public void setStringContentAttribute(String attrName, String attrValue) throws DfException {
        setContentAttr(attrName, 2, attrValue, DfTime.DF_NULLDATE, 0.0);
    }

    /**
     * Stores a time under the given name with type code 4, an empty string and 0.0 in the unused
     * slots.
     */
    public void setTimeContentAttribute(String attrName, IDfTime attrValue) throws DfException {
        setContentAttr(attrName, 4, "", attrValue, 0.0);
    }

    /**
     * True when a content attribute was set since this object was last read from the server.
     */
    public boolean isContentAttrsModified() throws DfException {
        return !this.m_setSinceSaveContentAttrNames.isEmpty();
    }

    /**
     * Empties all five lists together; the since-save set is left as it is.
     */
    public void resetContentAttrs() throws DfException {
        removeAll("content_attr_name");
        removeAll("content_attr_data_type");
        removeAll("content_attr_value");
        removeAll("content_attr_date_value");
        removeAll("content_attr_num_value");
    }

    /**
     * Replaces this content's attributes with a copy of the given content's.
     */
    public void copyContentAttrs(IContent content) throws DfException {
        // Because every copied entry goes through setContentAttr, each copied name is added to the
        // since-save set, so isContentAttrsModified is true after copying one or more attributes.
        resetContentAttrs();
        for (int ix = 0; ix < content.getContentAttrNameCount(); ix++) {
            // The source's values at one index are copied together, keeping the five lists
            // aligned.
            setContentAttr(content.getContentAttrName(ix), content.getContentAttrDataType(ix),
                    content.getStringContentAttr(ix), content.getTimeContentAttr(ix),
                    content.getDoubleContentAttr(ix));
        }
    }

    /**
     * True when the content's store keeps retention and the store's retention attribute holds a
     * date that has not passed yet.
     */
    public boolean hasActiveRetentionPolicy() throws DfException {
        // getStore may look the store up on first use.
        IStore store = getStore();
        String retentionAttr = store.getRetentionAttrName();
        // Stores without retention, or without a named retention attribute, report no active
        // policy.
        if (!store.isRetentionEnabled() || retentionAttr == null) {
            return false;
        }
        // Content lacking the retention attribute has no active policy.
        int attrIx = findContentAttr(retentionAttr);
        if (attrIx < 0) {
            return false;
        }
        IDfTime retainUntil = getTimeContentAttr(attrIx);
        // The date is compared in milliseconds with the current clock; a time equal to now is not
        // active.
        return !retainUntil.isNullDate() && retainUntil.getDate().getTime() > System.currentTimeMillis();
    }

    /**
     * The client path in set_file is cut to the attribute's declared length, as setContentSaver
     * does.
     */
    private static class SetFileHandler extends DfAbstractAttributeFilter {
        /**
         * Created only inside this class, for the s_handlerMap registration.
         */
        private SetFileHandler() {
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
        throws DfException {
            // The declared length is found through the attribute's index on the object being set.
            int maxLength = object.getAttr(object.findAttrIndex(attributeName)).getLength();
            // A length of zero or below disables the cut, and null values pass through unchanged.
            if (value != null && maxLength > 0 && value.length() > maxLength) {
                value = value.substring(0, maxLength);
            }
            super.set(object, attributeName, valueIndex, value);
        }
    }

    /**
     *  Filter for OTHER_FILE_SIZE
     */
    private static class OtherFileSizeHandler extends DfAbstractAttributeFilter {
        /**
         * Created only inside this class, for the s_handlerMap registration.
         */
        private OtherFileSizeHandler() {
        }

        /**
         * Reads the size of the resource fork as a string; content without a fork reads "0"
         * whatever the stored value.
         */
        @Override
        public String get(
                IDfTypedObject object, String attributeName, int valueIndex
        )
        throws DfException {
            IContent content = (IContent) object;
            long otherFileSize = 0;
            // The fork test decides whether the stored value is consulted at all.
            if ( hasResourceFork(content) ) {
                otherFileSize = computeOtherFileSize(
                        object, attributeName, valueIndex, content
                );
            }
            return DataConverter.convertToString(otherFileSize);
        }

        /**
         * A parked content's fork is its resource fork location in the parking info; a stored
         * content's fork is a nonzero other_ticket.
         */
        private boolean hasResourceFork(IContent content)
        throws DfException {
            boolean hasFork;
            // Uses the parked state of the content, with the same greater-than-zero rule as
            // Content.isContentParked.
            if( isContentParked(content) ) {
                IParkedContentInfo parkedContentInfo = content
                    .getParkedContentInfo();
                hasFork = (parkedContentInfo.getResourceForkLocation() != null);
            } else {
                hasFork = (content.getOtherTicket() != 0);
            }
            return hasFork;
        }

        /**
         * Same rule as Content.isContentParked, applied through the IContent interface.
         */
        private boolean isContentParked(IContent content)
        throws DfException {
            return (content.getParkedState() > 0);
        }
            
        /**
         * Returns the stored size, or asks the server when the stored value is 0 and the session's
         * server version is at least VERSION_5_2_5_125. Content whose type lacks other_file_size
         * reads 0.
         */
        private long computeOtherFileSize(
                IDfTypedObject object, String attributeName, int valueIndex, 
                IContent content
        )
        throws DfException {
            long otherFileSize = 0;
            // The stored value is read through the parent filter to avoid calling this handler's
            // own get again.
            if ( content.hasAttr("other_file_size") ) {
                otherFileSize = DataConverter.convertToLong(
                        super.get(object, attributeName, valueIndex)
                );
                // a zero value is asked from servers that support it
                if ( otherFileSize == 0 &&
                     new SoftwareVersion(
                             content.getObjectSession().getServerVersion()
                         ).compareTo(
                                 VERSION_5_2_5_125
                         ) >= 0 )
                {
                    // The server's answer replaces the zero; it can be -1 when the server returns
                    // no row.
                    otherFileSize = getOtherFileSizeFromServer(content);
                }
            }
            return otherFileSize;
        }
        
        /* (non-Javadoc)
         * @see com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter#set(com.seldevia.fc.client.IDfTypedObject, java.lang.String, int, java.lang.String)
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
        throws DfException {
            // validate input
            final long otherFileSize = DataConverter.convertToLong(value);
            // Negative sizes are rejected before the attribute check, so a negative value throws
            // IllegalArgumentException even for objects without the attribute.
            if ( otherFileSize < 0L ) {
                throw new IllegalArgumentException(
                                "Negative other file size " + otherFileSize
                        );
            }
            // set the attribute
            if ( object.hasAttr("other_file_size") ) {
                // Only objects whose type has other_file_size accept the value; others get a
                // bad-attribute-name exception.
                super.set(object, attributeName, valueIndex, value);
            } else {
                throw DfTypedObjectException.newBadAttrNameException(object, attributeName);
            }
        }

        /**
         * Applies GET_OTHERFILE_SIZE to the object and reads "result" from the first row. When the
         * collection has no rows, -1 is returned.
         */
        private long getOtherFileSizeFromServer(IContent content)
        throws DfException {
            // -1 is returned when the collection has no row.
            long otherFileSize = -1;
            final IDfSession session = content.getSession();
            final String queryVerb = "GET_OTHERFILE_SIZE";
            final String objectId = content.getObjectId().toString();
            // The null arguments are passed to session.apply as given for this verb.
            final IDfCollection col =
                session.apply(objectId, queryVerb, null, null, null);
            try {
                // Only the first row is read; a value that is not a number makes Long.valueOf
                // throw NumberFormatException.
                if ( col.next() ) {
                    otherFileSize =
                        Long.valueOf(col.getValue("result").asString());
                }
            } finally {
                // The collection is closed in the finally block, so a parse failure still releases
                // it.
                col.close();
            }
            return otherFileSize;
        }
    }

    /**
     * Further static join point descriptors assigned in ajc$preClinit; like the ones above, they
     * are shared by every instance.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124, ajc$tjp_125, ajc$tjp_126, ajc$tjp_127, ajc$tjp_128, ajc$tjp_129, ajc$tjp_130, ajc$tjp_131, ajc$tjp_132, ajc$tjp_133, ajc$tjp_134, ajc$tjp_135, ajc$tjp_136, ajc$tjp_137, ajc$tjp_138, ajc$tjp_139, ajc$tjp_140, ajc$tjp_141, ajc$tjp_142, ajc$tjp_143, ajc$tjp_144, ajc$tjp_145, ajc$tjp_146, ajc$tjp_147, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_158, ajc$tjp_159, ajc$tjp_160, ajc$tjp_161, ajc$tjp_162, ajc$tjp_163, ajc$tjp_164, ajc$tjp_165, ajc$tjp_166, ajc$tjp_167, ajc$tjp_168, ajc$tjp_169, ajc$tjp_170, ajc$tjp_171, ajc$tjp_172, ajc$tjp_173, ajc$tjp_174, ajc$tjp_175, ajc$tjp_176, ajc$tjp_177, ajc$tjp_178, ajc$tjp_179, ajc$tjp_180, ajc$tjp_181, ajc$tjp_182, ajc$tjp_183, ajc$tjp_184, ajc$tjp_185;
}
