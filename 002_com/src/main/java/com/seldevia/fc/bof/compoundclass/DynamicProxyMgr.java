/*
 * Builds and maintains proxies around persistent-object implementation objects, where each proxy's
 * handler carries a CompoundClassKey as its data. Static methods create proxies through
 * PersObjectProxyRegistry, look up a handler from its implementation object, and read the key back
 * from a handler. refreshProxy swaps a proxy's handler onto a new implementation object. The one
 * instance method, cloneProxy, uses the compound class manager and the class cache to decide
 * whether a proxy can be cloned.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.bof.cache.DfClassCacheManager;
import com.seldevia.fc.bof.cache.IDfClassCacheManager;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObjectInternal;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.util.reflection.ClassReflectionUtil;
import com.seldevia.fc.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.util.reflection.proxy.IProxyHandler;

public final class DynamicProxyMgr {

    /**
     * Used only by cloneProxy, to check whether a key is current and to fetch its entry.
     */
    private final CompoundClassMgr m_compoundClassMgr;

    /**
     * Taken from the DfClassCacheManager singleton when the object is built; cloneProxy checks it
     * before any key lookup.
     */
    private final IDfClassCacheManager m_cacheManager;

    public DynamicProxyMgr(CompoundClassMgr compoundClassMgr) {
        m_compoundClassMgr = compoundClassMgr;
        m_cacheManager = DfClassCacheManager.getInstance();
    }

    /**
     * An object that is itself a handler is read directly. Any other object is cast to
     * IDfPersistentObjectInternal and its handler is looked up in the registry, so an object of
     * neither kind fails with ClassCastException.
     */
    public static CompoundClassKey extractKey(IDfPersistentObject object) {
        IProxyHandler handler = null;
        if (object instanceof IProxyHandler)
            handler = (IProxyHandler) object;
        else
            handler = getProxyHandlerByImpObj((IDfPersistentObjectInternal) object);
        return (CompoundClassKey) handler.____getData____();
    }

    public static IDfPersistentObjectInternal newProxy(
            IDfPersistentObjectInternal impObj, CompoundClassEntry compoundClassEntry)
            throws DfException {
        return PersObjectProxyRegistry.newProxyInstance(impObj, compoundClassEntry);
    }

    public static IDfPersistentObjectInternal newProxy(IDfPersistentObjectInternal obj,
                                               IDfPersistentObjectInternal impObj,
                                               CompoundClassEntry compoundClassEntry)
        throws DfException {
        // The existing handler is reused. It passes its current implementation and the new impObj
        // to copyObjectState before it is wrapped around impObj.
        IProxyHandler handler = getProxyHandlerByImpObj(obj);
        IDfPersistentObject origImpObj = (IDfPersistentObject) handler.____getImp____();
        ClassReflectionUtil.copyObjectState(origImpObj, impObj);
        return PersObjectProxyRegistry.newProxyInstance(handler, impObj,
                                                     compoundClassEntry);
    }

    public static IProxyHandler getProxyHandlerByImpObj(IDfPersistentObjectInternal impObject) {
        return PersObjectProxyRegistry.getHandlerByImpObj(impObject);
    }

    // Returns null when the compound class is no longer current or has no entry.
    public IDfPersistentObjectInternal cloneProxy(IDfSession session, IDfPersistentObject obj)
            throws DfException {
        m_cacheManager.checkCacheConsistency(session, false);
        // The proxy must implement IDoubleProxyHandler, and the handler behind it supplies both
        // the key and the source implementation.
        IDoubleProxyHandler dpHandler = (IDoubleProxyHandler) obj;
        IProxyHandler handler = dpHandler.____getProxy____();
        CompoundClassKey key = (CompoundClassKey) handler.____getData____();
        if (m_compoundClassMgr.isCompoundClassCurrent(session, key)) {
            CompoundClassEntry entry = m_compoundClassMgr.getCompoundClassEntry(session, key);
            if (entry != null) {
                DfPersistentObject impSourceObject = (DfPersistentObject) handler.____getImp____();
                // The implementation object is cloned, not the proxy, and the clone gets a fresh
                // proxy built from the current entry.
                DfPersistentObject impCloneObject = (DfPersistentObject) impSourceObject.clone();
                return PersObjectProxyRegistry.newProxyInstance(impCloneObject, entry);
            }
        }
        return null;
    }

    public static void refreshProxy(IDfPersistentObject proxy, IDfPersistentObjectInternal impObj,
                                    CompoundClassKey compoundClassKey) {
        // The steps run in a fixed order: state is copied from the old implementation, the handler
        // is re-initialised with impObj and the key, and then it is registered under impObj, so
        // later lookups by impObj find this handler.
        IDoubleProxyHandler dpHandler = (IDoubleProxyHandler) proxy;
        IProxyHandler handler = dpHandler.____getProxy____();
        IDfPersistentObject origImpObj = (IDfPersistentObject) handler.____getImp____();
        ClassReflectionUtil.copyObjectState(origImpObj, impObj);
        handler.____initHandler____(impObj, compoundClassKey);
        PersObjectProxyRegistry.registerProxyHandler(impObj, handler);
    }

}
