/*
 * Operation step that deletes every file listed under the operation property
 * "DeleteTemporaryFiles". If the property is absent, the step does nothing and returns true. A
 * DfException with code 5000 ends the loop and makes the step return false; any other DfException
 * propagates to the caller. Entry and exit are traced when tracing is enabled.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCleanupTemporaryFiles extends DfOperationStep
{

    public DfCleanupTemporaryFiles()
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCleanupTemporaryFiles.class, this, null);
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public boolean execute()
        throws DfException
    {
        // Mirrors the return value for the exit trace; if an exception escapes, it keeps its
        // initial true.
        boolean result = true;
        Throwable throwable = null;
        boolean succeeded;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            succeeded = true;
            try
            {
                // A missing property means there is nothing to clean up, and succeeded stays true.
                IDfList files = (IDfList)getOperation().getProperties().get("DeleteTemporaryFiles");
                if(files != null)
                {
                    int count = files.getCount();
                    // One try wraps the whole loop, so the first failure stops it: with three
                    // files and a 5000 error on the second, the third is left in place and false
                    // is returned.
                    for(int i = 0; i < count; i++)
                    {
                        IDfFile file = (IDfFile)files.get(i);
                        file.deleteFile();
                    }

                }
            }
            catch(DfException dfException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfException, "execute");
                // Error code 5000 is tolerated and only makes the step report failure.
                if(dfException.getErrorCode() != 5000)
                    throw dfException;
                succeeded = false;
            }
            // Copied so that the finally block traces the same value the method returns.
            result = succeeded;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, result);
        }
        return succeeded;
    }

}
