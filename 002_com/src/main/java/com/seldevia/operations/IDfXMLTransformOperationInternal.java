/*
 * Adds getters for the transformation and destination, typed as plain Object so callers must cast,
 * plus two switches: whether an import operation runs and whether I18NSafe file names are used.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Transformation options that only the operations package sets or reads.
 */
public interface IDfXMLTransformOperationInternal extends IDfXMLTransformOperation, IDfOperationInternal
{
    public abstract Object getTransformation() throws DfException;

    public abstract Object getDestination() throws DfException;

    public abstract void setExecuteImportOperation(boolean shouldExecuteImport);

    public abstract void enableI18NSafeFileName(boolean shouldUseI18NSafeAsFileName);
}
