package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFile;
import java.util.Hashtable;

/**
 * Stores property values for operation objects. Each property has a default (the ...Def field) and
 * an optional table of values for single objects, keyed by DfOperationObject. A table is null
 * until its first per-object value is set, and readers fall back to the default when there is no
 * table or no entry.
 */
public class DfOperationPropertiesCache extends DfObject
{
    private Hashtable m_shouldDownloadContentTable;
    
    private Hashtable<DfOperationObject, Integer> m_startPageTable;
    
    private Hashtable<DfOperationObject, Integer> m_endPageTable;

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

    private IDfId m_inputObjIdForTransformationDef;

    private Hashtable m_inputObjIdForTransformationTable;

    private IDfId m_styleSheetObjIdForTransformationDef;

    private Hashtable m_styleSheetObjIdForTransformationTable;

    private Hashtable m_oXmlPolicyIdTable;

    private Hashtable m_strXmlPolicyStateTable;

    private Hashtable m_strXmlPolicyScopeTable;

    private boolean m_canCancelCheckoutDef;

    private Hashtable m_canCancelCheckoutTable;

    private boolean m_keepLocalFileDef;

    private Hashtable m_keepLocalFileTable;

    private Hashtable m_parentIdReferencesTable;

    private String m_xmlPrologDef;

    private Hashtable m_xmlPrologTable;

    private boolean m_canApplyXMLDef;

    private Hashtable m_canApplyXMLTable;

    private IDfId m_dtdObjectIdDef;

    private Hashtable m_dtdObjectIdTable;

    private Hashtable m_applicationNameTable;

    private String m_dtdFilePathDef;

    private Hashtable m_dtdFilePathTable;

    private boolean m_isReadOnlyXMLStatusDef;

    private Hashtable m_isReadOnlyXMLStatusTable;

    private boolean m_isVDEditableDef;

    private Hashtable m_isVDEditableTable;

    private Hashtable m_fExecImpAfterTransTable;

    private boolean m_fNodeIsXmlDef;

    private Hashtable m_fNodeIsXmlTable;

    private boolean m_fChildLinkXmlDef;

    private Hashtable m_fChildLinkXmlTable;

    private boolean m_fEntityDef;

    private Hashtable m_fEntityTable;

    private boolean m_fXmlSkipNodeDef;

    private Hashtable m_fXmlSkipNodeTable;

    private boolean m_fDelLocalFileDef;

    private Hashtable m_fDelLocalFileTable;

    private boolean m_isNodeNameValidDef;

    private Hashtable m_isNodeNameValidTable;

    private boolean m_isAppSupportDocumentDef;

    private Hashtable m_isAppSupportDocumentTable;

    /**
     * Every table starts null and is allocated on first use. m_iCheckinVersionDef (-1) and
     * m_fDelLocalFileDef (true) are the defaults here that differ from Java's zero, false and null
     * field values. Changing them changes what every object without an override reports.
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
     * Returns the object's override, or the default when the object is null, no table exists yet,
     * or the object has no entry. It never returns an unset value.
     */
    protected int getUpdateRegistryType(DfOperationObject oObject)
    {
        if (oObject == null)
        {
            return getUpdateRegistryType();
        }
        if (m_oUpdateRegistryTypeTable == null)
        {
            return getUpdateRegistryType();
        }

        // Entries are only ever stored as Integer by the setter, so the cast holds for this table.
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
     * Changes the default only while no per-object table exists. After the first per-object set,
     * the table is allocated and is never reset to null, so later calls here are silently ignored
     * even if every entry has since been removed. This keeps existing overrides meaning the same
     * thing. Example: default 0, then set(obj, 2), then set(obj, 0), then
     * setUpdateRegistryType(5). The default stays 0 and getUpdateRegistryType(obj) returns 0.
     */
    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        if (m_oUpdateRegistryTypeTable == null)
        {
            m_iUpdateRegistryTypeDef = iUpdateRegistryType;
        }
    }

    /**
     * A null object changes the default instead, because Hashtable rejects null keys and put would
     * throw.
     */
    protected void setUpdateRegistryType(DfOperationObject oObject, int iUpdateRegistryType)
    {
        if (oObject == null)
        {
            setUpdateRegistryType(iUpdateRegistryType);
        }
        else
        {
            // The table is created here even when the value equals the default and nothing is
            // stored. That alone is enough to freeze the default for later calls to
            // setUpdateRegistryType(int).
            if (m_oUpdateRegistryTypeTable == null)
            {
                m_oUpdateRegistryTypeTable = new Hashtable(101);
            }
            // The table holds only values that differ from the default. A missing entry therefore
            // means "use the default", and the comparison is against the default, not against the
            // object's current value.
            if (iUpdateRegistryType != getUpdateRegistryType())
            {
                m_oUpdateRegistryTypeTable.put(oObject, new Integer(iUpdateRegistryType));
            }
            else
            {
                // Setting an object back to the default removes its override instead of storing a
                // duplicate. Removing an entry that is not there does nothing.
                m_oUpdateRegistryTypeTable.remove(oObject);
            }
        }
    }

    public int getUpdateRegistryAction()
    {
        return m_iUpdateRegistryActionDef;
    }

    /**
     * Same fallback rule as getUpdateRegistryType(DfOperationObject): a null object, a missing
     * table or a missing entry all yield the default action.
     */
    protected int getUpdateRegistryAction(DfOperationObject oObject)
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
}
