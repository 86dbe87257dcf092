/*
 * Groups content rows that share one parent object, as returned by the query getQueryString
 * builds, and indexes them by page and by a (page, modifier, format) key. addCurrentRow takes rows
 * one at a time until a row with a different parent_id arrives, which marks this item as complete.
 * While every row is page 0, content stays in one flat list. Once a higher page appears, the list
 * becomes a list of per-page lists, and getNumPages, getPageList and getList read whichever shape
 * is current.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class DfFtContentBatchItem
{
    private IDfSession m_session;
    private IDfFtExportContextInternal m_context;
    private IDfId m_parentId;

    /**
     * Keyed by DfFtContentInfo.stringForHash. A later row with the same key replaces the earlier
     * one here, but both stay in m_list.
     */
    private Map m_map;
    /**
     * Holds either the flat list of content infos for page 0 or, once m_hasOnePage is false, a
     * list indexed by page number whose slots hold page lists or null.
     */
    private ArrayList m_list;
    private boolean m_hasOnePage;

    /**
     * getQueryString completes this with a parenthesised list of quoted ids. Ordering by parent_id
     * keeps each parent's rows adjacent, which addCurrentRow relies on to find the end of a group.
     */
    private final static String server_51_content_query_reg_tables_part1 = 
    "select distinct cs.r_object_id as r_object_id, " + 
    "cs.full_format as format, cr.page as page, " + 
    "cr.page_modifier as page_modifier, cs.storage_id as storage_id, " + 
    "cs.full_content_size as full_content_size, cs.content_size as content_size, " + 
    "cr.parent_id as parent_id from dmr_content_s cs, dmr_content_r cr " +
    "where cr.r_object_id = cs.r_object_id and cr.parent_id in ";

    private final static String server_51_content_query_reg_tables_part2 = 
    " order by parent_id";

    
    DfFtContentBatchItem(IDfFtExportContextInternal context) throws DfException
    {
        m_context = context;
        m_session = context.getSession();
        m_parentId = null;
        m_map = new HashMap();
        m_list = new ArrayList();
        m_hasOnePage = true;
    }
    
    
    boolean addCurrentRow(IDfCollection col) throws DfException
    {
        IDfId pid = col.getId("parent_id");
        // The first row fixes the parent. A row for another parent is not stored, so it must be
        // offered to a new item.
        if (m_parentId != null && !m_parentId.equals(pid)) {
            return false;    // not applicable; time to process us
        }
        m_parentId = pid;
        DfFtContentInfo ci = new DfFtContentInfo(pid, col, m_session);
        int pageno = ci.getPage();

        // special treatment: if we have a page 1 followed later by a page 2, 
        // then we convert our single entry into a multi-page entry
        ArrayList pageList = null;
        // Example: rows for pages 0, 0, 1 give [a, b], then [[a, b]], then [[a, b], null], then
        // [[a, b], [c]]. If the first row is already page 2, slot 0 holds the empty former list
        // and slot 1 stays null.
        if (m_hasOnePage && pageno > 0) {
            pageList = new ArrayList();
            pageList.add(m_list);
            m_list = pageList;
            pageList = null;
            m_hasOnePage = false;    // no longer have a single page!
        }

        // add to list of pages
        if (m_hasOnePage) {
            pageList = m_list;
        }
        else {
            pageList = null;
            if (pageno < m_list.size()) {
                pageList = (ArrayList)m_list.get(pageno);
            }
            if (pageList == null) {
                pageList = new ArrayList();
                // Pads with null up to pageno so that set does not throw; skipped pages remain
                // null.
                while (pageno >= m_list.size()) {
                    m_list.add(null);
                }
                m_list.set(pageno, pageList);
            }
        }
        pageList.add(ci);

        // add to map by key, essentially, (page#,modifier,format)
        m_map.put(DfFtContentInfo.stringForHash(
                ci.getPage(), ci.getPageModifier(), ci.getFormat()), ci);

        return true;
    }
    
    
    int getNumPages()
    {
        if (m_hasOnePage) {
            return 1;
        }
        else {
            return m_list.size();
        }
    }

    
    List getPageList(int pageNum)
    {
        ArrayList ret;
        if (pageNum < 0) {
            ret = null;
        }
        else if (m_hasOnePage) {
            // In single-page form only page 0 exists.
            ret = (pageNum > 0) ? null : m_list;
        }
        else {
            // Can still return null for a padded page that never received a row.
            ret = (pageNum >= m_list.size()) ? null : (ArrayList)m_list.get(pageNum);
        }
        return ret;
    }

    
    /**
     * The shape depends on m_hasOnePage: content infos directly, or one list of them per page.
     */
    List getList()
    {
        return m_list;
    }

    
    DfFtContentInfo getContentInfo(int pagenum, String pagemod, String format)
            throws DfException
    {
        return (DfFtContentInfo)m_map.get(DfFtContentInfo.stringForHash(
                pagenum, pagemod, format));
    }
    
    /**
     * Splits the ids across several queries so that no IN list grows without bound; the first
     * query takes up to 100 ids. An empty collection gives an empty list, because first stays
     * true.
     */
    static List getQueryString(final IDfFtExportContextInternal context, final Collection<IDfId> col) 
    throws DfException
    {
        final String firstStr = server_51_content_query_reg_tables_part1;
        final String lastStr = server_51_content_query_reg_tables_part2;            
        final StringBuffer sb = new StringBuffer();
        final List ret = new ArrayList();
        boolean first = true;
        int numElements = 0;           
        for (Iterator iterator = col.iterator(); iterator.hasNext();)
        {
            if (numElements >= 100)
            {
                sb.append(")");
                sb.append(lastStr);
                ret.add(sb.toString());
                sb.setLength(0);
                numElements = 1; // starting second element
                first = true;
            }
            numElements += 1;
            if (first)
            {
                sb.append(firstStr);
                sb.append("(");
            }
            else
            {
                sb.append(",");
            }
            first = false;
            sb.append("'");
            sb.append(((IDfId)iterator.next()).toString());
            sb.append("'");
        }
        // Closes the last open query, if any id was added after the last flush.
        if (!first)
        {
            sb.append(")");
            sb.append(lastStr);
            ret.add(sb.toString());
        }
        return ret;
    }
        
}
