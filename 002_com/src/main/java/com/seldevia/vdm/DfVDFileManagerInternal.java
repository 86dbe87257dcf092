/*
 * Keeps a local XML working copy of each virtual document node's selected object and applies
 * structural edits to it, namely appending, inserting, moving and removing child entity
 * references. Managers are cached in a static map keyed by the node, and static helpers walk a
 * node tree to discard or delete those copies. Each edit method builds one Operation and hands it
 * to execute. execute exports the file if it is missing, locks it and a ".tmp" sibling, and
 * streams the file through a SAX parser into DocPrinter. DocPrinter echoes the document while
 * adding or dropping the entity declaration and reference, and execute then moves the temp file
 * over the working copy. cleanup runs after every execute and after removeDocument, releasing
 * locks and streams and deleting any leftover temp file.
 */
package com.seldevia.vdm;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfXMLUtils;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLDeclException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class DfVDFileManagerInternal
{
   /**
    * Measured in seconds: lockFile multiplies it by 1000 and compares it with elapsed
    * milliseconds, so a failing lock attempt is retried every 500 ms until more than 2000 ms have
    * passed.
    */
   private final static int        LOCK_TIMEOUT        = 2;

   /**
    * Fixed to "\n" instead of the platform separator; every written line ends with it, and
    * printWhiteSpace searches pending text for it.
    */
   private static String           lineSeparator       = "\n";
   /**
    * Cache of managers keyed by the node object itself, shared by all threads; additions and
    * removals happen under m_cacheMutex.
    */
   private static HashMap          m_instanceNodeList  = new HashMap();
   /**
    * Empty array used only as the monitor guarding the cache.
    */
   private static String[]         m_cacheMutex        = new String[0];

   /**
    * Together with m_vdmId and m_uniqueId this forms the working file name and getUniqueId;
    * removeInstance(String) rebuilds the same string from a node in order to match it.
    */
   private String                  m_objectId          = null;
   private String                  m_vdmId             = null;
   private String                  m_uniqueId          = null;
   /**
    * Per-instance monitor that serializes execute, removeDocument, lockFile and unlockFile on the
    * same working file.
    */
   private String[]                m_mutex             = new String[0];
   /**
    * The exported working copy; m_outFile is its ".tmp" sibling, which receives the rewritten
    * document before replacing it.
    */
   private File                    m_file              = null;
   private File                    m_outFile           = null;
   /**
    * Streams and locks that execute opens during a parse; cleanup releases whichever ones are
    * still set.
    */
   private FileInputStream         m_inFileStream      = null;
   private FileOutputStream        m_outFileStream     = null;
   private BufferedWriter          m_writer            = null;
   private FileLock                m_lock              = null;
   private FileLock                m_outLock           = null;
   /**
    * Set by each successful execute, cleared by removeDocument and cancelChanges, and copied by
    * synch.
    */
   private boolean                 m_modified          = false;
   /**
    * Number of tabs written before each inserted entity reference: the node's depth from
    * calcIndent.
    */
   private int                     m_indent            = 0;

   /**
    * Returns null for a null node. Otherwise it checks the cache, then re-checks under the lock
    * before creating, so two threads asking for the same node share one instance. Creation only
    * computes paths; nothing is exported until the first edit.
    */
   public static DfVDFileManagerInternal getInstance(DfVirtualDocumentNode vdocNode) throws DfException
   {
      DfVDFileManagerInternal instance = null;
      if (vdocNode != null)
      {
         instance = (DfVDFileManagerInternal)m_instanceNodeList.get(vdocNode);
         if (instance == null)
            synchronized (m_cacheMutex)
            {
               instance = (DfVDFileManagerInternal)m_instanceNodeList.get(vdocNode);
               if (instance == null)
               {
                  instance = new DfVDFileManagerInternal(vdocNode);
                  m_instanceNodeList.put(vdocNode, instance);
               }
            }
      }
      return instance;
   }

   /**
    * Finds the first cached node whose "objectId-nodeId-cacheId" string occurs anywhere in the
    * given text, such as a full working file path, and removes that manager. Returns null for null
    * input or when nothing matches.
    */
   public static DfVDFileManagerInternal removeInstance(String file) throws DfException
   {
      DfVDFileManagerInternal instance = null;
      DfVirtualDocumentNode nodeToRemove = null;
      if (file != null)
         synchronized (m_cacheMutex)
         {
            DfVirtualDocumentNode vdocNode = null;
            Iterator itr = m_instanceNodeList.keySet().iterator();
            String uniqueName = null;
            while(itr.hasNext())
            {
               vdocNode = (DfVirtualDocumentNode)itr.next();
               // Built the same way as the constructor's file name, so a path produced by
               // getAbsolutePath contains it.
               uniqueName = vdocNode.getBasicAttributes().getObjectId().getId() + "-" + vdocNode.getId().getId() + "-" + vdocNode.getCacheUniqueId().toString();
               if (file.indexOf(uniqueName) != -1)
               {
                  nodeToRemove = vdocNode;
                  break;
               }
            }
         }
      // The search holds the cache lock, but removal happens after it is released; the node
      // overload takes the lock again.
      if (nodeToRemove != null)
         instance = removeInstance(nodeToRemove); 
      return instance;
   }
   
   /**
    * Drops the manager from the cache and deletes its working file through removeDocument, which
    * may throw from cleanup. Returns the removed manager, or null.
    */
   public static DfVDFileManagerInternal removeInstance(DfVirtualDocumentNode vdocNode) throws DfException
   {
      DfVDFileManagerInternal instance = null;
      if (vdocNode != null)
         synchronized (m_cacheMutex)
         {
            instance = (DfVDFileManagerInternal)m_instanceNodeList.remove(vdocNode);
            if (instance != null)
               instance.removeDocument();
         }
      return instance;      
   }
   
   /**
    * Copies the source node's working file byte by byte into the target's, holding a shared lock
    * on the source and an exclusive lock on the target. If the source file does not exist, opening
    * it fails and the IOException surfaces as a DfException. The locks are released when the
    * finally block closes the streams, because closing a channel releases its locks.
    */
   public static void synch(IDfVirtualDocumentNode targetNode, IDfVirtualDocumentNode sourceNode) throws DfException
   {
      DfVDFileManagerInternal target = getInstance((DfVirtualDocumentNode)targetNode);
      DfVDFileManagerInternal source = getInstance((DfVirtualDocumentNode)sourceNode);
      FileInputStream in = null;
      FileOutputStream out = null;  
      int c;
      try
      {  
         in = new FileInputStream(source.getAbsolutePath());  
         out = new FileOutputStream(target.getAbsolutePath());
         in.getChannel().lock(0, Long.MAX_VALUE, true);
         out.getChannel().lock();
         while((c = in.read()) != -1)
            out.write(c);  
         // The target takes over the source's state, so copying an unedited file leaves the target
         // unmodified.
         target.m_modified = source.isModified();
      }  
      catch (IOException ioe)
      {
         throw new DfException("Failed to sunchronize content!", ioe);
      }  
      finally
      {  
        try
         {  
            if (in != null)
               in.close();
            if (out != null)
               out.close();
         }  
         catch (IOException ioe) {}  
      }  
   }
   
   /**
    * Starts at the root's manager and discards the working copy of each node whose object id
    * equals objectId.
    */
   public static void cancelChanges(IDfVirtualDocument vdoc, String objectId) throws DfException
   {
      if (vdoc != null)
         getInstance((DfVirtualDocumentNode)vdoc.getRootNode()).cancelChangesInternal(vdoc.getRootNode(), objectId);
   }
   
   /**
    * Deletes the working files of the whole tree. The managers stay cached, because removeDocument
    * does not touch the map.
    */
   public static void removeDocuments(IDfVirtualDocument vdoc) throws DfException
   {
      if (vdoc != null)
         getInstance((DfVirtualDocumentNode)vdoc.getRootNode()).removeDocuments(vdoc.getRootNode());
   }
   
   /**
    * Same "objectId-nodeId-cacheId" string that names the working file.
    */
   public String getUniqueId()
   {
      return m_objectId + "-" + m_vdmId + "-" + m_uniqueId;
   }
   
   public String getAbsolutePath()
   {
      return m_file.getAbsolutePath();
   }
   
   public boolean isModified() 
   {
      return m_modified;
   }
   
   /**
    * True exactly when the working file exists on disk; execute uses this to decide whether it
    * must export first.
    */
   public boolean exported() 
   {
      return m_file.exists();
   }
   
   /**
    * The args map gets a single key, the child's containment description, which DocPrinter uses as
    * the entity name, mapped to the object DRL that becomes the new declaration's system id.
    * execute rewrites this manager's own file and passes the parent only for exporting, so this
    * should be called on the parent's manager.
    */
   public void appendNode(DfVirtualDocumentNode vdmNode) throws DfException
   {
      Operation operation = new Operation(Operation.APPEND_ENTITY_OPERATION);
      HashMap entityArgs = new HashMap();
      operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
      entityArgs.put("systemId", generateObjectDRL(vdmNode));
      execute(vdmNode.getParent(), operation);
   }
   
   /**
    * Same arguments as appendNode; DocPrinter places the reference before the first existing child
    * reference, or before the root end tag if there is none.
    */
   public void insertNodeAsFirst(DfVirtualDocumentNode vdmNode) throws DfException
   {
      Operation operation = new Operation(Operation.INSERT_ENTITY_AS_FIRST_OPERATION);
      HashMap entityArgs = new HashMap();
      operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
      entityArgs.put("systemId", generateObjectDRL(vdmNode));
      execute(vdmNode.getParent(), operation);
   }
   
   /**
    * Besides the system id, records the target's containment name and relation DRL. DocPrinter
    * places the new reference next to the matching entity reference or next to the element that
    * carries that DRL as an attribute value.
    */
   public void insertNode(DfVirtualDocumentNode vdmNode, DfVirtualDocumentNode targetNode, boolean aboveTarget) throws DfException
   {
      Operation operation = new Operation(aboveTarget ? Operation.INSERT_ENTITY_ABOVE_OPERATION : Operation.INSERT_ENTITY_BELOW_OPERATION); 
      HashMap entityArgs = new HashMap();
      operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
      entityArgs.put("systemId", generateObjectDRL(vdmNode));      
      entityArgs.put("targetNodeName", targetNode.getContainDesc());
      entityArgs.put("targetNodeRelationId", targetNode.getRelationshipId().getId());
      entityArgs.put("targetNodeDRL", generateRelationDRL(targetNode));
      execute(vdmNode.getParent(), operation);
   }

   /**
    * The value here is a plain DRL string, not a map. DocPrinter uses only the key, suppressing
    * the old reference and writing it again before the first child reference; the declaration is
    * kept.
    */
   public void moveNodeAsFirst(DfVirtualDocumentNode vdmNode) throws DfException
   { 
      Operation operation = new Operation(Operation.MOVE_ENTITY_AS_FIRST_OPERATION);
      operation.m_args.put(vdmNode.getContainDesc(), generateRelationDRL(vdmNode));
      execute(vdmNode.getParent(), operation);
   }
   
   /**
    * There is no system id because the moved child's declaration already exists; only its
    * reference is suppressed and written again beside the target.
    */
   public void moveNode(DfVirtualDocumentNode vdmNode, DfVirtualDocumentNode targetNode, boolean aboveTarget) throws DfException
   {
      Operation operation = new Operation(aboveTarget ? Operation.MOVE_ENTITY_ABOVE_OPERATION : Operation.MOVE_ENTITY_BELOW_OPERATION); 
      HashMap entityArgs = new HashMap();
      operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
      entityArgs.put("targetNodeName", targetNode.getContainDesc());
      entityArgs.put("targetNodeDRL", generateRelationDRL(targetNode));
      execute(vdmNode.getParent(), operation);
   }
   
   /**
    * The value is the relationship id, but DocPrinter checks only the key: it drops both the
    * external entity declaration and the reference with that name.
    */
   public void removeNode(DfVirtualDocumentNode vdmNode) throws DfException
   {
      Operation operation = new Operation(Operation.REMOVE_ENTITY_OPERATION);
      operation.m_args.put(vdmNode.getContainDesc(), vdmNode.getRelationshipId().getId());
      execute(vdmNode.getParent(), operation);
   }
   
   /**
    * Does nothing when there is no working copy; otherwise it deletes the file and resets the
    * flag.
    */
   public void cancelChanges() throws DfException
   {
      if (exported())
      {
         removeDocument();
         m_modified = false;
      }
   }
   
   /**
    * The delete result is ignored. cleanup then releases any held locks and streams, deletes the
    * temp file, and can throw if unlocking failed.
    */
   public void removeDocument() throws DfException
   {
      synchronized (m_mutex)
      {
         m_file.delete();
         m_modified = false;
         cleanup();
      }
   }
   
   private DfVDFileManagerInternal()
   {      
   }
   
   /**
    * Builds the path data directory / STRUCTURAL_MODS_DIR / objectId-nodeId-cacheId; for ids "A",
    * "B" and "C" this gives ".../A-B-C" and ".../A-B-C.tmp". No file is created here.
    */
   private DfVDFileManagerInternal(DfVirtualDocumentNode vdocNode) throws DfException
   {
      m_objectId = vdocNode.getBasicAttributes().getObjectId().getId();
      m_vdmId = vdocNode.getId().getId();
      m_uniqueId = vdocNode.getCacheUniqueId().toString();
      m_file = new File(DfPreferences.access().getDataDirectory() + File.separator + DfVDMConstants.STRUCTURAL_MODS_DIR + File.separator + 
                        m_objectId + "-" +
                        m_vdmId + "-" +
                        m_uniqueId);
      m_outFile = new File(m_file.getAbsolutePath() + ".tmp");
      // The root node gets 1, its children 2, and so on.
      m_indent = calcIndent(vdocNode);
   }
   
   /**
    * Exports the node's selected object into the working-copy path, skipping this when the file
    * already exists unless override is set. If the operation fails, every error message is joined
    * without a separator into one DfException.
    */
   private void exportDocument(IDfVirtualDocumentNode vdoc, boolean override) throws DfException
   {
      if (override || !exported())
      {
         IDfSysObject sysObj = vdoc.getSelectedObject();
         IDfClientX clientx = new DfClientX();
         IDfExportOperation operation = clientx.getExportOperation();
         File exportDir = new File(DfPreferences.access().getDataDirectory() + File.separator + DfVDMConstants.STRUCTURAL_MODS_DIR);
         if (!exportDir.exists())
            exportDir.mkdirs();
         operation.setDestinationDirectory(exportDir.getAbsolutePath());
         operation.disableRegistryUpdates(true);
         operation.setIncludeExternalReferences(false);
         operation.enableManageApplicationSupportDocuments(true);
         IDfExportNode node = (IDfExportNode)operation.add(sysObj);
         // Forces the exact file name so that later exists checks and reads find the export at
         // m_file.
         node.setFilePath(m_file.getAbsolutePath());
         boolean executeFlag = operation.execute();
         if (!executeFlag)
         {
            IDfList errorList = operation.getErrors();
            String message = "";
            IDfOperationError error = null;
            for(int i=0; i < errorList.getCount(); i++){
               error = (IDfOperationError)errorList.get(i);
               message += error.getMessage();
            }
            throw new DfException(message);
         }
      }
   }
   
   /**
    * Post-order walk: each child's subtree is cleared before the node's own file is deleted.
    */
   private void removeDocuments(IDfVirtualDocumentNode node) throws DfException
   {
      IDfVirtualDocumentNode childNode = null;
      int childCount = node.getChildCount();
      for(int ii = 0; ii < childCount; ii++)
      {
         childNode = node.getChild(ii);
         getInstance((DfVirtualDocumentNode)childNode).removeDocuments(childNode);
      }
      getInstance((DfVirtualDocumentNode)node).removeDocument();
   }
   
   /**
    * Stops descending at a matching node, so its descendants are left alone, while siblings are
    * still searched. For example, if the root matches, only the root's copy is discarded.
    */
   private void cancelChangesInternal(IDfVirtualDocumentNode node, String objectId) throws DfException
   {
      if (node.getBasicAttributes().getObjectId().getId().equals(objectId))
         getInstance((DfVirtualDocumentNode)node).cancelChanges();
      else
      {
         IDfVirtualDocumentNode childNode = null;
         int childCount = node.getChildCount();
         for(int ii = 0; ii < childCount; ii++)
         {
            childNode = node.getChild(ii);
            getInstance((DfVirtualDocumentNode)childNode).cancelChangesInternal(childNode, objectId);
         }
      }
   }
   
   /**
    * Tries to lock under m_mutex and finishes as soon as a lock is returned. If the attempt
    * throws, it records the exception and retries after a 500 ms sleep until more than timeout
    * seconds have passed; a timeout of zero or less retries indefinitely. Only a failure on the
    * final attempt is rethrown.
    */
   private FileLock lockFile(FileChannel fileChannel, boolean shared, long timeout) throws DfException
   {
      boolean done = false;
      Date start = null;
      Date stop = null;
      FileLock lock = null;
      Exception exception = null;
      
      if (timeout > 0)
         start = new Date();
      do
      {
      	synchronized (m_mutex)
      	{
	         try 
	         {
	            // Cleared on each attempt, so an earlier failure followed by success does not
	            // throw.
	            exception = null;
	            // A shared lock needs the explicit whole-range form; the exclusive form locks the
	            // entire file.
	            if (!shared)
	               lock = fileChannel.lock();
	            else
	               lock = fileChannel.lock(0, Long.MAX_VALUE, shared);
	            done = lock != null;
	         }
	         catch (Exception e)
	         {
	         	exception = e;
	         }
	            
	         if (!done && timeout > 0)
	         {
	            stop = new Date();
	            if ((stop.getTime() - start.getTime()) > (timeout * 1000))
	               done = true;
	         }
      	}
         
         if (!done)
         {
            try 
            {
               // The sleep happens outside the monitor so other threads can use m_mutex meanwhile;
               // interruption is ignored and the loop continues.
               Thread.sleep(500);
            }
            catch (InterruptedException ie)
            {}
         }
      }
      while(!done);
      
      if (exception != null)
         throw new DfException("Failed to lock file!", exception);
      
      return lock;
   }

   /**
    * A null lock, or one already invalidated by closing its channel, is skipped.
    */
   private void unlockFile(FileLock lock) throws IOException
   {
   	synchronized (m_mutex)
   	{
	      if (lock != null)
	         if (lock.isValid())
	            lock.release();
   	}
   }
   
   /**
    * The two try blocks are independent, so the output side is still released when the input side
    * fails. The temp file is deleted in either case, and the last exception caught is rethrown
    * afterwards.
    */
   private void cleanup() throws DfException
   {
      Exception e = null;
      
      try
      {
         unlockFile(m_lock);
         m_lock = null;
         if (m_inFileStream != null)
         {
            m_inFileStream.close();
            m_inFileStream = null;
         }
      } 
      catch(Exception ue)
      {
         e = ue;
      }
         
      try
      {
         unlockFile(m_outLock);
         m_outLock = null;
         if (m_outFileStream != null)
         {
            m_outFileStream.close();
            m_outFileStream = null;
         }
      }
      catch (Exception ue)
      {
         e = ue;
      }
      
      if (m_outFile.exists())
         m_outFile.delete();
      
      if (e != null)
         throw new DfException("Unable to unlock file!", e);
   }
   
   private String generateRelationDRL(DfVirtualDocumentNode node) throws DfException
   {
      IDfSession session = node.getSelectedObject().getSession();
      StringBuffer entitiyDeclSysId = new StringBuffer("dctm://");
      String docbase = session.getDocbaseName();
      entitiyDeclSysId.append(docbase).append('/').append(node.getRelationshipId().getId()).append("?DMS_OBJECT_SPEC=RELATION_ID"); 
      return entitiyDeclSysId.toString();
   }
   
   /**
    * Same shape, but with the selected object's id and the OBJECT_ID marker. It becomes the system
    * id of a newly declared entity, and it is identical for nodes that share one object.
    */
   private String generateObjectDRL(DfVirtualDocumentNode node) throws DfException
   {
      IDfSession session = node.getSelectedObject().getSession();
      StringBuffer entitiyDeclSysId = new StringBuffer("dctm://");
      String docbase = session.getDocbaseName();
      entitiyDeclSysId.append(docbase).append('/').append(node.getSelectedObject().getObjectId().getId()).append("?DMS_OBJECT_SPEC=OBJECT_ID"); 
      return entitiyDeclSysId.toString();
   }
   
   /**
    * Creates any missing parent directories of the given path.
    */
   private void createPath(File file) throws IOException
   {
      if (!file.getParentFile().exists())
      	file.getParentFile().mkdirs();
   }
   
   /**
    * Counts the node itself plus each ancestor: the root gives 1, and a grandchild of the root
    * gives 3.
    */
   private int calcIndent(IDfVirtualDocumentNode node) throws DfException
   {
      int indent = 1;
      IDfVirtualDocumentNode parentNode = null;
      do
      {
         parentNode = node.getParent();
         if (parentNode != null)
         {
            node = parentNode;
            indent++;
         }
      }
      while(parentNode != null);
      
      return indent;
   }
   
   /**
    * Everything runs under m_mutex in a fixed order. It exports if needed, reads the encoding from
    * the file, opens and exclusively locks the temp output, wires DocPrinter to the parser, opens
    * and share-locks the input, parses, and finally moves the temp file over the working copy. Any
    * failure becomes a DfException, and the finally cleanup deletes a temp file the move never
    * consumed.
    */
   private void execute(IDfVirtualDocumentNode vdmNode, Operation operation) throws DfException
   {
      try 
      {
         XMLReader parser = DfParserFactory.newXMLReader(false, false);
         synchronized (m_mutex)
         {
            if (!exported())
               {
      				createPath(m_file.getParentFile());
      				exportDocument(vdmNode, false);
               }
            DfXMLUtils utils = new DfXMLUtils();
            // The output writer and the rewritten XML declaration both reuse the input's encoding,
            // so the bytes stay consistent with the declared encoding.
            DfEncodingInfo encodingInfo = utils.getEncodingInfoFromFile(m_file.getAbsolutePath());
            m_outFileStream = new FileOutputStream(m_outFile);
            m_outLock = lockFile(m_outFileStream.getChannel(), false, LOCK_TIMEOUT);
            m_writer = new BufferedWriter(new OutputStreamWriter(m_outFileStream, encodingInfo.mimeEncoding));
            DocPrinter docPrinter = new DocPrinter(m_writer, operation, encodingInfo.mimeEncoding, m_indent);
            parser.setContentHandler(docPrinter);
            parser.setErrorHandler(new DfErrorHandler());
            // Standard SAX properties: the lexical handler receives entity boundaries and
            // comments, and the declaration handler receives DTD declarations, which DocPrinter
            // needs to rebuild the DOCTYPE.
            parser.setProperty("http://xml.org/sax/properties/lexical-handler", docPrinter);
            parser.setProperty("http://xml.org/sax/properties/declaration-handler", docPrinter);            
            // Every external entity resolves to empty text, so child documents and the external
            // DTD are never read; only their boundaries are reported.
            parser.setEntityResolver(docPrinter);

            m_inFileStream = new FileInputStream(m_file.getAbsolutePath());
            m_lock = lockFile(m_inFileStream.getChannel(), true, LOCK_TIMEOUT);
            InputSource source = new InputSource(new BufferedReader(new InputStreamReader(m_inFileStream, encodingInfo.mimeEncoding)));
            parser.parse(source);
            
            m_modified = true;
   
            // Cleared after the parse so the finally cleanup does not act on them; endDocument has
            // already closed the writer together with the output stream.
            m_inFileStream = null;
            m_outFileStream = null;
            m_lock = null;
            m_outLock = null;
            
            // REPLACE_EXISTING lets the rewritten copy overwrite the working file.
            java.nio.file.Files.move(m_outFile.toPath(), m_file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
         }
      }
      catch (SAXException saxe)
      {
			throw new DfException("Parser error occurred.", saxe);
      }
      catch (DfXMLDeclException dxde)
      {
			throw new DfException("Failed to obtain original encoding", dxde);
      }
      catch (Exception e)
      {
			throw new DfException(e);
      }
      finally
      {
      	cleanup();
      }
   }

	/**
	 * Echoes the parsed document to the writer while applying the one Operation. Inside the DTD it
	 * rebuilds the DOCTYPE and its internal subset. In the content it holds character data in
	 * m_whiteSpaceBuffer so that inserted lines can be placed before a pending line break.
	 * m_entityDepth suppresses everything inside expanded entities, and m_operation.m_completed
	 * stops a second insertion once one has happened.
	 */
	class DocPrinter extends DefaultHandler implements LexicalHandler, DeclHandler
	{
		/**
		 * Whether "[" has opened the internal subset; endDTD uses it to decide whether "]" is
		 * needed.
		 */
		private boolean 			m_isLeftBracketWritten = false;
		/**
		 * True while inside the external subset reported as "[dtd]"; whitespace buffering is
		 * bypassed there.
		 */
		private boolean				m_inDTD = false;
		private BufferedWriter   m_writer = null;
		private String 			m_mimeEncoding = null;
      private Operation        m_operation = null;
      /**
       * True until the first top-level entity reference in the content; the as-first operations
       * insert at that point.
       */
      private boolean          m_firstEntityEntry = true;
      private int					m_indentCount = 0;
      /**
       * Set for the below operations when an element matches the target DRL; the insertion then
       * waits until element depth falls back to m_insertAfterDepth.
       */
      private boolean				m_insertNodeAfterAnElement = false;
      private int					m_insertAfterDepth = 0;
      private int					m_entityDepth = 0;
      private boolean				m_inDoctype = false;
      private StringBuffer			m_whiteSpaceBuffer = new StringBuffer();
      private int                m_indent = 0;
      
      DocPrinter(BufferedWriter writer, Operation operaration, String mimeEncoding, int indent)
      {
         m_writer = writer;
         m_operation = operaration;
         m_mimeEncoding = mimeEncoding;
         m_indent = indent;
      }
      
		/**
		 * Writes a fresh declaration with version 1.0 and the encoding passed in, omitting the
		 * encoding attribute when it is null or empty.
		 */
		public void startDocument()  throws SAXException 
		{
			m_indentCount = 0;
			if (m_mimeEncoding != null && m_mimeEncoding.length() != 0)
				print("<?xml version=\"1.0\" encoding=\"" + m_mimeEncoding + "\"?>" + lineSeparator, true);
			else
				print("<?xml version=\"1.0\"?>" + lineSeparator, true);
		}
		
		/**
		 * Closing the writer also closes the temp output stream, so the move in execute sees a
		 * complete file.
		 */
		public void endDocument()  throws SAXException 
		{
			try
			{
				if (m_writer != null)
				{
					m_writer.flush();
					m_writer.close();
				}
			}
			catch (IOException ioe)
			{
				throw new SAXException(ioe);
			}
		}
		
		/**
		 * Leaves the DOCTYPE open. For name "doc" with only a system id "doc.dtd" it writes
		 * <!DOCTYPE doc SYSTEM "doc.dtd". endDTD adds the closing ">", with "[...]" only if a
		 * declaration arrives first.
		 */
		public void startDTD(String name, String publicId, String systemId)
			throws SAXException
		{
			m_inDoctype = true;
			if (name != null)
			{
				print("<!DOCTYPE ");
				print(name);
			}
		
			if (publicId != null)
			{
				print(" PUBLIC ");
				print(formatDoctypeURL(publicId));
			}

			if (systemId != null)
			{
				if (publicId == null)
					print(" SYSTEM");
				print(" ");
				print(formatDoctypeURL(systemId));
			}
			
			print("", true);
		}
		
		/**
		 * Closes the internal subset if one was opened, then ends the DOCTYPE.
		 */
		public void endDTD() throws SAXException 
		{
			handleRightBracket();
			m_inDoctype = false;
		}
		
		/**
		 * Writes the declaration with the content model exactly as the parser reports it.
		 */
		public void elementDecl(String name, String model) throws SAXException 
		{
			handleLeftBracket();
			print("<!ELEMENT ");
			print(name);
			print(" ");
			print(model);
			print(">" + lineSeparator, true);
		}
		
		/**
		 * Default and value parts are optional; the value is quoted without escaping.
		 */
		public void attributeDecl(String eName, String aName,
										  String type, String valueDefault, String value)
			throws SAXException									  
		{
			handleLeftBracket();
			print("<!ATTLIST ");
			print(eName);
			print(" ");
			print(aName);
			print(" ");
			print(type);
			if (valueDefault != null)
			{
				print(" ");
				print(valueDefault);
			}
			if (value != null)
			{
				print(" \"");
				print(value);
				print("\"");
			}
			print(">" + lineSeparator, true);
		}
		
		/**
		 * Double quotes become &quot; because the value is written back inside double quotes, e.g.
		 * a"b becomes a&quot;b. SAX reports parameter entities with a leading "%".
		 */
		public void internalEntityDecl(String name, String value) throws SAXException 
		{
			handleLeftBracket();
			// For value say "hi" the loop copies each segment before a quote, appends &quot;, and
			// finds the next quote; once none is left it adds the tail, giving say &quot;hi&quot;.
			// Values without quotes are written unchanged.
			int pos = value.indexOf("\"");
			if (pos != -1)
			{
				StringBuffer newValue = new StringBuffer(value.length() + 5);
				int start = 0;
				do
				{
					newValue.append(value.substring(start, pos));
					newValue.append("&quot;");
					start = pos + 1;
					pos = value.indexOf("\"", pos+1);
					if (pos == -1)
					{
						newValue.append(value.substring(start, value.length()));
						value = newValue.toString();
					}
				}
				while(pos != -1);
			}
			if (name.startsWith("%"))
			{
				print("<!ENTITY % ");
				print(name.substring(1));
				print(" \"");
				print(value);
			}
			else
			{
				print("<!ENTITY ");
				print(name);
				print(" \"");
				print(value);
			}
			print("\">" + lineSeparator, true);
		}
		
		/**
		 * A removal drops its entity's declaration so the child disappears from both the subset
		 * and the content. Every other declaration is echoed, including the one for a moved child.
		 */
		public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException 
		{
         boolean doPrint = true;
			if(m_operation.m_operation.equals(Operation.REMOVE_ENTITY_OPERATION) && m_operation.m_args.containsKey(name))
            doPrint = false;
         
			if (doPrint)
				printExternalEntityDecl(name,publicId,systemId);
		}
		
		/**
		 * The SYSTEM keyword is written only when there is no public id; a system id, if present,
		 * follows after two spaces in either case.
		 */
		public void notationDecl(String name, String publicId, String systemId) throws SAXException 
		{
			handleLeftBracket();
			print("<!NOTATION ");
			print(name);
			if (publicId != null)
			{
				print(" PUBLIC ");
				print(formatDoctypeURL(publicId));
			}
			else
			  print(" SYSTEM");
			  if(systemId != null)
			  {
                          print("  ");
			  print(formatDoctypeURL(systemId));
			  }
			print(">" + lineSeparator, true);
		}
		
		public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName) throws SAXException 
		{
			handleLeftBracket();

			// strip off directory information in the system id.
			if(systemId.indexOf("dctm://") == -1)
			{
				File newSystemIdFileSpec = new File(systemId);
				systemId = newSystemIdFileSpec.getName();
			}

			print("<!ENTITY ");
			print(name);
			if (publicId == null)
				print(" SYSTEM ");
			else
			{
				print(" PUBLIC ");
				print(formatDoctypeURL(publicId));
				print(" ");
			}
			print(formatDoctypeURL(systemId));
		
			if (notationName != null)
			{
				print(" NDATA ");
				print(notationName);
			}
			print(">" + lineSeparator, true);
		}
		
		/**
		 * Handles two kinds of events. "[dtd]" marks the external subset, where insert and append
		 * operations add the new entity's declaration. Any other name outside the DTD is an entity
		 * reference in the content: it may be suppressed, preceded or followed by the inserted
		 * reference, or echoed on its own indented line.
		 */
		public void startEntity(String name) throws SAXException 
		{
			if (name.equals("[dtd]"))
			{
				m_inDTD = true;
				if (m_operation.m_operation.equals(Operation.INSERT_ENTITY_AS_FIRST_OPERATION) || 
               m_operation.m_operation.equals(Operation.INSERT_ENTITY_ABOVE_OPERATION) ||
               m_operation.m_operation.equals(Operation.INSERT_ENTITY_BELOW_OPERATION) ||
               m_operation.m_operation.equals(Operation.APPEND_ENTITY_OPERATION))
				{			
					String entityName = (String)m_operation.m_args.keySet().iterator().next();
					HashMap entityArgs = (HashMap)m_operation.m_args.get(entityName);						
					printExternalEntityDecl(entityName, null, (String)entityArgs.get("systemId"));
				}
			}				
			else
				if (!m_inDTD)
				{
					// Post-increment: the outermost reference continues with depth 1, while nested
					// ones only count up so that endEntity can count them back down.
					if (m_entityDepth++ > 0)
						return;
                           boolean doPrint = true;
					if( (m_operation.m_operation.equals(Operation.REMOVE_ENTITY_OPERATION)           ||
                        m_operation.m_operation.equals(Operation.MOVE_ENTITY_AS_FIRST_OPERATION)     ||
								m_operation.m_operation.equals(Operation.MOVE_ENTITY_ABOVE_OPERATION)		||
								m_operation.m_operation.equals(Operation.MOVE_ENTITY_BELOW_OPERATION)) && 
                        m_operation.m_args.containsKey(name))
						doPrint = false;

					// Fires at the first top-level reference, so "first" means before the existing
					// first child reference.
					if (( m_operation.m_operation.equals(Operation.INSERT_ENTITY_AS_FIRST_OPERATION) ||
                         m_operation.m_operation.equals(Operation.MOVE_ENTITY_AS_FIRST_OPERATION)    ) &&
                        m_firstEntityEntry && !m_operation.m_completed)
					{
						insertEntity("&" + (String)m_operation.m_args.keySet().iterator().next() + ";" + lineSeparator);
						m_operation.m_completed = true;
					}
					else
					  if((m_operation.m_operation.equals(Operation.INSERT_ENTITY_ABOVE_OPERATION) ||
							m_operation.m_operation.equals(Operation.MOVE_ENTITY_ABOVE_OPERATION))	    && 
							!m_operation.m_completed)
					  {
							String entityName = (String)m_operation.m_args.keySet().iterator().next();	
							HashMap entityArgs = (HashMap)m_operation.m_args.get(entityName);
							String targetEntity = (String)entityArgs.get("targetNodeName");
							// Above operations match the target by entity name here; startElement
							// matches by the relation DRL instead.
							if(targetEntity.equals(name))
							{
								insertEntity("&" + entityName + ";" + lineSeparator);
								m_operation.m_completed = true;
							}
						}
					
					if (doPrint)
					{
						// Flushes pending text except its final line break and indentation, then
						// writes m_indent tabs and the reference.
						printWhiteSpace(false);					
						printIndent(m_indent);
						print("&" + name + ";", true);
					}
					else
					{
						// Discarding the pending whitespace keeps a removed reference from leaving
						// a blank line. Only a removal counts as completed here; a move completes
						// when the reference is written again.
						m_whiteSpaceBuffer.delete(0, m_whiteSpaceBuffer.length());
						if (m_operation.m_operation.equals(Operation.REMOVE_ENTITY_OPERATION))	
							m_operation.m_completed = true;							
					}	
					
					// Runs after the target reference has been echoed, so the new reference lands
					// on the following line.
					if( (m_operation.m_operation.equals(Operation.INSERT_ENTITY_BELOW_OPERATION) ||
							m_operation.m_operation.equals(Operation.MOVE_ENTITY_BELOW_OPERATION)) && 
							!m_operation.m_completed)
					{
						String entityName = (String)m_operation.m_args.keySet().iterator().next();	
						HashMap entityArgs = (HashMap)m_operation.m_args.get(entityName);
						String targetEntity = (String)entityArgs.get("targetNodeName");
						if(targetEntity.equals(name))
						{
							print(lineSeparator);
							printIndent(m_indent);
							print("&" + entityName + ";" + lineSeparator, true);
							m_operation.m_completed = true;
						}
					}

					m_firstEntityEntry = false;
				}
		}
		
		/**
		 * A depth counted up in startEntity is counted down here; "[dtd]" ends the external subset
		 * instead.
		 */
		public void endEntity(String name) throws SAXException 
		{
			if (name.equals("[dtd]"))
				m_inDTD = false;
			else if (!m_inDTD && m_entityDepth > 0)
				m_entityDepth--;
		}
		
		/**
		 * Elements inside expanded entities are skipped. An above operation inserts before the
		 * element carrying the target DRL. All pending whitespace is written before the start tag,
		 * and element depth is tracked for indentation and below insertion.
		 */
		public void startElement(String uri, String localName, String qName, Attributes attrs)
			throws SAXException
		{			
			if (m_entityDepth > 0)
				return;
			// to be able to cope with the fact that the docbase drl is the same for nodes based
			// on relation shared by the same object we must rely on the node relation drl
			if( (m_operation.m_operation.equals(Operation.INSERT_ENTITY_ABOVE_OPERATION) ||
					m_operation.m_operation.equals(Operation.MOVE_ENTITY_ABOVE_OPERATION))	    && 
					!m_operation.m_completed)
			{
				String entityName = (String)m_operation.m_args.keySet().iterator().next();	
				HashMap entityArgs = (HashMap)m_operation.m_args.get(entityName);
				String targetNodeDRL = (String)entityArgs.get("targetNodeDRL");
				if (elementHasDRL(targetNodeDRL, attrs))
				{
					insertEntity("&" + entityName + ";" + lineSeparator);
					m_operation.m_completed = true;
				}
			}
			
			printWhiteSpace(true);				
			printStartElement(uri, localName, qName, attrs);
			
			if( (m_operation.m_operation.equals(Operation.INSERT_ENTITY_BELOW_OPERATION) || 
					m_operation.m_operation.equals(Operation.MOVE_ENTITY_BELOW_OPERATION)) && 
					!m_operation.m_completed)
			{
				String entityName = (String)m_operation.m_args.keySet().iterator().next();	
				HashMap entityArgs = (HashMap)m_operation.m_args.get(entityName);
				String targetNodeDRL = (String)entityArgs.get("targetNodeDRL");
				if (elementHasDRL(targetNodeDRL, attrs))
				{
					m_insertNodeAfterAnElement = true;
					// Stores the depth before the increment below; for a target at depth 2 the
					// count becomes 3, and only its own end tag brings it back to 2 and triggers
					// the insertion.
					m_insertAfterDepth = m_indentCount;
				}
			}
			m_indentCount++;
		}
		
		public void endElement(String uri, String localName, String qName) throws SAXException 
		{
			if (m_entityDepth > 0)
				return;
			// A count of 1 means the root element is closing. An append, or an insert-as-first
			// that met no existing reference, is placed just before the root end tag.
			if (m_indentCount == 1 && !m_operation.m_completed && 
				(m_operation.m_operation.equals(Operation.INSERT_ENTITY_AS_FIRST_OPERATION) || 
				 m_operation.m_operation.equals(Operation.APPEND_ENTITY_OPERATION)))
			{
				// insert entity after all white space except 
				// for additional enters
				insertEntity("&" + (String)m_operation.m_args.keySet().iterator().next() + ";" + lineSeparator);
				m_operation.m_completed = true;
			}

			
			// Any pending text is written in full before the end tag.
			printWhiteSpace(true);
			print("</");
			if (localName.length() > 0)
				print(localName);
			else
				print(qName);
			print(">", true);
			m_indentCount--;
			
			// Writes the reference on a new indented line right after the target element's end
			// tag, then clears the flag so it happens once.
			if (m_insertNodeAfterAnElement && m_indentCount == m_insertAfterDepth)
			{
				print(lineSeparator);
				printIndent(m_indent);
				print("&" + (String)m_operation.m_args.keySet().iterator().next() + ";" + lineSeparator, true);
				m_operation.m_completed = true;
				m_insertNodeAfterAnElement = false;			
			}
		}
		
		public void characters(char [] ch, int start, int len) throws SAXException 
		{	
			// Text from expanded entities is dropped; only their reference is written back.
			if (m_entityDepth > 0)
				return;
			if (m_inDTD)
			{
				// maintain original white space of internal entity declaration
				print(ch, start, len, true);
			}
			else
			  // need to hold it to test for closing element to allow for 
			  // indentation and possible closing of non-document node appropriately.
			  m_whiteSpaceBuffer.append(escapeText(new String(ch, start, len), false));
		}
	
		/**
		 * Called for each external entity, so neither the external DTD nor any child document is
		 * loaded.
		 */
		public InputSource resolveEntity(String publicId, String systemId) throws SAXException 
		{
			return new InputSource(new StringReader(""));
		}
	
		/**
		 * CDATA boundaries are not reproduced; the text inside still arrives through characters
		 * and is escaped like ordinary text.
		 */
		public void startCDATA() throws SAXException 
		{
		}
	
		public void endCDATA() throws SAXException 
		{
		}
	
		public void comment(char[] ch, int start, int length) throws SAXException 
		{			
			// Comments inside expanded entities are dropped. Inside the DOCTYPE, a comment opens
			// the subset bracket first.
			if (m_entityDepth > 0)
				return;
			if (m_inDoctype)
				handleLeftBracket();
			else
				printWhiteSpace(true);
			// output comment lines verbatim (i.e. no indentation)
			print("<!--");
			print(ch, start, length, false);
			print("-->", true);
		}
	
	
	/**
	 * Formats the DOCTYPE URL.
	 * 
	 * @return  quoted version
	 */
		private String formatDoctypeURL(String url)
		{
			// Wraps the text in double quotes without escaping it, so x.dtd becomes "x.dtd".
			StringBuffer text = new StringBuffer();
			text.append('"');
			text.append(url);
			text.append('"');

			return new String(text);

		} // formatDoctypeURL(String)
	
	/**
	 * Handles output of left bracket
	 */
		private void handleLeftBracket() throws SAXException
		{
			// The first declaration starts the subset on a new line; later calls do nothing until
			// handleRightBracket resets the flag.
			if (!m_isLeftBracketWritten)
			{
				print(lineSeparator + "[");
				m_isLeftBracketWritten = true;
			}
		}
		
		/**
		 * With no declarations it produces <!DOCTYPE doc SYSTEM "doc.dtd">; with some it produces
		 * ...[<!ENTITY ...>\n]>.
		 */
		private void handleRightBracket() throws SAXException
		{
			if (m_isLeftBracketWritten)
			{
				print("]");
				m_isLeftBracketWritten = false;
			}
			print(">" + lineSeparator);
		}
		
		/**
		 * Used both to echo existing declarations and to write the new one, which has no public
		 * id. A leading "%" marks a parameter entity; a new entity c1 with system id s prints
		 * <!ENTITY c1 SYSTEM "s">.
		 */
		public void printExternalEntityDecl(String name, String publicId, String systemId) throws SAXException 
		{
			handleLeftBracket();

			if (publicId != null)
			{
				print("<!ENTITY ");
				print(name.startsWith("%") ? "% " + name.substring(1) : name);
				print(" PUBLIC ");
				print(formatDoctypeURL(publicId));

				if (systemId != null)
				{
					print("  ");
					print(formatDoctypeURL(systemId));
				}
			}
			else
			{
				if (name.startsWith("%"))
				{
					print("<!ENTITY % ");
					print(name.substring(1));
				}
				else
				{
					print("<!ENTITY ");
					print(name);
				}
				print(" SYSTEM ");
				print(formatDoctypeURL(systemId));
			}

			print(">" + lineSeparator, true);
		}
		
	/**
	 * Prints the start tag.
	 * 
	 */
		private void printStartElement(String uri, String localName, String qName, Attributes attrs)
			throws SAXException
		{
			String aName = null;
			print("<");
			// Uses the local name when the parser supplies one, otherwise the qualified name,
			// which is what SAX reports when namespace processing is off.
			if (localName.length() > 0)
				print(localName);
			else
				print(qName);
			if (attrs != null)
			{
				for (int i = 0; i < attrs.getLength(); i++)
				{
					// Attribute names use the same fallback, and values are escaped including
					// double quotes because they are written inside quotes.
					aName = attrs.getLocalName(i).intern();
					if (aName.length() == 0)
						aName = attrs.getQName(i);
					print(" ");
					print(aName);
					print("=\"");
					print(escapeText(attrs.getValue(i), true));
					print("\"");
				}
			}
			print(">", true);
		}  
		
		/**
		 * True if any attribute value equals drl ignoring case; false for null or empty
		 * attributes. drl must not be null.
		 */
		private boolean elementHasDRL(String drl, Attributes attrs)
		{
			boolean has = false;
			if (attrs != null)
			{
				for (int i = 0; i < attrs.getLength(); i++)
				{
					if(drl.equalsIgnoreCase(attrs.getValue(i)))
					{
						has = true;
						break;
					}
				}
			}
			return has;
		}
		
		/**
		 * Replaces &, < and > always and " only in attribute values; a<b&"c" inside an attribute
		 * becomes a&lt;b&amp;&quot;c&quot;.
		 */
		private String escapeText(String text, boolean inAttribute)
		{
			StringBuffer out = new StringBuffer(text.length());
			for (int i = 0; i < text.length(); i++)
			{
				char c = text.charAt(i);
				if (c == '&')
					out.append("&amp;");
				else if (c == '<')
					out.append("&lt;");
				else if (c == '>')
					out.append("&gt;");
				else if (c == '"' && inAttribute)
					out.append("&quot;");
				else
					out.append(c);
			}
			return out.toString();
		}
		
		/**
		 * A value of -1 means the current element depth; every caller shown passes m_indent.
		 */
		private void printIndent(int indent) throws SAXException
		{
			int indent2Print = indent;
			if (indent2Print == -1)
				indent2Print = m_indentCount;
				
			try
			{
				for(int ii = 0; ii < indent2Print; ii+=1)
					m_writer.write("\t");
			}
			catch (IOException ioe)
			{
				throw new SAXException(ioe);
			}
		}
		
		private void print(String outStr) throws SAXException
		{
			try
			{
				// I/O failures are wrapped as SAXException so they abort the parse, and execute
				// turns them into a DfException.
				m_writer.write(outStr);
			}
			catch (IOException ioe)
			{
				throw new SAXException(ioe);
			}
		}
				
		private void print(String outStr, boolean doFlush) throws SAXException
		{
			try
			{
				m_writer.write(outStr);
				if (doFlush)
					m_writer.flush();
			}
			catch (IOException ioe)
			{
				throw new SAXException(ioe);
			}
		}

		public void print(char[] ch, int start, int len, boolean doFlush) throws SAXException
		{
			try
			{
				m_writer.write(ch, start, len);
				if (doFlush)
					m_writer.flush();
			}
			catch (IOException ioe)
			{
				throw new SAXException(ioe);
			}
		}
						
		/**
		 * Without includeNewLine it withholds the last line break and what follows it: "text\n\t"
		 * writes "text" and keeps "\n\t". When the only line break is at index 0, pos drops to -1
		 * and falls back to the whole buffer, so "\n\t" is written entirely. With includeNewLine
		 * the whole buffer is written.
		 */
		private void printWhiteSpace(boolean includeNewLine) throws SAXException
		{
			if(!m_inDTD)
			{
				int pos = -1;
				if (!includeNewLine)
				{
					pos = m_whiteSpaceBuffer.lastIndexOf(lineSeparator);
					if (pos != -1)
					{
						pos--;
					}
				}
				
				if (pos == -1)
					pos = m_whiteSpaceBuffer.length() - 1;
					
				if(pos > -1)
				{
					print(m_whiteSpaceBuffer.substring(0, pos + 1));
					m_whiteSpaceBuffer.delete(0, pos + 1);
				}
			}
		}
		
		/**
		 * Writes pending text up to its last line break, then a new line, m_indent tabs and the
		 * entity, which ends with its own separator, and then the rest of the pending whitespace.
		 */
		private void insertEntity(String entity) throws SAXException
		{
			printWhiteSpace(false);
			print(lineSeparator);								
			printIndent(m_indent);
			print(entity);
			printWhiteSpace(true);
		}
	}

   /**
    * One structural edit. m_args holds a single entry keyed by the child's containment name, and
    * DocPrinter reads that key with keySet().iterator().next(). The value is a map for the insert,
    * append and move-relative edits, a DRL string for move-as-first, and a relationship id for
    * remove. m_completed is set once the edit has been applied, so later matches are ignored.
    */
   class Operation
   {
      public static final String APPEND_ENTITY_OPERATION            = "AppendEntity";
      public static final String INSERT_ENTITY_AS_FIRST_OPERATION   = "InsertEntityAsFirst";
      public static final String INSERT_ENTITY_ABOVE_OPERATION      = "InsertEntityAbove";
      public static final String INSERT_ENTITY_BELOW_OPERATION      = "InsertEntityBelow";
      public static final String MOVE_ENTITY_AS_FIRST_OPERATION     = "MoveEntityAsFirst";
      public static final String MOVE_ENTITY_ABOVE_OPERATION        = "MoveEntityAbove";
      public static final String MOVE_ENTITY_BELOW_OPERATION        = "MoveEntityBelow";
      public static final String REMOVE_ENTITY_OPERATION            = "RemoveEntity";
      public String 			 m_operation = null;
      public HashMap				 m_args = null;
      public boolean				 m_completed = false;
      
      Operation(String operation)
      {
         m_operation = operation;
         m_args = new HashMap();
      }
      
      /**
       * Uses the caller's map directly as the argument map.
       */
      Operation(String operation, HashMap args)
      {
         m_operation = operation;
         m_args = args;
      }
   }
}
