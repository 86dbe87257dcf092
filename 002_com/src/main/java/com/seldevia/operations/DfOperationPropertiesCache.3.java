package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

public class DfOperationPropertiesCache extends DfObject
{
    private Hashtable m_pageModifierTable = null;
    private Hashtable m_formatTable = null;
    private boolean   m_fKeepLocalFileDef;
    private Hashtable m_oKeepLocalFileTable; 
    private IDfId     m_sourceFolderIdDef;
    private Hashtable m_sourceFolderIdTable;

    protected String getPageModifier(DfOperationObject operObj)
    {
		String traceReturn = null;
		String pageModifier = null;
		Throwable traceException = null;
		try
		{
			// The static flag is tested first so that isEnabled() is only called, and the
			// Parameter array only built, when tracing is switched on globally.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getPageModifier", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject")}, this.getClass(), this, "String");
			}
            // The result is null when nothing was ever set, when operObj is null, or when this
            // object has no entry. traceReturn mirrors the value so the exit trace logs what is
            // returned.
            if ((m_pageModifierTable != null)&&(operObj != null)) 
                traceReturn = pageModifier = (String)m_pageModifierTable.get(operObj);
			return pageModifier;
		}
		catch (Throwable e)
		{
			// Every method here declares no checked exception, so whatever is caught is an Error
			// or an unchecked exception and the casts below cannot fail. The catch only records
			// the throwable for the exit trace and rethrows it unchanged.
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getPageModifier", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    protected void setPageModifier(DfOperationObject operObj, String pageModifier)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setPageModifier", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject"), new Parameter(pageModifier, "pageModifier", "String")}, this.getClass(), this, "void");
			}
            // A null operObj is ignored silently, since a Hashtable cannot hold a null key.
            // pageModifier must not be null either, because Hashtable.put rejects null values with
            // a NullPointerException.
            if (operObj != null) {
                // The table is created on the first store, with initial capacity 101. Until then
                // every lookup returns null.
                if (m_pageModifierTable == null)
                    m_pageModifierTable = new Hashtable(101);
                m_pageModifierTable.put(operObj,pageModifier);
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setPageModifier", 4, this.getClass(), this, traceException);
			}
		}
	}

    protected String getFormat(DfOperationObject operObj)
    {
		String traceReturn = null;
		String fmt = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFormat", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject")}, this.getClass(), this, "String");
			}
            // As with page modifiers, the result is null when the table is absent, operObj is
            // null, or no format was stored for it.
            if ((m_formatTable != null)&&(operObj != null)) 
                traceReturn = fmt = (String)m_formatTable.get(operObj);
			return fmt;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFormat", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    protected void setFormat(DfOperationObject operObj, String formatName)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setFormat", 4, new Parameter[]{new Parameter(operObj, "operObj", "DfOperationObject"), new Parameter(formatName, "formatName", "String")}, this.getClass(), this, "void");
			}
            // A null operObj is ignored. formatName must be non-null, because Hashtable.put throws
            // NullPointerException for a null value.
            if (operObj != null) 
            {
                if (m_formatTable == null)
                    m_formatTable = new Hashtable(101);
                m_formatTable.put(operObj,formatName);
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFormat", 4, this.getClass(), this, traceException);
			}
		}
	}

    protected boolean isKeepLocalFile()
    {
		boolean traceReturn = true;
		boolean fKeep = true;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isKeepLocalFile", 4, new Parameter[]{}, this.getClass(), this, "boolean");
			}
            // The field is never initialised, so until setKeepLocalFile(boolean) runs this returns
            // false, not the true the locals start with.
            traceReturn = fKeep = m_fKeepLocalFileDef;
            return fKeep;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isKeepLocalFile", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    protected boolean isKeepLocalFile(IDfOperationNode oNode)
    {
		boolean traceReturn = true;
		boolean fKeep = true;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isKeepLocalFile", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode")}, this.getClass(), this, "boolean");
			}
            // The default from isKeepLocalFile() answers when there is no table, no node, or no
            // entry for the node. Only a stored Boolean overrides it, whether that value is true
            // or false.
            if (m_oKeepLocalFileTable == null)
            {
                traceReturn = fKeep = isKeepLocalFile();
                return fKeep;
            }
            if (oNode == null)
            {
                traceReturn = fKeep = isKeepLocalFile();
                return fKeep;
            }
            Boolean f = (Boolean)m_oKeepLocalFileTable.get(oNode);
            if (f == null)
            {
                traceReturn = fKeep = isKeepLocalFile();
                return fKeep;
            }
            else
            {
                traceReturn = fKeep = f.booleanValue();
                return fKeep;
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isKeepLocalFile", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    protected void setKeepLocalFile(boolean fKeepLocalFile)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setKeepLocalFile", 4, new Parameter[]{new Parameter(fKeepLocalFile, "fKeep", "boolean")}, this.getClass(), this, "void");
			}
            m_fKeepLocalFileDef = fKeepLocalFile;		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setKeepLocalFile", 4, this.getClass(), this, traceException);
			}
		}
	}

    protected void setKeepLocalFile(IDfOperationNode oNode, boolean fKeep)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setKeepLocalFile", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(fKeep, "fKeep", "boolean")}, this.getClass(), this, "void");
			}
            if (oNode == null)
            {
                // no node: only the default applies, a Hashtable cannot hold a null key
                setKeepLocalFile(fKeep);
                return;
            }
            if (m_oKeepLocalFileTable == null)
                m_oKeepLocalFileTable = new Hashtable(101);

            // The stored entry outlives later calls to setKeepLocalFile(boolean), so a changed
            // default does not reach nodes already set here.
            m_oKeepLocalFileTable.put(oNode, new Boolean(fKeep));
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setKeepLocalFile", 4, this.getClass(), this, traceException);
			}
		}
	}

    protected IDfId getSourceFolderId()
    {
		IDfId traceReturn = null;
		IDfId fid = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSourceFolderId", 4, new Parameter[]{}, this.getClass(), this, "IDfId");
			}
            // This returns only the default and never consults per-node entries. It is null until
            // setSourceFolderId stores a value.
            traceReturn = fid = m_sourceFolderIdDef;
			return fid;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSourceFolderId", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    protected IDfId getSourceFolderId(DfMoveNode mNode)
    {
		IDfId traceReturn = null;
		IDfId fid = null;
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSourceFolderId", 4, new Parameter[]{new Parameter(mNode, "node", "DfMoveNode")}, this.getClass(), this, "IDfId");
			}
            // The default is the fallback. A node's entry wins when present, and a Hashtable never
            // stores null, so a null result means the node has no entry.
            fid = m_sourceFolderIdDef;
            if (m_sourceFolderIdTable != null)
            {
                Object o = m_sourceFolderIdTable.get(mNode);
                if (o != null)
                {
                    fid = (IDfId)o;
                }
            }
            traceReturn = fid;
			return fid;
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSourceFolderId", 4, this.getClass(), this, traceException, traceReturn);
			}
		}
	}

    protected void setSourceFolderId(IDfId sourceFolderId)
    {
		Throwable traceException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setSourceFolderId", 4, new Parameter[]{new Parameter(sourceFolderId, "sourceFolderId", "IDfId")}, this.getClass(), this, "void");
			}
            // The default is replaced only while no per-node table exists. Once the table is
            // present, this call leaves the default untouched.
            if (m_sourceFolderIdTable == null)
            {
                m_sourceFolderIdDef = sourceFolderId;
            }
		}
		catch (Throwable e)
		{
			traceException = e;
			if (e instanceof Error)
			{
				throw (Error)e;
			}
			throw (RuntimeException)e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setSourceFolderId", 4, this.getClass(), this, traceException);
			}
		}
	}

}
