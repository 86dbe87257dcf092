/*
 * Presents any collection of DOM nodes through the read-only NodeList interface, backed by a list
 * copied at construction.
 */
package com.galderix.myinsight.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final public class NodeListAdapter implements NodeList
{
	private final List nodes;

	public NodeListAdapter(Collection collection)
	{
		// Copying into a new ArrayList means later changes to the source collection are not seen.
		this.nodes = new ArrayList(collection);
	}

	@Override
	public int getLength()
	{
		return this.nodes.size();
	}

	@Override
	public Node item(int index)
	{
		return (Node) this.nodes.get(index);
	}
}
