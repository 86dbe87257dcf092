package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Holds operation properties as a shared default plus an optional per-object Hashtable keyed by
 * DfOperationObject. A per-object entry overrides the default, and objects without one use the
 * default. Tables stay null until the first per-object value is set.
 */
public class DfOperationPropertiesCache extends DfObject
{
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
	private IDfId m_oXmlPolicyIdDef;
	private Hashtable m_oXmlPolicyIdTable;
	private String m_strXmlPolicyStateDef;
	private Hashtable m_strXmlPolicyStateTable;
	private String m_strXmlPolicyScopeDef;
	private Hashtable m_strXmlPolicyScopeTable;
	private boolean m_fDelLocalFileDef;
	private Hashtable m_fDelLocalFileTable;
	private boolean m_canCancelCheckoutDef;
	private Hashtable m_canCancelCheckoutTable;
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
	private Hashtable m_xsltParametersTable;
	private Hashtable m_oWriteProtectedDirs;
	private Hashtable m_addDCTMObjectXMLAttrsTable;
	private Hashtable m_isEnabledOLELinksProcessingTable;
	private Hashtable m_isEnabledFullTextIndexTable;
	private Hashtable m_encodingTable;
	private Hashtable m_macResFilePathTable;
	/**
	 * Filled on first use by the constructor's entrance trace and reused afterwards.
	 */
	static Class class$com$documentum$operations$DfOperationPropertiesCache;

	/**
	 * Sets every default and leaves every per-object table null. Most defaults are false, null or
	 * 0. The exceptions are the update-registry action, the check-in version of -1 and
	 * delete-local-file set to true.
	 */
	protected DfOperationPropertiesCache()
	  {
	    
	    Throwable localThrowable1 = null;
	    try
	    {
	      	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], class$com$documentum$operations$DfOperationPropertiesCache == null ? (class$com$documentum$operations$DfOperationPropertiesCache = class$("com.seldevia.operations.DfOperationPropertiesCache")) : class$com$documentum$operations$DfOperationPropertiesCache, this, null);
      this.m_oUpdateRegistryTypeTable = null;

      this.m_iUpdateRegistryTypeDef = 0;
      this.m_oUpdateRegistryActionTable = null;

      // The action default comes from DfOpConstants rather than 0, unlike the registry type.
      this.m_iUpdateRegistryActionDef = DfOpConstants.UPDATE_REGISTRY_ACTION_NONE;
      this.m_strFileSystemDestDirDef = null;
      this.m_oFileSystemDestDirTable = null;

      this.m_iContentPageNumberDef = 0;
      this.m_oContentPageNumberTable = null;

      this.m_pageModifierTable = null;

      this.m_fKeepLocalFileDef = false;
      this.m_oKeepLocalFileTable = null;

      this.m_sourceFolderIdDef = null;
      this.m_sourceFolderIdTable = null;

      this.m_oDestFolderIdDef = null;
      this.m_oDestFolderIdTable = null;

      this.m_oFileSpecDef = null;
      this.m_oFileSpecTable = null;

      this.m_oSessionDef = null;
      this.m_oSessionTable = null;

      this.m_oTransformSpecDef = null;
      this.m_oTransformSpecTable = null;

      this.m_oTransformDestDef = null;
      this.m_oTransformDestTable = null;

      this.m_strInpFormatTransDef = null;
      this.m_oInpFormatTransTable = null;

      this.m_fIsFileDirectoryDef = false;
      this.m_fIsFileDirectoryTable = null;

      this.m_fIsInlineEntityDef = false;
      this.m_fIsInlineEntityTable = null;

      this.m_oRootObjIdDef = null;
      this.m_oRootObjIdTable = null;

      this.m_oPrimaryFolderIdDef = null;
      this.m_oPrimaryFolderIdTable = null;

      this.m_oFolderIdFromDeepDirDef = null;
      this.m_oFolderIdFromDeepDirTable = null;

      // The check-in version default is -1, not 0, so a stored override of 0 still differs from
      // it.
      this.m_iCheckinVersionDef = -1;
      this.m_iCheckinVersionTable = null;

      this.m_strSymbVersLabelDef = null;
      this.m_strSymbVersLabelTable = null;

      this.m_oFileSpecForRegDef = null;
      this.m_oFileSpecForRegTable = null;

      this.m_oFilesForCleanupDef = null;

      this.m_fRetainLockDef = false;
      this.m_fRetainLockTable = null;

      this.m_strNodeNameDef = null;
      this.m_strNodeNameTable = null;

      this.m_oFormatRecDef = null;
      this.m_oFormatRecTable = null;
      this.m_fUseNamelessGetFileTable = null;

      this.m_enableExportDescendants = null;
      this.m_oTransDestSysObjDef = null;
      this.m_oTransDestSysObjTable = null;

