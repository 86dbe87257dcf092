/*
 * Represents a content request for one object that makeURL turns into a URL; the setters adjust
 * compression, recovery, a byte range given as offset and length, and the MIME type.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfAcsContentRequest
{
  public abstract String makeURL();

  public abstract IDfId getObjectId();

  public abstract String getProtocol();

  public abstract boolean getCompression();

  public abstract void setCompression(boolean compression);

  public abstract boolean getRecovery();

  public abstract void setRecovery(boolean recovery);

  public abstract long getContentOffset();

  public abstract void setContentOffset(long offset);

  public abstract long getContentLength();

  public abstract void setContentLength(long length);

  public abstract String getMimeType();

  public abstract void setMimeType(String mimeType);

  /**
   * Transient fields go in as name and value pairs through addTransientField, but come out as two
   * separate enumerations, one of names and one of values.
   */
  public abstract IDfEnumeration getTransientFieldNames();

  public abstract IDfEnumeration getTransientFieldValues();

  public abstract void addTransientField(String name, String value);

  public abstract String getTransientDelimiter();

  public abstract void setTransientDelimiter(String delimiter);
}
