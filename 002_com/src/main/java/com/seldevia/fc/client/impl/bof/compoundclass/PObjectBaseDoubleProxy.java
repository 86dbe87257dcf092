/*
 * Double proxy whose clone also clones the wrapped persistent object and links the new proxy and
 * implementation to each other.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.impl.util.reflection.proxy.BaseDoubleProxy;
import com.seldevia.fc.impl.util.reflection.proxy.BaseProxy;

public class PObjectBaseDoubleProxy extends BaseDoubleProxy
    implements Cloneable
{

    public Object clone()
    {
        try
        {
            PObjectBaseDoubleProxy copy = (PObjectBaseDoubleProxy)super.clone();
            IPersistentObject self = (IPersistentObject)____getImp____();
            IPersistentObject newImp = (IPersistentObject)self.clone();
            // The copy gets its own inner proxy around the cloned implementation, sharing the
            // original's data object.
            copy.____setProxy____(new BaseProxy(newImp, ____getData____()));
            // Links the cloned implementation back to the copy rather than to the original proxy.
            newImp.setDoubleProxyHandler(copy);
            return copy;
        }
        catch(CloneNotSupportedException e)
        {
            throw new RuntimeException("This should not happen since clone is implemented", e);
        }
    }

}
