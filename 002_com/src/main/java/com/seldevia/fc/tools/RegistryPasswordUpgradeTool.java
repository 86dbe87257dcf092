/*
 * Upgrades stored registry passwords from an older password-based encryption to the form produced
 * by RegistryPasswordUtils.encryptFIPS, and can also encrypt or decrypt a single value from the
 * command line. main hands the arguments to parseArgs, which fills a Hashtable, and
 * handleParsedArgs then runs each requested action in a fixed order. A file upgrade reads a
 * properties file line by line and follows #include lines recursively, rewriting password entries
 * into an in-memory buffer. Only when some line changed is the original renamed to a numbered
 * backup and the buffer written in its place. The additionalPasswordKeys field is set at the start
 * of each file upgrade and read while lines of that file and its includes are scanned.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import com.seldevia.fc.impl.util.FilenameUtil;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64FormatException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLDecoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class RegistryPasswordUpgradeTool {
	
	
	//Language Keywords
	protected static final String INCLUDE_TOKEN  = "#include";
	protected static final String COMMENT_TOKEN  = "#";
	
	//Options Keywords
	private static final String UPGRADE_PASSWORD_FLAG = "-upgrade_password";
	private static final String UPGRADE_FILE_FLAG = "-upgrade_file";
	private static final String ENCRYPT_PASSWORD_FLAG = "-encrypt_password";
	private static final String DECRYPT_PASSWORD_FLAG = "-decrypt_password";
	private static final String PASSWORD_KEYS_FLAG = "-password_keys";
	
	/**
	 * Extra property names treated as passwords besides those
	 * PreferencesManager.isPasswordAttribute recognizes; null means only the built-in ones. Each
	 * file upgrade overwrites it with its own argument, so a value set through the setter is
	 * replaced.
	 */
	private ArrayList<String> additionalPasswordKeys = null;
	
	public void setAdditionalPasswordKeys(ArrayList<String> passwordKeys){
		additionalPasswordKeys = passwordKeys;
	}
	
	public ArrayList<String> getAdditionalPasswordKeys(){		
		return additionalPasswordKeys;
	}
	
    /**
     * This method displays the syntax and parameters for this command line tool.
     */
	public void usage() {
		System.out.println("Usage: java " + getClass().getName() + " [" + UPGRADE_PASSWORD_FLAG + " pre_d7_encypted_registry_password]  [" + UPGRADE_FILE_FLAG + " /path/to/properties/file]  [" + PASSWORD_KEYS_FLAG + " comma_separated_password_keynames]  [" + ENCRYPT_PASSWORD_FLAG + " clear_text_password]  [" + DECRYPT_PASSWORD_FLAG + " encrypted_password] " );
		System.out.println();
		System.out.println("     To upgrade a pre-D7 encrypted registry password to post-d7 format.");
		System.out.println("     java " + getClass().getName() + " " + UPGRADE_PASSWORD_FLAG +" pre_d7_encypted_registry_password");
		System.out.println();
		System.out.println("     To upgrade registry passwords in properties file to use post-d7 format.  Use " + PASSWORD_KEYS_FLAG + " to identify other password properties in file that need to be upgraded.");
		System.out.println("     java " + getClass().getName() + " " + UPGRADE_FILE_FLAG + " /path/to/properties/file [" + PASSWORD_KEYS_FLAG + " comma_separated_password_keynames] ");
		System.out.println();
		System.out.println("     To encrypt clear text password");
		System.out.println("     java " + getClass().getName() + " " + ENCRYPT_PASSWORD_FLAG + " clear_text_password");
		System.out.println();
		System.out.println("     To decrypt an encrypted password");
		System.out.println("     java " + getClass().getName() + " " + DECRYPT_PASSWORD_FLAG + " encrypted_password");
	}
	
    /**
     * This method parses the command line arguments into parameters. 
     * @param args Command line arguments
     * @param parsedArgs Place to store parameters
     */
	public boolean parseArgs(String[] args, Hashtable parsedArgs) {
		
        // Every flag needs a value, so fewer than two arguments cannot form a request; main then
        // prints usage and exits with 1.
        if(args.length < 2)
        {
        	return false;
        }
		
        if(parsedArgs == null)
        {
        	parsedArgs = new Hashtable();
        }
        
        // Each recognized flag takes the next argument as its value by pre-incrementing i, and a
        // repeated flag keeps its last value. A flag with no following argument is skipped, and
        // any other token ends parsing with false. For example
        // {"-encrypt_password","x","-decrypt_password"} stores only the encrypt value and returns
        // true.
        for(int i=0; i<args.length; i++)
        {
        	if(args[i].trim().equalsIgnoreCase(UPGRADE_PASSWORD_FLAG)){
        		if(args.length > i + 1)
                {
            		parsedArgs.put(UPGRADE_PASSWORD_FLAG, args[++i]);
                }                
        	
        	}else if(args[i].trim().equalsIgnoreCase(UPGRADE_FILE_FLAG)){
        		if(args.length > i + 1)
                {
        			parsedArgs.put(UPGRADE_FILE_FLAG, args[++i]);
                }                
        	}else if(args[i].trim().equalsIgnoreCase(PASSWORD_KEYS_FLAG)){
        		if(args.length > i + 1)
                {
        			parsedArgs.put(PASSWORD_KEYS_FLAG, args[++i]);
                }                
        	}else if(args[i].trim().equalsIgnoreCase(ENCRYPT_PASSWORD_FLAG)){
        		if(args.length > i + 1)
                {
        			parsedArgs.put(ENCRYPT_PASSWORD_FLAG, args[++i]);
                }
        	}else if(args[i].trim().equalsIgnoreCase(DECRYPT_PASSWORD_FLAG)){
        		if(args.length > i + 1)
                {
        			parsedArgs.put(DECRYPT_PASSWORD_FLAG, args[++i]);
                }
        	}else{
        		System.err.println("Invalid option \"" + args[i] + "\"");
        		return false;
        	}
        }
        return true;
	}
	
	/**
	 * Runs the single-value actions first (upgrade, encrypt, decrypt) and the file upgrade last. A
	 * failure in a single-value action is printed and does not stop the later actions. Only a
	 * DfException from the file upgrade reaches the caller.
	 */
	public void handleParsedArgs(Hashtable<String,String> commandArgs) throws DfException{
		if(commandArgs == null || commandArgs.isEmpty()){
			return;
		}
		
		String preD7EncryptedPassword = null;
		if(commandArgs.containsKey(UPGRADE_PASSWORD_FLAG)){
			preD7EncryptedPassword = commandArgs.get(UPGRADE_PASSWORD_FLAG);		
		}		
		// An empty value is treated the same as an absent flag.
		if(preD7EncryptedPassword != null && preD7EncryptedPassword.length() > 0){
			try{
				String upgradedPassword = getPostD7EncryptedRegistryPassword(preD7EncryptedPassword);
				System.out.println("The new upgraded encrypted password is: " + upgradedPassword);
			}catch(DfException ex){
				System.err.println("Failed to upgrade encrypted password");
				ex.printStackTrace();
			}
		}
		
		String toBeEncrypted = null;
		if(commandArgs.containsKey(ENCRYPT_PASSWORD_FLAG)){
			toBeEncrypted = commandArgs.get(ENCRYPT_PASSWORD_FLAG);		
		}		
		if(toBeEncrypted != null && toBeEncrypted.length() > 0){
			try{
				String encryptedPassword = RegistryPasswordUtils.encryptFIPS(toBeEncrypted);				
				System.out.println("The encrypted password is: " + encryptedPassword);
			}catch(DfException ex){
				System.err.println("Failed to encrypt password");
				ex.printStackTrace();
			}
		}		
		
		String toBeDecrypted = null;
		if(commandArgs.containsKey(DECRYPT_PASSWORD_FLAG)){
			toBeDecrypted = commandArgs.get(DECRYPT_PASSWORD_FLAG);		
		}		
		if(toBeDecrypted != null && toBeDecrypted.length() > 0){
			try{
				String decryptedPassword = RegistryPasswordUtils.decryptFIPS(toBeDecrypted);				
				System.out.println("The decrypted password is: " + decryptedPassword);
			}catch(DfException ex){
				System.err.println("Failed to decrypt password");
				ex.printStackTrace();
			}
		}		
		
		String resourceFileName = null;
		if(commandArgs.containsKey(UPGRADE_FILE_FLAG)){
			resourceFileName = commandArgs.get(UPGRADE_FILE_FLAG);		
		}			
		
		
		String passwordKeysString = null;		
		ArrayList passwordKeys = null;
		// Names are split on commas without trimming, so they must be given without spaces around
		// the commas to equal the trimmed keys read from the file.
		if(commandArgs.containsKey(PASSWORD_KEYS_FLAG)){
			passwordKeysString = commandArgs.get(PASSWORD_KEYS_FLAG);
			if(passwordKeysString != null && passwordKeysString.trim().length() > 0){
				String[] vals = passwordKeysString.split(",");
				if(vals != null && vals.length > 0){
					passwordKeys = new ArrayList();					
					Collections.addAll(passwordKeys, vals);
				}
			}
		}
		
		// The password key list is used only when a file is also given.
		if(resourceFileName != null && resourceFileName.length() > 0){
			upgradeResourceFile(resourceFileName, passwordKeys);
		}
	}
	
	
	/**
	 * Reports a missing, non-regular or unreadable file on standard error and returns without
	 * throwing. The path becomes a file URL because include resolution and backup naming work from
	 * URLs. IOExceptions are printed, while DfExceptions propagate.
	 */
	public void upgradeResourceFile(String resourceFileName, ArrayList<String>additionalPasswordKeys) throws DfException{
        File file = new File(resourceFileName);
		
        if(!file.exists()){
	        System.err.println("File \"" + resourceFileName + "\" does not exist.");
	        return;
        }
		
        if(!file.isFile()){
	        System.err.println("\"" + resourceFileName + "\" is not a file.");
	        return;        	
        }
        
        if(!file.canRead()){
	        System.err.println("File \"" + resourceFileName + "\" can not be read");
	        return;        	
        }
        
        try {	        	
	        URL location = file.toURI().toURL();
	        upgradePreferencesIfNeccessary(location, additionalPasswordKeys);
		} catch (IOException ex) {
	        System.err.println("Failed to upgrade \"" + resourceFileName + "\"");
			ex.printStackTrace();
		}		
	}
	
    /**
     * @param args Command line arguments
     */
	public static void main(String[] args) {
		
		// Exits with 0 after handling even when single actions printed failures, and with 1 only
		// on a propagated DfException or invalid arguments.
		RegistryPasswordUpgradeTool registryPasswordUpgradeTool = new RegistryPasswordUpgradeTool();
        Hashtable commandLineArgs = new Hashtable();
        if(registryPasswordUpgradeTool.parseArgs(args, commandLineArgs)){
        	try{
        		registryPasswordUpgradeTool.handleParsedArgs(commandLineArgs);
			}catch(DfException ex){
				ex.printStackTrace();
				System.exit(1);
			}
			System.exit(0);	        		                  	
        }else{
            registryPasswordUpgradeTool.usage();
            System.exit(1);
        }
		        		
	}
	
	/**
	 * Runs the upgrade with a null key list, which also clears any keys set earlier.
	 */
	private synchronized void upgradePreferencesIfNeccessary(URL resourceUrl) throws IOException, DfException{
		upgradePreferencesIfNeccessary(resourceUrl, null);
	}
	
	private synchronized void upgradePreferencesIfNeccessary(URL resourceUrl, ArrayList<String> additionalPasswordKeys) throws IOException, DfException{
		
		// Stored in the field so that the recursive scan of included files can read the keys
		// without passing them down.
		this.additionalPasswordKeys = additionalPasswordKeys;
		
        ByteArrayOutputStream upgradedByteArrayOS = new ByteArrayOutputStream();
        // Collects every URL visited during this run, for circular-include detection.
        ArrayList includePaths = new ArrayList();
        boolean needToUpgrade = checkIfNeedToUpgradeResourceFile(resourceUrl, includePaths, upgradedByteArrayOS);
        
        // The file is touched only when a change was found and the buffer holds the rewritten
        // content.
        if(!needToUpgrade){
        	System.out.println("\"" + resourceUrl + "\" is not required to upgrade.");
        	return;
        }else if(needToUpgrade && upgradedByteArrayOS != null && upgradedByteArrayOS.size() > 0){
        	
    		File originalFile = DfUtil.getFileFromUrl(resourceUrl);
    		String backupFileName = getBackupFileName(originalFile);
    		// A null backup file makes backupThenOverwriteResourceFile return false, so the
    		// original stays untouched and no success message is printed.
    		File backupFile = backupFileName == null ? null : new File(backupFileName);
    		boolean ok = backupThenOverwriteResourceFile(originalFile, backupFile, upgradedByteArrayOS.toByteArray());
    		if (ok){
    			System.out.println("Successfully upgraded \"" + resourceUrl + "\"\nA copy of the original file has been backed up to \"" + backupFile + "\"");
    		}
        }
       
	}
	
	/**
	 * Decrypts values in the older format with the PBEWithMD5AndDES transformation. The key is
	 * derived from a pass phrase with a salt and iteration count that are also passed to the
	 * cipher.
	 */
	private class PreD7Decryptor {

	    private static final String transformation = "PBEWithMD5AndDES";
	    /**
	     * Salt and count must equal those used when the older values were encrypted; changing
	     * either makes each older value fail to decrypt.
	     */
	    private int count = 100;
	    private byte[] salt = { 0, 0, 0, 0, 0, 0, 0, 0 };

	    private PreD7Decryptor(){
	    	
	    }

	    /**
	     * Builds a new Cipher per call. Each checked JCE exception is wrapped into a DfException
	     * with id DFC_CORE_CRYPTO_ERROR that keeps the original cause.
	     */
	    public byte[] decrypt(char[] password, byte[] input) throws DfException {
	        try {
	            PBEParameterSpec pbeParamSpec = new PBEParameterSpec(salt, count);
	            Cipher cipher = Cipher.getInstance(transformation);
	            Key key = makeKey(password);
	            cipher.init(Cipher.DECRYPT_MODE, key, pbeParamSpec);
	            return cipher.doFinal(input);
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
		 * The same salt and count go into the key spec here and into the parameter spec in
		 * decrypt.
		 */
		private Key makeKey(char[] password) throws NoSuchAlgorithmException, InvalidKeySpecException {
	        PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, count);
	        SecretKeyFactory keyFac = SecretKeyFactory.getInstance(transformation);
	        SecretKey key = keyFac.generateSecret(pbeKeySpec);
	        return key;
	    }
		
        /**
         * The method throws itself, so the throw statements at its call sites never run; they only
         * let the compiler see each catch branch end.
         */
        private DfException handleException(Throwable t) throws DfException {
            DfException exception = new DfException("DFC_CORE_CRYPTO_ERROR", t);
            throw exception;
        }
    }
    
    /**
     * Decrypts with ModuleManager.DEFAULT_PASS_PHRASE and turns the bytes into a String with the
     * platform default charset.
     */
    private String preD7Decrypt(byte[] value) throws DfException{
    	PreD7Decryptor decryptor = new PreD7Decryptor();
    	byte[] decryptData = decryptor.decrypt(ModuleManager.DEFAULT_PASS_PHRASE, value);
    	return new String(decryptData);
    }
    
    /**
     * Decodes the Base64 value first, so malformed input fails with DFC_CORE_CRYPTO_ERROR before
     * any decryption is tried. A value that already decrypts in the new format is returned
     * unchanged, which callers detect with equals. Otherwise it is decrypted the older way and
     * re-encrypted.
     */
    public String getPostD7EncryptedRegistryPassword(String value) throws DfException {
    	
        byte[] byteValue = null;
        String clearTextPassword = null;

        // first decode the string to get the bytes
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
                        
            // The decoded bytes are kept for the older decryption path further down, while the
            // new-format check is given the encoded string.
            DfBase64Decoder decoder = new DfBase64Decoder(new ByteArrayInputStream(value.getBytes()), out);
            decoder.process();
            byteValue = out.toByteArray();
        }
        catch(IOException ex)
        {
            throw new DfException("DFC_CORE_CRYPTO_ERROR", ex);
        }
        catch(DfBase64FormatException ex)
        {
            throw new DfException("DFC_CORE_CRYPTO_ERROR", ex);
        }
        
        try{
	        //Try to decrypt stored value using new format        
	        RegistryPasswordUtils.decryptFIPS(value);
	        //If we get here, then no need to upgrade
	        return value;
        }catch(DfException ex){
        	// An IllegalBlockSizeException or BadPaddingException cause means the value is in the
        	// older format (an older value of 16*n bytes fails with bad padding under the new
        	// format's block size). Any other failure from the new-format check is rethrown.
        	if(!(ex.getCause() instanceof IllegalBlockSizeException || ex.getCause() instanceof BadPaddingException)){
        		//If the exception was not caused by attempting to decrypt
        		//a pre-D7 encrypted stored password, throw it
        		throw ex;
        	}
        }
        
        //Upgrade password following pre-D7 decryption algorithm
        clearTextPassword = preD7Decrypt(byteValue);
        
        //Return encrypted clear text using FIPS algorithm
        return RegistryPasswordUtils.encryptFIPS(clearTextPassword);
    }
    
	/**
	 * Returns null when the file has no parent directory or that directory cannot be read or
	 * written. Otherwise the name is the original name plus ".bak." plus the next free counter.
	 * For example, with name.bak.0 and name.bak.3 present the highest counter is 3 and the result
	 * ends in ".bak.4".
	 */
	private String getBackupFileName(File originalFile) {
		
		File parentDir = originalFile.getParentFile();
		if(parentDir == null || parentDir.getPath().length() == 0){
			return null;
		}
		
		if(!parentDir.exists() || !parentDir.isDirectory() || !parentDir.canRead() || !parentDir.canWrite()){
			return null;
		}
				
		String existingFileName = originalFile.getName();
		String backupFilePrefix = existingFileName + ".bak.";
		// The pattern is matched against whole names and requires one or more trailing digits
		// after the prefix.
		String existingBackupFilePattern = backupFilePrefix + "(\\d+)$";
		
		
		class BackupFileNameFilter implements FilenameFilter {
			
			String fileFilter;
			BackupFileNameFilter(String filePattern){
				fileFilter = filePattern;
			}
			
			public boolean accept(File dir, String name) {				
				Pattern pattern = Pattern.compile(fileFilter);
				Matcher matcher = pattern.matcher(name);				
				return matcher.matches();
								
			}					
		}

		BackupFileNameFilter backupFileFilter = new BackupFileNameFilter(existingBackupFilePattern);

		File[] files = parentDir.listFiles(backupFileFilter);
		int maxIndex = -1;		
		for(int i=0; i<files.length; i++){
			String fileName = files[i].getName();
			// A counter that does not parse as an int, such as one longer than the int range,
			// counts as 0.
			if(fileName.length() > backupFilePrefix.length()){
				String counter = fileName.substring(backupFilePrefix.length(), fileName.length());
				int intVal = 0;
				try{
					intVal = Integer.valueOf(counter);
				}catch(NumberFormatException nfex){
					//Do nothing
				}
				if(intVal > maxIndex){
					maxIndex = intVal;
				}
			}
		}
		// maxIndex stays -1 only when no backup was found, so numbering starts at 0. Otherwise it
		// moves one past the highest found.
		if(maxIndex == -1){
			maxIndex = 0;
		}else{
			maxIndex++;
		}
		
		String fileSeparator = System.getProperty("file.separator");
		String backupFileName = parentDir + fileSeparator + backupFilePrefix + maxIndex;
		
		File existingFile = new File(backupFileName);
		
		// If the numbered name is taken anyway, a timestamp suffix keeps the backup from clashing
		// with an existing file.
		if(existingFile.exists()){
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy_MM_dd_HH_mm_ss");
			Date currentTime = new Date();
			String timeStamp = formatter.format(currentTime);			
			backupFileName = backupFileName  + "." + timeStamp;
		}
		
		return backupFileName;
	}

	/**
	 * Returns false without changing anything if the original is null or not readable and
	 * writable, the backup is null or already exists, or the new content is empty. The original is
	 * renamed to the backup and then a fresh file is written at the original path. If that write
	 * fails after the rename, false is returned and the old content exists only in the backup.
	 */
	private boolean backupThenOverwriteResourceFile(File originalFile, File backupFile,  byte[] newFileContent){
		if(originalFile == null){
			return false;
		}
		
		if(!originalFile.canRead() || !originalFile.canWrite()){
			return false;
		}
		
		if(backupFile == null || backupFile.exists()){
			return false;
		}
		
		if(newFileContent == null || newFileContent.length <= 0){
			return false;
		}
		
		FileOutputStream fos = null;
		try{
			boolean ok = originalFile.renameTo(backupFile);
			if(ok){
				fos = new FileOutputStream(originalFile);
				fos.write(newFileContent);
				fos.flush();							
				return true;
			}else{
				return false;
			}
		}catch(Exception ex){
			System.out.println("Error in overwrite");
			return false;
		} finally {
			if(fos != null){
				try {
					fos.close();
				} catch (IOException e) {
					//Do nothing
				}				
			}
		}
	}
	
	/**
	 * Copies every line of the file into the buffer, trimmed and ended with "\n", swapping in
	 * upgraded password values. It returns true only if a line of this file changed. Included
	 * files are checked, backed up and rewritten on their own during the scan, and their changes
	 * do not affect the result.
	 */
	private boolean checkIfNeedToUpgradeResourceFile(URL url, ArrayList<URL>includePaths, ByteArrayOutputStream upgradedByteArrayOS)
	throws IOException, DfException {
		
		boolean needToUpgrade = false;
		
		System.out.println("Determining if \"" + url + "\" needs to be upgraded");
		
		// The list holds every URL visited in this run, not just the current chain, so a file
		// reached through two includes is also reported as circular. The message names the URL
		// visited last.
		if(includePaths.contains(url)) {
			throw new DfException("DFC_PREFERENCE_CIRCULAR_INCLUDE", new Object[] {url, includePaths.get(includePaths.size() - 1)}, null);
		}
		
		includePaths.add(url);
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(url.openStream()));
			for(String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				
				// The include line itself is copied unchanged; its name may use ${property}
				// references and quotes.
				if(line.startsWith(INCLUDE_TOKEN)) {
					String rawIncludeName = line.substring(INCLUDE_TOKEN.length()).trim();
					String includeName = FilenameUtil.unquote(resolveSystemPropertyReferences(rawIncludeName));
					// Located outside the inner try, so a missing include raises a
					// FileNotFoundException that aborts the whole run. Includes already rewritten
					// stay rewritten.
					URL includedUrl = locateIncludedPersistentStore(includeName, url);
					ByteArrayOutputStream includedUpgraded = new ByteArrayOutputStream();
					try{
						boolean upgradeMe = checkIfNeedToUpgradeResourceFile(includedUrl, includePaths, includedUpgraded);
						if(!upgradeMe){
							System.out.println("\"" + includedUrl + "\" is not required to upgrade.");
						}else if(upgradeMe && includedUpgraded != null && includedUpgraded.size() > 0){
					    		File originalFile = DfUtil.getFileFromUrl(includedUrl);
					    		String backupFileName = getBackupFileName(originalFile);
					    		File backupFile = backupFileName == null ? null : new File(backupFileName);
					    		boolean ok = backupThenOverwriteResourceFile(originalFile, backupFile, includedUpgraded.toByteArray());
					    		if (ok){
					    			System.out.println("Successfully upgraded \"" + includedUrl + "\"\nA copy of the original file has been backed up to \"" + backupFile + "\"");
					    		}
						}
					}catch(DfException ex){
						// A circular include is only reported and scanning goes on, while any
						// other DfException aborts the run.
						if(!ex.getMessageId().equals("DFC_PREFERENCE_CIRCULAR_INCLUDE")){
							throw ex;
						}else{
							System.err.println(ex.getMessage());
						}
					}
				} else if(!line.startsWith(COMMENT_TOKEN)) {
					// Check for password attributes.  If so, check for encryption
					// and if necessary upgrade
			      String[] pieces = line.split("=|:",2);
			      if(pieces.length == 2){
				      String key = pieces[0].trim();
				      if(PreferencesManager.isPasswordAttribute(key) ||
				    		  (additionalPasswordKeys != null && additionalPasswordKeys.contains(key))){
					    	  String password = pieces[1].trim();
					    	  try{
					    		  String encryptedPassword = getPostD7EncryptedRegistryPassword(password);
					    		  // The equals test separates values already in the new format,
					    		  // which are returned unchanged, from upgraded ones. The
					    		  // rewritten line always uses '=' with no spaces, whatever
					    		  // separator the original used.
					    		  if(encryptedPassword != null && encryptedPassword.length() > 0 && !encryptedPassword.equals(password)){
					    			  line = key + "=" + encryptedPassword;
					    			  needToUpgrade = true;
					    		  }
					    	  }catch(DfException ex){
					    		  //Password can't be upgraded - leave the line unchanged
					    	  }
				      }
			      }
				}				
				// Unchanged lines are written too, so the buffer holds the complete file content.
				line = line + "\n";
				upgradedByteArrayOS.write(line.getBytes());
				upgradedByteArrayOS.flush();
			}
			reader.close();		
			// When nothing changed the buffer is emptied, so the caller sees size 0 as well as
			// false.
			if(!needToUpgrade){
				upgradedByteArrayOS.reset();
				upgradedByteArrayOS = null;
			}else{
				upgradedByteArrayOS.flush();
			}			
			
		} catch(IOException ioexception) {
			// The reader is closed before an IOException is rethrown to the caller.
			if(reader != null) {
				try {
					reader.close();
				} catch(IOException ioexception3) { }
			}
			throw ioexception;
		}
		
		return needToUpgrade;
	}	
	
	// Replaces ${name} references with the values of the matching system properties
	private String resolveSystemPropertyReferences(String value) {
		// A reference to an unset property is kept literally and the search resumes after its
		// closing brace. After a substitution the cursor moves past the inserted text, so a value
		// that itself contains "${" is not expanded again. For example "${a}/x" with a=/etc
		// becomes "/etc/x". A null value is returned as null.
		int cursor = 0;
		while(true) {
			if(value == null)
				break;
			int substitutionBegin = value.indexOf("${", cursor);
			if(substitutionBegin == -1)
				break;
			int substitutionEnd = value.indexOf("}", substitutionBegin);
			if(substitutionEnd == -1)
				break;
			String systemPropertyName = value.substring(substitutionBegin + 2, substitutionEnd);
			String substitution = System.getProperty(systemPropertyName);
			if(substitution == null) {
				cursor = substitutionEnd + 1;
			} else {
				value = (new StringBuilder()).append(value.substring(0, substitutionBegin)).append(substitution).append(value.substring(substitutionEnd + 1)).toString();
				cursor = substitutionBegin + substitution.length();
			}
		}
		return value;
	}	

	/**
	 * A relative name without a protocol is first looked up as a resource of the context class
	 * loader. Failing that, a relative file name is resolved against the directory of the
	 * including file. If the resulting file does not exist, a FileNotFoundException is thrown.
	 */
	private URL locateIncludedPersistentStore(String includeName, URL parentURL) throws IOException {
		if (isRelativeName(includeName)){
			// Try first from classpath resources
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			URL url = cl.getResource(includeName);
			if (url != null) {
				return url;
			}
		}
		
		File file = new File(includeName);
		if(!file.isAbsolute()) {
			// '+' is escaped to %2B before URL decoding because URLDecoder turns '+' into a space,
			// which would break paths that contain a literal plus. If the decoded parent path does
			// not exist, the name stays relative to the working directory.
			File parentFile = new File(URLDecoder.decode(parentURL.getFile().replace("+", "%2B"), "UTF-8"));
			if(parentFile.exists())
				file = new File(parentFile.getParent(), includeName);
		}
		if(!file.exists())
			throw new FileNotFoundException(file.toString());
		else
			return file.toURI().toURL();
	}
	
	
	// Verify that the specified name is not absolute and does not denote any protocol
	private boolean isRelativeName(String name) {
		// Any colon counts as a protocol, so a name with a drive letter such as "C:\x" is also
		// treated as not relative.
		boolean doesNotContainProtocol = !(name.contains(":"));
		boolean isNotAbsoluteFileName = !new File(name).isAbsolute();
		return doesNotContainProtocol && isNotAbsoluteFileName;
	}
}
