package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.security.action.GetPropertyAction;
import com.seldevia.fc.impl.util.UrlUtil;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;
import javassist.NotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Class loader that passes classes through a transformer before defining them.
 * It also defines packages for the classes it defines and checks package sealing.
 */
public abstract class AbstractTransformingClassLoader extends DelayedDelegationClassLoader 
{
    private Map<URL, Manifest> m_manifestCache;

    private static final String JBOSS_71_URL_PROTOCOL = "vfs";
    private static final String FILE_URL_PROTOCOl = "file";
    static final String JAVA_VERSION =
        AccessController.doPrivileged(
            new GetPropertyAction("java.version"));

    protected abstract IClassTransformer getTransformer(String className);

    protected abstract void setTransformer(String className, IClassTransformer  transformer);

    protected AbstractTransformingClassLoader(ClassLoader parent, String description) 
    {
        super(parent, description);
        m_manifestCache = new HashMap();
        
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve)
            throws ClassNotFoundException {
        // First, check if the class has already been loaded
        Class clazz = findLoadedClass(name);
        if (clazz == null) {
            // try to find it in this loader
            // only if it's inner class
            if (isInnerClassOfClassLoadedByThisLoader(name)) {
                // Nested classes of a class defined here are defined by this loader, not the
                // parent, so they share the outer class's runtime package.
                clazz = findClass(name);
                logLoading(clazz);
            }
            else
                clazz = super.loadClass(name, false);
        }
        if (resolve)
            resolveClass(clazz);
        return clazz;
    }

