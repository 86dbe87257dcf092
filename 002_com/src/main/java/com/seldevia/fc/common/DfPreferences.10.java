package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/*
 * Typed accessors for the local data directory, umask, content storage and
 * application code preferences.
 */
public class DfPreferences extends TypedPreferences
{
  /**
   * These strings are the stored preference names; renaming one means values already saved under
   * the old name are no longer read through these accessors.
   */
  private static final String PREF_DATA_LOCAL_DIR = "dfc.data.local_dir";
  private static final String PREF_DATA_UMASK = "dfc.data.umask";
  private static final String PREF_CONTENT_USE_COMPRESSION = "dfc.content.use_compression";
  private static final String PREF_CONTENT_EXTERN_STORE_CONTENT_STATIC = "dfc.content.extern_store_content_static";
  private static final String PREF_CONTENT_USE_CONTENT_SERVER = "dfc.content.use_content_server";
  private static final String PREF_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS = "dfc.content.castore.max_write_attempts";
  private static final String PREF_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL = "dfc.content.castore.write_sleep_interval";
  private static final String PREF_APPLICATION_CODE = "dfc.application_code";



  public String getLocalDir()
  {
    return getStringUnchecked(PREF_DATA_LOCAL_DIR);
  }

  public void setLocalDir(String localDir)
  {
    setStringUnchecked(PREF_DATA_LOCAL_DIR, localDir);
  }

  public int getDataUmask()
  {
    return getIntUnchecked(PREF_DATA_UMASK);
  }

  public boolean getUseCompression()
  {
    return getBooleanUnchecked(PREF_CONTENT_USE_COMPRESSION);
  }

  public boolean isExternStoreContentStatic()
  {
    return getBooleanUnchecked(PREF_CONTENT_EXTERN_STORE_CONTENT_STATIC);
  }

  public void setIsExternStoreContentStatic(boolean b)
  {
    setBooleanUnchecked(PREF_CONTENT_EXTERN_STORE_CONTENT_STATIC, b);
  }

  public boolean getUseContentServer()
  {
    return getBooleanUnchecked(PREF_CONTENT_USE_CONTENT_SERVER);
  }

  public int getCAStoreMaxWriteAttempts()
  {
    return getIntUnchecked(
        PREF_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS);
  }

  public void setCAStoreMaxWriteAttempts(int value)
  {
    setIntUnchecked(PREF_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS,
                    value);
  }

  public int getCAStoreWriteSleepInterval()
  {
    return getIntUnchecked(
        PREF_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL);
  }

  public void setCAStoreWriteSleepInterval(int value)
  {
    setIntUnchecked(
        PREF_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL, value);
  }

  /**
   * Lets a caller tell an explicitly set use_content_server from the default value, which
   * getUseContentServer cannot show because it returns a plain boolean either way.
   */
  public boolean isUseContentServerDefaulted()
  {
    return isDefaulted(PREF_CONTENT_USE_CONTENT_SERVER);
  }

  /**
   * Application code holds several values; use this count to bound the index passed to
   * getApplicationCode.
   */
  public int getApplicationCodeCount()
  {
    return getValueCountUnchecked(PREF_APPLICATION_CODE);
  }

  /**
   * idx is a position in the repeating application code value, from 0 to getApplicationCodeCount()
   * minus one.
   */
  public String getApplicationCode(int idx)
  {
    return getRepeatingStringUnchecked(PREF_APPLICATION_CODE, idx);
  }
}
