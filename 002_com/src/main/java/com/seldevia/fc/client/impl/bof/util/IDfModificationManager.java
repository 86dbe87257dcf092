package com.seldevia.fc.client.impl.bof.util;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * The purpose of this class is to remove the need for DFC to acquire the change
 * stamp on every module it finds/encounters.
 */
public interface IDfModificationManager {

    /**
     * Comparing one saved stamp here saves acquiring the change stamp of every module.
     */
    public boolean hasAnyModuleChanged(IDfSession session, int nChangeStamp) throws DfException;
    public int getCurrentChangeStamp(IDfSession session) throws DfException;
    public void updateMasterChangeRecord(IDfSession session) throws DfException;
}
