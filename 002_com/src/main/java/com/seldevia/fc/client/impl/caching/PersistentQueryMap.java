package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfLogger;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * The query map provides the support for persistent query caching.
 * All the material stored in the query map is written to a file,
 * which will be used for subsequent sessions which use the caching
 * mechanism.
 *
 * The file starts with a header consisting of an identifier and a
 * format version number. The file used is named by CACHED_QUERY_MAP_FILE
 * as defined below. The file format is based on java serialization.
 *
 * The underlying query map consists of a map of objects of the
 * type QueryMapEntry, keyed by their query.
 */
public final class PersistentQueryMap extends QueryMap
{
	public static final String CACHED_QUERY_MAP_FILE = "cache.map";

	/**
	 * The cache file which is used to store the cached queries.
	 */
	private CacheFile m_file;

	private CacheFileHeader m_header;

	/**
	 *  the last time that map consistancy file check was done
	 */
	private long m_lastConsistancyCheck;

	/**
	 * the data put into the header of the query cache map file
	 */
	private static final String CACHED_QUERY_MAP_HEADER = "Cached Query Map";

	/**
	 * The format version of the cached query map file format
	 */
	private static final int CACHED_QUERY_MAP_FORMAT_VERSION = 1;

	  /**
	    * setting the age after which unkown files in the cache file directory can be deleted (number of milliseconds)
	    *
	    */
      private static final int STALE_FILE_MINIMUM_AGE = 24 * 60 * 60 * 1000 ;

      /**
	    * setting the interval for the consistency check (number of milliseconds)
	    *
	    */
     private static final int CONSISTANCY_CHECK_INTERVAL = 24 * 60 * 60 * 1000 ; 

     /**
      * The constructor. Sets up the cache file in the given directory and
      * loads the query map stored in it.
      *
      * @param session the session
      * @param dir the directory holding the cached query map file
      */
     public PersistentQueryMap(ISession session, File dir)
     {
         super();
         initialize(session, dir);

         // The map is read and the consistency check runs under the exclusive lock. The save below
         // runs only after the lock is released, and saveMap takes the lock itself.
         m_lock.getExclusiveLock();

         try
         {
             m_queryResults = readMapFromFile();
             m_dirty        = false;
             // readMapFromFile returns null after a read error and an empty map when the file was
             // invalid to begin with. Either way a fresh empty map and a new cache file replace
             // them here.
             if(!m_file.isValid())
             {
                 initialize();
             }

             if (isCheckConsistancyRequired())
             {
                 checkConsistancy();
             }
         }
         finally
         {
             m_lock.releaseExclusiveLock();
         }

         // The map is dirty here only if a consistency check just ran, so the new check time gets
         // written out.
         if (isDirty())
         {
             saveMap();
         }
     }

     /**
      * Write the query map to the cache file, if the map is valid.
      * On a write error the cache file is invalidated.
      */
     public synchronized void saveMap()
     {
         if (isValid())
         {
             ObjectOutputStream objOutStream = null;
             try
             {
                 m_lock.getExclusiveLock();

                 if (isCheckConsistancyRequired())
                 {
                     checkConsistancy();
                 }

                 // The write order must match readMapFromFile: header, then the check time, then
                 // the entries.
                 objOutStream = m_file.openAndWriteHeader();
                 objOutStream.writeLong(m_lastConsistancyCheck);
                 writeMap(objOutStream);
                 objOutStream.flush();
                 // The map is marked clean only once every entry has been written and flushed.
                 m_dirty = false;
             }
             catch (IOException e)
             {
                 DfLogger.warn(this,
                                 "DFC_CACHE_QUERY_WRITE_FILE_ERROR",
                                 new String[] { m_file.getFileName() },
                                 e);

                 // An invalidated file makes isValid false, so later saves skip writing.
                 m_file.invalidate();
             }
             finally
             {
                 m_lock.releaseExclusiveLock();
                 m_file.close(objOutStream);
             }
         }
     }
     
     @Override
     public boolean isValid()
     {
         // Both are needed: the map is null after a failed read, and the file is invalid after a
         // failed read or write.
         return m_queryResults != null && m_file.isValid();
     }

     public CacheFile getCacheFile()
     {
         return m_file;
     }     
     
     /**
      * This method checks for orphaned query cache files. It builds an index of all file names currently present in the
      * query cache and checks directory contents against this index. If it finds any entries not present in the query
      * cache and older than STALE_FILE_MINIMUM_AGE it deletes them
      */
     private void checkConsistancy()
     {
         if (isValid())
         {
             synchronized (m_queryResults)
             {
                 //initialization
                 Map knownNames = buildIndexKnownFiles();

                 //process
                 File file      = m_file.getFile();
                 File dir       = new File(file.getParent());
                 File[] files   = dir.listFiles();
                 long presentTime =  System.currentTimeMillis();
                 
                 for (int i = 0; i < files.length; i++)
                 {
                     File fileToCheck = files[i];
                     String name = fileToCheck.getName();
                     // Names are compared without their directory. The index holds only the last
                     // path part of each entry's file name.
                     if (!knownNames.containsKey(name))
                     {
                         // unknown file -- do not process, if it is too new.
                         if ((presentTime - fileToCheck.lastModified()) > STALE_FILE_MINIMUM_AGE)
                         {
                             fileToCheck.delete();
                         }
                     }
                 }
             }

             m_lastConsistancyCheck = System.currentTimeMillis();
             // Marking the map dirty makes sure the new check time is saved.
             m_dirty                = true;
         }
     }

