/*
 * Turns a plain password into Base64 text by encrypting its bytes with PBEUtils under
 * ModuleManager's default pass phrase, and turns such text back into the password. Encryption
 * always goes through the FIPS cipher. Decryption tries the FIPS cipher first and, on any
 * DfException, decodes the text again and uses the non-FIPS cipher. A command-line entry point
 * prints the encrypted form of its single argument.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.PBEUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64Encoder;
import com.seldevia.operations.common.DfBase64FormatException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RegistryPasswordUtils
{
	public static void main(String args[])
	{
		try
		{
			// Exactly one argument is required; otherwise the usage line goes to stderr and the
			// process exits with status 1.
			if (args.length != 1)
			{
				System.err.println("usage: java <password>");
				System.exit(1);
			}
			System.out.println(encrypt(args[0]));
		}
		catch (DfException dfe)
		{
			dfe.printStackTrace();
		}
	}

	@Mask
	public static String encryptFIPS(@Mask String password)
		throws DfException
	{
		try
		{
			// Bytes come from getBytes() in the platform default charset, matching the new
			// String(...) calls in the decrypt methods.
			byte[] btEncypted = PBEUtils.getInstance().encryptFIPS(ModuleManager.DEFAULT_PASS_PHRASE, password.getBytes());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ByteArrayInputStream bais = new ByteArrayInputStream(btEncypted);
			// Base64-encodes the ciphertext so the returned value is printable text.
			new DfBase64Encoder(bais, baos).process();
			return baos.toString();
		}
		catch (IOException ioe)
		{
			throw new DfException(ioe);
		}
	}

	/**
	 * Delegates to encryptFIPS, so this method only produces FIPS-form values.
	 */
	@Mask
	public static String encrypt(@Mask String password) throws DfException {
		return encryptFIPS(password);
	}

	@Mask
	public static String decryptFIPS(@Mask String password)
		throws DfException
	{
		try
		{
			ByteArrayOutputStream decryptedOstream = new ByteArrayOutputStream();
			ByteArrayInputStream encryptedIstream = new ByteArrayInputStream(password.getBytes());
			// The Base64 text must be decoded to raw ciphertext first; malformed text raises
			// DfBase64FormatException, which is wrapped as a DfException.
			new DfBase64Decoder(encryptedIstream, decryptedOstream).process();
			byte[] btDecrypted = PBEUtils.getInstance().decryptFIPS(ModuleManager.DEFAULT_PASS_PHRASE, decryptedOstream.toByteArray());
			return new String(btDecrypted);
		}
		catch (IOException ioe)
		{
			throw new DfException(ioe);
		}
		catch (DfBase64FormatException bfe)
		{
			throw new DfException(bfe);
		}
	}

	@Mask
	public static String decrypt(@Mask String password) throws DfException {
		try {
			// Any DfException from the FIPS attempt, including a Base64 format error, leads to the
			// fallback below, so values made by the non-FIPS cipher can still be read.
			return decryptFIPS(password);
		}
		catch (DfException dfe) {
			// Fall back to the non-FIPS cipher
			try
			{
				ByteArrayOutputStream decryptedOstream = new ByteArrayOutputStream();
				ByteArrayInputStream encryptedIstream = new ByteArrayInputStream(password.getBytes());

				new DfBase64Decoder(encryptedIstream, decryptedOstream).process();
				// Same decoding as in decryptFIPS, but with PBEUtils.decrypt; failures here reach
				// the caller, and the exception from the FIPS attempt is dropped.
				byte[] btDecrypted = PBEUtils.getInstance().decrypt(ModuleManager.DEFAULT_PASS_PHRASE, decryptedOstream.toByteArray());

				return new String(btDecrypted);
			}
			catch (IOException ioe) {
				throw new DfException(ioe);
			}
			catch (DfBase64FormatException bfe) {
				throw new DfException(bfe);
			}
		}
	}
}
