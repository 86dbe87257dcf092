/*
 * Receives integer counts of pending and failed waiting actions and of total and available
 * brokers.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

public interface ActionObserver {
    public void setPendingActions(int value);

    public void setFailedWaitingActions(int value);

    public void setTotalBrokers(int value);

    public void setAvailableBrokers(int value);
}
