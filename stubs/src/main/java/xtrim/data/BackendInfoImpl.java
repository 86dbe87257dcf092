/*
 * Stand-in for xtrim.data.BackendInfoImpl of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): backend info built by a client.
 */
package xtrim.data;


import java.io.Serializable;
import java.net.URL;
import java.util.Properties;

/**
 * Backend info of a backend known only by its name: no login, no duplicate marking, no
 * modification keys, no home page and no custom properties.
 */
public class BackendInfoImpl implements BackendInfo, Serializable {

    private static final long serialVersionUID = 1L;

    private final Properties customProperties = new Properties();

    public BackendInfoImpl() {
    }

    public boolean isLoginSupported() {
        return false;
    }

    public int getAuthenticationMode() {
        return 0;
    }

    public boolean isDuplicateSupported() {
        return false;
    }

    public String getDuplicateKey() {
        return null;
    }

    public String[] getQueryAttributeNames() {
        return null;
    }

    public String[] getResultAttributeNames() {
        return null;
    }

    public String[] getModificationKeyAttributeNames() {
        return null;
    }

    public URL getHome() {
        return null;
    }

    public String getCustomProperty(String name) {
        return customProperties.getProperty(name);
    }
}