      this.m_inputObjIdForTransformationDef = null;
      this.m_inputObjIdForTransformationTable = null;

      this.m_styleSheetObjIdForTransformationDef = null;
      this.m_styleSheetObjIdForTransformationTable = null;

      this.m_fExecImpAfterTransTable = null;

      this.m_fNodeIsXmlDef = false;
      this.m_fNodeIsXmlTable = null;

      this.m_fChildLinkXmlDef = false;
      this.m_fChildLinkXmlTable = null;

      this.m_fEntityDef = false;
      this.m_fEntityTable = null;

      this.m_fXmlSkipNodeDef = false;
      this.m_fXmlSkipNodeTable = null;

      this.m_oXmlPolicyIdDef = null;
      this.m_oXmlPolicyIdTable = null;

      this.m_strXmlPolicyStateDef = null;
      this.m_strXmlPolicyStateTable = null;

      this.m_strXmlPolicyScopeDef = null;
      this.m_strXmlPolicyScopeTable = null;

      // Local-file deletion is the only boolean property whose default is true.
      this.m_fDelLocalFileDef = true;
      this.m_fDelLocalFileTable = null;

      this.m_canCancelCheckoutDef = false;
      this.m_canCancelCheckoutTable = null;

      this.m_keepLocalFileDef = false;
      this.m_keepLocalFileTable = null;

      this.m_parentIdReferencesTable = null;

      this.m_xmlPrologDef = null;
      this.m_xmlPrologTable = null;

      this.m_isNodeNameValidDef = false;
      this.m_isNodeNameValidTable = null;

      this.m_isAppSupportDocumentDef = false;
      this.m_isAppSupportDocumentTable = null;

      this.m_canApplyXMLDef = false;
      this.m_canApplyXMLTable = null;

      this.m_dtdObjectIdDef = null;
      this.m_dtdObjectIdTable = null;
      this.m_applicationNameTable = null;

      this.m_dtdFilePathDef = null;
      this.m_dtdFilePathTable = null;

      this.m_isReadOnlyXMLStatusDef = false;
      this.m_isReadOnlyXMLStatusTable = null;

      this.m_isVDEditableDef = false;
      this.m_isVDEditableTable = null;

      this.m_isVDRootDef = false;
      this.m_isVDRootTable = null;

      this.m_isVDRootAssemblyDef = false;
      this.m_isVDRootAssemblyTable = null;

