/*
 * Adds attribute-level details to the common IDfExpression contract of a search expression.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfAttrExpression
  extends IDfExpression
{
  /**
   * Zero marks a search operation code that has not been set.
   */
  public static final int SEARCH_OP_UNDEFINED = 0;

  public abstract String getAttrName();

  public abstract int getValueDataType();

  public abstract int getSearchOperationCode();

  public abstract String getSearchOperation();

  public abstract boolean isCaseSensitive();

  public abstract boolean isRepeated();
}
