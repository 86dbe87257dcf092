package com.seldevia.fc.client.qb;

import java.util.Enumeration;

/** 
 *  A query composite component that represents a logical query clause. 
 * 
 *  <p>This class inherits from DfQueryClause</p>
*/ 
public class DfQueryLogicClause extends DfQueryClause
{
	//------------------------------------------------------------------------
	// Constants
	//------------------------------------------------------------------------
	public static final String AND	= "and"; 
	public static final String OR	= "or";
	
	//------------------------------------------------------------------------
	// Implementation
	//------------------------------------------------------------------------
    private DfQueryLogicClause	m_rootGroup = null;
	private int					m_allocGroupID = 0;
	private int					m_allocAttrID = 0;
	private DfQueryLogicClause	m_currentOpened = null;
	private int					m_groupID = 0;
	private String				m_logicOper = AND; 
	private boolean				m_bNegateResult = false;
	private boolean				m_bCompatibleMode = false;
	private boolean				m_bFindHidden=false; 

	//------------------------------------------------------------------------
	// Public
	//------------------------------------------------------------------------

	/** 
	 *  Default constructor. 
	 * 
	 *  <p>Creates a new clause. This is also known as the root group of the clause.</p>
	 * 
	*/
	public DfQueryLogicClause()
	{
		super(4);
		m_groupID = 0;
		// A clause built this way is its own root and holds group 0; its counters number every
		// nested group and attribute.
		m_rootGroup = this;
	}

	/** 
	 *  Returns the logical operator associated with a group. 
	 * 
	 *  <p>Returns the logical operator which defines how two components
	 *  are joined. In the following example:<P>
	 * 
	 *  <p><B>(attr1 = 12 AND attr2 = 13)</B></p>
	 * 
	 *  <p>the operator is "AND". The return value is defined in this class.</p>
	 * 
	*/
	public final String getLogicOp()
	{
		return m_logicOper;
	}

	/** 
	 *  Sets a logical operator. 
	 * 
	 *  <p>Defines a logical operator for the group.</p>
	 * 
	*/
	public final void setLogicOp(String logicOper)
	{
		m_logicOper = logicOper;
	}

	/** 
	 * 	Swaps the logical operator of this group. 
	 * 
	 *  <p>An "and" operator becomes "or"; any other operator becomes "and".</p>
	 * 
	*/
	public final void negateLogicOp()
	{
		// The comparison is case-sensitive, so "AND" in capitals becomes "and".
		if ( getLogicOp().equals(AND) )
			setLogicOp(OR);
		else
			setLogicOp(AND);
	}
	
	/** 
	 *  Exclude hidden objects or not? 
	 * 
	 *  <p>Determines whether or not the query excludes hidden objects. True indicates 
     *  this query will consider any hidden objects that are meet the query criteria. 
     *  False indicates this query will exclude hidden objects.</p>
	*/
	public final boolean getFindHidden()
	{
		return m_bFindHidden; 
	}
	
	/** 
	 * 	Sets whether or not to exclude hidden objects. 
	 * 
	 *  <p>If set to true, the query includes hidden objects in its backend 
     *  query. If set to false, hidden objects meeting the query criteria are
	 * 	excluded from the query.</p>
	*/
	public final void setFindHidden(boolean bFind)
	{
		m_bFindHidden=bFind; 
	}
	
	/** 
	 * 	Returns whether compatible mode is on. 
	 * 
	 *  <p>In compatible mode the clause is stored as a flat list of 
     *  expressions and each child statement is wrapped in parentheses.</p>
	 * 
	*/
	public final boolean getCompatibleMode()
	{
		return m_bCompatibleMode; 
	}
	
	/** 
	 *  Turns compatible mode on or off. 
	 * 
	 *  <p>Compatible mode is off by default.</p>
	 * 
	*/
	public final void setCompatibleMode(boolean bComp)
	{
		m_bCompatibleMode=bComp;
	}
	
