package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * Each accessor maps to one fixed preference key. A getter and setter for the same setting must
 * use the identical key string, or a write would not be seen by the matching read.
 */
public class DfPreferences extends TypedPreferences
   {
    public String getCacheDirectory() {
        return getStringUnchecked("dfc.cache.dir");
    }

    public boolean shouldAppendJarNamesToFilesInCache() {
        return getBooleanUnchecked("dfc.bof.cache.append_name");
    }

    public boolean isGlobalSessionPoolEnabled() {
        return getBooleanUnchecked("dfc.session.global_pool_enabled");
    }

    /**
     * Writes the key that isGlobalSessionPoolEnabled reads.
     */
    public void setIsGlobalSessionPoolEnabled(boolean isEnabled) {
        setBooleanUnchecked("dfc.session.global_pool_enabled", isEnabled);
    }

    public boolean isD7SessionPoolingUsed() {
        return getBooleanUnchecked("dfc.compatibility.useD7SessionPooling");
    }
    
    public boolean isVirtualDefaultAspectSupported() {
        // Shares its key with the method below, so both always return the same value.
        return getBooleanUnchecked("dfc.aspect.virtual_default_aspect_supported");
    }

    // Despite its name, this only reads the preference.
    public boolean setIsVirtualDefaultAspectSupported() {
        return getBooleanUnchecked("dfc.aspect.virtual_default_aspect_supported");
    }

    public void setIsD7SessionPoolingUsed(boolean isUsed) {
        setBooleanUnchecked("dfc.compatibility.useD7SessionPooling", isUsed);
    }

    public boolean isServicesPreloadEnabled() {
        return getBooleanUnchecked("dfc.bof.cache.enable_preload");
    }

    public boolean isExtensionLoaderFirstEnabled() {
        return getBooleanUnchecked("dfc.bof.classloader.enable_extension_loader_first");
    }

    public String getSessionSurrogateMode() {
        return getStringUnchecked("dfc.session.surrogate.mode");
    }

    public int getSessionSurrogateCheckInterval() {
        return getIntUnchecked("dfc.session.surrogate.check_interval");
    }

    /**
     * Writes the key that getSessionSurrogateCheckInterval reads; no range is checked here.
     */
    public void setSessionSurrogateCheckInterval(int checkInterval) {
        setIntUnchecked("dfc.session.surrogate.check_interval", checkInterval);
    }

    public int getSessionMaxServerChoiceAge() {
        return getIntUnchecked("dfc.session.max_server_choice_age");
    }
}
