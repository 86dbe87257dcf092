/*
 * Stand-in for the scan host's object model (proprietary, not served by any registry; the host is
 * not rebuilt): the batches, folders, documents and pages that the host hands to release
 * destinations, each with its index fields.
 */
package scanhost;

import com.imagetrust.tc.model.object.IBatch;
import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.IFolder;
import com.imagetrust.tc.model.object.INode;
import com.imagetrust.tc.model.object.IPage;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a scanned batch: its id, name, parent, children and index fields (name to value: a
 * String, Date or number).
 */
public abstract class ScanNode implements INode {

    private static long s_nextId = 1;

    private final long id;
    private final String name;
    private ScanNode parent;
    private final List<ScanNode> children = new ArrayList<>();
    private final Map<String, Object> indexFields = new LinkedHashMap<>();

    ScanNode(String name) {
        synchronized (ScanNode.class) {
            this.id = s_nextId++;
        }
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return getClass().getSimpleName();
    }

    public ScanNode getParent() {
        return parent;
    }

    /** Adds the child under this node and returns it. */
    public <T extends ScanNode> T add(T child) {
        ((ScanNode) child).parent = this;
        children.add(child);
        return child;
    }

    /** Sets an index field and returns this node. */
    public ScanNode index(String field, Object value) {
        indexFields.put(field, value);
        return this;
    }

    public Object getIndexField(String field) {
        return indexFields.get(field);
    }

    public List<IPage> getPages() {
        List<IPage> pages = new ArrayList<>();
        for (ScanNode child : children) {
            pages.addAll(child.getPages());
        }
        return pages;
    }

    public List<IDocument> getDocuments() {
        List<IDocument> documents = new ArrayList<>();
        for (ScanNode child : children) {
            documents.addAll(child.getDocuments());
        }
        return documents;
    }

    List<ScanNode> getChildren() {
        return children;
    }

    public static class Batch extends ScanNode implements IBatch {
        public Batch(String name) {
            super(name);
        }
    }

    public static class Folder extends ScanNode implements IFolder {
        public Folder(String name) {
            super(name);
        }
    }

    public static class Document extends ScanNode implements IDocument {
        public Document(String name) {
            super(name);
        }

        public int getPageCount() {
            return getPages().size();
        }

        @Override
        public List<IDocument> getDocuments() {
            List<IDocument> documents = new ArrayList<>();
            documents.add(this);
            return documents;
        }
    }

    /** A page: the scanned image file, or the imported electronic document. */
    public static class Page extends ScanNode implements IPage {
        private final File file;
        private final boolean eDoc;

        public Page(File file, boolean eDoc) {
            super(file.getName());
            this.file = file;
            this.eDoc = eDoc;
        }

        public File getFile() {
            return file;
        }

        public boolean isEDoc() {
            return eDoc;
        }

        public String getOriginalFileName() {
            return eDoc ? file.getName() : null;
        }

        @Override
        public List<IPage> getPages() {
            List<IPage> pages = new ArrayList<>();
            pages.add(this);
            return pages;
        }
    }
}
