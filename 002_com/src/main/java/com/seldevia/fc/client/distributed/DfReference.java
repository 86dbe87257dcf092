/*
 * Implements a distributed reference: a persistent object that ties a local mirror copy to a
 * source sysobject in a related docbase and keeps that mirror current. On the first save, doSave
 * routes to create. create validates how the source is named and resolves it by id or by name. It
 * can move to the version carrying a label and follow up to MAX_DEREFERENCES intermediate
 * references. It then builds a mirror of a type the local session also knows, and saves mirror and
 * reference together. refreshReference asks the source docbase for the current binding state
 * through RefInfo and marks the reference dangling when the source is gone. Otherwise it either
 * just reschedules or runs applyRefresh to push content and ACL data into the mirror.
 * dereferenceMirror builds an exact-id or version-label binding to fetch the live source.
 * Persistent state lives in the typed attributes named by the string constants, and a tracing
 * aspect is notified around several methods.
 */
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
import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.distributed.impl.ReferenceInfoAttributeNames;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.util.IdUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Date;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;

/**
 * Represents a reference in a distributed configuration
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{
    static {
        // Runs before the other static initializers, so the join-point descriptors exist before
        // any traced call. The descriptor fields are declared further down without initializers,
        // so textual initialization order does not reset the values assigned here.
        ajc$preClinit();
    }

   /**
    * Refresh interval in minutes. init, create (when the stored interval is 0) and the
    * refresh_interval default handler apply it. computeNextRefresh turns 1440 into 86,400,000 ms,
    * one day past the server time.
    */
   public static final int REFERENCE_REFRESH_MINUTES_DEFAULT = 1440;

   /**
    * Used when serializing.
    */
   static final long serialVersionUID = 9023519149610035078L;

   /**
    * Upper bound on reference-to-reference hops while resolving a source in
    * getSourceObjectForCreate; it is mutable and package-visible. With 5, the loop follows five
    * references and throws on the sixth if the object reached is still a reference.
    */
   static int MAX_DEREFERENCES = 5;
   /**
    * Selectors the caller sets to say what to reference: an id, or a name looked up in the docbase
    * named by reference_db_name. validateReferenceBy requires exactly one of the two selectors.
    */
   private static String REFERENCE_DB_NAME = "reference_db_name";
   private static String REFERENCE_BY_ID = "reference_by_id";
   private static String REFERENCE_BY_NAME = "reference_by_name";

   /**
    * Caller-settable binding options. They are the condition (VERSION_LABEL or EXACT_ID, as parsed
    * by BindingCondition.getFromName), the version label, the refresh interval in minutes, and the
    * folder path where the new mirror is linked.
    */
   private static String BINDING_CONDITION = "binding_condition";
   private static String BINDING_LABEL = "binding_label";
   private static String REFRESH_INTERVAL = "refresh_interval";
   private static String LOCAL_FOLDER_LINK = "local_folder_link";

   /**
    * Attributes filled by create and the refresh path rather than by the caller. REPLICA_JOB_ID
    * and EXTERNAL_REP are only read in this class. REFERENCE_INFO, NULL_REF_FLAG and USAGE_COUNT
    * also have public setters.
    */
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

   /**
    * Per-attribute handlers that getAttributeHandler consults before the superclass. It is a raw
    * HashMap keyed by attribute name, written only in the static block below.
    */
   private static Map s_handlerMap = new HashMap();

   static
   {
      // An empty or null binding_label is stored as CURRENT, the same default that init and create
      // apply.
      s_handlerMap.put(BINDING_LABEL, new SetDefaultAttributeHandler("CURRENT"));
      // The handler works with string values, so the minute default is handed over in its text
      // form, "1440".
      s_handlerMap.put(REFRESH_INTERVAL, new SetDefaultAttributeHandler(Integer.toString(REFERENCE_REFRESH_MINUTES_DEFAULT)));
   }

   /**
    * Attribute defaults are not set here; init applies them once the object is known to be new.
    */
   public DfReference()
   {
   }

   /**
    * Gives a new reference the CURRENT label and the one-day refresh interval after the superclass
    * has prepared the object. Objects that are not new keep their stored values.
    */
   protected void init() throws DfException
   {
      super.init();
      if (isNew())
      {
         setBindingLabel("CURRENT");
         setRefreshInterval(REFERENCE_REFRESH_MINUTES_DEFAULT);
      }
   }

   /**
    * Builds the mirror and fills this reference during its first save. It validates the selectors,
    * fills empty options with defaults and resolves the source. It then copies the source into a
    * new local mirror and records what the reference was bound to. Mirror and reference are saved
    * together through TransactionalFunctor. The parameters are final because the anonymous Functor
    * below captures them for saveForCreate.
    */
   private void create(final boolean x_keepLock, final String x_versionLabels, final Object[] x_extendedArgs) throws DfException
   {
      validateReferenceBy();

      // The default condition must be in place before getFromName runs, because getFromName throws
      // IllegalArgumentException for any string other than VERSION_LABEL or EXACT_ID, including
      // the empty string.
      if (StringUtil.isEmptyOrNull(getBindingCondition()))
      {
         setBindingCondition("VERSION_LABEL");
      }
      final BindingCondition bindCondition = BindingCondition.getFromName(getBindingCondition());
      // This local holds the value read before defaulting and serves only the emptiness test.
      // Later readers such as fetchForVersionLabel call getBindingLabel and see CURRENT.
      final String bindingLabel = getBindingLabel();
      if (StringUtil.isEmptyOrNull(bindingLabel))
      {
         setBindingLabel("CURRENT");
      }
      // A stored interval of 0 counts as unset and gets the one-day default; negative values are
      // kept as given.
      if (getRefreshInterval() == 0)
      {
         setRefreshInterval(REFERENCE_REFRESH_MINUTES_DEFAULT);
      }

      // Resolving the source first lets reference_db_name be overwritten with the docbase the
      // resolved object actually lives in. That docbase can differ from the caller's value when a
      // chain of references was followed.
      final ISysObject sourceObject = getSourceObjectForCreate(bindCondition);
      setReferenceDbName(sourceObject.getObjectSession().getDocbaseName());
      // The mirror is created in the reference's own session, while the source may belong to a
      // related session of another docbase.
      final ISession mirrorSession = getObjectSession();

      // get compatible type
      final ILiteType mirrorType = getCompatibleType(mirrorSession, sourceObject.getLiteType());

      // The mirror is instantiated as the compatible type chosen just above. That type is the
      // source's own type, or the nearest supertype the local session knows with the same
      // ancestry.
      final ISysObject mirrorObject = (ISysObject) mirrorSession.newObject(mirrorType.getName());
      final ISession sourceSession = sourceObject.getObjectSession();
      // Built from the source before any copying. It later sets the mirror's ACL and supplies the
      // ACL stamp recorded in REF_ACL_VSTAMP.
      final MirrorACLManager mACLSetter = new MirrorACLManager(mirrorSession, sourceObject);

      // Copies the source's attribute values into the mirror's writable data. fixMirror must run
      // after this copy; otherwise the version-tree, content and type fields it resets would keep
      // the source's values.
      mirrorObject.getData(true).copyValuesFrom(sourceObject.getData(false));
      // A null folder is passed when local_folder_link is empty, as getLocalFolder returns null in
      // that case.
      mirrorObject.setFoldersForNewMirrorObject(getLocalFolder());

      fixMirror(mirrorObject);

      // fix ACL information
      mACLSetter.setMirrorACL(mirrorObject);

      // Writable typed data of this reference, used for the bookkeeping attributes that have no
      // public setter or are written in bulk here.
      final ITypedData typedData = getData(true);
      typedData.setString(REF_CREATOR, mirrorSession.getLoginUserName());
      typedData.setId(MIRROR_OBJECT_ID, mirrorObject.getObjectId());

      // A new reference starts unused and not dangling. markDangling later sets NULL_REF_FLAG to 1
      // or 2, and applyRefresh resets it to 0.
      typedData.setInt(USAGE_COUNT, 0);
      typedData.setInt(NULL_REF_FLAG, 0);
      // The source's version stamp becomes the baseline that RefInfo.isSourceChanged compares with
      // the stamp the server reports at refresh time. The ACL name, domain and stamp recorded next
      // serve the same role for the ACL check.
      typedData.setInt(GLOBAL_VSTAMP, sourceObject.getVStamp());
      typedData.setString(REF_ACL_NAME, sourceObject.getACLName());
      typedData.setString(REF_ACL_DOMAIN, sourceObject.getACLDomain());
      typedData.setInt(REF_ACL_VSTAMP, mACLSetter.getRefACLVstamp());

      // A reference info supplied by the caller is kept. deriveRefInfo reads local_folder_link, so
      // it has to run before the link is cleared just below.
      if (StringUtil.isEmptyOrNull(typedData.getString(REFERENCE_INFO)))
      {
         typedData.setString(REFERENCE_INFO, deriveRefInfo());
      }

      // The link has served both uses, mirror folder placement and reference info, and is stored
      // empty.
      setLocalFolderLink("");
      // Label binding records the chronicle id, so refresh can find whichever version carries the
      // label. It also records the exact version bound now; isSourceChanged treats a later
      // mismatch with REF_VERSION_ID as a change. Exact binding records only the object id and
      // leaves REF_VERSION_ID untouched.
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

      // For a replica source, updateForReplica takes the replica ids and the global stamp from the
      // reference that ReferenceFinder returns for the source's id. This replaces the
      // GLOBAL_VSTAMP written above.
      if (sourceObject.isReplica())
      {
         updateForReplica(sourceObject, sourceSession);
      }

      // actual save
      new TransactionalFunctor(getObjectSession(), new Functor()
      {
         // Invoked through TransactionalFunctor.evaluate; the work happens through saveForCreate,
         // so the null result carries no meaning.
         public Object evaluate() throws DfException
         {
            // save mirror, save this reference and schedule class rebuilding
            saveForCreate(mirrorObject, x_keepLock, x_versionLabels, x_extendedArgs);
            return null;
         }
      }).evaluate();
   }

   /**
    * Saves the mirror before the reference, so the mirror exists when the reference pointing at it
    * through r_mirror_object_id is stored. The reference is written with super.doSave, not
    * this.doSave. isNew is still true here, so the override would route straight back into create.
    */
   private void saveForCreate(ISysObject x_mirrorObject, boolean x_keepLock, String x_versionLabels,
                              Object[] x_extendedArgs) throws DfException
   {
      x_mirrorObject.save();
      x_mirrorObject.scheduleClassRebuilding();
      super.doSave(x_keepLock, x_versionLabels, x_extendedArgs);
   }


    /**
     * Fills replica fields from the reference that ReferenceFinder.getForMirrorId returns for the
     * source's id in the given session. The source and master ids are written only while this
     * reference is new. A later refresh keeps the ids recorded at creation and updates just
     * GLOBAL_VSTAMP.
     */
    private void updateForReplica(ISysObject sourceObject,
            ISession sessionToUse) throws DfException {
        ITypedData td;
        IDfReference mirror;

        td = getData(true);
        mirror = ReferenceFinder.getForMirrorId( //
                sourceObject.getObjectId(), //
                sessionToUse);

        if (isNew()) {
            td.setId(REPLICA_SOURCE, sourceObject.getObjectId());
            td.setId(REPLICA_MASTER, mirror.getReplicaMasterId());
        }
        // The stamp comes from that other reference, not from the source object, and overrides
        // what create or applyRefresh wrote just before calling here.
        td.setInt(GLOBAL_VSTAMP, mirror.getGlobalVStamp());
    }

    /**
     * Save entry point. A new reference goes through create, which builds the mirror and ends in
     * super.doSave; an existing one is saved as a plain persistent object with no mirror work.
     */
    @Override
    protected void doSave(boolean keepLock, String versionLabels,
            Object[] extendedArgs) throws DfException {
        if (isNew())
            create(keepLock, versionLabels, extendedArgs);
        else
            super.doSave(keepLock, versionLabels, extendedArgs);
    }

    /**
     * Checks the selector rules before anything is resolved and reports violations as unchecked
     * IllegalStateException. For example, the name "report" with a null id and no
     * reference_db_name fails the third check. An id with no name passes whatever the docbase name
     * is, because the id alone picks the session.
     */
    private void validateReferenceBy() throws DfException {
        String referenceBy, referenceDby;
        IDfId referenceByid;

        referenceBy = getReferenceByName();
        referenceByid = getReferenceById();
        referenceDby = getReferenceDbName();

        if (StringUtil.isEmptyOrNull(referenceBy) && referenceByid.isNull()) {
            throw new IllegalStateException("Either " + REFERENCE_BY_NAME
                    + " or " + REFERENCE_BY_ID + " must be set.");
        }

        if (!StringUtil.isEmptyOrNull(referenceBy) && !referenceByid.isNull()) {
            throw new IllegalStateException("Both " + REFERENCE_BY_NAME
                    + " amd " + REFERENCE_BY_ID + " may not be set.");
        }

        // Reaching this check with a null id means the name is set, since the first check already
        // rejected both being empty.
        if (referenceByid.isNull() && StringUtil.isEmptyOrNull(referenceDby)) {
            throw new IllegalStateException("For name binding "
                    + REFERENCE_DB_NAME + " must be set.");
        }
    }

    // Binds by id when one is given, otherwise by docbase name.
    private ISession getSourceSession(IDfId objId, String docbaseName)
            throws DfException {
        ISession ss;
        // validateReferenceBy has ensured the docbase name is non-empty whenever the id is null,
        // so the name branch has a docbase to look up.
        if (objId.isNull())
            ss = getObjectSession().getRelatedSession(docbaseName);
        else
            ss = getObjectSession().getRelatedSession(objId);
        return ss;
    }

    /**
     * Returns null for an empty link, which create passes on to setFoldersForNewMirrorObject.
     * Otherwise the link is resolved as a folder specification in the reference's own session and
     * cast to IFolder.
     */
    private IFolder getLocalFolder() throws DfException {
        IFolder result;
        String folderName = getLocalFolderLink();

        if (folderName.length() == 0)
            result = null;
        else
            result = (IFolder) getObjectSession().getFolderBySpecification(folderName);
        return result;
    }

    /**
     * Resolves reference_by_name in the source session. A leading slash means a folder path; any
     * other value is matched against object_name. A not-found result from either lookup becomes
     * DfMissingSourceByPathException carrying the name and the docbase.
     */
    private ISysObject selectCurrentVersionFromName(ISession session)
            throws DfException {
        String objectName;
        ISysObject result;

        objectName = getReferenceByName();

        try {
            if (objectName.startsWith("/")) { //$NON-NLS-1$
                result = (ISysObject) session.getObjectByPathEx(objectName, true);
            } else {
                String query;
                // single quotes are doubled so the name stays a DQL literal
                query = "dm_sysobject where " + "object_name = '" + objectName.replace("'", "''") //$NON-NLS-1$
                        + '\'';
                // For example, the name draft's copy yields the qualification dm_sysobject where
                // object_name = 'draft''s copy'.
                result = (ISysObject) session.getObjectByQualificationEx(query, true);
            }
        } catch (DfObjectNotFoundException abort) {
            // Only the not-found case is translated; other DfExceptions from the lookups propagate
            // unchanged.
            throw DfMissingSourceByPathException.newMissingSourceByPathException(
                    objectName, session.getDocbaseName());
        }

        return result;
    }

    /**
     * Resolves the object the mirror is copied from. It picks the session from the id or the
     * docbase name and loads the object by id or by name. Under label binding it moves to the
     * version carrying the label. It then follows references until it reaches a non-reference
     * object, whose session may differ from the one it started in.
     */
    private ISysObject getSourceObjectForCreate(BindingCondition bindCondition)
            throws DfException {
        ISession session;
        IDfId targetId;
        ISysObject targetObject;
        int dereferences;

        targetId = getReferenceById();
        session = getSourceSession(targetId, getReferenceDbName());
        // The id's type is checked through TypeMechanics before fetching. An id that does not name
        // a sysobject then fails with a link exception rather than a ClassCastException from the
        // cast below.
        if ((!targetId.isNull())
                && (!TypeMechanics.getInstance(targetId).isSysObject()))
            throw DfReferenceLinkException
                    .newReferenceSourceNotSysobjectException(targetId, session
                            .getDocbaseName());

        if (targetId.isNull()) {
            targetObject = selectCurrentVersionFromName(session);
            // Keeps targetId in step with the object, since the chain loop looks references up by
            // this id and reports it when the chain is too long.
            targetId = targetObject.getObjectId();

        } else {
            targetObject = (ISysObject) fetchSourceObject(session, targetId);
        }

        // Under label binding the loaded object may be swapped for another version of the same
        // chronicle; EXACT binding keeps the object as loaded.
        if (bindCondition == BindingCondition.VERSION_LABEL)
            targetObject = fetchForVersionLabel(session, targetObject);

        // Hop counter. The post-increment compares the count from before the hop, so hops 1
        // through MAX_DEREFERENCES are allowed, and the throw happens when one more is needed.
        dereferences = 0;
        // A target that is itself a reference is followed until a non-reference is reached, and
        // the mirror it resolves to replaces the target, its id and its session at each step.
        while (targetObject.isReference()) {

            // Each step counts once, so a chain longer than MAX_DEREFERENCES throws.
            if (dereferences++ >= MAX_DEREFERENCES) {
                throw DfReferenceLinkException
                        .newReferenceChainTooLongException(targetId);
            }

            IReference ref;
            // The lookup runs in the session of the current target, which after the first hop is
            // the session the previous mirror came from.
            ref = ReferenceFinder.getForReferenceObjectId(targetId, session);
            // false requests the ordinary binding; this class's getReferenceBinding accepts true
            // only for replica references.
            targetObject = (ISysObject) ref.dereferenceMirror(false);
            targetId = targetObject.getObjectId();
            session = targetObject.getObjectSession();
        }

        return targetObject;
    }

    /**
     * Loads an object by id and turns a not-found result into DfMissingSourceByIdException naming
     * the id and the session's docbase; other DfExceptions pass through. Source resolution during
     * create and ExactReferenceBinding both use it.
     */
    private IPersistentObject fetchSourceObject(ISession session, IDfId id)
            throws DfException {
        IPersistentObject result;
        try {
            result = (IPersistentObject) session.getObject(id);
        } catch (DfObjectNotFoundException abort) {
            throw DfMissingSourceByIdException.newMissingSourceByIdException(
                    id, session.getDocbaseName());
        }
        return result;
    }

    /**
     * Returns relative itself when its r_version_label values already contain the binding label;
     * otherwise it queries the relative's chronicle for a sysobject carrying the label. For
     * example, with label CURRENT and labels [1.0, CURRENT], findString yields 1 and no query
     * runs. With labels [1.0] it yields -1 and the query runs.
     */
    private ISysObject fetchForVersionLabel(IDfSession session, ISysObject relative)
            throws DfException {

        ISysObject result;
        int i;
        String qual;

        i = relative.findString("r_version_label", getBindingLabel());
        if (i == -1) {
            String bindingLabel = getBindingLabel();
            StringBuffer sb = new StringBuffer();
            sb.append("dm_sysobject (all) where any r_version_label = '");
            // single quotes are doubled so the label stays a DQL literal
            sb.append(bindingLabel == null ? null : bindingLabel.replace("'", "''"));
            sb.append("' and i_chronicle_id = '");
            sb.append(relative.getString("i_chronicle_id"));
            sb.append("'");
            qual = sb.toString();
            // A null result means no version of the chronicle carries the label. It is reported as
            // a missing source by the relative's id, the docbase and the label.
            result = (ISysObject) session.getObjectByQualification(qual);
            if (result == null)
                throw DfMissingSourceByIdException
                        .newMissingSourceByIdAndVersionException(relative
                                .getObjectId(), session.getDocbaseName(),
                                getBindingLabel());
        } else
            result = relative;

        return result;
    }

  
  /**
   * Fetches the object this reference currently points at. It builds a binding from the stored
   * attributes and calls its fetch; masterBinding true is accepted only for replica references.
   */
  @Override
  public IPersistentObject dereferenceMirror(boolean masterBinding)
    throws DfException
  {
    IReferenceBinding binding = getReferenceBinding(masterBinding);
    return binding.fetch();
  }
  
  /**
   * Walks from the source type up its supertype chain and returns the first type the session knows
   * whose own ancestry has the same names. For example, with source type C extends B extends A, if
   * the session has no C but has B extending A, B is returned. A C there with a different ancestry
   * is skipped the same way.
   */
  private ILiteType getCompatibleType(ISession sourceSession,
                                      ILiteType sourceType)
    throws DfException
  {
    // The name is captured before the loop moves tmpType, so the exception names the original
    // type; a null type skips the loop and reports "null".
    String name = (sourceType == null) ? "null" : sourceType.getName();
    ILiteType tmpType = sourceType;
    while (tmpType != null)
    {
      ILiteType candidateSourceType = typeExists(sourceSession, tmpType);
      if (candidateSourceType != null && typesMatch(tmpType, candidateSourceType))
      {
        return candidateSourceType;
      }
      tmpType = tmpType.getSuperType();
    }
    throw DfReferenceLinkException.newSourceTypeUnavailableException(name);  
  }
  
  /**
   * Looks up a type by name in the given session and maps DfNameNotFoundException to null. The
   * returned object is the session's own definition, which typesMatch then compares against.
   */
  private ILiteType typeExists(ISession sourceSession, ILiteType type)
    throws DfException
  {
    ILiteType result;
    try
    {
      result = sourceSession.getLiteType(type.getName());
    }
    catch (DfNameNotFoundException e)
    {
      result = null;
    }
    
    return result;
  }
  
  // Two types match when their whole supertype chains carry the same names.
  private boolean typesMatch(ILiteType candidateType, ILiteType sourceType)
  {
    // Compares both chains step by step. C, B, A against C, B, A reaches null on both sides after
    // A and returns true. C, B, A against C, B fails on the third round because sourceType is
    // null. A name difference at any level returns false at once.
    while (true)
    {
      if (candidateType == null)
        return false;
      if (sourceType == null)
        return false;
      if (!candidateType.getName().equals(sourceType.getName()))
        return false;
      candidateType = candidateType.getSuperType();
      sourceType = sourceType.getSuperType();
      if ((candidateType == null) && (sourceType == null))
        return true;
    }
  }
  
  /**
   * Turns the copied data into a fresh, standalone version tree. The mirror becomes its own
   * chronicle root with no antecedent or branches and is marked as the latest version. It has no
   * pages or content and is flagged as a reference and not a replica. r_object_type is set to the
   * mirror's actual type, which may be a supertype of the source type that was copied in.
   */
  private void fixMirror(IPersistentObject linkObject)
    throws DfException
  {
    ITypedData linkObjectData = linkObject.getData(true);
    // The chronicle id takes the mirror's own object id, so the mirror does not share the source's
    // chronicle id.
    linkObjectData.setId("i_chronicle_id", linkObjectData.getObjectId());
    linkObjectData.setId("i_antecedent_id", DfId.DF_NULLID);
    linkObjectData.setInt("i_branch_cnt", 0);
    linkObjectData.setBoolean("i_direct_dsc", false);
    linkObjectData.setBoolean("r_has_events", false);
    linkObjectData.setBoolean("i_latest_flag", true);
    linkObjectData.setBoolean("i_has_folder", true);
    linkObjectData.setInt("r_page_cnt", 0);
    linkObjectData.setId("i_contents_id", DfId.DF_NULLID);
    linkObjectData.setBoolean("i_is_reference", true);
    linkObjectData.setBoolean("i_is_replica", false);
    linkObjectData.setString("r_object_type", linkObjectData.getType()
                                                             .getName());
    ITypedData xdata = linkObject.getExtendedData();
    xdata.setBoolean("_KEEP_LOCK_", true);
  }
  
  /**
   * Classifies the reference by the prefix of local_folder_link, testing the prefixes in order and
   * falling back to Link Reference. For example, /System/Distributed References/Workflow/job1
   * gives Workflow Reference, and an empty link gives Link Reference. None of the results is
   * Replica, the value isReplicaReference looks for.
   */
  private String deriveRefInfo() throws DfException
  {
    String linkString = getLocalFolderLink();
    String result;
    if (linkString.startsWith("/System/Distributed References/VDM"))
    {
      result = "VDM Reference";
    }
    else if (linkString.startsWith("/System/Distributed References/Assemblies"))
    {
      result = "Assembly Reference";
    }
    else if (linkString.startsWith("/System/Distributed References/Workflow"))
    {
      result = "Workflow Reference";
    }
    else if (linkString.startsWith("/System/Distributed References/Checkout"))
    {
      result = "Checkout Reference";
    }
    else
    {
      result = "Link Reference";
    }
    return result;
  }

  /**
   * Raw stored string. create defaults it to VERSION_LABEL, and the refresh and binding code
   * compare it against VERSION_LABEL and EXACT_ID.
   */
  @Override
  public String getBindingCondition() throws DfException
  {
    return getString(BINDING_CONDITION);
  }  
  
  /**
   * VersionLabelReferenceBinding uses the session config's ref_binding_label instead of this value
   * when that setting is non-empty.
   */
  @Override
  public String getBindingLabel() throws DfException
  {
    return getString(BINDING_LABEL);
  }
  
  /**
   * isFederated returns the negation of this flag.
   */
  @Override
  public boolean getExternalRep() throws DfException
  {
    return getBoolean(EXTERNAL_REP);
  }

  /**
   * create reads it for folder placement and reference info, then stores it empty.
   */
  @Override
  public String getLocalFolderLink() throws DfException
  {
    return getString(LOCAL_FOLDER_LINK);
  }
  
  /**
   * Baseline version stamp compared with the source's current stamp in RefInfo.isSourceChanged.
   */
  @Override
  public int getGlobalVStamp() throws DfException
  {
    return getInt(GLOBAL_VSTAMP);
  }

  /**
   * create overwrites it with the docbase of the resolved source.
   */
  @Override
  public String getReferenceDbName() throws DfException
  {
    return getString(REFERENCE_DB_NAME);
  }

  @Override
  public IDfId getReferenceById() throws DfException
  {
    return getId(REFERENCE_BY_ID);
  }

  @Override
  public String getReferenceByName() throws DfException
  {
    return getString(REFERENCE_BY_NAME);
  }

  @Override
  public void setBindingCondition(String bindingCondition) throws DfException
  {
    setString(BINDING_CONDITION, bindingCondition);
  }

  @Override
  public void setBindingLabel(String bindingLabel) throws DfException
  {
    setString(BINDING_LABEL, bindingLabel);
  }

  /**
   * In minutes; computeNextRefresh adds it to the server time of a refresh.
   */
  @Override
  public int getRefreshInterval() throws DfException
  {
    return getInt(REFRESH_INTERVAL);
  }

  @Override
  public void setLocalFolderLink(String localFolderLink) throws DfException
  {
    setString(LOCAL_FOLDER_LINK, localFolderLink);
  }

  /**
   * Id of the local mirror built by create. Refresh loads the mirror by this id and passes it to
   * the server refresh calls.
   */
  @Override
  public IDfId getMirrorObjectId() throws DfException
  {
    return getId(MIRROR_OBJECT_ID);
  }

  @Override
  public String getRefCreator() throws DfException
  {
    return getString(REF_CREATOR);
  }

  /**
   * Chronicle id under label binding and object id under exact binding, as set by create. Refresh
   * and VersionLabelReferenceBinding resolve from it.
   */
  @Override
  public IDfId getRefObjectId() throws DfException
  {
    return getId(REF_OBJECT_ID);
  }

  /**
   * Written by create and applyRefresh only under VERSION_LABEL binding; it holds the version the
   * label last resolved to.
   */
  @Override
  public IDfId getRefVersionId() throws DfException
  {
    return getId(REF_VERSION_ID);
  }

  /**
   * getReferenceBinding uses it for the non-master binding of a replica reference.
   */
  @Override
  public IDfId getReplicaSourceId() throws DfException
  {
    return getId(REPLICA_SOURCE);
  }

  /**
   * getReferenceBinding uses it when a master binding is requested for a replica reference.
   */
  @Override
  public IDfId getReplicaMasterId() throws DfException
  {
    return getId(REPLICA_MASTER);
  }

  @Override
  public IDfId getReplicaJobId() throws DfException
  {
    return getId(REPLICA_JOB_ID);
  }

  /**
   * isReplicaReference compares it with Replica to choose the replica binding.
   */
  @Override
  public String getReferenceInfo() throws DfException
  {
    return getString(REFERENCE_INFO);
  }

  @Override
  public String getRefAclName() throws DfException
  {
    return getString(REF_ACL_NAME);
  }

  @Override
  public String getRefAclDomain() throws DfException
  {
    return getString(REF_ACL_DOMAIN);
  }

  /**
   * Baseline for RefInfo.isMirrorACLChanged.
   */
  @Override
  public int getRefAclVStamp() throws DfException
  {
    return getInt(REF_ACL_VSTAMP);
  }

  /**
   * Empty after a successful refresh; Referenced Object Not Found after markDangling.
   */
  @Override
  public String getRefreshStatus() throws DfException
  {
    return getString(REFRESH_STATUS);
  }

  private void setRefreshStatus(String status) throws DfException
  {
    setString(REFRESH_STATUS, status);
  }

  /**
   * Server time of the last refresh, not the client's clock. markDangling leaves it unchanged when
   * the server time is a null date.
   */
  @Override
  public IDfTime getLastRefresh() throws DfException
  {
    return getTime(LAST_REFRESH);
  }

  private void setLastRefresh(IDfTime t) throws DfException
  {
    setTime(LAST_REFRESH, t);
  }

  /**
   * A null date, which markDangling writes for a destroyed source, makes RefInfo.isRefreshDue
   * report the refresh as due.
   */
  @Override
  public IDfTime getNextRefresh() throws DfException
  {
    return getTime(NEXT_REFRESH);
  }

  private void setNextRefresh(IDfTime t) throws DfException
  {
    setTime(NEXT_REFRESH, t);
  }

  /**
   * 0 while the source is found, 1 when it could not be found, 2 when it was destroyed, as written
   * by create, markDangling and applyRefresh.
   */
  @Override
  public int getNullRefFlag() throws DfException
  {
    return getInt(NULL_REF_FLAG);
  }

  public void setNullRefFlag(int flag) throws DfException
  {
    setInt(NULL_REF_FLAG, flag);
  }

  @Override
  public int getUsageCount() throws DfException
  {
    return getInt(USAGE_COUNT);
  }

  @Override
  public void setUsageCount(int usageCount) throws DfException
  {
    setInt(USAGE_COUNT, usageCount);
  }

  /**
   * What the source docbase reports about the referenced object at refresh time: the object the
   * binding resolves to, its version stamp and ACL stamp, whether it was destroyed, and the
   * server time. Compared against the values recorded on this reference.
   */
  private class RefInfo
  {
    /**
     * Makes one referenceFetchInfo call with the current reference id, label and condition, and
     * keeps the typed result. The predicates read this snapshot but compare it with the
     * reference's live attributes. Their answers therefore change once applyRefresh updates
     * GLOBAL_VSTAMP or the ACL fields.
     */
    RefInfo(ISession sourceSession) throws DfException
    {
      m_data = sourceSession.getDocbaseApi().referenceFetchInfo(getRefObjectId(), getBindingLabel(),
          getBindingCondition(), true);
    }

    /**
     * May be null or a null id when nothing matched; refreshReference checks isSourceMissing
     * before it uses this id anywhere else.
     */
    IDfId getRefId()
    {
      return m_data.getId(ReferenceInfoAttributeNames.REF_OBJECT_ID);
    }

    /**
     * The server's clock. It drives the last and next refresh times, so they do not depend on the
     * client's time.
     */
    IDfTime getServerTime()
    {
      return m_data.getTime(ReferenceInfoAttributeNames.SERVER_TIME);
    }

    /**
     * Read from the OBJECT_NUKED field. markDangling records a true value as flag 2 with no next
     * refresh.
     */
    boolean getIsNuked()
    {
      return m_data.getBoolean(ReferenceInfoAttributeNames.OBJECT_NUKED);
    }

    /**
     * No object matched the binding, or the source was destroyed.
     */
    boolean isSourceMissing()
    {
      IDfId refId = getRefId();
      return refId == null || refId.isNull() || getIsNuked();
    }

    /**
     * The binding now resolves to another version, or the source changed since the last refresh.
     */
    boolean isSourceChanged() throws DfException
    {
      // For example, under VERSION_LABEL, if REF_VERSION_ID holds version X and the label now
      // resolves to Y, this is true even with equal stamps. Under EXACT_ID only the stamp
      // comparison applies.
      if (getBindingCondition().equals("VERSION_LABEL") && !getRefId().equals(getRefVersionId()))
        return true;
      return m_data.getInt(ReferenceInfoAttributeNames.REF_VSTAMP) != getGlobalVStamp();
    }

    /**
     * True when the source's ACL stamp differs from the one recorded at creation or at the last
     * ACL refresh.
     */
    boolean isMirrorACLChanged() throws DfException
    {
      return m_data.getInt(ReferenceInfoAttributeNames.ACL_STAMP) != getRefAclVStamp();
    }

    /**
     * The server time has reached the next refresh recorded on this reference.
     */
    boolean isRefreshDue() throws DfException
    {
      // Missing or null dates on either side count as due. For example, a next refresh of 10:00
      // and a server time of 10:00 is due, because the comparison is inclusive.
      IDfTime next = getNextRefresh();
      IDfTime now = getServerTime();
      return next == null || next.isNullDate() || now == null || now.isNullDate() || now.compareTo(next) >= 0;
    }

    /**
     * Snapshot returned by referenceFetchInfo, fixed for the life of this RefInfo.
     */
    private final ITypedData m_data;
  }


  @Override
  public void setReferenceById(IDfId id)
    throws DfException
  {
    setId(REFERENCE_BY_ID, id);
  }

  @Override
  public void setReferenceByName(String name)
    throws DfException
  {
    setString(REFERENCE_BY_NAME, name);
  }

  @Override
  public void setReferenceDbName(String dbName)
    throws DfException
  {
    setString(REFERENCE_DB_NAME, dbName);
  }

  @Override
  public void setReferenceInfo(String theRefInfo)
    throws DfException
  {
    setString(REFERENCE_INFO, theRefInfo);
  }

  @Override
  public void setRefreshInterval(int theInterval)
    throws DfException
  {
    setInt(REFRESH_INTERVAL, theInterval);
  }

  @Override
  public boolean isFederated()
    throws DfException
  {
    return !getExternalRep();
  }

  /**
   * Brings the mirror in line with its source. A missing source marks the reference dangling,
   * saves it and throws. Otherwise the mirror is loaded and must not be dirty. When nothing
   * changed, force is false and the refresh is due, only the refresh times are updated; in every
   * other case applyRefresh runs.
   */
  @Override
  public void refreshReference(boolean force)
    throws DfException
  {
    // The source session is chosen from the stored reference object id, so it belongs to the
    // docbase the source was bound in.
    ISession ss = getObjectSession().getRelatedSession(getRefObjectId());

    RefInfo ri = new RefInfo(ss);
    if (ri.isSourceMissing())
    {
      // The dangling state is saved before throwing, so the flag, status and next refresh persist
      // even though the caller gets an exception.
      markDangling(ri.getIsNuked(), ri.getServerTime());
      save();
      throw getMissingSourceException();
    }

    // force skips both comparisons. refreshMirror only decides whether the reschedule-only branch
    // below may be taken, and it is not passed on.
    boolean refreshMirror = (force) || (ri.isSourceChanged());

    // applyRefresh can also turn the ACL refresh on when the source's ACL name or domain no longer
    // matches the recorded ones.
    boolean refreshACL = (force) || (ri.isMirrorACLChanged());

    ISysObject mo = (ISysObject)getObjectSession().getObject(getMirrorObjectId());

    // A mirror with unsaved local changes stops the refresh with a link exception before any
    // attribute of the reference or mirror is written.
    if (mo.isDirty())
      throw DfReferenceLinkException.newRefreshWithDirtyMirror(mo.getObjectId());
    // For example, with both stamps unchanged, no force, and the server time past the next
    // refresh, only last and next refresh are updated and saved; the mirror is not touched.
    if ((!refreshMirror) && (!refreshACL) && (ri.isRefreshDue()))
    {
      markRefreshed(ri.getServerTime());
      save();
      return;
    }

    // The mirror refresh runs inside a transaction on the local session
    new TransactionalFunctor(getObjectSession(), new Functor() {
      // The captured locals are effectively final, which the anonymous Functor needs; its result
      // is not used, so it returns null.
      @Override
      public Object evaluate() throws DfException { DfReference.this.applyRefresh(ss, ri, refreshACL, mo);
        return null;
      }

    }).evaluate();
  }

  /**
   * Pulls the current source into the mirror and records a new baseline. It type-checks the id the
   * server resolved and loads the source uncached. The server then refreshes the mirror's data,
   * and its ACL when needed. This reference's stamp, ACL fields, bound version and replica data
   * are updated and the null flag cleared. Finally the refresh times are set and the reference
   * saved.
   */
  private void applyRefresh(ISession ss, RefInfo ri, boolean refreshACL, ISysObject mirrorObject)
    throws DfReferenceLinkException, DfException
  {
    // This check sits outside the try, so its link exception is thrown as is rather than wrapped
    // as a refresh failure.
    if (!TypeMechanics.getInstance(ri.getRefId()).isSysObject()) {
      throw DfReferenceLinkException.newReferenceSourceNotSysobjectException(ri.getRefId(), ss.getDocbaseName());
    }

    // Loaded uncached, so the stamps and ACL read below come from the source docbase itself rather
    // than from a session-held copy.
    ISysObject so = (ISysObject)ss.getUncachedObject(ri.getRefId(), null);

    try {
      // Runs each time applyRefresh gets past the type check, handing the source's refresh data to
      // the local docbase for the mirror id.
      getObjectSession().getDocbaseApi().referenceRefresh(getMirrorObjectId(), so.getRefreshData());
      // The source's ACL differs from the one recorded for the mirror
      if ((!getRefAclName().equals(so.getACLName())) || (!getRefAclDomain().equals(so.getACLDomain())))
      {
        // For example, a recorded ACL name acl_a with the source now on acl_b turns on the ACL
        // refresh even when the ACL stamps matched and force was false.
        refreshACL = true;
      }
      // Built from the freshly loaded source. It supplies the ACL refresh data and the stamp
      // stored in REF_ACL_VSTAMP.
      MirrorACLManager mam = new MirrorACLManager(getObjectSession(), so);
      if (refreshACL) {
        getObjectSession().getDocbaseApi().referenceRefreshAcl(getMirrorObjectId(), mam.getRefreshData());

        // Called only after the ACL refresh call has returned without error.
        mam.setACLStaleIfNeeded();
      }

      ITypedData td = getData(true);
      // New baseline for isSourceChanged. For a replica source, updateForReplica below replaces it
      // with the stamp of the reference found for that source.
      td.setInt(GLOBAL_VSTAMP, so.getVStamp());
      if (refreshACL)
      {
        td.setString(REF_ACL_NAME, so.getACLName());
        td.setString(REF_ACL_DOMAIN, so.getACLDomain());

        td.setInt(REF_ACL_VSTAMP, mam.getRefACLVstamp());
      }

      // Records the version the label now resolves to, so the next isSourceChanged compares
      // against it.
      if (getBindingCondition().equals("VERSION_LABEL")) {
        td.setId(REF_VERSION_ID, so.getObjectId());
      }

      if (so.isReplica()) {
        updateForReplica(so, ss);
      }

      // Clears a dangling flag left by an earlier markDangling, since the source was found this
      // time.
      td.setInt(NULL_REF_FLAG, 0);
      // The server has rewritten the stored mirror, so its in-memory data is marked for a later
      // reload.
      mirrorObject.requestDelayedDataRefresh();
    } catch (DfException e) {
      // DfExceptions from the refresh steps are wrapped with the mirror id. markRefreshed and save
      // below lie outside the try, so their exceptions propagate unwrapped.
      throw DfReferenceLinkException.newRefreshFailedException(getMirrorObjectId(), e);
    }

    markRefreshed(ri.getServerTime());
    save();
  }


    /**
     * Returns the default-substituting handler for binding_label and refresh_interval and defers
     * to the superclass for other attribute names.
     */
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName) {
        IDfAttributeHandler hdlr = (IDfAttributeHandler) s_handlerMap.get(attrName);
        if (hdlr != null) {
            return hdlr;
        }
        return super.getAttributeHandler(attrName);
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private DfMissingSourceByIdException getMissingSourceException()
            throws DfException {
        // Builds, but does not throw, the exception for a missing source; refreshReference throws
        // it after saving the dangling state. Label-bound references get the variant that also
        // names the binding label.
        JoinPoint joinPoint = null;
        try {
            // When tracing is enabled, the aspect is told before the body runs, after it returns
            // (with the result) and when it throws. The join point is created at most once per
            // call and reused by the later notifications.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId id = getRefObjectId();
            // The docbase name is derived from the id itself, so building the exception needs no
            // related session.
            String docbaseName = IdUtil.getDocbaseName(id);
            DfMissingSourceByIdException missingSource;
            if (getBindingCondition().equals("VERSION_LABEL")) {
                missingSource = DfMissingSourceByIdException.newMissingSourceByIdAndVersionException
                        (
                                id, docbaseName, getBindingLabel()
                        );
            } else {
                missingSource = DfMissingSourceByIdException.newMissingSourceByIdException(id,
                        docbaseName);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(missingSource, joinPoint);
            }
            return missingSource;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrowing the caught Throwable compiles because the body can only throw DfException
            // or unchecked exceptions. A new call that throws another checked exception would have
            // to be declared.
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private DfTime computeNextRefresh(IDfTime refres)
            throws DfException {
        // Adds the refresh interval in minutes to the given server time. For example, 1440 minutes
        // add 1440 × 60 × 1000 = 86,400,000 ms, one day.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_60, this, this, refres);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // refresh interval is given in minutes
            int refInterval = getRefreshInterval();
            long refres_ms = refres.getDate().getTime();
            // 60L makes the multiplication long. 40,000 minutes is 2,400,000,000 ms, which is more
            // than the int maximum of 2,147,483,647.
            long next_refres_ms = refres_ms + refInterval * 60L * 1000;
            DfTime nextRefresh = new DfTime(new Date(next_refres_ms));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_60, this, this, refres);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nextRefresh, joinPoint);
            }
            return nextRefresh;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_60, this, this, refres);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private void markDangling(boolean isNuked, IDfTime refres)
            throws DfException {
        // Records that the source could not be resolved. A destroyed source gets flag 2 and a null
        // next refresh. A source that merely failed to match gets flag 1 and a next refresh one
        // interval after the server time. The status text is set either way.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_61, this, this, Conversions.booleanObject(isNuked), refres);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isNuked) {
                setNullRefFlag(2);
                setNextRefresh(DfTime.DF_NULLDATE);
            } else {
                setNullRefFlag(1);
                setNextRefresh(computeNextRefresh(refres));
            }
            setRefreshStatus("Referenced Object Not Found");

            // A null-date server time leaves the previous last-refresh value in place.
            if (!refres.isNullDate()) {
                setLastRefresh(refres);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_61, this, this, Conversions.booleanObject(isNuked), refres);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_61, this, this, Conversions.booleanObject(isNuked), refres);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private void markRefreshed(IDfTime refres)
            throws DfException {
        // Records a refresh at the server time: it clears the status text and schedules the next
        // refresh one interval later. For example, 10:00 with the 1440-minute default gives 10:00
        // the next day.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_62, this, this, refres);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setLastRefresh(refres);
            setRefreshStatus("");

            // computeNextRefresh works from the same server time just stored as last refresh, so
            // next minus last equals the interval.
            setNextRefresh(computeNextRefresh(refres));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_62, this, this, refres);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_62, this, this, refres);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private boolean isReplicaReference()
            throws DfException {
        // True only when reference info is exactly Replica. deriveRefInfo does not produce that
        // value, so it has to come from setReferenceInfo or be stored already.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isReplica = getReferenceInfo().equals("Replica");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isReplica);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isReplica;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private IReferenceBinding getReferenceBinding(boolean master)
            throws DfException {
        // Chooses how dereferenceMirror reaches the source. A replica reference binds to an exact
        // id: the master's for master=true, the replica source's otherwise. Other references bind
        // to REF_OBJECT_ID under EXACT_ID and to the version label binding otherwise. For those
        // two, master=true raises IllegalArgumentException, which passes through the tracing catch
        // and is rethrown.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, Conversions.booleanObject(master));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IReferenceBinding binding;
            // The replica test comes first, so a replica reference ignores its binding condition.
            if (isReplicaReference()) {
                binding = new ExactReferenceBinding(master ? getReplicaMasterId()
                        : getReplicaSourceId());
            } else if (getBindingCondition().equals("EXACT_ID")) {
                if (master) {
                    throw new IllegalArgumentException("master only available for replicas.");
                }

                // Under EXACT_ID this is the object id recorded by create.
                binding = new ExactReferenceBinding(getRefObjectId());
            } else {
                if (master) {
                    throw new IllegalArgumentException("master only available for replicas.");
                }

                // Any condition other than EXACT_ID, not only VERSION_LABEL, lands here.
                binding = new VersionLabelReferenceBinding();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, Conversions.booleanObject(master));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(binding, joinPoint);
            }
            return binding;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, Conversions.booleanObject(master));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Join-point descriptors for this class's traced code, assigned by ajc$preClinit and passed to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;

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
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_68;

    /**
     * Builds the join point descriptors used for tracing the class's method
     * executions and its initialization.
     */
    private static void ajc$preClinit() {
        // The Factory is tied to the file name and this class. Each makeSJP call pairs a
        // join-point kind with a signature built from strings for modifiers, name, declaring type,
        // parameter types, parameter names, exceptions and return type.
        Factory factory = new Factory("DfReference.java",
                DfReference.class);
        // Assignments follow the lexical order of the field names (tjp_1, tjp_10, tjp_11, ...,
        // tjp_2, tjp_20), so a descriptor is located by its name rather than by its position.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4", "init", "com.seldevia.fc.client.distributed.DfReference", "",
                "", "com.seldevia.fc.common.DfException", "void"), 50);
        ajc$tjp_1 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "create",
                "com.seldevia.fc.client.distributed.DfReference",
                "boolean:java.lang.String:[Ljava.lang.Object;",
                "keepLock:versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 97);
        ajc$tjp_10 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "fetchSourceObject",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId",
                "s:id", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.IPersistentObject"), 329);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "fetchForVersionLabel", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.ISysObject",
                "s:relative", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.ISysObject"), 340);
        ajc$tjp_12 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "dereferenceMirror", "com.seldevia.fc.client.distributed.DfReference", "boolean",
                "getMasterBinding", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.IPersistentObject"), 361);
        ajc$tjp_13 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getCompatibleType",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ILiteType",
                "ms:st", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.typeddata.ILiteType"), 382);
        ajc$tjp_14 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "typeExists", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ILiteType",
                "ms:st", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.typeddata.ILiteType"), 399);
        ajc$tjp_15 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "typesMatch", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.typeddata.ILiteType:com.seldevia.fc.client.impl.typeddata.ILiteType",
                "t1:t2", "", "boolean"), 425);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "fixMirror", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.IPersistentObject",
                "mirror", "com.seldevia.fc.common.DfException", "void"), 450);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "deriveRefInfo", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 496);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getBindingCondition", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 525);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getBindingLabel", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 535);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "saveForCreate", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.ISysObject:boolean:java.lang.String:[Ljava.lang.Object;",
                "mirrorObject:keepLock:versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 166);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getExternalRep", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "boolean"),
                545);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getLocalFolderLink", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 555);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getGlobalVStamp", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "int"), 565);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getLastRefresh", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 575);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "setLastRefresh", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.common.IDfTime", "t",
                "com.seldevia.fc.common.DfException", "void"), 580);
        ajc$tjp_25 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getMirrorObjectId",
                "com.seldevia.fc.client.distributed.DfReference", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                590);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getNextRefresh", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 600);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "setNextRefresh", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.common.IDfTime", "t", "com.seldevia.fc.common.DfException",
                "void"), 605);
        ajc$tjp_28 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getNullRefFlag", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "int"), 615);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setNullRefFlag", "com.seldevia.fc.client.distributed.DfReference",
                "int", "flag", "com.seldevia.fc.common.DfException",
                "void"), 620);
        ajc$tjp_3 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "updateForReplica",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.impl.session.ISession",
                "sourceObject:sourceSession",
                "com.seldevia.fc.common.DfException", "void"), 173);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getRefAclDomain", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 630);
        ajc$tjp_31 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getRefAclName",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 640);
        ajc$tjp_32 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getRefAclVStamp",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "int"),
                650);
        ajc$tjp_33 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getRefCreator", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 660);
        ajc$tjp_34 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReferenceById",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                670);
        ajc$tjp_35 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReferenceByName",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 680);
        ajc$tjp_36 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReferenceDbName",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 690);
        ajc$tjp_37 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReferenceInfo",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 700);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getRefObjectId",
                "com.seldevia.fc.client.distributed.DfReference", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                710);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getRefreshInterval", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "int"), 720);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4", "doSave", "com.seldevia.fc.client.distributed.DfReference",
                "boolean:java.lang.String:[Ljava.lang.Object;",
                "keepLock:versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 185);
        ajc$tjp_40 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getRefreshStatus",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 730);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "setRefreshStatus", "com.seldevia.fc.client.distributed.DfReference",
                "java.lang.String", "status", "com.seldevia.fc.common.DfException",
                "void"), 735);
        ajc$tjp_42 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getRefVersionId",
                "com.seldevia.fc.client.distributed.DfReference", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                744);
        ajc$tjp_43 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReplicaJobId",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                754);
        ajc$tjp_44 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReplicaMasterId",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                764);
        ajc$tjp_45 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getReplicaSourceId",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
                774);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getUsageCount", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "int"), 784);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setUsageCount", "com.seldevia.fc.client.distributed.DfReference",
                "int", "v", "com.seldevia.fc.common.DfException", "void"),
                790);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setBindingCondition", "com.seldevia.fc.client.distributed.DfReference",
                "java.lang.String", "bindingCondition", "com.seldevia.fc.common.DfException",
                "void"), 801);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setBindingLabel", "com.seldevia.fc.client.distributed.DfReference",
                "java.lang.String", "bindingLabel", "com.seldevia.fc.common.DfException",
                "void"), 811);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "validateReferenceBy", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "void"), 223);
        ajc$tjp_50 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setLocalFolderLink",
                "com.seldevia.fc.client.distributed.DfReference", "java.lang.String",
                "localFolderLink", "com.seldevia.fc.common.DfException", "void"),
                821);
        ajc$tjp_51 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setReferenceById",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.common.IDfId", "referenceById",
                "com.seldevia.fc.common.DfException", "void"), 831);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setReferenceByName", "com.seldevia.fc.client.distributed.DfReference",
                "java.lang.String", "referenceByName", "com.seldevia.fc.common.DfException",
                "void"), 841);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setReferenceDbName", "com.seldevia.fc.client.distributed.DfReference",
                "java.lang.String", "referenceDbName",
                "com.seldevia.fc.common.DfException", "void"), 851);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setReferenceInfo", "com.seldevia.fc.client.distributed.DfReference",
                "java.lang.String", "referenceInfo", "com.seldevia.fc.common.DfException",
                "void"), 856);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "setRefreshInterval", "com.seldevia.fc.client.distributed.DfReference",
                "int", "refreshInterval", "com.seldevia.fc.common.DfException",
                "void"), 866);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "isFederated", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException", "boolean"),
                871);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "refreshReference", "com.seldevia.fc.client.distributed.DfReference",
                "boolean", "force", "com.seldevia.fc.common.DfException",
                "void"), 933);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "applyRefresh", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.distributed.DfReference$RefInfo:boolean:com.seldevia.fc.client.impl.ISysObject",
                "ss:ri:refreshACL:mirrorObject",
                "com.seldevia.fc.client.distributed.DfReferenceLinkException:com.seldevia.fc.common.DfException",
                "void"), 965);
        // Descriptor for getMissingSourceException's tracing calls. tjp_60 through tjp_64 serve
        // computeNextRefresh, markDangling, markRefreshed, isReplicaReference and
        // getReferenceBinding the same way.
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "getMissingSourceException",
                "com.seldevia.fc.client.distributed.DfReference", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.distributed.DfMissingSourceByIdException"),
                1010);
        ajc$tjp_6 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getSourceSession",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.common.IDfId:java.lang.String",
                "id:docbaseName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.session.ISession"), 242);
        ajc$tjp_60 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "computeNextRefresh",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.common.IDfTime",
                "baseTimeFromServer", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.DfTime"), 1020);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "markDangling", "com.seldevia.fc.client.distributed.DfReference",
                "boolean:com.seldevia.fc.common.IDfTime",
                "isNuked:serverTime", "com.seldevia.fc.common.DfException",
                "void"), 1028);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "markRefreshed", "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.common.IDfTime", "serverTime", "com.seldevia.fc.common.DfException",
                "void"), 1045);
        ajc$tjp_63 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "isReplicaReference",
                "com.seldevia.fc.client.distributed.DfReference", "",
                "", "com.seldevia.fc.common.DfException", "boolean"),
                1052);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "getReferenceBinding", "com.seldevia.fc.client.distributed.DfReference",
                "boolean", "getMasterBinding", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.distributed.impl.IReferenceBinding"),
                1057);
        ajc$tjp_65 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$000",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.ISysObject:boolean:java.lang.String:[Ljava.lang.Object;",
                "x0:x1:x2:x3:x4", "com.seldevia.fc.common.DfException",
                "void"), 40);
        ajc$tjp_66 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$100",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.distributed.DfReference$RefInfo:boolean:com.seldevia.fc.client.impl.ISysObject",
                "x0:x1:x2:x3:x4",
                "com.seldevia.fc.client.distributed.DfReferenceLinkException:com.seldevia.fc.common.DfException",
                "void"), 40);
        ajc$tjp_67 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$200",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId",
                "x0:x1:x2", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.IPersistentObject"), 40);
        // Describes the constructor's initialization join point rather than a method execution.
        ajc$tjp_68 =
        factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.client.distributed.DfReference",
                "", "", ""), 46);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "getLocalFolder", "com.seldevia.fc.client.distributed.DfReference",
                "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.IFolder"), 250);
        ajc$tjp_8 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "selectCurrentVersionFromName",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.impl.session.ISession",
                "s", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.ISysObject"), 259);
        ajc$tjp_9 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getSourceObjectForCreate",
                "com.seldevia.fc.client.distributed.DfReference",
                "com.seldevia.fc.client.distributed.DfReference$BindingCondition",
                "bindCondition", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.ISysObject"), 281);
    }

   /**
    * Attribute filter that replaces an empty or null value with a fixed default.
    */
   private static class SetDefaultAttributeHandler extends DfAbstractAttributeFilter
   {
      /**
       * Value substituted for empty input, kept as a string because the filter receives string
       * values.
       */
      private final String m_defaultValue;

      SetDefaultAttributeHandler(final String defaultValue)
      {
         m_defaultValue = defaultValue;
      }

      /**
       * For example, setting refresh_interval to an empty string stores "1440", while a non-empty
       * value such as "60" passes through unchanged.
       */
      @Override
      public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         if (StringUtil.isEmptyOrNull(value))
         {
            value = m_defaultValue;
         }
         super.set(object, attributeName, valueIndex, value);
      }

      /**
       * Applies the same substitution to values arriving through insert, so an empty value
       * inserted into binding_label is written as CURRENT at valueIndex.
       */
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

   /**
    * Binding that resolves the source at fetch time by asking the source docbase which object in
    * the recorded chronicle carries the version label. Id, label and condition are captured when
    * the binding is built, so later attribute changes do not affect an existing instance.
    */
   private class VersionLabelReferenceBinding implements IReferenceBinding
   {
      private final IDfId m_sourceId;
      private final String m_versionLabel;
      private final String m_bindingCondition;

      VersionLabelReferenceBinding() throws DfException
      {
         // Under label binding this is the chronicle id recorded by create.
         m_sourceId = getRefObjectId();
         // A binding label set in the session config takes precedence over the reference's own label
         String configRefLabel = getObjectSession().getSessionConfig().getString("ref_binding_label");
         // With ref_binding_label empty or absent, the reference's own label (CURRENT by default)
         // is used. With it set to, say, Approved, references dereferenced through this binding in
         // that session bind to Approved.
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

      /**
       * Picks the session from the id, asks the server for the current binding with false as the
       * last argument, and loads the object the server names. A null id means no version carries
       * the label and becomes DfMissingSourceByIdException with the label.
       */
      public IPersistentObject fetch() throws DfException
      {
         ISession ds = getObjectSession().getRelatedSession(m_sourceId);
         ITypedData referenceInfo = ds.getDocbaseApi().referenceFetchInfo(m_sourceId, m_versionLabel, m_bindingCondition, false);

         IDfId refIDId = referenceInfo.getId("REF_OBJECT_ID");
         if (!refIDId.isNull())
         {
            return (IPersistentObject) ds.getObject(refIDId);
         }

         throw DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(m_sourceId, ds.getDocbaseName(), m_versionLabel);
      }
   }

   /**
    * Binding to one fixed id: the recorded object id, or a replica's source or master id. The
    * object is loaded through fetchSourceObject in the session related to that id.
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
         return fetchSourceObject(getObjectSession().getRelatedSession(m_id), m_id);
      }
   }


    /**
     * Typesafe enumeration with the two instances EXACT and VERSION_LABEL. create and
     * getSourceObjectForCreate compare instances with ==, which works because getFromName returns
     * these shared constants.
     */
    private static class BindingCondition
    {

        /**
         * Maps the stored string to an instance, case-sensitively: EXACT_ID gives EXACT and
         * VERSION_LABEL gives VERSION_LABEL. Anything else, such as version_label, raises
         * IllegalArgumentException. The tracing calls pass null targets because the method is
         * static.
         */
        static BindingCondition getFromName(String name)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, null, null, name);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                BindingCondition bindingCondition;
                if(name.equals("VERSION_LABEL"))
                    bindingCondition = VERSION_LABEL;
                else
                if(name.equals("EXACT_ID"))
                    bindingCondition = EXACT;
                else
                    throw new IllegalArgumentException("Invalid binding condition " + name);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, null, null, name);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bindingCondition, joinPoint);
                }
                return bindingCondition;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, null, null, name);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the stored tag, for example EXACT_ID for EXACT.
         */
        @Override
        public String toString()
        {
            return m_tag;
        }

        /**
         * Private; the two instances are made in the static block below.
         */
        private BindingCondition(String tag)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tag);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_tag = tag;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tag);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tag);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Fills this nested class's own descriptor fields, which are separate from the outer
         * class's fields of the same names.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfReference.java", BindingCondition.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("8", "getFromName",
                    "com.seldevia.fc.client.distributed.DfReference$BindingCondition", "java.lang.String", "name", "",
                    "com.seldevia.fc.client.distributed.DfReference$BindingCondition"), 203);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2", "com.seldevia.fc.client.distributed.DfReference$BindingCondition",
                    "java.lang.String", "tag", ""), 199);
        }

        /**
         * The tag string that getFromName matches against and toString returns. The two constants
         * are assigned in the static block after ajc$preClinit, and the descriptor fields have no
         * initializers, so the values set there survive.
         */
        private final String m_tag;
        static final BindingCondition EXACT;
        static final BindingCondition VERSION_LABEL;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        // Join points must exist before the constants are constructed.
        static 
        {
            ajc$preClinit();
            EXACT = new BindingCondition("EXACT_ID");
            VERSION_LABEL = new BindingCondition("VERSION_LABEL");
        }
    }
}
