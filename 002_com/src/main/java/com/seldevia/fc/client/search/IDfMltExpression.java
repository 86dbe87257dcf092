package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * IDfMltExpression specifies a “more like this” search. For example,
 *  find objects that are similar to the values passed in.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfMltExpression
  extends IDfExpression
{
  /**
   * Returns the value against which found objects are compared for similarity.
   */
  public abstract String getValue();
}
