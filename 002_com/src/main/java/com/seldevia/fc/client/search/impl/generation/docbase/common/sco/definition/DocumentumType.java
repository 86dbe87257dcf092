package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.impl.util.CompareUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Java object that represents a Documentum type and the references between types.
 */
public class DocumentumType {

    /**
     * Holds the reference information from this table to another.
     */
    public class ReferenceKey {
        /**
         * The reference type on the other end of this reference.
         */
        public DocumentumType m_ReferencedType = null;

        /**
         * Field name on this end of the reference.
         */
        public String m_ReferenceKey = "";

        /**
         * XML Field name on this end of the reference. This is the name the reference has within this objects mappings.
         */
        public String m_XMLReferenceKey = "";

        /**
         * Field name on the other end of the reference.
         * Defaults to r_object_id.
         */
        public String m_ReferencedField = DEFAULT_PRIMARY_KEY;

        /**
         * The type that owns this reference.
         */
        public DocumentumType m_OwnerType;

        /**
         * Creates a reference to the default field of the referenced type.
         * @param pReferencedType
         * @param pReferenceKey
         */
        ReferenceKey(DocumentumType pReferencedType, String pReferenceKey) {
            m_OwnerType = DocumentumType.this;
            m_ReferencedType = pReferencedType;
            m_ReferenceKey = pReferenceKey;
            // Registers this key with the referenced type too, so one key is listed by both ends.
            // When a type references itself, its own list holds the key twice.
            m_ReferencedType.addReferenceKey(this);
        }

        /**
         * The constructor for the non-obvious references
         * @param pReferencedType
         * @param pReferenceKey
         * @param pReferencedField
         */
        ReferenceKey(DocumentumType pReferencedType, String pReferenceKey,
                String pReferencedField) {
            m_OwnerType = DocumentumType.this;
            m_ReferencedType = pReferencedType;
            m_ReferenceKey = pReferenceKey;
            m_ReferencedType.addReferenceKey(this);
            m_ReferencedField = pReferencedField;
        }

        /**
         * 
         * @param other null safe version of equals
         */
        @Override
        public boolean equals(Object other) {
            {
                boolean result = false;

                if (other instanceof ReferenceKey && other != null) {
                    ReferenceKey rk = (ReferenceKey) other;
                    // DocumentumType does not override equals, so the two types compare by
                    // identity. m_XMLReferenceKey is left out on purpose, to match hashCode.
                    result = CompareUtil.isEqual(rk.m_ReferencedType,
                            m_ReferencedType)
                            && CompareUtil.isEqual(rk.m_OwnerType, m_OwnerType)
                            && CompareUtil.isEqual(rk.m_ReferenceKey,
                                    m_ReferenceKey)
                            && CompareUtil.isEqual(rk.m_ReferencedField,
                                    m_ReferencedField);

                }
                return result;
            }
        }

        /**
         * Return a hashCode for this object
         * @return
         */
        @Override
        public int hashCode() {
            // Uses the same four fields as equals, so equal keys hash alike. HashCodeBuilder
            // requires odd, non-zero seeds.
            int iResult = new HashCodeBuilder(19, 29).append(m_ReferencedType)
                    .append(m_OwnerType).append(m_ReferenceKey).append(
                            m_ReferencedField).toHashCode();
            return iResult;
        }

        @Override
        public String toString() {
            {
                // Example: referenced type a_type with field r_object_id, owned by b_type through
                // key x_id, gives "a_type.r_object_id=b_type.x_id".
                return m_ReferencedType + "." + m_ReferencedField + "="
                        + m_OwnerType + "." + m_ReferenceKey;

            }
        }
    }

    /**
     * Default Primary Key value if not specified in search model 
     */
    private static final String DEFAULT_PRIMARY_KEY = "r_object_id";

    /**
     * The name of this type
     */
    private String m_name = "";

    /**
     * True if this type is flagged as indexed
     */
    private boolean m_isIndexed = false;

    /**
     * References between tables.
     */
    private List<ReferenceKey> m_referenceKeys = new ArrayList<ReferenceKey>();

    /**
     * the reference from this to any other table, keyed by the referenced type
     */
    private Map<DocumentumType, ReferenceKey> m_foreignKeys = new HashMap<DocumentumType, ReferenceKey>();

    private boolean m_isRootType = false;

    /**
     * 
     * @param pName
     */
    public DocumentumType(String pName) {
        m_name = pName;
    }

    /**
     * Add a reference to this table. The current object has the reference (pReferenceKey) that points to
     * pReferencedType.pReferencedField. If a reference to pReferencedType already exists, only the XML reference
     * key is updated for full text references owned by this type.
     * @param pReferencedType
     * @param pReferenceKey
     * @param pReferencedField
     * @param isFullText
     */
    public void addReferenceKey(DocumentumType pReferencedType,
            String pReferenceKey, String pReferencedField, boolean isFullText) {

        ReferenceKey referenceKey = m_foreignKeys.get(pReferencedType);

        if (referenceKey == null) {
            referenceKey = new ReferenceKey(pReferencedType, pReferenceKey,
                    pReferencedField);
            addReferenceKey(referenceKey);
            // At most one reference per referenced type. Later calls for the same type never
            // replace this key's reference key or referenced field.
            m_foreignKeys.put(referenceKey.m_ReferencedType, referenceKey);

        } else {

            // For an existing reference, only the XML field name changes, and only for full-text
            // references. The key's equality and hash do not use it, so changing it is safe while
            // the key is in a hash collection.
            if (this == referenceKey.m_OwnerType && isFullText)
                referenceKey.m_XMLReferenceKey = pReferenceKey;
        }

    }

    /**
     * Add a reference to this table.
     * @param pReferenceKey
     */
    void addReferenceKey(ReferenceKey pReferenceKey) {

        m_referenceKeys.add(pReferenceKey);

    }

    /**
     * 
     * @return {@link List} of {@link ReferenceKey}
     */
    public Collection<ReferenceKey> getReferenceKeys() {
        // Returns the live list, so changes by the caller alter this type. It holds keys this type
        // owns and keys of other types that point at this one.
        return m_referenceKeys;
    }

    /**
     * Determines if this table is flagged as full text indexed
     * @return
     */
    public boolean isIndexed() {
        return m_isIndexed;
    }

    /**
     * 
     * @return
     */
    public String getName() {
        return m_name;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * 
     * @param pFlag
     */
    public void setIndexFlag(boolean pFlag) {
        m_isIndexed = pFlag;
    }

    public boolean isRootType() {
        return m_isRootType;
    }

    public void setIsRootType(boolean pFlag) {
        m_isRootType = pFlag;
    }
}
