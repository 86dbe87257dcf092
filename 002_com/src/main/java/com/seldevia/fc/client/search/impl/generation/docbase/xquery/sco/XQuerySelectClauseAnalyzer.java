package com.seldevia.fc.client.search.impl.generation.docbase.xquery.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.SCOPathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;

/**
 * This class is used in order to compute the results attributes of an xquery query.
 */
class XQuerySelectClauseAnalyzer {

    XQuerySelectClauseAnalyzer() {
    }


    /**
     * Compute the Documentum query select attributes from the SCO query select attributes.
     * For each select QueryPart in the SCO query:
     *   1 - Check if the queryPart Alias is mapped to XML. If it's not, it means it only corresponds to Documentum parts,
     *       In that case queryPart select attribute can be added directly to ComplexQuery result attributes
     *   2 - If the Alias is mapped to XML, a path node branch is built from the XML mapping, the special constraints
     *       of the join path are added to it (all impacted types must be indexed), and a select attribute is built
     *       from the alias' Documentum mapping, if any, and the string value of that branch.
     *
     * @param pComplexQuery  the SCO query that has been mapped
     */
    public void computeResultsAttributes(ComplexQuery pComplexQuery) throws DfException {
        // One result attribute is added per select part, in select order; if an exception is
        // thrown partway, attributes already added stay on the query.
        for (QueryPart aSelectQueryPart : pComplexQuery.getSelectQueryParts()) {
            SelectAttribute aSelectAttribute = null;

            // The null alias check short-circuits, so an alias-less part never has its mapping
            // looked up and keeps its own select attribute.
            if ((aSelectQueryPart.getAlias() == null) || (aSelectQueryPart.getAlias().getMapping(IAliasMapping.TargetBackend.XML) == null)) {
                aSelectAttribute = aSelectQueryPart.getSelectAttribute();
            } else {
                XmlMapping aXmlMapping = (XmlMapping) aSelectQueryPart.getAlias().getMapping(IAliasMapping.TargetBackend.XML);

                // The root of the new branch is kept so join constraints attach at the top, and
                // the string value spans root to leaf.
                ParentNode aSelectAttrParentNode = PathNodeUtils.createBranch(aXmlMapping.getXMLMapping());
                ParentNode aRootParentNode = PathNodeUtils.getRootParentNode(aSelectAttrParentNode);
                if (aSelectQueryPart.getJoinPath() != null) {
                    // Every type touched by the join path must be indexed; the first unindexed one
                    // aborts the whole computation before any constraint is added to this branch.
                    for (SpecialValue aSpecialValue : aSelectQueryPart.getJoinPath().getSpecialConstraints()) {
                        if (!aSpecialValue.getImpactedDocumentumType().isIndexed())
                            throw new DfException("With DSS, the complete SCO data model must be indexed");
                    }

                    SCOPathNodeUtils.addSpecialConstraints(aRootParentNode, aSelectQueryPart);
                }

                DocumentumAttributeMapping aDQLMapping = (DocumentumAttributeMapping) aSelectQueryPart.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);

                if (aDQLMapping != null) {
                    // The DOCBASE mapping is optional; with it the mapped type name fills both
                    // type fields, and without it the alias name stands in for the attribute and
                    // both type fields are null.
                    aSelectAttribute = new SelectAttribute(aDQLMapping.getMappedDocumentumType().getName(),
                            aDQLMapping.getMappedDocumentumType().getName(),
                            aDQLMapping.getMappedAttribute().toString(),
                            aSelectQueryPart.getAliasName(),
                            PathNodeVisitorFactory.getStringValue(aRootParentNode, aSelectAttrParentNode));
                } else
                    aSelectAttribute = new SelectAttribute(null, null, aSelectQueryPart.getAliasName(), aSelectQueryPart.getAliasName(), PathNodeVisitorFactory.getStringValue(aRootParentNode, aSelectAttrParentNode));
            }

            pComplexQuery.addResultAttribute(aSelectAttribute);
        }
    }
}
