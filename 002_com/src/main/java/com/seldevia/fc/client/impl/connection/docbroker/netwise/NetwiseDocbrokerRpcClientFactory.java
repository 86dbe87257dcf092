/*
 * Opens TCP or TLS sockets to docbroker endpoints and wraps each one in a
 * NetwiseDocbrokerRpcClient. openSocket picks plain or secure from the entry's connect mode, falls
 * back to the other kind where the mode allows it, and writes the outcome back into the
 * DocbrokerMap so later calls go straight to the transport that worked. connect resolves the host
 * to a preferred and a fallback address and tries them in that order. Failures per address, port
 * and security flag are counted in a static map, and endpoints at or above the threshold are
 * skipped. A daemon timer probes those skipped endpoints every two minutes and clears the ones
 * that answer.
 */
package com.seldevia.fc.client.impl.connection.docbroker.netwise;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.connection.docbase.netwise.IBMX509TrustManager;
import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClient;
import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClientFactory;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMapHelper;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class NetwiseDocbrokerRpcClientFactory implements IDocbrokerRpcClientFactory
{
    /**
     * Every construction calls the trust-store setup, but only the first call does the work,
     * because the static flag it sets is checked on entry.
     */
    public NetwiseDocbrokerRpcClientFactory()
    {
        intializeTrustStoreIfNeeded();
    }

    public IDocbrokerRpcClient newDocbrokerRpcClient(DocbrokerMap docbrokerMap, int index) throws DfException
    {
        try
        {
            // The IOException from the socket layer is turned into a communication-failure
            // DfException, so callers only see DfException.
            return new NetwiseDocbrokerRpcClient(openSocket(docbrokerMap, index));
        }
        catch (IOException e)
        {
            throw DfIOException.newCommunicationFailureException(e);
        }
    }

    public IDocbrokerRpcClient newDocbrokerRpcClient(String host, int port, int timeoutSecs) throws DfException
    {
        DocbrokerMap tempMap = DocbrokerMapHelper.createDocbrokerMap();
        // Builds a one-entry map and uses index 0, so any connect mode openSocket writes back
        // lands in this temporary map and is dropped when the call returns.
        DocbrokerMapHelper.addDocbrokerEntry(tempMap, host, port, null, timeoutSecs);
        return newDocbrokerRpcClient(tempMap, 0);
    }

    /**
     * Connect modes, as the switch treats them: 0 tries secure and falls back to plain, 1 tries
     * plain and falls back to secure, 2 is plain only, 3 is secure only. Any other value opens
     * nothing and returns null.
     */
    private Socket openSocket(DocbrokerMap docbrokerMap, int index) throws IOException
    {
        String host = docbrokerMap.getHostName(index);
        int port = docbrokerMap.getPortNumber(index);
        int timeoutSecs = docbrokerMap.getTimeOut(index);
        Socket socket = null;
        int connectMode = docbrokerMap.getSecureConnectMode(index);
        // Starts as true and only mode 1 sets it to false, so the catch block can use !isSecure as
        // "the other kind" of socket.
        boolean isSecure = true;
        try
        {
            switch (connectMode)
            {
                case 0:
                    socket = connect(host, port, isSecure, timeoutSecs);
                    // The handshake is forced here so that a TLS failure shows up now and not on
                    // the first read. Any Throwable is logged and turned into an IOException,
                    // which sends control to the fallback in the catch below.
                    try
                    {
                        ((SSLSocket) socket).startHandshake();
                    }
                    catch (Throwable e)
                    {
                        DfLogger.warn(this, "SSL Connection Failed = " + e, null, null);
                        DfLogger.warn(this, "Fallback to native mode. But it is Strictly Recommended to resolve SSL issues.", null, null);
                        // ensure that the fallback happens - this will throw
                        // IOException and the catch below will take the fallback path
                        throw new IOException("FALLBACK");
                    }
                    // A secure socket worked, so the entry is pinned to mode 3 and later calls
                    // skip the plain attempt.
                    docbrokerMap.setSecureConnectMode(index, 3);
                    break;
                case 1:
                    isSecure = false;
                    socket = connect(host, port, isSecure, timeoutSecs);
                    // A plain socket worked, so the entry is pinned to mode 2.
                    docbrokerMap.setSecureConnectMode(index, 2);
                    break;
                case 2:
                    // isSecure is still true here, so !isSecure opens a plain socket.
                    socket = connect(host, port, !isSecure, timeoutSecs);
                    break;
                case 3:
                    socket = connect(host, port, isSecure, timeoutSecs);
                    break;
                default:
                    break;
            }
        }
        catch (IOException e)
        {
            // Pinned modes 2 and 3 have no alternative, so their failure is passed straight to the
            // caller. Only modes 0 and 1 reach the fallback.
            if (connectMode == 2
                    || connectMode == 3)
            {
                throw e;
            }
            // Example: mode 0 fails its handshake with isSecure true, so a plain socket is opened
            // and the entry becomes mode 2. Mode 1 failing with isSecure false opens a secure
            // socket and becomes mode 3. If this fallback also throws, the IOException goes to the
            // caller and the mode is left unchanged.
            socket = connect(host, port, !isSecure, timeoutSecs);
            if (isSecure)
            {
                docbrokerMap.setSecureConnectMode(index, 2);
            }
            else
            {
                docbrokerMap.setSecureConnectMode(index, 3);
            }
        }
        return socket;
    }

    private Socket connect(final String host, final int port, final boolean secure, final int timeoutSecs) throws IOException
    {
        // Secure connections use the port one above the configured one. For example, an entry with
        // port 1000 is reached over TLS at 1001.
        final int connectPort = (secure ? port + 1 : port);
        ResolvedIPAddress resolvedIPAddress = resolveHostNameCorrectly(host);
        DocBrokerIdentity docBrokerIdentity = new DocBrokerIdentity(resolvedIPAddress.getPrimary(), connectPort, secure);
        try
        {
            // An excluded endpoint is refused without a network attempt. The IOException it throws
            // is caught below like a real failure, so it also raises the count and lets the
            // secondary address be tried.
            if (isBlackListed(docBrokerIdentity))
            {
            	throw new IOException("DFC_DOCBROKER_EXCLUDED");
            }
            Socket socket = openSocket(docBrokerIdentity, timeoutSecs);
            // A successful connect drops any failure count for this exact endpoint, so it starts
            // from zero next time.
            removeDocBrokerFromExcludedList(docBrokerIdentity);
            return socket;
        }
        catch (IOException ioEx)
        {
            updateDocBrokerExcludedList(docBrokerIdentity, ioEx);
            // The secondary address is tried only when it exists and differs from the primary. For
            // an IP literal both are the same address, so a failure goes straight to the caller.
            if (resolvedIPAddress.getSecondary()!= null && !resolvedIPAddress.getPrimary().equals(resolvedIPAddress.getSecondary()))
            {
                try
                {
                    docBrokerIdentity = new DocBrokerIdentity(resolvedIPAddress.getSecondary(), connectPort, secure);
                    if (isBlackListed(docBrokerIdentity))
                    {
                    	throw new IOException("DFC_DOCBROKER_EXCLUDED");
                    }
                    Socket socket = openSocket(docBrokerIdentity, timeoutSecs);
                    removeDocBrokerFromExcludedList(docBrokerIdentity);
                    return socket;
                }
                catch (IOException ex)
                {
                    updateDocBrokerExcludedList(docBrokerIdentity, ex);
                    throw ex;
                }
           }
           else
           {
              throw ioEx;
           }
        }
    }

    /**
     * Also called by the reset timer with the static probe timeout, which is why it is static and
     * takes the endpoint identity and not a DocbrokerMap entry.
     */
    private static Socket openSocket(final DocBrokerIdentity docBrokerIdentity, final int timeoutSecs) throws IOException
    {
        try
        {
            // Socket creation and connect run inside doPrivileged, so callers need no socket
            // permission when a security manager is active.
            return AccessController.doPrivileged(new PrivilegedExceptionAction<Socket>()
                {
                    public Socket run() throws Exception
                    {
                        // The socket is created unconnected so that the timer below can watch and
                        // close it while connect blocks.
                        final Socket m_newSocket = docBrokerIdentity.getSecure() ? openSSLSocket() : openNormalSocket();

                        final Thread ct = Thread.currentThread();
                        final ClassLoader ccl = ct.getContextClassLoader();

                        // The context class loader is set to null while the Timer is built, so the
                        // new timer thread does not inherit the caller's loader. It is restored in
                        // finally even if construction fails.
                        ct.setContextClassLoader(null);
                        final Timer timer;
                        try
                        {
                        	timer = new Timer();
                        }
                        finally
                        {
                        	ct.setContextClassLoader(ccl);
                        }

                        try
                        {
                            // Connect is called without its own timeout. When timeoutSecs is
                            // positive, a timer task runs after timeoutSecs * 1000 ms, for example
                            // 10 s gives 10000 ms. If the socket is still unconnected by then, the
                            // task interrupts this thread and closes the socket, which makes the
                            // blocking connect throw.
                            if (timeoutSecs > 0)
                            {
                               // Setup timer before trying to connect.
                               final Thread socketThread = Thread.currentThread();
                               timer.schedule(new TimerTask()
                                   {
                                       public void run()
                                       {
                                           if (!m_newSocket.isConnected())
                                           {
                                               socketThread.interrupt();
                                               try
                                               {
                                                   m_newSocket.close();
                                               }
                                               catch (Exception e1)
                                               {
                                               }
                                           }
                                       }
                                   }, timeoutSecs * 1000);
                               // Cancels this timer if the library shuts down while the connect is
                               // still pending.
                               LifecycleManager.getInstance().addShutdownListener(new IShutdownListener()
                               {
                                    public void shutdown()
                                    {
                                        timer.cancel();
                                    }
                               });
                            }
                            m_newSocket.connect(new InetSocketAddress(docBrokerIdentity.getHost(), docBrokerIdentity.getPort()));
                            // The same value becomes the read timeout. With 0 Java treats it as no
                            // read timeout, and no connect watchdog was scheduled either.
                            m_newSocket.setSoTimeout(timeoutSecs * 1000);
                        }
                        finally
                        {
                            // The watchdog is cancelled on both success and failure. The interrupt
                            // flag is cleared in case the task fired just after connect returned,
                            // so a stray interrupt does not reach the caller's later blocking
                            // calls.
                            timer.cancel();
                            Thread.interrupted();  // clear interrupted status
                        }
                        return m_newSocket;
                    }
                });
        }
        catch (PrivilegedActionException e)
        {
            // run declares Exception, so the wrapped cause is cast back to the IOException this
            // method declares.
            throw (IOException) e.getCause();
        }
    }

    private static Socket openNormalSocket() throws IOException
    {
        return SocketFactory.getDefault().createSocket();
    }

    private static Socket openSSLSocket() throws Exception
    {
        SSLSocketFactory socketFactory = getSocketFactory();
        SSLSocket socket = (SSLSocket) socketFactory.createSocket();
        // Enables the cached suite list, which is the factory defaults plus the anonymous suites
        // when certificate authentication is off.
        socket.setEnabledCipherSuites(getCipherSuitesToEnable(socketFactory));
        return socket;
    }

    /**
     * On IBM runtimes a fresh TLS context is built with the shared IBMX509TrustManager. Other
     * vendors use the JVM default factory, which reads the javax.net.ssl trust-store properties
     * set during trust-store setup.
     */
    private static SSLSocketFactory getSocketFactory() throws Exception
    {
        SSLSocketFactory socketFactory = null;
        String javaVendor = System.getProperty("java.vendor"); //$NON-NLS-1$
        if (javaVendor.contains("IBM"))
        {
            SSLContext ctx = SSLContext.getInstance("TLS"); //$NON-NLS-1$
            ctx.init(null, getTrustManager(), null);
            socketFactory = ctx.getSocketFactory();
        }
        else
        {
            socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        }

        return socketFactory;
    }

    /**
     * Returns a primary address (the chosen IPv6 address if there is one, else the first IPv4
     * address) and a secondary address (the first IPv4 address). Resolution errors come back as an
     * IOException carrying only the message.
     */
    private ResolvedIPAddress resolveHostNameCorrectly(final String host) throws IOException
	   {
	       if(!isHostName(host))
	       {
	    	   final InetAddress addressToUse = InetAddress.getByName(host);
	    	   // An IP literal is resolved directly and used as both primary and secondary, which
	    	   // turns off the retry on a second address in connect.
	    	   return new ResolvedIPAddress(addressToUse, addressToUse);
	       }
	       try {
	           InetAddress v4Address = null;
	           InetAddress v6Address = null;
	           IPV6AddressType lastIPV6AddressType = null;
	           InetAddress[] addrs = InetAddress.getAllByName(host);
	           // The per-instance lock is held while the resolved list is scanned, so scans on the
	           // same factory run one at a time.
	           synchronized (m_syncObject)
	           {
	               for (InetAddress addr : addrs)
	               {
	                   // IPv6 addresses count only when DfUtil.canUseIPV6() allows them. Otherwise
	                   // they match neither branch and are ignored.
	                   if (addr instanceof Inet6Address && DfUtil.canUseIPV6())
	                   {
	                       DfLogger.debug(this, "IPV6 Address is: " + addr.getHostAddress(), null, null);
	                       IPV6AddressType addressType = getIPV6AddressType((Inet6Address) addr);
	                       // The first usable IPv6 address is taken. After that, an address
	                       // replaces it only if its type has a higher ordinal in DONT_USE <
	                       // LINK_LOCAL < SITE_LOCAL < GLOBAL. For example, a link-local address
	                       // followed by a global one ends with the global one, and a DONT_USE
	                       // address is never chosen.
	                       if ((lastIPV6AddressType == null) && (addressType != IPV6AddressType.DONT_USE))
	                       {
	                           v6Address = addr;
	                           lastIPV6AddressType = addressType;
	                       }
	                       else
	                       {
	                           switch (addressType)
	                           {
	                             case LINK_LOCAL :
	                                 if (lastIPV6AddressType.ordinal() < IPV6AddressType.LINK_LOCAL.ordinal())
	                                 {
	                                     lastIPV6AddressType = IPV6AddressType.LINK_LOCAL;
	                                     v6Address = addr;
	                                 }
	                                 break;
	                             case SITE_LOCAL :
	                                 if (lastIPV6AddressType.ordinal() < IPV6AddressType.SITE_LOCAL.ordinal())
	                                 {
	                                     lastIPV6AddressType = IPV6AddressType.SITE_LOCAL;
	                                     v6Address = addr;
	                                 }
	                                 break;
	                             case GLOBAL :
	                                 if (lastIPV6AddressType.ordinal() < IPV6AddressType.GLOBAL.ordinal())
	                                 {
	                                     lastIPV6AddressType = IPV6AddressType.GLOBAL;
	                                     v6Address = addr;
	                                 }
	                                 break;
	                             default:
	                                 break;
	                           }
	                       }
	                   }
	                   else if (addr instanceof Inet4Address)
	                   {
	                       // Only the first IPv4 address is kept, in the order getAllByName
	                       // returned them.
	                       if(v4Address == null)
	                       {
	                          v4Address = addr;
	                       }
	                       DfLogger.debug(this, "IPV4 Address is: " + addr.getHostAddress(), null, null);
	                   }
	               }
	               // If neither family matched, both fields of the result are null.
	               return new ResolvedIPAddress(v6Address, v4Address);
	           }

	       } catch (Exception ex)
	       {
	           throw new IOException(ex.getMessage());
	       }
	   }

    /**
     * Site-local is checked before link-local, and anything that is neither and fails the global
     * test is marked DONT_USE.
     */
    private IPV6AddressType getIPV6AddressType(Inet6Address ipv6addr)
    {
        if (ipv6addr.isSiteLocalAddress())
        {
            return IPV6AddressType.SITE_LOCAL;
        }
        else if (ipv6addr.isLinkLocalAddress())
        {
            return IPV6AddressType.LINK_LOCAL;
        }
        else if (isUnicastGlobal(ipv6addr))
        {
            return IPV6AddressType.GLOBAL;
        }
        return IPV6AddressType.DONT_USE;
    }

    private boolean isHostName(final String host)
    {
        boolean isHost = false;
        // Any colon means an IPv6 literal, which is reported as not a host name.
        if(host.contains(":"))
         return isHost;

        String[] hostComponents = host.split("[\\p{Punct}.]");  //$NON-NLS-1$
        try
        {
           for (String component : hostComponents)
           {
              int ipPart = Integer.parseInt(component);
              if (ipPart > 255 || ipPart < 1)
              {
                 isHost = true;
                 break;
              }
           }
        }catch (NumberFormatException numEx)
        {
            // Any part that is not a plain integer, including an empty one, makes the string a
            // host name.
            isHost = true;
        }
        return isHost;
    }

    private boolean isUnicastGlobal(Inet6Address ipv6Addr)
    {
        return (ipv6Addr.getHostAddress().charAt(0) & 0x02) == 0x02;
    }

    /**
     * Created lazily once and shared by every SSL context built on IBM runtimes. The static lock
     * keeps two threads from creating separate instances.
     */
    private static synchronized TrustManager[] getTrustManager() throws Exception
    {
       if (s_trustManager == null) {
          s_trustManager = new TrustManager[] {new IBMX509TrustManager()};
       }
       return s_trustManager;
    }

    // Default cipher suites, plus anonymous ones when no certificate authentication is used
    private static synchronized String[] getCipherSuitesToEnable(final SSLSocketFactory socketFactory)
    {
        // Computed from the first factory passed in, then cached for the life of the class. It
        // depends on s_shouldUseCertificateAuthentication, which the constructor settles before
        // any socket is opened.
        if (s_cipherSuitesToEnable == null)
        {
           String[] preferredCipherSuites =
              {"TLS_DH_anon_WITH_AES_128_CBC_SHA", //$NON-NLS-1$
               "TLS_DH_anon_WITH_AES_256_CBC_SHA", //$NON-NLS-1$
               "TLS_DH_anon_WITH_AES_128_GCM_SHA256", //$NON-NLS-1$
               "TLS_DH_anon_WITH_AES_256_GCM_SHA384", //$NON-NLS-1$
               "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA"}; //$NON-NLS-1$

           List<String> defaultCipherSuites = new ArrayList<String>(Arrays.asList(socketFactory.getDefaultCipherSuites()));
           List<String> anonCipherSuites = new ArrayList<String>(Arrays.asList(preferredCipherSuites));
           // The anonymous Diffie-Hellman suites are appended only when no trust store is
           // configured. With certificate authentication only the factory defaults are enabled.
           if(!s_shouldUseCertificateAuthentication)
           {
           defaultCipherSuites.addAll(anonCipherSuites);
           }
           s_cipherSuitesToEnable = defaultCipherSuites.toArray(new String[defaultCipherSuites.size()]);
        }
        return s_cipherSuitesToEnable;
    }

    /**
     * Raises the failure count for one endpoint. The message is compared with the exclusion marker
     * so that refusals of an already excluded endpoint are not logged again as debug failures.
     */
    private synchronized void updateDocBrokerExcludedList(DocBrokerIdentity docBrokerIdentity, Exception e)
    {
        if(!e.getMessage().equals("DFC_DOCBROKER_EXCLUDED"))
        {
        DfLogger.debug(this, "Docbroker request failed at " + docBrokerIdentity.getHost() + ":" + docBrokerIdentity.getPort() + " due to Exception " + e.getMessage(), null, e);
        }
        Integer count = s_docbrokerFailureCount.get(docBrokerIdentity);
        if (count == null)
        {
            count = 1;
        }
        else
        {
            count++;
        }
        s_docbrokerFailureCount.put(docBrokerIdentity, count);
        // The exclusion warning is logged each time a failure leaves the count at or above the
        // threshold, including the refusals thrown by isBlackListed.
        if(s_docbrokerFailureCount.get(docBrokerIdentity) >= s_docbrokerExcludeFailureThreshold)
        {
            DfLogger.warn(this, "DFC_DOCBROKER_EXCLUDED", new Object[]{docBrokerIdentity.getHost(), docBrokerIdentity.getPort(), s_docbrokerExcludeFailureThreshold, e.getMessage()}, e);
        }
    }

    private synchronized static void removeDocBrokerFromExcludedList(DocBrokerIdentity docBrokerIdentity)
    {
        if(s_docbrokerFailureCount.size() > 0)
        {
            // Logs the reset only when an entry was actually removed, so successful connects to
            // endpoints that never failed stay quiet.
            if(s_docbrokerFailureCount.remove(docBrokerIdentity) != null)
            {
                DfLogger.info(NetwiseDocbrokerRpcClientFactory.class, "DFC_DOCBROKER_EXCLUDE_RESET", new Object[] { docBrokerIdentity.getHost(), docBrokerIdentity.getPort() } , null);
            }
        }
    }

    /**
     * An endpoint is excluded while its count is at or above the threshold. Below that it is still
     * tried, so with a threshold of 3 the first two failures still allow attempts.
     */
    private synchronized  boolean isBlackListed(DocBrokerIdentity docBrokerIdentity)
    {
       Integer count = s_docbrokerFailureCount.get(docBrokerIdentity);
       if( count != null && count >= s_docbrokerExcludeFailureThreshold)
       {
          return true;
       }
       return false;
    }

    /**
     * Runs on the static daemon timer. It only probes endpoints already at the threshold and
     * leaves lower counts to be cleared by a normal successful connect.
     */
    static private class DocBrokerResetThread extends TimerTask
    {
        public void run()
        {
            try
            {
                if (!s_docbrokerFailureCount.isEmpty())
                {
                  // The keys are copied first because a successful probe removes entries from the
                  // map during the loop.
                  List<DocBrokerIdentity> currentIdentities = new ArrayList<DocBrokerIdentity>(s_docbrokerFailureCount.keySet());
                  for(DocBrokerIdentity docBrokerIdentity : currentIdentities)
                  {
                      if (s_docbrokerFailureCount.get(docBrokerIdentity) >= s_docbrokerExcludeFailureThreshold)
                      {
                        DfLogger.debug(this, "Trying to recconnect to excluded docbroker at "+ docBrokerIdentity.getHost()+ " and port " + docBrokerIdentity.getPort(), null, null);
                        Socket socket = null;
                        try
                        {
                            // Probes with the fixed 10-second timeout, not the docbroker's
                            // configured one. A connected socket is closed right away, since only
                            // reachability matters here.
                            socket = openSocket(docBrokerIdentity, s_failedConnectionResponseTimeThreshold);
                            if(socket != null)
                            {
                               removeDocBrokerFromExcludedList(docBrokerIdentity);
                               socket.close();
                            }
                        }catch(Exception io)
                        {
                            DfLogger.debug(this, "Excluded docbroker still unreachable at host " + docBrokerIdentity.getHost() + " and port " + docBrokerIdentity.getPort() + " with Exception " +io.getMessage(), null, null);
                        }
                      }
                  }
                }
            }
            catch (Exception e)
            {
            	DfLogger.warn(this, "Error occured while resetting the docbroker excluded list", null, e);
            }

        }
    }
    /**
     * Keeps the exclusion threshold in step with preferences. The constructor registers for
     * changes and reads the current value once, so the threshold is set before the first
     * connection.
     */
    private final static class PreferencesObserver implements IPreferencesObserver
    {

       PreferencesObserver()
       {
          DfPreferences.getInstance().addObserver(this);
          update(DfPreferences.getInstance(), null);
       }

       public void update(TypedPreferences preferences, String preferenceName)
       {
          final DfPreferences p = DfPreferences.getInstance();
          s_docbrokerExcludeFailureThreshold = p.getDocBrokerExcludeFailureThreshold();
       }
    }

    /**
     * Cached once by getCipherSuitesToEnable.
     */
    private static String[] s_cipherSuitesToEnable = null;
    private static TrustManager[] s_trustManager = null;
    private final Object m_syncObject = new Object();
    /**
     * Failure counts per endpoint, shared by every factory instance and by the reset timer. The
     * shutdown listener clears it and sets it to null.
     */
    private static Map <DocBrokerIdentity, Integer> s_docbrokerFailureCount = new HashMap<DocBrokerIdentity, Integer>();
    /**
     * Has no initializer, so its value comes only from PreferencesObserver.update.
     */
    private static int s_docbrokerExcludeFailureThreshold;
    /**
     * Sweep interval of 2 * 60 * 1000 = 120000 ms.
     */
    private static long s_retryTimer = 2 * 60 * 1000;
    /**
     * Probe timeout in seconds; openSocket multiplies it by 1000.
     */
    private static final int s_failedConnectionResponseTimeThreshold = 10;
    private static boolean s_isTrustStoreInitialized = false;
    /**
     * Set during trust-store setup when a trust store path is known. It keeps the anonymous suites
     * out of the enabled list.
     */
    private static boolean s_shouldUseCertificateAuthentication = false;
    private static IShutdownListener shutdownListner = null;
    /**
     * Declaration order is the ranking used when choosing an IPv6 address, so reordering these
     * constants changes which address wins.
     */
    private static enum IPV6AddressType
    {
       DONT_USE, LINK_LOCAL, SITE_LOCAL, GLOBAL;
    }
    /**
     * Pairs the address to try first with the IPv4 fallback used by connect.
     */
    static private class ResolvedIPAddress
    {
        private final InetAddress primary;
        private final InetAddress secondary;

        ResolvedIPAddress(InetAddress v6Address, InetAddress v4Address)
        {
            // IPv6 is preferred when present. Without it, primary and secondary are the same IPv4
            // address.
            primary = v6Address == null ? v4Address : v6Address;
            secondary = v4Address;
        }
        InetAddress getPrimary()
        {
            return primary;
        }
        InetAddress getSecondary()
        {
           return secondary;
        }
    }
    /**
     * Key of the failure map. Two identities are equal when address, port and secure flag all
     * match, so a host counts separately per address and per secure port.
     */
    static private class DocBrokerIdentity
    {
        private final InetAddress host;
        private final int port;
        private final boolean secure;

        public DocBrokerIdentity(InetAddress host, int port, boolean secure)
        {
            this.host = host;
            this.port = port;
            this.secure = secure;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DocBrokerIdentity that = (DocBrokerIdentity) o;

            if (port != that.port) return false;
            if (secure != that.secure) return false;
            if (host != null ? !host.equals(that.host) : that.host != null) return false;

            return true;
        }

        public String toString()
        {
            return "Host: " + host + "Port: " + port + "Secure: " + secure;
        }

        @Override
        public int hashCode()
        {
            // Built from the same three fields as equals, so equal identities land in the same
            // hash bucket.
            int result = host != null ? host.hashCode() : 0;
            result = 31 * result + port;
            result = 31 * result + (secure ? 1 : 0);
            return result;
        }

        public InetAddress getHost()
        {
            return host;
        }

        public int getPort()
        {
            return port;
        }

        public boolean getSecure()
        {
            return secure;
        }
    }

    static {
        // The static block comes after the field initializers, so the map and s_retryTimer already
        // exist and the threshold set here is not reset by a later initializer.
        new PreferencesObserver();
        final Thread ct = Thread.currentThread();
        final ClassLoader ccl = ct.getContextClassLoader();

        // The context class loader is cleared while the timer thread is created, as in openSocket,
        // so the long-lived daemon thread does not keep the caller's loader.
        ct.setContextClassLoader(null);
        final Timer timer;
        try
        {
        	// A daemon Timer, so the periodic sweep never keeps the JVM alive on its own.
        	timer = AccessController.doPrivileged(new PrivilegedAction<Timer>()
            {
                public Timer run()
                {
                    return new Timer(true);
                }
            });
        }
        finally
        {
        	ct.setContextClassLoader(ccl);
        }

        // The first sweep runs 1 ms after class initialization, then one runs every 120000 ms.
        timer.scheduleAtFixedRate(new DocBrokerResetThread(), 1, s_retryTimer);

        // Kept in a static field so the listener stays referenced. On shutdown it empties and
        // drops the failure map and stops the sweep timer.
        shutdownListner = new IShutdownListener()
        {
            public void shutdown()
            {
                s_docbrokerFailureCount.clear();
                s_docbrokerFailureCount = null;
                timer.cancel();
            }
        };
        LifecycleManager.getInstance().addShutdownListener(shutdownListner);
    }

    /**
     * Settles once per class load whether certificate authentication is used, and may change the
     * JVM's trust-store and disabled-algorithm settings.
     */
    private static void intializeTrustStoreIfNeeded()
    {
        String currentTrustStore = "";
        String currentTrustStorePassword = "";
        if (!s_isTrustStoreInitialized)
        {
             // With the existing-store preference on, only the javax.net.ssl.trustStore property
             // already set by the application is read. Nothing is written.
             boolean s_shouldUseExistingTrustStore = DfPreferences.access().shouldUseExistingTrustStore();
             if (s_shouldUseExistingTrustStore)
             {
               // We look for the system property which is currently set by
               // the application. We don't initialize the truststore here.
               currentTrustStore  = System.getProperty("javax.net.ssl.trustStore");
               if (!StringUtil.isEmptyOrNull(currentTrustStore))
               {
                 s_shouldUseCertificateAuthentication = true;
               }
             }
             else
             {
                 // we use the trust store from the preferences.
                 currentTrustStore = DfPreferences.access().getSSLTrustStore();
                 currentTrustStorePassword = DfPreferences.access().getSSLTrustStorePassword();
                 // A store path from preferences is copied into the JVM-wide SSL system
                 // properties, which the default socket factory reads. The password is set only
                 // when it is non-empty.
                 if (!StringUtil.isEmptyOrNull(currentTrustStore))
                 {
                   System.setProperty("javax.net.ssl.trustStore", currentTrustStore);
                   if (!StringUtil.isEmptyOrNull(currentTrustStorePassword))
                   {
                     System.setProperty("javax.net.ssl.trustStorePassword", currentTrustStorePassword);
                   }
                   s_shouldUseCertificateAuthentication = true;
                 }
             }
             // The flag is set whether or not a store was found, so later constructions skip all
             // of this.
             s_isTrustStoreInitialized = true;
             if (DfLogger.isDebugEnabled(NetwiseDocbrokerRpcClientFactory.class)) {
                DfLogger.debug(NetwiseDocbrokerRpcClientFactory.class, "Use Certificate Based Authentication = "
                        + s_shouldUseCertificateAuthentication + " Trust Store = " + currentTrustStore, null, null);
             }

             // Anonymous suites also need the JVM's disabled-algorithm list to allow them. That
             // list is changed only when there is no certificate authentication and the
             // anonymous-SSL preference is on.
             if(!s_shouldUseCertificateAuthentication && DfPreferences.access().shouldUseAnonymousSSL())
             {
                   // Example: a value of "SSLv3, RC4, anon, NULL" splits into four entries. After
                   // "anon" is removed it is written back as "SSLv3, RC4, NULL", and other entries
                   // keep their order.
                   List<String> disabledAlgorithms = new ArrayList<String>(Arrays.asList(Security.getProperty("jdk.tls.disabledAlgorithms").trim().split("\\s*,\\s*")));
                   disabledAlgorithms.remove("anon");
                   Security.setProperty("jdk.tls.disabledAlgorithms", String.join(", ", disabledAlgorithms));
                   DfLogger.info(NetwiseDocbrokerRpcClientFactory.class, " It is not recommended by Java to use anonymous ciphers instead use certificate based SSL. ", null, null);
             }
        }
    }
}
