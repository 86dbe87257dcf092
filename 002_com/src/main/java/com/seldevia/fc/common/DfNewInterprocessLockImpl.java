/*
 * Guards a named file across threads and processes. acquire or tryAcquire first takes an
 * in-process DfSynchObject, then on the first hold opens the file and takes an OS file lock.
 * release undoes these steps. m_lockCount counts successful acquires, and each one must be matched
 * by one release, which also unlocks the thread lock. dispose unregisters the name from
 * DfInterProcessLockFactory and releases any holds that remain.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class DfNewInterprocessLockImpl implements IDisposableResource
{
	private String m_fileName;
	private FileChannel m_resourceChannel;
	private DfSynchObject m_threadSync;
	/**
	 * Number of successful acquires not yet released; the channel is null whenever this is zero.
	 */
	private int m_lockCount;
	private FileLock m_processLock;

	DfNewInterprocessLockImpl(String resourceName)
	{
		m_fileName = resourceName;
		m_threadSync = new DfSynchObject();
		m_lockCount = 0;
		m_resourceChannel = null;
	}

	public int acquire() throws DfException
	{
		int callStatus = 0;
		try
		{
			m_threadSync.lock(0);
			assert (m_lockCount >= 0);
			if (m_lockCount == 0)
			{
				assert (m_resourceChannel == null);
				m_resourceChannel = (new RandomAccessFile(m_fileName, "rw")).getChannel();
				try
				{
					// Blocks until no other process holds the file. On failure, resetState closes
					// the file and drops the thread lock, so the call returns 0 holding nothing.
					m_processLock = m_resourceChannel.lock();
				}
				catch (IOException eio)
				{
					resetState(eio);
					return 0;
				}
				catch (RuntimeException e)
				{
					resetState(e);
					return 0;
				}
			}

			// Returns the new depth, for example 1 on the first acquire and 2 on a nested one.
			callStatus = ++m_lockCount;
		}
		catch (IOException e)
		{
			// Reached when opening the file fails; the thread lock is dropped only when the count
			// is zero.
			if (m_lockCount == 0)
			{
				m_threadSync.unlock();
			}
			DfLogger.error(this, "{0}",
			               new String[] { "IO Exception attempting to acquire interprocess lock" }, e);
			throw new DfException("IO Exception attempting to acquire interprocess lock", e);
		}
		finally
		{
			DfLogger.debug(this, "Lock Aquire has {0} lock counts for resource {1}",
			               new String[] { Integer.toString(m_lockCount), m_fileName }, null);
		}

		return callStatus;
	}

	public int tryAcquire() throws DfException
	{
		final int LOCK_FAILED = -1;
		int callStatus = LOCK_FAILED;
		try
		{
			if (m_threadSync.tryLock(0) != true)
			{
				// -1 means the thread lock was busy, 0 means the file could not be locked, and a
				// positive value is the new depth.
				return callStatus;
			}
			assert (m_lockCount >= 0);
			if (m_lockCount == 0)
			{
				assert (m_resourceChannel == null);
				m_resourceChannel = (new RandomAccessFile(m_fileName, "rw")).getChannel();
				try
				{
					m_processLock = m_resourceChannel.tryLock();
				}
				catch (IOException eio)
				{
					resetState(eio);
					return 0;
				}
				catch (RuntimeException e)
				{
					resetState(e);
					return 0;
				}
				// tryLock returns null when another program holds an overlapping lock, so this is
				// reported as 0 like the other failures.
				if (m_processLock == null)
				{
					resetState(null);
					return 0;
				}
			}

			callStatus = ++m_lockCount;
		}
		catch (IOException e)
		{
			if (m_lockCount == 0)
			{
				m_threadSync.unlock();
			}
			DfLogger.error(this, "{0}",
			               new String[] { "IO Exception attempting to acquire interprocess lock" }, e);
			throw new DfException("IO Exception attempting to acquire interprocess lock", e);
		}
		finally
		{
			DfLogger.debug(this, "Lock tryAcquire has {0} lock counts for resource {1}",
			               new String[] { Integer.toString(m_lockCount), m_fileName }, null);
		}

		return callStatus;
	}

	public int release()
	{
		int callStatus = m_lockCount;
		try
		{
			assert (m_lockCount >= 0);
			if (m_lockCount <= 0)
			{
				return callStatus;
			}

			// Only the last release frees the file lock. After two acquires, the first release
			// returns 1 with the file still locked, and the second returns 0 and closes it.
			if ((m_lockCount == 1) && (m_processLock != null) && (m_resourceChannel != null))
			{
				m_processLock.release();
				m_resourceChannel.close();
				m_resourceChannel = null;
			}
			callStatus = --m_lockCount;

			m_threadSync.unlock();
		}
		catch (IOException e)
		{
			DfLogger.error(this, "{0}",
			               new String[] { "IO Exception attempting to release interprocess lock" }, e);
		}
		finally
		{
			DfLogger.debug(this, "Lock release has {0} lock counts for resource {1}",
			               new String[] { Integer.toString(m_lockCount), m_fileName }, null);
		}
		return callStatus;
	}

	public int getLockCount()
	{
		return m_lockCount;
	}

	public void dispose()
	{
		DfInterProcessLockFactory.getInstance().removeElem(m_fileName);
		if (getLockCount() > 0)
		{
			DfLogger.warn(this, "{0}",
			              new String[] { "Interprocess lock gets disposed without releasing lock" },
			              null);
		}
		while (getLockCount() > 0)
		{
			release();
		}
	}

	/**
	 * Undoes a failed first acquire by closing the opened file and dropping the thread lock taken
	 * at the start of the call.
	 */
	private void resetState(Throwable e) throws IOException
	{
		DfLogger.warn(this, "DFC_FILE_LOCK_ACQUIRE_WARN", null, e);

		if (m_resourceChannel != null)
		{
			m_resourceChannel.close();
			m_resourceChannel = null;
		}
		m_processLock = null;
		m_threadSync.unlock();
	}
}
