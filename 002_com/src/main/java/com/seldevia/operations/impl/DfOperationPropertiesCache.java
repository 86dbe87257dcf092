/*
 * Holds the settings an operation applies to the objects and nodes it processes. Most settings are
 * kept as a default field plus a Hashtable of per-key values, created on first need. Most getters
 * look up the key and fall back to the default when the key is null, the table is absent or the
 * key has no entry. Most setters given a null key write the default instead. Several setters make
 * the first value the default and store only later values that differ from it, so the results
 * depend on the order of calls. Many methods run their body between TracingAspect before,
 * afterReturning and afterThrowing advice, guarded by BaseTracingAspect.ajc$if$2baad72c(). The
 * instance also keeps plain caches: write-protection status per directory, external variables,
 * XSLT parameters, files to clean up and resource-fork streams per creator and type.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFile;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.xml.common.DfEncodingInfo;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Hashtable;
import org.aspectj.lang.JoinPoint;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import java.io.File;

/**
 * All state is per instance, and the methods add no locking beyond what Hashtable does inside its
 * own methods. Each table starts null and is created by the first setter that writes to it, so
 * readers check for a null table before looking up a key. Entries are found through the key's
 * equals and hashCode. Each entry keeps its key object reachable for as long as this cache is
 * reachable.
 */
public class DfOperationPropertiesCache extends DfObject
{
    /**
     * Static join-point descriptions that the traced methods pass to Factory.makeJP. ajc$preClinit
     * assigns the indexes those methods use (18 to 29, 55 to 65 and 172 to 183). A method reading
     * any other index would get null.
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
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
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
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_184;
    private static JoinPoint.StaticPart ajc$tjp_185;
    private static JoinPoint.StaticPart ajc$tjp_186;
    private static JoinPoint.StaticPart ajc$tjp_187;
    private static JoinPoint.StaticPart ajc$tjp_188;
    private static JoinPoint.StaticPart ajc$tjp_189;
    private static JoinPoint.StaticPart ajc$tjp_190;
    private static JoinPoint.StaticPart ajc$tjp_191;
    private static JoinPoint.StaticPart ajc$tjp_192;
    private static JoinPoint.StaticPart ajc$tjp_193;
    private static JoinPoint.StaticPart ajc$tjp_194;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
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
    /**
     * Per-object download flag with no default field: shouldDownloadContent answers true when the
     * object, the table or the entry is missing.
     */
    private Hashtable m_shouldDownloadContentTable;
    /**
     * Start and end pages of a logical range, per object. setLogicalPageRange creates this table
     * together with m_endPageTable and puts the same key into both.
     */
    private Hashtable<DfOperationObject, Integer> m_startPageTable;
    private Hashtable<DfOperationObject, Integer> m_endPageTable;
    /**
     * Each ...Def field below is the value a getter returns when its matching ...Table has no
     * entry for the key. The update-registry type and action defaults both start at 0.
     */
    private int m_iUpdateRegistryTypeDef;
    private Hashtable m_oUpdateRegistryTypeTable;
    private int m_iUpdateRegistryActionDef;
    private Hashtable m_oUpdateRegistryActionTable;
    private String m_strFileSystemDestDirDef;
    private Hashtable m_oFileSystemDestDirTable;
    private int m_iContentPageNumberDef;
    private Hashtable m_oContentPageNumberTable;
    /**
     * The page modifier and format tables have no default field, so their getters return null for
     * a null key, an absent table or a missing entry.
     */
    private Hashtable m_pageModifierTable;
    private Hashtable m_formatTable;
    private boolean m_fKeepLocalFileDef;
    private Hashtable m_oKeepLocalFileTable;
    private IDfId m_sourceFolderIdDef;
    private Hashtable m_sourceFolderIdTable;
    private IDfId m_oDestFolderIdDef;
    private Hashtable m_oDestFolderIdTable;
    private IDfFile m_oFileSpecDef;
    private Hashtable m_oFileSpecTable;
    private IDfSession m_oSessionDef;
    private Hashtable m_oSessionTable;
    private Object m_oTransformSpecDef;
    private Hashtable m_oTransformSpecTable;
    private Object m_oTransformDestDef;
    private Hashtable m_oTransformDestTable;
    private String m_strInpFormatTransDef;
    private Hashtable m_oInpFormatTransTable;
    private String m_strDestinationFormatTransDef;
    private Hashtable m_oOutputFormatTransTable;
    private boolean m_fIsFileDirectoryDef;
    private Hashtable m_fIsFileDirectoryTable;
    private boolean m_fIsInlineEntityDef;
    private Hashtable m_fIsInlineEntityTable;
    private IDfId m_oRootObjIdDef;
    private Hashtable m_oRootObjIdTable;
    private IDfId m_oPrimaryFolderIdDef;
    private Hashtable m_oPrimaryFolderIdTable;
    private IDfId m_oFolderIdFromDeepDirDef;
    private Hashtable m_oFolderIdFromDeepDirTable;
    private int m_iCheckinVersionDef;
    private Hashtable m_iCheckinVersionTable;
    private String m_strSymbVersLabelDef;
    private Hashtable m_strSymbVersLabelTable;
    private IDfFile m_oFileSpecForRegDef;
    private Hashtable m_oFileSpecForRegTable;
    /**
     * A single list for the whole operation rather than a per-key table; getLocalFilesForCleanup
     * creates it on the first call.
     */
    private IDfList m_oFilesForCleanupDef;
    private boolean m_fRetainLockDef;
    private Hashtable m_fRetainLockTable;
    private String m_strNodeNameDef;
    private Hashtable m_strNodeNameTable;
    private DfFormatRecognizer m_oFormatRecDef;
    private Hashtable m_oFormatRecTable;
    private Hashtable m_fUseNamelessGetFileTable;
    private Hashtable m_enableExportDescendants;
    private IDfSysObject m_oTransDestSysObjDef;
    private Hashtable m_oTransDestSysObjTable;
    private Hashtable m_fExecImpAfterTransTable;
    private IDfId m_inputObjIdForTransformationDef;
    private Hashtable m_inputObjIdForTransformationTable;
    private IDfId m_styleSheetObjIdForTransformationDef;
    private Hashtable m_styleSheetObjIdForTransformationTable;
    private boolean m_fNodeIsXmlDef;
    private Hashtable m_fNodeIsXmlTable;
    private boolean m_fChildLinkXmlDef;
    private Hashtable m_fChildLinkXmlTable;
    private boolean m_fEntityDef;
    private Hashtable m_fEntityTable;
    private boolean m_fXmlSkipNodeDef;
    private Hashtable m_fXmlSkipNodeTable;
    /**
     * The three XML policy tables have no default field, so their getters return null whenever
     * nothing is stored for the object.
     */
    private Hashtable m_oXmlPolicyIdTable;
    private Hashtable m_strXmlPolicyStateTable;
    private Hashtable m_strXmlPolicyScopeTable;
    private boolean m_fDelLocalFileDef;
    private Hashtable m_fDelLocalFileTable;
    private boolean m_canCancelCheckoutDef;
    private Hashtable m_canCancelCheckoutTable;
    /**
     * This pair is separate from m_fKeepLocalFileDef. It is read by keepLocalFile and written by
     * setKeepLocalFile(DfOperationObject, boolean). The other pair serves isKeepLocalFile and the
     * IDfOperationNode overload of setKeepLocalFile.
     */
    private boolean m_keepLocalFileDef;
    private Hashtable m_keepLocalFileTable;
    /**
     * Maps an object to an IDfList; the getter hands back the stored list itself.
     */
    private Hashtable m_parentIdReferencesTable;
    private String m_xmlPrologDef;
    private Hashtable m_xmlPrologTable;
    private boolean m_isNodeNameValidDef;
    private Hashtable m_isNodeNameValidTable;
    private boolean m_isAppSupportDocumentDef;
    private Hashtable m_isAppSupportDocumentTable;
    private boolean m_canApplyXMLDef;
    private Hashtable m_canApplyXMLTable;
    private IDfId m_dtdObjectIdDef;
    private Hashtable m_dtdObjectIdTable;
    /**
     * The application name and id tables have no default. The id table is filled by the traced
     * setXMLApplicationID and read by getXMLApplicationID.
     */
    private Hashtable m_applicationNameTable;
    private Hashtable m_applicationIDTable;
    private String m_dtdFilePathDef;
    private Hashtable m_dtdFilePathTable;
    private boolean m_isReadOnlyXMLStatusDef;
    private Hashtable m_isReadOnlyXMLStatusTable;
    private boolean m_isVDEditableDef;
    private Hashtable m_isVDEditableTable;
    private boolean m_isVDRootDef;
    private Hashtable m_isVDRootTable;
    private boolean m_isVDRootAssemblyDef;
    private Hashtable m_isVDRootAssemblyTable;
    /**
     * Maps an object to an IDfList of secondary folder ids, which addSecondaryFolderForNewObject
     * extends one id at a time.
     */
    private Hashtable m_oSecondaryFolderIdForNewObjTable;
    /**
     * Maps each external variable name to its String value. getExternalVariables hands out this
     * table itself, so a caller that changes it changes what getExternalVariable returns.
     */
    private Hashtable m_externalVariablesTable;
    /**
     * Maps XSLT parameter names to values, created by getXSLTParameters. Being a HashMap, it
     * accepts null keys and values, unlike the Hashtable fields.
     */
    private HashMap m_xsltParametersTable;
    /**
     * Maps a directory path to a Boolean, where true means the directory was found not writable;
     * filled lazily by isWriteProtected.
     */
    private Hashtable m_oWriteProtectedDirs;
    private Hashtable m_addDCTMObjectXMLAttrsTable;
    private Hashtable m_isEnabledOLELinksProcessingTable;
    private Hashtable m_isEnabledFullTextIndexTable;
    private Hashtable m_encodingTable;
    private Hashtable m_macResFilePathTable;
    private HashMap m_opObjToRefIds;
    /**
     * Holds ACS transfer preferences per object in a HashMap, so a null key is accepted on write.
     */
    private HashMap m_opObjToAcsPrefs;
    /**
     * Maps a creator-and-type string to the resource-fork stream stored for it.
     */
    private HashMap m_macTyeCreatorInfoResFork;
    
    /**
     * Runs ajc$preClinit during class initialization, so the join-point descriptions are assigned
     * before any instance method can build a JoinPoint from them.
     */
    static 
    {
        ajc$preClinit();
    }


