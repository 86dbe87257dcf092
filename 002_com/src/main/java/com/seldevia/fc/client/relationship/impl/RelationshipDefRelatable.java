/*
 * Relationship operations for one repository object, driven by relationship definitions stored as
 * dmc_relationship_def objects. Each public operation checks its arguments and requires a server
 * at version 6 or higher. It then confirms the name is in the schema, loads the current definition
 * and checks that the peer role is one of the definition's two roles and that this object
 * qualifies for the opposite role, before handing off to the definition cast to IRelationship.
 * relate, unrelate and unrelateAll only queue work in a per-instance deferred-update queue, which
 * applyUpdates runs against this object's id and then empties; relate also attaches behavior and
 * required aspects to the source or target and queues their saves.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.repository.IDfRelationshipDef;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds one persistent object (m_self) to its own update queue and relationship-definition schema;
 * all relationship calls made through one instance share that queue until it is applied or
 * cleared.
 */
public class RelationshipDefRelatable
    implements IDfRelatable, IRelatableInternal
{

    /**
     * Leaves m_self, the update queue and the schema null.
     */
    public RelationshipDefRelatable()
    {
    }

    /**
     * The assert only runs with assertions enabled; without them a null self fails at
     * self.getSession() with a NullPointerException. The schema is built from this object's
     * session, and the queue is new, so instances never share pending updates.
     */
    public RelationshipDefRelatable(IDfPersistentObject self)
    {
        assert self != null;
        m_self = self;
        m_deferredUpdates = Factory.newDeferredUpdates();
        m_schema = Factory.newRelationshipDefSchema(self.getSession());
    }

    /**
     * Keeps the schema's order and drops every role pair whose relationship info is private.
     * Unlike the other public methods, this one does no server-version check.
     */
    public List<IDfRelationshipRolePair> getRelationshipRoles()
        throws DfException
    {
        List relationships = new ArrayList();
        for(IDfRelationshipRolePair role : m_schema.getQualifiedRoles(m_self))
        {
            if(!role.getRelationshipInfo().isPrivate())
                relationships.add(role);
        }

        return relationships;
    }

    /**
     * Answers whether this object can play the role opposite peerRole. For example, with source
     * role "parent" and target role "child", asking with peerRole "child" tests this object
     * against "parent". Name and role are checked only by assertions here, not by the null and
     * empty checks the other methods use.
     */
    public boolean isQualifiedPeerRole(String name, String peerRole)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        // Relationship definitions need a version 6 or later server; older servers get
        // DM_DFC_E_NOT_SUPPORTED_BY_SERVER before any schema lookup.
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
        {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        } else
        {
            if(!m_schema.getAllRelationships().containsKey(name))
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            IDfRelationshipDef def = getRelationshipDef(name);
            if(isDefinedRole(def, peerRole))
                return m_schema.isQualifiedForRole(m_self, name, getReverseRole(def, peerRole));
            else
                throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        }
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        // Same as the four-argument form with no link data.
        return relate(name, peerId, peerRole, null);
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
        throws DfException
    {
        // Null arguments raise NullPointerException and empty strings IllegalArgumentException,
        // before any server or schema access.
        validateInputParameters(name, peerId, peerRole);
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        // This object must qualify for the role opposite the peer's, or
        // relationshipUseNotSupported is thrown with this object's identity.
        validateMeInRole(name, getReverseRole(def, peerRole));
        IDfObjectIdentity peerIdentity = getIdentity(peerId);
        // A peer given as a version identity is neither loaded nor checked here; any other
        // identity is resolved and fetched so its qualification can be tested.
        if(!(peerIdentity instanceof IDfVersionIdentity))
            validatePeerInRole(name, peerRole, peerIdentity);
        IRelationship rel = (IRelationship)def;
        // The boolean is true when the peer plays the target role, that is, when this object is
        // the source. The link is only queued; nothing reaches the repository until applyUpdates
        // or applyUpdatesIdempotent runs.
        m_deferredUpdates.add(rel.relate(m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(m_self.getObjectId()), peerIdentity, linkData));
        // The caller should use the returned object, since attaching aspects can yield a different
        // object for this same id.
        return attachAspects(name, peerRole, peerId);
    }

    public void unrelate(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        // Runs the same checks as relate, so an unrelate is rejected for exactly the inputs a
        // relate would reject.
        validateInputParameters(name, peerId, peerRole);
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        IDfObjectIdentity peerIdentity = getIdentity(peerId);
        if(!(peerIdentity instanceof IDfVersionIdentity))
            validatePeerInRole(name, peerRole, peerIdentity);
        IRelationship rel = (IRelationship)def;
        // A version identity is accepted only as the target; given as the source peer it is
        // rejected here, after the role checks have passed.
        if((peerIdentity instanceof IDfVersionIdentity) && !def.getTargetRole().equals(peerRole))
            throw DfRelationshipExceptions.relationshipUseNotSupported(name, peerRole, peerIdentity);
        // Queues the removal; the link stays in place until the queue is applied.
        m_deferredUpdates.add(rel.unrelate(m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(m_self.getObjectId()), peerIdentity));
    }

    public void unrelateAll(String name, String peerRole)
        throws DfException
    {
        // These inline checks match validateInputParameters without a peer id.
        if(name == null)
            throw new NullPointerException("name");
        if(StringUtil.isEmptyOrNull(name))
            throw new IllegalArgumentException("name is empty");
        if(peerRole == null)
            throw new NullPointerException("peerRole");
        if(StringUtil.isEmptyOrNull(peerRole))
            throw new IllegalArgumentException("peerRole is empty");
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        IRelationship rel = (IRelationship)def;
        // Queues removal of every link of this relationship in which this object plays the role
        // opposite peerRole; no peer is named or checked.
        m_deferredUpdates.add(rel.unrelateAll(m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(m_self.getObjectId())));
    }

    /**
     * Reads link data straight from the relationship, not through the update queue.
     */
    public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        validateInputParameters(name, peerId, peerRole);
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        IDfObjectIdentity peerIdentity = getIdentity(peerId);
        if(!(peerIdentity instanceof IDfVersionIdentity))
            validatePeerInRole(name, peerRole, peerIdentity);
        IRelationship rel = (IRelationship)def;
        // Self goes in as an absolute identity, and the peer as given or wrapped by getIdentity.
        return rel.getLinkData(m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(m_self.getObjectId()), peerIdentity);
    }

    /**
     * Same validation and lookup as getLinkData, but returns the link data as a typed object
     * instead of a map.
     */
    public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        validateInputParameters(name, peerId, peerRole);
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        IDfObjectIdentity peerIdentity = getIdentity(peerId);
        if(!(peerIdentity instanceof IDfVersionIdentity))
            validatePeerInRole(name, peerRole, peerIdentity);
        IRelationship rel = (IRelationship)def;
        return rel.getLinkDataWithType(m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(m_self.getObjectId()), peerIdentity);
    }

    public IDfObjectIdentity getRelated(String name, String peerRole)
        throws DfException
    {
        if(name == null)
            throw new NullPointerException("name");
        if(StringUtil.isEmptyOrNull(name))
            throw new IllegalArgumentException("name is empty");
        if(peerRole == null)
            throw new NullPointerException("peerRole");
        if(StringUtil.isEmptyOrNull(peerRole))
            throw new IllegalArgumentException("peerRole is empty");
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        // Refuses with inappropriateRelationshipDegree when the degree lets this object have
        // several peers in peerRole (see supportsSinglePeer).
        if(!supportsSinglePeer(def, name, peerRole))
            throw DfRelationshipExceptions.inappropriateRelationshipDegree(name);
        IRelationship rel = (IRelationship)def;
        // Unlike the peer-based calls, this passes this object's raw id rather than its absolute
        // identity.
        IDfResourceIterator iter = rel.getAllRelated(m_self.getSession(), def.getTargetRole().equals(peerRole), m_self.getObjectId());
        IDfObjectIdentity identity = null;
        // Takes only the first element. Any exception while reading it gives null, the same result
        // as no related object, and the iterator is closed on every path once it exists.
        try
        {
            if(iter.hasNext())
                identity = (IDfObjectIdentity)iter.next();
        }
        catch(Exception e)
        {
            identity = null;
        }
        finally
        {
            iter.close();
        }
        return identity;
    }

    /**
     * Performs the same checks as getRelated except the degree check, so it works for many-to-many
     * relationships. The caller takes over the returned iterator and is responsible for closing
     * it, as getRelated does.
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole)
        throws DfException
    {
        if(name == null)
            throw new NullPointerException("name");
        if(StringUtil.isEmptyOrNull(name))
            throw new IllegalArgumentException("name is empty");
        if(peerRole == null)
            throw new NullPointerException("peerRole");
        if(StringUtil.isEmptyOrNull(peerRole))
            throw new IllegalArgumentException("peerRole is empty");
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        IRelationship rel = (IRelationship)def;
        return rel.getAllRelated(m_self.getSession(), def.getTargetRole().equals(peerRole), m_self.getObjectId());
    }

    public boolean isRelated(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        // Unlike getRelated, this checks one named peer, so the peer's qualification is validated
        // too.
        validateInputParameters(name, peerId, peerRole);
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        if(!m_schema.getAllRelationships().containsKey(name))
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        IDfRelationshipDef def = getRelationshipDef(name);
        if(!isDefinedRole(def, peerRole))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        validateMeInRole(name, getReverseRole(def, peerRole));
        IDfObjectIdentity peerIdentity = getIdentity(peerId);
        if(!(peerIdentity instanceof IDfVersionIdentity))
            validatePeerInRole(name, peerRole, peerIdentity);
        IRelationship rel = (IRelationship)def;
        return rel.isRelated(m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(m_self.getObjectId()), peerIdentity);
    }

    public void applyUpdates()
        throws DfException
    {
        // If running the updates throws, clearUpdates is skipped and the queued work stays
        // pending.
        applyUpdatesIdempotent();
        clearUpdates();
    }

    /**
     * Runs the queued updates for this object's id but leaves the queue intact, so calling it
     * again hands the same queue to doUpdates once more.
     */
    public void applyUpdatesIdempotent()
        throws DfException
    {
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession())) {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        } else {
            m_deferredUpdates.doUpdates(m_self.getObjectId());
            return;
        }
    }

    /**
     * Throws away queued work without applying it.
     */
    public void clearUpdates()
        throws DfException
    {
        if(!DfUtil.isServerVersion6OrHigher(m_self.getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        m_deferredUpdates.clearUpdates();
    }

    /**
     * True when this object can have at most one peer in peerRole. Worked cases: peer as target
     * with ONE_TO_ONE gives true, peer as target with any other degree gives false; peer as source
     * with ONE_TO_MANY gives true, with MANY_TO_MANY false.
     */
    private boolean supportsSinglePeer(IDfRelationshipDef def, String name, String peerRole)
        throws DfException
    {
        assert def != null;
        assert name != null;
        assert peerRole != null;
        if(def.getTargetRole().equals(peerRole))
            return def.getDegree().equals(DfRelationshipDegree.ONE_TO_ONE);
        else
            return !def.getDegree().equals(DfRelationshipDegree.MANY_TO_MANY);
    }

    /**
     * An id that already is an identity passes through unchanged, so version identities keep their
     * type; a plain id is wrapped as an absolute identity.
     */
    private IDfObjectIdentity getIdentity(IDfId peerId)
    {
        if(peerId instanceof IDfObjectIdentity)
            return (IDfObjectIdentity)peerId;
        else
            return s_smartClientX.getAbsoluteIdentity(peerId);
    }

    /**
     * Checks this object, not the peer, against the schema; the error carries this object's
     * identity.
     */
    private void validateMeInRole(String name, String role)
        throws DfException
    {
        assert name != null;
        assert role != null;
        if(!m_schema.isQualifiedForRole(m_self, name, role))
        {
            IDfObjectIdentity id = getIdentity(m_self.getObjectId());
            throw DfRelationshipExceptions.relationshipUseNotSupported(name, role, id);
        } else
        {
            return;
        }
    }

    private void validatePeerInRole(String name, String peerRole, IDfObjectIdentity peerIdentity)
        throws DfException
    {
        assert name != null;
        assert peerRole != null;
        assert peerIdentity != null;
        // Version identities name no single object, so no qualification check is possible.
        if(peerIdentity instanceof IDfVersionIdentity)
            return;
        // The identity is resolved against this session before the object is fetched through it.
        peerIdentity.resolve(m_self.getSession());
        IDfPersistentObject peer = m_self.getSession().getObject(peerIdentity);
        if(!m_schema.isQualifiedForRole(peer, name, peerRole))
            throw DfRelationshipExceptions.relationshipUseNotSupported(name, peerRole, peerIdentity);
        else
            return;
    }

    // Returns the opposite role of the relationship: target for source, source otherwise.
    private String getReverseRole(IDfRelationshipDef def, String role)
        throws DfException
    {
        assert def != null;
        assert role != null;
        // Any role that is not the source role, defined or not, maps to the source role, so
        // callers run isDefinedRole first.
        return def.getSourceRole().equals(role) ? def.getTargetRole() : def.getSourceRole();
    }

    private boolean isDefinedRole(IDfRelationshipDef def, String role)
        throws DfException
    {
        assert def != null;
        assert role != null;
        // Comparison is exact and case-sensitive against both role names.
        return def.getSourceRole().equals(role) || def.getTargetRole().equals(role);
    }

    /**
     * Queries the repository on each call; relate loads the definition once itself and again in
     * attachAspects.
     */
    private IDfRelationshipDef getRelationshipDef(String name)
        throws DfException
    {
        assert name != null;
        return (IDfRelationshipDef)m_self.getSession().getObjectByQualification(makeRelationshipDefinitionQualification(name));
    }

    private String makeRelationshipDefinitionQualification(String name)
    {
        assert name != null;
        // For the name a'b the result reads: dmc_relationship_def where OBJECT_NAME='a''b' and any
        // R_VERSION_LABEL='CURRENT', with the constant names standing for their values.
        StringBuffer buf = new StringBuffer();
        buf.append("dmc_relationship_def");
        // single quotes are doubled so the name stays inside the DQL string literal
        buf.append(" where ").append(DfDocbaseConstants.OBJECT_NAME).append("='").append(name != null ? name.replace("'", "''") : null).append("'");
        // The any form matches when any value of the repeating version-label attribute equals the
        // current label, so only the current version of a definition is found.
        buf.append(" and any ").append(DfDocbaseConstants.R_VERSION_LABEL).append("='").append(DfDocbaseConstants.CURRENT).append("'");
        return buf.toString();
    }

    private IDfPersistentObject getSourceObject(String name, String peerRole, IDfId peerId)
        throws DfException
    {
        // Reads roles from the schema's relationship info rather than the loaded definition. If
        // the peer plays the source role, the peer is resolved and fetched; otherwise this object
        // is the source.
        IDfRelationshipInfo info = m_schema.getAllRelationships().get(name);
        IDfPersistentObject source = null;
        if(info.getSourceRole().equals(peerRole))
        {
            IDfObjectIdentity id = getIdentity(peerId);
            try
            {
                id.resolve(m_self.getSession());
            }
            catch(IllegalStateException e)
            {
                // A peer that cannot be resolved gives null, and attachAspects then skips the
                // source side.
                return null;
            }
            source = m_self.getSession().getObject(id);
        } else
        {
            source = m_self;
        }
        return source;
    }

    private IDfPersistentObject getTargetObject(String name, String peerRole, IDfId peerId)
        throws DfException
    {
        // Mirror of getSourceObject for the target role: the peer when it plays target, otherwise
        // this object.
        IDfRelationshipInfo info = m_schema.getAllRelationships().get(name);
        IDfPersistentObject target = null;
        if(info.getTargetRole().equals(peerRole))
        {
            IDfObjectIdentity id = getIdentity(peerId);
            try
            {
                id.resolve(m_self.getSession());
            }
            catch(IllegalStateException e)
            {
                return null;
            }
            target = m_self.getSession().getObject(id);
        } else
        {
            target = m_self;
        }
        return target;
    }

    private IDfPersistentObject attachAspects(String name, String peerRole, IDfId peerId)
        throws DfException
    {
        IDfRelationshipDef def = getRelationshipDef(name);
        IDfPersistentObject source = null;
        // Source work happens only if the definition is a composition, has copy or version
        // behavior, or lists required source aspects; otherwise source stays null.
        if(def.isComposition() || def.getOperationBehavior(COPY_OPERATION) != null || def.getOperationBehavior(VERSION_OPERATION) != null || def.getRequiredSourceAspects().size() > 0)
        {
            source = getSourceObject(name, peerRole, peerId);
            if(source != null)
                source = attachAspectsToSource(def, source);
        }
        IDfPersistentObject target = null;
        // Target work happens only when required target aspects exist.
        if(def.getRequiredTargetAspects().size() > 0)
        {
            target = getTargetObject(name, peerRole, peerId);
            if(target != null)
                target = attachAspectsToTarget(def, target);
        }
        // Attaching can return a new object, so whichever side is this object (matched by id) is
        // returned. Example: peer in the target role makes the source m_self, and the object after
        // attachment is returned. When neither side was processed, m_self itself comes back.
        if(source != null && source.getObjectId().equals(m_self.getObjectId()))
            return source;
        if(target != null && target.getObjectId().equals(m_self.getObjectId()))
            return target;
        else
            return m_self;
    }

    /**
     * Order is destroy behavior, copy, version, then required aspects, and each step works on the
     * object the previous step returned. Copy and version behavior apply only to sysobjects.
     */
    private IDfPersistentObject attachAspectsToSource(IDfRelationshipDef def, IDfPersistentObject source)
        throws DfException
    {
        if(def.isComposition())
            source = attachDestroyBehavior(source);
        if(source instanceof IDfSysObject && def.getOperationBehavior(COPY_OPERATION) != null)
            source = attachCopyBehavior((IDfSysObject)source);
        if(source instanceof IDfSysObject && def.getOperationBehavior(VERSION_OPERATION) != null)
            source = attachVersionBehavior((IDfSysObject)source);
        for(String aspect : def.getRequiredSourceAspects())
        {
            source = attachRequiredAspect(source, aspect);
        }
        // The save is queued even when no aspect was attached, and runs with the other deferred
        // updates.
        m_deferredUpdates.save(source);
        return source;
    }

    /**
     * Attaches each required target aspect in list order, chaining the returned objects, then
     * queues a save of the final object.
     */
    private IDfPersistentObject attachAspectsToTarget(IDfRelationshipDef def, IDfPersistentObject target)
        throws DfException
    {
        for(String aspect : def.getRequiredTargetAspects())
        {
            target = attachRequiredAspect(target, aspect);
        }

        m_deferredUpdates.save(target);
        return target;
    }

    private IDfPersistentObject attachRequiredAspect(IDfPersistentObject object, String aspect)
        throws DfException
    {
        assert object != null;
        assert aspect != null;
        // Objects that cannot carry aspects, or already carry this one, are returned unchanged.
        if(isAspectable(object) && !hasAspect(object, aspect))
            return attachAspect(object, aspect);
        else
            return object;
    }

    private IDfPersistentObject attachDestroyBehavior(IDfPersistentObject object)
        throws DfException
    {
        assert object != null;
        // Needs the aspectable check because the source may not be a sysobject; the copy and
        // version variants below take sysobjects only, which isAspectable always accepts.
        if(isAspectable(object) && !hasAspect(object, "dm_destroy_behavior"))
            return attachAspect(object, "dm_destroy_behavior");
        else
            return object;
    }

    private IDfPersistentObject attachCopyBehavior(IDfSysObject object)
        throws DfException
    {
        assert object != null;
        if(!hasAspect(object, "dm_copy_behavior"))
            return attachAspect(object, "dm_copy_behavior");
        else
            return object;
    }

    private IDfPersistentObject attachVersionBehavior(IDfSysObject object)
        throws DfException
    {
        assert object != null;
        if(!hasAspect(object, "dm_version_behavior"))
            return attachAspect(object, "dm_version_behavior");
        else
            return object;
    }

    private boolean isAspectable(IDfPersistentObject object)
        throws DfException
    {
        assert object != null;
        // Every sysobject counts as aspectable; other objects count only if they have the
        // aspect-name attribute.
        return (object instanceof IDfSysObject) || object.hasAttr(DfDocbaseConstants.R_ASPECT_NAME);
    }

    private boolean hasAspect(IDfPersistentObject object, String aspect)
        throws DfException
    {
        assert object != null;
        assert aspect != null;
        // The aspectable check comes first, so the cast and getAspects run only on objects that
        // can carry aspects; an index of zero or more means the aspect is present.
        return isAspectable(object) && ((IPersistentObjectInternal)object).getAspects().findStringIndex(aspect) >= 0;
    }

    private IDfPersistentObject attachAspect(IDfPersistentObject object, String aspect)
        throws DfException
    {
        assert object != null;
        assert aspect != null;
        // Returns the object produced by the attach, which callers use in place of the one passed
        // in.
        return ((IPersistentObjectInternal)object).attachAspect(aspect);
    }

    private void validateInputParameters(String name, IDfId peerId, String peerRole)
    {
        // Null is checked before emptiness, so a null name raises NullPointerException and an
        // empty one IllegalArgumentException.
        if(name == null)
            throw new NullPointerException("name");
        if(StringUtil.isEmptyOrNull(name))
            throw new IllegalArgumentException("name is empty");
        if(peerRole == null)
            throw new NullPointerException("peerRole");
        if(StringUtil.isEmptyOrNull(peerRole))
            throw new IllegalArgumentException("peerRole is empty");
        if(peerId == null)
            throw new NullPointerException("peerId");
        // The null-id test applies only to plain ids; an identity object skips it.
        if(!(peerId instanceof IDfObjectIdentity) && peerId.isNull())
            throw new IllegalArgumentException("peerId is null id");
        else
            return;
    }

    /**
     * The object whose relationships this instance reads and changes; every operation runs in its
     * session.
     */
    private IDfPersistentObject m_self;
    /**
     * Pending relates, unrelates and saves, owned by this instance alone.
     */
    private IDeferredUpdates m_deferredUpdates;
    /**
     * Lists defined relationships and decides whether an object qualifies for a role.
     */
    private IDfRelationshipSchema m_schema;
    private static final String DMC_RELATIONSHIP_DEF = "dmc_relationship_def";
    private static final String DM_DESTROY_BEHAVIOR = "dm_destroy_behavior";
    private static final String DM_COPY_BEHAVIOR = "dm_copy_behavior";
    private static final String DM_VERSION_BEHAVIOR = "dm_version_behavior";
    /**
     * Operation-behavior keys are the sysobject interface's qualified name plus .copy or .version;
     * a non-null behavior for either key triggers the matching aspect.
     */
    private static final String COPY_OPERATION = com.seldevia.fc.client.IDfSysObject.class.getName() + ".copy";
    private static final String VERSION_OPERATION = com.seldevia.fc.client.IDfSysObject.class.getName() + ".version";
    /**
     * One static instance shared by all relatables, used here only to turn ids into absolute
     * identities.
     */
    private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();
}