     /**
      *  This method builds the Map of all filenames contained in the querymapped query cache.
      *
      * @return the Map instance
      */
     private Map buildIndexKnownFiles()
    {
        Map knownFiles             = new HashMap();
        Set set                    = m_queryResults.entrySet();
        Iterator iterator          = set.iterator();
        while (iterator.hasNext())
        {
            Entry entry             = (Entry) iterator.next();
            QueryMapEntry mapEntry  = (QueryMapEntry) entry.getValue();
            // Only the name part is kept, to match the names that listFiles returns.
            File file               = new File(mapEntry.getFilename());
            knownFiles.put(file.getName(), Boolean.TRUE);
        }
        return knownFiles;
    }


    private void initialize(ISession session, File dir)
    {
        m_file   = new CacheFile(dir, null, CACHED_QUERY_MAP_FILE, session,true);
        m_header = new CacheFileHeader(CACHED_QUERY_MAP_HEADER,
                                        CACHED_QUERY_MAP_FORMAT_VERSION,
                                        true, session);
        m_file.initHeader(m_header);
    }

    
    private void initialize()
    {
        if (m_queryResults == null)
        {
            m_queryResults = new HashMap();
        }
        else
        {
            m_queryResults.clear();
        }

        // A fresh map counts as just checked, so no consistency check runs right away.
        m_lastConsistancyCheck = System.currentTimeMillis();
        // A new cache file replaces the invalidated one under the same file name, using the same
        // header.
        m_file                 = new CacheFile(m_file.getFileName());
        m_file.initHeader(m_header) ;
    }

    /**
     * Flush the cache. The query map file is deleted, together with all other files
     * contained in its directory.
     */
    @Override
    public void flush()
    {
        File dir = m_file.getFile().getParentFile();
        
        try
        {
            // A failure to delete the map file is ignored. The loop below still deletes every file
            // in the directory.
            m_file.delete();
        }
        catch (IOException e)
        {
        }
        
        File[] containedFiles = dir.listFiles();
        
        for (File file : containedFiles)
        {
        	file.delete();	
        }
    }


    /**
     * This method reads the map serialized content file, if the cache file is valid. On read errors
     * the cache file is invalidated and null is returned.
     *
     * @return a Map, containing the values of the cached queries.
     */
    private Map<String, QueryMapEntry> readMapFromFile()
    {
        Map<String, QueryMapEntry> mapObject = new HashMap();

        ObjectInputStream objInStream = null;
        if (m_file.isValid())
        {
            try
            {
                objInStream = m_file.openAndReadHeader();
                // The check time comes right after the header. Its position must match what
                // saveMap writes.
                m_lastConsistancyCheck = objInStream.readLong();
                // No entry count is stored, so the loop ends only when an exception is thrown.
                // EOFException is the normal end of the file.
                while (true)
                {
                    QueryMapEntry entry = (QueryMapEntry) objInStream.readObject();
                    // Only values are stored. Each key is rebuilt from the entry's own query.
                    mapObject.put(entry.getQuery(), entry);
                }
            }
            catch (EOFException e)
            {
                m_dirty = false;
            }
            catch (FileNotFoundException e)
            {
                // Should be rare enough, that we don't want to issue any frightening warnings
                DfLogger.debug(this, "DFC_CACHE_QUERY_READ_FILE_ERROR", new String[] { m_file.getFileName() }, e);
                m_file.invalidate();
                mapObject = null;
            }
            catch (IOException e)
            {
                DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR", new String[] { m_file.getFileName() }, e);
                m_file.invalidate();
                mapObject = null;
            }
            catch (ClassNotFoundException e)
            {
                DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR", new String[] { m_file.getFileName() }, e);
                m_file.invalidate();
                mapObject = null;
            }
            finally
            {
                m_file.close(objInStream);
            }
        }

        return mapObject;
    }

    /**
      * This method handles the output of the Map.
      *
      * @param out the ObjectOutputStream
      * @throws IOException exception
      */
     private void writeMap(ObjectOutputStream out) throws IOException
     {
         // checkConsistancy locks on the same map while it reads the entries.
         synchronized (m_queryResults)
         {
             Collection set    = m_queryResults.entrySet();
             Iterator iterator = set.iterator();
             while (iterator.hasNext())
             {
                 Entry entry = (Entry) iterator.next();
                 out.writeObject(entry.getValue());
             }
         }
     }

     /**
      * Specifies whether the check consistancy is required.
      *
      * @return a boolean value whether check consistancy is required
      */
     private boolean isCheckConsistancyRequired()
     {
         // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an int. A check time of 0
         // always triggers the check.
         return (System.currentTimeMillis() - m_lastConsistancyCheck) > CONSISTANCY_CHECK_INTERVAL ;
     }
}
