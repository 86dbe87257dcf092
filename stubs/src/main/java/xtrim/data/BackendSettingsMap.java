/*
 * Stand-in for xtrim.data.BackendSettingsMap of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): backend settings by backend name.
 */
package xtrim.data;


import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend settings by backend name, sent with a query.
 */
public class BackendSettingsMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, BackendSettings> settings = new LinkedHashMap<>();

    public BackendSettingsMap() {
    }

    /** Sets the settings of the named backend, replacing earlier ones. */
    public void setBackendSettings(String backendName, BackendSettings backendSettings) {
        settings.put(backendName, backendSettings);
    }

    public String toString() {
        return settings.toString();
    }
}
