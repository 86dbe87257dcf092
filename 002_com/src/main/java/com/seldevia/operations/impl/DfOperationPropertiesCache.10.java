package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;

public class DfOperationPropertiesCache extends DfObject
{

    private boolean m_isVDRootDef;

    // Per-object overrides of m_isVDRootDef
    private Hashtable m_isVDRootTable;

    /**
     * Returns the object's own flag if one was set, otherwise the default.
     */
    protected boolean isVDRoot(DfOperationObject oIO)
    {
        // An object with no entry, or any object while the table is null, gets the default, which
        // is false unless assigned.
        boolean isVDRoot = m_isVDRootDef;
        if (m_isVDRootTable != null)
        {
            Object obj = m_isVDRootTable.get(oIO);
            if (obj != null)
            {
                isVDRoot = ((Boolean) obj).booleanValue();
            }
        }
        return isVDRoot;
    }

    protected void setIsVDRoot(DfOperationObject oIO, boolean isVDRoot)
    {
        // Only a value that differs from the default is stored, so the table stays empty while
        // every object uses the default. A value equal to the default is never written.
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

    private boolean m_isVDRootAssemblyDef;

    // Per-object overrides of m_isVDRootAssemblyDef
    private Hashtable m_isVDRootAssemblyTable;

    /**
     * Returns the object's own flag if one was set, otherwise the default.
     */
    protected boolean isVDRootAssembly(DfOperationObject oIO)
    {
        boolean isVDRootAssembly = m_isVDRootAssemblyDef;
        if (m_isVDRootAssemblyTable != null)
        {
            Object obj = m_isVDRootAssemblyTable.get(oIO);
            if (obj != null)
            {
                isVDRootAssembly = ((Boolean) obj).booleanValue();
            }
        }
        return isVDRootAssembly;
    }

    protected void setIsVDRootAssembly(DfOperationObject oIO,
                                       boolean isVDRoot)
    {
        // Only a value that differs from the default is stored, the same rule as setIsVDRoot. A
        // value equal to the default is never written.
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
    public IDfList getSecondaryFolderForNewObject(DfInboundOperationObject oIO)
    {
        // Null means nothing was added for any object yet. An empty list means the table exists
        // but this object has no entry.
        if (m_oSecondaryFolderIdForNewObjTable == null)
            return null;
        IDfList oList = (IDfList) m_oSecondaryFolderIdForNewObjTable.get(oIO);
        if (oList == null)
        {
            // This empty list is not put in the table, so appending to it does not change the
            // cache.
            oList = new DfList();
        }
        return oList;
    }

    /**
     * Adds a secondary target folder id for the new object.
     */
    public void addSecondaryFolderForNewObject(DfInboundOperationObject oIO,
                                               IDfId oIdSecondaryFolder)
    throws DfException
    {
        if (m_oSecondaryFolderIdForNewObjTable == null)
        {
            m_oSecondaryFolderIdForNewObjTable = new Hashtable();
        }
        IDfList oList = (IDfList) m_oSecondaryFolderIdForNewObjTable.get(oIO);
        if (oList == null)
        {
            oList = new DfList();
        }
        // Duplicates are appended as given, not merged.
        oList.append(oIdSecondaryFolder);
        // The put is needed when the list was just created, because a new list is not yet in the
        // table.
        m_oSecondaryFolderIdForNewObjTable.put(oIO, oList);
    }

    /**
     * Returns whether a directory can be written to, caching the result
     * per directory.
     */
    public boolean isWriteProtected(String strDir)
    {
        // directory cache used to avoid repeated file system calls
        // for the same directory
        if (m_oWriteProtectedDirs == null)
        {
            // Entries stay for the life of this object, so a later permission change on a cached
            // directory is not seen.
            m_oWriteProtectedDirs = new Hashtable(101);
        }

        Boolean oStatus = (Boolean) m_oWriteProtectedDirs.get(strDir);
        if (oStatus == null)
        {
            File file = new File(strDir);
            // The cached value is true when File.canWrite() is true.
            oStatus = file.canWrite() ? Boolean.TRUE : Boolean.FALSE;
            m_oWriteProtectedDirs.put(strDir, oStatus);
        }
        return oStatus.booleanValue();
    }


    /**
     * Method to get the value string associated with an external variable.
     */
    public String getExternalVariable(String strVariable)
    {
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
        // This creates the table, unlike getExternalVariable, so the result is never null. Changes
        // to the returned table change this cache.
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
        if (m_externalVariablesTable == null)
        {
            m_externalVariablesTable = new Hashtable();
        }
        // Hashtable rejects null, so a null name or value throws NullPointerException.
        m_externalVariablesTable.put(strVariable, strValue);
    }

    /**
     * getXSLTParameters returns the HashMap of XSLT parameters
     */
    public HashMap getXSLTParameters()
    {
        if (m_xsltParametersTable == null)
        {
            m_xsltParametersTable = new HashMap();
        }
        return m_xsltParametersTable;
    }

    // Secondary folder ids per new inbound object
    private Hashtable m_oSecondaryFolderIdForNewObjTable;

    // Used to cache, per directory, whether it can be written to
    private Hashtable m_oWriteProtectedDirs;

    // Used to cache external variable name-value pairs
    private Hashtable m_externalVariablesTable;

    // Used to cache XSLT parameter name-value pairs
    private HashMap m_xsltParametersTable;

}