	/** 
	 * 	Returns the group identifier. 
	 * 
	 *  <p>Identifies the group number relative to other group numbers.</p>
	 * 
	*/
	public final int getGroupID()
	{
		return m_groupID; 
	}

	/** 
	 *  Sets the group identifier. 
	 * 
	*/
	public void setGroupID(int id)
	{
		m_groupID=id; 
	}

	/** 
	 * 	Returns the currently open group. 
	 * 
	 *  <p>Returns the group opened by openGroup; otherwise, null.</p>
	 * 
	*/
	public final DfQueryLogicClause getCurrentGroup()
	{
		return	m_currentOpened;
	}

	/** 
	 * 	Opens a group. 
	 * 
	 *  <p>Creates a new group with the given logical operator, adds it to this
	 * 	clause and makes it the currently open group. Returns its group number.</p>
	 * 
	*/
	public int openGroup(String logicOper)
	{
		DfQueryLogicClause		group;
		
		// The new group is numbered from the root's counter and added to this clause, not to any
		// group opened earlier.
		group = new DfQueryLogicClause(getRootGroup());
		group.setLogicOp(logicOper);
		add(group);
		m_currentOpened = group;
		return group.getGroupID();
	}

	/** 
	 *  Closes a group. 
	 * 
	 *  <p>Closes the group that is currently open and returns its group number.</p>
	 * 
	*/
	public int closeGroup()
	{
		// A group must be open; otherwise m_currentOpened is null and this call fails. Only the
		// reference is cleared; the group stays in the clause.
		int		groupID = m_currentOpened.getGroupID();

		m_currentOpened = null;
		return groupID;
	}

	/** 
	 *  Groups components in a statement or list of clauses. 
	 * 
	 *  <p>This method applies to DfQueryStatement or DfQueryLogicClause objects. Call this
	 *  method by providing a beginning index to add to the group, an ending index 
	 *  to add to the group, and the character for the logical operator (either “and”
	 *  or “or”). This method deletes the targeted parts of the clause and replaces 
	 *  them with the new group clause.</p>
	 * 
	*/
	public int group(int startIdx, int endIdx, String logicOper)
	{
		int						i;
		
		DfQueryLogicClause		group;
		
		group = new DfQueryLogicClause(getRootGroup());
		group.setLogicOp(logicOper);
		// Both indexes are inclusive.
		for ( i = startIdx;  i <= endIdx; i++ )
			group.add(getChild(i));
		for ( i = 0;  i <= endIdx-startIdx; i++ )
			remove(startIdx);
		insert(group, startIdx);
		return group.getGroupID();
	}

	/** 
	 *  Ungroups a group. 
	 * 
	 *  <p>Removes the specified group and moves its components into the parent 
     *  group at the group's position. Returns false for group 0 or an unknown
	 * 	group number.</p>
	 * 
	*/
	public boolean ungroup(int groupID)
	{
		boolean					ret = true;
		DfQueryLogicClause		group;
		DfQueryLogicClause		parent;
		int						index;
		
		// Group 0 is the root, which has no parent to move components into.
		if ( groupID == 0 )
		{
			ret = false;
		}
		else if ( (group = findGroup(groupID)) == null )
		{
			ret = false;
		}
		else
		{
			parent = (DfQueryLogicClause)group.getParent(); 
			index = parent.remove(group);
			while ( group.size() > 0 )
			{
				DfQueryComponent		comp;
				
				// Taking from the end and inserting each at the same index keeps the original
				// order: children a, b, c at index 2 end up as a, b, c at positions 2 to 4.
				comp = group.remove(group.size()-1);
				parent.insert(comp, index);
			}
		}
		return ret;
	}
	
