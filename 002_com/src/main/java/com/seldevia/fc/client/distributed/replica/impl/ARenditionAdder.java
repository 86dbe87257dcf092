/*
 * Defines the base for one held rendition add: it stores the add's arguments in final fields, and
 * subclasses implement addReplica and addMaster. isFor finds an adder by format, page number and
 * page modifier, which lets a later call on the same rendition match it. The storage name and the
 * three flags are not part of that match.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * One rendition add held for a replica: its rendition settings, and how to apply it to the
 * replica (local add) or to the master. Non-atomic local adds are kept in a RenditionAdderManager
 * and replayed on the master when a global change starts.
 */
abstract class ARenditionAdder
{
   /**
    * All values are fixed at construction; null format or modifier is allowed and compared as
    * null.
    */
   protected ARenditionAdder(String formatName, int pageNumber, String pageModifier, String storageName,
                             boolean isAtomic, boolean isKeep, boolean isBatch)
   {
      m_formatName = formatName;
      m_pageNumber = pageNumber;
      m_pageModifier = pageModifier;
      m_storageName = storageName;
      m_isAtomic = isAtomic;
      m_isKeep = isKeep;
      m_isBatch = isBatch;
   }

   /**
    * Applies the add to the replica, through its local operations.
    */
   abstract void addReplica(IReplicaSysObjectExtras replica) throws DfException;

   /**
    * Applies the same add to the master sysobject.
    */
   abstract void addMaster(ISysObject master) throws DfException;

   String getFormatName()
   {
      return m_formatName;
   }

   int getPageNumber()
   {
      return m_pageNumber;
   }

   String getPageModifier()
   {
      return m_pageModifier;
   }

   String getStorageName()
   {
      return m_storageName;
   }

   boolean isAtomic()
   {
      return m_isAtomic;
   }

   boolean isKeep()
   {
      return m_isKeep;
   }

   boolean isBatch()
   {
      return m_isBatch;
   }

   /**
    * True when this adder adds the rendition named by the three values.
    */
   boolean isFor(String formatName, int pageNumber, String pageModifier)
   {
      // The int is compared first, and the strings are compared null-safely. Example: an adder for
      // ("pdf", 0, null) matches ("pdf", 0, null) but not ("pdf", 0, "").
      return m_pageNumber == pageNumber && equal(m_formatName, formatName) && equal(m_pageModifier, pageModifier);
   }

   private static boolean equal(String a, String b)
   {
      // Two nulls are equal; a null and an empty string are not.
      return a == null ? b == null : a.equals(b);
   }

   protected final String m_formatName;
   protected final int m_pageNumber;
   protected final String m_pageModifier;
   protected final String m_storageName;
   protected final boolean m_isAtomic;
   protected final boolean m_isKeep;
   protected final boolean m_isBatch;
}
