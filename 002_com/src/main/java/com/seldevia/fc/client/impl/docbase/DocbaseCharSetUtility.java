/*
 * Maps between docbase code page names and Java character set names through one fixed table, where
 * a row's index is the code page id. Both lookups scan the table in order and compare names
 * case-insensitively, so either name of a pair finds the same row.
 */
package com.seldevia.fc.client.impl.docbase;

/**
 * The code pages of docbase servers and the Java names of the same character sets. A code page's
 * id on the wire is its position in the table.
 */
public final class DocbaseCharSetUtility
{
    /** Pairs of docbase code page name and Java character set name. */
    private static final String[][] CHARSETS = {
        {"UTF-8", "UTF-8"},
        {"ISO_8859-1", "ISO-8859-1"},
        {"Shift_JIS", "Shift_JIS"},
        {"EUC-JP", "EUC-JP"},
        {"EUC-KR", "EUC-KR"},
        {"US-ASCII", "US-ASCII"},
        {"ISO_8859-8", "ISO-8859-8"},
        {"ISO-10646-UCS-2", "UTF-16"},
        {"MS1252", "windows-1252"},
        {"MS1257", "windows-1257"},
        {"GB2312", "GB2312"},
        {"Big5", "Big5"}
    };

    private DocbaseCharSetUtility()
    {
    }

    /**
     * The id of the code page, found by its docbase or Java name; -1 for an unknown one.
     */
    public static int getCharSetId(String name)
    {
        for (int i = 0; i < CHARSETS.length; i++)
        {
            // Either column may match, so a Java name also yields the docbase id; for example,
            // "ms1252" and "windows-1252" both return 8. A null name matches no row and gives -1.
            if (CHARSETS[i][0].equalsIgnoreCase(name) || CHARSETS[i][1].equalsIgnoreCase(name))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * The Java name of the docbase code page; null for an unknown one.
     */
    public static String getJavaCharSetName(String docbaseCharSetName)
    {
        int id = getCharSetId(docbaseCharSetName);
        // The id is found through either column, so a Java name passed here returns its own
        // canonical Java spelling.
        return (id < 0) ? null : CHARSETS[id][1];
    }
}
