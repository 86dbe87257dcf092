/*
 * Answers the runtimes' schema questions from two maps: root element names to content interfaces,
 * and content interfaces to implementation class names, loaded on demand with the ObjectFactory's
 * class loader. getElementName and getImplementation are inverse lookups used by the context's
 * marshaller and unmarshaller: root elements are tried first, and a type with no root element
 * falls back to its interface's simple name in no namespace.
 */
package net.brirono.sarcat.planificat.comu.impl.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * GrammarInfo built from the maps of the package's ObjectFactory: the root elements (QName to
 * content interface) and the default implementations (content interface to the name of its
 * implementation class).
 */
public class GrammarInfoImpl extends GrammarInfo {
    private final Map rootTagMap;
    private final Map defaultImplementations;
    private final ClassLoader classLoader;

    public GrammarInfoImpl(Map rootTagMap, Map defaultImplementations, Class objectFactoryClass) {
        this.rootTagMap = rootTagMap;
        this.defaultImplementations = defaultImplementations;
        this.classLoader = objectFactoryClass.getClassLoader();
    }

    protected Class getRootElement(String namespaceUri, String localName) {
        return (Class) rootTagMap.get(new QName(namespaceUri, localName));
    }

    protected String[] getProbePoints() {
        // Two entries per root element, namespace then local name, so two root elements give an
        // array of length 4, in the map's iteration order.
        String[] r = new String[rootTagMap.size() * 2];
        int i = 0;
        for (Iterator it = rootTagMap.keySet().iterator(); it.hasNext();) {
            QName name = (QName) it.next();
            r[i++] = name.getNamespaceURI();
            r[i++] = name.getLocalPart();
        }
        return r;
    }

    public Class getDefaultImplementation(Class javaContentInterface) {
        String className = (String) defaultImplementations.get(javaContentInterface);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className, true, classLoader);
        } catch (ClassNotFoundException e) {
            // A mapped name that cannot be loaded is reported as an Error rather than as null.
            throw new NoClassDefFoundError(className);
        }
    }

    /** The implementation classes of all the content interfaces. */
    Class[] getImplementations() {
        List r = new ArrayList();
        for (Iterator it = defaultImplementations.keySet().iterator(); it.hasNext();) {
            r.add(getDefaultImplementation((Class) it.next()));
        }
        return (Class[]) r.toArray(new Class[r.size()]);
    }

    /**
     * The element that an object of the implementation class is written as: the root element of
     * its content interface, or, for a type that has none, the element named as the interface.
     */
    QName getElementName(Class implementation) {
        for (Iterator it = rootTagMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            // The first root element whose interface the class implements wins; if several match,
            // the map's iteration order decides.
            if (((Class) e.getValue()).isAssignableFrom(implementation)) {
                return (QName) e.getKey();
            }
        }
        for (Iterator it = defaultImplementations.keySet().iterator(); it.hasNext();) {
            Class contentInterface = (Class) it.next();
            if (getDefaultImplementation(contentInterface) == implementation) {
                // For example, an implementation of an interface named PlanificatErrorType with no
                // root element is written as element PlanificatErrorType in no namespace.
                return new QName("", contentInterface.getSimpleName());
            }
        }
        return null;
    }

    /** The implementation class that the element is read as; null when the element is not one of this grammar's. */
    Class getImplementation(String namespaceUri, String localName) {
        Class contentInterface = getRootElement(namespaceUri, localName);
        // Runs only while no interface has been found; a match needs an empty namespace and a
        // local name equal to the interface's simple name, mirroring the fallback of
        // getElementName.
        for (Iterator it = defaultImplementations.keySet().iterator(); contentInterface == null && it.hasNext();) {
            Class c = (Class) it.next();
            if (namespaceUri.length() == 0 && c.getSimpleName().equals(localName)) {
                contentInterface = c;
            }
        }
        return contentInterface == null ? null : getDefaultImplementation(contentInterface);
    }
}
