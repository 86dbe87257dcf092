/*
 * Keeps a process-wide map from cache keys to image file paths, persisted as the properties file
 * user_image_registry.ini in the user directory of DfPreferences. getInstance builds the single
 * instance lazily. Its constructor loads the file, keeping only entries whose file still exists
 * and is at most seven days old and deleting older files, then registers a shutdown hook that
 * writes the whole map back. put, get and remove touch only the in-memory map, so changes reach
 * disk only when that hook runs at JVM shutdown.
 */
package com.seldevia.fc.client.content.impl.cache;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class UserImageRegistry
{

    private final int DEFAULT_AGING_PREIOD = 7;
    private final String DEFAULT_INI_FILE;
    private static UserImageRegistry instance = null;
    private static Object monitor = new Object();
    /**
     * Synchronized wrapper, so put, get and remove may be called from several threads; values are
     * file paths that loadFromRegistry checks on disk.
     */
    private Map<String, String> cache;

    public void put(String cacheKey, String value)
    {
        cache.put(cacheKey, value);
    }

    public String get(String cacheKey)
    {
        return cache.get(cacheKey);
    }

    public String remove(String cacheKey)
    {
        return cache.remove(cacheKey);
    }

    private UserImageRegistry()
    {
        cache = Collections.synchronizedMap(new HashMap<String, String>());
        // The path is fixed before loadFromRegistry runs and is reused by the shutdown hook, so
        // loading and saving use the same file.
        DEFAULT_INI_FILE = DfPreferences.access().getUserDirectory() + File.separator + "user_image_registry.ini";
        loadFromRegistry();
        // persist the registry when the JVM exits
        Runtime.getRuntime().addShutdownHook(new Thread()
        {

            public void run()
            {
                saveIntoRegistry();
            }

        }
);
    }

    public static UserImageRegistry getInstance()
    {
        // The first null check skips locking once the instance exists; the second, under the
        // monitor, stops two threads that both saw null from each building an instance and
        // registering two shutdown hooks.
        if(instance == null)
            synchronized(monitor)
            {
                if(instance == null)
                    instance = new UserImageRegistry();
            }
        return instance;
    }

    private void saveIntoRegistry()
    {
        FileOutputStream out = null;
        try
        {
            // Opening the stream truncates the file, so the stored map replaces the old contents;
            // a failed write is only logged.
            out = new FileOutputStream(DEFAULT_INI_FILE);
            Properties properties = new Properties();
            properties.putAll(cache);
            properties.store(out, null);
        }
        catch(IOException e)
        {
            DfLogger.info(this, "error while saving user image registry", null, null);
        }
        finally
        {
            try
            {
                if(out != null)
                    out.close();
            }
            catch(IOException ignored) { }
        }
    }

    private void loadFromRegistry()
    {
        InputStream inputStream;
        Properties properties;
        inputStream = null;
        try
        {
            File userImageFile = new File(DEFAULT_INI_FILE);
            if(userImageFile.exists())
            {
                properties = new Properties();
                inputStream = new FileInputStream(userImageFile);
                properties.load(inputStream);
                Set<String> keys = properties.stringPropertyNames();
                Iterator iterator = keys.iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    String key = (String)iterator.next();
                    String value = properties.getProperty(key);
                    // An entry whose file no longer exists is neither cached nor deleted, so it
                    // drops out of the file at the next save.
                    File file = new File(value);
                    // For a file last modified eight days ago, diff is about 691,200,000 ms, which
                    // is above 604,800,000, so the file is deleted and its key is not cached.
                    long diff = (new Date()).getTime() - file.lastModified();
                    // images older than seven days (in milliseconds) are deleted instead of cached
                    if(file.exists())
                        if(diff > 604800000L)
                            file.delete();
                        else
                            cache.put(key, value);
                } while(true);
            }
        }
        catch(Exception e)
        {
            // a registry file that cannot be read is skipped
        }
        finally
        {
            try
            {
                // The stream may have been opened before an exception, so it is closed here
                // whether loading finished or not.
                if(inputStream != null)
                    inputStream.close();
            }
            catch(IOException ignored) { }
        }
    }
}
