/*
 * Stand-in for xtrim.data.Query of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a query as the search server receives it.
 */
package xtrim.data;


import java.io.Serializable;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A query: its id, its constraints, the domain it searches and optional properties.
 */
public class Query implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long uid;
    final Vector<Constraint> constraints = new Vector<>();
    final Map<String, String> optionalProperties = new LinkedHashMap<>();
    Domain domain;

    Query(long uid) {
        this.uid = uid;
    }

    /** Query id; its low 32 bits are the query index. */
    public long getUid() {
        return uid;
    }

    /** Index of the query within the session that made it. */
    public int getQueryIndex() {
        return (int) uid;
    }

    /** The constraints, in the order they were added. */
    public Enumeration<Constraint> getConstraints() {
        return new Vector<>(constraints).elements();
    }

    public String toString() {
        return "query " + uid + " " + constraints + (domain == null ? "" : " in " + domain.getInternalName())
                + (optionalProperties.isEmpty() ? "" : " " + optionalProperties);
    }
}
