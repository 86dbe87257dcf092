/*
 * Queues messages for one info object, or, with no argument, sends everything still queued.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.common.DfException;

public interface IDfPredictiveCachingMessageSender
{
    void sendMessages(IAcsMessageInfoObject messageInfoObject) throws DfException;
    void sendMessages() throws DfException;
}
