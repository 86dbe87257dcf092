/*
 * Internal contract for persistent objects, layered on ITypedObject and IPersistentObjectInternal.
 * It exposes state flags (new, dirty, cached, invalid), proxy handlers, and the object factory
 * that initialize receives along with typed data and two sessions. It also covers attach and
 * detach callback maps for aspects, per-attribute validation tracking, and several ways to set,
 * replace or refresh the typed data. Save, revert, destroy and transaction hooks complete the
 * contract.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.aspect.IDfDetachAspectCallback;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

import java.util.List;
import java.util.Map;

public interface IPersistentObject extends ITypedObject, IPersistentObjectInternal
{

    /**
     * isNew and isDirty have no setter next to them; setDirty appears at the end and, unlike
     * setCached and setInvalid, may throw DfException.
     */
    public abstract boolean isNew();

    public abstract boolean isDirty();

    public abstract boolean isCached();

    public abstract void setCached(boolean cached);

    public abstract boolean isInvalid();

    public abstract void setInvalid(boolean invalid);

    public abstract void setDoubleProxyHandler(IDoubleProxyHandler handler);

    public abstract IDoubleProxyHandler getDoubleProxyHandler();

    public abstract IProxyHandler getProxyHandler();

    public abstract IPersistentObjectFactory getObjectFactory();

    public abstract void initialize(IPersistentObjectFactory factory, ITypedData data, ISession firstSession, ISession secondSession, boolean option)
        throws DfException;

    /**
     * Takes maps of the same types that getAttachCallbacks and getDetachCallbacks return, keyed by
     * String.
     */
    public abstract void reinitialize(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks)
        throws DfException;

    public abstract Map<String, IDfAttachAspectCallback> getAttachCallbacks();

    public abstract Map<String, IDfDetachAspectCallback> getDetachCallbacks();

    public abstract void clearAttachCallbacks();

    public abstract void clearDetachCallbacks();

    public abstract void requestDelayedDataRefresh();

    public abstract ITypedData getExtendedData()
        throws DfException;

    public abstract void setExtendedData(ITypedData data);

    public abstract void setAspects(List aspects)
        throws DfException;

    /**
     * Works with setValidated to track validation separately for each named attribute.
     */
    public abstract boolean isModifiedButNotValidated(String attributeName)
        throws DfException;

    public abstract void setValidated(String attributeName, boolean validated)
        throws DfException;

    public abstract ITypedData getRefreshData()
        throws DfException;

    /**
     * setData and setDataWithoutRefresh take the same argument, and their names set them apart on
     * refresh.
     */
    public abstract void setData(ITypedData data)
        throws DfException;

    public abstract void setDataWithoutRefresh(ITypedData data)
        throws DfException;

    public abstract void replaceData(ITypedData data, ITypedData otherData, boolean firstFlag, boolean secondFlag)
        throws DfException;

    public abstract void destroyEx(boolean option)
        throws DfException;

    public abstract void scheduleClassRebuilding()
        throws DfException;

    /**
     * parameterTypes and arguments are matched by position, in the way Java reflection takes a
     * method name and parameter types.
     */
    public abstract Object dynamicInvoke(String methodName, Class parameterTypes[], Object arguments[])
        throws DfException;

    public abstract boolean isUnmaterializedLightObject()
        throws DfException;

    public abstract void refreshForReplicaSave()
        throws DfException;

    public abstract void revertEx(boolean option)
        throws DfException;

    public abstract void saveEx(boolean option, String value)
        throws DfException;

    public abstract boolean isCurrentWithServer()
        throws DfException;

    /**
     * onTransactionRollback and onTransactionJoin are the only hooks here declared without
     * DfException.
     */
    public abstract void onTransactionRollback(boolean option);

    public abstract void onTransactionJoin();

    /**
     * Takes the same boolean and String as saveEx, plus an array of extra arguments.
     */
    public abstract void saveInternal(boolean option, String value, Object arguments[])
        throws DfException;

    public abstract ITypedData getSaveData()
        throws DfException;

    public abstract void markDeletedForRead();

    public abstract void setDirty(boolean dirty)
        throws DfException;
}
