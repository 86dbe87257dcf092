package com.rsa.jsafe;

import java.io.Serializable;

/**
 * All seeding and generation go to one ChainDigestEngine; the synchronized methods keep callers
 * from using it concurrently.
 */
public class JG_ChainDigestRandom extends JSAFE_SecureRandom implements Cloneable, Serializable {

    /**
     * The digest engine
     */
    private ChainDigestEngine engine;

    /**
     * Creates a random object backed by a default digest engine.
     */
    protected JG_ChainDigestRandom () {
        super();
        engine = new ChainDigestEngine ();
    }

    /**
     * Constructor
     *
     * @param da the digest algorithm
     */
    JG_ChainDigestRandom (DigestAlgorithm da) {
        // Compression is on unless the two-argument constructor is used.
        this (da, true);
    }

    /**
     * Constructor
     *
     * @param da the digest algorithm
     * @param compressionEnabled whether compression is enabled
     */
    JG_ChainDigestRandom (DigestAlgorithm da, boolean compressionEnabled) {
        super();
        engine = new ChainDigestEngine (da, compressionEnabled);
    }

    /**
     * Get the chain digest random algorithm.
     *
     * @return the algorithm name
     */
    public String getAlgorithm () {
        return (engine.getAlgorithm());
    }

    /**
     * Seeds the chain digest random automatically.
     */
    public synchronized void autoseed () {
        engine.autoseed();
    }

    /**
     * Seed the chain digest random
     *
     * @param seed the seeding data
     */
    public synchronized void seed (byte [] seed) {
        engine.seed(seed);
    }

    /**
     * Generate the random bytes
     *
     * @param bytes the random bytes
     * @param start start index
     * @param len the length
     */
    public synchronized void generateRandomBytes (byte [] bytes, int start, int len) {
        engine.generateRandomBytes(bytes, start, len);
    }

    /**
     * Clone the object
     *
     * @exception CloneNotSupportedException if the engine cannot be cloned
     */
    public Object clone () throws CloneNotSupportedException {
        JG_ChainDigestRandom c = new JG_ChainDigestRandom ();
        // Replaces the default engine built by the no-argument constructor, so the copy carries
        // this object's engine state in its own clone instead of sharing one engine.
        c.engine = (ChainDigestEngine) engine.clone ();
        c.copyFrom (this);
        return (c);
    }

    /**
     * @see JSAFE_SecureRandom#clearSensitiveData()
     */
    public void clearSensitiveData() {
       super.clearSensitiveData();
       engine.clearSensitiveData();
    }

    /**
     * @see Object#finalize()
     */
    protected void finalize() throws Throwable {
        try {
            clearSensitiveData();
        }
        finally {
            // Kept in finally so the superclass finalizer still runs if clearing throws.
            super.finalize();
        }
    }
}
