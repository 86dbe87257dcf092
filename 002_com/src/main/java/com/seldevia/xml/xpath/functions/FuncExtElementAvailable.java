/*
 * Evaluates a one-argument XPath function on a qualified name string, splitting it at the first
 * colon into a prefix and a local name. The prefix is resolved through the context's namespace
 * context, and an unresolved prefix yields false.
 */
package com.seldevia.xml.xpath.functions;

import org.apache.xpath.functions.FunctionOneArg;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XBoolean;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

public class FuncExtElementAvailable extends FunctionOneArg
{

    public FuncExtElementAvailable()
    {
    }

    @Override
    public XObject execute(XPathContext xctxt)
        throws TransformerException
    {
        String fullName = getArg0().execute(xctxt).str();
        // Only the first colon splits, so "a:b:c" gives prefix "a" and local name "b:c".
        int indexOfNSSep = fullName.indexOf(':');
        XBoolean xBoolean;
        String methName;
        // A name with no colon is taken whole as the local name, with no namespace lookup.
        if(indexOfNSSep < 0)
        {
            String prefix = "";
            methName = fullName;
            xBoolean = null;
        } else
        {
            String prefix = fullName.substring(0, indexOfNSSep);
            String namespace = xctxt.getNamespaceContext().getNamespaceForPrefix(prefix);
            if(null == namespace)
            {
                // an unknown prefix means the element cannot be available
                xBoolean = XBoolean.S_FALSE;
                methName = null;
            } else
            {
                // The offset skips the colon itself, so "x:foo" gives "foo".
                methName = fullName.substring(indexOfNSSep + 1);
                xBoolean = null;
            }
        }
        // Only the unknown-prefix path sets xBoolean, so every other input returns null.
        if(null != xBoolean)
            return xBoolean;
        else
            return null;
    }
}
