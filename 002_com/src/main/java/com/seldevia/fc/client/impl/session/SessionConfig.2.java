package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Each getter reads one boolean attribute by its string name, which differs from the getter name,
 * so search by attribute string.
 */
final class SessionConfig extends DfTypedObject {
    private ISession m_session;

    public boolean getUseLocalAlways() throws DfException {
        return getBoolean("use_local_always");
    }

    public boolean getPurgeOnDiskFull() throws DfException {
        return getBoolean("local_purge_on_diskfull");
    }

    public boolean getCleanOnInitialize() throws DfException {
        return getBoolean("local_clean_on_init");
    }

    public boolean getUseLocalOnCopy() throws DfException {
        return getBoolean("use_local_on_copy");
    }
}
