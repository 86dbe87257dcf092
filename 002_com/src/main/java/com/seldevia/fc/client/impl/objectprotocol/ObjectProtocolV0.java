/*
 * Reads and writes the text form through one Tokenizer per call, so every read starts at the
 * beginning of the given text, except where several objects are read in sequence from one text.
 * Types are built attribute by attribute from their definition lines. Objects are typed either by
 * the type passed in or, when none is given, by the attributes they carry; values are read and
 * written by methods inherited from AbstractObjectProtocol. The connection and type manager are
 * set only by the second constructor; the no-arg form leaves them unset.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * The text wire form of types and objects. Tokens are separated by blanks or line ends; values are
 * written as AbstractObjectProtocol reads and writes them.
 * <pre>
 * type:     TYPE name superName attrCount, then per attribute: name DATATYPE S|R length restriction id
 * object:   OBJ typeName attrCount, then per attribute: name DATATYPE S|R length, then its value(s)
 * preamble: typeName aspectCount aspectName..., followed by an object
 * </pre>
 * A supertype name of NULL means none; an attribute id of NULL means none. A repeating value is its
 * count followed by that many single values.
 */
public class ObjectProtocolV0 extends AbstractObjectProtocol
{
    /**
     * A protocol with no connection, for text that carries its attribute definitions itself, such
     * as docbroker replies and login tickets.
     */
    public ObjectProtocolV0()
    {
    }

    /**
     * Use this form when the text names types the type manager must supply, as
     * deserializeObjectWithPreamble does.
     */
    public ObjectProtocolV0(IDocbaseConnection connection, LiteTypeManager typeManager)
    {
        m_connection = connection;
        m_typeManager = typeManager;
    }

    public ILiteType deserializeType(String text) throws DfException
    {
        // A new tokenizer each time, so the text must hold one complete type starting at its first
        // token.
        return deserializeType(new Tokenizer(text));
    }

    public ILiteType[] deserializePersistentTypes(String text, int typeCount) throws DfException
    {
        return deserializePersistentTypes(new Tokenizer(text), typeCount);
    }

    /**
     * superType is the type the caller expects to be the parent; the name read from the text is
     * only checked against it, and the new type is always built on superType.
     */
    protected ILiteType deserializeType(Tokenizer tokenizer, ILiteType superType) throws DfException
    {
        expectMarker(tokenizer, TYPE_MARKER);
        String name = tokenizer.nextToken();
        verifySuperNameMatchesExpectations(tokenizer.nextToken(), superType);
        int attrCount = deserializeInteger(tokenizer, "attribute count");
        LiteType type = new LiteType(name, superType);
        // Each attribute takes six tokens in order; a missing one ends the text early and raises
        // the unexpected-end error.
        for (int i = 0; i < attrCount; i++)
        {
            String attrName = tokenizer.nextToken();
            int dataType = deserializeDataType(tokenizer);
            boolean repeating = deserializeRepeatingIndicator(tokenizer);
            int length = deserializeInteger(tokenizer, "attribute length");
            int restriction = deserializeInteger(tokenizer, "attribute restriction");
            String id = tokenizer.nextToken();
            // The literal token NULL stands for no id, so an attribute id can never be the string
            // "NULL" itself.
            type.addAttr(new Attribute(0, attrName, NULL.equals(id) ? null : id, repeating, dataType, length, restriction));
        }
        return type;
    }

    /**
     * With no type, the object's type is made from the attributes it carries.
     */
    public ITypedData deserializeObject(String text, ILiteType type) throws DfException
    {
        return deserializeObject(new Tokenizer(text), type);
    }

    /**
     * All objects are read from one tokenizer, each starting where the previous one stopped; a
     * count larger than the number of objects in the text fails with the unexpected-end error.
     */
    public ITypedData[] deserializeObjects(String text, ILiteType type, int count) throws DfException
    {
        Tokenizer tokenizer = new Tokenizer(text);
        // Each slot is filled in turn, so the array never holds nulls once the method returns.
        ITypedData[] objects = new ITypedData[count];
        for (int i = 0; i < count; i++)
            objects[i] = deserializeObject(tokenizer, type);
        return objects;
    }

