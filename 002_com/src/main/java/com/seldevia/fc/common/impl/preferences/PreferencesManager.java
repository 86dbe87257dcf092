/*
 * Reads a main properties file, found through a system property or else as a class path resource,
 * and splices every "#include" target into it recursively to build one stream that becomes the
 * stored snapshot. Each file read is registered once with a file watcher, and a change to any of
 * them rereads the whole tree. The reread compares the new snapshot with the old one and loads
 * only the differences into the active and persistent TypedPreferences sets. persistChanges works
 * the other way: it rewrites the main file in place, replacing or appending the modified keys, and
 * records the written values in the snapshot so a later reread does not report them as changes.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferencesLoader;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfFileObserver;
import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.impl.util.FilenameUtil;
import com.seldevia.fc.impl.util.ObjectNameUtil;
import com.seldevia.fc.impl.util.PropertiesWithArrays;
import com.seldevia.fc.tools.RegistryPasswordUtils;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.UrlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

/**
 * Owns one snapshot and two preference sets. The constructor builds the snapshot and fills both
 * sets before JMX setup, so JMX never sees empty preferences.
 */
public class PreferencesManager {
  private static final String SYSTEM_PROPERTY_NAME = "dfc.properties.file";
  private static final String RESOURCE_NAME = "dfc.properties";
  protected static final String INCLUDE_TOKEN = "#include";
  protected static final String COMMENT_TOKEN = "#";
  /**
   * Set on each read by locateMainPersistentStore. Stays null when no main file is found, and
   * persistChanges then does nothing.
   */
  private URL m_mainPersistentURL;
  /**
   * Canonical directory of the main file, published in the snapshot as "dfc.config.dir".
   */
  private String m_mainPersistentDir;
  /**
   * URLs already handed to the file watcher. readPersistentProperties runs again after every
   * change, and without this set each reread would register one more observer for the same file.
   */
  private final Set<URL> m_fileChangeMonitorSet;

  /**
   * Any change to any watched file rereads the whole include tree, starting again from the main
   * file.
   */
  private class FileObserver implements IDfFileObserver {
    public void update(File file) {
      rereadPersistentProperties();
    }
  }

  /**
   * The last snapshot read from disk, with the values written by persistChanges added.
   * rereadPersistentProperties compares against it to find changes.
   */
  private Properties m_persistentProperties;

  /**
   * The only set that allowsPersistence accepts; its metadata supplies value counts, defaults and
   * aliases when writing.
   */
  private final TypedPreferences m_persistentPreferences;

  private final TypedPreferences m_activePreferences;

  /**
   * Maps each key to the file whose line last defined it. Files spliced later overwrite earlier
   * entries, matching the override order of Properties.load. Cleared at the start of each read.
   */
  private final Map<String, URL> m_attributeSourceMap;

  /**
   * Both sets are loaded from the full snapshot with the flag true, whereas applyChanges passes
   * false for partial updates. A JMX failure is only logged, so construction still succeeds.
   */
  public PreferencesManager(TypedPreferences activePreferences, TypedPreferences persistentPreferences) {
    m_attributeSourceMap = new HashMap();

    this.m_mainPersistentURL = null;
    this.m_fileChangeMonitorSet = new HashSet();
    this.m_activePreferences = activePreferences;
    this.m_persistentPreferences = persistentPreferences;
    this.m_persistentProperties = readPersistentProperties();
    this.m_activePreferences.loadProperties(this.m_persistentProperties, true);
    this.m_persistentPreferences.loadProperties(this.m_persistentProperties, true);

    try {
      DfJMXInitializer jmxInitializer = DfJMXInitializer.getInstance();
      jmxInitializer.setPreferencesManager(this);
      jmxInitializer.startJMXInitialization(persistentPreferences, activePreferences);
    } catch (DfException dfEx) {
      DfLogger.error(this, "DFC_JMX_INITIALIZATION_FAILED" + dfEx.getMessage(), null, dfEx);
    }
  }

