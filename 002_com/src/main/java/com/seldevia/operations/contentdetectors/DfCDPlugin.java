/*
 * Builds a list of content-detector plugin trees for one functional class. The entry point,
 * getCDPluginList, opens the "ContentDetectors" registry key, which is Win32 or INI-file based
 * depending on the registry mode. When the machine's DART value allows it, the entry point first
 * adds trees read from docbase virtual documents, then adds one tree per registry subkey. Each
 * tree is built by a recursive helper that creates a node, attaches it to its parent, then visits
 * its children.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.DfRegistryIniFile;
import com.seldevia.registry.DfRegistryWin32;
import com.seldevia.registry.IDfRegistry;

/**
 * Each instance is one node of a plugin tree; the instances in m_children are its sub-plugins,
 * attached by appendChild during construction.
 */
public class DfCDPlugin extends DfObject
  {
  protected String m_name;
  protected String m_functionalClass;
  protected IDfList m_children;
  protected int m_buildTechnology;
  protected String m_classSpec;

  public static final String DART_ENTRY = "DART";
  public static final String DESKTOP_WIN32_CD_DART_CLASS = "ContentDetectorsWin32";

  /**
   * Only this package can construct plugins, so the static builders below are the intended way to
   * obtain them.
   */
  DfCDPlugin(String plugInName, String functionalClass, int buildTechnology, String classSpec)
    {
    m_children = new DfList();
    m_functionalClass = functionalClass;
    m_buildTechnology = buildTechnology;
    m_classSpec = classSpec;
    m_name = plugInName;
    }

  public String getName()
    {
    return m_name;
    }

  public String getFunctionalClass()
    {
    return m_functionalClass;
    }

  /**
   * Returns the field itself, so any append through this reference changes this plugin's tree.
   */
  public IDfList getChildren()
    {
    return m_children;
    }

  public int getBuildTechnology()
    {
    return m_buildTechnology;
    }

  public String getClassSpec()
    {
    return m_classSpec;
    }

  protected void appendChild(DfCDPlugin newChild) throws DfException
    {
    m_children.append(newChild);
    }

  /**
   * Any DfException from either source discards everything gathered so far, including registry
   * plugins, and yields an empty list rather than an error.
   */
  public static IDfList getCDPluginList(IDfSession session, String functionalClass) throws DfException
    {
    IDfList retval = new DfList();
    IDfRegistry registry = null;
    boolean regKeyOpened = false;
    try
      {
      System.getProperty("java.vendor");
      if( DfPreferences.access().getRegistryMode().equals(DfPreferences.REG_MODE_WINDOWS) )
        // HKEY_LOCAL_MACHINE
        registry = new DfRegistryWin32(-2147483646L, "SOFTWARE\\Documentum", 1);
      else
        registry = DfRegistryIniFile.access("documentum");

      //Open the registry key
      registry.openKey("ContentDetectors");
      // The flag lets the finally block close the key only when openKey succeeded.
      regKeyOpened = true;

      //First, determine whether to do the DART look up - a REG key is used to
      //indicate whether the current machine participates in DART or not.
      String dartSetting = "Disabled";
      // A missing or unreadable DART value leaves the default of "Disabled", so the docbase is
      // skipped.
      try
        {
        dartSetting = registry.getStringValue(DfCDPlugin.DART_ENTRY);
        }
      catch( DfException dfEx )
        {
        //nothing to do
        }

      // Only "Enabled" or "True", in any letter case, turn on the docbase lookup, and only when
      // both a session and a class are given.
      if( (dartSetting != null) && (dartSetting.equalsIgnoreCase("Enabled") || dartSetting.equalsIgnoreCase("True")) &&
        (session != null) && (functionalClass != null) )
        {
        populateCDPluginListFromDocbase(retval, session, functionalClass);
        }
      // Registry plugins always follow any docbase plugins in the returned list.
      populateCDPluginListFromRegistry(retval, registry, functionalClass);
      }
    catch( DfException dfEx )
      {
      //any failure yields an empty list
      retval = new DfList();
      }
    finally
      {
      if( regKeyOpened )
        {
        registry.closeKey();
        }
      }
    return retval;
    }

  protected static void populateCDPluginListFromDocbase(IDfList pluginList, IDfSession session, String functionalClass)
    throws DfException
    {
    DfQuery query = new DfQuery();
    //Escape single quotes for the DQL string literal
    String escapedClass = functionalClass == null ? null : functionalClass.replace("'", "''");
    String dql = "select r_object_id from dm_qual_comp where class_name = '" + escapedClass +
      "' order by r_object_id";
    query.setDQL(dql);
    // Each returned row names a qualified component, and its component_obj_id is read in a second
    // call to reach the virtual document.
    IDfCollection coll = query.execute(session, 0);
    dql = null;
    try
      {
      while( coll.next() )
        {
        String id = coll.getString(DfDocbaseConstants.R_OBJECT_ID);

        //Look up the component associated with this row
        String tempId = session.apiGet("get", id + ",component_obj_id");
        IDfId compId = new DfId(tempId);
        IDfSysObject sysObj = (IDfSysObject) session.getObject(compId);
        IDfVirtualDocument vDoc = sysObj.asVirtualDocument("CURRENT",false);

        // A root node with no selected object yields null, and that component adds nothing to the
        // list.
        DfCDPlugin newCDPlugin = setupCDPluginFromVirtualDocumentNode(null, vDoc.getRootNode(), functionalClass);
        if( newCDPlugin != null )
          {
          pluginList.append(newCDPlugin);
          }
        id = null;
        tempId = null;
        compId = null;
        sysObj = null;
        vDoc = null;
        newCDPlugin = null;
        }
      }
    catch( DfException dfEx )
      {
      throw dfEx;
      }
    finally
      {
      // The collection is closed whether the loop ends normally or rethrows.
      coll.close();
      }
    }

  protected static void populateCDPluginListFromRegistry(IDfList pluginList, IDfRegistry registry, String functionalClass)
    throws DfException
    {
    boolean regKeyOpened = false;
    try
      {
      // The parent key is reopened here and paired with its own closeKey, independent of the
      // caller's open.
      registry.openKey("ContentDetectors");
      regKeyOpened = true;
      IDfList subkeys = registry.subKeys();
      if( subkeys == null )
        {
        subkeys = new DfList();
        }
      int subkeyCount = subkeys.getCount();
      for( int i = 0; i < subkeyCount; ++i )
        {
        String subkey = subkeys.getString(i);
        // The subkey list is fixed before the loop, so the opens and closes made by the recursive
        // builder do not change which entries are visited.
        DfCDPlugin newCDPlugin = setupCDPluginFromRegistryEntry(null, registry, subkey, functionalClass);
        if( newCDPlugin != null )
          {
          pluginList.append(newCDPlugin);
          }
        }
      }
    catch( DfException dfEx )
      {
      throw dfEx;
      }
    finally
      {
      if( regKeyOpened )
        {
        registry.closeKey();
        }
      }
    }

  /**
   * A plugin's name is its key path relative to ContentDetectors. A child B under A opens
   * "ContentDetectors\\A\\B" and is named "A\\B". A missing com_class_id or build_technology value
   * throws out of this method.
   */
  protected static DfCDPlugin setupCDPluginFromRegistryEntry(DfCDPlugin parent, IDfRegistry registry,
                                                             String registryKey, String functionalClass)
    throws DfException
    {
    DfCDPlugin retval = null;
    String absoluteKey = "ContentDetectors\\" + registryKey;
    try
      {
      registry.openKey(absoluteKey);
      String name = registryKey;
      String classSpec = registry.getStringValue("com_class_id");
      int buildTechnology = registry.getIntValue("build_technology");
      retval = new DfCDPlugin(name, functionalClass, buildTechnology, classSpec);
      if( parent != null )
        {
        // The child is linked to its parent before its own subkeys are visited, so the tree is
        // assembled top-down.
        parent.appendChild(retval);
        }

      //Recursively add child plugins
      IDfList subkeys = registry.subKeys();
      if( subkeys == null )
        {
        subkeys = new DfList();
        }
      int childCount = subkeys.getCount();
      for( int i = 0; i < childCount; ++i )
        {
        String subkey = subkeys.getString(i);
        setupCDPluginFromRegistryEntry(retval, registry, registryKey + "\\" + subkey, functionalClass);
        }
      }
    finally
      {
      // Each recursion level closes exactly the key it opened, even when reading a value fails.
      registry.closeKey();
      }
    return retval;
    }

  protected static DfCDPlugin setupCDPluginFromVirtualDocumentNode(DfCDPlugin parent,
                                                                   IDfVirtualDocumentNode node, String functionalClass)
    throws DfException
    {
    DfCDPlugin retval = null;
    // A node whose selected object is null produces no plugin, and none of its children are
    // visited.
    IDfSysObject nodeSysObject = node.getSelectedObject();
    if( nodeSysObject == null )
      {
      retval = null;
      }
    else
      {
      String name = nodeSysObject.getObjectName();
      // The docbase object supplies the same two attribute names that the registry path reads as
      // values.
      String classSpec = nodeSysObject.getString("com_class_id");
      int buildTechnology = nodeSysObject.getInt("build_technology");
      retval = new DfCDPlugin(name, functionalClass, buildTechnology, classSpec);
      if( parent != null )
        {
        parent.appendChild(retval);
        }

      //Recursively add child plugins
      int childCount = node.getChildCount();
      for( int i = 0; i < childCount; ++i )
        {
        IDfVirtualDocumentNode childNode = node.getChild(i);
        // The return value is ignored because the child is already attached to retval inside the
        // call.
        setupCDPluginFromVirtualDocumentNode(retval, childNode, functionalClass);
        }
      }
    return retval;
    }

  @Override
  protected String getClassName()
    {
    // The result is the class name plus the hash code in hex, for example "DfCDPlugin@1a2b".
    return "DfCDPlugin@" + Integer.toHexString(hashCode());
    }
  }
