/*
 * Obtains a write URL for new content and later finishes that write, each time by running a
 * checkin operation whose content mover is a DfACSContentMover. getWriteUrl builds a checkin
 * package for one object and format, using a placeholder client file of the given length, then
 * runs the checkin and returns the URL the mover captured. completeWriteUrl reads a
 * length-prefixed serialized store result from a stream, hands it to a second mover and checks in
 * again, returning the first new object. Both paths share the static client and package factory,
 * use the instance's session, and log failures instead of throwing them.
 */
package com.seldevia.fc.client.content.util;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.content.internal.DfACSContentMover;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfCheckinOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides convenience methods to interface with content server through the
 * DFC. One such method is to getWriteUrl for given ObjectId and format.
 * 
 */
public class ContentURLUtils
{
  /**
   * The session is used by every checkin operation and by the format lookup in completeWriteUrl.
   */
  public ContentURLUtils(IDfSession session)
  {
    m_session = session;
  }

  public String getWriteUrl(long fileLength, String format, String objectId, String networkLocation,
                            boolean isSynBocsTransfer,
                            ContentURLCheckinOptions contentURLOptions)
  {
    IDfCheckinOperation checkinOperation;
    // Built with no store result and index -1, unlike completeWriteUrl, which passes a decoded
    // result; its write URL is read after the try block whether or not the checkin succeeded.
    DfACSContentMover dfACSContentMover = new DfACSContentMover(true,
      null, -1);
    try
    {
      IDfCheckinPackage checkinPackage = m_pkgFactory.newCheckinPackage();
      checkinOperation = new DfClientX().getCheckinOperation();
      checkinOperation.setSession(m_session);
      checkinOperation.disableRegistryUpdates(true);
      checkinOperation.setAcsTransferPreferences(
        constructPreferences(networkLocation, isSynBocsTransfer));
      IDfClientServerFile csFile = m_pkgFactory.newClientServerFile();

      // Placeholder client path under the DFC data directory
      String fakepath = DfPreferences.getInstance().getDataDirectory();
      // The name is the random double plus the format as its extension, e.g. format pdf gives
      // something like dataDir/0.4172.pdf; the random part keeps separate calls from sharing one
      // path.
      fakepath += File.separator + Math.random() + "." + format;

      IDfInboundRemoteClientFile cFile =
        m_pkgFactory.newInboundRemoteClientFile(fakepath);

      // A client address given in the options wins; otherwise the local host name is used, and an
      // UnknownHostException from that lookup lands in the catch below.
      if (!StringUtil.isEmptyOrNull(contentURLOptions.getClientAddress()))
        cFile.setClientHostName(contentURLOptions.getClientAddress());
      else
        cFile.setClientHostName(InetAddress.getLocalHost().getHostName());

      // Specify a size
      cFile.setLength(fileLength);
      csFile.setClientFile(cFile);
      checkinPackage.setContentMover(dfACSContentMover);
      IDfCheckinPackageItem checkinPackageItem =
        checkinPackage.add(new DfId(objectId));
      checkinPackageItem.setFile(csFile);
      checkinPackageItem.setFormat(format);

      // Options are applied after the package item is set up and before the package is added to
      // the operation.
      extractURLCheckinOpSettings(contentURLOptions, checkinOperation);

      checkinOperation.add(checkinPackage);
      // execute checkin
      doOp(checkinOperation, false);
      // Checked only when assertions are enabled; a failed checkin still reaches this line,
      // because doOp only logs.
      assert (checkinOperation.getNewObjects() != null);
    } catch (Exception e)
    {
      DfLogger.warn(this,
        "ContentURLUtils.getWriteUrl() failed " + e.getMessage(), null, null);
    }
    // Returned even after an exception, so the caller gets whatever URL the mover holds at that
    // point.
    return dfACSContentMover.getWriteUrl();
  }

