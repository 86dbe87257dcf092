/*
 * Accepts a typed-data object for this aspect criteria only when the object has the
 * i_sharing_parent attribute.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

public class LightObjectCriteria
    implements IAspectCriteria
{
    public LightObjectCriteria()
    {
    }

    public boolean accept(ITypedData fromObject)
    {
        return fromObject.hasAttr("i_sharing_parent");
    }
    
}
