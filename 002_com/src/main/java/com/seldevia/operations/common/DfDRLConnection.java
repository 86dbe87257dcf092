package com.seldevia.operations.common;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**	
 * 	This URLConnection class provides a connection for dctm:// URLs.
 *	The URL is parsed into a {@link DfDRL DRL} object, which is used to access DRL contents.
 */
public class DfDRLConnection extends URLConnection
{
	IDfSession	i_session;
	IDfSession	i_altSession;
	DfDRL		i_DRL;
	File exportedContent;

	/**	Create an appropriate connection to the value provided for the
	 *	url argument. The DFC object must be of type IDfDocument.
	 *	Example: dctm://docbase.example/objspecs?draft_creation_eq_2001M08Dt12 would try
	 *	to retrieve a DFC object on repository "docbase" with object specs "draft_creation_eq_2001M08Dt12"
	 *	@param u URL pointing to a DRL object.
	 *	@exception MalformedURLException if the URL does not start with dctm://
	 *	@exception DfException if the DRL cannot be parsed
	 */
	public DfDRLConnection(URL u) throws MalformedURLException, DfException
	{
		super(u);
		i_session = null;
		i_altSession = null;
		i_DRL = null;
		exportedContent = null;

		if (this.url.toString().indexOf("dctm://") != 0)
			throw new MalformedURLException();
		try
		{
			i_DRL = new DfDRL(u);
		}
		catch(Exception e)
		{
			DfException ex = new DfException(e);
			ex.setMessage("DRL malformed:" + e.toString());
			throw ex;
		}
	}

	public DfDRLConnection(URL u, IDfSession session) throws MalformedURLException, DfException
	{
		super(u);
		i_session = null;
		i_altSession = null;
		i_DRL = null;
		exportedContent = null;

		i_session = session;
		if (this.url.toString().indexOf("dctm://") != 0)
			throw new MalformedURLException();
		try
		{
			i_DRL = new DfDRL(u);
		}
		catch(Exception e)
		{
			DfException ex = new DfException(e);
			ex.setMessage("DRL malformed:" + e.toString());
			throw ex;
		}
	}

	/**
	 *	Only implemented to ignore it. <B>Do not use!</B>.
	 */
	public void connect()
		throws IOException
	{
	}

	/**
	 *	Connect to a (predefined) session. <B>Always <U>use</U> this one or leave it out!</B>
	 */
	public void connect( IDfSession session)
		throws IOException
	{
		// A session is accepted only once and only if none was given to the constructor; a null or
		// second session throws.
		if (session != null && i_session == null)
			i_session = session;
		else
			throw new IOException("Session has to be passed!");
	}

	/**
	 * 	Retrieve the object specified by the url to this object and
	 *		return its engrained content stream.
	 */
	public InputStream getInputStream()
		throws IOException
	{
		try
		{
			if (i_session != null)
			{
				IDfSysObject sysObject=null;
				try
				{
					sysObject = i_DRL.getObject(i_session);
					if (sysObject == null)
						throw new IOException("Object retrieved is null");
					// An object that is not an IDfDocument fails the cast and is reported as a
					// retrieval failure.
					return getInputStreamOfExportedObject( (IDfDocument)sysObject);
				}
				catch(Exception e1)
				{
					throw new IOException("Failed to retrieve the specified object, " + i_DRL.docbase() +
											"," + i_DRL.objSpec() + ", ERROR:" + e1.toString());
				}
			}
			else
			{
				// A session opened from the DRL is kept apart from a passed-in one so that
				// finalize disconnects only this one.
				i_altSession = i_DRL.getSession();
				IDfSysObject sysObject=null;
				if (i_altSession != null)
				{
					sysObject = i_DRL.getObject(i_altSession);
					if (sysObject == null)
						throw new IOException("Object retrieved is null");
					return getInputStreamOfExportedObject((IDfDocument)sysObject);
				}
				throw new IOException("No session could be established for the new input stream.");
			}
		}
		catch(Exception e)
		{
			// Every failure in the try, including the IOExceptions thrown above, is rethrown here
			// with the DRL parts added.
			throw new IOException("Input Stream not available. Preamble:" + i_DRL.preamble() +
									" Docbase:" + i_DRL.docbase() + " ObjSpecs:" +
									i_DRL.objSpec() + " ERROR:" + e.toString());
		}
	}

	protected InputStream getInputStreamOfExportedObject(IDfDocument document)
		throws DfException, Exception
	{
            FileInputStream stream=null;
            IDfClientX		clientx	= new DfClientX();
            IDfExportOperation	oper= clientx.getExportOperation();
            try
            {
                // The document is exported as a virtual document; the node gives the local file
                // path.
                IDfExportNode node = ((IDfExportNode)oper.add(document.asVirtualDocument(null,false)));
                if (!oper.execute())
                {
                    IDfList err = oper.getErrors();
                    StringBuffer errorMessage = new StringBuffer(200);
                    // All operation error messages are joined, without a separator, into one
                    // exception.
                    for (int i=0, count=err.getCount();i < count;i++)
                    {
                        errorMessage.append(((IDfOperationError)err.get(i)).getMessage());
                    }
                    throw new Exception(errorMessage.toString());
                }
                // The file is remembered so that finalize can delete it after the stream is no
                // longer used.
                exportedContent = new File(node.getFilePath());
                stream = new FileInputStream(exportedContent);
            }
            catch(Exception e)
            {
                // a failed export is passed on to the caller
                throw e;
            }
            return stream;
	}

	/**
	 * 	Disconnect eventually established session, which was not given to the URL
	 *		by the application, i.e. not once passed, and delete the exported content file.
	 */
	protected void finalize()
		throws DfException
	{
		if (i_altSession != null && i_altSession.isConnected())
			i_altSession.disconnect();
		if(null != exportedContent && exportedContent.exists())
			exportedContent.delete();
	}
}
