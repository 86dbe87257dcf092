/*
 * Exposes the DMS settings as typed getters and setters over single-valued attributes, and takes
 * part in the save checks and change notices of DfBaseConfig through its hooks. Uniqueness is by
 * object name, and changes are reported to the DMS modification manager.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfDmsConfig;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

/**
 * Repository config object of type dm_dms_config: where a distributed messaging server takes and
 * hands out messages. Its identity is its object name. A capability above 0 means enabled.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfDmsConfig extends DfBaseServerConfig implements IDfDmsConfig
{
    private static final long serialVersionUID = 1L;

    public static final String MESSAGE_POST_URL = "message_post_url";
    public static final String MESSAGE_CONSUME_URL = "message_consume_url";
    public static final String DMS_CAPABILITY = "dms_capability";

    public DfDmsConfig()
    {
    }

    public boolean isEnabled() throws DfException
    {
        // Any positive value counts, so a stored 5 reads as enabled; zero and negative values read
        // as disabled.
        return getInt(DMS_CAPABILITY) > 0;
    }

    public void setEnabled(boolean enabled) throws DfException
    {
        // Writes only 1 or 0, so any other stored value is replaced rather than kept.
        setInt(DMS_CAPABILITY, enabled ? 1 : 0);
    }

    public String getMessagePostUrl() throws DfException
    {
        return getString(MESSAGE_POST_URL);
    }

    public void setMessagePostUrl(String url) throws DfException
    {
        // The URL form is not checked; the value is stored as given.
        setString(MESSAGE_POST_URL, url);
    }

    public String getMessageConsumeUrl() throws DfException
    {
        return getString(MESSAGE_CONSUME_URL);
    }

    public void setMessageConsumeUrl(String url) throws DfException
    {
        setString(MESSAGE_CONSUME_URL, url);
    }

    @Override
    protected String getObjectNameClause() throws DfException
    {
        // Same clause as the other configs: object_name equal to this object's escaped name.
        return DfDocbaseConstants.OBJECT_NAME + "='" + DfUtil.escapeQuotedString(getObjectName()) + "'";
    }

    @Override
    protected String getUniqueAttributeName() throws DfException
    {
        return DfDocbaseConstants.OBJECT_NAME;
    }

    @Override
    protected void updateChangeRecord(IDfSession session) throws DfException
    {
        AcsModificationManagers.updateDmsConfigModificationManager(session);
    }

    /**
     * Every attribute holds one value, so there are no lists to keep in step.
     */
    @Override
    protected void checkSize() throws DfException
    {
    }
}
