/*
 * Encrypts and decrypts whole byte arrays under a password, using the JCE password-based
 * encryption classes. There are two independent schemes. The first pairs makeKey with a cipher
 * initialised from the instance's salt and count. The second, cipherFIPS, uses a different
 * algorithm name and adds a 16-byte IV. Data written by one scheme can only be read back by the
 * matching decrypt method. Every checked cryptographic failure leaves as a DfException through
 * handleException.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * The private constructor means instances come only from getInstance. No shown method changes
 * count or salt, so the same password always derives the same key.
 */
public class PBEUtils {

    /**
     * This one name serves both the key factory and the cipher, which keeps the derived key
     * matching the cipher that uses it.
     */
    private static final String transformation = "PBEWithMD5AndDES";//$NON-NLS-1$
    private static final String fipsTransformation = "PBEWithHmacSHA256AndAES_128";//$NON-NLS-1$

    /*
     *  FIELDS
     */

    private int count = 100;
    // 8-byte salt shared by key derivation and the cipher parameters
    private byte[] salt = new byte[]{
            (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
            (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
    };

    /**
     * Builds a fresh object on every call; nothing is cached or shared between callers.
     */
    public static PBEUtils getInstance() {
        return new PBEUtils();
    }

    /**
     * makeKey derives the key from the password, salt and count, and the same salt and count go to
     * init through aps. doFinal then processes and pads the entire input in one pass.
     */
    public byte[] encrypt(char[] password, byte[] input) throws DfException {
        try {
            PBEParameterSpec aps = new PBEParameterSpec(salt, count);
            Cipher pbeCipher = Cipher.getInstance(transformation);
            pbeCipher.init(Cipher.ENCRYPT_MODE, makeKey(password), aps);
            byte[] output = pbeCipher.doFinal(input);
            return output;
        } catch (NoSuchAlgorithmException e) {
            throw handleException(e);
        } catch (NoSuchPaddingException e) {
            throw handleException(e);
        } catch (InvalidKeyException e) {
            throw handleException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw handleException(e);
        } catch (InvalidKeySpecException e) {
            throw handleException(e);
        } catch (IllegalBlockSizeException e) {
            throw handleException(e);
        } catch (BadPaddingException e) {
            throw handleException(e);
        }
    }

    /**
     * A wrong password or damaged input usually surfaces as BadPaddingException from doFinal,
     * which becomes a DfException like every other failure.
     */
    public byte[] decrypt(char[] password, byte[] input) throws DfException {
        try {
            PBEParameterSpec aps = new PBEParameterSpec(salt, count);
            Cipher pbeCipher = Cipher.getInstance(transformation);
            pbeCipher.init(Cipher.DECRYPT_MODE, makeKey(password), aps);
            byte[] output = pbeCipher.doFinal(input);
            return output;
        } catch (NoSuchAlgorithmException e) {
            throw handleException(e);
        } catch (NoSuchPaddingException e) {
            throw handleException(e);
        } catch (InvalidKeyException e) {
            throw handleException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw handleException(e);
        } catch (InvalidKeySpecException e) {
            throw handleException(e);
        } catch (IllegalBlockSizeException e) {
            throw handleException(e);
        } catch (BadPaddingException e) {
            throw handleException(e);
        }
    }

    /**
     * Its output can be read only by decryptFIPS with the same password, because the algorithm
     * differs from encrypt's.
     */
    public byte[] encryptFIPS(char[] password, byte[] input) throws DfException {
        return cipherFIPS(Cipher.ENCRYPT_MODE, password, input);
    }

    public byte[] decryptFIPS(char[] password, byte[] input) throws DfException {
        return cipherFIPS(Cipher.DECRYPT_MODE, password, input);
    }

    /*
     *  PRIVATE METHODS
     */

    // The same salt and count as the older scheme, with an approved key derivation and cipher
    private byte[] cipherFIPS(int mode, char[] password, byte[] input) throws DfException {
        try {
            // The key spec carries only the password here; salt and count reach the cipher through
            // the parameter spec at init instead.
            SecretKey key = SecretKeyFactory.getInstance(fipsTransformation).generateSecret(new PBEKeySpec(password));
            Cipher pbeCipher = Cipher.getInstance(fipsTransformation);
            // The IV array is 16 bytes, matching the AES block size named in the algorithm string.
            pbeCipher.init(mode, key, new PBEParameterSpec(salt, count, new IvParameterSpec(new byte[16])));
            return pbeCipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // One GeneralSecurityException clause covers every checked JCE failure that encrypt
            // and decrypt list one by one.
            throw handleException(e);
        }
    }

    private Key makeKey(char[] password)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, count);
        SecretKeyFactory keyFac = SecretKeyFactory.getInstance(transformation);
        SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);
        return (pbeKey);
    }

    private PBEUtils() {
    }

    // Always throws; the return type lets callers write "throw handleException(e)".
    private DfException handleException(Throwable t) throws DfException {
        // The original exception is kept as the cause, so callers can still see the specific JCE
        // failure behind the error code.
        throw new DfException("DFC_CORE_CRYPTO_ERROR", t);
    }

}
