package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{
   /**
    * Attribute filter that replaces an empty or null value with a fixed default.
    */
   private static class SetDefaultAttributeHandler extends DfAbstractAttributeFilter
   {
      private final String m_defaultValue;

      SetDefaultAttributeHandler(final String defaultValue)
      {
         m_defaultValue = defaultValue;
      }

      @Override
      public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         // Both null and empty values take the default; any other value passes through unchanged.
         if (StringUtil.isEmptyOrNull(value))
         {
            value = m_defaultValue;
         }
         super.set(object, attributeName, valueIndex, value);
      }

      @Override
      public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         if (StringUtil.isEmptyOrNull(value))
         {
            value = m_defaultValue;
         }
         super.set(object, attributeName, valueIndex, value);
      }
   }

   private class VersionLabelReferenceBinding implements IReferenceBinding
   {
      private final IDfId m_sourceId;
      private final String m_versionLabel;
      private final String m_bindingCondition;

      /**
       * Label, condition and source id are read once here, so later changes to the session config
       * or to this reference do not affect an existing binding.
       */
      VersionLabelReferenceBinding() throws DfException
      {
         m_sourceId = getRefObjectId();
         // A binding label set in the session config takes precedence over the reference's own label
         String configRefLabel = getObjectSession().getSessionConfig().getString("ref_binding_label");
         if (StringUtil.isEmptyOrNull(configRefLabel))
         {
            m_versionLabel = getBindingLabel();
         }
         else
         {
            m_versionLabel = configRefLabel;
         }
         m_bindingCondition = getBindingCondition();
      }

      public IPersistentObject fetch() throws DfException
      {
         ISession ds = getObjectSession().getRelatedSession(m_sourceId);
         // The lookup uses the session related to the source id, so the source can sit in a
         // different docbase from this reference.
         ITypedData referenceInfo = ds.getDocbaseApi().referenceFetchInfo(m_sourceId, m_versionLabel, m_bindingCondition, false);

         IDfId refIDId = referenceInfo.getId("REF_OBJECT_ID");
         // A null REF_OBJECT_ID means no version of the source matched the label and condition;
         // that case ends in a missing-source exception naming the label.
         if (!refIDId.isNull())
         {
            return (IPersistentObject) ds.getObject(refIDId);
         }

         throw DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(m_sourceId, ds.getDocbaseName(), m_versionLabel);
      }
   }

   /**
    * Binds to one fixed object id with no version lookup.
    */
   private class ExactReferenceBinding implements IReferenceBinding
   {
      private final IDfId m_id;

      ExactReferenceBinding(final IDfId bindId) throws DfException
      {
         m_id = bindId;
      }

      public IPersistentObject fetch() throws DfException
      {
         return DfReference.access$200(DfReference.this, getObjectSession().getRelatedSession(m_id), m_id);
      }
   }
}
