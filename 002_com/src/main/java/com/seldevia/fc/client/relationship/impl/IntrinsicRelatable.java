/*
 * Checks every call against an IntrinsicSchema built from the sysobject's session, then hands the
 * work to a folder or virtual document IRelationship from Factory. Roles are the fixed strings
 * parent, the source end, and child, the target end; the schema is asked about this object in the
 * reverse of the peer's role. Each change returns its own IDeferredUpdates, which is merged into
 * m_deferredUpdates; applyUpdates writes the merged queue without this object and empties it,
 * while applyUpdatesIdempotent writes it and keeps it.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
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
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Relatable of the relationships every sysobject has (IntrinsicSchema): "folder", a folder as
 * parent of its members, and "virtual_document", a virtual document as parent of its components.
 * Changes are queued and written by applyUpdates, like the other relatables.
 */
public final class IntrinsicRelatable implements IDfRelatable, IRelatableInternal
{
  public IntrinsicRelatable(IDfSysObject self)
  {
    // Checked only with assertions enabled; otherwise a null self fails on the getSession call
    // below.
    assert self != null;
    m_self = self;
    m_deferredUpdates = Factory.newDeferredUpdates();
    // The schema is made once per relatable, bound to the session the object had at construction.
    m_schema = new IntrinsicSchema(self.getSession());
  }

  public List<IDfRelationshipRolePair> getRelationshipRoles()
    throws DfException
  {
    List<IDfRelationshipRolePair> roles = new ArrayList<IDfRelationshipRolePair>();
    for (IDfRelationshipRolePair pair : m_schema.getQualifiedRoles(m_self))
    {
      // Private relationships are kept out of the returned role list.
      if (!pair.getRelationshipInfo().isPrivate())
        roles.add(pair);
    }
    return roles;
  }

  public boolean isQualifiedPeerRole(String name, String peerRole)
    throws DfException
  {
    validateNameAndRole(name, peerRole);
    // Example: peerRole "child" asks whether this object may be the parent in name.
    return m_schema.isQualifiedForRole(m_self, name, getReverseRole(peerRole));
  }

  public IDfPersistentObject relate(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    return relate(name, peerId, peerRole, null);
  }

