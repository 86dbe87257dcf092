/*
 * Holds one login ticket for a docbase user, which later logins can present as the password, and
 * fetches a new one when none is held. A caller first calls refreshTicketIfNecessary. While no
 * ticket is held, that call obtains one either from a given authenticated session or through a
 * temporary session opened with the stored login info. getTicket then hands the ticket out, and
 * clears it when tickets are single-use so the next refresh must fetch another. The ticket type is
 * learned from the server config of a session used for a refresh, and the timeout read from that
 * config sets the expiration time reported by getTicketExpirationTime. A failure while fetching is
 * stored and later rethrown, wrapped, by getTicket, while every method but destroy reports entry,
 * normal return and exceptions to the tracing aspect when its guard allows.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Remembers a session's ticket.
 */
final class TicketCustodian implements ITicketCustodian
{
  static private final int ONE_SECOND = 1000;                           // <=> 1'000 ms
  /**
   * Multiplied by a timeout in minutes to turn it into milliseconds: 60 times 1000 gives 60000.
   */
  static private final int ONE_MINUTE = 60 * ONE_SECOND;                // <=> 60'000 ms
  /**
   * Handed to the session factory each time a temporary session is opened.
   */
  private IDocbaseSpec m_docbaseSpec;                                   // docbase specification
  /**
   * Built anew in the constructor; getTemporarySession sets its password to the current ticket
   * before each temporary login.
   */
  private IDfLoginInfo m_loginInfo;                                     // login information
  /**
   * getTicket clears it after handing out a single-use ticket, and refreshTicketIfNecessary
   * fetches a ticket only while it is null.
   */
  private String m_ticket;                                              // login ticket, null if none or already used up
  /**
   * Starts true and is settled by learnTicketType from the server config; it picks both which
   * ticket call refreshTicket makes and which timeout attribute getTicketTimeout reads.
   */
  private boolean m_singleUseTicket;                                    // "true" if only single-use tickets are supported
  /**
   * Becomes true only once learnTicketType succeeds and is never reset, so later refreshes skip
   * asking the server for the ticket type.
   */
  private boolean m_ticketTypeKnown;                                    // "true" if we know what type of tickets are issued
  /**
   * Long.MAX_VALUE means no known expiry; it holds that value from construction and after destroy,
   * and each successful refresh sets it to now plus the timeout.
   */
  private long m_ticketExpirationTime;                                  // ticket's expiration time, in ms
  /**
   * Cleared at the start of each refresh and set when one fails; while it is set, getTicket throws
   * instead of returning a ticket.
   */
  private DfException m_refreshException;                               // exception encountered while refreshing ticket
  /**
   * True when assertions are disabled for this class; each assert ORs it in ahead of its own
   * condition.
   */
  private static final boolean assertionsOff;
  /**
   * Static descriptors of each traced member, filled in by ajc$preClinit and passed to
   * Factory.makeJP to build a join point for a single call.
   */
  private static JoinPoint.StaticPart jpConstructor;
  private static JoinPoint.StaticPart jpGetTicket;
  private static JoinPoint.StaticPart jpRefreshTicketIfNecessary;
  private static JoinPoint.StaticPart jpRefreshTicketSession;
  private static JoinPoint.StaticPart jpIncrementReference;
  private static JoinPoint.StaticPart jpDecrementReference;
  private static JoinPoint.StaticPart jpLearnTicketType;
  private static JoinPoint.StaticPart jpAreMultiUseTicketsSupported;
  private static JoinPoint.StaticPart jpGetTicketTimeout;
  private static JoinPoint.StaticPart jpRefreshTicket;
  private static JoinPoint.StaticPart jpGetTemporarySession;
  private static JoinPoint.StaticPart jpGetTicketExpirationTime;
  private static JoinPoint.StaticPart jpIsSingleUseTicket;

