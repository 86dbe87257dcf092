package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {
    private boolean m_canFetchOfflineContent;
    private String m_obfuscatedCredentials;

    /**
     * @see com.seldevia.fc.client.DfPersistentObject
     */
    @Override
    protected void onDataRefresh() throws DfException {
        super.onDataRefresh();
        // Recomputed after the superclass refresh so the flag reflects the newly loaded
        // attributes.
        calculateCanFetchOfflineContent();
        // The cached credentials are dropped whenever the data reloads or goes stale, so they are
        // derived again from current attributes.
        m_obfuscatedCredentials = null;
    }

    @Override
    protected void onDataStale() {
        super.onDataStale();
        m_obfuscatedCredentials = null;
    }

    /**
     * Verifies whether content can be set in this store.
     *
     * @throws DfException when the store does not permit content to be set
     */
    @Override
	public void verifyStoreSetContent() throws DfException {
	}

    /**
     * Verifies that the name is set and is unique in the docbase.
     *
     * @throws DfException if the name is not set or another store already uses it
     */
	protected void validateNameIsUnique() throws DfException {
        String name = getName();
        // A name of only whitespace counts as unset.
        if (name == null || name.trim().length() == 0)
            throw new DfException("DFC_DM_STORE_NAME_NOTE_SET");
        StringBuffer where = new StringBuffer(512);
        where.append("dm_store where name='");
        where.append(DfUtil.escapeQuotedString(name));
        where.append("' and r_object_id<>'");
        where.append(getObjectId().getId());
        where.append("'");
        IDfId id = getSession().getIdByQualification(where.toString());
        if (id != null && !id.isNull())
            throw new DfException("DFC_DM_STORE_EXIST", new Object[]{name});
    }

	/**
	 * Gets configuration parameters for store.
	 * Not implemented.
	 * @return a read-only map containing all configuration parameters.
	 * @throws DfException 
	 */
	@Override
	public Map<String, String> getStoreConfiguration() throws DfException
	{
		return Collections.unmodifiableMap(new HashMap<String, String>());
	}


	/**
	 * Not implemented.
	 */
	@Override
	 public boolean isUsingDataTickets()
	{
		return false;
	}

    private void setStorageState() throws DfException {
        boolean isOffline = false;
        boolean isReadOnly = false;
        // status 1 is offline, status 2 is read-only
        if (getStatus() == 1)
            isOffline = true;
        else if (getStatus() == 2)
            isReadOnly = true;
        // The refresh request runs even if the server call throws, so the cached status is
        // resynchronised either way.
        try {
            getDocbaseApi().setStorageState(this.getObjectId(), getName(), isReadOnly, isOffline);
        } finally {
            requestDelayedDataRefresh();
        }
    }


    private void calculateCanFetchOfflineContent() throws DfException {
        // Any get method that is not blank allows fetching offline content.
        m_canFetchOfflineContent = getGetMethod().trim().length() > 0;
    }

    private boolean isPluginEnabledStore() throws DfException {
        // The attribute is checked first so getString is never called on a type without it; "NONE"
        // in any case means disabled.
        return (hasAttr("java_access"))
                && (!StringUtil.isEmptyOrNull(getString("java_access")))
                && (!"NONE".equalsIgnoreCase(getString("java_access")));
    }

    private boolean hasStoreAccess() {
        return DfPreferences.getInstance().getHasStoreAccess();
    }

    /**
     * Decrypts the supplied text on the server.
     *
     * @param encryptedText the text to decrypt
     * @return the input string decrypted, or an empty string if it is empty or cannot be decrypted
     */
    private String getFromServer(final String encryptedText)
            throws DfException {
        if (StringUtil.isEmptyOrNull(encryptedText))
            return "";

        final ISession objSession = getObjectSession();

        // A decryption failure is logged and returns "", the same as empty input.
        try {
            return objSession.getDocbaseApi().decryptText(encryptedText);
        } catch (DfException e) {
            DfLogger.info(this, e.getMessage(), null, e);
        }
        return "";
    }
}
