/*
 * Keeps all keys and values of one root in memory as a snapshot and changes the file only on
 * flush. access creates and loads the shared instance for a root name. openKey moves the cursor
 * starting from the root, and the value methods then act on that key. reset and flush move the
 * whole snapshot from or to disk under the inter-process lock, so edits made since the last flush
 * are lost by a reset.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry emulated in a text file, used in the "file" registry mode. The keys are held in a
 * DfRegistrySnapshot that is read from the file named by the dfc.registry.file preference; reset
 * reads it again and flush writes it back, both under the registry's inter-process lock. One
 * instance per root name is shared, and each thread has its own open key. openKey creates the keys
 * of the path that do not exist yet. Values are stored as text: ints in decimal, binary values as
 * comma-separated byte values.
 */
public class DfRegistryIniFile extends DfRegistry
{
    /**
     * Maps each root name to its shared registry and is guarded by synchronizing on the map
     * itself.
     */
    private static final Map s_instances = new HashMap();

    private final String m_rootName;
    /**
     * Declared volatile because reset replaces the snapshot, and every thread must then see the
     * new one.
     */
    private volatile DfRegistrySnapshot m_snapshot;

    /**
     * Returns the shared registry for rootName, loading it from the registry file on first use.
     */
    public static DfRegistryIniFile access(String rootName) throws DfException
    {
        synchronized (s_instances)
        {
            DfRegistryIniFile registry = (DfRegistryIniFile)s_instances.get(rootName);
            // If the constructor throws, nothing is stored, so the next access tries to load
            // again.
            if (registry == null)
            {
                registry = new DfRegistryIniFile(rootName);
                s_instances.put(rootName, registry);
            }
            return registry;
        }
    }

    private DfRegistryIniFile(String rootName) throws DfException
    {
        m_rootName = rootName;
        try
        {
            load();
        }
        catch (IOException e)
        {
            throw new DfException(0, "IO exception during registry emulation load " + e); //$NON-NLS-1$
        }
    }

    private File getFile()
    {
        // The path is read from the preferences on every call, so a changed preference takes
        // effect at the next load, reset or flush.
        return new File(DfPreferences.access().getRegistryFile());
    }

    /**
     * Creates the registry file's directory, which also holds the inter-process lock file.
     */
    private File prepareFile()
    {
        File file = getFile();
        // Making the path absolute first gives a bare file name a parent directory to create.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory())
        {
            dir.mkdirs();
        }
        return file;
    }

