/*
 * Describes a module coming in from a repository: the module-wide metadata inherited from
 * ModuleMetadata, optional environment requirements, and the list of module files to download into
 * a local directory. The IPrerequisites accessors all delegate to the IEnvRequirement and return
 * null when none was supplied. Each BofFile wraps a repository sys object. Calling persist with a
 * destination directory picks a file name, keeps that name inside the directory, may rebind the
 * object to the caller's session, and downloads the content. getFilePath then reports the path
 * chosen by the latest persist.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.bof.registry.ModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.bof.util.IEnvRequirement;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationStep;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Contains metadata describing an overall module, and pointers to module files. Contents of module files not downloaded 
 * before calling persist()
 */

final class InboundModuleMetadata extends ModuleMetadata implements IPrerequisites
{
    /**
     * The initial empty list is replaced by whatever list the constructor receives, so this holds
     * the caller's BofFile entries.
     */
    private List<BofFile> m_files = new ArrayList<BofFile>();
    /**
     * May be null; every prerequisite accessor below checks it and answers null in that case.
     */
    private IEnvRequirement m_installInstruction;
    
    public InboundModuleMetadata(IDfId objectId, String name, String docbaseName, String version,
            String versionStamp, String minDFCVersion, String implClassName,
            List<String> interfaceNames, List<String> dependencies,
            ModuleType moduleType, boolean intrinsic,
            boolean dynamicallyProvisioned, boolean privileged,
            List<String> privilegeRoles, List<String> classLoadingFilters,
            List<BofFile> files, IEnvRequirement installInstruction)
    {
        super(objectId, name, docbaseName, version, versionStamp, minDFCVersion,
            implClassName, interfaceNames, dependencies, moduleType, intrinsic,
            dynamicallyProvisioned, privileged, privilegeRoles,
            classLoadingFilters);
        // The list is stored as given, so later changes the caller makes to it show in getFiles
        // and toString.
        m_files = files;
        m_installInstruction=installInstruction;
    }

    public String getMinDFCVersion()                                                   {
        return (m_installInstruction==null)?null:m_installInstruction.getMinDFCVersion();
    }
    /**
     * Returns null without requirements; otherwise one File per required name, in list order, with
     * relative names resolved against the working directory as java.io.File does.
     */
    public File[] requiredFiles()                  { 
    	if(m_installInstruction == null){
    		return null;
    	}
    	else{
    		File [] theFiles = new File[m_installInstruction.getFileNameList().length];
        	for(int i=0; i<m_installInstruction.getFileNameList().length;i++){
        		theFiles[i] = new File(m_installInstruction.getFileNameList()[i]);
        	}
        	return theFiles;
    	}
    }
    public String[] requiredClasses()              {
    	return (m_installInstruction==null)?null:m_installInstruction.getClassNameList();
    }
    
    /**
     * Builds a raw HashMap from each property name to the value the requirement holds for it; a
     * name listed twice keeps only its last put.
     */
    public Map requiredSystemProperties()          {
    	if(m_installInstruction == null){
    		return null;
    	}
    	else{
    		Map theMap = new HashMap();
        	String [] propertyNames = m_installInstruction.getJavaSystemPropNames();
        	for(String name: propertyNames){
        		theMap.put(name, m_installInstruction.getJavaSystemtProp(name));
        	}
        	return theMap;
    	}
    }
    
    public String getAfterInstallMessage()         {
    	return (m_installInstruction==null)?null:m_installInstruction.getMessage();
    }
    public String getAfterInstallMessageLogLevel() {
    	return (m_installInstruction==null)?null:m_installInstruction.getLogLevel();
    }
    
    /**
     * Returns a new array, so callers can modify it without affecting the stored list.
     */
    public BofFile[] getFiles()                    {
    	return m_files.toArray(new BofFile[m_files.size()]); 
    }
    
    @Override
    public String toString()
    {
        return "DfModuleInbound {" + "files=" + m_files + "}";
    }

    //////////////////////////////////////////////////////////////////// BofFile
    public static final class BofFile
    {
        /**
         * Not final: persist can swap it for the same object fetched through another session.
         */
        private IDfSysObject m_sysObject;
        private boolean m_archive, m_sandbox;
        /**
         * Holds the absolute path chosen by the latest persist; it is assigned before the
         * download, so it is set even if getFile then throws.
         */
        private String m_savedAs = "";

        public BofFile(IDfSysObject sysObject, boolean archive, boolean sandbox)
        {
            m_sysObject = sysObject;
            m_archive = archive;
            m_sandbox = sandbox;
        }

        /**
         * Downloads the sysObject into the given directory in the file system
         * by calling <tt>sysObject.getFile()</tt>.
         */
        
