/*
 * Holds a search query under construction and turns it into XML and back: its scopes, a root
 * expression set, result attributes with optional repeating flags and data types, order
 * constraints, facet definitions, highlight attributes and flags for hidden objects, all versions,
 * hit count, cutoff message and locale. A query is either assembled through the constructors and
 * add methods or rebuilt from a QueryBuilder element by the Document constructor, whose readXML
 * helpers mirror the generateXML helpers element for element. All five constructors call
 * initialize, and values that initialize resets, such as the object type and the database flag,
 * are assigned only after it. Fourteen accessors carry tracing calls: a TracingAspect hears of
 * entry, normal return and thrown exceptions, but only while the BaseTracingAspect guard returns
 * true. copy builds a new builder from the current settings; some parts are duplicated and others
 * are shared between the two builders.
 */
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
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfLogger;
import org.w3c.dom.Element;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.impl.generation.common.DfExpressionScope;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.common.DfPartitionScope;
import java.util.HashMap;
import java.util.LinkedHashMap;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfPartitionScope;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.generation.common.LocationId;
import com.seldevia.fc.client.search.impl.generation.common.LocationPath;
import com.seldevia.fc.common.IDfId;

/**
 * Calls getMetadataMgr, getMaxResultCount, setMaxResultCount, getSelectedSources and the source
 * list XML helpers without defining them in this class. Most methods here therefore depend on the
 * state that the DfQueryDefinition constructor sets up from the metadata manager.
 */
