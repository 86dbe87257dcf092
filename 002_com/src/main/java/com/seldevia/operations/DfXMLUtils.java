/*
 * Provides XML helpers that work over a repository session. They decide whether a file, format or
 * path is XML or HTML, read the prolog of an XML document, find XML application objects by name,
 * DTD, namespace or root element, resolve DRL strings to object ids, and convert or detect
 * character encodings. Instance methods read the session stored by setSession, so it must be set
 * before they run; checkFormat, getObjectTypes and getZones throw when it is null. A static
 * initializer fills a shared extension table that checkFormat consults when a format has no
 * format_class attribute. Lookups build DQL conditions and run them through getApp and
 * getQueryResult, which hand back "id,name" strings.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import org.apache.xerces.util.EncodingMap;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfEndPrologException;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfURI;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import com.seldevia.xml.common.DfXMLObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Instances carry a session in m_session, while the static methods either need no session or take
 * one as an argument; each traced method follows the same entrance, rethrow and exit pattern.
 */
public class DfXMLUtils implements IDfXMLUtils
{
	/**
	 * Only traces entry and exit, so the session stays null until setSession is called.
	 */
	public DfXMLUtils()
	{
		// The caught Throwable is kept here so the finally block can pass it to the exit trace;
		// every traced method below repeats this pattern.
		Throwable throwable = null;
		try
		{
			// Tracing runs only when both the global flag and the tracer's own switch are on, so
			// with tracing off each method pays just these two checks.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfXMLUtils.class, this, null);
		}
		catch(Throwable t)
		{
			throwable = t;
			// The exception is rethrown unchanged, because the catch exists only to record it for
			// the exit trace.
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
		}
	}
	
