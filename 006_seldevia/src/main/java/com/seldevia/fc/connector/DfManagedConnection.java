/*
 * Adapts one physical IDfConnection to the connector contracts: the container gets a managed
 * connection that hands out lightweight Connection handles, which forward calls to an associated
 * IDfConnection when one is set, else to the physical one. The same object serves as its own
 * LocalTransaction and XAResource, and both paths share one in-transaction flag. A handle works
 * only while its certificate matches the owner's generation counter, which cleanup() bumps to
 * invalidate outstanding handles at once. Lifecycle and local-transaction events go to registered
 * listeners, and failures are converted between SQLException, ResourceException and XAException.
 */
package com.seldevia.fc.connector;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.EISSystemException;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/*
 * A managed connection represents a physical connection to a resource.
 * It provides methods to get connection handles that can be given to
 * client code.
 *
 * In addition, a managed connection implements XAResource and LocalTransaction.
 * Two-phase commit is not supported: prepare() always fails.
 *
 */

class DfManagedConnection implements ManagedConnection, LocalTransaction, XAResource {

    /*
     * Implements a Connection, that is an application-level handle,
     * over an IDfConnection.
     *
     * All method calls are delegated with little functional addition
     * (ie, no local cache).
     *
     * After a close() call, or once the managed connection has been
     * cleaned up, the Connection can't be re-used.
     */
    private class Connection implements IDfConnection {

        /**
         * Set by close(); once true, validateHandle() rejects every further call even if the
         * certificate still matches.
         */
        private boolean m_isClosed;
        /**
         * Generation number captured at creation and by associateConnection(); the handle is valid
         * only while it equals its owner's m_validHandleCertificate, which cleanup() increments.
         */
        private int m_handleCertificate;
        /**
         * Managed connection this handle currently belongs to; associateConnection() may move it.
         */
        private DfManagedConnection m_owner;

        /**
         * A new handle belongs to the enclosing managed connection and captures its current
         * generation, so a handle made after cleanup() is valid while one made before it is not.
         */
        Connection() {
            m_isClosed = false;
            m_owner = DfManagedConnection.this;
            m_handleCertificate = m_validHandleCertificate;
        }

        /**
         * Like the other api* methods, this validates the handle inside getTargetConnection() and
         * then forwards to the associated connection when one is set, else to the physical one.
         */
        public String apiDesc(String operation, int[] paramTypeArray,
                int[] returnTypeArray, int[] paramStateArray)
                throws SQLException {

            return getTargetConnection().
                apiDesc(operation, paramTypeArray, returnTypeArray, paramStateArray);
        }

        public boolean apiExec(String operation)
                throws SQLException {

            return getTargetConnection().apiExec(operation);
        }

        public String apiGet(String operation)
                throws SQLException {

            return getTargetConnection().apiGet(operation);
        }

        public byte[] apiGetContent(String operation, int index)
                throws SQLException {

            return getTargetConnection().apiGetContent(operation, index);
        }

        public boolean apiSet(String operation, String parameter)
                throws SQLException {

            return getTargetConnection().apiSet(operation, parameter);
        }

        public boolean apiSetContent(String operation, byte[] parameter)
                throws SQLException {

            return getTargetConnection().apiSetContent(operation, parameter);
        }

        public void begin()
                throws SQLException, ResourceException {

            validateHandle();
            // The owner's association decides who runs the transaction: with none, the owner's
            // LocalTransaction runs it and listeners hear a started event; with one, the call goes
            // straight to that connection and no event is sent.
            IDfConnection targetConnection = m_owner.m_associatedConnection;
            if (targetConnection == null) {
                // Throws EISSystemException if the owner is already in a local or XA transaction,
                // so the notification below follows only a successful begin.
                m_owner.getLocalTransaction().begin();
                sendLocalTransactionStartedNotification();
            }
            else
                targetConnection.begin();

        }

        public void close()
                throws SQLException {

            if (isDebuggingEnabled())
                log("close, connection=" + Integer.toHexString(m_owner.hashCode()) + ", handle=" + Integer.toHexString(Connection.this.hashCode()));

            // Unlike validateHandle(), a stale or already closed handle is ignored rather than
            // rejected, so calling close() twice sends the closed event only once.
            boolean isValid = (m_handleCertificate == m_owner.m_validHandleCertificate
                               & m_isClosed == false);
            if (isValid) {
                m_isClosed = true;
                sendConnectionClosedNotification();
            }
        }

