/*
 * Wraps the repository save, checkin and destroy of ACS config objects with checks before and a
 * notice after, and leaves four hooks for subclasses to fill in. The checks run on a session that
 * is taken and released around them, while the base operation and the notice use the object's own
 * session. A failed check throws before anything is written, and a failed write throws before the
 * notice is sent.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Base of the ACS configuration objects kept in the repository. Before each save or checkin it
 * checks that the user is a system administrator, that no other object of the type has the same
 * identity (getObjectNameClause) and that the repeating attributes that go together have the same
 * size (checkSize). After each save, checkin or destroy it tells the modification manager of the
 * type through updateChangeRecord, so that cached configurations are reloaded.
 */
public abstract class DfBaseConfig extends DfSysObject
{
    /**
     * A DQL condition that selects the objects with this object's identity.
     */
    protected abstract String getObjectNameClause() throws DfException;

    /**
     * The attribute (or attributes) that getObjectNameClause compares, for the error message.
     */
    protected abstract String getUniqueAttributeName() throws DfException;

    /**
     * Called only after a save, checkin or destroy has succeeded, with the session to record the
     * change in.
     */
    protected abstract void updateChangeRecord(IDfSession session) throws DfException;

    /**
     * Must throw when paired repeating attributes differ in length; it runs after the user and
     * uniqueness checks have passed.
     */
    protected abstract void checkSize() throws DfException;

    /**
     * The order is check, then save, then notice; when the check or the save throws, no notice is
     * sent.
     */
    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
    {
        verifyBeforeSave();
        super.doSave(keepLock, versionLabels, extendedArgs);
        updateChangeRecord(getSession());
    }

    /**
     * Same order as doSave; the id that the base checkin returns is passed back unchanged.
     */
    @Override
    protected synchronized IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
                                           String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs) throws DfException
    {
        verifyBeforeSave();
        IDfId newId = super.doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue,
                                      newCompoundArchValue, newSpecialAppValue, extendedArgs);
        updateChangeRecord(getSession());
        return newId;
    }

    /**
     * No user, uniqueness or size check runs before a destroy; the session is read first and then
     * handed to the notice after the base destroy.
     */
    @Override
    protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException
    {
        IDfSession session = getSession();
        super.doDestroy(force, extendedArgs);
        updateChangeRecord(session);
    }

    private void verifyBeforeSave() throws DfException
    {
        // This session must be released whatever happens, hence the finally; checkSize needs no
        // session, so it runs after the release.
        IDfSession session = getSessionThatNeedsToBeReleased();
        try {
            verifyUser(session);
            verifyUnique(session);
        } finally {
            releaseSession(session);
        }
        checkSize();
    }

    private void verifyUser(IDfSession session) throws DfException
    {
        IDfUser user = session.getUser(null);
        // Any user who is not a system administrator is refused, and the error names the type.
        if (!user.isSystemAdmin())
            throw new DfException("DFC_MUST_BE_SYS_ADMIN", new String[] { getTypeName() });
    }

    /**
     * Another object of the type with the same identity refuses the save; this object itself,
     * when already stored, is left out of the query.
     */
    private void verifyUnique(IDfSession session) throws DfException
    {
        String typeName = getTypeName();
        IDfQuery query = new DfQuery();
        // Example: for a BOCS config named main the query reads select r_object_id from
        // dm_bocs_config where object_name='main' and r_object_id<>'<this id>'. Any row found is a
        // clash, and the first one is enough.
        query.setDQL("select r_object_id from " + typeName + " where " + getObjectNameClause()
                     + " and r_object_id<>'" + getObjectId().getId() + "'");
        IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
        try {
            if (collection.next())
                throw new DfException("DFC_MUST_HAVE_UNIQUE", new String[] { typeName, getUniqueAttributeName() });
        } finally {
            // The collection is closed even when the clash exception is thrown.
            collection.close();
        }
    }
}
