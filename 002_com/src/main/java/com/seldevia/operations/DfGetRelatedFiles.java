/*
 * Gathers the extra repository objects that must travel with an outbound operation node and adds
 * them to the same operation. execute stores the node in m_node and runs the base action; when XML
 * handling applies, it calls getGrammarAndSupportDocs and then getLinks. shouldApplyXml also marks
 * the node's operation object, so child nodes inherit the decision. Support documents come from an
 * 'Application Support Documents' folder inside the XML application named by the node's category,
 * and the grammar document among them is recorded in the operation properties. Every method uses
 * the same tracing wrapper: entry is traced when enabled, any throwable is recorded and rethrown,
 * and exit is traced in finally.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

public class DfGetRelatedFiles extends DfNodeAction
{
    /**
     * The node being processed; the constructor or execute sets it, and every private helper reads
     * it, so execute must assign it before any helper runs.
     */
    private DfOutboundOperationNode m_node;
    /**
     * Cached Class for this type, loaded through classForName the first time a constructor traces
     * its entry and reused after that.
     */
    static Class classDfGetRelatedFiles;

    /**
     * Leaves m_node null; execute fills it in later.
     */
    public DfGetRelatedFiles() throws DfException
    {
        // Holds any throwable from the body so the exit trace in finally can report it; it stays
        // null on success.
        Throwable thrown = null;
        try
        {
            // Entry is traced only when both the global flag and the tracer report enabled, so
            // tracing costs nothing when it is off.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0],
                    classDfGetRelatedFiles == null ? (classDfGetRelatedFiles = classForName("com.seldevia.operations.DfGetRelatedFiles")) : classDfGetRelatedFiles, this, null);
        }
        catch(Throwable t) {
            // The catch only records and rethrows: DfException and Error keep their type, and
            // anything else goes out through the RuntimeException cast.
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                // The exit trace runs whether the body succeeded or threw, and receives the
                // recorded throwable or null.
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }
    /**
     * Binds the action to a node at construction, so getNode works before execute is called.
     */
    public DfGetRelatedFiles(IDfOperationNode node) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(node, "node", "IDfOperationNode")
                    }, classDfGetRelatedFiles == null ? (classDfGetRelatedFiles = classForName("com.seldevia.operations.DfGetRelatedFiles")) : classDfGetRelatedFiles, this, null);
            // The cast requires an outbound node; any other node type raises ClassCastException,
            // which the catch rethrows as a runtime exception.
            m_node = (DfOutboundOperationNode)node;
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }
    /**
     * Returns the bound node, or null if the no-argument constructor was used and execute has not
     * run yet.
     */
    public DfOperationNode getNode()
    {
        Throwable thrown = null;
        Object res = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getNode", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "DfOperationNode");
            // The value is also stored in res so the exit trace can log what was returned.
            return (DfOperationNode)(res = m_node);
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, res);
        }
    }
    /**
     * Entry point for the action. Related files are gathered only after the base action has run,
     * and only when XML handling applies to this node.
     */
    public void execute(DfOperationNode node) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("execute", 1, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(node, "node", "DfOperationNode")
                    }, getClass(), this, "void");
            // Must be assigned first, because shouldApplyXml and every gathering helper read
            // m_node rather than the parameter.
            m_node = (DfOutboundOperationNode)node;
            super.execute(node);
            // shouldApplyXml has a side effect, since it may mark the owner object as
            // XML-applicable, so it runs exactly once per execute.
            if (shouldApplyXml())
                getRelatedFiles();
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
        }
    }
    /**
     * Decides whether XML processing applies to m_node and records a positive answer on the node's
     * operation object, so that its own children see it through the parent check.
     */
    private boolean shouldApplyXml() throws DfException
    {
        Throwable thrown = null;
        boolean res = true;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("shouldApplyXml", 2, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The operation-wide decision is only the starting value; a parent's setting replaces
            // it below.
            boolean apply = DfOperation.shouldApplyXml(m_node);
            DfOutboundOperationNode parent = (DfOutboundOperationNode)m_node.getParent();
            DfOutboundOperationObject owner = (DfOutboundOperationObject)m_node.getOperationObject();
            // a child node follows its parent's setting
            if (parent != null)
                apply = ((DfOutboundOperationObject)parent.getOperationObject()).canApplyXML();
            // Only a true result is written back; a false result leaves the owner's existing flag
            // untouched.
            if (apply)
                owner.setCanApplyXML(true);
            res = apply;
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("shouldApplyXml", 2, getClass(), this, thrown, res);
        }
        return res;
    }
    /**
     * Support documents are gathered before links, so the XML application folder marker in the
     * operation properties is set before any linked objects are added.
     */
    private void getRelatedFiles() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getRelatedFiles", 2, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "void");
            getGrammarAndSupportDocs();
            getLinks();
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getRelatedFiles", 2, getClass(), this, thrown);
        }
    }
    /**
     * Adds the objects related to m_node through the operation's relation DQL. It does nothing
     * unless external references are included and the Peer_To_Peer property is true.
     */
    private void getLinks() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getLinks", 2, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "void");
            // Both early returns depend on the operation, not on the node, so all nodes of one
            // operation take the same path here.
            DfOutboundOperation oOper = (DfOutboundOperation)m_node.getOperationInternal();
            if (!oOper.shouldIncludeExternalRefs())
                return;
            IDfProperties oProps = oOper.getProperties();
            if (!oProps.getBoolean("Peer_To_Peer"))
                return;
            DfQuery query = new DfQuery();
            // The relation query is built by the operation from this node's object id, and each
            // row supplies a description and a child id.
            query.setDQL(oOper.getRelationDql(m_node.getObjectId().toString()));
            IDfSession session = m_node.getSession();
            // The returned collection is closed in the finally below, even if adding an object
            // throws partway through the rows.
            IDfCollection links = query.execute(session, 0);
            try
            {
                while (links.next())
                {
                    String desc = links.getString(DfDocbaseConstants.DESCRIPTION);
                    String objId = links.getString(DfDocbaseConstants.CHILD_ID);
                    // Rows with a null or empty description are skipped without loading the child
                    // object.
                    if (desc == null || desc.length() == 0)
                        continue;
                    // Each remaining child is fetched by id in the node's session and then added
                    // to the same operation as a new node.
                    IDfSysObject sysObj = (IDfSysObject)session.getObject(new DfId(objId));
                    if (oProps.containsProperty("Peer_To_Peer"))
                    {
                        oOper.add(sysObj);
                        // Only for a checkout operation is the Peer_To_Peer flag also copied onto
                        // this node's own properties.
                        if (oOper.getName() == DfOpConstants.OPERATION_TYPE_CHECKOUT)
                            m_node.getProperties().putBoolean("Peer_To_Peer", true);
                    }
                }

            }
            finally {
                if (links != null)
                    links.close();
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getLinks", 2, getClass(), this, thrown);
        }
    }
    /**
     * Looks up the XML application whose object_name equals the node's category and adds its
     * support documents to the operation. A null or empty category ends the method at once.
     */
    private void getGrammarAndSupportDocs() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getGrammarAndSupportDocs", 2, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "void");
            // The category comes from the node's operation object, and a null or empty value means
            // the object has no XML application.
            String cat = m_node.getOperationObject().getACategory();
            if (cat == null || cat.length() == 0)
                return;
            DfOperation operation = m_node.getOperationInternal();
            // The operation properties keep only the most recent category handled, so a run of
            // nodes with one category queries once, while alternating categories query again on
            // each change.
            String sFolderName = operation.getProperties().getString("XML_Application_Folder_Name");
            // support documents of this application were already added
            if (sFolderName == null || !sFolderName.equals(cat))
            {
                DfQuery query = new DfQuery();
                StringBuffer dql = new StringBuffer(100);
                // The category is quoted with DfUtil.toQuotedString before it is appended, so the
                // query is built for a single-quoted DQL string literal.
                dql.append("select r_object_id, dtd_system_id, namespace from dm_xml_application where object_name=");
                dql.append(DfUtil.toQuotedString(cat));
                query.setDQL(dql.toString());
                IDfCollection coll = query.execute(m_node.getSession(), 0);
                String objId = null;
                String grammarDTDSystemId = null;
                try
                {
                    // If several applications share the name, the loop keeps the id and grammar
                    // name of the last row returned.
                    while (coll.next())
                    {
                        objId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
                        grammarDTDSystemId = coll.getString(DfDocbaseConstants.DTD_SYSTEM_ID);
                        // When the DTD system id is null or empty, the row's schema location is
                        // used as the grammar name instead.
                        if (grammarDTDSystemId == null || grammarDTDSystemId.length() == 0)
                            grammarDTDSystemId = coll.getString(DfDocbaseConstants.SCHEMA_LOCATION);
                    }

                }
                finally {
                    if (coll != null)
                        coll.close();
                }
                // When no application matched, nothing is added and the marker is not updated, so
                // a later node with the same category queries again.
                if (objId != null)
                {
                    getAppSupportDocs(objId, grammarDTDSystemId, cat, m_node.getSession(), (DfOperation)m_node.getOperation());
                    // The marker is written only after the support documents have been added, so a
                    // failure while adding leaves it unset.
                    operation.getProperties().putString("XML_Application_Folder_Name", cat);
                }
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getGrammarAndSupportDocs", 2, getClass(), this, thrown);
        }
    }
    /**
     * Adds one support document to oper and tags the resulting nodes with the application name.
     * When bIsGramObj is true, the node is also registered as the grammar for that category.
     */
    private void handleAppSupportDocs(String docId, String cat, boolean bIsGramObj, String grammarDTDSystemId, IDfSession session, DfOperation oper)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("handleAppSupportDocs", 2, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(docId, "supportDocId", "String"), new com.seldevia.tracing.core.Parameter(cat, "category", "String"), new com.seldevia.tracing.core.Parameter(bIsGramObj, "isGrammarObj", "boolean"), new com.seldevia.tracing.core.Parameter(grammarDTDSystemId, "grammarName", "String"), new com.seldevia.tracing.core.Parameter(session, "session", "IDfSession"), new com.seldevia.tracing.core.Parameter(oper, "operation", "DfOperation")
                    }, getClass(), this, "void");
            DfId docId_ = new DfId(docId);
            IDfSysObject dfSysObject = (IDfSysObject)session.getObject(docId_);
            DfOutboundOperationNode node;
            // A virtual document is added as a whole, and every node below it is tagged as well,
            // not only its root.
            if (dfSysObject.isVirtualDocument())
            {
                IDfVirtualDocument virtDoc = dfSysObject.asVirtualDocument("CURRENT", false);
                node = (DfOutboundOperationNode)oper.add(virtDoc);
                IDfList list = new DfList();
                // getRecursiveChildren fills the list with all descendants of the new node; the
                // loop then marks each one as a support document of category cat.
                DfOperationNode.getRecursiveChildren(oper.getSession(), node, list);
                DfOutboundOperationNode dfvdNode = null;
                int cnt = list.getCount();
                for(int i = 0; i < cnt; i++)
                {
                    dfvdNode = (DfOutboundOperationNode)list.get(i);
                    dfvdNode.setIsApplicationSupportDocument(true);
                    dfvdNode.setXMLApplicationName(cat);
                }

            } else
            {
                node = (DfOutboundOperationNode)oper.add(dfSysObject);
            }
            // The root node is tagged in both branches; for a virtual document, its children were
            // tagged in the loop above.
            node.setIsApplicationSupportDocument(true);
            node.setXMLApplicationName(cat);
            // The grammar node is stored in the operation properties under the category name, next
            // to a single Grammar entry holding the grammar name. A second grammar in the same
            // operation therefore replaces the Grammar entry.
            if (bIsGramObj)
            {
                oper.getProperties().put(cat, node);
                oper.getProperties().putString("Grammar", grammarDTDSystemId);
                ((DfOutboundOperationObject)node.getOperationObject()).setGrammarObjectId(docId_);
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("handleAppSupportDocs", 2, getClass(), this, thrown);
        }
    }
    /**
     * Looks in the XML application object docId for a subfolder named 'Application Support
     * Documents' and adds every document in it, marking the one that matches the grammar name. If
     * the grammar name is set but not found there, it then searches the application folder itself
     * for a document with that exact name.
     */
    public void getAppSupportDocs(String docId, String grammarDTDSystemId, String cat, IDfSession session, DfOperation oOper)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getAppSupportDocs", 1, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(docId, "objId", "String"), new com.seldevia.tracing.core.Parameter(grammarDTDSystemId, "grammarName", "String"), new com.seldevia.tracing.core.Parameter(cat, "category", "String"), new com.seldevia.tracing.core.Parameter(session, "session", "IDfSession"), new com.seldevia.tracing.core.Parameter(oOper, "oOper", "DfOperation")
                    }, getClass(), this, "void");
            DfQuery query = new DfQuery();
            // docId is placed directly inside the ID('...') literal of the folder query. If
            // several folders match, the last row's id is kept.
            query.setDQL((new StringBuffer()).append("select r_object_id from dm_folder where FOLDER(ID('").append(docId).append("')) and object_name='Application Support Documents'").toString());
            IDfCollection coll = query.execute(session, 0);
            String folderId = null;
            try
            {
                while (coll.next())
                    folderId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);

            }
            finally {
                if (coll != null)
                    coll.close();
            }
            String docIdToSetHomeDoc = null;
            // A null or empty folder id skips the support-document scan, but the fallback grammar
            // search below can still run.
            if (folderId != null && folderId.length() != 0)
            {
                query = new DfQuery();
                query.setDQL((new StringBuffer()).append("select r_object_id, a_content_type, object_name from dm_document where FOLDER(ID('").append(folderId).append("'))").toString());
                coll = query.execute(session, 0);
                try
                {
                    while (coll.next())
                    {
                        boolean isGrammarObj = false;
                        String objId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
                        String mimeTypes = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
                        // Only documents with content type dtd or xsd are checked against the
                        // grammar name; every other document is added as a plain support document.
                        if (mimeTypes.equals("dtd") || mimeTypes.equals("xsd"))
                        {
                            String objectName = coll.getString(DfDocbaseConstants.OBJECT_NAME);
                            // First match test: the object name equals the grammar name exactly.
                            if (objectName.equals(grammarDTDSystemId))
                            {
                                docIdToSetHomeDoc = objId;
                                isGrammarObj = true;
                            } else
                            {
                                // Second match test: the format's DOS extension is appended to the
                                // object name. For example, an object named book whose format
                                // extension is dtd gives book.dtd, which matches a grammar name of
                                // book.dtd.
                                IDfFormat format = session.getFormat(mimeTypes);
                                if (format != null && format.getDOSExtension() != null)
                                {
                                    // A null format or null extension skips this test, and the
                                    // document is then added as a non-grammar.
                                    String sGrammarDTDSystemId = (new StringBuffer()).append(objectName).append('.').append(format.getDOSExtension()).toString();
                                    if (sGrammarDTDSystemId.equals(grammarDTDSystemId))
                                    {
                                        docIdToSetHomeDoc = objId;
                                        isGrammarObj = true;
                                    }
                                }
                            }
                        }
                        // Every document in the folder is added, grammar or not; isGrammarObj only
                        // decides whether it is also registered as the grammar.
                        handleAppSupportDocs(objId, cat, isGrammarObj, grammarDTDSystemId, session, oOper);
                    }

                }
                finally {
                    if (coll != null)
                        coll.close();
                }
            }
            // grammar not among the support documents: look for it in the application folder itself
            if (!(grammarDTDSystemId == null || grammarDTDSystemId.length() == 0) && (docIdToSetHomeDoc == null || docIdToSetHomeDoc.length() == 0))
            {
                query = new DfQuery();
                // The fallback matches object_name against the full grammar name, quoted with
                // DfUtil.toQuotedString, and looks only in the application folder docId.
                query.setDQL((new StringBuffer()).append("select r_object_id, a_content_type from dm_document where FOLDER(ID('").append(docId).append("')) and object_name=").append(DfUtil.toQuotedString(grammarDTDSystemId)).toString());
                coll = query.execute(session, 0);
                try
                {
                    while (coll.next())
                    {
                        boolean isGrammarObj = false;
                        String objId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
                        if (objId != null && objId.length() != 0)
                        {
                            String mimeTypes = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
                            // A document found by name counts as the grammar only if its content
                            // type is dtd or xsd; otherwise it is added as a plain support
                            // document.
                            if (mimeTypes.equals("dtd") || mimeTypes.equals("xsd"))
                                isGrammarObj = true;
                            handleAppSupportDocs(objId, cat, isGrammarObj, grammarDTDSystemId, session, oOper);
                        }
                    }

                }
                finally {
                    if (coll != null)
                        coll.close();
                }
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof com.seldevia.fc.common.DfException)
                    throw (com.seldevia.fc.common.DfException)t;
            if(t instanceof Error)
                    throw (Error)t;
            throw (RuntimeException)t;
        }
        finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getAppSupportDocs", 1, getClass(), this, thrown);
        }
    }
    /**
     * Loads a class by name and converts ClassNotFoundException into NoClassDefFoundError, so
     * callers need no checked-exception handling.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The unchecked error keeps only the message of the original exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
