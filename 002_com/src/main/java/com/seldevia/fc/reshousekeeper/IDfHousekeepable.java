/*
 * Lets an object supply the resource to dispose after its collection.
 */
package com.seldevia.fc.reshousekeeper;

public interface IDfHousekeepable {

    public abstract IDfDisposableResource getDisposableResource();
}
