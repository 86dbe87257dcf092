package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * IDfPassThroughQuery defines a query with a query string and optional custom query data.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfPassThroughQuery extends IDfQueryDefinition
{
  public abstract String getQueryString();

  /**
   * Optional extra data sent with the query string. Callers should allow for it being absent.
   */
  public abstract String getCustomQueryData();
}
