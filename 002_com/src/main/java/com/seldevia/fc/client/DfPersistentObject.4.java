package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject extends DfTypedObject
  implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
  private boolean m_stale;
  private ITypedData m_extendedData;
  private boolean m_getWritableDataByMarkingDirty;
  private transient IDoubleProxyHandler m_doubleProxyHandler;
  private static Map<String, IDfAttributeHandler> s_handlerMap;

  public final void setDoubleProxyHandler(IDoubleProxyHandler proxyHandler)
  {
    this.m_doubleProxyHandler = proxyHandler;
  }

  public final IDoubleProxyHandler getDoubleProxyHandler()
  {
    return this.m_doubleProxyHandler;
  }

  public final IProxyHandler getProxyHandler()
  {
    // The handler field is transient, so this returns null after deserialization until a handler
    // is set again.
    if (this.m_doubleProxyHandler != null) {
      return this.m_doubleProxyHandler.____getProxy____();
    }
    return null;
  }

  protected IDfAttributeHandler getAttributeHandler(String attrName)
  {
    // Handlers in the shared static map take precedence over those from the superclass.
    IDfAttributeHandler result = (IDfAttributeHandler)s_handlerMap.get(attrName);
    return result != null ? result : super.getAttributeHandler(attrName);
  }

  // r_object_id is always reported as present, even when the type data lacks it
  public boolean hasAttr(String attrName) throws DfException
  {
    return (super.hasAttr(attrName)) || (attrName.equals("r_object_id"));
  }

  protected final IDfAttr getAttr(String attrName) throws DfException
  {
    try {
      return super.getAttr(attrName);
    } catch (DfException e) {
      // Only a bad-name error for r_object_id is absorbed. It is replaced by a synthesized
      // Attribute so getAttr agrees with hasAttr. Any other error or name is rethrown.
      if ((!e.getMessageId().equals("DM_API_E_BADATTRNAME")) || 
        (!attrName.equals("r_object_id"))) {
        throw e;
      }
    }return new Attribute(attrName, false, 3, 0);
  }

  public final synchronized void setData(ITypedData data) throws DfException
  {
    super.setData(data);
    onDataRefresh();
  }

  /**
   * Unlike setData, this skips onDataRefresh.
   */
  public final void setDataWithoutRefresh(ITypedData data) throws DfException
  {
    super.setData(data);
  }

  public final synchronized ITypedData getData(boolean writableData)
    throws DfException
  {
    // Stale data is reloaded before any read so callers never get outdated values.
    if (this.m_stale) {
      refreshStaleData();
    }
    // A writable request marks the object dirty only when the marking flag is set.
    if ((writableData) && (this.m_getWritableDataByMarkingDirty)) {
      setDirty(true);
    }
    return super.getData(writableData);
  }

  private void refreshStaleData() throws DfException {
    refreshData(null, false, false);
  }

  public final synchronized ITypedData getExtendedData()
    throws DfException
  {
    if (this.m_stale) {
      refreshStaleData();
    }
    // Created lazily, so this never returns null, even after setExtendedData(null).
    if (this.m_extendedData == null) {
      this.m_extendedData = new DynamicallyTypedData();
    }
    return this.m_extendedData;
  }

  public final synchronized void setExtendedData(ITypedData data)
  {
    this.m_extendedData = data;
  }

  // Looks up a declared method of any visibility, walking up the superclass chain
  private Method myGetMethod(Class cls, String mname, Class[] params)
    throws NoSuchMethodException, NullPointerException, SecurityException
  {
    // The most-derived declaration wins, because each class is searched before its superclass.
    while (cls != null) {
      try {
        return cls.getDeclaredMethod(mname, params);
      } catch (NoSuchMethodException e) {
        cls = cls.getSuperclass();
      }
    }
    throw new NoSuchMethodException(mname);
  }

  public final Object dynamicInvoke(String methodName, Class[] args, Object[] values)
    throws DfException
  {
    try
    {
      Method method = myGetMethod(getClass(), methodName, args);
      // Needed because myGetMethod can return private or protected methods, which invoke would
      // otherwise reject with IllegalAccessException.
      method.setAccessible(true);
      return method.invoke(this, values);
    } catch (NoSuchMethodException e) {
      throw InvocationException.newDynamicInvokationFailureException(
        getClass().getName(), methodName, values, e);
    } catch (SecurityException e) {
      throw InvocationException.newDynamicInvokationFailureException(
        getClass().getName(), methodName, values, e);
    } catch (IllegalAccessException e) {
      throw InvocationException.newDynamicInvokationFailureException(
        getClass().getName(), methodName, values, e);
    } catch (InvocationTargetException e) {
      // Unwraps InvocationTargetException so the failure carries the invoked method's own
      // exception rather than the reflection wrapper.
      throw InvocationException.newDynamicInvokationFailureException(getClass()
        .getName(), methodName, values, e.getTargetException());
    }
  }
}
