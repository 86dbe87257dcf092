/*
 * Abstract base for a cached configuration object that pairs a version stamp with a list of
 * entries. Its state can be filled from a disk copy, which is read through a subclass-supplied
 * IOHandler and converted from a DOM Document, or from the docbase, where the stamp comes from the
 * modification manager and the entries come from the subclass. saveToDisk writes the current
 * entries and stamp back through the same converter and handler.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.impl.common.modification.AllDocbasesOneObjectType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

import org.w3c.dom.Document;

public abstract class AcsBaseCacheable
{

    protected AcsBaseCacheable(int vstamp, List entries)
    {
        m_vstamp = vstamp;
        setEntries(entries);
    }

    public int getVStamp()
    {
        return m_vstamp;
    }

    public abstract String getTypeName();

    /**
     * Entries and stamp are replaced only when a handler exists and it returns a document;
     * otherwise both keep their current values. Any Throwable is logged and swallowed, so the
     * caller cannot tell whether the load succeeded.
     */
    void loadFromDiskCache()
    {
        try
        {
            IOHandler ioHandler = getIOHandler();
            if (ioHandler != null)
            {
                Document doc = ioHandler.load();
                if (doc != null)
                {
                    BaseConverter converter = getConverter(doc);
                    // Entries and stamp both come from the same converter, so they stay a matching
                    // pair.
                    m_entries = converter.getEntries();
                    m_vstamp = converter.getVersionStamp();
                    DfLogger.debug(com.seldevia.fc.client.acs.impl.common.config.cache.common.AcsBaseCacheable.class, "Loaded Config from file", null, null);
                }
            }
        }
        catch (Throwable t)
        {
            DfLogger.error(com.seldevia.fc.client.acs.impl.common.config.cache.common.AcsBaseCacheable.class, "Failed to load Config from file", null, t);
        }
    }

    /**
     * Failures are logged rather than thrown, so the in-memory state stays usable even when the
     * disk write fails.
     */
    protected void saveToDisk()
    {
        try
        {
            BaseConverter converter = getConverter(m_entries, m_vstamp);
            Document document = converter.getDocument();
            getIOHandler().serialize(document);
        }
        catch (Exception e)
        {
            DfLogger.error(com.seldevia.fc.client.acs.impl.common.config.cache.common.AcsBaseCacheable.class, "Failed to save Config object", null, e);
        }
    }

    protected void setEntries(List entries)
    {
        m_entries = entries;
    }

    protected List getEntries()
    {
        return m_entries;
    }

    /**
     * The cast requires the session to be an ISession; any other implementation throws
     * ClassCastException.
     */
    protected boolean isAcsTypeSupported(IDfSession session)
        throws DfException
    {
        return ((ISession)session).getDocbase().isAcs53Supported();
    }

    protected boolean isAcs6GrSupported(IDfSession session)
        throws DfException
    {
        return ((ISession)session).getDocbase().isAcs6GrSupported();
    }

    protected abstract boolean isSupported(IDfSession session)
        throws DfException;

    /**
     * The stamp is taken from this registry's docbase before the subclass reads the entries, so it
     * is recorded first.
     */
    void loadFromDocbase(IDfSession session, AllDocbasesOneObjectType repository)
        throws DfException
    {
        String docbaseName = AcsGlobalRegistryImpl.getInstance().getDocbaseName();
        m_vstamp = repository.getModificationManager(docbaseName).getCurrentChangeStamp(session);
        loadFromDocbase(session);
    }

    protected abstract void loadFromDocbase(IDfSession session)
        throws DfException;

    protected abstract BaseConverter getConverter(Document document);

    protected abstract BaseConverter getConverter(List entries, int vstamp);

    protected abstract IOHandler getIOHandler();

    protected int m_vstamp;
    private List m_entries;
    protected IOHandler m_ioHandler;
}
