/*
 * Exposes ICheckoutNodeInternal under this package's IDf name without adding members.
 */
package com.seldevia.operations;

import com.seldevia.operations.nodes.internal.ICheckoutNodeInternal;

public abstract interface IDfCheckoutNodeInternal extends ICheckoutNodeInternal
{
}
