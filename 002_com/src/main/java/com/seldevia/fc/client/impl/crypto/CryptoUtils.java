/*
 * Encrypts and decrypts passwords and free text with a symmetric key: either the AEK, unwrapped
 * from a key file with a passphrase-derived key, or a key derived from a caller's passphrase. One
 * shared instance holds the AEK with its file version, algorithm id and cipher transformation;
 * initCryptoEx fills these once, and the password and text methods call checkForAEK so that first
 * use loads them. Output is a version prefix plus base64 of either bare ciphertext (v1) or a
 * 4-byte IV length, the IV and the ciphertext (v2). The plaintext inside carries a purpose prefix
 * and a timestamp, which decryption checks and strips. When preferences name a crypto repository,
 * calls without a passphrase go to a session on that repository instead, and the results are
 * tagged with "::" plus its name.
 */
package com.seldevia.fc.client.impl.crypto;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.security.action.GetPropertyAction;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Callers reach the single instance through getInstance. The key-handling methods are synchronized
 * on that instance, so loading the AEK and using it cannot interleave.
 */
public class CryptoUtils {

   /**
   *  Gets pointer to the CryptoUtils object. Because it is singleton, the same object is returned
   * every time.
   * @return a reference to the global CryptoUtils object
   */
   public static synchronized CryptoUtils getInstance() {
      // The method is static synchronized, so two threads racing here still create only one
      // instance.
      if (s_cryptoUtils == null) {
         s_cryptoUtils = new CryptoUtils();
      }
      return s_cryptoUtils;
   }
   
   /**
    * Passing a null passphrase makes initCryptoEx unwrap the key file with the built-in default
    * passphrase.
    */
   public synchronized void initCrypto(String location) throws DfException {
      initCryptoEx(location, null);
   }

   /**
    * Loads the AEK at most once per instance. The location goes to AEKFile, which supplies the
    * wrapped key, salt, version, algorithm id and IV. A second call throws, with a warning code if
    * the location matches the loaded one (case-insensitive) and an error code otherwise.
    */
   public synchronized void initCryptoEx(String location, String aek_p) throws DfException
   {
      if (m_aek != null)
      {
         if (location.equalsIgnoreCase(m_aekLocation)){
            throw new DfException("DM_CRYPTO_W_KEYSTORE_ALREADY_INITIALIZED", new Object[]{m_aekLocation});
         }else{
            throw new DfException("DM_CRYPTO_E_KEYSTORE_ALREADY_INITIALIZED_WITH_DIFFERENT_LOCATION",
               new Object[]{m_aekLocation});
         }
      }
      
      AEKFile aek_file = new AEKFile(location);
      // Recorded before any decryption, so decrypt can name this location in its
      // DM_CRYPTO_F_KEYSTORE_INIT errors.
      m_aekLocation = aek_file.getAEKLocation();
      byte[] data = aek_file.getEncryptedAEK();  // encr(salt, aek)
      byte[] salt = aek_file.getSalt();
      byte[] plaintext = null;

      String aek_passphrase = aek_p;
      // A null or empty passphrase falls back to the built-in one.
      if (aek_passphrase == null || aek_passphrase.length() == 0){
         aek_passphrase = getDefaultPassphrase();
      }
      m_version = aek_file.getVersion();
      m_algorithmId = aek_file.getAlgorithmId();
      // Only algorithm id 1 selects 3DES CBC. Every other id uses the AES CBC transformation, and
      // createSecretKey below rejects ids outside 1 to 4.
      m_cipherName = TRANSFORMATION_AES128;
      if(m_algorithmId == 1) {
         m_cipherName = TRANSFORMATION_3DES;
      }
      // The key-encryption key comes from PBKDF2 over the passphrase and the file's salt. Its
      // length follows the algorithm id.
      SecretKey key = createSecretKey(aek_passphrase.toCharArray(), salt, m_algorithmId);
      String key_type = KEY_TYPE_AES;
      // Files below version 2 unwrap with the fixed 8-byte IV and yield a DESede AEK. Version 2
      // and above use the IV stored in the file and yield an AES AEK. decrypt here uses the
      // m_cipherName just set.
      if(m_version < 2){
         plaintext = decrypt(data, key, TDES_AEK_IV);
         key_type = KEY_TYPE_3DES;
      } else {
         plaintext = decrypt(data, key, aek_file.getInitializationVector());
         key_type = KEY_TYPE_AES;
      }
      // The unwrapped plaintext must start with the salt; a mismatch means a wrong passphrase or a
      // damaged file. Example: with an 8-byte salt and a 32-byte plaintext, bytes 0-7 are compared
      // and bytes 8-31 become the 24-byte AEK.
      byte[] maybe_salt = new byte[salt.length];
      System.arraycopy(plaintext, 0, maybe_salt, 0, salt.length);

      if (!Arrays.equals(maybe_salt, salt)){
         throw new DfException("DM_CRYPTO_F_KEYSTORE_INIT", new Object[]{location});
      }

      int length = plaintext.length - salt.length;
      byte[] result = new byte[length];
      System.arraycopy(plaintext, salt.length, result, 0, length);

      // m_aek is assigned last, so a failure at any earlier step leaves it null and a later call
      // can try again.
      m_aek = new SecretKeySpec(result, key_type);
   }

