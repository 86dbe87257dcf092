/*
 * Lets repository install actions read the installation login from the DOCBASE_CREDENTIALS
 * installer variable and open a session with it. getInstallationCredentials parses the variable
 * through DocbaseCredential.parseList and keeps only the first entry, which a subclass then passes
 * to getDctmSession.
 */
package com.galderix.myinsight.installer.cs.actions;

import com.galderix.install.common.action.GeneralAction;
import com.galderix.install.common.exception.SessionException;
import com.galderix.myinsight.installer.cs.model.DocbaseCredential;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.zerog.ia.api.pub.InstallerProxy;

import java.util.List;

/**
 * Base of the install actions that work in a repository: they log in with the installation's
 * repository credentials, which the installer keeps in a variable.
 */
public abstract class AbstractCSAction extends GeneralAction {

	/**
	 * Installer variable holding the installation's repository login, written as
	 * {@link DocbaseCredential#parseList(String)} reads it.
	 */
	private static final String CREDENTIALS_VARIABLE = "DOCBASE_CREDENTIALS";

	protected void setProxy(InstallerProxy proxy) {
		initialize(proxy);
	}

	/**
	 * Tells whether the action's check applies, so that its failure stops the installation.
	 */
	protected boolean isCheckEnabled() {
		return shouldAbort();
	}

	protected void abortInstallation() {
		abort();
	}

	/**
	 * Returns the repository login of the installation: the first one of the credentials variable.
	 */
	protected DocbaseCredential getInstallationCredentials() throws SessionException {
		List<DocbaseCredential> credentials = DocbaseCredential.parseList(getVariable(CREDENTIALS_VARIABLE));
		// An empty or blank variable, or one holding only separators, parses to an empty list and
		// fails here.
		if (credentials.isEmpty()) {
			throw new SessionException("No repository login in " + CREDENTIALS_VARIABLE);
		}
		return credentials.get(0);
	}

	/**
	 * Opens a session in the credentials' repository; release it through its session manager.
	 */
	protected IDfSession getDctmSession(DocbaseCredential credentials) throws SessionException {
		String login = credentials.getLogin();
		// This is checked before any repository call, so a missing login fails without contacting
		// the repository.
		if (login == null || login.isEmpty()) {
			throw new SessionException("No login for repository " + credentials.getDocbase());
		}
		try {
			DfLoginInfo loginInfo = new DfLoginInfo();
			loginInfo.setUser(login);
			// The password array is turned into a string only here, for the login info.
			loginInfo.setPassword(String.valueOf(credentials.getPassword()));
			loginInfo.setDomain(credentials.getDomain());

			// Each call makes its own session manager, so sessions from separate calls share no
			// manager.
			IDfSessionManager sessionManager = DfClient.getLocalClient().newSessionManager();
			sessionManager.setIdentity(credentials.getDocbase(), loginInfo);
			return sessionManager.getSession(credentials.getDocbase());
		} catch (DfException ex) {
			// Repository errors are wrapped with the repository name, so callers handle only
			// SessionException.
			throw new SessionException("Cannot open a session in repository " + credentials.getDocbase(), ex);
		}
	}
}
