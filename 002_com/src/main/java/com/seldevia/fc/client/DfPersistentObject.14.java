package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject
  extends DfTypedObject
  implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
  /**
   * Derives the status value on every read from the object's invalid flag, so it always matches
   * the object's current state.
   */
  private static class StatusHandler extends DfReadOnlyAttributeHandler
  {
    private StatusHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
    {
      // An invalidated object reports status 4, any other object 0.
      int status = ((IPersistentObject)object).isInvalid() ? 4 : 0;
      // get returns a string, so the int status goes through the converter.
      return DataConverter.convertToString(status);
    }
  }

  private static class CachedHandler extends DfReadOnlyAttributeHandler
  {
    private CachedHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
    {
      // Reports the object's current cached flag as a string; valueIndex is not used.
      return DataConverter.convertToString(((IPersistentObject)object).isCached());
    }
  }

  private static class DocbaseIdHandler extends DfReadOnlyAttributeHandler
  {
    private DocbaseIdHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // The docbase id is read from the object's id rather than from a stored attribute value.
      return object.getObjectId().getDocbaseId();
    }
  }

  private static class IdHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      return object.getObjectId().toString();
    }
  }
}
