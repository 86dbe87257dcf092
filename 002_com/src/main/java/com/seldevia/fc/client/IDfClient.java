/*
 * Declares the client entry point from which callers obtain sessions, session managers, services
 * and modules, repository and docbroker maps, crypto helpers, network locations, and transaction
 * and operation managers. Most methods throw DfException, but newService and newModule throw
 * DfServiceException instead. The methods for session managers, principal support, the Dbor,
 * search and retention services and the transaction manager declare no checked exception. Several
 * calls come in pairs that share a key: shared sessions and their enumeration by key, contexts
 * fetched and removed by contextId, and DMCL sessions adopted and unadopted by the same id.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;

import java.util.Enumeration;

public interface IDfClient
{
  public abstract IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo)
    throws DfException;

  /**
   * Takes a key in addition to the docbase name and login info, and enumSharedSessions accepts the
   * same kind of key argument.
   */
  public abstract IDfSession getSharedSession(String docbaseName, IDfLoginInfo loginInfo, String key)
    throws DfException;

  /**
   * Paired with unadoptDMCLSession, which takes the same dmclSessionId string.
   */
  public abstract IDfSession adoptDMCLSession(String dmclSessionId)
    throws DfException;

  public abstract void unadoptDMCLSession(String dmclSessionId)
    throws DfException;

  public abstract Enumeration enumSharedSessions(String key)
    throws DfException;

  public abstract IDfSession findSession(String sessionId)
    throws DfException;

  public abstract IDfTypedObject getClientConfig()
    throws DfException;

  public abstract IDfDocbaseMap getDocbaseMap()
    throws DfException;

  /**
   * Variant of getDocbaseMap that names one docbroker by protocol, host and port, all three passed
   * as strings; getServerMapEx adds the same three arguments to getServerMap.
   */
  public abstract IDfDocbaseMap getDocbaseMapEx(String protocol, String hostName, String portNumber)
    throws DfException;

  public abstract IDfTypedObject getDocbrokerMap()
    throws DfException;

  public abstract IDfTypedObject getServerMap(String docbaseName)
    throws DfException;

  public abstract IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber)
    throws DfException;

  public abstract String getDocbaseNameFromId(IDfId objectId)
    throws DfException;

  public abstract IDfProperties getContext(String contextId)
    throws DfException;

  public abstract boolean removeContext(String contextId)
    throws DfException;

  public abstract IDfService newService(String serviceName, IDfSessionManager sessionManager)
    throws DfServiceException;

  public abstract IDfModule newModule(String docbaseName, String moduleName, IDfSessionManager sessionManager)
    throws DfServiceException;

  public abstract IDfSessionManager newSessionManager();

  public abstract void setPrincipalSupport(IDfPrincipalSupport principalSupport);

  public abstract IDfDbor getDbor();

  public abstract String encryptPassword(String password)
    throws DfException;

  /**
   * initCrypto takes only a passphrase, while initCryptoEx below also takes a keyFile; encryptText
   * and decryptText each take their own passphrase argument.
   */
  public abstract void initCrypto(String passphrase)
    throws DfException;

  public abstract String encryptText(String text, String passphrase)
    throws DfException;

  public abstract String decryptText(String text, String passphrase)
    throws DfException;

  public abstract void authenticate(String docbaseName, IDfLoginInfo loginInfo)
    throws DfException;

  public abstract IDfGlobalModuleRegistry getModuleRegistry()
    throws DfException;

  /**
   * Two overloads: one takes the session manager alone, and the other also names a docbase.
   */
  public abstract IDfSearchService newSearchService(IDfSessionManager sessionManager);

  public abstract IDfSearchService newSearchService(IDfSessionManager sessionManager, String docbaseName);

  public abstract IDfRetentionService newRetentionService();

  public abstract IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale)
    throws DfException;

  public abstract IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale)
    throws DfException;

  public abstract IDfEnumeration getAllNetworkLocations(String locale)
    throws DfException;

  public abstract void addUnavailableAcsServer(String acsServerName)
    throws DfException;

  public abstract IDfTransactionManager getTransactionManager();

  /**
   * Unlike newSessionManager and the other factory methods that declare no checked exception, this
   * one throws DfException.
   */
  public abstract IDfOperationManager newOperationManager()
    throws DfException;

  public abstract void initCryptoEx(String keyFile, String passphrase)
    throws DfException;

  public abstract String getApplicationTokenDiagnostics(String applicationToken)
    throws DfException;

  public abstract String getLoginTicketDiagnostics(String loginTicket)
    throws DfException;

    /**
     * Returns the manager of this client's licences.
     */
    com.seldevia.fc.client.license.ILicenseManager getLicenseManager() throws DfException;

    /**
     * Returns the name of the repository with the given numeric id, as the docbase map lists it, or
     * null when no known repository has that id.
     */
    String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException;
}
