/*
 * Decides whether the client can use unified login and builds a user SID string from the Windows
 * principal of a JAAS login. getULUserSid picks the vendor's JAAS config resource and NT SID
 * principal class, and points the java.security.auth.login.config property at that resource. It
 * then logs in under the configured module name and prefixes the SID of the matching principal.
 * Results and the module name live in static fields shared by all callers, and every public method
 * is synchronized, so the lazy set-up runs under one lock.
 */
package com.seldevia.fc.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.Principal;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public class UnifiedLoginHelper {
  private static String s_DctmSid = null;

  /**
   * Null means not yet computed; once set, the answer is reused for the life of the class.
   */
  private static Boolean s_isULSupported = null;
  private static Class s_sidImplClass;
  /**
   * Default JAAS entry name, replaced by the text read from a user-supplied config file in
   * loadNTLoginModuleAndSidClass.
   */
  private static String s_loginModuleName = "DctmULSupportModuleNT";
  private static final String OS_NAME = "os.name".intern();
  private static final String OS_WINDOWS = "Windows".intern();
  private static final String IBM_JVM = "IBM".intern();
  private static final String JAVA_VENDOR = "java.vendor".intern();
  private static final String UL_USR_SID_COMMON = "DM-UL-S-1".intern();
  private static final String JAVA_AUTH_CONFIG = "java.security.auth.login.config";
  private static final String ULSUN_JRE_CONFIG = "ULSunJRE.config";
  private static final String SUN_NTSID_IMPL_CONFIG = "com.sun.security.auth.NTSidUserPrincipal"
    .intern();
  private static final String ULIBM_JRE_CONFIG = "ULIBMJRE.config";
  private static final String IBM_NTSID_IMPL_CONFIG = "com.ibm.security.auth.NTSidUserPrincipal"
    .intern();

  private UnifiedLoginHelper()
  {
  }

  public static synchronized boolean isULSupportedByClient()
  {
    if (s_isULSupported != null) {
      return s_isULSupported.booleanValue();
    }

    String osName = System.getProperty(OS_NAME);
    // Any OS name without "Windows" is cached as unsupported; no other check is made, so every
    // Windows name counts as supported.
    if (!osName.contains(OS_WINDOWS)) {
      s_isULSupported = Boolean.FALSE;
      return s_isULSupported.booleanValue();
    }

    s_isULSupported = Boolean.TRUE;
    return s_isULSupported.booleanValue();
  }

  public static synchronized String getULUserSid()
  {
    // A failed build leaves the field null, so the next call retries the whole login rather than
    // caching the failure.
    if (s_DctmSid == null) {
      buildDctmSid();
    }
    return s_DctmSid;
  }

  public static synchronized String getJVMVendor()
  {
    return System.getProperty(JAVA_VENDOR);
  }

  private static void buildDctmSid()
  {
    String upnName = null;
    loadNTLoginModuleAndSidClass();
    // Without the SID principal class no login is tried and the SID stays null.
    if (s_sidImplClass != null) {
      LoginContext lContext;
      try {
        lContext = new LoginContext(s_loginModuleName);
        lContext.login();
      } catch (LoginException e) {
        DfLogger.warn(UnifiedLoginHelper.class, "DFC_UNIFIED_LOGON_LOGIN_MODULE_FAIL", null, e);
        return;
      }

      Subject loginSubject = lContext.getSubject();
      Principal[] principals = loginSubject.getPrincipals().toArray(new Principal[1]);

      for (Principal principal : principals) {
        // The match is on the exact class, so a subclass of the SID principal is not picked, and
        // the first match wins.
        if (principal.getClass().equals(s_sidImplClass)) {
          upnName = principal.getName();
          break;
        }
      }

      StringBuffer strBuff = new StringBuffer();
      // When no principal matched, nothing is stored and callers get null.
      if (upnName != null) {
        strBuff.append(UL_USR_SID_COMMON);
        // The prefix already holds the principal name's "S-1". For example, "S-1-5-21-7" becomes
        // "DM-UL-S-1-5-21-7".
        strBuff.append(upnName.substring(3));
        s_DctmSid = strBuff.toString();
      }
    }
  }

  private static void loadNTLoginModuleAndSidClass()
  {
    String loginModuleResource = null;
    String sidImplClass = null;
    String authConfigPropertyValue = System.getProperty("java.security.auth.login.config");
    URL authResourceURL = null;
    ClassLoader currentThreadClassLoader = Thread.currentThread().getContextClassLoader();
    String jvmVendor = getJVMVendor();
    // A vendor string containing "IBM" selects the IBM config and principal class; every other
    // vendor gets the Sun ones.
    if (jvmVendor.contains(IBM_JVM)) {
      loginModuleResource = ULIBM_JRE_CONFIG;
      sidImplClass = IBM_NTSID_IMPL_CONFIG;
    } else {
      loginModuleResource = ULSUN_JRE_CONFIG;
      sidImplClass = SUN_NTSID_IMPL_CONFIG;
    }

    // With no config property set, the bundled resource is located on the context class loader
    // and, if found, its URL becomes the property value.
    if (authConfigPropertyValue == null) {
      authResourceURL = currentThreadClassLoader.getResource(loginModuleResource);
      if (authResourceURL != null)
        System.setProperty("java.security.auth.login.config", authResourceURL.toExternalForm());
    }
    else {
      // A property that is already set is looked up as a classpath resource name; if no resource
      // matches, the property is left as it was and the current module name is kept.
      authResourceURL = currentThreadClassLoader.getResource(authConfigPropertyValue);
      if (authResourceURL != null) {
        System.setProperty("java.security.auth.login.config", authResourceURL.toExternalForm());
        String resourceContent = getResourceContents(authResourceURL);
        // the login module name is the text before the opening brace on the first line
        int braceIndex = resourceContent == null ? -1 : resourceContent.indexOf("{");
        // For example, a first line "MyModule {" yields the module name "MyModule"; a line with no
        // brace keeps the previous name.
        if (braceIndex >= 0) {
          s_loginModuleName = resourceContent.substring(0, braceIndex).trim();
        }
      }
    }

    try
    {
      // Passing true initializes the class as it loads; on failure the field is cleared so
      // buildDctmSid skips the login.
      s_sidImplClass = Class.forName(sidImplClass, true, currentThreadClassLoader);
    } catch (ClassNotFoundException e) {
      DfLogger.warn(UnifiedLoginHelper.class, "DFC_UNIFIED_LOGON_SID_CLASS_LOAD_FAIL", null, e);
      s_sidImplClass = null;
    }
  }

  /**
   * Returns only the first line of the resource, or null when reading fails or the stream is
   * empty.
   */
  private static String getResourceContents(URL urlToRead)
  {
    BufferedReader buffReader = null;
    String content = null;
    try {
      buffReader = new BufferedReader(
        new InputStreamReader(urlToRead.openStream()));
      content = buffReader.readLine();
    }
    catch (IOException e) {
      DfLogger.warn(UnifiedLoginHelper.class, "DFC_UNIFIED_LOGON_RESOURCE_READ_FAIL", null, e);
    }
    finally
    {
      if (buffReader != null) try {
          buffReader.close();
        }
        catch (IOException e)
        {
          // close failures are ignored
        }
    }
    return content;
  }
}
