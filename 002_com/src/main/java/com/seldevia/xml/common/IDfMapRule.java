/*
 * Holds one mapping rule as mutable properties with getters and setters: a selection pattern,
 * variables, three metadata lists and templates for the object's properties. Each template is an
 * array of ITemplateComponent. VariableResolver evaluates such an array by joining the evaluated
 * parts, and a variable with several values yields one string per value position.
 * IDfXMLContentRule, IDfLinkRule and IDfNonXMLContentRule extend this interface with their own
 * settings.
 */
package com.seldevia.xml.common;

import com.seldevia.xml.common.DfApplication.DctmAttr;
import com.seldevia.xml.common.DfApplication.ITemplateComponent;
import com.seldevia.xml.common.DfApplication.Location;
import com.seldevia.xml.common.DfApplication.TwoWayDctmAttr;
import com.seldevia.xml.common.DfApplication.Variable;

/**
 * A rule of an XML application: which elements it applies to, the variables it collects, and the
 * templates that give the repository object's name, owner, type, ACL, policy and metadata.
 */
public interface IDfMapRule extends DfApplication.IXmlCloneable
{
    public Variable[] getVariables();

    public void setVariables(Variable[] vs);

    public IDfElementSelectionPattern getPattern();

    public void setPattern(IDfElementSelectionPattern esp);

    /**
     * Three metadata lists are kept apart: one-way DctmAttr values, TwoWayDctmAttr values and
     * folder metadata.
     */
    public DctmAttr[] getMetaData();

    public void setMetaData(DctmAttr[] attrs);

    public TwoWayDctmAttr[] getTwoWayMetadata();

    public void setTwoWayMetadata(TwoWayDctmAttr[] two_way_attrs);

    public DctmAttr[] getFolderMetadata();

    public void setFolderMetadata(DctmAttr[] attrs);

    public ITemplateComponent[] getObjectName();

    public void setObjectName(ITemplateComponent[] value);

    public ITemplateComponent[] getOwnerName();

    public void setOwnerName(ITemplateComponent[] value);

    public ITemplateComponent[] getObjectType();

    public void setObjectType(ITemplateComponent[] value);

    public ITemplateComponent[] getAclName();

    public void setAclName(ITemplateComponent[] value);

    public ITemplateComponent[] getAclDomain();

    public void setAclDomain(ITemplateComponent[] value);

    public ITemplateComponent[] getDefaultACL();

    public void setDefaultACL(ITemplateComponent[] value);

    public ITemplateComponent[] getPolicyName();

    public void setPolicyName(ITemplateComponent[] value);

    public ITemplateComponent[] getPolicyState();

    public void setPolicyState(ITemplateComponent[] value);

    public ITemplateComponent[] getPolicyScope();

    public void setPolicyScope(ITemplateComponent[] value);

    /**
     * An array, so one rule can name several locations.
     */
    public Location[] getLocations();

    public void setLocations(Location[] value);

    public String getRuleName();

    public void setRuleName(String ruleName);

    public String getComments();

    public void setComments(String comments);
}
