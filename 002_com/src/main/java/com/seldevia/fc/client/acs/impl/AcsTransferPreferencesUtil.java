/*
 * Builds one-line text forms of transfer preferences for logging: toString joins every flag of a
 * snapshot in a fixed order and hands the protocol part to getProtocolFilterString, which walks
 * the IDfList by index.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.common.IDfList;

/**
 * Text forms of transfer preferences, for log messages.
 */
public final class AcsTransferPreferencesUtil
{
    private AcsTransferPreferencesUtil()
    {
    }

    public static String toString(IDfAcsTransferPreferencesImmutable preferences)
    {
        // A null snapshot prints as "null" instead of failing, so log calls need no check of their
        // own.
        if (preferences == null)
            return "null";
        return "acsTransferPreferred=" + preferences.isAcsTransferPreferred()
            + " clientNetworkLocationId=" + preferences.getClientNetworkLocationId()
            + " " + getProtocolFilterString(preferences)
            + " macClient=" + preferences.isMacClient()
            + " surrogateTransferAllowed=" + preferences.isSurrogateTransferAllowed()
            + " bocsTransferAllowed=" + preferences.isBocsTransferAllowed()
            + " synchronousBocsTransfer=" + preferences.isSynchronousBocsTransfer();
    }

    /**
     * The protocols the client accepts, for example "protocols=[http, https]".
     */
    public static String getProtocolFilterString(IDfAcsTransferPreferencesImmutable preferences)
    {
        IDfList protocols = preferences.getProtocols();
        StringBuilder text = new StringBuilder("protocols=[");
        for (int i = 0; i < protocols.getCount(); i++) {
            // The separator goes before every entry but the first, so one protocol gives
            // "protocols=[http]" and an empty list gives "protocols=[]".
            if (i > 0)
                text.append(", ");
            try {
                text.append(protocols.getString(i));
            } catch (com.seldevia.fc.common.DfException e) {
                // An entry that cannot be read becomes '?' and the loop goes on, so an unreadable
                // second of three entries gives "protocols=[http, ?, https]".
                text.append('?');
            }
        }
        return text.append(']').toString();
    }
}
