/*
 * Concrete grammar for this package; its constructor only hands its arguments on to the common
 * implementation.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime;

import java.util.Map;

/**
 * GrammarInfo built from the maps of this package's ObjectFactory.
 */
public class GrammarInfoImpl extends GrammarInfo {

    public GrammarInfoImpl(Map rootTagMap, Map defaultImplementations, Class objectFactoryClass) {
        super(rootTagMap, defaultImplementations, objectFactoryClass);
    }
}
