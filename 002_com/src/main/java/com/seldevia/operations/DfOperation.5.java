package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import java.util.Hashtable;

@Visibility(
   visibility=VisibilityType.PUBLIC
)
public abstract class DfOperation implements IOperation, IDfModule
{
    @Override
    public IDfSession getSession()
    {
        return getOperationCache().getSession();
    }

    @Override
    public IDfOperationContext getContext()
    {
        return m_operationContext;
    }

    @Override
    public void setContext(IOperationContext opContext)
    {
        m_operationContext = opContext;
    }

    @Override
    public void resetErrors() throws DfException {
        IDfList l = getErrors();
        l.removeAll();
    }

    @Override
    public IDfList getErrors() throws DfException {
        // The list is created once and stored, so later calls and resetErrors work on the same
        // instance.
        IDfList ret = m_properties.getList("OperationErrorList");
        if (ret == null) {
            ret = new DfList();
            m_properties.putList("OperationErrorList", ret);
        }
        return ret;
    }

    @Override
    public void addRootNode(IDfOperationNode node) throws DfException
    {
        m_nodeTreeBuilder.addRootNode(node);
    }

    @Override
    public DfOperationPropertiesCache getOperationCache()
    {
        return m_oCache;
    }

    public IDfList getObjects() throws DfException
    {
        IDfList ret = new DfList();
        Hashtable htObjects = new Hashtable();

        IDfList nodes = getNodes();
        for (int i = 0; i < nodes.getCount(); i++)
        {
            IDfOperationNode curNode = (IDfOperationNode)nodes.get(i);
            // Assumes every node is a DfOperationNode; any other node type fails the cast.
            IDfSysObject curOb = ((DfOperationNode)curNode).getEffectiveObject();

            IDfId obId = curOb.getObjectId();
            // Several nodes may share one object, so each object id is added once, in first-seen
            // order.
            if (!htObjects.containsKey(obId.toString()))
            {
                htObjects.put(obId.toString(), DfConstants.EMPTY_STRING);
                ret.append(curOb);
            }
        }
        return ret;
    }

    @Override
    public void updateProgressReport(IDfOperationNode opn, int noOfNodesCreated) throws DfException
    {
        // Beyond 100 nodes, report only on every 100th node and advance the percentage until it reaches 10.
        int retVal = 1;
        if ((noOfNodesCreated < 100) || (m_progressPercent == 10))
            retVal = getOperationMonitor().progressReport(this, m_progressPercent, getPopulatorStep(), -1, opn);
        else if (noOfNodesCreated % 100 == 0) {
            // Post-increment reports the current value first, so node 100 reports 0 and node 1000
            // reports 9 and moves it to 10; after that every node reports 10.
            retVal = getOperationMonitor().progressReport(this, m_progressPercent++, getPopulatorStep(), -1, opn);
        }

        // A monitor reply of -1 means abort, so the flag is set before the exception ends the
        // operation.
        if (retVal == -1) {
            setIsAborted(true);
            throwException(5000);
        }
    }

    @Override
    public IDfOperationMonitor getOperationMonitor()
    {
        IDfOperationMonitor retval = (IDfOperationMonitor)m_properties.get("OperationMonitor");
        if (retval == null) {
            // Lazily stores a default monitor so every later call reports to the same one.
            retval = new DfOperationMonitor();
            m_properties.put("OperationMonitor", retval);
        }
        return retval;
    }

    @Override
    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
            throws DfException
    {
        // Operation settings come from the package before any node is built.
        populateOperationFromPackage(contentPkg);
        IDfOperationNode firstNode = null;
        IDfEnumeration en = contentPkg.getRootLevelItems();
        while (en.hasMoreElements()) {
            IDfContentPackageItem pkgItem = (IDfContentPackageItem)en.nextElement();
            // Each pass overwrites the result, so the node of the last root item is returned, or
            // null if there are none.
            firstNode = m_nodeTreeBuilder.addPackageItem(pkgItem);
        }
        populateNodesFromPkgItems();
        return firstNode;
    }

    @Override
    public IDfOperationNode createNode() throws DfException {
        throw new DfException(0, "Must implement method in derived class");
    }

    @Override
    public DfOperationObject createOperationObject() throws DfException {
        throw new DfException(0, "Must implement method in derived class");
    }

	private int m_progressPercent;

    protected IDfProperties m_properties;
    private IOperationContext m_operationContext;
	protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    private DfOperationPropertiesCache m_oCache;
}
