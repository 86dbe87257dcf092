/*
 * Reads data dictionary details for one object type from a repository session and keeps them in
 * per-instance caches. The constructor resolves the type, checks dm_policy to decide whether a
 * policy id and state name should narrow later queries, and records the session locale.
 * getTypeInfo and getAttrInfo fill their caches on first use: the build methods run a read query
 * whose text comes from constructTypeDQL or constructAttrDQL, and both share the where clause from
 * constructQual, which reads the policy, state and locale fields set in the constructor. Every
 * method wraps its body in tracer entrance and exit calls, and any throwable is recorded for the
 * exit trace and then rethrown unchanged.
 */
package com.seldevia.fc.client;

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

import java.util.Hashtable;

/*
 * Data dictionary information read directly from dmi_dd_type_info and
 * dmi_dd_attr_info with DQL queries.
 */
public class DfDDInfoDQL extends DfObject implements IDfDDInfo
{
    /**
     * Session used for the type lookup and for every query; it is set once in the constructor and
     * never replaced.
     */
    private IDfSession m_session = null;
    private String m_typeName;
    private int m_attrCount = 0;
    /**
     * Stays null until the first getTypeInfo call; after that it is never rebuilt, even when the
     * query returned no row and the properties are empty.
     */
    private IDfProperties m_typeInfo = null;
    /**
     * Maps attribute name to its DfProperties. An empty table is taken to mean "not built yet", so
     * a type whose query returns no attribute rows runs the query again on every getAttrInfo call.
     */
    private Hashtable m_attrsInfoTable = null;
    /**
     * Session locale, placed in the nls_key clause only when the server version check in
     * constructQual returns false.
     */
    private String m_nlsKey = null;
    /**
     * DF_NULLID unless a type override exists; constructQual adds the state_name clause only when
     * this id is not null.
     */
    private IDfId m_policyId = null;
    private String m_stateName = null;
    private IDfType m_type = null; // the type for this data dictionary instance

    /**
     * DQL pieces: eq opens a quoted literal after a column name and q closes it, so "type_name" +
     * eq + value + q gives type_name='value'.
     */
    private static final String sep = ",";
    private static final String eq = "='";
    private static final String q = "'";

    /**
     * Column names read from each dm_policy row in hasTypeOverride.
     */
    private static final String c_type_override_id = "type_override_id";
    private static final String c_state_name = "state_name";

