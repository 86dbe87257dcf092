/*
 * Converts between an ordered list of DfProperty objects and one string in which each property's
 * text is separated by "+", with a backslash protecting any separator inside a property's text.
 * The string constructor splits the string with parseList, removes the escapes with unescape and
 * builds one DfProperty per piece. toString reverses this by escaping each property's text with
 * escape and joining the results with the separator. Between the two, the list sits in one Vector
 * that the index-based methods read and change in place.
 */
package com.seldevia.fc.common;

import java.util.Enumeration;
import java.util.Vector;

public class DfPropertyParser extends DfObject
{
    public DfPropertyParser(String propertyList)
    {
        Vector propValStrs = parseList(propertyList, PROPVAL_SEP);
        m_properties = new Vector();
        String propValStr;
        // The loop's update clause adds the property only after the body has unescaped the item,
        // so each DfProperty gets plain text: "a\+b+c" yields "a+b" and "c".
        for(Enumeration en = propValStrs.elements(); en.hasMoreElements(); m_properties.addElement(new DfProperty(propValStr)))
        {
            propValStr = (String)en.nextElement();
            propValStr = unescape(propValStr, PROPVAL_SEP);
        }

    }

    public DfPropertyParser()
    {
        m_properties = new Vector();
    }

    public int getNumProps()
    {
        return m_properties.size();
    }

    public void insertProperty(DfProperty prop, int index)
    {
        // As with Vector, an index equal to the current count appends, and a negative or larger
        // index throws ArrayIndexOutOfBoundsException.
        m_properties.insertElementAt(prop, index);
    }

    public void addProperty(DfProperty prop)
    {
        m_properties.addElement(prop);
    }

    public void clear()
    {
        m_properties.removeAllElements();
    }

    public DfProperty getProperty(int index)
    {
        return (DfProperty)m_properties.elementAt(index);
    }

    public void setProperty(DfProperty prop, int index)
    {
        m_properties.setElementAt(prop, index);
    }

    public Enumeration elements()
    {
        return m_properties.elements();
    }

    /**
     * Scans in list order and returns the first property whose name equals propStr, or null if
     * none matches; a null propStr matches a property whose name is null.
     */
    public DfProperty findProperty(String propStr)
    {
        DfProperty prop = null;
        DfProperty getProp = null;
        Enumeration en = elements();
        do
        {
            if(!en.hasMoreElements())
                break;
            prop = (DfProperty)en.nextElement();
            String currProp = prop.getProperty();
            if(currProp == null && propStr == null || currProp != null && currProp.equals(propStr))
            {
                getProp = prop;
                break;
            }
        } while(true);
        return getProp;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        Enumeration en = elements();
        boolean bFirst = true;
        do
        {
            if(!en.hasMoreElements())
                break;
            if(bFirst)
                bFirst = false;
            else
                buffer.append(PROPVAL_SEP);
            DfProperty prop = (DfProperty)en.nextElement();
            String propVal = prop.toString();
            propVal = escape(propVal, PROPVAL_SEP);
            // A blank keeps the slot for a property with null text, since parseList drops empty
            // items between separators.
            if(propVal == null)
                buffer.append(" ");
            else
                buffer.append(propVal);
        } while(true);
        return buffer.toString();
    }

    /**
     * Splits at each separator not directly preceded by a backslash and leaves the escapes in the
     * items. The whole list is trimmed, and empty items from leading, repeated or trailing
     * separators are dropped: "+a++b\+c+" gives "a" and "b\+c".
     */
    public static Vector parseList(String list, String separator)
    {
        list = list.trim();
        Vector parsedList = new Vector();
        int sepLength = separator.length();
        int listLength = list.length();
        int beginIndex = 0;
        do
        {
            // Skip consecutive separators before the next item
            while(list.regionMatches(beginIndex, separator, 0, sepLength))
                beginIndex += sepLength;

            int startIndex = beginIndex;
            int endIndex;
            do
            {
                endIndex = list.indexOf(separator, startIndex);
                // A separator preceded by the escape character belongs to the item
                if(endIndex - 1 < 0 || list.charAt(endIndex - 1) != '\\')
                    break;
                startIndex = endIndex + sepLength;
            } while(true);
            if(endIndex == -1)
            {
                if(beginIndex < listLength)
                {
                    String lastItem = list.substring(beginIndex);
                    parsedList.addElement(lastItem);
                }
                return parsedList;
            }
            String item = list.substring(beginIndex, endIndex);
            parsedList.addElement(item);
            beginIndex = endIndex + sepLength;
        } while(true);
    }

    /**
     * Puts a backslash before each occurrence of target and leaves existing backslashes alone, so
     * escape("a+b", "+") gives "a\+b".
     */
    public static String escape(String inputStr, String target)
    {
        String returned;
        if(inputStr == null)
        {
            returned = null;
        } else
        {
            StringBuffer outputStr = new StringBuffer();
            int targetLength = target.length();
            for(int i = 0; i < inputStr.length(); i++)
            {
                char current = inputStr.charAt(i);
                if(inputStr.regionMatches(i, target, 0, targetLength))
                    outputStr.append('\\');
                outputStr.append(current);
            }

            returned = outputStr.toString();
        }
        return returned;
    }

    /**
     * Doubles each backslash, so "a\b" becomes "a\\b"; null input returns null.
     */
    public static String escapeEscapes(String inputStr)
    {
        String returned;
        if(inputStr == null)
        {
            returned = null;
        } else
        {
            StringBuffer outputStr = new StringBuffer();
            for(int i = 0; i < inputStr.length(); i++)
            {
                char current = inputStr.charAt(i);
                if(current == '\\')
                    outputStr.append('\\');
                outputStr.append(current);
            }

            returned = outputStr.toString();
        }
        return returned;
    }

    /**
     * Removes a backslash that comes before another backslash or before the start of target and
     * keeps the character after it. Any other backslash stays, so "a\+b\x" with target "+" becomes
     * "a+b\x".
     */
    public static String unescape(String inputStr, String target)
    {
        String returned;
        if(inputStr == null)
        {
            returned = null;
        } else
        {
            StringBuffer outputStr = new StringBuffer();
            int inputLength = inputStr.length();
            int targetLength = target.length();
            for(int i = 0; i < inputLength; i++)
            {
                char current = inputStr.charAt(i);
                // The i + 1 < inputLength check keeps a trailing backslash as it is instead of
                // reading past the end.
                if(current == '\\' && i + 1 < inputLength && (inputStr.charAt(i + 1) == '\\' || inputStr.regionMatches(i + 1, target, 0, targetLength)))
                    current = inputStr.charAt(++i);
                outputStr.append(current);
            }

            returned = outputStr.toString();
        }
        return returned;
    }

    /**
     * 92 is the backslash, the same character the methods test for as '\\'.
     */
    public static final char ESCAPE = 92;
    public static final String MINOR_SEP = "?";
    public static final String MAJOR_SEP = "::";
    public static final String PROPVAL_SEP = "+";
    public static final String ASSIGN = "=";
    /**
     * Holds the properties in the same order as the items in the string.
     */
    private Vector m_properties;
}
