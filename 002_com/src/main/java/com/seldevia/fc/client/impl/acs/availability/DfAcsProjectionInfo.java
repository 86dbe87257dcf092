/*
 * Holds the availability and parallel streaming support of a projection. Availability starts as
 * given and can only be cleared through setUnavailable, while streaming support is fixed at
 * construction.
 */
package com.seldevia.fc.client.impl.acs.availability;

public class DfAcsProjectionInfo implements IDfAcsProjectionInfo {
   private boolean m_isAvailable;
   private final boolean m_isParallelStreamingSupported;

   public DfAcsProjectionInfo(boolean available, boolean parallelStreamingSupported) {
      m_isAvailable = available;
      m_isParallelStreamingSupported = parallelStreamingSupported;
   }

   public boolean isAvailable() {
      return m_isAvailable;
   }

   public boolean isParallelStreamingSupported() {
      return m_isParallelStreamingSupported;
   }

   public void setUnavailable() {
      m_isAvailable = false;
   }
}
