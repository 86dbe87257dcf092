/*
 * Bridges operation-monitor callbacks to a native COM object. The static block loads the DfcStubs
 * library when the class is initialized. The constructor stores the native handle with setComImp.
 * Each interface method passes getComImp() and its own arguments to a matching native method and
 * returns that method's int unchanged.
 */
package com.seldevia.djcb.dfcstubs;

import com.seldevia.fc.common.BaseComBridgeObj;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationStep;

/**
 * Stub for IDfOperationMonitor. The implementation of progressReport, getYesNoAnswer and reportError
 * delegates any call to the native implementation of the wrapped COM object.
 */
public class StubDfOperationMonitor extends BaseComBridgeObj implements IDfOperationMonitor
{
    /**
     * If the library can't be loaded, the stack trace is printed and a RuntimeException carrying
     * the throwable's text is thrown, so class initialization fails and no instance can be
     * created.
     */
    static
    {
        try
        {
            System.loadLibrary("DfcStubs");
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new RuntimeException("" + e);
        }
    }

    /**
     * The int handle is kept through setComImp, and every later call reads it back with getComImp,
     * so the handle must stay valid for the object's lifetime.
     */
    public StubDfOperationMonitor(int nativeObject)
    {
        setComImp(nativeObject);
    }

    public int reportError(IDfOperationError depMan) throws DfException
    {
        return reportErrorImp(getComImp(), depMan);
    }

    public int getYesNoAnswer(IDfOperationError depMan) throws DfException
    {
        return getYesNoAnswerImp(getComImp(), depMan);
    }

    public int progressReport(IDfOperation operation, int opPctCmplt, IDfOperationStep step, int stPctCmplt,
            IDfOperationNode node) throws DfException
    {
        return progressReportImp(getComImp(), operation, opPctCmplt, step, stPctCmplt, node);
    }

    /**
     * The native methods take the handle as an explicit argument instead of reading it themselves,
     * which keeps the handle lookup in Java.
     */
    public native int reportErrorImp(int nativeObject, IDfOperationError depMan);

    public native int getYesNoAnswerImp(int nativeObject, IDfOperationError depMan);

    public native int progressReportImp(int nativeObject, IDfOperation operation, int opPctCmplt, IDfOperationStep step,
            int stPctCmplt, IDfOperationNode node);


    public native int genericInvoke(int methodId, String methodName, Object[] params);
}
