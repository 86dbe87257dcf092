/*
 * Builds the full-text content part of an export document for one sys object. It decides whether
 * content is skipped, chooses which renditions go into the context's content list, and turns each
 * list entry into a DOM element under a "dmftcontents" element. The context holds the shared
 * state: setDefaultContentsForIndexing fills its content list and addTheContents reads it, so the
 * list must be filled before elements are built. Per-object rendition data comes from the
 * context's batch op manager, keyed by object id, and context options choose between all indexable
 * renditions, primary content only, or the best-ranked rendition per page.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.DfFtUriSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DfFtContentExporter
{

    DfFtContentExporter(IDfFtExportContextInternal context, IDfSysObject sysObject)
        throws DfException
    {
        m_context = context;
        m_sysObject = sysObject;
        // The session is taken from the context once, here, and reused for every format lookup.
        m_session = context.getSession();
    }

    /**
     * Checks run in a fixed order: the read permit (skipped for a superuser), then the object's
     * full-text flag, then the bypassContent option. It returns false only when all three pass.
     */
    boolean skipAllContent(IDfSysObject so)
        throws DfException
    {
        // 3 is the read permit
        if(!m_context.isSuperUser() && so.getPermit() < 3)
        {
            DfLogger.warn(this, "No read permission for " + m_sysObject.getObjectId().getId() + ", bypassing content", null, null);
            return true;
        }
        if(!so.getFullText())
        {
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "a_full_text is false for " + m_sysObject.getObjectId().getId() + ", bypassing content", null, null);
            return true;
        }
        if(getBooleanOption("bypassContent"))
        {
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "bypassContent option set for " + m_sysObject.getObjectId().getId() + ", bypassing content", null, null);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * The element is created from the context's document and appended to the parent before it is
     * returned, so the caller can fill it with addTheContents.
     */
    Element makeDmftcontentsElement(Element parent)
        throws DfException
    {
        Document document = m_context.getDocument();
        Element dmftcontents = document.createElement("dmftcontents");
        parent.appendChild(dmftcontents);
        return dmftcontents;
    }

    void addTheContents(Element dmftcontents, IDfSysObject sysObj)
        throws DfException, IllegalArgumentException, DOMException
    {
        // The list is read as it stands, so any entries added to it earlier are turned into
        // elements here too.
        List contentItems = m_context.getContentList();
        if(contentItems.isEmpty() && DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "No contents of interest for " + m_sysObject.getObjectId().getId(), null, null);
        for(Iterator it = contentItems.iterator(); it.hasNext();)
        {
            Object item = it.next();
            Element domElement = null;
            // A DfFtContentInfo goes through the concrete DfFtExportContext, so a context of
            // another class fails with a ClassCastException here.
            if(item instanceof DfFtContentInfo)
            {
                DfFtContentInfo contentInfo = (DfFtContentInfo)item;
                long contentSize = contentInfo.getContentSize();
                domElement = ((DfFtExportContext)m_context).makeContentElement(contentInfo.getSysObjectId(), sysObj, contentInfo.getContentId(), contentInfo.getStorageId(), contentInfo.getPage(), contentInfo.getFormat(), contentInfo.getPageModifier(), contentSize, contentInfo.getCustomMetaDataMap());
            } else
            if(item instanceof DfFtContentSpec)
            {
                DfFtContentSpec contentSpec = (DfFtContentSpec)item;
                domElement = m_context.makeContentElement(contentSpec);
            } else
            if(item instanceof DfFtUriSpec)
            {
                DfFtUriSpec uriSpec = (DfFtUriSpec)item;
                domElement = m_context.makeContentElement(uriSpec);
            } else
            {
                // Any other item type stops the loop, leaving elements already appended to
                // dmftcontents in place.
                throw new IllegalArgumentException("item=" + item);
            }
            // A null element from makeContentElement is dropped and the loop goes on.
            if(domElement != null)
                dmftcontents.appendChild(domElement);
        }

    }

    void setDefaultContentsForIndexing(IDfSysObject so)
        throws DfException
    {
        // getAllRenditions takes precedence over use_primary_content_only, and the default mode
        // runs only when neither is set.
        boolean useExportOperation = m_context.isExportSysObject(so);
        if(getBooleanOption("getAllRenditions"))
        {
            IDfFtBatchOpManager bom = m_context.getBatchOpManager();
            Map cmap = bom.getBatchOpMap(new DfFtContentBatchOp(m_context));
            DfFtContentBatchItem cbi = null;
            // The batch item is looked up by m_sysObject's id, not by the id of so. A missing map
            // or a missing entry adds no content.
            if(cmap != null)
                cbi = (DfFtContentBatchItem)cmap.get(m_sysObject.getObjectId());
            if(cbi != null)
                putIndexAllContent(cbi);
        } else
        if(getBooleanOption("use_primary_content_only"))
        {
            List contentList = new ArrayList();
            if(m_session.getFormat(so.getContentType()).canIndex())
            {
                // Only page 0 of the primary format is used, and only if that format is indexable.
                // Otherwise nothing is added in this mode.
                contentList.add(0, new DfFtContentSpec(so.getObjectId(), 0, so.getContentType(), null, null));
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "use_primary_content_only specified and primary format " + so.getContentType() + " is indexable", null, null);
            } else
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "use_primary_content_only specified but primary format " + so.getContentType() + " not indexable - skipping content", null, null);
            m_context.getContentList().addAll(contentList);
        } else
        {
            HashSet formatsToExclude = new HashSet();
            boolean useOnlyFTAlwaysFormats = false;
            // For an exported object the primary format is excluded from batch selection, stored
            // lowercased so that isFiltered can match it. Only class 3 formats stay eligible, and
            // the primary content is then appended once after the batch entries.
            if(useExportOperation)
            {
                formatsToExclude.add(so.getContentType().toLowerCase());
                useOnlyFTAlwaysFormats = true;
            }
            IDfFtBatchOpManager bom = m_context.getBatchOpManager();
            Map cmap = bom.getBatchOpMap(new DfFtContentBatchOp(m_context));
            DfFtContentBatchItem cbi = null;
            if(cmap != null)
                cbi = (DfFtContentBatchItem)cmap.get(m_sysObject.getObjectId());
            if(cbi != null)
                putIndexContent(cbi, formatsToExclude, useOnlyFTAlwaysFormats);
            if(useExportOperation)
                m_context.getContentList().add(new DfFtContentSpec(so.getObjectId(), 0, so.getContentType(), null, null));
        }
    }

    /**
     * Adds every rendition of every page whose format is indexable, with no ranking.
     */
    private void putIndexAllContent(DfFtContentBatchItem cbi)
        throws DfException
    {
        int pageNum = cbi.getNumPages();
        for(int i = 0; i < pageNum; i++)
        {
            List contentPerPage = cbi.getPageList(i);
            for(Iterator li = contentPerPage.iterator(); li.hasNext();)
            {
                DfFtContentInfo thisItem = (DfFtContentInfo)li.next();
                IDfFormat format = m_session.getFormat(thisItem.getFormat());
                if(format.canIndex())
                    m_context.getContentList().add(thisItem);
            }

        }

    }

    /**
     * Each page adds all its unfiltered class 3 items, plus one best item among the classes above
     * 0 and below 3. The best item is the highest class, and a tie goes to the smaller content id.
     */
    private void putIndexContent(DfFtContentBatchItem cbi, HashSet formatsToExclude, boolean useOnlyFTAlwaysFormats)
        throws DfException
    {
        int pageNum = cbi.getNumPages();
        for(int i = 0; i < pageNum; i++)
        {
            List contentPerPage = cbi.getPageList(i);
            DfFtContentInfo bestItem = null;
            for(Iterator li = contentPerPage.iterator(); li.hasNext();)
            {
                DfFtContentInfo thisItem = (DfFtContentInfo)li.next();
                boolean filtered = isFiltered(thisItem, formatsToExclude, useOnlyFTAlwaysFormats);
                if(!filtered)
                {
                    // Format class 3 is always indexed; otherwise keep only the best-ranked content per page
                    boolean addToList = false;
                    int thisFormatClass = thisItem.getFormatClassInt();
                    IDfId thisContentId = thisItem.getContentId();
                    int bestFormatClass = 0;
                    IDfId bestContentId = null;
                    // For a page holding class 1 id B, class 2 id A, class 2 id C and class 3 id D
                    // (with A before C): D is added at once, then the best goes from B to A. C
                    // loses the tie to A, so A is added after the scan.
                    if(thisFormatClass == 3)
                        addToList = true;
                    else
                    if(thisFormatClass > 0)
                    {
                        if(bestItem != null)
                        {
                            bestFormatClass = bestItem.getFormatClassInt();
                            bestContentId = bestItem.getContentId();
                        }
                        if(thisFormatClass > bestFormatClass)
                            bestItem = thisItem;
                        else
                        if(thisFormatClass == bestFormatClass && thisContentId.compareTo(bestContentId) < 0)
                            bestItem = thisItem;
                    }
                    if(addToList)
                        m_context.getContentList().add(thisItem);
                }
            }

            // The best item of a page follows that page's class 3 items in the list.
            if(bestItem != null)
                m_context.getContentList().add(bestItem);
        }

    }

    /**
     * An item is filtered when its lowercased format is in the exclusion set. For example, with
     * {"pdf"} excluded, a format of "PDF" is filtered. In the FT-always mode an item is also
     * filtered when its class is below 3.
     */
    private boolean isFiltered(DfFtContentInfo item, Set excludeTheseFormats, boolean useOnlyFTAlwaysFormats)
        throws DfException
    {
        boolean retval = false;
        String formatStr = item.getFormat();
        if(excludeTheseFormats.isEmpty() || !excludeTheseFormats.contains(formatStr.toLowerCase()))
        {
            int formatClass = item.getFormatClassInt();
            if(useOnlyFTAlwaysFormats && formatClass < 3)
                retval = true;
        } else
        {
            retval = true;
        }
        return retval;
    }

    /**
     * The option is read from the context on each call and not cached, so a change to the options
     * is seen by later calls.
     */
    private boolean getBooleanOption(String optionName)
    {
        boolean retval = m_context.getOptions().getBoolean(optionName);
        return retval;
    }

    /**
     * The exporter does not own this context: it writes into the context's shared content list.
     */
    private final IDfFtExportContextInternal m_context;
    private final IDfSysObject m_sysObject;
    private final IDfSession m_session;
}
