/*
 * Mutable description of one permit: an accessor name, a permit type and a permit value. The type
 * can be set as an int code or by name. The value can be set only as a string, but it can be read
 * back as either a string or an int.
 */
package com.seldevia.fc.client;

public abstract interface IDfPermit
{
  /**
   * Eight type codes, 0 to 7, listed in the same order as the DF_..._STR names below, so each code
   * lines up with the name at the same position.
   */
  public static final int DF_ACCESS_PERMIT = 0;
  public static final int DF_EXTENDED_PERMIT = 1;
  public static final int DF_APPLICATION_PERMIT = 2;
  public static final int DF_ACCESS_RESTRICTION = 3;
  public static final int DF_EXTENDED_RESTRICTION = 4;
  public static final int DF_APPLICATION_RESTRICTION = 5;
  public static final int DF_REQUIRED_GROUP = 6;
  public static final int DF_REQUIRED_GROUP_SET = 7;
  public static final String DF_ACCESS_PERMIT_STR = "AccessPermit";
  public static final String DF_EXTENDED_PERMIT_STR = "ExtendedPermit";
  public static final String DF_APPLICATION_PERMIT_STR = "ApplicationPermit";
  public static final String DF_ACCESS_RESTRICTION_STR = "AccessRestriction";
  public static final String DF_EXTENDED_RESTRICTION_STR = "ExtendedRestriction";
  public static final String DF_APPLICATION_RESTRICTION_STR = "ApplicationRestriction";
  public static final String DF_REQUIRED_GROUP_STR = "RequiredGroup";
  public static final String DF_REQUIRED_GROUP_SET_STR = "RequiredGroupSet";

  public abstract String getAccessorName();

  public abstract int getPermitType();

  public abstract String getPermitValueString();

  public abstract int getPermitValueInt();

  public abstract void setAccessorName(String accessorName);

  public abstract void setPermitType(int permitType);

  /**
   * permitType takes one of the DF_..._STR names above.
   */
  public abstract void setPermitTypeString(String permitType);

  public abstract void setPermitValue(String permitValue);
}
