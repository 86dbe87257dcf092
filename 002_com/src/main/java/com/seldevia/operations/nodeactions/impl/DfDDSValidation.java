/*
 * Runs attribute validation on the effective object of an inbound operation node when
 * DDSValidation is set on the operation or on the node. This only happens for operations named
 * Import or Checkin: Import calls validateAll with false and Checkin with true. A
 * DfValidationException becomes error 8198 on the operation, with the failing attribute name in
 * the message, and execute then returns normally.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

public class DfDDSValidation extends DfNodeAction
{
        private DfInboundOperationNode m_node;

        public DfDDSValidation()
            throws DfException
        {
                super();
        }

        public DfOperationNode getNode()
        {
                return m_node;
        }

        public void execute(DfOperationNode node)
                throws DfException
        {
                try
                {
                        // The cast is stored first, so getNode returns this node even when
                        // validation is skipped. A node of another type fails here with a
                        // ClassCastException, which is not caught below.
                        m_node = (DfInboundOperationNode)node;
                        IDfOperation operation = node.getOperation();
                        boolean valFlag = operation.getProperties().getBoolean("DDSValidation");
			boolean valNodeFlag = node.getProperties().getBoolean("DDSValidation");

                        String myOperation = operation.getName();

                        // Either flag is enough: a false operation flag with a true node flag
                        // still validates.
                        if ( (valFlag == true || valNodeFlag == true ) && (myOperation == "Import" || myOperation == "Checkin"))
                        {

                                IDfPersistentObject persistentObj = node.getEffectiveObject();
                                IDfValidator validator = persistentObj.getValidator();

                                if (myOperation == "Import")
                                {
                                        validator.validateAll(null, false);
                                }
                                else if (myOperation == "Checkin")
                                {
                                        validator.validateAll(null, true);
                                }

                        }
                }
                catch (DfValidationException e)
		{
				String attrname = e.getAttrName();
				String resultString = null;

				resultString = DfOperationError.getStringForErrorCode(8198);
				// Puts the attribute name from the exception in place of %ATTR_NAME% in the
				// message for code 8198.
				resultString = DfResources.doStringSubstitution(resultString, "%ATTR_NAME%", attrname);
				node.getOperation().reportError(node, 8198, resultString, null);
				return;
		}

        }
}
