/*
 * Creates docbroker connections either from an explicit host, port and timeout, or from the entry
 * at an index in a docbroker map.
 */
package com.seldevia.fc.client.internal.connection.docbroker;

import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.common.DfException;

public abstract interface IDocbrokerConnectionFactory
{

  public abstract IDocbrokerConnection newDocbrokerConnection(String host, int port, int timeout)
    throws DfException;

  public abstract IDocbrokerConnection newDocbrokerConnection(DocbrokerMap docbrokerMap, int index)
    throws DfException;
}
