/*
 * Keeps an in-memory map from business-object names to entries read from a properties file, where
 * each value holds a category word and a Java class name separated by a comma. Setting the file
 * builds a new map and loads it at once; a missing file leaves the map empty. A lookup takes a
 * category and a name, returns null for an unknown name, and throws if the stored category differs
 * from the one asked for. Reads and rebuilds of the map are guarded by the map's own lock.
 */
package com.seldevia.fc.bof.registry;

import com.seldevia.fc.bof.common.DfBusinessObjectCategory;
import com.seldevia.fc.common.DfCriticalException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DevelopmentRegistry
{

    public DevelopmentRegistry(File dborFile)
    {
        this.setFile(dborFile);
    }

    /**
     * Replacing the file also replaces the map before loading, so entries from an earlier file
     * never carry over, even when the new file is absent.
     */
    public void setFile(File file)
    {
        m_file = file;
        m_cache = new HashMap();
        loadRegistry();
    }

    /**
     * The category check comes before reading the class name, so a name registered as, say, an
     * aspect throws when looked up as a service rather than returning its class.
     */
    public String lookup(DfBusinessObjectCategory category, String name)
    {
        DevelopmentRegistry.Entry entry = getEntry(name);
        String className = null;

        if (entry != null)
        {
            if (entry.getType() != category)
            {
                throw new DfCriticalException(MSG_BAD_TYPE + name);
            }

            className = entry.getJavaClass();
        }
        return className;
    }

    private DevelopmentRegistry.Entry getEntry(String name)
    {
        synchronized (m_cache)
        {
            return (DevelopmentRegistry.Entry) m_cache.get(name);
        }
    }

    private void loadRegistry()
    {
        // The existence check decides between a full reload and an empty registry; a file that
        // exists but cannot be read throws instead.
        if (m_file.exists())
        {
            // Clearing and parsing under one lock means another thread calling getEntry waits for
            // the whole reload and never sees a half-filled map.
            synchronized (m_cache)
            {
                // Remove the current registry;
                clearCache();
                // Parse the file and load its contents into the registry;
                parseFile();
            }
        }
        else
        {
            // If the file goes missing while containers are running, clear out
            // the registry
            clearCache();
        }
    }

    private void parseFile()
    {
        String name = null;
        String line = null;
        Properties entries = readFile();
        Enumeration e = entries.keys();

        while (e.hasMoreElements())
        {
            name = (String) e.nextElement();
            // Keys that are empty, and values that are blank once trimmed, are skipped rather than
            // stored or rejected.
            if (name != null && name.length() > 0)
            {
                line = (String) entries.get(name);
                if (line != null)
                {
                    line = line.trim();
                    if (line.length() > 0)
                    {
                        m_cache.put(name, parseLine(name, line));
                    }
                }
            }
        }
    }

    private Properties readFile()
    {
        try
        {
            Properties entries = new Properties();
            InputStream is = new BufferedInputStream(new FileInputStream(m_file));
            entries.load(is);
            is.close();
            return entries;
        }
        catch (IOException e)
        {
            // The message carries only the absolute path of the file; the IOException itself is
            // not passed on.
            throw new DfCriticalException("Error reading development BOF registry: " + m_file.getAbsolutePath());
        }
    }

    /**
     * Remove all the elements from the map.
     */
    private void clearCache()
    {
        synchronized (m_cache)
        {
            m_cache.clear();
        }
    }

    /**
     * Parse a single item.
     */
    private DevelopmentRegistry.Entry parseLine(String name, String line)
    {

        // For example, "type , com.x.Foo" splits into two chunks, giving TBO and "com.x.Foo" after
        // trimming. A value with a second comma, or with nothing after the comma (split drops
        // trailing empty strings), yields a chunk count other than two and throws.
        String[] chunks = line.split(ITEM_SEPARATOR);
        if (chunks.length != 2)
        {
            throw new DfCriticalException(MSG_DEVELOPMENT_REGISTRY_SYNTAX_ERROR + line);
        }
        DfBusinessObjectCategory category = getCategory(chunks[0].trim());
        return new DevelopmentRegistry.Entry(name, category, chunks[1].trim());
    }

    private DfBusinessObjectCategory getCategory(String categoryAsString)
    {
        DfBusinessObjectCategory category = null;

        // The comparison ignores case, so "Type" and "TYPE" are accepted. Both "service" and
        // "module" give SBO. Any other word throws, so one bad line stops the whole load.
        if (categoryAsString.equalsIgnoreCase(TYPE_BASED))
        {
            category = DfBusinessObjectCategory.TBO;
        }
        else if (categoryAsString.equalsIgnoreCase(SERVICE_BASED))
        {
            category = DfBusinessObjectCategory.SBO;
        }
        else if (categoryAsString.equalsIgnoreCase(ASPECT_BASED))
        {
            category = DfBusinessObjectCategory.ASPECT;
        }
        else if (categoryAsString.equalsIgnoreCase(MODULE_BASED))
        {
            category = DfBusinessObjectCategory.SBO;
        }
        else
        {
            throw new DfCriticalException(MSG_BAD_TYPE + categoryAsString);
        }

        return category;
    }

    public static final String SERVICE_BASED = "service";
    public static final String TYPE_BASED = "type";
    public static final String ASPECT_BASED = "aspect";

    public static final String MODULE_BASED = "module";
    public static final String ITEM_SEPARATOR = ",";
    private static final String MSG_DEVELOPMENT_REGISTRY_SYNTAX_ERROR = "Dev BOF Registry Entry syntax error: ";
    private static final String MSG_BAD_TYPE = "Bad object type: ";

    private File m_file = null;
    private Map m_cache = null;

    /**
     * Immutable record of one parsed line; the map key and m_name hold the same name.
     */
    class Entry
    {
        public Entry(String name, DfBusinessObjectCategory type, String javaClass)
        {
            m_name = name;
            m_type = type;
            m_javaClass = javaClass;
        }

        public DfBusinessObjectCategory getType()
        {
            return m_type;
        }

        public String getJavaClass()
        {
            return m_javaClass;
        }

        public String getName()
        {
            return m_name;
        }

        private String m_name;
        private DfBusinessObjectCategory m_type;
        private String m_javaClass;

    }

}
