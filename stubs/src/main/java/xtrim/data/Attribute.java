/*
 * Stand-in for xtrim.data.Attribute of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): one attribute of a search result; its value may be a reference to an embedded object.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * A named result attribute, with a text value and possibly an embedded object reference.
 */
public class Attribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;
    private final EmbeddedObjectReference reference;

    public Attribute(String name, String value, EmbeddedObjectReference reference) {
        this.name = name;
        this.value = value;
        this.reference = reference;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /** True when the attribute holds an embedded object reference, given or in URL form. */
    public boolean isObjectReference() {
        return reference != null || EmbeddedObjectReference.isUrl(value);
    }

    /** The embedded object reference; fails when the attribute holds none. */
    public EmbeddedObjectReference getEmbeddedObjectReference() throws DataException {
        return reference != null ? reference : EmbeddedObjectReference.fromUrl(value);
    }

    /** The embedded object reference written as a URL, read back by DataFactory.unpackageEmbeddedRefFromUrl. */
    public String packageEmbeddedRefInUrl() throws DataException {
        return getEmbeddedObjectReference().toUrl();
    }

    public String toString() {
        return name + "=" + value;
    }
}
