/*
 * Stores a secret key as an outer SEQUENCE holding an inner SEQUENCE of an OID-position container
 * plus parameters, then an OCTET STRING of the key bytes. The OID-position container carries the
 * algorithm name as two bytes per char, high byte first. encodeSecretKey writes that form, and
 * decodeSecretKey reads the name back into a caller-supplied StringBuffer and returns a copy of
 * the key bytes.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

/**
* Encodes and decodes secret keys in ASN.1 format.
*/
final class SecretKeyCodec extends JSAFE_Object

{	
	static byte[] decodeSecretKey(StringBuffer algorithm, 
			byte[] inputData, int offset) 
			throws JSAFE_InvalidKeyException
	{
	   // Cleared first so that, after a successful decode, the buffer holds only the decoded name;
	   // if decoding fails it is left empty.
	   algorithm.setLength(0);
	   /* get the top sequence header */ 
	   SequenceContainer topSeq = new SequenceContainer 
			(0); 
	   SequenceContainer algorithmID = new SequenceContainer 
			(0);
	   EndContainer ed = new EndContainer();
	   OIDContainer oidContainer = new OIDContainer
				(16777216);
	   ASN1Container oc = oidContainer; // upcast
		
	   /* the parameters are read and discarded */ 
	   EncodedContainer ec = 
		new EncodedContainer 
		(77824);
	   OctetStringContainer bitContainer = 
		new OctetStringContainer(0);
 	   ASN1Container bs = bitContainer; // upcast

	   ASN1Container[] container = new ASN1Container[]
	    {topSeq,algorithmID,oc,ec,ed,bs,ed}; 
	   try {
		   ASN1.berDecode(inputData,offset,container);
	   } catch (com.rsa.asn1.ASN_Exception asnE)
	   {
		throw
		 (new JSAFE_InvalidKeyException("Could not decode Secret key from BER.(" + asnE.getMessage() + ")."));
	   }
	     /* Get the algorithm */
		 char chars[] = new char[oidContainer.dataLen/2];
		 // Each pair of bytes forms one char, high byte first: bytes 0x00 0x41 give 'A'. dataLen/2
		 // truncates, so an odd trailing byte is dropped. Masking the low byte keeps a negative
		 // byte from setting the high bits.
		 for (int counter= 0,i=0;i<chars.length; i++) { 
			chars[i] = (char) (oidContainer.data[oidContainer.dataOffset + (counter++)] << 8);
			chars[i]  |= (char) (oidContainer.data[oidContainer.dataOffset + (counter++)] & 0xff);
		 }
		 algorithm.insert(0, chars);
		    
	   /* copy octet string to the clear data */ 
	   byte[] clearData = new byte[bitContainer.dataLen];
	   // If the decoder left no data, the result is a zero-filled array of dataLen bytes.
	   if (bitContainer.data != null)
  	     System.arraycopy 
		 (bitContainer.data,bitContainer.dataOffset,clearData,0, clearData.length);
	   return clearData;
	}

	static byte[] encodeSecretKey(String algorithm,byte[] key)
		throws JSAFE_InvalidKeyException
	{
	   try {
		 /* convert the algorithm to unicode bytes */
		 char chs[] = algorithm.toCharArray();
		 byte encodedAlgString[] = new byte[2*chs.length];
		 int index = 0;
		 // Splits each char into its high byte then its low byte, so "AB" becomes 00 41 00 42, the
		 // four-byte form decodeSecretKey reads back.
		 for (int i=0; i<chs.length; i++) {
			encodedAlgString[index++] = (byte)((chs[i] >>> 8) & 0xff); 
		 	encodedAlgString[index++] = (byte)(chs[i] & 0xff);
		 }
		 
		 byte result[];
		 /* form the Sequence container */
		 SequenceContainer sc = 
		   new SequenceContainer (0,true,0);
		 SequenceContainer algorithmID = 
		   new SequenceContainer (0,true,0);
		 EndContainer endC = new EndContainer();
	    OIDContainer oid = new OIDContainer
				(16777216,true,0,
				 encodedAlgString,0,encodedAlgString.length);
	    ASN1Container oidContainer = oid;
		 EncodedContainer ec = new EncodedContainer 
				(77824,
				 false,5,null,0,0);
		 OctetStringContainer os = new OctetStringContainer 
				(0,true,0,key,0,key.length);
	 	 ASN1Container[] container = new ASN1Container[]
	       	  {sc,algorithmID,oidContainer,ec,endC,os,endC};   
	    	 result = ASN1.derEncode (container);
		 return result;
	   } catch (com.rsa.asn1.ASN_Exception asnE)
	   {
	      throw 
		    (new JSAFE_InvalidKeyException
			("Could not BER encode the Secret key.("+asnE.getMessage()+")."));
	   }
	}
	
	
	
} // end of class SecretKeyCodec
