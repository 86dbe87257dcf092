package com.seldevia.fc.client.acs.impl.dms.dms.impl;

import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory;
import com.seldevia.fc.client.acs.impl.dms.dms.IDmsMessageSender;

/**
 * Holds only static methods; the private constructor prevents instances.
 */
public class DmsMessageSenderFactory {

    // ---------------------------------------------------------------------
    // Construction
    
    private DmsMessageSenderFactory() {}
    
    
    // ---------------------------------------------------------------------
    // API
    
    /**
     * Construct a new message sender. The optional proxy is used to configure the message
     * sender. Returns null if no proxy is available.
     */
    public static IDmsMessageSender newMessageSender(IDfDmsProxy proxy) {
    
        // if no proxy specified, get the default
        if (proxy == null)
            proxy = DfDmsFactory.getDmsProxy();

        // get the message sender
        if (proxy != null) {        
            IDfDmsMessageSender messageSender = proxy.getMessageSender();
            
            // The sender and the adapter both come from one proxy, so a caller-supplied proxy
            // replaces the default for both.
            MessageAdapter messageAdapter = new MessageAdapter(proxy.getObjectFactory());
            
            return new DmsMessageSender(messageSender, messageAdapter);
        }
        
        // Reached only when neither the caller nor DfDmsFactory supplies a proxy.
        return null;        
    }
}
