/*
 * Turns a java.net.URL into an operation node: the context's node factory builds the node from the
 * URL, and the same URL is then set on the node; any other kind of object gives null.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.net.URL;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfURLPopulator extends DfPopulator
{

    @Override
    public IDfOperationNode process(Object newObject) throws DfException {
        IDfOperationNode retval = null;
        if(newObject instanceof URL) {
            // The cast to IOperationNodeFactory is what allows the newNode call that takes a URL.
            retval = ((IOperationNodeFactory)getContext().getNodeFactory()).newNode((URL)newObject);
            ((IOperationNode)retval).setURL((URL)newObject);
        }
        return retval;
    }
}
