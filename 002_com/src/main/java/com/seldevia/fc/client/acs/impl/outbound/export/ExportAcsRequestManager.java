/*
 * Builds the ACS export requests for one content of a repository object. It looks up the content's
 * data and resource infos, optionally filters them, and attaches any extra data or resource
 * elements. It then turns them into export requests, assigns BOCS servers, applies the content's
 * encryption mode and signs them. Requests added for BOCS are signed only when still unsigned, and
 * the result is converted to the public request type. The constructor's transfer preferences and
 * skip flag feed only the content lookup.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoElements;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsRequestManager;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.sign.DigSigManager;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.common.util.FilterUtil;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentManager;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ExportRequestFactory;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

public class ExportAcsRequestManager {
   /**
    * Shared empty result, returned for a null object, for no matching content, or after a logged
    * DfException.
    */
   private static final IDfAcsRequest[] ACS_REQUEST_EMPTY_ARRAY = new IDfAcsRequest[0];
   /**
    * Typed template for toArray when the filtered collection is turned back into an array.
    */
   private static final DataAndResourceContentInfo[] DRCI_EMPTY_ARRAY = new DataAndResourceContentInfo[0];
   private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
   private final boolean m_skipUnavailableServers;

   /**
    * Never throws DfException: it is logged and an empty array comes back. addRequests and
    * bocsFactorySource are dereferenced whenever at least one content info survives filtering, so
    * they must then be non-null.
    */
   public IDfAcsRequest[] getAcsRequestArray(IDfSysObject sysObject, String formatName, int pageNumber, String pageModifier, IAcsUrlCommand command, Filter<DataAndResourceContentInfo> filter, ContentInfoElements dataResourceElements, IAddBocsRequests addRequests, IAcsBocsFactorySourcePlus bocsFactorySource) {
      IDfAcsRequest[] ret = ACS_REQUEST_EMPTY_ARRAY;
      // Declared outside the try so the catch can log it; it stays null if getObjectName fails
      // first.
      IDfId objectId = null;
      if(sysObject != null) {
         try {
            String objectName = sysObject.getObjectName();
            objectId = sysObject.getObjectId();
            // Casts to ISysObject, so a sysObject of another implementation fails here with an
            // uncaught ClassCastException.
            IDfSession session = ((ISysObject)sysObject).getObjectSession();
            DataAndResourceContentInfo[] dataAndRes = AcsExportContentManager.getContentInfoArray(session, command, objectName, objectId, formatName, pageNumber, pageModifier, this.m_transferPreferences, this.m_skipUnavailableServers);
            // A null filter keeps every content info unchanged.
            DataAndResourceContentInfo[] acsRequests = filter == null?dataAndRes:FilterUtil.filter(filter, dataAndRes).toArray(DRCI_EMPTY_ARRAY);
            // With nothing left after filtering, no requests are built and the empty array is
            // returned.
            if(acsRequests.length > 0) {
               set(acsRequests, dataResourceElements);
               ExportRequestFactory factory = new ExportRequestFactory();
               RequestUtil requestUtil = new RequestUtil(factory);
               AcsExportRequest[] requests = (AcsExportRequest[])requestUtil.getRequestArray(acsRequests);
               // BOCS servers are set on the same source object that is later passed to process
               // and asked for the BOCS factory.
               bocsFactorySource.setBocsServers(session, objectId, requests);
               ISysObject isys = (ISysObject)sysObject;
               String encryptionMode = isys.getContentEncryptionMode(formatName, pageNumber, pageModifier);
               AcsRequestManager.process(bocsFactorySource, requests, encryptionMode);
               requests = DigSigManager.sign(session, requests);
               AcsExportRequest[] bocsRequests = addRequests.addBocsRequests(requests, bocsFactorySource.getBocsFactory(), bocsFactorySource.isMerge());
               // Same length as bocsRequests; i always equals index, so each slot is filled in
               // order.
               AcsExportRequest[] err = new AcsExportRequest[bocsRequests.length];
               int i = 0;
               AcsExportRequest[] bocsArray = bocsRequests;
               int bocsCount = bocsRequests.length;

               // requests added for BOCS servers may still be unsigned
               for(int index = 0; index < bocsCount; ++index) {
                  AcsExportRequest acsExportRequest = bocsArray[index];
                  AcsExportRequest[] exportRequests = new AcsExportRequest[]{acsExportRequest};
                  // A request already carrying a signature is kept as is. An unsigned one is
                  // wrapped in a one-element array, signed alone, and the signed copy replaces it.
                  if(acsExportRequest.getData().getSignature() == null) {
                     exportRequests = DigSigManager.sign(session, exportRequests);
                  }

                  err[i++] = exportRequests[0];
               }

               ret = ContentRequestFactory.getAcsRequestArray(err);
            }
         } catch (DfException e) {
            // Falls back to "N/A" when the failure happened before the object id was read.
            String oid = objectId == null?"N/A":objectId.getId();
            DfLogger.error(this, "Exception in getAcsRequests(). objectId=\"{0}\"", new String[]{oid}, e);
         }
      }

      return ret;
   }

   /**
    * Does nothing for null dataResourceElements. Data elements go to each entry's data part and
    * resource elements to its resource part. Entries missing that part, and null or empty element
    * arrays, are skipped.
    */
   private static void set(DataAndResourceContentInfo[] array, ContentInfoElements dataResourceElements) {
      IContentInfoDataElement[] resourceElements;
      if(dataResourceElements != null) {
         IContentInfoDataElement[] dataElements = dataResourceElements.getDataElements();
         if(dataElements != null && dataElements.length > 0) {
            for (DataAndResourceContentInfo aArray : array) {
               AcsExportContentInfo data = aArray.getData();
               if (data != null) {
                  data.add(dataElements);
               }
            }
         }

         resourceElements = dataResourceElements.getResourceElements();
         if(resourceElements != null && resourceElements.length > 0) {
            for (DataAndResourceContentInfo aArray : array) {
               AcsExportContentInfo resource = aArray.getResource();
               if (resource != null) {
                  resource.add(resourceElements);
               }
            }
         }
      }

   }

   public ExportAcsRequestManager(IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers) {
      this.m_transferPreferences = transferPreferences;
      this.m_skipUnavailableServers = skipUnavailableServers;
   }
}