  private void initializeJMX() {
    AccessController.doPrivileged(new PrivilegedAction<Void>() {
      public Void run() {
        try {
          MBeanServer server;
          String domain;
          try {
            server = ManagementFactory.getPlatformMBeanServer();
            domain = PreferencesManager.determineUniqueDomain(server, "com.seldevia.dfc");
          }
          catch (SecurityException e)
          {
            server = MBeanServerFactory.createMBeanServer();
            domain = server.getDefaultDomain();
          }

          server.registerMBean(new PreferencesMBean(PreferencesManager.this, PreferencesManager.this.m_activePreferences, "Preferences currently in use"), ObjectNameUtil.newObjectName(domain, "Preferences", "Active"));

          server.registerMBean(new PreferencesMBean(PreferencesManager.this, PreferencesManager.this.m_persistentPreferences, "Preferences stored persistently"), ObjectNameUtil.newObjectName(domain, "Preferences", "Persistent"));
        }
        catch (Exception e)
        {
          DfLogger.warn(this, "DFC_JMX_CANT_FIND_PLATFORM_SERVER", null, e);
        }

        return null;
      } } );
  }

  private void dumpMBeanServers() {
    System.out.println("MBean Servers:");
    for (MBeanServer server : MBeanServerFactory.findMBeanServer(null))
      System.out.println(server);
    System.out.println();
  }

  private static String determineUniqueDomain(MBeanServer server, String requestedDomain) {
    List registeredDomains = Arrays.asList(server.getDomains());

    String candidateDomain = requestedDomain;
    int i = 1;
    while (registeredDomains.contains(candidateDomain))
    {
      // The first retry is suffix 2, never 1. If "com.seldevia.dfc" is taken, it tries
      // "com.seldevia.dfc2", then "com.seldevia.dfc3".
      candidateDomain = requestedDomain + ++i;
    }
    return candidateDomain;
  }

