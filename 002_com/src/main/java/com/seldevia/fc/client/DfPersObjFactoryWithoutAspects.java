/*
 * Builds persistent objects for a docbase without aspect support. For each object it asks the
 * compound class manager for a class entry, either by type name alone or by type name plus an
 * interface name. It instantiates that entry and initializes the new object with the session, id
 * and type name. Objects always count as current, sameness is reference identity, and attaching or
 * detaching an aspect throws.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor;
import com.seldevia.fc.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

final class DfPersObjFactoryWithoutAspects extends DfBasePersistentObjectFactory implements IDfPersistentObjectFactory {
    public DfPersObjFactoryWithoutAspects(String docbase) throws DfException {
        super(docbase);
    }

    public boolean isObjectImpCurrent(IDfSessionInternal session, IDfPersistentObjectInternal object) {
        // With no aspects, nothing can change an object's class after creation, so the check
        // always passes.
        return true;
    }

    public IDfPersistentObject makeObject(IDfSessionInternal session, IDfId objectId, String typeName, String className) throws DfException {
        CompoundClassEntry ccEntry = getCompoundClassMgr().getImpClass(session, typeName, null);
        // The class comes from the type name alone; className plays no part in the lookup.
        IDfPersistentObjectInternal result = instantiateObject(ccEntry);

        result.initialize(result, session, objectId, typeName);

        return result;
    }

    public IDfPersistentObject makeObjectWithInterface(IDfSessionInternal session, IDfId objectId, String typeName, String interfaceName) throws DfException {
        CompoundClassEntry ccEntry = getCompoundClassMgr().getInterfaceExtClass(session, typeName, interfaceName, null);

        IDfPersistentObjectInternal result = instantiateObject(ccEntry);

        result.initialize(result, session, objectId, typeName);

        return result;
    }

    public IDfPersistentObject cloneObject(IDfSessionInternal session, IDfPersistentObject source) {
        IDfPersistentObject result;

        // The cast means source must be a DfPersistentObject, or a ClassCastException is thrown;
        // the copy is whatever that class's clone returns.
        result = (IDfPersistentObject)((DfPersistentObject)source).clone();

        return result;
    }

    // Aspects are not supported by this factory.
    public IDfPersistentObject attachAspect(IDfSessionInternal session, IDfPersistentObjectInternal source, String aspect) throws DfException {
        throw new DfAspectOperationException();
    }

    // Aspects are not supported by this factory.
    public IDfPersistentObject detachAspect(IDfSessionInternal session, IDfPersistentObjectInternal source, String aspect) throws DfException {
        throw new DfAspectOperationException();
    }

    public boolean isSameObject(IDfPersistentObject obj1, IDfPersistentObject obj2) {
        // Reference comparison: two separate instances loaded for the same object id are not the
        // same object here.
        boolean result = obj1 == obj2;

        return result;
    }

    // Nothing to do when aspects are not in use.
    public void onCopyObject(IDfSessionInternal session, IDfId objectId) throws DfException {
    }

    // Nothing to do when aspects are not in use.
    public void onCheckinObject(IDfSessionInternal session, IDfId newId) {
    }

    // Nothing to do when aspects are not in use.
    public void rebuildClassIfNeeded(IDfSessionInternal session, IDfPersistentObject object) {
    }

    protected void registerIntrinsicClasses() {
        // Base registrations run first, then the "dmc_jar" type is added to them.
        super.registerIntrinsicClasses();
        getCompoundClassMgr().registerClass("dmc_jar", DfModuleItemChangeMonitor.class.getName());
    }
}
