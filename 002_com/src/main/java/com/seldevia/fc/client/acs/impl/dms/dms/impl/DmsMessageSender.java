/*
 * Posts ACS messages to DMS in three steps: the MessageAdapter converts each ACS message into a
 * DMS client message, the wrapped IDfDmsMessageSender posts it to the given URL, and the reply's
 * result is copied back onto the ACS message. Both send overloads follow this path. Both let a
 * DfDmsException pass through unchanged and wrap every other Throwable in a DfDmsException with a
 * fixed error key.
 */
package com.seldevia.fc.client.acs.impl.dms.dms.impl;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageResult;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.dms.IDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageResult;

class DmsMessageSender implements IDmsMessageSender {
    
    // ---------------------------------------------------------------------
    // Construction
    
    public DmsMessageSender(
        IDfDmsMessageSender messageSender, 
        MessageAdapter messageAdapter
        ) {
            
        m_messageSender    = messageSender;
        m_messageAdapter   = messageAdapter; 
    }
    
    
    // ---------------------------------------------------------------------
    // API
    
    public void send(String messagePostUrlString, IAcsDmsMessage acsMessage) throws DfDmsException {
        
        try {
            
            // The conversion sits inside the try, so a failure in the adapter is wrapped the same
            // way as a failure while posting.
            IDmsClientMessage dmsMessage = m_messageAdapter.getMessage(acsMessage);
            m_messageSender.send(messagePostUrlString, dmsMessage);
            
            // set the result after it is received
            acsMessage.setResult(getAcsDmsMessageResult(dmsMessage));
            
        } catch (DfDmsException e) {
            // This is rethrown as is, so the catch-all below does not wrap an error that is
            // already a DfDmsException.
            throw e;
            
        } catch (Throwable t) {
            // The cause's message becomes the only argument for the error key, and the original
            // throwable is kept as the cause.
            String[] args = {t.getMessage()};
            throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", args, t);
        }
    }
    
    public void send(String messagePostUrlString, IAcsDmsMessage[] acsMessages) throws DfDmsException {
        
        try {
        
            IDmsClientMessage[] dmsMessages = m_messageAdapter.getMessages(acsMessages);
            m_messageSender.send(messagePostUrlString, dmsMessages);
    
            // set the result for each message after processed
            if (dmsMessages != null) {
                // Results are matched by position: the reply on dmsMessages[2] goes to
                // acsMessages[2]. The adapter's array must therefore line up with the input array.
                for (int i = 0, n = dmsMessages.length; i < n; i++)
                    acsMessages[i].setResult(getAcsDmsMessageResult(dmsMessages[i]));
            }        
            
        } catch (DfDmsException e) {
            throw e;
            
        } catch (Throwable t) {
            String[] args = {t.getMessage()};
            throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", args, t);
        }        
    }

    
    // ---------------------------------------------------------------------
    // Implementation
            
    /**
     * Build the result for the acs message from the dms message (reply) that was based on it.
     * If no result is available this method will return null (as opposed to an
     * AcsDmsMessageResult without data).
     */
    private IAcsDmsMessageResult getAcsDmsMessageResult(IDmsClientMessage dmsMessage) {
        
        // This is read after the post has returned, so it reflects the reply. Only the message id,
        // the error and the error type are carried over.
        IDmsClientMessageResult dmsResult = dmsMessage.getResult();
        
        return dmsResult == null
            ? null
            : new AcsDmsMessageResult(
                dmsResult.getMessageId(),
                dmsResult.getError(),
                dmsResult.getErrorType()
                );
    }
    
    
    // ---------------------------------------------------------------------
    // Members
    
    private final IDfDmsMessageSender m_messageSender;
    private final MessageAdapter m_messageAdapter;
}
