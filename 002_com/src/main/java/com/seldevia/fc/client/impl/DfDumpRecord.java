package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * The dm_dump_record object: the record of a repository dump. The server writes the dump when the
 * record is saved and drops it when the record is destroyed.
 */
@IntrinsicObject
public class DfDumpRecord extends DfPersistentObject {
}
