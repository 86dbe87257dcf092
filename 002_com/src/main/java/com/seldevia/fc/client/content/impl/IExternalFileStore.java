/*
 * Combines the public IDfExternalFileStore view with the internal IStore contract and adds no
 * members.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfExternalFileStore;

public abstract interface IExternalFileStore extends IDfExternalFileStore, IStore
{
}
