/*
 * Builds the class loaders that business objects are loaded through: one shared interface loader
 * for each thread context class loader, with a separate loader for each object layered on top of
 * it. When an object is dynamically provisioned, its module files are fetched from the class cache
 * manager and split up: sandboxed files go into the object's own loader and all other files go
 * into the shared interface loader. One instance is created lazily, and creating it reads a
 * properties resource that lists class loader event listeners and registers an instance of each.
 */
package com.seldevia.fc.bof.classmgmt;

import com.seldevia.fc.bof.cache.DfClassCacheManager;
import com.seldevia.fc.bof.cache.DfModuleOutbound;
import com.seldevia.fc.bof.cache.IDfClassCacheManager;
import com.seldevia.fc.bof.classmgmt.event.DfClassLoaderEventListener;
import com.seldevia.fc.bof.registry.DfModuleMetadata;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class DfClassLoaderFactory implements IDfClassLoaderFactory
{
	/**
	 * Maps each thread context class loader to the interface loader built with it as parent; reads
	 * and writes happen only inside the synchronized getInterfaceClassLoader.
	 */
	private Map m_intermidateLoaders = new HashMap();
	private static DfClassLoaderFactory s_instance = null;

	private DfClassLoaderFactory()
	{
		init();
	}

	public ClassLoader getModuleClassLoader(IDfSession session, String docbaseName, String objectName, boolean isDynamicallyProvisioned) throws DfException {
		// The parent is the interface loader for the caller's context, so non-sandboxed files that
		// addUrlsToBusinessObjectCL adds there are also visible to this loader.
		DfURLClassLoaderEx cl = new DfDelayedDelegationClassLoader(getInterfaceClassLoader());
		if(isDynamicallyProvisioned)
			addUrlsToBusinessObjectCL(session, docbaseName, cl, objectName);
		return cl;
	}	
	
	public ClassLoader getTBOClassLoader(IDfSession session, String docbaseName, ClassLoader parent, String objectName, String dynamicInterface, boolean isDynamicallyProvisioned) throws DfException {
		InheritanceManagingClassLoader cl = new InheritanceManagingClassLoader(parent, dynamicInterface);
		if(isDynamicallyProvisioned)
			addUrlsToBusinessObjectCL(session, docbaseName, cl, objectName);
		return cl;
	}

	public ClassLoader getAspectClassLoader(IDfSession session, String docbaseName, ClassLoader parent, String aspectName, String dynamicInterface, boolean isDynamicallyProvisioned) throws DfException {
		InheritanceManagingClassLoader cl = new InheritanceManagingClassLoader(parent, dynamicInterface);
		if(isDynamicallyProvisioned)
			addUrlsToBusinessObjectCL(session, docbaseName, cl, aspectName);
		return cl;
	}

	public synchronized DfURLClassLoaderEx getInterfaceClassLoader() {
		// A null context class loader is a legal HashMap key, so it still gets a single cached
		// loader.
		DfURLClassLoaderEx cl = (DfURLClassLoaderEx) m_intermidateLoaders.get(getTCCL());
		if(cl == null) {
			cl = new DfURLClassLoaderEx(getTCCL());
			registerFileAccessHandler(cl);
			m_intermidateLoaders.put(getTCCL(), cl);
		}
			
		return cl;
	}

	private void addUrlsToBusinessObjectCL(IDfSession session, String docbaseName, IDfClassLoader cl, String objectName) throws DfException {
		IDfClassCacheManager mgr = DfClassCacheManager.getInstance();
		// The module is looked up by object name and docbase name only; the third field is left
		// null.
		DfModuleMetadata desc = new DfModuleMetadata(objectName, docbaseName, null);
		
		DfURLClassLoaderEx intermidateCL = getInterfaceClassLoader();
		DfModuleOutbound outbound = mgr.retrieveObject(session, desc);
		if(outbound == null) // nothing cached for this module, so there are no URLs to add
			return;
		
		// sandboxed files go to the object's own loader, the rest to the shared interface loader
		for(int i=0; i<outbound.getFiles().length; i++) {
			DfModuleOutbound.BofFile bofFile = outbound.getFiles()[i];
			if(bofFile.isSandbox())
				addURL(cl, bofFile);
			else
				addURL(intermidateCL, bofFile);
		}
		
		// Only TBO and aspect loaders record a version, and the stamp must be a decimal integer: a
		// stamp such as "3" sets version 3, while a non-numeric stamp throws
		// NumberFormatException, which is not wrapped in a DfException.
		if(cl instanceof InheritanceManagingClassLoader)
			((InheritanceManagingClassLoader)cl).setObjectVersion(Integer.parseInt(outbound.getVersionStamp()));			
			
		// The interface loader already got its handler when it was created, so only the object's
		// own loader needs it here.
		registerFileAccessHandler(cl);
	}

	private void registerFileAccessHandler(IDfClassLoader cl) {
		cl.setFileAccessHandler(DfClassCacheManager.getInstance());
	}

	private void addURL(IDfClassLoader cl, DfModuleOutbound.BofFile file) throws DfException {

		try
		{
			if(file.isArchive()) // archives (jar, zip, etc.) are added directly
				cl.addURL(file.getFile().toURL());
			else  // otherwise the containing directory is added
				cl.addURL(file.getFile().getParentFile().toURL());			
		}
		catch (MalformedURLException e)
		{
            // A bad file URL is reported with the file's absolute path, even when it was the
            // parent directory that was being added.
            throw new DfException("DFC_BOF_MALFORMED_URL", new Object[] 
                {file.getFile().getAbsolutePath()});
		}
	}

	private void init() {
		initClassLoaderListenerClasses();
	}

	private ClassLoader getTCCL() {
		return Thread.currentThread().getContextClassLoader();
	}

	private void initClassLoaderListenerClasses()
	{
		InputStream in = null;
		try {
			Properties props = new Properties();
			in = getClass().getClassLoader().getResourceAsStream("classloadereventlisteners.properties");
			if(in == null)
				in = getClass().getClassLoader().getResourceAsStream("com/seldevia/fc/bof/classmgmt/event/classloadereventlisteners.properties");
			if(in == null) {
				DfLogger.warn(this, "Unable to locate classloadereventlisteners.properties in classpath, BOF test will fail", null, null);
				return;
			}
			props.load(in);
			String value = props.getProperty("listenerclasses");
			// If the listenerclasses property is absent, value is null and the tokenizer throws,
			// and the catch below logs this only at debug level; a failing class also stops the
			// loop, while listeners added before it stay registered.
			StringTokenizer stringTokenizer = new StringTokenizer(value, ",");
			while (stringTokenizer.hasMoreTokens())
			{
				String s = stringTokenizer.nextToken().trim();
				Class clazz = Class.forName(s);
				DfURLClassLoaderEx.addListener((DfClassLoaderEventListener) clazz.newInstance());
			}

			return;
		}
		catch (Exception exception)
		{
		    DfLogger.debug(this, "Error initializing class loader event listeners", null, exception);
		}
		finally {
			if(in != null)
				try {
					in.close();
				} catch (IOException e) {
		            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, e);				}
		}

	}

	/**
	 * Being synchronized means concurrent first calls create only one instance, so listeners are
	 * registered a single time.
	 */
	public synchronized static DfClassLoaderFactory getInstance() {
		if(s_instance == null)
			s_instance = new DfClassLoaderFactory();
		return s_instance;
	}
	
	public static void setTestMode(boolean testMode) {
		// This is static and needs no instance, so it can be called before getInstance.
		DfURLClassLoaderEx.setTestMode(testMode);
		
	}
	
}
