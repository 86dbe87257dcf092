package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{
  private static String BINDING_CONDITION;
  private static String BINDING_LABEL;
  private static String LOCAL_FOLDER_LINK;
  private static String GLOBAL_VSTAMP;
  private static String EXTERNAL_REP;
  
  @Override
  public IPersistentObject dereferenceMirror(boolean masterBinding)
    throws DfException
  {
    IReferenceBinding binding = getReferenceBinding(masterBinding);
    IPersistentObject po = binding.fetch();
    return po;  
  }
  
  private ILiteType getCompatibleType(ISession sourceSession,
                                      ILiteType sourceType)
    throws DfException
  {
    // The name is captured up front because tmpType is null by the time the loop gives up. A null
    // source type is reported as "null".
    String name = (sourceType == null) ? "null" : sourceType.getName();
    ILiteType tmpType = sourceType;
    // Walks from the given type up through its supertypes. It returns the first one the source
    // session knows whose whole chain matches, so the closest compatible ancestor wins.
    while (tmpType != null)
    {
      ILiteType candidateSourceType = typeExists(sourceSession, tmpType);
      if (candidateSourceType != null && typesMatch(tmpType, candidateSourceType))
      {
        return candidateSourceType;
      }
      tmpType = tmpType.getSuperType();
    }
    // Reached only when no type in the chain, up to and including the root, matches on the source
    // side.
    throw DfReferenceLinkException.newSourceTypeUnavailableException(name);  
  }
  
  private ILiteType typeExists(ISession sourceSession, ILiteType type)
    throws DfException
  {
    ILiteType result;
    // An unknown type name becomes null instead of an exception, so the caller simply moves on to
    // the supertype.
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
      // Both chains must end on the same step. If one runs out first, the next pass returns false:
      // A over B matches only another A over B, not A over B over C.
      if ((candidateType == null) && (sourceType == null))
        return true;
    }
  }
  
  private void fixMirror(IPersistentObject linkObject)
    throws DfException
  {
    ITypedData linkObjectData = linkObject.getData(true);
    // With the chronicle id equal to the object id and no antecedent, the link object is the root
    // of its own version tree and is marked latest.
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
    // The stored type name is taken from the data's own type, so the two always agree.
    linkObjectData.setString("r_object_type", linkObjectData.getType()
                                                             .getName());
    ITypedData xdata = linkObject.getExtendedData();
    xdata.setBoolean("_KEEP_LOCK_", true);
  }
  
  private String deriveRefInfo() throws DfException
  {
    String linkString = getLocalFolderLink();
    String result;
    // Prefixes are tested in this order. Any other folder path falls back to "Link Reference".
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

  @Override
  public String getBindingCondition() throws DfException
  {
    return getString(BINDING_CONDITION);
  }  
  
  @Override
  public String getBindingLabel() throws DfException
  {
    return getString(BINDING_LABEL);
  }
  
  @Override
  public boolean getExternalRep() throws DfException
  {
    return getBoolean(EXTERNAL_REP);
  }

  @Override
  public String getLocalFolderLink() throws DfException
  {
    return getString(LOCAL_FOLDER_LINK);
  }
  
  @Override
  public int getGlobalVStamp() throws DfException
  {
    return getInt(GLOBAL_VSTAMP);
  }
}
