/*
 * Stand-in for xtrim.data.DomainConfig of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a tree of domains under one root, kept by id.
 */
package xtrim.data;


import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A domain configuration: the root of a domain tree and the factory of its domains.
 */
public class DomainConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Map<Long, DomainConfig> CONFIGS = new HashMap<>();
    private static long s_nextId = 1L;

    private final long id;
    private final EditableDomain root;

    private DomainConfig(long id) {
        this.id = id;
        this.root = new EditableDomain("root");
    }

    /** The configuration of that id, made empty on first use. */
    public static synchronized DomainConfig getConfig(long id) {
        return CONFIGS.computeIfAbsent(id, DomainConfig::new);
    }

    /** A new, empty configuration with an id of its own. */
    public static synchronized DomainConfig newConfig() {
        while (CONFIGS.containsKey(s_nextId)) {
            s_nextId++;
        }
        return getConfig(s_nextId++);
    }

    public Domain getRootDomain() {
        return root;
    }

    /** A new group domain, not yet placed in the tree. */
    public EditableDomain createNewDomain(String name) {
        return new EditableDomain(name);
    }

    /** A new backend domain, not yet placed in the tree. */
    public Domain createNewBackend(String name, BackendInfo backendInfo) {
        return new Domain(name, backendInfo);
    }

    public String toString() {
        return "domain config " + id + ": " + root;
    }
}
