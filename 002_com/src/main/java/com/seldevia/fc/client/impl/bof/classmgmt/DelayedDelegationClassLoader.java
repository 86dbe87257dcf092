package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.enumeration.CompoundEnumeration;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

/**
 * A ClassLoader which loads classes and resources from its own classpath before delegating
 * to the parent ClassLoader.  The parent is only consulted when this ClassLoader can't find
 * the class or resource locally.
 * 
 * It is possible to exclude certain classes and resources from the delayed delegation; those
 * are handled with the normal parent-first delegation.
 * 
 * If configured, the extension ClassLoader is consulted before this ClassLoader for classes
 * and resources.
 * 
 * In addition, packages are segregated.  While this ClassLoader is finding a class or defining
 * a package, getPackage() only returns packages that this ClassLoader has defined itself, so
 * packages of the parent are not mixed into its own definitions.
 */
public class DelayedDelegationClassLoader extends URLClassLoaderEx {

    /** Names of classes and resources which are excluded from delayed delegation */
    private final Collection<String> m_exclusions;
    /** Packages defined by this ClassLoader */
    private final HashMap<String, Package> m_localPackages;
    /** Whether currently finding a class */
    private ThreadLocal<Boolean> m_findingClass;
    /** Whether currently defining a package */
    private ThreadLocal<Boolean> m_definingPackage;

    /** Whether to consult the extension classloader first before loading */
    private static final boolean m_useExtensionLoaderFirst;
    /** Classloader for delegating if looking at extensions first */
    private static final ClassLoader m_extensionClassLoader;


    /**
     * Both values are computed once, when the class is initialised. A preference changed later is
     * not seen by any instance.
     */
    static
    {
        m_useExtensionLoaderFirst = isExtensionLoaderFirstEnabled();
        m_extensionClassLoader = findExtensionClassLoader();
    }

    /**
     * Create a new ClassLoader with the provided parent loader.
     * @param parent is the ClassLoader to delegate to for any classes we can't load
     */
    public DelayedDelegationClassLoader(ClassLoader parent)
    {
        // Same as the two-argument constructor, with a null description.
        super(parent, null);

        m_exclusions = new ArrayList<String>();
        m_localPackages = new HashMap<String, Package>();
        // Thread-local, so one thread finding a class here does not hide parent packages from
        // getPackage calls on other threads.
        m_findingClass = new ThreadLocal<Boolean>()
        {
            @Override
            protected synchronized Boolean initialValue()
            {
                return Boolean.FALSE;
            }
        };
        m_definingPackage = new ThreadLocal<Boolean>()
        {
            @Override
            protected synchronized Boolean initialValue()
            {
                return Boolean.FALSE;
            }
        };
    }

    /**
     * Create a new ClassLoader with the provided parent loader and description.
     * @param parent is the ClassLoader to delegate to for any classes we can't load
     * @param description is simply a string description that helps identify this object
     */
    public DelayedDelegationClassLoader(ClassLoader parent, String description)
    {
        super(parent, description);

        m_exclusions = new ArrayList<String>();
        m_localPackages = new HashMap<String, Package>();
        m_findingClass = new ThreadLocal<Boolean>()
        {
            @Override
            protected synchronized Boolean initialValue()
            {
                return Boolean.FALSE;
            }
        };
        m_definingPackage = new ThreadLocal<Boolean>()
        {
            @Override
            protected synchronized Boolean initialValue()
            {
                return Boolean.FALSE;
            }
        };
    }

    /**
     * This causes the provided name to be excluded from delayed delegation.  This
     * exclusion gets used in loadClass and getResource calls
     * @param name is the name of the class or resource which should be excluded from delayed delegation
     */
    public void excludeFromDelay(String name)
    {
        // Names are matched exactly against class names in loadClass and resource names in
        // getResource. Adding a duplicate has no extra effect.
        m_exclusions.add(name);
    }

