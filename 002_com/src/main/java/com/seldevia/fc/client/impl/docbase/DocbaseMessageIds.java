/*
 * Gives the ids of the local message bundle negative codes and turns such a code back into its
 * text. Both directions go through one sorted id list, which getIds builds once from the bundle's
 * keys and then shares.
 */
package com.seldevia.fc.client.impl.docbase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;

/**
 * Numbers the message ids that have a text in {@link DocbaseMessages}: an id's code is minus its
 * position in the sorted list of those ids, counted from 1, so it never meets the positive codes of
 * server messages, whose texts the server gives. Code 0 stands for an id without a text here.
 */
public final class DocbaseMessageIds
{
    private static List<String> s_ids;

    private DocbaseMessageIds()
    {
    }

    public static int getCodeFromId(String messageId)
    {
        // indexOf gives -1 for an unknown id, which yields code 0; the third id in sort order
        // gives -(2+1) = -3.
        return -(getIds().indexOf(messageId) + 1);
    }

    /**
     * The text of the message with this code; MissingResourceException when there is none here.
     */
    public static String getString(int code)
    {
        List<String> ids = getIds();
        // Rejects 0 and every positive code, as well as codes past the end of the list; code -3
        // then reads index 2.
        if (code > -1 || -code > ids.size())
        {
            throw new MissingResourceException("No message with code " + code, DocbaseMessages.class.getName(),
                                               Integer.toString(code));
        }
        return DocbaseMessages.getResourceBundle().getString(ids.get(-code - 1));
    }

    private static synchronized List<String> getIds()
    {
        if (s_ids == null)
        {
            List<String> ids = new ArrayList<String>();
            for (Enumeration<String> keys = DocbaseMessages.getResourceBundle().getKeys(); keys.hasMoreElements();)
            {
                ids.add(keys.nextElement());
            }
            // Sorting makes the numbering independent of the order in which the bundle enumerates
            // its keys.
            Collections.sort(ids);
            s_ids = ids;
        }
        return s_ids;
    }
}
