/*
 * Adds link settings to the map rule: peer link with a relation name, the target attribute, a
 * version label, permanence and NDATA handling.
 */
package com.seldevia.xml.common;

/**
 * A rule that turns the matched element into a link (a relation) to another repository object.
 */
public interface IDfLinkRule extends IDfMapRule
{
    public boolean isPeerLink();

    public String getRelationName();

    public String getLinkTargetURI();

    /**
     * The target attribute is named by a URI and a local name, and each can be set after
     * construction.
     */
    public void setLinkTargetURI(String hrefAttrURI);

    public String getLinkTargetName();

    public void setLinkTargetName(String hrefAttrLocalName);

    public String getVersionLabel();

    public boolean isPermanentLink();

    public boolean isNDATAEntity();

    public boolean isContentOfThisElement();

    public void setContentOfThisElemnt(boolean contentOfThisElement);
}
