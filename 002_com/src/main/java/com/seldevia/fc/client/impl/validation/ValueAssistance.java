/*
 * Builds the list of allowed values and their display strings for one attribute, using the
 * attribute's type info and, when a conditional value-assistance id is set, the values of the
 * attributes it depends on. The constructor picks the value-assistance object through
 * getAttrAssistId, which evaluates one ExprMethodProxy per condition. It then copies a fixed value
 * list, or runs a query through refreshQueryResult, and maps each value to a display string
 * through getValueMap. The constructor records the dependent values that the lists were built for,
 * and isValidForObject and isValidForDependentValues compare new values against them. A static
 * refresh interval, kept current by a preferences observer, decides when cached query results are
 * re-run.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * A data structure to hold value assistance associated with an attribute.
 */
class ValueAssistance extends DfObject implements IDfValueAssistance 
{
	/**
	 * Registers itself with DfPreferences and copies the value-assistance cache refresh interval
	 * into the static field shared by every instance.
	 */
	private static class PreferencesObserver implements IPreferencesObserver
	{
		public PreferencesObserver()
		{
			super();

			DfPreferences.getInstance().addObserver(this);
			// Reads the preference once at registration so the static interval is set before any
			// instance runs a query; later preference changes arrive through update.
			this.update(DfPreferences.getInstance(), null);
		}

		public void update(
			TypedPreferences preferences, 
			String preferenceName)
		{
			s_valueAssistanceCacheRefreshInterval = ((DfPreferences) preferences).getValueAssistanceCacheRefreshInterval();
		}
	}

	/**
	 * Value associated with it is a dm_valuelist object.
	 */
	public final static int	DM_VALUE_LIST = 91;
	
	/**
	 * Value associated with it is a dm_valuequery object.
	 */
	public final static int	DM_VALUE_QUERY = 92;

	/**
	 * Value associated with it is a dm_valuefunc object.
	 */
	public final static int DM_VALUE_FUNC = 93;

