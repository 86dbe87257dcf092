/*
 * Nodes are identified by the DfNodeMappingKey that endChunk, addLeaf, endBase64Data and
 * getCurrentNodeMappingKey return. The property, time, repeating-value, policy and link methods
 * all take such a key to say which node they change. Chunks and base64 data are opened by a start
 * call and closed by an end call that returns the node's key.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.util.Vector;

/**
 * Builds the operation's node tree while an XML document is parsed: one node per chunk, entity
 * or link that the application's rules make an object, with its properties and relations.
 */
public interface IDfNodeTreeBuilder
{
    public Vector getChunkList();

    public boolean documentIsNotDirtyAndIsVDEditable();

    public void startProlog();

    public void endProlog();

    /**
     * startChunk returns nothing. The chunk's key comes from getCurrentNodeMappingKey while the
     * chunk is open, or from endChunk when it closes.
     */
    public void startChunk(String target) throws Exception, DfException, IOException;

    public DfNodeMappingKey endChunk() throws IOException;

    public boolean startEntityChunk(String entityName, String chunkId, boolean virtualDocEditable, String status,
            boolean makeObject) throws DfException, IOException;

    /**
     * A chunk id is built from a base name and a hash code; getObjectIdFromChunk and isChunkInDCTM
     * take such ids.
     */
    public String generateChunkID(String basename, int hashcode);

    public String getObjectIdFromChunk(String chunkId) throws DfException;

    public boolean isChunkInDCTM(String entityName, String chunkId) throws DfException;

    public void endDocument(DfContextStack c) throws Exception;

    public DfNodeMappingKey addLeaf(String target, String objectId, String status) throws DfException, IOException;

    public void addChildEntity(DfNodeMappingKey newNodeKey, String entityName, String versionLabel,
            boolean makeInlineEntity) throws Exception, DfException;

    public String addChildLink(DfNodeMappingKey nodeKey, String target, String versionLabel, boolean ndataEntity)
            throws Exception, DfException;

    public String addPeerLink(DfNodeMappingKey nodeKey, String relationName, String target, String versionLabel,
            boolean permanentLink) throws Exception, DfException;

    /**
     * Single-valued properties are set, while repeating ones are appended one value per call. The
     * time variants also take the date format of the value string.
     */
    public void setProperty(DfNodeMappingKey nodeKey, String attributeName, String value)
            throws Exception, DfException;

    public void appendRepeatingProperty(DfNodeMappingKey nodeKey, String attrName, String value)
            throws Exception, DfException;

    public void setTime(DfNodeMappingKey nodeKey, String attributeName, String value, String dateFormat)
            throws Exception, DfException;

    public void appendRepeatingTime(DfNodeMappingKey nodeKey, String attrName, String value, String dateFormat)
            throws Exception;

    /**
     * The policy name, state and scope here match the three policy templates a rule carries.
     */
    public void attachBusinessPolicy(DfNodeMappingKey nodeKey, String policyName, String state, String scope)
            throws Exception, DfException;

    public DfNodeMappingKey getCurrentNodeMappingKey();

    /**
     * Starts a node for the base64 content of the current element, in format formatName.
     */
    public void startBase64Data(String target, String formatName);

    public DfNodeMappingKey endBase64Data() throws Exception;

    public String getSessionID() throws Exception;

    public void setVirtualDocumentEditable(boolean makeNodeVDocEditable) throws Exception, DfException;
}