  public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
    throws DfException
  {
    IDfObjectIdentity peer = validate(name, peerId, peerRole);
    // isTargetRole(peerRole) is true when the peer is the child, meaning this object is the
    // parent. The relationship's updates are only queued here, and m_self is returned whatever the
    // relationship did.
    m_deferredUpdates.add(getRelationship(name).relate(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), peer, linkData));
    return m_self;
  }

  public void unrelate(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    IDfObjectIdentity peer = validate(name, peerId, peerRole);
    // The same direction rule as relate applies; the removal is queued, not written.
    m_deferredUpdates.add(getRelationship(name).unrelate(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), peer));
  }

  public void unrelateAll(String name, String peerRole)
    throws DfException
  {
    validateNameAndRole(name, peerRole);
    validateMeInRole(name, getReverseRole(peerRole));
    // With no peer, only this object's own role is checked before every link in that direction is
    // queued for removal.
    m_deferredUpdates.add(getRelationship(name).unrelateAll(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId()));
  }

  public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    validateNameAndRole(name, peerRole);
    // Only the name and role are checked here, not qualification, and getIdentity wraps a plain
    // id.
    return getRelationship(name).getLinkData(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId));
  }

  public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    validateNameAndRole(name, peerRole);
    return getRelationship(name).getLinkDataWithType(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), getIdentity(peerId));
  }

  /**
   * Both intrinsic relationships are many to many, so there is no single peer to return.
   */
  public IDfObjectIdentity getRelated(String name, String peerRole)
    throws DfException
  {
    validateNameAndRole(name, peerRole);
    // Validation runs first, so an unknown name or role is reported as such rather than as a
    // degree error.
    throw DfRelationshipExceptions.inappropriateRelationshipDegree(name);
  }

  public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole)
    throws DfException
  {
    validateNameAndRole(name, peerRole);
    validateMeInRole(name, getReverseRole(peerRole));
    // The iterator comes straight from the relationship, so closing it is left to the caller.
    return getRelationship(name).getAllRelated(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId());
  }

  public boolean isRelated(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    IDfObjectIdentity peer = validate(name, peerId, peerRole);
    // Full validation applies, so a peer that does not qualify for the role throws instead of
    // yielding false.
    return getRelationship(name).isRelated(m_self.getSession(), isTargetRole(peerRole), m_self.getObjectId(), peer);
  }

  public void applyUpdates()
    throws DfException
  {
    applyUpdatesIdempotent();
    // Clearing after the write makes a second applyUpdates write nothing; if the write throws, the
    // queue is kept.
    clearUpdates();
  }

  public void applyUpdatesIdempotent()
    throws DfException
  {
    // This object's id is excluded by doUpdates, so its own save is not repeated.
    m_deferredUpdates.doUpdates(m_self.getObjectId());
  }

  public void clearUpdates()
    throws DfException
  {
    m_deferredUpdates.clearUpdates();
  }

  private IRelationship getRelationship(String name)
  {
    // Every name other than folder maps to the virtual document relationship, so callers check the
    // name against the schema first.
    return FOLDER.equals(name) ? Factory.newFolderRelationship() : Factory.newVirtualDocumentRelationship();
  }

  private void validateNameAndRole(String name, String peerRole)
    throws DfException
  {
    assert name != null;
    assert peerRole != null;
    if (!m_schema.getAllRelationships().containsKey(name))
      throw DfRelationshipExceptions.relationshipNotDefined(name);
    // Roles match exactly and case-sensitively: "Parent" is rejected as undefined.
    if (!isSourceRole(peerRole) && !isTargetRole(peerRole))
      throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
  }

  /**
   * Checks name and role, that both ends qualify, and, for folders, that the peer is no late bound
   * version: a folder links one exact object.
   */
  private IDfObjectIdentity validate(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    assert peerId != null;
    validateNameAndRole(name, peerRole);
    IDfObjectIdentity peer = getIdentity(peerId);
    // This runs before any qualification check, so an unlabelled version is refused even when both
    // ends would qualify.
    if (FOLDER.equals(name) && peer instanceof IDfVersionIdentity && ((IDfVersionIdentity) peer).getVersionLabel() == null)
      throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
    validateMeInRole(name, getReverseRole(peerRole));
    // Version identities skip resolution and the peer's qualification check here.
    if (!(peer instanceof IDfVersionIdentity))
    {
      // Resolving comes first because an unresolved path or qualification identity stands for the
      // null id until resolve runs.
      peer.resolve(m_self.getSession());
      // Unlike this object, the peer is checked with peerRole itself, since that is the role it
      // plays.
      if (!m_schema.isQualifiedForRole(m_self.getSession().getObject(peer), name, peerRole))
        throw DfRelationshipExceptions.relationshipUseNotSupported(name, peerRole, peer);
    }
    return peer;
  }

  private void validateMeInRole(String name, String role)
    throws DfException
  {
    if (!m_schema.isQualifiedForRole(m_self, name, role))
      throw DfRelationshipExceptions.relationshipUseNotSupported(name, role, getIdentity(m_self.getObjectId()));
  }

  private static boolean isSourceRole(String role)
  {
    return PARENT.equals(role);
  }

  private static boolean isTargetRole(String role)
  {
    return CHILD.equals(role);
  }

  private static String getReverseRole(String peerRole)
  {
    // Meaningful only after validation: parent gives child, and anything else, including child,
    // gives parent.
    return isSourceRole(peerRole) ? CHILD : PARENT;
  }

  private static IDfObjectIdentity getIdentity(IDfId id)
  {
    // Identities pass through unchanged, so path, qualification and version specifications
    // survive; other ids are wrapped by the smart client.
    return id instanceof IDfObjectIdentity ? (IDfObjectIdentity) id : s_smartClientX.getAbsoluteIdentity(id);
  }

  private static final String FOLDER = "folder";
  private static final String PARENT = "parent";
  private static final String CHILD = "child";

  private final IDfSysObject m_self;
  private final IDeferredUpdates m_deferredUpdates;
  private final IDfRelationshipSchema m_schema;
  private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();
}
