/*
 * Converts private keys between BER/DER bytes and ASN.1 containers. The layout is an outer
 * SEQUENCE holding an INTEGER, an inner SEQUENCE of algorithm OID and parameters, an OCTET STRING
 * of key data and an extra encoded element. Both methods build a flat container array in encoding
 * order and pass it to the ASN1 class. Both turn its ASN_Exception into a
 * JSAFE_InvalidKeyException that carries the original message.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

final class PrivateKeyCodec extends JSAFE_Object

{ 
	static int decodePrivateKey(byte data[], int offset, 
			OIDContainer oidContainer, EncodedContainer algnTag, 
			OctetStringContainer octetStr)
			throws JSAFE_InvalidKeyException
	{
	  SequenceContainer sequence = new SequenceContainer (0);
	  SequenceContainer sequence2 = new SequenceContainer (0);
	  EndContainer endContainer = new EndContainer ();
	  IntegerContainer version = new IntegerContainer
		(0);
	  /* defaults for containers the caller does not need */
	  if (oidContainer == null)
	    oidContainer = new OIDContainer (0,3);
	  if (algnTag == null)
	    algnTag = new EncodedContainer
		(130816);
	  if (octetStr == null)
	    octetStr = new OctetStringContainer
		(0);
	  /* This one is for extra data */
	  EncodedContainer extra = new EncodedContainer
		(8462336);

	  ASN1Container[] container = new ASN1Container[]
	  {sequence,version, sequence2, oidContainer,
	   algnTag, endContainer,octetStr,extra,endContainer};  
	   try {
	 	     // Returns the berDecode result as is; callers read the decoded values from the
	 	     // containers they passed in.
	 	     return(ASN1.berDecode(data,offset,container));
	   } catch (com.rsa.asn1.ASN_Exception ASN1Ex)
	   {
		throw 
		 (new JSAFE_InvalidKeyException
		("Could not decode key from BER. ("+ASN1Ex.getMessage()+")"));
		  
	   }
	}
	
	static byte[] encodePrivateKey(String oid, byte algorithmData[], byte keyData[])
		throws JSAFE_InvalidKeyException
	{  
	   try {
		 SequenceContainer top = 
		    new SequenceContainer (0,true,0);
		 SequenceContainer bitStr = 
		    new SequenceContainer (0,true,0);
		 EndContainer ed = new EndContainer();
		 IntegerContainer IC;
			
		 IC = new IntegerContainer
			(0,true,0,0);
		 OIDContainer oidCont = 
		    new OIDContainer (0,true,0,oid,3);
		 int offset = 0;
		 int len = 0;
		 boolean hasBytes = true;
		 // A null algorithmData makes the parameters container absent with length 0 rather than
		 // failing.
		 if (algorithmData == null) hasBytes = false;
		 else len = algorithmData.length;
		 EncodedContainer algEC = 
		    new EncodedContainer 
				(77824,
				 hasBytes,5,
				 algorithmData,offset,len);
		 // keyData must be non-null: keyData.length throws NullPointerException, which the
		 // ASN_Exception handler does not catch.
		 OctetStringContainer bitString = new OctetStringContainer
			(0,true,0,keyData,
			 0,keyData.length);
		 EncodedContainer extra = new EncodedContainer
			(8462336,
			 false,0,null,0,0);
		 ASN1Container[] container = new ASN1Container[]
		 { top,IC, bitStr,oidCont,algEC, ed,
		   bitString,extra,ed};  
		 byte result[] = ASN1.derEncode (container);
		 return result;
	   } catch (com.rsa.asn1.ASN_Exception AE) 
	   {
		throw 
		 (new JSAFE_InvalidKeyException
		("Could not compute private key DER. ("+AE.getMessage()+")"));
	   }
	}

} // end of class PrivateKeyCodec