	/** 
	 *  Combines two groups. 
	 * 
	 *  <p>Moves the components of the second group into the first one. Both groups
	 *  must have the same parent. If the first group is then the only child of
	 *  the root group, its components are moved into the root group.</p>
	 * 
	*/
	public boolean joinGroups(int groupID1, int groupID2)
	{
		boolean					ret = true;
		int						i, size;
		DfQueryLogicClause		group1, group2;
		DfQueryComposite		parent;
		
		if ( groupID1 == 0 || groupID2 == 0 ) 
		{
			ret = false;
		}
		else if ( (group1 = findGroup(groupID1)) == (group2 = findGroup(groupID2)) )
		{
			 ret = true;
		}
		else if ( (parent = group1.getParent()) != group2.getParent() )
		{
			ret = false;
		}
		else
		{
			parent.remove(group2);
			size = group2.size();
			for ( i = 0; i < size; i++ )
				group1.add(group2.remove(0));
			// A root holding only the merged group would be a redundant wrapper, so its components
			// are lifted into the root.
			if ( parent == getRootGroup() && parent.size() <= 1 )
			{
				parent.remove(group1);
				size = group1.size();
				for ( i = 0; i < size; i++ )
					parent.add(group1.remove(0));
			}
			else
				ret = true;
		}
		return ret;
	}

	/** 
	 *  Splits a group. 
	 * 
	 *  <p>The components from the specified index onward are moved to a new group
	 *  with the same logical operator, placed right after the split group. The
	 * 	root group is first wrapped in a nested group.</p>
	 * 
	*/
	public boolean splitGroup(int groupID, int index)
	{
		boolean					ret = true;
		DfQueryComposite		parent;
		int						groupIndex;
		int						i, size, newGroupIndex;
		DfQueryLogicClause		newGroup;
		DfQueryLogicClause		group;
		DfQueryLogicClause		source;
		
		if ( (group = findGroup(groupID)) == null || index <= 0 )
		{
			ret = false;
		}
		else
		{
			// The root has no parent to hold a sibling, so its children are first moved into a new
			// nested group inside it, and that group is the one split.
			if ( group == getRootGroup() )
			{
				source = group;

				parent = getRootGroup();
				group = new DfQueryLogicClause(source);
				group.setLogicOp(source.getLogicOp());
				size = source.size();
				for ( i = 0; i < size; i++ )
					group.add(source.remove(0));
				source.add(group);
			}
			else
				parent = group.getParent();
			groupIndex = parent.indexOf(group);
			newGroup = new DfQueryLogicClause(getRootGroup());
			newGroup.setLogicOp(group.getLogicOp());

			size = group.size();
			// Each removal at index shifts the rest down, so this moves size-index children; size
			// 5 and index 2 moves children 2 to 4. With index at or past size nothing moves and an
			// empty group is still added.
			for ( i = index; i < size; i++ )
			{
				newGroup.add(group.remove(index));
			}
			newGroupIndex = groupIndex+1;
			if ( newGroupIndex >= parent.size() )
				parent.add(newGroup);
			else
				parent.insert(newGroup, newGroupIndex);
		}
		return ret;
	}


    /**
     *   Searches this clause and its nested clauses for the group with the 
     *   given identifier. Returns null if it is not found.<p>
     *  
     *   @param groupID target group identifier number (groups are numbered
     *   sequentially)
	*/
	public DfQueryLogicClause findGroup(int groupID)
	{
		DfQueryComponent		comp;
		DfQueryLogicClause		group, found;
		Enumeration				enumList;

		found = null;
		// Depth-first, checking this clause before its children and stopping at the first match;
		// only nested clauses are searched, never leaves.
		if ( getGroupID() == groupID )
		{
			found = this;
		}
		else
		{
			enumList = elements();
			while ( enumList.hasMoreElements() && found == null )
			{
				comp = (DfQueryComponent)enumList.nextElement();
				if ( comp instanceof DfQueryLogicClause )
				{
					group = (DfQueryLogicClause)comp;
					found = group.findGroup(groupID);
				}
			}
		}
		return found;
	}
  

