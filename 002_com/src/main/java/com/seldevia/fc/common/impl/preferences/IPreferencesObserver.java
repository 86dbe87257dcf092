package com.seldevia.fc.common.impl.preferences;

/**
 * Receives a call when preferences change.
 */
public interface IPreferencesObserver
{
    /**
     * @param preferences the preferences that changed
     * @param preferenceName the name of the changed preference, or null when any of them may have
     *        changed, as after a reread of the configuration files
     */
    public void update(TypedPreferences preferences, String preferenceName);
}