        public void commit()
                throws SQLException, ResourceException {

            validateHandle();
            IDfConnection targetConnection = m_owner.m_associatedConnection;
            if (targetConnection == null) {
                // Same routing as begin(); the committed event follows only if the owner's commit
                // did not throw, though the owner clears its transaction flag either way.
                m_owner.getLocalTransaction().commit();
                sendLocalTransactionCommittedNotification();
            }
            else
                targetConnection.commit();

        }

        public String getId() {
            return getTargetConnection().getId();
        }

        public void rollback()
                throws SQLException, ResourceException {

            validateHandle();
            IDfConnection targetConnection = m_owner.m_associatedConnection;
            if (targetConnection == null) {
                // Same routing as commit(); the rolled-back event is sent only after a successful
                // rollback.
                m_owner.getLocalTransaction().rollback();
                sendLocalTransactionRollbackNotification();
            }
            else
                targetConnection.rollback();

        }

        /**
         * Every delegated call passes through here, so a closed or stale handle fails before any
         * connection is touched.
         */
        private final IDfConnection getTargetConnection() {
            validateHandle();
            if (m_owner.m_associatedConnection != null)
                return m_owner.m_associatedConnection;
            else
                return m_owner.m_connection;
        }

        private final void validateHandle() {
            // Throws java.lang.Error rather than SQLException, so callers catching only
            // SQLException or ResourceException will not intercept it.
            if (m_isClosed)
                throw new Error("managed connection handle is closed");
            if (m_handleCertificate != m_owner.m_validHandleCertificate)
                throw new Error("managed connection handle is no longer valid");
            else
                return;
        }

        private void sendConnectionClosedNotification() {
            // Event id 1 is ConnectionEvent.CONNECTION_CLOSED; the source is the owner, and the
            // handle is attached so the container can tell which handle closed.
            ConnectionEvent e = new ConnectionEvent(m_owner, 1);
            e.setConnectionHandle(this);
            ConnectionEventListener l;
            // The loop body fetches the next listener and the update clause then notifies it, so
            // each registered listener gets the event once, in list order; with no listeners
            // nothing happens.
            for (Iterator i = m_owner.m_knownListeners.iterator(); i.hasNext(); l.connectionClosed(e))
                l = (ConnectionEventListener)i.next();

        }

        private void sendConnectionErrorOccuredNotification(Exception ex) {
            // Id 5 is CONNECTION_ERROR_OCCURRED, and the exception travels with the event to the
            // listeners.
            ConnectionEvent e = new ConnectionEvent(m_owner, 5, ex);
            e.setConnectionHandle(this);
            ConnectionEventListener l;
            for (Iterator i = m_owner.m_knownListeners.iterator(); i.hasNext(); l.connectionErrorOccurred(e))
                l = (ConnectionEventListener)i.next();

        }

        private void sendLocalTransactionCommittedNotification() {
            // Id 3 is LOCAL_TRANSACTION_COMMITTED.
            ConnectionEvent e = new ConnectionEvent(m_owner, 3);
            e.setConnectionHandle(this);
            ConnectionEventListener l;
            for (Iterator i = m_owner.m_knownListeners.iterator(); i.hasNext(); l.localTransactionCommitted(e))
                l = (ConnectionEventListener)i.next();

        }

        private void sendLocalTransactionRollbackNotification() {
            // Id 4 is LOCAL_TRANSACTION_ROLLEDBACK.
            ConnectionEvent e = new ConnectionEvent(m_owner, 4);
            e.setConnectionHandle(this);
            ConnectionEventListener l;
            for (Iterator i = m_owner.m_knownListeners.iterator(); i.hasNext(); l.localTransactionRolledback(e))
                l = (ConnectionEventListener)i.next();

        }

        private void sendLocalTransactionStartedNotification() {
            // Id 2 is LOCAL_TRANSACTION_STARTED.
            ConnectionEvent e = new ConnectionEvent(m_owner, 2);
            e.setConnectionHandle(this);
            ConnectionEventListener l;
            for (Iterator i = m_owner.m_knownListeners.iterator(); i.hasNext(); l.localTransactionStarted(e))
                l = (ConnectionEventListener)i.next();

        }

    }


    private class ManagedConnectionMetaDataImpl implements ManagedConnectionMetaData {

        private String m_eisProductName;
        private String m_eisProductVersion;
        private int m_maxConnections;

