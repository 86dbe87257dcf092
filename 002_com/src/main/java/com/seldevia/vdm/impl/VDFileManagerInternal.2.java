package com.seldevia.vdm.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.util.HashMap;

/**
 * Builds named structural operations (append, insert, move, remove) for a node, with one file per
 * node identity under the data directory.
 */
public class VDFileManagerInternal
{

    private VDFileManagerInternal()
    {
        m_objectId = null;
        m_vdmId = null;
        m_uniqueId = null;
        // A fresh empty array per instance, used only as a lock object, so removeDocument is
        // serialized within one instance and not across instances.
        m_mutex = new String[0];
        m_file = null;
        m_outFile = null;
        m_inFileStream = null;
        m_outFileStream = null;
        m_writer = null;
        m_lock = null;
        m_outLock = null;
        m_modified = false;
        m_indent = 0;
    }

    private VDFileManagerInternal(INodeInternal vdmNode)
    throws DfException
    {
        m_objectId = null;
        m_vdmId = null;
        m_uniqueId = null;
        m_mutex = new String[0];
        m_file = null;
        m_outFile = null;
        m_inFileStream = null;
        m_outFileStream = null;
        m_writer = null;
        m_lock = null;
        m_outLock = null;
        m_modified = false;
        m_indent = 0;
        m_objectId = vdmNode.getBasicAttributes().getObjectId().getId();
        m_vdmId = vdmNode.getId().getId();
        m_uniqueId = vdmNode.getCacheUniqueId().toString();
        // The path is <data dir>/<STRUCTURAL_MODS_DIR>/<objectId>-<vdmId>-<uniqueId>; for example,
        // ids "a", "b" and "c" give ".../a-b-c". All three ids must be assigned before this line.
        m_file = new File((new StringBuilder()).append(DfPreferences.access().getDataDirectory()).append(File.separator).append(VDMConstants.STRUCTURAL_MODS_DIR).append(File.separator).append(m_objectId).append("-").append(m_vdmId).append("-").append(m_uniqueId).toString());
        // The temporary file sits beside the main file with ".tmp" appended, for example
        // ".../a-b-c.tmp".
        m_outFile = new File((new StringBuilder()).append(m_file.getAbsolutePath()).append(".tmp").toString());
        m_indent = calcIndent(vdmNode);
    }

    public void appendNode(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("AppendEntity");
        HashMap entityArgs = new HashMap();
        // Operation arguments are keyed by the node's contain description. The value's shape
        // depends on the operation: a nested map here, a DRL string in moveNodeAsFirst, and a
        // relationship id in removeNode.
        operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
        entityArgs.put("systemId", generateObjectDRL(vdmNode));
        // The operation is executed against the node's parent, not the node itself.
        execute(vdmNode.getParent(), operation);
    }

    public void insertNodeAsFirst(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("InsertEntityAsFirst");
        HashMap entityArgs = new HashMap();
        operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
        entityArgs.put("systemId", generateObjectDRL(vdmNode));
        execute(vdmNode.getParent(), operation);
    }

    public void insertNode(INodeInternal vdmNode, INodeInternal targetNode, boolean aboveTarget)
    throws DfException
    {
        Operation operation = new Operation(aboveTarget ? "InsertEntityAbove" : "InsertEntityBelow");
        HashMap entityArgs = new HashMap();
        operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
        entityArgs.put("systemId", generateObjectDRL(vdmNode));
        entityArgs.put("targetNodeName", targetNode.getContainDesc());
        entityArgs.put("targetNodeRelationId", targetNode.getRelationshipId().getId());
        entityArgs.put("targetNodeDRL", generateRelationDRL(targetNode));
        execute(vdmNode.getParent(), operation);
    }

    public void moveNodeAsFirst(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("MoveEntityAsFirst");
        operation.m_args.put(vdmNode.getContainDesc(), generateRelationDRL(vdmNode));
        execute(vdmNode.getParent(), operation);
    }

    public void moveNode(INodeInternal vdmNode, INodeInternal targetNode, boolean aboveTarget)
    throws DfException
    {
        Operation operation = new Operation(aboveTarget ? "MoveEntityAbove" : "MoveEntityBelow");
        HashMap entityArgs = new HashMap();
        operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
        entityArgs.put("targetNodeName", targetNode.getContainDesc());
        entityArgs.put("targetNodeDRL", generateRelationDRL(targetNode));
        execute(vdmNode.getParent(), operation);
    }

    public void removeNode(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("RemoveEntity");
        operation.m_args.put(vdmNode.getContainDesc(), vdmNode.getRelationshipId().getId());
        execute(vdmNode.getParent(), operation);
    }

    public void cancelChanges()
    throws DfException
    {
        // When nothing was exported, the call does nothing and m_modified keeps its value.
        if(exported())
        {
            removeDocument();
            m_modified = false;
        }
    }

    public void removeDocument()
    throws DfException
    {
        synchronized(m_mutex)
        {
            // The flag is cleared and cleanup runs whether or not the delete succeeds.
            m_file.delete();
            m_modified = false;
            cleanup();
        }
    }

    private String m_objectId;
    private String m_vdmId;
    private String m_uniqueId;
    private String m_mutex[];
    private File m_file;
    private File m_outFile;
    private FileInputStream m_inFileStream;
    private FileOutputStream m_outFileStream;
    private BufferedWriter m_writer;
    private FileLock m_lock;
    private FileLock m_outLock;
    private boolean m_modified;
    private int m_indent;

}
