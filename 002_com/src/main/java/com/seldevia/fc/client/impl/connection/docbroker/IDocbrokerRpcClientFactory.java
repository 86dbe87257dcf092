/*
 * Creates docbroker RPC clients either from a host, port and connect timeout, or from the
 * docbroker map entry at a given index.
 */
package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.common.DfException;

public interface IDocbrokerRpcClientFactory
{

	IDocbrokerRpcClient newDocbrokerRpcClient(String hostName, int portNumber, int connectTimeout) throws DfException;

	IDocbrokerRpcClient newDocbrokerRpcClient(DocbrokerMap docbrokerMap, int targetIndex) throws DfException;
}
