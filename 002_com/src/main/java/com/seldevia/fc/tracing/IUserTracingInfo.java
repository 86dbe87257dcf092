/*
 * Per-user tracing state: user name, session id, session manager hash and RPC count, which can be
 * cloned or updated from another instance.
 */
package com.seldevia.fc.tracing;

public interface IUserTracingInfo extends Cloneable
{
  public String getUser();

  public String getSessionId();

  public int getSessionManagerIdHash();

  public int getRpcCount();

  public void setRpcCount(int rpcCount);

  public IUserTracingInfo clone();

  public void update(IUserTracingInfo other);
}
