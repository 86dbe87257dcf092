/*
 * Describes a type as an ordered list of attributes stacked on an optional supertype, whose
 * attributes come first in one shared index space. Lookups by name or id ask the supertype chain
 * first and then this type's own maps. Index lookups split at the inherited count captured when
 * the type is built. A read-only flag blocks addAttr, and the constructor sets it on the supertype
 * so that the inherited count stays accurate. Instances can be cloned, compared, traced as text,
 * and written or read through Externalizable in a fixed field order.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiteType implements ILiteType, ITraceString, Externalizable, Cloneable {
    private String m_name;
    private int m_vStamp;
    private int m_version;
    private int m_cacheVStamp;
    private String m_declaredParentTypeName;
    private String m_aspectName;
    private boolean m_aspectDataShareable;
    private ILiteType m_superType;
    /**
     * Attribute count of the supertype, taken at construction or deserialization, and also the
     * index of this type's first own attribute.
     */
    private int m_superTypeAttributeCount;
    /**
     * Only this type's own attributes, in index order, so position i holds index
     * m_superTypeAttributeCount + i.
     */
    private List<Attribute> m_attributes;
    /**
     * Both maps cover own attributes only, and the id map skips attributes whose id is null or
     * empty.
     */
    private Map<String, Attribute> m_attributeNameMap;
    private Map<String, Attribute> m_attributeIdMap;
    private boolean m_readOnly;
    private static final long serialVersionUID = 8066148690234779558L;

    /**
     * Externalizable needs this public no-arg constructor, and readExternal fills the empty
     * collections it creates.
     */
    public LiteType() {
        this(null, null);
    }

    public LiteType(String name) {
        this(name, null);
    }

    public LiteType(String name, ILiteType superType) {
        this.m_name = StringUtil.nullToEmpty(name);
        this.m_attributes = new ArrayList<>();
        this.m_attributeNameMap = new HashMap<>();
        this.m_attributeIdMap = new HashMap<>();

        this.m_superType = superType;
        if (this.m_superType != null) {
            // Freezing the supertype stops later addAttr calls on it, which would leave the count
            // captured next stale and shift the index ranges.
            this.m_superType.setReadOnly(true);

            this.m_superTypeAttributeCount = this.m_superType.getAttrCount();

            // The declared parent name is taken over from the supertype rather than set to the
            // supertype's own name.
            this.m_declaredParentTypeName = this.m_superType.getDeclaredParentTypeName();
        }
    }

    /**
     * Adds every attribute of srcType, inherited ones included, as new local attributes through
     * addAttr, so each one gets a fresh index. For example, a source with 2 inherited and 1 own
     * attribute, copied into an empty type without a supertype, yields own indexes 0, 1 and 2. The
     * name and cache stamp are not copied. The call fails if this type is read-only or already has
     * one of the source's attribute names.
     */
    public void copyTypeInfoFrom(ILiteType srcType) {
        this.m_aspectName = srcType.getAspectName();
        this.m_aspectDataShareable = srcType.isAspectDataShareable();
        this.m_vStamp = srcType.getVStamp();
        this.m_declaredParentTypeName = srcType.getDeclaredParentTypeName();
        this.m_version = srcType.getVersion();
        int attrCount = srcType.getAttrCount();
        for (int i = 0; i < attrCount; i++)
            addAttr(new Attribute(srcType.getAttr(i)));
        // Read-only is copied last because setting it first would make the addAttr calls above
        // throw.
        this.m_readOnly = srcType.isReadOnly();
    }

    public final String getName() {
        return this.m_name;
    }

    public String getDeclaredParentTypeName() {
        return this.m_declaredParentTypeName;
    }

    public void setDeclaredParentTypeName(String parentTypeName) {
        this.m_declaredParentTypeName = parentTypeName;
    }

    public int getVStamp() {
        return this.m_vStamp;
    }

    public int getVersion() {
        return this.m_version;
    }

    public int getCacheVStamp() {
        return this.m_cacheVStamp;
    }

    /**
     * The only place in this class that sets the cache stamp, and all three values are replaced
     * together.
     */
    public void setVersionInfo(int vStamp, int version, int cacheVStamp) {
        this.m_vStamp = vStamp;
        this.m_version = version;
        this.m_cacheVStamp = cacheVStamp;
    }

    public boolean isLightObjectType() {
        return false;
    }

    public final ILiteType getSuperType() {
        return this.m_superType;
    }

    public ILiteType getUnextendedType() {
        return this;
    }

    /**
     * isTypeOf and isSubTypeOf recurse into each other up the chain: for C over B over A,
     * C.isTypeOf("A") fails the name test, asks B.isTypeOf, and A then matches by name.
     */
    public final boolean isTypeOf(String typeName) {
        return (this.m_name.equals(typeName) || isSubTypeOf(typeName));
    }

    public final boolean isSubTypeOf(String typeName) {
        return (this.m_superType != null && this.m_superType.isTypeOf(typeName));
    }

    /**
     * A null name returns false before any map is read, and inherited names are checked before
     * local ones.
     */
    public final boolean hasAttr(String name) {
        if (name == null)
            return false;
        if (this.m_superType != null && this.m_superType.hasAttr(name))
            return true;
        return (this.m_attributeNameMap.get(name) != null);
    }

    /**
     * Checks only this type's own name map, so true means the name is not declared on this type
     * itself.
     */
    public final boolean isSuperTypeAttribute(String name) {
        return (this.m_attributeNameMap.get(name) == null);
    }

    /**
     * Inherited count plus own count: 3 from the supertype and 2 own give 5, with valid indexes 0
     * to 4.
     */
    public final int getAttrCount() {
        return this.m_superTypeAttributeCount + this.m_attributes.size();
    }

    public final Attribute getAttr(String name) {
        Attribute attribute = getAttrIfPresent(name);
        if (attribute == null)
            throw new NoSuchAttributeException(name);
        return attribute;
    }

    public Attribute getAttrById(String id) throws NoSuchAttributeException {
        Attribute attribute = getAttrByIdIfPresent(id);
        if (attribute == null)
            throw new NoSuchAttributeException(id);
        return attribute;
    }

    /**
     * With 3 inherited and 2 own attributes, index 1 goes to the supertype, index 4 becomes
     * relative 1, and index 5 gives relative 2 and throws.
     */
    public final Attribute getAttr(int index) throws NoSuchAttributeException {
        if (index < this.m_superTypeAttributeCount)
            return this.m_superType.getAttr(index);
        int relativeIndex = index - this.m_superTypeAttributeCount;
        if (relativeIndex >= this.m_attributes.size())
            throw new NoSuchAttributeException(Integer.toString(index));
        return this.m_attributes.get(relativeIndex);
    }

    /**
     * The supertype is asked first, so an inherited attribute would win over a local one of the
     * same name, though addAttr refuses such clashes.
     */
    public final Attribute getAttrIfPresent(String name) {
        if (this.m_superType != null) {
            Attribute attribute = this.m_superType.getAttrIfPresent(name);
            if (attribute != null)
                return attribute;
        }
        return this.m_attributeNameMap.get(name);
    }

    public final Attribute getAttrByIdIfPresent(String id) {
        if (this.m_superType != null) {
            Attribute attribute = this.m_superType.getAttrByIdIfPresent(id);
            if (attribute != null)
                return attribute;
        }
        return this.m_attributeIdMap.get(id);
    }

    /**
     * Returns the index held by the Attribute itself, which addAttr assigned.
     */
    public int getAttrIndex(String name) throws NoSuchAttributeException {
        return getAttr(name).getIndex();
    }

    public String getAttrName(int index) throws NoSuchAttributeException {
        return getAttr(index).getName();
    }

    /**
     * Rejects any change to a read-only type and any name already present here or up the supertype
     * chain. It then gives the new attribute the next free index: with 3 inherited and 1 own
     * attribute, it gets 4.
     */
    public final void addAttr(Attribute attribute) {
        if (isReadOnly())
            throw new UnsupportedOperationException("type can not be modified");
        if (hasAttr(attribute.getName()))
            throw new IllegalStateException("attribute '" + attribute.getName() + "' already exists");
        attribute.setIndex(this.m_superTypeAttributeCount + this.m_attributes.size());
        addAttrInternal(attribute);
    }

    /**
     * Skips the read-only, duplicate and index steps, so the attribute keeps whatever index it
     * already holds.
     */
    private void addAttrInternal(Attribute attribute) {
        this.m_attributes.add(attribute);
        this.m_attributeNameMap.put(attribute.getName(), attribute);
        if (!StringUtil.isEmptyOrNull(attribute.getId()))
            this.m_attributeIdMap.put(attribute.getId(), attribute);
    }

    public final boolean isReadOnly() {
        return this.m_readOnly;
    }

    public final void setReadOnly(boolean readOnly) {
        this.m_readOnly = readOnly;
    }

    public String toString() {
        return toTraceString(true);
    }

    /**
     * Produces SimpleName@hexIdentityHash followed by the details in braces. The details always
     * start with name=, so the braces always appear.
     */
    public String toTraceString(boolean verbose) {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getTraceInstanceId());
        String details = getTraceStringDetails(verbose);
        if (details.length() > 0)
            sb.append('{').append(details).append('}');
        return sb.toString();
    }

    public String getTraceInstanceId() {
        StringBuilder sb = new StringBuilder(64);

        String fullName = getClass().getName();
        sb.append(fullName.substring(fullName.lastIndexOf('.') + 1));
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * Verbose output adds the version stamps and lists only this type's own attribute names. The
     * supertype is appended through its toString, so a chain of supertypes prints nested.
     */
    protected String getTraceStringDetails(boolean verbose) {
        StringBuilder sb = new StringBuilder(128);
        sb.append("name=").append(this.m_name);
        if (verbose) {
            sb.append(", typeVersion=").append(this.m_vStamp);
            sb.append(", cacheVStamp=").append(this.m_cacheVStamp);

            sb.append(", attributes={");
            int i = this.m_superTypeAttributeCount;
            for (int limit = getAttrCount(); i < limit; i++) {
                if (i > this.m_superTypeAttributeCount)
                    sb.append(", ");
                sb.append(getAttr(i).getName());
            }
            sb.append('}');
        }
        if (this.m_superType != null)
            sb.append(", superType=").append(this.m_superType);
        return sb.toString();
    }

    /**
     * super.clone copies the scalar fields, shares the supertype reference and keeps the read-only
     * flag. Only the own attribute list and maps are rebuilt, with a new Attribute for each entry,
     * so the copy and this type never share list or map objects.
     */
    public Object clone() {
        try {
            LiteType copy = (LiteType) super.clone();

            copy.m_declaredParentTypeName = this.m_declaredParentTypeName;
            copy.m_aspectName = this.m_aspectName;
            copy.m_aspectDataShareable = this.m_aspectDataShareable;

            copy.m_attributes = new ArrayList<>();
            copy.m_attributeNameMap = new HashMap<>();
            copy.m_attributeIdMap = new HashMap<>();

            int limit = this.m_attributes.size();
            for (int i = 0; i < limit; i++) {
                // addAttrInternal skips the read-only check, so even a clone of a read-only type
                // can be filled here.
                copy.addAttrInternal(new Attribute(this.m_attributes.get(i)));
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("This should not happen since clone is implemented");
        }
    }

    /**
     * Compares only local attributes directly and recurses into the supertype for the rest, while
     * vStamp and the read-only flag take no part.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || !(o instanceof LiteType))
            return false;
        LiteType that = (LiteType) o;
        if (!this.m_name.equals(that.m_name))
            return false;
        if (this.m_version != that.m_version)
            return false;
        if (this.m_cacheVStamp != that.m_cacheVStamp)
            return false;
        if (!this.m_attributes.equals(that.m_attributes))
            return false;
        if ((this.m_declaredParentTypeName != null) ?
                !this.m_declaredParentTypeName.equals(that.m_declaredParentTypeName) : (
                that.m_declaredParentTypeName != null))
            return false;
        if ((this.m_aspectName != null) ? !this.m_aspectName.equals(that.m_aspectName) : (that.m_aspectName != null))
            return false;
        if (this.m_aspectDataShareable != that.m_aspectDataShareable)
            return false;
        return (this.m_superType != null) ? this.m_superType.equals(that.m_superType) : (that.m_superType == null);
    }

    /**
     * Uses only fields that equals also compares, so equal types produce equal hashes.
     */
    public int hashCode() {
        int result = 45;
        result = 37 * result + this.m_name.hashCode();
        result = 37 * result + this.m_version;
        result = 37 * result + this.m_attributes.hashCode();
        result = 37 * result + ((this.m_superType != null) ? this.m_superType.hashCode() : 0);
        result = 37 * result + ((this.m_declaredParentTypeName != null) ? this.m_declaredParentTypeName.hashCode() : 0);
        result = 37 * result + ((this.m_aspectName != null) ? this.m_aspectName.hashCode() : 0);
        result = 37 * result + (this.m_aspectDataShareable ? 1 : 0);
        return result;
    }

    /**
     * Reads in exactly the order writeExternal writes, so changing one side alone breaks the
     * stream. Attributes go in through addAttrInternal, so no index is recomputed, and the
     * inherited count is rebuilt from the supertype just read. Version and cache stamp are not in
     * the stream and keep their default of 0.
     */
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        Attribute[] attributes = (Attribute[]) objectInput.readObject();
        for (Attribute attribute : attributes) {
            addAttrInternal(attribute);
        }
        this.m_name = (String) objectInput.readObject();
        this.m_vStamp = ((Integer) objectInput.readObject()).intValue();
        this.m_superType = (ILiteType) objectInput.readObject();
        this.m_superTypeAttributeCount = (this.m_superType != null) ? this.m_superType.getAttrCount() : 0;
        this.m_declaredParentTypeName = (String) objectInput.readObject();
        this.m_aspectName = (String) objectInput.readObject();
        this.m_aspectDataShareable = ((Boolean) objectInput.readObject()).booleanValue();
    }

    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeObject(this.m_attributes.toArray(new Attribute[0]));
        objectOutput.writeObject(this.m_name);
        objectOutput.writeObject(Integer.valueOf(this.m_vStamp));
        objectOutput.writeObject(this.m_superType);
        objectOutput.writeObject(this.m_declaredParentTypeName);
        objectOutput.writeObject(this.m_aspectName);
        objectOutput.writeObject(Boolean.valueOf(this.m_aspectDataShareable));
    }

    public void setAspectName(String aspectName) {
        this.m_aspectName = aspectName;
    }

    public String getAspectName() {
        return this.m_aspectName;
    }

    /**
     * True only for a non-null, non-empty aspect name.
     */
    public boolean isAspectAttrDefType() {
        return !StringUtil.isEmptyOrNull(this.m_aspectName);
    }

    public void setAspectDataShareable(boolean aspectDataShareable) {
        this.m_aspectDataShareable = aspectDataShareable;
    }

    public boolean isAspectDataShareable() {
        return this.m_aspectDataShareable;
    }
}
