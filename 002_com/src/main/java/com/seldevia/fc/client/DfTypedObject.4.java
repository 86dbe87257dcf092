package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

// Accessors for repeating attribute values and for single string, time and value reads,
// each wrapped in tracing.
public class DfTypedObject extends DfObject
    implements IDfTypedObject, IDfTypedObjectInternal, Cloneable
{


    /**
     * Starts as the shared s_nullTypedObjectHelper rather than null, so every delegating read
     * below has a receiver from construction on.
     */
    private IDfTypedObjectHelper m_typedObjectHelper = s_nullTypedObjectHelper;

    /**
     * A single shared empty array passed as extendedArgs, so no per-call allocation; with length
     * zero there is nothing in it to mutate.
     */
    protected static final Object NO_ARGS[] = new Object[0];

    /**
     * Parses the string form of one repeating value. Examples: "42" gives 42, "" gives 0, and
     * "3.5" or "2147483648" throw NumberFormatException, which the catch below rethrows unchanged
     * as a RuntimeException.
     */
    public final int getRepeatingInt(String attrName, int valueIndex)
        throws DfException

		
    {
        int returnValue = 0;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingInt", 33, traceParameters, this.getClass(), this, "int");
            }
            String stringValue = null;
            stringValue = getRepeatingString(attrName, valueIndex);
            // A null string from getRepeatingString would fail here with NullPointerException;
            // only the empty string maps to 0.
            if(stringValue.length() > 0) {
                returnValue = Integer.parseInt(stringValue);
                // The value goes into returnValue before the return so the finally block traces
                // the real result. On an exception the trace instead shows the initial 0.
                int i = returnValue;
                                 return i;
            } else {
                returnValue =0;
                int j = returnValue;
                                 return j;
            }
        } catch (Throwable tracingThrowable) {
// Only DfException can escape the try as a checked exception, so the final cast to
// RuntimeException cannot fail.
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingInt", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Same rules as getRepeatingInt, with a long range. "9223372036854775808" throws
     * NumberFormatException and "" gives 0.
     */
    public final long getRepeatingLong(String attrName, int valueIndex)
        throws DfException
		
    {
        long returnValue = 0l;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingLong", 33, traceParameters, this.getClass(), this, "long");
            }
            String stringValue = getRepeatingString(attrName, valueIndex);
            if(stringValue.length() > 0) {
                returnValue = Long.parseLong(stringValue);
                long l = returnValue;
                                 return l;
            } else {
                returnValue =0l;
                long l1 = returnValue;
                                 return l1;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingLong", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * This method is not final, unlike the typed readers. Overriding it changes getRepeatingInt,
     * getRepeatingLong, getRepeatingTime and getRepeatingValue too.
     */
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
		
    {
        String returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingString", 1, traceParameters, this.getClass(), this, "String");
            }
            returnValue = doGetString(attrName, valueIndex, NO_ARGS);
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingString", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * The single place where reads reach the helper. Subclasses can override it to serve values
     * from elsewhere.
     */
    protected String doGetString(String attrName, int valueIndex, Object extendedArgs[])
        throws DfException
		
    {
        String returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[3];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
traceParameters[2] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doGetString", 4, traceParameters, this.getClass(), this, "String");
            }
            String s = null;
            // Index 0 goes to the helper's single-value getString, not getRepeatingString. A read
            // of index 0 through getRepeatingString and a call to getString therefore always take
            // the same path.
            if(valueIndex == 0)
                s = m_typedObjectHelper.getString(attrName);
            else
                s = m_typedObjectHelper.getRepeatingString(attrName, valueIndex);
            
			      returnValue = s;
            String s1 = returnValue;
                       return s1;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doGetString", 4, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * The string is parsed with this object's getDateFormat(). The text is handed to DfTime as it
     * is, including when it is empty.
     */
    public final IDfTime getRepeatingTime(String attrName, int valueIndex)
        throws DfException
		
    {
        IDfTime returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingTime", 33, traceParameters, this.getClass(), this, "IDfTime");
            }
            returnValue = new DfTime(getRepeatingString(attrName, valueIndex), getDateFormat());
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingTime", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * The attribute's data type decides the conversion. Type code 4 goes through getRepeatingTime
     * so the value is built from a parsed time; every other type keeps the raw string tagged with
     * its type.
     */
    public final IDfValue getRepeatingValue(String attrName, int valueIndex)
        throws DfException
	
    {
        IDfValue returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingValue", 33, traceParameters, this.getClass(), this, "IDfValue");
            }
            // Looked up on every call, so a per-type shortcut must keep the type-4 branch.
            int type = getAttrDataType(attrName);
            if(type == 4) {
                returnValue = new DfValue(getRepeatingTime(attrName, valueIndex));
                               return returnValue;
            } else {
                returnValue = new DfValue(getRepeatingString(attrName, valueIndex), type);
return returnValue;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingValue", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Never throws DfException. A DfException from the helper is traced, logged and turned into a
     * null return, so callers must check for null.
     */
    public IDfSession getSession() {
        IDfSession returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSession", 1, traceParameters, this.getClass(), this, "IDfSession");
            }
            try {
                returnValue = m_typedObjectHelper.getSessionWithAutoDisconnect();
                return returnValue;
            } catch(DfException ex) {
                // Recorded before the outer catch, because the outer catch never sees this
                // exception.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, this.getClass(), this, ex, "getSession");
                }
                DfLogger.error(this, "getSession", ((Object []) (null)), ex);
                returnValue = null;
            }
            return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSession", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Same as doGetString with index 0. Overriding this method also changes getTime and getValue,
     * which read through it.
     */
    public String getString(String attrName)
        throws DfException
       
    {
        String returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getString", 1, traceParameters, this.getClass(), this, "String");
            }
            returnValue = doGetString(attrName, 0, NO_ARGS);
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getString", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Uses the overridable getString, then parses the result with getDateFormat().
     */
    public IDfTime getTime(String attrName)
                throws DfException
                	
    {
        IDfTime returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getTime", 1, traceParameters, this.getClass(), this, "IDfTime");
            }
            returnValue = new DfTime(getString(attrName), getDateFormat());
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTime", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Single-value counterpart of getRepeatingValue. It applies the same type-4 routing through
     * getTime and otherwise builds the value from getString.
     */
    public final IDfValue getValue(String attrName)
        throws DfException
		
    {
        IDfValue returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValue", 33, traceParameters, this.getClass(), this, "IDfValue");
            }
            int type = getAttrDataType(attrName);
            if(type == 4) {
                returnValue = new DfValue(getTime(attrName));
                               return returnValue;
            } else {
                returnValue = new DfValue(getString(attrName), type);
return returnValue;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValue", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * The position is resolved to an attribute name, and the read then goes through getValue. For
     * a repeating attribute this takes the index-0 path only.
     */
    public final IDfValue getValueAt(int index)
        throws DfException
		
    {
        IDfValue returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("getValueAt", 33, traceParameters, this.getClass(), this, "IDfValue");
            }
            // An index outside the attribute range fails inside getAttr. Whatever it throws is
            // rethrown unchanged.
            returnValue = getValue(getAttr(index).getName());
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValueAt", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Delegated straight to the helper without any local caching, so the count reflects the
     * helper's state at call time.
     */
    public int getValueCount(String attrName)
        throws DfException
		
    {
        int returnValue = 0;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValueCount", 1, traceParameters, this.getClass(), this, "int");
            }
            returnValue = m_typedObjectHelper.getValueCount(attrName);
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValueCount", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

}
