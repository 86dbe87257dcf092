/*
 * Runs ServerTimerTask objects on a daemon timer at each task's own interval and keeps a list of
 * them. An inner observer registered with AcsPreferences calls reschedule on each notification,
 * which swaps every task whose interval changed for a copy scheduled at the new period. Schedule
 * and reschedule synchronize on the timer, so additions and list swaps do not interleave.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.util.AcsPreferences;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

class ServerTimer extends Timer {
    private List m_list;
    private MyObserver m_observer;

    private class MyObserver implements Observer {
        public MyObserver() {
            AcsPreferences.addObserver(this);
        }

        public void update(Observable o, Object arg) {
            reschedule();
        }
    }

    public ServerTimer() {
        // True makes the timer thread a daemon, so it does not keep the JVM alive.
        super(true);
        this.m_list = new ArrayList();
        this.m_observer = new MyObserver();
    }

    public synchronized void schedule(ServerTimerTask timerTask) {
        long interval = timerTask.getInterval();
        // The first run waits one full interval, then repeats every interval.
        doSchedule(timerTask, interval, interval);
        this.m_list.add(timerTask);
    }

    // Replaces every task whose interval has changed with a fresh copy scheduled at the new interval.
    private synchronized void reschedule() {
        List list = new ArrayList();
        Iterator iterator = this.m_list.iterator();
        while (iterator.hasNext()) {
            String taskName = "";
            try {
                ServerTimerTask timerTaskOld = (ServerTimerTask) iterator.next();
                if (timerTaskOld.isIntervalChanged()) {
                    taskName = timerTaskOld.getName();
                    boolean isCanceled = timerTaskOld.cancel();
                    long interval = timerTaskOld.getInterval();
                    // If cancel prevented pending runs, the remaining delay is kept; otherwise the
                    // copy waits one full interval.
                    long delay = isCanceled ? timerTaskOld.getDelayFromNow() : interval;
                    // A cancelled TimerTask cannot be scheduled again, so a copy is built.
                    ServerTimerTask timerTask = new ServerTimerTask(timerTaskOld);
                    list.add(timerTask);
                    doSchedule(timerTask, delay, interval);
                } else {
                    list.add(timerTaskOld);
                }
            } catch (Throwable t) {
                // A task that throws here is left out of the new list; the loop goes on with the
                // rest.
                DfLogger.warn(this, "Cannot reschedule task {0}", new String[]{taskName}, t);
            }
        }
        this.m_list = list;
    }

    private void doSchedule(ServerTimerTask task, long firstTime, long period) {
        super.schedule(task, firstTime, period);
        DfLogger.debug(this, "scheduled task {0}. firstTime={1} period={2}", new String[]{task.getName(), String.valueOf(firstTime), String.valueOf(period)}, null);
    }
}
