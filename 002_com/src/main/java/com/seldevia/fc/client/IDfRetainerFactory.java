/*
 * Four factory methods in two pairs: one pair builds from an already fetched root object, the
 * other from a session and a root object id. In each pair, one method retains the single object
 * and the other the container.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Builds new, unsaved retainers that retain either one object or a container and its contents.
 */
public interface IDfRetainerFactory
{
    public IDfRetainer newRetainerForObject(IDfPersistentObject rootObject) throws DfException;

    public IDfRetainer newRetainerForContainer(IDfPersistentObject rootObject) throws DfException;

    public IDfRetainer newRetainerForObjectId(IDfSession session, IDfId rootObjectId) throws DfException;

    public IDfRetainer newRetainerForContainerId(IDfSession session, IDfId rootObjectId) throws DfException;
}
