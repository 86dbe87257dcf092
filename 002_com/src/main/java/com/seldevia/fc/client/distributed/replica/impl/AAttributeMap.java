/*
 * Base for attribute maps: a replica object and an attribute name, fixed once by the
 * package-private constructor and read by subclasses through the two getters.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.IPersistentObject;

public abstract class AAttributeMap
{
   private final IPersistentObject m_replica;

   private final String m_attributeName;

   AAttributeMap(IDfPersistentObject replica, String attributeName)
   {
      // The cast throws ClassCastException if the replica does not implement IPersistentObject,
      // while a null replica passes the cast unchanged.
      m_replica = (IPersistentObject)replica;
      m_attributeName = attributeName;
   }

   public String getAttributeName()
   {
      return m_attributeName;
   }

   public IPersistentObject getReplica()
   {
      return m_replica;
   }

}
