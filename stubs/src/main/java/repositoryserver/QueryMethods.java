/*
 * Stand-in repository server (stubs/): EXEC of DQL.
 */
package repositoryserver;

import repositoryserver.dql.DqlException;
import repositoryserver.dql.DqlResult;
import repositoryserver.dql.DqlSelect;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;

import java.util.ArrayList;
import java.util.List;

/**
 * EXEC: a DQL SELECT through the DQL engine, its rows served as a collection, a message queue
 * statement (MessageQueueMethods) or EXECUTE (MethodServerMethods); any other statement,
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

    /**
     * The object rows of an UPDATE or DELETE with each object's type name added, which the client
     * needs to make the object from its row.
     */
    private static Rows withObjectTypes(Repository repository, DqlResult result)
    {
        LiteType type = new LiteType(result.type.getName());
        for (int i = 0; i < result.type.getAttrCount(); i++)
            type.addAttr(new Attribute(result.type.getAttr(i)));
        type.addAttr(new Attribute("r_object_type", false, 2, 32));
        List<ITypedData> rows = new ArrayList<ITypedData>();
        for (ITypedData row : result.rows)
        {
            ITypedData copy = new TypedData(type);
            copy.copyValuesFrom(row);
            ITypedData object = repository.getObject(row.isMissing("r_object_id") ? null : row.getId("r_object_id"));
            if (object != null)
                copy.setString("r_object_type", object.getType().getName());
            rows.add(copy);
        }
        return new Rows(type, rows);
    }

    private static Object exec(Call call) throws ServerError
    {
        call.session.requireUser();
        Rows statement = MessageQueueMethods.query(call, call.string("QUERY", ""));
        if (statement == null)
            statement = MethodServerMethods.query(call, call.string("QUERY", ""));
        if (statement != null)
            return statement;
        try
        {
            DqlResult result = DqlSelect.execute(call.repository, call.string("QUERY", ""));
            if (result.type.hasAttr("DQL_STMT") && result.type.hasAttr("r_object_id") && !result.type.hasAttr("r_object_type"))
                return withObjectTypes(call.repository, result);
            return new Rows(result.type, result.rows);
        }
        catch (DqlException e)
        {
            throw new ServerError(e.getMessageId(), e.getMessage());
        }
    }
}
