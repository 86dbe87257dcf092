/*
 * Exposes, through getters only, the four inputs that AcsContentSaverFactory.newContentSaverData
 * bundles: content mover, inbound remote client file, transfer preferences and processable sink.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

public abstract interface IContentSaverData {
  public abstract IContentMover getContentMover();

  public abstract IDfInboundRemoteClientFile getInboundRemoteClientFile();

  public abstract IDfAcsTransferPreferencesImmutable getAcsTransferPreferences();

  public abstract IAcsProcessableSink getAcsProcessableSink();
}
