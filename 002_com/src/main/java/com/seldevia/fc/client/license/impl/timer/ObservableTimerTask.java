/*
 * Leaves run() to subclasses, as TimerTask does. A scheduler can read the delay, interval and name
 * from the task itself. updateInterval is protected, so only subclasses and classes in this
 * package can trigger the reread.
 */
package com.seldevia.fc.client.license.impl.timer;

import java.util.TimerTask;

/**
 * A timer task that says how it is to be scheduled: after which delay, at which interval (-1 for
 * not at all), and under which name; updateInterval rereads the interval and tells whether it
 * changed, so the task can be scheduled again.
 */
public abstract class ObservableTimerTask extends TimerTask
{
  public abstract long getDelay();

  public abstract long getInterval();

  public abstract String getName();

  protected abstract boolean updateInterval();
}
