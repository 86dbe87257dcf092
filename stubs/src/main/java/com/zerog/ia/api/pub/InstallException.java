/*
 * Stand-in for com.zerog.ia.api.pub.InstallException of the installer host's SDK (proprietary,
 * not served by any registry): the failure a custom install action reports to the installer.
 */
package com.zerog.ia.api.pub;

/**
 * Thrown by a custom action when its install step fails.
 */
public class InstallException extends Exception {

    private static final long serialVersionUID = 1L;

    public InstallException() {
        super();
    }

    public InstallException(String message) {
        super(message);
    }
}
