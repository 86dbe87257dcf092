package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Per-object state for a copy operation. Every accessor delegates to m_oOpProps, so all values
 * live in the one DfCopyOpObjProps created by the constructor.
 */
public class DfCopyOperationObject extends DfOperationObject {
    /**
     * Constructor
     */
    DfCopyOperationObject(DfOperation oOper) throws DfException {
        // Java requires super(oOper) to run first. If the base constructor throws, the try block
        // is never entered, so no entrance or exit trace is written.
        super(oOper);
        // Holds whatever the body throws so the finally block can pass it to the exit trace. It
        // stays null when the body completes normally.
        Throwable e = null;
        try {
            // The static flag is read first, so while global tracing is off isEnabled() is not
            // called and no Parameter array is built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                String _mth = "<init>";
                int _line = 192;
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(oOper, "oOper", "DfOperation");
                // The entrance is traced against the declaring class literal. The exit below uses
                // getClass(), which differs when a subclass is being constructed.
                DfTracer.traceMethodEntrance(_mth, _line, _argv, DfCopyOperationObject.class, this, null);
            }
            // This is the only assignment of m_oOpProps. After construction, every accessor can
            // dereference it without a null check.
            m_oOpProps = new DfCopyOpObjProps();
        } catch (Throwable t) {
            e = t;
            // DfException is the only checked type this constructor declares, so it is rethrown as
            // is. Anything else must be an Error or unchecked, and the casts keep its original
            // type.
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            // Runs on both success and failure. The method name passed here is the class name, not
            // a method name as in the accessors.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, e);
        }
    }

    /**
     * Returns the properties unique to this operation object, as an
     * object of type <code>DfOpObjProps</code>.
     *
     * @return A <code>DfOpObjProps</code> object containing the properties of this operation object.
     */
    public DfOpObjProps getOpProperties() {
        // The getters start from a default that is never returned on failure. If the delegate
        // throws, only the exit trace sees this value.
        DfOpObjProps _retval = null;
        Throwable e = null;
        String _mth = "getOpProperties";
        int _line = 1;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(_mth, _line, new Parameter[0], getClass(), this, "DfOpObjProps");
            }
            _retval = m_oOpProps;
        } catch (Throwable t) {
            e = t;
            // The accessors declare no checked exceptions, so a caught Throwable is an Error or a
            // RuntimeException. It is recorded in e and then rethrown unchanged.
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            // Runs on both normal and exceptional exit. The result is traced along with e, which
            // is null on success.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e, _retval);
        }
        return _retval;
    }

    /**
     * Returns the <code>IDfId</code> to be assigned to the object
     * created from this object.
     *
     * @return An <code>IDfId</code> object containing the
     *         ID to be assigned to the object created from this object.
     */
    public IDfId getNewObjectId() {
        IDfId _retval = null;
        Throwable e = null;
        String _mth = "getNewObjectId";
        int _line = 1;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(_mth, _line, new Parameter[0], getClass(), this, "IDfId");
            }
            // Reads back the value last stored through setNewObjectId on this same props object.
            _retval = m_oOpProps.getNewObjId();
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e, _retval);
        }
        return _retval;
    }

    /**
     * Assigns an <code>IDfId</code> to the object created from
     * this object.
     *
     * @param oId The <code>IDfId</code> to be assigned to the object created from this object.
     */
    public void setNewObjectId(IDfId oId) {
        String _mth = "setNewObjectId";
        int _line = 1;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(oId, "oId", "IDfId");
                DfTracer.traceMethodEntrance(_mth, _line, _argv, getClass(), this, "void");
            }
            // Stored on this object's props, not on the operation. getNewObjectId on this object
            // returns it.
            m_oOpProps.setNewObjId(oId);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e);
        }
    }

    /**
     * Returns the name to be assigned to the object
     * created from this object.
     *
     * @return A String containing the name to be assiged to the object created from this object.
     */
    public String getNewObjectName() {
        String _retval = null;
        Throwable e = null;
        String _mth = "getNewObjectName";
        int _line = 1;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(_mth, _line, new Parameter[0], getClass(), this, "String");
            }
            // Reads back the value last stored through setNewObjectName on this object.
            _retval = m_oOpProps.getNewObjectName();
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e, _retval);
        }
        return _retval;
    }

    /**
     * Assigns the name to  be assigned to the object created from
     * this object.
     *
     * @param strName The name to be assiged to the object created from this object.
     */
    public void setNewObjectName(String strName) {
        String _mth = "setNewObjectName";
        int _line = 1;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(strName, "strName", "String");
                DfTracer.traceMethodEntrance(_mth, _line, _argv, getClass(), this, "void");
            }
            // Stored on this object's props. getNewObjectName on this object returns it.
            m_oOpProps.setNewObjectName(strName);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e);
        }
    }

    /**
     * Returns whether the copy is already linked.
     *
     * @return A boolean flag indicating whether the copy is already linked
     * (<code>true</code>) or not (<code>false</code>).
     */
    public boolean isAlreadyLinked() {
        // If the props call throws, the exit trace reports this default true alongside the
        // exception. The caller receives the exception, not a value.
        boolean _retval = true;
        Throwable e = null;
        String _mth = "isAlreadyLinked";
        int _line = 1;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(_mth, _line, new Parameter[0], getClass(), this, "boolean");
            }
            _retval = m_oOpProps.isAlreadyLinked();
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e, _retval);
        }
        return _retval;
    }

    /**
     * Sets whether the copy is already linked.
     *
     * @param fIsAlreadyLinked A boolean flag indicating whether the copy is already linked
     *                         (<code>true</code>) or not (<code>false</code>).
     */
    public void setAlreadyLinked(boolean fIsAlreadyLinked) {
        String _mth = "setAlreadyLinked";
        int _line = 1;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(fIsAlreadyLinked, "fIsAlreadyLinked", "boolean");
                DfTracer.traceMethodEntrance(_mth, _line, _argv, getClass(), this, "void");
            }
            m_oOpProps.setAlreadyLinked(fIsAlreadyLinked);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e);
        }
    }

    /**
     * Returns whether relations have been resolved for this object.
     *
     * @return A boolean flag indicating whether relations have been resolved
     * (<code>true</code>) or not (<code>false</code>).
     */
    public boolean isRelationResolved() {
        // As in isAlreadyLinked, this default true appears only in the exit trace when the props
        // call throws.
        boolean _retval = true;
        Throwable e = null;
        String _mth = "isRelationResolved";
        int _line = 1;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(_mth, _line, new Parameter[0], getClass(), this, "boolean");
            }
            _retval = m_oOpProps.isRelationResolved();
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e, _retval);
        }
        return _retval;
    }

    /**
     * Sets whether relations have been resolved for this object.
     *
     * @param fIsRelationResolved A boolean flag indicating whether relations have been resolved
     *                            (<code>true</code>) or not (<code>false</code>).
     */
    public void setRelationResolved(boolean fIsRelationResolved) {
        String _mth = "setRelationResolved";
        int _line = 1;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(fIsRelationResolved, "fIsRelationResolved", "boolean");
                DfTracer.traceMethodEntrance(_mth, _line, _argv, getClass(), this, "void");
            }
            m_oOpProps.setRelationResolved(fIsRelationResolved);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e);
        }
    }

    /**
     * Returns whether this object is not part of a move.
     *
     * @return A boolean flag indicating whether this object is not part of a move
     * (<code>true</code>) or not (<code>false</code>).
     */
    public boolean isNotForMove() {
        // This is a negated flag: true means the object is not part of a move.
        boolean _retval = true;
        Throwable e = null;
        String _mth = "isNotForMove";
        int _line = 1;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(_mth, _line, new Parameter[0], getClass(), this, "boolean");
            }
            _retval = m_oOpProps.isNotForMove();
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e, _retval);
        }
        return _retval;
    }

    /**
     * Sets whether this object is not part of a move.
     *
     * @param fIsNotForMove A boolean flag indicating whether this object is not part of a move
     *                      (<code>true</code>) or not (<code>false</code>).
     */
    public void setNotForMove(boolean fIsNotForMove) {
        String _mth = "setNotForMove";
        int _line = 1;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(fIsNotForMove, "fIsNotForMove", "boolean");
                DfTracer.traceMethodEntrance(_mth, _line, _argv, getClass(), this, "void");
            }
            // Pass true to mark the object as not part of a move, and false to include it.
            m_oOpProps.setNotForMove(fIsNotForMove);
        } catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(_mth, _line, getClass(), this, e);
        }
    }

    /**
     * Created in the constructor and never reassigned.
     */
    private DfCopyOpObjProps m_oOpProps;

}
