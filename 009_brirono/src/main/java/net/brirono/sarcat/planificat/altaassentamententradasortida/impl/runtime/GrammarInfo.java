package net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime;

/**
 * Schema information of this package's bound classes, as the JAXB 1 runtime reads it.
 */
public abstract class GrammarInfo extends com.sun.xml.bind.GrammarInfo {
}
