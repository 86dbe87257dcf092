/*
 * Turns the HTML file of an inbound operation node into a markup tree and stores the tree's text
 * as that node's content. execute finds the destination folder path and loads the XML application
 * named by the operation object. It then feeds the file through an HTML driver into a
 * DfNodeTreeBuilder, using either a filter handler from the operation's properties or a config
 * handler. Tracing wraps the constructor and execute only when both the global switch and
 * DfTracer.isEnabled() are on. Every failure leaves execute as a SAXException, DfException, Error
 * or RuntimeException.
 */
package com.seldevia.xml;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfHTMLConfigHandler;
import com.seldevia.xml.parser.DfHTMLDriver;
import com.seldevia.xml.parser.IDfHTMLConfigHandler;
import com.seldevia.xml.parser.IDfHTMLHandlerBase;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

import org.xml.sax.SAXException;

public class DfBuildNodeFromHTML
  implements IDfBuildNodeFromMarkup
{

  public DfBuildNodeFromHTML()
  {

    // The class object passed to the tracer is cached in the static field classDfBuildNodeFromHTML
    // and is loaded through classForName only the first time a traced constructor needs it.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classDfBuildNodeFromHTML != null ? classDfBuildNodeFromHTML : (classDfBuildNodeFromHTML = classForName("com.seldevia.xml.DfBuildNodeFromHTML")), this, null);
        DfTracer.traceMethodExit("<init>", 65, classDfBuildNodeFromHTML != null ? classDfBuildNodeFromHTML : (classDfBuildNodeFromHTML = classForName("com.seldevia.xml.DfBuildNodeFromHTML")), this, null);
    }
  }

  public void execute(IDfOperationNode node)
    throws SAXException, DfException
  {
    // Holds whatever the body throws, so that the finally block can report it in the exit trace;
    // it stays null on a normal return.
    Throwable tracedException = null;
    try
    {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {
                    new Parameter(node, "node", "IDfOperationNode")
                }, getClass(), this, "void");
                
            try
            {
    // The node must be both a DfOperationNode and a DfInboundOperationNode; a failed cast is
    // caught below and rethrown.
    DfOperationNode operationnode = (DfOperationNode)node;
    IDfOperation operation = node.getOperation();
    DfInboundOperationObject operationObject = (DfInboundOperationObject)((DfInboundOperationNode)node).getOperationObject();
    IDfFile file2 = operationnode.getFile();
    String strPath = null;
    // The operation must implement IInboundOperation; otherwise the ClassCastException is caught
    // below and rethrown as a RuntimeException.
    IDfId destId = ((com.seldevia.operations.inbound.impl.IInboundOperation)operation).getDestinationFolderId();
    // Without a destination folder, the config handler receives an empty path instead of a folder
    // path.
    if(destId != null)
    {
        IDfFolder folder = (IDfFolder)operationnode.getSession().getObject(destId);
        strPath = folder.getFolderPath(0);
    } else
    {
        strPath = DfConstants.EMPTY_STRING;
    }
    String strXMLApplication = operationObject.getXMLApplicationName();
    DfClientX clientX = new DfClientX();
    IDfXMLUtils xmlutils = clientX.getXMLUtils();
    xmlutils.setSession(operationnode.getSession());
    DfApplication.App app = (DfApplication.App)((IDfXMLUtilsInternal)xmlutils).getSerializedXMLApplication(strXMLApplication);
    // The tree builder needs the application, so it is made once the application is loaded.
    DfNodeTreeBuilder handler = new DfNodeTreeBuilder(operationnode, "UTF-8", null, app);
    // Receives the file's full path, the destination path, the application and an empty Hashtable.
    // It is built even when a filter handler ends up being used.
    DfHTMLConfigHandler configHandler = new DfHTMLConfigHandler(file2.getFullPath(), strPath, app, new Hashtable());
    IDfHTMLHandlerBase htmlHandler = null;
    // An "HTMLFilter" handler, when present, gets the tree builder as its writer; without one
    // the config handler translates the page into the tree builder.
    IDfHTMLConfigHandler filterHandler = (IDfHTMLConfigHandler)operation.getProperties().get("HTMLFilter");
    if(filterHandler != null)
    {
        filterHandler.setXMLWriter(handler);
        htmlHandler = filterHandler;
    }
    else
    {
        configHandler.setXMLWriter(handler);
        htmlHandler = configHandler;
    }
    DfHTMLDriver driver = new DfHTMLDriver();
    driver.setHTMLHandler(htmlHandler);
    // Parsing drives the chosen handler, which writes its output into the tree builder, so
    // handler.toString() below holds the finished tree.
    driver.parse(file2.getFullPath());
    // The tree text is also printed to standard output, in addition to being stored on the node.
    System.out.println(handler.toString());
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    // With no charset given, the writer encodes with the platform default charset, regardless of
    // the "UTF-8" passed to the tree builder.
    OutputStreamWriter output = new OutputStreamWriter(bos);
    output.write(handler.toString());
    // The flush pushes the writer's buffered characters into bos; without it, the content handed
    // to the node could be empty or cut short.
    output.flush();
    ((DfInboundOperationNode)node).setContent(bos);
    }
    catch(Exception exception)
    {
                // Every Exception from the body is traced here and passed on to the caller.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, exception, "execute");
        exception.printStackTrace();
        // Checked exceptions other than SAXException and DfException are wrapped, so an
        // IOException from the write above leaves as a SAXException.
        if (exception instanceof SAXException)
            throw (SAXException)exception;
        if (exception instanceof DfException)
            throw (DfException)exception;
        if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
        throw new SAXException(exception);
    }
    }
    catch(Throwable throwable)
    {
        // Every throwable leaving the body is recorded and rethrown here.
        tracedException = throwable;
        // The inner catch has already narrowed every Exception, and an Error is not caught there,
        // so the cast to RuntimeException at the end cannot fail.
        if (throwable instanceof SAXException)
            throw (SAXException)throwable;
        if (throwable instanceof DfException)
            throw (DfException)throwable;
        if (throwable instanceof Error)
            throw (Error)throwable;
        throw (RuntimeException)throwable;
    } finally
    {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("execute", 1, getClass(), this, tracedException);
    }
  }

  static Class classForName(String className)
  {
    try
    {
        return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
        // A missing class is reported as NoClassDefFoundError, with the ClassNotFoundException
        // kept as its cause.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Null until the first traced constructor fills it through classForName.
   */
  static Class classDfBuildNodeFromHTML;

}
