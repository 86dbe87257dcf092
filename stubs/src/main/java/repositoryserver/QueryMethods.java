/*
 * Stand-in repository server (stubs/): EXEC of DQL.
 */
package repositoryserver;

import repositoryserver.dql.DqlException;
import repositoryserver.dql.DqlResult;
import repositoryserver.dql.DqlSelect;

/**
 * EXEC: a DQL SELECT through the DQL engine, its rows served as a collection; any other statement,
 * and a SELECT the engine refuses, is a server error.
 */
final class QueryMethods
{
    private QueryMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("EXEC", QueryMethods::exec);
    }

    private static Object exec(Call call) throws ServerError
    {
        call.session.requireUser();
        try
        {
            DqlResult result = DqlSelect.execute(call.repository, call.string("QUERY", ""));
            return new Rows(result.type, result.rows);
        }
        catch (DqlException e)
        {
            throw new ServerError(e.getMessageId(), e.getMessage());
        }
    }
}