    /**
     * Construct a ValueAssistance object.
     * @param  attrTypeInfo  The attribute info of the particular attribute
     * @param  obj           The persistent object whose attribute belongs to
     * @param  depAttrNameList   List of names of dependent attributes
     * @param  depAttrValueListList  List of list of values, corresponding to
     *                           the dep attributes.
     * @param  timePattern    The time pattern for date/time operations
     * @param session The session to use.
     */
    public ValueAssistance(
    	IDfProperties attrTypeInfo, 
    	IDfPersistentObject obj,
        IDfList		depAttrNameList,
        IDfList		depAttrValueListList,
        String  	timePattern,
        IDfSession session)
    	throws DfException 
    {
		// Resets every field first, so an attribute without conditional value assistance ends with
		// type -1, the null id and empty value and display lists.
		m_isValueVarDep = false;
		m_session = null;
		m_valueVarDepAttrNameList = new DfList(2);
		m_origQueryStr = null;
		m_bAllowCaching = false;
		m_queryAttr = null;
    	
		if (attrTypeInfo == null) {
			throw new DfException("DM_DFC_E_BAD_VALUE", new String[]{"null"});
		}

		m_attrTypeInfo = attrTypeInfo;
		m_valueList    = new DfList(2);
        m_displayList  = new DfList(2);
        m_isListComplete  = false;
		m_valueAssistType = -1;
        m_id              = DfId.DF_NULLID;
        m_depAttrNameList        = depAttrNameList;
        m_curDepAttrValueListList = depAttrValueListList;
        m_session = session;

        // Value assistance is only resolved when the attribute carries a conditional
        // value-assistance id; otherwise the defaults set above stand.
        IDfId exprid = attrTypeInfo.getId("cond_value_assist");
        if (exprid != null  &&  ! exprid.isNull()) {
            /* 
             * 1st get the id from the conditional expression
             */
            IDfId valueAssistId = getAttrAssistId(obj,
                                                  attrTypeInfo,
	                                              depAttrNameList,
	                                              depAttrValueListList,
	                                              timePattern,
	                                              m_session);
            if (valueAssistId != null  &&  ! valueAssistId.isNull()) {
                m_id = valueAssistId;

				IDfPersistentObject valueAssistObj;
				valueAssistObj = session.getObjectWithCaching(valueAssistId, 
					null, null, "dm_type_cache_config", true, true);

                // The type part of the chosen id selects the branch below; a type with no matching
                // case, such as DM_VALUE_FUNC, leaves the value list empty.
                m_valueAssistType = valueAssistId.getTypePart();
                m_isListComplete = valueAssistObj.getBoolean("complete_list");

                int			valCount;
                String		queryText, value;

                queryText = "";
                switch (m_valueAssistType) {
                case DM_VALUE_LIST:
                    valCount = valueAssistObj.getValueCount("valid_values");
                    for (int i=0; i<valCount; i++) {
                        value = valueAssistObj.getRepeatingString("valid_values", i);
                        m_valueList.appendString(value);
                    }
                    break;
                case DM_VALUE_QUERY:  
                    // Joins the repeating query_string parts in order, dropping a trailing
                    // underscore after each append; for parts "select a_" and " from t" the text
                    // becomes "select a from t".
                    valCount = valueAssistObj.getValueCount("query_string");
                    for (int i=0; i<valCount; i++) {
                        queryText += valueAssistObj.getRepeatingString("query_string", i);
                        if (queryText.endsWith("_")) {
                            queryText = queryText.substring(0, queryText.length() - 1);
                        }
                    }
            
					// Keeps the untouched query text so each refresh can substitute $value(...)
					// placeholders afresh from the current dependent values.
					m_origQueryStr = queryText;
					m_bAllowCaching = valueAssistObj.getBoolean("allow_caching");
					m_queryAttr = valueAssistObj.getString("query_attribute");

					// The property set is built before the refresh because refreshQueryResult
					// clears the stored outer list of dependent values, which is the list passed
					// in by the caller.
					IDfProperties depAttrProp = buildDepAttrProp(depAttrNameList,
						depAttrValueListList);

					refreshQueryResult(depAttrProp, true);
                    break;
                default:
                    break;
                }
                // Fixed value lists get their display strings here; query results already had them
                // built inside refreshQueryResult, so this repeats that mapping.
                m_displayList = getDisplayList(m_valueList);
            }
        }
	}  

	/**
	 * Re-runs the value query when forced, when caching is off, when the dependent values differ
	 * from those last used, or when the refresh interval has passed. Afterwards it rebuilds the
	 * value and display lists and records the dependent values they belong to. Calls on non-query
	 * assistance do nothing.
	 */
	public void refreshQueryResult(IDfProperties depAttrValues, 
		boolean bForceRefresh)
		throws DfException
	{
		if (m_valueAssistType == DM_VALUE_QUERY && (bForceRefresh || 
			!m_bAllowCaching || !isValidForDependentValues(depAttrValues) ||
			isQueryCacheRefreshNeeded()))
		{
			// The timestamp is taken before the query runs, so the interval check counts from the
			// start of this refresh.
			m_lastConsistencyCheckTimeStamp = System.currentTimeMillis();
			// Substitution also fills m_valueVarDepAttrNameList with each attribute named in a
			// $value(...) placeholder, and a non-empty list marks this assistance as
			// value-dependent.
			String queryText = subValueVarInQuery(m_origQueryStr, depAttrValues,
				m_session, m_valueVarDepAttrNameList, m_attrTypeInfo);
			m_isValueVarDep = 
				m_valueVarDepAttrNameList != null &&
				m_valueVarDepAttrNameList.getCount() > 0;

			IDfQuery query = new DfQuery();
			query.setDQL(queryText);
			IDfCollection valueAssists;

			// The server-side query cache is used only when caching is allowed and the interval is
			// positive; the interval in seconds is passed as the currency check value.
			if (m_bAllowCaching && s_valueAssistanceCacheRefreshInterval > 0)
			{
				query.setCurrencyCheckValue(
					String.valueOf(s_valueAssistanceCacheRefreshInterval));
				valueAssists = query.execute(m_session, IDfQuery.DF_CACHE_QUERY);
			}
			else
				valueAssists = query.execute(m_session, IDfQuery.DF_EXEC_QUERY);

			// Old values are cleared before reading, and the collection is closed in finally so it
			// is released even when reading a row throws.
			m_valueList.removeAll();
			try
			{
				while (valueAssists.next())
				{
					String value = valueAssists.getString(m_queryAttr);
					m_valueList.appendString(value);
				}
			}
			finally
			{
				valueAssists.close();
			}

			m_displayList = this.getDisplayList(m_valueList);

			// Records the dependent values that produced this result, one list per dependent
			// attribute name, in the same order as m_depAttrNameList.
			if (m_depAttrNameList != null)
			{
				int		count = m_depAttrNameList.getCount();
				String	attrName;
				IDfList	list;
            
				if (m_curDepAttrValueListList != null)
					m_curDepAttrValueListList.removeAll();
				else
					m_curDepAttrValueListList = new DfList(4096);

				// When the counts differ the stored list stays empty, so the next
				// isValidForDependentValues call returns false and the query runs again. A missing
				// value list is stored as an empty list.
				if (depAttrValues != null && count == depAttrValues.getCount()) {
					for (int i=0; i<count; i++) {
						attrName = m_depAttrNameList.getString(i);
						list = depAttrValues.getList(attrName);
						if (list == null)
							list = new DfList(2);
                    
						m_curDepAttrValueListList.appendList(list);
					}
				}
			}
		}
	}
	
