package com.seldevia.operations.contentpackage;

import com.seldevia.operations.IDfFile;

/**
 * Implemented by DfClientFile in the impl package.
 */
public interface IDfClientFile extends IDfFile
{
}
