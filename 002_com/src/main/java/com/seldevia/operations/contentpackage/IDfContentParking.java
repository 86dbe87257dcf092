/*
 * The mode is chosen on each call, so one parking object can serve both ACS_ONLY and BOCS_ONLY
 * requests.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Parks the content of an inbound package item on a content server before the item is saved.
 */
public interface IDfContentParking
{
    /**
     * Where content may be parked: only through ACS, or only on BOCS servers.
     */
    public enum Mode
    {
        ACS_ONLY,
        BOCS_ONLY
    }

    /**
     * Returns nothing, so success is silent and failure arrives as DfException.
     */
    public void park(IDfSession session, IDfInboundPackageItem inboundPackageItem, Mode parkingMode) throws DfException;
}
