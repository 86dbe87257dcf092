/*
 * Provides the operation node for validation: it inherits outbound node behaviour from
 * DfOutboundOperationNode, but every ACS transfer call throws UnsupportedOperationException. The
 * outbound-content bypass check answers false for any format and page.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfValidationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

public class DfValidationNode extends DfOutboundOperationNode implements
        IDfValidationNode {
    /**
     * Hands the owning operation straight to the outbound base constructor, and any DfException it
     * raises propagates unchanged.
     */
    public DfValidationNode(IDfOperation oOper) throws DfException {
        super(oOper);
    }

    /**
     * This accessor, the other two preference methods and getAcsRequests throw instead of
     * returning null, so callers must not query them on a validation node.
     */
    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        throw new UnsupportedOperationException(
                "DfValidationNode: getAcsTransferPreferences "
                        + "Method not supported for DfValidationOperation");
    }

    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() {
        throw new UnsupportedOperationException(
                "DfValidationNode: getEffectiveAcsTransferPreferences "
                        + "Method not supported for DfValidationOperation");
    }

    public void setAcsTransferPreferences(
            IDfAcsTransferPreferences acsTransferPreferences) {
        throw new UnsupportedOperationException(
                "DfValidationNode: setAcsTransferPreferences "
                        + "Method not supported for DfValidationOperation");
    }

    public IDfEnumeration getAcsRequests() throws DfException {
        throw new UnsupportedOperationException(
                "DfValidationNode: getAcsRequests "
                        + "Method not supported for DfValidationOperation");
    }

    /**
     * Ignores the format, page number and modifier arguments and returns false, so the bypass is
     * never allowed for this node.
     */
    public boolean canBypassDfcForOutboundContent(String formatName,
            int pageNumber, String pageModifier) throws DfException {
        return false;
    }
}
