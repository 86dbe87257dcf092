/*
 * Creates its ExtensionsTable before the superclass constructor runs, through the private
 * constructor. The same table is then both the engine's owner and the one getExtensionsTable
 * returns for registering handlers.
 */
package com.seldevia.xml.xpath;

import com.seldevia.xml.xalan.extensions.ExtensionsTable;

/**
 * The served XPath context, with its own table of extension handlers as the owner that the
 * engine asks for extension functions.
 */
public class XPathContext extends org.apache.xpath.XPathContext
{
    private final ExtensionsTable m_extensionsTable;

    public XPathContext()
    {
        this(new ExtensionsTable());
    }

    private XPathContext(ExtensionsTable table)
    {
        super(table);
        m_extensionsTable = table;
    }

    public ExtensionsTable getExtensionsTable()
    {
        return m_extensionsTable;
    }
}
