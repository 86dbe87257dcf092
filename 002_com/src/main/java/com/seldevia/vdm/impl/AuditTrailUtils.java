/*
 * Records virtual-document containment changes as audit data. Each method loads the parent object
 * named by the containment through the containment's session, takes that object's extended typed
 * data and appends entries whose keys are prefixed by the operation: append, insert, update or
 * remove part. Append and insert record the parent, child and containment ids, the version label,
 * the node-label and follow-assembly flags and the copy behavior. Update adds the order number to
 * these, and remove records only the three ids and the order number. None of the methods saves the
 * parent object.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

public class AuditTrailUtils
{

    /**
     * Package-private and static; called with a containment whose parent, component and object ids
     * are all set, since each id is dereferenced without a null check.
     */
    static void addAppendpartAuditRecord(IDfContainment containment)
            throws DfException
    {

        // The cast assumes the session returns an IPersistentObject for the parent id; any other
        // object type raises ClassCastException before anything is appended.
        IPersistentObject parentObject = (IPersistentObject) containment.getSession().getObject(containment.getParentId());
        ITypedData extendedData = parentObject.getExtendedData();

        // Ids are written as their string form from getId().
        extendedData.appendString("_APPENDPART_PARENT_ID", containment.getParentId().getId());
        extendedData.appendString("_APPENDPART_CHILD_ID", containment.getComponentId().getId());
        extendedData.appendString("_APPENDPART_CONTAINMENT_ID", containment.getObjectId().getId());
        String componentLabel = containment.getVersionLabel();
        // A null version label is written as an empty string, so the label key is appended in
        // every case.
        extendedData.appendString("_APPENDPART_VLABEL", componentLabel != null ? componentLabel : "");
        extendedData.appendBoolean("_APPENDPART_NODE_VLABEL", containment.getUseNodeVerLabel());
        extendedData.appendBoolean("_APPENDPART_FOLLOW_ASSEMBLY", containment.getFollowAssembly());
        // Copy behavior is stored as the raw int code the containment returns, without
        // translation.
        extendedData.appendInt("_APPENDPART_COPY_CHILD", containment.getCopyBehavior());

    }

    /**
     * Appends the same seven entries, in the same order, as addAppendpartAuditRecord, only under
     * _INSERTPART_ keys.
     */
    static void addInsertpartAuditRecord(IDfContainment containment)
            throws DfException
    {

        // retrieve the target object for which to store the audit
        // event
        IPersistentObject parentObject = (IPersistentObject) containment.getSession().getObject(containment.getParentId());
        ITypedData extendedData = parentObject.getExtendedData();

        extendedData.appendString("_INSERTPART_PARENT_ID", containment.getParentId().getId());
        extendedData.appendString("_INSERTPART_CHILD_ID", containment.getComponentId().getId());
        extendedData.appendString("_INSERTPART_CONTAINMENT_ID", containment.getObjectId().getId());
        String componentLabel = containment.getVersionLabel();
        extendedData.appendString("_INSERTPART_VLABEL", componentLabel != null ? componentLabel : "");
        extendedData.appendBoolean("_INSERTPART_NODE_VLABEL", containment.getUseNodeVerLabel());
        extendedData.appendBoolean("_INSERTPART_FOLLOW_ASSEMBLY", containment.getFollowAssembly());
        extendedData.appendInt("_INSERTPART_COPY_CHILD", containment.getCopyBehavior());

    }

    /**
     * Writes the same entries as the insert and append records under _UPDATEPART_ keys, plus the
     * containment's order number.
     */
    static void addUpdatepartAuditRecord(IDfContainment containment)
            throws DfException
    {

        IPersistentObject parentObject = (IPersistentObject) containment.getSession().getObject(containment.getParentId());
        ITypedData extendedData = parentObject.getExtendedData();

        extendedData.appendString("_UPDATEPART_PARENT_ID", containment.getParentId().getId());
        extendedData.appendString("_UPDATEPART_CHILD_ID", containment.getComponentId().getId());
        extendedData.appendString("_UPDATEPART_CONTAINMENT_ID", containment.getObjectId().getId());
        String componentLabel = containment.getVersionLabel();
        extendedData.appendString("_UPDATEPART_VLABEL", componentLabel != null ? componentLabel : "");
        extendedData.appendBoolean("_UPDATEPART_NODE_VLABEL", containment.getUseNodeVerLabel());
        extendedData.appendBoolean("_UPDATEPART_FOLLOW_ASSEMBLY", containment.getFollowAssembly());
        extendedData.appendInt("_UPDATEPART_COPY_CHILD", containment.getCopyBehavior());
        // The order number goes in as a double through appendDouble, keeping any fractional
        // position between parts.
        extendedData.appendDouble("_UPDATEPART_ORDER_NO", containment.getOrderNumber());
    }

    /**
     * Removal records only where the part sat: the parent, child and containment ids and the order
     * number, with no label, flags or copy behavior.
     */
    static void addRemovepartAuditRecord(IDfContainment containment)
            throws DfException
    {

        IPersistentObject parentObject = (IPersistentObject) containment.getSession().getObject(containment.getParentId());
        ITypedData extendedData = parentObject.getExtendedData();

        extendedData.appendString("_REMOVEPART_PARENT_ID", containment.getParentId().getId());
        extendedData.appendString("_REMOVEPART_CHILD_ID", containment.getComponentId().getId());
        extendedData.appendString("_REMOVEPART_CONTAINMENT_ID", containment.getObjectId().getId());
        // Written last, after the three ids, as in the update record.
        extendedData.appendDouble("_REMOVEPART_ORDER_NO", containment.getOrderNumber());
    }

    static private final String AppendpartVLabel = "_APPENDPART_VLABEL";
    static private final String AppendpartUseNodeVLabel = "_APPENDPART_NODE_VLABEL";
    static private final String AppendpartFollowAssembly = "_APPENDPART_FOLLOW_ASSEMBLY";
    static private final String AppendpartCopyChild = "_APPENDPART_COPY_CHILD";
    static private final String AppendpartParentID = "_APPENDPART_PARENT_ID";
    static private final String AppendpartCompID = "_APPENDPART_CHILD_ID";
    static private final String AppendpartContainmentID = "_APPENDPART_CONTAINMENT_ID";
    static private final String InsertpartVLabel = "_INSERTPART_VLABEL";
    static private final String InsertpartUseNodeVLabel = "_INSERTPART_NODE_VLABEL";
    static private final String InsertpartFollowAssembly = "_INSERTPART_FOLLOW_ASSEMBLY";
    static private final String InsertpartCopyChild = "_INSERTPART_COPY_CHILD";
    static private final String InsertpartParentID = "_INSERTPART_PARENT_ID";
    static private final String InsertpartCompID = "_INSERTPART_CHILD_ID";
    static private final String InsertpartContainmentID = "_INSERTPART_CONTAINMENT_ID";
    static private final String UpdatepartVLabel = "_UPDATEPART_VLABEL";
    static private final String UpdatepartOrderNo = "_UPDATEPART_ORDER_NO";
    static private final String UpdatepartUseNodeVLabel = "_UPDATEPART_NODE_VLABEL";
    static private final String UpdatepartFollowAssembly = "_UPDATEPART_FOLLOW_ASSEMBLY";
    static private final String UpdatepartCopyChild = "_UPDATEPART_COPY_CHILD";
    static private final String UpdatepartParentID = "_UPDATEPART_PARENT_ID";
    static private final String UpdatepartCompID = "_UPDATEPART_CHILD_ID";
    static private final String UpdatepartContainmentID = "_UPDATEPART_CONTAINMENT_ID";
    static private final String RemovepartOrderNo = "_REMOVEPART_ORDER_NO";
    static private final String RemovepartParentID = "_REMOVEPART_PARENT_ID";
    static private final String RemovepartCompID = "_REMOVEPART_CHILD_ID";
    static private final String RemovepartContainmentID = "_REMOVEPART_CONTAINMENT_ID";
}
