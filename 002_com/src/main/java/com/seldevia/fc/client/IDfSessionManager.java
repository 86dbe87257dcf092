package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Manages sessions and the identities used to obtain them.
 *
 * @see IDfSession
 */
public interface IDfSessionManager {
    /**
     * Wildcard docbase name standing for all docbases.
     */
    public static final String ALL_DOCBASES = "*";



    /**
     * Sets the principal name.
     *
     * @param uid
     *            principal name
     */
    void setPrincipalName(String uid);

    /**
     * Retrieves the principal name.
     *
     * @return name
     */
    String getPrincipalName();

    /**
     * Sets the locale.
     *
     * @param locale
     *            locale
     */
    void setLocale(String locale);

    /**
     * Retrieves the locale.
     *
     * @return locale
     */
    String getLocale();

    /**
     * Sets the identity to use for the specified docbase.
     *
     * @param docbaseName
     *            docbase name
     * @param li
     *            identity
     *
     * @exception DfServiceException
     *                on error
     */
    void setIdentity(String docbaseName, IDfLoginInfo li)
            throws DfServiceException;

    /**
     * Retrieves the identity of the specified docbase.
     *
     * @param docbaseName
     *            docbase name
     *
     * @return identity
     */
    IDfLoginInfo getIdentity(String docbaseName);

    /**
     * Determines whether an identity is set for the specified docbase.
     *
     * @param name
     *            docbase name
     *
     * @return true if such identity present
     */
    boolean hasIdentity(String name);

    /**
     * Removes the identity of the specified docbase.
     *
     * @param docbaseName
     *            docbase name
     */
    void clearIdentity(String docbaseName);

    /**
     * Removes all identities.
     */
    void clearIdentities();

    /**
     * Authenticates the identity of the specified docbase.
     *
     * @param docbaseName
     *            docbase to authenticate for
     *
     * @exception DfIdentityException
     *                when identity not found
     * @exception DfAuthenticationException
     *                on authentication failure
     * @exception DfPrincipalException
     *                on principal failure
     * @exception DfServiceException
     *                on service failure
     */
    void authenticate(String docbaseName) throws DfIdentityException,
            DfAuthenticationException, DfPrincipalException, DfServiceException;

    /**
     * Obtains a session for the specified docbase.
     *
     * @param docbaseName
     *            docbase name
     *
     * @return session
     *
     * @exception DfIdentityException
     *                when identity not found
     * @exception DfAuthenticationException
     *                on authentication failure
     * @exception DfPrincipalException
     *                on principal failure
     * @exception DfServiceException
     *                on service failure
     */
    IDfSession getSession(String docbaseName) throws DfIdentityException,
            DfAuthenticationException, DfPrincipalException, DfServiceException;

    /**
     * Obtains a new session for the specified docbase.
     *
     * @param docbaseName
     *            docbase name
     *
     * @return session
     *
     * @exception DfIdentityException
     *                when identity not found
     * @exception DfAuthenticationException
     *                on authentication failure
     * @exception DfPrincipalException
     *                on principal failure
     * @exception DfServiceException
     *                on service failure
     */
    IDfSession newSession(String docbaseName) throws DfIdentityException,
            DfAuthenticationException, DfPrincipalException, DfServiceException;

    /**
     * Releases the specified session.
     *
     * @param session
     *            to release
     */
    void release(IDfSession session);

    /**
     * Begins a transaction.
     *
     * @exception DfServiceException
     *                on error
     */
    void beginTransaction() throws DfServiceException;

    /**
     * Counterpart of beginTransaction(); like it, declared to fail with DfServiceException.
     */
    void commitTransaction() throws DfServiceException;

    /**
     * Same exception contract as commitTransaction().
     */
    void abortTransaction() throws DfServiceException;

    /**
     * Declares no checked exception, so it can be polled before choosing between
     * commitTransaction() and abortTransaction().
     */
    boolean isTransactionActive();

    /**
     * Takes no argument, and this interface offers no call that clears the flag
     * getTransactionRollbackOnly() reads back.
     */
    void setTransactionRollbackOnly();

    /**
     * Reads the flag set by setTransactionRollbackOnly(); declares no checked exception.
     */
    boolean getTransactionRollbackOnly();

    /**
     * Only the closing endClientControl() is declared to fail with DfServiceException; this
     * opening call declares none.
     */
    void beginClientControl();

    void endClientControl() throws DfServiceException;

    /**
     * Returns the view declared by IDfSessionManagerStatistics: docbases, identities, sessions and
     * per-session reference counts.
     */
    IDfSessionManagerStatistics getStatistics();

    /**
     * Installs the listener whose onSessionCreate and onSessionDestroy calls may throw
     * DfException, and hands back a listener of the same type.
     */
    IDfSessionManagerEventListener setListener(IDfSessionManagerEventListener listener);

    /**
     * @return the client settings that the sessions of this manager take
     */
    IDfSessionManagerConfig getConfig();

    /**
     * Releases the pooled sessions of every identity, so later requests get new ones.
     */
    void flushSessions();
}
