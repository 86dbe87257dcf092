/*
 * Read-only view of that record: the descendant's own id and the id of its root object.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;

/**
 * Registry record of an inline descendant: an object kept inside the content of a root object.
 */
public interface IDfInlineDescendantInternal
{
    IDfId getObjectId();

    IDfId getRootId();
}
