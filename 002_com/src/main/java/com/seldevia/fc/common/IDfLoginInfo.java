package com.seldevia.fc.common;

public abstract interface IDfLoginInfo
{
  /**
   * The four modes are exact lower-case strings. setSecurityMode takes any String, so nothing in
   * this interface rejects other values.
   */
  public static final String SECURITY_MODE_SECURE = "secure";
  public static final String SECURITY_MODE_NATIVE = "native";
  public static final String SECURITY_MODE_TRY_SECURE_FIRST = "try_secure_first";
  public static final String SECURITY_MODE_TRY_NATIVE_FIRST = "try_native_first";

  public abstract String getUser();

  public abstract void setUser(String user);

  public abstract String getPassword();

  public abstract void setPassword(String password);

  public abstract String getDomain();

  public abstract void setDomain(String domain);

  public abstract String getUserArg1();

  public abstract void setUserArg1(String userArg1);

  public abstract String getUserArg2();

  public abstract void setUserArg2(String userArg2);

  public abstract String getSecurityMode();

  public abstract void setSecurityMode(String securityMode);

  public abstract String getApplicationId();

  public abstract void setApplicationId(String applicationId);

  public abstract String getApplicationToken();

  public abstract void setApplicationToken(String applicationToken);

  /**
   * This is the only boolean setting; every other login field is a String.
   */
  public abstract boolean getPrincipalMode();

  public abstract void setPrincipalMode(boolean principalMode);
}
