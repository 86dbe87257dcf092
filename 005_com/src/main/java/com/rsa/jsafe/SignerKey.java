package com.rsa.jsafe;

/**
<CODE>SignerKey</CODE> objects are used as keys with signature engines.
*/

public interface SignerKey extends EngineDigest {
}
