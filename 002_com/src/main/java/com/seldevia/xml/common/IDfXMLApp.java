/*
 * Exposes the work-in-progress, validation and DDS validation settings as DfApplication types,
 * plus whether peer link rules are enabled. setConfigDTDName is its only mutator.
 */
package com.seldevia.xml.common;

/**
 * An XML application loaded from its config file.
 */
public interface IDfXMLApp
{
    public DfApplication.AllowWorkInProgress getWip();

    public DfApplication.ValidationRules getValidation();

    public DfApplication.DDSValidationRules getDDSValidation();

    public boolean isPeerLinkRuleEnabled();

    /**
     * Records the system id of the DTD of the application's config file.
     */
    public void setConfigDTDName(String configDTDName);
}
