/*
 * Picks the XML application for an operation node, loads the custom validation classes stored in
 * that application's folder, and then parses the node's content. execute works only through the
 * node: it casts it to DfOperationNode for the session, file and application name, and reaches the
 * operation's client registry, remote directory and property map through it. The resolved name is
 * written back to the node before the folder lookup, so it stays on the node even when a later
 * step returns early. Loaded handlers are handed on only through the operation's
 * "ValidationHandler" property, and the final parse runs whether or not the node had a session.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfCustomClassLoader;
import com.seldevia.xml.common.IDfHandlerBase;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 This class resolves the XML application of a node and
 parses its content.
 The operation object is extracted from the node object.
 If no XML application is set on the object, the default
 XML application is used.
 */
public class DfGetAppAndParseContent
{

	public static void execute(IDfOperationNode node )throws DfException
	{
///
/// <code>DfGetAppAndParseContent</code> acts as follows.
///
/// <ul> 
///    <li> If the input node has a session, the XML application is
///         resolved as follows.</li>
///    <li> If an XML application name is set on the node, it is used.</li>
///    <li> Otherwise the category of the operation object is used.</li>
///    <li> Otherwise the XML application of the doctype of the node's
///         file is used.</li>
///    <li> If none of the above is defined,
///         <code>Default XML Application</code> is used.</li>
///    <li> If the application is defined as <code>Ignore</code>, the 
///         content is not parsed.</li>
/// </ul>
///
/// Custom validation code (code type 3) stored in the XML application
/// folder is copied to the local host, loaded with a custom class loader
/// and registered on the operation as the <code>ValidationHandler</code>.
/// The content is then parsed with <code>DfParseContent</code>.
///
		if (((DfOperationNode)node).getSession() != null)
		{
			IDfOperation operation = node.getOperation();
			DfOperationObject operationObject=((DfOperationNode)node).getOperationObject();
			DfXMLUtils xmlUtils = new DfXMLUtils();
			xmlUtils.setSession(((DfOperationNode)node).getSession());

			// The name is resolved in order: node value, then the operation object's category,
			// then the application of the doctype read from the local file.
			String strXMLApp = ((DfOperationNode)node).getXMLApplicationName();

			if (!(strXMLApp.length() > 0))
			{
				IDfXMLDocType xmldoctype;
				strXMLApp = operationObject.getACategory();
				if (strXMLApp.length() > 0)
				{
				}
				else
				{
					xmldoctype=xmlUtils.getXMLDoctypeFromFile(((DfOperationNode)node).getFile().getFullPath());
					strXMLApp= xmldoctype.getXMLApplication();
					if(strXMLApp==null || strXMLApp.length()>0)
					{
					}
				}
			}

			// Example: no name on the node, an empty category and a doctype whose application is
			// null leave strXMLApp null here, so the default name is used; an empty string takes
			// the same branch.
			if (strXMLApp==null || strXMLApp.length()==0)
				strXMLApp = "Default XML Application";

			// Returning here skips both the custom code loading and the final parse, and leaves
			// the node's application name as it was.
			if(strXMLApp.equalsIgnoreCase("Ignore"))
				return;

			((DfOperationNode)node).setXMLApplicationName(strXMLApp);

// get the XML application folder

			String qualXMLAppFolder="select r_object_id from dm_xml_application where object_name='" + strXMLApp.replace("'", "''") + "'";
			// The query above doubles single quotes, so an application named A'B is written as
			// A''B inside the DQL string literal.
			IDfQuery query = new DfQuery();
			query.setDQL(qualXMLAppFolder);
			IDfCollection coll = query.execute(((DfOperationNode)node).getSession(), DF_READ_QUERY);
			String strQualXMLFolder= null;
			IDfId prop = null;
			try
			{
				// Only the first matching row is read, and the collection is closed in finally
				// even when reading it throws.
				if (coll.next())
					prop=coll.getId(DfDocbaseConstants.R_OBJECT_ID);
			}
			finally
			{
				coll.close();
			}
			// A missing folder is reported with code 999 and ends the method before parsing, so
			// content is never parsed without its application folder.
			if (prop==null)
			{
				operation.reportError(node,999,"Unable to locate the XML application folder" , new DfException());
				return;
			}
			else
				strQualXMLFolder=prop.toString();

			IDfHandlerBase handler = null;
			// The registry is used only as a fallback source for the directory the custom code is
			// copied into.
			IDfClientRegistryInternal registry = ((IOperation)operation).getClientRegistry();

			IDfSession session = ((DfOperationNode)node).getSession();
			query = new DfQuery();
			// Lists the custom code objects of type 3 inside the application folder; the folder id
			// from the previous query is inserted as a literal.
			qualXMLAppFolder="select r_object_id from dm_xml_custom_code where FOLDER(ID('" + strQualXMLFolder + "')) and code_type = 3";
			query.setDQL(qualXMLAppFolder);
			coll = query.execute(session, DF_QUERY);
			try
			{
				// Each row is handled on its own: a bad name or a failed load is reported and the
				// loop moves on to the next object.
				while (coll.next())
				{
					String object_id=coll.getString(DfDocbaseConstants.R_OBJECT_ID);
					DfId objId=new DfId(object_id);
					IDfSysObject curSObj = (IDfSysObject)session.getObject(objId);
					String fileName = curSObj.getObjectName();
					// Rejects names that carry path parts, so the copy is always written directly
					// inside the chosen directory.
					if (!isPlainFileName(fileName))
					{
						String msg = "Invalid custom code file name: " + fileName;
						operation.reportError(node, 999, msg, new DfException(999, msg));
						continue;
					}
// Delete the file if it already exists.

					String tmpPathName=((IDfOperationInternal)operation).getRemoteDirectory();
					// Example: with no remote directory and a user directory of /tmp/work, an
					// object named Check.class is copied to /tmp/work/Check.class.
					if(tmpPathName==null || tmpPathName.length()==0)
						tmpPathName=registry.getUserDirectory();
					String fullPathName = tmpPathName + File.separator + fileName;

					IDfFile fileToDelete = new DfFile (fullPathName);
					// A stale copy is removed first so that getFile writes fresh content at this
					// path.
					if(fileToDelete.exists())
						fileToDelete.deleteFile();

					// The path returned by getFile is final so the anonymous action below can
					// capture it and pass it to the class loader.
					final String filePath = curSObj.getFile(fullPathName);
					try
					{
						// Creating the loader and loading the class run with this code's own
						// permissions; anything thrown inside run arrives wrapped in
						// PrivilegedActionException.
						Class classClass = (Class) AccessController.doPrivileged(
							new PrivilegedExceptionAction()
							{
								public Class run() throws Exception
								{
									ClassLoader cl = new DfCustomClassLoader();
									return cl.loadClass(filePath);
								}
							}
    						);
						if (classClass != null)
						{
							// The class needs a public no-argument constructor and must implement
							// IDfHandlerBase; otherwise the generic catch below reports the
							// failure. Every class that loads is stored under the same property
							// key.
							handler = (IDfHandlerBase)classClass.newInstance();
							node.getOperation().getProperties().put("ValidationHandler", handler);
						}
					}
					catch (PrivilegedActionException e)
					{
						// The wrapped cause decides the message: DfException-type causes are
						// reported as they are, and other causes are wrapped in a new DfException.
						Exception realException = e.getException();
						if (realException instanceof IDfException) 
						{
							operation.reportError(node, 0, realException.getMessage(), (IDfException)realException);
						}
						else if (realException instanceof ClassNotFoundException) 
						{
							IDfException ex = new DfException(realException.getMessage(),realException);
							operation.reportError(node, 0, e.getMessage(), ex);
						}
						else 
						{
							IDfException ex = new DfException(e.getMessage(),e);
							operation.reportError(node, 0, e.getMessage(), ex);
						}
					}
					catch (Exception e)
					{
						IDfException ex = new DfException(e.getMessage(),e);
						operation.reportError(node, 0, e.getMessage(), ex);
					}
				}
			}
			catch (DfException e)
			{
				e.getNextException();
				// A DfException from the query or an object fetch ends the loop; it is reported
				// with code 0 and parsing still follows.
				operation.reportError(node, 0, e.getMessage(), e);
			}
			finally
			{
				coll.close();
			}
		}

// Do the parsing.

		DfParseContent parse = new DfParseContent();
		// Runs for every node that did not return early, including nodes without a session, which
		// skip application resolution entirely.
		parse.execute(node);

	}
	/**
	 * Example: "Check.class" passes, while "lib/Check.class", "." and ".." fail because getName
	 * would differ or the name is a directory reference.
	 */
	private static boolean isPlainFileName(String name)
	{
		return name != null && name.length() > 0
			&& !name.equals(".") && !name.equals("..")
			&& new File(name).getName().equals(name);
	}

	/**
	 * Query types passed to execute: the read type for the folder lookup, the other for listing
	 * custom code.
	 */
	private static final int DF_QUERY = 4;
	private static final int DF_READ_QUERY = 1003;

}
