package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.DocbaseSpec;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Encapsulates the client's "identity" information.
 * When surrogate tickets are used, it creates a ticket custodian that manages the ticket
 * and registers it with the shared watchdog.
 */
public class IdentityContext
{
    /**
     * Static, so one watchdog serves the custodians of all IdentityContext instances.
     */
    private static TicketWatchdog s_watchdog = new TicketWatchdog();
    
    private boolean         m_originalPasswordConsumed;

    /**
     * True if a SURROGATE ticket is used instead of the original credentials
     * once the original password has been consumed.
     */
    private boolean         m_useSurrogateTicket;
    
    /**
     * This stores the original IDfLoginInfo that the user supplied.
     */
    private IDfLoginInfo    m_originalLoginInfo;
    
    /**
     * This stores the IDfLoginInfo that has the effective information for the current login.  
     * This is either identical to the original login information, or a modified version of it in 
     * respect of SURROGATE login ticketing process.
     */
    private DfLoginInfo     m_effectiveLoginInfo;
    
    private TicketCustodian m_ticketCustodian;

    public IdentityContext(String docbaseName, IDfLoginInfo loginInfo)
    {
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {new Parameter(docbaseName,"docbaseName","String"), new Parameter(loginInfo,"loginInfo","IDfLoginInfo")}, IdentityContext.class,this,null);
          }
            assert(docbaseName != null);
            assert(loginInfo != null);
            
            m_originalPasswordConsumed = false;
            
            m_originalLoginInfo = loginInfo;
            // A separate object built from loginInfo. Later password and force-authentication
            // changes are made on it, never on the caller's m_originalLoginInfo.
            m_effectiveLoginInfo = new DfLoginInfo(loginInfo);

            // Invariant: m_ticketCustodian is non-null exactly when m_useSurrogateTicket is true.
            // getEffectiveLoginInfo and markLoginInfoSuccessfullyUsed rely on this when they
            // dereference it without a null check.
            m_useSurrogateTicket = shouldUseSurrogateTicket(docbaseName, loginInfo);
            if(m_useSurrogateTicket)
            {
                m_ticketCustodian = new TicketCustodian(new DocbaseSpec(docbaseName), loginInfo);
                // Registered with the watchdog that every instance shares.
                s_watchdog.register(m_ticketCustodian);
            }
        }
        catch (Throwable throwable)
        {
            // Rethrown unchanged after being recorded for the trace exit. The cast is valid
            // because the body can throw no checked exception.
            tracerException = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }
    
    //Determines whether the caller should first try a ticket before
    //using the login info.
    public static boolean shouldUseSurrogateTicket(
        String docbaseName, 
        IDfLoginInfo loginInfo
    )
    {
      boolean ret = true;
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("shouldUseSurrogateTicket", 9, new Parameter[] {new Parameter(docbaseName,"docbaseName","String"), new Parameter(loginInfo,"loginInfo","IDfLoginInfo")}, IdentityContext.class,null,"boolean");
          }
            //If the user is trying to establish a connection, 
            //there is no surrogate ticket to use.
            if (docbaseName.equals("*"))
            {
                boolean traceReturn = false;
                ret = traceReturn;
                return ret;
            }
            
            //"always" means "always authenticate using DM_TICKET"
            //"never" means "never authenticate using DM_TICKET"
            //Otherwise a DM_TICKET is used if the password is a DM_TICKET, or if it
            //is a DM_PLUGIN and the mode is not "exclude_plugins".
            String mode = DfPreferences.access().getSessionSurrogateMode();

            // Modes are compared ignoring case, so "NEVER" and "Always" also match. A null
            // preference value throws NullPointerException.
            if (mode.equalsIgnoreCase("never"))
            {
                boolean traceReturn = false;
                ret = traceReturn;
                return ret;
            }
            else if (mode.equalsIgnoreCase("always"))
            {
                boolean traceReturn = true;
                ret = traceReturn;
                return ret;
            }
    
            String password = loginInfo.getPassword();
            // The mode checks above take precedence over the password prefix. "exclude_plugins"
            // only turns off the plugin case; a DM_TICKET password still selects the surrogate. A
            // null password throws NullPointerException here.
            if (
                password.startsWith(PLUGIN_PREFIX) &&
                (! mode.equalsIgnoreCase("exclude_plugins"))
            )
            {
                boolean traceReturn = true;
                ret = traceReturn;
                return ret;
            }
            else
            {
                // Reached only when mode is neither "never" nor "always" and the plugin rule did
                // not apply. Example: "exclude_plugins" with a DM_PLUGIN password gives false,
                // while any password starting with DM_TICKET gives true.
                boolean traceReturn = password.startsWith(TICKET_PREFIX);
                ret = traceReturn;
                return ret;
            }
        }
        catch (Throwable throwable)
        {
            tracerException = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("shouldUseSurrogateTicket", 9, IdentityContext.class, null, tracerException, ret);
        }
    }

    public IDfLoginInfo getOriginalLoginInfo()
    {
      IDfLoginInfo ret = null;
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getOriginalLoginInfo", 1, new Parameter[] {}, getClass(),this,"IDfLoginInfo");
          }
            ret = m_originalLoginInfo;        
            return ret;
        }
        catch (Throwable throwable)
        {
            tracerException = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getOriginalLoginInfo", 1, getClass(), this, tracerException, ret);
        }
    }

    public IDfLoginInfo getEffectiveLoginInfo()
        throws DfException
    {
      IDfLoginInfo ret = null;
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getEffectiveLoginInfo", 1, new Parameter[]{}, getClass(),this,"IDfLoginInfo");
          }
            /**
             * If we are using surrogates and the original password has been consumed, then 
             * we set the password in the object returned by this method to the TICKET.
             * Otherwise the in-memory password is sent.
             */
            if (m_useSurrogateTicket && m_originalPasswordConsumed)
            {
                m_effectiveLoginInfo.setPassword(m_ticketCustodian.getTicket());
            }
            
            ret = m_effectiveLoginInfo;
            return ret;
        }
        catch (Throwable throwable)
        {
            tracerException = throwable;
            // DfException is the only checked exception the body can throw, so it is rethrown
            // before the unchecked cases.
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getEffectiveLoginInfo", 1, getClass(), this, tracerException, ret);
        }
    }

    public void markLoginInfoSuccessfullyUsed(IDfSession session)
        throws DfException
    {
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("markLoginInfoSuccessfullyUsed", 1, new Parameter[] {new Parameter(session,"session","IDfSession")}, getClass(),this,"void");
          }
            //This information is used by getEffectiveLoginInfo to determine
            //whether it should send the original password or a ticket to the server.
            m_originalPasswordConsumed = true;
    
            // Once one login has succeeded, later logins built from the effective info no longer
            // force authentication.
            m_effectiveLoginInfo.setForceAuthentication(false);
            
            //Refreshes the ticket if necessary.
            if (m_useSurrogateTicket)
            {
                m_ticketCustodian.refreshTicketIfNecessary((ISession) session);
            }
        }
        catch (Throwable throwable)
        {
            tracerException = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("markLoginInfoSuccessfullyUsed", 1, getClass(), this, tracerException);
        }
    }

    public void destroy()
    {
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("destroy", 1, new Parameter[] {}, getClass(),this,"void");
          }
            // Does nothing when no surrogate ticket is used. m_ticketCustodian is not cleared
            // afterwards.
            if(m_ticketCustodian != null)
            {
                m_ticketCustodian.destroy();
            }
        }
        catch (Throwable throwable)
        {
            tracerException = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("destroy", 1, getClass(), this, tracerException);
        }
    }

    public Object getSynchronizationObject()
    {
      Object ret = null;
        Throwable tracerException = null;
        try
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSynchronizationObject", 1, new Parameter[]{}, getClass(),this,"Object");
          }
            // The custodian is set only in the constructor, so every call on an instance returns
            // the same object.
            if (m_ticketCustodian == null)
            {
                ret = this;
            }
            else
            {
                ret = m_ticketCustodian;
            }
            return ret;           
        }
        catch (Throwable throwable)
        {
            tracerException = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getSynchronizationObject", 1, getClass(), this, tracerException, ret);
        }
    }
    
    private static final String TICKET_PREFIX = "DM_TICKET";
    private static final String PLUGIN_PREFIX = "DM_PLUGIN";
}
