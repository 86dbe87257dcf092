/*
 * Checks a trimmed text value against the numeric data-type code stored on the constraint, and
 * throws a validation exception carrying that code when the value does not fit. Dates are first
 * parsed as full date-times. If that fails, buildCompleteDateForPattern adds a midnight time to a
 * date-only value and parses it again. isValidDateTime, isValidDate and buildCompleteDate call one
 * another so that both the default pattern and the alternate pattern get tried. getAMPMSymbol
 * supplies any trailing marker the pattern needs on the completed value.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;

public class DataTypeConstraint extends Constraint
{
  private int dataType;
  private static final String DEFAULT = "yyyy/mm/dd hh:mi:ss";

  public int getDataType()
  {
    return this.dataType;
  }

  /**
   * A null or empty value passes with no checks. Any other value either returns true or throws a
   * DfValidationException, so false is never returned for a non-empty value. stopAfterNumOfErrors
   * is not read here.
   */
  public boolean evaluate(String value, int stopAfterNumOfErrors, String alternateTimePattern)
    throws DfException
  {
    boolean retval = false;
    if ((value != null) && (value.length() != 0))
    {
      DfValidationException vexc = null;
      value = value.trim();
      switch (this.dataType)
      {
      case 0:
        // Code 0 accepts true, false, t or f in any letter case.
        if ((value.equalsIgnoreCase("true")) || (value.equalsIgnoreCase("false")) || (value.equalsIgnoreCase("t")) || (value.equalsIgnoreCase("f")))
        {
          retval = true;
        }
        else
        {
          vexc = new DfValidationException("DM_VALIDATION_E_DATATYPE", "", new DfValue(value), DfUtil.getTypeString(this.dataType));
        }
        break;
      case 1:
        try
        {
          // The value must fit a Java int, so "2147483648" fails.
          Integer.parseInt(value);
          retval = true;
        }
        catch (NumberFormatException expt)
        {
          vexc = new DfValidationException("DM_VALIDATION_E_DATATYPE", "", new DfValue(value), DfUtil.getTypeString(this.dataType));
        }
        break;
      case 2:
        // Code 2 accepts any text.
        retval = true;
        break;
      case 3:
        // Code 3 checks only that the trimmed value is exactly 16 characters long.
        if (value.length() == 16)
        {
          retval = true;
        }
        else
        {
          vexc = new DfValidationException("DM_VALIDATION_E_DATATYPE", "", new DfValue(value), DfUtil.getTypeString(this.dataType));
        }
        break;
      case 4:
        retval = isValidDateTime(value, alternateTimePattern);
        if (!retval)
        {
          vexc = new DfValidationException("DM_VALIDATION_E_DATATYPE", "", new DfValue(value), DfUtil.getTypeString(this.dataType));
        }
        break;
      case 5:
        try
        {
          Double.valueOf(value);
          retval = true;
        }
        catch (NumberFormatException expt)
        {
          vexc = new DfValidationException("DM_VALIDATION_E_DATATYPE", "", new DfValue(value), DfUtil.getTypeString(this.dataType));
        }
        break;
      default:
        // An unknown code rejects every non-empty value.
        vexc = new DfValidationException("DM_VALIDATION_E_DATATYPE", "", new DfValue(value), DfUtil.getTypeString(this.dataType));
      }

      if (vexc != null)
      {
        // Stores the code on the exception so a handler can tell which type check failed.
        vexc.setProperty("dataType", this.dataType);
        throw vexc;
      }
    }
    else
    {
      retval = true;
    }

    return retval;
  }

  protected void setDataType(int dataType)
  {
    this.dataType = dataType;
  }

  protected static boolean isValidDateTime(String value, String alternateTimePattern)
  {
    boolean retval = false;
    IDfTime origTime = new DfTime(value);
    IDfTime alternateTime = new DfTime(value, alternateTimePattern);
    // Either the pattern-less parse or the alternate-pattern parse is enough. Only when both fail
    // are date-only forms tried through isValidDate, first with the default pattern and then with
    // the alternate one.
    if ((origTime.isValid()) || (alternateTime.isValid()))
    {
      retval = true;
    }
    else
    {
      retval = (isValidDate(value, "yyyy/mm/dd hh:mi:ss")) || 
        (isValidDate(value, alternateTimePattern));
    }

    return retval;
  }

  public static IDfTime buildCompleteDate(String value, String alternateTimePattern)
  {
    IDfTime time = buildCompleteDateForPattern(value, "yyyy/mm/dd hh:mi:ss");
    // The alternate pattern is tried only when the default pattern gives no time and the alternate
    // is non-null.
    if ((time == null) && (alternateTimePattern != null))
    {
      time = buildCompleteDateForPattern(value, alternateTimePattern);
    }

    return time;
  }

  protected static IDfTime buildCompleteDateForPattern(String value, String timePattern)
  {
    IDfTime origTime = new DfTime(value);
    IDfTime alternateTime = new DfTime(value, timePattern);
    IDfTime retval = null;
    if (origTime.isValid())
    {
      retval = origTime;
    }
    else if (alternateTime.isValid())
    {
      retval = alternateTime;
    }
    else
    {
      // Format a sample time with the pattern to detect a trailing AM/PM marker
      IDfTime protoTypeTime = new DfTime("10/11/1999 01:00:00", "mm/dd/yyyy hh:mi:ss");
      String timeStr = protoTypeTime.asString(timePattern);
      // A date-only value gets a midnight time added and is parsed again. For example,
      // "2020/01/05" becomes "2020/01/05 00:00:00", with " AM" added when the pattern renders a
      // marker. If that parse also fails, null is returned.
      String completeValue = value;
      String ampm = getAMPMSymbol(timeStr);
      if (ampm != null)
      {
        int length = timeStr.length();
        int ampmlength = ampm.length();
        int timelength = length - ampmlength - 1;
        timeStr = timeStr.substring(0, timelength);
      }
      completeValue = completeValue + " 00:00:00";
      if (ampm != null)
      {
        completeValue = completeValue + " " + ampm;
      }
      IDfTime completeTime = null;
      // A pattern spelled DEFAULT, in any letter case, parses the completed value with no pattern.
      if (timePattern.equalsIgnoreCase("DEFAULT"))
        completeTime = new DfTime(completeValue);
      else
      {
        completeTime = new DfTime(completeValue, timePattern);
      }
      if (completeTime.isValid())
        retval = completeTime;
    }
    return retval;
  }

  protected static boolean isValidDate(String value, String timePattern)
  {
    boolean retval = false;
    // The result is true when completion succeeds under the default pattern or, failing that,
    // under timePattern.
    IDfTime completeTime = buildCompleteDate(value, timePattern);
    retval = completeTime != null;

    return retval;
  }

  protected static String getAMPMSymbol(String timeStr)
  {
    String retval = null;
    // The last space-separated token counts as a marker only if it contains no digits. For
    // "10/11/1999 01:00:00 AM" this returns "AM". For "10/11/1999 01:00:00" the token "01:00:00"
    // has digits, so null is returned. A string with no space, or one ending in a space, also
    // gives null.
    int indexSp = timeStr.lastIndexOf(" ");
    if ((indexSp > 0) && (timeStr.length() > indexSp + 1))
    {
      String ampm = timeStr.substring(indexSp + 1);

      int length = ampm.length();
      boolean isValid = true;
      for (int i = 0; i < length; i++)
      {
        if (!Character.isDigit(ampm.charAt(i))) {
          continue;
        }
        isValid = false;
      }

      if (isValid)
        retval = ampm;
    }
    return retval;
  }
}
