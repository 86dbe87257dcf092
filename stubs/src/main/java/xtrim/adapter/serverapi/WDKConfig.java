/*
 * Stand-in for xtrim.adapter.serverapi.WDKConfig of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): the configuration of the local search framework; the project implements it.
 */
package xtrim.adapter.serverapi;


import java.io.File;
import java.util.Properties;

/**
 * Configuration of the local search framework.
 */
public interface WDKConfig {

    /** True when the local installation is there. */
    boolean isEnabled();

    boolean isTrue(String key);

    String getProperty(String key);

    String getProperty(String key, String defaultValue);

    Properties getProperties();

    /** Folder of the framework's documents and configuration. */
    String getRoot();

    /** Folder of the installed wrappers. */
    String getWrappersPath();

    /** Folder of the libraries that wrappers use. */
    String getCustomLibPath();

    WDKLog getWDKLog();

    /** Configuration file of the result filters. */
    File getFilterConfig();

    /** True when the framework must check its licence before it starts. */
    boolean shouldCheckLicense();
}
