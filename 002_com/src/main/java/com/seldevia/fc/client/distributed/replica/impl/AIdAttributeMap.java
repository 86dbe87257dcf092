/*
 * Base for maps that translate object-id attribute values: subclasses supply map(IDfId), and the
 * String overload wraps the text in a DfId, delegates to it and returns the mapped id as text.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaAttributeMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

public abstract class AIdAttributeMap extends AAttributeMap
{

   public AIdAttributeMap(IDfPersistentObject replica, String attributeName)
   {
      super(replica, attributeName);
   }

   protected boolean isMapNeeded() throws DfException
   {
      // data type 3 is the object id type
      return getAttributeName().equals(ReplicaAttributeMap.ALWAYS_MAP_ATTRIBUTE_NAME)
            || getReplica().getLiteType().getAttr(getAttributeName()).getDataType() == 3;
   }

   public String map(String attributeValue) throws DfException
   {
      IDfId id = new DfId(attributeValue);
      id = map(id);
      return id.getId();
   }

   public abstract IDfId map(IDfId id) throws DfException;
}
