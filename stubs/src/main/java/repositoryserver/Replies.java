/*
 * Stand-in repository server (stubs/): the types of the server's replies that are no repository
 * objects (session info, errors, ids), fetched by the client by name like any other type.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reply types, each defined once by name from a list of "name DATATYPE S|R" entries.
 */
final class Replies
{
    private static final List<String> DATA_TYPES = Arrays.asList("BOOL", "INT", "STRING", "ID", "TIME", "DOUBLE");
    private static final Map<String, ILiteType> s_types = new HashMap<String, ILiteType>();

    private Replies()
    {
    }

    /**
     * A new reply object of the type of that name, defined by the attribute list the first time.
     */
    static synchronized ITypedData newReply(String typeName, String... attributes)
    {
        ILiteType type = s_types.get(typeName);
        if (type == null)
        {
            type = new LiteType(typeName);
            for (String attribute : attributes)
            {
                String[] parts = attribute.split(" ");
                type.addAttr(new Attribute(parts[0], parts[2].equals("R"), DATA_TYPES.indexOf(parts[1]), 0));
            }
            type.setReadOnly(true);
            s_types.put(typeName, type);
        }
        return new TypedData(type);
    }
}
