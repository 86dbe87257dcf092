/*
 * Checks and manages the rights record that lets this client's public identity work in a
 * repository, and the public-key certificate that record points to. The constructor refuses
 * repositories that cannot hold rights. It then tries to publish the identity to a configured
 * global registry and records whether the current repository is that registry; these flags later
 * choose one of three creation paths. Queries, registration and revocation serialize on one static
 * mutex plus an inter-process lock. The write paths open their own transaction when none is
 * active, and commit or abort only that one.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfInterProcessLock;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one sysadmin session and flags computed once at construction. Each public and package
 * method re-checks rights support and throws DfCriticalException when it is off.
 */
public final class DfcRightsCreator {
	/**
	 * Keystore identity of this client. Every operation without an identity argument looks up and
	 * creates records for it.
	 */
	final IPublicIdentity m_publicIdentity;
	final IDfSession m_session;
	/**
	 * True only when the registry was usable at construction and its docbase id equals this
	 * session's. It makes revoke keep the certificate and selects the on-registry creation path.
	 */
	private final boolean m_isDocbaseAlsoTheGlobalRegistry;
	/**
	 * True only if publishing to a configured registry succeeded in the constructor; a failed
	 * publish leaves it false without failing construction.
	 */
	private final boolean m_isGlobalRegistryUsable;
	/**
	 * True when preferences name a non-null, non-empty global registry repository, whether or not
	 * it is reachable.
	 */
	private final boolean m_isGlobalRegistryConfigured;
	/**
	 * Null unless a registry is configured. The instance is kept even when publish fails, so test
	 * m_isGlobalRegistryUsable rather than null before relying on it.
	 */
	private final DfcIdentityPublisher m_idPublisher;
	/**
	 * Static, so it is shared by every instance in the JVM and only one thread at a time queries
	 * or changes rights; the inter-process lock is taken inside it to keep out other processes.
	 */
	private static final Object m_registrationMutex = new Object();
	private final String m_docbaseVer;
	private final String m_docbaseName;
	private final boolean m_isRightsSupported;
	/**
	 * Obtained by the shared name IIdentityManager.ipLockName, so other processes asking for that
	 * name contend on it; nothing is acquired until a rights operation runs.
	 */
	private final IDfInterProcessLock m_ipLock;

	public DfcRightsCreator(IDfSession sysadminSession) throws DfException {
		this.m_ipLock = DfInterProcessLockFactory.getInstance()
				.getNewLock(IIdentityManager.ipLockName);
		assert (null != sysadminSession);
		this.m_session = sysadminSession;
		// Read only to fill in the unsupported-repository message below.
		this.m_docbaseVer = IpAndRcHelper.getDocbaseVer(this.m_session);
		this.m_isRightsSupported = IpAndRcHelper
				.initIsPrivilegeRightsSupportedFlag(this.m_session);
		// Stops construction on repositories without rights support; the message arguments are the
		// version string and the word session.
		if (!this.m_isRightsSupported) {
			throw new DfException("DFC_SECURITY_GR_UNSUPPORTED", new Object[] {
					this.m_docbaseVer, "session" }, null);
		}
		this.m_docbaseName = this.m_session.getDocbaseName();
		this.m_publicIdentity = KeystoreMgr.getDfcPublicIdentity();
		assert (null != this.m_publicIdentity);
		// A null or empty repository name both count as not configured.
		this.m_isGlobalRegistryConfigured = ((DfPreferences.getInstance()
				.getGlobalRegistryRepository() != null) && (DfPreferences
				.getInstance().getGlobalRegistryRepository().length() > 0));
		boolean isGlobalRegistryUsable = false;
		DfcIdentityPublisher idPublisher = null;
		// Publish failure is only logged at debug, so a configured but unreachable registry makes
		// later creation fall back to the from-scratch path instead of failing here.
		if (this.m_isGlobalRegistryConfigured) {
			DfLogger.debug(this, "a global registry is configured", null, null);
			try {
				idPublisher = new DfcIdentityPublisher();
				idPublisher.publish();
				isGlobalRegistryUsable = true;
				DfLogger.debug(this,
						"and the global registry is available", null, null);
			} catch (DfException e) {
				DfLogger.debug(this,
						"but the global registry is NOT available", null, e);
			}
		}
		this.m_idPublisher = idPublisher;
		this.m_isGlobalRegistryUsable = isGlobalRegistryUsable;
		boolean isDocbaseAlsoTheGlobalRegistry = false;
		// The comparison needs a registry session, so it is tried only when the registry is
		// usable; a DfException from it is logged at info and the flag stays false.
		if (this.m_isGlobalRegistryUsable) {
			try {
				isDocbaseAlsoTheGlobalRegistry = isDocbaseAlsoTheGlobalRegistry(this.m_session);
			} catch (DfException e) {
				DfLogger.info(this,
						"the current docbase {0} is not the global registry",
						new Object[] { this.m_session.getDocbaseName() }, e);
			}
		}
		this.m_isDocbaseAlsoTheGlobalRegistry = isDocbaseAlsoTheGlobalRegistry;
	}

