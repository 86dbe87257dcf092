/*
 * Copies DFC settings from environment variables into the shared DfPreferences instance. load
 * collects variables whose names begin with dfc., in any case, and hands them to
 * loadDfPreferences. That method loads plain keys directly. It groups indexed keys (name[n] or
 * name__n__) into ordered lists, which are loaded as arrays once every variable has been seen.
 * Directory settings still at their defaults are then rebased under an explicitly set data
 * directory, and the preferences are printed before and after.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class DfPreferencesLoader
{
  private static final String DFC_PROPERTY_PREFIX = "dfc.";
  /**
   * Set to false by load before the environment is read.
   */
  public static boolean usingDFCPropertiesFile = true;
  
  public static void load() {
	  usingDFCPropertiesFile = false;
	  findAndLoadPropertyNamesWithPrefix(DfPreferencesLoader.DFC_PROPERTY_PREFIX);
  }

  private static void findAndLoadPropertyNamesWithPrefix(String prefix) {
	  Properties dfcProperties = new Properties();
	  	  
		Map<String, String> env = System.getenv();
		for (String envName : env.keySet()) {
			// Prints every variable name, whether it matches or not.
			System.out.format("%s%n", envName);
			// The prefix test ignores case here, but loadDfPreferences keeps only keys starting
			// with lowercase dfc., so a name such as DFC.X is gathered and then skipped.
			if (envName.toUpperCase().startsWith(prefix.toUpperCase())) {
				dfcProperties.setProperty(envName, env.get(envName));
			}
		}
		DfPreferencesLoader.loadDfPreferences(dfcProperties);		
  }

  private static void loadDfPreferences(Properties properties) {
    // The system property wins, and the environment variable is consulted only when the property
    // is null or empty. The path is only resolved and logged here.
    String propertiesFile = System.getProperty("dfc.properties.file");
    if ((propertiesFile != null) && (!propertiesFile.isEmpty())) {
      System.out.println("load dfc.properties.file from " + propertiesFile);
    } else {
      propertiesFile = System.getenv("dfc.properties.file");
      if ((propertiesFile != null) && (!propertiesFile.isEmpty())) {
        // Copies the environment value into the system property so later System.getProperty
        // lookups see it.
        System.setProperty("dfc.properties.file", propertiesFile);
        System.out.println("load dfc.properties.file from " + propertiesFile);
      } 
    } 
    DfPreferences dfp = DfPreferences.getInstance();
    try {
    	System.out.println("original DfPreferences: " + dfp.dump());
    } catch (DfException e) {
    	System.out.println("failed to print original DfPreferences " + e);
    }
    Map<String, List<String>> arrayValueMap = new HashMap<>();
    for (Object obj : properties.keySet()) {
      if (obj instanceof String) {
        String key = (String)obj;
        if (key.startsWith("dfc.")) {
          String value = properties.getProperty(key);
          String regex = "^.*\\_\\_\\d*\\_\\_$";
          Pattern p = Pattern.compile(regex, Pattern.MULTILINE);
          // array entries are given either as "name[n]" or as "name__n__"
          if (Pattern.matches("^.*\\[\\d*\\]$", key)) {
            loadArrayValue2Map(arrayValueMap, key, value);
          } else if (p.matcher(key).find()) {
            loadArrayValue2MapForUnderScore(arrayValueMap, key, value);
          } else {
            loadDfcProperty(dfp, key, value);
          } 
        } 
      } 
    } 
    // Arrays are loaded only after every key has been seen, because indices can arrive in any map
    // order.
    for (String key : arrayValueMap.keySet()) {
      List<String> valueList = arrayValueMap.get(key);
      loadDfcProperty(dfp, key, valueList.toArray(new String[0]));
    } 
    // Runs last so that directories given explicitly above are no longer defaulted and stay
    // untouched.
    refreshDefaultDirInDfPreferences(dfp);
    try {
    	System.out.println("valid DfPreferences: " + dfp.dump());
    } catch (DfException e) {
    	System.out.println("failed to print valid DfPreferences" + e);
    }
  }
  
  private static void loadDfcProperty(DfPreferences dfp, String key, Object value) {
	    try {
	    	// Keys that DfPreferences does not know are skipped silently, and load failures are
	    	// logged and ignored, so one bad variable does not stop the rest.
	    	if (dfp.hasAttr(key)) {
	    		dfp.loadProperty(key, value);
	    		System.out.println("load dfc property " + key + " from env");
	    	}	     
	    } catch (NoSuchAttributeException | DfException e) {
	    	System.out.println("ignore dfc property " + key + " from env, ignore message: " + e.getMessage());
	    }	  
  }

  /**
   * Splits at the last brackets: dfc.x[2] gives key dfc.x and index 2. An empty or non-numeric
   * index makes parseInt throw.
   */
  private static void loadArrayValue2Map(Map<String, List<String>> map, String originalKey, String originalValue) {
    int index_start = originalKey.lastIndexOf('[');
    int index_end = originalKey.lastIndexOf(']');
    String key = originalKey.substring(0, index_start);
    String index = originalKey.substring(index_start + 1, index_end);
    int indexValue = Integer.parseInt(index);
    List<String> list = null;
    if (map.containsKey(key)) {
      list = map.get(key);
    } else {
      list = new ArrayList<>();
    } 
    // pad with nulls so the value can be placed at its index
    if (list.size() < indexValue) {
      for (int i = list.size(); i < indexValue + 1; i++) {
        list.add(i, null);
      }
    } 
    // Example: on an empty list, index 2 pads three nulls and then sets slot 2, while index 0
    // simply appends. Slots never supplied stay null in the loaded array, and a repeated index
    // keeps whichever value came last.
    if (list.size() == indexValue) {
      list.add(indexValue, originalValue);
    } else {
      list.set(indexValue, originalValue);
    } 
    map.put(key, list);
  }

  private static void loadArrayValue2MapForUnderScore(Map<String, List<String>> map, String originalKey, String originalValue) {
    // Searches for the opening __ from three characters before the end, which skips the closing
    // pair. In a__12__ (length 7) the search starts at 4 and finds 1, giving key a and index 12.
    int index_start = originalKey.lastIndexOf("__", originalKey.length() - 3);
    int index_end = originalKey.lastIndexOf("__");
    String key = originalKey.substring(0, index_start);
    String index = originalKey.substring(index_start + 2, index_end);
    int indexValue = Integer.parseInt(index);
    List<String> list = null;
    if (map.containsKey(key)) {
      list = map.get(key);
    } else {
      list = new ArrayList<>();
    } 
    if (list.size() < indexValue) {
      for (int i = list.size(); i < indexValue + 1; i++) {
        list.add(i, null);
      }
    } 
    if (list.size() == indexValue) {
      list.add(indexValue, originalValue);
    } else {
      list.set(indexValue, originalValue);
    } 
    map.put(key, list);
  }

  private static void refreshDefaultDirInDfPreferences(DfPreferences dfp) {
    // Dependent directories are derived only when dfc.data.dir was set explicitly. For example,
    // data dir /opt/d gives cache dir /opt/d/cache.
    if (dfp != null && !dfp.isDefaulted("dfc.data.dir")) {
      String dataDir = dfp.getDataDirectory();
      
      resetDfcPropertyIfDefault(dfp, "dfc.data.user_dir", dataDir);
      
      resetDfcPropertyIfDefault(dfp, "dfc.cache.dir", dataDir + "/cache");
      
      resetDfcPropertyIfDefault(dfp, "dfc.tokenstorage.dir", dataDir + "/apptoken");
      
      resetDfcPropertyIfDefault(dfp, "dfc.tracing.dir", dataDir + "/logs");
      
      resetDfcPropertyIfDefault(dfp, "dfc.security.keystore.file", dataDir + "/dfc.keystore");
    } 
  }

  private static void resetDfcPropertyIfDefault(DfPreferences dfp, String key, Object newValue) {
    // Settings that already have a value are left as they are.
    if (dfp.isDefaulted(key))
      dfp.loadProperty(key, newValue); 
  }

}