    /**
     *   Loads this clause and its components from the query file, or saves 
     *   them to it, depending on the file's loading state.<p>
     *  
     *   @param file a query file object 
	*/
	public boolean serialize(DfQueryFile file)
			throws DfQueryException
	{
		boolean					ret = true;
		DfQueryComponent		comp;
		DfQueryLogicLeaf		leaf, compatible;
		DfQueryLogicClause		lc;
		Enumeration				enumList;
		int						i;
		String					section, key, val, attrNums;
		
		if ( !getSerializable() )
		{
			ret = false;
		}
		else
		{
			if ( file.getLoading() )
			{
				// If this is the main group (0), then set and read hidden flag.
				if ( getGroupID() == 0 )
				{
					// Only the root reads the hidden flag; a missing entry means hidden objects
					// are excluded.
					val = file.readEntry("SmartList\\Flags", "FindHiddenObjects");
					if ( val != null )
						setFindHidden(DfQueryFile.strToBool(val));
					else
						setFindHidden(false);
				}
				
				// If there is no group 0 section, read in compatible mode.
				setCompatibleMode(!file.hasSection(groupSection(file, 0)));

				if ( getCompatibleMode() )
				{
					val = file.readEntry("SmartList\\WhereClause", "NumOfExprs");
					if ( val != null )
					{
						int 	max = DfQueryFile.strToInt(val);

						for ( i = 0; i < max; i++ )
						{
							compatible = (DfQueryLogicLeaf)addLeaf();
							// Flat-format leaf numbers run from 1 to NumOfExprs, the same numbers
							// allocAttrID hands out when saving.
							compatible.setSerializeID(i+1);
							compatible.serialize(file);
						}
					}
				}
				else
				{
					section = groupSection(file, getGroupID());
					val = file.readEntry(section, "AndOr");
					// Anything other than "or", in any case, including a missing entry, loads as
					// "and".
					if ( val != null && val.equalsIgnoreCase(OR) )
						setLogicOp(OR);
					else
						setLogicOp(AND);
	
					val = file.readEntry(section, "AttrNum");
					if ( val != null )
					{
						int start, end;
						int id;
						String		newGidString;
						int groupID;
						
						start = 0;
						// AttrNum is a comma-terminated list such as "1,Group2,3,"; a final token
						// without a trailing comma is ignored.
						while ( start < val.length() && (end = val.indexOf(',', start)) != -1 )
						{
							key = val.substring(start, end);
							if ( key.startsWith("Group") )
							{
								newGidString = key.substring("Group".length());
								groupID = DfQueryFile.strToInt(newGidString);
								// The constructor takes a fresh number from the root before the
								// stored one replaces it; the root's counter is then raised to the
								// stored number, so groups made later get numbers not yet taken.
								lc = new DfQueryLogicClause(getRootGroup());
								lc.setGroupID(groupID);
								if ( getRootGroup().m_allocGroupID < groupID )
									getRootGroup().m_allocGroupID = groupID;
								add(lc);
								lc.serialize(file);
							}
							else
							{
								id = DfQueryFile.strToInt(key);
								leaf = (DfQueryLogicLeaf)addLeaf();
								leaf.setSerializeID(id);
								leaf.serialize(file);
							}
							start = end+1;
						}
					}
				}
			}
			else // Saving.
			{
				if ( getGroupID() == 0 )
				{
					// The root resets the attribute counter and clears the whole WhereClause
					// section before any nested group writes, so sections of groups that no longer
					// exist are not left behind.
					resetAttrID();

					// Clear out previous values
					file.deleteSection("SmartList\\WhereClause");
					
					file.writeEntry("SmartList\\Flags", "FindHiddenObjects",
									DfQueryFile.boolToStr(getFindHidden()));
				}

				section = groupSection(file, getGroupID());
				
				// In compatible mode no Group0 section is written, so reloading the file selects
				// compatible mode again.
				if ( getCompatibleMode() )
				{
					enumList = elements();
					while ( enumList.hasMoreElements() )
					{
						comp = (DfQueryComponent)enumList.nextElement();
						if ( comp instanceof DfQueryLogicLeaf )
						{
							// Attribute numbers come from the root's counter in traversal order,
							// so they are unique across the whole tree.
							int attrID = getRootGroup().allocAttrID();
							((DfQueryLogicLeaf)comp).setSerializeID(attrID);
						}
						comp.serialize(file);
					}
				}
				else
				{
					file.writeEntry(section, "AndOr", getLogicOp());
					attrNums = new String();
					enumList = elements();
					while ( enumList.hasMoreElements() )
					{
						comp = (DfQueryComponent)enumList.nextElement();
						if ( comp instanceof DfQueryLogicClause )
						{
							lc = (DfQueryLogicClause)comp;
							attrNums = attrNums + "Group" + DfQueryFile.intToStr(lc.getGroupID()) + ",";
						}
						else if ( comp instanceof DfQueryLogicLeaf )
						{
							int attrID = getRootGroup().allocAttrID();
							((DfQueryLogicLeaf)comp).setSerializeID(attrID);
							attrNums = attrNums + DfQueryFile.intToStr(attrID) + ",";
						}
						comp.serialize(file);
					}
					file.writeEntry(section, "AttrNum", attrNums); 
				}
				// Written after all children have been serialized so the counter holds the total;
				// two leaves in the root and one in a nested group give NumOfExprs 3.
				if ( getGroupID() == 0 )
				{
					file.writeEntry("SmartList\\WhereClause", "NumOfExprs",
						DfQueryFile.intToStr(m_allocAttrID)); 
				}
			}
		}
		return ret;
	}
 
		
   /**
     *  Returns the statement built from this clause and its components, or 
     *  null if there is nothing to return.<p>
	*/
	public String getStatement()
			throws DfQueryException
	{
		String					ret = null;
		DfQueryComponent		comp;
		String					resultExpr;
		Enumeration				enumList;
		int						childCount = 0;
		
		//--------------------------------------------------------------------
		// The resultExpr calculated within this method is returned from
		// getStatement.  There are somethings that must be taken care of.
		// If this is the inner most clause and compatibility mode is set,
		// then parens may be required.  If this is the outer most clause,
		// we may need a prefix in front of the resultExpr.
		//--------------------------------------------------------------------
		
		resultExpr = new String();
		enumList = getChildren().elements();
		childCount = 0;
		while ( enumList.hasMoreElements() )
		{
			String childStatement;

			comp = (DfQueryComponent)enumList.nextElement();

			childStatement = comp.getStatement();

			if ( childStatement != null )
			{
				// Compatible mode wraps the accumulated text each time, so child statements A, B,
				// C give "(((A)B)C)".
				if ( getCompatibleMode() )
					resultExpr = "(" + resultExpr + childStatement + ")";
				else
					resultExpr = resultExpr + childStatement;
				childCount++;
			}
		}

		// A statement is built when there is at least one child statement, or when this is the
		// root and hidden objects are excluded, so the hidden filter is emitted even for an empty
		// clause. An empty nested group, or an empty root that finds hidden objects, returns null.
		if ( childCount > 0 || !((getFindHidden() && getRootGroup() == this)||getRootGroup() != this))
		{
			if ( childCount > 0 ) {
				// With children, two parens open: one closes right after the children, the other
				// after the optional hidden filter. With child text E at a root that excludes
				// hidden objects the result is " P ((E) and (a_is_hidden = FALSE))", P being the
				// prefix; with no children it is " P ((a_is_hidden = FALSE))".
				resultExpr = "((" + resultExpr;
			}
			else {
				resultExpr = "(" + resultExpr;
			}
			
			int		index = myIndex();
			if ( index>0 && getRootGroup() != this) {
				// The operator joining this group to earlier siblings is this group's own
				// operator, prepended only when myIndex() is above zero; the root never gets one.
				resultExpr = " " + getLogicOp() + " " + resultExpr;
			}
			if ( getRootGroup() == this )
			{
				//------------------------------------------------------------
				// Handle the prefix
				//------------------------------------------------------------
				 
				resultExpr = " " + getPrefix() + " " + resultExpr;
			}			
			if ( childCount > 0 ) {
				resultExpr = resultExpr + ")";
			}

			if ( !getFindHidden() && getRootGroup() == this) {
				if(childCount > 0) {
					resultExpr = resultExpr + " and ";
				}
				resultExpr = resultExpr + "(a_is_hidden = FALSE)";
			}

			resultExpr = resultExpr + ")";
			
			// Append the concatenation, if any.
			if ( getConcat() != null )
				resultExpr = resultExpr + getConcat();

			ret = resultExpr;
			
		}
		return ret;
	}

