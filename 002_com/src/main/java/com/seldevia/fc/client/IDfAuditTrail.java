package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * An entry of the repository's audit trail (dm_audittrail).
 */
public interface IDfAuditTrail extends IDfPersistentObject
{
    /**
     * Asks the server to check the entry's signature.
     *
     * @return true when the entry has not been changed since it was written
     */
    public boolean verifyAudit() throws DfException;
}
