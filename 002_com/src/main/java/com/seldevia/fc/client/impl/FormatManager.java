/*
 * Looks up format objects by name or id and caches only the name-to-id mapping. On a name miss it
 * queries the repository for a dm_format with that name and caches any non-null id. Every fetch
 * then goes through the session's caching lookup with a shared currency-check string. A
 * preferences observer keeps that string current, and flush drops cached names so they are queried
 * again.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FormatManager
{
    /**
     * Maps names to ids, not to objects; the synchronized wrapper lets concurrent getFormat calls
     * read and put without outside locking.
     */
    private Map<String, IDfId> m_knownIds;

    FormatManager()
    {
        m_knownIds = Collections.synchronizedMap(new HashMap<String, IDfId>(101));
    }

    public IDfFormat getFormat(String formatName, ISession session)
            throws DfException
    {
        IDfFormat theFormat = null;

        if (StringUtil.isEmptyOrNull(formatName))
        {
            return null;
        }

        IDfId formatId = m_knownIds.get(formatName);

        if (formatId == null)
        {
            formatId = getIdFromDocbase(formatName, session);
            // A null id means no dm_format has this name; it is not cached, so each later call
            // queries again.
            if (formatId.isNull())
            {
                return null;
            }

            m_knownIds.put(formatName, formatId);
            // Each call, hit or miss, fetches through the session with the current currency-check
            // string.
            theFormat = (IDfFormat) session.getObjectWithCaching(formatId, null, null,
                                                    s_currencyCheckValue, true, true);
        }
        else
        {
            theFormat = (IDfFormat) session.getObjectWithCaching(formatId, null, null,
                                                    s_currencyCheckValue, true, true);
        }

        return theFormat;
    }

    public IDfFormat getFormat(IDfId formatId, ISession session)
            throws DfException
    {
        return (IDfFormat) session.getObjectWithCaching(formatId, null, null, s_currencyCheckValue,
                                                        true, true);
    }

    private IDfId getIdFromDocbase(String formatName, ISession session)
            throws DfException
    {
        // For the name pdf this builds dm_format where name = 'pdf'; the 64 extra characters cover
        // the fixed text and some doubled quotes.
        StringBuffer qualification = new StringBuffer(formatName.length() + 64);
        qualification.append("dm_format where name = '");
        // single quotes are doubled so the name stays inside the DQL literal
        qualification.append(formatName.replace("'", "''")).append('\'');
        return session.getIdByQualification(qualification.toString());
    }

    /**
     * The next getFormat for this name queries the repository again; an unknown name changes
     * nothing.
     */
    public void flush(String formatName)
    {
        m_knownIds.remove(formatName);
    }

    public void flush()
    {
        m_knownIds.clear();
    }

    private static class PreferencesObserver implements IPreferencesObserver
    {
        /**
         * Registers, then calls update once, so the string is set before any getFormat runs.
         */
        public PreferencesObserver()
        {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }

        /**
         * Ignores which preference changed and always recomputes the string; an interval of 30
         * gives "30".
         */
        public void update(TypedPreferences preferences,
                           String preferenceName)
        {
            DfPreferences prefs = (DfPreferences) preferences;
            int checkValue = prefs.getFormatCurrencyCheckInterval();
            s_currencyCheckValue =
                    Integer.toString(checkValue);
        }
    }

    /**
     * Written only by the observer and read by both getFormat overloads.
     */
    private static String s_currencyCheckValue;

    // keeps s_currencyCheckValue in step with the format currency check preference
    static
    {
        new PreferencesObserver();
    }
}
