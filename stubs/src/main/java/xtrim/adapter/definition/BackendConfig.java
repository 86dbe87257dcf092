/*
 * Stand-in for xtrim.adapter.definition.BackendConfig of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): the configuration of one backend, handed to the adapter that searches it.
 */
package xtrim.adapter.definition;


import java.util.Properties;

/**
 * The settings of one backend.
 */
public class BackendConfig {

    private final String backendName;
    private final Properties properties;

    public BackendConfig(String backendName, Properties properties) {
        this.backendName = backendName;
        this.properties = properties;
    }

    public String getBackendName() {
        return backendName;
    }

    /** A setting of the backend; null when not set. */
    public String getProperty(String key) {
        return properties.getProperty(key);
    }
}
