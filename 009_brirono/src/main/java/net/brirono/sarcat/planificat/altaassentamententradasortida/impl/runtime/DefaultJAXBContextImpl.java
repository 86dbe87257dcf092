package net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime;

/**
 * JAXB context over this package's GrammarInfo: creates the marshallers, unmarshallers and content
 * objects of the package through the JAXB 1 runtime.
 */
public class DefaultJAXBContextImpl extends com.sun.xml.bind.DefaultJAXBContextImpl {

    public DefaultJAXBContextImpl(GrammarInfo grammarInfo) {
        super(grammarInfo);
    }
}
