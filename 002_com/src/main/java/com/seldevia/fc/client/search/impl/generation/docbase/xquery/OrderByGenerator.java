/*
 * Builds the XQuery "order by" clause for a docbase search from the order constraints held in the
 * query structure. generateOrderByClause first asks the search source whether ordering by
 * attribute is supported. If it is, each constraint becomes a sort key, either through an EOS
 * alias resolved to an XML path or through the dftxml path of a docbase attribute. Keys are joined
 * with commas, and when none remain the clause falls back to "$s descending". String keys may
 * carry a collation taken from the constraint's ASCII flag or from the first non-empty locale
 * among constraint, query and session.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.EosMappingLoader;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class OrderByGenerator {

  /**
   * Appended after a key only for non-ascending constraints, since ascending is XQuery's default
   * order and needs no keyword.
   */
  private static final String DESCENDING = "descending";

  private static final String DEFAULT_COLLATOR = "default";

  /**
   * Returns the XQuery order by clause. When no order by attribute can be used, results are
   * ordered by "$s descending".
   */
  public String generateOrderByClause(XQueryStructure queryStructure, QueryContext queryContext,
      IDfSession session) throws DfException {
    StringBuilder strOrderByClause = new StringBuilder();
    strOrderByClause.append("order by ");

    // Starts empty so that the unsupported branch falls through to the "$s descending" fallback
    // below.
    List<String> orderByList = new ArrayList();
    if (queryContext.getSearchSource().areOrderByAttributesSupported(
        queryContext.getSessionManager())) {
      orderByList = this.generateOrderByClauseList(queryStructure, queryContext, session);
    } else {
      logOrderByVersionWarning(queryStructure, queryContext);
    }

    // Example: keys "$dm_doc/a" and "$dm_doc/b descending" give "order by $dm_doc/a, $dm_doc/b
    // descending", while no keys give "order by $s descending".
    if (orderByList.isEmpty()) {
      strOrderByClause.append("$s " + DESCENDING);
      return strOrderByClause.toString();
    } else {
      strOrderByClause.append(StringUtils.join(orderByList, ", "));
      return strOrderByClause.toString();
    }
  }

  /**
   * Warns only when constraints were actually requested, and asks for the full-text version only
   * when warn logging is on, so the lookup is skipped otherwise.
   */
  private void logOrderByVersionWarning(XQueryStructure queryStructure, QueryContext queryContext)
      throws DfException {
    if (!queryStructure.getOrderByAttributes().isEmpty()) {
      if (DfLogger.isWarnEnabled(this)) {
        String fullTextVersion = queryContext.getSearchSource().getFullTextVersion(
            queryContext.getSessionManager());
        String minVersionForOrderBy = "1.3.0000.0040";
        DfLogger.warn(
                this,
                "Order by attributes are not supported with your version of xPlore ("
                    + fullTextVersion + ") and are ignored in XQuery generation. Consider "
                    + "upgrading xPlore version to " + minVersionForOrderBy + " or upper if you "
                    + "need them.", null, null);
      }
    }
  }

  /**
   * Keeps the constraints' order and yields at most one key per constraint. A DfException caught
   * here drops only that constraint with a warning, and later constraints are still processed.
   */
  private List<String> generateOrderByClauseList(XQueryStructure queryStructure,
      QueryContext queryContext, IDfSession session) throws DfSearchException {
    List<IDfOrderConstraint> orderByAttributes = queryStructure.getOrderByAttributes();

    List<String> xQueryOrderByClauses = new ArrayList(orderByAttributes.size());
    for (IDfOrderConstraint orderConstraint : orderByAttributes) {
      String attrName = orderConstraint.getAttributeName();

      try {
        // An EOS alias path takes precedence, and the docbase attribute is used only when the path
        // is null or empty.
        String eosPath = getEOSPath(attrName, queryStructure, queryContext);
        if ((eosPath != null) && (!eosPath.isEmpty())) {
          addEOSClause(xQueryOrderByClauses, orderConstraint, eosPath);
          continue;
        }

        addAttributeClause(xQueryOrderByClauses, orderConstraint, queryStructure, queryContext,
            session);
      } catch (DfException e) {
        if (DfLogger.isWarnEnabled(this)) {
          DfLogger.warn(this, "Order by on \"" + attrName
              + "\" attribute have been ignored in XQuery generation", null, e);
        }
      }
    }
    return xQueryOrderByClauses;
  }

  /**
   * Types "integer" and "double" (case-insensitive) wrap the node in xs:integer or xs:double so
   * values compare numerically rather than as text. Example: type "INTEGER", path "x/y",
   * descending gives "xs:integer($dm_doc/x/y) descending". EOS keys never get a collation.
   */
  private void addEOSClause(List<String> xQueryOrderByClauses, IDfOrderConstraint orderConstraint,
      String eosPath) {
    StringBuilder strOrderByClause = new StringBuilder();
    if ("integer".equalsIgnoreCase(orderConstraint.getType())) {
      strOrderByClause.append("xs:integer($dm_doc/").append(eosPath).append(")");
    } else if ("double".equalsIgnoreCase(orderConstraint.getType())) {
      strOrderByClause.append("xs:double($dm_doc/").append(eosPath).append(")");
    } else {
      strOrderByClause.append("$dm_doc/").append(eosPath);
    }
    if (!orderConstraint.isAscending()) {
      strOrderByClause.append(" ").append(DESCENDING);
    }
    xQueryOrderByClauses.add(strOrderByClause.toString());
  }

  /**
   * Compares the collator exactly and case-sensitively with Locale.toString() of each JVM locale,
   * so "en_US" can match but "en-US" cannot. Returns false when nothing matches. The argument must
   * be non-null, which the caller checks.
   */
  boolean isSupportedCollator(String collator) {
    boolean found = false;

    Locale[] locales = Locale.getAvailableLocales();
    for (int i = 0; i < locales.length; i++) {
      String localeStr = locales[i].toString();
      if (collator.equals(localeStr)) {
        found = true;
        break;
      }
    }
    return found;
  }

  /**
   * Resolves the attribute on the searched object type. Repeating attributes are skipped with a
   * warning because several values give no single sort value. Otherwise the key is built as for
   * EOS paths, using the dftxml complete path, and may gain a collation.
   */
  private void addAttributeClause(List<String> xQueryOrderByClauses,
      IDfOrderConstraint orderConstraint, XQueryStructure queryStructure,
      QueryContext queryContext, IDfSession session) throws DfException {
    String attrName = orderConstraint.getAttributeName();
    String type = queryStructure.getSearchedObjectType();
    TypeUtil.ExtendedAttribute attr = queryContext.getTypeUtil().getExtendedAttribute(type,
        attrName);
    boolean repeating = attr.isRepeating();
    if (repeating) {
      if (DfLogger.isWarnEnabled(this)) {
        DfLogger
            .warn(
                this,
                "Order by on \""
                    + attrName
                    + "\" attribute have been ignored in XQuery generation as it wouldn't be relevant on repeating attributes.",
                null, null);
      }
    } else {
      // Kept for getCollator, which grants a collation only to string attributes.
      int dataType = attr.getDataType();
      DftxmlMappingUtils.DftxmlAttributePath attrDftxmlPath = DftxmlMappingUtils.getDftxmlAttributePath(attrName,
          session);

      StringBuilder strOrderByClause = new StringBuilder();
      if ("integer".equalsIgnoreCase(orderConstraint.getType())) {
        strOrderByClause.append("xs:integer($dm_doc/")
            .append(attrDftxmlPath.getCompletePath()).append(")");
      } else if ("double".equalsIgnoreCase(orderConstraint.getType())) {
        strOrderByClause.append("xs:double($dm_doc/").append(attrDftxmlPath.getCompletePath())
            .append(")");
      } else {
        strOrderByClause.append("$dm_doc/").append(attrDftxmlPath.getCompletePath());
      }

      // "descending" must come before "collation", as XQuery's order modifier syntax requires.
      if (!orderConstraint.isAscending()) {
        strOrderByClause.append(" ").append(DESCENDING);
      }

      String collator = getCollator(queryStructure, queryContext, orderConstraint, dataType);
      // A null or unmatched collator only omits the collation part, and the key is still added.
      if ((collator != null) && (isSupportedCollator(collator))) {
        strOrderByClause.append(" collation \"").append(collator).append("\"");
      }
      xQueryOrderByClauses.add(strOrderByClause.toString());
    }
  }

  /**
   * Only DF_STRING attributes get a collator: "default" when the constraint is ASCII, otherwise
   * the resolved locale. A missing or empty locale yields null, so no collation is added.
   */
  private String getCollator(XQueryStructure queryStructure, QueryContext queryContext,
      IDfOrderConstraint orderConstraint, int dataType) {
    String collator = null;
    if (dataType == IDfType.DF_STRING) {
      if (orderConstraint.isASCII()) {
        collator = "default";
      } else {
        String locale = getOrderByLocale(queryStructure, queryContext, orderConstraint);
        if ((locale != null) && (!locale.isEmpty())) {
          collator = locale;
        }
      }
    }
    return collator;
  }

  private String getOrderByLocale(XQueryStructure queryStructure, QueryContext queryContext,
      IDfOrderConstraint orderConstraint) {
    Locale orderByLocale = orderConstraint.getLocale();

    String queryLocale = queryStructure.getLocale();

    String sessionLocale = queryContext.getSessionManager().getLocale();

    // Constraint locale first, then query locale, then session manager locale.
    return orderByLocale != null ? orderByLocale.toString() : queryLocale != null
        && (!queryLocale.isEmpty()) ? queryLocale : sessionLocale != null
        && (!sessionLocale.isEmpty()) ? sessionLocale : null;
  }

  /**
   * Asks EosMappingLoader for the search interfaces of the searched type and source, then stops at
   * the first one that returns an alias for the attribute. Only an alias with an XML mapping
   * yields a path, and null is returned otherwise. A DfException from any step is rethrown wrapped
   * in DfSearchException.
   */
  private String getEOSPath(String attribute, XQueryStructure queryStructure,
      QueryContext queryContext) throws DfSearchException {
    String anAttributePath = null;
    try {
      EosMappingLoader eosMappingLoader = EosMappingLoader.getInstance();
      List<ISearchInterface> aSetOfSearchInterfaces = eosMappingLoader.getInterface(
          queryStructure.getSearchedObjectType(),
          queryContext.getSessionManager(),
          queryContext.getSourceName());
      Iterator<ISearchInterface> anItOnSearchInterfaces = aSetOfSearchInterfaces.iterator();

      RetrievedAliasInformation aliasInformation = null;
      while ((anItOnSearchInterfaces.hasNext()) && (aliasInformation == null)) {
        ISearchInterface aSearchInterface = anItOnSearchInterfaces.next();
        aliasInformation = aSearchInterface.retrieveAlias(attribute);
      }

      if ((aliasInformation != null)
          && (aliasInformation.getAlias().getMapping(IAliasMapping.TargetBackend.XML) != null)) {
        // The cast requires the XML-backend mapping to be an XmlMapping instance.
        XmlMapping aXmlMapping = (XmlMapping) aliasInformation.getAlias().getMapping(
            IAliasMapping.TargetBackend.XML);

        // Turns the mapping string into a branch of path nodes, and the returned node is the one
        // for the selected attribute.
        ParentNode aSelectAttrParentNode = PathNodeUtils
            .createBranch(aXmlMapping.getXMLMapping());

        // Serializes from the root parent so the whole path is produced, not just the leaf. The
        // result is appended after "$dm_doc/".
        ParentNode aRootParentNode = PathNodeUtils.getRootParentNode(aSelectAttrParentNode);
        anAttributePath = PathNodeVisitorFactory.getStringValue(aRootParentNode);
      }
    } catch (DfException e) {
      throw new DfSearchException(e);
    }
    return anAttributePath;
  }

}
