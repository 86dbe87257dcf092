package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.bpm.impl.transition.AttributeValueCondition;
import com.seldevia.fc.bpm.impl.transition.XPathCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity {
    /**
     * Ids of predicate objects destroyed on the next save against a 5.3 or later server.
     */
    private IDfList removedPredicateIds;

    @Override
    public IDfAttributeValueCondition newAttributeValueCondition() throws DfException {
        // Servers older than 5.3 get error 519 instead of a condition object.
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return new AttributeValueCondition();
        } else {
            throw new DfException(519, "newAttributeValueCondition", "5.3", null);
        }
    }

    @Override
    public IDfXPathCondition newXPathCondition() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return new XPathCondition();
        } else {
            throw new DfException(519, "newXPathCondition", "5.3", null);
        }
    }

    @Override
    public boolean hasCompatibilityRouteCases() throws DfException {
        // True on servers older than 5.3, or when the activity is not predicate based.
        return !DfUtil.isServerVersion53rHigher(getSession()) || !isPredicateBased();
    }

    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        IDfSession session = getSession();
        // Records whether this call owns the transaction, so an existing outer transaction is
        // joined rather than committed here.
        boolean transactionStarted = false;
        if (!session.isTransactionActive()) {
            transactionStarted = true;
            session.beginTrans();
        }
        try {
            // Old predicate and timer objects are removed and new ones saved before the activity
            // itself, inside the same transaction, so a failure in any step rolls all of them
            // back.
            removeOldPredicateObject();
            savePredicateObject();
            removeOldTimerActionObject();
            saveTimerActionObject();
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (transactionStarted)
                session.commitTrans();
        } finally {
            // Abort only a transaction this call began and did not commit. After a successful
            // commit it is no longer active, so this runs only when a step threw. A caller's outer
            // transaction is left for the caller to finish.
            if (session.isTransactionActive() && transactionStarted)
                session.abortTrans();
        }
    }

    @Override
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs) throws DfException {
        IDfSession session = getSession();
        boolean transactionStarted = false;
        if (!session.isTransactionActive()) {
            transactionStarted = true;
            session.beginTrans();
        }
        try {
            // Save-as-new only saves the referenced objects; nothing listed for removal is
            // destroyed here.
            savePredicateObject();
            saveTimerActionObject();
            IDfId id = super.doSaveAsNew(shareContent, copyRelations,
                    extendedArgs);
            if (transactionStarted)
                session.commitTrans();
            return id;
        } finally {
            if (session.isTransactionActive() && transactionStarted)
                session.abortTrans();
        }
    }

    private void removeOldPredicateObject() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession()))
        {
            removeInternalObjects(removedPredicateIds);
        }
    }

    private void savePredicateObject() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            saveInternalObjects("r_predicate_id");
        }
    }

    // Saves every still-new object referenced by the given repeating id attribute.
    private void saveInternalObjects(String attrName) throws DfException {
        int attrCount = getValueCount(attrName);
        for (int i = 0; i < attrCount; i++) {
            IDfId objId = getRepeatingId(attrName, i);
            if (!objId.isNull())
            {
                IDfPersistentObject obj = getSession().getObject(objId);
                // Objects that already exist are not saved again.
                if (obj.isNew())
                    obj.save();
            }
        }
    }

    // Destroys the listed objects and empties the list.
    private void removeInternalObjects(IDfList objList) throws DfException {
        int count = objList.getCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                IDfId objId = objList.getId(index);
                // Null entries and null ids are skipped.
                if (objId != null && !objId.isNull()) {
                    IDfPersistentObject obj = getSession().getObject(objId);
                    if (obj != null)
                        obj.destroy();
                }
            }
            // Emptying the list means a later save finds nothing to destroy again.
            objList.removeAll();
        }
    }

    @Override
    public IDfId getPreTimerAction(int index) throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return getRepeatingId("pre_timer_action", index);
        } else {
            throw new DfException(519, "getPreTimerAction", "5.3", null);
        }
    }

    @Override
    public int getPreTimerIncrement(int index) throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return getRepeatingInt("pre_timer_increment", index);
        } else {
            throw new DfException(519, "getPreTimerIncrement", "5.3", null);
        }
    }
}
