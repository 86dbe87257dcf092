package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeFilter;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.common.IDfId;
import com.seldevia.vdm.impl.AssemblyManager;
import com.seldevia.vdm.impl.ContainmentManager;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import com.seldevia.fc.common.DfException;
import java.util.HashMap;
import java.util.HashSet;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.content.util.ContentURLCheckinOptions;
import com.seldevia.fc.client.content.util.ContentURLUtils;
import com.seldevia.fc.client.impl.AnnotationManager;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.Functor;
import java.util.List;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ValueLengthException;
import com.seldevia.fc.client.impl.util.VersionLabel;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.StringTokenizer;
import java.util.Vector;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.seldevia.fc.client.smart.IDfAnnotatable;
import java.io.File;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.acs.DfContentTransferCapabilities;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.acs.impl.DfAcsClient;
import com.seldevia.fc.client.acs.impl.IAcsClient;
import com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl;
import com.seldevia.fc.client.fulltext.impl.DfFtSysObjectExporter;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import java.util.Collection;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;

/**
 * The three class names are plain strings, so renaming or moving any of those classes is not
 * caught by the compiler and only fails when they are looked up at run time.
 */
@ReplicaClassInfo(extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
@IntrinsicObject
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {
    static {
        ajc$preClinit();
    }


    /**
     * Fixed so that previously serialized instances still deserialize; changing it makes existing
     * serialized forms unreadable. Adding or removing non-transient fields changes the serialized
     * form even with this value kept.
     */
    static final long serialVersionUID = 2168851188719415216L;

    /**
     * Attribute names are passed as plain strings, so a misspelled value is not caught by the
     * compiler. The protected ones are also visible to subclasses and to this package, so changing
     * them affects those callers too.
     */
    private static final String OBJECT_NAME = "object_name";

    protected static final String OBJECT_TYPE = "r_object_type";

    private static final String TITLE = "title";

    private static final String SUBJECT = "subject";

    private static final String AUTHORS = "authors";

    private static final String KEYWORDS = "keywords";

    private static final String APPLICATION_TYPE = "a_application_type";

    private static final String STATUS = "a_status";

    private static final String CREATION_DATE = "r_creation_date";

    private static final String MODIFY_DATE = "r_modify_date";

    private static final String MODIFIER = "r_modifier";

    private static final String ACCESS_DATE = "r_access_date";

    private static final String IS_HIDDEN = "a_is_hidden";

    private static final String IS_DELETED = "i_is_deleted";

    private static final String RETENTION_DATE = "a_retention_date";

    private static final String ARCHIVE = "a_archive";

    private static final String COMPOUND_ARCHITECTURE = "a_compound_architecture";

    private static final String LINK_RESOLVED = "a_link_resolved";

    protected static final String REFERENCE_CNT = "i_reference_cnt";

    private static final String HAS_FOLDER = "i_has_folder";

    private static final String FOLDER_ID = "i_folder_id";

    private static final String COMPOSITE_ID = "r_composite_id";

    private static final String COMPOSITE_LABEL = "r_composite_label";

    private static final String COMPONENT_LABEL = "r_component_label";

    private static final String ORDER_NO = "r_order_no";

    private static final String LINK_CNT = "r_link_cnt";

    private static final String LINK_HIGH_CNT = "r_link_high_cnt";

    private static final String ASSEMBLED_FROM_ID = "r_assembled_from_id";

    private static final String FRZN_ASSEMBLY_CNT = "r_frzn_assembly_cnt";

    private static final String HAS_FRZN_ASSEMBLY = "r_has_frzn_assembly";

    private static final String RESOLUTION_LABEL = "resolution_label";

    private static final String IS_VIRTUAL_DOC = "r_is_virtual_doc";

    protected static final String CONTENTS_ID = "i_contents_id";

    private static final String CONTENT_TYPE = "a_content_type";

    private static final String PAGE_CNT = "r_page_cnt";

    protected static final String CONTENT_SIZE = "r_content_size";

    private static final String FULL_TEXT = "a_full_text";

    private static final String STORAGE_TYPE = "a_storage_type";

    protected static final String CABINET_ID = "i_cabinet_id";

    private static final String OWNER_NAME = "owner_name";

    private static final String OWNER_PERMIT = "owner_permit";

    private static final String GROUP_NAME = "group_name";

    private static final String GROUP_PERMIT = "group_permit";

    private static final String WORLD_PERMIT = "world_permit";

    private static final String ANTECEDENT_ID = "i_antecedent_id";

    protected static final String CHRONICLE_ID = "i_chronicle_id";

    private static final String LATEST_FLAG = "i_latest_flag";

    private static final String LOCK_OWNER = "r_lock_owner";

    private static final String LOCK_DATE = "r_lock_date";

    private static final String LOCK_MACHINE = "r_lock_machine";

    private static final String LOG_ENTRY = "log_entry";

    private static final String VERSION_LABEL = "r_version_label";

    private static final String BRANCH_CNT = "i_branch_cnt";

    private static final String DIRECT_DSC = "i_direct_dsc";

    private static final String IMMUTABLE_FLAG = "r_immutable_flag";

    private static final String FROZEN_FLAG = "r_frozen_flag";

    private static final String HAS_EVENTS = "r_has_events";

    private static final String ACL_DOMAIN = "acl_domain";

    private static final String ACL_NAME = "acl_name";

    private static final String SPECIAL_APP = "a_special_app";

    private static final String IS_REFERENCE = "i_is_reference";

    private static final String CREATOR_NAME = "r_creator_name";

    private static final String IS_PUBLIC = "r_is_public";

    private static final String POLICY_ID = "r_policy_id";

    private static final String RESUME_STATE = "r_resume_state";

    private static final String CURRENT_STATE = "r_current_state";

    private static final String ALIAS_SET_ID = "r_alias_set_id";

    private static final String EFFECTIVE_DATE = "a_effective_date";

    private static final String EXPIRATION_DATE = "a_expiration_date";

    private static final String PUBLISH_FORMATS = "a_publish_formats";

    private static final String EFFECTIVE_LABEL = "a_effective_label";

    private static final String EFFECTIVE_FLAG = "a_effective_flag";

    private static final String CATEGORY = "a_category";

    private static final String LANGUAGE_CODE = "language_code";

    private static final String IS_TEMPLATE = "a_is_template";

    private static final String CONTROLLING_APP = "a_controlling_app";

    protected static final String FULL_CONTENT_SIZE = "r_full_content_size";

    private static final String EXTENDED_PROPERTIES = "a_extended_properties";

    private static final String IS_SIGNED = "a_is_signed";

    private static final String LAST_REVIEW_DATE = "a_last_review_date";

    private static final String RETAIN_UNTIL = "i_retain_until";

    private static final String ASPECT_NAME = "r_aspect_name";

    private static final String RETAINER_ID = "i_retainer_id";

    private static final String SHARING_PARENT = "i_sharing_parent";

    private static final String _ACL_DEFAULT_ = "_ACL_DEFAULT_";

    private static final String _ACL_DOMAIN_ = "_ACL_DOMAIN_";

    private static final String _ACL_FORCE_ = "_ACL_FORCE_";

    private static final String _ACL_NAME_ = "_ACL_NAME_";

    private static final String _ACC_OPERATION_ = "_ACC_OPERATION_";

    private static final String _ACC_NAME_ = "_ACC_NAME_";

    private static final String _ACC_PERMIT_TYPE_ = "_ACC_PERMIT_TYPE_";

    private static final String _ACC_PERMIT_ = "_ACC_PERMIT_";

    private static final String _ACC_XPERMIT_ = "_ACC_XPERMIT_";

    private static final String _ACC_APPLICATION_PERMIT_ = "_ACC_APPLICATION_PERMIT_";

    private static final String _ACC_ISGROUP_ = "_ACC_ISGROUP_";

    private static final String _DIST_FOLDER_LINK_ = "_DIST_FOLDER_LINK_";

    private static final String _ADD_LABEL_ = "_ADD_LABEL_";

    private static final String _E_MARK_ = "_E_MARK_";

    private static final String _E_UNMARK_ = "_E_UNMARK_";

    private static final String _E_UNMARK_LABEL = "_E_UNMARK_LABEL";

    /**
     * Grant and revoke use opposite signs, 1 and -1, so the two operations stay distinguishable by
     * sign.
     */
    private static final int ACC_OPERATION_GRANT = 1;

    private static final int ACC_OPERATION_REVOKE = -1;

    /**
     * Default-ACL codes run from 0 to 4, with 0 meaning no default has been chosen; keep the
     * values distinct.
     */
    private static final int ACL_DEFAULT_UNDEFINED = 0;

    private static final int ACL_DEFAULT_FOLDER = 1;

    private static final int ACL_DEFAULT_TYPE = 2;

    private static final int ACL_DEFAULT_USER = 3;

    private static final int ACL_DEFAULT_NONE = 4;

    private static final String EMPTY_STATE_ATTRIBUTE = "";

    private static final int MAXIMUM_DEADLOCK_RETRIES = 10;

    /**
     * Public compile-time constants are copied into the class files of callers, so changing the
     * value needs those callers recompiled.
     */
    public static final String TYPE_NAME = "dm_sysobject";

    /**
     * Not transient, so it is written out with the object and restored on deserialization.
     */
    private IDfACL m_aclView;

    private CombinedPermitData m_cachedPermitData;

    /**
     * Transient, so it comes back as 0 after deserialization.
     */
    private transient int m_permitCacheMarker;

    /**
     * The transient manager references come back as null after deserialization, so code using them
     * cannot assume they are set.
     */
    private transient ContentManager m_contentManager;

    private transient ContainmentManager m_containmentManager;

    private transient AssemblyManager m_assemblyManager;

    /**
     * Transient, so it comes back as null after deserialization.
     */
    private transient String m_contentTypeOnServer;

    /**
     * Transient, so it comes back as false after deserialization.
     */
    private transient boolean m_userSetStorageType;

    private boolean m_disallowRelockFlag;

    /**
     * A Boolean rather than a boolean, so null is a third state separate from true and false.
     */
    private Boolean m_immutabilityByRetainer;

    /**
     * Static final fields without an initializer must be assigned exactly once, in a static
     * initializer.
     */
    private static final Set<String> s_excludeSetForCopy;

    private static final Map<String, IDfAttributeHandler> s_handlerMap;

    private static final Set<String> s_federatedGlobalAttributes;

    /**
     * Public compile-time constants like these are inlined into callers, so a changed value only
     * takes effect there once they are recompiled.
     */
    public static final String NEW_REMOVED_RETAINER = "_NEW_REMOVED_RETAINER_ID_";

    public static final String NEW_ATTACHED_RETAINER = "_NEW_ATTACHED_RETAINER_ID_";

    public static final String NEW_SWAPPED_IN_RETAINER = "_NEW_SWAPPED_IN_RETAINER_ID_";

    public static final String NEW_SWAPPED_OUT_RETAINER = "_NEW_SWAPPED_OUT_RETAINER_ID_";

    /**
     * Not transient, so the list is serialized along with the object.
     */
    private ArrayList<IDfId> m_virtualRetainerIdList;

    /**
     * Transient, so it comes back as false after deserialization.
     */
    private transient boolean m_saveasnewActive;

    private static final Object[] UNLINK_SAVEASNEW_ARG = new Object[0];

	/**
	 * Each of these fields holds an AspectJ JoinPoint.StaticPart. That is the part of a join point
	 * that is the same on every pass, such as its kind, signature and source location. Because
	 * nothing in it varies per call, one static instance can serve every object of this class and
	 * every thread. The run goes from 207 through 475 without a gap, 269 fields in all, and the
	 * numeric suffix is the only thing that tells them apart.
	 */
	private static JoinPoint.StaticPart ajc$tjp_207;
	private static JoinPoint.StaticPart ajc$tjp_208;
	private static JoinPoint.StaticPart ajc$tjp_209;
	private static JoinPoint.StaticPart ajc$tjp_210;
	private static JoinPoint.StaticPart ajc$tjp_211;
	private static JoinPoint.StaticPart ajc$tjp_212;
	private static JoinPoint.StaticPart ajc$tjp_213;
	private static JoinPoint.StaticPart ajc$tjp_214;
	private static JoinPoint.StaticPart ajc$tjp_215;
	private static JoinPoint.StaticPart ajc$tjp_216;
	private static JoinPoint.StaticPart ajc$tjp_217;
	private static JoinPoint.StaticPart ajc$tjp_218;
	private static JoinPoint.StaticPart ajc$tjp_219;
	private static JoinPoint.StaticPart ajc$tjp_220;
	private static JoinPoint.StaticPart ajc$tjp_221;
	private static JoinPoint.StaticPart ajc$tjp_222;
	private static JoinPoint.StaticPart ajc$tjp_223;
	private static JoinPoint.StaticPart ajc$tjp_224;
	private static JoinPoint.StaticPart ajc$tjp_225;
	private static JoinPoint.StaticPart ajc$tjp_226;
	private static JoinPoint.StaticPart ajc$tjp_227;
	private static JoinPoint.StaticPart ajc$tjp_228;
	private static JoinPoint.StaticPart ajc$tjp_229;
	private static JoinPoint.StaticPart ajc$tjp_230;
	private static JoinPoint.StaticPart ajc$tjp_231;
	private static JoinPoint.StaticPart ajc$tjp_232;
	private static JoinPoint.StaticPart ajc$tjp_233;
	private static JoinPoint.StaticPart ajc$tjp_234;
	private static JoinPoint.StaticPart ajc$tjp_235;
	private static JoinPoint.StaticPart ajc$tjp_236;
	private static JoinPoint.StaticPart ajc$tjp_237;
	private static JoinPoint.StaticPart ajc$tjp_238;
	private static JoinPoint.StaticPart ajc$tjp_239;
	private static JoinPoint.StaticPart ajc$tjp_240;
	private static JoinPoint.StaticPart ajc$tjp_241;
	private static JoinPoint.StaticPart ajc$tjp_242;
	private static JoinPoint.StaticPart ajc$tjp_243;
	private static JoinPoint.StaticPart ajc$tjp_244;
	private static JoinPoint.StaticPart ajc$tjp_245;
	private static JoinPoint.StaticPart ajc$tjp_246;
	private static JoinPoint.StaticPart ajc$tjp_247;
	private static JoinPoint.StaticPart ajc$tjp_248;
	private static JoinPoint.StaticPart ajc$tjp_249;
	private static JoinPoint.StaticPart ajc$tjp_250;
	private static JoinPoint.StaticPart ajc$tjp_251;
	private static JoinPoint.StaticPart ajc$tjp_252;
	private static JoinPoint.StaticPart ajc$tjp_253;
	private static JoinPoint.StaticPart ajc$tjp_254;
	private static JoinPoint.StaticPart ajc$tjp_255;
	private static JoinPoint.StaticPart ajc$tjp_256;
	private static JoinPoint.StaticPart ajc$tjp_257;
	private static JoinPoint.StaticPart ajc$tjp_258;
	private static JoinPoint.StaticPart ajc$tjp_259;
	private static JoinPoint.StaticPart ajc$tjp_260;
	private static JoinPoint.StaticPart ajc$tjp_261;
	private static JoinPoint.StaticPart ajc$tjp_262;
	private static JoinPoint.StaticPart ajc$tjp_263;
	private static JoinPoint.StaticPart ajc$tjp_264;
	private static JoinPoint.StaticPart ajc$tjp_265;
	private static JoinPoint.StaticPart ajc$tjp_266;
	private static JoinPoint.StaticPart ajc$tjp_267;
	private static JoinPoint.StaticPart ajc$tjp_268;
	private static JoinPoint.StaticPart ajc$tjp_269;
	private static JoinPoint.StaticPart ajc$tjp_270;
	private static JoinPoint.StaticPart ajc$tjp_271;
	private static JoinPoint.StaticPart ajc$tjp_272;
	private static JoinPoint.StaticPart ajc$tjp_273;
	private static JoinPoint.StaticPart ajc$tjp_274;
	private static JoinPoint.StaticPart ajc$tjp_275;
	private static JoinPoint.StaticPart ajc$tjp_276;
	private static JoinPoint.StaticPart ajc$tjp_277;
	private static JoinPoint.StaticPart ajc$tjp_278;
	private static JoinPoint.StaticPart ajc$tjp_279;
	private static JoinPoint.StaticPart ajc$tjp_280;
	private static JoinPoint.StaticPart ajc$tjp_281;
	private static JoinPoint.StaticPart ajc$tjp_282;
	private static JoinPoint.StaticPart ajc$tjp_283;
	private static JoinPoint.StaticPart ajc$tjp_284;
	private static JoinPoint.StaticPart ajc$tjp_285;
	private static JoinPoint.StaticPart ajc$tjp_286;
	private static JoinPoint.StaticPart ajc$tjp_287;
	private static JoinPoint.StaticPart ajc$tjp_288;
	private static JoinPoint.StaticPart ajc$tjp_289;
	private static JoinPoint.StaticPart ajc$tjp_290;
	private static JoinPoint.StaticPart ajc$tjp_291;
	private static JoinPoint.StaticPart ajc$tjp_292;
	private static JoinPoint.StaticPart ajc$tjp_293;
	private static JoinPoint.StaticPart ajc$tjp_294;
	private static JoinPoint.StaticPart ajc$tjp_295;
	private static JoinPoint.StaticPart ajc$tjp_296;
	private static JoinPoint.StaticPart ajc$tjp_297;
	private static JoinPoint.StaticPart ajc$tjp_298;
	private static JoinPoint.StaticPart ajc$tjp_299;
	private static JoinPoint.StaticPart ajc$tjp_300;
	private static JoinPoint.StaticPart ajc$tjp_301;
	private static JoinPoint.StaticPart ajc$tjp_302;
	private static JoinPoint.StaticPart ajc$tjp_303;
	private static JoinPoint.StaticPart ajc$tjp_304;
	private static JoinPoint.StaticPart ajc$tjp_305;
	private static JoinPoint.StaticPart ajc$tjp_306;
	private static JoinPoint.StaticPart ajc$tjp_307;
	private static JoinPoint.StaticPart ajc$tjp_308;
	private static JoinPoint.StaticPart ajc$tjp_309;
	private static JoinPoint.StaticPart ajc$tjp_310;
	private static JoinPoint.StaticPart ajc$tjp_311;
	private static JoinPoint.StaticPart ajc$tjp_312;
	private static JoinPoint.StaticPart ajc$tjp_313;
	private static JoinPoint.StaticPart ajc$tjp_314;
	private static JoinPoint.StaticPart ajc$tjp_315;
	private static JoinPoint.StaticPart ajc$tjp_316;
	private static JoinPoint.StaticPart ajc$tjp_317;
	private static JoinPoint.StaticPart ajc$tjp_318;
	private static JoinPoint.StaticPart ajc$tjp_319;
	private static JoinPoint.StaticPart ajc$tjp_320;
	private static JoinPoint.StaticPart ajc$tjp_321;
	private static JoinPoint.StaticPart ajc$tjp_322;
	private static JoinPoint.StaticPart ajc$tjp_323;
	private static JoinPoint.StaticPart ajc$tjp_324;
	private static JoinPoint.StaticPart ajc$tjp_325;
	private static JoinPoint.StaticPart ajc$tjp_326;
	private static JoinPoint.StaticPart ajc$tjp_327;
	private static JoinPoint.StaticPart ajc$tjp_328;
	private static JoinPoint.StaticPart ajc$tjp_329;
	private static JoinPoint.StaticPart ajc$tjp_330;
	private static JoinPoint.StaticPart ajc$tjp_331;
	private static JoinPoint.StaticPart ajc$tjp_332;
	private static JoinPoint.StaticPart ajc$tjp_333;
	private static JoinPoint.StaticPart ajc$tjp_334;
	private static JoinPoint.StaticPart ajc$tjp_335;
	private static JoinPoint.StaticPart ajc$tjp_336;
	private static JoinPoint.StaticPart ajc$tjp_337;
	private static JoinPoint.StaticPart ajc$tjp_338;
	private static JoinPoint.StaticPart ajc$tjp_339;
	private static JoinPoint.StaticPart ajc$tjp_340;
	private static JoinPoint.StaticPart ajc$tjp_341;
	private static JoinPoint.StaticPart ajc$tjp_342;
	private static JoinPoint.StaticPart ajc$tjp_343;
	private static JoinPoint.StaticPart ajc$tjp_344;
	private static JoinPoint.StaticPart ajc$tjp_345;
	private static JoinPoint.StaticPart ajc$tjp_346;
	private static JoinPoint.StaticPart ajc$tjp_347;
	private static JoinPoint.StaticPart ajc$tjp_348;
	private static JoinPoint.StaticPart ajc$tjp_349;
	private static JoinPoint.StaticPart ajc$tjp_350;
	private static JoinPoint.StaticPart ajc$tjp_351;
	private static JoinPoint.StaticPart ajc$tjp_352;
	private static JoinPoint.StaticPart ajc$tjp_353;
	private static JoinPoint.StaticPart ajc$tjp_354;
	private static JoinPoint.StaticPart ajc$tjp_355;
	private static JoinPoint.StaticPart ajc$tjp_356;
	private static JoinPoint.StaticPart ajc$tjp_357;
	private static JoinPoint.StaticPart ajc$tjp_358;
	private static JoinPoint.StaticPart ajc$tjp_359;
	private static JoinPoint.StaticPart ajc$tjp_360;
	private static JoinPoint.StaticPart ajc$tjp_361;
	private static JoinPoint.StaticPart ajc$tjp_362;
	private static JoinPoint.StaticPart ajc$tjp_363;
	private static JoinPoint.StaticPart ajc$tjp_364;
	private static JoinPoint.StaticPart ajc$tjp_365;
	private static JoinPoint.StaticPart ajc$tjp_366;
	private static JoinPoint.StaticPart ajc$tjp_367;
	private static JoinPoint.StaticPart ajc$tjp_368;
	private static JoinPoint.StaticPart ajc$tjp_369;
	private static JoinPoint.StaticPart ajc$tjp_370;
	private static JoinPoint.StaticPart ajc$tjp_371;
	private static JoinPoint.StaticPart ajc$tjp_372;
	private static JoinPoint.StaticPart ajc$tjp_373;
	private static JoinPoint.StaticPart ajc$tjp_374;
	private static JoinPoint.StaticPart ajc$tjp_375;
	private static JoinPoint.StaticPart ajc$tjp_376;
	private static JoinPoint.StaticPart ajc$tjp_377;
	private static JoinPoint.StaticPart ajc$tjp_378;
	private static JoinPoint.StaticPart ajc$tjp_379;
	private static JoinPoint.StaticPart ajc$tjp_380;
	private static JoinPoint.StaticPart ajc$tjp_381;
	private static JoinPoint.StaticPart ajc$tjp_382;
	private static JoinPoint.StaticPart ajc$tjp_383;
	private static JoinPoint.StaticPart ajc$tjp_384;
	private static JoinPoint.StaticPart ajc$tjp_385;
	private static JoinPoint.StaticPart ajc$tjp_386;
	private static JoinPoint.StaticPart ajc$tjp_387;
	private static JoinPoint.StaticPart ajc$tjp_388;
	private static JoinPoint.StaticPart ajc$tjp_389;
	private static JoinPoint.StaticPart ajc$tjp_390;
	private static JoinPoint.StaticPart ajc$tjp_391;
	private static JoinPoint.StaticPart ajc$tjp_392;
	private static JoinPoint.StaticPart ajc$tjp_393;
	private static JoinPoint.StaticPart ajc$tjp_394;
	private static JoinPoint.StaticPart ajc$tjp_395;
	private static JoinPoint.StaticPart ajc$tjp_396;
	private static JoinPoint.StaticPart ajc$tjp_397;
	private static JoinPoint.StaticPart ajc$tjp_398;
	private static JoinPoint.StaticPart ajc$tjp_399;
	private static JoinPoint.StaticPart ajc$tjp_400;
	private static JoinPoint.StaticPart ajc$tjp_401;
	private static JoinPoint.StaticPart ajc$tjp_402;
	private static JoinPoint.StaticPart ajc$tjp_403;
	private static JoinPoint.StaticPart ajc$tjp_404;
	private static JoinPoint.StaticPart ajc$tjp_405;
	private static JoinPoint.StaticPart ajc$tjp_406;
	private static JoinPoint.StaticPart ajc$tjp_407;
	private static JoinPoint.StaticPart ajc$tjp_408;
	private static JoinPoint.StaticPart ajc$tjp_409;
	private static JoinPoint.StaticPart ajc$tjp_410;
	private static JoinPoint.StaticPart ajc$tjp_411;
	private static JoinPoint.StaticPart ajc$tjp_412;
	private static JoinPoint.StaticPart ajc$tjp_413;
	private static JoinPoint.StaticPart ajc$tjp_414;
	private static JoinPoint.StaticPart ajc$tjp_415;
	private static JoinPoint.StaticPart ajc$tjp_416;
	private static JoinPoint.StaticPart ajc$tjp_417;
	private static JoinPoint.StaticPart ajc$tjp_418;
	private static JoinPoint.StaticPart ajc$tjp_419;
	private static JoinPoint.StaticPart ajc$tjp_420;
	private static JoinPoint.StaticPart ajc$tjp_421;
	private static JoinPoint.StaticPart ajc$tjp_422;
	private static JoinPoint.StaticPart ajc$tjp_423;
	private static JoinPoint.StaticPart ajc$tjp_424;
	private static JoinPoint.StaticPart ajc$tjp_425;
	private static JoinPoint.StaticPart ajc$tjp_426;
	private static JoinPoint.StaticPart ajc$tjp_427;
	private static JoinPoint.StaticPart ajc$tjp_428;
	private static JoinPoint.StaticPart ajc$tjp_429;
	private static JoinPoint.StaticPart ajc$tjp_430;
	private static JoinPoint.StaticPart ajc$tjp_431;
	private static JoinPoint.StaticPart ajc$tjp_432;
	private static JoinPoint.StaticPart ajc$tjp_433;
	private static JoinPoint.StaticPart ajc$tjp_434;
	private static JoinPoint.StaticPart ajc$tjp_435;
	private static JoinPoint.StaticPart ajc$tjp_436;
	private static JoinPoint.StaticPart ajc$tjp_437;
	private static JoinPoint.StaticPart ajc$tjp_438;
	private static JoinPoint.StaticPart ajc$tjp_439;
	private static JoinPoint.StaticPart ajc$tjp_440;
	private static JoinPoint.StaticPart ajc$tjp_441;
	private static JoinPoint.StaticPart ajc$tjp_442;
	private static JoinPoint.StaticPart ajc$tjp_443;
	private static JoinPoint.StaticPart ajc$tjp_444;
	private static JoinPoint.StaticPart ajc$tjp_445;
	private static JoinPoint.StaticPart ajc$tjp_446;
	private static JoinPoint.StaticPart ajc$tjp_447;
	private static JoinPoint.StaticPart ajc$tjp_448;
	private static JoinPoint.StaticPart ajc$tjp_449;
	private static JoinPoint.StaticPart ajc$tjp_450;
	private static JoinPoint.StaticPart ajc$tjp_451;
	private static JoinPoint.StaticPart ajc$tjp_452;
	private static JoinPoint.StaticPart ajc$tjp_453;
	private static JoinPoint.StaticPart ajc$tjp_454;
	private static JoinPoint.StaticPart ajc$tjp_455;
	private static JoinPoint.StaticPart ajc$tjp_456;
	private static JoinPoint.StaticPart ajc$tjp_457;
	private static JoinPoint.StaticPart ajc$tjp_458;
	private static JoinPoint.StaticPart ajc$tjp_459;
	private static JoinPoint.StaticPart ajc$tjp_460;
	private static JoinPoint.StaticPart ajc$tjp_461;
	private static JoinPoint.StaticPart ajc$tjp_462;
	private static JoinPoint.StaticPart ajc$tjp_463;
	private static JoinPoint.StaticPart ajc$tjp_464;
	private static JoinPoint.StaticPart ajc$tjp_465;
	private static JoinPoint.StaticPart ajc$tjp_466;
	private static JoinPoint.StaticPart ajc$tjp_467;
	private static JoinPoint.StaticPart ajc$tjp_468;
	private static JoinPoint.StaticPart ajc$tjp_469;
	private static JoinPoint.StaticPart ajc$tjp_470;
	private static JoinPoint.StaticPart ajc$tjp_471;
	private static JoinPoint.StaticPart ajc$tjp_472;
	private static JoinPoint.StaticPart ajc$tjp_473;
	private static JoinPoint.StaticPart ajc$tjp_474;
	/**
	 * This is the last field in the run. The suffix is a bare counter with no link to the member
	 * it belongs to, so which join point a field describes cannot be read from its name.
	 */
	private static JoinPoint.StaticPart ajc$tjp_475;


    public DfSysObject() {
        m_virtualRetainerIdList = null;
        m_saveasnewActive = false;
        m_aclView = null;
        m_cachedPermitData = null;
        m_contentManager = null;
        m_containmentManager = null;
        m_userSetStorageType = false;
        m_assemblyManager = null;
        m_permitCacheMarker = 0;
        m_immutabilityByRetainer = null;
    }

    @Override
    protected void init() throws DfException {
        super.init();
        setValues();
    }

    @Override
    public void onDataRefresh() throws DfException {
        super.onDataRefresh();
        setValues();
    }

    @Override
    public void addExtendedAttributes(String ExtendedAttributeName, int dataType, Object value) throws DfException {
        // Intentionally a no-op.
    }

    /**
     * Seeds defaults only for a new object that is materialized; runs on both init and data
     * refresh, so every step must tolerate being repeated.
     */
    private void setValues() throws DfException {
        if (isNew()
                && !isUnmaterializedLightObject()) {
            setStringInternal("r_object_type", getTypeName());
            // A new object is the first version of its chronicle, so the chronicle id is its own
            // object id.
            setIdInternal("i_chronicle_id", getObjectId());
            // Clearing first means a repeated refresh of a still-new object ends with exactly
            // "1.0" then "CURRENT" and no duplicate labels.
            removeAllInternal("r_version_label");
            appendStringInternal("r_version_label", "1.0");
            appendStringInternal("r_version_label", "CURRENT");
            setBooleanInternal("i_has_folder", true);
            setBooleanInternal("i_latest_flag", true);
        }
        // Runs for new and existing objects alike, so each init and refresh re-reads the content
        // type.
        m_contentTypeOnServer = getContentType();
    }

    @Override
    public String getContentTypeOnServer() {
        return m_contentTypeOnServer;
    }

    /**
     * Fills the value only when it is unset; an already captured content type is never overwritten
     * here.
     */
    public void reInitContentTypeOnServer() throws DfException {
        if (m_contentTypeOnServer == null) {
            m_contentTypeOnServer = getContentType();
        }
    }

    /**
     * Drops cached, derived state so it is rebuilt from fresh data; the content type captured in
     * setValues is not cleared here.
     */
    @Override
    public synchronized void onDataStale() {
        super.onDataStale();
        m_aclView = null;
        m_cachedPermitData = null;
        resetContentManager();
        resetContainmentManager();
        m_userSetStorageType = false;
        m_relatable = null;
        // Null means immutability by retainer has not been determined yet.
        m_immutabilityByRetainer = null;
        m_virtualRetainerIdList = null;
    }

    @Override
    public void resetContentManager() {
        m_contentManager = null;
    }

    @Override
    public synchronized void resetAssemblyManager() {
        m_assemblyManager = null;
    }


    // ---------------------------------------------------------------------------------------
    // Attribute accessors of the sysobject API: each reads or writes the attribute that its
    // name stands for; the setters go through the public setters, so attribute handlers and
    // validation apply.
    // ---------------------------------------------------------------------------------------

    @Override
    public String getObjectName() throws DfException {
        return getString(OBJECT_NAME);
    }

    @Override
    public void setObjectName(String value) throws DfException {
        setString(OBJECT_NAME, value);
    }

    @Override
    public String getTitle() throws DfException {
        return getString(TITLE);
    }

    @Override
    public void setTitle(String value) throws DfException {
        setString(TITLE, value);
    }

    @Override
    public String getSubject() throws DfException {
        return getString(SUBJECT);
    }

    @Override
    public void setSubject(String value) throws DfException {
        setString(SUBJECT, value);
    }

    @Override
    public String getAuthors(int index) throws DfException {
        return getRepeatingString(AUTHORS, index);
    }

    @Override
    public int getAuthorsCount() throws DfException {
        return getValueCount(AUTHORS);
    }

    @Override
    public void setAuthors(int index, String value) throws DfException {
        setRepeatingString(AUTHORS, index, value);
    }

    @Override
    public String getKeywords(int index) throws DfException {
        return getRepeatingString(KEYWORDS, index);
    }

    @Override
    public int getKeywordsCount() throws DfException {
        return getValueCount(KEYWORDS);
    }

    @Override
    public void setKeywords(int index, String value) throws DfException {
        setRepeatingString(KEYWORDS, index, value);
    }

    @Override
    public String getApplicationType() throws DfException {
        return getString(APPLICATION_TYPE);
    }

    @Override
    public void setApplicationType(String value) throws DfException {
        setString(APPLICATION_TYPE, value);
    }

    @Override
    public String getStatus() throws DfException {
        return getString(STATUS);
    }

    @Override
    public void setStatus(String value) throws DfException {
        setString(STATUS, value);
    }

    @Override
    public IDfTime getCreationDate() throws DfException {
        return getTime(CREATION_DATE);
    }

    @Override
    public IDfTime getModifyDate() throws DfException {
        return getTime(MODIFY_DATE);
    }

    @Override
    public String getModifier() throws DfException {
        return getString(MODIFIER);
    }

    @Override
    public IDfTime getAccessDate() throws DfException {
        return getTime(ACCESS_DATE);
    }

    @Override
    public boolean isHidden() throws DfException {
        return getBoolean(IS_HIDDEN);
    }

    @Override
    public void setHidden(boolean value) throws DfException {
        setBoolean(IS_HIDDEN, value);
    }

    @Override
    public IDfTime getRetentionDate() throws DfException {
        return getTime(RETENTION_DATE);
    }

    @Override
    public boolean isArchived() throws DfException {
        return getBoolean(ARCHIVE);
    }

    @Override
    public void setArchived(boolean value) throws DfException {
        setBoolean(ARCHIVE, value);
    }

    @Override
    public String getCompoundArchitecture() throws DfException {
        return getString(COMPOUND_ARCHITECTURE);
    }

    @Override
    public void setCompoundArchitecture(String value) throws DfException {
        setString(COMPOUND_ARCHITECTURE, value);
    }

    @Override
    public boolean isLinkResolved() throws DfException {
        return getBoolean(LINK_RESOLVED);
    }

    @Override
    public void setLinkResolved(boolean value) throws DfException {
        setBoolean(LINK_RESOLVED, value);
    }

    @Override
    public int getReferenceCount() throws DfException {
        return getInt(REFERENCE_CNT);
    }

    @Override
    public boolean getHasFolder() throws DfException {
        return getBoolean(HAS_FOLDER);
    }

    @Override
    public IDfId getFolderId(int index) throws DfException {
        return getRepeatingId(FOLDER_ID, index);
    }

    @Override
    public int getFolderIdCount() throws DfException {
        return getValueCount(FOLDER_ID);
    }

    @Override
    public int getLinkCount() throws DfException {
        return getInt(LINK_CNT);
    }

    @Override
    public int getLinkHighCount() throws DfException {
        return getInt(LINK_HIGH_CNT);
    }

    @Override
    public IDfId getAssembledFromId() throws DfException {
        return getId(ASSEMBLED_FROM_ID);
    }

    @Override
    public int getFrozenAssemblyCount() throws DfException {
        return getInt(FRZN_ASSEMBLY_CNT);
    }

    @Override
    public boolean getHasFrozenAssembly() throws DfException {
        return getBoolean(HAS_FRZN_ASSEMBLY);
    }

    @Override
    public String getResolutionLabel() throws DfException {
        return getString(RESOLUTION_LABEL);
    }

    @Override
    public void setResolutionLabel(String value) throws DfException {
        setString(RESOLUTION_LABEL, value);
    }

    @Override
    public IDfId getContentsId() throws DfException {
        return getId(CONTENTS_ID);
    }

    @Override
    public String getContentType() throws DfException {
        return getString(CONTENT_TYPE);
    }

    @Override
    public void setContentType(String value) throws DfException {
        setString(CONTENT_TYPE, value);
    }

    @Override
    public int getPageCount() throws DfException {
        return getInt(PAGE_CNT);
    }

    @Override
    public long getContentSize() throws DfException {
        return getLong(CONTENT_SIZE);
    }

    @Override
    public boolean getFullText() throws DfException {
        return getBoolean(FULL_TEXT);
    }

    @Override
    public void setFullText(boolean value) throws DfException {
        setBoolean(FULL_TEXT, value);
    }

    @Override
    public String getStorageType() throws DfException {
        return getString(STORAGE_TYPE);
    }

    @Override
    public IDfId getAntecedentId() throws DfException {
        return getId(ANTECEDENT_ID);
    }

    @Override
    public IDfId getChronicleId() throws DfException {
        return getId(CHRONICLE_ID);
    }

    @Override
    public boolean getLatestFlag() throws DfException {
        return getBoolean(LATEST_FLAG);
    }

    @Override
    public String getLockOwner() throws DfException {
        return getString(LOCK_OWNER);
    }

    @Override
    public IDfTime getLockDate() throws DfException {
        return getTime(LOCK_DATE);
    }

    @Override
    public String getLockMachine() throws DfException {
        return getString(LOCK_MACHINE);
    }

    @Override
    public String getLogEntry() throws DfException {
        return getString(LOG_ENTRY);
    }

    @Override
    public void setLogEntry(String value) throws DfException {
        setString(LOG_ENTRY, value);
    }

    @Override
    public String getVersionLabel(int index) throws DfException {
        return getRepeatingString(VERSION_LABEL, index);
    }

    @Override
    public int getVersionLabelCount() throws DfException {
        return getValueCount(VERSION_LABEL);
    }

    @Override
    public int getBranchCount() throws DfException {
        return getInt(BRANCH_CNT);
    }

    @Override
    public String getDirectDescendant() throws DfException {
        return getString(DIRECT_DSC);
    }

    @Override
    public boolean isImmutable() throws DfException {
        return getBoolean(IMMUTABLE_FLAG);
    }

    @Override
    public boolean isFrozen() throws DfException {
        return getBoolean(FROZEN_FLAG);
    }

    @Override
    public boolean getHasEvents() throws DfException {
        return getBoolean(HAS_EVENTS);
    }

    @Override
    public String getACLDomain() throws DfException {
        return getString(ACL_DOMAIN);
    }

    @Override
    public void setACLDomain(String value) throws DfException {
        setString(ACL_DOMAIN, value);
    }

    @Override
    public void setACLName(String value) throws DfException {
        setString(ACL_NAME, value);
    }

    @Override
    public String getSpecialApp() throws DfException {
        return getString(SPECIAL_APP);
    }

    @Override
    public void setSpecialApp(String value) throws DfException {
        setString(SPECIAL_APP, value);
    }

    @Override
    public boolean isReference() throws DfException {
        return getBoolean(IS_REFERENCE);
    }

    @Override
    public boolean isPublic() throws DfException {
        return getBoolean(IS_PUBLIC);
    }

    @Override
    public IDfId getPolicyId() throws DfException {
        return getId(POLICY_ID);
    }

    @Override
    public int getResumeState() throws DfException {
        return getInt(RESUME_STATE);
    }

    @Override
    public int getCurrentState() throws DfException {
        return getInt(CURRENT_STATE);
    }

    @Override
    public IDfId getAliasSetId() throws DfException {
        return getId(ALIAS_SET_ID);
    }

    @Override
    public IDfTime getRetainUntilDate() throws DfException {
        return getTime(RETAIN_UNTIL);
    }

    /**
     * The version label at index 0 is the implicit one, the version number.
     */
    @Override
    public String getImplicitVersionLabel() throws DfException {
        return getVersionLabel(0);
    }

    @Override
    public String getPolicyName() throws DfException {
        IDfPolicy policy = getAttachedPolicy();
        return policy == null ? "" : policy.getObjectName();
    }

    @Override
    public String getCurrentStateName() throws DfException {
        IDfPolicy policy = getAttachedPolicy();
        return policy == null ? "" : policy.getStateName(getCurrentState());
    }

    @Override
    public String getResumeStateName() throws DfException {
        IDfPolicy policy = getAttachedPolicy();
        return policy == null ? "" : policy.getStateName(getResumeState());
    }

    /**
     * @return the lifecycle policy the object is attached to, or null when there is none
     */
    private IDfPolicy getAttachedPolicy() throws DfException {
        IDfId policyId = getPolicyId();
        if (policyId == null || policyId.isNull()) {
            return null;
        }
        return (IDfPolicy) getObjectSession().getObject(policyId);
    }

    @Override
    public void setContentSize(long contentSize) throws DfException {
        getData(true).setLong(CONTENT_SIZE, contentSize);
    }

    @Override
    public void setContentsId(IDfId contentsId) throws DfException {
        setIdInternal(CONTENTS_ID, contentsId);
    }

    @Override
    public void setLinkCount(int linkCount) throws DfException {
        setIntInternal(LINK_CNT, linkCount);
    }

    @Override
    public void setLinkHighCount(int linkHighCount) throws DfException {
        setIntInternal(LINK_HIGH_CNT, linkHighCount);
    }

    @Override
    public void setPageCount(int pageCount) throws DfException {
        setIntInternal(PAGE_CNT, pageCount);
    }

    /**
     * A storage type set here is the user's choice, which store pickers then keep.
     */
    @Override
    public void setStorageType(String storageType) throws DfException {
        setString(STORAGE_TYPE, storageType);
        setStorageTypeModifiedByUser();
    }

    @Override
    public void setStorageTypeInternal(String storageType) throws DfException {
        setStringInternal(STORAGE_TYPE, storageType);
    }


    /**
     * One content state per page.
     */
    public int getContentStateCount() throws DfException {
        return getPageCount();
    }

    public int getContentState(int index) throws DfException {
        return getContentManager().getContentState(index);
    }

    public int getComponentIdCount() throws DfException {
        return getContainmentManager().getComponentIdCount();
    }

    public IDfId getComponentId(int index) throws DfException {
        return getContainmentManager().getComponentId(index);
    }

    public int getContainIdCount() throws DfException {
        return getContainmentManager().getContainIdCount();
    }

    public IDfId getContainId(int index) throws DfException {
        return getContainmentManager().getContainId(index);
    }

    @Override
    public IDfId saveAsNew(boolean shareContent, boolean copyRelations) throws DfException {
        return doSaveAsNew(shareContent, copyRelations, NO_ARGS);
    }

    @Override
    public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreasForRenditions) throws DfException {
        return doSaveAsNew(shareContent, copyRelations, new Object[] { keepStorageAreasForRenditions });
    }

    @Override
    public IDfId checkin(boolean keepLock, String versionLabels) throws DfException {
        return doCheckin(keepLock, versionLabels, null, null, null, null, NO_ARGS);
    }

    /**
     * Checks the object in, changing its compound architecture and special application values
     * from the old ones to the new ones.
     */
    @Override
    public IDfId checkinEx(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
            String newCompoundArchValue, String newSpecialAppValue) throws DfException {
        return doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue,
                newSpecialAppValue, NO_ARGS);
    }

    @Override
    public IDfVersionPolicy getVersionPolicy() throws DfException {
        return new DfVersionPolicy(this);
    }

    /**
     * Adds the given version labels, separated by commas, to this object.
     */
    @Override
    public void mark(String labels) throws DfException {
        doMark(labels, NO_ARGS);
    }

    /**
     * @return the index of the version label, or -1 when the object does not carry it
     */
    @Override
    public int findVersionLabel(String label) throws DfException {
        return findString(VERSION_LABEL, label);
    }

    /**
     * @return this machine's host name, which the content savers record with new content
     */
    private String getMyHostName() throws DfException {
        return DfUtil.getMyHostName();
    }

    /**
     * The server changes an object's lifecycle only when it holds the object as the client sees
     * it: the object must be saved, and a change that takes effect at once must not discard
     * unsaved modifications. Scheduled changes only need the object to be saved.
     */
    private void verifyPolicyChangeAllowed(String operation, boolean isStateTransition) throws DfException {
        if (isNew() || (isStateTransition && isDirty())) {
            throw new DfException("DM_SYSOBJECT_E_POLICY_CHANGE_NOT_ALLOWED", new Object[] { operation, getObjectName() });
        }
    }

    @Override
    public synchronized ContentManager getContentManager() throws DfException {
        if (m_contentManager == null) {
            m_contentManager = new ContentManager(this);
        }
        return m_contentManager;
    }

    @Override
    public synchronized ContainmentManager getContainmentManager() throws DfException {
        if (m_containmentManager == null) {
            m_containmentManager = new ContainmentManager(this);
        }
        return m_containmentManager;
    }

    @Override
    public synchronized AssemblyManager getAssemblyManager() throws DfException {
        if (m_assemblyManager == null) {
            m_assemblyManager = new AssemblyManager(getObjectSession(), getObjectId());
        }
        return m_assemblyManager;
    }

    static {
        // Maps attribute names to the handler that serves them; names not present here have no
        // handler in this map.
        s_handlerMap = new HashMap<>();
        s_handlerMap.put("_alias_set", new AliasSetHandler());
        s_handlerMap.put("_masterdocbase", new MasterDocbaseHandler());
        s_handlerMap.put("_current_state", new CurrentStateHandler());
        s_handlerMap.put("_resume_state", new ResumeStateHandler());
        s_handlerMap.put("_policy_name", new PolicyNameHandler());
        s_handlerMap.put("_content_state", new ContentStateHandler());
        s_handlerMap.put("_containid", new ContainIdHandler());
        s_handlerMap.put("_componentid", new ComponentIdHandler());
        s_handlerMap.put("_permit", new PermitHandler());
        s_handlerMap.put("_xpermit", new XPermitHandler());
        s_handlerMap.put("_xpermit_names", new XPermitNamesHandler());
        s_handlerMap.put("_xpermit_list", new XPermitListHandler());
        s_handlerMap.put("_accessor_name", new AccessorNameHandler());
        s_handlerMap.put("_accessor_permit", new AccessorPermitHandler());
        s_handlerMap.put("_accessor_xpermit", new AccessorXPermitHandler());
        s_handlerMap.put("_accessor_xpermit_names", new AccessorXPermitNamesHandler());
        s_handlerMap.put("_accessor_app_permit", new AccessorApplicationPermitHandler());
        // The _allow_* entries share one handler class and differ only by the permission name
        // passed in.
        s_handlerMap.put("_allow_change_location", new AllowHandler("change_location"));
        s_handlerMap.put("_allow_change_permit", new AllowHandler("change_permit"));
        s_handlerMap.put("_allow_change_state", new AllowHandler("change_state"));
        s_handlerMap.put("_allow_execute_proc", new AllowHandler("execute_proc"));
        s_handlerMap.put("_allow_change_owner", new AllowHandler("change_owner"));
        s_handlerMap.put("_allow_delete_object", new AllowHandler("delete_object"));
        s_handlerMap.put("_acl_ref_valid", new AclRefValidHandler());
        s_handlerMap.put("group_permit", new GroupPermitHandler());
        s_handlerMap.put("owner_permit", new OwnerPermitHandler());
        s_handlerMap.put("world_permit", new WorldPermitHandler());
        s_handlerMap.put("i_retain_until", new RetainHandler());
        s_handlerMap.put("a_storage_type", new StorageTypeHandler());

        // Attributes that are not carried over when an object is copied
        s_excludeSetForCopy = new HashSet<>();
        s_excludeSetForCopy.add("r_version_label");
        s_excludeSetForCopy.add("r_lock_owner");
        s_excludeSetForCopy.add("r_lock_machine");
        s_excludeSetForCopy.add("a_archive");
        // Chronicle id and version labels are excluded so a copy starts its own version tree;
        // setValues assigns both when the copy is new.
        s_excludeSetForCopy.add("i_chronicle_id");
        s_excludeSetForCopy.add("i_antecedent_id");
        s_excludeSetForCopy.add("i_branch_cnt");
        s_excludeSetForCopy.add("i_direct_dsc");
        s_excludeSetForCopy.add("r_immutable_flag");
        s_excludeSetForCopy.add("r_assembled_from_id");
        s_excludeSetForCopy.add("r_frozen_flag");
        s_excludeSetForCopy.add("r_frzn_assembly_cnt");
        s_excludeSetForCopy.add("i_is_replica");
        s_excludeSetForCopy.add("r_has_events");
        s_excludeSetForCopy.add("i_latest_flag");
        s_excludeSetForCopy.add("r_creation_date");
        // Ownership, ACL and permission attributes are excluded and not carried over from the
        // source.
        s_excludeSetForCopy.add("owner_name");
        s_excludeSetForCopy.add("acl_domain");
        s_excludeSetForCopy.add("acl_name");
        s_excludeSetForCopy.add("owner_permit");
        s_excludeSetForCopy.add("group_permit");
        s_excludeSetForCopy.add("world_permit");
        s_excludeSetForCopy.add("i_retain_until");
        s_excludeSetForCopy.add("i_sharing_parent");
        s_excludeSetForCopy.add("r_aspect_name");

        // Owner, group, permission and ACL attributes plus a_full_text; this set is filled only
        // once, in this static block.
        s_federatedGlobalAttributes = new HashSet<>();
        s_federatedGlobalAttributes.add("owner_name");
        s_federatedGlobalAttributes.add("owner_permit");
        s_federatedGlobalAttributes.add("group_name");
        s_federatedGlobalAttributes.add("group_permit");
        s_federatedGlobalAttributes.add("world_permit");
        s_federatedGlobalAttributes.add("acl_domain");
        s_federatedGlobalAttributes.add("acl_name");
        s_federatedGlobalAttributes.add("a_full_text");
    }


  public void resetContainmentManager()
  {
    try
    {
      if (m_containmentManager != null)
      {
        m_containmentManager.flushDirtyContainments();
      }
    } catch (DfException e)
    {
      DfRuntimeException.convertToRuntimeException(e);
    }
    // The manager is dropped even when flushing fails, so the next use starts fresh.
    m_containmentManager = null;
  }

  @Override
  protected IDfAttributeHandler getAttributeHandler(String attributeName)
  {
    IDfAttributeHandler h = s_handlerMap.get(attributeName);

    // Handlers for this class override the superclass handler for the same attribute.
    if (null != h) return h;
    return super.getAttributeHandler(attributeName);
  }

  @Override
  public boolean isDeleted() throws DfException {
    return (super.isDeleted()) || (getBooleanRaw("i_is_deleted"));
  }

  @Override
  public void saveLock() throws DfException {
    // keepLock is true, so the lock survives the save.
    saveEx(true, null);
  }

  @Override
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] includedLifetimeRelations)
    throws DfException
  {
    try
    {
      // An object marked for saveasnew cannot be saved until it is reverted.
      if (m_saveasnewActive)
      {
        DfLogger.error(this, "DM_DFC_E_SAVE_PROHIBITED", new String[] { getObjectId().getId() }, null);

        throw new IllegalStateException("Object has been marked as changed for saveasnew.  It cannot be saved. It must be reverted");
      }

      doSaveImpl(keepLock, versionLabels);
    } catch (DfException e)
    {
      // After a failed save, cached data is marked for refresh and the exception is rethrown
      // unchanged.
      requestDelayedDataRefresh();
      throw e;
    } catch (RuntimeException e) {
      requestDelayedDataRefresh();
      throw e;
    }
  }

  // True when retainers were attached or removed and the object's CA store enforces retention.
  private boolean hasCAStoreRetentionChanged()
    throws DfException
  {
    boolean rc = false;
    ITypedData exData = getExtendedData();
    if ((exData.hasAttr("_NEW_ATTACHED_RETAINER_ID_")) || (exData.hasAttr("_NEW_REMOVED_RETAINER_ID_")))
    {
      String storeName = getString("a_storage_type");
      if (!StringUtil.isEmptyOrNull(storeName))
      {
        // Single quotes in the store name are doubled so the name stays inside the DQL string
        // literal.
        IDfPersistentObject storeObj = getObjectSession().getObjectByQualification("dm_ca_store where name = '" + storeName.replace("'", "''") + "'");

        if ((null != storeObj) && (!StringUtil.isEmptyOrNull(storeObj.getString("a_retention_attr_name"))))
        {
          IDfTime defRetentionDate = storeObj.getTime("a_default_retention_date");

          // Retention counts as enforced when the store requires the retention attribute, or has a
          // default retention date that is neither null nor the null date.
          rc = (storeObj.getBoolean("a_retention_attr_required")) || ((null != defRetentionDate) && (!defRetentionDate.isNullDate()));
        }

      }

    }

    return rc;
  }

  // Rejects changes to full-text indexed attributes that would propagate to the shared parent.
  private void verifyPropagatingAttributesChanged()
    throws DfException
  {
    // This runs before the dirty check, so retainer changes are rejected even on an otherwise
    // unmodified object.
    if (hasCAStoreRetentionChanged())
    {
      throw DfException.newCannotChangeSharedParentException();
    }

    if (isDirty())
    {
      IDfSession session = getObjectSession();
      ITypedData data = getData(false);

      IDfType share_attrs_type = (IDfType)session.getObject(getId("i_sharing_type"));
      String share_attrs_type_name = share_attrs_type.getName();

      IDfTypeInfo ti = (IDfTypeInfo)session.getTypeDescription(share_attrs_type_name, null, null, null);

      // Attribute checks run only for sharing types with full-text support.
      if ((ti.hasFullTextSupportBase()) || (ti.hasFullTextOnlyFtIndexAttrs())) {
        AggregateLiteType share_attrs_lt = (AggregateLiteType)((ISession)session).getLiteType(share_attrs_type_name);

        IDfType type = getType();
        int max = type.getTypeAttrCount();
        for (int i = 0; i < max; i++) {
          String attrName = type.getTypeAttrNameAt(i);

          // A modified attribute is rejected only if it is full-text indexed. object_name is
          // always exempt. subject and title are exempt only when the sharing type's child type
          // also has that attribute.
          if ((data.isModified(attrName)) && (!attrName.equals("object_name")) && ((!attrName.equals("subject")) || (!share_attrs_lt.getChildType().hasAttr("subject"))) && ((!attrName.equals("title")) || (!share_attrs_lt.getChildType().hasAttr("title"))) && (ti.isAttrFullTextIndexed(attrName)))
          {
            throw DfException.newCannotChangeSharedParentException();
          }
        }
      }
    }
  }

  private boolean isShareable() throws DfException {
    // Shareable means it has a sharing type but no sharing parent attribute.
    return (hasAttr("i_sharing_type")) && (!hasAttr("i_sharing_parent"));
  }

  private boolean isMaterialized() throws DfException {
    // Materialized means the object is its own sharing parent.
    return (hasAttr("i_sharing_parent")) && (getObjectId().equals(getId("i_sharing_parent")));
  }

  private void setStorageTypeForShareableIfNeeded() throws DfException {
    if (isNew()) {
      if ((isShareable()) || (isMaterialized())) {
        String storage_type = getStorageType();
        // A store is picked only when none is set; if the picker returns null, the storage type
        // stays empty.
        if (StringUtil.isEmptyOrNull(storage_type)) {
          IStore current_store = StorePickerUtils.computeStorageType(getObjectSession(), storage_type, getType(), null);

          if (current_store != null)
            setStorageTypeInternal(current_store.getName());
        }
      }
    }
  }

  private void verifyStorageTypeForSharedParentUnchanged() throws DfException
  {
    if ((isDirty()) && (isShareable()) && (!getId("i_sharing_type").isNull()))
    {
      ITypedData data = getSaveData();

      if ((data.hasAttr("a_storage_type")) && (data.isModified("a_storage_type")))
      {
        throw DfException.newCannotChangeSharedParentException();
      }
    }
  }
 // may be null


