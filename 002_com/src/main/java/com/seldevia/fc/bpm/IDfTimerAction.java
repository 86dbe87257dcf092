package com.seldevia.fc.bpm;

import com.seldevia.fc.common.DfException;

/**
 * Defines a timer action to be executed once a timer expires. Timer action implementations
 * are configured by means of timer definitions. Activity definitions may reference certain defined
 * timer. This way, the definition of the timers may be shared among various activities.
 */
public interface IDfTimerAction
{
  /**
   * Executes this timers logic once a timer expires. Any exception thrown by the method will be logged
   * and ignored. If the timer requires a human intervention, it should be implemented asynchronously 
   * (e.g. by sending event manager notifications).
   * @param timerState an <code>IDfTimerState</code> object providing information about the timer state
   * @throws DfException if execution fails
   */
  public void timerExpired(IDfTimerState timerState)
    throws DfException;

}
