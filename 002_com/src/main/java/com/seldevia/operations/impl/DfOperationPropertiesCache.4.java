package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.DfMoveNode;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Holds per-operation properties: the format per operation object, and the keep-local-file
// flag and the source and destination folder ids, each a default with optional per-node overrides.
public class DfOperationPropertiesCache extends DfObject {
   /**
    * Keyed by operation object. Stays null until the first setFormat with a non-null object.
    */
   private Hashtable m_formatTable;
   /**
    * Used for every node with no entry in m_oKeepLocalFileTable; false until set.
    */
   private boolean m_fKeepLocalFileDef;
   /**
    * Keyed by node, holding Boolean values. Null until the first per-node set.
    */
   private Hashtable m_oKeepLocalFileTable;
   /**
    * The first id given per node becomes this default; m_sourceFolderIdTable holds only ids that
    * differ from it.
    */
   private IDfId m_sourceFolderIdDef;
   private Hashtable m_sourceFolderIdTable;
   /**
    * Used for every node with no entry in m_oDestFolderIdTable.
    */
   private IDfId m_oDestFolderIdDef;
   private Hashtable m_oDestFolderIdTable;
   // Join point descriptors used by the tracing aspect.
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

   public String getFormat(DfOperationObject operObj) {
      JoinPoint joinPoint = null;
      try {
         // Tracing advice runs only while the tracing condition holds. The join point is built at
         // most once per call, and the after-returning or after-throwing advice reuses it, so all
         // advice for one call sees the same join point.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, operObj);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         String format;
         // Returns null both when no format was recorded for operObj and when operObj is null.
         if(this.m_formatTable != null && operObj != null) {
            format = (String)this.m_formatTable.get(operObj);
         } else {
            format = null;
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, operObj);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, joinPoint);
         }

         return format;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, operObj);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setFormat(DfOperationObject operObj, String formatName) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, operObj, formatName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // A null operObj is ignored. The table is created on first use with initial capacity 101.
         // A null formatName makes Hashtable.put throw NullPointerException.
         if(operObj != null) {
            if(this.m_formatTable == null) {
               this.m_formatTable = new Hashtable(101);
            }

            // A later call for the same operObj replaces the earlier format.
            this.m_formatTable.put(operObj, formatName);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, operObj, formatName);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, operObj, formatName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public boolean isKeepLocalFile() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Returns only the default. Per-node values are read by
         // isKeepLocalFile(IDfOperationNode).
         boolean keepLocalFile = this.m_fKeepLocalFileDef;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The primitive is boxed only for the tracing advice; the method still returns the
            // primitive.
            Object result = Conversions.booleanObject(keepLocalFile);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return keepLocalFile;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public boolean isKeepLocalFile(IDfOperationNode oNode) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, oNode);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean keepLocalFile;
         // No table, a null node and a node with no entry all fall back to the default. Checking
         // oNode first also keeps Hashtable.get from being called with a null key.
         if(this.m_oKeepLocalFileTable == null) {
            keepLocalFile = this.isKeepLocalFile();
         } else if(oNode == null) {
            keepLocalFile = this.isKeepLocalFile();
         } else {
            Boolean fResult = (Boolean)this.m_oKeepLocalFileTable.get(oNode);
            if(fResult == null) {
               keepLocalFile = this.isKeepLocalFile();
            } else {
               keepLocalFile = fResult.booleanValue();
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.booleanObject(keepLocalFile);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, oNode);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return keepLocalFile;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, oNode);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setKeepLocalFile(boolean fKeep) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Changes only the default. Nodes with their own entry keep it.
         this.m_fKeepLocalFileDef = fKeep;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setKeepLocalFile(IDfOperationNode oNode, boolean fKeep) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, oNode, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // A null node sets the default instead of a per-node value.
         if(oNode == null) {
            this.setKeepLocalFile(fKeep);
         } else {
            if(this.m_oKeepLocalFileTable == null) {
               this.m_oKeepLocalFileTable = new Hashtable(101);
            }

            // fKeep is boxed to Boolean. A later call for the same node replaces the earlier
            // value.
            this.m_oKeepLocalFileTable.put(oNode, fKeep);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, oNode, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, oNode, Conversions.booleanObject(fKeep));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public IDfId getSourceFolderId() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Returns only the default. Per-node ids are read by getSourceFolderId(DfMoveNode).
         IDfId sourceFolderId = this.m_sourceFolderIdDef;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceFolderId, joinPoint);
         }

         return sourceFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public IDfId getSourceFolderId(DfMoveNode node) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_25, this, this, node);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IDfId sourceFolderId = this.m_sourceFolderIdDef;
         // Hashtable rejects null keys. Once this table exists, a null node throws
         // NullPointerException instead of falling back to the default. Before that, any node,
         // null included, gets the default.
         if(this.m_sourceFolderIdTable != null) {
            Object result = this.m_sourceFolderIdTable.get(node);
            if(result != null) {
               sourceFolderId = (IDfId)result;
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_25, this, this, node);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceFolderId, joinPoint);
         }

         return sourceFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_25, this, this, node);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setSourceFolderId(IDfId sourceFolderId) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_26, this, this, sourceFolderId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Once any node holds an id that differs from the default, the default is frozen and this
         // call does nothing. This keeps every stored entry different from the default it was
         // compared with. Example: node A is set to X (X becomes the default), node B is set to Y
         // (stored), then setSourceFolderId(Z) leaves the default at X.
         if(this.m_sourceFolderIdTable == null) {
            this.m_sourceFolderIdDef = sourceFolderId;
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_26, this, this, sourceFolderId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_26, this, this, sourceFolderId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setSourceFolderId(DfMoveNode node, IDfId sourceFolderId) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_27, this, this, node, sourceFolderId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The first id becomes the default; only ids that differ from it are stored per node.
         if(this.m_sourceFolderIdDef == null) {
            // If the first id given is null, the default stays null and the next call sets it
            // again.
            this.m_sourceFolderIdDef = sourceFolderId;
         } else if(!sourceFolderId.equals(this.m_sourceFolderIdDef)) {
            if(this.m_sourceFolderIdTable == null) {
               // Created with the default Hashtable capacity, unlike the other tables, which start
               // at 101.
               this.m_sourceFolderIdTable = new Hashtable();
            }

            // Hashtable rejects null keys, so a null node throws NullPointerException here.
            this.m_sourceFolderIdTable.put(node, sourceFolderId);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_27, this, this, node, sourceFolderId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_27, this, this, node, sourceFolderId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public IDfId getDestinationFolderId() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Returns only the default. Per-node ids are read by
         // getDestinationFolderId(IDfOperationNode).
         IDfId destinationFolderId = this.m_oDestFolderIdDef;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
         }

         return destinationFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public IDfId getDestinationFolderId(IDfOperationNode oNode) {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_29, this, this, oNode);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IDfId destinationFolderId;
         // Same fallback order as isKeepLocalFile(IDfOperationNode): a null node, no table, or no
         // entry for the node all give the default destination.
         if(oNode == null) {
            destinationFolderId = this.getDestinationFolderId();
         } else if(this.m_oDestFolderIdTable == null) {
            destinationFolderId = this.getDestinationFolderId();
         } else {
            IDfId oId = (IDfId)this.m_oDestFolderIdTable.get(oNode);
            if(oId == null) {
               destinationFolderId = this.getDestinationFolderId();
            } else {
               destinationFolderId = oId;
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_29, this, this, oNode);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
         }

         return destinationFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_29, this, this, oNode);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }
}