   public synchronized String encryptPassword(String password) throws DfException
   {
      if (password == null || password.length() == 0){
         throw new DfException("DM_CRYPTO_E_NULL_PASSWORD");
      }
      // Refuses input that already carries an encrypted prefix, so a stored value is never wrapped
      // twice.
      if (password.startsWith(ENCRYPTED_PASSWORD_PREFIX_V1) || password.startsWith(ENCRYPTED_PASSWORD_PREFIX_V2)){
         throw new DfException("DM_CRYPTO_W_DATA_ALREADY_ENCRYPTED");
      }
      // A configured crypto repository takes over entirely, and the local AEK is not used.
      if(!(StringUtil.isEmptyOrNull(s_cryptoRepository))){
         return encryptPassword(password,s_cryptoRepository);
      }
      // Normalizing can empty the input, for example "''" becomes "", and that is reported as a
      // failure.
      password = normalizeData(password);
      if (password.length() == 0){
         throw new DfException("DM_CRYPTO_E_ENCRYPTPASS_FAILED");
      }
      try {
         checkForAEK();
      } catch(DfException e) {
         throw new DfException("DM_CRYPTO_E_ENCRYPTPASS_FAILED", e);
      }
      // Adds the purpose prefix and a timestamp, so identical passwords give different ciphertext
      // even when the IV is fixed.
      password = padData(password, PASSWORD_PREFIX);
      // Version 2 key files get a fresh random IV that travels with the output. Otherwise the
      // fixed zero IV is used and is not stored.
      byte[] iv = CRYPTO_IV; 
      if(m_version == 2) {
         iv = generateRandomIv(m_algorithmId, AES_CRYPTO_IV);
      }
      byte[] encryptedPassword;
      try {
         // The trailing zero byte is removed again by stripNullByte in decryptPassword.
         encryptedPassword = encrypt(appendNullByte(password.getBytes(CHARSET_NAME)), m_aek, iv);
      } catch(UnsupportedEncodingException e) {
         throw new DfCriticalException(e);
      }
      if(m_version == 2) {
         // v2 layout: a 4-byte big-endian IV length, then the IV, then the ciphertext. Example: a
         // 16-byte IV and 32 bytes of ciphertext give 52 bytes starting 0,0,0,16.
         byte[] iv_length_val = intToByteArray(iv.length);
         if(iv_length_val.length != 4){ 
            throw new DfException("DM_CRYPTO_E_ENCRYPTPASS_FAILED", new Exception("Unexecpted iv_length_byte_array size " + iv_length_val.length));
         }
         byte[] encryptedData = new byte[iv_length_val.length + iv.length + encryptedPassword.length];
         System.arraycopy(iv_length_val, 0, encryptedData, 0, iv_length_val.length);
         System.arraycopy(iv, 0, encryptedData, iv_length_val.length, iv.length);
         System.arraycopy(encryptedPassword, 0, encryptedData, iv_length_val.length + iv.length, encryptedPassword.length);
         char buf[] = DfSimpleEncoderDecoder.base64Encode(encryptedData);
         return ENCRYPTED_PASSWORD_PREFIX_V2 + new String(buf);
      } else {
         char buf[] = DfSimpleEncoderDecoder.base64Encode(encryptedPassword);
         return ENCRYPTED_PASSWORD_PREFIX_V1 + new String(buf); 
      }
   }

   /**
    * A null input throws. A string without an encrypted-password prefix is returned unchanged.
    * Anything else needs an allowed caller and the loaded AEK.
    */
   public synchronized String decryptPassword(String encryptedPassword) throws DfException
   {
      if(encryptedPassword == null) {
         throw new NullPointerException("encryptedPassword");
      }
      if(!encryptedPassword.startsWith(ENCRYPTED_PASSWORD_PREFIX_V1) && !encryptedPassword.startsWith(ENCRYPTED_PASSWORD_PREFIX_V2)) {
         return encryptedPassword;
      }
      // checkAccess inspects the stack, so it must stay a direct call from this method for its
      // frame index to point at the outside caller.
      checkAccess();
      // Drops the trailing "::repository" tag added by the delegating methods, cutting at the last
      // separator.
      if (encryptedPassword.contains(SEPARATOR))
		{
		   // remove the repository part from encrypted password.
		   encryptedPassword = encryptedPassword.substring(0, encryptedPassword.lastIndexOf(SEPARATOR));
		}
      boolean isV2 = false;
      if(encryptedPassword.startsWith(ENCRYPTED_PASSWORD_PREFIX_V2)) {
    	  encryptedPassword = encryptedPassword.substring(ENCRYPTED_PASSWORD_PREFIX_V2.length());
    	  isV2 = true;
      } else {
    	  encryptedPassword = encryptedPassword.substring(ENCRYPTED_PASSWORD_PREFIX_V1.length());
      }
      checkForAEK();
     
      byte[] decodedData = DfSimpleEncoderDecoder.base64Decode(encryptedPassword.toCharArray());
      byte[] data = decodedData;
      byte[] iv = CRYPTO_IV;
      // The v2 layout is read when the prefix says V2 or when the loaded key file is version 2.
      // The stored IV and ciphertext then replace the fixed IV and the whole buffer.
      if(isV2 || m_version == 2) {
    	  EncryptedInfo info = extractEncryptedInfo(decodedData);
    	  if(info != null && info.getData() != null) {
    		  data = info.getData();
    		  iv = info.getIv();
    	  }
      }
      // A wrong key or corrupt data usually fails here with DM_CRYPTO_F_KEYSTORE_INIT from
      // decrypt.
      byte[] buf = stripNullByte(decrypt(data, m_aek, iv));
      String decryptedPassword;
      try
      {
         decryptedPassword = new String(buf, CHARSET_NAME);
      }
      catch (UnsupportedEncodingException e)
      {
         throw new DfCriticalException(e);
      }

      // Only PASSWORD_PREFIX is accepted, so a value made by encryptText is rejected here even if
      // it decrypts.
      decryptedPassword = unpadData(decryptedPassword, PASSWORD_PREFIX);
      return decryptedPassword;
   }

