package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore
{

    private boolean m_canFetchOfflineContent;
    private String m_obfuscatedCredentials;
    private ContentAccessorFactory m_accessorfactory;
    private static final String EMPTY_STRING = "";
    public static final String ACS_CLIENT = "agent";
    public static final String CONTENT_SERVER = "contentserver";
    /**
     * Public compile-time constants are inlined into the classes that use them, so changing a
     * value only takes effect there after those classes are recompiled.
     */
    public static final int ON_LINE = 0;
    public static final int OFF_LINE = 1;
    public static final int READ_ONLY = 2;
    /**
     * Static, so one map is shared by every Store instance.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * Fixed so serialized Store instances stay readable across builds; changing it makes earlier
     * serialized forms fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = -7183485744877922375L;
    /**
     * These strings are attribute names; changing a value changes which attribute is addressed,
     * while renaming a constant alone changes nothing at runtime.
     */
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
}
