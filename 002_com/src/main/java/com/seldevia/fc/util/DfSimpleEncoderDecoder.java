/*
 * Converts between raw bytes and Base64 text, and on top of that turns Java objects into Base64
 * strings through standard Java serialization and back again. base64Encode packs up to three input
 * bytes into a 24-bit word and emits four alphabet characters, using '=' for padding. base64Decode
 * reads m_Base64Codes, a reverse table built once in the static initializer, gathers 6 bits per
 * valid character and emits a byte whenever 8 are pending. The serialize overloads all go through
 * serializeObjectToStringImp, and deserializeObjectFromString reverses it by decoding and then
 * reading one object. Every traced method lazily fills the shared s_clazz and reports entry and
 * exit to DfTracer only when both tracing flags are on.
 */
package com.seldevia.fc.util;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DfSimpleEncoderDecoder
{
    /**
     * Maps a 6-bit value 0..63 to its output character; entry 64, the 65th character, is the
     * padding chosen for the missing slots of a short input group.
     */
    private static char[] s_Base64Alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    /**
     * Maps a character code 0..255 to its 6-bit value, or -1 if the character is not in the
     * alphabet; decoding depends on the static initializer having filled it.
     */
    private static byte[] m_Base64Codes = new byte[256];

    public static char[] base64Encode(byte[] data)
    {

        // Looks up the class once and caches it in s_clazz; because every method starts with this
        // idiom, whichever call runs first fills the cache.
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(data, "data", "byte[]");
            DfTracer.traceMethodEntrance("base64Encode", 9, params,
                    c, null, "char [ ]");
        }
        char[] result = null; Throwable thrown = null;
        try {
            // Every group of up to three bytes becomes exactly four characters, so the length is
            // rounded up to whole groups: 4 bytes give (4+2)/3*4 = 8 characters, 3 give 4, and 0
            // give an empty array.
            char[] resData = new char[(data.length + 2) / 3 * 4];
            int srcIndex = 0;
            int destIndex = 0;
            while (srcIndex < data.length) {
                boolean wasAdded2 = false, wasAdded3 = false;
                // Builds a 24-bit word with the first byte in bits 16..23, the second in 8..15 and
                // the third in 0..7; masking with 0xff stops negative bytes from sign-extending,
                // and absent bytes stay zero so later shifts still line up.
                int word = (0xff & data[srcIndex]) << 8;
                if (srcIndex + 1 < data.length) {
                    word |= (0xff & data[srcIndex + 1]);
                    wasAdded2 = true;
                }
                word <<= 8;
                if (srcIndex + 2 < data.length) {
                    word |= (0xff & data[srcIndex + 2]);
                    wasAdded3 = true;
                }
                // index 64 is the '=' padding character
                resData[destIndex + 3] = s_Base64Alphabet[wasAdded3 ? (word & 0x3f) : 64];
                // Characters are filled right to left, with each shift exposing the next 6 bits;
                // for the single byte 0x4D the word is 0x4D0000, the last two slots become '=',
                // bits 18..23 give 19 ('T') and bits 12..17 give 16 ('Q'), so the result is
                // "TQ==".
                word >>= 6;
                resData[destIndex + 2] = s_Base64Alphabet[wasAdded2 ? (word & 0x3f) : 64];
                word >>= 6;
                // The first two characters always carry data, since every group holds at least one
                // input byte.
                resData[destIndex + 1] = s_Base64Alphabet[word & 0x3f];
                word >>= 6;
                resData[destIndex] = s_Base64Alphabet[word & 0x3f];
                // On a short final group srcIndex steps past data.length, which ends the loop; the
                // padding already marks the missing bytes.
                srcIndex += 3;
                destIndex += 4;
            }
            result = resData;
            return result;
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } catch (Error error) {
            thrown = error;
            throw error;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("base64Encode", 9, c, null, thrown, result);
        }

    }

    public static byte[] base64Decode(char[] data)
    {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(data, "data", "char[]");
            DfTracer.traceMethodEntrance("base64Decode", 9, params,
                    c, null, "byte [ ]");
        }
        byte[] result = null; Throwable thrown = null;
        try {
            // characters outside the Base64 alphabet (including '=') are skipped
            int numberValidBase64Codes = data.length;
            for (int i = 0; i < data.length; i++) {
                // The test against 255 comes before the table lookup, so characters beyond the
                // 256-entry table count as invalid instead of indexing past it.
                if ((data[i] > 255) || (m_Base64Codes[data[i]] < 0)) {
                    numberValidBase64Codes--;
                }
            }
            // Four valid characters give three bytes, and a remainder of 2 or 3 adds 1 or 2 more;
            // for example "TQ==" has 2 valid characters and so 1 byte, "TWE=" has 3 and so 2, and
            // a remainder of 1 adds nothing.
            int size = numberValidBase64Codes / 4 * 3;
            if (numberValidBase64Codes % 4 == 3) {
                size += 2;
            }
            if (numberValidBase64Codes % 4 == 2) {
                size++;
            }
            byte[] resData = new byte[size];
            int bits = 0;
            int value = 0;
            int destIndex = 0;
            for (int srcIndex = 0; srcIndex < data.length; srcIndex++) {
                // value keeps the pending bits at its low end; each valid character adds 6 bits,
                // and once 8 or more are pending the top 8 of them become the next byte. Tracing
                // "TQ==": 'T' gives value 19 with 6 bits, then 'Q' gives 19<<6|16 = 1232 with 12
                // bits, bits drops to 4, and (1232>>4)&0xff = 0x4D is written.
                byte b = (data[srcIndex] > 255) ? -1 : m_Base64Codes[data[srcIndex]];
                if (b >= 0) {
                    value <<= 6;
                    bits += 6;
                    value |= b;
                    if (bits >= 8) {
                        bits -= 8;
                        resData[(destIndex++)] = (byte)((value >> bits) & 0xff);
                    }
                }
            }
            if (destIndex != resData.length) {
                throw new DfCriticalException("Corrupted Base 64 array");
            }
            result = resData;
            return result;
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } catch (Error error) {
            thrown = error;
            throw error;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("base64Decode", 9, c, null, thrown, result);
        }

    }

    /**
     * Hands off to serializeObjectToStringImp; choosing this overload only changes the parameter
     * type that is written to the trace.
     */
    public static String serializeObjectToString(Externalizable objToSerialize)
    {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(objToSerialize, "objToSerialize", "Externalizable");
            DfTracer.traceMethodEntrance("serializeObjectToString", 9, params,
                    c, null, "String");
        }
        String result = null; Throwable thrown = null;
        try {
            result = serializeObjectToStringImp(objToSerialize);
            return result;
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } catch (Error error) {
            thrown = error;
            throw error;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("serializeObjectToString", 9, c, null, thrown, result);
        }

    }

    /**
     * Same path as the Externalizable form, traced with the type name Serializable.
     */
    public static String serializeObjectToString(Serializable objToSerialize)
    {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(objToSerialize, "objToSerialize", "Serializable");
            DfTracer.traceMethodEntrance("serializeObjectToString", 9, params,
                    c, null, "String");
        }
        String result = null; Throwable thrown = null;
        try {
            result = serializeObjectToStringImp(objToSerialize);
            return result;
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } catch (Error error) {
            thrown = error;
            throw error;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("serializeObjectToString", 9, c, null, thrown, result);
        }

    }

    /**
     * For a value whose static type is neither Serializable nor Externalizable. A value that can
     * not be serialized fails as in the other two forms.
     */
    public static String serializeObjectToString(Object objToSerialize)
    {
        // Calls the implementation directly, so this overload adds no entry or exit trace of its
        // own.
        return serializeObjectToStringImp(objToSerialize);
    }

    /**
     * Decodes the Base64 text and reads exactly one object from it; any bytes after that object
     * are left unread. IOException, which includes malformed stream data, and
     * ClassNotFoundException are both logged as warnings and turned into DfException, while a null
     * image fails when it is converted to a char array.
     */
    public static Object deserializeObjectFromString(String image)
            throws DfException
    {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(image, "image", "String");
            DfTracer.traceMethodEntrance("deserializeObjectFromString", 9, params,
                    c, null, "Object");
        }
        Object result = null; Throwable thrown = null;
        try {
            try {
                ByteArrayInputStream is = new ByteArrayInputStream(base64Decode(image.toCharArray()));
                result = new ObjectInputStream(is).readObject();
                return result;
            } catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, c, null, e,
                            "deserializeObjectFromString");
                }
                DfLogger.warn(s_clazz, "Error during object deserialization", null, e);
                // Only the message text is copied onto the new exception; the original exception
                // goes to the log call.
                DfException exception = new DfException();
                exception.setMessage(e.getMessage());
                throw exception;
            } catch (ClassNotFoundException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, c, null, e,
                            "deserializeObjectFromString");
                }
                DfLogger.warn(s_clazz, "Error during object deserialization", null, e);
                DfException exception = new DfException();
                exception.setMessage(e.getMessage());
                throw exception;
            }
        } catch (DfException ex) {
            thrown = ex;
            throw ex;
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } catch (Error error) {
            thrown = error;
            throw error;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("deserializeObjectFromString", 9, c, null, thrown, result);
        }

    }

    /**
     * Serializes into memory and Base64-encodes the bytes; an object that cannot be serialized
     * raises NotSerializableException, an IOException, which is logged and rethrown wrapped in
     * DfCriticalException.
     */
    private static String serializeObjectToStringImp(Object objToSerialize)
    {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(objToSerialize, "objToSerialize", "Object");
            DfTracer.traceMethodEntrance("serializeObjectToStringImp", 10, params,
                    c, null, "String");
        }
        String result = null; Throwable thrown = null;
        try {
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                ObjectOutput o = new ObjectOutputStream(os);
                o.writeObject(objToSerialize);
                // ObjectOutputStream buffers data internally, so without this flush toByteArray
                // could miss the tail of the stream.
                o.flush();
                result = new String(base64Encode(os.toByteArray()));
                return result;
            } catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(10, c, null, e,
                            "serializeObjectToStringImp");
                }
                DfLogger.error(s_clazz, "This error should not occur.", null, e);
                throw new DfCriticalException(e);
            }
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } catch (Error error) {
            thrown = error;
            throw error;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("serializeObjectToStringImp", 10, c, null, thrown, result);
        }

    }

    /**
     * All methods are static; the constructor only reports its own entry and exit.
     */
    public DfSimpleEncoderDecoder() {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], c, this, null);
            DfTracer.traceMethodExit("<init>", 65, c, this, null);
        }
    }
    /**
     * Package-private cache of this class's Class object, filled by whichever initializer or
     * method runs first.
     */
    static Class s_clazz;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy lookup can
     * run in static code and in methods with no throws clause.
     */
    static Class loadClass(String clazzName) {
        try {
            return Class.forName(clazzName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Runs after the fields above have been set up, in textual order, so m_Base64Codes already
     * exists. It marks every code -1, then maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51, '0'..'9' to
     * 52..61, '+' to 62 and '/' to 63, matching the positions in s_Base64Alphabet. '=' keeps -1,
     * so padding is skipped when decoding.
     */
    static
    {
        Class c = (s_clazz != null) ? s_clazz : (s_clazz = loadClass("com.seldevia.fc.util.DfSimpleEncoderDecoder"));
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0],
                    c, null, "void");
        }
        Throwable thrown = null;
        try
        {
            int i;
            for (i = 0; i < 256; i++) {
                m_Base64Codes[i] = -1;
            }
            for (i = 65; i <= 90; i++) {
                m_Base64Codes[i] = (byte)(i - 65);
            }
            for (i = 97; i <= 122; i++) {
                m_Base64Codes[i] = (byte)(26 + i - 97);
            }
            for (i = 48; i <= 57; i++) {
                m_Base64Codes[i] = (byte)(52 + i - 48);
            }
            m_Base64Codes[43] = 62;
            m_Base64Codes[47] = 63;
        }
        catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("<clinit>", 136, c, null, thrown);
        }
    }
}
