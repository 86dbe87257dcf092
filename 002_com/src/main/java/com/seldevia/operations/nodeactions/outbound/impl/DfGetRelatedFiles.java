/*
 * Adds the files related to one node of an outbound operation to that same operation. execute
 * stores the node and its XML helper in fields, then checks whether XML handling applies, taking
 * the parent's flag when there is a parent. Nodes reached through an inline-entity edge are
 * skipped. getRelatedFiles then adds the XML application's support documents when the operation
 * asks for them: the grammar plus every document in the application's support folder, or documents
 * named after the grammar as a fallback. It then adds peer-to-peer related objects. A HashMap kept
 * in the operation's properties makes each application category run once per operation, even
 * across many nodes.
 */
package com.seldevia.operations.nodeactions.outbound.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.DfOutboundOperation;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

import java.util.HashMap;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A node action whose only lasting state is the node it last ran on. Each execute call replaces
 * m_node, so one instance can serve several nodes in turn, one after the other.
 */
public class DfGetRelatedFiles extends DfNodeAction
{
   /**
    * Set by the node constructor and again by every execute call; every private method reads the
    * session, operation and operation object through it. The cast means a node that is not a
    * DfOutboundOperationNode fails with ClassCastException before any work is done.
    */
   private DfOutboundOperationNode m_node;
   /**
    * Null until execute finds XML handling applies. getGrammarAndSupportDocs calls it only when
    * the node has a format, and it can only be reached after execute has created the helper for
    * the same run.
    */
   private DfXMLUtils              m_xmlUtils = null;
   /**
    * Key under which a HashMap of already-processed category names is kept in the operation's
    * properties. Because it lives on the operation and not on this action, every node of one
    * operation shares it.
    */
   private String                  XML_APP_FOLDERS = "XML_Application_Folders";

