/*
 * Keeps a client-side cache of Java class files, stored as binary dm_java objects in a docbase
 * folder, in step with that docbase, and records which docbase type each class serves.
 * loadBusinessModules drives the sequence: it makes the local Java directory, reads the serialized
 * DfClientDatabase from disk or starts an empty one, and syncs only when the docbase has both the
 * dm_java type and the startup folder. The sync runs a DQL query, downloads classes and writes the
 * database back. Type associations are refreshed on every call, whether or not a sync happened.
 * The DQL builders and the download helper also serve reloadOverwrittenClass, which fetches a
 * single class by name.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;

/**
 * All working methods are static and the class has no fields, so every call works through the
 * files at the paths DfPlatformDependent supplies.
 */
public class DfBusinessModuleLoader {
	   
	
	public DfBusinessModuleLoader() {

	}
	

	
	/**
	 * Synchronizes the client copies of the java class files with the docbase and associates
	 * them with their docbase types. Failures are ignored so the client can still initialize.
	 * @param session - a session on any docbase
	 * @throws DfException 
	 * 
	 */
		
	public synchronized static void loadBusinessModules(IDfSession session) throws DfException 
	{
		// Every step runs inside one catch-all, so any failure, from the directory, database or
		// query steps, ends the load silently and skips the steps after it, including serializing,
		// associating types and releasing the lock.
		try{

			// A plain file where the Java directory should be raises a DfException here, which
			// stops the load before any docbase work.
			createClientJavaDirectoryIfItDoesNotAlreadyExist();
			FileOutputStream 	clientLockFile 	= aquireClientLock();
			// Returns an empty database when the file is missing or unreadable, so no cache exists
			// for this docbase and the sync below runs the full query.
			DfClientDatabase clientDatabase		= deserializeOrCreateClientDatabase();
			
			// only continue if this docbase has folder /System/DFC Customizations/Startup Items AND
			// this docbase has dm_java object type.
			
			// Whether the java class files are synchronized with this docbase or not, we should 
			// create the cached function to docbase type map if it is one of the docbases listed in the client database.
			if(
					 docbaseType_dm_java_Exists(session)
					&&
					 docbaseJavaFolderExists(session)
					){
				// updates clientDatabase with updated and new java classes
				getNewAndUpdatedJavaClassesFromDocbaseThenUpdateClientDatabase(session,clientDatabase);
				// deletes modules overwritten by new documentum modules.
				clientDatabase.getOverwrittenJavaClassesFromDocbaseThenUpdateClientDatabase(session);
				// Written only after both update passes return normally, so an exception in either
				// leaves the file from the previous run on disk.
				serializeClientDatabase(clientDatabase);
			}
			
			// the clientDatabase knows what docbase type previous classes implemented
			clientDatabase.associateJavaClassesWithDocbaseTypes(session);
			releaseClientLock(clientLockFile);		
		}catch(Exception unwantedCheckedExceptionsTurnedUnchecked){
			// we don't want to prevent client from initializing just because
			// we couldn't partition business schema modules by docbase successfully.
		}
	}
	
