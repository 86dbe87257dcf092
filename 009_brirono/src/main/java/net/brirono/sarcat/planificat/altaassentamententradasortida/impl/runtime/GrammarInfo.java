/*
 * Abstract grammar base for this package that adds nothing to the common one.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime;

import java.util.Map;

/**
 * Schema information of this package's bound classes; it is read the same way as that of the
 * common planificat types.
 */
public abstract class GrammarInfo extends net.brirono.sarcat.planificat.comu.impl.runtime.GrammarInfoImpl {

    /**
     * Passes its arguments unchanged to the common GrammarInfoImpl, which loads implementation
     * classes with objectFactoryClass's class loader.
     */
    protected GrammarInfo(Map rootTagMap, Map defaultImplementations, Class objectFactoryClass) {
        super(rootTagMap, defaultImplementations, objectFactoryClass);
    }
}
