/*
 * Stand-in repository server (stubs/): the repository, held in memory as the client's own typed
 * data: types as LiteType, objects as TypedData.
 */
package repositoryserver;

import repositoryserver.dql.DqlStore;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Types (from the catalogue types.txt, and the types of the server's replies), objects by id, and
 * the id counter. A new repository holds the objects of a new docbase: its config objects, the
 * users of the settings, the cabinets /Temp, /System and each user's home cabinet, the common
 * formats (formats.txt) and a default ACL.
 */
public final class Repository implements DqlStore
{
    private final Settings m_settings;
    private final Map<String, ILiteType> m_types = new LinkedHashMap<String, ILiteType>();
    private final Map<String, ITypedData> m_objects = new LinkedHashMap<String, ITypedData>();
    private int m_nextId;
    private int m_typeCacheVStamp = 1;

    /** Id tags of the types the client's TypeMechanics names. */
    private static final Map<String, Integer> s_tags = new HashMap<String, Integer>();

    static
    {
        for (Object mechanics : TypeMechanics.getAllInstances())
        {
            TypeMechanics m = (TypeMechanics) mechanics;
            if (m.getTypeName() != null)
                s_tags.put(m.getTypeName(), m.getTag());
        }
    }

    public Repository(Settings settings) throws Exception
    {
        m_settings = settings;
        loadTypes("types.txt");
        if (settings.acsPort != null)
            loadTypes("acs-types.txt");
        Bootstrap.populate(this, settings);
    }

    private void loadTypes(String resourceName) throws Exception
    {
        ServerProtocol protocol = new ServerProtocol();
        String text = resource(resourceName);
        StringBuilder record = new StringBuilder();
        for (String line : text.split("\n"))
        {
            if (line.startsWith("TYPE ") && record.length() > 0)
            {
                addType(protocol, record.toString());
                record.setLength(0);
            }
            if (!line.trim().isEmpty() && !line.startsWith("#"))
                record.append(line).append('\n');
        }
        if (record.length() > 0)
            addType(protocol, record.toString());
    }

    /**
     * Reads the record's type; an attribute without an id gets its type's name and its own
     * (dm_sysobject.object_name), unique and the same each time the type goes out.
     */
    private void addType(ServerProtocol protocol, String record) throws Exception
    {
        String[] header = record.split("\\s+");
        record = record.replaceAll("(?m)^(\\S+)((?: \\S+){4}) NULL$", "$1$2 " + header[1] + ".$1");
        ILiteType type = protocol.readType(record, "NULL".equals(header[2]) ? null : getType(header[2]));
        type.setReadOnly(true);
        m_types.put(type.getName().toLowerCase(Locale.ROOT), type);
    }

    /**
     * Adds the type of a TYPE record (in the catalogue's form, its supertype known), or replaces
     * the type of that name, and describes it as a new docbase's types are; the type cache stamp
     * goes up, so the clients' next connections fetch their types again.
     */
    synchronized ILiteType defineType(String record) throws Exception
    {
        addType(new ServerProtocol(), record);
        m_typeCacheVStamp++;
        ILiteType type = getType(record.split("\\s+")[1]);
        Bootstrap.describe(this, type);
        return type;
    }

    /**
     * Removes the type and the objects that describe it.
     */
    synchronized void removeType(String typeName)
    {
        m_types.remove(typeName.toLowerCase(Locale.ROOT));
        m_objects.values().removeIf(object -> describes(object, typeName));
    }

    private static boolean describes(ITypedData object, String typeName)
    {
        String kind = object.getType().getName();
        String attribute = kind.equals("dm_type") ? "name" : kind.equals("dmi_type_info") ? "r_type_name"
            : kind.equals("dmi_dd_type_info") ? "type_name" : null;
        return attribute != null && typeName.equalsIgnoreCase(object.getString(attribute));
    }

    static String resource(String name) throws IOException
    {
        try (InputStream in = Repository.class.getResourceAsStream(name))
        {
            if (in == null)
                return "";
            StringBuilder text = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null;)
                text.append(line).append('\n');
            return text.toString();
        }
    }

    public Settings getSettings()
    {
        return m_settings;
    }

    public int getTypeCacheVStamp()
    {
        return m_typeCacheVStamp;
    }

    /**
     * The type of that name, any case, or null.
     */
    public synchronized ILiteType getType(String typeName)
    {
        return typeName == null ? null : m_types.get(typeName.toLowerCase(Locale.ROOT));
    }

    public synchronized List<ILiteType> getTypes()
    {
        return new ArrayList<ILiteType>(m_types.values());
    }

    /**
     * Makes the type of a reply known, so the client can fetch it by name.
     */
    synchronized void registerReplyType(ILiteType type)
    {
        String key = type.getName().toLowerCase(Locale.ROOT);
        if (!m_types.containsKey(key))
            m_types.put(key, type);
    }

    /**
     * A new id: the tag, the docbase id and a counter, in hexadecimal.
     */
    public synchronized IDfId nextId(int tag)
    {
        return new DfId(String.format("%02x%06x%08x", tag, m_settings.docbaseId, ++m_nextId));
    }

    /**
     * The id tag of objects of the type: its own, or that of its nearest supertype that has one, or
     * 0.
     */
    public int getTag(ILiteType type)
    {
        for (ILiteType t = type; t != null; t = t.getSuperType())
        {
            Integer tag = s_tags.get(t.getName());
            if (tag != null)
                return tag;
        }
        return 0;
    }

    /**
     * A new object of the type with a new id, not stored yet.
     */
    public synchronized ITypedData newObject(String typeName) throws ServerError
    {
        ILiteType type = getType(typeName);
        if (type == null)
            throw new ServerError("DM_API_E_BADTYPE", "Type " + typeName + " does not exist");
        return newObject(typeName, nextId(getTag(type)));
    }

    /**
     * A new object of the type under that id, not stored yet.
     */
    public synchronized ITypedData newObject(String typeName, IDfId id) throws ServerError
    {
        ILiteType type = getType(typeName);
        if (type == null)
            throw new ServerError("DM_API_E_BADTYPE", "Type " + typeName + " does not exist");
        ITypedData object = new TypedData(type, id);
        object.setId("r_object_id", id);
        set(object, "r_object_type", type.getName());
        set(object, "i_vstamp", 0);
        set(object, "i_is_replica", false);
        return object;
    }

    /**
     * Sets the attribute when the object's type has it; a repeating attribute gets the one value.
     */
    static void set(ITypedData object, String attribute, Object value)
    {
        if (!object.hasAttr(attribute))
            return;
        boolean repeating = object.getType().getAttr(attribute).isRepeating();
        if (repeating)
            object.removeAll(attribute);
        if (value instanceof IDfTime)
        {
            if (repeating)
                object.appendTime(attribute, (IDfTime) value);
            else
                object.setTime(attribute, (IDfTime) value);
        }
        else if (value instanceof Boolean)
        {
            if (repeating)
                object.appendBoolean(attribute, (Boolean) value);
            else
                object.setBoolean(attribute, (Boolean) value);
        }
        else if (repeating)
            object.appendString(attribute, String.valueOf(value));
        else
            object.setString(attribute, String.valueOf(value));
    }

    public File getContentFile(int dataTicket)
    {
        return ContentMethods.file(this, dataTicket);
    }

    public synchronized ITypedData getObject(IDfId id)
    {
        return id == null ? null : m_objects.get(id.getId());
    }

    public synchronized void putObject(ITypedData object)
    {
        m_objects.put(object.getObjectId().getId(), object);
    }

    /**
     * Stores the object; a folder's paths are set from its name and the paths of the folders it
     * is linked to (a cabinet's from its name alone).
     */
    public synchronized void save(ITypedData object)
    {
        if (object.getType().isTypeOf("dm_folder"))
        {
            object.removeAll("r_folder_path");
            object.removeAll("i_ancestor_id");
            object.appendId("i_ancestor_id", object.getObjectId());
            String name = object.getString("object_name");
            if (object.getType().isTypeOf("dm_cabinet"))
                object.appendString("r_folder_path", "/" + name);
            for (int i = 0; i < object.getValueCount("i_folder_id"); i++)
            {
                ITypedData parent = getObject(object.getRepeatingId("i_folder_id", i));
                if (parent == null || !parent.hasAttr("r_folder_path"))
                    continue;
                for (int j = 0; j < parent.getValueCount("r_folder_path"); j++)
                    object.appendString("r_folder_path", parent.getRepeatingString("r_folder_path", j) + "/" + name);
                for (int j = 0; j < parent.getValueCount("i_ancestor_id"); j++)
                    if (object.findId("i_ancestor_id", parent.getRepeatingId("i_ancestor_id", j)) < 0)
                        object.appendId("i_ancestor_id", parent.getRepeatingId("i_ancestor_id", j));
            }
        }
        putObject(object);
    }

    /**
     * The objects as they are now; stored objects are replaced on change, never changed in place,
     * so this is what restore goes back to.
     */
    synchronized Map<String, ITypedData> snapshot()
    {
        return new LinkedHashMap<String, ITypedData>(m_objects);
    }

    synchronized void restore(Map<String, ITypedData> snapshot)
    {
        m_objects.clear();
        m_objects.putAll(snapshot);
    }

    public synchronized void removeObject(IDfId id)
    {
        m_objects.remove(id.getId());
    }

    /**
     * Objects of the type or a subtype; with allVersions false only current versions: sysobjects
     * whose i_has_folder is true, and every object that is no sysobject.
     */
    public synchronized List<ITypedData> getObjects(String typeName, boolean allVersions)
    {
        List<ITypedData> result = new ArrayList<ITypedData>();
        String name = typeName.toLowerCase(Locale.ROOT);
        for (ITypedData object : m_objects.values())
        {
            if (!object.getType().isTypeOf(name))
                continue;
            if (!allVersions && object.hasAttr("i_has_folder") && !object.getBoolean("i_has_folder"))
                continue;
            result.add(object);
        }
        return result;
    }

    /**
     * The versions of a chronicle.
     */
    public synchronized List<ITypedData> getVersions(IDfId chronicleId)
    {
        List<ITypedData> result = new ArrayList<ITypedData>();
        for (ITypedData object : m_objects.values())
        {
            if (object.hasAttr("i_chronicle_id") && object.getId("i_chronicle_id").equals(chronicleId))
                result.add(object);
        }
        return result;
    }

    /**
     * The ACL of that name and domain (its owner), or null.
     */
    public synchronized ITypedData getAcl(String name, String domain)
    {
        for (ITypedData object : getObjects("dm_acl", true))
        {
            if (object.getString("object_name").equals(name) && object.getString("owner_name").equals(domain))
                return object;
        }
        return null;
    }

    /**
     * The folder or cabinet at the path ("/Cabinet/Folder"), or null.
     */
    public synchronized ITypedData getFolderByPath(String path)
    {
        for (ITypedData object : m_objects.values())
        {
            if (object.getType().isTypeOf("dm_folder") && object.findString("r_folder_path", path) >= 0)
                return object;
        }
        return null;
    }
}