	/**
	 * Accepts an existing directory as it is, raises 2828 when the path names a non-directory, and
	 * otherwise calls mkdirs so missing parents are created too. Exceptions from the File probes
	 * are rethrown as DfException carrying the path.
	 */
	static void createClientDirectoryHierarchy(String directoryAbsolutePathString) throws DfException{
			File clientDirectory 		= new File(directoryAbsolutePathString);
			boolean directoryOrFileOfSameNameExists;
			try{
				directoryOrFileOfSameNameExists = clientDirectory.exists();
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2826,directoryAbsolutePathString,"","");
			}
			boolean directoryIsActuallyAFile;
			if(directoryOrFileOfSameNameExists){
				try{
					// The name exists but isDirectory is false, so it is a file and cannot hold
					// class files.
					directoryIsActuallyAFile = false == clientDirectory.isDirectory();
				}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
					throw new DfException(2826,directoryAbsolutePathString,"","");
				}
				if(directoryIsActuallyAFile){
					throw new DfException(2828,directoryAbsolutePathString,"","");
				}
			}else{
				try{
					clientDirectory.mkdirs();
				}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
					throw new DfException(2829,directoryAbsolutePathString,"","");
				}
			}
	}
	
	static void createClientJavaDirectoryIfItDoesNotAlreadyExist() throws DfException{
		createClientDirectoryHierarchy(DfPlatformDependent.getClientJavaDirectoryAbsolutePathString());
	}
	
	/**
	 * Loads the persisted client database. A directory at the path, or a failure to open, read or
	 * cast the stream, raises a DfException inside the outer try. The Throwable catch turns every
	 * such case into a new empty database, so only the first exists() probe can make this method
	 * throw.
	 */
	static DfClientDatabase deserializeOrCreateClientDatabase() throws DfException{
		String 		clientDatabaseFileAbsolutePathString = DfPlatformDependent.getClientDatabaseFileAbsolutePathString();
		DfClientDatabase clientDatabase;
		File 		clientDatabaseFile = new File(clientDatabaseFileAbsolutePathString);
		boolean fileOrDirectoryOfSameNameExists;
		try{
			fileOrDirectoryOfSameNameExists = clientDatabaseFile.exists();
		}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
			throw new DfException(2816,clientDatabaseFileAbsolutePathString,"","");
		}
		try{
		if(fileOrDirectoryOfSameNameExists){
			boolean fileIsActuallyADirectory;
			try{
				fileIsActuallyADirectory = clientDatabaseFile.isDirectory(); 
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2816,clientDatabaseFileAbsolutePathString,"","");
			}
			if(fileIsActuallyADirectory){
				throw new DfException(2818,clientDatabaseFileAbsolutePathString,"","");
			}
			FileInputStream fis ;
			try{
				fis = new FileInputStream(clientDatabaseFile);
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2819,clientDatabaseFileAbsolutePathString,"","");
			}
			ObjectInputStream ois ;
			try{
				// Building an ObjectInputStream reads the stream header at once, so a truncated or
				// foreign file fails here with an ObjectStreamException.
				ois	= new ObjectInputStream(fis);
			}catch(ObjectStreamException streamHeaderCorrupt){
				throw new DfException(2821, clientDatabaseFileAbsolutePathString, "", "");
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2820,clientDatabaseFileAbsolutePathString,"","");
			}
			try{
				// A stored class that is no longer on the classpath and a stored object of another
				// type both map to the same error number as a corrupt stream.
				clientDatabase = (DfClientDatabase)ois.readObject();
			}catch(ObjectStreamException streamHeaderCorrupt){
				throw new DfException(2821, clientDatabaseFileAbsolutePathString, "", "");
			}catch (ClassNotFoundException classNoLongerAvailableInDfc){
				throw new DfException(2821, clientDatabaseFileAbsolutePathString, "", "");
			}catch (ClassCastException classNoLongerCompatibleWithDfc){
				throw new DfException(2821, clientDatabaseFileAbsolutePathString, "", "");
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2820,clientDatabaseFileAbsolutePathString,"","");
			}
			try{
				ois.close();
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2820,clientDatabaseFileAbsolutePathString,"","");
			}
		}else{
			// No file yet, as on a first run, so every docbase gets a full query.
			clientDatabase = new DfClientDatabase();
		}
		}catch(Throwable desperateAttemptToFixTheProblem){
			// we don't know what to do at this point.  We will wipe out the client database
			// and get a fresh set of classes and mappings out of the docbase.
			clientDatabase = new DfClientDatabase();
		}
		return clientDatabase;
	}
	
	/**
	 * Writes the database to the same path deserializeOrCreateClientDatabase reads. Whether the
	 * file existed beforehand only chooses the error number: 2822 or 2823 for an existing file,
	 * 2824 or 2825 for a new one, with the first of each pair for opening the stream and the
	 * second for writing the object.
	 */
	static void serializeClientDatabase(DfClientDatabase clientDatabase) throws DfException
	{
		String 				clientDatabaseFileAbsolutePathString 			= DfPlatformDependent.getClientDatabaseFileAbsolutePathString();
		File 				clientDatabaseFile 								= new File(clientDatabaseFileAbsolutePathString);
		boolean 			fileOrDirectoryOfSameNameExists;
		try{
			fileOrDirectoryOfSameNameExists = clientDatabaseFile.exists();
		}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
			throw new DfException(2816,clientDatabaseFileAbsolutePathString,"","");
		}
		boolean fileExists;
		if(fileOrDirectoryOfSameNameExists){
			boolean fileIsActuallyADirectory;
			try{
				fileIsActuallyADirectory = clientDatabaseFile.isDirectory(); 
			}catch(Exception unwantedCheckedExceptionTurnedUnchecked){
				throw new DfException(2816,clientDatabaseFileAbsolutePathString,"","");
			}
			if(fileIsActuallyADirectory){
				throw new DfException(2818,clientDatabaseFileAbsolutePathString,"","");
			}
			fileExists = true;
		}else
			fileExists = false;
		FileOutputStream fos;
		try{
			// Opening truncates any existing file before the new object is written.
			fos = new FileOutputStream(clientDatabaseFile);
		}catch(Exception unwantedCheckedExceptionsTurnedUnchecked){
			if(fileExists)
				throw new DfException(2822,clientDatabaseFileAbsolutePathString,"","");
			else
				throw new DfException(2824,clientDatabaseFileAbsolutePathString,"","");
		}
		ObjectOutputStream ois;
		try{
			ois	= new ObjectOutputStream(fos);
			ois.writeObject(clientDatabase);
			ois.flush();
			ois.close();
		}catch(Exception unwantedCheckedExceptionsTurnedUnchecked){
			if(fileExists)
				throw new DfException(2823,clientDatabaseFileAbsolutePathString,"","");
			else
				throw new DfException(2825,clientDatabaseFileAbsolutePathString,"","");
		}
	}

	/**
	 * Any DfException from the type lookup counts as absence, so a lookup failure disables the
	 * sync instead of ending the load.
	 */
	private static boolean docbaseType_dm_java_Exists(IDfSession session) 
	{
		boolean returnValue;
		try{
			returnValue = session.getType("dm_java") != null;
		}catch (DfException typeLookupFailed){
			returnValue = false;
		}
		return returnValue;
	}

	
	/**
	 * @param session
	 * @return boolean - true if /System/DFC Customizations/Startup Items exists
	 * in a docbase.  If it doesn't exist, there is nothing to synchronize
	 * and we should not waste time in getting new and updated java class files.
	 * @throws DfException
	 */
	static boolean docbaseJavaFolderExists(IDfSession session) throws DfException{
		 // Every query filters on this folder, so without it there is nothing to fetch.
		 IDfFolder folder = session.getFolderByPath("/System/DFC Customizations/Startup Items");
		 return null != folder;
	}
	

	
	/**
	 * Runs the incremental query when the database holds a timestamp for this docbase, else the
	 * full one. For each row it downloads the class file unless the database reports it present
	 * with the same checksum, then records name, checksum, modify timestamp and associated type
	 * under this docbase name. The finally block closes the cursor even when a download throws.
	 */
	static void getNewAndUpdatedJavaClassesFromDocbaseThenUpdateClientDatabase(IDfSession session, DfClientDatabase clientDatabase) throws DfException{

		String 		docbaseName		= session.getDocbaseName();
		DfQuery 	query 			= new DfQuery();
		if(clientDatabase.cacheExistsForDocbase(docbaseName)){
			// The stored time is reused in the DATE call, whose 'yyyy/mm/dd hh:mi:ss' pattern is
			// the same one DATETOSTRING used to produce the saved timestamp column.
			query.setDQL(dqlQueryToGetJavaClassesMoreRecentThan(clientDatabase.timeOfLastUpdateForDocbase(docbaseName)));
		}else{
			query.setDQL(dqlQueryToGetAllJavaClasses());
		}
		IDfCollection queryResultsCursor = query.execute(session, IDfQuery.DF_READ_QUERY);
		try{
		while(queryResultsCursor.next()){
			IDfTypedObject thisQueryResult   			= queryResultsCursor.getTypedObject();
			String objectId 							= thisQueryResult.getString("r_object_id");
			String	packageNameClassName				= thisQueryResult.getString("full_name");
			String associatedDocbaseTypeName 			= thisQueryResult.getString("assoc_type");
			String timeOfLastUpdateFromDocbaseString 	= thisQueryResult.getString("timestamp");
			int  	javaClassFileChecksum 				= thisQueryResult.getInt("a_checksum");
			// WE SHOULD DOWNLOAD UNLESS THE CLASS FILE EXISTS AND THE CHECKSUM MATCHES
			if(false == clientDatabase.classFileExistsOnClient(packageNameClassName, javaClassFileChecksum))
				downloadClassFileFromDocbase(packageNameClassName,objectId,session);
			clientDatabase.update(docbaseName,packageNameClassName,javaClassFileChecksum,timeOfLastUpdateFromDocbaseString,associatedDocbaseTypeName);
		}
		}finally{
			queryResultsCursor.close();
		}
	}
	
	// doubles single quotes so the value stays inside a DQL string literal
	private static String escapeDqlLiteral(String value){
		// String.valueOf turns null into the text null instead of throwing; for example a'b
		// becomes a''b.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Selects only classes modified strictly after the given time, so a class whose modify date
	 * equals the stored timestamp is not fetched again.
	 */
	static String dqlQueryToGetJavaClassesMoreRecentThan(String time){
		return
		 "SELECT r_object_id,full_name,assoc_type,a_checksum,DATETOSTRING(r_modify_date,'yyyy/mm/dd hh:mi:ss') AS timestamp "
				+"FROM dm_java "
				+"WHERE FOLDER('/System/DFC Customizations/Startup Items') "
				+"AND a_content_type = 'binary' "
				+"AND r_modify_date > DATE('" + escapeDqlLiteral(time) + "','yyyy/mm/dd hh:mi:ss')";
	}

	/**
	 * Same columns and folder filter as the incremental query but with no date limit; used when
	 * the database has no cache entry for the docbase.
	 */
	static String dqlQueryToGetAllJavaClasses(){
		return 
		"SELECT r_object_id,full_name,assoc_type,a_checksum,DATETOSTRING(r_modify_date,'yyyy/mm/dd hh:mi:ss') AS timestamp "
	    +"FROM dm_java "
	    +"WHERE FOLDER('/System/DFC Customizations/Startup Items') "
	    +"AND a_content_type = 'binary'";
	}

	/**
	 * Filters on full_name, so only rows for one class come back.
	 */
	static String dqlQueryToGetJavaClass(String packageNameClassName){
		return 
		 "SELECT r_object_id,full_name,assoc_type,a_checksum,DATETOSTRING(r_modify_date,'yyyy/mm/dd hh:mi:ss') AS timestamp "
	    +"FROM dm_java "
	    +"WHERE FOLDER('/System/DFC Customizations/Startup Items') "
	    +"AND a_content_type = 'binary' "
	    +"AND full_name = '" + escapeDqlLiteral(packageNameClassName) + "'";
	}
	

	
	
	/**
	 * Downloads the named class afresh and returns true. It returns false without touching the
	 * disk when the startup folder is missing or no binary dm_java object has that full_name. The
	 * client database itself is not updated here.
	 */
	static boolean reloadOverwrittenClass(IDfSession session, String packageNameClassName) throws DfException{
		boolean classFileReloaded;
		 if(false == docbaseJavaFolderExists(session))
			 classFileReloaded = false;
		 else{ 
		     DfQuery query 		= new DfQuery();
		     query.setDQL(dqlQueryToGetJavaClass(packageNameClassName));
		     IDfCollection queryResultsCursor =  query.execute(session, IDfQuery.DF_READ_QUERY);
		     if(false == queryResultsCursor.next()){
		    	 queryResultsCursor.close();
		    	 classFileReloaded = false;
		     }
		    else{
		    	// Only the first matching row is used if several objects share the name.
		    	IDfTypedObject thisQueryResult  = queryResultsCursor.getTypedObject();
				String objectId 				= thisQueryResult.getString("r_object_id");
				DfBusinessModuleLoader.downloadClassFileFromDocbase(packageNameClassName, objectId, session);		 
				queryResultsCursor.close();				
				classFileReloaded = true;
		    }
		}
		return classFileReloaded; 
	}
	
	/**
	 * Fetches the dm_java object as a dm_sysobject and writes its binary content to the file path
	 * derived from the class name. The directory chain for that path is created first, because
	 * getFileEx is given a file path inside it.
	 */
	static void downloadClassFileFromDocbase(String packageNameClassName, String dm_java_objectId, IDfSession session) throws DfException{
			IDfId 				objectId 						= new DfId(dm_java_objectId);
			IDfSysObject 		sysObject 						= (IDfSysObject)session.getObjectWithType(objectId, "dm_sysobject", "com.seldevia.fc.client.DfSysObject");
			String 				clientJavaClassFileAbsoluteFilePathString 			= DfPlatformDependent.getClientJavaClassFileAbsoluteFilePathString(packageNameClassName);
			String 				clientJavaClassFileAbsoluteDirectoryPathString 		= DfPlatformDependent.getClientJavaClassFileAbsoluteDirectoryPathString(packageNameClassName);
			DfBusinessModuleLoader.createClientDirectoryHierarchy(clientJavaClassFileAbsoluteDirectoryPathString);
			sysObject.getFileEx(clientJavaClassFileAbsoluteFilePathString, "binary", 0, false);
	}
	
	// no client lock is taken; always returns null
	static FileOutputStream aquireClientLock(){
		
		return null;
	}
	
	/**
	 * Does nothing; the value it receives from aquireClientLock is null.
	 */
	static void releaseClientLock(FileOutputStream clientLockFile){
		
	}
	
}
