package com.seldevia.fc.client.security.internal;

/**
 * Being registered and having a registration record are checked separately, so they may differ.
 */
public interface IRegistrationMgr
{
  /*
   * To reg. PKI.
   */
  public boolean register();

  /*
   * To unreg. PKI
   */
  public boolean unRegister();

  /*
   * A method to find out if reg. is successful.
   */
  public boolean isRegistered();

  /*
   * A method to find out if reg. record exists.
   */
  public boolean isRegistrationRecord();
}
