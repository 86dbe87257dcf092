/*
 * Extends the public session manager with internal hooks. It gives dynamic sessions per docbase,
 * client and end-user info, and scope template checks and popping. It also sets identities with
 * optional end-user info and creates sessions that may record that info.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.DfPrincipalException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.EndUserInfo;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

public interface ISessionManager extends IDfSessionManager
{
	/**
	 * Returns the concrete SessionHandle type rather than an interface, and declares no checked
	 * exception.
	 */
	SessionHandle getDynamicSession(String docbaseName);

	ClientInfo getClientInfo();

	boolean isScopeTemplateInUse(ScopeBoundary boundary) throws DfException;

	void popScopeOnSessions(IDfScope scope) throws DfException;

	/**
	 * The four-argument overload adds EndUserInfo, and both take a manageTicket flag and may throw
	 * DfServiceException.
	 */
	void setIdentity(String docbaseName, IDfLoginInfo loginInfo, boolean manageTicket) throws DfServiceException;

	void setIdentity(String docbaseName, IDfLoginInfo loginInfo, boolean manageTicket, EndUserInfo endUserInfo) throws DfServiceException;

	EndUserInfo getEndUserInfo();

	void setEndUserInfo(EndUserInfo endUserInfo);

	/**
	 * Declares identity, authentication, principal and service exceptions separately, so callers
	 * can tell these failures apart.
	 */
	IDfSession newSession(String docbaseName, boolean recordEndUserInfo) throws DfIdentityException, DfAuthenticationException, DfPrincipalException, DfServiceException;
}
