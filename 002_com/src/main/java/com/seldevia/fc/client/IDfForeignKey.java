/*
 * Each attribute list is read by index from 0 up to its own count; a caller pairing parent and
 * child attributes uses the same index in both lists.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A relation type that joins a parent type to a child type through parallel lists of parent and
 * child attributes.
 */
public interface IDfForeignKey extends IDfRelationType
{
    public int getParentAttributesCount() throws DfException;

    public String getParentAttribute(int index) throws DfException;

    public int getChildAttributesCount() throws DfException;

    public String getChildAttribute(int index) throws DfException;
}
