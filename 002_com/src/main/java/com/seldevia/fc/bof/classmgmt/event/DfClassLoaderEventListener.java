package com.seldevia.fc.bof.classmgmt.event;

import java.util.EventListener;

/**
 * Implemented by all clients who are interested in receiving notification for various details
 * of Class Loading.
 *
 */
public interface DfClassLoaderEventListener extends EventListener
{
  /**
   * Receives one class loader event per call.
   */
  public void handleEvent(DfClassLoaderEvent event);
}
