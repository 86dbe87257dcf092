/*
 * Loads an AEK file once, in the constructor, into final fields that the getters expose for
 * decryption. Resolving the path, loading the properties, parsing the numbers and decoding the
 * base64 fields all happen there. A read failure, a missing field, a version or algorithm that is
 * not a number, or bad base64 each becomes one DfException that names the file path.
 */
package com.seldevia.fc.client.impl.crypto;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.Properties;

/**
 * Reads an AEK (administration encryption key) file: the key, encrypted with a key derived from a
 * passphrase and the file's salt, and what CryptoUtils needs to decrypt it. The file is a Java
 * properties file; the byte fields are base64:
 * <pre>
 * version=2
 * algorithm_id=2
 * salt=...
 * iv=...
 * encrypted_aek=...
 * </pre>
 * Version 1 files have no iv; CryptoUtils decrypts them with its fixed one.
 */
public class AEKFile
{
  /** The file read when no location is given, in the DFC configuration directory. */
  private static final String DEFAULT_FILE_NAME = "aek.key";

  private static final String VERSION = "version";
  private static final String ALGORITHM_ID = "algorithm_id";
  private static final String SALT = "salt";
  private static final String IV = "iv";
  private static final String ENCRYPTED_AEK = "encrypted_aek";

  private final String m_location;
  private final int m_version;
  private final int m_algorithmId;
  private final byte[] m_salt;
  private final byte[] m_iv;
  private final byte[] m_encryptedAEK;

  /**
   * Reads the whole file at once; a null or empty location means the default file.
   */
  public AEKFile(String location) throws DfException
  {
    File file = (location == null || location.length() == 0)
        ? new File(DfPreferences.getInstance().getConfigDir(), DEFAULT_FILE_NAME)
        : new File(location);
    Properties fields = new Properties();
    try
    {
      // Resolved before the file is opened, so getAEKLocation gives the absolute path without . or
      // .. parts. Resolving can itself throw IOException, which is reported like a read failure.
      m_location = file.getCanonicalPath();
      InputStream in = new FileInputStream(file);
      try
      {
        fields.load(in);
      }
      finally
      {
        // Closed in finally, so a load that fails does not leave the file open.
        in.close();
      }
      m_version = Integer.parseInt(required(fields, VERSION).trim());
      m_algorithmId = Integer.parseInt(required(fields, ALGORITHM_ID).trim());
      m_salt = decode(required(fields, SALT));
      m_encryptedAEK = decode(required(fields, ENCRYPTED_AEK));
      // The iv is required only from version 2 on. Any lower version, including 0 or a negative
      // one, leaves it null without looking for the field.
      m_iv = (m_version < 2) ? null : decode(required(fields, IV));
    }
    catch (IOException e)
    {
      // The message arguments carry the path as given, or the default path, rather than the
      // canonical one, because canonicalizing may be the step that failed.
      throw new DfException("DM_CRYPTO_F_KEYSTORE_INIT", new Object[] { file.getPath() }, e);
    }
    catch (IllegalArgumentException e)
    {
      // NumberFormatException included: a field that is not a number or not base64.
      throw new DfException("DM_CRYPTO_F_KEYSTORE_INIT", new Object[] { file.getPath() }, e);
    }
  }

  private static String required(Properties fields, String name) throws IOException
  {
    String value = fields.getProperty(name);
    // A missing field is raised as IOException so that it lands in the same catch as a read error.
    if (value == null)
      throw new IOException("missing field " + name);
    return value;
  }

  private static byte[] decode(String value)
  {
    // The MIME decoder accepts values broken over several lines and ignores characters outside the
    // base64 alphabet. trim removes the surrounding spaces that the properties format can leave.
    return Base64.getMimeDecoder().decode(value.trim());
  }

  /** The canonical path of the file read. */
  public String getAEKLocation()
  {
    return m_location;
  }

  /** The encrypted salt followed by the key. */
  public byte[] getEncryptedAEK()
  {
    // Returns the array held by this object rather than a copy, as getSalt and
    // getInitializationVector do. A caller that changes the array changes what this object holds.
    return m_encryptedAEK;
  }

  public byte[] getSalt()
  {
    return m_salt;
  }

  public int getVersion()
  {
    return m_version;
  }

  /** One of CryptoUtils' DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_ values. */
  public int getAlgorithmId()
  {
    return m_algorithmId;
  }

  /** Null for a version 1 file. */
  public byte[] getInitializationVector()
  {
    return m_iv;
  }
}
