/*
 * Parks the content of an inbound package item whose server file is remote, handing it to a park
 * content saver and recording the outcome on the item. park casts the session and the item's
 * package, then builds saver data from the package's content mover, the client file, ACS transfer
 * preferences and the item itself as sink. It sets a resource fork mode and repository id on the
 * saver, then calls save. The result either gives a local file, which becomes the item's server
 * file, or a content saver manager, which is stored on the item.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.AcsContentSaverFactory;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.park.IContentParkResult;
import com.seldevia.fc.client.acs.impl.content.saver.park.ParkContentSaver;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentParking;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

final class DfContentParking
  implements IDfContentParking
{
  
  DfContentParking()
  {}
  
  @Override
  public void park(IDfSession dfSession, IDfInboundPackageItem inboundPackageItem, IDfContentParking.Mode parkingMode)
    throws DfException
  {
    // The cast to ISession is needed for the effective transfer preferences and the repository id
    // lookup; a session of another type throws ClassCastException.
    ISession session = (ISession)dfSession;
    IDfInboundPackage ip = (IDfInboundPackage)inboundPackageItem.getPackage();
    IDfInboundServerFile serverFile = inboundPackageItem.getInboundServerFile();
    // Items whose server file is not remote are skipped, so park does nothing for them.
    if ((serverFile instanceof IDfInboundRemoteServerFile))
    {
      IDfInboundRemoteServerFile remoteServerFile = (IDfInboundRemoteServerFile)serverFile;
      IDfAcsTransferPreferencesImmutable acstp = getAcsTransferPreferences(session, ip);
      
      // The item is passed as the sink, so it must also implement IAcsProcessableSink or this cast
      // throws ClassCastException.
      IContentSaverData saverData = AcsContentSaverFactory.newContentSaverData(ip.getContentMover(), remoteServerFile.getClientFile(), acstp, (IAcsProcessableSink)inboundPackageItem);
      
      ParkContentSaver saver = AcsContentSaverFactory.newParkContentSaver(saverData);
      // If the factory returns no saver, nothing is saved and the item is left unchanged.
      if (saver != null)
      {
        // Resource fork mode and repository id are both set before save is called.
        saver.setResourceForkMode(getApplicableResourceForkOption(inboundPackageItem, ip));
        saver.setDocbaseId(getDocbaseId(session, inboundPackageItem));
        IContentParkResult response = saver.save(session, parkingMode);
        process(inboundPackageItem, response);
      }
    }
  }
  
  /**
   * The item's option wins unless it is 0, which counts as undefined; for example, an item with 0
   * and a package with 2 gives 2, and an item with 1 gives 1 whatever the package holds.
   */
  private int getApplicableResourceForkOption(IDfInboundPackageItem inboundPackageItem, IDfInboundPackage inboundPackage)
  {
    return isResourceForkUndefined(inboundPackageItem) ? inboundPackage.getMacResourceForkOption() : inboundPackageItem.getMacResourceForkOption();
  }
  
  private boolean isResourceForkUndefined(IDfInboundPackageItem inboundPackageItem)
  {
    return inboundPackageItem.getMacResourceForkOption() == 0;
  }
  
  private void process(IDfInboundPackageItem inboundPackageItem, IContentParkResult parkResult)
  {
    // A null result leaves the item as it was.
    if (parkResult != null)
    {
      ILocalFileInfo fi = parkResult.getLocalFileInfo();
      // A local file takes precedence; the content saver manager is read only when no local file
      // info is returned.
      if (fi != null)
      {
        setServerFile(inboundPackageItem, fi);
      }
      else
      {
        IContentSaverManager ism = parkResult.getContentSaverManager();
        if (ism != null)
        {
          // This cast requires the item to be an IDfInboundPackageItemImpl.
          IDfInboundPackageItemImpl item = (IDfInboundPackageItemImpl)inboundPackageItem;
          
          item.setContentSaverManager(ism);
        }
      }
    }
  }
  
  private static void setServerFile(IDfInboundPackageItem inboundPackageItem, ILocalFileInfo localFileInfo)
  {
    String serverFilePath = localFileInfo.getPath();
    IDfServerFile serverFile = DfContentPackageFactory.getInstance().newServerFile(serverFilePath);
    String forkPath = localFileInfo.getResourceForkPath();
    // A null or empty fork path leaves the Mac resource path unset on the new server file.
    if ((forkPath != null) && (forkPath.length() > 0)) {
      serverFile.setMacResourcePath(forkPath);
    }
    IDfClientServerFile file = inboundPackageItem.getFile();
    file.setServerFile(serverFile);
  }
  
  private IDocbaseId getDocbaseId(ISession session, IDfInboundPackageItem inboundPackageItem)
    throws DfException
  {
    IDfId anyId = inboundPackageItem.getObjectId();
    // The item's own object id selects the repository; an item without an id falls back to the
    // session's repository.
    return anyId == null ? AcsFactory.getDocbaseId(session) : AcsFactory.getDocbaseId(anyId);
  }
  
  private IDfAcsTransferPreferencesImmutable getAcsTransferPreferences(ISession session, IDfInboundPackage inboundPackage)
  {
    IDfAcsTransferPreferencesImmutable updatedAcsTransferPreferences;
    IDfAcsTransferPreferences acsTransferPreferences = inboundPackage.getAcsTransferPreferences();
    // Without package-level preferences the session's effective ones are used; otherwise a new
    // preferences object is built from the package's preferences and its immutable form returned.
    if (acsTransferPreferences == null) {
      updatedAcsTransferPreferences = session.getEffectiveAcsTransferPreferences();
    } else {
      updatedAcsTransferPreferences = new DfAcsTransferPreferences(acsTransferPreferences).getImmutable();
    }
    return updatedAcsTransferPreferences;
  }
}
