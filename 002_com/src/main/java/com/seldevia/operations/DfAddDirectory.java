/*
 * Builds a tree of operation nodes that mirrors a directory on disk. The public add turns its
 * argument into a File and, only when that File is a directory, has a DfAddFile populator create
 * the root node. addDirectoryNode then walks the listing depth-first, creating one "folder_link"
 * edge and one child node under the current folder node for each entry. A subdirectory is flagged
 * and walked unless it resolves to the folder being walked or to an ancestor of it. Edge ids come
 * from a counter shared by all instances and guarded by a class-level lock.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.IOException;

public class DfAddDirectory extends DfOperationPopulator
{
    public DfAddDirectory()
        throws DfException
    {
        // Any failure is kept in error so that the exit trace in the finally block reports it;
        // apart from tracing, the constructor does nothing.
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAddDirectory.class, this, null);
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
        }
    }

    /**
     * Accepts a path String, an IDfFile or a File, and the type checks run one after another. Any
     * other type, or null, returns null and leaves the operation untouched.
     */
    public DfOperationNode add(Object fileList)
        throws DfException
    {
        DfOperationNode rootNode = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(fileList, "newObject", "Object");
                DfTracer.traceMethodEntrance("add", 1, params, getClass(), this, "DfOperationNode");
            }
            File fileSpec = null;
            if(fileList instanceof String)
                fileSpec = new File((String)fileList);
            if(fileList instanceof IDfFile)
                fileSpec = new File(((IDfFile)fileList).getFullPath());
            if(fileList instanceof File)
                fileSpec = (File)fileList;
            // isDirectory is false for a path that does not exist or names a plain file, so both
            // of those also return null.
            if(fileSpec != null && fileSpec.isDirectory())
                rootNode = addDirectoryInternal(fileSpec);
            return rootNode;
        }
        catch(Throwable thrown)
        {
            // The throwable is recorded for the exit trace and rethrown unchanged, so DfException,
            // Error and unchecked exceptions each keep their own type.
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, error, rootNode);
        }
    }

    public DfOperationNode add(Object fileSpec, DfOperationNode parentNode, DfOperationEdge parentEdge)
    {
        DfOperationNode node = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[3];
                params[0] = new Parameter(fileSpec, "newObject", "Object");
                params[1] = new Parameter(parentNode, "parentNode", "DfOperationNode");
                params[2] = new Parameter(parentEdge, "operationEdge", "DfOperationEdge");
                DfTracer.traceMethodEntrance("add", 1, params, getClass(), this, "DfOperationNode");
            }
            return node;
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, error, node);
        }
    }

    /**
     * Returns null when fileSpec is null. Otherwise the DfAddFile populator's single-argument add
     * makes the root node, and the node is flagged as a directory before its contents are added
     * beneath it.
     */
    private DfOperationNode addDirectoryInternal(File fileSpec)
        throws DfException
    {
        DfOperationNode folderNode = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(fileSpec, "fileSpec", "File");
                DfTracer.traceMethodEntrance("addDirectoryInternal", 2, params, getClass(), this, "DfOperationNode");
            }
            DfOperation operation = null;
            if(fileSpec != null)
            {
                operation = getOperationInternal();
                // The populator comes from the factory under the name "DfAddFile" and is cast.
                // Because only the path string is passed, DfAddFile wraps it in a new DfFile and,
                // with no parent, adds it as a root.
                DfOperationNode node = ((DfOperationPopulator)DfObjectFactory.getInstance().newPopulator(operation, "DfAddFile")).add(fileSpec.getPath());
                node.setIsFileDirectory(true);
                addDirectoryNode(fileSpec, node);
                folderNode = node;
            }
            return folderNode;
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addDirectoryInternal", 2, getClass(), this, error, folderNode);
        }
    }

    /**
     * Each child gets its own edge and node under folderNode before the next sibling is handled,
     * and the whole subtree of a subdirectory is built before moving on. An empty directory adds
     * nothing.
     */
    private void addDirectoryNode(File fileSpec, DfOperationNode folderNode)
        throws DfException
    {
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(fileSpec, "fileSpec", "File");
                params[1] = new Parameter(folderNode, "folderNode", "DfOperationNode");
                DfTracer.traceMethodEntrance("addDirectoryNode", 2, params, getClass(), this, "void");
            }
            if(fileSpec != null)
            {
                DfOperationNode node = null;
                DfOperation operation = null;
                File childSpec = null;
                String childFileNames[] = fileSpec.list();
                // list() yields null when the directory cannot be read
                if(childFileNames != null)
                {
                    for(int i = 0; i < childFileNames.length; i++)
                    {
                        // Child paths are built relative to fileSpec, so a relative root produces
                        // relative child paths.
                        childSpec = new File(fileSpec, childFileNames[i]);
                        operation = getOperationInternal();
                        DfObjectFactory factory = DfObjectFactory.getInstance();
                        // Every child gets a fresh edge id, and the edge is registered with the
                        // operation before the node that uses it is created.
                        DfOperationEdge edge = factory.newEdge(operation, getNextEdgeId(), "folder_link", DfConstants.EMPTY_STRING, null, null, DfConstants.EMPTY_STRING, 0, false);
                        operation.addOperationEdge(edge);
                        // Passing folderNode and the edge makes DfAddFile attach the new node as a
                        // child of folderNode instead of making another root.
                        node = ((DfOperationPopulator)factory.newPopulator(operation, "DfAddFile")).add(childSpec.getPath(), folderNode, edge);
                        if(childSpec.isDirectory())
                        {
                            node.setIsFileDirectory(true);
                            // A subdirectory that resolves to the current folder or above is added
                            // as a node, but its contents are not walked, which stops endless
                            // recursion through links. For example, a child /data/a/up that
                            // resolves to /data, met while walking /data/a, is not descended into.
                            if(!isAncestorOrSelf(childSpec, fileSpec))
                                addDirectoryNode(childSpec, node);
                        }
                    }
                }

            }
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addDirectoryNode", 2, getClass(), this, error);
        }
    }

    /**
     * Returns true when candidate resolves to dir itself or to one of its ancestors.
     */
    private static boolean isAncestorOrSelf(File candidate, File dir)
    {
        try
        {
            // Canonical paths resolve links and ".." segments, so the comparison sees where both
            // paths really point.
            String target = candidate.getCanonicalPath();
            String current = dir.getCanonicalPath();
            // The trailing separator keeps a sibling with a longer name from matching. With target
            // /data/ab and current /data/abc, the prefix is "/data/ab/", so the check is false.
            // The endsWith test covers a root such as "/" that already ends in a separator.
            String prefix = target.endsWith(File.separator) ? target : target + File.separator;
            return current.equals(target) || current.startsWith(prefix);
        }
        catch(IOException e)
        {
            // If either path cannot be canonicalised, the child is treated as unrelated and the
            // walk still descends into it.
            return false;
        }
    }

    /**
     * Hands out increasing ids from a counter shared by every instance and formats each one as a
     * DfId.
     */
    private IDfId getNextEdgeId()
    {
        DfId edgeId = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNextEdgeId", 2, new Parameter[0], getClass(), this, "IDfId");
            long id;
            // The read and the increment happen under one lock, so concurrent walks never receive
            // the same id.
            synchronized(DfAddDirectory.class)
            {
                id = m_nextEdgeId++;
            }
            // Edge ids are 16-digit hex strings padded with leading zeros
            StringBuffer strId = new StringBuffer(Long.toHexString(id));
            // Pads on the left to 16 characters. For example, id 26 gives "1a", 14 zeros are
            // inserted, and the result is "000000000000001a". A negative id already has 16 hex
            // digits, so nothing is inserted.
            strId.insert(0, "0000000000000000".substring(0, 16 - strId.length()));
            edgeId = new DfId(strId.toString());
            return edgeId;
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextEdgeId", 2, getClass(), this, error, edgeId);
        }
    }

    /**
     * Holds the next edge id to hand out. It starts at 1 and is static, so numbering continues
     * across instances and operations.
     */
    protected static long m_nextEdgeId = 1L;
    private static byte lock[] = new byte[0];

}
