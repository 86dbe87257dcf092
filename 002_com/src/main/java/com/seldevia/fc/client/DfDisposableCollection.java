/*
 * Wraps one IDfCollection and passes each collection, attribute and metadata call straight through
 * to it, so callers can use this object wherever the wrapped one was expected. The constructor
 * stores the wrapped collection first and only then hands the wrapper to
 * ResourceHousekeeper.registerForCleanup. The housekeeping hook getDisposableResource later builds
 * a DfCollectionDisposableResource from the wrapped collection rather than from the wrapper. Most
 * methods share one pattern: when DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are both
 * true, they record an entry with the arguments, call the wrapped object, and in a finally block
 * record an exit with the result or the caught throwable, which is rethrown unchanged. The content
 * methods need the wrapped object to also be an IDfContentCollection and throw
 * IllegalStateException otherwise, and getObjectSession, getOriginalSession and seekEx delegate
 * without tracing.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.IHousekeepable;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;

/**
 * All per-instance state is the single wrapped collection in m_collection, so each call's result
 * comes from that object and the wrapper adds only tracing, cleanup registration and the
 * content-collection type check. Implementing IHousekeepable is what lets the housekeeper ask this
 * wrapper for a disposable resource. IDfContentCollection is declared even though the wrapped
 * object may not support it, which is why the content methods test the wrapped object's type at
 * call time instead of relying on the declared interfaces.
 */
