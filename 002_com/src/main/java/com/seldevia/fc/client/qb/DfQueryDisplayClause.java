/*
 * Builds and persists the display (select) list of a query tree whose root is a DfQueryBuilder,
 * with one DfQueryDisplayLeaf child per attribute. serialize reads or writes the leaf count and
 * then hands the file to each leaf in order. constructDefault fills the leaves from a preset row
 * plus three hidden leaves. getStatement first adds or drops an automatic score leaf depending on
 * whether the full-text leaf has a statement, then joins the prefix, child statements, sort
 * attributes, full-text columns and any concat text.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;

import java.util.Enumeration;

public class DfQueryDisplayClause
  extends DfQueryClause
{
	/**
	 * Holds only a score leaf that addRemoveScoreAttr inserted itself, so turning full text off
	 * removes that leaf and leaves a score leaf added by anyone else in place.
	 */
	private DfQueryDisplayLeaf m_autoScoreLeaf;
	/**
	 * Preset attribute rows indexed by the defType passed to constructDefault; there are thirteen
	 * rows, the last one empty, and a defType outside 0..12 throws ArrayIndexOutOfBoundsException.
	 */
	private static final String table_SELECT[][] = 
	{
		{
			"object_name", "a_content_type", "r_object_type", "r_lock_owner"
		}, {
			"object_name", "a_content_type", "r_object_type", "r_lock_owner"
		}, {
			"object_name", "sent_by", "date_sent", "message", "priority", "task_state", "task_name"
		}, {
			"object_name", "title", "r_object_type", "a_content_type", "r_lock_owner", "r_link_cnt"
		}, {
			"r_version_label", "r_modify_date", "r_modifier", "log_entry", "a_content_type", "object_name", 
			"r_object_type", "r_lock_owner", "r_link_cnt"
		}, {
			"object_name", "a_content_type", "r_object_type", "r_lock_owner"
		}, {
			"object_name", "r_object_type", "r_modify_date", "r_modifier", "a_status", "r_lock_owner", 
			"r_link_cnt"
		}, {
			"object_name", "title"
		}, {
			"item_name", "name", "date_sent", "task_state", "task_name", "message"
		}, {
			"object_name", "r_router_state", "r_start_date", "r_completion_date", "router_type", "supervisor_name"
		}, {
			"object_name", "router_type", "supervisor_name"
		}, {
			"owner_name", "r_modify_date", "object_name", "a_content_type"
		}, new String[0]
	};

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.DfQueryDisplayClause() -->
     */
    public DfQueryDisplayClause()
    {
    super(0);

    // Members
    m_autoScoreLeaf = null;
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.serialize(com.seldevia.fc.client.qb.DfQueryFile) -->
     */
    @Override
    public boolean serialize(DfQueryFile file)
        throws DfQueryException
    {
    
    // Locals
    int                    nSize = 0;
    int                    numChildren = 0;
    boolean                result = false;
    String                 current = null;
    Enumeration            en = null;
    DfQueryComponent       comp = null;
    DfQueryDisplayLeaf     dispLeaf = null;
    String                 attr = null;

    // A clause marked not serializable neither reads nor writes and reports false; every other
    // path returns true.
    if (!getSerializable())
    {
        return false;
    }
    if (file.getLoading())
    {
        // When the count entry is missing, no leaves are created and loading still succeeds with
        // an empty list.
        if ((current = file.readEntry("SmartList\\DisplayAttribute", "NumOfDisplays")) != null)
        {
            numChildren = DfQueryFile.strToInt(current);

            //
            // Create the number of display children specified in the
            // query file.
            //
            for (int i = 0; i < numChildren; i++)
            {
                // Leaves are added and then read one at a time, so each leaf consumes its own
                // entries in the same order the save loop wrote them.
                dispLeaf = (DfQueryDisplayLeaf) addLeaf();
                dispLeaf.serialize(file);
            }

            // Files older than version 2.0 - remove 'contentid' attribute
            if (file.getVersion() < 2.0)
            {
                en = elements();
                while (en.hasMoreElements())
                {
                    dispLeaf = (DfQueryDisplayLeaf) en.nextElement();

                    if (((attr = dispLeaf.getAttr()) != null) && attr.equalsIgnoreCase("contentid"))
                    {
                        remove(dispLeaf);
                    }
                }
            }
        }
    }
    else // Saving the children information
    {
        // The count written is countSerializable(), while serialize is called on every non-null
        // child, so on reload exactly that many leaves are created and read back.
        nSize = countSerializable();
        file.writeEntry("SmartList\\DisplayAttribute", "NumOfDisplays", DfQueryFile.intToStr(nSize));

        en = elements();
        while (en.hasMoreElements())
        {
            comp = (DfQueryComponent) en.nextElement();
            if (comp != null)
            {
                comp.serialize(file);
            }
        }
    }
    result = true;
    return result;
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.getStatement() -->
     */
    @Override
    public String getStatement()
        throws DfQueryException
    {
    
    // Locals
    boolean                 bHasSub = false;
    int                     index = 0;
    boolean                 bHasFT = false;
    Enumeration             enum0 = null;
    DfQueryDisplayLeaf      dispLeaf = null;
    DfQueryComponent        comp = null;
    DfQueryBuilder          qb = getQB();
    String                  attr = null;
    String                  childStatement = null;
    String                  statement = null;

    bHasFT = getHasFullText();
    // Runs before the children are enumerated, so an inserted score leaf is already part of the
    // child statements built below.
    addRemoveScoreAttr(bHasFT);

    statement = DfConstants.EMPTY_STRING;
    // A leading space is added only when this clause is not the first child of its parent.
    if ((index = myIndex()) > 0)
    {
        statement += " ";
    }

    statement += getPrefix();
    statement += " ";

    enum0 = elements();
    while (enum0.hasMoreElements())
    {
        comp = (DfQueryComponent) enum0.nextElement();
        if (comp == null)
        {
            continue;
        }

        // Child statements are appended back to back with no separator added here; any child with
        // a non-null statement marks the clause as having content.
        if ((childStatement = comp.getStatement()) != null)
        {
            if (!bHasFT)
            {
                attr = (dispLeaf = (DfQueryDisplayLeaf) comp).getAttr();
            }
            statement += childStatement;
            bHasSub = true;
        }
    }
    if (qb.isQueryMgrSorting() && qb.getSortAttrsToAdd().length > 0)
    {
        statement = addOrderAttrs(statement, bHasSub);
        if (statement != null)
        {
            bHasSub = true;
        }
    }
    // Add full-text attributes when a full-text search is present
	if(bHasFT)
	{
		statement = addFullTextAttrs(statement, bHasSub);
		if(statement!=null)
			bHasSub = true;
	}

    if (getConcat() != null)
    {
        statement = statement + getConcat();
        bHasSub = true;
    }

    // With no child text, no sort or full-text columns and no concat, the clause yields null
    // rather than a bare prefix.
    if (!bHasSub)
    {
        statement = null;
    }

    return statement;
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.constructDefault(int) -->
     */
    @Override
    public void constructDefault(int defType)
    {
    
    // Locals
    DfQueryDisplayLeaf          dispLeaf = null;
    String[]                    table = table_SELECT[defType];
    
    // For example, defType 7 adds object_name and title, and the three hidden leaves below follow
    // them.
    for (int i = 0; i < table.length; i++)
    {
        dispLeaf = (DfQueryDisplayLeaf) addLeaf();
        dispLeaf.setAttr(table[i]);
    }
    
    // These three leaves are marked not serializable, so they are selected but kept out of the
    // NumOfDisplays count; rows 3, 4 and 6 already list r_link_cnt, so those defaults hold it
    // twice, once serializable and once not.
    dispLeaf = (DfQueryDisplayLeaf) addLeaf();
    dispLeaf.setAttr("r_object_id");
    dispLeaf.setSerializable(false);
    
    dispLeaf = (DfQueryDisplayLeaf) addLeaf();
    dispLeaf.setAttr("r_link_cnt");
    dispLeaf.setSerializable(false);
    
    dispLeaf = (DfQueryDisplayLeaf) addLeaf();
    dispLeaf.setAttr("isreplica");
    dispLeaf.setSerializable(false);
    
    super.constructDefault(defType);
    }

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.constructLeaf() -->
     */
    @Override
    protected DfQueryComponent constructLeaf()
    {
    return (new DfQueryDisplayLeaf());
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.addOrderAttrs(java.lang.String\,boolean) -->
     */
    private String addOrderAttrs(String statement, boolean bNotFirst)
    {
    
    // Locals
    DfQueryTypeLeaf         typeLeaf = null;
    DfQueryBuilder          qb = null;
    String[]                addAttrs = null;
    
    // Without a builder root the statement is returned unchanged, with no sort attributes added.
    if (statement == null)
    {
        return null;
    }
    
    if ((qb = getQB()) == null)
    {
        return statement;
    }
    
    typeLeaf = qb.getObjectType();
    
    addAttrs = qb.getSortAttrsToAdd();
    for (int i = 0; i < addAttrs.length; i++)
    {
        // bNotFirst decides whether a comma comes first; after the first attribute it stays true,
        // so the rest are comma-separated.
        if (bNotFirst)
        {
            statement = statement + ", ";
        }
        else
        {
            bNotFirst = true;
        }

        // Data type 4 is a date/time attribute
        if ((typeLeaf != null) && (typeLeaf.getDataType(addAttrs[i]) == 4))
        {
            // For example, "select a" with bNotFirst true and attrs {r_modify_date, owner_name},
            // where the first has data type 4, becomes "select a,
            // DATETOSTRING(r_modify_date,'mm/dd/yyyy hh:mi:ss') AS \"r_modify_date\", owner_name".
            statement = statement + "DATETOSTRING(" + addAttrs[i] + "," + "'" + "mm/dd/yyyy hh:mi:ss" + "') AS \"" + addAttrs[i] + "\"";
        }
        else
        {
            statement = statement + addAttrs[i];
        }
    }
    
    return statement;
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.getHasFullText() -->
     */
    private final boolean getHasFullText()
    {
    
    // Locals
    boolean                 result = false;
    DfQueryClause           ftClause = null;
    DfQueryBuilder          qb = null;
    DfQueryFullTextLeaf     ftLeaf = null;
    
    // Full text counts as present only when the root builder exists, its fourth child exists, and
    // that clause's first child, a full-text leaf, reports a statement; any missing link gives
    // false.
    if (((qb = getQB()) != null) && ((ftClause = (DfQueryClause) qb.getChild(3)) != null) && ((ftLeaf = (DfQueryFullTextLeaf) ftClause
        .getChild(0)) != null))
    {
        result = ftLeaf.hasStatement();
    }
    return result;
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.addFullTextAttrs(java.lang.String\,boolean) -->
     */
    private String addFullTextAttrs(String statement, boolean bNotFirst)
    {
    if (statement == null) {
        return null;
    }
    if (bNotFirst) {
        statement += ", ";
    }
    // For example, "select a" with bNotFirst true and no r_object_id leaf becomes "select a,
    // contentid as \"contentid\", r_object_id".
    statement += "contentid as \"contentid\"";
    if (!hasObjectID()) {
        statement += ", r_object_id";
    }

    return statement;
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.getQB() -->
     */
    private final DfQueryBuilder getQB()
    {
    
    // Locals
    DfQueryComposite           root = null;
    
    // Returns null when the clause is detached or its root is some other composite.
    return (((root = getRoot()) != null) && (root instanceof DfQueryBuilder)) ? ((DfQueryBuilder) root) : (null);
}

    /**
     * <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.hasObjectID() -->
     */
    private boolean hasObjectID()
    {
    
    // Locals
    Enumeration                 en = null;
    String                      attr = null;
    DfQueryDisplayLeaf          dispLeaf = null;
    
    en = elements();
    while (en.hasMoreElements())
    {
        dispLeaf = (DfQueryDisplayLeaf) en.nextElement();

        // The match here is case-sensitive, unlike the case-insensitive checks for contentid and
        // score elsewhere in this class.
        if (((attr = dispLeaf.getAttr()) != null) && attr.equals("r_object_id"))
        {
            return true;
        }
    }
    
    return false;
}

	/**
	* <!-- method-ref: com.seldevia.fc.client.qb.DfQueryDisplayClause.addRemoveScoreAttr(boolean) -->
	*/
	private void addRemoveScoreAttr(boolean bAdd)
	{
		DfQueryDisplayLeaf foundLeaf = null;
		int firstNonSerializable = -1;
		// The scan keeps the last serializable leaf named score, compared case-insensitively, and
		// the index of the first non-serializable leaf.
		int numChildren = size();
		for (int i = 0; i < numChildren; ++i)
		{
			DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)getChild(i);
			String attr = dispLeaf.getAttr();
			if (attr != null && attr.equalsIgnoreCase("score") && dispLeaf.getSerializable())
				foundLeaf = dispLeaf;
			else if (!dispLeaf.getSerializable() && firstNonSerializable == -1)
				firstNonSerializable = i;
		}

		if (bAdd == true)
		{
			if (foundLeaf == null)
			{
				DfQueryDisplayLeaf newLeaf;
				// The new leaf goes before the first hidden leaf when there is one; for children
				// [object_name, title, r_object_id, r_link_cnt, isreplica] with the last three
				// hidden, insertLeaf(2) is called.
				if (firstNonSerializable == -1)
					newLeaf = (DfQueryDisplayLeaf)addLeaf();
				else
					newLeaf = (DfQueryDisplayLeaf)insertLeaf(firstNonSerializable);
				newLeaf.setAttr("score");
				m_autoScoreLeaf = newLeaf;			
			}
		}
		else
		{
			if (m_autoScoreLeaf != null)
			{
				// The leaf may already have been removed from the children, so removal happens
				// only while it is still present, and the reference is cleared either way.
				if (indexOf(m_autoScoreLeaf) >= 0)
					remove(m_autoScoreLeaf);
				m_autoScoreLeaf = null;
			}
		}
	}
}