/**
 * Saves this object. When content, containment, annotations or relations
 * are involved, the save runs in a transaction with deadlock retry.
 * 
 * @param keepLock
 *            If <code>false</code>, the client object's lock is removed
 * @param versionLabels
 *            Optional comma-separated list of additional version labels to be placed on this object
 */
private void doSaveImpl(boolean keepLock, String versionLabels)
   throws DfException
{
   getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());
   getExtendedData().setBoolean("_KEEP_LOCK_", keepLock);

   if (!StringUtil.isEmptyOrNull(versionLabels) && !StringUtil.isEmptyOrNull(versionLabels))
   {
      addLabels(versionLabels, false);
   }

   // The fields are copied into locals once, so the same managers decide whether a transaction is
   // used and also do the work inside it.
   final ContentManager contentManager = m_contentManager;
   final ContainmentManager containmentManager = m_containmentManager;
   final AnnotationManager annotationManager = getAnnotationManager();

   final IDfRelatable relatable = m_relatable;

   // The stamp is read before any preparation and passed to the save.
   final int cacheVStamp = LiteTypeManager.getInstance(getObjectSession().getDocbaseName())
                                          .getCacheVStamp();

   if (contentManager != null)
   {
      contentManager.prepareForSave();
   }

   if (containmentManager != null)
   {
      containmentManager.prepareForSave();
   }

   verifyStorageTypeForSharedParentUnchanged();
   setStorageTypeForShareableIfNeeded();

   // The check applies only to objects with a non-null sharing type that are not light objects,
   // unless the preference allows parent changes.
   if (hasAttr("i_sharing_type") && !getId("i_sharing_type").isNull() &&
       !DfPreferences.access().getAllowLightObjectParentChanges() &&
       !(this instanceof IDfLightObject))
   {
      verifyPropagatingAttributesChanged();
   }

   final Functor potentiallyTransactionalProcessing =
      new Functor()
   {
      @Override
      public Object evaluate()
         throws DfException
      {
         // The object row is saved first, and its dependents only after it. updateStateAfterSave
         // runs last, so any failure before it leaves the state unchanged.
         getDocbaseApi().parameterizedSave(getSaveMethod(), getObjectId(),
                                           getSaveData(), cacheVStamp);

         if (contentManager != null)
         {
            contentManager.save();
         }

         if (containmentManager != null)
         {
            containmentManager.save();
         }

         if (isAnnotatable())
         {
            if (annotationManager != null)
            {
               annotationManager.save();
            }
         }

         if (relatable != null)
         {
            ((IRelatableInternal)relatable).applyUpdatesIdempotent();
         }

         updateStateAfterSave();

         return null;
      }
   };

   // Remote folders recorded in the extended data need links to this object.
   List<IDfId> remoteFolderIds = getRemoteFolderIdsForNewRemoteLinks();

   // A non-null annotation manager forces the transaction even when the object is not annotatable
   // and nothing gets saved for it.
   boolean multiObjectOperation = contentManager != null || containmentManager != null ||
       annotationManager != null || relatable != null;

   if (multiObjectOperation)
   {
      // Execute the atomic transaction with deadlock recovery:

      evaluateUnderTransactionWithDeadlockRetry(potentiallyTransactionalProcessing);
   }
   else
   {
      // This work does not need to be in a transaction.

      potentiallyTransactionalProcessing.evaluate();
   }

   // Create remote links for the newly saved object to those remote folders.
   createRemoteFolderLinks(remoteFolderIds);
}

/**
 * Returns the IDs in reverse of their stored order, so links are created last to first. The list
 * is empty when the attribute is absent.
 */
private List<IDfId> getRemoteFolderIdsForNewRemoteLinks() throws DfException
{
   List<IDfId> remoteFolderIds = new ArrayList<IDfId>();

   ITypedData extendedData = getExtendedData();
   if (extendedData.hasAttr("_DIST_FOLDER_LINK_"))
   {
      for (int i = extendedData.getValueCount("_DIST_FOLDER_LINK_") - 1; i >= 0; i--)
      {
         remoteFolderIds.add(extendedData.getRepeatingId("_DIST_FOLDER_LINK_", i));
      }
   }
   return remoteFolderIds;
}

private void createRemoteFolderLinks(List<IDfId> remoteFolderIds) throws DfException
{
   for (IDfId remoteFolderId : remoteFolderIds)
   {
      // Each reference is created in the session related to its folder and saved on its own,
      // outside the transaction above. A failure partway through keeps the links already saved.
      ISession remoteSession = getObjectSession().getRelatedSession(remoteFolderId);
      IReference reference = (IReference)remoteSession.newObject("dm_reference");
      // Binding by chronicle ID to the CURRENT label makes the link follow whichever version
      // carries that label.
      reference.setReferenceById(this.getChronicleId());
      reference.setLocalFolderLink(remoteFolderId.getId());
      reference.setReferenceInfo("Link Reference");
      reference.setBindingCondition("VERSION_LABEL");
      reference.setBindingLabel("CURRENT");
      reference.setUsageCount(1);
      reference.save();
   }
}

/**
 * Saves this object as a new object and returns the new object's ID.
 * 
 * @param shareContent
 *            If <code>true</code>, the content is shared with the new object
 */
@Override
public IDfId saveAsNew(boolean shareContent)
   throws DfException
{
   // Relations are copied by default, and no extended arguments are passed.
   return doSaveAsNew(shareContent, true, NO_ARGS);
}

@Override
public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreasForRenditions,
   IDfSession targetSession)
   throws DfException
{
   // doSaveAsNew reads these arguments by position. The next overload appends
   // generateNewFolderIfExists as the third element.
   Object extendedArgs[] =
      { keepStorageAreasForRenditions, targetSession };

   return doSaveAsNew(shareContent, copyRelations, extendedArgs);
}

