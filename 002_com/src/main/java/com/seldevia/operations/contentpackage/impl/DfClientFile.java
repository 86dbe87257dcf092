package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.DfFile;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.net.MalformedURLException;

/**
 * Holds an absolute Unix, drive-letter or UNC path. Every accepted path contains its separator, so
 * name and directory can always be split at the last one.
 */
public class DfClientFile extends DfFile implements IDfClientFile
{

		/**
		 *Constructor with the client canonical as the parameter.  Sets the full path by calling the setFullPath()method.
		 *@param clientCanonicalPath is the full path of the file
		 */
		public DfClientFile(String clientCanonicalPath)
		{
		  // These fields are reset before setFullPath runs. A path that setFullPath rejects makes
		  // construction throw IllegalArgumentException.
		  m_isWindowsPath = false;
		  m_originalFilePath = null;
			if(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
				setFullPath(clientCanonicalPath);
				return;
			}
			Throwable tracerException = null;
			try {
				Parameter tracerParameters[] = new Parameter[1];
				tracerParameters[0] = new Parameter(clientCanonicalPath, "clientCanonicalPath", "String");
				DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, DfClientFile.class, this, null);
				setFullPath(clientCanonicalPath);
				return;
			}
			catch(Throwable throwable) {
				// Only unchecked exceptions can reach this point, so the cast to RuntimeException
				// cannot fail. The trace exit in finally still records the exception.
				tracerException = throwable;
				if(throwable instanceof Error)
					throw (Error)throwable;
				else
					throw (RuntimeException)throwable;
			}
			finally {
				// Tracing is checked again because it may have been switched off since the
				// entrance was traced.
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
			}
		}
		/**
		 *Returns the file name from the full path
		 *@return String returns the file name
		 */
		public String getName()
		{
			String result = null;
			if (!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {

			String sep = getSeparator();

			// The accepted forms always contain a separator, so lastIndexOf is never -1 here.
			// "/a/b.txt" gives "b.txt". A trailing separator gives "".
			result = m_originalFilePath.substring (
				m_originalFilePath.lastIndexOf (sep) + 1);
			return result;
			}
			Throwable tracerException = null;
			try {
				Parameter tracerParameters[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getName", 1, tracerParameters, getClass(), this, "String");
				 result= m_originalFilePath.substring(m_originalFilePath.lastIndexOf(getSeparator()) + 1);
				return result;
			}
			catch(Throwable throwable) {
				tracerException = throwable;
				if(throwable instanceof Error)
					throw (Error)throwable;
				else
					throw (RuntimeException)throwable;
			}
			finally {
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getName", 1, getClass(), this, tracerException, result);
			}
		}
		/**
		 *Sets the name of the file.  Combines the file name with the directory to set the full path.
		 *@param fileName that has to be set
		 */
		public void setName(String fileName)
		{
			if(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
				// The rebuilt path goes through setFullPath again, so a name holding separators or
				// the wrong slash is normalised or rejected there.
				setFullPath ((new StringBuffer()).append(getDirectory()).append(getSeparator()).append(fileName).toString());
				return;
			}
			Throwable tracerException = null;
			try {
				Parameter tracerParameters[] = new Parameter[1];
				tracerParameters[0] = new Parameter(fileName, "fileName", "String");
				DfTracer.traceMethodEntrance("setName", 1, tracerParameters, getClass(), this, "void");
				setFullPath ((new StringBuffer()).append(getDirectory()).append(getSeparator()).append(fileName).toString());
				return;
			}
			catch(Throwable throwable) {
				tracerException = throwable;
				if(throwable instanceof Error)
					throw (Error)throwable;
				else
					throw (RuntimeException)throwable;
			}
			finally {
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setName", 1, getClass(), this, tracerException);
			}
		}
		/**
		 *Returns the Directory name of the file.  Extracts the directory from the full path.
		 *@return String - the directory of the file.
		 */
		public String getDirectory()
		{
			String result = null;
			if (!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {

			String sep = getSeparator();

			// "/a/b.txt" gives "/a". "/b.txt" and "C:\b.txt" give "" and "C:", so adding the
			// separator back in setName rebuilds a valid absolute path.
			result = m_originalFilePath.substring (
				0, m_originalFilePath.lastIndexOf (sep));

			return result;
		  }
			Throwable tracerException = null;
			try {
				Parameter tracerParameters[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getDirectory", 1, tracerParameters, getClass(), this, "String");
				result= m_originalFilePath.substring(0, m_originalFilePath.lastIndexOf(getSeparator()));
				return result;
			}
			catch(Throwable throwable) {
				tracerException = throwable;
				if(throwable instanceof Error)
					throw (Error)throwable;
				else
					throw (RuntimeException)throwable;
			}
			finally {
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getDirectory", 1, getClass(), this, tracerException, result);
			}
		}
	/**
	 *Sets the directory of the file.  Combines the directory name to the full path.
	 *@param dirPath the directory of the file
	 */
	public void setDirectory ( String dirPath )
	{
		if(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
			String sep = getSeparator();
			// The name is read before the path changes. If dirPath is relative the result is
			// rejected. If it ends with a separator, the separator is doubled.
			setFullPath ((new StringBuffer()).append(dirPath).append(sep).append(getName()).toString());
			return;
		}
		Throwable tracerException = null;
		try {
			Parameter tracerParameters[] = new Parameter[1];
			tracerParameters[0] = new Parameter(dirPath, "dirPath", "String");
			DfTracer.traceMethodEntrance("setDirectory", 1, tracerParameters, getClass(), this, "void");
			String sep = getSeparator();
			setFullPath ((new StringBuffer()).append(dirPath).append(sep).append(getName()).toString());
			return;
		}
		catch(Throwable throwable) {
			tracerException = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setDirectory", 1, getClass(), this, tracerException);
		}
	}
	/**
	 *Returns the full path, as specified in the constructor or as it is set by the setFullPath method, or the setDirectory() and setName() methods.
	 *@return String fullpath of the file
	 */
	public String getFullPath ()
	{
		String result = null;
		if (!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
			return m_originalFilePath;
		}
		Throwable tracerException = null;
		try {
			Parameter tracerParameters[] = new Parameter[0];
			DfTracer.traceMethodEntrance("getFullPath", 1, tracerParameters, getClass(), this, "String");
			result= m_originalFilePath;
			return result;
		}
		catch(Throwable throwable) {
			tracerException = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getFullPath", 1, getClass(), this, tracerException, result);
		}
	}
	/**
	 *This method sets the full path of the file.  The full path of the file includes the directory and the file name.
	 *@param filePath the filePath to set.
	 */
	public void setFullPath ( String filePath )
	{
	Throwable tracerException = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			Parameter tracerParameters[] = new Parameter[1];
			tracerParameters[0] = new Parameter(filePath, "filePath", "String");
			DfTracer.traceMethodEntrance("setFullPath", 1, tracerParameters, getClass(), this, "void");
		}
	 try{
		//convert from uri to string representation
		filePath =  convertFromURI(filePath);

	}
	catch(MalformedURLException mue){
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.exceptionInfo(1, getClass(), this, mue, "setFullPath");
	  // The URL error is rethrown unchecked, so callers see an IllegalArgumentException for both
	  // malformed and relative input.
	  throw new IllegalArgumentException (mue.getClass()+":"+mue.getMessage());
	}

	// The length check must come before charAt(1) and charAt(2) below. Any path starting with a
	// dot is rejected, including a name like ".x", not only "./" or "../".
	if (filePath.startsWith (RELATIVE_PATH_PREFIX) || filePath.length() < 2) {
	  throw new IllegalArgumentException (filePath + " is relative. Should be absolute");
	} else if (filePath.startsWith ("/")) { // Unix
	  m_isWindowsPath = false;
	} else if (filePath.charAt (1) == ':') { // Windows

	  // Forward slashes become backslashes before the third character is checked, so "C:/a" is
	  // accepted and stored as "C:\a", while "C:a" is rejected.
	  String windowsPath = filePath.replace ('/', '\\');
	  if (windowsPath.charAt (2) != '\\') {
		 throw new IllegalArgumentException(filePath + " is relative. Should be absolute");
	  } else {
		filePath = windowsPath;
		m_isWindowsPath = true;
	  }
	} else if (filePath.startsWith (UNC_PATH_PREFIX)) { // UNC
	  // This branch is only reached by paths starting with two backslashes. A path like
	  // "//host/share" starts with "/" and was already taken as a Unix path above.
	  filePath = filePath.replace ('/', '\\');
	  m_isWindowsPath = true;
	} else {
	  throw new IllegalArgumentException (filePath + " is relative. Should be absolute");
	}

	// The fields are assigned only after every check passes, so a rejected path leaves this
	// object's earlier state unchanged.
	m_originalFilePath = filePath;
	m_file = new File (filePath);
		return;
	}
	catch(Throwable throwable) {
		tracerException = throwable;
		if(throwable instanceof Error)
			throw (Error)throwable;
		else
			throw (RuntimeException)throwable;
	}
	finally {
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setFullPath", 1, getClass(), this, tracerException);
	}
	
  }
	/**
	 *Returns the separator used by the path:  \ for Windows paths or / for Unix paths.
	 *@return String separator of the file
	 */
  public String getSeparator ()
  {
	String result = null;
	if (!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
		// This follows the type of the last path accepted by setFullPath.
		return m_isWindowsPath ? "\\" : "/";
	}
	Throwable tracerException = null;
	try {
		Parameter tracerParameters[] = new Parameter[0];
		DfTracer.traceMethodEntrance("getSeparator", 1, tracerParameters, getClass(), this, "String");
		result= m_isWindowsPath ? "\\" : "/";
		return result;
	}
	catch(Throwable throwable) {
		tracerException = throwable;
		if(throwable instanceof Error)
			throw (Error)throwable;
		else
			throw (RuntimeException)throwable;
	}
	finally {
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getSeparator", 1, getClass(), this, tracerException, result);
	}
  }
	/**
	 *This method deletes the file referenced by the path.
	 */
public void deleteFile ()
{
	if(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
		// The boolean result of File.delete is ignored, so a failed or missing file goes
		// unreported.
		m_file.delete();
		return;
	}
	Throwable tracerException = null;
	try {
		Parameter tracerParameters[] = new Parameter[0];
		DfTracer.traceMethodEntrance("deleteFile", 1, tracerParameters, getClass(), this, "void");
		 m_file.delete();  return;
	}
	catch(Throwable throwable) {
		tracerException = throwable;
		if(throwable instanceof Error)
			throw (Error)throwable;
		else
			throw (RuntimeException)throwable;
	}
	finally {
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("deleteFile", 1, getClass(), this, tracerException);
	}
}	
	/**
	 *Returns the class name - DfClientFile@hashcode
	 *@return String returns the name of the class followed by the hex hash code
	 */
	protected String getClassName ()
	{
		String result = null;
		if (!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()) {
		// For example, a hashCode of 255 gives "DfClientFile@ff".
		return "DfClientFile@" + Integer.toHexString(hashCode());
	  }
		Throwable tracerException = null;
		try {
			Parameter tracerParameters[] = new Parameter[0];
			DfTracer.traceMethodEntrance("getClassName", 4, tracerParameters, getClass(), this, "String");
			result= "DfClientFile@" + Integer.toHexString(hashCode());
			return result;
		}
		catch(Throwable throwable) {
			tracerException = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getClassName", 4, getClass(), this, tracerException, result);
		}
	}
	// a private boolean value to store the type of path the file belongs to
	// Unix or Windows.
  private boolean m_isWindowsPath;
  private String m_originalFilePath;

  private static final String RELATIVE_PATH_PREFIX  =".";
  private static final String BACKWARD_SLASH = "\\";
  /**
   * This is two backslash characters, the start of a UNC path.
   */
  private static final String UNC_PATH_PREFIX = "\\\\";
}
