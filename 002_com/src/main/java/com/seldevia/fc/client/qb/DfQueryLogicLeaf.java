package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * <p>
 * A single condition of a query builder where clause: an attribute, a
 * relational operator and a value. LogicLeaf objects are held by a
 * DfQueryLogicClause.
 * </p>
 */
public class DfQueryLogicLeaf extends DfQueryComponent implements IDfAttrLine
{

    /**
     * Pattern value which indicates that no pattern is applied to the value
     */
    public static final String PAT_NONE     = "0";

    /**
     * Pattern value which indicates that the attribute should be treated
     * as a StringValue operated upon by the Relational -- '%..'
     */
    public static final String PAT_PRE      = "1";

    /**
     * Pattern value which indicates that the attribute should be treated
     * as a StringValue operated upon by the Relational -- '%..%'
     */
    public static final String PAT_PREPOST  = "2";

    /**
     * Pattern value which indicates that the attribute should be treated
     * as a StringValue operated upon by the Relational -- '..%'
     */
    public static final String PAT_POST     = "3";

    /**
     * Pattern value which indicates that the attribute should be treated
     * as a BooleanValue operated upon by the Boolean Relational -- 'TRUE'
     */
    public static final String PAT_TRUE     = "4";

    /**
     * Pattern value which indicates that the attribute should be treated
     * as a BooleanValue operated upon by the Boolean Relational -- 'FALSE'
     */
    public static final String PAT_FALSE    = "5";

    /**
     * time pattern to help parse non-american time strings
     */
    private String             m_timePattern;

    /**
     * The object attribute to search upon
     */
    private String             m_attribute;

    /**
     * Indicates that this logic line should be negated
     */
    private boolean            m_bNegate;

    /**
     * Object for indicating a logical OR/AND
     * with other sibling LogicLeaf objects
     */
    private String             m_logicOper;

    /**
     * An internal definition for the relationalOp
     */
    private String             m_relateOper;

    /**
     * Object value to be related with attribute
     */
    private String             m_value;

    /**
     * Escape character used in Patterns
     */
    private char               m_escapeChar;

    /**
     * Pattern for StringValue relationals
     */
    private String             m_pattern;

    /**
     * EndValue for BetweenRelationals
     */
    private String             m_endValue;

    /**
     * Indicates whether the DfQueryLogicLeaf is shown in the GUI
     */
    private boolean            m_bVisible;

    /**
     * ID used to connect the DfQueryLogicLeaf with associated information
     * stored in the serialization file.
     */
    private int                m_serializeID;

    /**
     * <p>
     * Hashtable used for lookup purposes. The key will be the concatenation of the
     * values of a dataType, a relationalOpStr, and a patternStr. The
     * value is the operator index.
     * </p>
     */
    private static Hashtable   m_operToIndexHash = null;

    /**
     * <p>
     * Hashtable used for lookup purposes. The key will be the concatenation of the
     * values of a dataType, and a relationalOp. The
     * value, therefore, is a string array consisting of the default
     * relationalOpStr and patternStr values.
     * </p>
     */
    private static Hashtable   m_indexToOperHash = null;

    /**
     * A string array containing the information for the available operators.
     * The information per element is represented as the tuple:
     *      idx, relationalOpStr, patternStr
     */
    private static final String table_STRING[][] = {{Integer.toString(7), "like", PAT_POST},
                                                    {Integer.toString(8), "like", PAT_PREPOST},
                                                    {Integer.toString(9), "not like", PAT_PREPOST},
                                                    {Integer.toString(10), "like", PAT_PRE},
                                                    {Integer.toString(3), ">", PAT_NONE},
                                                    {Integer.toString(5), ">=", PAT_NONE},
                                                    {Integer.toString(1), "=", PAT_NONE},
                                                    {Integer.toString(2), "<>", PAT_NONE},
                                                    {Integer.toString(4), "<", PAT_NONE},
                                                    {Integer.toString(6), "<=", PAT_NONE},
                                                    {Integer.toString(11), "in", PAT_NONE},
                                                    {Integer.toString(12), "not in", PAT_NONE},
                                                    {Integer.toString(13), "between", PAT_NONE},
                                                    {Integer.toString(17), "not between", PAT_NONE},
                                                    {Integer.toString(14), "is NULLSTRING", PAT_NONE},
                                                    {Integer.toString(15), "is not NULLSTRING", PAT_NONE}};

    /**
     * A string array containing the information for the available operators.
     * The information per element is represented as the tuple:
     *      idx, relationalOpStr, patternStr
     */
    private static final String table_TIME[][]   = {{Integer.toString(1), "=", PAT_NONE},
                                                    {Integer.toString(2), "<>", PAT_NONE},
                                                    {Integer.toString(4), "<", PAT_NONE},
                                                    {Integer.toString(6), "<=", PAT_NONE},
                                                    {Integer.toString(3), ">", PAT_NONE},
                                                    {Integer.toString(5), ">=", PAT_NONE},
                                                    {Integer.toString(13), "between", PAT_NONE},
                                                    {Integer.toString(17), "not between", PAT_NONE},
                                                    {Integer.toString(14), "is NULLDATE", PAT_NONE},
                                                    {Integer.toString(15), "is not NULLDATE", PAT_NONE}};

    /**
     * A string array containing the information for the available operators.
     * The information per element is represented as the tuple:
     *      idx, relationalOpStr, patternStr
     */
    private static final String table_NUM[][]    = {{Integer.toString(1), "=", PAT_NONE},
                                                    {Integer.toString(2), "<>", PAT_NONE},
                                                    {Integer.toString(3), ">", PAT_NONE},
                                                    {Integer.toString(5), ">=", PAT_NONE},
                                                    {Integer.toString(4), "<", PAT_NONE},
                                                    {Integer.toString(6), "<=", PAT_NONE},
                                                    {Integer.toString(11), "in", PAT_NONE},
                                                    {Integer.toString(12), "not in", PAT_NONE},
                                                    {Integer.toString(13), "between", PAT_NONE},
                                                    {Integer.toString(17), "not between", PAT_NONE},
                                                    {Integer.toString(14), "is NULLINT", PAT_NONE},
                                                    {Integer.toString(15), "is not NULLINT", PAT_NONE}};

    /**
     * A string array containing the information for the available operators.
     * The information per element is represented as the tuple:
     *      idx, relationalOpStr, patternStr
     */
    private static final String table_BOOL[][]   = {{Integer.toString(100), "=", PAT_TRUE},
                                                    {Integer.toString(101), "=", PAT_FALSE}};

