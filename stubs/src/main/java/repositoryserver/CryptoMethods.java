/*
 * Stand-in repository server (stubs/): encryption with the docbase's key.
 */
package repositoryserver;

import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ENCRYPT_PASSWORD, ENCRYPT_TEXT and DECRYPT_TEXT in the client's own forms (CryptoUtils): the
 * prefix DM_ENCR_PASS_V2= or DM_ENCR_TEXT_V2=, then the base64 of the IV's length, the IV and the
 * AES/CBC cipher of "DM_EP_AEK=" or "DM_ET_AEK=" (with a PASS_PHRASE "DM_ET_PASS="), the time,
 * "=DM_ENCR_TIME|", the value and a NUL byte. The key is the docbase's own, made at its first use,
 * or the one the client derives from a PASS_PHRASE. DECRYPT_TEXT answers the text in the client's
 * obfuscated form, which the client reverses; it refuses a value that is not such a text of that key.
 */
final class CryptoMethods
{
    private static final String PASSWORD_PREFIX = "DM_ENCR_PASS_V2=";
    private static final String TEXT_PREFIX = "DM_ENCR_TEXT_V2=";
    private static final String TIME_SUFFIX = "=DM_ENCR_TIME|";
    private static final Map<Repository, SecretKey> s_keys = new WeakHashMap<Repository, SecretKey>();

    private CryptoMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("ENCRYPT_PASSWORD", call -> PASSWORD_PREFIX + encrypt(call, "DM_EP_AEK=", call.string("PASSWORD", "")));
        methods.put("ENCRYPT_TEXT", call -> TEXT_PREFIX + encrypt(call, passPhrase(call).isEmpty() ? "DM_ET_AEK=" : "DM_ET_PASS=",
                                                                    call.string("TEXT", "")));
        methods.put("DECRYPT_TEXT", CryptoMethods::decryptText);
    }

    private static String passPhrase(Call call)
    {
        return call.string("PASS_PHRASE", "");
    }

    /**
     * The docbase's key, or the client's key of the PASS_PHRASE.
     */
    private static SecretKey key(Call call) throws GeneralSecurityException
    {
        if (!passPhrase(call).isEmpty())
            return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                new PBEKeySpec(passPhrase(call).toCharArray(), new byte[16], 1024, 128)).getEncoded(), "AES");
        synchronized (s_keys)
        {
            SecretKey key = s_keys.get(call.repository);
            if (key == null)
            {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(128);
                key = generator.generateKey();
                s_keys.put(call.repository, key);
            }
            return key;
        }
    }

    private static String encrypt(Call call, String prefix, String value) throws ServerError
    {
        call.session.requireUser();
        if (value.isEmpty())
            throw new ServerError("DM_CRYPTO_E_NULL_TEXT", "Nothing to encrypt");
        try
        {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(call), new IvParameterSpec(iv));
            byte[] plain = (prefix + System.currentTimeMillis() + TIME_SUFFIX + value + '\0').getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = cipher.doFinal(plain);
            ByteBuffer data = ByteBuffer.allocate(4 + iv.length + encrypted.length).putInt(iv.length).put(iv).put(encrypted);
            return new String(DfSimpleEncoderDecoder.base64Encode(data.array()));
        }
        catch (GeneralSecurityException e)
        {
            throw new ServerError("DM_CRYPTO_E_ENCRYPTTEXT_FAILED", e.toString());
        }
    }

    private static Object decryptText(Call call) throws ServerError
    {
        call.session.requireUser();
        String text = call.string("TEXT", "");
        String prefix = passPhrase(call).isEmpty() ? "DM_ET_AEK=" : "DM_ET_PASS=";
        try
        {
            if (!text.startsWith(TEXT_PREFIX))
                throw new GeneralSecurityException("not an encrypted text");
            ByteBuffer data = ByteBuffer.wrap(DfSimpleEncoderDecoder.base64Decode(text.substring(TEXT_PREFIX.length()).toCharArray()));
            byte[] iv = new byte[data.getInt()];
            data.get(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(call), new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(Arrays.copyOfRange(data.array(), data.position(), data.limit()));
            String padded = new String(plain, 0, plain.length - 1, StandardCharsets.UTF_8);
            if (!padded.startsWith(prefix) || !padded.contains(TIME_SUFFIX))
                throw new GeneralSecurityException("not encrypted with this key");
            return DfUtil.obfuscatePassword(padded.substring(padded.indexOf(TIME_SUFFIX) + TIME_SUFFIX.length()));
        }
        catch (GeneralSecurityException | RuntimeException e)
        {
            throw new ServerError("DM_CRYPTO_E_DECRYPTTEXT_FAILED", "The text can't be decrypted: " + e.getMessage());
        }
    }
}
