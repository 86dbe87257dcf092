/*
 * Checks before predictive caching starts that the cache service is enabled in the global
 * registry. If it is not, the node is marked read-only, which makes the later predictive-caching
 * actions skip it, and error 1092 is reported against the node.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfPredictiveCachingPreProcess extends DfNodeAction
{
	@Override
    public void execute(final IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfOperationNode m_node = (DfOperationNode)getNode();  
        try {
            if (!GlobalRegistryAcsCache.isDmsEnabled()) {
            	boolean toLog = true;
                m_node.setIsReadOnly(true);
                if (toLog) {
                    toLog = false;
                    getOperation().reportError(node, 1092, 
                                          null, null);
                }
            }
        } catch (DfException ex) {
            // Error code 5000 is swallowed so that the check does not fail; any other code is
            // rethrown to the caller.
            if (ex.getErrorCode() != 5000) {
                throw ex;                
            }
        } 
    }
}
