/*
 * Stand-in for xtrim.rmiapi.ECIRmiProperties of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the client's RMI settings, used when it exports its callbacks.
 */
package xtrim.rmiapi;


import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.rmi.ssl.SslRMIClientSocketFactory;
import javax.rmi.ssl.SslRMIServerSocketFactory;

/**
 * Process-wide RMI settings of the search client: whether callbacks use SSL, and the key store
 * that holds their key.
 */
public final class ECIRmiProperties {

    private static boolean s_sslEnabled;
    private static String s_keyStore;
    private static String s_keyStorePassword;

    private ECIRmiProperties() {
    }

    public static synchronized void setRmiSslEnabled(boolean enabled) {
        s_sslEnabled = enabled;
    }

    /** Path of the key store file. */
    public static synchronized void setRmiSslKeyStore(String keyStore) {
        s_keyStore = keyStore;
    }

    public static synchronized void setRmiSslKeyStorePassword(String password) {
        s_keyStorePassword = password;
    }

    /**
     * Exports a callback on an anonymous port, over SSL with the key store's key when SSL is on.
     */
    static synchronized void exportObject(Remote callback) throws RemoteException {
        if (!s_sslEnabled) {
            UnicastRemoteObject.exportObject(callback, 0);
            return;
        }
        SSLContext context;
        try (InputStream in = new FileInputStream(s_keyStore)) {
            char[] password = s_keyStorePassword == null ? null : s_keyStorePassword.toCharArray();
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new RmiConfigurationException("Cannot use the RMI SSL key store " + s_keyStore, e);
        }
        UnicastRemoteObject.exportObject(callback, 0, new SslRMIClientSocketFactory(),
                new SslRMIServerSocketFactory(context, null, null, false));
    }
}
