package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.common.util.SingleStringValue;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;

/**
 * A class for distinguishing between different messages. Can be any arbitrary messages like Predictive Caching.
 */
public final class AcsDmsMessageType extends SingleStringValue implements IAcsDmsMessageType
{
  /**
   * A predictive caching message.
   */
  public static final IAcsDmsMessageType PREDICTIVE_CACHING = new AcsDmsMessageType("predictive_caching");

  /**
   * A Distributed Write Store message.
   */
  public static final IAcsDmsMessageType DISTRIBUTED_WRITE_STORE = new AcsDmsMessageType("distributed_write_store");

  /**
   * Constructor - expectation is caller will supply the string.
   */
  private AcsDmsMessageType(final String name)
  {
    // The constructor is private, so the two constants above are the only instances.
    super(name);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    // For example, this gives "AcsDmsMessageType{predictive_caching}".
    return "AcsDmsMessageType{" + getValue() + "}";
  }
}
