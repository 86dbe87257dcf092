package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

final class SessionConfig extends DfTypedObject {

    // Backs the attribute with the local directory stored in the client preferences.
    private static class LocalPathHandler extends DfAbstractAttributeHandler {
        private LocalPathHandler() {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // Object, name and index are ignored, so every instance reads the one process-wide
            // preference value.
            return DfPreferences.getInstance().getLocalDir();
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            // Writing changes the shared preference, so every session config sees the new
            // directory.
            DfPreferences.getInstance().setLocalDir(value);
        }
    }
}
