package com.rsa.jsafe;

import java.io.Serializable;

/**
<CODE>KeyParameters</CODE> objects store the key parameters for a <CODE>DigestEngine</CODE> object.
They are passed to the <CODE>setKeyParameters</CODE> method of a digest engine object.
*/
public interface KeyParameters extends Cloneable, Serializable {
	/**
	Sets parameters to the key.
	@param parameters parameters to the key
	@see #getKeySizes
 	*/
	void setParameters(int[] parameters)
		throws JSAFE_InvalidParameterException;
		
    /**
	 Returns the key sizes.
    */
	int[] getKeySizes();
}
