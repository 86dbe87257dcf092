package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.StringTokenizer;

public class DfSession extends DfObject
        implements IDfSession ,IDfSessionInternal 
{
    /**
     * This is set lazily by getUser and read under the lock on this.
     */
    private IDfUser m_currentUser = null;
     private DfValidationManager m_validationManager = null;
    private DfExprFileManager m_exprFileManager = null;
     /**
     * Get a collection of queue items for the specified user, including the items
     * queued to the groups the user belongs to.<P>The filter selects the items:<UL>
     * <LI>1: workflow tasks (dormant, acquired, paused or ready, with a router)</LI>
     * <LI>2: queued items without a workflow router</LI>
     * <LI>any other value: both of the above</LI>
     * </UL></P><P>The method calls the <CODE>IDfQuery.execute</CODE> method to
     * return the collection.</P>
     *
     * @param userName       the name of the user whose task items are retrieved
     * @param filter         the type of tasks to show
     * @param attributeList  a comma separated list of additional dmi_queue_item attribute names to be included
     * @param orderByList    comma separated attribute names, each optionally followed by asc or desc; names that are not among the returned columns are skipped
     * @return an IDfCollection that represents a row for each task item containing as a minimum the following columns: sent_by, date_sent, task_name, due_date, priority, task_state, r_object_id, item_id
     @exception DfException when a Documentum Server exception is encountered
     */
    public IDfCollection getTasks(String userName, int filter,
            String attributeList, String orderByList) throws DfException {
        try {
            IDfCollection collection = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getTasks", 1,
                            new Parameter[] { new Parameter(userName,
                                    "userName", "String"),
                                    new Parameter(filter,
                                            "filter", "int"),
                                    new Parameter(attributeList,
                                            "additionalAttributes", "String"),
                                    new Parameter(orderByList,
                                            "orderBy", "String") }
                    , getClass(), this,"IDfCollection");
                // Empty defaults mean that a missing attribute or order-by list adds nothing to
                // the query.
                String task_query = "";
                String attr_list = "";
                String checked_attr = "";
                String order_by = "";
                int workflowDisabled = 0;
                String addl_qual0 = "";
                IDfQuery query = new DfQuery();
                if (attributeList != null && attributeList.length() > 0) {
                    StringTokenizer ast = new StringTokenizer(attributeList, ",");
                    while (ast.hasMoreTokens()) {
                        String name = ast.nextToken().trim();
                        // Each extra name is concatenated into the DQL text. A name is accepted
                        // only if it is a plain identifier, and a blank token such as the one in
                        // "a, ,b" is rejected.
                        if (!isAttributeName(name))
                            throw new IllegalArgumentException("Invalid attribute name: " + name);
                        attr_list = attr_list + ", " + name;
                    }
                }
                // This column list must stay identical to the one in first_select, because
                // order-by positions are counted against it. Extra attributes follow the eight
                // fixed columns.
                String attr = "sent_by, date_sent, task_name, due_date, priority, task_state, r_object_id, item_id" + attr_list;
                if (orderByList != null && orderByList.length() > 0) {
                    int col = 0;
                    String token = null;
                    StringTokenizer st = new StringTokenizer(orderByList, ",");
                    while (st.hasMoreTokens()) {
                        int desc = 0;
                        int asc = 0;
                        if (checked_attr.length() > 0)
                            checked_attr = 
                                    checked_attr + ",";
                        token = st.nextToken().trim();
                        // The suffix is stripped before the column lookup, so "due_date desc"
                        // resolves to due_date. "desc" is tested before "asc".
                        if (token.endsWith("desc")) {
                            token = token.substring(0, token.length() - 4).
                                    trim();
                            desc = 1;
                        }
                        if (token.endsWith("asc")) {
                            token = token.substring(0, token.length() - 3).
                                    trim();
                            asc = 1;
                        }
                        // This is a substring test, so it only rules out tokens found nowhere in
                        // the list. The exact, case-insensitive match below decides the position.
                        if (attr.indexOf(token) == -1)
                            continue;

                        // order by the column's position in the select list
                        col = 0;
                        int index = 0;
                        StringTokenizer cst = new StringTokenizer(attr, ",");
                        while (cst.hasMoreTokens()) {
                            col++;
                            if (cst.nextToken().trim().equalsIgnoreCase(token)) {
                                index = col;
                                break;
                            }
                        }
                        // index stays 0 when the token only matched part of a column name. In that
                        // case no position is appended for it.
                        if (index > 0) {
                            checked_attr = checked_attr + index;
                            if (desc != 0)
                                checked_attr = checked_attr + " desc";
                            if (asc != 0)
                                checked_attr = checked_attr + " asc";
                        }
                    }
                    // The order-by clause is attached once, after the last select, so it sorts the
                    // combined rows.
                    order_by = " order by " + checked_attr;
                }
                // The user is looked up before any query is built. An unknown name raises
                // DfException 513 carrying that name.
                IDfUser user = getUser(userName);
                if (user == null)
                    throw new DfException(513, userName, null, null);
                workflowDisabled = user.isWorkflowDisabled() ? 1 : 0;
                switch (filter) {
                case 1:
                    task_query = " AND (task_state = 'dormant' OR task_state = 'acquired' OR task_state = 'paused' OR task_state = 'ready') AND (router_id != '0000000000000000' AND router_id IS NOT NULLSTRING AND NOT (a_operations = 'queue')) AND delete_flag=0";
                    addl_qual0 = task_query;
                    break;

                case 2:
                    task_query = " AND (task_number = ' ' OR router_id = '0000000000000000' OR router_id = ' ' OR a_operations = 'queue') AND delete_flag=0";
                    addl_qual0 = task_query;
                    break;

                // Any filter value other than 1 or 2 falls here. addl_qual0 keeps only the
                // queue-only condition for the group half. add_qual carries a closing parenthesis
                // that ends the "((" opened in task_query.
                default:
                    String add_qual = " (task_number = ' ' OR router_id = '0000000000000000' OR router_id = ' ' OR a_operations = 'queue')) AND delete_flag=0";
                    addl_qual0 = " AND " + " (task_number = ' ' OR router_id = '0000000000000000' OR router_id = ' ' OR a_operations = 'queue') AND delete_flag=0";
                    task_query = " AND ((task_state = 'dormant' OR task_state = 'acquired' OR task_state = 'paused' OR task_state = 'ready') OR " + add_qual;
                    break;
                }
               String first_select = "select sent_by, date_sent, task_name, due_date, priority, task_state, r_object_id, item_id"+ attr_list + " from dmi_queue_item where ";
               // userName is quoted with toQuotedString in both selects. This keeps a quote inside
               // the name from ending the DQL literal.
               String group_query = " name in (select all group_name from dm_group where any i_all_users_names = " + DfUtil.toQuotedString(userName) + ")";
               String user_query = " name = " + DfUtil.toQuotedString(userName);
               // For a user with workflow disabled, group rows are limited to the queue-only
               // qualifier. Any group workflow tasks are left out whatever the filter.
               String groupTasksSelect = first_select + group_query + (workflowDisabled != 0 ? addl_qual0 : task_query);
               String userTasksSelect = first_select + user_query + task_query;
               String querystr = null;
               // Filter 1 with workflow disabled returns only the user's own rows. In that case no
               // group query is joined.
               if (filter == 1 && workflowDisabled != 0)
                  querystr = userTasksSelect + order_by;
               else
                  querystr = userTasksSelect + " UNION ALL " + groupTasksSelect + order_by;
               query.setDQL(querystr);
               collection = query.execute(this, 0);
               IDfCollection result = collection;
               return result;
            }
            catch (Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getTasks",
                     1, getClass(), this, t
                    , collection);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
    /**
     * The rule is a letter or underscore first, then only letters, digits or underscores. An empty
     * string returns false.
     */
    private static boolean isAttributeName(String name) {
        if (name.length() == 0)
            return false;
        char first = name.charAt(0);
        if (!Character.isLetter(first) && first != '_')
            return false;
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_')
                return false;
        }
        return true;
    }
    /**
     * Get information about a specific object type from the repository.
     * @param typeName the name of the type to get information about
     * @return an IDfType object with information about that type.
       @exception DfException when a Documentum Server exception is encountered
     */
    public IDfType getType(String typeName)
            throws DfException {
        try {
            IDfType type = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getType", 1,
                            new Parameter[] { new Parameter(typeName, "typeName",
                            "String")}, getClass(), this,"IDfType");

                // The lookup is delegated to the docbase object, with this session passed along.
                type = getDocbase().getType(typeName, this);
                IDfType result = type;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getType",
                            1, getClass(), this, t, type);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
    /**
     * Get a description of an object type from the repository through the "type" API command.
     * The state is ignored when no business policy id is given.
     * @param typeName the name of the type to get information about
     * @param attribute identifies which information to obtain
     * @param businessPolicyId an ID for a life cycle policy
     * @param state a state of the life cycle policy specified
     * @return an IDfTypedObject with information about the type
       @exception DfException when a Documentum Server exception is encountered
     */
    public IDfTypedObject getTypeDescription(String typeName, String attribute,
            IDfId businessPolicyId, String state) throws DfException {
        try {
            IDfTypedObject object = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getTypeDescription", 1, new Parameter[] {
                    new Parameter(typeName, "typeName", "String"),
                    new Parameter(attribute, "attribute","String"),
                    new Parameter(businessPolicyId,
                "businessPolicyId", "IDfId"),
                    new Parameter(state, "state",
                "String")
                }, getClass(), this, "IDfTypedObject");
                // The state is only meaningful together with a business policy, so it is dropped
                // when there is no valid policy id.
                if (businessPolicyId == null || businessPolicyId.isNull())
                    state = null;
                // The argument order is type, attribute, policy id, state, and this order is what
                // the "type" command receives.
                DfCommandBuffer buffer = buildCommandRoot("type");
                buffer.appendArgument(typeName);
                buffer.appendArgument(attribute);
                buffer.appendArgument(businessPolicyId);
                buffer.appendArgument(state);
                String description = apiGet(buffer.toString());
                // The text returned by the API call is turned into a typed object and not cached.
                object = makeTypedObject(description);
                IDfTypedObject result = object;
                return result;
            } catch (Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException) throwable;
                if (throwable instanceof Error)
                    throw (Error) throwable;
                else
                    throw (RuntimeException) throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getTypeDescription", 1,
                            getClass(), this, t, object);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
 
    /**
     * Get the user information.
     * @param userName the name of the user to be retrieved; null or empty for the current user
     * @return an IDfUser object that represents the user, if the user exists in the docbase, otherwise null.
       @exception DfException when a Documentum Server exception is encountered
     */
    public IDfUser getUser(String userName)
         throws DfException {
        try {
            IDfUser user = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getUser", 1,     new Parameter[] {
                    new Parameter(userName, "userName", "String")
                }, getClass(), this, "IDfUser");
                // The current user is fetched once per session and reused. The lock on this means
                // concurrent callers store a single object.
                synchronized (this) {
                    if (m_currentUser == null)
                        m_currentUser = (IDfUser) getObjectByQualification(
                                "dm_user where user_name = USER");
                }

                // A null, empty or exactly equal (case-sensitive) name returns the cached current
                // user without a query.
                if (userName == null || userName.length() == 0 || userName.equals(m_currentUser.getUserName())) {
                    user = m_currentUser;
                    IDfUser currentUser = user;
                    return currentUser;
                }
                // The extra 64 characters cover the fixed qualification text and some growth from
                // escaping quotes.
                int capacity = userName.length() + 64;
                StringBuffer buffer = new StringBuffer(capacity);
                buffer.append("dm_user where user_name = '");
                // The name is escaped because it sits inside single quotes in the qualification.
                buffer.append(DfUtil.escapeQuotedString(userName));
                buffer.append('\'');

                // The result is null when no dm_user matches, as documented above.
                user = (IDfUser) getObjectByQualification(buffer.toString());
                IDfUser result = user;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getUser",
                            1, getClass(), this, t, user);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
       
    }

    /**
     * Get the user information using operating system name and domain.
     * The method returns a user object that represents
     * the user, if the user exists in the docbase, otherwise null.
     * @param userOSName  the name of the user's operating system account; null or empty for the current user
     * @param userOSDomain  the name of the user's domain in the operating system
       @exception DfException when a Documentum Server exception is encountered
     * @return IDfUser object that represents the user, null if the user doesn't exists in the docbase.
     */
    public IDfUser getUserByOSName(String userOSName, String userOSDomain)
        throws DfException {
        try {
            IDfUser user = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getUserByOSName", 1, new Parameter[] { new Parameter(userOSName, "userOSName", "String"),
                     new Parameter(userOSDomain, "userOSDomain", "String")}, getClass(), this, "IDfUser");
                // With no OS name the domain is ignored and the current user is returned.
                if (userOSName == null || userOSName.length() == 0) {
                    user = getUser(null);
                    IDfUser currentUser = user;
                    return currentUser;
                }
                int capacity = userOSName.length() + 64;
                StringBuffer buffer = new StringBuffer(capacity);
                buffer.append("dm_user where user_os_name = '");
                buffer.append(DfUtil.escapeQuotedString(userOSName));
                buffer.append('\'');
                // Without a domain, any user with that OS name in any domain can match.
                if (userOSDomain != null && userOSDomain.length() > 0) {
                    buffer.append(" and user_os_domain = '");
                    buffer.append(DfUtil.escapeQuotedString(userOSDomain));
                    buffer.append('\'');
                }
                user = (IDfUser) getObjectByQualification(buffer.toString());
                IDfUser result = user;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getUserByOSName", 1,
                            getClass(), this, t, user);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
        /**
     * Get the session's validation manager, creating it on first use.
     */
    public synchronized DfValidationManager getValidationManager() {
        try {
            DfValidationManager manager = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getValidationManager", 17, new Parameter[0], getClass(), this, "DfValidationManager");
                // The method is synchronized, so only one validation manager is ever created per
                // session.
                if (m_validationManager == null)
                    m_validationManager = new DfValidationManager(this);
                DfValidationManager result = manager = m_validationManager;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                // This catch has no DfException branch because the method declares no checked
                // exception.
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getValidationManager",
                            17, getClass(), this, t, manager);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }


    /**
     * Get the session's exprfile manager, creating it on first use.
     */
    public synchronized DfExprFileManager getExprFileManager() {
        try {
            DfExprFileManager manager = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getExprFileManager", 17, new Parameter[0], getClass(), this, "DfExprFileManager");
                // The method is synchronized, so only one exprfile manager is ever created per
                // session.
                if (m_exprFileManager == null)
                    m_exprFileManager = new DfExprFileManager(this);
                DfExprFileManager result = manager = m_exprFileManager;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getExprFileManager",
                            17, getClass(), this, t, manager);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
}
