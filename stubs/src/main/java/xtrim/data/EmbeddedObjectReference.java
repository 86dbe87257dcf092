/*
 * Stand-in for xtrim.data.EmbeddedObjectReference of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the server's opaque reference to an object (a document's content) that can be fetched from a backend.
 */
package xtrim.data;


import java.io.Serializable;
import java.util.Base64;

/**
 * Reference to an embedded object, held as the server's serialized token.
 */
public class EmbeddedObjectReference implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Start of the URL form of a reference; the rest is the token in URL-safe Base64. */
    static final String URL_PREFIX = "embedded:";

    private final byte[] token;

    public EmbeddedObjectReference(byte[] token) {
        this.token = token.clone();
    }

    public byte[] getSerializedToken() {
        return token.clone();
    }

    /** The reference written as a URL, read back by fromUrl. */
    String toUrl() {
        return URL_PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(token);
    }

    /** True when the text is the URL form of a reference. */
    static boolean isUrl(String text) {
        return text != null && text.startsWith(URL_PREFIX);
    }

    /** Reads the URL form of a reference. */
    static EmbeddedObjectReference fromUrl(String url) throws DataException {
        if (!isUrl(url)) {
            throw new DataException("Not an embedded object URL: " + url);
        }
        try {
            return new EmbeddedObjectReference(Base64.getUrlDecoder().decode(url.substring(URL_PREFIX.length())));
        } catch (IllegalArgumentException e) {
            throw new DataException("Bad embedded object URL: " + url);
        }
    }
}
