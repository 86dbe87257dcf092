package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class keeps a map of filepath to nodes.
 */
public class DfFilePathToNodeResolver
{
    /**
     * Add a node to the resolver
     * @param filePath file path being processed
     * @param nodeToAdd the node to be added
     */
    public static void addNode( String filePath, IDfOperationNode nodeToAdd )
    {
        FieldAccessors[] fieldAccessors = null;
Throwable local$threadThrowable=null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodEntrance("addNode", 9, new Parameter[]{new Parameter(filePath, "filePath", "String"),new Parameter(nodeToAdd, "nodeToAdd", "IDfOperationNode")}, DfFilePathToNodeResolver.class, null, "void");
            // Lists are created on first use and never dropped, even once emptied by removeNode.
            List list = (List)s_filePathToNodes.get( filePath );
            if( list == null )
            {
                list = new LinkedList();
                s_filePathToNodes.put( filePath, list );
            }
            // Duplicates are kept in insertion order, so removeNode hands them back first in,
            // first out.
            list.add( nodeToAdd );
        }
        catch(Throwable local$tmpError ){
 local$threadThrowable=local$tmpError;
 if (local$tmpError instanceof Error){throw (Error) local$tmpError;
} else {throw (RuntimeException) local$tmpError;}}
        finally{
if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("addNode", 9, DfFilePathToNodeResolver.class, null , local$threadThrowable  );}
    }

    /**
     * Look up the filePath in this resolver, remove the first node in its list
     * whose parent is the given parent node and return it
     *
     * @param filePath the filepath to search
     * @param parentNode  the parent of the node to remove, or null to take the first node
     * @return the node asssociated with the file path, or null if none matches
     * @exception  DfException
     */
    public static IDfOperationNode removeNode( String filePath,
                                              IDfOperationNode parentNode )
        throws DfException
    {
        FieldAccessors[] fieldAccessors = null;
Throwable local$threadThrowable=null;
IDfOperationNode local$returnValue = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodEntrance("removeNode", 9, new Parameter[]{new Parameter(filePath, "filePath", "String"),new Parameter(parentNode, "parentNode", "IDfOperationNode")}, DfFilePathToNodeResolver.class, null, "IDfOperationNode");
            // filePath must already have been passed to addNode; otherwise list is null and size()
            // throws NullPointerException.
            List list = (List)s_filePathToNodes.get( filePath );
            int nSize = list.size();
            for( int i = 0; i < nSize; i++ )
            {
                IDfOperationNode nodeFromList = (IDfOperationNode)list.get( i );
                // With a parent given, every node checked before a match must have a non-null
                // parent, since getParent() is dereferenced; the match is by id, not by reference.
                if( parentNode == null ||
                    parentNode.getId().equals (nodeFromList.getParent().getId()) )

                {
                    // Returning right after the removal keeps the loop from running on with
                    // shifted indexes and a stale nSize.
                    list.remove( i );
local$returnValue = nodeFromList;
 return local$returnValue;
                }
            }
// No match leaves the list untouched.
local$returnValue = null;
 return local$returnValue;
        }
        catch(Throwable local$tmpError ){
 local$threadThrowable=local$tmpError;
 if (local$tmpError instanceof DfException){throw (DfException) local$tmpError;
} else if (local$tmpError instanceof Error){throw (Error) local$tmpError;
} else {throw (RuntimeException) local$tmpError;}}
        finally{
if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("removeNode", 9, DfFilePathToNodeResolver.class, null , local$threadThrowable , local$returnValue );}
    }

    /**
     * All state is static, so instances carry nothing and the constructor only traces.
     */
    public DfFilePathToNodeResolver()
    {
        if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfFilePathToNodeResolver.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfFilePathToNodeResolver.class, this, null);
        }
    }

    /**
     * One map shared by every caller in the class loader.
     */
    private static Map s_filePathToNodes = new HashMap();
}