	/** 
	 *  Adds a new nested clause to this clause and returns it. 
	 * 
	*/
	public DfQueryLogicClause addClause()
	{
		DfQueryLogicClause		lc;
		
		lc = new DfQueryLogicClause(getRootGroup());
		add(lc);
		return lc;
	}


	//------------------------------------------------------------------------
	// Protected
	//------------------------------------------------------------------------
	/**
	 * Creates a nested group that takes its group number from the root group.
	*/
	protected DfQueryLogicClause(DfQueryLogicClause rootGroup)
	{
		// Nested groups share the root's type and number space; since allocGroupID pre-increments,
		// they are numbered from 1 and 0 stays the root's.
		super(rootGroup.getType());
		m_rootGroup = rootGroup;
		m_groupID = rootGroup.allocGroupID();
	}

	protected final DfQueryLogicClause getRootGroup()
	{
		return m_rootGroup; 
	}

	protected final int allocAttrID()
	{
		// Pre-increment: the first attribute number is 1.
		return ++m_allocAttrID;
	}

	protected final void resetAttrID()
	{
		 m_allocAttrID = 0;
	}

	protected DfQueryComponent constructLeaf()
	{
		return new DfQueryLogicLeaf();
	}

	//------------------------------------------------------------------------
	// Private
	//------------------------------------------------------------------------

