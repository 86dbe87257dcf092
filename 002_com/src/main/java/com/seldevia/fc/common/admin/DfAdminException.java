/*
 * Admin-specific exception that registers its message bundle once, when the class is loaded. It
 * turns a legacy integer error code into a message id plus three substitution parameters, and also
 * keeps the raw code.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.admin.impl.AdminExceptionCompatability;

import java.util.MissingResourceException;

public class DfAdminException extends DfException implements IDfAdminException {
   static {
      try {
         registerResourceBundle(DfcAdminMessages.getResourceBundle());
      }
      catch (MissingResourceException mre) {
         // A missing bundle is only logged, so loading the class still succeeds and the exception
         // can still be constructed.
         DfLogger.error(DfAdminException.class, mre.getMessage(), null, mre);
      } 
   }

   public DfAdminException() {}

   public DfAdminException(String s, Object[] args) {
      super(s, args);
   }

   public DfAdminException(int errorCode)
   {
      // Passes null for all three parameters, so any %1, %2 or %3 in the mapped message gets null.
      this(errorCode, null, null, null);
   }

   /**
   * Maps the legacy error code to a message id; the parameters fill %1, %2 and %3.
   */
   public DfAdminException(int errorCode, String param1, String param2, String param3)
   {
      this(AdminExceptionCompatability.mapErrorCodeToMessageId(errorCode), new Object[] {param1, param2, param3} );
      // This must follow the delegation because this() has to be the first statement; it keeps the
      // unmapped numeric code alongside the mapped message id.
      setErrorCodeRaw(errorCode);
   }
}
