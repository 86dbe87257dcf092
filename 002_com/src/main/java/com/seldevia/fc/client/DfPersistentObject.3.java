package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.GregorianCalendar;
import java.util.Set;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject
        implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {

    private boolean m_new;
    private boolean m_deleted;
    private boolean m_cached;
    private ITypedData m_extendedData;

    /**
     * Fills one default from a built-in tag: repeating attributes get the value appended, single
     * ones have it set. Unknown tags raise an invalid-default error.
     */
    private void appendBuiltinDefaultValue(IDfSession session, String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
            throws DfException {
        int builtinTag = defExprObj.getInt("builtin_tag");
        GregorianCalendar nowCalendar = new GregorianCalendar();
        // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH
        switch (builtinTag) {
            case 1:
                // Tag 1 is never accepted; it raises an invalid-default error naming NULL.
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "NULL");
            case 6:
                if (bIsRepeating) {
                    appendStringInternal(attrName, session.getLoginUserName());
                } else {
                    setStringInternal(attrName, session.getLoginUserName());
                }
                break;
            case 2:
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                }
                break;
            case 3:
                // Midnight of the current local date: building from year, month and day alone
                // leaves the time fields at zero.
                GregorianCalendar todayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5));
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                }
                break;
            case 4:
                // Day plus one past month end rolls over because GregorianCalendar is lenient by
                // default; for example, January 31 becomes February 1.
                GregorianCalendar tomorrowCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) + 1);
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                }
                break;
            case 5:
                // Day minus one on the 1st gives day 0, which rolls back to the last day of the
                // previous month; for example, March 1 becomes February 28 or 29.
                GregorianCalendar yesterdayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) - 1);
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                }
                break;
            default:
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "builtin tag " + Integer.toString(builtinTag));
        }
    }

    @Override
    public boolean isUnmaterializedLightObject() throws DfException {
        boolean result = false;
        // Objects that are not light objects always report false.
        if ((this instanceof IDfLightObject)) {
            IDfLightObject lo = (IDfLightObject) this;

            result = !lo.isMaterialized();
        }
        return result;
    }

    protected boolean isFederatedGlobalAttribute(String attributeName) {
        return false;
    }

    @Deprecated
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void onObjectReinit() throws DfException {
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void onObjectReinit(Set<String> attachedAspects, Set<String> detachedAspects) throws DfException {
        // These checks run only with assertions enabled.
        assert attachedAspects != null;
        assert detachedAspects != null;
    }

    protected void onDataStale() {
        try {
            setDirty(false);
        } catch (DfException e) {
            DfRuntimeException.convertToRuntimeException(e);
        }
    }

    protected void onDataRefresh() throws DfException {
        m_extendedData = null;
        // Defaults are applied only to new objects that are not unmaterialized light objects.
        if ((isNew()) && (!isUnmaterializedLightObject())) {
            setDefaultValues();
        }
        getObjectSession().joinTransactionIfActive(this);

        setInvalid(false);
    }

    @Override
    public final void onTransactionJoin() {
    }

    @Override
    public final void onTransactionRollback(boolean revertToNew) {
        // Reverting to new also flushes the object from the cache. A flush failure is only logged
        // so the rollback still finishes.
        if (revertToNew) {
            m_new = true;
            try {
                flushObjectFromCache();
            } catch (DfException ex) {
                DfLogger.warn(this, "flush object fails during transaction rollback", null, ex);
            }
        }
        // The deleted flag is cleared on every rollback, and data reloads later rather than now.
        m_deleted = false;
        requestDelayedDataRefresh();
    }

    @Override
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected final void onDataMissing(String attributeName) throws DfException {
        super.onDataMissing(attributeName);

        refreshData(null, false, true);
    }

    @Override
    public synchronized Object clone() {
        DfPersistentObject copy = (DfPersistentObject) super.clone();
        // The copy is never marked cached and gets its own clone of any extended data.
        copy.m_cached = false;
        if (m_extendedData != null) {
            copy.m_extendedData = ((ITypedData) m_extendedData.clone());
        }
        return copy;
    }
}