        ManagedConnectionMetaDataImpl()
                throws ResourceException {

            // Values are read from the server once, at construction, by sending two get commands
            // on the physical connection, e.g. "get,<session id>,serverconfig,r_server_version";
            // the getters only return the stored values.
            try {

                // The product name is a fixed string and is not queried from the server.
                m_eisProductName = "Documentum eContent Server";

                StringBuffer command = new StringBuffer(64);
                command.append("get,");
                command.append(m_connection.getId());
                command.append(",serverconfig,r_server_version");
                m_eisProductVersion = m_connection.apiGet(command.toString());

                command = new StringBuffer(64);
                command.append("get,");
                command.append(m_connection.getId());
                command.append(",serverconfig,concurrent_sessions");
                // A concurrent_sessions value that is not a decimal integer makes parseInt throw
                // NumberFormatException, which the catch turns into an EISSystemException like any
                // server error.
                m_maxConnections = Integer.parseInt(m_connection.apiGet(command.toString()));
            }
            catch (Exception e) {
                // Any failure, including a SQLException from apiGet, aborts getMetaData() with a
                // ResourceException that links the cause.
                throw DfManagedConnection.convertToResourceException(e);
            }
        }

        public String getEISProductName() {
            return m_eisProductName;
        }

        public String getEISProductVersion() {
            return m_eisProductVersion;
        }

        public int getMaxConnections() {
            return m_maxConnections;
        }

        public String getUserName() {
            // Casts the request info this connection was built with to DfCredential; any other
            // type fails with ClassCastException.
            return ((DfCredential)m_connectionRequestInfo).getUser();
        }

    }

    /*
     * Constructor
     *
     * Creates a ManagedConnection over a physical connection.
     */
    DfManagedConnection(DfManagedConnectionFactory managedConnectionFactory, DfConnectionRequestInfo connectionRequestInfo, IDfConnection connection) {
        // Every field is first reset and then the three arguments are stored; the generation
        // starts at 0 and the listener list is synchronized so add and remove may come from
        // different threads.
        m_isInTransaction = false;
        m_currentXid = null;
        m_associatedConnection = null;
        m_connection = null;
        m_validHandleCertificate = 0;
        m_knownListeners = Collections.synchronizedList(new Vector());
        m_logWriter = null;
        m_managedConnectionFactory = null;
        m_connectionRequestInfo = null;
        m_managedConnectionFactory = managedConnectionFactory;
        m_connectionRequestInfo = connectionRequestInfo;
        m_connection = connection;
    }

    /*
     * ManagedConnection methods
     */
    public synchronized Object getConnection(Subject subject, ConnectionRequestInfo requestInfo)
            throws ResourceException {

        // The factory turns the subject and request info into the same form stored at
        // construction; if they differ, null is returned so no handle is issued for other
        // credentials.
        DfConnectionRequestInfo criTmp = m_managedConnectionFactory.buildConnectionRequestInfo(subject, requestInfo);
        if (!m_connectionRequestInfo.equals(criTmp))
            return null;
        // Each call makes a fresh handle, so several handles can share this managed connection and
        // its transaction state.
        Connection c = new Connection();
        if (isDebuggingEnabled())
            log("getConnection, connection=" + Integer.toHexString(hashCode()) + ", handle=" + Integer.toHexString(c.hashCode()));
        return c;
    }

    public void destroy()
            throws ResourceException {

        // Listeners are dropped before closing; if close() throws, m_connection keeps its
        // reference and the SQLException is rethrown wrapped.
        m_knownListeners.clear();
        try {
            m_connection.close();
            m_connection = null;
        }
        catch (SQLException e) {
            throw convertToResourceException(e);
        }
    }

    public synchronized void cleanup()
            throws ResourceException {

        // Bumping the generation invalidates every handle issued or associated before this point,
        // e.g. generation 3 becomes 4 and a handle holding 3 now fails validateHandle(); the
        // association is also dropped so later handles use the physical connection.
        m_associatedConnection = null;
        m_validHandleCertificate++;
    }

    public void associateConnection(Object connection) {
        if (isDebuggingEnabled())
            log("associateConnection, connection=" + Integer.toHexString(hashCode()) + ", association=" + Integer.toHexString(connection.hashCode()));
        // A Connection handle is moved to this managed connection with the current generation,
        // leaving its previous owner; any other object is cast to IDfConnection and then receives
        // calls from this connection's handles, and a non-IDfConnection fails with
        // ClassCastException.
        if (connection instanceof Connection) {
            Connection handle = (Connection)connection;
            handle.m_owner = this;
            handle.m_handleCertificate = m_validHandleCertificate;
        }
        else
            m_associatedConnection = (IDfConnection)connection;
    }

   public void addConnectionEventListener(ConnectionEventListener listener) {
       m_knownListeners.add(listener);
   }

    public void removeConnectionEventListener(ConnectionEventListener listener) {
        m_knownListeners.remove(listener);
    }