	private final int allocGroupID()
	{
		return ++m_allocGroupID;
	}

	private final String groupSection(DfQueryFile file, int section)
	{
		return "SmartList\\WhereClause\\Group" + DfQueryFile.intToStr(section);
	}

	//------------------------------------------------------------------------
	// Test Code
	//------------------------------------------------------------------------
    public static void main(String[] args)
    {
		DfQueryLogicClause	lc;
		DfQueryException	dfqe;
		DfQueryLogicLeaf	logicLeaf;
		
		lc = new DfQueryLogicClause();
		logicLeaf = (DfQueryLogicLeaf)lc.addLeaf();
		logicLeaf.setAttr("object_name");
		logicLeaf.setRelationalOp(1);
		logicLeaf.setValue("outofbox.doc");

		logicLeaf = (DfQueryLogicLeaf)lc.addLeaf();
		logicLeaf.setAttr("title");
		logicLeaf.setRelationalOp(8);
		logicLeaf.setValue("jordan");

		logicLeaf = (DfQueryLogicLeaf)lc.addLeaf();
		logicLeaf.setAttr("lock_owner");
		logicLeaf.setRelationalOp(7);
		logicLeaf.setValue("casey");

		logicLeaf = (DfQueryLogicLeaf)lc.addLeaf();
		logicLeaf.setAttr("lock_owner");
		logicLeaf.setRelationalOp(9);
		logicLeaf.setValue("four");
		
		lc.setCompatibleMode(true);
		try {
			lc.getStatement();
		}
		catch ( DfQueryException e )
		{
			dfqe = e;
			System.out.println("ERROR: " + dfqe.toString());
		}
		lc.setCompatibleMode(false);
		try {
			lc.getStatement();
		}
		catch ( DfQueryException e )
		{
			dfqe = e;
			System.out.println("ERROR: " + dfqe.toString());
		}
    }
}
