/*
 * Builds preference errors for a TypedPreferences object from fixed message ids. The preference
 * name goes into the message arguments and is also stored in a field that getPreferenceName
 * returns.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;

public class DfPreferenceException extends DfTypedObjectException {
    private String m_preferenceName;

    /**
     * The preference name is stored and is also the only message argument.
     */
    static public DfPreferenceException newNotProgrammaticException(TypedPreferences object, String preferenceName) {
        return new DfPreferenceException("DFC_PREFERENCE_NOT_PROGRAMMATIC", object, preferenceName, new Object[]{preferenceName});
    }

    static public DfPreferenceException newBadSyntaxException(TypedPreferences object, String preferenceName) {
        return new DfPreferenceException("DFC_PREFERENCE_BAD_SYNTAX", object, preferenceName, new Object[]{preferenceName});
    }

    /**
     * The referenced name becomes a second message argument but is not stored; only preferenceName
     * is kept in the field.
     */
    static public DfPreferenceException newUnknownReferenceException(TypedPreferences object, String preferenceName, String referenceName) {
        return new DfPreferenceException("DFC_PREFERENCE_UNKNOWN_REFERENCE", object, preferenceName, new Object[]{preferenceName, referenceName});
    }

    static public DfPreferenceException newCircularReferenceException(TypedPreferences object, String preferenceName, String referenceName) {
        return new DfPreferenceException("DFC_PREFERENCE_CIRCULAR_REFERENCE", object, preferenceName, new Object[]{preferenceName, referenceName});
    }


    /**
     * The constructors are protected, so code outside this package and its subclasses obtains
     * instances through the static factories.
     */
    protected DfPreferenceException(String messageId, TypedPreferences object, String preferenceName, Object[] arguments) {
        super(messageId, object, arguments);
        m_preferenceName = preferenceName;
    }

    /**
     * Same as the constructor above, but it chains an underlying cause through the superclass.
     */
    protected DfPreferenceException(String messageId, TypedPreferences object, String preferenceName, Object[] arguments, Throwable cause) {
        super(messageId, object, arguments, cause);
        m_preferenceName = preferenceName;
    }

    public String getPreferenceName() {
        return m_preferenceName;
    }

}
