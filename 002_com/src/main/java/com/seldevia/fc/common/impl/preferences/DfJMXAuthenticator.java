/*
 * Authenticates JMX remote clients against two configured accounts, one read-only and one
 * read-write. authenticate first checks that the credentials are a two-element String array with
 * no null entries. It then passes the user name and password to performAuthentication. Each
 * rejection throws a SecurityException, and a successful check returns a read-only Subject that
 * holds a JMXPrincipal for the user name. The four account fields are set only by the
 * package-private constructor.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.util.Collections;

import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXPrincipal;
import javax.security.auth.Subject;

public class DfJMXAuthenticator implements JMXAuthenticator {

   DfJMXAuthenticator(String readOnlyUser, String readOnlyPassword,
         String readWriteUser, String readWritePassword) {
      m_readOnlyUser = readOnlyUser;
      m_readOnlyPassword = readOnlyPassword;
      m_readWriteUser = readWriteUser;
      m_readWritePassword = readWritePassword;
   }

   public Subject authenticate(Object credentials) {
      Subject result;
      // A null argument also fails the instanceof test, so the null case is split off inside this
      // branch to get its own message.
      if (!(credentials instanceof String[])) {
         if (credentials == null) {
            DfLogger.warn(this, "DFC_JMX_CREDENTIALS_NOT_NULL", null, null);
            throw new SecurityException("DFC_JMX_CREDENTIALS_NOT_NULL");
         } else {
            DfLogger.warn(this, "DFC_JMX_IMPROPER_CREDENTIALS", null, null);
            throw new SecurityException("DFC_JMX_IMPROPER_CREDENTIALS");
         }
      }

      String[] arrCredentials = (String[]) credentials;
      // Element 0 is the user name and element 1 the password, so a one-element or three-element
      // array is rejected here.
      if ((arrCredentials.length != 2)) {
         DfLogger.warn(this, "DFC_JMX_INCOMPLETE_CREDENTIALS", null, null);
         throw new SecurityException("DFC_JMX_INCOMPLETE_CREDENTIALS");
      }

      // This rejection, unlike the others, throws without logging a warning, and it stops
      // performAuthentication from calling equals on a null user name.
      if (arrCredentials[0] == null || arrCredentials[1] == null) {
         throw new SecurityException("DFC_JMX_INCOMPLETE_CREDENTIALS");
      }

      boolean authStatus = performAuthentication(arrCredentials[0],
         arrCredentials[1]);
      if (authStatus) {
         // The Subject is made read-only and carries only the principal, with empty credential
         // sets, so the password is not kept in it.
         result = new Subject(true,
            Collections.singleton(new JMXPrincipal(arrCredentials[0])),
               Collections.EMPTY_SET,
               Collections.EMPTY_SET);
      } else {
         DfLogger.warn(this, "DFC_JMX_ILLEGAL_CREDENTIALS", null, null);
         throw new SecurityException("DFC_JMX_ILLEGAL_CREDENTIALS");
      }
      return result;
   }

   // Checks the password against the one configured for the matching user; the read-only user takes precedence.
   private boolean performAuthentication(String userName, @Mask String password) {
      boolean result = false;
      // An unknown user name skips both comparisons and leaves the result false.
      if (userName.equals(m_readOnlyUser) || userName.equals(m_readWriteUser)) {
         try {
            if (userName.equals(m_readOnlyUser)) {
               result = password.equals(m_readOnlyPassword);
            } else {
               result = password.equals(m_readWritePassword);
            }
         } catch (Exception ex) {
            DfLogger.warn(this, ex.getMessage(), null, ex);
         }
      }
      return result;
   }

   private String m_readOnlyUser;
   private String m_readWriteUser;
   private String m_readOnlyPassword;
   private String m_readWritePassword;
}
