/*
 * Builds the ACS write request beans for one piece of content described by a ContentMetaData. The
 * constructor fixes the metadata, transfer preferences and server-skip flag, and the optional
 * setters for filter, extra data elements, parking mode and base-info source must be called before
 * getRequests to take effect. getRequests gathers content infos, filters them, attaches the extra
 * elements and turns them into requests. It then assigns BOCS servers, processes the requests with
 * the content's encryption mode and signs them. Finally it adds the BOCS/ACS requests, signs any
 * still unsigned and converts the result to beans.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsRequestManager;
import com.seldevia.fc.client.acs.impl.common.request.impl.IBaseInfoPlusSource;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.sign.DigSigManager;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.common.util.FilterUtil;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.inbound.write.content.DataAndResourceWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;
import com.seldevia.fc.client.acs.impl.inbound.write.request.WriteRequestFactory;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.contentpackage.IDfContentParking;

public final class AcsWriteManager {

    /**
     * Zero-length target for toArray, so the filtered list comes back as a correctly typed array
     * of the needed size.
     */
    private static final DataAndResourceWriteContentInfo[] EMPTY_ARRAY = {};

    private final ContentMetaData m_contentMetaData;

    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;

    private final boolean m_skipUnavailableServers;

    /**
     * Optional; stays null unless setParkingMode is called, and is passed on as is to content
     * lookup and BOCS server selection.
     */
    private IDfContentParking.Mode m_parkingMode;

    /**
     * Null means no filtering is applied.
     */
    private Filter<DataAndResourceWriteContentInfo> m_filter;

    /**
     * Null or empty means no elements are added to the content infos.
     */
    private ContentInfoDataElement[] m_elements;

    private IBaseInfoPlusSource m_baseInfoPlusSource;

    public AcsWriteManager(final ContentMetaData contentMetaData,
                           final IDfAcsTransferPreferencesImmutable transferPreferences,
                           final boolean skipUnavailableServers) {
        m_contentMetaData = contentMetaData;
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
    }

    public void setFilter(final Filter<DataAndResourceWriteContentInfo> filter) {
        m_filter = filter;
    }

    public void setElements(final ContentInfoDataElement[] elements) {
        m_elements = elements;
    }

    public void setParkingMode(final IDfContentParking.Mode parkingMode) {
        m_parkingMode = parkingMode;
    }

    public void setBaseInfoPlusSource(final IBaseInfoPlusSource baseInfoPlusSource) {
        m_baseInfoPlusSource = baseInfoPlusSource;
    }

    public AcsWriteRequestBean[] getRequests(final IDfSession session) {

        // Returned unchanged when no content infos remain or when any exception is caught, so
        // callers get an empty array rather than null.
        AcsWriteRequestBean[] requestBeanArray = new AcsWriteRequestBean[0];


        try {
            DataAndResourceWriteContentInfo[] dataAndResourceWriteContentInfoArray = AcsWriteContentManager
                    .getContentInfoArray(session, m_transferPreferences, m_contentMetaData,
                            m_skipUnavailableServers, m_parkingMode);

            // With a filter, only the infos it accepts are kept, so the result may become empty.
            dataAndResourceWriteContentInfoArray = m_filter == null ? dataAndResourceWriteContentInfoArray :
                    FilterUtil.filter(m_filter, dataAndResourceWriteContentInfoArray).toArray(EMPTY_ARRAY);

            // With no infos left, no request objects are built at all.
            if (dataAndResourceWriteContentInfoArray.length > 0) {
                set(dataAndResourceWriteContentInfoArray, m_elements);

                WriteRequestFactory requestFactory = new WriteRequestFactory();
                RequestUtil requestUtil
                        = new RequestUtil(requestFactory);
                AcsWriteRequest[] requestArray = (AcsWriteRequest[]) requestUtil
                        .getRequestArray(dataAndResourceWriteContentInfoArray);

                final Parameters parameters = new Parameters(m_contentMetaData, m_transferPreferences, m_skipUnavailableServers, m_baseInfoPlusSource);
                final AcsWriteSetSecondServers setSecondServers = new AcsWriteSetSecondServers(parameters);
                // Must run before addRequests is built, because the BOCS factory and merge flag
                // read from this same object are decided here.
                setSecondServers.setBocsServers(session, m_parkingMode, requestArray);

                // Loaded only for MOVE and STORE commands; otherwise null is passed to the
                // encryption-mode lookup.
                IDfSysObject sysObject = getSysObject(session);

                String encryptionMode = AcsWriteContentManager.getEncryptionMode(session,
                        m_contentMetaData, sysObject);

                AcsRequestManager.process(setSecondServers, requestArray, encryptionMode);
                // This pass signs only the requests built so far; those added by
                // addBocsAcsRequests below are handled by the loop.
                requestArray = DigSigManager.sign(session, requestArray);

                AcsWriteAddRequests addRequests = new AcsWriteAddRequests(requestUtil, setSecondServers.getBocsFactory(),
                        setSecondServers.isMerge());
                requestArray = addRequests.addBocsAcsRequests(requestFactory, requestArray);

                // sign the requests that have no signature yet
                AcsWriteRequest[] writeRequests = new AcsWriteRequest[requestArray.length];
                // Each request is wrapped in a one-element array because sign works on arrays;
                // order is kept, so with three requests of which the third lacks a signature, only
                // index 2 is re-signed and indexes 0 and 1 are copied unchanged.
                int i = 0;
                for (AcsWriteRequest request : requestArray) {
                    AcsWriteRequest[] requests = {request};
                    if (request.getData().getSignature() == null) {
                        requests = DigSigManager.sign(session, requests);
                    }
                    writeRequests[i++] = requests[0];
                }

                // The bean array is assigned only as the last step, so a failure anywhere earlier
                // leaves the empty default in place.
                requestBeanArray = AcsWriteContentRequestFactory.getAcsWriteRequestArray(writeRequests);
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, not rethrown.
            DfLogger.error(AcsWriteManager.class, "Exception in getAcsRequests(). contentIdentification={0}",
                    new Object[]{m_contentMetaData.getContentIdentification()}, e);
        }

        return requestBeanArray;
    }

    private IDfSysObject getSysObject(IDfSession session) throws DfException {

        IDfSysObject sysObject = null;
        IAcsUrlCommand command = m_contentMetaData.getCommand();
        // Compared by reference, so only these two command instances trigger loading the object by
        // its id.
        if (command == AcsUrlCommands.MOVE || command == AcsUrlCommands.STORE) {
            sysObject = (IDfSysObject) session.getObject(m_contentMetaData.getObjectId());
        }
        return sysObject;
    }

    /**
     * Adds the same elements array to the data of every content info; does nothing when elements
     * is null or empty.
     */
    private static void set(final DataAndResourceWriteContentInfo[] array,
                            final ContentInfoDataElement[] elements) {

        if (elements != null && elements.length > 0) {
            for (DataAndResourceWriteContentInfo request : array) {

                request.getData().add(elements);
            }
        }
    }

}
