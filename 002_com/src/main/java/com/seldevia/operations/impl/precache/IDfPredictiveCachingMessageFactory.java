/*
 * Builds the DMS messages for one info object; the sender calls it only for objects not yet
 * processed.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.common.DfException;

import java.util.List;

public interface IDfPredictiveCachingMessageFactory
{
    List<IAcsDmsMessage> getMessages(IAcsMessageInfoObject acsRequestInfo)
            throws DfException;
}
