/*
 * Base for a node action that runs a named list of other node actions. The names live in the
 * action's properties under CompoundNodeActionList. execute turns each name into an action object
 * through the object factory, in list order, before handing the node to the base action.
 * doFinalCleanup passes the cleanup call to every object built by the last execute.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.util.Vector;

public abstract class DfCompoundNodeAction extends DfNodeAction
{

    public DfCompoundNodeAction()
        throws DfException
    {
        // Starts empty, so doFinalCleanup does nothing if execute has not run.
        m_Actions = new Vector(10);
    }

    public void appendNodeAction(String nodeActionName)
        throws DfException
    {
        getNodeActionsList().appendString(nodeActionName);
    }

    public IDfList getNodeActionsList()
        throws DfException
    {
        IDfList retval = null;
        IDfProperties properties = getProperties();
        if(properties != null)
            retval = properties.getList("CompoundNodeActionList");
        // Created empty on first use and stored, so names appended later land in the same list.
        if(retval == null)
        {
            retval = DfObjectFactory.getInstance().newList();
            properties.putList("CompoundNodeActionList", retval);
        }
        return retval;
    }

    @Override
    public void execute(DfOperationNode node)
        throws DfException
    {
        // Rebuilt on each run, so objects from an earlier execute are dropped.
        m_Actions = new Vector(10);
        IDfList nodeActions = getNodeActionsList();
        int count = nodeActions.getCount();
        for(int i = 0; i < count; i++)
        {
            String nodeActionName = nodeActions.getString(i);
            IDfNodeAction nodeAction = null;
            nodeAction = DfObjectFactory.getInstance().newNodeAction(nodeActionName);
            m_Actions.addElement(nodeAction);
        }

        super.execute(node);
    }

    @Override
    public void doFinalCleanup()
        throws DfException
    {
        int actionCount = m_Actions.size();
        for(int i = 0; i < actionCount; i++)
            ((IDfNodeAction)m_Actions.elementAt(i)).doFinalCleanup();
    }

    protected Vector m_Actions;
}
