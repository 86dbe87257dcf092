/*
 * Interface handing out a commons-logging Log for a given class.
 */
package net.brirono.ctti.canigo.services.logging;

import org.apache.commons.logging.Log;

/**
 * Logging service: gives the log of a class.
 */
public interface LoggingService {

    public Log getLog(Class clazz);
}
