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

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Content extends DfPersistentObject implements IContent
{
  static final long serialVersionUID = 3843834806578061205L;
  /**
   * A data ticket equal to zero is treated as having no data.
   */
  public static final int NULL_DATA_TICKET = 0;
  private IStore m_store;
  private IFormat m_format;
  private IContentSaver m_contentSaver;
  private boolean m_isExplicitStoreRequestedForAddRendition;
  private boolean m_iPushedTheContent;
  private String m_encodedContentAttrs;
  private final Set<String> m_setSinceSaveContentAttrNames;
  private boolean m_iUploadedParkedContent;
  private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap();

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
  private static final String FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String TYPE_NAME = "dmr_content";
  private static final String OTHER_FILE_SIZE = "other_file_size";
  private static final String PARKING_SERVER_NAME = "parking_server_name";
  private static final String PARKED_CONTENT_DATA_TOKEN = "parked_content_data_token";
  private static final String PARKED_CONTENT_RESOURCE_FORK_TOKEN = "parked_content_resource_fork_token";
  private static final String DM_PARKED_RETAIN_UNTIL = "dm_parked_retain_until";
  private static final SoftwareVersion VERSION_5_2_5_125 = new SoftwareVersion("5.2.5.125");
  private static final SoftwareVersion VERSION_D6_SP1 = new SoftwareVersion("6.0.0.103");

  // Attribute handlers keyed by attribute name
  static {
    s_handlerMap.put("other_file_size", new OtherFileSizeHandler());
    s_handlerMap.put("set_file", new SetFileHandler());
  }

  public Content()
  {
    this.m_isExplicitStoreRequestedForAddRendition = false;
    this.m_iPushedTheContent = false;
    this.m_setSinceSaveContentAttrNames = new HashSet();
    this.m_iUploadedParkedContent = false;
  }


  /**
   * Clears the store, saver, pushed and uploaded flags and pending content attributes together
   * with the base data, so nothing from before the refresh carries into the next save.
   * Synchronized so the reset does not interleave with other synchronized calls on this object.
   */
  public synchronized void onDataStale()
  {
    super.onDataStale();
    this.m_store = null;
    this.m_contentSaver = null;
    this.m_isExplicitStoreRequestedForAddRendition = false;
    this.m_iPushedTheContent = false;
    this.m_encodedContentAttrs = null;
    // The set is final and shared for the object's lifetime, so it is emptied rather than
    // replaced.
    this.m_setSinceSaveContentAttrNames.clear();
    this.m_iUploadedParkedContent = false;
  }


  public void setContentSaver(IContentSaver saver)
      throws DfException
  {
    // The host is trimmed before the length check, so surrounding spaces never count toward the
    // limit; a null host skips both steps and is passed to setSetClient as null.
    String clientHost = saver.getClientHost();
    if (clientHost != null) {
      clientHost = clientHost.trim();
    }
    // An over-long host is cut to its first getMaxSetClientAttrLength() characters and a warning
    // is logged; with a limit of 64, a 70-character host keeps characters 0 to 63.
    if ((clientHost != null) && (clientHost.length() > getMaxSetClientAttrLength())) {
      DfLogger.warn(this, "set_client truncated for object" + getObjectId().getId(), null, null);
      clientHost = clientHost.substring(0, getMaxSetClientAttrLength());
    }
    setSetClient(clientHost);
    String clientPath = saver.getClientPath();
    // Unlike the host, the path is not trimmed, so leading or trailing spaces count toward
    // getMaxSetSetFileAttrLength() and may be kept in set_file.
    if ((clientPath != null) && (clientPath.length() > getMaxSetSetFileAttrLength())) {
      DfLogger.warn(this, "set_file truncated for object" + getObjectId().getId(), null, null);
      clientPath = clientPath.substring(0, getMaxSetSetFileAttrLength());
    }
    setSetFile(clientPath);
    setContentSize(saver.getContentSize());
    // The saver is kept only after every attribute setter above has returned, so if one of them
    // throws a DfException the previously held saver stays in place.
    this.m_contentSaver = saver;
  }
}
