/*
 * Turns a GrammarInfo into a JAXBContext that uses two runtimes: content objects come from the
 * grammar's default implementations, marshalling and unmarshalling go through a JAXB 2 context
 * built over all implementation classes, and validation goes to the JAXB 1 runtime's context. The
 * grammar must be a GrammarInfoImpl, since the marshaller, unmarshaller and bean context cast it
 * to that class. Both runtime contexts are created lazily under this object's lock and reused
 * afterwards.
 */
package net.brirono.sarcat.planificat.comu.impl.runtime;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.AbstractMarshallerImpl;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;
import javax.xml.namespace.QName;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * JAXB context over this package's GrammarInfo. Content objects are created from the grammar's
 * default implementations. Marshallers and unmarshallers hand the implementation classes on to
 * the JAXB 2 runtime, with the element names that GrammarInfoImpl gives; validators come from the
 * JAXB 1 runtime's context over the same grammar. Each runtime context is made when first needed.
 */
public class DefaultJAXBContextImpl extends JAXBContext {
    private final GrammarInfo grammarInfo;
    /**
     * Properties of the context itself; they are only stored and returned, never passed on to
     * marshallers or unmarshallers.
     */
    private final Map properties = new HashMap();
    /**
     * runtimeContext and beanContext stay null until first needed and are only read or written
     * inside the synchronized accessors below.
     */
    private JAXBContext runtimeContext;
    private JAXBContext beanContext;

    /**
     * Called by JAXBContext.newInstance for a package whose jaxb.properties names this class:
     * the context is the package's ObjectFactory.
     */
    public static JAXBContext createContext(String contextPath, ClassLoader classLoader) throws JAXBException {
        try {
            // For contextPath a.b this loads a.b.ObjectFactory, initializes it and calls its
            // no-argument constructor; the cast needs that ObjectFactory to extend JAXBContext,
            // and any failure reaches the caller as a JAXBException.
            return (JAXBContext) Class.forName(contextPath + ".ObjectFactory", true, classLoader).newInstance();
        } catch (Exception e) {
            throw new JAXBException(e);
        }
    }

    public DefaultJAXBContextImpl(GrammarInfo grammarInfo) {
        this.grammarInfo = grammarInfo;
    }

    public Object newInstance(Class javaContentInterface) throws JAXBException {
        if (javaContentInterface == null) {
            throw new JAXBException("no content interface given");
        }
        // Returns null for an unmapped interface, but throws NoClassDefFoundError, which the catch
        // below does not take, when a mapped class name cannot be loaded.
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
        // containsKey rather than a null check, so a property explicitly set to null returns null
        // while a never-set name throws.
        if (!properties.containsKey(name)) {
            throw new PropertyException(name);
        }
        return properties.get(name);
    }

    public void setProperty(String name, Object value) throws PropertyException {
        properties.put(name, value);
    }

    public Marshaller createMarshaller() throws JAXBException {
        final GrammarInfoImpl grammar = (GrammarInfoImpl) grammarInfo;
        // The bean context is built here, so a failure to create it surfaces from createMarshaller
        // rather than from marshal.
        final JAXBContext context = beanContext();
        return new AbstractMarshallerImpl() {
            public void marshal(Object obj, Result result) throws JAXBException {
                // A null obj fails here with NullPointerException; an object whose class has no
                // element name in the grammar is refused.
                QName name = grammar.getElementName(obj.getClass());
                if (name == null) {
                    throw new MarshalException(obj.getClass().getName() + " is not a class of this context");
                }
                // A fresh JAXB 2 marshaller per call; only formatted output and encoding are
                // copied over, so other properties set on this marshaller are not applied.
                Marshaller m = context.createMarshaller();
                m.setProperty(JAXB_FORMATTED_OUTPUT, Boolean.valueOf(isFormattedOutput()));
                m.setProperty(JAXB_ENCODING, getEncoding());
                m.marshal(new JAXBElement(name, obj.getClass(), obj), result);
            }
        };
    }

    public Unmarshaller createUnmarshaller() throws JAXBException {
        final GrammarInfoImpl grammar = (GrammarInfoImpl) grammarInfo;
        final JAXBContext context = beanContext();
        return new AbstractUnmarshallerImpl() {
            protected Object unmarshal(XMLReader reader, InputSource source) throws JAXBException {
                // The SAX input is first copied into a DOM tree by an identity transformer, so
                // every source ends up in unmarshal(Node) below.
                DOMResult dom = new DOMResult();
                try {
                    TransformerFactory.newInstance().newTransformer().transform(new SAXSource(reader, source), dom);
                } catch (TransformerException e) {
                    throw new UnmarshalException(e);
                }
                return unmarshal(dom.getNode());
            }

            public Object unmarshal(Node node) throws JAXBException {
                // A Document is reduced to its root element; any other node that is not an Element
                // fails the cast with ClassCastException.
                Element e = node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node;
                String uri = e.getNamespaceURI() == null ? "" : e.getNamespaceURI();
                Class implementation = grammar.getImplementation(uri, e.getLocalName());
                if (implementation == null) {
                    throw new UnmarshalException("unexpected element " + e.getNodeName());
                }
                // Unmarshalling against the declared type reads the element as that class whatever
                // its name; getValue unwraps the JAXBElement.
                return context.createUnmarshaller().unmarshal(e, implementation).getValue();
            }

            public UnmarshallerHandler getUnmarshallerHandler() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public Validator createValidator() throws JAXBException {
        return runtimeContext().createValidator();
    }

    private synchronized JAXBContext beanContext() throws JAXBException {
        if (beanContext == null) {
            beanContext = JAXBContext.newInstance(((GrammarInfoImpl) grammarInfo).getImplementations());
        }
        return beanContext;
    }

    private synchronized JAXBContext runtimeContext() {
        if (runtimeContext == null) {
            runtimeContext = new com.sun.xml.bind.DefaultJAXBContextImpl(grammarInfo);
        }
        return runtimeContext;
    }
}
