/*
 * Stores each link as one relation object and answers queries by reading the relatives collection
 * of fromId. relate builds a new relation and queues its save, unrelate and unrelateAll queue
 * destroys of the relations findRelations matches, and the read methods reuse the same filter.
 * Nothing is written here: every change comes back as an IDeferredUpdates for the caller to merge
 * and apply.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A relation type relationship: each link is a relation object (of dm_relation or the named
 * subtype) whose parent_id and child_id name the two ends. outbound means fromId is the parent.
 * A labelled version identity is stored as its chronicle id with the label in child_label.
 */
public final class RelationTypeRelationship implements IRelationship
{
  public RelationTypeRelationship(String relationName, String dmRelationSubtype, String description)
  {
    assert relationName != null;
    m_relationName = relationName;
    // A null subtype falls back to the base relation type; the name has to be a type whose objects
    // are IDfRelation, or the cast in relate fails.
    m_dmRelationSubtype = dmRelationSubtype == null ? DfDocbaseConstants.DM_RELATION : dmRelationSubtype;
    m_description = description;
  }

  public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData)
    throws DfException
  {
    IDfRelation relation = (IDfRelation) session.newObject(m_dmRelationSubtype);
    relation.setRelationName(m_relationName);
    // A null description leaves the new relation's default value in place.
    if (m_description != null)
      relation.setDescription(m_description);
    if (outbound)
    {
      relation.setParentId(fromId);
      // Example: a version identity labelled "CURRENT" is stored as its chronicle id plus
      // child_label without being resolved. An empty or null label falls to the else branch and is
      // resolved to one object.
      if (toId instanceof IDfVersionIdentity && !StringUtil.isEmptyOrNull(((IDfVersionIdentity) toId).getVersionLabel()))
      {
        relation.setChildId(((IDfVersionIdentity) toId).getChronicleId());
        relation.setChildLabel(((IDfVersionIdentity) toId).getVersionLabel());
      }
      else
      {
        toId.resolve(session);
        relation.setChildId(toId);
      }
    }
    else
    {
      // Inbound links make the peer the parent, which has no label field, so any version identity
      // is resolved to a single object.
      toId.resolve(session);
      relation.setParentId(toId);
      relation.setChildId(fromId);
    }
    // Link data is copied onto the relation's own attributes before its save is queued.
    if (linkData != null)
      Factory.newTypedObjectMapConverter().copyFromMap(relation, linkData);
    // The new relation is saved only when the returned updates are applied; until then it is not
    // in the repository.
    return Factory.newDeferredUpdates().save(relation);
  }

  public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
    throws DfException
  {
    IDeferredUpdates updates = Factory.newDeferredUpdates();
    // Each matching relation is queued for destruction, so duplicate links are all removed; with
    // no match the updates are empty.
    for (IDfId relationId : findRelations(session, outbound, fromId, toId))
      updates.destroy(session.getObject(relationId));
    return updates;
  }

  public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
    throws DfException
  {
    IDeferredUpdates updates = Factory.newDeferredUpdates();
    // A null toId turns off the peer filter, selecting every relation of this name in that
    // direction.
    for (IDfId relationId : findRelations(session, outbound, fromId, null))
      updates.destroy(session.getObject(relationId));
    return updates;
  }

  public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
    throws DfException
  {
    IDfTypedObject relation = getLinkDataWithType(session, outbound, fromId, toId);
    // When the two are not related the result is an empty, immutable map rather than null.
    if (relation == null)
      return Collections.emptyMap();
    return Factory.newTypedObjectMapConverter().copyToMap(relation);
  }

  /**
   * The relation object itself carries the link data; null when the two are not related.
   */
  public IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
    throws DfException
  {
    List<IDfId> relations = findRelations(session, outbound, fromId, toId);
    // When several relations link the same pair, only the first one the collection returns is
    // used.
    return relations.isEmpty() ? null : session.getObject(relations.get(0));
  }

  public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
    throws DfException
  {
    // The collection is handed open to the iterator, which closes it.
    return Factory.newDmRelationCollectionBasedIdIterator(getRelatives(session, outbound, fromId), outbound);
  }

  public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
    throws DfException
  {
    return !findRelations(session, outbound, fromId, toId).isEmpty();
  }

  /**
   * Links are relation objects of their own, so neither end is modified.
   */
  public boolean willBeModified(IDfSession session, boolean source)
    throws DfException
  {
    return false;
  }

  /**
   * The relation objects of this relation name that link fromId to toId, or to any peer when toId
   * is null. A labelled version identity matches on chronicle id and label.
   */
  private List<IDfId> findRelations(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
    throws DfException
  {
    // Both filters stay null when toId is null, so every row passes.
    IDfId peerId = null;
    String childLabel = null;
    if (toId != null)
    {
      // Labels are matched only outbound, where the peer is the child that child_label describes.
      if (outbound && toId instanceof IDfVersionIdentity && !StringUtil.isEmptyOrNull(((IDfVersionIdentity) toId).getVersionLabel()))
      {
        peerId = ((IDfVersionIdentity) toId).getChronicleId();
        childLabel = ((IDfVersionIdentity) toId).getVersionLabel();
      }
      else
      {
        toId.resolve(session);
        peerId = toId;
      }
    }
    List<IDfId> ids = new ArrayList<IDfId>();
    IDfCollection collection = getRelatives(session, outbound, fromId);
    try
    {
      while (collection.next())
      {
        // Ids are compared as strings; the peer column is child_id outbound and parent_id inbound.
        if (peerId != null && !peerId.getId().equals(collection.getId(outbound ? DfDocbaseConstants.CHILD_ID : DfDocbaseConstants.PARENT_ID).getId()))
          continue;
        // A labelled search skips rows with another label or none, so a link stored as a plain
        // object id never matches it.
        if (childLabel != null && !childLabel.equals(collection.getString(DfDocbaseConstants.CHILD_LABEL)))
          continue;
        ids.add(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
      }
    }
    finally
    {
      // Closed in finally, so the collection is released even when reading a row throws.
      collection.close();
    }
    return ids;
  }

  /**
   * The relation rows of this name where fromId is the parent (outbound) or the child.
   */
  private IDfCollection getRelatives(IDfSession session, boolean outbound, IDfId fromId)
    throws DfException
  {
    IDfPersistentObject from = session.getObject(fromId);
    // Outbound means fromId is the parent, so its child relatives are the links it starts.
    return outbound ? from.getChildRelatives(m_relationName) : from.getParentRelatives(m_relationName);
  }

  private final String m_relationName;
  private final String m_dmRelationSubtype;
  private final String m_description;
}
