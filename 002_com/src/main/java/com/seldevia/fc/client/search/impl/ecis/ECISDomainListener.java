/*
 * Declares one callback for signalling that the domain has finished loading.
 */
package com.seldevia.fc.client.search.impl.ecis;

public interface ECISDomainListener {
   public void notifyECISDomainLoaded();
}
