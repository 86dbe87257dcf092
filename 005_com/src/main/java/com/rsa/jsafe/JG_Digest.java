/*
 * Computes message digests by handing all hashing work to an engine object, and keeps a state
 * field that forces the call order. digestInit must come before digestUpdate and digestFinal, or
 * those throw JSAFE_InvalidUseException. digestFinal leaves the object finalized, so another
 * digestInit is needed before more input. clone copies the engine, the cached sizes and the state,
 * so the copy can carry on a digest that is in progress.
 */
package com.rsa.jsafe;

import java.io.Serializable;

/**
 * Class implementing the JSAFE_MessageDigest Interface.
 */


public final class JG_Digest
    extends JSAFE_MessageDigest implements Cloneable, Serializable
{
    /**
     * Only STATE_INITIALIZED and STATE_UPDATED allow digestUpdate and digestFinal; the other two
     * states make both throw.
     */
    private final static int STATE_UNINITIALIZED=1;
    private final static int STATE_INITIALIZED=2;
    private final static int STATE_UPDATED=3;
    private final static int STATE_FINALIZED=4;

    private int state;
    private i engine;
    private int digestSize;
    private int encodedDigestSize;

    /**
     * Creates an object.
     *
     * @param engine_obj the engine object for this operation.
     */
    JG_Digest (i engine_obj)
    {
        engine=engine_obj;
        // Both sizes are read from the engine once and cached here, so the two size getters never
        // consult the engine again.
        digestSize=engine.h();
        encodedDigestSize=engine.i();
        state=STATE_UNINITIALIZED;
    }

    /* Default constructor, for cloning */
    private JG_Digest ()
    {}

    /* Passes the encoded data at the given offset on to the engine. */
    void a (byte[] encData, int offset)
    {
        engine.a(encData, offset);
    }

    /**
     * @inheritDoc.
     */
    public byte[] getDERAlgorithmID ()
    {
        return engine.e();
    }

    /**
     * @inheritDoc.
     */
    public String getAlgorithm ()
    {
        return engine.getAlgorithm();
    }

    /**
     * @inheritDoc.
     */
    public int getDigestSize ()
    {
        return digestSize;
    }

    /**
     * @inheritDoc.
     */
    public int getEncodedDigestSize ()
    {
        return encodedDigestSize;
    }

    /**
     * @inheritDoc.
     */
    public Object clone ()
        throws CloneNotSupportedException
    {
        // The private constructor sets no fields, so each one is copied below; when the engine is
        // null, the copy is also left with a null engine.
        JG_Digest newDigest=new JG_Digest();
        if (engine!=null) {
            newDigest.engine = (i)engine.clone();
        }
        newDigest.digestSize = digestSize;
        newDigest.encodedDigestSize = encodedDigestSize;
        newDigest.state = state;
        newDigest.a(this);
        return newDigest;
    }

    /**
     * @inheritDoc.
     */
    public void digestInit ()
    {
        engine.j();
        state=STATE_INITIALIZED;
    }

    /**
     * @inheritDoc.
     */
    public void digestUpdate (byte[] input, int inputOffset, int inputLen)
        throws JSAFE_InvalidUseException
    {
        switch (state) {
        // Covers STATE_UNINITIALIZED and STATE_FINALIZED; for example, init, update, final and
        // then update throws until digestInit is called again.
        default:
            throw new JSAFE_InvalidUseException ("Object not initialized.");
            
        case STATE_INITIALIZED:
        case STATE_UPDATED:
            engine.a(input, inputOffset, inputLen);
            state=STATE_UPDATED;
            break;
        }
    }
    
    /**
     * @inheritDoc.
     */
    public int digestFinal (byte[] outputBuf, int outputOffset)
        throws JSAFE_InvalidUseException
    {
        // The -1 is never returned, because the default case throws before the return.
        int digestLen=-1;
        switch (state) {
        default:
            throw new JSAFE_InvalidUseException ("Object not initialized.");
            
        case STATE_INITIALIZED:
        case STATE_UPDATED:
            digestLen=engine.b(outputBuf, outputOffset);
            state=STATE_FINALIZED;
            break;
        }
        return digestLen;
    }
    
    /**
     * @inheritDoc.
     */
    public int derEncode (byte[] digestValue, int digestValueLen,
                          byte[] outputBuf, int outputOffset)
    {
        // No state check here, so encoding works in any state, even before digestInit.
        return engine.a(digestValue, digestValueLen,
                             outputBuf, outputOffset);
    }

    /**
     * @inheritDoc.
     */
    public void clearSensitiveData ()
    {
        super.clearSensitiveData();
        if (engine != null) {
            engine.clearSensitiveData();
        }
        // After the reset, digestUpdate and digestFinal throw until digestInit is called again.
        state = STATE_UNINITIALIZED;
    }

    protected void finalize ()
    {
        // The finally block makes the superclass finalize run even if clearing throws.
        try {
            clearSensitiveData();
        } finally {
            super.finalize();
        }
    }
}
