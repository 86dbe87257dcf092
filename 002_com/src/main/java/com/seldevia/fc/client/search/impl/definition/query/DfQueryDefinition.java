/*
 * Keeps the result limits that every query definition shares and passes each source-selection call
 * through to the search metadata manager it was built with; that manager holds the selection
 * itself. Subclasses supply the query terms, copying and XML output. generateXMLSourceList and
 * readXMLSourceList write and read the selected sources as a SourceList element for them.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the query definitions: the maximum result counts and the sources selected in the
 * search metadata manager. A count of -1 means no limit.
 */
public abstract class DfQueryDefinition implements IDfQueryDefinition
{
    private int m_maxResultCount;
    private int m_maxResultPerSource;
    /**
     * Marked transient, so Java serialization of the definition does not write the metadata
     * manager or the sources it has selected.
     */
    private transient IDfSearchMetadataManager m_searchMetadataMgr;

    public DfQueryDefinition(IDfSearchMetadataManager metadataManager) throws DfException
    {
        this(metadataManager, -1);
    }

    public DfQueryDefinition(IDfSearchMetadataManager metadataManager, int maxResultCount) throws DfException
    {
        m_searchMetadataMgr = metadataManager;
        // Goes through the setters, so a limit below -1 is clamped here too; the per-source limit
        // always starts at -1.
        setMaxResultCount(maxResultCount);
        setMaxResultPerSource(-1);
    }

    @Override
    public IDfSearchMetadataManager getMetadataMgr()
    {
        return m_searchMetadataMgr;
    }

    @Override
    public boolean isQueryBuilder()
    {
        // Subclasses report their own kind through getQueryDefinitionType; only the builder kind
        // answers true.
        return getQueryDefinitionType() == QUERY_DEF_TYPE_BUILDER;
    }

    @Override
    public int getMaxResultCount()
    {
        return m_maxResultCount;
    }

    /**
     * A count below -1 is taken as -1.
     */
    @Override
    public void setMaxResultCount(int maxResultCount)
    {
        // For example, -5 becomes -1, while 0 and any positive count are kept as given.
        m_maxResultCount = Math.max(maxResultCount, -1);
    }

    @Override
    public int getMaxResultPerSource()
    {
        return m_maxResultPerSource;
    }

    @Override
    public void setMaxResultPerSource(int maxResultPerSource)
    {
        m_maxResultPerSource = Math.max(maxResultPerSource, -1);
    }

    @Override
    public int getSelectedSourceCount()
    {
        // Delegates to the metadata manager, so definitions built on the same manager see one
        // shared selection.
        return m_searchMetadataMgr.getSelectedSourceCount();
    }

    @Override
    public IDfEnumeration getSelectedSources()
    {
        return m_searchMetadataMgr.getSelectedSources();
    }

    @Override
    public void addSelectedSource(String sourceName) throws DfException
    {
        m_searchMetadataMgr.addSelectedSource(sourceName);
    }

    @Override
    public void removeSelectedSource(String sourceName) throws DfException
    {
        m_searchMetadataMgr.removeSelectedSource(sourceName);
    }

    @Override
    public void clearSelectedSources() throws DfException
    {
        m_searchMetadataMgr.clearSelectedSources();
    }

    /**
     * The terms searched for, used to mark them in the results.
     */
    public abstract List<String> getQueryTerms();

    public abstract DfQueryDefinition copy();

    public abstract void generateXML(Document doc, Node parent);

    protected void generateXMLSourceList(Document doc, Element parent)
    {
        Element sourceListNode = doc.createElement(XMLQueryConstants.SEARCH_SOURCE_LIST_NODE);
        // Each selected source writes its own element into the list, in the order the enumeration
        // gives them.
        for (IDfEnumeration sources = getSelectedSources(); sources.hasMoreElements();)
            ((DfSearchSource)sources.nextElement()).generateXML(doc, sourceListNode);
        parent.appendChild(sourceListNode);
    }

    /**
     * Selects the sources named in the SourceList element.
     */
    protected void readXMLSourceList(Document doc) throws DfException
    {
        // The SourceList element is required, but its source entries may be absent. Each named
        // source is added to the current selection, which is not cleared first.
        Node node = XMLUtil.getNode(doc, XMLQueryConstants.SEARCH_SOURCE_LIST_NODE, true);
        for (Node source : XMLUtil.getChildNodes(node, XMLQueryConstants.SEARCH_SOURCE_NODE, false))
            addSelectedSource(XMLUtil.getAttribute(source, XMLQueryConstants.SEARCH_SOURCE_NAME, true));
    }
}
