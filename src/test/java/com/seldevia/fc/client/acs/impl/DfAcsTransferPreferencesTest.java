/*
 * Checks how transfer preferences rank protocols and what an immutable snapshot keeps after later
 * changes to the preferences it came from.
 */
package com.seldevia.fc.client.acs.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfList;

class DfAcsTransferPreferencesTest
{
    @Test
    void protocolsRankIgnoringCaseAndSnapshotsKeepTheirValues() throws Exception
    {
        DfAcsTransferPreferences preferences = new DfAcsTransferPreferences();
        IDfAcsTransferPreferencesImmutable defaults = preferences.getImmutable();
        // By default http ranks 0 and https ranks 1; lookups ignore case and surrounding spaces,
        // and an unknown protocol or null gives null.
        assertEquals(Integer.valueOf(0), defaults.getProtocolIndex("HTTP"));
        assertEquals(Integer.valueOf(1), defaults.getProtocolIndex(" https "));
        assertNull(defaults.getProtocolIndex("ftp"));
        assertNull(defaults.getProtocolIndex(null));

        DfList protocols = new DfList();
        protocols.appendString("HTTPS");
        // With HTTPS as the only protocol, https moves to index 0 and http is no longer enabled.
        preferences.setProtocols(protocols);
        preferences.allowBocsTransfer(false);
        preferences.setClientNetworkLocationId("office");

        // the snapshot taken before is untouched; a new one and a copy see the changes
        assertTrue(defaults.isProtocolEnabled("http"));
        assertTrue(defaults.isBocsTransferAllowed());
        IDfAcsTransferPreferencesImmutable changed = new DfAcsTransferPreferences(preferences).getImmutable();
        assertFalse(changed.isProtocolEnabled("http"));
        assertEquals(Integer.valueOf(0), changed.getProtocolIndex("https"));
        assertFalse(changed.isBocsTransferAllowed());
        assertEquals("office", changed.getClientNetworkLocationId());
        // The filter string lists the remaining protocol in lower case, though it was set as
        // "HTTPS".
        assertEquals("protocols=[https]", AcsTransferPreferencesUtil.getProtocolFilterString(changed));
    }
}
