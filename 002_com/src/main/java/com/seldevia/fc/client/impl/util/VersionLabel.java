/*
 * Classifies a label by splitting it on dots; isMajorImplicit relies on isImplicit having checked
 * the string before it parses it again.
 */
package com.seldevia.fc.client.impl.util;

/**
 * A version label. An implicit label is a version number: numbers joined by dots, such as "1.0"
 * or "1.2.1.0". A major implicit label is a version number of two parts whose second part is 0,
 * such as "2.0". Any other label, such as "CURRENT", is symbolic.
 */
public class VersionLabel
{
    public VersionLabel(String label)
    {
        m_label = label;
    }

    public boolean isImplicit()
    {
        // The -1 limit keeps trailing empty parts, so "1." and "1..2" fail the empty-part check,
        // while a single part such as "7" is not implicit.
        String[] parts = m_label.split("\\.", -1);
        if (parts.length < 2)
            return false;
        for (String part : parts)
        {
            if (part.length() == 0)
                return false;
            for (int i = 0; i < part.length(); i++)
            {
                if (!Character.isDigit(part.charAt(i)))
                    return false;
            }
        }
        return true;
    }

    public boolean isMajorImplicit()
    {
        if (!isImplicit())
            return false;
        // A limit is not needed here, because empty parts were already rejected; "2.00" also
        // counts as major, and a second part beyond int range makes parseInt throw
        // NumberFormatException.
        String[] parts = m_label.split("\\.");
        return parts.length == 2 && Integer.parseInt(parts[1]) == 0;
    }

    public String toString()
    {
        return m_label;
    }

    private final String m_label;
}
