package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * This class caches various properties for each operation object.
 */
public class DfOperationPropertiesCache extends DfObject
{
    /**
     * Each property pairs a default with a per-object table that is created on the first override.
     * A null table means every object reads the default, and it is also what keeps the default
     * writable.
     */
    private boolean m_keepLocalFileDef;
    private Hashtable m_keepLocalFileTable;
    /**
     * Unlike the other properties, parent ID references have no default, so objects without an
     * entry read as null.
     */
    private Hashtable m_parentIdReferencesTable;
    /**
     * Starts null, and the first prolog passed to setXMLProlog becomes this default.
     */
    private String m_xmlPrologDef;
    private Hashtable m_xmlPrologTable;
    private boolean m_isNodeNameValidDef;
    private Hashtable m_isNodeNameValidTable;
    private boolean m_isAppSupportDocumentDef;
    private Hashtable m_isAppSupportDocumentTable;

    /**
     * This method returns true if the local file should be kept for the
     * given operation object.
     *
     * @param operationObject The operation object
     */
    protected boolean keepLocalFile(DfInboundOperationObject operationObject)
    {
try{
		// If the body throws, the exit trace still reports this initial value next to the
		// throwable.
		boolean bol_ret=true;
Throwable throwable=null;
try{
// Tracing is checked again in the finally block, so entrance and exit are logged independently.
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject")};
	DfTracer.traceMethodEntrance("keepLocalFile",4,pas,getClass(),this,"boolean");
}
        // A stored per-object flag wins over the default. With no table, a null operation object
        // returns the default, but once the table exists Hashtable.get throws NullPointerException
        // for it.
        boolean result = m_keepLocalFileDef;
        if (m_keepLocalFileTable != null)
        {
            Boolean keepLocalFileFlag = (Boolean) m_keepLocalFileTable.get(operationObject);

            if (keepLocalFileFlag != null)
            {
                result = keepLocalFileFlag.booleanValue();
            }
        }
        bol_ret = result;
}catch(final Throwable throwable1){
	throwable=throwable1;
	// The body throws no checked exceptions, so anything caught here is an Error or a
	// RuntimeException. It is rethrown unchanged after being recorded for the exit trace.
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("keepLocalFile",4,getClass(),this,throwable,bol_ret);
}
		return bol_ret;
}catch(Throwable undeclared){
	// rethrows without declaring the checked type
	throw rethrow$(undeclared);
}
    }

    /**
     * This method sets whether the local file should be kept for the
     * given object.
     *
     * @param operationObject The operation object
     * @param keepLocalFileFlag The flag, which is set to true if the local file should be kept
     */
    protected void setKeepLocalFile(DfInboundOperationObject operationObject,boolean keepLocalFileFlag)
    {
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject"),new Parameter(keepLocalFileFlag,"keepLocalFileFlag","boolean")};
	DfTracer.traceMethodEntrance("setKeepLocalFile",4,pas,getClass(),this,"void");
}
        // Only values that differ from the default are stored, so the table stays empty while
        // every object matches it. Objects left out depend on the default staying put, which is
        // why setKeepLocalFileDef stops working once the table exists.
        if (keepLocalFileFlag != m_keepLocalFileDef)
        {
            if (m_keepLocalFileTable == null)
            {
                m_keepLocalFileTable = new Hashtable();
            }

            // Keys are compared with the operation objects' equals and hashCode, so a second call
            // for an equal object replaces the earlier flag.
            m_keepLocalFileTable.put(operationObject,new Boolean(keepLocalFileFlag));
        }
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setKeepLocalFile",4,getClass(),this,throwable);
}
    }

    /**
     * This method sets whether the local file should be kept by default.
     * The default only changes while no per-object value has been stored.
     *
     * @param keepLocalFileFlag The flag, which is set to true if the local file should be kept
     */
    protected void setKeepLocalFileDef(boolean keepLocalFileFlag)
    {
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(keepLocalFileFlag,"keepLocalFileFlag","boolean")};
	DfTracer.traceMethodEntrance("setKeepLocalFileDef",4,pas,getClass(),this,"void");
}
        // Once any override is stored, the default is frozen, because changing it would flip the
        // result for every object whose value was skipped for matching the old default. For
        // example, with default false, object A set to false is not stored and object B set to
        // true is stored; switching the default to true would make A read true.
        if (m_keepLocalFileTable == null)
        {
            m_keepLocalFileDef = keepLocalFileFlag;
        }
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setKeepLocalFileDef",4,getClass(),this,throwable);
}
    }

    /**
     * This method returns the parent ID references for a specified
     * operation object.
     *
     * @param operationObject The operation object
     */
    protected IDfList getParentIdReferences(DfOperationObject operationObject)
    {
try{
		IDfList idflst_ret=null;
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfOperationObject")};
	DfTracer.traceMethodEntrance("getParentIdReferences",4,pas,getClass(),this,"IDfList");
}
        // Returns null both before anything has been stored and when this object has no entry.
        if (m_parentIdReferencesTable != null)
        {
            idflst_ret = (IDfList) m_parentIdReferencesTable.get(operationObject);
        }
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("getParentIdReferences",4,getClass(),this,throwable,idflst_ret);
}
		return idflst_ret;
}catch(Throwable undeclared){
	// rethrows without declaring the checked type
	throw rethrow$(undeclared);
}
    }

    /**
     * This method sets the parent ID references for a specified
     * operation object.
     *
     * @param operationObject The operation object
     * @param parentIdReferences The list of parent ID references
     */
    protected void setParentIdReferences(DfOperationObject operationObject, IDfList parentIdReferences)
    {
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfOperationObject"),new Parameter(parentIdReferences,"parentIdReferences","IDfList")};
	DfTracer.traceMethodEntrance("setParentIdReferences",4,pas,getClass(),this,"void");
}
        // Values are stored unconditionally, since there is no default to compare against.
        // Hashtable rejects null keys and values, so a null object or list throws
        // NullPointerException.
        if (m_parentIdReferencesTable == null)
        {
            m_parentIdReferencesTable = new Hashtable();
        }

        m_parentIdReferencesTable.put(operationObject, parentIdReferences);
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setParentIdReferences",4,getClass(),this,throwable);
}
    }

    /**
     * This method returns the XML prolog for a specified operation object.
     *
     * @param operationObject The operation object
     */
    protected String getXMLProlog(DfInboundOperationObject operationObject)
    {
try{
		String string_ret=null;
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject")};
	DfTracer.traceMethodEntrance("getXMLProlog",4,pas,getClass(),this,"String");
}
        // This is null when no prolog has been set or the default was reset to null.
        String result = m_xmlPrologDef;
        if (m_xmlPrologTable != null)
        {
            String xmlProlog = (String) m_xmlPrologTable.get(operationObject);

            if (xmlProlog != null)
            {
                result = xmlProlog;
            }
        }
        string_ret = result;
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("getXMLProlog",4,getClass(),this,throwable,string_ret);
}
		return(string_ret);
}catch(Throwable undeclared){
	// rethrows without declaring the checked type
	throw rethrow$(undeclared);
}
    }

    /**
     * This method sets the XML prolog for a specified operation object.
     * The first prolog set becomes the default.
     *
     * @param operationObject The operation object
     * @param xmlProlog The XML prolog
     */
    protected void setXMLProlog(DfInboundOperationObject operationObject,String xmlProlog)
    {
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(operationObject,"operationObject","DfInboundOperationObject"),new Parameter(xmlProlog,"xmlProlog","String")};
	DfTracer.traceMethodEntrance("setXMLProlog",4,pas,getClass(),this,"void");
}
        // The first prolog seen becomes the default and is not stored per object. Later prologs
        // equal to it are skipped and different ones go into the table. For example, prologs P1,
        // P1, P2 for objects A, B, C leave default P1 and one entry, mapping C to P2.
        if (m_xmlPrologDef == null)
        {
            m_xmlPrologDef = xmlProlog;
        }
        else if (!xmlProlog.equals(m_xmlPrologDef))
        {
            if (m_xmlPrologTable == null)
            {
                m_xmlPrologTable = new Hashtable();
            }

            m_xmlPrologTable.put(operationObject, xmlProlog);
        }
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setXMLProlog",4,getClass(),this,throwable);
}
    }

    /**
     * This method sets the default XML prolog.
     * The default only changes while no per-object value has been stored.
     *
     * @param xmlProlog The XML prolog
     */
    protected void setXMLPrologDef(String xmlProlog)
    {
Throwable throwable=null;
try{
if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
	Parameter pas[]=null;
	pas=new Parameter[] {new Parameter(xmlProlog,"xmlProlog","String")};
	DfTracer.traceMethodEntrance("setXMLPrologDef",4,pas,getClass(),this,"void");
}
        // The default is frozen once the table exists, for the same reason as in
        // setKeepLocalFileDef. Setting null while the table is still empty lets the next
        // setXMLProlog call choose the default again.
        if (m_xmlPrologTable == null)
        {
            m_xmlPrologDef = xmlProlog;
        }
}catch(final Throwable throwable1){
	throwable=throwable1;
	if(throwable instanceof Error) throw (Error)throwable;
	throw (RuntimeException)throwable;
}finally{
	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("setXMLPrologDef",4,getClass(),this,throwable);
}
    }

    /**
     * This method returns true if the node name is a valid XML node name.
     *
     * @param operationObject The operation object
     */
    protected boolean isNodeNameValid(DfOperationObject operationObject)
    {
		try
		{
			boolean bol_ret = true;
			Throwable throwable = null;
			try
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					Parameter pas[] = null;
					pas = (new Parameter[] {
						new Parameter(operationObject, "operationObject", "DfOperationObject")
					});
					DfTracer.traceMethodEntrance("isNodeNameValid", 4, pas, this.getClass(), this, "boolean");
				}
				// This uses the same lookup as keepLocalFile, with the stored flag first and then
				// the default.
				boolean result = this.m_isNodeNameValidDef;
				if(this.m_isNodeNameValidTable != null)
				{
					Boolean nodeNameValidFlag = (Boolean)this.m_isNodeNameValidTable.get(operationObject);
					if(nodeNameValidFlag != null)
					{
						result = nodeNameValidFlag.booleanValue();
					}
				}
				bol_ret = result;
			}
			catch(Throwable throwable1)
			{
				throwable = throwable1;
				if(throwable instanceof Error)
				{
					throw (Error)throwable;
				}
				throw (RuntimeException)throwable;
			}
			finally
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.traceMethodExit("isNodeNameValid", 4, this.getClass(), this, throwable, bol_ret);
				}
			}
			return bol_ret;
		}
		catch(Throwable undeclared)
		{
			// rethrows without declaring the checked type
			throw rethrow$(undeclared);
		}
    }

    /**
     * This method sets whether a node name is a valid XML node name for the
     * given object.
     *
     * @param operationObject The operation object
     * @param nodeNameValidFlag The flag, which is set to true if a node name is a valid XML node name
     */
    protected void setIsNodeNameValid(DfOperationObject operationObject, boolean nodeNameValidFlag)
    {
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(operationObject, "operationObject", "DfOperationObject"), new Parameter(nodeNameValidFlag, "nodeNameValidFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsNodeNameValid", 4, pas, this.getClass(), this, "void");
			}
			// A flag equal to the default is not stored, as in setKeepLocalFile.
			if(nodeNameValidFlag != this.m_isNodeNameValidDef)
			{
				if(this.m_isNodeNameValidTable == null)
				{
					this.m_isNodeNameValidTable = new Hashtable();
				}
				this.m_isNodeNameValidTable.put(operationObject, new Boolean(nodeNameValidFlag));
			}
		}
		catch(Throwable throwable1)
		{
			throwable = throwable1;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsNodeNameValid", 4, this.getClass(), this, throwable);
			}
		}
    }

    /**
     * This method sets whether a node name is a valid XML node name by default.
     * The default only changes while no per-object value has been stored.
     *
     * @param nodeNameValidFlag The flag, which is set to true if a node name is a valid XML node name
     */
    protected void setIsNodeNameValidDef(boolean nodeNameValidFlag)
    {
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(nodeNameValidFlag, "nodeNameValidFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsNodeNameValidDef", 4, pas, this.getClass(), this, "void");
			}
			// The default is frozen once any per-object flag is stored, as in setKeepLocalFileDef.
			if(this.m_isNodeNameValidTable == null)
			{
				this.m_isNodeNameValidDef = nodeNameValidFlag;
			}
		}
		catch(Throwable throwable1)
		{
			throwable = throwable1;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsNodeNameValidDef", 4, this.getClass(), this, throwable);
			}
		}
    }

    /**
     * This method returns true if the object is an application support
     * document.
     *
     * @param operationObject The outbound operation object
     */
    protected boolean isAppSupportDocument(DfOutboundOperationObject operationObject)
    {
		try
		{
			boolean bol_ret = true;
			Throwable throwable = null;
			try
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					Parameter pas[] = null;
					pas = (new Parameter[] {
						new Parameter(operationObject, "operationObject", "DfOutboundOperationObject")
					});
					DfTracer.traceMethodEntrance("isAppSupportDocument", 4, pas, this.getClass(), this, "boolean");
				}
				// This uses the same lookup as keepLocalFile, with the stored flag first and then
				// the default.
				boolean result = this.m_isAppSupportDocumentDef;
				if(this.m_isAppSupportDocumentTable != null)
				{
					Boolean isAppSupportDocumentFlag = (Boolean)this.m_isAppSupportDocumentTable.get(operationObject);
					if(isAppSupportDocumentFlag != null)
					{
						result = isAppSupportDocumentFlag.booleanValue();
					}
				}
				bol_ret = result;
			}
			catch(Throwable throwable1)
			{
				throwable = throwable1;
				if(throwable instanceof Error)
				{
					throw (Error)throwable;
				}
				throw (RuntimeException)throwable;
			}
			finally
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.traceMethodExit("isAppSupportDocument", 4, this.getClass(), this, throwable, bol_ret);
				}
			}
			return bol_ret;
		}
		catch(Throwable undeclared)
		{
			// rethrows without declaring the checked type
			throw rethrow$(undeclared);
		}
    }

    /**
     * This method sets whether an object is an application support document.
     *
     * @param operationObject The outbound operation object
     * @param appSupportDocumentFlag The flag, which is set to true if an object is an application support document
     */
    protected void setIsAppSupportDocument(DfOutboundOperationObject operationObject, boolean appSupportDocumentFlag)
    {
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(operationObject, "operationObject", "DfOutboundOperationObject"), new Parameter(appSupportDocumentFlag, "appSupportDocumentFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsAppSupportDocument", 4, pas, this.getClass(), this, "void");
			}
			// A flag equal to the default is not stored, as in setKeepLocalFile.
			if(appSupportDocumentFlag != this.m_isAppSupportDocumentDef)
			{
				if(this.m_isAppSupportDocumentTable == null)
				{
					this.m_isAppSupportDocumentTable = new Hashtable();
				}
				this.m_isAppSupportDocumentTable.put(operationObject, new Boolean(appSupportDocumentFlag));
			}
		}
		catch(Throwable throwable1)
		{
			throwable = throwable1;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsAppSupportDocument", 4, this.getClass(), this, throwable);
			}
		}
    }

    /**
     * This method sets whether an object is an application support document
     * by default. The default only changes while no per-object value has
     * been stored.
     *
     * @param appSupportDocumentFlag The flag, which is set to true if an object is an application support document
     */
    protected void setIsAppSupportDocumentDef(boolean appSupportDocumentFlag)
    {
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter pas[] = null;
				pas = (new Parameter[] {
					new Parameter(appSupportDocumentFlag, "appSupportDocumentFlag", "boolean")
				});
				DfTracer.traceMethodEntrance("setIsAppSupportDocumentDef", 4, pas, this.getClass(), this, "void");
			}
			// The default is frozen once any per-object flag is stored, as in setKeepLocalFileDef.
			if(this.m_isAppSupportDocumentTable == null)
			{
				this.m_isAppSupportDocumentDef = appSupportDocumentFlag;
			}
		}
		catch(Throwable throwable1)
		{
			throwable = throwable1;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsAppSupportDocumentDef", 4, this.getClass(), this, throwable);
			}
		}
    }

}