    /**
     * Most assignments repeat Java's own field defaults of null, false and 0. The two that set a
     * different starting value are the checkin version default of -1 and the delete-local-file
     * default of true.
     */
    public DfOperationPropertiesCache()
    {
        m_pageModifierTable = null;
        m_formatTable = null;

        m_opObjToRefIds = null;
        m_opObjToAcsPrefs = null;

        m_oUpdateRegistryTypeTable = null;
        m_iUpdateRegistryTypeDef = 0;

        m_oUpdateRegistryActionTable = null;
        m_iUpdateRegistryActionDef = 0;

        m_strFileSystemDestDirDef = null;
        m_oFileSystemDestDirTable = null;

        m_iContentPageNumberDef = 0;
        m_oContentPageNumberTable = null;

        m_pageModifierTable = null;

        m_fKeepLocalFileDef = false;
        m_oKeepLocalFileTable = null;

        m_sourceFolderIdDef = null;
        m_sourceFolderIdTable = null;

        m_oDestFolderIdDef = null;
        m_oDestFolderIdTable = null;

        m_oFileSpecDef = null;
        m_oFileSpecTable = null;

        m_oSessionDef = null;
        m_oSessionTable = null;
        
        m_oTransformSpecDef = null;
        m_oTransformSpecTable = null;
        m_oTransformDestDef = null;
        m_oTransformDestTable = null;

        m_strInpFormatTransDef = null;
        m_oInpFormatTransTable = null;

        m_fIsFileDirectoryDef = false;
        m_fIsFileDirectoryTable = null;

        m_fIsInlineEntityDef = false;
        m_fIsInlineEntityTable = null;

        m_oRootObjIdDef = null;
        m_oRootObjIdTable = null;

        m_oPrimaryFolderIdDef = null;
        m_oPrimaryFolderIdTable = null;

        m_oFolderIdFromDeepDirDef = null;
        m_oFolderIdFromDeepDirTable = null;

        // -1 marks the checkin version as unset. setCheckinVersion(DfOperationObject, int) tests
        // for -1 to decide whether a value becomes the default for all objects.
        m_iCheckinVersionDef = -1;
        m_iCheckinVersionTable = null;

        m_strSymbVersLabelDef = null;
        m_strSymbVersLabelTable = null;

        m_oFileSpecForRegDef = null;
        m_oFileSpecForRegTable = null;

        m_oFilesForCleanupDef = null;

        m_fRetainLockDef = false;
        m_fRetainLockTable = null;

        m_strNodeNameDef = null;
        m_strNodeNameTable = null;

        m_oFormatRecDef = null;
        m_oFormatRecTable = null;

        m_fUseNamelessGetFileTable = null;
        m_enableExportDescendants = null;
        
        m_oTransDestSysObjDef = null;
        m_oTransDestSysObjTable = null;

        m_inputObjIdForTransformationDef = null;
        m_inputObjIdForTransformationTable = null;

        m_styleSheetObjIdForTransformationDef = null;
        m_styleSheetObjIdForTransformationTable = null;

        m_fExecImpAfterTransTable = null;

        m_fNodeIsXmlDef = false;
        m_fNodeIsXmlTable = null;

        m_fChildLinkXmlDef = false;
        m_fChildLinkXmlTable = null;

        m_fEntityDef = false;
        m_fEntityTable = null;

        m_fXmlSkipNodeDef = false;
        m_fXmlSkipNodeTable = null;

        m_oXmlPolicyIdTable = null;
        m_strXmlPolicyStateTable = null;
        m_strXmlPolicyScopeTable = null;

        // Starts true, so shouldDeleteLocalFile() and every object without an entry answer true
        // until setDeleteLocalFile changes this.
        m_fDelLocalFileDef = true;
        m_fDelLocalFileTable = null;
        m_canCancelCheckoutDef = false;
        m_canCancelCheckoutTable = null;

        m_keepLocalFileDef = false;
        m_keepLocalFileTable = null;
        m_parentIdReferencesTable = null;

        m_xmlPrologDef = null;
        m_xmlPrologTable = null;

        m_isNodeNameValidDef = false;
        m_isNodeNameValidTable = null;

        m_isAppSupportDocumentDef = false;
        m_isAppSupportDocumentTable = null;

        m_canApplyXMLDef = false;
        m_canApplyXMLTable = null;

        m_dtdObjectIdDef = null;
        m_dtdObjectIdTable = null;
        m_applicationNameTable = null;
        m_dtdFilePathDef = null;
        m_dtdFilePathTable = null;

        m_isReadOnlyXMLStatusDef = false;
        m_isReadOnlyXMLStatusTable = null;

        m_isVDEditableDef = false;
        m_isVDEditableTable = null;

        m_isVDRootDef = false;
        m_isVDRootTable = null;   
        
        m_isVDRootAssemblyDef = false;
        m_isVDRootAssemblyTable = null;

        m_externalVariablesTable = null;

        m_xsltParametersTable = null;

        m_oWriteProtectedDirs = null;

        m_addDCTMObjectXMLAttrsTable = null;

        m_isEnabledOLELinksProcessingTable = null;

        m_isEnabledFullTextIndexTable = null;

        m_encodingTable = null;

        m_macResFilePathTable = null;
        
        m_shouldDownloadContentTable = null;
        
        m_startPageTable = null;
        m_endPageTable = null;      
    }

    public int getUpdateRegistryType()
    {
        return m_iUpdateRegistryTypeDef;
    }

    /**
     * Falls back to the default in three cases: a null object, no table, or no entry. Example:
     * with default 0 and table {A=2}, A gives 2, B gives 0 and null gives 0.
     */
    public int getUpdateRegistryType(DfOperationObject oObject)
    {
        if (oObject == null)
        {
            return getUpdateRegistryType();
        }
        if (m_oUpdateRegistryTypeTable == null)
        {
            return getUpdateRegistryType();
        }

        Integer iResult = (Integer) m_oUpdateRegistryTypeTable.get(oObject);
        if (iResult == null)
        {
            return getUpdateRegistryType();
        }
        else
        {
            return iResult.intValue();
        }
    }

