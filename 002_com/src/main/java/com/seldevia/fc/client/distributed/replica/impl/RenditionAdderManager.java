/*
 * Queues rendition adders for a replica and replays them on the master. remove drops queued adds
 * that match a rendition, and clear empties the queue. apply leaves the queue intact.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Renditions added locally to a replica, in the order they were added, waiting to be replayed on
 * the master.
 */
class RenditionAdderManager
{
   void add(ARenditionAdder adder)
   {
      // Duplicates are kept, and each one is replayed.
      m_adders.add(adder);
   }

   /**
    * Drops every pending add of the named rendition.
    */
   void remove(String formatName, int pageNumber, String pageModifier)
   {
      for (Iterator<ARenditionAdder> it = m_adders.iterator(); it.hasNext(); )
      {
         // Removing through the iterator avoids a ConcurrentModificationException while the list
         // is being walked.
         if (it.next().isFor(formatName, pageNumber, pageModifier))
            it.remove();
      }
   }

   /**
    * Replays the pending adds on the master, in the order they were added.
    */
   void apply(ISysObject master) throws DfException
   {
      // If an adder throws, the later adders are not run and the list stays unchanged.
      for (ARenditionAdder adder : m_adders)
         adder.addMaster(master);
   }

   void clear()
   {
      m_adders.clear();
   }

   private final List<ARenditionAdder> m_adders = new ArrayList<ARenditionAdder>();
}
