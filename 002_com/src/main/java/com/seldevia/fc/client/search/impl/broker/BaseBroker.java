/*
 * Runs a daemon worker thread that takes actions from a pending queue, has subclass hooks process
 * each one, and reports progress, results and outcome to a scheduler. The broker's life is an int
 * state machine. run() loops on the current state, while other callers use abort(), shutdown() and
 * the setCompleted, setFailed, setUnprocessable and failure methods. Every transition goes through
 * the synchronized setBrokerState(), which applies only the listed transitions and renames the
 * thread to match. Results and status events reach the scheduler only while an action is held and
 * the state is not STOPPING. Apart from classForName, each concrete method is wrapped in entrance
 * and exit tracing that records any throwable and rethrows it unchanged.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.impl.DfSearchMessages;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the task name used in thread names, the processing work, per-action cleanup,
 * the stop and shutdown hooks, and whether lifecycle events are sent.
 */
abstract class BaseBroker extends Thread implements Broker {
  /**
   * Class object for the constructor's entrance trace, looked up through classForName the first
   * time tracing is on and reused afterwards.
   */
  static Class baseBrokerClass;

  public BaseBroker(Scheduler scheduler, ThreadGroup group, String name, Queue pendings) {
    super(group, name);
    // Holds any throwable from the body so the finally block can pass it to the exit trace; the
    // catch rethrows it unchanged as an Error or RuntimeException.
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(scheduler, "scheduler", "Scheduler"), new Parameter(group, "group", "ThreadGroup"), new Parameter(name, "name", "String"), new Parameter(pendings, "pendings", "Queue")}, baseBrokerClass == null ? (baseBrokerClass = classForName("com.seldevia.fc.client.search.impl.broker.BaseBroker")) : baseBrokerClass, this, null);

      // A daemon thread, so a broker still looping does not keep the JVM alive.
      setDaemon(true);
      m_scheduler = scheduler;
      m_pendings = pendings;
      // Kept so the thread can be renamed back to it each time the broker returns to WAITING.
      m_idlename = name;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Stops the current action only when the broker is PROCESSING, since setBrokerState rejects
   * STOP_REQUESTED from every other state.
   */
  public final void abort() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("abort", 33, new Parameter[0], getClass(), this, "void");

      setBrokerState(STOP_REQUESTED);
      // This check is false when the request was rejected, and then nothing else happens.
      if (m_brokerState == STOP_REQUESTED) {
        try {
          internalStop();
        } finally {
          // In a finally so the broker reaches STOPPING even if internalStop throws; that
          // transition's notifyAll wakes the run loop parked in STOP_REQUESTED.
          setBrokerState(STOPPING);
        }
        brokerTrace("Stop action");
      }
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("abort", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Forwards one source's results for the current action to the scheduler, and drops them while
   * stopping or when no action is held. For example, a list of 12 results first gives a FOUND
   * event with message "12" when lifecycle events are on. res must not be null, because its size
   * is read for the trace after the scheduler call.
   */
  public final void found(String sourceName, List res) {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("found", 33, new Parameter[]{new Parameter(sourceName, "sourceName", "String"), new Parameter(res, "res", "List")}, getClass(), this, "void");

      if (m_brokerState == STOPPING) return;
      if (m_action == null) return;
      if (internalThrowLifeCycleEvent()) status(IDfQueryEvent.FOUND, IDfQueryEvent.DEFAULT, sourceName, Integer.toString(res.size()), null);
      m_scheduler.found(m_action, sourceName, res);
      brokerTrace((new StringBuilder()).append("Send ").append(res.size()).append(" results").toString());
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("found", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Reads the state without taking the lock; only setBrokerState writes it.
   */
  public final int getBrokerState() {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getBrokerState", 33, new Parameter[0], getClass(), this, "int");

      return __TRACER_RETURN_VALUE__ = m_brokerState;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("getBrokerState", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);

    }
  }

  /**
   * EXITING is accepted from any state, but through the early return in setBrokerState, so the
   * thread is not renamed and no notifyAll is sent. The run loop leaves only when it next reaches
   * the top of an iteration.
   */
  public final void shutdown() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("shutdown", 33, new Parameter[0], getClass(), this, "void");

      setBrokerState(EXITING);
      internalShutdown();
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("shutdown", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Prefix of the thread name in the processing, stopping and uninitialized states.
   */
  protected abstract String getTaskName();

  /**
   * Does the work for the current action while PROCESSING. It may settle the action itself through
   * setCompleted, setFailed or setUnprocessable, and any Exception it throws becomes an ERROR
   * event on each source of the action.
   */
  protected abstract void internalProcess();

  /**
   * Called in CLEANING while the action is still set, just before the reference is dropped and the
   * broker returns to WAITING.
   */
  protected abstract void internalClean();

  /**
   * Called by shutdown() after the state is already EXITING.
   */
  protected abstract void internalShutdown();

  /**
   * Called by abort() while the state is STOP_REQUESTED; the state moves to STOPPING afterwards
   * even if this throws.
   */
  protected abstract void internalStop();

  /**
   * When true, FOUND and DONE events are sent; the ERROR events in handleProcessingState do not
   * depend on it.
   */
  protected abstract boolean internalThrowLifeCycleEvent();

  /**
   * Wraps the fields in a DfQueryEvent and sends it through the same filter as
   * status(IDfQueryEvent).
   */
  public final void status(int id, int subid, String source, String msg, DfException exception) {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("status", 33, new Parameter[]{new Parameter(id, "id", "int"), new Parameter(subid, "subid", "int"), new Parameter(source, "source", "String"), new Parameter(msg, "msg", "String"), new Parameter(exception, "exception", "DfException")}, getClass(), this, "void");

      status(new DfQueryEvent(id, subid, source, msg, exception));
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("status", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Tags the event with the current action for the scheduler, or does nothing when the state is
   * STOPPING or no action is held.
   */
  public final void status(IDfQueryEvent event) {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("status", 33, new Parameter[]{new Parameter(event, "event", "DfQueryEvent")}, getClass(), this, "void");

      if (getBrokerState() == STOPPING) return;
      if (m_action == null) return;
      m_scheduler.status(m_action, event);
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("status", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Synchronized so transitions from the run thread and from other callers do not interleave, and
   * so notifyAll uses the monitor that the run loop waits on.
   */
  protected final synchronized void setBrokerState(int toState) {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setBrokerState", 52, new Parameter[]{new Parameter(toState, "toState", "int")}, getClass(), this, "void");

      // EXITING is taken from any state and returns early, skipping the rename and the notify
      // below.
      if (toState == EXITING) {
        m_brokerState = EXITING;
        return;
      }

      // Only the transitions listed for the current state are applied; others are ignored.
      boolean transitionAllowed = false;
      // Set for requests that are rejected without an assertion failure: CLEANING from
      // STOP_REQUESTED, and any target from EXITING.
      boolean skipAssertWarning = false;

      // For example, in PROCESSING a request for STOPPING is not listed: with assertions enabled
      // an AssertionError is thrown, and without them the state stays PROCESSING.
      switch (m_brokerState) {
        case UNINITIALIZED:
          transitionAllowed = toState == WAITING;
          break;

        case WAITING:
          transitionAllowed = toState == WAITING || toState == PROCESSING;
          break;

        case PROCESSING:
          transitionAllowed = toState == WAITING || toState == STOP_REQUESTED || toState == CLEANING;
          break;

        case STOP_REQUESTED:
          transitionAllowed = toState == WAITING || toState == STOPPING;
          skipAssertWarning = toState == CLEANING;
          break;

        case STOPPING:
          transitionAllowed = toState == WAITING || toState == CLEANING;
          break;

        case CLEANING:
          transitionAllowed = toState == WAITING;
          break;

        case EXITING:
          skipAssertWarning = true;
          break;

        default:
          // An unknown current state, outside 0 to 6, fails here when assertions are on; otherwise
          // the request is ignored.
          assert false : (new StringBuilder()).append("Unknown broker current state:").append(m_brokerState).toString();
          break;
      }

      // Only checked with assertions enabled; otherwise a rejected request is ignored without
      // notice.
      assert skipAssertWarning || transitionAllowed : (new StringBuilder()).append("Illegal state transitition from:").append(m_brokerState).append(" to:").append(toState).toString();

      if (transitionAllowed) {
        m_brokerState = toState;
        // The thread name tracks the state. CLEANING and STOP_REQUESTED have no case, so the
        // previous name stays.
        String taskName = getTaskName();
        switch (m_brokerState) {
          case UNINITIALIZED:
            setName((new StringBuilder()).append(taskName).append(":uninitialized").toString());
            break;

          case WAITING:
            setName(m_idlename);
            break;

          case PROCESSING:
            setName((new StringBuilder()).append(taskName).append(":processing").toString());
            break;

          case STOPPING:
            setName((new StringBuilder()).append(taskName).append(":stopping").toString());
            break;

          case EXITING:
            setName((new StringBuilder()).append(taskName).append(":exiting").toString());
            break;
        }
        // Wakes the run loop blocked in its STOP_REQUESTED wait on this monitor.
        if (m_brokerState == STOPPING) notifyAll();
      }
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("setBrokerState", 52, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Processes one action. If the state is still PROCESSING when internalProcess returns, the
   * action counts as finished normally: a DONE/COMPLETE event, scheduler.done, then CLEANING. If
   * the state changed meanwhile, the run loop handles the new state instead.
   */
  private void handleProcessingState() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("handleProcessingState", 2, new Parameter[0], getClass(), this, "void");

      m_scheduler.processing(m_action, this);
      brokerTrace("Process action ");
      try {
        internalProcess();
        // Any other state here means setCompleted, setFailed, setUnprocessable or abort has
        // already settled the action.
        if (m_brokerState == PROCESSING) {
          if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, (new StringBuilder()).append("Action finished: ").append(m_action).toString(), null, null);
          if (internalThrowLifeCycleEvent()) status(IDfQueryEvent.DONE, IDfQueryEvent.COMPLETE, m_action.getDocbaseSource(), "", null);
          m_scheduler.done(m_action);
          setBrokerState(CLEANING);
        }
      } catch (Exception e) {
        if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, e, "handleProcessingState");
        if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, (new StringBuilder()).append(getName()).append(": unable to process query for action ").append(m_action).append(", caught error\n").append(e).toString(), null, e);

        // Sends one ERROR event per source. failure() then reports the action unprocessable and
        // returns to WAITING without internalClean, and m_action stays set until the next queue
        // take replaces it.
        Iterator sources = m_action.getSources().iterator();
        while (sources.hasNext()) {
          String source = (String) sources.next();
          status(IDfQueryEvent.ERROR, IDfQueryEvent.UNKNOWN, source, "", null);
        }
        failure();
      }
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("handleProcessingState", 2, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Main loop of this thread: each iteration dispatches on the state until it sees EXITING, or
   * until a Throwable that is neither an Exception nor an Error escapes. The usual path is
   * WAITING, PROCESSING, CLEANING, back to WAITING; an abort goes PROCESSING, STOP_REQUESTED,
   * STOPPING, CLEANING.
   */
  public void run() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("run", 1, new Parameter[0], getClass(), this, "void");

      // UNINITIALIZED allows only WAITING, so this must be the first transition.
      setBrokerState(WAITING);
      do {
        // EXITING is checked only here, at the top of each iteration.
        if (m_brokerState == EXITING) break;
        try {
          switch (m_brokerState) {
            case UNINITIALIZED:
              assert false : "Unexcepted state in broker run loop:0";
              break;

            case WAITING:
              // A null from the queue leaves the state at WAITING, so the next iteration asks
              // again.
              m_action = (Action) m_pendings.get();
              if (m_action != null) setBrokerState(PROCESSING);
              break;

            case PROCESSING:
              m_scheduler.processing(m_action, this);
              handleProcessingState();
              break;

            case STOP_REQUESTED:
              // Rechecks the state under the lock before waiting. If abort has already moved to
              // STOPPING, its notifyAll is spent, and waiting would never end.
              synchronized (this) {
                try {
                  if (m_brokerState == STOP_REQUESTED) wait();
                } catch (InterruptedException ie) {
                  if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, ie, "run");
                  // With assertions on, this AssertionError is caught as an Error below: the
                  // action is reported unprocessable and the broker returns to WAITING. With
                  // assertions off, the loop re-enters STOP_REQUESTED and waits again.
                  assert false : (new StringBuilder()).append("broker should never get interrupted.").append(ie.toString()).toString();
                }
              }
              break;

            case STOPPING:
              if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, (new StringBuilder()).append("Action stopped ").append(m_action).append(getName()).toString(), null, null);
              // The stopped action is reported before CLEANING clears it.
              m_scheduler.stopped(m_action);
              if (internalThrowLifeCycleEvent()) status(IDfQueryEvent.DONE, IDfQueryEvent.STOPPED, m_action.getDocbaseSource(), "", null);
              setBrokerState(CLEANING);
              break;

            case CLEANING:
              // Subclass cleanup runs first, while m_action is still set; then the reference is
              // dropped.
              internalClean();
              clean();
              setBrokerState(WAITING);
              break;

            case EXITING:
              break;

            default:
              assert false : (new StringBuilder()).append("Unknown state in broker main loop: ").append(m_brokerState).toString();
              break;
          }
        } catch (Exception e) {
          if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, e, "run");
          DfLogger.error(this, DfSearchMessages.getString("ERROR_IN_BROKER", getName()), null, e);
          if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, (new StringBuilder()).append("Broker in state:").append(m_brokerState).append(" action in state:").append(m_action == null ? null : m_action.getState()).toString(), null, null);
          if (m_action != null) m_scheduler.unprocessable(m_action);
          setBrokerState(WAITING);
        } catch (Error e) {
          if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, e, "run");
          DfLogger.fatal(this, DfSearchMessages.getString("ERROR_IN_BROKER", getName()), null, e);
          if (m_action != null) m_scheduler.unprocessable(m_action);
          setBrokerState(WAITING);
        } catch (Throwable t) {
          if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, t, "run");
          DfLogger.error(this, DfSearchMessages.getString("ERROR_IN_BROKER", getName()), null, t);
          break;
        }
      } while (true);
      if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, (new StringBuilder()).append(getName()).append(": BaseBroker shutting down").toString(), null, null);
      // Dropped after the loop so a finished thread no longer holds the scheduler, the queue or
      // the last action.
      m_scheduler = null;
      m_pendings = null;
      m_action = null;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("run", 1, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Lets the subclass finish the action itself. CLEANING is accepted from PROCESSING and STOPPING,
   * and handleProcessingState then skips its own done report.
   */
  public final void setCompleted() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setCompleted", 33, new Parameter[0], getClass(), this, "void");

      setBrokerState(CLEANING);
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("setCompleted", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Reports the action unprocessable, then goes through CLEANING, so internalClean runs, unlike
   * with failure().
   */
  public final void setUnprocessable() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setUnprocessable", 33, new Parameter[0], getClass(), this, "void");

      m_scheduler.unprocessable(m_action);
      setBrokerState(CLEANING);
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("setUnprocessable", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Reports the action failed, then goes through CLEANING so the subclass cleanup runs.
   */
  public final void setFailed() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setFailed", 33, new Parameter[0], getClass(), this, "void");

      m_scheduler.failed(m_action);
      setBrokerState(CLEANING);
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("setFailed", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Reports the action unprocessable and goes straight to WAITING, so internalClean is not called
   * and m_action is not cleared.
   */
  public final void failure() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("failure", 33, new Parameter[0], getClass(), this, "void");

      m_scheduler.unprocessable(m_action);
      setBrokerState(WAITING);
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("failure", 33, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Null before the first take, after CLEANING and after the loop ends; after failure() it still
   * returns the last action.
   */
  public final Action getAction() {
    Action __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getAction", 33, new Parameter[0], getClass(), this, "Action");

      return __TRACER_RETURN_VALUE__ = m_action;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("getAction", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);

    }
  }

  /**
   * Called only from the CLEANING step of the run loop, after internalClean.
   */
  private void clean() {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("clean", 2, new Parameter[0], getClass(), this, "void");

      m_action = null;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("clean", 2, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Builds the message only when debug logging is enabled for this broker.
   */
  private void brokerTrace(String message) {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodEntrance("brokerTrace", 2, new Parameter[]{new Parameter(message, "message", "String")}, getClass(), this, "void");

      if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, (new StringBuilder()).append(message).append(" for action ").append(m_action).toString(), null, null);
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("brokerTrace", 2, getClass(), this, __TRACER_EXCEPTION__);

    }
  }

  /**
   * Set in the constructor and cleared when the run loop ends.
   */
  private Scheduler m_scheduler = null;
  private Queue m_pendings = null;
  /**
   * Assigned by the run thread from each queue take, and cleared in CLEANING and at loop exit.
   */
  private Action m_action = null;
  private String m_idlename;
  /**
   * Starts at UNINITIALIZED; changed only by setBrokerState.
   */
  private int m_brokerState = 0;
  /**
   * States 0 to 6; the first switch in setBrokerState lists which states may follow each one.
   */
  public static final int UNINITIALIZED = 0;
  public static final int WAITING = 1;
  public static final int PROCESSING = 2;
  public static final int STOP_REQUESTED = 3;
  public static final int STOPPING = 4;
  public static final int CLEANING = 5;
  public static final int EXITING = 6;

  /**
   * Turns ClassNotFoundException into a NoClassDefFoundError that carries it as the cause, so
   * callers need no checked exception handling.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException _ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(_ex);
    }
  }
}
