/*
 * Runs the Ant task PatchWsddTask on a small deployment descriptor. It checks that the task
 * inserts exactly one wsdlFile element, holding the WSDL path, into service S and not into T. It
 * also checks that running the task a second time leaves the file byte for byte as it was after
 * the first run. A second test checks that execute throws BuildException both without a wsdd path
 * and with a path to a file that does not exist.
 */
package com.seldevia.fc.bof.webservices.codegen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class PatchWsddTaskTest
{
    @TempDir
    Path dir;

    @Test
    void executeAddsTheWsdlFileToTheServiceOnce() throws Exception
    {
        Path wsdd = dir.resolve("deploy.wsdd");
        // There are two services, S with a parameter and T empty, so the assertions can tell which
        // service received the element.
        Files.write(wsdd, ("<deployment><service name=\"S\"><parameter name=\"a\"/></service>"
                + "<service name=\"T\"/></deployment>").getBytes(StandardCharsets.UTF_8));
        PatchWsddTask task = new PatchWsddTask();
        task.setWsddPath(wsdd.toString());
        task.setWsdlPath("Simple.wsdl");

        task.execute();
        // The bytes after the first run are compared with the file after the second run, to show
        // that the second run changes nothing.
        byte[] once = Files.readAllBytes(wsdd);
        task.execute();

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(wsdd.toFile());
        // Exactly one wsdlFile element across both services after both runs.
        assertEquals(1, doc.getElementsByTagName("wsdlFile").getLength());
        assertEquals("service", doc.getElementsByTagName("wsdlFile").item(0).getParentNode().getNodeName());
        assertEquals("S", ((org.w3c.dom.Element) doc.getElementsByTagName("wsdlFile").item(0).getParentNode()).getAttribute("name"));
        assertEquals("Simple.wsdl", doc.getElementsByTagName("wsdlFile").item(0).getTextContent());
        assertEquals(new String(once, StandardCharsets.UTF_8), Files.readString(wsdd));
    }

    @Test
    void executeRefusesAMissingPath()
    {
        PatchWsddTask task = new PatchWsddTask();
        task.setWsdlPath("Simple.wsdl");
        assertThrows(BuildException.class, task::execute);
        // Even with a path set, execute throws when the file is absent.
        task.setWsddPath(dir.resolve("missing.wsdd").toString());
        assertThrows(BuildException.class, task::execute);
    }
}
