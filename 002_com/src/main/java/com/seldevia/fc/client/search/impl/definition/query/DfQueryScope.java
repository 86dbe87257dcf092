/*
 * Abstract query scope whose subclasses supply a scope type code and write their XML into a DOM
 * node.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.IDfQueryScope;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class DfQueryScope
    implements IDfQueryScope
{

    public DfQueryScope()
    {
    }

    public abstract int getScopeType();

    public abstract void generateXML(Document document, Node node);
}