@Override
public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreasForRenditions,
   IDfSession targetSession, boolean generateNewFolderIfExists)
   throws DfException
{
   Object extendedArgs[] =
      { keepStorageAreasForRenditions, targetSession,
         generateNewFolderIfExists };

   return doSaveAsNew(shareContent, copyRelations, extendedArgs);
}


    @ReplicaMethodBehavior(
            value = ReplicaRedirectPolicy.SPECIAL,
            runtimeTest = "isGlobalChange()",
            preDoLocalExtraLogic = "{$1=false;}")
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfId doSaveAsNew(final boolean _shareContent, final boolean _copyRelations, final Object[] extendedArgs) throws DfException {
        return doSaveAsNewImpl(_shareContent, _copyRelations, extendedArgs);
    }

    // extendedArgs[0]: keep storage areas for renditions
    public static boolean getKeepStorageAreas(final Object[] extendedArgs) {
        // A present element 0 must be a non-null Boolean. Null fails on unboxing, and any other
        // type fails the cast. A null or empty array means false.
        final boolean keepStorageAreas = (extendedArgs != null) && (extendedArgs.length > 0) && (Boolean) extendedArgs[0];
        return keepStorageAreas;
    }

    // extendedArgs[1]: target session, falling back to the object's original session
    public static ISession getTargetSession(final ISysObject so, Object[] args) {
        // A null element 1 falls back to the original session, as a missing or short array does.
        if ((args != null) && (args.length > 1) && (args[1] != null)) {
            return (ISession) args[1];
        } else {
            return so.getOriginalSession();
        }
    }

    // extendedArgs[2]: generate a new folder if one already exists
    public static boolean shouldGenerateNewFolderIfExists(final Object[] extendedArgs) {
        // Same rule as element 0: a non-null Boolean is required when the array has more than two
        // elements.
        return (extendedArgs != null) && (extendedArgs.length > 2) && (Boolean) extendedArgs[2];
    }

    private IDfId doSaveAsNewImpl(final boolean _shareContent, final boolean _copyRelations, final Object[] extendedArgs) throws DfSysObjectException, DfException {
        if (isNew()) {
            throw DfSysObjectException.newNewSaveNewException(this);
        }

        // Read access is checked only when the object has content. An object without content can
        // be copied without READ permission.
        if (!getContentsId().isNull() && !hasPermission("READ", null)) {
            throw DfSysObjectSecurityException.newNoReadAccessException(this);
        }

        final boolean keepStorageAreas = getKeepStorageAreas(extendedArgs);
        final ISession targetSession = getTargetSession(this, extendedArgs);
        final boolean generateNewFolderIfExists = shouldGenerateNewFolderIfExists(extendedArgs);
        final ContentManager contentManager = getContentManager();
        // For a non-virtual document the field is used as is and may be null. The containment
        // steps below are then skipped.
        final ContainmentManager containmentManager =
                isVirtualDocument() ? getContainmentManager() : m_containmentManager;

        // Both prepare steps run before the transaction starts. They are not part of the
        // transactional work.
        if (contentManager != null) {
            contentManager.prepareForSaveAsNew(_shareContent, keepStorageAreas);
        }

        if (containmentManager != null) {
            containmentManager.prepareForSaveAsNew(_shareContent, keepStorageAreas);
        }

        // The copy, its content, containment and relations are saved in one transaction
        final IDfId result = (IDfId) evaluateUnderTransactionWithDeadlockRetry(
                new Functor() {
                    @Override
                    public Object evaluate() throws DfException {
                        // The copy is built inside the functor, so each evaluation works on a
                        // fresh object.
                        final ISysObject copy = makeCopyForSaveAsNew(targetSession);
                        copy.addExtendedAttributes("_NEW_FOLDER_IF_EXISTS_", 0, generateNewFolderIfExists);

                        if (contentManager != null) {
                            // Content is transferred before the first save. The content manager's
                            // saveAsNew runs only after the copy is saved.
                            contentManager.transferContentForSaveAsNew(copy, _shareContent, keepStorageAreas);
                        }

                        copy.saveInternal(false, null, null);

                        if (contentManager != null) {
                            contentManager.saveAsNew(copy, _shareContent, keepStorageAreas);
                        }

                        if (containmentManager != null) {
                            containmentManager.saveAsNew(copy, _shareContent, keepStorageAreas);
                        }

                        // Relations are copied through the source object's session, which may
                        // differ from the target session.
                        if (_copyRelations) {
                            ((ISession) DfSysObject.this.getSession()).getDocbaseApi().relationCopy(DfSysObject.this.getObjectId(), copy.getObjectId());
                        }

                        return copy.getObjectId();
                    }
                });
        return result;
    }

    protected ISysObject newObjectForSaveAsNew(final ISession targetSession) throws DfException {
        // The copy keeps the source's type name but is created in the target session.
        final ISysObject copy = (ISysObject) targetSession.newObject(getTypeName());
        return copy;
    }

    protected ISysObject makeCopyForSaveAsNew(final ISession targetSession) throws DfException {
        final ISysObject copy = newObjectForSaveAsNew(targetSession);
        copyAspects(copy);
        copyRelevantData(copy);
        copyExtendedData(copy);
        intelligentlyCopySecurity(copy);
        copy.getExtendedData().setBoolean("_SAVE_AS_NEW_", true);
        // Copying between repositories with different docbase names also needs the policy and
        // folder ids adjusted.
        if (!getObjectSession().getDocbaseName().equals(copy.getObjectSession().getDocbaseName())) {
            fixupPolicy(copy);
            fixupFolderIds(copy);
            copy.getExtendedData().setBoolean("_DIST_SAVE_AS_NEW_", true);
        }

        return copy;
    }


    private void copyAspects(ISysObject copy)
            throws DfException
    {
        int attrCnt = getValueCountRaw("r_aspect_name");

        for (int i = 0; i < attrCnt; i++)
        {
            String aspectName = getRepeatingStringRaw("r_aspect_name", i);
            // Names already on the copy are skipped, so r_aspect_name gains no duplicates.
            int index = copy.findString("r_aspect_name", aspectName);
            if (index == -1)
                copy.appendString("r_aspect_name", aspectName);
        }
        copy.getObjectFactory().onCopyObject(copy);
    }

    private void markAspectDataModified()
            throws DfException
    {
        // Objects without aspects are left alone; otherwise every aspect attribute is flagged
        // modified, whatever its value.
        if (getValueCountRaw("r_aspect_name") > 0)
        {
            ITypedData current = getData(false);
            ILiteType type = current.getType();
            int count = type.getAttrCount();
            for (int i = 0; i < count; i++)
            {
                if (type.getAttr(i).isAspectAttr())
                {
                    current.setModified(i, true);
                }
            }
        }
    }

    protected void copyRelevantData(ISysObject copy)
            throws DfException
    {
        copy.getData(true).copyValuesFrom(getData(false), s_excludeSetForCopy);
    }

    private void copyExtendedData(ISysObject copy)
            throws DfException
    {
        copy.setExtendedData((ITypedData) getExtendedData().clone());
    }

    private void intelligentlyCopySecurity(ISysObject copy)
            throws DfException
    {
        if (isModified("owner_name"))
            copy.setOwnerName(getOwnerName());
        else
        {
            // Without an explicit owner change, the copy is owned by the user of the copy's
            // session, not by the source's owner.
            copy.setOwnerName(copy.getObjectSession().getUser(null).getUserName());
        }
        if (isModified("owner_permit"))
            copy.setOwnerPermit(getOwnerPermit());
        if (isModified("world_permit"))
            copy.setWorldPermit(getWorldPermit());
        if (isModified("group_permit"))
            copy.setGroupPermit(getGroupPermit());

        // A pending default-ACL change leaves the copy's ACL untouched.
        if (!isAclDefaultChangePending())
        {
            // When owners differ and no ACL domain or name change is pending, the ACL is also
            // recorded under _ACL_DOMAIN_ and _ACL_NAME_ in the copy's extended data.
            if ((!getOwnerName().equals(copy.getOwnerName())) && (!isAclDomainOrNameChangePending()))
            {
                copy.getExtendedData().setString("_ACL_DOMAIN_", getACLDomain());
                copy.getExtendedData().setString("_ACL_NAME_", getACLName());

                copy.setACLDomain(getACLDomain());
                copy.setACLName(getACLName());
            } else if (getObjectSession() == copy.getObjectSession())
            {
                copy.setACLDomain(getACLDomain());
                copy.setACLName(getACLName());
            }
        }
    }

    private void fixupPolicy(ISysObject copyProxy)
            throws DfException
    {
        // A lifecycle from another repository, or a replica one, is detached: policy and alias set
        // cleared, both states set to -1.
        if (isRemoteOrReplicaPolicy(copyProxy.getObjectSession()))
        {
            DfSysObject copy = (DfSysObject) ((IProxyHandler) copyProxy).____getImp____();
            copy.setIdInternal("r_policy_id", DfId.DF_NULLID);
            copy.setIdInternal("r_alias_set_id", DfId.DF_NULLID);
            copy.setIntInternal("r_resume_state", -1);
            copy.setIntInternal("r_current_state", -1);
        }
    }

    private boolean isRemoteOrReplicaPolicy(ISession destinationSession)
            throws DfException
    {
        if (getPolicyId().isNull())
        {
            return false;
        }
        if (isForeignId(destinationSession, getPolicyId())) {
            return true;
        }
        IDfPolicy policy = (IDfPolicy) destinationSession.getObject(getPolicyId());
        return policy.isReplica();
    }

    private static boolean isForeignId(ISession session, IDfId id)
            throws DfException
    {
        // An id is foreign when its numeric docbase id differs from that of the session's
        // repository.
        return session.getDocbase().getId() != id.getNumericDocbaseId();
    }

    private void fixupFolderIds(ISysObject copyProxy)
            throws DfException
    {
        // Both loops run from the last index down, so removing entry i leaves the indices still to
        // visit unchanged.
        DfSysObject copy = (DfSysObject) ((IProxyHandler) copyProxy).____getImp____();

        // remove folder ids that are foreign (move them to the _DIST_FOLDER_LINK_ extended data)

        for (int i = copy.getValueCount("i_folder_id") - 1; i >= 0; i--)
        {
            IDfId folderId = copy.getFolderId(i);
            // A folder whose unlink is already pending on the copy stays in i_folder_id rather
            // than being parked in _DIST_FOLDER_LINK_.
            if ((isForeignId(copy.getObjectSession(), folderId)) && (!isUnlinkPending(copy, folderId)))
            {
                copy.getExtendedData().appendId("_DIST_FOLDER_LINK_", folderId);
                copy.removeInternal("i_folder_id", i);
                // i_reference_cnt moves in step with i_folder_id: down by one for each link moved
                // out here, up by one for each link restored below.
                copy.decrementIntInternal("i_reference_cnt");
            }

        }

        // move folder ids from _DIST_FOLDER_LINK_ that are local to this session back into i_folder_id

        ITypedData extendedData = copy.getExtendedData();
        for (int i = extendedData.getValueCount("_DIST_FOLDER_LINK_") - 1; i >= 0; i--)
        {
            IDfId folderId = extendedData.getRepeatingId("_DIST_FOLDER_LINK_", i);
            if (!isForeignId(copy.getObjectSession(), folderId))
            {
                copy.appendIdInternal("i_folder_id", folderId);
                copy.incrementIntInternal("i_reference_cnt");
                extendedData.remove("_DIST_FOLDER_LINK_", i);
            }
        }
    }

    private boolean isUnlinkPending(ISysObject copy, IDfId folderId)
            throws DfException
    {
        // Only folders can carry a pending unlink; for any other object this is always false.
        return ((copy instanceof IDfFolder)) && (copy.getExtendedData().findId("_NEW_UNLINK_ID_", folderId) >= 0);
    }

    @Override
    public final void checkout()
            throws DfException
    {
        checkoutEx(null, null, null);
    }


    private ITypedData checkinWithRetainUntilDate(final IDfTime retainUntil) throws DfException {
        ITypedData checkInData = null;
        final IDfTime parentRetainUntil = getRetainUntilDate();
        try {
            // The retention date is applied only for the checkin call and restored afterwards
            final IDfTime newRetainUntil = (retainUntil != null) ? retainUntil : DfTime.DF_NULLDATE;
            setTimeInternal("i_retain_until", newRetainUntil);
            checkInData = getDocbaseApi().parameterizedCheckin(getCheckinMethod(), getObjectId(), getSaveData());
        }finally {
            // Runs even when the checkin call throws, so the object's own retention date is never
            // left at the value used for the checkin.
            setTimeInternal("i_retain_until", parentRetainUntil);
        }
        return checkInData;
    }


    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    @Visibility(visibility=VisibilityType.PUBLIC)
    protected synchronized IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs
        ) throws DfException
    {

        try
        {
            return doCheckinImpl(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue).getObjectId();
        }
        catch (DfException de)
        {
            // Any failure leaves this object's cached state (labels, extended data) possibly out
            // of step with the server, so a refresh is requested before rethrowing.
            requestDelayedDataRefresh();
            throw de;
        }
        catch (RuntimeException re)
        {
            requestDelayedDataRefresh();
            throw re;
        }
    }

    private ISysObject doCheckinImpl(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException, DfSysObjectException
    {
        String ownerName = getLockOwner();
        // Only the lock owner may check in. An empty owner means not checked out, and this check
        // comes before any extended data or labels are written.
        if (StringUtil.isEmptyOrNull(ownerName) || !ownerName.equals(getObjectSession().getLoginUserName())
        )
            throw DfSysObjectException.newNotCheckedOutException(this);
        getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());
        getExtendedData().setBoolean("_KEEP_LOCK_", keepLock);
        if (!StringUtil.isEmptyOrNull(oldCompoundArchValue))
            getExtendedData().setString("_COMP_ARCH_OLD_", oldCompoundArchValue);
        if (!StringUtil.isEmptyOrNull(oldSpecialAppValue))
            getExtendedData().setString("_SPEC_APP_OLD_", oldSpecialAppValue);
        if (!StringUtil.isEmptyOrNull(newCompoundArchValue))
            getExtendedData().setString("_COMP_ARCH_NEW_", newCompoundArchValue);
        if (!StringUtil.isEmptyOrNull(newSpecialAppValue))
            getExtendedData().setString("_SPEC_APP_NEW_", newSpecialAppValue);
        // With no labels given, the new version is labelled CURRENT.
        if (StringUtil.isEmptyOrNull(versionLabels))
            addLabel("CURRENT", false);
        else
            addLabels(versionLabels, false);
        final ContentManager contentManager = getContentManager();
        // Virtual documents always get a containment manager. Other objects use the cached field,
        // which may be null, and then the containment steps are skipped.
        final ContainmentManager containmentManager= (isVirtualDocument())?getContainmentManager():this.m_containmentManager;
        // The retention date is taken from the content manager before the transaction starts, and
        // the functor uses that same value.
        final IDfTime retainUntil = contentManager.prepareForCheckin();
        if(containmentManager!=null){
        containmentManager.prepareForCheckin();
        }
        getObjectFactory().onCheckinObject(this);
        markAspectDataModified();

        // The server checkin, building the new object, content checkin, relation copy and
        // containment checkin all run inside one functor, under the session's transaction helper.
        final ISysObject newChild = (ISysObject) evaluateUnderTransactionWithDeadlockRetry(new Functor() {
                                   @Override
                                   public Object evaluate() throws DfException {
                                	   ITypedData returnData = checkinWithRetainUntilDate(retainUntil); 
                                	   ISysObject result = (ISysObject)getObjectManager().makeObject(returnData);
                                	   if (contentManager != null)
                                		   contentManager.checkin(result);
                                	   ((ISession)getSession()).getDocbaseApi().relationCopy(getObjectId(), result.getObjectId());
                                	   if (containmentManager != null){
                                		   containmentManager.checkin(result);
                                	   }
                                	   return result;
                                   }
                               });
        // Only a new version that has a policy attached is marked for refresh.
        if (!newChild.getPolicyId().equals(DfId.DF_NULLID)) {
            newChild.requestDelayedDataRefresh();
        }
        // This object's stored state changes with the checkin, so it is marked for refresh.
        requestDelayedDataRefresh();
        return newChild;
    }
    private Object evaluateUnderTransactionWithDeadlockRetry(Functor runner) throws DfException {
        Functor f = new TransactionalFunctorWithRetry(getObjectSession(), runner, isNew());
        return f.evaluate();
    }

    private String getCheckinMethod()
    {
	return TypeMechanics.getInstance(getObjectId()).getCheckinMethod();
    }

    @Override
    public boolean isCheckedOut() throws DfException
    {
        // An object counts as checked out exactly when its lock owner is non-empty.
        return !StringUtil.isEmptyOrNull(getLockOwner());
    }

    @Override
    public boolean isCheckedOutBy(String userName) throws DfException
    {
        // An empty or null user name means the session's login user.
        if(StringUtil.isEmptyOrNull(userName)){
        	 userName = getObjectSession().getLoginUserName();
        	 return getLockOwner().equals(userName);
        }
        return getLockOwner().equals(userName);
    }

	/**
	 * When true, the null checks on label lists are skipped and a null list fails later in
	 * StringTokenizer with a NullPointerException.
	 */
	private static final boolean $assertionsOff = !DfSysObject.class.desiredAssertionStatus();
	/**
	 * Each static part below identifies one method's join point and is passed to Factory.makeJP
	 * only by that method.
	 */
	private static StaticPart ajc$tjp_73;
	private static StaticPart ajc$tjp_74;
	private static StaticPart ajc$tjp_75;
	private static StaticPart ajc$tjp_76;
	private static StaticPart ajc$tjp_77;
	private static StaticPart ajc$tjp_78;
	private static StaticPart ajc$tjp_79;
	private static StaticPart ajc$tjp_80;
	private static StaticPart ajc$tjp_81;
	private static StaticPart ajc$tjp_82;
	private static StaticPart ajc$tjp_83;

	/**
	 * Performs the work to mark this object with the given labels.
	 * 
	 * @param labels
	 *            comma separated list of labels to mark
	 * @param extras
	 *            the extra arguments for the method
	 */
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doMark(String labels, Object[] extras) throws DfException
	{
		// The join point is built lazily, only when tracing is enabled, and at most once per call,
		// so the before, after-returning and after-throwing hooks all receive the same instance.
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, labels, extras);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			addLabels(labels, true);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, labels, extras);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, labels, extras);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The Throwable is rethrown unchanged after tracing has seen it, so callers get the
			// original DfException or runtime error.
			throw e;
		}
	}

	private void addLabels(String labelList, boolean marking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, labelList, Conversions.booleanObject(marking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && labelList == null)
				throw new AssertionError();
			// Commas split the list and empty tokens are never produced, so "a,,b" yields "a" and
			// "b"; spaces around a token are kept here.
			StringTokenizer st = new StringTokenizer(labelList, ",");
			while(st.hasMoreTokens())
				addLabel(st.nextToken(), marking);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, labelList, Conversions.booleanObject(marking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, labelList, Conversions.booleanObject(marking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void addLabel(String newVersionLabel, boolean marking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, newVersionLabel, Conversions.booleanObject(marking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!StringUtil.isEmptyOrNull(newVersionLabel))
			{
				// Trimming makes " beta" and "beta" the same label when adding.
				VersionLabel newLabel = new VersionLabel(newVersionLabel.trim());
				// Of the implicit labels, only a major implicit one may be added; any other
				// implicit label fails here before anything is recorded.
				if(newLabel.isImplicit() && !newLabel.isMajorImplicit())
					throw DfSysObjectException.newInternalLabelException(this, newLabel.toString());
				// The pending-label attribute is created once per object and sized from
				// r_version_label, so an over-long label raises ValueLengthException when
				// appended.
				if(!getExtendedData().hasAttr("_ADD_LABEL_"))
					getExtendedData().addAttr("_ADD_LABEL_", true, 2, getAttr("r_version_label").getLength());
				appendLabelToExtendedData(newLabel.toString());
				// One _E_MARK_ entry is appended per token even when the label was already
				// pending, so marking "a,a" stores one label but two flags.
				if(marking)
					getExtendedData().appendBoolean("_E_MARK_", true);
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, newVersionLabel, Conversions.booleanObject(marking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, newVersionLabel, Conversions.booleanObject(marking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void appendLabelToExtendedData(String newVersionLabel) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_76, this, this, newVersionLabel);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			try
			{
				int pos;
				// A label that is already pending is not appended again.
				pos = getExtendedData().findString("_ADD_LABEL_", newVersionLabel);
				if(pos < 0)
					getExtendedData().appendString("_ADD_LABEL_", newVersionLabel);
			}
			catch (ValueLengthException vle)
			{
				// With truncation enabled, a warning is queued on the session and the label is cut
				// to the length the attribute allows. The shorter value then goes through the same
				// duplicate check, so it is not stored twice.
				if(DfPreferences.getInstance().shouldTruncateLongValues())
				{
					getObjectSession().addMessage(2, "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] {
						"r_version_label"
					});
					Attribute attribute = (Attribute)getAttr("r_version_label");
					int truncateLength = attribute.getAllowedLength(newVersionLabel);
					appendLabelToExtendedData(newVersionLabel.substring(0, truncateLength));
				} else
				{
					// Without truncation the length failure reaches the caller and nothing is
					// appended.
					throw vle;
				}
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_76, this, this, newVersionLabel);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_76, this, this, newVersionLabel);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Removes the given version labels from this object.
	 * 
	 * @param labels
	 *            comma separated list of labels to remove
	 */
	@Override
	public void unmark(String labels) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_77, this, this, labels);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Public unmarking always passes no extra arguments.
			doUnmark(labels, NO_ARGS);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_77, this, this, labels);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_77, this, this, labels);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Performs the work to unmark this object by dropping the given labels.
	 * 
	 * @param labels
	 *            comma separated list of labels to unmark
	 * @param extras
	 *            the extra arguments for the method
	 */
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doUnmark(String labels, Object[] extras) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_78, this, this, labels, extras);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// true makes dropLabel record an unmark event for labels already stored on the object.
			dropLabels(labels, true);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_78, this, this, labels, extras);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_78, this, this, labels, extras);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void dropLabels(String labelList, boolean unmarking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_79, this, this, labelList, Conversions.booleanObject(unmarking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && labelList == null)
				throw new AssertionError();
			// Tokens are passed on as they stand, so dropLabel compares " beta" including its
			// leading space.
			StringTokenizer st = new StringTokenizer(labelList, ",");
			while(st.hasMoreTokens())
				dropLabel(st.nextToken(), unmarking);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_79, this, this, labelList, Conversions.booleanObject(unmarking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_79, this, this, labelList, Conversions.booleanObject(unmarking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void dropLabel(String label, boolean unmarking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_80, this, this, label, Conversions.booleanObject(unmarking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int dropIndex;
			if(!StringUtil.isEmptyOrNull(label))
			{
				// CURRENT is refused before the pending list is checked, so even a pending CURRENT
				// cannot be dropped.
				if(label.equals("CURRENT"))
					throw DfSysObjectException.newCantDropLabelException(this, label);
				// A label added earlier but only pending is taken out of the pending list.
				// r_version_label is left alone and no unmark event is recorded.
				if(getExtendedData().hasAttr("_ADD_LABEL_") && (dropIndex = getExtendedData().findString("_ADD_LABEL_", label)) >= 0)
				{
					getExtendedData().remove("_ADD_LABEL_", dropIndex);
				} else
				{
					// A negative index means the label is on neither the pending list nor the
					// object.
					dropIndex = findString("r_version_label", label);
					// index 0 holds the implicit version label, which cannot be dropped
					if(0 >= dropIndex)
					{
						if(0 == dropIndex)
							throw DfSysObjectException.newCantDropLabelException(this, label);
						else
							throw DfSysObjectException.newNoSuchLabelException(this, label);
					}
					// Removing shifts the later repeating values down by one, so indexes found
					// before this call are stale.
					remove("r_version_label", dropIndex);
					// The flag and the label are appended as a pair, one pair for each label
					// removed from the object.
					if(unmarking)
					{
						getExtendedData().appendBoolean("_E_UNMARK_", true);
						getExtendedData().appendString("_E_UNMARK_LABEL", label);
					}
				}
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_80, this, this, label, Conversions.booleanObject(unmarking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_80, this, this, label, Conversions.booleanObject(unmarking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the version labels for this object.
	 * 
	 * @return the version labels read from r_version_label
	 * @exception com.seldevia.fc.common.DfException
	 */
	@Override
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
	public IDfVersionLabels getVersionLabels() throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_81, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			Vector labelsVect = new Vector();
			// Only stored values are read. Labels still pending from a mark are not returned, and
			// value 0 is the implicit label.
			int valueCount = getValueCount("r_version_label");
			for(int i = 0; i < valueCount; i++)
				labelsVect.addElement(getRepeatingString("r_version_label", i));

			DfVersionLabels versionLabels = new DfVersionLabels(getObjectId(), labelsVect);

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_81, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionLabels, point);
			}
			return versionLabels;
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_81, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Links this object into a folder.
	 * 
	 * @param folder
	 *            the path name of the folder or the object ID of the folder
	 * @exception com.seldevia.fc.common.DfException
	 */
	@Override
	public void link(String folder) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_82, this, this, folder);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Public linking always passes no extra arguments.
			doLink(folder, NO_ARGS);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_82, this, this, folder);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_82, this, this, folder);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Performs the work to link this object into a folder.
	 * 
	 * @param folderParam
	 *            the path name of the folder or the object ID of the folder
	 * @param extras
	 *            the extra arguments for the method
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doLink(String folderParam, Object[] extras)
			throws DfException
	{
		// the join point reports the argument as passed in, before alias resolution
		String tracedFolderSpec = folderParam;
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_83, this, this, tracedFolderSpec, extras);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Validation runs after the before hook, so a null or empty specification is traced as
			// a call that threw.
			if (folderParam == null)
				throw new NullPointerException("folderSpec");
			if (folderParam.length() == 0)
				throw new IllegalArgumentException("folderSpec is empty");
			// a leading '%' marks an alias that must be resolved first
			if (folderParam.charAt(0) == '%')
				folderParam = resolveAlias(folderParam);
			// After alias resolution the specification may be a folder path or an object ID. The
			// lookup goes through the original session.
			IDfFolder folder = getOriginalSession()
					.getFolderBySpecification(folderParam);
			// An object cannot be linked into itself.
			if (folder.getObjectId().equals(getObjectId()))
				throw DfSysObjectException.newCircularLinkException(this);
			// Linking twice into the same folder fails with DfAlreadyLinkedException naming the
			// specification after alias resolution.
			if (isLinkedToFolder(folder.getObjectId()))
				throw new DfAlreadyLinkedException(this, folderParam);
			((IFolder) folder).onLink(this);
			// A folder in another docbase takes the distributed update path; a folder in the same
			// docbase is updated directly.
			if (isInSameDocbase((IPersistentObject) folder))
				updateAttributesForLink(folder);
			else
				updateAttributesForDistributedLink(folder);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_83, this, this, tracedFolderSpec, extras);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_83, this, this, tracedFolderSpec, extras);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}


    /*
     * Local links are kept in i_folder_id; links to folders in other docbases
     * are kept in the extended data under _DIST_FOLDER_LINK_.
     */
    protected boolean isLinkedToFolder(IDfId folderId) throws DfException {
        return findId("i_folder_id", folderId) >= 0 ? true : this.getExtendedData().hasAttr("_DIST_FOLDER_LINK_") && this.getExtendedData().findId("_DIST_FOLDER_LINK_", folderId) >= 0;
    }

    protected void updateAttributesForLink(IDfFolder folder) throws DfException {
        this.appendIdInternal("i_folder_id", folder.getObjectId());
        this.incrementIntInternal("i_reference_cnt");
    }

    private void updateAttributesForDistributedLink(IDfFolder folder) throws DfException {
        this.getExtendedData().appendId("_DIST_FOLDER_LINK_", folder.getObjectId());
    }

    @Override
    public void unlink(String folderSpec) throws DfException {
        this.doUnlink(folderSpec, NO_ARGS);
    }

    @Visibility(visibility=VisibilityType.PUBLIC)
    protected void doUnlink(String folderSpec, Object[] extraArgs) throws DfException {
        if (folderSpec == null) {
            throw new NullPointerException("folderSpec");
        }
        if (folderSpec.charAt(0) == '%') {
            folderSpec = this.resolveAlias(folderSpec);
        }
        IFolder folder = null;
        // When unlinking for save-as-new, the spec is taken as a folder id and the folder is not fetched.
        if (extraArgs != UNLINK_SAVEASNEW_ARG) {
            folder = (IFolder)this.getOriginalSession().getFolderBySpecification(folderSpec);
            folder.onUnlink(this);
            folderSpec = folder.getObjectId().getId();
        }
        IDfId folderId = new DfId(folderSpec);
        if (folderId.equals(this.getObjectId())) throw DfSysObjectException.newCircularLinkException(this);
        if (!this.isLinkedToFolder(folderId)) throw DfSysObjectException.newNotLinkedException(this, folderSpec);
        if (folder != null) {
            if (this.isInSameDocbase(folder)) {
                this.updateAttributesForUnlink(folder.getObjectId());
            } else {
                this.updateAttributesForDistributedUnlink(folder.getObjectId());
            }
        } else {
            if (folderId.getDocbaseId().equals(this.getObjectId().getDocbaseId())) {
                this.updateAttributesForUnlink(folderId);
            } else {
                this.updateAttributesForDistributedUnlink(folderId);
            }
        }
    }

    protected void updateAttributesForUnlink(IDfId folderId) throws DfException {
        int idx = this.findId("i_folder_id", folderId);
        if (idx >= 0) {
            this.removeInternal("i_folder_id", idx);
        }
        this.decrementIntInternal("i_reference_cnt");
    }

    private void updateAttributesForDistributedUnlink(IDfId folderId) throws DfException {
        this.getExtendedData().removeId("_DIST_FOLDER_LINK_", folderId);
    }

    @Override
    public IDfCollection getLocations(String attrNames) throws DfException {
        String orderBy = "1";
        if (attrNames == null || attrNames.length() == 0) {
            orderBy = "1" + ",2";
            attrNames = "object_name as dm_query_sortby0,r_object_id as dm_query_sortby,object_name,title,r_object_type,a_content_type,r_lock_owner,r_link_cnt,r_object_id,i_is_replica";
        }
        DfQuery q = new DfQuery("select distinct " + attrNames + " from dm_sysobject where r_object_id_i in " + "(select all parent_id_i from dmr_containment " + "where component_id_i = (select all i_chronicle_id_i from " + "dm_sysobject(all) where r_object_id_i = id('" + this.getObjectId() + "')) " + "and (version_label is nullstring or (version_label is not nullstring and " + "version_label in (select all r_version_label from dm_sysobject(all) " + "where r_object_id_i = id('" + this.getObjectId() + "')))" + ")" + ") " + "union " + "select all " + attrNames + " from dm_folder where r_object_id_i in " + "(select all i_folder_id from dm_sysobject (all) " + "where r_object_id_i = id('" + this.getObjectId() + "')" + ") " + "order by " + orderBy);
        return q.execute(this.getObjectSession(), 0);
    }

    @Override
    public final int getPermit() throws DfException {
        return this.getPermitEx(null);
    }

    @Override
    @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
    public int getPermitEx(String accessorName) throws DfException {
        return this.getPermitData(accessorName).getPermit();
    }

    @Override
    @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
    public int getXPermit(String accessorName) throws DfException {
        return this.getPermitData(accessorName).getExtendedPermit();
    }


  private CombinedPermitData getPermitData(String strUserName)
    throws DfException
  {
    CombinedPermitData permitData = null;

    if (isSessionUser(strUserName))
      permitData = getPermitDataForSessionUser();
    else {
      permitData = getPermitDataForOtherUser(strUserName);
    }
    return permitData;
  }

  /**
   * A null or empty name counts as the login user.
   */
  private boolean isSessionUser(String strUserName)
    throws DfException
  {
    return ((strUserName == null) || (strUserName.length() == 0) || (strUserName.equals(getObjectSession().getLoginUserName())));
  }

  /**
   * Synchronized so concurrent callers never see the cached permits and the marker out of step.
   */
  private synchronized CombinedPermitData getPermitDataForSessionUser() throws DfException
  {
    // Refetch when nothing is cached yet or the session's permit cache marker has moved since the
    // last fetch. The session can change its marker to invalidate every object's cached permits at
    // once.
    if ((this.m_cachedPermitData == null) || (this.m_permitCacheMarker != getObjectSession().getPermitCacheMarker()))
    {
      // A new object has no server id yet, so no server call is made.
      if (isNew())
        this.m_cachedPermitData = getPermitDataForNewObject();
      else {
        this.m_cachedPermitData = getPermitDataFromServer(getObjectSession().getLoginUserName());
      }
      // Record the marker only after the fetch succeeds. A thrown DfException leaves the old state
      // and retries next call.
      this.m_permitCacheMarker = getObjectSession().getPermitCacheMarker();
    }

    return this.m_cachedPermitData;
  }

  private CombinedPermitData getPermitDataForNewObject()
  {
    // unsaved objects get fixed base and extended permits without asking the server
    return new CombinedPermitData(7, 2031616);
  }

  private CombinedPermitData getPermitDataFromServer(String strUserName)
    throws DfException
  {
    return new CombinedPermitData(getDocbaseApi().sysObjGetPermit(getObjectId(), strUserName), getDocbaseApi().sysObjGetXPermit(getObjectId(), strUserName));
  }

  /**
   * Permits for other users are never cached; each call asks the server.
   */
  private CombinedPermitData getPermitDataForOtherUser(String strUserName)
    throws DfException
  {
    return getPermitDataFromServer(strUserName);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public int getAccessorCount()
    throws DfException
  {
    return getAclView().getAccessorCount();
  }

  /**
   * Built lazily once, then shared by every accessor getter. Nothing here clears it.
   */
  private synchronized IDfACL getAclView()
    throws DfException
  {
    if (this.m_aclView == null)
    {
      ITypedData data = getDocbaseApi().sysObjProcACL(getObjectId(), getSaveData());

      this.m_aclView = ((IDfACL)getObjectManager().makeUncachedObject(data));
    }

    return this.m_aclView;
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public String getAccessorName(int accessorIndex)
    throws DfException
  {
    return getAclView().getAccessorName(accessorIndex);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public int getAccessorPermitType(int accessorIndex)
    throws DfException
  {
    return getAclView().getAccessorPermitType(accessorIndex);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public String getAccessorApplicationPermit(int accessorIndex)
    throws DfException
  {
    return getAclView().getAccessorApplicationPermit(accessorIndex);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public String getAccessorPermit(int accessorIndex)
    throws DfException
  {
    // The numeric permit is returned as its decimal string.
    return Integer.toString(getAclView().getAccessorPermit(accessorIndex));
  }


	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public int getAccessorXPermit(int index) throws DfException {
		return getAclView().getAccessorXPermit(index);
	}

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public String getAccessorXPermitNames(int index) throws DfException {
		return getAclView().getAccessorXPermitNames(index);
	}

	public boolean hasPermission(String permission, String accessor) throws DfException {
		// A null permission fails here by name, not later inside the prefix check.
		if (permission == null) {
			throw new NullPointerException("permission");
		}
		// A prefixed name is accepted as its bare form: "_allow_" is 7 characters, so
		// "_allow_browse" becomes "browse".
		if (permission.startsWith("_allow_"))
			permission = permission.substring(7);
		return getPermitData(accessor).has(permission);
	}

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public String getXPermitNames(String accessor) throws DfException {
		// Extended permit names for the accessor come back as one comma-separated string.
		return DfUtil.toDelimitedString(getPermitData(accessor).getExtendedPermitNames(), ",");
	}

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public String getXPermitList() throws DfException {
		return getAclView().getXPermitList();
	}

	public void grant(String accessorName, int accessorPermit, String accessorXPermit) throws DfException
	{
		// Plain grants pass no extended arguments.
		doGrant(accessorName, accessorPermit, accessorXPermit, NO_ARGS);
	}

	@ReplicaMethodBehavior(value = com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.RUNTIME_TEST, runtimeTest = "isFederated()")
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doGrant(String accessorName, int accessorPermit, String accessorXPermit, Object[] extendedArgs) throws DfException
	{
		// Fails before anything is recorded, so an empty accessor name never leaves a partial
		// entry.
		verifyAccessorNamePresent(accessorName);
		PermitData pd = new PermitData(accessorPermit);
		// A null or empty extended permit string means none; it is recorded as -1 further down.
		ExtendedPermitData xpd = StringUtil.isEmptyOrNull(accessorXPermit) ? null : new ExtendedPermitData(accessorXPermit);
		addAclOperationEntry(1, accessorName, 0, pd, xpd, null);
	}

	private void verifyAccessorNamePresent(String an) {
		if (StringUtil.isEmptyOrNull(an))
			throw new IllegalArgumentException("accessor name is null or empty");
	}

	// Records a pending ACL change in the extended data and drops the cached ACL view.
	private synchronized void addAclOperationEntry(int operation, String accessorName, int permitType, PermitData permit, ExtendedPermitData xpermit, String applicationPermit) throws DfException
	{
		// Every call appends exactly one value to each of the seven _ACC_ lists while holding the
		// lock, so entry N of every list describes the same operation and concurrent grants cannot
		// interleave.
		getExtendedData().appendInt("_ACC_OPERATION_", operation);
		getExtendedData().appendString("_ACC_NAME_", accessorName);
		getExtendedData().appendInt("_ACC_PERMIT_TYPE_", permitType);
		if (permit != null)
			getExtendedData().appendInt("_ACC_PERMIT_", permit.getValue());
		else
			getExtendedData().appendInt("_ACC_PERMIT_", 0);
		if (xpermit != null)
			getExtendedData().appendInt("_ACC_XPERMIT_", xpermit.getValueWithNormalBitEncoding());
		else {
			// With no extended permit, -1 is still appended to keep the lists aligned by index.
			getExtendedData().appendInt("_ACC_XPERMIT_", -1);
		}
		getExtendedData().appendString("_ACC_APPLICATION_PERMIT_", applicationPermit);
		getData(true);
		this.m_aclView = null;
	}

	public void grantPermit(IDfPermit permit) throws DfException
	{
		doGrantPermit(permit, NO_ARGS);
	}

    /**
     * Each static part belongs to one method of this class, 117 through 128 in the order the
     * methods appear. It is passed to every join point that method builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doGrantPermit(IDfPermit permit, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            // The tracing condition is checked again at each point rather than once per call. If
            // tracing turns on partway through a call, the join point is first built at whichever
            // point sees it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call and shared by the before,
                // after-returning and after-throwing advice. When tracing is off, nothing is
                // built.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_117, this, this, permit, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The checks run before the entry is added. A missing accessor or an unsupported
            // permit type therefore leaves no entry behind.
            verifyAccessorNamePresent(permit.getAccessorName());
            verifyDocbaseCanHandlePermit(permit.getPermitType());
            // The entry is only recorded on this object here. Nothing in this method saves it.
            addAclOperationEntry(1, permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_117, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_117, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // The same throwable is rethrown unchanged, since the trace only observes it. This
            // compiles under the method's DfException clause because th is never reassigned and
            // the try block throws only DfException or unchecked exceptions.
            throw th;
        }
    }

    /**
     * Holds this object's monitor, so concurrent grants and revokes on the same object add their
     * entries one at a time. Operation 1 marks a grant and -1 a revoke, as the callers show.
     */
    private synchronized void addAclOperationEntry(int operation, IDfPermit permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed because join point arguments are objects.
                    point = Factory.makeJP(ajc$tjp_118, this, this, Conversions.intObject(operation), permit);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The permit type decides which single value slot gets filled. Types 0 and 3 carry an
            // int value, types 1 and 4 carry extended permit names, and types 2, 5, 6 and 7 pass
            // the raw string on. The other two slots stay null.
            switch (permit.getPermitType()) {
                case 0:
                case 3:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), new PermitData(permit.getPermitValueInt()), null, null);
                    break;
                case 1:
                case 4:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), null, new ExtendedPermitData(permit.getPermitValueString()), null);
                    break;
                case 2:
                case 5:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), null, null, permit.getPermitValueString());
                    break;
                case 6:
                case 7:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), null, null, permit.getPermitValueString());
                    break;
                default:
                    // Any other type fails here before an entry is added, with an unchecked
                    // exception rather than DfException. It still goes through the after-throwing
                    // trace below.
                    throw new IllegalArgumentException("unknown permit type");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_118, this, this, Conversions.intObject(operation), permit);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_118, this, this, Conversions.intObject(operation), permit);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    private void verifyDocbaseCanHandlePermit(int permitType) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The three casts to Object select the Factory.makeJP overload that takes one
                    // argument.
                    point = Factory.makeJP(ajc$tjp_119, (Object) this, (Object) this, Conversions.intObject(permitType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Permit types other than basic and extended need Mandatory Access Control support
            if (permitType != 0 && permitType != 1 && !getObjectSession().getDocbase().isMaclSupported()) {
                throw new UnsupportedOperationException("Docbase doesn't support Mandatory Access Control");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, (Object) this, (Object) this, Conversions.intObject(permitType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, (Object) this, (Object) this, Conversions.intObject(permitType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void revoke(String accessorName, String extendedPermitNames) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_120, this, this, accessorName, extendedPermitNames);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The public method passes NO_ARGS. Callers of the protected variant supply their own
            // extendedArgs.
            doRevoke(accessorName, extendedPermitNames, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_120, this, this, accessorName, extendedPermitNames);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_120, this, this, accessorName, extendedPermitNames);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRevoke(String accessorName, String extendedPermitNames, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Factory.makeJP has overloads for at most two arguments, so the three
                    // arguments here go into an array.
                    point = Factory.makeJP(ajc$tjp_121, this, this, new Object[]{accessorName, extendedPermitNames, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            verifyAccessorNamePresent(accessorName);
            // Null and empty names both mean no extended permits. In that case the entry carries
            // no extended permit data, and no ExtendedPermitData is built from an empty string.
            ExtendedPermitData permitToRevoke = StringUtil.isEmptyOrNull(extendedPermitNames) ? null : new ExtendedPermitData(extendedPermitNames);
            // A plain revoke always records type 0 and skips verifyDocbaseCanHandlePermit, so it
            // works even where the docbase lacks Mandatory Access Control. Only doRevokePermit
            // checks the type it is given.
            addAclOperationEntry(-1, accessorName, 0, null, permitToRevoke, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_121, this, this, new Object[]{accessorName, extendedPermitNames, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_121, this, this, new Object[]{accessorName, extendedPermitNames, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void revokePermit(IDfPermit permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_122, this, this, permit);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            doRevokePermit(permit, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_122, this, this, permit);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_122, this, this, permit);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRevokePermit(IDfPermit permit, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_123, this, this, permit, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            verifyAccessorNamePresent(permit.getAccessorName());
            verifyDocbaseCanHandlePermit(permit.getPermitType());
            // The same checks as a grant, in the same order. Only the operation sign differs, -1
            // instead of 1.
            addAclOperationEntry(-1, permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_123, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_123, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public final IDfACL getACL() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The ACL is looked up from the session on every call using the current domain and
            // name. Nothing is cached on this object.
            IDfACL acl = getObjectSession().getACL(getACLDomain(), getACLName());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_124, this, this);
                }
                // The returned ACL is handed to the after-returning trace. The void methods pass
                // null there instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
            }
            return acl;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void setACL(IDfACL acl) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_125, this, this, acl);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            doSetACL(acl, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_125, this, this, acl);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_125, this, this, acl);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetACL(IDfACL acl, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_126, this, this, acl, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An explicit ACL replaces any default ACL selection
            getExtendedData().setInt("_ACL_DEFAULT_", 0);
            // The name is set before the domain. If reading either one from acl throws, the object
            // can keep a new name with the old domain.
            setACLName(acl.getObjectName());
            setACLDomain(acl.getDomain());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_126, this, this, acl, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_126, this, this, acl, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void useACL(String aclType) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_127, this, this, aclType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            doUseACL(aclType, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_127, this, this, aclType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_127, this, this, aclType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doUseACL(String aclType, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_128, this, this, aclType, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null is rejected explicitly, with the parameter name, before any state changes.
            if (aclType == null) {
                throw new NullPointerException("aclType");
            }
            // The conversion runs before anything changes, so if it throws, neither the flag nor
            // the pending name and domain are touched. The flag is set first, and the name and
            // domain changes are discarded only after that.
            getExtendedData().setInt("_ACL_DEFAULT_", convertToAclDefaultNumber(aclType));
            // After this the object goes back to the ACL name and domain it had before any pending
            // setACL, so the default selection in the flag is what counts.
            discardAclDomainAndNameChanges();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_128, this, this, aclType, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_128, this, this, aclType, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

	@Override
	@ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,
			runtimeTest="isFederated()")
	public IDfList getPermissions() throws DfException
	{
		return getAclView().getPermissions();
	}

    private void discardAclDomainAndNameChanges() throws DfException
    {
        // Both flags are cleared so that isAclDomainOrNameChangePending no longer reports either
        // one.
        setModified("acl_domain", false);
        setModified("acl_name", false);
    }

   /**
    * Maps an ACL default source name (FOLDER, TYPE, USER, NONE) to its numeric code.
    */
   private int convertToAclDefaultNumber(String aclDefaultName)
           throws DfSysObjectException
   {
       // Matching ignores case, so "folder" also yields 1; a null name throws NullPointerException
       // here.
       if(aclDefaultName.equalsIgnoreCase("FOLDER"))
           return 1;
       if(aclDefaultName.equalsIgnoreCase("TYPE"))
           return 2;
       if(aclDefaultName.equalsIgnoreCase("USER"))
           return 3;
       if(aclDefaultName.equalsIgnoreCase("NONE"))
           return 4;
       else
           throw DfSysObjectException.newInvalidSourceException(this, aclDefaultName);
   }
   
	/**
	* Reverts only the pending ACL changes.
	*/
	@Override
	public void revertACL()
			throws DfException
	{
		revertEx(true);
	}
	
	/**
	 * overrides the method of the same name in DfPersistentObject
	 */
	@Override
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doRevert(boolean removeAclOnly, Object extendArgs[])
			throws DfException
	{
		// With removeAclOnly set, only the queued ACL operations are dropped and the superclass
		// revert is skipped.
		if(removeAclOnly)
			removeAllAclOperationEntries();
		else
			super.doRevert(removeAclOnly, extendArgs);
	}
	
    /**
     * Synchronized so that no other thread calling a synchronized method on this object sees the
     * six attributes half removed.
     */
    private synchronized void removeAllAclOperationEntries()
            throws DfException
    {
        // The six ACL operation attributes are removed together, and only when an operation entry
        // exists, so the parallel value lists never go out of step.
        if(getExtendedData().hasAttr("_ACC_OPERATION_"))
        {
            getExtendedData().removeAll("_ACC_OPERATION_");
            getExtendedData().removeAll("_ACC_NAME_");
            getExtendedData().removeAll("_ACC_PERMIT_TYPE_");
            getExtendedData().removeAll("_ACC_PERMIT_");
            getExtendedData().removeAll("_ACC_XPERMIT_");
            getExtendedData().removeAll("_ACC_APPLICATION_PERMIT_");
        }
    }
    
	/**
	 * <p>
	 * Determines whether the acl reference to the object is valid. It is
	 * invalid when the docbase does not support ACLs or when an ACL change
	 * is still pending on the object.
	 * </p>
	 *
	 * @throws DfException if the operation fails
	 * @return True if the acl reference is valid, false otherwise
	 */
	@Override
	public boolean getAclRefValid() throws DfException
	{
        // A docbase without ACLs always gives false, whatever changes are pending.
        if(!getObjectSession().isACLDocbase())
            return false;
        if(isAclChangePending())
            return false;
        else
            return true;
	}

	private boolean isAclChangePending()
			throws DfException
	{
        ITypedData sysobject = getData(false);
        // Changes to the group name or the owner, group or world permits also count as a pending
        // ACL change.
        if(sysobject.isModified("group_name") || sysobject.isModified("owner_permit") || sysobject.isModified("group_permit") || sysobject.isModified("world_permit"))
            return true;
        // hasAttr is checked before getValueCount; an operation attribute with no values does not
        // count as a pending change.
        if(getExtendedData().hasAttr("_ACC_OPERATION_") && getExtendedData().getValueCount("_ACC_OPERATION_") > 0)
            return true;
        if(isAclDefaultChangePending())
            return true;
        else
            return false;
	}

    private boolean isAclDefaultChangePending()
            throws DfException
    {
        // Zero means no default change is pending; convertToAclDefaultNumber only yields codes 1
        // to 4.
        return getExtendedData().hasAttr("_ACL_DEFAULT_") && getExtendedData().getInt("_ACL_DEFAULT_") != 0;
    }
    
    private boolean isAclDomainOrNameChangePending()
            throws DfException
    {
        return isModified("acl_domain") || isModified("acl_name");
    }

	/**
	 * Returns the IDfFormat representing the object's format.
	 *
	 * @throws DfException if the operation fails
	 * @return The object's IDfFormat
	 */
	@Override
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
	public IDfFormat getFormat()
			throws DfException
	{
		return getObjectSession().getFormat(getContentType());
	}

	/**
	* Decrements the object's page count.
	*
	* @throws DfException if the operation fails
	*/
	@Override
	public void decrementPageCount()
			throws DfException
	{
		decrementIntInternal("r_page_cnt");
	}

	/**
	 *  Increments the object's page count.
	 *
	 * @throws DfException if the operation fails
	 */
	@Override
	public void incrementPageCount()
			throws DfException
	{
		incrementIntInternal("r_page_cnt");
	}

  @Override
  public synchronized String getPathEx2(String formatName, int page, String pageModifier, boolean other)
    throws DfException
  {
    return getContentManager().getPath(formatName, page, pageModifier, other);
  }

  @Override
  public synchronized InputStream getStream(String format, int page, String pageModifier, boolean other)
    throws DfException
  {
    return getContentManager().getStream(format, page, pageModifier, other);
  }

  @Override
  public final boolean setContent(ByteArrayOutputStream content)
    throws DfException
  {
    // The null format and page 0 are passed on as given, and setContentEx then writes the main
    // content rather than the other-format one.
    return setContentEx(content, null, 0);
  }

  @Override
  public final boolean setContentEx(ByteArrayOutputStream content, String format, int page)
    throws DfException
  {
    return setContentEx2(content, format, page, false);
  }

  @Override
  public synchronized boolean setContentEx2(ByteArrayOutputStream content, String format, int page, boolean other)
    throws DfException
  {
    return doSetContent(content, format, page, other, NO_ARGS);
  }

  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected synchronized boolean doSetContent(ByteArrayOutputStream content, String format, int page, boolean other, Object[] extendedArgs)
    throws DfException
  {
    if (other)
    {
      // The other-format branch wraps a copy of the buffer, and the length passed is
      // content.size(), so it always matches the bytes read.
      getContentManager().setOtherStream(new ByteArrayInputStream(content.toByteArray()), format, page, content.size());
    }
    else
    {
      // Main content goes through a direct saver built from a copy of the buffer and tagged with
      // this client's host name.
      IContentSaver cs = ContentSaverFactory.getInstance().newDirectContentSaver(new ByteArrayInputStream(content.toByteArray()), content.size(), null, 0L, getMyHostName(), null);
      getContentManager().setStream(cs, format, page);
    }
    // Both branches return true, so failures reach the caller only as DfException.
    return true;
  }

  @Override
  public final void setStream(InputStream is, int size, String format)
    throws DfException
  {
    // Uses page 0 with no other stream; the int size widens to long.
    setStreamEx(is, size, format, 0, null, 0L);
  }

  @Override
  public final void setStreamEx(InputStream stream, long size, String format, int page, InputStream otherStream, long otherSize)
    throws DfException
  {
    // The store is predicted from format, size and page, so acceleration is decided before any
    // bytes are read.
    IStore store = getObjectSession().getPredictedStore(this, new DfContentInfo(format, size, page, null));
    FileStoreAccelerator accelerator = getObjectSession().getFileStoreAccelerator();
    // Write straight into the file store when it is reachable, otherwise send the stream
    if (accelerator.isAccelerationPossible(store))
    {
      // On the accelerated path, size and otherSize are not passed on; the stored file paths stand
      // in for the streams.
      StoredFileInfo storedFileInfo = accelerator.store(store, stream, format, otherStream);
      doSetFile(storedFileInfo.getPath(), format, page, storedFileInfo.getOtherPath(), NO_ARGS);
    }
    else
    {
      doSetStream(stream, size, format, page, otherStream, otherSize, NO_ARGS);
    }
  }

  /**
   * Content writes are synchronized on this object and always use the ALWAYS redirect policy, so
   * they never interleave with each other on one instance.
   */
  @Visibility(visibility=VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  protected synchronized void doSetStream(InputStream content, long length, String formatName, int page, InputStream renditionContent, long renditionContentSize, Object[] extendedArgs)
    throws DfException
  {
    // The rendition stream and its size are handed to the same saver as the main content, so both
    // go into one save; the host name comes from getMyHostName().
    IContentSaver contentSaver = ContentSaverFactory.getInstance().newDirectContentSaver(content, length, renditionContent, renditionContentSize, getMyHostName(), null);
    getContentManager().setStream(contentSaver, formatName, page);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  public synchronized void setStringContentAttribute(String name, String value, String formatName, int page, String pageModifier)
    throws DfException
  {
    getContentManager().setStringContentAttribute(name, value, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  public synchronized void setTimeContentAttribute(String name, IDfTime value, String formatName, int page, String pageModifier)
    throws DfException
  {
    getContentManager().setTimeContentAttribute(name, value, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  public synchronized void setDoubleContentAttribute(String name, double value, String formatName, int page, String pageModifier)
    throws DfException
  {
    getContentManager().setDoubleContentAttribute(name, value, formatName, page, pageModifier);
  }

  /**
   * Unlike the setters, the getters are not synchronized and use the ON_GLOBAL_CHANGE redirect
   * policy instead of ALWAYS.
   */
  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public String getStringContentAttr(String name, String formatName, int page, String pageModifier) throws DfException {
    return getContentManager().getStringContentAttr(name, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public IDfTime getTimeContentAttr(String name, String formatName, int page, String pageModifier) throws DfException {
    return getContentManager().getTimeContentAttr(name, formatName, page, pageModifier);
  }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public Double getDoubleContentAttr(String name, String formatName, int page, String pageModifier)
    throws DfException
  {
    return getContentManager().getDoubleContentAttr(name, formatName, page, pageModifier);
  }

  @Override
  public final void setFile(String fileName) throws DfException {
    // Writes to page 0 in the object's current content type, so the type must already be set to
    // the file's format. The method is final, so subclasses cannot change this delegation.
    setFileEx(fileName, getContentType(), 0, null);
  }

    @Override
    public void setFileEx(String fileName, String format, int page, String otherFileName) throws DfException {
        doSetFile(fileName, format, page, otherFileName, NO_ARGS);
    }
    
    @Visibility(visibility=VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    protected synchronized void doSetFile(String fileName, String format, int page, String otherFileName, Object[] extendedArgs) throws DfException {
        // Runs before any saver is built, so a bad path fails without touching the content
        // manager.
        verifyFiles(fileName, otherFileName, "setfile");
            
        IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
        getContentManager().setFile("setfile", saver, format, page);
    }
    
    @Override
    public void setPath(String fileName, String format, int page, String otherFileName) throws DfException {
        doSetPath(fileName, format, page, otherFileName, NO_ARGS);
    }
    
    @Visibility(visibility=VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    protected synchronized void doSetPath(String fileName, String format, int page, String otherFileName, Object[] extendedArgs) throws DfException {
        // Unlike doSetFile, no local existence or readability check is made here; the paths go to
        // the saver as given.
        IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
        getContentManager().setFile("setpath", saver, format, page);
    }

    @Override
    public final void appendContent(ByteArrayOutputStream content) throws DfException {
        // Always appends a new primary page, never an other stream.
        appendContentEx(content, false);
    }

    @Override
    public synchronized void appendContentEx(ByteArrayOutputStream content, boolean other) throws DfException {
        if(other) {
            // the other stream belongs to the last page
            getContentManager().setOtherStream(new ByteArrayInputStream(content.toByteArray()), null, getPageCount()-1, content.size());
        }
        else {
            // toByteArray copies the buffer now, so writes to content after this call do not reach
            // the saved page.
            IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(new ByteArrayInputStream(content.toByteArray()), content.size(), null, 0L, getMyHostName(), null);
            getContentManager().appendStream(saver);
        }
    }
    
    @Override
    public final void appendFile(String fileName) throws DfException {
        // A null other file means only the primary file is appended.
        appendFileEx(fileName, null);
    }
    
    @Override
    public void appendFileEx(String fileName, String otherFileName) throws DfException {
        doAppendFile(fileName, otherFileName, NO_ARGS);
    }
    
    /**
     * Checks only local file state: an empty or null path fails as "no file", a missing or
     * unreadable file fails with that path, and the other file is checked only when it is given.
     */
    private void verifyFiles(String path, String otherPath, String command) throws DfException {
        if(path == null || path.length() == 0) {
            throw DfSysObjectException.newNoFileException(this, command);
        }
	
        File f = new File(path);
        if (!f.exists() || !f.canRead()) {
            throw DfSysObjectException.newCantAccessFileException(this, path);
        }
	
        if(otherPath != null && otherPath.length() > 0) {
            f = new File(otherPath);
            if (!f.exists() || !f.canRead()) {
                throw DfSysObjectException.newCantAccessFileException(this, otherPath);
            }
        }
    }


  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doDetachPolicy(Object[] extendedArgs)
    throws DfException
  {
    // Built lazily, and only when tracing is on, so untraced calls pay nothing beyond the flag
    // checks. Once built, the same join point is reused, so before and after events of one call
    // are paired.
    JoinPoint point = null;
    try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_217, this, this, extendedArgs);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        // The check runs before the server call, so a refused change leaves the server and the
        // local object untouched.
        verifyPolicyChangeAllowed("attach",true);
        getDocbaseApi().sysObjectDetachPolicy(getObjectId());
        // Runs only after the server call succeeds. Cached attributes, such as the policy id and
        // current state, are stale after a detach. If the call throws, no refresh is requested.
        requestDelayedDataRefresh();
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  // Still built here if tracing was switched on during the call, so
                  // after-returning never receives a null join point.
                  point = Factory.makeJP(ajc$tjp_217, this, this, extendedArgs);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,point);
          }
      }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_217, this, this, extendedArgs);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  @Override
  public void promote(String fName, boolean fApplySuperState, boolean fTestOnly)
    throws DfException
  {
      JoinPoint point = null;try{
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_218, this, this, new Object[]{fName, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
      // NO_ARGS, and null in the scheduling path, reach only the join point arguments and do not
      // change the promotion.
      doPromote(fName, fApplySuperState, fTestOnly, NO_ARGS);
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_218, this, this, new Object[]{fName, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,point);
        }
  }catch (Throwable e){
    if (BaseTracingAspect.ajc$if$2baad72c()){
        TracingAspect aspect=TracingAspect.aspectOf();
        if (point == null){
            point = Factory.makeJP(ajc$tjp_218, this, this, new Object[]{fName, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
    }
    throw e;
}
}
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(value=com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doPromote(String stateNameOrIndex, boolean fApplySuperState, boolean fTestOnly, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint point = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_219, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly), extendedArgs});
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
    // The index is resolved first, so the server always receives a state name, never a number.
    String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
    verifyPolicyChangeAllowed("promote",true);
    // The scheduled time is DF_NULLDATE, the same value doSchedulePromote substitutes for a null
    // time. Only this path forwards the caller's test-only flag.
    getDocbaseApi().sysObjectPromote(getObjectId(), stateName, fApplySuperState, fTestOnly, false, DfTime.DF_NULLDATE);
    // Requested only on success, because the current state may have changed on the server.
    requestDelayedDataRefresh();
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          if (point == null){
              point = Factory.makeJP(ajc$tjp_219, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly), extendedArgs});
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,point);
      }
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_219, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly), extendedArgs});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  // A positive integer is taken as a state index of the attached policy; anything else is already a state name.
  private String getStateNameFromStateNameOrIndex(String stateNameOrIndex)
    throws DfException
  {
    JoinPoint point = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_220, this, this, stateNameOrIndex);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
    // Strings that are not positive integers, such as "-2" or "draft", pass through unchanged as
    // state names.
    String stateName = stateNameOrIndex;
    if (StringUtil.isPositiveInteger(stateNameOrIndex))
    {
      // Example: "2" becomes idx 2, and the name is policy.getStateName(2) for the currently
      // attached policy. The result depends on which policy is attached at call time.
      int idx = StringUtil.getInt(stateNameOrIndex);

      IDfSession session = getObjectSession();
      IDfPolicy policy = (IDfPolicy)session.getObject(getPolicyId());
      stateName = policy.getStateName(idx);
    }
      // Captured once, so the value given to after-returning is exactly the value returned.
      String traced = stateName;
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          if (point == null){
              point = Factory.makeJP(ajc$tjp_220, this, this, stateNameOrIndex);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,point);
      }
      return traced;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_220, this, this, stateNameOrIndex);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  @Override
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public String getPreviousStateName()
    throws DfException
  {
      JoinPoint point = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_221, this, this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
    // With no policy attached, either a null id or a null id value, the result is null and no
    // session lookup is made.
    IDfId policyId = getPolicyId();
    String stateName = null;

    if ((policyId != null) && (!policyId.isNull()))
    {
      IDfSession session = getObjectSession();
      IPolicy policy = (IPolicy)session.getObject(policyId);
      // The lookup is keyed by the current state number, so it answers relative to where the
      // object is now.
      stateName = policy.getPreviousStateNameForStateNo(getCurrentState());
    }
      String traced =  stateName;
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          if (point == null){
              point = Factory.makeJP(ajc$tjp_221, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,point);
      }
      return traced;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_221, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  @Override
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public String getNextStateName()
    throws DfException
  {
    JoinPoint point = null;
    try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_222, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
    // As with the previous state, this returns null when no policy is attached.
    IDfId policyId = getPolicyId();
    String stateName = null;

    if ((policyId != null) && (!policyId.isNull()))
    {
      IDfSession session = getObjectSession();
      IPolicy policy = (IPolicy)session.getObject(policyId);
      // Keyed by the current state number, so it reflects the cached state until the next refresh.
      stateName = policy.getNextStateNameForStateNo(getCurrentState());
    }
      String traced = stateName;
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          if (point == null){
              point = Factory.makeJP(ajc$tjp_222, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,point);
      }
      return traced;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_222, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  @Override
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public boolean canPromote()
    throws DfException
  {
    JoinPoint point = null;
    try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_223, this, this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
    IDfId policyId = getPolicyId();
    // Defaults to false, so an object without a policy reports that it cannot be promoted and no
    // policy is fetched.
    boolean canPromote = false;

    if ((policyId != null) && (!policyId.isNull()))
    {
      IDfSession session = getObjectSession();
      IPolicy policy = (IPolicy)session.getObject(policyId);
      canPromote = policy.canPromote(getCurrentState());
    }
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          // The result is boxed only when tracing is on.
          Object traced = Conversions.booleanObject(canPromote);
          if (point == null){
              point = Factory.makeJP(ajc$tjp_223, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,point);
      }
      return canPromote;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_223, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  @Override
  public void schedulePromote(String fName, IDfTime scheduledTime, boolean fApplySuperState)
    throws DfException
  {
    JoinPoint point = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_224, this, this, new Object[]{fName, scheduledTime, Conversions.booleanObject(fApplySuperState)});
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
    // Unlike promote, this passes null rather than NO_ARGS. Either value reaches only the join
    // point arguments.
    doSchedulePromote(fName, scheduledTime, fApplySuperState, null);
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          if (point == null){
              point = Factory.makeJP(ajc$tjp_224, this, this, new Object[]{fName, scheduledTime, Conversions.booleanObject(fApplySuperState)});
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,point);
      }
    }
      catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_224, this, this, new Object[]{fName, scheduledTime, Conversions.booleanObject(fApplySuperState)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(value=com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSchedulePromote(String stateNameOrIndex, IDfTime scheduledTime, boolean fApplySuperState, Object[] extendedArgs)
    throws DfException
  {
      // the join point records the time as passed in, before the null default is applied
      IDfTime requestedTime = scheduledTime;
      JoinPoint point = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_225, this, this, new Object[]{stateNameOrIndex, requestedTime, Conversions.booleanObject(fApplySuperState), extendedArgs});
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
    // The check runs before the null default and the state lookup, so a refused change fails
    // without fetching the policy. The second argument differs from the immediate promote path,
    // which passes true.
    verifyPolicyChangeAllowed("promote",false);
    // A null time is replaced with DF_NULLDATE before it reaches the server. The join point still
    // records null through requestedTime.
    if (scheduledTime == null)
      scheduledTime = DfTime.DF_NULLDATE;
    String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
    // The test-only flag is always false here, so a scheduled promotion cannot be a dry run.
    getDocbaseApi().sysObjectPromote(getObjectId(), stateName, fApplySuperState, false, false, scheduledTime);
    // Requested even for a future-dated promotion, because the server call may change the object's
    // stored attributes.
    requestDelayedDataRefresh();
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect aspect=TracingAspect.aspectOf();
          if (point == null){
              point = Factory.makeJP(ajc$tjp_225, this, this, new Object[]{stateNameOrIndex, requestedTime, Conversions.booleanObject(fApplySuperState), extendedArgs});
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,point);
      }
    }
      catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_225, this, this, new Object[]{stateNameOrIndex, requestedTime, Conversions.booleanObject(fApplySuperState), extendedArgs});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }
  @Override
  public void cancelScheduledPromote(IDfTime scheduledTime) throws DfException {
      JoinPoint point = null;
      try
            {
              if (BaseTracingAspect.ajc$if$2baad72c()){
                  TracingAspect aspect=TracingAspect.aspectOf();
                  if (point == null){
                      point = Factory.makeJP(ajc$tjp_226, this, this, scheduledTime);
                  }
                  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
              }
    // The null passed here reaches only the join point arguments of the delegated call.
    doCancelScheduledPromote(scheduledTime, null);
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect aspect=TracingAspect.aspectOf();
              if (point == null){
                  point = Factory.makeJP(ajc$tjp_226, this, this, scheduledTime);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,point);
          }
        }
      catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect aspect=TracingAspect.aspectOf();
            if (point == null){
                point = Factory.makeJP(ajc$tjp_226, this, this, scheduledTime);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        }
        throw e;
    }
  }

    @Visibility(visibility = VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
    protected void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs)
            throws DfException {
        // The immediate suspend passes true here, while the scheduled calls pass false; suspend
        // and cancel share the "suspend" check.
        verifyPolicyChangeAllowed("suspend", true);
        // The caller may give a state name or an index. Both are turned into a name before the
        // server call.
        String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
        getDocbaseApi().sysObjectSuspend(getObjectId(), stateName, override, fTestOnly, false, DfTime.DF_NULLDATE);
        // The server changed this object, so the cached attributes are marked for refresh instead
        // of being read as they stand.
        requestDelayedDataRefresh();
    }

    /**
     * False if no policy is attached or the current state is not suspendable
     */
    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
    public boolean canSuspend()
            throws DfException {
        IDfId bp_id = getPolicyId();
        boolean canSuspend = false;
        // Both a missing id and a null id mean no policy is attached, so the answer is false
        // without loading any policy object.
        if (bp_id != null && !bp_id.isNull()) {
            IDfSession session = getObjectSession();
            IPolicy policy = (IPolicy) session.getObject(bp_id);
            canSuspend = policy.canSuspend(getCurrentState());
        }
        return canSuspend;
    }

    /**
     * False if no policy is attached or the current state is not an exception state
     */
    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
    public boolean isSuspended()
            throws DfException {
        IDfId bp_id = getPolicyId();
        boolean isSuspended = false;
        // No attached policy means not suspended, without loading any policy object.
        if (bp_id != null && !bp_id.isNull()) {
            IDfSession session = getObjectSession();
            IPolicy policy = (IPolicy) session.getObject(bp_id);
            isSuspended = policy.isExceptionState(getCurrentState());
        }
        return isSuspended;
    }

    @Override
    public void scheduleSuspend(String state, IDfTime scheduleDate, boolean override)
            throws DfException {
        doScheduleSuspend(state, scheduleDate, override, null);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
    protected void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override,
            Object[] extendedArgs)
            throws DfException {
        verifyPolicyChangeAllowed("suspend", false);

        // A null date is sent as DF_NULLDATE, the same value doSuspend passes for an unscheduled
        // suspend.
        if (scheduleDate == null) {
            scheduleDate = DfTime.DF_NULLDATE;
        }

        String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
        getDocbaseApi().sysObjectSuspend(getObjectId(), stateName, override, false, false, scheduleDate);
        requestDelayedDataRefresh();
    }

    @Override
    public void cancelScheduledSuspend(IDfTime scheduleDate)
            throws DfException {
        doCancelScheduledSuspend(scheduleDate, null);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
    protected void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs)
            throws DfException {
        verifyPolicyChangeAllowed("suspend", false);
        if (scheduleDate == null) {
            scheduleDate = DfTime.DF_NULLDATE;
        }
        // A null state name with the fifth flag set to true cancels the suspend. The same server
        // call schedules a suspend when that flag is false.
        getDocbaseApi().sysObjectSuspend(getObjectId(), null, false, false, true, scheduleDate);
        requestDelayedDataRefresh();
    }

    @Override
    public void resume(String state, boolean toBase, boolean override, boolean fTestOnly)
            throws DfException {
        doResume(state, toBase, override, fTestOnly, null);
    }

    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly,
            Object[] extendedArgs)
            throws DfException {
        verifyPolicyChangeAllowed("resume", true);
        String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
        // Unlike suspend, resume passes toBase on to the server and always sends DF_NULLDATE.
        getDocbaseApi().sysObjectResume(getObjectId(), stateName, toBase, override, fTestOnly, false, DfTime.DF_NULLDATE);
        requestDelayedDataRefresh();
    }

  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public boolean canResume()
    throws DfException
  {
    // An object can resume exactly when it is suspended.
    return isSuspended();
  }

  @Override
  public void scheduleResume(String state, IDfTime scheduleDate, boolean toBase, boolean override)
    throws DfException
  {
    doScheduleResume(state, scheduleDate, toBase, override, null);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override, Object[] extendedArgs)
    throws DfException
  {
    // The policy check runs before any argument handling or server call.
    verifyPolicyChangeAllowed("resume", false);
    if (scheduleDate == null) {
      // A null date becomes DF_NULLDATE, so the server call never receives null.
      scheduleDate = DfTime.DF_NULLDATE;
    }

    String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
    getDocbaseApi().sysObjectResume(getObjectId(), stateName, toBase, override, false, false, scheduleDate);

    // The server changed the object, so the locally held attributes are marked for a later
    // refresh.
    requestDelayedDataRefresh();
  }

  @Override
  public void cancelScheduledResume(IDfTime schedule)
    throws DfException
  {
    doCancelScheduledResume(schedule, null);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs)
    throws DfException
  {
    verifyPolicyChangeAllowed("resume", false);
    if (scheduleDate == null) {
      scheduleDate = DfTime.DF_NULLDATE;
    }

    // Differs from scheduling only by passing no state, false for toBase and override, and true as
    // the sixth flag.
    getDocbaseApi().sysObjectResume(getObjectId(), null, false, false, false, true, scheduleDate);

    requestDelayedDataRefresh();
  }

  @Override
  public void demote(String state, boolean toBase)
    throws DfException
  {
    doDemote(state, toBase, NO_ARGS);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doDemote(String stateNameOrIndex, boolean toBase, Object[] extendedArgs)
    throws DfException
  {
    verifyPolicyChangeAllowed("demote", true);
    getDocbaseApi().sysObjectDemote(getObjectId(), getStateNameFromStateNameOrIndex(stateNameOrIndex), toBase, false, DfTime.DF_NULLDATE);
    requestDelayedDataRefresh();
  }

  @Override
  public void scheduleDemote(String state, IDfTime scheduleDate)
    throws DfException
  {
    doScheduleDemote(state, scheduleDate, NO_ARGS);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doScheduleDemote(String stateNameOrIndex, IDfTime scheduleDate, Object[] extendedArgs)
    throws DfException
  {
    scheduleDemoteEx(stateNameOrIndex, scheduleDate, false);
  }

  @Override
  public void scheduleDemoteEx(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase)
    throws DfException
  {
    verifyPolicyChangeAllowed("demote", false);
    // As for the other scheduled changes, a null date is sent as DF_NULLDATE.
    getDocbaseApi().sysObjectDemote(getObjectId(), getStateNameFromStateNameOrIndex(stateNameOrIndex), toBase, false, scheduleDate == null ? DfTime.DF_NULLDATE : scheduleDate);
    requestDelayedDataRefresh();
  }

  @Override
  public void cancelScheduledDemote(IDfTime scheduleDate)
    throws DfException
  {
    doCancelScheduledDemote(scheduleDate, NO_ARGS);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doCancelScheduledDemote(IDfTime scheduleDate, Object[] extendedArgs)
    throws DfException
  {
    verifyPolicyChangeAllowed("demote", false);
    // No state, with the schedule flag set, cancels the demotion scheduled for the date.
    getDocbaseApi().sysObjectDemote(getObjectId(), null, false, true, scheduleDate == null ? DfTime.DF_NULLDATE : scheduleDate);
    requestDelayedDataRefresh();
  }

  @Override
  public void attachPolicy(IDfId policyId, String state, String scope)
    throws DfException
  {
    doAttachPolicy(policyId, state, scope, NO_ARGS);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doAttachPolicy(IDfId policyId, String stateNameOrIndex, String scope, Object[] extendedArgs)
    throws DfException
  {
    verifyPolicyChangeAllowed("attach", true);
    // The object has no policy yet, so a state index is looked up in the policy being attached.
    String stateName = stateNameOrIndex;
    if (StringUtil.isPositiveInteger(stateNameOrIndex)) {
      stateName = ((IDfPolicy) getObjectSession().getObject(policyId)).getStateName(StringUtil.getInt(stateNameOrIndex));
    }
    getDocbaseApi().sysObjectAttachPolicy(getObjectId(), policyId, stateName, scope);
    requestDelayedDataRefresh();
  }

  /**
   * The server method that prunes objects of this object's type.
   */
  private String getPruneMethod()
  {
    return TypeMechanics.getInstance(getObjectId()).getPruneMethod();
  }

  @Override
  public void prune(boolean keepLabels)
    throws DfException
  {
    doPrune(keepLabels, NO_ARGS);
  }

  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doPrune(boolean keepLabels, Object[] extendedArgs)
    throws DfException
  {
    getDocbaseApi().parameterizedPrune(getPruneMethod(), getObjectId(), keepLabels);
    requestDelayedDataRefresh();
  }

  @Override
  public void destroyAllVersions()
    throws DfException
  {
    doDestroyAllVersions(NO_ARGS);
  }

  /**
   * Prunes every other version of the tree, labels included, then destroys this one.
   */
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doDestroyAllVersions(Object[] extendedArgs)
    throws DfException
  {
    doPrune(false, extendedArgs);
    destroy();
  }

  @Override
  public String print(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage, int endingContentPage)
    throws DfException
  {
    return doPrint(printer, printCover, saveOutput, numCopies, startingContentPage, endingContentPage, NO_ARGS);
  }

  @Visibility(visibility=VisibilityType.PUBLIC)
  protected String doPrint(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage, int endingContentPage, Object[] extendedArgs)
    throws DfException
  {
    return getDocbaseApi().outputDoc(getObjectId(), printer, printCover, saveOutput, numCopies, startingContentPage, endingContentPage);
  }

  @Override
  public void cancelCheckout()
    throws DfException
  {
    doCancelCheckout(false, null, null, NO_ARGS);
  }

  @Override
  public void cancelCheckoutEx(boolean sendMail, String compoundArchValue, String specialAppValue)
    throws DfException
  {
    doCancelCheckout(sendMail, compoundArchValue, specialAppValue, NO_ARGS);
  }

  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doCancelCheckout(boolean sendMail, String compoundArchValue, String specialAppValue, Object[] extendedArgs)
    throws DfException
  {
    getDocbaseApi().sysObjUnlock(getObjectId(), sendMail, compoundArchValue, specialAppValue);
    requestDelayedDataRefresh();
  }

  @Override
  public void mount(String path)
    throws DfException
  {
    getDocbaseApi().sysObjMount(getObjectId(), path);
  }

  /**
   * Attaches the note noteId to this object; a note attaches itself through IDfNote.
   */
  @Override
  public void addNote(IDfId noteId, boolean keepPermanent)
    throws DfException
  {
    getDocbaseApi().sysObjAddNote(noteId, getObjectId(), keepPermanent);
  }

  /**
   * Detaches the note noteId from this object.
   */
  @Override
  public void removeNote(IDfId noteId)
    throws DfException
  {
    getDocbaseApi().sysObjRemoveNote(noteId, getObjectId());
  }

  /**
   * Marks the object's content as read at accessDate.
   */
  @Override
  public void touch(IDfTime accessDate)
    throws DfException
  {
    getDocbaseApi().touchContent(getObjectId(), accessDate);
    requestDelayedDataRefresh();
  }

  /**
   * The versions of this object's version tree, one row per version with the attributes named,
   * or the object id and version labels when none are named.
   */
  @Override
  public IDfCollection getVersions(String attrNames)
    throws DfException
  {
    if (attrNames == null || attrNames.length() == 0) {
      attrNames = "r_object_id, r_version_label";
    }
    DfQuery query = new DfQuery("select " + attrNames + " from dm_sysobject (all) where i_chronicle_id = '" + getChronicleId().getId() + "'");
    return query.execute(getObjectSession(), 0);
  }

  /**
   * The contents of this object, one row per format and page, with the attributes named, or the
   * format, page, modifier and size when none are named.
   */
  @Override
  public IDfCollection getRenditions(String attrNames)
    throws DfException
  {
    if (attrNames == null || attrNames.length() == 0) {
      attrNames = "r_object_id, full_format, page, page_modifier, rendition, content_size";
    }
    DfQuery query = new DfQuery("select " + attrNames + " from dmr_content where any parent_id = '" + getObjectId().getId() + "'");
    return query.execute(getObjectSession(), 0);
  }

  /**
   * The id of the object that this reference or replica mirrors, found through its dm_reference;
   * the null id for an object that mirrors nothing.
   */
  @Override
  public IDfId getRemoteId()
    throws DfException
  {
    if (!isReference() && !isReplica()) {
      return DfId.DF_NULLID;
    }
    return ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession()).getRefObjectId();
  }

  @Override
  public void refreshReference()
    throws DfException
  {
    doRefreshReference(NO_ARGS);
  }

  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doRefreshReference(Object[] extendedArgs)
    throws DfException
  {
    ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession()).refreshReference(false);
    requestDelayedDataRefresh();
  }

  /**
   * A URL through which an ACS server accepts new content for this object; a completion link,
   * when given, travels with it as the completion_url parameter.
   */
  @Override
  public String getACSWriteURL(long fileLength, String format, String networkLocation, byte[] completionURLLink, boolean isSynBocsTransfer, ContentURLCheckinOptions contentURLOptions)
  {
    String writeACSUrl = new ContentURLUtils(getSession()).getWriteUrl(fileLength, format, getObjectId().getId(), networkLocation, isSynBocsTransfer, contentURLOptions);
    return getEncodedUrl(writeACSUrl, completionURLLink);
  }

  private String getEncodedUrl(String writeACSUrl, byte[] completionURLLink)
  {
    if (writeACSUrl == null || completionURLLink == null || completionURLLink.length == 0) {
      return writeACSUrl;
    }
    String link = new String(completionURLLink, java.nio.charset.StandardCharsets.UTF_8);
    return writeACSUrl + (writeACSUrl.indexOf('?') < 0 ? "?" : "&") + "completion_url=" + java.net.URLEncoder.encode(link, java.nio.charset.StandardCharsets.UTF_8);
  }

  /**
   * Checks in the content that the ACS server stored, as the store result in inputStream reports it.
   */
  @Override
  public IDfSysObject completeACSWriteURL(InputStream inputStream, int resultIndex)
  {
    return new ContentURLUtils(getSession()).completeWriteUrl(inputStream, getObjectId().getId(), resultIndex);
  }

  @Override
  public boolean isVirtualDocument()
    throws DfException
  {
    // A positive r_link_cnt marks a virtual document only for non-folders, so a folder or cabinet
    // with links counts as virtual only when r_is_virtual_doc is set.
    return (getBoolean("r_is_virtual_doc")) || ((getInt("r_link_cnt") > 0) && (!(isFolder())));
  }

  // Type tags 11 and 12 of the object id mark folders and cabinets.
  private boolean isFolder()
  {
    int type = getObjectId().getTypePart();
    switch (type)
    {
    case 11:
    case 12:
      return true;
    }
    return false;
  }

  @Override
  public void setIsVirtualDocument(boolean treatAsVirtual)
    throws DfException
  {
    doSetIsVirtualDocument(treatAsVirtual, NO_ARGS);
  }

  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs)
    throws DfException
  {
    // Stored as 1 or 0 in an int attribute, and read back with getBoolean in isVirtualDocument.
    setInt("r_is_virtual_doc", (treatAsVirtual) ? 1 : 0);
  }

  @Override
  public IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild)
    throws DfException
  {
    return appendPartEx(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, null, null);
  }


    /*
     * Additional non-interface methods
     */
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfId doAppendPart(final IDfId componentID, final String versionLabel, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc,
            final Object[] extendedArgs) throws DfException {
        // The returned id is that of the object produced by the containment manager's append, not
        // the component id passed in.
        return getContainmentManager().appendPart(componentID, versionLabel, useNodeVerLabel,
                followAssembly, copyChild, containType, containDesc).getObjectId();
    }

    @Override
    public IDfId appendPartEx(final IDfId componentID, final String versionLabel, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc)
            throws DfException {
        // The public append funnels through doAppendPart so the ALWAYS redirect marking on it
        // covers this path too; no extended arguments are supplied.
        return doAppendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType,
                containDesc, null);
    }

    @Override
    public IDfId insertPart(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo,
            boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException {
        // Inserting without a containment type or description passes null for both and otherwise
        // behaves like insertPartEx.
        return insertPartEx(componentId, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel,
                followAssembly, copyChild, null, null);
    }

    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfId doInsertPart(final IDfId componentID, final String versionLabel, final IDfId beforeContainmentId,
            final double orderNo, final boolean orderNoFlag, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc,
            final Object[] extendedArgs) throws DfException {
        // orderNo and orderNoFlag are passed through unchanged, and the containment object's id is
        // returned.
        return getContainmentManager().insertPart(componentID, versionLabel, beforeContainmentId,
                orderNo, orderNoFlag, useNodeVerLabel, followAssembly, copyChild, containType, containDesc)
                .getObjectId();
    }

    @Override
    public IDfId insertPartEx(final IDfId componentID, final String versionLabel, final IDfId beforeContainmentId,
            final double orderNo, final boolean orderNoFlag, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc)
            throws DfException {
        return doInsertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel,
                followAssembly, copyChild, containType, containDesc, null);
    }

    @Override
    public void removePart(final IDfId containmentId, final double orderNo, final boolean orderNoFlag)
            throws DfException {
        // The shared NO_ARGS constant is passed as the extended arguments here, where the append
        // and insert paths pass null.
        doRemovePart(containmentId, orderNo, orderNoFlag, NO_ARGS);
    }


    /**
     * Removes a part through the containment manager, passing orderNo and orderNoFlag unchanged.
     * extendedArgs reaches only the tracing join point, never the removal.
     */
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRemovePart(IDfId containmentId, double orderNo, boolean orderNoFlag, Object[] extendedArgs)
            throws DfException {
        // The join point is built lazily, and only when the tracing check passes. With tracing
        // off, no argument array is built and no primitive is boxed. Once built, the same object
        // is reused, so the before, after-returning and after-throwing events share one join
        // point.
        JoinPoint joinPoint = null;
        try {
            // The tracing check runs again before every hook. If tracing is switched on during a
            // call, an after event can arrive without a matching before event, and the join point
            // is then built at that later point.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Primitives are boxed so the join point holds plain Objects. The array must
                    // follow the method's parameter order.
                    joinPoint = Factory.makeJP(ajc$tjp_262, (Object) this, (Object) this,
                            new Object[] { containmentId, Conversions.doubleObject(orderNo),
                                    Conversions.booleanObject(orderNoFlag), extendedArgs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            getContainmentManager().removePart(containmentId, orderNo, orderNoFlag);

            // The method is void, so null is what the after-returning hook receives.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_262, (Object) this, (Object) this, new Object[] {
                            containmentId, Conversions.doubleObject(orderNo),
                            Conversions.booleanObject(orderNoFlag), extendedArgs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return;
        } catch (Throwable ex) {
            // Every Throwable lands here, including unchecked exceptions and Errors. The hook sees
            // it before it propagates.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_262, (Object) this, (Object) this, new Object[] {
                            containmentId, Conversions.doubleObject(orderNo),
                            Conversions.booleanObject(orderNoFlag), extendedArgs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            // Rethrowing the caught Throwable compiles under "throws DfException" because the try
            // block can only raise DfException or unchecked throwables. The caller receives the
            // original object, not a wrapper.
            throw ex;
        }
    }

    /**
     * Final entry point that fills containType and containDesc with null. It calls the overridable
     * updatePartEx, so a subclass override of updatePartEx also changes what this method does.
     */
    @Override
    public final void updatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_263, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            updatePartEx(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, null,
                    null);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_263, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_263, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Forwards to doUpdatePart with NO_ARGS as the extended arguments, so both public update
     * variants end in the same place.
     */
    @Override
    public void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_264, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild,
                    containType, containDesc, NO_ARGS);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_264, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_264, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Passes all eight values, in the same order, to the containment manager. As in doRemovePart,
     * extendedArgs is only recorded for tracing.
     */
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doUpdatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild, String containType, String containDesc,
            Object[] extendedArgs) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_265, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc, extendedArgs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            getContainmentManager().updatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel,
                    followAssembly, copyChild, containType, containDesc);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_265, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc, extendedArgs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_265, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc, extendedArgs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The server's GetVDMPathQuery on this object. A null root id asks for the paths from any
     * root.
     */
    @Override
    public IDfCollection getVdmPath(IDfId rootId, boolean shortestPath, String versionList) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setId("ROOT_ID", rootId != null ? rootId : DfId.DF_NULLID);
        arguments.setBoolean("SHORTEST_PATH", shortestPath);
        arguments.setString("VERSION_LIST", versionList);
        return queryVdmPath("GetVDMPathQuery", arguments);
    }

    /**
     * The server's GetVDMPathDQLQuery on this object: as getVdmPath, with the parents' type, the
     * binding label and the node order given apart.
     */
    @Override
    public IDfCollection getVdmPathDQL(IDfId rootId, boolean shortestPath, String parentType, String bindingLabel,
            String nodeSortBy) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setId("ROOT_ID", rootId != null ? rootId : DfId.DF_NULLID);
        arguments.setBoolean("SHORTEST_PATH", shortestPath);
        arguments.setString("PARENT_TYPE", parentType);
        arguments.setString("BINDING_LABEL", bindingLabel);
        arguments.setString("NODE_SORT_BY", nodeSortBy);
        return queryVdmPath("GetVDMPathDQLQuery", arguments);
    }

    private IDfCollection queryVdmPath(String methodName, ITypedData arguments) throws DfException {
        ISession session = getObjectSession();
        ITypedDataIterator paths = session.getDocbaseConnection().applyForCollection(methodName, getObjectId(),
                arguments, DfPreferences.getInstance().getBatchHintSize(), true, true, true, false);
        return TypedDataCollection.newInstance(paths, session);
    }

    /**
     * Returns the collection built by doAssemble. The hooks see that collection as the return
     * value.
     */
    @Override
    public IDfCollection assemble(IDfId virtualDocumentId, int interruptFrequency, String qualification,
            String nodesortList) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_266, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfCollection returnValue = null;
            returnValue = doAssemble(virtualDocumentId, interruptFrequency, qualification, nodesortList, NO_ARGS);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_266, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return returnValue;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_266, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Builds an assembly for virtualDocumentId and returns the result as a collection. Validation,
     * the server call and the refresh request all happen inside the traced block, so every failure
     * reaches the after-throwing hook.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfCollection doAssemble(IDfId virtualDocumentId, int interruptFrequency, String qualification,
            String nodesortList, Object[] extendedArgs) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_267, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList, extendedArgs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfCollection returnValue = null;
            // A null id or one that is not an object id fails with IllegalArgumentException before
            // the server is contacted. That exception is still reported to tracing and rethrown as
            // is.
            if (virtualDocumentId == null || !virtualDocumentId.isObjectId())
                throw new IllegalArgumentException(
                        "virtualDocId specified " + virtualDocumentId + " is not a valid object Id ");
            ITypedDataIterator itdIter = getObjectSession().getDocbaseApi().sysObjBuildAssembly(
                    getObjectId(), virtualDocumentId, interruptFrequency, qualification, nodesortList);
            // A null iterator is reported as DM_SYSOBJECT_E_CANT_ASSEMBLE with this object's name.
            // In that case no refresh is requested.
            if (itdIter == null)
                throw new DfException("DM_SYSOBJECT_E_CANT_ASSEMBLE", new Object[] { getObjectName() });

            // The refresh request comes only after the server call has produced an iterator, and
            // before the collection is created. If newInstance then throws, the refresh has
            // already been requested.
            requestDelayedDataRefresh();

            returnValue = TypedDataCollection.newInstance(itdIter, getObjectSession());

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_267, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency),
                                    qualification, nodesortList, extendedArgs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return returnValue;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_267, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList, extendedArgs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Runs doDisassemble with NO_ARGS. As with the other void methods, the after-returning hook
     * receives null.
     */
    @Override
    public void disassemble() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_268, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            doDisassemble(NO_ARGS);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_268, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_268, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Removes this object's assembly on the server and then requests a refresh. Any DfException
     * from either step is rethrown as DM_SYSOBJECT_E_CANT_DISASSEMBLE carrying the object id.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doDisassemble(Object[] extendedArgs) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The cast to Object makes the array the single recorded argument. Without it,
                    // the Object[] overload would treat its elements as separate arguments.
                    joinPoint = Factory.makeJP(ajc$tjp_269, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The wrap happens inside the traced block, so tracing reports the wrapped exception,
            // not the original. The original stays available as the cause. Unchecked exceptions
            // are not wrapped.
            try {
                getObjectSession().getDocbaseApi().sysObjExpungeAssembly(getObjectId());
                requestDelayedDataRefresh();
            } catch (DfException dfe1) {
                throw new DfException("DM_SYSOBJECT_E_CANT_DISASSEMBLE", new Object[] { getObjectId() }, dfe1);
            }

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_269, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_269, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

			protected AnnotationManager getAnnotationManager()
			  {
			    return null;
			  }

			@Visibility(visibility=VisibilityType.PUBLIC)
			  @ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS)
			  protected void doFreeze(boolean freezeComponents, Object[] args)
			    throws DfException
			  {
			    // Freezing goes ahead for a dirty object even if it is already frozen. A clean,
			    // already frozen object is rejected below.
			    if ((isDirty()) || (!isFrozen()))
			    {
			      // Freezing components requires an assembled-from id. Both a null reference and a
			      // null id count as having none.
			      if ((freezeComponents) && ((getAssembledFromId() == null) || (getAssembledFromId().isNull())))
			      {
			        throw new DfException("DM_SYSOBJECT_E_NOCOMPS_TO_FREEZE", new Object[] { getObjectName() });
			      }

			      // Both flags are set together, so a frozen object is always immutable as well.
			      setBoolean("r_immutable_flag", true);
			      setBoolean("r_frozen_flag", true);
			      getExtendedData().setBoolean("_FREEZE_COMPONENTS_", freezeComponents);

			      getExtendedData().setBoolean("_E_FREEZE_", true);
			    }
			    else {
			      throw new DfException("DM_SYSOBJECT_E_FROZEN", new Object[] { getObjectName() });
			    }
			  }

			@ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS)
			  @Visibility(visibility=VisibilityType.PUBLIC)
			  protected void doUnfreeze(boolean thawComponents, Object[] args)
			    throws DfException
			  {
			    if (!isFrozen()) {
			      throw new DfException("DM_SYSOBJECT_E_NOT_FROZEN", new Object[] { getObjectName() });
			    }

			    if ((thawComponents) && (getAssembledFromId() == null)) {
			      throw new DfException("DM_SYSOBJECT_E_NOCOMPS_TO_THAW", new Object[] { getObjectName() });
			    }

			    // The immutable flag is cleared only when the object has no branches, its
			    // direct-descendant value is "F", and its frozen-assembly count is at most 1 with
			    // a frozen assembly or at most 0 without one. Otherwise only the frozen flag is
			    // cleared and the object stays immutable.
			    if ((getBranchCount() == 0) && (getDirectDescendant().equalsIgnoreCase("F")) && (((getFrozenAssemblyCount() <= 1) && (getHasFrozenAssembly())) || ((getFrozenAssemblyCount() <= 0) && (!getHasFrozenAssembly()))))
			    {
			      setBoolean("r_immutable_flag", false);
			    }
			    setBoolean("r_frozen_flag", false);
			    getExtendedData().setBoolean("_THAW_COMPONENTS_", thawComponents);

			    getExtendedData().setBoolean("_E_UNFREEZE_", true);
			  }

			  @Override
			  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
			  public void freeze(boolean freezeComponents)
			    throws DfException
			  {
			    doFreeze(freezeComponents, NO_ARGS);
			  }

			  @Override
			  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
			  public void unfreeze(boolean thawComponents)
			    throws DfException
			  {
			    doUnfreeze(thawComponents, NO_ARGS);
			  }

			  @Visibility(visibility=VisibilityType.PUBLIC)
			  protected IDfVirtualDocument doAsVirtualDocument(String version, boolean followRootAssembly, Object[] args)
			    throws DfException
			  {
			    IDfVirtualDocument ret = null;
			    String versionCriteria = version;
			    // A null or empty version falls back to the resolution label, then to "CURRENT".
			    // For example, with "" and no resolution label, the criteria become "CURRENT".
			    if ((versionCriteria == null) || (versionCriteria.length() == 0)) {
			      versionCriteria = getResolutionLabel();
			      if ((versionCriteria == null) || (versionCriteria.length() == 0)) {
			        versionCriteria = "CURRENT";
			      }
			    }
			    // The virtual document implementation is looked up and constructed reflectively
			    Class cls = null;
			    Class sysObjectClass = null;
			    Class stringClass = null;
			    Class booleanClass = null;
			    try {
			      // Any failure to load or build the implementation is reported as DfException
			      // 2304.
			      cls = Class.forName("com.seldevia.vdm.impl.VirtualDocument");
			      sysObjectClass = Class.forName("com.seldevia.fc.client.IDfSysObject");
			      stringClass = Class.forName("java.lang.String");
			      booleanClass = Boolean.TYPE;
			    }
			    catch (Exception e) {
			      throw new DfException(2304, e.getMessage());
			    }
			    // The order must match the constructor signature (IDfSysObject, String, boolean),
			    // or getConstructor fails.
			    Class[] paramClasses = { sysObjectClass, stringClass, booleanClass };
			    java.lang.reflect.Constructor ctor = null;
			    try {
			      ctor = cls.getConstructor(paramClasses);
			    }
			    catch (Exception e) {
			      throw new DfException(2304, e.getMessage());
			    }
			    Object[] initargs = { this, versionCriteria, new Boolean(followRootAssembly) };
			    try {
			      ret = (IDfVirtualDocument)ctor.newInstance(initargs);
			    }
			    catch (Exception e)
			    {
			      // Only a failure during construction keeps the original exception as the cause.
			      DfException outException = new DfException(2304, e.getMessage());
			      outException.initCause(e);
			      throw outException;
			    }
			    return ret;
			  }

			  @Override
			  public IDfVirtualDocument asVirtualDocument(String version, boolean followRootAssembly)
			    throws DfException
			  {
			    return doAsVirtualDocument(version, followRootAssembly, NO_ARGS);
			  }

			  @Visibility(visibility=VisibilityType.PUBLIC)
			  protected IDfId doAddReference(IDfId logicalFolderId, String bindingCondition, String bindingLabel, Object[] args)
			    throws DfException
			  {
			    // The session is chosen relative to the logical folder id, so the reference is
			    // created where that folder lives.
			    ISession session = getObjectSession().getRelatedSession(logicalFolderId);

			    IDfPersistentObject reference = session.newObject("dm_reference");
			    reference.setId("reference_by_id", getObjectId());

			    // The folder link is stored only for a non-null, non-null-id folder. An empty
			    // binding condition or label is still stored.
			    if ((logicalFolderId != null) && (!logicalFolderId.isNull())) {
			      reference.setId("local_folder_link", logicalFolderId);
			    }
			    if (bindingCondition != null) {
			      reference.setString("binding_condition", bindingCondition);
			    }
			    if (bindingLabel != null) {
			      reference.setString("binding_label", bindingLabel);
			    }
			    // The reference must be saved before its mirror object id can be read.
			    reference.save();
			    return reference.getId("r_mirror_object_id");
			  }

			  @Override
			  public IDfId addReference(IDfId logicalFolderId, String bindingCondition, String bindingLabel)
			    throws DfException
			  {
			    return doAddReference(logicalFolderId, bindingCondition, bindingLabel, NO_ARGS);
			  }



	@Override
	public IDfCollection getRouters(String additionalAttributes, String orderBy) throws DfException {
		String additional_attr = "";
		String order_by_expr = "";
		String object_id = getObjectId().toString();

		IDfQuery query = new DfQuery();
		if ((additionalAttributes != null) && (additionalAttributes.length() > 0))
			additional_attr = ", " + additionalAttributes;
		if ((orderBy != null) && (orderBy.length() > 0))
			order_by_expr = " order by " + orderBy;
		query.setDQL("select distinct router_id" + additional_attr + " from dm_tasks_all where package_id = '" + object_id + "' or task_package_id = '" + object_id + "'" + order_by_expr);

		return query.execute(getObjectSession(), 0);
	}

	@Override
	public IDfCollection getWorkflows(String additionalAttributes, String orderBy) throws DfException {
		String additional_attr = "";
		String order_by_expr = "";

		IDfQuery query = new DfQuery();
		if ((additionalAttributes != null) && (additionalAttributes.length() > 0))
			additional_attr = ", " + additionalAttributes;
		if ((orderBy != null) && (orderBy.length() > 0))
			order_by_expr = " order by " + orderBy;
		query.setDQL("select distinct r_workflow_id" + additional_attr + " from dmi_package where any r_component_id = '" + getObjectId().toString() + "'" + order_by_expr);

		return query.execute(getObjectSession(), 0);
	}

	/**
	 * Retrieves the name of the exception state  that corresponds  to the state this object  is currently in.
     *
	 * @return String
	 */
	@Override
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
	public String getExceptionStateName() throws DfException {
		String stateName = null;

		IDfId        bp_id      = getPolicyId();
		if (bp_id != null && (!bp_id.isNull())) {
			IDfSession session = getObjectSession();

			IPolicy p = (IPolicy) session.getObject(bp_id);

			stateName = p.getExceptionStateNameForStateNo(getCurrentState());
		}
		return stateName;
	}

	@Override
	public IDfId addDigitalSignature(String userName, String reason) throws DfException {
		return doAddDigitalSignature(userName, reason, NO_ARGS);
	}

	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected IDfId doAddDigitalSignature(String userName, String reason, Object[] extendedArgs) throws DfException {
		ISession sessionManager = getObjectSession();

		// falls back to the login user when no user is given
		if (userName == null) {
			userName = sessionManager.getLoginUserName();
		}
		return getDocbaseApi().createAuditForEvent(getObjectId(), getChronicleId(), "dm_adddigsignature", userName, reason);
	}


	@Override
	@MaskedParamMethod
	public IDfId addESignature(String userName, @Mask String password, String signatureJustification,
							   String formatToSign, String hashAlgorithm, String preSignatureHash,
							   String signatureMethodName, String applicationProperties,
							   String passThroughArgument1,
							   String passThroughArgument2) throws DfException {
		return doAddESignature(userName, password, signatureJustification, formatToSign,
							   hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, NO_ARGS);
	}

	@MaskedParamMethod
	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
	protected IDfId doAddESignature(String userName,  @Mask String password, String signatureJustification,
									String formatToSign, String hashAlgorithm, String preSignatureHash,
									String signatureMethodName, String applicationProperties,
									String passThroughArgument1,
									String passThroughArgument2, Object[] extendedArgs) throws DfException {
		int  vstamp = getVStamp();
		return getDocbaseApi().addESignature(getObjectId(), vstamp, userName, password, signatureJustification, formatToSign,
				hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties,
				passThroughArgument1, passThroughArgument2);
	}

	@Override
	public void verifyESignature() throws DfException {
		doVerifyESignature(NO_ARGS);
	}

	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	protected void doVerifyESignature( Object[] extendedArgs) throws DfException{
		getDocbaseApi().verifyESignature(getObjectId());
	}


  @Override
  public String getStorageTypeEx(String formatName, int pageNumber, String pageModifier)
    throws DfException
  {
    String storeName = null;
    String dql;
    // With no format and page 0, the stored attribute is returned and no query runs.
    if ((formatName == null) && (pageNumber == 0)) {
      storeName = getString("a_storage_type");
    } else { DfQuery query;
      if (formatName == null) {
        formatName = getContentType();
      }

      StringBuffer buf = new StringBuffer(256);
      buf.append("SELECT s.name ");
      buf.append(" FROM dmr_content c, dm_format f, dm_store s ");
      buf.append(" WHERE c.format = f.r_object_id ");
      buf.append(" AND c.storage_id = s.r_object_id ");
      buf.append(" AND f.name = '");
      // Single quotes are doubled so the value stays inside the DQL literal, e.g. a'b becomes
      // a''b.
      buf.append(formatName == null ? null : formatName.replace("'", "''"));
      buf.append("' AND ANY (c.page = ");
      buf.append(pageNumber);
      // A null modifier is matched with IS NULLSTRING instead of an equality literal.
      if (pageModifier == null)
        buf.append(" AND c.page_modifier IS NULLSTRING");
      else {
        buf.append(" AND c.page_modifier = '");
        buf.append(pageModifier.replace("'", "''"));
        buf.append('\'');
      }
      buf.append(" AND c.parent_id = id('");
      buf.append(getObjectId().getId());
      buf.append("'))");
      dql = buf.toString();

      query = new DfQuery(dql);
      IDfCollection root = query.execute(getObjectSession(), 0);
      try
      {
        // Only the first row is read; null is returned when no content matches.
        if (root.next())
          storeName = root.getString(root.getAttr(0).getName());
      } finally {
        root.close();
      }
    }
    return storeName;
  }

  /**
   * Sets the retention date of the content in the object's own storage area.
   */
  @Override
  public void setRetainUntilDate(IDfTime t) throws DfException {
    setRetainUntilDate(t, getStorageType());
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void setRetainUntilDate(IDfTime retentionDate, String storeName) throws DfException {
    // Only saved, unmodified objects are accepted, because the change is followed by save(); a
    // null or empty store name is rejected.
    if ((isNew()) || (isDirty()) || (storeName == null) || (storeName.equals(""))) {
      throw DfSysObjectException.newImproperStateException(this);
    }
    StoreManager sm = getObjectSession().getDocbase().getStoreManager();

    IStore store = sm.getStore(storeName, getObjectSession());
    String name = store.getRetentionAttrName();
    // A store with no retention attribute name is not retention enabled.
    if (StringUtil.isEmptyOrNull(name)) {
      throw DfSysObjectException.newNotRetentionEnabledException(this, storeName);
    }
    getContentManager().setRetainUntil(storeName, retentionDate, name);
    save();
  }

  // Pending retainer changes are kept as id lists in the extended data under marker attribute names.
  private boolean findRetainerId(String attrName, IDfId retainerId) throws DfException {
    ITypedData ed = getExtendedData();
    // An absent marker attribute means nothing is pending under it.
    if (!(ed.hasAttr(attrName))) {
      return false;
    }
    int index = ed.findId(attrName, retainerId);
    return (index >= 0);
  }

  private void addRetainerId(String attrName, IDfId retainerId) throws DfException {
    ITypedData ed = getExtendedData();
    ed.appendId(attrName, retainerId);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void applyRetention(IDfId retainerId)
    throws DfException
  {
    // Any edit to the pending retainer lists discards the cached virtual retainer list.
    this.m_virtualRetainerIdList = null;
    // A retainer still pending removal is restored by dropping that pending removal, so removing
    // and then re-applying before save leaves no net change.
    if (findRetainerId("_NEW_REMOVED_RETAINER_ID_", retainerId))
    {
      getExtendedData().removeId("_NEW_REMOVED_RETAINER_ID_", retainerId);
    } else {
      if ((findRetainerId("_NEW_ATTACHED_RETAINER_ID_", retainerId)) || (findRetainerId("_NEW_SWAPPED_IN_RETAINER_ID_", retainerId)))
      {
        throw DfSysObjectException.newRetainerAlreadyAttachedException(this, retainerId);
      }if (findRetainerId(retainerId) >= 0) {
        throw DfSysObjectException.newRetainerAlreadyAttachedException(this, retainerId);
      }
      addRetainerId("_NEW_ATTACHED_RETAINER_ID_", retainerId);
    }
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void removeRetention(IDfId retainerId) throws DfException
  {
    this.m_virtualRetainerIdList = null;
    if ((findRetainerId("_NEW_REMOVED_RETAINER_ID_", retainerId)) || (findRetainerId("_NEW_SWAPPED_OUT_RETAINER_ID_", retainerId)))
    {
      throw DfSysObjectException.newRetainerNotAttachedException(this, retainerId);
    }
    // Removing a retainer that was only attached in this session cancels the pending attach
    // instead of recording a removal.
    if (findRetainerId("_NEW_ATTACHED_RETAINER_ID_", retainerId)) {
      getExtendedData().removeId("_NEW_ATTACHED_RETAINER_ID_", retainerId);
    } else {
      if (findRetainerId(retainerId) < 0) {
        throw DfSysObjectException.newRetainerNotAttachedException(this, retainerId);
      }
      addRetainerId("_NEW_REMOVED_RETAINER_ID_", retainerId);
    }
  }

  @Override
  public final boolean canSwapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
  {
    return doCanSwapRetainer(oldRetainerId, newRetainerId);
  }

  /**
   * Subclass hook; the base class allows every swap.
   */
  protected boolean doCanSwapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
  {
    return true;
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
  {
    // The old retainer must be attached now and not already pending removal.
    if ((findRetainerId("_NEW_REMOVED_RETAINER_ID_", oldRetainerId)) || (findRetainerId(oldRetainerId) < 0))
    {
      throw DfSysObjectException.newRetainerNotAttachedException(this, oldRetainerId);
    }
    // The new retainer must be neither attached nor pending attach.
    if ((findRetainerId("_NEW_ATTACHED_RETAINER_ID_", newRetainerId)) || (findRetainerId(newRetainerId) >= 0))
    {
      throw DfSysObjectException.newRetainerAlreadyAttachedException(this, newRetainerId);
    }
    // A given old id can be pending swap-out, and a given new id pending swap-in, only once.
    if ((findRetainerId("_NEW_SWAPPED_OUT_RETAINER_ID_", oldRetainerId)) || (findRetainerId("_NEW_SWAPPED_IN_RETAINER_ID_", newRetainerId)))
    {
      throw DfSysObjectException.alreadyCallSwapRetainerException(this, oldRetainerId, newRetainerId);
    }
    // When the hook refuses the swap, nothing is recorded and no exception is raised.
    if (canSwapRetainer(oldRetainerId, newRetainerId)) {
      addRetainerId("_NEW_SWAPPED_OUT_RETAINER_ID_", oldRetainerId);
      addRetainerId("_NEW_SWAPPED_IN_RETAINER_ID_", newRetainerId);
    }
  }


  private void buildVirtuaRetainerIdList() throws DfException { m_virtualRetainerIdList = new ArrayList<>();

    // Server entries must come first, so low indexes map to stored retainers and later indexes map
    // to newly attached ones.
    excludeRemovedRetainers();
    includeAttachedRetainers(); }

  private boolean isRetainerIdListNull()
  {
    return m_virtualRetainerIdList == null;
  }

  @Override
  public void collectRetainers(ITypedData bulkData) throws DfException
  {
    int count = getNewRetainerCount();
    for (int i = 0; i < count; i++)
    {
      bulkData.appendId("_NEW_ATTACHED_RETAINER_ID_", getNewRetainer(i));
    }

    count = getRetainerCount();
    for (int i = 0; i < count; i++)
    {
      if (findRetainerId("_NEW_REMOVED_RETAINER_ID_", getRetainerId(i)))
        continue;
      bulkData.appendId("_NEW_ATTACHED_RETAINER_ID_", getRetainerId(i));
    }

    // Swap markers are copied only when set, so bulkData gets no attribute for a swap that did not
    // happen.
    if (getExtendedData().hasAttr("_NEW_SWAPPED_IN_RETAINER_ID_"))
    {
      bulkData.setId("_NEW_SWAPPED_IN_RETAINER_ID_", getExtendedData().getId("_NEW_SWAPPED_IN_RETAINER_ID_"));
    }

    if (getExtendedData().hasAttr("_NEW_SWAPPED_OUT_RETAINER_ID_"))
    {
      bulkData.setId("_NEW_SWAPPED_OUT_RETAINER_ID_", getExtendedData().getId("_NEW_SWAPPED_OUT_RETAINER_ID_"));
    }
  }

  private int getNewRetainerCount() throws DfException {
    int count = 0;

    if (getExtendedData().hasAttr("_NEW_ATTACHED_RETAINER_ID_"))
    {
      count = getExtendedData().getValueCount("_NEW_ATTACHED_RETAINER_ID_");
    }

    return count;
  }

  private IDfId getNewRetainer(int index) throws DfException {
    return getExtendedData().getRepeatingId("_NEW_ATTACHED_RETAINER_ID_", index);
  }

  @Override
  public synchronized int getRetainerCount() throws DfException
  {
    ITypedData extData = getExtendedData();
    int serverRetainerCount = getValueCount("i_retainer_id");

    // For example, 3 server values, 2 pending attaches and 1 pending removal give 3 + 2 - 1 = 4.
    int newRetainerCount = extData.hasAttr("_NEW_ATTACHED_RETAINER_ID_") ? extData.getValueCount("_NEW_ATTACHED_RETAINER_ID_") : 0;

    int removeRetainerCount = extData.hasAttr("_NEW_REMOVED_RETAINER_ID_") ? extData.getValueCount("_NEW_REMOVED_RETAINER_ID_") : 0;

    return serverRetainerCount + newRetainerCount - removeRetainerCount;
  }

  @Override
  public synchronized IDfId getRetainerId(int index) throws DfException {
    IDfId id = null;

    // The list is built lazily on first read and reused for as long as the field is non-null.
    if (isRetainerIdListNull())
    {
      buildVirtuaRetainerIdList();
    }

    try
    {
      id = m_virtualRetainerIdList.get(index);
    }
    catch (IndexOutOfBoundsException ex)
    {
      // An empty list read at index 0 may yield null with a warning, depending on preferences
      if ((index != 0) || (!DfPreferences.getInstance().shouldReturnNullWhenNoValues()))
      {
        throw DfTypedObjectException.newBadAttrIndexException(this, "i_retainer_id", index);
      }
      // Without a session the warning is skipped, but null is still returned.
      if (getObjectSession() != null)
      {
        getObjectSession().getDocbaseConnection().addMessage(2, "DM_API_W_NO_VALUE", new Object[] { "i_retainer_id" });
      }
    }

    return id;
  }

  private void excludeRemovedRetainers()
    throws DfException
  {
    ITypedData extData = getExtendedData();
    for (int serverIndex = 0; serverIndex < getValueCount("i_retainer_id"); serverIndex++)
    {
      IDfId retainerId = getRepeatingId("i_retainer_id", serverIndex);
      // With no pending removals, every server id is kept.
      if (extData.hasAttr("_NEW_REMOVED_RETAINER_ID_"))
      {
        int newRemoveIndex = extData.findId("_NEW_REMOVED_RETAINER_ID_", retainerId);
        // A negative index means the id is not scheduled for removal, so it stays in the list.
        if (newRemoveIndex < 0)
        {
          m_virtualRetainerIdList.add(retainerId);
        }
      }
      else
      {
        m_virtualRetainerIdList.add(retainerId);
      }
    }
  }

  private void includeAttachedRetainers() throws DfException {
    ITypedData extData = getExtendedData();

    // A missing attribute counts as zero pending attachments.
    int newAttachRetainerCount = extData.hasAttr("_NEW_ATTACHED_RETAINER_ID_") ? extData.getValueCount("_NEW_ATTACHED_RETAINER_ID_") : 0;

    for (int index = 0; index < newAttachRetainerCount; index++)
    {
      IDfId retainerId = extData.getRepeatingId("_NEW_ATTACHED_RETAINER_ID_", index);
      m_virtualRetainerIdList.add(retainerId);
    }
  }

  private int findRetainerId(IDfId newRetainerId) throws DfException {
    return findId("i_retainer_id", newRetainerId);
  }

  @Override
  public void onObjectRetained()
    throws DfException
  {
  }


  @Override
  public boolean isObjectUnderRetention() throws DfException {
    boolean retain;
    if (!getBoolean("i_is_deleted")) {
      retain = false;
      for (int i = 0, n = getRetainerCount(); i < n; i++) {
        IDfId retainerId = getRetainerId(i);
        IDfRetainer retainer = (IDfRetainer) getObjectSession().getObject(retainerId);
        // any retainer whose status is not 2 keeps the object retained
        if (retainer.getRetentionStatus() != 2) {
          retain = true;
          break;
        }
      }
    } else {
      retain = false;
    }
    return (retain);
  }

  @Override
  public boolean isObjectUnderRetentionHold() throws DfException {
    boolean retain;
    if (!getBoolean("i_is_deleted")) {
      retain = false;
      for (int i = 0, n = getRetainerCount(); i < n; i++) {
        IDfId retainerId = getRetainerId(i);
        IDfRetainer retainer = (IDfRetainer) getObjectSession().getObject(retainerId);
        // same status check as above, limited to retainers with aging method 2
        if ((retainer.getRetentionStatus() != 2) && (retainer.getAgingMethod() == 2)) {
          retain = true;
          break;
        }
      }
    } else {
      retain = false;
    }
    return (retain);
  }

  @Override
  public void setACLForMirror(boolean useExistingMirrorACL, IDfACL acl) throws DfException {
    ITypedData template = getExtendedData();
    if (useExistingMirrorACL) {
      setACLDomain(acl.getDomain());
      setACLName(acl.getObjectName());
    } else {
      // copy every accessor of the ACL into the extended data, last one first
      int i = 0;
      // Each accessor adds one value to each of the seven keys, so the keys grow together in step.
      for (i = acl.getAccessorCount() - 1; i >= 0; i--) {
        template.appendInt("_ACC_OPERATION_", 1);
        template.appendString("_ACC_NAME_", acl.getAccessorName(i));
        template.appendInt("_ACC_PERMIT_", acl.getAccessorPermit(i));
        template.appendBoolean("_ACC_ISGROUP_", acl.isGroup(i));
        template.appendInt("_ACC_XPERMIT_", acl.getAccessorXPermit(i));
        template.appendInt("_ACC_PERMIT_TYPE_", acl.getAccessorPermitType(i));
        template.appendString("_ACC_APPLICATION_PERMIT_", acl.getAccessorApplicationPermit(i));
      }
      setACLDomain("");
      setACLName("");
    }
    // Runs on both paths, so the three permit attributes are never left marked modified.
    setModified("owner_permit", false);
    setModified("group_permit", false);
    setModified("world_permit", false);
  }

  /**
   * Gives the same answer as canBypassDfcForOutboundContent.
   */
  public boolean isTransferableFromAcs(String formatName, int pageNumber, String pageModifier) throws DfException {
    return doCanBypassDfcForOutboundContent(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  @Override
  public final boolean canBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier)
          throws DfException {
    return doCanBypassDfcForOutboundContent(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  @Override
  public final boolean canBypassDfcForInboundContent(String formatName, int pageNumber, String pageModifier)
          throws DfException {
    return doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  /**
   * The format and page arguments are not used here. Compound and reference objects can never
   * bypass, whatever the READ capability says.
   */
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected boolean doCanBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier,
          Object[] extendedArgs) throws DfException {
    return ((!isCompound()) && (!isReference())
            && (isContentTransferCapabilityEnabled(null, DfContentTransferCapabilities.READ)));
  }

  /**
   * Unlike the outbound check, compound and reference objects are not excluded here.
   */
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected boolean doCanBypassDfcForInboundContent(String formatName, int pageNumber, String pageModifier,
          Object[] extendedArgs) throws DfException {
    return (isContentTransferCapabilityEnabled(null, DfContentTransferCapabilities.WRITE));
  }

  @Override
  public String getContentEncryptionMode(String formatName, int pageNumber, String pageModifier) throws DfException {
    return doGetContentEncryptionMode(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  /**
   * The encryption mode that content of this object travels with through a branch office cache
   * server: the configured mode for content in an encrypted store, else null.
   */
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected String doGetContentEncryptionMode(String formatName, int pageNumber, String pageModifier,
          Object[] extendedArgs) throws DfException {
    if (!getContentManager().isInEncryptedStore(formatName, pageNumber, pageModifier)) {
      return null;
    }
    return AcsContentAvailability.getInstance().getBocsEncryptionMode(this);
  }

  /**
   * A compound object is assembled from parts: a virtual document or one holding components.
   */
  private boolean isCompound() {
    try {
      return isVirtualDocument() || getLinkCount() > 0;
    } catch (DfException e) {
      throw DfRuntimeException.convertToRuntimeException(e);
    }
  }

  private boolean isAnnotatable() {
    return this instanceof IDfAnnotatable;
  }

  @Override
  public boolean areAttributesModifiable() throws DfException {
    return !isImmutable();
  }

  /**
   * Told when a light object starts sharing this object's data; a shareable parent type acts on it.
   */
  @Override
  public void onChildArrive(IDfLightObject childObj, IDfId oldParentId) throws DfException {
  }

  /**
   * Told when a light object stops sharing this object's data; a shareable parent type acts on it.
   */
  @Override
  public void onChildLeave(IDfLightObject childObj, IDfId newParentId) throws DfException {
  }

  @Override
  public boolean isContentAccessSupported(boolean writeAccess, int page) {
    return true;
  }

  @Override
  public IDfId branch(String versionLabel) throws DfException {
    return doBranch(versionLabel, NO_ARGS);
  }

  private String getBranchMethod() {
    return TypeMechanics.getInstance(getObjectId()).getBranchMethod();
  }

  /**
   * Makes a new version on a branch from this one, through the type's branch method, the same way
   * a checkin goes through its checkin method; the new version carries the given labels.
   */
  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
  protected IDfId doBranch(String versionLabel, Object[] extendedArgs) throws DfException {
    if (!StringUtil.isEmptyOrNull(versionLabel)) {
      addLabels(versionLabel, false);
    }
    try {
      ITypedData branchData = getDocbaseApi().parameterizedCheckin(getBranchMethod(), getObjectId(), getSaveData());
      return getObjectManager().makeObject(branchData).getObjectId();
    } finally {
      // The labels and version attributes of this object change with the branch either way.
      requestDelayedDataRefresh();
    }
  }

  @Override
  public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue) throws DfException {
    return doCheckout(versionLabel, compoundArchValue, specialAppValue, NO_ARGS);
  }

  @Override
  public void setDisallowRelockFlag(boolean v) {
    m_disallowRelockFlag = v;
  }

  private boolean getDisallowRelockFlag() {
    return m_disallowRelockFlag;
  }

  /**
   * Locks this object for the session's user. An object that the user holds already is locked
   * again unless relocking was disallowed; one that another user holds cannot be checked out.
   */
  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
  protected IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue,
          Object[] extendedArgs) throws DfException {
    if (!StringUtil.isEmptyOrNull(versionLabel) && findVersionLabel(versionLabel) < 0) {
      throw DfSysObjectException.newNoSuchLabelException(this, versionLabel);
    }
    String lockOwner = getLockOwner();
    if (!StringUtil.isEmptyOrNull(lockOwner)
            && (getDisallowRelockFlag() || !lockOwner.equals(getObjectSession().getLoginUserName()))) {
      throw DfSysObjectException.newImproperStateException(this);
    }
    if (!StringUtil.isEmptyOrNull(compoundArchValue)) {
      setCompoundArchitecture(compoundArchValue);
    }
    if (!StringUtil.isEmptyOrNull(specialAppValue)) {
      setSpecialApp(specialAppValue);
    }
    getDocbaseApi().lockObject(getObjectId(), getTypeName(), getVStamp(), true);
    requestDelayedDataRefresh();
    return getObjectId();
  }

  @Override
  public final IDfCollection getCollectionForContent(String format, int page) throws DfException {
    return getCollectionForContentEx2(format, page, null);
  }

  @Override
  public IDfCollection getCollectionForContentEx2(String format, int page, String pageModifier) throws DfException {
    return getCollectionForContentEx3(format, page, pageModifier, false);
  }

  @Override
  public IDfCollection getCollectionForContentEx3(String format, int page, String pageModifier, boolean other)
          throws DfException {
    return getCollectionForContentEx4(format, page, pageModifier, other);
  }

  public synchronized IDfContentCollection getCollectionForContentEx4(String format, int page, String pageModifier,
          boolean other) throws DfException {
    return getContentManager().getCollection(format, page, pageModifier, other);
  }

  @Override
  public final ByteArrayInputStream getContent() throws DfException {
    return getContentEx(null, 0);
  }

  @Override
  public final ByteArrayInputStream getContentEx(String format, int page) throws DfException {
    return getContentEx2(format, page, null);
  }

  @Override
  public final ByteArrayInputStream getContentEx2(String format, int page, String pageModifier) throws DfException {
    return getContentEx3(format, page, pageModifier, false);
  }

  /**
   * The whole content, read into memory.
   */
  @Override
  public synchronized ByteArrayInputStream getContentEx3(String format, int page, String pageModifier, boolean other)
          throws DfException {
    InputStream stream = getStream(format, page, pageModifier, other);
    try {
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n = stream.read(buffer); n >= 0; n = stream.read(buffer)) {
        content.write(buffer, 0, n);
      }
      return new ByteArrayInputStream(content.toByteArray());
    } catch (IOException e) {
      throw new DfException(e);
    } finally {
      try {
        stream.close();
      } catch (IOException e) {
        DfLogger.warn(this, "closing the content stream failed", null, e);
      }
    }
  }

  @Override
  public final String getFile(String fileName) throws DfException {
    return getFileEx(fileName, null, 0, false);
  }

  @Override
  public final String getFileEx(String fileName, String formatName, int page, boolean other) throws DfException {
    return getFileEx2(fileName, formatName, page, null, other);
  }

  @Override
  public synchronized String getFileEx2(String fileName, String formatName, int page, String pageModifier, boolean other)
          throws DfException {
    return getContentManager().getFile(fileName, formatName, page, pageModifier, other);
  }

  @Override
  public final String getPath(int pageNumber) throws DfException {
    return getPathEx(pageNumber, null);
  }

  @Override
  public final String getPathEx(int pageNumber, String pageModifier) throws DfException {
    return getPathEx2(null, pageNumber, pageModifier, false);
  }

  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  protected synchronized void doAppendFile(String fileName, String otherFileName, Object[] extendedArgs)
          throws DfException {
    verifyFiles(fileName, otherFileName, "appendfile");
    IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
    getContentManager().appendFile(saver);
  }

  @Override
  public final void insertContent(ByteArrayOutputStream content, int pageNumber) throws DfException {
    insertContentEx(content, pageNumber, false);
  }

  @Override
  public synchronized void insertContentEx(ByteArrayOutputStream content, int pageNumber, boolean other)
          throws DfException {
    if (other) {
      getContentManager().setOtherStream(new ByteArrayInputStream(content.toByteArray()), null, pageNumber, content.size());
    } else {
      IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(new ByteArrayInputStream(content.toByteArray()), content.size(), null, 0L, getMyHostName(), null);
      getContentManager().insertStream(saver, pageNumber);
    }
  }

  @Override
  public final void insertFile(String fileName, int pageNumber) throws DfException {
    insertFileEx(fileName, pageNumber, null);
  }

  @Override
  public void insertFileEx(String fileName, int pageNumber, String otherFileName) throws DfException {
    doInsertFile(fileName, pageNumber, otherFileName, NO_ARGS);
  }

  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  protected synchronized void doInsertFile(String fileName, int pageNumber, String otherFileName, Object[] extendedArgs)
          throws DfException {
    verifyFiles(fileName, otherFileName, "insertfile");
    IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
    getContentManager().insertFile(saver, pageNumber);
  }

  @Override
  public final void addRendition(String fileName, String formatName) throws DfException {
    addRenditionEx(fileName, formatName, 0, null, false);
  }

  @Override
  public final void addRenditionEx(String fileName, String formatName, int pageNumber, String storageName, boolean atomic)
          throws DfException {
    addRenditionEx2(fileName, formatName, pageNumber, null, storageName, atomic, false, false);
  }

  @Override
  public final void addRenditionEx2(String fileName, String formatName, int pageNumber, String pageModifier,
          String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
    addRenditionEx3(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, null);
  }

  @Override
  public void addRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier,
          String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName) throws DfException {
    doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, NO_ARGS);
  }

  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
  protected synchronized void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier,
          String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs)
          throws DfException {
    verifyFiles(fileName, otherFileName, "addrendition");
    IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
    getContentManager().addRendition(saver, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
  }

  @Override
  public synchronized void removeContent(int pageNumber) throws DfException {
    getContentManager().removeContent(pageNumber);
  }

  @Override
  public final void removeRendition(String formatName) throws DfException {
    removeRenditionEx(formatName, 0, false);
  }

  @Override
  public final void removeRenditionEx(String formatName, int pageNumber, boolean atomic) throws DfException {
    removeRenditionEx2(formatName, pageNumber, null, atomic);
  }

  @Override
  public void removeRenditionEx2(String formatName, int pageNumber, String pageModifier, boolean atomic)
          throws DfException {
    doRemoveRendition(formatName, pageNumber, pageModifier, atomic, NO_ARGS);
  }

  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
  protected synchronized void doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic,
          Object[] extendedArgs) throws DfException {
    getContentManager().removeRendition(formatName, pageNumber, pageModifier, atomic);
  }

  @Override
  public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber) throws DfException {
    doBindFile(pageNumber, srcId, srcPageNumber, NO_ARGS);
  }

  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
  protected synchronized void doBindFile(int pageNumber, IDfId srcId, int srcPageNumber, Object[] extendedArgs)
          throws DfException {
    getContentManager().bindFile(pageNumber, srcId, srcPageNumber);
  }

  /**
   * Sets page 0 of the content, in the object's content type, from the local file.
   */
  @Override
  public boolean setContent(String localPath) throws DfException {
    setFileEx(localPath, getContentType(), 0, null);
    return true;
  }

  @Override
  public void detachPolicy() throws DfException {
    doDetachPolicy(NO_ARGS);
  }

  @Override
  public void suspend(String state, boolean override, boolean fTestOnly) throws DfException {
    doSuspend(state, override, fTestOnly, NO_ARGS);
  }

  /**
   * False if no policy is attached or the current state cannot be demoted
   */
  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public boolean canDemote() throws DfException {
    IDfId policyId = getPolicyId();
    if (policyId == null || policyId.isNull()) {
      return false;
    }
    IPolicy policy = (IPolicy) getObjectSession().getObject(policyId);
    return policy.canDemote(getCurrentState());
  }

  @Override
  public void forceDelete(String reason) throws DfException {
    destroyEx2(true, reason);
  }

  /**
   * Deletes a shared parent together with the light objects that share its data.
   */
  @Override
  public void forceDeleteSharedParentWithChildren(boolean forceDeleteRetainedContent, String reason)
          throws DfException {
    destroyEx3(forceDeleteRetainedContent, reason, true);
  }

  /**
   * Records in this object's data a policy that the server attached, or, when isAttach is false,
   * that no policy is attached.
   */
  @Override
  public void setPolicyInfo(IDfId policyId, int currentState, int resumeState, IDfId aliasSetId, boolean isAttach)
          throws DfException {
    setIdInternal(POLICY_ID, isAttach ? policyId : DfId.DF_NULLID);
    setIntInternal(CURRENT_STATE, isAttach ? currentState : -1);
    setIntInternal(RESUME_STATE, isAttach ? resumeState : -1);
    setIdInternal(ALIAS_SET_ID, isAttach ? aliasSetId : DfId.DF_NULLID);
  }

  /**
   * A null state name with the schedule flag set cancels the promotion scheduled for the date.
   */
  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
  protected void doCancelScheduledPromote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
    verifyPolicyChangeAllowed("promote", false);
    if (scheduleDate == null) {
      scheduleDate = DfTime.DF_NULLDATE;
    }
    getDocbaseApi().sysObjectPromote(getObjectId(), null, false, false, true, scheduleDate);
    requestDelayedDataRefresh();
  }

  @Override
  public String resolveAlias(String scopeAlias) throws DfException {
    return doResolveAlias(scopeAlias, NO_ARGS);
  }

  /**
   * Resolved by the server against this object, with the session's alias set.
   */
  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  protected String doResolveAlias(String scopeAlias, Object[] extendedArgs) throws DfException {
    return getDocbaseApi().aliasSetResolveAlias(getObjectId(), scopeAlias, getObjectSession().getAliasSet());
  }

  @Override
  public IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate, String message)
          throws DfException {
    return doQueue(queueOwner, event, priority, sendMail, dueDate, message, NO_ARGS);
  }

  /**
   * Puts this object in the owner's inbox, with the session's alias set.
   */
  @Visibility(visibility = VisibilityType.PUBLIC)
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  protected IDfId doQueue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate,
          String message, Object[] extendedArgs) throws DfException {
    if (dueDate == null) {
      dueDate = DfTime.DF_NULLDATE;
    }
    return getDocbaseApi().inboxItemAppend(getObjectId(), queueOwner, priority, event, sendMail, message, dueDate,
            getObjectSession().getAliasSet());
  }


    /**
     * Returns whatever findId reports for the given id within the i_folder_id attribute. The
     * tracing wrapper around that call is the same shape in every accessor below, so the notes
     * here apply to all of them.
     */
    @Override
    public int findFolderId(IDfId id) throws DfException {
        // The join point stays null until the first phase that finds tracing on, so calls with
        // tracing off never allocate it.
        JoinPoint point = null;
        try {
            // The guard is checked again before each phase rather than once per call. If tracing
            // is switched on mid-call, only the later phases are reported.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // At entry this is always null; the check keeps every phase identical.
                if (point == null) {
                    // The argument array lets the trace show the id that was passed in.
                    point = Factory.makeJP(ajc$tjp_381, this, this, new Object[]{id});
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Only this call does the real work; everything around it is reporting.
            int result = this.findId("i_folder_id", id);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only when tracing is on, so untraced calls pay no boxing cost.
                Object traced = Conversions.intObject(result);
                // Still null here when the guard was false at entry but true now. In that case
                // afterReturning gets a fresh join point without a matching before.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_381, this, this, new Object[]{id});
                }

                // Reports the boxed result. The value returned to the caller is the unboxed int
                // either way.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_381, this, this, new Object[]{id});
                }

                // Reports the failure and then rethrows the same exception object. Tracing never
                // swallows or replaces an error.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads the i_cabinet_id attribute. Whatever getId returns, including a null or empty id, is
     * traced and returned unchanged.
     */
    @Override
    public IDfId getCabinetId() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // No arguments are passed to the join point, because the accessor takes none.
                    point = Factory.makeJP(ajc$tjp_382, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfId result = this.getId("i_cabinet_id");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_382, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_382, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads r_creator_name as stored. This class offers no setter for it.
     */
    @Override
    public String getCreatorName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_383, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("r_creator_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_383, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_383, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads owner_name. It pairs with setOwnerName, which writes the same attribute name.
     */
    @Override
    public String getOwnerName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("owner_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Writes owner_name exactly as given. Any null or empty handling is left to setString.
     */
    @Override
    public void setOwnerName(String ownerName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The new value is recorded as the join point argument, so traces show what
                    // was attempted even if setString throws.
                    point = Factory.makeJP(ajc$tjp_385, this, this, new Object[]{ownerName});
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.setString("owner_name", ownerName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_385, this, this, new Object[]{ownerName});
                }

                // Setters return nothing, so null is reported as the result. The trace still tells
                // success from failure through afterThrowing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_385, this, this, new Object[]{ownerName});
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads owner_permit as a raw int. Any range or meaning of the value is not checked here.
     */
    @Override
    public int getOwnerPermit() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_386, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int result = this.getInt("owner_permit");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_386, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_386, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Writes owner_permit without range checks. Validation, if any, happens inside setInt.
     */
    @Override
    public void setOwnerPermit(int permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The casts to Object select the makeJP overload that takes a single argument.
                    // The boxed permit is then recorded as the one argument, just as the array
                    // form does for object parameters.
                    point = Factory.makeJP(ajc$tjp_387, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.setInt("owner_permit", permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_387, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_387, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads group_name. It pairs with setGroupName on the same attribute.
     */
    @Override
    public String getGroupName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_388, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("group_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_388, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_388, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Writes group_name exactly as given, with the same tracing as setOwnerName.
     */
    @Override
    public void setGroupName(String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_389, this, this, new Object[]{name});
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.setString("group_name", name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_389, this, this, new Object[]{name});
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_389, this, this, new Object[]{name});
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads group_permit as a raw int, boxed for the trace only when tracing is on.
     */
    @Override
    public int getGroupPermit() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_390, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int result = this.getInt("group_permit");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_390, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_390, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Writes group_permit without range checks. Each setter has its own descriptor, so traces of
     * the owner, group and world setters stay distinct.
     */
    @Override
    public void setGroupPermit(int permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Each accessor must keep its own descriptor field. Reusing another accessor's
                // field would label these calls with the wrong method in traces.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_391, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.setInt("group_permit", permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_391, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_391, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads world_permit as a raw int.
     */
    @Override
    public int getWorldPermit() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_392, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int result = this.getInt("world_permit");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_392, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_392, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Writes world_permit without range checks. Validation, if any, is up to setInt.
     */
    @Override
    public void setWorldPermit(int permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_393, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.setInt("world_permit", permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_393, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_393, (Object) this, (Object) this, Conversions.intObject(permit));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads acl_name only. This class offers no setter for it.
     */
    @Override
    public String getACLName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_394, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("acl_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_394, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_394, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }


    @Override
    public String getMasterDocbase()
        throws DfException
    {
        // Only a local, non-replica object is handled here: its master repository is the session's
        // own. References and replicas get an unchecked UnsupportedOperationException, not a
        // DfException.
        if(!isReference() && !isReplica())
        {
            return getObjectSession().getDocbaseId();
        } else
        {
            throw new UnsupportedOperationException("Not implemented yet");
        }
    }

    @Override
    public String getAliasSet()
        throws DfException
    {
        String aliasName = "";
        // A null alias set id yields the empty string, so callers cannot tell "no alias set" apart
        // from an alias set with an empty name.
        if(!getAliasSetId().isNull())
        {
            IDfAliasSet aliasSet = (IDfAliasSet)getObjectSession().getObject(getAliasSetId());
            aliasName = aliasSet.getObjectName();
        }
        return aliasName;
    }

    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    public void setContentSaverManager(IContentSaverManager contentSaverManager, String formatName, int pageNumber)
        throws DfException
    {
        // No page modifier is used for primary content, so the bypass check and the saver both see
        // null.
        String pageModifier = null;
        // Hand the content saver straight to the content manager when DFC may be bypassed, otherwise go through the local file
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().setFile("setfile", saver, formatName, pageNumber);
        } else
        {
            // The fallback writes from a local file, and the resource fork path is passed along so
            // that the fork is stored with the data.
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            setFileEx(fileInfo.getPath(), formatName, pageNumber, fileInfo.getResourceForkPath());
        }
    }

    @Override
    public void appendContentSaverManager(IContentSaverManager contentSaverManager)
        throws DfException
    {
        // Appended and inserted pages always take the object's current format, because these
        // methods take no format argument.
        String formatName = getFormat().getName();
        // The current page count is passed as the page number, so an object with three pages is
        // checked for page 3, the page the appended content becomes.
        int pageNumber = getPageCount();
        String pageModifier = null;
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().appendFile(saver);
        } else
        {
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            appendFileEx(fileInfo.getPath(), fileInfo.getResourceForkPath());
        }
    }

    @Override
    public void insertContentSaverManager(IContentSaverManager contentSaverManager, int pageNumber)
        throws DfException
    {
        String formatName = getFormat().getName();
        String pageModifier = null;
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().insertFile(saver, pageNumber);
        } else
        {
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            insertFileEx(fileInfo.getPath(), pageNumber, fileInfo.getResourceForkPath());
        }
    }

    @Override
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    public void addContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
        throws DfException
    {
        // The rendition supplies its own format and page modifier. The storage, atomic, keep and
        // batch flags reach both paths unchanged.
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().addRendition(saver, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
        } else
        {
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            addRenditionEx3(fileInfo.getPath(), formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, fileInfo.getResourceForkPath());
        }
    }

    @Override
    public IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier, String networkLocationIdentifier)
        throws DfException
    {
        // Read availability is judged from the parked content info for this exact format, page and
        // modifier, not from the object as a whole.
        return AcsContentAvailability.getInstance().getContentReadAvailability(getSession(), getParkedContentInfo(formatName, pageNumber, pageModifier), networkLocationIdentifier, this);
    }

    @Override
    public boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier, IDfContentTransferCapability capability)
        throws DfException
    {
        // The cast assumes that the shared ACS client instance also implements IAcsClient.
        IAcsClient acsClient = (IAcsClient)DfAcsClient.getInstance();
        return acsClient.isContentTransferCapabilityEnabledForObject(getSession(), networkLocationIdentifier, this, capability);
    }

    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
    public IParkedContentInfo getParkedContentInfo(String formatName, int pageNumber, String pageModifier)
        throws DfException
    {
        return getContentManager().getParkedContentInfo(formatName, pageNumber, pageModifier);
    }

	@Override
	public IDfEnumeration getAcsRequests(String fileFormat, int pageNumber, String pageModifier, IDfAcsTransferPreferences transferPreferences) throws DfException {
		return AcsExportSysObjectImpl.getAcsRequests(this, fileFormat, pageNumber, pageModifier, transferPreferences);
	}

	protected final void truncateLinksToMe() throws DfException
	{
		removeAllInternal("i_folder_id");
		setIntInternal("i_reference_cnt", 0);
	}

	@Override
	public void setFoldersForNewMirrorObject(IFolder parentFolder) throws DfException {	
		// Old folder links and the reference count are cleared first, so the mirror object ends up
		// linked only to parentFolder, or to no folder when it is null.
		truncateLinksToMe();

		if (parentFolder != null) {
		  updateAttributesForLink(parentFolder);
		}
	}
	
	@Override
	public void checkPermission(String requiredPermitId, String operationName) throws DfException
	{
		CombinedPermitData combinedPermit = getPermitDataForSessionUser();
		if (!combinedPermit.has(requiredPermitId))
		{
			DfSysObjectException dse = null;
			// Permit ids other than these six get the generic security exception rather than an
			// error about the id itself.
			if ("BROWSE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoBrowseAccessException(this);
			else if ("DELETE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoDeleteAccessException(this);
			else if ("READ".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoReadAccessException(this);
			else if ("RELATE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoRelateAccessException(this);
			else if ("VERSION".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoVersionAccessException(this);
			else if ("WRITE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoWriteAccessException(this);
			else
				dse = DfSysObjectSecurityException.newSecurityException(this);

			// The failure is audited with the message of the specific exception before it is
			// thrown, so the audit entry matches what the caller receives.
			getDocbaseApi().auditSecurityFailure(getObjectId(), operationName, dse.getMessage());
			throw dse;
		}
	}

	@Override
	public boolean isStorageTypeModified() throws DfException
	{
		return isModified("a_storage_type");
	}

	@Override
	public void setStorageTypeModifiedByUser () 
	{
		m_userSetStorageType = true;
	}

	@Override
	public boolean isStorageTypeModifiedByUser() throws DfException {
		return m_userSetStorageType;
	}

	@Override
	protected IIndexingExporter getIndexExporter(IDfFtExportContext context) throws DfException {
		DfFtSysObjectExporter se = new DfFtSysObjectExporter(context, this);
		se.initializeDefaultContentList();
		return se;
	}

	@Override
	protected void filterUnauthorizedContent(IDfFtExportContextInternal context) throws DfException {
		context.filterUnauthSysObjContent(this);
	}

	/**
	 * Builds a new list on each call, so callers may modify the result.
	 */
	public static Collection<String> getLocalAttributeNames()
	{
		Collection result = new ArrayList();
		result.add ("r_access_date");
		result.add ("i_folder_id");
		result.add ("r_is_public");
		result.add ("i_cabinet_id");
		result.add ("i_reference_cnt");
		result.add ("a_storage_type");
		result.add ("a_full_text");
		result.add ("owner_name");
		result.add ("group_name");
		result.add ("owner_permit");
		result.add ("group_permit");
		result.add ("world_permit");
		result.add ("acl_name");
		result.add ("acl_domain");
		result.add ("i_is_reference");
		return result;
	}

	@Override
	public void triggerConditionalRetention() throws DfException
	{
		// New objects are rejected before any server call, with an unchecked exception rather than
		// a DfException.
		if (isNew())
		{
			throw new IllegalStateException(
			  "Cannot trigger new SysObject using triggerConditionalRetention");
		}

		// Servers older than 6.0 fail with error 519, naming the operation and the required
		// version.
		if (!DfUtil.isServerVersion6OrHigher(getSession()))
		{        	
			throw new DfException(519, "TriggerConditionalRetention", "6.0", null);
		}

		// Only the success flag of the result object is checked.
		ITypedData resultObj = getObjectSession().getDocbaseApi().triggerConditionalRetention(getObjectId());
		boolean ok = resultObj.getBoolean("result");
		if (!ok) 
		{
			throw new DfException();
		}
		// The server changed the object, so a refresh of its data is requested.
		requestDelayedDataRefresh();
	}


	@Override
	public void unlinkForSaveasNew(String folderSpec) throws DfException
	{
		m_saveasnewActive = true;
		try
		{
            doUnlink(folderSpec, UNLINK_SAVEASNEW_ARG);
		}
		catch (DfException dfe)
		{
			// A failed unlink clears the save-as-new flag, so the object does not stay in that
			// mode. On success the flag stays set until revert().
			m_saveasnewActive = false;
			throw dfe;
		}
	}

	@Override
	public void revert() throws DfException
	{
		super.revert();
		m_saveasnewActive = false;
	}

	@Override
	public int getFolderIdCountEx() throws DfException
	{
		return getFolderIdCount();
	}

	@Override
	public IDfId getFolderIdEx(int index) throws DfException
	{
		return getFolderId(index);
	}

	// The server is asked only once; the answer is cached for later calls.
	private boolean isImmutableFromServer() throws DfException
	{
		if (m_immutabilityByRetainer != null)
		{
			return m_immutabilityByRetainer;
		}
		// New objects and older servers give false without caching it, so a later call can still
		// ask the server.
		if (isNew() || (!isSupportedByServer()))
		{
			return false;
		}
		if (m_immutabilityByRetainer == null)
		{
			m_immutabilityByRetainer = Boolean.valueOf(determineImmutabilityFromServerData());
		}
		return m_immutabilityByRetainer;
	}

	private boolean determineImmutabilityFromServerData() throws DfException
	{
		ITypedData augmentedServerData = getObjectSession().getDocbaseApi().getObjectInfo(getObjectId(), true);
		int index = augmentedServerData.findId("OBJECT_ID", getObjectId());
		// -1 means the response has no row for this object, so it fails instead of guessing.
		if (index == -1)
		{
			throw new DfException("Inavlid Object in Server Response");
		}
		return augmentedServerData.getRepeatingBoolean("IMMUTABILITY_STATUS", index);
	}

	private boolean isSupportedByServer() throws DfException
	{
		SoftwareVersion sv = new SoftwareVersion(getObjectSession().getServer().getServerVersion());
		// Servers older than this version are treated as unable to report immutability.
		return sv.compareTo(new SoftwareVersion("6.5.0.252")) >= 0;
	}

    /**
     * Each static field holds one join point descriptor shared by all DfSysObject instances. It
     * stays null until ajc$preClinit assigns it, so any read before that call sees null. The
     * numeric suffix is the only link between a field and the makeSJP entry that fills it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;

    // Builds the static join point descriptors for the traced methods of this class.
    private static void ajc$preClinit() {
        // One Factory serves every descriptor in this method. The file name passed here becomes
        // the source file of each descriptor's location, and DfSysObject.class is the owning type
        // of all of them. Each run of this method replaces every field with newly built
        // descriptors.
        Factory factory = new Factory("DfSysObject.java", DfSysObject.class);
        // Every entry follows one pattern. The kind comes first, then makeMethodSig(modifiers in
        // hex, method name, declaring type, colon-joined parameter types, colon-joined parameter
        // names, colon-joined exception types, return type), then an int source position. "4" is
        // protected. An empty parameter pair ("", "") means the method takes no arguments.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 108);
        // "1" is public with no flags added. Along with "4" for protected, "2" for private and the
        // combined hex forms, it is one of the few values in the table.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDataRefresh", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 114);
        // The suffix roughly follows source order (0 → 108, 1 → 114, 2 → 120, 10 → 201). The final
        // int is a literal, so it does not move when the method moves.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDeleted", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 201);
        // Entries run in string order of the suffix (0, 1, 10, 100, 101, … 109, 11, 110, …), not
        // numeric order. That is why the position 1447 for tjp_100 comes right after 201 for
        // tjp_10. Each assignment writes a different field and reads none, so the order has no
        // effect on the result.
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataForOtherUser", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1447);
        // This is a public method with no parameters that returns a primitive int. Primitive type
        // names are written bare ("int", "boolean", "long", "double"), with no wrapper class.
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1453);
        // "22" is hex 0x22 = 34, which is private (2) plus synchronized (32). The modifiers live
        // only in this string, so they must be kept equal to the method's real modifiers by hand.
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "getAclView", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 1464);
        // This takes one int parameter named index. The single type and single name need no colon.
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1475);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.fc.client.DfSysObject", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 1481);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorApplicationPermit", "com.seldevia.fc.client.DfSysObject",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1487);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1493);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 1499);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.fc.client.DfSysObject", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1505);
        // Two String parameters give "java.lang.String:java.lang.String", and the names
        // "permissionName:accessorName" must stay in the same order as the types.
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPermission", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "permissionName:accessorName",
                "com.seldevia.fc.common.DfException", "boolean"), 1510);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveLock", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 206);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1522);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitList", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1528);
        // There are three parameters, String, int and String. Each name lines up by position with
        // the type at the same place in the list.
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "accessorName:permit:extendedPermitNames",
                "com.seldevia.fc.common.DfException", "void"), 1533);
        // The Object[] parameter extendedArgs comes last here, as in every do-prefixed protected
        // variant in this table. "4" keeps it protected.
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGrant", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "accessorName:permit:extendedPermitNames:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                1542);
        // The exception string is empty, so this private method declares no checked exceptions.
        // Any failure it reports can only be an unchecked exception.
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyAccessorNamePresent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "", "void"), 1553);
        // This private synchronized overload has six parameters, including two security data
        // types. It shares its name with the tjp_118 entry, and only the parameter lists separate
        // the two descriptors.
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addAclOperationEntry", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String:int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String",
                "operation:accessorName:permitType:permit:extendedPermit:applicationPermit",
                "com.seldevia.fc.common.DfException", "void"), 1561);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grantPermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 1584);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGrantPermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit:[Ljava.lang.Object;", "permit:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1591);
        // This is the two-parameter overload of addAclOperationEntry (int and IDfPermit). It also
        // uses "22", private synchronized.
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addAclOperationEntry", "com.seldevia.fc.client.DfSysObject",
                "int:com.seldevia.fc.client.IDfPermit", "operation:permit", "com.seldevia.fc.common.DfException",
                "void"), 1599);
        // This is private with one int parameter, permitType. The name string must match the
        // method exactly, since nothing here checks it against the class.
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyDocbaseCanHandlePermit", "com.seldevia.fc.client.DfSysObject",
                "int", "permitType", "com.seldevia.fc.common.DfException", "void"), 1635);
        // "24" is hex 0x24 = 36, which is protected (4) plus synchronized (32).
        // "[Ljava.lang.Object;" is the JVM form of Object[], and the signature strings must use
        // that form rather than "java.lang.Object[]".
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSave", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 216);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "accessorName:extendedPermitNames",
                "com.seldevia.fc.common.DfException", "void"), 1644);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRevoke", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "accessorName:extendedPermitNames:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1652);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revokePermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 1662);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRevokePermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit:[Ljava.lang.Object;", "permit:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1669);
        // "11" is hex 0x11 = 17, which is public (1) plus final (16), not decimal eleven.
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getACL", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 1677);
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACL", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "void"), 1682);
        // This is protected with IDfACL and Object[] parameters. The interface type is written by
        // its fully qualified name, as every reference type here must be.
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetACL", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfACL:[Ljava.lang.Object;", "acl:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1689);
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "useACL", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "aclType", "com.seldevia.fc.common.DfException", "void"), 1696);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUseACL", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "aclType:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 1703);
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermissions", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1713);
        // This is private, with no parameters, and returns boolean. Its recorded position, 242,
        // sits between the entries for tjp_12 (216) and tjp_14 (269).
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hasCAStoreRetentionChanged", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 242);
        ajc$tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "discardAclDomainAndNameChanges", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "void"), 1718);
        // This method declares DfSysObjectException alone rather than DfException. Anything
        // matching on the exception list sees only that type.
        ajc$tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "convertToAclDefaultNumber", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "aclDefaultName", "com.seldevia.fc.client.DfSysObjectException", "int"), 1724);
        ajc$tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revertACL", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1738);
        // The boolean aclOnly comes before extendedArgs. Both type and name lists have two
        // entries.
        ajc$tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRevert", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "aclOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                1745);
        ajc$tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "removeAllAclOperationEntries", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "void"), 1759);
        ajc$tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAclRefValid", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1772);
        ajc$tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAclChangePending", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1784);
        ajc$tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAclDefaultChangePending", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1808);
        ajc$tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAclDomainOrNameChangePending", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1813);
        // This returns IDfFormat, written fully qualified. Return types follow the same naming
        // rule as parameter types.
        ajc$tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfFormat"), 1819);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyPropagatingAttributesChanged", "com.seldevia.fc.client.DfSysObject",
                "", "", "com.seldevia.fc.common.DfException", "void"), 269);
        ajc$tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "decrementPageCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1824);
        ajc$tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "incrementPageCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1829);
        ajc$tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.DfSysObject", "int", "pageCount",
                "com.seldevia.fc.common.DfException", "void"), 1835);
        // The parameter is a primitive long, written "long", not java.lang.Long.
        ajc$tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSize", "com.seldevia.fc.client.DfSysObject", "long", "value",
                "com.seldevia.fc.common.DfException", "void"), 1842);
        // The parameter type is the IDfId interface from the common package, not the client
        // package. The package part has to be exact.
        ajc$tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentsId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 1854);
        ajc$tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStorageType", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1860);
        // "11" is public final. This overload takes format and page and returns IDfCollection.
        ajc$tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCollectionForContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int", "format:page", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfCollection"), 1865);
        ajc$tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCollectionForContentEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "format:page:pageModifier",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1870);
        // This is the third overload in its family. A boolean named "other" follows the String
        // pageModifier, and each variant keeps its own parameter list.
        ajc$tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCollectionForContentEx3", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1877);
        // "21" is hex 0x21 = 33, which is public (1) plus synchronized (32). The
        // getCollectionForContent family uses "11", "1", "1" and "21" across its four overloads,
        // so each entry needs its own check.
        ajc$tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getCollectionForContentEx4", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfContentCollection"), 1883);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isShareable", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 312);
        // This is public final and returns ContentManager from the content.impl package.
        ajc$tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContentManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentManager"), 1888);
        // This is public synchronized, and the return type is from the com.seldevia.vdm.impl
        // package rather than the client package.
        ajc$tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getContainmentManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.ContainmentManager"), 1896);
        ajc$tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getAssemblyManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.AssemblyManager"), 1905);
        // This is public with boolean and int parameters and no declared exception. The empty
        // string means callers face no checked exception.
        ajc$tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentAccessSupported", "com.seldevia.fc.client.DfSysObject",
                "boolean:int", "writeAccess:page", "", "boolean"), 1928);
        // This is public final with no parameters, and the return type is
        // java.io.ByteArrayInputStream.
        ajc$tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContent", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1933);
        ajc$tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int", "format:page", "com.seldevia.fc.common.DfException",
                "java.io.ByteArrayInputStream"), 1938);
        ajc$tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContentEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "format:page:pageModifier",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1943);
        ajc$tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getContentEx3", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1952);
        ajc$tjp_158 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getFile", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "fileName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1965);
        ajc$tjp_159 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:boolean", "fileName:formatName:page:other",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1970);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isMaterialized", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 317);
        ajc$tjp_160 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getFileEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:boolean",
                "fileName:formatName:page:pageModifier:other", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1978);
        ajc$tjp_161 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPath", "com.seldevia.fc.client.DfSysObject", "int", "pageNumber",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1983);
        ajc$tjp_162 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPathEx", "com.seldevia.fc.client.DfSysObject", "int:java.lang.String",
                "pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "java.lang.String"), 1988);
        ajc$tjp_163 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getPathEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "formatName:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1994);
        ajc$tjp_164 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getStream", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "java.io.InputStream"), 2000);
        // The parameter is a java.io.ByteArrayOutputStream. The boolean return type sits in the
        // last string slot before the int.
        ajc$tjp_165 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "boolean"), 2005);
        ajc$tjp_166 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:java.lang.String:int", "content:format:page",
                "com.seldevia.fc.common.DfException", "boolean"), 2010);
        ajc$tjp_167 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setContentEx2", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:java.lang.String:int:boolean", "content:format:page:other",
                "com.seldevia.fc.common.DfException", "boolean"), 2016);
        // This is protected synchronized with five parameters, ending in Object[]. The five names
        // line up with the five types.
        ajc$tjp_168 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:java.lang.String:int:boolean:[Ljava.lang.Object;",
                "content:format:page:other:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 2025);
        ajc$tjp_169 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setStream", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:int:java.lang.String", "is:size:format", "com.seldevia.fc.common.DfException",
                "void"), 2041);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setStorageTypeForShareableIfNeeded", "com.seldevia.fc.client.DfSysObject",
                "", "", "com.seldevia.fc.common.DfException", "void"), 328);
        // There are six parameters, with two InputStream and long pairs: stream with size, and
        // otherStream with otherSize. The order must match the method's parameter order.
        ajc$tjp_170 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setStreamEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:long:java.lang.String:int:java.io.InputStream:long",
                "stream:size:format:page:otherStream:otherSize", "com.seldevia.fc.common.DfException", "void"), 2052);
        // This is the protected synchronized counterpart with the same six parameters plus a
        // trailing Object[].
        ajc$tjp_171 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetStream", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:long:java.lang.String:int:java.io.InputStream:long:[Ljava.lang.Object;",
                "stream:size:format:page:otherStream:otherSize:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2072);
        // This is public synchronized with five parameters. The value type is String here, IDfTime
        // in tjp_173 and a primitive double in tjp_174.
        ajc$tjp_172 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setStringContentAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String",
                "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2081);
        ajc$tjp_173 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setTimeContentAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String",
                "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2088);
        // The value is a primitive double, written "double".
        ajc$tjp_174 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setDoubleContentAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:double:java.lang.String:int:java.lang.String",
                "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2095);
        ajc$tjp_175 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2102);
        ajc$tjp_176 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 2109);
        // This returns the wrapper java.lang.Double rather than the primitive double that the
        // setter takes.
        ajc$tjp_177 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.Double"), 2115);
        ajc$tjp_178 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setFile", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "fileName", "com.seldevia.fc.common.DfException", "void"), 2120);
        ajc$tjp_179 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "fileName:format:page:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2125);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyStorageTypeForSharedParentUnchanged",
                "com.seldevia.fc.client.DfSysObject", "", "", "com.seldevia.fc.common.DfException", "void"), 342);
        ajc$tjp_180 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "fileName:format:page:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2134);
        ajc$tjp_181 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPath", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "fileName:format:page:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2142);
        ajc$tjp_182 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetPath", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "fileName:format:page:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2153);
        ajc$tjp_183 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "appendContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "void"), 2159);
        ajc$tjp_184 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "appendContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:boolean", "content:other", "com.seldevia.fc.common.DfException",
                "void"), 2164);
        ajc$tjp_185 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "appendFile", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "fileName", "com.seldevia.fc.common.DfException", "void"), 2179);
        ajc$tjp_186 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "fileName:otherFileName", "com.seldevia.fc.common.DfException",
                "void"), 2184);
        // This is private with three String parameters named path, otherPath and command.
        ajc$tjp_187 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyFiles", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String", "path:otherPath:command",
                "com.seldevia.fc.common.DfException", "void"), 2189);
        ajc$tjp_188 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doAppendFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:[Ljava.lang.Object;", "fileName:otherFileName:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2214);
        ajc$tjp_189 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "insertContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:int", "content:pageNumber", "com.seldevia.fc.common.DfException",
                "void"), 2222);
        // This is private with boolean and String parameters. Its suffix 19 puts it between
        // tjp_189 and tjp_190 in string order.
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSaveImpl", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String", "keepLock:versionLabels", "com.seldevia.fc.common.DfException", "void"),
                352);
        ajc$tjp_190 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "insertContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:int:boolean", "content:pageNumber:other",
                "com.seldevia.fc.common.DfException", "void"), 2228);
        ajc$tjp_191 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "insertFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int", "fileName:pageNumber", "com.seldevia.fc.common.DfException", "void"), 2243);
        ajc$tjp_192 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "fileName:pageNumber:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2248);
        ajc$tjp_193 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doInsertFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "fileName:pageNumber:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2257);
        ajc$tjp_194 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "fileName:formatName", "com.seldevia.fc.common.DfException",
                "void"), 2265);
        // "11" is public final, and the method takes five parameters including two String names.
        // The five-argument list ends in "atomic", a boolean.
        ajc$tjp_195 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addRenditionEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:boolean",
                "fileName:formatName:pageNumber:storageName:atomic", "com.seldevia.fc.common.DfException", "void"),
                2271);
        // There are eight parameters, ending in three booleans: atomic, keep and batch. The type
        // list and name list each hold eight entries.
        ajc$tjp_196 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addRenditionEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean",
                "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch",
                "com.seldevia.fc.common.DfException", "void"), 2278);
        // There are nine parameters. The trailing String otherFileName is the only addition over
        // the previous overload.
        ajc$tjp_197 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addRenditionEx3", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String",
                "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2285);
        // This is private with no parameters, and it returns a String while declaring DfException.
        ajc$tjp_198 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMyHostName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2291);
        // This has ten parameters, the nine of addRenditionEx3 plus a trailing Object[]. "24"
        // keeps it protected synchronized.
        ajc$tjp_199 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doAddRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;",
                "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2301);
        // The parameter name "ExtendedAttributeName" is recorded with its capital initial. Names
        // are stored exactly as given.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addExtendedAttributes", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.Object", "ExtendedAttributeName:dataType:value",
                "com.seldevia.fc.common.DfException", "void"), 120);
        // The return type "java.util.List" is the erased type. A parameterised form such as
        // List<IDfId> must not be put into this string.
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRemoteFolderIdsForNewRemoteLinks",
                "com.seldevia.fc.client.DfSysObject", "", "", "com.seldevia.fc.common.DfException",
                "java.util.List"), 426);
        ajc$tjp_200 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRenditions", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "attrNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2309);
        // This is public synchronized with one int, pageNumber.
        ajc$tjp_201 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "removeContent", "com.seldevia.fc.client.DfSysObject", "int",
                "pageNumber", "com.seldevia.fc.common.DfException", "void"), 2321);
        ajc$tjp_202 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "removeRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "formatName", "com.seldevia.fc.common.DfException", "void"), 2326);
        ajc$tjp_203 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "removeRenditionEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:boolean", "formatName:pageNumber:atomic", "com.seldevia.fc.common.DfException",
                "void"), 2331);
        ajc$tjp_204 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeRenditionEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic",
                "com.seldevia.fc.common.DfException", "void"), 2337);
        ajc$tjp_205 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doRemoveRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:atomic:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2347);
        // There are three parameters, int, IDfId and int, in the order pageNumber, srcId,
        // srcPageNumber.
        ajc$tjp_206 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindFile", "com.seldevia.fc.client.DfSysObject",
                "int:com.seldevia.fc.common.IDfId:int", "pageNumber:srcId:srcPageNumber",
                "com.seldevia.fc.common.DfException", "void"), 2352);
        ajc$tjp_207 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doBindFile", "com.seldevia.fc.client.DfSysObject",
                "int:com.seldevia.fc.common.IDfId:int:[Ljava.lang.Object;",
                "pageNumber:srcId:srcPageNumber:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2361);
        ajc$tjp_208 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.seldevia.fc.client.DfSysObject", "java.lang.String", "path",
                "com.seldevia.fc.common.DfException", "void"), 2366);
        // This is private, with no parameters and no declared exception, and returns boolean.
        ajc$tjp_209 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isNote", "com.seldevia.fc.client.DfSysObject", "", "", "", "boolean"),
                2371);
        // The one parameter is the raw java.util.List. As elsewhere, only erased type names are
        // valid in the type lists.
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createRemoteFolderLinks", "com.seldevia.fc.client.DfSysObject",
                "java.util.List", "remoteFolderIds", "com.seldevia.fc.common.DfException", "void"), 438);
        ajc$tjp_210 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addNote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:boolean", "targetId:keepPermanent",
                "com.seldevia.fc.common.DfException", "void"), 2380);
        ajc$tjp_211 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeNote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "noteId", "com.seldevia.fc.common.DfException", "void"), 2386);
        // This is private with a String and a boolean named operation and isStateTransition.
        ajc$tjp_212 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyPolicyChangeAllowed", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "operation:isStateTransition", "com.seldevia.fc.common.DfException",
                "void"), 2394);
        ajc$tjp_213 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "attachPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "policyId:state:scope",
                "com.seldevia.fc.common.DfException", "void"), 2402);
        // There are five parameters: IDfId, two ints, IDfId and boolean. The names run policyId,
        // currentState, resumeState, aliasSetId, isAttach.
        ajc$tjp_214 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPolicyInfo", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:int:int:com.seldevia.fc.common.IDfId:boolean",
                "policyId:currentState:resumeState:aliasSetId:isAttach", "com.seldevia.fc.common.DfException", "void"),
                2409);
        // The parameter name here is stateNameOrIndex, while the public attachPolicy entry uses
        // state. Names are recorded per method and need not agree between the public method and
        // its do variant.
        ajc$tjp_215 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAttachPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "policyId:stateNameOrIndex:scope:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2426);
        ajc$tjp_216 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "detachPolicy", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 2434);
        ajc$tjp_217 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDetachPolicy", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2441);
        // The name "fTestOnly" is kept exactly as spelled in the method.
        ajc$tjp_218 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "promote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
                "void"), 2449);
        ajc$tjp_219 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doPromote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2458);
        // This is the one-argument saveAsNew overload. It shares its name with tjp_23 and tjp_24,
        // and the parameter lists keep the three descriptors apart.
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfSysObject", "boolean",
                "shareContent", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 454);
        ajc$tjp_220 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getStateNameFromStateNameOrIndex", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "stateNameOrIndex", "com.seldevia.fc.common.DfException", "java.lang.String"),
                2466);
        ajc$tjp_221 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreviousStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2481);
        ajc$tjp_222 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNextStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2494);
        ajc$tjp_223 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canPromote", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2507);
        ajc$tjp_224 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "schedulePromote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
                "com.seldevia.fc.common.DfException", "void"), 2519);
        ajc$tjp_225 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSchedulePromote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:override:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2528);
        ajc$tjp_226 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledPromote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
                2538);
        ajc$tjp_227 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledPromote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2546);
        ajc$tjp_228 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canDemote", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2556);
        ajc$tjp_229 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "demote", "com.seldevia.fc.client.DfSysObject", "java.lang.String:boolean",
                "state:toBase", "com.seldevia.fc.common.DfException", "void"), 2569);
        // This is the four-argument saveAsNew overload. Its last parameter is an IDfSession named
        // targetSession.
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:boolean:com.seldevia.fc.client.IDfSession",
                "shareContent:copyRelations:keepStorageAreasForRenditions:targetSession",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 461);
        ajc$tjp_230 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDemote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:[Ljava.lang.Object;", "stateNameOrIndex:toBase:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2577);
        ajc$tjp_231 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleDemote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "state:scheduleDate",
                "com.seldevia.fc.common.DfException", "void"), 2585);
        // The parameter name "schedule_date" has an underscore, unlike the scheduleDate used in
        // neighbouring entries. Names are recorded as written, with no normalisation.
        ajc$tjp_232 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleDemoteEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:schedule_date:toBase",
                "com.seldevia.fc.common.DfException", "void"), 2590);
        ajc$tjp_233 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doScheduleDemote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2599);
        ajc$tjp_234 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledDemote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
                2611);
        ajc$tjp_235 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledDemote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2619);
        ajc$tjp_236 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "suspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
                "void"), 2628);
        ajc$tjp_237 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSuspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2637);
        ajc$tjp_238 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canSuspend", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2646);
        ajc$tjp_239 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSuspended", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2659);
        // This is the five-argument saveAsNew overload, adding a boolean named
        // generateNewFolderIfExists.
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:boolean:com.seldevia.fc.client.IDfSession:boolean",
                "shareContent:copyRelations:keepStorageAreasForRenditions:targetSession:generateNewFolderIfExists",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 469);
        ajc$tjp_240 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleSuspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
                "com.seldevia.fc.common.DfException", "void"), 2671);
        ajc$tjp_241 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doScheduleSuspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:override:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2680);
        ajc$tjp_242 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledSuspend", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
                2690);
        ajc$tjp_243 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledSuspend", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2698);
        ajc$tjp_244 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:boolean", "state:toBase:override:fTestOnly",
                "com.seldevia.fc.common.DfException", "void"), 2707);
        ajc$tjp_245 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doResume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:toBase:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2716);
        ajc$tjp_246 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canResume", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2725);
        ajc$tjp_247 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleResume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean",
                "state:scheduleDate:toBase:override", "com.seldevia.fc.common.DfException", "void"), 2731);
        ajc$tjp_248 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doScheduleResume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:toBase:override:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2741);
        // The IDfTime parameter is named "schedule", while doCancelScheduledResume uses
        // scheduleDate.
        ajc$tjp_249 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledResume", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "schedule", "com.seldevia.fc.common.DfException", "void"), 2751);
        // This is protected with two booleans and Object[]. It returns IDfId from the common
        // package.
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSaveAsNew", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:[Ljava.lang.Object;", "shareContent:copyRelations:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 479);
        ajc$tjp_250 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledResume", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2759);
        ajc$tjp_251 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isVirtualDocument", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2770);
        // This is private, with no parameters and no declared exception, and returns boolean.
        ajc$tjp_252 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isFolder", "com.seldevia.fc.client.DfSysObject", "", "", "", "boolean"),
                2780);
        ajc$tjp_253 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsVirtualDocument", "com.seldevia.fc.client.DfSysObject", "boolean",
                "treatAsVirtual", "com.seldevia.fc.common.DfException", "void"), 2786);
        ajc$tjp_254 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetIsVirtualDocument", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "treatAsVirtual:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2793);
        // There are five parameters, and the first name is componentId.
        ajc$tjp_255 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int",
                "componentId:versionLabel:useNodeVerLabel:followAssembly:copyChild",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2800);
        // The first parameter name is componentID, with a capital D, while appendPart uses
        // componentId. Each entry keeps its own method's spelling.
        ajc$tjp_256 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendPartEx", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String",
                "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2807);
        ajc$tjp_257 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAppendPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2818);
        // This is public with eight parameters, including a primitive double named orderNo.
        ajc$tjp_258 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int",
                "componentId:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2827);
        // There are ten parameters: the eight of insertPart plus two Strings, containType and
        // containDesc.
        ajc$tjp_259 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertPartEx", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String",
                "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2837);
        // "9" is public (1) plus static (8). The exception string is empty, so the method declares
        // no checked exceptions. The one parameter is an Object[], written in JVM array form.
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getKeepStorageAreas", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "", "boolean"), 484);
        // This has eleven parameters ending in Object[]. "4" makes it protected, and it returns
        // IDfId.
        ajc$tjp_260 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doInsertPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2851);
        ajc$tjp_261 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:double:boolean", "containmentId:orderNo:orderNoFlag",
                "com.seldevia.fc.common.DfException", "void"), 2858);
        ajc$tjp_262 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRemovePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:double:boolean:[Ljava.lang.Object;",
                "containmentId:orderNo:orderNoFlag:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2867);
        // "11" is public final. There are six parameters, and the double is named orderNumber
        // here, not orderNo.
        ajc$tjp_263 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int",
                "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild",
                "com.seldevia.fc.common.DfException", "void"), 2874);
        ajc$tjp_264 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updatePartEx", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String",
                "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
                "com.seldevia.fc.common.DfException", "void"), 2882);
        ajc$tjp_265 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUpdatePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2895);
        // There are four parameters; the last two are Strings named qualification and
        // nodesortList.
        ajc$tjp_266 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "assemble", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                "virtualDocumentId:interruptFrequency:qualification:nodesortList",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2902);
        ajc$tjp_267 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAssemble", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "virtualDocumentId:interruptFrequency:qualification:nodesortList:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2911);
        ajc$tjp_268 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disassemble", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 2930);
        ajc$tjp_269 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDisassemble", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2939);
        // "9" marks a public static method. Two parameter types are joined with a colon,
        // ISysObject first and Object[] second, and the names "so:extendedArgs" follow the same
        // order and count.
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTargetSession", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject:[Ljava.lang.Object;", "so:extendedArgs", "",
                "com.seldevia.fc.client.impl.session.ISession"), 489);
        ajc$tjp_270 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "freeze", "com.seldevia.fc.client.DfSysObject", "boolean",
                "freezeComponents", "com.seldevia.fc.common.DfException", "void"), 2951);
        // This is protected, with no parameters and no declared exception, and returns
        // AnnotationManager from the client.impl package.
        ajc$tjp_271 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getAnnotationManager", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "com.seldevia.fc.client.impl.AnnotationManager"), 2956);
        ajc$tjp_272 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doFreeze", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "freezeComponents:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2964);
        ajc$tjp_273 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unfreeze", "com.seldevia.fc.client.DfSysObject", "boolean",
                "thawComponents", "com.seldevia.fc.common.DfException", "void"), 2986);
        ajc$tjp_274 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUnfreeze", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "thawComponents:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2994);
        ajc$tjp_275 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "asVirtualDocument", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "lateBindingValue:followRootAssembly",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 3030);
        ajc$tjp_276 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAsVirtualDocument", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:[Ljava.lang.Object;", "lateBindingValue:followRootAssembly:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 3040);
        ajc$tjp_277 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addReference", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String",
                "folderId:bindingCondition:bindingLabel", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3132);
        ajc$tjp_278 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAddReference", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "folderId:bindingCondition:bindingLabel:extendedArgs", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3140);
        ajc$tjp_279 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshReference", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3156);
        // This is public static with one Object[] parameter and a boolean result. Its parameter
        // and exception strings match getKeepStorageAreas, so the two are told apart only by their
        // names.
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldGenerateNewFolderIfExists", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "", "boolean"), 497);
        ajc$tjp_280 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRefreshReference", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 3163);
        ajc$tjp_281 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRemoteId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3167);
        ajc$tjp_282 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 3172);
        ajc$tjp_283 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doResolveAlias", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "scopeAlias:extendedArgs",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3179);
        // There are six parameters, two booleans followed by three ints: numCopies,
        // startingContentPage and endingContentPage.
        ajc$tjp_284 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "print", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:int:int:int",
                "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3189);
        ajc$tjp_285 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doPrint", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:int:int:int:[Ljava.lang.Object;",
                "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage:extendedArgs",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3198);
        // There are six parameters with mixed types (String, String, int, boolean, IDfTime,
        // String), and it returns IDfId.
        ajc$tjp_286 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String",
                "queueOwner:event:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3218);
        ajc$tjp_287 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doQueue", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String:[Ljava.lang.Object;",
                "queueOwner:event:priority:sendMail:dueDate:message:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3227);
        ajc$tjp_288 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRouters", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3233);
        ajc$tjp_289 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorkflows", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3254);
        // Two declared exceptions are joined with a colon in the same way as parameter types, with
        // DfSysObjectException before DfException. Each declared exception type appears once.
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSaveAsNewImpl", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:[Ljava.lang.Object;", "shareContent:copyRelations:extendedArgs",
                "com.seldevia.fc.client.DfSysObjectException:com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 502);
        ajc$tjp_290 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExceptionStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3275);
        ajc$tjp_291 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDigitalSignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "userName:reason", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3287);
        ajc$tjp_292 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAddDigitalSignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:[Ljava.lang.Object;", "userName:reason:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3295);
        ajc$tjp_293 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addESignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3308);
        // This has the same ten Strings as addESignature plus a trailing Object[], eleven entries
        // in each list.
        ajc$tjp_294 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAddESignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3321);
        ajc$tjp_295 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "verifyESignature", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3329);
        ajc$tjp_296 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doVerifyESignature", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 3336);
        ajc$tjp_297 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStorageTypeEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3342);
        // This is the two-argument setRetainUntilDate overload (IDfTime and String). It shares its
        // name with tjp_426.
        ajc$tjp_298 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainUntilDate", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:java.lang.String", "retentionDate:storeName",
                "com.seldevia.fc.common.DfException", "void"), 3396);
        // This is the private findRetainerId overload taking String and IDfId and returning
        // boolean. The tjp_315 entry has the same name with one IDfId and an int result.
        ajc$tjp_299 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "findRetainerId", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:id",
                "com.seldevia.fc.common.DfException", "boolean"), 3409);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setValues", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 126);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "newObjectForSaveAsNew", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession", "targetSession",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.ISysObject"), 568);
        ajc$tjp_300 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addRetainerId", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:id",
                "com.seldevia.fc.common.DfException", "void"), 3418);
        ajc$tjp_301 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyRetention", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "retainerId", "com.seldevia.fc.common.DfException", "void"), 3426);
        ajc$tjp_302 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeRetention", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "retainerId", "com.seldevia.fc.common.DfException", "void"), 3442);
        // "11" is public final, with two IDfId parameters named oldRetainerId and newRetainerId.
        ajc$tjp_303 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "canSwapRetainer", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "oldRetainerId:newRetainerId",
                "com.seldevia.fc.common.DfException", "boolean"), 3456);
        ajc$tjp_304 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCanSwapRetainer", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "oldRetainerId:newRetainerId",
                "com.seldevia.fc.common.DfException", "boolean"), 3461);
        ajc$tjp_305 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "swapRetainer", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "oldRetainerId:newRetainerId",
                "com.seldevia.fc.common.DfException", "void"), 3468);
        // The one parameter is named "to", and its type is ITypedData from the typeddata package.
        ajc$tjp_306 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collectRetainers", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.typeddata.ITypedData", "to", "com.seldevia.fc.common.DfException",
                "void"), 3486);
        ajc$tjp_307 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNewRetainerCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3499);
        // The int parameter is named "ix".
        ajc$tjp_308 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNewRetainer", "com.seldevia.fc.client.DfSysObject", "int", "ix",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3507);
        ajc$tjp_309 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getRetainerCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3512);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "makeCopyForSaveAsNew", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession", "targetSession",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.ISysObject"), 574);
        ajc$tjp_310 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getRetainerId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3521);
        // The name string must match the method's spelling character for character, or the
        // descriptor names a method that does not exist.
        ajc$tjp_311 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "buildVirtuaRetainerIdList", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3545);
        ajc$tjp_312 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "excludeRemovedRetainers", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3552);
        ajc$tjp_313 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "includeAttachedRetainers", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3569);
        ajc$tjp_314 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRetainerIdListNull", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "boolean"), 3578);
        // This is the one-parameter findRetainerId overload, returning int. Both overloads are
        // private.
        ajc$tjp_315 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "findRetainerId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "retainerId", "com.seldevia.fc.common.DfException", "int"), 3583);
        ajc$tjp_316 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onObjectRetained", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3588);
        ajc$tjp_317 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isObjectUnderRetention", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3593);
        ajc$tjp_318 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isObjectUnderRetentionHold", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3609);
        // There are two parameters, a boolean and an IDfACL, in that order.
        ajc$tjp_319 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLForMirror", "com.seldevia.fc.client.DfSysObject",
                "boolean:com.seldevia.fc.client.IDfACL", "useExistingMirrorACL:acl",
                "com.seldevia.fc.common.DfException", "void"), 3624);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copyAspects", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                594);
        ajc$tjp_320 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTransferableFromAcs", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3666);
        // "11" is public final. There are three parameters, String, int and String.
        ajc$tjp_321 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "canBypassDfcForOutboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3672);
        ajc$tjp_322 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "canBypassDfcForInboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3678);
        ajc$tjp_323 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCanBypassDfcForOutboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"),
                3688);
        ajc$tjp_324 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCanBypassDfcForInboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"),
                3699);
        // This is public, returns String and takes the same three-part format, page and modifier
        // parameters as its neighbours.
        ajc$tjp_325 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentEncryptionMode", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3706);
        ajc$tjp_326 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGetContentEncryptionMode", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:extendedArgs", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 3714);
        ajc$tjp_327 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isInEncryptedStore", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3727);
        // This is private, with no declared exception, and returns boolean.
        ajc$tjp_328 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isCompound", "com.seldevia.fc.client.DfSysObject", "", "", "", "boolean"),
                3744);
        ajc$tjp_329 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "areAttributesModifiable", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3765);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "markAspectDataModified", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 605);
        ajc$tjp_330 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isImmutable", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3777);
        ajc$tjp_331 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPublic", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3782);
        ajc$tjp_332 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3787);
        ajc$tjp_333 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "objectName", "com.seldevia.fc.common.DfException", "void"), 3792);
        ajc$tjp_334 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTitle", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3797);
        ajc$tjp_335 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "title", "com.seldevia.fc.common.DfException", "void"), 3802);
        ajc$tjp_336 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSubject", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3807);
        ajc$tjp_337 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSubject", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "subject", "com.seldevia.fc.common.DfException", "void"), 3812);
        ajc$tjp_338 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAuthorsCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3817);
        ajc$tjp_339 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAuthors", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3822);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "copyRelevantData", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                619);
        ajc$tjp_340 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAuthors", "com.seldevia.fc.client.DfSysObject", "int:java.lang.String",
                "index:author", "com.seldevia.fc.common.DfException", "void"), 3827);
        ajc$tjp_341 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKeywordsCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3832);
        ajc$tjp_342 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKeywords", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3837);
        ajc$tjp_343 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKeywords", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String", "index:keyword", "com.seldevia.fc.common.DfException", "void"), 3842);
        ajc$tjp_344 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApplicationType", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3847);
        ajc$tjp_345 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApplicationType", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 3852);
        ajc$tjp_346 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpecialApp", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3857);
        ajc$tjp_347 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSpecialApp", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "specialApp", "com.seldevia.fc.common.DfException", "void"), 3862);
        ajc$tjp_348 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isHidden", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3867);
        ajc$tjp_349 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHidden", "com.seldevia.fc.client.DfSysObject", "boolean", "hidden",
                "com.seldevia.fc.common.DfException", "void"), 3872);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copyExtendedData", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                624);
        ajc$tjp_350 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatus", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3877);
        ajc$tjp_351 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "status", "com.seldevia.fc.common.DfException", "void"), 3882);
        ajc$tjp_352 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCreationDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3887);
        ajc$tjp_353 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3892);
        ajc$tjp_354 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3897);
        ajc$tjp_355 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifier", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3902);
        ajc$tjp_356 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetentionDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3907);
        ajc$tjp_357 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isArchived", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3912);
        ajc$tjp_358 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setArchived", "com.seldevia.fc.client.DfSysObject", "boolean", "archived",
                "com.seldevia.fc.common.DfException", "void"), 3917);
        ajc$tjp_359 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFullText", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3922);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "intelligentlyCopySecurity", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                635);
        ajc$tjp_360 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFullText", "com.seldevia.fc.client.DfSysObject", "boolean", "fullText",
                "com.seldevia.fc.common.DfException", "void"), 3927);
        ajc$tjp_361 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLogEntry", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3932);
        ajc$tjp_362 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLogEntry", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "logEntry", "com.seldevia.fc.common.DfException", "void"), 3937);
        ajc$tjp_363 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLockOwner", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3942);
        ajc$tjp_364 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLockDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3947);
        ajc$tjp_365 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLockMachine", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3952);
        ajc$tjp_366 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAntecedentId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3957);
        ajc$tjp_367 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChronicleId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3962);
        ajc$tjp_368 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLatestFlag", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3967);
        ajc$tjp_369 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabelCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3972);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fixupPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copyProxy", "com.seldevia.fc.common.DfException", "void"),
                676);
        ajc$tjp_370 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3977);
        // The String parameter is named "l".
        ajc$tjp_371 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findVersionLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "l", "com.seldevia.fc.common.DfException", "int"), 3982);
        // There are two parameters, IDfLightObject and IDfId, named childObj and oldParentId.
        ajc$tjp_372 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChildArrive", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfLightObject:com.seldevia.fc.common.IDfId", "childObj:oldParentId",
                "com.seldevia.fc.common.DfException", "void"), 3987);
        // This mirrors onChildArrive, but the second parameter is named newParentId.
        ajc$tjp_373 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChildLeave", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfLightObject:com.seldevia.fc.common.IDfId", "childObj:newParentId",
                "com.seldevia.fc.common.DfException", "void"), 3991);
        ajc$tjp_374 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getImplicitVersionLabel", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3995);
        ajc$tjp_375 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBranchCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4000);
        ajc$tjp_376 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDirectDescendant", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4005);
        ajc$tjp_377 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReferenceCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4010);
        ajc$tjp_378 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHasFolder", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4015);
        ajc$tjp_379 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4020);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRemoteOrReplicaPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession", "destinationSession",
                "com.seldevia.fc.common.DfException", "boolean"), 688);
        ajc$tjp_380 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4025);
        ajc$tjp_381 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findFolderId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "id", "com.seldevia.fc.common.DfException", "int"), 4030);
        ajc$tjp_382 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCabinetId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4035);
        ajc$tjp_383 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCreatorName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4040);
        ajc$tjp_384 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOwnerName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4045);
        ajc$tjp_385 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "ownerName", "com.seldevia.fc.common.DfException", "void"), 4050);
        ajc$tjp_386 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOwnerPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4055);
        ajc$tjp_387 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerPermit", "com.seldevia.fc.client.DfSysObject", "int", "permit",
                "com.seldevia.fc.common.DfException", "void"), 4060);
        ajc$tjp_388 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4065);
        ajc$tjp_389 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "name", "com.seldevia.fc.common.DfException", "void"), 4070);
        // Modifier strings are read as hexadecimal, which is why a letter can appear here. "a" is
        // 10, which is private (2) plus static (8) in java.lang.reflect.Modifier terms. A decimal
        // reading of "a" would fail, so keep every modifier string in hex.
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isForeignId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId", "session:id",
                "com.seldevia.fc.common.DfException", "boolean"), 700);
        ajc$tjp_390 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4075);
        ajc$tjp_391 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupPermit", "com.seldevia.fc.client.DfSysObject", "int", "permit",
                "com.seldevia.fc.common.DfException", "void"), 4080);
        ajc$tjp_392 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorldPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4085);
        ajc$tjp_393 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorldPermit", "com.seldevia.fc.client.DfSysObject", "int", "permit",
                "com.seldevia.fc.common.DfException", "void"), 4090);
        ajc$tjp_394 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4095);
        // The parameter name "ACLName" is recorded in upper case, as the method declares it.
        ajc$tjp_395 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "ACLName", "com.seldevia.fc.common.DfException", "void"), 4100);
        ajc$tjp_396 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLDomain", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4105);
        ajc$tjp_397 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLDomain", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "aclDomain", "com.seldevia.fc.common.DfException", "void"), 4110);
        ajc$tjp_398 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentType", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4115);
        ajc$tjp_399 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentType", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "contentType", "com.seldevia.fc.common.DfException", "void"), 4120);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentTypeOnServer", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 141);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fixupFolderIds", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copyProxy", "com.seldevia.fc.common.DfException", "void"),
                711);
        ajc$tjp_400 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPageCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4126);
        // This is the no-argument getContentSize overload. tjp_456 records the three-argument
        // overload with the same name and return type.
        ajc$tjp_401 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "long"), 4131);
        ajc$tjp_402 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageType", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "type", "com.seldevia.fc.common.DfException", "void"), 4136);
        // This is public and separate from setStorageType, with the same String parameter named
        // type.
        ajc$tjp_403 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageTypeInternal", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 4141);
        ajc$tjp_404 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPolicyId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4146);
        ajc$tjp_405 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResumeState", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4151);
        ajc$tjp_406 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentState", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4156);
        ajc$tjp_407 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentsId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4161);
        ajc$tjp_408 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAssembledFromId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4166);
        ajc$tjp_409 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFrozenAssemblyCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4171);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isUnlinkPending", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.common.IDfId", "copy:folderId",
                "com.seldevia.fc.common.DfException", "boolean"), 742);
        ajc$tjp_410 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4176);
        ajc$tjp_411 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4182);
        ajc$tjp_412 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "compoundArchitecture", "com.seldevia.fc.common.DfException", "void"), 4187);
        ajc$tjp_413 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolutionLabel", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4192);
        ajc$tjp_414 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResolutionLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 4197);
        ajc$tjp_415 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLinkCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4202);
        ajc$tjp_416 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinkCount", "com.seldevia.fc.client.DfSysObject", "int", "count",
                "com.seldevia.fc.common.DfException", "void"), 4207);
        ajc$tjp_417 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLinkHighCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4212);
        ajc$tjp_418 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinkHighCount", "com.seldevia.fc.client.DfSysObject", "int",
                "highCount", "com.seldevia.fc.common.DfException", "void"), 4218);
        ajc$tjp_419 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLinkResolved", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4224);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkout", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 750);
        ajc$tjp_420 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinkResolved", "com.seldevia.fc.client.DfSysObject", "boolean",
                "linkResolved", "com.seldevia.fc.common.DfException", "void"), 4229);
        ajc$tjp_421 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFrozen", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4235);
        ajc$tjp_422 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReference", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4240);
        ajc$tjp_423 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4245);
        ajc$tjp_424 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHasEvents", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4250);
        ajc$tjp_425 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetainUntilDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 4255);
        // This is the one-argument setRetainUntilDate overload, with its parameter named "t".
        // tjp_298 records the two-argument overload.
        ajc$tjp_426 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainUntilDate", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "t", "com.seldevia.fc.common.DfException", "void"), 4264);
        ajc$tjp_427 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResumeStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4272);
        ajc$tjp_428 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4287);
        ajc$tjp_429 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPolicyName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4302);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkoutEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String", "versionLabel:compoundArchValue:specialAppValue",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 755);
        ajc$tjp_430 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentStateCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4314);
        ajc$tjp_431 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 4319);
        ajc$tjp_432 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getComponentIdCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4326);
        ajc$tjp_433 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getComponentId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4333);
        ajc$tjp_434 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContainIdCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4340);
        ajc$tjp_435 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContainId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4347);
        ajc$tjp_436 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMasterDocbase", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4352);
        ajc$tjp_437 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSet", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4360);
        // The first parameter type is the IContentSaverManager interface from the
        // acs.impl.content.saver package.
        ajc$tjp_438 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSaverManager", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int",
                "contentSaverManager:formatName:pageNumber", "com.seldevia.fc.common.DfException", "void"), 4371);
        ajc$tjp_439 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendContentSaverManager", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager", "contentSaverManager",
                "com.seldevia.fc.common.DfException", "void"), 4388);
        // This is public with a boolean named "v" and no declared exception.
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisallowRelockFlag", "com.seldevia.fc.client.DfSysObject", "boolean",
                "v", "", "void"), 760);
        ajc$tjp_440 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertContentSaverManager", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:int",
                "contentSaverManager:pageNumber", "com.seldevia.fc.common.DfException", "void"), 4407);
        ajc$tjp_441 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addContentSaverManagerForRendition", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean",
                "contentSaverManager:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch",
                "com.seldevia.fc.common.DfException", "void"), 4429);
        // There are four parameters, and the last is a String named networkLocationIdentifier. The
        // return type is IDfContentAvailability.
        ajc$tjp_442 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAvailability", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:java.lang.String",
                "formatName:pageNumber:pageModifier:networkLocationIdentifier", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.IDfContentAvailability"), 4448);
        // The second parameter is IDfContentTransferCapability from the client.acs package.
        ajc$tjp_443 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentTransferCapabilityEnabled", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.client.acs.IDfContentTransferCapability",
                "networkLocationIdentifier:capability", "com.seldevia.fc.common.DfException", "boolean"), 4458);
        ajc$tjp_444 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IParkedContentInfo"),
                4467);
        // There are four parameters, the last being IDfAcsTransferPreferences, and it returns
        // IDfEnumeration.
        ajc$tjp_445 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAcsRequests", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences",
                "fileFormat:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfEnumeration"), 4476);
        // "14" is hex 0x14 = 20, which is protected (4) plus final (16). This is the only
        // protected final entry, so copying a neighbour's "4" here would drop the final bit from
        // the descriptor.
        ajc$tjp_446 = factory.makeSJP("method-execution",
                factory.makeMethodSig("14", "truncateLinksToMe", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 4481);
        ajc$tjp_447 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFoldersForNewMirrorObject", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.IFolder", "parentFolder", "com.seldevia.fc.common.DfException", "void"),
                4487);
        ajc$tjp_448 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkPermission", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "requiredPermitId:operationName",
                "com.seldevia.fc.common.DfException", "void"), 4494);
        ajc$tjp_449 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isStorageTypeModified", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4519);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDisallowRelockFlag", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "boolean"), 765);
        ajc$tjp_450 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageTypeModifiedByUser", "com.seldevia.fc.client.DfSysObject", "",
                "", "", "void"), 4524);
        ajc$tjp_451 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isStorageTypeModifiedByUser", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 4529);
        // This is protected, taking an IDfFtExportContext and returning IIndexingExporter. These
        // are the fulltext.internal and fulltext.impl packages respectively.
        ajc$tjp_452 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getIndexExporter", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.fulltext.internal.IDfFtExportContext", "context",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.impl.IIndexingExporter"),
                4542);
        ajc$tjp_453 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "filterUnauthorizedContent", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context",
                "com.seldevia.fc.common.DfException", "void"), 4549);
        // "9" is public static. "java.util.Collection" has no type arguments because the signature
        // strings hold erased types only, and generics are never written here.
        ajc$tjp_454 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocalAttributeNames", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.util.Collection"), 4554);
        ajc$tjp_455 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "triggerConditionalRetention", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "void"), 4575);
        // This is the three-argument getContentSize overload (int, String, String). It returns a
        // primitive long, as the no-argument overload does.
        ajc$tjp_456 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
                "com.seldevia.fc.common.DfException", "long"), 4598);
        ajc$tjp_457 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
                "com.seldevia.fc.common.DfException", "long"), 4603);
        ajc$tjp_458 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "touch", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "accessDate", "com.seldevia.fc.common.DfException", "void"), 4608);
        // "[B" is the JVM form of byte[]. Six colon-separated types pair with six colon-separated
        // names, and a mismatch in count would misalign every parameter name after it. The empty
        // exception string means no checked exceptions are declared.
        ajc$tjp_459 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACSWriteURL", "com.seldevia.fc.client.DfSysObject",
                "long:java.lang.String:java.lang.String:[B:boolean:com.seldevia.fc.client.content.util.ContentURLCheckinOptions",
                "fileLength:format:networkLocation:completionURLLink:isSynBocsTransfer:contentURLOptions", "",
                "java.lang.String"), 4625);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCheckout", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "versionLabel:compoundArchValue:specialAppValue:extendedArgs", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 775);
        // This is a private method with a String and a byte[] parameter, written
        // "java.lang.String:[B". It declares no checked exceptions and returns String.
        ajc$tjp_460 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getEncodedUrl", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[B", "writeACSUrl:completionURLLink", "", "java.lang.String"), 4640);
        // There are two parameters, InputStream and int, and no declared exception. The return
        // type is the IDfSysObject interface.
        ajc$tjp_461 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "completeACSWriteURL", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:int", "inputStream:resultIndex", "", "com.seldevia.fc.client.IDfSysObject"),
                4655);
        // This is protected with no declared exception. Its recorded position jumps from the 4655
        // of tjp_461 to 5031.
        ajc$tjp_462 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isFederatedGlobalAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "attributeName", "", "boolean"), 5031);
        ajc$tjp_463 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVdmPath", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:boolean:java.lang.String", "rootId:shortestPath:versionList",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 5036);
        // There are five parameters, IDfId, boolean and three Strings, and it returns
        // IDfCollection.
        ajc$tjp_464 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVdmPathDQL", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:boolean:java.lang.String:java.lang.String:java.lang.String",
                "rootId:shortestPath:parentType:bindingLabel:nodeSortBy", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfCollection"), 5052);
        // The name string keeps the method's mixed case "SaveasNew" exactly.
        ajc$tjp_465 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlinkForSaveasNew", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "folderSpec", "com.seldevia.fc.common.DfException", "void"), 5099);
        ajc$tjp_466 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revert", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 5120);
        ajc$tjp_467 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdCountEx", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 5126);
        ajc$tjp_468 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdEx", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 5131);
        ajc$tjp_469 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isImmutableFromServer", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 5137);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDataForCheckout", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 800);
        // This is private with no parameters, and it declares DfException despite returning a
        // plain boolean.
        ajc$tjp_470 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "determineImmutabilityFromServerData",
                "com.seldevia.fc.client.DfSysObject", "", "", "com.seldevia.fc.common.DfException", "boolean"),
                5153);
        ajc$tjp_471 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSupportedByServer", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 5162);
        // "1008" is hex 0x1008, which is synthetic (0x1000) plus static (0x8). There is no public,
        // protected or private bit, so the descriptor reports a package-private static method. Its
        // first parameter, x0, is the DfSysObject the method acts on.
        ajc$tjp_472 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.DfSysObject", "x0", "", "boolean"), 91);
        // The flags are 0x1008 again: static synthetic with package access. x0 is the instance and
        // x1 an IDfTime, and the result is ITypedData. This entry records the same final source
        // position, 91, as the other two entries with these flags, so only the signature strings
        // tell the three apart.
        ajc$tjp_473 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.DfSysObject:com.seldevia.fc.common.IDfTime", "x0:x1",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 91);
        // This is the third static synthetic entry at source position 91. It takes the instance
        // and a String and returns CombinedPermitData. Its name, parameter list and return type
        // must stay distinct from the two entries above, or the descriptors become
        // indistinguishable.
        ajc$tjp_474 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.DfSysObject:java.lang.String", "x0:x1",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"),
                91);
        // This is the only "initialization" descriptor, built with makeConstructorSig, which takes
        // no name and no return type. "1" is public, and the three empty strings mean no parameter
        // types, no parameter names and no declared exceptions. The result describes the public
        // no-argument constructor of this class. Its recorded position, 5389, is the highest in
        // the table.
        ajc$tjp_475 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfSysObject", "", "", ""), 5389);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "cancelCheckout", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 809);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelCheckoutEx", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String", "sendMail:compoundValue:specialValue",
                "com.seldevia.fc.common.DfException", "void"), 814);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reInitContentTypeOnServer", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 146);
        // This is public here, while most do-prefixed variants in this table are protected. The
        // "1" reflects the method's own modifier.
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doCancelCheckout", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "sendMail:compoundValue:specialValue:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                824);
        // "11" is public final, with a boolean and a String. The names keepLock and versionLabels
        // match doSave in tjp_12.
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkin", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String", "keepLock:versionLabels", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 836);
        // There are six parameters, a boolean followed by five Strings. The names must stay in the
        // order of the method's parameters.
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkinEx", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 843);
        // This is private with one IDfTime parameter, returning ITypedData.
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkinWithRetainUntilDate", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "retainUntil", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.typeddata.ITypedData"), 854);
        // This is protected synchronized with seven parameters, the six of checkinEx plus
        // Object[].
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doCheckin", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 877);
        // This lists the same two exception types as doSaveAsNewImpl but in the opposite order,
        // DfException first. The string follows each method's own throws clause, so the orders are
        // not meant to agree.
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doCheckinImpl", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
                "com.seldevia.fc.common.DfException:com.seldevia.fc.client.DfSysObjectException",
                "com.seldevia.fc.client.impl.ISysObject"), 896);
        // This is private with one Functor parameter from com.seldevia.fc.impl.util, and it
        // returns java.lang.Object.
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "evaluateUnderTransactionWithDeadlockRetry",
                "com.seldevia.fc.client.DfSysObject", "com.seldevia.fc.impl.util.Functor", "functor",
                "com.seldevia.fc.common.DfException", "java.lang.Object"), 962);
        // This is private with no declared exception, returning String.
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCheckinMethod", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 968);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckedOut", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 973);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckedOutBy", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "userName", "com.seldevia.fc.common.DfException", "boolean"), 978);
        // "21" is public synchronized, with no parameters and no declared exceptions.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "onDataStale", "com.seldevia.fc.client.DfSysObject", "", "", "", "void"),
                152);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "prune", "com.seldevia.fc.client.DfSysObject", "boolean", "keepLabels",
                "com.seldevia.fc.common.DfException", "void"), 986);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doPrune", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "keepLabels:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 993);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPruneMethod", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 1012);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyAllVersions", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1017);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDestroyAllVersions", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1024);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "forceDelete", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "reason", "com.seldevia.fc.common.DfException", "void"), 1030);
        // There are two parameters, boolean and String, named forceDeleteRetainedContent and
        // reason.
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "forceDeleteSharedParentWithChildren",
                "com.seldevia.fc.client.DfSysObject", "boolean:java.lang.String", "forceDeleteRetainedContent:reason",
                "com.seldevia.fc.common.DfException", "void"), 1036);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersions", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "attributeNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"),
                1044);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionPolicy", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionPolicy"), 1057);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "branch", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "versionLabel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1062);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetContentManager", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "void"), 166);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getBranchMethod", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 1067);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doBranch", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1075);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mark", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1089);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doMark", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1097);
        // There are two parameters, String and boolean. The name commaDelimitedLabelList is
        // recorded as written.
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addLabels", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "commaDelimitedLabelList:audit", "com.seldevia.fc.common.DfException",
                "void"), 1102);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "labelString:audit", "com.seldevia.fc.common.DfException", "void"), 1111);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendLabelToExtendedData", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 1131);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unmark", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1153);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUnmark", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1161);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dropLabels", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "commaDelimitedLabelList:audit", "com.seldevia.fc.common.DfException",
                "void"), 1166);
        // "21" is public synchronized with no declared exception. resetContentManager in tjp_7 and
        // resetContainmentManager in tjp_9 use plain "1" instead.
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "resetAssemblyManager", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "void"), 171);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dropLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "label:audit", "com.seldevia.fc.common.DfException", "void"), 1175);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionLabels"), 1209);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "link", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "folderSpec", "com.seldevia.fc.common.DfException", "void"), 1218);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doLink", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "folderSpec:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1225);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isLinkedToFolder", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "folderId", "com.seldevia.fc.common.DfException", "boolean"), 1257);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "updateAttributesForLink", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfFolder", "folder", "com.seldevia.fc.common.DfException", "void"), 1276);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAttributesForDistributedLink", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfFolder", "folder", "com.seldevia.fc.common.DfException", "void"), 1285);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlink", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "folderSpec", "com.seldevia.fc.common.DfException", "void"), 1290);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUnlink", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "folderSpec:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1297);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "updateAttributesForUnlink", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "folderId", "com.seldevia.fc.common.DfException", "void"), 1353);
        // This is public with no declared exception. Its suffix 9 places it after tjp_89 and
        // before tjp_90 in string order.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetContainmentManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "", "void"), 178);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAttributesForDistributedUnlink",
                "com.seldevia.fc.client.DfSysObject", "com.seldevia.fc.common.IDfId", "folderId",
                "com.seldevia.fc.common.DfException", "void"), 1363);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocations", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "attrNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1368);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1391);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermitEx", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException", "int"), 1397);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermit", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException", "int"), 1403);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitData", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1408);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSessionUser", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException", "boolean"), 1416);
        // "22" is private synchronized, with no parameters, and it returns CombinedPermitData.
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "getPermitDataForSessionUser", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"),
                1422);
        // This is private, with no parameters and no declared exception, returning
        // CombinedPermitData.
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataForNewObject", "com.seldevia.fc.client.DfSysObject", "", "",
                "", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1435);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataFromServer", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1440);
        }


  /**
   * Read-only handlers of attributes computed from the object's alias set, repository,
   * containments, content and permissions.
   */
  private static class AliasSetHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getAliasSet();
    }
  }

  private static class MasterDocbaseHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getMasterDocbase();
    }
  }

  private static class ContentStateHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getContentStateCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return Integer.toString(((DfSysObject)object).getContentState(valueIndex));
    }
  }

  private static class ContainIdHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getContainIdCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getContainId(valueIndex).getId();
    }
  }

  private static class ComponentIdHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getComponentIdCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getComponentId(valueIndex).getId();
    }
  }

  private static class PermitHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return Integer.toString(((DfSysObject)object).getPermit());
    }
  }

  private static class XPermitHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return Integer.toString(((DfSysObject)object).getXPermit(null));
    }
  }

  private static class XPermitNamesHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getXPermitNames(null);
    }
  }

  private static class XPermitListHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getXPermitList();
    }
  }

  /**
   * The entries of the object's ACL, one value per accessor.
   */
  private static class AccessorNameHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getAccessorCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getAccessorName(valueIndex);
    }
  }

  private static class AccessorPermitHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getAccessorCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getAccessorPermit(valueIndex);
    }
  }

  private static class AccessorXPermitHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getAccessorCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return Integer.toString(((DfSysObject)object).getAccessorXPermit(valueIndex));
    }
  }

  private static class AccessorXPermitNamesHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getAccessorCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getAccessorXPermitNames(valueIndex);
    }
  }

  private static class AccessorApplicationPermitHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
      return ((DfSysObject)object).getAccessorCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return ((DfSysObject)object).getAccessorApplicationPermit(valueIndex);
    }
  }

  /**
   * Whether the session user holds one extended permit, named when the handler is made.
   */
  private static class AllowHandler extends DfReadOnlyAttributeHandler
  {
    private final String m_permission;

    AllowHandler(String permission)
    {
      m_permission = permission;
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return DfUtil.toString(((DfSysObject)object).hasPermission(m_permission, null));
    }
  }

  private static class AclRefValidHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
      return DfUtil.toString(((DfSysObject)object).getAclRefValid());
    }
  }

  /**
   * The owner, group and world permits are stored with the object; writing one changes the
   * object's permissions, so the ACL view computed from them is dropped.
   */
  private static class BasicPermitHandler extends DfAbstractAttributeFilter
  {
    @Override
    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
      super.set(object, attributeName, valueIndex, value);
      ((DfSysObject)object).m_aclView = null;
    }
  }

  private static class OwnerPermitHandler extends BasicPermitHandler
  {
  }

  private static class GroupPermitHandler extends BasicPermitHandler
  {
  }

  private static class WorldPermitHandler extends BasicPermitHandler
  {
  }

  /**
   * i_retain_until is set by retention, through setRetainUntilDate; it can't be written directly.
   */
  private static class RetainHandler extends DfReadOnlyAttributeFilter
  {
  }

  /**
   * A storage type written directly is the user's choice, as through setStorageType.
   */
  private static class StorageTypeHandler extends DfAbstractAttributeFilter
  {
    @Override
    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
      super.set(object, attributeName, valueIndex, value);
      ((DfSysObject)object).setStorageTypeModifiedByUser();
    }
  }

  /**
   * Read-only handlers whose values come from the object's getters rather than from a stored
   * attribute value.
   */
  private static class PolicyNameHandler extends DfReadOnlyAttributeHandler
  {
    private PolicyNameHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // The cast assumes this handler is only bound to DfSysObject instances; any other object
      // throws ClassCastException. attributeName and valueIndex are ignored, so every index
      // returns the same single name.
      return (((DfSysObject)object).getPolicyName());
    }
  }

  private static class CurrentStateHandler extends DfReadOnlyAttributeHandler
  {
    private CurrentStateHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      return (((DfSysObject)object).getCurrentStateName());
    }
  }

  private static class ResumeStateHandler extends DfReadOnlyAttributeHandler
  {
    private ResumeStateHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      return (((DfSysObject)object).getResumeStateName());
    }
  }

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_129, ajc$tjp_130, ajc$tjp_131, ajc$tjp_132, ajc$tjp_133, ajc$tjp_134, ajc$tjp_135, ajc$tjp_136, ajc$tjp_137, ajc$tjp_138, ajc$tjp_139, ajc$tjp_140, ajc$tjp_141, ajc$tjp_142, ajc$tjp_143, ajc$tjp_144, ajc$tjp_145, ajc$tjp_146, ajc$tjp_147, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_158, ajc$tjp_159, ajc$tjp_160, ajc$tjp_161, ajc$tjp_162, ajc$tjp_163, ajc$tjp_164, ajc$tjp_165, ajc$tjp_166, ajc$tjp_167, ajc$tjp_168, ajc$tjp_169, ajc$tjp_170, ajc$tjp_171, ajc$tjp_172, ajc$tjp_173, ajc$tjp_174, ajc$tjp_175, ajc$tjp_176, ajc$tjp_177, ajc$tjp_178, ajc$tjp_179, ajc$tjp_180, ajc$tjp_181, ajc$tjp_182, ajc$tjp_183, ajc$tjp_184, ajc$tjp_185, ajc$tjp_186, ajc$tjp_187, ajc$tjp_188, ajc$tjp_189, ajc$tjp_190, ajc$tjp_191, ajc$tjp_192, ajc$tjp_193, ajc$tjp_194, ajc$tjp_195, ajc$tjp_196, ajc$tjp_197, ajc$tjp_198, ajc$tjp_199, ajc$tjp_200, ajc$tjp_201, ajc$tjp_202, ajc$tjp_203, ajc$tjp_204, ajc$tjp_205, ajc$tjp_206;
}
