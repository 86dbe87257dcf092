/*
 * Stand-in for scancommon.model.release.IServerValidator of the scan host's release model
 * (proprietary, not served by any registry). The host hands it to configuration panels; the
 * project's panel calls nothing on it.
 */
package scancommon.model.release;

/**
 * The host's server-side check of a release configuration.
 */
public interface IServerValidator {
}