    /**
     * Changes the default only while no per-object table exists. Once
     * setUpdateRegistryType(DfOperationObject, int) has run for a non-null object, even a call
     * that stored nothing, this call has no effect. Stored entries were kept because they differed
     * from the default at the time they were written, and the default they were compared against
     * stays the same.
     */
    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        if (m_oUpdateRegistryTypeTable == null)
        {
            m_iUpdateRegistryTypeDef = iUpdateRegistryType;
        }
    }

    /**
     * A null object goes to setUpdateRegistryType(int), so it too is ignored once the table
     * exists. Otherwise a value different from the current default is stored and an equal one
     * removes the object's entry. Example: with default 0, set(A, 3) stores A=3; set(A, 0) then
     * removes it, so getUpdateRegistryType(A) returns 0 again.
     */
    public void setUpdateRegistryType(DfOperationObject oObject, int iUpdateRegistryType)
    {
        if (oObject == null)
        {
            setUpdateRegistryType(iUpdateRegistryType);
        }
        else
        {
            if (m_oUpdateRegistryTypeTable == null)
            {
                // The table is created even when the value turns out equal to the default, and
                // from then on it blocks setUpdateRegistryType(int).
                m_oUpdateRegistryTypeTable = new Hashtable(101);
            }
            if (iUpdateRegistryType != getUpdateRegistryType())
            {
                m_oUpdateRegistryTypeTable.put(oObject, new Integer(iUpdateRegistryType));
            }
            else
            {
                m_oUpdateRegistryTypeTable.remove(oObject);
            }
        }
    }

    public int getUpdateRegistryAction()
    {
        return m_iUpdateRegistryActionDef;
    }

    /**
     * Uses the same lookup order as getUpdateRegistryType(DfOperationObject): a null object, a
     * missing table and a missing entry all give the default.
     */
    public int getUpdateRegistryAction(DfOperationObject oObject)
    {
        if (oObject == null)
        {
            return getUpdateRegistryAction();
        }
        if (m_oUpdateRegistryActionTable == null)
        {
            return getUpdateRegistryAction();
        }

        Integer iResult = (Integer) m_oUpdateRegistryActionTable.get(oObject);
        if (iResult == null)
        {
            return getUpdateRegistryAction();
        }
        else
        {
            return iResult.intValue();
        }
    }


	/**
	 * Like setUpdateRegistryType(int), this does nothing once the per-object action table exists.
	 */
	public void setUpdateRegistryAction(int iUpdateRegistryAction) {
		if (m_oUpdateRegistryActionTable == null){
			m_iUpdateRegistryActionDef = iUpdateRegistryAction;																		
		}
	}

	/**
	 * A null object writes the default through setUpdateRegistryAction(int), which is itself
	 * ignored when the table already exists. A non-null object creates the table before the
	 * comparison, which freezes the default from then on.
	 */
	public void setUpdateRegistryAction(DfOperationObject oObject, int iUpdateRegistryAction) {
		if (oObject == null){
			  setUpdateRegistryAction(iUpdateRegistryAction);
		   }else{
			   if (m_oUpdateRegistryActionTable == null) {
			         m_oUpdateRegistryActionTable = new Hashtable(101);
			      }
		      // only values that differ from the default are kept per object
		      if (iUpdateRegistryAction != getUpdateRegistryAction()) {
		         m_oUpdateRegistryActionTable.put(oObject, new Integer(iUpdateRegistryAction));
		      } else {
		         m_oUpdateRegistryActionTable.remove(oObject);
		      }
		   }
	}

	public String getFileSystemDestDir() {
		return m_strFileSystemDestDirDef;
	}

	/**
	 * Returns the object's own directory when one was stored, otherwise the default. The default
	 * is null if no directory was ever set.
	 */
	public String getFileSystemDestDir(DfOperationObject oObject) {
		String strFileSystemDestDir;
		if ((oObject != null) && (m_oFileSystemDestDirTable != null)) {
			strFileSystemDestDir = (String) m_oFileSystemDestDirTable.get(oObject);
			if (strFileSystemDestDir == null)
				strFileSystemDestDir = getFileSystemDestDir();
		} else {
			strFileSystemDestDir = getFileSystemDestDir();
		}
		return strFileSystemDestDir;

	}

	/**
	 * Sets the default without checking the table. Objects without an entry follow the new value,
	 * while stored entries keep theirs.
	 */
	public void setFileSystemDestDir(String strDir) {
		m_strFileSystemDestDirDef = strDir;
	}

	/**
	 * Example: calls for A with "/x", B with "/y" and C with "/x" leave the default "/x" and the
	 * table {B="/y"}; C needs no entry. A value equal to the default does not remove an entry
	 * stored earlier for the same object. Once a default exists, strDir must be non-null, because
	 * equals is called on it. oObject must be non-null whenever a differing value is stored,
	 * because Hashtable rejects null keys.
	 */
	public void setFileSystemDestDir(DfOperationObject oObject, String strDir) {
		// the first directory set becomes the default; later differing ones are kept per object
		if (m_strFileSystemDestDirDef == null) {
			m_strFileSystemDestDirDef = strDir;
		} else if (!strDir.equals(m_strFileSystemDestDirDef)) {
			// The table appears only when the first differing directory arrives. Until then,
			// getFileSystemDestDir(DfOperationObject) returns the default for every object.
			if (m_oFileSystemDestDirTable == null) {
				m_oFileSystemDestDirTable = new Hashtable();
			}
			m_oFileSystemDestDirTable.put(oObject, strDir);
		}
	}


	// *************************
	// Content Page Number
	// *************************

	public int getContentPageNumber() {
		return m_iContentPageNumberDef;
	}

	/**
	 * Checks the table before the node. A missing table, a null node and a missing entry all
	 * return the default page number, which starts at 0.
	 */
	public int getContentPageNumber(IDfOperationNode oNode) {
		int iResult;
		if (m_oContentPageNumberTable == null) {
			iResult = getContentPageNumber();
		} else if (oNode == null) {
			iResult = getContentPageNumber();
		} else {
			Integer iValue = (Integer) m_oContentPageNumberTable.get(oNode);
			if (iValue == null)
				iResult = getContentPageNumber();
			else {
				iResult = iValue.intValue();
			}
		}
		return iResult;
	}

	/**
	 * Sets the default unconditionally. Unlike the update-registry defaults, this one can still
	 * change after per-node entries exist.
	 */
	public void setContentPageNumber(int iPageNumber) {
		m_iContentPageNumberDef = iPageNumber;
	}

	/**
	 * Stores the value for the node even when it equals the default, so a later change of the
	 * default does not affect that node. Example: with default 0, set(n, 0) and then
	 * setContentPageNumber(2) leave n reading 0 while other nodes read 2.
	 */
	public void setContentPageNumber(IDfOperationNode oNode, int iPageNumber) {
		if (oNode == null) {
			setContentPageNumber(iPageNumber);
		} else {
			if (m_oContentPageNumberTable == null) {
				m_oContentPageNumberTable = new Hashtable(101);
			}
			m_oContentPageNumberTable.put(oNode, new Integer(iPageNumber));
		}
	}

	
	//***********************Page Modifier property********************

	public String getPageModifier(DfOperationObject operObj) 
    {
	    // No default page modifier exists; null means nothing was stored for this object.
	    String result = null;
		if ((m_pageModifierTable != null) 
		  && (operObj != null))
		{
		   result = (String) m_pageModifierTable.get(operObj);
		}
	    return result; 
	}

	/**
	 * A null object is ignored. pageModifier must be non-null, since Hashtable.put throws
	 * NullPointerException on a null value. A later call for the same object replaces the earlier
	 * modifier.
	 */
	public void setPageModifier(DfOperationObject operObj, String pageModifier)
    {
        
		if (operObj != null) 
		{
		   if (m_pageModifierTable == null) 
		   {
			   m_pageModifierTable = new Hashtable(101);
		   }
		   m_pageModifierTable.put(operObj, pageModifier);
		}
	}


   /**
    * Every traced method has this shape. When BaseTracingAspect.ajc$if$2baad72c() is true,
    * TracingAspect before advice runs, then the body, then afterReturning advice with the result.
    * Any Throwable from the body, or from the advice calls inside the try, goes to afterThrowing
    * advice and is rethrown unchanged. Here the body returns the stored format, or null; there is
    * no default format.
    */
   public String getFormat(DfOperationObject operObj) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The same null check comes before each of the three advice calls. Whichever runs
            // first builds the JoinPoint from ajc$tjp_18, this and the argument, and the others
            // reuse it.
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, operObj);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         String format;
         // Null is returned when there is no table or no object, so nothing is created on a read.
         if(this.m_formatTable != null && operObj != null) {
            format = (String)this.m_formatTable.get(operObj);
         } else {
            format = null;
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, operObj);
            }
            // afterReturning receives the value about to be returned, which may be null here.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, joinPoint);
         }

         return format;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, operObj);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // Rethrows the caught Throwable so the caller sees its own exception. The method needs no
         // throws clause because the body throws no checked exceptions.
         throw e;
      }
   }

   /**
    * A null operObj stores nothing. formatName must be non-null, because Hashtable rejects null
    * values. The afterReturning advice gets null as the result, since the method is void.
    */
   public void setFormat(DfOperationObject operObj, String formatName) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, operObj, formatName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         if(operObj != null) {
            if(this.m_formatTable == null) {
               this.m_formatTable = new Hashtable(101);
            }

            // A later format for the same object replaces the earlier one; there is no comparison
            // with a default.
            this.m_formatTable.put(operObj, formatName);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, operObj, formatName);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, operObj, formatName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Returns only the default. Per-node values come from isKeepLocalFile(IDfOperationNode).
    */
   public boolean isKeepLocalFile() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean keepLocalFile = this.m_fKeepLocalFileDef;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxes the primitive result so the advice, which takes an Object, can record it.
            Object result = Conversions.booleanObject(keepLocalFile);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return keepLocalFile;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * A missing table, a null node and a missing entry all call isKeepLocalFile(), which runs its
    * own traced path with ajc$tjp_20. A fallback therefore produces one advice sequence nested
    * inside another.
    */
   public boolean isKeepLocalFile(IDfOperationNode oNode) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, oNode);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean keepLocalFile;
         if(this.m_oKeepLocalFileTable == null) {
            keepLocalFile = this.isKeepLocalFile();
         } else if(oNode == null) {
            keepLocalFile = this.isKeepLocalFile();
         } else {
            Boolean fResult = (Boolean)this.m_oKeepLocalFileTable.get(oNode);
            if(fResult == null) {
               keepLocalFile = this.isKeepLocalFile();
            } else {
               keepLocalFile = fResult.booleanValue();
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.booleanObject(keepLocalFile);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, oNode);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return keepLocalFile;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, oNode);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Replaces the default unconditionally; nodes with stored entries are unaffected.
    */
   public void setKeepLocalFile(boolean fKeep) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         this.m_fKeepLocalFileDef = fKeep;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * For a non-null node the flag is stored as a Boolean whatever the default is, and this method
    * never removes a node's entry. A later setKeepLocalFile(boolean) therefore changes only nodes
    * without entries.
    */
   public void setKeepLocalFile(IDfOperationNode oNode, boolean fKeep) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, oNode, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // A null node sets the default instead of a per-node value.
         if(oNode == null) {
            this.setKeepLocalFile(fKeep);
         } else {
            if(this.m_oKeepLocalFileTable == null) {
               this.m_oKeepLocalFileTable = new Hashtable(101);
            }

            this.m_oKeepLocalFileTable.put(oNode, fKeep);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, oNode, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, oNode, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Traced read of the default source folder, using ajc$tjp_24.
    */
   public IDfId getSourceFolderId() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Returns only the default. Per-node ids are read by getSourceFolderId(IDfOperationNode).
         IDfId sourceFolderId = this.m_sourceFolderIdDef;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceFolderId, joinPoint);
         }

         return sourceFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Starts from the default and replaces it with the node's entry when one exists. The node goes
    * to Hashtable.get without a null check, so once the table exists a null node throws
    * NullPointerException instead of returning the default.
    */
   public IDfId getSourceFolderId(IDfOperationNode node) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_25, this, this, node);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IDfId sourceFolderId = this.m_sourceFolderIdDef;
         if(this.m_sourceFolderIdTable != null) {
            Object result = this.m_sourceFolderIdTable.get(node);
            if(result != null) {
               sourceFolderId = (IDfId)result;
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_25, this, this, node);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceFolderId, joinPoint);
         }

         return sourceFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_25, this, this, node);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Changes the default only while no per-node table exists. After
    * setSourceFolderId(IDfOperationNode, IDfId) has stored a differing id, the default is fixed.
    */
   public void setSourceFolderId(IDfId sourceFolderId) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_26, this, this, sourceFolderId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         if(this.m_sourceFolderIdTable == null) {
            this.m_sourceFolderIdDef = sourceFolderId;
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_26, this, this, sourceFolderId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_26, this, this, sourceFolderId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Example: calls with (n1, F1), (n2, F2) and (n3, F1) leave default F1 and table {n2=F2}. A
    * null id while no default exists leaves the default null. A null id after a default exists
    * throws NullPointerException from equals. An id equal to the default does not remove an
    * earlier entry for the node.
    */
   public void setSourceFolderId(IDfOperationNode node, IDfId sourceFolderId) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_27, this, this, node, sourceFolderId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The first id becomes the default; only ids that differ from it are stored per node.
         if(this.m_sourceFolderIdDef == null) {
            this.m_sourceFolderIdDef = sourceFolderId;
         } else if(!sourceFolderId.equals(this.m_sourceFolderIdDef)) {
            if(this.m_sourceFolderIdTable == null) {
               this.m_sourceFolderIdTable = new Hashtable();
            }

            // A null node reaching this put throws NullPointerException, since Hashtable rejects
            // null keys.
            this.m_sourceFolderIdTable.put(node, sourceFolderId);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_27, this, this, node, sourceFolderId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_27, this, this, node, sourceFolderId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Traced read of the default destination folder only, using ajc$tjp_28.
    */
   public IDfId getDestinationFolderId() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IDfId destinationFolderId = this.m_oDestFolderIdDef;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
         }

         return destinationFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Checks the node before the table. A null node, a missing table and a missing entry return
    * getDestinationFolderId(), which is traced as well.
    */
   public IDfId getDestinationFolderId(IDfOperationNode oNode) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_29, this, this, oNode);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IDfId destinationFolderId;
         if(oNode == null) {
            destinationFolderId = this.getDestinationFolderId();
         } else if(this.m_oDestFolderIdTable == null) {
            destinationFolderId = this.getDestinationFolderId();
         } else {
            IDfId oId = (IDfId)this.m_oDestFolderIdTable.get(oNode);
            if(oId == null) {
               destinationFolderId = this.getDestinationFolderId();
            } else {
               destinationFolderId = oId;
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_29, this, this, oNode);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
         }

         return destinationFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_29, this, this, oNode);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }


	/**
	 * A null operation, or a missing default, makes oValue the default for all objects. After
	 * that, a value unequal to the default is stored for the operation and an equal one removes
	 * its entry. Example: (A, X) sets default X; (B, Y) stores B=Y; (B, X) removes B. Once a
	 * default exists, oValue must be non-null, since equals is called on it.
	 */
	public void setTransformDest(DfOperationObject operation, Object oValue)
	{
  		if (operation == null)
  			setTransformDest(oValue);
  		else
  		if(getTransformDest() == null)  
  			setTransformDest(oValue);
  		else
  		{
  			if(m_oTransformDestTable == null)
				m_oTransformDestTable = new Hashtable(101);
			// only values that differ from the default are kept as overrides
			if(!oValue.equals(getTransformDest()))  				
  				m_oTransformDestTable.put(operation, oValue);  	
  			else  	
  				m_oTransformDestTable.remove(operation); 					
  		}	
	}

	public String getInpFormatTrans()
	{
		return m_strInpFormatTransDef;
	}

	public String getInpFormatTrans(IDfOperationNode node)
	{
		// A null node, a missing table or a missing entry yields the default input format.
		if (node == null || m_oInpFormatTransTable == null)
			return getInpFormatTrans();
		String strResult = (String)m_oInpFormatTransTable.get(node);
		return strResult != null ? strResult : getInpFormatTrans();
	}
	
	public void setInpFormatTrans(String strFormat)
	{
		m_strInpFormatTransDef = strFormat;
	}
	
	/**
	 * Stores the node's format whatever the default is; a null node sets the default. A null
	 * strFormat with a non-null node throws NullPointerException from Hashtable.put.
	 */
	public void setInpFormatTrans(IDfOperationNode node, String strFormat)
	{		
		if (node != null)
		{
			if (m_oInpFormatTransTable == null)
				m_oInpFormatTransTable = new Hashtable(101);
			m_oInpFormatTransTable.put(node, strFormat);
		}
		else
		{
			setInpFormatTrans(strFormat);
		}		
	}

	public String getOutputFormatTrans()
	{
		return m_strDestinationFormatTransDef;
	}

	public String getOutputFormatTrans(IDfOperationNode node)
	{	
		// Uses the same fallback as getInpFormatTrans(IDfOperationNode), reading the output-format
		// table and default.
		if (node == null || m_oOutputFormatTransTable == null)
			return getOutputFormatTrans();
		String strResult = (String)m_oOutputFormatTransTable.get(node);
		return strResult != null ? strResult : getOutputFormatTrans();
	}	
	
	public void setOutputFormatTrans(String strFormat)
	{
		m_strDestinationFormatTransDef = strFormat;
	}
	
	/**
	 * Follows the same rules as setInpFormatTrans(IDfOperationNode, String): unconditional
	 * per-node storage, a null node sets the default, and a null format with a node throws.
	 */
	public void setOutputFormatTrans(IDfOperationNode node, String strFormat)
	{		
		if (node != null)
		{
			if (m_oOutputFormatTransTable == null)
				m_oOutputFormatTransTable = new Hashtable(101);
			m_oOutputFormatTransTable.put(node, strFormat);
		}
		else
		{
			setOutputFormatTrans(strFormat);
		}		
	}

	public boolean getIsFileDirectory()
	{
		return m_fIsFileDirectoryDef;
	}

	/**
	 * fDir starts as false, but every path overwrites it. A null node, a missing table and a
	 * missing entry return the default.
	 */
	public boolean getIsFileDirectory(IDfOperationNode node)
	{
		boolean fDir = false;
		if (node != null)
		{
			if (m_fIsFileDirectoryTable != null)
			{
				Boolean fResult = (Boolean)m_fIsFileDirectoryTable.get(node);
				if (fResult != null)
					fDir = fResult.booleanValue();
				else
					fDir = getIsFileDirectory();
			}
			else
				fDir = getIsFileDirectory();
		}
		else
		{
			fDir = getIsFileDirectory();
		}
		return fDir;
	}

	/**
	 * Sets the default unconditionally, so it can change after per-node entries were compared
	 * against the old default.
	 */
	public void setIsFileDirectory(boolean fIsDirectory)
	{
		m_fIsFileDirectoryDef = fIsDirectory;
	}


	// Stores a per-node value only when it differs from the default; a null node sets the default.
	public void setIsFileDirectory(IDfOperationNode oNode, boolean fIsDirectory)
	{
		// Traced like getFormat, with ajc$tjp_55.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_55, this, this, oNode, Conversions.booleanObject(fIsDirectory));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (oNode == null)
			{
				setIsFileDirectory(fIsDirectory);
			}
			else
			{
				if (m_fIsFileDirectoryTable == null)
				{
					m_fIsFileDirectoryTable = new Hashtable(101);
				}
				// The comparison uses the default as it is at call time. Example: with default
				// false, set(n, true) stores n=true. After setIsFileDirectory(true), nodes without
				// entries read true, and a further set(n, true) removes n's entry because it now
				// equals the default.
				if (fIsDirectory != getIsFileDirectory())
				{
					m_fIsFileDirectoryTable.put(oNode, Boolean.valueOf(fIsDirectory));
				}
				else
				{
					m_fIsFileDirectoryTable.remove(oNode);
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_55, this, this, oNode, Conversions.booleanObject(fIsDirectory));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_55, this, this, oNode, Conversions.booleanObject(fIsDirectory));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	  /**
	   * Traced read of the default inline-entity flag, using ajc$tjp_56.
	   */
	  public boolean getIsInlineEntity()
	  {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_56, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean state = m_fIsInlineEntityDef;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(state);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_56, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return state;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_56, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	  }

	/**
	 * A null node, a missing table and a missing entry call getIsInlineEntity(), which is itself
	 * traced, so fallbacks produce nested advice.
	 */
	public boolean getIsInlineEntity(IDfOperationNode oNode)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_57, this, this, oNode);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean state;
			if( oNode == null ) {
				state = getIsInlineEntity();
			} else if (m_fIsInlineEntityTable == null ) {
				state = getIsInlineEntity();
			} else {
				Boolean fResult = (Boolean)m_fIsInlineEntityTable.get(oNode);
				if( fResult == null ) {
					state = getIsInlineEntity();
				}
				else {
					state = fResult.booleanValue();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(state);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_57, this, this, oNode);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return state;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_57, this, this, oNode);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	  /**
	   * Replaces the default unconditionally, traced with ajc$tjp_58.
	   */
	  public void setIsInlineEntity(boolean fIsInlineEntity)
	  {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_58, (Object)this, (Object)this, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_fIsInlineEntityDef = fIsInlineEntity;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_58, (Object)this, (Object)this, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_58, (Object)this, (Object)this, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	  }

	/**
	 * A null node sets the default. Otherwise a flag different from the default is stored and an
	 * equal one removes the node's entry. The table therefore holds only flags that were opposite
	 * to the default at the moment they were written.
	 */
	public void setIsInlineEntity(IDfOperationNode oNode, boolean fIsInlineEntity)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_59, this, this, oNode, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if( oNode == null ) {
				setIsInlineEntity( fIsInlineEntity );
			}
			else {
				if ( m_fIsInlineEntityTable == null ) {
					m_fIsInlineEntityTable = new Hashtable(101);
				}
				if( fIsInlineEntity != getIsInlineEntity() ) {
					m_fIsInlineEntityTable.put( oNode, Boolean.valueOf( fIsInlineEntity ) );
				}
				else {
					m_fIsInlineEntityTable.remove( oNode );
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_59, this, this, oNode, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_59, this, this, oNode, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Traced read of the default root object id, using ajc$tjp_60.
	 */
	public IDfId getRootObjectId()
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId pojo = m_oRootObjIdDef;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pojo, point);
			}
			return pojo;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * A null object, a missing table and a missing entry fall back to getRootObjectId(), which is
	 * itself traced.
	 */
	public IDfId getRootObjectId(DfOperationObject oObject)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_61, this, this, oObject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId oResult;
			if( oObject == null ) {
				oResult = getRootObjectId();
			} else if (m_oRootObjIdTable == null ) {
				oResult = getRootObjectId();
			}
			else {
				oResult = (IDfId)m_oRootObjIdTable.get(oObject);
				if( oResult == null ) {
					oResult = getRootObjectId();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_61, this, this, oObject);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oResult, point);
			}
			return oResult;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_61, this, this, oObject);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Replaces the default unconditionally. Per-object entries written earlier keep the values
	 * they were compared against.
	 */
	public void setRootObjectId( IDfId oRootObjId )
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_62, this, this, oRootObjId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_oRootObjIdDef = oRootObjId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_62, this, this, oRootObjId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_62, this, this, oRootObjId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	// The first id set becomes the default; later ids are kept per object only when they differ from it.
	public void setRootObjectId(DfOperationObject oObject, IDfId oRootObjId)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_63, this, this, oObject, oRootObjId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both a null object and a missing default go to setRootObjectId(IDfId). So the first
			// id given for any object becomes the root of all objects without entries. Example:
			// (A, R1) sets default R1; (B, R2) stores B=R2; (B, R1) removes B. Once a default
			// exists, oRootObjId must be non-null, since equals is called on it.
			if( oObject == null ) {
				setRootObjectId(oRootObjId);
			}
			else if( getRootObjectId() == null ) {
				setRootObjectId(oRootObjId);
			}
			else {
				if (m_oRootObjIdTable == null ) {
					m_oRootObjIdTable = new Hashtable(101);
				}
				if( !oRootObjId.equals(getRootObjectId()) ) {
					m_oRootObjIdTable.put( oObject, oRootObjId );
				}
				else {
					m_oRootObjIdTable.remove( oObject );
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_63, this, this, oObject, oRootObjId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_63, this, this, oObject, oRootObjId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Traced read of the default primary folder id, using ajc$tjp_64.
	 */
	public IDfId getPrimaryFolderId()
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_64, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId id = m_oPrimaryFolderIdDef;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_64, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
			}
			return id;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_64, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * A null object, a missing table and a missing entry return getPrimaryFolderId(), traced as
	 * well.
	 */
	public IDfId getPrimaryFolderId(DfOperationObject oObject)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_65, this, this, oObject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId oResult;
			if (oObject == null) {
				oResult = getPrimaryFolderId();
			} else if (m_oPrimaryFolderIdTable == null) {
				oResult = getPrimaryFolderId();
			} else {
				oResult = (IDfId)m_oPrimaryFolderIdTable.get(oObject);
				if (oResult == null) {
					oResult = getPrimaryFolderId();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_65, this, this, oObject);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oResult, point);
			}
			return oResult;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_65, this, this, oObject);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

		
	////
	// Set the primary folder id
	public void setPrimaryFolderId(IDfId oPrimaryFolderId) {
		// Sets the default unconditionally; entries stored earlier are left as they are.
		m_oPrimaryFolderIdDef = oPrimaryFolderId;
	}
	/**
	 * Unlike setRootObjectId, a missing default does not take the first value: while the default
	 * is null, any non-null id is stored per object. An id equal to the default removes the
	 * object's entry. Example: with default null, (A, P1) stores A=P1; after
	 * setPrimaryFolderId(P1), (A, P1) removes A. A null id with a non-null object throws
	 * NullPointerException from equals.
	 */
	public void setPrimaryFolderId(DfOperationObject oObject, IDfId oPrimaryFolderId) {
		if (oObject == null)
			setPrimaryFolderId(oPrimaryFolderId);
		else
		{
			if (m_oPrimaryFolderIdTable == null)
				m_oPrimaryFolderIdTable = new Hashtable(101);

			if (oPrimaryFolderId.equals(getPrimaryFolderId()) == false)
				m_oPrimaryFolderIdTable.put(oObject, oPrimaryFolderId);
			else
				m_oPrimaryFolderIdTable.remove(oObject);
		}
	}
	
														
	////
	// Get the folder id from the deep directory
	public IDfId getFolderIdFromDeepDirectory() {
		return m_oFolderIdFromDeepDirDef;
	}
	public IDfId getFolderIdFromDeepDirectory(DfOperationObject oObject) {
		IDfId oResult;
	
		// A null object or a missing table yields the default; a missing entry does too.
		if (oObject == null || m_oFolderIdFromDeepDirTable == null)
			oResult = getFolderIdFromDeepDirectory();
		else
		{
			oResult = (IDfId)m_oFolderIdFromDeepDirTable.get(oObject);
			
			if (oResult == null)
				oResult = getFolderIdFromDeepDirectory();
		}
		
		return oResult;
	}
	// Set the folder id from the deep directory
	public void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir) {
		m_oFolderIdFromDeepDirDef = oFolderIdFromDeepDir;
	}
	/**
	 * Follows the same rules as setPrimaryFolderId(DfOperationObject, IDfId): the first value does
	 * not become the default, an equal value removes the entry, and a null id with a non-null
	 * object throws NullPointerException.
	 */
	public void setFolderIdFromDeepDirectory(DfOperationObject oObject, IDfId oFolderIdFromDeepDir) {
		if (oObject == null)
			setFolderIdFromDeepDirectory(oFolderIdFromDeepDir);
		else
		{
			if (m_oFolderIdFromDeepDirTable == null)
				m_oFolderIdFromDeepDirTable = new Hashtable(101);

			if (oFolderIdFromDeepDir.equals(getFolderIdFromDeepDirectory()) == false)
				m_oFolderIdFromDeepDirTable.put(oObject, oFolderIdFromDeepDir);
			else
				m_oFolderIdFromDeepDirTable.remove(oObject);
		}
	}
	
	////
	// Get the checkin version
	public int getCheckinVersion() {
		return m_iCheckinVersionDef;
	}
	public int getCheckinVersion(DfOperationObject oObject) {
		int iResult;
		
		// A null object, a missing table and a missing entry yield the default, which is -1 until
		// a version is set.
		if (oObject == null || m_iCheckinVersionTable == null)
			iResult = getCheckinVersion();
		else
		{
			Integer oResult = (Integer)m_iCheckinVersionTable.get(oObject);
			
			if (oResult == null)
				iResult = getCheckinVersion();
			else
				iResult = oResult.intValue();
		}

		return iResult;
	}
	// Set the checkin version
	public void setCheckinVersion(int iCheckinVer) {
		// Sets the default unconditionally, including back to -1. The next per-object call then
		// becomes one that sets the default again.
		m_iCheckinVersionDef = iCheckinVer;
	}
	/**
	 * Example: with default -1, (A, 2) makes 2 the default; (B, 3) stores B=3; (B, 2) removes B. A
	 * null object writes the default directly, whatever its current value.
	 */
	public void setCheckinVersion(DfOperationObject oObject, int iCheckinVer) {
		if (oObject == null)
			setCheckinVersion(iCheckinVer);
		else
		{
			// The first per-object call on an unset (-1) default changes the value for every object,
			// not just this one.
			if (getCheckinVersion() == -1)
				// An unset (-1) default takes the value instead of a per-object entry
				setCheckinVersion(iCheckinVer);
			else
			{
				if (m_iCheckinVersionTable == null)
					m_iCheckinVersionTable = new Hashtable(101);

				if (iCheckinVer != getCheckinVersion())
					m_iCheckinVersionTable.put(oObject, new Integer(iCheckinVer));
				else
					m_iCheckinVersionTable.remove(oObject);
			}
		}
	}
	
														
	////
	// Get the symbolic version label
	public String getSymbolicVersionLabels() {
		// Returns only the default label string. Per-object labels come from
		// getSymbolicVersionLabels(DfOperationObject).
		return m_strSymbVersLabelDef;
	}



  /**
   * Sets this object's input object ID for transformation.
   *
   * @param oObject the object for which the operation executes
   * @param inputObjId the object ID that is set up for the specified transform node
   */
  public void setInputObjIdForTransformation(
      DfOperationObject oObject, IDfId inputObjId)
  {
    // A null object, or a missing default, makes inputObjId the default. Otherwise an id unequal
    // to the default is stored and an equal one removes the entry. In that branch inputObjId must
    // be non-null, since equals is called on it.
    if (oObject == null)
    {
      setInputObjIdForTransformation(inputObjId);
    }
    else
    {
      if (getInputObjIdForTransformation() == null)
      {
        setInputObjIdForTransformation(inputObjId);
      }
      else
      {
        if (m_inputObjIdForTransformationTable == null)
        {
          m_inputObjIdForTransformationTable = new Hashtable(101);
        }
        if (!(inputObjId.equals(getInputObjIdForTransformation())))
        {
          m_inputObjIdForTransformationTable.put(oObject, inputObjId);
        }
        else
        {
          m_inputObjIdForTransformationTable.remove(oObject);
        }
      }
    }
  }

  /**
   * Returns the object ID of the style sheet associated with the transformation.
   *
   * @return the object ID.
   */
  public IDfId getStyleSheetObjIdForTransformation()
  {
    return m_styleSheetObjIdForTransformationDef;
  }


  /**
   * Returns the object ID of the style sheet associated with the transform node.
   *
   * @param oObject the object for which the operation executes
   * @return the object ID.
   */
  public IDfId getStyleSheetObjIdForTransformation(DfOperationObject oObject)
  {
    IDfId oResult = null;
    if (oObject == null)
    {
      oResult = getStyleSheetObjIdForTransformation();
    }
    else
    {
      if (m_styleSheetObjIdForTransformationTable == null)
      {
        oResult = getStyleSheetObjIdForTransformation();
      }
      else
      {
        oResult =
          (IDfId)m_styleSheetObjIdForTransformationTable.get(oObject);
        if (oResult == null)
        {
          oResult = getStyleSheetObjIdForTransformation();
        }
      }
    }
    return oResult;
  }

  /**
   * Sets the object ID of the style sheet associated with the transformation.
   *
   * @param styleSheetObjId the object ID.
   */
  public void setStyleSheetObjIdForTransformation(IDfId styleSheetObjId)
  {
    m_styleSheetObjIdForTransformationDef = styleSheetObjId;
  }

  /**
   * Sets the object ID of the style sheet associated with the transform node.
   *
   * @param oObject the object for which the operation executes
   * @param styleSheetObjId the object ID.
   */
  public void setStyleSheetObjIdForTransformation(
      DfOperationObject oObject, IDfId styleSheetObjId)
  {
    // Follows the same rules as setInputObjIdForTransformation(DfOperationObject, IDfId): the
    // first id becomes the default, later differing ids are stored per object, and equal ones
    // remove the entry.
    if (oObject == null)
    {
      setStyleSheetObjIdForTransformation(styleSheetObjId);
    }
    else
    {
      if (getStyleSheetObjIdForTransformation() == null)
      {
        setStyleSheetObjIdForTransformation(styleSheetObjId);
      }
      else
      {
        if (m_styleSheetObjIdForTransformationTable == null)
        {
          m_styleSheetObjIdForTransformationTable = new Hashtable(101);
        }
        if (!(styleSheetObjId.equals(getStyleSheetObjIdForTransformation())))
        {
          m_styleSheetObjIdForTransformationTable.
            put(oObject, styleSheetObjId);
        }
        else
        {
          m_styleSheetObjIdForTransformationTable.remove(oObject);
        }
      }
    }
  }

  /**
   * Returns this object's "execute import after transformation" flag.
   *
   * @param oObject the object for which the operation executes
   * @return the execute import after transformation flag if the specified flag exists in the table, null otherwise
   */

  public Boolean getExecImportAfterTransform(DfOperationObject oObject) {
    // Tri-state result: null means nothing was stored for the object, so callers can tell an
    // explicit FALSE from no setting.
    Boolean oResult = null;
    if (oObject == null) {
      return oResult;
    } else if (m_fExecImpAfterTransTable == null) {
      return oResult;
    } else {
      return (Boolean)
        m_fExecImpAfterTransTable.get(oObject);
    }
  }

  /**
   * Sets this object's "execute import after transformation" flag.
   *
   * @param oObject the object for which the operation executes
   * @param fExecImpAfterTrans the "execute import after transformation" flag
   */
  public void setExecImportAfterTransform(
      DfOperationObject oObject, Boolean fExecImpAfterTrans)
  {
    // Stores for the given object without a null check. Hashtable.put throws NullPointerException
    // for a null object or a null flag, so a flag cannot be cleared back to null through this
    // method.
    if (m_fExecImpAfterTransTable == null) {
      m_fExecImpAfterTransTable = new Hashtable(101);
    }
    m_fExecImpAfterTransTable.put(oObject, fExecImpAfterTrans);
  }

  /**
   * Returns the default for whether the node is XML.
   *
   * @return true if the node is XML by default, false otherwise
   */
  public boolean isNodeXml() {
    return m_fNodeIsXmlDef;
  }

  /**
   * Returns whether the node is XML for the given object, falling back to the default.
   *
   * @param oObject the object for which the operation executes
   * @return true if the node is XML, false otherwise
   */
  public boolean isNodeXml(DfOperationObject oObject) {
    boolean fResult;
    if (oObject == null) {
      fResult = isNodeXml();
    } else if (m_fNodeIsXmlTable == null) {
      fResult = isNodeXml();
    }
    else {
      Boolean fTmpResult = (Boolean)
        m_fNodeIsXmlTable.get(oObject);
      if (fTmpResult == null) {
        fResult = isNodeXml();
      } else {
        fResult = fTmpResult.booleanValue();
      }
    }
    return fResult;
  }

  /**
   * Sets the default for whether the node is XML.
   *
   * @param fNodeIsXml true if the node is XML by default, false otherwise
   */
  public void setNodeIsXml(boolean fNodeIsXml) {
    m_fNodeIsXmlDef = fNodeIsXml;
  }

  /**
   * Sets whether the node is XML for the given object.
   *
   * @param oObject the object for which the operation executes
   * @param fNodeIsXml true if the node is XML, false otherwise
   */
  public void setNodeIsXml(DfOperationObject oObject, boolean fNodeIsXml) {
    if (oObject == null) {
      setNodeIsXml(fNodeIsXml);
    } else {
      if (m_fNodeIsXmlTable == null) {
        m_fNodeIsXmlTable = new Hashtable(101);
      }
      // Only values that differ from the default are kept per object
      if (fNodeIsXml != isNodeXml()) {
        // Only values differing from the current default are kept, so a later
        // setNodeIsXml(boolean) leaves stored entries unchanged.
        m_fNodeIsXmlTable.put(oObject, fNodeIsXml);
      }
      else {
        m_fNodeIsXmlTable.remove(oObject);
      }
    }
  }


    /**
     * Traced store of the application id for the operation, with no default to compare against.
     * Both operation and applicationID must be non-null, as Hashtable rejects null keys and
     * values.
     */
    public void setXMLApplicationID(DfOperationObject operation, IDfId applicationID) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, operation, applicationID);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_applicationIDTable == null)
                m_applicationIDTable = new Hashtable();
            m_applicationIDTable.put(operation, applicationID);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, operation, applicationID);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, operation, applicationID);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Traced store; a later path for the same operation replaces the earlier one. Both arguments
     * must be non-null because of Hashtable.
     */
    public void setMacResourceFilePath(DfOperationObject operation, String macFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, operation, macFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_macResFilePathTable == null)
                m_macResFilePathTable = new Hashtable();
            m_macResFilePathTable.put(operation, macFilePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, operation, macFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, operation, macFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String getMacResourceFilePath(DfOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;

            // Returns null when no table exists or no path was stored. With a table present, a
            // null operation throws NullPointerException from Hashtable.get.
            if (m_macResFilePathTable == null) {
                result = null;
            } else {
                result = (String)m_macResFilePathTable.get(operation);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Starts from the default grammar path and uses the operation's entry when one exists. Once
     * the table exists, a null operation throws NullPointerException from the lookup.
     */
    public String getGrammarFilePath(DfOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            result = m_dtdFilePathDef;
            if (m_dtdFilePathTable != null) {
                Object entry = m_dtdFilePathTable.get(operation);
                if (entry != null)
                    result = (String)entry;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * The first path becomes the default, later differing paths are stored per operation, and an
     * equal path changes nothing. Example: (A, "a.dtd"), (B, "b.dtd") and (C, "a.dtd") leave
     * default "a.dtd" and table {B="b.dtd"}. Once a default exists, dtdFilePath must be non-null.
     */
    public void setGrammarFilePath(DfOperationObject operation, String dtdFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, operation, dtdFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_dtdFilePathDef == null)
                m_dtdFilePathDef = dtdFilePath;
            else
            if (!dtdFilePath.equals(m_dtdFilePathDef))
            {
                if (m_dtdFilePathTable == null)
                    m_dtdFilePathTable = new Hashtable();
                m_dtdFilePathTable.put(operation, dtdFilePath);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, operation, dtdFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, operation, dtdFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Takes effect only while no per-operation path has been stored. setGrammarFilePath creates
     * the table only for a differing path.
     */
    public void setDTDFilePathDef(String dtdFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, dtdFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_dtdFilePathTable == null)
                m_dtdFilePathDef = dtdFilePath;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, dtdFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, dtdFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Starts from the default flag and uses the operation's entry when one is present. Once the
     * table exists, a null operation throws from the lookup.
     */
    public boolean isReadOnlyXMLStatus(DfOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isReadOnlyXMLStatus;
            isReadOnlyXMLStatus = m_isReadOnlyXMLStatusDef;
            if (m_isReadOnlyXMLStatusTable != null) {
                Object entry = m_isReadOnlyXMLStatusTable.get(operation);
                if (entry != null)
                    isReadOnlyXMLStatus = ((Boolean)entry).booleanValue();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isReadOnlyXMLStatus);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isReadOnlyXMLStatus;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Stores only a flag different from the default, and this method never removes an entry.
     * Writing the default value therefore leaves any earlier entry for the operation in place.
     */
    public void setIsReadOnlyXMLStatus(DfOperationObject operation, boolean readOnlyXMLStatusFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_179, this, this, operation, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (readOnlyXMLStatusFlag != m_isReadOnlyXMLStatusDef)
            {
                if (m_isReadOnlyXMLStatusTable == null)
                    m_isReadOnlyXMLStatusTable = new Hashtable();
                m_isReadOnlyXMLStatusTable.put(operation, readOnlyXMLStatusFlag);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_179, this, this, operation, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_179, this, this, operation, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Takes effect only while the table is absent. The table appears only once a flag different
     * from the default has been stored.
     */
    public void setIsReadOnlyXMLStatusDef(boolean readOnlyXMLStatusFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_180, (Object) this, (Object) this, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_isReadOnlyXMLStatusTable == null)
                m_isReadOnlyXMLStatusDef = readOnlyXMLStatusFlag;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_180, (Object) this, (Object) this, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_180, (Object) this, (Object) this, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Uses the same lookup as isReadOnlyXMLStatus: the default is overridden by the operation's
     * entry when present.
     */
    public boolean isVDEditable(DfOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_181, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isVDEditable;
            isVDEditable = m_isVDEditableDef;
            if (m_isVDEditableTable != null)
            {
                Object entry = m_isVDEditableTable.get(operation);
                if (entry != null)
                    isVDEditable = ((Boolean)entry).booleanValue();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isVDEditable);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_181, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isVDEditable;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_181, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Follows the same storage rule as setIsReadOnlyXMLStatus: only a flag opposite to the default
     * is stored, and nothing is removed.
     */
    public void setIsVDEditable(DfOperationObject operation, boolean vdEditableFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_182, this, this, operation, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (vdEditableFlag != m_isVDEditableDef)
            {
                if (m_isVDEditableTable == null)
                    m_isVDEditableTable = new Hashtable();
                m_isVDEditableTable.put(operation, vdEditableFlag);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_182, this, this, operation, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_182, this, this, operation, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Takes effect only while no per-operation flag has been stored.
     */
    public void setIsVDEditableDef(boolean vdEditableFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_183, (Object) this, (Object) this, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_isVDEditableTable == null)
                m_isVDEditableDef = vdEditableFlag;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_183, (Object) this, (Object) this, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_183, (Object) this, (Object) this, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Returns the object's own flag if one was set, otherwise the default.
     */
    public boolean isVDRoot(DfOperationObject oIO)
    {
        boolean isVDRoot = m_isVDRootDef;
        if (m_isVDRootTable != null)
        {
            Object entry = m_isVDRootTable.get(oIO);
            if (entry != null)
            {
                isVDRoot = ((Boolean) entry).booleanValue();
            }
        }
        return isVDRoot;
    }

    /**
     * Writes only a flag different from m_isVDRootDef, using the shared Boolean constants. A flag
     * equal to the default leaves any earlier entry for oIO in place.
     */
    public void setIsVDRoot(DfOperationObject oIO, boolean isVDRoot)
    {
        if (isVDRoot != m_isVDRootDef)
        {
            if (m_isVDRootTable == null)
            {
                m_isVDRootTable = new Hashtable();
            }
            if (isVDRoot)
            {
                m_isVDRootTable.put(oIO, Boolean.TRUE);
            }
            else
            {
                m_isVDRootTable.put(oIO, Boolean.FALSE);
            }
        }
    }

    /**
     * Returns the object's own flag if one was set, otherwise the default.
     */
    public boolean isVDRootAssembly(DfOperationObject oIO)
    {
        boolean isVDRootAssembly = m_isVDRootAssemblyDef;
        if (m_isVDRootAssemblyTable != null)
        {
            Object entry = m_isVDRootAssemblyTable.get(oIO);
            if (entry != null)
            {
                isVDRootAssembly = ((Boolean) entry).booleanValue();
            }
        }
        return isVDRootAssembly;
    }

    /**
     * Follows the same rule as setIsVDRoot, against m_isVDRootAssemblyDef and its own table.
     */
    public void setIsVDRootAssembly(DfOperationObject oIO,
                                       boolean isVDRoot)
    {
        if (isVDRoot != m_isVDRootAssemblyDef)
        {
            if (m_isVDRootAssemblyTable == null)
            {
                m_isVDRootAssemblyTable = new Hashtable();
            }
            if (isVDRoot)
            {
                m_isVDRootAssemblyTable.put(oIO, Boolean.TRUE);
            }
            else
            {
                m_isVDRootAssemblyTable.put(oIO, Boolean.FALSE);
            }
        }
    }

    /**
     * Retrieve the ids of the secondary folder associated with the target new
     * object.
     * @param oIO the target new object.
     * @return the id list of secondary folders.
     */
    public IDfList getSecondaryFolderForNewObject(DfOperationObject oIO)
    {
        // Distinguishes two empty cases. It returns null when no object ever received a secondary
        // folder. It returns a new empty DfList when other objects did but this one did not. That
        // new list is not stored, so appending to it does not change the cache.
        if (m_oSecondaryFolderIdForNewObjTable == null)
            return null;
        IDfList oList = (IDfList) m_oSecondaryFolderIdForNewObjTable.get(oIO);
        if (oList == null)
        {
            oList = new DfList();
        }
        return oList;
    }

    /**
     * Adds a secondary target folder id for the new object.
     */
    public void addSecondaryFolderForNewObject(DfOperationObject oIO,
                                               IDfId oIdSecondaryFolder)
    throws DfException
    {
        // Creates the table and the object's list on first use. The list is put back after each
        // append, which is what stores a newly created list. oIO must be non-null. The declared
        // DfException comes from the append on the list.
        if (m_oSecondaryFolderIdForNewObjTable == null)
        {
            m_oSecondaryFolderIdForNewObjTable = new Hashtable();
        }
        IDfList oList = (IDfList) m_oSecondaryFolderIdForNewObjTable.get(oIO);
        if (oList == null)
        {
            oList = new DfList();
        }
        oList.append(oIdSecondaryFolder);
        m_oSecondaryFolderIdForNewObjTable.put(oIO, oList);
    }

    /**
     * Returns whether a directory cannot be written to, caching the result
     * per directory.
     */
    public boolean isWriteProtected(String strDir)
    {
        // directory cache used to avoid repeated file system calls
        // for the same directory
        if (m_oWriteProtectedDirs == null)
        {
            m_oWriteProtectedDirs = new Hashtable(101);
        }

        // strDir must be non-null, since Hashtable.get rejects a null key. Results are not
        // refreshed, so a directory whose permissions change keeps its first answer for the life
        // of this cache.
        Boolean oStatus = (Boolean) m_oWriteProtectedDirs.get(strDir);
        if (oStatus == null)
        {
            // File.canWrite returns false for a path that does not exist, so a missing directory
            // is reported as write protected and cached that way.
            File file = new File(strDir);
            // The cached value is true when File.canWrite() is false.
            oStatus = file.canWrite() ? Boolean.FALSE : Boolean.TRUE;
            m_oWriteProtectedDirs.put(strDir, oStatus);
        }
        return oStatus.booleanValue();
    }


    /**
     * Method to get the value string associated with an external variable.
     */
    public String getExternalVariable(String strVariable)
    {
      // Returns null when no variable was ever set or this name has no value. Once the table
      // exists, a null name throws NullPointerException.
      if  (m_externalVariablesTable == null)
      {
        return null;
      }
      return ((String) m_externalVariablesTable.get(strVariable));
    }

    /**
     * Method to return the hashtable mapping external variables to their
     * values.
     */
    public Hashtable getExternalVariables()
    {
        // Creates the table if needed and returns the table itself, so entries a caller adds are
        // visible to getExternalVariable.
        if (m_externalVariablesTable == null)
        {
            m_externalVariablesTable = new Hashtable();
        }
        return m_externalVariablesTable;
    }

    /**
     * Stores the value of an external variable.
     */
    public void setExternalVariable(String strVariable,
                                    String strValue)
    {
        // Both name and value must be non-null, as Hashtable rejects nulls; a repeated name
        // replaces its value.
        if (m_externalVariablesTable == null)
        {
            m_externalVariablesTable = new Hashtable();
        }
        m_externalVariablesTable.put(strVariable, strValue);
    }


    // Per-object properties read and written by the operation objects and nodes.

    public Object getTransformSpec() {
        return m_oTransformSpecDef;
    }

    /**
     * A Hashtable cannot hold null values, so the null test catches only a missing entry and falls
     * back to the default spec.
     */
    public Object getTransformSpec(IDfOperationNode oNode) {
        if (oNode == null || m_oTransformSpecTable == null)
            return getTransformSpec();
        Object value = m_oTransformSpecTable.get(oNode);
        return value == null ? getTransformSpec() : value;
    }

    public void setTransformSpec(Object value) {
        m_oTransformSpecDef = value;
    }

    /**
     * With no node the value becomes the default; otherwise it is kept for that node only.
     */
    public void setTransformSpec(IDfOperationNode oNode, Object value) {
        if (oNode == null) {
            setTransformSpec(value);
        } else {
            if (m_oTransformSpecTable == null)
                m_oTransformSpecTable = new Hashtable(101);
            // A null value removes the node's entry so the default applies again. Non-null values
            // are stored even when equal to the default.
            if (value == null) m_oTransformSpecTable.remove(oNode); else m_oTransformSpecTable.put(oNode, value);
        }
    }

    public Object getTransformDest() {
        return m_oTransformDestDef;
    }

    /**
     * A null object, a missing table and a missing entry yield the default destination. Entries
     * are written by setTransformDest(DfOperationObject, Object).
     */
    public Object getTransformDest(DfOperationObject oObject) {
        if (oObject == null || m_oTransformDestTable == null)
            return getTransformDest();
        Object value = m_oTransformDestTable.get(oObject);
        return value == null ? getTransformDest() : value;
    }

    public IDfSession getSession() {
        return m_oSessionDef;
    }

    /**
     * A null object, a missing table and a missing entry yield the default session.
     */
    public IDfSession getSession(DfOperationObject oObject) {
        if (oObject == null || m_oSessionTable == null)
            return getSession();
        IDfSession value = (IDfSession) m_oSessionTable.get(oObject);
        return value == null ? getSession() : value;
    }

    public void setSession(IDfSession value) {
        m_oSessionDef = value;
    }

    /**
     * With no object, or while there is no default (the first object's session), the value
     * becomes the default; otherwise it is kept for that object only.
     */
    public void setSession(DfOperationObject oObject, IDfSession value) {
        // Example: (A, s1) makes s1 the default; (B, s2) stores B=s2; (B, null) removes B, so B
        // reads s1 again. While the default is null, a call for any object replaces the default
        // rather than storing an entry.
        if (oObject == null || m_oSessionDef == null) {
            setSession(value);
        } else {
            if (m_oSessionTable == null)
                m_oSessionTable = new Hashtable(101);
            if (value == null) m_oSessionTable.remove(oObject); else m_oSessionTable.put(oObject, value);
        }
    }

    public DfFormatRecognizer getFileFormatRecognizer() {
        return m_oFormatRecDef;
    }

    /**
     * Uses the same fallback pattern as getSession(DfOperationObject), over the format recognizer
     * table and default.
     */
    public DfFormatRecognizer getFileFormatRecognizer(DfOperationObject oObject) {
        if (oObject == null || m_oFormatRecTable == null)
            return getFileFormatRecognizer();
        DfFormatRecognizer value = (DfFormatRecognizer) m_oFormatRecTable.get(oObject);
        return value == null ? getFileFormatRecognizer() : value;
    }

    public void setFileFormatRecognizer(DfFormatRecognizer value) {
        m_oFormatRecDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setFileFormatRecognizer(DfOperationObject oObject, DfFormatRecognizer value) {
        if (oObject == null) {
            setFileFormatRecognizer(value);
        } else {
            if (m_oFormatRecTable == null)
                m_oFormatRecTable = new Hashtable(101);
            // A null recognizer removes the object's entry so the default applies; any other
            // recognizer is stored without comparison.
            if (value == null) m_oFormatRecTable.remove(oObject); else m_oFormatRecTable.put(oObject, value);
        }
    }

    /**
     * A null object, a missing table and a missing entry return the default labels.
     */
    public String getSymbolicVersionLabels(DfOperationObject oObject) {
        if (oObject == null || m_strSymbVersLabelTable == null)
            return getSymbolicVersionLabels();
        String value = (String) m_strSymbVersLabelTable.get(oObject);
        return value == null ? getSymbolicVersionLabels() : value;
    }

    public void setSymbolicVersionLabels(String value) {
        m_strSymbVersLabelDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setSymbolicVersionLabels(DfOperationObject oObject, String value) {
        if (oObject == null) {
            setSymbolicVersionLabels(value);
        } else {
            if (m_strSymbVersLabelTable == null)
                m_strSymbVersLabelTable = new Hashtable(101);
            // A null label string removes the object's entry; others are stored even when equal to
            // the default.
            if (value == null) m_strSymbVersLabelTable.remove(oObject); else m_strSymbVersLabelTable.put(oObject, value);
        }
    }

    public boolean getRetainLock() {
        return m_fRetainLockDef;
    }

    /**
     * The stored Boolean wins; otherwise the default lock flag, which starts false.
     */
    public boolean getRetainLock(DfOperationObject oObject) {
        if (oObject == null || m_fRetainLockTable == null)
            return getRetainLock();
        Boolean value = (Boolean) m_fRetainLockTable.get(oObject);
        return value == null ? getRetainLock() : value.booleanValue();
    }

    public void setRetainLock(boolean value) {
        m_fRetainLockDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setRetainLock(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setRetainLock(value);
        } else {
            if (m_fRetainLockTable == null)
                m_fRetainLockTable = new Hashtable(101);
            // Stores the flag for the object even when it equals the default, and nothing here
            // removes it. Later default changes therefore do not reach this object.
            m_fRetainLockTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public String getNodeName() {
        return m_strNodeNameDef;
    }

    /**
     * Falls back to the default node name for a null object, a missing table or a missing entry.
     */
    public String getNodeName(DfOperationObject oObject) {
        if (oObject == null || m_strNodeNameTable == null)
            return getNodeName();
        String value = (String) m_strNodeNameTable.get(oObject);
        return value == null ? getNodeName() : value;
    }

    public void setNodeName(String value) {
        m_strNodeNameDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setNodeName(DfOperationObject oObject, String value) {
        if (oObject == null) {
            setNodeName(value);
        } else {
            if (m_strNodeNameTable == null)
                m_strNodeNameTable = new Hashtable(101);
            // A null name removes the object's entry; otherwise the name is stored
            // unconditionally.
            if (value == null) m_strNodeNameTable.remove(oObject); else m_strNodeNameTable.put(oObject, value);
        }
    }

    public IDfFile getFileSpecForRegistration() {
        return m_oFileSpecForRegDef;
    }

    /**
     * Falls back to the default registration file spec in the same three cases.
     */
    public IDfFile getFileSpecForRegistration(DfOperationObject oObject) {
        if (oObject == null || m_oFileSpecForRegTable == null)
            return getFileSpecForRegistration();
        IDfFile value = (IDfFile) m_oFileSpecForRegTable.get(oObject);
        return value == null ? getFileSpecForRegistration() : value;
    }

    public void setFileSpecForRegistration(IDfFile value) {
        m_oFileSpecForRegDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setFileSpecForRegistration(DfOperationObject oObject, IDfFile value) {
        if (oObject == null) {
            setFileSpecForRegistration(value);
        } else {
            if (m_oFileSpecForRegTable == null)
                m_oFileSpecForRegTable = new Hashtable(101);
            // A null file spec removes the entry; any other is stored.
            if (value == null) m_oFileSpecForRegTable.remove(oObject); else m_oFileSpecForRegTable.put(oObject, value);
        }
    }

    public boolean isXmlSkipNode() {
        return m_fXmlSkipNodeDef;
    }

    /**
     * Falls back to the default skip flag, which starts false.
     */
    public boolean isXmlSkipNode(DfOperationObject oObject) {
        if (oObject == null || m_fXmlSkipNodeTable == null)
            return isXmlSkipNode();
        Boolean value = (Boolean) m_fXmlSkipNodeTable.get(oObject);
        return value == null ? isXmlSkipNode() : value.booleanValue();
    }

    public void setXmlSkipNode(boolean value) {
        m_fXmlSkipNodeDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setXmlSkipNode(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setXmlSkipNode(value);
        } else {
            if (m_fXmlSkipNodeTable == null)
                m_fXmlSkipNodeTable = new Hashtable(101);
            // Stores the flag regardless of the default; entries are not removed here.
            m_fXmlSkipNodeTable.put(oObject, Boolean.valueOf(value));
        }
    }

    /**
     * No default exists: a null object, a missing table or a missing entry all give null.
     */
    public IDfId getXmlPolicyId(DfOperationObject oObject) {
        if (oObject == null || m_oXmlPolicyIdTable == null)
            return null;
        IDfId value = (IDfId) m_oXmlPolicyIdTable.get(oObject);
        return value == null ? null : value;
    }

    public void setXmlPolicyId(DfOperationObject oObject, IDfId value) {
        if (m_oXmlPolicyIdTable == null)
            m_oXmlPolicyIdTable = new Hashtable(101);
        // A null value removes the object's entry. The object must be non-null in both branches,
        // because Hashtable.put and Hashtable.remove throw NullPointerException on a null key.
        if (value == null) m_oXmlPolicyIdTable.remove(oObject); else m_oXmlPolicyIdTable.put(oObject, value);
    }

    /**
     * Same no-default lookup as getXmlPolicyId, returning null when nothing is stored.
     */
    public String getXmlPolicyState(DfOperationObject oObject) {
        if (oObject == null || m_strXmlPolicyStateTable == null)
            return null;
        String value = (String) m_strXmlPolicyStateTable.get(oObject);
        return value == null ? null : value;
    }

    public void setXmlPolicyState(DfOperationObject oObject, String value) {
        if (m_strXmlPolicyStateTable == null)
            m_strXmlPolicyStateTable = new Hashtable(101);
        // Same rules as setXmlPolicyId: null clears, and the object must be non-null.
        if (value == null) m_strXmlPolicyStateTable.remove(oObject); else m_strXmlPolicyStateTable.put(oObject, value);
    }

    /**
     * Same no-default lookup, returning null when nothing is stored.
     */
    public String getXmlPolicyScope(DfOperationObject oObject) {
        if (oObject == null || m_strXmlPolicyScopeTable == null)
            return null;
        String value = (String) m_strXmlPolicyScopeTable.get(oObject);
        return value == null ? null : value;
    }

    public void setXmlPolicyScope(DfOperationObject oObject, String value) {
        if (m_strXmlPolicyScopeTable == null)
            m_strXmlPolicyScopeTable = new Hashtable(101);
        // Same rules as setXmlPolicyId: null clears, and the object must be non-null.
        if (value == null) m_strXmlPolicyScopeTable.remove(oObject); else m_strXmlPolicyScopeTable.put(oObject, value);
    }

    public boolean shouldDeleteLocalFile() {
        return m_fDelLocalFileDef;
    }

    /**
     * Falls back to the default, which starts true, when nothing is stored for the object.
     */
    public boolean shouldDeleteLocalFile(DfOperationObject oObject) {
        if (oObject == null || m_fDelLocalFileTable == null)
            return shouldDeleteLocalFile();
        Boolean value = (Boolean) m_fDelLocalFileTable.get(oObject);
        return value == null ? shouldDeleteLocalFile() : value.booleanValue();
    }

    public void setDeleteLocalFile(boolean value) {
        m_fDelLocalFileDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setDeleteLocalFile(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setDeleteLocalFile(value);
        } else {
            if (m_fDelLocalFileTable == null)
                m_fDelLocalFileTable = new Hashtable(101);
            // Stores the flag for the object whatever the default is.
            m_fDelLocalFileTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public boolean canCancelCheckout() {
        return m_canCancelCheckoutDef;
    }

    /**
     * Falls back to the default, which starts false.
     */
    public boolean canCancelCheckout(DfOperationObject oObject) {
        if (oObject == null || m_canCancelCheckoutTable == null)
            return canCancelCheckout();
        Boolean value = (Boolean) m_canCancelCheckoutTable.get(oObject);
        return value == null ? canCancelCheckout() : value.booleanValue();
    }

    public void setCanCancelCheckout(boolean value) {
        m_canCancelCheckoutDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setCanCancelCheckout(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setCanCancelCheckout(value);
        } else {
            if (m_canCancelCheckoutTable == null)
                m_canCancelCheckoutTable = new Hashtable(101);
            // Stores the flag regardless of the default; nothing here removes it.
            m_canCancelCheckoutTable.put(oObject, Boolean.valueOf(value));
        }
    }

    /**
     * Returns the list held in the table, so changes a caller makes to it are seen by later
     * callers. Returns null when nothing is stored.
     */
    public IDfList getParentIdReferences(DfOperationObject oObject) {
        if (oObject == null || m_parentIdReferencesTable == null)
            return null;
        IDfList value = (IDfList) m_parentIdReferencesTable.get(oObject);
        return value == null ? null : value;
    }

    public void setParentIdReferences(DfOperationObject oObject, IDfList value) {
        if (m_parentIdReferencesTable == null)
            m_parentIdReferencesTable = new Hashtable(101);
        // A null list removes the entry; the object must be non-null.
        if (value == null) m_parentIdReferencesTable.remove(oObject); else m_parentIdReferencesTable.put(oObject, value);
    }

    /**
     * No default: returns null when no name was stored for the object.
     */
    public String getXMLApplicationName(DfOperationObject oObject) {
        if (oObject == null || m_applicationNameTable == null)
            return null;
        String value = (String) m_applicationNameTable.get(oObject);
        return value == null ? null : value;
    }

    public void setXMLApplicationName(DfOperationObject oObject, String value) {
        if (m_applicationNameTable == null)
            m_applicationNameTable = new Hashtable(101);
        // A null name clears the entry; the object must be non-null.
        if (value == null) m_applicationNameTable.remove(oObject); else m_applicationNameTable.put(oObject, value);
    }

    /**
     * Reads what setXMLApplicationID stored, or null; this read is not traced.
     */
    public IDfId getXMLApplicationID(DfOperationObject oObject) {
        if (oObject == null || m_applicationIDTable == null)
            return null;
        IDfId value = (IDfId) m_applicationIDTable.get(oObject);
        return value == null ? null : value;
    }

    /**
     * No default: returns null when no encoding was stored.
     */
    public DfEncodingInfo getEncodingInfo(DfOperationObject oObject) {
        if (oObject == null || m_encodingTable == null)
            return null;
        DfEncodingInfo value = (DfEncodingInfo) m_encodingTable.get(oObject);
        return value == null ? null : value;
    }

    public void setEncodingInfo(DfOperationObject oObject, DfEncodingInfo value) {
        if (m_encodingTable == null)
            m_encodingTable = new Hashtable(101);
        // A null encoding clears the entry; the object must be non-null.
        if (value == null) m_encodingTable.remove(oObject); else m_encodingTable.put(oObject, value);
    }

    public boolean isChildLinkXml() {
        return m_fChildLinkXmlDef;
    }

    /**
     * Falls back to the default child-link flag in the usual three cases.
     */
    public boolean isChildLinkXml(DfOperationObject oObject) {
        if (oObject == null || m_fChildLinkXmlTable == null)
            return isChildLinkXml();
        Boolean value = (Boolean) m_fChildLinkXmlTable.get(oObject);
        return value == null ? isChildLinkXml() : value.booleanValue();
    }

    public void setChildLinkXml(boolean value) {
        m_fChildLinkXmlDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setChildLinkXml(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setChildLinkXml(value);
        } else {
            if (m_fChildLinkXmlTable == null)
                m_fChildLinkXmlTable = new Hashtable(101);
            // Stores unconditionally for a non-null object.
            m_fChildLinkXmlTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public boolean isEntity() {
        return m_fEntityDef;
    }

    /**
     * Falls back to the default entity flag in the usual three cases.
     */
    public boolean isEntity(DfOperationObject oObject) {
        if (oObject == null || m_fEntityTable == null)
            return isEntity();
        Boolean value = (Boolean) m_fEntityTable.get(oObject);
        return value == null ? isEntity() : value.booleanValue();
    }

    public void setEntity(boolean value) {
        m_fEntityDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setEntity(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setEntity(value);
        } else {
            if (m_fEntityTable == null)
                m_fEntityTable = new Hashtable(101);
            // Stores unconditionally for a non-null object.
            m_fEntityTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public boolean canApplyXML() {
        return m_canApplyXMLDef;
    }

    /**
     * Falls back to the default, which starts false.
     */
    public boolean canApplyXML(DfOperationObject oObject) {
        if (oObject == null || m_canApplyXMLTable == null)
            return canApplyXML();
        Boolean value = (Boolean) m_canApplyXMLTable.get(oObject);
        return value == null ? canApplyXML() : value.booleanValue();
    }

    public void setCanApplyXML(boolean value) {
        m_canApplyXMLDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setCanApplyXML(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setCanApplyXML(value);
        } else {
            if (m_canApplyXMLTable == null)
                m_canApplyXMLTable = new Hashtable(101);
            // Stores unconditionally for a non-null object.
            m_canApplyXMLTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public IDfId getGrammarObjectId() {
        return m_dtdObjectIdDef;
    }

    /**
     * Falls back to the default grammar object id in the usual three cases.
     */
    public IDfId getGrammarObjectId(DfOperationObject oObject) {
        if (oObject == null || m_dtdObjectIdTable == null)
            return getGrammarObjectId();
        IDfId value = (IDfId) m_dtdObjectIdTable.get(oObject);
        return value == null ? getGrammarObjectId() : value;
    }

    public void setGrammarObjectId(IDfId value) {
        m_dtdObjectIdDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setGrammarObjectId(DfOperationObject oObject, IDfId value) {
        if (oObject == null) {
            setGrammarObjectId(value);
        } else {
            if (m_dtdObjectIdTable == null)
                m_dtdObjectIdTable = new Hashtable(101);
            // A null id removes the entry; others are stored without comparison.
            if (value == null) m_dtdObjectIdTable.remove(oObject); else m_dtdObjectIdTable.put(oObject, value);
        }
    }

    /**
     * Reads m_keepLocalFileDef, which is independent of the value returned by isKeepLocalFile().
     */
    public boolean keepLocalFile() {
        return m_keepLocalFileDef;
    }

    public boolean keepLocalFile(DfOperationObject oObject) {
        if (oObject == null || m_keepLocalFileTable == null)
            return keepLocalFile();
        Boolean value = (Boolean) m_keepLocalFileTable.get(oObject);
        return value == null ? keepLocalFile() : value.booleanValue();
    }

    /**
     * Unlike the IDfOperationNode overload, a null object writes m_keepLocalFileDef directly,
     * without tracing. A non-null object gets its flag stored unconditionally.
     */
    public void setKeepLocalFile(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            m_keepLocalFileDef = value;
        } else {
            if (m_keepLocalFileTable == null)
                m_keepLocalFileTable = new Hashtable(101);
            m_keepLocalFileTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public String getXMLProlog() {
        return m_xmlPrologDef;
    }

    /**
     * Falls back to the default prolog in the usual three cases.
     */
    public String getXMLProlog(DfOperationObject oObject) {
        if (oObject == null || m_xmlPrologTable == null)
            return getXMLProlog();
        String value = (String) m_xmlPrologTable.get(oObject);
        return value == null ? getXMLProlog() : value;
    }

    public void setXMLProlog(String value) {
        m_xmlPrologDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setXMLProlog(DfOperationObject oObject, String value) {
        if (oObject == null) {
            setXMLProlog(value);
        } else {
            if (m_xmlPrologTable == null)
                m_xmlPrologTable = new Hashtable(101);
            // A null prolog clears the entry; others are stored.
            if (value == null) m_xmlPrologTable.remove(oObject); else m_xmlPrologTable.put(oObject, value);
        }
    }

    public boolean isNodeNameValid() {
        return m_isNodeNameValidDef;
    }

    /**
     * Falls back to the default, which starts false.
     */
    public boolean isNodeNameValid(DfOperationObject oObject) {
        if (oObject == null || m_isNodeNameValidTable == null)
            return isNodeNameValid();
        Boolean value = (Boolean) m_isNodeNameValidTable.get(oObject);
        return value == null ? isNodeNameValid() : value.booleanValue();
    }

    public void setIsNodeNameValid(boolean value) {
        m_isNodeNameValidDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setIsNodeNameValid(DfOperationObject oObject, boolean value) {
        if (oObject == null) {
            setIsNodeNameValid(value);
        } else {
            if (m_isNodeNameValidTable == null)
                m_isNodeNameValidTable = new Hashtable(101);
            // Stores unconditionally for a non-null object.
            m_isNodeNameValidTable.put(oObject, Boolean.valueOf(value));
        }
    }

    public IDfSysObject getTransDestSysObj() {
        return m_oTransDestSysObjDef;
    }

    /**
     * Falls back to the default destination object in the usual three cases.
     */
    public IDfSysObject getTransDestSysObj(DfOperationObject oObject) {
        if (oObject == null || m_oTransDestSysObjTable == null)
            return getTransDestSysObj();
        IDfSysObject value = (IDfSysObject) m_oTransDestSysObjTable.get(oObject);
        return value == null ? getTransDestSysObj() : value;
    }

    public void setTransDestSysObj(IDfSysObject value) {
        m_oTransDestSysObjDef = value;
    }

    /**
     * With no object the value becomes the default; otherwise it is kept for that object only.
     */
    public void setTransDestSysObj(DfOperationObject oObject, IDfSysObject value) {
        if (oObject == null) {
            setTransDestSysObj(value);
        } else {
            if (m_oTransDestSysObjTable == null)
                m_oTransDestSysObjTable = new Hashtable(101);
            // A null object value clears the entry; others are stored.
            if (value == null) m_oTransDestSysObjTable.remove(oObject); else m_oTransDestSysObjTable.put(oObject, value);
        }
    }

    public IDfId getInputObjIdForTransformation() {
        return m_inputObjIdForTransformationDef;
    }

    /**
     * Falls back to the default input id. Entries come from
     * setInputObjIdForTransformation(DfOperationObject, IDfId).
     */
    public IDfId getInputObjIdForTransformation(DfOperationObject oObject) {
        if (oObject == null || m_inputObjIdForTransformationTable == null)
            return getInputObjIdForTransformation();
        IDfId value = (IDfId) m_inputObjIdForTransformationTable.get(oObject);
        return value == null ? getInputObjIdForTransformation() : value;
    }

    /**
     * Answers true unless a flag was stored for the object, so download is on by default.
     */
    public boolean shouldDownloadContent(DfOperationObject oObject) {
        if (oObject == null || m_shouldDownloadContentTable == null)
            return true;
        Boolean value = (Boolean) m_shouldDownloadContentTable.get(oObject);
        return value == null ? true : value.booleanValue();
    }

    public void setDownloadContent(DfOperationObject oObject, boolean value) {
        if (m_shouldDownloadContentTable == null)
            m_shouldDownloadContentTable = new Hashtable(101);
        // A null object throws NullPointerException from Hashtable.put.
        m_shouldDownloadContentTable.put(oObject, Boolean.valueOf(value));
    }

    /**
     * Tri-state: null means no choice was stored for the object.
     */
    public Boolean isEnabledNamelessGetFile(DfOperationObject oObject) {
        if (oObject == null || m_fUseNamelessGetFileTable == null)
            return null;
        Boolean value = (Boolean) m_fUseNamelessGetFileTable.get(oObject);
        return value == null ? null : value;
    }

    public void enableNamelessGetFile(DfOperationObject oObject, Boolean value) {
        if (m_fUseNamelessGetFileTable == null)
            m_fUseNamelessGetFileTable = new Hashtable(101);
        // A null value returns the object to the undecided state; the object must be non-null.
        if (value == null) m_fUseNamelessGetFileTable.remove(oObject); else m_fUseNamelessGetFileTable.put(oObject, value);
    }

    /**
     * Tri-state like isEnabledNamelessGetFile.
     */
    public Boolean isEnabledOLELinksProcessing(DfOperationObject oObject) {
        if (oObject == null || m_isEnabledOLELinksProcessingTable == null)
            return null;
        Boolean value = (Boolean) m_isEnabledOLELinksProcessingTable.get(oObject);
        return value == null ? null : value;
    }

    public void enableOLELinksProcessing(DfOperationObject oObject, Boolean value) {
        if (m_isEnabledOLELinksProcessingTable == null)
            m_isEnabledOLELinksProcessingTable = new Hashtable(101);
        // A null value clears the choice; the object must be non-null.
        if (value == null) m_isEnabledOLELinksProcessingTable.remove(oObject); else m_isEnabledOLELinksProcessingTable.put(oObject, value);
    }

    /**
     * Tri-state like isEnabledNamelessGetFile.
     */
    public Boolean isEnabledFullTextIndex(DfOperationObject oObject) {
        if (oObject == null || m_isEnabledFullTextIndexTable == null)
            return null;
        Boolean value = (Boolean) m_isEnabledFullTextIndexTable.get(oObject);
        return value == null ? null : value;
    }

    public void enableFullTextIndex(DfOperationObject oObject, Boolean value) {
        if (m_isEnabledFullTextIndexTable == null)
            m_isEnabledFullTextIndexTable = new Hashtable(101);
        // A null value clears the choice; the object must be non-null.
        if (value == null) m_isEnabledFullTextIndexTable.remove(oObject); else m_isEnabledFullTextIndexTable.put(oObject, value);
    }

    /**
     * Tri-state; entries are written by enableDCTMAttrsinXML.
     */
    public Boolean isEnabledDCTMAttrsInXML(DfOperationObject oObject) {
        if (oObject == null || m_addDCTMObjectXMLAttrsTable == null)
            return null;
        Boolean value = (Boolean) m_addDCTMObjectXMLAttrsTable.get(oObject);
        return value == null ? null : value;
    }

    public void enableDCTMAttrsinXML(DfOperationObject oObject, Boolean value) {
        if (m_addDCTMObjectXMLAttrsTable == null)
            m_addDCTMObjectXMLAttrsTable = new Hashtable(101);
        // A null value clears the choice; the object must be non-null.
        if (value == null) m_addDCTMObjectXMLAttrsTable.remove(oObject); else m_addDCTMObjectXMLAttrsTable.put(oObject, value);
    }

    public void setTransformDest(Object oValue) {
        // setTransformDest(DfOperationObject, Object) calls this for a null operation or while the
        // default is still null.
        m_oTransformDestDef = oValue;
    }

    public void setInputObjIdForTransformation(IDfId inputObjId) {
        // setInputObjIdForTransformation(DfOperationObject, IDfId) calls this for a null object or
        // while the default is null.
        m_inputObjIdForTransformationDef = inputObjId;
    }

    public void setDestinationFolderId(IDfId oId) {
        // Sets the default unconditionally; nodes with entries keep theirs.
        m_oDestFolderIdDef = oId;
    }

    /**
     * With no node the id becomes the default destination; otherwise it is kept for that node.
     */
    public void setDestinationFolderId(IDfOperationNode oNode, IDfId oId) {
        if (oNode == null) {
            setDestinationFolderId(oId);
        } else {
            if (m_oDestFolderIdTable == null)
                m_oDestFolderIdTable = new Hashtable(101);
            // A null id removes the node's entry so the default applies again. Any other id is
            // stored even when equal to the default.
            if (oId == null)
                m_oDestFolderIdTable.remove(oNode);
            else
                m_oDestFolderIdTable.put(oNode, oId);
        }
    }

    public void setXSLTParameter(String paramName, String value) {
        // Goes through getXSLTParameters so the map exists; a repeated name replaces the earlier
        // value.
        getXSLTParameters().put(paramName, value);
    }

    /**
     * Local files that the operation deletes when it is done.
     */
    public IDfList getLocalFilesForCleanup() {
        // Creates the list on the first call and returns the same list afterwards, so files
        // appended by addLocalFileForCleanup accumulate across calls.
        if (m_oFilesForCleanupDef == null)
            m_oFilesForCleanupDef = new DfList();
        return m_oFilesForCleanupDef;
    }

    public void addLocalFileForCleanup(IDfFile oFile) {
        try {
            getLocalFilesForCleanup().append(oFile);
        } catch (DfException e) {
            // Turns the checked DfException from append into an unchecked IllegalStateException
            // that keeps it as the cause, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null object or no map returns null; otherwise the result is the map entry, null when
     * missing.
     */
    public DfAcsTransferPreferences getAcsTransferPreferences(DfOperationObject oObject) {
        if (oObject == null || m_opObjToAcsPrefs == null)
            return null;
        return (DfAcsTransferPreferences) m_opObjToAcsPrefs.get(oObject);
    }

    /**
     * Null clears the preferences of the object.
     */
    public void setAcsTranferPreferences(DfOperationObject oObject, DfAcsTransferPreferences acsTransferPreferences) {
        if (m_opObjToAcsPrefs == null)
            m_opObjToAcsPrefs = new HashMap();
        // The HashMap accepts a null key, but getAcsTransferPreferences returns null for a null
        // object before looking it up.
        if (acsTransferPreferences == null)
            m_opObjToAcsPrefs.remove(oObject);
        else
            m_opObjToAcsPrefs.put(oObject, acsTransferPreferences);
    }

    /**
     * The Macintosh resource fork built for a creator and type, shared by every file of that kind.
     */
    public ByteArrayOutputStream getResForkStreamFromMacInfo(String creatorAndType) {
        // Returns null when no stream was ever stored or none exists for this creator and type;
        // otherwise it returns the stored stream itself.
        if (m_macTyeCreatorInfoResFork == null)
            return null;
        return (ByteArrayOutputStream) m_macTyeCreatorInfoResFork.get(creatorAndType);
    }

    /**
     * A null stream is stored as given and reads back as null, the same as a missing entry.
     */
    public void setMacInfoResForkStream(String creatorAndType, ByteArrayOutputStream resForkStream) {
        if (m_macTyeCreatorInfoResFork == null)
            m_macTyeCreatorInfoResFork = new HashMap();
        m_macTyeCreatorInfoResFork.put(creatorAndType, resForkStream);
    }

    /**
     * Keeps the logical page range to fetch for the object.
     */
    public void setLogicalPageRange(DfOperationObject oObject, int startPage, int endPage) {
        // Both tables are created at once and written together, so m_endPageTable is non-null
        // whenever m_startPageTable is. The pages are stored as given, without an ordering check.
        // A null object makes Hashtable.put throw NullPointerException.
        if (m_startPageTable == null) {
            m_startPageTable = new Hashtable<DfOperationObject, Integer>(101);
            m_endPageTable = new Hashtable<DfOperationObject, Integer>(101);
        }
        m_startPageTable.put(oObject, Integer.valueOf(startPage));
        m_endPageTable.put(oObject, Integer.valueOf(endPage));
    }

    /**
     * @return the first logical page to fetch for the object, or -1 when no range is set
     */
    public int getLogicalStartPage(DfOperationObject oObject) {
        // -1 means no start page was stored. The null check reads without creating the table.
        Integer page = m_startPageTable == null ? null : m_startPageTable.get(oObject);
        return page == null ? -1 : page.intValue();
    }

    /**
     * @return the last logical page to fetch for the object, or -1 when no range is set
     */
    public int getLogicalEndPage(DfOperationObject oObject) {
        Integer page = m_endPageTable == null ? null : m_endPageTable.get(oObject);
        return page == null ? -1 : page.intValue();
    }

    /**
     * Example: after setLogicalPageRange(A, 2, 5) this is true for A. After setLogicalPageRange(A,
     * -1, 5) it is false, since -1 in either bound reads as unset.
     */
    public boolean isLogicalPageRangeSet(DfOperationObject oObject) {
        return getLogicalStartPage(oObject) != -1 && getLogicalEndPage(oObject) != -1;
    }

    /**
     * getXSLTParameters returns the HashMap of XSLT parameters
     */
    public HashMap getXSLTParameters()
    {
        // Creates the map on the first call and returns the same map afterwards, so
        // setXSLTParameter and callers share it.
        if (m_xsltParametersTable == null)
        {
            m_xsltParametersTable = new HashMap();
        }
        return m_xsltParametersTable;
    }

    /**
     * Builds each join-point description with Factory.makeSJP for a "method-execution" join point.
     * The signature comes from makeMethodSig and gives the method name, the declaring class,
     * colon-separated parameter types and names, and the return type. The matching traced method
     * passes each description to Factory.makeJP. A renamed method or changed parameter list
     * therefore needs its signature here changed as well.
     */
    private static void ajc$preClinit() {
        // The factory takes the source file name and this class, which the signatures below name
        // as the declaring type.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfOperationPropertiesCache.java", DfOperationPropertiesCache.class);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "operObj", "", "java.lang.String"), 847);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFormat", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:java.lang.String", "operObj:formatName", "", "void"), 891);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isKeepLocalFile", "com.seldevia.operations.impl.DfOperationPropertiesCache", "", "", "", "boolean"), 934);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isKeepLocalFile", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode", "oNode", "", "boolean"), 973);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.impl.DfOperationPropertiesCache", "boolean", "fKeep", "", "void"), 1023);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode:boolean", "oNode:fKeep", "", "void"), 1057);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "", "", "", "com.seldevia.fc.common.IDfId"), 1102);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode", "node", "", "com.seldevia.fc.common.IDfId"), 1137);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.fc.common.IDfId", "sourceFolderId", "", "void"), 1181);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode:com.seldevia.fc.common.IDfId", "node:sourceFolderId", "", "void"), 1221);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "", "", "", "com.seldevia.fc.common.IDfId"), 1269);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode", "oNode", "", "com.seldevia.fc.common.IDfId"), 1305);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsFileDirectory", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode:boolean", "oNode:fIsDirectory", "", "void"), 1484);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getIsInlineEntity", "com.seldevia.operations.impl.DfOperationPropertiesCache", "", "", "", "boolean"), 1551);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsInlineEntity", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode", "oNode", "", "boolean"), 1584);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setIsInlineEntity", "com.seldevia.operations.impl.DfOperationPropertiesCache", "boolean", "fIsInlineEntity", "", "void"), 1637);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsInlineEntity", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.IDfOperationNode:boolean", "oNode:fIsInlineEntity", "", "void"), 1672);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getRootObjectId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "", "", "", "com.seldevia.fc.common.IDfId"), 1721);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getRootObjectId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "oObject", "", "com.seldevia.fc.common.IDfId"), 1757);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setRootObjectId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.fc.common.IDfId", "oRootObjId", "", "void"), 1803);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setRootObjectId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:com.seldevia.fc.common.IDfId", "oObject:oRootObjId", "", "void"), 1835);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPrimaryFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "", "", "", "com.seldevia.fc.common.IDfId"), 1889);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPrimaryFolderId", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "oObject", "", "com.seldevia.fc.common.IDfId"), 1925);
        ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setXMLApplicationID", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:com.seldevia.fc.common.IDfId", "operation:applicationID", "", "void"), 2342);
        ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacResourceFilePath", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:java.lang.String", "operation:macFilePath", "", "void"), 2377);
        ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourceFilePath", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "operation", "", "java.lang.String"), 2409);
        ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGrammarFilePath", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "operation", "", "java.lang.String"), 2447);
        ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGrammarFilePath", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:java.lang.String", "operation:dtdFilePath", "", "void"), 2489);
        ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setDTDFilePathDef", "com.seldevia.operations.impl.DfOperationPropertiesCache", "java.lang.String", "dtdFilePath", "", "void"), 2532);
        ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReadOnlyXMLStatus", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "operation", "", "boolean"), 2568);
        ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsReadOnlyXMLStatus", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:boolean", "operation:readOnlyXMLStatusFlag", "", "void"), 2608);
        ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setIsReadOnlyXMLStatusDef", "com.seldevia.operations.impl.DfOperationPropertiesCache", "boolean", "readOnlyXMLStatusFlag", "", "void"), 2646);
        ajc$tjp_181 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVDEditable", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject", "operation", "", "boolean"), 2682);
        ajc$tjp_182 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsVDEditable", "com.seldevia.operations.impl.DfOperationPropertiesCache", "com.seldevia.operations.impl.DfOperationObject:boolean", "operation:vdEditableFlag", "", "void"), 2720);
        ajc$tjp_183 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setIsVDEditableDef", "com.seldevia.operations.impl.DfOperationPropertiesCache", "boolean", "vdEditableFlag", "", "void"), 2756);
    }
}