   public synchronized String encryptText(String text, String passphrase) throws DfException
   {
      if (text == null || text.length() == 0)
      {
         throw new DfException("DM_CRYPTO_E_NULL_TEXT");
      }

      if (text.startsWith(ENCRYPTED_TEXT_PREFIX_V1) || text.startsWith(ENCRYPTED_TEXT_PREFIX_V2))
      {
         throw new DfException("DM_CRYPTO_W_DATA_ALREADY_ENCRYPTED");
      }
      // The default format is v2 unless the current key file version is 1 or 2. The AEK branch
      // then takes m_version after loading, and the passphrase branch forces 2.
      int version = 2;
      if(m_version == 1 || m_version == 2){
    	  version = m_version;
      }
      // Delegates only when no passphrase is given; a passphrase always encrypts locally.
      if(!(StringUtil.isEmptyOrNull(s_cryptoRepository)) && StringUtil.isEmptyOrNull(passphrase) ){
        	  return encryptText(text,passphrase, s_cryptoRepository);
    
      }else{
      int algo_id = 2;
      byte[] iv = null;
      text = normalizeData(text);
      SecretKey encryptionKey;
      String cipherName = null;
      String prefix;
      // AEK branch: AES ids 2, 3 and 4 get a random 16-byte IV, and id 1 uses the fixed zero IV.
      if (passphrase == null || passphrase.length() == 0)
      {
         try
         {
            checkForAEK();
            version = m_version;
         }
         catch (DfException e)
         {
            throw new DfException("DM_CRYPTO_E_ENCRYPTTEXT_FAILED", e);
         }
         encryptionKey = m_aek;
         prefix = TEXT_PREFIX_AEK;
         if (m_algorithmId == 2 || m_algorithmId == 4 || m_algorithmId == 3) {
            iv = generateRandomIv(m_algorithmId, AES_CRYPTO_IV); 
         } else if(m_algorithmId == 1){
        	iv = CRYPTO_IV;
         }
         cipherName = m_cipherName;
      }
      else {
    	  // Passphrase branch: always AES-128, with a key derived from the constant AES salt and a
    	  // random IV, falling back to AES_AEK_IV if the generator is missing.
    	  byte[] salt = AES_CRYPTO_SALT;
    	  version = 2;
    	  algo_id = 2;
          cipherName = TRANSFORMATION_AES128;
          iv = generateRandomIv(algo_id, AES_AEK_IV);
          encryptionKey = createSecretKey(passphrase.toCharArray(), salt, algo_id);
          prefix = TEXT_PREFIX_PASS;
      }

      // The prefix records whether the AEK or a passphrase was used; decryptText checks it through
      // unpadData.
      text = padData(text, prefix);
      byte[] encryptedText;
      try
      {
         encryptedText = encrypt(appendNullByte(text.getBytes(CHARSET_NAME)), encryptionKey, iv, cipherName);
      }
      catch (UnsupportedEncodingException e)
      {
         throw new DfCriticalException(e);
      }
      char buf[] = null;
      // Same v2 packing as encryptPassword. The v1 branch stores only ciphertext, so decryption
      // must rebuild the IV from the mode.
      if(version == 2) {
         byte[] iv_length_val = intToByteArray(iv.length);
         if(iv_length_val.length != 4){ 
            throw new DfException("DM_CRYPTO_E_ENCRYPTPASS_FAILED", new Exception("Unexecpted iv_length_byte_array size " + iv_length_val.length));
         }
         byte[] encryptedData = new byte[iv_length_val.length + iv.length + encryptedText.length];
         System.arraycopy(iv_length_val, 0, encryptedData, 0, iv_length_val.length);
         System.arraycopy(iv, 0, encryptedData, iv_length_val.length, iv.length);
         System.arraycopy(encryptedText, 0, encryptedData, iv_length_val.length + iv.length, encryptedText.length);
         buf = DfSimpleEncoderDecoder.base64Encode(encryptedData);
         return ENCRYPTED_TEXT_PREFIX_V2 + new String(buf);
      } else {
    	 buf = DfSimpleEncoderDecoder.base64Encode(encryptedText);
         return ENCRYPTED_TEXT_PREFIX_V1 + new String(buf);
      }
      }
   }