public class DfQueryBuilder extends DfQueryDefinition implements
        IDfQueryBuilder {
    static {
        // The static block comes before the join point field declarations, and Java runs static
        // blocks and field initializers in text order. Because those fields are declared with no
        // initializer, the values that ajc$preClinit assigns here are not overwritten later, and
        // each traced method can read them on its first call.
        ajc$preClinit();
    }


    /**
     * Creates a new query builder.
     * 
     * @param metadataManager
     *            {@link IDfSearchMetadataManager}
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager)
            throws DfException {
        // The facet list, hit count flag, locale and cutoff flag are set here instead of in
        // initialize, so each of the five constructors has to repeat these four assignments.
        super(metadataManager);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        // Creates the scope list, the result attribute collections, the order map and the
        // highlight list, and sets the default object type, database flag, date format and root
        // expression set. Any field that a constructor wants to differ from those defaults has to
        // be assigned after this call.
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
        // Delegates to the one-argument superclass constructor, so the maximum result count stays
        // at whatever that constructor sets by default.
        super(metadataManager);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        // Must follow initialize, because initialize sets m_objectType to the "dm_sysobject"
        // default and would overwrite the argument.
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
        // Passes maxResultCount up to DfQueryDefinition. This builder does not store the count
        // itself, and getMaxResultCount returns it later for generateXML and copy.
        super(metadataManager, maxResultCount);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        // The same ordering rule applies here: the object type is assigned after initialize so
        // that the default does not overwrite it.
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
        // copy calls this four-argument form to carry the object type, result limit and database
        // flag to the new builder in one step.
        super(metadataManager, maxResultCount);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        initialize();
        m_objectType = objectType;
        // initialize sets m_databaseSearchRequested to false, so this assignment must come after
        // initialize for the requested flag to take effect.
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
        // The result count, database flag, version and hidden flags and the optional settings are
        // all read from attributes of the QueryBuilder element. The child lists are read after
        // them. Any DfException raised while reading aborts construction, so a half-built builder
        // is never returned.
        super(metadataManager);
        m_facetsDefinition = new ArrayList<DfFacetDefinition>();
        m_isHitcountRequired = false;
        m_locale = null;
        m_cutoffMessageRetrieved = false;
        // Runs before any XML is read, so every optional attribute or list that is absent from the
        // document keeps the default that initialize or the lines above it set.
        initialize();
        // Get the <QueryBuilder> node.
        Node node = XMLUtil.getNode(doc, "QueryBuilder", true);
        // Handle the maxResultCount
        String maxResultCountText = XMLUtil.getAttribute(node, "maxResults",
                true);
        // maxResults is a required attribute. For example, maxResults="50" gives
        // setMaxResultCount(50), while maxResults="ten" makes parseInt throw, and the
        // NumberFormatException is reported through throwXMLFormatError with the offending element
        // pattern.
        try {
            int maxResults = Integer.parseInt(maxResultCountText);
            setMaxResultCount(maxResults);
        } catch (NumberFormatException nfe) {
            XMLUtil.throwXMLFormatError("<QueryBuilder maxResults=... >");
        }
        // Parse the Database Search flag
        String isDatabaseSearchRequested = XMLUtil.getAttribute(node,
                "isDatabaseSearchRequested", true);
        // Boolean.valueOf(String) is true only for "true", in any letter case. Every other text,
        // including "yes" or "1", gives false, and so does a null value.
        setDatabaseSearchRequested(Boolean.valueOf(isDatabaseSearchRequested));

        // objectType is optional. When it is absent, the "dm_sysobject" default from initialize
        // stays. This pairs with generateXML, which leaves the attribute out when the type equals
        // that default.
        String objectType = XMLUtil.getAttribute(node, "objectType", false);
        if (objectType != null)
            setObjectType(objectType);
        // allVersions and hiddenObjects are required attributes, but any value other than "true"
        // gives false, exactly as with the database flag.
        String allVersions = XMLUtil.getAttribute(node, "allVersions", true);
        setIncludeAllVersions(Boolean.valueOf(allVersions));
        String hiddenObjects = XMLUtil.getAttribute(node, "hiddenObjects", true);
        setIncludeHiddenObjects(Boolean.valueOf(hiddenObjects));
        // hitcountRetrieved is optional. When it is absent, the setter is not called and the false
        // value set at the top of the constructor remains. generateXML writes this attribute only
        // when the flag is true.
        String hitcountRetrieved = XMLUtil.getAttribute(node, "hitcountRetrieved", false);
        if (hitcountRetrieved != null)
            setHitcountRetrieved(Boolean.valueOf(hitcountRetrieved));
        // maxHitcount is optional and stays null when absent. Text that is not an integer is
        // reported as a format error naming the maxHitcount attribute, in the same way as
        // maxResults.
        String maxHitcount = XMLUtil.getAttribute(node, "maxHitcount", false);
        if (maxHitcount != null) {
            try {
                int hc = Integer.parseInt(maxHitcount);
                setMaxHitcount(hc);
            } catch (NumberFormatException nfe) {
                XMLUtil.throwXMLFormatError("<QueryBuilder maxHitcount=... >");
            }
        }
        // locale stays null when the attribute is absent, and generateXML then leaves it out
        // again. The date format is not read from the XML, so m_dateFormat keeps
        // DATE_FORMAT_DEFAULT from initialize.
        m_locale = XMLUtil.getAttribute(node, "locale", false);
        // The lists are read in the same order that generateXML writes them: sources, scopes,
        // expression set, result attributes, facets, order attributes.
        readXMLSourceList(doc);
        readXMLScopeList(doc);
        // Replaces the root expression set that initialize created with one parsed from the
        // ExpressionSet node.
        readXMLExpressionSet(doc);
        readXMLResultList(doc);
        // Facet and order attribute lists are optional in the document, while the scope list,
        // expression set and result list are required by their readers.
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
        // Counts scopes of every kind (location, partition and expression) together. It is 0 for a
        // new builder.
        return m_scopes.size();
    }

    /**
     * Gets the list of scopes
     * 
     * @return the list of scopes
     */
    @Override
    public IDfEnumeration getScopes() {
        // Walks the live m_scopes list, not a copy. removeAllExpressionScope swaps in a new list,
        // so an enumeration obtained before that call keeps walking the old list.
        return new DfIteratorWrapper(m_scopes.iterator());
    }

    // Private class members

    private List<DfQueryScope> m_scopes; // List of DfQueryScope objects

    /**
     * Names in the order they were first added. Both addResultAttribute methods check contains
     * before adding, so a name never appears twice.
     */
    private List<String> m_resAttributes; // Result attributes

    /**
     * Keyed by attribute name and filled only by the three-argument addResultAttribute and by
     * copy. A name added through the one-argument form has no entry here, so isAttributeRepeating
     * returns null for it.
     */
    private Map<String, Boolean> m_resAttributesRepeating; // Result attributes' repeating flags 

    /**
     * Filled together with the repeating map by the three-argument addResultAttribute. Neither map
     * is written to or read from XML, so a round trip through XML drops both.
     */
    private Map<String, Integer> m_resAttributesDataType; // Result attributes' data types

    // Object Type For Filter
    private String m_objectType;

    /**
     * While true, isRangeAccessSupported returns false without consulting any source.
     */
    private boolean m_databaseSearchRequested;

    /**
     * Replaced by setRootExpressionSet, normalizeExpression, readXMLExpressionSet and copy.
     * setDateFormat also writes into whichever set is current at the time of the call.
     */
    private DfExpressionSet m_rootExpressionSet; // The expression set in the query

    /**
     * Starts as DATE_FORMAT_DEFAULT. It is handed to each expression set created by initialize,
     * newExpressionSet and addExpressionScope, so changing it affects only sets created afterwards
     * and the current root.
     */
    private String m_dateFormat; // The date format.

    /**
     * False unless set otherwise. Written to XML as hiddenObjects and read back from that
     * attribute.
     */
    private boolean m_IncludeHiddenObjects;

    /**
     * False unless set otherwise. Written to XML as allVersions and read back from that attribute.
     */
    private boolean m_IncludeAllVersions;

    /**
     * A LinkedHashMap keyed by attribute name, so a later constraint for the same name replaces
     * the earlier one but keeps its original position. readXMLOrderAttributeList, copy and
     * generateXMLOrderAttributeList all rely on that order.
     */
    private Map<String, DfOrderConstraint> m_orderAttributes; // Ordering attributes

    /**
     * Duplicates, as judged by DfFacetDefinition.equals, are refused by addFacetDefinition. copy
     * stores copies of each definition instead of sharing them.
     */
    private List<DfFacetDefinition> m_facetsDefinition;

    /**
     * Null means no limit was set. generateXMLFacetList writes maxResults only when this field is
     * non-null.
     */
    private Integer m_maxResultsForFacets;

    /**
     * Backs isHitcountRetrieved and setHitcountRetrieved. It is false after construction.
     */
    private boolean m_isHitcountRequired;

    /**
     * Null means no limit was given. generateXML writes maxHitcount only when this field is
     * non-null.
     */
    private Integer m_maxHitcount;

    /**
     * A plain string, or null when unset. It is written as the locale attribute only when
     * non-null.
     */
    private String m_locale;

    /**
     * Highlight attribute names. addMetadataHighlightAttribute checks contains before adding, so
     * names stay unique.
     */
    private List<String> m_metadataHighlightAttributes;

    /**
     * Carried across by copy, but not written to or read from XML.
     */
    private boolean m_cutoffMessageRetrieved; // Used for cutoff message


    /**
     * Sets the flag that isRangeAccessSupported and generateXML read. The tracing wrapper around
     * the assignment follows the pattern shared by all fourteen traced methods.
     */
    @Override
	public void setDatabaseSearchRequested(boolean request)
    {
        // The join point is built lazily, at most once per call, and then shared by the before,
        // after-returning and after-throwing notifications. When the guard is false, no join point
        // is built at all.
        JoinPoint point = null;
        try
        {
            // The guard is checked separately before and after the body, so tracing that is
            // switched on or off mid-call can produce an after notification with no before
            // notification, or the reverse.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, Conversions.booleanObject(request));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The only real work in the method. The tracing blocks around it do not change the
            // builder's state.
            m_databaseSearchRequested = request;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, Conversions.booleanObject(request));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, Conversions.booleanObject(request));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Rethrowing the caught Throwable compiles without a throws clause because of Java's
            // precise rethrow: the try body can only throw unchecked exceptions, so the caller
            // receives the original exception unchanged after the aspect has seen it.
            throw throwable;
        }
    }

    /**
     * Returns the hidden-objects flag. The value is stored in a local first so that the
     * after-returning notification gets the same boxed value that the method returns.
     */
    @Override
	public boolean isIncludeHiddenObjects()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The local copy allows the return value to be passed to the aspect, through
            // Conversions.booleanObject, before it is returned.
            boolean includeHiddenObjects = m_IncludeHiddenObjects;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(includeHiddenObjects), point);
            }
            return includeHiddenObjects;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the hidden-objects flag that generateXML writes as hiddenObjects and copy carries
     * across.
     */
    @Override
	public void setIncludeHiddenObjects(boolean isInclude)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this, Conversions.booleanObject(isInclude));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_IncludeHiddenObjects = isInclude;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this, Conversions.booleanObject(isInclude));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this, Conversions.booleanObject(isInclude));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the all-versions flag, wrapped in the same tracing pattern as the other traced
     * accessors.
     */
    @Override
	public boolean isIncludeAllVersions()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean includeAllVersions = m_IncludeAllVersions;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(includeAllVersions), point);
            }
            return includeAllVersions;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the all-versions flag that generateXML writes as allVersions and copy carries across.
     */
    @Override
	public void setIncludeAllVersions(boolean isInclude)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, Conversions.booleanObject(isInclude));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_IncludeAllVersions = isInclude;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, Conversions.booleanObject(isInclude));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, Conversions.booleanObject(isInclude));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored format. newExpressionSet calls this method, so creating a set produces
     * nested trace notifications.
     */
    @Override
	public String getDateFormat()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dateFormat = m_dateFormat;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dateFormat, point);
            }
            return dateFormat;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Stores the format and also pushes it into the current root expression set. Expression sets
     * created earlier through newExpressionSet or addExpressionScope keep their old format.
     */
    @Override
	public void setDateFormat(String format)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, format);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_dateFormat = format;
            // Goes through the traced getter, so m_rootExpressionSet must be non-null here.
            // initialize guarantees that before any constructor returns.
            getRootExpressionSet().setDateFormat(format);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, format);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, format);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the live root set, not a copy, so changes made through the returned set change this
     * query directly.
     */
    @Override
	public IDfExpressionSet getRootExpressionSet()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfExpressionSet rootExpressionSet = m_rootExpressionSet;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootExpressionSet, point);
            }
            return rootExpressionSet;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the root expression set without copying it. The caller and this builder then share
     * the same object.
     */
    @Override
	public void setRootExpressionSet(IDfExpressionSet rootExpressionSet)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, rootExpressionSet);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast requires the concrete DfExpressionSet type. Passing any other
            // IDfExpressionSet implementation throws ClassCastException, which reaches the aspect
            // through afterThrowing and is then rethrown to the caller.
            m_rootExpressionSet = (DfExpressionSet)rootExpressionSet;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, rootExpressionSet);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, rootExpressionSet);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Asks the root set to normalize itself and installs the result only when it is a different
     * set. The replacement goes through the traced setter.
     */
    public void normalizeExpression()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfExpressionSet rootExpressionSet = getRootExpressionSet();
            // normalize may return null, the same object, or a new expression. If it returns a
            // single non-set expression, for example, the root is left as it was, because only an
            // expression of type EXPR_TYPE_SET can become the root.
            IDfExpression normalizedExpression = ((DfExpression)rootExpressionSet).normalize();
            // replace the root only when normalizing produced a different expression set
            if(normalizedExpression != null && normalizedExpression != rootExpressionSet && normalizedExpression.getExpressionType() == IDfExpression.EXPR_TYPE_SET)
                setRootExpressionSet((IDfExpressionSet)normalizedExpression);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates a set that is not attached to the query. The caller has to place it somewhere, for
     * example with setRootExpressionSet, for it to take effect.
     */
    @Override
	public IDfExpressionSet newExpressionSet()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The set is seeded with the current date format, so a later call to setDateFormat
            // does not reach this set unless it has become the root.
            DfExpressionSet expressionSet = new DfExpressionSet(getDateFormat());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expressionSet, point);
            }
            return expressionSet;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Counts the names in m_resAttributes, including names added without type information.
     */
    @Override
	public int getResultAttrCount()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int resultAttrCount = m_resAttributes.size();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(resultAttrCount), point);
            }
            return resultAttrCount;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Enumerates the live result attribute list in insertion order. generateXMLResultList reads it
     * through this traced method.
     */
    @Override
	public IDfEnumeration getResultAttributes()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfIteratorWrapper resultAttributes = new DfIteratorWrapper(m_resAttributes.iterator());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultAttributes, point);
            }
            return resultAttributes;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Adds a name with no repeating flag or data type. readXMLResultList and copy both use this
     * form.
     */
    @Override
	public void addResultAttribute(String attrName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_26, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The contains check keeps names unique. It is a linear scan, so adding n names costs
            // on the order of n squared comparisons.
            if(!m_resAttributes.contains(attrName))
                m_resAttributes.add(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_26, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_26, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_13;
    /**
     * None of these join point fields has an initializer. Adding one, even "= null", would run
     * after the static block and wipe the value that ajc$preClinit stored there.
     */
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;


    /**
     * Adds a new result attribute, or updates the repeating flag and data type
     * of an attribute already added.
     * 
     * @fn void addResultAttribute(String attrName, boolean isRepeating, int dataType)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     * @param isRepeating - flag telling if this attribute is single valued or
     *        repeating
     * @param dataType - datatype for this attribute
     */
    @Override
    public void addResultAttribute(String attrName, boolean isRepeating,
                                   int dataType) {
        // Calling this again for a name already added updates its flag and data type but not its
        // position. For example, adding ("title", false, 2) and then ("title", true, 2) leaves one
        // "title" entry whose repeating flag is true.
        if (!m_resAttributes.contains(attrName)) {
            m_resAttributes.add(attrName);
        }
        // The Boolean is autoboxed from the argument, so a stored value is never null. A null
        // result from isAttributeRepeating therefore means only that no entry exists.
        m_resAttributesRepeating.put(attrName,
                (isRepeating));
        m_resAttributesDataType.put(attrName, dataType);
    }

    /**
     * Returns the repeating flag for a result attribute.
     *
     * @fn boolean isAttributeRepeating(String attrName)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     * @return - repeating flag, true if the attribute is multi-valued, null if
     *         unknown
     */
    @Override
    public Boolean isAttributeRepeating(String attrName) {
        // Returns null for unknown names and for names added only through the one-argument
        // addResultAttribute.
        return m_resAttributesRepeating.get(attrName);
    }

    /**
     * Returns the data type for a result attribute.
     *
     * @fn Integer getAttributeDataType(String attrName)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     * @return - data type for the given attribute, null if unknown
     */
    @Override
    public Integer getAttributeDataType(String attrName) {
        // Returns null under the same conditions as isAttributeRepeating, so callers must handle
        // null before unboxing the result.
        return m_resAttributesDataType.get(attrName);
    }

    /**
     * Adds a new attribute for metadata highlight.
     *
     * @fn void addMetadataHighlightAttribute(String attrName)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     */
    @Override
    public void addMetadataHighlightAttribute(String attrName) {
        // Uniqueness is checked against the whole list, so repeated calls with the same name have
        // no further effect.
        if (!m_metadataHighlightAttributes.contains(attrName)) {
            m_metadataHighlightAttributes.add(attrName);
        }
    }

    @Override
    public void removeMetadataHighlightAttribute(String attrName) {
        // Removes the name if present and does nothing otherwise. Because adds keep names unique,
        // at most one entry can match.
        m_metadataHighlightAttributes.remove(attrName);
    }

    @Override
    public IDfEnumeration getMetadataHighlightAttributes() {
        // Iterates the live list, unlike getFacetsDefinition, which hands out a copy.
        return new DfIteratorWrapper(m_metadataHighlightAttributes.iterator());
    }


    /**
     * Always reports QUERY_DEF_TYPE_BUILDER, which callers can use to tell this definition kind
     * apart from others.
     */
    @Override
    public int getQueryDefinitionType() {
        return QUERY_DEF_TYPE_BUILDER;
    }



    @Override
    public List<String> getQueryTerms() {
        // A QueryTermVisitor walks the whole root expression tree and gathers the terms it meets.
        // The result therefore reflects the current root set at the time of the call.
        QueryTermVisitor visitor = new QueryTermVisitor();
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        } catch (DfException e) {
            // With assertions enabled, this line throws AssertionError before anything is logged.
            // Without assertions, the error is logged and the terms gathered before the failure
            // are still returned.
            assert false : "Unexpected exception: " + e;
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
        return visitor.getQueryTerms();
    }

    /** Visits the expressions tree using the visitor pattern */
    public void visitExpression(DfExpressionVisitor visitor) throws DfSearchException {
        // Lets any visitor walk the root expression tree. A DfSearchException raised during the
        // walk reaches the caller unchanged.
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        } catch (DfSearchException e) {
            throw e;
        } catch (DfException e) {
            // Any other DfException is logged and not rethrown, so the caller cannot tell a
            // partial walk from a complete one.
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
    }



    /**
     * Writes the query as one QueryBuilder element under parent, using the attribute and child
     * names that the Document constructor reads.
     */
    @Override
    public void generateXML(Document doc, Node parent) {
        // every node is contained into QueryBuilder
        Element queryBuilderNode = doc.createElement("QueryBuilder");
        // maxResults and isDatabaseSearchRequested are always written because the reader treats
        // both attributes as required.
        queryBuilderNode.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
        queryBuilderNode.setAttribute("isDatabaseSearchRequested", Boolean.toString(isDatabaseSearchRequested()));
        String objType = getObjectType();
        // Omits objectType when it equals the default. The reader then keeps that same default, so
        // a round trip preserves the value either way.
        if (!objType.equals("dm_sysobject")) {
            queryBuilderNode.setAttribute("objectType", objType);
        }
        queryBuilderNode.setAttribute("allVersions", Boolean.toString(isIncludeAllVersions()));
        queryBuilderNode.setAttribute("hiddenObjects", Boolean.toString(isIncludeHiddenObjects()));
        // Written only when non-null, which matches the reader, where an absent maxHitcount leaves
        // the field null.
        Integer hitCount = getMaxHitcount();
        if (hitCount != null) {
            queryBuilderNode.setAttribute("maxHitcount", hitCount.toString());
        }
        // Written only when true. The reader leaves the flag false when the attribute is absent,
        // so false round-trips correctly without being written.
        if (isHitcountRetrieved()) {
            queryBuilderNode.setAttribute("hitcountRetrieved", Boolean.toString(isHitcountRetrieved()));
        }
        // Locale is optional in both directions: it is skipped here when null and read back as
        // null when absent.
        if (m_locale != null) {
            queryBuilderNode.setAttribute("locale", m_locale);
        }
        // output parts
        generateXMLSourceList(doc, queryBuilderNode);
        // The child lists are written in the same order the constructor reads them, and each
        // helper appends its element to queryBuilderNode.
        generateXMLScopeList(doc, queryBuilderNode);
        // The cast assumes the root set is a DfExpression. setRootExpressionSet already enforces
        // the DfExpressionSet type, so the cast holds for any root installed through it.
        DfExpression expr = (DfExpression) getRootExpressionSet();
        expr.generateXML(doc, queryBuilderNode);
        generateXMLResultList(doc, queryBuilderNode);
        generateXMLFacetList(doc, queryBuilderNode);
        generateXMLOrderAttributeList(doc, queryBuilderNode);
        // The element is attached to the parent only after all of its children have been built.
        parent.appendChild(queryBuilderNode);
    }

    /**
     * Returns a copy of this query builder
     *
     * @fn DfQueryBuilder copy()
     * @memberof DfQueryBuilder
     * @return a query builder, or null if it could not be created
     */
    @Override
    public DfQueryBuilder copy() {
        // Builds a new builder from the current settings. It returns null if any DfException is
        // thrown along the way, after logging the error.
        DfQueryBuilder retVal = null;
        try {
            // The four-argument constructor sets the object type, result limit and database flag,
            // and runs initialize, so the loops below start from empty collections.
            retVal = new DfQueryBuilder(this.getMetadataMgr(), this.getObjectType(), this.getMaxResultCount(), this.isDatabaseSearchRequested());
            // Sets the date format first and replaces the root set afterwards. The copied root
            // therefore keeps whatever format it already had in the source builder.
            retVal.setDateFormat(getDateFormat());
            retVal.setIncludeAllVersions(this.isIncludeAllVersions());
            retVal.setIncludeHiddenObjects(this.isIncludeHiddenObjects());
            // The root expression set is duplicated through its own copy method, so changing the
            // expressions of one builder does not affect the other.
            retVal.setRootExpressionSet(this.m_rootExpressionSet.copy());
            retVal.m_maxResultsForFacets = this.m_maxResultsForFacets;
            retVal.setMaxResultPerSource(this.getMaxResultPerSource());
            retVal.setHitcountRetrieved(this.isHitcountRetrieved());
            retVal.setMaxHitcount(this.getMaxHitcount());
            retVal.setLocale(this.getLocale());
            retVal.setCutoffMessageRetrieved(this.isCutoffMessageRetrieved());
            // The same DfQueryScope objects are added to the new list, so the two builders share
            // their scopes while keeping separate lists.
            for (DfQueryScope qs : this.m_scopes) {
                retVal.m_scopes.add(qs);

            }
            for (String attrName : m_resAttributes) {
                retVal.addResultAttribute(attrName);
            }
            // Both type maps are copied entry by entry. Names added through the one-argument form
            // have no entries to copy, so their state is the same in both builders.
            for (Map.Entry<String, Boolean> entry : m_resAttributesRepeating.entrySet()) {
                retVal.m_resAttributesRepeating.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Integer> entry : m_resAttributesDataType.entrySet()) {
                retVal.m_resAttributesDataType.put(entry.getKey(), entry.getValue());
            }
            // Order constraints are also shared: the new map holds the same DfOrderConstraint
            // instances, in the same order.
            for (Map.Entry<String, DfOrderConstraint> entry : m_orderAttributes.entrySet()) {
                retVal.m_orderAttributes.put(entry.getKey(), entry.getValue());
            }
            // Facet definitions are copied one by one, so facet changes on the copy do not reach
            // the original builder.
            for (DfFacetDefinition curFacet : this.m_facetsDefinition) {
                retVal.m_facetsDefinition.add(curFacet.copy());
            }
            for (String curAttr : m_metadataHighlightAttributes) {
                retVal.addMetadataHighlightAttribute(curAttr);
            }
        } catch (DfException e) {
            // Any part assigned before the failure is discarded, because null is returned instead
            // of the partly filled builder.
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
        return retVal;
    }


	/**
	 * get expression scopes for a particular source.
	 * 
	 * @param sourceName
	 */
	public List<IDfExpressionScope> getExpressionScopes(String sourceName) 
	{
		// Returns a new list, which is empty when no expression scope matches, so callers may
		// modify it freely.
		List<IDfExpressionScope> list = new ArrayList<IDfExpressionScope>();
		
		// Non-expression scopes are skipped. Matching compares each scope's source with equals,
		// which is case-sensitive for strings.
		for (DfQueryScope scope: m_scopes) 
		{
			if (scope instanceof IDfExpressionScope) 
			{
				IDfExpressionScope expressionScope = (IDfExpressionScope) scope;
				if (expressionScope.getSource().equals(sourceName))
				{
					list.add(expressionScope);
				}
			}
		}
		
		return list;
	}	
	
	/**
	 * remove all expression scopes
	 *
	 */
	public void removeAllExpressionScope() 
	{
		// Instead of removing items from m_scopes while iterating over it, this builds a new list
		// that keeps only location and partition scopes, in their original order.
		List<DfQueryScope> list = new ArrayList<DfQueryScope>(10);
		
		for (DfQueryScope scope: m_scopes) 
		{
			if (!(scope instanceof IDfExpressionScope)) 
			{
				list.add(scope);
			}
		}

		// Swaps the list reference. An enumeration obtained earlier from getScopes keeps iterating
		// the old list, expression scopes included.
		m_scopes = list;
	}

	/**
	 * initialization routines, related to this class only.
	 */
	private void initialize() {
		// The numbers passed to these constructors are only initial capacities. The collections
		// grow past them as needed.
		m_scopes 				= new ArrayList<DfQueryScope>(10);
		m_resAttributes 		= new ArrayList<String>(20); 
        m_resAttributesRepeating = new HashMap<String, Boolean>(20);
        m_resAttributesDataType = new HashMap<String, Integer>(20);
		// The default object type. generateXML compares against this exact string to decide
		// whether to write objectType.
		m_objectType			= "dm_sysobject";
		m_databaseSearchRequested 	= false;
		
		// The format must be set before the root set is created, because the set receives the
		// format when it is constructed.
		m_dateFormat = DATE_FORMAT_DEFAULT;
		m_rootExpressionSet = new DfExpressionSet(m_dateFormat);

        //default for is hidden and all versions attributes.
        m_IncludeHiddenObjects = false;
        m_IncludeAllVersions = false;

		// A LinkedHashMap keeps constraints in the order they were inserted, which
		// getOrderByAttributes and XML output depend on.
		m_orderAttributes = new LinkedHashMap<String, DfOrderConstraint>();

		m_metadataHighlightAttributes = new ArrayList<String>(20);
	}

	/**
	 * read xml stuffs
	 */
	private void readXMLScopeList(Document doc) throws DfException 
	{
		// The scope list node is required. Each kind of scope is looked up among its children by
		// element name.
		Node node = XMLUtil.getNode(doc, "QueryScopeList", true);
		// The session manager is fetched once and passed to every location scope built from the
		// XML.
		IDfSessionManager sessionMgr = getMetadataMgr().getSessionMgr();

		// Scopes are read grouped by kind: all location scopes, then all partition scopes, then
		// all expression scopes, whatever their order in the document. A list written as
		// expression scope then location scope therefore reads back as location then expression.
		Node []childNodes = XMLUtil.getChildNodes(node, "LocationQueryScope", false);
		for (Node childNode: childNodes) 
		{
			DfQueryScope scope = new DfLocationQueryScope(childNode, sessionMgr);
			m_scopes.add(scope);
		}		

		// Partition scopes are built from their nodes alone, without a session manager.
		childNodes = XMLUtil.getChildNodes(node, "PartitionScope", false);
		for (Node childNode: childNodes) 
		{
			DfQueryScope scope = new DfPartitionScope(childNode);
			m_scopes.add(scope);
		}		

		// Expression scopes are read last. The source docbase check used by addLocationScope and
		// addPartitionScope is not applied to any scope read from XML.
		childNodes = XMLUtil.getChildNodes(node, "ExpressionScope", false);
		for (Node childNode: childNodes) 
		{
			DfQueryScope scope = new DfExpressionScope(childNode);
			m_scopes.add(scope);
		}		
	}

	private void readXMLExpressionSet(Document doc) throws DfException 
	{
		Node node = XMLUtil.getNode(doc, "ExpressionSet", "QueryScopeList", true);
		// Replaces the default root set. Whatever format the new set carries comes from its node
		// constructor, not from m_dateFormat.
		m_rootExpressionSet = new DfExpressionSet(node);
	}

	private void readXMLResultList(Document doc) throws DfException 
	{
		// The result list is required, although it may contain no ResultAttribute children at all.
		Node node = XMLUtil.getNode(doc, "ResultAttributeList", true);

		Node []childNodes = XMLUtil.getChildNodes(node, "ResultAttribute", false);

		for (Node childNode: childNodes) 
		{
			// Each entry must have a name attribute. Duplicate names collapse into one entry
			// through the contains check in addResultAttribute.
			String result = XMLUtil.getAttribute(childNode, "name", true);
			addResultAttribute(result);
		}		
	}

	private void readXMLFacetList(Document doc) throws DfException 
	{
		//"FacetDefinitionList", "FacetDefinition", max, groupBy, PropertyList, Property, AttributeList, Attribute
		Node node = XMLUtil.getNode(doc, "FacetDefinitionList", false);
		// A document with no FacetDefinitionList leaves the facet list empty and
		// m_maxResultsForFacets null.
		if (node != null)
		{
			String attr = XMLUtil.getAttribute(node, "maxResults", false );
			if (attr != null)
            {
				// Unlike the QueryBuilder attributes read earlier, a non-numeric value here is not
				// converted to a format error, so the NumberFormatException from parseInt
				// propagates out of the constructor.
				setMaxResultsForFacets(Integer.parseInt(attr));
            }
			
			Node []facetDefNodes = XMLUtil.getChildNodes(node, "FacetDefinition", false);
			for (Node facetDefNode: facetDefNodes) 
			{ 
				// The facet name attribute is required. Properties, attributes and the max,
				// groupBy and orderBy settings are all optional.
				DfFacetDefinition facetDef = new DfFacetDefinition(XMLUtil.getAttribute(facetDefNode, "name", true));
				
				Node []propertyListNodes = XMLUtil.getChildNodes(facetDefNode, "PropertyList", false);
				if ((propertyListNodes != null) && (propertyListNodes.length > 0))
				{ 
					//only one PropertyList node 
					Node []propertyNodes = XMLUtil.getChildNodes(propertyListNodes[0], "Property", false); 
					for (Node propertyNode: propertyNodes) 
					{ 
						String name = XMLUtil.getAttribute(propertyNode, "name", true); 
						String value = XMLUtil.getAttribute(propertyNode, "value", true); 
						facetDef.setProperty(name, value); 
					} 
				} 
				
				// As with PropertyList, only the first AttributeList child is read, and each
				// Attribute child contributes its required value attribute.
				Node []attributeListNodes = XMLUtil.getChildNodes(facetDefNode, "AttributeList", false);
				if ((attributeListNodes != null) && (attributeListNodes.length > 0))
				{ 
					//only one AttributeList node 
					Node []attributeNodes = XMLUtil.getChildNodes(attributeListNodes[0], "Attribute", false); 
					for (Node attributeNode: attributeNodes) 
					{ 
						String value = XMLUtil.getAttribute(attributeNode, "value", true); 
						facetDef.addAttribute(value);
					} 
				} 	

				// The attr variable is reused for each optional facet attribute. An absent
				// attribute leaves the facet's own default untouched.
				attr = XMLUtil.getAttribute(facetDefNode, "max", false );
				if (attr != null)
				{
					facetDef.setMax(Integer.parseInt(attr));
				}
				
				attr = XMLUtil.getAttribute(facetDefNode, "groupBy", false);
				if (attr != null)
				{
					facetDef.setGroupBy(attr);
				}
				
				attr = XMLUtil.getAttribute(facetDefNode, "orderBy", false);
				if (attr != null)
				{
					// Enum valueOf needs the exact constant name and throws
					// IllegalArgumentException for any other text, including a difference in
					// letter case.
					facetDef.setOrderBy(DfFacetDefinition.ORDER.valueOf(attr));
				}
				
				// Throws IllegalArgumentException if an equal definition was already added, which
				// aborts the whole constructor.
				this.addFacetDefinition(facetDef);
			}
		}
	}

	private void readXMLOrderAttributeList(Document doc) throws DfException 
	{
		//"OrderAttributeList", "OrderAttribute"
		Node node = XMLUtil.getNode(doc, "OrderAttributeList", false);
		// The order list is optional. Without it, m_orderAttributes stays empty and
		// isFullTextCompliant can still return true.
		if (node != null)
		{
			//read all attributes
			Node []attributeNodes = XMLUtil.getChildNodes(node, "OrderAttribute", false);
			for (Node attrNode: attributeNodes) 
			{
				// Each constraint parses its own node, and the attribute name it reports becomes
				// its key in the map.
				DfOrderConstraint dfOrderConstraint = new DfOrderConstraint(attrNode);
				// A second OrderAttribute with the same name replaces the first one but keeps the
				// first one's position in the map.
				m_orderAttributes.put(dfOrderConstraint.getAttributeName(), dfOrderConstraint);
			}
		}
	}

	/**
	 * generate xml.
	 */
	private void generateXMLScopeList(Document doc, Element parentNode) {

		// The QueryScopeList element is written even when there are no scopes, because
		// readXMLScopeList requires it.
		Element scopeListNode = doc.createElement("QueryScopeList");
		IDfEnumeration enumeration = this.getScopes();
		
		while(enumeration.hasMoreElements())
		{
			// Every scope writes its own element into the list, so the element names used for the
			// kinds are decided by the scope classes themselves.
			DfQueryScope scope = (DfQueryScope) enumeration.nextElement();
			scope.generateXML(doc, scopeListNode);
		}
		
		parentNode.appendChild(scopeListNode);
	}
	
	
	private void generateXMLResultList(Document doc, Element parentNode) {
		
		// Always written, even when empty, because readXMLResultList requires this node.
		Element resultListNode = doc.createElement("ResultAttributeList");
		IDfEnumeration enumeration = this.getResultAttributes();
		
		while(enumeration.hasMoreElements())
		{
			String result = (String) enumeration.nextElement();

			// Only the name is written. Repeating flags and data types stay in memory and are lost
			// in an XML round trip.
			Element resultNode = doc.createElement("ResultAttribute");
			resultNode.setAttribute("name", result);
		
			resultListNode.appendChild(resultNode);
		}
		
		parentNode.appendChild(resultListNode);
	}

	/**
	 * Writes the facet definitions as the FacetDefinitionList element that readXMLFacetList
	 * reads; the element is written even when there are no facets.
	 */
	private void generateXMLFacetList(Document doc, Element parentNode) {
		Element facetListNode = doc.createElement("FacetDefinitionList");
		// The getter is called twice. The value is fetched again for toString once it is known to
		// be non-null.
		if (getMaxResultsForFacets() != null) {
			facetListNode.setAttribute("maxResults", getMaxResultsForFacets().toString());
		}
		for (DfFacetDefinition facet : m_facetsDefinition) {
			Element facetNode = doc.createElement("FacetDefinition");
			facetNode.setAttribute("name", facet.getName());
			Map<String, String> properties = facet.getProperties();
			// The PropertyList is written only when the facet has properties. The reader treats a
			// missing list the same as an empty one.
			if (properties != null && !properties.isEmpty()) {
				Element propertyListNode = doc.createElement("PropertyList");
				for (Map.Entry<String, String> property : properties.entrySet()) {
					Element propertyNode = doc.createElement("Property");
					propertyNode.setAttribute("name", property.getKey());
					propertyNode.setAttribute("value", property.getValue());
					propertyListNode.appendChild(propertyNode);
				}
				facetNode.appendChild(propertyListNode);
			}
			List<String> attributes = facet.getAttributes();
			// The same rule applies to attributes: an empty list writes no AttributeList, and the
			// reader then adds nothing.
			if (attributes != null && !attributes.isEmpty()) {
				Element attributeListNode = doc.createElement("AttributeList");
				for (String attribute : attributes) {
					Element attributeNode = doc.createElement("Attribute");
					attributeNode.setAttribute("value", attribute);
					attributeListNode.appendChild(attributeNode);
				}
				facetNode.appendChild(attributeListNode);
			}
			// max, groupBy and orderBy are written only when set, matching the optional reads in
			// readXMLFacetList.
			if (facet.getMax() != null) {
				facetNode.setAttribute("max", facet.getMax().toString());
			}
			if (facet.getGroupBy() != null) {
				facetNode.setAttribute("groupBy", facet.getGroupBy());
			}
			if (facet.getOrderBy() != null) {
				facetNode.setAttribute("orderBy", facet.getOrderBy().toString());
			}
			facetListNode.appendChild(facetNode);
		}
		// The list element is appended even with zero facets, and readXMLFacetList accepts a list
		// with no children.
		parentNode.appendChild(facetListNode);
	}

	/**
	 * Writes the order constraints as the OrderAttributeList element that
	 * readXMLOrderAttributeList reads; nothing is written when there are none.
	 */
	private void generateXMLOrderAttributeList(Document doc, Element parentNode) {
		// With no constraints, no OrderAttributeList is written, and the reader then leaves the
		// map empty.
		if (m_orderAttributes.isEmpty()) {
			return;
		}
		Element orderListNode = doc.createElement("OrderAttributeList");
		for (DfOrderConstraint constraint : m_orderAttributes.values()) {
			constraint.generateXML(doc, orderListNode);
		}
		parentNode.appendChild(orderListNode);
	}

	/**
	 * The order constraints, in the order they were read or added.
	 */
	public IDfEnumeration getOrderByAttributes() {
		// Enumerates a snapshot of the constraints, so adding or removing constraints afterwards
		// does not disturb an enumeration already in progress.
		return new DfIteratorWrapper(new ArrayList<DfOrderConstraint>(m_orderAttributes.values()).iterator());
	}

	public IDfLocationQueryScope addLocationScope(String source, String locationPath, boolean isDescend) throws DfException {
		// This overload always adds an included scope.
		return addLocationScope(source, locationPath, isDescend, false);
	}

	/**
	 * Path-based form: the docbase check runs before the scope is built, so a refused source adds
	 * nothing to m_scopes.
	 */
	public IDfLocationQueryScope addLocationScope(String sourceName,
			String path, boolean recurse, boolean exclude)
			throws DfException {
		checkScopeSourceIsDocbase(sourceName);
		// The path is wrapped in a LocationPath together with the source name and the session
		// manager from the metadata manager.
		DfLocationQueryScope scope = new DfLocationQueryScope(recurse,
				exclude, new LocationPath(sourceName, path, this
						.getMetadataMgr().getSessionMgr()));
		// Location scopes are appended after all existing scopes. getScopes and XML output then
		// list them in call order.
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * Id-based form: the same docbase check applies, and the location is given as an object id
	 * instead of a path.
	 */
	public IDfLocationQueryScope addLocationScope(String sourceName,
			IDfId objectId, boolean recurse, boolean exclude)
			throws DfSearchException, DfException {
		checkScopeSourceIsDocbase(sourceName);
		DfLocationQueryScope s = new DfLocationQueryScope(recurse, exclude,
				new LocationId(sourceName, objectId));
		m_scopes.add(s);
		return s;
	}

	public IDfExpressionScope addExpressionScope(String sourceName) {
		// Unlike the location and partition scopes, this skips the docbase check.
		DfExpressionScope scope = new DfExpressionScope(sourceName,
				new DfExpressionSet(m_dateFormat));
		// The new scope carries its own empty expression set, using the date format current at the
		// time of the call. Expressions are added to that set through the returned scope.
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * A partition scope records only the source and partition id. It is appended after all
	 * existing scopes.
	 */
	public IDfPartitionScope addPartitionScope(String sourceName,
			String partitionId) throws DfException {
		checkScopeSourceIsDocbase(sourceName);
		DfPartitionScope scope = new DfPartitionScope(sourceName, partitionId);
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * A name absent from the source map passes; a known source that is not a docbase (type 1)
	 * is refused.
	 */
	private void checkScopeSourceIsDocbase(String sourceName)
			throws DfException {
		// An unknown name gives a null source, which passes the check. That lets a scope name a
		// source the source map does not list.
		IDfSearchSource source = getMetadataMgr().getSourceMap().getSource(
				sourceName);
		if (source != null && source.getType() != IDfSearchSource.SRC_TYPE_DOCBASE) {
			throw new DfSearchException("NOT_A_DOCBASE",
					new String[] { sourceName });
		}
	}

	public String getObjectType() {
		return m_objectType;
	}

	/**
	 * Stores the value without any checks. generateXML then compares it with the "dm_sysobject"
	 * default to decide whether to write it.
	 */
	public void setObjectType(String objectType) {
		m_objectType = objectType;
	}

	/**
	 * True when every expression is full-text compliant and no order attribute is defined.
	 */
	public boolean isFullTextCompliant() {
		// A new empty list is passed to the expression set, and its contents are not read after
		// the call.
		boolean result = m_rootExpressionSet
				.isFullTextCompliant(new ArrayList<>());
		// Order constraints are checked only when the expressions pass. A single constraint is
		// enough to make the result false.
		if (result) {
			result = m_orderAttributes.isEmpty();
		}
		return result;
	}

	public boolean isDatabaseSearchRequested() {
		return m_databaseSearchRequested;
	}


	/**
	 * Adds a facet definition to the query.
	 * 
	 * @param definition
	 */
	@Override
	public void addFacetDefinition(DfFacetDefinition definition)
	{
		// Uniqueness is decided by DfFacetDefinition.equals, so what counts as a duplicate depends
		// on how that method compares definitions.
		if (m_facetsDefinition.contains(definition))
			throw new IllegalArgumentException(
					"The name of the facet definition should be unique. "
							+ definition.getName() + " already exists in this query.");
				
		m_facetsDefinition.add(definition);
	}

	/**
	 * Returns a shallow copy
	 */
	@Override
	public Iterable<DfFacetDefinition> getFacetsDefinition()
	{
		// The list itself is new, but it holds the same definition objects, so changing a
		// definition through it changes this query.
		List<DfFacetDefinition> facetDefinitionCopy = new ArrayList<DfFacetDefinition>();
		facetDefinitionCopy.addAll(m_facetsDefinition);
		return facetDefinitionCopy;
	}

	@Override
	public void setMaxResultsForFacets(int max)
	{
		// Autoboxed into an Integer. Once set, this setter cannot return the field to null, so
		// maxResults stays in the XML output from then on.
		m_maxResultsForFacets = max;

	}

	@Override
	public Integer getMaxResultsForFacets()
	{
		// Null until setMaxResultsForFacets is called or a FacetDefinitionList with maxResults is
		// read.
		return m_maxResultsForFacets;
	}

	/**
	 * Returns true if all sources support the range access mode can be
	 * specified. Otherwise, returns false.<br>
	 * A range access mode can only be used when all sources support it. Hence,
	 * it is checked against every source involved in the search.
	 * 
	 * @return boolean <br>
	 *         true if all the set of targeted sources support the use of range
	 *         access mode, false otherwise
	 */
	@Override
	public boolean isRangeAccessSupported()
	{
		// The source enumeration is fetched before the database flag is checked, so it is obtained
		// even when it is not used.
		IDfEnumeration aSetOfTargetSources = getSelectedSources();

		// Starts as true, so a query with no selected sources and no database search reports that
		// range access is supported.
		boolean aIsRangeAccessSupported = true;

		// search on database doesn't support range mode
		if (isDatabaseSearchRequested()) {
		  // A database search rules out range access whatever the sources would answer.
		  aIsRangeAccessSupported = false;
		} else {
		  // continue only all sources have a positive answer
		  while (aSetOfTargetSources.hasMoreElements() && aIsRangeAccessSupported)
		  {
			// The cast assumes each selected source is a DfSearchSource. The loop stops at the
			// first false answer: with three sources where the second answers false, the third is
			// never asked.
			DfSearchSource aSource = (DfSearchSource) aSetOfTargetSources.nextElement();
			aIsRangeAccessSupported = aSource.isRangeAccessSupported(getMetadataMgr()
					.getSessionMgr());

		  }
		}

		return aIsRangeAccessSupported;
	}

	@Override
	public boolean isHitcountRetrieved()
	{
		return m_isHitcountRequired;
	}

	/**
	 * @param pIsHitcountAsked
	 *            true to retreive the hit count
	 */
	@Override
	public void setHitcountRetrieved(boolean pIsHitcountAsked)
	{
		// Only stores the flag. generateXML writes it only when true, and copy carries it across.
		this.m_isHitcountRequired = pIsHitcountAsked;

	}

	/**
	 * @param pMaxHitcount
	 */
	@Override
	public void setMaxHitcount(Integer pMaxHitcount)
	{
		// Null is allowed and means no limit, which is also what copy passes on when the source
		// builder has none.
		m_maxHitcount = pMaxHitcount;
	}

	@Override
	public Integer getMaxHitcount()
	{
		return m_maxHitcount;
	}

	@Override
  public void setLocale(String locale)
  {
    // Null is accepted and makes generateXML leave out the locale attribute.
    m_locale = locale;
  }
	
	@Override
  public String getLocale()
  {
    return m_locale;
  }

	@Override
	public boolean isCutoffMessageRetrieved()
	{
		// Only copy carries this flag to another builder. It is not part of the XML output.
		return m_cutoffMessageRetrieved;
	}

	@Override
	public void setCutoffMessageRetrieved(boolean cutoffMessageRetrieved)
	{
		this.m_cutoffMessageRetrieved = cutoffMessageRetrieved;
	}

    // Static join point descriptors used to trace the methods and constructors of this class.
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    /**
     * Creates the static join point descriptors for the methods and constructors of this class.
     */
    private static void ajc$preClinit() {
        // Descriptors are keyed to DfQueryBuilder.class. Each one records a kind of join point and
        // a signature built by the Factory.
        Factory factory = new Factory("DfQueryBuilder.java", DfQueryBuilder.class);
        // Join point descriptors 0 through 12 cover untraced methods such as getScopeCount,
        // getScopes, the scope adders, the object type accessors and isFullTextCompliant.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopeCount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 159);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 164);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String",
                "objectType", "", "void"), 258);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFullTextCompliant",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 263);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDatabaseSearchRequested",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 268);
        // Descriptors 13 through 26 are the ones that the traced accessors pass to Factory.makeJP.
        // Changing a traced method's signature needs a matching change in its descriptor here.
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDatabaseSearchRequested",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean",
                "databaseSearchRequested", "", "void"), 273);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIncludeHiddenObjects",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 278);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIncludeHiddenObjects",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean", "isInclude", "",
                "void"), 283);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIncludeAllVersions",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 288);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIncludeAllVersions",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean", "isInclude", "",
                "void"), 293);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDateFormat",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.String"),
                298);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDateFormat",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String",
                "dateFormat", "", "void"), 303);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "int", "scopeType", "",
                "com.seldevia.fc.client.IDfEnumeration"), 177);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.search.IDfExpressionSet"), 309);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRootExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfExpressionSet", "expressionSet", "", "void"), 314);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "normalizeExpression",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 325);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.search.IDfExpressionSet"), 335);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResultAttrCount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 340);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResultAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 345);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addResultAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 350);
        // Descriptors from 27 onwards cover the remaining methods, including overloads such as
        // this three-argument addResultAttribute, whose parameter types and names are joined with
        // colons.
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addResultAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:boolean:int",
                "attrName:isRepeating:dataType", "", "void"), 358);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAttributeRepeating",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "java.lang.Boolean"), 368);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttributeDataType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "java.lang.Integer"), 373);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocationScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:java.lang.String:boolean", "source:locationPath:isDescend",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.IDfLocationQueryScope"), 193);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addMetadataHighlightAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 378);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeMetadataHighlightAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 386);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMetadataHighlightAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 391);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQueryDefinitionType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 396);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQueryTerms",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.util.List"),
                401);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "visitExpression",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.DfExpressionVisitor", "visitor",
                "com.seldevia.fc.client.search.DfSearchException", "void"), 424);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "generateXML",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Node", "doc:parent", "", "void"), 438);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "copy",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder"), 476);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExpressionScopes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String",
                "sourceName", "", "java.util.List"), 529);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAllExpressionScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 547);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocationScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:java.lang.String:boolean:boolean", "source:locationPath:isDescend:isExcluded",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.IDfLocationQueryScope"), 199);
        // Private helpers such as initialize and the readXML and generateXML methods get
        // descriptors here too, built with the same Factory calls as the public methods.
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initialize",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 566);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLScopeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 589);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 625);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLResultList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 637);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLFacetList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 654);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLOrderAttributeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 722);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLScopeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 742);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLResultList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 762);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLFacetList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 784);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLOrderAttributeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 848);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocationScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:com.seldevia.fc.common.IDfId:boolean:boolean",
                "source:locationId:isDescend:isExcluded",
                "com.seldevia.fc.client.search.DfSearchException:com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.search.IDfLocationQueryScope"), 212);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:boolean",
                "attrName:isAsc", "", "void"), 864);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.lang.String", "attrName:isAsc:type", "", "void"), 872);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.util.Locale", "attrName:isAsc:locale", "", "void"), 880);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.util.Locale:java.lang.String", "attrName:isAsc:locale:type", "", "void"),
                888);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addASCIIOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:boolean",
                "attrName:isAsc", "", "void"), 896);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addASCIIOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.lang.String", "attrName:isAsc:type", "", "void"), 904);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 912);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAllOrderByAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 916);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderByAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 920);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addFacetDefinition",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.DfFacetDefinition", "definition", "", "void"), 925);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addExpressionScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "source",
                "", "com.seldevia.fc.client.search.IDfExpressionScope"), 224);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFacetsDefinition",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "java.lang.Iterable"), 935);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMaxResultsForFacets",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "int", "max", "", "void"), 942);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxResultsForFacets",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.Integer"),
                947);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRangeAccessSupported",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 952);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isHitcountRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 972);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHitcountRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean", "pIsHitcountAsked",
                "", "void"), 977);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMaxHitcount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.Integer",
                "pMaxHitcount", "", "void"), 982);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxHitcount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.Integer"),
                987);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocale",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "locale",
                "", "void"), 992);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocale",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.String"),
                997);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPartitionScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:java.lang.String", "source:partitionName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.search.IDfPartitionScope"), 233);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCutoffMessageRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 1002);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCutoffMessageRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean",
                "cutoffMessageRetrieved", "", "void"), 1007);
        // Descriptors 72 to 76 describe the five constructors as initialization join points
        // instead of method executions.
        ajc$tjp_72 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager", "metadataManager",
                "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_73 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String",
                "metadataManager:objectType", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_74 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:int",
                "metadataManager:objectType:maxResultCount", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_75 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:int:boolean",
                "metadataManager:objectType:maxResultCount:databaseSearchRequested",
                "com.seldevia.fc.common.DfException"), 44);
        // Assigns a field that is declared below this method. That works because static fields
        // exist before any static code runs, and the later declaration has no initializer to reset
        // it.
        ajc$tjp_76 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:org.w3c.dom.Document", "metadataManager:doc",
                "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkScopeSourceIsDocbase",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "source",
                "com.seldevia.fc.common.DfException", "void"), 244);
        // The last descriptor built is for getObjectType. Descriptors are created in string order
        // of their indices, not in numeric order.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.String"),
                253);
        }

    /**
     * Declared after ajc$preClinit but left without an initializer, so the value assigned during
     * class initialization stays in place.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76;
}
