/*
 * Describes one server-side method call and runs it through a session's docbase API. A caller
 * builds the object with an id and method name, sets any optional launch settings, then calls
 * invoke with a session. invoke passes every setting to DocbaseApi.doMethod and expects exactly
 * one result row, which it wraps in a MethodResult. It turns a launch failure, a timeout, a
 * missing row or an extra row into a DoMethodInvocationException, and it closes the result
 * iterator on every path.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

public class DoMethod {
    private final IDfId m_id;

    private final String m_methodName;
    private String m_arguments;

    /**
     * The settings are boxed and stay null until their setter is called; invoke passes them
     * unchanged, so null reaches doMethod as is.
     */
    private Boolean m_saveResults;
    private Integer m_timeOut;
    private Boolean m_launchDirect;
    private Boolean m_launchAsync;
    private Boolean m_runAsServer;
    private Boolean m_traceLaunch;

    public DoMethod(IDfId id, String methodName) {
        m_methodName = methodName;
        m_id = id;
    }


    public String getArguments() {
        return m_arguments;
    }

    public void setArguments(String arguments) {
        m_arguments = arguments;
    }

    public Boolean getLaunchAsync() {
        return m_launchAsync;
    }

    public void setLaunchAsync(Boolean launchAsync) {
        m_launchAsync = launchAsync;
    }

    public Boolean getLaunchDirect() {
        return m_launchDirect;
    }

    public void setLaunchDirect(Boolean launchDirect) {
        m_launchDirect = launchDirect;
    }

    public Boolean getRunAsServer() {
        return m_runAsServer;
    }

    public void setRunAsServer(Boolean runAsServer) {
        m_runAsServer = runAsServer;
    }

    public Boolean getSaveResults() {
        return m_saveResults;
    }

    public void setSaveResults(Boolean saveResults) {
        m_saveResults = saveResults;
    }

    public Integer getTimeOut() {
        return m_timeOut;
    }

    public void setTimeOut(Integer timeOut) {
        m_timeOut = timeOut;
    }

    public Boolean getTraceLaunch() {
        return m_traceLaunch;
    }

    public void setTraceLaunch(Boolean traceLaunch) {
        m_traceLaunch = traceLaunch;
    }

    public IDfId getId() {
        return m_id;
    }

    public String getMethodName() {
        return m_methodName;
    }

    /**
     * The cast throws ClassCastException for a session that is not an ISession, and invoke's
     * DfException catch does not wrap that exception.
     */
    private DocbaseApi getDocbaseApi(IDfSession s) {
        return ((ISession) s).getDocbaseApi();
    }

    public IMethodResult invoke(IDfSession s) throws DfException {
        ITypedDataIterator resultsIt = null;
        try {
            DocbaseApi docbaseApi = getDocbaseApi(s);
            // The positional order differs from the field order: timeOut comes fourth and
            // saveResults last, so a change here must follow doMethod's parameter order.
            resultsIt = docbaseApi.doMethod(getId(), getMethodName(), getArguments(), getTimeOut(), getLaunchDirect(),
                    getLaunchAsync(), getRunAsServer(), getTraceLaunch(), getSaveResults());
            // An empty iterator means the call produced no result row at all.
            if (!resultsIt.hasNext())
                throw DoMethodInvocationException.newMethodMissingResultException(getMethodName());

            ITypedData td = resultsIt.next();
            MethodResult mr = new MethodResult(getMethodName(), td);

            // Launch failure is checked before timeout, so a failed launch is reported with its OS
            // error rather than as a timeout.
            if (mr.getLaunchFailed())
                throw DoMethodInvocationException.newMethodLaunchFailException(getMethodName(), mr.getOSSystemError());

            if (mr.getTimedOut())
                throw DoMethodInvocationException.newMethodTimeoutException(getMethodName());

            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "DoMethod.invoke " + getMethodName() + " report id=" + mr.getResultDocumentId(), null, null);

            // exactly one result row is expected
            if (resultsIt.hasNext())
                throw DoMethodInvocationException.newMethodExtraResultException(getMethodName());

            return mr;
        } catch (DfException dfe) {
            throw DoMethodInvocationException.newMethodFailException(getMethodName(), dfe);
        } finally {
            // resultsIt is still null if getDocbaseApi or doMethod threw, so there is nothing to
            // close.
            if (resultsIt != null)
                resultsIt.close();
        }
    }

    /**
     * StringBuffer.append(Object) writes "null" for settings that were never set.
     */
    private void append(StringBuffer sb, String name, Object value, String separator) {
        sb.append(name).append("=").append(value).append(separator);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("DoMethod: ");
        append(sb, "methodName", m_methodName, ",");
        append(sb, "id", m_id, ",");
        append(sb, "saveResults", m_saveResults, ",");
        append(sb, "timeOut", m_timeOut, ",");
        append(sb, "launchDirect", m_launchDirect, ",");
        append(sb, "launchAsync", m_launchAsync, ",");
        append(sb, "runAsServer", m_runAsServer, ",");
        // The last entry uses an empty separator to avoid a trailing comma, giving for example
        // "DoMethod: methodName=m,id=…,traceLaunch=null".
        append(sb, "traceLaunch", m_traceLaunch, "");
        return sb.toString();
    }
}
