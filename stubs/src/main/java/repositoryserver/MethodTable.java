/*
 * Stand-in repository server (stubs/): the server methods it serves, by name.
 */
package repositoryserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server methods by name, numbered in the order they are registered; the entry-point call's
 * reply gives the client this numbering (ServerInfo's method map). GET_ERRORS keeps the number the
 * client uses before it has the map.
 */
final class MethodTable
{
    /** A server method: what it returns is sent back in the form of the RPC that called it. */
    interface Method
    {
        Object apply(Call call) throws ServerError;
    }

    /** The number the client gives GET_ERRORS before it has the method map. */
    private static final int GET_ERRORS = 558;

    private final Map<String, Method> m_byName = new HashMap<String, Method>();
    private final Map<Integer, String> m_names = new HashMap<Integer, String>();
    private final List<String> m_order = new ArrayList<String>();

    /**
     * Registers the method under the name; a name registered again keeps its number and takes the
     * new method.
     */
    void put(String name, Method method)
    {
        if (m_byName.containsKey(name))
        {
            m_byName.put(name, method);
            return;
        }
        int number = m_order.size() + 1;
        if (number >= GET_ERRORS)
            number++;
        if (name.equals("GET_ERRORS"))
            number = GET_ERRORS;
        m_byName.put(name, method);
        m_names.put(number, name);
        m_order.add(name);
    }

    Method get(String name)
    {
        return m_byName.get(name);
    }

    /**
     * The name of this number; null for 0, the entry-point call.
     */
    String nameOf(int number)
    {
        return m_names.get(number);
    }

    Map<Integer, String> numbers()
    {
        return m_names;
    }
}
