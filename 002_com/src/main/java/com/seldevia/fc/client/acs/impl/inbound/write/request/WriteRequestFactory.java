/*
 * Turns write content infos into write requests for the shared request-building code behind
 * IRequestFactory. newRequestElementInstance wraps one AcsWriteContentInfo in an
 * AcsWriteContentRequest, and newRequestInstance pairs a data element and a resource element into
 * one AcsWriteRequest. newRequestArray sizes the array that holds such requests. The factory keeps
 * no instance state, so one instance serves any number of calls in any order.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.request.IContentInfoElement;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;

/**
 * ACS write request factory.
 *
 */
public class WriteRequestFactory implements IRequestFactory {
    /**
     * Creates a new instance of WriteRequestFactory.
     */
    public WriteRequestFactory() {
    }

    /**
     * {@inheritDoc}
     */
    public AcsWriteRequest[] newRequestArray(int size) {
        // Zero returns one shared empty array, so repeated empty calls allocate nothing. A
        // negative size throws NegativeArraySizeException.
        return (0 == size) ? EMPTY_ARRAY : new AcsWriteRequest[size];
    }

    /**
     * {@inheritDoc}
     */
    public AcsWriteRequest newRequestInstance(IContentRequestElement data, IContentRequestElement resource) {
        // Both elements must be AcsWriteContentRequest, or the cast throws ClassCastException;
        // null passes the cast unchanged.
        AcsWriteContentRequest acsContentRequestData = (AcsWriteContentRequest) data;
        AcsWriteContentRequest acsContentRequestResource = (AcsWriteContentRequest) resource;
        // The data element goes first and the resource element second; swapping the arguments
        // would swap the two parts of the request.
        return new AcsWriteRequest(acsContentRequestData, acsContentRequestResource);
    }

    /**
     * {@inheritDoc}
     */
    public AcsWriteContentRequest newRequestElementInstance(IContentInfoElement contentInfoElement) {
        // Only AcsWriteContentInfo is accepted here; any other element type throws
        // ClassCastException.
        AcsWriteContentInfo acsContentInfo = (AcsWriteContentInfo) contentInfoElement;
        return new AcsWriteContentRequest(acsContentInfo);
    }

    /**
     * It has zero length, so sharing it between callers is harmless.
     */
    private static final AcsWriteRequest[] EMPTY_ARRAY = new AcsWriteRequest[]{};
}
