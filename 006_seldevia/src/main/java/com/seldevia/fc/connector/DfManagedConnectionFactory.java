/*
 * Adapts a physical connection source to the resource-adapter contract. A container gets a
 * ConnectionFactory handle from createConnectionFactory, and that handle's getConnection asks the
 * container's ConnectionManager, which calls back into createManagedConnection or
 * matchManagedConnections here. Both callbacks first merge three sources into one
 * DfConnectionRequestInfo through buildConnectionRequestInfo: the configured bean properties, the
 * per-request info and any Subject credential. The configured info also defines factory equality
 * and hash, which pooling and the credential lookup rely on. Each setter recomputes a flag saying
 * whether the configured values differ from a default request info.
 */
package com.seldevia.fc.connector;

import java.io.PrintWriter;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.Referenceable;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

public class DfManagedConnectionFactory
    implements ManagedConnectionFactory
{
    /**
     * Read once at class load. Boolean.valueOf gives true only for the text "true" in any case, so
     * an unset property leaves debug logging off.
     */
    private static boolean s_debuggingIsEnabled;
    static 
    {
        s_debuggingIsEnabled = false;
        s_debuggingIsEnabled = Boolean.valueOf(System.getProperty("dfc.connector.debug")).booleanValue();
    }

    public DfManagedConnectionFactory()
    {
        m_physicalConnectionFactory = new DfConnectionFactory();
        m_configuredConnectionRequestInfo = new DfConnectionRequestInfo();
        m_connectionRequestInfoHasBeenConfigured = false;
        m_logWriter = null;
    }

    /**
     * Only container-managed use is supported, so without a ConnectionManager this always fails
     * with NotSupportedException.
     */
    public Object createConnectionFactory() throws ResourceException
    {
        throw new NotSupportedException("managed connections without a container are not supported yet");
    }

    public Object createConnectionFactory(ConnectionManager conManager) throws ResourceException
    {
        return new ConnectionFactory(conManager);
    }

    /**
     * Opens a new physical connection for the merged request info and wraps it. The wrapper keeps
     * this factory and that info so matchManagedConnections can later compare against them.
     */
    public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo connectionRequestInfo) throws ResourceException
    {
        DfConnectionRequestInfo info = buildConnectionRequestInfo(subject, connectionRequestInfo);
        
        IDfConnection connection = null;
        try
        {
            connection = m_physicalConnectionFactory.getConnection(info.getDocbaseName(), info);
        }
        catch(Exception e)
        {
            // Any failure, checked or unchecked, leaves as the declared ResourceException.
            throw DfManagedConnection.convertToResourceException(e);
        }
        DfManagedConnection managedConnection = new DfManagedConnection(this, info, connection);
        managedConnection.setLogWriter(m_logWriter);
        if(isDebuggingEnabled())
            log("createManagedConnection, connection=" + Integer.toHexString(managedConnection.hashCode()) + ", docbase=" + info.getDocbaseName() + ", user=" + ((IDfCredential) (info)).getUser());
        return managedConnection;
    }

    /**
     * Returns the first DfManagedConnection in the set that has an equal factory and an equal
     * merged request info, skipping other objects. Null means nothing fits, and the container then
     * creates a new connection.
     */
    public ManagedConnection matchManagedConnections(Set candidateManagedConnections, Subject subject, ConnectionRequestInfo connectionRequestInfo)
    {
        DfConnectionRequestInfo info = buildConnectionRequestInfo(subject, connectionRequestInfo);
        for(Iterator iterator = candidateManagedConnections.iterator(); iterator.hasNext(); )
        {
            Object o = iterator.next();
            if(o instanceof DfManagedConnection)
            {
                DfManagedConnection managedConnection = (DfManagedConnection)o;
                if(managedConnection.getManagedConnectionFactory().equals(this) && info.equals(managedConnection.getConnectionRequestInfo()))
                {
                    if(isDebuggingEnabled())
                        log("matchManagedConnections, connection=" + Integer.toHexString(managedConnection.hashCode()) + ", docbase=" + info.getDocbaseName() + ", user=" + ((IDfCredential) (info)).getUser());
                    return managedConnection;
                }
            }
        }
        return null;
    }

    public void setLogWriter(PrintWriter logwriter)
    {
        m_logWriter = logwriter;
    }

    public PrintWriter getLogWriter()
    {
        return m_logWriter;
    }

    /**
     * Hash and equality depend only on the configured request info, so factories set up with the
     * same properties count as one for pooling and for the PasswordCredential match in
     * buildConnectionRequestInfo. The log writer and the flag play no part.
     */
    public int hashCode()
    {
        return m_configuredConnectionRequestInfo.hashCode();
    }

    public boolean equals(Object that)
    {
        if(that == this)
            return true;
        if(that instanceof DfManagedConnectionFactory)
        {
            DfManagedConnectionFactory thatMCF = (DfManagedConnectionFactory)that;
            return m_configuredConnectionRequestInfo.equals(thatMCF.m_configuredConnectionRequestInfo);
        } else
        {
            return false;
        }
    }

    public String getDocbaseName()
    {
        return m_configuredConnectionRequestInfo.getDocbaseName();
    }

    public void setDocbaseName(String docbaseName)
    {
        m_configuredConnectionRequestInfo.setDocbaseName(docbaseName);
        // Compared with a fresh default info after every change, so setting all values back to the
        // defaults clears the flag and re-enables the pass-through in buildConnectionRequestInfo.
        m_connectionRequestInfoHasBeenConfigured = !m_configuredConnectionRequestInfo.equals(new DfConnectionRequestInfo());
    }

    public String getUserName()
    {
        return m_configuredConnectionRequestInfo.getUser();
    }

    public void setUserName(String userName)
    {
        m_configuredConnectionRequestInfo.setUser(userName);
        m_connectionRequestInfoHasBeenConfigured = !m_configuredConnectionRequestInfo.equals(new DfConnectionRequestInfo());
    }

    public String getPassword()
    {
        return m_configuredConnectionRequestInfo.getPassword();
    }

    public void setPassword(String password)
    {
        m_configuredConnectionRequestInfo.setPassword(password);
        m_connectionRequestInfoHasBeenConfigured = !m_configuredConnectionRequestInfo.equals(new DfConnectionRequestInfo());
    }

    public String getDomain()
    {
        return m_configuredConnectionRequestInfo.getDomain();
    }

    public void setDomain(String domain)
    {
        m_configuredConnectionRequestInfo.setDomain(domain);
        m_connectionRequestInfoHasBeenConfigured = !m_configuredConnectionRequestInfo.equals(new DfConnectionRequestInfo());
    }

    public String getUserArg1()
    {
        return m_configuredConnectionRequestInfo.getUserArg1();
    }

    public void setUserArg1(String userArg1)
    {
        m_configuredConnectionRequestInfo.setUserArg1(userArg1);
        m_connectionRequestInfoHasBeenConfigured = !m_configuredConnectionRequestInfo.equals(new DfConnectionRequestInfo());
    }

    public String getSecurityMode()
    {
        return m_configuredConnectionRequestInfo.getSecurityMode();
    }

    public void setSecurityMode(String securityMode)
    {
        m_configuredConnectionRequestInfo.setSecurityMode(securityMode);
        m_connectionRequestInfoHasBeenConfigured = !m_configuredConnectionRequestInfo.equals(new DfConnectionRequestInfo());
    }

    final boolean isDebuggingEnabled()
    {
        return s_debuggingIsEnabled;
    }

    final void log(Object message)
    {
        if(m_logWriter != null)
            m_logWriter.println(message);
        else
            System.out.println(message);
    }

    /**
     * Starts from the clone() of the configured info, then each non-empty passed field replaces
     * the configured one. The passed info must be a DfConnectionRequestInfo, and it must be
     * non-null unless the early return applies.
     */
    DfConnectionRequestInfo buildConnectionRequestInfo(Subject subject, ConnectionRequestInfo passedConnectionRequestInfo)
    {
        // With nothing configured and no Subject, the passed info is returned as is, possibly
        // null.
        if(!m_connectionRequestInfoHasBeenConfigured && subject == null)
            return (DfConnectionRequestInfo)passedConnectionRequestInfo;
        final DfConnectionRequestInfo connectionRequestInfo = (DfConnectionRequestInfo)m_configuredConnectionRequestInfo.clone();
        DfConnectionRequestInfo thatConnectionRequestInfo = (DfConnectionRequestInfo)passedConnectionRequestInfo;
        String docbaseName = thatConnectionRequestInfo.getDocbaseName();
        if(docbaseName != null && docbaseName.length() > 0)
            connectionRequestInfo.setDocbaseName(docbaseName);
        String user = thatConnectionRequestInfo.getUser();
        // The password travels with the user: a passed user always brings the passed password,
        // even a null or empty one, so a configured password is never paired with a passed user.
        if(user != null && user.length() > 0)
        {
            connectionRequestInfo.setUser(user);
            connectionRequestInfo.setPassword(thatConnectionRequestInfo.getPassword());
        }
        String domain = thatConnectionRequestInfo.getDomain();
        if(domain != null && domain.length() > 0)
            connectionRequestInfo.setDomain(domain);
        String userArg1 = thatConnectionRequestInfo.getUserArg1();
        if(userArg1 != null && userArg1.length() > 0)
            connectionRequestInfo.setUserArg1(userArg1);
        String secMode = thatConnectionRequestInfo.getSecurityMode();
        if(secMode != null && secMode.length() > 0)
            connectionRequestInfo.setSecurityMode(secMode);
        // Copied unconditionally, since a boolean has no empty value to skip.
        connectionRequestInfo.setPrincipalMode(thatConnectionRequestInfo.getPrincipalMode());
        // Without a user, take user and password from the subject's credential issued for this factory
        if(subject != null && connectionRequestInfo.getUser() == null)
            AccessController.doPrivileged(new PrivilegedAction() {
                
                // Runs privileged because reading a Subject's private credentials is
                // permission-checked under a security manager. The first PasswordCredential whose
                // factory equals this one supplies user and password, and a null password array
                // becomes null. If none matches, the user stays null. The return value is ignored;
                // the only effect is the change to connectionRequestInfo.
                public Object run()
                {
                    Set credentials = subject.getPrivateCredentials(javax.resource.spi.security.PasswordCredential.class);
                    for(Iterator iterator = credentials.iterator(); iterator.hasNext();)
                    {
                        PasswordCredential credential = (PasswordCredential)iterator.next();
                        if(credential.getManagedConnectionFactory().equals(DfManagedConnectionFactory.this))
                        {
                            connectionRequestInfo.setUser(credential.getUserName());
                            char password[] = credential.getPassword();
                            connectionRequestInfo.setPassword(password != null ? new String(password) : null);
                            return connectionRequestInfo;
                        }
                    }

                    return null;
                }

            });
        return connectionRequestInfo;
    }

    /**
     * Source of physical connections for createManagedConnection. It is a DfConnectionFactory, not
     * the container-facing inner class.
     */
    private IDfConnectionFactory m_physicalConnectionFactory;
    /**
     * Holds the bean-property values, defines equals and hashCode, and seeds every merged request
     * info.
     */
    private DfConnectionRequestInfo m_configuredConnectionRequestInfo;
    private boolean m_connectionRequestInfoHasBeenConfigured;
    /**
     * Transient, so it is not serialized with the factory; the container supplies it through
     * setLogWriter.
     */
    private transient PrintWriter m_logWriter;

    /**
     * Client handle from createConnectionFactory. It implements the same IDfConnectionFactory
     * interface as the physical source, but allocates through the container.
     */
    private class ConnectionFactory
        implements IDfConnectionFactory, Referenceable
    {

        public IDfConnection getConnection(String docbaseName, IDfCredential credential) throws SQLException
        {
            try
            {
                // The container hands this info to the outer factory's matchManagedConnections or
                // createManagedConnection, where it is merged with the configured values.
                DfConnectionRequestInfo dfRequestInfo = new DfConnectionRequestInfo(docbaseName, credential);
                return (IDfConnection)m_connectionManager.allocateConnection(DfManagedConnectionFactory.this, dfRequestInfo);
            }
            catch(ResourceException e)
            {
                // Converted so callers of this interface only ever see SQLException.
                throw DfManagedConnection.convertToSQLException(e);
            }
        }

        /**
         * Referenceable lets the container bind this handle for naming lookup; the result is
         * whatever reference the container set.
         */
        public Reference getReference()
        {
            return m_reference;
        }

        public void setReference(Reference reference)
        {
            m_reference = reference;
        }

        private transient ConnectionManager m_connectionManager;
        private transient Reference m_reference;

        ConnectionFactory(ConnectionManager connectionManager)
        {
            m_reference = null;
            m_connectionManager = connectionManager;
        }
    }

}
