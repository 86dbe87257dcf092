package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.Iterator;

/**
 * This class deletes the files exported by the name-less get file export
 * operations of an XML transform operation.
 *
 */

public class DfPostTransformation extends DfOperationStep
{
    /**
     *  Default constructor, checks Tracing enabled in DFC,
     *  adds entry to trace file.
     *
     *  @exception DfException if tracing the construction fails
     */
    public DfPostTransformation()
    throws DfException
    {
        // Holds any failure from the try block so the exit trace in finally can report it; it
        // stays null on normal completion.
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>" , 65, new Parameter[0], DfPostTransformation.class, this, null);
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Casts the current operation to DfXMLTransformOperation
     * and calls deleteNameLessGetFiles(DfXMLTransformOperation) method.
     * @exception DfException thrown to caller if something goes wrong.
     * @return always true.
     */
    public boolean execute()
    throws DfException
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute" , 1, new Parameter[0], getClass(), this, "boolean");
            }
            // The cast fails with ClassCastException if this step runs under any other operation
            // type; the catch below records it for the exit trace and rethrows it.
            DfXMLTransformOperation transformOperation = (DfXMLTransformOperation)getOperation();
            deleteNameLessGetFiles(transformOperation);
            // Already true from the start; an exception from the delete skips this line and
            // propagates instead.
            returnValue = true;
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, tracerException, returnValue);
            }
        }
        return returnValue;
    }

    /**
     * Deletes the local file of every node of each name-less get file export operation. An
     * exception while reading one export operation stops the deletes for all operations after it.
     */
    private void deleteNameLessGetFiles(DfXMLTransformOperation transformOperation)
        throws DfException
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The parameter array is built only when tracing is on, so nothing is allocated
                // otherwise.
                int paramCount = 1;
                Parameter inputParam[] = new Parameter[paramCount];
                inputParam[0]=new Parameter(transformOperation,"transformOp","DfXMLTransformOperation");
                DfTracer.traceMethodEntrance("deleteNameLessGetFiles" , 2, inputParam, getClass(), this, "void");
            }
            IDfExportOperation exportOperation = null;
            IDfList exportNodeList = null;
            String filePath = null;
            for(Iterator iterExportOps = transformOperation.getNameLessGetFileExportOperations();
                 iterExportOps.hasNext();)
            {
                /* get the export operation and the contents list */
                exportOperation = (IDfExportOperation) iterExportOps.next();
                exportNodeList = exportOperation.getNodes();

                /* iterate over the export node list and get the file and delete it */
                for(int i=0, exportNodeCount = exportNodeList.getCount(); i < exportNodeCount; i++)
                {
                    // Every node's path is taken, regardless of how that node's export went.
                    filePath = ((IDfExportNode)exportNodeList.get(i)).getFilePath();
                    // File.delete returns false rather than throwing when the file is missing or
                    // cannot be removed, so such paths are passed over without an error.
                    if(filePath != null)
                    {
                        /* delete this file */
                        new File(filePath).delete();
                    }
                }
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteNameLessGetFiles", 2, getClass(), this, tracerException);
            }
        }
    }
}
