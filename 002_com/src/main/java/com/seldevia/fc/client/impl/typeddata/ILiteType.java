/*
 * Contract for a type description: name, parent and aspect info, a supertype link, attributes
 * reached by index, name or id, a read-only flag, clone and version stamps. Most lookups come in a
 * throwing form and an IfPresent form, and LiteType implements the contract.
 */
package com.seldevia.fc.client.impl.typeddata;

public interface ILiteType {
    String getName();

    String getDeclaredParentTypeName();

    String getAspectName();

    boolean isAspectDataShareable();

    ILiteType getSuperType();

    ILiteType getUnextendedType();

    boolean isTypeOf(String typeName);

    boolean isSubTypeOf(String typeName);

    int getAttrCount();

    boolean hasAttr(String name);

    boolean isSuperTypeAttribute(String name);

    /**
     * NoSuchAttributeException extends IllegalArgumentException, so these throws clauses only
     * document it and callers need not catch it.
     */
    int getAttrIndex(String name) throws NoSuchAttributeException;

    String getAttrName(int index) throws NoSuchAttributeException;

    Attribute getAttr(int index) throws NoSuchAttributeException;

    Attribute getAttr(String name) throws NoSuchAttributeException;

    Attribute getAttrById(String id) throws NoSuchAttributeException;

    Attribute getAttrIfPresent(String name);

    Attribute getAttrByIdIfPresent(String id);

    void addAttr(Attribute attribute);

    boolean isReadOnly();

    void setReadOnly(boolean readOnly);

    Object clone();

    int getVStamp();

    int getVersion();

    int getCacheVStamp();

    boolean isLightObjectType();

    boolean isAspectAttrDefType();
}
