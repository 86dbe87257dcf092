/*
 * Recovers the anchor of a munged link description. process strips the marker prefix and the
 * unique suffix, then keeps everything from the anchor marker to the end. The static getExt wraps
 * construction and process for one-off use; on an instance, getExt returns the empty string until
 * process has run.
 */
package com.seldevia.operations.nodeactions.outbound;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes apart the description that an XML child link is stored under. On import that description
 * is made unique: "~DCTM~", then the link target with its anchor, then "_hashcode_millis_random".
 * The unmunger strips the prefix and the unique suffix again and splits off the anchor, either an
 * escaped "&amp;DMS_ANCHOR" part of a DRL or a "#" fragment, so that an exported link can carry it.
 */
public class DfURILinkUnmunger
{
    private static final String PREFIX = "~DCTM~";
    private static final String DRL_ANCHOR = "&amp;DMS_ANCHOR";
    private static final String FRAGMENT = "#";
    /**
     * Matches only at the end of the string; the optional minus allows a negative hash code, as in
     * "_-42_100_7".
     */
    private static final Pattern UNIQUE_SUFFIX = Pattern.compile("_-?\\d+_\\d+_\\d+$");

    private final String m_mungedURI;
    private String m_ext = "";

    public DfURILinkUnmunger(String mungedURI)
    {
        m_mungedURI = mungedURI;
    }

    /**
     * The anchor of a munged link, or the empty string when it has none.
     */
    public static String getExt(String mungedURI)
    {
        DfURILinkUnmunger unmunger = new DfURILinkUnmunger(mungedURI);
        unmunger.process();
        return unmunger.getExt();
    }

    public void process()
    {
        // Reset first, so calling process again never leaves an anchor from an earlier run.
        m_ext = "";
        if (m_mungedURI == null)
        {
            return;
        }
        String uri = m_mungedURI;
        if (uri.startsWith(PREFIX))
        {
            uri = uri.substring(PREFIX.length());
        }
        Matcher suffix = UNIQUE_SUFFIX.matcher(uri);
        if (suffix.find())
        {
            uri = uri.substring(0, suffix.start());
        }
        int anchorStart = uri.indexOf(DRL_ANCHOR);
        // The DRL marker is tried first, so a link holding both markers keeps everything from the
        // DRL marker on.
        if (anchorStart < 0)
        {
            anchorStart = uri.indexOf(FRAGMENT);
        }
        if (anchorStart >= 0)
        {
            // The marker stays in the result: "~DCTM~page.xml#s2_-42_100_7" is cut to
            // "page.xml#s2", which gives "#s2".
            m_ext = uri.substring(anchorStart);
        }
    }

    /**
     * The anchor found by process, or the empty string.
     */
    public String getExt()
    {
        return m_ext;
    }
}
