/*
 * Small helper bound to one operation. Each call uses that operation's current session, so the
 * operation must have a session before getObject runs.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperation;

/**
 * Fetches the object that a relation points at, in the session of an operation: the child id
 * itself, or, when the relation names a version label, the version of the child's version tree
 * that carries that label.
 */
public class GetObject
{
    private final IDfOperation m_operation;

    public GetObject(IDfOperation operation)
    {
        m_operation = operation;
    }

    public Object getObject(String objectId, String versionLabel) throws DfException
    {
        IDfSession session = m_operation.getSession();
        // The string id is parsed here; the label lookup below can replace it.
        IDfId id = new DfId(objectId);
        // A null or empty label skips the version tree and fetches the id exactly as given.
        if (versionLabel != null && versionLabel.length() > 0)
        {
            IDfVersionTreeLabels labels = session.getVersionTreeLabels(id);
            IDfId labelledId = labels.getObjectIdFromVersionLabel(versionLabel);
            // If no version carries the label, falls back to the given id instead of failing.
            if (labelledId != null)
                id = labelledId;
        }
        return session.getObject(id);
    }
}