	/**
	 * The interval is in seconds and the timestamp in milliseconds; with an interval of 60 a
	 * refresh is due once more than 60000 ms have passed since the last query.
	 */
	private boolean isQueryCacheRefreshNeeded()
	{
		return System.currentTimeMillis() -	m_lastConsistencyCheckTimeStamp >
			s_valueAssistanceCacheRefreshInterval * 1000;
	}

	/**
	  * To tell whether this value assistance contains "value" variable in it's dql.
	  */
	public boolean isValueVarDep()
	{
		return m_isValueVarDep;
	}

	public IDfList getValueVarDepAttrNameList()
	{
		return m_valueVarDepAttrNameList;
	}

	/**
	 * Get value assistance.
	 * @return the value list with the list of display strings included
	 */
	public IDfList getValueAssistance()
		throws DfException
	{
		IDfList valueAssistance = new DfList(4096);

		valueAssistance.appendList(m_valueList);
		valueAssistance.appendList(m_displayList);
		
		return valueAssistance;
	}

	/**
	 * Get value assistance type.
	 * @return the type of the assistance
	 */
	public int getValueAssistType()
	{
		return m_valueAssistType;
	}

	/**
	 * Get a boolean flag as to indicate if this is complete list.
	 * @return true if the list is complete
	 */
	public boolean isComplete()
	{
		return m_isListComplete;
	}
        
	/**
	 * Get the id of this value assistance object.
	 */
	public IDfId getId()
	{
		return m_id;
	}
        
	/**
	 * Get the className of this object
	 */
	protected String getClassName() 
	{
		return "DfValueAssistance" + "@" + Integer.toHexString(hashCode());
	}

	/**
	 * Returns one display string per input value, in the same order: the mapped display string
	 * when there is one, otherwise the value itself. The two lists therefore always have equal
	 * length.
	 */
	protected IDfList getDisplayList(IDfList valueAssistance)
		throws DfException
	{
        String		display;
        IDfList		displayList = new DfList(2);

		if (valueAssistance != null) {
			int count = valueAssistance.getCount();
			for (int i=0; i<count; i++) {
                display = getValueMap(valueAssistance.getString(i));
                if (display != null) {
                	displayList.appendString(display);
                } else {
                	displayList.appendString(valueAssistance.getString(i));
                }
            }
        }
		return displayList;
	}

