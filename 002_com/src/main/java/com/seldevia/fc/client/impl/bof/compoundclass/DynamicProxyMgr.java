/*
 * Static helpers for compound-class proxies around persistent objects. Each proxy handler holds a
 * CompoundClassKey as its data, plus the implementation object behind it. New proxies come from
 * PObjectProxyFactory. Cloning and re-wrapping read the key and implementation from an existing
 * handler, then pass them (or a clone, or a new implementation) back to that factory.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.ObjectStateCopier;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

public final class DynamicProxyMgr
{

    public DynamicProxyMgr()
    {
    }

    public static CompoundClassKey extractKey(IPersistentObject object)
    {
        // The object may itself be the proxy handler
        IProxyHandler proxyHandlerAccess;
        if(object instanceof IProxyHandler)
            proxyHandlerAccess = (IProxyHandler)object;
        else
            proxyHandlerAccess = object.getProxyHandler();
        return (CompoundClassKey)proxyHandlerAccess.____getData____();
    }

    public static IPersistentObject newProxy(IPersistentObject persObj, CompoundClassKey compoundClassKey)
        throws DfException
    {
        return PObjectProxyFactory.newProxyInstance(persObj, compoundClassKey);
    }

    public static IPersistentObject cloneProxy(IPersistentObject source)
    {
        // The source must be a double proxy handler. Its inner proxy supplies both the key and the
        // implementation to clone, and the same key object is reused for the new proxy.
        IProxyHandler proxyHandlerAccess = ((IDoubleProxyHandler)source).____getProxy____();
        CompoundClassKey compoundClassKey = (CompoundClassKey)proxyHandlerAccess.____getData____();
        IPersistentObject impSourceObject = (IPersistentObject)proxyHandlerAccess.____getImp____();
        IPersistentObject impCloneObject = (IPersistentObject)impSourceObject.clone();
        IPersistentObject cloneProxy;
        try
        {
            cloneProxy = PObjectProxyFactory.newProxyInstance(impCloneObject, compoundClassKey);
        }
        catch(DfException dc)
        {
            // Rethrown unchecked with only the DfException's cause attached, since this method
            // declares no checked exceptions.
            throw new RuntimeException("Unexpected class problems during clone", dc.getCause());
        }
        return cloneProxy;
    }

    public static IPersistentObject newProxy(IPersistentObject oldObject, IPersistentObject newImpObject, CompoundClassKey key)
        throws DfException
    {
        IProxyHandler proxyAccess = oldObject.getProxyHandler();
        IDfPersistentObject oldImpObject = (IDfPersistentObject)proxyAccess.____getImp____();
        // The new implementation receives the old one's state before it is wrapped, and the old
        // handler goes to the factory along with it.
        ObjectStateCopier.deepObjectCopy(oldImpObject, newImpObject);
        return PObjectProxyFactory.newProxyInstance(newImpObject, key, proxyAccess);
    }

}
