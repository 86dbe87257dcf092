package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Map;

public class LightObject extends DfSysObject implements IDfLightObject {

  static final Map<String, IDfAttributeHandler> s_handlerMap;

  @Override
  public ISysObject makeCopyForSaveAsNew(ISession session)
    throws DfException
  {
    // A materialized object keeps the inherited copy. Otherwise the helper post-processes the
    // inherited copy before it is returned.
    if (isMaterialized()) {
      return super.makeCopyForSaveAsNew(session);
    }

    ISysObject sobj = super.makeCopyForSaveAsNew(session);
    return getHelper().doMakeCopyForSaveAsNew(sobj);
  }

  @Override
  public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedParameters)
    throws DfException
  {
    // Any dirty state is reverted before checkout, whether or not the object is materialized.
    if (isDirty()) {
      revert();
    }
    if (isMaterialized()) {
      return super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedParameters);
    }

    // An unmaterialized object is materialized before checkout. The helper check runs first, so
    // materialize() is reached only if that check returns without throwing.
    getHelper().verifyAutoMaterializability();
    materialize();
    return super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedParameters);
  }

  // Light-object specific handlers take precedence over the inherited ones.
  @Override
  protected IDfAttributeHandler getAttributeHandler(String attrName)
  {
    IDfAttributeHandler handler = s_handlerMap.get(attrName);
    if (handler != null) {
      return handler;
    }
    return super.getAttributeHandler(attrName);
  }

  @Override
  public void doLock(Object[] extendedParameters)
    throws DfException
  {
    if (isMaterialized()) {
      super.doLock(extendedParameters);
      return;
    }
    // Same order as checkout: verify, materialize, then lock.
    getHelper().verifyAutoMaterializability();
    materialize();
    super.doLock(extendedParameters);
  }

  @Override
  public void doRegisterEvent(String message, String event, int priority, boolean sendMail, Object[] extendedParameters)
    throws DfException
  {
    if (isMaterialized()) {
      super.doRegisterEvent(message, event, priority, sendMail, extendedParameters);
      return;
    }
    // Unlike checkout and lock, event registration never materializes the object. It fails
    // instead.
    throw new DfException("Operation doRegisterEvent is Prohibited in unmaterialized object");
  }

  @Override
  public void doUnRegisterEvent(String eventName, Object[] extendedParameters) throws DfException
  {
    if (isMaterialized()) {
      super.doUnRegisterEvent(eventName, extendedParameters);
      return;
    }
    // Same rule as doRegisterEvent: an unmaterialized object is rejected rather than materialized.
    throw new DfException("Operation doUnRegisterEvent is Prohibited in unmaterialized object");
  }

  @Override
  public void doSetString(String attrName, int valueIndex, String newValue, Object[] extendedParameters) throws DfException
  {
    if (isMaterialized()) {
      // The value is written only when preAttrSetter returns true. A false result drops the change
      // without an error.
      if (getHelper().preAttrSetter(attrName))
        super.doSetString(attrName, valueIndex, newValue, extendedParameters);
    }
    else if (getHelper().preAttrSetter(attrName))
      super.doSetString(attrName, valueIndex, newValue, extendedParameters);
  }

  @Override
  public void doInsertString(String attributeName, int valueIndex, String newValue, Object[] extendedParameters)
    throws DfException
  {
    if (isMaterialized()) {
      // Same rule as doSetString: the insert happens only if preAttrSetter allows it.
      if (getHelper().preAttrSetter(attributeName))
        super.doInsertString(attributeName, valueIndex, newValue, extendedParameters);
    }
    else if (getHelper().preAttrSetter(attributeName))
      super.doInsertString(attributeName, valueIndex, newValue, extendedParameters);
  }

  @Override
  public void doRemove(String attrName, int beginIndex, int endIndex, Object[] extendedParameters) throws DfException
  {
    if (isMaterialized()) {
      // Same rule as doSetString: the removal happens only if preAttrSetter allows it.
      if (getHelper().preAttrSetter(attrName))
        super.doRemove(attrName, beginIndex, endIndex, extendedParameters);
    }
    else if (getHelper().preAttrSetter(attrName))
      super.doRemove(attrName, beginIndex, endIndex, extendedParameters);
  }
}
