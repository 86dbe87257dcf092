/*
 * Adds display-picture handling to the user type. A picture can be set from a path or from a
 * stream with a format, read back as a string or as a stream, and removed.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.IOException;
import java.io.InputStream;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract interface IDfUserInternal extends IDfUser
{
  public abstract void setDisplayPicture(String path)
    throws DfException;

  public abstract String getDisplayPicture(String path)
    throws DfException;

  public abstract boolean removeDisplayPicture()
    throws DfException;

  /**
   * This overload takes an explicit length and the next one omits it. Both declare IOException as
   * well as DfException.
   */
  public abstract void setDisplayPictureStream(InputStream stream, String format, int length)
    throws DfException, IOException;

  public abstract void setDisplayPictureStream(InputStream stream, String format)
    throws DfException, IOException;

  public abstract InputStream getDisplayPictureStream()
    throws DfException;
}