    /**
     * A string array containing the information for the available operators.
     * The information per element is represented as the tuple:
     *      idx, relationalOpStr, patternStr
     */
    private static final String table_ID[][]     = {{Integer.toString(1), "=", PAT_NONE},
                                                    {Integer.toString(2), "<>", PAT_NONE},
                                                    {Integer.toString(14), "is NULLINT", PAT_NONE},
                                                    {Integer.toString(15), "is not NULLINT", PAT_NONE}};

    /**
     * Constructor for the class. Initializes the base class and the
     * members local to the class itself.
     */
    public DfQueryLogicLeaf()
    {
        this.m_timePattern = null;
        this.m_attribute = null;
        this.m_bNegate = false;
        this.m_logicOper = "and";
        this.m_relateOper = null;
        this.m_value = null;
        // The backslash default matches the escape character assumed on load when no EscapeChar
        // entry exists.
        this.m_escapeChar = '\\';
        this.m_pattern = PAT_NONE;
        this.m_endValue = null;
        this.m_bVisible = true;

        this.m_serializeID = 0;
        // Both static lookup tables are filled here on first construction. The synchronized
        // builders fill each table only once, and instance methods read them without a null check.
        constructOperToIndexHash();
        constructIndexToOperHash();
    }

    /**
     * This is used to indicate how this instance
     * should be related to other DfQueryLogicLeaf objects, "and" or "or".
     */
    @Override
    public final String getLogicOp()
    {
        return this.m_logicOper;
    }

    /**
     * This is used to indicate how this instance
     * should be related to other DfQueryLogicLeaf objects, "and" or "or".
     */
    @Override
    public final void setLogicOp(String oper)
    {
        this.m_logicOper = oper;
    }

    /**
     * <p>
     * Retrieves the object attribute to search upon.
     * </p><p>
     * This value should be a single attribute, as per the DQL documentation.
     * </p>
     */
    @Override
    public final String getAttr()
    {
        return this.m_attribute;
    }

    /**
     * <p>
     * Sets the object attribute to search upon.
     * </p><p>
     * This value should be a single attribute, as per the DQL documentation.
     * </p>
     */
    @Override
    public final void setAttr(String attr)
    {
        this.m_attribute = attr;
    }

    /**
     * The DQL syntax dictates that the name of the attribute must be a single
     * name. Expressions are not valid.
     *
     * @return IDfList containing the valid attributes for the type of the parent
     * DfQuery.
     */
    @Override
    public IDfList getAttrList()
    {
        IDfList retval = null;
        try
        {
            // Any failure, including no builder or no selected type, leaves retval null, and the
            // empty list below is returned. Names keep the type's attribute order.
            DfQueryTypeLeaf typeLeaf = getQB().getObjectType();
            if (typeLeaf != null)
            {
                IDfType type = typeLeaf.getTypeInfo();
                int count = type.getTypeAttrCount();
                String[] attrList = new String[count];
                for (int i=0; i < count; i++)
                    attrList[i] = type.getTypeAttrNameAt(i);

                retval = new DfList(attrList);
            }
        }
        catch(Exception e) {}

        try { if (retval == null) retval = new DfList(new String[0]); }
        catch(Exception e) {}

        return retval;
    }

    /**
     * <p>
     * Retrieves the operator with which the attribute should be treated.
     * </p><p>
     * Ops are represented by integer indexes.
     * </p>
     */
    @Override
    public int getRelationalOp()
    {
        /* check for a valid operator */
        int retIndex = -1;

        // The key is data type + operator string + pattern code. String type 2, "like" and
        // PAT_POST "3" give "2like3", which maps to index 7. The pattern in the key is the leaf's
        // stored pattern; the value only takes part in the null test.
        String oper = getRelationalOpStr();
        String pattern = getValue();
        if ((oper != null) || (pattern != null))
        {
            /* look up the index from the translation table */
            int nType = getDataType();
            pattern = getPattern();
            String indexStr = (String)m_operToIndexHash.get(Integer.toString(nType) + oper + pattern);
            retIndex = DfUtil.toInt(indexStr);
        }

        return retIndex;
    }

    /**
     * <p>
     * Sets the operator with which the attribute should be treated.
     * </p><p>
     * Ops are represented by integer indexes.
     * </p>
     */
    @Override
    public void setRelationalOp(int oper)
    {
        String[] info = null;

        /* in case the attribute value changed types on us, we have
         * to reformat our data. this can be tricky if we are converting
         * from non-boolean to boolean.
         */
        int nType = getDataType();
        // No table is registered under type 99, so the key "991" finds nothing and the current
        // operator string and pattern stay.
        if (nType == 99)
        {
            /* undefined type: only "=" is available */
            oper = 1;
        }
        else if (nType == 0)
        {
            /* boolean type: the operator carries the value */
            String val = ((oper == 100) ? "TRUE" : "FALSE");
            setValue(val);
        }

        /* revalidate our operator based on the my type */
        info = (String[])m_indexToOperHash.get(Integer.toString(nType) + Integer.toString(oper));

        // The key is data type + index: boolean 0 and 100 give "0100", the row {"100", "=",
        // PAT_TRUE}. An index not offered for this type leaves operator string and pattern
        // unchanged.
        if (info != null)
        {
            /* valid value, re-assign the values */
            setRelationalOpStr(info[1]);
            setPattern(info[2]);
        }
    }

