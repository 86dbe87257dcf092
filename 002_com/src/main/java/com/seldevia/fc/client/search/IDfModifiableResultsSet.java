/*
 * Adds entries to a results set and returns sets sorted on one attribute or cut to a subset by
 * start and count.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfModifiableResultsSet extends IDfResultsSet
{

  void add(IDfResultEntry entry);

  IDfResultsSet sort(String attributeName, boolean ascending, String type);

  IDfResultsSet subset(int start, int count);

  IDfResultsSet subset(int count);

}
