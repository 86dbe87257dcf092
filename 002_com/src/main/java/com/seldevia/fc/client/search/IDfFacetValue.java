/*
 * One facet value with its count. Values can nest, holding sub-facet values of the same type, and
 * may carry string properties, each with a has method to test first.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;
import java.util.Map;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfFacetValue
{
    public abstract String getValue();

    public abstract int getCount();

    public abstract boolean hasSubFacetValues();

    public abstract List<IDfFacetValue> getSubFacetValues();

    public abstract boolean hasProperties();

    public abstract Map<String, String> getProperties();
}
