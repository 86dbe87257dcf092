/*
 * Keeps one working XML file per virtual-document node, in the folder named by
 * VDMConstants.STRUCTURAL_MODS_DIR under the data directory, and applies structural edits to it.
 * Each edit adds, moves or drops one entity reference. Managers are cached per node in a static
 * weak map guarded by m_cacheMutex, and each manager serializes its own file work on m_mutex. An
 * edit method builds an Operation and hands it to execute, which exports the node's document if
 * the working file is missing and parses that file with SAX into a DocPrinter; the printer writes
 * the document back into a .tmp file while applying the Operation, and the .tmp file then replaces
 * the working file. Static helpers walk a node tree to discard files or cancel changes, and synch
 * copies one node's file over another's. Many methods report entry, return and exceptions to a
 * tracing aspect when its guard is on.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfPreferences;
import java.util.HashMap;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLDeclException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;
import java.util.Set;
import org.xml.sax.Attributes;
import java.io.StringReader;

/**
 * Instances are made only through getInstance, because both constructors are private. One instance
 * stands for one node's working file and its .tmp sibling, and it holds only id strings, paths,
 * streams and locks, never the node itself.
 */
public class VDFileManagerInternal {
   private static final int LOCK_TIMEOUT = 2;
   /**
    * Fixed to a single newline rather than the platform separator, so files written here use that
    * line end on every system; printWhiteSpace also searches the buffer for exactly this string.
    */
   private static String lineSeparator;
   /**
    * Weak keys: an entry can disappear once its node is no longer strongly reachable elsewhere,
    * and the manager values do not refer back to their node, so they do not keep the key alive.
    * Every read, put, removal and key iteration happens inside synchronized(m_cacheMutex), since
    * WeakHashMap is not thread-safe.
    */
   private static Map m_instanceNodeList;
   /**
    * Serves only as the monitor for the cache; its contents are never read.
    */
   private static String[] m_cacheMutex;
   /**
    * These three ids, joined with hyphens, form the working file name built in the constructor and
    * searched for by removeInstance(String).
    */
   private String m_objectId;
   private String m_vdmId;
   private String m_uniqueId;
   /**
    * Per-instance monitor for file deletion, locking and the whole of execute; the constructors
    * replace the initial one-element array with an empty one, and only the array's identity
    * matters.
    */
   private String m_mutex[] = new String[1];
   /**
    * The exported XML that edits read; m_outFile is the same path plus ".tmp" and receives each
    * rewritten copy until it is moved over m_file.
    */
   private File m_file;
   private File m_outFile;
   /**
    * Streams and locks of a running execute, kept in fields so that cleanup can release and close
    * them when the parse fails.
    */
   private FileInputStream m_inFileStream;
   private FileOutputStream m_outFileStream;
   private BufferedWriter m_writer;
   private FileLock m_lock;
   private FileLock m_outLock;
   /**
    * Set after a successful edit, copied from the source by synch, and cleared whenever
    * removeDocument deletes the working file.
    */
   private boolean m_modified;
   /**
    * Node depth from calcIndent, handed to DocPrinter as the number of tabs written before each
    * entity reference it writes.
    */
   private int m_indent;
   /**
    * Join point descriptors for the tracing aspect, filled by ajc$preClinit; the outer class uses
    * numbers 0 to 8, one per traced method.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   private static JoinPoint.StaticPart ajc$tjp_9;
   private static JoinPoint.StaticPart ajc$tjp_10;
   private static JoinPoint.StaticPart ajc$tjp_11;
   private static JoinPoint.StaticPart ajc$tjp_12;
   private static JoinPoint.StaticPart ajc$tjp_13;
   private static JoinPoint.StaticPart ajc$tjp_14;
   private static JoinPoint.StaticPart ajc$tjp_15;
   private static JoinPoint.StaticPart ajc$tjp_16;
   private static JoinPoint.StaticPart ajc$tjp_17;
   private static JoinPoint.StaticPart ajc$tjp_18;
   private static JoinPoint.StaticPart ajc$tjp_19;
   private static JoinPoint.StaticPart ajc$tjp_20;
   private static JoinPoint.StaticPart ajc$tjp_21;
   private static JoinPoint.StaticPart ajc$tjp_22;
   private static JoinPoint.StaticPart ajc$tjp_23;
   private static JoinPoint.StaticPart ajc$tjp_24;
   private static JoinPoint.StaticPart ajc$tjp_25;
   private static JoinPoint.StaticPart ajc$tjp_26;
   private static JoinPoint.StaticPart ajc$tjp_27;
   private static JoinPoint.StaticPart ajc$tjp_28;
   private static JoinPoint.StaticPart ajc$tjp_29;
   private static JoinPoint.StaticPart ajc$tjp_30;

   static {
      // Runs first, so the descriptors exist before any traced method can be called.
      ajc$preClinit();
      lineSeparator = "\n";
      m_instanceNodeList = new WeakHashMap();
      m_cacheMutex = new String[0];
   }

   /**
    * Returns the cached manager for the node, creating and caching one on first use; a null node
    * yields null and caches nothing. If the constructor throws DfException, nothing is cached and
    * the exception propagates.
    */
   public static VDFileManagerInternal getInstance(INodeInternal vdocNode) throws DfException {
      JoinPoint joinPoint = null;

      try {
         // Tracing hook: the join point is built only when the aspect's guard is on, and at most
         // once per call, so the before, after-returning and after-throwing notifications share
         // it.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         VDFileManagerInternal instance = null;
         if(vdocNode != null) {
            synchronized(m_cacheMutex) {
               instance = (VDFileManagerInternal)m_instanceNodeList.get(vdocNode);
            }
            // Second lookup under the lock before creating, because another thread may have cached
            // an instance between the two synchronized blocks; this way two threads asking for one
            // node share a single manager.
            if(instance == null) {
               synchronized(m_cacheMutex) {
                  instance = (VDFileManagerInternal)m_instanceNodeList.get(vdocNode);
                  if(instance == null) {
                     instance = new VDFileManagerInternal(vdocNode);
                     m_instanceNodeList.put(vdocNode, instance);
                  }
               }
            }
         }

         VDFileManagerInternal result = instance;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, vdocNode);
            }
            // The aspect receives the returned value, here the manager or null.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Finds a cached node from a file path and removes it through the node overload; returns the
    * removed manager, or null when file is null or no node matches.
    */
   public static VDFileManagerInternal removeInstance(String file) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, file);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         INodeInternal nodeToRemove = null;
         VDFileManagerInternal instance = null;
         if(file != null) {
            synchronized(m_cacheMutex) {
               Iterator itr = null;
               itr = m_instanceNodeList.keySet().iterator();
               String uniqueName = null;

               // Find the cached node whose "<objectId>-<nodeId>-<cacheUniqueId>" appears in the file name
               while(itr.hasNext()) {
                  // Keys are read from the weak map while the lock is held, so a node that has
                  // already been collected simply does not appear.
                  INodeInternal vdocNode = (INodeInternal)itr.next();

                  try {
                     // Built the same way as the constructor's file name, so both the working file
                     // path and its .tmp path contain it.
                     uniqueName = vdocNode.getBasicAttributes().getObjectId().getId() + "-" + vdocNode.getId().getId() + "-" + vdocNode.getCacheUniqueId().toString();
                  } catch (DfException e) {
                     // A node whose ids cannot be read is skipped instead of ending the search.
                     continue;
                  }

                  // Substring test: the first match in the map's iteration order wins and the loop
                  // stops.
                  if(file.indexOf(uniqueName) != -1) {
                     nodeToRemove = vdocNode;
                     break;
                  }
               }
            }
         }

         if(nodeToRemove != null) {
            // The removal takes m_cacheMutex again separately, so another thread may remove the
            // node between the search and this call; the result is then null.
            instance = removeInstance(nodeToRemove);
         }

         VDFileManagerInternal result = instance;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, file);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, file);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Drops the node's manager from the cache and deletes its working file through removeDocument,
    * returning the removed manager or null if none was cached. removeDocument runs while
    * m_cacheMutex is held and takes the manager's m_mutex inside it, so here the lock order is
    * cache first, then instance.
    */
   public static VDFileManagerInternal removeInstance(INodeInternal vdocNode) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         VDFileManagerInternal instance = null;
         if(vdocNode != null) {
            synchronized(m_cacheMutex) {
               // The entry leaves the cache before the file is deleted, so a DfException from
               // removeDocument still leaves the node uncached.
               instance = (VDFileManagerInternal)m_instanceNodeList.remove(vdocNode);
               if(instance != null) {
                  instance.removeDocument();
               }
            }
         }

         VDFileManagerInternal result = instance;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Copies the source node's working file over the target node's working file and copies the
    * modified flag; a manager is created for either node if it is not cached yet.
    */
   public static void synch(IDfVirtualDocumentNode targetNode, IDfVirtualDocumentNode sourceNode) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, targetNode, sourceNode);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         VDFileManagerInternal target = getInstance((INodeInternal)targetNode);
         VDFileManagerInternal source = getInstance((INodeInternal)sourceNode);
         FileInputStream in = null;
         FileOutputStream out = null;

         try {
            in = new FileInputStream(source.getAbsolutePath());
            // Opening the output stream truncates the target file at once, before its lock is
            // taken.
            out = new FileOutputStream(target.getAbsolutePath());
            // Shared lock on the whole source file and exclusive lock on the target; closing the
            // streams in the finally block also closes their channels, which releases both locks.
            in.getChannel().lock(0L, Long.MAX_VALUE, true);
            out.getChannel().lock();

            int c;
            // Copies one byte per read until read returns -1 at end of file; an empty source
            // leaves the target empty.
            while((c = in.read()) != -1) {
               out.write(c);
            }

            // The target now reports exactly the source's state, which may be false.
            target.m_modified = source.isModified();
         } catch (IOException ioe) {
            // Open, lock, read and write failures all surface as DfException with the IOException
            // as cause.
            throw new DfException("Failed to sunchronize content!", ioe);
         } finally {
            // Each stream is closed in its own block, so a failure closing the input does not skip
            // closing the output; close failures are only logged.
            try {
               if(in != null) {
                  in.close();
               }
            } catch (IOException e) {
               DfLogger.warn(VDFileManagerInternal.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
            } finally {
               try {
                  if(out != null) {
                     out.close();
                  }
               } catch (IOException e) {
                  DfLogger.warn(VDFileManagerInternal.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
               }
            }
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, targetNode, sourceNode);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, targetNode, sourceNode);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Starts at the document's root and cancels changes on nodes whose object id equals objectId,
    * as found by cancelChangesInternal; a null document does nothing.
    */
   public static void cancelChanges(IDfVirtualDocument vdoc, String objectId) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null, vdoc, objectId);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         if(vdoc != null) {
            // The root node is used both to pick the manager and as the start of the walk.
            getInstance((INodeInternal)vdoc.getRootNode()).cancelChangesInternal(vdoc.getRootNode(), objectId);
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null, vdoc, objectId);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null, vdoc, objectId);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Deletes the working files of the whole node tree, children before parents; a null document
    * does nothing.
    */
   public static void removeDocuments(IDfVirtualDocument vdoc) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, vdoc);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         if(vdoc != null) {
            getInstance((INodeInternal)vdoc.getRootNode()).removeDocuments(vdoc.getRootNode());
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, vdoc);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, vdoc);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Path of the working file, not of the .tmp output; synch opens files by this path.
    */
   public String getAbsolutePath() {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         String absolutePath = this.m_file.getAbsolutePath();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(absolutePath, joinPoint);
         }

         return absolutePath;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * True once an edit or synch has given this node's file changes that removeDocument or
    * cancelChanges has not yet discarded.
    */
   public boolean isModified() {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean modified = this.m_modified;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(modified), joinPoint);
         }

         return modified;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Whether the working file currently exists on disk; execute and exportDocument use it to
    * decide whether the node's document must be exported first.
    */
   public boolean exported() {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean exists = this.m_file.exists();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(exists), joinPoint);
         }

         return exists;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }


    private VDFileManagerInternal()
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
    }

    /**
     * Derives the working file location from the node; the node's ids must be readable here,
     * otherwise the DfException stops construction and getInstance caches nothing.
     */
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
        // Example: data directory D, object id 0900, node id 5 and unique id 7 give D, then the
        // STRUCTURAL_MODS_DIR folder, then 0900-5-7, and the next line makes the temp file
        // 0900-5-7.tmp beside it.
        m_file = new File((new StringBuilder()).append(DfPreferences.access().getDataDirectory()).append(File.separator).append(VDMConstants.STRUCTURAL_MODS_DIR).append(File.separator).append(m_objectId).append("-").append(m_vdmId).append("-").append(m_uniqueId).toString());
        m_outFile = new File((new StringBuilder()).append(m_file.getAbsolutePath()).append(".tmp").toString());
        // Depth of this node, which DocPrinter uses as the tab count for entity references.
        m_indent = calcIndent(vdmNode);
    }

    /**
     * Queues an append of vdmNode as the last entity reference: m_args maps the node's contain
     * description, used as the entity name, to a map holding its object DRL as systemId. The edit
     * rewrites this manager's own file; the parent node is passed only so execute can export the
     * parent's document when the file is missing. DocPrinter declares the new entity from systemId
     * and writes the reference just before the root element closes.
     */
    public void appendNode(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("AppendEntity");
        HashMap entityArgs = new HashMap();
        operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
        entityArgs.put("systemId", generateObjectDRL(vdmNode));
        execute(vdmNode.getParent(), operation);
    }

    /**
     * Same arguments as appendNode, but DocPrinter writes the reference before the first existing
     * top-level entity reference, or before the root element closes when there is none.
     */
    public void insertNodeAsFirst(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("InsertEntityAsFirst");
        HashMap entityArgs = new HashMap();
        operation.m_args.put(vdmNode.getContainDesc(), entityArgs);
        entityArgs.put("systemId", generateObjectDRL(vdmNode));
        execute(vdmNode.getParent(), operation);
    }

    /**
     * Adds the target's contain description, relationship id and relation DRL. DocPrinter places
     * the new reference next to the target, matching either an entity reference named like the
     * target or an element with an attribute value equal to the relation DRL.
     */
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

    /**
     * Here the m_args value is a plain string, not a map; DocPrinter drops the existing reference
     * named after the node and writes it again before the first top-level reference, reading only
     * the key. The entity's declaration is kept, since only RemoveEntity drops declarations.
     */
    public void moveNodeAsFirst(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("MoveEntityAsFirst");
        operation.m_args.put(vdmNode.getContainDesc(), generateRelationDRL(vdmNode));
        execute(vdmNode.getParent(), operation);
    }

    /**
     * Like insertNode but without systemId, because the entity is already declared; DocPrinter
     * drops the old reference and writes it again next to the target.
     */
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

    /**
     * The value is the relationship id; DocPrinter drops both the reference and the entity's
     * declaration, matching them by the key alone.
     */
    public void removeNode(INodeInternal vdmNode)
    throws DfException
    {
        Operation operation = new Operation("RemoveEntity");
        operation.m_args.put(vdmNode.getContainDesc(), vdmNode.getRelationshipId().getId());
        execute(vdmNode.getParent(), operation);
    }

    /**
     * Discards this node's edits by deleting the working file; nothing happens when it was never
     * exported. The next edit then exports a fresh copy.
     */
    public void cancelChanges()
    throws DfException
    {
        if(exported())
        {
            removeDocument();
            m_modified = false;
        }
    }

    /**
     * Deletes the working file without checking whether the delete succeeded, clears the modified
     * flag, then lets cleanup release held locks, close streams and delete the .tmp file; a
     * DfException from cleanup propagates after the flag is already cleared.
     */
    public void removeDocument()
    throws DfException
    {
        synchronized(m_mutex)
        {
            m_file.delete();
            m_modified = false;
            cleanup();
        }
    }

	
	/**
	 * Exports the node's selected object to the working file when override is true or the file
	 * does not exist yet; otherwise it does nothing.
	 */
	private void exportDocument(IDfVirtualDocumentNode vdoc, boolean override) throws DfException {
		IDfExportOperation exportOp = null;
		
		if (override || !exported())
		{
			IDfSysObject sysObj = vdoc.getSelectedObject();		
			com.seldevia.com.IDfClientX clientx = new com.seldevia.com.DfClientX();
			exportOp = clientx.getExportOperation();			
			
			// The destination is the same folder the constructor builds m_file in, and the export
			// node's file path set below pins the exact file name.
			exportOp.setDestinationDirectory(DfPreferences.access().getDataDirectory() + File.separator + VDMConstants.STRUCTURAL_MODS_DIR);
			
			// The export leaves the registry untouched, skips external references and lets the
			// operation manage application support documents.
			exportOp.disableRegistryUpdates(true);			
			exportOp.setIncludeExternalReferences(false);
			exportOp.enableManageApplicationSupportDocuments(true);
			// set the node and the file
			IDfExportNode node = (IDfExportNode) exportOp.add(sysObj);
			node.setFilePath(m_file.getAbsolutePath());

			// The operation reports failure by returning false rather than throwing, so the
			// collected errors are turned into one exception here.
			boolean ret = exportOp.execute();
			
			if (!ret)
			{
				IDfList errorList = exportOp.getErrors();
				IDfOperationError oerror = null;
				String msg = "";
				
				// Messages are concatenated without a separator: errors A and B give the message
				// AB, and an empty error list gives an empty message.
				for (int i = 0; i < errorList.getCount(); ++i)
				{
					oerror = (IDfOperationError) errorList.get(i);
					msg += oerror.getMessage();
				}
				
				throw new DfException(msg);
			}
			
		}
	}
	
	/**
	 * Post-order walk: each child's subtree is cleared through its own cached manager before this
	 * node's file is deleted; managers are created for nodes not cached yet just to delete their
	 * files.
	 */
	private void removeDocuments(IDfVirtualDocumentNode node) throws DfException {
		IDfVirtualDocumentNode childNode = null;

		for (int ii = 0, n = node.getChildCount(); ii < n; ii++)
		{
			childNode = node.getChild(ii);
			getInstance((INodeInternal) childNode).removeDocuments(childNode);
		}

		getInstance((INodeInternal) node).removeDocument();
	}

	/**
	 * Depth-first search for nodes whose object id equals objectId. A matching node has its
	 * changes cancelled and its children are not visited, while a non-matching node passes the
	 * search on to each child through that child's manager.
	 */
	private void cancelChangesInternal(IDfVirtualDocumentNode node, String objectId) throws DfException {
		IDfVirtualDocumentNode childNode = null;

		com.seldevia.fc.common.IDfId nodeId = node.getBasicAttributes().getObjectId();

		if (nodeId.getId().equals(objectId))
		{
			getInstance((INodeInternal) node).cancelChanges();
		}
		else
		{
			for (int ii = 0, n = node.getChildCount(); ii < n; ii++)
			{
				childNode = node.getChild(ii);
				getInstance((INodeInternal) childNode).cancelChangesInternal(childNode, objectId);
			}
		}
	}

	// Retries every 500 ms until the lock is taken or, if timeoutSecs > 0, the timeout has elapsed
	private java.nio.channels.FileLock lockFile(java.nio.channels.FileChannel fileChannel, 
												boolean shared,
												long timeoutSecs)
		throws DfException {

		// FileChannel.lock blocks until it gets the lock or throws, so a lock counts as acquired
		// whenever the call returns; a throw, such as an overlapping lock already held in this
		// JVM, leads to a retry.
		java.nio.channels.FileLock lock = null;
		
		Exception ex = null;
		boolean lockAcquired = false;
		boolean timeoutElapsed = false;
		java.util.Date dt1 = null;
		java.util.Date dt2 = null;

		// The start time is only taken when there is a timeout to measure; without one
		// timeoutElapsed stays false.
		if (timeoutSecs > 0)
			dt1 = new java.util.Date();
		
		do
		{
			synchronized (m_mutex)
			{
				try {
					// Cleared at each attempt, so only the exception of the last attempt is
					// reported.
					ex = null;
					if (!shared)
						lock = fileChannel.lock();
					else
						lock = fileChannel.lock(0, Long.MAX_VALUE, shared);
					
					lockAcquired = lock != null;
				}
				catch (Exception e) {
					ex = e;
				}
				
				if (!lockAcquired && (timeoutSecs > 0))
				{
					dt2 = new java.util.Date();
					// Example with timeoutSecs 2 and quickly failing attempts: attempts near 0,
					// 500, 1000, 1500 and 2000 ms do not exceed 2000 ms, and the check after the
					// attempt near 2500 ms ends the loop, about six attempts in all.
					timeoutElapsed = (dt2.getTime() - dt1.getTime() > timeoutSecs * 1000L);
				}
			}
			
			// The sleep happens outside m_mutex, so other threads can use this instance's lock
			// helpers meanwhile; an interrupt is swallowed and the loop goes on.
			if (!lockAcquired && !timeoutElapsed)
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) { }
		}
		while (!lockAcquired && !timeoutElapsed);
		
		// After a timeout the last failure is wrapped; a lock is returned only when the final
		// attempt succeeded.
		if (ex != null)
				throw new DfException("Failed to lock file!", ex);
		
		return lock;
	}
	
	/**
	 * A null lock, or one already released or closed, is left alone.
	 */
	private void unlockFile(java.nio.channels.FileLock lock) throws IOException {
		synchronized (m_mutex)
		{
			if (lock != null && lock.isValid())
				lock.release();
		}
	}
	
	/**
	 * Both halves run even if the first fails, and the output half's exception replaces the input
	 * half's, so at most one cause is reported.
	 */
	private void cleanup() throws DfException {
		Exception ex = null;
		try
		{
			// A field is set to null only after its release or close has succeeded.
			unlockFile(m_lock);
			m_lock = null;
			if (m_inFileStream != null)
			{
				m_inFileStream.close();
				m_inFileStream = null;
			}
		}
		catch (Exception e) {
			ex = e;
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
		catch (Exception e) {
			ex = e;
		}

		// Removes a leftover or partial .tmp file; after a successful execute the move has already
		// taken it away.
		if (m_outFile.exists())
			m_outFile.delete();
		
		if (ex != null)
			throw new DfException("Unable to unlock file!", ex);
	}

	private String generateRelationDRL(INodeInternal node_) throws DfException {
		IDfSysObject sysObj = node_.getSelectedObject();
		com.seldevia.fc.client.IDfSession session = sysObj.getSession();
		StringBuffer entitiyDeclSysId = new StringBuffer("dctm://");
		String docbase = session.getDocbaseName();
		entitiyDeclSysId.append(docbase).append('/').append(
				node_.getRelationshipId().getId()).append(
				"?DMS_OBJECT_SPEC=RELATION_ID");
		return entitiyDeclSysId.toString();
	}

	/**
	 * Same form with the selected object's id and OBJECT_ID; it becomes the systemId of a newly
	 * declared entity.
	 */
	private String generateObjectDRL(INodeInternal node_) throws DfException {
		IDfSysObject sysObj = node_.getSelectedObject();
		com.seldevia.fc.client.IDfSession session = sysObj.getSession();
		StringBuffer entitiyDeclSysId = new StringBuffer("dctm://");
		String docbase = session.getDocbaseName();
		entitiyDeclSysId.append(docbase).append('/').append(
				node_.getSelectedObject().getObjectId().getId()).append(
				"?DMS_OBJECT_SPEC=OBJECT_ID");
		return entitiyDeclSysId.toString();
	}
	
	/**
	 * Creates any missing parent folders; the mkdirs result is not checked, so a failure only
	 * shows up later when the file is written.
	 */
	private void createPath(File file)
		throws IOException {
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
	}


	/**
	 * Returns the depth of the node: 1 for a root node, plus one for every ancestor.
	 */
	private int calcIndent(IDfVirtualDocumentNode node) throws DfException {
		// Example: a node with a parent and a grandparent climbs twice and returns 3.
		int indent = 1;
		IDfVirtualDocumentNode parentNode = null;
		do {
			parentNode = node.getParent();
			if (parentNode != null) {
				node = parentNode;
				indent++;
			}
		} while (parentNode != null);
		return indent;
	}

	/**
	 * Parses the exported document, writes it through a DocPrinter that applies the
	 * operation into the output file, and then replaces the exported file with it.
	 */
	private void execute(IDfVirtualDocumentNode vdmNode, Operation operation) throws DfException {
		// m_mutex is held from the export check to the final move, so two edits on one manager
		// never interleave; the edited file is this manager's, while vdmNode serves only the
		// export.
		try {
			XMLReader parser = DfParserFactory.newXMLReader(false, false);
			synchronized (m_mutex) {
				if (!exported()) {
					createPath(m_file);
					exportDocument(vdmNode, false);
				}
				DfXMLUtils utils = new DfXMLUtils();
				// The encoding read from the file is used both to decode the input and to encode
				// the output, and DocPrinter repeats it in the XML declaration it writes.
				DfEncodingInfo encodingInfo = (DfEncodingInfo) utils.getEncodingInfoFromFile(m_file.getAbsolutePath());
				m_outFileStream = new FileOutputStream(m_outFile);
				// The output is locked exclusively before the input gets its shared lock, each
				// within 2 seconds; a lock failure throws before any parsing starts.
				m_outLock = lockFile(m_outFileStream.getChannel(), false, 2L);
				m_writer = new BufferedWriter(new OutputStreamWriter(m_outFileStream, encodingInfo.mimeEncoding));
				DocPrinter docPrinter = new DocPrinter(m_writer, operation, encodingInfo.mimeEncoding, m_indent);
				parser.setContentHandler(docPrinter);
				parser.setErrorHandler(new DfErrorHandler());
				// Registering the printer as lexical and declaration handler makes the parser
				// report the DOCTYPE, entity boundaries, comments and declarations, which a
				// content handler alone does not receive.
				parser.setProperty("http://xml.org/sax/properties/lexical-handler", docPrinter);
				parser.setProperty("http://xml.org/sax/properties/declaration-handler", docPrinter);
				// DocPrinter resolves every external entity to empty input, so no referenced file
				// is fetched; the printer writes each reference from its startEntity event
				// instead.
				parser.setEntityResolver(docPrinter);
				m_inFileStream = new FileInputStream(m_file.getAbsolutePath());
				m_lock = lockFile(m_inFileStream.getChannel(), true, 2L);
				InputSource source = new InputSource(new BufferedReader(new InputStreamReader(m_inFileStream,
						encodingInfo.mimeEncoding)));
				// DocPrinter writes the whole rewritten document during this call and closes the
				// writer in endDocument.
				parser.parse(source);
				m_modified = true;
				// With these fields cleared, the finally cleanup no longer touches these streams
				// or locks; the output stream was already closed through the writer at
				// endDocument.
				m_inFileStream = null;
				m_outFileStream = null;
				m_lock = null;
				m_outLock = null;
				// Replaces the working file with the rewritten copy in one step; the .tmp file is
				// then gone, so cleanup's delete is skipped.
				java.nio.file.Files.move(m_outFile.toPath(), m_file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (SAXException saxe) {
			throw new DfException("Parser error occurred.", saxe);
		} catch (DfXMLDeclException dxde) {
			throw new DfException("Failed to obtain original encoding", dxde);
		} catch (Exception e) {
			throw new DfException(e);
		} finally {
			// Runs on success and on failure; after a failed parse it releases the locks, closes
			// the streams still referenced and deletes the partial .tmp file.
			cleanup();
		}
	}

	/**
	 * SAX handler that writes the parsed document back out as text and applies one Operation along
	 * the way. It echoes the XML declaration, DOCTYPE, declarations, elements, comments and
	 * top-level entity references, and adds, drops or repositions one entity reference, adding or
	 * dropping its declaration for inserts and removals. Character data is held in
	 * m_whiteSpaceBuffer so text around a changed reference can be split or dropped.
	 */
	class DocPrinter extends DefaultHandler implements
			LexicalHandler, DeclHandler {

		/**
		 * Whether the "[" opening the internal subset has been written for the current DOCTYPE;
		 * the first declaration or DOCTYPE comment opens it and endDTD closes it.
		 */
		private boolean m_isLeftBracketWritten = false;
		/**
		 * True between startEntity and endEntity for "[dtd]", the SAX name of the external DTD
		 * subset; while set, character data is written directly and buffered text is not flushed.
		 */
		private boolean m_inDTD = false;
		private BufferedWriter m_writer;
		private String m_mimeEncoding;
		private Operation m_operation;
		/**
		 * True until the first top-level entity reference has been handled; the AsFirst operations
		 * insert in front of that reference.
		 */
		private boolean m_firstEntityEntry = true;
		/**
		 * Element nesting depth: 0 before the root element and 1 inside it, raised in startElement
		 * after the start tag and lowered in endElement after the end tag.
		 */
		private int m_indentCount = 0;
		/**
		 * Set when a below target element has started, so that endElement writes the reference
		 * after that element closes; the constructor resets it to false.
		 */
		private boolean m_insertNodeAfterAnElement = true;
		/**
		 * Depth that m_indentCount returns to once the target element closes; -1 until a target is
		 * found.
		 */
		private int m_insertAfterIndentCount = -1;
		/**
		 * True from startDTD to endDTD, so comments there go into the internal subset.
		 */
		private boolean m_inDoctype = false;
		/**
		 * Nesting depth of body entity references: only the outermost reference is printed, and
		 * elements, text and comments reported inside a reference are skipped.
		 */
		private int m_entityDepth = 0;


		/**
		 * Starts with a fresh buffer and all flags reset, then keeps the writer, operation,
		 * encoding and tab count passed in by execute; tracing wraps it like the outer methods.
		 */
		DocPrinter(BufferedWriter writer, Operation operation, String mimeEncoding, int indent)
		{
			VDFileManagerInternal outer = VDFileManagerInternal.this;
			BufferedWriter writerArg = writer;
			Operation operationArg = operation;
			String encodingArg = mimeEncoding;
			int indentArg = indent;
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_31;
						Object[] os = new Object[5];
						os[0] = outer;
						os[1] = writerArg;
						os[2] = operationArg;
						os[3] = encodingArg;
						os[4] = Conversions.intObject(indentArg);
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				this.m_isLeftBracketWritten = false;
				this.m_inDTD = false;
				this.m_writer = null;
				this.m_mimeEncoding = null;
				this.m_operation = null;
				this.m_firstEntityEntry = true;
				this.m_indentCount = 0;
				this.m_insertNodeAfterAnElement = false;
				this.m_whiteSpaceBuffer = new StringBuffer();
				this.m_indent = 0;
				this.m_writer = writer;
				this.m_operation = operation;
				this.m_mimeEncoding = mimeEncoding;
				this.m_indent = indent;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_31;
						Object[] os = new Object[5];
						os[0] = outer;
						os[1] = writerArg;
						os[2] = operationArg;
						os[3] = encodingArg;
						os[4] = Conversions.intObject(indentArg);
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_31;
						Object[] os = new Object[5];
						os[0] = outer;
						os[1] = writerArg;
						os[2] = operationArg;
						os[3] = encodingArg;
						os[4] = Conversions.intObject(indentArg);
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Writes the DOCTYPE opening and leaves it open for the internal subset. Example: name
		 * doc, no public id and system id doc.dtd give <!DOCTYPE doc SYSTEM "doc.dtd"; with a
		 * public id P the keyword becomes PUBLIC "P", followed by the system id.
		 */
		@Override
		public void startDTD(String name, String publicId, String systemId)
			throws SAXException
		{
			String nameArg = name;
			String publicIdArg = publicId;
			String systemIdArg = systemId;
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_2;
						Object[] os = new Object[3];
						os[0] = nameArg;
						os[1] = publicIdArg;
						os[2] = systemIdArg;
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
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
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_2;
						Object[] os = new Object[3];
						os[0] = nameArg;
						os[1] = publicIdArg;
						os[2] = systemIdArg;
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_2;
						Object[] os = new Object[3];
						os[0] = nameArg;
						os[1] = publicIdArg;
						os[2] = systemIdArg;
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Closes the DOCTYPE through handleRightBracket, which adds "]" only when an internal
		 * subset was opened.
		 */
		@Override
		public void endDTD()
			throws SAXException
		{
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				handleRightBracket();
				m_inDoctype = false;
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		//-----------------------------------------------------------------
    // The following methods implement the LexicalHandler interface
    //-----------------------------------------------------------------
    public void startEntity(String name) throws SAXException {
      // The parser calls this at the start of the external DTD subset, named "[dtd]", and at each
      // entity reference; the two cases are handled separately.
      if (name.equals("[dtd]")) {
        m_inDTD = true;

        // For inserts and appends the new entity is declared here, inside the internal subset,
        // using the m_args key as name and its systemId entry; this declaration is written only if
        // the parser reports the "[dtd]" boundary.
        if ((m_operation.m_operation.equals("InsertEntityAsFirst")) ||
            (m_operation.m_operation.equals("InsertEntityAbove")) ||
            (m_operation.m_operation.equals("InsertEntityBelow")) ||
            (m_operation.m_operation.equals("AppendEntity"))) {
          Set hashMapKeys = m_operation.m_args.keySet();
          Iterator hashMapKeysEnum = hashMapKeys.iterator();
          // For operations built by the edit methods, m_args holds exactly one key, the entity
          // name, so the first key is the only one.
          String entityName = (String) hashMapKeysEnum.next();
          HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
          String entityWebCRL = (String) hashMap.get("systemId");
          printExternalEntityDecl(entityName, null, entityWebCRL);
        }
      }
      else {
        // Body references only; references met while reading the DTD are ignored here.
        if (!m_inDTD) {
          // Depth counts nested references: the outermost one goes on, while an inner one only
          // raises the depth, which endEntity lowers again.
          if (m_entityDepth++ > 0)
            return;
          boolean printEntity = true;
          // For removals and moves, the reference named after the edited entity is not echoed,
          // which takes it out of its old place.
          if ((m_operation.m_operation.equals("RemoveEntity")) ||
              (m_operation.m_operation.equals("MoveEntityAsFirst")) ||
              (m_operation.m_operation.equals("MoveEntityAbove")) ||
              (m_operation.m_operation.equals("MoveEntityBelow"))) {

            if (m_operation.m_args.containsKey(name))
              printEntity = false;
          }

          if ((m_operation.m_operation.equals("InsertEntityAsFirst")) ||
              (m_operation.m_operation.equals("MoveEntityAsFirst"))) {
            // Happens once, in front of the first top-level reference; if a moved reference is
            // itself the first, it is written here and its old copy is dropped just after.
            if (m_firstEntityEntry && !m_operation.m_completed) {
              Set hashMapKeys = m_operation.m_args.keySet();
              Iterator hashMapKeysEnum = hashMapKeys.iterator();
              String entityName = (String) hashMapKeysEnum.next();
              insertEntity("&" + entityName + ";" + lineSeparator);
              m_operation.m_completed = true;
            }
          }

          if ((m_operation.m_operation.equals("InsertEntityAbove")) ||
              (m_operation.m_operation.equals("MoveEntityAbove"))) {
            if (!m_operation.m_completed) {
              Set hashMapKeys = m_operation.m_args.keySet();
              Iterator hashMapKeysEnum = hashMapKeys.iterator();
              String entityName = (String) hashMapKeysEnum.next();
              HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
              String targetNodeName = (String) hashMap.get("targetNodeName");
              // The target is matched by entity name, which is the target's contain description.
              if (targetNodeName.equals(name)) {
                insertEntity("&" + entityName + ";" + lineSeparator);
                m_operation.m_completed = true;
              }
            }
          }

          // Text buffered before the reference is written up to its last line break, then the
          // reference follows on its own tab-indented line; the remaining line break and
          // indentation stay buffered for whatever comes next.
          if (printEntity) {
            printWhiteSpace(false);
            printIndent(m_indent);
            print("&" + name + ";", true);
          }
          else {
            // The dropped reference's preceding text is thrown away, so no empty line is left
            // behind.
            m_whiteSpaceBuffer.delete(0, m_whiteSpaceBuffer.length());
            // A removal is complete once the reference is dropped; moves complete only when the
            // new reference is written.
            if (m_operation.m_operation.equals("RemoveEntity"))
              m_operation.m_completed = true;

          }

          if ((m_operation.m_operation.equals("InsertEntityBelow")) ||
              (m_operation.m_operation.equals("MoveEntityBelow"))) {
            if (!m_operation.m_completed) {
              Set hashMapKeys = m_operation.m_args.keySet();
              Iterator hashMapKeysEnum = hashMapKeys.iterator();
              String entityName = (String) hashMapKeysEnum.next();
              HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
              String targetNodeName = (String) hashMap.get("targetNodeName");
              // Written straight after the target reference, on a new line with m_indent tabs.
              if (targetNodeName.equals(name)) {
                print(lineSeparator);
                printIndent(m_indent);
                print("&" + entityName + ";" + lineSeparator, true);
                m_operation.m_completed = true;
              }
            }
          }
          // Cleared after the first outermost body reference, whichever operation is running.
          m_firstEntityEntry = false;
        }
      }
    }

		public void endEntity(String name) throws SAXException {
      // The depth is lowered only for body references with a positive depth, matching the raise in
      // startEntity; the "[dtd]" end switches DTD mode off.
      if (name.equals("[dtd]")) {
        m_inDTD = false;
      }
      else if (!m_inDTD && m_entityDepth > 0) {
        m_entityDepth--;
      }
    }

		/**
		 * Left empty: CDATA content still arrives through characters and is escaped like other
		 * text, so CDATA section markers are not reproduced.
		 */
		public void startCDATA() throws SAXException {
		}

		public void endCDATA() throws SAXException {
		}

		public void comment(char ch[], int start, int length)
            throws SAXException
        {
            // Comments inside a reference's content are skipped, like the rest of that content.
            if (m_entityDepth > 0)
                return;
            // Inside the DOCTYPE the comment goes into the internal subset; in the body, the
            // white space before it is written first.
            if (m_inDoctype)
                handleLeftBracket();
            else
                printWhiteSpace(true);
            // The comment text is written unchanged between the markers.
            print("<!--");
            print(ch, start, length, false);
            print("-->", true);
        }

		/**
		 * Copies the element declaration into the internal subset, opening it first if needed;
		 * example: name para and model (#PCDATA) give <!ELEMENT para (#PCDATA)>.
		 */
		@Override
		public void elementDecl(String name, String model)
			throws SAXException
		{
			String nameArg = name;
			String modelArg = model;
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, nameArg, modelArg);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				handleLeftBracket();
				print("<!ELEMENT ");
				print(name);
				print(" ");
				print(model);
				print(">" + lineSeparator, true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, nameArg, modelArg);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, nameArg, modelArg);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Copies an attribute declaration into the internal subset. Example: element doc,
		 * attribute id, type CDATA, default #IMPLIED and no value give <!ATTLIST doc id CDATA
		 * #IMPLIED>; with default #FIXED and value 1 the end becomes #FIXED "1".
		 */
		@Override
		public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
			throws SAXException
		{
			String eNameArg = eName;
			String aNameArg = aName;
			String typeArg = type;
			String valueDefaultArg = valueDefault;
			String valueArg = value;
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_5;
						Object[] os = new Object[5];
						os[0] = eNameArg;
						os[1] = aNameArg;
						os[2] = typeArg;
						os[3] = valueDefaultArg;
						os[4] = valueArg;
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				handleLeftBracket();
				print("<!ATTLIST ");
				print(eName);
				print(" ");
				print(aName);
				print(" ");
				print(type);
				// The default value is quoted only when present; otherwise the declaration ends
				// after the type and any default keyword.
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
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_5;
						Object[] os = new Object[5];
						os[0] = eNameArg;
						os[1] = aNameArg;
						os[2] = typeArg;
						os[3] = valueDefaultArg;
						os[4] = valueArg;
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						JoinPoint.StaticPart part = ajc$tjp_5;
						Object[] os = new Object[5];
						os[0] = eNameArg;
						os[1] = aNameArg;
						os[2] = typeArg;
						os[3] = valueDefaultArg;
						os[4] = valueArg;
						joinPoint = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Copies an internal entity declaration with its value in double quotes, which is why
		 * double quotes inside the value are escaped first.
		 */
		@Override
		public void internalEntityDecl(String name, String value)
			throws SAXException
		{
			String nameArg = name;
			String valueArg = value;
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_6, this, this, nameArg, valueArg);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				handleLeftBracket();
				// Replace every double quote in the value with &quot;
				int pos = value.indexOf("\"");
				if (pos != -1)
				{
					// Example: the value a"b"c becomes a&quot;b&quot;c; a value without quotes
					// skips this loop and stays unchanged.
					StringBuffer newValue = new StringBuffer(value.length() + 5);
					int start = 0;
					do
					{
						newValue.append(value.substring(start, pos));
						newValue.append("&quot;");
						start = pos + 1;
						pos = value.indexOf("\"", pos + 1);
						if (pos == -1)
						{
							newValue.append(value.substring(start, value.length()));
							value = newValue.toString();
						}
					} while (pos != -1);
				}
				// SAX reports parameter entities with a leading %, which becomes the separate % of
				// a parameter entity declaration: %p is written as <!ENTITY % p "...">.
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
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_6, this, this, nameArg, valueArg);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_6, this, this, nameArg, valueArg);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		//-----------------------------------------------------------------
    // The following methods implement the DeclHandler interface
    //-----------------------------------------------------------------
    public void externalEntityDecl(String name,
                                   String publicId,
                                   String systemId) throws SAXException {
      // Every external entity declaration is copied except, during a removal, the one named by the
      // removed entity's key; inserts add their own declaration in startEntity.
      boolean printEntity = true;
      if ((m_operation.m_operation.equals("RemoveEntity")) &&
          (m_operation.m_args.containsKey(name)))
        printEntity = false;

      if (printEntity) {
        printExternalEntityDecl(name, publicId, systemId);
      }
    }
	
		/**
		 * Escaped character data outside the DTD, held back until the next start tag, end tag,
		 * comment or reference, so that text before an inserted or dropped reference can be split
		 * at a line break or discarded.
		 */
		private StringBuffer m_whiteSpaceBuffer = new StringBuffer();
		/**
		 * Tab count for every entity reference this printer writes, taken from the outer
		 * calcIndent depth.
		 */
		private int m_indent;
		/**
		 * Descriptors for this printer's own traced methods; they shadow the outer class's fields
		 * of the same names, and ajc$preClinit below fills them.
		 */
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_3;
		private static JoinPoint.StaticPart ajc$tjp_4;
		private static JoinPoint.StaticPart ajc$tjp_5;
		private static JoinPoint.StaticPart ajc$tjp_6;
		private static JoinPoint.StaticPart ajc$tjp_7;
		private static JoinPoint.StaticPart ajc$tjp_8;
		private static JoinPoint.StaticPart ajc$tjp_9;
		private static JoinPoint.StaticPart ajc$tjp_10;
		private static JoinPoint.StaticPart ajc$tjp_11;
		private static JoinPoint.StaticPart ajc$tjp_12;
		private static JoinPoint.StaticPart ajc$tjp_13;
		private static JoinPoint.StaticPart ajc$tjp_14;
		private static JoinPoint.StaticPart ajc$tjp_15;
		private static JoinPoint.StaticPart ajc$tjp_16;
		private static JoinPoint.StaticPart ajc$tjp_17;
		private static JoinPoint.StaticPart ajc$tjp_18;
		private static JoinPoint.StaticPart ajc$tjp_19;
		private static JoinPoint.StaticPart ajc$tjp_20;
		private static JoinPoint.StaticPart ajc$tjp_21;
		private static JoinPoint.StaticPart ajc$tjp_22;
		private static JoinPoint.StaticPart ajc$tjp_23;
		private static JoinPoint.StaticPart ajc$tjp_24;
		private static JoinPoint.StaticPart ajc$tjp_25;
		private static JoinPoint.StaticPart ajc$tjp_26;
		private static JoinPoint.StaticPart ajc$tjp_27;
		private static JoinPoint.StaticPart ajc$tjp_28;
		private static JoinPoint.StaticPart ajc$tjp_29;
		private static JoinPoint.StaticPart ajc$tjp_30;
		private static JoinPoint.StaticPart ajc$tjp_31;

		static
		{
			// Fills the printer's descriptors when the class is initialised, before any handler
			// can be traced.
			ajc$preClinit();
		}

		/**
		 * Resets the depth and writes the XML declaration, repeating the input's encoding when one
		 * is known; example: UTF-8 gives <?xml version="1.0" encoding="UTF-8"?>, and an empty
		 * encoding gives <?xml version="1.0"?>.
		 */
		@Override
		public void startDocument()
			throws SAXException
		{
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				this.m_indentCount = 0;
				if ((this.m_mimeEncoding != null) && (this.m_mimeEncoding.length() != 0))
					print("<?xml version=\"1.0\" encoding=\"" + this.m_mimeEncoding + "\"?>" + lineSeparator, true);
				else
					print("<?xml version=\"1.0\"?>" + lineSeparator, true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Flushes and closes the writer, which also closes the underlying file output stream and
		 * so releases its lock; an IOException becomes a SAXException, which execute reports as a
		 * parser error.
		 */
		@Override
		public void endDocument()
			throws SAXException
		{
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				try {
					if (this.m_writer != null)
					{
						this.m_writer.flush();
						this.m_writer.close();
					}
				}
				catch (IOException ioe)
				{
					throw new SAXException(ioe);
				}
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}


    //-----------------------------------------------------------------
    // The following methods implement the DTDHandler interface
    //-----------------------------------------------------------------
    public void notationDecl(String name,
                             String publicId,
                             String systemId) throws SAXException {
      // Copies a notation declaration into the internal subset; example: name viewer, no public id
      // and system id v.exe give <!NOTATION viewer SYSTEM  "v.exe">, with two spaces before the
      // system id.
      handleLeftBracket();

      print("<!NOTATION ");
      print(name);
      if (publicId != null) {
        print(" PUBLIC ");
        print(formatDoctypeURL(publicId));
      }
      else {
        print(" SYSTEM");
      }
      if (systemId != null) {
        print("  ");
        print(formatDoctypeURL(systemId));
      }
      print(">" + lineSeparator, true);
    }

    public void unparsedEntityDecl(String name,
                                   String publicId,
                                   String systemId,
                                   String notationName) throws SAXException {
      handleLeftBracket();

      // A system id outside the docbase is reduced to its file name.
      if (systemId.indexOf("dctm://") == -1) {
        // Example: the system id /data/img/a.gif keeps only a.gif.
        File newSystemIdFileSpec = new File(systemId);
        String newSystemId = newSystemIdFileSpec.getName();
        systemId = newSystemId;
      }

      print("<!ENTITY ");
      print(name);
      // Without a public id the form is SYSTEM followed by the system id; with one, it is PUBLIC
      // "p" and then the system id.
      if (publicId == null) {
        print(" SYSTEM ");
      }
      else {
        print(" PUBLIC ");
        print(formatDoctypeURL(publicId));
        print(" ");
      }
      print(formatDoctypeURL(systemId));

      // The notation name marks the entity as unparsed, as in <!ENTITY pic SYSTEM "a.gif" NDATA
      // gif>.
      if (notationName != null) {
        print(" NDATA ");
        print(notationName);

      }
      print(">" + lineSeparator, true);
    }

    //-----------------------------------------------------------------
    // The following methods implement the ContentHandler interface
    //-----------------------------------------------------------------
    public void startElement(String uri,
                             String localName,
                             String qName,
                             Attributes attrs) throws SAXException {
      // Elements inside a reference's content are skipped entirely, start tag included.
      if (m_entityDepth > 0)
        return;

      // For an element target, the match is any attribute whose value equals the target relation
      // DRL, ignoring case; the new reference then goes in front of that element's start tag.
      if ((m_operation.m_operation.equals("InsertEntityAbove")) ||
          (m_operation.m_operation.equals("MoveEntityAbove"))) {
        if (!m_operation.m_completed) {
          Set hashMapKeys = m_operation.m_args.keySet();
          Iterator hashMapKeysEnum = hashMapKeys.iterator();
          String entityName = (String) hashMapKeysEnum.next();
          HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
          String targetNodeDRL = (String) hashMap.get("targetNodeDRL");
          if (elementHasDRL(targetNodeDRL, attrs)) {
            insertEntity("&" + entityName + ";" + lineSeparator);
            m_operation.m_completed = true;
          }
        }
      }

      // this calls printWhiteSpace in case there is an entity before the start of the element
      printWhiteSpace(true);
      // Attributes are written in parser order, with escaped values.
      printStartElement(uri, localName, qName, attrs);

      // For an element target the reference has to follow the element's end tag, so the match is
      // only remembered here.
      if ((m_operation.m_operation.equals("InsertEntityBelow")) ||
          (m_operation.m_operation.equals("MoveEntityBelow"))) {
        if (!m_operation.m_completed) {
          Set hashMapKeys = m_operation.m_args.keySet();
          Iterator hashMapKeysEnum = hashMapKeys.iterator();
          String entityName = (String) hashMapKeysEnum.next();
          HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
          String targetNodeDRL = (String) hashMap.get("targetNodeDRL");
          if (elementHasDRL(targetNodeDRL, attrs)) {
            // Only the flag and depth are set here; no reference is written and m_completed stays false.
            m_insertNodeAfterAnElement = true;
            // Recorded before the increment below, so it equals the depth after the element's own
            // end tag. Example: the root start gives depth 1, a matching child records 1 and
            // raises depth to 2, and its end tag lowers depth back to 1, which triggers the write.
            m_insertAfterIndentCount = m_indentCount;
          }
        }
      }
      m_indentCount++;
    }


        public void endElement(String uri, String localName, String qName)
            throws SAXException
        {
            // Skipped inside a reference's content, mirroring startElement, so the depth stays
            // balanced.
            if (m_entityDepth > 0)
                return;
            // Closing the root element: insert/append the entity before it if still pending
            if (m_indentCount == 1 && !m_operation.m_completed && (m_operation.m_operation.equals("InsertEntityAsFirst") ||
                                                                   m_operation.m_operation.equals("AppendEntity")))
            {
                // The pending reference goes in front of the root end tag; AppendEntity is
                // completed only here, and InsertEntityAsFirst ends here when no top-level
                // reference exists.
                insertEntity((new StringBuilder()).append("&").append((String)m_operation.m_args.keySet().iterator().next()).append(";").append(lineSeparator).toString());
                m_operation.m_completed = true;
            }
            // All buffered text, including the end tag's indentation, goes out before the end tag.
            printWhiteSpace(true);
            print("</");
            if (localName.length() > 0)
            {
                print(localName);
            } else
            {
                print(qName);
            }
            print(">", true);
            m_indentCount--;
            // The element matched by a below target has just closed, so the reference follows on
            // its own line and the operation is marked complete.
            if (m_insertNodeAfterAnElement && m_indentCount == m_insertAfterIndentCount)
            {
                print(lineSeparator);
                printIndent(m_indent);
                print((new StringBuilder()).append("&").append((String)m_operation.m_args.keySet().iterator().next()).append(";").append(lineSeparator).toString(), true);
                m_operation.m_completed = true;
                m_insertNodeAfterAnElement = false;
            }
        }

        public void characters(char ch[], int start, int len)
            throws SAXException
        {
            // Nothing is kept from inside a reference's content.
            if (m_entityDepth > 0)
                return;
            // Within the external subset text is written raw; elsewhere it is escaped and
            // buffered.
            if (m_inDTD)
            {
                print(ch, start, len, true);
            } else
            {
                m_whiteSpaceBuffer.append(escapeXml(new String(ch, start, len)));
            }
        }

        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException
        {
            // Every external entity, the external DTD included, reads as empty input, so nothing
            // outside the working file is loaded while parsing.
            return new InputSource(new StringReader(""));
        }

        /**
         * Escapes &, <, > and double quotes; example: a<b & "c" becomes a&lt;b &amp;
         * &quot;c&quot;. Apostrophes stay as they are.
         */
        private String escapeXml(String text)
        {
            StringBuffer sb = new StringBuffer(text.length());
            for (int i = 0; i < text.length(); i++)
            {
                char c = text.charAt(i);
                if (c == '&')
                    sb.append("&amp;");
                else if (c == '<')
                    sb.append("&lt;");
                else if (c == '>')
                    sb.append("&gt;");
                else if (c == '"')
                    sb.append("&quot;");
                else
                    sb.append(c);
            }
            return sb.toString();
        }

        /**
         * Wraps the value in double quotes without escaping it: doc.dtd becomes "doc.dtd".
         */
        private String formatDoctypeURL(String doctypeURL)
        {
            StringBuffer sb = new StringBuffer();
            sb.append('"');
            sb.append(doctypeURL);
            sb.append('"');
            return new String(sb);
        }

        /**
         * Writes a line break and "[" once per DOCTYPE, before the first item of the internal
         * subset.
         */
        private void handleLeftBracket()
            throws SAXException
        {
            if (!m_isLeftBracketWritten)
            {
                print((new StringBuilder()).append(lineSeparator).append("[").toString());
                m_isLeftBracketWritten = true;
            }
        }

        /**
         * Ends the DOCTYPE with "]" when a subset was opened, then ">" and a line break; a DOCTYPE
         * without subset items therefore ends as <!DOCTYPE doc SYSTEM "doc.dtd">.
         */
        private void handleRightBracket()
            throws SAXException
        {
            if (m_isLeftBracketWritten)
            {
                print("]");
                m_isLeftBracketWritten = false;
            }
            print((new StringBuilder()).append(">").append(lineSeparator).toString());
        }


        /**
         * Writes an external entity declaration into the internal subset; it serves both copies of
         * existing declarations and the new declaration written for inserts.
         */
        public void printExternalEntityDecl(String name, String publicId, String systemId)
            throws SAXException
        {
            // Example: name ch1, no public id and system id S give <!ENTITY ch1 SYSTEM "S">; a
            // name starting with % is written as a parameter entity, and a public id writes PUBLIC
            // "p" with the system id after two spaces.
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
         * Writes a start tag using the local name, or the qualified name when the local name is
         * empty; each attribute name is chosen the same way, and its value is escaped and
         * double-quoted.
         */
        private void printStartElement(String namespaceURI, String localName,
            String rawName, Attributes atts) throws SAXException
        {
            String rawKey = null;
            print("<");

            if (localName.length() > 0)
            {
                print(localName);
            }
            else
            {
                print(rawName);
            }

            if (atts != null)
            {
                for (int i = 0; i < atts.getLength(); i++)
                {
                    rawKey = atts.getLocalName(i).intern();

                    if (rawKey.length() == 0)
                    {
                        rawKey = atts.getQName(i);
                    }

                    print(" ");
                    print(rawKey);
                    print("=\"");
                    print(escapeXml(atts.getValue(i)));
                    print("\"");
                }
            }

            print(">", true);
        }

        /**
         * Returns true when any attribute value equals the given string, ignoring case; attribute
         * names are not checked, and a null attribute list gives false. Callers pass a relation
         * DRL in elementName.
         */
        private boolean elementHasDRL(String elementName, Attributes atts)
        {
            boolean hasDRL = false;

            if (atts != null)
            {
                for (int i = 0; i < atts.getLength(); i++)
                {
                    if (!elementName.equalsIgnoreCase(atts.getValue(i)))
                        continue;

                    hasDRL = true;

                    break;
                }
            }

            return hasDRL;
        }

        // An indent of -1 means the current indent count.
        private void printIndent(int indentNum) throws SAXException
        {
            // Writes indentNum tab characters; example: 3 gives three tabs, while 0 or any
            // negative count other than -1 writes nothing.
            int indent2Print = indentNum;

            if (indentNum == -1)
            {
                indent2Print = m_indentCount;
            }

            try
            {
                for (int i = 0; i < indent2Print; i++)
                {
                    m_writer.write("\t");
                }
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        /**
         * Writes without flushing; an IOException is rethrown as SAXException, so it aborts the
         * parse.
         */
        private void print(String outStr) throws SAXException
        {
            try
            {
                m_writer.write(outStr);
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        /**
         * Same as print(String), but flushes when doFlush is true, pushing the text through to the
         * output file.
         */
        private void print(String outStr, boolean doFlush) throws SAXException
        {
            try
            {
                m_writer.write(outStr);

                if (doFlush)
                {
                    m_writer.flush();
                }
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        /**
         * Writes a slice of a character array, flushing on request.
         */
        public void print(char[] results, int start, int len, boolean doFlush)
            throws SAXException
        {
            try
            {
                m_writer.write(results, start, len);

                if (doFlush)
                {
                    m_writer.flush();
                }
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        // Writes out the buffered whitespace outside the DTD; without the new line flag
        // it stops before the last line separator in the buffer.
        private void printWhiteSpace(boolean preserveShowConts) throws SAXException
        {
            // Nothing is written while in the external subset; the text stays buffered.
            if (!m_inDTD)
            {
                int lastLineSepIndex = -1;

                if (!preserveShowConts)
                {
                    // Example without the flag: a buffer of x, a line break and two tabs has its
                    // last line break at index 1, so only x is written, and the line break and
                    // tabs stay buffered for the line after the reference.
                    lastLineSepIndex = m_whiteSpaceBuffer.lastIndexOf(lineSeparator);

                    if (lastLineSepIndex != -1)
                    {
                        lastLineSepIndex--;
                    }
                }

                // No line break found, or the only one at index 0: the whole buffer is written, so
                // a buffer holding a line break and a tab goes out in full even without the flag.
                if (lastLineSepIndex == -1)
                {
                    lastLineSepIndex = m_whiteSpaceBuffer.length() - 1;
                }

                if (lastLineSepIndex > -1)
                {
                    // Written text is removed from the buffer, so it is never written twice.
                    print(m_whiteSpaceBuffer.substring(0, lastLineSepIndex + 1));
                    m_whiteSpaceBuffer.delete(0, lastLineSepIndex + 1);
                }
            }
        }

        /**
         * Writes the buffered text up to its last line break, then a new line, m_indent tabs and
         * the reference, which callers end with a line break, and finally whatever text remained
         * buffered.
         */
        private void insertEntity(String entityRef) throws SAXException
        {
            printWhiteSpace(false);
            print(lineSeparator);
            printIndent(m_indent);
            print(entityRef);
            printWhiteSpace(true);
        }


        /**
         * Registers one descriptor per traced member of the printer, with its name, modifiers,
         * parameter and exception types, which the aspect uses to identify the join point.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("VDFileManagerInternal.java", DocPrinter.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDocument", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 201);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDocument", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 217);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 462);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 557);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startElement", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "uri:localName:qName:attrs", "org.xml.sax.SAXException", "void"), 573);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endElement", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "uri:localName:qName", "org.xml.sax.SAXException", "void"), 616);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "characters", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "[C:int:int", "ch:start:len", "org.xml.sax.SAXException", "void"), 654);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String", "publicId:systemId", "org.xml.sax.SAXException", "org.xml.sax.InputSource"), 673);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startCDATA", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 690);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endCDATA", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 701);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "comment", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "[C:int:int", "ch:start:length", "org.xml.sax.SAXException", "void"), 719);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatDoctypeURL", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "url", "", "java.lang.String"), 732);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDTD", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 239);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleLeftBracket", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 745);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleRightBracket", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 759);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printExternalEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 770);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printStartElement", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "uri:localName:qName:attrs", "org.xml.sax.SAXException", "void"), 803);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "elementHasDRL", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:org.xml.sax.Attributes", "drl:attrs", "", "boolean"), 829);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printIndent", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "int", "indent", "org.xml.sax.SAXException", "void"), 848);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "print", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "outStr", "org.xml.sax.SAXException", "void"), 869);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "print", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:boolean", "outStr:doFlush", "org.xml.sax.SAXException", "void"), 882);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "print", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "[C:int:int:boolean", "ch:start:len:doFlush", "org.xml.sax.SAXException", "void"), 905);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printWhiteSpace", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "boolean", "includeNewLine", "org.xml.sax.SAXException", "void"), 919);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDTD", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 264);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "entity", "org.xml.sax.SAXException", "void"), 946);
            ajc$tjp_31 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "com.seldevia.vdm.impl.VDFileManagerInternal:java.io.BufferedWriter:com.seldevia.vdm.impl.VDFileManagerInternal$Operation:java.lang.String:int", "this$0:writer:operaration:mimeEncoding:indent", ""), 140);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elementDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String", "name:model", "org.xml.sax.SAXException", "void"), 277);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attributeDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "eName:aName:type:valueDefault:value", "org.xml.sax.SAXException", "void"), 297);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "internalEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String", "name:value", "org.xml.sax.SAXException", "void"), 322);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "externalEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 371);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notationDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 396);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unparsedEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId:notationName", "org.xml.sax.SAXException", "void"), 429);
        }
}

    /**
     * A pending edit on the entity tree: the operation name and its arguments.
     */
    class Operation {
        /**
         * The edit methods and DocPrinter compare against these same values written out as
         * literals, so changing a value here alone changes no behaviour.
         */
        public static final String APPEND_ENTITY_OPERATION = "AppendEntity";
        public static final String INSERT_ENTITY_BELOW_OPERATION = "InsertEntityBelow";
        public static final String INSERT_ENTITY_ABOVE_OPERATION = "InsertEntityAbove";
        public static final String INSERT_ENTITY_AS_FIRST_OPERATION = "InsertEntityAsFirst";
        public static final String MOVE_ENTITY_BELOW_OPERATION = "MoveEntityBelow";
        public static final String MOVE_ENTITY_ABOVE_OPERATION = "MoveEntityAbove";
        public static final String MOVE_ENTITY_AS_FIRST_OPERATION = "MoveEntityAsFirst";
        public static final String REMOVE_ENTITY_OPERATION = "RemoveEntity";

        /**
         * Name of the edit, one of the values above; DocPrinter selects its branches with equals
         * on it.
         */
        public String m_operation = null;
        /**
         * Holds one entry for the edits built in this class: the entity name maps to a map of
         * details for inserts and relative moves, or to a string for MoveEntityAsFirst and
         * RemoveEntity.
         */
        public HashMap m_args = null;
        /**
         * Set once the edit has been written, so later events do not repeat it and the root end
         * tag does not add another copy.
         */
        public boolean m_completed = false;

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        /**
         * Starts with an empty argument map, which the edit method then fills.
         */
        Operation(String operation) {
            VDFileManagerInternal outer = VDFileManagerInternal.this;
            String operationArg = operation;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, outer, operationArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_operation = operation;
                m_args = new HashMap<>();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, outer, operationArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, outer, operationArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Keeps the caller's map itself, so later changes to that map show up in the operation.
         */
        Operation(String operation, HashMap args) {
            VDFileManagerInternal outer = VDFileManagerInternal.this;
            String operationArg = operation;
            HashMap argsArg = args;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart part = ajc$tjp_1;
                        Object[] jpArgs = new Object[3];
                        jpArgs[0] = outer;
                        jpArgs[1] = operationArg;
                        jpArgs[2] = argsArg;
                        joinPoint = Factory.makeJP(part, this, this, jpArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_operation = operation;
                m_args = args;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart part = ajc$tjp_1;
                        Object[] jpArgs = new Object[3];
                        jpArgs[0] = outer;
                        jpArgs[1] = operationArg;
                        jpArgs[2] = argsArg;
                        joinPoint = Factory.makeJP(part, this, this, jpArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart part = ajc$tjp_1;
                        Object[] jpArgs = new Object[3];
                        jpArgs[0] = outer;
                        jpArgs[1] = operationArg;
                        jpArgs[2] = argsArg;
                        joinPoint = Factory.makeJP(part, this, this, jpArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Describes the two constructors for the tracing aspect.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("VDFileManagerInternal.java", Operation.class);
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.vdm.impl.VDFileManagerInternal$Operation", "com.seldevia.vdm.impl.VDFileManagerInternal:java.lang.String", "this$0:operation", ""), 98);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.vdm.impl.VDFileManagerInternal$Operation", "com.seldevia.vdm.impl.VDFileManagerInternal:java.lang.String:java.util.HashMap", "this$0:operation:args", ""), 98);
        }
    }

    /**
     * Describes the nine traced outer methods as descriptors 0 to 8, in the order getInstance, the
     * two removeInstance overloads, synch, cancelChanges, removeDocuments, getAbsolutePath,
     * isModified and exported.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VDFileManagerInternal.java", VDFileManagerInternal.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.seldevia.vdm.impl.VDFileManagerInternal", "com.seldevia.vdm.impl.INodeInternal", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.VDFileManagerInternal"), 116);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeInstance", "com.seldevia.vdm.impl.VDFileManagerInternal", "java.lang.String", "file", "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.VDFileManagerInternal"), 174);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeInstance", "com.seldevia.vdm.impl.VDFileManagerInternal", "com.seldevia.vdm.impl.INodeInternal", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.VDFileManagerInternal"), 246);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "synch", "com.seldevia.vdm.impl.VDFileManagerInternal", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.fc.client.IDfVirtualDocumentNode", "targetNode:sourceNode", "com.seldevia.fc.common.DfException", "void"), 294);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "cancelChanges", "com.seldevia.vdm.impl.VDFileManagerInternal", "com.seldevia.fc.client.IDfVirtualDocument:java.lang.String", "vdoc:objectId", "com.seldevia.fc.common.DfException", "void"), 373);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeDocuments", "com.seldevia.vdm.impl.VDFileManagerInternal", "com.seldevia.fc.client.IDfVirtualDocument", "vdoc", "com.seldevia.fc.common.DfException", "void"), 411);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAbsolutePath", "com.seldevia.vdm.impl.VDFileManagerInternal", "", "", "", "java.lang.String"), 448);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isModified", "com.seldevia.vdm.impl.VDFileManagerInternal", "", "", "", "boolean"), 480);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exported", "com.seldevia.vdm.impl.VDFileManagerInternal", "", "", "", "boolean"), 515);
    }
}
