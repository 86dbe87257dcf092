package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFile;
import java.util.HashMap;
import java.util.Hashtable;
import org.aspectj.lang.JoinPoint;

public class DfOperationPropertiesCache extends DfObject
{
    /**
     * Each ajc$tjp field holds an AspectJ JoinPoint.StaticPart: information about one join point
     * (kind, signature, source location) that stays the same between executions. They are static,
     * so every instance shares one set, and each stays null until assigned. The indices run from 0
     * through 216, which makes 217 fields.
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
     * Every Hashtable here synchronizes each method call on the table, but a read followed by a
     * write is still two separate calls. Hashtable rejects both null keys and null values with
     * NullPointerException, so a property cannot be cleared by storing null; it has to be removed.
     * Most of these tables are raw types, so the compiler does not check what is put in, and a
     * wrongly typed value only fails with ClassCastException when a reader casts it.
     */
    private Hashtable m_shouldDownloadContentTable;
    /**
     * This table is keyed by DfOperationObject, so lookups depend on that class's equals and
     * hashCode. A key whose hash changes while it is stored can no longer be found. The values are
     * boxed Integer, and get returns null for a missing key, so unboxing that result straight into
     * an int throws NullPointerException. The same holds for m_endPageTable.
     */
    private Hashtable<DfOperationObject, Integer> m_startPageTable;
    private Hashtable<DfOperationObject, Integer> m_endPageTable;
    /**
     * Each ...Def field holds one value for the whole cache, beside a table of the same name that
     * can hold one value per key. Until they are assigned, Java starts the int ones at 0, the
     * boolean ones at false and the reference ones at null. A reader must therefore not treat 0 or
     * false as evidence that a value was ever set.
     */
    private int m_iUpdateRegistryTypeDef;
    private Hashtable m_oUpdateRegistryTypeTable;
    private int m_iUpdateRegistryActionDef;
    private Hashtable m_oUpdateRegistryActionTable;
    private String m_strFileSystemDestDirDef;
    private Hashtable m_oFileSystemDestDirTable;
    private int m_iContentPageNumberDef;
    private Hashtable m_oContentPageNumberTable;
    private Hashtable m_pageModifierTable;
    private Hashtable m_formatTable;
    private boolean m_fKeepLocalFileDef;
    private Hashtable m_oKeepLocalFileTable;
    /**
     * The folder id defaults are IDfId references and start as null. A null default is therefore a
     * possible value for callers to handle, not an id.
     */
    private IDfId m_sourceFolderIdDef;
    private Hashtable m_sourceFolderIdTable;
    private IDfId m_oDestFolderIdDef;
    private Hashtable m_oDestFolderIdTable;
    /**
     * The file spec, session, transform spec and transform destination defaults are typed
     * differently, as IDfFile, IDfSession, Object and Object. The two Object fields accept any
     * value, so their type is checked only by whatever cast reads them.
     */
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
     * Unlike its neighbours, this list has no per-key table beside it. One list serves the whole
     * cache, and it stays null until assigned, so callers must check for null before adding
     * entries.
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
    private Hashtable m_oXmlPolicyIdTable;
    private Hashtable m_strXmlPolicyStateTable;
    private Hashtable m_strXmlPolicyScopeTable;
    private boolean m_fDelLocalFileDef;
    private Hashtable m_fDelLocalFileTable;
    private boolean m_canCancelCheckoutDef;
    private Hashtable m_canCancelCheckoutTable;
    /**
     * This pair is separate storage from m_fKeepLocalFileDef and m_oKeepLocalFileTable. A value
     * written through one pair cannot be seen through the other, so readers and writers of
     * keep-local-file state have to use the same pair.
     */
    private boolean m_keepLocalFileDef;
    private Hashtable m_keepLocalFileTable;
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
    private Hashtable m_oSecondaryFolderIdForNewObjTable;
    private Hashtable m_externalVariablesTable;
    /**
     * This field and the HashMap fields at 346 to 348 behave differently from the Hashtable
     * fields. They accept a null key and null values, and they are not synchronized, so concurrent
     * writers need outside locking. Their get returns null both for an absent key and for a key
     * mapped to null, so containsKey is the only way to tell those two cases apart.
     */
    private HashMap m_xsltParametersTable;
    private Hashtable m_oWriteProtectedDirs;
    private Hashtable m_addDCTMObjectXMLAttrsTable;
    private Hashtable m_isEnabledOLELinksProcessingTable;
    private Hashtable m_isEnabledFullTextIndexTable;
    private Hashtable m_encodingTable;
    private Hashtable m_macResFilePathTable;
    private HashMap m_opObjToRefIds;
    private HashMap m_opObjToAcsPrefs;
    private HashMap m_macTyeCreatorInfoResFork;
    
    /**
     * Java runs static initializers in source order, so a static field initializer placed above
     * this block would run before ajc$preClinit. The block itself runs once, when the class is
     * initialised, which is before any constructor and before any static read of the ajc$tjp
     * fields.
     */
    static 
    {
        ajc$preClinit();
    }
}
