/*
 * Internal contract for sys objects, layered over the persistent-object internals and the public
 * sys-object type. It groups content lookups keyed by format, page and page modifier, retention
 * dates, adding and inserting parts, forced deletion, lifecycle policy settings, folder ID access
 * by index, timestamp updates, and requesting and completing ACS write URLs.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.util.ContentURLCheckinOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.InputStream;

public abstract interface ISysObjectInternal extends IPersistentObjectInternal, IDfSysObject
{

  /**
   * Format, page and page modifier together identify the content being queried. The same three
   * arguments recur in the content-attribute getters below.
   */
  public abstract String getStorageTypeEx(String format, int page, String pageModifier)
    throws DfException;

  public abstract void setRetainUntilDate(IDfTime date, String storeName)
    throws DfException;

  public abstract IDfTime getRetainUntilDate()
    throws DfException;

  public abstract IDfId appendPartEx(IDfId componentID, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
    throws DfException;

  /**
   * Takes the same label, assembly, copy-child and containment arguments as appendPartEx. It adds
   * the containment ID to insert before, and an order number with a flag.
   */
  public abstract IDfId insertPartEx(IDfId componentID, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
    throws DfException;

  public abstract String getStringContentAttr(String attrName, String format, int page, String pageModifier)
    throws DfException;

  public abstract IDfTime getTimeContentAttr(String attrName, String format, int page, String pageModifier)
    throws DfException;

  public abstract Double getDoubleContentAttr(String attrName, String format, int page, String pageModifier)
    throws DfException;

  public abstract void forceDelete(String option)
    throws DfException;

  public abstract void forceDeleteSharedParentWithChildren(boolean forceDeleteRetainedContent, String reason)
    throws DfException;

  public abstract void setPolicyInfo(IDfId policyId, int currentState, int resumeState, IDfId aliasSetId, boolean isAttach)
    throws DfException;

  /**
   * These three stream methods are deprecated. setStream takes an int length, while setStreamEx
   * takes long lengths for both the main stream and the other stream.
   */
  @Deprecated
  public abstract InputStream getStream(String format, int page, String pageModifier, boolean other)
    throws DfException;

  @Deprecated
  public abstract void setStream(InputStream stream, int length, String format)
    throws DfException;

  @Deprecated
  public abstract void setStreamEx(InputStream stream, long length, String format, int page, InputStream otherStream, long otherLength)
    throws DfException;

  public abstract void unlinkForSaveasNew(String folder)
    throws DfException;

  public abstract int getFolderIdCountEx()
    throws DfException;

  public abstract IDfId getFolderIdEx(int index)
    throws DfException;

  public abstract void touch(IDfTime time)
    throws DfException;

  /**
   * Neither ACS method declares DfException, unlike the rest of this interface. The write URL call
   * takes a file length, format, network location, completion link bytes, a transfer flag and
   * checkin options.
   */
  public abstract String getACSWriteURL(long fileLength, String format, String networkLocation, byte[] completionURLLink, boolean isSynBocsTransfer, ContentURLCheckinOptions contentURLOptions);

  public abstract IDfSysObject completeACSWriteURL(InputStream stream, int length);
}