	/**
	 * Stores the session that every instance query and format lookup uses; setting null makes
	 * checkFormat, getObjectTypes and getZones throw until a session is set again.
	 */
	public void setSession(IDfSession session)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(session, "session", "IDfSession");
				DfTracer.traceMethodEntrance("setSession", 1, parameters, getClass(), this, "void");
			}
			m_session = session;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setSession", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Delegates to checkFormat with category "xml" and no operation, so any format recognizer it
	 * needs is built fresh for this call.
	 */
	public boolean isXML(Object fileOrFormatObj)
		throws DfException
	{ 
		Throwable throwable = null;
		// This starting value is what the exit trace reports if checkFormat throws before a result
		// is assigned.
		boolean result = true;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(fileOrFormatObj, "fileOrFormatObj", "Object");
				DfTracer.traceMethodEntrance("isXML", 1, parameters, getClass(), this, "boolean");
			}
			result = checkFormat(fileOrFormatObj, "xml", null);
			return result;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isXML", 1, getClass(), this, throwable, result);
		}
	}
	
	/**
	 * Same as the one-argument form, but lets checkFormat reuse the recognizer held in the
	 * operation's cache instead of creating a new one.
	 */
	public boolean isXML(Object fileOrFormatObj, DfOperation operation)
		throws DfException
	{
		Throwable throwable = null;
		boolean result = true;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(fileOrFormatObj, "fileOrFormatObj", "Object");
				parameters[1] = new Parameter(operation, "operation", "DfOperation");
				DfTracer.traceMethodEntrance("isXML", 1, parameters, getClass(), this, "boolean");
			}
			result = checkFormat(fileOrFormatObj, "xml", operation);
			return result;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isXML", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Uses category "htm", the same value populateParseableFiles stores for HTML extensions; for
	 * formats with a format_class attribute the search value becomes "HTM".
	 */
	public boolean isHTML(Object fileOrFormatObj)
		throws DfException
	{
		Throwable throwable = null;
		boolean result = true;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(fileOrFormatObj, "fileOrFormatObj", "Object");
				DfTracer.traceMethodEntrance("isHTML", 1, parameters, getClass(), this, "boolean");
			}
			result = checkFormat(fileOrFormatObj, "htm", null);
			return result;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isHTML", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Resolves the argument to an extension and a format, then decides whether that format belongs
	 * to the category. An IDfFile or an existing path supplies an extension and a path, and its
	 * format comes from a recognizer. An IDfFormat, or a string that names no file, supplies the
	 * format directly. Formats with a format_class attribute are matched by searching that value
	 * for the upper-cased category; the others fall back to the static extension table.
	 */
	private boolean checkFormat(Object fileOrFormatObj, String parseableFileCategory, DfOperation operation)
		throws DfException
	{
		Throwable throwable = null;
		boolean result = true;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[3];
				parameters[0] = new Parameter(fileOrFormatObj, "fileOrFormatObj", "Object");
				parameters[1] = new Parameter(parseableFileCategory, "parseableFileCategory", "String");
				parameters[2] = new Parameter(operation, "operation", "DfOperation");
				DfTracer.traceMethodEntrance("checkFormat", 2, parameters, getClass(), this, "boolean");
			}
			String filePath = null;
			IDfFormat format = null;
			// A missing session gets a readable message, while a null argument gets only error
			// code 513; both are wrapped by generateDfException(Exception), which also logs them.
			if(m_session == null || fileOrFormatObj == null)
			{
				DfException dfException = new DfException();
				if(m_session == null)
					dfException.setMessage("The session must be set before calling this method");
				else
					dfException.setErrorCode(513);
				throw generateDfException(dfException);
			}
			String extension = null;
			// Exactly one branch applies, and an argument of any other type is rejected with 513
			// by the last branch.
			if(fileOrFormatObj instanceof IDfFile)
			{
				extension = ((IDfFile)fileOrFormatObj).getExtension();
				filePath = ((IDfFile)fileOrFormatObj).getFullPath();
			} else
			if(fileOrFormatObj instanceof IDfFormat)
			{
				extension = ((IDfFormat)fileOrFormatObj).getDOSExtension();
				format = (IDfFormat)fileOrFormatObj;
			} else
			if(fileOrFormatObj instanceof String)
			{
				// A string is tried as a file path first and looked up as a format name only when
				// no such file exists, so "xml" is read as a format name unless a file by that
				// name is present.
				IDfFile file = new DfFile((String)fileOrFormatObj);
				if(!file.exists())
				{
					format = m_session.getFormat((String)fileOrFormatObj);
					// A string that is neither an existing file nor a known format name throws
					// with both readings in the message.
					if(format == null)
						throw generateDfException("File '" + file.getFullPath() + "' is missing or invalid format '" + fileOrFormatObj + "' specified");
					extension = format.getDOSExtension();
				} else
				{
					extension = file.getExtension();
					filePath = file.getFullPath();
				}
			} else
			{
				throw generateDfException(new DfException(513));
			}
			// Without an extension no category can be found, so the answer is false before any
			// recognizer or table is consulted; a format whose DOS extension is empty also ends
			// here.
			if(extension == null || extension.length() == 0)
			{
				result = false;
				return result;
			}
			// Only IDfFile arguments and existing paths reach this block, since the format
			// branches have already set format.
			if(format == null)
			{
				DfFormatRecognizer recognizer = null;
				// A recognizer held in the operation's cache is re-initialised for this path
				// rather than rebuilt; when the cache holds none, a new one is built but not put
				// back into the cache.
				if(operation != null)
				{
					recognizer = operation.getOperationCache().getFileFormatRecognizer();
					if(recognizer == null)
						recognizer = new DfFormatRecognizer(m_session, filePath, null);
					else
						recognizer.init(m_session, filePath, null);
				}
				// Covers calls made without an operation.
				if(recognizer == null)
					recognizer = new DfFormatRecognizer(m_session, filePath, null);
				String suggestedFormat = recognizer.getDefaultSuggestedFileFormat();
				// A file the recognizer cannot place gives no suggested format, which counts as
				// not belonging to the category.
				if(suggestedFormat == null || suggestedFormat.length() == 0)
				{
					result = false;
					return result;
				}
				format = m_session.getFormat(suggestedFormat);
			}
			// Example: for "report.XML" whose format has no format_class, the extension is lowered
			// to "xml", the table maps it to "xml", so isXML returns true and isHTML false; an
			// extension missing from the table yields null and false.
			if(!format.hasAttr("format_class"))
			{
				String category = (String)s_fileExtensionsTable.get(extension.toLowerCase());
				result = category != null && category.equals(parseableFileCategory);
			} else
			{
				// findString returns the index of the matching value or -1, so a match at any
				// position of the repeating attribute counts.
				result = format.findString("format_class", parseableFileCategory.toUpperCase()) != -1;
			}
			return result;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("checkFormat", 2, getClass(), this, throwable, result);
		}
	}

	/**
	 * Looks up the XML application by id or name and copies its repeating root_object_types values
	 * into a list, in stored order; an unknown application gives an empty list rather than an
	 * exception.
	 */
	public IDfList getObjectTypes(String xmlAppName)
		throws DfException
	{
		Throwable throwable = null;
		DfList objectTypes = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(xmlAppName, "xmlApplication", "String");
				DfTracer.traceMethodEntrance("getObjectTypes", 1, parameters, getClass(), this, "IDfList");
			}
			// A null session or a null or empty name is thrown directly, not through
			// generateDfException, so nothing is logged for these cases.
			if(m_session == null || xmlAppName == null || xmlAppName.length() == 0)
			{
				DfException dfException = new DfException();
				if(m_session == null)
					dfException.setMessage("The session must be set before calling this method");
				else
					dfException.setErrorCode(513);
				throw dfException;
			}
			DfList typeList = new DfList();
			IDfId applicationId = getApplicationId(xmlAppName);
			if(applicationId != null)
			{
				IDfSysObject application = (IDfSysObject)m_session.getObject(applicationId);
				int count = application.getValueCount("root_object_types");
				for(int i = 0; i < count; i++)
				{
					String objectType = application.getRepeatingString("root_object_types", i);
					typeList.appendString(objectType);
				}
			}
			objectTypes = typeList;
			return objectTypes;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getObjectTypes", 1, getClass(), this, throwable, objectTypes);
		}
	}

	/**
	 * Finds a dm_xml_zone object filed under the application and returns its repeating zone_name
	 * values; without an application or a zone the list is empty.
	 */
	public IDfList getZones(String xmlAppName)
		throws DfException
	{
		Throwable throwable = null;
		DfList zones = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(xmlAppName, "xmlApplication", "String");
				DfTracer.traceMethodEntrance("getZones", 1, parameters, getClass(), this, "IDfList");
			}
			if(m_session == null || xmlAppName == null || xmlAppName.length() == 0)
			{
				DfException dfException = new DfException();
				if(m_session == null)
					dfException.setMessage("The session must be set before calling this method");
				else
					dfException.setErrorCode(513);
				throw dfException;
			}
			DfList zoneList = new DfList();
			IDfId applicationId = getApplicationId(xmlAppName);
			IDfId zoneId = null;
			if(applicationId != null)
			{
				IDfCollection collection = null;
				try
				{
					IDfQuery query = new DfQuery();
					// FOLDER is used without DESCEND, so only zone objects filed directly under
					// the application's id match.
					query.setDQL("select r_object_id from dm_xml_zone where " + "FOLDER(ID('" + applicationId.toString() + "'))");
					collection = query.execute(m_session, 4);
					// Only the first row is read, so any further zones under the same application
					// are ignored.
					if(collection.next())
						zoneId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
				}
				finally
				{
					collection.close();
				}
			}
			if(zoneId != null)
			{
				IDfSysObject zone = (IDfSysObject)m_session.getObject(zoneId);
				int count = zone.getValueCount("zone_name");
				for(int i = 0; i < count; i++)
				{
					String zoneName = zone.getRepeatingString("zone_name", i);
					zoneList.appendString(zoneName);
				}
			}
			zones = zoneList;
			return zones;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getZones", 1, getClass(), this, throwable, zones);
		}
	}

	/**
	 * Accepts either an object id string, which is wrapped as is without checking that the object
	 * exists, or an application object_name, which is looked up by query; returns null when no row
	 * matches.
	 */
	private IDfId getApplicationId(String xmlAppName)
		throws DfException
	{
		Throwable throwable = null;
		DfId applicationId = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(xmlAppName, "xmlApplicationName", "String");
				DfTracer.traceMethodEntrance("getApplicationId", 2, parameters, getClass(), this, "IDfId");
			}
			// A string that DfUtil.isObjectId accepts is turned into an id with no query.
			if(DfUtil.isObjectId(xmlAppName))
			{
				applicationId = new DfId(xmlAppName);
			} else
			{
				String objectId = null;
				DfQuery query = new DfQuery();
				// Quotes in the name are doubled, so a name like x'y becomes x''y inside the
				// literal.
				query.setDQL("select r_object_id from dm_xml_application where object_name='" + escapeQuotes(xmlAppName) + "'");
				IDfCollection collection = query.execute(m_session, 4);
				try
				{
					// If several applications share the name, only the id from the first row is
					// used.
					if(collection.next())
						objectId = collection.getString(DfDocbaseConstants.R_OBJECT_ID);
				}
				finally
				{
					collection.close();
				}
				// An empty id string is treated the same as no match.
				if(objectId != null && objectId.length() != 0)
					applicationId = new DfId(objectId);
			}
			return applicationId;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationId", 2, getClass(), this, throwable, applicationId);
		}
	}

	/**
	 * Reads only the start of the document, using a reader from DfParserFactory with both flags
	 * false. QuickSniffHandler collects the DTD ids, schema, root element, namespace and
	 * application name, and those values are copied into a new DfXMLDocType. The handler stops
	 * parsing early by throwing DfEndPrologException, which counts as success; any other exception
	 * becomes a DfException. The caller's reader is not closed here.
	 */
	public static IDfXMLDocType getXMLDoctype(Reader reader)
		throws DfException
	{
		Throwable throwable = null;
		DfXMLDocType docType = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(reader, "reader", "Reader");
				DfTracer.traceMethodEntrance("getXMLDoctype", 9, parameters, DfXMLUtils.class, null, "IDfXMLDocType");
			}
			XMLReader xmlReader = DfParserFactory.newXMLReader(false, false);
			DfXMLDocType newDocType = new DfXMLDocType();
			// The one handler serves as content, lexical and entity-resolver callbacks, so its
			// fields hold everything seen before parsing stops.
			QuickSniffHandler handler = new QuickSniffHandler();
			try
			{
				xmlReader.setContentHandler(handler);
				xmlReader.setErrorHandler(new DfErrorHandler());
				xmlReader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
				xmlReader.setEntityResolver(handler);
				xmlReader.parse(new InputSource(reader));
			}
			catch(DfEndPrologException endPrologException)
			{
				// Parsing stops on purpose once the prolog has been read
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(9, DfXMLUtils.class, null, endPrologException, "getXMLDoctype");
			}
			catch(Exception exception)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(9, DfXMLUtils.class, null, exception, "getXMLDoctype");
				DfException dfException = new DfException();
				// An error message recorded by the handler takes precedence; otherwise the message
				// is the exception class name, " - ", and the exception's own text.
				if(handler.m_errorOccurred)
					dfException.setMessage(handler.m_errorMsg);
				else
					dfException.setMessage(exception.getClass().getName() + " - " + exception.getMessage());
				throw dfException;
			}
			newDocType.setDTDSystemId(handler.m_dtdSystemId);
			newDocType.setDTDPublicId(handler.m_dtdPublicId);
			newDocType.setSchema(handler.m_schema);
			newDocType.setRootElement(handler.m_rootElement);
			// m_namespace is converted with toString, so this line expects the handler to leave it
			// non-null.
			newDocType.setNameSpace(handler.m_namespace.toString());
			// A copy of the application name is stored, and null is passed through as null.
			if(handler.m_xmlAppName == null)
				newDocType.setXMLApplication(null);
			else
				newDocType.setXMLApplication(new String(handler.m_xmlAppName));
			docType = newDocType;
			return docType;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getXMLDoctype", 9, DfXMLUtils.class, null, throwable, docType);
		}
	}

	/**
	 * Wraps a message in a new DfException without logging it; callers throw the result
	 * themselves.
	 */
	public static DfException generateDfException(String exceptionMsg)
	{
		Throwable throwable = null;
		DfException dfException = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(exceptionMsg, "errorMsg", "String");
				DfTracer.traceMethodEntrance("generateDfException", 9, parameters, DfXMLUtils.class, null, "DfException");
			}
			DfException newException = new DfException();
			newException.setMessage(exceptionMsg);
			dfException = newException;
			return dfException;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("generateDfException", 9, DfXMLUtils.class, null, throwable, dfException);
		}
	}

	/**
	 * Builds a DfException whose message is the prefix followed by the cause's message, and logs
	 * that message together with the cause at error level; the cause itself is not attached to the
	 * returned exception.
	 */
	public static DfException generateDfException(String exceptionMsg, Exception e)
	{
		Throwable throwable = null;
		DfException dfException = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(exceptionMsg, "errorMsg", "String");
				parameters[1] = new Parameter(e, "e", "Exception");
				DfTracer.traceMethodEntrance("generateDfException", 9, parameters, DfXMLUtils.class, null, "DfException");
			}
			DfException newException = new DfException();
			String message = exceptionMsg + e.getMessage();
			if(message == null || message.length() == 0)
			{
				StringWriter stringWriter = new StringWriter();
				e.printStackTrace(new PrintWriter(stringWriter));
				try
				{
					stringWriter.flush();
					stringWriter.close();
					message = stringWriter.toString();
				}
				catch(IOException ioException)
				{
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(9, DfXMLUtils.class, null, ioException, "generateDfException");
					message = e.getClass().getName();
				}
			}
			newException.setMessage(message);
			// Logging happens when the exception is created, so each call logs once even if the
			// result is never thrown.
			DfLogger.error(DfXMLUtils.class, message, null, e);
			dfException = newException;
			return dfException;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("generateDfException", 9, DfXMLUtils.class, null, throwable, dfException);
		}
	}

	/**
	 * Delegates with DfConstants.EMPTY_STRING as the prefix, so the logged and returned message
	 * comes from the cause.
	 */
	public static DfException generateDfException(Exception e)
	{
		Throwable throwable = null;
		DfException dfException = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(e, "e", "Exception");
				DfTracer.traceMethodEntrance("generateDfException", 9, parameters, DfXMLUtils.class, null, "DfException");
			}
			dfException = generateDfException(DfConstants.EMPTY_STRING, e);
			return dfException;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("generateDfException", 9, DfXMLUtils.class, null, throwable, dfException);
		}
	}

	/**
	 * Opens the file through DfXMLObjectFactory.getReader and reads its prolog with getXMLDoctype.
	 * A missing file maps to error code 2817, while a bad XML declaration and other IO errors are
	 * wrapped by generateDfException, which also logs them. No session is used, so a fresh
	 * instance works.
	 */
	public IDfXMLDocType getXMLDoctypeFromFile(String filePath)
		throws DfException
	{
		Throwable throwable = null;
		IDfXMLDocType docType = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(filePath, "filename", "String");
				DfTracer.traceMethodEntrance("getXMLDoctypeFromFile", 1, parameters, getClass(), this, "IDfXMLDocType");
			}
			Reader reader = null;
			try
			{
				// FileNotFoundException is an IOException, so its handler must stay ahead of the
				// general IOException handler to keep its own error code.
				reader = DfXMLObjectFactory.getReader(filePath);
				docType = getXMLDoctype(reader);
			}
			catch(FileNotFoundException fileNotFoundException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, fileNotFoundException, "getXMLDoctypeFromFile");
				throw new DfException(2817);
			}
			catch(DfXMLDeclException xmlDeclException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, xmlDeclException, "getXMLDoctypeFromFile");
				throw generateDfException(xmlDeclException);
			}
			catch(IOException ioException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, ioException, "getXMLDoctypeFromFile");
				throw generateDfException(ioException);
			}
			finally
			{
				// The reader is closed whenever it was opened, and a failure while closing is only
				// traced, so it never replaces the result or an exception already in flight.
				try
				{
					if(reader != null)
						reader.close();
				}
				catch(IOException closeException)
				{
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(1, getClass(), this, closeException, "getXMLDoctypeFromFile");
				}
			}
			return docType;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getXMLDoctypeFromFile", 1, getClass(), this, throwable, docType);
		}
	}

	/**
	 * Returns the applications whose object_name equals the argument, or every application when
	 * the name is null or empty, formatted by getAppAsString: in single mode the first id alone,
	 * otherwise a comma-joined list of "id,name" pairs.
	 */
	public String getApplication(String objName, boolean returnSingleApp)
		throws DfException 
	{
		Throwable throwable = null;
		String application = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(objName, "objName", "String");
				parameters[1] = new Parameter(returnSingleApp, "returnSingleApp", "boolean");
				DfTracer.traceMethodEntrance("getApplication", 1, parameters, getClass(), this, "String");
			}
			StringBuffer condition = new StringBuffer(30);
			if(objName != null && objName.length() > 0)
			{
				condition.append("object_name='");
				condition.append(escapeQuotes(objName));
				condition.append("'");
			}
			application = getAppAsString(condition, returnSingleApp);
			return application;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplication", 1, getClass(), this, throwable, application);
		}
	}

	/**
	 * Builds an AND of conditions from whichever arguments are non-empty and formats the matches
	 * through getAppAsString. When nothing matches, or no argument is given, single mode falls
	 * back to the application named Default XML Application, while list mode falls back to every
	 * application.
	 */
	public String getApplicationByDTD(String dtdSystemid, String dtdPublicid, String namespace, String rootElement, boolean returnSingleApp)
		throws DfException 
	{
		Throwable throwable = null;
		String application = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[5];
				parameters[0] = new Parameter(dtdSystemid, "dtdSystemId", "String");
				parameters[1] = new Parameter(dtdPublicid, "dtdPublicId", "String");
				parameters[2] = new Parameter(namespace, "namespace", "String");
				parameters[3] = new Parameter(rootElement, "rootElement", "String");
				parameters[4] = new Parameter(returnSingleApp, "returnSingleApp", "boolean");
				DfTracer.traceMethodEntrance("getApplicationByDTD", 1, parameters, getClass(), this, "String");
			}
			StringBuffer condition = new StringBuffer(150);
			boolean hasCondition = false;
			String apps = null;
			if(dtdSystemid != null && dtdSystemid.length() > 0)
			{
				hasCondition = true;
				// The system id is compared by its DfFile name, not by its full value.
				IDfFile dtdFile = new DfFile(dtdSystemid);
				condition.append("dtd_system_id='");
				condition.append(escapeQuotes(dtdFile.getName()));
				condition.append("'");
			}
			if(dtdPublicid != null && dtdPublicid.length() > 0)
			{
				if(hasCondition)
					condition.append(" and ");
				hasCondition = true;
				condition.append("dtd_public_id='");
				condition.append(escapeQuotes(dtdPublicid));
				condition.append("'");
			}
			// The namespace argument may hold several comma-separated values, and these become
			// alternatives joined by or.
			if(namespace != null && namespace.length() > 0)
			{
				// The namespace alternatives are grouped when another condition precedes or follows them
				boolean grouped = hasCondition || (rootElement != null && rootElement.length() > 0);
				// Example: system id "a/b.dtd", namespace "n1,n2" and root "doc" give
				// dtd_system_id='b.dtd' and (namespace='n1' or namespace='n2') and any
				// root_elements='doc'.
				if(grouped)
					condition.append(hasCondition ? " and (" : "(");
				StringTokenizer tokenizer = new StringTokenizer(namespace, ",");
				int i = 0;
				while(tokenizer.hasMoreElements()) 
				{
					if(i > 0)
						condition.append(" or ");
					hasCondition = true;
					condition.append("namespace='");
					condition.append(escapeQuotes((String)tokenizer.nextElement()));
					condition.append("'");
					i++;
				}
				if(grouped)
					condition.append(")");
			}
			if(rootElement != null && rootElement.length() > 0)
			{
				if(hasCondition)
					condition.append(" and ");
				hasCondition = true;
				condition.append("any root_elements='");
				condition.append(escapeQuotes(rootElement));
				condition.append("'");
			}
			// An empty buffer means no argument contributed, in which case the filtered query is
			// skipped and the default branch below runs.
			if(condition != null && condition.length() > 0)
				apps = getAppAsString(condition, returnSingleApp);
			if(apps == null || apps.length() == 0)
			{
				// In list mode defaultCondition stays null, so getApp runs with no where clause
				// and every application comes back.
				StringBuffer defaultCondition = null;
				if(returnSingleApp)
					defaultCondition = new StringBuffer("object_name='Default XML Application'");
				apps = getAppAsString(defaultCondition, returnSingleApp);
			}
			application = apps;
			return application;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationByDTD", 1, getClass(), this, throwable, application);
		}
	}

	/**
	 * Calls getApplicationByDTD and turns its comma string into a list of "id,name" entries,
	 * loading each id's object to read its object name from the repository.
	 */
	public IDfList getApplicationListByDTD(String dtdSystemId, String dtdPublicId, String namespaceVersion, String rootElemName, boolean isReturnSingleApplication)
		throws DfException 
	{
		Throwable throwable = null;
		DfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[5];
				parameters[0] = new Parameter(dtdSystemId, "dtdSystemId", "String");
				parameters[1] = new Parameter(dtdPublicId, "dtdPublicId", "String");
				parameters[2] = new Parameter(namespaceVersion, "namespace", "String");
				parameters[3] = new Parameter(rootElemName, "rootElement", "String");
				parameters[4] = new Parameter(isReturnSingleApplication, "returnSingleApp", "boolean");
				DfTracer.traceMethodEntrance("getApplicationListByDTD", 1, parameters, getClass(), this, "IDfList");
			}
			String applicationIds = getApplicationByDTD(dtdSystemId, dtdPublicId, namespaceVersion, rootElemName, isReturnSingleApplication);
			DfList applicationList = new DfList();
			// Each id is loaded as an object, and each list entry pairs it with its object name as
			// "id,name". In list mode the name token after each id is skipped.
			StringTokenizer tokenizer = new StringTokenizer(applicationIds, ",", false);
			while(tokenizer.hasMoreElements()) 
			{
				String applicationId = (String)tokenizer.nextElement();
				// Example: list-mode input "id1,A,id2,B" yields id1 and then id2, each paired with
				// its stored name; single-mode input holds just one id, so nothing is skipped.
				if(!isReturnSingleApplication && tokenizer.hasMoreElements())
					tokenizer.nextElement();
				String objectName = ((IDfSysObject)m_session.getObject(new DfId(applicationId))).getObjectName();
				applicationList.appendString(applicationId + "," + objectName);
			}
			applications = applicationList;
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationListByDTD", 1, getClass(), this, throwable, applications);
		}
	}

	/**
	 * Matches applications on the doctype's DTD system id, public id, schema and root element, all
	 * joined with and. When nothing matches and there is no hint, every application is returned.
	 * With a hint, the method tries the application named Default <FORMAT> Application after the
	 * hint's format, then Default XML Application.
	 */
	private IDfList getApplicationListHelper(IDfXMLDocType xmlDocType, Object objectToDetermineFormat)
		throws DfException 
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(xmlDocType, "doctype", "IDfXMLDocType");
				parameters[1] = new Parameter(objectToDetermineFormat, "objectToDetermineFormat", "Object");
				DfTracer.traceMethodEntrance("getApplicationListHelper", 2, parameters, getClass(), this, "IDfList");
			}
			StringBuffer condition = new StringBuffer(150);
			boolean hasCondition = false;
			IDfList applicationList = null;
			String dtdSystemId = xmlDocType.getDTDSystemId();
			String dtdPublicId = xmlDocType.getDTDPublicId();
			String schema = xmlDocType.getSchema();
			String rootElement = xmlDocType.getRootElement();
			if(dtdSystemId != null && dtdSystemId.length() > 0)
			{
				hasCondition = true;
				IDfFile dtdFile = new DfFile(dtdSystemId);
				condition.append("dtd_system_id='");
				condition.append(escapeQuotes(dtdFile.getName()));
				condition.append("'");
			}
			if(dtdPublicId != null && dtdPublicId.length() > 0)
			{
				if(hasCondition)
					condition.append(" and ");
				hasCondition = true;
				condition.append("dtd_public_id='");
				condition.append(escapeQuotes(dtdPublicId));
				condition.append("'");
			}
			if(schema != null && schema.length() > 0)
			{
				if(hasCondition)
					condition.append(" and ");
				hasCondition = true;
				// The schema's DfFile name is compared against the namespace attribute, unlike
				// getApplicationByDTD, which uses the namespace values directly.
				IDfFile schemaFile = new DfFile(schema);
				condition.append("namespace='");
				condition.append(escapeQuotes(schemaFile.getName()));
				condition.append("'");
			}
			if(rootElement != null && rootElement.length() > 0)
			{
				if(hasCondition)
					condition.append(" and ");
				hasCondition = true;
				condition.append("any root_elements='");
				condition.append(escapeQuotes(rootElement));
				condition.append("'");
			}
			if(condition != null && condition.length() > 0)
				applicationList = getApp(condition);
			// An empty result and an empty condition are handled alike, since applicationList
			// stays null when no condition was built.
			if(applicationList == null || applicationList.getCount() == 0)
				if(objectToDetermineFormat == null)
				{
					applicationList = getApp(null);
				} else
				{
					String formatName = null;
					// The format name comes from a recognizer for files and existing paths, from
					// the string itself when it names no file, from the format's name, or from a
					// sysobject's content type; any other hint type leaves it null and goes
					// straight to the XML default.
					if(objectToDetermineFormat instanceof IDfFile)
					{
						DfFormatRecognizer recognizer = new DfFormatRecognizer(m_session, ((IDfFile)objectToDetermineFormat).getFullPath(), null);
						formatName = recognizer.getDefaultSuggestedFileFormat();
					} else
					if(objectToDetermineFormat instanceof String)
					{
						IDfFile file = new DfFile((String)objectToDetermineFormat);
						if(file.exists())
						{
							DfFormatRecognizer recognizer = new DfFormatRecognizer(m_session, file.getFullPath(), null);
							formatName = recognizer.getDefaultSuggestedFileFormat();
						} else
						{
							formatName = (String)objectToDetermineFormat;
						}
					} else
					if(objectToDetermineFormat instanceof IDfFormat)
					{
						formatName = ((IDfFormat)objectToDetermineFormat).getName();
					} else
					if(objectToDetermineFormat instanceof IDfSysObject)
						formatName = ((IDfSysObject)objectToDetermineFormat).getContentType();
					// Example: format name "html" queries object_name='Default HTML Application',
					// and if that finds nothing the XML default is queried next.
					if(formatName != null)
						applicationList = getApp(new StringBuffer(new StringBuffer("object_name='Default " + escapeQuotes(formatName.toUpperCase())).append(" Application'").toString()));
					if(applicationList == null || applicationList.getCount() == 0)
						applicationList = getApp(new StringBuffer("object_name='Default XML Application'"));
				}
			applications = applicationList;
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationListHelper", 2, getClass(), this, throwable, applications);
		}
	}

	/**
	 * The format string is handed on as the hint, so it is tried as a file path first and used as
	 * a format name only when no such file exists.
	 */
	public IDfList getApplicationList(IDfXMLDocType xmlDocType, String format)
		throws DfException 
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(xmlDocType, "doctype", "IDfXMLDocType");
				parameters[1] = new Parameter(format, "objectToDetermineFormat", "String");
				DfTracer.traceMethodEntrance("getApplicationList", 1, parameters, getClass(), this, "IDfList");
			}
			applications = getApplicationListHelper(xmlDocType, format);
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationList", 1, getClass(), this, throwable, applications);
		}
	}

	/**
	 * Without a hint, a doctype that matches nothing returns every application.
	 */
	public IDfList getApplicationList(IDfXMLDocType xmlDocType)
		throws DfException 
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(xmlDocType, "doctype", "IDfXMLDocType");
				DfTracer.traceMethodEntrance("getApplicationList", 1, parameters, getClass(), this, "IDfList");
			}
			applications = getApplicationListHelper(xmlDocType, null);
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationList", 1, getClass(), this, throwable, applications);
		}
	}

	/**
	 * The object's content type names the default application tried as a fallback.
	 */
	public IDfList getApplicationList(IDfXMLDocType xmlDocType, IDfSysObject sysObject)
		throws DfException 
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(xmlDocType, "doctype", "IDfXMLDocType");
				parameters[1] = new Parameter(sysObject, "objectToDetermineFormat", "IDfSysObject");
				DfTracer.traceMethodEntrance("getApplicationList", 1, parameters, getClass(), this, "IDfList");
			}
			applications = getApplicationListHelper(xmlDocType, sysObject);
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationList", 1, getClass(), this, throwable, applications);
		}
	}

	/**
	 * The recognizer's suggested format for this file names the default application tried as a
	 * fallback.
	 */
	public IDfList getApplicationList(IDfXMLDocType xmlDocType, IDfFile file)
		throws DfException
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(xmlDocType, "doctype", "IDfXMLDocType");
				parameters[1] = new Parameter(file, "objectToDetermineFormat", "IDfFile");
				DfTracer.traceMethodEntrance("getApplicationList", 1, parameters, getClass(), this, "IDfList");
			}
			applications = getApplicationListHelper(xmlDocType, file);
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationList", 1, getClass(), this, throwable, applications);
		}
	}

	/**
	 * The format's name picks the default application tried as a fallback.
	 */
	public IDfList getApplicationList(IDfXMLDocType xmlDocType, IDfFormat format)
		throws DfException 
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(xmlDocType, "doctype", "IDfXMLDocType");
				parameters[1] = new Parameter(format, "objectToDetermineFormat", "IDfFormat");
				DfTracer.traceMethodEntrance("getApplicationList", 1, parameters, getClass(), this, "IDfList");
			}
			applications = getApplicationListHelper(xmlDocType, format);
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationList", 1, getClass(), this, throwable, applications);
		}
	}

	/**
	 * Unlike the other lookups, the entries are plain ids rather than "id,name" strings, and every
	 * application with the name is returned in the order the collection yields them.
	 */
	public IDfList getApplicationList(String applicationName)
		throws DfException
	{
		Throwable throwable = null;
		DfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(applicationName, "applicationName", "String");
				DfTracer.traceMethodEntrance("getApplicationList", 1, parameters, getClass(), this, "IDfList");
			}
			// escapeQuotes returns null for a null name, and string concatenation then puts the
			// text null into the literal.
			String dql = "select r_object_id, object_name from dm_xml_application where object_name='" + escapeQuotes(applicationName) + "'";
			IDfQuery query = new DfQuery();
			query.setDQL(dql);
			IDfCollection collection = null;
			DfList applicationList = new DfList();
			try
			{
				collection = query.execute(m_session, 4);
				// The loop body is empty; each row's r_object_id is appended in the update clause.
				for(; collection.next(); applicationList.appendId(collection.getId(DfDocbaseConstants.R_OBJECT_ID)));
			}
			finally
			{
				// The null check covers execute failing before any collection exists.
				if(collection != null)
					collection.close();
			}
			applications = applicationList;
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApplicationList", 1, getClass(), this, throwable, applications);
		}
	}

	public static IDfId getObjectIdFromDRL(IDfSession session, String drl)
		throws DfException 
	{
		Throwable throwable = null;
		IDfId objectId = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(session, "session", "IDfSession");
				parameters[1] = new Parameter(drl, "drl", "String");
				DfTracer.traceMethodEntrance("getObjectIdFromDRL", 9, parameters, DfXMLUtils.class, null, "IDfId");
			}
			IDfId foundId = null;
			DfDRL dfDrl = null;
			// A string without the marker is never parsed, and a parse error is only traced, so
			// both cases end with a null result.
			if(drl.indexOf("dctm://") != -1)
				try
				{
					dfDrl = new DfDRL(drl);
				}
				catch(DfException drlException)
				{
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(9, DfXMLUtils.class, null, drlException, "getObjectIdFromDRL");
				}
			if(dfDrl != null && dfDrl.isDRLValid())
			{
				int specType = dfDrl.typeOfObjSpec();
				// The spec id names an object whose attributes supply a chronicle id and a version
				// label; which pair of attributes is read depends on whether the id starts with
				// "05".
				if(specType == 4)
				{
					String specId = dfDrl.objSpec();
					IDfTypedObject specObject = session.getObject(new DfId(specId));
					IDfId chronicleId;
					String versionLabel;
					if(specId.startsWith("05"))
					{
						chronicleId = specObject.getId(DfDocbaseConstants.COMPONENT_ID);
						versionLabel = specObject.getString(DfDocbaseConstants.VERSION_LABEL);
					} else
					{
						chronicleId = specObject.getId(DfDocbaseConstants.CHILD_ID);
						versionLabel = specObject.getString(DfDocbaseConstants.CHILD_LABEL);
					}
					// An empty label is filled from the parent's resolution label, or with CURRENT
					// when there is no parent or the parent has no resolution label.
					if(versionLabel.length() == 0)
					{
						IDfId parentId = specObject.getId(DfDocbaseConstants.PARENT_ID);
						if(parentId == null || parentId.isNull())
							versionLabel = "CURRENT";
						else
						{
							versionLabel = ((IDfSysObject)session.getObject(parentId)).getResolutionLabel();
							if(versionLabel == null || versionLabel.length() == 0)
								versionLabel = "CURRENT";
						}
					}
					String qualification;
					if(versionLabel == null || versionLabel.length() == 0)
						qualification = "dm_sysobject where i_chronicle_id='" + chronicleId + "'";
					else
						qualification = "dm_sysobject(all) where i_chronicle_id='" + chronicleId + "' and any" + " r_version_label='" + escapeQuotes(versionLabel) + "'";
					// The (all) form searches every version in the chronicle, so the label, for
					// example CURRENT, is what picks the version.
					IDfSysObject sysObject = (IDfSysObject)session.getObjectByQualification(qualification);
					if(sysObject != null)
						foundId = sysObject.getObjectId();
				} else
				if(specType == 0)
				{
					// The spec is read as a repository path, and a path that resolves to nothing
					// leaves the result null.
					IDfSysObject sysObject = (IDfSysObject)session.getObjectByPath(dfDrl.objSpec());
					if(sysObject != null)
						foundId = sysObject.getObjectId();
				} else
				if(specType == 3)
				{
					// The spec is used directly as the id, with no check that the object exists.
					String specId = dfDrl.objSpec();
					foundId = new DfId(specId);
				} else
				if(specType == 2)
				{
					String chronicleId = dfDrl.objSpec();
					// A version label is preferred and a version number is used only when the
					// label is empty; either way the value is matched against r_version_label.
					String version = dfDrl.versionLabel();
					if(version.length() == 0)
						version = dfDrl.versionNumber();
					String qualification = null;
					if(version == null || version.length() == 0)
						qualification = "dm_sysobject where i_chronicle_id='" + escapeQuotes(chronicleId) + "'";
					else
						qualification = "dm_sysobject(all) where i_chronicle_id='" + escapeQuotes(chronicleId) + "' and any" + " r_version_label='" + escapeQuotes(version) + "'";
					IDfSysObject sysObject = (IDfSysObject)session.getObjectByQualification(qualification);
					if(sysObject != null)
						foundId = sysObject.getObjectId();
				}
			}
			objectId = foundId;
			return objectId;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getObjectIdFromDRL", 9, DfXMLUtils.class, null, throwable, objectId);
		}
	}

	/**
	 * Resolves against the stored session by delegating to the static form.
	 */
	public IDfId getObjectIdFromDRL(String drl)
		throws DfException 
	{
		Throwable throwable = null;
		IDfId objectId = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(drl, "drl", "String");
				DfTracer.traceMethodEntrance("getObjectIdFromDRL", 1, parameters, getClass(), this, "IDfId");
			}
			objectId = getObjectIdFromDRL(m_session, drl);
			return objectId;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getObjectIdFromDRL", 1, getClass(), this, throwable, objectId);
		}
	}

	/**
	 * Reads extension strings from the resource id range 2000 up to 2099 through getFileExtensions
	 * and ends the result with ";". If the range yields nothing, "xml" is used alone, giving
	 * "xml;".
	 */
	public static String getParseableFileExt()
	{
		Throwable throwable = null;
		String extensions = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getParseableFileExt", 9, new Parameter[0], DfXMLUtils.class, null, "String");
			DfObjectFactory.getInstance();
			DfOpResources resources = DfObjectFactory.getOpResources();
			// Example: strings "xml" and "xsd" at the first two ids, with none at the third, give
			// "xml,xsd", and the return value becomes "xml,xsd;".
			StringBuffer fileExtensions = getFileExtensions(resources, 2000, 2099);
			if(fileExtensions.length() == 0)
				fileExtensions.append("xml");
			extensions = fileExtensions.toString() + ";";
			return extensions;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getParseableFileExt", 9, DfXMLUtils.class, null, throwable, extensions);
		}
	}

	/**
	 * Joins resource strings from nBase up to, but not including, nStringToCap with commas and no
	 * trailing comma, stopping at the first id that has no string.
	 */
	private static StringBuffer getFileExtensions(DfOpResources resources, int nBase, int nStringToCap)
	{
		Throwable throwable = null;
		StringBuffer extensions = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[3];
				parameters[0] = new Parameter(resources, "resources", "DfOpResources");
				parameters[1] = new Parameter(nBase, "base", "int");
				parameters[2] = new Parameter(nStringToCap, "cap", "int");
				DfTracer.traceMethodEntrance("getFileExtensions", 10, parameters, DfXMLUtils.class, null, "StringBuffer");
			}
			StringBuffer buffer = new StringBuffer();
			for(int i = nBase; i < nStringToCap;)
			{
				String extension = resources.getString(i);
				// A null ends the scan, so ids after a gap are never read.
				if(extension == null)
					break;
				buffer.append(extension);
				buffer.append(',');
				i++;
			}

			// Drops the trailing comma, while an empty buffer is left empty.
			if(buffer.length() > 0)
				buffer.setLength(buffer.length() - 1);
			extensions = buffer;
			return extensions;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getFileExtensions", 10, DfXMLUtils.class, null, throwable, extensions);
		}
	}

	/**
	 * Maps an IANA encoding name to a Java charset name using the Xerces EncodingMap table. The
	 * input is upper-cased first so that lower-case names find the same entry, and a null argument
	 * throws NullPointerException.
	 */
	public static String getJavaEncoding(String mimeEncoding)
	{
		Throwable throwable = null;
		String javaEncoding = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(mimeEncoding, "mimeEncoding", "String");
				DfTracer.traceMethodEntrance("getJavaEncoding", 9, parameters, DfXMLUtils.class, null, "String");
			}
			javaEncoding = EncodingMap.getIANA2JavaMapping(mimeEncoding.toUpperCase());
			return javaEncoding;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getJavaEncoding", 9, DfXMLUtils.class, null, throwable, javaEncoding);
		}
	}

	/**
	 * Performs the reverse mapping, but the Java name is passed without any change of case, unlike
	 * getJavaEncoding.
	 */
	public static String getMimeEncoding(String javaEncoding)
	{
		Throwable throwable = null;
		String mimeEncoding = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(javaEncoding, "javaEncoding", "String");
				DfTracer.traceMethodEntrance("getMimeEncoding", 9, parameters, DfXMLUtils.class, null, "String");
			}
			mimeEncoding = EncodingMap.getJava2IANAMapping(javaEncoding);
			return mimeEncoding;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getMimeEncoding", 9, DfXMLUtils.class, null, throwable, mimeEncoding);
		}
	}

	/**
	 * Reads up to the first 1000 bytes of the file and lets DfXMLEncodingDetector decide the
	 * encoding from that header; the detector's exceptions reach the caller.
	 */
	public static DfEncodingInfo getEncodingInfoFromFile(String filePath)
		throws IOException, DfXMLDeclException
	{
		Throwable throwable = null;
		DfEncodingInfo encodingInfo = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(filePath, "filePath", "String");
				DfTracer.traceMethodEntrance("getEncodingInfoFromFile", 9, parameters, DfXMLUtils.class, null, "DfEncodingInfo");
			}
			FileInputStream fileInputStream = new FileInputStream(filePath);
			// When the file is shorter than the buffer, the unused tail of the array stays
			// zero-filled, and that is what the detector sees.
			byte header[] = new byte[1000];
			fileInputStream.read(header);
			DfEncodingInfo detected = DfXMLEncodingDetector.determineEncoding(header);
			fileInputStream.close();
			encodingInfo = detected;
			return encodingInfo;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getEncodingInfoFromFile", 9, DfXMLUtils.class, null, throwable, encodingInfo);
		}
	}

	/**
	 * Works like getEncodingInfoFromFile but on the caller's stream, which this method closes
	 * after detection, so the stream cannot be read again afterwards.
	 */
	public static DfEncodingInfo getEncodingInfoFromStream(InputStream inputStream)
		throws IOException, DfXMLDeclException
	{
		Throwable throwable = null;
		DfEncodingInfo encodingInfo = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(inputStream, "stream", "InputStream");
				DfTracer.traceMethodEntrance("getEncodingInfoFromStream", 9, parameters, DfXMLUtils.class, null, "DfEncodingInfo");
			}
			byte header[] = new byte[1000];
			inputStream.read(header);
			DfEncodingInfo detected = DfXMLEncodingDetector.determineEncoding(header);
			inputStream.close();
			encodingInfo = detected;
			return encodingInfo;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getEncodingInfoFromStream", 9, DfXMLUtils.class, null, throwable, encodingInfo);
		}
	}

	/**
	 * Fills s_fileExtensionsTable once from getParseableFileExt. Each lower-cased extension in the
	 * first ";"-separated group maps to "xml" and each in the second group maps to "htm". Example:
	 * "xml,xsd;" maps xml and xsd to "xml".
	 */
	private static void populateParseableFiles()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("populateParseableFiles", 10, new Parameter[0], DfXMLUtils.class, null, "void");
			// The null check makes repeat calls do nothing; the static initializer makes the first
			// call.
			if(s_fileExtensionsTable == null)
			{
				s_fileExtensionsTable = new Hashtable();
				String parseableFileExt = getParseableFileExt();
				StringTokenizer tokenizer = new StringTokenizer(parseableFileExt, ";");
				String xmlExtensions = null;
				String htmlExtensions = null;
				// The first group lists XML extensions, the second HTML extensions
				while(tokenizer.hasMoreTokens()) 
					if(xmlExtensions == null)
					{
						xmlExtensions = tokenizer.nextToken();
						StringTokenizer xmlTokenizer = new StringTokenizer(xmlExtensions, ",");
						do
						{
							if(!xmlTokenizer.hasMoreTokens())
								break;
							String extension = xmlTokenizer.nextToken();
							// Keys are lower-cased to match checkFormat, which lower-cases the
							// extension before the lookup; a later put overwrites, so an extension
							// listed in both groups ends up as "htm".
							s_fileExtensionsTable.put(extension.toLowerCase(), "xml");
						} while(true);
					} else
					if(htmlExtensions == null)
					{
						htmlExtensions = tokenizer.nextToken();
						StringTokenizer htmlTokenizer = new StringTokenizer(htmlExtensions, ",");
						while(htmlTokenizer.hasMoreTokens()) 
						{
							String extension = htmlTokenizer.nextToken();
							s_fileExtensionsTable.put(extension.toLowerCase(), "htm");
						}
					}

			}
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("populateParseableFiles", 10, DfXMLUtils.class, null, throwable);
		}
	}

	/**
	 * Selects r_object_id and object_name from dm_xml_application and adds the condition as the
	 * where clause only when it is non-empty, so a null or empty condition selects every
	 * application.
	 */
	private IDfList getApp(StringBuffer condition)
		throws DfException 
	{
		Throwable throwable = null;
		IDfList applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(condition, "condition", "StringBuffer");
				DfTracer.traceMethodEntrance("getApp", 2, parameters, getClass(), this, "IDfList");
			}
			String dql = "select r_object_id, object_name from dm_xml_application";
			if(condition != null && condition.length() > 0)
				dql = dql + " where " + condition.toString();
			applications = getQueryResult(dql);
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getApp", 2, getClass(), this, throwable, applications);
		}
	}

	/**
	 * Formats the results of getApp: DfConstants.EMPTY_STRING when there are none, the first id in
	 * single mode, and otherwise every "id,name" entry joined by commas. Example: entries "id1,A"
	 * and "id2,B" give "id1,A,id2,B" in list mode and "id1" in single mode.
	 */
	private String getAppAsString(StringBuffer condition, boolean isReturnSingleApp)
		throws DfException
	{
		Throwable throwable = null;
		String applications = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(condition, "condition", "StringBuffer");
				parameters[1] = new Parameter(isReturnSingleApp, "returnSingleApp", "boolean");
				DfTracer.traceMethodEntrance("getAppAsString", 2, parameters, getClass(), this, "String");
			}
			IDfList applicationList = getApp(condition);
			if(applicationList == null || applicationList.getCount() == 0)
			{
				applications = DfConstants.EMPTY_STRING;
				return applications;
			}
			if(isReturnSingleApp)
			{
				// Entries are "id,name"; only the id of the first one is returned
				String firstEntry = applicationList.getString(0);
				// indexOf finds the comma after the id, so "id1,A" yields "id1".
				applications = firstEntry.substring(0, firstEntry.indexOf(","));
				return applications;
			}
			StringBuffer buffer = new StringBuffer();
			int count = applicationList.getCount();
			for(int i = 0; i < count; i++)
			{
				if(i > 0)
					buffer.append(",");
				buffer.append(applicationList.getString(i));
			}

			applications = buffer.toString();
			return applications;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAppAsString", 2, getClass(), this, throwable, applications);
		}
	}

	/**
	 * Runs the query and returns one "id,name" string per row, so the query must select both
	 * r_object_id and object_name. getApp calls this protected method, so a subclass that
	 * overrides it changes how every application lookup runs.
	 */
	protected IDfList getQueryResult(String queryStr)
		throws DfException 
	{
		Throwable throwable = null;
		DfList results = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(queryStr, "queryStr", "String");
				DfTracer.traceMethodEntrance("getQueryResult", 4, parameters, getClass(), this, "IDfList");
			}
			IDfQuery query = new DfQuery();
			query.setDQL(queryStr);
			IDfCollection collection = null;
			DfList resultList = new DfList();
			try
			{
				collection = query.execute(m_session, 4);
				// Both columns are read with getString in the update clause of an otherwise empty
				// loop.
				for(; collection.next(); resultList.appendString(collection.getString(DfDocbaseConstants.R_OBJECT_ID) + "," + collection.getString(DfDocbaseConstants.OBJECT_NAME)));
			}
			finally
			{
				if(collection != null)
					collection.close();
			}
			results = resultList;
			return results;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getQueryResult", 4, getClass(), this, throwable, results);
		}
	}

	// Doubles single quotes so the value can sit inside a quoted DQL literal
	private static String escapeQuotes(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Replaces the name that follows DOCTYPE in a prolog string with a new root element and leaves
	 * the rest untouched; a prolog without DOCTYPE, or one that already names that root, is
	 * returned as it is.
	 */
	public static String replaceRootElementInProlog(String prolog, String newRootElement)
	{
		Throwable throwable = null;
		String result = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(prolog, "prologStr", "String");
				parameters[1] = new Parameter(newRootElement, "rootElement", "String");
				DfTracer.traceMethodEntrance("replaceRootElementInProlog", 9, parameters, DfXMLUtils.class, null, "String");
			}
			int doctypeIndex = prolog.indexOf("DOCTYPE");
			if(doctypeIndex == -1)
			{
				result = prolog;
				return result;
			}
			// Skip the keyword and the blank that follows it
			String head = prolog.substring(0, doctypeIndex + 8);
			String tail = prolog.substring(doctypeIndex + 8);
			StringTokenizer tokenizer = new StringTokenizer(tail);
			// The name must start right after the one character skipped above, since its length is
			// cut from the start of the tail. Example: "<!DOCTYPE book SYSTEM 'b.dtd'>" with
			// "article" drops "book" and gives "<!DOCTYPE article SYSTEM 'b.dtd'>".
			String currentRoot = tokenizer.nextToken();
			if(!newRootElement.equals(currentRoot))
			{
				int length = currentRoot.toString().length();
				result = head.concat(newRootElement.toString()).concat(tail.substring(length));
			} else
			{
				result = prolog;
			}
			return result;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("replaceRootElementInProlog", 9, DfXMLUtils.class, null, throwable, result);
		}
	}

	/**
	 * Reads a version from a DTD file name as the text between the first underscore and the last
	 * dot, and returns 0 when either is missing. Example: "config_5.3.dtd" gives "5.3" and so 5.3.
	 * Text that is not a number makes Double.parseDouble throw NumberFormatException.
	 */
	private static double getConfigDTDVersion(String configDTDName)
	{
		Throwable throwable = null;
		double version = 0.0D;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(configDTDName, "configDTDStr", "String");
				DfTracer.traceMethodEntrance("getConfigDTDVersion", 10, parameters, DfXMLUtils.class, null, "double");
			}
			int dotIndex = configDTDName.lastIndexOf('.');
			int underscoreIndex = configDTDName.indexOf('_');
			if(underscoreIndex == -1 || dotIndex == -1)
			{
				version = 0.0D;
				return version;
			}
			if(underscoreIndex == dotIndex)
			{
				version = 0.0D;
				return version;
			}
			// The version sits between the first '_' and the last '.'
			String versionText = configDTDName.substring(underscoreIndex + 1, dotIndex);
			version = Double.parseDouble(versionText);
			return version;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getConfigDTDVersion", 10, DfXMLUtils.class, null, throwable, version);
		}
	}

	/**
	 * Gets the application's content as a file through getFile(null), reads its doctype with a
	 * temporary DfXMLUtils, and returns the DfFile name of the DTD system id. A configuration with
	 * no DTD system id throws with MUST_INCLUDE_DOCTYPE_IN_CONFIG.
	 */
	public static String getConfigDTDUsedByXMLApplication(IDfSession session, IDfId xmlApplicationId)
		throws DfException
	{
		Throwable throwable = null;
		String dtdName = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(session, "session", "IDfSession");
				parameters[1] = new Parameter(xmlApplicationId, "xmlApplicationId", "IDfId");
				DfTracer.traceMethodEntrance("getConfigDTDUsedByXMLApplication", 9, parameters, DfXMLUtils.class, null, "String");
			}
			IDfSysObject application = (IDfSysObject)session.getObject(xmlApplicationId);
			String configFile = application.getFile(null);
			// A fresh instance with no session is enough, because getXMLDoctypeFromFile reads only
			// the local file.
			IDfXMLDocType docType = (new DfXMLUtils()).getXMLDoctypeFromFile(configFile);
			String dtdSystemId = docType.getDTDSystemId();
			if(dtdSystemId == null)
			{
				DfException dfException = new DfException();
				dfException.setMessage(MUST_INCLUDE_DOCTYPE_IN_CONFIG);
				throw dfException;
			}
			IDfFile dtdFile = new DfFile(dtdSystemId);
			dtdName = dtdFile.getName();
			return dtdName;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getConfigDTDUsedByXMLApplication", 9, DfXMLUtils.class, null, throwable, dtdName);
		}
	}

	/**
	 * Checks the version in the DTD's file name against a fixed ceiling, then looks for a
	 * dm_document of content type dtd with that name anywhere under /System/Applications and
	 * returns its content as a stream.
	 */
	public static InputStream getConfigurationDTDAsStream(IDfSession session, String dtdName)
		throws DfException 
	{
		Throwable throwable = null;
		ByteArrayInputStream dtdStream = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(session, "session", "IDfSession");
				parameters[1] = new Parameter(dtdName, "dtdSystemId", "String");
				DfTracer.traceMethodEntrance("getConfigurationDTDAsStream", 9, parameters, DfXMLUtils.class, null, "InputStream");
			}
			double version = getConfigDTDVersion(dtdName);
			// Example: "x_5.3.dtd" parses to 5.3, above the 5.2 ceiling, and is refused; a name
			// with no version parses to 0 and passes.
			if(version > 5.2000000000000002D)
			{
				DfException dfException = new DfException();
				dfException.setMessage("You must use at least version " + version + " of DFC to use this XML application");
				throw dfException;
			}
			IDfQuery query = new DfQuery();
			StringBuffer dql = new StringBuffer(101);
			dql.append("select r_object_id from dm_document where FOLDER('/System/Applications', DESCEND)");
			dql.append(" and object_name='");
			dql.append(escapeQuotes(dtdName));
			dql.append("' and a_content_type = ");
			dql.append("'dtd'");
			query.setDQL(dql.toString());
			IDfCollection collection = query.execute(session, 4);
			IDfId dtdId = null;
			try
			{
				// The empty loop overwrites dtdId on every row, so with several matches the id
				// from the last row is the one used.
				for(; collection.next(); dtdId = collection.getId(DfDocbaseConstants.R_OBJECT_ID));
			}
			finally
			{
				collection.close();
			}
			IDfSysObject dtdObject = (IDfSysObject)session.getObject(dtdId);
			dtdStream = dtdObject.getContent();
			return dtdStream;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getConfigurationDTDAsStream", 9, DfXMLUtils.class, null, throwable, dtdStream);
		}
	}

	/**
	 * Turns a file path into a file: URL string; for example "/tmp/a.xml" becomes
	 * "file:/tmp/a.xml". If URL parsing fails, the raw path is kept. When strict URIs are enabled
	 * in preferences, the result is further encoded with DfURI.
	 */
	public static String makeFilePathURISafe(String filePath)
	{
		Throwable throwable = null;
		String uri = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(filePath, "filePath", "String");
				DfTracer.traceMethodEntrance("makeFilePathURISafe", 9, parameters, DfXMLUtils.class, null, "String");
			}
			String safePath;
			try
			{
				URL url;
				// The test looks for "file:" anywhere in the string, not only at the start, so any
				// path that contains it is parsed without a prefix.
				if(filePath.indexOf("file:") == -1)
					url = new URL(null, "file:" + filePath);
				else
					url = new URL(null, filePath);
				safePath = url.toString();
			}
			catch(MalformedURLException malformedUrlException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(9, DfXMLUtils.class, null, malformedUrlException, "makeFilePathURISafe");
				safePath = filePath;
			}
			if(DfPreferences.access().isStrictURI())
				safePath = DfURI.encode(safePath);
			uri = safePath;
			return uri;
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("makeFilePathURISafe", 9, DfXMLUtils.class, null, throwable, uri);
		}
	}

	/**
	 * Decodes the whole stream into the writer in chunks of 4096 characters, using the platform
	 * default charset when encoding is null, and closes the stream through its reader after the
	 * last chunk; an unsupported encoding name throws before anything is read.
	 */
	public static void writeStream(InputStream stream, StringWriter strWriter, String encoding)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[3];
				parameters[0] = new Parameter(stream, "inputStream", "InputStream");
				parameters[1] = new Parameter(strWriter, "outputWriter", "StringWriter");
				parameters[2] = new Parameter(encoding, "javaEncoding", "String");
				DfTracer.traceMethodEntrance("writeStream", 9, parameters, DfXMLUtils.class, null, "void");
			}
			char buffer[] = new char[4096];
			InputStreamReader reader;
			if(encoding == null)
				reader = new InputStreamReader(stream);
			else
				reader = new InputStreamReader(stream, encoding);
			// read returns -1 only at the end of the stream, and only the count it reports is
			// written, so a short final chunk copies no stale characters.
			for(int count = reader.read(buffer, 0, 4096); count != -1; count = reader.read(buffer, 0, 4096))
			{
				strWriter.write(buffer, 0, count);
			}

			reader.close();
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("writeStream", 9, DfXMLUtils.class, null, throwable);
		}
	}

	/**
	 * Shared by every instance lookup and null until setSession is called.
	 */
	protected IDfSession m_session = null;
	/**
	 * Maps lower-case extensions to "xml" or "htm"; it is built once by the static initializer and
	 * read by checkFormat.
	 */
	private static Hashtable s_fileExtensionsTable = null;
	private static String MUST_INCLUDE_DOCTYPE_IN_CONFIG = "You must include a DTD DOCTYPE declaration in the XML configuration";

	/**
	 * Runs populateParseableFiles when the class loads, so the table is filled before any
	 * checkFormat call; a failure here surfaces as an ExceptionInInitializerError.
	 */
	static 
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], DfXMLUtils.class, null, "void");
			populateParseableFiles();
		}
		catch(Throwable t)
		{
			throwable = t;
			throw t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("<clinit>", 136, DfXMLUtils.class, null, throwable);
		}
	}
}