    /**
     * {@inheritDoc}
     * This differs from the normal getResource call by first attempting to load the resource
     * from this classpath, and doesn't let a parent ClassLoader provide the resource if it
     * is available locally.
     */
    @Override
    public URL getResource(String name)
    {
        // Is this a resource we need to use delayed delegation for?
        if (m_exclusions.contains(name))
            return super.getResource(name); // this won't call itself recursively
        else
        {
            // Delegate to the extension CL if necessary
            if (shouldConsultExtensionLoaderFirst())
            {
                // A resource the extension loader can supply wins over a local copy with the same
                // name.
                final URL resource = m_extensionClassLoader.getResource(name);
                if (resource != null) return resource;
            }

            // See if the local classpath has the resource
            URL resource = findResource(name);

            // If not then delegate to a parent ClassLoader
            if (resource == null)
            {
                ClassLoader parent = getParent();
                resource = parent.getResource(name);
            }

            return resource;
        }
    }

    /**
     * {@inheritDoc}
     * This differs from the normal getResources call by first attempting to load the resources
     * from the extension CLs if configured to do so, then from this classpath, and then from the 
     * parent ClassLoader
     */
    @Override
    public Enumeration<URL> getResources(String name) throws IOException
    {
        // The list order sets the enumeration order: extension loader (if consulted first), then
        // this classpath, then the parent. Unlike getResource, exclusions are not checked here.
        final List<Enumeration<URL>> enumerations = new ArrayList<Enumeration<URL>>();
        if (shouldConsultExtensionLoaderFirst())
            enumerations.add(m_extensionClassLoader.getResources(name));
        enumerations.add(findResources(name));
        enumerations.add(getParent().getResources(name));
        return new CompoundEnumeration<URL>(Collections.enumeration(enumerations));
    }

    /**
     * {@inheritDoc}
     * This differs from the normal loadClass call by first attempting to load the class from
     * the extension CL, if configured to do so, then using findClass on this classpath and
     * delegating to the parent ClassLoader only if this ClassLoader can't load the class.
     */
    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        // Check if we've already loaded this class
        Class<?> clazz = findLoadedClass(name);
        // A class already loaded by this loader is reused. The exclusion and lookup order are
        // applied only on its first load.
        if (clazz == null)
        {
            // Is this a class we need to use delayed delegation for?
            if (m_exclusions.contains(name))
                return super.loadClass(name, resolve); // this won't call itself recursively

            // Delegate to the extension CL if necessary
            if (shouldConsultExtensionLoaderFirst())
            {
                try
                {
                    // When the extension loader has the class, it is returned from here, and
                    // neither this classpath nor the parent is asked.
                    clazz = m_extensionClassLoader.loadClass(name);
                    logLoading(clazz);
                    return clazz;
                }
                catch (ClassNotFoundException ourException) { /* keep trying */ }
            }

            // Try to load the class using this ClassLoader
            try
            {
                // Runs with the finding-class flag set, so any packages defined while loading the
                // class are made local to this loader.
                clazz = findClass(name);
                logLoading(clazz);
            }
            catch (ClassNotFoundException ourException)
            {
                // If this object can't find it then try the parent loader
                try
                {
                    final ClassLoader parent = getParent();
                    clazz = parent.loadClass(name);
                    // Loads that go through a URLClassLoaderEx parent are not logged here.
                    if (!(parent instanceof URLClassLoaderEx))
                        logLoading(clazz);
                    return clazz;
                }
                catch (ClassNotFoundException parentException)
                {
                    // Throw the most specific exception between theirs and ours
                    throw chooseMostSpecificException(ourException, parentException);
                }
            }
        }

