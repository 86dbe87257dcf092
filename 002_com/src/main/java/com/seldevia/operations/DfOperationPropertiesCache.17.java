package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.Hashtable;

/**
 * Holds per-operation-object flags and folder lists, plus a per-path cache of directory
 * writability. Each flag pairs a default with a table created on first use; while the table is
 * null, every object gets the default.
 */
public class DfOperationPropertiesCache extends DfObject
{
	private Hashtable		m_externalVariablesTable;
	/**
	 * Each ...Def field is what the getter returns for an object with no table entry. The matching
	 * table only ever receives values that differ from it.
	 */
	private boolean			m_isVDRootDef;
	private Hashtable		m_isVDRootTable;
	private boolean			m_isVDRootAssemblyDef;
	private Hashtable		m_isVDRootAssemblyTable;
	private boolean			m_isVDEditableDef;
	private Hashtable		m_isVDEditableTable;
	private boolean			m_isReadOnlyXMLStatusDef;
	private Hashtable		m_isReadOnlyXMLStatusTable;
	/**
	 * Keyed by the directory string exactly as passed, so "a/b" and "a/b/" are cached separately.
	 */
	private Hashtable		m_oWriteProtectedDirs;

	/**
	 * Maps an inbound operation object to the IDfList of folder ids gathered by
	 * addSecondaryFolderForNewObject.
	 */
	private Hashtable		m_oSecondaryFolderIdForNewObjTable;

	/**
	 * Returns the VD root flag stored for the object, or the default when none is stored.
	 */
	protected boolean isVDRoot( DfOperationObject operationObject )
	{
		try
		{
			// The exit trace reports this initial value if the body throws before assigning it.
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
					DfTracer.traceMethodEntrance( "isVDRoot", 4, parameters, getClass(), this, "boolean" );
				}
				boolean isVDRoot = m_isVDRootDef;
				if (m_isVDRootTable != null)
				{
					// Hashtable.get throws NullPointerException on a null key, so a null object
					// fails here once the table exists but gets the default before that.
					Object oIsVDRoot = m_isVDRootTable.get( operationObject );
					if (oIsVDRoot != null)
						isVDRoot = ((Boolean)oIsVDRoot).booleanValue();
				}
				result = isVDRoot;
				return result;
			}
			catch ( Throwable throwable )
			{
				// Kept so the finally block can hand the throwable to the exit trace.
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				// This method declares no checked exception, so anything else reaching here is
				// unchecked and the cast holds.
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isVDRoot", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	protected void setIsVDRoot(DfOperationObject operationObject, boolean b)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
				parameters[1] = new Parameter( b, "isVDRoot", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDRoot", 4, parameters, getClass(), this, "void" );
			}
			// only values that differ from the default are stored
			if ( b == m_isVDRootDef ) {
				// Returning here also leaves any earlier non-default entry in place. For example,
				// with default false, setIsVDRoot(o, true) then setIsVDRoot(o, false) still reads
				// true.
				return;
			}
			if (m_isVDRootTable == null) {
				m_isVDRootTable = new Hashtable();
			}
			// A null object only reaches put with a non-default value, and Hashtable then throws
			// NullPointerException.
			m_isVDRootTable.put(operationObject, new Boolean(b));
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDRoot", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns the VD root assembly flag stored for the object, or the default when none is stored.
	 */
	protected boolean isVDRootAssembly( DfOperationObject operationObject )
	{
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
					DfTracer.traceMethodEntrance( "isVDRootAssembly", 4, parameters, getClass(), this, "boolean" );
				}
				boolean isVDRootAssembly = m_isVDRootAssemblyDef;
				if (m_isVDRootAssemblyTable != null)
				{
					Object oIsVDRootAssembly = m_isVDRootAssemblyTable.get( operationObject );
					if (oIsVDRootAssembly != null)
						isVDRootAssembly = ((Boolean)oIsVDRootAssembly).booleanValue();
				}
				result = isVDRootAssembly;
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isVDRootAssembly", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	protected void setIsVDRootAssembly(DfOperationObject operationObject, boolean b)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfOperationObject" );
				parameters[1] = new Parameter( b, "isVDRoot", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDRootAssembly", 4, parameters, getClass(), this, "void" );
			}
			if ( b == m_isVDRootAssemblyDef ) {
				return;
			}
			if (m_isVDRootAssemblyTable == null) {
				m_isVDRootAssemblyTable = new Hashtable();
			}
			// Either branch stores a value the getter reads back the same way through
			// booleanValue.
			if (b)
				m_isVDRootAssemblyTable.put(operationObject, Boolean.TRUE);
			else
				m_isVDRootAssemblyTable.put(operationObject, Boolean.FALSE);
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDRootAssembly", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns null when no secondary folder was ever added, otherwise the object's list (empty if it has none).
	 */
	protected IDfList getSecondaryFolderForNewObject( DfInboundOperationObject operationObject )
	{
		try
		{
			IDfList result = null;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
					DfTracer.traceMethodEntrance( "getSecondaryFolderForNewObject", 4, parameters, getClass(), this, "IDfList" );
				}
				// Null means nothing was ever added for any object. Callers must tell that apart
				// from the empty list returned for an object with no folders.
				if ( m_oSecondaryFolderIdForNewObjTable == null ) {
					return null;
				}
				IDfList folderList = (IDfList) m_oSecondaryFolderIdForNewObjTable.get(operationObject);
				// This empty list is not stored, so appending to it changes nothing here. A stored
				// list is returned itself, and changes made to it show up in later calls.
				if(folderList == null)folderList = new DfList();
				result = folderList;
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "getSecondaryFolderForNewObject", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	protected void addSecondaryFolderForNewObject( DfInboundOperationObject operationObject, IDfId oId ) throws DfException
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
				parameters[1] = new Parameter( oId, "oId", "IDfId" );
				DfTracer.traceMethodEntrance( "addSecondaryFolderForNewObject", 4, parameters, getClass(), this, "void" );
			}

