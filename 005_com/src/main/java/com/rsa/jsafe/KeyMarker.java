package com.rsa.jsafe;

/**
<CODE>KeyMarker</CODE> is an <CODE>EngineDigest</CODE> used as a key marker.
*/

public interface KeyMarker extends EngineDigest {
}
