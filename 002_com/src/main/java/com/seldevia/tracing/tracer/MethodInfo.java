/*
 * Records one traced method call (its name, modifier flags, parameters, target object and nesting
 * level) and later its result or thrown exception, then writes it as one indented line through
 * DfLogger. A caller builds it at entry, may call setResult, setException and setPrintReturnValue
 * as the call ends, and then calls print or printMethodExit. print shows "[started]" until
 * setResult has run. Return values of methods whose names match the masking rules are stored as
 * asterisks. The log category comes from the target object, else the declaring class, else an
 * explicit category string.
 */
package com.seldevia.tracing.tracer;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;

/**
 * MethodInfo class implementation.  This class is instantiated to hold
 * information about methods and method calls.  Stores method name, invoking
 * object and parameters along with the information about result and
 * exception thrown if any.
 */

public class MethodInfo implements IDfTraceInfo {

    /**
     * Builds a record for a call on a known class; clazz must be non-null because its name is read
     * to decide masking.
     */
    public MethodInfo(ThreadContext threadContext, String method, int type, Parameter[] params, Class clazz, Object called
            , int level, String returnType) {

        m_name = method;
        m_type = type;

        m_parameters = params;
        m_methodClass = clazz;
        m_called = called;

        m_level = level;
        m_returnType = returnType;
        m_trCategory = null;

        m_isScrambled = shouldScrambleRet(method, clazz.getName());

    }

    /**
     * Builds a record for a call named only by a category string; with no class, only the
     * name-based masking rules can apply.
     */
    public MethodInfo(ThreadContext threadContext, String method, Parameter[] params, String category, int level,
            String returnType) {

        m_name = method;
        m_type = 0;

        m_parameters = params;
        m_methodClass = null;
        m_called = null;

        m_level = level;
        m_returnType = returnType;
        m_trCategory = category;

        m_isScrambled = shouldScrambleRet(method, null);

    }

    public String getName() {
        return m_name;
    }

    public int getType() {
        return m_type;
    }

    public Parameter[] getParameters() {
        return m_parameters;
    }

    public Class getMethodClass() {
        return m_methodClass;
    }

    public Object getCalled() {
        return m_called;
    }

    public int getLevel() {
        return m_level;
    }

    public Throwable getException() {
        return m_exception;
    }

    public void setException(Throwable th) {
        m_exception = th;
    }

    public String getResult() {
        return m_result;
    }

    /**
     * Masking happens here, when the value is stored, so getResult also returns the asterisks;
     * either way the call counts as complete.
     */
    public void setResult(String ret) {
        if (m_isScrambled) m_result = "******";
        else m_result = ret;

        m_isComplete = true;
    }

    public boolean isPrintReturnValue() {
        return m_printReturnValue;
    }

    public void setPrintReturnValue(boolean printReturnValue) {
        m_printReturnValue = printReturnValue;
    }

    public boolean isComplete() {
        return m_isComplete;
    }

    public String getCategory() {
        return m_trCategory;
    }

    /**
     * Writes the full signature, followed by the outcome if setResult has run, otherwise "
     * [started]".
     */
    public void print(ThreadContext context) {
        StringBuffer strBuffer = new StringBuffer(1024);
        strBuffer.append(DfTracer.getIndent(m_level));
        strBuffer.append(printFullMethodSig());
        if (isComplete())
            strBuffer.append(" ").append(printMethodResult(context));
        else strBuffer.append(" [started]");
        DfLogger.trace(getTraceCategory(), "{0}", new String[]
        {
            strBuffer.toString()
        }
        , null);

    }

    /**
     * Writes just the method name with " [finished]" and the outcome; unlike print, it does not
     * check isComplete.
     */
    public void printMethodExit(ThreadContext context) {
        StringBuffer strBuffer = new StringBuffer(1024);
        strBuffer.append(DfTracer.getIndent(m_level));
        strBuffer.append(m_name);
        strBuffer.append(" [finished]");
        strBuffer.append(" ").append(printMethodResult(context));
        DfLogger.trace(getTraceCategory(), "{0}", new String[]
        {
            strBuffer.toString()
        }
        , null);
    }

    /**
     * Prefers the runtime class of the target object, which may be a subclass of m_methodClass;
     * static or category-only records fall back in turn.
     */
    private String getTraceCategory() {
        String traceCategory;
        Object method = getCalled();
        if (method != null) traceCategory = getCalled().getClass().getName();
        else if (getMethodClass() != null) traceCategory = getMethodClass().getName();
        else traceCategory = getCategory();
        return traceCategory;
    }

