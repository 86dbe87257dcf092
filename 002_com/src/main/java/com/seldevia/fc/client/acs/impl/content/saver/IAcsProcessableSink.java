/*
 * Collects ACS request sources and processable work items through two overloaded add methods.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

public abstract interface IAcsProcessableSink {
  public abstract void add(IAcsRequestSource requestSource);

  public abstract void add(IAcsProcessable processable);
}
