/*
 * Wraps a caller's login details for a managed session. Once a password has been used to log in
 * successfully, it can hand out a ticket from a ticket custodian in its place. The constructor
 * keeps two copies of the input: the original, used for matching, and a current one whose password
 * may be swapped. Whether tickets are used depends on the session surrogate preference and the
 * password prefix. When they are, the custodian is registered with a class-wide watchdog that a
 * preferences observer builds at class load and rebuilds when the check interval changes. Every
 * setter throws, so callers can only read.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;

/**
 * Represents an implementation of {@link com.seldevia.fc.common.IDfLoginInfo}
 * that encapsulated the ways of handling session surrogate.
 */

final class ManagedLoginInfo implements IDfLoginInfo
{


    /**
     * Constructs a new instance of the 'ManagedLoginInfo', if necessary using a
     * surrogate ticket as password.
     */
    ManagedLoginInfo(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        assert docbaseSpec != null;
        assert loginInfo != null;

        // Two separate copies: later ticket swaps change only the current one, so matches keeps
        // comparing against exactly what the caller passed in.
        m_originalLoginInfo = new DfLoginInfo(loginInfo);
        m_currentLoginInfo = new DfLoginInfo(loginInfo);
        m_passwordConsumed = false;
        m_useSurrogateTicket = decideIfSurrogateTicketsShouldBeUsed(loginInfo.getPassword());
        if (m_useSurrogateTicket)
        {
            // The custodian is handed the current copy itself, not another copy, and stays
            // registered with the watchdog until destroy unregisters it.
            m_ticketCustodian = new TicketCustodian(docbaseSpec, m_currentLoginInfo);
            s_ticketWatchdog.register(m_ticketCustodian);
        }
        else
            m_ticketCustodian = null;
    }

    @MaskedParamMethod
    private static boolean decideIfSurrogateTicketsShouldBeUsed(@Mask String password)
    {
        final String preference = DfPreferences.getInstance().getSessionSurrogateMode();

        // The preference is checked before the password, and "never" and "always" win outright,
        // ignoring case. Otherwise a DM_PLUGIN password uses tickets unless the mode is
        // "exclude_plugins". In that mode it falls through to the DM_TICKET test and yields false,
        // while a DM_TICKET password under any mode but "never" yields true.
        if (preference.equalsIgnoreCase("never"))
            return false;
        else if (preference.equalsIgnoreCase("always"))
            return true;
        else if (password.startsWith(PLUGIN_PREFIX) &&
                 !preference.equalsIgnoreCase("exclude_plugins"))
            return true;
        else
            return password.startsWith(TICKET_PREFIX);
    }

    /**
     * Returns a copy of the original login information. This is the login
     * information which was passed in {@link #ManagedLoginInfo(IDocbaseSpec,
     * IDfLoginInfo)} constructor.
     */
    IDfLoginInfo getOriginalLoginInfo()
    {
        return m_originalLoginInfo;
    }

    /**
     * Invoked when the original login information passed in {@link
     * #ManagedLoginInfo(IDocbaseSpec, IDfLoginInfo)} constructor has been successfully used
     * to establish a session.
     */
    void markLoginInfoSuccessfullyUsed(ISession session)
    {
        // Uses the same lock as getPassword, so setting the consumed flag and swapping the
        // password in getPassword never interleave. Forced authentication is switched off after
        // the first successful login.
        synchronized (m_currentLoginInfo)
        {
            m_passwordConsumed = true;
            m_currentLoginInfo.setForceAuthentication(false);
            if (m_useSurrogateTicket)
                m_ticketCustodian.refreshTicketIfNecessary(session);
        }
    }

    boolean isExtraSynchronizationNeeded()
    {
        // The short-circuit keeps the custodian from being touched when tickets are off, where it
        // is null.
        return shouldUseSurrogateTicket() && m_ticketCustodian.isSingleUseTicket();
    }

    boolean shouldUseSurrogateTicket()
    {
        return m_useSurrogateTicket;
    }

    @Override
    public String getUser()
    {
        return m_currentLoginInfo.getUser();
    }

    @Mask
    @Override
    public String getPassword()
    {
        // Under the lock, the first read after a successful login swaps in the custodian's ticket
        // and clears the consumed flag. Later reads return that same ticket until
        // markLoginInfoSuccessfullyUsed is called again.
        synchronized (m_currentLoginInfo)
        {
            refreshPasswordIfNecessary();
            return m_currentLoginInfo.getPassword();
        }
    }

    private void refreshPasswordIfNecessary()
    {
        if (m_useSurrogateTicket && m_passwordConsumed)
        {
            m_currentLoginInfo.setPassword(m_ticketCustodian.getTicket());
            m_passwordConsumed = false;
        }
    }

    void destroy()
    {
        // Afterwards shouldUseSurrogateTicket is false, so getPassword and
        // markLoginInfoSuccessfullyUsed no longer reach the custodian.
        if (m_ticketCustodian != null)
            s_ticketWatchdog.unregister(m_ticketCustodian);
        m_ticketCustodian = null;
        m_useSurrogateTicket = false;
    }

