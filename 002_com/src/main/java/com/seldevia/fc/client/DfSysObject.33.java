package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  /**
   * Read-only handlers whose values come from the object's getters rather than from a stored
   * attribute value.
   */
  private static class PolicyNameHandler extends DfReadOnlyAttributeHandler
  {
    private PolicyNameHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // The cast assumes this handler is only bound to DfSysObject instances; any other object
      // throws ClassCastException. attributeName and valueIndex are ignored, so every index
      // returns the same single name.
      return (((DfSysObject)object).getPolicyName());
    }
  }

  private static class CurrentStateHandler extends DfReadOnlyAttributeHandler
  {
    private CurrentStateHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      return (((DfSysObject)object).getCurrentStateName());
    }
  }

  private static class ResumeStateHandler extends DfReadOnlyAttributeHandler
  {
    private ResumeStateHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      return (((DfSysObject)object).getResumeStateName());
    }
  }
}
