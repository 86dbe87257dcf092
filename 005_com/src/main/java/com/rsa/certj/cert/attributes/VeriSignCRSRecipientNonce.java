/*
 * Holds a recipient nonce as a private byte array and converts it to and from a BER/DER-encoded
 * SET that holds one OCTET STRING. Decoding, setting and reset all clear earlier state first.
 * Encoding builds an ASN1Template in derEncodeValueInit, and derEncodeValue creates it on demand
 * if it is absent. Nonce bytes are copied on set, get, decode and clone, so callers never share
 * the internal array.
 */
package com.rsa.certj.cert.attributes;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN1Template;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SetContainer;
import com.rsa.certj.CertJUtils;
import com.rsa.certj.cert.AttributeException;

/**
 * This class encodes the VeriSign CRS recipientNonce attribute.
 */

public class VeriSignCRSRecipientNonce extends X501Attribute
{
  /**
   * Null means no nonce is present.
   */
  private byte[] nonce;

  /**
   * Encoding template built by derEncodeValueInit and cleared by reset.
   */
  ASN1Template asn1TemplateValue;
  
	/**
	 * Constructor.
	 */
	public VeriSignCRSRecipientNonce()
	{
		super(10, "VeriSignCRSRecipientNonce"); 
	}

	public VeriSignCRSRecipientNonce(byte[] data, int offset, int length)
	{
		this();
		setRecipientNonce(data, offset, length);
	}

	protected void decodeValue(byte[] encoding, int offset)
		throws AttributeException
	{
		if (encoding == null)
		{
			throw new AttributeException("Encoding is null.");
		}

		// Clears the old nonce and template first, so a failed decode leaves no stale value
		// behind.
		reset();

		try
		{
			ASN1Container outer = new SetContainer(0);
			ASN1Container end = new EndContainer();
			OctetStringContainer octets = new OctetStringContainer(0);

			ASN1Container[] decoders = new ASN1Container[] { outer, octets, end };
			ASN1.berDecode(encoding, offset, decoders);

			// An empty OCTET STRING leaves nonce null rather than a zero-length array.
			if (octets.dataLen > 0)
			{
				this.nonce = new byte[octets.dataLen];
				System.arraycopy(octets.data, octets.dataOffset, this.nonce, 0, octets.dataLen);
			}
		}
		catch (ASN_Exception e)
		{
			throw new AttributeException("Could not BER decode VeriSignCRSRecipientNonce.");
		}
	}

    public void setRecipientNonce(byte[] data, int offset, int length)
    {
		this.reset();
		// Because reset already ran, a null or zero-length input leaves the attribute with no
		// nonce.
		if (data == null || length == 0)
		{
			return;
		}
		this.nonce = new byte[length];
		System.arraycopy(data, offset, this.nonce, 0, length);
    }

    public byte[] getRecipientNonce()
    {
		if (this.nonce == null)
		{
			return null;
		}
		else
		{
			// Returns a copy, so changes by the caller do not reach the stored nonce.
			return (byte[])this.nonce.clone();
		}
    }

	protected int derEncodeValueInit()
	{
		this.asn1TemplateValue = null;
		int nonceLen;

		// A null nonce is encoded as an empty OCTET STRING.
		if (this.nonce != null) nonceLen = this.nonce.length; else nonceLen = 0;
		
		try
		{
			ASN1Container outer = new SetContainer(0, true, 0);
			ASN1Container content = new OctetStringContainer(0, true, 0, this.nonce, 0, nonceLen);
			ASN1Container end = new EndContainer();
		
			ASN1Container[] containers ={ outer, content, end };

			this.asn1TemplateValue = new ASN1Template(containers);
			return (this.asn1TemplateValue.derEncodeInit());
		}
		catch (ASN_Exception e)
		{
			// Zero signals failure, and derEncodeValue returns zero when it sees it.
			return (0);
		}
	}

	protected int derEncodeValue(byte[] output, int offset)
	{
		if (output == null)
		{
			return 0;
		}

		// Builds the template on demand when derEncodeValueInit was not called first.
		if ((this.asn1TemplateValue == null))
		{
			if (this.derEncodeValueInit() == 0)
			{
				return (0);
			}
		}

		try
		{
			int length = this.asn1TemplateValue.derEncode(output, offset);
			/* Destroy the ASN1Template, because we don't need it anymore. */
			this.asn1Template = null;
			return (length);
		}
		catch (ASN_Exception e)
		{
			/* Destroy the ASN1Template, because we don't need it anymore. */
			this.asn1Template = null;
			return (0);
		}
	}

	/**
	 * Returns a copy of the VeriSignCRSRecipientNonce attribute.
	 * @return				Clone of this object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VeriSignCRSRecipientNonce clone = new VeriSignCRSRecipientNonce();
		if (this.nonce != null)
		{
			// Copies the array so that the clone's nonce is independent of this one.
			clone.nonce = (byte[])this.nonce.clone();
		}
		super.copyValues(clone);
		return clone;
	}


	/**
	 * Compares the object to the specified object.
	 * @param o				Object to compare
	 * @return				true if equal, false otherwise
	 */
	public boolean equals(Object o)
	{
		if (o == null || !(o instanceof VeriSignCRSRecipientNonce))
		{
			return false;
		}

		// Equality depends only on the nonce bytes; the base class state is not compared.
		return(CertJUtils.byteArraysEqual(((VeriSignCRSRecipientNonce)o).nonce, this.nonce));
	}

	protected void reset()
	{
		super.reset();
		this.nonce = null;
		this.asn1TemplateValue = null;
	}
}
