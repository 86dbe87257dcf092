/*
 * Provides the IDmsClient service through a replaceable static instance: getDmsClient delegates to
 * the current instance, set installs another instance, possibly a subclass, and restore installs a
 * fresh default, with each swap logged. The default looks the service up by the interface's class
 * name through the local client and a new session manager.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.sbo.IDmsClient;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;

class DfDmsClientFactory
{
  private static final String SBO_NAME;
  /**
   * Replaced by set and restore, and getDmsClient reads whichever instance is current at each
   * call.
   */
  private static DfDmsClientFactory s_instance;

  static
  {
    SBO_NAME = IDmsClient.class.getName();

    s_instance = new DfDmsClientFactory();
  }

  static IDmsClient getDmsClient()
  {
    return s_instance.getDmsClientImpl();
  }

  // Returns null when the DMS client service cannot be instantiated.
  protected IDmsClient getDmsClientImpl()
  {
    IDmsClient dmsClient = null;
    try
    {
      IDfClient dfClient = DfClient.getLocalClient();
      IDfSessionManager sessionManager = dfClient.newSessionManager();
      dmsClient = (IDmsClient)dfClient.newService(SBO_NAME, sessionManager);
    }
    catch (Exception e)
    {
      // The failure is only logged and null is returned, which DfDmsClient.getInstance passes on
      // as a null client.
      DfAcsLogger.info("DFC_ACS_DMS_CLIENT_INSTANTIATION_ERROR", new String[] { e.toString() });
    }
    return dmsClient;
  }

  static void set(DfDmsClientFactory factory)
  {
    DfAcsLogger.info("DFC_ACS_DMS_CLIENT_FACTORY_REPLACED", new String[] { factory.toString() });
    s_instance = factory;
  }

  static void restore()
  {
    DfAcsLogger.info("DFC_ACS_DMS_CLIENT_FACTORY_RESTORED", null);
    s_instance = new DfDmsClientFactory();
  }

  protected DfDmsClientFactory()
  {
  }
}
