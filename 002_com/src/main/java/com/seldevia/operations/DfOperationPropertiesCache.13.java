package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Holds boolean flags for operation objects. Each flag has one instance-wide default plus a
 * Hashtable of per-object overrides keyed by DfOperationObject, so lookup goes by that class's
 * equals and hashCode. An override keeps its object reachable until the entry is removed.
 */
public class DfOperationPropertiesCache extends DfObject {
    protected void setChildLinkXml(DfOperationObject oObject, boolean fChildLinkXml) {
        Throwable e = null;
        try {
            // The Parameter array is built only when tracing is on, so untraced calls do not
            // allocate it. The same check is repeated at exit because either flag may change
            // during the call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[2];
                int idx = 0;
                param[idx++] = new Parameter(oObject, "oObject", "DfOperationObject");
                param[idx++] = new Parameter(fChildLinkXml, "fChildLinkXml", "boolean");
                DfTracer.traceMethodEntrance("setChildLinkXml", 4, param, getClass(), this, "void");
            }
    
            // A null object addresses the default rather than a per-object value, which also keeps
            // null out of the Hashtable.
            if (oObject == null) {
                setChildLinkXml(fChildLinkXml);
                return;
            }
            // Created on the first per-object call. 101 is only the initial capacity, and the
            // table grows as needed.
            if (m_fChildLinkXmlTable == null)
                m_fChildLinkXmlTable = new Hashtable(101);
    
            // only values that differ from the default are kept per object
            boolean fTab = isChildLinkXml();
            // The comparison uses the default as it stands now. A later change to the default
            // changes the answer for objects without an entry but not for objects that already
            // have one.
            if (fChildLinkXml != fTab)
                m_fChildLinkXmlTable.put(oObject, new Boolean(fChildLinkXml));
            else
                m_fChildLinkXmlTable.remove(oObject);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            // Nothing in the try block throws a checked exception, so anything caught is an Error
            // or a RuntimeException and this cast cannot fail. Keeping it in e lets the finally
            // block report it to the tracer before it propagates unchanged.
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setChildLinkXml", 4, getClass(), this, e);
        }
    }

    protected boolean isEntity() {
        boolean b = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEntity", 4, new Parameter[0], getClass(), this, "boolean");
            b = m_fEntityDef;
            return b;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEntity", 4, getClass(), this, e, b);
        }
    }

    protected boolean isEntity(DfOperationObject oObject) {
        boolean b1 = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("isEntity", 4, param, getClass(), this, "boolean");
            }
            // Null objects and a table never created both read the default, so callers need no
            // null checks.
            if (oObject == null) {
                b1 = isEntity();
                return b1;
            }
            if (m_fEntityTable == null) {
                b1 = isEntity();
                return b1;
            }
    
            // No entry means the object was never given a value differing from the default at that
            // time, so the current default answers.
            Boolean boolRet = (Boolean)m_fEntityTable.get(oObject);
            if (boolRet == null) {
                b1 = isEntity();
                return b1;
            }
            b1 = boolRet.booleanValue();
            return b1;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEntity", 4, getClass(), this, e, b1);
        }
    }

    protected void setEntity(boolean m_fEntityDef) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(m_fEntityDef, "fEntity", "boolean");
                DfTracer.traceMethodEntrance("setEntity", 4, param, getClass(), this, "void");
            }
            // The parameter shadows the field. Without "this." the assignment would only rewrite
            // the parameter and the default would never change.
            this.m_fEntityDef = m_fEntityDef;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setEntity", 4, getClass(), this, e);
        }
    }

    protected void setEntity(DfOperationObject oObject, boolean fEntity) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[2];
                int idx = 0;
                param[idx++] = new Parameter(oObject, "oObject", "DfOperationObject");
                param[idx++] = new Parameter(fEntity, "fEntity", "boolean");
                DfTracer.traceMethodEntrance("setEntity", 4, param, getClass(), this, "void");
            }
    
            if (oObject == null) {
                setEntity(fEntity);
                return;
            }
            if (m_fEntityTable == null)
                m_fEntityTable = new Hashtable(101);
    
            // only values that differ from the default are kept per object
            boolean fTab = isEntity();
            // As with the child-link flag, an entry survives later default changes, while objects
            // without one follow the new default.
            if (fEntity != fTab)
                m_fEntityTable.put(oObject, new Boolean(fEntity));
            else
                m_fEntityTable.remove(oObject);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setEntity", 4, getClass(), this, e);
        }
    }

    protected boolean isXmlSkipNode() {
        boolean b = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isXmlSkipNode", 4, new Parameter[0], getClass(), this, "boolean");
            b = m_fXmlSkipNodeDef;
            return b;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isXmlSkipNode", 4, getClass(), this, e, b);
        }
    }

    protected boolean isXmlSkipNode(DfOperationObject oObject) {
        boolean b1 = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("isXmlSkipNode", 4, param, getClass(), this, "boolean");
            }
            if (oObject == null) {
                b1 = isXmlSkipNode();
                return b1;
            }
            if (m_fXmlSkipNodeTable == null) {
                b1 = isXmlSkipNode();
                return b1;
            }
    
            // Returns an override only if one was stored. Otherwise the current default applies,
            // as with isEntity.
            Boolean boolRet = (Boolean)m_fXmlSkipNodeTable.get(oObject);
            if (boolRet == null) {
                b1 = isXmlSkipNode();
                return b1;
            }
            b1 = boolRet.booleanValue();
            return b1;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isXmlSkipNode", 4, getClass(), this, e, b1);
        }
    }

    protected void setXmlSkipNode(boolean m_fXmlSkipNodeDef) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[1];
                param[0] = new Parameter(m_fXmlSkipNodeDef, "fXmlSkipNode", "boolean");
                DfTracer.traceMethodEntrance("setXmlSkipNode", 4, param, getClass(), this, "void");
            }
            // Same shadowing as in setEntity: "this." is required for the default to be stored.
            this.m_fXmlSkipNodeDef = m_fXmlSkipNodeDef;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlSkipNode", 4, getClass(), this, e);
        }
    }

    protected void setXmlSkipNode(DfOperationObject oObject, boolean fXmlSkipNode) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[2];
                int idx = 0;
                param[idx++] = new Parameter(oObject, "oObject", "DfOperationObject");
                param[idx++] = new Parameter(fXmlSkipNode, "fXmlSkipNode", "boolean");
                DfTracer.traceMethodEntrance("setXmlSkipNode", 4, param, getClass(), this, "void");
            }
    
            if (oObject == null) {
                setXmlSkipNode(fXmlSkipNode);
                return;
            }
            if (m_fXmlSkipNodeTable == null)
                m_fXmlSkipNodeTable = new Hashtable(101);
    
            // only values that differ from the default are kept per object
            boolean fTab = isXmlSkipNode();
            // Setting an object back to the current default drops its entry, so the table never
            // holds redundant values.
            if (fXmlSkipNode != fTab)
                m_fXmlSkipNodeTable.put(oObject, new Boolean(fXmlSkipNode));
            else
                m_fXmlSkipNodeTable.remove(oObject);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlSkipNode", 4, getClass(), this, e);
        }
    }


    protected IDfId getXmlPolicyId(DfOperationObject object) {
        IDfId idObject = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parm = new Parameter[1];
                parm[0] = new Parameter(object, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getXmlPolicyId", 4, parm, getClass(), this, "IDfId");
            }
    
            // The table is created lazily, so until it exists every object reads as having no
            // policy id.
            if (m_oXmlPolicyIdTable == null)
                return null;
            // Hashtable rejects null keys, so once the table exists a null object throws
            // NullPointerException here. The flag lookups route null to the default instead.
            idObject = (IDfId)m_oXmlPolicyIdTable.get(object);
            return idObject;
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlPolicyId", 4, getClass(), this, e, idObject);
        }
    }

    private Hashtable m_fChildLinkXmlTable;
    private boolean m_fEntityDef;
    private Hashtable m_fEntityTable;
    private boolean m_fXmlSkipNodeDef;
    private Hashtable m_fXmlSkipNodeTable;
    private Hashtable m_oXmlPolicyIdTable;
}