			// The table is created only here, so the getter's null return means no add has
			// happened yet.
			if ( m_oSecondaryFolderIdForNewObjTable == null )
				m_oSecondaryFolderIdForNewObjTable = new Hashtable();
			IDfList folderList = (IDfList)m_oSecondaryFolderIdForNewObjTable.get( operationObject );
			if ( folderList == null )
				folderList = new DfList();
			folderList.append( oId );
			// Needed the first time an object is seen. For an object already present, this puts
			// back the same list.
			m_oSecondaryFolderIdForNewObjTable.put( operationObject, folderList );
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			// append declares DfException, so it is rethrown as is, ahead of the unchecked cases.
			if ( throwable instanceof DfException )
				throw (DfException) throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "addSecondaryFolderForNewObject", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns the VD editable flag stored for the object, or the default when none is stored.
	 */
	protected boolean isVDEditable( DfInboundOperationObject operationObject )
	{
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
					DfTracer.traceMethodEntrance( "isVDEditable", 4, parameters, getClass(), this, "boolean" );
				}

				boolean isVDEditable = m_isVDEditableDef;

				if (m_isVDEditableTable != null) {

					Object oIsVDEditable = m_isVDEditableTable.get(operationObject);

					if (oIsVDEditable != null) isVDEditable = ((Boolean)oIsVDEditable).booleanValue();

				}

