/*
 * Checks a prerequisites descriptor against the running environment: every listed file must exist,
 * every listed class must load, and every listed system property must equal its required value.
 * The checks run in that order, and the first failure throws a DfException keyed by the kind of
 * failure, with the offending values as message arguments. Once all checks pass, an optional
 * message is logged at the level the descriptor names.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class DefaultPrerequisitesChecker
  implements IPrerequisitesChecker
{
  public void verifyPrerequisites(IPrerequisites desc)
    throws DfException
  {
    checkForFiles(desc.requiredFiles());
    checkForClasses(desc.requiredClasses());
    checkForSystemProperties(desc.requiredSystemProperties());
    // The message is reached only if no check threw, so it is logged only after a successful
    // verification; a null or empty message is skipped.
    if ((desc.getAfterInstallMessage() != null) && (desc.getAfterInstallMessage().length() > 0))
      logMessage(desc.getAfterInstallMessageLogLevel(), desc.getAfterInstallMessage());
  }

  // Unrecognised log levels are silently ignored.
  private void logMessage(String logLevel, String messgae)
  {
    // Level names match without regard to case, so "WARN" and "warn" both log a warning.
    if (logLevel.equalsIgnoreCase("trace"))
    {
      DfLogger.trace(this, messgae, null, null);
    }
    else if (logLevel.equalsIgnoreCase("debug"))
    {
      DfLogger.debug(this, messgae, null, null);
    }
    else if (logLevel.equalsIgnoreCase("info"))
    {
      DfLogger.info(this, messgae, null, null);
    }
    else if (logLevel.equalsIgnoreCase("warn"))
    {
      DfLogger.warn(this, messgae, null, null);
    }
    else if (logLevel.equalsIgnoreCase("error"))
    {
      DfLogger.error(this, messgae, null, null);
    }
    else if (logLevel.equalsIgnoreCase("fatal"))
    {
      DfLogger.fatal(this, messgae, null, null);
    }
  }

  private void checkForSystemProperties(Map requiredProperties)
    throws DfException
  {
    // A null map means there are no property requirements. Each key is looked up with
    // System.getProperty, and an unset property (null) or a value that differs under equals
    // throws. For example, with {"a" -> "1"} required and a=2 set, the error reports key a,
    // expected 1, found 2.
    if (requiredProperties != null)
    {
      Collection keys = requiredProperties.keySet();
      Iterator iterator = keys.iterator();
      while (iterator.hasNext())
      {
        String key = (String)iterator.next();
        String systemProperty = System.getProperty(key);
        if (systemProperty != null)
        {
          if (!systemProperty.equals(requiredProperties.get(key)))
            constructException(key, (String)requiredProperties.get(key), systemProperty);
        }
        else
          constructException(key, (String)requiredProperties.get(key), systemProperty);
      }
    }
  }

  private void checkForClasses(String[] classNames)
    throws DfException
  {
    if (classNames != null)
    {
      String[] names = classNames; 
 
      int length = names.length; for (int i = 0; i < length; i++) { String className = names[i];
        try
        {
          // Class.forName loads and initialises each class. The first name that cannot be found
          // throws, and the remaining names are not tried.
          Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
          String[] m = { className };
          throw new DfException("DFC_BOF_MISSING_CLASS", m, e);
        }
      }
    }
  }

  private void checkForFiles(File[] files)
    throws DfException
  {
    if (files != null)
    {
      File[] fileList = files; int length = fileList.length; for (int i = 0; i < length; i++) { File file = fileList[i];
        if (!file.exists())
        {
          // The path is made absolute, so a relative entry shows where it was looked for.
          String[] m = { file.getAbsolutePath() };
          throw new DfException("DFC_BOF_MISSING_FILE", m, null);
        }
      }
    }
  }

  private void constructException(String key, String expected, String found)
    throws DfException
  {
    // This method never returns normally; the values enter the message in key, expected, found
    // order.
    String[] m = { key, expected, found };
    throw new DfException("DFC_BOF_MISSING_PROPERTY", m, null);
  }
}
