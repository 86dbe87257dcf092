/*
 * A docbroker connection that answers one typed-data request with a typed-data reply. It inherits
 * close, quiesce and the traffic counters.
 */
package com.seldevia.fc.client.internal.connection.docbroker;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.connection.IAbstractConnection;
import com.seldevia.fc.common.DfException;

public abstract interface IDocbrokerConnection extends IAbstractConnection
{
  public abstract ITypedData requestObject(ITypedData request)
    throws DfException;
}
