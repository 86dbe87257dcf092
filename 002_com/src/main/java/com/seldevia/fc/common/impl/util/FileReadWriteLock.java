/*
 * Coordinates reading and rewriting one file across threads and processes by pairing a fair in-VM
 * read/write lock with an OS file lock. Callers pair readLock with releaseReadLock, writeLock with
 * releaseWriteLock, or call release, which picks by the reader count. Readers share one shared
 * file lock, held from the first reader to the last. A writer holds an exclusive lock and gets a
 * stream for the whole new contents.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.common.DfLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The java.util.concurrent.locks.ReentrantReadWriteLock and java.nio.channels.FileLock are used simultaneously.
 * The ReentrantReadWriteLock is for threads within this VM
 * The FileLock is for other VM or OS process 
 */
public class FileReadWriteLock
{
	private File 						m_file;
	private FileLock 					m_fileLock;
	private FileOutputStream 			m_outputStream;
	private FileInputStream 			m_inputStream;
	/**
	 * Fair, so waiting threads get the lock roughly in arrival order.
	 */
	private ReentrantReadWriteLock 		m_mutex;
	/**
	 * Threads inside readLock; the shared file lock is held while this is above zero. Guarded by
	 * this object's monitor.
	 */
	private int m_readCount;

    ///////////////////////////////////////////////
    //
    // Public Methods
    //
    ///////////////////////////////////////////////

    public FileReadWriteLock(File file) 
    {
    	if(DfLogger.isDebugEnabled(this))
    		DfLogger.debug(this, "=========================== Constructor: " +  file.getAbsolutePath(), null, null);

    	m_file = file;
    	m_mutex = new ReentrantReadWriteLock(true);
    	m_readCount = 0;
    	m_outputStream = null;
    }

    public void readLock() throws IOException
    {
    	if(DfLogger.isDebugEnabled(this))
    		DfLogger.debug(this, "********* ReadLock for reading> " +  m_file.getAbsolutePath(), null, null);

    	// Taken before the monitor, so a thread waiting behind a writer does not hold the monitor
    	// that releaseWriteLock needs.
    	m_mutex.readLock().lock();
    	
    	synchronized(this)
        {
	    	// The shared file lock is taken only by the first reader
	    	if(m_readCount == 0)
	    	{
	    		if(DfLogger.isDebugEnabled(this))
	    			DfLogger.debug(this, "********* FileLock for reading> " +  m_file.getAbsolutePath(), null, null);

	    		FileInputStream inputStream = null;
	    		try
	    		{
	    			inputStream = new FileInputStream(m_file);
	    			// Shared lock over the whole file: other processes may read, but none can lock
	    			// it exclusively.
	    			m_fileLock = inputStream.getChannel().lock(0, Long.MAX_VALUE, true);
	    		}
	    		catch(IOException e)
	    		{
	    			// The count stays unchanged and the read lock is given back, so a failed call
	    			// leaves nothing held.
	    			m_mutex.readLock().unlock();
	    			if(inputStream != null)
	    				inputStream.close();
	    			throw e;
	    		}
	    		m_inputStream = inputStream;
	    	}
	
	    	m_readCount++;
	    }
    	
     }

    public void releaseReadLock() throws IOException
    {
    	synchronized(this)
        {
	    	if(DfLogger.isDebugEnabled(this))
	    		DfLogger.debug(this, "********* ReadLock for reading> released " +  m_file.getAbsolutePath(), null, null);

	    	// With two readers the count goes 2 to 1 here, keeping the file lock; the next release
	    	// reaches 0 and frees it.
	    	m_readCount--;
    	
	    	if(m_readCount == 0)
	    	{
	    		if(DfLogger.isDebugEnabled(this))
	    			DfLogger.debug(this, "********* FileLock for reading> released " +  m_file.getAbsolutePath(), null, null);

	    		m_fileLock.release();
	    		m_inputStream.close();
	    	}

	    	m_mutex.readLock().unlock();
        }
    }

    public OutputStream writeLock() throws IOException
    {
    	m_mutex.writeLock().lock();
                        
    	synchronized(this)
        {
	    	if(DfLogger.isDebugEnabled(this))
	    		DfLogger.debug(this, "********* FileLock for writing> " +  m_file.getAbsolutePath(), null, null);
	    
	    	// The file is emptied only once the exclusive lock is held; the caller writes the full
	    	// new contents to the returned stream.
	    	FileOutputStream outputStream = null;
	    	try
	    	{
	    		// Append mode, because a plain open would empty the file before the exclusive lock
	    		// is held.
	    		outputStream = new FileOutputStream(m_file, true);
	    		m_fileLock = outputStream.getChannel().lock();
	    		outputStream.getChannel().truncate(0);
	    	}
	    	catch(IOException e)
	    	{
	    		m_mutex.writeLock().unlock();
	    		if(outputStream != null)
	    			outputStream.close();
	    		throw e;
	    	}
	    	m_outputStream = outputStream;

	        return m_outputStream;
        }
     }

    public void releaseWriteLock() throws IOException
    {
    	synchronized(this)
        {
	    	if(DfLogger.isDebugEnabled(this))
	    		DfLogger.debug(this, "********* FileLock for writing> released " +  m_file.getAbsolutePath(), null, null);
	    
	    	// Flushed before unlocking, so a process that locks next sees the complete contents.
	    	m_outputStream.flush();
	    	m_fileLock.release();

	    	m_outputStream.close();

	        m_mutex.writeLock().unlock();
        }

    }

    public void release() throws IOException
    {
    	synchronized(this)
        {
	    	// A positive count means readers hold this object; otherwise the caller is taken to
	    	// hold the write lock.
	    	if(m_readCount > 0)
	    		releaseReadLock();
	    	else
	    		releaseWriteLock();
        }
    }

}
