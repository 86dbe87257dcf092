/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.conf;

/**
 * Trust store used for the SSL connections to the PICA service.
 */
public class SSLConfiguration {
    private static String trustStoreSSLKeystore;
    private static String trustStoreSSLKeystoreType;
    private static String trustStoreSSLKeystorePassword;

    public static void setTrustStoreSSLKeystore(String keystore) {
        trustStoreSSLKeystore = keystore;
    }

    public static void setTrustStoreSSLKeystoreType(String type) {
        trustStoreSSLKeystoreType = type;
    }

    public static void setTrustStoreSSLKeystorePassword(String password) {
        trustStoreSSLKeystorePassword = password;
    }

    /**
     * Makes the JVM's SSL connections trust the configured key store.
     */
    public static void initSSL() {
        System.setProperty("javax.net.ssl.trustStore", trustStoreSSLKeystore);
        System.setProperty("javax.net.ssl.trustStoreType", trustStoreSSLKeystoreType);
        System.setProperty("javax.net.ssl.trustStorePassword", trustStoreSSLKeystorePassword);
    }
}
