package com.seldevia.xml.xpath.functions;

import com.seldevia.xml.xpath.XPathContext;
import com.seldevia.xml.xpath.objects.XBoolean;
import com.seldevia.xml.xpath.objects.XObject;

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
        // Both arguments are coerced to strings; the match is literal and case-sensitive.
        String s1 = m_arg0.execute(xctxt).str();
        String s2 = m_arg1.execute(xctxt).str();
        XBoolean xboolean;
        if(s1.length() == 0 && s2.length() == 0)
        {
            xboolean = XBoolean.S_TRUE;
        } else
        {
            // An empty s2 gives index 0, so any s1 contains the empty string.
            int index = s1.indexOf(s2);
            if(index > -1)
                xboolean = XBoolean.S_TRUE;
            else
                xboolean = XBoolean.S_FALSE;
        }
        return xboolean;
    }
}
