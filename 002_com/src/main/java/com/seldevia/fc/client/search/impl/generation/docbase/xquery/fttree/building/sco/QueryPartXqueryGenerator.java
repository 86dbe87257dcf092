/*
 * Turns one SCO query part into a full-text path node placed under a given set node.
 * getPathNodeTree hands off to generateFullTextExpression, which first checks that the join path's
 * types are indexed and rejects FAKEFAST mappings. It then uses either the alias's XML path or an
 * attribute name as the node's path. That name is the expression's own attribute, or the docbase
 * attribute the alias maps it to. Both branches build the node through
 * PathNodeUtils.createExpressionPathNode with the string values from createValueList, and mark it
 * non-optimizable.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.SCOPathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

class QueryPartXqueryGenerator
  implements IPathNodeGenerator
{
  /**
   * Set once by the constructor and read on every call, so one generator serves exactly one query
   * part.
   */
  private QueryPart m_queryPart = null;

  QueryPartXqueryGenerator(QueryPart pQueryPart)
  {
    this.m_queryPart = pQueryPart;
  }

  public PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext context) throws DfException
  {
    return generateFullTextExpression(pParentSetNode, context);
  }

  private PathNode generateFullTextExpression(SetNode pParentSetNode, QueryContext context) throws DfException
  {
    IAlias anAlias = this.m_queryPart.getAlias();

    // The indexing check runs only when a join path exists and there is no XML mapping, which
    // includes a null alias. Every reference key needs both its owner and referenced type indexed,
    // and the first key that fails throws.
    if ((this.m_queryPart.getJoinPath() != null) && ((anAlias == null) || (anAlias.getMapping(IAliasMapping.TargetBackend.XML) == null)))
    {
      for (DocumentumType.ReferenceKey aReferenceKey : this.m_queryPart.getJoinPath().getReferenceKeys()) {
        if ((aReferenceKey.m_OwnerType.isIndexed()) && (aReferenceKey.m_ReferencedType.isIndexed()))
          continue;
        throw new DfException("With DSS, the complete SCO data model must be indexed");
      }
    }

    // This check comes before the XML branch, so an alias carrying both a FAKEFAST and an XML
    // mapping still fails here.
    if ((anAlias != null) && (anAlias.getMapping(IAliasMapping.TargetBackend.FAKEFAST) != null))
    {
      throw new DfException("Feature not supported with XQuery : a FT mapping must be a DFTXML path and not a \"table relation\" like notation");
    }

    if ((anAlias != null) && (anAlias.getMapping(IAliasMapping.TargetBackend.XML) != null))
    {
      XmlMapping aXmlMapping = (XmlMapping)anAlias.getMapping(IAliasMapping.TargetBackend.XML);
      ParentNode aRootParentNode = createParentNode(pParentSetNode, aXmlMapping.getXMLMapping(), this.m_queryPart.getInitialExpression(), context);
      aRootParentNode.setOptimizable(false);
      if (this.m_queryPart.getJoinPath() != null)
      {
        // Each special constraint's impacted type is checked before addSpecialConstraints is
        // called. A failure therefore throws before any constraint is attached to the root node.
        for (SpecialValue aSpecialValue : this.m_queryPart.getJoinPath().getSpecialConstraints())
          if (!aSpecialValue.getImpactedDocumentumType().isIndexed())
          {
            throw new DfException("With DSS, the complete SCO data model must be indexed");
          }
        SCOPathNodeUtils.addSpecialConstraints(aRootParentNode, this.m_queryPart);
      }
    }
    else
    {
      // No XML mapping: query the attribute itself, or the docbase attribute it is mapped to
      try {
        String anAttributeName = this.m_queryPart.getInitialExpression().getAttrName();
        // A docbase mapping replaces the attribute name taken from the initial expression. Without
        // an alias, the expression's own name is used.
        if ((anAlias != null) && (anAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE) != null))
        {
          DocumentumAttributeMapping aDocumentumAttributeMapping = (DocumentumAttributeMapping)anAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE);

          anAttributeName = aDocumentumAttributeMapping.getMappedAttribute().toString();
        }
        PathNode aRootParentNode = 
          PathNodeUtils.createExpressionPathNode(this.m_queryPart.getInitialExpression(), pParentSetNode, anAttributeName, context, createValueList(this.m_queryPart.getInitialExpression()));

        aRootParentNode.setOptimizable(false);
      }
      finally
      {
        // Sits in finally, so the context is released whether node creation succeeds or throws.
        // Only this branch releases it.
        context.release();
      }
    }

    // Gives back the set node that was passed in, not the node built above, so callers keep
    // working on the parent set.
    return pParentSetNode;
  }

  /**
   * Converts the expression's operands to a list of strings, testing range, then list, then
   * simple. For example, a range from 10 to 20 gives ["10", "20"]. A value list gives each
   * element's toString in enumeration order. Any other expression type gives an empty list.
   */
  private List<String> createValueList(IDfAttrExpression pOriginalExpression)
  {
    List aListOfValues = new ArrayList();

    if ((pOriginalExpression instanceof IDfValueRangeAttrExpression)) {
      IDfValueRangeAttrExpression expression = (IDfValueRangeAttrExpression)pOriginalExpression;
      aListOfValues.add(expression.getFromValue());
      aListOfValues.add(expression.getToValue());
    }
    else if ((pOriginalExpression instanceof IDfValueListAttrExpression)) {
      IDfValueListAttrExpression expression = (IDfValueListAttrExpression)pOriginalExpression;
      IDfEnumeration anEnum = expression.getValues();
      while (anEnum.hasMoreElements()) {
        Object anObject = anEnum.nextElement();
        aListOfValues.add(anObject.toString());
      }
    }
    else if ((pOriginalExpression instanceof IDfSimpleAttrExpression)) {
      DfSimpleAttrExpression expression = (DfSimpleAttrExpression)pOriginalExpression;
      aListOfValues.add(expression.getValue());
    }
    return aListOfValues;
  }

  /**
   * Builds the node for the XML branch with the mapped XML path as its path, using the same value
   * list that the attribute branch uses.
   */
  private ParentNode createParentNode(SetNode pParentSetNode, String xmlMapping, DfAttrExpression originalExpression, QueryContext context)
    throws DfException
  {
    List aListOfValues = createValueList(originalExpression);

    return PathNodeUtils.createExpressionPathNode(originalExpression, pParentSetNode, xmlMapping, context, aListOfValues);
  }
}
