package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import java.util.Hashtable;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
    private Hashtable m_privateClassMap = null;

    private DfPersistentObjectsCache m_objectCache;

    public synchronized IDfPersistentObject makePersistentObject(IDfId objectId, String typeName, String className) throws DfException
    {
        IDfPersistentObject object = null;
        Class objectClass;
        // Only objects created without an explicit class are taken from and put into the cache
        int useCache = className == null ? 1 : 0;
        if (useCache != 0)
        {
            object = m_objectCache.get(objectId);
            // A cached object is rebound to this session before it is returned.
            if (object != null)
            {
                ((IDfTypedObjectInternal)object).setSession(this);
                return object;
            }
        }
        // A null typeName costs one "get" call to the server for the object's _type_name.
        typeName = getTypeNameByObjectId(typeName, objectId);
        // The class is resolved in a fixed order: a class registered for the type name in this
        // session, then the caller's className, then the docbase's TBO class for the type.
        objectClass = getRegisteredClass(typeName);
        if ((className != null) && (objectClass == null))
            try
            {
                // The thread's context loader is tried first, so classes visible only to the
                // caller can still be found.
                objectClass = getClassloader().loadClass(className);
            }
            catch (ClassNotFoundException classNotFound)
            {
                // A className that cannot be loaded becomes a DfException instead of a
                // ClassNotFoundException.
                throw new DfException(514, className, null, null);
            }
        if (objectClass == null)
            objectClass = getDocbase().getTboClass(typeName, this);
        object = instantiateObject(objectClass, objectId, typeName);
        if (useCache != 0)
            cacheObject(object);
        return object;
    }

    private IDfPersistentObject instantiateObject(Class objectClass, IDfId objectId, String typeName) throws DfException
    {
        IDfPersistentObject object = null;
        try
        {
            // The class needs an accessible no-argument constructor and must extend
            // DfPersistentObject.
            object = (IDfPersistentObject)objectClass.newInstance();
            ((DfPersistentObject)object).initialize(this, objectId, typeName);
        }
        catch (InstantiationException instantiationException)
        {
            DfLogger.warn(this, "Type: " + typeName, null, instantiationException);
            throw new DfException(515, objectClass.getName(), "DfPersistentObject", null);
        }
        catch (IllegalAccessException illegalAccessException)
        {
            DfLogger.warn(this, "Type: " + typeName, null, illegalAccessException);
            throw new DfException(515, objectClass.getName(), "DfPersistentObject", null);
        }
        catch (DfException dfException)
        {
            DfLogger.warn(this, "Type: " + typeName, null, dfException);
            // A failure inside initialize is logged and rethrown unchanged, while reflection
            // failures become a DfException naming the class.
            throw dfException;
        }
        return object;
    }

    private String getTypeNameByObjectId(String typeName, IDfId objectId) throws DfException
    {
        String result = typeName;
        if (result == null)
        {
            DfCommandBuffer buffer = buildCommandRoot("get");
            buffer.appendArgument(objectId);
            buffer.appendArgument("_type_name");
            result = apiGet(buffer.toString());
        }
        return result;
    }

    private ClassLoader getClassloader()
    {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null)
            classLoader = DfSession.class.getClassLoader();
        return classLoader;
    }

    private synchronized Class getRegisteredClass(String typeName)
    {
        Class registeredClass = null;
        // No map means no types are registered, so the result is null.
        if (m_privateClassMap != null)
            registeredClass = (Class)m_privateClassMap.get(typeName);
        return registeredClass;
    }

    public IDfTypedObject makeTypedObject(String objectIdString) throws DfException
    {
        IDfTypedObject typedObject = null;
        typedObject = new DfTypedObject(this, new DfId(objectIdString));
        return typedObject;
    }

    public IDfSysObject newNote(String noteText) throws DfException
    {
        IDfSysObject note = null;
        note = (IDfSysObject)newObject("dm_note");
        note.setContentType("crtext");
        ((IDfSysObjectInternal)note).setContent(noteText);
        try
        {
            note.link(getResourceFolderId().toString());
        }
        catch (DfException linkException)
        {
            // Linking to the resource folder is optional; the note is saved regardless
        }
        // The note is saved after the link attempt, so a successful link is saved with it.
        note.save();
        return note;
    }

    public IDfPersistentObject newObject(String typeName) throws DfException
    {
        IDfPersistentObject object = null;
        object = newObjectWithType(typeName, null);
        return object;
    }

    public IDfPersistentObject newObjectWithType(String typeName, String className) throws DfException
    {
        IDfPersistentObject object = null;
        DfCommandBuffer buffer = buildCommandRoot("create");
        buffer.appendArgument(typeName);
        // The server creates the object first, and its returned id is then wrapped. With a null
        // className the wrapper is also cached.
        IDfId objectId = new DfId(apiGet(buffer.toString()));
        object = makePersistentObject(objectId, typeName, className);
        return object;
    }
}
