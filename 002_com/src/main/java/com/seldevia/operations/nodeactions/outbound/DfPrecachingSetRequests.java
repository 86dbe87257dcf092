/*
 * Records the content requests (format, page number, page modifier) on a predictive-caching node's
 * operation object. A chain of early returns filters nodes out first: read-only ones, application
 * support documents the operation does not manage, nodes without content or an effective object,
 * and inline children of containment or assembly relations. Requests are only set when the node
 * allows bypass for that format and page. A failure marks the node read-only. No-read-access and
 * temporarily-unavailable errors also flag the content as unavailable, and only the latter reports
 * error 1089.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfPredictiveCachingNode;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

public class DfPrecachingSetRequests extends DfNodeAction
{
    @Override
    public void execute(final IDfOperationNode node)
            throws DfException
    {
        setNode(node);

        DfPredictiveCachingNode m_node = (DfPredictiveCachingNode)getNode();
        if (m_node.isReadOnly()) {
            return;
        }
        DfPredictiveCachingOperationObject operationObject = null;
        try {
            IOutboundOperation operation = (IOutboundOperation)m_node.getOperation();
            operationObject = (DfPredictiveCachingOperationObject)m_node.getOperationObject();

            // A node counts as an application support document if its operation object carries a
            // grammar object id or the node says so. Such nodes are only processed when the
            // operation manages those documents.
            boolean supportDocFlag = (operationObject.getGrammarObjectId() != null) || m_node.isApplicationSupportDocument(); 
            if(supportDocFlag && operation.shouldManageAppSupportDocuments() == false){
            	// no content in application support doc links if application is not managed.
            	return;
            }
            
            if (!m_node.hasContent()) {
                return;
            }
            // Without an effective sys object there is nothing to request content for.
            IDfSysObject nodeSysObject = m_node.getEffectiveObject();
            if (nodeSysObject == null) {
                return;
            }

            if (skipInline(m_node)) {
                return;
            }

            String fileFormat = m_node.getFormat();
            // A null or empty format is replaced by the node's default and written back to the
            // node, so later actions see the same format the requests were built with.
            if (fileFormat == null || fileFormat.length() == 0) {
            	//Set as default format when none is selected.
                String defaultFormat = m_node.getDefaultFormat();
                m_node.setFormat(defaultFormat);
                fileFormat = defaultFormat;
            }
            
            String pageModifier = m_node.getPageModifier();
            int pageNumber = m_node.getContentPageNumber();            
            // Requests are set only when bypass is possible for this exact format, page and
            // modifier; otherwise the operation object gets no requests.
            if(m_node.canBypassDfcForOutboundContent(fileFormat, pageNumber, pageModifier)){            	 
            	operationObject.setAcsRequests(fileFormat, pageNumber, pageModifier);
            }
        }
        catch (final DfException ex) {
            m_node.setIsReadOnly(true);
            // Missing read permission is matched on the message id text, not the exception type;
            // the content is only flagged unavailable and no error is reported.
            if (ex.getMessageId().indexOf("DM_SYSOBJECT_E_NO_READ_ACCESS") != -1) {
                operationObject.setContentUnavailable(true);
            }
            else if (ex instanceof DfContentTemporarilyUnavailableException) {
                operationObject.setContentUnavailable(true);
                reportError(1089, ex);
            }
            else {
                super.reportError(1005, ex);
            }
        } 
    }
    
    /**
     * Returns true only when the node has a parent and a parent relation of containment or
     * assembly type whose link type equals the inline-entity constant. A missing parent, relation
     * or link type gives false.
     */
    private static boolean skipInline(DfOperationNode node)
            throws DfException
    {
        boolean isInline = false;

        IDfOperationNode parentNode = node.getParent();
        if(parentNode != null) {
            INodeRelationship parentRelation = node.getParentNodeRelation();
            if(parentRelation != null) {
                // The type is interned so that the reference comparisons below can match the
                // constant strings.
                String parentRelationType = parentRelation.getType().intern();
                if(parentRelationType == DfDocbaseConstants.DMR_CONTAINMENT
                        || parentRelationType == DfDocbaseConstants.DM_ASSEMBLY) { 
                    String containType = parentRelation.getLinkType();
                    isInline = (containType != null && containType.equals(DfOpConstants.INLINE_ENTITY));
                }
            }
        }

        return isInline;
    }
}
