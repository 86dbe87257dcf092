/*
 * Stand-in for xtrim.adapter.serverapi.WDKFactory of the federated-search SDK (xtrim, proprietary,
 * not served by any registry): the entry point of the local search framework, which runs search
 * adapters (wrappers) inside the client. Only the framework's start and its allocator are here;
 * the adapters themselves come with a local search installation.
 */
package xtrim.adapter.serverapi;

import xtrim.server.security.PermissionException;

/**
 * Starts the local search framework and hands out its allocator.
 */
public final class WDKFactory {

    private static WDKConfig s_config;
    private static Allocator s_allocator;

    private WDKFactory() {
    }

    /**
     * Starts the framework with the given configuration. With checkInstallation true, a
     * configuration whose installation is missing is refused. A configuration that asks for a
     * licence check is refused: this stand-in has no licence to check.
     */
    public static synchronized void init(WDKConfig config, boolean checkInstallation)
            throws WDKException, PermissionException {
        if (config.shouldCheckLicense()) {
            throw new PermissionException("The search framework licence cannot be checked");
        }
        if (checkInstallation && !config.isEnabled()) {
            throw new WDKException("No local search installation at " + config.getRoot());
        }
        if (config != s_config) {
            s_config = config;
            s_allocator = null;
        }
    }

    /**
     * The framework's allocator; with create true it is made on first use, else null until then.
     */
    public static synchronized Allocator getAllocator(boolean create) throws WDKException {
        if (s_config == null) {
            throw new WDKException("The search framework is not started");
        }
        if (s_allocator == null && create) {
            s_allocator = new Allocator(s_config);
        }
        return s_allocator;
    }
}
