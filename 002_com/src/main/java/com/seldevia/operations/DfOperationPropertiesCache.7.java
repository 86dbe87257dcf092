package com.seldevia.operations;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Holds a default for each setting plus an optional per-object override table; getters for an
 * object fall back to the default when there is no override.
 */
public class DfOperationPropertiesCache extends DfObject
{
	protected IDfId getFolderIdFromDeepDirectory(DfOperationObject oObject)
	{
		Throwable e = null;
		IDfId oId = null;
		try
		{
			// Both tracing flags are checked before building the Parameter array, so nothing is
			// allocated when tracing is off.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject") }; DfTracer.traceMethodEntrance("getFolderIdFromDeepDirectory", 4, pa, this.getClass(), this, "IDfId"); }
			if(oObject == null)
			{
				return oId = getFolderIdFromDeepDirectory();
			}
			else if(m_oFolderIdFromDeepDirTable == null)
			{
				return oId = getFolderIdFromDeepDirectory();
			}
			else
			{
				// Hashtable cannot hold null values, so a null here always means no override for
				// this object.
				oId = (IDfId) m_oFolderIdFromDeepDirTable.get(oObject);
				if(oId == null)
					return oId = getFolderIdFromDeepDirectory();
				else
					return oId;
			}
		}
		catch(Throwable t)
		{
			// Only unchecked throwables can come from this block, so the casts rethrow the
			// original; keeping it in e lets the exit trace report it.
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			// oId is the returned value, or whatever was set before a throw, so the exit trace
			// matches what the caller saw.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getFolderIdFromDeepDirectory", 4, this.getClass(), this, e, oId); }
		}
	}

