/*
 * Stand-in for the installer host's API type com.zerog.ia.api.pub.ServiceAccess (proprietary
 * installer SDK, not served by any registry). The installer host itself is not rebuilt: this is
 * the view of the running installation that custom code is handed.
 */
package com.zerog.ia.api.pub;

/**
 * Access to the running installation's variables.
 */
public interface ServiceAccess {

    /**
     * Returns the value of an installer variable, or null when it is not set.
     */
    Object getVariable(String name);
}