  /**
   * Builds the new file text in memory from the current main file and only then overwrites it.
   * Only the main file is written, so a modified key that was defined in an included file is
   * appended to the main file. Example: with lines "a[0]=x" and "a[1]=y" and a modified a of [p,
   * q, r], the first line writes a[0]=p, a[1]=q and a[2]=r and clears a from the pending set, so
   * the second line is dropped.
   */
  public final synchronized void persistChanges(Properties modifiedAttributes)
  {
    assert (modifiedAttributes != null) : "modifiedAttributes parameter cannot be null";

    if ((modifiedAttributes.size() == 0) || (this.m_mainPersistentURL == null))
    {
      return;
    }

    // Keys still waiting to be written. A key leaves this set at its first matching line, so later
    // lines for the same key are dropped.
    Set attributesThatNeedToBeWritten = new HashSet();
    attributesThatNeedToBeWritten.addAll(modifiedAttributes.keySet());

    // The file is still open for reading here, so the output is buffered and written only after
    // input is finished.
    ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
    FileOutputStream preferencesOutputStream = null;
    try {
      InputStream in = new FileInputStream(DfUtil.getFileFromUrl(this.m_mainPersistentURL));
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      for (String line = reader.readLine(); line != null; line = reader.readLine())
      {
        line = line.trim();
        // Blank and comment lines are kept as they are apart from trimming; "#include" lines also
        // start with "#", so they survive too.
        if ((line.length() <= 0) || (line.startsWith("#")) || (line.charAt(0) == '\r') || (line.charAt(0) == '\n'))
        {
          writer.write(line);
          writer.newLine();
        }
        else
        {
          // Indexed forms such as "k[1]" or "k.1" reduce to "k", and an alias is mapped to its
          // main name, so every spelling of a preference is matched against the main name in
          // modifiedAttributes.
          String key = extractPreferenceName(line);
          String nameFromAlias = getPreferenceNameFromAlias(this.m_persistentPreferences, key);
          if (nameFromAlias != null)
          {
            key = nameFromAlias;
          }

          // Entries that are not being modified are copied unchanged
          if (!modifiedAttributes.containsKey(key)) {
            writer.write(line);
            writer.newLine();
            continue;
          }

          if (!attributesThatNeedToBeWritten.contains(key)) {
            continue;
          }
          Object updatedValue = modifiedAttributes.get(key);
          // A value equal to the default writes no line, so the entry disappears from the file and
          // the default applies.
          if (!isDefaultPreferenceValue(key, updatedValue))
          {
            if (isPasswordAttribute(key))
            {
              writePreference(key, RegistryPasswordUtils.encrypt(updatedValue.toString()), writer);
            }
            else
            {
              writePreference(key, updatedValue, writer);
            }
          }

          // Stored even when no line was written, so the snapshot matches what the file now
          // implies.
          this.m_persistentProperties.put(key, updatedValue);
          attributesThatNeedToBeWritten.remove(key);
        }
      }

      // Keys that had no line in the file are appended at the end in HashSet order, which is
      // unspecified.
      for (Iterator it = attributesThatNeedToBeWritten.iterator(); it.hasNext(); ) {
        String key = (String)it.next();
        Object value = modifiedAttributes.get(key);
        if (!isDefaultPreferenceValue(key, value))
        {
          if (isPasswordAttribute(key))
          {
            writePreference(key, RegistryPasswordUtils.encrypt(value.toString()), writer);
          }
          else
          {
            writePreference(key, value, writer);
          }

        }

        this.m_persistentProperties.put(key, value);
        it.remove();
      }

      assert (attributesThatNeedToBeWritten.isEmpty()) : "Not all modified attributes were written during persist";

      reader.close();
      in.close();
      writer.flush();
      writer.close();
      // The file is truncated only here, so a read error or an unknown key that aborts the loop
      // leaves it untouched.
      File preferencesFile = DfUtil.getFileFromUrl(this.m_mainPersistentURL);
      preferencesOutputStream = new FileOutputStream(preferencesFile, false);
      preferencesOutputStream.write(out.toByteArray());
      preferencesOutputStream.flush();
    } catch (IOException e) {
      // Failures are logged, not thrown; the snapshot entries already updated in the loop stay as
      // they are.
      DfLogger.error(this, "DFC_PREFERENCE_PERSIST_FAILED", new Object[] { this.m_mainPersistentURL }, e);
    } catch (DfException e) {
      DfLogger.error(this, "DFC_PREFERENCE_PERSIST_FAILED", new Object[] { this.m_mainPersistentURL }, e);
    } finally {
      try {
        if (preferencesOutputStream != null) {
          preferencesOutputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns the key part of a property line without any index. Examples: "a.b[3] = x" gives "a.b",
   * "a.b.2=x" gives "a.b", "a.b.c=x" gives "a.b.c". Only '=' (61) is treated as a separator, and
   * '[' is 91.
   */
  private static String extractPreferenceName(String candidate)
  {
    int i = candidate.indexOf(61);
    if (i >= 0)
    {
      candidate = candidate.substring(0, i).trim();
    }

    i = candidate.lastIndexOf(91);
    // The bracket index is removed only when the name also ends with "]"; otherwise a numeric last
    // dotted segment is tried.
    if ((i >= 0) && (candidate.endsWith("]")))
    {
      return candidate.substring(0, i);
    }
    else
    {
      i = candidate.lastIndexOf(".");

      if (i >= 0)
      {
        String indexString = candidate.substring(i + 1, candidate.length());
        try
        {
          Integer.parseInt(indexString);
          return candidate.substring(0, i);
        }
        catch (NumberFormatException e)
        {
          // Suffix is not a numeric index; the name is used as is
        }

      }

    }

    return candidate;
  }

  private static String getPreferenceNameFromAlias(TypedPreferences preferences, String aliasName)
  {
    // A key that names no preference gives null, which the caller checks for.
    TypedPreferences.PreferenceMetadata metadata = preferences.getPreference(aliasName, true);
    return metadata == null ? null : metadata.getName();
  }

  /**
   * Compares the value's string form with the stored default string. For a list value that form is
   * like "[a, b]". An unknown key throws DfException, which stops persistChanges before the file
   * is written.
   */
  private boolean isDefaultPreferenceValue(String key, Object updatedValue)
      throws DfException
  {
    assert (updatedValue != null) : "New preference value was unexpectedly null";
    return updatedValue.toString().equals(this.m_persistentPreferences.getPreference(key).getDefaultValue());
  }

  private void writePreference(String key, Object value, BufferedWriter writer) throws DfException,
      IOException
  {
    assert (null != this.m_persistentPreferences) : "Persistent preferences instance was null";
    assert (null != writer) : "Writer unexpectedly null";
    assert (null != key) : "Key cannot be null";

    // A value given as a list or an array gets one "key[i]=value" line per value, which the reader
    // collects into one list again. Any other value produces a line only for a preference with
    // exactly one value.
    int valueCount = this.m_persistentPreferences.getValueCount(key);
    if (value instanceof Object[])
      value = Arrays.asList((Object[]) value);
    if (value instanceof List)
    {
      List values = (List) value;
      for (int i = 0; i < values.size(); i++)
      {
        writer.write(key + "[" + i + "]=" + values.get(i));
        writer.newLine();
      }
    }
    else if (valueCount == 1)
    {
      writer.write(key);
      // The int 61 writes the character '='.
      writer.write(61 );
      writer.write(value.toString());
      writer.newLine();
    }
  }

  /**
   * Clears the source map, finds the main file, merges the include tree into one stream and loads
   * it into PropertiesWithArrays. The main file's URL and directory are added as "dfc.config.file"
   * and "dfc.config.dir". On an IOException the properties read so far are returned, and the error
   * is logged only when DfPreferencesLoader.usingDFCPropertiesFile is set.
   */
  public final synchronized Properties readPersistentProperties()
  {
    this.m_attributeSourceMap.clear();

    Properties properties = new PropertiesWithArrays();
    try {
      locateMainPersistentStore();
      if (isDiagnosingConfig())
      {
        System.out.println("Reading DFC configuration from \"" + this.m_mainPersistentURL.toString() + "\"");

        System.out.println("DFC configuration directory = " + this.m_mainPersistentDir);
      }

      InputStream is = aggregatePropertyStreams(this.m_mainPersistentURL);
      try {
        properties.load(is);
        properties.put("dfc.config.file", this.m_mainPersistentURL);
        properties.put("dfc.config.dir", this.m_mainPersistentDir);
      }
      finally {
        is.close();
      }
    }
    catch (IOException e) {
      if (DfPreferencesLoader.usingDFCPropertiesFile)
      {
        DfLogger.error(this, "DFC_PREFERENCE_LOAD_FAILED", new Object[] { this.m_mainPersistentURL }, e);
      }

    }

    return properties;
  }

  /**
   * An explicit path from "dfc.properties.file" takes precedence and is not checked for existence
   * here; a missing file fails later, when the stream is opened. Otherwise the context class
   * loader's "dfc.properties" is used, and its code source gives the directory: the path itself if
   * it is a directory, else its parent, falling back to "user.dir". If the code source has no file
   * path, the directory is not reassigned.
   */
  private void locateMainPersistentStore()
      throws IOException
  {
    String location = System.getProperty("dfc.properties.file");
    if (location != null)
    {
      File file = new File(location);
      this.m_mainPersistentURL = file.toURL();
      this.m_mainPersistentDir = file.getAbsoluteFile().getParentFile().getCanonicalPath();
    }
    else
    {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      this.m_mainPersistentURL = loader.getResource("dfc.properties");
      if (this.m_mainPersistentURL == null)
      {
        throw new FileNotFoundException("dfc.properties");
      }

      String filePath = UrlUtil.extractFilePath(UrlUtil.extractCodeSource(this.m_mainPersistentURL, "dfc.properties"));

      if (filePath != null)
      {
        File file = new File(filePath);
        if (!file.isDirectory())
        {
          file = file.getParentFile();
        }

        if (file.isDirectory())
        {
          this.m_mainPersistentDir = file.getCanonicalPath();
        }
        else
        {
          this.m_mainPersistentDir = System.getProperty("user.dir");
        }
      }
    }
  }

  /**
   * A relative name is first looked up as a class path resource. Failing that, a non-absolute name
   * is resolved against the including file's directory when that file exists on disk, and
   * otherwise against the working directory. A target that does not exist throws
   * FileNotFoundException, which the caller logs before skipping that include.
   */
  private URL locateIncludedPersistentStore(String includeName, URL parentURL)
      throws IOException
  {
    if (isRelativeName(includeName))
    {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      URL url = loader.getResource(includeName);
      if (url != null)
      {
        return url;
      }

    }
    File includeFile = new File(includeName);
    if (!includeFile.isAbsolute())
    {
      File parentFile = new File(parentURL.getFile());
      if (parentFile.exists())
      {
        includeFile = new File(parentFile.getParent(), includeName);
      }

    }

    if (!includeFile.exists())
    {
      throw new FileNotFoundException(includeFile.toString());
    }

    return includeFile.toURL();
  }

  private boolean isRelativeName(String name)
  {
    // A colon rules out names like "C:\x" or "file:x", which never go to the class path lookup.
    return (!name.contains(":")) && (!new File(name).isAbsolute());
  }

  /**
   * Flattens the include tree into one in-memory stream, so Properties.load sees a single file in
   * which later definitions override earlier ones.
   */
  private InputStream aggregatePropertyStreams(URL url)
      throws IOException
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
    insertPropertyStream(writer, url, new ArrayList());
    writer.close();
    return new ByteArrayInputStream(os.toByteArray());
  }

  /**
   * includePath holds only the chain of files that led to this one, and it is copied before adding
   * to it. Two siblings may include the same file; only a file that includes one of its own
   * ancestors is refused and logged.
   */
  private void insertPropertyStream(BufferedWriter writer, URL url, List<URL> includePath)
    throws IOException
  {
    if (includePath.contains(url))
    {
      DfLogger.error(this, "DFC_PREFERENCE_CIRCULAR_INCLUDE", new Object[] { url, includePath.get(includePath.size() - 1) }, null);
    }
    else
    {
      includePath = new ArrayList(includePath);
      includePath.add(url);
      BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
      try
      {
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
          line = line.trim();
          String includeName;
          if (line.startsWith("#include"))
          {
            String rawIncludeName = line.substring("#include".length()).trim();
            // System property references are expanded before unquoting, so a quoted name may
            // contain "${...}".
            includeName = resolveSystemPropertyReferences(rawIncludeName);
            includeName = FilenameUtil.unquote(includeName);
            try
            {
              URL includedUrl = locateIncludedPersistentStore(includeName, url);
              insertPropertyStream(writer, includedUrl, includePath);
            }
            catch (IOException e) {
              DfLogger.error(this, "DFC_PREFERENCE_INCLUDE_FAILED", new Object[] { includeName }, e);
            }
          }
          else
          {
            if (!line.startsWith("#"))
            {
              // The key is the text before the first '=' or ':', as Properties.load splits it, and
              // it is recorded for getPreferenceOrigin.
              String[] pieces = line.split("=|:", 2);
              if (pieces.length > 0) {
                String key = pieces[0].trim();
                this.m_attributeSourceMap.put(key, url);
              }
            }

            writer.write(line);
            writer.newLine();
          }

        }

        // Registration happens once per URL, after the file has been read without error.
        if (!this.m_fileChangeMonitorSet.contains(url)) {
          File file = DfUtil.getFileFromUrl(url);
          if (file != null) {
            DfFileWatcher.access().register(file, new FileObserver());
          }
          this.m_fileChangeMonitorSet.add(url);
        }
      }
      finally
      {
        reader.close();
      }
    }
  }

  /**
   * Replaces each "${name}" with the system property of that name. Example:
   * "${user.home}/x.properties" with user.home "/h" gives "/h/x.properties". An undefined property
   * is left as written. The cursor moves past the inserted text, so a "${" inside a substituted
   * value is not expanded. An unclosed "${" ends the scan.
   */
  private static String resolveSystemPropertyReferences(String value)
  {
    int cursor = 0;
    int substitutionBegin;

    while ((value != null) && ((substitutionBegin = value.indexOf("${", cursor)) != -1)) {
      int substitutionEnd = value.indexOf("}", substitutionBegin);
      if (substitutionEnd == -1) {
        break;
      }

      String systemPropertyName = value.substring(substitutionBegin + 2, substitutionEnd);

      String substitution = System.getProperty(systemPropertyName);
      if (substitution != null)
      {
        value = value.substring(0, substitutionBegin) + substitution + value.substring(substitutionEnd + 1);

        cursor = substitutionBegin + substitution.length();
      } else {
        cursor = substitutionEnd + 1;
      }
    }

    return value;
  }

  protected static boolean isDiagnosingConfig()
  {
    // Defaults to false; an empty value, as from a bare -Ddfc.diagnose_config=, counts as true.
    // Any value other than "true" in any case is false.
    String property = System.getProperty("dfc.diagnose_config", "false");
    if (StringUtil.isEmptyOrNull(property))
    {
      property = "true";
    }

    return Boolean.valueOf(property).booleanValue();
  }

  public final void persistAndApplyChanges(Properties modifiedProperties)
  {
    // Applied even when nothing was written, for example when the map is empty or there is no main
    // file.
    persistChanges(modifiedProperties);
    // Both sets are updated here, since the snapshot already holds the new values and a later
    // reread finds no difference for them.
    applyChanges(this.m_activePreferences, modifiedProperties);
    applyChanges(this.m_persistentPreferences, modifiedProperties);
  }

  public final void applyChanges(TypedPreferences preferences, Properties modifiedProperties)
  {
    // The false flag marks a partial update, unlike the constructor's full load with true.
    preferences.loadProperties(modifiedProperties, false);
  }

  public final boolean allowsPersistence(TypedPreferences preferences)
  {
    return preferences == this.m_persistentPreferences;
  }

  public final URL getPreferenceOrigin(String name)
  {
    // Null for any key that no file line defined in the last read.
    return this.m_attributeSourceMap.get(name);
  }

  /**
   * The old snapshot must be captured before the read replaces the source map and main store,
   * because the comparison needs both. Observers are notified once, with null, only after both
   * sets are updated. This method is not synchronized itself; readPersistentProperties is.
   */
  public final void rereadPersistentProperties()
  {
    Properties oldProperties = this.m_persistentProperties;
    Properties newProperties = readPersistentProperties();
    Properties modifiedProperties = detectModifiedProperties(newProperties, oldProperties);
    applyChanges(this.m_activePreferences, modifiedProperties);
    applyChanges(this.m_persistentPreferences, modifiedProperties);
    this.m_persistentProperties = newProperties;
    this.m_activePreferences.notifyObservers(null);
  }
  


  public static boolean isPasswordAttribute(String attributeName)
    {
       // Exact name match only, so an indexed or alias spelling is not recognized here.
       return s_preferencesPasswords.contains(attributeName);
   }
  


  private static  List<String> s_preferencesPasswords = new ArrayList(5);
  
  static {
    s_preferencesPasswords.add("dfc.globalregistry.password");
    s_preferencesPasswords.add("dfc.search.external_sources.password");
    s_preferencesPasswords.add("dfc.search.external_sources.ssl.keystore_password");
    s_preferencesPasswords.add("dfc.security.keystore.password");
    s_preferencesPasswords.add("dfc.security.keystore.privatekey.password");
    s_preferencesPasswords.add("dfc.jmx.connector.readonly.password");
    s_preferencesPasswords.add("dfc.jmx.connector.readwrite.password");
  }

  /**
   * Example: old {a=1, b=2} and new {a=1, b=3, c=4} give {b=3, c=4}. A key present only in the old
   * snapshot is reset to its default; an unknown key of that kind is logged and left out.
   */
  private Properties detectModifiedProperties(Properties newProperties, Properties oldProperties)
  {
    Properties changedProperties = new Properties();
    for (Object element : newProperties.keySet()) {
      String key = (String)element;
      Object oldValue = oldProperties.get(key);
      Object newValue = newProperties.get(key);

      if (!CompareUtil.isEqual(oldValue, newValue))
      {
        changedProperties.put(key, newValue);
      }
    }
    for (Object element1 : oldProperties.keySet()) {
      String key = (String)element1;
      try
      {
        if (!newProperties.containsKey(key))
        {
          changedProperties.put(key, this.m_persistentPreferences.getPreference(key).getDefaultValue());
        }

      }
      catch (DfException e)
      {
        DfLogger.error(this, "DFC_PREFERENCE_UNKNOWN_NAME", new String[] { key }, e);
      }
    }
    return changedProperties;
  }
}
