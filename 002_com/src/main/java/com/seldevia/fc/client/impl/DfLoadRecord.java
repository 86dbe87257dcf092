package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * The dm_load_record object: the record of loading a repository dump, done by the server when the
 * record is saved.
 */
@IntrinsicObject
public class DfLoadRecord extends DfPersistentObject {
}
