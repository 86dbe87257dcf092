/*
 * Maps repository file stores to client-side mount paths so that content paths reported by the
 * server can be rewritten for local access. For each store name, addMountMap reads the dm_store's
 * root, finds the dm_location with that object_name, and stores its file_system_path together with
 * the client path under the store name. isDirectClientAccess reports whether a store has a
 * mapping. getLocalPathForServerPath swaps a matching server mount prefix for the client one.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DfFtMappedMountsFileStoreMap
  implements IDfFtFileStoreMap
{
  /**
   * Keys are store names and values are MountMap pairs. A later addMountMap call for the same
   * store replaces the earlier entry.
   */
  Map m_map;

  public DfFtMappedMountsFileStoreMap(IDfSession session, Map mounts)
    throws DfException
  {
    this.m_map = new HashMap();

    // Keys must be String store names and values String client paths, or the casts fail. Any store
    // that cannot be resolved aborts construction.
    Iterator ix = mounts.entrySet().iterator();
    while (ix.hasNext()) {
      Map.Entry entry = (Map.Entry)ix.next();
      String storeName = (String)entry.getKey();
      String clientMountPath = (String)entry.getValue();

      addMountMap(session, storeName, clientMountPath);
    }
  }

  public void addMountMap(IDfSession s, String storeName, String clientMountPath) throws DfException {
    String storeQuery = " dm_store where name = '" + quoteLiteral(storeName) + "'";
    IDfPersistentObject storeObj = s.getObjectByQualification(storeQuery);
    // Each lookup failure, and an empty path, throws with only the store name as its message.
    if (storeObj == null) throw new IllegalArgumentException(storeName);
    String location_name = storeObj.getString("root");
    String locationQuery = " dm_location where object_name = '" + quoteLiteral(location_name) + "'";

    IDfPersistentObject locationObj = s.getObjectByQualification(locationQuery);
    if (locationObj == null) throw new IllegalArgumentException(storeName);
    String serverMountPath = locationObj.getString("file_system_path");

    // An empty server path would prefix-match every path in getLocalPathForServerPath, so it is
    // refused.
    if (serverMountPath.length() == 0) {
      throw new IllegalArgumentException(storeName);
    }

    MountMap mm = new MountMap(serverMountPath, clientMountPath);

    this.m_map.put(storeName, mm);
  }

  // Doubles single quotes so the value stays inside a DQL string literal
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  @Override
  public boolean isDirectClientAccess(String storeName)
  {
    // Unknown names give false.
    return this.m_map.get(storeName) != null;
  }

  @Override
  public String getLocalPathForServerPath(String serverPath)
  {
    // The first entry whose server path prefixes the input wins. HashMap iteration order is
    // unspecified, so with nested mount paths the chosen entry isn't fixed.
    for (Iterator ix = this.m_map.entrySet().iterator(); ix.hasNext(); ) {
      Map.Entry entry = (Map.Entry)ix.next();
      MountMap mount = (MountMap)entry.getValue();
      String serverMountPath = mount.getServerPath();
      if (!serverPath.startsWith(serverMountPath)) continue;
      String localMountPath = mount.getClientPath();
      assert (localMountPath != null);
      assert (localMountPath.length() != 0);

      // Example: server "/srv/fs1", client "Z:/fs1", input "/srv/fs1/00/a.txt" gives
      // "Z:/fs1/00/a.txt".
      return localMountPath + serverPath.substring(serverMountPath.length());
    }

    // Thrown with no message when no mount prefixes the path.
    throw new IllegalArgumentException();
  }

  static final class MountMap
  {
    private final String m_serverPath;
    private final String m_clientPath;

    MountMap(String serverPath, String clientPath)
    {
      this.m_serverPath = serverPath;
      this.m_clientPath = clientPath;
    }

    String getServerPath() {
      return this.m_serverPath;
    }

    String getClientPath() {
      return this.m_clientPath;
    }

    @Override
    public String toString() {
      return "MountMap: m_serverPath=" + this.m_serverPath + " m_clientPath=" + this.m_clientPath;
    }
  }
}
