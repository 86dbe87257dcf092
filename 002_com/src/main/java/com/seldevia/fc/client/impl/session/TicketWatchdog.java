package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A class to watch timed tickets and refresh those that are going to expire
 * before we again have a chance to run the check periodically. We keep references
 * of type WeakReference to the custodians because we don't want to keep the
 * custodians from being GC'd
 */
class TicketWatchdog {

	private final static int ONE_SECOND = 1000;
	/**
	 * This is added to the look-ahead window, so a ticket that expires shortly after the
	 * next run is still refreshed on this run.
	 */
	private final static int SAFETY_MARGIN = 15 * ONE_SECOND;
	/**
	 * The preference is in seconds and is converted to milliseconds here. It must be positive,
	 * because Timer.schedule rejects a period of zero or less and the constructor would then
	 * throw.
	 */
	private final static int CHECK_INTERVAL	= DfPreferences.access().getSessionSurrogateCheckInterval() * ONE_SECOND;

	/**
	 * The global timer for all watchdogs
	 */
	private static Timer s_timer = new Timer(true);

	/**
	 * The list of custodians we are guarding
	 */
	private Collection m_custodianReferences;

	/**
	 * Milliseconds between two scans.
	 */
	private final int m_checkInterval;

	/**
	 * Creates a new TicketWatchdog object
	 */
	public TicketWatchdog() {
		this(CHECK_INTERVAL);
	}

	/**
	 * Creates a watchdog that scans every checkInterval milliseconds.
	 */
	public TicketWatchdog(int checkInterval) {
		m_checkInterval = checkInterval;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
						TicketWatchdog.class, this, null);
			// Iterating over this synchronized list requires holding the list's own lock, which
			// run does. The add in register takes the same lock.
			m_custodianReferences = Collections.synchronizedList(new LinkedList());

			// the scanner only holds a weak reference, so this watchdog can still be gc'ed
			s_timer.schedule(new ExpirationScanner(this), m_checkInterval,
					m_checkInterval);
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
						this, exception);
		}
	}

	/**
	 * Registers a new custodian with the watchdog
	 * 
	 * @param custodian
	 *            the custodian to register
	 */
	public void register(ITicketCustodian custodian) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("register", 1, new Parameter[] { new Parameter(
						custodian, "custodian", "ITicketCustodian") }, getClass(), this,
						"void");
			// Only a weak reference is stored, so registering does not keep the custodian alive.
			// Its entry is dropped on the first scan after it is collected.
			m_custodianReferences.add(new WeakReference(custodian));
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("register", 1, getClass(), this,
						exception);
		}
	}

	/**
	 * Stops guarding the custodian.
	 */
	public void unregister(ITicketCustodian custodian) {
		synchronized (m_custodianReferences) {
			for (Iterator it = m_custodianReferences.iterator(); it.hasNext();) {
				if (((WeakReference) it.next()).get() == custodian)
					it.remove();
			}
		}
	}

	/**
	 * Gets the custodian references
	 * 
	 * @return Collection
	 */
	private Collection getCustodianReferences() {
		Collection returnValue = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getCustodianReferences", 2,
						new Parameter[0], getClass(), this, "Collection");
			returnValue = m_custodianReferences;
			return returnValue;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getCustodianReferences", 2,
						getClass(), this, exception, returnValue);
		}
	}

	/**
	 * A private timer task for iterating over the guarded custodians. Check if
	 * the ticket expires before one more check interval plus a safety margin
	 * has passed to determine whether we need to refresh the ticket or not.
	 * Runs on the shared timer thread, waking up every CHECK_INTERVAL. The
	 * custodian references are removed if gc'd in the process. If the watchdog
	 * itself is gc'd the timer task is cancelled.
	 */
	private static class ExpirationScanner extends TimerTask {
		private final WeakReference m_watchdogReference;

		/**
		 * Creates a new ExpirationScanner object
		 * 
		 * @param watchdog
		 *            TicketWatchdog
		 */
		ExpirationScanner(TicketWatchdog watchdog) {
			Throwable exception = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(
							watchdog, "watchdog", "TicketWatchdog") },
							ExpirationScanner.class, this, null);
				m_watchdogReference = new WeakReference(watchdog);
			} catch (RuntimeException | Error e) {
				exception = e;
				throw e;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit(getClass().getName(), 192,
							getClass(), this, exception);
			}
		}

		/**
		 * Every watchdog's task runs on the one shared daemon timer thread, so a slow
		 * refreshTicket delays every other scan. Under java.util.Timer rules, an exception
		 * rethrown here ends that thread, and no later scan runs.
		 */
		@Override
		public void run() {
			Throwable exception = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("run", 1, new Parameter[0],
							getClass(), this, "void");
				DfLogger.debug(this, "Scanning for tickets about to expire", null,
						null);

				// This is null once the watchdog has been collected. The task then cancels itself,
				// so it outlives the watchdog by at most one interval.
				TicketWatchdog watchdog = (TicketWatchdog) m_watchdogReference
						.get();

				// are we still here?
				if (watchdog != null) {
					/*
					 * The expiration time for this interval is "Now" plus the
					 * check_interval, which compensates for the body of this
					 * subroutine only executing once every check_interval. The
					 * resulting figure is plus one safety margin to compensate for
					 * the growing nature of the problem as we venture further from
					 * "now".
					 */
					long minimumSafeExpirationTime = System.currentTimeMillis() + watchdog.m_checkInterval + SAFETY_MARGIN;

					// With a 60-second interval, a scan at time T refreshes every ticket expiring
					// at or before T + 75000 ms, because the next scan only comes at T + 60000 ms.
					Collection custodianReferences = watchdog
							.getCustodianReferences();

					// avoid clash with new registrations
					synchronized (custodianReferences) {
						// refreshTicket is called while the lock is held, so calls to register
						// block until the whole scan finishes.
						for (Iterator it = custodianReferences.iterator(); it
								.hasNext();) {
							WeakReference reference = (WeakReference) it.next();

							ITicketCustodian custodian = (ITicketCustodian) reference
									.get();

							// avoid chasing gc'd custodians
							if (custodian == null)
								it.remove();
							else {
								// we need to refresh this ticket?
								if (custodian.getTicketExpirationTime() <= minimumSafeExpirationTime) {
									try {
										custodian.refreshTicket();
									} catch (RuntimeException e) {
										DfLogger.debug(this, "Ticket refresh failed", null, e);
									}
								}
							}
						}
					}
				} else {
					// cancel this timer task, since watchdog has been gc'd
					this.cancel();
				}
			} catch (RuntimeException | Error e) {
				exception = e;
				throw e;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("run", 1, getClass(), this,
							exception);
			}
		}
	}
}