    public XAResource getXAResource()
            throws ResourceException {

        // Returns this object, so XA and local transaction calls share one in-transaction flag and
        // one physical connection.
        return this;
    }

    public LocalTransaction getLocalTransaction() {
        return this;
    }

    public ManagedConnectionMetaData getMetaData()
            throws ResourceException {

        // Each call builds new metadata and so queries the server again.
        return new ManagedConnectionMetaDataImpl();
    }

    public void setLogWriter(PrintWriter out) {
        m_logWriter = out;
    }

    public PrintWriter getLogWriter() {
        return m_logWriter;
    }

    /*
     * XAResource methods
     */
    public void commit(Xid xid, boolean onePhase)
            throws XAException {

        if (isDebuggingEnabled())
            log("commit, connection=" + Integer.toHexString(hashCode()) + ", xid=" + xid.toString() + ", onePhase=" + onePhase);
        // XA code -6 is XAER_PROTO: commit is accepted only for the Xid given to start() while a
        // branch is open; onePhase is not checked.
        if (!m_isInTransaction || !m_currentXid.equals(xid))
            throw new XAException(-6);
        try {
            m_connection.commit();
        }
        catch (Exception e) {
            throw convertToXAException(e);
        }
        finally {
            // Clearing the flag in finally ends the branch even when the commit fails, so the next
            // start() can begin a new one.
            m_isInTransaction = false;
        }
    }

    public void end(Xid xid, int flags)
            throws XAException {

        if (isDebuggingEnabled())
            log("end, connection=" + Integer.toHexString(hashCode()) + ", xid=" + xid.toString() + ", flags=" + Integer.toHexString(flags));
        // Only checks the Xid and leaves the branch open; commit or rollback finishes it.
        if (!m_currentXid.equals(xid))
            throw new XAException(-6);
        else
            return;
    }

    public void forget(Xid xid)
            throws XAException {

        // Nothing is kept about completed branches, so forget() only logs.
        if (isDebuggingEnabled())
            log("forget, connection=" + Integer.toHexString(hashCode()) + ", xid=" + xid.toString());
    }

    public int getTransactionTimeout()
            throws XAException {

        // Returns 0, as no timeout is held by this resource.
        return 0;
    }

    public boolean isSameRM(XAResource xaRes)
            throws XAException {

        // This class does not override equals, so another DfManagedConnection counts as the same
        // resource manager only if it is this very instance.
        return xaRes.equals(this);
    }

    public int prepare(Xid xid)
            throws XAException {

        if (isDebuggingEnabled())
            log("prepare, connection=" + Integer.toHexString(hashCode()) + ", xid=" + xid.toString());
        // Every prepare fails, so this resource cannot take part in a two-phase commit; only a
        // branch committed without prepare can complete.
        throw new XAException("the eContent server doesn't support two-phase commit");
    }

    public Xid[] recover(int flag)
            throws XAException {

        if (isDebuggingEnabled())
            log("recover, connection=" + Integer.toHexString(hashCode()) + ", flag=" + Integer.toHexString(flag));
        // With no prepared branches there is nothing in doubt, so recovery returns an empty array.
        return new Xid[0];
    }

    public void rollback(Xid xid)
            throws XAException {

        if (isDebuggingEnabled())
            log("rollback, connection=" + Integer.toHexString(hashCode()) + ", xid=" + xid.toString());
        // Same Xid and state rule as commit, with the flag cleared in finally even if the rollback
        // fails.
        if (!m_isInTransaction || !m_currentXid.equals(xid))
            throw new XAException(-6);
        try {
            m_connection.rollback();
        }
        catch (Exception e) {
            throw convertToXAException(e);
        }
        finally {
            m_isInTransaction = false;
        }
    }

    public boolean setTransactionTimeout(int seconds)
            throws XAException {

        // Returning false tells the caller the timeout was not set.
        return false;
    }

    public void start(Xid xid, int flags)
            throws XAException {

        if (isDebuggingEnabled())
            log("start, connection=" + Integer.toHexString(hashCode()) + ", xid=" + xid.toString() + ", flags=" + Integer.toHexString(flags));
        // A repeated start with the Xid already in progress is treated as a join without a second
        // begin; a different Xid fails with XAER_PROTO.
        if (m_isInTransaction) {
            if (m_currentXid.equals(xid))
                return;
            else
                throw new XAException(-6);
        }
        try {
            // The Xid and flag are recorded only after begin succeeds, so a failed begin leaves
            // the resource idle.
            m_connection.begin();
            m_currentXid = xid;
            m_isInTransaction = true;
        }
        catch (Exception e) {
            throw convertToXAException(e);
        }
    }

