/*
 * Suggests repository format names for a Macintosh file by combining the formats found from the
 * data fork's file extension with the formats looked up by the Macintosh file type read from the
 * resource fork. The session, paths and caller's suggested format come only from init, which the
 * four-argument constructor calls. getSuggestedFileFormats then builds the combined list once,
 * caches it in m_macFormatList and returns it on later calls until init runs again. Every method
 * except class$ wraps its body in DfTracer entry and exit tracing and rethrows any failure
 * unchanged.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Format recognizer for Macintosh files.
 * The suggested formats are determined from the file extension of the data fork path and from the
 * Macintosh file type read from the resource fork.
 *  @see IDfFormatRecognizer
 *  @see DfFormatRecognizer
 *
 */
public class DfMacFormatRecognizer extends DfFormatRecognizer implements IDfFormatRecognizer { private String m_resourceForkPath;
    /**
     * Cached result of getSuggestedFileFormats: null means the list has not been built yet, and an
     * empty list means it was built with nothing left, which callers receive as null.
     */
    private IDfList m_macFormatList;

    /**
     * Sets no state itself, so init must be called before the recognizer is asked for formats.
     */
    public DfMacFormatRecognizer()
    {
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$operations$DfMacFormatRecognizer == null ? (class$com$documentum$operations$DfMacFormatRecognizer = class$("com.seldevia.operations.DfMacFormatRecognizer")) : class$com$documentum$operations$DfMacFormatRecognizer, this, null);
        }
        catch(Throwable throwable)
        {
            // Recorded so the exit trace in finally can report the failure; the throwable is then
            // rethrown as its own type, which holds because only unchecked throwables can leave
            // this body.
            t = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, t);
        }
    }

    public DfMacFormatRecognizer(IDfSession session, String dataForkPath, String resForkPath, String suggestedFormatName)
        throws DfException
    {
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(session, "session", "IDfSession"), new Parameter(dataForkPath, "dataForkPath", "String"), new Parameter(resForkPath, "resourceForkPath", "String"), new Parameter(suggestedFormatName, "suggestedFormat", "String")
                }, class$com$documentum$operations$DfMacFormatRecognizer == null ? (class$com$documentum$operations$DfMacFormatRecognizer = class$("com.seldevia.operations.DfMacFormatRecognizer")) : class$com$documentum$operations$DfMacFormatRecognizer, this, null);
            // All setup goes through init, so this constructor and later re-initialisation share
            // one path.
            init(session, dataForkPath, resForkPath, suggestedFormatName);
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, t);
        }
    }

    public void init(IDfSession session, String dataForkPath, String resForkPath, String suggestedFormatName)
        throws DfException {
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter aparameter[] = new Parameter[4];
                aparameter[0] = new Parameter(session, "session", "IDfSession");
                aparameter[1] = new Parameter(dataForkPath, "dataForkPath", "String");
                aparameter[2] = new Parameter(resForkPath, "resourceForkPath", "String");
                aparameter[3] = new Parameter(suggestedFormatName, "suggestedFormat", "String");
                DfTracer.traceMethodEntrance("init", 1, aparameter, getClass(), this, "void");
            }
            // The superclass keeps the session, data fork path and suggested format; only the
            // resource fork path is held here.
            super.init(session, dataForkPath, suggestedFormatName);
            m_resourceForkPath = resForkPath;
            // Clearing the cache makes the next getSuggestedFileFormats rebuild the list for the
            // new paths instead of returning the previous file's formats.
            m_macFormatList = null;
        } catch (Throwable throwable) {
            t = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("init", 1, getClass(), this, t);
            }
        }
    }

    public IDfList getSuggestedFileFormats()
        throws DfException
    {
        Throwable t = null;
        IDfList idlist = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSuggestedFileFormats", 1, new Parameter[0], getClass(), this, "IDfList");
            // the list is built once and then reused
            if(m_macFormatList != null)
            {
                // An empty cached list is reported as null, the same result the building call
                // returned.
                idlist = m_macFormatList.getCount() != 0 ? m_macFormatList : null;
                return idlist;
            }
            // The cache is set before either source is queried, so if a lookup below throws, the
            // empty list stays cached and later calls return null without querying again.
            m_macFormatList = new DfList();
            IDfList fileExtensionFormatList = null;
            IDfList macFormatList = null;
            // Extension-based formats are asked for only when an extension exists, while the
            // resource fork is always consulted.
            if(m_fileExtension != null && m_fileExtension.length() != 0)
                fileExtensionFormatList = super.getSuggestedFileFormats();
            macFormatList = getMacFormats();
            if(fileExtensionFormatList != null)
                m_macFormatList.insertAll(m_macFormatList.getCount(), fileExtensionFormatList);
            if(macFormatList != null)
                m_macFormatList.insertAll(m_macFormatList.getCount(), macFormatList);
            if(m_suggestedFormat != null && m_suggestedFormat.length() > 0)
                m_macFormatList.insertString(0, m_suggestedFormat);
            removeDuplicateListEntries(m_macFormatList);
            removeNonDocbaseFormats(m_macFormatList);
            if(m_macFormatList.getCount() == 0)
                idlist = null;
            else
                idlist = m_macFormatList;
            return idlist;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSuggestedFileFormats", 1, getClass(), this, t, idlist);
        }
    }

    private IDfList getMacFormats()
        throws DfException
    {
        Throwable t = null;
        IDfList idlist = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMacFormats", 2, new Parameter[0], getClass(), this, "IDfList");
            // A named resource fork that does not exist on disk yields no Macintosh formats; a
            // null path skips this existence check.
            if(m_resourceForkPath != null)
            {
                DfFile tempResourceForkFile = new DfFile(m_resourceForkPath);
                if(!tempResourceForkFile.exists())
                    return null;
            }
            String fileType = null;
            try
            {
                fileType = DfMacUtils.getMacFileType(m_resourceForkPath);
            }
            catch(DfException finalException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, finalException, "getMacFormats");
                // The read failure is replaced by a new DfException whose message is the prefix
                // plus the original message text, when there is any.
                DfException d2e = new DfException();
                String errMessage = "Error during format detection of mac resource file ";
                if(finalException.getMessage() != null)
                    errMessage = errMessage + finalException.getMessage();
                d2e.setMessage(errMessage);
                throw d2e;
            }
            // With no file type there is nothing to look up, so no Macintosh formats are added.
            if(fileType == null)
                return null;
            // Looks up the format names for the file type through the session given to init.
            idlist = DfOpUtils.queryFormatNamesByMacFileType(fileType, m_session);
            return idlist;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMacFormats", 2, getClass(), this, t, idlist);
        }
    }

    protected String getClassName()
    {
        Throwable t = null;
        String retVal = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            // For example, a hash code of 255 gives DfMacFormatRecognizer@ff.
            retVal = "DfMacFormatRecognizer@" + Integer.toHexString(hashCode());
            return retVal;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, t, retVal);
        }
    }

    /**
     * Resolves a class by name for the constructors' entrance traces, turning a missing class into
     * NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Holds the Class resolved by class$, so the constructors look it up only the first time.
     */
    static Class class$com$documentum$operations$DfMacFormatRecognizer;

}
