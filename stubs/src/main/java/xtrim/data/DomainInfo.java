/*
 * Stand-in for xtrim.data.DomainInfo of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): display data of a domain.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * Display data of a domain.
 */
public class DomainInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String description;

    DomainInfo(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
