/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package com.seldevia.xml.xpath.compiler;

public class XPathDumper
{

    public XPathDumper()
    {
    }
}