   /**
    * Input without an encrypted-text prefix is returned unchanged. Empty or null input throws.
    */
   public synchronized String decryptText(String encryptedText, String passphrase) throws DfException
   {
      if (encryptedText == null || encryptedText.length() == 0)
      {
         throw new DfException("DM_CRYPTO_E_NULL_TEXT");
      }

      if (!encryptedText.startsWith(ENCRYPTED_TEXT_PREFIX_V1) && !encryptedText.startsWith(ENCRYPTED_TEXT_PREFIX_V2))
      {
         return encryptedText;
      }
      // Mirrors encryptText: no passphrase and a configured repository means the repository
      // decrypts.
      if(!(StringUtil.isEmptyOrNull(s_cryptoRepository)) && StringUtil.isEmptyOrNull(passphrase)){
    	  return decryptText(encryptedText,passphrase, s_cryptoRepository);
      }else{
         // Drops the "::repository" tag so only the prefixed base64 remains.
         if (encryptedText.contains(SEPARATOR))
        {
    	   // Remove Crypto repository part
    	   encryptedText = encryptedText.substring(0, encryptedText.lastIndexOf(SEPARATOR));
        }
          boolean isV2 = false;
          if(encryptedText.startsWith(ENCRYPTED_TEXT_PREFIX_V2)) {
         	 isV2 = true;
         	 encryptedText = encryptedText.substring(ENCRYPTED_TEXT_PREFIX_V2.length());
          } else {
         	 encryptedText = encryptedText.substring(ENCRYPTED_TEXT_PREFIX_V1.length());
          }
          
          String prefix;
          SecretKey decryptionKey;
          byte[] iv = CRYPTO_IV;
          String cipherName = null;
          // AEK path: the loaded cipher is used, and the fixed zero IV is replaced below if the
          // payload is v2.
          if (passphrase == null || passphrase.length() == 0)
          {
             try
             {
                checkForAEK();
             }
             catch (DfException e)
             {
                throw new DfException("DM_CRYPTO_E_DECRYPTTEXT_FAILED", e);
             }
             decryptionKey = m_aek;
             prefix = TEXT_PREFIX_AEK;
             cipherName = m_cipherName;
          }
          else
          {
             // Passphrase path: V2 uses AES-128 with the constant AES salt and the IV from the
             // payload. V1 uses 3DES with the 8-byte salt and the fixed TDES_AEK_IV, matching what
             // v1 encryption used.
             byte[] salt = null;
             int key_length = 0;
             int algo_id = 2;
             if(isV2) {
          	  salt = AES_CRYPTO_SALT;
          	  key_length = AES128_KEY_LENGTH;
          	  cipherName = TRANSFORMATION_AES128;
             } else {
          	  salt = CRYPTO_SALT;
          	  key_length = TRIPLE_DES_KEY_LENGTH;
          	  cipherName = TRANSFORMATION_3DES;
          	  algo_id = 1;
          	  iv = TDES_AEK_IV;
             }
             decryptionKey = createSecretKey(passphrase.toCharArray(), salt, algo_id);
             prefix = TEXT_PREFIX_PASS;
          }
               
          byte[] decodedData = DfSimpleEncoderDecoder.base64Decode(encryptedText.toCharArray());
          byte[] data = decodedData;
          if(isV2) {
     	  	EncryptedInfo info = extractEncryptedInfo(decodedData);
     	  	if(info != null && info.getData() != null) {
     		  data = info.getData();
     		  iv = info.getIv();
     	  	}
          }        
          byte[] buf;
          try
          {
             // A wrong passphrase usually shows up as a padding failure, and every such error is
             // reported as DM_CRYPTO_E_DECRYPTTEXT_FAILED.
             buf = stripNullByte(decrypt(data, decryptionKey, iv, cipherName));
          }
          catch (Exception e)
          {
             throw new DfException("DM_CRYPTO_E_DECRYPTTEXT_FAILED", e);
          }
          String decryptedText;
          try
          {
             decryptedText = new String(buf, CHARSET_NAME);
          }
          catch (UnsupportedEncodingException e)
          {
             throw new DfCriticalException(e);
          }
          // If the prefix is not the expected one, unpadData throws, so AEK text opened with a
          // passphrase (or the reverse) fails here even when decryption succeeded.
          decryptedText = unpadData(decryptedText, prefix);
          return decryptedText;
      }
   }
  
    /**
     * Opens a session on the named repository as the JVM's user.name, read through doPrivileged;
     * no password is set on the login. The caller must release the session through its session
     * manager.
     */
    private ISession getTrustedSession(String docbaseName) throws DfException{
    	IDfClientX clientX = new DfClientX();
    	IDfClient client = clientX.getLocalClient(); 
        IDfSessionManager sMgr = client.newSessionManager();
        IDfLoginInfo login = clientX.getLoginInfo();
        login.setUser(AccessController.doPrivileged(new GetPropertyAction("user.name")));
        sMgr.setIdentity(docbaseName, login);
        
        return (ISession)sMgr.getSession(docbaseName);
    }
    
