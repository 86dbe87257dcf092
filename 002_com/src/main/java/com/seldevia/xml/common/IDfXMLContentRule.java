/*
 * Adds three flags, a link template and a version label to the map rule; none of them can be set
 * through this interface.
 */
package com.seldevia.xml.common;

/**
 * A rule that makes the matched element a separate (chunked) or inline XML object.
 */
public interface IDfXMLContentRule extends IDfMapRule
{
    public boolean isInline();

    public boolean isVDEditable();

    public boolean isMakeEntity();

    public DfApplication.ITemplateComponent[] getLinkTemplate();

    public String getVersionLabel();
}
