/*
 * Implements a two-argument XPath function that reports whether the first argument's string value
 * contains the second's. Both arguments are evaluated against the same context and turned into
 * strings with str(), then compared with String.indexOf. The result is always one of the shared
 * XBoolean constants.
 */
package com.seldevia.xml.xpath.functions;

import org.apache.xpath.functions.Function2Args;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XBoolean;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

public class FuncContains extends Function2Args
{

    public FuncContains()
    {
    }

    @Override
    public XObject execute(XPathContext xctxt)
        throws TransformerException
    {
        String text = getArg0().execute(xctxt).str();
        String part = getArg1().execute(xctxt).str();
        XBoolean xBoolean;
        if(text.length() == 0 && part.length() == 0)
        {
            xBoolean = XBoolean.S_TRUE;
        } else
        {
            // An empty part gives index 0, so any text contains the empty string.
            int index = text.indexOf(part);
            // For example, text "abc" and part "bc" give index 1 and true, while part "x" gives -1
            // and false.
            if(index > -1)
                xBoolean = XBoolean.S_TRUE;
            else
                xBoolean = XBoolean.S_FALSE;
        }
        return xBoolean;
    }
}