    /**
     * @param name - name of class trying to load
     * @return true - if its an inner class and it's outer class is loaded by this loader
     */
    private boolean isInnerClassOfClassLoadedByThisLoader(String name) 
    {
        // The outer class is the part before the first '$'; for "a.B$C$D" that is "a.B".
        int pos = name.indexOf('$');
        if(pos<0)
            return false;         
        Class clazz = findLoadedClass(name.substring(0, pos));
        if(clazz!=null && this.equals(clazz.getClassLoader()))
            return true;
        return false;
    }


    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        Class result = null;
        IClassTransformer transformer = getTransformer(name);
        if (transformer != null)
        {
            /*
                If we do have a transformer, pass the requested name through it to see what classes we get.
             */
            List<CtClass> classes = transformer.transform(getClassPool(), name);
            // Classes go to the base loader only when none was modified and the subclass asks for
            // delegation; by default transformed bytes are always defined here.
            if(isAnyClassModified(classes) || !shouldDelegateUnmodifiedClasses(classes)) {
                /*
                    The transformer returned a collection of classes.
                    Let's define classes in the collection from last to first. For each define that succeeds, record that that name will be handled by
                    the same transformer.
                    Finally return the class that we just defined.
                 */
                Class lastClassDefined = null;

                // Defines from last to first, so the class returned is the one at index 0. If the
                // list is empty, nothing is defined and null is returned.
                for (int i = classes.size(); --i >= 0;) {
                    CtClass ctClass = classes.get(i);
                    lastClassDefined = define(ctClass);
                    // Records the transformer for every defined name, so a later lookup of that
                    // name goes through the same transformer.
                    setTransformer(ctClass.getName(), transformer);
                }
                result = lastClassDefined;
            } else {
                result = super.findClass(name);
            }
        }
        else
        {
            /*
                We do not have a transformer, so let the base loader find the class.
             */
            result = super.findClass(name);
        }
        return result;
    }


    private ClassPool getClassPool() {
        // Builds a fresh pool on each call, a child of the default pool. It is searched through
        // this loader first, so this loader's view of a class wins over the parent's.
        ClassPool pool = new ClassPool(ClassPool.getDefault());
        pool.insertClassPath(new LoaderClassPath(this));
        pool.childFirstLookup = true;
        return pool;
    }


    private boolean isAnyClassModified(List<CtClass> classes) {
        for (CtClass clazz : classes) {
            if (clazz.isModified()) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param ctClasses the classes returned by the transformer.
     * @return <code>true</code> to delegate; <code>false</code> if class can be defined from processed bytes.
     * True will cause the loader to delegate to the parent loader when no class was modified. Otherwise, we will define the class from the processed bytes.
     */
    protected boolean shouldDelegateUnmodifiedClasses(List<CtClass> ctClasses)
    {
        return false;
    }
    
    private Class<?> define(CtClass ctClass)
    {
        try
        {
            URL source = getCodeSourceURL(ctClass);
            handlePackaging(ctClass.getName(), source);
            // A class with no known location is defined with a null CodeSource.
            CodeSource cs = (source == null) ? null : new CodeSource(source, (CodeSigner[]) null);
            byte classBytes[] = ctClass.toBytecode();
            Class returnClass = defineClass(ctClass.getName(), classBytes, 0, classBytes.length, cs);
            DfLogger.debug(this, "Defined class {0}, source={1}, loader={2}", new Object[] {ctClass.getName(), source, this}, null);
            return returnClass;
        }
        catch(RuntimeException rex)
        {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped as a
            // define-class failure.
            throw rex;
        }
        catch(Exception ex)
        {
            throw DfRuntimeException.newDefineClassFailedException(ctClass.getName(), getURL(ctClass), ex);
        }
    }

    private static URL getCodeSourceURL(CtClass ctClass) {
        URL url = getURL(ctClass);
        if(url == null) {
            return null;
        }

        // "com.x.Foo" becomes "com/x/Foo.class", which is used to cut the class path off its URL
        // to get the code source.
        String resource = ctClass.getName().replace('.', '/') + ".class";
        return UrlUtil.extractCodeSource(url, resource);
    }


    private static URL getURL(CtClass ctClass) {
        URL result = null;
        try {
            result = ctClass.getURL();
        } catch (NotFoundException ignore) {
        }

        return  result;
    }


    /**
     * Defines the package of the class if needed and ensures package sealing is respected.
     */
    private void handlePackaging(String className, URL source) throws IOException {
        // A class in the default package has no '.' and gets no package.
        int i = className.lastIndexOf('.');
        if (i != -1) {
            String packageName = className.substring(0, i);
            Package pkg = getLocalPackage(packageName);
            if (pkg != null) {
                if (pkg.isSealed()) {
                    // A sealed package accepts classes only from the same code source URL it was
                    // sealed with.
                    if (!pkg.isSealed(source)) {
                        throw new SecurityException("sealing violation: package " + packageName + " is sealed");
                    }
                } else {
                    // A package already defined unsealed cannot become sealed by a later manifest.
                    if (isSealingRequested(packageName, getManifest(source))) {
                        throw new SecurityException("sealing violation: can't seal package " + packageName + ": already loaded");
                    }
                }
            } else {
                Manifest man = getManifest(source);
                if (man != null) {
                    definePackage(packageName, man, source);
                } else {
                    // Without a manifest the package is defined with no version data and is
                    // unsealed.
                    definePackage(packageName, null, null, null, null, null, null, null);
                }
                DfLogger.debug(this, "Defined package {0}, source={1}, loader={2}", new Object[]{packageName, source, this}, null);
            }
        }
    }


    private Manifest getManifest(URL source) throws IOException {
        if(source == null) {
            return null;
        }

        // containsKey is used because null manifests are cached too, so a missing manifest is not
        // looked up again.
        if(m_manifestCache.containsKey(source)) {
            return m_manifestCache.get(source);
        }

        JarFile jFile = null;
        Manifest man = null;

        try {
            jFile = getJarFile(source);
        }
        catch (IOException e) {
            // fall back to searching the manifests visible to this class's loader
            try {
                Enumeration<URL> enu = getClass().getClassLoader().getResources("META-INF/MANIFEST.MF");
                while(enu.hasMoreElements()){
                    try {
                        URL manifestURL = enu.nextElement();
                        // Takes the first visible manifest whose URL string contains the source
                        // URL string.
                        if(manifestURL.toString().contains(source.toString())){
                            InputStream inputStream = manifestURL.openStream();
                            man =  new Manifest(inputStream);
                            break;
                        }

                    } catch (IOException E) {
                        throw e;
                    }
                }
            } catch (Exception e1){
                throw e;
            }
        }

        if(jFile != null) {
            man = jFile.getManifest();
        }
        m_manifestCache.put(source, man);
        return man;
    }


    /**
     * Returns the JarFile corresponding to a URL, or null if the URL is a directory
     * or the jar cannot be accessed through a jar connection.
     *
     * @param url code source URL
     * @return the jar file, or null
     * @throws IOException if a local jar file cannot be opened
     */
    private JarFile getJarFile(URL url) throws IOException {
        JarFile result = null;
        url = buildPhysicalFileUrl(url);
        if(FILE_URL_PROTOCOl.equals(url.getProtocol())){
            // A directory source yields no jar, so its manifest is null.
            if(!url.getPath().endsWith("/")) {
                // a URL ending with "/" is a directory, not a JAR file
                result = new JarFile(UrlUtil.decode(url.getPath()), false);
            }
        } else {
            try {
                URL jarUrl = new URL("jar", "", -1, url + "!/", null);
                URLConnection connection = jarUrl.openConnection();
                connection.setRequestProperty("UA-Java-Version", JAVA_VERSION);
                JarURLConnection jarURLConnection = (JarURLConnection) connection;
                result = jarURLConnection.getJarFile();
            } catch (IOException e) {
                DfLogger.warn(this, "DFC_BOF_JAR_ACCESS_FAILURE", new Object[] {url}, e);
            }
        }
        return result;
    }


    private URL buildPhysicalFileUrl(URL url) throws MalformedURLException {
        if(JBOSS_71_URL_PROTOCOL.equals(url.getProtocol()))     //JBoss 7.1 virtual file system URL
            url = buildJBoss71Url(url.toString());
        return url;
    }
    private URL buildJBoss71Url(String url) throws MalformedURLException {
        // Expects a trailing '/' and always drops the last character; "vfs:/opt/a.jar/" becomes
        // "file:/opt/a.jar".
        String urlStringWithoutBackSlash = url.substring(0, url.length()-1);         //remove '/' at the end of url
        return new URL(urlStringWithoutBackSlash.replace(JBOSS_71_URL_PROTOCOL, FILE_URL_PROTOCOl));
    }

    /**
     * Checks whether the manifest asks for the package to be sealed, looking first at the
     * package's own entry and then at the main attributes.
     *
     * @param packageName local package name without leading '/'.
     * @param manifest a Manifest (maybe null).
     */
    private static boolean isSealingRequested(String packageName, Manifest manifest) {
        boolean sealed = false;
        if (manifest != null) {
            // "com.acme.util" becomes the manifest entry name "com/acme/util/".
            String dirName = packageName.replace('.', '/').concat("/");
            String sealedValue = null;
            Attributes attributes = manifest.getAttributes(dirName);
            if(attributes != null) {
                sealedValue = attributes.getValue(Attributes.Name.SEALED);
            }
            // The package's own entry wins; the main attributes are used only when it has no
            // Sealed value.
            if(sealedValue == null){
                attributes = manifest.getMainAttributes();
                if(attributes != null)
                    sealedValue = attributes.getValue(Attributes.Name.SEALED);
            }

            // Only "true", in any case, seals the package; an absent or other value means
            // unsealed.
            sealed = "true".equalsIgnoreCase(sealedValue);
        }
        return sealed;
    }
}
