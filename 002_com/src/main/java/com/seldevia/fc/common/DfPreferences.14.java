package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * Each accessor reads or writes one fixed key; a getter and setter for the same setting must use
 * the identical key string, or written values won't read back.
 */
public class DfPreferences extends TypedPreferences {

  public long getAcsRequestExpirationInterval() {
    return getLongUnchecked("dfc.acs.request.expiration_interval");
  }

  /**
   * The count comes from the class-name key only; protocols are read at the same index, so both
   * lists pair entries by position.
   */
  public int getAcsProtocolHandlerCount() {
    return getValueCountUnchecked("dfc.acs.protocol.handler.class_name");
  }

  public String getAcsProtocolHandlerClassName(int index) {
    return getRepeatingStringUnchecked("dfc.acs.protocol.handler.class_name", index);
  }

  /**
   * Pass an index below getAcsProtocolHandlerCount().
   */
  public String getAcsProtocolHandlerProtocol(int index) {
    return getRepeatingStringUnchecked("dfc.acs.protocol.handler.protocol", index);
  }

  public int getBocsCheckKeepNumberOfCycles() {
    return getIntUnchecked("dfc.bocs.check.keep_number");
  }

  public String getBocsCheckHttpMethod() {
    return getStringUnchecked("dfc.bocs.check.http_method");
  }

  public boolean getCheckAcsAvailability() {
    return getBooleanUnchecked("dfc.acs.check_availability");
  }

  public boolean getDocbaseConnectionKeepAlive() {
    return getBooleanUnchecked("dfc.session.keepalive.enable");
  }

  public void setDocbaseConnectionKeepAlive(boolean value) {
    setBooleanUnchecked("dfc.session.keepalive.enable", value);
  }

  public void setCheckAcsAvailability(boolean value) {
    setBooleanUnchecked("dfc.acs.check_availability", value);
  }

  public String getLdifFileCharSetName() {
    return getStringUnchecked("dfc.admin.ldif_file_charset");
  }

  public boolean getStoragePolicyEnabled() {
    return getBooleanUnchecked("dfc.storagepolicy.enable");
  }

  public void setStoragePolicyEnabled(boolean value) {
    setBooleanUnchecked("dfc.storagepolicy.enable", value);
  }

  public boolean getIgnoreStorageRuleErrors() {
    return getBooleanUnchecked("dfc.storagepolicy.ignore_rule_errors");
  }
}