	/**
	 * Chooses the value-assistance id for an attribute. Without a conditional expression id it
	 * returns the null id; without dependencies it returns default_id. Otherwise, given either an
	 * object or non-empty dependent name and value lists, it tests the expressions in order. The
	 * first one that evaluates true selects the id_list entry at the same index, and default_id
	 * applies when none matches. With expressions e0, e1, e2 where e0 is false and e1 true, the
	 * result is id_list[1].
	 */
	protected static IDfId getAttrAssistId(IDfPersistentObject object,
		IDfProperties attrTypeInfo,
		IDfList depAttrNameList,
		IDfList depAttrValueListList,
		String timePattern,
		IDfSession session)
		throws DfException
	{
        IDfId		valueAssistId = DfId.DF_NULLID;
 
        if (attrTypeInfo == null) {
            return valueAssistId;
        }

		IDfId exprid = attrTypeInfo.getId("cond_value_assist");
		if (exprid == null  ||  exprid.isNull()) {
			return valueAssistId;
		}

		IDfPersistentObject exprObj = session.getObjectWithCaching(exprid, 
			null, null, "dm_type_cache_config", true, true);

		IDfList depList = attrTypeInfo.getList("value_assist_dep");
		if (depList == null  ||  depList.getCount() == 0)
		{
			// ValueAssistance condition is static, independent of other values.
			valueAssistId = exprObj.getId("default_id");
		}
		else
		{
			// ValueAssistance condition is dependent on other values
			if (object != null  || 
				(depAttrNameList != null  &&
				depAttrNameList.getCount() != 0  &&
				depAttrValueListList != null  &&
				depAttrValueListList.getCount() != 0))
			{
				ExprMethodProxy[] proxies = getExprMethodProxies(session,
					exprObj, attrTypeInfo, depAttrNameList);

				int index = -1;
				for (int i = 0; i < proxies.length; i++)
				{
					if (proxies[i].evaluateBooleanExpr(depAttrValueListList,
						timePattern, object))
					{
						index = i;
						break;
					}
				}

				if (index > -1)
					valueAssistId = exprObj.getRepeatingId("id_list", index);
				else
					valueAssistId = exprObj.getId("default_id");
			}
			else
			{
				valueAssistId = exprObj.getId("default_id");
			}
		}
		return valueAssistId;
	}
	/**
	 * Creates one proxy per entry of expression_list, kept in the same order so that the index of
	 * the first true expression lines up with the matching id_list entry. All proxies share a
	 * single qualifier built from the attribute's type info.
	 */
	private static ExprMethodProxy[] getExprMethodProxies(IDfSession session,
		IDfPersistentObject condExprObj, IDfProperties attrTypeInfo,
		IDfList depAttrNames)
	throws DfException
	{
		DDQualifier qualifier = DDQualifier.create(attrTypeInfo);

		IDfPersistentObject exprObj;
		IDfId idExprObj;

		int nExprs = condExprObj.getValueCount("expression_list");
		ExprMethodProxy[] retval = new ExprMethodProxy[nExprs];
		for (int i = 0; i < nExprs; i++)
		{
			idExprObj = condExprObj.getRepeatingId("expression_list", i);
			exprObj = session.getObject(idExprObj);
			retval[i] = JavaDbExprInvocationHelper.createExprMethodProxy(session, 
				exprObj, qualifier, depAttrNames);
		}
		return retval;
	}

	/**
	 * Looks the value up in map_data_string and returns the entry at the same index in
	 * map_display_string; with data ["A","B"] and display ["Alpha","Beta"], "B" gives "Beta". It
	 * returns null when there is no mapping table or no match.
	 */
	protected String getValueMap(String data) 
		throws DfException 
	{
		String		retval = null;
		IDfList		valueList;
		int			index;

		valueList = m_attrTypeInfo.getList("map_data_string");
		if(valueList != null) {
			index = valueList.findStringIndex(data);
			if (index > -1) {
				retval = m_attrTypeInfo.getList("map_display_string").getString(index);
			}	
		}	
		return retval;
	}
    
