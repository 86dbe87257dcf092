/*
 * Stand-in for xtrim.securityapi.siteminder.common.SiteminderCredentialFactory of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): makes credentials for single sign-on through a SiteMinder token.
 */
package xtrim.securityapi.siteminder.common;


import xtrim.data.DFCCredential;

/**
 * Factory of SiteMinder credentials.
 */
public final class SiteminderCredentialFactory {

    /** Login scheme of the credentials made here. */
    public static final String SCHEME = "siteminder";

    private SiteminderCredentialFactory() {
    }

    /** An empty credential of the SiteMinder scheme, filled through its setters. */
    public static DFCCredential createCredential() {
        return new DFCCredential(SCHEME);
    }
}
