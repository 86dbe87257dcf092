/*
 * Creates a repository object for an inbound operation node that is not a file directory and has
 * no object ID yet, either by saving a copy of a template object or by creating an object of a
 * resolved type. The type comes from the node, then its ancestors, then sibling nodes of the same
 * operation object, then the operation object itself, then a default constant. The new ID is
 * written into the operation object's persistent properties, and each node of that operation
 * object links the new object to its primary and secondary destination folders. Template copies
 * lose the relations they are parent of and may get the template's lifecycle policy again. execute
 * must run first because it sets m_node, which the private helpers read. Each method optionally
 * traces its entry and exit and rethrows any throwable unchanged after recording it.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCreateNewObject extends DfNodeAction
{
   /**
    * Set by execute and read by createDocbaseObject, createObjectFromTemplate and getNode; it
    * stays null until execute has run, so getNode returns null before then.
    */
   private DfInboundOperationNode m_node;

   public DfCreateNewObject() throws DfException
   {
      Throwable thrown = null;
      try
      {
         // Tracing happens only when both the global flag and the tracer's own check are true;
         // otherwise the constructor does nothing.
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCreateNewObject.class, this, null);
         }
      }
      catch(Throwable t)
      {
         // The throwable is kept so the finally block can pass it to traceMethodExit, then it is
         // rethrown with its original type.
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
         }
      }
   }

   public DfOperationNode getNode()
   {
      Throwable thrown = null;
      DfInboundOperationNode result = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
         }
         // Returns whatever the most recent execute call stored, not a copy.
         result = m_node;
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, result);
         }
      }
      return result;

   }

   public void execute(DfOperationNode node) throws DfException
   {
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("execute", 1, new Parameter[] { new Parameter(node, "node", "DfOperationNode")}, getClass(), this, "void");
         }
         // The cast requires an inbound node; any other node type fails with a ClassCastException,
         // which the catch block rethrows as a runtime exception. Storing it before super.execute
         // means getNode already returns this node while the superclass runs.
         m_node = (DfInboundOperationNode)node;
         super.execute(node);
         // Directory nodes still go through super.execute but get no repository object.
         if(!m_node.getIsFileDirectory())
            createDocbaseObject();
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
         }
      }
   }

   private void createDocbaseObject() throws DfException
   {
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("createDocbaseObject", 2, new Parameter[0], getClass(), this, "void");
         }
         // Both the operation object and the operation are fetched before the inner try, so a
         // DfException can be reported against op.
         DfInboundOperationObject opObj = (DfInboundOperationObject)m_node.getOperationObject();
         DfOperation op = m_node.getOperationInternal();
         // Only DfException is caught here: it is reported on the operation with the node and
         // message, and the method then returns normally, so execute does not fail. Runtime
         // exceptions and errors pass through to the outer catch.
         try
         {
            // A read-only operation object gets no new object and no error is reported.
            if(opObj.isReadOnly())
               return;
            else
            {
               IDfId objId = m_node.getObjectId();
               // An existing, non-null ID means the object is already there, so nothing is created
               // or linked.
               if(objId == null || objId.isNull())
               {
                  IDfSysObject newDoc = null;
                  IDfSysObject templateObj = opObj.getTemplateForNewObject();
                  if(templateObj != null)
                  {
                     // The template path skips type resolution entirely; the copy keeps the
                     // template's type.
                     newDoc = createObjectFromTemplate(m_node, templateObj);
                     if(getOperation().getName() == DfOpConstants.OPERATION_TYPE_IMPORT)
                        opObj.setTemplateObjectForImport(true);
                  }
                  else
                  {
                     IDfSession session = m_node.getSession();
                     IDfId nodeId = m_node.getId();
                     String defaultDocbaseType = null;
                     // Example: if this node has no type but its parent node's operation object
                     // has a node typed "t", "t" is used and the sibling loop below is skipped.
                     defaultDocbaseType = getObjectTypeForNode(m_node);
                     if(defaultDocbaseType == null || defaultDocbaseType.length() == 0)
                     {
                        DfOperationObject myObject = m_node.getOperationObject();
                        if(myObject != null)
                        {
                           IDfList nodes = myObject.getOperationNodes();
                           // Siblings are nodes of the same operation object; the current node is
                           // skipped by ID, and the first sibling whose lookup yields a non-empty
                           // type wins.
                           for(int ii = 0; ii < nodes.getCount(); ii++)
                           {
                              DfOperationNode refNode = (DfOperationNode)nodes.get(ii);
                              if(!refNode.getId().equals(nodeId))
                              {
                                 defaultDocbaseType = getObjectTypeForNode(refNode);
                                 if(defaultDocbaseType != null && defaultDocbaseType.length() != 0)
                                    break;
                              }
                           }
                        }
                     }
                     // Null and empty strings are treated alike here, so an empty type from every
                     // node falls through to the operation object's type, and then to the default
                     // constant.
                     if(defaultDocbaseType == null || defaultDocbaseType.length() == 0)
                     {
                        defaultDocbaseType = opObj.getObjectType();
                        if(defaultDocbaseType == null || defaultDocbaseType.length() == 0)
                           defaultDocbaseType = getDefaultDocbaseObjectType();
                     }
                     newDoc = (IDfSysObject)session.newObject(defaultDocbaseType);
                  }
                  IDfList nodes = opObj.getOperationNodes();
                  // The new ID goes into the operation object's persistent properties, shared by
                  // all its nodes, before the flag marks that an ID was created.
                  DfBasicAttributes attr = (DfBasicAttributes)opObj.getOpProperties().getPersistentProps();
                  attr.setObjectId(newDoc.getObjectId());
                  opObj.setIsNewObjectIdCreated(true);
                  // The same new object is linked for every node of the operation object; null
                  // entries are skipped, and isAlreadyLinked keeps a folder from being linked
                  // twice, including folders a template copy already carries.
                  for(int ii = 0; ii < nodes.getCount(); ii++)
                  {
                     DfOperationNode refNode = (DfOperationNode)nodes.get(ii);
                     if(refNode != null)
                        setDestFolderId(op, refNode, newDoc);
                  }
                  // Policy handling runs only for template copies, after folder linking.
                  if(templateObj != null)
                     attachPolicy(m_node, newDoc, templateObj);
               }
            }
         }
         catch(DfException t)
         {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
               // The exception is traced here because the catch swallows it, so the outer finally
               // would otherwise see no throwable.
               DfTracer.exceptionInfo(2, getClass(), this, t, "createDocbaseObject");
            }
            op.reportError(m_node, 1010, t.getMessage(), t);
         }

      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("createDocbaseObject", 2, getClass(), this, thrown);
         }
      }
   }

   private void linkToSecondaryFolders(DfOperationNode operNode, IDfSysObject newSysObject) throws DfException
   {
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("linkToSecondaryFolders", 2, new Parameter[] { new Parameter(operNode, "operNode", "DfOperationNode"), new Parameter(newSysObject, "newSysObject", "IDfSysObject")}, getClass(), this, "void");
         }
         DfInboundOperationObject opObj = (DfInboundOperationObject)operNode.getOperationObject();
         // A null list means no secondary folders; each listed folder is linked at most once.
         IDfList folderIdList = opObj.getSecondaryFolderForNewObject();
         if(folderIdList != null)
         {
            for(int ii = 0; ii < folderIdList.getCount(); ii++)
            {
               IDfId tFolderId = folderIdList.getId(ii);
               if(!isAlreadyLinked(newSysObject, tFolderId))
                  newSysObject.link(tFolderId.toString());
            }
         }
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("linkToSecondaryFolders", 2, getClass(), this, thrown);
         }
      }
   }

   private String getDefaultDocbaseObjectType()
   {
      String result = null;
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("getDefaultDocbaseObjectType", 2, new Parameter[0], getClass(), this, "String");
         }
         // The fallback type used when no node or operation object supplies one.
         result = DfDocbaseConstants.DM_DOCUMENT;
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("getDefaultDocbaseObjectType", 2, getClass(), this, thrown, result);
         }
      }
      return result;

   }

   private IDfSysObject createObjectFromTemplate(DfOperationNode importNode, IDfSysObject templateObject) throws DfException
   {
      Throwable throwable = null;
      IDfSysObject result = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("createObjectFromTemplate", 2, new Parameter[] { new Parameter(importNode, "importNode", "DfOperationNode"), new Parameter(templateObject, "templateObject", "IDfSysObject")}, getClass(), this, "IDfSysObject");
         }
         // A null template yields a null result, though createDocbaseObject only calls this with a
         // non-null template.
         if(templateObject == null)
            result = null;
        else
        {
          IDfSession session = templateObject.getSession();
          // The count is read once before the loop because every unlink shrinks the list; with
          // three folders, the loop unlinks index 0 three times and leaves none.
          int folderCount = templateObject.getFolderIdCount();
          // each unlink shifts the remaining folders down, so always remove the first one
          for(int ii = 0; ii < folderCount; ii++)
          {
             IDfId fId = templateObject.getFolderId(0);
             templateObject.unlink(fId.toString());
          }
          // The template is linked to the import node's destination folders while still modified
          // in memory, so the saved copy carries those links instead of the template's own.
          DfOperation oper = (DfOperation)importNode.getOperation();
          setDestFolderId(oper, importNode, templateObject);
          // Acts on m_node, which in createDocbaseObject is the same node passed in as importNode.
          DfOpUtils.removeAllContainments(m_node);
          // The copy gets the session's default ACL instead of the template's ACL.
          templateObject.useACL(DfOpUtils.getDefaultACL(session));
          // Without a non-empty new name the copy keeps the template's object name.
          String newName = m_node.getNewObjectName();
          if(newName != null && newName.length() > 0)
             templateObject.setObjectName(newName);
          IDfId newObjectId = null;
          try
          {
             newObjectId = templateObject.saveAsNew(false);
          }
          finally
          {
            // Reverting in finally discards the unlinks, links, ACL and name changes on the
            // template itself, even when saveAsNew throws.
            templateObject.revert();
          }
          // The copy is fetched by its returned ID so later changes apply to the new object, not
          // the template.
          result = (IDfSysObject)session.getObject(newObjectId);
          // Relations are queried by the new object's ID.
          removeAllRelationShips(result);
        }
      }
      catch(Throwable t)
      {
         throwable = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("createObjectFromTemplate", 2, getClass(), this, throwable, result);
         }
      }
      return result;
   }

   private void attachPolicy(DfOperationNode importNode, IDfSysObject newObject, IDfSysObject templateObject) throws DfException
   {
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("attachPolicy", 2, new Parameter[] { new Parameter(importNode, "importNode", "DfOperationNode"), new Parameter(newObject, "newObject", "IDfSysObject"), new Parameter(templateObject, "templateObject", "IDfSysObject")}, getClass(), this, "void");
         }
         // A template without a policy leaves the new object's policy state untouched, since
         // detachPolicy is not reached.
         IDfId itemValue = templateObject.getPolicyId();
         if((itemValue == null) || (itemValue.isNull()))
            return;
        else
        {
          // The policy is detached first, then reattached by lifecycle state: state 2 uses the
          // template's current state name and alias set, state 1 passes empty strings for both,
          // and any other value leaves the object with no policy.
          newObject.detachPolicy();
          int lifecycleState = ((DfInboundOperationNode)importNode).getLifecycleState();
          switch(lifecycleState)
          {
             case 2:
                newObject.attachPolicy(templateObject.getPolicyId(), templateObject.getCurrentStateName(), templateObject.getAliasSet());
                break;
             case 1:
                newObject.attachPolicy(templateObject.getPolicyId(), DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING);
                break;
          }
       }
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("attachPolicy", 2, getClass(), this, thrown);
         }
      }
   }


   private void setDestFolderId(DfOperation operation, DfOperationNode node, IDfSysObject obj) throws DfException
   {
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("setDestFolderId", 2, new Parameter[] { new Parameter(operation, "operation", "DfOperation"), new Parameter(node, "node", "DfOperationNode"), new Parameter(obj, "obj", "IDfSysObject")}, getClass(), this, "void");
         }
         IDfId primFolderId = null;
         // Fallback chain for the primary folder: the node's own folder, then the deep directory
         // folder when it is non-null and not a null ID, then the node-specific cache entry, then
         // the operation-wide destination, then the first folder of the nearest ancestor that has
         // an object.
         primFolderId = node.getPrimaryFolderId();
         if((primFolderId == null) && (node.getFolderIdFromDeepDirectory() != null) && (!node.getFolderIdFromDeepDirectory().isNull()))
            primFolderId = node.getFolderIdFromDeepDirectory();
          // No primary folder on the node, so ask the operation cache for a context specific one
          if(primFolderId == null) {
            // This lookup uses the node's own operation and passes the node, so the cache can
            // return a node-specific folder.
            primFolderId = node.getOperationInternal().getOperationCache().getDestinationFolderId(node);
          }
          if (primFolderId == null)
         {
            // The operation-wide destination from the operation passed in, without a node.
            primFolderId = operation.getOperationCache().getDestinationFolderId();
         }
          // Still no primary folder: go up the hierarchy and use the first parent object's folder
          if(primFolderId == null)
          {
             IDfOperationNode parentNode = node.getParent();
             IDfSysObject parentObject = null;
             // Walks up until an ancestor has an object; only that object's first folder (index 0)
             // is used. If no ancestor has an object the ID stays null and no primary link is
             // made.
             while((parentNode != null) && (parentObject == null))
             {
                parentObject=((DfOperationNode)parentNode).getObject();
                if(parentObject != null)
                {
                   primFolderId = parentObject.getFolderId(0);
                   break;
                }
                parentNode = parentNode.getParent();
             }
          }
          // A null or null-valued ID, or one the object is already linked to, is skipped, but
          // secondary folders are still linked afterwards.
          if(primFolderId != null && !primFolderId.isNull() && !isAlreadyLinked(obj, primFolderId))
             obj.link(primFolderId.toString());
          linkToSecondaryFolders(node, obj);
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("setDestFolderId", 2, getClass(), this, thrown);
         }
      }
      return;
   }

   private boolean isAlreadyLinked(IDfSysObject obj, IDfId folderId) throws DfException
   {
      boolean result = true;
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("isAlreadyLinked", 2, new Parameter[] { new Parameter(obj, "obj", "IDfSysObject"), new Parameter(folderId, "folderId", "IDfId")}, getClass(), this, "boolean");
         }
         // Linear scan with equals; null folder entries are skipped. Example: folders [A, B] and
         // folderId B return true at index 1; an object with no folders returns false.
         int count = obj.getFolderIdCount();
         for(int ii = 0; ii < count; ii++)
         {
            IDfId objFolderId = obj.getFolderId(ii);
            if(objFolderId != null && folderId.equals(objFolderId))
            {
               result = true;
               return result;
            }
        }
        result = false;
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("isAlreadyLinked", 2, getClass(), this, thrown, result);
         }
      }
      return result;
   }

   /**
    * Protected so subclasses can change how a node's type is chosen. Returns null when no rule
    * finds a type; createDocbaseObject treats null and empty alike.
    */
   protected String getObjectTypeForNode(DfOperationNode node) throws DfException
   {
      Throwable thrown = null;
      String result = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("getObjectTypeForNode", 4, new Parameter[] { new Parameter(node, "node", "DfOperationNode")}, getClass(), this, "String");
         }
         if(node != null)
         {
           // A non-empty type set on the node itself wins over everything from its ancestors.
           String objectType = node.getObjectType();
           if(objectType != null && objectType.length() != 0)
           {
              result = objectType;
              return result;
           }
           // First pass: climb the ancestors until a directory node, asking each ancestor's
           // operation object for any node type.
           for(DfOperationNode parent = (DfOperationNode)node.getParent(); parent != null && !parent.getIsFileDirectory(); parent = (DfOperationNode)parent.getParent())
           {
              String parentType = getObjTypeFromNode(parent);
              if(parentType != null && parentType.length() != 0)
              {
                 result = parentType;
                 return result;
              }
           }
           // Second pass: climb again, stopping at a node whose FileIsDirectory property is true;
           // ancestors without an object ID are skipped, and the first one with an ID that is
           // neither folder nor cabinet supplies its object's type name.
           for(DfOperationNode parentNode = (DfOperationNode)node.getParent(); parentNode != null; parentNode = (DfOperationNode)parentNode.getParent())
           {
              if(parentNode.getProperties().getBoolean("FileIsDirectory"))
                 break;
              IDfId objectId = parentNode.getObjectId();
              if((objectId == null) || (objectId.isNull()))
                 continue;
              // stop at folders (0x0b) and cabinets (0x0c)
              int typePart = objectId.getTypePart();
              if(typePart == 11 || typePart == 12)
                 break;
              IDfSysObject parentObject = parentNode.getObject();
              result = parentObject.getTypeName();
              return result;
           }
        }
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("getObjectTypeForNode", 4, getClass(), this, thrown, result);
         }
      }
      return result;
   }

   private String getObjTypeFromNode(DfOperationNode node) throws DfException
   {
      Throwable thrown = null;
      String result = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("getObjTypeFromNode", 2, new Parameter[] { new Parameter(node, "node", "DfOperationNode")}, getClass(), this, "String");
         }
         // Scans every node of this node's operation object, the node itself included, and returns
         // the first non-empty type, or null when none has one.
         IDfList nodes = node.getOperationObject().getOperationNodes();
         for(int ii = 0; ii < nodes.getCount(); ii++)
         {
            DfOperationNode refNode = (DfOperationNode)nodes.get(ii);
            String objectType = refNode.getObjectType();
            if(objectType != null && objectType.length() != 0)
            {
               result = objectType;
               break;
            }
        }
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("getObjTypeFromNode", 2, getClass(), this, thrown, result);
         }
      }
      return result;
   }

   private void removeAllRelationShips(IDfSysObject newObject) throws DfException
   {
      Throwable thrown = null;
      try
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("removeAllRelationShips", 2, new Parameter[] { new Parameter(newObject, "newObject", "IDfSysObject")}, getClass(), this, "void");
         }
         // A null object is ignored so callers can pass a fetch result directly.
         if(newObject == null)
            return;
        else
        {
          IDfCollection relColl = null;
          try
          {
             IDfSession session = newObject.getSession();
             IDfId objId = newObject.getObjectId();
             DfQuery dfQuery = new DfQuery();
             StringBuffer strBfr = new StringBuffer();
             // Selects relation objects whose parent is the new object, so the copy keeps no
             // relations it is parent of.
             strBfr.append("select r_object_id ");
             strBfr.append("from dm_relation where parent_id = '");
             strBfr.append(objId + "'");
             dfQuery.setDQL(strBfr.toString());
             relColl = dfQuery.execute(session, 0);
             // Each matching relation object is fetched and destroyed one at a time while
             // iterating the result.
             while(relColl.next())
             {
                IDfId relObjId = relColl.getId(DfDocbaseConstants.R_OBJECT_ID);
                session.getObject(relObjId).destroy();
             }
          }
          finally
          {
             // The collection is closed even when a destroy call throws, and the exception then
             // propagates to the caller.
             if(relColl != null)
                relColl.close();
          }
       }
      }
      catch(Throwable t)
      {
         thrown = t;
         if(t instanceof DfException)
            throw (DfException)t;
         if(t instanceof Error)
            throw (Error)t;
         throw (RuntimeException)t;
      }
      finally
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodExit("removeAllRelationShips", 2, getClass(), this, thrown);
         }
      }
   }
}
