/*
 * Joins the public cancel-checkout contract with IDfOperationInternal, adding nothing.
 */
package com.seldevia.operations;

public abstract interface IDfCancelCheckoutOperationInternal extends IDfCancelCheckoutOperation, IDfOperationInternal
{
}
