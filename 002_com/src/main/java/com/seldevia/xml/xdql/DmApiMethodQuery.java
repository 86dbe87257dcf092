/*
 * Runs a DQL query on a repository session and writes each result row into a DOM element tree
 * under a caller-supplied response element. It can also add each object's content, either inline
 * or as a link. The public m_ fields configure the output; init() resets them and the constructor
 * calls it, so callers set the fields before calling executeMethod. executeMethod builds rows
 * through createElement, elementToRow and addAttribute, which apply the tag-case options, and for
 * each row hands off to attachContent or attachContentAsLink; attachContent exports the object
 * through getExportedObject (and getContent for format lists) and encodes the exported file.
 * executeMethod writes m_r_object_id and attachContentAsLink may rewrite m_linkBase, so the
 * instance's state changes during a call, and every method wraps its body in DfTracer entry and
 * exit calls that rethrow any exception unchanged.
 */
package com.seldevia.xml.xdql;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOperationMonitor;
import com.seldevia.operations.DfOperationNode;
import com.seldevia.operations.DfXMLUtils;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.outbound.DfExportOperation;
import com.seldevia.operations.common.DfBase64Encoder;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfEntityResolver;
import com.seldevia.xml.common.DfParserFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DmApiMethodQuery
{
  public DmApiMethodQuery()
  {
    Throwable tracerException = null;
    // Tracing runs only when both the global flag and isEnabled() are on; init() runs between
    // entrance and exit, so a failure is recorded by the exit trace and then rethrown.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DmApiMethodQuery.class, this, null);} try {
    	init();
    } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);}}  }

  /**
   * Resets every option to its default, so calling it on a used instance discards earlier
   * settings. The defaults give one element per column, rows tagged object with an ID attribute
   * taken from r_object_id, no content and no row limit. m_stylesheet is not assigned here.
   */
  public void init()
  {
    Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("init", 1, new Parameter[0], getClass(), this, "void");} try {

	    m_repeatingAsNested = false;
	    m_repeatingIncludeIndex = false;
	    m_includeContent = false;
	    m_contentAsLink = false;
	    m_lowerCaseTagNames = false;
	    m_upperCaseTagNames = false;
	    m_virtualNested = false;
	    m_nullIndicator = false;
	    m_metaDataAsAttr = false;
	    m_readQuery = false;
	    m_includeMetaData = true;
	    m_followAssembly = false;
	    m_includeBrokenBindings = true;
	    m_includeDCTMChunkInfo = false;
	    m_rowSetTagName = "object";
	    m_rowSetAttrName = "ID";
	    m_rowIdColumn = "r_object_id";
	    m_contentTag = "content";
	    // "*" means the object's own format; any other value is a comma-separated format list
	    // handled by getContent.
	    m_contentFormat = "*";
	    m_contentEncoding = "base64";
	    m_linkBase = "";
	    m_r_object_id = null;
	    // Zero means executeMethod reads rows without a limit.
	    m_maxRows = 0;
	    m_errorTag = "error";
	    m_rootNodeTag = "root";
	    // Suffix appended to a repeating attribute's name to name each value element, so keywords
	    // values become keywords-value elements.
	    m_repAsNestedTag = "-value";
	    // Passed to asVirtualDocument together with m_followAssembly when content is exported.
	    m_lateBindingValue = "CURRENT";
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("init", 1, getClass(), this, tracerException);}}  }

  /**
   * Creates a child element through createElement, so the case options apply, appends it to
   * rowNode and returns the child for the caller to fill.
   */
  private Element elementToRow(Document doc, String attrName, Element rowNode)
  {
    Element tracerReturnValue = null; Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("elementToRow", 2, new Parameter[] { new Parameter(doc, "doc", "Document"), new Parameter(attrName, "attrName", "String"), new Parameter(rowNode, "rowNode", "Element") }, getClass(), this, "Element");} try {
	Element elementForRow = createElement(doc, attrName);
	rowNode.appendChild(elementForRow);
	tracerReturnValue = elementForRow;
	return elementForRow;
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("elementToRow", 2, getClass(), this, tracerException, tracerReturnValue);}}  }

  private Element elementToRowIndex(Document doc, String attrName, Element rowNode, int index)
  {
    Element tracerReturnValue = null; Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("elementToRowIndex", 2, new Parameter[] { new Parameter(doc, "doc", "Document"), new Parameter(attrName, "attrName", "String"), new Parameter(rowNode, "rowNode", "Element"), new Parameter(index, "index", "int") }, getClass(), this, "Element");} try {
	Element elementForRow = createElement(doc, attrName);
	// The index attribute goes through addAttribute, so its name is case-converted too, for
	// example INDEX when upper case is on.
	addAttribute(elementForRow, "index", Integer.toString(index));
	rowNode.appendChild(elementForRow);
	tracerReturnValue = elementForRow;
	return elementForRow;
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("elementToRowIndex", 2, getClass(), this, tracerException, tracerReturnValue);}}  }

  private void addAttribute(Element el, String name, String value)
  {
    Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("addAttribute", 2, new Parameter[] { new Parameter(el, "el", "Element"), new Parameter(name, "name", "String"), new Parameter(value, "value", "String") }, getClass(), this, "void");} try {

	// When both case flags are set, upper case is applied last and wins.
	if (m_lowerCaseTagNames)
		    name = name.toLowerCase();
	if (m_upperCaseTagNames)
		    name = name.toUpperCase();
	el.setAttribute(name, value);
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("addAttribute", 2, getClass(), this, tracerException);}}  }

  /**
   * Shared element factory for every tag this class writes; with both case flags true a tag
   * keyword ends up as KEYWORD because upper case is applied second.
   */
  public Element createElement(Document doc, String tagName)
  {
    Element tracerReturnValue = null; Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("createElement", 1, new Parameter[] { new Parameter(doc, "doc", "Document"), new Parameter(tagName, "tagName", "String") }, getClass(), this, "Element");} try {

	if (m_lowerCaseTagNames)
		    tagName = tagName.toLowerCase();
	if (m_upperCaseTagNames)
		    tagName = tagName.toUpperCase();
	tracerReturnValue = doc.createElement(tagName);
	return tracerReturnValue;
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("createElement", 1, getClass(), this, tracerException, tracerReturnValue);}}  }

  private void addRepeatingAttribute(String value, boolean RepeatingIncludeIndex, Element repValue, Document doc, String attributeName, String valueExtension, Element attachElement, int index)
  {
    Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("addRepeatingAttribute", 2, new Parameter[] { new Parameter(value, "value", "String"), new Parameter(RepeatingIncludeIndex, "RepeatingIncludeIndex", "boolean"), new Parameter(repValue, "repValue", "Element"), new Parameter(doc, "doc", "Document"), new Parameter(attributeName, "attributeName", "String"), new Parameter(valueExtension, "valueExtension", "String"), new Parameter(attachElement, "attachElement", "Element"), new Parameter(index, "index", "int") }, getClass(), this, "void");} try {

	// Writes one value of a repeating attribute as its own element under attachElement. The
	// repValue argument is reassigned before use, so callers pass null. Example with nesting and
	// index on: attribute keywords, extension -value and index 2 give a keywords-value element
	// with index="2" holding the text, inside the keywords wrapper.
	if(!RepeatingIncludeIndex)
		    repValue = elementToRow(doc, attributeName+valueExtension, attachElement);
		else
		    repValue = elementToRowIndex(doc, attributeName+valueExtension, attachElement, index);
		repValue.appendChild(doc.createTextNode(value));
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("addRepeatingAttribute", 2, getClass(), this, tracerException);}}  }

  /**
   * Executes dql and appends one row element per result under response, or nests the rows when
   * depth nesting applies. If the session cannot be locked with the wait passed to lock, a
   * DfException is thrown before any query runs.
   */
  public void executeMethod(String dql, Element response, IDfSession session)
    throws DfException
  {
    Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("executeMethod", 1, new Parameter[] { new Parameter(dql, "dql", "String"), new Parameter(response, "response", "Element"), new Parameter(session, "session", "IDfSession") }, getClass(), this, "void");} try {

	Document doc = response.getOwnerDocument();
	// The lock is taken before the try, so the finally below unlocks only a session that this call
	// has locked.
	if (!session.lock(1000)) {
		    throw DfXMLUtils.generateDfException("Unable to obtain a lock on the session");
	}
	IDfCollection coll = null;
	try {
		IDfQuery qq = new DfQuery();
		qq.setDQL(dql);
		// m_readQuery selects DF_READ_QUERY; otherwise DF_EXECREAD_QUERY is used.
		if (m_readQuery) {
		    coll = qq.execute(session, IDfQuery.DF_READ_QUERY);
		} else {
		    coll = qq.execute(session, IDfQuery.DF_EXECREAD_QUERY);
		}

		int numOfAttrs;
		int collCursor = 0;
		int currentDepth = 0;
		int level = 0;
		// The stack holds the ancestors used for depth nesting; it starts with response so that
		// depth-0 rows attach to it.
		Stack stack = new Stack();
		Element currentRow = null, parent = null, row = null;
		stack.push(response);
		currentRow = response;
		String  value = null, idValue = null, attributeName = null;
		int attrIndex;
		Element repValue = null;
		Element attrElement = null;
		Node txt = null;
		String valueExtension = DfConstants.EMPTY_STRING;


		// The limit is tested after coll.next(). With m_maxRows = 2, a third row is fetched but
		// not written; collCursor counts only the rows written.
		while (coll.next() && (m_maxRows == 0 || collCursor < m_maxRows)) {
			collCursor ++;
			row = createElement(doc, m_rowSetTagName);
			numOfAttrs = coll.getAttrCount();
			// Depth nesting applies only when m_virtualNested is on and the result has a depth
			// column; otherwise every row goes straight under response.
			attrIndex = m_virtualNested ? coll.findAttrIndex("depth") : -1;
			
			if (attrIndex < 0) {
				response.appendChild(row);
			} else {
				// Trace with depths 0,1,2,1. Row A (0) equals currentDepth 0, so its parent is
				// response. B (1) pushes A and hangs under A. C (2) pushes B and hangs under B. D
				// (1) pops once (2-1), peeks A and so becomes B's sibling.
				level = coll.getInt("depth");
				if (level > currentDepth) {
					stack.push(currentRow);
					parent = currentRow;
				} else {
					if (level == currentDepth) {
						parent = (Element) stack.peek();
					} else {
						int count = currentDepth - level;

						for (int i = 0; i < count; i++) {
							stack.pop();
						}
						parent = (Element) stack.peek();
					}
				}
				// currentDepth and currentRow must be updated after attaching, because the next
				// row's depth is compared with this row's.
				currentDepth = level;
				parent.appendChild(row);
				currentRow = row;
			}
			
			// Each column becomes either a child element or, with m_metaDataAsAttr, an attribute
			// on the row; repeating values are always written as elements, whatever that flag
			// says.
			for (int i = 0; i < numOfAttrs; i++) {
				IDfAttr attrObj = coll.getAttr(i);
				attributeName = attrObj.getName();
				Element attachElement= null;
				int attrType = coll.getAttrDataType(attributeName);
				value = null;
				int index = 0;
				int valueCounter = 0;
				txt = null;
				attrElement = null;
				attachElement = null;
				valueExtension = DfConstants.EMPTY_STRING;
				// With m_repeatingAsNested the values go under a wrapper named after the attribute
				// and take the m_repAsNestedTag suffix. Otherwise they sit directly on the row
				// under the attribute's own name, so three values yield three sibling elements.
				// Non-repeating columns leave attachElement null and valueCounter at zero.
				if (m_repeatingAsNested && (attrObj.isRepeating())) {
					attrElement = elementToRow(doc, attributeName, row);
					attachElement = attrElement;
					valueExtension = m_repAsNestedTag;
					valueCounter = coll.getValueCount(attributeName);
				} else if (attrObj.isRepeating()){
					attachElement = row;
					valueCounter = coll.getValueCount(attributeName);
				}

				switch (attrType) {
				case IDfAttr.DM_BOOLEAN:
					if (!attrObj.isRepeating()) {
						if (m_metaDataAsAttr) {
							String boolValue = null;
							boolean booleanValue = coll.getBoolean(attributeName);
							// Booleans are written as the literal strings TRUE and FALSE in the
							// attribute, element and repeating forms alike.
							if (booleanValue)
								boolValue = "TRUE";
							else
								boolValue = "FALSE";
								addAttribute(row, attributeName, boolValue);
						} else {
							attrElement = elementToRow(doc, attributeName, row);
							boolean booleanValue = coll.getBoolean(attributeName);
							if (booleanValue)
								txt = (Node) doc.createTextNode("TRUE");
							else
								txt = (Node) doc.createTextNode("FALSE");
							attrElement.appendChild(txt);
						}
					} else {
						for (index = 0; index < valueCounter; index++) {
							repValue = null;
							boolean booleanValue = coll.getRepeatingBoolean(attributeName, index);
							if (booleanValue)
								value = "TRUE";
							else
								value = "FALSE";
								addRepeatingAttribute(value, m_repeatingIncludeIndex, repValue, doc, attributeName, valueExtension, attachElement, index);
						}
					}
					break;
				case IDfAttr.DM_STRING:
				case IDfAttr.DM_INTEGER:
				case IDfAttr.DM_ID:
				case IDfAttr.DM_DOUBLE:
					if (!attrObj.isRepeating()) {
						// The column named by m_rowIdColumn supplies idValue for the row attribute
						// written after the column loop. idValue is declared outside the row loop,
						// so a row that lacks that column keeps the value from the previous row.
						if (m_rowIdColumn.equals(attributeName)) {
							idValue = coll.getString(attributeName);
						}
						// m_r_object_id is a public field, so the last object id read here stays
						// visible on the instance after the call.
						if (attributeName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
							m_r_object_id = coll.getString(attributeName);
						}

						if (m_metaDataAsAttr) {
							value = coll.getString(attributeName);
							addAttribute(row, attributeName, value);
						} else {
							attrElement = elementToRow(doc, attributeName, row);
							value = coll.getString(attributeName);
							// With m_nullIndicator an empty value is written as the text null;
							// without it the element gets an empty text node. The attribute form
							// above writes empty values as they are.
							if (value.length() == 0 && m_nullIndicator)
								txt = (Node) doc.createTextNode("null");
							else
								txt = (Node) doc.createTextNode(coll.getString(attributeName));
							attrElement.appendChild(txt);
						}
					} else {
						for (index = 0; index < valueCounter; index++) {
							repValue = null;
							value = coll.getRepeatingString(attributeName, index);
							addRepeatingAttribute(value, m_repeatingIncludeIndex, repValue, doc, attributeName, valueExtension, attachElement, index);
						}
					}
					break;
				case IDfAttr.DM_TIME:
					if (!attrObj.isRepeating()) {
						// Time values use the toString() of the value returned by getTime in all
						// three forms, and a time column can also supply the row id.
						if (m_rowIdColumn.equals(attributeName))
							idValue = coll.getTime(attributeName).toString();
						if (m_metaDataAsAttr) {
							addAttribute(row, attributeName, coll.getTime(attributeName).toString());
						} else {
							attrElement = elementToRow(doc, attributeName, row);
							txt = doc.createTextNode(coll.getTime(attributeName).toString());
							attrElement.appendChild(txt);
						}
					} else {
						for (index = 0; index < valueCounter; index++) {
							repValue = null;
							value = coll.getRepeatingTime(attributeName, index).toString();
							addRepeatingAttribute(value, m_repeatingIncludeIndex, repValue, doc, attributeName, valueExtension, attachElement, index);
						}
					}
					break;
				// Undefined types are only logged; the column is skipped and the rest of the row
				// is still written.
				case IDfAttr.DM_UNDEFINED:
					DfLogger.error(this,"Undefined attribute:"+attributeName,null,null);
					break;
				}
			}

			// An empty m_rowSetAttrName turns the row id attribute off.
			if (m_rowSetAttrName.length() != 0)
				addAttribute(row, m_rowSetAttrName, idValue);

			// Content lookup reads r_object_id from the collection whatever m_rowIdColumn is set
			// to. Rows with an empty id get no content element.
			if (m_includeContent) {
				m_r_object_id = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
				if (m_r_object_id.length() > 0) {
					Element content = createElement(doc, m_contentTag);
					row.appendChild(content);
					if (m_contentAsLink)
						attachContentAsLink(doc, content, session, m_r_object_id);
					else
						attachContent(doc, content, session, m_r_object_id);
				}
			}
	    	}
	} finally {
		// The collection is closed and the session unlocked even when a row or a content export
		// throws.
		if (coll != null) {
		    coll.close();
		}
		session.unlock();
	    }
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("executeMethod", 1, getClass(), this, tracerException);}}  }

  /**
   * Walks a comma-separated format list, trimming each entry and exporting once per entry, and
   * returns the file from the last entry. Trace for "pdf, html": the first pass takes pdf and
   * leaves html, the second takes html and leaves an empty list, so two exports run and the html
   * file is returned. An empty list returns null.
   */
  private IDfFile getContent(IDfSysObject obj, String formats) throws DfException  {
    IDfFile tracerReturnValue = null; Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getContent", 2, new Parameter[] { new Parameter(obj, "obj", "IDfSysObject"), new Parameter(formats, "formats", "String") }, getClass(), this, "IDfFile");} try {

	IDfFile contentFile = null;
	String contentFormat  = DfConstants.EMPTY_STRING;
	int separatorIndex;
	
	try {
		while (formats.length() > 0) {
			separatorIndex = formats.indexOf(",");
			if (separatorIndex > -1) {
				contentFormat = formats.substring(0, separatorIndex).trim();
				formats = formats.substring(separatorIndex+1, formats.length()).trim();
			} else {	// no more comma i.e. that's last format
				contentFormat = formats.trim() ;
				formats = DfConstants.EMPTY_STRING ;
			}
			if (contentFormat.equals("*"))
				contentFile = getExportedObject(obj, "*");
			else
				contentFile = getExportedObject(obj, contentFormat);
		}
	} catch (DfException e) {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(2, getClass(), this, e, "getContent");}
		// A failure from any entry is rethrown naming that entry's format, and the entries after
		// it are not tried.
		throw DfXMLUtils.generateDfException("Content with format \"" + contentFormat + "\" not found: ", e);
	}
	tracerReturnValue = contentFile;
	return contentFile;
	      } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getContent", 2, getClass(), this, tracerException, tracerReturnValue);}}  }

  /**
   * Loads the object, records the content encoding and the format's MIME type as attributes,
   * exports the content to a local file and writes that file into the content element according to
   * m_contentEncoding.
   */
  private void attachContent(Document doc, Element content, IDfSession session, String r_object_id)
    throws DfException
  {
    Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("attachContent", 2, new Parameter[] { new Parameter(doc, "doc", "Document"), new Parameter(content, "content", "Element"), new Parameter(session, "session", "IDfSession"), new Parameter(r_object_id, "r_object_id", "String") }, getClass(), this, "void");} try {

	Node txt = null;

	InputStream  contentStream  = null;
	// The encoding attribute is written first, so it is present even when the export fails later
	// or the encoding matches none of the branches below.
	addAttribute(content, "encoding", m_contentEncoding);
	try {
		IDfId  objectID = new DfId(r_object_id);
		IDfSysObject sysObject = (IDfSysObject) session.getObject(objectID);
		String mimeType = sysObject.getFormat().getMIMEType();
		addAttribute(content, "mime-type", mimeType);
		IDfFile contentFile = null;
		// "*" exports in the object's own format with a single export; any other value goes
		// through getContent's format list.
		if (m_contentFormat.equals("*"))
			contentFile = getExportedObject(sysObject, "*");
		else
			contentFile = getContent(sysObject, m_contentFormat);

		// The exported file is read from its full local path, and the stream is closed in the
		// finally below.
		contentStream  = new FileInputStream(contentFile.getFullPath());
		// base64 encodes the whole file into one in-memory text node, whatever the MIME type.
		if (m_contentEncoding.equals("base64")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DfBase64Encoder coder = new DfBase64Encoder(contentStream, out);
			coder.process();
			txt = doc.createTextNode(out.toString());
			content.appendChild(txt);
		} else if (m_contentEncoding.equals("none")) {
			// The none, xml and dom encodings add content only when the MIME type starts with
			// text; for other types the content element keeps only its attributes.
			if (mimeType != null && mimeType.length() >= 0 &&
				mimeType.startsWith("text")) {
				StringWriter writer = new StringWriter();
				// The bytes are decoded as UTF-8 and copied in as plain text.
				DfXMLUtils.writeStream(contentStream, writer, "UTF-8");
				txt = doc.createTextNode(writer.toString());
				content.appendChild(txt);
			}
		} else if (m_contentEncoding.equals("xml")) {
			if (mimeType != null && mimeType.length() >= 0 &&
				mimeType.startsWith("text")) {
				// The UTF-8 text is passed through DfXmlEncoder before it is stored as a text
				// node.
				txt = doc.createTextNode(
					DfXmlEncoder.encode(new InputStreamReader(contentStream, "UTF-8")));
				content.appendChild(txt);
			}
		} else if (m_contentEncoding.equals("dom")) {
			if (mimeType != null && mimeType.length() >= 0 &&
				mimeType.startsWith("text")) {
				// The entity resolver is rooted at the exported file's directory, so entities
				// referenced by the document are looked up beside that file.
				DocumentBuilder parser =
					DfParserFactory.newDOMParser();
				//Set custom resolver for
				//resolving XML related entities
				parser.setEntityResolver(new DfCustomEntityResolver(
					contentFile.getFullPath()));
				//Parse input stream
				InputSource contentIn = new InputSource(contentStream);
				// The parsed root element is deep-copied into doc with importNode, because a node
				// from another Document cannot be appended directly; parse errors are rethrown as
				// DfExceptions.
				try {
					//Parse XML document into DOM and get
					//document object
					Element contentDomElement =
						parser.parse(contentIn).getDocumentElement();
					//Import document object into current document
					content.appendChild(
						doc.importNode(contentDomElement, true));
				} catch(SAXException e) {
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(2, getClass(), this, e, "attachContent");}
					throw DfXMLUtils.generateDfException(e);
				}
			}
		}
	} catch (IOException e) {
		// I/O failures while reading or encoding become DfExceptions. A failure on close below is
		// only traced, so it does not replace the outcome of the work above.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(2, getClass(), this, e, "attachContent");}
		throw DfXMLUtils.generateDfException(e);
	} finally {
		try {
			if (contentStream != null) {
				contentStream.close();
			}
		} catch (IOException e) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(2, getClass(), this, e, "attachContent");}
		}
	}
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("attachContent", 2, getClass(), this, tracerException);}}  }

  /**
   * Writes a reference to the content instead of its bytes: an r_object_id attribute, plus the
   * link as text.
   */
  private void attachContentAsLink(Document doc, Element content, IDfSession session, String r_object_id)
    throws DfException  {
    Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("attachContentAsLink", 2, new Parameter[] { new Parameter(doc, "doc", "Document"), new Parameter(content, "content", "Element"), new Parameter(session, "session", "IDfSession"), new Parameter(r_object_id, "r_object_id", "String") }, getClass(), this, "void");} try {

	Node txt = null;
	DfDRL drl;
	String linkStr = DfConstants.EMPTY_STRING;

	addAttribute(content, DfDocbaseConstants.R_OBJECT_ID, r_object_id);
	
	drl = new DfDRL();
	// An empty or null m_linkBase, or one that starts with dctm, yields a DRL built from the
	// session's docbase name and the object id.
	if (m_linkBase == null || m_linkBase.length() == 0){
		drl.docbase(session.getDocbaseName());
		drl.objectIdObjSpec(r_object_id);
		linkStr = drl.buildDRL();
	} else {
		if (m_linkBase.startsWith("dctm")) {
			drl.docbase(session.getDocbaseName());
			drl.objectIdObjSpec(r_object_id);
			linkStr = drl.buildDRL();
		} else {
			// check for question mark
			if (!m_linkBase.endsWith("?")) m_linkBase = m_linkBase + "?";
			// Example: base view becomes view?, giving view?DMW_OBJECTID=<id>&DMW_FORMAT=* with
			// the default content format.
			linkStr = m_linkBase +
				"DMW_OBJECTID=" + r_object_id + "&" +
				"DMW_FORMAT=" + m_contentFormat;
		}
	}
	txt = doc.createTextNode(linkStr);
	content.appendChild(txt);
	  } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("attachContentAsLink", 2, getClass(), this, tracerException);}}  }

  private IDfFile getExportedObject(IDfSysObject obj, String format)
    throws DfException
  {
    IDfFile tracerReturnValue = null; Throwable tracerException = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getExportedObject", 2, new Parameter[] { new Parameter(obj, "obj", "IDfSysObject"), new Parameter(format, "format", "String") }, getClass(), this, "IDfFile");} try {

	// Each call builds its own export operation, so settings do not carry over from one export to
	// the next.
	DfExportOperation operation = (DfExportOperation) new DfClientX().getExportOperation();

	// Nameless get-file is turned on both through the method and through the property for
	// supporting documents.
	operation.enableNamelessGetFile(true);
	operation.getProperties().putBoolean("UseNameLessGetFileForSupportDocument",true);

	operation.setOutputFileEncoding("UTF-8");
	// m_lateBindingValue and m_followAssembly are passed to asVirtualDocument, and
	// m_includeBrokenBindings is applied to the resulting virtual document before it is exported.
	IDfVirtualDocument vDoc = obj.asVirtualDocument(m_lateBindingValue,  m_followAssembly);
	vDoc.setIncludeBrokenBindings(m_includeBrokenBindings);
	// DefaultMonitor decides how node errors are logged and answered while execute runs.
	operation.setOperationMonitor(new DefaultMonitor());

	IDfExportNode node = (IDfExportNode) operation.add(vDoc);
	// "*" leaves the node's default format; any other value requests that format for the root
	// node.
	if (!format.equals("*"))
		node.setFormat(format);

	if (m_includeDCTMChunkInfo) {
		operation.enableDCTMAttrsInXML(true);
	}
	// If no error has occured then only get the exported filename
	if (!operation.execute()) {
		// When execute fails, each error's message and its exception's message are concatenated,
		// with no separators, into one DfException.
		IDfList errorList = operation.getErrors();
		StringBuffer errors = new StringBuffer(200);
		int errCount = errorList.getCount();
		for (int i = 0; i < errCount; i++) {
			IDfOperationError error = (IDfOperationError) errorList.get(i);
			IDfException excp = error.getException();
			String excpMsg = DfConstants.EMPTY_STRING;
			if ( excp != null )
				excpMsg = excp.getMessage();
			errors.append(error.getMessage() + excpMsg);
		}
		throw DfXMLUtils.generateDfException(errors.toString());
	}
	// The returned file wraps the root node's file path as left by the export.
	tracerReturnValue = new DfFile((node.getFilePath()));
	return tracerReturnValue;
	      } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getExportedObject", 2, getClass(), this, tracerException, tracerReturnValue);}}  }

  /**
   * Monitor installed on every export operation built by getExportedObject.
   */
  private class DefaultMonitor extends DfOperationMonitor
  {
    public DefaultMonitor()
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DefaultMonitor.class, this, null); DfTracer.traceMethodExit("<init>", 65, DefaultMonitor.class, this, null);}
    }

    public int reportError(IDfOperationError error)
      throws DfException
    {
      int tracerReturnValue = 0; Throwable tracerException = null;
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("reportError", 1, new Parameter[] { new Parameter(error, "error", "IDfOperationError") }, getClass(), this, "int");} try {
	// The failing node's object is read only to decide whether the error is written to the log.
	IDfSysObject sysObj = ((DfOperationNode) error.getNode()).getObject();
	try {

		// Objects controlled by WCM are not logged
		if ((sysObj != null &&
		!(sysObj.getString(DfDocbaseConstants.A_CONTROLLING_APP)).equals(DfDocbaseConstants.DM_WCM))) {
			DfLogger.error(this, error.getMessage(), null, null);
		}
	} catch (DfException e) {
		// If reading the controlling application fails, the error is still logged, together with
		// that exception.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(1, getClass(), this, e, "reportError");}
		DfLogger.error(this, error.getMessage(), null, e);
	}
	// Error code 1071 is answered with 1 and is not logged on the operation; every other error is
	// logged on the operation and answered with -1.
	if (error.getErrorCode() == 1071) {
		tracerReturnValue = 1;
		return tracerReturnValue;
	}

	error.getOperation().logError(error);
	tracerReturnValue = -1;
	return tracerReturnValue;
	      } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("reportError", 1, getClass(), this, tracerException, tracerReturnValue);}}    }
  }


  /**
   * Entity resolver for the dom encoding; it resolves file entities only inside the directory of
   * the exported root file.
   */
  private class DfCustomEntityResolver extends DfEntityResolver
  {
    DfCustomEntityResolver(String rootFilePath)
    {
      Throwable tracerException = null;
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(rootFilePath, "rootFilePath", "String") }, DfCustomEntityResolver.class, this, null);} try {
	// m_rootFileDir is the parent directory of the exported file, or null when the path has no
	// parent.
	m_rootFileDir = new File(rootFilePath).getParent();
	    } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, tracerException);}}    }

    
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
      InputSource tracerReturnValue = null; Throwable tracerException = null;
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("resolveEntity", 1, new Parameter[] { new Parameter(publicId, "publicId", "String"), new Parameter(systemId, "systemId", "String") }, getClass(), this, "InputSource");} try {
	// Check for DRLs and return empty document
	if (isDRL(systemId)) {
	    tracerReturnValue = getEmptyInputSource();
	    return tracerReturnValue;
	}

	// Inspect local path files within the base directory of the xml
	// root document file first; if not found, look for a file
	// with the same name under that base directory
	InputSource fileSource = null;

	// Check for local path files
	File f = new File(systemId);
	// A system id that names an existing file inside the root directory is opened as given; a
	// relative id is resolved against the working directory, not the root directory.
	if (f.exists() && isUnderRootDir(f)) {
		// Open local path file
	    	fileSource = new InputSource(new FileInputStream(f));
	} else {
		// Check to see if files exists under the same root dir
		// of the root xml document file.
	    	f = new File(m_rootFileDir, f.getName());
	    	// Only the file name of the system id was kept and looked up directly in the root
	    	// directory, so /other/a.dtd becomes a.dtd inside the root directory.
	    	if (f.exists() && isUnderRootDir(f)) {
			fileSource = new InputSource(new FileInputStream(f));
	    	}
	}
	// Returns an empty source when neither lookup finds a file, so the parser does not
	// resolve the entity itself.
	if (fileSource == null)
	    fileSource = getEmptyInputSource();
	tracerReturnValue = fileSource;
	return fileSource;
	      } catch (Throwable tracedException) {tracerException = tracedException; throw tracedException;} finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("resolveEntity", 1, getClass(), this, tracerException, tracerReturnValue);}}    }
    
    /**
     * Canonicalizes both paths, which resolves .. segments, then walks up f's parents looking for
     * the base. With base /base, /base/sub/a.dtd has parents /base/sub and then /base, so it
     * passes; /base/../etc/a.dtd canonicalizes outside the base and fails. A null root directory
     * uses the canonical form of an empty path, which is the working directory.
     */
    private boolean isUnderRootDir(File f) throws IOException {
	File base = new File(m_rootFileDir == null ? "" : m_rootFileDir).getCanonicalFile();
	for (File p = f.getCanonicalFile().getParentFile(); p != null; p = p.getParentFile()) {
		if (p.equals(base))
			return true;
	}
	return false;
    }

    /**
     * Set once by the constructor and read by every lookup.
     */
    String m_rootFileDir = null;
  }

  /**
   * Options read by executeMethod and the content helpers; they are public, so callers set them
   * directly after construction or after init().
   */
  public boolean m_repeatingAsNested;
  public boolean m_repeatingIncludeIndex;
  public boolean m_includeContent;
  public boolean m_contentAsLink;
  public boolean m_lowerCaseTagNames;
  public boolean m_upperCaseTagNames;
  /**
   * Takes effect only when the query result includes a depth column.
   */
  public boolean m_virtualNested;
  public boolean m_nullIndicator;
  public boolean m_metaDataAsAttr;
  /**
   * Chooses DF_READ_QUERY instead of DF_EXECREAD_QUERY.
   */
  public boolean m_readQuery;
  public boolean m_includeMetaData;
  public boolean m_followAssembly;
  public boolean m_includeBrokenBindings;
  public boolean m_includeDCTMChunkInfo;
  public String m_rowSetTagName;
  public String m_rowSetAttrName;
  /**
   * The column whose value becomes the row's m_rowSetAttrName attribute; it is captured only from
   * non-repeating string, integer, id, double or time columns.
   */
  public String m_rowIdColumn;
  public String m_contentTag;
  public String m_contentFormat;
  /**
   * base64, none, xml or dom; any other value leaves the content element with only its attributes.
   */
  public String m_contentEncoding;
  public String m_linkBase;
  /**
   * Overwritten during executeMethod with the latest object id read.
   */
  public String m_r_object_id;

  public int m_maxRows;
  public String m_errorTag;
  public String m_rootNodeTag;
  public String m_repAsNestedTag;
  public String m_lateBindingValue;
  public String m_stylesheet;

}
