/*
 * Creates query builders, pass-through queries and smart list definitions, and loads and saves
 * them as XML. Every object it makes goes through newMetadataMgr, so each gets its own
 * DfSearchMetadataManager over the session manager, source map and default metadata docbase held
 * here, and no two objects share a source selection. Loading parses the stream with XMLUtil and
 * lets readQueryDefinition choose the class from the root element. Saving builds a fresh DOM
 * document, lets the definition write itself into it, and then writes the document out.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.DfPassThroughQuery;
import com.seldevia.fc.client.search.impl.DfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.storage.DfSmartListDefinition;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Makes, reads and writes query definitions and smart list definitions. Each object it makes gets
 * a new metadata manager over the session manager, source map and default metadata docbase of the
 * search service. The query builders are the ones the query processor runs; pass-through queries
 * only exist as DfPassThroughQuery.
 */
public final class DfQueryManager implements IDfQueryManager
{
    /**
     * These three never change after construction and are passed as they are to every metadata
     * manager that newMetadataMgr makes.
     */
    private final IDfSessionManager m_sessionManager;
    private final IDfSearchSourceMap m_searchSourceMap;
    private final String m_defaultMetadataDocbase;

    public DfQueryManager(IDfSessionManager sessionManager, IDfSearchSourceMap searchSourceMap,
        String defaultMetadataDocbase)
    {
        m_sessionManager = sessionManager;
        m_searchSourceMap = searchSourceMap;
        m_defaultMetadataDocbase = defaultMetadataDocbase;
    }

    public IDfQueryBuilder newQueryBuilder() throws DfException
    {
        return new DfQueryBuilder(newMetadataMgr());
    }

    public IDfQueryBuilder newQueryBuilder(String objectType) throws DfException
    {
        return new DfQueryBuilder(newMetadataMgr(), objectType);
    }

    public IDfQueryBuilder newQueryBuilder(String objectType, int maxResultCount, boolean isDatabaseSearchRequested)
        throws DfException
    {
        return new DfQueryBuilder(newMetadataMgr(), objectType, maxResultCount, isDatabaseSearchRequested);
    }

    public IDfPassThroughQuery newPassThroughQuery(String queryString) throws DfException
    {
        return new DfPassThroughQuery(newMetadataMgr(), queryString);
    }

    public IDfPassThroughQuery newPassThroughQuery(String queryString, String customQueryData, int maxResultCount)
        throws DfException
    {
        return new DfPassThroughQuery(newMetadataMgr(), queryString, customQueryData, maxResultCount);
    }

    public IDfSmartListDefinition newSmartListDefinition() throws DfException
    {
        return new DfSmartListDefinition(newMetadataMgr());
    }

    public IDfQueryDefinition loadQueryDefinition(InputStream in) throws DfException, IOException
    {
        Document doc = XMLUtil.read(in);
        // The document is passed as both the document and the parent, so the definition element is
        // looked for at the top of the file.
        return readQueryDefinition(newMetadataMgr(), doc, doc);
    }

    public void saveQueryDefinition(IDfQueryDefinition queryDefinition, OutputStream out)
        throws DfException, IOException
    {
        Document doc = XMLUtil.createDOMDocument();
        // A DfPassThroughQuery writes itself through its own generateXML; any other definition is
        // cast to DfQueryDefinition and writes through that class's generateXML.
        if (queryDefinition instanceof DfPassThroughQuery)
            ((DfPassThroughQuery) queryDefinition).generateXML(doc, doc);
        else
            ((DfQueryDefinition) queryDefinition).generateXML(doc, doc);
        XMLUtil.write(doc, out);
    }

    public IDfSmartListDefinition loadSmartListDefinition(InputStream in) throws DfException, IOException
    {
        // The smart list reads its whole content from the parsed document, over a fresh metadata
        // manager.
        return new DfSmartListDefinition(newMetadataMgr(), XMLUtil.read(in));
    }

    public void saveSmartListDefinition(IDfSmartListDefinition smartListDefinition, OutputStream out)
        throws DfException, IOException
    {
        ((DfSmartListDefinition) smartListDefinition).save(out);
    }

    /**
     * Reads the legacy query file of the old smart list into a new smart list definition.
     */
    public IDfSmartListDefinition convertSmartListDefinition(IDfSysObject oldSmartList)
        throws DfException, IOException
    {
        // The new definition comes from newSmartListDefinition, so it has its own metadata manager
        // before the old content is read into it.
        return new DfQueryConversion().convertSmartListDefinition(oldSmartList, newSmartListDefinition());
    }

    /**
     * Reads the query definition held under parent in doc: a PassThroughQuery or a QueryBuilder.
     * @throws DfException when parent holds neither element, or it can't be read
     */
    public static IDfQueryDefinition readQueryDefinition(IDfSearchMetadataManager metadataManager, Document doc,
        Node parent) throws DfException
    {
        // The PassThroughQuery element is looked for first; only when it is absent is a
        // QueryBuilder element required under parent.
        if (XMLUtil.getNode(doc, parent, XMLQueryConstants.PASS_THROUGH_QUERY_ROOT, false) != null)
            return new DfPassThroughQuery(metadataManager, doc);
        Node node = XMLUtil.getNode(doc, parent, XMLQueryConstants.QUERY_BUILDER_ROOT, false);
        if (node == null)
            XMLUtil.throwXMLFormatError("<" + XMLQueryConstants.QUERY_BUILDER_ROOT + ">");
        return new DfQueryBuilder(metadataManager, doc);
    }

    private IDfSearchMetadataManager newMetadataMgr()
    {
        // A new manager is made on every call and never cached, which keeps source selections
        // apart between definitions.
        return new DfSearchMetadataManager(m_sessionManager, m_searchSourceMap, m_defaultMetadataDocbase);
    }
}
