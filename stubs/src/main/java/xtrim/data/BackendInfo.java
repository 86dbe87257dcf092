/*
 * Stand-in for xtrim.data.BackendInfo of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): what the server knows of one backend (search source).
 */
package xtrim.data;


import java.net.URL;

/**
 * Capabilities and settings of a backend.
 */
public interface BackendInfo {

    /** True when users may log in to the backend. */
    boolean isLoginSupported();

    /** 0: corporate login only, 1: user login only, 2: both. */
    int getAuthenticationMode();

    /** True when the backend marks duplicate results. */
    boolean isDuplicateSupported();

    /** Attribute that identifies duplicate results; null or empty when none. */
    String getDuplicateKey();

    /** Attributes that queries of the backend can name; null when it doesn't say. */
    String[] getQueryAttributeNames();

    /** Attributes that the backend returns in its results; null when it doesn't say. */
    String[] getResultAttributeNames();

    /** Attributes whose change marks a result as modified; null when none. */
    String[] getModificationKeyAttributeNames();

    /** Home page of the backend; null when none. */
    URL getHome();

    /** A custom property of the backend, such as "client.dfc.types"; null when not set. */
    String getCustomProperty(String name);
}
