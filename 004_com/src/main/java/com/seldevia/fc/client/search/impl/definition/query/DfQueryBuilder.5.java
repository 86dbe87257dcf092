package com.seldevia.fc.client.search.impl.definition.query;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.common.DfExpressionScope;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.common.DfPartitionScope;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds a query definition and reads it from, or writes it to, an XML document of scopes,
 * expressions, result attributes, facets and order attributes.
 */
public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder {

	private List<DfQueryScope> m_scopes;

	private List<String> m_resAttributes;

	private Map<String, Boolean> m_resAttributesRepeating;

	private Map<String, Integer> m_resAttributesDataType;

	private String m_objectType;

	private boolean m_databaseSearchRequested;

	private DfExpressionSet m_rootExpressionSet;

	private String m_dateFormat;

	private boolean m_IncludeHiddenObjects;

	private boolean m_IncludeAllVersions;

	private Map<String, DfOrderConstraint> m_orderAttributes;

	private List<String> m_metadataHighlightAttributes;

	/**
	 * Default state: search dm_sysobject, no database search, hidden objects and older versions
	 * excluded, and all collections empty.
	 */
	private void initialize() {
		this.m_scopes = new ArrayList<DfQueryScope>(10);

		this.m_resAttributes = new ArrayList<String>(20);
		this.m_resAttributesRepeating = new HashMap<String, Boolean>(20);
		this.m_resAttributesDataType = new HashMap<String, Integer>(20);

		this.m_objectType = "dm_sysobject";
		this.m_databaseSearchRequested = false;

		this.m_dateFormat = DATE_FORMAT_DEFAULT;
		// The expression set takes the date format, so it must be built after m_dateFormat is
		// assigned.
		this.m_rootExpressionSet = new DfExpressionSet(this.m_dateFormat);

		this.m_IncludeHiddenObjects = false;
		this.m_IncludeAllVersions = false;

		// LinkedHashMap keeps order attributes in insertion order.
		this.m_orderAttributes = new LinkedHashMap<String, DfOrderConstraint>();

		this.m_metadataHighlightAttributes = new ArrayList<String>(20);
	}

	private void readXMLScopeList(Document doc) throws DfException {
		Node scopeListNode = XMLUtil.getNode(doc,
				"QueryScopeList", true);

		// The session manager is needed only to build location scopes.
		IDfSessionManager sessionMgr = this.getMetadataMgr().getSessionMgr();

		// Read LocationQueryScope
		Node[] locationScopeNodes = XMLUtil.getChildNodes(scopeListNode,
				"LocationQueryScope", false);
		DfQueryScope queryScope = null;
		// Scopes are always stored location first, then partition, then expression, whatever their
		// order in the document. A read followed by generateXMLScopeList can therefore reorder the
		// scope list.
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

	private void readXMLExpressionSet(Document doc) throws DfException {
		Node expressionSetNode = XMLUtil.getNode(doc,
				"ExpressionSet",
				"QueryScopeList", true);
		// This replaces the empty root expression set made in initialize.
		this.m_rootExpressionSet = new DfExpressionSet(expressionSetNode);
	}

	private void readXMLResultList(Document doc) throws DfException {
		Node resultListNode = XMLUtil.getNode(doc,
				"ResultAttributeList", true);

		// Read ResultAttributes
		Node[] resultAttributesNodes = XMLUtil.getChildNodes(resultListNode,
				"ResultAttribute", false);
		for (Node node : resultAttributesNodes) {
			String attributeName = XMLUtil.getAttribute(node, "name", true);

			// Names go through addResultAttribute rather than straight into m_resAttributes.
			this.addResultAttribute(attributeName);
		}
	}

	private void readXMLFacetList(Document doc) throws DfException {

		Node facetListNode = XMLUtil.getNode(doc,
				"FacetDefinitionList", false);

		if (facetListNode != null) {

			// Setting maxResults attribute of FacetList:
			String maxResults = XMLUtil.getAttribute(facetListNode,
					"maxResults", false);
			if (maxResults != null) {
				// Integer.parseInt throws the unchecked NumberFormatException for non-numeric
				// text, not the declared DfException.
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
				// Only the first PropertyList is read; any later ones are ignored.
				if (nodePropertyList != null && nodePropertyList.length > 0) {
					// the property list exists...
					Node[] nodeProperties = XMLUtil.getChildNodes(
							nodePropertyList[0], "Property", false);
					for (Node property : nodeProperties) {
						// The facet was already created with the facet name, so this variable can
						// now hold the property name.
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
				// Only the first AttributeList is read; any later ones are ignored.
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
					// Integer.parseInt throws the unchecked NumberFormatException for non-numeric
					// text.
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
					// ORDER.valueOf needs the exact constant name, case included, and throws
					// IllegalArgumentException for any other text. Reading back a generated file
					// relies on this accepting what toString wrote at line 337.
					facet.setOrderBy(DfFacetDefinition.ORDER.valueOf(orderBy));
				}

				// Adding the facet to the facetList
				this.addFacetDefinition(facet);
			}
		}
	}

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

				// Keyed by attribute name, so a repeated OrderAttribute replaces the earlier
				// constraint. The LinkedHashMap keeps the key at its first insertion position.
				this.m_orderAttributes.put(orderConstraint.getAttributeName(), orderConstraint);
			}
		}
	}

	private void generateXMLScopeList(Document doc, Element queryNode) {
		Element scopeListNode = doc
				.createElement("QueryScopeList");

		IDfEnumeration queryScopes = this.getScopes();
		// Each scope writes its own XML into the list, in stored order.
		while (queryScopes.hasMoreElements()) {
			DfQueryScope queryScope = (DfQueryScope) queryScopes.nextElement();

			queryScope.generateXML(doc, scopeListNode);
		}

		// The QueryScopeList element is appended even when there are no scopes.
		queryNode.appendChild(scopeListNode);
	}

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

		// The ResultAttributeList element is appended even when it has no attributes.
		queryNode.appendChild(resultListNode);
	}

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
			// An empty or null property map writes no PropertyList, and reading treats a missing
			// list as no properties.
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
			// An empty or null attribute list writes no AttributeList.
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

		// The FacetDefinitionList element is appended even when there are no facets.
		queryNode.appendChild(facetListNode);
	}

}
