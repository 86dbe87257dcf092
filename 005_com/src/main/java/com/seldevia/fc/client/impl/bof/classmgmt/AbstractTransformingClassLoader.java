/*
 * Loads classes through a pluggable transformer. loadClass sends nested classes of classes already
 * defined here to findClass, and sends every other name to the superclass's delegation. findClass
 * asks the subclass for a transformer, runs it against a fresh Javassist pool, defines the
 * resulting classes, and hands each defined name back to the subclass together with that
 * transformer. Before each definition, the class's package is defined or checked against jar
 * sealing rules, using manifests read from the class's code source and cached per URL.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.security.action.GetPropertyAction;
import com.seldevia.fc.impl.util.UrlUtil;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;
import javassist.NotFoundException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public abstract class AbstractTransformingClassLoader extends DelayedDelegationClassLoader {

    /**
     * Manifest per code-source URL, including null results, so each location is read at most once.
     */
    private Map<URL, Manifest> m_manifestCache;
    private static final String JBOSS_71_URL_PROTOCOL = "vfs";
    private static final String FILE_URL_PROTOCOl = "file";

    protected AbstractTransformingClassLoader(ClassLoader parent, String description) {
        super(parent, description);
        this.m_manifestCache = new HashMap();
    }

    /**
     * For a name like "a.B$C", findClass is used when "a.B" was defined by this loader, so the
     * nested class comes from the same loader as its outer class. Other names go to the superclass
     * with resolve false, because resolution is done once below.
     */
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class cls = findLoadedClass(name);
        if (cls == null) {
            if (isInnerClassOfClassLoadedByThisLoader(name)) {
                cls = findClass(name);
                logLoading(cls);
            } else {
                cls = super.loadClass(name, false);
            }
        }

        if (resolve) {
            resolveClass(cls);
        }

        return cls;
    }

    private boolean isInnerClassOfClassLoadedByThisLoader(String name) {
        // 36 is the code of '$'. Only the first '$' counts, so "a.B$C$D" checks "a.B".
        int index = name.indexOf(36);
        if (index < 0) {
            return false;
        } else {
            Class outer = findLoadedClass(name.substring(0, index));
            // Compares the outer class's defining loader with this instance.
            return outer != null && equals(outer.getClassLoader());
        }
    }

    protected Class<?> findClass(String name) throws ClassNotFoundException {
        Class lastClassDefined = null;
        Class clazz;
        IClassTransformer transformer = this.getTransformer(name);
        if (transformer != null) {
            List<CtClass> ctClasses = transformer.transform(this.getClassPool(), name);
            // An unmodified result is delegated only if the subclass hook agrees. With the default
            // hook, unmodified classes are still defined here. For an empty list the loop below
            // never runs and null is returned.
            if (!this.isAnyClassModified(ctClasses) && this.shouldDelegateUnmodifiedClasses(ctClasses)) {
                clazz = super.findClass(name);
            } else {
                // Defines the list from its last element to its first. The class returned is the
                // element at index 0, which is defined last.
                int i = ctClasses.size();
                while (--i >= 0) {
                    CtClass ctClass = (CtClass) ctClasses.get(i);
                    lastClassDefined = this.define(ctClass);
                    // The transformer is passed to the subclass under every defined name, not only
                    // the requested one.
                    this.setTransformer(ctClass.getName(), transformer);
                }
                clazz = lastClassDefined;
            }
        } else {
            clazz = super.findClass(name);
        }
        return clazz;
    }

    private ClassPool getClassPool() {
        // A new pool for each call, chained to the default pool. This loader's path is inserted
        // first, and child-first lookup searches this pool before the default parent.
        ClassPool pool = new ClassPool(ClassPool.getDefault());
        pool.insertClassPath(new LoaderClassPath(this));
        pool.childFirstLookup = true;
        return pool;
    }

    private boolean isAnyClassModified(List<CtClass> ctClasses) {
        boolean modified = false;
        Iterator i$ = ctClasses.iterator();

        while (i$.hasNext()) {
            CtClass ctClass = (CtClass) i$.next();
            if (ctClass.isModified()) {
                modified = true;
                break;
            }
        }

        return modified;
    }

    /**
     * Hook for subclasses; returning true lets unmodified transformer output fall back to the
     * superclass's findClass.
     */
    protected boolean shouldDelegateUnmodifiedClasses(List<CtClass> list) {
        return false;
    }

    private Class<?> define(CtClass ctClass) {
        try {
            // The package must be handled before defineClass, so a sealing violation stops the
            // definition. With no known location, the class gets a null CodeSource.
            URL codeSourceURL = getCodeSourceURL(ctClass);
            this.handlePackaging(ctClass.getName(), codeSourceURL);
            CodeSource cs = codeSourceURL != null ? new CodeSource(codeSourceURL, (CodeSigner[]) null) : null;
            byte[] bytecode = ctClass.toBytecode();
            Class result = this.defineClass(ctClass.getName(), bytecode, 0, bytecode.length, cs);
            DfLogger.debug(this, "Defined class {0}, source={1}, loader={2}",
                    new Object[]{ctClass.getName(), codeSourceURL, this}, null);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw DfRuntimeException.newDefineClassFailedException(ctClass.getName(), getURL(ctClass), e);
        }
    }

    private static URL getCodeSourceURL(CtClass ctClass) {
        URL url = getURL(ctClass);
        URL result = null;
        if (url != null) {
            // For example, "a.b.C" gives "a/b/C.class", which UrlUtil uses to cut the code-source
            // URL out of the class file's URL.
            String resourceName = ctClass.getName().replace('.', '/') + ".class";
            result = UrlUtil.extractCodeSource(url, resourceName);
        }

        return result;
    }

    private static URL getURL(CtClass ctClass) {
        URL url = null;

        try {
            url = ctClass.getURL();
        } catch (NotFoundException e) {
            // no location known for this class
        }

        return url;
    }

    private void handlePackaging(String className, URL url) throws IOException {
        // 46 is the code of '.'. Classes in the default package skip package handling entirely.
        int i = className.lastIndexOf(46);
        if (i != -1) {
            String packageName = className.substring(0, i);
            Package pkg = this.getLocalPackage(packageName);
            if (pkg != null) {
                // An existing sealed package accepts only classes from its sealing URL. An
                // existing unsealed package is rejected if this class's manifest asks for sealing,
                // since classes were already loaded into it unsealed.
                if (pkg.isSealed()) {
                    if (!pkg.isSealed(url)) {
                        throw new SecurityException("sealing violation: package " + packageName
                                + " is sealed");
                    }
                } else if (isSealingRequested(packageName, this.getManifest(url))) {
                    throw new SecurityException("sealing violation: can\'t seal package " + packageName
                            + ": already loaded");
                }
            } else {
                Manifest manifest = this.getManifest(url);
                if (manifest != null) {
                    this.definePackage(packageName, manifest, url);
                } else {
                    // Without a manifest the package is defined with every attribute null.
                    this.definePackage(packageName, (String) null, (String) null, (String) null, (String) null,
                            (String) null, (String) null, (URL) null);
                }

                DfLogger.debug(this, "Defined package {0}, source={1}, loader={2}",
                        new Object[]{packageName, url, this}, null);
            }
        }

    }

    private Manifest getManifest(URL url) throws IOException {
        Manifest manifest;
        if (url == null) {
            manifest = null;
        } else if (this.m_manifestCache.containsKey(url)) {
            manifest = (Manifest) this.m_manifestCache.get(url);
        } else {
            JarFile jarFile = null;
            manifest = null;
            try {
                jarFile = this.getJarFile(url);

            } catch (IOException e) {
                // If the jar cannot be found, the manifest resources visible to the loader of this
                // class are scanned. The first one whose URL string contains the code-source URL
                // string is used. A read failure on a candidate rethrows the original exception,
                // and other IOExceptions propagate.
                if (e instanceof FileNotFoundException){
                    // the jar itself is not reachable; look for its manifest among the class path resources
                    Enumeration manifests = this.getClass().getClassLoader().getResources("META-INF/MANIFEST.MF");
                    while (manifests.hasMoreElements()) {
                        try {
                            URL manifestUrl = (URL) manifests.nextElement();
                            if (manifestUrl.toString().contains(url.toString())) {
                                manifest = new Manifest(manifestUrl.openStream());
                                break;
                            }
                        } catch (IOException ex) {
                            throw e;
                        }

                    }

                } else {
                    throw e;
                }

            }
            // An opened jar's manifest wins. If getJarFile returned null, the value stays null.
            manifest = jarFile != null ? jarFile.getManifest() : manifest;

            // Stored even when null, so unreachable or manifest-less locations are not retried.
            this.m_manifestCache.put(url, manifest);
        }

        return manifest;
    }

    private JarFile getJarFile(URL url) throws IOException {
        JarFile result = null;
        URL physicalFileUrl = this.buildPhysicalFileUrl(url);
        // A file path ending in "/" is a directory and yields no jar. Other paths are decoded and
        // opened with verification off.
        if ("file".equals(physicalFileUrl.getProtocol())) {
            if (!physicalFileUrl.getPath().endsWith("/")) {
                result = new JarFile(UrlUtil.decode(physicalFileUrl.getPath()), false);
            }
        } else {
            try {
                // Other protocols are wrapped as "jar:<url>!/". Failures are logged and yield
                // null, so the class is defined with no manifest.
                URL jarUrl = new URL("jar", "", -1, physicalFileUrl + "!/", null);
                URLConnection urlconnection = jarUrl.openConnection();
                urlconnection.setRequestProperty("UA-Java-Version", JAVA_VERSION);
                result = ((JarURLConnection) urlconnection).getJarFile();
            } catch (IOException e) {
                DfLogger.warn(this, "DFC_BOF_JAR_ACCESS_FAILURE", new Object[]{physicalFileUrl}, e);
            }
        }

        return result;
    }

    private URL buildPhysicalFileUrl(URL url) throws MalformedURLException {
        // Only "vfs" URLs are rewritten; all others are returned as given.
        if (JBOSS_71_URL_PROTOCOL.equals(url.getProtocol())) {
            url = this.buildJBoss71Url(url.toString());
        }

        return url;
    }

    private URL buildJBoss71Url(String url) throws MalformedURLException {
        // Drops the last character, then replaces "vfs" with "file"; for example "vfs:/x/lib.jar/"
        // becomes "file:/x/lib.jar".
        String urlStringWithoutBackSlash = url.substring(0, url.length() - 1);
        URL result = new URL(urlStringWithoutBackSlash.replace(JBOSS_71_URL_PROTOCOL, FILE_URL_PROTOCOl));
        return result;
    }

    /**
     * Read once, inside doPrivileged, and sent as a request header when opening non-file jars.
     */
    static final String JAVA_VERSION = AccessController.doPrivileged(new GetPropertyAction("java.version"));

    private static boolean isSealingRequested(String packageName, Manifest manifest) {
        boolean result = false;
        if (manifest != null) {
            String sealedValue = null;
            // For package "a.b" the entry "a/b/" is consulted first, and the main attributes only
            // when it has no Sealed value. Sealing is requested only when the value is "true",
            // ignoring case.
            String entryName = packageName.replace('.', '/').concat("/");
            Attributes attributes = manifest.getAttributes(entryName);
            if (attributes != null) {
                sealedValue = attributes.getValue(Attributes.Name.SEALED);
            }

            if (sealedValue == null) {
                attributes = manifest.getMainAttributes();
                if (attributes != null) {
                    sealedValue = attributes.getValue(Attributes.Name.SEALED);
                }
            }

            result = "true".equalsIgnoreCase(sealedValue);
        }

        return result;
    }

    /**
     * Returns null when the class should be found by the superclass untransformed.
     */
    protected abstract IClassTransformer getTransformer(String className);

    /**
     * Called by findClass for every class it defines from a transformer's output.
     */
    protected abstract void setTransformer(String className, IClassTransformer transformer);
}
