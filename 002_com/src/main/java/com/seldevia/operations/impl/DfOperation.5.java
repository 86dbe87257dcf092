package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfClientRegistryInternal;
import java.util.Hashtable;

public abstract class DfOperation extends DfObject
    implements IDfOperationInternal
{
    protected DfOperationProperties m_properties;
    private IDfContentPackageItemMapInternal m_pkgItemMap;

    public IDfContentPackageItemMapInternal getContentPackageItemMap()
    {
        return m_pkgItemMap;
    }

    public void setContentPackageItemMap(IDfContentPackageItemMapInternal pkgItemMap)
    {
        m_pkgItemMap = pkgItemMap;
    }

    public IDfList getPopulators()
        throws DfException
    {
        // Created on first use and stored in the properties, so later calls return the same list
        // and appended populators persist.
        IDfList retval = m_properties.getList("OperationPopulatorList");
        if(retval == null)
        {
            retval = new DfList();
            m_properties.putList("OperationPopulatorList", retval);
        }
        return retval;
    }

    public void logError(IDfOperationError error)
        throws DfException
    {
        getErrors().append(error);
    }

    public void addRootNode(DfOperationNode newRootNode)
        throws DfException
    {
        getRootNodes().append(newRootNode);
    }

    public Hashtable getOperationObjects()
        throws DfException
    {
        // Created lazily and stored under this key, so every caller shares one table.
        Hashtable retval = (Hashtable)m_properties.get("OperationObjectsHashtable");
        if(retval == null)
        {
            retval = new Hashtable();
            m_properties.put("OperationObjectsHashtable", retval);
        }
        return retval;
    }

    public void addOperationObject(DfOperationObject newObject)
        throws DfException
    {
        // Keyed by the id's string form; an object with an already-present id replaces the earlier
        // entry.
        getOperationObjects().put(newObject.getId().toString(), newObject);
    }

    public DfOperationObject getOperationObjectById(IDfId objectId)
        throws DfException
    {
        // Returns null when no object was added under this id.
        return (DfOperationObject)getOperationObjects().get(objectId.toString());
    }

    public String getDefaultDestinationDirectory()
        throws DfException
    {
        // A non-empty remote directory takes precedence over any registry directory.
        String retval = getRemoteDirectory();
        if(retval != null && retval.length() != 0)
            return retval;
        IDfClientRegistryInternal reg = getClientRegistry();
        try
        {
            // Checkout uses the registry checkout directory; Export and Validation use the export
            // directory. Any other name leaves the remote value, which then falls back to ".".
            if(getName() == "Checkout")
                retval = reg.getCheckoutDirectory();
            else
            if(getName() == "Export" || getName() == "Validation")
                retval = reg.getExportDirectory();
        }
        catch(DfException ex)
        {
            // A registry failure is logged, not thrown, so callers always get a usable directory.
            DfLogger.warn(this, "Exception in getDefaultDestinationDirectory method in DfOperation class", null, ex);
            retval = ".";
        }
        if(retval == null || retval.length() == 0)
            retval = ".";
        return retval;
    }

    public void addOperationEdge(DfOperationEdge newEdge)
        throws DfException
    {
        getOperationEdges().put(newEdge.getEdgeId(), newEdge);
    }

    public Hashtable getOperationEdges()
        throws DfException
    {
        Hashtable retval = (Hashtable)m_properties.get("OperationEdgesHashtable");
        if(retval == null)
        {
            retval = new Hashtable();
            m_properties.put("OperationEdgesHashtable", retval);
        }
        return retval;
    }

    public DfOperationEdge getOperationEdge(IDfId edgeId)
        throws DfException
    {
        return (DfOperationEdge)getOperationEdges().get(edgeId.toString());
    }

    public boolean getAddAllVersions()
        throws DfException
    {
        return m_properties.getBoolean("AddAllVersions");
    }
}
