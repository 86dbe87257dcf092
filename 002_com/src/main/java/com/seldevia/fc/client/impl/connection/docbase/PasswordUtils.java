/*
 * Checks a proposed password against length and character-class rules. The minimum length comes
 * from the docbase config of the given session, and the maximum is fixed at 64.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.StringUtil;

public class PasswordUtils
{
  public static boolean validate(String newPassword, IDfSession session)
    throws DfException
  {
    int PASSWORD_MAX_LENGTH = 64;

    if (StringUtil.isEmptyOrNull(newPassword)) {
      throw new DfException("DM_CRYPTO_E_NULL_PASSWORD");
    }

    int PASSWORD_MIN_LENGTH = getMinLengthReqForPassword(session);
    int passLength = newPassword.length();

    // Both bounds are inclusive: with the default minimum of 16, lengths 16 to 64 pass and 15 or
    // 65 fail. The minimum is passed as the message argument in every weak-password failure, even
    // when the password is too long or has a bad character.
    if ((passLength < PASSWORD_MIN_LENGTH) || (passLength > PASSWORD_MAX_LENGTH)) {
      throw new DfException("DM_CRYPTO_E_WEAK_PASSWORD_PROVIDED", new Object[] { Integer.valueOf(PASSWORD_MIN_LENGTH) });
    }

    boolean capitalFlag = false;
    boolean lowerCaseFlag = false;
    boolean specialCharFlag = false;
    boolean numberFlag = false;

    // Each character must be an upper-case letter, a lower-case letter, a digit, or one of '-',
    // '@' and '_'; any other character, such as a space or '!', fails at once. The Character tests
    // are Unicode-aware, so accented letters count as upper or lower case.
    for (int i = 0; i < passLength; i++) {
      char ch = newPassword.charAt(i);
      if (Character.isUpperCase(ch))
        capitalFlag = true;
      else if (Character.isLowerCase(ch))
        lowerCaseFlag = true;
      else if (Character.isDigit(ch))
        numberFlag = true;
      else if ((ch == '-') || (ch == '@') || (ch == '_'))
        specialCharFlag = true;
      else {
        throw new DfException("DM_CRYPTO_E_WEAK_PASSWORD_PROVIDED", new Object[] { Integer.valueOf(PASSWORD_MIN_LENGTH) });
      }

    }

    // All four classes must appear. For example, "Abcdefgh12345_xy" has 16 characters and passes
    // under the default minimum. The method never returns false; every failure is an exception.
    if ((capitalFlag) && (lowerCaseFlag) && (specialCharFlag) && (numberFlag)) {
      return true;
    }

    throw new DfException("DM_CRYPTO_E_WEAK_PASSWORD_PROVIDED", new Object[] { Integer.valueOf(PASSWORD_MIN_LENGTH) });
  }

  /**
   * Scans the repeating r_module_name attribute for DM_CRYPTO_MIN_PASSWORD_LENGTH, ignoring case,
   * and reads r_module_mode at the same index. A value outside 8 to 64, such as 6, is skipped and
   * the scan goes on. No valid match, or a DfException (logged at debug level), gives 16.
   */
  private static int getMinLengthReqForPassword(IDfSession session)
  {
    try
    {
      IDfTypedObject docbasecConfig = session.getDocbaseConfig();
      int moduleCount = docbasecConfig.getValueCount("r_module_name");
      for (int i = 0; i < moduleCount; i++)
        if (docbasecConfig.getRepeatingString("r_module_name", i).equalsIgnoreCase("DM_CRYPTO_MIN_PASSWORD_LENGTH"))
        {
          int minLen = docbasecConfig.getRepeatingInt("r_module_mode", i);
          if ((minLen >= 8) && (minLen <= 64)) {
            return minLen;
          }
        }
    } catch (DfException e) {
      DfLogger.debug(PasswordUtils.class, e.getMessage(), null, null);
    }

    return 16;
  }
}