    /**
     * The '@' suffix is the target's identity hash in hex, so entries for different instances of
     * one class can be told apart.
     */
    private String printFullMethodSig() {
        StringBuffer buff = new StringBuffer(512);
        if (getMethodClass() != null) buff.append(DfTracer.getMethodClassName(getMethodClass()));
        if (m_called != null) {
            buff.append('@');
            buff.append(Integer.toHexString(System.identityHashCode(m_called)));
        }

        buff.append('.').append(m_name);

        // 0x8 marks a static method, 0x10 a synchronized one
        if ((m_type & 8) != 0 && (m_type & 0x10) != 0) buff.append(" [S SYNCH]");
        else if ((m_type & 8) != 0) buff.append(" [S]");
        else if ((m_type & 0x10) != 0) buff.append(" [SYNCH]");

        // Parameters appear only while DfTracer records parameters; otherwise the signature ends
        // at the flags.
        if (DfTracer.getRecordParameters()) buff.append(printParamInfo());
        return buff.toString();
    }

    /**
     * For example, a String "abc" and an object of type Foo give " ('abc', 'Foo@1b6d3586')". An
     * empty or null array gives "()" with no leading space.
     */
    private String printParamInfo() {
        StringBuffer buff = new StringBuffer(1024);

        if (m_parameters == null || m_parameters.length == 0) buff.append("()");
        else {
            int nParams = m_parameters.length;
            if (nParams != 0) {

                buff.append(" (");

                for (int i = 0; i < nParams; i++) {

                    if (i > 0) buff.append(", '");
                    else buff.append("'");

                    Parameter info = m_parameters[i];

                    // A precombined text replaces the value; this path appends no closing quote.
                    if (info.getCombine() != null) buff.append(info.getCombine());
                    else {

                        Object arg = info.getValue();
                        if (arg == null) {
                            buff.append("null");
                        } else {
                            if (info.isPrimative()) {
                                buff.append(arg);
                            } else {
                                String argType = info.getType();
                                // Values of these types are printed as themselves; other objects
                                // are printed as type name plus identity hash.
                                if (argType.equals("String") || argType.equals("StringBuffer") || argType.endsWith("DfId"))
                                    buff.append(arg);
                                else {
                                    buff.append(info.getType());
                                    buff.append('@').append(Integer.toHexString(System.identityHashCode(arg)));
                                }
                            }
                        }
                        buff.append("'");
                    }
                }
                buff.append(")");
            }
        }
        return buff.toString();
    }

    /**
     * Returns an empty string when no exception was set and return values are not both enabled on
     * the record and in DfTracer.
     */
    private String printMethodResult(ThreadContext context) {
        StringBuffer buff = new StringBuffer(1024);

        if (m_exception == null) {

            // The else binds to the inner if, so " --> null" appears only when both flags are on
            // and the result is null; a non-null result is appended without a " --> " prefix.
            if (m_printReturnValue && DfTracer.getRecordReturnValue()) if (m_result != null) buff.append(m_result);
            else buff.append(" --> null");
        } else {
            String errorMsg = m_exception.getMessage();
            if (errorMsg != null) {

                // For example, an IOException with message " disk full " becomes
                // "java.io.IOException --> disk full".
                errorMsg = new StringBuffer().append(m_exception.getClass().getName()).append(" --> ").append(errorMsg.trim()).toString
                        ();
            } else {
                errorMsg = m_exception.getClass().getName();
            }
            buff.append(" --> Exception occurred: ").append(errorMsg);

        }

        return buff.toString();
    }

    private static boolean shouldScrambleRet(String method, String className) {

        // Masks any method whose name contains "Password", any method named exactly "decode", and
        // getKey only on the named session class.
        if (method.indexOf("Password") > -1 || method.equals("decode") || className != null && className.equals(
                "com.seldevia.fc.client.DfSession") && method.equals("getKey")) {
            return true;
        }

        return false;

    }

    private String m_name;
    private int m_type;
    private Parameter[] m_parameters;
    private Class m_methodClass;
    private Object m_called;
    private int m_level;
    private String m_returnType;
    private Throwable m_exception;
    private String m_result;

    private boolean m_printReturnValue;
    private long m_startTime;
    /**
     * Set only by setResult; setException leaves it false, so print still shows "[started]" for a
     * call that threw.
     */
    private boolean m_isComplete = false;
    private String m_trCategory;
    private boolean m_isScrambled;
}