        public void persist(File destDir, IDfSession session) throws DfException
        {
        	 // Archives get an id-based name and other files use the object name; both pass
        	 // through fileInDir, which throws IllegalArgumentException for a name escaping
        	 // destDir.
        	 m_savedAs = isArchive() ? constructJarName(destDir) : constructNonJarName(destDir);
            // Bind the object and its content to the given session before downloading
            if (session != null && DfPreferences.access().handleWaitingThreads())
            {
                // Runs only with a non-null session and the handleWaitingThreads preference on;
                // the two connection ids are compared to decide whether the object must be
                // re-fetched.
                try {
                	String objSessionId = ((ISession) m_sysObject.getObjectSession()).getDocbaseConnection().getId();
                	String sessId = ((ISession) session).getDocbaseConnection().getId();
                    if (objSessionId.equals(sessId)) {
                    	// object already belongs to the given session
                    } else {
                    	// re-fetch the object through the given session
                    	m_sysObject = (IDfSysObject) session.getObject(m_sysObject.getObjectId());
                    }
                	// After any re-fetch, the object's content is bound to the caller's session
                	// both as the object session and as the original session, so the download
                	// below goes through that session.
                	IContent content = ((ISysObject)m_sysObject).getContentManager().getContent(null, 0, null);
                	content.setObjectSession((ISession)session);
                	content.setOriginalSession((ISession)session);	
                } catch (Throwable e) {
	                // Any failure while rebinding is only logged at debug level; the download
	                // still proceeds with whichever object is currently held.
	                DfLogger.debug(this, "InboundModuleMetadata.BOFFile.Exception Thread " + Thread.currentThread() + " " + e.getMessage(), null, null);
                }
            }
	        m_sysObject.getFile(m_savedAs);   
            
        }

        public boolean isArchive()
        {
            return m_archive;
        }

        public boolean isSandbox()
        {
            return m_sandbox;
        }

        public String getFilePath()
        {
            return m_savedAs;
        }

        private String constructNonJarName(File destDir) throws DfException
        {
            return fileInDir(destDir, m_sysObject.getObjectName());
        }

        private String constructJarName(File destDir) throws DfException
        {
            String uniqueObjectId = getUniqueObjectId(m_sysObject.getObjectId().getId());
            // With the preference on, the result is the id plus "_" plus object_name, with no
            // ".jar" added; otherwise it is the id plus ".jar".
            String name = DfPreferences.access().shouldAppendJarNamesToFilesInCache() ? uniqueObjectId + "_" + m_sysObject.getString("object_name"): uniqueObjectId + ".jar";
            return fileInDir(destDir, name);
        }

        private static String fileInDir(File destDir, String name)
        {
            File target = new File(destDir.getAbsolutePath(), name);
            Path base = destDir.getAbsoluteFile().toPath().normalize();
            Path resolved = target.getAbsoluteFile().toPath().normalize();
            // Both paths are normalized before comparing, so with destDir /cache the name
            // "../x.jar" resolves to /x.jar and is rejected, and "." resolves to /cache itself and
            // is also rejected.
            if (!resolved.startsWith(base) || resolved.equals(base)) {
                throw new IllegalArgumentException("File name " + name + " resolves outside " + destDir.getAbsolutePath());
            }
            return target.getAbsolutePath();
        }
        /*
         * Replace each upper-case letter of the object id with '_' followed by its lower-case form
         */
        private String getUniqueObjectId(String objectId){
        	// Example: "09A1b" becomes "09_a1b"; since every capital gains a "_" prefix, ids that
        	// differ only in letter case still yield distinct all-lower-case names.
        	Pattern pattern = Pattern.compile("[A-Z]");
            Matcher m = pattern.matcher(objectId);  
            StringBuffer sb = new StringBuffer();
            while(m.find())  
            {  
                m.appendReplacement(sb,"_" + m.group().toLowerCase());  
            }  
            m.appendTail(sb);  
            // Logs only when at least one capital was converted.
            if (!objectId.equals(sb.toString())){
            	DfLogger.debug(this, " Converted Unique Object Id = " + sb.toString() + " original id = " + objectId, null, null);
            }
            return sb.toString();
        }

        public String givenName()
        {
            // Swallows DfException and returns its message in the text, so callers never see the
            // exception.
            try {
                return m_sysObject.getObjectName();
            } catch (DfException e) {
                return "(given name unavailable: " + e.getMessage() + ")";
            }
        }

        @Override
        public String toString()
        {
            try {
                // Any DfException from reading the id or name is turned into a message string
                // instead of being thrown.
                return "DfModuleInbound.BofFile {sysObject=" + m_sysObject.getObjectId() + ":" + m_sysObject.getObjectName() + ", archive=" + m_archive + ", sandbox=" + m_sandbox + ", savedAs=" + m_savedAs + "}";
            } catch (DfException e) {
                return "toString() generation failed: " + e.getMessage();
            }
        }
        
        private class OperationMonitor implements IDfOperationMonitor {
            /**
             * Hands the error to its own operation for logging and always returns 1.
             */
            public int reportError(IDfOperationError error) throws DfException {
                error.getOperation().logError(error);
                return 1;
			}

			public int getYesNoAnswer(IDfOperationError question) throws DfException {
				// Answers 0 only for error code 1003; any other question aborts with a DfException
				// keyed DFC_BOF_UNEXPECTED_QUESTION that carries the question's message.
				if( question.getErrorCode() == 1003 ) {
					// file already downloaded
					DfLogger.debug(this, "{0} return NO, file previously downloaded, skip downloading", new String[] {question.getMessage()}, null);
					return 0;
				} else {
					throw new DfException("DFC_BOF_UNEXPECTED_QUESTION", new String[]{question.getMessage()});
				}
			}

			public int progressReport(IDfOperation operation, int operationPercentDone, IDfOperationStep step, int stepPercentDone, IDfOperationNode node) throws DfException {
				// Always returns 1, whatever the reported progress.
				return 1;
			}
        }
 
       
    }

}
