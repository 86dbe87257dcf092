/*
 * Scrambles byte arrays and strings with a repeating byte key. Each encryption appends five random
 * bytes and then makes two chained XOR passes over the buffer; decryption runs those passes
 * backwards from the matching key position and then drops the padding. String forms go from UTF-8
 * bytes through the byte encryption to text made by DfSimpleEncoderDecoder.base64Encode, and
 * decryption returns along the mirrored decode path. Keys are raw bytes or their encoded text, at
 * least 24 bytes long, and can be generated with SecureRandom. A static test-mode flag, shared by
 * all instances, puts in a fixed key and seeded padding so that output repeats.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.util.DfSimpleEncoderDecoder;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

public class DfEncrypter {
    /**
     * Both bounds are used by generateSecretKey, which picks a length in this range; the
     * constructor enforces only the minimum, so longer supplied keys are accepted.
     */
    private static final int SECRET_KEY_MIN = 24;

    private static final int SECRET_KEY_MAX = 48;

    /**
     * Encrypted output is always exactly this many bytes longer than its input, and decrypt strips
     * exactly this many bytes from the end, so the two methods must agree on the value.
     */
    private static final int FAKE_BYTES = 5;

    /**
     * Used in both directions, so a string survives the round trip only if both sides use this
     * same charset.
     */
    private static final String CHARSET = "UTF-8";

    /**
     * Shared by every instance. The constructor reads it only once, so it fixes the key for
     * instances built afterwards, but encrypt reads it on every call, so it changes the padding of
     * instances that already exist.
     */
    private static boolean m_testMode = false;

    /**
     * Holds the caller's array by reference rather than a copy, so later writes to that array
     * change the key that encrypt and decrypt use.
     */
    private byte[] m_secretKey;

    public DfEncrypter(String secretKey) throws IllegalArgumentException {
        // The byte[] constructor runs first, with its own trace entry, exit and length check, so a
        // key that decodes to fewer than 24 bytes throws before this constructor traces anything.
        this(decode(secretKey));

        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(secretKey, "secretKey",
                        "String");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, this, null);
            }
        } catch (Throwable __exception__) {
            // The throwable is recorded so the finally block can pass it to the exit trace, and
            // then it is rethrown as its own type; the body throws no checked exceptions, so the
            // RuntimeException cast holds.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) __exception__;
            } else if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this,
                        __TRACER_EXCEPTION__);
            }
        }
    }

    public DfEncrypter(byte[] secretKey) throws IllegalArgumentException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(secretKey, "secretKey",
                        "byte[]");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, this, null);
            }
            // In test mode the argument is ignored and the key becomes bytes 0, 1, ..., 23,
            // exactly SECRET_KEY_MIN long, so the length check below passes even for a short or
            // null argument.
            if (m_testMode) {
                secretKey = new byte[24];
                for (byte i = 0; i < secretKey.length; i++) {
                    secretKey[i] = i;
                }
            }
            // A null key outside test mode fails here with NullPointerException instead of
            // IllegalArgumentException.
            if (secretKey.length < SECRET_KEY_MIN) {
                throw new IllegalArgumentException("secretKey.length < " + SECRET_KEY_MIN);
            }
            m_secretKey = secretKey;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) __exception__;
            } else if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this,
                        __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Example: "ab" gives 2 UTF-8 bytes, these become 7 encrypted bytes, and the result is the
     * encoded text of those 7 bytes. A null argument fails with NullPointerException inside
     * getBytes.
     */
    public String encrypt(String data) {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(data, "data", "String");
                DfTracer.traceMethodEntrance("encrypt", 1, __TRACER_PARAMETERS__, this
                                .getClass(), this, "String");
            }

            return __TRACER_RETURN_VALUE__ = encode(encrypt(getBytes(data)));

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("encrypt", 1, this.getClass(), this,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public byte[] encrypt(byte[] data) {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(data, "data", "byte[]");
                DfTracer.traceMethodEntrance("encrypt", 1, __TRACER_PARAMETERS__, this
                                .getClass(), this, "byte [ ]");
            }

            // Empty input comes back as the very same array with no padding added; decrypt's
            // matching empty check turns it back into empty, so the round trip still holds.
            if (data.length == 0)
                return __TRACER_RETURN_VALUE__ = data;

            // random trailing bytes, stripped again on decryption
            byte[] fake = new byte[FAKE_BYTES];
            // The unseeded Random makes two encryptions of the same data differ. The seed 1 in
            // test mode makes the padding, and therefore the whole output, the same on every call.
            Random random = m_testMode ? new Random(1) : new Random();
            random.nextBytes(fake);

            // Layout is the data bytes followed by the FAKE_BYTES padding bytes, so the padding
            // sits at the end, where decrypt removes it.
            byte[] b = new byte[data.length + fake.length];
            System.arraycopy(data, 0, b, 0, data.length);
            System.arraycopy(fake, 0, b, data.length, fake.length);

            // two passes: each byte is chained with its predecessor and xored with the key
            int secretIndex = 0;
            for (int i = 0; i < 2; ++i) {
                // Each pass starts by folding the last byte into the first byte, and the forward
                // chain then carries it through the buffer. On the first pass that byte is random
                // padding, so every output byte depends on the padding, not only on the data and
                // key.
                b[0] ^= b[b.length - 1];
                b[0] ^= m_secretKey[secretIndex];
                secretIndex = incSecretIndex(secretIndex);

                for (int j = 1; j < b.length; ++j) {
                    // b[j - 1] has already been changed in this pass, so each byte depends on all
                    // of the bytes before it. Decrypt relies on this by undoing the bytes from the
                    // end toward the front.
                    b[j] ^= b[j - 1];
                    b[j] ^= m_secretKey[secretIndex];
                    secretIndex = incSecretIndex(secretIndex);
                }
            }
            // The key index moves once per byte per pass, which is 2 * length steps that wrap at
            // the key length. Example: 3 data bytes give a length of 8 and 16 steps, which ends at
            // index 16 with a 24-byte key or at 6 with a 10-byte key.
            assert secretIndex == b.length * 2 % m_secretKey.length;

            return __TRACER_RETURN_VALUE__ = b;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("encrypt", 1, this.getClass(), this,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Expects text in the form that encrypt(String) produces; the bytes are decoded, decrypted,
     * and then read back as UTF-8.
     */
    public String decrypt(String data) {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(data, "data", "String");
                DfTracer.traceMethodEntrance("decrypt", 1, __TRACER_PARAMETERS__, this
                                .getClass(), this, "String");
            }

            return __TRACER_RETURN_VALUE__ = getString(decrypt(decode(data)));

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("decrypt", 1, this.getClass(), this,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public byte[] decrypt(byte[] data) {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(data, "data", "byte[]");
                DfTracer.traceMethodEntrance("decrypt", 1, __TRACER_PARAMETERS__, this
                                .getClass(), this, "byte [ ]");
            }

            if (data.length == 0)
                return __TRACER_RETURN_VALUE__ = data;

            // Works on a copy, so the caller's ciphertext array is never changed.
            byte[] b = new byte[data.length];
            System.arraycopy(data, 0, b, 0, data.length);

            // undo the encryption passes in reverse order
            int secretIndex = b.length * 2 % m_secretKey.length;
            for (int i = 0; i < 2; ++i) {
                for (int j = b.length - 1; j >= 1; --j) {
                    // Stepping back before each use mirrors encrypt stepping forward after each
                    // use, so every byte is XORed with the same key byte it received.
                    secretIndex = decSecretIndex(secretIndex);
                    b[j] ^= m_secretKey[secretIndex];
                    // b[j - 1] still holds the value it had after that pass, which is the value
                    // encrypt chained in, so this XOR removes the chaining.
                    b[j] ^= b[j - 1];
                }

                // Byte 0 is undone last because encryption changed it first. By this point
                // b[b.length - 1] has its value from before the pass again, which is what
                // encryption folded in.
                secretIndex = decSecretIndex(secretIndex);
                b[0] ^= m_secretKey[secretIndex];
                b[0] ^= b[b.length - 1];
            }
            // Stepping back 2 * length times from (2 * length) mod key length always reaches 0.
            assert secretIndex == 0;

            // Non-empty input shorter than FAKE_BYTES gives a negative length here and throws
            // NegativeArraySizeException. Nothing checks the padding, so data scrambled with a
            // different key decrypts to wrong bytes instead of raising an error.
            byte[] decryptedData = new byte[b.length - FAKE_BYTES];
            System.arraycopy(b, 0, decryptedData, 0, decryptedData.length);

            return __TRACER_RETURN_VALUE__ = decryptedData;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("decrypt", 1, this.getClass(), this,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * The flag is static, so this changes behaviour for all instances in the JVM, as described at
     * the field.
     */
    public static void setTestMode(boolean testMode) {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(testMode, "testMode",
                        "boolean");
                DfTracer.traceMethodEntrance("setTestMode", 9, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "void");
            }
            m_testMode = testMode;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTestMode", 9, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                        : dfEncrypterClass, null, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Returns the text form of a new key, which the String constructor accepts.
     */
    public static final String generateSecretKeyString() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("generateSecretKeyString", 41,
                        __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "String");
            }

            return __TRACER_RETURN_VALUE__ = encode(generateSecretKey());

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateSecretKeyString", 41,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    public static final byte[] generateSecretKey() {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("generateSecretKey", 41,
                        __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "byte [ ]");
            }
            Random random = new SecureRandom();
            // nextInt(25) returns 0 to 24, and adding 24 gives a key length from 24 to 48
            // inclusive.
            int secretKeySize = random.nextInt(SECRET_KEY_MAX - SECRET_KEY_MIN + 1)
                    + SECRET_KEY_MIN;
            byte[] secretKey = new byte[secretKeySize];
            random.nextBytes(secretKey);

            return __TRACER_RETURN_VALUE__ = secretKey;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateSecretKey", 41,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    private static final byte[] getBytes(String s) {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("getBytes", 42, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "byte [ ]");
            }
            try {
                // The Java platform must support UTF-8, so the catch branch is not expected to
                // run. If it did run with assertions disabled, the method would return null.
                return __TRACER_RETURN_VALUE__ = s.getBytes(CHARSET);
            } catch (UnsupportedEncodingException uee) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(42, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                            : dfEncrypterClass, null, uee, "getBytes");
                }
                assert false : "Unexpected exception: " + uee.getMessage();
            }
            return __TRACER_RETURN_VALUE__ = null;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getBytes", 42, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                        : dfEncrypterClass, null, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Bytes that are not valid UTF-8 do not throw here; the String constructor replaces malformed
     * sequences with the replacement character.
     */
    private static final String getString(byte[] b) {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(b, "b", "byte[]");
                DfTracer.traceMethodEntrance("getString", 42, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "String");
            }
            try {
                // As in getBytes, the UTF-8 catch is not expected to run, and with assertions
                // disabled it falls through to return null.
                return __TRACER_RETURN_VALUE__ = new String(b, CHARSET);
            } catch (UnsupportedEncodingException uee) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(42, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                            : dfEncrypterClass, null, uee, "getString");
                }
                assert false : "Unexpected exception: " + uee.getMessage();
            }
            return __TRACER_RETURN_VALUE__ = null;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getString", 42, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                        : dfEncrypterClass, null, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Turns raw bytes into the text form used for ciphertext and keys.
     */
    private static final String encode(byte[] b) {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(b, "b", "byte[]");
                DfTracer.traceMethodEntrance("encode", 42, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "String");
            }
            char[] chars = DfSimpleEncoderDecoder.base64Encode(b);
            return __TRACER_RETURN_VALUE__ = new String(chars);

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("encode", 42, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                        : dfEncrypterClass, null, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reverse of encode. Round trips depend on DfSimpleEncoderDecoder.base64Decode undoing
     * base64Encode.
     */
    private static final byte[] decode(String s) {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("decode", 42, __TRACER_PARAMETERS__,
                        dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                                : dfEncrypterClass, null, "byte [ ]");
            }
            return __TRACER_RETURN_VALUE__ = DfSimpleEncoderDecoder.base64Decode(s
                    .toCharArray());

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("decode", 42, dfEncrypterClass == null ? (dfEncrypterClass = classForName("com.seldevia.fc.client.search.impl.DfEncrypter"))
                        : dfEncrypterClass, null, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Moves the key position forward and wraps to 0 after the last byte. Example with a 24-byte
     * key: 22 becomes 23, and 23 becomes 0.
     */
    private int incSecretIndex(int secretIndex) {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(secretIndex, "secretIndex",
                        "int");
                DfTracer.traceMethodEntrance("incSecretIndex", 2, __TRACER_PARAMETERS__,
                        this.getClass(), this, "int");
            }
            return __TRACER_RETURN_VALUE__ = (++secretIndex == m_secretKey.length) ? 0
                    : secretIndex;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("incSecretIndex", 2, this.getClass(), this,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Moves the key position back and wraps to the last index before 0. Example with a 24-byte
     * key: 0 becomes 23.
     */
    private int decSecretIndex(int secretIndex) {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(secretIndex, "secretIndex",
                        "int");
                DfTracer.traceMethodEntrance("decSecretIndex", 2, __TRACER_PARAMETERS__,
                        this.getClass(), this, "int");
            }
            return __TRACER_RETURN_VALUE__ = (--secretIndex == -1) ? m_secretKey.length - 1
                    : secretIndex;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("decSecretIndex", 2, this.getClass(), this,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Filled lazily by the first traced call from a static method or constructor, and reused
     * afterwards; assigning it again would store the same Class.
     */
    static Class dfEncrypterClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the cause attached, so traced code
     * never has to handle a checked exception.
     */
    static Class classForName(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }
}
