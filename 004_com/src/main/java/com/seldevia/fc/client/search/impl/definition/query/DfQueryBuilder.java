/*
 * Holds the state of a structured search query and converts it to and from a QueryBuilder XML
 * element. That state covers scopes over named sources, a root expression set, result, order and
 * highlight attribute lists, facet definitions, and flags such as hidden-object and all-versions
 * inclusion. Every constructor runs initialize() to create empty collections and defaults before
 * applying its own arguments, and the Document constructor then reads the XML sections in the same
 * order generateXML writes them. Scopes from the add*Scope methods and the XML reader go into one
 * list, which is exposed as a live enumeration or as filtered copies. The constructors,
 * getScopeCount, both getScopes and the three-argument addLocationScope report entry, return and
 * failure to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import java.util.List;
import java.util.Map;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.ArrayList;
import java.util.Iterator;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfPartitionScope;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.generation.common.DfExpressionScope;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.common.DfPartitionScope;
import com.seldevia.fc.client.search.impl.generation.common.LocationId;
import com.seldevia.fc.client.search.impl.generation.common.LocationPath;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.common.DfLogger;
import org.w3c.dom.Element;
import com.seldevia.fc.client.IDfSessionManager;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Implements IDfQueryBuilder on top of DfQueryDefinition; each constructor hands the metadata
 * manager, and where given the maximum result count, to the superclass constructor.
 */