public class DfDisposableCollection
        implements IDfCollection, IDfContentCollection, IHousekeepable {
    /**
     * Constructor
     *
     * @param collection Wrapped collection
     */
    public DfDisposableCollection(IDfCollection collection) {
        // Holds whatever the body throws so that the finally block can pass it to the exit trace;
        // it stays null on normal completion, which is how the exit record tells success from
        // failure.
        Throwable __TRACER_EXCEPTION__ = null;
        try {

            // Both flags must be true before any tracing work is done; because of the
            // short-circuit, DfTracer.isEnabled() is only consulted when the global flag is
            // already set, and the Parameter array is not even allocated when tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // One Parameter per constructor argument, carrying the value, its source name and
                // its declared type name as strings for the trace record.
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(collection, "collection", "IDfCollection");
                // The traced class comes from the static dfDisposableCollectionClass, filled on
                // first use through classForName; the exit trace below uses this.getClass()
                // instead, so for a subclass the entry and exit records can name different
                // classes.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, (dfDisposableCollectionClass == null ? dfDisposableCollectionClass = classForName("com.seldevia.fc.client.DfDisposableCollection") : dfDisposableCollectionClass), this, null);
            }
            // The wrapped collection must be stored before registration, because the housekeeper
            // may ask this wrapper for its disposable resource, and getDisposableResource reads
            // m_collection to build it. A null collection is accepted here with no check; the
            // failure would only surface later as a NullPointerException from the first forwarded
            // call.
            m_collection = collection;
            // Registration happens inside the try, so if it throws, the exception is recorded in
            // the exit trace and rethrown, and construction fails.
            ResourceHousekeeper.registerForCleanup(this);
        } catch (final Throwable __exception__) {
            // The constructor declares no checked exceptions, so any throwable reaching this catch
            // is either an Error or an unchecked RuntimeException; the two casts below cover every
            // possible case and rethrow the original object.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            // The flags are read again here rather than remembered from entry, so an exit record
            // appears only when tracing is on at exit time, whether or not the matching entry was
            // written.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Unlike the methods, the constructor exit names the runtime class instead of a
                // method name and passes no return value.
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Advances by calling the wrapped collection's next and returns its answer unchanged; the
     * wrapper keeps no cursor of its own, so its position is always the wrapped collection's
     * position.
     */
    public boolean next() throws DfException {
        // Starts at true only so that the variable is assigned on every path; if the wrapped call
        // throws, the exit trace reports this initial true together with the exception.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        // This array is declared in every traced method of the class but nothing in the shown code
        // reads or assigns it.
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                // The last argument is the declared return type as text, which lets the tracer
                // label the value it later receives at exit.
                DfTracer.traceMethodEntrance("next", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            // The result is stored in the shared variable before returning so that the finally
            // block can report the same value the caller gets.
            __TRACER_RETURN_VALUE__ = m_collection.next();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            // DfException is checked and declared, so it is rethrown under its own type; Error and
            // unchecked exceptions follow, and because next declares only DfException, any
            // remaining throwable must be a RuntimeException, so the final cast cannot fail.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            // Runs after the return value has been captured or an exception has been caught, so
            // the exit record carries both the outcome and the result.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("next", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns whatever typed object the wrapped collection gives back, with no copy or wrapping of
     * its own, so changes made through the returned object are not routed through this wrapper or
     * its tracing.
     */
    public IDfTypedObject getTypedObject() throws DfException {
        // Starts as null, and stays null in the exit trace when the wrapped call fails.
        IDfTypedObject __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getTypedObject", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfTypedObject");
            }
            // The wrapped collection's object is returned directly.
            __TRACER_RETURN_VALUE__ = m_collection.getTypedObject();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            // The same three-way rethrow as next: DfException, then Error, then RuntimeException;
            // each branch rethrows the caught object itself, so callers see the original stack
            // trace.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTypedObject", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Closes by forwarding to the wrapped collection; the wrapper sets no flag and does not
     * unregister from the housekeeper here, so a second close or a later housekeeper cleanup
     * reaches the wrapped object again and behaves however that object handles repeated closing.
     */
    public void close() throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            // Even a call with no arguments allocates an empty Parameter array when tracing is on,
            // because traceMethodEntrance takes the array in every case.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("close", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A DfException from the wrapped close reaches the caller unchanged, after the exit
            // trace has recorded it.
            m_collection.close();
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Void methods use the shorter traceMethodExit form that takes no return value.
                DfTracer.traceMethodExit("close", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////
    // Read Operations
    //////////////////////////////////////////////////////////////////////

    public int getState() {
        // Starts at 0; a failure in the wrapped getState is reported at exit with this 0 beside
        // the exception.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                // The entry is recorded with an empty argument list and the return type name
                // "int".
                DfTracer.traceMethodEntrance("getState", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The state number is whatever the wrapped collection reports; this class defines no
            // meaning for its values.
            __TRACER_RETURN_VALUE__ = m_collection.getState();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            // getState declares no checked exceptions, so only the Error and RuntimeException
            // branches are needed here, unlike the methods that also declare DfException.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getState", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Passes all four arguments to the wrapped collection in the same order and returns its stream
     * as is; no argument is checked or converted here, so a null string or a negative length is
     * the wrapped collection's to handle.
     */
    public ByteArrayInputStream getBytesBuffer(String cmd, String buf, String buflen, int length) throws DfException {
        ByteArrayInputStream __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Four Parameter entries, one per argument in declaration order, so the trace
                // lists cmd, buf, buflen and then length.
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[4];
                __TRACER_PARAMETERS__[0] = new Parameter(cmd, "cmd", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(buf, "buf", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(buflen, "buflen", "String");
                // The int length is handed to Parameter together with the type name "int",
                // matching the method signature.
                __TRACER_PARAMETERS__[3] = new Parameter(length, "length", "int");
                DfTracer.traceMethodEntrance("getBytesBuffer", 1, __TRACER_PARAMETERS__, this.getClass(), this, "ByteArrayInputStream");
            }
            // The returned ByteArrayInputStream is the wrapped collection's own object, so reading
            // from it advances that shared stream.
            __TRACER_RETURN_VALUE__ = m_collection.getBytesBuffer(cmd, buf, buflen, length);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getBytesBuffer", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's session directly; getSession declares no checked exception,
     * so only unchecked exceptions and errors can leave it.
     */
    public IDfSession getSession() {
        IDfSession __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSession", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfSession");
            }
            // The session is not cached in the wrapper, so each call asks the wrapped collection
            // again.
            __TRACER_RETURN_VALUE__ = m_collection.getSession();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // With no checked exception declared, everything caught is an Error or a
            // RuntimeException and is rethrown under that type.
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSession", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Forwards to the wrapped getObjectId and returns its IDfId; on failure the exit trace shows
     * null with the exception.
     */
    public IDfId getObjectId() throws DfException {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getObjectId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfId");
            }
            // No lookup happens in the wrapper; the id comes entirely from the wrapped
            // collection's current state.
            __TRACER_RETURN_VALUE__ = m_collection.getObjectId();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////
    // Attribute Operations
    //////////////////////////////////////////////////////////////////////

    public void appendBoolean(String attrName, boolean value) throws DfException {
        // This and the other append methods are void, so their exit traces carry only the
        // exception slot, which is null when the wrapped call succeeds.
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Two Parameter entries: the attribute name as a String and the value with the
                // declared type name "boolean".
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("appendBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The name and value go through unchanged; checks on the attribute name, such as
            // whether it exists or repeats, are left to the wrapped collection and come back as
            // its DfException.
            m_collection.appendBoolean(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // A DfException from the wrapped append is rethrown as is once the exit has been
            // recorded in the finally block.
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendBoolean", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Same forwarding as appendBoolean with a double value; the value is not rounded or checked
     * here.
     */
    public void appendDouble(String attrName, double value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The double is recorded under the type name "double", so the trace shows the raw
                // value given by the caller.
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("appendDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Any change lands in the wrapped collection, since this wrapper holds no attribute
            // data of its own.
            m_collection.appendDouble(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendDouble", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Forwards an IDfId value; a null value is passed on rather than rejected, and whatever the
     * wrapped collection does with it is the result.
     */
    public void appendId(String attrName, IDfId value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The IDfId is handed to Parameter as an object reference with the type name
                // "IDfId".
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("appendId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Delegation keeps the caller's argument order: attribute name first, value second.
            m_collection.appendId(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendId", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Appends an int through the wrapped collection; the wrapper does no range checks, so any int
     * value reaches the wrapped call.
     */
    public void appendInt(String attrName, int value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // Recorded with the type name "int".
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("appendInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Errors from the wrapped call are rethrown under their own types after the exit
            // trace.
            m_collection.appendInt(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendInt", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Forwards a String value, which may be null or empty; neither case is treated specially here.
     */
    public void appendString(String attrName, String value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // Both arguments are Strings, so the trace shows two entries of type "String".
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("appendString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The value passes to the wrapped collection unmodified, with no trimming or length
            // check in this wrapper.
            m_collection.appendString(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendString", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Forwards an IDfTime value unchanged to the wrapped append.
     */
    public void appendTime(String attrName, IDfTime value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // Recorded with the type name "IDfTime".
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("appendTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Whether the time is valid for the attribute is decided by the wrapped collection,
            // not here.
            m_collection.appendTime(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendTime", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * The generic append: an IDfValue goes through untouched, so any type conversion or mismatch
     * is handled or reported by the wrapped collection.
     */
    public void appendValue(String attrName, IDfValue value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The IDfValue reference is passed to the trace as an object with the type name
                // "IDfValue".
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfValue");
                DfTracer.traceMethodEntrance("appendValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A DfException from a type mismatch or an unknown attribute in the wrapped call
            // surfaces here and is rethrown unchanged.
            m_collection.appendValue(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("appendValue", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Reads a boolean by name through the wrapped collection; the wrapper caches nothing, so every
     * call goes back to the wrapped object.
     */
    public boolean getBoolean(String attrName) throws DfException {
        // Initialised to true only to satisfy definite assignment; on failure the exit trace shows
        // true next to the exception, which is not a value the wrapped call returned.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                // The single argument is traced as the attribute name.
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            // The result is taken straight from the wrapped collection's getBoolean.
            __TRACER_RETURN_VALUE__ = m_collection.getBoolean(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads a double by name and returns the wrapped collection's value without conversion.
     */
    public double getDouble(String attrName) throws DfException {
        // Starts at 0.0, which is what the exit trace shows if the wrapped read throws.
        double __TRACER_RETURN_VALUE__ = 0.0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "double");
            }
            // A missing or mistyped attribute is reported by the wrapped collection as its
            // exception, which is rethrown here.
            __TRACER_RETURN_VALUE__ = m_collection.getDouble(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDouble", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's IDfId for the named attribute.
     */
    public IDfId getId(String attrName) throws DfException {
        // Null until the wrapped call returns; a failure is traced with null as the result.
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfId");
            }
            // The IDfId object from the wrapped collection is returned as is.
            __TRACER_RETURN_VALUE__ = m_collection.getId(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads an int by name from the wrapped collection.
     */
    public int getInt(String attrName) throws DfException {
        // Starts at 0, so a failing call is traced as returning 0 together with the exception.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The value is returned without range checks or conversion.
            __TRACER_RETURN_VALUE__ = m_collection.getInt(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads a String by name; whatever the wrapped collection returns, including null or empty, is
     * passed back unchanged.
     */
    public String getString(String attrName) throws DfException {
        // Null until assigned, so a trace with a null result and a non-null exception means the
        // wrapped read failed.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
            }
            // The string reference comes straight from the wrapped collection.
            __TRACER_RETURN_VALUE__ = m_collection.getString(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getString", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's IDfTime for the named attribute.
     */
    public IDfTime getTime(String attrName) throws DfException {
        IDfTime __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfTime");
            }
            // No copy is made, so the caller receives the same IDfTime object the wrapped
            // collection handed out.
            __TRACER_RETURN_VALUE__ = m_collection.getTime(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTime", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * The generic read: returns the wrapped collection's IDfValue for the name, whatever its
     * underlying type.
     */
    public IDfValue getValue(String attrName) throws DfException {
        IDfValue __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfValue");
            }
            // The IDfValue is passed through, leaving conversion to whoever reads it.
            __TRACER_RETURN_VALUE__ = m_collection.getValue(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one element of a repeating attribute by name and zero-or-greater index through the
     * wrapped collection; index bounds are not checked in the wrapper.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
        // Starts at true, so an out-of-range index that makes the wrapped call throw is traced as
        // true plus the exception.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The index is traced as the second argument with the type name "int".
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            // A bad index comes back from the wrapped collection as its exception and is rethrown
            // here.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingBoolean(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingBoolean", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one repeating double element by name and index from the wrapped collection.
     */
    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException {
        // Starts at 0.0 for the failure trace.
        double __TRACER_RETURN_VALUE__ = 0.0;

        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "double");
            }
            // Name and index are passed in the caller's order.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingDouble(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingDouble", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the IDfId at the given index of the named repeating attribute, as the wrapped
     * collection reports it.
     */
    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfId");
            }
            // No check that valueIndex is within getValueCount(attrName) happens here; that rule
            // is enforced, if at all, by the wrapped call.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingId(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one repeating int element through the wrapped collection.
     */
    public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
        // A failing call is traced with this initial 0.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The int is returned exactly as the wrapped call gives it.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingInt(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingInt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one repeating String element; the returned reference is the wrapped collection's.
     */
    public String getRepeatingString(String attrName, int valueIndex) throws DfException {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
            }
            // A null or empty element is passed back as it comes.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingString(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingString", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one repeating IDfTime element through the wrapped collection.
     */
    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        IDfTime __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfTime");
            }
            // The time object itself is returned, not a copy.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingTime(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingTime", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one repeating element as a generic IDfValue.
     */
    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        IDfValue __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfValue");
            }
            // The value's type is whatever the wrapped collection assigns.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingValue(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingValue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Passes the attribute name and the separator to the wrapped getAllRepeatingStrings; how the
     * elements are joined, and what a null or empty separator does, is decided there.
     */
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The separator is traced as a String argument, so an empty separator shows up in
                // the trace as given.
                __TRACER_PARAMETERS__[1] = new Parameter(separator, "separator", "String");
                DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
            }
            // The joined string is returned unchanged.
            __TRACER_RETURN_VALUE__ = m_collection.getAllRepeatingStrings(attrName, separator);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAllRepeatingStrings", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Inserts a boolean at a position in a repeating attribute by forwarding the name, index and
     * value in that order.
     */
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Three Parameter entries, in signature order: name, index, value.
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("insertBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Where the existing elements move, and what an index past the end does, is handled by
            // the wrapped collection; the wrapper passes the index untouched.
            m_collection.insertBoolean(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertBoolean", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Same forwarding as insertBoolean with a double value.
     */
    public void insertDouble(String attrName, int valueIndex, double value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // The double is traced under its declared type.
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("insertDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The wrapped collection receives the caller's exact index and value.
            m_collection.insertDouble(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertDouble", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Inserts an IDfId at the given index through the wrapped collection.
     */
    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // The id object is traced by reference.
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("insertId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A null id is not filtered here and reaches the wrapped call.
            m_collection.insertId(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertId", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Inserts an int at the given index through the wrapped collection.
     */
    public void insertInt(String attrName, int valueIndex, int value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // The inserted int value is traced with the type name "int", after the index.
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("insertInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The index is not checked here for range or sign.
            m_collection.insertInt(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertInt", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Inserts a String at the given index, passing null or empty values along unchanged.
     */
    public void insertString(String attrName, int valueIndex, String value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // The value's trace entry comes after the index entry, matching the signature.
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("insertString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Failures from the wrapped insert are rethrown under their own types.
            m_collection.insertString(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertString", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Inserts an IDfTime at the given index through the wrapped collection.
     */
    public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // Traced under the type name "IDfTime".
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("insertTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The time object is passed by reference with no copy.
            m_collection.insertTime(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertTime", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Inserts a generic IDfValue at the given index, leaving conversion to the wrapped collection.
     */
    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // The value is traced with the type name "IDfValue".
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "IDfValue");
                DfTracer.traceMethodEntrance("insertValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The wrapped collection decides whether the value suits the attribute.
            m_collection.insertValue(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("insertValue", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Asks the wrapped collection for the position of a boolean in the named attribute and returns
     * its int answer unchanged; the wrapper gives no meaning to particular results such as a
     * not-found value.
     */
    public int findBoolean(String attrName, boolean value) throws DfException {
        // Starts at 0, which is also a valid position, so in a failure trace the exception, not
        // this 0, shows that the search did not complete.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("findBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The search runs entirely in the wrapped collection.
            __TRACER_RETURN_VALUE__ = m_collection.findBoolean(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findBoolean", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's position for a double value in the named attribute.
     */
    public int findDouble(String attrName, double value) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("findDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // Floating-point matching, exact or not, is the wrapped collection's choice; the
            // wrapper only forwards.
            __TRACER_RETURN_VALUE__ = m_collection.findDouble(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findDouble", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's position for an IDfId value.
     */
    public int findId(String attrName, IDfId value) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("findId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // How two ids are compared is decided by the wrapped call.
            __TRACER_RETURN_VALUE__ = m_collection.findId(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's position for an int value.
     */
    public int findInt(String attrName, int value) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("findInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The int result is returned without adjustment.
            __TRACER_RETURN_VALUE__ = m_collection.findInt(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findInt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's position for a String value; case handling and null values
     * are decided there.
     */
    public int findString(String attrName, String value) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("findString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The search string is passed unchanged.
            __TRACER_RETURN_VALUE__ = m_collection.findString(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findString", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's position for an IDfTime value.
     */
    public int findTime(String attrName, IDfTime value) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("findTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The comparison of times happens in the wrapped collection.
            __TRACER_RETURN_VALUE__ = m_collection.findTime(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findTime", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's position for a generic IDfValue.
     */
    public int findValue(String attrName, IDfValue value) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfValue");
                DfTracer.traceMethodEntrance("findValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The IDfValue is passed by reference to the wrapped search.
            __TRACER_RETURN_VALUE__ = m_collection.findValue(attrName, value);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findValue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Sets a single boolean by name through the wrapped collection; as with the other setters, the
     * change lives only in the wrapped object.
     */
    public void setBoolean(String attrName, boolean value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The value is traced before the wrapped call, so a failed set still shows the
                // value that was attempted.
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("setBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Type and name checks are left to the wrapped collection.
            m_collection.setBoolean(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setBoolean", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Sets a double by name through the wrapped collection.
     */
    public void setDouble(String attrName, double value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("setDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The double is passed exactly as given.
            m_collection.setDouble(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDouble", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Sets an IDfId by name through the wrapped collection.
     */
    public void setId(String attrName, IDfId value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("setId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A null id is passed to the wrapped call rather than rejected here.
            m_collection.setId(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setId", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Sets an int by name through the wrapped collection.
     */
    public void setInt(String attrName, int value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("setInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The wrapper does no conversion, so the wrapped collection decides how an int fits
            // the attribute's type.
            m_collection.setInt(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setInt", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Sets a String by name; null and empty values reach the wrapped collection unchanged.
     */
    public void setString(String attrName, String value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("setString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // No trimming or length limit is applied here.
            m_collection.setString(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setString", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Sets an IDfTime by name through the wrapped collection.
     */
    public void setTime(String attrName, IDfTime value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("setTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The time object is passed by reference.
            m_collection.setTime(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTime", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Sets a generic IDfValue by name, leaving conversion to the wrapped collection.
     */
    public void setValue(String attrName, IDfValue value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfValue");
                DfTracer.traceMethodEntrance("setValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A type mismatch is reported by the wrapped call and rethrown here.
            m_collection.setValue(attrName, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setValue", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces the element at an index of a repeating attribute by forwarding name, index and
     * boolean value.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                // The value is the third trace entry, after the name and the index.
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("setRepeatingBoolean", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Whether an index equal to the current count appends or fails is decided by the
            // wrapped collection.
            m_collection.setRepeatingBoolean(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingBoolean", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces a repeating double element at the given index.
     */
    public void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("setRepeatingDouble", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Arguments are passed in signature order with no checks.
            m_collection.setRepeatingDouble(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingDouble", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces a repeating IDfId element at the given index.
     */
    public void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("setRepeatingId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The id reference goes through unchanged.
            m_collection.setRepeatingId(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingId", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces a repeating int element at the given index.
     */
    public void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("setRepeatingInt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Neither the index nor the value is range-checked here.
            m_collection.setRepeatingInt(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingInt", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces a repeating String element at the given index.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("setRepeatingString", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Null or empty strings are forwarded as given.
            m_collection.setRepeatingString(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingString", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces a repeating IDfTime element at the given index.
     */
    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("setRepeatingTime", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The time object is passed by reference.
            m_collection.setRepeatingTime(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingTime", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Replaces a repeating element with a generic IDfValue at the given index.
     */
    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(value, "value", "IDfValue");
                DfTracer.traceMethodEntrance("setRepeatingValue", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Conversion of the value is left to the wrapped collection.
            m_collection.setRepeatingValue(attrName, valueIndex, value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRepeatingValue", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Returns how many values the wrapped collection reports for the named attribute; callers can
     * use it as the exclusive upper bound for valueIndex in the getRepeating methods, given that
     * the wrapper itself enforces no bound.
     */
    public int getValueCount(String attrName) throws DfException {
        // Starts at 0, which the exit trace shows beside the exception when the wrapped call
        // fails.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValueCount", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The count is taken fresh from the wrapped collection on each call, so it reflects
            // earlier insert, remove and truncate calls made through this wrapper.
            __TRACER_RETURN_VALUE__ = m_collection.getValueCount(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValueCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's text dump unchanged.
     */
    public String dump() throws DfException {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("dump", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
            }
            // The dump is built by the wrapped collection; the wrapper adds nothing of its own to
            // it.
            __TRACER_RETURN_VALUE__ = m_collection.dump();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("dump", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's attribute enumeration as a raw Enumeration, with no element
     * type declared.
     */
    public Enumeration enumAttrs() throws DfException {
        Enumeration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("enumAttrs", 1, __TRACER_PARAMETERS__, this.getClass(), this, "Enumeration");
            }
            // The enumeration object is the wrapped collection's own.
            __TRACER_RETURN_VALUE__ = m_collection.enumAttrs();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("enumAttrs", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////
    // Meta-Data
    //////////////////////////////////////////////////////////////////////

    public int findAttrIndex(String attrName) throws DfException {
        // Starts at 0, which is also a possible index, so only the exception in a failure trace
        // shows that the lookup failed.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The attribute name is traced as the only argument.
                DfTracer.traceMethodEntrance("findAttrIndex", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The index is the wrapped collection's answer and can be passed to getAttr.
            __TRACER_RETURN_VALUE__ = m_collection.findAttrIndex(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findAttrIndex", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns attribute metadata for a numeric index, such as one obtained from findAttrIndex; the
     * index is passed through without checking it against getAttrCount.
     */
    public IDfAttr getAttr(int attrIndex) throws DfException {
        IDfAttr __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                // Traced under the argument name attrIndex with the type name "int".
                __TRACER_PARAMETERS__[0] = new Parameter(attrIndex, "attrIndex", "int");
                DfTracer.traceMethodEntrance("getAttr", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfAttr");
            }
            // The IDfAttr object is the wrapped collection's own.
            __TRACER_RETURN_VALUE__ = m_collection.getAttr(attrIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's attribute count; valid getAttr indices are those the
     * wrapped collection accepts, which this wrapper does not check.
     */
    public int getAttrCount() throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAttrCount", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // Read fresh on each call, nothing cached.
            __TRACER_RETURN_VALUE__ = m_collection.getAttrCount();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttrCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the wrapped collection's data type code for the named attribute; this class gives
     * the int no meaning of its own.
     */
    public int getAttrDataType(String attrName) throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getAttrDataType", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // The code is returned as the wrapped call gives it.
            __TRACER_RETURN_VALUE__ = m_collection.getAttrDataType(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttrDataType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reports whether the wrapped collection has the named attribute.
     */
    public boolean hasAttr(String attrName) throws DfException {
        // Starts at true, so a failed check is traced as true plus the exception; the exception is
        // what shows the answer was not obtained.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("hasAttr", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            // The answer comes only from the wrapped collection.
            __TRACER_RETURN_VALUE__ = m_collection.hasAttr(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("hasAttr", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reports whether the named attribute is repeating, as the wrapped collection sees it.
     */
    public boolean isAttrRepeating(String attrName) throws DfException {
        // Initial true appears in the trace only when the wrapped call throws.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("isAttrRepeating", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            // A missing attribute is reported by the wrapped call, not by this wrapper.
            __TRACER_RETURN_VALUE__ = m_collection.isAttrRepeating(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isAttrRepeating", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Removes the element at an index of the named attribute through the wrapped collection.
     */
    public void remove(String attrName, int valueIndex) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                // The index is the second trace entry.
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("remove", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // How later elements shift is up to the wrapped collection.
            m_collection.remove(attrName, valueIndex);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("remove", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Removes all values of the named attribute through the wrapped collection.
     */
    public void removeAll(String attrName) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("removeAll", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The wrapper does not first check hasAttr; a missing attribute is the wrapped call's
            // case to handle.
            m_collection.removeAll(attrName);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Forwards a truncate of the named attribute at the given index to the wrapped collection.
     */
    public void truncate(String attrName, int valueIndex) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("truncate", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The index is passed unchanged, with no check against getValueCount.
            m_collection.truncate(attrName, valueIndex);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("truncate", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Reports whether the named attribute is null in the wrapped collection.
     */
    public boolean isNull(String attrName) throws DfException {
        // Starts at true; a failure trace shows this true with the exception.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("isNull", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            // The test runs in the wrapped collection.
            __TRACER_RETURN_VALUE__ = m_collection.isNull(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isNull", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Sets the named attribute to null through the wrapped collection.
     */
    public void setNull(String attrName) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("setNull", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Any change affects only the wrapped object.
            m_collection.setNull(attrName);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setNull", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////
    // IDfCollection Implementation
    //////////////////////////////////////////////////////////////////////

    public IDfValue getValueAt(int index) throws DfException {
        // Returns the value at a position given as a plain index; on failure the exit trace shows
        // null.
        IDfValue __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                // The index is traced under the name "index".
                __TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("getValueAt", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfValue");
            }
            // The index is not checked here against getAttrCount.
            __TRACER_RETURN_VALUE__ = m_collection.getValueAt(index);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValueAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Passes the session manager to the wrapped collection; the wrapper keeps no copy, so
     * getSessionManager reads it back from the wrapped object.
     */
    public void setSessionManager(IDfSessionManager sessMgr) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                // The manager reference is traced with the type name "IDfSessionManager".
                __TRACER_PARAMETERS__[0] = new Parameter(sessMgr, "sessMgr", "IDfSessionManager");
                DfTracer.traceMethodEntrance("setSessionManager", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A null manager is forwarded rather than rejected.
            m_collection.setSessionManager(sessMgr);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setSessionManager", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Returns the wrapped collection's session manager; it declares no checked exception.
     */
    public IDfSessionManager getSessionManager() {
        IDfSessionManager __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSessionManager", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfSessionManager");
            }
            // Read from the wrapped collection each time.
            __TRACER_RETURN_VALUE__ = m_collection.getSessionManager();
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // Only Error and RuntimeException can arrive here, since no checked exception is
            // declared.
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSessionManager", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads a long by name from the wrapped collection.
     */
    public long getLong(String attrName) throws DfException {
        // Starts at 0, reported at exit if the wrapped call throws.
        long __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getLong", 1, __TRACER_PARAMETERS__, this.getClass(), this, "long");
            }
            // The long is returned without conversion.
            __TRACER_RETURN_VALUE__ = m_collection.getLong(attrName);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLong", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads one repeating long element by name and index.
     */
    public long getRepeatingLong(String attrName, int valueIndex) throws DfException {
        // Starts at 0L for the failure trace.
        long __TRACER_RETURN_VALUE__ = 0L;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingLong", 1, __TRACER_PARAMETERS__, this.getClass(), this, "long");
            }
            // The index is passed through without a bounds check.
            __TRACER_RETURN_VALUE__ = m_collection.getRepeatingLong(attrName, valueIndex);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingLong", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////
    // IHousekeepable Implementation
    //////////////////////////////////////////////////////////////////////

    public IDisposableResource getDisposableResource() {
        // Each call builds a new resource object, so two calls return two distinct objects over
        // the same wrapped collection.
        IDisposableResource __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                // The hook takes no arguments, so the entry trace carries an empty list.
                DfTracer.traceMethodEntrance("getDisposableResource", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDisposableResource");
            }
            // The resource is built from the wrapped collection, not from this wrapper, so it
            // holds no reference to this object and keeps working if the wrapper itself is no
            // longer used; the field must already be set, which the constructor ensures by
            // assigning it before registration.
            __TRACER_RETURN_VALUE__ = new DfCollectionDisposableResource(m_collection);
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // No checked exception is declared, so anything from constructing the resource is an
            // Error or a RuntimeException.
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDisposableResource", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////
    // IDfContentCollection Implementation
    //////////////////////////////////////////////////////////////////////

    public ByteArrayInputStream getCurrentBuffer() throws DfException {
        // Null unless the wrapped object supports content, so a failure trace shows null with the
        // exception.
        ByteArrayInputStream __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {

            // Tracing runs before the type check, so the entry is recorded even when the call then
            // fails with IllegalStateException.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCurrentBuffer", 1, __TRACER_PARAMETERS__, this.getClass(), this, "ByteArrayInputStream");
            }
            // Content access is only possible when the wrapped object also implements
            // IDfContentCollection; the wrapper's own declaration of that interface does not make
            // the wrapped collection support it.
            if (m_collection instanceof IDfContentCollection) {
                // The stream returned is the wrapped collection's own.
                __TRACER_RETURN_VALUE__ = ((IDfContentCollection) m_collection).getCurrentBuffer();
                return __TRACER_RETURN_VALUE__;
            }
            // Thrown inside the try, so it is caught below, recorded in the exit trace and
            // rethrown through the RuntimeException branch unchanged.
            throw new IllegalStateException("not a content collection");
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // An IllegalStateException from the type check is not a DfException or an Error, so it
            // leaves through the final RuntimeException cast.
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCurrentBuffer", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Moves the content position by forwarding both ints to the wrapped collection when it
     * supports content; otherwise it throws IllegalStateException after tracing the attempt.
     */
    public void seek(int position, int root) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                // Position and root are traced as two int arguments in signature order.
                __TRACER_PARAMETERS__[0] = new Parameter(position, "position", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(root, "root", "int");
                DfTracer.traceMethodEntrance("seek", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // The type test runs on each call, so the same wrapper succeeds or fails depending
            // only on the class of the wrapped object it was built with.
            if (m_collection instanceof IDfContentCollection)((IDfContentCollection) m_collection).seek(position, root);
            else
                throw new IllegalStateException("not a content collection");
        } catch (final Throwable __exception__) {
            // Both a DfException from the wrapped seek and the IllegalStateException for an
            // unsupported collection pass through here and are rethrown as the same objects.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            else if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("seek", 1, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    // Resolves a class by name the way a class literal would
    static Class classForName(String className) {
        // Used by the constructor's entry trace to resolve the class once, storing the result in
        // the static field.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type; the
            // original ClassNotFoundException stays reachable through getCause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // Instance Data

    private IDfCollection m_collection;

    // Lazily resolved class of this type, passed to the tracer
    static Class dfDisposableCollectionClass;

    /**
     * Delegates without tracing or the try-catch pattern, so nothing is recorded and any exception
     * leaves directly from the wrapped call.
     */
    public IDfSession getObjectSession() {
        return m_collection.getObjectSession();
    }

    /**
     * Untraced delegation like getObjectSession: the session comes straight from the wrapped
     * collection, and no trace record is written.
     */
    public IDfSession getOriginalSession() {
        return m_collection.getOriginalSession();
    }

    /**
     * As seek, with a long offset.
     */
    public void seekEx(long position, int root) throws DfException {
        // Like seek but with a long position and without tracing; the IllegalStateException for an
        // unsupported collection is thrown directly, with no trace record.
        if (m_collection instanceof IDfContentCollection)
            ((IDfContentCollection) m_collection).seekEx(position, root);
        else
            throw new IllegalStateException("not a content collection");
    }
}
