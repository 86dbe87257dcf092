package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * DfExprConstraint has the logic for validating attribute values based on expressions.
 * It uses a user specified Expression, exprObj, represented as a dm_expression object.
 *
 * @see com.seldevia.fc.client.DfConstraint
 */
public class DfExprConstraint extends DfConstraint
{

    /**
     * The expression to use to evaluate the constraint is stored in this object.
     * The expression is represented as a persistent object (IDfPersistentObject).
     */
    protected IDfPersistentObject m_exprObj;
    /**
     * Message handed to the DfValidationException that evaluate throws on failure. It stays null
     * until setErrorMsg is called.
     */
    protected String m_errorMsg;
    /**
     * Created once per constraint and reused by every evaluate call, with initEvaluation and
     * uninitEvaluation around each use.
     */
    protected DfExprEvaluator m_evaluator;

    /*
     * Method:
     *
     *     DfExprConstraint()
     *
     *
     * Description:
     *
     *     bull Has no parameters.
     *     bull Calls the DfExprEvaluator class constructor used to construct the
     *     internal Expression Evaluator object.
     */
    public DfExprConstraint()
            throws DfException
    {
        super();
        // Holds whatever the body throws so the finally block can pass it to the exit trace. It
        // stays null on a normal return.
        Throwable tracerException_7 = null;
        // The Class for the entrance trace is looked up by name on first use and cached in
        // dfExprConstraintClass. Later constructions reuse the cached Class.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfExprConstraintClass == null ? (dfExprConstraintClass = loadClass("com.seldevia.fc.client.DfExprConstraint")) : dfExprConstraintClass, this, null);
        try{
        m_evaluator = new DfExprEvaluator();

        }
        catch(Throwable tracerJavaException_8)
        {
        tracerException_7 = tracerJavaException_8;
        // Only DfException, RuntimeException or Error can reach this point. The final cast to
        // Error holds only while the try body throws no other checked exception, so adding one
        // would turn it into a ClassCastException here.
        if(tracerJavaException_8 instanceof DfException) throw (DfException)tracerJavaException_8;
        if(tracerJavaException_8 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_8;
        else throw (Error)tracerJavaException_8;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException_7);
        }
    }


