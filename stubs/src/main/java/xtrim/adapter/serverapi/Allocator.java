/*
 * Stand-in for xtrim.adapter.serverapi.Allocator of the federated-search SDK (xtrim, proprietary,
 * not served by any registry): hands out the search adapter (wrapper) of each backend. The
 * adapters are not part of this project; each backend names its adapter class in the
 * framework's configuration.
 */
package xtrim.adapter.serverapi;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.BackendConfig;

/**
 * Makes and tracks the adapters of the configured backends. The settings of backend NAME are the
 * configuration properties "backend.NAME.*"; "backend.NAME.wrapper" names its adapter class, which
 * is loaded from the jars of the custom library and wrappers folders.
 */
public class Allocator {

    private final WDKConfig config;
    private final Set<Wrapper> allocated = Collections.newSetFromMap(new IdentityHashMap<>());
    private ClassLoader wrapperLoader;

    Allocator(WDKConfig config) {
        this.config = config;
    }

    /** The settings of the named backend, without their "backend.NAME." prefix. */
    public BackendConfig getBackendConfig(String backendName) throws AdapterConfigException {
        String prefix = "backend." + backendName + ".";
        Properties all = config.getProperties();
        Properties own = new Properties();
        if (all != null) {
            for (String key : all.stringPropertyNames()) {
                if (key.startsWith(prefix)) {
                    own.setProperty(key.substring(prefix.length()), all.getProperty(key));
                }
            }
        }
        if (own.getProperty("wrapper") == null) {
            throw new AdapterConfigException("No wrapper configured for backend " + backendName);
        }
        return new BackendConfig(backendName, own);
    }

    /** A new adapter for the named backend. */
    public Wrapper get(String backendName) throws AdapterConfigException {
        String className = getBackendConfig(backendName).getProperty("wrapper");
        Wrapper wrapper;
        try {
            Class<?> type = Class.forName(className, true, getWrapperLoader());
            wrapper = (Wrapper) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
            config.getWDKLog().wrapperLoadMsg(className, "Cannot load wrapper: " + e);
            throw new AdapterConfigException("Cannot load wrapper " + className + " for backend " + backendName, e);
        }
        config.getWDKLog().wrapperLoadMsg(className, "Loaded for backend " + backendName);
        synchronized (allocated) {
            allocated.add(wrapper);
        }
        return wrapper;
    }

    /** Gives back an adapter obtained from get. */
    public void release(Wrapper wrapper) {
        synchronized (allocated) {
            allocated.remove(wrapper);
        }
    }

    private synchronized ClassLoader getWrapperLoader() throws AdapterConfigException {
        if (wrapperLoader == null) {
            List<URL> jars = new ArrayList<>();
            for (String folder : new String[] { config.getCustomLibPath(), config.getWrappersPath() }) {
                File[] files = folder == null ? null : new File(folder).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (file.getName().endsWith(".jar")) {
                        try {
                            jars.add(file.toURI().toURL());
                        } catch (MalformedURLException e) {
                            throw new AdapterConfigException("Bad wrapper library " + file, e);
                        }
                    }
                }
            }
            wrapperLoader = new URLClassLoader(jars.toArray(new URL[0]), Allocator.class.getClassLoader());
        }
        return wrapperLoader;
    }
}
