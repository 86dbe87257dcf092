package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Reads saved query definitions.
 */
public final class DfQueryManager
{
    private DfQueryManager()
    {
    }

    /**
     * Reads the query definition held under parent in doc.
     * @throws DfException when parent holds no QueryBuilder element, or it can't be read
     */
    public static IDfQueryDefinition readQueryDefinition(IDfSearchMetadataManager metadataManager, Document doc,
        Node parent) throws DfException
    {
        Node node = XMLUtil.getNode(doc, parent, XMLQueryConstants.QUERY_BUILDER_ROOT, false);
        if (node == null)
            XMLUtil.throwXMLFormatError("<" + XMLQueryConstants.QUERY_BUILDER_ROOT + ">");
        return new DfQueryBuilder(metadataManager, doc);
    }
}
