/*
 * Only constant, SERVICES, is the layer an ExceptionDetails can record.
 */
package net.brirono.ctti.canigo.services.exceptions;

/**
 * Application layer where an exception was raised.
 */
public enum Layer {
    SERVICES
}
