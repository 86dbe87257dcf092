/*
 * Holds the metadata of a module that arrives from a repository, adding to the base module
 * metadata a list of files to download and an optional set of environment requirements. Each
 * BofFile wraps a repository object, and its persist method chooses a local path under a
 * destination directory and writes the object's content there, first moving the object to the
 * caller's session when needed. getFilePath stays empty until persist has run. The prerequisite
 * accessors return null when no install instruction was given, and otherwise turn that instruction
 * into files, class names and a property map.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class InboundModuleMetadata extends ModuleMetadata implements IPrerequisites {
	public static final class BofFile {
		private class OperationMonitor implements IDfOperationMonitor
		{
			private OperationMonitor() {
			}

			/**
			 * Every reported error is logged on the operation that raised it, and 1 is returned
			 * whatever the error is.
			 */
			public int reportError(IDfOperationError error) throws DfException {
				error.getOperation().logError(error);
				return 1;
			}

			public int getYesNoAnswer(IDfOperationError question)
				throws DfException
			{
				// Only question code 1003 gets an answer, which is 0. Any other question stops the
				// operation with a DfException.
				if (question.getErrorCode() == 1003)
				{
					DfLogger.debug(this, "{0} return NO, file previously downloaded, skip downloading", new String[] { question.getMessage() }, null);
					return 0;
				}

				throw new DfException("DFC_BOF_UNEXPECTED_QUESTION", new String[] { question.getMessage() });
			}

			/**
			 * Progress is not tracked, and the method returns 1 for every call.
			 */
			public int progressReport(IDfOperation operation, int operationPercentDone, IDfOperationStep step, int stepPercentDone, IDfOperationNode node)
				throws DfException
			{
				return 1;
			}
		}


		private IDfSysObject m_sysObject;
		private boolean m_archive;
		private boolean m_sandbox;
		/**
		 * Absolute path of the downloaded file. It is the empty string until persist assigns it.
		 */
		private String m_savedAs;

		public BofFile(IDfSysObject sysObject, boolean archive, boolean sandbox) {
			m_savedAs = "";
			m_sysObject = sysObject;
			m_archive = archive;
			m_sandbox = sandbox;
		}

		public void persist(File destDir, IDfSession session) throws DfException
		{
			// Both name builders keep only the last path component, so the file lands directly in
			// destDir.
			m_savedAs = !isArchive() ? constructNonJarName(destDir) : constructJarName(destDir);
			// Rebind the object and its content to the given session when they belong to another connection
			if ((session != null) && DfPreferences.access().handleWaitingThreads()) {
				// Any failure while rebinding is only logged at debug level. The download below
				// still runs with whichever object the field holds at that point.
				try {
					String objSessionId = ((ISession) m_sysObject.getObjectSession()).getDocbaseConnection().getId();
					String sessId = ((ISession) session).getDocbaseConnection().getId();

					// When the connection ids differ, the object is fetched again by its id
					// through the given session, and the new object replaces the field.
					if (!objSessionId.equals(sessId))
					{
						m_sysObject = ((IDfSysObject)session.getObject(m_sysObject.getObjectId()));
						DfLogger.debug(this, "InboundModuleMetadata.BOFFile.persist Thread " + Thread.currentThread() + " dc for getObjSession = " + objSessionId + " session=" + sessId, null, null);
					}

					// The content at index 0 is pointed at the given session. It is then read a
					// second time only to log which connection it now uses.
					IContent iContent = ((ISysObject) m_sysObject).getContentManager().getContent(null, 0, null);
					ISession contentSession = iContent.getObjectSession().getContentSession();
					DfLogger.debug(this, "InboundModuleMetadata.BOFFile.content Thread " + Thread.currentThread() + " contentSession = " + contentSession.getDocbaseConnection().getId(), null, null);
					iContent.setObjectSession((ISession)session);
					iContent.setOriginalSession((ISession)session);
					iContent = ((ISysObject) m_sysObject).getContentManager().getContent(null, 0, null);
					contentSession = iContent.getObjectSession().getContentSession();
					DfLogger.debug(this, "ORLO : InboundModuleMetadata.BOFFile.content Thread " + Thread.currentThread() + " dc for getContSession2 = " + contentSession.getDocbaseConnection().getId(), null, null);
				} catch (Throwable e) {
					DfLogger.debug(this, "ORLO : InboundModuleMetadata.BOFFile.Exception Thread " + Thread.currentThread() + " " + e.getMessage(), null, null);
				}
			}
			m_sysObject.getFile(m_savedAs);
		}

		public boolean isArchive() {
			return m_archive;
		}

		public boolean isSandbox() {
			return m_sandbox;
		}

		public String getFilePath() {
			return m_savedAs;
		}

		private String constructNonJarName(File destDir) throws DfException
		{
			return new File(destDir.getAbsolutePath(), lastNameComponent(m_sysObject.getObjectName())).getAbsolutePath();
		}

		private String constructJarName(File destDir) throws DfException {
			String fileName;
			// With the preference on, object id 0901 and object name lib.jar give 0901_lib.jar.
			// With it off, they give 0901.jar.
			if (DfPreferences.access().shouldAppendJarNamesToFilesInCache())
				fileName = m_sysObject.getObjectId().getId() + "_" + m_sysObject.getString("object_name");
			else
				fileName = m_sysObject.getObjectId().getId() + ".jar";
			return new File(destDir.getAbsolutePath(), lastNameComponent(fileName)).getAbsolutePath();
		}

		/**
		 * "a/b/c.jar" becomes "c.jar". A bare "." or ".." becomes "_", so the result can never
		 * name destDir itself or its parent.
		 */
		private static String lastNameComponent(String name) {
			String baseName = new File(name).getName();
			if (baseName.equals(".") || baseName.equals("..")) {
				return "_";
			}
			return baseName;
		}

		/**
		 * Returns a message that holds the exception text instead of throwing, so it can be used
		 * freely in messages.
		 */
		public String givenName() {
			try {
				return m_sysObject.getObjectName();
			} catch (DfException e) {
				return "(given name unavailable: " + e.getMessage() + ")";
			}
		}

		@Override
		public String toString() {
			try {
				return "DfModuleInbound.BofFile {sysObject=" + m_sysObject.getObjectId() + ":" + m_sysObject.getObjectName() + ", archive=" + m_archive + ", sandbox=" + m_sandbox + ", savedAs=" + m_savedAs + "}";
			} catch (DfException e) {
				return "toString() generation failed: " + e.getMessage();
			}
		}
	}

	/**
	 * The empty list is replaced by whatever list the constructor receives.
	 */
	private List<BofFile> m_files = new ArrayList<>();

	private IEnvRequirement m_installInstruction;

	public InboundModuleMetadata(IDfId objectId, String name, String docbaseName, String version, String versionStamp, String minDFCVersion, String implClassName, List<String> interfaceNames, List<String> dependencies, ModuleType moduleType, boolean intrinsic, boolean dynamicallyProvisioned, boolean privileged, List<String> privilegeRoles, List<String> classLoadingFilters, List<InboundModuleMetadata.BofFile> files, IEnvRequirement installInstruction)
	{
		super(objectId, name, docbaseName, version, versionStamp, minDFCVersion, implClassName, interfaceNames, dependencies, moduleType, intrinsic, dynamicallyProvisioned, privileged, privilegeRoles, classLoadingFilters);


		m_files = files;
		m_installInstruction = installInstruction;
	}

	@Override
	public String getMinDFCVersion()
	{
		// The version comes only from the install instruction and ignores the minDFCVersion passed
		// to the constructor. It is null when there is no instruction.
		return m_installInstruction == null ? null : m_installInstruction.getMinDFCVersion();
	}

	public File[] requiredFiles()
	{
		if (m_installInstruction == null) return null;
		// Each name is wrapped in a File exactly as given, so relative names resolve against the
		// working directory.
		File[] fileList = new File[m_installInstruction.getFileNameList().length];
		for (int i = 0; i < m_installInstruction.getFileNameList().length; i++) {
			fileList[i] = new File(m_installInstruction.getFileNameList()[i]);
		}
		return fileList;
	}

	public String[] requiredClasses()
	{
		return m_installInstruction == null ? null : m_installInstruction.getClassNameList();
	}

	public Map requiredSystemProperties()
	{
		if (m_installInstruction == null) return null;
		// Maps each property name to the value read through getJavaSystemtProp. If a name appears
		// twice, the later value is kept.
		Map properties = new HashMap();
		for (String key : m_installInstruction.getJavaSystemPropNames()) {
			properties.put(key, m_installInstruction.getJavaSystemtProp(key));
		}
		return properties;
	}

	public String getAfterInstallMessage()
	{
		return m_installInstruction == null ? null : m_installInstruction.getMessage();
	}

	public String getAfterInstallMessageLogLevel()
	{
		return m_installInstruction == null ? null : m_installInstruction.getLogLevel();
	}

	public InboundModuleMetadata.BofFile[] getFiles()
	{
		// A new array is built on each call, so changing the array leaves m_files unchanged,
		// though the BofFile elements are shared.
		return (InboundModuleMetadata.BofFile[])m_files.toArray(new InboundModuleMetadata.BofFile[m_files.size()]);
	}

	@Override
	public String toString() {
		// Shows only the file list and none of the base metadata fields.
		return "DfModuleInbound {files=" + m_files + "}";
	}
}