    private void load() throws IOException, DfException
    {
        File file = getFile();
        String dump = null;
        // When the file is missing, the snapshot is built from null text.
        if (file.isFile())
        {
            dump = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        m_snapshot = new DfRegistrySnapshot(m_rootName, dump);
    }

    /**
     * The snapshot with this thread's cursor set; a thread that has not opened a key is at the root.
     */
    private DfRegistrySnapshot snapshot()
    {
        DfRegistrySnapshot snapshot = m_snapshot;
        // A thread whose cursor is unset is placed at the root, so value calls made before openKey
        // act on the root key.
        if (snapshot.getCurrentKey() == null)
        {
            snapshot.resetToRoot();
        }
        return snapshot;
    }

    private static boolean contains(String[] names, String name)
    {
        if (names != null)
        {
            for (int i = 0; i < names.length; i++)
            {
                if (names[i].equals(name))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private static IDfList toList(String[] names) throws DfException
    {
        return names == null ? null : new DfList(names);
    }

    /**
     * Reads the registry file again; changes not flushed are dropped and every open key is reset.
     */
    public void reset() throws IOException, DfException
    {
        // The directory must exist before the lock is taken, since the lock file lives there.
        prepareFile();
        acquireInterProcessLock();
        try
        {
            load();
        }
        finally
        {
            // Releasing in finally frees the lock even when the read fails.
            releaseInterProcessLock();
        }
    }

    /**
     * Writes the whole registry to the registry file, creating its directory if needed.
     */
    public void flush() throws IOException, DfException
    {
        File file = prepareFile();
        acquireInterProcessLock();
        try
        {
            // Each flush rewrites the whole file, in UTF-8 to match what load reads.
            Files.write(file.toPath(), m_snapshot.toString().getBytes(StandardCharsets.UTF_8));
        }
        finally
        {
            releaseInterProcessLock();
        }
    }

    public void openKey(String keyName) throws DfException
    {
        assertFunc(keyName);
        DfRegistrySnapshot snapshot = snapshot();
        // The path is always resolved from the root; without this reset, a second openKey would
        // nest under the previously open key.
        snapshot.resetToRoot();
        snapshot.openKey(keyName);
    }

    /**
     * openKey has already created the open key, so there is nothing left to create.
     */
    public void createKey() throws DfException
    {
        snapshot();
    }

    public boolean isSubKey(String keyName) throws DfException
    {
        assertFunc(keyName);
        return snapshot().isSubKey(keyName);
    }

    public void deleteValue(String name) throws DfException
    {
        assertFunc(name);
        DfRegistrySnapshot snapshot = snapshot();
        // Checking the value names first keeps deleteValue from removing a subkey with the same
        // name, since removeEntry takes either kind.
        if (contains(snapshot.values(), name))
        {
            snapshot.removeEntry(name);
        }
    }

    public void deleteSubKey(String keyName) throws DfException
    {
        assertFunc(keyName);
        DfRegistrySnapshot snapshot = snapshot();
        // Likewise, only a subkey of that name is removed here and never a value.
        if (contains(snapshot.subkeys(), keyName))
        {
            snapshot.removeEntry(keyName);
        }
    }

    public void deleteSubKeys() throws DfException
    {
        snapshot().removeSubkeys();
    }

    public void closeKey() throws DfException
    {
        // Puts the cursor back at the root, so later value calls act on the root until openKey
        // runs again.
        m_snapshot.resetToRoot();
    }

    /**
     * Names of the open key's values, or null when it has none.
     */
    public IDfList values() throws DfException
    {
        return toList(snapshot().values());
    }

    /**
     * Names of the open key's subkeys, or null when it has none.
     */
    public IDfList subKeys() throws DfException
    {
        return toList(snapshot().subkeys());
    }

    /**
     * A missing or non-numeric value gives 0.
     */
    public int getIntValue(String name) throws DfException
    {
        // Example: " 42 " gives 42 after trimming, "abc" gives 0, and a value set by
        // setIntValue(-5) reads back as -5.
        String value = getStringValue(name);
        if (value == null)
        {
            return 0;
        }
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public void setIntValue(String name, int value) throws DfException
    {
        setStringValue(name, Integer.toString(value));
    }

    /**
     * Returns null when the open key holds no value of that name.
     */
    public String getStringValue(String name) throws DfException
    {
        assertFunc(name);
        DfRegistrySnapshot snapshot = snapshot();
        // The name check stops a subkey name from being read as a value.
        return contains(snapshot.values(), name) ? snapshot.getValue(name) : null;
    }

    /**
     * A null value is stored as an empty string, since the file has no other way to hold it.
     */
    public void setStringValue(String name, String value) throws DfException
    {
        assertFunc(name);
        // A value set to null therefore reads back as "" and not null, and getBinaryValue turns it
        // into an empty list.
        snapshot().setValue(name, value == null ? "" : value);
    }

    protected void setStringValues(RegistryEntriesHolder entries) throws DfException
    {
        RegistryEntriesIterator iter = new RegistryEntriesIterator(entries);
        while (iter.hasMoreElements())
        {
            // next must run before key and value, which read the current entry.
            iter.next();
            setStringValue(iter.key(), iter.value());
        }
    }

    /**
     * Returns the stored bytes as a list of ints, each in -128..127, or null when the value is
     * missing.
     */
    public IDfList getBinaryValue(String name) throws DfException
    {
        String value = getStringValue(name);
        if (value == null)
        {
            return null;
        }
        IDfList data = new DfList(1);
        // An empty stored value yields an empty list and is not split.
        if (value.length() > 0)
        {
            // Example: the text "1,-56,-1" becomes the ints 1, -56 and -1.
            String[] bytes = value.split(",");
            for (int i = 0; i < bytes.length; i++)
            {
                data.appendInt((byte)Integer.parseInt(bytes[i].trim()));
            }
        }
        return data;
    }

    /**
     * Takes a list of ints and keeps the low 8 bits of each, as the Windows registry does.
     */
    public void setBinaryValue(String name, IDfList data) throws DfException
    {
        assertFunc(name);
        // The list is checked before anything is written, so a rejected list leaves the stored
        // value as it was.
        if (data.getElementType() != 1)
        {
            DfException e = new DfException();
            e.setMessage("Param 'data' is not a list of integers"); //$NON-NLS-1$
            throw e;
        }
        StringBuffer value = new StringBuffer();
        int count = data.getCount();
        for (int i = 0; i < count; i++)
        {
            if (i > 0)
            {
                value.append(',');
            }
            // The byte cast stores 200 as -56 and 256 as 0, so a list of 1, 200 and -1 is saved as
            // "1,-56,-1".
            value.append((byte)data.getInt(i));
        }
        setStringValue(name, value.toString());
    }

    public boolean isValueNamePresent(String name) throws DfException
    {
        assertFunc(name);
        return contains(snapshot().values(), name);
    }

    /**
     * The file is closed after every read and write, so only this thread's cursor is reset.
     */
    protected void closeRootKey() throws DfException
    {
        // The cursor returns to the root just as in closeKey.
        m_snapshot.resetToRoot();
    }
}
