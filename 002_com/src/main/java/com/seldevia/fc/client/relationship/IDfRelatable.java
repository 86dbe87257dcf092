/*
 * Per-object view of relationships, addressed by relationship name and the role the peer plays.
 * Queries read the repository at once, while the changes build a queue that only applyUpdates
 * writes.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;
import java.util.Map;

/**
 * An object that takes part in relationships. relate, unrelate and unrelateAll only queue their
 * changes; applyUpdates writes them.
 */
public interface IDfRelatable
{
  public abstract List<IDfRelationshipRolePair> getRelationshipRoles()
    throws DfException;

  public abstract boolean isQualifiedPeerRole(String name, String peerRole)
    throws DfException;

  /**
   * IntrinsicRelatable returns the relating object itself; NullRelatable throws.
   */
  public abstract IDfPersistentObject relate(String name, IDfId peerId, String peerRole)
    throws DfException;

  public abstract IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
    throws DfException;

  public abstract void unrelate(String name, IDfId peerId, String peerRole)
    throws DfException;

  public abstract void unrelateAll(String name, String peerRole)
    throws DfException;

  public abstract Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole)
    throws DfException;

  public abstract IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole)
    throws DfException;

  /**
   * Single-peer lookup; IntrinsicRelatable always throws here, since its relationships have no
   * single peer.
   */
  public abstract IDfObjectIdentity getRelated(String name, String peerRole)
    throws DfException;

  /**
   * RelationTypeRelationship hands its open relatives collection to this iterator, so the caller
   * has to close it.
   */
  public abstract IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole)
    throws DfException;

  /**
   * NullRelatable throws here rather than answering false.
   */
  public abstract boolean isRelated(String name, IDfId peerId, String peerRole)
    throws DfException;

  public abstract void applyUpdates()
    throws DfException;
}
