/*
 * Exposes one repeating attribute of a group helper as a forward-only, read-only collection whose
 * rows each hold a single string value. The constructor maps an action constant to the attribute
 * name and records how many values that attribute has. next moves an index from -1 up to count -
 * 1, and getString and getTypedObject read the value at that index through the helper. close marks
 * the collection closed and drops the helper, after which next returns false and getString returns
 * null. All other typed-object accessors and mutators throw one shared unsupported-operation
 * exception, and every method runs inside the same entrance-and-exit tracing envelope.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfGroupHelper;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;

/**
 * Cursor state lives in four fields: m_group is the data source, m_attrName names the attribute,
 * m_count fixes the number of rows, and m_index points at the current row. A caller must see next
 * return true before reading, because the index starts one position before the first value.
 */
public class DfGroupDMCLCollection implements IDfCollection {

    /**
     * Binds the collection to a helper and one of the three GET_ constants, and fixes the row
     * count once. m_count is never reread, so values added to or removed from the helper's
     * attribute afterwards do not change how far next advances. Example: GET_GROUPS_NAMES on a
     * group whose groups_names holds 4 values gives m_count 4 and rows 0 to 3.
     */
    public DfGroupDMCLCollection(IDfGroupHelper group, int action)
            throws DfException {
        // Holds whatever the body throws so the finally block can hand it to the exit trace; it
        // stays null when the constructor completes normally.
        Throwable error = null;
        try {
            // Tracing needs both the static switch and DfTracer.isEnabled. The static flag is
            // tested first, so when it is off the isEnabled call is skipped and no Parameter
            // objects are built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Each argument is wrapped with its value, its declared name and a type label,
                // giving the entrance record enough to show how the collection was requested.
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(group, "group",
                        "IDfGroupHelper");
                parameters[1] = new Parameter(action, "action",
                        "int");
                // The class argument comes from a static cache field. On the first traced
                // construction that field is null, so class$ resolves the class by name and the
                // assignment stores it for later constructions.
                DfTracer.traceMethodEntrance("<init>", 65,
                        parameters, com.seldevia.fc.common.admin.DfGroupDMCLCollection.class$com$documentum$fc$common$admin$DfGroupDMCLCollection != null
                                ? com.seldevia.fc.common.admin.DfGroupDMCLCollection.class$com$documentum$fc$common$admin$DfGroupDMCLCollection
                                : (com.seldevia.fc.common.admin.DfGroupDMCLCollection.class$com$documentum$fc$common$admin$DfGroupDMCLCollection = DfGroupDMCLCollection.class$("com.seldevia.fc.common.admin.DfGroupDMCLCollection")),
                        this, null);
            }
            // The helper is kept for reads by getString, getTypedObject and getSession until close
            // replaces it with null.
            m_group = group;
            m_action = action;
            // The action selects which repeating attribute of the group is iterated.
            if (m_action == GET_USERS_NAMES)
                m_attrName = "users_names";
            else
            if (m_action == GET_GROUPS_NAMES)
                m_attrName = "groups_names";
            else
            if (m_action == GET_ALL_USERS_NAMES)
                m_attrName = "i_all_users_names";
            // Counts the values of the chosen attribute once. next bounds the index by this
            // number, and close reuses it to park the index past the end.
            m_count = group.getValueCount(m_attrName);
        } catch (Throwable throwable) {
            // Assigned before rethrowing so the finally block reports the failure in the exit
            // trace instead of a null error.
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            // Runs on both normal and exceptional exit, so every traced entrance gets a matching
            // exit record; the runtime class name and class object identify the constructed
            // instance.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
        }
    }

    /**
     * Advances to the next value and reports whether one exists. With m_count 3 the index goes -1
     * to 0, 0 to 1 and 1 to 2, returning true three times. The fourth call finds 2 < 2 false and
     * returns false without moving. With m_count 0 the first call compares -1 < -1 and returns
     * false, so an empty attribute yields no rows.
     */
    public boolean next()
            throws DfException {
        Throwable error = null;
        // The initial true is only ever reported if the entrance trace itself throws, since the
        // body resets it before any other use.
        boolean result = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("next", 1,
                        new Parameter[0], getClass(), this, "boolean");
            // Defaults to false so a closed collection reports that no row is available.
            result = false;
            // A closed collection never advances. close also sets m_index to m_count, so the bound
            // check below would fail as well.
            if (m_state != DF_CLOSED_STATE) {
                // Comparing against m_count - 1 keeps the index inside 0 to m_count - 1 after the
                // increment; at the last value the index stays where it is.
                result = m_index < m_count - 1;
                if (result)
                    m_index++;
            }
        } catch (Throwable throwable) {
            // Recorded so the exit trace shows the failure; in this body only the tracer calls are
            // able to throw.
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            // The boolean outcome is passed to the exit trace, so a trace shows exactly which call
            // ended the iteration.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("next", 1,
                        getClass(), this, error, result);
        }
        return result;
    }

    /**
     * Returns the value at the current index of the collection's single attribute. The requested
     * name must equal the one the constructor chose, for example users_names after
     * GET_USERS_NAMES; otherwise a DfException carrying the requested name is thrown. Reading
     * before the first successful next passes index -1 to the helper.
     */
    public String getString(String attrName)
            throws DfException {
        Throwable error = null;
        // Stays null when the collection is closed, and that null is both returned and passed to
        // the exit trace.
        String value = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getString", 1,
                        parameters, getClass(), this, "String");
            }
            value = null;
            // After close m_group is null, so this method returns null and skips the name check
            // altogether.
            if (m_group != null) {
                // String.equals is exact and case-sensitive. m_attrName is the receiver, so a null
                // argument counts as a mismatch and raises the DfException.
                if (!m_attrName.equals(attrName))
                    throw new DfException(-65534, attrName, null, null);
                // Reads through the helper on each call rather than from a copy, so the result
                // reflects the helper's current value at m_index.
                value = m_group.getRepeatingString(m_attrName, m_index);
            }
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1,
                        getClass(), this, error, value);
        }
        return value;
    }

    /**
     * Wraps the current value in a DfTypedCollectionObject built from the helper's session, the
     * attribute name and the result of getString, giving callers that expect typed rows one object
     * for the current position. Because m_attrName itself is passed to getString, the name check
     * there always succeeds.
     */
    public IDfTypedObject getTypedObject()
            throws DfException {
        Throwable error = null;
        // Null unless construction succeeds; on failure the exit trace receives null along with
        // the error.
        DfTypedCollectionObject typedObject = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTypedObject", 1,
                        new Parameter[0], getClass(), this, "IDfTypedObject");
            // The helper's session is fetched before getString runs, so this line dereferences
            // m_group directly and needs an open collection. The nested getString call writes its
            // own entrance and exit trace records inside this method's pair.
            typedObject = new DfTypedCollectionObject(m_group.getSession(), m_attrName, getString(m_attrName));
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTypedObject", 1,
                        getClass(), this, error, typedObject);
        }
        return typedObject;
    }

    /**
     * Marks the collection closed, releases the helper and moves the index past the end. A second
     * call repeats the same assignments and leaves the same state, and nothing is sent to the
     * helper.
     */
    public void close()
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("close", 1,
                        new Parameter[0], getClass(), this, "void");
            // Set first, so any later next call fails at the state test whatever the index holds.
            m_state = DF_CLOSED_STATE;
            // Clearing the reference makes getString return null from now on. getSession and
            // getTypedObject dereference m_group without a check, so they no longer have a helper
            // to use.
            m_group = null;
            // Parks the index at m_count, one past the last valid row; for example, 4 values leave
            // m_index at 4.
            m_index = m_count;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("close", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Reports DF_READY_STATE from construction until close and DF_CLOSED_STATE afterwards; no
     * other code here assigns m_state. The signature declares no checked exception, so the catch
     * block has only the Error and RuntimeException branches.
     */
    public int getState() {
        Throwable error = null;
        int state = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getState", 1,
                        new Parameter[0], getClass(), this, "int");
            // A plain read; close is the only writer after construction.
            state = m_state;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getState", 1,
                        getClass(), this, error, state);
        }
        return state;
    }

    /**
     * Appending is part of the collection interface but not supported. After the optional entrance
     * trace the method throws the shared unsupported exception, so the row count and the helper
     * never change.
     */
    public void appendBoolean(String attrName, boolean value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "boolean");
                DfTracer.traceMethodEntrance("appendBoolean", 1,
                        parameters, getClass(), this, "void");
            }
            // The same static exception object is thrown by every unsupported method, so its stack
            // trace is the one filled in when the class was initialised, not the caller's.
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendBoolean", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Rejects a double append. The value reaches only the entrance trace, labelled double, and
     * neither the index nor the count changes.
     */
    public void appendDouble(String attrName, double value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "double");
                DfTracer.traceMethodEntrance("appendDouble", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendDouble", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Rejects appending an id. The IDfId argument is only traced under the type label IDfId and is
     * not handed to the helper.
     */
    public void appendId(String attrName, IDfId value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfId");
                DfTracer.traceMethodEntrance("appendId", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendId", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Rejects an int append with the shared exception; the int argument is traced with the label
     * int.
     */
    public void appendInt(String attrName, int value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "int");
                DfTracer.traceMethodEntrance("appendInt", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendInt", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Even a string append is rejected, although strings are the only type this collection
     * returns. Values can only be read, never added.
     */
    public void appendString(String attrName, String value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "String");
                DfTracer.traceMethodEntrance("appendString", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendString", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Rejects a time append. The IDfTime argument appears only in the entrance trace, and the
     * collection stays positioned where it was.
     */
    public void appendTime(String attrName, IDfTime value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfTime");
                DfTracer.traceMethodEntrance("appendTime", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendTime", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Rejects appending a generic IDfValue; like the other append methods, it leaves m_index,
     * m_count and m_state unchanged.
     */
    public void appendValue(String attrName, IDfValue value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfValue");
                DfTracer.traceMethodEntrance("appendValue", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendValue", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Attribute enumeration is not offered, so the attribute name cannot be discovered here.
     * Callers identify it from the action constant they passed to the constructor.
     */
    public Enumeration enumAttrs()
            throws DfException {
        Throwable error = null;
        // Never assigned; it exists so the exit trace has a return value to record, and it always
        // records null.
        Enumeration result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("enumAttrs", 1,
                        new Parameter[0], getClass(), this, "Enumeration");
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enumAttrs", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * A textual dump of the current row is not available. The method always ends in the shared
     * exception, and the exit trace logs the still-null result.
     */
    public String dump()
            throws DfException {
        Throwable error = null;
        String result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("dump", 1,
                        new Parameter[0], getClass(), this, "String");
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dump", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Attribute positions are not exposed. Even the one attribute this collection serves has no
     * index here, and the traced result is the initial 0.
     */
    public int findAttrIndex(String attrName)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("findAttrIndex", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findAttrIndex", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Searching for a boolean value throws the shared exception; the collection returns strings
     * only, and no search of any type is provided.
     */
    public int findBoolean(String attrName, boolean value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "boolean");
                DfTracer.traceMethodEntrance("findBoolean", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findBoolean", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Searching for a double throws the shared exception before any comparison is made; the
     * attribute name and value are traced but not examined.
     */
    public int findDouble(String attrName, double value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "double");
                DfTracer.traceMethodEntrance("findDouble", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findDouble", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Searching by id is rejected; locating a value means stepping through the rows with next and
     * comparing getString results.
     */
    public int findId(String attrName, IDfId value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfId");
                DfTracer.traceMethodEntrance("findId", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findId", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * An int search is rejected with the shared exception; the 0 logged by the exit trace is the
     * initial value, not a found position.
     */
    public int findInt(String attrName, int value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "int");
                DfTracer.traceMethodEntrance("findInt", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findInt", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * String search is rejected even for the collection's own attribute; the class offers no
     * lookup, only sequential reading.
     */
    public int findString(String attrName, String value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "String");
                DfTracer.traceMethodEntrance("findString", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findString", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Searching for a time value is rejected; both arguments are traced and the cursor is not
     * moved.
     */
    public int findTime(String attrName, IDfTime value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfTime");
                DfTracer.traceMethodEntrance("findTime", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findTime", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * A generic IDfValue search is rejected; the traced result 0 is never a real position.
     */
    public int findValue(String attrName, IDfValue value)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfValue");
                DfTracer.traceMethodEntrance("findValue", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findValue", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Joining all repeating values with a separator is not supported; the same text can only be
     * built by looping over next and getString and concatenating the results.
     */
    public String getAllRepeatingStrings(String attrName, String separator)
            throws DfException {
        Throwable error = null;
        String result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(separator, "separator",
                        "String");
                DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1,
                        parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAllRepeatingStrings", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Attribute metadata by index is not exposed; the IDfAttr result stays null in the exit trace.
     */
    public IDfAttr getAttr(int attrIndex)
            throws DfException {
        Throwable error = null;
        IDfAttr result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrIndex, "attrIndex",
                        "int");
                DfTracer.traceMethodEntrance("getAttr", 1,
                        parameters, getClass(), this, "IDfAttr");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttr", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * The attribute count is not reported; callers get the shared exception instead of a number.
     */
    public int getAttrCount()
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrCount", 1,
                        new Parameter[0], getClass(), this, "int");
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrCount", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * The data type of an attribute is not reported; the only type this collection returns is
     * String, through getString.
     */
    public int getAttrDataType(String attrName)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getAttrDataType", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrDataType", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Boolean reads throw. The result local starts as true, so a traced exit logs true although
     * nothing is returned.
     */
    public boolean getBoolean(String attrName)
            throws DfException {
        Throwable error = null;
        boolean result = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getBoolean", 1,
                        parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBoolean", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Double reads throw the shared exception; the traced result is the initial 0.0.
     */
    public double getDouble(String attrName)
            throws DfException {
        Throwable error = null;
        double result = 0.0D;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getDouble", 1,
                        parameters, getClass(), this, "double");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDouble", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Id reads throw; the collection does not convert its string values to ids.
     */
    public IDfId getId(String attrName)
            throws DfException {
        Throwable error = null;
        IDfId result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getId", 1,
                        parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Int reads throw rather than parsing the current string value, and the exit trace logs 0.
     */
    public int getInt(String attrName)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getInt", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInt", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Long reads throw in the same way as int reads, and the traced result is 0L.
     */
    public long getLong(String attrName)
            throws DfException {
        Throwable error = null;
        long result = 0L;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getLong", 1,
                        parameters, getClass(), this, "long");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLong", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * No object id is kept by this collection, and this method throws instead of returning one.
     */
    public IDfId getObjectId()
            throws DfException {
        Throwable error = null;
        IDfId result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectId", 1,
                        new Parameter[0], getClass(), this, "IDfId");
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed reads of any type are rejected; this boolean variant logs its starting value true at
     * exit.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        boolean result = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingBoolean", 1,
                        parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingBoolean", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed double reads are rejected; the index argument is traced but never range-checked.
     */
    public double getRepeatingDouble(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        double result = 0.0D;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingDouble", 1,
                        parameters, getClass(), this, "double");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingDouble", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed id reads are rejected; the only index used for reading is m_index, which next moves.
     */
    public IDfId getRepeatingId(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        IDfId result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingId", 1,
                        parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingId", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed int reads throw; random access by value index is not supported, only the cursor
     * position.
     */
    public int getRepeatingInt(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingInt", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingInt", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed long reads throw; the valueIndex is recorded in the entrance trace only.
     */
    public long getRepeatingLong(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        long result = 0L;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingLong", 1,
                        parameters, getClass(), this, "long");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingLong", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed string reads are rejected here, although getString itself reads the helper's
     * repeating string at m_index. Callers cannot pick another index through this collection.
     */
    public String getRepeatingString(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        String result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingString", 1,
                        parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingString", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed time reads throw the shared exception with no conversion attempted.
     */
    public IDfTime getRepeatingTime(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        IDfTime result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingTime", 1,
                        parameters, getClass(), this, "IDfTime");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingTime", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Indexed IDfValue reads are rejected; the exit trace logs a null result.
     */
    public IDfValue getRepeatingValue(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        IDfValue result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("getRepeatingValue", 1,
                        parameters, getClass(), this, "IDfValue");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingValue", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Delegates to the helper's session and declares no checked exception. After close m_group is
     * null, so the dereference raises NullPointerException, which leaves through the
     * RuntimeException branch after the exit trace records it.
     */
    public IDfSession getSession() {
        Throwable error = null;
        IDfSession session = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSession", 1,
                        new Parameter[0], getClass(), this, "IDfSession");
            session = m_group.getSession();
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 1,
                        getClass(), this, error, session);
        }
        return session;
    }

    /**
     * Time reads throw; string values are not turned into IDfTime objects.
     */
    public IDfTime getTime(String attrName)
            throws DfException {
        Throwable error = null;
        IDfTime result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getTime", 1,
                        parameters, getClass(), this, "IDfTime");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTime", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Reading a generic value is rejected; getTypedObject returns the current value wrapped in an
     * object.
     */
    public IDfValue getValue(String attrName)
            throws DfException {
        Throwable error = null;
        IDfValue result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getValue", 1,
                        parameters, getClass(), this, "IDfValue");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Positional value access is rejected; the index argument is only traced.
     */
    public IDfValue getValueAt(int index)
            throws DfException {
        Throwable error = null;
        IDfValue result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "index",
                        "int");
                DfTracer.traceMethodEntrance("getValueAt", 1,
                        parameters, getClass(), this, "IDfValue");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueAt", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * The value count the constructor stored in m_count is not exposed here; this method throws
     * instead of returning it.
     */
    public int getValueCount(String attrName)
            throws DfException {
        Throwable error = null;
        int result = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("getValueCount", 1,
                        parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueCount", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Attribute presence is not checked; the starting value true is what the exit trace logs.
     */
    public boolean hasAttr(String attrName)
            throws DfException {
        Throwable error = null;
        boolean result = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("hasAttr", 1,
                        parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasAttr", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Inserting a boolean at a value index throws the shared exception. All three arguments are
     * traced, and no insertion reaches the helper.
     */
    public void insertBoolean(String attrName, int valueIndex, boolean value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "boolean");
                DfTracer.traceMethodEntrance("insertBoolean", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertBoolean", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Double insertion throws; the collection is read-only and m_count does not grow.
     */
    public void insertDouble(String attrName, int valueIndex, double value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "double");
                DfTracer.traceMethodEntrance("insertDouble", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertDouble", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Id insertion throws before the IDfId argument is examined.
     */
    public void insertId(String attrName, int valueIndex, IDfId value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "IDfId");
                DfTracer.traceMethodEntrance("insertId", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertId", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Int insertion is rejected; valueIndex and value are both traced with the label int.
     */
    public void insertInt(String attrName, int valueIndex, int value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "int");
                DfTracer.traceMethodEntrance("insertInt", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertInt", 1,
                        getClass(), this, error);
        }
    }

    /**
     * String insertion is rejected even for the collection's own attribute, so the helper's values
     * cannot be changed through this class.
     */
    public void insertString(String attrName, int valueIndex, String value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "String");
                DfTracer.traceMethodEntrance("insertString", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertString", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Time insertion throws; the parameter array has three entries, one for each argument.
     */
    public void insertTime(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "IDfTime");
                DfTracer.traceMethodEntrance("insertTime", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertTime", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Generic value insertion is rejected with the shared exception.
     */
    public void insertValue(String attrName, int valueIndex, IDfValue value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "IDfValue");
                DfTracer.traceMethodEntrance("insertValue", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertValue", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Whether an attribute repeats is not reported; the traced result is the initial true.
     */
    public boolean isAttrRepeating(String attrName)
            throws DfException {
        Throwable error = null;
        boolean result = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("isAttrRepeating", 1,
                        parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAttrRepeating", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Null checks are not supported. The entrance trace labels the argument attrname in lower
     * case, unlike the attrName label used elsewhere, so filters on the traced name must allow for
     * both spellings.
     */
    public boolean isNull(String attrName)
            throws DfException {
        Throwable error = null;
        boolean result = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrname",
                        "String");
                DfTracer.traceMethodEntrance("isNull", 1,
                        parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNull", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Removing a value at an index throws; no value is removed from the helper, and the cursor
     * stays put.
     */
    public void remove(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("remove", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("remove", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Removing all values throws, leaving the helper's attribute and m_count as they were.
     */
    public void removeAll(String attrName)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                DfTracer.traceMethodEntrance("removeAll", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAll", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting a boolean throws the shared exception; no setter in this class writes to the helper.
     */
    public void setBoolean(String attrName, boolean value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "boolean");
                DfTracer.traceMethodEntrance("setBoolean", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBoolean", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting a double throws; the argument is only traced.
     */
    public void setDouble(String attrName, double value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "double");
                DfTracer.traceMethodEntrance("setDouble", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDouble", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting an id throws before the IDfId is examined.
     */
    public void setId(String attrName, IDfId value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfId");
                DfTracer.traceMethodEntrance("setId", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setId", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting an int throws the shared exception.
     */
    public void setInt(String attrName, int value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "int");
                DfTracer.traceMethodEntrance("setInt", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setInt", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Clearing an attribute to null is rejected; like isNull, its trace labels the argument
     * attrname in lower case.
     */
    public void setNull(String attrName)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrname",
                        "String");
                DfTracer.traceMethodEntrance("setNull", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNull", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed boolean writes throw; the three-element parameter array records the attribute name,
     * index and value.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "boolean");
                DfTracer.traceMethodEntrance("setRepeatingBoolean", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingBoolean", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed double writes throw, and no index bound is checked.
     */
    public void setRepeatingDouble(String attrName, int valueIndex, double value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "double");
                DfTracer.traceMethodEntrance("setRepeatingDouble", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingDouble", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed id writes throw the shared exception.
     */
    public void setRepeatingId(String attrName, int valueIndex, IDfId value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "IDfId");
                DfTracer.traceMethodEntrance("setRepeatingId", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingId", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed int writes throw; the current row is not affected.
     */
    public void setRepeatingInt(String attrName, int valueIndex, int value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "int");
                DfTracer.traceMethodEntrance("setRepeatingInt", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingInt", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed string writes are rejected, even at m_index, so the value getString returns cannot
     * be replaced through the collection.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "String");
                DfTracer.traceMethodEntrance("setRepeatingString", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingString", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed time writes throw.
     */
    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "IDfTime");
                DfTracer.traceMethodEntrance("setRepeatingTime", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingTime", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Indexed IDfValue writes throw the shared exception.
     */
    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                parameters[2] = new Parameter(value, "value",
                        "IDfValue");
                DfTracer.traceMethodEntrance("setRepeatingValue", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingValue", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting a string is rejected even for the collection's own attribute name.
     */
    public void setString(String attrName, String value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "String");
                DfTracer.traceMethodEntrance("setString", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setString", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting a time value throws.
     */
    public void setTime(String attrName, IDfTime value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfTime");
                DfTracer.traceMethodEntrance("setTime", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setTime", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Setting a generic value throws; the helper is not touched.
     */
    public void setValue(String attrName, IDfValue value)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(value, "value",
                        "IDfValue");
                DfTracer.traceMethodEntrance("setValue", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setValue", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Truncating the attribute at an index throws, so the row count can only differ by
     * constructing a new collection.
     */
    public void truncate(String attrName, int valueIndex)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName",
                        "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex",
                        "int");
                DfTracer.traceMethodEntrance("truncate", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("truncate", 1,
                        getClass(), this, error);
        }
    }

    /**
     * Raw byte buffer retrieval is not supported. All four arguments, three strings and an int
     * length, are traced, and then the shared exception is thrown while the result is still null.
     */
    public ByteArrayInputStream getBytesBuffer(String cmd, String buf, String buflen, int length)
            throws DfException {
        Throwable error = null;
        ByteArrayInputStream result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(cmd, "cmd",
                        "String");
                parameters[1] = new Parameter(buf, "buf",
                        "String");
                parameters[2] = new Parameter(buflen, "buflen",
                        "String");
                parameters[3] = new Parameter(length, "length",
                        "int");
                DfTracer.traceMethodEntrance("getBytesBuffer", 1,
                        parameters, getClass(), this, "ByteArrayInputStream");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBytesBuffer", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * A session manager cannot be attached; the session always comes from the helper through
     * getSession.
     */
    public void setSessionManager(IDfSessionManager sessMgr)
            throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(sessMgr, "sessMgr",
                        "IDfSessionManager");
                DfTracer.traceMethodEntrance("setSessionManager", 1,
                        parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSessionManager", 1,
                        getClass(), this, error);
        }
    }

    /**
     * No session manager is kept; the session always comes from the helper. The signature declares
     * no checked exception, so the catch block has only the Error and RuntimeException branches.
     */
    public IDfSessionManager getSessionManager() {
        Throwable error = null;
        IDfSessionManager result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionManager", 1,
                        new Parameter[0], getClass(), this, "IDfSessionManager");
            throw s_unsupportedException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionManager", 1,
                        getClass(), this, error, result);
        }
    }

    /**
     * Starts one before the first row so the first successful next lands on 0; only next and close
     * move it.
     */
    private int m_index = -1;
    /**
     * Records which of the three GET_ constants chose the attribute.
     */
    private int m_action = 0;
    /**
     * The attribute that getString reads and getTypedObject names; set once in the constructor.
     */
    private String m_attrName = null;
    /**
     * Data source for every read; null after close, which getString treats as no data.
     */
    private IDfGroupHelper m_group = null;
    /**
     * Value count read once in the constructor; it holds -1 only until the constructor has read
     * the count.
     */
    private int m_count = -1;
    /**
     * Collection state: ready from creation, set to DF_CLOSED_STATE by close and never reset.
     */
    private int m_state = DF_READY_STATE;
    /**
     * The three action values the constructor accepts: 0 selects users_names, 1 selects
     * groups_names and 2 selects i_all_users_names.
     */
    public static final int GET_USERS_NAMES = 0;
    public static final int GET_GROUPS_NAMES = 1;
    public static final int GET_ALL_USERS_NAMES = 2;
    /**
     * Holds the same text the constructor assigns for GET_USERS_NAMES. The constructor writes the
     * literal instead of referring to these constants, so the three names must be kept in step by
     * hand.
     */
    private static final String s_usersNamesParam = "users_names";
    private static final String s_groupsNamesParam = "groups_names";
    private static final String s_allUsersNamesParam = "i_all_users_names";
    /**
     * Created once when the class is initialised and shared by every unsupported method of every
     * instance.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfTypedObject methods.");

    // Resolves the class passed to the constructor's entrance trace.
    static Class class$(String className) {
        // Turns a checked ClassNotFoundException into NoClassDefFoundError, carrying its message,
        // so the static cache expression in the constructor needs no catch.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    /**
     * Null until the first traced construction stores the class resolved by class$; only the
     * constructor's trace reads it.
     */
    static Class class$com$documentum$fc$common$admin$DfGroupDMCLCollection;



    /**
     * Returns the same session as getSession, so it also depends on the helper still being set.
     */
    public IDfSession getObjectSession() {
        return getSession();
    }

    /**
     * Also delegates to getSession, so the object session, the original session and the current
     * session are all the helper's session.
     */
    public IDfSession getOriginalSession() {
        return getSession();
    }
}