    /*
     * Method:
     *
     *     getErrorMsg
     *
     *
     * Description:
     *
     *     bull Has no parameters.
     *     bull Return internal attribute m_errorMsg.
     */
    public String getErrorMsg()
    {
        String tracerResult_8 = null;
        Throwable tracerException_9 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getErrorMsg", 1, new Parameter[0], getClass(), this, "String");
        try{
        tracerResult_8 = m_errorMsg;
        return( tracerResult_8 );

        }
        catch(Throwable tracerJavaException_10)
        {
        tracerException_9 = tracerJavaException_10;
        if(tracerJavaException_10 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_10;
        else throw (Error)tracerJavaException_10;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getErrorMsg", 1, getClass(), this, tracerException_9, tracerResult_8);
        }
    }

    /*
     * Method:
     *
     *     evaluate
     *
     *
     * Description:
     *
     *     bull Has three parameters: the value to check, a stop-after count and a time pattern.
     *      The expression is obtained from the instance variable m_exprObj.
     *     bull Puts the first repeating value of the expression's attribute_name
     *          into the argument list passed to the evaluator.
     *     bull Wraps the value to be compared into a nested list.
     *     bull Obtains ID from the expression and passes the
     *          Expression Evaluator Class the expressionID and the argument lists.
     *          The Expression Evaluator evaluates the expression.
     *
     *
     * Parameter(s):
     *
     *     value                 The value to be compared to the expression.
     *
     *     stopAfterNumOfErrors                  Ignored for Expression case.
     *
     *     timePattern                   A String representing the time format
     *
     *
     * Return Value:
     *
     *     true                  If the expression evaluates to 1.
     *
     *
     * Exception(s):
     *
     *     DfValidationException                 The expression did not evaluate to 1
     *
     *     DfException           The method failed to complete
     */
    public boolean evaluate(String value, int stopAfterNumOfErrors, String timePattern)
            throws DfException
    {

        // This is the result reported to the exit trace. When the body throws, the trace gets this
        // default true together with the throwable.
        boolean tracerResult_11 = true;
        Throwable tracerException_12 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("evaluate", 1, new Parameter[] {new Parameter(value, "value", "String"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new Parameter(timePattern, "timePattern", "String")}, getClass(), this, "boolean");
        try{
            // The validation outcome is carried by exceptions: the method either returns true or
            // throws. stopAfterNumOfErrors is not read.
            boolean result = false;
            DfValidationException ex = null;
            IDfList argList = new DfList(2);
            // Requires setExpression to have supplied an expression first, otherwise this line
            // throws NullPointerException. Only index 0 of attribute_name is used, so the
            // expression is checked against a single attribute.
            argList.appendString(m_exprObj.getRepeatingString("attribute_name", 0));
            IDfList tlist = new DfList(2);
            tlist.appendString(value);
            // The value is nested one level so the evaluator receives one row holding one value.
            // For example, value "42" is passed as [["42"]] alongside the attribute-name list
            // [name].
            IDfList tlist2 = new DfList(4096);
            tlist2.appendList(tlist);
            m_evaluator.initEvaluation();
            // The expression is identified to the evaluator by its r_object_id and evaluated in
            // the session the expression object came from.
            int iResult = m_evaluator.evaluate(m_exprObj.getSession(), m_exprObj.getId("r_object_id"), argList, tlist2, timePattern);
            m_evaluator.uninitEvaluation();
            // Only a result of exactly 1 passes. Zero, negative or any other value is treated as a
            // validation failure.
            if( iResult == 1 )
            result = true;
            else
            ex = new DfValidationException(1557, getErrorMsg(), new DfValue(value));
            if( ex != null )
            throw ex;
            tracerResult_11 = result;
            return( result );

        }
        catch(DfException tracerJavaException_13)
        {
        // Each catch records the throwable for the exit trace and rethrows the same instance, so
        // callers see the original exception unchanged.
        tracerException_12 = tracerJavaException_13;
        throw tracerJavaException_13;
        }
        catch(Error tracerJavaException_13)
        {
        tracerException_12 = tracerJavaException_13;
        throw tracerJavaException_13;
        }
        catch(RuntimeException tracerJavaException_13)
        {
        tracerException_12 = tracerJavaException_13;
        throw tracerJavaException_13;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("evaluate", 1, getClass(), this, tracerException_12, tracerResult_11);
        }
    }

    /*
     * Method:
     *
     *     getExpression
     *
     *
     * Description:
     *
     *     bull Has no parameters.
     *     bull Return internal attribute m_exprObj.
     */
    protected IDfPersistentObject getExpression()
    {
        IDfPersistentObject tracerResult_14 = null;
        Throwable tracerException_15 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getExpression", 4, new Parameter[0], getClass(), this, "IDfPersistentObject");
        try{
        tracerResult_14 = m_exprObj;
        return( tracerResult_14 );

        }
        catch(Throwable tracerJavaException_16)
        {
        tracerException_15 = tracerJavaException_16;
        if(tracerJavaException_16 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_16;
        else throw (Error)tracerJavaException_16;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getExpression", 4, getClass(), this, tracerException_15, tracerResult_14);
        }
    }

    /*
     * Method:
     *
     *     setExpression
     *
     *
     * Description:
     *
     *     bull Sets internal attribute m_exprObj destroying any previous value of it.
     *
     *
     * Parameter(s):
     *
     *     exprObj           A persistent object (IDfPersistentObject) that represents the expression.
     */
    protected void setExpression(IDfPersistentObject exprObj)
    {
        Throwable tracerException_17 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setExpression", 4, new Parameter[] {new Parameter(exprObj, "exprObj", "IDfPersistentObject")}, getClass(), this, "void");
        try{
        // No check is made here. A null expression is accepted and only fails on the next
        // evaluate.
        m_exprObj = exprObj;

        }
        catch(Throwable tracerJavaException_18)
        {
        tracerException_17 = tracerJavaException_18;
        if(tracerJavaException_18 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_18;
        else throw (Error)tracerJavaException_18;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setExpression", 4, getClass(), this, tracerException_17);
        }
    }


    /*
     * Method:
     *
     *     setErrorMsg
     *
     *
     * Description:
     *
     *     bull Has one parameter, a String representing an error message.
     *     bull Sets internal attribute m_errorMsg destroying any previous values of it.
     *
     *
     * Parameter(s):
     *
     *     err                   A String representing an error message.
     */
    protected void setErrorMsg(String err)
    {
        Throwable tracerException_19 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setErrorMsg", 4, new Parameter[] {new Parameter(err, "err", "String")}, getClass(), this, "void");
        try{
        m_errorMsg = err;

        }
        catch(Throwable tracerJavaException_20)
        {
        tracerException_19 = tracerJavaException_20;
        if(tracerJavaException_20 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_20;
        else throw (Error)tracerJavaException_20;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setErrorMsg", 4, getClass(), this, tracerException_19);
        }
    }
    static Class dfExprConstraintClass;
    /**
     * Turns the checked ClassNotFoundException into an Error, so the inline lookup in the
     * constructor needs no throws clause for it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }
}