  /**
    * Constructor.
    *
    * @param[in] docbaseSpec docbase specification
    * @param[in] loginInfo login information
    */
  TicketCustodian(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
  {
    // The join point is built only when the tracing guard is on, and the same one is reused by the
    // after-returning or after-throwing report, so an untraced call creates none.
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpConstructor, this, this, docbaseSpec, loginInfo)): point);
      }

      // With assertions enabled, a null docbase spec or login info fails here; with them off,
      // nulls are stored unchecked.
      assert assertionsOff || docbaseSpec != null;
      assert assertionsOff || loginInfo != null;
      m_docbaseSpec = docbaseSpec;
      // setPassword in getTemporarySession is called on this new object, never on the one passed
      // in.
      m_loginInfo = new DfLoginInfo(loginInfo);
      // With no ticket yet, getTicket throws IllegalStateException until a refresh stores one.
      m_ticket = null;
      m_singleUseTicket = true;                   // assume all tickets are single-use until the docbase tells otherwise
      m_ticketTypeKnown = false;
      m_refreshException = null;
      // No ticket exists yet, so there is no expiry to report.
      m_ticketExpirationTime = Long.MAX_VALUE;

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null? (point = Factory.makeJP(jpConstructor, this, this, docbaseSpec, loginInfo)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpConstructor, this, this, docbaseSpec, loginInfo)): point);
      }

      throw e;
    }

  }

  /**
    * @see ITicketCustodian#getTicket
    */
  public synchronized String getTicket()
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpGetTicket, this, this)): point);
      }

      // A stored refresh failure takes precedence over any held ticket, so after a failed refresh
      // every getTicket throws until a later refresh clears the failure.
      if(m_refreshException != null) {
        // The checked DfException is carried as the cause of an unchecked exception, since this
        // method declares none.
        throw new DfRuntimeException("DFC_SESSION_NO_SURROGATE_TICKET", m_refreshException);
      } else if(m_ticket == null) {
        // Reached when no refresh has stored a ticket, or when a single-use ticket was already
        // handed out and none has been fetched since.
        throw new IllegalStateException("No ticket available because refreshTicketIfNecessary() wasn't called");
      } else {
        String ticket = m_ticket;
        // With single-use tickets the first call returns the ticket and nulls the field, so a
        // second call without a refresh throws IllegalStateException; a multi-use ticket stays and
        // can be returned again and again.
        if(isSingleUseTicket()) {
          m_ticket = null;                                                  // force re-issuing a ticket
        }

        String result = ticket;
        if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null? (point = Factory.makeJP(jpGetTicket, this, this)): point);
        }

        return result;
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpGetTicket, this, this)): point);
      }

      throw e;
    }
  }

  /**
    * @see ITicketCustodian#refreshTicketIfNecessary
    */
  public synchronized void refreshTicketIfNecessary(ISession session)
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpRefreshTicketIfNecessary, this, this, session)): point);
      }

      // Does nothing while a ticket is held, however close it is to its expiration time; only a
      // null ticket leads to a fetch.
      if(m_ticket == null) {
        // Without a session the ticket comes through a temporary session; with one, the caller's
        // session issues it.
        if(session == null) {
          refreshTicket();
        } else {
          refreshTicket(session);
        }
      }

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null? (point = Factory.makeJP(jpRefreshTicketIfNecessary, this, this, session)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpRefreshTicketIfNecessary, this, this, session)): point);
      }

      throw e;
    }

  }

  /**
    * Stores a ticket used by the given session.
    *
    * @param[in] session authenticated session
    */
  private void refreshTicket(ISession session)
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpRefreshTicketSession, this, this, session)): point);
      }

      m_refreshException = null;                                            // for now, everything is copacetic...
      // The count is raised before any server call, and the finally below lowers it, so the
      // session is held for exactly the span of the fetch, whether the fetch succeeds or fails.
      incrementReferenceIfNotHandle(session);
      try {
        // The type must be known before the timeout is read, since it decides which config
        // attribute getTicketTimeout uses.
        if(!m_ticketTypeKnown) {
          learnTicketType(session);
        }

        // Read before the ticket is requested because a multi-use ticket is asked for with this
        // same timeout.
        int ticketTimeout = getTicketTimeout(session);
        // Single-use tickets come from the session's plain login ticket call; multi-use ones from
        // getLoginTicketEx, given the literal global and the timeout just read.
        if(isSingleUseTicket()) {
          m_ticket = session.getLoginTicket();
        } else {
          m_ticket = session.getLoginTicketEx(null, "global", ticketTimeout, false, null);
        }

        // Casting to long keeps the product from overflowing int: 43200 minutes times 60000 gives
        // 2592000000 ms, above Integer.MAX_VALUE, while a 5 minute timeout puts the expiry 300000
        // ms after now.
        m_ticketExpirationTime = System.currentTimeMillis() + ((long)ticketTimeout) * ((long)ONE_MINUTE);
      } catch(DfException e) {
        // The failure is stored rather than thrown, which leaves the ticket and expiration time as
        // they were; getTicket reports the failure on its next call.
        m_refreshException = e;
      } finally {
        decrementReferenceIfNotHandle(session);
      }

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null? (point = Factory.makeJP(jpRefreshTicketSession, this, this, session)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpRefreshTicketSession, this, this, session)): point);
      }

      throw e;
    }

  }

  /**
    * Increments the session's reference count, unless it's a session handle.
    *
    * @param[in] session authenticated session
    */
  private void incrementReferenceIfNotHandle(ISession session)
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpIncrementReference, this, this, session)): point);
      }

      // Only a Session instance is counted; other ISession implementations, and null, fail the
      // instanceof test and are passed over.
      if(session instanceof Session) {
        session.incrementReferenceCount();
      }

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null? (point = Factory.makeJP(jpIncrementReference, this, this, session)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpIncrementReference, this, this, session)): point);
      }

      throw e;
    }

  }

  /**
    * Decrements the session's reference count, unless it's a session handle.
    *
    * @param[in] session authenticated session
    */
  private void decrementReferenceIfNotHandle(ISession session)
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpDecrementReference, this, this, session)): point);
      }

      // This is the same test as the increment, so each counted session is released and an
      // uncounted one never is.
      if(session instanceof Session) {
        session.decrementReferenceCountRaw();
      }

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null? (point = Factory.makeJP(jpDecrementReference, this, this, session)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpDecrementReference, this, this, session)): point);
      }

      throw e;
    }

  }

  /**
    * Determines the type of ticket used in this docbase.
    *
    * @param[in] session authenticated session
    */
  private void learnTicketType(ISession session)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpLearnTicketType, this, this, session)): point);
      }

      // If the config lookup throws, both fields stay unchanged and the next refresh asks again.
      m_singleUseTicket = !areMultiUseTicketsSupported(session);
      m_ticketTypeKnown = true;

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null? (point = Factory.makeJP(jpLearnTicketType, this, this, session)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpLearnTicketType, this, this, session)): point);
      }

      throw e;
    }

  }

  /**
    * Determines whether multi-use tickets are supported.
    *
    * @param[in] session authenticated session
    * @return true if multi-use tickets are supported; false if not
    */
  private static boolean areMultiUseTicketsSupported(ISession session)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpAreMultiUseTicketsSupported, null, null, session)): point);
      }

      // The presence of max_login_ticket_timeout in the server config is the only test: present
      // means multi-use tickets, absent means single-use.
      boolean hasAttr = session.getServerConfig().hasAttr("max_login_ticket_timeout");
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        // The primitive result is boxed only for the tracing report; the caller receives the
        // primitive.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(hasAttr), point == null? (point = Factory.makeJP(jpAreMultiUseTicketsSupported, null, null, session)): point);
      }

      return hasAttr;
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpAreMultiUseTicketsSupported, null, null, session)): point);
      }

      throw e;
    }
  }

  /**
    * Returns the appropriate ticket timeout, in minutes.
    *
    * @param[in] session authenticated session
    * @return ticket timeout, in minutes
    */
  private int getTicketTimeout(ISession session)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpGetTicketTimeout, this, this, session)): point);
      }

      int timeout;
      // Single-use tickets take login_ticket_timeout and multi-use ones max_login_ticket_timeout;
      // refreshTicket multiplies either value by ONE_MINUTE.
      if(isSingleUseTicket()) {
        timeout = session.getServerConfig().getInt("login_ticket_timeout");
      } else {
        timeout = session.getServerConfig().getInt("max_login_ticket_timeout");
      }

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(timeout), point == null? (point = Factory.makeJP(jpGetTicketTimeout, this, this, session)): point);
      }

      return timeout;
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpGetTicketTimeout, this, this, session)): point);
      }

      throw e;
    }
  }

  /**
    * Refreshes the ticket through a temporary session.
    */
  public synchronized void refreshTicket()
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpRefreshTicket, this, this)): point);
      }

      // Declared outside the try so the finally can disconnect whichever session was opened, even
      // when the refresh fails.
      ISession session = null;
      try {
        // The old failure is cleared before the temporary session logs in with the held ticket,
        // since getTicket() would throw it instead of handing out the ticket.
        m_refreshException = null;
        session = getTemporarySession();
        refreshTicket(session);
      } catch(DfException e) {
        // refreshTicket(session) stores its own DfException, so this catch sees failures from
        // opening the temporary session; any other throwable passes on after the finally runs.
        m_refreshException = e;
      } finally {
        if(session != null) {
          // The temporary session serves only to fetch the new ticket, so it is closed as soon as
          // refreshTicket has restored its reference count.
          session.disconnect();
        }
      }

      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null? (point = Factory.makeJP(jpRefreshTicket, this, this)): point);
      }
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpRefreshTicket, this, this)): point);
      }

      throw e;
    }

  }

  /**
    * Returns a temporary session via the ticket login.
    *
    * @return session ticket-authenticated session
    */
  private ISession getTemporarySession()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpGetTemporarySession, this, this)): point);
      }

      // getTicket supplies the held ticket as the password and, for single-use tickets, clears it,
      // so this login uses it up; it throws instead when no ticket is held or a failure is stored.
      m_loginInfo.setPassword(getTicket());
      DfPreferences preferences = DfPreferences.getInstance();
      // Locale and time zone are both derived from the preferences' time zone value, and the date
      // format also comes from preferences.
      Locale sessionLocale = DocbaseLocaleUtility.getLocale(preferences.getTimeZone());
      TimeZone sessionZone = TimeZone.getTimeZone(preferences.getTimeZone());
      String sessionDateFmt = preferences.getDateFormat();
      // One empty list is passed for all three list arguments of ClientInfo.
      List emptyList = new ArrayList();
      ClientInfo clientInfo = new ClientInfo(sessionLocale, sessionZone, sessionDateFmt, emptyList, emptyList, emptyList);
      // A new SessionManager is created on each call and given to this session.
      ISession session = RuntimeContext.getInstance().getSessionFactory().newSession(m_docbaseSpec, m_loginInfo, clientInfo, new SessionManager());
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point == null? (point = Factory.makeJP(jpGetTemporarySession, this, this)): point);
      }

      return session;
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpGetTemporarySession, this, this)): point);
      }

      throw e;
    }
  }

  /**
    * Gives up the ticket for good: it is forgotten, and as it never expires now, the watchdog never
    * refreshes it again.
    */
  public synchronized void destroy()
  {
    // Since the ticket is null again, a later refreshTicketIfNecessary would still fetch a fresh
    // one.
    m_ticket = null;
    m_ticketExpirationTime = Long.MAX_VALUE;
  }

  /**
    * @see ITicketCustodian#getTicketExpirationTime
    */
  public long getTicketExpirationTime()
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpGetTicketExpirationTime, this, this)): point);
      }

      // Long.MAX_VALUE when no ticket was ever fetched or after destroy; otherwise milliseconds
      // since the epoch, set by the last successful refresh.
      long expirationTime = m_ticketExpirationTime;
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(expirationTime), point == null? (point = Factory.makeJP(jpGetTicketExpirationTime, this, this)): point);
      }

      return expirationTime;
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpGetTicketExpirationTime, this, this)): point);
      }

      throw e;
    }
  }

  /**
    * @see ITicketCustodian#isSingleUseTicket
    */
  public boolean isSingleUseTicket()
  {
    JoinPoint point = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null? (point = Factory.makeJP(jpIsSingleUseTicket, this, this)): point);
      }

      // True until learnTicketType finds the multi-use attribute in a session's server config.
      boolean singleUse = m_singleUseTicket;
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(singleUse), point == null? (point = Factory.makeJP(jpIsSingleUseTicket, this, this)): point);
      }

      return singleUse;
    } catch(Throwable e) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null? (point = Factory.makeJP(jpIsSingleUseTicket, this, this)): point);
      }

      throw e;
    }
  }

  static {
    // The join point descriptors are filled in first, during class initialization, before any
    // instance can be made and traced.
    ajc$preClinit();
    // desiredAssertionStatus tells whether assertions would be enabled for this class if it were
    // initialized now.
    assertionsOff = !TicketCustodian.class.desiredAssertionStatus();
  }

  private static void ajc$preClinit() {
    // The factory ties each descriptor to this class; each makeSJP gives the kind of join point
    // and the member's signature, with parameter types, names, exceptions and return type as
    // strings.
    Factory factory = new Factory("TicketCustodian.java", TicketCustodian.class);
    jpGetTicket = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getTicket", "com.seldevia.fc.client.impl.session.TicketCustodian", "", "", "", "java.lang.String"), 43);
    jpRefreshTicketIfNecessary = factory.makeSJP("method-execution", factory.makeMethodSig("21", "refreshTicketIfNecessary", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 57);
    jpGetTicketExpirationTime = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTicketExpirationTime", "com.seldevia.fc.client.impl.session.TicketCustodian", "", "", "", "long"), 163);
    jpIsSingleUseTicket = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSingleUseTicket", "com.seldevia.fc.client.impl.session.TicketCustodian", "", "", "", "boolean"), 168);
    // The constructor's descriptor is of the initialization kind, while all the others are
    // method-execution.
    jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo", "docbaseSpec:loginInfo", ""), 29);
    jpRefreshTicketSession = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshTicket", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 69);
    jpIncrementReference = factory.makeSJP("method-execution", factory.makeMethodSig("2", "incrementReferenceIfNotHandle", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 96);
    jpDecrementReference = factory.makeSJP("method-execution", factory.makeMethodSig("2", "decrementReferenceIfNotHandle", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 102);
    jpLearnTicketType = factory.makeSJP("method-execution", factory.makeMethodSig("2", "learnTicketType", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException", "void"), 108);
    jpAreMultiUseTicketsSupported = factory.makeSJP("method-execution", factory.makeMethodSig("a", "areMultiUseTicketsSupported", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException", "boolean"), 114);
    jpGetTicketTimeout = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTicketTimeout", "com.seldevia.fc.client.impl.session.TicketCustodian", "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException", "int"), 119);
    jpRefreshTicket = factory.makeSJP("method-execution", factory.makeMethodSig("21", "refreshTicket", "com.seldevia.fc.client.impl.session.TicketCustodian", "", "", "", "void"), 127);
    jpGetTemporarySession = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTemporarySession", "com.seldevia.fc.client.impl.session.TicketCustodian", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 148);
  }
}