	/**
	 * Tests this client's own identity under both locks and returns true only when its rights
	 * record allows all roles.
	 */
	public boolean isAllRoles() throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		DfLogger.debug(this, "start isAllRoles() at {0}",
				new Object[] { new Date() }, null);
		boolean result = isRights(true);
		DfLogger.info(this, "isAllRoles() at {0}: ->> result: {1}",
				new Object[] { new Date(), Boolean.valueOf(result) }, null);
		return result;
	}

	/**
	 * Unlike the no-argument form, this checks the given identity, takes neither the mutex nor the
	 * inter-process lock, and never warns about a missing certificate.
	 */
	boolean isAllRoles(IPublicIdentity iks) throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		DfLogger.debug(this, "start isAllRoles(IPublicIdentity) at {0}",
				new Object[] { new Date() }, null);
		IClientRights rights = getRights(iks);
		boolean result = isRights(rights, true);
		DfLogger.debug(this,
				"finish isAllRoles(IPublicIdentity) at {0}, result: {1}",
				new Object[] { new Date(), Boolean.valueOf(result) }, null);
		DfLogger.info(this, "found client rights: {0}, all roles",
				new Object[] { Boolean.valueOf(result) }, null);
		return result;
	}

	/**
	 * True when this client's rights record allows all roles or lists at least one allowed role;
	 * no record gives false.
	 */
	public boolean isAnyRoles() throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		DfLogger.debug(this, "start isAnyRoles() at {0}",
				new Object[] { new Date() }, null);
		boolean result = isRights(false);
		DfLogger.info(this, "found client rights: {0}, any roles",
				new Object[] { Boolean.valueOf(result) }, null);
		return result;
	}

	/**
	 * Same any-role test for an arbitrary identity, done without locking.
	 */
	boolean isAnyRoles(IPublicIdentity iks) throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		DfLogger.debug(this, "start isAnyRoles(IPublicIdentity) at {0}",
				new Object[] { new Date() }, null);
		IClientRights rights = getRights(iks);
		boolean result = isRights(rights, false);
		DfLogger.debug(this,
				"finish isAnyRoles(IPublicIdentity) at {0}, result: {1}",
				new Object[] { new Date(), Boolean.valueOf(result) }, null);
		return result;
	}

	/**
	 * Holds the JVM mutex and then the inter-process lock around the lookup, so the answer is not
	 * read while another thread or process is registering or revoking.
	 */
	private boolean isRights(boolean trueOnlyIfAll) throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		synchronized (m_registrationMutex) {
			try {
				this.m_ipLock.acquire();
				boolean isRights = false;
				DfLogger.debug(this,
						"test if right to {0} roles is registered on docbase {1}",
						new Object[] { trueOnlyIfAll ? "all" : "some",
								this.m_docbaseName }, null);
				IClientRights rights = this.getRights(this.m_publicIdentity);
				isRights = isRights(rights, trueOnlyIfAll);
				// A positive result is still returned when the certificate is missing; that state
				// is only reported as two warnings.
				if ((isRights) && (!isCertificate(rights))) {
					DfLogger.warn(this, "DFC_SECURITY_DOCBASE_NOCERT",
							new Object[] { "(purged)", this.m_docbaseName },
							null);
					DfLogger.warn(this, "DFC_SECURITY_DOCBASE_RIGHTS_NONE",
							null, null);
				}
				DfLogger.debug(this,
						"right to {0} roles {1} registered on docbase {2}",
						new Object[] { trueOnlyIfAll ? "all" : "some",
								isRights ? "is" : "is not", this.m_docbaseName },
						null);
				// The finally below still releases the inter-process lock after this value is
				// computed.
				return isRights;
			} finally {
				this.m_ipLock.release();
			}
		}
	}

	/**
	 * Delegates with selfHeal true, so inconsistent records are repaired rather than reported as
	 * errors.
	 */
	public void registerRightsToAllRoles() throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		registerRightsToAllRoles(true);
	}

	/**
	 * Makes this client's rights record grant all roles and picks the action from the current
	 * state. Full rights with a certificate need nothing. Full rights without a certificate, and
	 * partial or empty rights, go through healUnwholeRights. A missing record leads to creation or
	 * reuse of a lone certificate. With selfHeal false, each inconsistent state throws DfException
	 * instead. All writes share one transaction under both locks.
	 */
	public void registerRightsToAllRoles(boolean selfHeal) throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		synchronized (m_registrationMutex) {
			// true when this method opened the transaction itself
			boolean tih = false;
			try {
				this.m_ipLock.acquire();
				DfLogger.info(this,
						"assigning rights to all roles for this client on {0}",
						new Object[] { this.m_docbaseName }, null);

				// Every path below grants all roles but not all modules.
				boolean allowAllRights = true;
				boolean allowAllModules = false;
				// An outer transaction is joined rather than nested; tih records ownership, so
				// only a transaction opened here is committed or aborted and an outer one is left
				// to its caller.
				if (!this.m_session.isTransactionActive()) {
					this.m_session.beginTrans();
					tih = true;
				}
				IClientRights rights = this.getRights(this.m_publicIdentity);
				// Full rights: when the certificate exists nothing is written and the transaction
				// is committed unchanged.
				if (isRights(rights, true)) {
					DfLogger.debug(this,
							"all rights found for dfc {0}, verify existence of matching certificate on docbase {1}",
							new Object[] {
									this.m_publicIdentity.getIdentity(),
									this.m_docbaseName }, null);

					assert (null != rights);
					IPublicKeyCertificate cert = getCertificate(rights);
					// A certificate missing behind full rights is a stranded record; the heal call
					// with fix flag true destroys it and rebuilds the certificate and rights.
					if (null == cert) {
						if (!selfHeal) {
							throw new DfException(
									"DFC_SECURITY_DOCBASE_NOCERT",
									new Object[] {
											this.m_publicIdentity.getIdentity(),
											this.m_docbaseName }, null);
						}
						healUnwholeRights(allowAllRights, allowAllModules,
								rights, true);
					}
				} else if (null == rights) {
					DfLogger.debug(
							this,
							"no rights object found for dfc {0}, verify existence of matching certificate on {1}",
							new Object[] {
									this.m_publicIdentity.getIdentity(),
									this.m_docbaseName }, null);
					// With no rights object the certificate is looked up by identity, because
					// there is no record to follow.
					IPublicKeyCertificate cert = IpAndRcHelper.getCertificate(
							this.m_publicIdentity, this.m_session);
					if (null == cert) {
						DfLogger.debug(this,
								"no certificate either, create all with rights to all roles",
								new Object[] { this.m_docbaseName }, null);
						createCertificateAndRightsRecords(
								this.m_isGlobalRegistryUsable,
								this.m_isDocbaseAlsoTheGlobalRegistry,
								allowAllRights, allowAllModules);
					} else if (this.m_isDocbaseAlsoTheGlobalRegistry) {
						// On the registry repository a certificate without rights is the expected
						// state, because the on-registry path reads the certificate from the
						// registry and adds only rights.
						DfLogger.debug(this,
								"found certificate (we're on GR), create rights to all roles",
								new Object[] { this.m_docbaseName }, null);
						createCertificateAndRightsRecords(
								this.m_isGlobalRegistryUsable,
								this.m_isDocbaseAlsoTheGlobalRegistry,
								allowAllRights, allowAllModules);
					} else {
						// On any other repository a lone certificate is inconsistent; with
						// selfHeal it is reused by healCertificateWithoutRights, so no second
						// certificate is created.
						if (!selfHeal) {
							throw new DfException("DFC_SECURITY_ILLEGAL_STATE",
									new Object[] { "certificate without rights" },
									null);
						}
						healCertificateWithoutRights(cert, allowAllRights,
								allowAllModules);
					}
				} else if (isRights(rights, false)) {
					// Partial rights: some roles are listed but the all-roles flag is off. The
					// record is upgraded in place when a certificate exists; otherwise it is
					// rebuilt if selfHeal is set, or DfException is thrown.
					DfLogger.debug(
							this,
							"some (insufficient) rights found for dfc {0}, verify existence of matching certificate on docbase {1}",
							new Object[] {
									this.m_publicIdentity.getIdentity(),
									this.m_docbaseName }, null);
					healUnwholeRights(allowAllRights, allowAllModules, rights,
							selfHeal);
				} else {
					// The only remaining case is a record with zero listed roles and no all-roles
					// flag, which is healed the same way as partial rights.
					if (!selfHeal) {
						throw new DfException("DFC_SECURITY_ILLEGAL_STATE",
								new Object[] { "dm_client_rights roles count is zero" },
								null);
					}
					DfLogger.debug(
							this,
							"rights object with no rights found for dfc {0}, recovering, verify existence of matching certificate on docbase {1}",
							new Object[] {
									this.m_publicIdentity.getIdentity(),
									this.m_docbaseName }, null);
					healUnwholeRights(allowAllRights, allowAllModules, rights,
							selfHeal);
				}
				// Commits only a transaction begun here; on the no-change path this commits an
				// empty transaction.
				if (tih) {
					this.m_session.commitTrans();
				}
			} catch (DfException e) {
				// Aborts only when this method began the transaction and it is still open, then
				// rethrows. RuntimeException gets the same treatment so unchecked failures do not
				// leave the transaction open.
				if ((this.m_session.isTransactionActive()) && (tih)) {
					((ISession) this.m_session).abortTransWithoutException();
				}
				throw e;
			} catch (RuntimeException e) {
				if ((this.m_session.isTransactionActive()) && (tih)) {
					((ISession) this.m_session).abortTransWithoutException();
				}
				throw e;
			} finally {
				// Runs on every exit, so a failed registration still lets other processes proceed.
				this.m_ipLock.release();
			}
		}
	}

	/**
	 * Removes this client's rights record, and also its certificate unless this repository is the
	 * registry. A record with no roles is purged too, with warnings, and an absent record is only
	 * logged. Locking and transaction ownership follow registerRightsToAllRoles.
	 */
	public void revoke() throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		synchronized (m_registrationMutex) {
			boolean tih = false;
			try {
				this.m_ipLock.acquire();
				DfLogger.info(this, "revoking rights from docbase {0}",
						new Object[] { this.m_docbaseName }, null);
				if (!this.m_session.isTransactionActive()) {
					this.m_session.beginTrans();
					tih = true;
				}
				IClientRights rights = getRights(this.m_publicIdentity);
				if (isRights(rights, false)) {
					// On the registry repository only the rights record is destroyed; the
					// certificate stays for the registry.
					if (this.m_isDocbaseAlsoTheGlobalRegistry) {
						DfLogger.debug(
								this,
								"revoking rights for dfc {0} from {1}, which is also the global registry docbase",
								new Object[] {
										this.m_publicIdentity.getIdentity(),
										this.m_docbaseName }, null);
						rights.destroy();
					} else {
						DfLogger.debug(this,
								"revoking rights for dfc {0} from {1}",
								new Object[] {
										this.m_publicIdentity.getIdentity(),
										this.m_docbaseName }, null);
						// The certificate is looked up through the record before either object is
						// destroyed; a missing one only produces a warning.
						IPublicKeyCertificate cert = getCertificate(rights);
						if (null != cert) {
							cert.destroy();
							DfLogger.debug(this,
									"certificate now destroyed", null, null);
						} else {
							DfLogger.warn(this,
									"DFC_SECURITY_DOCBASE_NOCERT",
									new Object[] { "(now recalled)" }, null);
						}
						rights.destroy();
					}
					DfLogger.warn(this, "DFC_SECURITY_DOCBASE_RIGHTS_REVOKE",
							null, null);
				} else if (null != rights) {
					// Reached by a record that fails the any-roles test, that is zero listed roles
					// and no all-roles flag.
					DfLogger.warn(this, "DFC_SECURITY_ILLEGAL_STATE",
							new Object[] { "dm_client_rights with no rights will be purged" },
							null);
					if (!this.m_isDocbaseAlsoTheGlobalRegistry) {
						IPublicKeyCertificate cert = getCertificate(rights);
						if (null != cert) {
							cert.destroy();
							DfLogger.warn(
									this,
									"DFC_SECURITY_ILLEGAL_STATE",
									new Object[] { "certificate for no rights will be purged" },
									null);
						}
					}
					rights.destroy();
				} else {
					DfLogger.info(this, "DFC_SECURITY_DOCBASE_RIGHTS_NONE",
							null, null);
				}
				if (tih) {
					this.m_session.commitTrans();
				}
			} catch (DfException e) {
				if ((this.m_session.isTransactionActive()) && (tih)) {
					((ISession) this.m_session).abortTransWithoutException();
				}
				throw e;
			} catch (RuntimeException e) {
				if ((this.m_session.isTransactionActive()) && (tih)) {
					((ISession) this.m_session).abortTransWithoutException();
				}
				throw e;
			} finally {
				this.m_ipLock.release();
			}
		}
	}

	/**
	 * Looks up the rights record for an identity through IpAndRcHelper. Callers treat null as no
	 * record, a state kept apart from a record with no roles. It takes no locks; callers needing
	 * consistency hold them.
	 */
	IClientRights getRights(IPublicIdentity iks) throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		assert (null != this.m_session);
		assert (null != iks);
		DfLogger.debug(this, "looking for client rights", null, null);
		IClientRights rights = IpAndRcHelper.getRights(iks, this.m_session);
		DfLogger.info(this, "found client rights: " + (null != rights), null,
				null);
		return rights;
	}

	/**
	 * Resolves the certificate that a rights record refers to. Callers treat a null result as a
	 * missing certificate.
	 */
	IPublicKeyCertificate getCertificate(IClientRights rights)
			throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		return IpAndRcHelper.getCertificate(rights, this.m_session);
	}

	/**
	 * Boolean form used by the locked query to decide whether to warn about a missing certificate.
	 */
	boolean isCertificate(IClientRights rights) throws DfException {
		if (!this.m_isRightsSupported) {
			throw new DfCriticalException("should never get here");
		}
		return IpAndRcHelper.isCertificate(rights, this.m_session);
	}

	/**
	 * Compares the docbase ids taken from the docbase config object of each session; equal ids
	 * mean the current repository is the registry. Failures propagate to the constructor, which
	 * logs them and keeps false.
	 */
	private static boolean isDocbaseAlsoTheGlobalRegistry(
			IDfSession sysadminSession) throws DfException {
		IDfSession grSession = ModuleManager.getInstance()
				.getGlobalRegistrySession();

		String grDocId = grSession.getDocbaseConfig().getObjectId()
				.getDocbaseId();
		String csDocId = sysadminSession.getDocbaseConfig().getObjectId()
				.getDocbaseId();
		boolean result = csDocId.equals(grDocId);
		return result;
	}

	/**
	 * Picks the creation path by priority: being the registry beats merely having a usable one,
	 * and neither leads to the from-scratch path. Example: usable true and same repository false
	 * selects createRightsRecordsWithCertificateFromGR. The registration message is logged after
	 * any path returns.
	 */
	private void createCertificateAndRightsRecords(
			boolean isGlobalRegistryUsable,
			boolean isDocbaseAlsoTheGlobalRegistry, boolean allowAllRoles,
			boolean allowAllModules) throws DfException {
		if (isDocbaseAlsoTheGlobalRegistry) {
			DfLogger.debug(
					this,
					"creating rights for dfc {0} on {1}, which is also the global registry docbase, all roles {2}, all modules {3}",
					new Object[] { this.m_publicIdentity.getIdentity(),
							this.m_docbaseName,
							Boolean.valueOf(allowAllRoles),
							Boolean.valueOf(allowAllModules) }, null);

			createRightsRecordsWithCertificateOnGR(allowAllRoles,
					allowAllModules);
		} else if (isGlobalRegistryUsable) {
			DfLogger.debug(
					this,
					"creating rights for dfc {0} on {1}; a global registry is available, and is on a different docbase, all roles {2}, all modules {3}",
					new Object[] { this.m_publicIdentity.getIdentity(),
							this.m_docbaseName,
							Boolean.valueOf(allowAllRoles),
							Boolean.valueOf(allowAllModules) }, null);

			createRightsRecordsWithCertificateFromGR(allowAllRoles,
					allowAllModules);
		} else {
			DfLogger.debug(
					this,
					"creating rights for dfc {0} on {1}; a global registry is NOT available, all roles {2}, all modules {3}",
					new Object[] { this.m_publicIdentity.getIdentity(),
							this.m_docbaseName,
							Boolean.valueOf(allowAllRoles),
							Boolean.valueOf(allowAllModules) }, null);

			createRightsRecordsWithCertificateFromScratch(allowAllRoles,
					allowAllModules);
		}
		DfLogger.info(this, "DFC_SECURITY_DOCBASE_RIGHTS_REGISTER",
				new Object[] { this.m_docbaseName }, null);
	}

	/**
	 * The certificate already lives on this repository, so it is found via the registration's
	 * public key identifier and only a rights record and its ACL are written. m_idPublisher is
	 * non-null here, because being the registry requires a successful publish in the constructor.
	 */
	private void createRightsRecordsWithCertificateOnGR(boolean allowAllRoles,
			boolean allowAllModules) throws DfException {
		IDfSession grSession = ModuleManager.getInstance()
				.getGlobalRegistrySession();
		IClientRegistration reg = this.m_idPublisher.getRegistration(
				this.m_publicIdentity, grSession);
		IPublicKeyCertificate cert = IpAndRcHelper.getCertificate(
				reg.getPublicKeyIdentifier(), grSession);
		String publicKeyIdentifier = cert.getKeyIdentifier();

		RightsAndItsAcl dbData = createNewRightsObjectButCleanItUpFirst();
		IpAndRcHelper.fillAndSaveClientRights(dbData.rights,
				this.m_publicIdentity, publicKeyIdentifier, dbData.acl,
				allowAllRoles, allowAllModules);
	}

	private void createRightsRecordsWithCertificateFromGR(
			boolean allowAllRoles, boolean allowAllModules) throws DfException {
		// Ensures a local certificate exists for the identity, then checks it against the
		// registry's copy before any rights are written.
		String pkIdentifier = IpAndRcHelper.createNewCertificateObjectIfNeeded(
				this.m_publicIdentity, this.m_session);

		IDfSession grSession = ModuleManager.getInstance()
				.getGlobalRegistrySession();
		IClientRegistration reg = this.m_idPublisher.getRegistration(
				this.m_publicIdentity, grSession);
		// A usable registry that holds no registration for this identity is treated as critical.
		if (null == reg) {
			throw new DfCriticalException(
					"DFC_SECURITY_GR_REGISTRATION_NONE", (Object[]) null);
		}

		IPublicKeyCertificate certFromGR = IpAndRcHelper.getCertificate(
				reg.getPublicKeyIdentifier(), grSession);

		IPublicKeyCertificate certForDocbase = IpAndRcHelper.getCertificate(
				pkIdentifier, this.m_session);
		// The two certificates are compared with equals on their getCertificate values; a mismatch
		// throws before any old rights record is destroyed or a new one created.
		if (!certFromGR.getCertificate().equals(
				certForDocbase.getCertificate())) {
			throw new DfCriticalException(
					"DFC_SECURITY_CERTIFICATE_MISMATCH", new Object[] {
							grSession.getDocbaseName(),
							this.m_publicIdentity.getIdentity() });
		}

		RightsAndItsAcl dbData = createNewRightsObjectButCleanItUpFirst();
		IpAndRcHelper.fillAndSaveClientRights(dbData.rights,
				this.m_publicIdentity, pkIdentifier, dbData.acl,
				allowAllRoles, allowAllModules);
	}

	/**
	 * Used when no registry is usable. It logs whether the registry was unreachable or never
	 * configured, then creates the local certificate and rights without any cross-check.
	 */
	private void createRightsRecordsWithCertificateFromScratch(
			boolean allowAllRoles, boolean allowAllModules) throws DfException {
		if (this.m_isGlobalRegistryConfigured) {
			DfLogger.warn(this,
					"DFC_BOF_GLOBAL_REGISTRY_UNAVAILABLE",
					new Object[] { "(null identity publisher)" }, null);
		} else {
			DfLogger.warn(this,
					"DFC_BOF_GLOBAL_REGISTRY_NOT_CONFIGURED", null, null);
		}
		DfLogger.warn(this, "DFC_SECURITY_RIGHTS_WITHOUT_GR",
				new Object[] { this.m_docbaseName }, null);
		String pkIdentifier = IpAndRcHelper.createNewCertificateObjectIfNeeded(
				this.m_publicIdentity, this.m_session);

		RightsAndItsAcl dbData = createNewRightsObjectButCleanItUpFirst();
		IpAndRcHelper.fillAndSaveClientRights(dbData.rights,
				this.m_publicIdentity, pkIdentifier, dbData.acl,
				allowAllRoles, allowAllModules);
	}

	/**
	 * Pure test with no locking, and null rights is false. With the all flag, only isAllowAllRoles
	 * counts; otherwise a positive allowed-role count or the all-roles flag is enough. Example: 3
	 * listed roles with the flag off gives true for any but false for all.
	 */
	private boolean isRights(IClientRights rights,
			boolean trueOnlyIfRightsIsToAllRoles) throws DfException {
		boolean isRights = null != rights;
		// Record attributes are read for logging only when debug is enabled.
		if (DfLogger.isDebugEnabled(this)) {
			if (isRights) {
				DfLogger.debug(
						this,
						"check rights on {0} {1} for cert {2}",
						new Object[] { rights.getObjectId(),
								rights.getObjectName(),
								rights.getPublicKeyIdentifier() }, null);
			} else {
				DfLogger.debug(this,
						"checking rights, found no rights object", null, null);
			}
		}
		if ((isRights) && (trueOnlyIfRightsIsToAllRoles)) {
			isRights = rights.isAllowAllRoles();
			if (isRights) {
				DfLogger.debug(this,
						"found rights object with rights to all roles", null,
						null);
			}
		} else if (isRights) {
			int num = rights.getAllowedRolesCount();
			isRights = (num > 0) || (rights.isAllowAllRoles());
			if (isRights) {
				DfLogger.debug(this,
						"found rights object with rights to {0} roles",
						new Object[] { Integer.valueOf(num) }, null);
			}
		}
		return isRights;
	}

	/**
	 * Destroys this client's existing rights record first, so the fresh one does not sit beside an
	 * old one. The ACL is filled and saved here, while the new rights object is left for the
	 * caller to fill and save.
	 */
	private RightsAndItsAcl createNewRightsObjectButCleanItUpFirst()
			throws DfException {
		RightsAndItsAcl dbData = new RightsAndItsAcl();
		dbData.rights = getRights(this.m_publicIdentity);
		if (null != dbData.rights) {
			dbData.rights.destroy();
		}
		dbData.rights = ((IClientRights) this.m_session
				.newObject("dm_client_rights"));
		dbData.acl = ((IDfACL) this.m_session.newObject("dm_acl"));
		dbData.acl = IpAndRcHelper.fillAndSaveACLForClientRights(dbData.acl);
		return dbData;
	}

	/**
	 * Repairs a record that lacks all-roles. With a certificate the record is kept and rewritten
	 * in place. Without one, a false fixIfNoCertificace throws, and true destroys the record and
	 * rebuilds certificate and rights by the constructor-chosen path.
	 */
	private void healUnwholeRights(boolean allowAllRights,
			boolean allowAllModules, IClientRights rights,
			boolean fixIfNoCertificace) throws DfException {
		assert (null != rights);
		IPublicKeyCertificate cert = getCertificate(rights);
		if (null == cert) {
			if (!fixIfNoCertificace) {
				throw new DfException("DFC_SECURITY_DOCBASE_NOCERT",
						new Object[] { this.m_publicIdentity.getIdentity(),
								this.m_docbaseName }, null);
			}
			DfLogger.warn(this, "DFC_SECURITY_DOCBASE_NOCERT", new Object[] {
					this.m_publicIdentity.getIdentity(), this.m_docbaseName },
					null);

			DfLogger.debug(this,
					"destroy stranded partial right object, then recreate right to all roles",
					new Object[] { this.m_docbaseName }, null);

			rights.destroy();
			createCertificateAndRightsRecords(this.m_isGlobalRegistryUsable,
					this.m_isDocbaseAlsoTheGlobalRegistry, allowAllRights,
					allowAllModules);
		} else {
			DfLogger.debug(this,
					"enhance partial right object to rights to all roles",
					new Object[] { this.m_docbaseName }, null);

			// Clearing the explicit list first leaves the all-roles flag as the only grant on the
			// record.
			rights.removeAllAllowedRoles();
			rights.setAllowAllRoles(true);
			rights.save();
		}
	}

	/**
	 * Reuses the existing certificate's key identifier for a new rights record, so no certificate
	 * is created. Any stale rights record is destroyed first.
	 */
	private void healCertificateWithoutRights(
			IPublicKeyCertificate cert, boolean allowAllRights,
			boolean allowAllModules) throws DfException {
		DfLogger.debug(this, "have certificate, create only rights to all roles",
				new Object[] { this.m_docbaseName }, null);

		assert (null != cert);
		String publicKeyIdentifier = cert.getKeyIdentifier();
		RightsAndItsAcl dbData = createNewRightsObjectButCleanItUpFirst();
		IpAndRcHelper.fillAndSaveClientRights(dbData.rights,
				this.m_publicIdentity, publicKeyIdentifier, dbData.acl,
				allowAllRights, allowAllModules);
	}

	static {
		// Runs at class load; the static fields declared below have no initializers, so the values
		// set here are not overwritten.
		ajc$preClinit();
	}

	/**
	 * JoinPoint.StaticPart descriptors, assigned only in ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;

	private static JoinPoint.StaticPart ajc$tjp_10;

	private static JoinPoint.StaticPart ajc$tjp_11;

	private static JoinPoint.StaticPart ajc$tjp_12;

	private static JoinPoint.StaticPart ajc$tjp_13;

	private static JoinPoint.StaticPart ajc$tjp_14;

	private static JoinPoint.StaticPart ajc$tjp_15;

	private static JoinPoint.StaticPart ajc$tjp_16;

	private static JoinPoint.StaticPart ajc$tjp_17;

	private static JoinPoint.StaticPart ajc$tjp_18;

	private static JoinPoint.StaticPart ajc$tjp_19;

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_20;

	private static JoinPoint.StaticPart ajc$tjp_3;

	private static JoinPoint.StaticPart ajc$tjp_4;

	private static JoinPoint.StaticPart ajc$tjp_5;

	private static JoinPoint.StaticPart ajc$tjp_6;

	private static JoinPoint.StaticPart ajc$tjp_7;

	private static JoinPoint.StaticPart ajc$tjp_8;

	private static JoinPoint.StaticPart ajc$tjp_9;

	/**
	 * Builds the 21 descriptors with AspectJ's Factory: one method-execution part for each of the
	 * twenty methods and one initialization part for the constructor. Each names the declaring
	 * class, parameter types and names, declared exception and return type.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfcRightsCreator.java",
				DfcRightsCreator.class);

		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1", "isAllRoles",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"", "", "com.seldevia.fc.common.DfException",
								"boolean"), 117);

		ajc$tjp_1 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("0", "isAllRoles",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.security.internal.IPublicIdentity",
								"iks", "com.seldevia.fc.common.DfException",
								"boolean"), 143);

		ajc$tjp_10 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("0", "isCertificate",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.privilege.internal.IClientRights",
								"rights", "com.seldevia.fc.common.DfException",
								"boolean"), 619);

		ajc$tjp_11 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"a",
								"isDocbaseAlsoTheGlobalRegistry",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.IDfSession",
								"sysadminSession",
								"com.seldevia.fc.common.DfException", "boolean"), 629);

		// Parameter types and parameter names are colon-separated lists in matching order.
		ajc$tjp_12 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createCertificateAndRightsRecords",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean:boolean:boolean:boolean",
								"isGlobalRegistryUsable:isDocbaseAlsoTheGlobalRegistry:allowAllRoles:allowAllModules",
								"com.seldevia.fc.common.DfException", "void"), 644);

		ajc$tjp_13 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createRightsRecordsWithCertificateOnGR",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean:boolean", "allowAllRoles:allowAllModules",
								"com.seldevia.fc.common.DfException", "void"), 697);

		ajc$tjp_14 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createRightsRecordsWithCertificateFromGR",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean:boolean", "allowAllRoles:allowAllModules",
								"com.seldevia.fc.common.DfException", "void"), 736);

		ajc$tjp_15 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createRightsRecordsWithCertificateFromScratch",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean:boolean", "allowAllRoles:allowAllModules",
								"com.seldevia.fc.common.DfException", "void"), 777);

		ajc$tjp_16 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"isRights",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.privilege.internal.IClientRights:boolean",
								"rights:trueOnlyIfRightsIsToAllRoles",
								"com.seldevia.fc.common.DfException", "boolean"), 811);

		// The return type is the RightsAndItsAcl holder that the creation paths fill.
		ajc$tjp_17 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createNewRightsObjectButCleanItUpFirst",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"",
								"",
								"com.seldevia.fc.common.DfException",
								"com.seldevia.fc.client.security.impl.RightsAndItsAcl"),
						847);

		ajc$tjp_18 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"healUnwholeRights",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean:boolean:com.seldevia.fc.client.privilege.internal.IClientRights:boolean",
								"allowAllRights:allowAllModules:rights:fixIfNoCertificace",
								"com.seldevia.fc.common.DfException", "void"), 865);

		ajc$tjp_19 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"healCertificateWithoutRights",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate:boolean:boolean",
								"cert:allowAllRights:allowAllModules",
								"com.seldevia.fc.common.DfException", "void"), 917);

		ajc$tjp_2 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1", "isAnyRoles",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"", "", "com.seldevia.fc.common.DfException",
								"boolean"), 171);

		// The only descriptor of kind initialization; it is built from a constructor signature, so
		// it has no method name or return type.
		ajc$tjp_20 = factory
				.makeSJP(
						"initialization",
						factory.makeConstructorSig("1",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.IDfSession",
								"sysadminSession", "com.seldevia.fc.common.DfException"), 948);

		ajc$tjp_3 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("0", "isAnyRoles",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.security.internal.IPublicIdentity",
								"iks", "com.seldevia.fc.common.DfException",
								"boolean"), 196);

		ajc$tjp_4 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("2", "isRights",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean", "trueOnlyIfAll",
								"com.seldevia.fc.common.DfException", "boolean"), 214);

		ajc$tjp_5 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1",
								"registerRightsToAllRoles",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"", "", "com.seldevia.fc.common.DfException",
								"void"), 264);

		ajc$tjp_6 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1",
								"registerRightsToAllRoles",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"boolean", "selfHeal",
								"com.seldevia.fc.common.DfException", "void"), 273);

		ajc$tjp_7 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1", "revoke",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"", "", "com.seldevia.fc.common.DfException",
								"void"), 470);

		ajc$tjp_8 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("0", "getRights",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.security.internal.IPublicIdentity",
								"iks", "com.seldevia.fc.common.DfException",
								"com.seldevia.fc.client.privilege.internal.IClientRights"), 590);

		ajc$tjp_9 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("0", "getCertificate",
								"com.seldevia.fc.client.security.impl.DfcRightsCreator",
								"com.seldevia.fc.client.privilege.internal.IClientRights",
								"rights", "com.seldevia.fc.common.DfException",
								"com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 609);
	}
}
