package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {
    /**
     * Read-only attribute whose string value is computed from isNew on each read rather than
     * stored.
     */
    private static class IsNewHandler extends DfReadOnlyAttributeHandler {
        @Override
        public String get(final IDfTypedObject object, final String attrName, final int index) {
            // Throws ClassCastException if handed a typed object that is not an IPersistentObject;
            // attrName and index are ignored.
            final IPersistentObject persistent = (IPersistentObject) object;
            return DataConverter.convertToString(persistent.isNew());
        }
    }

    private static class IsReplicaHandler extends DfReadOnlyAttributeHandler {
        @Override
        public String get(final IDfTypedObject object, final String attrName, final int index) throws DfException {
            final IPersistentObject persistent = (IPersistentObject) object;
            return DataConverter.convertToString(persistent.isReplica());
        }
    }
}
