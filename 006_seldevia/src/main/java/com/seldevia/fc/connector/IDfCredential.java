/*
 * Declares the credential fields a connection request carries, each with a getter and setter, plus
 * four named security-mode strings. The connector factory reads the user of its merged request
 * info through this interface when it logs.
 */
package com.seldevia.fc.connector;

public interface IDfCredential {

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

	public abstract String getSecurityMode();

	public abstract void setSecurityMode(String securityMode);

	public abstract boolean getPrincipalMode();

	public abstract void setPrincipalMode(boolean principalMode);

}
