/*
 * Describes the stored content transfer settings as a system object: ACS read and write modes,
 * BOCS precaching and the BOCS encryption mode. Write mode is set through one string but read
 * through two booleans, and encryption mode has both a stored and an effective getter.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfContentTransferConfig extends IDfSysObject
{
  /**
   * Write mode strings for setAcsWriteMode; isAcsWriteEnabled and isAcsAsynchWriteEnabled give the
   * write state as flags instead.
   */
  public static final String DISABLE_ACS_WRITE = "DISABLE_ACS_WRITE";

  public static final String ENABLE_ACS_WRITE = "ENABLE_ACS_WRITE";

  public static final String ENABLE_ACS_ASYNCH_WRITE = "ENABLE_ACS_ASYNCH_WRITE";

  /**
   * Encryption mode strings for setBocsEncryptionMode, in lower case, unlike the write mode
   * constants.
   */
  public static final String DISABLE_BOCS_ENCRYPTION = "disable";

  public static final String ALLOW_BOCS_ENCRYPTION = "allow";

  public static final String REQUIRE_BOCS_ENCRYPTION = "require";

  public abstract boolean isAcsReadEnabled()
    throws DfException;

  public abstract void setAcsReadEnabled(boolean enabled)
    throws DfException;

  public abstract boolean isAcsWriteEnabled()
    throws DfException;

  public abstract boolean isAcsAsynchWriteEnabled()
    throws DfException;

  public abstract void setAcsWriteMode(String writeMode)
    throws DfException;

  public abstract boolean isBocsPrecachingEnabled()
    throws DfException;

  public abstract void setBocsPrecachingEnabled(boolean enabled)
    throws DfException;

  public abstract void setBocsEncryptionMode(String encryptionMode)
    throws DfException;

  public abstract String getBocsEncryptionMode()
    throws DfException;

  public abstract String getEffectiveBocsEncryptionMode()
    throws DfException;
}
