/*
 * Models folder membership as a relationship between a sysobject and the folders it is linked
 * into. Relating or unrelating loads the member object, links or unlinks the folder, and returns a
 * new DeferredUpdates holding the member for a later save. getFolderId uses the outbound flag to
 * decide which side is the folder. When only fromId is given, a null folder id means fromId is the
 * member. A folder's members come from a read query on the folder-id attribute, and a member's
 * folders come from reading its own folder list.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.DfIdNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/*
     The FolderRelationship class works for any dm_sysobject and relates it
    to the folders it is linked into.  fromId and toId arguments designate
    the "from" and "to" sides of the relationship.  For outbound
    relationships from is the folder and to is the member.  For inbound
    relationships from is the member and to is the folder.
 */
public final class FolderRelationship implements IRelationship
{
    public FolderRelationship()
    {
    }

    @Override
    public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData)
        throws DfException
    {
        assert session != null;
        assert fromId != null && !fromId.isNull();
        assert toId != null;
        // Link data is refused only when the map has entries, so both null and an empty map are
        // accepted.
        if(linkData != null && linkData.size() > 0)
            throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
        // toId is resolved against the session before it is used as an id for comparison and for
        // loading the member.
        toId.resolve(session);
        IDfId folderId = getFolderId(fromId, toId, outbound);
        // Outbound example: fromId is folder F and toId is document D, so folderId is F, which
        // equals fromId, and memberId becomes D. Inbound: folderId is toId, so memberId falls back
        // to fromId.
        IDfId memberId = folderId.equals(fromId) ? toId : fromId;
        IDfSysObject member = (IDfSysObject)session.getObject(memberId);
        member.link(folderId.getId());
        // The link is not saved here; the modified member goes into a fresh DeferredUpdates
        // through save, and the result of that call is returned.
        return (new DeferredUpdates()).save(member);
    }

    @Override
    public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        assert session != null;
        assert fromId != null && !fromId.isNull();
        // Unlike relate, toId must also carry a non-null id.
        assert toId != null && !toId.isNull();
        toId.resolve(session);
        IDfId folderId = getFolderId(fromId, toId, outbound);
        IDfId memberId = folderId.equals(fromId) ? toId : fromId;
        IDfSysObject member = (IDfSysObject)session.getObject(memberId);
        member.unlink(folderId.getId());
        return (new DeferredUpdates()).save(member);
    }

    @Override
    public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        assert session != null;
        assert fromId != null && !fromId.isNull();
        // With toId passed as null, inbound yields a null folder id, so fromId is treated as a
        // member and unlinked from every folder. Outbound yields fromId, so every member of that
        // folder is unlinked from it.
        IDfId folderId = getFolderId(fromId, null, outbound);
        return folderId == null ? unlinkMemberFromFolders(session, fromId) : unlinkMembersFromFolder(session, folderId);
    }

    @Override
    public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        {
            // Folder links carry no attributes, so the result is always an empty map.
            return Collections.emptyMap();
        }
    }

    @Override
    public IDfTypedObject getLinkDataWithType(IDfSession session, boolean source, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        {
            // No typed link data exists for folder links, so null is returned.
            return null;
        }
    }

    @Override
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        assert session != null;
        assert fromId != null && !fromId.isNull();
        IDfResourceIterator resultIterator = null;
        IDfId folderId = getFolderId(fromId, null, outbound);
        // Uses the same null test as unrelateAll: a folder side gives a query-backed iterator of
        // members, and a member side gives the member's folders.
        resultIterator = folderId != null ? getMembersOfFolder(session, folderId) : getFoldersForMember(session, fromId);
        return resultIterator;
    }

    @Override
    public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId)
        throws DfException
    {
        assert session != null;
        assert fromId != null && !fromId.isNull();
        assert candidateId != null;
        candidateId.resolve(session);
        IDfId folderId = getFolderId(fromId, candidateId, outbound);
        IDfId memberId = folderId.equals(fromId) ? candidateId : fromId;
        IDfSysObject member = (IDfSysObject)session.getObject(memberId);
        boolean found = false;
        // Linear scan over the member's folder ids that stops at the first match. A member linked
        // into no folders returns false.
        for(int i = 0; i < member.getFolderIdCount(); i++)
        {
            if(!member.getFolderId(i).equals(folderId))
                continue;
            found = true;
            break;
        }

        return found;
    }

    @Override
    public boolean willBeModified(IDfSession session, boolean source)
        throws DfException
    {
        // Returns the negation of the source flag.
        return !source;
    }

    private DeferredUpdates unlinkMemberFromFolders(IDfSession session, IDfId memberId)
        throws DfException
    {
        assert session != null;
        assert memberId != null && !memberId.isNull();
        DeferredUpdates actionable = new DeferredUpdates();
        IDfSysObject member = (IDfSysObject)session.getObject(memberId);
        int nFolder = member.getFolderIdCount();
        // Walks the indices from last to first. If each unlink drops that entry from the folder
        // list, the lower indices not yet visited keep their positions.
        for(int i = nFolder - 1; i >= 0; i--)
            member.unlink(member.getFolderId(i).getId());

        // The member is queued for saving only if it had at least one folder. With zero folders an
        // empty DeferredUpdates is returned.
        if(nFolder > 0)
            actionable.save(member);
        return actionable;
    }

    private DeferredUpdates unlinkMembersFromFolder(IDfSession session, IDfId folderId)
        throws DfException
    {
        assert session != null;
        assert folderId != null && !folderId.isNull();
        DeferredUpdates actionable = new DeferredUpdates();
        String queryStr = makeMembersQueryString(folderId);
        IDfQuery query = new DfQuery(queryStr);
        // The collection is closed in the finally block, even when loading or unlinking a member
        // throws partway through.
        IDfCollection members = query.execute(session, IDfQuery.DF_READ_QUERY);
        try
        {
            while(members.next())
            {
                IDfSysObject member = (IDfSysObject)session.getObject(members.getId(DfDocbaseConstants.R_OBJECT_ID));
                member.unlink(folderId.getId());
                // Every member found is added to the same DeferredUpdates, so one call can queue
                // many saves.
                actionable.save(member);
            }
        }
        finally
        {
            members.close();
        }
        return actionable;
    }

    private IDfResourceIterator<IDfObjectIdentity> getFoldersForMember(IDfSession session, IDfId memberId)
        throws DfException
    {
        assert session != null;
        assert memberId != null && !memberId.isNull();
        List<IDfObjectIdentity> identities = new ArrayList<IDfObjectIdentity>();
        IDfSysObject member = (IDfSysObject)session.getObject(memberId);
        for(int i = 0; i < member.getFolderIdCount(); i++)
        {
            IDfSysObject folder = null;
            try {
            	// Each folder id is loaded separately; a folder that cannot be loaded is handled
            	// by the catch below.
            	folder= (IDfSysObject)((ISession) session).getObject(member.getFolderId(i));
            	// The identity is built from the loaded folder's own object id through the shared
            	// smartClientX.
            	identities.add(FolderRelationship.smartClientX.getAbsoluteIdentity(folder.getObjectId()));
			} catch (DfIdNotFoundException e) {
				// Skip folders that no longer exist or cannot be browsed
				if (!(e.getMessageId().equals("DM_API_E_EXIST") || 
												 e.getCause().getMessage().equals("DM_SYSOBJECT_E_NO_BROWSE_ACCESS")))
					throw e;
				
			}
        }

        // The identities are gathered eagerly, so the returned iterator walks a finished list
        // rather than live query results.
        return new IteratorBasedIdIterator(identities.iterator());
    }

    private IDfResourceIterator<IDfObjectIdentity> getMembersOfFolder(IDfSession session, IDfId folderId)
        throws DfException
    {
        assert session != null;
        assert folderId != null && !folderId.isNull();
        String queryStr = makeMembersQueryString(folderId);
        IDfQuery query = new DfQuery(queryStr);
        // The open collection is handed to the iterator instead of being closed here, unlike in
        // unlinkMembersFromFolder.
        return new CollectionBasedIdIterator(query.execute(session, IDfQuery.DF_READ_QUERY));
    }

    private IDfId getFolderId(IDfId fromId, IDfId toId, boolean outbound)
    {
        assert fromId != null && !fromId.isNull();
        assert toId == null || !toId.isNull();
        // Example: with outbound set, fromId is the folder. With it unset, toId is the folder, and
        // it is null when no toId was supplied.
        IDfId folderId = outbound ? fromId : toId;
        return folderId;
    }

    private String makeMembersQueryString(IDfId folderId)
    {
        assert folderId != null && !folderId.isNull();
        StringBuffer buf = new StringBuffer();
        buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
        buf.append(" from ").append(DfDocbaseConstants.DM_SYSOBJECT);
        buf.append(" where any ");
        // Selects object ids of sysobjects where any value of the folder-id attribute equals the
        // given folder id, which is placed inside single quotes as a string literal.
        buf.append(DfDocbaseConstants.I_FOLDER_ID).append("='").append(folderId.getId()).append("'");
        String queryStr = buf.toString();
        return queryStr;
    }

    /**
     * A single static instance shared by all FolderRelationship objects; it is used only to build
     * absolute identities in getFoldersForMember.
     */
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
}
