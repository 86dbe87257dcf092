package com.seldevia.fc.client.acs.impl.common.util;

public interface ITimeInterval extends com.seldevia.fc.client.impl.acs.util.ITimeInterval {
  /**
   * Converts seconds to the milliseconds that getInterval returns, so 5 s is 5000 ms.
   */
  public static final long MS_IN_SEC = 1000;
  
  /**
   * get time interval in milliseconds
   * @return time interval
   */
  public long  getInterval();
}
