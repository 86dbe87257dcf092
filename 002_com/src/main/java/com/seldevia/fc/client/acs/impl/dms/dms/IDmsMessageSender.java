/*
 * Declares how ACS messages are posted to a DMS endpoint URL, either one at a time or as an array.
 * Any failure is reported as a DfDmsException.
 */
package com.seldevia.fc.client.acs.impl.dms.dms;

import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;

public interface IDmsMessageSender {
   
    // ---------------------------------------------------------------------
    // API
    
    /**
     * Send a message to DMS.
     */
    public void send(String messagePostUrlString, IAcsDmsMessage acsMessage) throws DfDmsException;
    
    /**
     * Send messages to DMS.
     */
    public void send(String messagePostUrlString, IAcsDmsMessage[] acsMessages) throws DfDmsException;
}
