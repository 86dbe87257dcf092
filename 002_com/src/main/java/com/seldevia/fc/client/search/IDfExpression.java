/*
 * Common contract for search expressions: each reports its kind through an EXPR_TYPE constant,
 * carries a date format for date values, and accepts a DfExpressionVisitor, which may throw
 * DfException.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfExpression
{
  /**
   * Expression kind codes returned by getExpressionType, where zero means undefined.
   */
  public static final int EXPR_TYPE_UNDEFINED = 0;
  public static final int EXPR_TYPE_SET = 1;
  public static final int EXPR_TYPE_FULLTEXT = 2;
  public static final int EXPR_TYPE_SIMPLE_ATTR = 3;
  public static final int EXPR_TYPE_VALUE_RANGE_ATTR = 4;
  public static final int EXPR_TYPE_VALUE_LIST_ATTR = 5;
  public static final int EXPR_TYPE_RELATIVE_DATE = 6;
  public static final int EXPR_TYPE_MLT = 7;
  /**
   * Default date pattern, converted from the server format string to a Java pattern by
   * ContentServerDateFormat.
   */
  public static final String DATE_FORMAT_DEFAULT = ContentServerDateFormat.getJavaPattern("mm/dd/yyyy hh:mi:ss");

  public abstract int getExpressionType();

  public abstract String getDateFormat();

  public abstract void setDateFormat(String dateFormat);

  public abstract void acceptVisitor(DfExpressionVisitor visitor)
    throws DfException;
}
