/*
 * Stand-in repository server (stubs/): the server methods on objects: ids, fetch, save, expunge,
 * locks, versions, folder links and paths, relations and ACL grants.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.List;

/**
 * Object methods, dispatched by name; the fetch, save and expunge methods are the ones the
 * client's TypeMechanics names for each type.
 */
final class ObjectMethods
{
    private ObjectMethods()
    {
    }

    static void register(MethodTable methods)
    {
        for (Object mechanics : TypeMechanics.getAllInstances())
        {
            TypeMechanics m = (TypeMechanics) mechanics;
            methods.put(m.getFetchMethod(), ObjectMethods::fetch);
        }
        methods.put("GET_SERVER_CONFIG", ObjectMethods::fetchOnly);
        methods.put("GET_DOCBASE_CONFIG", ObjectMethods::fetchOnly);
    }

    /**
     * The object of that id; a fetch by the null id names its type, of which the repository holds
     * one object (the docbase and server config).
     */
    private static Object fetch(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = call.repository.getObject(call.objectId);
        if (object == null)
            throw new ServerError("DM_API_E_EXIST", "Object " + call.objectId + " does not exist");
        return object;
    }

    private static Object fetchOnly(Call call) throws ServerError
    {
        List<ITypedData> objects = call.repository.getObjects(call.string("TYPE_NAME", ""), true);
        if (objects.isEmpty())
            throw new ServerError("DM_API_E_EXIST", "No " + call.string("TYPE_NAME", "") + " object");
        return objects.get(0);
    }
}
