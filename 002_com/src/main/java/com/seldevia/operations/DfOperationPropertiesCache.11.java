package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/*
 * Accessors for the transformation destination object, the transformation input object id
 * and the stylesheet object id. Each holds a default value and a table of per-object values
 * that differ from it. Every accessor reports its entry and exit to the tracer.
 */
public class DfOperationPropertiesCache extends DfObject {
    private java.util.Hashtable m_oTransDestSysObjTable;
    private com.seldevia.fc.client.IDfSysObject m_oTransDestSysObjDef;
    private java.util.Hashtable m_inputObjIdForTransformationTable;
    private com.seldevia.fc.common.IDfId m_inputObjIdForTransformationDef;
    private java.util.Hashtable m_styleSheetObjIdForTransformationTable;
    private com.seldevia.fc.common.IDfId m_styleSheetObjIdForTransformationDef;

    /**
     * Sets the default destination for every object without its own entry. Existing per-object
     * entries are kept, so they still override the default even if they now equal it.
     */
    protected void setTransDestSysObj(IDfSysObject oTransDestSysObj) {
        Throwable e = null;
        try {
            // Both flags are checked so that no Parameter array is built while tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setTransDestSysObj", 4, new Parameter[] { new Parameter(oTransDestSysObj, "oTransDestSysObj", "IDfSysObject") }, getClass(), this, "void");
            }
            m_oTransDestSysObjDef = oTransDestSysObj;
        } catch (Throwable tr) {
            // Kept so the exit trace in the finally block records the failure. The throwable is
            // then rethrown unchanged.
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTransDestSysObj", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Stores a destination for one object. A null object sets the default instead.
     */
    protected void setTransDestSysObj(DfOperationObject oObject, IDfSysObject oTransDestSysObj) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setTransDestSysObj", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oTransDestSysObj, "oTransDestSysObj", "IDfSysObject") }, getClass(), this, "void");
            }
            if (oObject == null) {
                this.setTransDestSysObj(oTransDestSysObj);
            } else if (getTransDestSysObj() == null) {
                this.setTransDestSysObj(oTransDestSysObj);
            } else {
                if (m_oTransDestSysObjTable == null) {
                    // Created on the first per-object store, so the table stays null while every
                    // object uses the default.
                    m_oTransDestSysObjTable = new Hashtable(101);
                }
                // only values that differ from the default are kept per object
                if (!oTransDestSysObj.equals(getTransDestSysObj())) {
                    m_oTransDestSysObjTable.put(oObject, oTransDestSysObj);
                } else {
                    // A value equal to the default drops the entry, so that object follows later
                    // changes of the default.
                    m_oTransDestSysObjTable.remove(oObject);
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTransDestSysObj", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Returns the default input id, which is null until one is set.
     */
    protected IDfId getInputObjIdForTransformation() {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getInputObjIdForTransformation", 4, new Parameter[0], getClass(), this, "IDfId");
            }
            tmpReturn = m_inputObjIdForTransformationDef;
            tmpTypeReturn = tmpReturn;
            return tmpTypeReturn;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInputObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Returns the object's own input id if it has one, otherwise the default. A null object or a
     * missing table also gives the default.
     */
    protected IDfId getInputObjIdForTransformation(DfOperationObject oObject) {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getInputObjIdForTransformation", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject") }, getClass(), this, "IDfId");
            }
            if (oObject == null) {
                tmpReturn = this.getInputObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else if (m_inputObjIdForTransformationTable == null) {
                tmpReturn = this.getInputObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else {
                // per-object value, falling back to the default
                IDfId cachedId;
                cachedId = (IDfId) m_inputObjIdForTransformationTable.get(oObject);
                // Hashtable rejects null values, so a null result means the object has no entry.
                if (cachedId != null) {
                    tmpReturn = cachedId;
                    return tmpReturn;
                } else {
                    tmpReturn = this.getInputObjIdForTransformation();
                    tmpTypeReturn = tmpReturn;
                    return tmpTypeReturn;
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInputObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Sets the default input id. Existing per-object entries are kept and still override it.
     */
    protected void setInputObjIdForTransformation(IDfId inputObjId) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setInputObjIdForTransformation", 4, new Parameter[] { new Parameter(inputObjId, "inputObjId", "IDfId") }, getClass(), this, "void");
            }
            m_inputObjIdForTransformationDef = inputObjId;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setInputObjIdForTransformation", 4, getClass(), this, e);
            }
        }
    }

    protected void setInputObjIdForTransformation(DfOperationObject oObject, IDfId inputObjId) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setInputObjIdForTransformation", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(inputObjId, "inputObjId", "IDfId") }, getClass(), this, "void");
            }
            if (oObject == null) {
                this.setInputObjIdForTransformation(inputObjId);
            } else if (getInputObjIdForTransformation() == null) {
                this.setInputObjIdForTransformation(inputObjId);
            } else {
                // Created on the first per-object store. Initial capacity is 101.
                if (m_inputObjIdForTransformationTable == null) {
                    m_inputObjIdForTransformationTable = new Hashtable(101);
                }
                // only values that differ from the default are kept per object
                if (!inputObjId.equals(getInputObjIdForTransformation())) {
                    m_inputObjIdForTransformationTable.put(oObject, inputObjId);
                } else {
                    // An id equal to the default drops the entry, so the object follows later
                    // changes of the default.
                    m_inputObjIdForTransformationTable.remove(oObject);
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setInputObjIdForTransformation", 4, getClass(), this, e);
            }
        }
    }

    /**
     * Returns the default stylesheet id, which is null until one is set.
     */
    protected IDfId getStyleSheetObjIdForTransformation() {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStyleSheetObjIdForTransformation", 4, new Parameter[0], getClass(), this, "IDfId");
            }
            tmpReturn = m_styleSheetObjIdForTransformationDef;
            tmpTypeReturn = tmpReturn;
            return tmpTypeReturn;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStyleSheetObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Returns the object's own stylesheet id if it has one, otherwise the default. A null object
     * or a missing table also gives the default.
     */
    protected IDfId getStyleSheetObjIdForTransformation(DfOperationObject oObject) {
        IDfId tmpReturn = null;
        IDfId tmpTypeReturn = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStyleSheetObjIdForTransformation", 4, new Parameter[] { new Parameter(oObject, "oObject", "DfOperationObject") }, getClass(), this, "IDfId");
            }
            if (oObject == null) {
                tmpReturn = this.getStyleSheetObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else if (m_styleSheetObjIdForTransformationTable == null) {
                tmpReturn = this.getStyleSheetObjIdForTransformation();
                tmpTypeReturn = tmpReturn;
                return tmpTypeReturn;
            } else {
                // per-object value, falling back to the default
                IDfId cachedId;
                cachedId = (IDfId) m_styleSheetObjIdForTransformationTable.get(oObject);
                // A null result means no entry, since Hashtable holds no null values.
                if (cachedId != null) {
                    tmpReturn = cachedId;
                    return tmpReturn;
                } else {
                    tmpReturn = this.getStyleSheetObjIdForTransformation();
                    tmpTypeReturn = tmpReturn;
                    return tmpTypeReturn;
                }
            }
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStyleSheetObjIdForTransformation", 4, getClass(), this, e, tmpReturn);
            }
        }
    }

    /**
     * Sets the default stylesheet id. Existing per-object entries are kept and still override it.
     */
    protected void setStyleSheetObjIdForTransformation(IDfId styleSheetObjId) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setStyleSheetObjIdForTransformation", 4, new Parameter[] { new Parameter(styleSheetObjId, "styleSheetObjId", "IDfId") }, getClass(), this, "void");
            }
            m_styleSheetObjIdForTransformationDef = styleSheetObjId;
        } catch (Throwable tr) {
            e = tr;
            if (tr instanceof Error) {
                throw (Error) tr;
            }
            throw (RuntimeException) tr;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setStyleSheetObjIdForTransformation", 4, getClass(), this, e);
            }
        }
    }
}
