/*
 * Narrower factory contract that resolves ACS and BOCS destinations directly against the given
 * session, with no repository name to switch sessions first.
 */
package com.seldevia.fc.client.acs.impl.dms.acs;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.common.DfException;

public abstract interface IAcsMessageFactoryImpl
{
  public abstract IAcsDmsMessageDestination getAcsDestination(IDfSession session, String acsName)
    throws DfException;

  public abstract IAcsDmsMessageDestination getBocsDestination(IDfSession session, String bocsName)
    throws DfException;
}
