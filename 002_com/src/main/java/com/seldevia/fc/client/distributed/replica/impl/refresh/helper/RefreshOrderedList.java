/*
 * Keeps refresh operation holders in an ordered doubly linked list whose links live in the holders
 * themselves, with head, tail and size kept here. Entries go at either end, or next to a
 * commitable neighbour of a chosen entry. setInsertContext records those neighbours and insert
 * reads them, so the context must be set first. Without a context, insert puts the item at the
 * head.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.CommitableRefreshOperationFactoryHolder;

public class RefreshOrderedList
{
    public RefreshOrderedList()
    {
        m_insertAfter = null;
        m_insertBefore = null;
        m_head = null;
        m_tail = null;
        m_count = 0;
    }

    /**
     * Overwrites node's own links, so node ends up as the new tail; on an empty list it is also
     * the head.
     */
    public void append(CommitableRefreshOperationFactoryHolder node)
    {
        node.setNext(null);
        node.setPrevious(m_tail);
        if(m_tail == null)
        {
            m_head = node;
            m_tail = node;
        } else
        {
            m_tail.setNext(node);
            m_tail = node;
        }
        m_count++;
    }

    /**
     * Mirror of append: node becomes the new head, and also the tail when the list was empty.
     */
    public void push(CommitableRefreshOperationFactoryHolder node)
    {
        node.setPrevious(null);
        node.setNext(m_head);
        if(m_head == null)
        {
            m_head = node;
            m_tail = node;
        } else
        {
            m_head.setPrevious(node);
            m_head = node;
        }
        m_count++;
    }

    /**
     * With before true, item goes right after the nearest commitable entry preceding the context
     * entry; otherwise right after the nearest commitable entry at or after it. A null neighbour
     * sends item to the head, and a null item changes nothing.
     */
    public void insert(CommitableRefreshOperationFactoryHolder item, boolean before)
    {
        if(item != null)
        {
            CommitableRefreshOperationFactoryHolder node = null;
            if(before)
                node = m_insertBefore;
            else
                node = m_insertAfter;
            if(node == null)
                push(item);
            else
                append(item, node);
        }
    }

    // Finds the nearest commitable entries before and at/after the given entry.
    public void setInsertContext(CommitableRefreshOperationFactoryHolder currentEntry)
    {
        // Example: list A(commitable) B C(commitable) D with D as current gives before = C and
        // after = null, since no commitable entry follows.
        m_insertBefore = currentEntry.previous();
        for(; m_insertBefore != null && !m_insertBefore.isCommitable(); m_insertBefore = m_insertBefore.previous());
        m_insertAfter = currentEntry;
        for(; m_insertAfter != null && !m_insertAfter.isCommitable(); m_insertAfter = m_insertAfter.next());
    }

    public CommitableRefreshOperationFactoryHolder getHead()
    {
        return m_head;
    }

    // Links entry directly after item.
    private void append(CommitableRefreshOperationFactoryHolder entry, CommitableRefreshOperationFactoryHolder item)
    {
        entry.setPrevious(item);
        entry.setNext(item.next());
        item.setNext(entry);
        // If item was the tail, entry takes that role; otherwise the following node's back link
        // must point to entry.
        if(entry.next() == null)
            m_tail = entry;
        else
            entry.next().setPrevious(entry);
        m_count++;
    }

    public int size()
    {
        return m_count;
    }

    /**
     * Walks from head to tail, giving each entry's trace text and its commitable flag; an empty
     * list yields "".
     */
    public String toTraceString()
    {
        CommitableRefreshOperationFactoryHolder node = m_head;
        StringBuffer buffer = new StringBuffer();
        if(m_head != null)
            do
            {
                buffer.append("\n");
                buffer.append(node.getOperationFactory().toTraceString());
                buffer.append("\n");
                buffer.append("Commit OK:" + node.isCommitable());
                buffer.append("\n");
                node = node.next();
            } while(node != null);
        return buffer.toString();
    }

    /**
     * Insert context, kept until the next setInsertContext call.
     */
    private CommitableRefreshOperationFactoryHolder m_insertAfter;
    private CommitableRefreshOperationFactoryHolder m_insertBefore;
    private CommitableRefreshOperationFactoryHolder m_head;
    private CommitableRefreshOperationFactoryHolder m_tail;
    /**
     * Only grows.
     */
    private int m_count;
}
