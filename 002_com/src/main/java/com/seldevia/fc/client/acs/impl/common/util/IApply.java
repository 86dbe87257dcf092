/*
 * Gathers ids for one command call: callers append each id with a size, replica flag, object id or
 * string value, and may add command attributes, then call apply on a session to get the results as
 * an IDfCollection.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IApply
{
  // Get number of ids for apply call.
  public int getLength();

  public void append(String id, int idSize);

  public void append(String id, boolean isReplica);

  public void append(String id, IDfId objectId);

  IDfCollection apply(IDfSession session, IDfId commandId) throws DfException;

  /**
   * Runs the call against an instance id in the given docbase instead of a command id.
   */
  IDfCollection apply(IDfSession session, IDfId instanceId, IDocbaseId docbaseId) throws DfException;

  public void append(String id, String value);

  // Append additional attributes to command
  public void append(String commandClass, String paramName, String paramValue);
}
