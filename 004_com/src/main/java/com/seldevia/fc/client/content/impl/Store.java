/*
 * Models a content store record and decides how that store's content is read and written. Plain
 * attributes go straight through the inherited typed getters and setters such as getInt and
 * setString. getStream and newContentStorer build an accessor context and ask one
 * ContentAccessorFactory for either the plugin path or the puller/pusher path, choosing by
 * java_access, crypto_mode, the ACS flag, the request's agent value and DfPreferences. Many
 * methods wrap their body in TracingAspect before, after-returning and after-throwing calls that
 * run only when BaseTracingAspect.ajc$if_0() is true, using static join point parts built once.
 * The static initializer also registers attribute handlers for r_status and credential_key.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import java.util.Collections;

/**
 * Each instance stands for one store record. Its attribute values live in the inherited
 * persistent-object storage. The per-instance state this class adds is three fields: the
 * offline-fetch flag, a credentials string and the accessor factory.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore
{
    static {
        ajc$preClinit();
    }


    /**
     * Set by calculateCanFetchOfflineContent from whether get_method holds any non-blank text. For
     * example, a get_method of two spaces trims to length zero and gives false. It keeps its value
     * until that method runs again.
     */
    private boolean m_canFetchOfflineContent;
    private String m_obfuscatedCredentials;
    /**
     * One factory per store instance, created with the object. Both getStream overloads and
     * newContentStorer go through it. Its boolean argument chooses between trying the store plugin
     * (true) and the puller or pusher (false), as the debug messages next to each call state.
     */
    private ContentAccessorFactory m_accessorfactory = new ContentAccessorFactory();
    private static final String EMPTY_STRING = "";
    /**
     * Key and value used by checkACSURLWriteRequestClient: the write request's extra data is read
     * at key "agent" and compared, ignoring case, with "contentserver". That method spells both as
     * literals, so a change here must be matched there by hand.
     */
    public static final String ACS_CLIENT = "agent";
    public static final String CONTENT_SERVER = "contentserver";
    /**
     * Codes held in r_status. setStorageState maps 1 to offline and 2 to read-only, and treats any
     * other value, 0 included, as neither.
     */
    public static final int ON_LINE = 0;
    public static final int OFF_LINE = 1;
    public static final int READ_ONLY = 2;
    /**
     * Maps an attribute name to the handler that filters its reads and writes. It is static, so
     * every Store shares the same two entries, "r_status" and "credential_key", which are filled
     * in by the static initializer and match STATUS and CREDENTIAL_KEY below.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * Fixes the identity of the serialized form. Changing it makes previously serialized Store
     * objects fail to deserialize.
     */
    static final long serialVersionUID = -7183485744877922375L;
    /**
     * Attribute names of the store record as the inherited typed accessors see them. The method
     * bodies below spell the same names as string literals, so renaming a constant here does not
     * rename its use anywhere.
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

   /**
    * Static descriptions of the traced methods, one per index. A wrapper must pass the index that
    * the static initializer records for its own method name, for example ajc$tjp_37 for
    * setRequireTicket and ajc$tjp_42 for getCryptoMode. Otherwise the trace reports the wrong
    * method.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;
   private static final JoinPoint.StaticPart ajc$tjp_13;
   private static final JoinPoint.StaticPart ajc$tjp_14;
   private static final JoinPoint.StaticPart ajc$tjp_15;
   private static final JoinPoint.StaticPart ajc$tjp_16;
   private static final JoinPoint.StaticPart ajc$tjp_17;
   private static final JoinPoint.StaticPart ajc$tjp_18;
   private static final JoinPoint.StaticPart ajc$tjp_19;
   private static final JoinPoint.StaticPart ajc$tjp_20;
   private static final JoinPoint.StaticPart ajc$tjp_21;
   private static final JoinPoint.StaticPart ajc$tjp_22;
   private static final JoinPoint.StaticPart ajc$tjp_23;
   private static final JoinPoint.StaticPart ajc$tjp_24;
   private static final JoinPoint.StaticPart ajc$tjp_25;
   private static final JoinPoint.StaticPart ajc$tjp_26;
   private static final JoinPoint.StaticPart ajc$tjp_27;
   private static final JoinPoint.StaticPart ajc$tjp_28;
   private static final JoinPoint.StaticPart ajc$tjp_29;
   private static final JoinPoint.StaticPart ajc$tjp_30;
   private static final JoinPoint.StaticPart ajc$tjp_31;
   private static final JoinPoint.StaticPart ajc$tjp_32;
   private static final JoinPoint.StaticPart ajc$tjp_33;
   private static final JoinPoint.StaticPart ajc$tjp_34;
   private static final JoinPoint.StaticPart ajc$tjp_35;
   private static final JoinPoint.StaticPart ajc$tjp_36;
   private static final JoinPoint.StaticPart ajc$tjp_37;
   private static final JoinPoint.StaticPart ajc$tjp_38;
   private static final JoinPoint.StaticPart ajc$tjp_39;
   private static final JoinPoint.StaticPart ajc$tjp_40;
   private static final JoinPoint.StaticPart ajc$tjp_41;
   private static final JoinPoint.StaticPart ajc$tjp_42;
   private static final JoinPoint.StaticPart ajc$tjp_43;
   private static final JoinPoint.StaticPart ajc$tjp_44;
   private static final JoinPoint.StaticPart ajc$tjp_45;
   private static final JoinPoint.StaticPart ajc$tjp_46;
   private static final JoinPoint.StaticPart ajc$tjp_47;
   private static final JoinPoint.StaticPart ajc$tjp_48;
   private static final JoinPoint.StaticPart ajc$tjp_49;
   private static final JoinPoint.StaticPart ajc$tjp_50;
   private static final JoinPoint.StaticPart ajc$tjp_51;
   private static final JoinPoint.StaticPart ajc$tjp_52;
   private static final JoinPoint.StaticPart ajc$tjp_53;
   private static final JoinPoint.StaticPart ajc$tjp_54;
   private static final JoinPoint.StaticPart ajc$tjp_55;
   private static final JoinPoint.StaticPart ajc$tjp_56;
   private static final JoinPoint.StaticPart ajc$tjp_57;
   private static final JoinPoint.StaticPart ajc$tjp_58;
   private static final JoinPoint.StaticPart ajc$tjp_59;
   private static final JoinPoint.StaticPart ajc$tjp_60;
   private static final JoinPoint.StaticPart ajc$tjp_61;
   private static final JoinPoint.StaticPart ajc$tjp_62;
   private static final JoinPoint.StaticPart ajc$tjp_63;
   private static final JoinPoint.StaticPart ajc$tjp_64;
   private static final JoinPoint.StaticPart ajc$tjp_65;
   private static final JoinPoint.StaticPart ajc$tjp_66;
   private static final JoinPoint.StaticPart ajc$tjp_67;
   private static final JoinPoint.StaticPart ajc$tjp_68;
   private static final JoinPoint.StaticPart ajc$tjp_69;
   private static final JoinPoint.StaticPart ajc$tjp_70;
   private static final JoinPoint.StaticPart ajc$tjp_71;

   static {
      // This block runs after ajc$preClinit because static blocks run in source order. It sits
      // inside a try because Class.forName declares the checked ClassNotFoundException, which a
      // static initializer may not throw directly.
      try {
         // Class.forName names Store itself, which this thread is already initializing, so the
         // call returns the class without running this block a second time.
         Factory factory = new Factory("Store.java", Class.forName("com.seldevia.fc.client.content.impl.Store"));
         // Each makeMethodSig call takes the modifiers as a hexadecimal string, then the method
         // name, the declaring type, colon-separated parameter types and names, declared
         // exceptions and the return type. The final makeSJP argument is a source line number. For
         // example, "11" is 0x10 final plus 0x1 public, "2" is private, "4" is protected, and
         // "1008" is 0x1000 synthetic plus 0x8 static.
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isContentImmutable", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 39);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRetentionEnabled", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 44);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "contentHandle:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 147);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:long:", "contentHandle:offset:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 152);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteContent", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "contentHandle:", "com.seldevia.fc.common.DfException:", "void"), 166);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canFetchOfflineContent", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 181);
         ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 186);
         ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setName", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 191);
         ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getStoreType", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 196);
         ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setStoreType", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 201);
         ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCapacity", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 206);
         ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCapacity", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 211);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean:", "content:sysObjectId:other:updateAccessTime:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 52);
         ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCurrentUse", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 216);
         ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCurrentUse", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 221);
         ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getComponentCount", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 226);
         ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getComponent", "com.seldevia.fc.client.content.impl.Store", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 231);
         ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setComponent", "com.seldevia.fc.client.content.impl.Store", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 236);
         ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getComponentIdCount", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 241);
         ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getComponentId", "com.seldevia.fc.client.content.impl.Store", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 246);
         ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComponentId", "com.seldevia.fc.client.content.impl.Store", "int:com.seldevia.fc.common.IDfId:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 251);
         ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getStatus", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 256);
         ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 261);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isContentEncryptionNotEnabledForPluginStore", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 72);
         ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getGetMethod", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 266);
         ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setGetMethod", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 271);
         ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 276);
         ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 281);
         ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 286);
         ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 291);
         ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getRequireTicket", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 296);
         ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRequireTicket", "com.seldevia.fc.client.content.impl.Store", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 301);
         ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getMediaType", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 306);
         ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setMediaType", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 311);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.internal.IContentStorerExtraData:", "extraData:", "com.seldevia.fc.common.DfException:", "boolean"), 78);
         ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getBaseUrl", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 316);
         ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setBaseUrl", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 321);
         ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCryptoMode", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 326);
         ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCryptoMode", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 331);
         ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCryptoKey", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 336);
         ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCryptoKey", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 341);
         ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDigitalShredding", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 346);
         ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDigitalShredding", "com.seldevia.fc.client.content.impl.Store", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 351);
         ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCompressionMode", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 356);
         ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompressionMode", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 361);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkACSURLWriteRequestClient", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.internal.IContentStorerExtraData:", "extraData:", "com.seldevia.fc.common.DfException:", "boolean"), 83);
         ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getContentDuplPref", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 366);
         ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentDuplPref", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 371);
         ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getContentHashMode", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 376);
         ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentHashMode", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 381);
         ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCredentialId", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "userId:", "com.seldevia.fc.common.DfException:", "void"), 386);
         ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCredentialId", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 391);
         ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCredentialKey", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "cred:", "com.seldevia.fc.common.DfException:", "void"), 396);
         ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCredentialKey", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 403);
         ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJavaAccess", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "javaAccess:", "com.seldevia.fc.common.DfException:", "void"), 408);
         ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJavaAccess", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 413);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEncryptedPlugginStore", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 99);
         ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNativeAccess", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "nativeAccess:", "com.seldevia.fc.common.DfException:", "void"), 418);
         ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNativeAccess", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 423);
         ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetentionAttrName", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 428);
         ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "calculateRetentionForServer", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 433);
         ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "makeContentStorerExtraData", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:", "parent:c:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorerExtraData"), 438);
         ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "addContentStorerExtraDataAttributes", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.typeddata.TypedData:", "parent:c:data:", "com.seldevia.fc.common.DfException:", "void"), 445);
         ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushContentAttrsToStore", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:", "parent:c:", "com.seldevia.fc.common.DfException:", "void"), 451);
         ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ckNotPushedGetfileSupport", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 455);
         ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "makePullerInputStream", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean:", "content:sysObjectId:other:updateAccessTime:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.PullerInputStream"), 461);
         ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:boolean:", "so:c:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 466);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPluginNeededForWrite", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.internal.IContentStorerExtraData:", "extraData:", "com.seldevia.fc.common.DfException:", "boolean"), 104);
         ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onlyPushInContentXact", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 480);
         ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.Store", "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 492);
         ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isSetStorageStateNeeded", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 510);
         ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 516);
         ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 525);
         // An empty exception list records that the method declares no checked exceptions, unlike
         // the entries that list "com.seldevia.fc.common.DfException:".
         ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.content.impl.Store", "", "", "", "void"), 533);
         ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "verifyStoreSetContent", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 540);
         ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "validateNameIsUnique", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 545);
         ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreConfiguration", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.util.Map"), 566);
         ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUsingDataTickets", "com.seldevia.fc.client.content.impl.Store", "", "", "", "boolean"), 571);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newContentStorer", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:java.lang.String:", "session:relatedIds:extraData:localPath:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorer"), 112);
         ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setStorageState", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 576);
         ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateCanFetchOfflineContent", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 601);
         ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPluginEnabledStore", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 606);
         ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasStoreAccess", "com.seldevia.fc.client.content.impl.Store", "", "", "", "boolean"), 611);
         ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFromServer", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "encryptedText:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 616);
         ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.Store:", "x0:", "", "java.lang.String"), 26);
         ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.Store:java.lang.String:", "x0:x1:", "", "java.lang.String"), 26);
         ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.Store:java.lang.String:", "x0:x1:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 26);
         // This is the one "initialization" entry. It describes the public no-argument constructor
         // through makeConstructorSig, so it carries no return type or exceptions.
         ajc$tjp_88 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.Store", "", "", ""), 632);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContentForStoreResult", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.internal.IContentStoreResult:", "c:storeResult:", "com.seldevia.fc.common.DfException:", "void"), 131);
         // The handler map is created here, after all the join point parts. Its two handler
         // objects are built once and shared by every Store instance, because the map is static.
         s_handlerMap = new HashMap<>();
         s_handlerMap.put("r_status", new Store.StatusHandler());
         s_handlerMap.put("credential_key", new Store.CredentialsHandler());
      } catch (Throwable throwable) {
         // rethrow$ throws the original throwable unchanged. The throw keyword in front only tells
         // the compiler that this statement never completes normally.
         throw rethrow$(throwable);
      }
   }


    /**
     * Answers false on every call without reading any attribute, so callers asking about retention
     * always get the disabled case.
     */
    public boolean isRetentionEnabled() throws DfException
    {
        return false;
    }

    /**
     * Builds a read context for one content object and picks the accessor. For a plugin-enabled
     * store whose crypto_mode is 0, the factory is asked to try the plugin only if DfPreferences
     * grants store access. In every other case, such as a plugin store with a non-zero crypto_mode
     * or a store without java_access, the puller path is forced.
     */
    public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
                throws DfException
    {
      ReadContentAccessorContext ctx = new ReadContentAccessorContext(this, content, sysObjectId, other, updateAccessTime);
      // The context's toString runs on every call, even with debug logging off, because the
      // argument array is built before DfLogger.debug is entered.
      DfLogger.debug(this, "Preparing for read with {0}", new Object[] { ctx.toString() }, null);
      ContentInputStream stream;
      if (isContentEncryptionNotEnabledForPluginStore())
      {
        DfLogger.debug(this, "trying to use store plugin for read", null, null);
        // When hasStoreAccess returns false, this call becomes the same as the puller branch
        // below, so a plugin-capable store is then read through the puller.
        stream = this.m_accessorfactory.getStream(ctx, hasStoreAccess());
      }
      else {
        DfLogger.debug(this, "Using Puller for read", null, null);
        stream = this.m_accessorfactory.getStream(ctx, false);
      }

      return stream;
    }

    /**
     * True only for a plugin-enabled store whose crypto_mode is exactly 0. isEncryptedPlugginStore
     * covers the non-zero case, so each plugin store falls into exactly one of the two.
     */
    private boolean isContentEncryptionNotEnabledForPluginStore() throws DfException {
      return (isPluginEnabledStore()) && (getCryptoMode() == 0);
    }

    /**
     * Decides whether a write to an encrypted plugin store may still use the plugin. Outside ACS
     * it always may. Inside ACS it may only when the request's agent marks it as sent by the
     * content server. A non-plugin store, or one with crypto_mode 0, gives false here.
     */
    private boolean isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(IContentStorerExtraData extraData) throws DfException
    {
      // A new DfClient is created on each call just to ask isACS. The || short-circuits, so the
      // extra data is read only when running inside ACS.
      return (isEncryptedPlugginStore()) && ((!new DfClient().isACS()) || (checkACSURLWriteRequestClient(extraData)));
    }

    /**
     * Reads the "agent" string from the request's extra data and compares it, ignoring case, with
     * "contentserver". For example, "ContentServer" matches, while a null value or a missing
     * attribute gives false.
     */
    private boolean checkACSURLWriteRequestClient(IContentStorerExtraData extraData) throws DfException
    {
      String acsClientApplication = null;
      try {
        acsClientApplication = extraData.getExtraData().getString("agent");
      } catch (NoSuchAttributeException e) {
        DfLogger.error(this, " please upgrade the patch versions of content server and acs that has the fix for encrypted store " + e.getMessage(), null, null);
      }

      return acsClientApplication != null ? acsClientApplication.equalsIgnoreCase("contentserver") : false;
    }

    /**
     * True for a plugin-enabled store with any non-zero crypto_mode, negative values included.
     */
    private boolean isEncryptedPlugginStore() throws DfException {
      return (isPluginEnabledStore()) && (getCryptoMode() != 0);
    }

    /**
     * Combines the two cases in which a write may use the plugin. Traced cases: a plugin store
     * with crypto_mode 0 gives true. A plugin store with crypto_mode 2, not running in ACS, gives
     * true. The same store inside ACS gives true with agent "contentserver" and false with any
     * other agent. A store without a usable java_access gives false.
     */
    private boolean isPluginNeededForWrite(IContentStorerExtraData extraData) throws DfException
    {
      boolean isPluginNeededForWrite = (isContentEncryptionNotEnabledForPluginStore()) || (isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(extraData));

      return isPluginNeededForWrite;
    }

    /**
     * Builds a write context and picks the storer the same way getStream picks a reader. When
     * isPluginNeededForWrite holds, the plugin is requested only if DfPreferences grants store
     * access; otherwise the pusher is forced. The context carries this store, the session, the
     * related ids and the extra data.
     */
    public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds itsContent, IContentStorerExtraData extraData, String otherContent)
                throws DfException
    {
      WriteContentAccessorContext ctx = new WriteContentAccessorContext(this, session, itsContent, extraData);
      DfLogger.debug(this, "Preparing for write with {0}", new Object[] { ctx.toString() }, null);
      IContentStorer storer;
      if (isPluginNeededForWrite(extraData))
      {
        DfLogger.debug(this, "trying to use store plugin for write", null, null);
        // With store access off, this call becomes the same as the pusher branch below, even for a
        // request that qualifies for the plugin.
        storer = this.m_accessorfactory.makeStorer(ctx, hasStoreAccess());
      }
      else {
        DfLogger.debug(this, "Using Pusher for write", null, null);
        storer = this.m_accessorfactory.makeStorer(ctx, false);
      }

      return storer;
    }

    /**
     * Copies what the store reported back onto the content object. The tickets are always copied.
     * The other-file size is copied only when the content type has other_file_size, and the
     * content handle only when it is non-empty. Size, hash and encoded attributes come last.
     */
    public void updateContentForStoreResult(IContent c, IContentStoreResult storeResult)
                throws DfException
    {
      IContentStorageInfo csi = storeResult.getContentStorageInfo();

      c.setDataTicket(csi.getDataTicket());
      c.setOtherTicket(csi.getOtherTicket());

      // Guarded by hasAttr so that content objects whose type lacks other_file_size are never
      // asked to set it.
      if (c.hasAttr("other_file_size")) {
        c.setOtherFileSize(csi.getOtherSize());
      }

      // An empty or null handle leaves the content's existing handle as it was instead of clearing
      // it.
      if (!StringUtil.isEmptyOrNull(csi.getContentHandle()))
      {
        c.setContents(csi.getContentHandle());
      }

      // When this throws, the tickets, the other size and the content handle have already been
      // written to c, while size, hash and encoded attributes have not.
      if (!StringUtil.isEmptyOrNull(csi.getOtherContentHandle())) {
        throw new UnsupportedOperationException("Other content handle is not supported yet");
      }

      // The size, the hash and the encoded content attributes are copied as given, with no empty
      // check, so null or zero values from the storage info overwrite what c held.
      c.setContentSize(csi.getContentSize());

      c.setContentHash(csi.getDataHash());

      c.setEncodedContentAttrs(csi.getEncodedContentAttrs());
    }

    /**
     * Reads from the start of the content by delegating with offset 0.
     */
    public ContentInputStream getStream(String contentHandle) throws DfException
    {
      return getStream(contentHandle, 0L);
    }

    /**
     * Handle-based reads exist only for plugin-enabled stores. They always ask the factory for the
     * plugin path, without consulting DfPreferences or crypto_mode the way the content-based
     * getStream does. Any other store gets UnsupportedOperationException.
     */
    public ContentInputStream getStream(String contentHandle, long offset) throws DfException
    {
      if (isPluginEnabledStore())
      {
        // The context here is built from the raw handle and offset, not from a content object, so
        // no system object id or access-time flag travels with it.
        ReadContentAccessorContext rc = new ReadContentAccessorContext(this, contentHandle, offset);
        DfLogger.debug(this, "Preparing for read with {0}", new Object[] { rc.toString() }, null);
        DfLogger.debug(this, "Plugin Store direct read", null, null);
        return this.m_accessorfactory.getStream(rc, true);
      }
      throw new UnsupportedOperationException("This operation is not supported for non-pluing enabled or old stores");
    }


  /**
   * Stores require_ticket through the inherited setBoolean between the tracing calls. The join
   * point is built lazily, only when tracing is on, and is then reused by the later advice. The
   * boolean argument is boxed with Conversions so the advice sees an object. A void setter reports
   * null as its result.
   */
  public final void setRequireTicket(boolean bRequireTicket)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      // ajc$if_0 is asked again at each stage rather than once. If the tracing switch changes
      // during the call, the advice can see an after call with no matching before call.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(bRequireTicket)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setBoolean("require_ticket", bRequireTicket);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(bRequireTicket)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(bRequireTicket)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        // Rethrowing the caught Throwable compiles without widening the throws clause, because the
        // try body can only throw DfException or unchecked exceptions. Callers therefore see the
        // same exception object the body raised.
        throw ex;
    }
  }

  
  /**
   * Returns media_type through getInt. The int is boxed only when tracing is on, to be handed to
   * the after-returning advice as the result.
   */
  public final int getMediaType()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_38, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int mediaType = getInt("media_type");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(mediaType);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_38, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return mediaType;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_38, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Writes media_type through setInt. The new value is boxed into the join point's arguments, so a
   * trace shows what was set.
   */
  public final void setMediaType(int iMediaType)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(iMediaType)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setInt("media_type", iMediaType);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(iMediaType)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(iMediaType)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Returns base_url as the inherited getString gives it. The String goes to the advice as the
   * result directly, without the Conversions step that primitive results need.
   */
  public final String getBaseUrl()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_40, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      String baseUrl = getString("base_url");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_40, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baseUrl, tjp);
      }
      return baseUrl;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_40, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Writes base_url through setString. The argument enters the join point as it is, so traced
   * arguments include the URL text.
   */
  public final void setBaseUrl(String sBaseUrl)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_41, this, this, sBaseUrl); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setString("base_url", sBaseUrl);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_41, this, this, sBaseUrl); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_41, this, this, sBaseUrl); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Returns crypto_mode, the value that isContentEncryptionNotEnabledForPluginStore and
   * isEncryptedPlugginStore compare with 0 to split plugin stores into the plain and the encrypted
   * kind.
   */
  public final int getCryptoMode()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_42, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int cryptoMode = getInt("crypto_mode");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(cryptoMode);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_42, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return cryptoMode;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_42, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Writes crypto_mode. Moving it between 0 and non-zero moves a plugin store between the plugin
   * read path and the forced puller read path in the content-based getStream.
   */
  public final void setCryptoMode(int iCryptoMode)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iCryptoMode)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setInt("crypto_mode", iCryptoMode);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iCryptoMode)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iCryptoMode)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  /**
   * Returns crypto_key through getString. When tracing is on, the same string is passed to the
   * after-returning advice as the result.
   */
  public final String getCryptoKey()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_44, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      String cryptoKey = getString("crypto_key");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_44, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cryptoKey, tjp);
      }
      return cryptoKey;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_44, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Writes crypto_key through setString. Whenever tracing is on, the key also becomes one of the
   * join point's arguments.
   */
  public final void setCryptoKey(String sCryptoKey)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_45, this, this, sCryptoKey); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setString("crypto_key", sCryptoKey);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_45, this, this, sCryptoKey); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_45, this, this, sCryptoKey); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Returns digital_shredding through getBoolean. It is boxed with Conversions only for the
   * tracing advice.
   */
  public final boolean getDigitalShredding()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_46, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      boolean digitalShredding = getBoolean("digital_shredding");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.booleanObject(digitalShredding);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_46, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return digitalShredding;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_46, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Writes digital_shredding. Unlike the final setters above, it may be overridden by a subclass,
   * and its ajc$tjp_47 entry records modifier "1" rather than "11" to match.
   */
  public void setDigitalShredding(boolean bDigitalShredin)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(bDigitalShredin)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setBoolean("digital_shredding", bDigitalShredin);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(bDigitalShredin)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(bDigitalShredin)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Returns compression_mode through getInt, wrapped by the same tracing steps as the other
   * getters.
   */
  public final int getCompressionMode()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_48, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int compressionMode = getInt("compression_mode");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(compressionMode);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_48, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return compressionMode;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_48, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Writes compression_mode through setInt. It is not final, which matches modifier "1" in its
   * ajc$tjp_49 entry.
   */
  public void setCompressionMode(int iCompressMode)
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iCompressMode)); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      setInt("compression_mode", iCompressMode);
      java.lang.Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iCompressMode)); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iCompressMode)); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

  
  /**
   * Returns content_dupl_pref through getInt, wrapped by the same tracing steps as the other
   * getters.
   */
  public final int getContentDuplPref()
    throws DfException
  {
    JoinPoint tjp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_50, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int contentDuplPref = getInt("content_dupl_pref");
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        java.lang.Object result = Conversions.intObject(contentDuplPref);
        if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_50, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
      }
      return contentDuplPref;
    } catch(java.lang.Throwable ex) {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect tracingAspect = TracingAspect.aspectOf();
          if(tjp == null) { tjp = Factory.makeJP(ajc$tjp_50, this, this); }
          tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, tjp);
        }
        throw ex;
    }
  }

    /**
     * Join point parts for verifyStoreSetContent and the methods after it, assigned in the static
     * initializer. Indexes 72 to 75 and 88 are declared near the end of the class instead.
     */
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;

    /**
     * Performs no check of its own. Nothing runs between the before and after-returning advice, so
     * the call completes normally unless the advice itself throws.
     */
    public void verifyStoreSetContent() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Rejects a store whose name is null, empty or only whitespace, then asks the session for the
     * id of any other dm_store with the same name. The r_object_id<>own id term keeps an already
     * saved store from matching itself. A found id raises DFC_DM_STORE_EXIST with the name as
     * argument.
     */
    protected void validateNameIsUnique() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String name = this.getName();
            // Because of name.trim(), a name made only of spaces counts as unset and raises
            // DFC_DM_STORE_NAME_NOTE_SET, just as null does.
            if (name != null && name.trim().length() != 0) {
                StringBuffer qualification = new StringBuffer(512);
                qualification.append("dm_store where name='");
                // escapeQuotedString keeps a quote inside the name from ending the literal. For
                // the name fs1 the text becomes dm_store where name='fs1' and r_object_id<>'<this
                // id>'.
                qualification.append(DfUtil.escapeQuotedString(name));
                qualification.append("' and r_object_id<>'");
                qualification.append(this.getObjectId().getId());
                qualification.append("'");
                IDfId storeId = this.getSession().getIdByQualification(qualification.toString());
                // A null id and an id whose isNull is true both mean that no other store holds the
                // name, so the method returns normally.
                if (storeId != null && !storeId.isNull()) {
                    throw new DfException("DFC_DM_STORE_EXIST", new Object[]{name});
                } else {
                    Object result = null;
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null) {
                            point = Factory.makeJP(ajc$tjp_77, this, this);
                        }

                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                    }

                }
            } else {
                throw new DfException("DFC_DM_STORE_NAME_NOTE_SET");
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns a new empty map on each call. It is wrapped by Collections.unmodifiableMap, so a
     * caller that tries put gets UnsupportedOperationException. The raw Map cast on return is
     * unchecked.
     */
    public Map<String, String> getStoreConfiguration() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Object configuration = Collections.unmodifiableMap(new HashMap<String, String>());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(configuration, point);
            }

            return (Map)configuration;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    public boolean isUsingDataTickets() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Boolean.FALSE is unboxed here, so this method returns false on every call.
            boolean usingDataTickets = Boolean.FALSE;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(usingDataTickets);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return usingDataTickets;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Sends the local r_status to the server as two flags, then requests a delayed data refresh.
     * Traced cases: status 1 gives offline true and read-only false. Status 2 gives read-only true
     * and offline false. Status 0, or any other value, sends both flags as false.
     */
    private void setStorageState() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // status 1 means offline, status 2 means read-only
            boolean isOffline = false;
            boolean isReadOnly = false;
            // getStatus may be read twice, once for each comparison, when the first test fails.
            if (this.getStatus() == 1) {
                isOffline = true;
            } else if (this.getStatus() == 2) {
                isReadOnly = true;
            }

            try {
                // The server call receives the store's id and name plus the flags, in the order
                // isReadOnly then isOffline. Swapping the two locals would exchange offline and
                // read-only on the server.
                this.getDocbaseApi().setStorageState(this.getObjectId(), this.getName(), isReadOnly, isOffline);
            } finally {
                // The finally block requests the delayed refresh even when the server call throws.
                // The exception then continues to the after-throwing advice and the caller.
                this.requestDelayedDataRefresh();
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Stores in m_canFetchOfflineContent whether get_method holds non-blank text. The flag is not
     * recomputed when get_method changes later; it only changes when this method runs again.
     */
    private void calculateCanFetchOfflineContent() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_canFetchOfflineContent = this.getGetMethod().trim().length() > 0;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Counts a store as plugin-enabled only if its type has java_access, the value is non-empty,
     * and it is not NONE in any letter case. For example, "none" and "" both give false. hasAttr
     * is checked first, so getString is not called for an attribute the type lacks.
     */
    private boolean isPluginEnabledStore() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // getString is called twice for the same attribute, once for the emptiness test and
            // once for the NONE comparison.
            boolean pluginEnabled = this.hasAttr("java_access") && !StringUtil.isEmptyOrNull(this.getString("java_access")) && !"NONE".equalsIgnoreCase(this.getString("java_access"));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(pluginEnabled);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return pluginEnabled;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads the process-wide preference from the DfPreferences singleton on each call. A changed
     * preference therefore affects the next read or write without touching the store.
     */
    private boolean hasStoreAccess() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            boolean hasStoreAccess = DfPreferences.getInstance().getHasStoreAccess();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(hasStoreAccess);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return hasStoreAccess;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Decrypts the text on the server; yields an empty string when there is nothing to decrypt or decryption fails.
    private String getFromServer(String encryptedText) throws DfException {
        // Uses the docbase API of the object's own session. Only DfException from decryptText is
        // caught and turned into an empty result. Any other throwable passes through the
        // after-throwing advice to the caller.
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this, encryptedText);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String plainText;
            if (StringUtil.isEmptyOrNull(encryptedText)) {
                plainText = "";
            } else {
                ISession objSession = this.getObjectSession();

                try {
                    plainText = objSession.getDocbaseApi().decryptText(encryptedText);
                } catch (DfException decryptError) {
                    // Logged at info level with the exception attached. A failed decryption leaves
                    // only this log entry, and the caller receives an empty string just as for an
                    // empty input.
                    DfLogger.info(this, decryptError.getMessage(), (Object[])null, decryptError);
                    plainText = "";
                }
            }

            String result = plainText;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this, encryptedText);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return plainText;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this, encryptedText);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * A store's r_status is its own setting (on line, off line, read only), so it is read and
     * written as stored.
     */
    private static class StatusHandler extends DfAbstractAttributeFilter
    {
        /**
         * Private, so instances are made only inside Store, by the static initializer. With no
         * overrides, every read and write goes through the inherited DfAbstractAttributeFilter
         * behaviour.
         */
        private StatusHandler()
        {
        }
    }

    /**
     * The credential key is kept only in obfuscated form: a value set in plain text is
     * obfuscated before it is stored, and reads give the stored form.
     */
    private static class CredentialsHandler extends DfAbstractAttributeFilter
    {
        /**
         * Created once by the static initializer and shared through s_handlerMap by every Store.
         */
        private CredentialsHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            String stored = (value == null || value.length() == 0) ? value : DfUtil.obfuscatePassword(value);
            super.set(object, attributeName, valueIndex, stored);
        }
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. The method never returns; its RuntimeException return type only lets callers
        // write throw rethrow$(t).
        throw (T) thrown;
    }

    /**
     * The static block near the top can assign these fields by simple name even though they are
     * declared later, because a forward reference used for assignment is allowed. They are not
     * final, unlike the other join point parts.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_72, ajc$tjp_73, ajc$tjp_74, ajc$tjp_75, ajc$tjp_88;

    /**
     * Called first in class initialization, from the static block at the top of the class, before
     * the join point parts are built.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("Store.java", Store.class);
    }
}
