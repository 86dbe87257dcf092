package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject
implements IDfActivity {
    /**
     * Ids of timer actions cleared by removePreTimers and removePostTimers. Both methods share
     * this list, and each id appears in it at most once.
     */
    private IDfList removedTimerActionIds;

    public boolean isPreTimerRepeatLastAction() throws DfException {
        IDfSession session = this.getSession();
        // Every timer accessor requires a 5.3 or later server. Otherwise it throws error 519 with
        // its own name and the required version before any attribute is read or written.
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "isPreTimerRepeatLastAction", "5.3", null);
        }
        // Stored as an integer flag, so any nonzero value reads as true. The setter writes only 0
        // or 1.
        return this.getInt("pre_timer_repeat_last") != 0;
    }

    public void setPreTimerRepeatLastAction(boolean repeatLast) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "setPreTimerRepeatLastAction", "5.3", null);
        }
        this.setInt("pre_timer_repeat_last", (repeatLast ? 1 : 0));
    }

    public void addPreTimerAction(IDfId timerActionId, int preTimerIncrement) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "addPreTimerAction", "5.3", null);
        }
        // Action and increment are appended as a pair, so index i of pre_timer_action matches
        // index i of pre_timer_increment. getPreTimerCount depends on this.
        this.appendId("pre_timer_action", timerActionId);
        this.appendInt("pre_timer_increment", preTimerIncrement);
    }

    public void removePreTimers() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "removePreTimers", "5.3", null);
        }
        // Record each removed action id once before clearing the timer attributes
        int count = this.getValueCount("pre_timer_action");
        for (int i = 0; i < count; ++i) {
            int idx = this.removedTimerActionIds.findIdIndex(this.getRepeatingId("pre_timer_action", i));
            // An id already listed is skipped, whether it came from an earlier call or from the
            // post-timer list, so repeated removals add no duplicates.
            if (idx >= 0) continue;
            this.removedTimerActionIds.appendId(this.getRepeatingId("pre_timer_action", i));
        }
        // pre_timer_name is cleared only on 6.5 or later servers; older servers keep it.
        if (DfUtil.isServerVersion65rHigher(session)) {
            this.removeAll("pre_timer_name");
        }
        this.removeAll("pre_timer_action");
        this.removeAll("pre_timer_increment");
    }

    public int getPreTimerCount() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "getPreTimerCount", "5.3", null);
        }
        // Counts actions only, which matches the increments because both are appended together.
        return this.getValueCount("pre_timer_action");
    }

    public IDfId getPostTimerAction(int index) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "getPostTimerAction", "5.3", null);
        }
        return this.getRepeatingId("post_timer_action", index);
    }

    public int getPostTimerIncrement(int index) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "getPostTimerIncrement", "5.3", null);
        }
        return this.getRepeatingInt("post_timer_increment", index);
    }

    public boolean isPostTimerRepeatLastAction() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "isPostTimerRepeatLastAction", "5.3", null);
        }
        return this.getInt("post_timer_repeat_last") != 0;
    }

    public void setPostTimerRepeatLastAction(boolean repeatLast) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "setPostTimerRepeatLastAction", "5.3", null);
        }
        this.setInt("post_timer_repeat_last", (repeatLast ? 1 : 0));
    }

    public void addPostTimerAction(IDfId timerActionId, int postTimerIncrement) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "addPostTimerAction", "5.3", null);
        }
        // Same pairing as the pre-timer lists: an action and its increment share one index.
        this.appendId("post_timer_action", timerActionId);
        this.appendInt("post_timer_increment", postTimerIncrement);
    }

    public void removePostTimers() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "removePostTimers", "5.3", null);
        }
        // Record each removed action id once before clearing the timer attributes
        int count = this.getValueCount("post_timer_action");
        for (int i = 0; i < count; ++i) {
            int idx = this.removedTimerActionIds.findIdIndex(this.getRepeatingId("post_timer_action", i));
            if (idx >= 0) continue;
            this.removedTimerActionIds.appendId(this.getRepeatingId("post_timer_action", i));
        }
        // post_timer_name is cleared only on 6.5 or later servers.
        if (DfUtil.isServerVersion65rHigher(session)) {
            this.removeAll("post_timer_name");
        }
        this.removeAll("post_timer_action");
        this.removeAll("post_timer_increment");
    }
}
