/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode, and creates and rebuilds its
 * keys. Raw key bytes from generateNewKey can be turned back into a key by restoreKey, which is
 * what encrypt and decrypt take. encrypt prepends the random IV it was given to the ciphertext,
 * and decrypt reads it back from that same position, so the two only work with each other's
 * output. Every checked crypto failure becomes a DfException. No state is kept between calls.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESedeUtils {
    /**
     * Both directions must use this same transformation, or decrypt will read the IV and padding
     * wrongly.
     */
    private static final String transformation = "DESede/CBC/PKCS5Padding";
    private static final String algorithm = "DESede";

    /**
     * Each call returns a fresh, stateless instance.
     */
    public static DESedeUtils getInstance() {
        return new DESedeUtils();
    }

    public byte[] encrypt(byte[] input, Key key)
            throws DfException {
        try {
            Cipher c = Cipher.getInstance(
                    transformation);
            // Mode 1 is Cipher.ENCRYPT_MODE; with no IV given, the cipher makes a random one, read
            // back below.
            c.init(1, key);
            int blockSize = c.getBlockSize();
            byte[] encrypted = c.doFinal(input);
            byte[] iv = c.getIV();
            // The payload is the IV followed by the ciphertext
            byte[] payload = new byte[encrypted.length + blockSize];
            System.arraycopy(iv, 0, payload, 0, blockSize);
            System.arraycopy(encrypted, 0, payload, blockSize,
                    encrypted.length);
            return payload;
        } catch (NoSuchAlgorithmException e) {
            throw handleException(e);
        } catch (NoSuchPaddingException e) {
            throw handleException(e);
        } catch (InvalidKeyException e) {
            throw handleException(e);
        } catch (IllegalBlockSizeException e) {
            throw handleException(e);
        } catch (BadPaddingException e) {
            throw handleException(e);
        }
    }

    public byte[] decrypt(byte[] payload, Key key)
            throws DfException {
        try {
            Cipher c = Cipher.getInstance(
                    transformation);
            // The payload must be at least one block long, because its first block is taken as the
            // IV.
            int blockSize = c.getBlockSize();
            IvParameterSpec ivSpec = new IvParameterSpec(payload, 0,
                    blockSize);
            // Mode 2 is Cipher.DECRYPT_MODE.
            c.init(2, key, ivSpec);
            // Only the bytes after the IV are decrypted; a wrong key or damaged data usually ends
            // in BadPaddingException.
            return c.doFinal(payload, blockSize, payload.length -
                    blockSize);
        } catch (NoSuchAlgorithmException e) {
            throw handleException(e);
        } catch (NoSuchPaddingException e) {
            throw handleException(e);
        } catch (InvalidKeyException e) {
            throw handleException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw handleException(e);
        } catch (IllegalBlockSizeException e) {
            throw handleException(e);
        } catch (BadPaddingException e) {
            throw handleException(e);
        }
    }

    public byte[] generateNewKey()
            throws DfException {
        try {
            KeyGenerator kg = KeyGenerator.getInstance(
                    algorithm);
            kg.init(new SecureRandom());
            SecretKey key = kg.generateKey();

            SecretKeyFactory skf = SecretKeyFactory.getInstance(
                    algorithm);
            DESedeKeySpec ks = (DESedeKeySpec) skf.getKeySpec(
                    key, DESedeKeySpec.class);
            // Returns the raw key bytes, in the form restoreKey accepts.
            return ks.getKey();
        } catch (NoSuchAlgorithmException e) {
            throw handleException(e);
        } catch (InvalidKeySpecException e) {
            throw handleException(e);
        }
    }

    public SecretKey restoreKey(byte[] key)
            throws DfException {
        try {
            // DESedeKeySpec needs at least 24 bytes and uses the first 24; a shorter array raises
            // InvalidKeyException.
            DESedeKeySpec ks = new DESedeKeySpec(key);
            SecretKeyFactory skf = SecretKeyFactory.getInstance(
                    algorithm);
            return skf.generateSecret(ks);
        } catch (InvalidKeyException e) {
            throw handleException(e);
        } catch (NoSuchAlgorithmException e) {
            throw handleException(e);
        } catch (InvalidKeySpecException e) {
            throw handleException(e);
        }
    }

    /**
     * Always throws and never returns, so callers write "throw handleException(e)" to satisfy the
     * compiler.
     */
    private DfException handleException(Throwable t)
            throws DfException {
        throw new DfException("DFC_CORE_CRYPTO_ERROR",
                t);
    }

    private DESedeUtils() {
    }
}
