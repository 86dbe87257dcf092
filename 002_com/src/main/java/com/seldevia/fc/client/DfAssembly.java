/*
 * Maps typed getters and setters for an assembly record onto named attributes held by the
 * inherited persistent-object layer: book_id, parent_id, component_chron_id, component_id,
 * depth_no, order_no, a_contain_type and a_contain_desc. Each accessor follows the same pattern: a
 * guarded entrance trace, one call to an inherited typed accessor (getId/setId, getInt/setInt,
 * getDouble/setDouble, getString/setString), and an exit trace in a finally block that reports
 * either the returned value or the caught Throwable. Exceptions are passed through unchanged. The
 * class keeps no state of its own beyond a lazily resolved, cached Class object that the
 * constructor hands to the tracer.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * DfAssembly is the implementation class for interface IDfAssembly.
 *
 * @see IDfAssembly
 *
 */
public class DfAssembly extends DfPersistentObject implements IDfAssembly
{
    /**
     * Constructs a DfAssembly object.
     */
    public DfAssembly()
    {
        // Both flags are checked, and short-circuit evaluation means isEnabled() is called only
        // when the static global switch is on. When tracing is off, construction does nothing
        // beyond the implicit superclass constructor.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The class argument is resolved on first use through loadClass and stored in the
            // static dfAssemblyClass, so later constructions reuse the cached Class. The trailing
            // null takes the place of a return-type label, because a constructor has none.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (dfAssemblyClass == null ? dfAssemblyClass = loadClass("com.seldevia.fc.client.DfAssembly") : dfAssemblyClass), this, null);
            // The exit trace follows the entrance directly because the constructor body does no
            // other work. It reads the same cached Class that the previous line may just have
            // filled in.
            DfTracer.traceMethodExit("<init>", 65, (dfAssemblyClass == null ? dfAssemblyClass = loadClass("com.seldevia.fc.client.DfAssembly") : dfAssemblyClass), this, null);
        }
    }



    /**
    * get the 'book_id'
    * of this assembly.
    *
    * @return com.seldevia.fc.common.IDfId, value of 'book_id'.
     * @throws DfException
    */
    public IDfId getBookId()
    throws DfException
    {
        // Starts as null so the exit trace in finally still has a value to report when getId
        // throws before assignment.
        IDfId _return_ = null;
        // Holds any Throwable caught below so the finally block can pass it to the exit trace. It
        // stays null on a normal return.
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // An empty Parameter array records that the method takes no arguments. "IDfId" is
                // the return-type label passed to the tracer.
                DfTracer.traceMethodEntrance("getBookId", 1, new Parameter[] {}, getClass(), this, "IDfId");
            }
            // The value comes from the inherited getId keyed by the attribute name "book_id".
            // Nothing here checks the result, so whatever getId returns, null included, is handed
            // back and traced.
            _return_ = getId("book_id");
            // Assigning before returning ensures the finally block sees the value that is actually
            // returned.
            return _return_;
        } catch (Throwable throwable) {
            // The Throwable is recorded before it is rethrown so the exit trace reports the
            // failure.
            __exception__ = throwable;
            // DfException is tested first because it is the only checked exception this method
            // declares, so it can be rethrown as is.
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                // Errors are rethrown unchanged, so an Error such as OutOfMemoryError is never
                // wrapped.
                throw (java.lang.Error) throwable;
            }
            // The compiler accepts no checked exception other than DfException from the try body,
            // so any remaining Throwable is treated as unchecked and rethrown with its original
            // type.
            throw (java.lang.RuntimeException) throwable;
        } finally {
            // Runs on both success and failure. The flags are read again here, so a change in the
            // tracing state between entry and exit can yield an exit record without an entrance
            // record, or the reverse.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Passes both the exception and the return value. On failure the value is still
                // the initial null.
                DfTracer.traceMethodExit("getBookId", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the 'book_id'
    * of this assembly.
     *
    * @param parentObjectId The IDfId representing the 'book_id'
     * @throws DfException
    */
    public void setBookId(IDfId parentObjectId)
    throws DfException
    {
        // Setters have no return value, so only the caught Throwable is tracked for the exit
        // trace.
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The argument is wrapped in a Parameter together with its name and type label, so
                // the trace shows which value was supplied. "void" marks the absent return value.
                DfTracer.traceMethodEntrance("setBookId", 1, new Parameter[] { new Parameter(parentObjectId, "parentObjectId", "IDfId") }, getClass(), this, "void");
            }
            // Writes the given id under the "book_id" attribute through the inherited setId. Any
            // DfException it raises reaches the caller through the catch block below.
            setId("book_id", parentObjectId);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The exit trace for a setter takes no return-value argument, unlike the getters.
                DfTracer.traceMethodExit("setBookId", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the <code>parent_id</code>
    * of this assembly.
    *
    * @return com.seldevia.fc.common.IDfId, the parent
    * object ID of this assembly.
     * @throws DfException
    */
    public IDfId getParentId()
    throws DfException
    {
        // Same pattern as getBookId, but the value is read from the "parent_id" attribute.
        IDfId _return_ = null;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getParentId", 1, new Parameter[] {}, getClass(), this, "IDfId");
            }
            // The parent id comes from the inherited getId keyed by "parent_id".
            _return_ = getId("parent_id");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            // As in the other accessors, any Throwable left at this point can only be unchecked.
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getParentId", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the <code>parent_id</code>
    * of this assembly.
    *
    * @param parentObjectId The IDfId representing the parent object ID.
     * @throws DfException
    */
    public void setParentId(IDfId parentObjectId)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The parameter name "parentObjectId" is recorded in the trace exactly as it
                // appears in the signature.
                DfTracer.traceMethodEntrance("setParentId", 1, new Parameter[] { new Parameter(parentObjectId, "parentObjectId", "IDfId") }, getClass(), this, "void");
            }
            // Writes the "parent_id" attribute. Both this setter and setBookId take an argument
            // named parentObjectId but write different attributes.
            setId("parent_id", parentObjectId);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Reports only the exception, which is null after a normal write.
                DfTracer.traceMethodExit("setParentId", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the <code>component_chron_id</code> of
    * the (persistent) object as a component of this assembly.
    *
    * @return com.seldevia.fc.common.IDfId, the object
    * chronicle ID of the component.
     * @throws DfException
    */
    public IDfId getComponentChronicleId()
    throws DfException
    {
        // Starts as null, so a failed read is traced with a null value next to the exception.
        IDfId _return_ = null;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getComponentChronicleId", 1, new Parameter[] {}, getClass(), this, "IDfId");
            }
            // The chronicle id is stored separately from component_id under the attribute
            // "component_chron_id". The two are read and written independently, and neither
            // accessor updates the other.
            _return_ = getId("component_chron_id");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The traced return value is the one assigned just before the return.
                DfTracer.traceMethodExit("getComponentChronicleId", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the <code>component_chron_id</code> of
    * the (persistent) object as a component of this assembly.
    *
    * @param chronId The IDfId representing the <code>component_chron_id</code>.
     * @throws DfException
    */
    public void setComponentChronicleId(IDfId chronId)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The trace records the argument under the label "chronId".
                DfTracer.traceMethodEntrance("setComponentChronicleId", 1, new Parameter[] { new Parameter(chronId, "chronId", "IDfId") }, getClass(), this, "void");
            }
            // The inherited setId stores the value under "component_chron_id". Nothing checks it
            // against component_id.
            setId("component_chron_id", chronId);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setComponentChronicleId", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the <code>component_id</code> of
    * the (persistent) object as a component of this assembly.
    *
    * @return com.seldevia.fc.common.IDfId, the object
    * ID of the component.
     * @throws DfException
    */
    public IDfId getComponentId()
    throws DfException
    {
        IDfId _return_ = null;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getComponentId", 1, new Parameter[] {}, getClass(), this, "IDfId");
            }
            // The object id is read from "component_id" through the same getId path as the
            // chronicle id.
            _return_ = getId("component_id");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            // Exit trace guarded by the same two flags as the entrance trace.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getComponentId", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the <code>component_id</code> of
    * the (persistent) object as a component of this assembly.
    *
    * @param objectId The IDfId representing <code>component_id</code>.
     * @throws DfException
    */
    public void setComponentId(IDfId objectId)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The trace records the argument under the label "objectId".
                DfTracer.traceMethodEntrance("setComponentId", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId") }, getClass(), this, "void");
            }
            // Writes "component_id" without touching "component_chron_id".
            setId("component_id", objectId);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setComponentId", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the value of <code>depth_no</code> of the
    * (persistent) object as a component of this assembly.
    *
    * @return int, the value of <code>depth_no</code>.
     * @throws DfException
    */
    public int getDepth()
    throws DfException
    {
        // An int cannot be null, so 0 is the default. If getInt throws, the exit trace reports 0
        // together with the exception, and a caller should not read that 0 as a stored depth.
        int _return_ = 0;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDepth", 1, new Parameter[] {}, getClass(), this, "int");
            }
            // The depth comes from the integer attribute "depth_no" through the inherited getInt.
            // No range check is applied, so any stored int value, including a negative one, is
            // returned as is.
            _return_ = getInt("depth_no");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDepth", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the value of
    * <code>depth_no</code> of the (persistent) object as a
    * component of this assembly.
    *
    * @param depth int, the value to set.
     * @throws DfException
    */
    public void setDepth(int depth)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The primitive int argument is passed into the Parameter with the type label
                // "int".
                DfTracer.traceMethodEntrance("setDepth", 1, new Parameter[] { new Parameter(depth, "depth", "int") }, getClass(), this, "void");
            }
            // Stores the depth unchanged. Zero and negative values pass through here without any
            // check.
            setInt("depth_no", depth);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDepth", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the value of <code>order_no</code> of the (persistent)
    * object as a component of this assembly.
    *
    * @return double, the value of <code>order_no</code>.
     * @throws DfException
    */
    public double getOrderNumber()
    throws DfException
    {
        // Defaults to 0.0d, so a failed read shows 0.0 in the exit trace alongside the exception.
        double _return_ = 0.0d;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getOrderNumber", 1, new Parameter[] {}, getClass(), this, "double");
            }
            // The order number is a double read from "order_no", so fractional positions such as
            // 1.5 are returned as stored, with no rounding.
            _return_ = getDouble("order_no");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The traced value is the double actually returned, or 0.0 on failure.
                DfTracer.traceMethodExit("getOrderNumber", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the value of <code>order_no</code>
    * of the (persistent) object as a component of this assembly.
    *
    * @param orderNumber double, the value to set to <code>order_no</code>.
     * @throws DfException
    */
    public void setOrderNumber(double orderNumber)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The primitive double is traced with the type label "double".
                DfTracer.traceMethodEntrance("setOrderNumber", 1, new Parameter[] { new Parameter(orderNumber, "orderNumber", "double") }, getClass(), this, "void");
            }
            // Stores the value unchanged. NaN or infinite values are not filtered here.
            setDouble("order_no", orderNumber);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setOrderNumber", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the value of <code>a_contain_type</code> of the
    * (persistent) object in this assembly.
    *
    * @return java.lang.String, the value of <code>a_contain_type</code>.
     * @throws DfException
    */
    public java.lang.String getContainType()
    throws DfException
    {
        // Starts as null and stays null in the exit trace if getString throws.
        java.lang.String _return_ = null;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getContainType", 1, new Parameter[] {}, getClass(), this, "String");
            }
            // Reads "a_contain_type" through the inherited getString and returns whatever it
            // yields, with no trimming or validation.
            _return_ = getString("a_contain_type");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The same exit trace as the other getters, with a String return value.
                DfTracer.traceMethodExit("getContainType", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the value of <code>a_contain_type</code> of
    * the (persistent) object in this assembly.
    *
    * @param containType java.lang.String, the value to set to <code>a_contain_type</code>.
     * @throws DfException
    */
    public void setContainType(java.lang.String containType)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The string argument is recorded in the trace under the label "containType".
                DfTracer.traceMethodEntrance("setContainType", 1, new Parameter[] { new Parameter(containType, "containType", "String") }, getClass(), this, "void");
            }
            // Writes "a_contain_type" through setString. Whether a null or empty string is
            // accepted depends on setString, since nothing here checks it.
            setString("a_contain_type", containType);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setContainType", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
    * get the value of <code>a_contain_desc</code>
    * of the (persistent) object in this assembly.
    *
    * @return java.lang.String, the value of
    * <code>a_contain_desc</code>.
     * @throws DfException
    */
    public java.lang.String getContainDescription()
    throws DfException
    {
        // Starts as null for the same reason as in the other getters.
        java.lang.String _return_ = null;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getContainDescription", 1, new Parameter[] {}, getClass(), this, "String");
            }
            // Reads "a_contain_desc", which is separate from "a_contain_type".
            _return_ = getString("a_contain_desc");
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Exit trace for the description read.
                DfTracer.traceMethodExit("getContainDescription", 1, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
    * set the value of <code>a_contain_desc</code>
    * of the (persistent) object in this assembly.
    *
    * @param containDesc java.lang.String, the value to set to <code>a_contain_desc</code>.
     * @throws DfException
    */
    public void setContainDescription(java.lang.String containDesc)
    throws DfException
    {
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The trace records the argument under the label "containDesc".
                DfTracer.traceMethodEntrance("setContainDescription", 1, new Parameter[] { new Parameter(containDesc, "containDesc", "String") }, getClass(), this, "void");
            }
            // Writes "a_contain_desc". Nothing ties its value to "a_contain_type".
            setString("a_contain_desc", containDesc);
        } catch (Throwable throwable) {
            __exception__ = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Reports only the caught exception, which is null after a normal write.
                DfTracer.traceMethodExit("setContainDescription", 1, getClass(), this, __exception__);
            }
        }
    }

    /**
     * get a name for this instance, made of the class name and its hash code.
     *
     * @return "DfAssembly@" followed by the hash code in hex.
     */
    protected java.lang.String getClassName()
    {
        // This method computes its result locally instead of reading an attribute.
        java.lang.String _return_ = null;
        Throwable __exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Uses a different code (4) from the public accessors (1) and the constructor
                // (65). The same code is passed again to the matching exit trace.
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[] {}, getClass(), this, "String");
            }
            // Combines the fixed prefix with the hash code in lowercase hex. For example, a
            // hashCode() of 255 yields "DfAssembly@ff". The result depends on hashCode() as
            // currently defined for this object, so it is not guaranteed to differ between
            // instances.
            _return_ = new StringBuffer().append("DfAssembly@").append(Integer.toHexString(hashCode())).toString();
            return _return_;
        } catch (Throwable throwable) {
            __exception__ = throwable;
            // There is no DfException branch because this method declares no checked exception, so
            // only Errors and unchecked exceptions can arrive here.
            if (throwable instanceof java.lang.Error) {
                throw (java.lang.Error) throwable;
            }
            throw (java.lang.RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The exit trace reports the built string, or null if building it failed.
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, __exception__, _return_);
            }
        }
    }

    /**
     * Caches the Class object for this class once it has been resolved by name. Only the
     * constructor's trace calls read or fill it. The field is neither volatile nor synchronized,
     * so threads racing on first use may each call loadClass before the cache is set.
     */
    static Class dfAssemblyClass;

    /**
     * Resolves a class by its fully qualified name and turns a ClassNotFoundException into
     * NoClassDefFoundError. Because that is an Error, the constructor needs no checked-exception
     * handling around the call.
     */
    static Class loadClass(String className)
    {
        try {
            // Class.forName also initializes the named class if it has not been initialized yet.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is carried into the NoClassDefFoundError.
            // The original exception is not attached as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
