/*
 * A time interval that can also report the current change stamp, read through a session.
 */
package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.common.DfException;

public abstract interface IModificationManager extends ITimeInterval
{
  public abstract int getCurrentChangeStamp(IDfSession session)
    throws DfException;
}
