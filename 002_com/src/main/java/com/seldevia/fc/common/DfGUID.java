/*
 * Hashes the text of a fresh VMID once in the constructor and keeps both forms, so vmId returns
 * the VMID text and toString returns the formatted digest.
 */
package com.seldevia.fc.common;

import java.rmi.dgc.VMID;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds a hyphenated, upper-case hex identifier from the SHA-256 digest of a new VMID.
 */
public class DfGUID
{
    public DfGUID() throws DfException
    {
        vmId = new VMID();
        digest = null;
        digestHex = new StringBuffer();
        guid = new StringBuffer();
        try
        {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(vmId.toString().getBytes());
            byte digestBytes[] = digest.digest();
            for(int i = 0; i < digestBytes.length; i++)
            {
                // Masking with 255 maps a negative byte into 0..255, and a leading zero keeps
                // every byte at two characters, e.g. 0x0A becomes "0a", giving 64 hex characters.
                int byteAsInt = digestBytes[i] & 255;
                if(byteAsInt < 16)
                    digestHex.append('0');
                digestHex.append(Integer.toHexString(byteAsInt));
            }

            guid.append(digestHex.toString().toUpperCase());
            // Each insert shifts later characters, so offsets 13, 18 and 23 already count earlier
            // hyphens, giving groups of 8, 4, 4, 4 and then 44.
            guid.insert(8, '-');
            guid.insert(13, '-');
            guid.insert(18, '-');
            guid.insert(23, '-');
        }
		catch(NoSuchAlgorithmException nsae)
		{
			throw new DfException(nsae.getMessage(), nsae);
		}
    }

    public String vmId() {
        return vmId.toString();
    }

    public String toString() {
        return guid.toString();
    }

    private VMID vmId;
    private MessageDigest digest;
    private StringBuffer digestHex;
    private StringBuffer guid;
}
