/*
 * Manages one file-based cache file. Each constructor resolves a directory under a base directory,
 * keyed by local host name and repository and optionally by user, then picks or creates the file
 * and wraps it in a FileReadWriteLock. Any setup failure only logs a warning and clears the valid
 * flag, so the file lookup is skipped and the object reports itself invalid instead of throwing.
 * Callers must call initHeader before opening. Writing starts with the header under the write
 * lock, and reading checks the stored header against the expected one under the read lock; each
 * successful open must be paired with the matching close overload.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.util.FileReadWriteLock;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

// This class is a base class that provides support to easy work with file-based caches.

// It creates a file and provide support to read/write into this file using locks.

public class CacheFile{
	/**
	 * Null when setup failed before or during the file lookup.
	 */
	private File m_file;
	/**
	 * Set true by init before any setup step; cleared by a setup failure, invalidate or delete,
	 * and never set back to true.
	 */
	private boolean m_valid;
	private FileReadWriteLock m_lock;
	/**
	 * Expected header, written first on every write and compared on every read; stays null until
	 * initHeader, and checkState rejects a null header.
	 */
	private CacheFileHeader m_header;

	/**
	 * Supplies zero characters for left and right padding; its length of 8 also fixes the length
	 * of the mangled user-name part.
	 */
	private static final String PADDING_STRING = "00000000";
	private static final int REQUIRED_LENGTH = PADDING_STRING.length();
	private static final int HALF_REQUIRED_LENGTH = REQUIRED_LENGTH / 2;
	private static final String EXTENSSION_SEPARATOR = ".";
	private static final int EXTENSSION_LENGTH = 3;
	/**
	 * A non-negative hash modulo 997 lies in 0 to 996, so it fits the three-digit extension once
	 * zero-padded.
	 */
	private static final int HASH_CODE_MODULE = 997;

	/**
	 * Resolved once at class load and stays null if the local host lookup fails.
	 */
	private static String s_hostName = null;

	static{
		try{
			InetAddress localHost = InetAddress.getLocalHost();
			s_hostName = localHost.getHostName();
		}
		catch (UnknownHostException e){
			DfLogger.warn(CacheFile.class, "Got an error during retrieving the local computer name.", null, e);
		}
	}

	public CacheFile(String filename){
		init();
		m_file = getCacheFile(filename);
		m_lock = new FileReadWriteLock(m_file);
	}

	/**
	 * Uses the fixed "scoping" subdirectory and a file with a generated unique name;
	 * File.createTempFile requires the prefix to be at least three characters.
	 */
	public CacheFile(File baseDir, String filenamePrefix, String filenameSuffix, ISession session){
		init();
		File directory = getScopingCacheDirectory(baseDir, "scoping", session);
		m_file = getCacheFile(directory, filenamePrefix, filenameSuffix);
		m_lock = new FileReadWriteLock(m_file);
	}

	/**
	 * When userSpecific is true, a mangled user-name level is added so each login user gets its
	 * own directory.
	 */
	public CacheFile(File baseDir, String subDir, String filename, ISession session, boolean userSpecific){
		init();
		File directory = getCacheDirectory(baseDir, subDir, session, userSpecific);
		m_file = getCacheFile(directory, filename);
		m_lock = new FileReadWriteLock(m_file);
	}

	public CacheFile(File baseDir, String subDir, String filenamePrefix, String filenameSuffix, ISession session, boolean userSpecific){
		init();
		File directory = getCacheDirectory(baseDir, subDir, session, userSpecific);
		m_file = getCacheFile(directory, filenamePrefix, filenameSuffix);
		m_lock = new FileReadWriteLock(m_file);
	}

	public void initHeader(CacheFileHeader header){
		m_header = header;
	}

	public File getFile(){
		return m_file;
	}

	/**
	 * Returns an empty string, after logging a warning, when the canonical path cannot be
	 * resolved.
	 */
	public String getFileName(){
		String canonicalPath= "";
		try{
			canonicalPath = m_file.getCanonicalPath();
		}
		catch (IOException e){
			DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
		}
		return canonicalPath;
	}

	/**
	 * A header that reports itself invalid also makes the whole cache invalid.
	 */
	public boolean isValid(){
		return (m_valid && ((m_header == null) || m_header.isValid()));
	}

	public void invalidate(){
		m_valid = false;
	}

	/**
	 * Clearing the flag first means a later close of an open stream also sees the cache as
	 * invalid.
	 */
	public void delete() throws IOException{
		m_valid = false;
		m_file.delete();
	}
	
	/**
	 * The returned stream holds the write lock; the caller writes its data after the header and
	 * must pass the stream to close(OutputStream) to release the lock.
	 */
	public ObjectOutputStream openAndWriteHeader() throws IOException{
		checkState();
		OutputStream fileStream = m_lock.writeLock();

		ObjectOutputStream output = new ObjectOutputStream(new BufferedOutputStream(fileStream));
		output.writeObject(m_header);
		return output;
	}

	public ObjectInputStream openAndReadHeader() throws IOException{
		checkState();
		// The stream is opened before the lock is taken, so a missing file fails with an
		// IOException without touching the lock.
		FileInputStream fileStream = new FileInputStream(m_file);
		m_lock.readLock();

		try{
			ObjectInputStream input = new ObjectInputStream(new BufferedInputStream(fileStream));
			try{
				CacheFileHeader header = (CacheFileHeader)input.readObject();
				// Headers are compared with equals, so a file written with a different header is
				// refused rather than read.
				if (!m_header.equals(header)){
					throw new IOException("Header Mismatch. Cache file is not used.");
				}
			}
			catch (ClassNotFoundException e){
				throw new IOException("Header Mismatch. Cache file is not used.");
			}
			// On success the stream is positioned just after the header and keeps the read lock
			// until close(InputStream).
			return input;
		}
		catch (RuntimeException e){
			m_lock.release();
			throw e;
		}
		catch (IOException e){
			m_lock.release();
			throw e;
		}
	}

	/**
	 * The stream is only flushed here, not closed. The lock is released whether or not the flush
	 * failed, and the file of an invalid cache is deleted after that release.
	 */
	public void close(OutputStream stream){
		if (stream != null){
			try{
				stream.flush();
			}
			catch (IOException e){
				DfLogger.warn(this, "Got an error during flushing stream.", null, e);
			}
			releaseLock();
			if ((!isValid()) && (m_file != null)){
				m_file.delete();
			}
		}
	}

	public void close(InputStream stream){
		if (stream != null){
			try{
				stream.close();
			}
			catch (IOException e){
				DfLogger.warn(this, "Got an error during closing stream.", null, e);
			}
			releaseLock();
			if ((!isValid()) && (m_file != null)){
				m_file.delete();
			}
		}
	}

	private void releaseLock(){
		if (m_lock != null){
			try{
				m_lock.release();
			}
			catch (IOException e){
				DfLogger.warn(this, "Got an error during releasing lock.", null, e);
			}
		}			
	}

	/**
	 * Guards both open methods; these failures are unchecked RuntimeExceptions, unlike the
	 * IOExceptions from file access.
	 */
	private void checkState(){
		if (!isValid()){
			throw new RuntimeException("Attempt to open non-valid cache.");
		}
		if (m_header == null){
			throw new RuntimeException("Cache header is not initialized.");
		}
	}

	private void init(){
		m_valid = true;
	}

	/**
	 * Builds baseDir/subDir/host/docbaseDir with an optional user level. On DfException or
	 * IOException the path built so far is still passed to createCacheDirectory, and the cache is
	 * marked invalid.
	 */
	private File getCacheDirectory(File baseDir, String subDir, IDfSession session, boolean userSpecific){
		String path = null;
		path = DfUtil.appendPath(path, s_hostName);
		try{
			path = DfUtil.appendPath(baseDir.getCanonicalPath(), subDir);
			path = DfUtil.appendPath(path, s_hostName);
			path = DfUtil.appendPath(path, getDirNameFromDocbaseId(session));
			if (userSpecific){
				path = DfUtil.appendPath(path, cacheDirMangleUserName(session.getLoginUserName()));
			}
		}
		catch (DfException e){
			DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
			m_valid = false;
		}
		catch (IOException e){
			DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
			m_valid = false;
		}
		return createCacheDirectory(path);
	}

	private File getScopingCacheDirectory(File baseDir, String subDir, IDfSession session){
		String path = null;
		path = DfUtil.appendPath(path, s_hostName);
		try{
			path = DfUtil.appendPath(baseDir.getCanonicalPath(), subDir);
			path = DfUtil.appendPath(path, s_hostName);
			// The directory name is the docbase id followed by the session's internal id in hex;
			// for example "12345" and internal id 255 give "12345ff".
			path = DfUtil.appendPath(path, session.getDocbaseId() + Long.toHexString(((ISession)session).getInternalId().longValue()));
		}
		catch (DfException e){
			DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
			m_valid = false;
		}
		catch (IOException e){
			DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
			m_valid = false;
		}
		return createCacheDirectory(path);
	}

	/**
	 * A path naming an existing file, or a SecurityException from mkdirs, disables the cache and
	 * returns null.
	 */
	private File createCacheDirectory(String path){
		File directory = new File(path);

		if (directory.isFile()){
			DfLogger.warn(this, "The specified {0} directory is a file. Cache is disabled.", new String[] { path} , null);
			directory = null;
			m_valid = false;
		}
		else{
			try{
				directory.mkdirs();
			}
			catch (SecurityException e){
				DfLogger.warn(this, "Could not create {0} directory. Cache is disabled.\"", new String[] { path} , e);
				directory = null;
				m_valid = false;
			}
		}
		return directory;		
	}
	
	/**
	 * Runs only while still valid; an existing directory at the path disables the cache and yields
	 * null.
	 */
	private File getCacheFile(String filename){
		File cacheFile = null;
		if (m_valid){
			try{
				cacheFile = new File(filename);
				if (cacheFile.isDirectory()){
					DfLogger.warn(this, "The specified {0} file is a directory. Cache is disabled.", new String[] { cacheFile.getCanonicalPath() }, null);
					cacheFile = null;
					m_valid = false;
				}
			}
			catch (IOException e){
				DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
				m_valid = false;
			}

		}
		return cacheFile;
	}

	private File getCacheFile(File directory, String filename){
		File cacheFile = null;
		if (m_valid){
			try{
				cacheFile = new File(DfUtil.appendPath(directory.getCanonicalPath(), filename));
				if (cacheFile.isDirectory()){
					DfLogger.warn(this, "The specified {0} file is a directory. Cache is disabled.", new String[] { cacheFile.getCanonicalPath() }, null);
					cacheFile = null;
					m_valid = false;
				}
			}
			catch (IOException e){
				DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
				m_valid = false;
			}

		}
		return cacheFile;
	}

	/**
	 * File.createTempFile creates an empty file named from the prefix, generated characters and
	 * the suffix, so each instance gets a file that did not exist before.
	 */
	private File getCacheFile(File directory, String filenamePrefix, String filenameSuffix){
		File cacheFile = null;
		if (m_valid){
			try{
				cacheFile = File.createTempFile(filenamePrefix, filenameSuffix, directory);
			}
			catch (IOException e){
				DfLogger.warn(this, "Got an error during cache initialization. Cache is disabled.", null, e);
				cacheFile = null;
				m_valid = false;
			}

		}
		return cacheFile;
	}

	// Docbase id as hex, left-padded with zeros to 8 characters.
	private static String getDirNameFromDocbaseId(IDfSession session) throws DfException{
		final int dirNameLength = 8;
		String docbaseIdAsStr = session.getDocbaseId();
		// The docbase id must be a decimal string; otherwise Long.parseLong throws a
		// NumberFormatException that is not caught here.
		long docbaseId = Long.parseLong(docbaseIdAsStr);
		// For example, "12345" becomes hex "3039" and is padded to "00003039"; hex strings of 8 or
		// more characters are kept unchanged.
		String dirName = Long.toHexString(docbaseId);
		if (dirName.length() < dirNameLength){
			dirName = PADDING_STRING.substring(0, dirNameLength - dirName.length()) + dirName;
		}
		return dirName;
	}

	// Builds an 8.3-style directory name: 8 lowercase alphanumeric chars from the user name,
	// followed by a 3-digit extension derived from the name's hash code.
	private static String cacheDirMangleUserName(String userName){
		// The hash is taken from the name in its original case, so names that differ only in case
		// share the 8-character part but usually get different extensions.
		int hashCode = userName.hashCode();
		// Negative hashes are shifted up by Integer.MAX_VALUE; for example, -1 becomes 2147483646.
		if (hashCode < 0){
			hashCode += Integer.MAX_VALUE;
		}
		userName = userName.toLowerCase();

		StringBuffer buffer = new StringBuffer(REQUIRED_LENGTH + EXTENSSION_SEPARATOR.length() + EXTENSSION_LENGTH);

		// Short names are right-padded with zeros, so "Bob" becomes "bob00000".
		if (userName.length() <= REQUIRED_LENGTH){
			buffer.append(userName).append(PADDING_STRING.substring(0, REQUIRED_LENGTH - userName.length()));
		}
		else if (userName.length() > REQUIRED_LENGTH){
			buffer.append(userName.substring(0, HALF_REQUIRED_LENGTH)).append(userName.substring(userName.length() - HALF_REQUIRED_LENGTH));
		}

		// Any character that is not a lowercase letter or digit becomes '0', so "jo.smith" becomes
		// "jo0smith".
		for (int i = 0; i < REQUIRED_LENGTH; ++i){
			char ch = buffer.charAt(i);
			if (!(((ch >= 'a') && (ch <= 'z')) || ((ch >= '0') && (ch <= '9')))){
				buffer.setCharAt(i, '0');
			}
		}

		buffer.append(EXTENSSION_SEPARATOR);
		// For example, a remainder of 42 is padded to "042", giving "bob00000.042".
		String extenssion = Integer.toString(hashCode % HASH_CODE_MODULE);
		if (extenssion.length() < EXTENSSION_LENGTH){
			buffer.append(PADDING_STRING.substring(0, EXTENSSION_LENGTH - extenssion.length()));
		}
		buffer.append(extenssion);
		return (buffer.toString());
	}
}
