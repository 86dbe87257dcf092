/*
 * Stand-in repository server (stubs/): the rows of a collection reply.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection that a method returns: its rows, all of one type, served through MULTI_NEXT.
 */
final class Rows
{
    final ILiteType type;
    final List<ITypedData> rows;
    int next;

    Rows(ILiteType type, List<ITypedData> rows)
    {
        this.type = type;
        this.rows = new ArrayList<ITypedData>(rows);
    }
}