    @Override
    public String getDomain()
    {
        return m_currentLoginInfo.getDomain();
    }

    @Override
    public String getUserArg1()
    {
        return m_currentLoginInfo.getUserArg1();
    }

    @Override
    public String getUserArg2()
    {
        return m_currentLoginInfo.getUserArg2();
    }

    @Override
    public String getApplicationId()
    {
        return m_currentLoginInfo.getApplicationId();
    }

    @Override
    public String getApplicationToken()
    {
        return m_currentLoginInfo.getApplicationToken();
    }

    @Override
    public String getSecurityMode()
    {
        return m_currentLoginInfo.getSecurityMode();
    }

    @Override
    public boolean getPrincipalMode()
    {
        return m_currentLoginInfo.getPrincipalMode();
    }

    @Override
    public boolean getForceAuthentication()
    {
        return m_currentLoginInfo.getForceAuthentication();
    }

    @Override
    public boolean getPeriodicAuthentication()
    {
        return m_currentLoginInfo.getPeriodicAuthentication();
    }

    @Override
    public void setUser(String userName)
    {
        throw newNoModifyException();
    }

    @Override
    public void setPassword(@Mask String password)
    {
        throw newNoModifyException();
    }

    @Override
    public void setDomain(String domain)
    {
        throw newNoModifyException();
    }

    @Override
    public void setUserArg1(String arg)
    {
        throw newNoModifyException();
    }

    @Override
    public void setUserArg2(String arg)
    {
        throw newNoModifyException();
    }

    @Override
    public void setApplicationId(String identifier)
    {
        throw newNoModifyException();
    }

    @Override
    public void setApplicationToken(String token)
    {
        throw newNoModifyException();
    }

    @Override
    public void setSecurityMode(String securityMode)
    {
        throw newNoModifyException();
    }

    @Override
    public void setPrincipalMode(boolean principalMode)
    {
        throw newNoModifyException();
    }

    @Override
    public void setForceAuthentication(boolean forceAuthentication)
    {
        throw newNoModifyException();
    }

    @Override
    public void setPeriodicAuthentication(boolean periodicAuthentication)
    {
        throw newNoModifyException();
    }

    private static UnsupportedOperationException newNoModifyException()
    {
        // Shared by every setter, including setBinaryCredential; fields only change internally
        // through the ticket swap and the forced-authentication reset.
        return new UnsupportedOperationException("ManagedLoginInfo can not be modified");
    }

    @Override
    public boolean matches(IDfLoginInfo that)
    {
        // Compares original credentials on both sides, so two wrappers match even when their
        // current passwords have been swapped for different tickets. Any other login info is
        // compared against this one's original.
        if (that == this)
            return true;
        else if (that instanceof ManagedLoginInfo)
        {
            ManagedLoginInfo thatManagedLoginInfo = (ManagedLoginInfo)that;
            return m_originalLoginInfo.matches(thatManagedLoginInfo.m_originalLoginInfo);

        }
        return m_originalLoginInfo.matches(that);
    }

    @Override
    public void setBinaryCredential(Object binaryCredential)
    {
        throw newNoModifyException(); 
    }

    @Override
    public Object getBinaryCredential()
    {
        return m_currentLoginInfo.getBinaryCredential();
    }

    /**
     * Recreates the shared ticket watchdog whenever the surrogate check interval changes.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {
        public PreferencesObserver()
        {
            DfPreferences.getInstance().addObserver(this);
            // Called with a null name so the watchdog is built once at class load, before any
            // constructor can register a custodian with it.
            update(DfPreferences.getInstance(), null);
        }

        @Override
        public void update(TypedPreferences preferences, String preferenceName)
        {
            // A null name means a full refresh. The interval preference is scaled by 1000, so 30
            // becomes 30000 for the new watchdog.
            if ((preferenceName == null) || preferenceName.equals("dfc.session.surrogate.check_interval"))
                s_ticketWatchdog = new TicketWatchdog(DfPreferences.getInstance().getSessionSurrogateCheckInterval() * ONE_SECOND);
        }
    }

    private final IDfLoginInfo m_originalLoginInfo;
    private final DfLoginInfo m_currentLoginInfo;

    /**
     * These fields are mutable. m_passwordConsumed is read and written under the
     * m_currentLoginInfo lock, while destroy clears the other two without it.
     */
    private boolean m_useSurrogateTicket;
    private boolean m_passwordConsumed;
    private ITicketCustodian m_ticketCustodian;

    private static final String TICKET_PREFIX = "DM_TICKET";
    private static final String PLUGIN_PREFIX = "DM_PLUGIN";
    private static final int ONE_SECOND = 1000;

    static
    {
        // Runs once at class load and installs the watchdog as a side effect of the observer's
        // constructor.
        new PreferencesObserver();
    }

    /**
     * Assigned only by PreferencesObserver. It has no initializer, because static initializers run
     * in text order and one here would overwrite the watchdog set by the block above.
     */
    private static TicketWatchdog s_ticketWatchdog;
}
