/*
 * Adds to IDfBasicAttributes a single accessor that returns an internal IDfProperties set.
 */
package com.seldevia.fc.common.internal;

import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfProperties;

public interface IBasicAttributesInternal
        extends IDfBasicAttributes
{
    public abstract IDfProperties getInternalProperties();
}
