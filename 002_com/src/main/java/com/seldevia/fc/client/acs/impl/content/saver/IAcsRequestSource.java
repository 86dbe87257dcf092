/*
 * Supplies ACS requests built for a given IDfSession, with getRequests possibly throwing
 * DfException, plus an IAcsUrlCommand returned by getCommand.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.DfException;

public abstract interface IAcsRequestSource {
  public abstract IDfAcsRequest[] getRequests(IDfSession session) throws DfException;

  public abstract IAcsUrlCommand getCommand();
}