	/**
	 * Get a list of actual values, corresponding to the list of display
	 * values obtained from getDisplayValues().
	 * @return actual value list
	 */
	public IDfList getActualValues()
	{
		return m_valueList;
	}
    
	/**
	 * Get actual value, corresponding to the display value input.
	 * @param displayValue - the display value to look up
	 * @return actual value, or null if there is none.
	 */
	public String getActualValue(String displayValue)
		throws DfException
	{
		String retval = null;
		int    index;

		if (m_displayList != null) {
			// Only the first matching display string counts, so duplicate display strings always
			// resolve to the earliest value; the count check guards against lists of different
			// length.
			index = m_displayList.findStringIndex(displayValue);
			if (index > -1 && m_valueList.getCount() > index) {
				retval = m_valueList.getString(index);
			}
		}

		return retval;
	}
    
	/**
	 * Get a list of display values, corresponding to the list of actual
	 * values returned by getValueAssistance or getActualValues.
	 * @return display value list
	 */
	public IDfList getDisplayValues()
	{
		return m_displayList;
	}
    
	/**
	 * Get display value, corresponding to the actual value input.
	 * @param actualValue - the actual value to look up
	 * @return display value, or null if there is none.
	 */
	public String getDisplayValue(String actualValue)
		throws DfException
	{
		String retval = null;
		int    index;

		if (m_valueList != null) {
			// Like getActualValue but in reverse: the first match in the value list picks the
			// display string at the same index.
			index = m_valueList.findStringIndex(actualValue);
			if (index > -1 && m_displayList.getCount() > index) {
				retval = m_displayList.getString(index);
			}
		}

		return retval;
	}
    
	/**
	 * Get a boolean flag as to indicate if this is complete list.
	 */
	public boolean isListComplete()
	{
		return m_isListComplete;
	}

	/**
	 * Reads every value of each dependent attribute from the object and compares them, in order,
	 * with the values recorded at the last build. It returns false at the first difference or when
	 * nothing was recorded, and true when there are no dependent attributes.
	 */
	public boolean isValidForObject(IDfPersistentObject objectInstance)
		throws DfException
	{
		boolean	retval = true;

		if (m_depAttrNameList != null) {
			int			valueCount;
			int			depAttrCount = m_depAttrNameList.getCount();

			// loop through list of dependent attributes

			String		attrName;
			for (int i=0; i<depAttrCount; i++) {
				// fetch new property of dependent attr
				attrName = m_depAttrNameList.getString(i);
				valueCount = objectInstance.getValueCount(attrName);
				IDfList newValues = new DfList(2);

				for (int j=0; j<valueCount; j++) {
					newValues.appendString(objectInstance.getRepeatingString(attrName, j));
				}

				// get current property of dependent attr
				if (m_curDepAttrValueListList == null  ||
					! HaveSameValues(
						m_curDepAttrValueListList.getList(i),
						newValues)) {
					retval = false;
					break;  // no need to continue comparing
				}
			}
		}
		return retval;
	}

	/**
	 * Decides whether the lists were built for the given dependent values. It returns false when
	 * fewer lists are recorded than there are dependent names while non-empty values are given, or
	 * when the recorded count differs from the name count. It also returns false when any
	 * attribute's values differ. When the counts match and no values are given, it returns true.
	 */
	public boolean isValidForDependentValues(IDfProperties depAttrValues)
		throws DfException
	{
		boolean retval = true;

		if (m_depAttrNameList != null) {
			String		attrName;
			int			depAttrCount  = m_depAttrNameList.getCount();

			// loop through list of dependent attributes

			if( (m_curDepAttrValueListList == null  ||
				m_curDepAttrValueListList.getCount() < depAttrCount) &&
				(depAttrValues != null  &&  depAttrValues.getCount() > 0)) {
					retval = false;
			} else {
				int		curDepAttrValueListCount = 0;

				if (m_curDepAttrValueListList != null) {
					curDepAttrValueListCount = m_curDepAttrValueListList.getCount();
				}

				if (depAttrCount != curDepAttrValueListCount) {
					retval = false;
				} else if (depAttrValues != null) {
					for (int i=0; i<depAttrCount; i++) {
						// fetch new property of dependent attr
						attrName = m_depAttrNameList.getString(i);

						// get current property of dependent attr
						if (!HaveSameValues(m_curDepAttrValueListList.getList(i),
							depAttrValues.getList(attrName))) {
								retval = false;
								break;  // no need to continue comparing
						}
					}
				}
			}
		}
		return retval;
	}
	
