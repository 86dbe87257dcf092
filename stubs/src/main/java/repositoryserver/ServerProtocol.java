/*
 * Stand-in repository server (stubs/): the client's object protocol, seen from the server.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV1;
import com.seldevia.fc.client.impl.objectprotocol.Tokenizer;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

/**
 * The client's ObjectProtocolV1 (serialization version 2, times in UTC), with no connection: the
 * server reads arguments and writes objects with it, reads its type catalogue with the protocol's
 * own type reading, and writes types in the TYPE form that the protocol reads.
 */
final class ServerProtocol extends ObjectProtocolV1
{
    /** The serialization version the server offers in slot 7 of its session options. */
    static final int SERIALIZATION_VERSION = 2;

    ServerProtocol()
    {
        super(null, null, SERIALIZATION_VERSION, true);
    }

    ILiteType readType(String text, ILiteType superType) throws DfException
    {
        return deserializeType(new Tokenizer(text), superType);
    }

    /**
     * The type's TYPE record: with flatten, every attribute and no supertype, else its own
     * attributes under its supertype's name. A type without a name (a query's rows) goes as NULL.
     */
    static void writeType(StringBuilder buf, ILiteType type, boolean flatten)
    {
        ILiteType superType = flatten ? null : type.getSuperType();
        int first = (superType == null) ? 0 : superType.getAttrCount();
        buf.append("TYPE ").append(type.getName().isEmpty() ? "NULL" : type.getName()).append(' ')
           .append(superType == null ? "NULL" : superType.getName()).append(' ')
           .append(type.getAttrCount() - first).append('\n');
        for (int i = first; i < type.getAttrCount(); i++)
        {
            Attribute attribute = type.getAttr(i);
            buf.append(attribute.getName()).append(' ').append(s_dataTypeNames[attribute.getDataType()]).append(' ')
               .append(attribute.isRepeating() ? 'R' : 'S').append(' ').append(attribute.getLength()).append(' ')
               .append(attribute.getRestriction()).append(' ')
               .append(attribute.getId() == null || attribute.getId().isEmpty() ? "NULL" : attribute.getId()).append('\n');
        }
    }
}
