/*
 * Keeps the settings that an operation needs for the objects and nodes it processes. Most
 * properties are stored as a default value plus an optional Hashtable of overrides, keyed by
 * operation object or node. The one-argument getters return the object's override. They fall back
 * to the default when the key is null, when the table was never created, or when the key has no
 * entry. The setters create each table lazily, and they follow one of several storage rules per
 * property: store every value, store only values unlike the default, or promote the first value to
 * the default. A few properties, such as the XML policy settings and the export, OLE and full-text
 * flags, have no default and read back as null when unset. Most methods are wrapped in DfTracer
 * entrance and exit calls, which run only when DfTracer.s_globalTraceEnabled and
 * DfTracer.isEnabled() are both true.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import java.io.File;
import com.seldevia.xml.common.DfEncodingInfo;

/**
 * Instances come only from the protected constructor, so they are built by a subclass or by a
 * class in this package. All per-operation state lives in the instance fields below; the only
 * static field is the cached Class reference used by the constructor's trace call.
 */
public class DfOperationPropertiesCache extends DfObject
{
	/**
	 * Most properties below are a pair: a field ending in Def that holds the default, and a
	 * Hashtable ending in Table that maps an operation object or node to its override. A table
	 * stays null until the first override is recorded. The getters use a null table as a shortcut
	 * to the default, and several default setters use it to decide whether the default may still
	 * change.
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
	 * The page modifier and format tables have no matching default field, so their getters return
	 * null for any object without an entry.
	 */
	private Hashtable m_pageModifierTable;
	private Hashtable m_formatTable;
	private boolean m_fKeepLocalFileDef;
	private Hashtable m_oKeepLocalFileTable;
	private IDfId m_sourceFolderIdDef;
	private Hashtable m_sourceFolderIdTable;
	private IDfId m_oDestFolderIdDef;
	private Hashtable m_oDestFolderIdTable;
	/**
	 * The file spec and the registration file spec share the type IDfFile but are kept in separate
	 * pairs with separate lookup and storage rules.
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
	 * The cleanup list has no table: it is one list of local files for the whole cache, created on
	 * first use by getLocalFilesForCleanup or addLocalFileForCleanup.
	 */
	private IDfList m_oFilesForCleanupDef;
	private boolean m_fRetainLockDef;
	private Hashtable m_fRetainLockTable;
	private String m_strNodeNameDef;
	private Hashtable m_strNodeNameTable;
	private DfFormatRecognizer m_oFormatRecDef;
	private Hashtable m_oFormatRecTable;
	/**
	 * The nameless get-file and export-descendants tables hold Boolean objects with no default, so
	 * a missing entry reads back as null rather than false, which lets callers tell unset apart
	 * from an explicit FALSE.
	 */
	private Hashtable m_fUseNamelessGetFileTable;
	private Hashtable m_enableExportDescendants;
	private IDfSysObject m_oTransDestSysObjDef;
	private Hashtable m_oTransDestSysObjTable;
	/**
	 * Like the two tables above, the execute-import-after-transform table has no default;
	 * getExecImportAfterTransform returns null for an object without an entry.
	 */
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
	/**
	 * This keep-local-file pair is separate from m_fKeepLocalFileDef and m_oKeepLocalFileTable
	 * above. It is read by keepLocalFile(DfInboundOperationObject), while the node-keyed pair is
	 * read by isKeepLocalFile(IDfOperationNode), so a value set through one is not seen by the
	 * other.
	 */
	private boolean m_keepLocalFileDef;
	private Hashtable m_keepLocalFileTable;
	/**
	 * Parent id references are stored per object only; an object without an entry yields null from
	 * getParentIdReferences.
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
	 * The XML application name is per object with no default field, so an unset object reads back
	 * as null.
	 */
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
	/**
	 * Maps each inbound object to an IDfList of folder ids. addSecondaryFolderForNewObject grows
	 * that list one id at a time.
	 */
	private Hashtable m_oSecondaryFolderIdForNewObjTable;
	/**
	 * The external variables and the XSLT parameters are keyed by name strings, not by operation
	 * objects. Their getters can hand out the whole table.
	 */
	private Hashtable m_externalVariablesTable;
	private Hashtable m_xsltParametersTable;
	/**
	 * Caches the write-protection answer computed from File.canWrite, keyed by directory path
	 * string, so each path is probed at most once per cache.
	 */
	private Hashtable m_oWriteProtectedDirs;
	private Hashtable m_addDCTMObjectXMLAttrsTable;
	private Hashtable m_isEnabledOLELinksProcessingTable;
	private Hashtable m_isEnabledFullTextIndexTable;
	private Hashtable m_encodingTable;
	private Hashtable m_macResFilePathTable;
	/**
	 * Holds this class's Class object once class$ has resolved it by name, so the constructor's
	 * trace call does the Class.forName lookup only on first use and reuses the cached reference
	 * afterwards.
	 */
	static Class class$com$documentum$operations$DfOperationPropertiesCache;

	/**
	 * Sets every default and leaves every table null. Only three defaults differ from Java's zero
	 * values. The registry action becomes DfOpConstants.UPDATE_REGISTRY_ACTION_NONE. The check-in
	 * version becomes -1, the unset marker that setCheckinVersion(DfOperationObject, int) tests
	 * for. The delete-local-file flag becomes true.
	 */
	protected DfOperationPropertiesCache()
	  {
	    
	    Throwable thrown = null;
	    try
	    {
	      	      // The entrance trace passes a class object rather than getClass(). It resolves
	      	      // that object through class$ on the first construction and caches it in the
	      	      // static field, so later constructions skip the lookup.
	      	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], class$com$documentum$operations$DfOperationPropertiesCache == null ? (class$com$documentum$operations$DfOperationPropertiesCache = class$("com.seldevia.operations.DfOperationPropertiesCache")) : class$com$documentum$operations$DfOperationPropertiesCache, this, null);
      // The explicit null and zero assignments restate the field defaults. Their order has no
      // effect, because nothing in the constructor reads a field it has just set.
      this.m_oUpdateRegistryTypeTable = null;