	/**
	 * Two null lists count as equal and a single null as different; otherwise the lists must have
	 * the same length and equal strings at every position, so ["x","y"] and ["y","x"] differ.
	 */
	private boolean HaveSameValues(IDfList curValues, IDfList newValues)
		throws DfException
	{
		boolean retval = true;

		if (curValues == null  &&  newValues == null) {
			retval = true;
		} else if (curValues == null  ||  newValues == null) {
			retval = false;
		} else if (curValues.getCount() == newValues.getCount()) {
			for (int i=0, count=curValues.getCount(); i<count; i++) {
				if (! curValues.getString(i).equals(newValues.getString(i))) {
					retval = false;
					break;
				}
			}
		} else {
			retval = false;
		}
		return retval;
	}
	/**
	 * Marks a placeholder in value-query text whose attribute name follows in parentheses, as in
	 * $value(status).
	 */
	private static final String KEYWORD_VALUE = "$value";

	/**
	 * Replaces each $value(...) placeholder, up to the next closing parenthesis, with the
	 * substituted value and keeps the text around it. For "where a = '$value(status)'" the segment
	 * "$value(status)" is replaced by the status value. The original string is returned as is when
	 * nothing was substituted.
	 */
	static String subValueVarInQuery(String queryText,
		IDfProperties depAttrValues,
		IDfSession session,
		IDfList valueVarDepAttrNameList,
		IDfProperties attrTypeInfo) throws DfException
	{
		boolean foundSubst = false;
		StringBuffer processedStrBuf = null;
		int lIndex, rIndex;
		String pendingStr = queryText;
		String seg;
		
		while (pendingStr != null) {
			lIndex= pendingStr.indexOf(KEYWORD_VALUE);
			rIndex = lIndex >= 0 ? pendingStr.indexOf(')', lIndex) : -1;
			if (lIndex <= 0 || rIndex <= 0) {
				if (foundSubst) {	
					processedStrBuf.append(pendingStr);
				}	
				pendingStr = null;
				continue;
			}
			if (processedStrBuf == null) {
				processedStrBuf = new StringBuffer(100);
			}
			foundSubst = true;

			seg = pendingStr.substring(lIndex, rIndex + 1);

			processedStrBuf.append(pendingStr.substring(0, lIndex));
			processedStrBuf.append(subValueVar(seg, depAttrValues,
				session, valueVarDepAttrNameList, attrTypeInfo));

			// Continues scanning after the closing parenthesis, so the loop handles several
			// placeholders one after another.
			pendingStr = pendingStr.substring(rIndex + 1);
		}	

		return foundSubst ? processedStrBuf.toString() : queryText;
	}

