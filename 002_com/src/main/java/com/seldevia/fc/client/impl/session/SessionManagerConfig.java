/*
 * Holds a session manager's locale and application codes as typed data of a private lite type,
 * with a single-valued session_locale and a repeating application_code attribute. The constructor
 * seeds both from DfPreferences. getLocale and getApplicationCodes read them back and turn the
 * checked DfException of the typed-data accessors into a runtime exception; setLocale lets it
 * through to the caller.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfSessionManagerConfig;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * The client settings of a session manager that its sessions take: the locale (session_locale)
 * and the application codes (application_code). Both start from the preferences; a session's
 * config writes its changes of them through to here.
 */
public final class SessionManagerConfig extends DfTypedObject implements IDfSessionManagerConfig
{
    /**
     * Built once for the class and shared by every instance, so all configs have the same
     * attribute layout.
     */
    private static final ILiteType s_type;

    static
    {
        s_type = new LiteType("sessionmanagerconfig");
        s_type.addAttr(new Attribute("session_locale", false, 2, 0));
        s_type.addAttr(new Attribute("application_code", true, 2, 0));
    }

    public SessionManagerConfig()
    {
        super(new TypedData(s_type));
        DfPreferences preferences = DfPreferences.getInstance();
        try
        {
            setString("session_locale", preferences.getLocale());
            // Each preference code is appended in order, so a preference list of two codes gives
            // application_code values at positions 0 and 1; with no codes the attribute stays
            // empty.
            for (int i = 0; i < preferences.getApplicationCodeCount(); i++)
            {
                appendString("application_code", preferences.getApplicationCode(i));
            }
        }
        catch (DfException e)
        {
            // A constructor can't usefully report DfException, so a failing write surfaces as an
            // unchecked exception instead of leaving a half-filled config.
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public String getLocale()
    {
        try
        {
            return getString("session_locale");
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public void setLocale(String locale) throws DfException
    {
        setString("session_locale", locale);
    }

    List<String> getApplicationCodes()
    {
        try
        {
            // A fresh list on every call: adding to or removing from it doesn't change the stored
            // codes.
            List<String> codes = new ArrayList<String>();
            for (int i = 0; i < getValueCount("application_code"); i++)
            {
                codes.add(getRepeatingString("application_code", i));
            }
            return codes;
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }
}
