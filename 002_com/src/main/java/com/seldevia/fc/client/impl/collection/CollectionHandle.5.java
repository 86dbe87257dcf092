package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.ThrowableStack;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

/**
 * IDfCollection implementation.
 */
public class CollectionHandle implements IDfCollection, ICollectionInternal, IUserIdentifyingObject
{

    /**
     * Keeps the resource diagnostics settings of CollectionHandle in step with
     * the DFC preferences.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {
        /**
         * The preference name is ignored, so any preference change rereads both diagnostic
         * settings.
         */
        public void update(TypedPreferences preferences, String preferenceName) {
            CollectionHandle.access$302(((DfPreferences) preferences).areResourceDiagnosticSaveStackEnabled());
            CollectionHandle.access$402(((DfPreferences) preferences).areResourceDiagnosticsEnabled());
        }

        public PreferencesObserver() {
            DfPreferences.getInstance().addObserver(this);
            // The initial update applies the current settings before any change notification
            // arrives; null is passed because update reads both settings whatever the name.
            update(DfPreferences.getInstance(), null);
        }
    }

    /**
     * Class to track unclosed queries & force close them.
     */
    private static class DisposableData implements IDisposableResource
    {

        /**
         * logs message & tries close the query
         */
        public void dispose() {
            if (m_collection.getState() != 2) // 2: the collection is already closed
            {
                // Without a saved stack, a new Throwable still gives the log a trace, but it shows
                // this dispose call rather than where the collection was opened.
                if (m_constructionStack != null)
                    DfLogger.error(this, "DFC_QUERY_NOT_CLOSED", new Object[] { m_collection }, m_constructionStack);
                else
                    DfLogger.error(this, "DFC_QUERY_NOT_CLOSED", new Object[] { m_collection },
                            new Throwable("Calling Stack was not saved"));

                // A close failure is only logged, so dispose never throws a DfException.
                try {
                    m_collection.close();
                } catch (DfException e) {
                    DfLogger.warn(this, "DFC_QUERY_CLOSE_ERROR", new Object[] { m_collection }, e);
                }
            }
        }

        private ICollectionInternal m_collection;
        private ThrowableStack      m_constructionStack;
    }

}
