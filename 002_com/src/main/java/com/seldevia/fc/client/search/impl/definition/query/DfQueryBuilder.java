package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Query definition that is either assembled in code or rebuilt from an XML document whose root
 * element is <QueryBuilder>.
 */
public class DfQueryBuilder extends DfQueryDefinition implements
        IDfQueryBuilder {

    /**
     * Creates a new query builder.
     * 
     * @param metadataManager
     *            {@link IDfSearchMetadataManager}
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager)
            throws DfException {
        super(metadataManager);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        // These fields are set before initialize() runs, so the same defaults are in place in
        // every constructor: no facets, no hit count, no locale, and no cutoff message retrieved
        // yet.
        initialize();
    }

    /**
     * Creates a new QueryObject object with specified object type
     * 
     * @param metadataManager
     *            {@link IDfSearchMetadataManager }
     * @param objectType
     *            The type of object which will be returned in the result
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager,
            String objectType) throws DfException {
        super(metadataManager);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        // The object type is assigned after initialize(), so the value passed in is the one that
        // stands once construction ends.
        m_objectType = objectType;
    }

    /**
     * Creates a new QueryObject object with specified object type and the
     * maximum result count
     * 
     * 
     * @param metadataManager
     *            {@link IDfSearchMetadataManager }
     * @param objectType
     *            The type of object which will be returned in the result
     * @param maxResultCount
     *            maximum number of results allowed
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager,
            String objectType, int maxResultCount) throws DfException {
        super(metadataManager, maxResultCount);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        m_objectType = objectType;
    }

    /**
     * Creates a new QueryObject object with specified object type and the
     * maximum result count
     * 
     * 
     * @param metadataManager
     *            {@link IDfSearchMetadataManager }
     * @param objectType
     *            The type of object which will be returned in the result
     * @param maxResultCount
     *            maximum number of results allowed
     * @param databaseSearchRequested
     *            whether a database search is requested
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager,
            String objectType, int maxResultCount,
            boolean databaseSearchRequested) throws DfException {
        super(metadataManager, maxResultCount);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        m_objectType = objectType;
        // Set last so that initialize() cannot replace the requested value.
        m_databaseSearchRequested = databaseSearchRequested;
    }

    /**
     * Creates a new {@link DfQueryBuilder} from a query object serialized into
     * an XML document.
     * 
     * @param metadataManager
     *            {@link IDfSearchMetadataManager}
     * @param doc
     *            an XML document from which the {@link DfQueryBuilder} is built.
     * 
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, Document doc)
            throws DfException {
        super(metadataManager);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        // Get the <QueryBuilder> node.
        Node node = XMLUtil.getNode(doc, "QueryBuilder", true);
        // Handle the maxResultCount
        String maxResultCountText = XMLUtil.getAttribute(node, "maxResults",
                true);
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both cases end up as the XML format error below.
            int maxResults = Integer.parseInt(maxResultCountText);
            setMaxResultCount(maxResults);
        } catch (NumberFormatException nfe) {
            XMLUtil.throwXMLFormatError("<QueryBuilder maxResults=... >");
        }
        // Parse the Database Search flag
        String isDatabaseSearchRequested = XMLUtil.getAttribute(node,
                "isDatabaseSearchRequested", true);
        // Boolean.valueOf yields true only for "true", in any letter case; any other text, or
        // null, gives false.
        setDatabaseSearchRequested(Boolean.valueOf(isDatabaseSearchRequested));

        String objectType = XMLUtil.getAttribute(node, "objectType", false);
        // Optional attribute: when it is absent, the object type keeps whatever value
        // initialization left.
        if (objectType != null)
            setObjectType(objectType);
        String allVersions = XMLUtil.getAttribute(node, "allVersions", true);
        setIncludeAllVersions(Boolean.valueOf(allVersions));
        String hiddenObjects = XMLUtil.getAttribute(node, "hiddenObjects", true);
        setIncludeHiddenObjects(Boolean.valueOf(hiddenObjects));
        String hitcountRetrieved = XMLUtil.getAttribute(node, "hitcountRetrieved", false);
        // When absent, hit count retrieval stays false, as set at the top of this constructor.
        if (hitcountRetrieved != null)
            setHitcountRetrieved(Boolean.valueOf(hitcountRetrieved));
        String maxHitcount = XMLUtil.getAttribute(node, "maxHitcount", false);
        // Optional attribute; a value that is present but not an integer is reported as a format
        // error rather than ignored.
        if (maxHitcount != null) {
            try {
                int hc = Integer.parseInt(maxHitcount);
                setMaxHitcount(hc);
            } catch (NumberFormatException nfe) {
                XMLUtil.throwXMLFormatError("<QueryBuilder maxHitcount=... >");
            }
        }
        // May be null when the attribute is absent, which matches the constructors that take no
        // XML.
        m_locale = XMLUtil.getAttribute(node, "locale", false);
        // The child sections are read from the whole document after all <QueryBuilder> attributes
        // have been applied.
        readXMLSourceList(doc);
        readXMLScopeList(doc);
        readXMLExpressionSet(doc);
        readXMLResultList(doc);
        readXMLFacetList(doc);
        readXMLOrderAttributeList(doc);
    }

    /**
     * Gets the number of scopes of the query.
     * 
     * @return the number of scopes
     */
    @Override
    public int getScopeCount() {
        // Counts the entries in the scope list, the same list that getScopes() walks.
        return m_scopes.size();
    }

    /**
     * Gets the list of scopes
     * 
     * @return the list of scopes
     */
    @Override
    public IDfEnumeration getScopes() {
        return new DfIteratorWrapper(m_scopes.iterator());
    }

    // Private class members

    private List<DfQueryScope> m_scopes; // List of DfQueryScope objects

    private List<String> m_resAttributes; // Result attributes

    private Map<String, Boolean> m_resAttributesRepeating; // Result attributes' repeating flags 

    private Map<String, Integer> m_resAttributesDataType; // Result attributes' data types

    // Object Type For Filter
    private String m_objectType;

    private boolean m_databaseSearchRequested;

    private DfExpressionSet m_rootExpressionSet; // The expression set in the query

    private String m_dateFormat; // The date format.

    private boolean m_IncludeHiddenObjects;

    private boolean m_IncludeAllVersions;

    private Map<String, DfOrderConstraint> m_orderAttributes; // Ordering attributes

    private List<DfFacetDefinition> m_facetsDefinition;

    private Integer m_maxResultsForFacets;

    private boolean m_isHitcountRequired;

    private Integer m_maxHitcount;

    private String m_locale;

    private List<String> m_metadataHighlightAttributes;

    private boolean m_cutoffMessageRetrieved; // Used for cutoff message

}
