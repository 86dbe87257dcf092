package com.seldevia.operations.contentpackage;

/**
 * Item of a move package.
 */
public interface IDfMovePackageItem extends IDfContentPackageItem
{
}
