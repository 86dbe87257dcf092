/*
 * Stand-in for the vendor's Kerberos utility (com.emc.documentum.kerberos.utility, no public
 * artifact). It does the work with the JDK's own GSS-API (org.ietf.jgss).
 */
package com.emc.documentum.kerberos.utility;

import java.util.Base64;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Builds Kerberos service tickets for a service principal name.
 */
public final class KerberosUtility {

    /** Kerberos v5 mechanism. */
    private static final String KRB5_MECHANISM = "1.2.840.113554.1.2.2";

    /** Kerberos principal name type. */
    private static final String KRB5_PRINCIPAL_NAME = "1.2.840.113554.1.2.2.1";

    private KerberosUtility() {
    }

    /**
     * Starts a Kerberos context from the client's credential towards the service principal, with
     * credential delegation requested, and returns the first context token (the service ticket)
     * encoded in Base64.
     *
     * @param spn        service principal name, for example "CS/docbase@DOMAIN"
     * @param credential the client's initiator credential
     */
    public static String delegate(String spn, GSSCredential credential) throws GSSException {
        GSSManager manager = GSSManager.getInstance();
        Oid mechanism = new Oid(KRB5_MECHANISM);
        GSSName serverName = manager.createName(spn, new Oid(KRB5_PRINCIPAL_NAME));
        GSSContext context = manager.createContext(serverName, mechanism, credential,
                GSSContext.DEFAULT_LIFETIME);
        try {
            context.requestCredDeleg(true);
            context.requestMutualAuth(false);
            byte[] token = context.initSecContext(new byte[0], 0, 0);
            return Base64.getEncoder().encodeToString(token);
        } finally {
            context.dispose();
        }
    }
}
