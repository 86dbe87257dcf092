package net.brirono.sarcat.planificat.comu.impl.runtime;

import java.util.Iterator;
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
            throw new NoClassDefFoundError(className);
        }
    }
}
