package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL
{
    // Read-only handler exposing the computed extended permit list of an ACL.
    private static class XPermitListHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public String get(final IDfTypedObject object, final String szAttrName, final int idx) throws DfException {
            // The index is ignored, so every position yields the same whole list. The cast throws
            // ClassCastException if this handler is bound to an object that is not a DfACL.
            return ((DfACL)object).getXPermitList();
        }
    }
    
    // Read-only handler exposing the accessor names of an ACL as a repeating value.
    private static class AccessorNameHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            // Indexes passed to get below are expected to lie below this count.
            return ((DfACL)acl).getAccessorCount();
        }
        
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            return ((DfACL)acl).getAccessorName(idx);
        }
    }
    
    // Read-only handler exposing the accessor permits of an ACL as a repeating value.
    private static class AccessorPermitHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            // This uses the same count as the name handler, so names and permits stay parallel:
            // index i of each describes the same accessor.
            return ((DfACL)acl).getAccessorCount();
        }
        
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // The integer permit is returned as decimal text, so 3 becomes "3".
            return Integer.toString(((DfACL)acl).getAccessorPermit(idx));
        }
    }
}
