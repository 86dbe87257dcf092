/*
 * Command-line tool that registers, removes or lists entries in the DBOR registry reached through
 * the local client. main builds an instance and calls begin, which gets the client, parses the
 * arguments into the mode, name and flag fields, then sends control to listing, install or
 * uninstall, each of which fetches the DBOR from the shared m_client. Failures travel as
 * DfException error codes: 100 means bad arguments or a help request and prints usage, 101 means a
 * name was not found, and any other code prints a stack trace. The process exit status is 0 when
 * begin returns true and 1 otherwise.
 */
package com.seldevia.fc.tools;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfDborEntry;
import com.seldevia.fc.client.DfDborNotFoundException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfServiceNotFoundException;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.common.DfResources;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class DfDborManage
{
  /**
   * Mode codes stored in m_iMode; 0, the constructor's value, means no command was recognised.
   */
  private static int REGISTER = 1;
  private static int REMOVE = 2;
  private static int LIST = 3;
  private static int SERVICE = 4;
  private int m_iMode;
  private IDfClient m_client;
  private String m_strDborName;
  private String m_strJavaClassName;
  private String m_strVersion;
  /**
   * True only when register's third argument is "service"; "type" or any other word leaves it
   * false.
   */
  private boolean m_bService;
  /**
   * Set only in remove mode; begin uses it to choose uninstall over install for every mode other
   * than list.
   */
  private boolean m_bUninstall;
  private boolean m_bDebug;
  /**
   * Set by a /? or -? first argument, so begin shows usage without an error message and still
   * returns true.
   */
  private boolean m_bHelp;
  private ResourceBundle m_errorBundle;

  public static void main(String[] args)
    throws DfException
  {
    boolean bRetVal = new DfDborManage().begin(args);
    System.out.println("Done");
    if (bRetVal)
      System.exit(0); 
    else
      System.exit(1);

    
  }

  public DfDborManage()
  {
    this.m_iMode = 0;


    this.m_strDborName = null;
    this.m_strJavaClassName = null;
    this.m_strVersion = null;
    this.m_bService = false;

    this.m_bUninstall = false;

    this.m_bDebug = false;
    this.m_bHelp = false;

    this.m_errorBundle = null;


    // getBundle throws MissingResourceException here if the bundle is absent, before any argument
    // is read.
    this.m_errorBundle = PropertyResourceBundle.getBundle("com.seldevia.fc.tools.DfToolsErrorResourcesText");
  }

  private boolean begin(String[] args)
  {
    boolean bRetVal = true;
    try
    {
      IDfClientX clientx = new DfClientX();
      // Must be set before the list, install and uninstall paths, which all call getDbor on this
      // client.
      this.m_client = clientx.getLocalClient();

      if (!parseCmdLine(args))
      {
        // Code 100 routes to the catch below, which prints usage.
        throw new DfException(this.m_errorBundle, 100);
      }

      if (LIST == this.m_iMode)
      {
        // A null name lists every entry and returns true, so only a named lookup with no match
        // reaches this error.
        if (!beginList(this.m_strDborName))
        {
          DfException e = new DfException(this.m_errorBundle, 101);

          // A null name becomes empty text so %Name% still gets a substitution.
          if (this.m_strDborName == null)
          {
            this.m_strDborName = "";
          }
          e.setMessage(DfResources.doStringSubstitution(e.getMessage(), "%Name%", this.m_strDborName));
          throw e;
        }

      }
      else
      {
        // parseCmdLine fails for mode 0, so only REGISTER or REMOVE get here.
        if (!this.m_bUninstall)
        {
          beginInstall(this.m_bService, this.m_strDborName, this.m_strJavaClassName, this.m_strVersion);
        }
        else if (this.m_bUninstall)
        {
          beginUninstall(this.m_strDborName);
        }
      }
    }
    catch (DfException e)
    {
      boolean fatalError = false;
      switch (e.getErrorCode())
      {
      case 100: 
        // A help request prints usage only and leaves bRetVal true, giving exit status 0.
        if (!this.m_bHelp)
        {
          System.out.println(e.getMessage());
          bRetVal = false;
        }
        usage();
        break;
      case 101: 
        System.out.println(e.getMessage());
        bRetVal = false;
        break;
      // Any other code, including failures rethrown from register or unregister, prints a stack
      // trace.
      default: 
        fatalError = true;
        bRetVal = false;
      }
      if (fatalError)
      {
        e.printStackTrace();
      }

    }

    return bRetVal;
  }

  private boolean parseCmdLine(String[] args)
  {
    boolean ok = true;
    try
    {
      // With no arguments, or an unknown first word, m_iMode stays 0 and the else branch below
      // reports a parse error.
      if (args.length >= 1)
      {
        String strCommand = args[0];

        // The help check comes before the command words, so "/?" never sets a mode.
        if ((args[0].equals("/?")) || (args[0].equals("-?")))
        {

          ok = false;
          this.m_bHelp = true;
          return ok;
        }

        if (strCommand.equalsIgnoreCase("list"))
        {
          this.m_iMode = LIST;
        }
        else if (strCommand.equalsIgnoreCase("register"))
        {
          this.m_iMode = REGISTER;
        }
        else if (strCommand.equalsIgnoreCase("remove"))
        {
          this.m_iMode = REMOVE;
        }
      }

      if ((this.m_iMode == LIST) || (this.m_iMode == REMOVE))
      {
        // The name is optional for list; for remove a missing name stays null and unregister turns
        // it into error 101.
        if (args.length >= 2)
        {
          this.m_strDborName = args[1];
        }
        if (this.m_iMode == REMOVE)
        {
          this.m_bUninstall = true;
        }
      }
      else
      {
        if (this.m_iMode == REGISTER)
        {
          // Register needs five arguments, e.g. "register my_type type com.x.MyType 1.0" gives
          // name my_type, class com.x.MyType and version 1.0; extra arguments are ignored.
          if (args.length < 5)
          {
            ok = false;
            return ok;
          }
          this.m_strDborName = args[1];
          this.m_strJavaClassName = args[3];
          this.m_strVersion = args[4];
          if (args[2].equalsIgnoreCase("type"))
            this.m_bService = false;
          else if (args[2].equalsIgnoreCase("service")) {
            this.m_bService = true;
          }
          return ok;
        }

        ok = false;
        System.out.println("Error parsing command line arguments.\n");
      }
    }
    catch (Exception e)
    {
      ok = false;
      System.out.println("Error parsing command line arguments.\n");
    }

    return ok;
  }

  private void usage()
  {
    System.out.println("Usage: java -cp \"location of dfc.jar\" com.seldevia.fc.tools.DfDborManage register|remove|list [parameters]\n   register DBORName type|service JavaClass version\n   remove DBORName\n   list [DBORName]");
  }

  private void beginInstall(boolean bService, String strNewDocbaseType, String strJavaClass, String strVersion)
    throws DfServiceException, DfDborNotFoundException, DfException
  {
    mapBusinessObjectToClassName(strNewDocbaseType, bService, strJavaClass, strVersion);
  }

  void mapBusinessObjectToClassName(String strDborName, boolean bDborService, String strJavaClass, String strVersion)
    throws DfServiceException, DfDborNotFoundException, DfException
  {
    boolean bAlreadyExists = false;

    IDfDbor dbor = this.m_client.getDbor();
    String strLookup = null;

    // The name counts as mapped if either lookupService or lookupObject returns; the three caught
    // exceptions just mean no mapping was found by that lookup.
    try
    {
      strLookup = dbor.lookupService(strDborName);
      bAlreadyExists = true;
    }
    catch (DfDborNotFoundException nf)
    {
    }
    catch (DfCriticalException ce)
    {
    }
    catch (DfServiceNotFoundException sn)
    {
    }

    if (!bAlreadyExists)
    {
      try
      {
        strLookup = dbor.lookupObject(strDborName);
        bAlreadyExists = true;
      }
      catch (DfDborNotFoundException nf)
      {
      }
      catch (DfCriticalException ce)
      {
      }
      catch (DfServiceNotFoundException sn)
      {
      }

    }

    if (bAlreadyExists)
    {
      // strLookup holds whatever the successful lookup returned.
      System.out.println(strDborName + " already mapped to " + strLookup);
    }
    else
      try
      {
        IDfDborEntry entry = new DfDborEntry();

        entry.setName(strDborName);
        entry.setServiceBased(bDborService);
        entry.setJavaClass(strJavaClass);
        entry.setVersion(strVersion);

        dbor.register(entry);

        dbor = null;

        // Prints the entry just registered by looking it up by name.
        beginList(strDborName);

        System.out.println("This item has been registered in DBOR.");
      }
      catch (DfCriticalException e)
      {
        System.out.println("Unable to create dbor entry, dbor service problem");
        throw e;
      }
      catch (DfServiceException e)
      {
        System.out.println("Unable to access dbor to create entry");
        throw e;
      }
  }

  private void beginUninstall(String strNewDocbaseType)
    throws DfException
  {
    unregister(strNewDocbaseType);
  }

  void unregister(String strDborEntry)
    throws DfException
  {
    // The null test short-circuits, so beginList is never called with null, which would list every
    // entry and return true; for a real name beginList also prints the entry before it is removed.
    if (strDborEntry == null || !beginList(strDborEntry))
    {
      DfException e = new DfException(this.m_errorBundle, 101);

      if (strDborEntry == null)
      {
        strDborEntry = "";
      }

      e.setMessage(DfResources.doStringSubstitution(e.getMessage(), "%Name%", strDborEntry));

      throw e;
    }

    IDfDbor dbor = this.m_client.getDbor();

    dbor.unregister(strDborEntry);

    System.out.println("This item has been removed from DBOR.");
  }

  /**
   * With a null name, prints every entry numbered from 1 and returns true even if there are none;
   * with a name, prints only the first entry whose name matches exactly (case-sensitive) and
   * returns whether one was found.
   */
  private boolean beginList(String strDborName)
    throws DfException
  {
    boolean bRetVal = false;
    boolean bLookup = false;

    if (strDborName != null)
    {
      bLookup = true;
    }

    IDfDbor dbor = this.m_client.getDbor();
    IDfDborEntry entry = null;
    IDfEnumeration entries = dbor.getAll();
    int count = 0;
    while (entries.hasMoreElements())
    {
      entry = (IDfDborEntry)entries.nextElement();

      count++;

      String strEntryName = entry.getName();
      boolean bServiceType = entry.isServiceBased();
      String strJavaClass = entry.getJavaClass();
      String strVersion = entry.getVersion();

      if (!bLookup)
      {
        displayDborEntry(count, strEntryName, bServiceType, strJavaClass, strVersion);
      }
      else if (strDborName.equals(strEntryName))
      {
        // Passing 1 means no blank-line separator is printed before the single match.
        displayDborEntry(1, strEntryName, bServiceType, strJavaClass, strVersion);
        bRetVal = true;
        // stop at the first matching entry
        break;
      }
    }

    if (!bLookup)
    {
      bRetVal = true;
    }

    return bRetVal;
  }

  private void displayDborEntry(int i, String strEntryName, boolean bServiceType, String strJavaClass, String strVersion)
  {
    // println of "\n" gives two line breaks, separating every entry after the first.
    if (i > 1)
    {
      System.out.println("\n");
    }

    if (bServiceType)
    {
      System.out.print(i + ".  " + "SERVICE interface" + "  : ");
    }
    else
    {
      System.out.print(i + ".  " + "TYPE  Docbase type" + " : ");
    }

    System.out.println(strEntryName);

    System.out.print("       " + "mapped to class" + " : ");
    System.out.println(strJavaClass);

    System.out.print("       " + "Version        " + " : ");
    System.out.println(strVersion);
  }

  static void setupLog()
  {
  }
}
