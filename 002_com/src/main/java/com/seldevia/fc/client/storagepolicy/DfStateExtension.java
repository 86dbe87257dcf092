package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfPersistentObject;

/**
 * The object type that extends a lifecycle state with further settings, such as the storage
 * policy that applies in that state; its attributes are read and written as stored.
 */
public class DfStateExtension extends DfPersistentObject
{
}
