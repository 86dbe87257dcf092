/*
 * Move item that holds no state of its own. It only ties a move package and an optional parent
 * move item to the base item for one object id.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfMovePackage;
import com.seldevia.operations.contentpackage.IDfMovePackageItem;

/**
 * Item of a move package: the object to move, under an optional parent item.
 */
public class DfMovePackageItem extends DfContentPackageItem implements IDfMovePackageItem
{
    /**
     * Top-level item: the parent item is null.
     */
    DfMovePackageItem(IDfMovePackage movePackage, IDfId objectId)
    {
        this(movePackage, null, objectId);
    }

    DfMovePackageItem(IDfMovePackage movePackage, IDfMovePackageItem parentItem, IDfId objectId)
    {
        super(movePackage, parentItem, objectId);
    }
}
