/*
 * Declares the two ways to stop a broker: shutdown and abort.
 */
package com.seldevia.fc.client.search.impl.broker;

public interface Broker
{

    public abstract void shutdown();

    public abstract void abort();
}
