package com.seldevia.fc.client;

import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * A typed object whose attribute lookups are delegated to an {@link IDfTypedObjectHelper}.
 */
public class DfTypedObject extends DfObject implements IDfTypedObject, IDfTypedObjectInternal, Cloneable {
    /**
     * The field starts as the shared null helper rather than null, so every delegating call below
     * has a target even before a real helper is assigned.
     */
    private IDfTypedObjectHelper m_typedObjectHelper = DfTypedObject.s_nullTypedObjectHelper;

    @Override // com.seldevia.fc.client.IDfTypedObject
    public int findAttrIndex(String attributeName) throws DfException {
        // This stays 0 when an exception escapes, so the exit trace reports 0 together with the
        // thrown value.
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            // The global flag is checked first so that, with tracing off, no Parameter array is
            // built and isEnabled is never called.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attributeName, "attributeName", "String")};
                DfTracer.traceMethodEntrance("findAttrIndex", 1, parameters, getClass(), this, "int");
            }
            try {
                returnValue = findAttrIndexInternal(attributeName);
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, e, "findAttrIndex");
                }
                // an unknown attribute is reported as index -1
                returnValue = -1;
            }
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            // This runs on both return and throw. On a normal return, thrown is still null, which
            // is how the exit trace tells the two apart.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findAttrIndex", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * This method is final, so a subclass that overrides findAttrIndex can change the -1 handling
     * but not this lookup.
     */
    protected final int findAttrIndexInternal(String attributeName) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attributeName, "attributeName", "String")};
                DfTracer.traceMethodEntrance("findAttrIndexInternal", 36, parameters, getClass(), this, "int");
            }
            // The attribute returned by getAttr must be a DfAttr. Any other implementation fails
            // the cast with a ClassCastException, which is not a DfException, so findAttrIndex
            // does not turn it into -1 and it reaches the caller.
            returnValue = ((DfAttr) getAttr(attributeName)).getIndex();
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findAttrIndexInternal", 36, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findBoolean(String attrName, boolean value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "boolean")};
                DfTracer.traceMethodEntrance("findBoolean", 33, parameters, getClass(), this, "int");
            }
            // Booleans are matched as the strings "T" and "F". Every typed find method ends in the
            // overridable findString, so overriding findString changes the matching for all of
            // them.
            returnValue = findString(attrName, value ? "T" : "F");
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findBoolean", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findDouble(String attrName, double value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "double")};
                DfTracer.traceMethodEntrance("findDouble", 33, parameters, getClass(), this, "int");
            }
            // The match is against the exact Double.toString text. For example, 1.0 becomes "1.0"
            // and 1.0E7 becomes "1.0E7", so a stored value written in another form does not match.
            returnValue = findString(attrName, Double.toString(value));
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findDouble", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findId(String attrName, IDfId value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "IDfId")};
                DfTracer.traceMethodEntrance("findId", 33, parameters, getClass(), this, "int");
            }
            // A null id throws a NullPointerException here, before findString is reached.
            returnValue = findString(attrName, value.toString());
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findId", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findInt(String attrName, int value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "int")};
                DfTracer.traceMethodEntrance("findInt", 33, parameters, getClass(), this, "int");
            }
            // Integer.toString gives plain decimal text, for example -5 becomes "-5".
            returnValue = findString(attrName, Integer.toString(value));
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findInt", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public int findString(String attrName, String value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")};
                DfTracer.traceMethodEntrance("findString", 1, parameters, getClass(), this, "int");
            }
            returnValue = m_typedObjectHelper.findString(attrName, value);
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findString", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findTime(String attrName, IDfTime value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "IDfTime")};
                DfTracer.traceMethodEntrance("findTime", 33, parameters, getClass(), this, "int");
            }
            // Times are converted with convertTimeToString rather than toString, so they are
            // matched in that format.
            returnValue = findString(attrName, convertTimeToString(value));
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findTime", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findValue(String attrName, IDfValue value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "IDfValue")};
                DfTracer.traceMethodEntrance("findValue", 33, parameters, getClass(), this, "int");
            }
            // data type 4 is a time value
            returnValue = value.getDataType() == 4 ? findTime(attrName, value.asTime()) : findString(attrName, value.toString());
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findValue", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
        String returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(separator, "separator", "String")};
                DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, parameters, getClass(), this, "String");
            }
            // Only null falls back to a comma. An empty separator is kept, so the values are
            // joined with nothing between them.
            separator = separator == null ? "," : separator;
            int count = getValueCount(attrName);
            // A count of zero or less yields an empty string, never null.
            if (count > 0) {
                // The capacity is only a sizing hint of 64 characters per value, for example 3
                // values start at 192. The buffer still grows if the values are longer.
                StringBuffer buf = new StringBuffer(count * 64);
                // The first value is appended alone so that the separator appears only between
                // values. For example, a, b and c with "|" give "a|b|c", with no leading or
                // trailing separator.
                buf.append(getRepeatingString(attrName, 0));
                for (int i = 1; i < count; i++) {
                    buf.append(separator).append(getRepeatingString(attrName, i));
                }
                returnValue = buf.toString();
            } else {
                returnValue = "";
            }
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAllRepeatingStrings", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public IDfAttr getAttr(int attrIndex) throws DfException {
        IDfAttr returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrIndex, "attrIndex", "int")};
                DfTracer.traceMethodEntrance("getAttr", 1, parameters, getClass(), this, "IDfAttr");
            }
            // Lookup by index is delegated entirely to the helper, so range checks and errors for
            // a bad index come from the helper.
            returnValue = m_typedObjectHelper.getAttr(attrIndex);
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public IDfAttr getAttr(String attrName) throws DfException {
        IDfAttr returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String")};
                DfTracer.traceMethodEntrance("getAttr", 1, parameters, getClass(), this, "IDfAttr");
            }
            // Lookup by name is delegated to the helper. findAttrIndexInternal relies on this
            // method and on its result being a DfAttr.
            returnValue = m_typedObjectHelper.getAttr(attrName);
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public int getAttrCount() throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getAttrCount", 1, parameters, getClass(), this, "int");
            }
            // The count comes from the attribute table, not from the helper, so it does not pass
            // through m_typedObjectHelper.
            returnValue = getAttrTable().getAttrCount();
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttrCount", 1, getClass(), this, thrown, returnValue);
            }
        }
    }
}
