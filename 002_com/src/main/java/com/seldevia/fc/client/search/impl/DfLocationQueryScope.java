/*
 * Represents one search location: a source name and a folder path, with flags for descending into
 * subfolders and for leaving the location out. The scope is written to and read back from XML,
 * where the path is stored encrypted with a fixed key and decrypted on load. The folder behind the
 * path is looked up lazily: getLocationPath resolves it through a session from the session manager
 * on first use and caches it, so toString shows a null path until then.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfUnreachableLocationException;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.impl.mockups.DfObjectPath;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfLocationQueryScope extends DfQueryScope implements IDfLocationQueryScope
{
	private static final String SECRET_KEY = "YOUR_ENCRYPTION_KEY"; //$NON-NLS-1$

	/**
	 * Name passed to the session manager to open the session in which the path is resolved.
	 */
	private String m_source;
    /**
     * Plain path, as given or as decrypted from XML; it is both looked up and re-encrypted on
     * save.
     */
    private String m_locationPath;
    /**
     * Cached result of resolvePath; stays null until a lookup succeeds.
     */
    private IDfObjectPath m_extLocationPath;
	private boolean m_isDescend;
	/**
	 * True when the location is to be left out of the search; set only from the XML.
	 */
	private boolean m_isExcluded;
	private IDfSessionManager m_sessionMgr;

	public DfLocationQueryScope(String source, String locationPath, boolean descend, IDfSessionManager sessionMgr)
	{
		m_source = source;
		m_locationPath = locationPath;
		m_extLocationPath = null;
		m_isDescend = descend;
		m_sessionMgr = sessionMgr;
	}

	/**
	 * Reads source and isDescend as required attributes and isExcluded as optional;
	 * Boolean.valueOf gives false for anything other than "true" in any case, including a missing
	 * value.
	 */
	public DfLocationQueryScope(Node node, IDfSessionManager sessionMgr) throws DfSearchException
	{
		m_source = DfXMLUtil.getAttribute(node, "source", true); //$NON-NLS-1$
		m_sessionMgr = sessionMgr;

		m_locationPath = DfXMLUtil.getValue(node, true);
		// The node text is the ciphertext written by generateXML, so both sides must use the same
		// key.
		m_locationPath = getEncrypter().decrypt(m_locationPath);

        m_extLocationPath = null;

        String xmlIsDescend = DfXMLUtil.getAttribute(node, "isDescend", true); //$NON-NLS-1$
		m_isDescend = Boolean.valueOf(xmlIsDescend).booleanValue();
		m_isExcluded = Boolean.valueOf(DfXMLUtil.getAttribute(node, "isExcluded", false)).booleanValue(); //$NON-NLS-1$
	}

	public String getSource()
	{
		return m_source;
	}

	public IDfObjectPath getLocationPath() throws DfUnreachableLocationException, DfIdentityException,
			DfAuthenticationException, DfException
	{
        // A failed lookup leaves the cache null, so the next call tries again.
        if (m_extLocationPath == null)
			resolvePath();

        return m_extLocationPath;

	}

	public boolean isDescend()
	{
		return m_isDescend;
	}

	public boolean isExcluded()
	{
		return m_isExcluded;
	}

	public String toString()
	{
                String path =
                    m_extLocationPath==null
                    ? null
                    : m_extLocationPath.getAccessiblePath();
		return "Source: " + m_source + " / Path: " + path; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public int getScopeType()
	{
		// location scope type
		return 1;
	}

	protected String getLocationPathInternal()
	{
		return m_locationPath;
	}

	/**
	 * Writes the same element shape that the Node constructor reads back.
	 */
	public void generateXML(Document doc, Node parent)
	{
		Element scopeNode = doc.createElement("LocationQueryScope"); //$NON-NLS-1$
		scopeNode.setAttribute("source", getSource()); //$NON-NLS-1$
		scopeNode.setAttribute("isDescend", Boolean.toString(isDescend())); //$NON-NLS-1$
		scopeNode.setAttribute("isExcluded", Boolean.toString(isExcluded())); //$NON-NLS-1$

		String encryptedLocPath = getEncrypter().encrypt(getLocationPathInternal());
		Node valueNode = doc.createTextNode(encryptedLocPath);
		scopeNode.appendChild(valueNode);

		parent.appendChild(scopeNode);
	}

	/**
	 * Builds a new encrypter on each call from the constant key.
	 */
	private static DfEncrypter getEncrypter()
	{
		try
		{
			DfEncrypter encrypter = new DfEncrypter(SECRET_KEY);
			return encrypter;
		}
		catch (IllegalArgumentException e)
		{
			assert false : "Unexpected exception: " + e.getMessage(); //$NON-NLS-1$
			return null;
		}
	}

	private void resolvePath() throws DfUnreachableLocationException, DfIdentityException,
			DfAuthenticationException, DfException
	{
		// The session is taken before the try, so a failure here propagates as thrown and nothing
		// is released.
		IDfSession session = m_sessionMgr.getSession(m_source);
		m_extLocationPath = null;

		try
		{
			IDfFolder folder = session.getFolderByPath(m_locationPath);
			// A path with no folder is reported as an unreachable location.
			if (folder == null)
				throw new DfUnreachableLocationException();
            // Pairs the path with the folder's object id.
            m_extLocationPath =
                new DfObjectPath(m_locationPath, folder.getId(DfDocbaseConstants.R_OBJECT_ID));
		}
		catch (DfException de)
		{
			// Repository errors during lookup are wrapped as an unreachable location.
			throw new DfUnreachableLocationException(de);
		}
		finally
		{
			// Returns the session to the manager on success and on failure.
			m_sessionMgr.release(session);
		}
	}

}
