package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

@IntrinsicObject @ReplicaClassInfo(extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper") public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  @Override
  public synchronized String getPathEx2(String formatName, int page, String pageModifier, boolean other)
    throws DfException
  {
    return getContentManager().getPath(formatName, page, pageModifier, other);
  }

  @Override
  public synchronized InputStream getStream(String format, int page, String pageModifier, boolean other)
    throws DfException
  {
    return getContentManager().getStream(format, page, pageModifier, other);
  }

  @Override
  public final boolean setContent(ByteArrayOutputStream content)
    throws DfException
  {
    // The null format and page 0 are passed on as given, and setContentEx then writes the main
    // content rather than the other-format one.
    return setContentEx(content, null, 0);
  }

  @Override
  public final boolean setContentEx(ByteArrayOutputStream content, String format, int page)
    throws DfException
  {
    return setContentEx2(content, format, page, false);
  }

  @Override
  public synchronized boolean setContentEx2(ByteArrayOutputStream content, String format, int page, boolean other)
    throws DfException
  {
    return doSetContent(content, format, page, other, NO_ARGS);
  }

  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected synchronized boolean doSetContent(ByteArrayOutputStream content, String format, int page, boolean other, Object[] extendedArgs)
    throws DfException
  {
    if (other)
    {
      // The other-format branch wraps a copy of the buffer, and the length passed is
      // content.size(), so it always matches the bytes read.
      getContentManager().setOtherStream(new ByteArrayInputStream(content.toByteArray()), format, page, content.size());
    }
    else
    {
      // Main content goes through a direct saver built from a copy of the buffer and tagged with
      // this client's host name.
      IContentSaver cs = ContentSaverFactory.getInstance().newDirectContentSaver(new ByteArrayInputStream(content.toByteArray()), content.size(), null, 0L, getMyHostName(), null);
      getContentManager().setStream(cs, format, page);
    }
    // Both branches return true, so failures reach the caller only as DfException.
    return true;
  }

  @Override
  public final void setStream(InputStream is, int size, String format)
    throws DfException
  {
    // Uses page 0 with no other stream; the int size widens to long.
    setStreamEx(is, size, format, 0, null, 0L);
  }

  @Override
  public final void setStreamEx(InputStream stream, long size, String format, int page, InputStream otherStream, long otherSize)
    throws DfException
  {
    // The store is predicted from format, size and page, so acceleration is decided before any
    // bytes are read.
    IStore store = getObjectSession().getPredictedStore(this, new DfContentInfo(format, size, page, null));
    FileStoreAccelerator accelerator = getObjectSession().getFileStoreAccelerator();
    // Write straight into the file store when it is reachable, otherwise send the stream
    if (accelerator.isAccelerationPossible(store))
    {
      // On the accelerated path, size and otherSize are not passed on; the stored file paths stand
      // in for the streams.
      StoredFileInfo storedFileInfo = accelerator.store(store, stream, format, otherStream);
      doSetFile(storedFileInfo.getPath(), format, page, storedFileInfo.getOtherPath(), NO_ARGS);
    }
    else
    {
      doSetStream(stream, size, format, page, otherStream, otherSize, NO_ARGS);
    }
  }
}
