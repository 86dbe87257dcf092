/*
 * Builds and caches the Java classes behind persistent objects of a repository type, optionally
 * layered with an ordered set of aspects and one interface extension. getImpClass gets the type's
 * class from getTboClass, which first resolves the supertype recursively so each type's class is
 * loaded to extend its supertype's class. It then loads each aspect class on top of the previous
 * one and caches the result under a key built from type, aspects and interface. Public lookups
 * lock the session first and then a per-docbase monitor, always in that order. Both class caches
 * are replaced with empty maps when the observed registry reports a change, or when the class
 * cache manager reports one for this docbase.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.bof.cache.DfClassCacheManager;
import com.seldevia.fc.bof.cache.IDfClassCacheManager;
import com.seldevia.fc.bof.classmgmt.DfClassLoaderFactory;
import com.seldevia.fc.bof.classmgmt.DfURLClassLoaderEx;
import com.seldevia.fc.bof.classmgmt.InheritanceManagingClassLoader;
import com.seldevia.fc.bof.util.BofMonitorMgr;
import com.seldevia.fc.bof.util.DfVersionedClass;
import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfDocbase;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.DfType;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfDynamicInheritance;

import java.util.Collections;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public final class CompoundClassMgr implements Observer {
    /**
     * Marker interface name handed to every InheritanceManagingClassLoader created here.
     */
    private static final String DYNAMIC_INTERFACE =
                    IDfDynamicInheritance.class.getName();
    private static final int INITIAL_CACHE_CAPACITY = 101;
    /**
     * Maps a TboClassKey for a type name to its loaded class. initClassCaches replaces the map
     * rather than clearing it, so the field is not final.
     */
    private Map m_tboClasses;
    /**
     * Type name to class name, filled by registerClass. It survives cache resets and is a
     * synchronized map because registration takes no monitor.
     */
    private final Map m_sharedClasses;
    /**
     * Aspect name to built-in class name. It is consulted only when the module registry has no
     * descriptor for the aspect.
     */
    private final Map m_aspectClasses;
    /**
     * Compound key to built entry. It is replaced together with m_tboClasses, so the two caches
     * are always reset as a pair.
     */
    private Map m_compoundClasses;
    /**
     * Per-docbase lock object obtained from BofMonitorMgr. It guards both replaceable caches.
     */
    private Object m_bofMonitor;
    private final DfSimpleDbor m_dbor;
    private final String m_docbase;
    private final IDfClassCacheManager m_cacheManager;
    private final DfClassLoaderFactory m_classLoaderFactory;

    /**
     * The monitor must be fetched before initClassCaches runs, because that method synchronizes on
     * it. Observers are registered only after the caches exist.
     */
    public CompoundClassMgr(String docbase) throws DfException {
        m_docbase = docbase;
        m_bofMonitor = BofMonitorMgr.getInstance().getMonitor(m_docbase);
        m_cacheManager = DfClassCacheManager.getInstance();
        m_classLoaderFactory = DfClassLoaderFactory.getInstance();
        m_sharedClasses = Collections.synchronizedMap(new HashMap(101));
        m_aspectClasses = Collections.synchronizedMap(new HashMap(101));
        initClassCaches();
        this.m_dbor = (DfSimpleDbor) DfClient.getLocalClient().getDbor();
        this.m_dbor.addObserver(this);
        ((DfClassCacheManager) this.m_cacheManager).addObserver(this);
    }

    /**
     * Returns false when nothing is cached for the key. Cache consistency is checked before either
     * lock is taken.
     */
    public boolean isCompoundClassCurrent(IDfSession session, CompoundClassKey key) throws DfException {
        this.m_cacheManager.checkCacheConsistency(session, false);
        synchronized (session) {
            synchronized (this.m_bofMonitor) {
                CompoundClassEntry entry = getCompoundClassEntry(session, key);
                if (entry == null) {
                    return false;
                }
                // The map lookup has already matched the key, so only the version comparison
                // decides whether the cached build is current.
                return key.getVersion().equals(entry.getKey().getVersion());
            }
        }
    }

    /**
     * Returns null until the key has been built. Callers already holding both locks re-enter them
     * here without blocking.
     */
    public CompoundClassEntry getCompoundClassEntry(IDfSession session, CompoundClassKey key) {
        synchronized (session) {
            synchronized (this.m_bofMonitor) {
                return (CompoundClassEntry) this.m_compoundClasses.get(key);
            }
        }
    }

    /**
     * Returns the cached entry, or builds the type's class plus its aspect chain and caches the
     * result. The lookup key carries no interface extension, so it never returns an
     * interface-extended entry.
     */
    public CompoundClassEntry getImpClass(IDfSessionInternal session, String typeName, AspectSet aspectSet) throws DfException {
        this.m_cacheManager.checkCacheConsistency(session, false);
        synchronized (session) {
            synchronized (this.m_bofMonitor) {
                CompoundClassKey key = generateKey(typeName, aspectSet, null);
                CompoundClassEntry entry = getCompoundClassEntry(session, key);
                if (entry != null) {
                    return entry;
                }
                DfVersionedClass tboClass = getTboClass(session, typeName);
                // A null aspect set and an empty one take the same path.
                int aspectCount = aspectSet == null ? 0 : aspectSet.size();
                if (aspectCount == 0) {
                    // With no aspects, the version comes from the TBO class alone and the entry's
                    // class is the TBO class itself.
                    key.initVersion(tboClass, null);
                    entry = new CompoundClassEntry(key, tboClass.getTheClass());
                    this.m_compoundClasses.put(key, entry);
                    return entry;
                }
                // Each aspect class extends the previous one, starting from the TBO class.
                DfVersionedClass[] aspectClasses = new DfVersionedClass[aspectCount];
                DfVersionedClass mostRecentClass = tboClass;
                // Iteration order fixes the inheritance chain. With aspects A then B, A extends
                // the TBO class, B extends A, and the entry's class is B.
                ListIterator aspects = aspectSet.orderedAspects();
                int i = 0;
                while (aspects.hasNext()) {
                    String aspect = (String) aspects.next();
                    aspectClasses[i] = getAspectClass(session, aspect, mostRecentClass);
                    mostRecentClass = aspectClasses[i];
                    ++i;
                }
                // The version is taken from the TBO class plus every aspect class in the chain.
                key.initVersion(tboClass, aspectClasses);
                entry = new CompoundClassEntry(key, mostRecentClass.getTheClass());

                this.m_compoundClasses.put(key, entry);
                return entry;
            }
        }
    }

    /**
     * Requires the entry for the same type and aspects to exist, building it through getImpClass
     * if needed. The extension class is then loaded as a subclass of that entry's class.
     */
    public CompoundClassEntry getInterfaceExtClass(IDfSessionInternal session, String typeName, String interfaceName, AspectSet aspectSet)
                    throws DfException {
        assert (interfaceName != null) : "Interface name must be not null";
        this.m_cacheManager.checkCacheConsistency(session, false);
        synchronized (session) {
            synchronized (this.m_bofMonitor) {
                CompoundClassKey key = generateKey(typeName, aspectSet, interfaceName);
                CompoundClassEntry entry = getCompoundClassEntry(session, key);
                if (entry != null) {
                    return entry;
                }
                CompoundClassEntry baseClassEntry = getImpClass(session, typeName, aspectSet);
                Class baseClass = baseClassEntry.getImpClass();
                // The registry maps the interface name to the implementation class name that is
                // loaded below.
                String className = this.m_dbor.lookupObject(interfaceName);
                ClassLoader tboClassLoader = baseClass.getClassLoader();
                DfVersionedClass impClass = null;
                try {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "Loading class: " + className
                                        + " for interface extension: " + interfaceName
                                        + " for docbase: " + this.m_docbase, null, null);
                    }
                    // A new loader is created on every miss. The loaded class is reused only
                    // through m_compoundClasses, and the loader's parent is the base class's
                    // loader.
                    InheritanceManagingClassLoader cl = new InheritanceManagingClassLoader(tboClassLoader, DYNAMIC_INTERFACE);
                    impClass = cl.loadClass(className, baseClass.getName(), false);
                    // The key is replaced by one derived from the base entry's key, whose version
                    // initVersion already set, instead of the unversioned lookup key.
                    key = new CompoundClassKey(baseClassEntry.getKey(), interfaceName);
                    entry = new CompoundClassEntry(key, impClass.getTheClass());
                    this.m_compoundClasses.put(key, entry);
                    return entry;
                } catch (ClassNotFoundException e) {
                    throw DfException.newClassNotFoundException(className, e);
                }
            }
        }
    }

    /**
     * Records the class name only if Class.forName finds the class. Otherwise it logs at debug
     * level and returns false. A repeated type name overwrites the earlier mapping.
     */
    public boolean registerClass(String typeName, String className) {
        try {
            this.m_sharedClasses.put(typeName,
                            Class.forName(className).getName());
            return true;
        } catch (ClassNotFoundException e) {
            DfLogger.debug(this, "DFC_BOF_OPTIONAL_CLASS_NOT_FOUND", new String[]{className}, null);
        }
        return false;
    }

    /**
     * Same contract as registerClass, but the mapping is keyed by aspect name and read by
     * getBuiltInAspectClassName.
     */
    public boolean registerAspectClass(String typeName, String className) {
        try {
            this.m_aspectClasses.put(typeName,
                            Class.forName(className).getName());
            return true;
        } catch (ClassNotFoundException e) {
            DfLogger.debug(this, "DFC_BOF_OPTIONAL_CLASS_NOT_FOUND", new String[]{className}, null);
        }
        return false;
    }

    public void update(Observable o, Object arg) {
        // A registry notification always resets. Any other source resets only when its argument,
        // read as a String, equals this docbase name.
        if ((o instanceof IDfDbor) || ((arg != null) && (((String) arg).equals(this.m_docbase))))
            initClassCaches();
    }

    private static CompoundClassKey generateKey(String type, AspectSet aspectSet, String interfaceExt) {
        return new CompoundClassKey(type, aspectSet, interfaceExt);
    }

    /**
     * Loads and caches the class for a type. The supertype is resolved first, so the recursion
     * stops at a cached type; dm_type is seeded in initClassCaches.
     */
    private DfVersionedClass getTboClass(IDfSessionInternal session, String typeName) throws DfException {
        DfVersionedClass tboVersionedClass = (DfVersionedClass) this.m_tboClasses.get(new TboClassKey(typeName));
        if (tboVersionedClass != null) {
            return tboVersionedClass;
        }
        DfVersionedClass superTboClass = null;
        String superTypeName = session.getSuperType(typeName);
        if (superTypeName != null) {
            superTboClass = getTboClass(session, superTypeName);
        }

        IDfModuleDescriptor metaData = null;
        String className = null;
        String tboName = null;
        boolean dynamicallyProvisioned = false;
        // If no TBO is registered, className and tboName stay null and dynamicallyProvisioned
        // stays false.
        try {
            metaData = session.getModuleRegistry().getTboDescriptor(typeName);
            className = metaData.getImplementationClassName();
            tboName = metaData.getObjectName();
            dynamicallyProvisioned = metaData.isDynamicallyProvisioned();
        } catch (DfException e) {
            // No TBO registered for this type; the default class name is used below.
        }

        String defaultClassName = getDefaultClassName(session, typeName, superTboClass != null ? superTboClass.getTheClass() : null);

        // The loaded class is made to extend the supertype's class, or DfPersistentObject when
        // there is none.
        String superClassName = superTboClass != null ? superTboClass.getTheClass().getName() : DfPersistentObject.class.getName();

        ClassLoader superClassClassLoader = getSuperClassClassLoader(superTboClass != null ? superTboClass.getTheClass() : null);
        className = className != null ? className : defaultClassName;
        try {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Loading class: " + className + " for: " + typeName + " object type for docbase: " + this.m_docbase, null, null);
            }
            InheritanceManagingClassLoader cl = (InheritanceManagingClassLoader) this.m_classLoaderFactory.getTBOClassLoader(session,
                            session.getDocbaseName(), superClassClassLoader, tboName, DYNAMIC_INTERFACE, dynamicallyProvisioned);

            tboVersionedClass = cl.loadClass(className, superClassName, false);
        } catch (ClassNotFoundException e) {
            throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[]{className}, e);
        }

        // A class is cached only after a successful load. A missing class throws, and nothing is
        // stored.
        this.m_tboClasses.put(new TboClassKey(typeName), tboVersionedClass);
        return tboVersionedClass;
    }

    /**
     * Aspect classes are not cached here; reuse happens only through the compound entry. The
     * descriptor's class name wins, and the built-in mapping is used only when the descriptor
     * lookup throws.
     */
    private DfVersionedClass getAspectClass(IDfSessionInternal session, String aspectName, DfVersionedClass superClass) throws DfException {
        DfVersionedClass aspectVersionedClass = null;
        String className = null;
        boolean dynamicallyProvisioned = false;
        try {
            IDfModuleDescriptor metaData = session.getModuleRegistry().getAspectDescriptor(aspectName);
            className = metaData.getImplementationClassName();
            dynamicallyProvisioned = metaData.isDynamicallyProvisioned();
        } catch (DfException e) {
            className = getBuiltInAspectClassName(aspectName);
        }
        // Reached when the built-in mapping has no entry for the aspect, or when the descriptor
        // yields a null class name.
        if (className == null) {
            throw DfAspectOperationException.makeUnknownAspectException(aspectName, session.getDocbaseName());
        }

        String superClassName = superClass.getTheClass().getName();

        ClassLoader superClassClassLoader = getSuperClassClassLoader(superClass.getTheClass());
        try {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Loading class: " + className + " for: " + aspectName + " aspect for docbase: " + this.m_docbase, null, null);
            }
            InheritanceManagingClassLoader cl =
                            (InheritanceManagingClassLoader) this.m_classLoaderFactory.getAspectClassLoader(session, session.getDocbaseName(), superClassClassLoader, aspectName, null, dynamicallyProvisioned);

            aspectVersionedClass = cl.loadClass(className, superClassName, true);
        } catch (ClassNotFoundException e) {
            throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[]{className}, e);
        }

        return aspectVersionedClass;
    }

    /**
     * Reuses the superclass's loader only when it is a DfURLClassLoaderEx. Otherwise it falls back
     * to the factory's interface loader, and then to the loader of DfDocbase.
     */
    private ClassLoader getSuperClassClassLoader(Class superTboClass) {
        if ((superTboClass != null) && (superTboClass.getClassLoader() instanceof DfURLClassLoaderEx)) {
            return superTboClass.getClassLoader();
        }
        ClassLoader loader = this.m_classLoaderFactory.getInterfaceClassLoader();
        if (loader == null) {
            loader = DfDocbase.class.getClassLoader();
        }
        return loader;
    }

    /**
     * Resolution order is a registerClass mapping, then the session's registered class, then the
     * supertype's class name, then DfPersistentObject. Example: an unregistered type whose
     * supertype resolved to class X yields X.
     */
    private String getDefaultClassName(IDfSessionInternal session, String typeName, Class superTboClass) {
        String sharedName = (String) this.m_sharedClasses.get(typeName);
        if (sharedName != null) {
            return sharedName;
        }

        if (session.getRegisteredClass(typeName) != null) {
            return session.getRegisteredClass(typeName).getName();
        }

        return superTboClass != null ? superTboClass.getName() : "com.seldevia.fc.client.DfPersistentObject";
    }

    private String getBuiltInAspectClassName(String aspectName) {
        return (String) this.m_aspectClasses.get(aspectName);
    }

    /**
     * Installs new maps instead of clearing the old ones. Shared and aspect registrations are left
     * untouched.
     */
    private void initClassCaches() {
        synchronized (this.m_bofMonitor) {
            this.m_tboClasses = new HashMap(101);
            this.m_compoundClasses = new HashMap(101);

            // Seeds dm_type with DfType at version 0, so supertype recursion in getTboClass ends
            // there without a registry lookup.
            this.m_tboClasses.put(
                            new TboClassKey("dm_type"),
                            new DfVersionedClass(0,
                                            DfType.class));
        }
    }
}