    /**
     * Retrieves a list of the valid DQL relational operators for the
     * current attribute
     */
    @Override
    public IDfList getRelationalOpList()
    {
        IDfList retval = null;
        try
        {
            /* determine the operator list from the data type of the attr */
            int operList[] = null;

            // Any exception here, such as when no type is selected, is caught below and yields an
            // empty list.
            String type = getQB().getObjectType().getObjectType();
            IDfTypedObject tObj;
            tObj = getQB().getDefaultSession().getTypeDescription(type, getAttr(), null, null);

            /* if new dm_attr_dtd allowed_ops not NULL, use from there */
            int count = tObj.getValueCount("allowed_search_ops");
            // Operator indexes come from the attribute's allowed_search_ops when it has values,
            // and only otherwise from the static table for the data type. Table row order becomes
            // list order.
            if (count > 0)
            {
                operList = new int[count];
                for (int i=0; i < count; i++)
                    operList[i] = tObj.getRepeatingInt("allowed_search_ops", i);
            }
            else
            {
                /* else, obtain operator list based on data type */
                switch(getDataType())
                {
                    // Integer and double share table_NUM, matching the two registrations for types
                    // 1 and 5 in the lookup tables.
                    case 1:     // integer
                    case 5:     // double
                        operList = new int[table_NUM.length];
                        for (int i=0; i < table_NUM.length; i++)
                            operList[i] = Integer.parseInt(table_NUM[i][0]);
                        break;

                    case 2:     // string
                        operList = new int[table_STRING.length];
                        for (int i=0; i < table_STRING.length; i++)
                            operList[i] = Integer.parseInt(table_STRING[i][0]);
                        break;

                    case 4:     // time
                        operList = new int[table_TIME.length];
                        for (int i=0; i < table_TIME.length; i++)
                            operList[i] = Integer.parseInt(table_TIME[i][0]);
                        break;

                    case 0:     // boolean
                        operList = new int[table_BOOL.length];
                        for (int i=0; i < table_BOOL.length; i++)
                            operList[i] = Integer.parseInt(table_BOOL[i][0]);
                        break;

                    case 3:     // id
                        operList = new int[table_ID.length];
                        for (int i=0; i < table_ID.length; i++)
                            operList[i] = Integer.parseInt(table_ID[i][0]);
                        break;

                    case 99:    // undefined
                        operList = new int[1];
                        operList[0] = 1;    // select "="
                        break;

                    // Any other type code offers no operators.
                    default:
                        operList = new int[0];
                        break;
                }
            }
            retval = new DfList(operList);
        }
        catch(Exception e) {try { retval = new DfList(new int[0]); } catch(Exception e2) {}}

        return retval;
    }

    /**
     * <p>
     * Retrieves the value to be related to the attribute.
     * </p><p>
     * This value should be a literal value, as per the DQL documentation.
     * </p>
     */
    @Override
    public final String getValue()
    {
        return this.m_value;
    }

    /**
     * <p>
     * Sets the value to be related to the attribute.
     * </p><p>
     * This value should be a literal value, as per the DQL documentation.
     * </p>
     */
    @Override
    public final void setValue(String val)
    {
        this.m_value = val;
    }

    /**
     * <p>
     * Retrieves the value which represents the end value to be related
     * to the attribute via a BETWEEN relationalOp.
     * </p><p>
     * This value should be a literal value, as per the DQL documentation.
     * </p>
     */
    @Override
    public final String getEndValue()
    {
        return this.m_endValue;
    }

    /**
     * <p>
     * Sets the value which represents the end value to be related
     * to the attribute via a BETWEEN relationalOp.
     * </p><p>
     * This value should be a literal value, as per the DQL documentation.
     * </p>
     */
    @Override
    public final void setEndValue(String val)
    {
        this.m_endValue = val;
    }

    /**
     * Retrieves a list of valid values for the current attribute
     *
     * @return null
     */
    @Override
    public IDfList getValueList()
    {
        // No value list is offered; the result is always null.
        IDfList retval = null;
        return retval;
    }

    /**
     * The string representation of the relational op, i.e., =, <>, etc.
     */
    public final String getRelationalOpStr()
    {
        return this.m_relateOper;
    }

    /**
     * The string representation of the relational op, i.e., =, <>, etc.
     */
    public final void setRelationalOpStr(String oper)
    {
        this.m_relateOper = oper;
    }

    /**
     * <p>
     * Indicates whether the operator represented by the LogicLeaf object
     * should be negated.
     * </p>
     */
    public final boolean getNegate()
    {
        return this.m_bNegate;
    }

    /**
     * <p>
     * Indicates whether the operator represented by the LogicLeaf object
     * should be negated.
     * </p>
     */
    public final void setNegate(boolean bNeg)
    {
        this.m_bNegate = bNeg;
    }

    /**
     * <p>
     * Determines whether the DfQueryLogicLeaf is currently displayed in
     * the GUI QueryBuilder.
     * </p>
     */
    @Override
    public final boolean isVisible()
    {
        return this.m_bVisible;
    }

    /**
     * <p>
     * Specifies whether the DfQueryLogicLeaf should be displayed in the
     * GUI QueryBuilder.
     * </p>
     */
    @Override
    public final void setVisible(boolean bVisible)
    {
        this.m_bVisible = bVisible;
    }

    /**
     * <p>
     * Determines whether the searches performed should be case insensitive.
     * The DQL in this case will include the "upper()" function being put around
     * the attribute, and the value being upper-cased.
     * </p><p>
     * At the QueryBuilder level, this is a global setting which is stored in the
     * DfQueryBuilder.
     * </p>
     *
     * @see DfQueryBuilder#isIgnoreCaseSearching()
     * @return boolean indicating whether to search ignoring case
     */
    public final boolean isIgnoreCaseSearching()
    {
        // A leaf whose root is not a DfQueryBuilder searches case-sensitively.
        boolean retval = false;

        DfQueryBuilder qb = getQB();
        if (qb != null)
            retval = qb.isIgnoreCaseSearching();

        return retval;
    }

    /**
     * <p>
     * Breaks up this DfQueryLogicLeaf and DfQueryLogicLeafs after of it into
     * separate groups, if possible, by asking the parent DfQueryLogicClause
     * to split its group at the position of this leaf.
     * </p>
     *
     * @see DfQueryLogicClause#splitGroup
     * @return boolean indication of whether split operation was successful
     */
    @Override
    public boolean split()
    {
        // The parent must be a DfQueryLogicClause. The split happens in the clause's group, at
        // this leaf's position within the clause.
        DfQueryLogicClause lc = (DfQueryLogicClause)getParent();
        return lc.splitGroup(lc.getGroupID(), lc.indexOf(this));
    }

    /**
     * <p>
     * Joins the group of the parent DfQueryLogicClause with the group of the
     * previous DfQueryLogicClause.
     * </p><p>
     * If the parent DfQueryLogicClause is the first one, nothing is done and
     * false is returned.
     * </p>
     *
     * @see DfQueryLogicClause#splitGroup
     * @return boolean indication of whether join operation was successful
     */
    @Override
    public boolean join()
    {
        boolean retval = false;

        DfQueryLogicClause current = (DfQueryLogicClause)getParent();
        DfQueryComposite parent = current.getParent();

        /* find the position of the current clause to determine if it is
         *  the first logicClause. you can't join lc0 with its parent lc
         */
        int indexCurr = parent.indexOf(current);
        // The first clause, at index 0, has no predecessor to join, so false is returned.
        int indexPrev = indexCurr-1;
        if (indexPrev >= 0)
        {
            int currGroupID = current.getGroupID();
            DfQueryLogicClause prevLC = (DfQueryLogicClause)parent.getChild(indexPrev);
            int prevGroupID = prevLC.getGroupID();

            retval = current.getRootGroup().joinGroups(prevGroupID, currGroupID);
        }

        return retval;
    }

