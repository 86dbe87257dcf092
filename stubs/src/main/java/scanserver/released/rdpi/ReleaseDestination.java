/*
 * Stand-in for scanserver.released.rdpi.ReleaseDestination of the scan server's release
 * destination plug-in interface (proprietary, not served by any registry). Plug-ins implement it;
 * the scan server configures, starts, runs and stops them.
 */
package scanserver.released.rdpi;

/**
 * A place that released items are sent to.
 */
public interface ReleaseDestination {

    /** Reads the destination-level parameters; called before start. */
    void configure(ReleaseDestinationConfiguration configuration, ReleaseLog log) throws ConfigurationException;

    void start() throws LifecycleException;

    void stop() throws LifecycleException;

    /** How many release calls the server may run at once on this destination. */
    int getMaxConcurrentThreads();

    /** Releases the context's item. */
    void release(ReleaseContext context) throws ReleaseException;
}
