/*
 * Base for query parts that own children. add, insert and set store a child and point its parent
 * at this composite, while remove only takes it out of the Vector. prune, constructDefault and
 * clear recurse into the children and skip null slots, so gaps in the list are allowed. Subclasses
 * override constructLeaf to supply their own kind of leaf.
 */
package com.seldevia.fc.client.qb;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A query component that holds an ordered list of child components, and is their parent. Slots
 * may hold null (the query builder keeps one slot per clause type); getChild answers null for a
 * slot that is empty or out of range.
 */
public abstract class DfQueryComposite extends DfQueryComponent
{
	private final Vector m_children = new Vector();

	public DfQueryComposite()
	{
	}

	public DfQueryComposite(DfQueryComposite parent)
	{
		super(parent);
	}

	/**
	 * The list itself, not a copy.
	 */
	public final Vector getChildren()
	{
		// Changes made directly through the returned Vector bypass setParent.
		return m_children;
	}

	public final Enumeration elements()
	{
		return m_children.elements();
	}

	public final int size()
	{
		return m_children.size();
	}

	public final DfQueryComponent getChild(int i)
	{
		return (i >= 0 && i < m_children.size()) ? (DfQueryComponent) m_children.elementAt(i) : null;
	}

	public final int indexOf(DfQueryComponent child)
	{
		return m_children.indexOf(child);
	}

	/**
	 * Puts child in slot i, growing the list when needed; a null child empties the slot.
	 */
	public final void set(DfQueryComponent child, int i)
	{
		// Example: with size 2, set(x, 4) grows the list to 5, leaving slots 2 and 3 null, then
		// stores x in slot 4.
		if (i >= m_children.size())
			m_children.setSize(i + 1);
		m_children.setElementAt(child, i);
		if (child != null)
			child.setParent(this);
	}

	public void add(DfQueryComponent child)
	{
		m_children.addElement(child);
		if (child != null)
			child.setParent(this);
	}

	public void insert(DfQueryComponent child, int i)
	{
		// Unlike set, an index past the end throws ArrayIndexOutOfBoundsException from Vector
		// instead of growing the list.
		m_children.insertElementAt(child, i);
		if (child != null)
			child.setParent(this);
	}

	/**
	 * Takes the child out of slot i; null when there is no such slot. The child keeps its parent
	 * link, since callers move it on to another composite (whose add sets the link anew).
	 */
	public DfQueryComponent remove(int i)
	{
		if (i < 0 || i >= m_children.size())
			return null;
		DfQueryComponent child = (DfQueryComponent) m_children.elementAt(i);
		m_children.removeElementAt(i);
		return child;
	}

	/**
	 * Removes child and returns the index it had, or -1 when it is not a child of this composite.
	 */
	public int remove(DfQueryComponent child)
	{
		// indexOf uses equals, so the first equal child is the one removed.
		int i = m_children.indexOf(child);
		if (i >= 0)
			remove(i);
		return i;
	}

	public void removeAll()
	{
		// Removes from the end so no elements shift, and each removal goes through remove(int), so
		// a subclass that overrides it sees every one.
		while (m_children.size() > 0)
			remove(m_children.size() - 1);
	}

	/**
	 * The number of children that take part in serialization.
	 */
	public final int countSerializable()
	{
		int count = 0;
		// Null slots are skipped and never counted.
		for (Enumeration en = m_children.elements(); en.hasMoreElements();)
		{
			DfQueryComponent child = (DfQueryComponent) en.nextElement();
			if (child != null && child.getSerializable())
				count++;
		}
		return count;
	}

	/**
	 * Removes each child that reports it should be pruned for pruneInfo (such as an attribute the
	 * new object type lacks); composites prune their own children and stay. Returns false, since
	 * a composite itself is never pruned.
	 */
	public boolean prune(DfQueryComponent pruneInfo)
	{
		// Walks backwards so removing a child does not shift the indexes of children not yet
		// visited.
		for (int i = m_children.size() - 1; i >= 0; i--)
		{
			DfQueryComponent child = (DfQueryComponent) m_children.elementAt(i);
			// Calling prune on a composite child recurses into it, and the instanceof test keeps
			// that composite in place even if an override answers true.
			if (child != null && child.prune(pruneInfo) && !(child instanceof DfQueryComposite))
				remove(child);
		}
		return false;
	}

	/**
	 * Builds the defaults of defType in every child (the query builder's display and sort
	 * clauses fill their leaves this way).
	 */
	public void constructDefault(int defType)
	{
		for (Enumeration en = m_children.elements(); en.hasMoreElements();)
		{
			DfQueryComponent child = (DfQueryComponent) en.nextElement();
			if (child != null)
				child.constructDefault(defType);
		}
		// Children get their defaults first, then this composite gets its own through the
		// superclass.
		super.constructDefault(defType);
	}

	/**
	 * Clears every child, then drops them all.
	 */
	protected void clear()
	{
		// Each child clears its own subtree first; removeAll must come afterwards, because it
		// drops the references this loop walks.
		for (Enumeration en = m_children.elements(); en.hasMoreElements();)
		{
			DfQueryComponent child = (DfQueryComponent) en.nextElement();
			if (child != null)
				child.clear();
		}
		removeAll();
	}

	/**
	 * The leaf this composite's kind builds; none by default.
	 */
	protected DfQueryComponent constructLeaf()
	{
		return null;
	}
}