    /**
     * The ID of the group to which this leaf belongs. This GroupID for a
     * LogicLeaf is actually determined by asking the parent LogicClause.
     */
    @Override
    public int getGroupID()
    {
        DfQueryLogicClause logicClause = (DfQueryLogicClause)getParent();
        return logicClause.getGroupID();
    }

    /**
     * The DfValue datatype of this LogicLeaf, as established by looking up the
     * type of the attribute. 99 means undefined.
     */
    @Override
    public int getDataType()
    {
        // 99 is returned both when no attribute is set and when there is no builder or no selected
        // type.
        int retval = 99;
        String attribute = getAttr();

        /* if no attr assigned, then no dataType to specify */
        if (attribute == null)
            return retval;

        /* data type is a user defined field: ask the DfQueryTypeLeaf */
        DfQueryTypeLeaf typeLeaf = getTypeLeaf();
        if (typeLeaf != null)
            retval = typeLeaf.getDataType(attribute);

        return retval;
    }

    /**
     * Determines whether the associated attribute is repeating or not, in the
     * context of the current type specified on the enclosing DfQuery
     *
     * @return boolean indication of whether the attribute is repeating
     */
    @Override
    public boolean isRepeating()
    {
        // False when no attribute or no type leaf is available.
        boolean retval = false;
        String attribute = getAttr();

        /* if no attr assigned, then no dataType to specify */
        if (attribute == null)
            return retval;

        /* is repeating is a user defined field, ask the typeLeaf */
        DfQueryTypeLeaf typeLeaf = getTypeLeaf();
        if (typeLeaf != null)
            retval = typeLeaf.isRepeating(attribute);

        return retval;
    }

    /**
     * The DQL statement equivalent for this DfQueryLogicLeaf. This statement
     * will include the parenthesis around it, and the: AND and OR are included
     * with the statement itself.
     */
    @Override
    public String getStatement() throws DfQueryException
    {
        // The result stays null unless an attribute and an operator are set and the attribute's
        // data type is known.
        String retval = null;

        /* only build a statement if both an attribute and an operator are set */
        String relop = getRelationalOpStr();
        if ((getAttr() != null) && (relop != null))
        {
            // The check ignores case and spans every type's table, so an operator is accepted even
            // if it belongs to another data type than the attribute's.
            if (!isKnownRelationalOp(relop))
                throw new DfQueryException(1795, "unknown relational operator: " + relop, null, null);

            /* build the DQL portions */
            boolean negate = getNegate();

            // repeating attributes are matched with "any", so negated
            //  operators are turned into a leading "not". i.e.:
            //      - a not like 'x' becomes not a like 'x'
            //      - a not in ('1','2') becomes not a in ('1','2')
            //      - a <> 'x' becomes not a = 'x'
            //      - a is NULL becomes not a is not NULL
            if (isRepeating())
            {
                if (relop.startsWith("not like"))
                {
                    relop = "like";
                    negate = !negate;
                }
                else if (relop.startsWith("not in"))
                {
                    relop = "in";
                    negate = !negate;
                }
                else if (relop.startsWith("<>"))
                {
                    relop = "=";
                    negate = !negate;
                }
                else if (relop.startsWith("is NULL"))
                {
                    // Null operators carry a type suffix, as in "is NULLINT". Both null forms
                    // collapse to the suffix-free "is not NULL", and only "is NULL..." flips
                    // negate. A repeating "is NULLINT" is therefore emitted as not (any a is not
                    // NULL ).
                    relop = "is not NULL";
                    negate = !negate;
                }
                else if (relop.startsWith("is not NULL"))
                {
                    // The negated form keeps negate as it is; only the type suffix is dropped.
                    relop = "is not NULL";
                }
            }

            /* no data type means no value defined either */
            if (getDataType() != 99)
            {
                DfQueryTypeLeaf typeLeaf = getTypeLeaf();
                if ((typeLeaf != null) && !typeLeaf.getExists(getAttr()))
                    throw new DfQueryException(1795, "unknown attribute: " + getAttr(), null, null);

                /* leading DQL logic */
                int index = myIndex();
                // The first leaf gets no prefix. Later leaves get a space and their logic
                // operator, as in " or (a = 1)".
                String statement = (index == 0) ? DfConstants.EMPTY_STRING : " ";
                if ((index > 0) && (getLogicOp() != null))
                    statement += getLogicOp() + " ";

                /* build op */
                String valueStr = "";
                String attrStr = null;
                // For non-repeating attributes, negation is folded into the operator instead of a
                // leading "not". "is NULLINT" negated becomes "is not NULLINT", and "is not
                // NULLINT" negated becomes "is NULLINT". Null tests carry no value, so valueStr
                // stays empty, as in "(a is NULLINT )".
                if (relop.startsWith("is NULL"))
                {
                    /* modify operation if negated */
                    if (negate == true)
                    {
                        /* invert relop to remove not */
                        if (isRepeating())
                            statement += "not ";
                        else
                            relop = "is not " + relop.substring(3);
                    }

                    /* attr should not be upper'd for is null */
                    attrStr = buildDQLAttr(getAttr(), true);
                }
                else if (relop.startsWith("is not NULL"))
                {
                    /* modify operation if negated */
                    if (negate == true)
                    {
                        /* invert relop to account for not */
                        if (isRepeating())
                            statement += "not ";
                        else
                            relop = "is " + relop.substring(7);
                    }

                    /* attr should not be upper'd for is not null */
                    attrStr = buildDQLAttr(getAttr(), true);
                }
                else
                {
                    /* process operation */
                    if (relop.equals("not between"))
                    {
                        // not between is emitted as a negated between, as in not ((a between 1 and
                        // 5)).
                        relop = "between";
                        negate = !negate;
                    }

                    if (negate == true)
                        statement += "not ";

                    /* build value */
                    valueStr = buildDQLValue(getValue());
                    if ((relop.equals("in")) || (relop.equals("not in")))
                        valueStr = "(" + valueStr + ")";

                    /* build attr: consider ignore case */
                    attrStr = buildDQLAttr(getAttr(), false);
                }

                // For between, buildDQLAttr has already opened an extra parenthesis, which is
                // closed after the end value: ((a between 1 and 5)). Otherwise the result is (a =
                // 1).
                statement += "(" + attrStr + " " + relop + " " + valueStr;

                /* need to process endvalue if between operator */
                if (getIsBetween())
                    statement += " and " + buildEndValue(getEndValue()) + ")";

                statement += ")";

                retval = statement;
            }
        }

        return retval;
    }