    /**
     * The preamble names the object's type and aspects; the type with those aspects is taken from
     * the type manager.
     */
    public ITypedData deserializeObjectWithPreamble(String text) throws DfException
    {
        Tokenizer tokenizer = new Tokenizer(text);
        // Preamble example: "dm_x 2 a1 a2 OBJ ..." gives type dm_x with aspects a1 and a2, and the
        // object form starts at OBJ.
        String typeName = tokenizer.nextToken();
        int aspectCount = deserializeInteger(tokenizer, "aspect count");
        // An aspect count of zero gives an empty list; a negative count would fail when the list
        // is created.
        List<String> aspectNames = new ArrayList<String>(aspectCount);
        for (int i = 0; i < aspectCount; i++)
            aspectNames.add(tokenizer.nextToken());
        // The object form follows the preamble directly, in the same tokenizer.
        return deserializeObject(tokenizer, getLastKnownExtendedType(typeName, aspectNames));
    }

    protected ITypedData deserializeObject(Tokenizer tokenizer, ILiteType type) throws DfException
    {
        expectMarker(tokenizer, OBJECT_MARKER);
        // The type name in the object form is read only to move past it; the type used is the
        // parameter, or none.
        tokenizer.nextToken();
        int attrCount = deserializeInteger(tokenizer, "attribute count");
        // Without a type, DynamicallyTypedData takes on each attribute as it is read; with one,
        // TypedData checks attributes against that type.
        ITypedData object = (type == null) ? new DynamicallyTypedData() : new TypedData(type);
        for (int i = 0; i < attrCount; i++)
        {
            String attrName = tokenizer.nextToken();
            int dataType = deserializeDataType(tokenizer);
            boolean repeating = deserializeRepeatingIndicator(tokenizer);
            int length = deserializeInteger(tokenizer, "attribute length");
            // The definition read from the wire is given to resolveAttribute together with the
            // object, and the value is read into the attribute it returns.
            Attribute attribute = resolveAttribute(object, new Attribute(attrName, repeating, dataType, length));
            deserializeValue(tokenizer, attribute, object);
        }
        // The object id is taken from r_object_id only when that attribute was sent; otherwise it
        // stays unset.
        if (object.hasAttr(OBJECT_ID_ATTR))
            object.setObjectId(object.getId(OBJECT_ID_ATTR));
        // Cleared after all values are set, so the values just read count as the object's starting
        // state rather than as changes.
        object.setModified(false);
        return object;
    }

    /**
     * Writes every attribute that holds a value, with its definition, in the object form.
     */
    public void serializeObject(StringBuilder buf, ITypedData object)
    {
        // Present attributes are gathered first because their count is written in the header line
        // before any of them.
        List<Attribute> present = new ArrayList<Attribute>();
        for (int i = 0, limit = object.getAttrCount(); i < limit; i++)
        {
            if (!object.isMissing(i))
                present.add(object.getType().getAttr(i));
        }
        // An empty type name is written as NULL, matching how the reader treats the NULL token.
        // Example header: "OBJ myType 1\n".
        buf.append(OBJECT_MARKER).append(' ').append(object.getType().getName().length() == 0 ? NULL : object.getType().getName())
           .append(' ').append(present.size()).append('\n');
        for (Attribute attribute : present)
        {
            // Datatype names are looked up by datatype number, and S or R marks a single or
            // repeating attribute, in the order deserializeObject reads them back.
            buf.append(attribute.getName()).append(' ').append(s_dataTypeNames[attribute.getDataType()]).append(' ')
               .append(attribute.isRepeating() ? 'R' : 'S').append(' ').append(attribute.getLength()).append('\n');
            serializeValue(buf, attribute, object);
        }
    }

    /**
     * The out-of-band bits the server sends with a reply (errors queued, more result, deadlock) are
     * handled by the RPC client itself; none of them changes how this protocol reads or writes.
     */
    public void receiveOutOfBandData(int outOfBandData)
    {
    }

    private static void expectMarker(Tokenizer tokenizer, String marker) throws DfException
    {
        // Consumes one token whether or not it matches, and the error reports the expected marker
        // with the place reached.
        if (!marker.equals(tokenizer.nextToken()))
            throw ObjectProtocolException.newBadMarkerException(tokenizer, marker);
    }

    static final String TYPE_MARKER = "TYPE";
    static final String OBJECT_MARKER = "OBJ";
    /**
     * Written for an empty type name and read as no supertype or no attribute id.
     */
    static final String NULL = "NULL";
    private static final String OBJECT_ID_ATTR = "r_object_id";
}