   /**
    * Leaves m_node null, so getNode returns null until execute supplies a node.
    */
   public DfGetRelatedFiles() throws DfException
   {
      // Stays null when tracing is off; when on, the same object built for the before hook is
      // handed to the after hook.
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         // When BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before call, then
         // afterReturning on success or afterThrowing on failure. Every constructor and method in
         // this class wraps its body in this same three-hook pattern, and none of the hooks change
         // the result.
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpNoArgConstructor, this, this));
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         // Rethrown unchanged, so tracing sees the failure but callers still receive it.
         throw throwable;
     }
   }

   /**
    * Stores the node up front so getNode works before execute runs; execute still overwrites it
    * with whatever node it is given.
    */
   public DfGetRelatedFiles(IDfOperationNode node) throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpNodeConstructor, this, this, node));
         // Cast to the outbound node type because later calls need outbound-only members such as
         // setIsApplicationSupportDocument.
         m_node = (DfOutboundOperationNode)node;
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * Returns the node set by the constructor or by the latest execute call; null after the no-arg
    * constructor until execute has run.
    */
   public DfOperationNode getNode()
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetNode, this, this));
         DfOutboundOperationNode outboundoperationnode = m_node;
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (outboundoperationnode), joinPoint);
         return outboundoperationnode;
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * Runs the base action first, then adds related files only when both gates pass: shouldApplyXml
    * returns true, and the node was not reached through an INLINE_ENTITY edge. A root node has no
    * parent edge, so only the XML check decides for it.
    */
   public void execute(DfOperationNode node) throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpExecute, this, this, node));
         // Stored before anything else because shouldApplyXml and every helper below read the node
         // from this field, not from the parameter.
         m_node = (DfOutboundOperationNode)node;
         super.execute(node);
         // shouldApplyXml also sets the node's operation-object flag when it returns true, so
         // children processed later inherit the result.
         if(shouldApplyXml())
         {
            // A fresh helper is bound to this node's session on each run; getGrammarAndSupportDocs
            // uses it to test the node's format.
            m_xmlUtils = new DfXMLUtils(m_node.getSession());
            boolean doIt = true;
            // A null parent edge, as on a root node, leaves doIt true.
            DfOperationEdge edge = m_node.getParentEdge();

            //Nodes linked as inline entities are skipped here.
            if(edge!=null && edge.getLinkType() == DfOpConstants.INLINE_ENTITY)
            {
               doIt=false;
            }
            // Inline-entity children end here without adding files; the base execute has still run
            // for them.
            if(doIt)
               getRelatedFiles();
         }
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * Starts from DfOperation.shouldApplyXml(m_node), but when the node has a parent, the parent's
    * canApplyXML flag replaces that value entirely. For example, own check true and parent flag
    * false gives false; own false and parent true gives true. A true result is written back to
    * this node's operation object so its own children see it.
    */
   private boolean shouldApplyXml()
         throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         // The join point is not kept here; each hook below builds its own from the same static
         // part.
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(tjpShouldApplyXml, this, this));
         boolean applyXml = DfOperation.shouldApplyXml(m_node);
         // Null for a root node, in which case only the operation-level check counts.
         DfOutboundOperationNode parentNode = (DfOutboundOperationNode) m_node.getParent();
         DfOutboundOperationObject operationObject = (DfOutboundOperationObject) m_node.getOperationObject();

         if (parentNode != null)
         {
            DfOutboundOperationObject parentOperationObject = (DfOutboundOperationObject) parentNode.getOperationObject();

            applyXml = parentOperationObject.canApplyXML();
         }

         // Only true is ever written, so an earlier true flag on this operation object is never
         // cleared here.
         if (applyXml)
            operationObject.setCanApplyXML(true);
         boolean result = applyXml;
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Conversions.booleanObject(result)), Factory.makeJP(tjpShouldApplyXml, this, this));
         return result;
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, Factory.makeJP(tjpShouldApplyXml, this, this));
         throw throwable;
      }
   }

   /**
    * Support documents come first, and only when the operation opts in; peer-to-peer links are
    * checked on every call.
    */
   private void getRelatedFiles() throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetRelatedFiles, this, this));

         // The operation is cast to DfOutboundOperation to reach shouldManageAppSupportDocuments.
         DfOutboundOperation operation = (DfOutboundOperation) m_node.getOperationInternal();

         if (operation.shouldManageAppSupportDocuments())
            getGrammarAndSupportDocs();

         getLinks();
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * Does nothing unless the operation includes external refs and its Peer_To_Peer property is
    * true. It then runs the relation DQL built for this node's object id. Each row with a
    * non-empty description has its child object fetched and added to the operation. Rows with a
    * null or empty description are passed over.
    */
   private void getLinks() throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetLinks, this, this));
         DfOutboundOperation operation = (DfOutboundOperation) m_node.getOperationInternal();

         if (operation.shouldIncludeExternalRefs())
         {
            IDfProperties opProperties = operation.getProperties();
            if (opProperties.getBoolean("Peer_To_Peer"))
            {
               IDfQuery query = new DfQuery();
               // The DQL text comes from the operation, keyed by this node's object id as a
               // string.
               String dql = operation.getRelationDql(m_node.getObjectId().toString());

               query.setDQL(dql);
               IDfSession session = m_node.getSession();
               // A read query; the collection is closed in the finally block even when fetching or
               // adding a child throws.
               IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);

               try
               {
                  String description = null;
                  String childId = null;
                  IDfSysObject sysObj = null;
                  while(coll.next())
                  {
                     description = coll.getString(DfDocbaseConstants.DESCRIPTION);
                     childId = coll.getString(DfDocbaseConstants.CHILD_ID);

                     // Only add the object if it has a description and the user indicated not to ignore them.
                     if (description != null && description.length() != 0)
                     {
                        // The child_id column holds an id string, turned into a DfId to load the
                        // object through the node's session.
                        sysObj = (IDfSysObject)session.getObject(new DfId(childId));
                        if (opProperties.containsProperty("Peer_To_Peer"))
                        {
                           operation.add(sysObj);
                           if(operation.getName() == "Checkout")
                           {
                              m_node.getProperties().putBoolean("Peer_To_Peer", true);
                           }
                        }
                     }
                  }
               } finally
               {
                  // The null check covers the collection reference only; the close still runs when
                  // the loop fails partway through.
                  if(coll != null)
                     coll.close();
               }
            }
         }
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * Acts only when the operation object has a non-empty category and the node has no format or an
    * XML format. Each category is then marked in the shared map before anything else. The
    * dm_xml_application object with that name is looked up, and its support documents are added.
    * Because the mark comes first, a category whose application is not found is not queried again
    * by later nodes of the same operation.
    */
   private void getGrammarAndSupportDocs() throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetGrammarAndSupportDocs, this, this));
         //
         // Check if the object has an application associated with it.
         //
         String category = m_node.getOperationObject().getACategory();
         if(category != null && category.length() != 0)
         {
            //
            // It does, so if the object has no format or its format is xml,
            // get the grammar and support files for this category/application.
            //
            if(m_node.getFormat()==null || m_xmlUtils.isXML(m_node.getFormat(), (DfOperation)m_node.getOperation()))
            {
               // We check if we've already done this for this category so
               // the application docs aren't added multiple times.
               DfOperation operation = (DfOperation)m_node.getOperationInternal();

               // Created lazily and stored back in the operation properties, so the first node to
               // reach here sets up the map that later nodes reuse.
               HashMap appFolders = (HashMap)operation.getProperties().get(XML_APP_FOLDERS);
               if(appFolders == null)
               {
                  appFolders = new HashMap();
                  operation.getProperties().put(XML_APP_FOLDERS, appFolders);
               }

               //
               // If given application has not already been processed.
               //
               if(! appFolders.containsKey(category))
               {
                  // Marked before the query runs, so a failure or an empty result still counts as
                  // processed for this operation.
                  appFolders.put(category, Boolean.TRUE);

                  //
                  // Get the id of the application object related to this document.
                  //
                  IDfQuery query = new DfQuery();
                  // DfUtil.toQuotedString wraps the category as a quoted DQL literal for the
                  // object_name comparison.
                  StringBuffer dql = new StringBuffer(100);
                  dql.append("select r_object_id, dtd_system_id, namespace from dm_xml_application where object_name=");
                  dql.append(DfUtil.toQuotedString(category));

                  query.setDQL(dql.toString());

                  IDfCollection coll = query.execute(m_node.getSession(), IDfQuery.DF_READ_QUERY);
                  String objId = null;
                  String grammar = null;

                  //
                  // Get the grammar and the application object id
                  //
                  try
                  {
                     // If more than one application object matches, the values of the last row
                     // read are the ones kept.
                     while(coll.next())
                     {
                        // The object id and grammar are read from each row and overwritten on the
                        // next one.
                        objId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
                        grammar = coll.getString(DfDocbaseConstants.DTD_SYSTEM_ID);
                        if(grammar == null || grammar.length() == 0)
                        {

                           grammar = coll.getString(DfDocbaseConstants.SCHEMA_LOCATION);
                        }
                     }
                  } finally
                  {
                     // Closed before support documents are fetched, so the nested queries below
                     // don't run while this collection is open.
                     if( coll != null )
                        coll.close();
                  }

                  //
                  // If an application object was found, get its support documents.
                  //
                  if( objId != null )
                  {
                     // Skipped when no application object matched, in which case
                     // XML_Application_Folder_Name is also left as it was.
                     getAppSupportDocs(objId, grammar, category, m_node.getSession(), (DfOperation)m_node.getOperation());
                     // Records the category just processed; a later category in the same operation
                     // overwrites it.
                     operation.getProperties().putString("XML_Application_Folder_Name", category);
                  }
               }
            }
         }
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * Loads the object and adds it to the operation. A virtual document is added through its
    * CURRENT version, and every descendant node is also flagged as an application support document
    * with the category name. The added node itself is always flagged the same way. For a grammar
    * it is stored in the operation properties under the category name, the grammar name goes under
    * Grammar, and its id is set as the grammar object id.
    */
   private void handleAppSupportDocs(String supportDocId, String category, boolean isGrammarObj,
                                     String grammarName, IDfSession session, DfOperation operation)
                                           throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpHandleAppSupportDocs, this, this, new Object[] {
                supportDocId, category, Conversions.booleanObject(isGrammarObj), grammarName, session, operation
            }));
         IDfId supportDocDfId = new DfId(supportDocId);

         //
         // Get the current object for the current supporting file
         //
         IDfSysObject exportObj = (IDfSysObject) session.getObject( supportDocDfId );
         DfOutboundOperationNode supportDocNode = null;

         if(exportObj.isVirtualDocument())
         {
            // Binds the virtual document to the CURRENT version label before adding it, so the
            // descendants gathered below follow that binding.
            IDfVirtualDocument vDoc = exportObj.asVirtualDocument("CURRENT", false);
            //
            // Now add to the current operation
            //
            supportDocNode = (DfOutboundOperationNode)operation.add(vDoc);

            IDfList allDescendants = new DfList();
            // Fills allDescendants with the nodes under supportDocNode so each one can be flagged
            // in the loop that follows.
            DfOperationNode.getRecursiveChildren(supportDocNode, allDescendants, true);
            DfOutboundOperationNode descNode = null;
            int count = allDescendants.getCount();
            for(int i =0 ; i < count; i++)
            {
               descNode = (DfOutboundOperationNode)allDescendants.get(i);
               descNode.setIsApplicationSupportDocument(true);
               descNode.setXMLApplicationName(category);
            }
         } else
         {
            // A plain document is added alone, with no descendants to flag.
            supportDocNode = (DfOutboundOperationNode)operation.add(exportObj);
         }

         //
         // Mark this document as an application supporting doc.
         //
         supportDocNode.setIsApplicationSupportDocument(true);
         supportDocNode.setXMLApplicationName(category);
         if(isGrammarObj)
         {
            // Keyed by the category name inside the operation's own property map; if several
            // grammar matches occur for one category, the last one handled overwrites the earlier
            // ones.
            operation.getProperties().put(category, supportDocNode);
            operation.getProperties().putString("Grammar", grammarName);
            DfOutboundOperationObject supportDocOperationObject = (DfOutboundOperationObject) supportDocNode.getOperationObject();
            // The id stored is the one passed in, not one read back from the added node.
            supportDocOperationObject.setGrammarObjectId(supportDocDfId);
         }
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), Factory.makeJP(tjpHandleAppSupportDocs, this, this, new Object[] {
                supportDocId, category, Conversions.booleanObject(isGrammarObj), grammarName, session, operation
            }));
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, Factory.makeJP(tjpHandleAppSupportDocs, this, this, new Object[] {
                supportDocId, category, Conversions.booleanObject(isGrammarObj), grammarName, session, operation
            }));
         throw throwable;
      }
   }

   /**
    * Runs three steps in order. It first finds the Application Support Documents folder inside the
    * application object. It then adds every document in that folder, noting which one is the
    * grammar. Only when no grammar was found there does it look in the application folder itself
    * for documents named after the grammar.
    */
   public void getAppSupportDocs(String objId, String grammarName, String category,
                                 IDfSession session, DfOperation oOper) throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetAppSupportDocs, this, this, new Object[] {
                objId, grammarName, category, session, oOper
            }));
         // Null when the application has no such folder; getGrammarObjId then skips its query and
         // returns null.
         String supportFolderId =  getSupportFolderId(objId, session);

         //
         // If it is not null then try and get the grammar from that location
         //
         String grammarObjId = getGrammarObjId(grammarName, category, session, oOper, supportFolderId);

         //
         // If grammarObjId is null then check the parent folder for the grammar
         //
         setAppSupportDocs(objId, grammarName, category, session, oOper, grammarObjId);
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), joinPoint);
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         throw throwable;
      }
   }

   /**
    * The FOLDER(ID(...)) predicate matches folders directly inside the application object,
    * filtered to the name Application Support Documents. When several rows match, the id of the
    * last row wins; with no rows the result is null.
    */
   private String getSupportFolderId(String objId, IDfSession session) throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetSupportFolderId, this, this, objId, session));
         IDfQuery query = new DfQuery();
         // The id is placed inside the DQL string between single quotes as given.
         String dql = "select r_object_id from dm_folder where FOLDER(ID('" + objId +
                      "')) and object_name='Application Support Documents'";
         query.setDQL(dql);
         IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
         String supportFolderId = null;

         try
         {
            while(coll.next())
            {
               supportFolderId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
            }
         } finally
         {
            if( coll != null )
               coll.close();
         }
         // Both locals hold the same id: one is passed to tracing and the other is returned.
         String resultFolderId = supportFolderId;
         String resultFolderIdCopy = supportFolderId;
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (resultFolderId), Factory.makeJP(tjpGetSupportFolderId, this, this, objId, session));
         return resultFolderIdCopy;
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, Factory.makeJP(tjpGetSupportFolderId, this, this, objId, session));
         throw throwable;
      }

   }

   /**
    * Returns null without querying when the folder id is null or empty. Otherwise every
    * dm_document directly in the folder goes to handleAppSupportDocs, grammar or not. A dtd or xsd
    * document counts as the grammar when its object_name equals grammarName, or when object_name
    * plus '.' plus its format's DOS extension does. For example, name book with extension dtd
    * matches grammarName book.dtd. The id returned is the last match found.
    */
   private String getGrammarObjId(String grammarName, String category, IDfSession session,
                                  DfOperation oOper, String supportFolderId) throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpGetGrammarObjId, this, this, new Object[] {
                grammarName, category, session, oOper, supportFolderId
            }));
         String grammarObjId = null;
         boolean isGrammarObj = false;
         String supportDocId = null;
         String objName = null;
         String contentType = null;

         if(supportFolderId != null && supportFolderId.length()!=0)
         {
            //
            // Run a query to get all documents under the folder.
            //
            IDfQuery query = new DfQuery();
            // Only object id, content type and name are fetched, which is all the grammar match
            // and handleAppSupportDocs need.
            String dql = "select r_object_id, a_content_type, object_name from dm_document where FOLDER(ID('" + supportFolderId + "'))";

            query.setDQL(dql);
            IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY );

            try
            {
               //
               // Loop through the contents
               //
               while(coll.next())
               {
                  // Reset on each row so a match on an earlier document doesn't flag the current
                  // one as the grammar.
                  isGrammarObj = false;
                  //
                  // Get the object info
                  //
                  supportDocId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
                  contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);

                  //
                  // If this is a grammar file then check whether it is the grammar
                  // of this category/application.
                  //
                  if (contentType.equals("dtd") || contentType.equals("xsd"))
                  {
                     // The name is read only for dtd and xsd rows, since only they can be the
                     // grammar.
                     objName = coll.getString(DfDocbaseConstants.OBJECT_NAME);
                     if(objName.equals(grammarName))
                     {
                        grammarObjId = supportDocId;
                        isGrammarObj = true;
                     } else
                     {
                           // Looked up by the content type to get the file extension for the
                           // second name comparison; a null format or extension leaves the
                           // document unflagged.
                           IDfFormat format = session.getFormat(contentType);
                           if(format != null)
                           {
                              if( format.getDOSExtension()!=null)
                              {
                                 objName = objName + '.' + format.getDOSExtension() ;
                                 if(objName.equals(grammarName))
                                 {
                                       grammarObjId = supportDocId;
                                       isGrammarObj = true;
                                 }
                              }
                           }
                     }
                  }
                  // Called for every document in the folder, so all of them are added to the
                  // operation; isGrammarObj only decides whether it is also recorded as the
                  // grammar.
                  handleAppSupportDocs(supportDocId, category, isGrammarObj, grammarName, session, oOper);
               }

            } finally
            {
               if( coll != null )
                  coll.close();
            }
         }
         String resultGrammarObjId = grammarObjId;
         String resultGrammarObjIdCopy = grammarObjId;
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (resultGrammarObjId), Factory.makeJP(tjpGetGrammarObjId, this, this, new Object[] {
                grammarName, category, session, oOper, supportFolderId
            }));
         return resultGrammarObjIdCopy;
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, Factory.makeJP(tjpGetGrammarObjId, this, this, new Object[] {
                grammarName, category, session, oOper, supportFolderId
            }));
         throw throwable;
      }
   }

   /**
    * The fallback runs only when no grammar id came back from the support folder and a grammar
    * name exists. For example, a null id with grammarName book.dtd triggers it; a found id, or a
    * null or empty grammarName, ends the method with nothing added.
    */
   private void setAppSupportDocs(String objId, String grammarName, String category, IDfSession session,
                                  DfOperation oOper, String grammarObjId) throws DfException
   {
         org.aspectj.lang.JoinPoint joinPoint = null;
         try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpSetAppSupportDocs, this, this, new Object[] {
                objId, grammarName, category, session, oOper, grammarObjId
            }));
      if((grammarObjId == null || grammarObjId.length()==0) && grammarName != null && grammarName.length() > 0)
      {
         //
         // No grammar object found in support docs folder; so
         // look for documents named after the grammar in the
         // application folder.
         //
            setAppSupportDocsImpl(objId, grammarName, category, session, oOper);
      }
      if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), Factory.makeJP(tjpSetAppSupportDocs, this, this, new Object[] {
                objId, grammarName, category, session, oOper, grammarObjId
            }));
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, Factory.makeJP(tjpSetAppSupportDocs, this, this, new Object[] {
                objId, grammarName, category, session, oOper, grammarObjId
            }));
      throw throwable;
      }
   }

   /**
    * Queries the documents directly inside the application object whose object_name equals
    * grammarName. Each one with a non-empty id is added through handleAppSupportDocs, and is
    * treated as the grammar only when its content type is dtd or xsd. Same-named documents of
    * other types are still added as plain support documents.
    */
   private void setAppSupportDocsImpl(String objId, String grammarName, String category, IDfSession session,
                                      DfOperation oOper) throws DfException
   {
      org.aspectj.lang.JoinPoint joinPoint = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpSetAppSupportDocsImpl, this, this, new Object[] {
                objId, grammarName, category, session, oOper
            }));
         IDfQuery query = new DfQuery();
         // The application id is placed between quotes as given; the grammar name is quoted with
         // DfUtil.toQuotedString.
         String dql = "select r_object_id, a_content_type from dm_document where FOLDER(ID('" + objId +
                      "')) and object_name=" + DfUtil.toQuotedString(grammarName);

         query.setDQL(dql);
         IDfCollection coll =  query.execute(session, IDfQuery.DF_READ_QUERY );
         String grammarObjId = null;
         boolean isGrammarObj = false;
         String contentType = null;

         try
         {
            while(coll.next())
            {
               // Reset per row so one dtd or xsd hit doesn't mark the rows after it.
               isGrammarObj = false;
               grammarObjId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
               // Rows with no id are skipped, because handleAppSupportDocs would build a DfId from
               // them and load that object.
               if(grammarObjId==null || grammarObjId.length()==0)
                  continue;
               contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
               if (contentType.equals("dtd") || contentType.equals("xsd"))
                  isGrammarObj = true;
               handleAppSupportDocs( grammarObjId, category, isGrammarObj, grammarName, session, oOper );
            }
         } finally
         {
            if( coll != null )
               coll.close();
         }
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) (null), Factory.makeJP(tjpSetAppSupportDocsImpl, this, this, new Object[] {
                objId, grammarName, category, session, oOper
            }));
      } catch(Throwable throwable)
      {
         if (BaseTracingAspect.ajc$if_0())
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, Factory.makeJP(tjpSetAppSupportDocsImpl, this, this, new Object[] {
                objId, grammarName, category, session, oOper
            }));
         throw throwable;
      }
   }

   /**
    * Static join-point descriptors, one per traced constructor or method, built once in the static
    * block and shared by all instances for the tracing hooks.
    */
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetNode;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpExecute;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetAppSupportDocs;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetAppSupportDocsImpl;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpNoArgConstructor;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpNodeConstructor;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpShouldApplyXml;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetRelatedFiles;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetLinks;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetGrammarAndSupportDocs;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpHandleAppSupportDocs;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetAppSupportDocs;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetSupportFolderId;
   private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetGrammarObjId;

   /**
    * Builds every descriptor through an AspectJ Factory tied to this class. A
    * ClassNotFoundException is wrapped in ExceptionInInitializerError, so the class fails to load
    * instead of running with unset descriptors.
    */
   static
   {
      try
      {
         // Looks the class up by its own name; the Factory uses the file name and class to
         // describe each join point.
         org.aspectj.runtime.reflect.Factory factory = new Factory("DfGetRelatedFiles.java", Class.forName("com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles"));
         tjpGetNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "", "", "", "com.seldevia.operations.nodes.impl.DfOperationNode"), 50);
         tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 57);
         tjpSetAppSupportDocs = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAppSupportDocs", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.DfOperation:java.lang.String:", "objId:grammarName:category:session:oOper:grammarObjId:", "com.seldevia.fc.common.DfException:", "void"), 398);
         tjpSetAppSupportDocsImpl = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAppSupportDocsImpl", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.DfOperation:", "objId:grammarName:category:session:oOper:", "com.seldevia.fc.common.DfException:", "void"), 409);
         tjpNoArgConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "", "", "com.seldevia.fc.common.DfException:"), 440);
         tjpNodeConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:"), 440);
         tjpShouldApplyXml = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldApplyXml", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 81);
         tjpGetRelatedFiles = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRelatedFiles", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "", "", "com.seldevia.fc.common.DfException:", "void"), 112);
         tjpGetLinks = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLinks", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "", "", "com.seldevia.fc.common.DfException:", "void"), 121);
         tjpGetGrammarAndSupportDocs = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getGrammarAndSupportDocs", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "", "", "com.seldevia.fc.common.DfException:", "void"), 177);
         tjpHandleAppSupportDocs = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleAppSupportDocs", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "java.lang.String:java.lang.String:boolean:java.lang.String:com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.DfOperation:", "supportDocId:category:isGrammarObj:grammarName:session:operation:", "com.seldevia.fc.common.DfException:", "void"), 257);
         tjpGetAppSupportDocs = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAppSupportDocs", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.DfOperation:", "objId:grammarName:category:session:oOper:", "com.seldevia.fc.common.DfException:", "void"), 307);
         tjpGetSupportFolderId = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSupportFolderId", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "java.lang.String:com.seldevia.fc.client.IDfSession:", "objId:session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 315);
         tjpGetGrammarObjId = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getGrammarObjId", "com.seldevia.operations.nodeactions.outbound.impl.DfGetRelatedFiles", "java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.DfOperation:java.lang.String:", "grammarName:category:session:oOper:supportFolderId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 342);
      } catch(ClassNotFoundException e)
      {
         throw new ExceptionInInitializerError(e);
      }
   }
}
