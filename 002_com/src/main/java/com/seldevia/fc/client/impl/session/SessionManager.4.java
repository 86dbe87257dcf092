package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.UserTracingInfo;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

/**
 * 세션 관리자이다. 로그인 정보와 로케일 설정을 보관하며, 직렬화 시에는 이 두 가지를 기록한다.
 */
public class SessionManager implements IDfSessionManager, ISessionManager,
		IUserIdentifyingObject, Externalizable {

	private final SessionManagerConfig m_config;

	private final ISessionRegistry m_sessionRegistry;

	private final ISessionRegistry m_sharedSessions;

	/**
	 * 로그인 정보를 담고 있는 객체이다.
	 */
	private LoginInfoManager m_loginInfoManager;

	/**
	 * 설정의 로케일을 지정한다.
	 */
	@Override
	public synchronized void setLocale(String locale) {
		try {
			getConfig().setLocale(locale);
		} catch (DfException e) {
			// This method declares no checked exception, so DfException is rethrown unchecked.
			throw DfRuntimeException.convertToRuntimeException(e);
		}
	}

	@Override
	public synchronized String getLocale() {
		final String res = getConfig().getLocale();
		return res;
	}

	@Override
	public void beginClientControl() {
	}

	@Override
	public void endClientControl() {
	}

	@Override
	public SessionHandle getDynamicSession(final String docbase) {
		final SessionHandle res = new DynamicSessionHandle(this, docbase);
		return res;
	}

	@Override
	public synchronized void writeExternal(ObjectOutput oo) throws IOException {
		// readExternal reads the same two objects in this order, login info then locale, so
		// changing either order or count breaks deserialization.
		oo.writeObject(m_loginInfoManager);
		oo.writeObject(m_config.getLocale());
	}

	@Override
	public void readExternal(ObjectInput oi) throws IOException ,
	ClassNotFoundException {
		m_loginInfoManager = (LoginInfoManager) oi.readObject();
		
		try {
			final String locale = (String)oi.readObject();
			// A null or empty locale keeps the configured locale. A DfException from setLocale is
			// ignored, so login info is still restored.
			if (!StringUtil.isEmptyOrNull(locale)) {
				m_config.setLocale(locale);
			}
		} catch (DfException e) {
			// 로케일 설정 실패는 무시한다.
		}
	}

	/**
	 * tracing을 위한 함수이다.
	 */
	@Override
	public String[] getUsersForTracing() {
		Map<String, IDfLoginInfo> map = m_loginInfoManager.getAllLoginInfo();
		
		// With no login info this returns null, not an empty array.
		if (map.size() > 0) {
			String [] usernames = new String[map.size()];
			
			int i=0;
			for (Map.Entry<String, IDfLoginInfo> entry : map.entrySet()) {
				usernames[i++] = entry.getValue().getUser();
			}
			
			return usernames;
		}
		
		return null;
	}
	
	/**
	 * tracing을 위한 함수이다.
	 */
	@Override
	public IUserTracingInfo getUserTracingInfo(String s) {
		IUserTracingInfo info = new UserTracingInfo(s, null, System.identityHashCode(this), 0);
		return info;
	}
	
	@Override
	public boolean isScopeTemplateInUse(final ScopeBoundary scopeBoundary)
	throws DfException {
		final boolean res = visitAllSessionScopeStacks(new SessionUsingScopeBoundaryVisitor(
				scopeBoundary));
		return res;
	}

	@Override
	public void popScopeOnSessions(final IDfScope scope) throws DfException {
		visitAllSessionScopeStacks(new SessionPopScopeVisitor(scope));
	}

	/**
	 * 이 관리자에 속한 모든 세션의 스코프 스택에 방문자가 정한 push/pop 동작을 적용한다.
	 * 스코프가 하나라도 선택되었으면 true를 반환한다.
	 */
	private boolean visitAllSessionScopeStacks(SessionScopeStackVisitor visitor)
	throws DfException {
		boolean retval = false;
		
		// Holding the registry lock keeps the session set fixed while scopes are pushed or popped.
		// Only sessions owned by this manager are touched.
		synchronized (m_sessionRegistry) {
			for (ISession session : m_sessionRegistry.getAllSessions()) {
				// A stale session handle is skipped, and the remaining sessions are still visited.
				try {
					if (session.getSessionManager() == this) {
						IDfScope scope = visitor.getScope(session);
						
						if (scope != null) {
							// Action 1 pushes, -1 pops and 0 does nothing. The result still
							// becomes true for any session whose scope is not null.
							switch (visitor.getScopeAction(session, scope)) {
							case 1:
								((SessionScopeManager) session.getSessionScopeManager()).pushScope(scope);
								break;
							case -1:
								((SessionScopeManager) session.getSessionScopeManager()).popScope(scope);
								break;
							case 0:
							}
							
							retval = true;
						}
					}
				} catch (DfStaleSessionHandleException e) {
					// 이미 무효가 된 세션은 건너뛴다.
				}
			}
		
		}	
		return retval;
	}
}
