/*
 * Maps the content transfer settings onto boolean and string attributes, with two setters that
 * take named modes instead of raw values. setAcsWriteMode sets the write and asynchronous write
 * flags together from one mode, and setBocsEncryptionMode refuses anything but the three known
 * modes. Reading the effective encryption mode falls back to allowing when the stored value is not
 * one of them. Saves pass through the checks and notice of DfBaseConfig.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfContentTransferConfig;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

/**
 * Repository config object of type dm_cont_transfer_config: whether content may be read and
 * written through ACS, written asynchronously through BOCS and precached on BOCS, and whether
 * content sent to BOCS is encrypted. Its content may hold the same settings per object type. Its
 * identity is its object name.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfContentTransferConfig extends DfBaseConfig implements IDfContentTransferConfig
{
    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "dm_cont_transfer_config";
    // No file names these attributes; their names follow the accessors.
    public static final String READ_ENABLED = "read_enabled";
    public static final String WRITE_ENABLED = "write_enabled";
    public static final String ASYNCH_WRITE_ENABLED = "asynch_write_enabled";
    public static final String BOCS_PRECACHING_ENABLED = "bocs_precaching_enabled";
    public static final String BOCS_ENCRYPTION_MODE = "bocs_encryption_mode";

    public DfContentTransferConfig()
    {
    }

    public boolean isAcsReadEnabled() throws DfException
    {
        return getBoolean(READ_ENABLED);
    }

    public void setAcsReadEnabled(boolean enabled) throws DfException
    {
        setBoolean(READ_ENABLED, enabled);
    }

    public boolean isAcsWriteEnabled() throws DfException
    {
        return getBoolean(WRITE_ENABLED);
    }

    /**
     * Stored apart from the write flag; in this class it is set only by setAcsWriteMode, which
     * never turns it on without write.
     */
    public boolean isAcsAsynchWriteEnabled() throws DfException
    {
        return getBoolean(ASYNCH_WRITE_ENABLED);
    }

    /**
     * {@link #ENABLE_ACS_WRITE} enables synchronous writes only, {@link #ENABLE_ACS_ASYNCH_WRITE}
     * asynchronous ones as well, {@link #DISABLE_ACS_WRITE} neither.
     */
    public void setAcsWriteMode(String writeMode) throws DfException
    {
        // Both flags are decided before either is written, so an unknown mode throws and leaves
        // the object unchanged.
        boolean write;
        boolean asynchWrite;
        if (ENABLE_ACS_WRITE.equals(writeMode)) {
            write = true;
            asynchWrite = false;
        } else if (ENABLE_ACS_ASYNCH_WRITE.equals(writeMode)) {
            write = true;
            asynchWrite = true;
        } else if (DISABLE_ACS_WRITE.equals(writeMode)) {
            write = false;
            asynchWrite = false;
        } else {
            // null ends up here too and is reported as the text null.
            throw new DfException("DFC_ACS_INVALID_WRITE_MODE", new String[] { String.valueOf(writeMode) });
        }
        setBoolean(WRITE_ENABLED, write);
        setBoolean(ASYNCH_WRITE_ENABLED, asynchWrite);
    }

    public boolean isBocsPrecachingEnabled() throws DfException
    {
        return getBoolean(BOCS_PRECACHING_ENABLED);
    }

    public void setBocsPrecachingEnabled(boolean enabled) throws DfException
    {
        setBoolean(BOCS_PRECACHING_ENABLED, enabled);
    }

    /**
     * Only {@link #DISABLE_BOCS_ENCRYPTION}, {@link #ALLOW_BOCS_ENCRYPTION} and
     * {@link #REQUIRE_BOCS_ENCRYPTION} are taken.
     */
    public void setBocsEncryptionMode(String encryptionMode) throws DfException
    {
        // Checked before writing, so a refused mode leaves the stored value as it was.
        if (!isEncryptionMode(encryptionMode))
            throw new DfException("DFC_ACS_INVALID_BOCS_ENCRYPTION_MODE", new String[] { String.valueOf(encryptionMode) });
        setString(BOCS_ENCRYPTION_MODE, encryptionMode);
    }

    public String getBocsEncryptionMode() throws DfException
    {
        return getString(BOCS_ENCRYPTION_MODE);
    }

    /**
     * The mode set, or {@link #ALLOW_BOCS_ENCRYPTION} when none is.
     */
    public String getEffectiveBocsEncryptionMode() throws DfException
    {
        // Example: an unset or unknown stored value gives ALLOW_BOCS_ENCRYPTION, while a stored
        // REQUIRE_BOCS_ENCRYPTION is returned as it is.
        String encryptionMode = getBocsEncryptionMode();
        return isEncryptionMode(encryptionMode) ? encryptionMode : ALLOW_BOCS_ENCRYPTION;
    }

    private static boolean isEncryptionMode(String encryptionMode)
    {
        // equals is called on the constants, so a null mode simply gives false.
        return DISABLE_BOCS_ENCRYPTION.equals(encryptionMode) || ALLOW_BOCS_ENCRYPTION.equals(encryptionMode)
            || REQUIRE_BOCS_ENCRYPTION.equals(encryptionMode);
    }

    @Override
    protected String getObjectNameClause() throws DfException
    {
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
        // The change goes to updateDistTransferConfigModificationManager, and no other manager is
        // told.
        AcsModificationManagers.updateDistTransferConfigModificationManager(session);
    }

    /**
     * Every attribute holds one value, so there are no lists to keep in step.
     */
    @Override
    protected void checkSize() throws DfException
    {
    }
}
