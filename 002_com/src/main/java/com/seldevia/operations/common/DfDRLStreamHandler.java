package com.seldevia.operations.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** 
 * DfDRLStreamHandler is the stream handler for the DRL:// scheme.
 * It opens a DfDRLConnection for a DRL URL, using the handler's session
 * when one was supplied.
 */
public class DfDRLStreamHandler extends URLStreamHandler
{
	/**
	 * Stays null when the no-argument constructor is used; openConnection(URL) then opens the
	 * connection without a session.
	 */
	private IDfSession i_session;

	/**
	 * Default constructor
	 */
	public DfDRLStreamHandler()
	{
		super();

		i_session = null;
	}

	/**
	 * Create a stream handler with a specified session
	 * @param session A docbase session
	 */
	public DfDRLStreamHandler(IDfSession session)
	{
		super();

		i_session = null;
		i_session = session;
	}

	/**
	 * Open a connection to the specified DRL URL, using the handler's session
	 * if one was given.
	 * @param u the URL of the DRL file
	 * @exception MalformedURLException if the URL is entirely hosed
	 * @exception IOException if things go wrong
	 * @return a URL connection for the DRL
	 */
	@Override
	public URLConnection openConnection(URL u) throws MalformedURLException, IOException
	{
		URLConnection conn = null;
		// DfException is wrapped because openConnection may only throw IOException; the message is
		// the exception text, "/", then the URL.
		try
		{
			if (i_session != null)
				conn = new DfDRLConnection(u, i_session);
			else
				conn = new DfDRLConnection(u);
		}
		catch (DfException pe)
		{
			// converts DfException to IOException
			throw new IOException(pe.toString() + "/" + u.toString());
		}
		return conn;
	}

	/**
	 * Open a connection to the specified DRL URL with the given session.
	 * @param u the URL of the DRL file
	 * @param i_session the session making the request
	 * @exception MalformedURLException if the URL is entirely hosed
	 * @exception IOException if things go wrong
	 * @return a URL connection for the DRL
	 */
	public URLConnection openConnection(URL u, IDfSession i_session)
		throws MalformedURLException, IOException
	{
		URLConnection conn = null;
		try
		{
			// The parameter hides the field, so the handler's own session is never used here, and
			// a null argument is passed on unchanged.
			conn = new DfDRLConnection(u, i_session);
		}
		catch (DfException pe)
		{
			// converts DfException to IOException
			throw new IOException(pe.toString() + "/" + u.toString());
		}
		return conn;
	}
}