    /**
     * Determines whether there is information which should be serialized
     * for this leaf. If the leaf has valid information, it uses the
     * input DfQueryFile object's routines to load it from or store it
     * in the file.
     *
     * @see com.seldevia.fc.client.qb.DfQueryFile
     * @param file object used to read or write serialization information
     * @return true if the leaf was serialized, false if it is not serializable
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        boolean retval = false;

        if (getSerializable())
        {
            /* either load data into component, or store it in the file */
            int id = getSerializeID();

            final String section = "SmartList\\WhereClause";
            if (file.getLoading())
            {
                /* loading mode: read info from the file */

                /* preprocess data: set logicOp */
                String current = file.readEntry(section, DfQueryFile.indexedEntry("AndOr", id));
                // A missing entry keeps the current logic operator. Any stored text other than
                // "or", in any case, loads as "and".
                if (current != null)
                {
                    if (current.equalsIgnoreCase("or"))
                        setLogicOp("or");
                    else
                        setLogicOp("and");
                }

                // Attr must be loaded before Value, because parsePattern below reads getDataType,
                // which depends on the attribute.
                current = file.readEntry(section, DfQueryFile.indexedEntry("Attr", id));
                setAttr(current);

                current = file.readEntry(section, DfQueryFile.indexedEntry("Op", id));
                setRelationalOpStr(current);

                // Read before Value because parsePattern uses getEscape to tell an escaped
                // trailing % from a wildcard. Only the first character of the entry is used, and a
                // missing entry restores the backslash default.
                current = file.readEntry(section, DfQueryFile.indexedEntry("EscapeChar", id));
                if (current != null)
                    setEscape(current.charAt(0));
                else
                    setEscape('\\');

                current = file.readEntry(section, DfQueryFile.indexedEntry("Visible", id));
                if (current != null)
                    setVisible(DfQueryFile.strToBool(current));
                else
                    setVisible(true);

                current = file.readEntry(section, DfQueryFile.indexedEntry("EndValue", id));
                setEndValue(current);

                /* for the real value, derive the pattern from the stored value */
                current = file.readEntry(section, DfQueryFile.indexedEntry("Value", id));
                // parsePattern also sets the pattern as a side effect: "%abc%" on a string
                // attribute loads as value "abc" with PAT_PREPOST. A missing entry sets the value
                // to null and leaves the pattern as it was.
                if (current != null)
                    setValue(parsePattern(current, getDataType(), getEscape()));
                else
                    setValue(null);

                current = file.readEntry(section, DfQueryFile.indexedEntry("TimePattern" , id));
                // A missing or empty entry keeps the current time pattern rather than clearing it.
                if (current != null && current.length() > 0)
                {
                    setTimePattern(current);
                }
            }
            else
            {
                /* store mode: write info to the file */
                file.writeEntry(section, DfQueryFile.indexedEntry("AndOr", id), getLogicOp());
                file.writeEntry(section, DfQueryFile.indexedEntry("Attr", id), getAttr());
                file.writeEntry(section, DfQueryFile.indexedEntry("Op", id), getRelationalOpStr());
                // The value is stored escaped and with its wildcards added back, the form
                // parsePattern expects on load.
                file.writeEntry(section, DfQueryFile.indexedEntry("Value", id), getSerializeValue());
                file.writeEntry(section, DfQueryFile.indexedEntry("EscapeChar", id), String.valueOf(getEscape()));
                file.writeEntry(section, DfQueryFile.indexedEntry("Visible", id), DfQueryFile.boolToStr(isVisible()));
                file.writeEntry(section, DfQueryFile.indexedEntry("EndValue", id), getEndValue());
                // The field is written directly, not through getTimePattern, so a leaf without its
                // own pattern does not copy the builder's pattern into the file.
                file.writeEntry(section, DfQueryFile.indexedEntry("TimePattern", id), m_timePattern);
            }

