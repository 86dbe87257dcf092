package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LightObject extends DfSysObject
                         implements IDfLightObject {
    private LightObjectHelper m_helper;
    static final Map<String, IDfAttributeHandler> s_handlerMap;
    public LightObjectHelper getHelper() throws DfException {
        // The helper is created on first use and rebound to this object if it points at another
        // one, so every caller gets a helper that acts on this instance.
        if (m_helper == null)
            m_helper = new LightObjectHelper(this);
        else if (this != m_helper.getObject())
            m_helper.setObject(this);
        LightObjectHelper helper = m_helper;
        return helper;
    }
    protected void init() throws DfException {
        // Base initialization runs first, and the helper is initialized only after it completes.
        super.init();
        getHelper().init();
    }
    public void materialize() throws DfException {
        getHelper().materialize();
    }
    public void dematerialize() throws DfException {
        getHelper().dematerialize();
    }
    public void reparent(IDfId newParentId) throws DfException {
        getHelper().reparent(newParentId);
    }
    public IDfPersistentObject getObjectImpl() throws DfException {
        IDfPersistentObject objectImpl = getHelper().getObjectImpl();
        return objectImpl;
    }
    // An object is materialized when it is its own sharing parent.
    public boolean isMaterialized() throws DfException {
        boolean materialized = getObjectId().equals(getSharingParent());
        return materialized;
    }
    public IDfId getSharingParent() throws DfException {
        IDfId sharingParent = getData(false).getId("i_sharing_parent");
        return sharingParent;
    }
    public void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        // In either state, the helper's save runs before the base save.
        if (isMaterialized())
        {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }
        else
        {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }
    }
    // Attributes whose values are supplied by dedicated handlers.
    static {
        Map<String, IDfAttributeHandler> map = new HashMap<String, IDfAttributeHandler>();
        map.put("r_object_type", new ObjectTypeHandler());
        map.put("i_chronicle_id", new ChronicleIdHandler());
        map.put("r_content_size", new ContentSize32Handler());
        map.put("r_full_content_size", new ContentFullSizeHandler());
        map.put("i_contents_id", new ContentIdHandler());
        map.put("i_partition", new PartitionHandler());
        // The map is shared by all instances and read-only after class loading, so a later put
        // throws UnsupportedOperationException.
        s_handlerMap = Collections.unmodifiableMap(map);
    }
}
