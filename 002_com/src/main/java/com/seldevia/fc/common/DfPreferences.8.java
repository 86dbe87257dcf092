package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * Each accessor maps one fixed "dfc." preference key to a typed TypedPreferences call.
 */
public class DfPreferences
        extends TypedPreferences {

    public boolean isCheckoutDirectoryDefaulted() {
        return isDefaulted("dfc.data.checkout_dir");
    }

    /**
     * Checks the same key that setAllowTrustedLogin writes.
     */
    public boolean isTrustedLoginDefaulted() {
        return isDefaulted("dfc.session.allow_trusted_login");
    }

    public void setAllowTrustedLogin(boolean allow) {
        setBooleanUnchecked("dfc.session.allow_trusted_login", allow);
    }

    public String getExportDirectory() {
        return getStringUnchecked("dfc.data.export_dir");
    }

    public boolean isExportDirectoryDefaulted() {
        return isDefaulted("dfc.data.export_dir");
    }

    public String getRegistryMode() {
        return getStringUnchecked("dfc.registry.mode");
    }

    public boolean isWritePermitAllowedOnUserDefaultFolder() {
        return getBooleanUnchecked("dfc.permit.grant.write.user_default_folder");
    }

    public String getRegistryFile() {
        return getStringUnchecked("dfc.registry.file");
    }

    public int getSessionMaxDeadlockRetries() {
        return getIntUnchecked("dfc.session.max_deadlock_retries");
    }

    public void setSessionMaxDeadlockRetries(int count) {
        setIntUnchecked("dfc.session.max_deadlock_retries", count);
    }

    public int getSessionMaxErrorRetries() {
        return getIntUnchecked("dfc.session.max_error_retries");
    }

    /**
     * Reads the "dfc.session.max_connect_retries" key, so the method name says open while the key
     * says connect.
     */
    public int getSessionMaxOpenRetries() {
        return getIntUnchecked("dfc.session.max_connect_retries");
    }

    public int getSessionConnectTimeout() {
        return getIntUnchecked("dfc.session.connect_timeout");
    }

    /**
     * Counts the values stored under the multi-valued "dfc.docbroker.host" key rather than reading
     * any one of them.
     */
    public int getDocbrokerHostCount() {
        return getValueCountUnchecked("dfc.docbroker.host");
    }

}
