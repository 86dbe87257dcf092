/*
 * Keeps temporary local copies of repository content on disk through one process-wide instance.
 * Each session, keyed by its internal id, gets a SessionLocalContentManager that writes files into
 * a current LocalContentDirectory and keeps a name-keyed cache of the files created for caching. A
 * LocalContentDirectory is a uniquely named "process…" subdirectory under the configured local
 * dir. It holds an inter-process "inuse" lock for its lifetime, contains one subdirectory per
 * session, and keeps a running byte count checked against a disk-full limit. Directory creation
 * and the startup sweep of orphaned directories both run under a shared "content.lck" root lock,
 * and a shutdown hook deletes the directories this instance made.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfContentAreaException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.impl.security.action.AddShutdownHookAction;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LocalContentManager {
	/**
	 * Creates the single instance lazily under the class lock; if the constructor throws,
	 * s_instance stays null and the next call tries again.
	 */
	public static synchronized LocalContentManager getInstance() throws DfException {
		if (s_instance == null)
			s_instance = new LocalContentManager();
		return s_instance;
	}

	private LocalContentManager() throws DfException {
		m_localRootDirLock = null;
		m_localContentDirs = new ArrayList<LocalContentDirectory>();
		m_sessionLocalContentManagers = new HashMap<String, SessionLocalContentManager>();
		// The orphan sweep runs before this instance has created any directory of its own.
		if (DfPreferences.getInstance().isLocalCleanOnInit())
			deleteOrphanedLocalContentDirectories();
		// Registers, through a privileged action, a shutdown hook that deletes every content
		// directory this instance created; failures there are only logged.
		java.security.AccessController.doPrivileged(new AddShutdownHookAction(new Runnable() {
			public void run() {
				try {
					deleteLocalContentDirectories();
				} catch (Throwable t) {
					DfLogger.warn(this, "Couldn't delete local content directories on shutdown", null, t);
				}
			}
		}));
	}

	/**
	 * Compares the session config "local_path" with the path of the session's current directory.
	 * When they differ, the session's manager is pointed at a directory under the preferences
	 * local dir, reusing one if it exists, and its file cache is flushed. A session without a
	 * manager is left alone.
	 */
	public static void restart(IDfSession session) throws DfException {
		String sessionLocalPath = session.getSessionConfig().getString("local_path");
		File sessionLocalPathDir = new File(sessionLocalPath);
		SessionLocalContentManager sessionLocalContentManager = getInstance().getSessionLocalContentManager(session);
		if (sessionLocalContentManager != null && !sessionLocalContentManager.getLocalPath().equals(sessionLocalPathDir)) {
			File localPathDir = new File(DfPreferences.getInstance().getLocalDir());
			LocalContentDirectory localContentDirectory = getInstance().getLocalContentDirectory(localPathDir);
			sessionLocalContentManager.restart(localContentDirectory);
		}
	}

	/**
	 * Lookup only; returns null for a session that has never created a content file or has been
	 * disconnected.
	 */
	private synchronized SessionLocalContentManager getSessionLocalContentManager(IDfSession session) throws DfException {
		return m_sessionLocalContentManagers.get(getSessionIdForLocalContent(session));
	}

	/**
	 * Checks the map again inside the lock, so two threads racing from createContentFile end up
	 * sharing one manager per session id.
	 */
	private synchronized SessionLocalContentManager createSessionLocalContentManager(IDfSession session) throws DfException {
		SessionLocalContentManager sessionLocalContentManager = m_sessionLocalContentManagers.get(getSessionIdForLocalContent(session));
		if (sessionLocalContentManager == null) {
			File localPathDir = new File(DfPreferences.getInstance().getLocalDir());
			LocalContentDirectory localContentDirectory = getLocalContentDirectory(localPathDir);
			sessionLocalContentManager = new SessionLocalContentManager(localContentDirectory);
			m_sessionLocalContentManagers.put(getSessionIdForLocalContent(session), sessionLocalContentManager);
		}
		return sessionLocalContentManager;
	}

	/**
	 * Drops only the map entry; the caller deletes the files first.
	 */
	private synchronized void removeSessionLocalContentManager(IDfSession session) throws DfException {
		m_sessionLocalContentManagers.remove(getSessionIdForLocalContent(session));
	}

	/**
	 * Returns null when the session has no manager, or when the cached file is absent or no longer
	 * on disk; nothing is created here.
	 */
	public static ILocalContentFile getContentFile(IContent content, boolean other) throws DfException {
		ILocalContentFile localContentFile = null;
		IDfSession session = content.getObjectSession();
		SessionLocalContentManager sessionLocalContentManager = getInstance().getSessionLocalContentManager(session);
		if (sessionLocalContentManager != null)
			localContentFile = sessionLocalContentManager.getCachedFile(content, other);
		return localContentFile;
	}

	/**
	 * The first file created for a session creates that session's manager and, if none exists for
	 * the local path yet, a new process directory.
	 */
	public static ILocalContentFile createContentFile(IContent content, InputStream input, boolean other, boolean forCaching) throws DfException, IOException {
		LocalContentManager localContentManager = getInstance();
		IDfSession session = content.getObjectSession();
		SessionLocalContentManager sessionLocalContentManager = localContentManager.getSessionLocalContentManager(session);
		if (sessionLocalContentManager == null)
			sessionLocalContentManager = localContentManager.createSessionLocalContentManager(session);
		return sessionLocalContentManager.createLocalContentFile(content, input, other, forCaching);
	}

	/**
	 * Reads s_instance directly instead of calling getInstance, so cleanup never creates the
	 * manager; errors are logged, not thrown. With disconnect true, files are removed from every
	 * directory the session used and its manager is forgotten. With false, only the current
	 * directory is cleared and the manager stays.
	 */
	public static void removeContentFiles(IDfSession session, boolean disconnect) {
		if (s_instance != null) {
			LocalContentManager localContentManager = s_instance;
			try {
				SessionLocalContentManager sessionLocalContentManager = localContentManager.getSessionLocalContentManager(session);
				if (sessionLocalContentManager != null) {
					sessionLocalContentManager.removeLocalContentFiles(session, disconnect);
					if (disconnect)
						localContentManager.removeSessionLocalContentManager(session);
				}
			} catch (DfException dfe) {
				DfLogger.warn(s_instance, "Couldn't delete local content files for session", null, dfe);
			}
		}
	}

	/**
	 * Linear search by local path: the first call for a path creates a new process directory, and
	 * later calls reuse it.
	 */
	private synchronized LocalContentDirectory getLocalContentDirectory(File localPathDir) throws DfException {
		Iterator iter = m_localContentDirs.iterator();
		do {
			if (!iter.hasNext())
				break;
			LocalContentDirectory localContentDirectory = (LocalContentDirectory) iter.next();
			if (localContentDirectory.getLocalPath().equals(localPathDir)) {
				return localContentDirectory;
			}
		} while (true);
		return createLocalContentDirectory(localPathDir);
	}

	/**
	 * Holding the root lock while the directory is made and its in-use lock taken keeps an orphan
	 * sweep in another process from finding it unlocked in between.
	 */
	private LocalContentDirectory createLocalContentDirectory(File localPathDir) throws DfException {
		LocalContentDirectory localContentDirectory = null;
		getLocalRootDirectoryLock().acquire();
		try {
			localContentDirectory = new LocalContentDirectory(localPathDir);
			m_localContentDirs.add(localContentDirectory);
		} finally {
			getLocalRootDirectoryLock().release();
		}
		return localContentDirectory;
	}

	/**
	 * Runs from the shutdown hook; each delete releases that directory's in-use lock before
	 * removing its files, and then the list is emptied.
	 */
	private void deleteLocalContentDirectories() throws DfException {
		for (Iterator iterator = m_localContentDirs.iterator(); iterator.hasNext();) {
			LocalContentDirectory localContentDirectory = (LocalContentDirectory) iterator.next();
			localContentDirectory.delete();
		}

		m_localContentDirs.clear();
	}

	/**
	 * Scans the local dir for "process*" subdirectories. listFiles returns null when the dir is
	 * missing or unreadable, and then nothing is done.
	 */
	private void deleteOrphanedLocalContentDirectories() throws DfException {
		FileFilter directoryFilter = new FileFilter() {

			public boolean accept(File file) {
				boolean accepted = false;
				if (file.isDirectory() && file.getName().startsWith("process"))
					accepted = true;
				return accepted;
			}

		};
		File localPathDir = new File(DfPreferences.getInstance().getLocalDir());
		File files[] = localPathDir.listFiles(directoryFilter);
		if (files == null)
			return;
		for (File file : files) {
			// The two-argument constructor neither creates nor locks anything, so the candidate is
			// only wrapped here.
			LocalContentDirectory localContentDirectory = new LocalContentDirectory(file.getParentFile(), file.getName());
			getLocalRootDirectoryLock().acquire();
			try {
				// only directories whose in-use lock can be taken are deleted
				if (localContentDirectory.getLock().tryAcquire() == 1)
					localContentDirectory.delete();
			} finally {
				getLocalRootDirectoryLock().release();
			}
		}

	}

	/**
	 * For an object id X the plain name is X and the native variant is X_o; callers add the
	 * extension.
	 */
	private static String createFileName(IContent content, boolean nativeContent) {
		String fileName = content.getObjectId().toString();
		if (nativeContent)
			fileName = fileName + "_o";
		return fileName;
	}

	/**
	 * Builds the lock on <localDir>/content.lck on first use; the path is fixed then, so a later
	 * change of the preferences local dir does not move it.
	 */
	private synchronized IDfInterProcessLock getLocalRootDirectoryLock() throws DfException {
		if (m_localRootDirLock == null) {
			File localPathDir = new File(DfPreferences.getInstance().getLocalDir());
			String lockFile = localPathDir.getAbsolutePath() + File.separator + "content" + ".lck";
			m_localRootDirLock = DfInterProcessLockFactory.getInstance().getNewLock(lockFile);
		}
		return m_localRootDirLock;
	}

	/**
	 * The internal id keys both the manager map and the per-session subdirectory name.
	 */
	private static String getSessionIdForLocalContent(IDfSession session) throws DfException {
		return ((ISession) session).getInternalId().toString();
	}

	/**
	 * Deletes recursively and returns the bytes of the regular files it met. Each length is read
	 * before the delete and counted whether or not the delete succeeds, and subdirectory totals
	 * add up through the recursion.
	 */
	private static long deleteDirectory(File directory) {
		long size = 0L;
		File files[] = directory.listFiles();
		for (File file : files) {
			if (file.isDirectory())
				size += deleteDirectory(file);
			else {
				size += file.length();
				file.delete();
			}
		}

		directory.delete();
		return size;
	}

	/**
	 * Returns the previous limit of the session's current directory, or 0 when the session has no
	 * manager. The value here is taken as bytes, while the constructor converts the preference
	 * from megabytes.
	 */
	public long setSizeLimit(IDfSession session, long value) throws DfException {
		long result = 0L;
		SessionLocalContentManager sessionLocalContentManager = getSessionLocalContentManager(session);
		if (sessionLocalContentManager != null)
			result = getLocalContentDirectory(sessionLocalContentManager.getLocalPath()).setSizeLimit(value);
		return result;
	}

	private static final String LOCAL_CONTENT_DIRECTORY_PREFIX = "process";
	private static final String ROOT_LOCK_NAME = "content";
	private static final String INUSE_LOCK_NAME = "inuse";
	private static final String LOCK_EXTENSION = ".lck";
	private static LocalContentManager s_instance;
	/**
	 * Keyed by session internal id and guarded by this instance's monitor.
	 */
	private final HashMap<String, SessionLocalContentManager> m_sessionLocalContentManagers;
	private IDfInterProcessLock m_localRootDirLock;
	/**
	 * Every process directory created by this instance; entries are removed only all at once, at
	 * shutdown.
	 */
	private List<LocalContentDirectory> m_localContentDirs;

	private static final class LocalContentDirectory {

		/**
		 * A limit of 0 or less skips the check. When the directory is full, the input stream is
		 * closed before the exception is thrown. On success the byte count grows by the new file's
		 * length.
		 */
		public ILocalContentFile createFile(IContent content, InputStream input, boolean nativeContent, boolean cacheContent) throws DfException, IOException {
			if (getSizeLimit() > 0L && isSizeLimitReached(content)) {
				input.close();
				throw DfContentAreaException.contentAreaFullException(content.getContentSize(), getLocalPath().getAbsolutePath());
			}
			IDfSession session = content.getObjectSession();
			String directory = getSessionDirectoryPath(session);
			String fileName = LocalContentManager.createFileName(content, nativeContent);
			String extension = content.getFormat().getDOSExtension();
			ILocalContentFile localContentFile = new LocalContentFile(directory, fileName, extension, cacheContent, input);
			adjustSize(localContentFile.length());
			return localContentFile;
		}

		/**
		 * Deletes the session subdirectory and subtracts the deleted bytes from the count; a
		 * missing subdirectory subtracts nothing.
		 */
		public void removeFiles(IDfSession session) throws DfException {
			long size = 0L;
			File directory = new File(getSessionDirectoryPath(session));
			if (directory.exists())
				size = LocalContentManager.deleteDirectory(directory);
			adjustSize(-size);
		}

		/**
		 * Releases the in-use lock first; the assertion expects exactly one hold, taken either in
		 * the constructor or by the sweep's tryAcquire. Files are deleted even if the release
		 * failed.
		 */
		public void delete() {
			try {
				assert getLock().getLockCount() == 1;
				getLock().release();
			} catch (DfException dfe) {
				DfLogger.warn(this, "Couldn't delete local content directory " + m_directory.getAbsolutePath(), null, dfe);
			}
			if (m_directory.exists())
				LocalContentManager.deleteDirectory(m_directory);
		}

		public File getLocalPath() {
			return m_localPath;
		}

		private String getFullPath() {
			return m_directory.getAbsolutePath();
		}

		private String getSessionDirectoryPath(IDfSession session) throws DfException {
			return getFullPath() + File.separator + LocalContentManager.getSessionIdForLocalContent(session);
		}

		/**
		 * One lock on <dir>/inuse.lck per directory object, created on first use.
		 */
		private synchronized IDfInterProcessLock getLock() throws DfException {
			if (m_lock == null) {
				String lockFile = m_directory.getAbsolutePath() + File.separator + "inuse" + ".lck";
				m_lock = DfInterProcessLockFactory.getInstance().getNewLock(lockFile);
			}
			return m_lock;
		}

		private synchronized long getSize() {
			return m_size;
		}

		/**
		 * Synchronised because several sessions can share a directory; the count covers only
		 * writes made through this process.
		 */
		private synchronized void adjustSize(long byteCount) {
			m_size += byteCount;
		}

		private long getSizeLimit() {
			return m_maxSize;
		}

		public long setSizeLimit(long maxSize) {
			long result = m_maxSize;
			m_maxSize = maxSize;
			return result;
		}

		/**
		 * The real check runs only on every m_sizeCheckInterval-th call: with interval 3 the
		 * counter goes 3, 2, 1, and the third call checks and resets it to 3. With a 5 MB limit
		 * (5,242,880 bytes), a stored size of 5,000,000 and a 300,000-byte content, the sum
		 * 5,300,000 reaches the limit. If clean-on-diskfull is set, this session's files in its
		 * current directory are removed and the sum is checked again.
		 */
		private synchronized boolean isSizeLimitReached(IContent content) throws DfException {
			boolean result = false;
			if (m_sizeCheckIntervalCount == 1) {
				result = getSizeLimit() > 0L && getSize() + content.getContentSize() >= getSizeLimit();
				if (result && DfPreferences.getInstance().isCleanOnDiskfull()) {
					LocalContentManager.removeContentFiles(content.getObjectSession(), false);
					result = getSize() + content.getContentSize() >= getSizeLimit();
				}
				m_sizeCheckIntervalCount = m_sizeCheckInterval;
			} else {
				m_sizeCheckIntervalCount--;
			}
			return result;
		}

		/**
		 * Makes a unique "process…" directory by creating a temp file name, deleting the file and
		 * making a directory under that name. Its in-use lock is then taken, which marks it as
		 * live to sweeps in other processes. An IOException becomes a content-area exception
		 * naming the best path known.
		 */
		public LocalContentDirectory(File localPath) throws DfException {
			m_localPath = null;
			m_directory = null;
			m_lock = null;
			try {
				m_localPath = localPath;
				m_directory = File.createTempFile("process", null, localPath);
				m_directory.delete();
				m_directory.mkdirs();
				getLock().acquire();
				// the configured limit is shifted from megabytes to bytes
				m_maxSize = DfPreferences.getInstance().getLocalDiskfullLimit() << 20;
				m_sizeCheckInterval = DfPreferences.getInstance().getLocalDiskfullCheckInterval();
				m_sizeCheckIntervalCount = m_sizeCheckInterval;
			} catch (IOException ioe) {
				String dirName = "???";
				if (m_directory != null)
					dirName = m_directory.getAbsolutePath();
				else if (localPath != null)
					dirName = localPath + System.getProperty("file.separator", "/") + "???.tmp";
				throw DfContentAreaException.createContentAreaException(dirName);
			}
		}

		/**
		 * Wraps an existing directory without touching disk or locks; the size fields stay 0.
		 */
		public LocalContentDirectory(File localPath, String directory) {
			m_localPath = null;
			m_directory = null;
			m_lock = null;
			m_localPath = localPath;
			m_directory = new File(localPath, directory);
		}

		private File m_localPath;
		private File m_directory;
		private IDfInterProcessLock m_lock;
		private long m_size;
		/**
		 * Byte limit; 0 or less means unlimited.
		 */
		private long m_maxSize;
		private int m_sizeCheckInterval;
		/**
		 * Counts down to 1 between real size checks.
		 */
		private int m_sizeCheckIntervalCount;

	}

	/**
	 * Per-session state: the directory new files go into, every directory the session has written
	 * to, and a cache of the files created with caching on.
	 */
	private static final class SessionLocalContentManager {

		/**
		 * Earlier directories stay in the list, so a full removal still clears the session's files
		 * from them. The cache is flushed because its entries point into the previous directory.
		 */
		public void restart(LocalContentDirectory localContentDirectory) {
			m_localContentDirs.add(localContentDirectory);
			m_currentLocalContentDir = localContentDirectory;
			flushCachedFiles();
		}

		/**
		 * The constructor always sets a current directory, so this returns null only while that
		 * first restart is still running.
		 */
		public File getLocalPath() {
			File result = null;
			if (m_currentLocalContentDir != null)
				result = m_currentLocalContentDir.getLocalPath();
			return result;
		}

		public synchronized ILocalContentFile getLocalContentFile(IContent content, boolean nativeContent) throws DfException {
			return getCachedFile(content, nativeContent);
		}

		/**
		 * Only files created for caching enter the cache, keyed by their getName().
		 */
		public synchronized ILocalContentFile createLocalContentFile(IContent content, InputStream input, boolean nativeContent, boolean cacheContent) throws DfException, IOException {
			ILocalContentFile localContentFile = m_currentLocalContentDir.createFile(content, input, nativeContent, cacheContent);
			if (cacheContent)
				cacheFile(localContentFile);
			return localContentFile;
		}

		/**
		 * sessionComplete true walks every directory the session used, while false clears only the
		 * current one; the cache is flushed first in both cases.
		 */
		public synchronized void removeLocalContentFiles(IDfSession session, boolean sessionComplete) throws DfException {
			flushCachedFiles();
			if (sessionComplete) {
				for (Iterator iterator = m_localContentDirs.iterator(); iterator.hasNext();) {
					LocalContentDirectory localContentDirectory = (LocalContentDirectory) iterator.next();
					localContentDirectory.removeFiles(session);
				}

			} else {
				m_currentLocalContentDir.removeFiles(session);
			}
		}

		/**
		 * Looks up objectId[_o].extension. An entry whose file has vanished from disk is dropped
		 * and null is returned.
		 */
		private ILocalContentFile getCachedFile(IContent content, boolean nativeContent) throws DfException {
			String extension = content.getFormat().getDOSExtension();
			String name = LocalContentManager.createFileName(content, nativeContent) + "." + extension;
			ILocalContentFile localContentFile = m_files.get(name);
			if (localContentFile != null)
				if (localContentFile.exists())
					return localContentFile;
				else
					m_files.remove(name);
			return null;
		}

		private void cacheFile(ILocalContentFile localContentFile) {
			m_files.put(localContentFile.getName(), localContentFile);
		}

		private void flushCachedFiles() {
			m_files.clear();
		}

		private LocalContentDirectory m_currentLocalContentDir;
		private List<LocalContentDirectory> m_localContentDirs;
		private final HashMap<String, ILocalContentFile> m_files;

		public SessionLocalContentManager(LocalContentDirectory localContentDirectory) {
			m_currentLocalContentDir = null;
			m_files = new HashMap<String, ILocalContentFile>();
			m_localContentDirs = new ArrayList<LocalContentDirectory>();
			restart(localContentDirectory);
		}
	}
}
