/*
 * Declares session-based operations for reading a current change stamp and testing whether any
 * module changed relative to a given stamp. It also updates a master change record and reports
 * whether processing is underway.
 */
package com.seldevia.fc.bof.util;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public interface IDfModificationManager
{
	public abstract boolean hasAnyModuleChanged(IDfSession session, int stamp)throws DfException;

	public abstract int getCurrentChangeStamp(IDfSession session)throws DfException;

	public abstract void updateMasterChangeRecord(IDfSession session)throws DfException;

	public abstract boolean isProcessing();
}
