package com.seldevia.storage;

/**
 * Interface to allow IStoreAccessors to perform start-up and shut-down activities.  This can be used for connections to
 * backends, thread initialization, etc.
 */
public interface IStoreAccessorLifecycle {

    /**
     * Called on the initial creation of the IStoreAccessor.
     *
     * This method should result in the IStoreAccessor going into the started state.  If an exception occurs, the
     * IStoreAccessor is considered not started properly.
     *
     * @param context the configuration for the Store Plugin to which this IStoreAccessor needs to attach
     * @throws Exception if the IStoreAccessor could not be started
     */
    void start(IStoreAccessorContext context) throws Exception;

    /**
     * Called when this IStoreAccessor is not needed.
     *
     * This method should result in the IStoreAccessor going into the stopped state.  If an exception occurs, the
     * IStoreAccessor is considered not stopped properly.
     *
     * @param context the configuration for the Store Plugin to which this IStoreAccessor needs to attach
     * @throws Exception if the IStoreAccessor could not be stopped
     */
    void stop(IStoreAccessorContext context) throws Exception;
}
