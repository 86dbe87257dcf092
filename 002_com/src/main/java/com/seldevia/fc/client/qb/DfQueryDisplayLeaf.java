/*
 * Holds one selected column of a built query: its attribute text, a visibility flag and a width.
 * It renders that column's part of the select list and reads or writes the three values in a query
 * file. getStatement uses myIndex() to decide the leading comma, and serialize uses it to number
 * file entries from 1. getStatement also asks the root builder's object type whether an alias is
 * needed.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfType;

public class DfQueryDisplayLeaf extends DfQueryComponent
{
    /**
     * Raw attribute text, possibly in "expr AS alias" form; getStatement and serialize use it
     * unchanged.
     */
    private String m_attribute = "";
    private boolean m_bVisible = true;
    private int m_width        = 20;

    public final String getAttr()
    {
        String retval = m_attribute;
        // for "expr AS alias" return only the alias
        if (m_attribute.toUpperCase().indexOf(" AS ")> 0)
        {
            // Trimming first keeps a trailing space from yielding an empty alias, so "UPPER(name)
            // AS n " gives "n"; a match at position 0 is not treated as an alias.
            String trimmed = m_attribute.trim();
            retval = trimmed.substring(trimmed.lastIndexOf(' ')+1);
        }
        return retval;
    }

    public final void setAttr(String attr)
    {
        m_attribute = attr;
    }

    public final boolean isVisible()
    {
        return m_bVisible;
    }

    public final void setVisible(boolean bVisible)
    {
        m_bVisible = bVisible;
    }

    public final int getWidth()
    {
        return m_width;
    }

    public final void setWidth(int width)
    {
        m_width = width;
    }

    public String getStatement()
    {
        String retval = null;
        boolean bUseAs = false;                     // true if we need to wrap attrname with AS "attrname"
        DfQueryComposite root = getRoot();
        DfQueryTypeLeaf  typeLeaf = null;

        // check if we need to use wrap selected attribute with the "AS" statement
        if ((root != null) && (root instanceof DfQueryBuilder))
        {
            DfQueryBuilder qb = (DfQueryBuilder)root;
            typeLeaf = qb.getObjectType();
            // An explicit alias is kept; otherwise an attribute the object type does not report as
            // existing gets a quoted alias of its own text.
            if (m_attribute.toUpperCase().indexOf(" AS ") > 0)
                bUseAs = false;
            else
                bUseAs = !typeLeaf.getExists(m_attribute);
        }

        // get index of this display attr to see if we need the preceding comma
        int index = myIndex();

        // build the statement for this attribute: ", [attrname] AS "[attrname]""
        StringBuffer statement = new StringBuffer();
        // Only the first leaf (index 0) omits the separator, so leaf 1 with attribute x needing an
        // alias yields , x AS "x".
        if (index > 0)
            statement.append(", ");

        boolean bIsTime = (typeLeaf != null) &&
            (typeLeaf.getDataType(m_attribute) == IDfType.DF_TIME);

        statement.append(m_attribute);
        if (bUseAs)
        {
            statement.append(" AS \"");
            statement.append(m_attribute);
            statement.append("\"");
        }

        retval = statement.toString();
        return retval;
    }

    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        boolean retval = true;
        if (getSerializable())
        {
            int index = myIndex() + 1;  // entries in the file start with index 1
            if (file.getLoading())
            {
                String current = file.readEntry("SmartList\\DisplayAttribute", DfQueryFile.indexedEntry("DisplayAttr", index));
                setAttr(current);
                current = file.readEntry("SmartList\\DisplayAttribute", DfQueryFile.indexedEntry("Width", index));
                // Missing Width or Visible entries fall back to 20 and true, so a file holding
                // only DisplayAttr still loads.
                if (current != null)
                    setWidth(DfQueryFile.strToInt(current));
                else  setWidth(20);
                current = file.readEntry("SmartList\\DisplayAttribute", DfQueryFile.indexedEntry("Visible", index));
                if (current != null)
                    setVisible(DfQueryFile.strToBool(current));
                else setVisible(true);
            }
            else
            {
                // Saves the raw text rather than getAttr(), so the alias form survives a save and
                // reload.
                file.writeEntry("SmartList\\DisplayAttribute", DfQueryFile.indexedEntry("DisplayAttr", index), m_attribute);
                file.writeEntry("SmartList\\DisplayAttribute", DfQueryFile.indexedEntry("Width", index), DfQueryFile.intToStr(getWidth()));
                file.writeEntry("SmartList\\DisplayAttribute", DfQueryFile.indexedEntry("Visible", index), DfQueryFile.boolToStr(isVisible()));
            }
        }
        else retval = false;
        // False only when the leaf is not serializable, in which case nothing is read or written.
        return retval;
    }
}