      this.m_externalVariablesTable = null;
      this.m_xsltParametersTable = null;
      this.m_oWriteProtectedDirs = null;
      this.m_addDCTMObjectXMLAttrsTable = null;
      this.m_isEnabledOLELinksProcessingTable = null;
      this.m_isEnabledFullTextIndexTable = null;
      this.m_encodingTable = null;
      this.m_macResFilePathTable = null;
	    }
	    catch (Throwable localThrowable2)
	    {
	      localThrowable1 = localThrowable2;
	      // The cast cannot fail because nothing in the try block throws a checked exception. The
	      // throwable is kept only so the exit trace can report it.
	      throw (localThrowable2 instanceof Error ? (Error)localThrowable2 : (RuntimeException)localThrowable2);
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, localThrowable1); 
	    }
	  }

	/**
	 * Returns only the shared default and ignores per-object entries.
	 */
	protected int getUpdateRegistryType()
	  {
	    
	    // i is initialised up front because the finally block reads it even when an exception is
	    // thrown.
	    int i = 0;

	    Throwable localThrowable1 = null;
	    Object localObject1 = null;
	    try
	    {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, new Parameter[0], getClass(), this, "int");
	      i = this.m_iUpdateRegistryTypeDef;

	      return i;
	    }
	    catch (Throwable localThrowable2) {
	      localThrowable1 = localThrowable2;
	      throw (localThrowable2 instanceof Error ? (Error)localThrowable2 : (RuntimeException)localThrowable2);
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, localThrowable1, i); 
	    }
	  }

	/**
	 * Returns the object's own value if one was stored, otherwise the default.
	 */
	protected int getUpdateRegistryType(DfOperationObject oObject)
	  {
	    int i = 0;

	    Throwable localThrowable1 = null;
	    Object localObject1 = null;
	    try {
	      // Both flags are tested so the parameter array is built only when tracing is on.
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
	        Parameter[] arrayOfParameter = new Parameter[1];

	        arrayOfParameter[0] = new Parameter(oObject, "oObject", "DfOperationObject");

	        DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, arrayOfParameter, getClass(), this, "int");
	      }

	      // A null object, an absent table and a missing entry all resolve to the default value.
	      if (oObject == null)
	      {
	        // The result is assigned to i before returning so the finally block can trace the
	        // value actually returned.
	        i = getUpdateRegistryType(); int j = i;

	        return j;
	      }
	      if (this.m_oUpdateRegistryTypeTable == null)
	      {
	        i = getUpdateRegistryType(); int k = i;

	        return k;
	      }
	      Integer localInteger = (Integer)this.m_oUpdateRegistryTypeTable.get(oObject);

	      if (localInteger == null)
	      {
	        i = getUpdateRegistryType(); int m = i;

	        return m;
	      }
	      i = localInteger.intValue(); int m = i;

	      return m;
	    }
	    catch (Throwable localThrowable2) {
	      localThrowable1 = localThrowable2;
	      throw (localThrowable2 instanceof Error ? (Error)localThrowable2 : (RuntimeException)localThrowable2);
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, localThrowable1, i); 
	    }
	  }

	/**
	 * Sets the shared default, but only while no per-object table exists.
	 */
	protected void setUpdateRegistryType(int iUpdateRegistryType)
	  {
	    
	    Throwable localThrowable1 = null;
	    Object localObject1 = null;
	    try {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
	        Parameter[] arrayOfParameter = new Parameter[1];

	        arrayOfParameter[0] = new Parameter(iUpdateRegistryType, "iUpdateRegistryType", "int");

	        DfTracer.traceMethodEntrance("setUpdateRegistryType", 4, arrayOfParameter, getClass(), this, "void");
	      }

	      // Once any per-object override exists, this call no longer changes the default. The
	      // table keeps only values that differ from the default, so changing the default
	      // afterwards would silently change the value of every object without an entry.
	      if (this.m_oUpdateRegistryTypeTable == null) {
	        this.m_iUpdateRegistryTypeDef = iUpdateRegistryType;
	      }
	    }
	    catch (Throwable localThrowable2) {
	      localThrowable1 = localThrowable2;
	      throw (localThrowable2 instanceof Error ? (Error)localThrowable2 : (RuntimeException)localThrowable2);
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setUpdateRegistryType", 4, getClass(), this, localThrowable1); 
	    }
	  }

	/**
	 * Records a per-object value. A null object sets the default instead.
	 */
	protected void setUpdateRegistryType(DfOperationObject oObject, int iUpdateRegistryType)
	  {
	    
	    Throwable localThrowable1 = null;
	    Object localObject1 = null;
	    try {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
	        Parameter[] arrayOfParameter = new Parameter[2];

	        arrayOfParameter[0] = new Parameter(oObject, "oObject", "DfOperationObject");
	        arrayOfParameter[1] = new Parameter(iUpdateRegistryType, "iUpdateRegistryType", "int");

	        DfTracer.traceMethodEntrance("setUpdateRegistryType", 4, arrayOfParameter, getClass(), this, "void");
	      }

	      if (oObject == null)
	      {
	        // A null object means the shared default, so this follows the default-only rules
	        // above.
	        setUpdateRegistryType(iUpdateRegistryType);
	        return;
	      }
	      if (this.m_oUpdateRegistryTypeTable == null) {
	        // The table is created on first per-object use, so every lookup must cope with a null
	        // table.
	        this.m_oUpdateRegistryTypeTable = new Hashtable(101);
	      }

	      // Only values that differ from the default are stored. A value equal to the default
	      // removes any earlier entry, so the lookup falls back to the default. For example, with
	      // a default of 0, setting an object to 2 stores Integer 2, and setting it back to 0
	      // deletes the entry.
	      if (iUpdateRegistryType != getUpdateRegistryType())
	        this.m_oUpdateRegistryTypeTable.put(oObject, new Integer(iUpdateRegistryType));
	      else
	        this.m_oUpdateRegistryTypeTable.remove(oObject);
	    }
	    catch (Throwable localThrowable2)
	    {
	      localThrowable1 = localThrowable2;
	      throw (localThrowable2 instanceof Error ? (Error)localThrowable2 : (RuntimeException)localThrowable2);
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setUpdateRegistryType", 4, getClass(), this, localThrowable1);
	    }

	  }

	/**
	 * Returns only the shared action default. No per-object lookup is made here.
	 */
	protected int getUpdateRegistryAction()
	  {
	    
	    int i = 0;

	    Throwable localThrowable1 = null;
	    Object localObject1 = null;
	    try
	    {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getUpdateRegistryAction", 4, new Parameter[0], getClass(), this, "int");
	      i = this.m_iUpdateRegistryActionDef;

	      return i;
	    }
	    catch (Throwable localThrowable2) {
	      localThrowable1 = localThrowable2;
	      throw (localThrowable2 instanceof Error ? (Error)localThrowable2 : (RuntimeException)localThrowable2);
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getUpdateRegistryAction", 4, getClass(), this, localThrowable1, i); 
	    }
	  }
}