        // Resolve if requested and return
        if (resolve)
            resolveClass(clazz);
        return clazz;
    }

    /**
     * Determine which of two exceptions is more specific.  Either one could be thrown.  In general
     * we care more about which exception is most specific, not whether the ClassLoader was our
     * ClassLoader.
     * @param ourException is the exception our ClassLoader encountered
     * @param parentException is the exception the parent ClassLoader encountered
     * @return the most specific ClassNotFoundException
     */
    private static ClassNotFoundException chooseMostSpecificException(ClassNotFoundException ourException, ClassNotFoundException parentException)
    {
        // A cause counts as more detail. Ties go to ours: if neither exception has a cause, or
        // both do, ourException is returned.
        if (ourException.getCause() == null && parentException.getCause() != null)
            return parentException;
        else
            return ourException;
    }

    /**
     * Whether the extension ClassLoader should be consulted first before attempting to find
     * the class or resource using this ClassLoader.
     */
    private boolean shouldConsultExtensionLoaderFirst()
    {
        // A null extension loader means it is never consulted, even when the preference is
        // enabled.
        return m_extensionClassLoader != null && m_useExtensionLoaderFirst;
    }

    /**
     * Determine what is the extension ClassLoader for this runtime: the topmost ancestor of the
     * system ClassLoader, or the system ClassLoader itself if it has no parent.
     * 
     * @return the extension ClassLoader, or null if none
     */
    private static ClassLoader findExtensionClassLoader()
    {
        // Walk up to the topmost ancestor of the system classloader
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        if (loader != null)
        {
            // getParent() returns null for the bootstrap loader, so the walk stops at the topmost
            // non-null ancestor. If the system loader has no parent, it is returned itself.
            while (loader.getParent() != null)
            {
                loader = loader.getParent();
            }
        }
        DfLogger.debug(DelayedDelegationClassLoader.class, "Extension classloader is {0}", new Object[] {loader}, null);
        return loader;
    }

    /**
     * Whether the extension classloader should be consulted first before using this
     * CL's findClass method.
     */
    private static boolean isExtensionLoaderFirstEnabled()
    {
        // Read only once, from the static initialiser.
        boolean enabled = DfPreferences.getInstance().isExtensionLoaderFirstEnabled();
        DfLogger.debug(DelayedDelegationClassLoader.class, "Extension classloader {0} be consulted first", new Object []{ enabled ? "will" : "will not"}, null);
        return enabled;
    }

    /**
     * Attempt to load the class from this ClassLoader's classpath.  While doing so, getPackage()
     * only returns packages local to this ClassLoader.
     */
    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        // Indicate we're looking up a class so getPackage returns local packages only
        m_findingClass.set(true);
        // The flag is cleared in finally so that a ClassNotFoundException does not leave this
        // thread seeing only local packages afterwards.
        try
        {
            return super.findClass(name);
        }
        finally
        {
            // We've concluded our search so restore the original behavior
            m_findingClass.set(false);
        }
    }

    /**
     * See the javadoc for ClassLoader.definePackage.  We synchronize against the localPackages
     * object so that only one package is defined at a time, and we add the defined package to
     * the local packages of this ClassLoader.
     */
    @Override
    protected Package definePackage(String name, String specTitle, String specVersion, String specVendor, String implTitle, String implVersion, String implVendor, URL sealBase)
        throws IllegalArgumentException
    {
        // Protect against race conditions -- only allow one package to be defined at a time
        synchronized (m_localPackages)
        {
            // Indicate we're defining a package so getPackage returns local packages only
            m_definingPackage.set(true);
            try
            {
                // Do the package definition
                final Package thePackage = super.definePackage(name, specTitle, specVersion, specVendor, implTitle, implVersion, implVendor, sealBase);

                // Save the package we've defined
                m_localPackages.put(name, thePackage);
                return thePackage;
            }
            finally
            {
                // We've concluded our definition so restore the original behavior
                m_definingPackage.set(false);
            }
        }
    }

    /**
     * If we're finding a class or defining a package then we want local packages only so we don't
     * accidentally find a package that already exists in a parent ClassLoader.  Otherwise the
     * packages of the parent ClassLoaders are included as well.
     */
    @Override
    protected Package getPackage(String name)
    {
        // Get the local package if it exists; otherwise try to get the package from a parent ClassLoader
        Package thePackage = getLocalPackage(name);
        // Local definitions always win. Parent packages are visible only when this thread is
        // neither finding a class nor defining a package here.
        if (thePackage == null && !shouldOnlySeeLocalPackages())
            thePackage = super.getPackage(name);
        return thePackage;
    }

    /** Get the package local to this ClassLoader */
    protected Package getLocalPackage(String name)
    {
        return m_localPackages.get(name);
    }

    /** Whether to only see packages defined local to this ClassLoader or include the parent packages */
    private boolean shouldOnlySeeLocalPackages()
    {
        // If a thread is looking for a class or defining a package then don't let them see a parent's package definition
        return m_findingClass.get() || m_definingPackage.get();
    }
}
