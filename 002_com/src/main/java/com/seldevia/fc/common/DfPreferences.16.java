package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * Each accessor reads or writes one fixed preference key. The key strings must match the names the
 * preferences are stored under, so changing one string changes which value is read.
 */
public class DfPreferences extends TypedPreferences
{
    public long getLocalDiskfullLimit()
    {
        long result = getLongUnchecked("dfc.data.local_diskfull_limit");
        return result;
    }

    public int getLocalDiskfullCheckInterval()
    {
        int result = getIntUnchecked("dfc.data.local_diskfull_check_interval");
        return result;
    }

    public boolean isLocalCleanOnInit()
    {
        boolean result = getBooleanUnchecked("dfc.data.local_clean_on_init");
        return result;
    }

    public boolean isCleanOnDiskfull()
    {
        boolean result = getBooleanUnchecked("dfc.data.local_purge_on_diskfull");
        return result;
    }

    // Session authentication is never disregarded; no preference is consulted.
    public boolean isDisregardSessionAuthentication()
    {
        boolean result = false;
        return result;
    }

    public boolean isTrustedLoginAllowed()
    {
        boolean result = getBooleanUnchecked("dfc.session.allow_trusted_login");
        return result;
    }

    public boolean isWeakDisconnectAllowed()
    {
        boolean result = getBooleanUnchecked("dfc.compatibility.allow_weak_disconnect");
        return result;
    }

    public void setWeakDisconnectAllowed(boolean bValue)
    {
        // This writes the same key that isWeakDisconnectAllowed reads, so the two key strings must
        // stay identical.
        setBooleanUnchecked("dfc.compatibility.allow_weak_disconnect", bValue);
    }

    public boolean isWeakSetDocbaseScopeAllowed()
    {
        boolean result = getBooleanUnchecked("dfc.compatibility.allow_weak_setdocbasescope");
        return result;
    }

    public void setWeakSetDocbaseScopeAllowed(boolean bValue)
    {
        // This writes the same key that isWeakSetDocbaseScopeAllowed reads, so the two key strings
        // must stay identical.
        setBooleanUnchecked("dfc.compatibility.allow_weak_setdocbasescope", bValue);
    }

    public int getJMXConnectorServerPort()
    {
        int result = getIntUnchecked("dfc.jmx.connector.port");
        return result;
    }

    public String getJMXReadOnlyUser()
    {
        String result = getStringUnchecked("dfc.jmx.connector.readonly.user");
        return result;
    }

    public String getJMXReadOnlyPassword()
    {
        String result = getStringUnchecked("dfc.jmx.connector.readonly.password");
        return result;
    }

    public String getJMXReadWriteUser()
    {
        String result = getStringUnchecked("dfc.jmx.connector.readwrite.user");
        return result;
    }

}
