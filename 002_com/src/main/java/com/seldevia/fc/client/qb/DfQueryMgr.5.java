package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements the IDfQueryMgr interface.
 */
public class DfQueryMgr implements IDfQueryMgr
{
  private DfQueryBuilder m_qb = null;
  private Hashtable m_objTypes = null;

  public String getObjectType() {
    String returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance(
                "getObjectType", 1, p, getClass(), this, "String");
      }
      DfQueryTypeLeaf qTypeLeaf = m_qb.getObjectType();
      // With no type leaf in the builder there is no type to report, so null is returned.
      if(qTypeLeaf == null) {
        String string = null;
        return string;
      }
      // Assigned before returning so the exit trace reports it.
      returnValue = qTypeLeaf.getObjectType();
      return returnValue;
    } catch (Throwable throwable) {
      // The body throws no checked exception, so anything caught here is an Error or
      // RuntimeException and the casts cannot fail; rethrowing lets the finally block record it.
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getObjectType", 1, getClass(), this, thrown, returnValue);
      }
    }
  }

  public int setObjectType(String objType) {
    int returnValue = 0;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[1];
        p[0] = new Parameter(objType, "objType", "String");
        DfTracer.traceMethodEntrance("setObjectType",
                1, p, getClass(), this, "int");
      }
      // m_objTypes is a lazily built cache; null means it is stale and must be rebuilt before a
      // type can be looked up.
      if(m_objTypes == null) {
        updateTypeList();
      }
      // A null docbase name means the type was not found in the cached list; the type leaf is then
      // left unchanged and 9031 is returned instead of 0.
      String docbaseName = findTypeDocbase(objType);
      if(docbaseName != null) {
        DfQueryTypeLeaf qTypeLeaf = m_qb.getObjectType();
        qTypeLeaf.setObjectType(objType);
        qTypeLeaf.setDocbaseName(docbaseName);
        // The leaf is pruned only after both the type and its docbase are set, so the prune sees
        // the new values.
        m_qb.prune(qTypeLeaf);
      } else {
        returnValue = 9031;
        return returnValue;
      }
      returnValue = 0;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (thrown instanceof Error)
        throw (Error) thrown;
      else
        throw (RuntimeException) thrown;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "setObjectType", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  public String getDocbaseName() {
    String returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getDocbaseName", 1, p, getClass(), this, "String");
      }
      DfQueryTypeLeaf qTypeLeaf = m_qb.getObjectType();
      // No type leaf means no docbase has been chosen; null is returned.
      if(qTypeLeaf == null) {
        String string = null;
        return string;
      }
      returnValue = qTypeLeaf.getDocbaseName();
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  public int getLocationCount() {
    int returnValue = 0;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getLocationCount",
                1, p, getClass(), this, "int");
      }
      // Location leaves live in child 9 of the builder; a missing clause counts as zero locations
      // rather than an error.
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      if(locClause == null) {
        // returnValue is set before every early return so the finally block traces the value
        // actually returned.
        returnValue = 0;
        return returnValue;
      }
      returnValue = locClause.size();
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getLocationCount", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  public IDfQueryLocation getLocation(int index) {
    IDfQueryLocation returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[1];
        p[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getLocation",
                1, p, getClass(), this, "IDfQueryLocation");
      }
      // Out-of-range indexes, negative or past the end, return null instead of throwing.
      if(index < 0) {
        returnValue = null;
        return returnValue;
      }
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      if(locClause == null || index >= locClause.size()) {
        returnValue = null;
        return returnValue;
      }
      returnValue = (IDfQueryLocation)locClause.getChild(index);
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getLocation", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  public IDfQueryLocation insertLocation(int index) {
    IDfQueryLocation returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[1];
        p[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("insertLocation",
                1, p, getClass(), this, "IDfQueryLocation");
      }
      DfQueryClause locClause = m_qb.getClause(9);
      DfQueryLocationLeaf locLeaf;
      // An index of -1 appends at the end; any other index inserts before that position.
      if(index == -1) {
        locLeaf = (DfQueryLocationLeaf)locClause.addLeaf();
      }
      else {
        locLeaf = (DfQueryLocationLeaf)locClause.insertLeaf(index);
      }
      // Adding a location can change which types are available, so the type cache is dropped and
      // rebuilt on the next setObjectType.
      m_objTypes = null;
      returnValue = locLeaf;
      return returnValue;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "insertLocation", 1, getClass(), this, thrown, returnValue);
      }
    }
  }

  public void removeLocations(int iStart, int iEnd) {
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[2];
        p[0] = new Parameter(iStart, "iStart", "int");
        p[1] = new Parameter(iEnd, "iEnd", "int");
        DfTracer.traceMethodEntrance("removeLocations",
                1, p, getClass(), this, "void");
      }
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      // The type cache is cleared only when removeComponents reports that something was removed.
      if(!removeComponents(iStart, iEnd, locClause)) {
        return;
      }
      m_objTypes = null;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "removeLocations", 1, getClass(), this, thrown);
      }
    }
  }

  public void setTargetID(String folderID, boolean bDescend) {
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[2];
        p[0] = new Parameter(folderID, "folderID", "String");
        p[1] = new Parameter(bDescend, "bDescend", "boolean");
        DfTracer.traceMethodEntrance("setTargetID", 1, p, getClass(), this, "void");
      }
      // The descend flag is passed through unchanged; this manager keeps no copy of the target.
      m_qb.setTargetID(folderID, bDescend);
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setTargetID", 1, getClass(), this, thrown);
      }
    }
  }

  public IDfList getSearchedDocbases() {
    IDfList returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance(
                "getSearchedDocbases", 1, p, getClass(), this, "IDfList");
      }
      // Names are collected in order of first appearance, and findDBName keeps each name only
      // once.
      Vector compiledDBNames = new Vector();
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      // With no location clause the result is null, while a clause with no leaves gives an empty
      // list.
      if(locClause == null) {
        IDfList idflist = null;
        return idflist;
      }
      for(int clauseSize=locClause.size(), i=0; i<clauseSize; i++) {
        DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)locClause.getChild(i);
        String dbName = locLeaf.getDocbaseName();
        // A leaf with no docbase name falls back to its own session, then to this manager's
        // session.
        if(dbName == null || dbName.length() == 0) {
          IDfSession sess = locLeaf.getSession();
          if(sess == null) {
            sess = getSession();
          }
          try {
            dbName = getDocbaseName(sess);
          }
          catch (DfException dfe) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.exceptionInfo(1, getClass(), this, dfe, "getSearchedDocbases");
            }
          }
        }
        if(!findDBName(compiledDBNames, dbName)) {
          compiledDBNames.addElement(dbName);
        }
      }
      returnValue = new DfList(compiledDBNames);
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "getSearchedDocbases", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  public IDfQueryFullText getFullText() {
    IDfQueryFullText returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getFullText",
                1, p, getClass(), this, "IDfQueryFullText");
      }
      DfQueryClause ftClause = m_qb.getClause(3);
      if(ftClause == null) {
        returnValue = null;
        return returnValue;
      }

      // The full-text clause holds a single leaf at index 0, so repeated calls return the same
      // leaf.
      DfQueryFullTextLeaf ftLeaf = (DfQueryFullTextLeaf) ftClause.getChild(0);
      // When the clause has no first child, a leaf is created, so the caller always gets an
      // editable leaf while the clause exists.
      if(ftLeaf == null) {
        ftLeaf = (DfQueryFullTextLeaf)ftClause.addLeaf();
      }
      returnValue = ftLeaf;
      return returnValue;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "getFullText", 1, getClass(), this, thrown, returnValue);
      }
    }
  }

}
