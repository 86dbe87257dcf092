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

/**
 * Keeps one file manager per virtual document node, cached in a map keyed by the node. The static
 * methods are the entry points; the instance methods report on the node's file.
 */
public class VDFileManagerInternal {
   private static final int LOCK_TIMEOUT = 2;
   private static String lineSeparator;
   private static Map m_instanceNodeList;
   private static String[] m_cacheMutex;
   private String m_objectId;
   private String m_vdmId;
   private String m_uniqueId;
   private String[] m_mutex;
   private File m_file;
   private File m_outFile;
   private FileInputStream m_inFileStream;
   private FileOutputStream m_outFileStream;
   private BufferedWriter m_writer;
   private FileLock m_lock;
   private FileLock m_outLock;
   private boolean m_modified;
   private int m_indent;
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
      ajc$preClinit();
      // Fixed to "\n" whatever the platform's line separator is.
      lineSeparator = "\n";
      // Weak keys let a node's entry drop out of the cache once nothing else refers to that node,
      // so the cache does not keep closed documents alive.
      m_instanceNodeList = new WeakHashMap();
      // An empty array used only as the monitor that guards every change to the node cache.
      m_cacheMutex = new String[0];
   }

   /**
    * Returns the cached manager for the node, creating it on first use; a null node gives null and
    * caches nothing.
    */
   public static VDFileManagerInternal getInstance(INodeInternal vdocNode) throws DfException {
      // Built lazily and only while tracing is on, so untraced calls pay for no join point; the
      // same object serves the before, after-returning and after-throwing hooks.
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         VDFileManagerInternal instance = null;
         if(vdocNode != null) {
            instance = (VDFileManagerInternal)m_instanceNodeList.get(vdocNode);
            if(instance == null) {
               synchronized(m_cacheMutex) {
                  // Looked up again under the lock because another thread may have created and
                  // cached an instance after the first lookup, and two managers for one node must
                  // not both be cached.
                  instance = (VDFileManagerInternal)m_instanceNodeList.get(vdocNode);
                  if(instance == null) {
                     instance = new VDFileManagerInternal(vdocNode);
                     m_instanceNodeList.put(vdocNode, instance);
                  }
               }
            }
         }

         // A null result comes only from a null node; otherwise the instance is always set by this
         // point.
         VDFileManagerInternal result = instance;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // The original exception is rethrown unchanged after tracing records it.
         throw e;
      }
   }

   /**
    * Finds the cached node whose name appears inside the given file path and removes it. Returns
    * null for a null path or when no cached node matches.
    */
   public static VDFileManagerInternal removeInstance(String file) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, file);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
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
                  INodeInternal vdocNode = (INodeInternal)itr.next();

                  try {
                     // A node whose attributes cannot be read is skipped instead of failing the
                     // whole search.
                     uniqueName = vdocNode.getBasicAttributes().getObjectId().getId() + "-" + vdocNode.getId().getId() + "-" + vdocNode.getCacheUniqueId().toString();
                  } catch (DfException e) {
                     continue;
                  }

                  if(file.indexOf(uniqueName) != -1) {
                     nodeToRemove = vdocNode;
                     // Only the first match is taken, so a name that is a substring of another
                     // could pick the wrong node.
                     break;
                  }
               }
            }
         }

         if(nodeToRemove != null) {
            // Called after the search lock is released; the overload takes the same lock again to
            // remove and clean up.
            instance = removeInstance(nodeToRemove);
         }

         VDFileManagerInternal result = instance;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, file);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, file);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Drops the node from the cache and deletes its document files. Returns the removed manager, or
    * null if the node was null or not cached.
    */
   public static VDFileManagerInternal removeInstance(INodeInternal vdocNode) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         VDFileManagerInternal instance = null;
         if(vdocNode != null) {
            synchronized(m_cacheMutex) {
               instance = (VDFileManagerInternal)m_instanceNodeList.remove(vdocNode);
               if(instance != null) {
                  // Cleanup runs while the lock is still held, so a concurrent getInstance for
                  // this node waits until the files are gone before it creates a new manager.
                  instance.removeDocument();
               }
            }
         }

         VDFileManagerInternal result = instance;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, vdocNode);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Copies the source node's file over the target node's file and carries over the source's
    * modified flag.
    */
   public static void synch(IDfVirtualDocumentNode targetNode, IDfVirtualDocumentNode sourceNode) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, targetNode, sourceNode);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         VDFileManagerInternal target = getInstance((INodeInternal)targetNode);
         VDFileManagerInternal source = getInstance((INodeInternal)sourceNode);
         FileInputStream in = null;
         FileOutputStream out = null;

         try {
            in = new FileInputStream(source.getAbsolutePath());
            out = new FileOutputStream(target.getAbsolutePath());
            // Shared lock over the whole source file so other readers may proceed while writers
            // are kept out during the copy.
            in.getChannel().lock(0L, Long.MAX_VALUE, true);
            // Exclusive lock on the target; both locks are released when their streams are closed
            // below.
            out.getChannel().lock();

            int c;
            while((c = in.read()) != -1) {
               out.write(c);
            }

            // Set only after the full copy succeeds, so a failed copy leaves the target's flag
            // unchanged.
            target.m_modified = source.isModified();
         } catch (IOException ioe) {
            // Any I/O failure, including a missing source file, is reported as a DfException with
            // the cause attached.
            throw new DfException("Failed to sunchronize content!", ioe);
         } finally {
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
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, targetNode, sourceNode);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, targetNode, sourceNode);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Discards pending changes for the document by delegating to the manager of its root node. A
    * null document is a no-op.
    */
   public static void cancelChanges(IDfVirtualDocument vdoc, String objectId) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null, vdoc, objectId);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if(vdoc != null) {
            getInstance((INodeInternal)vdoc.getRootNode()).cancelChangesInternal(vdoc.getRootNode(), objectId);
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null, vdoc, objectId);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null, vdoc, objectId);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Removes the files of the whole document through the manager of its root node. A null document
    * is a no-op.
    */
   public static void removeDocuments(IDfVirtualDocument vdoc) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, vdoc);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if(vdoc != null) {
            getInstance((INodeInternal)vdoc.getRootNode()).removeDocuments(vdoc.getRootNode());
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, vdoc);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, vdoc);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Path of this node's file; the file need not exist yet.
    */
   public String getAbsolutePath() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String absolutePath = this.m_file.getAbsolutePath();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(absolutePath, point);
         }

         return absolutePath;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public boolean isModified() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean modified = this.m_modified;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(modified), point);
         }

         return modified;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * True only while this node's file exists on disk.
    */
   public boolean exported() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean exists = this.m_file.exists();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(exists), point);
         }

         return exists;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }
}
