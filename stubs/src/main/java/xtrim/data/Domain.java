/*
 * Stand-in for xtrim.data.Domain of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a node of the server's tree of search domains; a leaf with backend info is a searchable backend (source).
 */
package xtrim.data;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * A search domain: a named group of sub-domains, or a backend (a searchable source) when it has
 * backend info.
 */
public class Domain implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String internalName;
    private final BackendInfo backendInfo;
    private final DomainInfo domainInfo;
    final List<Domain> subDomains = new ArrayList<>();

    Domain(String internalName, BackendInfo backendInfo) {
        this.internalName = internalName;
        this.backendInfo = backendInfo;
        this.domainInfo = new DomainInfo(internalName);
    }

    public String getInternalName() {
        return internalName;
    }

    /** Backend info of a backend; fails for a domain that is no backend. */
    public BackendInfo getBackendInfo() throws DataException {
        if (backendInfo == null) {
            throw new DataException("Domain " + internalName + " is not a backend");
        }
        return backendInfo;
    }

    /** Display data of the domain. This stand-in keeps one language, whatever the locale. */
    public DomainInfo getDomainInfo(Locale locale) {
        return domainInfo;
    }

    /** The domain of that internal name below this one, searched depth first; null if none. */
    public Domain getSubDomainFromName(String name) {
        for (Domain sub : subDomains) {
            if (sub.internalName.equals(name)) {
                return sub;
            }
            Domain found = sub.getSubDomainFromName(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The backends in this domain, this one included when it is a backend, depth first. */
    public Enumeration<Domain> getBackends() {
        Vector<Domain> backends = new Vector<>();
        collectBackends(backends);
        return backends.elements();
    }

    private void collectBackends(Vector<Domain> backends) {
        if (backendInfo != null) {
            backends.add(this);
        }
        for (Domain sub : subDomains) {
            sub.collectBackends(backends);
        }
    }

    public String toString() {
        return internalName + (subDomains.isEmpty() ? "" : subDomains.toString());
    }
}
