package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

/**
 * Every method shown here fails with DfUnsupportedOperationException instead of returning a value,
 * so code that receives this object must not read its attributes, locks, versions or log entry.
 */
public class DfFakeSysObject implements IDfSysObject
  {
  @Override
  public void truncate(String attrName, int valueIndex) throws DfException
    {
      // Every method uses the same bundle message 512, so the message alone does not tell which
      // call failed; the stack trace does.
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getLockOwner() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public boolean isNull(String attrname) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public IDfTime getLockDate() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public void setNull(String attrname) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getLockMachine() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public IDfValue getValueAt(int index) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getLogEntry() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  /**
   * This declares no throws clause yet throws DfUnsupportedOperationException, so that exception
   * must be unchecked and can pass through callers that handle only declared exceptions.
   */
  public void ztobj_reserved2()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public void setLogEntry(String logEntry) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  public void ztobj_reserved3()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getVersionLabel(int index) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  /**
   * This also declares no checked exception, so its failure is unchecked too, and it never returns
   * an index.
   */
  public int findVersionLabel(String versionLabel)
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  public void ztobj_reserved4()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getImplicitVersionLabel() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  public void ztobj_reserved5()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public int getVersionLabelCount() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public boolean isReplica() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public int getBranchCount() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public int getVStamp() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
  }
