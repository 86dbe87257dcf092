/*
 * Holds a module's metadata, the files to export for it and an optional environment requirement.
 * The prerequisite accessors read from the requirement set by setInstallInstruction and return
 * null until one is set. Each nested BofFile exports one persistent object into a directory
 * through an export operation and remembers the path it chose. A failed export raises DfException
 * carrying the operation's error messages, so persist should run before getFilePath is read.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.bof.registry.DfModuleMetadata;
import com.seldevia.fc.client.internal.bof.util.IEnvRequirement;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DfModuleInbound extends DfModuleMetadata 
	implements IDfPrerequisites
{
    /**
     * Raw list holding only BofFile entries in insertion order; getFiles and toString cast each
     * element back to BofFile.
     */
    private List m_files = new ArrayList();
    /**
     * Null until setInstallInstruction is called; while null, every prerequisite accessor returns
     * null rather than an empty value.
     */
    private IEnvRequirement m_installInstruction;
   
	public DfModuleInbound(IDfModuleDescriptor metadata)
	{
		super(metadata);
	}

	public DfModuleInbound(String objectName, String docbaseName, 
                           String versionStamp)
	{
		super(objectName, docbaseName, versionStamp);
	}

    public String getMinDFCVersion()
    {
        String minDfcVersion = null;
        if(m_installInstruction != null)
            minDfcVersion = m_installInstruction.getMinDFCVersion();
        return minDfcVersion;
    }

    /**
     * Builds one File per name in the instruction's file name list, keeping order and the names as
     * given, so relative names stay relative; an empty list yields an empty array.
     */
    public File[] requiredFiles()
    {
        File aRequiredFiles[] = null;
        if(m_installInstruction != null)
        {
            aRequiredFiles = new File[m_installInstruction.getFileNameList().length];
            for(int i = 0; i < m_installInstruction.getFileNameList().length; i++)
                aRequiredFiles[i] = new File(m_installInstruction.getFileNameList()[i]);

        }
        return aRequiredFiles;
    }

    public String[] requiredClasses()
    {
        String aRequiredClasses[] = null;
        if(m_installInstruction != null)
            aRequiredClasses = m_installInstruction.getClassNameList();
        return aRequiredClasses;
    }

    /**
     * Maps each listed system property name to the value the instruction reports for it; a
     * repeated name keeps the value put last.
     */
    public Map requiredSystemProperties()
    {
        HashMap requiredSysProperties = null;
        if(m_installInstruction != null)
        {
            requiredSysProperties = new HashMap();
            String jProNames[] = m_installInstruction.getJavaSystemPropNames();
            for(int i = 0; i < jProNames.length; i++)
            {
                String jp = jProNames[i];
                requiredSysProperties.put(jp, m_installInstruction.getJavaSystemtProp(jp));
            }

        }
        return requiredSysProperties;
    }

    public String getAfterInstallMessage()
    {
        String message = null;
        if(m_installInstruction != null)
            message = m_installInstruction.getMessage();
        return message;
    }

    public String getAfterInstallMessageLogLevel()
    {
        String logLevel = null;
        if(m_installInstruction != null)
            logLevel = m_installInstruction.getLogLevel();
        return logLevel;
    }

    public void addFile(BofFile bofFile)
	{
		m_files.add(bofFile);
	}

	/**
	 * Each call copies the list into a new sized array.
	 */
	public BofFile[] getFiles()
	{
		return (BofFile[]) m_files.toArray(new BofFile[m_files.size()]);
	}

    public void setInstallInstruction(IEnvRequirement installInstruction)
    {
        m_installInstruction = installInstruction;
    }

    /**
     * Appends each file's own text one after another with no separator between entries.
     */
    public String toString()
	{
		StringBuffer buf = new StringBuffer("DfModuleInbound{");
		for(int i=0; i<m_files.size(); i++)
		{
			BofFile bofFile = (BofFile) m_files.get(i);
			buf.append(bofFile.toString());
		}
		buf.append("}");
		return buf.toString();
	}

	/**
	 * The archive flag selects the file naming scheme in persist; the sandbox flag is only stored
	 * and reported.
	 */
	public static class BofFile
	{
		private IDfPersistentObject m_persistentObject;
		private boolean m_archive;
		private boolean m_sandbox;

		public BofFile(IDfPersistentObject persistentObject, boolean isArchive, boolean sandbox)
		{
			m_persistentObject = persistentObject;
			m_archive = isArchive;
			m_sandbox = sandbox;
		}

		/**
		 * Every call creates a fresh export operation holding this single object. m_savedAs is set
		 * before execute runs, so getFilePath reports the chosen path even when the export then
		 * fails and throws.
		 */
		public void persist(File destDir) throws DfException
		{
			final IDfClientX clientx = new DfClientX(); 
			final IDfExportOperation export = clientx.getExportOperation(); 
			export.setOperationMonitor(new DfBusinessObjectOperationMonitor());
			final IDfExportNode node = (IDfExportNode) export.add(m_persistentObject);
			m_savedAs = isArchive()? constructJarName(destDir):constructNonJarName(destDir);
			node.setFilePath(m_savedAs);	
			// A false result from execute means the operation collected errors.
			boolean bErrorFound = !export.execute();
			if (bErrorFound)
			{
				StringBuffer buf= new StringBuffer();
				IDfList list = export.getErrors(); 
				// Each message is followed by a comma, so two errors "a" and "b" give "a,b,",
				// which is passed as the exception's single parameter.
				for(int i = 0; i < list.getCount() ; i++){
					IDfOperationError error = (IDfOperationError)list.get(i);
					buf.append(error.getMessage()).append(",");
				}				
				String[] params = new String[] {buf.toString()};
				throw new DfException("DFC_BOF_EXPORT_ERROR",params,null);
			}
		}

		public boolean isArchive()
		{
			return m_archive;
		}

		public boolean isSandboxed()
		{
			return m_sandbox;
		}

		public String getFilePath()
		{
			return m_savedAs;
		}
		
		/**
		 * Names the file after the object's name inside destDir; the cast means the object must be
		 * a sys object.
		 */
		private String constructNonJarName(File destDir) throws DfException{
			return new File(destDir.getAbsolutePath(), 
						((IDfSysObject) m_persistentObject).getObjectName()).getAbsolutePath();			
		}
	
		private String constructJarName(File destDir) throws DfException{
			String m_jarName = null;
			// With the preference on, an id "0900" and object_name "lib" give "0900_lib", and no
			// ".jar" suffix is added; with it off the name is "0900.jar".
			if (DfPreferences.access().shouldAppendJarNamesToFilesInCache()) {
				m_jarName = m_persistentObject.getObjectId().getId()+"_"+m_persistentObject.getString("object_name");
			}
			else {
				m_jarName = m_persistentObject.getObjectId().getId()+".jar";
			}
			return new File(destDir.getAbsolutePath(), m_jarName).getAbsolutePath();
		}
	    
		/**
		 * A DfException from reading the id or name is caught and returned as message text, so
		 * this method does not throw it.
		 */
		public String toString()
		{
			try
			{
				StringBuilder sb = new StringBuilder();
				sb.append("BofFile{");
				sb.append("m_persistentObject=").append(m_persistentObject.getObjectId()).append(":").append(((IDfSysObject)m_persistentObject).getObjectName());
				sb.append(", m_archive=").append(m_archive);
				sb.append(", m_sandbox=").append(m_sandbox);
				sb.append(", m_savedAs='").append(m_savedAs).append('\'');
				sb.append("}");
				return sb.toString();
			}
			catch (DfException e)
			{
				return "toString() generation failed: "+e.getMessage();
			}
		}
	    
		/**
		 * Empty until persist assigns the export path.
		 */
		private String m_savedAs = "";
	}
}
