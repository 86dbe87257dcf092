/*
 * A facet pairs its DfFacetDefinition with the list of values found for it, each an IDfFacetValue.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfFacet
{
    public abstract DfFacetDefinition getDefinition();

    public abstract List<IDfFacetValue> getValues();
}
