/*
 * Tests the import operation without a repository session. It builds nodes from a local directory
 * tree and from a content package, checks that execute fails without a session, and runs the
 * referenced-files action on a single file. Each test writes its files in a JUnit temporary
 * directory.
 */
package com.seldevia.operations.inbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.operations.IDfImportNode;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.operations.nodeactions.inbound.DfAddReferencedFiles;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfImportOperationTest
{
    @Test
    void localDirectoryBecomesATreeOfNodes(@TempDir Path dir) throws Exception
    {
        Files.writeString(dir.resolve("a.txt"), "a");
        // A subdirectory holding b.txt, so the tree is dir, a.txt, sub and sub/b.txt.
        Files.writeString(Files.createDirectory(dir.resolve("sub")).resolve("b.txt"), "b");
        IDfImportOperation operation = new DfClientX().getImportOperation();
        IDfOperationNode root = operation.add(dir.toString());
        // Only the added directory is a root node.
        assertEquals(1, operation.getRootNodes().getCount());
        // The root's direct children are a.txt and sub. b.txt sits one level lower.
        assertEquals(2, root.getChildren().getCount());
        // All four paths become nodes, nested ones included.
        assertEquals(4, operation.getNodes().getCount());
    }

    @Test
    void packageFileAtTheRootKeepsItsItemSettings(@TempDir Path dir) throws Exception
    {
        String path = Files.writeString(dir.resolve("a.txt"), "a").toString();
        // Cast to the concrete factory to reach its file and package constructors.
        DfContentPackageFactory factory = (DfContentPackageFactory) DfContentPackageFactory.getInstance();
        IDfClientServerFile file = factory.newClientServerFile();
        file.setClientFile(factory.newClientFile(path));
        // The same local path serves as both the client file and the server file.
        file.setServerFile(factory.newServerFile(path));
        IDfImportPackage pkg = factory.newImportPackage();
        // add returns the package item, and the object name set on it must reach the node built
        // from the package.
        pkg.add(file).setObjectName("Quarterly report");
        IDfImportNode root = (IDfImportNode) new DfClientX().getImportOperation().add(pkg);
        assertEquals("Quarterly report", root.getNewObjectName());
    }

    @Test
    void executeWithoutASessionFailsWithTheOperationsMessage(@TempDir Path dir) throws Exception
    {
        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.add(Files.writeString(dir.resolve("a.txt"), "a").toString());
        // Adding a file works without a session; only execute needs one, and it fails with a
        // message naming that need.
        RuntimeException failure = assertThrows(RuntimeException.class, operation::execute);
        assertTrue(failure.getMessage().contains("requires a session"), failure.getMessage());
    }

    @Test
    void referencedFilesOfAFileInAWritableDirectoryAreScannedInPlace(@TempDir Path dir) throws Exception
    {
        String path = Files.writeString(dir.resolve("a.txt"), "a").toString();
        IDfImportNode node = (IDfImportNode) new DfClientX().getImportOperation().add(path);
        // OLE link processing is turned on before the referenced-files action runs.
        node.enableOLELinksProcessing(true);
        new DfAddReferencedFiles().execute(node);
        // The temporary directory is writable, so the scan document's path is expected to be the
        // imported file's own path.
        assertEquals(path, ((IOperationNode) node).getCDScanDocument().getFilePath());
    }
}