    /**
     * Initialisation order matters: m_type must be set before buildAttrInfo asks it for data
     * types, and the policy and state fields must be settled before constructQual runs. When
     * hasTypeOverride is false, the policy id falls back to the null id and the state to a single
     * space, so later queries ignore the caller's policy and state.
     */
    DfDDInfoDQL(IDfSession session, String typeName, IDfId policyID, String stateName) throws DfException
    {
        // Holds any throwable so the finally block can pass it to the exit trace; the same pattern
        // repeats in every method below.
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[4];
                params[0] = new Parameter(session, "session", "IDfSession");
                params[1] = new Parameter(typeName, "typeName", "String");
                params[2] = new Parameter(policyID, "policyId", "IDfId");
                params[3] = new Parameter(stateName, "stateName", "String");
                // The class object is loaded by name on the first traced construction and cached
                // in the static classDfDDInfoDQL for later ones.
                DfTracer.traceMethodEntrance("<init>", 192, params,
                        classDfDDInfoDQL == null
                        ? (classDfDDInfoDQL = loadClass("com.seldevia.fc.client.DfDDInfoDQL"))
                        : classDfDDInfoDQL, this, null);
            }
            m_session = session;
            m_typeName = typeName;
            // Resolved now because buildAttrInfo uses it to fill the data_type entry of each
            // attribute.
            m_type = m_session.getType(m_typeName);
            // This query uses the session argument directly; the policy and state are kept only
            // when the policy has a non-null type override for exactly that state.
            if(hasTypeOverride(session, policyID, stateName))
            {
                m_policyId = policyID;
                m_stateName = stateName;
            }
            else
            {
                m_policyId = DfId.DF_NULLID;
                m_stateName = " ";
            }
            m_attrsInfoTable = new Hashtable();
            // Captured once; a later change to the session locale does not reach this instance.
            m_nlsKey = session.getSessionConfig().getString("session_locale");
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
            }
        }
    }

    /****
     * if any exceptions happen, an exception will be thrown to client without changing the
     * data dictionary.
     * @see IDfProperties
     ****/
    public IDfProperties getAttrInfo(String attrName) throws DfException
    {
        IDfProperties returnValue = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getAttrInfo", 1, params, getClass(), this, "IDfProperties");
            }
            // The first call fills the whole table with a single query; later calls only do a
            // lookup.
            if (m_attrsInfoTable.size() <= 0 )
            {
                this.buildAttrsInfo();
            }
            // Returns the stored properties object itself, so repeated calls for one name give the
            // same instance, and a name with no row gives null.
            returnValue = (IDfProperties) m_attrsInfoTable.get(attrName);
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAttrInfo", 1, getClass(), this, thrown, returnValue);
            }
        }
        return returnValue;
    }

    /****
     * if any exceptions happen, an exception will be thrown to client without changing the
     * data dictionary.
     * @see IDfProperties
     ****/
    public IDfProperties getTypeInfo() throws DfException
    {
        IDfProperties returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTypeInfo", 1, new Parameter[0], getClass(), this,
                        "IDfProperties");
            }
            // Built only on the first call; the cached object is returned on every later call.
            if (m_typeInfo == null)
                this.buildTypeInfo();
            returnValue = m_typeInfo;
            return returnValue;
        } catch (Throwable ex)
        {
            thrown = ex;
            throw ex;
        } finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeInfo", 1, getClass(), this, thrown, returnValue);
            }
        }

    }

    /**
     *  the data dictionary version is two.
     */
    public int getDDVersion()
    {
        int returnValue = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDDVersion", 1, new Parameter[0], getClass(), this, "int");
            }
            // Fixed value; no query is made.
            returnValue = 2;
            return returnValue;
        } catch (Throwable ex)
        {
            thrown = ex;
            throw ex;
        } finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDDVersion", 1, getClass(), this, thrown, returnValue);
            }
        }
    }


    /**
     * return true for a type has override for a given policy_id and state
     */
    private boolean hasTypeOverride(IDfSession session,IDfId policyID, String state) throws DfException
    {
        boolean returnValue = true; // reported to the tracer if the lookup fails
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(session, "session", "IDfSession");
                params[1] = new Parameter(policyID, "policyId", "IDfId");
                params[2] = new Parameter(state, "stateName", "String");
                DfTracer.traceMethodEntrance("hasTypeOverride", 2, params, getClass(), this, "boolean");
            }

            boolean hasOverride = false;
            // A null reference or a null id means no override, and no query is run.
            if(policyID==null || policyID.isNull())
            {
                returnValue = hasOverride;
                return returnValue;
            }
            // Selects every row of the policy object; each row pairs a state name with a type
            // override id. Only state_name is escaped elsewhere; the id is written into the
            // literal as its string form.
            String dql = "select state_name,type_override_id" + " from dm_policy " + "where r_object_id" + " = '" +
            policyID.toString() + q;
            IDfQuery query = new DfQuery();
            query.setDQL(dql);
            IDfCollection dd = null;
            String stateName;
            IDfId typeOverrideID;

            try {
                dd = query.execute(session, IDfQuery.DF_READ_QUERY);
                while(dd.next())
                {
                    stateName = dd.getString(c_state_name);
                    // Rows with no state name are skipped instead of compared.
                    if(stateName==null) continue;
                    // Exact, case-sensitive comparison with the requested state; for example
                    // "Draft" does not match "draft".
                    if(stateName.compareTo(state)==0)
                    {
                        // only the first row with the matching state is checked
                        typeOverrideID = dd.getId(c_type_override_id);
                        // The override counts only when the id is not the null id; either way the
                        // loop stops at the first matching state.
                        if(!typeOverrideID.isNull())
                        {
                            hasOverride = true;
                        }
                        break;
                    }
                } // while (dd.next())
            } finally {
                // The collection is closed even when reading a row throws.
                if (dd != null) dd.close();
            }
            returnValue = hasOverride;
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("hasTypeOverride", 2, getClass(), this, thrown, returnValue);
            }
        }
        return returnValue;
    }



    private void buildTypeInfo() throws DfException
    {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("buildTypeInfo", 2, new Parameter[0], getClass(), this, "void");
            }

            IDfCollection typeObj = null;
            String dql = constructTypeDQL();
            IDfQuery typeQuery = new DfQuery();
            typeQuery.setDQL(dql);
            try {
                typeObj = typeQuery.execute(m_session, IDfQuery.DF_READ_QUERY);
                // Created before the row check, so a query with no row still leaves an empty,
                // non-null cache and getTypeInfo will not query again.
                m_typeInfo = new DfProperties();
                if (typeObj.next())
                {
                    int i;
                    // The constraint count normally equals the number of val_constraint values;
                    // when ignore_constraints is true it comes from i_val_constraint instead. For
                    // example, three val_constraint values with ignore_constraints true and
                    // i_val_constraint 1 copy only the first constraint, its enforcement and its
                    // message.
                    int valConstSize = typeObj.getValueCount("val_constraint");
                    if (typeObj.getBoolean("ignore_constraints"))
                        valConstSize = typeObj.getInt("i_val_constraint");

                    // With a count of zero none of the four constraint keys is stored, so callers
                    // find them absent rather than empty.
                    if (valConstSize > 0)
                    {
                        IDfList id = new DfList(3, valConstSize);
                        IDfList dep = new DfList(2, valConstSize);
                        IDfList en = new DfList(1, valConstSize);
                        IDfList msg = new DfList(2, valConstSize);
                        // The ids, enforcement values and messages are read at the same indexes,
                        // so the three lists stay aligned by position.
                        for (i = 0; i < valConstSize; i++)
                        {
                            id.appendId(typeObj.getRepeatingId("val_constraint", i));
                            en.appendInt( typeObj.getRepeatingInt("val_constraint_enf", i));
                            msg.appendString( typeObj.getRepeatingString("val_constraint_msg", i));
                        }
                        // Dependencies use their own count, independent of the constraint count
                        // above.
                        valConstSize = typeObj.getValueCount("val_constraint_dep");
                        for (i = 0; i < valConstSize; i++)
                        {
                            dep.appendString( typeObj.getRepeatingString("val_constraint_dep",
                                                                      i));
                        }
                        m_typeInfo.putList("val_constraint", id);
                        m_typeInfo.putList("val_constraint_dep", dep);
                        m_typeInfo.putList("val_constraint_enf", en);
                        m_typeInfo.putList("val_constraint_msg", msg);
                    }
                } // if ( typeObj.next() )
            } finally {
                if (typeObj != null) typeObj.close();
            }
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("buildTypeInfo", 2, getClass(), this, thrown);
            }
        }

    }


    private void buildAttrsInfo() throws DfException
    {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("buildAttrsInfo", 2, new Parameter[0], getClass(), this, "void");
            }

            IDfCollection attrsObj = null;
            String dql = constructAttrDQL();
            IDfQuery attrsQuery = new DfQuery();
            attrsQuery.setDQL(dql);
            try {
                attrsObj = attrsQuery.execute(m_session, IDfQuery.DF_READ_QUERY);
                // Each row adds one table entry keyed by attr_name; a second row with the same
                // name replaces the first, so with the order by r_object_id the row with the
                // greatest r_object_id wins.
                while (attrsObj.next())
                {
                    buildAttrInfo(attrsObj);
                }
            } finally {
                if (attrsObj != null) attrsObj.close();
            }
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("buildAttrsInfo", 2, getClass(), this, thrown);
            }
        }

    }

    /**
     * Stores the properties of the attribute in the current row of the collection.
     */
    private void buildAttrInfo(IDfCollection ddObj) throws DfException
    {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(ddObj, "ddObj", "IDfCollection");
                DfTracer.traceMethodEntrance("buildAttrInfo", 2, params, getClass(), this, "void");
            }

            IDfProperties props = new DfProperties();
            String propAttrName = ddObj.getString("attr_name");
            // r_object_id gets no data_type entry; every other attribute name is looked up on the
            // type resolved in the constructor.
            if (propAttrName.compareTo("r_object_id") != 0)
               props.putInt("data_type", m_type.getTypeAttrDataType(propAttrName));
            props.putString("type_name", m_typeName);
            props.putString("attr_name", propAttrName);
            props.putBoolean("is_hidden", ddObj.getBoolean("is_hidden"));
            props.putBoolean("is_required", ddObj.getBoolean("is_required"));
            props.putBoolean("read_only", ddObj.getBoolean("read_only"));
            props.putBoolean("not_null", ddObj.getBoolean("not_null"));
            props.putString("label_text", ddObj.getString("label_text"));
            props.putString("comment_text", ddObj.getString("comment_text"));
            props.putString("help_text", ddObj.getString("help_text"));
            props.putString("format_pattern", ddObj.getString("format_pattern"));
            // The display string and description lists are read with the count of map_data_string,
            // so the three lists line up by index as data, display and description.
            int size = ddObj.getValueCount("map_data_string");
            IDfList dsList = new DfList(2, size);
            IDfList ddList = new DfList(2, size);
            IDfList descList = new DfList(2, size);
            int i;
            for (i = 0; i < size; i++)
            {
                dsList.appendString( ddObj.getRepeatingString("map_data_string", i));
                ddList.appendString( ddObj.getRepeatingString("map_display_string", i));
                descList.appendString( ddObj.getRepeatingString("map_description", i));
            }
            props.putList("map_data_string", dsList);
            props.putList("map_display_string", ddList);
            props.putList("map_description", descList);

            // Stored even when it is the null id.
            props.putId("cond_value_assist", ddObj.getId("cond_value_assist"));
            size = ddObj.getValueCount("value_assist_dep");
            IDfList depList = new DfList(2, size);
            for (i = 0; i < size; i++)
                depList.appendString( ddObj.getRepeatingString("value_assist_dep", i));

            props.putList("value_assist_dep", depList);
            // Same constraint counting as buildTypeInfo: ignore_constraints true switches the
            // count to i_val_constraint, and a count of zero leaves the four constraint keys out.
            size = ddObj.getValueCount("val_constraint");
            if (ddObj.getBoolean("ignore_constraints"))
                size = ddObj.getInt("i_val_constraint");
            if (size > 0)
            {
                IDfList id = new DfList(3, size);
                IDfList dep = new DfList(2, size);
                IDfList en = new DfList(1, size);
                IDfList msg = new DfList(2, size);
                for (i = 0; i < size; i++)
                {
                    id.appendId(ddObj.getRepeatingId("val_constraint", i));
                    en.appendInt( ddObj.getRepeatingInt("val_constraint_enf", i));
                    msg.appendString( ddObj.getRepeatingString("val_constraint_msg", i));
                }
                size = ddObj.getValueCount("val_constraint_dep");
                for (i = 0; i < size; i++)
                {
                    dep.appendString( ddObj.getRepeatingString("val_constraint_dep", i));
                }
                props.putList("val_constraint", id);
                props.putList("val_constraint_dep", dep);
                props.putList("val_constraint_enf", en);
                props.putList("val_constraint_msg", msg);
            }
            // Replaces any earlier entry for the same attribute name.
            m_attrsInfoTable.put(propAttrName, props);

        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("buildAttrInfo", 2, getClass(), this, thrown);
            }
        }
    }

    /**
     * build dql for dmi_dd_type_info.
     */
    private String constructTypeDQL() throws DfException
    {
        String returnValue = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("constructTypeDQL", 2, new Parameter[0], getClass(), this,
                        "String");
            }

            // Produces "select
            // r_object_id,ignore_constraints,i_val_constraint,val_constraint,val_constraint_dep,val_constraint_enf,val_constraint_msg
            // from dmi_dd_type_info where " followed by the constructQual clause.
            StringBuffer dql = new StringBuffer(512);
            StringBuffer selectList = new StringBuffer(256);
            selectList.append("r_object_id").append(sep);
            selectList.append("ignore_constraints").append(sep);
            // Written as "i_" plus "val_constraint", giving the column i_val_constraint that
            // buildTypeInfo reads when ignore_constraints is true.
            selectList.append("i_").append("val_constraint").append(sep);
            selectList.append("val_constraint").append(sep);
            selectList.append("val_constraint_dep").append(sep);
            selectList.append("val_constraint_enf").append(sep);
            selectList.append("val_constraint_msg");

            StringBuffer where = constructQual();
            dql.append("select ").append(selectList);
            dql.append(" from dmi_dd_type_info").append(" where ");
            dql.append(where);
            returnValue = dql.toString();
            return returnValue;
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("constructTypeDQL", 2, getClass(), this, thrown, returnValue);
            }
        }

    }



    private String constructAttrDQL() throws DfException
    {
        String returnValue = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("constructAttrDQL", 2, new Parameter[0], getClass(), this,
                        "String");
            }

            // Same shape as the type query but against dmi_dd_attr_info, with the attribute-level
            // columns that buildAttrInfo reads from each row.
            StringBuffer dql = new StringBuffer(512);
            StringBuffer selectList = new StringBuffer(256);
            selectList.append("r_object_id").append(sep);
            selectList.append("attr_name").append(sep);
            selectList.append("ignore_constraints").append(sep);
            selectList.append("val_constraint").append(sep);

            selectList.append("i_").append("val_constraint").append(sep);
            selectList.append("val_constraint_dep").append(sep);


            selectList.append("val_constraint_enf").append(sep);
            selectList.append("val_constraint_msg").append(sep);
            selectList.append("val_constraint_enf").append(sep);
            selectList.append("is_hidden").append(sep);
            selectList.append("is_required").append(sep);
            selectList.append("read_only").append(sep);
            selectList.append("not_null").append(sep);
            selectList.append("label_text").append(sep);
            selectList.append("comment_text").append(sep);
            selectList.append("help_text").append(sep);
            selectList.append("format_pattern").append(sep);
            selectList.append("map_display_string").append(sep);
            selectList.append("map_data_string").append(sep);
            selectList.append("map_description").append(sep);
            selectList.append("cond_value_assist").append(sep);
            selectList.append("value_assist_dep").append(sep);
            // Last column, so no separator follows it before " from".
            selectList.append("value_assist_dep_usr");

            StringBuffer where = constructQual();
            dql.append("select ").append(selectList);
            dql.append(" from dmi_dd_attr_info").append(" where ");
            dql.append(where);
            // The ordering fixes the order in which buildAttrsInfo hands rows to buildAttrInfo,
            // and with it which row wins for a repeated attr_name.
            dql.append(" order by ").append("r_object_id");

            returnValue = dql.toString();
            return returnValue;
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("constructAttrDQL", 2, getClass(), this, thrown, returnValue);
            }
        }


    }

    private StringBuffer constructQual() throws DfException
    {
        StringBuffer returnValue = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("constructQual", 2, new Parameter[0], getClass(), this,
                        "StringBuffer");
            }
            StringBuffer qual = new StringBuffer(128);
            // Every clause but the nls_key one ends with " and ", so nls_key must stay last. For
            // type dm_document, a null policy and a newer server the result is
            // "type_name='dm_document' and business_policy_id='<policy id>' and
            // nls_key=DM_SESSION_DD_LOCALE".
            qual.append("type_name").append(eq).append(escapeQuotes(m_typeName)).append(q).append(" and ");
            // The policy id is appended as an object, which writes its string form; it is not
            // escaped.
            qual.append("business_policy_id").append(eq).append(m_policyId).append(q).append(" and ");
            // The state clause is added only with a real policy, so the single-space state set in
            // the constructor never reaches a query.
            if(!m_policyId.isNull()) // if policy template is used
                qual.append("state_name").append(eq).append(escapeQuotes(m_stateName)).append(q).append(" and ");
            if(DfUtil.isServerVersion5OrHigher(m_session)==true)
            {
                // Compared against the unquoted token DM_SESSION_DD_LOCALE rather than a literal,
                // so m_nlsKey is not used on this branch.
                qual.append("nls_key").append('=').append("DM_SESSION_DD_LOCALE");
            } else {
                // Older servers match on the locale captured from the session config, as a quoted
                // literal.
                qual.append("nls_key").append(eq).append(escapeQuotes(m_nlsKey)).append(q);
            }
            returnValue = qual;
        } catch (Throwable ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("constructQual", 2, getClass(), this, thrown, returnValue);
            }
        }
        return returnValue;
    }

    // doubles single quotes so the value stays inside a quoted DQL literal
    private static String escapeQuotes(String value)
    {
        // For example O'Brien becomes O''Brien. A null value passes through as null, which
        // StringBuffer.append writes as the four characters null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Turns the checked ClassNotFoundException into an error so the lookup can sit inside the
     * conditional expression in the constructor's trace call.
     */
    static Class loadClass(String name) {
        try
        {
           return Class.forName(name);
        } catch (ClassNotFoundException e)
        {
           throw (new NoClassDefFoundError(e.getMessage()));
        }
    }

    /**
     * Filled lazily by the constructor's trace code; stays null until tracing is first enabled
     * during a construction.
     */
    static Class classDfDDInfoDQL;
}
