package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.MirrorACLManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a reference in a distributed configuration
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{
   /**
    * Refresh interval in minutes; 1440 minutes is one day.
    */
   public static final int REFERENCE_REFRESH_MINUTES_DEFAULT = 1440;

   /**
    * Used when serializing.
    */
   static final long serialVersionUID = 9023519149610035078L;

   static int MAX_DEREFERENCES = 5;
   private static String REFERENCE_DB_NAME = "reference_db_name";
   private static String REFERENCE_BY_ID = "reference_by_id";
   private static String REFERENCE_BY_NAME = "reference_by_name";

   private static String BINDING_CONDITION = "binding_condition";
   private static String BINDING_LABEL = "binding_label";
   private static String REFRESH_INTERVAL = "refresh_interval";
   private static String LOCAL_FOLDER_LINK = "local_folder_link";

   private static String MIRROR_OBJECT_ID = "r_mirror_object_id";
   private static String REF_CREATOR = "r_ref_creator";
   private static String REF_OBJECT_ID = "r_ref_object_id";
   private static String REF_VERSION_ID = "r_ref_version_id";
   private static String REPLICA_SOURCE = "i_replica_source";
   private static String REPLICA_MASTER = "i_replica_master";
   private static String REPLICA_JOB_ID = "i_replica_job_id";
   private static String REFERENCE_INFO = "r_reference_info";
   private static String GLOBAL_VSTAMP = "i_global_vstamp";
   private static String REF_ACL_NAME = "i_ref_acl_name";
   private static String REF_ACL_DOMAIN = "i_ref_acl_domain";
   private static String REF_ACL_VSTAMP = "i_ref_acl_vstamp";
   private static String REFRESH_STATUS = "r_refresh_status";
   private static String LAST_REFRESH = "r_last_refresh";
   private static String NEXT_REFRESH = "r_next_refresh";
   private static String NULL_REF_FLAG = "i_null_ref_flag";
   private static String EXTERNAL_REP = "i_external_rep";
   private static String USAGE_COUNT = "i_usage_count";

   private static Map s_handlerMap = new HashMap();

   static
   {
      // These defaults match the ones init() and create() apply, so a blank binding label means
      // "CURRENT" and a blank refresh interval means 1440.
      s_handlerMap.put(BINDING_LABEL, new SetDefaultAttributeHandler("CURRENT"));
      s_handlerMap.put(REFRESH_INTERVAL, new SetDefaultAttributeHandler(Integer.toString(REFERENCE_REFRESH_MINUTES_DEFAULT)));
   }

   public DfReference()
   {
   }

   protected void init() throws DfException
   {
      super.init();
      // Defaults are set only on new objects, so a fetched reference keeps its stored values.
      if (isNew())
      {
         setBindingLabel("CURRENT");
         setRefreshInterval(REFERENCE_REFRESH_MINUTES_DEFAULT);
      }
   }

   /**
    * Builds a local mirror of the source object, fills this reference from it, then saves both. An
    * empty condition, label or zero interval is defaulted again here in case it was cleared after
    * init().
    */
   private void create(final boolean x_keepLock, final String x_versionLabels, final Object[] x_extendedArgs) throws DfException
   {
      validateReferenceBy();

      // The default is set before getFromName(), so the lookup never sees an empty name.
      if (StringUtil.isEmptyOrNull(getBindingCondition()))
      {
         setBindingCondition("VERSION_LABEL");
      }
      final BindingCondition bindCondition = BindingCondition.getFromName(getBindingCondition());
      final String bindingLabel = getBindingLabel();
      if (StringUtil.isEmptyOrNull(bindingLabel))
      {
         setBindingLabel("CURRENT");
      }
      // A zero interval counts as unset and becomes 1440.
      if (getRefreshInterval() == 0)
      {
         setRefreshInterval(REFERENCE_REFRESH_MINUTES_DEFAULT);
      }

      final ISysObject sourceObject = getSourceObjectForCreate(bindCondition);
      setReferenceDbName(sourceObject.getObjectSession().getDocbaseName());
      final ISession mirrorSession = getObjectSession();

      // get compatible type
      final ILiteType mirrorType = getCompatibleType(mirrorSession, sourceObject.getLiteType());

      final ISysObject mirrorObject = (ISysObject) mirrorSession.newObject(mirrorType.getName());
      final ISession sourceSession = sourceObject.getObjectSession();
      final MirrorACLManager mACLSetter = new MirrorACLManager(mirrorSession, sourceObject);

      // The source values are copied first. Folders, fixMirror() and the ACL are applied after
      // this so the copy does not overwrite them.
      mirrorObject.getData(true).copyValuesFrom(sourceObject.getData(false));
      mirrorObject.setFoldersForNewMirrorObject(getLocalFolder());

      fixMirror(mirrorObject);

      // fix ACL information
      mACLSetter.setMirrorACL(mirrorObject);

      final ITypedData typedData = getData(true);
      typedData.setString(REF_CREATOR, mirrorSession.getLoginUserName());
      typedData.setId(MIRROR_OBJECT_ID, mirrorObject.getObjectId());

      typedData.setInt(USAGE_COUNT, 0);
      typedData.setInt(NULL_REF_FLAG, 0);
      typedData.setInt(GLOBAL_VSTAMP, sourceObject.getVStamp());
      typedData.setString(REF_ACL_NAME, sourceObject.getACLName());
      typedData.setString(REF_ACL_DOMAIN, sourceObject.getACLDomain());
      typedData.setInt(REF_ACL_VSTAMP, mACLSetter.getRefACLVstamp());

      // Reference info already supplied by the caller is kept; it is derived only when empty.
      if (StringUtil.isEmptyOrNull(typedData.getString(REFERENCE_INFO)))
      {
         typedData.setString(REFERENCE_INFO, deriveRefInfo());
      }

      setLocalFolderLink("");
      // A version-label binding stores the chronicle id and the exact version id. Any other
      // condition stores only the source object id.
      if (bindCondition == BindingCondition.VERSION_LABEL)
      {
         // bound
         typedData.setId(REF_OBJECT_ID, sourceObject.getChronicleId());
         typedData.setId(REF_VERSION_ID, sourceObject.getObjectId());
      }
      else
      {
         // unbound
         typedData.setId(REF_OBJECT_ID, sourceObject.getObjectId());
      }

      // Replica sources need extra reference data before the save.
      if (sourceObject.isReplica())
      {
         updateForReplica(sourceObject, sourceSession);
      }

      // actual save
      new TransactionalFunctor(getObjectSession(), new Functor()
      {
         public Object evaluate() throws DfException
         {
            // save mirror, save this reference and schedule class rebuilding
            saveForCreate(mirrorObject, x_keepLock, x_versionLabels, x_extendedArgs);
            return null;
         }
      }).evaluate();
   }

   private void saveForCreate(ISysObject x_mirrorObject, boolean x_keepLock, String x_versionLabels,
                              Object[] x_extendedArgs) throws DfException
   {
      // The mirror is saved before this reference, which points to it through r_mirror_object_id.
      x_mirrorObject.save();
      x_mirrorObject.scheduleClassRebuilding();
      super.doSave(x_keepLock, x_versionLabels, x_extendedArgs);
   }
}
