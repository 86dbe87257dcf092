/*
 * Declares retention operations: applying, removing and swapping retainers by IDfId, reading them
 * by an index bounded by getRetainerCount, and boolean checks for retention and retention hold. It
 * does not extend IDfSysObject.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Retention operations of a sysobject.
 */
public interface IDfSysObjectRetention {
    void applyRetention(IDfId retainnerId) throws DfException;

    void removeRetention(IDfId retainConfigId) throws DfException;

    int getRetainerCount() throws DfException;

    IDfId getRetainerId(int id) throws DfException;

    void onObjectRetained() throws DfException;

    boolean isObjectUnderRetention() throws DfException;

    boolean canSwapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException;

    void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException;

    boolean isObjectUnderRetentionHold() throws DfException;

    void triggerConditionalRetention() throws DfException;
}
