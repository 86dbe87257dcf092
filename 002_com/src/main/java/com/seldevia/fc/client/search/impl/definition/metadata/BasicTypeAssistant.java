/*
 * Keeps one object type's name, label, supertype name, metadata docbase and locale, along with its
 * full-text, searchable and obsolete flags. All of them are final fields that the constructor sets
 * once.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

/**
 * The type assistant built from one row of a metadata server's data dictionary, for one locale.
 */
public class BasicTypeAssistant extends TypeAssistant
{
    private final String m_typeName;
    private final String m_typeLabel;
    /**
     * The supertype is kept as a plain name; no reference to another assistant is held.
     */
    private final String m_superName;
    private final String m_metadataDocbase;
    private final String m_locale;
    private final boolean m_fullTextCompliant;
    private final boolean m_searchable;
    /** True when the data dictionary gives the type life cycle 3 (obsolete). */
    private final boolean m_obsolete;

    public BasicTypeAssistant(String typeName, String typeLabel, String superName,
            String metadataDocbase, String locale, boolean fullTextCompliant,
            boolean searchable, boolean obsolete)
    {
        m_typeName = typeName;
        m_typeLabel = typeLabel;
        m_superName = superName;
        m_metadataDocbase = metadataDocbase;
        m_locale = locale;
        m_fullTextCompliant = fullTextCompliant;
        m_searchable = searchable;
        m_obsolete = obsolete;
    }
}
