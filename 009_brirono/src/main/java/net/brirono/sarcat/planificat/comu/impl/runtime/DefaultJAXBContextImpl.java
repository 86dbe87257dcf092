package net.brirono.sarcat.planificat.comu.impl.runtime;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;

/**
 * JAXB context over this package's GrammarInfo. Content objects are created from the grammar's
 * default implementations; marshallers, unmarshallers and validators come from the JAXB 1
 * runtime's context over the same grammar, made when one is first asked for.
 */
public class DefaultJAXBContextImpl extends JAXBContext {
    private final GrammarInfo grammarInfo;
    private final Map properties = new HashMap();
    private JAXBContext runtimeContext;

    public DefaultJAXBContextImpl(GrammarInfo grammarInfo) {
        this.grammarInfo = grammarInfo;
    }

    public Object newInstance(Class javaContentInterface) throws JAXBException {
        if (javaContentInterface == null) {
            throw new JAXBException("no content interface given");
        }
        Class implementation = grammarInfo.getDefaultImplementation(javaContentInterface);
        if (implementation == null) {
            throw new JAXBException(javaContentInterface.getName() + " is not a content interface of this context");
        }
        try {
            return implementation.newInstance();
        } catch (Exception e) {
            throw new JAXBException(e);
        }
    }

    public Object getProperty(String name) throws PropertyException {
        if (!properties.containsKey(name)) {
            throw new PropertyException(name);
        }
        return properties.get(name);
    }

    public void setProperty(String name, Object value) throws PropertyException {
        properties.put(name, value);
    }

    public Marshaller createMarshaller() throws JAXBException {
        return runtimeContext().createMarshaller();
    }

    public Unmarshaller createUnmarshaller() throws JAXBException {
        return runtimeContext().createUnmarshaller();
    }

    public Validator createValidator() throws JAXBException {
        return runtimeContext().createValidator();
    }

    private synchronized JAXBContext runtimeContext() {
        if (runtimeContext == null) {
            runtimeContext = new com.sun.xml.bind.DefaultJAXBContextImpl(grammarInfo);
        }
        return runtimeContext;
    }
}
