/*
 * Answers every IDfRelatable query and change by throwing relationshipNotDefined with the caller's
 * name, whatever peer or role is passed, so the object behaves as if no relationship existed. The
 * three update methods are empty because nothing can ever be queued, which lets callers apply or
 * clear updates on it without a special case.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Relatable of a source that defines no relationship for the object (paired with NullSchema): it
 * offers no roles, defines no name and has never anything to apply.
 */
public final class NullRelatable implements IDfRelatable, IRelatableInternal
{
  public NullRelatable()
  {
  }

  public List<IDfRelationshipRolePair> getRelationshipRoles()
    throws DfException
  {
    // A new list on each call, so a caller adding to it changes nothing here.
    return new ArrayList<IDfRelationshipRolePair>();
  }

  public boolean isQualifiedPeerRole(String name, String peerRole)
    throws DfException
  {
    // Arguments are not checked; a null name is simply handed to the exception.
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public IDfPersistentObject relate(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    // Nothing is queued and no object is returned, so a following applyUpdates writes nothing.
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
    throws DfException
  {
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public void unrelate(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public void unrelateAll(String name, String peerRole)
    throws DfException
  {
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public IDfObjectIdentity getRelated(String name, String peerRole)
    throws DfException
  {
    // Throws for the undefined name before any question of degree could arise.
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole)
    throws DfException
  {
    // No iterator is created, so there is nothing for the caller to close.
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public boolean isRelated(String name, IDfId peerId, String peerRole)
    throws DfException
  {
    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * Empty: relate and the other changes throw before anything could be queued.
   */
  public void applyUpdates()
    throws DfException
  {
  }

  public void applyUpdatesIdempotent()
    throws DfException
  {
  }

  public void clearUpdates()
    throws DfException
  {
  }
}
