package schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3;

/**
 * Holds the schema type system of this package, loaded through XMLBeans' SchemaTypeSystemImpl.
 */
public class TypeSystemHolder {
    
    
    /**
     * The SchemaTypeSystem corresponding to this XSB type system, created during static initialization.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();
    
    
    private TypeSystemHolder() {
        /* cannot construct TypeSystemHolder, only use statically */
    }
    
    /**
     * Instantiates SchemaTypeSystemImpl reflectively with this holder class, using the holder's class loader.
     */
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
    {
        // The class is looked up by name and loaded through this holder's own class loader. The
        // holder class itself is passed to the SchemaTypeSystemImpl constructor.
        try {
            return (org.apache.xmlbeans.SchemaTypeSystem)
                Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                    (classTypeSystemHolder == null ? (classTypeSystemHolder =
                        classForName("schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3.TypeSystemHolder")) :
                        classTypeSystemHolder).getClassLoader())
                .getConstructor(new Class[] { 
                    (classJavaLangClass == null ? (classJavaLangClass = classForName("java.lang.Class")) :  classJavaLangClass) }).newInstance(
                        new Object[] { (classTypeSystemHolder == null ? (classTypeSystemHolder =
                                             classForName("schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3.TypeSystemHolder")) :
                                             classTypeSystemHolder) });
        }
        catch (ClassNotFoundException e) {
            // This handler covers only the case where the implementation class is absent; a
            // missing constructor or a failed instantiation goes to the next handler.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } 
        catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    static Class classTypeSystemHolder;
    static Class classJavaLangClass;

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing class is rethrown as an Error with its cause kept, so callers never have
            // to declare the checked exception.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
    
}
