/*
 * Adds a content package to the current operation. It builds an item map from the package and
 * stores the map on the operation. It then asks the operation to add the package and returns the
 * result cast to a node. Adding a package under a parent node is refused with an exception.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfAddPackage extends DfOperationPopulator {

    public DfAddPackage() throws DfException {
        super();
    }

    /**
     * @see com.seldevia.operations.populators.impl.DfOperationPopulator#add(java.lang.Object)
     */
    public DfOperationNode add(Object newObject) throws DfException {
        DfOperationNode newNode = null;
        // Any other object type returns null, and neither the map nor the operation is touched.
        if (newObject instanceof IDfContentPackage) {
            IDfContentPackage contentPackage = (IDfContentPackage) newObject;
            DfContentPackageItemMap map = new DfContentPackageItemMap(contentPackage);
            // The map is stored on the operation before addPackage runs, so it is already set when
            // the package is added.
            this.getOperation().setContentPackageItemMap(map);
            // The cast assumes that addPackage hands back a DfOperationNode, and a different type
            // would throw ClassCastException here.
            newNode = (DfOperationNode)getOperation().addPackage(contentPackage);
        }    
        return newNode;
    }
    
    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge parentEdge) throws DfException {
        // packages cannot be added below a parent node
        String msg = DfUtil.getDFCBundleString(512);
        throw new DfUnsupportedOperationException(msg);
    }    
}
