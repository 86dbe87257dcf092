package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * Supplies a name and a property set; either getter may throw DfException.
 */
public interface IDfOperationPopulator {
    String getName() throws DfException;
    IDfProperties getProperties() throws DfException;
}
