/*
 * Lazily reads the Version key from the DfVersion resource bundle and caches it; a failed lookup
 * returns Unknown without caching, so later calls retry the lookup.
 */
package com.seldevia.fc.client.impl;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class VersionFinder
{
  public static synchronized String getDFCVersion()
  {
    if (s_version == null) {
      try
      {
        ResourceBundle config = PropertyResourceBundle.getBundle("DfVersion");
        s_version = config.getString("Version");
      }
      catch (Exception e) {
        return "Unknown";
      }
    }
    return s_version;
  }

  private static String s_version = null;
}
