/*
 * Supplies a fixed schema of two built-in relationships, folder containment and virtual document
 * membership, whose descriptors are built in code. getAllRelationships returns both descriptors
 * keyed by name. The two isCompatible overloads narrow the base class check for these two names,
 * one from a type name and one from a live object. Descriptors come from a single static client
 * factory shared by every instance.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

public final class IntrinsicSchema extends AbstractSchema
{
    public IntrinsicSchema(IDfSession session)
    {
        super(session);
    }

    @Override
    public Map<String, IDfRelationshipInfo> getAllRelationships()
            throws DfException
    {
        // Keys equal the names the builders set, so a map lookup and info.getName() give the same
        // string.
        Map map = new HashMap();
        map.put("folder", makeFolderInfo());
        map.put("virtual_document", makeVirtualDocumentInfo());
        return map;
    }

    /**
     * Left empty because the relationships are hard-coded and there is no stored state to reload.
     */
    @Override
    public void refresh()
            throws DfException
    {
    }

    // Virtual documents cannot contain folders, and cabinets cannot be folder children.
    @Override
    boolean isCompatible(IDfRelationshipInfo info, String type, String role)
            throws DfException
    {
        // Assertions run only when enabled; otherwise a null info fails with a
        // NullPointerException at getName().
        assert info != null;
        assert type != null;
        assert role != null;
        // The folder exclusion here ignores the role, so type dm_folder with role "parent" also
        // returns false.
        if ("virtual_document".equals(info.getName()))
        {
            return (super.isCompatible(info, type, role)) && (
                    (!isInstanceOf(DfDocbaseConstants.DM_FOLDER, type)));
        }
        // Only the child role is narrowed for folders; the parent role keeps the base result
        // unchanged.
        if (("folder".equals(info.getName())) && ("child".equals(role)))
        {
            return (super.isCompatible(info, type, role)) && (
                    (!isInstanceOf(DfDocbaseConstants.DM_CABINET, type)));
        }

        return super.isCompatible(info, type, role);
    }

    @Override
    boolean isCompatible(IDfRelationshipInfo info, IDfPersistentObject object, String role)
            throws DfException
    {
        assert info != null;
        assert object != null;
        assert role != null;
        // Same rules as the type-name overload, but tested on the object itself, so subtypes of
        // folder or cabinet are also excluded.
        if ("virtual_document".equals(info.getName()))
        {
            return (super.isCompatible(info, object, role)) && (!object.isInstanceOf(DfDocbaseConstants.DM_FOLDER));
        }
        if (("folder".equals(info.getName())) && ("child".equals(role)))
        {
            return (super.isCompatible(info, object, role)) && (!object.isInstanceOf(DfDocbaseConstants.DM_CABINET));
        }

        return super.isCompatible(info, object, role);
    }

    private IDfRelationshipInfo makeFolderInfo()
    {
        // Folder edges run from a folder parent to any sysobject child, and the preferred save
        // role is the child, unlike the virtual document descriptor.
        IDfRelationshipInfo info = smartClientX.getRelationshipInfo();
        info.setName("folder");
        info.setDescription("Intrinsic folder relationship");
        info.setSourceType(DfDocbaseConstants.DM_FOLDER);
        info.setSourceRole("parent");
        info.setTargetType(DfDocbaseConstants.DM_SYSOBJECT);
        info.setTargetRole("child");
        info.setPreferredSaveRole("child");
        info.setDegree(DfRelationshipDegree.MANY_TO_MANY);
        info.setSchema(DfSchema.INTRINSIC);
        info.setPrivate(false);
        info.setComposition(false);
        info.setSourceConstraints(null);
        info.setTargetConstraints(null);
        return info;
    }

    private IDfRelationshipInfo makeVirtualDocumentInfo()
    {
        // Both ends accept any sysobject, so the ban on folders comes only from isCompatible, not
        // from the declared types.
        IDfRelationshipInfo info = smartClientX.getRelationshipInfo();
        info.setName("virtual_document");
        info.setDescription("Intrinsic virtual document relationship");
        info.setSourceType(DfDocbaseConstants.DM_SYSOBJECT);
        info.setSourceRole("parent");
        info.setTargetType(DfDocbaseConstants.DM_SYSOBJECT);
        info.setTargetRole("child");
        info.setPreferredSaveRole("parent");
        info.setDegree(DfRelationshipDegree.MANY_TO_MANY);
        info.setSchema(DfSchema.INTRINSIC);
        info.setPrivate(false);
        info.setComposition(false);
        info.setSourceConstraints(null);
        info.setTargetConstraints(null);
        return info;
    }

    private static final String FOLDER_RELATIONSHIP_DESCRIPTION = "Intrinsic folder relationship";
    private static final String VDM_RELATIONSHIP_DESCRIPTION = "Intrinsic virtual document relationship";
    /**
     * Shared by all instances and sessions; both builders get their descriptor objects from it.
     */
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
}
