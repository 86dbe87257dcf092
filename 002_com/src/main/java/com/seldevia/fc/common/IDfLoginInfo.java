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

  /**
   * When set, a new session authenticates again instead of reusing a connection of the same
   * credentials.
   */
  public abstract boolean getForceAuthentication();

  public abstract void setForceAuthentication(boolean forceAuthentication);

  public abstract boolean getPeriodicAuthentication();

  public abstract void setPeriodicAuthentication(boolean periodicAuthentication);

  /**
   * A credential in binary form, such as a ticket object, given instead of or beside the password.
   */
  public abstract Object getBinaryCredential();

  public abstract void setBinaryCredential(Object binaryCredential);

  /**
   * @return true when the other login info names the same user with the same credentials, so a
   *         connection of one can serve the other
   */
  public abstract boolean matches(IDfLoginInfo other);
}
