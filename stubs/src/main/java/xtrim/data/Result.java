/*
 * Stand-in for xtrim.data.Result of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): one search result, the attributes a backend returned for one hit.
 */
package xtrim.data;


import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A search result: the backend that found it and its attributes.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String backendName;
    private final Vector<Attribute> attributes = new Vector<>();

    public Result(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }

    public void add(Attribute attribute) {
        attributes.add(attribute);
    }

    /** The attributes, in the order they were added. */
    public Enumeration<Attribute> getAttributes() {
        return new Vector<>(attributes).elements();
    }
}
