/*
 * Output device object that saves like its parent but offers no content access and refuses
 * checkin, print and branch. A save first requires a non-empty object name and only then runs the
 * parent save. Each refused operation throws an invalid-type exception naming that operation and
 * never calls the parent.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfOutputDevice extends DfSysObject {

    @Override
    public final boolean isContentAccessSupported(boolean writeAccess, int page) {
        // Returns false for every write-access flag and page, so content is unavailable for both
        // reading and writing.
        return false;
    }

    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        // A null or empty name fails here, before the parent save runs, so a nameless device is
        // never stored.
        if (StringUtil.isEmptyOrNull(getObjectName())) {
            throw DfSysObjectException.newMustHaveNameException(this, "Output Device");
        }
        // Lock retention, version labels and extra arguments pass through unchanged.
        super.doSave(keepLock, versionLabels, extendedArgs);
    }

    @Override
    protected IDfId doCheckin(boolean fRetainLock,
                              String versionLabels,
                              String oldCompoundArchValue,
                              String oldSpecialAppValue,
                              String newCompoundArchValue,
                              String newSpecialAppValue,
                              Object extendedArgs[])
            throws DfException {
        // Fails whatever the arguments, so no checkin work happens.
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkin");
    }

    @Override
    protected String doPrint(String printer,
                             boolean printCover,
                             boolean saveOutput,
                             int numCopies,
                             int startingContentPage,
                             int endingContentPage,
                             Object extendedArgs[])
            throws DfException {
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "print");
    }

    @Override
    protected IDfId doBranch(String versionLabel, Object extendedArgs[])
            throws DfException {
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "branch");
    }
}
