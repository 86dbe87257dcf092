package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import java.io.InputStream;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  /**
   * Content writes are synchronized on this object and always use the ALWAYS redirect policy, so
   * they never interleave with each other on one instance.
   */
  @Visibility(visibility=VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  protected synchronized void doSetStream(InputStream content, long length, String formatName, int page, InputStream renditionContent, long renditionContentSize, Object[] extendedArgs)
    throws DfException
  {
    // The rendition stream and its size are handed to the same saver as the main content, so both
    // go into one save; the host name comes from getMyHostName().
    IContentSaver contentSaver = ContentSaverFactory.getInstance().newDirectContentSaver(content, length, renditionContent, renditionContentSize, getMyHostName(), null);
    getContentManager().setStream(contentSaver, formatName, page);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  public synchronized void setStringContentAttribute(String name, String value, String formatName, int page, String pageModifier)
    throws DfException
  {
    getContentManager().setStringContentAttribute(name, value, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  public synchronized void setTimeContentAttribute(String name, IDfTime value, String formatName, int page, String pageModifier)
    throws DfException
  {
    getContentManager().setTimeContentAttribute(name, value, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  public synchronized void setDoubleContentAttribute(String name, double value, String formatName, int page, String pageModifier)
    throws DfException
  {
    getContentManager().setDoubleContentAttribute(name, value, formatName, page, pageModifier);
  }

  /**
   * Unlike the setters, the getters are not synchronized and use the ON_GLOBAL_CHANGE redirect
   * policy instead of ALWAYS.
   */
  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public String getStringContentAttr(String name, String formatName, int page, String pageModifier) throws DfException {
    return getContentManager().getStringContentAttr(name, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public IDfTime getTimeContentAttr(String name, String formatName, int page, String pageModifier) throws DfException {
    return getContentManager().getTimeContentAttr(name, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public Double getDoubleContentAttr(String name, String formatName, int page, String pageModifier)
    throws DfException
  {
    return getContentManager().getDoubleContentAttr(name, formatName, page, pageModifier);
  }

  @Override
  public final void setFile(String fileName) throws DfException {
    // Writes to page 0 in the object's current content type, so the type must already be set to
    // the file's format. The method is final, so subclasses cannot change this delegation.
    setFileEx(fileName, getContentType(), 0, null);
  }
}
