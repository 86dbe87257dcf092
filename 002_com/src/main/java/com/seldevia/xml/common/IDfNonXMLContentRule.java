/*
 * Adds only a format and a link template to the map rule's common settings.
 */
package com.seldevia.xml.common;

/**
 * A rule that makes the (encoded) content of the matched element a non-XML object of a format.
 */
public interface IDfNonXMLContentRule extends IDfMapRule
{
    public String getFormat();

    public DfApplication.ITemplateComponent[] getLinkTemplate();
}
