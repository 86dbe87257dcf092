/*
 * Stand-in repository server (stubs/): the result of a DQL SELECT.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.List;

/**
 * The rows of a SELECT, each a TypedData of the result type, whose attributes are the columns.
 */
public final class DqlResult
{
    public final ILiteType type;
    public final List<ITypedData> rows;

    public DqlResult(ILiteType type, List<ITypedData> rows)
    {
        this.type = type;
        this.rows = rows;
    }
}
