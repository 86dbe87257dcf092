/*
 * Context for this package's grammar; all marshalling, unmarshalling and validation behaviour
 * comes unchanged from the common planificat context.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime;

/**
 * JAXB context over this package's GrammarInfo.
 */
public class DefaultJAXBContextImpl extends net.brirono.sarcat.planificat.comu.impl.runtime.DefaultJAXBContextImpl {

    public DefaultJAXBContextImpl(GrammarInfo grammarInfo) {
        super(grammarInfo);
    }
}
