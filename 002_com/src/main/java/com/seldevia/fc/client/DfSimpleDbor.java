/*
 * Keeps a registry of named entries, each giving a Java class name, a service-or-type flag and a
 * version, loaded from a properties source found by URL. setURL resets all state, reads the source
 * into a raw Properties copy and a cache of parsed entries, and registers with the file watcher so
 * later file changes re-run read through update. register and unregister change both maps under
 * the cache's monitor, rewrite the whole file when it is an existing plain file, and then notify
 * observers. Reads and writes of a local file hold an inter-process lock kept in a sibling ".lck"
 * file.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfFileObserver;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.UrlUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Properties;

public class DfSimpleDbor extends Observable
implements IDfDbor, IDfFileObserver
{
    public static final String SERVICE_BASED = "service";
    public static final String TYPE_BASED = "type";
    public static final String ITEM_SEPARATOR = ",";
    public static final String RESOURCE_NAME = "dbor.properties";
    private static final String MSG_SERVICE_EXISTS = "Service already exists in DBOR: ";
    private static final String MSG_BO_DOES_NOT_EXISTS = "Business Object does not exists in DBOR: ";
    private static final String MSG_DBOR_IO_ERROR = "Cannot read or write DBOR file";
    private static final String MSG_MODIFIED_BY = "DBOR modified by " + DfSimpleDbor.class.getName();
    private static final String MSG_DBOR_SYNTAX_ERROR = "DBOR entry syntax error: ";
    private static final String MSG_ENTRY_NOT_FOUND = "Entry not found: ";
    private static final String MSG_BAD_TYPE = "Bad service type: ";
    private static final String MSG_BAD_PARAMETER = "Bad input parameter: ";
    private static final String MSG_DBOR_NOT_FOUND = "Could not find DBOR";
    private URL m_url;
    private File m_file;
    /**
     * Set to true only after setURL reads the source; getExpectedServiceData uses it to tell a
     * missing entry from an unreadable source.
     */
    private boolean m_dborFound;
    /**
     * Parsed entries keyed by name; its monitor also guards m_properties, so the two maps change
     * together.
     */
    private final Hashtable<String, IDfDborEntry> m_cache;
    /**
     * Raw "kind,class,version" lines in the form persist writes back, kept in step with m_cache.
     */
    private Properties m_properties;
    /**
     * Created lazily by getLock and cleared by setURL, so a newly chosen file gets a lock beside
     * it.
     */
    private IDfInterProcessLock m_lock;

    public DfSimpleDbor()
    {
        this.m_cache = new Hashtable();
        this.m_properties = null;

        this.m_lock = null;
        // If the default source cannot be read, the object is still built with no entries and
        // m_dborFound false.
        setURL(getDefaultDbor());
    }

    /**
     * Tries a classpath resource first, then the data directory's config folder, and otherwise a
     * relative "dbor.properties" resolved against the working directory.
     */
    public URL getDefaultDbor()
   {
        URL urlFile = getResource("dbor.properties");
        if (urlFile != null)
            return urlFile;
        String dataDir = DfPreferences.getInstance().getDataDirectory();
        String filename;
      
        // Only the config folder must exist; the file inside it is chosen even if it is absent, in
        // which case the read fails later.
        if ((!(StringUtil.isEmptyOrNull(dataDir))) && (new File(dataDir + File.separator + "config").exists()))
            filename = dataDir + File.separator + "config" + File.separator + "dbor.properties";
        else {
            filename = "dbor.properties";
        }

        return convertFileToURL(new File(filename));
    }

    private static URL convertFileToURL(File file) {
        try {
            return file.toURI().toURL();
        } catch (MalformedURLException e) {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public DfSimpleDbor(File dborFile) {
        this.m_cache = new Hashtable();
        this.m_properties = null;

        this.m_lock = null;
        setFile(dborFile);
    }

    public void setFile(File file) {
        setURL(convertFileToURL(file));
    }

    /**
     * Resets state before reading, so entries from a previous source never mix with the new one.
     */
    public synchronized void setURL(URL uRL) {
        // The old file is unregistered first so change events for it no longer reach this object.
        if (this.m_file != null)
            DfFileWatcher.access().unregister(this.m_file, this);
        this.m_url = uRL;
        this.m_file = DfUtil.getFileFromUrl(uRL);
        this.m_dborFound = false;
        this.m_lock = null;
        this.m_cache.clear();
        // A fresh Properties is needed because read clears and refills m_properties rather than
        // replacing it.
        this.m_properties = new Properties();
        if (isDiagnosingConfig())
            System.out.println("Reading dbor configuration from \"" + UrlUtil.decode(uRL.toString()) + "\"");
        try {
            // A read failure is swallowed here; lookups then raise DfDborNotFoundException with
            // this URL.
            read();
            this.m_dborFound = true;
            // the file is only watched once it could be read
            if (this.m_file != null)
                DfFileWatcher.access().register(this.m_file, this);
        } catch (DfDborNotFoundException e) {
        }
    }

    /**
     * An unset property means false, a set but empty one means true, and any other value is true
     * only if it reads as "true" ignoring case.
     */
    private static boolean isDiagnosingConfig() {
        String prop = System.getProperty("dfc.diagnose_config", "false");
        if (StringUtil.isEmptyOrNull(prop)) {
            prop = "true";
        }
        return Boolean.valueOf(prop);
    }

    /**
     * The monitor covers only creating the enumeration, which runs over the live table, so entries
     * registered or removed later may or may not be seen.
     */
    public IDfEnumeration getAll()
    throws DfServiceException
    {
        synchronized (this.m_cache) {
            return new DfEnumeration(this.m_cache.elements());
        }
    }

    /**
     * Returns the class name only for service entries; a type entry with this name is a
     * DfCriticalException.
     */
    public String lookupService(String name)
    throws DfDborNotFoundException, DfServiceNotFoundException
    {
        IDfDborEntry data = getExpectedServiceData(name);
        if (!(data.isServiceBased())) {
            DfLogger.warn(this, "Bad service type: " + name, null, null);
            throw new DfCriticalException("Bad service type: " + name);
        }
        return data.getJavaClass();
    }

    /**
     * Mirror of lookupService: a service entry with this name is rejected and only type entries
     * return a class.
     */
    public String lookupObject(String name)
    throws DfDborNotFoundException, DfServiceNotFoundException
    {
        IDfDborEntry data = getExpectedServiceData(name);
        if (data.isServiceBased()) {
            DfLogger.warn(this, "Bad service type: " + name, null, null);
            throw new DfCriticalException("Bad service type: " + name);
        }
        return data.getJavaClass();
    }

    /**
     * Unlike lookupObject, a missing name gives null, whether or not the source was ever read.
     */
    public String lookupObjectInternal(String name) {
        IDfDborEntry data = getServiceData(name);
        String javaClass;
        if (data != null) {
            if (data.isServiceBased()) {
                DfLogger.warn(this, "Bad service type: " + name, null, null);
                throw new DfCriticalException("Bad service type: " + name);
            }
            javaClass = data.getJavaClass();
        }
        else {
            javaClass = null;
        }
        return javaClass;
    }

    public void register(IDfDborEntry entry)
    throws DfServiceException
    {
        // Validation runs before taking the monitor, so an invalid entry changes nothing.
        entry.validate();
        synchronized (this.m_cache) {
            if (getServiceData(entry.getName()) != null) {
                DfLogger.warn(this, "Service already exists in DBOR: " + entry.getName(), null, null);
                throw new DfCriticalException("Service already exists in DBOR: " + entry.getName());
            }
            this.m_properties.setProperty(entry.getName(), makeLine(entry));
            // The cast requires a DfDborEntry implementation, and the cache holds what copy()
            // returns rather than the caller's object.
            this.m_cache.put(entry.getName(), ((DfDborEntry)entry).copy());
            // When the source cannot be written, the new entry lives only in memory and is dropped
            // by the next read.
            if (canPersist())
                persist();
        }
        // Observers are told outside the monitor, after the file has been written.
        notifyObserversOfChange();
    }

    /**
     * Stores every property, so the file is rewritten whole rather than edited line by line.
     */
    private void persist()
    throws DfServiceException
    {
        assert this.m_file != null;
        IDfInterProcessLock lock = null;
        try {
            lock = getLock();
            lock.acquire();
            if (!(this.m_file.exists()))
                this.m_file.createNewFile();
            OutputStream stream = new FileOutputStream(this.m_file);
            this.m_properties.store(stream, MSG_MODIFIED_BY);
            stream.close();
        } catch (Exception e) {
            DfLogger.error(this, "Cannot read or write DBOR file", null, e);
            // The message key is passed along with the cause so callers see the I/O failure.
            throw new DfServiceException("DM_VEL_DBOR_IO_ERROR", e);
        } finally {
            if (lock != null)
                lock.release();
        }
    }

    /**
     * Requires a local file that exists and a URL without '!', so register and unregister never
     * create a missing file; read uses the same test to decide whether to lock.
     */
    private boolean canPersist() {
        // a '!' in the URL means the file lies inside an archive
        return (null != this.m_file) && (-1 == this.m_url.toString().indexOf(33)) && (this.m_file.exists());
    }

    public void unregister(String name)
    throws DfServiceException
    {
        // An empty or null name is a DfCriticalException, while an unknown name below is a checked
        // DfServiceException.
        if ((name == null) || (name.length() == 0)) {
            DfLogger.warn(this, "Bad input parameter: " + name, null, null);
            throw new DfCriticalException("Bad input parameter: " + name);
        }

        synchronized (this.m_cache) {
            if (getServiceData(name) == null) {
                DfLogger.warn(this, "Business Object does not exists in DBOR: " + name, null, null);
                throw new DfServiceException("Business Object does not exists in DBOR: " + name);
            }

            this.m_properties.remove(name);
            this.m_cache.remove(name);
            if (canPersist())
                persist();
        }
        notifyObserversOfChange();
    }

    /**
     * Called by the file watcher when the file changes. A failed reload is only logged, and the
     * previous entries are kept.
     */
    public void update(File f) {
        try
        {
            // A failed reload leaves m_dborFound unchanged, so lookups keep reporting missing
            // entries as DfServiceNotFoundException.
            read();
        } catch (DfDborNotFoundException e) {
            DfLogger.error(this, "Could not find DBOR", null, e);
        }
    }

    /**
     * Synchronized on this object so two threads cannot each build a lock for the same path; for
     * "/data/config/dbor.properties" the lock file is "/data/config/dbor.properties.lck".
     */
    private synchronized IDfInterProcessLock getLock()
    throws DfCriticalException, DfException
    {
        if (this.m_lock == null) {
            String lockPath;
            if (this.m_file != null)
                lockPath = this.m_file.getAbsolutePath() + ".lck";
            else {
                // With no local file the lock goes to the temp directory, falling back to the
                // working directory when that property is unset.
                String tempdir = System.getProperty("java.io.tmpdir");
                if (tempdir != null)
                    lockPath = tempdir + File.separator + "dbor.properties" + ".lck";
                else {
                    lockPath = "dbor.properties" + ".lck";
                }

                lockPath = new File(lockPath).getAbsolutePath();
            }

            this.m_lock = DfInterProcessLockFactory.getInstance().getNewLock(lockPath);
        }
        return this.m_lock;
    }

    /**
     * Searches the thread's context loader, then this class's loader, then the system loader,
     * returning the first match or null.
     */
    private URL getResource(String resourceName) {
        ClassLoader classLoader;
        URL resource;
        classLoader = Thread.currentThread().getContextClassLoader();
        if ((classLoader != null) && (null != (resource = classLoader.getResource(resourceName)))) {
            return resource;
        }
        classLoader = getClass().getClassLoader();
        if (classLoader != null) {
            resource = classLoader.getResource(resourceName);
            return resource != null ? resource : ClassLoader.getSystemResource(resourceName);
        }
        return ClassLoader.getSystemResource(resourceName);
    }

    private IDfDborEntry getServiceData(String name) {
        synchronized (this.m_cache) {
            return this.m_cache.get(name);
        }
    }

    /**
     * A found entry is returned; otherwise the exception says whether the name is missing from a
     * readable source or the source itself was never read.
     */
    private IDfDborEntry getExpectedServiceData(String name)
    throws DfDborNotFoundException, DfServiceNotFoundException
    {
        IDfDborEntry data = getServiceData(name);
        if (data != null)
            return data;
        if (this.m_dborFound) {
            throw new DfServiceNotFoundException(name);
        }
        throw new DfDborNotFoundException(this.m_url.toString());
    }

    private void read()
    throws DfDborNotFoundException
    {
        IDfInterProcessLock lock = null;
        try {
            // The monitor is held for the whole read, so lookups and registrations wait until the
            // new contents are in place.
            synchronized (this.m_cache)
            {
                // Only a writable local file is locked; classpath and archive sources are read
                // without it.
                if (canPersist()) {
                    lock = getLock();
                    lock.acquire();
                }
                InputStream stream = null;
                Properties props = new Properties();
                try {
                    stream = this.m_url.openStream();
                    props.load(stream);
                } finally {
                    if (stream != null)
                        stream.close();
                }
                Hashtable<String, IDfDborEntry> entries = new Hashtable<String, IDfDborEntry>();
                Enumeration e = props.keys();
                while (e.hasMoreElements()) {
                    String key = (String)e.nextElement();
                    // Empty keys are skipped entirely.
                    if ((key == null) || (key.length() <= 0)) {
                        continue;
                    }
                    String value = (String)props.get(key);
                    // Keys with empty values are copied into m_properties below but get no cache
                    // entry, so they are written back yet cannot be looked up.
                    if ((value != null) && (value.length() > 0)) {
                        // A malformed line throws from parseLine; the catch below turns it into
                        // DfDborNotFoundException before either map is touched.
                        entries.put(key, parseLine(key, value));
                    }
                }
                // Both maps are replaced only after every line parsed, so a bad file leaves the
                // previous entries in place.
                this.m_properties.clear();
                this.m_properties.putAll(props);
                this.m_cache.clear();
                this.m_cache.putAll(entries);
            }
        }
        catch (Exception e){
            throw new DfDborNotFoundException(this.m_url.toString(), e);
        } finally {
            if (lock != null)
                lock.release();
        }
        // Reached only when the read succeeded, and outside the monitor.
        notifyObserversOfChange();
    }

    private void notifyObserversOfChange() 
    {
        // Observable.notifyObservers does nothing unless the changed flag is set first.
        setChanged();
        notifyObservers();
        clearChanged();
    }

    /**
     * Parses "kind,class,version"; for example "service, com.x.Foo, 1.0" gives a service entry
     * with class "com.x.Foo" and version "1.0", and any first field other than "service", ignoring
     * case, makes a type entry.
     */
    private IDfDborEntry parseLine(String name, String line)
    {
        DfDborEntry de = new DfDborEntry();
        de.setName(name);
        if (line == null) {
            DfLogger.warn(this, "Entry not found: " + name, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
        }
        int start = 0;
        int stop = line.indexOf(",");
        // A missing first comma or one at position 0 (an empty kind) is a syntax error.
        if (stop > 0)
        {
            boolean serviceBased = line.substring(start, stop).trim().equalsIgnoreCase("service");

            de.setServiceBased(serviceBased);
        }
        else {
            DfLogger.error(this, "DBOR entry syntax error: " + line, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
        }

        int i = stop + 1;

        stop = line.indexOf(",", i);
        // The search starts past the first comma, so this fails only when there is no second
        // comma.
        if (stop <= 0) {
            DfLogger.error(this, "DBOR entry syntax error: " + line, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
        }

        start = i;
        String javaClass = line.substring(start, stop).trim();
        de.setJavaClass(javaClass);
        i = stop + 1;

        // The version is everything after the second comma, so it may itself contain commas.
        String version = line.substring(i);
        // The emptiness test runs before trimming, so a version of only spaces passes and is
        // stored as an empty string.
        if ((version == null) || (version.equals(""))) {
            DfLogger.error(this, "DBOR entry syntax error: " + line, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
        }
        version = version.trim();
        de.setVersion(version);
        return de;
    }

    /**
     * Builds the line parseLine reads back, for example "type,com.x.Bar,2.0" for a type entry with
     * version 2.0.
     */
    private String makeLine(IDfDborEntry properties)
    throws DfServiceException
    {
        properties.validate();
        StringBuffer line = new StringBuffer(128);
        if (properties.isServiceBased())
            line.append("service");
        else {
            line.append("type");
        }
        line.append(",");
        line.append(properties.getJavaClass());
        line.append(",");
        line.append(properties.getVersion());
        return line.toString();
    }
}
