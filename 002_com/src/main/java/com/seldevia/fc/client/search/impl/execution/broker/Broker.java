/*
 * A Runnable broker that can also be told to abort its work.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

public interface Broker extends Runnable {
    public abstract void abort();
}
