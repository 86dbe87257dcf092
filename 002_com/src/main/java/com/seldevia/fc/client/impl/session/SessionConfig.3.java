package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

final class SessionConfig extends DfTypedObject
{

    private static class ApplicationCodeHandler extends SessionManagerConfigWriteThroughHandler
    {

        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Reads the code at valueIndex from the client info on every call rather than keeping
            // a copy, so later changes there show through.
            return (String)SessionConfig.access$000((SessionConfig)object).getClientInfo().getApplicationCodes().get(valueIndex);
        }

        public int getValueCount(IDfTypedObject object, String attributeName)
            throws DfException
        {
            // The count is that list's size, keeping valid indexes for get in range.
            return SessionConfig.access$000((SessionConfig)object).getClientInfo().getApplicationCodes().size();
        }

        private ApplicationCodeHandler()
        {
            super();
        }
    }


    private static class LocaleHandler extends SessionManagerConfigWriteThroughHandler
    {

        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Only one locale exists, so valueIndex is ignored and every index gives the same
            // string.
            return SessionConfig.access$000((SessionConfig)object).getClientInfo().getLocale().toString();
        }

        private LocaleHandler()
        {
            super();
        }
    }


}
