/*
 * Guards a JMX MBeanServer by acting as a dynamic-proxy MBeanServerForwarder. newProxyInstance
 * records two user names and wraps this handler in a proxy, and every call on that proxy lands in
 * invoke. The server must first be supplied through setMBeanServer; after that, other calls are
 * forwarded to it reflectively. For callers with an authenticated subject, invoke blocks
 * createMBean and unregisterMBean, takes the first JMXPrincipal name, and lets checkPermission
 * decide by that name whether the call goes through.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.MBeanServerForwarder;
import javax.security.auth.Subject;

public class DfMBeanServerForwarder implements InvocationHandler
{

  /**
   * Method names the read-only user may call. They are matched by name alone, so every overload of
   * a listed method is allowed.
   */
  private ArrayList<String> m_readOnlyUserOperations;

  /**
   * Static, so each newProxyInstance call replaces the user names seen by every handler, including
   * proxies made earlier.
   */
  private static String s_readOnlyUser;

  private static String s_readWriteUser;

  private ArrayList<String> m_disallowedOps;

  private MBeanServer m_MBeanServer;

  DfMBeanServerForwarder()
  {
    m_readOnlyUserOperations = new ArrayList();
    m_readOnlyUserOperations.add("getAttribute");
    m_readOnlyUserOperations.add("getAttributes");
    m_readOnlyUserOperations.add("getNotificationInfo");
    m_readOnlyUserOperations.add("getMBeanInfo");
    m_readOnlyUserOperations.add("getDefaultDomain");
    m_readOnlyUserOperations.add("isInstanceOf");
    m_readOnlyUserOperations.add("queryNames");
    m_readOnlyUserOperations.add("hashCode");

    m_disallowedOps = new ArrayList();
    m_disallowedOps.add("createMBean");
    m_disallowedOps.add("unregisterMBean");
  }

  static MBeanServerForwarder newProxyInstance(String readOnlyUser, String readWriteUser)
  {
    s_readOnlyUser = readOnlyUser;
    s_readWriteUser = readWriteUser;

    InvocationHandler handler = new DfMBeanServerForwarder();
    Class[] interfaces = { MBeanServerForwarder.class };
    Object proxy = Proxy.newProxyInstance(MBeanServerForwarder.class.getClassLoader(), interfaces, handler);

    return (MBeanServerForwarder.class.cast(proxy));
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    Object object;
    try
    {
      String methodName = method.getName();

      if (methodName.equals("getMBeanServer"))
      {
        // Answered locally rather than forwarded; this is null until setMBeanServer has run.
        return this.m_MBeanServer;
      }
      if (methodName.equals("setMBeanServer"))
      {
        if (args[0] == null)
        {
          DfLogger.warn(this, "DFC_JMX_MBEAN_SERVER_NOT_NULL", null, null);
          throw new IllegalArgumentException("DFC_JMX_MBEAN_SERVER_NOT_NULL");
        }
        // The server can be set only once, and a second call fails even when it passes the same
        // instance.
        if ((this.m_MBeanServer != null) || (this.m_MBeanServer == args[0])) {
          DfLogger.warn(this, "DFC_JMX_MBEAN_SERVER_ALREADY_EXISTS", null, null);
          throw new IllegalArgumentException("DFC_JMX_MBEAN_SERVER_ALREADY_EXISTS");
        }
        this.m_MBeanServer = ((MBeanServer)args[0]);
        return null;
      }
      AccessControlContext acc = AccessController.getContext();
      Subject connSubject = Subject.getSubject(acc);

      // Without an authenticated subject the call is forwarded unchecked
      if (connSubject == null)
      {
        object = method.invoke(this.m_MBeanServer, args);
      }
      else
      {
        String identityName;
        // Blocked for every user, read-write included, and the caller gets null rather than an
        // exception.
        if (this.m_disallowedOps.contains(methodName))
        {
          DfLogger.warn(this, "DFC_JMX_DISALLOWED_OPS", null, null);
          return null;
        }

        Set principals = connSubject.getPrincipals(JMXPrincipal.class);
        if ((principals == null) || (principals.size() == 0))
        {
          DfLogger.warn(this, "DFC_JMX_NULL_IDENTITY", null, null);
          return null;
        }

        // Only the first principal is checked when the subject holds several.
        JMXPrincipal principal = (JMXPrincipal)principals.iterator().next();

        identityName = principal.getName();

        boolean hasPermission = checkPermission(identityName, methodName);
        if (!hasPermission)
        {
          DfLogger.warn(this, "DFC_JMX_INSUFFICIENT_USER_PRIV", new String[] { methodName }, null);
          throw new SecurityException("DFC_JMX_INSUFFICIENT_USER_PRIV");
        }

        object = method.invoke(this.m_MBeanServer, args);
      }
    }
    catch (InvocationTargetException ex)
    {
      // Unwraps the reflection wrapper so the caller sees the exception the MBeanServer itself
      // threw.
      throw ex.getTargetException();
    }
    return object;
  }

  private boolean checkPermission(String identityName, String methodName)
  {
    boolean hasPrivilge = false;

    // Example: with readOnlyUser "monitor", a setAttribute call by "monitor" is not in the list
    // and yields false. A name matching neither user also yields false.
    if (identityName.equals(s_readOnlyUser))
    {
      hasPrivilge = this.m_readOnlyUserOperations.contains(methodName);
    }
    else if (identityName.equals(s_readWriteUser))
    {
      hasPrivilge = true;
    }

    return hasPrivilge;
  }
}
