package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * IDfSysObject implementation whose methods here all throw DfUnsupportedOperationException with
 * the same bundle message (key 512). None of them reads or changes state, so code that receives
 * this object fails at the first call to any of these methods.
 */
public class DfFakeSysObject
        implements IDfSysObject
{
    public void checkout()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void cancelCheckout()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void cancelCheckoutEx(boolean sendMail, String compoundValue, String specialValue)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId checkin(boolean fRetainLock, String versionLabels)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId checkinEx(boolean fRetainLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId branch(String versionLabel)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void mark(String versionLabels)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Even plain queries throw rather than return false, so a caller can't read "not checked out"
     * from this object.
     */
    public boolean isCheckedOut()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean isCheckedOutBy(String userName)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * This method has no throws clause, so the exception thrown here must be unchecked. The same
     * holds for zpobj_reserved12.
     */
    public void zpobj_reserved11()
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getContainIdCount()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void zpobj_reserved12()
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Throws for every index, including out-of-range ones, before any bounds check.
     */
    public int getContentState(int index)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getContentStateCount()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public String getMasterDocbase()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean areAttributesModifiable()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfFormat getFormat()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
}
