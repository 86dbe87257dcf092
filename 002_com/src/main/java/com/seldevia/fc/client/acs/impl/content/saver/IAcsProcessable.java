/*
 * Work item that IAcsProcessableSink accepts; process runs it against an IDfSession and may throw
 * DfException.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public abstract interface IAcsProcessable {
  public abstract void process(IDfSession session) throws DfException;
}
