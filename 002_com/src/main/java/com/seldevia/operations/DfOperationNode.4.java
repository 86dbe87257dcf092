package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * A node holds no state of its own here. Every property is read from or written to
 * getOperationObject() or the operation cache, wrapped in entry and exit tracing.
 */
public class DfOperationNode extends DfObject
    implements IDfOperationNode
{

    public IDfFile getFileSpecForRegistration()
        throws DfException
    {
        IDfFile file4Reg = null;
        Throwable thrown = null;
        try
        {
            // The static flag is checked first so the isEnabled call is skipped when tracing is
            // globally off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSpecForRegistration", 1, new Parameter[0], getClass(), this, "IDfFile");
            // An explicit registration spec on the operation object wins. Without one the node's
            // own file is used, which may itself be null.
            file4Reg = getOperationObject().getFileSpecForRegistration();
            if(file4Reg == null)
                file4Reg = getFile();
            return file4Reg;
        }
        catch(Throwable t)
        {
            // Every method catches Throwable only to record it for the exit trace, then rethrows
            // the same object. The cast to RuntimeException holds because DfException is the only
            // checked exception these methods declare.
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // The exit trace runs on success and on failure. It logs either the thrown value or
            // the returned value, which is null or the initial value when the call failed.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpecForRegistration", 1, getClass(), this, thrown, file4Reg);
        }
    }

    public void setFileSpecForRegistration(IDfFile fileToRegister)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The parameter array is built only when tracing is on, so no allocation happens
                // otherwise.
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(fileToRegister, "fileToRegister", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpecForRegistration", 1, aparameter, getClass(), this, "void");
            }
            getOperationObject().setFileSpecForRegistration(fileToRegister);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpecForRegistration", 1, getClass(), this, thrown);
        }
    }

    public IDfList getLocalFilesForCleanup()
        throws DfException
    {
        IDfList scrap_files = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLocalFilesForCleanup", 1, new Parameter[0], getClass(), this, "IDfList");
            // Cleanup files are kept in the owning operation's cache, not on the node.
            scrap_files = getOperationInternal().getOperationCache().getLocalFilesForCleanup();
            return scrap_files;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLocalFilesForCleanup", 1, getClass(), this, thrown, scrap_files);
        }
    }

    public void addLocalFileForCleanup(IDfFile localFileToDelete)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(localFileToDelete, "localFileToDelete", "IDfFile");
                DfTracer.traceMethodEntrance("addLocalFileForCleanup", 1, aparameter, getClass(), this, "void");
            }
            getOperationInternal().getOperationCache().addLocalFileForCleanup(localFileToDelete);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addLocalFileForCleanup", 1, getClass(), this, thrown);
        }
    }

    public boolean getRetainLock()
        throws DfException
    {
        // This initial value appears in the exit trace only when the delegate call throws. It is
        // never returned.
        boolean bool = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRetainLock", 1, new Parameter[0], getClass(), this, "boolean");
            bool = getOperationObject().getRetainLock();
            return bool;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRetainLock", 1, getClass(), this, thrown, bool);
        }
    }

    public void setRetainLock(boolean fRetainLock)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(fRetainLock, "fRetainLock", "boolean");
                DfTracer.traceMethodEntrance("setRetainLock", 1, aparameter, getClass(), this, "void");
            }
            getOperationObject().setRetainLock(fRetainLock);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRetainLock", 1, getClass(), this, thrown);
        }
    }

    public void setSession(IDfSession session)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("setSession", 1, aparameter, getClass(), this, "void");
            }
            getOperationObject().setSession(session);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSession", 1, getClass(), this, thrown);
        }
    }

    protected Object getDestination()
        throws DfException
    {
        Object destObj = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestination", 4, new Parameter[0], getClass(), this, "Object");
            destObj = getOperationObject().getDestination();
            return destObj;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestination", 4, getClass(), this, thrown, destObj);
        }
    }

    public void setDestination(Object destinationObj)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(destinationObj, "destinationObj", "Object");
                DfTracer.traceMethodEntrance("setDestination", 1, aparameter, getClass(), this, "void");
            }
            getOperationObject().setDestination(destinationObj);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestination", 1, getClass(), this, thrown);
        }
    }

    protected void setName(String name)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(name, "name", "String");
                DfTracer.traceMethodEntrance("setName", 4, aparameter, getClass(), this, "void");
            }
            // The node's name is stored on the operation object as its node name, so getName reads
            // back this value.
            getOperationObject().setNodeName(name);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setName", 4, getClass(), this, thrown);
        }
    }

    public String getName()
        throws DfException
    {
        String szName = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], getClass(), this, "String");
            szName = getOperationObject().getNodeName();
            return szName;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getName", 1, getClass(), this, thrown, szName);
        }
    }

    /**
     * Returns null when the operation object has no file spec. Otherwise it returns the cached
     * recognizer, re-initialised for the current path, or builds and caches a new one.
     */
    protected DfFormatRecognizer getFileFormatRecognizer()
        throws DfException
    {
        DfFormatRecognizer recognizer = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileFormatRecognizer", 4, new Parameter[0], getClass(), this, "DfFormatRecognizer");
            IDfFile file = getOperationObject().getFileSpec();
            if(file == null)
                return (recognizer = null);
            DfFormatRecognizer formatRecognizer = getOperationObject().getFileFormatRecognizer();
            String resFile = null;
            // The resource path is resolved before branching, so new and cached Mac recognizers
            // get the same value. It stays null when Mac processing is not required.
            if(isMacProcessingRequired())
                resFile = getEffectiveMacResFilePath(file.getFullPath());
            if(formatRecognizer == null)
            {
                String contentType = null;
                // The content type is only looked up when an effective object id exists. A new
                // local file therefore gets a recognizer built from its path alone.
                if(getEffectiveObjectId() != null)
                    contentType = getOperationObject().getContentType();
                // An empty content type is turned into null, so the factory sees both cases as the
                // same.
                if(contentType != null && contentType.length() == 0)
                    contentType = null;
                DfObjectFactory objectFactory = DfObjectFactory.getInstance();
                if(resFile != null)
                    formatRecognizer = objectFactory.newMacFormatRecognizer(getSession(), file.getFullPath(), resFile, contentType);
                else
                    formatRecognizer = objectFactory.newFormatRecognizer(getSession(), file.getFullPath(), contentType);
                // Only a non-null recognizer is cached, so a failed creation is retried on the
                // next call instead of being stored.
                if(formatRecognizer != null)
                    getOperationObject().setFileFormatRecognizer(formatRecognizer);
            } else
            if(formatRecognizer instanceof DfMacFormatRecognizer)
                ((DfMacFormatRecognizer)formatRecognizer).init(getSession(), file.getFullPath(), resFile, "");
            else
                formatRecognizer.init(getSession(), file.getFullPath(), "");
            // The result is assigned before returning so the finally block can trace it. The same
            // idiom is used in every value-returning method here.
            return (recognizer = formatRecognizer);
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileFormatRecognizer", 4, getClass(), this, thrown, recognizer);
        }
    }

    /**
     * Mac option values 0 and 1 mean no Mac processing. Any other value, including a negative one,
     * makes this return true.
     */
    public boolean isMacProcessingRequired()
    {
        // This initial value is what the exit trace reports if getEffectiveMacOption throws before
        // a result is assigned.
        boolean bool = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isMacProcessingRequired", 1, new Parameter[0], getClass(), this, "boolean");
            int macOption = getEffectiveMacOption();
            if(macOption == 0 || macOption == 1)
                return (bool = false);
            else
                return (bool = true);
        }
        catch(Throwable t)
        {
            // There is no DfException branch because this method declares no checked exception, so
            // anything caught is an Error or a RuntimeException.
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isMacProcessingRequired", 1, getClass(), this, thrown, bool);
        }
    }

}
