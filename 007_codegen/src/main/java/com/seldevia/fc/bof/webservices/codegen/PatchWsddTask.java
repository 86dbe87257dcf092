/*
 * An Ant task that makes sure a WSDD deployment descriptor points at a WSDL file. It parses the
 * WSDD; if it finds a service element below the root but no wsdlFile element, it appends a
 * wsdlFile child holding the given WSDL path to that first service and writes the document back
 * over the same file. Ant sets both paths through the setters before calling execute, or callers
 * pass them straight to patchWsdd. Parse and I/O errors are logged and rethrown as BuildException.
 */
package com.seldevia.fc.bof.webservices.codegen;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class PatchWsddTask extends Task
{
    public static void main(String[] args) {
        PatchWsddTask task = new PatchWsddTask();
        task.patchWsdd(
                "C:\\temp\\my web service test\\simpleTest\\src\\com\\seldevia\\test\\bof\\codegen\\deploy.wsdd",
                "SimpleTest.wsdl");
    }

    public void execute() throws BuildException {
        // Both attributes are required; a missing one fails the build instead of patching.
        if (wsddPath != null && wsdlPath != null) {
            patchWsdd(wsddPath, wsdlPath);
        } else {
            throw new BuildException("WSDL or WSDD path is not specified");
        }
    }

    public void setWsddPath(String wsddPath) {
        this.wsddPath = wsddPath;
    }

    public void setWsdlPath(String wsdlPath) {
        this.wsdlPath = wsdlPath;
    }

    public void patchWsdd(String wsddPath, String wsdlPath) {
        DocumentBuilder parser = DfParserFactory
                .newDOMParser(false);
        parser.setErrorHandler(new DfErrorHandler());
        FileInputStream fis = null;
        boolean bModified = false;
        try {
            fis = new FileInputStream(wsddPath);
            Document doc = parser.parse(fis);
            Node serviceNode = getFirstNode(doc, "service");
            if (serviceNode != null) {
                // The search covers the whole document rather than just the service, so any
                // existing wsdlFile anywhere leaves the file untouched.
                Node wsdlFileNode = getFirstNode(doc, "wsdlFile");
                if (wsdlFileNode == null) {
                    wsdlFileNode = doc.createElement("wsdlFile");
                    serviceNode.appendChild(wsdlFileNode);
                    Node textNode = doc.createTextNode(wsdlPath);
                    wsdlFileNode.appendChild(textNode);
                    bModified = true;
                }
            }
            // The input is closed before the same path is reopened for writing.
            fis.close();
            // Rewriting only when an element was added makes repeated runs leave the file
            // unchanged.
            if (bModified) {
                FileOutputStream fos = new FileOutputStream(wsddPath);
                // Output method is XML with indenting turned on.
                OutputFormat format = new OutputFormat("xml",
                        null, true);
                XMLSerializer serializer = new XMLSerializer(fos, format);
                serializer.serialize(doc);
                fos.close();
            }
        } catch (SAXException e) {
            DfLogger.error(this, e.getMessage(), null, e);
            throw new BuildException(e);
        } catch (IOException e) {
            DfLogger.error(this, e.getMessage(), null, e);
            throw new BuildException(e);
        }
    }

    private Node getFirstNode(Document doc, String tagName) {
        // Matches are descendants of the root, so the root itself is never returned; item(0)
        // yields null when nothing matches.
        return doc.getDocumentElement().getElementsByTagName(tagName).item(0);
    }

    protected String wsddPath = null;
    protected String wsdlPath = null;
}
