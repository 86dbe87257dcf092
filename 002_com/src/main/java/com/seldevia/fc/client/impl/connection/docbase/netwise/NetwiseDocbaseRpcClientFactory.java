/*
 * Opens the TCP or TLS socket that a NetwiseDocbaseRpcClient is built on, for one server entry and
 * login security mode. If the entry already records a protocol, that protocol is reused directly.
 * Otherwise the security mode, or the preference default, picks native, secure or a fallback
 * order, and the helper that connects writes the protocol it used back onto the entry. IPv6 is
 * tried before IPv4 when usable, dropping to IPv4 on a SocketException. Static fields hold trust
 * store and cipher choices set up on first construction, plus keep-alive and timeout values kept
 * current by a preferences observer.
 */
package com.seldevia.fc.client.impl.connection.docbase.netwise;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionProtocol;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClientFactory;
import com.seldevia.fc.client.impl.connection.docbase.ServerEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class NetwiseDocbaseRpcClientFactory implements IDocbaseRpcClientFactory
{

	/**
	 * Every construction calls the trust store setup, but once its static flag is set the call
	 * returns without doing anything.
	 */
	public NetwiseDocbaseRpcClientFactory() {
        intializeTrustStoreIfNeeded();
	}

	@Override
	public IDocbaseRpcClient newDocbaseRpcClient(final ServerEntry serverChoice, final IDfLoginInfo loginInfo) throws DfException
	{
		// Every path below may cast the IPv4 address, so a non-InetSocketAddress is rejected here,
		// outside the try, and reaches the caller unwrapped.
		if (!(serverChoice.getAddress() instanceof InetSocketAddress))
			throw new IllegalArgumentException("address");
		try
		{
			return new NetwiseDocbaseRpcClient(openSocket(serverChoice, loginInfo.getSecurityMode()));
		}
		catch (Exception ex)
		{
			// Any failure, including an unknown security mode or an SSL setup error, reaches the
			// caller as a communication failure.
			throw DfIOException.newCommunicationFailureException(ex);
		}
	}

	private Socket openSocket(final ServerEntry serverChoice, String securityMode) throws Exception
	{
		Socket socket = null;
		DocbaseConnectionProtocol protocol = null;

        // A protocol stored by an earlier successful connection makes this a direct reconnect with
        // no fallback; a failure here propagates.
        if((protocol = serverChoice.getProtocol()) != null){
            switch(protocol){
                case IPV4_NATIVE:
                socket = openNormalSocket((InetSocketAddress)serverChoice.getAddress());
                break;
                case IPV4_SSL:
                socket = openSslSocket((InetSocketAddress)serverChoice.getAddress());
                break;
                case IPV6_NATIVE:
                socket = openNormalSocket((InetSocketAddress)serverChoice.getAddressIPV6());
                break;
                case IPV6_SSL:
                socket = openSslSocket((InetSocketAddress)serverChoice.getAddressIPV6());
                break;
            }
        }
        else{
            // A null or empty mode uses the session secure-connect default preference; an
            // unrecognised value throws below.
            if (StringUtil.isEmptyOrNull(securityMode))
                    securityMode = DfPreferences.getInstance().getSessionSecureConnectDefault();
            boolean canuseIPV6 = DfUtil.canUseIPV6();
            if (IDfLoginInfo.SECURITY_MODE_NATIVE.equals(securityMode))
                socket = makeNativeConnection(serverChoice,canuseIPV6);
            else if (IDfLoginInfo.SECURITY_MODE_SECURE.equals(securityMode))
                socket = makeSecureConnection(serverChoice,canuseIPV6);
            else if (IDfLoginInfo.SECURITY_MODE_TRY_SECURE_FIRST.equals(securityMode))
                socket = trySecureFirst(serverChoice,canuseIPV6);
            else if (IDfLoginInfo.SECURITY_MODE_TRY_NATIVE_FIRST.equals(securityMode))
                socket = tryNativeFirst(serverChoice,canuseIPV6);
            else
                throw new IllegalArgumentException("Invalid security mode");
        }
		return socket;
	}

	private Socket openNormalSocket(final InetSocketAddress address)
			throws IOException {
		try {
			return AccessController
					.doPrivileged(new PrivilegedExceptionAction<Socket>() {
						@Override
						public Socket run() throws IOException {
							// A blocking channel connect is used, and keep-alive is applied to the
							// channel's socket after it is connected.
							SocketChannel socketChannel = SocketChannel.open();
							socketChannel.configureBlocking(true);
							socketChannel.connect(address);
							Socket socket = socketChannel.socket();
							setKeepAliveIfEnabled(socket);
							return socket;
						}
					});
		} catch (PrivilegedActionException e) {
			// run declares only IOException, so that is the only checked cause this can carry.
			IOException ioEx = (IOException) e.getCause();
			// On Windows, an error whose message contains the address-family text is retried with
			// a socket from the default factory.
			if (System.getProperty("os.name").contains("Windows")
					&& ioEx.getMessage().contains(
							DFC_IPV6_WINDOWS_ERROR_MESSAGE)) {
				return createNormalSocketOnWindowsIPV6Error(address);
			}
			throw ioEx;
		}
	}

	private Socket createNormalSocketOnWindowsIPV6Error(
			final InetSocketAddress address)
			throws IOException {
		try {
			return AccessController
					.doPrivileged(new PrivilegedExceptionAction<Socket>() {
						@Override
						public Socket run() throws IOException {
							// Unlike the channel path, options are set on this unconnected socket
							// before connect.
							Socket socket = SocketFactory.getDefault()
									.createSocket();
							setKeepAliveIfEnabled(socket);
							socket.connect(address);
							return socket;
						}
					});
		} catch (PrivilegedActionException e) {
			throw (IOException) e.getCause();
		}
	}

	/**
	 * SSL connections use the port next to the base address port.
	 */
	private Socket openSslSocket(final InetSocketAddress baseAddress)
			throws Exception {
		try {
			return AccessController
					.doPrivileged(new PrivilegedExceptionAction<Socket>() {
						@Override
						public Socket run() throws Exception {
							// For example, a base port of 10000 makes the TLS connection go to
							// port 10001 on the same host.
							InetSocketAddress sslAddress = new InetSocketAddress(
									baseAddress.getAddress(),
									baseAddress.getPort() + 1);
							SSLSocket socket = getSSLSocket();
							socket.connect(sslAddress);
							return socket;
						}
					});
		} catch (PrivilegedActionException e) {
			throw (IOException) e.getCause();
		}
	}

	private SSLSocket getSSLSocket() throws Exception {
		SSLSocketFactory socketFactory = getSocketFactory();
		// The socket is created unconnected so keep-alive, cipher suites and endpoint checks are
		// set before openSslSocket connects it.
		SSLSocket socket = (SSLSocket) socketFactory.createSocket();
		setKeepAliveIfEnabled(socket);
		socket.setEnabledCipherSuites(getCipherSuitesToEnable(socketFactory));
		if (s_shouldUseCertificateAuthentication)
		{
			SSLParameters sslParameters = socket.getSSLParameters();
			// With certificate authentication on, the handshake checks the server certificate's
			// host name against the host being connected to.
			sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
			socket.setSSLParameters(sslParameters);
		}
		return socket;
	}

	private SSLSocketFactory getSocketFactory() throws Exception {
		SSLSocketFactory socketFactory = null;
		String javaVendor = System.getProperty("java.vendor");
		// For this vendor a TLS context is built with the cached trust manager; other runtimes use
		// the default factory, which reads the javax.net.ssl trust store system properties set
		// during initialisation.
		if (javaVendor.contains("IBM")) {
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, getTrustManager(), null);
			socketFactory = ctx.getSocketFactory();
		} else {
			socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
		}
		return socketFactory;
	}

	private synchronized TrustManager[] getTrustManager() throws Exception{

		// Created lazily on the first call, then shared by every later socket factory.
		if (s_trustManager == null)
		{
			s_trustManager = new TrustManager[] { new IBMX509TrustManager() };
		}
		return s_trustManager;
	}

	private synchronized String[] getCipherSuitesToEnable(SSLSocketFactory socketFactory) {
		// Computed on the first call only; later calls ignore the factory passed in and the
		// current certificate flag.
		if(s_cipherSuitesToEnable == null)
		{
			String[] preferredCipherSuites = new String [] {
				    "TLS_DH_anon_WITH_AES_128_CBC_SHA",
				    "TLS_DH_anon_WITH_AES_256_CBC_SHA",
				    "TLS_DH_anon_WITH_AES_128_GCM_SHA256",
				    "TLS_DH_anon_WITH_AES_256_GCM_SHA384",
				    "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA"
				  };
			List<String> defaultCipherSuites = new ArrayList<String>(Arrays.asList(socketFactory.getDefaultCipherSuites()));
			List<String> anonCipherSuites = new ArrayList<String>(Arrays.asList(preferredCipherSuites));
			// Without certificate authentication, the anonymous Diffie-Hellman suites listed above
			// are appended to the factory defaults.
			if(!s_shouldUseCertificateAuthentication)
			{
				defaultCipherSuites.addAll(anonCipherSuites);
			}
			s_cipherSuitesToEnable = defaultCipherSuites.toArray(new String[defaultCipherSuites.size()]) ;
		}
		return s_cipherSuitesToEnable;
	}

	private Socket trySecureFirst(final ServerEntry serverChoice, boolean canuseIPV6) throws Exception
	{
		return trySecureFirstInternal(serverChoice,canuseIPV6);
	}

	private Socket trySecureFirstInternal(final ServerEntry serverChoice, boolean canuseIPV6) throws Exception
	{
		Socket socket;
		try
		{
			// The handshake is started here so that a TLS failure shows up now rather than on the
			// first RPC.
			socket = makeSecureConnection(serverChoice,canuseIPV6);
			try
			{
				((SSLSocket)socket).startHandshake();
			}
			catch(Throwable e)
			{
				DfLogger.warn(this, "SSL Connection Failed = " + e, null, null);
				DfLogger.warn(this, "Fallback to native mode. But it is Strictly Recommended to resolve SSL issues.", null, null);
				// Any handshake failure becomes a SocketException so the catch below opens a
				// native connection; that call then overwrites the SSL protocol recorded on the
				// entry.
				throw new SocketException("FALLBACK");

			}
		}
		catch (SocketException ex)
		{
			// A SocketException from the SSL connect itself also lands here; other IOExceptions
			// propagate.
			socket = makeNativeConnection(serverChoice,canuseIPV6);
		}
		return socket;
	}

	private Socket tryNativeFirst(final ServerEntry serverChoice, boolean canuseIPV6) throws Exception
	{
		return tryNativeFirstInternal(serverChoice,canuseIPV6);
	}

	private Socket tryNativeFirstInternal(final ServerEntry serverChoice, boolean canuseIPV6) throws Exception
	{
        Socket socket;
		try
		{
			// Only a SocketException, such as a refused connection, moves on to SSL; the SSL
			// socket returned then has no explicit handshake.
			socket = makeNativeConnection(serverChoice,canuseIPV6);
		}
		catch (SocketException ex)
		{
		    	socket = makeSecureConnection(serverChoice,canuseIPV6);
		}
		return socket;
	}

	private Socket makeNativeConnection(final ServerEntry serverChoice, boolean canuseIPV6) throws Exception
	{

		Socket socket;
		// A String in place of the IPv6 address means no usable IPv6 address, so only IPv4 is
		// tried. Example: with IPv6 usable but its connect refused, the catch opens IPv4 and
		// records IPV4_NATIVE.
		if(!canuseIPV6 || serverChoice.getAddressIPV6() instanceof String)
		{
			socket = openNormalSocket((InetSocketAddress)serverChoice.getAddress());
			DfLogger.debug(this, "3:IPV6: " + canuseIPV6 + " address: " + serverChoice.getAddress(), null, null);
            serverChoice.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_NATIVE);

		}
		else{
			try
			{
		        socket = openNormalSocket((InetSocketAddress)serverChoice.getAddressIPV6());
		        DfLogger.debug(this, "1:IPV6: " + canuseIPV6 + " address: " + serverChoice.getAddressIPV6(), null, null);
		        serverChoice.setconnectionProtocol(DocbaseConnectionProtocol.IPV6_NATIVE);
			}
			catch(SocketException e){
				socket = openNormalSocket((InetSocketAddress)serverChoice.getAddress());
				DfLogger.debug(this, "2:IPV6: " + canuseIPV6 + " address: " + serverChoice.getAddress(), null, null);
		        serverChoice.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_NATIVE);
			}
		}
		return socket;
	}

	private Socket makeSecureConnection(final ServerEntry serverChoice, boolean canuseIPV6) throws Exception
	{

		Socket socket;
		// Same IPv6-then-IPv4 order as the native path, recording the SSL protocol that connected.
		if(!canuseIPV6 || serverChoice.getAddressIPV6() instanceof String)
		{
		    socket = openSslSocket((InetSocketAddress)serverChoice.getAddress());
		    DfLogger.debug(this, "6:IPV6: " + canuseIPV6 + " address: " + serverChoice.getAddress(), null, null);
		    serverChoice.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_SSL);
		}
		else{
			try
			{
				socket = openSslSocket((InetSocketAddress)serverChoice.getAddressIPV6());
				DfLogger.debug(this, "4:IPV6: " + canuseIPV6 + " address: " + serverChoice.getAddressIPV6(), null, null);
				serverChoice.setconnectionProtocol(DocbaseConnectionProtocol.IPV6_SSL);
			}
			catch(SocketException e){
				socket = openSslSocket((InetSocketAddress)serverChoice.getAddress());
				DfLogger.debug(this, "5:IPV6: " + canuseIPV6 + " address: " + serverChoice.getAddress(), null, null);
				serverChoice.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_SSL);
			}
		}
		return socket;
	}

    private void setKeepAliveIfEnabled(Socket socket)
    {
    	// The read timeout is applied only when keep-alive is enabled.
    	if(s_keepAliveEnabled)
    	{
    		try
    		{
    			socket.setKeepAlive(s_keepAliveEnabled);
    			// Zero leaves the socket's timeout unchanged; 30 seconds becomes a 30000 ms read
    			// timeout.
    			if (s_sessionTimeout != 0)
    			{
    			    // Convert seconds to milliseconds
    			   socket.setSoTimeout(s_sessionTimeout*1000);
    			}
    		}
    		catch(SocketException ex)
    		{
    			DfLogger.warn(this, " Setting Socket keep-alive option failed ", null, ex);
    		}
    	}
    }

    private static void intializeTrustStoreIfNeeded()
    {
    	String currentTrustStore = "";
    	String currentTrustStorePassword = "";
    	// Once the flag below is set, later calls do nothing, so preference changes made after the
    	// first connection are not picked up here.
    	if(!s_isTrustStoreInitialized)
    	{
    		boolean s_shouldUseExistingTrustStore = DfPreferences.access().shouldUseExistingTrustStore();
	    	 // In this mode certificate authentication is on only when the JVM already has a trust
	    	 // store property set.
	    	 if(s_shouldUseExistingTrustStore)
	    	 {
	    		 currentTrustStore = System.getProperty("javax.net.ssl.trustStore");
	    		 if(!StringUtil.isEmptyOrNull(currentTrustStore))
	    		 {
	    			 s_shouldUseCertificateAuthentication = true;
	    		 }
	    	 }
	    	 else
	    	 {
	    		 currentTrustStore = DfPreferences.access().getSSLTrustStore();
	    		 currentTrustStorePassword = DfPreferences.access().getSSLTrustStorePassword();
	    		 if(!StringUtil.isEmptyOrNull(currentTrustStore))
	        	 {
	        		 // The configured trust store is copied into the system properties read by the
	        		 // default SSL factory; the password is copied only when not empty.
	        		 System.setProperty("javax.net.ssl.trustStore",currentTrustStore);
	        		 if(!StringUtil.isEmptyOrNull(currentTrustStorePassword))
	        		 {
	        			 System.setProperty("javax.net.ssl.trustStorePassword",currentTrustStorePassword);
	        		 }
			    	 s_shouldUseCertificateAuthentication = true;
	        	 }
	    	 }
	    	 s_isTrustStoreInitialized = true;

	    	 if (DfLogger.isDebugEnabled(NetwiseDocbaseRpcClientFactory.class))
	    	 {
	    		 DfLogger.debug(NetwiseDocbaseRpcClientFactory.class, "Use Certificate Based Authentication = " + s_shouldUseCertificateAuthentication + " Trust Store = " + currentTrustStore, null, null);
	    	 }	    	 
	    	 // For anonymous SSL, the exact entry anon is removed from the security property,
	    	 // which is split on commas with surrounding spaces and rejoined with a comma and
	    	 // space, so the anonymous suites added in getCipherSuitesToEnable are not disabled.
	    	 if(!s_shouldUseCertificateAuthentication && DfPreferences.access().shouldUseAnonymousSSL())
	    	 {
	    		List<String> disabledAlgorithms = new ArrayList<String>(Arrays.asList(Security.getProperty("jdk.tls.disabledAlgorithms").trim().split("\\s*,\\s*")));
	    		disabledAlgorithms.remove("anon");
	    		Security.setProperty("jdk.tls.disabledAlgorithms", String.join(", ", disabledAlgorithms));
	    		DfLogger.info(NetwiseDocbaseRpcClientFactory.class," It is not recommended by Java to use anonymous ciphers instead use certificate based SSL. ",null, null);
	    	 }
    	}
    }
    /**
     * Keeps the keep-alive and timeout fields in step with the global preferences.
     */
    private static final class PreferencesObserver implements IPreferencesObserver
    {
        PreferencesObserver()
        {
            // Registers first, then applies the current values at once, so the fields are set
            // before any socket is opened.
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }

        /**
         * @param preferences
         *            the global DFC preferences object.
         * @param preferenceName
         *            the preference name that caused the update. This
         *            parameter "may" be null.
         * @see com.seldevia.fc.common.impl.preferences.IPreferencesObserver#update(com.seldevia.fc.common.impl.preferences.TypedPreferences,
         *      java.lang.String)
         */
        @Override
        public void update(final TypedPreferences preferences, final String preferenceName)
        {
            // Both arguments are ignored; every update rereads the two values from the preferences
            // singleton.
            final DfPreferences p = DfPreferences.getInstance();
            s_keepAliveEnabled = p.getDocbaseConnectionKeepAlive();
            s_sessionTimeout = p.getSessionConnectTimeout();
        }
    }
    /**
     * Filled on first use and never reset.
     */
    private static String[] s_cipherSuitesToEnable = null;
    private static TrustManager[] s_trustManager = null;
    /**
     * Matched as a substring of the connect error's message on Windows.
     */
    private static final String DFC_IPV6_WINDOWS_ERROR_MESSAGE = "Address family not supported by protocol".intern();
    private static boolean s_keepAliveEnabled = false;
    private static int s_sessionTimeout = 0;
    /**
     * Set by intializeTrustStoreIfNeeded after the first run and never cleared.
     */
    private static boolean s_isTrustStoreInitialized = false;
    /**
     * Decides hostname checking on SSL sockets and whether anonymous suites are added.
     */
    private static boolean s_shouldUseCertificateAuthentication = false;
    static {
        // This block follows the field initialisers, so the observer's first update is not
        // overwritten by their default values.
        new PreferencesObserver();
    }

}
