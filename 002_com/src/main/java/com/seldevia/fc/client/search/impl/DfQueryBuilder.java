/*
 * Builds a DQL query for one search source from a tree of expressions, a list of folder scopes and
 * a list of result attributes, and writes the whole definition to an XML document and reads it
 * back. getDocbaseQuery first joins the DQL hints for the source, derives the full-text settings
 * from those hints and the source's capabilities, and asks the root expression set to split into a
 * full-text part and an attribute part. It then emits SELECT, FROM, SEARCH, WHERE and hint clauses
 * in that order. generateXML and the Document constructor write and read the same elements in the
 * same order, and copy relies on that round trip. Attribute metadata, highlights, facets and
 * hit-count settings live only in fields, so copy carries them over by hand.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryScope;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.dqlhint.DQLHint;
import com.seldevia.fc.client.search.impl.dqlhint.DQLHintManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.data.DataException;
import xtrim.data.EditableQuery;
import xtrim.rmiapi.QueryFactory;

public class DfQueryBuilder extends DfQueryDefinition
  implements IDfQueryBuilder
{
  private static final String FTDQL_SUMMARY = "summary";
  private static final String FTDQL_MATCHING_TERMS = "text";
  /**
   * Put ahead of the caller's columns whenever at least one result attribute is named and the
   * caller has not named them already, compared ignoring case; score and text still pass through
   * isResultAttribute and can be dropped.
   */
  public static final String[] REQUIRED_ATTRIBUTES = { IDfSearchConstants.ATTR_OBJECT_ID, "score", "text" };

  /**
   * isResultAttribute drops these, ignoring case, unless the query runs as a full-text search with
   * an FTDQL path.
   */
  private static final String[] FULL_TEXT_ATTRIBUTES = { "summary", "text" };

  /**
   * Held at null, so isNonFullTextAttrSelected returns false before scanning anything and never
   * turns full-text search off.
   */
  public static final String[] NON_FULL_TEXT_ATTRIBUTES = null;
  /**
   * Location scopes in insertion order; loadLocations filters them per source, and
   * generateXMLScopeList writes them in this order.
   */
  private List m_scopes;
  /**
   * Result attribute names in insertion order with no exact duplicates; an empty list makes the
   * query select '*'.
   */
  private List m_resAttributes;
  /**
   * Goes straight into the FROM clause; it defaults to dm_sysobject and is left out of the XML
   * when it still has that value.
   */
  private String m_objectType;
  /**
   * When true, getFullTextSettings turns off full-text search and FTDQL for every source.
   */
  private boolean m_databaseSearchRequested;
  /**
   * Several methods cast this to DfExpression or DfExpressionSet, so any set stored here must be
   * one of those classes.
   */
  private IDfExpressionSet m_rootExpressionSet;
  /**
   * Handed to every set made by newExpressionSet and, through setDateFormat, to the current root
   * set.
   */
  private String m_dateFormat;
  /**
   * When false (the default), every query gets the a_is_hidden condition in its WHERE clause.
   */
  private boolean m_IncludeHiddenObjects;
  /**
   * When true, the FROM clause gets the (ALL) modifier.
   */
  private boolean m_IncludeAllVersions;
  /**
   * What callers state on the results: the repeating flag and data type of result attributes,
   * the attributes whose matches are highlighted, the facets and their result limit, the hit
   * count, the locale and the cut-off message.
   */
  private Map m_resAttributesRepeating;
  private Map m_resAttributesDataType;
  private List m_metadataHighlightAttributes;
  private List m_facetsDefinition;
  /**
   * Null until setMaxResultsForFacets is called.
   */
  private Integer m_maxResultsForFacets;
  private boolean m_hitcountRetrieved;
  /**
   * Null unless a caller sets it.
   */
  private Integer m_maxHitcount;
  private String m_locale;
  private boolean m_cutoffMessageRetrieved;

  public DfQueryBuilder(IDfSearchMetadataManager metadataMgr)
    throws DfException
  {
    super(metadataMgr);

    initialize();
  }

  public DfQueryBuilder(IDfSearchMetadataManager metadataMgr, String objectType)
    throws DfException
  {
    super(metadataMgr);

    initialize();

    m_objectType = objectType;
  }

  /**
   * The result limit goes to the superclass, and the defaults from initialize are applied
   * afterwards.
   */
  public DfQueryBuilder(IDfSearchMetadataManager metadataMgr, String objectType, int maxResultCount)
    throws DfException
  {
    super(metadataMgr, maxResultCount);

    initialize();

    m_objectType = objectType;
  }

  public DfQueryBuilder(IDfSearchMetadataManager metadataMgr, String objectType, int maxResultCount, boolean databaseSearchRequested)
    throws DfException
  {
    super(metadataMgr, maxResultCount);

    initialize();

    m_objectType = objectType;
    m_databaseSearchRequested = databaseSearchRequested;
  }

  /**
   * Reads a QueryBuilder element such as generateXML writes. It starts from the defaults through
   * this(metadataMgr) and then overrides them from the XML. It reads sources, scopes, the
   * expression set and the result list in the order generateXML writes them, and the expression
   * set read here replaces the default root set.
   */
  public DfQueryBuilder(IDfSearchMetadataManager metadataMgr, Document doc)
    throws DfException
  {
    this(metadataMgr);

    Node node = DfXMLUtil.getNode(doc, "QueryBuilder", true);

    String value = DfXMLUtil.getAttribute(node, "maxResults", true);
    try {
      // A maxResults value that is not an int is traced and then reported as an XML format error.
      int maxResult = Integer.parseInt(value);
      setMaxResultCount(maxResult);
    } catch (NumberFormatException nfe) {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.exceptionInfo(65, getClass(), this, nfe, "DfQueryBuilder");
      }

      DfXMLUtil.throwXMLFormatError("<QueryBuilder maxResults=... >");
    }

    value = DfXMLUtil.getAttribute(node, "isDatabaseSearchRequested", true);
    // Boolean.valueOf gives false for any text other than "true" in any case, so a malformed flag
    // reads as false and does not fail.
    setDatabaseSearchRequested(Boolean.valueOf(value));

    // Read as optional because generateXML omits objectType when it is dm_sysobject; in that case
    // the default from initialize stays.
    value = DfXMLUtil.getAttribute(node, "objectType", false);
    if (value != null) setObjectType(value);

    value = DfXMLUtil.getAttribute(node, "allVersions", true);
    setIncludeAllVersions(Boolean.valueOf(value));

    value = DfXMLUtil.getAttribute(node, "hiddenObjects", true);
    setIncludeHiddenObjects(Boolean.valueOf(value));

    readXMLSourceList(doc);

    readXMLScopeList(doc);

    readXMLExpressionSet(doc);

    readXMLResultList(doc);
  }

  /**
   * Every constructor calls this before applying its own arguments, so those arguments override
   * these defaults; the root set is built with the default date format.
   */
  private void initialize()
  {
    m_scopes = new ArrayList(10);
    m_resAttributes = new ArrayList(20);
    m_objectType = "dm_sysobject";
    m_databaseSearchRequested = false;
    m_dateFormat = "MM/dd/yyyy HH:mm:ss";
    m_rootExpressionSet = new DfExpressionSet(m_dateFormat);
    m_IncludeHiddenObjects = false;
    m_IncludeAllVersions = false;
    m_resAttributesRepeating = new HashMap();
    m_resAttributesDataType = new HashMap();
    m_metadataHighlightAttributes = new ArrayList();
    m_facetsDefinition = new ArrayList();
  }

  public int getScopeCount()
  {
    return m_scopes.size();
  }

  public IDfEnumeration getScopes()
  {
    return new DfIteratorWrapper(m_scopes.iterator());
  }

  /**
   * Refuses only a known source whose type is not a docbase; an unknown name (no source in the
   * map) is accepted. The new scope is appended to m_scopes and also returned, so the caller can
   * go on adjusting it.
   */
  public IDfLocationQueryScope addLocationScope(String sourceName, String locationPath, boolean descendIndicator)
    throws DfSearchException, DfException
  {
    IDfSearchSource source = getMetadataMgr().getSourceMap().getSource(sourceName);

    if ((source != null) && 
      (source.getType() != IDfSearchSource.SRC_TYPE_DOCBASE)) {
      throw new DfSearchException("NOT_A_DOCBASE", new String[] { sourceName });
    }

    DfLocationQueryScope scope = new DfLocationQueryScope(sourceName, locationPath, descendIndicator, getMetadataMgr().getSessionMgr());

    m_scopes.add(scope);

    return scope;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public void setObjectType(String objectType)
  {
    m_objectType = objectType;
  }

  /**
   * Asks the root expression whether its whole tree can go into a full-text clause; the list
   * passed in is a fresh scratch list that is dropped afterwards.
   */
  public boolean isFullTextCompliant()
  {
    return ((DfExpression)m_rootExpressionSet).isFullTextCompliant(new ArrayList(1));
  }

  public boolean isDatabaseSearchRequested()
  {
    return m_databaseSearchRequested;
  }

  public void setDatabaseSearchRequested(boolean databaseSearchRequested) {
    m_databaseSearchRequested = databaseSearchRequested;
  }

  public boolean isIncludeHiddenObjects()
  {
    return m_IncludeHiddenObjects;
  }

  public void setIncludeHiddenObjects(boolean includeHiddenObjects) {
    m_IncludeHiddenObjects = includeHiddenObjects;
  }

  public boolean isIncludeAllVersions()
  {
    return m_IncludeAllVersions;
  }

  public void setIncludeAllVersions(boolean includeAllVersions) {
    m_IncludeAllVersions = includeAllVersions;
  }

  public String getDateFormat()
  {
    return m_dateFormat;
  }

  /**
   * Updates both the stored format, which newExpressionSet uses, and the current root set, so the
   * two stay in step.
   */
  public void setDateFormat(String dateFormat)
  {
    m_dateFormat = dateFormat;
    getRootExpressionSet().setDateFormat(dateFormat);
  }

  public IDfExpressionSet getRootExpressionSet()
  {
    return m_rootExpressionSet;
  }

  /**
   * The set is stored as given; m_dateFormat is not applied to it.
   */
  public void setRootExpressionSet(IDfExpressionSet expressionSet)
  {
    m_rootExpressionSet = expressionSet;
  }

  /**
   * The root is replaced only when normalize returns a different object that is still a set; if it
   * returns the same set, or a single expression that is not a set, the current root stays.
   */
  public void normalizeExpression()
  {
    IDfExpressionSet rootExprSet = getRootExpressionSet();
    IDfExpression expr = ((DfExpression)rootExprSet).normalize();

    if ((expr != rootExprSet) && (expr.getExpressionType() == IDfExpression.EXPR_TYPE_SET))
      setRootExpressionSet((IDfExpressionSet)expr);
  }

  /**
   * The new set uses the current date format and is not attached to the root; the caller must
   * place it in the tree.
   */
  public IDfExpressionSet newExpressionSet()
  {
    return new DfExpressionSet(getDateFormat());
  }

  public int getResultAttrCount()
  {
    return m_resAttributes.size();
  }

  public IDfEnumeration getResultAttributes()
  {
    return new DfIteratorWrapper(m_resAttributes.iterator());
  }

  /**
   * contains uses equals, so "Title" and "title" are both kept, while appendResultAttributes
   * matches the required names ignoring case.
   */
  public void addResultAttribute(String attrName)
  {
    if (!m_resAttributes.contains(attrName))
      m_resAttributes.add(attrName);
  }

  public int getQueryDefinitionType()
  {
    return 1;
  }

  /**
   * Hints are read first because they can force a database search or disable FTDQL in
   * getFullTextSettings, and those settings then decide how the expression tree splits. With no
   * hints, an attribute part <attr>, one scope /A with descend, hidden objects excluded, and a
   * source that is FTDQL-compatible but not FTDQL-enabled, the result is "SELECT <columns> FROM
   * dm_sysobject WHERE <attr> AND FOLDER('/A',DESCEND) AND (a_is_hidden = FALSE) ENABLE(NOFTDQL)".
   */
  public String getDocbaseQuery(String sourceName)
    throws DfException
  {
    // Null for a source name that is not in the source map.
    DfSearchSource source = (DfSearchSource)getMetadataMgr().getSourceMap().getSource(sourceName);
    DQLHintStatus dqlHint = getDqlHints(sourceName);
    FullTextSettings fullTextSettings = getFullTextSettings(sourceName, dqlHint);
    DfDocExprStatus docExpression = getDocbaseExpression(fullTextSettings);
    // A null status from the expression set means neither a SEARCH part nor an attribute part.
    boolean hasFullTextClause = (docExpression != null) && (docExpression.getFullTextExpression() != null);
    boolean hasAttClause = (docExpression != null) && (docExpression.getAttrExpression() != null);
    StringBuffer builderQuery = new StringBuffer(1024);

    builderQuery.append("SELECT ");
    if ((dqlHint != null) && (dqlHint.m_selectOption != null)) {
      builderQuery.append(dqlHint.m_selectOption);
      builderQuery.append(" ");
    }

    appendResultAttributes(builderQuery, fullTextSettings, hasFullTextClause);

    builderQuery.append(" FROM ");
    builderQuery.append(getObjectType());
    if (isIncludeAllVersions()) {
      builderQuery.append(" (ALL)");
    }

    if (hasFullTextClause)
    {
      // A source that is FTDQL-compatible gets the SEARCH DOCUMENT CONTAINS form; any other source
      // gets SEARCH TOPIC.
      String searchClause = fullTextSettings.isFTDQLCompatible() ? " SEARCH DOCUMENT CONTAINS " : " SEARCH TOPIC ";

      builderQuery.append(searchClause);
      builderQuery.append(docExpression.getFullTextExpression());
    }

    List locationList = loadLocations(sourceName);
    boolean hasLocationClause = locationList.size() > 0;
    // With the default of excluding hidden objects, this is true, so a WHERE clause is emitted
    // even when there are no conditions or scopes.
    boolean hasExcludeHiddenSysobjClause = !isIncludeHiddenObjects();
    if ((hasLocationClause) || (hasAttClause) || (hasExcludeHiddenSysobjClause))
    {
      builderQuery.append(" WHERE ");

      // Tracks whether a condition is already written, so AND appears only between parts that are
      // present; the parts always come in the order attributes, folders, hidden flag.
      boolean hasPriorWhereClause = false;

      if (hasAttClause) {
        builderQuery.append(docExpression.getAttrExpression());
        hasPriorWhereClause = true;
      }

      if (hasLocationClause) {
        if (hasPriorWhereClause) {
          builderQuery.append(" AND ");
        }

        appendLocations(builderQuery, locationList);
        hasPriorWhereClause = true;
      }

      if (hasExcludeHiddenSysobjClause) {
        if (hasPriorWhereClause) {
          builderQuery.append(" AND ");
        }

        appendExcludeHiddenObjectClause(builderQuery);
      }

    }

    // Hints gathered from the hint manager replace the default ENABLE hint entirely, whatever the
    // full-text settings are.
    if ((dqlHint != null) && (dqlHint.m_dqlHints != null))
    {
      builderQuery.append(' ').append(dqlHint.m_dqlHints);
    }
    else if (((hasAttClause) || (hasLocationClause) || (!hasFullTextClause)) && (fullTextSettings.isFTDQLCompatible()))
    {
      // no explicit hints: add the default FTDQL hint for FTDQL-capable sources
      String hint = "";
      // No default hint is added for a pure full-text query, or for a source that is not
      // FTDQL-compatible; a compatible source that is not FTDQL-enabled gets NOFTDQL.
      if (!fullTextSettings.isFTDQLEnabled()) {
        hint = " ENABLE(NOFTDQL)";
        builderQuery.append(hint);
      }
      else
      {
        // The try_ftdql_first_support capability chooses TRY_FTDQL_FIRST over plain FTDQL.
        hint = source.hasCapability("try_ftdql_first_support") ? " ENABLE(TRY_FTDQL_FIRST)" : " ENABLE(FTDQL)";

        builderQuery.append(hint);
      }
    }

    return builderQuery.toString();
  }

  /**
   * A hint that disables full text acts like a database search request. ftdqlCompliant comes only
   * from the source's ftdql_support capability and is computed even for a database search. The
   * other two flags stay false then. Example: for a source with ftdql_support and full-text
   * support, no hints and a compliant tree, the result is (true, true, true); with a database
   * search requested it is (false, true, false).
   */
  private FullTextSettings getFullTextSettings(String sourceName, DQLHintStatus dqlHint)
    throws DfException
  {
    boolean ftdqlFinalized = false;
    boolean fullTextSearch = false;

    boolean databaseSearchRequested = isDatabaseSearchRequested();

    if ((dqlHint != null) && (dqlHint.m_fullTextDisabled)) {
      databaseSearchRequested = true;
    }
    DfSearchSource source = (DfSearchSource)getMetadataMgr().getSourceMap().getSource(sourceName);

    boolean ftdqlCompliant = (source != null) && (source.hasCapability("ftdql_support"));
    if (!databaseSearchRequested) {
      boolean docbaseSeprtFullTextSupport = (source != null) && (source.isFullTextSupported(getMetadataMgr().getSessionMgr()));

      fullTextSearch = (docbaseSeprtFullTextSupport) && (!isNonFullTextAttrSelected());

      // FTDQL is finalized only when full text is in use, the source has the capability, no hint
      // disables FTDQL and the whole tree is full-text compliant.
      ftdqlFinalized = (fullTextSearch) && (ftdqlCompliant) && ((dqlHint == null) || (!dqlHint.m_ftDQLDisabled)) && (isFullTextCompliant());
    }

    return new FullTextSettings(fullTextSearch, ftdqlCompliant, ftdqlFinalized);
  }

  /**
   * If the visit throws, the exception is traced and fails the assert only when assertions are
   * enabled; otherwise whatever the visitor already holds is returned.
   */
  public List getQueryTerms()
  {
    QueryTermVisitor visitor = new QueryTermVisitor();
    try
    {
      ((DfExpression)getRootExpressionSet()).visit(visitor);
    } catch (DfSearchException dse) {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.exceptionInfo(1, getClass(), this, dse, "getQueryTerms");
      }
      assert (false) : ("Unexpected exception: " + dse);
    }
    return visitor.getQueryTerms();
  }

  /**
   * Called only when hidden objects are excluded; the assert restates that precondition.
   */
  private void appendExcludeHiddenObjectClause(StringBuffer builderQuery)
  {
    assert (!isIncludeHiddenObjects());
    builderQuery.append("(a_is_hidden = FALSE)");
  }

  /**
   * Returns the scopes that belong to this source, in insertion order, and only for a source of
   * type 1 and scopes of type 1. An unknown source or any other type yields an empty list, which
   * leaves out the FOLDER part.
   */
  private List loadLocations(String sourceName)
    throws DfException
  {
    List locations = new ArrayList(getScopeCount());
    IDfSearchSource source = getMetadataMgr().getSourceMap().getSource(sourceName);

    if (source == null) {
      return locations;
    }
    int sourceType = source.getType();

    switch (sourceType) {
    case 1:
      IDfEnumeration scopes = getScopes();
      while (scopes.hasMoreElements()) {
        IDfQueryScope scope = (IDfQueryScope)scopes.nextElement();
        switch (scope.getScopeType()) {
        case 1:
          IDfLocationQueryScope location = (IDfLocationQueryScope)scope;

          String tmpSourceName = location.getSource();
          // Source names are compared with equals, so they must match exactly, including case.
          if (tmpSourceName.equals(sourceName)) {
            locations.add(location);
          }

          break;
        }

      }

    }

    return locations;
  }

  /**
   * Joins the folder conditions with OR. Example: scopes /A with descend and /B give
   * "(FOLDER('/A',DESCEND) OR FOLDER('/B'))". A single scope gets no parentheses.
   */
  private void appendLocations(StringBuffer builderQuery, List locations)
  {
    int scopeCount = locations.size();
    // The parentheses keep the OR group intact when it sits between the AND-joined WHERE parts.
    if (scopeCount > 1) {
      builderQuery.append('(');
    }

    boolean first = true;
    for (int i = 0; i < scopeCount; i++) {
      if (!first) {
        builderQuery.append(" OR ");
      }

      else {
        first = false;
      }

      builderQuery.append("FOLDER('");
      DfLocationQueryScope location = (DfLocationQueryScope)locations.get(i);
      // Quotes in the path are escaped, because the path is placed inside a single-quoted literal.
      String locationPath = DfQueryGenerationUtil.escapeQuote(location.getLocationPathInternal());

      builderQuery.append(locationPath);
      builderQuery.append('\'');

      if (location.isDescend()) {
        builderQuery.append(",DESCEND");
      }

      builderQuery.append(")");
    }

    if (scopeCount > 1)
      builderQuery.append(')');
  }

  /**
   * The root set is cast to DfExpressionSet; with the given settings it returns the full-text and
   * attribute parts, or null.
   */
  private DfDocExprStatus getDocbaseExpression(FullTextSettings fullTextSettings)
    throws DfSearchException
  {
    DfExpressionSet rootExprSet = (DfExpressionSet)getRootExpressionSet();
    return rootExprSet.getDocbaseExpression(true, fullTextSettings);
  }

  private boolean isNonFullTextAttrSelected()
  {
    if (NON_FULL_TEXT_ATTRIBUTES == null) {
      return false;
    }
    Iterator attrs = m_resAttributes.iterator();
    while (attrs.hasNext()) {
      String attr = (String)attrs.next();

      for (int i = 0; i < NON_FULL_TEXT_ATTRIBUTES.length; i++)
      {
        // Matched ignoring case, and the first match ends the scan.
        if (attr.equalsIgnoreCase(NON_FULL_TEXT_ATTRIBUTES[i])) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * With no attributes named, '*' is written and no required columns are added. Otherwise required
   * columns that the caller did not name come first, then the caller's in their order, each
   * filtered by isResultAttribute, and first places the commas. Example: attributes [title,
   * summary] with no full-text search give score, text and summary dropped and title kept.
   */
  private void appendResultAttributes(StringBuffer builderQuery, FullTextSettings fullTextSettings, boolean hasFTClause)
  {
    int m_resAttributesSize = m_resAttributes.size();
    if (m_resAttributesSize == 0) {
      builderQuery.append('*');
    } else {
      boolean first = true;
      for (int i = 0; i < REQUIRED_ATTRIBUTES.length; i++)
      {
        String reqAttr = REQUIRED_ATTRIBUTES[i];
        boolean specified = false;

        for (int j = 0; j < m_resAttributesSize; j++) {
          String attrName = (String)m_resAttributes.get(j);
          if (!reqAttr.equalsIgnoreCase(attrName)) continue;
          specified = true;
          break;
        }

        if ((!specified) && (isResultAttribute(reqAttr, fullTextSettings, hasFTClause)))
        {
          if (!first) {
            builderQuery.append(',');
          }
          else {
            first = false;
          }

          builderQuery.append(reqAttr);
        }
      }

      for (int i = 0; i < m_resAttributesSize; i++) {
        String attr = (String)m_resAttributes.get(i);
        if (isResultAttribute(attr, fullTextSettings, hasFTClause)) {
          if (!first) {
            builderQuery.append(',');
          }
          else {
            first = false;
          }

          builderQuery.append(attr);
        }
      }
    }
  }

  /**
   * score needs full-text search and either a SEARCH clause or FTDQL enabled. Any other column
   * passes when full-text search runs with either a SEARCH clause on an FTDQL-compatible source or
   * FTDQL enabled. Failing that, only summary and text are dropped.
   */
  private static boolean isResultAttribute(String attribute, FullTextSettings fullTextSettings, boolean hasFTClause)
  {
    if (attribute.equalsIgnoreCase("score")) {
      return (fullTextSettings.isFullTextSearch()) && ((hasFTClause) || (fullTextSettings.isFTDQLEnabled()));
    }

    if ((fullTextSettings.isFullTextSearch()) && (((hasFTClause) && (fullTextSettings.isFTDQLCompatible())) || (fullTextSettings.isFTDQLEnabled())))
    {
      return true;
    }

    for (int i = 0; i < FULL_TEXT_ATTRIBUTES.length; i++) {
      if (attribute.equalsIgnoreCase(FULL_TEXT_ATTRIBUTES[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs the caller's visitor over the root tree; a DfSearchException from the visit reaches the
   * caller.
   */
  public void visitExpression(ExpressionVisitor visitor)
    throws DfSearchException
  {
    ((DfExpression)getRootExpressionSet()).visit(visitor);
  }

  /**
   * Null when there is no hint manager or no hints for this builder and source, and callers read
   * null as no hints. Otherwise the hints and the select options are each joined with single
   * spaces, so hints "A" and "B" give "A B". An empty join becomes null so the default ENABLE hint
   * can still apply, and each disable flag is true if any hint sets it.
   */
  private DQLHintStatus getDqlHints(String sourceName)
    throws DfSearchException
  {
    DQLHintManager dqlHintManager = DQLHintManager.access();

    if (dqlHintManager == null) {
      return null;
    }
    Iterator dqlHints = dqlHintManager.getDQLHint(this, sourceName);

    if (dqlHints == null) {
      return null;
    }

    StringBuffer hintBuffer = new StringBuffer(50);
    StringBuffer selectBuffer = new StringBuffer(50);

    boolean fullTextDisabled = false;
    boolean ftDQLDisabled = false;
    while (dqlHints.hasNext()) {
      DQLHint dqlHint = (DQLHint)dqlHints.next();

      appendDQLHint(dqlHint, hintBuffer, selectBuffer);
      if (dqlHint.isFullTextDisabled()) {
        fullTextDisabled = true;
      }
      if (dqlHint.isFTDQLDisabled()) {
        ftDQLDisabled = true;
      }

    }

    String hint = hintBuffer.length() == 0 ? null : hintBuffer.toString();

    String select = selectBuffer.length() == 0 ? null : selectBuffer.toString();

    return new DQLHintStatus(hint, select, fullTextDisabled, ftDQLDisabled);
  }

  /**
   * Null parts are skipped, and a space is written only after text already in the buffer, so there
   * are no leading or doubled separators.
   */
  private static void appendDQLHint(DQLHint dqlHint, StringBuffer hintBuffer, StringBuffer selectBuffer)
  {
    String hint = dqlHint.getHint();
    if (hint != null) {
      if (hintBuffer.length() > 0) {
        hintBuffer.append(' ');
      }

      hintBuffer.append(hint);
    }
    String select = dqlHint.getSelectOption();
    if (select != null) {
      if (selectBuffer.length() > 0) {
        selectBuffer.append(' ');
      }

      selectBuffer.append(select);
    }
  }

  /**
   * The factory makes an empty query for the handle and engine, and the root expression writes its
   * conditions into it.
   */
  public EditableQuery getExternalQuery(long handle, int engine)
    throws DfSearchException, DataException
  {
    EditableQuery query = QueryFactory.createQuery(handle, engine);
    ((DfExpression)getRootExpressionSet()).getExternalExpression(query);

    return query;
  }

  /**
   * A copy read back from the XML form of this query, so that its expressions, scopes and result
   * attributes are copied too; null when it can't be read back.
   */
  public IDfQueryDefinition copy()
  {
    try {
      DfQueryBuilder copy = new DfQueryBuilder(getMetadataMgr(), generateXMLDocument());
      // The per-source limit is not in the XML, so it is copied here.
      copy.setMaxResultPerSource(getMaxResultPerSource());
      // These fields are not written to the XML. The maps and lists are new containers, but the
      // values in them, such as the facet definitions, are the same objects.
      copy.m_resAttributesRepeating.putAll(m_resAttributesRepeating);
      copy.m_resAttributesDataType.putAll(m_resAttributesDataType);
      copy.m_metadataHighlightAttributes.addAll(m_metadataHighlightAttributes);
      copy.m_facetsDefinition.addAll(m_facetsDefinition);
      copy.m_maxResultsForFacets = m_maxResultsForFacets;
      copy.m_hitcountRetrieved = m_hitcountRetrieved;
      copy.m_maxHitcount = m_maxHitcount;
      copy.m_locale = m_locale;
      copy.m_cutoffMessageRetrieved = m_cutoffMessageRetrieved;
      return copy;
    } catch (DfException e) {
      DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
      return null;
    }
  }

  /**
   * Writes the attributes and child lists in the order the Document constructor reads them.
   * Attribute metadata, highlights, facets and hit-count settings are not written.
   */
  public void generateXML(Document doc, Node parent)
  {
    Element builderElement = doc.createElement("QueryBuilder");
    builderElement.setAttribute("maxResults", Integer.toString(getMaxResultCount()));

    builderElement.setAttribute("isDatabaseSearchRequested", Boolean.toString(isDatabaseSearchRequested()));

    String objectType = getObjectType();
    if (!objectType.equals("dm_sysobject")) {
      builderElement.setAttribute("objectType", objectType);
    }

    builderElement.setAttribute("allVersions", Boolean.toString(isIncludeAllVersions()));

    builderElement.setAttribute("hiddenObjects", Boolean.toString(isIncludeHiddenObjects()));

    generateXMLSourceList(doc, builderElement);

    generateXMLScopeList(doc, builderElement);

    ((DfExpression)getRootExpressionSet()).generateXML(doc, builderElement);

    generateXMLResultList(doc, builderElement);

    parent.appendChild(builderElement);
  }

  /**
   * QueryScopeList is required, but its LocationQueryScope children are optional, so an empty list
   * reads as no scopes; the scopes are appended to any that are already present.
   */
  private void readXMLScopeList(Document doc)
    throws DfException
  {
    Node scopeListNode = DfXMLUtil.getNode(doc, "QueryScopeList", true);

    IDfSessionManager sessionMgr = getMetadataMgr().getSessionMgr();

    Node[] locationNodes = DfXMLUtil.getChildNodes(scopeListNode, "LocationQueryScope", false);

    for (int i = 0; i < locationNodes.length; i++) {
      DfLocationQueryScope location = new DfLocationQueryScope(locationNodes[i], sessionMgr);

      m_scopes.add(location);
    }
  }

  /**
   * Replaces the root set built by initialize.
   */
  private void readXMLExpressionSet(Document doc)
    throws DfException
  {
    Node exprSetNode = DfXMLUtil.getNode(doc, "ExpressionSet", true);

    m_rootExpressionSet = new DfExpressionSet(exprSetNode);
  }

  /**
   * Each name goes through addResultAttribute, so a name repeated in the XML is kept once.
   */
  private void readXMLResultList(Document doc)
    throws DfException
  {
    Node resultListNode = DfXMLUtil.getNode(doc, "ResultAttributeList", true);

    Node[] resultAttrNodes = DfXMLUtil.getChildNodes(resultListNode, "ResultAttribute", false);

    for (int i = 0; i < resultAttrNodes.length; i++) {
      String result = DfXMLUtil.getAttribute(resultAttrNodes[i], "name", true);

      addResultAttribute(result);
    }
  }

  /**
   * Every scope is cast to DfLocationQueryScope, which matches addLocationScope and
   * readXMLScopeList, the only places that add scopes.
   */
  private void generateXMLScopeList(Document doc, Element parent)
  {
    Element scopeListNode = doc.createElement("QueryScopeList");

    IDfEnumeration scopes = getScopes();
    while (scopes.hasMoreElements()) {
      DfLocationQueryScope location = (DfLocationQueryScope)scopes.nextElement();

      location.generateXML(doc, scopeListNode);
    }

    parent.appendChild(scopeListNode);
  }

  private void generateXMLResultList(Document doc, Element parent)
  {
    Element resultListNode = doc.createElement("ResultAttributeList");

    IDfEnumeration results = getResultAttributes();
    while (results.hasMoreElements()) {
      String result = (String)results.nextElement();
      Element resultNode = doc.createElement("ResultAttribute");

      resultNode.setAttribute("name", result);
      resultListNode.appendChild(resultNode);
    }

    parent.appendChild(resultListNode);
  }

  /**
   * Adds the attribute once, in first-insertion order; a repeated call only replaces its flag and
   * data type.
   */
  public void addResultAttribute(String attrName, boolean isRepeating, int dataType)
  {
    addResultAttribute(attrName);
    m_resAttributesRepeating.put(attrName, Boolean.valueOf(isRepeating));
    m_resAttributesDataType.put(attrName, Integer.valueOf(dataType));
  }

  /**
   * Null when the attribute was added without the three-argument form.
   */
  public Boolean isAttributeRepeating(String attrName)
  {
    return (Boolean)m_resAttributesRepeating.get(attrName);
  }

  public Integer getAttributeDataType(String attrName)
  {
    return (Integer)m_resAttributesDataType.get(attrName);
  }

  public void addMetadataHighlightAttribute(String attrName)
  {
    if (!m_metadataHighlightAttributes.contains(attrName))
      m_metadataHighlightAttributes.add(attrName);
  }

  /**
   * Since the add method keeps out duplicates, removing the first occurrence removes the name
   * entirely.
   */
  public void removeMetadataHighlightAttribute(String attrName)
  {
    m_metadataHighlightAttributes.remove(attrName);
  }

  public IDfEnumeration getMetadataHighlightAttributes()
  {
    return new DfIteratorWrapper(m_metadataHighlightAttributes.iterator());
  }

  /**
   * This builder takes no order constraints, so the enumeration is empty.
   */
  public IDfEnumeration getOrderByAttributes()
  {
    return new DfIteratorWrapper(new ArrayList(0).iterator());
  }

  /**
   * Unlike attributes and highlights, facet definitions are not checked for duplicates.
   */
  public void addFacetDefinition(DfFacetDefinition definition)
  {
    m_facetsDefinition.add(definition);
  }

  /**
   * Returns the live list, so changes a caller makes through it reach this builder.
   */
  public Iterable<DfFacetDefinition> getFacetsDefinition()
  {
    return m_facetsDefinition;
  }

  public void setMaxResultsForFacets(int max)
  {
    m_maxResultsForFacets = Integer.valueOf(max);
  }

  public Integer getMaxResultsForFacets()
  {
    return m_maxResultsForFacets;
  }

  /**
   * True when the search does not go to the database and every selected source can return the
   * results by range.
   */
  public boolean isRangeAccessSupported()
  {
    if (isDatabaseSearchRequested())
      return false;
    // With no selected sources the loop is skipped and range access counts as supported.
    for (IDfEnumeration sources = getSelectedSources(); sources.hasMoreElements();) {
      IDfSearchSource source = (IDfSearchSource)sources.nextElement();
      if (!source.isRangeAccessSupported(getMetadataMgr().getSessionMgr()))
        return false;
    }
    return true;
  }

  public boolean isHitcountRetrieved()
  {
    return m_hitcountRetrieved;
  }

  public void setHitcountRetrieved(boolean hitcountRetrieved)
  {
    m_hitcountRetrieved = hitcountRetrieved;
  }

  public void setMaxHitcount(Integer maxHitcount)
  {
    m_maxHitcount = maxHitcount;
  }

  public Integer getMaxHitcount()
  {
    return m_maxHitcount;
  }

  public void setLocale(String locale)
  {
    m_locale = locale;
  }

  public String getLocale()
  {
    return m_locale;
  }

  public boolean isCutoffMessageRetrieved()
  {
    return m_cutoffMessageRetrieved;
  }

  public void setCutoffMessageRetrieved(boolean cutoffMessageRetrieved)
  {
    m_cutoffMessageRetrieved = cutoffMessageRetrieved;
  }

  /**
   * The joined hint text and select options from getDqlHints, with null meaning none of that kind;
   * each flag is true when any single hint set it.
   */
  private static class DQLHintStatus
  {
    private String m_dqlHints;
    private String m_selectOption;
    private boolean m_fullTextDisabled;
    private boolean m_ftDQLDisabled;

    private DQLHintStatus(String dqlHints, String select, boolean fullTextDisabled, boolean ftDQLDisabled)
    {
      m_dqlHints = dqlHints;
      m_selectOption = select;
      m_fullTextDisabled = fullTextDisabled;
      m_ftDQLDisabled = ftDQLDisabled;
    }
  }

}
