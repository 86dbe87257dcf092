package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore
{
    private boolean m_canFetchOfflineContent;

    private String m_obfuscatedCredentials = null;

    private ContentAccessorFactory m_accessorfactory = new ContentAccessorFactory();

    static final long serialVersionUID = -7183485744877922375L;
    private static final String NAME = "name";
    private static final String STORE_TYPE = "store_type";
    private static final String CAPACITY = "capacity";
    private static final String CURRENT_USE = "current_use";
    private static final String COMPONENT = "component";
    private static final String R_COMPONENT = "r_component";
    private static final String R_COMPONENT_COUNT = "r_component_count";
    private static final String STATUS = "r_status";
    private static final String GET_METHOD = "get_method";
    private static final String OFFLINE_GET_METHOD = "offline_get_method";
    private static final String USE_MASK_AFTER = "i_use_mask_after";
    private static final String REQUIRE_TICKET = "require_ticket";
    private static final String MEDIA_TYPE = "media_type";
    private static final String BASE_URL = "base_url";
    private static final String CRYPTO_MODE = "crypto_mode";

    private static final String CRYPTO_KEY = "crypto_key";
    private static final String CREDENTIAL_ID = "credential_id";
    private static final String CREDENTIAL_KEY = "credential_key";
    private static final String DIGITAL_SHREDDING = "digital_shredding";
    private static final String COMPRESSION_MODE = "compression_mode";
    private static final String CONTENT_DUPL_PREF = "content_dupl_pref";
    private static final String CONTENT_HASH_MODE = "content_hash_mode";
    private static final String OTHER_FILE_SIZE = "other_file_size";
    private static final String JAVA_ACCESS = "java_access";
    private static final String NATIVE_ACCESS = "native_access";
    private static final String EMPTY_STRING = "";
    public static final String ACS_CLIENT = "agent";
    public static final String CONTENT_SERVER = "contentserver";

    /**
     * Status values for the store; OFF_LINE and READ_ONLY follow as 1 and 2.
     */
    public static final int ON_LINE = 0;

    public static final int OFF_LINE = 1;

    public static final int READ_ONLY = 2;

    /**
     * Shared by all instances and filled only in the static initializer below.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap<String, IDfAttributeHandler>();

    static
    {
        s_handlerMap.put(STATUS, new StatusHandler());
        s_handlerMap.put(CREDENTIAL_KEY, new CredentialsHandler());
    }

    public Store()
    {
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName)
    {
        // Only r_status and credential_key get their own handlers; every other attribute uses the
        // superclass handler.
        IDfAttributeHandler handler = s_handlerMap.get(attrName);
        if (handler != null)
            return handler;
        else
            return super.getAttributeHandler(attrName);
    }

    /**
     * Check if the content is immutable.
     *
     * @return true if the content is immutable, false otherwise
     */
    @Override
    public boolean isContentImmutable() throws DfException
    {
        // Always true here, whatever the store's attributes hold.
        return true;
    }

    /**
     * Check if the store supports retention policies.
     *
     * @return false
     */
    @Override
    public boolean isRetentionEnabled() throws DfException
    {
        // Always false here; retention is never reported as enabled.
        return false;
    }

    /**
     * Get a stream for reading the content in this store.
     *
     * @param content The content object.
     * @param sysObjectId The associated sysobject Id.
     * @param other Flag passed on to the read context.
     * @param updateAccessTime Flag indicating if the access time is to be updated.
     *
     * @return An input stream to get content from
     */
    @Override
    public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
        throws DfException
    {
        ReadContentAccessorContext ctx = new ReadContentAccessorContext(this, content, sysObjectId, other, updateAccessTime);
        DfLogger.debug(this, "Preparing for read with {0}", new Object[] { ctx.toString() }, null);

        ContentInputStream stream;

        // Only a plugin store with crypto mode 0 may read through its plugin; encrypted or
        // non-plugin stores always get false here and so never pass the store access flag.
        if (isContentEncryptionNotEnabledForPluginStore())
        {
            DfLogger.debug(this, "trying to use store plugin for read", null, null);
            stream = m_accessorfactory.getStream(ctx, hasStoreAccess());
        }
        else
        {
            DfLogger.debug(this, "Using Puller for read", null, null);
            stream = m_accessorfactory.getStream(ctx, false);
        }

        return stream;
    }

    private boolean isContentEncryptionNotEnabledForPluginStore() throws DfException
    {
        // For a plugin store, exactly one of this and isEncryptedPlugginStore holds, since they
        // test crypto mode 0 and non-zero.
        return isPluginEnabledStore() && (getCryptoMode() == 0);
    }

    private boolean isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(IContentStorerExtraData objCSXI)
        throws DfException
    {
        // True only for an encrypted plugin store when this client is not ACS, or when it is ACS
        // and the request's extra data names the content server as its agent.
        return (isEncryptedPlugginStore() && (!(new DfClient()).isACS() || checkACSURLWriteRequestClient(objCSXI)));

    }

    private boolean checkACSURLWriteRequestClient(IContentStorerExtraData objCSXI) throws DfException
    {
        boolean flag = false;
        String acsClientApplication = null;
        try
        {
            // Extra data without an "agent" attribute is logged as an error and treated as not
            // coming from the content server.
            acsClientApplication = objCSXI.getExtraData().getString(ACS_CLIENT);
        }
        catch (NoSuchAttributeException e)
        {
            DfLogger.error(this, " please upgrade the patch versions of content server and acs that has the fix for encrypted store " + e.getMessage(), null, null);
        }

        // A missing agent value yields false; the match against "contentserver" ignores case.
        if (acsClientApplication != null)
        {
            flag = acsClientApplication.equalsIgnoreCase(CONTENT_SERVER);
        }
        return flag;
    }

    private boolean isEncryptedPlugginStore() throws DfException
    {
        return isPluginEnabledStore() && (getCryptoMode() != 0);
    }

}
