/*
 * Client for docbrokers: it adds and removes docbrokers by host and int port, reads the docbroker,
 * docbase, server and ACS server maps, and resolves a docbase name from an object id. Each
 * FromSpecificDocbroker variant targets one docbroker, given as protocol, host and port strings.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface IDfDocbrokerClient
{
  public abstract IDfTypedObject getDocbrokerMap()
    throws DfException;

  public abstract void addDocbroker(String hostName, int port)
    throws DfException;

  public abstract void removeDocbroker(String hostName, int port)
    throws DfException;

  public abstract IDfDocbaseMap getDocbaseMap()
    throws DfException;

  public abstract IDfDocbaseMap getDocbaseMapFromSpecificDocbroker(String protocol, String hostName, String portNumber)
    throws DfException;

  public abstract IDfTypedObject getServerMap(String docbaseName)
    throws DfException;

  public abstract IDfTypedObject getAcsServerMap(String docbaseName)
    throws DfException;

  public abstract IDfTypedObject getServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName, String portNumber)
    throws DfException;

  public abstract IDfTypedObject getAcsServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName, String portNumber)
    throws DfException;

  public abstract String getDocbaseNameFromId(IDfId objectId)
    throws DfException;

  /**
   * Switches docbroker modification using a session, while isDocbrokerModificationEnabled reads
   * the flag with no session and no checked exception.
   */
  public abstract void setDocbrokerModificationEnabled(boolean enabled, IDfSession session)
    throws DfException;

  public abstract boolean isDocbrokerModificationEnabled();
}
