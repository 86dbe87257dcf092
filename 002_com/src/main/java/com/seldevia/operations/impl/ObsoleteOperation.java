/*
 * Thin abstract base that only passes the operation class name to DfOperation, whose constructor
 * may throw DfException.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;

/**
 * Base class of the operations that are still built the older way, straight on DfOperation, such
 * as the transformation operation.
 */
public abstract class ObsoleteOperation extends DfOperation
{
    protected ObsoleteOperation(String strOperationClassName) throws DfException
    {
        super(strOperationClassName);
    }
}
