/*
 * Runs a DQL query string against a session and returns the resulting collection.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public abstract interface IPreQueryDqlExecutor
{
  public abstract IDfCollection executeQuery(IDfSession pSession, String pQuery)
    throws DfException;
}