      this.m_iUpdateRegistryTypeDef = 0;
      this.m_oUpdateRegistryActionTable = null;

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
	    catch (Throwable t)
	    {
	      thrown = t;
	      // The try body throws no checked exception, so anything caught is an Error or a
	      // RuntimeException and the cast cannot fail. The finally block still runs and reports
	      // the Throwable to the exit trace.
	      if (t instanceof Error) throw (Error)t; throw (RuntimeException)t;
	    }
	    finally {
	      // The exit trace here passes getClass().getName() as its label and no return value,
	      // unlike the accessors, which pass their method name and result.
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown); 
	    }
	  }

	/**
	 * Returns only the default registry type, ignoring every per-object entry. The per-object
	 * overload falls back to this method, so the finally block traces the default on those paths
	 * too.
	 */
	protected int getUpdateRegistryType()
	  {
	    
	    // result is initialised up front because the finally block reads it even when an exception is
	    // thrown.
	    int result = 0;

	    Throwable thrown = null;
	    try
	    {
	      // The entry trace runs only when both switches are on. The finally block tests them
	      // again before the exit trace, so a traced call normally records both ends.
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, new Parameter[0], getClass(), this, "int");
	      result = this.m_iUpdateRegistryTypeDef;

	      return result;
	    }
	    catch (Throwable t) {
	      thrown = t;
	      // Every exception is rethrown unchanged. The local thrown exists only so the finally
	      // block can tell the exit trace whether the call failed.
	      if (t instanceof Error) throw (Error)t; throw (RuntimeException)t;
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, thrown, result); 
	    }
	  }

	/**
	 * Returns the override for oObject. It falls back to the default in three cases: a null
	 * object, a table that was never created, and an object without an entry. Example: with
	 * default 0 and an entry mapping A to 2, a call for A returns 2 and a call for B returns 0.
	 */
	protected int getUpdateRegistryType(DfOperationObject oObject)
	  {
	    int result = 0;

	    Throwable thrown = null;
	    try {
	      // The Parameter array is built only inside the tracing test, so untraced calls allocate
	      // nothing for it.
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
	        Parameter[] arrayOfParameter = new Parameter[1];

	        arrayOfParameter[0] = new Parameter(oObject, "oObject", "DfOperationObject");

	        DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, arrayOfParameter, getClass(), this, "int");
	      }

	      // A null key would make Hashtable.get throw NullPointerException, so null is answered
	      // with the default before the table is touched.
	      if (oObject == null)
	      {
	        // The value is assigned to result before returning so the finally block can trace the
	        // value actually returned.
	        result = getUpdateRegistryType(); return result;
	      }
	      if (this.m_oUpdateRegistryTypeTable == null)
	      {
	        result = getUpdateRegistryType(); return result;
	      }
	      // The table stores boxed Integer values, as setUpdateRegistryType(DfOperationObject,
	      // int) puts them. A null result therefore means that no entry exists.
	      Integer storedType = (Integer)this.m_oUpdateRegistryTypeTable.get(oObject);

	      if (storedType == null)
	      {
	        result = getUpdateRegistryType(); return result;
	      }
	      // intValue unboxes the stored Integer. Assigning it to result before returning lets the
	      // finally block trace the value actually returned.
	      result = storedType.intValue(); return result;
	    }
	    catch (Throwable t) {
	      thrown = t;
	      if (t instanceof Error) throw (Error)t; throw (RuntimeException)t;
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, thrown, result); 
	    }
	  }

	/**
	 * Changes the default only while no per-object table exists. Once
	 * setUpdateRegistryType(DfOperationObject, int) has created the table, calls here are ignored
	 * without notice, even if that earlier call stored nothing. Freezing the default this way
	 * keeps every stored entry different from the default it was compared with.
	 */
	protected void setUpdateRegistryType(int iUpdateRegistryType)
	  {
	    
	    Throwable thrown = null;
	    try {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
	        Parameter[] arrayOfParameter = new Parameter[1];

	        arrayOfParameter[0] = new Parameter(iUpdateRegistryType, "iUpdateRegistryType", "int");

	        DfTracer.traceMethodEntrance("setUpdateRegistryType", 4, arrayOfParameter, getClass(), this, "void");
	      }

	      if (this.m_oUpdateRegistryTypeTable == null) {
	        this.m_iUpdateRegistryTypeDef = iUpdateRegistryType;
	      }
	    }
	    catch (Throwable t) {
	      thrown = t;
	      if (t instanceof Error) throw (Error)t; throw (RuntimeException)t;
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setUpdateRegistryType", 4, getClass(), this, thrown); 
	    }
	  }

	/**
	 * Records an override for oObject. A null object is redirected to the default setter.
	 * Otherwise the table is created if absent, a value unlike the current default is stored, and
	 * an equal value removes any earlier entry, so the table holds only real overrides. Example:
	 * with default 0, a call with (A, 3) stores A, and a later call with (A, 0) removes it.
	 */
	protected void setUpdateRegistryType(DfOperationObject oObject, int iUpdateRegistryType)
	  {
	    
	    Throwable thrown = null;
	    try {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
	        Parameter[] arrayOfParameter = new Parameter[2];

	        arrayOfParameter[0] = new Parameter(oObject, "oObject", "DfOperationObject");
	        arrayOfParameter[1] = new Parameter(iUpdateRegistryType, "iUpdateRegistryType", "int");

	        DfTracer.traceMethodEntrance("setUpdateRegistryType", 4, arrayOfParameter, getClass(), this, "void");
	      }

	      if (oObject == null)
	      {
	        setUpdateRegistryType(iUpdateRegistryType);
	        return;
	      }
	      if (this.m_oUpdateRegistryTypeTable == null) {
	        // The table is created before the comparison. After this point
	        // setUpdateRegistryType(int) can no longer change the default, even when this call
	        // ends up storing nothing.
	        this.m_oUpdateRegistryTypeTable = new Hashtable(101);
	      }

	      // The comparison reads the default through getUpdateRegistryType(), so it sees the same
	      // value that reads fall back to.
	      if (iUpdateRegistryType != getUpdateRegistryType())
	        this.m_oUpdateRegistryTypeTable.put(oObject, new Integer(iUpdateRegistryType));
	      else
	        this.m_oUpdateRegistryTypeTable.remove(oObject);
	    }
	    catch (Throwable t)
	    {
	      thrown = t;
	      if (t instanceof Error) throw (Error)t; throw (RuntimeException)t;
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setUpdateRegistryType", 4, getClass(), this, thrown);
	    }

	  }

	/**
	 * Returns only the default registry action, which is DfOpConstants.UPDATE_REGISTRY_ACTION_NONE
	 * until a setter changes it.
	 */
	protected int getUpdateRegistryAction()
	  {
	    
	    int result = 0;

	    Throwable thrown = null;
	    try
	    {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getUpdateRegistryAction", 4, new Parameter[0], getClass(), this, "int");
	      result = this.m_iUpdateRegistryActionDef;

	      return result;
	    }
	    catch (Throwable t) {
	      thrown = t;
	      if (t instanceof Error) throw (Error)t; throw (RuntimeException)t;
	    }
	    finally {
	      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getUpdateRegistryAction", 4, getClass(), this, thrown, result); 
	    }
	  }
    

    /**
     * Uses the same lookup as getUpdateRegistryType(DfOperationObject), against the action table:
     * a null object, a missing table or a missing entry all yield the default action.
     */
    protected int getUpdateRegistryAction(DfOperationObject object)
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getUpdateRegistryAction", 4, parameters, getClass(), this, "int");
            }
            if(object == null)
            {
                result = getUpdateRegistryAction();
                return result;
            }
            if(m_oUpdateRegistryActionTable == null)
            {
                result = getUpdateRegistryAction();
                return result;
            }
            Integer integer = (Integer)m_oUpdateRegistryActionTable.get(object);
            if(integer == null)
            {
                result = getUpdateRegistryAction();
                return result;
            }
            // Auto-unboxing turns the stored Integer into the int result, which the finally block
            // then traces.
            result = integer;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUpdateRegistryAction", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * Like setUpdateRegistryType(int), this changes the default only until the first per-object
     * call has created the action table.
     */
    protected void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(iUpdateRegistryAction, "iUpdateRegistryAction", "int")
                };
                DfTracer.traceMethodEntrance("setUpdateRegistryAction", 4, parameters, getClass(), this, "void");
            }
            if(m_oUpdateRegistryActionTable == null)
                m_iUpdateRegistryActionDef = iUpdateRegistryAction;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUpdateRegistryAction", 4, getClass(), this, thrown);
        }
    }

    /**
     * A null object goes to the default setter. Otherwise the table is created with capacity 101,
     * and the action is kept for the object only when it differs from the current default. From
     * then on the table exists, so setUpdateRegistryAction(int) no longer changes the default.
     */
    protected void setUpdateRegistryAction(DfOperationObject object, int iUpdateRegistryAction)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject"), new Parameter(iUpdateRegistryAction, "iUpdateRegistryAction", "int")
                };
                DfTracer.traceMethodEntrance("setUpdateRegistryAction", 4, parameters, getClass(), this, "void");
            }
            if(object == null)
            {
                setUpdateRegistryAction(iUpdateRegistryAction);
                return;
            }
            if(m_oUpdateRegistryActionTable == null)
                m_oUpdateRegistryActionTable = new Hashtable(101);
            // Only values that differ from the default are stored per object
            if(iUpdateRegistryAction != getUpdateRegistryAction())
                m_oUpdateRegistryActionTable.put(object, new Integer(iUpdateRegistryAction));
            else
                m_oUpdateRegistryActionTable.remove(object);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUpdateRegistryAction", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the default destination directory. setFileSystemDestDir(DfOperationObject, String)
     * fills it from the first directory it receives, if it is still null.
     */
    protected String getFileSystemDestDir()
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSystemDestDir", 4, new Parameter[0], getClass(), this, "String");
            result = m_strFileSystemDestDirDef;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSystemDestDir", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * The null-object and missing-table checks are merged into one test. Either case, or an object
     * without an entry, yields the default directory.
     */
    protected String getFileSystemDestDir(DfOperationObject object)
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getFileSystemDestDir", 4, parameters, getClass(), this, "String");
            }
            if(object == null || m_oFileSystemDestDirTable == null)
            {
                result = getFileSystemDestDir();
                return result;
            }
            String dir = (String)m_oFileSystemDestDirTable.get(object);
            if(dir == null)
            {
                result = getFileSystemDestDir();
                return result;
            }
            result = dir;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSystemDestDir", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * Replaces the default directory unconditionally, even after per-object entries exist. Those
     * entries stay and keep overriding the new default for their objects.
     */
    protected void setFileSystemDestDir(String strDir)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(strDir, "strDir", "String")
                };
                DfTracer.traceMethodEntrance("setFileSystemDestDir", 4, parameters, getClass(), this, "void");
            }
            m_strFileSystemDestDirDef = strDir;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSystemDestDir", 4, getClass(), this, thrown);
        }
    }

    /**
     * The first directory passed becomes the default, whatever the object. A later directory
     * unlike the default is stored under oObject, and an equal directory changes nothing. Example:
     * calls (A, d1), (B, d2), (C, d1) leave default d1 and one entry, B to d2. Once a default
     * exists, strDir must be non-null because equals is called on it, and a non-null oObject is
     * needed before a store.
     */
    protected void setFileSystemDestDir(DfOperationObject object, String strDir)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject"), new Parameter(strDir, "strDir", "String")
                };
                DfTracer.traceMethodEntrance("setFileSystemDestDir", 4, parameters, getClass(), this, "void");
            }
            // The first directory set becomes the default; differing ones are stored per object
            if(m_strFileSystemDestDirDef == null)
                m_strFileSystemDestDirDef = strDir;
            else
            if(!strDir.equals(m_strFileSystemDestDirDef))
            {
                if(m_oFileSystemDestDirTable == null)
                    m_oFileSystemDestDirTable = new Hashtable();
                m_oFileSystemDestDirTable.put(object, strDir);
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSystemDestDir", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the default content page number, which is 0 until setContentPageNumber(int) changes
     * it.
     */
    protected int getContentPageNumber()
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getContentPageNumber", 4, new Parameter[0], getClass(), this, "int");
            result = m_iContentPageNumberDef;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentPageNumber", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * Keyed by IDfOperationNode rather than DfOperationObject. It tests the table before the node,
     * unlike most getters, but the outcome is the same: a missing table, a null node or a node
     * without an entry yields the default.
     */
    protected int getContentPageNumber(IDfOperationNode node)
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(node, "oNode", "IDfOperationNode")
                };
                DfTracer.traceMethodEntrance("getContentPageNumber", 4, parameters, getClass(), this, "int");
            }
            if(m_oContentPageNumberTable == null)
            {
                result = getContentPageNumber();
                return result;
            }
            if(node == null)
            {
                result = getContentPageNumber();
                return result;
            }
            // The stored value is an Integer boxed by setContentPageNumber(IDfOperationNode, int);
            // a null here means the node was never given a page number.
            Integer integer = (Integer)m_oContentPageNumberTable.get(node);
            if(integer == null)
            {
                result = getContentPageNumber();
                return result;
            }
            result = integer;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentPageNumber", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * Sets the default page number unconditionally. Nodes that already have entries keep them and
     * do not follow the new default.
     */
    protected void setContentPageNumber(int iPageNumber)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(iPageNumber, "iPageNumber", "int")
                };
                DfTracer.traceMethodEntrance("setContentPageNumber", 4, parameters, getClass(), this, "void");
            }
            m_iContentPageNumberDef = iPageNumber;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentPageNumber", 4, getClass(), this, thrown);
        }
    }

    /**
     * Every non-null node gets an entry, even one equal to the default, and nothing is ever
     * removed. A null node sets the default instead, which keeps a null key away from the
     * Hashtable.
     */
    protected void setContentPageNumber(IDfOperationNode node, int iPageNumber)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(node, "oNode", "IDfOperationNode"), new Parameter(iPageNumber, "iPageNumber", "int")
                };
                DfTracer.traceMethodEntrance("setContentPageNumber", 4, parameters, getClass(), this, "void");
            }
            if(node == null)
            {
                setContentPageNumber(iPageNumber);
                return;
            }
            if(m_oContentPageNumberTable == null)
                m_oContentPageNumberTable = new Hashtable(101);
            // The int is boxed into an Integer because Hashtable holds objects.
            // getContentPageNumber(IDfOperationNode) unboxes it again.
            m_oContentPageNumberTable.put(node, new Integer(iPageNumber));
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentPageNumber", 4, getClass(), this, thrown);
        }
    }


    /**
     * There is no default page modifier. The method returns null when the table or operObj is
     * null, and otherwise returns the stored string, which is also null for an object without an
     * entry.
     */
    protected String getPageModifier(DfOperationObject operObj)
    {
		String traceReturn = null;
		String pageModifier = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getPageModifier", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject")}, this.getClass(), this, "String");
			}
            if ((m_pageModifierTable != null)&&(operObj != null)) 
                traceReturn = pageModifier = (String)m_pageModifierTable.get(operObj);
			return pageModifier;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getPageModifier", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    /**
     * Stores the modifier for a non-null operObj and ignores a null operObj without notice.
     * pageModifier must be non-null, because Hashtable.put throws NullPointerException on a null
     * value.
     */
    protected void setPageModifier(DfOperationObject operObj, String pageModifier)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setPageModifier", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject"), new Parameter(pageModifier, "pageModifier", "String")}, this.getClass(), this, "void");
			}
            if (operObj != null) {
                if (m_pageModifierTable == null)
                    m_pageModifierTable = new Hashtable(101);
                m_pageModifierTable.put(operObj,pageModifier);
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setPageModifier", 4, this.getClass(), this, traceException);
			}
		}
	}

    /**
     * Same shape as getPageModifier(DfOperationObject): there is no default, and a null object, a
     * missing table or a missing entry all yield null.
     */
    protected String getFormat(DfOperationObject operObj)
    {
		String traceReturn = null;
		String fmt = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFormat", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject")}, this.getClass(), this, "String");
			}
            if ((m_formatTable != null)&&(operObj != null)) 
                traceReturn = fmt = (String)m_formatTable.get(operObj);
			return fmt;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFormat", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    /**
     * Stores the format name for a non-null operObj and ignores a null one. formatName must be
     * non-null, since Hashtable rejects null values. A new call for the same object replaces the
     * earlier name.
     */
    protected void setFormat(DfOperationObject operObj, String formatName)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setFormat", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject"), new Parameter(formatName, "formatName", "String")}, this.getClass(), this, "void");
			}
            if (operObj != null) 
            {
                if (m_formatTable == null)
                    m_formatTable = new Hashtable(101);
                m_formatTable.put(operObj,formatName);
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFormat", 4, this.getClass(), this, traceException);
			}
		}
	}

    /**
     * Returns the default keep-local-file flag for nodes, which is false after construction. Both
     * locals start as true, but they are overwritten before the only normal return.
     */
    protected boolean isKeepLocalFile()
    {
		boolean traceReturn = true;
		boolean fKeep = true;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isKeepLocalFile", 4, new Parameter[]{}, this.getClass(), this, "boolean");
			}
            traceReturn = fKeep = m_fKeepLocalFileDef;
            return fKeep;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isKeepLocalFile", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    /**
     * Node-keyed lookup of the keep flag, with the same three fallbacks to isKeepLocalFile(). This
     * store is separate from the one read by keepLocalFile(DfInboundOperationObject), which uses
     * m_keepLocalFileDef and m_keepLocalFileTable.
     */
    protected boolean isKeepLocalFile(IDfOperationNode oNode)
    {
		boolean traceReturn = true;
		boolean fKeep = true;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isKeepLocalFile", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode")}, this.getClass(), this, "boolean");
			}
            if (m_oKeepLocalFileTable == null)
            {
                traceReturn = fKeep = isKeepLocalFile();
                return fKeep;
            }
            if (oNode == null)
            {
                traceReturn = fKeep = isKeepLocalFile();
                return fKeep;
            }
            // The table holds Boolean objects, so a missing entry comes back as null and is
            // distinct from a stored FALSE.
            Boolean stored = (Boolean)m_oKeepLocalFileTable.get(oNode);
            if (stored == null)
            {
                traceReturn = fKeep = isKeepLocalFile();
                return fKeep;
            }
            else
            {
                traceReturn = fKeep = stored.booleanValue();
                return fKeep;
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isKeepLocalFile", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    /**
     * Sets the node default unconditionally. Node entries already stored are untouched and keep
     * overriding it.
     */
    protected void setKeepLocalFile(boolean fKeepLocalFile)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setKeepLocalFile", 4, new Parameter[]{new Parameter(fKeepLocalFile, "fKeep", "boolean")}, this.getClass(), this, "void");
			}
            m_fKeepLocalFileDef = fKeepLocalFile;		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setKeepLocalFile", 4, this.getClass(), this, traceException);
			}
		}
	}

    /**
     * Every non-null node gets an entry, whether or not it matches the default, so later changes
     * to the default do not affect nodes set here.
     */
    protected void setKeepLocalFile(IDfOperationNode oNode, boolean fKeep)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setKeepLocalFile", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(fKeep, "fKeep", "boolean")}, this.getClass(), this, "void");
			}
            if (oNode == null)
            {
                // no node: only the default applies, a Hashtable cannot hold a null key
                setKeepLocalFile(fKeep);
                return;
            }
            if (m_oKeepLocalFileTable == null)
                m_oKeepLocalFileTable = new Hashtable(101);

            m_oKeepLocalFileTable.put(oNode, new Boolean(fKeep));
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setKeepLocalFile", 4, this.getClass(), this, traceException);
			}
		}
	}

    /**
     * Returns the default source folder. While it is null, setSourceFolderId(DfMoveNode, IDfId)
     * fills it from the first id it receives.
     */
    protected IDfId getSourceFolderId()
    {
		IDfId traceReturn = null;
		IDfId fid = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSourceFolderId", 4, new Parameter[]{}, this.getClass(), this, "IDfId");
			}
            traceReturn = fid = m_sourceFolderIdDef;
			return fid;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSourceFolderId", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    /**
     * Starts from the default and replaces it with the node's entry when one exists. Once the
     * table exists, mNode must be non-null, since Hashtable.get throws NullPointerException on a
     * null key.
     */
    protected IDfId getSourceFolderId(DfMoveNode mNode)
    {
		IDfId traceReturn = null;
		IDfId fid = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSourceFolderId", 4, new Parameter[]{new Parameter(mNode, "node", "DfMoveNode")}, this.getClass(), this, "IDfId");
			}
            // fid holds the default first, so a missing table and a missing entry both fall
            // through to it without a separate branch.
            fid = m_sourceFolderIdDef;
            if (m_sourceFolderIdTable != null)
            {
                Object entry = m_sourceFolderIdTable.get(mNode);
                if (entry != null)
                {
                    fid = (IDfId)entry;
                }
            }
            traceReturn = fid;
			return fid;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSourceFolderId", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    /**
     * Changes the default only while no per-node table exists. After setSourceFolderId(DfMoveNode,
     * IDfId) has stored a differing id, calls here are ignored.
     */
    protected void setSourceFolderId(IDfId sourceFolderId)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setSourceFolderId", 4, new Parameter[]{new Parameter(sourceFolderId, "sourceFolderId", "IDfId")}, this.getClass(), this, "void");
			}
            if (m_sourceFolderIdTable == null)
            {
                m_sourceFolderIdDef = sourceFolderId;
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setSourceFolderId", 4, this.getClass(), this, traceException);
			}
		}
	}


    //---------------------------------------------------------------
    // setSourceFolderId()
    //
    protected void setSourceFolderId(DfMoveNode node, IDfId sourceFolderId)
    {
        // The first id passed becomes the default, whatever node it belongs to. Later ids are
        // stored per node only when they differ from it, and an equal id changes nothing. Example:
        // (n1, F), (n2, G), (n3, F) leave default F and one entry, n2 to G. Once a default exists,
        // sourceFolderId must be non-null, because equals is called on it.
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(node, "node", "DfMoveNode"),
                     new Parameter(sourceFolderId, "sourceFolderId", "IDfId")};
                DfTracer.traceMethodEntrance("setSourceFolderId", 4, trashArray,
                                             getClass(), this, "void");
            }

            if (m_sourceFolderIdDef == null)
            {
                m_sourceFolderIdDef = sourceFolderId;
            }
            else
            {
                if (!sourceFolderId.equals(m_sourceFolderIdDef))
                {
                    if (m_sourceFolderIdTable == null)
                    {
                        // Created with the default Hashtable capacity. Its creation also freezes
                        // the default against setSourceFolderId(IDfId).
                        m_sourceFolderIdTable = new Hashtable();
                    }
                    m_sourceFolderIdTable.put(node, sourceFolderId);
                }
            }
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSourceFolderId", 4,
                                         getClass(), this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // getDestinationFolderId()
    //
    protected IDfId getDestinationFolderId()
    {
        // Returns the default destination folder, set by setDestinationFolderId(IDfId) or by the
        // node setter when it gets a null node.
        IDfId sesId = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestinationFolderId", 4, new Parameter[0],
                                             getClass(), this, "IDfId");

            sesId = m_oDestFolderIdDef;
            return sesId;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 4, getClass(),
                                         this, vTrash, sesId);
        }
    }

    //---------------------------------------------------------------
    // getDestinationFolderId()
    //
    protected IDfId getDestinationFolderId(IDfOperationNode oNode)
    {
        // Node lookup of the destination folder. A null node, a missing table or a node without an
        // entry returns the default.
        IDfId sesId = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode")};
                DfTracer.traceMethodEntrance("getDestinationFolderId", 4, trashArray,
                                             getClass(), this, "IDfId");
            }

            if (oNode == null)
            {
                sesId = getDestinationFolderId();
                return sesId;
            }

            if (m_oDestFolderIdTable == null)
            {
                sesId = getDestinationFolderId();
                return sesId;
            }

            // A null result from get can only mean that the node has no entry, because Hashtable
            // never holds null values.
            sesId = (IDfId) (m_oDestFolderIdTable.get(oNode));
            if (sesId == null)
                sesId = getDestinationFolderId();

            return sesId;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 4, getClass(),
                                         this, vTrash, sesId);
        }
    }

    //---------------------------------------------------------------
    // setDestinationFolderId()
    //
    protected void setDestinationFolderId(IDfId oId)
    {
        // Overwrites the default with no condition. Node entries are not affected and keep
        // overriding it.
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oId, "oId", "IDfId")};
                DfTracer.traceMethodEntrance("setDestinationFolderId", 4, trashArray,
                                             getClass(), this, "void");
            }

            m_oDestFolderIdDef = oId;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 4, getClass(),
                                         this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // setDestinationFolderId()
    //
    protected void setDestinationFolderId(IDfOperationNode oNode, IDfId oId)
    {
        // Stores the folder for every non-null node, whether or not it equals the default. oId
        // must be non-null, since Hashtable rejects null values.
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters =
                    {new Parameter(oNode, "oNode", "IDfOperationNode"),
                     new Parameter(oId, "oId", "IDfId")};
                DfTracer.traceMethodEntrance("setDestinationFolderId", 4, parameters,
                                             getClass(), this, "void");
            }

            // A null node sets the default; Hashtable cannot hold a null key
            if (oNode == null)
            {
                setDestinationFolderId(oId);
                return;
            }

            if (m_oDestFolderIdTable == null)
                m_oDestFolderIdTable = new Hashtable(101);

            m_oDestFolderIdTable.put(oNode, oId);
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 4, getClass(),
                                         this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // getFileSpec()
    //
    protected IDfFile getFileSpec()
    {
        // Returns the default file specification that setFileSpec(IDfFile) last stored.
        IDfFile oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSpec", 4, new Parameter[0],
                                             getClass(), this, "IDfFile");

            oFile = m_oFileSpecDef;
            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

    //---------------------------------------------------------------
    // getFileSpec()
    //
    protected IDfFile getFileSpec(IDfOperationNode oNode)
    {
        // Node lookup of the file specification, with the usual fallbacks to getFileSpec() for a
        // null node, a missing table or a missing entry.
        IDfFile oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode")};
                DfTracer.traceMethodEntrance("getFileSpec", 4, trashArray,
                                             getClass(), this, "IDfFile");
            }

            if (oNode == null)
            {
                oFile = getFileSpec();
                return oFile;
            }

            if (m_oFileSpecTable == null)
            {
                oFile = getFileSpec();
                return oFile;
            }

            // The cast assumes that only IDfFile values were stored, which holds because
            // setFileSpec(IDfOperationNode, IDfFile) is typed that way.
            oFile = (IDfFile) (m_oFileSpecTable.get(oNode));
            if (oFile == null)
                oFile = getFileSpec();

            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

    //---------------------------------------------------------------
    // setFileSpec()
    //
    protected void setFileSpec(IDfFile oFile)
    {
        // Sets the default file specification unconditionally. Stored node entries keep overriding
        // it.
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oFile, "oFile", "IDfFile")};
                DfTracer.traceMethodEntrance("setFileSpec", 4, trashArray,
                                             getClass(), this, "void");
            }

            m_oFileSpecDef = oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpec", 4, getClass(), this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // setFileSpec()
    //
    protected void setFileSpec(IDfOperationNode oNode, IDfFile oFile)
    {
        // Has no null-node branch. oNode and oFile must both be non-null, because Hashtable.put
        // rejects null keys and values. Every call stores an entry, even one equal to the default,
        // and the default itself is never touched here.
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters =
                    {new Parameter(oNode, "oNode", "IDfOperationNode"),
                     new Parameter(oFile, "oFile", "IDfFile")};
                DfTracer.traceMethodEntrance("setFileSpec", 4, parameters,
                                             getClass(), this, "void");
            }

            if (m_oFileSpecTable == null)
                m_oFileSpecTable = new Hashtable(101);

            m_oFileSpecTable.put(oNode, oFile);
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpec", 4, getClass(), this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // getTransformSpec()
    //
    protected Object getTransformSpec()
    {
        // Returns the default transform specification. It is typed as Object, so the cache does
        // not check what kind of specification it holds.
        Object oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTransformSpec", 4, new Parameter[0],
                                             getClass(), this, "Object");

            oFile = m_oTransformSpecDef;
            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransformSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

    //---------------------------------------------------------------
    // getTransformSpec()
    //
    protected Object getTransformSpec(IDfOperationNode oNode)
    {
        // Node lookup that returns the stored Object. A null node, a missing table or a missing
        // entry returns the default instead.
        Object oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode")};
                DfTracer.traceMethodEntrance("getTransformSpec", 4, trashArray,
                                             getClass(), this, "Object");
            }

            if (oNode == null)
            {
                oFile = getTransformSpec();
                return oFile;
            }

            if (m_oTransformSpecTable == null)
            {
                oFile = getTransformSpec();
                return oFile;
            }

            oFile = (m_oTransformSpecTable.get(oNode));
            if (oFile == null)
                oFile = getTransformSpec();

            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransformSpec", 4, getClass(), this, vTrash, oFile);
        }
    }


	/**
	 * Sets the default specification unconditionally. The trailing return after the finally block
	 * is reached only on normal completion.
	 */
	protected void setTransformSpec(Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformSpec", 4, new Parameter[]{new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			m_oTransformSpecDef = oValue;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformSpec", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	/**
	 * Every non-null node gets an entry, even one equal to the default. oValue must be non-null
	 * because Hashtable rejects null values.
	 */
	protected void setTransformSpec(IDfOperationNode oNode, Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformSpec", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			// Without a node the value becomes the default
			if (oNode == null) {
				setTransformSpec(oValue);
				return;
			}
			if (m_oTransformSpecTable == null) {
				// Hashtable<>(101) is assigned to a raw Hashtable field, so later reads are
				// untyped and the getter returns them as Object.
				m_oTransformSpecTable = new Hashtable<>(101);
			}
			m_oTransformSpecTable.put(oNode, oValue);
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformSpec", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	/**
	 * Returns the default transform destination.
	 */
	protected Object getTransformDest() {
		Object oObject = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTransformDest", 4, new Parameter[0], getClass(), this, "Object");
			}

			oObject = m_oTransformDestDef;
			return oObject;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTransformDest", 4, getClass(), this, throwable, oObject);
			}
		}
	}

	/**
	 * Object-keyed lookup of the destination. It returns the stored value when present and the
	 * default otherwise, including for a null object or a missing table.
	 */
	protected Object getTransformDest(DfOperationObject oObject) {
		Object result = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTransformDest", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject")}, getClass(), this, "Object");
			}

			if (oObject == null) {
				result = getTransformDest();
				return result;
			}
			if (m_oTransformDestTable == null) {
				result = getTransformDest();
				return result;
			}
			Object oTemp = m_oTransformDestTable.get(oObject);
			if (oTemp != null) {
				result = oTemp;
				return oTemp;
			}
			// Fall back to the default destination
			result = getTransformDest();
			return result;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTransformDest", 4, getClass(), this, throwable, result);
			}
		}
	}

	/**
	 * Sets the default destination unconditionally.
	 */
	protected void setTransformDest(Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformDest", 4, new Parameter[]{new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			m_oTransformDestDef = oValue;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformDest", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	/**
	 * A null object or a still-null default both route the value into the default, so the first
	 * destination passed becomes the default. After that, a differing value is stored for the
	 * object and an equal one removes its entry. Once the default is set, oValue must be non-null,
	 * because equals is called on it.
	 */
	protected void setTransformDest(DfOperationObject oObject, Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformDest", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			if (oObject == null) {
				setTransformDest(oValue);
				return;
			}
			if (getTransformDest() == null) {
				setTransformDest(oValue);
				return;
			}
			if (m_oTransformDestTable == null) {
				m_oTransformDestTable = new Hashtable<>(101);
			}
			// Only values differing from the default are kept per object
			if (!oValue.equals(getTransformDest())) {
				m_oTransformDestTable.put(oObject, oValue);
			} else {
				m_oTransformDestTable.remove(oObject);
			}
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformDest", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	/**
	 * Returns the default input format used for transformation.
	 */
	protected String getInpFormatTrans() {
		String result = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getInpFormatTrans", 4, new Parameter[0], getClass(), this, "String");
			}

			result = m_strInpFormatTransDef;
			return result;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInpFormatTrans", 4, getClass(), this, throwable, result);
			}
		}
	}

	/**
	 * Node lookup of the input format. A null node, a missing table or a node without an entry
	 * returns the default.
	 */
	protected String getInpFormatTrans(IDfOperationNode oNode) {
		String result = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getInpFormatTrans", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode")}, getClass(), this, "String");
			}

			if (oNode == null) {
				result = getInpFormatTrans();
				return result;
			}
			if (m_oInpFormatTransTable == null) {
				result = getInpFormatTrans();
				return result;
			}
			String stored = (String) m_oInpFormatTransTable.get(oNode);
			if (stored != null) {
				result = stored;
				return stored;
			}
			// Fall back to the default input format transformation
			result = getInpFormatTrans();
			return result;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInpFormatTrans", 4, getClass(), this, throwable, result);
			}
		}
	}

	/**
	 * The parameter shadows the field of the same name, so this. is needed to assign the field; a
	 * bare assignment would only change the parameter.
	 */
	protected void setInpFormatTrans(String m_strInpFormatTransDef) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The trace records the value under the name strFormat, matching the node
				// overload, even though the parameter here has another name.
				DfTracer.traceMethodEntrance("setInpFormatTrans", 4, new Parameter[]{new Parameter(m_strInpFormatTransDef, "strFormat", "String")}, getClass(), this, "void");
			}

			this.m_strInpFormatTransDef = m_strInpFormatTransDef;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setInpFormatTrans", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	/**
	 * Stores the format for every non-null node, even one equal to the default. strFormat must be
	 * non-null for Hashtable.put.
	 */
	protected void setInpFormatTrans(IDfOperationNode oNode, String strFormat) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setInpFormatTrans", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(strFormat, "strFormat", "String")}, getClass(), this, "void");
			}

			if (oNode == null) {
				setInpFormatTrans(strFormat);
				return;
			}
			if (m_oInpFormatTransTable == null) {
				m_oInpFormatTransTable = new Hashtable<>(101);
			}
			m_oInpFormatTransTable.put(oNode, strFormat);
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setInpFormatTrans", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	/**
	 * Returns the default output format. This getter has no node parameter and reads only the
	 * default field.
	 */
	protected String getOutputFormatTrans() {
		String result = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getOutputFormatTrans", 4, new Parameter[0], getClass(), this, "String");
			}

			result = m_strDestinationFormatTransDef;
			return result;
		} catch (Throwable e) {
			throwable = e;
			if (e instanceof Error) throw (Error)e; throw (RuntimeException)e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getOutputFormatTrans", 4, getClass(), this, throwable, result);
			}
		}
	}

	/**
	 * Assigns the default directly, with no tracing and no per-node handling.
	 */
	protected void setOutputFormatTrans(String strFormat) {
		m_strDestinationFormatTransDef = strFormat;
	}


    /**
     * Reads the default inline-entity flag without tracing and without consulting the node table.
     */
    protected boolean getIsInlineEntity() {
        return m_fIsInlineEntityDef;
    }

    /**
     * Sets the default without tracing and regardless of whether node entries exist. It is also
     * the target of the node setter when it gets a null node.
     */
    protected void setIsInlineEntity(boolean fIsInlineEntity) {
        m_fIsInlineEntityDef = fIsInlineEntity;
    }

    /**
     * A null node sets the default. Otherwise the table is created with capacity 101, and the node
     * keeps an entry only while its flag differs from getIsInlineEntity(); an equal flag removes
     * the node's entry.
     */
    protected void setIsInlineEntity( IDfOperationNode oNode, boolean fIsInlineEntity ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance("setIsInlineEntity", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(fIsInlineEntity, "fIsInlineEntity", "boolean")}, getClass(), this, "void");
            }
            if ( oNode == null ) {
                setIsInlineEntity(fIsInlineEntity);
                return;
            } else {
                if ( m_fIsInlineEntityTable == null ) {
					m_fIsInlineEntityTable = new Hashtable(101);
				}
                // Only values that differ from the default are kept per node
                if ( fIsInlineEntity != getIsInlineEntity() ) {
					// The flag is boxed because Hashtable stores objects. A fresh Boolean is made
					// on each call.
					m_fIsInlineEntityTable.put(oNode, new Boolean(fIsInlineEntity));
				} else {
                    m_fIsInlineEntityTable.remove(oNode);
                }
                return;
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setIsInlineEntity", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * Returns the default root object id. The traced return variable is set from the same field,
     * so the exit trace reports what was returned.
     */
    protected IDfId getRootObjectId() {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getRootObjectId", 4, new Parameter[0], getClass(), this, "IDfId");
			}
            __dfTracedReturn = m_oRootObjIdDef;
            return m_oRootObjIdDef;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getRootObjectId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    /**
     * Merges the null-object and missing-table checks into one test. Otherwise it returns the
     * object's entry or, when there is none, the default.
     */
    protected IDfId getRootObjectId( DfOperationObject oObject ) {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getRootObjectId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject")}, getClass(), this, "IDfId");
			}
            if ( oObject == null || m_oRootObjIdTable == null ) {
                __dfTracedReturn = getRootObjectId();
                return __dfTracedReturn;
            } else {
                IDfId cachedObjId = (IDfId) m_oRootObjIdTable.get(oObject);
                if ( cachedObjId != null ) {
                    __dfTracedReturn = cachedObjId;
                    return __dfTracedReturn;
                } else {
                    __dfTracedReturn = getRootObjectId();
                    return __dfTracedReturn;
                }
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getRootObjectId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    /**
     * Sets the default root id unconditionally.
     */
    protected void setRootObjectId( IDfId oRootObjId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setRootObjectId", 4, new Parameter[]{new Parameter(oRootObjId, "oRootObjId", "IDfId")}, getClass(), this, "void");
			}
            m_oRootObjIdDef = oRootObjId;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setRootObjectId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * While the default is null, the first id passed for any object becomes the default and
     * nothing is stored. After that, an id unlike the default is stored for the object and an
     * equal id removes its entry. Example: (A, r1) sets default r1; (B, r2) stores B; (B, r1)
     * removes B. Once the default exists, oRootObjId must be non-null.
     */
    protected void setRootObjectId( DfOperationObject oObject, IDfId oRootObjId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setRootObjectId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oRootObjId, "oRootObjId", "IDfId")}, getClass(), this, "void");
			}
            if ( oObject == null ) {
                setRootObjectId(oRootObjId);
                return;
            } else {
                if ( getRootObjectId() == null ) {
                    setRootObjectId(oRootObjId);
                    return;
                } else {
                    if ( m_oRootObjIdTable == null ) {
						m_oRootObjIdTable = new Hashtable(101);
					}
                    if ( !oRootObjId.equals(getRootObjectId()) ) {
						m_oRootObjIdTable.put(oObject, oRootObjId);
					} else {
                        m_oRootObjIdTable.remove(oObject);
                    }
                    return;
                }
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setRootObjectId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * Returns the default primary folder id.
     */
    protected IDfId getPrimaryFolderId() {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getPrimaryFolderId", 4, new Parameter[0], getClass(), this, "IDfId");
			}
            __dfTracedReturn = m_oPrimaryFolderIdDef;
            return m_oPrimaryFolderIdDef;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getPrimaryFolderId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    /**
     * The nested checks give the usual fallbacks: a null object, a missing table or a missing
     * entry returns the default.
     */
    protected IDfId getPrimaryFolderId( DfOperationObject oObject ) {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getPrimaryFolderId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject")}, getClass(), this, "IDfId");
			}
            if ( oObject == null ) {
                __dfTracedReturn = getPrimaryFolderId();
                return __dfTracedReturn;
            } else {
                if ( m_oPrimaryFolderIdTable == null ) {
                    __dfTracedReturn = getPrimaryFolderId();
                    return __dfTracedReturn;
                } else {
                    IDfId primaryFolderId = (IDfId) m_oPrimaryFolderIdTable.get(oObject);
                    if ( primaryFolderId != null ) {
                        __dfTracedReturn = primaryFolderId;
                        return __dfTracedReturn;
                    } else {
                        __dfTracedReturn = getPrimaryFolderId();
                        return __dfTracedReturn;
                    }
                }
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getPrimaryFolderId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    /**
     * Sets the default primary folder unconditionally.
     */
    protected void setPrimaryFolderId( IDfId oPrimaryFolderId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setPrimaryFolderId", 4, new Parameter[]{new Parameter(oPrimaryFolderId, "oPrimaryFolderId", "IDfId")}, getClass(), this, "void");
			}
            m_oPrimaryFolderIdDef = oPrimaryFolderId;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setPrimaryFolderId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * A null default is not promoted here. With no default, a non-null id compares unequal to null
     * and is stored for the object, so the default stays null. An id equal to the default removes
     * the object's entry. oPrimaryFolderId must be non-null, because equals is called on it.
     */
    protected void setPrimaryFolderId( DfOperationObject oObject, IDfId oPrimaryFolderId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setPrimaryFolderId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oPrimaryFolderId, "oPrimaryFolderId", "IDfId")}, getClass(), this, "void");
			}
            if ( oObject == null ) {
                setPrimaryFolderId(oPrimaryFolderId);
                return;
            } else {
                if ( m_oPrimaryFolderIdTable == null ) {
					m_oPrimaryFolderIdTable = new Hashtable(101);
				}
                if ( !oPrimaryFolderId.equals(getPrimaryFolderId()) ) {
					m_oPrimaryFolderIdTable.put(oObject, oPrimaryFolderId);
				} else {
                    m_oPrimaryFolderIdTable.remove(oObject);
                }
                return;
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setPrimaryFolderId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * Returns the default deep-directory folder id.
     */
    protected IDfId getFolderIdFromDeepDirectory() {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getFolderIdFromDeepDirectory", 4, new Parameter[0], getClass(), this, "IDfId");
			}
            __dfTracedReturn = m_oFolderIdFromDeepDirDef;
            return m_oFolderIdFromDeepDirDef;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getFolderIdFromDeepDirectory", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

	/**
	 * Returns the object's entry or the default. Each return is written as an assignment to oId,
	 * so the exit trace reports the returned value.
	 */
	protected IDfId getFolderIdFromDeepDirectory(DfOperationObject oObject)
	{
		Throwable e = null;
		IDfId oId = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject") }; DfTracer.traceMethodEntrance("getFolderIdFromDeepDirectory", 4, pa, this.getClass(), this, "IDfId"); }
			if(oObject == null)
			{
				return oId = getFolderIdFromDeepDirectory();
			}
			else if(m_oFolderIdFromDeepDirTable == null)
			{
				return oId = getFolderIdFromDeepDirectory();
			}
			else
			{
				// oId briefly holds the raw lookup, which may be null, before it is replaced by
				// the default when the object has no entry.
				oId = (IDfId) m_oFolderIdFromDeepDirTable.get(oObject);
				if(oId == null)
					return oId = getFolderIdFromDeepDirectory();
				else
					return oId;
			}
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getFolderIdFromDeepDirectory", 4, this.getClass(), this, e, oId); }
		}
	}

	/**
	 * Sets the default unconditionally.
	 */
	protected void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oFolderIdFromDeepDir, "oFolderIdFromDeepDir", "IDfId") }; DfTracer.traceMethodEntrance("setFolderIdFromDeepDirectory", 4, pa, this.getClass(), this, "void"); }
			m_oFolderIdFromDeepDirDef = oFolderIdFromDeepDir;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setFolderIdFromDeepDirectory", 4, this.getClass(), this, e); }
		}
	}

	/**
	 * A null object goes to the default setter. Otherwise the table is created, and the id is
	 * stored only when it differs from the current default, which may itself be null; an equal id
	 * removes the object's entry. oFolderIdFromDeepDir must be non-null, since equals is called on
	 * it.
	 */
	protected void setFolderIdFromDeepDirectory(DfOperationObject oObject, IDfId oFolderIdFromDeepDir)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oFolderIdFromDeepDir, "oFolderIdFromDeepDir", "IDfId") }; DfTracer.traceMethodEntrance("setFolderIdFromDeepDirectory", 4, pa, this.getClass(), this, "void"); }
			if(oObject == null)
			{
				setFolderIdFromDeepDirectory(oFolderIdFromDeepDir);
				return;
			}
			if(m_oFolderIdFromDeepDirTable == null)
				m_oFolderIdFromDeepDirTable = new Hashtable(101);
			// only values differing from the default are kept per object
			if(!oFolderIdFromDeepDir.equals(getFolderIdFromDeepDirectory()))
				m_oFolderIdFromDeepDirTable.put(oObject, oFolderIdFromDeepDir);
			else
				m_oFolderIdFromDeepDirTable.remove(oObject);
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("setFolderIdFromDeepDirectory", 4, this.getClass(), this, e); }
		}
	}

	/**
	 * Returns the default check-in version, which is -1 after construction.
	 * setCheckinVersion(DfOperationObject, int) treats -1 as an unset default.
	 */
	protected int getCheckinVersion()
	{
		Throwable e = null;
		int result = 0;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = new Parameter[0]; DfTracer.traceMethodEntrance("getCheckinVersion", 4, pa, this.getClass(), this, "int"); }
			return result = m_iCheckinVersionDef;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getCheckinVersion", 4, this.getClass(), this, e, result); }
		}
	}

	/**
	 * Object lookup of the check-in version. It unboxes the stored Integer when an entry exists
	 * and falls back to the default otherwise.
	 */
	protected int getCheckinVersion(DfOperationObject oObject)
	{
		Throwable e = null;
		int result = 0;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject") }; DfTracer.traceMethodEntrance("getCheckinVersion", 4, pa, this.getClass(), this, "int"); }
			if(oObject == null)
			{
				return result = getCheckinVersion();
			}
			else if(m_iCheckinVersionTable == null)
			{
				return result = getCheckinVersion();
			}
			else
			{
				Integer xInteger = (Integer) m_iCheckinVersionTable.get(oObject);
				if(xInteger == null)
					return result = getCheckinVersion();
				else
					return result = xInteger.intValue();
			}
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getCheckinVersion", 4, this.getClass(), this, e, result); }
		}
	}

	/**
	 * Sets the default unconditionally. Passing -1 makes the next per-object call promote its
	 * value to the default again.
	 */
	protected void setCheckinVersion(int iCheckinVer)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(iCheckinVer, "iCheckinVer", "int") }; DfTracer.traceMethodEntrance("setCheckinVersion", 4, pa, this.getClass(), this, "void"); }
			m_iCheckinVersionDef = iCheckinVer;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setCheckinVersion", 4, this.getClass(), this, e); }
		}
	}

	/**
	 * Example: with default -1, a call with (A, 2) makes 2 the default and stores nothing; (B, 3)
	 * stores B to 3; (B, 2) removes B. A null object always sets the default directly.
	 */
	protected void setCheckinVersion(DfOperationObject oObject, int iCheckinVer)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(iCheckinVer, "iCheckinVer", "int") }; DfTracer.traceMethodEntrance("setCheckinVersion", 4, pa, this.getClass(), this, "void"); }
			if(oObject == null)
			{
				setCheckinVersion(iCheckinVer);
				return;
			}
			// A default of -1 counts as unset. The first per-object value then becomes the default
			// for every object, and no entry is stored.
			int i = getCheckinVersion();
			if(i == -1)
			{
				setCheckinVersion(iCheckinVer);
				return;
			}
			// The table is created only after the default is known to be set, so a promotion never
			// creates an empty table and never freezes anything.
			if(m_iCheckinVersionTable == null)
				m_iCheckinVersionTable = new Hashtable(101);
			if(iCheckinVer != getCheckinVersion())
				m_iCheckinVersionTable.put(oObject, new Integer(iCheckinVer));
			else
				m_iCheckinVersionTable.remove(oObject);
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("setCheckinVersion", 4, this.getClass(), this, e); }
		}
	}

	/**
	 * Returns the default symbolic version label string.
	 */
	protected String getSymbolicVersionLabels()
	{
		Throwable e = null;
		String result = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = new Parameter[0]; DfTracer.traceMethodEntrance("getSymbolicVersionLabels", 4, pa, this.getClass(), this, "String"); }
			return result = m_strSymbVersLabelDef;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getSymbolicVersionLabels", 4, this.getClass(), this, e, result); }
		}
	}

	/**
	 * result is reused for the raw lookup, so it holds null until it is replaced by the default
	 * when the object has no entry.
	 */
	protected String getSymbolicVersionLabels(DfOperationObject oObject)
	{
		Throwable e = null;
		String result = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject") }; DfTracer.traceMethodEntrance("getSymbolicVersionLabels", 4, pa, this.getClass(), this, "String"); }
			if(oObject == null)
			{
				return result = getSymbolicVersionLabels();
			}
			else if(m_strSymbVersLabelTable == null)
			{
				return result = getSymbolicVersionLabels();
			}
			else
			{
				result = (String) m_strSymbVersLabelTable.get(oObject);
				if(result == null)
					return result = getSymbolicVersionLabels();
				else
					return result;
			}
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getSymbolicVersionLabels", 4, this.getClass(), this, e, result); }
		}
	}


    /**
     * Sets the default labels unconditionally.
     */
    protected void setSymbolicVersionLabels(String strSymbVers)
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(strSymbVers, "strSymbVers", "String");
                DfTracer.traceMethodEntrance("setSymbolicVersionLabels", 4, parameters, getClass(), this, "void");
            }
            m_strSymbVersLabelDef = strSymbVers;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSymbolicVersionLabels", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Uses the same promote-then-override rule as setRootObjectId: a null object or a still-null
     * default set the default, and later strings unlike it are stored while equal ones remove the
     * entry. strSymbVers must be non-null once a default exists.
     */
    protected void setSymbolicVersionLabels(DfOperationObject oObject, String strSymbVers) 
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                parameters[1] = new Parameter(strSymbVers, "strSymbVers", "String");
                DfTracer.traceMethodEntrance("setSymbolicVersionLabels", 4, parameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setSymbolicVersionLabels(strSymbVers);
                return;
            }
            if(getSymbolicVersionLabels() == null)
            {
                setSymbolicVersionLabels(strSymbVers);
                return;
            }
            if(m_strSymbVersLabelTable == null)
                m_strSymbVersLabelTable = new Hashtable(101);
            // Only values that differ from the default are kept per object
            if(!strSymbVers.equals(getSymbolicVersionLabels()))
                m_strSymbVersLabelTable.put(oObject, strSymbVers);
            else
                m_strSymbVersLabelTable.remove(oObject);
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSymbolicVersionLabels", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Returns the default file specification used for registration.
     */
    protected IDfFile getFileSpecForRegistration() 
    {
        IDfFile oCached = null;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSpecForRegistration", 4, new Parameter[0], getClass(), this, "IDfFile");
            oCached = m_oFileSpecForRegDef;
            return oCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpecForRegistration", 4, getClass(), this, tracerThrowable, oCached);
        }
    }

    /**
     * Object lookup of the registration file spec, with the usual three fallbacks to the default.
     */
    protected IDfFile getFileSpecForRegistration(DfOperationObject oObject) 
    {
        IDfFile oCached = null;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getFileSpecForRegistration", 4, parameters, getClass(), this, "IDfFile");
            }
            if(oObject == null)
            {
                oCached = getFileSpecForRegistration();
                return oCached;
            }
            if(m_oFileSpecForRegTable == null)
            {
                oCached = getFileSpecForRegistration();
                return oCached;
            }
            IDfFile oFileSpec = (IDfFile)m_oFileSpecForRegTable.get(oObject);
            if(oFileSpec == null)
            {
                oCached = getFileSpecForRegistration();
                return oCached;
            }
            oCached = oFileSpec;
            return oCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpecForRegistration", 4, getClass(), this, tracerThrowable, oCached);
        }
    }

    /**
     * Sets the default unconditionally.
     */
    protected void setFileSpecForRegistration(IDfFile oFileSpec) 
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oFileSpec, "oFileSpec", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpecForRegistration", 4, parameters, getClass(), this, "void");
            }
            m_oFileSpecForRegDef = oFileSpec;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpecForRegistration", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * While the default is null, the first file spec passed becomes the default. After that, specs
     * that oFileSpec.equals judges different are stored per object, and equal ones remove the
     * entry. Once a default exists, oFileSpec must be non-null.
     */
    protected void setFileSpecForRegistration(DfOperationObject oObject, IDfFile oFileSpec) 
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                parameters[1] = new Parameter(oFileSpec, "oFileSpec", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpecForRegistration", 4, parameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setFileSpecForRegistration(oFileSpec);
                return;
            }
            if(getFileSpecForRegistration() == null)
            {
                setFileSpecForRegistration(oFileSpec);
                return;
            }
            if(m_oFileSpecForRegTable == null)
                m_oFileSpecForRegTable = new Hashtable(101);
            // Only values that differ from the default are kept per object
            if(!oFileSpec.equals(getFileSpecForRegistration()))
                m_oFileSpecForRegTable.put(oObject, oFileSpec);
            else
                m_oFileSpecForRegTable.remove(oObject);
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpecForRegistration", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Returns the cleanup list itself and creates an empty DfList on the first call. The result is
     * therefore never null, and any change a caller makes to it changes the list this cache holds.
     */
    public IDfList getLocalFilesForCleanup() 
    {
        IDfList oCached = null;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLocalFilesForCleanup", 1, new Parameter[0], getClass(), this, "IDfList");
            if(m_oFilesForCleanupDef == null)
                m_oFilesForCleanupDef = new DfList();
            oCached = m_oFilesForCleanupDef;
            return oCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLocalFilesForCleanup", 1, getClass(), this, tracerThrowable, oCached);
        }
    }

    /**
     * Appends oFile to the shared cleanup list, creating the list if needed. Because the method
     * declares DfException, the catch rethrows a DfException as itself before the usual Error and
     * runtime cases.
     */
    public void addLocalFileForCleanup(IDfFile oFile) 
        throws DfException
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oFile, "localFileToDelete", "IDfFile");
                DfTracer.traceMethodEntrance("addLocalFileForCleanup", 1, parameters, getClass(), this, "void");
            }
            if(m_oFilesForCleanupDef == null)
                m_oFilesForCleanupDef = new DfList();
            // No duplicate check is made before appending.
            m_oFilesForCleanupDef.append(oFile);
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addLocalFileForCleanup", 1, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Returns the default retain-lock flag, which is false after construction.
     */
    protected boolean getRetainLock() 
    {
        boolean fCached = true;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRetainLock", 4, new Parameter[0], getClass(), this, "boolean");
            fCached = m_fRetainLockDef;
            return fCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRetainLock", 4, getClass(), this, tracerThrowable, fCached);
        }
    }

    /**
     * Object lookup of the lock flag. It unboxes a stored Boolean or falls back to the default.
     */
    protected boolean getRetainLock(DfOperationObject oObject) 
    {
        boolean fCached = true;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getRetainLock", 4, parameters, getClass(), this, "boolean");
            }
            if(oObject == null)
            {
                fCached = getRetainLock();
                return fCached;
            }
            if(m_fRetainLockTable == null)
            {
                fCached = getRetainLock();
                return fCached;
            }
            Boolean oRetain = (Boolean)m_fRetainLockTable.get(oObject);
            if(oRetain == null)
            {
                fCached = getRetainLock();
                return fCached;
            }
            fCached = oRetain.booleanValue();
            return fCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRetainLock", 4, getClass(), this, tracerThrowable, fCached);
        }
    }


	/**
	 * Set the default 'Lock Flag'.
	 * @param bLock The default 'Lock Flag'
	 * @see #getRetainLock
	 */
	protected void setRetainLock(boolean bLock)
	{
		// Sets the default unconditionally, even after per-object entries exist. The catch can use
		// a plain throw e on a Throwable because the try body throws no checked exception, so the
		// compiler treats the rethrow as unchecked.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(bLock, "fLock", "boolean");
				DfTracer.traceMethodEntrance("setRetainLock", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			m_fRetainLockDef = bLock;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setRetainLock", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Set the 'Lock Flag' for given object.
	 * @param oObject The object for which the 'Lock Flag' will be set.
	 * @param bLock The 'Lock Flag' that you like to set for this object.
	 * @see #getRetainLock
	 */
	protected void setRetainLock(DfOperationObject oObject, boolean bLock)
	{
		// Entries are compared with the default at the time of the call. If setRetainLock(boolean)
		// later changes the default, stored entries keep their flag even when it now matches the
		// new default.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[2];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				aoTraceParameterValues[1] = new Parameter(bLock, "fLock", "boolean");
				DfTracer.traceMethodEntrance("setRetainLock", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			if (oObject == null)
			{
				setRetainLock(bLock);
				return;
			}
			//-- Create the table if needed
			if (m_fRetainLockTable == null)
				m_fRetainLockTable = new Hashtable(101);

			//-- Store the flag for this object only if it differs from the default
			if (bLock != getRetainLock())
				m_fRetainLockTable.put(oObject, new Boolean(bLock));
			else
				m_fRetainLockTable.remove(oObject);
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setRetainLock", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Get the default 'NodeName'.
	 * @return The default 'NodeName'
	 * @see #setNodeName(String)
	 */
	protected String getNodeName()
	{
		// Returns the default node name.
		String strReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getNodeName", 4, new Parameter[0], getClass(), this, "String");
			}

			strReturnValue = m_strNodeNameDef;
			return strReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getNodeName", 4, getClass(), this, oThrowable, strReturnValue);
			}
		}
	}

	/**
	 * Get the 'NodeName' for object.
	 * @return the 'NodeName' of object, or the default if object does not have one set.
	 * @param oObject The object that we want to retrieve the 'NodeName' for.
	 * @see #setNodeName(String)
	 */
	protected String getNodeName(DfOperationObject oObject)
	{
		String strReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				DfTracer.traceMethodEntrance("getNodeName", 4, aoTraceParameterValues, getClass(), this, "String");
			}

			if (oObject == null)
			{
				strReturnValue = getNodeName();
				return strReturnValue;
			}
			//-- No object specific 'NodeName' in table
			if (m_strNodeNameTable == null)
			{
				strReturnValue = getNodeName();
				return strReturnValue;
			}

			//-- Get the hashtable to see if there is an object specific 'NodeName' stored.
			strReturnValue = (String) m_strNodeNameTable.get(oObject);

			// null here means the object has no entry, because the per-object setter never stores
			// null, which Hashtable would reject.
			if (strReturnValue == null)
				strReturnValue = getNodeName();

			return strReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getNodeName", 4, getClass(), this, oThrowable, strReturnValue);
			}
		}
	}

	/**
	 * Set the default 'NodeName'.
	 * @param strNode A 'NodeName' string.
	 * @see #getNodeName
	 */
	protected void setNodeName(String strNode)
	{
		// Sets the default unconditionally. It is also the target of the per-object setter's
		// promotion step.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(strNode, "strNodeName", "String");
				DfTracer.traceMethodEntrance("setNodeName", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			m_strNodeNameDef = strNode;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setNodeName", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Set the 'NodeName' for given object.
	 * @param oObject The object for which the 'NodeName' will be set.
	 * @param strNode The 'NodeName' that you like to set for this object.
	 * @see #getNodeName(DfOperationObject)
	 */
	protected void setNodeName(DfOperationObject oObject, String strNode)
	{
		// Example: with no default, setNodeName(A, n1) makes n1 the default; setNodeName(B, n2)
		// stores B; setNodeName(B, n1) removes B. Once a default exists, strNode must be non-null.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[2];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				aoTraceParameterValues[1] = new Parameter(strNode, "strNodeName", "String");
				DfTracer.traceMethodEntrance("setNodeName", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			if (oObject == null)
			{
				setNodeName(strNode);
				return;
			}
			//-- No default 'NodeName', then store this as the default
			if (getNodeName() == null)
			{
				setNodeName(strNode);
				return;
			}

			//-- Create the table if needed
			if (m_strNodeNameTable == null)
				m_strNodeNameTable = new Hashtable(101);

			//-- Now set the 'NodeName' for this object in a hashtable
			//-- If the 'NodeName' is different from the default
			if (!strNode.equals(getNodeName()))
				m_strNodeNameTable.put(oObject, strNode);
			else
				//-- Remove the 'NodeName' from the table.
				m_strNodeNameTable.remove(oObject);
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setNodeName", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Get the default 'FileFormatRecognizer'.
	 * @return the default 'FileFormatRecognizer'
	 * @see #setFileFormatRecognizer(DfFormatRecognizer)
	 */
	protected DfFormatRecognizer getFileFormatRecognizer()
	{
		// Returns the default format recognizer.
		DfFormatRecognizer oReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFileFormatRecognizer", 4, new Parameter[0], getClass(), this,
						"DfFormatRecognizer");
			}

			oReturnValue = m_oFormatRecDef;
			return oReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFileFormatRecognizer", 4, getClass(), this, oThrowable, oReturnValue);
			}
		}
	}

	/**
	 * Get the 'FileFormatRecognizer' for object.
	 * @return the 'FileFormatRecognizer' of object, or the default if object does not have one set.
	 * @param oObject The object that we want to retrieve the 'FileFormatRecognizer' for.
	 * @see #setFileFormatRecognizer(DfOperationObject, DfFormatRecognizer)
	 */
	protected DfFormatRecognizer getFileFormatRecognizer(DfOperationObject oObject)
	{
		// Object lookup of the recognizer. A null lookup result falls back to
		// getFileFormatRecognizer().
		DfFormatRecognizer oReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				DfTracer.traceMethodEntrance("getFileFormatRecognizer", 4, aoTraceParameterValues, getClass(), this,
						"DfFormatRecognizer");
			}

			if (oObject == null)
			{
				oReturnValue = getFileFormatRecognizer();
				return oReturnValue;
			}
			//-- No object specific 'FileFormatRecognizer' in table
			if (m_oFormatRecTable == null)
			{
				oReturnValue = getFileFormatRecognizer();
				return oReturnValue;
			}

			//-- Get the hashtable to see if there is an object specific 'FileFormatRecognizer' stored.
			oReturnValue = (DfFormatRecognizer) m_oFormatRecTable.get(oObject);

			if (oReturnValue == null)
				oReturnValue = getFileFormatRecognizer();

			return oReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFileFormatRecognizer", 4, getClass(), this, oThrowable, oReturnValue);
			}
		}
	}

	/**
	 * Set the default 'FileFormatRecognizer'.
	 * @param oFormatRecognizer A 'FileFormatRecognizer'
	 * @see #getFileFormatRecognizer()
	 */
	protected void setFileFormatRecognizer(DfFormatRecognizer oFormatRecognizer)
	{
		// Sets the default recognizer unconditionally.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(oFormatRecognizer, "oFormatRecognizer", "DfFormatRecognizer");
				DfTracer.traceMethodEntrance("setFileFormatRecognizer", 4, aoTraceParameterValues, getClass(), this,
						"void");
			}

			m_oFormatRecDef = oFormatRecognizer;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFileFormatRecognizer", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Set the 'FileFormatRecognizer' for given object.
	 * @param oObject The object for which the 'FileFormatRecognizer' will be set.
	 * @param oFormatRecognizer The 'FileFormatRecognizer' that you like to set for this object.
	 * @see #getFileFormatRecognizer(DfOperationObject)
	 */
	protected void setFileFormatRecognizer(DfOperationObject oObject, DfFormatRecognizer oFormatRecognizer)
	{
		// Uses the same promote-then-override rule as setNodeName(DfOperationObject, String).
		// Whether two recognizers count as equal is decided by oFormatRecognizer.equals.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[2];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				aoTraceParameterValues[1] = new Parameter(oFormatRecognizer, "oFormatRecognizer", "DfFormatRecognizer");
				DfTracer.traceMethodEntrance("setFileFormatRecognizer", 4, aoTraceParameterValues, getClass(), this,
						"void");
			}

			if (oObject == null)
			{
				setFileFormatRecognizer(oFormatRecognizer);
				return;
			}
			//-- No default 'FileFormatRecognizer', then store this as the default
			if (getFileFormatRecognizer() == null)
			{
				setFileFormatRecognizer(oFormatRecognizer);
				return;
			}

			//-- Create the table if needed
			if (m_oFormatRecTable == null)
				m_oFormatRecTable = new Hashtable(101);

			//-- Now set the 'FileFormatRecognizer' for this object in a hashtable
			//-- If the 'FileFormatRecognizer' is different from the default
			if (!oFormatRecognizer.equals(getFileFormatRecognizer()))
				m_oFormatRecTable.put(oObject, oFormatRecognizer);
			else
				//-- Remove the 'FileFormatRecognizer' from the table.
				m_oFormatRecTable.remove(oObject);
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFileFormatRecognizer", 4, getClass(), this, oThrowable);
			}
		}
	}


    /**
     * Returns the Boolean stored for the object: TRUE, FALSE, or null when the value was never set
     * or the table does not exist. When the table exists, a null oObject makes Hashtable.get throw
     * NullPointerException.
     */
    protected Boolean isEnabledNamelessGetFile(DfOutboundOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOutboundOperationObject");
                DfTracer.traceMethodEntrance("isEnabledNamelessGetFile", 4, parameters, getClass(), this, "Boolean");
            }
            if(m_fUseNamelessGetFileTable == null)
            {
                retObj = null;
                return (Boolean)retObj;
            } else
            {
                Boolean enabled = (Boolean)m_fUseNamelessGetFileTable.get(oObject);
                retObj = enabled;
                return enabled;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            // The test checks for a non-Error first. Both branches rethrow the same object, so the
            // order makes no difference.
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledNamelessGetFile", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Stores the value with no default and no comparison. oObject and fNamelessFile must both be
     * non-null for Hashtable.put.
     */
    protected void enableNamelessGetFile(DfOutboundOperationObject oObject, Boolean fNamelessFile)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOutboundOperationObject");
                parameters[1] = new Parameter(fNamelessFile, "fNamelessFile", "Boolean");
                DfTracer.traceMethodEntrance("enableNamelessGetFile", 4, parameters, getClass(), this, "void");
            }
            if(m_fUseNamelessGetFileTable == null)
                m_fUseNamelessGetFileTable = new Hashtable(101);
            m_fUseNamelessGetFileTable.put(oObject, fNamelessFile);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableNamelessGetFile", 4, getClass(), this, throwable);
        }
    }

    /**
     * Stores the export-descendants flag for a checkout object, with no default and no comparison.
     * Both arguments must be non-null.
     */
    protected void enableExportDescendants(DfCheckoutOperationObject oObject, Boolean enableExportDescendants)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfCheckoutOperationObject");
                parameters[1] = new Parameter(enableExportDescendants, "exportDescendants", "Boolean");
                DfTracer.traceMethodEntrance("enableExportDescendants", 4, parameters, getClass(), this, "void");
            }
            if(m_enableExportDescendants == null)
                m_enableExportDescendants = new Hashtable(101);
            m_enableExportDescendants.put(oObject, enableExportDescendants);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableExportDescendants", 4, getClass(), this, throwable);
        }
    }

    /**
     * Returns the stored flag, or null when nothing was stored or the table does not exist. A null
     * result means that no value was given for the object.
     */
    protected Boolean isEnabledExportDescendants(DfCheckoutOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfCheckoutOperationObject");
                DfTracer.traceMethodEntrance("isEnabledExportDescendants", 4, parameters, getClass(), this, "Boolean");
            }
            if(m_enableExportDescendants == null)
            {
                retObj = null;
                return (Boolean)retObj;
            } else
            {
                Boolean enabled = (Boolean)m_enableExportDescendants.get(oObject);
                retObj = enabled;
                return enabled;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledExportDescendants", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Returns the default session.
     */
    protected IDfSession getSession()
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSession", 4, new Parameter[0], getClass(), this, "IDfSession");
            IDfSession session = m_oSessionDef;
            retObj = session;
            return session;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Object lookup of the session, with fallback to the default. Each branch copies the returned
     * session into retObj for the exit trace.
     */
    protected IDfSession getSession(DfOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getSession", 4, parameters, getClass(), this, "IDfSession");
            }
            if(oObject == null)
            {
                IDfSession session = getSession();
                retObj = session;
                return session;
            }
            if(m_oSessionTable == null)
            {
                IDfSession session = getSession();
                retObj = session;
                return session;
            }
            IDfSession objectSession = (IDfSession)m_oSessionTable.get(oObject);
            if(objectSession == null)
            {
                // no session registered for this object: fall back to the default one
                IDfSession session = getSession();
                retObj = session;
                return session;
            } else
            {
                retObj = objectSession;
                return objectSession;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Sets the default session unconditionally.
     */
    protected void setSession(IDfSession oSession)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oSession, "oSession", "IDfSession");
                DfTracer.traceMethodEntrance("setSession", 4, parameters, getClass(), this, "void");
            }
            m_oSessionDef = oSession;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSession", 4, getClass(), this, throwable);
        }
    }

    /**
     * While the default is null, the first session passed becomes the default. Later sessions
     * unlike it are kept per object, and an equal one removes the entry. Once a default exists,
     * oSession must be non-null, since equals is called on it.
     */
    protected void setSession(DfOperationObject oObject, IDfSession oSession)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                parameters[1] = new Parameter(oSession, "oSession", "IDfSession");
                DfTracer.traceMethodEntrance("setSession", 4, parameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setSession(oSession);
                return;
            }
            if(getSession() == null)
            {
                setSession(oSession);
                return;
            }
            if(m_oSessionTable == null)
                m_oSessionTable = new Hashtable(101);
            // only sessions that differ from the default one are kept per object
            if(!oSession.equals(getSession()))
                m_oSessionTable.put(oObject, oSession);
            else
                m_oSessionTable.remove(oObject);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSession", 4, getClass(), this, throwable);
        }
    }

    /**
     * Returns the default transformation destination object.
     */
    protected IDfSysObject getTransDestSysObj()
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTransDestSysObj", 4, new Parameter[0], getClass(), this, "IDfSysObject");
            IDfSysObject sysObject = m_oTransDestSysObjDef;
            retObj = sysObject;
            return sysObject;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransDestSysObj", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Object lookup of the destination object, with fallback to the default for a null object, a
     * missing table or a missing entry.
     */
    protected IDfSysObject getTransDestSysObj(DfOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getTransDestSysObj", 4, parameters, getClass(), this, "IDfSysObject");
            }
            if(oObject == null)
            {
                IDfSysObject sysObject = getTransDestSysObj();
                retObj = sysObject;
                return sysObject;
            }
            if(m_oTransDestSysObjTable == null)
            {
                IDfSysObject sysObject = getTransDestSysObj();
                retObj = sysObject;
                return sysObject;
            }
            IDfSysObject objectSysObj = (IDfSysObject)m_oTransDestSysObjTable.get(oObject);
            if(objectSysObj == null)
            {
                // nothing registered for this object: fall back to the default destination
                IDfSysObject sysObject = getTransDestSysObj();
                retObj = sysObject;
                return sysObject;
            } else
            {
                retObj = objectSysObj;
                return objectSysObj;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransDestSysObj", 4, getClass(), this, throwable, retObj);
        }
    }


    /**
     * Sets the default unconditionally.
     */
    protected void setTransDestSysObj(IDfSysObject oTransDestSysObj) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setTransDestSysObj", 4, new Parameter[] { new Parameter(oTransDestSysObj, "oTransDestSysObj", "IDfSysObject") }, getClass(), this, "void");
            }
            m_oTransDestSysObjDef = oTransDestSysObj;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTransDestSysObj", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Written as an if-else chain rather than early returns. A null object or a null default set
     * the default; otherwise a differing value is kept per object and an equal one removes the
     * entry.
     */
    protected void setTransDestSysObj(DfOperationObject oObject, IDfSysObject oTransDestSysObj) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setTransDestSysObj", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oTransDestSysObj, "oTransDestSysObj", "IDfSysObject") }, getClass(), this, "void");
            }
            if (oObject == null) {
                this.setTransDestSysObj(oTransDestSysObj);
            } else if (getTransDestSysObj() == null) {
                this.setTransDestSysObj(oTransDestSysObj);
            } else {
                if (m_oTransDestSysObjTable == null) {
                    m_oTransDestSysObjTable = new Hashtable(101);
                }
                // only values that differ from the default are kept per object
                if (!oTransDestSysObj.equals(getTransDestSysObj())) {
                    m_oTransDestSysObjTable.put(oObject, oTransDestSysObj);
                } else {
                    m_oTransDestSysObjTable.remove(oObject);
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTransDestSysObj", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Returns the default input object id. tmpTypeReturn only mirrors tmpReturn, and tmpReturn is
     * what the exit trace reports.
     */
    protected IDfId getInputObjIdForTransformation() {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getInputObjIdForTransformation", 4, new Parameter[0], getClass(), this, "IDfId");
            }
            tmpReturn = m_inputObjIdForTransformationDef;
            tmpTypeReturn = tmpReturn;
            return tmpTypeReturn;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInputObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Object lookup with fallback to the default. On the stored-entry branch only tmpReturn is
     * set, which is enough, because it is both the returned and the traced value.
     */
    protected IDfId getInputObjIdForTransformation(DfOperationObject oObject) {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getInputObjIdForTransformation", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject") }, getClass(), this, "IDfId");
            }
            if (oObject == null) {
                tmpReturn = this.getInputObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else if (m_inputObjIdForTransformationTable == null) {
                tmpReturn = this.getInputObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else {
                // per-object value, falling back to the default
                IDfId cachedId;
                cachedId = (IDfId) m_inputObjIdForTransformationTable.get(oObject);
                if (cachedId != null) {
                    tmpReturn = cachedId;
                    return tmpReturn;
                } else {
                    tmpReturn = this.getInputObjIdForTransformation();
                    tmpTypeReturn = tmpReturn;
                    return tmpTypeReturn;
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInputObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Sets the default unconditionally.
     */
    protected void setInputObjIdForTransformation(IDfId inputObjId) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setInputObjIdForTransformation", 4, new Parameter[] { new Parameter(inputObjId, "inputObjId", "IDfId") }, getClass(), this, "void");
            }
            m_inputObjIdForTransformationDef = inputObjId;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setInputObjIdForTransformation", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Same promote-then-override rule as setTransDestSysObj. Once a default exists, inputObjId
     * must be non-null.
     */
    protected void setInputObjIdForTransformation(DfOperationObject oObject, IDfId inputObjId) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setInputObjIdForTransformation", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(inputObjId, "inputObjId", "IDfId") }, getClass(), this, "void");
            }
            if (oObject == null) {
                this.setInputObjIdForTransformation(inputObjId);
            } else if (getInputObjIdForTransformation() == null) {
                this.setInputObjIdForTransformation(inputObjId);
            } else {
                if (m_inputObjIdForTransformationTable == null) {
                    m_inputObjIdForTransformationTable = new Hashtable(101);
                }
                // only values that differ from the default are kept per object
                if (!inputObjId.equals(getInputObjIdForTransformation())) {
                    m_inputObjIdForTransformationTable.put(oObject, inputObjId);
                } else {
                    m_inputObjIdForTransformationTable.remove(oObject);
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setInputObjIdForTransformation", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Returns the default stylesheet object id.
     */
    protected IDfId getStyleSheetObjIdForTransformation() {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStyleSheetObjIdForTransformation", 4, new Parameter[0], getClass(), this, "IDfId");
            }
            tmpReturn = m_styleSheetObjIdForTransformationDef;
            tmpTypeReturn = tmpReturn;
            return tmpTypeReturn;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStyleSheetObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Object lookup with fallback, mirroring getInputObjIdForTransformation(DfOperationObject).
     */
    protected IDfId getStyleSheetObjIdForTransformation(DfOperationObject oObject) {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStyleSheetObjIdForTransformation", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject") }, getClass(), this, "IDfId");
            }
            if (oObject == null) {
                tmpReturn = this.getStyleSheetObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else if (m_styleSheetObjIdForTransformationTable == null) {
                tmpReturn = this.getStyleSheetObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else {
                // per-object value, falling back to the default
                IDfId cachedId;
                cachedId = (IDfId) m_styleSheetObjIdForTransformationTable.get(oObject);
                if (cachedId != null) {
                    tmpReturn = cachedId;
                    return tmpReturn;
                } else {
                    tmpReturn = this.getStyleSheetObjIdForTransformation();
                    tmpTypeReturn = tmpReturn;
                    return tmpTypeReturn;
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStyleSheetObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Sets the default unconditionally.
     */
    protected void setStyleSheetObjIdForTransformation(IDfId styleSheetObjId) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setStyleSheetObjIdForTransformation", 4, new Parameter[] { new Parameter(styleSheetObjId, "styleSheetObjId", "IDfId") }, getClass(), this, "void");
            }
            m_styleSheetObjIdForTransformationDef = styleSheetObjId;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setStyleSheetObjIdForTransformation", 4, getClass(), this, e);
            }
        }
    }


    /**
     * A null object or an unset default sets the default. After that, a differing id is stored for
     * the object and an equal id removes its entry. The explicit == true tests behave like the
     * plain boolean tests used elsewhere.
     */
    protected void setStyleSheetObjIdForTransformation( DfOperationObject oObject, IDfId styleSheetObjIdForTransformation )
    {
    	Throwable thr = null;
    	try
    	{
    		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
    		{
    			Parameter[] paramArray = 
    			{
    				new Parameter(oObject, "oObject", "DfOperationObject" ),
    				new Parameter(styleSheetObjIdForTransformation, "styleSheetObjId", "IDfId" ),
    			};
    			DfTracer.traceMethodEntrance( "setStyleSheetObjIdForTransformation", 4, paramArray, this.getClass(), this, "void" );
    		}

    		if ( oObject == null )
    		{
    			setStyleSheetObjIdForTransformation( styleSheetObjIdForTransformation );
    			return;
    		}

    		if ( getStyleSheetObjIdForTransformation() == null )		// null if nothing has been set in this object
    		{
    			setStyleSheetObjIdForTransformation( styleSheetObjIdForTransformation );
    			return;
    		}

    		// The typed Hashtable is assigned to a raw field, so its type arguments are not
    		// checked when the getter reads entries back.
    		if ( m_styleSheetObjIdForTransformationTable == null )
    			m_styleSheetObjIdForTransformationTable = new Hashtable<DfOperationObject, IDfId>(101);    		

    		if ( !(styleSheetObjIdForTransformation.equals( getStyleSheetObjIdForTransformation() ) ) )
    		{
    			m_styleSheetObjIdForTransformationTable.put( oObject, styleSheetObjIdForTransformation );
    		}
    		else
    		{
    			m_styleSheetObjIdForTransformationTable.remove( oObject );
    		}								
    		return;
    	}
    	catch (Throwable infThrowable)
    	{
    		thr = infThrowable;
    		if (infThrowable instanceof Error)
    			throw (Error)infThrowable;
    		else
    			throw (RuntimeException)infThrowable;
    	}
    	finally
    	{
    		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
    		{
    			DfTracer.traceMethodExit( "setStyleSheetObjIdForTransformation", 4, this.getClass(), this, thr );
    		}
    	}
    }
    
	/**
	 * Has no default. A null object returns null early, before reaching Hashtable.get, which would
	 * throw on a null key. A missing table or a missing entry also yields null.
	 */
	protected Boolean getExecImportAfterTransform( DfOperationObject oObject )		// Return null if no value is cached for this object
	{
		Boolean fExecImpAfterTrans = null;
		Throwable thr = null;

		try
		{
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				Parameter[] paramArray = 
				{
					new Parameter(oObject, "oObject", "DfOperationObject" ),
				};
				DfTracer.traceMethodEntrance( "getExecImportAfterTransform", 4, paramArray, this.getClass(), this, "Boolean" );
			}

			if ( oObject == null )
				return fExecImpAfterTrans;		
			
			if ( m_fExecImpAfterTransTable == null )			
				return fExecImpAfterTrans;

			fExecImpAfterTrans = (Boolean) m_fExecImpAfterTransTable.get( oObject );		// get the value in the cache			 
			 
			return fExecImpAfterTrans;
		}
		catch (Throwable infThrowable)
		{
			thr = infThrowable;
			if (infThrowable instanceof Error)
				throw (Error)infThrowable;
			else
				throw (RuntimeException)infThrowable;
		}
		finally
		{
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				DfTracer.traceMethodExit( "getExecImportAfterTransform", 4, this.getClass(), this, thr, fExecImpAfterTrans );
			}
		}
	}
	
	/**
	 * Stores the flag with no default and no comparison. oObject and fExecImpAfterTrans must both
	 * be non-null, because Hashtable.put rejects nulls.
	 */
	protected void setExecImportAfterTransform( DfOperationObject oObject, Boolean fExecImpAfterTrans )
	{
		Throwable thr = null;
		try
		{		
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				Parameter[] paramArray = 
				{
					new Parameter(oObject, "oObject", "DfOperationObject" ),
					new Parameter(fExecImpAfterTrans, "fExecImpAfterTrans", "Boolean" )
				};
				DfTracer.traceMethodEntrance( "setExecImportAfterTransform", 4, paramArray, this.getClass(), this, "void" );
			}

			if  ( m_fExecImpAfterTransTable == null )
				m_fExecImpAfterTransTable = new Hashtable<DfOperationObject, Boolean>(101);
			
			 m_fExecImpAfterTransTable.put( oObject, fExecImpAfterTrans);
			 
			return;
		}
		catch (Throwable infThrowable)
		{
			thr = infThrowable;
			if (infThrowable instanceof Error)
				throw (Error)infThrowable;
			else
				throw (RuntimeException)infThrowable;
		}
		finally
		{
			if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
			{
				DfTracer.traceMethodExit( "setExecImportAfterTransform", 4, this.getClass(), this, thr );
			}
		}
	}
	
   /**
    * Returns the default XML-node flag, which is false after construction. The local starts as
    * true but is overwritten before any normal return.
    */
   protected boolean isNodeXml() 
   {
       boolean fNodeIsXml = true;
       Throwable thr = null;
       try
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
               DfTracer.traceMethodEntrance( "isNodeXml", 4, new Parameter[] {}, getClass(), this, "boolean" );
           }
           fNodeIsXml = m_fNodeIsXmlDef;
           return fNodeIsXml;
       }
       catch (Throwable infThrowable)
       {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   DfTracer.traceMethodExit( "isNodeXml", 4, this.getClass(), this, thr, fNodeIsXml );
           }
       }
   }	
 	
   /**
    * Object lookup of the XML-node flag. When an entry exists, the stored Boolean is auto-unboxed.
    */
   protected boolean isNodeXml(DfOperationObject oObject)
   {
   	boolean fNodeIsXml = true;
   	Throwable thr = null;

   	try
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			Parameter[] paramArray = 
   			{
   				new Parameter(oObject, "oObject", "DfOperationObject" )
   			};
   			DfTracer.traceMethodEntrance( "isNodeXml", 4, paramArray, this.getClass(), this, "boolean" );
   		}

   		if( oObject == null )
   		{
   			fNodeIsXml = isNodeXml();
   			return fNodeIsXml;		
   		}

   		if ( m_fNodeIsXmlTable == null )
   		{
   			fNodeIsXml = isNodeXml();		// not in the cache return the default value				
   			return fNodeIsXml;
   		}

   		Boolean nodeIsXml = (Boolean) m_fNodeIsXmlTable.get( oObject );	
   		if ( nodeIsXml == null )
   		{
   			fNodeIsXml = isNodeXml();		// no entry for this key, return the default value	
   			return fNodeIsXml;
   		}
   		else
   			fNodeIsXml = nodeIsXml;		// get the value in the cache			 
   		return fNodeIsXml;
   	}
   	catch (Throwable infThrowable)
   	{
   		thr = infThrowable;
   		if (infThrowable instanceof Error)
   			throw (Error)infThrowable;
   		else
   			throw (RuntimeException)infThrowable;
   	}
   	finally
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			DfTracer.traceMethodExit( "isNodeXml", 4, this.getClass(), this, thr, fNodeIsXml );
   		}
   	}
   }	
   
   /**
    * Sets the default unconditionally.
    */
   protected void setNodeIsXml(boolean fNodeIsXml)
   {
       Throwable thr = null;
       try
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   Parameter[] paramArray = 
        	   {
        		   new Parameter(fNodeIsXml, "fNodeIsXml", "boolean" )
        	   };
        	   DfTracer.traceMethodEntrance( "setNodeIsXml", 4, paramArray, this.getClass(), this, "void" );
           }
           m_fNodeIsXmlDef = fNodeIsXml;
       }
       catch (Throwable infThrowable)
       {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   DfTracer.traceMethodExit( "setNodeIsXml", 4, this.getClass(), this, thr );
           }
       }
   }
   
   /**
    * A null object sets the default. Otherwise only a flag unlike the current default is stored,
    * and an equal one removes the entry. The flag is auto-boxed for put.
    */
   protected void setNodeIsXml(DfOperationObject oObject, boolean fNodeIsXml)
   {
    Throwable thr = null;
    try
    {
    	if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
    	{
    		Parameter[] paramArray = 
    		{
    				new Parameter(oObject, "oObject", "DfOperationObject" ),
    				new Parameter(fNodeIsXml, "fNodeIsXml", "boolean" )
    		};
    		DfTracer.traceMethodEntrance( "setNodeIsXml", 4, paramArray, this.getClass(), this, "void" );
    	}

    	if( oObject == null )
    	{
    		setNodeIsXml(fNodeIsXml);
    		return;
    	}

    	if ( m_fNodeIsXmlTable == null)
    		 m_fNodeIsXmlTable = new Hashtable<DfOperationObject, Boolean>(101);
    	if ( fNodeIsXml != isNodeXml() )
    	{
    		m_fNodeIsXmlTable.put( oObject, fNodeIsXml );
    	}
    	else
    	{
    		m_fNodeIsXmlTable.remove( oObject );
    	}								
		 
        return;
    }
    catch (Throwable infThrowable)
    {
        thr = infThrowable;
        if (infThrowable instanceof Error)
            throw (Error)infThrowable;
        else
            throw (RuntimeException)infThrowable;
    }
    finally
    {
        if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
        {
        	DfTracer.traceMethodExit( "setNodeIsXml", 4, this.getClass(), this, thr );
        }
    }
}	    
   
   /**
    * Returns the default child-link flag, which is false after construction.
    */
   protected boolean isChildLinkXml() 
   {

       boolean fChildLinkXml = true;
       Throwable thr = null;
       try
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
               DfTracer.traceMethodEntrance( "isChildLinkXml", 4, new Parameter[] {}, getClass(), this, "boolean" );
           }
           fChildLinkXml = m_fChildLinkXmlDef;
           return fChildLinkXml;
       }
       catch (Throwable infThrowable)
       {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally
       {
           if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
           {
        	   DfTracer.traceMethodExit( "isChildLinkXml", 4, this.getClass(), this, thr, fChildLinkXml );
           }
       }
    }	
  	
    /**
     * Object lookup with fallback, as in isNodeXml(DfOperationObject).
     */
    protected boolean isChildLinkXml(DfOperationObject oObject)
   {
    boolean fChildLinkXml = true;
    Throwable thr = null;

   	try
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			Parameter[] paramArray = 
   			{
   				new Parameter(oObject, "oObject", "DfOperationObject" )
   			};
   			DfTracer.traceMethodEntrance( "isChildLinkXml", 4, paramArray, this.getClass(), this, "boolean" );
   		}

   		if( oObject == null )
   		{
   			fChildLinkXml = isChildLinkXml();
   			return fChildLinkXml;		
   		}

   		if ( m_fChildLinkXmlTable == null )
   		{
   			fChildLinkXml = isChildLinkXml();		// not in the cache return the default value				
   			return fChildLinkXml;
   		}

   		Boolean childLinkXml = (Boolean) m_fChildLinkXmlTable.get( oObject );	
   		if ( childLinkXml == null )
   		{
   			fChildLinkXml = isChildLinkXml();		// no entry for this key, return the default value	
   			return fChildLinkXml;
   		}
   		else
   			fChildLinkXml = childLinkXml;		// get the value in the cache			 
   		return fChildLinkXml;
   	}
   	catch (Throwable infThrowable)
   	{
   		thr = infThrowable;
   		if (infThrowable instanceof Error)
   			throw (Error)infThrowable;
   		else
   			throw (RuntimeException)infThrowable;
   	}
   	finally
   	{
   		if( DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled() == true )
   		{
   			DfTracer.traceMethodExit( "isChildLinkXml", 4, this.getClass(), this, thr, fChildLinkXml );
   		}
   	}
   }
