package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionScope;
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

public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder {
	
	private List<DfQueryScope>	m_scopes;
	private List<String>		m_resAttributes;	
	private Map<String, Boolean> m_resAttributesRepeating;
	private Map<String, Integer> m_resAttributesDataType;	
	private String 				m_objectType;

	private boolean				m_databaseSearchRequested;
	
	private DfExpressionSet 	m_rootExpressionSet;
	
	private String 				m_dateFormat;

	//Hidden and all version attributes
	private boolean             m_IncludeHiddenObjects;
	private boolean             m_IncludeAllVersions;

	//Order By attributes
	private Map<String, DfOrderConstraint>             m_orderAttributes;

	//Metadata highlighting attributes
	private List<String> m_metadataHighlightAttributes;

	/**
	 * get expression scopes for a particular source.
	 * 
	 * @param sourceName
	 */
	public List<IDfExpressionScope> getExpressionScopes(String sourceName) 
	{
		// A new list is returned, so changing it does not change m_scopes.
		List<IDfExpressionScope> list = new ArrayList<IDfExpressionScope>();
		
		for (DfQueryScope scope: m_scopes) 
		{
			if (scope instanceof IDfExpressionScope) 
			{
				IDfExpressionScope expressionScope = (IDfExpressionScope) scope;
				// A null sourceName matches nothing here, since equals(null) is false.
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
		// Builds a new list rather than removing while iterating, which would throw
		// ConcurrentModificationException, and keeps the order of the remaining scopes.
		List<DfQueryScope> list = new ArrayList<DfQueryScope>(10);
		
		for (DfQueryScope scope: m_scopes) 
		{
			if (!(scope instanceof IDfExpressionScope)) 
			{
				list.add(scope);
			}
		}

		m_scopes = list;
	}

	/**
	 * initialization routines, related to this class only.
	 */
	private void initialize() {
		m_scopes 				= new ArrayList<DfQueryScope>(10);
		m_resAttributes 		= new ArrayList<String>(20); 
        m_resAttributesRepeating = new HashMap<String, Boolean>(20);
        m_resAttributesDataType = new HashMap<String, Integer>(20);
		m_objectType			= "dm_sysobject";
		m_databaseSearchRequested 	= false;
		
		m_dateFormat = DATE_FORMAT_DEFAULT;
		// The root expression set starts with the default date format, and is replaced when an
		// ExpressionSet is read from XML.
		m_rootExpressionSet = new DfExpressionSet(m_dateFormat);

        //default for is hidden and all versions attributes.
        m_IncludeHiddenObjects = false;
        m_IncludeAllVersions = false;

		// LinkedHashMap keeps order constraints in the order they were added.
		m_orderAttributes = new LinkedHashMap<String, DfOrderConstraint>();

		m_metadataHighlightAttributes = new ArrayList<String>(20);
	}

	/**
	 * read xml stuffs
	 */
	private void readXMLScopeList(Document doc) throws DfException 
	{
		Node node = XMLUtil.getNode(doc, "QueryScopeList", true);
		IDfSessionManager sessionMgr = getMetadataMgr().getSessionMgr();

		// Scopes are appended grouped by element type (all location scopes, then partition, then
		// expression), not in document order, so mixed scopes come back regrouped after a write
		// and re-read.
		Node []childNodes = XMLUtil.getChildNodes(node, "LocationQueryScope", false);
		for (Node childNode: childNodes) 
		{
			DfQueryScope scope = new DfLocationQueryScope(childNode, sessionMgr);
			m_scopes.add(scope);
		}		

		childNodes = XMLUtil.getChildNodes(node, "PartitionScope", false);
		for (Node childNode: childNodes) 
		{
			DfQueryScope scope = new DfPartitionScope(childNode);
			m_scopes.add(scope);
		}		

		childNodes = XMLUtil.getChildNodes(node, "ExpressionScope", false);
		for (Node childNode: childNodes) 
		{
			DfQueryScope scope = new DfExpressionScope(childNode);
			m_scopes.add(scope);
		}		
	}

	private void readXMLExpressionSet(Document doc) throws DfException 
	{
		// The set built here replaces the one made in initialize and is built from the node alone,
		// without m_dateFormat.
		Node node = XMLUtil.getNode(doc, "ExpressionSet", "QueryScopeList", true);
		m_rootExpressionSet = new DfExpressionSet(node);
	}

	private void readXMLResultList(Document doc) throws DfException 
	{
		Node node = XMLUtil.getNode(doc, "ResultAttributeList", true);

		Node []childNodes = XMLUtil.getChildNodes(node, "ResultAttribute", false);

		for (Node childNode: childNodes) 
		{
			String result = XMLUtil.getAttribute(childNode, "name", true);
			// Goes through addResultAttribute so read names get the same handling as names added
			// by callers.
			addResultAttribute(result);
		}		
	}

	private void readXMLFacetList(Document doc) throws DfException 
	{
		//"FacetDefinitionList", "FacetDefinition", max, groupBy, PropertyList, Property, AttributeList, Attribute
		Node node = XMLUtil.getNode(doc, "FacetDefinitionList", false);
		// The facet list is optional, and without it the facet settings are left as they were.
		if (node != null)
		{
			String attr = XMLUtil.getAttribute(node, "maxResults", false );
			if (attr != null)
            {
				// Integer.parseInt throws an unchecked NumberFormatException on a non-numeric
				// value, and this is not caught here.
				setMaxResultsForFacets(Integer.parseInt(attr));
            }
			
			Node []facetDefNodes = XMLUtil.getChildNodes(node, "FacetDefinition", false);
			for (Node facetDefNode: facetDefNodes) 
			{ 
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
					// Enum valueOf needs an exact, case-sensitive constant name and throws
					// IllegalArgumentException otherwise.
					facetDef.setOrderBy(DfFacetDefinition.ORDER.valueOf(attr));
				}
				
				this.addFacetDefinition(facetDef);
			}
		}
	}

	private void readXMLOrderAttributeList(Document doc) throws DfException 
	{
		//"OrderAttributeList", "OrderAttribute"
		Node node = XMLUtil.getNode(doc, "OrderAttributeList", false);
		if (node != null)
		{
			//read all attributes
			Node []attributeNodes = XMLUtil.getChildNodes(node, "OrderAttribute", false);
			for (Node attrNode: attributeNodes) 
			{
				DfOrderConstraint dfOrderConstraint = new DfOrderConstraint(attrNode);
				// Keyed by attribute name, so a repeated name keeps its first position in the
				// LinkedHashMap but takes the later constraint.
				m_orderAttributes.put(dfOrderConstraint.getAttributeName(), dfOrderConstraint);
			}
		}
	}

	/**
	 * generate xml.
	 */
	private void generateXMLScopeList(Document doc, Element parentNode) {

		// With no scopes an empty QueryScopeList element is still written.
		Element scopeListNode = doc.createElement("QueryScopeList");
		IDfEnumeration enumeration = this.getScopes();
		
		while(enumeration.hasMoreElements())
		{
			DfQueryScope scope = (DfQueryScope) enumeration.nextElement();
			// Each scope appends its own child elements to the list node.
			scope.generateXML(doc, scopeListNode);
		}
		
		parentNode.appendChild(scopeListNode);
	}
	
	
	private void generateXMLResultList(Document doc, Element parentNode) {
		
		// With no result attributes an empty ResultAttributeList element is still written.
		Element resultListNode = doc.createElement("ResultAttributeList");
		IDfEnumeration enumeration = this.getResultAttributes();
		
		while(enumeration.hasMoreElements())
		{
			String result = (String) enumeration.nextElement();

			Element resultNode = doc.createElement("ResultAttribute");
			resultNode.setAttribute("name", result);
		
			resultListNode.appendChild(resultNode);
		}
		
		parentNode.appendChild(resultListNode);
	}	
	
	
}
