/*
 * Outbound node action that adds the support documents from a category's XML application folder,
 * once per category within an operation. It skips XML configuration files, nodes linked to their
 * parent as inline entities, and operations that do not manage support documents. A map kept in
 * the operation's properties records the categories already handled, so nodes that share a
 * category trigger the lookup and the add only once.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.xml.IXMLAppInfo;
import com.seldevia.xml.common.ApplicationSupportDocumentsUtil;

import java.util.HashMap;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAddApplicationSupportDocuments extends DfNodeAction
{
    private DfOutboundOperationNode m_node;
    private String XML_APP_FOLDERS;

    public DfAddApplicationSupportDocuments()
    {
        XML_APP_FOLDERS = "XML_Application_Folders";
    }

    public void execute(IDfOperationNode node)
        throws DfException
    {
        setNode(node);
        m_node = (DfOutboundOperationNode)getNode();
        if(DfXMLUtils.isXmlConfigurationFile(m_node))
            return;
        INodeRelationship parentEdge = m_node.getParentNodeRelation();
        // A node reached from its parent through an inline-entity link gets no support documents;
        // a root node has no parent relation and is processed.
        if(parentEdge != null && parentEdge.getLinkType() == DfOpConstants.INLINE_ENTITY)
            return;
        IOutboundOperation operation = (IOutboundOperation)m_node.getOperationInternal();
        if(!operation.shouldManageAppSupportDocuments())
            return;
        getGrammarAndSupportDocs();
    }

    public void getGrammarAndSupportDocs()
        throws DfException
    {
        String category = m_node.getOperationObject().getACategory();
        if(StringUtil.isEmptyOrNull(category))
            return;
        IOperation operation = m_node.getOperationInternal();
        // Categories whose support documents were already added during this operation
        HashMap appFolders = (HashMap)operation.getProperties().get(XML_APP_FOLDERS);
        // The first node in an operation creates the map and stores it, so later nodes in the same
        // operation see the same instance.
        if(appFolders == null)
        {
            appFolders = new HashMap();
            operation.getProperties().put(XML_APP_FOLDERS, appFolders);
        }
        if(appFolders.containsKey(category))
            return;
        IXMLAppInfo appInfo = null;
        String grammar = null;
        String folderPath = null;
        // If the category has no application info, folderPath stays null and nothing is added
        // below. The category is then not recorded, so a later node with the same category looks
        // it up again.
        if((appInfo = operation.getXMLAppFactory().getXMLAppInfo(category)) != null)
        {
            folderPath = appInfo.getAppFolderPath();
            grammar = appInfo.getGrammarName();
        }
        if(!StringUtil.isEmptyOrNull(folderPath))
        {
            ApplicationSupportDocumentsUtil.addAppSupportDocs(folderPath, grammar, category, m_node.getSession(), (IOperation)m_node.getOperation());
            operation.getProperties().putString("XML_Application_Folder_Name", category);
            // The category is recorded only after a successful add. With two nodes of category X,
            // the first adds X's documents and the second returns at the containsKey check.
            appFolders.put(category, Boolean.TRUE);
        }
    }
}
