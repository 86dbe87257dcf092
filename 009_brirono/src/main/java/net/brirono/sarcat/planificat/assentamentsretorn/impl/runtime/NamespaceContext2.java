/*
 * Adds a method for declaring a namespace URI with a preferred prefix to the standard namespace
 * lookup contract.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public abstract interface NamespaceContext2
  extends NamespaceContext
{
  public abstract String declareNamespace(String namespaceUri, String preferedPrefix, boolean requirePrefix);
}
