package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.common.DfException;

/**
 * EcisEventReceiver is an interface that concrete Event Receiver in ECIS should implement.
 *
 */
public interface ECISEventReceiver {
    public void status(IDfQueryEvent qEvent);

    /**
     * Same notification with the event's parts passed separately; detail carries any exception.
     */
    public void status(int type, int id, String msg, String qid, DfException detail);

    public void notifyCompletion();
}
