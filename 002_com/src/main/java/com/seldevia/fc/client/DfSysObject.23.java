package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.AnnotationManager;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
			protected AnnotationManager getAnnotationManager()
			  {
			    return null;
			  }

			@Visibility(visibility=VisibilityType.PUBLIC)
			  @ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS)
			  protected void doFreeze(boolean freezeComponents, Object[] args)
			    throws DfException
			  {
			    // Freezing goes ahead for a dirty object even if it is already frozen. A clean,
			    // already frozen object is rejected below.
			    if ((isDirty()) || (!isFrozen()))
			    {
			      // Freezing components requires an assembled-from id. Both a null reference and a
			      // null id count as having none.
			      if ((freezeComponents) && ((getAssembledFromId() == null) || (getAssembledFromId().isNull())))
			      {
			        throw new DfException("DM_SYSOBJECT_E_NOCOMPS_TO_FREEZE", new Object[] { getObjectName() });
			      }

			      // Both flags are set together, so a frozen object is always immutable as well.
			      setBoolean("r_immutable_flag", true);
			      setBoolean("r_frozen_flag", true);
			      getExtendedData().setBoolean("_FREEZE_COMPONENTS_", freezeComponents);

			      getExtendedData().setBoolean("_E_FREEZE_", true);
			    }
			    else {
			      throw new DfException("DM_SYSOBJECT_E_FROZEN", new Object[] { getObjectName() });
			    }
			  }

			@ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS)
			  @Visibility(visibility=VisibilityType.PUBLIC)
			  protected void doUnfreeze(boolean thawComponents, Object[] args)
			    throws DfException
			  {
			    if (!isFrozen()) {
			      throw new DfException("DM_SYSOBJECT_E_NOT_FROZEN", new Object[] { getObjectName() });
			    }

			    if ((thawComponents) && (getAssembledFromId() == null)) {
			      throw new DfException("DM_SYSOBJECT_E_NOCOMPS_TO_THAW", new Object[] { getObjectName() });
			    }

			    // The immutable flag is cleared only when the object has no branches, its
			    // direct-descendant value is "F", and its frozen-assembly count is at most 1 with
			    // a frozen assembly or at most 0 without one. Otherwise only the frozen flag is
			    // cleared and the object stays immutable.
			    if ((getBranchCount() == 0) && (getDirectDescendant().equalsIgnoreCase("F")) && (((getFrozenAssemblyCount() <= 1) && (getHasFrozenAssembly())) || ((getFrozenAssemblyCount() <= 0) && (!getHasFrozenAssembly()))))
			    {
			      setBoolean("r_immutable_flag", false);
			    }
			    setBoolean("r_frozen_flag", false);
			    getExtendedData().setBoolean("_THAW_COMPONENTS_", thawComponents);

			    getExtendedData().setBoolean("_E_UNFREEZE_", true);
			  }

			  @Override
			  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
			  public void freeze(boolean freezeComponents)
			    throws DfException
			  {
			    doFreeze(freezeComponents, NO_ARGS);
			  }

			  @Override
			  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
			  public void unfreeze(boolean thawComponents)
			    throws DfException
			  {
			    doUnfreeze(thawComponents, NO_ARGS);
			  }

			  @Visibility(visibility=VisibilityType.PUBLIC)
			  protected IDfVirtualDocument doAsVirtualDocument(String version, boolean followRootAssembly, Object[] args)
			    throws DfException
			  {
			    IDfVirtualDocument ret = null;
			    String versionCriteria = version;
			    // A null or empty version falls back to the resolution label, then to "CURRENT".
			    // For example, with "" and no resolution label, the criteria become "CURRENT".
			    if ((versionCriteria == null) || (versionCriteria.length() == 0)) {
			      versionCriteria = getResolutionLabel();
			      if ((versionCriteria == null) || (versionCriteria.length() == 0)) {
			        versionCriteria = "CURRENT";
			      }
			    }
			    // The virtual document implementation is looked up and constructed reflectively
			    Class cls = null;
			    Class paramClasses0 = null;
			    Class paramClasses1 = null;
			    Class paramClasses2 = null;
			    try {
			      // Any failure to load or build the implementation is reported as DfException
			      // 2304.
			      cls = Class.forName("com.seldevia.vdm.impl.VirtualDocument");
			      paramClasses0 = Class.forName("com.seldevia.fc.client.IDfSysObject");
			      paramClasses1 = Class.forName("java.lang.String");
			      paramClasses2 = Boolean.TYPE;
			    }
			    catch (Exception e) {
			      throw new DfException(2304, e.getMessage());
			    }
			    // The order must match the constructor signature (IDfSysObject, String, boolean),
			    // or getConstructor fails.
			    Class[] paramClasses = { paramClasses0, paramClasses1, paramClasses2 };
			    java.lang.reflect.Constructor ctor = null;
			    try {
			      ctor = cls.getConstructor(paramClasses);
			    }
			    catch (Exception e) {
			      throw new DfException(2304, e.getMessage());
			    }
			    Object[] initargs = { this, versionCriteria, new Boolean(followRootAssembly) };
			    try {
			      ret = (IDfVirtualDocument)ctor.newInstance(initargs);
			    }
			    catch (Exception e)
			    {
			      // Only a failure during construction keeps the original exception as the cause.
			      DfException outException = new DfException(2304, e.getMessage());
			      outException.initCause(e);
			      throw outException;
			    }
			    return ret;
			  }

			  @Override
			  public IDfVirtualDocument asVirtualDocument(String version, boolean followRootAssembly)
			    throws DfException
			  {
			    return doAsVirtualDocument(version, followRootAssembly, NO_ARGS);
			  }

			  @Visibility(visibility=VisibilityType.PUBLIC)
			  protected IDfId doAddReference(IDfId logicalFolderId, String bindingCondition, String bindingLabel, Object[] args)
			    throws DfException
			  {
			    // The session is chosen relative to the logical folder id, so the reference is
			    // created where that folder lives.
			    ISession session = getObjectSession().getRelatedSession(logicalFolderId);

			    IDfPersistentObject reference = session.newObject("dm_reference");
			    reference.setId("reference_by_id", getObjectId());

			    // The folder link is stored only for a non-null, non-null-id folder. An empty
			    // binding condition or label is still stored.
			    if ((logicalFolderId != null) && (!logicalFolderId.isNull())) {
			      reference.setId("local_folder_link", logicalFolderId);
			    }
			    if (bindingCondition != null) {
			      reference.setString("binding_condition", bindingCondition);
			    }
			    if (bindingLabel != null) {
			      reference.setString("binding_label", bindingLabel);
			    }
			    // The reference must be saved before its mirror object id can be read.
			    reference.save();
			    return reference.getId("r_mirror_object_id");
			  }

			  @Override
			  public IDfId addReference(IDfId logicalFolderId, String bindingCondition, String bindingLabel)
			    throws DfException
			  {
			    return doAddReference(logicalFolderId, bindingCondition, bindingLabel, NO_ARGS);
			  }

}
