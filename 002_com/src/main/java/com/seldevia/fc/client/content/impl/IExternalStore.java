/*
 * Combines IStore with the public IDfExternalStore view and declares no new members.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfExternalStore;

public abstract interface IExternalStore extends IStore, IDfExternalStore
{
}