    /*
     * LocalTransaction methods
     */
    public void begin()
            throws ResourceException {

        if (isDebuggingEnabled())
            log("begin, connection=" + Integer.toHexString(hashCode()));
        // The flag is shared with the XA methods, so a local begin is refused while an XA branch
        // is open.
        if (m_isInTransaction)
            throw new EISSystemException("already inside another transaction");
        try {
            m_connection.begin();
            m_isInTransaction = true;
        }
        catch (SQLException e) {
            throw convertToResourceException(e);
        }
    }

    public void commit()
            throws ResourceException {

        if (isDebuggingEnabled())
            log("commit, connection=" + Integer.toHexString(hashCode()));
        if (!m_isInTransaction)
            throw new EISSystemException("not inside a transaction");
        try {
            m_connection.commit();
        }
        catch (SQLException e) {
            throw convertToResourceException(e);
        }
        finally {
            // Reset even on failure, so a failed commit still lets a new begin proceed.
            m_isInTransaction = false;
        }
    }

    public void rollback()
            throws ResourceException {

        if (isDebuggingEnabled())
            log("rollback, connection=" + Integer.toHexString(hashCode()));
        if (!m_isInTransaction)
            throw new EISSystemException("not inside a transaction");
        try {
            m_connection.rollback();
        } catch (SQLException e) {
            throw convertToResourceException(e);
        }
        finally {
            m_isInTransaction = false;
        }
    }

    ConnectionRequestInfo getConnectionRequestInfo() {
        return m_connectionRequestInfo;
    }

    ManagedConnectionFactory getManagedConnectionFactory() {
        return m_managedConnectionFactory;
    }

    private boolean isDebuggingEnabled() {
        // Debug logging is switched on the factory, so every managed connection from that factory
        // follows the same setting.
        return m_managedConnectionFactory.isDebuggingEnabled();
    }

    private void log(Object msg) {
        // Messages go to the container's log writer when one is set, else to standard output.
        if (m_logWriter != null)
            m_logWriter.println(msg);
        else
            System.out.println(msg);
    }

    /*
     * Static utilities
     */
    static SQLException convertToSQLException(Exception e) {
        // Surfaces the original SQLException where there is one: e.g. a ResourceException whose
        // linked exception is a SQLException returns that linked exception unchanged.
        if (e instanceof SQLException)
            return (SQLException)e;
        if (e instanceof ResourceException) {
            Exception linked = ((ResourceException)e).getLinkedException();
            if (linked instanceof SQLException)
                return (SQLException)linked;
        }
        // Otherwise only the message survives, or the class name when the message is null, and the
        // cause is not chained.
        String msg = e.getMessage();
        if (msg == null)
            msg = e.getClass().getName();
        return new SQLException(msg);
    }

    static ResourceException convertToResourceException(Exception e) {
        if (e instanceof ResourceException)
            return (ResourceException)e;
        String msg = e.getMessage();
        if (msg == null)
            msg = e.getClass().getName();
        // Wraps the failure in EISSystemException and links the cause, so the original stays
        // reachable through getLinkedException().
        ResourceException re = new EISSystemException(msg);
        re.setLinkedException(e);
        return re;
    }

    static XAException convertToXAException(Exception e) {
        if (e instanceof XAException)
            return (XAException)e;
        String msg = e.getMessage();
        if (msg == null)
            msg = e.getClass().getName();
        // The new XAException carries only the message text; the original exception is not
        // attached.
        return new XAException(msg);
    }

    /*
     * Class attributes
     */
    private boolean m_isInTransaction;
    /**
     * Xid from the last successful start(); commit and rollback do not clear it, so end() and a
     * repeated start() compare against it.
     */
    private Xid m_currentXid;
    /**
     * Set by associateConnection(); while non-null, handles send calls and transaction control to
     * it instead of m_connection, until cleanup() clears it.
     */
    private IDfConnection m_associatedConnection;
    /**
     * Physical connection used by the XA and local transaction methods and by handles with no
     * association; set to null by destroy().
     */
    private IDfConnection m_connection;
    /**
     * Generation counter each handle's certificate is compared with; only cleanup() increments it.
     */
    private int m_validHandleCertificate;
    /**
     * Listeners notified in list order by the handles' send methods; destroy() empties it.
     */
    private List m_knownListeners;
    /**
     * When null, log() writes to standard output.
     */
    private PrintWriter m_logWriter;
    private DfManagedConnectionFactory m_managedConnectionFactory;
    private DfConnectionRequestInfo m_connectionRequestInfo;

}
