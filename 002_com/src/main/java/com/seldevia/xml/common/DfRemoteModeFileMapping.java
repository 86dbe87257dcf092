/*
 * Translates entity references in downloaded XML files into local target paths, and target paths
 * back to original paths, using three Hashtables given to the constructor. getTargetPath
 * canonicalizes the referencing file's path, finds that parent's child references to get the
 * original path, and then maps it to a target. When that chain fails, it looks for a file with the
 * same name in a download directory.
 */
package com.seldevia.xml.common;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class DfRemoteModeFileMapping
{
	private Hashtable	m_targetAbsPathToOriginalAbsPath;
	private Hashtable	m_originalAbsPathToTargetAbsPath;
	/**
	 * Keyed by canonical parent target path; each value is a Hashtable from reference text as
	 * written in that parent to an original absolute path.
	 */
	private Hashtable	m_parentTargetAbsPathToChildReferences;

	public DfRemoteModeFileMapping( Hashtable p_parentTargetAbsPathToChildReferences,
									Hashtable p_originalAbsPathToTargetAbsPath,
									Hashtable p_targetAbsPathToOriginalAbsPath )
	{
		m_parentTargetAbsPathToChildReferences	= null;
		m_originalAbsPathToTargetAbsPath		= null;
		m_targetAbsPathToOriginalAbsPath		= null;

		m_parentTargetAbsPathToChildReferences	= p_parentTargetAbsPathToChildReferences;
		m_originalAbsPathToTargetAbsPath		= p_originalAbsPathToTargetAbsPath;
		m_targetAbsPathToOriginalAbsPath		= p_targetAbsPathToOriginalAbsPath;
	}

	public String getOriginalFilePath( String p_targetAbsFilePath )
	{
		String	originalPath	= null;

		originalPath = (String)m_targetAbsPathToOriginalAbsPath.get( p_targetAbsFilePath );
		// An exact-string miss is retried once with the canonical path; an IOException leaves
		// null.
		if ( originalPath == null )
		{
			//retry the lookup with the canonical path
			try
			{
				File targetFile = new File( p_targetAbsFilePath );
				originalPath = (String)m_targetAbsPathToOriginalAbsPath.get( targetFile.getCanonicalPath() );
			}
			catch ( IOException e )
			{
			}
		}

		return originalPath;
	}

	public String getTargetPath( String p_currFilePath, String p_parentTargetAbsFilePath,
									String p_downloadedAppSupportDocsDir )
	{
		String targetPath = null;

		if ( p_currFilePath.startsWith( "file:" ) )
		{
			// Drops the five-character prefix, so "file:/data/a.dtd" becomes "/data/a.dtd".
			p_currFilePath = p_currFilePath.substring( 5 );
		}

		try
		{
			//parent paths are keyed by their canonical form
			File parentTargetFile = new File( p_parentTargetAbsFilePath );
			// Must match the canonical keys of the child-reference table; if canonicalization
			// throws, the mapped lookup is skipped and the name fallback runs.
			p_parentTargetAbsFilePath = parentTargetFile.getCanonicalPath();

			String originalAbsPath = getOriginalAbsPathFromChildRef( p_currFilePath, p_parentTargetAbsFilePath );
			if ( originalAbsPath != null )
			{
				targetPath = (String)m_originalAbsPathToTargetAbsPath.get( originalAbsPath );
			}
		}
		catch ( IOException e )
		{
		}

		if ( targetPath == null )
		{
			//convert \ in p_currFilePath to /
			File currFile = new File( p_currFilePath.replace( '\\', '/' ) );

			// Only the last path element is kept: "..\dtd\x.dtd" becomes "../dtd/x.dtd", whose
			// name "x.dtd" is looked up in the download directory.
			targetPath = getTargetPath( p_downloadedAppSupportDocsDir, currFile.getName() );
		}

		return targetPath;
	}

	private String getTargetPath( String p_parentDir, String p_currFileName )
	{
		File		targetFile	= null;
		String		filePath	= null;

		// A null directory or name, or a file that does not exist, yields null rather than a path.
		if ( p_parentDir != null && p_currFileName != null )
		{
			targetFile = new File( p_parentDir, p_currFileName );
			if ( targetFile.exists() )
			{
				try
				{
					filePath = targetFile.getCanonicalPath();
				}
				catch ( IOException e )
				{
					filePath = targetFile.getAbsolutePath();
				}
			}
		}

		return filePath;
	}

	private String getOriginalAbsPathFromChildRef( String p_currFilePath, String p_parentTargetAbsFilePath )
	{
		String		originalPath	= null;
		Hashtable	childRefs		= null;

		if ( p_currFilePath != null && p_parentTargetAbsFilePath != null )
		{
			childRefs = (Hashtable)m_parentTargetAbsPathToChildReferences.get( p_parentTargetAbsFilePath );
			if ( childRefs != null )
			{
				originalPath = (String)childRefs.get( p_currFilePath );
				if ( originalPath == null )
				{
					//fall back to the first reference ending with the same file name
					String currFileName = new File( p_currFilePath.replace( '\\', '/' ) ).getName();
					String originalRef = null;
					Enumeration e = childRefs.keys();
					while ( e.hasMoreElements() )
					{
						originalRef = (String)e.nextElement();
						// Suffix match on the raw key, so "sub/x.dtd" matches the name "x.dtd";
						// Hashtable enumeration order is unspecified, so which of several matches
						// wins is not defined.
						if ( originalRef.endsWith( currFileName ) )
						{
							originalPath = (String)childRefs.get( originalRef );
							break;
						}
					}
				}
			}
		}

		return originalPath;
	}
}