/**
    * Indicate that the link is in XML fragment.
    */
   protected void setChildLinkXml(boolean fChildLinkXml) 
   {
       // Sets the default unconditionally. Per-object entries already stored stay as they are.
       Throwable thr = null;
       try
       {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
               Parameter params[] = new Parameter[1];
               params[0] = new Parameter(fChildLinkXml, "fChildLinkXml", "boolean");
			DfTracer.traceMethodEntrance("setChildLinkXml", 4, params, getClass(), this, "void");
           }
           m_fChildLinkXmlDef = fChildLinkXml;
           return;
       }
       catch (Throwable infThrowable) {
           thr = infThrowable;
           if (infThrowable instanceof Error)
               throw (Error)infThrowable;
           else
               throw (RuntimeException)infThrowable;
       }
       finally {
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("setChildLinkXml", 4, getClass(), this, thr);
       }
   }

    /**
     * The default is read once into fTab before the comparison. Example: with default false, (A,
     * true) stores A and (A, false) removes it. A null object sets the default instead.
     */
    protected void setChildLinkXml(DfOperationObject oObject, boolean fChildLinkXml) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[2];
                int idx = 0;
                param[idx++] = new Parameter(oObject, "oObject", "DfOperationObject");
                param[idx++] = new Parameter(fChildLinkXml, "fChildLinkXml", "boolean");
                DfTracer.traceMethodEntrance("setChildLinkXml", 4, param, getClass(), this, "void");
            }
    
            if (oObject == null) {
                setChildLinkXml(fChildLinkXml);
                return;
            }
            if (m_fChildLinkXmlTable == null)
                m_fChildLinkXmlTable = new Hashtable(101);
    
            // only values that differ from the default are kept per object
            boolean fTab = isChildLinkXml();
            if (fChildLinkXml != fTab)
                m_fChildLinkXmlTable.put(oObject, new Boolean(fChildLinkXml));
            else
                m_fChildLinkXmlTable.remove(oObject);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setChildLinkXml", 4, getClass(), this, e);
        }
    }

    /**
     * Returns the default entity flag.
     */
    protected boolean isEntity() {
        boolean result = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEntity", 4, new Parameter[0], getClass(), this, "boolean");
            result = m_fEntityDef;
            return result;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEntity", 4, getClass(), this, e, result);
        }
    }

    /**
     * Object lookup with fallback to isEntity() for a null object, a missing table or a missing
     * entry.
     */
    protected boolean isEntity(DfOperationObject oObject) {
        boolean result = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("isEntity", 4, param, getClass(), this, "boolean");
            }
            if (oObject == null) {
                result = isEntity();
                return result;
            }
            if (m_fEntityTable == null) {
                result = isEntity();
                return result;
            }
    
            Boolean boolRet = (Boolean)m_fEntityTable.get(oObject);
            if (boolRet == null) {
                result = isEntity();
                return result;
            }
            result = boolRet.booleanValue();
            return result;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEntity", 4, getClass(), this, e, result);
        }
    }

    /**
     * The parameter shadows m_fEntityDef, so the field is written only through this.
     */
    protected void setEntity(boolean m_fEntityDef) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(m_fEntityDef, "fEntity", "boolean");
                DfTracer.traceMethodEntrance("setEntity", 4, param, getClass(), this, "void");
            }
            this.m_fEntityDef = m_fEntityDef;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setEntity", 4, getClass(), this, e);
        }
    }

    /**
     * Stores a flag only while it differs from the current default and removes the entry when it
     * is equal, as setChildLinkXml(DfOperationObject, boolean) does.
     */
    protected void setEntity(DfOperationObject oObject, boolean fEntity) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[2];
                int idx = 0;
                param[idx++] = new Parameter(oObject, "oObject", "DfOperationObject");
                param[idx++] = new Parameter(fEntity, "fEntity", "boolean");
                DfTracer.traceMethodEntrance("setEntity", 4, param, getClass(), this, "void");
            }
    
            if (oObject == null) {
                setEntity(fEntity);
                return;
            }
            if (m_fEntityTable == null)
                m_fEntityTable = new Hashtable(101);
    
            // only values that differ from the default are kept per object
            boolean fTab = isEntity();
            if (fEntity != fTab)
                m_fEntityTable.put(oObject, new Boolean(fEntity));
            else
                m_fEntityTable.remove(oObject);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setEntity", 4, getClass(), this, e);
        }
    }

    /**
     * Returns the default skip flag.
     */
    protected boolean isXmlSkipNode() {
        boolean result = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isXmlSkipNode", 4, new Parameter[0], getClass(), this, "boolean");
            result = m_fXmlSkipNodeDef;
            return result;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isXmlSkipNode", 4, getClass(), this, e, result);
        }
    }

    /**
     * Object lookup of the skip flag, with fallback to isXmlSkipNode().
     */
    protected boolean isXmlSkipNode(DfOperationObject oObject) {
        boolean result = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("isXmlSkipNode", 4, param, getClass(), this, "boolean");
            }
            if (oObject == null) {
                result = isXmlSkipNode();
                return result;
            }
            if (m_fXmlSkipNodeTable == null) {
                result = isXmlSkipNode();
                return result;
            }
    
            Boolean boolRet = (Boolean)m_fXmlSkipNodeTable.get(oObject);
            if (boolRet == null) {
                result = isXmlSkipNode();
                return result;
            }
            result = boolRet.booleanValue();
            return result;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isXmlSkipNode", 4, getClass(), this, e, result);
        }
    }

    /**
     * The parameter shadows the field, so the assignment must go through this.
     */
    protected void setXmlSkipNode(boolean m_fXmlSkipNodeDef) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(m_fXmlSkipNodeDef, "fXmlSkipNode", "boolean");
                DfTracer.traceMethodEntrance("setXmlSkipNode", 4, param, getClass(), this, "void");
            }
            this.m_fXmlSkipNodeDef = m_fXmlSkipNodeDef;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlSkipNode", 4, getClass(), this, e);
        }
    }

    /**
     * Stores a flag only while it differs from the current default and removes the entry when it
     * is equal; a null object sets the default.
     */
    protected void setXmlSkipNode(DfOperationObject oObject, boolean fXmlSkipNode) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[2];
                int idx = 0;
                param[idx++] = new Parameter(oObject, "oObject", "DfOperationObject");
                param[idx++] = new Parameter(fXmlSkipNode, "fXmlSkipNode", "boolean");
                DfTracer.traceMethodEntrance("setXmlSkipNode", 4, param, getClass(), this, "void");
            }
    
            if (oObject == null) {
                setXmlSkipNode(fXmlSkipNode);
                return;
            }
            if (m_fXmlSkipNodeTable == null)
                m_fXmlSkipNodeTable = new Hashtable(101);
    
            // only values that differ from the default are kept per object
            boolean fTab = isXmlSkipNode();
            if (fXmlSkipNode != fTab)
                m_fXmlSkipNodeTable.put(oObject, new Boolean(fXmlSkipNode));
            else
                m_fXmlSkipNodeTable.remove(oObject);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlSkipNode", 4, getClass(), this, e);
        }
    }


    /**
     * The policy id has no default. The method returns null when the table is absent or the object
     * has no entry. Once the table exists, object must be non-null for Hashtable.get.
     */
    protected IDfId getXmlPolicyId(DfOperationObject object) {
        IDfId idObject = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parm = new Parameter[1];
                parm[0] = new Parameter(object, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getXmlPolicyId", 4, parm, getClass(), this, "IDfId");
            }
    
            if (m_oXmlPolicyIdTable == null)
                return null;
            idObject = (IDfId)m_oXmlPolicyIdTable.get(object);
            return idObject;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlPolicyId", 4, getClass(), this, e, idObject);
        }
    }


    /**
     * Always stores, with no comparison. Both arguments must be non-null, and a later call for the
     * same object replaces the id.
     */
    protected void setXmlPolicyId(DfOperationObject oObject, IDfId oXmlPolicyId)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oXmlPolicyId, "oXmlPolicyId", "IDfId")
                };
                DfTracer.traceMethodEntrance("setXmlPolicyId", 4, aParameters, getClass(), this, "void");
            }
            if(m_oXmlPolicyIdTable == null)
                m_oXmlPolicyIdTable = new Hashtable(101);
            m_oXmlPolicyIdTable.put(oObject, oXmlPolicyId);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlPolicyId", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the stored policy state or null. No default is consulted.
     */
    protected String getXmlPolicyState(DfOperationObject oObject)
    {
        String strXmlPolicyState = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getXmlPolicyState", 4, aParameters, getClass(), this, "String");
            }
            if(m_strXmlPolicyStateTable != null)
            {
                strXmlPolicyState = (String)m_strXmlPolicyStateTable.get(oObject);
                return strXmlPolicyState;
            } else
            {
                return null;
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlPolicyState", 4, getClass(), this, thrown, strXmlPolicyState);
        }
    }

    /**
     * Always stores the state string for the object. Both arguments must be non-null.
     */
    protected void setXmlPolicyState(DfOperationObject oObject, String strXmlPolicyState)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(strXmlPolicyState, "strXmlPolicyState", "String")
                };
                DfTracer.traceMethodEntrance("setXmlPolicyState", 4, aParameters, getClass(), this, "void");
            }
            if(m_strXmlPolicyStateTable == null)
                m_strXmlPolicyStateTable = new Hashtable(101);
            m_strXmlPolicyStateTable.put(oObject, strXmlPolicyState);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlPolicyState", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the stored policy scope or null. There is no default scope.
     */
    protected String getXmlPolicyScope(DfOperationObject oObject)
    {
        String strXmlPolicyScope = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getXmlPolicyScope", 4, aParameters, getClass(), this, "String");
            }
            if(m_strXmlPolicyScopeTable != null)
            {
                strXmlPolicyScope = (String)m_strXmlPolicyScopeTable.get(oObject);
                return strXmlPolicyScope;
            } else
            {
                return null;
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlPolicyScope", 4, getClass(), this, thrown, strXmlPolicyScope);
        }
    }

    /**
     * Always stores the scope string for the object, replacing any earlier one. Both arguments
     * must be non-null.
     */
    protected void setXmlPolicyScope(DfOperationObject oObject, String strXmlPolicyScope)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(strXmlPolicyScope, "strXmlPolicyScope", "String")
                };
                DfTracer.traceMethodEntrance("setXmlPolicyScope", 4, aParameters, getClass(), this, "void");
            }
            if(m_strXmlPolicyScopeTable == null)
                m_strXmlPolicyScopeTable = new Hashtable(101);
            m_strXmlPolicyScopeTable.put(oObject, strXmlPolicyScope);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlPolicyScope", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the default delete flag, which starts as true, unlike most flags in this cache.
     */
    protected boolean shouldDeleteLocalFile()
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shouldDeleteLocalFile", 4, new Parameter[0], getClass(), this, "boolean");
            result = m_fDelLocalFileDef;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldDeleteLocalFile", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * Object lookup of the delete flag, with fallback to the default.
     */
    protected boolean shouldDeleteLocalFile(DfOperationObject oObject)
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("shouldDeleteLocalFile", 4, aParameters, getClass(), this, "boolean");
            }
            if(oObject == null)
            {
                result = shouldDeleteLocalFile();
                return result;
            }
            if(m_fDelLocalFileTable == null)
            {
                result = shouldDeleteLocalFile();
                return result;
            }
            Boolean stored = (Boolean)m_fDelLocalFileTable.get(oObject);
            if(stored == null)
            {
                result = shouldDeleteLocalFile();
                return result;
            } else
            {
                result = stored.booleanValue();
                return result;
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldDeleteLocalFile", 4, getClass(), this, thrown, result);
        }
    }

    /**
     * Sets the default unconditionally.
     */
    protected void setDeleteLocalFile(boolean fDelLocalFileDef)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(fDelLocalFileDef, "fDelLocalFile", "boolean")
                };
                DfTracer.traceMethodEntrance("setDeleteLocalFile", 4, aParameters, getClass(), this, "void");
            }
            m_fDelLocalFileDef = fDelLocalFileDef;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDeleteLocalFile", 4, getClass(), this, thrown);
        }
    }

    /**
     * A null object sets the default. Otherwise a flag unlike the default is stored and an equal
     * one removes the entry. Example: with default true, (A, false) stores A and (A, true) removes
     * it.
     */
    protected void setDeleteLocalFile(DfOperationObject oObject, boolean fDelLocalFile)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(fDelLocalFile, "fDelLocalFile", "boolean")
                };
                DfTracer.traceMethodEntrance("setDeleteLocalFile", 4, aParameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setDeleteLocalFile(fDelLocalFile);
                return;
            }
            if(m_fDelLocalFileTable == null)
                m_fDelLocalFileTable = new Hashtable(101);
            if(fDelLocalFile != shouldDeleteLocalFile())
                m_fDelLocalFileTable.put(oObject, new Boolean(fDelLocalFile));
            else
                m_fDelLocalFileTable.remove(oObject);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDeleteLocalFile", 4, getClass(), this, thrown);
        }
    }

    /**
     * Starts from the default and replaces it with the object's stored Boolean, if there is one.
     * Once the table exists, operationObject must be non-null.
     */
    protected boolean canCancelCheckout(DfOperationObject operationObject)
    {
        boolean result = true;
        Throwable thrown = null;
        // returned is assigned only on normal completion. The catch always rethrows, so the return
        // after the finally block never reads it unassigned.
        boolean returned;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(operationObject, "operationObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("canCancelCheckout", 4, aParameters, getClass(), this, "boolean");
            }
            boolean canCancel = m_canCancelCheckoutDef;
            if(m_canCancelCheckoutTable != null)
            {
                Boolean stored = (Boolean)m_canCancelCheckoutTable.get(operationObject);
                if(stored != null)
                    canCancel = stored.booleanValue();
            }
            result = canCancel;
            returned = result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("canCancelCheckout", 4, getClass(), this, thrown, result);
        }
        // Returned after the finally block so the tracer exits with the computed value. result keeps
        // its initial true only if something fails before the lookup.
        return returned;
    }

    /**
     * Stores a flag unlike the default. A flag equal to the default removes any earlier entry. The
     * table uses the default Hashtable capacity.
     */
    protected void setCanCancelCheckout(DfOperationObject operationObject, boolean cancelCheckoutFlag)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(operationObject, "operationObject", "DfOperationObject"), new Parameter(cancelCheckoutFlag, "cancelCheckoutFlag", "boolean")
                };
                DfTracer.traceMethodEntrance("setCanCancelCheckout", 4, aParameters, getClass(), this, "void");
            }
            if(cancelCheckoutFlag != m_canCancelCheckoutDef)
            {
                if(m_canCancelCheckoutTable == null)
                    m_canCancelCheckoutTable = new Hashtable();
                m_canCancelCheckoutTable.put(operationObject, new Boolean(cancelCheckoutFlag));
            } else if(m_canCancelCheckoutTable != null)
            {
                // back to the default: drop any earlier override
                m_canCancelCheckoutTable.remove(operationObject);
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCanCancelCheckout", 4, getClass(), this, thrown);
        }
    }

    /**
     * Changes the default only while the table is absent, so each stored entry stays different
     * from the default it was compared with.
     */
    protected void setCanCancelCheckoutDef(boolean cancelCheckoutFlag)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(cancelCheckoutFlag, "cancelCheckoutFlag", "boolean")
                };
                DfTracer.traceMethodEntrance("setCanCancelCheckoutDef", 4, aParameters, getClass(), this, "void");
            }
            if(m_canCancelCheckoutTable == null)
                m_canCancelCheckoutDef = cancelCheckoutFlag;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCanCancelCheckoutDef", 4, getClass(), this, thrown);
        }
    }


    /**
     * This method returns true if the local file should be kept for the
     * given operation object.
     *
     * @param operationObject The operation object
     */
    protected boolean keepLocalFile(DfInboundOperationObject operationObject)
    {
// The outer try lets rethrow$ pass on any Throwable without a throws clause. The inner catch has
// already narrowed everything to Error or RuntimeException before it gets there.
try{
		boolean bol_ret=true;
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject")};
	DfTracer.traceMethodEntrance("keepLocalFile",4,pas,getClass(),this,"boolean");
}
        // Starts from the default and takes the stored flag when one exists. Once the table
        // exists, operationObject must be non-null.
        boolean result = m_keepLocalFileDef;
        if (m_keepLocalFileTable != null)
        {
            Boolean keepLocalFileFlag = (Boolean) m_keepLocalFileTable.get(operationObject);

            if (keepLocalFileFlag != null)
            {
                result = keepLocalFileFlag.booleanValue();
            }
        }
        bol_ret = result;
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("keepLocalFile",4,getClass(),this,throwable,bol_ret);
}
		// Returned after the finally block, so the exit trace has already seen bol_ret.
		return bol_ret;
}catch(Throwable undeclared){
	// rethrows without declaring the checked type
	throw rethrow$(undeclared);
}
    }

    /**
     * This method sets whether the local file should be kept for the
     * given object.
     *
     * @param operationObject The operation object
     * @param keepLocalFileFlag The flag, which is set to true if the local file should be kept
     */
    protected void setKeepLocalFile(DfInboundOperationObject operationObject,boolean keepLocalFileFlag)
    {
// Only a flag unlike m_keepLocalFileDef is stored; an equal flag changes nothing. Since
// setKeepLocalFileDef is ignored once the table exists, every stored flag is the opposite of the
// default.
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject"),new Parameter(keepLocalFileFlag,"keepLocalFileFlag","boolean")};
	DfTracer.traceMethodEntrance("setKeepLocalFile",4,pas,getClass(),this,"void");
}
        if (keepLocalFileFlag != m_keepLocalFileDef)
        {
            if (m_keepLocalFileTable == null)
            {
                m_keepLocalFileTable = new Hashtable();
            }

            m_keepLocalFileTable.put(operationObject,new Boolean(keepLocalFileFlag));
        }
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setKeepLocalFile",4,getClass(),this,throwable);
}
    }

    /**
     * This method sets whether the local file should be kept by default.
     * The default only changes while no per-object value has been stored.
     *
     * @param keepLocalFileFlag The flag, which is set to true if the local file should be kept
     */
    protected void setKeepLocalFileDef(boolean keepLocalFileFlag)
    {
// Guarding on the table keeps stored entries valid as overrides of the same default they were
// compared with.
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(keepLocalFileFlag,"keepLocalFileFlag","boolean")};
	DfTracer.traceMethodEntrance("setKeepLocalFileDef",4,pas,getClass(),this,"void");
}
        if (m_keepLocalFileTable == null)
        {
            m_keepLocalFileDef = keepLocalFileFlag;
        }
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setKeepLocalFileDef",4,getClass(),this,throwable);
}
    }

    /**
     * This method returns the parent ID references for a specified
     * operation object.
     *
     * @param operationObject The operation object
     */
    protected IDfList getParentIdReferences(DfOperationObject operationObject)
    {
// Returns the list stored for the object, or null. There is no default list.
try{
		IDfList result=null;
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfOperationObject")};
	DfTracer.traceMethodEntrance("getParentIdReferences",4,pas,getClass(),this,"IDfList");
}
        if (m_parentIdReferencesTable != null)
        {
            result = (IDfList) m_parentIdReferencesTable.get(operationObject);
        }
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("getParentIdReferences",4,getClass(),this,throwable,result);
}
		return result;
}catch(Throwable undeclared){
	// rethrows without declaring the checked type
	throw rethrow$(undeclared);
}
    }

    /**
     * This method sets the parent ID references for a specified
     * operation object.
     *
     * @param operationObject The operation object
     * @param parentIdReferences The list of parent ID references
     */
    protected void setParentIdReferences(DfOperationObject operationObject, IDfList parentIdReferences)
    {
// Stores or replaces the list for the object. Both arguments must be non-null for Hashtable.put.
// The cache keeps the list object passed in, not a copy.
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfOperationObject"),new Parameter(parentIdReferences,"parentIdReferences","IDfList")};
	DfTracer.traceMethodEntrance("setParentIdReferences",4,pas,getClass(),this,"void");
}
        if (m_parentIdReferencesTable == null)
        {
            m_parentIdReferencesTable = new Hashtable();
        }

        m_parentIdReferencesTable.put(operationObject, parentIdReferences);
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setParentIdReferences",4,getClass(),this,throwable);
}
    }

    /**
     * This method returns the XML prolog for a specified operation object.
     *
     * @param operationObject The operation object
     */
    protected String getXMLProlog(DfInboundOperationObject operationObject)
    {
// Starts from the default prolog and replaces it with the object's entry, if one exists.
try{
		String string_ret=null;
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject")};
	DfTracer.traceMethodEntrance("getXMLProlog",4,pas,getClass(),this,"String");
}
        String result = m_xmlPrologDef;
        if (m_xmlPrologTable != null)
        {
            String xmlProlog = (String) m_xmlPrologTable.get(operationObject);

            if (xmlProlog != null)
            {
                result = xmlProlog;
            }
        }
        string_ret = result;
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("getXMLProlog",4,getClass(),this,throwable,string_ret);
}
		return(string_ret);
}catch(Throwable undeclared){
	// rethrows without declaring the checked type
	throw rethrow$(undeclared);
}
    }

    /**
     * This method sets the XML prolog for a specified operation object.
     * The first prolog set becomes the default.
     *
     * @param operationObject The operation object
     * @param xmlProlog The XML prolog
     */
    protected void setXMLProlog(DfInboundOperationObject operationObject,String xmlProlog)
    {
// A later prolog unlike the default is stored per object; an equal one changes nothing. Once the
// default is set, xmlProlog must be non-null because equals is called on it.
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject"),new Parameter(xmlProlog,"xmlProlog","String")};
	DfTracer.traceMethodEntrance("setXMLProlog",4,pas,getClass(),this,"void");
}
        if (m_xmlPrologDef == null)
        {
            m_xmlPrologDef = xmlProlog;
        }
        else if (!xmlProlog.equals(m_xmlPrologDef))
        {
            if (m_xmlPrologTable == null)
            {
                m_xmlPrologTable = new Hashtable();
            }

            m_xmlPrologTable.put(operationObject, xmlProlog);
        }
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setXMLProlog",4,getClass(),this,throwable);
}
    }

    /**
     * This method sets the default XML prolog.
     * The default only changes while no per-object value has been stored.
     *
     * @param xmlProlog The XML prolog
     */
    protected void setXMLPrologDef(String xmlProlog)
    {
// Ignored once setXMLProlog has stored a per-object prolog.
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(xmlProlog,"xmlProlog","String")};
	DfTracer.traceMethodEntrance("setXMLPrologDef",4,pas,getClass(),this,"void");
}
        if (m_xmlPrologTable == null)
        {
            m_xmlPrologDef = xmlProlog;
        }
}catch(final Throwable e){
	throwable=e;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setXMLPrologDef",4,getClass(),this,throwable);
}
    }

    /**
     * This method returns true if the node name is a valid XML node name.
     *
     * @param operationObject The operation object
     */
    protected boolean isNodeNameValid(DfOperationObject operationObject)
    {
		// bol_ret starts as true but is overwritten on normal completion. The result is the stored
		// flag or the default, which is false after construction.
		try
		{
			boolean bol_ret = true;
			Throwable throwable = null;
			try
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					Parameter pas[] = null;
					pas = (new Parameter[] {
						new Parameter(operationObject, "operationObject", "DfOperationObject")
					});
					DfTracer.traceMethodEntrance("isNodeNameValid", 4, pas, this.getClass(), this, "boolean");
				}
				boolean result = this.m_isNodeNameValidDef;
				if(this.m_isNodeNameValidTable != null)
				{
					Boolean nodeNameValidFlag = (Boolean)this.m_isNodeNameValidTable.get(operationObject);
					if(nodeNameValidFlag != null)
					{
						result = nodeNameValidFlag.booleanValue();
					}
				}
				bol_ret = result;
			}
			catch(Throwable e)
			{
				throwable = e;
				if(throwable instanceof Error)
				{
					throw (Error)throwable;
				}
				throw (RuntimeException)throwable;
			}
			finally
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.traceMethodExit("isNodeNameValid", 4, this.getClass(), this, throwable, bol_ret);
				}
			}
			return bol_ret;
		}
		catch(Throwable undeclared)
		{
			// rethrows without declaring the checked type
			throw rethrow$(undeclared);
		}
    }

    /**
     * This method sets whether a node name is a valid XML node name for the
     * given object.
     *
     * @param operationObject The operation object
     * @param nodeNameValidFlag The flag, which is set to true if a node name is a valid XML node name
     */
    protected void setIsNodeNameValid(DfOperationObject operationObject, boolean nodeNameValidFlag)
    {
		// Stores only a flag unlike the default; an equal flag changes nothing. The table uses the
		// default Hashtable capacity.
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(operationObject, "operationObject", "DfOperationObject"), new Parameter(nodeNameValidFlag, "nodeNameValidFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsNodeNameValid", 4, pas, this.getClass(), this, "void");
			}
			if(nodeNameValidFlag != this.m_isNodeNameValidDef)
			{
				if(this.m_isNodeNameValidTable == null)
				{
					this.m_isNodeNameValidTable = new Hashtable();
				}
				this.m_isNodeNameValidTable.put(operationObject, new Boolean(nodeNameValidFlag));
			}
		}
		catch(Throwable e)
		{
			throwable = e;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsNodeNameValid", 4, this.getClass(), this, throwable);
			}
		}
    }

    /**
     * This method sets whether a node name is a valid XML node name by default.
     * The default only changes while no per-object value has been stored.
     *
     * @param nodeNameValidFlag The flag, which is set to true if a node name is a valid XML node name
     */
    protected void setIsNodeNameValidDef(boolean nodeNameValidFlag)
    {
		// Freezing the default once the table exists means every stored flag is the opposite of
		// it. Example: with default false, only true entries can be stored.
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(nodeNameValidFlag, "nodeNameValidFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsNodeNameValidDef", 4, pas, this.getClass(), this, "void");
			}
			if(this.m_isNodeNameValidTable == null)
			{
				this.m_isNodeNameValidDef = nodeNameValidFlag;
			}
		}
		catch(Throwable e)
		{
			throwable = e;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsNodeNameValidDef", 4, this.getClass(), this, throwable);
			}
		}
    }

    /**
     * This method returns true if the object is an application support
     * document.
     *
     * @param operationObject The outbound operation object
     */
    protected boolean isAppSupportDocument(DfOutboundOperationObject operationObject)
    {
		// Starts from the default and replaces it with the stored Boolean, if there is one. Once
		// the table exists, operationObject must be non-null.
		try
		{
			boolean bol_ret = true;
			Throwable throwable = null;
			try
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					Parameter pas[] = null;
					pas = (new Parameter[] {
						new Parameter(operationObject, "operationObject", "DfOutboundOperationObject")
					});
					DfTracer.traceMethodEntrance("isAppSupportDocument", 4, pas, this.getClass(), this, "boolean");
				}
				boolean result = this.m_isAppSupportDocumentDef;
				if(this.m_isAppSupportDocumentTable != null)
				{
					Boolean isAppSupportDocumentFlag = (Boolean)this.m_isAppSupportDocumentTable.get(operationObject);
					if(isAppSupportDocumentFlag != null)
					{
						result = isAppSupportDocumentFlag.booleanValue();
					}
				}
				bol_ret = result;
			}
			catch(Throwable e)
			{
				throwable = e;
				if(throwable instanceof Error)
				{
					throw (Error)throwable;
				}
				throw (RuntimeException)throwable;
			}
			finally
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.traceMethodExit("isAppSupportDocument", 4, this.getClass(), this, throwable, bol_ret);
				}
			}
			return bol_ret;
		}
		catch(Throwable undeclared)
		{
			// rethrows without declaring the checked type
			throw rethrow$(undeclared);
		}
    }

    /**
     * This method sets whether an object is an application support document.
     *
     * @param operationObject The outbound operation object
     * @param appSupportDocumentFlag The flag, which is set to true if an object is an application support document
     */
    protected void setIsAppSupportDocument(DfOutboundOperationObject operationObject, boolean appSupportDocumentFlag)
    {
		// Stores only a flag unlike the default; an equal flag changes nothing.
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(operationObject, "operationObject", "DfOutboundOperationObject"), new Parameter(appSupportDocumentFlag, "appSupportDocumentFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsAppSupportDocument", 4, pas, this.getClass(), this, "void");
			}
			if(appSupportDocumentFlag != this.m_isAppSupportDocumentDef)
			{
				if(this.m_isAppSupportDocumentTable == null)
				{
					this.m_isAppSupportDocumentTable = new Hashtable();
				}
				this.m_isAppSupportDocumentTable.put(operationObject, new Boolean(appSupportDocumentFlag));
			}
		}
		catch(Throwable e)
		{
			throwable = e;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsAppSupportDocument", 4, this.getClass(), this, throwable);
			}
		}
    }

    /**
     * This method sets whether an object is an application support document
     * by default. The default only changes while no per-object value has
     * been stored.
     *
     * @param appSupportDocumentFlag The flag, which is set to true if an object is an application support document
     */
    protected void setIsAppSupportDocumentDef(boolean appSupportDocumentFlag)
    {
		// Ignored after setIsAppSupportDocument has created the table, so stored flags stay the
		// opposite of the default.
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(appSupportDocumentFlag, "appSupportDocumentFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsAppSupportDocumentDef", 4, pas, this.getClass(), this, "void");
			}
			if(this.m_isAppSupportDocumentTable == null)
			{
				this.m_isAppSupportDocumentDef = appSupportDocumentFlag;
			}
		}
		catch(Throwable e)
		{
			throwable = e;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsAppSupportDocumentDef", 4, this.getClass(), this, throwable);
			}
		}
    }


    /**
     * <p>
     * Returns the application name value for a specified operation object.
     * </p>
     * 
     * @param operationObject
     *            the operation object.
     * @return the name of the XML application provided the setting exists,
     *         null otherwise.
     */
    protected String getXMLApplicationName(DfOperationObject operationObject) {
        // Returns null when no table exists or the object has no entry. There is no default name.
        String applicationName = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getXMLApplicationName", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOperationObject")},
                        getClass(), this, "String");
            }
            if (m_applicationNameTable != null)
                applicationName = (String) m_applicationNameTable
                        .get(operationObject);
            return applicationName;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getXMLApplicationName", 4,
                        getClass(), this, e, applicationName);
            }
        }
    }

    /**
     * Sets an XML application name for a given operation object.
     * 
     * @param operationObject
     *            the operation object.
     * @param applicationName
     *            String containing the name of the application.
     */
    protected void setXMLApplicationName(DfOperationObject operationObject,
            String applicationName) {
        // Stores the name for the object with no default comparison. Both arguments must be
        // non-null.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setXMLApplicationName", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOperationObject"),
                                new Parameter(applicationName, "applicationName",
                                        "String")}, getClass(), this, "void");
            }
            if (m_applicationNameTable == null)
                m_applicationNameTable = new Hashtable();
            m_applicationNameTable.put(operationObject, applicationName);
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setXMLApplicationName", 4,
                        getClass(), this, e);
            }
        }
    }

    /**
     * <p>
     * Returns whether XML can be applied for a given outbound operation
     * object. If no operation-specific setting has been applied, returns the
     * default value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @return boolean indicating whether XML can be applied.
     */
    protected boolean canApplyXML(DfOutboundOperationObject operationObject) {
        // canApplyXML starts as true only as the traced value; it is overwritten before the normal
        // return.
        boolean canApplyXML = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canApplyXML", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOutboundOperationObject")},
                        getClass(), this, "boolean");
            }
            boolean value = m_canApplyXMLDef;
            // Check for an operation-specific override.
            if (m_canApplyXMLTable != null) {
                // Lookup the operation-specific value.
                Object object = m_canApplyXMLTable.get(operationObject);
                if (object != null)
                    value = ((Boolean) object).booleanValue();
            }
            canApplyXML = value;
            return canApplyXML;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canApplyXML", 4, getClass(), this,
                        e, canApplyXML);
            }
        }
    }

    /**
     * Sets the flag indicating whether XML can be applied for a given
     * operation object. Values equal to the default are not stored.
     * 
     * @param operationObject
     *            the outbound operation object.
     * @param applyXMLFlag
     *            Boolean value indicating whether XML can be applied.
     */
    protected void setCanApplyXML(DfOutboundOperationObject operationObject,
            boolean applyXMLFlag) {
        // Since setCanApplyXMLDef is ignored once the table exists, every stored flag is the
        // opposite of the default.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setCanApplyXML", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOutboundOperationObject"),
                                new Parameter(applyXMLFlag, "applyXMLFlag",
                                        "boolean")}, getClass(), this, "void");
            }
            // Determine whether the setting is the default.
            if (applyXMLFlag != m_canApplyXMLDef) {
                // Check if the table is defined, creating it if necessary.
                if (m_canApplyXMLTable == null)
                    m_canApplyXMLTable = new Hashtable();
                // Update the operation-specific mapping.
                m_canApplyXMLTable.put(operationObject,
                        new Boolean(applyXMLFlag));
            }
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setCanApplyXML", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * Sets the default value of the flag indicating whether XML can be
     * applied. The default is only changed while no operation-specific value
     * has been stored.
     * 
     * @param applyXMLFlag
     *            boolean flag indicating whether XML can be applied.
     */
    protected void setCanApplyXMLDef(boolean applyXMLFlag) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setCanApplyXMLDef", 4,
                        new Parameter[]{new Parameter(applyXMLFlag, "applyXMLFlag",
                                "boolean")}, getClass(), this, "void");
            }
            // Only initialize the default setting.
            if (m_canApplyXMLTable == null)
                m_canApplyXMLDef = applyXMLFlag;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setCanApplyXMLDef", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * <p>
     * Gets the object id of the DTD to be used to enforce grammatically correct
     * XML for a given outbound operation object. If no operation-specific
     * setting has been applied, returns the default value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @return the object id of the DTD.
     */
    protected IDfId getGrammarObjectId(
            DfOutboundOperationObject operationObject) {
        // Once the table exists, operationObject must be non-null, because Hashtable.get rejects
        // null keys.
        IDfId dtdObjectId = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getGrammarObjectId", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOutboundOperationObject")},
                        getClass(), this, "IDfId");
            }
            IDfId value = m_dtdObjectIdDef;
            // Check for an operation-specific override.
            if (m_dtdObjectIdTable != null) {
                // Lookup the operation-specific value.
                Object object = m_dtdObjectIdTable.get(operationObject);
                if (object != null)
                    value = (IDfId) object;
            }
            dtdObjectId = value;
            return dtdObjectId;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getGrammarObjectId", 4, getClass(),
                        this, e, dtdObjectId);
            }
        }
    }

    /**
     * Sets the object id of a DTD to be used to enforce grammatically correct
     * XML, given an outbound operation object. Values equal to the default
     * are not stored.
     * 
     * @param operationObject
     *            the outbound operation object.
     * @param dtdObjectId
     *            the object id of the DTD.
     */
    protected void setGrammarObjectId(
            DfOutboundOperationObject operationObject, IDfId dtdObjectId) {
        // dtdObjectId must be non-null, because equals is called on it. While the default is null,
        // every id compares unequal and is stored per object.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setGrammarObjectId", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOutboundOperationObject"),
                                new Parameter(dtdObjectId, "dtdObjectId", "IDfId")},
                        getClass(), this, "void");
            }
            // Determine whether the setting is the default.
            if (!dtdObjectId.equals(m_dtdObjectIdDef)) {
                // Check if the table is defined, creating it if necessary.
                if (m_dtdObjectIdTable == null)
                    m_dtdObjectIdTable = new Hashtable();
                // Update the operation-specific object id mapping.
                m_dtdObjectIdTable.put(operationObject, dtdObjectId);
            }
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setGrammarObjectId", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * Sets the default object id of a DTD to be used to enforce grammatically
     * correct XML. The default is only changed while no operation-specific
     * value has been stored.
     * 
     * @param dtdObjectId
     *            the object id of the default DTD.
     */
    protected void setDTDObjectIdDef(IDfId dtdObjectId) {
        // Has no effect after setGrammarObjectId has stored an entry.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setDTDObjectIdDef", 4,
                        new Parameter[]{
                                new Parameter(dtdObjectId, "dtdObjectId", "IDfId")},
                        getClass(), this, "void");
            }
            // Only initialize the default setting.
            if (m_dtdObjectIdTable == null)
                m_dtdObjectIdDef = dtdObjectId;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDTDObjectIdDef", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * <p>
     * Gets the file path of the DTD, if any, to be used for enforcing
     * grammatically correct XML for a given operation object. If no
     * operation-specific setting has been applied, returns the default value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @return the file path of the DTD.
     */
    protected String getGrammarFilePath(
            DfOutboundOperationObject operationObject) {
        // Uses the same default-then-override lookup as getGrammarObjectId.
        String filePath = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getGrammarFilePath", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOutboundOperationObject")},
                        getClass(), this, "String");
            }
            String value = m_dtdFilePathDef;
            // Check for an operation-specific override.
            if (m_dtdFilePathTable != null) {
                // Lookup the operation-specific value.
                Object object = m_dtdFilePathTable.get(operationObject);
                if (object != null)
                    value = (String) object;
            }
            filePath = value;
            return filePath;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getGrammarFilePath", 4, getClass(),
                        this, e, filePath);
            }
        }
    }

    /**
     * Sets the file path of the DTD to be used to enforce grammatically
     * correct XML, given an outbound operation object.
     * <p>
     * If no default has been set yet, the first setting becomes the default
     * value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @param dtdFilePath
     *            the file path of the DTD.
     */
    protected void setGrammarFilePath(
            DfOutboundOperationObject operationObject, String dtdFilePath) {
        // Example: (A, p1) makes p1 the default; (B, p2) stores B; (C, p1) changes nothing. Once a
        // default exists, dtdFilePath must be non-null.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setGrammarFilePath", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOutboundOperationObject"),
                                new Parameter(dtdFilePath, "dtdFilePath",
                                        "String")}, getClass(), this, "void");
            }
            // Determine whether the default setting must be created.
            if (m_dtdFilePathDef == null)
                m_dtdFilePathDef = dtdFilePath;
            else if (!dtdFilePath.equals(m_dtdFilePathDef)) {
                // Check if the table is defined, creating it if necessary.
                if (m_dtdFilePathTable == null)
                    m_dtdFilePathTable = new Hashtable();
                // Update the operation-specific file path mapping.
                m_dtdFilePathTable.put(operationObject, dtdFilePath);
            }
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setGrammarFilePath", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * Sets the default file path of the DTD to be used to enforce
     * grammatically correct XML. The default is only changed while no
     * operation-specific value has been stored.
     * 
     * @param dtdFilePath
     *            the file path of the default DTD.
     */
    protected void setDTDFilePathDef(String dtdFilePath) {
        // Has no effect once a per-object path has been stored.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setDTDFilePathDef", 4,
                        new Parameter[]{new Parameter(dtdFilePath, "dtdFilePath",
                                "String")}, getClass(), this, "void");
            }
            // Only initialize the default setting.
            if (m_dtdFilePathTable == null)
                m_dtdFilePathDef = dtdFilePath;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDTDFilePathDef", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * <p>
     * Returns the Macintosh resource file path value for a specified operation
     * object.
     * </p>
     * 
     * @param operationObject
     *            the operation object.
     * @return the Macintosh resource file path provided the setting exists,
     *         null otherwise.
     */
    public String getMacResourceFilePath(DfOperationObject operationObject) {
        // Public, unlike most accessors here. Returns null when no table exists or the object has
        // no entry.
        String macResFilePath = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getMacResourceFilePath", 1,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOperationObject")},
                        getClass(), this, "String");
            }
            if (m_macResFilePathTable != null)
                macResFilePath = (String) m_macResFilePathTable
                        .get(operationObject);
            return macResFilePath;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getMacResourceFilePath", 1,
                        getClass(), this, e, macResFilePath);
            }
        }
    }

    /**
     * Sets a Macintosh resource file path for a given operation object.
     * 
     * @param operationObject
     *            the operation object.
     * @param macResourceFilePath
     *            String containing the Macintosh resource file path.
     */
    public void setMacResourceFilePath(DfOperationObject operationObject,
            String macResourceFilePath) {
        // Stores the path for the object, replacing any earlier one. Both arguments must be
        // non-null.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setMacResourceFilePath", 1,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOperationObject"),
                                new Parameter(macResourceFilePath, "filePath",
                                        "String")}, getClass(), this, "void");
            }
            if (m_macResFilePathTable == null)
                m_macResFilePathTable = new Hashtable();
            m_macResFilePathTable.put(operationObject, macResourceFilePath);
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setMacResourceFilePath", 1,
                        getClass(), this, e);
            }
        }
    }

    /**
     * <p>
     * Gets the read-only XML status for a specific inbound operation object.
     * If no operation-specific setting has been applied, returns the default
     * value.
     * </p>
     * 
     * @param operationObject
     *            the inbound operation object.
     * @return the read-only XML status.
     */
    protected boolean isReadOnlyXMLStatus(DfInboundOperationObject operationObject) {
        // When a stored Boolean is present, it replaces the default.
        boolean isReadOnlyXMLStatus = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isReadOnlyXMLStatus", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfInboundOperationObject")},
                        getClass(), this, "boolean");
            }
            boolean value = m_isReadOnlyXMLStatusDef;
            // Check for an operation-specific override.
            if (m_isReadOnlyXMLStatusTable != null) {
                // Lookup the operation-specific value.
                Object object = m_isReadOnlyXMLStatusTable.get(operationObject);
                if (object != null)
                    value = ((Boolean) object).booleanValue();
            }
            isReadOnlyXMLStatus = value;
            return isReadOnlyXMLStatus;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isReadOnlyXMLStatus", 4, getClass(),
                        this, e, isReadOnlyXMLStatus);
            }
        }
    }


	/**
	 * Returns the VD root flag stored for the object, or the default when none is stored.
	 */
	protected boolean isVDRoot( DfOperationObject operationObject )
	{
		// The outer try lets rethrow$ pass on any Throwable without a throws clause. The inner
		// catch has already narrowed it to an unchecked type.
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
					DfTracer.traceMethodEntrance( "isVDRoot", 4, parameters, getClass(), this, "boolean" );
				}
				// Once the table exists, operationObject must be non-null, because Hashtable.get
				// rejects null keys.
				boolean isVDRoot = m_isVDRootDef;
				if (m_isVDRootTable != null)
				{
					Object oIsVDRoot = m_isVDRootTable.get( operationObject );
					if (oIsVDRoot != null)
						isVDRoot = ((Boolean)oIsVDRoot).booleanValue();
				}
				result = isVDRoot;
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isVDRoot", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	/**
	 * Returns early for a flag equal to the default, so only differing flags are stored and an
	 * equal flag changes nothing.
	 */
	protected void setIsVDRoot(DfOperationObject operationObject, boolean isVDRoot)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
				parameters[1] = new Parameter( isVDRoot, "isVDRoot", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDRoot", 4, parameters, getClass(), this, "void" );
			}
			// only values that differ from the default are stored
			if ( isVDRoot == m_isVDRootDef ) {
				return;
			}
			if (m_isVDRootTable == null) {
				m_isVDRootTable = new Hashtable();
			}
			m_isVDRootTable.put(operationObject, new Boolean(isVDRoot));
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDRoot", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns the VD root assembly flag stored for the object, or the default when none is stored.
	 */
	protected boolean isVDRootAssembly( DfOperationObject operationObject )
	{
		// Same lookup as isVDRoot, against the assembly table and its default.
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
					DfTracer.traceMethodEntrance( "isVDRootAssembly", 4, parameters, getClass(), this, "boolean" );
				}
				boolean isVDRootAssembly = m_isVDRootAssemblyDef;
				if (m_isVDRootAssemblyTable != null)
				{
					Object oIsVDRootAssembly = m_isVDRootAssemblyTable.get( operationObject );
					if (oIsVDRootAssembly != null)
						isVDRootAssembly = ((Boolean)oIsVDRootAssembly).booleanValue();
				}
				result = isVDRootAssembly;
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isVDRootAssembly", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	/**
	 * Stores the shared Boolean.TRUE or Boolean.FALSE instead of a new wrapper. The parameter is
	 * named isVDRoot, but it sets the assembly flag.
	 */
	protected void setIsVDRootAssembly(DfOperationObject operationObject, boolean isVDRoot)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
				parameters[1] = new Parameter( isVDRoot, "isVDRoot", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDRootAssembly", 4, parameters, getClass(), this, "void" );
			}
			if ( isVDRoot == m_isVDRootAssemblyDef ) {
				return;
			}
			if (m_isVDRootAssemblyTable == null) {
				m_isVDRootAssemblyTable = new Hashtable();
			}
			if (isVDRoot)
				m_isVDRootAssemblyTable.put(operationObject, Boolean.TRUE);
			else
				m_isVDRootAssemblyTable.put(operationObject, Boolean.FALSE);
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDRootAssembly", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns null when no secondary folder was ever added, otherwise the object's list (empty if it has none).
	 */
	protected IDfList getSecondaryFolderForNewObject( DfInboundOperationObject operationObject )
	{
		// The empty DfList returned for an object without an entry is not stored, so appending to
		// it does not change the cache.
		try
		{
			IDfList result = null;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
					DfTracer.traceMethodEntrance( "getSecondaryFolderForNewObject", 4, parameters, getClass(), this, "IDfList" );
				}
				if ( m_oSecondaryFolderIdForNewObjTable == null ) {
					return null;
				}
				IDfList folderList = (IDfList) m_oSecondaryFolderIdForNewObjTable.get(operationObject);
				if(folderList == null)folderList = new DfList();
				result = folderList;
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "getSecondaryFolderForNewObject", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	/**
	 * The put is needed for a new list and does no harm for an existing one, which is already the
	 * stored instance. A DfException is caught first and rethrown as declared.
	 */
	protected void addSecondaryFolderForNewObject( DfInboundOperationObject operationObject, IDfId oId ) throws DfException
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
				parameters[1] = new Parameter( oId, "oId", "IDfId" );
				DfTracer.traceMethodEntrance( "addSecondaryFolderForNewObject", 4, parameters, getClass(), this, "void" );
			}

			if ( m_oSecondaryFolderIdForNewObjTable == null )
				m_oSecondaryFolderIdForNewObjTable = new Hashtable();
			IDfList folderList = (IDfList)m_oSecondaryFolderIdForNewObjTable.get( operationObject );
			if ( folderList == null )
				folderList = new DfList();
			folderList.append( oId );
			m_oSecondaryFolderIdForNewObjTable.put( operationObject, folderList );
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof DfException )
				throw (DfException) throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "addSecondaryFolderForNewObject", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns the VD editable flag stored for the object, or the default when none is stored.
	 */
	protected boolean isVDEditable( DfInboundOperationObject operationObject )
	{
		// Once the table exists, operationObject must be non-null.
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
					DfTracer.traceMethodEntrance( "isVDEditable", 4, parameters, getClass(), this, "boolean" );
				}

				boolean isVDEditable = m_isVDEditableDef;

				if (m_isVDEditableTable != null) {

					Object oIsVDEditable = m_isVDEditableTable.get(operationObject);

					if (oIsVDEditable != null) isVDEditable = ((Boolean)oIsVDEditable).booleanValue();

				}

				result = isVDEditable;
				return result;
			}

			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}

			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isVDEditable", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	/**
	 * Only a flag unlike the default is stored. setIsVDEditableDef is ignored from then on, so
	 * stored flags stay the opposite of the default.
	 */
	protected void setIsVDEditable( DfInboundOperationObject operationObject, boolean vdEditableFlag )
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
				parameters[1] = new Parameter( vdEditableFlag, "vdEditableFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDEditable", 4, parameters, getClass(), this, "void" );
			}

			if ( vdEditableFlag == m_isVDEditableDef ) {
				return;
			}
			if (m_isVDEditableTable == null) {
				m_isVDEditableTable = new Hashtable();
			}
			m_isVDEditableTable.put(operationObject, new Boolean(vdEditableFlag));
		}

		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDEditable", 4, getClass(), this, e );
		}
	}

	/**
	 * Sets the default VD editable flag; ignored once per-object values have been stored.
	 */
	protected void setIsVDEditableDef(boolean vdEditableFlag)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter( vdEditableFlag, "vdEditableFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDEditableDef", 4, parameters, getClass(), this, "void" );
			}
			if ( m_isVDEditableTable != null )
				return;
			m_isVDEditableDef = vdEditableFlag;
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDEditableDef", 4, getClass(), this, e );
		}
	}

	/**
	 * Sets the default read-only XML status flag; ignored once per-object values have been stored.
	 */
	protected void setIsReadOnlyXMLStatusDef(boolean readOnlyXMLStatusFlag)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter( readOnlyXMLStatusFlag, "readOnlyXMLStatusFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsReadOnlyXMLStatusDef", 4, parameters, getClass(), this, "void" );
			}
			if ( m_isReadOnlyXMLStatusTable != null )
				return;
			m_isReadOnlyXMLStatusDef = readOnlyXMLStatusFlag;
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsReadOnlyXMLStatusDef", 4, getClass(), this, e );
		}

	}

	/**
	 * Only a flag unlike the default is stored; an equal flag changes nothing.
	 */
	protected void setIsReadOnlyXMLStatus(DfInboundOperationObject operationObject, boolean readOnlyXMLStatusFlag)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
				parameters[1] = new Parameter( readOnlyXMLStatusFlag, "readOnlyXMLStatusFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsReadOnlyXMLStatus", 4, parameters, getClass(), this, "void" );
			}
			if ( readOnlyXMLStatusFlag == m_isReadOnlyXMLStatusDef ) {
				return;
			}
			if (m_isReadOnlyXMLStatusTable == null) {
				m_isReadOnlyXMLStatusTable = new Hashtable();
			}
			m_isReadOnlyXMLStatusTable.put(operationObject, new Boolean(readOnlyXMLStatusFlag));
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsReadOnlyXMLStatus", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns whether the directory cannot be written to; the answer is cached per path.
	 **/
	protected boolean isWriteProtected(String strDir)
	{
		// The first query for a path asks File.canWrite once and caches the answer. Later queries
		// return the cached answer, so a permission change after that is not seen. strDir must be
		// non-null, because it is both the Hashtable key and the File path.
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( strDir, "strDir", "String" );
					DfTracer.traceMethodEntrance( "isWriteProtected", 4, parameters, getClass(), this, "boolean" );
				}
				if ( m_oWriteProtectedDirs == null ) {
					m_oWriteProtectedDirs = new Hashtable( 101 );
				}

				Boolean oDir = (Boolean) m_oWriteProtectedDirs.get( strDir );
				if (oDir == null)
				{
					File oFile = new File(strDir);
					// Example: for a directory the process cannot write, canWrite returns false,
					// so true is cached and returned.
					oDir = new Boolean(!oFile.canWrite());
					m_oWriteProtectedDirs.put(strDir, oDir);
				}

				// This is the negated canWrite value, so true means the directory is not writable.
				return result = oDir.booleanValue();

			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isWriteProtected", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	/**
	 * Returns the external variable of the given name, or null if it is not set.
	 **/
	protected String getExternalVariable(String varName)
	{
		// Unlike getExternalVariables(), this does not create the table. Once the table exists,
		// varName must be non-null.
		try
		{
			String result = null;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( varName, "varName", "String" );
					DfTracer.traceMethodEntrance( "getExternalVariable", 4, parameters, getClass(), this, "String" );
				}

				if (m_externalVariablesTable == null) {
					return result;
				}
				result = (String)m_externalVariablesTable.get(varName);
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "getExternalVariable", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$ (String className)
    {
        try
        {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is carried over; the exception itself
            // is not attached as a cause.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /**
     * Returns the live table and creates it on the first call. Callers can read or add variables
     * directly, and they see values set through setExternalVariable.
     */
    protected Hashtable getExternalVariables ()
    {
        Hashtable result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("getExternalVariables", 4, new Parameter[0], getClass (), this, "Hashtable");
            if (m_externalVariablesTable == null)
                m_externalVariablesTable = new Hashtable ();
            result = m_externalVariablesTable;
            return result;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("getExternalVariables", 4, getClass (), this, thrown, result);
        }
    }

    /**
     * Adds or replaces a variable by name. Both name and value must be non-null for Hashtable.put.
     */
    protected void setExternalVariable (String varName, String value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("setExternalVariable", 4, new Parameter[] {
                                new Parameter (varName, "varName", "String"), new Parameter (value, "value", "String")
                        }, getClass (), this, "void");
            if (m_externalVariablesTable == null)
                m_externalVariablesTable = new Hashtable ();
            m_externalVariablesTable.put (varName, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("setExternalVariable", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns the live table and creates it on the first call, so it is never null.
     */
    protected Hashtable getXSLTParameters ()
    {
        Hashtable result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("getXSLTParameters", 4, new Parameter[0], getClass (), this, "Hashtable");
            if (m_xsltParametersTable == null)
                m_xsltParametersTable = new Hashtable ();
            result = m_xsltParametersTable;
            return result;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("getXSLTParameters", 4, getClass (), this, thrown, result);
        }
    }

    /**
     * Adds or replaces a parameter by name. Both arguments must be non-null.
     */
    protected void setXSLTParameter (String paramName, String value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("setXSLTParameter", 4, new Parameter[] {
                                new Parameter (paramName, "paramName", "String"), new Parameter (value, "value", "String")
                        }, getClass (), this, "void");
            if (m_xsltParametersTable == null)
                m_xsltParametersTable = new Hashtable ();
            m_xsltParametersTable.put (paramName, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("setXSLTParameter", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns the stored Boolean, or null when none was stored. The return after the finally block
     * serves the path where no table exists.
     */
    protected Boolean isEnabledDCTMAttrsInXML (DfExportOperationObject opObject)
    {
        Boolean result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("isEnabledDCTMAttrsInXML", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfExportOperationObject")
                        }, getClass (), this, "Boolean");
            if (m_addDCTMObjectXMLAttrsTable != null)
            {
                result = (Boolean) m_addDCTMObjectXMLAttrsTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("isEnabledDCTMAttrsInXML", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * Stores the value with no comparison. Both arguments must be non-null.
     */
    protected void enableDCTMAttrsinXML (DfExportOperationObject opObject, Boolean value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("enableDCTMAttrsinXML", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfExportOperationObject"), new Parameter (value, "value", "Boolean")
                        }, getClass (), this, "void");
            if (m_addDCTMObjectXMLAttrsTable == null)
                m_addDCTMObjectXMLAttrsTable = new Hashtable ();
            m_addDCTMObjectXMLAttrsTable.put (opObject, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("enableDCTMAttrsinXML", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns the stored Boolean or null, with no default to fall back to.
     */
    protected Boolean isEnabledOLELinksProcessing (DfInboundOperationObject opObject)
    {
        Boolean result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("isEnabledOLELinksProcessing", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject")
                        }, getClass (), this, "Boolean");
            if (m_isEnabledOLELinksProcessingTable != null)
            {
                result = (Boolean) m_isEnabledOLELinksProcessingTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("isEnabledOLELinksProcessing", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * Stores or replaces the value for the object. Both arguments must be non-null.
     */
    protected void enableOLELinksProcessing (DfInboundOperationObject opObject, Boolean value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("enableOLELinksProcessing", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject"), new Parameter (value, "value", "Boolean")
                        }, getClass (), this, "void");
            if (m_isEnabledOLELinksProcessingTable == null)
                m_isEnabledOLELinksProcessingTable = new Hashtable ();
            m_isEnabledOLELinksProcessingTable.put (opObject, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("enableOLELinksProcessing", 4, getClass (), this, thrown);
        }
    }

    /**
     * Stores or replaces the encoding info for the object. Both arguments must be non-null.
     */
    protected void setEncodingInfo (DfInboundOperationObject opObject, DfEncodingInfo encodingInfo)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("setEncodingInfo", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject"), new Parameter (encodingInfo, "encodingInfo", "DfEncodingInfo")
                        }, getClass (), this, "void");
            if (m_encodingTable == null)
                m_encodingTable = new Hashtable ();
            m_encodingTable.put (opObject, encodingInfo);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("setEncodingInfo", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns the stored encoding info, or null when there is none.
     */
    protected DfEncodingInfo getEncodingInfo (DfInboundOperationObject opObject)
    {
        DfEncodingInfo result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("getEncodingInfo", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject")
                        }, getClass (), this, "DfEncodingInfo");
            if (m_encodingTable != null)
            {
                result = (DfEncodingInfo) m_encodingTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("getEncodingInfo", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * Returns the stored Boolean or null. There is no default.
     */
    protected Boolean isEnabledFullTextIndex (DfInboundOperationObject opObject)
    {
        Boolean result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("isEnabledFullTextIndex", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject")
                        }, getClass (), this, "Boolean");
            if (m_isEnabledFullTextIndexTable != null)
            {
                result = (Boolean) m_isEnabledFullTextIndexTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("isEnabledFullTextIndex", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * Stores the value with no comparison. Both arguments must be non-null.
     */
    protected void enableFullTextIndex (DfInboundOperationObject opObject, Boolean value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("enableFullTextIndex", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject"), new Parameter (value, "value", "Boolean")
                        }, getClass (), this, "void");
            if (m_isEnabledFullTextIndexTable == null)
                m_isEnabledFullTextIndexTable = new Hashtable ();
            m_isEnabledFullTextIndexTable.put (opObject, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("enableFullTextIndex", 4, getClass (), this, thrown);
        }
    }

    /**
     * Lets a caught Throwable be rethrown, checked ones included, without declaring or wrapping
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        // The cast to the type parameter is unchecked and erases to Throwable, so the exception is
        // thrown unchanged while the compiler, inferring an unchecked T at the call site, asks for
        // no throws clause. Callers write throw rethrow$(t) so that the statement visibly ends the
        // path.
        throw (T)thrown;
    }
}
