package net.brirono.sarcat.planificat.comu.impl;

/**
 * Marks the JAXB version that the classes of this package were bound with; ObjectFactory loads it
 * by name.
 */
public class JAXBVersion {
}