    /**
     * The repository session does the encryption. The result is tagged with the configured crypto
     * repository name, not with docbaseName.
     */
    public String encryptPassword(String password, String docbaseName) throws DfException{
    	if(StringUtil.isEmptyOrNull(password))
            throw new IllegalArgumentException("DFC_INVALID_PASSWORD");
    	if(StringUtil.isEmptyOrNull(docbaseName))
            throw new IllegalArgumentException("DFC_INVALID_DOCBASE_NAME");
    	if(password.startsWith(ENCRYPTED_PASSWORD_PREFIX_V1) || password.startsWith(ENCRYPTED_PASSWORD_PREFIX_V2))
            throw new DfException("DM_CRYPTO_W_DATA_ALREADY_ENCRYPTED");
    	ISession session = getTrustedSession(docbaseName);
        String encryptedPassword = session.getDocbaseApi().encryptPassword(password);
        session.getSessionManager().release(session);
        return  encryptedPassword + "::" + s_cryptoRepository;
    }
    /**
     * Same as encryptPassword, but the passphrase is passed through to the repository, which may
     * use it or its own key.
     */
    public String encryptText(String text, String passPhrase,String docbaseName) throws DfException{
    	if(StringUtil.isEmptyOrNull(text))
            throw new IllegalArgumentException("DFC_INVALID_TEXT_TO_ENCRYPT");
    	if(StringUtil.isEmptyOrNull(docbaseName))
            throw new IllegalArgumentException("DFC_INVALID_DOCBASE_NAME");
    	if(text.startsWith(ENCRYPTED_TEXT_PREFIX_V1) || text.startsWith(ENCRYPTED_TEXT_PREFIX_V2))
            throw new DfException("DM_CRYPTO_W_DATA_ALREADY_ENCRYPTED");
        ISession  session = getTrustedSession(docbaseName);
        String encryptedText = session.getDocbaseApi().encryptText(text, passPhrase);
        session.getSessionManager().release(session);
        return encryptedText + "::" + s_cryptoRepository;
    }
    public String decryptText(String encryptedText, String passPhrase,String docbaseName) throws DfException{
    	if(StringUtil.isEmptyOrNull(encryptedText))
            throw new IllegalArgumentException("DFC_INVALID_ENCRYPTED_TEXT");
    	if(StringUtil.isEmptyOrNull(docbaseName))
            throw new IllegalArgumentException("DFC_INVALID_DOCBASE_NAME");
    	
    	String encryptedRepository = null;
    	String textToDecrypt = encryptedText;
    	
    	if (encryptedText.contains(SEPARATOR))
    	{
    		// Extract encyrpted repository name
    		int index = encryptedText.lastIndexOf(SEPARATOR);
			textToDecrypt = encryptedText.substring(0,index);
			// index+2 skips the two-character separator. Example: "DM_ENCR_TEXT_V2=abc::repoA"
			// gives text "DM_ENCR_TEXT_V2=abc" and repository "repoA".
			encryptedRepository = encryptedText.substring(index+2,encryptedText.length());
    	}

    	    	
    	ISession  session = getTrustedSession(docbaseName);
    	String decryptedText = null;
    	try
    	{
    		decryptedText = session.getDocbaseApi().decryptText(textToDecrypt, passPhrase);
    	}
    	catch(DfException e)
    	{
    		DfLogger.warn(this, "Decryption failed from crypto repository, trying from repository with which it is encrypted", null, null);
    		if(!StringUtil.isEmptyOrNull(encryptedRepository))
    		{
	    		// The first session is released before the second opens, so the single release
	    		// below always frees whichever session is current.
	    		session.getSessionManager().release(session);
	    		session = getTrustedSession(encryptedRepository);
                decryptedText = session.getDocbaseApi().decryptText(textToDecrypt, passPhrase);
	    	}
	    	else
	    	{
	    		session.getSessionManager().release(session);
	    		throw e;
	    	}
    	}
        session.getSessionManager().release(session);

        return DfUtil.unObfuscate(decryptedText);
    }
   
   /**
    * Strips leading spaces, then unwraps a single-quoted value. Example: "'it''s'" drops the
    * opening quote to give "it''s'"; the regex finds no lone quote followed by another character,
    * so the trailing quote goes and "''" collapses to give "it's". For "'abc' rest" the regex cuts
    * at the lone quote and leaves "abc".
    */
   String normalizeData(String data)
   {
      // "[ ]*" first matches at position 0, so only leading spaces are removed. Trailing ones go
      // with trim in the unquoted branch.
      data = data.replaceFirst("[ ]*", "");

      if (data.length() == 0 || data.equals("'") || data.equals("''"))
      {
         data = "";
      }
      else if (data.startsWith("'"))
      {
         data = data.substring(1);
         String tempData = data.replaceFirst("(?<!')'[^'].*$","");
         if (tempData.equals(data))
         {
            tempData = data.replaceFirst("'$", "");
         }
         data = tempData.replaceAll("''","'");
      }
      else
      {
         data = data.trim();
      }

      return data;
   }

   /**
    * Loads the AEK on first use with a null location and the default passphrase. It is called from
    * synchronized methods, so the load happens once.
    */
   private void checkForAEK() throws DfException
   {
      if (m_aek == null)
      {
         //lazily initialize
         initCrypto(null);
      }
   }

   /**
    * Example: data "pw", prefix "DM_EP_AEK=" and clock 12345 give
    * "DM_EP_AEK=12345=DM_ENCR_TIME|pw".
    */
   private String padData(String data, String prefix)
   {
      StringBuffer buf = new StringBuffer();
      buf.append(prefix);
      buf.append(System.currentTimeMillis());
      buf.append(TIME_SUFFIX);
      buf.append(data);
      return buf.toString();
   }

   /**
    * Reverses padData: the prefix must match, and everything up to and including the first
    * TIME_SUFFIX is dropped, so a later copy of the suffix inside the data survives. Without a
    * suffix, the text after the prefix is returned.
    */
   private String unpadData(String data, String expectedPrefix) throws DfException
   {
      if (!data.startsWith(expectedPrefix))
      {
         throw new DfException("DM_CRYPTO_E_STRING_NOT_ENCRYPTED_USING_THIS_METHOD");
      }
      data = data.substring(expectedPrefix.length());
      int timePos = data.indexOf(TIME_SUFFIX);
      if (timePos != -1){
         data = data.substring(timePos + TIME_SUFFIX.length());
      }
      return data;
   }

