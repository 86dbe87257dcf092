/*
 * Package-private callbacks for authentication, no references left and disconnect; only
 * onDisconnect returns a value.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.common.IDfLoginInfo;

interface ISessionListener
{
	void onAuthenticate(ISession session, final IDfLoginInfo loginInfo);

	void onNoReferences(ISession session);

	boolean onDisconnect(ISession session);
}
