/*
 * Keeps two flags per global id, source and target, in a map that preserves insertion order.
 * update seeds both flags as required, the setters change them as dump maps are handled, and
 * getFirstIncompleteEntry picks the next id still needing work.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.common.IDfId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracks, for each global id entered in the refresh map, whether the source and the target dump
 * maps still have to be read for it. An entry is incomplete while either is required.
 */
public class DumpMapTracker implements IRefreshMapObserver
{
   /**
    * Called when an entry is added to the refresh map. A new entry needs both dump maps until
    * its factory says otherwise; an entry already tracked keeps its flags.
    */
   public void update(IDfId globalId)
   {
      if (!m_required.containsKey(globalId))
         m_required.put(globalId, new boolean[] {true, true});
   }

   public boolean isSourceDumpMapRequired(IDfId globalId)
   {
      boolean[] flags = m_required.get(globalId);
      // An id that was never entered counts as not requiring either dump map.
      return flags != null && flags[SOURCE];
   }

   public boolean isTargetDumpMapRequired(IDfId globalId)
   {
      boolean[] flags = m_required.get(globalId);
      return flags != null && flags[TARGET];
   }

   public void setSourceDumpMapRequiredFlag(IDfId globalId, boolean required)
   {
      getFlags(globalId)[SOURCE] = required;
   }

   public void setTargetDumpMapRequiredFlag(IDfId globalId, boolean required)
   {
      getFlags(globalId)[TARGET] = required;
   }

   public boolean hasIncompleteEntries()
   {
      return getFirstIncompleteEntry() != null;
   }

   /**
    * The first entry, in the order the entries were added, that still needs a dump map; null
    * when there is none.
    */
   public IDfId getFirstIncompleteEntry()
   {
      for (Map.Entry<IDfId, boolean[]> entry : m_required.entrySet())
      {
         if (entry.getValue()[SOURCE] || entry.getValue()[TARGET])
            return entry.getKey();
      }
      return null;
   }

   /**
    * Setting a flag for an id that update never saw creates the entry with both flags false. Only
    * the flag that was set can then make the entry incomplete.
    */
   private boolean[] getFlags(IDfId globalId)
   {
      boolean[] flags = m_required.get(globalId);
      if (flags == null)
      {
         flags = new boolean[2];
         m_required.put(globalId, flags);
      }
      return flags;
   }

   private static final int SOURCE = 0;
   private static final int TARGET = 1;

   /**
    * Insertion order makes getFirstIncompleteEntry deterministic. Example: after update(A) and
    * update(B), clearing both of A's flags makes it return B.
    */
   private final Map<IDfId, boolean[]> m_required = new LinkedHashMap<IDfId, boolean[]>();
}
