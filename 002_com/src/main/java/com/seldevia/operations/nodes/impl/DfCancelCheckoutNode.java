/*
 * Represents a cancel-checkout operation node whose keep-local-file flag lives in the owning
 * operation's cache, keyed by this node, rather than in a field; population copies that flag from
 * a package item only when the item marks it as set.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfCancelCheckoutNode;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;

public class DfCancelCheckoutNode extends DfOperationNode implements IDfCancelCheckoutNode
{

    public DfCancelCheckoutNode(IDfOperation oOper)
        throws DfException
    {
        super(oOper);
    }

    public boolean getKeepLocalFile()
        throws DfException
    {
        // Reads reflect whatever setKeepLocalFile or populateNodeFromPkgItem last stored for this
        // node.
        return getOperationInternal().getOperationCache().isKeepLocalFile(this);
    }

    public void setKeepLocalFile(boolean keepFile)
        throws DfException
    {
        getOperationInternal().getOperationCache().setKeepLocalFile(this, keepFile);
    }

    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem)
        throws DfException
    {
        // Base population runs first so common node state exists before the cancel-checkout flag
        // is applied.
        super.populateNodeFromPkgItem(pkgItem);
        // Passing any other item type fails here with a ClassCastException.
        IDfCancelCheckoutPackageItem canclPkgItem = (IDfCancelCheckoutPackageItem)pkgItem;
        // Only take over the keep-local-file flag when it was explicitly set on the package item
        if(((IDfContentPackageItemInternal)canclPkgItem).isBooleanMethodSet(5))
            setKeepLocalFile(canclPkgItem.shouldKeepLocalFile());
    }

}
