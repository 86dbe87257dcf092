/*
 * Carries one URI to index with its delete-after-indexing flag, MIME type and custom metadata map,
 * all held in final fields set once by the constructor.
 */
package com.seldevia.fc.client.fulltext.internal;

import java.util.HashMap;
import java.util.Map;

public class DfFtUriSpec
  implements IDfFtUriSpec {
  private final String m_uri;

  private final boolean m_delete;
  private final String m_mimeType;
  private final Map m_customMetaDataMap;

  public DfFtUriSpec(String uri, boolean delete, String mimeType, Map customMetaDataMap) {
    m_uri = uri;
    m_delete = delete;
    m_mimeType = mimeType;
    // A null map becomes an empty HashMap, so getCustomMetaDataMap never returns null; any other
    // map is kept by reference, not copied.
    m_customMetaDataMap = (customMetaDataMap == null ? new HashMap() : customMetaDataMap);
  }

  public String getUri() {
    return m_uri;
  }

  public boolean getDeleteAfterIndexing() {
    return m_delete;
  }

  public String getMimeType() {
    return m_mimeType;
  }

  public Map getCustomMetaDataMap() {
    return m_customMetaDataMap;
  }

  public String toString() {
    return "DfFtUriSpec m_urt=" + m_uri + " m_delete=" + m_delete + "m_customMetaDataMap=" + m_customMetaDataMap;
  }
}
