/*
 * Wraps an object fetched from an external content source as result content whose bytes arrive
 * through a pipe. The constructor asks the source's content accessor to fetch the object, passing
 * itself as the receiver. It then waits on a shared lock until the accessor calls
 * initObjectTransmission or retrievalError, or the configured timeout passes.
 * initObjectTransmission records the type and size and returns a PipedOutputStream for the
 * accessor to write into; the caller reads it through the connected EmbeddedInputStream. An error
 * stored by retrievalError or by the timeout is rethrown by every getter.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfResultContentException;
import com.seldevia.fc.client.search.IDfResultContent;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalContentAccessor;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalEmbeddedObjReceiver;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.rmi.RemoteException;

import xtrim.data.EmbeddedObjectReference;

public class DfPipedResultContent implements IDfResultContent, ExternalEmbeddedObjReceiver
{

    private boolean m_downloadInitiated;
    private Object m_downloadInitiatedLock;
    private String m_type;
    private int m_size;
    private DfException m_error;

    private PipedOutputStream m_output;
    private EmbeddedInputStream m_input;
    private ExternalContentAccessor m_ecisAccessor;
    private IDfSearchMetadataManager m_metadata;

    public DfPipedResultContent(String sourceName, EmbeddedObjectReference ref, IDfSessionManager sessionMgr,
            IDfSearchMetadataManager metadata)
        throws DfException
    {
        m_downloadInitiated = false;
        m_downloadInitiatedLock = new Object();
        m_error = null;

        m_metadata = metadata;

        // The accessor is chosen by source name, and get registers this object for the callbacks,
        // which may arrive before get returns or only later.
        m_ecisAccessor = AdaptersManager.access().getContentAccessor(sourceName);
        m_ecisAccessor.get(sourceName, ref, this, sessionMgr);
        try
        {
            // Wait until the accessor starts the transmission or the timeout elapses
            synchronized(m_downloadInitiatedLock)
            {
                // Both are checked under the lock, so a transmission started or an error reported
                // before this point is not waited for.
                if(!m_downloadInitiated && m_error == null)
                {
                    // Object.wait takes milliseconds. The single recheck after it decides between
                    // a started transmission, a reported error and a timeout.
                    m_downloadInitiatedLock.wait(getTimeout());
                    if(!m_downloadInitiated && m_error == null)
                    {
                        // The accessor is cleaned up before the timeout is raised.
                        // raiseAccessTimeout also stores the error, so later getters fail the same
                        // way.
                        m_ecisAccessor.cleanup();
                        raiseAccessTimeout();
                    }
                }
            }
        }
        catch(InterruptedException e)
        {
        }

        // An error reported through retrievalError while waiting makes construction fail with that
        // same exception.
        if(m_error != null)
        {
            throw m_error;
        } else
        {
            return;
        }
    }

    @Override
    public String getType() throws DfException
    {
        if(m_error != null)
            throw m_error;
        else
            return convertToDctmFormat(m_type);
    }

    @Override
    public String getMIMEType() throws DfException
    {
        if(m_error != null)
            throw m_error;
        else
            return m_type;
    }

    @Override
    public String getDOSExtension() throws DfException
    {
        if(m_error != null)
            throw m_error;
        else
            return retrieveDOSExtension(m_type);
    }

    /**
     * Looks up extensions for the short MIME type and returns the first one, or null when none is
     * registered.
     */
    private String retrieveDOSExtension(String type) throws DfException
    {
        type = getShortMimeType(type);
        IDfList extensions = m_metadata.getDOSExtensions(type);
        if(extensions.getCount() == 0)
            return null;
        else
            return extensions.getString(0);
    }

    private String convertToDctmFormat(String type) throws DfException
    {
        type = getShortMimeType(type);
        return m_metadata.convertMimeToDocbaseFormat(type);
    }

    /**
     * Strips parameters, whitespace and case. For example, " Text/HTML; charset=UTF-8" becomes
     * "text/html", and null becomes "".
     */
    private String getShortMimeType(String type)
    {
        if(type == null)
            type = "";
        int semicolon = type.indexOf(';');
        if(semicolon >= 0)
            type = type.substring(0, semicolon);
        type = type.trim();
        type = type.toLowerCase();
        return type;
    }

    @Override
    public int getSize()
        throws DfException
    {
        if(m_error != null)
            throw m_error;
        else
            return m_size;
    }

    @Override
    public InputStream getInputStream()
        throws DfException
    {
        if(m_error != null)
            throw m_error;
        else
            return m_input;
    }

    @Override
    public void release()
    {
        // Before a transmission starts there is no input stream to close. The lock is released
        // before closing so a concurrent callback is not blocked by the close.
        synchronized(m_downloadInitiatedLock)
        {
            if(!m_downloadInitiated)
                return;
        }
        if(m_input != null)
            try
            {
                m_input.close();
            }
            catch(IOException e) { }
    }

    private void raiseAccessTimeout()
        throws DfException
    {
        m_error = new DfResultContentException("CONTENT_ACCESS_TIMEOUT");
        throw m_error;
    }

    @Override
    public OutputStream initObjectTransmission(EmbeddedObjectReference objRef, String mimeType, int docSize)
    {
        m_type = mimeType;
        m_size = docSize;
        // notifyAll wakes the waiting constructor only after this block exits, by which point
        // m_input is already set.
        synchronized(m_downloadInitiatedLock)
        {
            m_downloadInitiated = true;
            m_downloadInitiatedLock.notifyAll();
            m_output = new PipedOutputStream();
            try
            {
                // The reader's stream uses the same configured timeout and is given the accessor.
                m_input = new EmbeddedInputStream(m_output, getTimeout(), m_ecisAccessor);
            }
            catch(IOException e)
            {
                // Connecting a newly created pipe is not expected to fail; the assertion reports
                // it only when assertions are enabled.
                assert false : "Error connecting ouput pipe to input stream in DfResultContent. We didn't do any socket connection yet." +
                        e.toString();
            }
        }
        return m_output;
    }

    @Override
    public void retrievalError(EmbeddedObjectReference objRef, DfException error)
        throws RemoteException
    {
        EmbeddedInputStream input;
        // The stream is read under the lock so the error reaches whichever stream exists at report
        // time. Forwarding happens outside the lock.
        synchronized(m_downloadInitiatedLock)
        {
            m_error = error;
            input = m_input;
            m_downloadInitiatedLock.notifyAll();
        }
        // Without a stream, storing the error and waking the constructor is enough.
        if(input == null)
            return;
        try
        {
            input.retrievalError(error);
        }
        catch(IOException e)
        {
            // The callback may only throw RemoteException, so the IOException is wrapped, keeping
            // it as the cause.
            RemoteException remoteEx = new RemoteException(e.getMessage());
            remoteEx.initCause(e);
            throw remoteEx;
        }
    }

    private static long getTimeout()
    {
        // The value is read from the search configuration on each call, so the initial wait and
        // each new stream use the current setting.
        return SearchConfigFactory.getConfig().getECISAccessTimeout();
    }

}
