/*
 * Cleanup callback the housekeeper thread runs after the owning object is collected.
 */
package com.seldevia.fc.reshousekeeper;

public interface IDfDisposableResource {

    public abstract void dispose();
}
