package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.connector.IDfConnection;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
    private IDfConnection m_connection;

    public synchronized ByteArrayInputStream apiGetBytes(String commandRoot, String bufferAttribute, String lengthAttribute, int bufferSize) throws DfException
    {
        ByteArrayInputStream tmp = null;
        Throwable e = null;
        try
        {
            // The global flag is checked first so the Parameter array is only built when tracing
            // is actually on.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[4];
                tmp2[0] = new Parameter(commandRoot, "commandRoot", "String");
                tmp2[1] = new Parameter(bufferAttribute, "bufferAttribute", "String");
                tmp2[2] = new Parameter(lengthAttribute, "lengthAttribute", "String");
                tmp2[3] = new Parameter(bufferSize, "maximumLength", "int");
                DfTracer.traceMethodEntrance("apiGetBytes", 17, tmp2, getClass(), this, "ByteArrayInputStream");
            }
            try
            {
                // This takes two server round trips under the same lock. The length is read first
                // so the content call knows how many bytes to expect. For example, a reply of
                // "1024" makes the content call ask for 1024 bytes.
                DfCommandBuffer dfcommandbuffer = new DfCommandBuffer(commandRoot);
                dfcommandbuffer.appendArgument(lengthAttribute);
                String tmpStr = apiGet(dfcommandbuffer.toString());
                // The length attribute comes back as text. A non-numeric reply throws
                // NumberFormatException, which the inner catch turns into a DfException.
                int len = Integer.parseInt(tmpStr);
                // A fresh buffer is needed here because the first one already holds the length
                // attribute as its argument.
                dfcommandbuffer = new DfCommandBuffer(commandRoot);
                dfcommandbuffer.appendArgument(bufferAttribute);
                byte buffer[] = m_connection.apiGetContent(dfcommandbuffer.toString(), len);
                // Callers always get a stream, never null. A missing buffer reads as an empty
                // stream.
                if(buffer == null)
                    buffer = new byte[0];
                tmp = new ByteArrayInputStream(buffer);
                return tmp;
            }
            catch(Exception ex)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, ex, "apiGetBytes");
                throw convertToDfException(ex);
            }
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            // This runs on both normal return and exception. tmp is still null or unset if the
            // call failed, and e tells the trace which case happened.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGetBytes", 17, getClass(), this, e, tmp);
        }
    }

    /**
     * This overload is not synchronized itself. It builds the command outside the lock and takes
     * the lock only when it delegates to the four-argument overload.
     */
    public ByteArrayInputStream apiGetBytes(String method, String arguments, String bufferAttribute, String lengthAttribute, int bufferSize) throws DfException
    {
        ByteArrayInputStream tmp = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[5];
                tmp2[0] = new Parameter(method, "method", "String");
                tmp2[1] = new Parameter(arguments, "arguments", "String");
                tmp2[2] = new Parameter(bufferAttribute, "bufferAttribute", "String");
                tmp2[3] = new Parameter(lengthAttribute, "lengthAttribute", "String");
                tmp2[4] = new Parameter(bufferSize, "maximumLength", "int");
                DfTracer.traceMethodEntrance("apiGetBytes", 1, tmp2, getClass(), this, "ByteArrayInputStream");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot(method);
            // When arguments is null, the command is just the root from buildCommandRoot, with no
            // extra argument.
            if(arguments != null)
                commandBuffer.appendArgument(arguments);
            tmp = apiGetBytes(commandBuffer.toString(), bufferAttribute, lengthAttribute, bufferSize);
            return tmp;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, e, tmp);
        }
    }

    public synchronized boolean apiSet(String command, String value) throws DfException
    {
        boolean tmp = true;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[2];
                tmp2[0] = new Parameter(command, "command", "String");
                tmp2[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("apiSet", 17, tmp2, getClass(), this, "boolean");
            }
            try
            {
                tmp = m_connection.apiSet(command, value);
                return tmp;
            }
            catch(Exception ex)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, ex, "apiSet");
                throw convertToDfException(ex);
            }
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 17, getClass(), this, e, tmp);
        }
    }

    /**
     * This is not synchronized. The lock is taken in the two-argument apiSet that it delegates to.
     */
    public boolean apiSet(String method, String arguments, String value) throws DfException
    {
        boolean tmp = true;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[3];
                tmp2[0] = new Parameter(method, "method", "String");
                tmp2[1] = new Parameter(arguments, "arguments", "String");
                tmp2[2] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("apiSet", 1, tmp2, getClass(), this, "boolean");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot(method);
            if(arguments != null)
                commandBuffer.appendArgument(arguments);
            tmp = apiSet(commandBuffer.toString(), value);
            return tmp;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, e, tmp);
        }
    }

    public synchronized boolean apiSetBytes(String method, String arguments, ByteArrayOutputStream contentStream) throws DfException
    {
        boolean tmp = true;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[3];
                tmp2[0] = new Parameter(method, "method", "String");
                tmp2[1] = new Parameter(arguments, "arguments", "String");
                tmp2[2] = new Parameter(contentStream, "contentStream", "ByteArrayOutputStream");
                DfTracer.traceMethodEntrance("apiSetBytes", 17, tmp2, getClass(), this, "boolean");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot(method);
            if(arguments != null)
                commandBuffer.appendArgument(arguments);
            try
            {
                byte content[];
                // A null stream sends empty content rather than failing. toByteArray returns a
                // copy, so later writes to the stream do not affect what is sent.
                if(contentStream != null)
                    content = contentStream.toByteArray();
                else
                    content = new byte[0];
                // The command text and the content bytes travel as separate parameters. The bytes
                // are never added to the command buffer.
                tmp = m_connection.apiSetContent(commandBuffer.toString(), content);
                return tmp;
            }
            catch(Exception ex)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, ex, "apiSetBytes");
                throw convertToDfException(ex);
            }
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSetBytes", 17, getClass(), this, e, tmp);
        }
    }

    public IDfCollection apply(String objectIdString, String functionName, IDfList arguments, IDfList dataTypes, IDfList values) throws DfException
    {
        IDfCollection tmp = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[5];
                tmp2[0] = new Parameter(objectIdString, "objectIdString", "String");
                tmp2[1] = new Parameter(functionName, "functionName", "String");
                tmp2[2] = new Parameter(arguments, "arguments", "IDfList");
                tmp2[3] = new Parameter(dataTypes, "dataTypes", "IDfList");
                tmp2[4] = new Parameter(values, "values", "IDfList");
                DfTracer.traceMethodEntrance("apply", 1, tmp2, getClass(), this, "IDfCollection");
            }
            // The command starts with the object id, not with buildCommandRoot, and the function
            // name always follows it.
            DfCommandBuffer commandBuffer = new DfCommandBuffer(objectIdString);
            commandBuffer.appendArgument(functionName);
            // Each argument adds a triple in this order: name, data type, value. dataTypes and
            // values are read at the same index as arguments, so they need at least
            // arguments.getCount() entries. If arguments is null, dataTypes and values are
            // ignored.
            if(arguments != null)
            {
                int numArguments = arguments.getCount();
                for(int i = 0; i < numArguments; i++)
                {
                    commandBuffer.appendArgument(arguments.getString(i));
                    commandBuffer.appendArgument(dataTypes.getString(i));
                    commandBuffer.appendArgument(values.getString(i));
                }

            }
            // The assembled text is run as a query through this session, and the resulting
            // collection goes back to the caller.
            IDfQuery qry = new DfQuery();
            qry.setDQL(commandBuffer.toString());
            tmp = qry.execute(this, 5);
            return tmp;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apply", 1, getClass(), this, e, tmp);
        }
    }

    public IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate) throws DfException
    {
        DfId tmp = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tmp2[] = new Parameter[5];
                tmp2[0] = new Parameter(predicate, "predicate", "String");
                tmp2[1] = new Parameter(operatorName, "operatorName", "String");
                tmp2[2] = new Parameter(priority, "priority", "int");
                tmp2[3] = new Parameter(sendMail, "sendMail", "boolean");
                tmp2[4] = new Parameter(dueDate, "dueDate", "IDfTime");
                DfTracer.traceMethodEntrance("archive", 1, tmp2, getClass(), this, "IDfId");
            }
            // Arguments must be appended in this exact positional order: predicate, operator,
            // priority, mail flag, due date.
            DfCommandBuffer commandBuffer = buildCommandRoot("archive");
            commandBuffer.appendArgument(predicate);
            commandBuffer.appendArgument(operatorName);
            commandBuffer.appendArgument(priority);
            commandBuffer.appendArgument(sendMail);
            commandBuffer.appendArgument(convertTimeToString(dueDate));
            // The server reply to the archive command is taken as the id string of the new request
            // and wrapped in a DfId.
            tmp = new DfId(apiGet(commandBuffer.toString()));
            return tmp;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("archive", 1, getClass(), this, e, tmp);
        }
    }

    /**
     * The no-argument form always delegates with true, so both forms share one code path.
     */
    public void beginTrans() throws DfException
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("beginTrans", 1, new Parameter[0], getClass(), this, "void");
            beginTrans(true);
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("beginTrans", 1, getClass(), this, e);
        }
    }

}
