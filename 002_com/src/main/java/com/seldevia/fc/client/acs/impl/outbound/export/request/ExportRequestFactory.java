/*
 * Builds the export-specific objects behind the generic request factory interface. Content info
 * elements become AcsExportContentRequest elements, and a data element paired with a resource
 * element becomes one AcsExportRequest. The casts mean callers must pass export-typed elements.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.common.request.IContentInfoElement;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;

/**
 * ACS export request factory.
 *
 */
public class ExportRequestFactory implements IRequestFactory {
    /**
     * Creates a new instance of ExportRequestFactory.
     */
    public ExportRequestFactory() {
    }

    /**
     * {@inheritDoc}
     */
    public AcsExportRequest[] newRequestArray(int size) {
        // Size zero returns the one shared empty array instead of allocating a new one; a negative
        // size still throws when the array is created.
        return (0 == size) ? EMPTY_ARRAY : new AcsExportRequest[size];
    }

    /**
     * {@inheritDoc}
     */
    public AcsExportRequest newRequestInstance(IContentRequestElement data, IContentRequestElement resource) {
        // Both arguments must be AcsExportContentRequest instances or a ClassCastException is
        // thrown; a null argument passes the cast unchanged.
        AcsExportContentRequest acsContentRequestData = (AcsExportContentRequest) data;
        AcsExportContentRequest acsContentRequestResource = (AcsExportContentRequest) resource;
        return new AcsExportRequest(acsContentRequestData, acsContentRequestResource);
    }

    /**
     * {@inheritDoc}
     */
    public AcsExportContentRequest newRequestElementInstance(IContentInfoElement contentInfoElement) {
        // An info element that is not an AcsExportContentInfo fails here with a
        // ClassCastException.
        AcsExportContentInfo acsContentInfo = (AcsExportContentInfo) contentInfoElement;
        return new AcsExportContentRequest(acsContentInfo);
    }

    private static final AcsExportRequest[] EMPTY_ARRAY = new AcsExportRequest[]{};
}
