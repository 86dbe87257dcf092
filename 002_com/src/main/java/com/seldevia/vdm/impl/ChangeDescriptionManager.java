/*
 * Each instance holds its own list, which add appends to and which remove and removeAll prune by
 * object id or by context. Instance methods lock the instance, and add also briefly locks the
 * class to draw the next shared number. Numbers are therefore unique across all managers and rise
 * in add order within one manager.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.common.DfChangeDescription;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the change descriptions of virtual documents in the order they were made. Each one is
 * filed under the id of the object it changed and the context tag (the virtual document id) it
 * was made in, and numbered from one sequence shared by all managers. VirtualDocument.
 * s_changeDescManager holds the one shared by every virtual document while the global cache is
 * on; otherwise each virtual document has its own.
 */
class ChangeDescriptionManager
{
    /**
     * Starts at -1, so the first description gets number 0. As an int, it wraps to negative values
     * after Integer.MAX_VALUE additions.
     */
    private static int s_changeSequenceNumber = -1;

    private final List<IDfChangeDescription> m_changeDescriptions = new ArrayList<IDfChangeDescription>();

    ChangeDescriptionManager()
    {
    }

    /**
     * A class-level lock around the counter is needed because the instance lock only orders calls
     * on one manager, not across managers.
     */
    synchronized void add(int code, IDfId objectId, String contextTag, String description)
    {
        int sequenceNumber;
        synchronized (ChangeDescriptionManager.class)
        {
            sequenceNumber = ++s_changeSequenceNumber;
        }
        m_changeDescriptions.add(new DfChangeDescription(code, objectId, contextTag, description, sequenceNumber));
    }

    /**
     * Removes every description filed under the object id.
     */
    synchronized void remove(IDfId objectId)
    {
        for (Iterator<IDfChangeDescription> it = m_changeDescriptions.iterator(); it.hasNext();)
        {
            IDfId changedId = it.next().getObjectId();
            // Descriptions with a null object id are skipped and never removed here.
            if (changedId != null && changedId.equals(objectId))
            {
                it.remove();
            }
        }
    }

    /**
     * Removes every description made in the context; a null or empty context removes all.
     */
    synchronized void removeAll(String contextTag)
    {
        if (contextTag == null || contextTag.length() == 0)
        {
            m_changeDescriptions.clear();
            return;
        }
        for (Iterator<IDfChangeDescription> it = m_changeDescriptions.iterator(); it.hasNext();)
        {
            // String.equals is used, so a description whose context tag is null is kept.
            if (contextTag.equals(it.next().getContextTag()))
            {
                it.remove();
            }
        }
    }

    synchronized int getCount()
    {
        return m_changeDescriptions.size();
    }

    synchronized IDfChangeDescription get(int index)
    {
        // Indexes run from 0 to getCount minus one, in add order; an index out of range makes the
        // list throw IndexOutOfBoundsException.
        return m_changeDescriptions.get(index);
    }
}
