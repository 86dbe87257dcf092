/*
 * Stand-in repository server (stubs/): the state of one client session.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One session of a connection: its user once authenticated, the errors of its failed calls not
 * fetched yet, its open collections, the rest of a result sent in pieces, and the argument text a
 * client sends in chunks.
 */
final class ServerSession
{
    final String id;
    String user;
    /** The objects at the start of the open transaction, or null. */
    Map<String, ITypedData> transaction;
    final List<ServerError> errors = new ArrayList<ServerError>();
    final Map<Integer, ServerError> messages = new HashMap<Integer, ServerError>();
    final Map<Integer, Rows> collections = new HashMap<Integer, Rows>();
    final Deque<byte[]> pieces = new ArrayDeque<byte[]>();
    /** The ids of the inbox items GetEvents has given back. */
    final Set<String> givenEvents = new HashSet<String>();
    StringBuilder chunks;
    String pushed;
    private int m_nextCollection;
    private int m_nextMessage;

    ServerSession(String id)
    {
        this.id = id;
    }

    int addCollection(Rows rows)
    {
        collections.put(++m_nextCollection, rows);
        return m_nextCollection;
    }

    /**
     * Queues the error for GET_ERRORS and returns the code it goes by.
     */
    int addError(ServerError error)
    {
        errors.add(error);
        messages.put(++m_nextMessage, error);
        return m_nextMessage;
    }

    /**
     * The user of an authenticated session; a call before AUTHENTICATE_USER is refused.
     */
    String requireUser() throws ServerError
    {
        if (user == null)
            throw new ServerError("DM_SESSION_E_NOT_AUTHENTICATED", "The session has not been authenticated");
        return user;
    }
}
