/*
 * Turns identity publication operations into boolean results. Each method builds a new
 * DfcIdentityPublisher, makes one call on it, and on DfException logs a warning under a message
 * key and returns false instead of throwing. No state is kept between calls, so there is no
 * required call order.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.impl.DfcIdentityPublisher;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

public class RegistrationMgr implements IRegistrationMgr {
    public RegistrationMgr() {
    }

    /**
     * Returns true only when publish finishes without a DfException.
     */
    public boolean register() {
        boolean result = true;
        try {
            (new DfcIdentityPublisher()).publish();
        } catch (DfException e) {
            DfLogger.warn(RegistrationMgr.class, "DFC_SECURITY_GR_PUBLICATION_FAILED", null, e);
            result = false;
        }
        return result;
    }

    public boolean unRegister() {
        boolean result = true;
        try {
            (new DfcIdentityPublisher()).recall();
        } catch (DfException e) {
            DfLogger.warn(RegistrationMgr.class, "DFC_SECURITY_GR_RECALL_FAILED", null, e);
            result = false;
        }
        return result;
    }

    /**
     * The initial true is always replaced, either by isPublished or by false on failure, so an
     * inquiry error looks the same as not published.
     */
    public boolean isRegistered() {
        boolean result = true;
        try {
            result = (new DfcIdentityPublisher()).isPublished();
        } catch (DfException e) {
            DfLogger.warn(RegistrationMgr.class, "DFC_SECURITY_GR_INQUIRY_FAILED", null, e);
            result = false;
        }   
        return result;
    }

    public boolean isRegistrationRecord() {
        boolean result = true;
        try {
            result = (new DfcIdentityPublisher()).isRegistrationRecord();
        } catch (DfException e) {
            DfLogger.warn(RegistrationMgr.class, "DFC_SECURITY_GR_INQUIRY_FAILED", null, e);
            result = false;
        }   
        return result;
    }
}
