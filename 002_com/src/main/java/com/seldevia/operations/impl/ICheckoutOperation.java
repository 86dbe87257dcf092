/*
 * Adds one operation-wide flag for exporting descendants; reading it can throw DfException.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfCheckoutOperationInternal;

/**
 * Checkout options that the checkout nodes read from their operation when the node sets none.
 */
public interface ICheckoutOperation extends IDfCheckoutOperationInternal
{
    public abstract boolean isEnabledExportDescendents() throws DfException;
}
