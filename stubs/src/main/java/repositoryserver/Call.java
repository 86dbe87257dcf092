/*
 * Stand-in repository server (stubs/): one apply call as a server method sees it.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;

/**
 * The method's name, the object it is applied to (the null id for none), its arguments and the
 * session and repository it runs in.
 */
final class Call
{
    final String name;
    final IDfId objectId;
    final ITypedData arguments;
    final ServerSession session;
    final Repository repository;
    final MethodTable methods;

    Call(String name, IDfId objectId, ITypedData arguments, ServerSession session, Repository repository,
         MethodTable methods)
    {
        this.methods = methods;
        this.name = name;
        this.objectId = objectId;
        this.arguments = arguments;
        this.session = session;
        this.repository = repository;
    }

    /**
     * The argument's value, or the default when the client left it out.
     */
    String string(String argument, String defaultValue)
    {
        return arguments.hasAttr(argument) ? arguments.getString(argument) : defaultValue;
    }

    int integer(String argument, int defaultValue)
    {
        return arguments.hasAttr(argument) ? arguments.getInt(argument) : defaultValue;
    }

    boolean bool(String argument)
    {
        return arguments.hasAttr(argument) && arguments.getBoolean(argument);
    }

    IDfId id(String argument)
    {
        return arguments.hasAttr(argument) ? arguments.getId(argument) : null;
    }
}
