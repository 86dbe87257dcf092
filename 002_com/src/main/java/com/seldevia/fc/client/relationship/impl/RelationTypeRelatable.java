/*
 * RelationTypeRelatable wraps one persistent object and lets callers relate it to peers through
 * relationships described by a schema built from that object's session. Every call names a
 * relationship as "relation" or "relation/subtype" and gives a peer role of "parent" or "child";
 * the wrapped object always takes the opposite role. Before acting, the calls check that the
 * relation exists and the role is valid, then check that this object, and for some calls the peer,
 * qualifies for its role. Changes from relate, unrelate and unrelateAll are only queued, and
 * applyUpdates writes them. Read calls go straight to a RelationTypeRelationship created for that
 * call.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.internal.IRelationshipInfo;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RelationTypeRelatable implements IDfRelatable, IRelatableInternal
{
    public RelationTypeRelatable()
    {
    }

    /**
     * The schema is created from the wrapped object's session, so every later role check and
     * relationship lookup uses that session.
     */
    public RelationTypeRelatable(IDfPersistentObject self)
    {
        assert self != null;
        m_self = self;
        m_deferredUpdates = Factory.newDeferredUpdates();
        m_schema = new RelationTypeSchema(self.getSession());
    }

    public List<IDfRelationshipRolePair> getRelationshipRoles()
        throws DfException
    {
        // A new list is built on each call, so callers may change it without touching the schema's
        // own role list.
        List<IDfRelationshipRolePair> relatablePairs = new ArrayList();
        for(Iterator iterator = m_schema.getQualifiedRoles(m_self).iterator(); iterator.hasNext();)
        {
            IDfRelationshipRolePair relationshipRolePair = (IDfRelationshipRolePair)iterator.next();
            // Pairs whose relationship info is marked private are left out, so callers only see
            // public roles.
            if(!relationshipRolePair.getRelationshipInfo().isPrivate())
                relatablePairs.add(relationshipRolePair);
        }

        return relatablePairs;
    }

    /**
     * Answers for the wrapped object, not the peer: a peerRole of "child" asks whether this object
     * qualifies as "parent" in that relation.
     */
    public boolean isQualifiedPeerRole(String name, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        // Only the part before the first '/' is checked, so "rel/sub" is accepted whenever "rel"
        // is in the schema.
        if(!m_schema.getAllRelationships().containsKey(getRelationName(name)))
            throw DfRelationshipExceptions.relationshipNotDefined(getRelationName(name));
        if(!isRelationTypeRole(peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(getRelationName(name), peerRole);
        else
            return m_schema.isQualifiedForRole(m_self, getRelationName(name), getReverseRole(peerRole));
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        return relate(name, peerId, peerRole, null);
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
        throws DfException
    {
        // Runs every check before the relationship is built, so an invalid relation, role or peer
        // throws and nothing is queued.
        validateRelationRole(name, peerId, peerRole);
        IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
        // isTargetRole is true when the peer is "child", which places this object on the parent
        // side. The change is only queued and is not written until applyUpdates or
        // applyUpdatesIdempotent runs.
        m_deferredUpdates.add(relationship.relate(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId), linkData));
        // Returns the wrapped object itself, which is not yet changed because the update is still
        // queued.
        return m_self;
    }

    public void unrelate(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        validateRelationRole(name, peerId, peerRole);
        IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
        m_deferredUpdates.add(relationship.unrelate(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId)));
    }

    /**
     * Takes no peer, so only this object's own role is checked before the removal of every link is
     * queued.
     */
    public void unrelateAll(String name, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        if(!m_schema.getAllRelationships().containsKey(getRelationName(name)))
            throw DfRelationshipExceptions.relationshipNotDefined(getRelationName(name));
        if(!isRelationTypeRole(peerRole))
        {
            throw DfRelationshipExceptions.relationshipRoleNotDefined(getRelationName(name), peerRole);
        } else
        {
            validateMeInRole(getRelationName(name), getReverseRole(peerRole));
            IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
            m_deferredUpdates.add(relationship.unrelateAll(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId()));
            return;
        }
    }

    public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        validateRelationRole(name, peerId, peerRole);
        IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
        return relationship.getLinkData(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId));
    }

    public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        validateRelationRole(name, peerId, peerRole);
        IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
        return relationship.getLinkDataWithType(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId));
    }

    /**
     * Every path throws. An unknown relation or role gets its own exception, and a valid pair gets
     * the degree exception, so no single related peer is ever returned.
     */
    public IDfObjectIdentity getRelated(String name, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        if(!m_schema.getAllRelationships().containsKey(getRelationName(name)))
            throw DfRelationshipExceptions.relationshipNotDefined(getRelationName(name));
        if(!isRelationTypeRole(peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(getRelationName(name), peerRole);
        else
            throw DfRelationshipExceptions.inappropriateRelationshipDegree(getRelationName(name));
    }

    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        if(!m_schema.getAllRelationships().containsKey(getRelationName(name)))
            throw DfRelationshipExceptions.relationshipNotDefined(getRelationName(name));
        if(!isRelationTypeRole(peerRole))
        {
            throw DfRelationshipExceptions.relationshipRoleNotDefined(getRelationName(name), peerRole);
        } else
        {
            // Only this object is checked because there is no peer to validate. The iterator comes
            // straight from the relationship, so queued changes that have not been applied are not
            // reflected in it.
            validateMeInRole(getRelationName(name), getReverseRole(peerRole));
            IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
            return relationship.getAllRelated(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId());
        }
    }

    public boolean isRelated(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        assert peerId != null;
        if(!m_schema.getAllRelationships().containsKey(getRelationName(name)))
            throw DfRelationshipExceptions.relationshipNotDefined(getRelationName(name));
        if(!isRelationTypeRole(peerRole))
        {
            throw DfRelationshipExceptions.relationshipRoleNotDefined(getRelationName(name), peerRole);
        } else
        {
            // A version identity without a label is rejected before any role check runs. Unlike
            // relate, the peer's own qualification is not checked here.
            invalidateLateBinding(getIdentity(peerId));
            validateMeInRole(getRelationName(name), getReverseRole(peerRole));
            IRelationship relationship = getRelationship(getRelationName(name), getReverseRole(peerRole), getDmRelationSubtype(name));
            return relationship.isRelated(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId));
        }
    }

    public void applyUpdates()
        throws DfException
    {
        // Clearing comes after applying. If doUpdates throws, clearUpdates is never reached and
        // the queued changes stay for another try.
        applyUpdatesIdempotent();
        clearUpdates();
    }

    public void applyUpdatesIdempotent()
        throws DfException
    {
        // The queue is not cleared, so calling this again passes the same queued changes to
        // doUpdates again.
        m_deferredUpdates.doUpdates(m_self.getObjectId());
    }

    public void clearUpdates()
        throws DfException
    {
        m_deferredUpdates.clearUpdates();
    }

    private void invalidateLateBinding(IDfObjectIdentity peerIdentity)
        throws DfRelationshipException
    {
        // Only a version identity with a null label fails. Version identities with a label and all
        // other identities pass.
        if(peerIdentity instanceof IDfVersionIdentity && ((IDfVersionIdentity)peerIdentity).getVersionLabel() == null)
            throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
        else
            return;
    }

    private void validateMeInRole(String name, String role)
        throws DfException
    {
        assert name != null;
        assert role != null;
        if(!m_schema.isQualifiedForRole(m_self, name, role))
            throw DfRelationshipExceptions.relationshipUseNotSupported(name, role, getIdentity(m_self.getObjectId()));
        else
            return;
    }

    private void validatePeerInRole(String name, String peerRole, IDfObjectIdentity peerIdentity)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        assert peerIdentity != null;
        // Version identities skip this check entirely. Any other identity is resolved first so
        // that getObject can load the peer and test it against peerRole.
        if(!(peerIdentity instanceof IDfVersionIdentity))
        {
            peerIdentity.resolve(m_self.getSession());
            IDfPersistentObject peerObject = m_self.getSession().getObject(peerIdentity);
            if(!m_schema.isQualifiedForRole(peerObject, name, peerRole))
                throw DfRelationshipExceptions.relationshipUseNotSupported(name, peerRole, peerIdentity);
        }
    }

    private String getSourceRole()
    {
        return "parent";
    }

    private String getTargetRole()
    {
        return "child";
    }

    /**
     * Any value other than "parent" maps to "parent": "parent" gives "child" and "child" gives
     * "parent". Callers check isRelationTypeRole first, so only these two values reach it.
     */
    private String getReverseRole(String peerRole)
        throws DfException
    {
        assert peerRole != null;
        if(getSourceRole().equals(peerRole))
            return getTargetRole();
        else
            return getSourceRole();
    }

    private boolean isSourceRole(String peerRole)
    {
        assert peerRole != null;
        return getSourceRole().equals(peerRole);
    }

    private boolean isTargetRole(String peerRole)
    {
        assert peerRole != null;
        return getTargetRole().equals(peerRole);
    }

    private boolean isRelationTypeRole(String role)
    {
        return isSourceRole(role) || isTargetRole(role);
    }

    /**
     * Builds a new RelationTypeRelationship on each call from the relation name and subtype, and
     * returns null when the schema entry has no relation type.
     */
    private IRelationship getRelationship(String relationName, String reverseRole, String dmRelationSubtype)
        throws DfException
    {
        assert relationName != null;
        assert reverseRole != null;
        RelationTypeRelationship relationship = null;
        IDfRelationType relationType = getRelationType(relationName);
        if(relationType != null)
            relationship = new RelationTypeRelationship(relationName, dmRelationSubtype, null);
        return relationship;
    }

    private IDfRelationType getRelationType(String relationName)
        throws DfException
    {
        assert relationName != null;
        // The map lookup returns null for an unknown name. The public callers check containsKey
        // before reaching this.
        IRelationshipInfo relationshipInfo = (IRelationshipInfo)m_schema.getAllRelationships().get(relationName);
        // The cast throws ClassCastException if the schema entry carries a different kind of
        // implementation extension.
        RelationTypeRelationshipInfoExtn implementation = (RelationTypeRelationshipInfoExtn)relationshipInfo.getImplementationExtn();
        return implementation.getRelationType();
    }

    private IDfObjectIdentity getIdentity(IDfId peerId)
    {
        assert peerId != null;
        // An id that already implements IDfObjectIdentity is passed through as is. Any other id is
        // wrapped as an absolute identity through the shared s_smartClientX.
        if(peerId instanceof IDfObjectIdentity)
            return (IDfObjectIdentity)peerId;
        else
            return s_smartClientX.getAbsoluteIdentity(peerId);
    }

    // Names have the form "relation" or "relation/subtype".
    static String getRelationName(String name)
    {
        // Splits at the first '/': "rel/sub" gives "rel", "rel" gives "rel", and "a/b/c" gives
        // "a".
        return indexOfSeparator(name) < 0 ? name : name.substring(0, indexOfSeparator(name));
    }

    private static String getDmRelationSubtype(String name)
    {
        // Without a '/' the default DM_RELATION subtype is used. With one, everything after the
        // first '/' is the subtype, so "a/b/c" gives "b/c".
        return indexOfSeparator(name) < 0 ? DfDocbaseConstants.DM_RELATION : name.substring(indexOfSeparator(name) + 1);
    }

    private static int indexOfSeparator(String name)
    {
        return name.indexOf('/');
    }

    private void validateRelationRole(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        assert peerId != null;
        // The checks run in this order: relation exists, role is "parent" or "child", peer is not
        // late-bound, this object qualifies for the reverse role, and the peer qualifies for
        // peerRole.
        if(!m_schema.getAllRelationships().containsKey(getRelationName(name)))
            throw DfRelationshipExceptions.relationshipNotDefined(getRelationName(name));
        if(!isRelationTypeRole(peerRole))
        {
            throw DfRelationshipExceptions.relationshipRoleNotDefined(getRelationName(name), peerRole);
        } else
        {
            invalidateLateBinding(getIdentity(peerId));
            validateMeInRole(getRelationName(name), getReverseRole(peerRole));
            validatePeerInRole(getRelationName(name), peerRole, getIdentity(peerId));
            return;
        }
    }

    private IDfPersistentObject m_self;
    /**
     * Holds the changes queued by relate, unrelate and unrelateAll until applyUpdates writes and
     * clears them.
     */
    private IDeferredUpdates m_deferredUpdates;
    private IDfRelationshipSchema m_schema;
    /**
     * One static instance is shared by all instances of this class and is used only to turn plain
     * ids into absolute identities.
     */
    private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();
}
