/*
 * Turns incoming ACS write requests into request beans, each carrying the request's content info
 * data elements and a request handler looked up by protocol through RequestHandlerFactory. The
 * array method calls the single-request method for each request and drops any request whose
 * protocol has no handler. The result can therefore be shorter than the input, but it keeps the
 * input order.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactory;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AcsWriteContentRequestFactory {
    /**
     * Get {@code AcsWriteRequestBean} from {@code AcsWriteRequest},
     * skipping requests that have no request handler.
     * @param array {@code AcsWriteRequest} array.
     * @return {@code AcsWriteRequestBean} array.
     */
    public static AcsWriteRequestBean[] getAcsWriteRequestArray(
            AcsWriteRequest[] array) {
        List<AcsWriteRequestBean> list = new ArrayList<AcsWriteRequestBean>();
        // Each request's getData() supplies the content request. For example, three requests where
        // the second has no handler produce a two-element array holding the first and third.
        for (AcsWriteRequest r : array) {
            AcsWriteRequestBean b = getAcsWriteRequestBean(r.getData());
            if (b != null) {
                list.add(b);
            }
        }
        // Sizing the array from the list means an empty input, or one where every request is
        // skipped, yields a zero-length array rather than null.
        return list.toArray(new AcsWriteRequestBean[list.size()]);
    }

    /**
     * Get {@code AcsWriteRequestBean} from {@code AcsWriteContentRequest}.
     * @param r source {@code AcsWriteContentRequest}.
     * @return {@code AcsWriteRequestBean} object,
     *         or {@code null} when no request handler is available
     *         for the request protocol.
     */
    public static AcsWriteRequestBean getAcsWriteRequestBean(
            AcsWriteContentRequest r) {
        String protocol = r.getProtocol();
        IDfAcsContentRequestHandler h = getRequestHandler(protocol);
        // Checked before copying any elements, so a request without a handler costs no iteration.
        if (h == null) {
            return null;
        }
        Iterator<?> iter =
                r.contentInfoDataElementIterator();
        List<IContentInfoDataElement> list =
                new ArrayList<IContentInfoDataElement>();
        while (iter.hasNext()) {
            // The cast is needed because the iterator is untyped; an element that is not an
            // IContentInfoDataElement throws ClassCastException here.
            list.add((IContentInfoDataElement) iter.next());
        }

        // The resolved handler h is passed alongside the raw protocol, and every other field is
        // copied straight from the request.
        AcsWriteRequestBean b = new AcsWriteRequestBean(list,
                r.getAcsBaseUrl(),
                r.getAcsServerName(),
                r.getAcsServerType(),
                r.getCommand(),
                r.getContentBaseUrl(),
                r.getDocbaseId(),
                r.getEncryptionMode(),
                r.getMode(),
                r.getRequestTime(),
                r.getServerName(),
                r.getSignature(),
                r.getSignatureVersion(),
                r.isParallelStreamingSupported(),
                r.getContentIdentification(),
                h,
                r.getProtocol(),
                r.getMimeType(),
                r.getContentLength(),
                r.getObjectId(),
                r.getFormatId(),
                r.getPartition(),
                r.getResourceForkLength(),
                r.getStoreId(),
                r.getCalculateHash(),
                r.getContentObjectId(),
                r.getContentStorerExtraData(),
                r.isRequestExpirationCustomizationSupported(),
                r.getDeltaPeriod());
        return b;
    }

    private static IDfAcsContentRequestHandler getRequestHandler(
            String protocol) {
        return RequestHandlerFactory.getHandler(protocol,
                AcsWriteContentRequestFactory.class);
    }
}
