/*
 * Declares a factory contract for building, cloning, re-checking and aspect-changing persistent
 * objects. Every operation except registerClass and isSameObject receives, as its first argument,
 * the IDfSessionInternal it runs under. Implementations get copy and check-in notices through
 * onCopyObject and onCheckinObject, which are keyed only by IDfId. They answer identity and
 * currency questions through isSameObject and isObjectImpCurrent.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * No public modifier, so only types in com.seldevia.fc.client can name or implement this
 * factory.
 */
interface IDfPersistentObjectFactory
{
    public boolean isObjectImpCurrent(IDfSessionInternal isession, IDfPersistentObjectInternal pobj) throws DfException;

    public IDfPersistentObject makeObject(IDfSessionInternal isession, IDfId id, String typeName, String cache) throws DfException;

    /**
     * Has the same parameter list and return type as makeObject, so implementations and callers
     * tell the two apart by name alone.
     */
    public IDfPersistentObject makeObjectWithInterface(IDfSessionInternal isession, IDfId id, String typeName, String cache) throws DfException;

    public IDfPersistentObject cloneObject(IDfSessionInternal isession, IDfPersistentObject obj) throws DfException;

    /**
     * Takes no session and reports its outcome as a boolean instead of declaring DfException.
     */
    public boolean registerClass(String subClass, String superClass);

    public IDfPersistentObject attachAspect(IDfSessionInternal isession, IDfPersistentObjectInternal obj, String name) throws DfException;

    public IDfPersistentObject detachAspect(IDfSessionInternal isession, IDfPersistentObjectInternal obj, String name) throws DfException;

    public boolean isSameObject(IDfPersistentObject obj1, IDfPersistentObject obj2);

    public void onCopyObject(IDfSessionInternal isession, IDfId id) throws DfException;

    public void onCheckinObject(IDfSessionInternal isession, IDfId id) throws DfException;

    public void rebuildClassIfNeeded(IDfSessionInternal isession, IDfPersistentObject pobj) throws DfException;
}
