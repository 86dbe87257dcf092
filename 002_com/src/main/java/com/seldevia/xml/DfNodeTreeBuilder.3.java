package com.seldevia.xml;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfClientServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfXMLConfigHandlerBase;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.Stack;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the end of each chunk while XML output is written: keeps the chunk's text as content of
 * its inbound node, and resolves chunk references to object ids, DRLs or registered files.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler
        implements IDfNodeTreeBuilder
{
    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected Stack m_writerStack;
    protected StringWriter m_currentWriter;
    protected Stack m_newEntityStack;
    protected Stack m_parentPathStack;
    protected Vector m_listOfEntityNames;
    protected boolean m_isRootDocumentDirty;
    protected Vector m_nodesToDelete;
    protected Stack m_readOnlyChunk;
    private IDfSession m_session;
    private String m_origNodeFilePath;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;

    @Override
    public DfNodeMappingKey endChunk()
            throws IOException
    {
        JoinPoint joinpoint = null;
        DfNodeMappingKey _tmp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // One read-only marker is dropped per chunk end. An empty stack is left alone instead
            // of throwing.
            if (!m_readOnlyChunk.empty()) {
                m_readOnlyChunk.pop();
            }
            DfInboundOperationObject inboundOpObj = (DfInboundOperationObject) ((DfOperationNode) m_currentNode).getOperationObject();
            if (inboundOpObj.shouldMakeObjectForChunk()) {
                // Only chunks that become their own object pop a writer here. Whichever writer is
                // left on the stack is peeked below and becomes the current writer again.
                StringWriter currentStringWriter = (StringWriter) m_writerStack.pop();
                currentStringWriter.flush();
                String chunkData = currentStringWriter.toString();
                currentStringWriter.close();
                // The chunk's root element name comes from its last closing tag. For
                // "<a><b/></a>", the text after the last "</" is "a>", and cutting at the last ">"
                // gives "a". A chunk with no "</" at all, such as "<a/>", sets no root element
                // name.
                int rootElemStartPos = chunkData.lastIndexOf("</");
                if (rootElemStartPos != -1) {
                    String rootElemString = chunkData.substring(rootElemStartPos + 2);
                    rootElemStartPos = rootElemString.lastIndexOf(">");
                    if (rootElemStartPos != -1) {
                        rootElemString = rootElemString.substring(0, rootElemStartPos);
                    }
                    inboundOpObj.setRootElementOfChunk(rootElemString);
                }
                try {
                    // Content is stored only when the node's DontSetContent property is false. A
                    // DfException here is caught, and the node keeps no content from this chunk.
                    if (m_currentNode.getProperties().getBoolean("DontSetContent") == false) {
                        // The initial size is the character count. The encoded byte count can
                        // differ under getJavaEncoding(), and the stream grows as needed.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(chunkData.length());
                        OutputStreamWriter out = new OutputStreamWriter(baos, getJavaEncoding());
                        out.write(chunkData);
                        // The writer is flushed and closed before baos is handed to setContent, so
                        // all encoded bytes are in the stream.
                        out.flush();
                        out.close();
                        baos.close();
                        ((DfInboundOperationNode) m_currentNode).setContent(baos);
                    }
                }
                catch (DfException _ex) { }
            }
            IDfOperationNode chunkNode = null;
            // Pops the node of the chunk that just ended, and the node under it becomes current.
            // If the popped node was the only one, m_currentNode stays on it. If the stack was
            // empty, chunkNode stays null and the method returns null.
            if (!m_newEntityStack.empty()) {
                m_currentNode = (IDfOperationNode) m_newEntityStack.pop();
                chunkNode = m_currentNode;
                if (!m_newEntityStack.empty()) {
                    m_currentNode = (IDfOperationNode) m_newEntityStack.peek();
                }
            }
            m_currentWriter = (StringWriter) m_writerStack.peek();
            // While the root document is not dirty, every ended chunk node is queued in
            // m_nodesToDelete and registered as a root node with the tree builder. A DfException
            // from addRootNode is caught and not rethrown.
            if (!m_isRootDocumentDirty) {
                m_nodesToDelete.addElement(chunkNode);
                try {
                    m_nodeTreeBuilder.addRootNode((DfOperationNode) chunkNode);
                }
                catch (DfException _ex) { }
            }
            DfNodeMappingKey key = null;
            if (null != chunkNode) {
                key = getNodeMappingKey(chunkNode);
            }
            _tmp = key;
            // When tracing was switched on after entry, joinpoint is still null, so it is built
            // here before reporting.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            // Any throwable is reported to tracing and then rethrown unchanged.
            throw tracing_throwable;
        }
    }

    /**
     * Returns the object id for a chunk reference, or null when none is found.
     */
    @Override
    public String getObjectIdFromChunk(String chunkId)
            throws DfException
    {
        JoinPoint joinpoint = null;
        String _tmp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_17, this, this, chunkId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String id = null;
            // Lookup order: a string that is already an object id is returned as is. A valid DRL
            // is next resolved through m_session. Last, chunkId is treated as a file path and
            // looked up in the client registry. A DRL whose constructor throws counts as not
            // valid.
            if (DfUtil.isObjectId(chunkId)) {
                id = chunkId;
            } else {
                if (isDRL(chunkId)) {
                    DfDRL drl;
                    try {
                        drl = new DfDRL(chunkId);
                    }
                    catch (DfException de) {
                        drl = null;
                    }
                    if (drl != null && drl.isDRLValid()) {
                        IDfId expandObjId = DfXMLUtils.getObjectIdFromDRL(m_session, drl.toString());
                        if (expandObjId != null && !expandObjId.isNull()) {
                            id = expandObjId.toString();
                        }
                    }
                }
                // A DRL that does not resolve is treated as a file reference
                if (id == null) {
                    IDfClientServerFile reference = resolveReferenceFilePath(chunkId, m_operation, m_origNodeFilePath, m_parentPathStack);
                    IDfServerFile serverFile = reference.getServerFile();
                    if (serverFile != null && serverFile.exists()) {
                        IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
                        IDfId childObjId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath());
                        if (childObjId != null && !childObjId.isNull()) {
                            id = childObjId.toString();
                        }
                    }
                }
            }
            _tmp = id;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Same as isChunkInDCTM with no entity name, so only an object id, a valid DRL or a registered
     * file gives true.
     */
    public boolean isLinkInDCTM(String target)
            throws DfException
    {
        JoinPoint joinpoint = null;
        boolean _tmp = false;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_18, this, this, target);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean _tracing_rv = isChunkInDCTM(null, target);
            _tmp = _tracing_rv;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this, target);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(_tmp), joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this, target);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Follows the same order as getObjectIdFromChunk but only tests for existence. Any object id
     * or valid DRL counts as found without a repository lookup. A file reference counts when the
     * registry maps its path to a non-null id.
     */
    @Override
    public boolean isChunkInDCTM(String entityName, String chunkId)
            throws DfException
    {
        JoinPoint joinpoint = null;
        boolean _tmp = false;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_19, this, this, entityName, chunkId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean found = false;
            if (DfUtil.isObjectId(chunkId)) {
                found = true;
            } else {
                if (isDRL(chunkId)) {
                    DfDRL drl;
                    try {
                        drl = new DfDRL(chunkId);
                    }
                    catch (DfException de) {
                        drl = null;
                    }
                    if (drl != null && drl.isDRLValid()) {
                        found = true;
                    }
                }
                // A DRL that is not valid is treated as a file reference
                if (!found) {
                    IDfClientServerFile reference = resolveReferenceFilePath(chunkId, m_operation, m_origNodeFilePath, m_parentPathStack);
                    IDfServerFile serverFile = reference.getServerFile();
                    if (serverFile != null && serverFile.exists()) {
                        IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
                        IDfId childObjId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath());
                        if (childObjId != null && !childObjId.isNull()) {
                            found = true;
                        }
                    }
                    // The entity name is checked only after the id and DRL tests fail, and a null
                    // entityName never matches.
                    if (entityName != null && m_listOfEntityNames.contains(entityName)) {
                        found = true;
                    }
                }
            }
            _tmp = found;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this, entityName, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(_tmp), joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this, entityName, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Turns a reference into a file wrapper. It cuts the anchor, converts the URL to a path and
     * replaces character references. It then asks the operation's resolver, relative to
     * origNodeFilePath. If no file comes back, it falls back to the top of parentPathStack.
     */
    protected static IDfClientServerFile resolveReferenceFilePath(String name, IOperation operation, String origNodeFilePath, Stack parentPathStack)
            throws DfException
    {
        String originalName = name;
        JoinPoint joinpoint = null;
        IDfClientServerFile _tmp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[] { originalName, operation, origNodeFilePath, parentPathStack });
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfClientServerFile retval = null;
            try {
                // The anchor is cut first, so "a.xml#sec" is reduced to "a.xml" before URL and
                // character reference handling.
                name = DfXMLConfigHandlerBase.getFilePathFromURL(removeAnchorTag(name));
                name = DfXMLEntitiesUtils.replaceCharReference(name);
                retval = createClientServerFile(operation.getFilePathResolver().resolvePathToFile(origNodeFilePath, name));
                if (retval == null) {
                    // Fallback example: with "/data/doc" on top of the stack and name "img/x.gif",
                    // the path becomes the canonical form of "/data/doc/img/x.gif".
                    // parentPathStack must not be empty here, or peek throws EmptyStackException.
                    retval = createClientServerFile(new File((String) parentPathStack.peek(), name).getCanonicalPath());
                }
            }
            catch (IOException ioe) {
                // An IOException from getCanonicalPath is rethrown as a DfException carrying the
                // same message.
                DfException de = new DfException();
                de.setMessage(ioe.getMessage());
                throw de;
            }
            _tmp = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[] { originalName, operation, origNodeFilePath, parentPathStack });
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[] { originalName, operation, origNodeFilePath, parentPathStack });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * A null serverFile gives null, and a non-null one is wrapped as given.
     */
    protected static IDfClientServerFile createClientServerFile(IDfServerFile serverFile)
    {
        JoinPoint joinpoint = null;
        IDfClientServerFile _tmp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_21, null, null, serverFile);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfClientServerFile csFile = null;
            if (serverFile != null) {
                csFile = new DfClientServerFile();
                csFile.setServerFile(serverFile);
            }
            _tmp = csFile;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_21, null, null, serverFile);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_21, null, null, serverFile);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Builds a wrapper whose server file has name as its full path. Returns null when the
     * DfServerFile cannot be constructed.
     */
    protected static IDfClientServerFile createClientServerFile(String name)
    {
        JoinPoint joinpoint = null;
        IDfClientServerFile _tmp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_22, null, null, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfClientServerFile csFile = new DfClientServerFile();
            IDfServerFile serverFile = null;
            try {
                serverFile = new DfServerFile(new DfFile(name));
            }
            catch (DfException de) {
                csFile = null;
            }
            // csFile is still non-null only if construction succeeded, so serverFile is set here.
            if (csFile != null) {
                serverFile.setFullPath(name);
                csFile.setServerFile(serverFile);
            }
            _tmp = csFile;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_22, null, null, name);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_22, null, null, name);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Cuts from the first "#" on. "doc.xml#intro" gives "doc.xml", "#top" gives "", and a string
     * without "#" comes back unchanged. A null str throws NullPointerException.
     */
    protected static String removeAnchorTag(String str)
    {
        String originalStr = str;
        JoinPoint joinpoint = null;
        String _tmp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_23, null, null, originalStr);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int anchorTagPos = str.indexOf("#");
            if (anchorTagPos > -1) {
                str = str.substring(0, anchorTagPos);
            }
            _tmp = str;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_23, null, null, originalStr);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, joinpoint);
            }
            return _tmp;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_23, null, null, originalStr);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }
}
