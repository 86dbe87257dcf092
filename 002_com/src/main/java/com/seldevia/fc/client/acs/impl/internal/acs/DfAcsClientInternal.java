/*
 * Keeps one shared client that passes reports of unavailable ACS and BOCS servers to the
 * availability test from AcsFactory, and hands out the AcsClientAcsImpl singleton. The private
 * constructor and the eagerly created instance mean getInstance returns the same object on every
 * call.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.availability.IAcsServerAvailabilityTest;
import com.seldevia.fc.client.acs.internal.IDfAcsClientInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs;

public final class DfAcsClientInternal
  implements IDfAcsClientInternal
{
  /**
   * Created when the class loads, so every caller shares this one instance.
   */
  private static final IDfAcsClientInternal INSTANCE = new DfAcsClientInternal();
  
  /**
   * Fetched from AcsFactory on each call rather than stored, so both setters report to whatever
   * availability test the factory returns at that moment.
   */
  private static IAcsServerAvailabilityTest getAcsServerAvailabilityTest() {
    return AcsFactory.getAcsServerAvailability();
  }
  
  private DfAcsClientInternal() {
    super();
  }
  
  public static IDfAcsClientInternal getInstance() {
    return INSTANCE;
  }
  
  @Override
  public void setUnavailableAcs(String serverName, IDocbaseId docbaseId) {
    getAcsServerAvailabilityTest().setUnavailableAcs(serverName, docbaseId);
  }
  
  @Override
  public void setUnavailableBocs(String serverName, IDocbaseId docbaseId, String protocol) {
    getAcsServerAvailabilityTest().setUnavailableBocs(serverName, docbaseId, protocol);
  }
  
  @Override
  public IAcsClientAcs getAcsClientAcs() {
    return AcsClientAcsImpl.getInstance();
  }
}