	protected void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oFolderIdFromDeepDir, "oFolderIdFromDeepDir", "IDfId") }; DfTracer.traceMethodEntrance("setFolderIdFromDeepDirectory", 4, pa, this.getClass(), this, "void"); }
			// Existing per-object entries are not revisited, so entries that now equal the new
			// default stay in the table.
			m_oFolderIdFromDeepDirDef = oFolderIdFromDeepDir;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setFolderIdFromDeepDirectory", 4, this.getClass(), this, e); }
		}
	}

	protected void setFolderIdFromDeepDirectory(DfOperationObject oObject, IDfId oFolderIdFromDeepDir)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oFolderIdFromDeepDir, "oFolderIdFromDeepDir", "IDfId") }; DfTracer.traceMethodEntrance("setFolderIdFromDeepDirectory", 4, pa, this.getClass(), this, "void"); }
			if(oObject == null)
			{
				setFolderIdFromDeepDirectory(oFolderIdFromDeepDir);
				return;
			}
			// The table is made on first per-object write; until then getters use the default.
			// oFolderIdFromDeepDir must not be null, since equals is called on it.
			if(m_oFolderIdFromDeepDirTable == null)
				m_oFolderIdFromDeepDirTable = new Hashtable(101);
			// only values differing from the default are kept per object
			if(!oFolderIdFromDeepDir.equals(getFolderIdFromDeepDirectory()))
				m_oFolderIdFromDeepDirTable.put(oObject, oFolderIdFromDeepDir);
			else
				m_oFolderIdFromDeepDirTable.remove(oObject);
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("setFolderIdFromDeepDirectory", 4, this.getClass(), this, e); }
		}
	}

	protected int getCheckinVersion()
	{
		Throwable e = null;
		int i = 0;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = new Parameter[0]; DfTracer.traceMethodEntrance("getCheckinVersion", 4, pa, this.getClass(), this, "int"); }
			// Returns 0 until a default has been set, because the int field starts at 0.
			return i = m_iCheckinVersionDef;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getCheckinVersion", 4, this.getClass(), this, e, i); }
		}
	}

	protected int getCheckinVersion(DfOperationObject oObject)
	{
		Throwable e = null;
		int i = 0;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject") }; DfTracer.traceMethodEntrance("getCheckinVersion", 4, pa, this.getClass(), this, "int"); }
			if(oObject == null)
			{
				return i = getCheckinVersion();
			}
			else if(m_iCheckinVersionTable == null)
			{
				return i = getCheckinVersion();
			}
			else
			{
				// Overrides are stored boxed as Integer; a missing entry means use the default.
				Integer xInteger = (Integer) m_iCheckinVersionTable.get(oObject);
				if(xInteger == null)
					return i = getCheckinVersion();
				else
					return i = xInteger.intValue();
			}
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getCheckinVersion", 4, this.getClass(), this, e, i); }
		}
	}

	protected void setCheckinVersion(int iCheckinVer)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(iCheckinVer, "iCheckinVer", "int") }; DfTracer.traceMethodEntrance("setCheckinVersion", 4, pa, this.getClass(), this, "void"); }
			m_iCheckinVersionDef = iCheckinVer;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setCheckinVersion", 4, this.getClass(), this, e); }
		}
	}

	protected void setCheckinVersion(DfOperationObject oObject, int iCheckinVer)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(iCheckinVer, "iCheckinVer", "int") }; DfTracer.traceMethodEntrance("setCheckinVersion", 4, pa, this.getClass(), this, "void"); }
			if(oObject == null)
			{
				setCheckinVersion(iCheckinVer);
				return;
			}
			// A default of 0 counts as unset. The first per-object value then becomes the default
			// for every object, and no entry is stored.
			int i = getCheckinVersion();
			if(i == 0)
			{
				setCheckinVersion(iCheckinVer);
				return;
			}
			if(m_iCheckinVersionTable == null)
				m_iCheckinVersionTable = new Hashtable(101);
			// Only values that differ from the default are stored, and setting an object back to
			// the default removes its entry. For example, with default 2, setting 3 stores an
			// entry, and setting 2 again removes it.
			if(iCheckinVer != getCheckinVersion())
				m_iCheckinVersionTable.put(oObject, new Integer(iCheckinVer));
			else
				m_iCheckinVersionTable.remove(oObject);
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("setCheckinVersion", 4, this.getClass(), this, e); }
		}
	}

	protected String getSymbolicVersionLabels()
	{
		Throwable e = null;
		String s = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = new Parameter[0]; DfTracer.traceMethodEntrance("getSymbolicVersionLabels", 4, pa, this.getClass(), this, "String"); }
			// Null until a default has been assigned.
			return s = m_strSymbVersLabelDef;
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getSymbolicVersionLabels", 4, this.getClass(), this, e, s); }
		}
	}

	protected String getSymbolicVersionLabels(DfOperationObject oObject)
	{
		Throwable e = null;
		String s = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter pa[] = { new Parameter(oObject, "oObject", "DfOperationObject") }; DfTracer.traceMethodEntrance("getSymbolicVersionLabels", 4, pa, this.getClass(), this, "String"); }
			if(oObject == null)
			{
				return s = getSymbolicVersionLabels();
			}
			else if(m_strSymbVersLabelTable == null)
			{
				return s = getSymbolicVersionLabels();
			}
			else
			{
				// A missing entry returns null, which falls through to the default.
				s = (String) m_strSymbVersLabelTable.get(oObject);
				if(s == null)
					return s = getSymbolicVersionLabels();
				else
					return s;
			}
		}
		catch(Throwable t)
		{
			e = t;
			if(t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {  DfTracer.traceMethodExit("getSymbolicVersionLabels", 4, this.getClass(), this, e, s); }
		}
	}

	private IDfId m_oFolderIdFromDeepDirDef;
	private Hashtable m_oFolderIdFromDeepDirTable;
	private int m_iCheckinVersionDef;
	private Hashtable m_iCheckinVersionTable;
	private String m_strSymbVersLabelDef;
	private Hashtable m_strSymbVersLabelTable;
}
