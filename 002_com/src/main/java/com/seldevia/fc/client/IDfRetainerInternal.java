/*
 * Holds the two settings a factory fills in on a retainer: which strategy applies and which object
 * is its root.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Setters that only the retainer factory uses on a new retainer.
 */
public interface IDfRetainerInternal
{
    /**
     * @param retainerStrategy 0 to retain the root object only, 1 to retain a container
     */
    public void setRetainerStrategy(int retainerStrategy) throws DfException;

    public void setRetainerRootId(IDfId retainerRootId) throws DfException;
}
