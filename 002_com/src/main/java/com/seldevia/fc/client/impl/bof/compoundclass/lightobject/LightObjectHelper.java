/*
 * Manages a lightweight object that shares attribute values with a sharing parent: it registers
 * the object with that parent on creation, turns it into a standalone materialized object, moves
 * it to another parent, and moves it back to its original parent. One helper wraps one ISysObject
 * (m_sobj) and works on its aggregate typed data, which holds both child and parent attributes.
 * Materialize and reparent follow the same order: notify the current parent that the child is
 * leaving, rewrite the typed data, restore extended data, mark the object dirty, then call
 * onChildArrive on the new parent. preAttrSetter runs before attribute writes and may skip the
 * write, force auto materialization, or record a parent-attribute change that reparent later
 * checks.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypeInfo;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LightObjectHelper {

   /**
    * The wrapped object can be replaced later through setObject; the parent-change flag starts
    * cleared.
    */
   public LightObjectHelper(ISysObject sobj) {
      matSupport = -1;
      m_bExternalParentChange = false;
      m_sobj = sobj;
   }

   /**
    * Only new objects are registered here. A sharing-parent id equal to the object's own id means
    * the object is its own parent, so no parent is notified in that case. The parent receives a
    * null id as the previous parent.
    */
   public void init() throws DfException {
      if(m_sobj.isNew()) {
         ISession session = m_sobj.getObjectSession();
         IDfId idNewParent = m_sobj.getData(false).getId("i_sharing_parent");
         if(idNewParent != null && !idNewParent.equals(m_sobj.getObjectId())) {
            ISysObject parent = (ISysObject) session.getObjectWithCaching(idNewParent, null, null, "check_once_per_scope", false, false);
            parent.onChildArrive((IDfLightObject) m_sobj, DfId.DF_NULLID);
         }
      }
   }

   private boolean isMaterialized() throws DfException {
      return ((IDfLightObject) m_sobj).isMaterialized();
   }

   public void materialize() throws DfException {
      // When the preference is on, a freshly created exception is printed to record the call chain
      // that triggered materialization.
      if(DfPreferences.access().getLogMaterializeStack())
         DfLogger.info(this, "Materialization triggered: {0}",
            new Object[] { getStackTrace(new Exception()) }, null);
      com.seldevia.fc.client.IDfSession session = m_sobj.getObjectSession();
      IDfLocalTransaction tx = null;
      try {
         // Checks run in this order: the type must allow materialization, and the object must not
         // already be materialized. Only then is the current parent told the child is leaving,
         // with the object's own id given as its next parent.
         verifyMaterializability();
         if(isMaterialized())
            throw DfException.newAlreadyMaterializedException(m_sobj.getObjectId());
         getCurrentParent().onChildLeave((IDfLightObject) m_sobj, m_sobj.getObjectId());
         Map computedValueMap = new HashMap();
         String attrName;
         IDfAttributeHandler attrHandler;
         // Computed values are read through each handler in LightObject.s_handlerMap while the
         // object still holds its unmaterialized data. They are written into the materialized data
         // below, and each value is cast to String at that point.
         for(Iterator i = LightObject.s_handlerMap.entrySet().iterator(); i.hasNext(); computedValueMap.put(attrName, attrHandler.get(m_sobj, attrName, 0)))
         {
            java.util.Map.Entry entry = (java.util.Map.Entry) i.next();
            attrName = (String) entry.getKey();
            attrHandler = (IDfAttributeHandler) entry.getValue();
         }

         com.seldevia.fc.client.impl.typeddata.AggregateTypedData origTypedDataCopy = (com.seldevia.fc.client.impl.typeddata.AggregateTypedData) m_sobj.getData(false);
         ITypedData origExtendedDataCopy = m_sobj.getExtendedData();
         // The original parent id is read before the data is swapped. It is stored as
         // i_orig_parent so that dematerialize knows where to return.
         IDfId origParentId = origTypedDataCopy.getId("i_sharing_parent");
         AggregateTypedData matTypedData = origTypedDataCopy.getMaterializedData();
         String attrValue;
         for(Iterator i = computedValueMap.entrySet().iterator(); i.hasNext(); matTypedData.setString(attrName, attrValue))
         {
            java.util.Map.Entry entry = (java.util.Map.Entry) i.next();
            attrName = (String) entry.getKey();
            attrValue = (String) entry.getValue();
         }

         matTypedData.setId("i_orig_parent", origParentId);
         // The chronicle id is set to the object's own id, which makes the materialized object the
         // root of its own version chain.
         matTypedData.setId("i_chronicle_id", matTypedData.getObjectId());
         m_sobj.setDataWithoutRefresh(matTypedData);
         m_sobj.setExtendedData(origExtendedDataCopy);
         m_sobj.setDirty(true);
         // The object then arrives at itself as its own parent, with the original parent id passed
         // as the previous parent.
         m_sobj.onChildArrive((IDfLightObject) m_sobj, origParentId);
      } catch(Throwable err) {
         // Any non-DfException throwable is wrapped, so callers only ever see DfException.
         if(session.isTransactionActive() && tx != null)
            session.abortTransEx(tx);
         if(err instanceof DfException)
            throw (DfException) err;
         else
            throw new DfException(err);
      }
      finally {
         if(session.isTransactionActive() && tx != null)
            session.commitTransEx(tx);
      }
      return;
   }

   public void dematerialize() throws DfException {
      // A null i_orig_parent means the object never came from a parent, so there is nowhere to
      // return it to.
      if(m_sobj.getId("i_orig_parent").isNull())
         throw new DfException("Cannot dematerialize self-materialized lightweight objects.");
      if(!isMaterialized())
         throw new DfException("Cannot dematerialize unmaterialized lightweight objects.");
      reparent(m_sobj.getId("i_orig_parent"));
   }

   public void reparent(IDfId parentId) throws DfException {
      com.seldevia.fc.client.IDfSession session = m_sobj.getObjectSession();
      IDfLocalTransaction tx = null;
      try {
         // For a materialized object, reparenting is refused if parent attributes were set through
         // preAttrSetter and the typed data still reports them as modified.
         if(isMaterialized())
            verifyNotDirtyReparent();
         verifyValidParent(m_sobj.getObjectSession(), parentId);
         IDfId sharingParent = ((IDfLightObject) m_sobj).getSharingParent();
         // If there is no sharing parent, the object's own id is used. That id is later passed to
         // the new parent as the previous parent.
         if(sharingParent == null || sharingParent.isNull())
            sharingParent = m_sobj.getObjectId();
         getCurrentParent().onChildLeave((IDfLightObject) m_sobj, parentId);
         AggregateTypedData origTypedDataCopy = (AggregateTypedData) m_sobj.getData(true);
         ITypedData origExtendedData = m_sobj.getExtendedData();
         IDfGetObjectOptions options = new DfGetObjectOptions();
         // The new parent's data is loaded with default options, and the object's typed data is
         // rebound to it. Extended data is captured beforehand and set again afterwards.
         com.seldevia.fc.client.impl.typeddata.ITypedData typedData = (m_sobj.getObjectSession()).getDataManager().getData(parentId, options, true, false);
         origTypedDataCopy.reparent(typedData);
         m_sobj.setExtendedData(origExtendedData);
         m_sobj.setDirty(true);
         ISysObject sharingParentObj = (ISysObject) m_sobj.getObjectSession().getObject(parentId);
         sharingParentObj.onChildArrive((IDfLightObject) m_sobj, sharingParent);
      } catch(Throwable err) {
         if(session.isTransactionActive() && tx != null)
            session.abortTransEx(tx);
         if(err instanceof DfException)
            throw (DfException) err;
         else
            throw new DfException(err);
      }
      finally {
         if(session.isTransactionActive() && tx != null)
            session.commitTransEx(tx);
      }
      return;
   }

   public IDfPersistentObject getObjectImpl() throws DfException {
      // The object is looked up through the original session rather than through the object
      // session.
      IDfSession session = m_sobj.getOriginalSession();
      return session.getObject(m_sobj.getObjectId());
   }

   public boolean canAutoMaterialize() throws DfException {
      IDfTypeInfo typeInfo = (IDfTypeInfo) m_sobj.getObjectSession().getTypeDescription(m_sobj.getTypeName(), null, null, null);
      // Auto materialization requires both type flags. A type that only allows manual
      // materialization returns false here.
      return typeInfo.isMaterializationAllowed() && typeInfo.isAutoMaterializationAllowed();
   }

   public boolean canMaterialize() throws DfException {
      IDfTypeInfo typeInfo = (IDfTypeInfo) m_sobj.getObjectSession().getTypeDescription(m_sobj.getTypeName(), null, null, null);
      return typeInfo.isMaterializationAllowed();
   }

   public ISysObject getCurrentParent() throws DfException {
      IDfId pid = ((IDfLightObject) m_sobj).getSharingParent();
      // The object counts as its own current parent when the sharing parent is null, a null id, or
      // its own id.
      return pid == null || pid.isNull() || pid.equals(m_sobj.getObjectId()) ? m_sobj : (ISysObject) m_sobj.getObjectSession().getObject(pid);
   }

   public static void verifyValidParent(ISession session, IDfId idNewParent) throws DfException {
      // A null or null-valued id passes without any checks.
      if(idNewParent != null && !idNewParent.isNull()) {
         ISysObject objNewParent = (ISysObject) session.getObjectWithCaching(idNewParent, null, null, "check_once_per_scope", false, false);
         // type_category bits: 2 = shareable type, 4 = lightweight type
         int typeCategory = objNewParent.getType().getInt("type_category");
         // Example: a category without the shareable bit, for instance 4, whose object shares with
         // itself is reported as a materialized lightweight object. Any other non-shareable
         // category, for instance 0, is reported as a non-shareable type.
         if((typeCategory & 2) == 0) {
            if((typeCategory & 4) != 0 && idNewParent.equals(objNewParent.getId("i_sharing_parent")))
               throw DfException.materializedLightObjectException(idNewParent);
            else
               throw DfException.notShareableParentTypeException(objNewParent.getTypeName());
         }
         // A valid parent must be the first object of its version chain, so its chronicle id must
         // equal its own id.
         if(!objNewParent.getChronicleId().equals(objNewParent.getObjectId()))
            throw new DfException((new StringBuilder()).append("The parent object specified, ").append(idNewParent).append(", is versioned").toString());
      }
   }

   public void verifyMaterializability() throws DfException {
      if(!canMaterialize())
         throw new DfException("The light type does not allow materialization");
      else
         return;
   }

   public void verifyAutoMaterializability() throws DfException {
      if(!canAutoMaterialize())
         throw new DfException("The light type does not allow auto materialization");
      else
         return;
   }

   public void verifyNotDirtyReparent() throws DfException {
      com.seldevia.fc.client.impl.typeddata.AggregateTypedData atd = (com.seldevia.fc.client.impl.typeddata.AggregateTypedData) m_sobj.getData(false);
      // This check throws only when both the helper flag and the typed data report parent changes.
      if(m_bExternalParentChange && atd.isParentModified())
         throw new DfException("Parent attributes have been modified. Please revert before reparenting.");
      else
         return;
   }

   public boolean preAttrSetter(String attrName) throws DfException {
      AggregateTypedData typedData = (AggregateTypedData) m_sobj.getData(false);
      // An attribute that is both a child attribute and a parent attribute is treated as a child
      // attribute here.
      boolean isParentAttr = !typedData.isChildAttribute(attrName) && typedData.isParentAttribute(attrName);
      if(!isMaterialized()) {
         // While the object is unmaterialized, a write to these content attributes returns false
         // and does not materialize the object.
         if(s_contentAttr2.contains(attrName))
            return false;
         // Writing a parent attribute on an unmaterialized object either auto-materializes it
         // first or fails if the type forbids auto materialization.
         if(isParentAttr)
            if(canAutoMaterialize())
               materialize();
            else
               throw new DfException("Materialization disallowed");
      }
      // The flag is also set when the object is already materialized, so a later reparent can
      // detect the change.
      if(isParentAttr)
         m_bExternalParentChange = true;
      return true;
   }

   public void verifyContentChangable() throws DfException {
      // Content may change only when both the storage type and the content type are non-empty.
      if(!StringUtil.isEmptyOrNull(m_sobj.getString("a_storage_type")) && !StringUtil.isEmptyOrNull(m_sobj.getString("a_content_type")))
         return;
      else
         throw new DfException("Attempting to change lightweight content when storage or content type is not set");
   }

   public void doSave(boolean keepLock, String versionLabels, Object extendedArgs[])
         throws DfException {
      // A saved materialized object is rejected if its type no longer allows materialization.
      if(isMaterialized() && !canMaterialize())
         throw DfException.newMaterializationOptionMismatchException(m_sobj.getObjectId());
      else
         return;
   }

   public void doDestroy(boolean force, Object extendedArgs[]) throws DfException {
   }

   public ISysObject doMakeCopyForSaveAsNew(ISysObject copy) throws DfException {
      // A materialized source is returned unchanged. Otherwise the copy is bound to the source's
      // sharing parent through a separate helper, which runs the parent checks and notifications
      // for the copy.
      if(this.isMaterialized())
         return copy;
      IDfLightObject srcLightObj = (IDfLightObject) m_sobj;
      IDfId parentId = srcLightObj.getSharingParent();
      LightObjectHelper copyHelper = new LightObjectHelper(copy);
      copyHelper.reparent(parentId);
      return copy;
   }

   public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs) throws DfException {
      return null;
   }

   public IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
         String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs) throws DfException {
      return null;
   }


   public ISysObject getObject() {
      return m_sobj;
   }

   public void setObject(ISysObject obj) {
      m_sobj = obj;
   }

   private static String getStackTrace(Throwable aThrowable) {
      Writer result = new StringWriter();
      PrintWriter printWriter = new PrintWriter(result);
      aThrowable.printStackTrace(printWriter);
      return result.toString();
   }

   /**
    * Set to -1 in the constructor and not read anywhere in this class.
    */
   protected int matSupport;
   protected ISysObject m_sobj;
   /**
    * Content-size and content-id attributes whose writes preAttrSetter skips while the object is
    * unmaterialized.
    */
   protected static final List<String> s_contentAttr2;
   /**
    * Set by preAttrSetter when a parent attribute is written, and read by verifyNotDirtyReparent.
    */
   private boolean m_bExternalParentChange;

   static {
      s_contentAttr2 = Arrays.asList(new String[] {
            "r_content_size", "r_full_content_size", "i_contents_id"
         });
   }

}
