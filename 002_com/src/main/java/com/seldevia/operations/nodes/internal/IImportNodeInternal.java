/*
 * Internal import-node setting passed as a boolean to useTemplateACL.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.operations.IDfImportNode;

public interface IImportNodeInternal extends IDfImportNode
{
    public void useTemplateACL(boolean useTemplateACL);
}
