/*
 * Exposes ICheckinNodeInternal under this package's IDf name, adding no members.
 */
package com.seldevia.operations;

import com.seldevia.operations.nodes.internal.ICheckinNodeInternal;

public abstract interface IDfCheckinNodeInternal extends ICheckinNodeInternal
{
}