	private static String subValueVar(String segment,
		IDfProperties depAttrValues,
		IDfSession session,
		IDfList valueVarDepAttrNameList,
		IDfProperties attrTypeInfo) throws DfException
	{
		final String VALUE = KEYWORD_VALUE;

		// The search for '(' starts at the keyword length, so it finds the parenthesis after
		// "$value"; the attribute name is the text between it and the last ')'.
		int start = segment.indexOf('(', VALUE.length());
		int end = segment.lastIndexOf(')');
		String value;

		if (start <= 0 || end <= 0) {
			throw new DfException("DM_DFC_E_BAD_VALUE", new String[]{segment});
		}

		String attrName = segment.substring(start + 1, end);

		if (valueVarDepAttrNameList == null) {
			valueVarDepAttrNameList = new DfList(2);
		}

		// Each attribute name is added once, which builds the list that refreshQueryResult uses to
		// mark the assistance as value-dependent.
		if (valueVarDepAttrNameList.findStringIndex(attrName) < 0) {
			valueVarDepAttrNameList.appendString(attrName);
		}

		// Only the first value of a dependent attribute is used; a missing or empty value list
		// falls back to the default for the attribute's data type.
		if (depAttrValues != null && depAttrValues.containsProperty(attrName)) {

			IDfList depAttrValueList = depAttrValues.getList(attrName);
			if (depAttrValueList != null && depAttrValueList.getCount() > 0) {
				value = depAttrValueList.get(0).toString();
			} else {
				value = getDefaultValueStr(attrName, session, attrTypeInfo);
			}
		} else {
			value = getDefaultValueStr(attrName, session, attrTypeInfo);
		}

		// A non-empty value is escaped with DfUtil.escapeQuotedString before it goes into the
		// query text; an empty value is inserted unchanged.
		if (value != null && value.length() > 0) {
			value = DfUtil.escapeQuotedString(value);
		}

		return value;
	}

	/**
	 * Gives a fixed literal for the attribute's data type, looked up on the type named by
	 * type_name, so the substituted query still has a value when no dependent value is supplied.
	 */
	static String getDefaultValueStr(String attrName, IDfSession session,
		IDfProperties attrTypeInfo) throws DfException
	{
		String			typeName;
		IDfType			type;
		int				datatype;
		String			value;

		typeName = attrTypeInfo.getString("type_name");

		type = session.getType(typeName);
	
		datatype = type.getTypeAttrDataType(attrName);
		switch (datatype) {
		case 0: // boolean
			value = "F";
			break;
		case 1: // integer
		case 5: // double
			value = "0";
			break;
		case 3: // id
			value = "0000000000000000";
			break;
		case 4: // time
			value = "nulldate";
			break;
		default:
			value = DfConstants.EMPTY_STRING;
			break;
		}
		return value;
	}
  
	/**
	 * Pairs each dependent name with the value list at the same index. The value list must
	 * therefore have at least as many entries as there are names.
	 */
	private IDfProperties buildDepAttrProp(IDfList depAttrNameList,
		IDfList depAttrValueListList)
		throws DfException
	{
		IDfProperties prop = new DfProperties();
		if (depAttrNameList != null && depAttrValueListList != null)
		{
			int count = depAttrNameList.getCount();
			for (int i = 0; i < count; i++)
			{
				prop.putList(depAttrNameList.getString(i),
					depAttrValueListList.getList(i));
			}
		}
		return prop;
	}	

	/**
	 * Set after each query when its text named at least one $value(...) attribute.
	 */
	private boolean m_isValueVarDep;
	private IDfList m_valueList;
	private IDfList m_displayList;
	private boolean m_isListComplete;
	/**
	 * The id type part of the chosen value-assistance object, or -1 when none was chosen.
	 */
	private int m_valueAssistType;
	private IDfProperties m_attrTypeInfo;
	private IDfId m_id;
	private IDfList m_depAttrNameList;
	/**
	 * One list of values per dependent attribute name, in the same order, recording the values the
	 * current lists were built for.
	 */
	private IDfList m_curDepAttrValueListList;
	private IDfSession m_session;
	private DDQualifier m_qualifier;
	/**
	 * Names of the attributes substituted into the value query, filled during substitution.
	 */
	private IDfList m_valueVarDepAttrNameList;
	/**
	 * Query text joined from query_string, before any $value substitution.
	 */
	private String m_origQueryStr;
	private boolean m_bAllowCaching;
	private String m_queryAttr;
	/**
	 * Milliseconds since the epoch when the value query last ran, compared against the refresh
	 * interval.
	 */
	private long m_lastConsistencyCheckTimeStamp;
	/**
	 * Refresh interval in seconds, shared by all instances and updated by the preferences
	 * observer.
	 */
	private static int s_valueAssistanceCacheRefreshInterval;

	/**
	 * Creating the observer when the class loads registers it and sets the interval before any
	 * instance exists.
	 */
	static
	{
		new PreferencesObserver();
	}}