  private void extractURLCheckinOpSettings(ContentURLCheckinOptions contentURLOptions,
                                           IDfCheckinOperation checkinOperation)
  throws DfException
  {
    // Zero leaves the operation's default version, and a null label adds none; the two flags are
    // passed on only when true, so these options can switch them on but never explicitly off.
    if(contentURLOptions.getCheckinVersion()!=0)
      checkinOperation.setCheckinVersion(contentURLOptions.getCheckinVersion());

    if(contentURLOptions.getVersionLabel()!=null)
      checkinOperation.setVersionLabels(contentURLOptions.getVersionLabel());

    if(contentURLOptions.isKeepLocalFile())
      checkinOperation.setKeepLocalFile(contentURLOptions.isKeepLocalFile());

    if(contentURLOptions.isRetainLock())
      checkinOperation.setRetainLock(contentURLOptions.isRetainLock());
  }

  public IDfSysObject completeWriteUrl(InputStream inputStream, String objectId,
    int resultIndex)
  {
    IDfCheckinOperation checkinOperation;
    // Stays null if any step fails, and that null is returned.
    IDfSysObject sysToCheckin =null;
    try
    {
      // Decoded first, so a malformed stream stops the method before any checkin is built.
      IContentStoreResult storeResult = getStoreResult(inputStream);
      DfACSContentMover dfACSContentMover = new DfACSContentMover(false,
        storeResult, resultIndex);
      IDfCheckinPackage checkinPackage = m_pkgFactory.newCheckinPackage();
      checkinOperation = new DfClientX().getCheckinOperation();
      checkinOperation.setSession(m_session);
      checkinOperation.disableRegistryUpdates(true);
      checkinOperation.setAcsTransferPreferences(
        constructPreferences(null, false));
      // Fixed at 2 here; no options are read in this path.
      checkinOperation.setCheckinVersion(2);

      // The format comes from the stored content's format id through the session, so callers pass
      // no format.
      IDfFormat dfFormat = (IDfFormat)m_session.getObject(
        storeResult.getContentDataRelatedIds().getFormatId());
      String format = dfFormat.getName();
      long fileLength = storeResult.getContentStorageInfo().getContentSize();

      // Placeholder client path under the DFC data directory
      String fakepath = DfPreferences.getInstance().getDataDirectory();
      fakepath += File.separator + Math.random() + "." + format;
      IDfClientServerFile csFile = m_pkgFactory.newClientServerFile();
      IDfInboundRemoteClientFile cFile =
        m_pkgFactory.newInboundRemoteClientFile(fakepath);
      // Always the local host, unlike getWriteUrl, which can take a client address.
      InetAddress inetAddress = InetAddress.getLocalHost();
      cFile.setClientHostName(inetAddress.getHostName());

      cFile.setLength(fileLength);
      csFile.setClientFile(cFile);
      checkinPackage.setContentMover(dfACSContentMover);
      IDfCheckinPackageItem checkinPackageItem =
        checkinPackage.add(new DfId(objectId));
      checkinPackageItem.setFile(csFile);
      checkinPackageItem.setFormat(format);
      checkinOperation.add(checkinPackage);

      // execute checkin
      doOp(checkinOperation, false);
      assert (checkinOperation.getNewObjects() != null);
      sysToCheckin = (IDfSysObject)checkinOperation.getNewObjects().get(0);
    } catch (Exception e)
    {
      DfLogger.warn(this,
        "ContentURLUtils.completeWriteUrl() failed " + e.getMessage(), null,
        null);
    }

    return sysToCheckin;
  }

