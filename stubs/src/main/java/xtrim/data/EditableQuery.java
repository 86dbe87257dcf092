/*
 * Stand-in for xtrim.data.EditableQuery of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a query that a client fills before sending it.
 */
package xtrim.data;


/**
 * A query being built.
 */
public class EditableQuery extends Query {

    private static final long serialVersionUID = 1L;

    EditableQuery(long uid) {
        super(uid);
    }

    public void addConstraint(Constraint constraint) throws DataException {
        if (constraint == null) {
            throw new DataException("No constraint to add");
        }
        constraints.add(constraint);
    }

    /** Sets the domain whose backends the query searches. */
    public void setDomain(Domain domain) {
        this.domain = domain;
    }

    /** Sets a property passed on to the backends, such as "APPLICATION_NAME". */
    public void setOptionalProperty(String name, String value) {
        optionalProperties.put(name, value);
    }
}
