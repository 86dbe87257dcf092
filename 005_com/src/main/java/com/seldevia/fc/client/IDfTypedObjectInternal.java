/*
 * Marker interface that adds nothing to ITypedObjectInternal.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.internal.ITypedObjectInternal;

public interface IDfTypedObjectInternal extends ITypedObjectInternal
{
	// empty interface
}
