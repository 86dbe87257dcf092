/*
 * startConnectorServer and stopConnectorServer share the registry and connector fields under the
 * instance lock. A start creates an RMI registry on the configured port only when none is held. It
 * then builds, wraps and starts a connector bound to the platform MBeanServer, and keeps it only
 * after start succeeds. A stop stops the connector first and then unexports the registry. IO
 * failures in either method are logged and rethrown as DfException.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfMBeanServerProvider;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * MBeanServer provider that uses the platform MBeanServer and can open it to remote JMX clients
 * through an RMI connector server on the dfc.jmx.connector.port preference. Clients log in as the
 * read-only or the read-write JMX user of the preferences; DfMBeanServerForwarder limits what the
 * read-only user may call.
 */
public class EmcMBeanServerProvider implements IDfMBeanServerProvider
{
    /**
     * Assigned only after a successful start, so a failed start leaves this field unchanged;
     * stopConnectorServer sets it back to null.
     */
    private JMXConnectorServer m_connectorServer;
    /**
     * Reused by later starts on any port; only stopConnectorServer clears it.
     */
    private Registry m_registry;

    public EmcMBeanServerProvider()
    {
    }

    public MBeanServer getMBeanServer()
    {
        return ManagementFactory.getPlatformMBeanServer();
    }

    /**
     * @return the dfc.jmx.mbeanserver.domain preference, or the default domain of the MBeanServer
     *         when that is empty
     */
    public String getMBeanServerDomain()
    {
        String domain = DfPreferences.getInstance().getStringUnchecked(DfPreferences.DFC_JMX_MBEANSERVER_DOMAIN);
        if (domain == null || domain.length() == 0)
        {
            domain = getMBeanServer().getDefaultDomain();
        }
        return domain;
    }

    /**
     * Starts the connector server unless it is already running.
     */
    public synchronized void startConnectorServer() throws DfException
    {
        // An active connector makes a repeated call a no-op, while an inactive one is replaced by
        // a new connector.
        if (m_connectorServer != null && m_connectorServer.isActive())
        {
            return;
        }
        DfPreferences preferences = DfPreferences.getInstance();
        int port = preferences.getJMXConnectorServerPort();
        String readOnlyUser = preferences.getJMXReadOnlyUser();
        String readWriteUser = preferences.getJMXReadWriteUser();
        try
        {
            // If this succeeds but a later step throws, the registry stays set and the next start
            // reuses it instead of creating another on the port.
            if (m_registry == null)
            {
                m_registry = LocateRegistry.createRegistry(port);
            }
            Map<String, Object> environment = new HashMap<String, Object>();
            environment.put(JMXConnectorServer.AUTHENTICATOR,
                new DfJMXAuthenticator(readOnlyUser, preferences.getJMXReadOnlyPassword(), readWriteUser,
                    preferences.getStringUnchecked(DfPreferences.DFC_JMX_CONNECTOR_READWRITE_PASSWORD)));
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi");
            JMXConnectorServer connectorServer =
                JMXConnectorServerFactory.newJMXConnectorServer(url, environment, getMBeanServer());
            // Installed before start, so no remote call can reach the MBeanServer without passing
            // through the forwarder.
            connectorServer.setMBeanServerForwarder(DfMBeanServerForwarder.newProxyInstance(readOnlyUser, readWriteUser));
            connectorServer.start();
            m_connectorServer = connectorServer;
        }
        catch (IOException e)
        {
            // The port is passed as the message parameter, so the log names the port that could
            // not be used.
            DfLogger.warn(this, "DFC_JMX_CONNECTOR_SERVER_START_FAILED", new Object[] { Integer.valueOf(port) }, e);
            throw new DfException(e);
        }
    }

    /**
     * Stops the connector server, if it runs, and closes its registry.
     */
    public synchronized void stopConnectorServer() throws DfException
    {
        try
        {
            if (m_connectorServer != null)
            {
                m_connectorServer.stop();
                m_connectorServer = null;
            }
            if (m_registry != null)
            {
                // The force flag true unexports the registry even while calls to it are still in
                // progress.
                UnicastRemoteObject.unexportObject(m_registry, true);
                m_registry = null;
            }
        }
        catch (NoSuchObjectException e)
        {
            // NoSuchObjectException is a kind of IOException, so this catch must stay before the
            // one below; the registry was already unexported, so it is simply forgotten without an
            // error.
            m_registry = null;
        }
        catch (IOException e)
        {
            // When the connector's stop fails, both fields keep their values, so a later
            // stopConnectorServer can try again.
            DfLogger.warn(this, "DFC_JMX_CONNECTOR_SERVER_STOP_FAILED", null, e);
            throw new DfException(e);
        }
    }
}
