/*
 * Holds one traced method call and turns it into trace lines. A constructor records the call's
 * name, parameters and nesting level, plus either its class and target object or a plain category.
 * setResult or setException fill in the outcome later. print writes the signature followed by the
 * outcome, or " [started]" if no result is set yet. printMethodExit writes only the name, "
 * [finished]" and the outcome. Each sends one line through DfLogger.trace under the category
 * picked by getTraceCategory.
 */
package com.seldevia.tracing.tracer;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;

public class MethodInfo implements IDfTraceInfo {

    /**
     * Class-based form: methodClass must not be null, because its name is read here to decide
     * scrambling. m_trCategory stays null, so the trace category comes from the called object or
     * the class.
     */
    public MethodInfo(ThreadContext tContext,
                      String methodName,
                      int methodType,
                      Parameter[] parameters,
                      Class methodClass,
                      Object called,
                      int level,
                      String retVal) {
        m_name = methodName;
        m_type = methodType;
        m_parameters = parameters;
        m_methodClass = methodClass;
        m_called = called;
        m_level = level;
        m_returnType = retVal;
        m_trCategory = null;
        m_isScrambled = shouldScrambleRet(methodName, methodClass.getName());
    }

    /**
     * Category-based form for calls with no class or target. The type is 0, so no [S] or [SYNCH]
     * marker appears, and with a null class name only the name rules of shouldScrambleRet can hide
     * the result.
     */
    public MethodInfo(ThreadContext tContext,
                      String methodName,
                      Parameter[] parameters,
                      String category,
                      int level,
                      String retValue) {
        m_name = methodName;
        m_type = 0;
        m_parameters = parameters;
        m_methodClass = null;
        m_called = null;
        m_level = level;
        m_returnType = retValue;
        m_trCategory = category;
        m_isScrambled = shouldScrambleRet(methodName, null);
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

    public void setException(Throwable exc) {
        m_exception = exc;
    }

    public String getResult() {
        return m_result;
    }

    /**
     * The only place that marks the call complete; setException does not, so a call that only
     * failed still shows " [started]" from print. For a scrambled method every result, null
     * included, is stored as six asterisks.
     */
    public void setResult(String result) {
        if (m_isScrambled)
            m_result = "******";
        else
            m_result = result;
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

    public void print(ThreadContext tContext) {
        StringBuffer buff = new StringBuffer(1024);
        buff.append(DfTracer.getIndent(m_level));
        buff.append(printFullMethodSig());
        if (isComplete()) {
            buff.append(" ");
            buff.append(printMethodResult(tContext));
        } else {
            buff.append(" [started]");
        }
        DfLogger.trace(getTraceCategory(), "{0}", new String[] {
            buff.toString()
        }, null);
    }

    /**
     * Unlike print, always appends the outcome whether or not setResult ran, and shows the bare
     * name without class, identity hash or parameters.
     */
    public void printMethodExit(ThreadContext tContext) {
        StringBuffer buff = new StringBuffer(1024);
        buff.append(DfTracer.getIndent(m_level));
        buff.append(m_name);
        buff.append(" [finished]");
        buff.append(" ");
        buff.append(printMethodResult(tContext));
        DfLogger.trace(getTraceCategory(), "{0}", new String[] {
            buff.toString()
        }, null);
    }

    /**
     * Prefers the runtime class of the called object, which can be a subclass of m_methodClass,
     * then the declaring class, then the category string of the second constructor.
     */
    private String getTraceCategory() {
        String cat;
        if (getCalled() != null)
            cat = getCalled().getClass().getName();
        else
        if (getMethodClass() != null)
            cat = getMethodClass().getName();
        else
            cat = getCategory();
        return cat;
    }

    private String printFullMethodSig() {
        StringBuffer buff = new StringBuffer(512);
        if (getMethodClass() != null)
            buff.append(DfTracer.getMethodClassName(getMethodClass()));
        if (m_called != null) {
            buff.append("@");
            buff.append(Integer.toHexString(System.identityHashCode(m_called)));
        }
        buff.append(".");
        buff.append(m_name);
        // Bit 8 prints [S] and bit 0x10 prints [SYNCH]; with both set, as in type 0x18, the single
        // marker [S SYNCH] is printed instead of two.
        if ((m_type & 8) != 0 && (m_type & 0x10) != 0)
            buff.append(" [S SYNCH]");
        else
        if ((m_type & 8) != 0)
            buff.append(" [S]");
        else
        if ((m_type & 0x10) != 0)
            buff.append(" [SYNCH]");
        if (DfTracer.getRecordParameters())
            buff.append(printParamInfo());
        return buff.toString();
    }

    private String printParamInfo() {
        StringBuffer buff = new StringBuffer(1024);
        Object value;
        // No parameters yield "()" with no leading space, while a non-empty list starts with " (".
        if (m_parameters == null || m_parameters.length == 0) {
            return "()";
        }
        int paramCount = m_parameters.length;
        buff.append(" (");
        for (int i = 0; i < paramCount; i++) {
            if (i > 0)
                buff.append(", '");
            else
                buff.append("'");
            Parameter param = m_parameters[i];
            if (param.getCombine() != null)
                buff.append(param.getCombine());
            else {
                value = param.getValue();
                if (value == null)
                    buff.append("null");
                else
                if (param.isPrimative()) {
                    buff.append(value);
                } else {
                    String type = param.getType();
                    // Primitives, String, StringBuffer and types ending in DfId print their value;
                    // any other object prints its type, @ and hex identity hash, so a String "abc"
                    // and a Foo give " ('abc', 'Foo@' followed by the hash".
                    if (type.equals("String") || type.equals("StringBuffer") || type.endsWith("DfId"))
                        buff.append(value);
                    else {
                        buff.append(param.getType());
                        buff.append("@");
                        buff.append(Integer.toHexString(System.identityHashCode(value)));
                    }
                }
                buff.append("'");
            }
        }
        buff.append(")");

        return buff.toString();
    }

    private String printMethodResult(ThreadContext tContext) {
        StringBuffer buff = new StringBuffer(1024);
        if (m_exception == null) {
            // Return values appear only when both this call's flag and
            // DfTracer.getRecordReturnValue() allow it, otherwise the outcome is empty; the stored
            // result is appended with no separator.
            if (m_printReturnValue && DfTracer.getRecordReturnValue())
                if (m_result != null) {
                    buff.append(m_result);
                } else {
                    buff.append(" --> null");
                }
        } else {
            // Exceptions are shown regardless of the return-value flags: java.io.IOException with
            // message " disk full" yields " --> Exception occurred: java.io.IOException --> disk
            // full", and a null message leaves only the class name.
            String exceptionMsg = m_exception.getMessage();
            if (exceptionMsg != null)
                exceptionMsg = (new StringBuilder()).append(m_exception.getClass().getName()).append(" --> ").append(exceptionMsg.trim()).toString();
            else
                exceptionMsg = m_exception.getClass().getName();
            buff.append(" --> Exception occurred: ");
            buff.append(exceptionMsg);
        }
        return buff.toString();
    }

    /**
     * Hides the result when the name contains Password (case-sensitive), equals decode, or is
     * getKey on the exact DfSession class named here.
     */
    private static boolean shouldScrambleRet(String methodName, String clsName) {
        return methodName.indexOf("Password") > -1 || methodName.equals("decode") || clsName != null && clsName.equals("com.seldevia.fc.client.DfSession") && methodName.equals("getKey");
    }

    private String m_name;

    private int m_type;

    private Parameter m_parameters[];

    private Class m_methodClass;

    private Object m_called;

    private int m_level;

    private String m_returnType;

    private Throwable m_exception;

    private String m_result;

    private boolean m_printReturnValue;

    private long m_startTime;

    /**
     * Set only by setResult and never cleared.
     */
    private boolean m_isComplete;

    private String m_trCategory;

    private boolean m_isScrambled;
}
