/*
 * A per-docbase modification manager is a time interval that also reports the current change stamp
 * for a given session.
 */
package com.seldevia.fc.client.impl.acs.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.DfException;

public interface IModificationManager extends ITimeInterval {
    int getCurrentChangeStamp(IDfSession session) throws DfException;
}