   private byte[] encrypt(byte[] data, SecretKey key, byte[] iv)
   {
	  // Uses the cipher chosen by the loaded key file, so it is only meaningful after the AEK is
	  // loaded.
	  return encrypt(data, key, iv, m_cipherName);
   }
   
   private byte[] encrypt(byte[] data, SecretKey key, byte[] iv, String cipherName)
   {
      byte[] encryptedData;
      
      // Only the two known transformations are allowed. Encryption failures become an unchecked
      // DfCriticalException, since encrypt declares no checked exception.
      if(!cipherName.equals(TRANSFORMATION_3DES) && !cipherName.equals(TRANSFORMATION_AES128)) {
    	  throw new DfCriticalException("Unsupported cipher name: " + cipherName);
      }
      
      try
      {
         Cipher c = Cipher.getInstance(cipherName);
         IvParameterSpec p = new IvParameterSpec(iv);
         c.init(Cipher.ENCRYPT_MODE, key, p);
         encryptedData = c.doFinal(data);
      }
      catch (Exception e)
      {
         throw new DfCriticalException("Unexpected problem with encryption", e);
      }
      return encryptedData;
   }

   private byte[] decrypt(byte[] data, SecretKey key, byte[] iv) throws DfException
   {
      return decrypt(data, key, iv, m_cipherName);
   }
   
   private byte[] decrypt(byte[] data, SecretKey key, byte[] iv, String cipherName) throws DfException
   {
      byte[] decryptedData;
      
      // Unlike encrypt, JCE failures here, including bad padding from a wrong key, become a
      // checked DfException that names the key file location.
      if(!cipherName.equals(TRANSFORMATION_3DES) && !cipherName.equals(TRANSFORMATION_AES128)) {
    	  throw new DfCriticalException("Unsupported cipher name: " + cipherName);
      }
      
      try
      {
         Cipher c = Cipher.getInstance(cipherName);
         IvParameterSpec p = new IvParameterSpec(iv);
         c.init(Cipher.DECRYPT_MODE, key, p);
         decryptedData = c.doFinal(data);
      }
      catch (Exception e)
      {
         throw new DfException("DM_CRYPTO_F_KEYSTORE_INIT",
               new Object[]{m_aekLocation}, e);
      }
      return decryptedData;
   }

   /**
    * Decodes the built-in passphrase, stored as "dm_type:&lt;passphrase&gt;:dmi_object_type...".
    */
   private String getDefaultPassphrase()
   {
      byte[] decodedPassphrase = DfSimpleEncoderDecoder.base64Decode(ENCODED_PASSPHRASE);
      String tempString;
      try
      {
         tempString = new String(decodedPassphrase, CHARSET_NAME);
      }
      catch (UnsupportedEncodingException e)
      {
         throw new DfCriticalException(e);
      }
      // The decoded constant must split on ":" into exactly three parts, "dm_type", the passphrase
      // and a part starting with "dmi_object_type". Any other shape throws.
      String[] passphraseParts = tempString.split(":");
      if (passphraseParts.length != 3)
      {
         throw new DfCriticalException("Unexpected problem with crypto initialization");
      }
      String prefix = passphraseParts[0];
      String passphrase = passphraseParts[1];
      String suffix = passphraseParts[2];

      if (!prefix.equals("dm_type") || !suffix.startsWith("dmi_object_type") || passphrase.length() < 1)
      {
         throw new DfCriticalException("Unexpected problem with crypto initialization");
      }
      return passphrase;
   }

   private byte[] stripNullByte(byte[] data)
   {
      if (data == null)
      {
         throw new DfCriticalException("Unexpected problem with decryption");
      }

      byte[] fixedData;
      int dataLength = data.length;
      int copyLength;
      // Removes exactly one trailing zero byte, the one appendNullByte added. Data without it is
      // copied unchanged.
      if (data[dataLength - 1] == 0)
      {
         copyLength = dataLength - 1;
      }
      else
      {
         copyLength = dataLength;
      }
      fixedData = new byte[copyLength];
      System.arraycopy(data, 0, fixedData, 0, copyLength);

      return fixedData;
   }

   private byte[] appendNullByte(byte[] data)
   {
      byte[] fixedData;
      if (data == null)
      {
         throw new DfCriticalException("Unexpected problem with encryption");
      }
      // Java zero-fills new arrays, so the extra last byte is 0 without an explicit write.
      fixedData = new byte[data.length + 1];
      System.arraycopy(data, 0, fixedData, 0, data.length);
      return fixedData;
   }
   
   private SecretKey createSecretKey(char[] password, byte[] salt, int algorithmId)
   {
   	  // Only ids 1 to 4 are accepted. Any other id throws before a key factory is created.
   	  if(!(algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_DES3 || 
		   algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES128 ||
		   algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES192 ||
		   algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES256)) {
   		throw new DfCriticalException("Unsupported algorithm ID: " + algorithmId);  	
   	  }
   	
   	  // Lengths are stored in bytes and PBEKeySpec wants bits, so each is shifted by 3: 16 becomes
   	  // 128, 24 becomes 192 and 32 becomes 256.
   	  int keyLength = AES128_KEY_LENGTH << 3;
      SecretKey key = null;
      
      try
      {
		if(algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_DES3){ 
			keyLength = TRIPLE_DES_KEY_LENGTH << 3;
			SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_SPEC_SHA1);
			KeySpec spec = new PBEKeySpec(password, salt, ITERATION_COUNT, keyLength);
			SecretKey derivedKey = factory.generateSecret(spec);
			// The factory output is rewrapped as a key of the cipher's own algorithm so
			// Cipher.init accepts it.
			key = new SecretKeySpec(derivedKey.getEncoded(), "DESede");
		} else if(algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES128){
			keyLength = AES128_KEY_LENGTH << 3;
	        SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_SPEC_SHA1);
	        KeySpec spec = new PBEKeySpec(password, salt, ITERATION_COUNT, keyLength);
	        SecretKey derivedKey = factory.generateSecret(spec);
	            
	        key = new SecretKeySpec(derivedKey.getEncoded(), KEY_TYPE_AES);
		} else if(algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES192){
 			keyLength = 24 << 3;
		    SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_SPEC_SHA1);
		    KeySpec spec = new PBEKeySpec(password, salt, ITERATION_COUNT, keyLength);
		    SecretKey derivedKey = factory.generateSecret(spec);
		            