  /**
   * Expects a 4-byte big-endian length that counts the 6-byte "SAVED|" prefix, then that prefix,
   * then the serialized result; a length of 106, for example, skips 6 bytes and reads 100. The
   * prefix bytes are skipped, not compared.
   */
  private IContentStoreResult getStoreResult(InputStream inputStream)
  throws DfException
  {
    IContentStoreResult result = null;

    byte[] CONTENT_STATUS = "SAVED|".getBytes();
    int CONTENT_STATUS_LEN = CONTENT_STATUS.length;

    try
    {
      DataInputStream dataInputStream = new DataInputStream(inputStream);
      // A declared length below 6 makes this negative, and the ByteArrayOutputStream constructor
      // then throws IllegalArgumentException, which is not caught here but reaches
      // completeWriteUrl's catch.
      final int bufferLen = dataInputStream.readInt()-CONTENT_STATUS_LEN;
      // skip the first 6 bytes
      for (int i = 0; i < CONTENT_STATUS_LEN; i++) {
        if (dataInputStream.read() == -1)
          throw new DfException("the stream is invalid");
      }

       ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferLen);
      // bufferLen is passed as the number of bytes to copy from the stream.
      IOUtils.writeContent(dataInputStream, buffer, bufferLen);

      // Deserialization is limited to the class names in STORE_RESULT_CLASS_NAMES.
      ObjectInputStream oIn =
        new SafeObjectInputStream(new ByteArrayInputStream(buffer.toByteArray()),
          STORE_RESULT_CLASS_NAMES);

      result = (IContentStoreResult)oIn.readObject();
    } catch (DfException dfe) {
      DfLogger.debug(this, dfe.getStackTraceAsString(), null, null);
      dfe.printStackTrace();
      throw dfe;
    } catch (IOException e)
    {
      e.printStackTrace();
      throw new DfException(e.getMessage());
    } catch(ClassNotFoundException e)
    {
      e.printStackTrace();
      throw new DfException(e.getMessage());
    }

    return result;
  }

  /**
   * A false result from execute is logged, not thrown, so callers carry on to read the new
   * objects; both callers pass false for ignoreError.
   */
  private void doOp(IDfOperation operation, boolean ignoreError)
  throws DfException
  {
    boolean executeFlag = operation.execute();
    if (executeFlag == false) {
      IDfList errorList = operation.getErrors();
      String message = "";
      // The messages are joined with no separator between them.
      for (int i=0;  i< errorList.getCount(); i++) {
        IDfOperationError error = (IDfOperationError) errorList.get(i);
        message += error.getMessage();
      }
      if (!ignoreError)
        DfLogger.warn(this, "Errors: " + message, null, null);
    }
  }


  /**
   * ACS transfer is preferred and BOCS allowed each time; completeWriteUrl passes a null network
   * location and asynchronous BOCS.
   */
  private IDfAcsTransferPreferences constructPreferences(String networkLoc, boolean isSynBocsTransfer)
  {
    IDfAcsTransferPreferences transferPrefs =
      m_dfClientX.getAcsTransferPreferences();
    transferPrefs.preferAcsTransfer(true);
    transferPrefs.allowBocsTransfer(true);
    transferPrefs.setSynchronousBocsTransfer(isSynBocsTransfer);
    transferPrefs.setClientNetworkLocationId(networkLoc);
    return transferPrefs;
  }

  /**
   * Static, so every instance shares one client, and the package factory is fetched once when the
   * class loads.
   */
  private static final IDfClientX m_dfClientX = new DfClientX();
  private static IDfContentPackageFactory m_pkgFactory =
    m_dfClientX.getContentPackageFactory();
  private IDfSession m_session = null;
  // the classes that a serialized content store result holds; no other class is read
  public static final Set<String> STORE_RESULT_CLASS_NAMES = new HashSet<String>(Arrays.asList(
      "com.seldevia.fc.client.content.impl.ContentStoreResult",
      "com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData",
      "com.seldevia.fc.client.impl.typeddata.TypedData",
      "com.seldevia.fc.client.impl.typeddata.AbstractTypedData",
      "com.seldevia.fc.client.impl.typeddata.LiteType",
      "[Lcom.seldevia.fc.client.impl.typeddata.Attribute;",
      "com.seldevia.fc.client.impl.typeddata.Attribute",
      "[Lcom.seldevia.fc.client.impl.typeddata.ValueHolder;",
      "com.seldevia.fc.client.impl.typeddata.ValueHolder",
      "java.lang.Integer", "java.lang.Number", "java.lang.Boolean"));
}