				result = isVDEditable;
				return result;
			}

			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}

			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isVDEditable", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	protected void setIsVDEditable( DfInboundOperationObject operationObject, boolean b )
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
				parameters[1] = new Parameter( b, "vdEditableFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDEditable", 4, parameters, getClass(), this, "void" );
			}

			// Same default-only storage as setIsVDRoot: a value equal to the default never
			// replaces an earlier stored entry.
			if ( b == m_isVDEditableDef ) {
				return;
			}
			if (m_isVDEditableTable == null) {
				m_isVDEditableTable = new Hashtable();
			}
			m_isVDEditableTable.put(operationObject, new Boolean(b));
		}

		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDEditable", 4, getClass(), this, e );
		}
	}

	/**
	 * Sets the default VD editable flag; ignored once per-object values have been stored.
	 */
	protected void setIsVDEditableDef(boolean b)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter( b, "vdEditableFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsVDEditableDef", 4, parameters, getClass(), this, "void" );
			}
			// Once any object holds a non-default value, changing the default would flip the
			// result for every object without an entry, so the default stays fixed from then on.
			// Set it before any per-object value.
			if ( m_isVDEditableTable != null )
				return;
			m_isVDEditableDef = b;
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsVDEditableDef", 4, getClass(), this, e );
		}
	}

	/**
	 * Sets the default read-only XML status flag; ignored once per-object values have been stored.
	 */
	protected void setIsReadOnlyXMLStatusDef(boolean b)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter( b, "readOnlyXMLStatusFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsReadOnlyXMLStatusDef", 4, parameters, getClass(), this, "void" );
			}
			// Fixed once the table exists, for the same reason as in setIsVDEditableDef.
			if ( m_isReadOnlyXMLStatusTable != null )
				return;
			m_isReadOnlyXMLStatusDef = b;
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsReadOnlyXMLStatusDef", 4, getClass(), this, e );
		}

	}

	protected void setIsReadOnlyXMLStatus(DfInboundOperationObject operationObject, boolean b)
	{
		Throwable e = null;
		try
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
			{
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter( operationObject, "operationObject", "DfInboundOperationObject" );
				parameters[1] = new Parameter( b, "readOnlyXMLStatusFlag", "boolean" );
				DfTracer.traceMethodEntrance( "setIsReadOnlyXMLStatus", 4, parameters, getClass(), this, "void" );
			}
			if ( b == m_isReadOnlyXMLStatusDef ) {
				return;
			}
			if (m_isReadOnlyXMLStatusTable == null) {
				m_isReadOnlyXMLStatusTable = new Hashtable();
			}
			m_isReadOnlyXMLStatusTable.put(operationObject, new Boolean(b));
		}
		catch ( Throwable throwable )
		{
			e = throwable;
			if ( throwable instanceof Error )
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				DfTracer.traceMethodExit( "setIsReadOnlyXMLStatus", 4, getClass(), this, e );
		}
	}

	/**
	 * Returns whether the directory can be written to; the answer is cached per path.
	 **/
	protected boolean isWriteProtected(String strDir)
	{
		try
		{
			boolean result = true;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( strDir, "strDir", "String" );
					DfTracer.traceMethodEntrance( "isWriteProtected", 4, parameters, getClass(), this, "boolean" );
				}
				if ( m_oWriteProtectedDirs == null ) {
					m_oWriteProtectedDirs = new Hashtable( 101 );
				}

				Boolean oDir = (Boolean) m_oWriteProtectedDirs.get( strDir );
				if (oDir == null)
				{
					// The canWrite result is kept for the life of this cache, so a later
					// permission change, or the directory being created, is not seen for a path
					// already asked about. A null strDir fails at the get above.
					File oFile = new File(strDir);
					oDir = new Boolean(oFile.canWrite());
					m_oWriteProtectedDirs.put(strDir, oDir);
				}

				// This is the canWrite value itself, so true means the directory is writable.
				return result = oDir.booleanValue();

			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "isWriteProtected", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

	/**
	 * Returns the external variable of the given name, or null if it is not set.
	 **/
	protected String getExternalVariable(String varName)
	{
		try
		{
			String result = null;
			Throwable e = null;
			try
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
				{
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter( varName, "varName", "String" );
					DfTracer.traceMethodEntrance( "getExternalVariable", 4, parameters, getClass(), this, "String" );
				}

				// Until the table is created, every name yields null.
				if (m_externalVariablesTable == null) {
					return result;
				}
				// Values must be Strings. Any other type stored under the name makes this cast
				// throw ClassCastException, and a null varName throws NullPointerException.
				result = (String)m_externalVariablesTable.get(varName);
				return result;
			}
			catch ( Throwable throwable )
			{
				e = throwable;
				if ( throwable instanceof Error )
					throw (Error) throwable;
				throw (RuntimeException) throwable;
			}
			finally
			{
				if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
					DfTracer.traceMethodExit( "getExternalVariable", 4, getClass(), this, e, result );
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow$( thrown );
		}
	}

}
