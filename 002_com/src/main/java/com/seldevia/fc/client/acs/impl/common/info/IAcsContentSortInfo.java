package com.seldevia.fc.client.acs.impl.common.info;

public abstract interface IAcsContentSortInfo
{
  /**
   * The sorter sets this from server projection info, and only for servers found available.
   */
  public abstract void setParallelStreamingSupported(boolean parallelStreamingSupported);

  public abstract String getServerName();

  public abstract String getProtocol();

  public abstract String getContentIdentificationString();
}
