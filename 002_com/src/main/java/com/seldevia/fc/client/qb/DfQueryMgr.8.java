package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Every method has a traced branch and an untraced branch that repeat the same logic, so a change
 * to one branch must be made to the other too. m_objTypes maps a type name to the docbase it was
 * found in.
 */
public class DfQueryMgr implements IDfQueryMgr
{
    private DfQueryBuilder m_qb = null;
    private Hashtable m_objTypes = null;


    private void addNewSystemTypes(IDfSession session, String docbaseName, String objectType) throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(session, "session", "IDfSession"), new Parameter(docbaseName, "docbaseName", "String"), new Parameter(objectType, "objectType", "String")};
            DfTracer.traceMethodEntrance("addNewSystemTypes", 2, params, getClass(), this, "void");
            Throwable thrown = null;
            try
            {
                // The type is recorded only when the session can resolve it. An existing entry for
                // the same name is replaced by this docbase. A null docbaseName for a known type
                // makes Hashtable throw NullPointerException.
                if(session.getType(objectType) != null)
                    m_objTypes.put(objectType, docbaseName);
            }
            catch(Throwable t)
            {
                thrown = t;
                // The method declares only DfException, so any Throwable caught here is a
                // DfException, a RuntimeException or an Error. Rethrowing with these casts keeps
                // the original exception.
                if(t instanceof DfException)
                    throw (DfException)t;
                else
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                else
                    throw (Error)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("addNewSystemTypes", 2, getClass(), this, thrown);
            }
        } else
        {
            if(session.getType(objectType) != null)
                m_objTypes.put(objectType, docbaseName);
        }
    }

    // Adds the user-defined types of the given docbase to typesTable; the session's
    // docbase scope is switched for the query and restored afterwards.
    private boolean addUserTypes(IDfSession session, String dbName, Hashtable typesTable)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(session, "session", "IDfSession"), new Parameter(dbName, "dbName", "String"), new Parameter(typesTable, "typesTable", "Hashtable")};
            DfTracer.traceMethodEntrance("addUserTypes", 2, params, getClass(), this, "boolean");
            boolean result = true;
            Throwable thrown = null;
            try
            {
                boolean success = false;
                // A null session returns false without touching typesTable.
                if(session == null)
                {
                    result = success;
                    return success;
                }
                // Locking the session keeps other code that locks the same session from running
                // while its docbase scope is switched to dbName.
                synchronized(session)
                {
                    IDfCollection coll = null;
                    String dbScope = null;
                    try
                    {
                        dbScope = session.getDocbaseScope();
                        session.setDocbaseScope(dbName);
                        DfQuery qry = new DfQuery();
                        // The pattern skips every type whose name begins with "dm", not only
                        // system types.
                        qry.setDQL("select all name from dm_type where name not like 'dm%' order by name");
                        coll = qry.execute(session, 2);
                        do
                        {
                            if(!coll.next())
                                break;
                            String name = coll.getString("name");
                            // The first docbase that reports a type keeps it, and later docbases
                            // with the same type name leave the entry alone. addNewSystemTypes
                            // instead overwrites.
                            if(!typesTable.containsKey(name))
                                typesTable.put(name, dbName);
                        } while(true);
                        // Success is set only after every row is read. If a row fails partway, the
                        // names already added stay in typesTable but the method returns false.
                        success = true;
                    }
                    catch(DfException e)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(2, getClass(), this, e, "addUserTypes");
                        // Query failures are logged and swallowed, so the caller learns of them
                        // only through the false result.
                        DfLogger.warn(this, "addUserTypes", null, e);
                    }
                    finally
                    {
                        try
                        {
                            // The scope saved before the query is put back whether the query
                            // succeeded or threw.
                            session.setDocbaseScope(dbScope);
                            if(coll != null)
                                coll.close();
                        }
                        catch(DfException dfe)
                        {
                            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(2, getClass(), this, dfe, "addUserTypes");
                            DfLogger.warn(this, "addUserTypes", null, dfe);
                        }
                    }
                }
                result = success;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                // No checked exception can reach this point, so every Throwable here is an Error
                // or a RuntimeException.
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("addUserTypes", 2, getClass(), this, thrown, result);
            }
        }
        boolean success = false;
        if(session == null)
            return false;
        synchronized(session)
        {
            IDfCollection coll = null;
            String dbScope = null;
            try
            {
                dbScope = session.getDocbaseScope();
                session.setDocbaseScope(dbName);
                DfQuery qry = new DfQuery();
                qry.setDQL("select all name from dm_type where name not like 'dm%' order by name");
                coll = qry.execute(session, 2);
                do
                {
                    if(!coll.next())
                        break;
                    String name = coll.getString("name");
                    if(!typesTable.containsKey(name))
                        typesTable.put(name, dbName);
                } while(true);
                success = true;
            }
            catch(DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "addUserTypes");
                DfLogger.warn(this, "addUserTypes", null, e);
            }
            finally
            {
                try
                {
                    session.setDocbaseScope(dbScope);
                    if(coll != null)
                        coll.close();
                }
                catch(DfException dfe)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, dfe, "addUserTypes");
                    DfLogger.warn(this, "addUserTypes", null, dfe);
                }
            }
        }
        return success;
    }

    private String findTypeDocbase(String objType)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(objType, "objType", "String")};
            DfTracer.traceMethodEntrance("findTypeDocbase", 2, params, getClass(), this, "String");
            String result = null;
            Throwable thrown = null;
            try
            {
                // The null check is needed because Hashtable.get throws NullPointerException on a
                // null key. An unknown type also yields null.
                if(objType == null)
                {
                    result = null;
                    return result;
                }
                result = (String)m_objTypes.get(objType);
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("findTypeDocbase", 2, getClass(), this, thrown, result);
            }
        }
        String retStr = null;
        if(objType == null)
            return null;
        retStr = (String)m_objTypes.get(objType);
        return retStr;
    }

    // Removes the children iStart..iEnd of parent; iEnd == -1 means up to the last child.
    private final boolean removeComponents(int iStart, int iEnd, DfQueryComposite parent)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(iStart, "iStart", "int"), new Parameter(iEnd, "iEnd", "int"), new Parameter(parent, "parent", "DfQueryComposite")};
            DfTracer.traceMethodEntrance("removeComponents", 34, params, getClass(), this, "boolean");
            boolean result = true;
            Throwable thrown = null;
            try
            {
                // A null parent and a negative iStart are rejected before size() is read.
                if(parent == null)
                {
                    result = false;
                    return result;
                }
                if(iStart < 0)
                {
                    result = false;
                    return result;
                }
                int parentCount = parent.size();
                if(iEnd == -1)
                    iEnd = parentCount - 1;
                // On an empty parent, iEnd -1 turns into -1 again, so the iEnd < 0 test rejects it
                // along with any other negative end index.
                if(iStart >= parentCount || iEnd >= parentCount || iEnd < 0)
                {
                    result = false;
                    return result;
                }
                // If iStart is past iEnd while both are in range, clauseCount is zero or negative,
                // nothing is removed, and the method still returns true.
                int clauseCount = iEnd - iStart + 1;
                // Each removal shifts later children down, so removing at iStart repeatedly clears
                // the whole range. For example, with 5 children, iStart 1 and iEnd -1: iEnd
                // becomes 4, clauseCount is 4, and children 1 to 4 go while child 0 stays.
                for(int iClause = 0; iClause < clauseCount; iClause++)
                    parent.remove(iStart);

                result = true;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("removeComponents", 34, getClass(), this, thrown, result);
            }
        }
        if(parent == null)
            return false;
        if(iStart < 0)
            return false;
        int parentCount = parent.size();
        if(iEnd == -1)
            iEnd = parentCount - 1;
        if(iStart >= parentCount || iEnd >= parentCount || iEnd < 0)
            return false;
        int clauseCount = iEnd - iStart + 1;
        for(int iClause = 0; iClause < clauseCount; iClause++)
            parent.remove(iStart);

        return true;
    }

    private final DfQueryComponent getLeaf(int clauseIndex, int index)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(clauseIndex, "clauseIndex", "int"), new Parameter(index, "index", "int")};
            DfTracer.traceMethodEntrance("getLeaf", 34, params, getClass(), this, "DfQueryComponent");
            DfQueryComponent result = null;
            Throwable thrown = null;
            try
            {
                // The child at clauseIndex must be a DfQueryClause, or the cast throws
                // ClassCastException. A missing clause yields null rather than an exception.
                DfQueryClause qc = (DfQueryClause)m_qb.getChild(clauseIndex);
                if(qc == null)
                {
                    result = null;
                    return result;
                }
                result = qc.getChild(index);
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getLeaf", 34, getClass(), this, thrown, result);
            }
        }
        DfQueryClause qc = (DfQueryClause)m_qb.getChild(clauseIndex);
        if(qc == null)
            return null;
        else
            return qc.getChild(index);
    }

    // Index of the first non-serializable item in the select list, or -1 if there is none.
    private int firstHiddenColIndex()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("firstHiddenColIndex", 2, params, getClass(), this, "int");
            int result = 0;
            Throwable thrown = null;
            try
            {
                // Child 0 of the builder is taken as the select list. A missing select list counts
                // the same as having no hidden column.
                DfQueryClause selectList = (DfQueryClause)m_qb.getChild(0);
                if(selectList == null)
                {
                    result = -1;
                    return result;
                }
                int count = selectList.size();
                for(int i = 0; i < count; i++)
                {
                    DfQueryComponent selectItem = selectList.getChild(i);
                    // Null items are skipped. An item counts as hidden when getSerializable() is
                    // false.
                    if(selectItem == null || selectItem.getSerializable())
                        continue;
                    result = i;
                    return result;
                }

                result = -1;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("firstHiddenColIndex", 2, getClass(), this, thrown, result);
            }
        }
        DfQueryClause selectList = (DfQueryClause)m_qb.getChild(0);
        if(selectList == null)
            return -1;
        int count = selectList.size();
        for(int i = 0; i < count; i++)
        {
            DfQueryComponent selectItem = selectList.getChild(i);
            if(selectItem == null || selectItem.getSerializable())
                continue;
            return i;
        }

        return -1;
    }

    // Docbase scope of the session without anything from the first '.' on.
    static String getDocbaseName(IDfSession session)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(session, "session", "IDfSession")};
            // The method is static, so the class and a null instance are passed to the tracer
            // instead of this.
            DfTracer.traceMethodEntrance("getDocbaseName", 136, params, DfQueryMgr.class, null, "String");
            String result = null;
            Throwable thrown = null;
            try
            {
                String retStr = session.getDocbaseScope();
                // For example, the scope "repo1.sub" gives "repo1", while a scope without a dot is
                // returned whole. A null scope throws NullPointerException here.
                int iDotIndex = retStr.indexOf(".");
                if(iDotIndex >= 0)
                    retStr = retStr.substring(0, iDotIndex);
                result = retStr;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof DfException)
                    throw (DfException)t;
                else
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                else
                    throw (Error)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getDocbaseName", 136, DfQueryMgr.class, null, thrown, result);
            }
        }
        String retStr = session.getDocbaseScope();
        int iDotIndex = retStr.indexOf(".");
        if(iDotIndex >= 0)
            retStr = retStr.substring(0, iDotIndex);
        return retStr;
    }
}
