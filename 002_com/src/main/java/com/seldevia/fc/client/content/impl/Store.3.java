package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Store extends DfPersistentObject
    implements IStore {

  @Override
  public final void setCapacity(int capacity)
    throws DfException
  {
    setInt("capacity", capacity);
  }

  @Override
  public final int getCurrentUse()
    throws DfException
  {
    return getInt("current_use");
  }

  @Override
  public final void setCurrentUse(int current_use)
    throws DfException
  {
    setInt("current_use", current_use);
  }

  @Override
  public final int getComponentCount()
    throws DfException
  {
    // Counts the values held in the repeating "component" attribute. This is separate from the
    // stored r_component_count read by getComponentIdCount, so the two counts need not agree.
    return getValueCount("component");
  }

  @Override
  public final String getComponent(int index)
    throws DfException
  {
    return getRepeatingString("component", index);
  }

  @Override
  public final void setComponent(int index, String componentStoreName)
    throws DfException
  {
    setRepeatingString("component", index, componentStoreName);
  }

  @Override
  public final int getComponentIdCount()
    throws DfException
  {
    // Reads a stored count instead of counting r_component values, so it can differ from the
    // number of ids actually present.
    return getInt("r_component_count");
  }

  @Override
  public final IDfId getComponentId(int index)
    throws DfException
  {
    return getRepeatingId("r_component", index);
  }

  /**
   * Not final, unlike most accessors here, so subclasses may override it.
   */
  @Override
  public void setComponentId(int index, IDfId componentId)
    throws DfException
  {
    setRepeatingId("r_component", index, componentId);
  }

  @Override
  public final int getStatus()
    throws DfException
  {
    return getInt("r_status");
  }

  /**
   * Not final, so subclasses may override how the status is written.
   */
  @Override
  public void setStatus(int status)
    throws DfException
  {
    setInt("r_status", status);
  }

  @Override
  public final String getGetMethod()
    throws DfException
  {
    return getString("get_method");
  }

  @Override
  public final void setGetMethod(String method)
    throws DfException
  {
    setString("get_method", method);
  }

  @Override
  public final boolean getOfflineGetMethod()
    throws DfException
  {
    return getBoolean("offline_get_method");
  }
}
