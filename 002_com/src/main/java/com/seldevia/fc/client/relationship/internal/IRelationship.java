/*
 * Declares the operations of a single relationship. Each one takes a session, a flag saying
 * whether objectId is on the source side, and the object's id. relate, unrelate and unrelateAll
 * return an IDeferredUpdates rather than void, so the caller gets the changes back as an object it
 * can later run with doUpdates or drop with clearUpdates.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

public abstract interface IRelationship
{
  public abstract IDeferredUpdates relate(IDfSession session, boolean isSource, IDfId objectId, IDfObjectIdentity relatedIdentity, Map<String, Object> linkData)
    throws DfException;

  public abstract IDeferredUpdates unrelate(IDfSession session, boolean isSource, IDfId objectId, IDfObjectIdentity relatedIdentity)
    throws DfException;

  public abstract IDeferredUpdates unrelateAll(IDfSession session, boolean isSource, IDfId objectId)
    throws DfException;

  /**
   * getLinkData returns link attributes as a name-to-value map and getLinkDataWithType returns
   * them as an IDfTypedObject; ITypedObjectMapConverter declares conversion between these two
   * forms.
   */
  public abstract Map<String, Object> getLinkData(IDfSession session, boolean isSource, IDfId objectId, IDfObjectIdentity relatedIdentity)
    throws DfException;

  public abstract IDfTypedObject getLinkDataWithType(IDfSession session, boolean isSource, IDfId objectId, IDfObjectIdentity relatedIdentity)
    throws DfException;

  public abstract IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean isSource, IDfId objectId)
    throws DfException;

  public abstract boolean isRelated(IDfSession session, boolean isSource, IDfId objectId, IDfObjectIdentity relatedIdentity)
    throws DfException;

  public abstract boolean willBeModified(IDfSession session, boolean isSource)
    throws DfException;
}
