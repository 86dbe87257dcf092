package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.client.impl.session.tokendiagnostics.ApplicationToken;
import com.seldevia.fc.client.impl.session.tokendiagnostics.LoginTicket;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPasswordEncoder;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import java.util.Map;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal {
	private static final class ClientImpl implements IDfClient, IClientInternal {
		private IDfDbor m_dbor;
		private Map<String, DfProperties> m_knownContexts;
		private ISessionRegistry m_sharedSessions;

		@Override
		public IDfDbor getDbor() {
			return m_dbor;
	    }

		@Override
		public void initCrypto(String keyFile) throws DfException {
	    	// Crypto state lives in the CryptoUtils singleton, so it is shared by every client in
	    	// the process.
	    	CryptoUtils.getInstance().initCrypto(keyFile);
	    	}				

		@Override
		@MaskedParamMethod
		public void initCryptoEx(String keyFile, @Mask String passphrase) throws DfException {
			CryptoUtils.getInstance().initCryptoEx(keyFile, passphrase);
	        }			

	    @Override
	    public String getApplicationTokenDiagnostics(String applicationToken)
	            throws DfException {
	        ApplicationToken appToken = ApplicationToken.makeFromEncodedForm(applicationToken);
	        return appToken.toString();
	    }

	    @Override
	    public String getLoginTicketDiagnostics(String loginTicket)
	            throws DfException {
	        LoginTicket ticket = LoginTicket.makeFromEncodedForm(loginTicket);
	        return ticket.toString();
	    }
	    
	    @Override
		@MaskedParamMethod
	    public String encryptPassword(@Mask String password) throws DfException
	    		{
	    	return CryptoUtils.getInstance().encryptPassword(password);
	    	}			    		


	    @Override
		@MaskedParamMethod
		public String encryptText(@Mask String text, @Mask String key)
				throws DfException {
			return CryptoUtils.getInstance().encryptText(text, key);

		}

	    @Override
		@Mask
	    public String decryptText(String text, @Mask String key)
	            throws DfException {
	        return CryptoUtils.getInstance().decryptText(text, key);

	    }

	    @Override
	    public synchronized IDfProperties getContext(String contextId) {
	        // The first request for an id creates an empty context and stores it, so later calls
	        // with that id get the same object until it is removed.
	        DfProperties context = m_knownContexts.get(contextId);
	        if (context == null) {
	            context = new DfProperties();
	            m_knownContexts.put(contextId, context);
	        }
	        return context;
	    }

	    @Override
	    public synchronized boolean removeContext(String contextId) {
	        // Returns true only when a context was registered under this id.
	        return m_knownContexts.remove(contextId) != null;
	    }

	    @Override
	    public synchronized IDfSession getSharedSession(
				String extendedDocbaseName, IDfLoginInfo originalLoginInfo,
				String key) throws DfException
	    {                  
	        // The decoded login info goes into both the sharing key and any new session. The
	        // method is synchronized so that two callers with the same key cannot each open and
	        // register a session.
	        IDfLoginInfo loginInfo = DfPasswordEncoder.decode(originalLoginInfo);
	        // Reuse the session registered for the same docbase, login and key, or open and register a new one
	        SharingKey sharingKey = new SharingKey(extendedDocbaseName, loginInfo, key);
	        // A null handle means no session is registered under this key, so a new one is opened
	        // and stored for later callers.
	        IDfSession s = m_sharedSessions.getStrongHandle(sharingKey);
	        if(s == null) {
	            s = newSession(extendedDocbaseName, loginInfo);
	            m_sharedSessions.put(sharingKey, (ISession)s);
	        }
	        return s;
	    }
    }
}
