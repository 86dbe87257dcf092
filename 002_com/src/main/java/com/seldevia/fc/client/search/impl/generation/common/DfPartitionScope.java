/*
 * Represents a search scope narrowed to one partition of a named source. It is built either from
 * two strings or from an XML node read through XMLUtil, and is written back out as a
 * PartitionScope element.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPartitionScope;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryScope;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfPartitionScope extends DfQueryScope implements IDfPartitionScope
{
	private String m_source;

	private String m_partition;

	public DfPartitionScope(String source, String partition) {
		m_source = source;
		m_partition = partition;
	}

	@Override
	public String getSource() {
		return m_source;
	}

	@Override
	public String getPartition() {
		return m_partition;
	}

	@Override
	public int getScopeType() {
		// scope type code of a partition scope
		return 2;
	}

	@Override
	public void generateXML(Document doc, Node parent) {
		// Source becomes an attribute and partition becomes text content, the same layout the Node
		// constructor reads back. The element is appended to parent only once it is complete.
		Element scopeNode = doc.createElement("PartitionScope");
		scopeNode.setAttribute("source", getSource());

		Node valueNode = doc.createTextNode(getPartition());
		scopeNode.appendChild(valueNode);

		parent.appendChild(scopeNode);
	}

	public DfPartitionScope(Node node) throws DfSearchException {
		m_source = XMLUtil.getAttribute(node, "source", Boolean.TRUE.booleanValue());
		m_partition = XMLUtil.getValue(node, Boolean.TRUE.booleanValue());
	}
}
