package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfSysObjectPopulator extends DfPopulator
{

    @Override
    public IDfOperationNode process(Object newObject) throws DfException {
        IOperationNode retval = null;
        // Objects that are not sysobjects produce no node.
        if(newObject instanceof IDfSysObject) {
            IDfSysObject newSysObject = (IDfSysObject)newObject;
            //if the new operation node has been informed to populate with
            //references then there is no need to create a reference object
            //and decide to create a node for it
            IDfSysObject referenceObject = null;
            // A reference object is kept aside so its id can be recorded on the node, while the
            // node itself is built from the object it points to.
            if(newSysObject.isReference() && !getOperation().isEnabledPopulateWithReferences()) {
                referenceObject = newSysObject;
                newSysObject = dereferenceReferenceObject(getOperation(), newSysObject);
            }
            //set sessions to operation
            if(this.getOperation().getSession() == null)
                this.getOperation().setSession(newSysObject.getSession());
            //create operation node for this sysobject
            retval = (IOperationNode) super.getContext().getNodeFactory().newNode(newSysObject.getObjectId());
            // The node factory may return no node; then null is returned and no reference id is
            // recorded.
            if(retval != null) {
                retval.setupFilePathFromClientRegistry();
                setupReferenceId(retval, referenceObject, newSysObject);
            }
        }
        return retval;
    }

    /**
     * Records the reference object id on the node and maps the dereferenced
     * object id to it in the content package item map.
     */
    private void setupReferenceId(IOperationNode node, IDfSysObject referenceObject, IDfSysObject newSysObject) throws DfException {
        if(referenceObject != null) {
            node.addReferenceObjectId(referenceObject.getObjectId());
            DfContentPackageItemMap map =
                (DfContentPackageItemMap)getOperation().getContentPackageItemMap();
            // Without a content package item map, only the node keeps the reference id.
            if(map != null)
                map.addToIdMapping(
                    newSysObject.getObjectId(),
                    referenceObject.getObjectId());
        }
    }

    /**
     * Dereferences the passed sysobject for a reference object id - whenever
     * the operation is not enabled to populate with references.
     */
    private static IDfSysObject dereferenceReferenceObject(IOperation operation,
        IDfSysObject newSysObject) throws DfException {
        // With populating by references enabled, the reference object is returned unchanged and
        // becomes the node's own object.
        if(!operation.isEnabledPopulateWithReferences()) {
            final IDfSession session = newSysObject.getSession();
            //dereference reference object in repository
            IDfId remoteId = newSysObject.getRemoteId();
            // An object whose remote id equals its own id is not fetched again.
            if(!remoteId.equals(newSysObject.getObjectId())) {
                newSysObject = (IDfSysObject)session.getObject(remoteId);
            }
        }
        return newSysObject;
    }
}
