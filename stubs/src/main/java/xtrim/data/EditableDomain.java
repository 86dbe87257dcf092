/*
 * Stand-in for xtrim.data.EditableDomain of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a domain whose sub-domains a client may change.
 */
package xtrim.data;


/**
 * A domain being put together.
 */
public class EditableDomain extends Domain {

    private static final long serialVersionUID = 1L;

    EditableDomain(String internalName) {
        super(internalName, null);
    }

    public int getSubDomainsCount() {
        return subDomains.size();
    }

    /**
     * Inserts a sub-domain at the given position, from 0 to getSubDomainsCount().
     */
    public void addSubDomainAt(Domain domain, int index) throws DataException {
        if (domain == null || domain == this) {
            throw new DataException("Cannot add " + domain + " to domain " + getInternalName());
        }
        if (index < 0 || index > subDomains.size()) {
            throw new DataException("No position " + index + " in domain " + getInternalName());
        }
        subDomains.add(index, domain);
    }
}
