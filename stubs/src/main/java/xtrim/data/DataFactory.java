/*
 * Stand-in for xtrim.data.DataFactory of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): makes the SDK's data objects.
 */
package xtrim.data;


/**
 * Factory of queries, constraints, credentials and attributes.
 */
public final class DataFactory {

    private DataFactory() {
    }

    /** A new, empty query with that id. */
    public static EditableQuery createQuery(long uid) {
        return new EditableQuery(uid);
    }

    /** A constraint on the named attribute; the name must not be empty. */
    public static Constraint createConstraint(String name, int op, String value) throws DataException {
        if (name == null || name.length() == 0) {
            throw new DataException("A constraint needs an attribute name");
        }
        return new Constraint(name, op, value);
    }

    public static PasswordCredential createPasswordCredential(String login, String password) {
        return new PasswordCredential(login, password);
    }

    /** An empty credential of the "dfc" scheme, filled through its setters. */
    public static DFCCredential createDFCCredential() {
        return new DFCCredential();
    }

    /** An attribute holding an embedded object reference; the reference must be given. */
    public static Attribute createAttribute(String name, String value, EmbeddedObjectReference reference)
            throws DataException {
        if (reference == null) {
            throw new DataException("No embedded object reference for attribute " + name);
        }
        return new Attribute(name, value, reference);
    }

    /** Reads a reference written by Attribute.packageEmbeddedRefInUrl. */
    public static EmbeddedObjectReference unpackageEmbeddedRefFromUrl(String url) throws DataException {
        return EmbeddedObjectReference.fromUrl(url);
    }
}
