/*
 * Builds and serves value assistance for one attribute: a list of allowed actual values and a
 * parallel list of strings to show for them. The constructor picks the assistance object through
 * getAttrAssistId, which walks the conditional entry's expressions against an object or supplied
 * dependent attribute values, then fills m_valueList from a fixed list or by running a query.
 * Query text may hold $value(attr) references that subValueVarInQuery replaces with dependent
 * values or type-based defaults, and refreshQueryResult reruns the query and records the dependent
 * values it used. Those recorded values let isValidForObject and isValidForDependentValues tell a
 * caller whether the current lists still fit, and the lookup methods translate between the two
 * lists by index.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Holds one attribute's assistance lists and the dependent values they were built from;
 * m_valueList and m_displayList are kept index-aligned, so entry i of one always corresponds to
 * entry i of the other.
 */
class DfValueAssistance extends DfObject implements IDfValueAssistance
{
    /**
     * Compared with the type part of the selected assistance id. The constructor's switch uses the
     * literals 91 and 92, which equal the first two constants; no branch handles 93, so such an
     * object ends with an empty value list.
     */
    public static final int DM_VALUE_LIST = 91;
    public static final int DM_VALUE_QUERY = 92;
    public static final int DM_VALUE_FUNC = 93;

    public DfValueAssistance(IDfProperties attrTypeInfo, IDfPersistentObject object, IDfList depAttrNameList, IDfList depAttrValueListList, String timePattern, IDfSession session)
            throws DfException
    {
        // These defaults are what an attribute without conditional assistance keeps.
        // m_valueVarDepAttrNameList starts as a real list so that subValueVar appends names into
        // this field rather than into a local list the object never sees.
        m_session = null;
        m_isValueVarDep = false;
        m_valueVarDepAttrNameList = new DfList(2);
        m_origQueryStr = null;
        m_bAllowCaching = false;
        m_queryAttr = null;
        Throwable x = null;
        try
        {
            // Entry and exit are traced only when both the global flag and the tracer report
            // enabled; the cheap static flag is tested first.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties"), new Parameter(object, "obj", "IDfPersistentObject"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList"), new Parameter(timePattern, "timePattern", "String"), new Parameter(session, "session", "IDfSession")
                }, DfValueAssistance.class, this, null);
            // A null type description cannot be read for cond_value_assist or the map lists later,
            // so construction stops here with a DfException.
            if(attrTypeInfo == null)
                throw new DfException(513, "null", null, null);
            m_attrTypeInfo = attrTypeInfo;
            m_valueList = new DfList(2);
            m_displayList = new DfList(2);
            m_isListComplete = false;
            // -1 marks "no assistance selected"; getValueAssistType reports it unchanged and
            // refreshQueryResult returns at once for it.
            m_valueAssistType = -1;
            // Placeholder id returned by getId when no assistance object gets selected below.
            m_id = new DfId(null);
            m_depAttrNameList = depAttrNameList;
            // This stores the caller's list object itself, so every later refreshQueryResult
            // clears and refills that same list.
            m_curDepAttrValueListList = depAttrValueListList;
            m_session = session;
            IDfId condValueAssistId = attrTypeInfo.getId("cond_value_assist");
            // Only attributes whose type description names a conditional assistance entry get any
            // values; otherwise both lists stay empty and the type stays -1.
            if(condValueAssistId != null && !condValueAssistId.isNull())
            {
                IDfId id = getAttrAssistId(object, attrTypeInfo, depAttrNameList, depAttrValueListList, timePattern, m_session);
                // A null or null-valued id from the lookup leaves the object in its empty default
                // state rather than failing.
                if(id != null && !id.isNull())
                {
                    m_id = id;
                    // The selected assistance object is read through the session's caching lookup
                    // with the same arguments getAttrAssistId uses for the conditional entry.
                    IDfTypedObject valueAssistObj = session.getObjectWithCaching(id, null, null, "dm_type_cache_config", true, true);
                    // The type part of the chosen id, not a field of the fetched object, decides
                    // how the values are produced.
                    m_valueAssistType = id.getTypePart();
                    m_isListComplete = valueAssistObj.getBoolean("complete_list");
                    String queryStr = "";
                    switch(m_valueAssistType)
                    {
                    case 91:
                        // Fixed list: the repeating valid_values are copied in stored order, so
                        // their order is the order callers see.
                        int cnt = valueAssistObj.getValueCount("valid_values");
                        for(int i = 0; i < cnt; i++)
                        {
                            String aValue = valueAssistObj.getRepeatingString("valid_values", i);
                            m_valueList.appendString(aValue);
                        }

                        break;

                    case 92:
                        // The query text is stored as a repeating value and joined here. After
                        // each chunk is appended, one trailing underscore on the joined text is
                        // dropped: chunks "ab_" and "cd" give "ab" then "abcd", while "ab" and
                        // "cd" give "abcd" directly.
                        int valueCnt = valueAssistObj.getValueCount("query_string");
                        for(int i = 0; i < valueCnt; i++)
                        {
                            queryStr = queryStr + valueAssistObj.getRepeatingString("query_string", i);
                            if(queryStr.endsWith("_"))
                                queryStr = queryStr.substring(0, queryStr.length() - 1);
                        }

                        // The unsubstituted text is kept so each refresh can substitute fresh
                        // dependent values into it.
                        m_origQueryStr = queryStr;
                        m_bAllowCaching = valueAssistObj.getBoolean("allow_caching");
                        m_queryAttr = valueAssistObj.getString("query_attribute");
                        // Pairs each dependent name with the value list at the same index; the
                        // forced refresh then runs the query, sets m_isValueVarDep and records
                        // these values as the current ones.
                        IDfProperties depAttrProps = buildDepAttrProp(depAttrNameList, depAttrValueListList);
                        refreshQueryResult(depAttrProps, true);
                        break;
                    }
                    // Rebuilt for every branch, so a fixed list also gets mapped display strings;
                    // for the query branch this repeats what refreshQueryResult already produced.
                    m_displayList = getDisplayList(m_valueList);
                }
            }
        }
        catch(Throwable t)
        {
            // The throwable is kept so the finally block can pass it to the tracer, then rethrown
            // with its own type. DfException is the only checked type the body declares, so the
            // remaining cases are Error or RuntimeException.
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            // Runs on normal return and on exception; x is null on success, so the tracer can tell
            // the two apart.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, x);
        }
    }

    /**
     * Reruns the assistance query for new dependent values and records those values. Only
     * query-type assistance is affected; with caching allowed and unchanged values the call does
     * nothing unless bForceRefresh is true, which the constructor passes for the first run.
     */
    public void refreshQueryResult(IDfProperties depAttrValues, boolean bForceRefresh)
        throws DfException
    {
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("refreshQueryResult", 1, new Parameter[] {
                    new Parameter(depAttrValues, "depAttrValues", "IDfProperties"), new Parameter(bForceRefresh, "bForceRefresh", "boolean")
                }, getClass(), this, "void");
            if(m_valueAssistType != 92)
                return;
            // Skipping needs all three: no forced refresh, caching permitted by the assistance
            // object, and depAttrValues matching the recorded values as isValidForDependentValues
            // defines it.
            if(!bForceRefresh && m_bAllowCaching && isValidForDependentValues(depAttrValues))
                return;
            IDfQuery query;
            // Substitution also appends every referenced attribute name to
            // m_valueVarDepAttrNameList; names are added only when absent and the list is never
            // cleared, so it grows across refreshes.
            String dqlStr = subValueVarInQuery(m_origQueryStr, depAttrValues, m_session, m_valueVarDepAttrNameList, m_attrTypeInfo);
            m_isValueVarDep = m_valueVarDepAttrNameList != null && m_valueVarDepAttrNameList.getCount() > 0;
            query = new DfQuery();
            query.setDQL(dqlStr);
            IDfCollection collection;
            // The allow_caching flag chooses the execution mode: the cached mode when permitted, a
            // plain execution otherwise.
            if(m_bAllowCaching)
                collection = query.execute(m_session, IDfQuery.DF_CACHE_QUERY);
            else
                collection = query.execute(m_session, IDfQuery.DF_EXEC_QUERY);
            // m_valueList is emptied and refilled in place, so a list previously handed out by
            // getActualValues shows the new values, while m_displayList is replaced by a new list
            // below.
            m_valueList.removeAll();
            try
            {
                while(collection.next())
                {
                    // m_queryAttr names the result column; each row contributes one actual value
                    // in row order.
                    String queryStr = collection.getString(m_queryAttr);
                    m_valueList.appendString(queryStr);
                }
            }
            finally
            {
                // Closed in finally so the collection is released even when reading a row throws.
                collection.close();
            }
            // Display strings are recomputed after every refresh to stay index-aligned with the
            // new values.
            m_displayList = getDisplayList(m_valueList);
            if(m_depAttrNameList != null)
            {
                int depAttrCnt = m_depAttrNameList.getCount();
                if(m_curDepAttrValueListList != null)
                    m_curDepAttrValueListList.removeAll();
                else
                    m_curDepAttrValueListList = new DfList(4096);
                // Values are recorded only when depAttrValues has exactly as many entries as there
                // are dependent names. For names [a, b] and values {a:[x], b:[y]}, the record
                // becomes [[x], [y]], in name order rather than property order.
                if(depAttrValues != null && depAttrValues.getCount() == depAttrCnt)
                {
                    for(int i = 0; i < depAttrCnt; i++)
                    {
                        IDfList valueList = depAttrValues.getList(m_depAttrNameList.getString(i));
                        // A null list is recorded as an empty list so later comparisons see an
                        // empty list for that name rather than null.
                        if(valueList == null)
                            valueList = new DfList(2);
                        m_curDepAttrValueListList.appendList(valueList);
                    }

                }
            }
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("refreshQueryResult", 1, getClass(), this, x);
        }
    }

    /**
     * True once any substitution has found a $value reference; because the name list only grows,
     * the flag does not go back to false after a later refresh.
     */
    public boolean isValueVarDep()
    {
        boolean retval = true;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isValueVarDep", 1, new Parameter[0], getClass(), this, "boolean");
            retval = m_isValueVarDep;
            return retval;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isValueVarDep", 1, getClass(), this, x, retval);
        }
    }

    /**
     * Returns the live field, which keeps growing as refreshes find new referenced names.
     */
    public IDfList getValueVarDepAttrNameList()
    {
        IDfList aList = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValueVarDepAttrNameList", 1, new Parameter[0], getClass(), this, "IDfList");
            aList = m_valueVarDepAttrNameList;
            return aList;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueVarDepAttrNameList", 1, getClass(), this, x, aList);
        }
    }

    /**
     * Appends the value list and then the display list to a fresh list, so callers find the actual
     * values first and the display strings second.
     */
    public IDfList getValueAssistance()
        throws DfException
    {
        DfList vaList = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValueAssistance", 1, new Parameter[0], getClass(), this, "IDfList");
            DfList tmpList = new DfList(4096);
            tmpList.appendList(m_valueList);
            tmpList.appendList(m_displayList);
            vaList = tmpList;
            return vaList;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueAssistance", 1, getClass(), this, x, vaList);
        }
    }

    /**
     * -1 when no assistance was selected; otherwise the type part of the selected id.
     */
    public int getValueAssistType()
    {
        int nVat = 0;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValueAssistType", 1, new Parameter[0], getClass(), this, "int");
            nVat = m_valueAssistType;
            return nVat;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueAssistType", 1, getClass(), this, x, nVat);
        }
    }

    /**
     * Reports the same complete_list flag as isListComplete.
     */
    public boolean isComplete()
    {
        boolean complete = true;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isComplete", 1, new Parameter[0], getClass(), this, "boolean");
            complete = m_isListComplete;
            return complete;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isComplete", 1, getClass(), this, x, complete);
        }
    }

    /**
     * The placeholder id from construction when nothing was selected, else the id chosen by
     * getAttrAssistId.
     */
    public IDfId getId()
    {
        IDfId vaId = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
            vaId = m_id;
            return vaId;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1, getClass(), this, x, vaId);
        }
    }

    /**
     * The label is the fixed class text plus the hash code in hexadecimal: a hash code of 255
     * gives "DfValueAssistance@ff".
     */
    protected String getClassName()
    {
        String className = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            className = new StringBuffer().append("DfValueAssistance@").append(Integer.toHexString(hashCode())).toString();
            return className;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, x, className);
        }
    }

    /**
     * Maps each actual value through getValueMap, falling back to the value itself, so the result
     * always has as many entries as the input and stays index-aligned. With map_data_string [A, B]
     * and map_display_string [Alpha, Beta], values [B, C] give [Beta, C]. A null input gives an
     * empty list.
     */
    protected IDfList getDisplayList(IDfList valueList)
        throws DfException
    {
        DfList result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDisplayList", 4, new Parameter[] {
                    new Parameter(valueList, "valueAssistance", "IDfList")
                }, getClass(), this, "IDfList");
            DfList tmpList = new DfList(2);
            if(valueList != null)
            {
                int nCnt = valueList.getCount();
                for(int i = 0; i < nCnt; i++)
                {
                    String strMapValue = getValueMap(valueList.getString(i));
                    if(strMapValue != null)
                        tmpList.appendString(strMapValue);
                    else
                        tmpList.appendString(valueList.getString(i));
                }

            }
            result = tmpList;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDisplayList", 4, getClass(), this, x, result);
        }
    }

    /**
     * Chooses which assistance object applies. With no type description or no conditional entry it
     * returns a fresh placeholder id; with no dependencies, or nothing to evaluate against, it
     * returns the entry's default_id; otherwise the first matching expression picks an id, falling
     * back to default_id.
     */
    protected static IDfId getAttrAssistId(IDfPersistentObject object, IDfProperties attrTypeInfo, IDfList depAttrNameList, IDfList depAttrValueListList, String timePattern, IDfSession session)
        throws DfException
    {
        IDfId result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrAssistId", 12, new Parameter[] {
                    new Parameter(object, "object", "IDfPersistentObject"), new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList"), new Parameter(timePattern, "timePattern", "String"), new Parameter(session, "session", "IDfSession")
                }, DfValueAssistance.class, null, "IDfId");
            IDfId id = new DfId(null);
            if(attrTypeInfo == null)
            {
                result = id;
                return result;
            }
            IDfId condValueAssistId = attrTypeInfo.getId("cond_value_assist");
            if(condValueAssistId == null || condValueAssistId.isNull())
            {
                result = id;
                return result;
            }
            IDfTypedObject typeCache;
            IDfList vaDeps = attrTypeInfo.getList("value_assist_dep");
            // && binds tighter than ||, so the default is used when the dependency list is missing
            // or empty, or when there is no object and also no usable dependent names or values.
            // With an object present and dependencies defined, evaluation always happens even if
            // the dependent lists are empty.
            if(vaDeps == null || vaDeps.getCount() == 0 || object == null && (depAttrNameList == null || depAttrNameList.getCount() == 0 || depAttrValueListList == null || depAttrValueListList.getCount() == 0))
            {
                typeCache = session.getObjectWithCaching(condValueAssistId, null, null, "dm_type_cache_config", true, true);
                result = typeCache.getId("default_id");
                return result;
            }
            int nCnt = -1;
            int nToBeUsed = -1;
            DfExprEvaluator evaluator = new DfExprEvaluator();
            typeCache = session.getObjectWithCaching(condValueAssistId, null, null, "dm_type_cache_config", true, true);
            nCnt = typeCache.getValueCount("expression_list");
            // The first expression that evaluates to 1 selects the value assistance to use
            for(int i = 0; i < nCnt; i++)
            {
                // Each expression gets its own init/uninit pair, and the matching branch
                // uninitializes before breaking so the evaluator is left in the same state either
                // way.
                evaluator.initEvaluation();
                IDfId expId = typeCache.getRepeatingId("expression_list", i);
                // Only a result of exactly 1 counts as a match; with expressions [e0, e1, e2]
                // where e1 is the first to return 1, nToBeUsed becomes 1.
                if(1 == evaluator.evaluate(session, expId, object, depAttrNameList, depAttrValueListList, timePattern))
                {
                    evaluator.uninitEvaluation();
                    nToBeUsed = i;
                    break;
                }
                evaluator.uninitEvaluation();
            }

            // id_list is read at the matching expression's index, so the two repeating values must
            // stay parallel.
            if(nToBeUsed > -1)
                id = typeCache.getRepeatingId("id_list", nToBeUsed);
            else
                id = session.getObjectWithCaching(condValueAssistId, null, null, "dm_type_cache_config", true, true).getId("default_id");
            result = id;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrAssistId", 12, DfValueAssistance.class, null, x, result);
        }
    }

    /**
     * Returns the display string for one actual value, or null when the attribute defines no
     * mapping for it. The match is found in map_data_string and the result read from
     * map_display_string at the same index.
     */
    protected String getValueMap(String val)
        throws DfException
    {
        String result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValueMap", 4, new Parameter[] {
                    new Parameter(val, "data", "String")
                }, getClass(), this, "String");
            String mapValue = null;
            IDfList dataValues = m_attrTypeInfo.getList("map_data_string");
            if(dataValues != null)
            {
                // findStringIndex reports -1 when val is absent; with duplicates, the index it
                // returns decides which display string is used.
                int vIndex = dataValues.findStringIndex(val);
                if(vIndex > -1)
                {
                    IDfList displayValues = m_attrTypeInfo.getList("map_display_string");
                    mapValue = displayValues.getString(vIndex);
                }
            }
            result = mapValue;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueMap", 4, getClass(), this, x, result);
        }
    }

    /**
     * Returns the live list that refreshQueryResult refills in place, not a snapshot.
     */
    public IDfList getActualValues()
    {
        IDfList aList = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getActualValues", 1, new Parameter[0], getClass(), this, "IDfList");
            aList = m_valueList;
            return aList;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getActualValues", 1, getClass(), this, x, aList);
        }
    }

    /**
     * Reverse lookup: finds the display string's index and returns the actual value at that index,
     * or null when it is absent. If two values share one display string, the index findStringIndex
     * returns decides which value comes back.
     */
    public String getActualValue(String dispValue)
        throws DfException
    {
        String result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getActualValue", 1, new Parameter[] {
                    new Parameter(dispValue, "displayValue", "String")
                }, getClass(), this, "String");
            String strVal = null;
            if(m_displayList != null)
            {
                int nIndex = m_displayList.findStringIndex(dispValue);
                // The count check keeps the lookup within m_valueList even if the two lists ever
                // differ in length.
                if(nIndex > -1 && m_valueList.getCount() > nIndex)
                    strVal = m_valueList.getString(nIndex);
            }
            result = strVal;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getActualValue", 1, getClass(), this, x, result);
        }
    }

    /**
     * Returns the current display list object; a refresh replaces it, so a list fetched earlier
     * keeps the old strings.
     */
    public IDfList getDisplayValues()
    {
        IDfList aList = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDisplayValues", 1, new Parameter[0], getClass(), this, "IDfList");
            aList = m_displayList;
            return aList;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDisplayValues", 1, getClass(), this, x, aList);
        }
    }

    /**
     * Forward lookup: the actual value's index in m_valueList selects the display string at the
     * same index; null when the value is not in the list.
     */
    public String getDisplayValue(String actualValue)
        throws DfException
    {
        String result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDisplayValue", 1, new Parameter[] {
                    new Parameter(actualValue, "actualValue", "String")
                }, getClass(), this, "String");
            String strVal = null;
            if(m_valueList != null)
            {
                int nIndex = m_valueList.findStringIndex(actualValue);
                if(nIndex > -1 && m_displayList.getCount() > nIndex)
                    strVal = m_displayList.getString(nIndex);
            }
            result = strVal;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDisplayValue", 1, getClass(), this, x, result);
        }
    }

    public boolean isListComplete()
    {
        boolean retval = true;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isListComplete", 1, new Parameter[0], getClass(), this, "boolean");
            retval = m_isListComplete;
            return retval;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isListComplete", 1, getClass(), this, x, retval);
        }
    }

    /**
     * Reads each dependent attribute's repeating values from the object as strings, in order, and
     * compares them with the recorded list at the same index; the first mismatch makes the result
     * false. With no dependent names the lists are reported valid for any object.
     */
    public boolean isValidForObject(IDfPersistentObject objectInstance)
        throws DfException
    {
        boolean result = true;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isValidForObject", 1, new Parameter[] {
                    new Parameter(objectInstance, "objectInstance", "IDfPersistentObject")
                }, getClass(), this, "boolean");
            boolean valid = true;
            if(m_depAttrNameList != null)
            {
                int nCnt = m_depAttrNameList.getCount();
                for(int i = 0; i < nCnt; i++)
                {
                    String strDepAttrName = m_depAttrNameList.getString(i);
                    int nValCnt = objectInstance.getValueCount(strDepAttrName);
                    IDfList values = new DfList(2);
                    for(int nCnt2 = 0; nCnt2 < nValCnt; nCnt2++)
                    {
                        String valueStr = objectInstance.getRepeatingString(strDepAttrName, nCnt2);
                        values.appendString(valueStr);
                    }
                    // A missing record counts as a mismatch, so an object with dependent names and
                    // no recorded values is reported invalid.
                    if(m_curDepAttrValueListList == null || !HaveSameValues(m_curDepAttrValueListList.getList(i), values))
                    {
                        valid = false;
                        break;
                    }
                }
            }
            result = valid;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isValidForObject", 1, getClass(), this, x, result);
        }
    }

    /**
     * Answers whether the supplied dependent values match the ones recorded at the last refresh,
     * which refreshQueryResult uses to decide whether a cached refresh can be skipped. With no
     * dependent names the answer is always true.
     */
    public boolean isValidForDependentValues(IDfProperties depAttrValues)
        throws DfException
    {
        boolean result = true;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isValidForDependentValues", 1, new Parameter[] {
                    new Parameter(depAttrValues, "depAttrValues", "IDfProperties")
                }, getClass(), this, "boolean");
            boolean valid = true;
            if(m_depAttrNameList != null)
            {
                int nCnt = m_depAttrNameList.getCount();
                // A missing or short record fails at once when non-empty new values are offered.
                // If depAttrValues is null or empty this shortcut is not taken and the count check
                // below decides.
                if((m_curDepAttrValueListList == null || m_curDepAttrValueListList.getCount() < nCnt) && depAttrValues != null && depAttrValues.getCount() > 0)
                {
                    valid = false;
                } else
                {
                    int nCnt2 = m_curDepAttrValueListList == null ? 0 : m_curDepAttrValueListList.getCount();
                    // Values are compared only when one recorded list exists per name. For names
                    // [a] with record [[x]], {a:[x]} is valid while {a:[x, y]} or {a:[y]} is not;
                    // a null depAttrValues compares each recorded list with null and so fails
                    // unless that recorded list is null too.
                    if(nCnt == nCnt2)
                    {
                        for(int i = 0; i < nCnt; i++)
                        {
                            String strDepAttrName = m_depAttrNameList.getString(i);
                            if(!HaveSameValues(m_curDepAttrValueListList.getList(i), depAttrValues == null ? null : depAttrValues.getList(strDepAttrName)))
                            {
                                valid = false;
                                break;
                            }
                        }

                    } else
                    {
                        valid = false;
                    }
                }
            }
            result = valid;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isValidForDependentValues", 1, getClass(), this, x, result);
        }
    }

    /**
     * Two null lists are equal, one null list is not; otherwise the lists must have the same
     * length and equal strings position by position. Order matters: [x, y] and [y, x] differ.
     */
    private boolean HaveSameValues(IDfList curValues, IDfList newValues)
        throws DfException
    {
        boolean result = true;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("HaveSameValues", 2, new Parameter[] {
                    new Parameter(curValues, "curValues", "IDfList"), new Parameter(newValues, "newValues", "IDfList")
                }, getClass(), this, "boolean");
            boolean same = true;
            if(curValues == null && newValues == null)
            {
                same = true;
            } else
            if(curValues == null || newValues == null)
            {
                same = false;
            } else
            {
                int nCntA = curValues.getCount();
                int nCntB = newValues.getCount();
                if(nCntA == nCntB)
                {
                    for(int i = 0; i < nCntA; i++)
                    {
                        if(!curValues.getString(i).equals(newValues.getString(i)))
                        {
                            same = false;
                            break;
                        }
                    }

                } else
                {
                    same = false;
                }
            }
            result = same;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("HaveSameValues", 2, getClass(), this, x, result);
        }
    }

    /**
     * Keys each dependent name to the value list at the same index. Returns null rather than empty
     * properties when there are no names, and reads a value list for every name, so the value list
     * must be at least as long as the name list.
     */
    private IDfProperties toProperties(IDfList depAttrNameList, IDfList depAttrValueListList)
        throws DfException
    {
        DfProperties result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("toProperties", 2, new Parameter[] {
                    new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList")
                }, getClass(), this, "IDfProperties");
            DfProperties prop = null;
            if(depAttrNameList != null)
            {
                int nCnt = depAttrNameList.getCount();
                if(nCnt > 0)
                {
                    prop = new DfProperties(nCnt);
                    for(int i = 0; i < nCnt; i++)
                        prop.putList(depAttrNameList.getString(i), depAttrValueListList.getList(i));

                }
            }
            result = prop;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("toProperties", 2, getClass(), this, x, result);
        }
    }

    // Replaces every $value(attr) reference in the query with the escaped value of that attribute
    static String subValueVarInQuery(String queryStr, IDfProperties depAttrValues, IDfSession session, IDfList valueVarDepAttrNameList, IDfProperties attrTypeInfo)
        throws DfException
    {
        String aStr = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("subValueVarInQuery", 136, new Parameter[] {
                    new Parameter(queryStr, "queryText", "String"), new Parameter(depAttrValues, "depAttrValues", "IDfProperties"), new Parameter(session, "session", "IDfSession"), new Parameter(valueVarDepAttrNameList, "valueVarDepAttrNameList", "IDfList"), new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties")
                }, DfValueAssistance.class, null, "String");
            // The loop splits the text around each $value(...) segment: text before it is copied,
            // the segment up to the first ')' after the marker is replaced through subValueVar,
            // and the search resumes after that ')'. For "... = '$value(status)'" with status
            // [open], the result is "... = 'open'".
            int pos1 = -1;
            int pos2 = -1;
            StringBuffer newStr = new StringBuffer(100);
            String restStr = queryStr;
            while(restStr != null)
            {
                pos1 = restStr.indexOf("$value");
                pos2 = restStr.indexOf(')', pos1);
                if(pos1 > 0 && pos2 > 0)
                {
                    String varStr = restStr.substring(pos1, pos2 + 1);
                    newStr.append(restStr.substring(0, pos1));
                    String subStr = subValueVar(varStr, depAttrValues, session, valueVarDepAttrNameList, attrTypeInfo);
                    newStr.append(subStr);
                    restStr = restStr.substring(pos2 + 1);
                    continue;
                }
                // No further reference, so the remaining text is copied unchanged and the loop
                // ends; a null query gives an empty string.
                newStr.append(restStr);
                restStr = null;
            }
            aStr = newStr.toString();
            return aStr;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("subValueVarInQuery", 136, DfValueAssistance.class, null, x, aStr);
        }
    }

    private static String subValueVar(String varStr, IDfProperties depAttrValues, IDfSession session, IDfList valueVarDepAttrNameList, IDfProperties attrTypeInfo)
        throws DfException
    {
        String result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("subValueVar", 10, new Parameter[] {
                    new Parameter(varStr, "segment", "String"), new Parameter(depAttrValues, "depAttrValues", "IDfProperties"), new Parameter(session, "session", "IDfSession"), new Parameter(valueVarDepAttrNameList, "valueVarDepAttrNameList", "IDfList"), new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties")
                }, DfValueAssistance.class, null, "String");
            // Resolves one $value(name) segment to its literal. For "$value(owner)" the '(' is
            // searched from index 6, giving 6, and the last ')' is at 12, so the name is "owner".
            String subStr;
            String depAttrName;
            String matchStr = "$value";
            int lParenPos = varStr.indexOf('(', matchStr.length());
            int rParenPos = varStr.lastIndexOf(')');
            // A segment without parentheses after the marker cannot name an attribute and raises
            // DfException.
            if(lParenPos <= 0 || rParenPos <= 0)
                throw new DfException(513);
            depAttrName = varStr.substring(lParenPos + 1, rParenPos);
            // When the caller passes no list, names are collected in a local list that only this
            // call sees.
            if(valueVarDepAttrNameList == null)
                valueVarDepAttrNameList = new DfList(2);
            // The name is recorded only once, however often the query references it.
            if(valueVarDepAttrNameList.findStringIndex(depAttrName) < 0)
                valueVarDepAttrNameList.appendString(depAttrName);
            // The first value of the attribute's list is used; a missing name or an empty list
            // falls back to the type-based default.
            if(depAttrValues != null && depAttrValues.containsProperty(depAttrName))
            {
                IDfList vList = depAttrValues.getList(depAttrName);
                if(vList != null && vList.getCount() > 0)
                    subStr = vList.getString(0);
                else
                    subStr = getDefaultValueStr(depAttrName, session, attrTypeInfo);
            }
            else
            {
                subStr = getDefaultValueStr(depAttrName, session, attrTypeInfo);
            }
            // Non-empty values are passed through DfUtil.escapeQuotedString before being spliced
            // into the query text; an empty default is inserted as is.
            if(subStr != null && subStr.length() > 0)
                subStr = DfUtil.escapeQuotedString(subStr);
            result = subStr;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("subValueVar", 10, DfValueAssistance.class, null, x, result);
        }
    }

    // Default literal used in a query for an attribute without a value, chosen by its data type
    static String getDefaultValueStr(String valueVar, IDfSession session, IDfProperties attrTypeInfo)
        throws DfException
    {
        String result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDefaultValueStr", 136, new Parameter[] {
                    new Parameter(valueVar, "attrName", "String"), new Parameter(session, "session", "IDfSession"), new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties")
                }, DfValueAssistance.class, null, "String");
            // The data type is looked up through the type named in attrTypeInfo's type_name, so
            // the attribute must belong to that type.
            String valueStr;
            IDfType type = session.getType(attrTypeInfo.getString("type_name"));
            int nAttrDataType = type.getTypeAttrDataType(valueVar);
            // Codes 1 and 5 give "0", code 3 a string of sixteen zeros, code 4 "nulldate", code 0
            // "F"; any other code gives an empty string, which subValueVar inserts unescaped.
            switch(nAttrDataType)
            {
            case 1:
            case 5:
                valueStr = "0";
                break;

            case 3:
                valueStr = "0000000000000000";
                break;

            case 4:
                valueStr = "nulldate";
                break;

            case 0:
                valueStr = "F";
                break;

            default:
                valueStr = DfConstants.EMPTY_STRING;
                break;
            }
            result = valueStr;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDefaultValueStr", 136, DfValueAssistance.class, null, x, result);
        }
    }

    /**
     * Like toProperties but always returns a properties object, empty when either list is null.
     * The name count drives the loop, so the value list must be at least as long as the name list.
     */
    private IDfProperties buildDepAttrProp(IDfList depAttrNameList, IDfList depAttrValueListList)
        throws DfException
    {
        DfProperties result = null;
        Throwable x = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("buildDepAttrProp", 2, new Parameter[] {
                    new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList")
                }, getClass(), this, "IDfProperties");
            DfProperties newProps = new DfProperties();
            if(depAttrNameList != null && depAttrValueListList != null)
            {
                int nCnt = depAttrNameList.getCount();
                for(int i = 0; i < nCnt; i++)
                {
                    IDfList values = depAttrValueListList.getList(i);
                    newProps.putList(depAttrNameList.getString(i), values);
                }

            }
            result = newProps;
            return result;
        }
        catch(Throwable t)
        {
            x = t;
            if(t instanceof DfException) throw (DfException) t;
            if(t instanceof Error) throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildDepAttrProp", 2, getClass(), this, x, result);
        }
    }

    /**
     * Actual values, in list order or query row order; index-aligned with m_displayList.
     */
    private IDfList m_valueList;
    /**
     * Display strings derived from m_valueList by getDisplayList; replaced by a new list on each
     * rebuild.
     */
    private IDfList m_displayList;
    /**
     * Copied from complete_list on the selected assistance object; false when none was selected.
     */
    private boolean m_isListComplete;
    private int m_valueAssistType;
    /**
     * The attribute's type description; supplies cond_value_assist, value_assist_dep, the map
     * lists and type_name.
     */
    private IDfProperties m_attrTypeInfo;
    private IDfId m_id;
    /**
     * Dependent attribute names; their order fixes the order of entries in
     * m_curDepAttrValueListList.
     */
    private IDfList m_depAttrNameList;
    /**
     * One value list per dependent name, at the same index, recording the values used by the last
     * refresh.
     */
    private IDfList m_curDepAttrValueListList;
    private IDfSession m_session;
    private boolean m_isValueVarDep;
    /**
     * Names referenced by $value in the query, collected during substitution without duplicates.
     */
    private IDfList m_valueVarDepAttrNameList;
    /**
     * Query text with $value references still in place; null unless the assistance is query-based.
     */
    private String m_origQueryStr;
    /**
     * Enables cached query execution and lets refreshQueryResult skip reruns for unchanged
     * dependent values.
     */
    private boolean m_bAllowCaching;
    /**
     * Result column read from each query row into m_valueList.
     */
    private String m_queryAttr;
    private static final String KEYWORD_$VALUE = "$value";

}
