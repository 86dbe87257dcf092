package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfForeignKey;
import com.seldevia.fc.client.IDfPersistentObject;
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
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An internal implementation of IDfRelatable which handles foreign key
 * relationships.
 */
public final class ForeignKeyRelatable implements IDfRelatable,
		IRelatableInternal
{
	public ForeignKeyRelatable()
	{
	}
	
	/**
	 * Create a ForeignKeyRelatable associated with a PersistentObject.
	 * 
	 * @param self
	 *            The DfPersistentObject associated with this Relatable
	 */
	public ForeignKeyRelatable(IDfPersistentObject self)
	{
		// The assert only runs with assertions enabled. Without them, a null self fails at
		// self.getSession() below.
		assert self != null;

		m_self = self;
		m_deferredUpdates = Factory.newDeferredUpdates();
		// The schema is bound to the session that self had at construction, and every later lookup
		// goes through it.
		m_schema = new ForeignKeySchema(self.getSession());
	}

	@Override
	public List<IDfRelationshipRolePair> getRelationshipRoles()
			throws DfException
	{
		final List<IDfRelationshipRolePair> publicRoles = new ArrayList<IDfRelationshipRolePair>();
		for (final IDfRelationshipRolePair qualifiedRole : m_schema.getQualifiedRoles(m_self))
		{
			// Roles of private relationships are left out, so callers only see relationships they
			// may use publicly.
			if (!qualifiedRole.getRelationshipInfo().isPrivate())
			{
				publicRoles.add(qualifiedRole);
			}
		}

		return publicRoles;
	}

	@Override
	public boolean isQualifiedPeerRole(final String name,
			final String peerRole) throws DfException
	{
		assert name != null;
		assert peerRole != null;

		if (!m_schema.getAllRelationships().containsKey(name))
		{
			throw DfRelationshipExceptions.relationshipNotDefined(name);
		}

		if (!isForeignKeyRole(peerRole))
		{
			throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
		}

		// The schema is asked whether this object, not the peer, qualifies for the role opposite
		// peerRole.
		final boolean peerQualifies = m_schema.isQualifiedForRole(m_self, name, getReverseRole(peerRole));

		return peerQualifies;
	}

	@Override
	public IDfPersistentObject relate(final String name,
			final IDfId peerId, final String peerRole) throws DfException
	{
		final IDfPersistentObject peerObject = relate(name, peerId, peerRole, null);

		return peerObject;
	}
	
	@Override
	public IDfPersistentObject relate(final String name,
			final IDfId peerId, final String peerRole,
			final Map<String, Object> linkData) throws DfException
	{
		validateInputParameters(name, peerId, peerRole);
		// This object is checked against the opposite of the peer's role. For example, a peer role
		// of "child" requires this object to qualify as "parent".
		validateMeInRole(name, getReverseRole(peerRole));
		// The late binding check must run before validatePeerInRole. That method skips version
		// identities, so a version identity without a label would otherwise pass unchecked.
		invalidateLateBinding(getIdentity(peerId));
		validatePeerInRole(name, peerRole, getIdentity(peerId));

		final IRelationship relationship = getRelationship(name, getReverseRole(peerRole));
		// The change is only queued here and reaches the repository on applyUpdates or
		// applyUpdatesIdempotent. isTargetRole(peerRole) is true when the peer is the "child",
		// which makes this object the "parent".
		m_deferredUpdates.add(relationship.relate(
				m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(),
				getIdentity(peerId), linkData));

		return m_self;
	}

	@Override
	public void unrelate(final String name, final IDfId peerId,
			final String peerRole) throws DfException
	{
		validateInputParameters(name, peerId, peerRole);
		validateMeInRole(name, getReverseRole(peerRole));
		invalidateLateBinding(getIdentity(peerId));
		validatePeerInRole(name, peerRole, getIdentity(peerId));

		final IRelationship relationship = getRelationship(name,
				getReverseRole(peerRole));
		m_deferredUpdates.add(relationship
				.unrelate(m_self.getSession(), isTargetRole(peerRole), m_self
						.getObjectId(), getIdentity(peerId)));
	}

	@Override
	public void unrelateAll(final String name, final String peerRole)
			throws DfException
	{
		assert name != null;
		assert peerRole != null;

		if (!m_schema.getAllRelationships().containsKey(name))
		{
			throw DfRelationshipExceptions.relationshipNotDefined(name);
		}

		if (!isForeignKeyRole(peerRole))
		{
			throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
		}

		// There is no peer in this call, so only this object's side of the relationship is
		// validated.
		validateMeInRole(name, getReverseRole(peerRole));

		final IRelationship relationship = getRelationship(name,
				getReverseRole(peerRole));
		m_deferredUpdates.add(relationship
				.unrelateAll(m_self.getSession(), isTargetRole(peerRole), m_self
						.getObjectId()));
	}

	@Override
	public Map<String, Object> getLinkData(final String name,
			final IDfId peerId, final String peerRole) throws DfException
	{
		validateInputParameters(name, peerId, peerRole);

		final IRelationship relationship = getRelationship(name,
				getReverseRole(peerRole));
		final Map<String, Object> linkData = relationship.getLinkData(m_self
				.getSession(), isTargetRole(peerRole), m_self.getObjectId(),
				getIdentity(peerId));

		return linkData;
	}

	@Override
	public IDfTypedObject getLinkDataWithType(final String name,
			final IDfId peerId, final String peerRole) throws DfException
	{
		validateInputParameters(name, peerId, peerRole);

		final IRelationship relationship = getRelationship(name,
				getReverseRole(peerRole));
		final IDfTypedObject linkData = relationship
				.getLinkDataWithType(m_self.getSession(), isTargetRole(peerRole),
						m_self.getObjectId(), getIdentity(peerId));

		return linkData;
	}

	@Override
	public IDfObjectIdentity getRelated(final String name,
			final String peerRole) throws DfException
	{
		assert name != null;
		assert peerRole != null;

		if (!m_schema.getAllRelationships().containsKey(name))
		{
			throw DfRelationshipExceptions.relationshipNotDefined(name);
		}

		if (!isForeignKeyRole(peerRole))
		{
			throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
		}

		// A foreign key relationship is never resolved to a single peer here. Once the name and
		// role pass validation, this always throws.
		throw DfRelationshipExceptions.inappropriateRelationshipDegree(name);
	}

	@Override
	public IDfResourceIterator<IDfObjectIdentity> getAllRelated(
			final String name, final String peerRole) throws DfException
	{
		assert name != null;
		assert peerRole != null;

		if (!m_schema.getAllRelationships().containsKey(name))
		{
			throw DfRelationshipExceptions.relationshipNotDefined(name);
		}

		if (!isForeignKeyRole(peerRole))
		{
			throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
		}

		// As in unrelateAll, only this object's role is checked because no peer identity is given.
		validateMeInRole(name, getReverseRole(peerRole));

		final IRelationship relationship = getRelationship(name,
				getReverseRole(peerRole));
		final IDfResourceIterator<IDfObjectIdentity> relations = relationship
				.getAllRelated(m_self.getSession(), isTargetRole(peerRole), m_self
						.getObjectId());

		return relations;
	}

	@Override
	public boolean isRelated(final String name, final IDfId peerId,
			final String peerRole) throws DfException
	{
		validateInputParameters(name, peerId, peerRole);
		validateMeInRole(name, getReverseRole(peerRole));
		invalidateLateBinding(getIdentity(peerId));
		validatePeerInRole(name, peerRole, getIdentity(peerId));

		final IRelationship relationship = getRelationship(name,
				getReverseRole(peerRole));
		boolean isRelated = relationship.isRelated(m_self.getSession(),
				isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId));

		return isRelated;
	}

	@Override
	public void applyUpdates() throws DfException
	{
		// If doUpdates throws, clearUpdates is not reached, so the queued updates stay pending and
		// can be retried.
		applyUpdatesIdempotent();
		clearUpdates();
	}

	@Override
	public void applyUpdatesIdempotent() throws DfException
	{
		// This leaves the queue untouched, so the same updates can be applied again until
		// clearUpdates is called.
		m_deferredUpdates.doUpdates(m_self.getObjectId());
	}

	@Override
	public void clearUpdates() throws DfException
	{
		m_deferredUpdates.clearUpdates();
	}

	private String getSourceRole()
	{
		final String sourceRole = "parent";

		return sourceRole;
	}
	
	private String getTargetRole()
	{
		final String targetRole = "child";

		return targetRole;
	}

	/**
	 * Returns the reverse of the role specified. A foreign key's source role is
	 * always reverse to the target role and vice-versa.
	 * 
	 * @param role
	 *            The name of the role to reverse
	 * @return which reverses the role param
	 */
	private String getReverseRole(final String role) throws DfException
	{
		assert role != null;
		
		// Anything other than "parent" maps to "parent": "parent" gives "child", while "child" and
		// any unknown string both give "parent". Every public caller checks isForeignKeyRole
		// first, so an unknown role never reaches this point from there.
		final String reverse = getSourceRole().equals(role) ? getTargetRole() : getSourceRole();

		return reverse;
	}

	private boolean isSourceRole(final String role)
	{
		assert role != null;
		
		final boolean isSourceRole = getSourceRole().equals(role);

		return isSourceRole;
	}

	private boolean isTargetRole(final String role)
	{
		assert role != null;

		boolean isTargetRole = getTargetRole().equals(role);

		return isTargetRole;
	}

	private boolean isForeignKeyRole(final String role)
	{
		// Only the exact strings "parent" and "child" count, and the comparison is case-sensitive
		// because it uses String.equals.
		boolean isForeignKeyRole = isSourceRole(role) || isTargetRole(role);

		return isForeignKeyRole;
	}

	/**
	 * Foreign key relationships do not support late binding, so a version
	 * identity without a version label is rejected. Identities that are not
	 * version identities are accepted.
	 * 
	 * @param peerIdentity
	 *            The peer identity being used to relate this object.
	 */

	private void invalidateLateBinding(IDfObjectIdentity peerIdentity)
			throws DfRelationshipException
	{
		if (peerIdentity instanceof IDfVersionIdentity
				&& ((IDfVersionIdentity) peerIdentity).getVersionLabel() == null)
		{
			throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
		}
	}

	/**
	 * Validates that the object corresponding to this Relatable may use the
	 * named <code>IDfRelationship</code> within the specified role.
	 * 
	 * @param name
	 *            The name of the relationship being queried
	 * @param role
	 *            The role in which to verify this object
	 * @throws DfException
	 *             if this object may not use the named relationship in the
	 *             specified role
	 */
	private void validateMeInRole(final String name,
			final String role) throws DfException
	{
		assert name != null;
		assert role != null;

		if (!m_schema.isQualifiedForRole(m_self, name, role))
		{
			throw DfRelationshipExceptions.relationshipUseNotSupported(name, role, getIdentity(m_self.getObjectId()));
		}
	}

	/**
	 * Validates that the specified object corresponding to the peer's identity
	 * may use the named <code>IDfRelationship</code> within the specified
	 * role.
	 * 
	 * @param name
	 *            The name of the relationship being queried
	 * @param peerRole
	 *            The role in which peer object must exist
	 * @param peerIdentity
	 *            The identity of the peer object in the relationship
	 * @throws DfException
	 *             if the peer object may not use the named relationship in the
	 *             specified role
	 */
	private void validatePeerInRole(final String name,
			final String peerRole, final IDfObjectIdentity peerIdentity)
			throws DfException
	{
		assert name != null;
		assert peerRole != null;
		assert peerIdentity != null;

		// version identities are not resolved or checked here; see
		// invalidateLateBinding(IDfObjectIdentity)
		if (!(peerIdentity instanceof IDfVersionIdentity))
		{
			// The identity is resolved first so that getObject can fetch the concrete peer whose
			// qualification is checked.
			peerIdentity.resolve(m_self.getSession());
			if (!m_schema.isQualifiedForRole(m_self.getSession().getObject(
					peerIdentity), name, peerRole))
			{
				throw DfRelationshipExceptions
						.relationshipUseNotSupported(name, peerRole,
								peerIdentity);
			}
		}
	}

	/**
	 * Retrieves the ForeignKey relationship denoted by the given relationship
	 * name, or null if the relationship has no foreign key. The role is not
	 * used in the lookup.
	 * 
	 * @param name
	 *            The name of the foreignKey relationship being retrieved
	 * @param role
	 *            The role in which to obtain the foreignKey relationship
	 */
	private IRelationship getRelationship(final String name, final String role) throws DfException
	{
		assert name != null;
		assert role != null;
		
		final IDfForeignKey fkey = getForeignKey(name);
		// A new wrapper is created on every call, so no relationship state is kept between
		// operations.
		final IRelationship toReturn = fkey != null ? (IRelationship) new ForeignKeyRelationship(fkey) : null;

		return toReturn;
	}

	/**
	 * Retrieves the IDfForeignKey corresponding to the relationship name.
	 * 
	 * @param name
	 *            The name of the foreignKey relationship
	 * @return IDfForeignKey The join condition to be returned
	 */
	private IDfForeignKey getForeignKey(final String name) throws DfException
	{
		assert name != null;

		final IRelationshipInfo relationship = (IRelationshipInfo) m_schema.getAllRelationships().get(name);
		// The cast assumes every relationship in this schema carries a
		// ForeignKeyRelationshipInfoExtn. get(name) relies on callers having already checked
		// containsKey(name).
		final IDfForeignKey foreignKey = ((ForeignKeyRelationshipInfoExtn) relationship.getImplementationExtn()).getForeignKey();
		
		return foreignKey;
	}
	
	/**
	 * Wraps the peer identity in a identity that is consumable by the
	 * implementation.
	 * 
	 * @param peerId
	 *            peer object id to wrap
	 * @return IDfObjectIdentity wrapping the peer object id corresponding to
	 *         the peer object
	 */
	private IDfObjectIdentity getIdentity(IDfId peerId)
	{
		assert peerId != null;

		IDfObjectIdentity peerIdentity;
		if (peerId instanceof IDfObjectIdentity)
		{
			peerIdentity = (IDfObjectIdentity) peerId;
		}
		else
		{
			// Plain ids are wrapped as absolute identities, which bind to exactly that object. Ids
			// that already implement IDfObjectIdentity, such as version identities, are used as
			// they are.
			peerIdentity = s_smartClientX.getAbsoluteIdentity(peerId);
		}

		return peerIdentity;
	}

	/**
	 * Validates the given input parameters and ensures that the relationship
	 * is defined and the peer role is a foreign key role.
	 * 
	 * @param name
	 *            The name of the relationship that should exist
	 * @param peerId
	 *            The id of the peer object
	 * @param peerRole
	 *            The role of the peer object in the relationship
	 */
	private void validateInputParameters(final String name,
			final IDfId peerId, final String peerRole) throws DfException
	{
		assert name != null;
		assert peerRole != null;
		assert peerId != null;

		// Every overload taking a peer id applies these same checks first, so the name is known to
		// exist before getForeignKey runs.
		if (!m_schema.getAllRelationships().containsKey(name))
		{
			throw DfRelationshipExceptions.relationshipNotDefined(name);
		}

		if (!isForeignKeyRole(peerRole))
		{
			throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
		}
	}

	/** The DfPersistentObject to which this Relatable corresponds. */
	private IDfPersistentObject m_self;

	/** A collection of deferred updates that are processed. */
	private IDeferredUpdates m_deferredUpdates;

	/**
	 * A DfRelationshipSchema representing the schema in which this object
	 * resides.
	 */
	private IDfRelationshipSchema m_schema;

	/** A handle to DfSmartClientX for minting object identities */
	private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();
}
