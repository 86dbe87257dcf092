/*
 * Publishes, checks and withdraws this client's identity on a global registry repository. That
 * identity is a client registration record linked by a public key identifier to a public key
 * certificate. The constructor reads the privilege preference and, when it is enabled, obtains the
 * registry session, version and support flag, throwing if the session or the support is missing,
 * so an enabled instance always holds a usable session. publish, recall, isPublished and
 * isRegistrationRecord each take the JVM-wide mutex, then the inter-process lock, do their
 * registry work and release the lock in a finally block. When privilege is disabled, publish and
 * recall do nothing and the two queries return false.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfInterProcessLock;

import java.util.Date;

public final class DfcIdentityPublisher {

   /**
    * Registry session: left null when privilege is disabled, and non-null once an enabled instance
    * has been constructed.
    */
   IDfSession m_grSession;
   final IPublicIdentity m_publicIdentity;
   /**
    * Static, so it serializes registry work across every instance in this JVM, while m_ipLock does
    * the same across processes; each method takes this mutex before the lock.
    */
   private static final Object m_publishMutex = new Object();
   
   private final IDfInterProcessLock m_ipLock;

   private final String m_grName;
   private final String m_grVer;
   private final boolean m_isGrRegistrationSupported;
   /**
    * The constructor throws whenever privilege is enabled and the session is null, so for an
    * enabled instance this is false; the methods test it together with the support flag to guard
    * that invariant.
    */
   private final boolean m_isGrSessionNull;
   
   private final boolean m_isPrivilegeEnabled;

   public DfcIdentityPublisher() throws DfException {
      m_ipLock = DfInterProcessLockFactory.getInstance().getNewLock(IIdentityManager.ipLockName);

      m_isPrivilegeEnabled = DfPreferences.getInstance().isPrivilegeEnabled();

      if (m_isPrivilegeEnabled) {
         m_grSession = ModuleManager.getInstance().getGlobalRegistrySession();
         if (null == m_grSession) {
            m_isGrSessionNull = true;
            final String grRep = DfPreferences.getInstance().getGlobalRegistryRepository();
            // A non-empty repository name means a registry is configured but no session could be
            // opened; a null or empty name means none is configured, which gives a different
            // error.
            if (null != grRep && 0 != grRep.length())
               throw new DfException("DFC_BOF_GLOBAL_REGISTRY_UNAVAILABLE", new Object[] { "no session" });
            else
               throw new DfException("DFC_BOF_GLOBAL_REGISTRY_NOT_CONFIGURED");
         } else {
            m_isGrSessionNull = false;
         }

         m_grVer = IpAndRcHelper.getDocbaseVer(m_grSession);
         m_isGrRegistrationSupported = IpAndRcHelper.initIsPrivilegeRegistrationSupportedFlag(m_grSession);
         // Registries without privilege registration support are rejected here, so later methods
         // may rely on support being present.
         if (!m_isGrRegistrationSupported) {
            throw new DfException("DFC_SECURITY_GR_UNSUPPORTED", new Object[] { m_grVer, "session" },
                  (Throwable) null);
         }
         m_grName = m_grSession.getDocbaseName();

         // This client's identity from the keystore; its getIdentity value is the client_id
         // compared in the queries below.
         m_publicIdentity = KeystoreMgr.getDfcPublicIdentity();
         assert null != m_publicIdentity;
      } else {

         // Disabled: the registry fields get neutral values and no registry session is requested.
         m_publicIdentity = null;

         m_grName = null;
         m_grVer = null;
         m_isGrRegistrationSupported = false;
         m_isGrSessionNull = true;

         DfLogger.info(this, "privilege disabled by configuration, no attempt to register identity made", null,
               null);

      }

   }

   /**
    * publish with self-healing enabled
    * 
    * @throws DfException
    */
   public void publish() throws DfException {
      publish(true);
   }

   /**
    * allow self-healing if caller so chooses
    * 
    * @param selfHeal
    * @throws DfException
    */
   public void publish(final boolean selfHeal) throws DfException {

      // Registration and certificate are checked and changed under the mutex, the inter-process
      // lock and a transaction, so another client process cannot interleave its own publish.
      if (m_isPrivilegeEnabled) {
         // Discover registration and certificate, if they exist. If the
         // registration does not exist, create both.
         //
         // If the registration exists but the certificate does not, either
         // fail or, when self-healing, recreate both.

         if (m_isGrSessionNull || !m_isGrRegistrationSupported) {
            throw new DfCriticalException("should never get here");
         }

         // tih records whether this call opened the transaction; only then does the method commit
         // or abort, so a caller's outer transaction is left for the caller to finish.
         boolean tih = false;
         synchronized (m_publishMutex) {
            try {
               m_ipLock.acquire();
               if (!m_grSession.isTransactionActive()) {
                  m_grSession.beginTrans();
                  tih = true;
               }

               final IClientRegistration reg = getRegistration(m_publicIdentity, m_grSession);
               if (!isRegistration(reg)) {
                  // no registration, therefore no certificate
                  DfLogger.debug(this,
                        "create registration and certificate for dfc {0}with global registry {1}", new Object[] {
                              m_publicIdentity.getIdentity(), m_grName }, null);
                  // Example: on a first run for this client no registration exists, so the
                  // certificate and then the registration are created inside the same transaction.
                  createCertificateAndRegistration(); // succeeds or throws
               } else {
                  // registration exists, does its certificate exist?
                  DfLogger
                        .debug(
                              this,
                              "registration found for dfc {0}, verify existence of matching certificate on global registry {1}",
                              new Object[] { m_publicIdentity.getIdentity(), m_grName }, null);
                  assert null != reg;
                  final IPublicKeyCertificate cert = getCertificate(reg, m_grSession);
                  // The registration exists but the certificate is absent. Without self-healing
                  // this raises DFC_SECURITY_GR_NOCERT; with it, the stranded registration is
                  // destroyed and both are created again.
                  if (null == cert) {
                     if (!selfHeal) {
                        throw new DfException("DFC_SECURITY_GR_NOCERT", new Object[] {
                              m_publicIdentity.getIdentity(), m_grName }, (Throwable) null);
                     } else {
                        DfLogger.warn(this, "DFC_SECURITY_GR_NOCERT", new Object[] {
                              m_publicIdentity.getIdentity(), m_grName }, null);
                        // destroy the registration
                        DfLogger
                              .debug(
                                    this,
                                    "destroy stranded registration, then recreate registration and certificate for dfc {0} with global registry {1}",
                                    new Object[] { m_publicIdentity.getIdentity(), m_grName }, null);
                        reg.destroy();
                        createCertificateAndRegistration(); // succeeds or
                                                            // throws
                     }
                  }
               }

               if (tih) {
                  m_grSession.commitTrans();
               }

            } catch (final DfException dfe) {
               // Aborts only a transaction this call opened, then rethrows the original exception
               // unchanged.
               if (m_grSession.isTransactionActive() && tih) {
                  ((ISession) m_grSession).abortTransWithoutException();
               }
               throw dfe;
            } catch (final RuntimeException rte) {
               if (m_grSession.isTransactionActive() && tih) {
                  ((ISession) m_grSession).abortTransWithoutException();
               }
               throw rte;
            } finally {
               // Runs on every exit path, after a commit, an abort or a thrown exception.
               m_ipLock.release();
            }
         }
      }
   }

   /**
    * remove this dfc's registration and its certificate from the global
    * registry.
    * 
    * @throws DfException
    */
   public void recall() throws DfException {
      if (m_isPrivilegeEnabled) {

         if (m_isGrSessionNull || !m_isGrRegistrationSupported) {
            throw new DfCriticalException("should never get here");
         }

         boolean tih = false;
         synchronized (m_publishMutex) {
            DfLogger.debug(this, "recalling registration from global registry {0}", new Object[] { m_grName },
                  null);
            try {
               m_ipLock.acquire();
               // Fetch the client registration object and the public key
               // certificate for that object, then destroy whichever exist.
               if (isRegistration(m_publicIdentity, m_grSession)) {
                  try {
                     if (!m_grSession.isTransactionActive()) {
                        m_grSession.beginTrans();
                        tih = true;
                     }
                     final IClientRegistration reg = getRegistration(m_publicIdentity, m_grSession);
                     if (null != reg) {
                        final IPublicKeyCertificate cert = getCertificate(reg, m_grSession);
                        if (null != cert) {
                           // The certificate is destroyed before the registration; a missing
                           // certificate is only logged, so the registration is still removed.
                           cert.destroy();
                           DfLogger.debug(this, "certificate now destroyed", null, null);
                        } else {
                           DfLogger.warn(this, "DFC_SECURITY_GR_NOCERT",
                                 new Object[] { "(now recalled)" }, null);
                        }
                        reg.destroy();
                     }
                     // Logged whenever the first check found a registration, even if the second
                     // fetch returned none.
                     DfLogger.warn(this, "DFC_SECURITY_GR_REGISTRATION_RECALL", null, null);
                     if (tih) {
                        m_grSession.commitTrans();
                     }
                  } catch (final DfException dfe) {
                     if (m_grSession.isTransactionActive() && tih) {
                        ((ISession) m_grSession).abortTransWithoutException();
                     }
                     throw dfe;
                  } catch (final Exception e) {
                     if (m_grSession.isTransactionActive() && tih) {
                        ((ISession) m_grSession).abortTransWithoutException();
                     }
                     // Any other exception is wrapped, so callers of recall only ever see
                     // DfException.
                     throw new DfException(e);
                  }
               } else {
                  DfLogger.info(this, "DFC_SECURITY_GR_REGISTRATION_NONE", null, null);
               }
            } finally {
               m_ipLock.release();
            }
         }
      }
   }

   /**
    * tests whether both the registration and its certificate exist on the
    * global registry; a stranded registration is destroyed.
    * 
    * @throws DfException
    */
   public boolean isPublished() throws DfException {
      // With privilege disabled nothing can be published, so false is returned without touching
      // the registry.
      if (!m_isPrivilegeEnabled) {
         return false;
      }

      if (m_isGrSessionNull || !m_isGrRegistrationSupported) {
         throw new DfCriticalException("should never get here");
      }

      boolean tih = false;
      synchronized (m_publishMutex) {
         IDfId regId = null;
         DfLogger.debug(this, "test if identity is published on global registry {0}", new Object[] { m_grName },
               null);
         try {
            m_ipLock.acquire();
            if (!m_grSession.isTransactionActive()) {
               m_grSession.beginTrans();
               tih = true;
            }
            // Non-null only when exactly one registration joined to its certificate exists;
            // several matches throw instead.
            regId = isRegistrationAndCertificate(m_publicIdentity, m_grSession);
            if (null == regId) {
               // There is no registration and certificate. Could be a stranded
               // registration (i.e. no matching certificate).
               // If there is a stranded registration, throw it away. Either way,
               // return false.
               final IClientRegistration reg = getRegistration(m_publicIdentity, m_grSession);
               // This query method has a side effect: it destroys a stranded registration and
               // commits that change when it owns the transaction.
               if (null != reg) {
                  // destroy the registration
                  reg.destroy();
                  DfLogger.warn(this, "DFC_SECURITY_GR_NOCERT", new Object[] { "(purged)", m_grName }, null);
                  DfLogger.warn(this, "DFC_SECURITY_GR_REGISTRATION_NONE", null, null);
               }
            }
            if (tih) {
               m_grSession.commitTrans();
            }
         } catch (final DfException dfe) {
            if (m_grSession.isTransactionActive() && tih) {
               ((ISession) m_grSession).abortTransWithoutException();
            }
            throw dfe;
         } catch (final Exception e) {
            if (m_grSession.isTransactionActive() && tih) {
               ((ISession) m_grSession).abortTransWithoutException();
            }
            throw new DfException(e);
         } finally {
            m_ipLock.release();
         }
         // Computed after the lock is released but still under the mutex; any exception has
         // already been rethrown, so regId reflects a completed check.
         final boolean isCertAndReg = (null != regId);
         DfLogger.debug(this, "identity {0} published on global registry {1}", new Object[] {
               isCertAndReg ? "is" : "is not", m_grName }, null);
         return isCertAndReg;
      }
   }

   /**
    * @return true when a dm_client_registration record is found on the GR
    * @throws DfException
    */
   public boolean isRegistrationRecord() throws DfException {
      if (!m_isPrivilegeEnabled) {
         return false;
      }

      if (m_isGrSessionNull || !m_isGrRegistrationSupported) {
         throw new DfCriticalException("should never get here");
      }

      boolean isReg = false;
      synchronized (m_publishMutex) {
         try {
            m_ipLock.acquire();
            // Looks only at the registration record, not its certificate, and runs without opening
            // a transaction.
            final String qual = "dm_client_registration where client_id='" + m_publicIdentity.getIdentity()
                  + "'";
            DfLogger.debug(this, "looking for ID of client registration record", null, null);
            final IDfId id = m_grSession.getIdByQualification(qual);
            // The session gives the null id when no object qualifies.
            isReg = (null != id && !id.isNull());
            DfLogger.info(this, "found ID for client registration: " + isReg, null, null);
         } finally {
            m_ipLock.release();
         }
      }
      return isReg;
   }

   /**
    * Create certificate and its registration.
    * 
    * @throws DfException
    */
   private void createCertificateAndRegistration() throws DfException {
      // The certificate comes first because its key identifier is what the registration stores to
      // link the two records.
      String publicKeyIdentifier = IpAndRcHelper.createNewCertificateObjectIfNeeded(m_publicIdentity,
            m_grSession);
      // Any registration already present for this identity is destroyed inside this call before a
      // fresh, unsaved one is made.
      RegAndItsAcl dbData = createNewRegistrationObjectButCleanItUpFirst();
      // fill registration and make persistent
      IpAndRcHelper.fillAndSaveClientRegistration(dbData.reg, m_publicIdentity, publicKeyIdentifier, dbData.acl);
      DfLogger.info(this, "DFC_SECURITY_GR_REGISTRATION_PUBLISH", new Object[] { m_grName }, null);
   }

   // ******************************************************************************
   // helpers
   // ******************************************************************************

   // Return true if registration exists
   boolean isRegistration(final IPublicIdentity iks, final IDfSession grSession) throws DfException {
      // True exactly when getRegistration returns non-null, which is always false when privilege
      // is disabled.
      return isRegistration(getRegistration(iks, grSession));
   }

   boolean isRegistration(final IClientRegistration registration) throws DfException {
      // The start and finish times are logged around the null test.
      DfLogger.debug(this, "start isRegistration at {0}", new Object[] { new Date() }, null);
      final boolean predicate = (null != registration);
      DfLogger.debug(this, "finish isRegistration at {0}, registration {1}", new Object[] { new Date(),
            predicate ? "found" : "not found" }, null);
      return predicate;
   }

   boolean isCertificate(final IClientRegistration reg, final IDfSession session) throws DfException {
      return IpAndRcHelper.isCertificate(reg, session);
   }

   IClientRegistration getRegistration(final IPublicIdentity iks, final IDfSession grSession)
         throws DfException {
      // Disabled privilege yields null rather than an error, so isRegistration reports false.
      if (!m_isPrivilegeEnabled) {
         return null; // returns null when disabled
      }

      if (m_isGrSessionNull || !m_isGrRegistrationSupported) {
         throw new DfCriticalException("should never get here");
      }

      // Asserts are checked only when assertions are enabled; every caller here passes m_grSession
      // and m_publicIdentity, which are non-null for enabled instances.
      assert null != grSession;
      assert null != iks;

      final IClientRegistration reg = IpAndRcHelper.getRegistration(iks, grSession);
      DfLogger.info(this, "found client registration: " + (null != reg), null, null);
      return reg;
   }

   // return the object ID of the registration that has a matching certificate
   IDfId isRegistrationAndCertificate(final IPublicIdentity iks, final IDfSession grSession)
         throws DfException {
      if (!m_isPrivilegeEnabled) {
         return null;
      }

      if (m_isGrSessionNull || !m_isGrRegistrationSupported) {
         throw new DfCriticalException("should never get here");
      }

      assert null != grSession;
      assert null != iks;

      DfLogger.debug(this, "looking for client registration and its certificate", null, null);

      // count tallies the returned rows; dfId keeps the last r_object_id, which is the only one
      // once duplicates have been rejected.
      int count = 0;
      String dfId = null;
      final DfQuery query = new DfQuery();
      // The inner join counts a registration only when its public_key_identifier equals a
      // certificate's key_identifier, so a stranded registration returns no row.
      final String dqls = "select cr.r_object_id from dm_client_registration cr, "
            + "dm_public_key_certificate pkc " + "where cr.client_id='" + iks.getIdentity()
            + "' and cr.public_key_identifier = pkc.key_identifier";
      DfLogger.debug(this, "checking with global registry {0}",
            new Object[] { grSession.getDocbaseName() }, null);
      DfLogger.debug(IpAndRcHelper.class, "dql: {0}", new Object[] { dqls }, null);
      query.setDQL(dqls);
      final IDfCollection col = query.execute(grSession, DfQuery.DF_READ_QUERY);
      // A null collection is logged as a query-status warning and treated as not found, so the
      // method returns null.
      if (col != null) {
         while (col.next()) {
            dfId = col.getString("r_object_id");
            count++;
         }
         col.close();

         // Two or more rows, for example count 2, are fatal for this identity; a count of 0 or 1
         // falls through.
         if (1 < count) {
            // Fatal error
            throw new DfException("DFC_SECURITY_GR_REGISTRATION_DUPLICATE", new Object[] {
                  grSession.getDocbaseName(), iks.getIdentity() });
         }
      } else {
         DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[] {
               "registration+certificate", grSession.getDocbaseName(), iks.getIdentity() }, null);
      }
      // A null or empty id means no match; otherwise the single matching registration id is
      // returned.
      if (null != dfId && 0 != dfId.length()) {
         DfLogger.info(this, "found client registration and its certificate: " + (null != dfId), null, null);
         return new DfId(dfId);
      } else {
         return null;
      }
   }

   IPublicKeyCertificate getCertificate(final IClientRegistration reg, final IDfSession session)
         throws DfException {
      return IpAndRcHelper.getCertificate(reg, session);
   }

   private RegAndItsAcl createNewRegistrationObjectButCleanItUpFirst() throws DfException {
      final RegAndItsAcl dbData = new RegAndItsAcl();
      // Removing any existing registration first keeps a single registration for this client, so
      // the join query never sees duplicates from a republish.
      dbData.reg = getRegistration(m_publicIdentity, m_grSession);
      if (null != dbData.reg) {
         // destroy the registration
         dbData.reg.destroy();
      }
      // The new registration is not saved here; fillAndSaveClientRegistration makes it persistent.
      dbData.reg = (IClientRegistration) m_grSession.newObject("dm_client_registration");
      // Uses the dm_acl_registration type when the registry defines it; otherwise a plain dm_acl
      // is created and passed to the helper, whose returned ACL replaces it.
      if (IpAndRcHelper.typeExists("dm_acl_registration", (ISession) m_grSession)) {
         dbData.acl = (IDfACL) m_grSession.newObject("dm_acl_registration");
      } else {
         dbData.acl = (IDfACL) m_grSession.newObject("dm_acl");
         dbData.acl = IpAndRcHelper.fillAndSaveACLForClientRegistration(dbData.acl);
      }

      return dbData;
   }

}
