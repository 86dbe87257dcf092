/*
 * Read-only queries on a type: full-text indexing per attribute, feature flags for aspects,
 * materialization, full text and property bags, the aspects applied by default, and the default
 * storage id. Each may fail with DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Set;

/**
 * The type description that a session returns for a type name, with the type's feature flags.
 */
public interface IDfTypeInfo extends IDfTypedObject
{
    public boolean isAttrFullTextIndexed(String attrName) throws DfException;

    public boolean isFetchOptimizedAspectType() throws DfException;

    public boolean isMaterializationAllowed() throws DfException;

    public boolean isAutoMaterializationAllowed() throws DfException;

    public boolean hasFullTextSupportBase() throws DfException;

    public boolean hasFullTextOnlyFtIndexAttrs() throws DfException;

    public boolean hasPropertyBag() throws DfException;

    public Set<String> getDefaultAspects() throws DfException;

    public IDfId getDefaultStorageId() throws DfException;
}