            retval = true;
        }

        return retval;
    }

    /**
     * Determines whether the object represented by this IDfAttrLine is
     * valid in the context of the passed in type info.
     *
     * @param pruneInfo type information used to verify if object is valid.
     * @return boolean indication of whether the object should be pruned
     */
    @Override
    public boolean prune(DfQueryComponent pruneInfo)
    {
        boolean retval = false;

        // pruneInfo must be a DfQueryTypeLeaf. The leaf is pruned when that type has no such
        // attribute.
        DfQueryTypeLeaf typeLeaf = (DfQueryTypeLeaf)pruneInfo;
        if (!typeLeaf.getExists(getAttr()))
            retval = true;

        return retval;
    }

    /**
     * For times which use patterns other than American format
     */
    @Override
    public String getTimePattern()
    {
        String retval = null;

        // The leaf's own pattern wins; otherwise the builder-wide pattern applies.
        if (m_timePattern != null)
            retval = m_timePattern;
        else
            retval = getQB().getTimePattern();

        return retval;
    }

    /**
     * For times which use patterns other than American format.
     */
    @Override
    public void setTimePattern(String strTimePattern)
    {
        this.m_timePattern = strTimePattern;
    }

    /**
     * A class-specific ID used while serializing information for the
     * DfQueryLogicLeaf to the file. When the file is initially loaded,
     * this field is used to associate component information with this
     * instance based on the ordinal position of the component.
     */
    protected final int getSerializeID()
    {
        return m_serializeID;
    }

    /**
     * Sets an class-specific ID used while serializing information for the
     * DfQueryLogicLeaf to the file. When the file is initially loaded,
     * this field is used to associate component information with this
     * instance based on the ordinal position of the component.
     */
    protected final void setSerializeID(int id)
    {
        m_serializeID = id;
    }

    /**
     * Returns the value field to be serialized, which involves reformatting
     * escape characters.
     */
    protected final String getSerializeValue()
    {
        // A null value is returned as null, since addEscapes walks its characters. With value a%b,
        // PAT_POST and escape '\', the stored text is a\%b%, which parsePattern loads back as a%b
        // with PAT_POST. Escapes are added for every type; only string attributes get % wildcards.
        String value = getValue();
        if (value == null)
            return null;

        boolean[] bHasEscapes = new boolean[1];
        value = addEscapes(value, bHasEscapes);

        int nType = getDataType();
        // Only string attributes carry wildcards, placed as the pattern code says.
        if (nType == 2)
        {
            String pattern = getPattern();
            if (pattern.equals(DfQueryLogicLeaf.PAT_POST))
                value += "%";
            else if (pattern.equals(DfQueryLogicLeaf.PAT_PRE))
                value = "%" + value;
            else if (pattern.equals(DfQueryLogicLeaf.PAT_PREPOST))
                value = "%" + value + "%";
        }

        return value;
    }

    /**
     * Determines whether the logic operation is between or not between
     */
    protected final boolean getIsBetween()
    {
        // Matches both "between" and "not between".
        boolean retval = false;
        String   oper = getRelationalOpStr();
        if (oper != null)
            retval = (oper.indexOf("between") >= 0);

        return retval;
    }

    /**
     * Returns the DQL equivalent of the attribute associated with the logic leaf.
     * The attribute can have processing functions like "upper" or "any" popped around
     * it depending on other attributes within the logic leaf (i.e., ignore case,
     * between statement, etc.). The dataType of the attribute will determine if the
     * attribute should be uppercased or not. An optional param can be used
     * to request that the attribute not be gotten as an "upper" in the case of
     * ignore case search.
     */
    protected String buildDQLAttr(String attr, boolean dontUpper)
    {
        /* assume case sensitive and != between */
        int nType = getDataType();
        // A repeating, case-insensitive string attribute in a between becomes "any (upper(a)".
        // getStatement closes the between parenthesis after the end value.
        String newAttr = DfConstants.EMPTY_STRING;
        if (isRepeating())
            newAttr += "any ";
        if (getIsBetween())
            newAttr += "(";

        /* apply ignore case to string attributes */
        if ((isIgnoreCaseSearching() == true) && (dontUpper == false) &&
            (nType == 2))
        {
            newAttr += "upper(";
        }

        /* append attribute */
        newAttr += attr;

        if ((isIgnoreCaseSearching() == true) && (dontUpper == false) &&
            (nType == 2))
        {
            newAttr += ")";
        }

        return newAttr;
    }

    /**
     * Returns the DQL equivalent of the value associated with the logic leaf.
     * The value will have "'" surrounding it for a StringValue. Any
     * wildcard patterns ('%..%') are accounted for. The value will also account
     * for specified escape characters. If necessary, the value will be uppercased.
     */
    protected String buildDQLValue(String value) throws DfQueryException
    {
        /* accomodate for "'" in value by escaping it with another "'" */
        value = DfUtil.escapeQuotedString(value);

        /* determine data type: time,string,id,num,bool */
        int nType = getDataType();
        // The literal check runs on the quote-escaped value, and only boolean and numeric types
        // are checked.
        checkLiteral(value, nType);

        String relop = getRelationalOpStr();
        boolean bIsLikeStmt = false;

        // check for null prior to invoking indexOf
        if ((relop != null) && (relop.indexOf("like") >= 0))
            bIsLikeStmt = true;

        /* build front of value: try to pop quote on string data */
        String newValue = DfConstants.EMPTY_STRING;
        if (nType == 2)
        {
            /* handle delimter in syntax */
            newValue += "'";

            // In-list values are turned into separate quoted literals: "a, b ,c" becomes
            // a','b','c, which the outer quotes complete.
            if ((relop.equals("in")) || (relop.equals("not in")))
                value = processValueForInOper(value);

            if ((getPattern().equals(DfQueryLogicLeaf.PAT_PRE)) || (getPattern().equals(DfQueryLogicLeaf.PAT_PREPOST)))
                newValue += "%";
        }
        else if (nType == 4)
        {
            newValue += "date('";
        }
        else if (nType == 3)
        {
            newValue += "'";
        }

        /* append value: process escapes if string */
        boolean[] bHasEscapes = new boolean[1];
        IDfTime time = null;
        if (bIsLikeStmt == true)
        {
            // Inside like, literal %, _ and escape characters in the value are escaped, so only
            // the pattern's own % act as wildcards.
            newValue += addEscapes(value, bHasEscapes);
        }
        else
        {
            if (nType == 4)
                newValue = buildTimeValue(value);
            else
                newValue += value;
        }

        /* build end value */
        if (nType == 2)
        {
            // With like, PAT_PREPOST, escape '\' and value a_b, the result is '%a\_b%' escape '\'.
            if ((getPattern().equals(DfQueryLogicLeaf.PAT_POST)) || (getPattern().equals(DfQueryLogicLeaf.PAT_PREPOST)))
                newValue += "%";
            // With ignore case, in-lists are upper-cased in place ('a','b' becomes 'A','B'), and
            // other values are wrapped: upper('%a\_b%') escape '\'.
            newValue += "'";

            /* handle ignore case by uppering value: except for in oper */
            if (isIgnoreCaseSearching() == true)
                if ((relop.equals("in")) || (relop.equals("not in")))
                    newValue = newValue.toUpperCase();
                else
                    newValue = "upper(" + newValue + ")";

            /* append escape text if it was in the string */
            if (bHasEscapes[0] == true)
                newValue += " escape '" + getEscape() + "'";
        }
        else if (nType == 3)
        {
            newValue += "'";
        }

        return newValue;
    }

    /**
     * Returns the DQL equivalent of the time associated with the logic leaf.
     * The time will have the date time syntax added, and the time will be converted
     * to a specialized format
     */
    protected String buildTimeValue(String value) throws DfQueryException
    {
        // With a pattern, the result is date('value','pattern'), with the value rendered again
        // with a four-digit year. Without one, the result is date('value') and the server parses
        // it. The value arrives here already quote-escaped.
        StringBuffer retval = new StringBuffer(48);
        String pattern = getTimePattern();

        retval.append("date('");

        // with a pattern, parse the value and pass it on with a
        // four-digit year
        //
        if (pattern != null)
        {
            // parse using passed in pattern
            //
            DfTime t = new DfTime(value, pattern);
            if (!t.isValid())
                throw new DfQueryException(1794, value, pattern, null);
            String[] pair = convertToFourDigitYear(t, value, pattern);
            // Both the rendered value and the widened pattern must be non-empty.
            if (pair[0] == null || pair[0].length() == 0 || pair[1] == null || pair[1].length() == 0)
            {
                StringBuffer buffer = new StringBuffer(128);
                buffer.append("convertToFourDigitYear error -- new value: ").append(DfUtil.toString(pair[0]));
                buffer.append(DfUtil.toString(pair[1]));
                throw new DfQueryException(1795, buffer.toString(), null, null);
            }
            retval.append(DfUtil.escapeQuotedString(pair[0])).append("\',\'").append(DfUtil.escapeQuotedString(pair[1]));
        }
        else
        {
            // pass the date value with optional time part to server to parse
            // as long as they know American format
            //
            retval.append(value);
        }
        retval.append("\')");

        return retval.toString();
    }

    /**
     * Convert a time string with year of 1 or 2 digit to 4 digit year
     * after the IDfTime object is constructed.
     */
    protected String[] convertToFourDigitYear(IDfTime t, String value, String pattern) throws DfQueryException
    {
        String[] retval = new String[2];
        // A pattern that already has yyyy is kept. A parsed year from 0 to 99 is accepted only if
        // the entered text contains that year as rendered by yyyy, so a short year typed against a
        // four-digit pattern is rejected.
        if (pattern.indexOf("yyyy") >= 0)
        {
            retval[0] = t.asString(pattern);
            retval[1] = pattern;
            // even if valid, the parsed year may have fewer than four digits
            int y = t.getYear();
            if (y < 100 && y >= 0)
            {
                // the entered value must contain the four-digit year
                //
                String strYear = t.asString("yyyy");
                if (value.indexOf(strYear) < 0)
                    throw new DfQueryException(1794, value, pattern, null);
            }
        }
        else
        {
            StringBuffer buffer = new StringBuffer(32);
            // Otherwise the first yy is widened to yyyy and the time is rendered again with it:
            // dd.mm.yy becomes dd.mm.yyyy, and yy-mm-dd becomes yyyy-mm-dd.
            int idx = pattern.indexOf("yy");
            if (idx > 0)
                buffer.append(pattern.substring(0, idx));
            buffer.append("yyyy");
            // assume that we only have yy, we don't care if there are yyyy
            // in the pattern.
            idx += 2;
            if (idx < pattern.length())
                buffer.append(pattern.substring(idx));
            retval[1] = buffer.toString();
            retval[0] = t.asString(retval[1]);
        }
        return retval;
    }

    /**
     * Returns the DQL equivalent of the end value of a between operation.
     * Times get the date time syntax, other values are built like the
     * start value.
     */
    protected String buildEndValue(String value) throws DfQueryException
    {
        String retval = null;
        if (getDataType() == 4)
            retval = buildTimeValue(value == null ? null : DfUtil.escapeQuotedString(value));
        else
            retval = buildDQLValue(value);

        return retval;
    }

    /**
     * Returns the DfQueryTypeLeaf associated with the current selection's type.
     * This object can then be queried to find valid attributes on the type.
     */
    protected DfQueryTypeLeaf getTypeLeaf()
    {
        DfQueryTypeLeaf retval = null;

        DfQueryBuilder qb = getQB();
        if (qb != null)
            retval = qb.getObjectType();

        return retval;
    }

    /**
     * The wildcard pattern applied to the value
     */
    private final String getPattern()
    {
        return m_pattern;
    }

    /**
     * The wildcard pattern applied to the value
     */
    private final void setPattern(String pattern)
    {
        m_pattern = pattern;
    }

    /**
     * Mechanism used to pick an escape character for the search pattern
     */
    private final char getEscape()
    {
        return m_escapeChar;
    }

    /**
     * Mechanism used to pick an escape character for the search pattern
     */
    private final void setEscape(char escape)
    {
        m_escapeChar = escape;
    }

    /**
     * Goes through an input string and drops the escape character in front of
     * %, _ or another escape character.
     */
    private String stripEscapes(String value)
    {
        // This is the inverse of addEscapes: with escape '\', 50\%\_off becomes 50%_off. An escape
        // character in the last position, or before any other character, is kept.
        String newVal = DfConstants.EMPTY_STRING;
        char[] array = value.toCharArray();

        for (int i=0; i < array.length; i++)
        {
            char current = array[i];
            if (i+1 < array.length)
            {
                char nextChar = array[i+1];
                if ((current == getEscape()) && ((nextChar == '%') || (nextChar == '_') || (nextChar == getEscape())))
                {
                    continue;
                }
            }

            /* default: append value to return string */
            newVal += current;
        }

        return newVal;
    }

    /**
     * Goes through the string and identifies whether got any characters which should be escaped.
     * If so, adds the escape to the string.
     */
    private String addEscapes(String value, boolean[] bHasEscape)
    {
        // %, _ and the escape character itself get the escape character in front, and
        // bHasEscape[0] reports whether any was found. With escape '\', 50%_off becomes 50\%\_off
        // and the flag is set. The value must not be null.
        String newVal = DfConstants.EMPTY_STRING;
        bHasEscape[0] = false;

        char[] array = value.toCharArray();
        for (int i=0; i < array.length; i++)
        {
            char current = array[i];

            /* check for any wildcards to escape
             */
            if ((current == '%') || (current == '_') || (current == getEscape()))
            {
                bHasEscape[0] = true;
                newVal += getEscape();
            }
            newVal += current;
        }

        return newVal;
    }

    /**
     * Determines what pattern value to store for the
     * logic leaf object. It can be one of the following:
     *      PAT_NONE    - default, no pattern
     *      PAT_PREPOST - attr like('%..%')
     *      PAT_PRE     - attr like('%..')
     *      PAT_POST    - attr like('..%')
     *      PAT_TRUE    - attr = TRUE
     *      PAT_FALSE   - attr = FALSE
     */
    private String parsePattern(String value, int nType, char escape)
    {
        // Only boolean and string types get a pattern. A null value, other types, and a boolean
        // other than TRUE or FALSE all keep PAT_NONE.
        String pattern = PAT_NONE;

        /* if boolean and string is TRUE or FALSE, use it */
        if (value != null)
        {
            if (nType == 0)
            {
                if (value.equalsIgnoreCase("TRUE"))
                    pattern = PAT_TRUE;
                else if (value.equalsIgnoreCase("FALSE"))
                    pattern = PAT_FALSE;
            }

            /* if string, check for begin/end wc */
            else if (nType == 2)
            {
                /* use leading, trailing len > =1 */
                boolean bEndsWith = value.startsWith("%");
                // A trailing % counts as a wildcard only when the escape character does not
                // precede it. A leading % cannot be escaped, so it always counts. With escape '\',
                // abc\% keeps PAT_NONE and loads as abc%.
                boolean bBeginsWith = value.endsWith("%") && !value.endsWith(escape + "%");

                if (bBeginsWith && bEndsWith)
                {
                    /* handle two-way */
                    pattern = PAT_PREPOST;
                    // "%ab%" becomes "ab".
                    value = value.substring(1,value.length()-1);
                }
                else if (bBeginsWith)
                {
                    /* handle one-way begin */
                    pattern = PAT_POST;
                    value = value.substring(0, value.length()-1);
                }
                else if (bEndsWith)
                {
                    /* handle one-way end */
                    pattern = PAT_PRE;
                    value = value.substring(1, value.length());
                }
            }
        }

        /* default: conserve pattern by copying value and setting new value */
        setPattern(pattern);

        // Escapes are removed only after the wildcards are cut off, so the escaped-% test above
        // still sees them.
        return ((value == null) ? null : stripEscapes(value));
    }

    // private helper method checking that an operator string is one of the
    // relational operators known to the operator tables.
    private static boolean isKnownRelationalOp(String relop)
    {
        String[][][] tables = {table_STRING, table_TIME, table_NUM, table_BOOL, table_ID};
        for (int t=0; t < tables.length; t++)
            for (int i=0; i < tables[t].length; i++)
                if (tables[t][i][1].equalsIgnoreCase(relop))
                    return true;
        return false;
    }

    // private helper method checking that an unquoted boolean or numeric
    // value (or comma separated list of numbers) is a literal of its type.
    private void checkLiteral(String value, int nType) throws DfQueryException
    {
        // Null values, and types other than boolean or numeric, pass unchecked. Numeric lists are
        // split on commas, and each trimmed token must parse as a double: "1, 2.5" passes, "1,x"
        // fails.
        if (value == null)
            return;

        if (nType == 0)
        {
            if (!value.equalsIgnoreCase("TRUE") && !value.equalsIgnoreCase("FALSE"))
                throw new DfQueryException(1795, "invalid boolean value: " + value, null, null);
        }
        else if ((nType == 1) || (nType == 5))
        {
            StringTokenizer tokens = new StringTokenizer(value, ",");
            while (tokens.hasMoreTokens())
            {
                try { Double.parseDouble(tokens.nextToken().trim()); }
                catch (NumberFormatException e)
                {
                    throw new DfQueryException(1795, "invalid numeric value: " + value, null, null);
                }
            }
        }
    }

    // private helper method for string value specified for the 'in' operator.
    // this method trims the tokens parsed based on the delimiter e.g. ',' and concatenates them
    // to form the return string.
    private String processValueForInOper(String value)
    {
        // Tokens are trimmed and joined with ',' so the caller's quotes close the list.
        // StringTokenizer skips empty tokens, so "a,,b" becomes a','b.
        int currentToken = 1;
        String newValue = DfConstants.EMPTY_STRING;
        StringTokenizer stringTokenizerObj = new StringTokenizer(value, ",");
        while (stringTokenizerObj.hasMoreTokens())
        {
            String token = stringTokenizerObj.nextToken();
            if (currentToken == 1)
            {
                token = token.trim();
                newValue = newValue + token;
            }
            else
            {
                token = token.trim();
                newValue = newValue + "','" + token;
            }
            currentToken++;
        }
        return newValue;
    }

    /**
     * Determines the DfQueryBuilder which owns the tree hierarchy and is the
     * entry point for the class.
     *
     * @return DfQueryBuilder obtained from traversing up the hierarchy
     */
    private final DfQueryBuilder getQB()
    {
        DfQueryBuilder retval = null;

        // Null unless the root of the tree is a DfQueryBuilder.
        DfQueryComposite root = getRoot();
        if ((root != null) && (root instanceof DfQueryBuilder))
            retval = (DfQueryBuilder)root;

        return retval;

    }

    /**
     * Initializes class members
     */
    private static synchronized void constructIndexToOperHash()
    {
        // The key is data type + index, and the value is the whole row {idx, relationalOpStr,
        // patternStr}. Every registered type code is a single digit, so keys of different types
        // cannot collide. Runs once per class load.
        if (m_indexToOperHash == null)
        {
            /* build IndexToOp hash for fast lookups: key = dataType + idx */
            m_indexToOperHash = new Hashtable();
            int i;
            for (i=0; i < table_STRING.length; i++)
                m_indexToOperHash.put(Integer.toString(2) + table_STRING[i][0], table_STRING[i]);
            for (i=0; i < table_TIME.length; i++)
                m_indexToOperHash.put(Integer.toString(4) + table_TIME[i][0], table_TIME[i]);
            for (i=0; i < table_NUM.length; i++)
            {
                m_indexToOperHash.put(Integer.toString(1) + table_NUM[i][0], table_NUM[i]);
                m_indexToOperHash.put(Integer.toString(5) + table_NUM[i][0], table_NUM[i]);
            }
            for (i=0; i < table_BOOL.length; i++)
                m_indexToOperHash.put(Integer.toString(0) + table_BOOL[i][0], table_BOOL[i]);
            for (i=0; i < table_ID.length; i++)
                m_indexToOperHash.put(Integer.toString(3) + table_ID[i][0], table_ID[i]);
        }
    }

    /**
     * Initializes class members
     */
    private static synchronized void constructOperToIndexHash()
    {
        // The pattern code is part of the key because "like" occurs three times for strings:
        // "2like3" maps to 7, "2like2" to 8 and "2like1" to 10. Further examples: "4between0" maps
        // to 13 and "0=5" maps to 101. Runs once per class load.
        if (m_operToIndexHash == null)
        {
            /* build OpToIndex hash for fast lookups: row = {idx,oper,pattern} */
            m_operToIndexHash = new Hashtable();
            int i;
            for (i=0; i < table_STRING.length; i++)
                m_operToIndexHash.put(Integer.toString(2) + table_STRING[i][1] + table_STRING[i][2], table_STRING[i][0]);
            for (i=0; i < table_TIME.length; i++)
                m_operToIndexHash.put(Integer.toString(4) + table_TIME[i][1] + table_TIME[i][2], table_TIME[i][0]);
            for (i=0; i < table_NUM.length; i++)
            {
                m_operToIndexHash.put(Integer.toString(1) + table_NUM[i][1] + table_NUM[i][2], table_NUM[i][0]);
                m_operToIndexHash.put(Integer.toString(5) + table_NUM[i][1] + table_NUM[i][2], table_NUM[i][0]);
            }
            for (i=0; i < table_BOOL.length; i++)
                m_operToIndexHash.put(Integer.toString(0) + table_BOOL[i][1] + table_BOOL[i][2], table_BOOL[i][0]);
            for (i=0; i < table_ID.length; i++)
                m_operToIndexHash.put(Integer.toString(3) + table_ID[i][1] + table_ID[i][2], table_ID[i][0]);
        }
    }
}
