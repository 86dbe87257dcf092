/*
 * Outbound node action that adds objects related to the node's object to the running operation. It
 * runs only for nodes that are neither XML configuration files nor inline entities of their
 * parent, and only when the operation includes external references and its Peer_To_Peer property
 * is true. The operation supplies the DQL that lists the relations. Each row with a non-empty
 * description names a child object, which is fetched and added, and a checkout operation also
 * flags the node as peer-to-peer.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAddRelatedFiles extends DfNodeAction
{
    private DfOutboundOperationNode m_node;

    public DfAddRelatedFiles()
    {
    }

    public void execute(IDfOperationNode node)
        throws DfException
    {
        setNode(node);
        m_node = (DfOutboundOperationNode)getNode();
        if(DfXMLUtils.isXmlConfigurationFile(m_node))
            return;
        INodeRelationship parentRelation = m_node.getParentNodeRelation();
        if(parentRelation != null && parentRelation.getLinkType() == DfOpConstants.INLINE_ENTITY)
        {
            return;
        } else
        {
            getLinks();
            return;
        }
    }

    private void getLinks()
        throws DfException
    {
        IOperation operation = m_node.getOperationInternal();
        if(!((IOutboundOperation)operation).shouldIncludeExternalRefs())
            return;
        IDfProperties opProperties = operation.getProperties();
        // Both checks must pass before any query runs, so an operation without external references
        // or peer-to-peer mode runs no query.
        if(opProperties.getBoolean("Peer_To_Peer") == false)
            return;
        DfQuery query = new DfQuery();
        String dql = ((IOutboundOperation)operation).getRelationDql(m_node.getObjectId().toString());
        query.setDQL(dql);
        IDfSession session = m_node.getSession();
        IDfCollection coll = query.execute(session, 0);
        try
        {
            String description = null;
            String childId = null;
            IDfSysObject sysObj = null;
            while(coll.next()) 
            {
                description = coll.getString(DfDocbaseConstants.DESCRIPTION);
                childId = coll.getString(DfDocbaseConstants.CHILD_ID);
                // Rows with a null or empty description are skipped, so their child objects are
                // never fetched.
                if(description != null && description.length() != 0)
                {
                    sysObj = (IDfSysObject)session.getObject(new DfId(childId));
                    if(opProperties.containsProperty("Peer_To_Peer"))
                    {
                        operation.add(sysObj);
                        // The comparison ignores case, so any casing of the name Checkout sets the
                        // flag; the flag goes on this node's properties, not the operation's.
                        if(operation.getName().equalsIgnoreCase("Checkout"))
                            m_node.getProperties().putBoolean("Peer_To_Peer", true);
                    }
                }
            }
        }
        finally
        {
            // Closing in finally releases the result collection even if fetching or adding an
            // object throws.
            if(coll != null)
                coll.close();
        }
    }
}