public class DfQueryBuilder
    extends DfQueryDefinition implements IDfQueryBuilder
{
  /**
   * Location, partition and expression scopes share this one list in insertion order.
   * getScopes(int), getExpressionScopes and removeAllExpressionScope filter it by kind.
   * removeAllExpressionScope replaces the list object instead of editing it.
   */
  private List<DfQueryScope> m_scopes;

  /**
   * Result attribute names. copy() replays them through addResultAttribute, and
   * generateXMLResultList writes whatever getResultAttributes enumerates.
   */
  private List<String> m_resAttributes;

  /**
   * Keyed by result attribute name; copy() transfers every entry after the names have been
   * replayed.
   */
  private Map<String,Boolean> m_resAttributesRepeating;

  /**
   * Keyed by result attribute name; getAttributeDataType reads it and returns null for any name
   * without an entry.
   */
  private Map<String,Integer> m_resAttributesDataType;

  /**
   * Defaults to "dm_sysobject" in initialize(). generateXML omits the objectType attribute for
   * that value, and the Document constructor only overrides the default when the attribute is
   * present, so the value survives a write-then-read.
   */
  private String m_objectType;

  private boolean m_databaseSearchRequested;

  /**
   * Root of the expression tree. getQueryTerms and visitExpression walk it, generateXML serialises
   * it, and the Document constructor replaces it with the set read from the ExpressionSet element.
   */
  private DfExpressionSet m_rootExpressionSet;

  /**
   * Starts as DATE_FORMAT_DEFAULT; the root expression set built in initialize() and every set
   * made by addExpressionScope receive the value this field holds at that moment.
   */
  private String m_dateFormat;

  private boolean m_IncludeHiddenObjects;

  private boolean m_IncludeAllVersions;

  /**
   * LinkedHashMap keyed by attribute name, so iteration follows insertion order and a second
   * constraint for the same attribute replaces the first. isFullTextCompliant is false whenever
   * this map is non-empty.
   */
  private Map<String,DfOrderConstraint> m_orderAttributes;

  /**
   * Created in each constructor rather than in initialize(); copy() fills the new builder's list
   * with facet.copy() results, not with the same objects.
   */
  private List<DfFacetDefinition> m_facetsDefinition;

  /**
   * Null until set; while null, generateXMLFacetList leaves the maxResults attribute off
   * FacetDefinitionList.
   */
  private Integer m_maxResultsForFacets;

  private boolean m_isHitcountRequired;

  private Integer m_maxHitcount;

  /**
   * Null means no locale. generateXML writes the locale attribute only when this is non-null, and
   * the Document constructor reads it back as null when it is absent.
   */
  private String m_locale;

  /**
   * Kept free of duplicates by addMetadataHighlightAttribute; order is that of first insertion.
   */
  private List<String> m_metadataHighlightAttributes;

  private boolean m_cutoffMessageRetrieved;


    /**
     * Static join point descriptors, one per traced method or constructor signature. The static
     * block builds them once, and Factory.makeJP passes them to the tracing calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_72;

    private static final JoinPoint.StaticPart ajc$tjp_73;

    private static final JoinPoint.StaticPart ajc$tjp_74;

    private static final JoinPoint.StaticPart ajc$tjp_75;

    private static final JoinPoint.StaticPart ajc$tjp_76;

    static {
        // The Factory is bound to this class. Each makeSJP call pairs a join point kind
        // ("method-execution" or "initialization") with a signature string set: name, declaring
        // type, parameter types, parameter names, declared exceptions and return type.
        Factory factory = new Factory("DfQueryBuilder.java", DfQueryBuilder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopeCount", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 159);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopes", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 164);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopes", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "int", "scopeType", "", "com.seldevia.fc.client.IDfEnumeration"), 177);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLocationScope", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:java.lang.String:boolean", "source:locationPath:isDescend", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.IDfLocationQueryScope"), 193);
        ajc$tjp_72 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "com.seldevia.fc.client.search.IDfSearchMetadataManager", "metadataManager", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String", "metadataManager:objectType", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_74 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:int", "metadataManager:objectType:maxResultCount", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_75 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:int:boolean", "metadataManager:objectType:maxResultCount:databaseSearchRequested", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_76 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "com.seldevia.fc.client.search.IDfSearchMetadataManager:org.w3c.dom.Document", "metadataManager:doc", "com.seldevia.fc.common.DfException"), 44);
    }

    /**
     * Builds a builder with only the defaults from initialize(): type "dm_sysobject", no scopes,
     * an empty root expression set, and both inclusion flags false.
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager) throws DfException {
        super(metadataManager);
        // The join point is built lazily, only when tracing is on. The same object is reused by
        // the after-returning or after-throwing call, so it is made at most once per invocation.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_72, this, this, metadataManager);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // m_facetsDefinition exists only because each constructor creates it here;
            // initialize() does not touch it, so a constructor that skipped this line would leave
            // the facet list null.
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            // Must run before any field is set from arguments, because it overwrites the type,
            // flags and collections with defaults.
            initialize();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_72, this, this, metadataManager);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_72, this, this, metadataManager);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Same as the one-argument constructor, but the object type is taken from the caller.
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, String objectType) throws DfException {
        super(metadataManager);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_73, this, this, metadataManager, objectType);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            // Assigned after initialize(), which resets m_objectType to "dm_sysobject"; in the
            // reverse order the argument would be lost.
            m_objectType = objectType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_73, this, this, metadataManager, objectType);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_73, this, this, metadataManager, objectType);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Passes maxResultCount to the superclass constructor; otherwise the same as the two-argument
     * constructor.
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, String objectType, int maxResultCount) throws DfException {
        super(metadataManager, maxResultCount);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_74, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            m_objectType = objectType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_74, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_74, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Adds the database-search flag to the three-argument form; copy() uses this constructor to
     * carry over type, limit and flag in one step.
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, String objectType, int maxResultCount, boolean databaseSearchRequested) throws DfException {
        super(metadataManager, maxResultCount);
        JoinPoint jp1 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp1 == null)
                    jp1 = Factory.makeJP(ajc$tjp_75, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount), Conversions.booleanObject(databaseSearchRequested) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp1);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            m_objectType = objectType;
            // Set after initialize(), which would otherwise reset it to false.
            m_databaseSearchRequested = databaseSearchRequested;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp1 == null)
                    jp1 = Factory.makeJP(ajc$tjp_75, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount), Conversions.booleanObject(databaseSearchRequested) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp1);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp1 == null)
                    jp1 = Factory.makeJP(ajc$tjp_75, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount), Conversions.booleanObject(databaseSearchRequested) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp1);
            }
            throw thr;
        }
    }

    /**
     * Rebuilds a builder from a document laid out as generateXML writes it. On QueryBuilder,
     * maxResults, isDatabaseSearchRequested, allVersions and hiddenObjects are mandatory;
     * objectType, hitcountRetrieved, maxHitcount and locale are optional.
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, Document doc) throws DfException {
        super(metadataManager);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_76, this, this, metadataManager, doc);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            // The final true or false argument marks a node or attribute as mandatory or optional;
            // each optional value is checked for null before it is used.
            Node queryBuilderNode = XMLUtil.getNode(doc, "QueryBuilder", true);
            String maxResultsStr = XMLUtil.getAttribute(queryBuilderNode, "maxResults", true);
            try {
                // A non-numeric value such as "ten" is reported through
                // XMLUtil.throwXMLFormatError, naming the offending attribute, instead of escaping
                // as a NumberFormatException.
                int maxResults = Integer.parseInt(maxResultsStr);
                setMaxResultCount(maxResults);
            } catch (NumberFormatException nfe) {
                XMLUtil.throwXMLFormatError("<QueryBuilder maxResults=... >");
            }
            String databaseSearchRequested = XMLUtil.getAttribute(queryBuilderNode, "isDatabaseSearchRequested", true);
            // Boolean.valueOf(String) gives true only for "true" in any letter case; any other
            // text, such as "yes" or "1", gives false.
            setDatabaseSearchRequested(Boolean.valueOf(databaseSearchRequested));
            String objectType = XMLUtil.getAttribute(queryBuilderNode, "objectType", false);
            // When the attribute is absent, the "dm_sysobject" default set by initialize() stays.
            if (objectType != null)
                setObjectType(objectType);
            String includeAllVersions = XMLUtil.getAttribute(queryBuilderNode, "allVersions", true);
            setIncludeAllVersions(Boolean.valueOf(includeAllVersions));
            String includeHiddenObjects = XMLUtil.getAttribute(queryBuilderNode, "hiddenObjects", true);
            setIncludeHiddenObjects(Boolean.valueOf(includeHiddenObjects));
            String isHitcountRetrieved = XMLUtil.getAttribute(queryBuilderNode, "hitcountRetrieved", false);
            // The setter runs only when the attribute exists, which pairs with generateXML writing
            // it only when the flag is true.
            if (isHitcountRetrieved != null)
                setHitcountRetrieved(Boolean.valueOf(isHitcountRetrieved));
            String maxHitcountStr = XMLUtil.getAttribute(queryBuilderNode, "maxHitcount", false);
            if (maxHitcountStr != null)
                try {
                    // Same handling as maxResults: a non-numeric value becomes an XML format error
                    // that names maxHitcount.
                    int hcount = Integer.parseInt(maxHitcountStr);
                    setMaxHitcount(hcount);
                } catch (NumberFormatException nfe) {
                    XMLUtil.throwXMLFormatError("<QueryBuilder maxHitcount=... >");
                }
            m_locale = XMLUtil.getAttribute(queryBuilderNode, "locale", false);
            // Sections are read in the order generateXML writes them. Scopes read from the XML are
            // appended directly, so they skip the docbase check that the add*Scope methods apply.
            readXMLSourceList(doc);
            readXMLScopeList(doc);
            readXMLExpressionSet(doc);
            readXMLResultList(doc);
            readXMLFacetList(doc);
            readXMLOrderAttributeList(doc);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_76, this, this, metadataManager, doc);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_76, this, this, metadataManager, doc);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Counts scopes of every kind together.
     */
    public int getScopeCount() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            int res = m_scopes.size();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only because the after-returning advice takes an Object.
                Object resObject = Conversions.intObject(res);
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resObject, jp);
            }
            return res;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Wraps an iterator over the live list. Adding a scope while the enumeration is in use makes
     * the ArrayList iterator throw ConcurrentModificationException on its next step.
     * removeAllExpressionScope swaps in a new list, so an open enumeration keeps walking the old
     * one.
     */
    public IDfEnumeration getScopes() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            Iterator it = m_scopes.iterator();
            DfIteratorWrapper en = new DfIteratorWrapper(it);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(en, jp);
            }
            return en;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Returns a snapshot, in insertion order, of the scopes whose getScopeType() equals scopeType;
     * a type no scope has gives an empty enumeration. For example, with scopes [location,
     * expression, location], asking for the location type code yields the two location scopes.
     */
    public IDfEnumeration getScopes(int scopeType) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(scopeType));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Sized for the case where every scope matches, so the list never has to grow.
            List<DfQueryScope> scopesToReturn = new ArrayList<>(m_scopes.size());
            Iterator<DfQueryScope> it = m_scopes.iterator();
            while (it.hasNext()) {
                DfQueryScope scope = it.next();
                if (scope.getScopeType() == scopeType)
                    scopesToReturn.add(scope);
            }
            DfIteratorWrapper en = new DfIteratorWrapper(scopesToReturn.iterator());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(scopeType));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(en, jp);
            }
            return en;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(scopeType));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    /**
     * Shorthand for the four-argument path variant with exclude fixed to false, so the location is
     * searched rather than left out.
     */
    public IDfLocationQueryScope addLocationScope(String source, String locationPath, boolean isDescend) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { source, locationPath, Conversions.booleanObject(isDescend) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean isExcluded = false;
            IDfLocationQueryScope res = addLocationScope(source, locationPath, isDescend, isExcluded);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { source, locationPath, Conversions.booleanObject(isDescend) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, jp);
            }
            return res;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { source, locationPath, Conversions.booleanObject(isDescend) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }


	/**
	 * {@inheritDoc}
	 */
	public IDfLocationQueryScope addLocationScope(String sourceName,
			String path, boolean recurse, boolean exclude)
			throws DfException {
		// The check runs before the scope is built, so a rejected source leaves m_scopes
		// unchanged.
		checkScopeSourceIsDocbase(sourceName);
		// The path is resolved through the session manager held by the metadata manager; recurse
		// and exclude are stored on the scope.
		DfLocationQueryScope scope = new DfLocationQueryScope(recurse,
				exclude, new LocationPath(sourceName, path, this
						.getMetadataMgr().getSessionMgr()));
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * {@inheritDoc}
	 */
	public IDfLocationQueryScope addLocationScope(String sourceName,
			IDfId objectId, boolean recurse, boolean exclude)
			throws DfSearchException, DfException {
		// Same as the path variant, but the location is named by object id, so no session manager
		// is needed.
		checkScopeSourceIsDocbase(sourceName);
		DfLocationQueryScope s = new DfLocationQueryScope(recurse, exclude,
				new LocationId(sourceName, objectId));
		m_scopes.add(s);
		return s;
	}

	/**
	 * {@inheritDoc}
	 */
	public IDfExpressionScope addExpressionScope(String sourceName) {
		// No docbase check is made, so any source name is accepted. Each scope gets its own empty
		// expression set built with the current m_dateFormat, which the caller fills through the
		// returned scope.
		DfExpressionScope scope = new DfExpressionScope(sourceName,
				new DfExpressionSet(m_dateFormat));
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * {@inheritDoc}
	 */
	public IDfPartitionScope addPartitionScope(String sourceName,
			String partitionId) throws DfException {
		// Subject to the same docbase check as location scopes before being appended.
		checkScopeSourceIsDocbase(sourceName);
		DfPartitionScope scope = new DfPartitionScope(sourceName, partitionId);
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * Determine whether a source is of a docbase type.
	 * 
	 * @param sourceName
	 *            the name of the source to check
	 */
	private void checkScopeSourceIsDocbase(String sourceName)
			throws DfException {
		// A name missing from the source map gives null and passes the check. Only a known source
		// of another type is rejected with NOT_A_DOCBASE, and the source name is passed as the
		// message argument.
		IDfSearchSource source = getMetadataMgr().getSourceMap().getSource(
				sourceName);
		if (source != null) {
			// source type 1 denotes a docbase
			if (source.getType() != 1) {
				throw new DfSearchException("NOT_A_DOCBASE",
						new String[] { sourceName });
			}
		}
	}

	/**
	 * Gets the object type subject to a query
	 * 
	 * @return the object type name
	 */
	public String getObjectType() {
		return m_objectType;
	}

	/**
	 * Sets the query object type
	 * 
	 * @param objectType
	 *            the object type to query
	 */
	public void setObjectType(String objectType) {
		m_objectType = objectType;
	}

	/**
	 * Determines whether the query can be run as a full text query.
	 * 
	 * @return <b>true</b> if all expressions are full text compliant and no
	 *         order by attributes are defined
	 */
	public boolean isFullTextCompliant() {
		// Check all of the expression sets
		//
		boolean result = m_rootExpressionSet
				.isFullTextCompliant(new ArrayList<>());
		// Both conditions must hold. For example, full-text-compliant expressions plus one order
		// attribute still give false, and the order map is only checked when the expressions pass.
		if (result) {
			// Check that no order by attributes are defined
			//
			result = m_orderAttributes.isEmpty();
		}
		return result;
	}

	/**
	 * Determines if database search is required
	 * 
	 * @return <b>true</b> if database search is required or requested
	 */
	public boolean isDatabaseSearchRequested() {
		return m_databaseSearchRequested;
	}

	/**
	 * Set the database search requested flag.
	 * 
	 * @param databaseSearchRequested
	 *            <b>true</b> if the caller needs a database search.
	 */
	public void setDatabaseSearchRequested(boolean databaseSearchRequested) {
		m_databaseSearchRequested = databaseSearchRequested;
	}

	/**
	 * Should hidden objects be included?
	 * 
	 * @return <b>false</b> hidden objects are excluded
	 */
	public boolean isIncludeHiddenObjects() {
		return m_IncludeHiddenObjects;
	}

	/**
	 * Set flag whether to include or exclude hidden objects
	 * 
	 * @param isInclude
	 *            <b>true</b> to include hidden objects
	 */
	public void setIncludeHiddenObjects(boolean isInclude) {
		// Written as hiddenObjects by generateXML and restored by the Document constructor.
		m_IncludeHiddenObjects = isInclude;
	}



    /**
     * Returns the datatype of an attribute defined in the result attribute list
     *
     * @param  attrName     name of the attribute
     */
    public Integer getAttributeDataType(String attrName) {
        // Returns null for a name with no recorded data type, which includes names never added as
        // result attributes.
        return m_resAttributesDataType.get(attrName);
    }

    /**
     * Adds a metadata attribute to the list of metadata for which we want to have
     * the highlighting in the result set.
     *
     * @param attrName  the name of the attribute
     */
    public void addMetadataHighlightAttribute(String attrName) {
        // The contains check is a linear scan. Adding "title" twice stores it once, so a single
        // removeMetadataHighlightAttribute call removes it completely.
        if (!m_metadataHighlightAttributes.contains(attrName)) {
            m_metadataHighlightAttributes.add(attrName);
        }
    }

    /**
     * Removes a metadata attribute in the list of metadata for which we want to have the highlighting
     * in the result set.
     *
     * @param attrName  the name of the attribute
     */
    public void removeMetadataHighlightAttribute(String attrName) {
        // Removing a name that is not in the list leaves the list unchanged.
        m_metadataHighlightAttributes.remove(attrName);
    }

    /**
     * Returns the list of attribute for which the highlighting is required
     *
     * @return  the list of attribute for which the highlighting is required
     */
    public IDfEnumeration getMetadataHighlightAttributes() {
        // The enumeration runs over the live list, so adding or removing names while it is in use
        // ends it with ConcurrentModificationException.
        return new DfIteratorWrapper(m_metadataHighlightAttributes.iterator());
    }

    @Override
    public int getQueryDefinitionType() {
        // type code of a query builder definition
        return 1;
    }

    @Override
    public List<String> getQueryTerms() {
        // Terms are collected by walking the root expression set with a QueryTermVisitor and then
        // reading what the visitor gathered.
        QueryTermVisitor visitor = new QueryTermVisitor();
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        }
        catch(DfException ex) {
            // The assert only fires when assertions are enabled. Otherwise the error is logged and
            // the terms gathered before the failure are returned.
            assert false : "Unexpected exception: " + ex;

            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, ex);
        }
        return visitor.getQueryTerms();
    }


    public void visitExpression(DfExpressionVisitor visitor)throws DfSearchException {
        try {
            // A DfSearchException from the walk reaches the caller; any other DfException is
            // logged and swallowed, so the method returns normally after a partial visit.
            getRootExpressionSet().acceptVisitor(visitor);
        }
        catch(DfSearchException ex) {
            throw ex;
        }
        catch(DfException ex) {
           DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, ex);
        }
    }

    @Override
    public void generateXML(Document doc, Node parent) {
        // Attributes mirror what the Document constructor reads; optional ones are written only
        // when they differ from that constructor's defaults.
        Element builderElement = doc.createElement("QueryBuilder");
        builderElement.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
        builderElement.setAttribute("isDatabaseSearchRequested", Boolean.toString(isDatabaseSearchRequested()));
        String objectType = getObjectType();
        // Calls equals on the stored type, so the default "dm_sysobject" is never written and is
        // restored by initialize() on reading.
        if (!objectType.equals("dm_sysobject"))
            builderElement.setAttribute("objectType", objectType);
        builderElement.setAttribute("allVersions", Boolean.toString(isIncludeAllVersions()));
        builderElement.setAttribute("hiddenObjects", Boolean.toString(isIncludeHiddenObjects()));

        // Written only when a maximum has been set; the reader leaves it unset when the attribute
        // is absent.
        Integer aMaxHitcount = getMaxHitcount();
        if (aMaxHitcount != null)
            builderElement.setAttribute("maxHitcount", aMaxHitcount.toString());
        if (isHitcountRetrieved()) {
            builderElement.setAttribute("hitcountRetrieved", Boolean.toString(isHitcountRetrieved()));
        }
        if (m_locale != null) {
			builderElement.setAttribute("locale", m_locale);
        }

        // Child order is sources, scopes, expression set, results, facets, then order attributes,
        // which is the order the Document constructor reads them.
        generateXMLSourceList(doc, builderElement);
        generateXMLScopeList(doc, builderElement);

        // The cast exposes generateXML on the root set, which adds the ExpressionSet element that
        // readXMLExpressionSet later reads.
        DfExpression rootExpression = (DfExpression)getRootExpressionSet();
        rootExpression.generateXML(doc, builderElement);

        generateXMLResultList(doc, builderElement);
        generateXMLFacetList(doc, builderElement);
        generateXMLOrderAttributeList(doc, builderElement);

        // The finished element is attached to parent only after all its children are in place.
        parent.appendChild(builderElement);
    }

    @Override
    public DfQueryBuilder copy() {
        // Starts as null, so a failing constructor call makes copy() return null instead of a
        // partial builder.
        DfQueryBuilder copy = null;
        try {
            // Type, maximum result count and database flag travel through the constructor, and the
            // remaining state is transferred below.
            copy = new DfQueryBuilder(getMetadataMgr(), getObjectType(), getMaxResultCount(), isDatabaseSearchRequested());

            copy.setDateFormat(getDateFormat());
            copy.setIncludeAllVersions(isIncludeAllVersions());
            copy.setIncludeHiddenObjects(isIncludeHiddenObjects());
            // The root expression set and each facet definition are duplicated through their own
            // copy() methods. Scopes and order constraints are added as the same objects, so
            // changing one of them affects both builders.
            copy.setRootExpressionSet(m_rootExpressionSet.copy());
            // Assigned directly instead of through setMaxResultsForFacets.
            copy.m_maxResultsForFacets = m_maxResultsForFacets;
            copy.setMaxResultPerSource(getMaxResultPerSource());
            copy.setHitcountRetrieved(isHitcountRetrieved());
            copy.setMaxHitcount(getMaxHitcount());
            copy.setLocale(getLocale());
            copy.setCutoffMessageRetrieved(isCutoffMessageRetrieved());
            Iterator<DfQueryScope> iter = m_scopes.iterator();
            while(iter.hasNext()) {
                DfQueryScope nextScope = iter.next();
                copy.m_scopes.add(nextScope);
            }

            // Names are replayed through addResultAttribute first. The two maps are then
            // overwritten entry by entry from this builder, so its repeating flags and data types
            // win over any entry addResultAttribute stored.
            Iterator<String>iter2 = m_resAttributes.iterator();
            while(iter2.hasNext()) {
                String attrName = iter2.next();
                copy.addResultAttribute(attrName);
            }

            for (Map.Entry<String, Boolean> entry : m_resAttributesRepeating.entrySet())
                copy.m_resAttributesRepeating.put(entry.getKey(), entry.getValue());

            for (Map.Entry<String, Integer> entry : m_resAttributesDataType.entrySet())
                copy.m_resAttributesDataType.put(entry.getKey(), entry.getValue());

            // put keeps this builder's LinkedHashMap order, so the copy's order constraints
            // iterate in the same sequence.
            for (Map.Entry<String, DfOrderConstraint> entry : m_orderAttributes.entrySet())
                copy.m_orderAttributes.put(entry.getKey(), entry.getValue());

           for(DfFacetDefinition facetDef : m_facetsDefinition) {
                copy.m_facetsDefinition.add(facetDef.copy());
            }

            // Goes through addMetadataHighlightAttribute, so the duplicate filter applies to the
            // copy as well.
            for(String attrName : m_metadataHighlightAttributes) {
                copy.addMetadataHighlightAttribute(attrName);
            }
        }
        catch(DfException ex) {
            // Any DfException is logged and swallowed. If the constructor threw, null is returned;
            // if a later step threw, the partly filled copy is returned.
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, ex);
        }

        return copy;
    }

    /**
     * Builds a new list of expression scopes whose getSource() equals sourceName; location and
     * partition scopes are skipped. For example, expression scopes for sources "A" and "B" plus a
     * location scope, asked for "A", give a one-element list.
     */
    public List<IDfExpressionScope> getExpressionScopes(String sourceName) {
        List<IDfExpressionScope> scopes = new ArrayList<IDfExpressionScope>();
        Iterator<DfQueryScope> iter = m_scopes.iterator();
        while(iter.hasNext()) {
            DfQueryScope nextScope = iter.next();
            if (!(nextScope instanceof IDfExpressionScope))
                continue;
            IDfExpressionScope expresionScope = (IDfExpressionScope)nextScope;
            if (expresionScope.getSource().equals(sourceName)) {
                scopes.add(expresionScope);
            }
        }
        return scopes;
    }

	/**
	 * Keeps every non-expression scope, in its original order, in a fresh list and then replaces
	 * m_scopes with it. Enumerations obtained earlier from getScopes keep iterating the old list
	 * without failing.
	 */
	public void removeAllExpressionScope() {
        List<DfQueryScope> newscopes = new ArrayList<DfQueryScope>(10);
		Iterator<DfQueryScope> iter = m_scopes.iterator();
		while(iter.hasNext()) {
			DfQueryScope nextScope = iter.next();
            if (nextScope instanceof IDfExpressionScope)
                continue;
            newscopes.add(nextScope);
		}
        m_scopes = newscopes;
	}


	/**
	 * Resets the type, flags, date format, expression set and attribute collections to defaults;
	 * every constructor calls it before applying its arguments. It leaves the facet list, hitcount
	 * and cutoff flags and locale to the constructors.
	 */
	private void initialize() {
		// The capacities 10 and 20 are only initial sizes; the collections grow as needed.
		this.m_scopes = new ArrayList<DfQueryScope>(10);

		this.m_resAttributes = new ArrayList<String>(20);
		this.m_resAttributesRepeating = new HashMap<String, Boolean>(20);
		this.m_resAttributesDataType = new HashMap<String, Integer>(20);

		this.m_objectType = "dm_sysobject";
		this.m_databaseSearchRequested = false;

		this.m_dateFormat = DATE_FORMAT_DEFAULT;
		// Built with the default date format just assigned above, so this line has to come after
		// it.
		this.m_rootExpressionSet = new DfExpressionSet(this.m_dateFormat);

		this.m_IncludeHiddenObjects = false;
		this.m_IncludeAllVersions = false;

		// Insertion order matters here: constraints are iterated in the order they were added or
		// read.
		this.m_orderAttributes = new LinkedHashMap<String, DfOrderConstraint>();

		this.m_metadataHighlightAttributes = new ArrayList<String>(20);
	}

	/**
	 * QueryScopeList is mandatory, but each kind of child scope may be absent. Scopes are grouped
	 * by kind (all LocationQueryScope elements, then PartitionScope, then ExpressionScope)
	 * whatever their order in the document. For example, an ExpressionScope followed by a
	 * LocationQueryScope is read as [location, expression].
	 */
	private void readXMLScopeList(Document doc) throws DfException {
		Node scopeListNode = XMLUtil.getNode(doc,
				"QueryScopeList", true);

		// Fetched once and shared by every location scope, which needs it to resolve its location.
		IDfSessionManager sessionMgr = this.getMetadataMgr().getSessionMgr();

		// Read LocationQueryScope
		Node[] locationScopeNodes = XMLUtil.getChildNodes(scopeListNode,
				"LocationQueryScope", false);
		DfQueryScope queryScope = null;
		for (Node node : locationScopeNodes) {
			queryScope = new DfLocationQueryScope(node, sessionMgr);
			this.m_scopes.add(queryScope);
		}

		// Read Partitions
		Node[] partitionScopeNodes = XMLUtil.getChildNodes(scopeListNode,
				"PartitionScope", false);
		for (Node node : partitionScopeNodes) {
			queryScope = new DfPartitionScope(node);
			this.m_scopes.add(queryScope);
		}

		// Read expression scopes
		Node[] expressionScopeNodes = XMLUtil.getChildNodes(scopeListNode,
				"ExpressionScope", false);
		DfExpressionScope expressionScope = null;
		for (Node node : expressionScopeNodes) {
			expressionScope = new DfExpressionScope(node);
			this.m_scopes.add(expressionScope);
		}
	}

	/**
	 * Replaces the empty set made by initialize(); the ExpressionSet node is mandatory.
	 */
	private void readXMLExpressionSet(Document doc) throws DfException {
		Node expressionSetNode = XMLUtil.getNode(doc,
				"ExpressionSet",
				"QueryScopeList", true);
		this.m_rootExpressionSet = new DfExpressionSet(expressionSetNode);
	}

	/**
	 * ResultAttributeList is mandatory; each ResultAttribute must carry a name, and each name is
	 * added through addResultAttribute.
	 */
	private void readXMLResultList(Document doc) throws DfException {
		Node resultListNode = XMLUtil.getNode(doc,
				"ResultAttributeList", true);

		// Read ResultAttributes
		Node[] resultAttributesNodes = XMLUtil.getChildNodes(resultListNode,
				"ResultAttribute", false);
		for (Node node : resultAttributesNodes) {
			String attributeName = XMLUtil.getAttribute(node, "name", true);

			this.addResultAttribute(attributeName);
		}
	}

	/**
	 * FacetDefinitionList is optional; when it is absent, the facet list stays empty.
	 */
	private void readXMLFacetList(Document doc) throws DfException {

		Node facetListNode = XMLUtil.getNode(doc,
				"FacetDefinitionList", false);

		if (facetListNode != null) {

			// Setting maxResults attribute of FacetList:
			String maxResults = XMLUtil.getAttribute(facetListNode,
					"maxResults", false);
			if (maxResults != null) {
				// Integer.parseInt is not guarded here, so a non-numeric value escapes as a
				// NumberFormatException instead of an XML format error.
				this.setMaxResultsForFacets(Integer.parseInt(maxResults));
			}

			// Read Facets
			Node[] facetNodes = XMLUtil.getChildNodes(facetListNode,
					"FacetDefinition", false);
			for (Node facetNode : facetNodes) {

				// Setting name attribute of Facet:
				String attributeName = XMLUtil.getAttribute(facetNode, "name",
						true);

				DfFacetDefinition facet = new DfFacetDefinition(attributeName);

				// Creating property list
				Node[] nodePropertyList = XMLUtil.getChildNodes(facetNode,
						"PropertyList", false);
				// Only the first PropertyList child is read; any further ones are ignored.
				if (nodePropertyList != null && nodePropertyList.length > 0) {
					// the property list exists...
					Node[] nodeProperties = XMLUtil.getChildNodes(
							nodePropertyList[0], "Property", false);
					for (Node property : nodeProperties) {
						// Reuses attributeName. The facet was already created with its own name,
						// so overwriting the variable does not rename it.
						attributeName = XMLUtil.getAttribute(property,
								"name", true);
						String attributeValue = XMLUtil.getAttribute(
								property, "value", true);
						facet.setProperty(attributeName, attributeValue);
					}
				}

				// Creating attribute list
				Node[] nodeAttributeList = XMLUtil.getChildNodes(facetNode,
						"AttributeList", false);
				// Only the first AttributeList child is read, and each Attribute must carry a
				// value.
				if (nodeAttributeList != null && nodeAttributeList.length > 0) {
					// the attribute list exists...
					Node[] nodeAttributes = XMLUtil.getChildNodes(
							nodeAttributeList[0], "Attribute", false);
					for (Node attribute : nodeAttributes) {
						String attributeValue = XMLUtil.getAttribute(
								attribute, "value", true);
						facet.addAttribute(attributeValue);
					}
				}

				// Setting max attribute of Facet
				String max = XMLUtil.getAttribute(facetNode, "max", false);
				if (max != null) {
					// An unguarded parse, like maxResults above: a non-numeric max escapes as a
					// NumberFormatException.
					facet.setMax(Integer.parseInt(max));
				}

				// Setting groupBy attribute of Facet
				String groupBy = XMLUtil.getAttribute(facetNode, "groupBy",
						false);
				if (groupBy != null) {
					facet.setGroupBy(groupBy);
				}

				// Setting orderBy attribute of Facet
				String orderBy = XMLUtil
						.getAttribute(facetNode, "orderBy", false);
				if (orderBy != null) {
					// The text is resolved with DfFacetDefinition.ORDER.valueOf, the counterpart
					// of the getOrderBy().toString() that generateXMLFacetList writes.
					facet.setOrderBy(DfFacetDefinition.ORDER.valueOf(orderBy));
				}

				// Adding the facet to the facetList
				this.addFacetDefinition(facet);
			}
		}
	}

	/**
	 * OrderAttributeList is optional; when it is absent, no order constraints are added and
	 * isFullTextCompliant can still be true.
	 */
	private void readXMLOrderAttributeList(Document doc) throws DfException {
		Node orderAttributeListNode = XMLUtil.getNode(doc,
				"OrderAttributeList", false);

		if (orderAttributeListNode != null) {

			// Read OrderAttribute
			Node[] orderAttributeNodes = XMLUtil.getChildNodes(
					orderAttributeListNode,
					"OrderAttribute", false);
			for (Node node : orderAttributeNodes) {
				DfOrderConstraint orderConstraint = new DfOrderConstraint(node);

				// Keyed by attribute name. Two constraints on the same attribute keep the second,
				// in the first one's position, because LinkedHashMap keeps the original insertion
				// order when a key is replaced.
				this.m_orderAttributes.put(orderConstraint.getAttributeName(), orderConstraint);
			}
		}
	}

	/**
	 * Each scope appends its own element to QueryScopeList in list order. The list element is
	 * written even when empty, because readXMLScopeList requires it.
	 */
	private void generateXMLScopeList(Document doc, Element queryNode) {
		Element scopeListNode = doc
				.createElement("QueryScopeList");

		IDfEnumeration queryScopes = this.getScopes();
		while (queryScopes.hasMoreElements()) {
			// The cast holds because m_scopes is declared to hold only DfQueryScope.
			DfQueryScope queryScope = (DfQueryScope) queryScopes.nextElement();

			queryScope.generateXML(doc, scopeListNode);
		}

		queryNode.appendChild(scopeListNode);
	}

	/**
	 * ResultAttributeList is always written, even when empty, because readXMLResultList requires
	 * it.
	 */
	private void generateXMLResultList(Document doc, Element queryNode) {
		Element resultListNode = doc
				.createElement("ResultAttributeList");

		IDfEnumeration resultAttributes = this.getResultAttributes();
		while (resultAttributes.hasMoreElements()) {
			String resultAttributeName = (String) resultAttributes
					.nextElement();

			Element resultAttributeNode = doc
					.createElement("ResultAttribute");
			resultAttributeNode.setAttribute("name", resultAttributeName);

			resultListNode.appendChild(resultAttributeNode);
		}

		queryNode.appendChild(resultListNode);
	}

	/**
	 * FacetDefinitionList is always written, even with no facets, and maxResults only when set;
	 * readXMLFacetList reads both cases.
	 */
	private void generateXMLFacetList(Document doc, Element queryNode) {
		Element facetListNode = doc
				.createElement("FacetDefinitionList");

		// Setting maxResults attribute of FacetList:
		if (this.getMaxResultsForFacets() != null) {
			facetListNode.setAttribute("maxResults", this
					.getMaxResultsForFacets().toString());
		}

		// Iterating over all facets and translating them to XML elements...
		Iterable<DfFacetDefinition> facets = this.getFacetsDefinition();
		for (DfFacetDefinition facet : facets) {
			Element facetNode = doc
					.createElement("FacetDefinition");

			// Setting name attribute of the facet:
			facetNode.setAttribute("name", facet.getName());

			// Adding properties...
			// Creating property list
			Map<String, String> properties = facet.getProperties();
			// PropertyList is written only for a non-empty map; the reader treats a missing list
			// as no properties.
			if (properties != null && properties.size() > 0) {
				// ...property list exists...
				Element propertyListNode = doc
						.createElement("PropertyList");

				// ...iterating over properties
				for (Map.Entry<String, String> property : properties.entrySet()) {

					// Creating a property node
					Element propertyNode = doc
							.createElement("Property");
					propertyNode.setAttribute("name", property.getKey());
					propertyNode.setAttribute("value", property.getValue());

					// Adding it to the property list
					propertyListNode.appendChild(propertyNode);
				}

				// Adding the property list to the facet
				facetNode.appendChild(propertyListNode);
			}

			// Adding attributes...
			// Creating attribute list
			List<String> attributes = facet.getAttributes();
			// AttributeList is likewise written only when there are attributes, matching the
			// reader's length check.
			if (attributes != null && attributes.size() > 0) {
				// ...attribute list exists...
				Element attributeListNode = doc
						.createElement("AttributeList");

				// ...iterating over attributes
				for (String attribute : attributes) {

					// Creating an attribute node
					Element attributeNode = doc
							.createElement("Attribute");
					attributeNode.setAttribute("value", attribute);

					// Adding it to the attribute list
					attributeListNode.appendChild(attributeNode);
				}

				// Adding the attribute list to the facet
				facetNode.appendChild(attributeListNode);
			}

			// Setting max attribute
			if (facet.getMax() != null) {
				// Optional facet attributes are written only when non-null, mirroring the null
				// checks in readXMLFacetList.
				facetNode.setAttribute("max", facet.getMax().toString());
			}

			// Setting groupBy attribute
			if (facet.getGroupBy() != null) {
				facetNode.setAttribute("groupBy", facet.getGroupBy());
			}

			// Setting orderBy attribute
			if (facet.getOrderBy() != null) {
				facetNode
						.setAttribute("orderBy", facet.getOrderBy().toString());
			}

			// Adding the facet to the facet list
			facetListNode.appendChild(facetNode);
		}

		// Attached after the result list, so facets come before the order attributes, as in
		// generateXML's sequence.
		queryNode.appendChild(facetListNode);
	}
}
