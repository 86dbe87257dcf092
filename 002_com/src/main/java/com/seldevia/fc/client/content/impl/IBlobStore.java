/*
 * Combines IStore and IDfBlobStore into a single type without adding members.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfBlobStore;

public interface IBlobStore extends IStore, IDfBlobStore {

}
