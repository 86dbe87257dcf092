/*
 * Converts public keys between BER/DER bytes and ASN.1 containers: an outer SEQUENCE holding an
 * inner SEQUENCE of algorithm OID and parameters, then a BIT STRING of key data. It follows the
 * private-key codec's pattern without the integer and extra element, and wraps ASN_Exception in
 * JSAFE_InvalidKeyException.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.BitStringContainer;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.SequenceContainer;

final class PublicKeyCodec  extends JSAFE_Object
{
	static int decodePublicKey(byte data[], int offset,
			OIDContainer oidContainer, EncodedContainer algnTag,
			BitStringContainer bitStr)
			throws JSAFE_InvalidKeyException
	{
	  SequenceContainer sequence = new SequenceContainer (0);
	  SequenceContainer sequence2 = new SequenceContainer  (0);
	  EndContainer endContainer = new EndContainer ();
	  /* defaults for containers the caller does not need */
	  if (oidContainer == null)
	    oidContainer = new OIDContainer (0,3);
	  if (algnTag == null)
	    algnTag = new EncodedContainer
		(130816);
	  if (bitStr == null)
	    bitStr = new BitStringContainer
		(0);

	  // Container order must match the encoding; the single endContainer closes the inner sequence
	  // and then the outer one.
	  ASN1Container[] container = new ASN1Container[]
	  {sequence, sequence2, oidContainer,
	   algnTag, endContainer,bitStr,endContainer};  
	   try {
	 	     return(ASN1.berDecode(data,offset,container));
	   } catch (com.rsa.asn1.ASN_Exception ASN1Ex)
	   {
		throw 
		 (new JSAFE_InvalidKeyException
		("Could not decode public key from BER. ("+ASN1Ex.getMessage()+")"));
		  
	   }
	}

	
	static byte[] encodePublicKey(String oidStr, byte[] data, byte keyData[])
		throws JSAFE_InvalidKeyException
	{
	   try {
		 SequenceContainer top = 
			new SequenceContainer (0,true,0);
		 SequenceContainer bitStr = 
			new SequenceContainer (0,true,0);
		 EndContainer ed = new EndContainer();
		 
		 OIDContainer oidCont = new OIDContainer
			(0,true,0,oidStr,3);
		 int len =0;
		 boolean hasBytes = true;
		 // With null data the parameters container is flagged absent and given length 0.
		 if (data==null)
			hasBytes = false;
		 else
			len = data.length;
		 EncodedContainer algEC = new EncodedContainer
			(77824,
			 hasBytes,5,data,0,len);
		 // The bit count is the byte count times eight, so a 270-byte key is declared as 2160
		 // bits. A null keyData throws NullPointerException here, outside the catch.
		 BitStringContainer bitString = new BitStringContainer
			(0,true,0,keyData,0,keyData.length,(keyData.length*8),false);
		 ASN1Container[] container = new ASN1Container[]{
			 top, bitStr, oidCont, algEC, ed, bitString, ed};
		 return (ASN1.derEncode (container));
	   } catch (com.rsa.asn1.ASN_Exception asnE) 
	   {
		throw 
		 (new JSAFE_InvalidKeyException
		("Could not DER encode the public key. ("+asnE.getMessage()+")"));
	   }
	}

} // end of class PublicKeyCodec
