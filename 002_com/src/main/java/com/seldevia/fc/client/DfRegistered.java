/*
 * A sysobject subtype that offers no content access and refuses checkin and branch, throwing an
 * invalid-type error that names the operation. All other behavior is inherited from DfSysObject.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfRegistered extends DfSysObject {

    /**
     * Final, so subclasses cannot re-enable content access; both arguments are ignored.
     */
    @Override
    public final boolean isContentAccessSupported(boolean writeAccess, int page) {
        return false;
    }

    /**
     * Throws instead of delegating, so no new version id is ever returned.
     */
    @Override
    protected IDfId doCheckin(boolean fRetainLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue
            , String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs)
            throws DfException {
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkin");
    }

    @Override
    protected IDfId doBranch(String versionLabel, Object[] extendedArgs) throws DfException {
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "branch");
    }

}
