/*
 * Adds no fields or methods to LiteType beyond its serialization id; everything it does comes from
 * LiteType.
 */
package com.seldevia.fc.client.impl.typeddata;

/**
 * A type that stands over a repository type to carry the attributes of its aspects. Its supertype
 * is the repository type it stands over, so CompoundClassMgr walks up from it to that type.
 */
public class AspectedLiteType extends LiteType
{
    private static final long serialVersionUID = 1L;
}