		    key = new SecretKeySpec(derivedKey.getEncoded(), KEY_TYPE_AES);
		} else if(algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES256){
			keyLength = AES256_KEY_LENGTH << 3;
		    SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_SPEC_SHA1);
		    KeySpec spec = new PBEKeySpec(password, salt, ITERATION_COUNT, keyLength);
		    SecretKey derivedKey = factory.generateSecret(spec);
		            
		    key = new SecretKeySpec(derivedKey.getEncoded(), KEY_TYPE_AES);
		}
      }
      catch (Exception e)
      {
         // Only the message of the cause is kept, not the exception itself.
         throw new DfCriticalException("Unexpected problem with key generation: " + e.getMessage());
      }
      return key;
   }

   private void checkAccess() throws SecurityException
   {
      // Frame 0 is checkAccess and frame 1 its caller, decryptPassword. Frame 2, the class that
      // called decryptPassword, must be in the client package, so a class in any other package
      // gets a SecurityException.
      StackTraceElement[] ste = new Exception().getStackTrace();
      int outerMethodIndex = 2;
      String packagePrefix = "com.seldevia.fc.client.";
      if (!ste[outerMethodIndex].getClassName().startsWith(packagePrefix))
      {
         throw new SecurityException();
      }
   }

   /*
    * Return bytes respectively of N24, N16, N8, N0 in the match order.
    */
   private final byte[] intToByteArray(int value) { 
       // Big-endian order. Example: 16 gives {0, 0, 0, 16}.
       return new byte[] { 
               (byte) (value >>> 24),  
               (byte) (value >>> 16),  
               (byte) (value >>> 8),  
               (byte) value};  
   } 
	
   /*
    * Create int type value by interpreting bytes respectively of N24, N16, N8, N0 in the match order.
    * If the size of array is great than 4, the part that exceeds 4 is ignored.
    */
   private final int byteArrayToInt(byte[] b)  
   {  
       // b[0] is not masked, but shifting it left by 24 drops its sign-extended bits. Example: {0,
       // 0, 1, 0} gives 256, and a top byte of 0x80 or above gives a negative result.
       return   (b[0] << 24)  
              + ((b[1] & 0xFF) << 16)  
              + ((b[2] & 0xFF) << 8)  
              + (b[3] & 0xFF);  
   } 
   
   /*
    * Splits the iv length, the iv and the encrypted data packed in one byte array.
    */
   private final EncryptedInfo extractEncryptedInfo(byte[] decodedData) throws DfException
   {
	   // At least the 4 length bytes must be present.
	   if(decodedData.length < 4)
       {
           throw new DfException("DM_CRYPTO_E_DECRYPTTEXT_FAILED", new Exception("Unexpected encypted data length " + decodedData.length));
       }
       byte[] iv_length_bye_array = new byte[4];
       System.arraycopy(decodedData, 0, iv_length_bye_array, 0, 4);
       int iv_length = byteArrayToInt(iv_length_bye_array);
       // A negative length, or one longer than the bytes that follow, is rejected. A length of
       // zero passes and gives an empty IV.
       if(iv_length < 0 || decodedData.length < 4 + iv_length) {
    	   throw new DfException("DM_CRYPTO_E_DECRYPTTEXT_FAILED", new Exception("Unexpected iv length " + iv_length));
	   }
       EncryptedInfo info = new EncryptedInfo();
       info.setIvLength(iv_length);
       byte[] random_iv = new byte[iv_length];
       System.arraycopy(decodedData, 4, random_iv, 0, iv_length);
       info.setIv(random_iv);
       // The rest is ciphertext. Example: 52 bytes with an IV length of 16 leave 32 bytes.
       byte[] data = new byte[decodedData.length - 4 - iv_length];
       System.arraycopy(decodedData, 4 + iv_length, data, 0, decodedData.length - 4 - iv_length);
       info.setData(data);
       
       return info;
   }
   
   /*
    * Generate a random IV; falls back to the given default IV if no generator is available.
    */
   private byte[] generateRandomIv(int algorithmId, byte[] defaultIv) {
	   // AES ids get 16 bytes, the AES block size. Every other id gets 24. defaultIv is returned
	   // only when SHA1PRNG is unavailable.
	   int iv_length = TRIPLE_DES_KEY_LENGTH;
	   if(algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES128 ||
		   algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES192 ||
		   algorithmId == DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES256){
		   iv_length = AES128_KEY_LENGTH;
	  }
	  byte[] iv = null;
	  try {
		  SecureRandom rand = SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM);
		  iv = new byte[iv_length];
		  rand.nextBytes(iv);	 
	  } catch(NoSuchAlgorithmException ex) {
		  return defaultIv;
	  }
	  return iv;
   }
   
   
   /**
    * Keeps s_cryptoRepository in step with preferences. The constructor reads the current value at
    * once, so it is set before the first encryption call.
    */
   private final static class CryptoDocbaseObserver implements IPreferencesObserver
   {
	   CryptoDocbaseObserver()
       {
           DfPreferences.getInstance().addObserver(this);
           update(DfPreferences.getInstance(), null);
       }

       public void update(TypedPreferences preferences, String name)
       {
          // Reads the whole value on every notification and ignores which preference changed.
          s_cryptoRepository =  ((DfPreferences) preferences).getCryptoRepository();
       }


	  
   }
   
   /**
    * Holds the three parts of a v2 payload as split by extractEncryptedInfo.
    */
   class EncryptedInfo {
		int iv_length;
  		byte[] iv;
  		byte[] data;
   
	    void setIvLength(int length) { iv_length = length; }
	    void setIv(byte[] iv) { this.iv = iv; }
	    void setData(byte[] data) { this.data = data; };
	  
	    int getIvLength() { return iv_length; }
	    byte[] getIv() { return iv; }
	    byte[] getData() { return data; }
	  
  	}

   /**
    * Must base64-decode to the three-part form that getDefaultPassphrase checks, or crypto setup
    * fails.
    */
   private static final char[] ENCODED_PASSPHRASE = "ENCODED_PASSPHRASE_PLACEHOLDER".toCharArray();

   private static final String KEY_SPEC_SHA1 = "PBKDF2WithHmacSHA1";
   private static final String TRANSFORMATION_3DES = "DESede/CBC/PKCS5Padding";
   private static final String TRANSFORMATION_AES128 = "AES/CBC/PKCS5Padding";
   private static final String KEY_TYPE_3DES = "DESede";
   private static final String KEY_TYPE_AES = "AES";
   /**
    * Fixed IVs: the 8-byte one serves version 1 key files and v1 passphrase text, and the 16-byte
    * one is the fallback for passphrase encryption.
    */
   private static final byte[] TDES_AEK_IV = new byte[]{23, 125, 101, -74, 112, -7, -30, -18};
   private static final byte[] AES_AEK_IV = new byte[]{23, 125, 101, -74, 112, -7, -30, -18, 23, 125, 101, -74, 112, -7, -30, -18};
   private static final byte[] CRYPTO_IV = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
   private static final byte[] AES_CRYPTO_IV = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * These salts are the same array objects as the IV constants above, so changing either changes
    * both.
    */
   private static final byte[] CRYPTO_SALT = CryptoUtils.CRYPTO_IV;
   private static final byte[] AES_CRYPTO_SALT = CryptoUtils.AES_CRYPTO_IV;
   /**
    * Lengths are in bytes; createSecretKey and generateRandomIv convert or use them as needed.
    */
   private static final int TRIPLE_DES_KEY_LENGTH = 24; // 192 bits
   private static final int AES128_KEY_LENGTH = 16; // 128 bits
   private static final int AES256_KEY_LENGTH = 32; //256 bits
   private static final int ITERATION_COUNT = 1024;
   private static final String SECURE_RANDOM_ALGORITHM = "SHA1PRNG";
   /**
    * The outer prefixes mark the stored format: v1 is bare ciphertext, and v2 is length, IV and
    * ciphertext.
    */
   private static final String ENCRYPTED_PASSWORD_PREFIX_V1 = "DM_ENCR_PASS=";
   private static final String ENCRYPTED_PASSWORD_PREFIX_V2 = "DM_ENCR_PASS_V2=";
   private static final String ENCRYPTED_TEXT_PREFIX_V1 = "DM_ENCR_TEXT=";
   private static final String ENCRYPTED_TEXT_PREFIX_V2 = "DM_ENCR_TEXT_V2=";
   /**
    * The inner prefixes sit inside the ciphertext and record the method and key used; unpadData
    * checks them on decryption.
    */
   private static final String PASSWORD_PREFIX = "DM_EP_AEK=";
   private static final String TEXT_PREFIX_AEK = "DM_ET_AEK=";
   private static final String TEXT_PREFIX_PASS = "DM_ET_PASS=";
   private static final String TIME_SUFFIX = "=DM_ENCR_TIME|";
   private static final String CHARSET_NAME = "UTF8";
   private static final String SEPARATOR = "::" ; 
   /**
    * Both statics are shared by all callers. s_cryptoRepository is written by the observer and
    * read on each call.
    */
   private static CryptoUtils s_cryptoUtils = null;
   private static String s_cryptoRepository;
   /**
    * Set once by initCryptoEx and read by every local encrypt and decrypt.
    */
   private SecretKey m_aek;
   private String m_aekLocation;
   private int m_version;
   private int m_algorithmId;
   private String m_cipherName;

   /**
    * Ids as they appear in the key file. AES-256 is 3 and AES-192 is 4.
    */
   public static final int DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_DES3 = 0x1;
   public static final int DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES128 = 0x2;
   public static final int DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES256 = 0x3;
   public static final int DM_CRYPTO_KEY_SYMMETRIC_ALGORITHM_ID_AES192 = 0x4;
   static
   {
	   // Registers the preferences observer when the class loads, before any instance exists.
	   new CryptoDocbaseObserver();
   }
   
}
