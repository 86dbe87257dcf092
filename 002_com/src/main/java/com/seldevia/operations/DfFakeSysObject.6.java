package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.tracer.DfTracer;

// Stub implementations of IDfSysObject methods that trace their calls; all but
// setRepeatingTime then throw an unsupported-operation exception.
public class DfFakeSysObject implements IDfSysObject
{
	/**
	 * Every stub has the same shape: trace the entry, throw, store the exception in the catch,
	 * then trace the exit in finally. The exit trace sees the exception only because the catch
	 * stores it before rethrowing.
	 */
	public void setStorageType(java.lang.String type) throws DfException
	{
		java.lang.Throwable exc90 = null;
		java.lang.Object ret90 = null;

		try
		{
			// The static flag is tested first. With global tracing off, isEnabled() is then never
			// called and the Parameter array is never built.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setStorageType",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				type,
				"type",
				"String") },
				getClass(),
				this,
				"void");

			// Every throwing stub uses bundle key 512, so callers get the same message whichever
			// method they reach.
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc90)
		{
			// This assignment must stay ahead of the rethrows below, because finally runs after
			// them and reads this variable.
			exc90 = processedExc90;

			if (processedExc90 instanceof DfException)
				throw (DfException) processedExc90;
			else if (processedExc90 instanceof Error)
				throw (Error) processedExc90;

			// This cast holds only while nothing in the try block can throw a checked exception
			// other than DfException. If a call that can is added, its exception surfaces as a
			// ClassCastException instead.
			throw (java.lang.RuntimeException) processedExc90;
		}
		finally
		{
			// The guard is evaluated again here rather than reused from entry. If tracing is
			// switched on or off in between, an entry record can appear without its exit record,
			// or the reverse.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setStorageType",
				1,
				getClass(),
				this,
				exc90);
		}
	}

	/**
	 * The trace labels the index argument "valueIndex", not "index". Keep that label if trace
	 * output is matched by parameter name.
	 */
	public void setRepeatingString(java.lang.String attrName, int index, java.lang.String value) throws DfException
	{
		java.lang.Throwable exc91 = null;
		java.lang.Object ret91 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setRepeatingString",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String"), new com.seldevia.tracing.core.Parameter(
				index,
				"valueIndex",
				"int"), new com.seldevia.tracing.core.Parameter(
				value,
				"value",
				"String") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc91)
		{
			exc91 = processedExc91;

			if (processedExc91 instanceof DfException)
				throw (DfException) processedExc91;
			else if (processedExc91 instanceof Error)
				throw (Error) processedExc91;

			throw (java.lang.RuntimeException) processedExc91;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setRepeatingString",
				1,
				getClass(),
				this,
				exc91);
		}
	}

	/**
	 * Getters hand their return variable to the exit trace. No return is ever reached, so it
	 * always carries its initial value, here null.
	 */
	public IDfId getCabinetId() throws DfException
	{
		java.lang.Throwable exc92 = null;
		java.lang.Object ret92 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getCabinetId",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"IDfId");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc92)
		{
			exc92 = processedExc92;

			if (processedExc92 instanceof DfException)
				throw (DfException) processedExc92;
			else if (processedExc92 instanceof Error)
				throw (Error) processedExc92;

			throw (java.lang.RuntimeException) processedExc92;
		}
		finally
		{
			// Non-void stubs use the exit overload that also takes a return value. Void stubs use
			// the one without it, so keep that pairing when a stub's return type changes.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getCabinetId",
				1,
				getClass(),
				this,
				exc92,
				ret92);
		}
	}

	// Only traces the call; does not throw.
	public void setRepeatingTime(java.lang.String attrName, int index, IDfTime value) throws DfException
	{
		// On the normal path exc93 stays null, so the exit trace records a plain return. The catch
		// below is reached only if the entry trace itself throws. The arguments are otherwise
		// ignored.
		java.lang.Throwable exc93 = null;
		java.lang.Object ret93 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setRepeatingTime",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String"), new com.seldevia.tracing.core.Parameter(
				index,
				"valueIndex",
				"int"), new com.seldevia.tracing.core.Parameter(
				value,
				"value",
				"IDfTime") },
				getClass(),
				this,
				"void");
		}
		catch (java.lang.Throwable processedExc93)
		{
			exc93 = processedExc93;

			if (processedExc93 instanceof DfException)
				throw (DfException) processedExc93;
			else if (processedExc93 instanceof Error)
				throw (Error) processedExc93;

			throw (java.lang.RuntimeException) processedExc93;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setRepeatingTime",
				1,
				getClass(),
				this,
				exc93);
		}
	}

	public java.lang.String getOwnerName() throws DfException
	{
		java.lang.Throwable exc94 = null;
		java.lang.Object ret94 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getOwnerName",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"String");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc94)
		{
			exc94 = processedExc94;

			if (processedExc94 instanceof DfException)
				throw (DfException) processedExc94;
			else if (processedExc94 instanceof Error)
				throw (Error) processedExc94;

			throw (java.lang.RuntimeException) processedExc94;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getOwnerName",
				1,
				getClass(),
				this,
				exc94,
				ret94);
		}
	}

	/**
	 * The index is traced as "valueIndex", the same label the other repeating setters use.
	 */
	public void setRepeatingValue(java.lang.String attrName, int index, IDfValue value) throws DfException
	{
		java.lang.Throwable exc95 = null;
		java.lang.Object ret95 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setRepeatingValue",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String"), new com.seldevia.tracing.core.Parameter(
				index,
				"valueIndex",
				"int"), new com.seldevia.tracing.core.Parameter(
				value,
				"value",
				"IDfValue") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc95)
		{
			exc95 = processedExc95;

			if (processedExc95 instanceof DfException)
				throw (DfException) processedExc95;
			else if (processedExc95 instanceof Error)
				throw (Error) processedExc95;

			throw (java.lang.RuntimeException) processedExc95;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setRepeatingValue",
				1,
				getClass(),
				this,
				exc95);
		}
	}

	public void setOwnerName(java.lang.String ownerName) throws DfException
	{
		java.lang.Throwable exc96 = null;
		java.lang.Object ret96 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setOwnerName",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				ownerName,
				"ownerName",
				"String") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc96)
		{
			exc96 = processedExc96;

			if (processedExc96 instanceof DfException)
				throw (DfException) processedExc96;
			else if (processedExc96 instanceof Error)
				throw (Error) processedExc96;

			throw (java.lang.RuntimeException) processedExc96;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setOwnerName",
				1,
				getClass(),
				this,
				exc96);
		}
	}

	/**
	 * The exit trace receives ret97, which stays 0 because the throw always comes first.
	 */
	public int getValueCount(java.lang.String attrName) throws DfException
	{
		int ret97 = 0;
		java.lang.Throwable exc97 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getValueCount",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc97)
		{
			exc97 = processedExc97;

			if (processedExc97 instanceof DfException)
				throw (DfException) processedExc97;
			else if (processedExc97 instanceof Error)
				throw (Error) processedExc97;

			throw (java.lang.RuntimeException) processedExc97;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getValueCount",
				1,
				getClass(),
				this,
				exc97,
				ret97);
		}
	}

	public int getOwnerPermit() throws DfException
	{
		int ret98 = 0;
		java.lang.Throwable exc98 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getOwnerPermit",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc98)
		{
			exc98 = processedExc98;

			if (processedExc98 instanceof DfException)
				throw (DfException) processedExc98;
			else if (processedExc98 instanceof Error)
				throw (Error) processedExc98;

			throw (java.lang.RuntimeException) processedExc98;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getOwnerPermit",
				1,
				getClass(),
				this,
				exc98,
				ret98);
		}
	}

	public java.lang.String dump() throws DfException
	{
		java.lang.Throwable exc99 = null;
		java.lang.Object ret99 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"dump",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"String");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc99)
		{
			exc99 = processedExc99;

			if (processedExc99 instanceof DfException)
				throw (DfException) processedExc99;
			else if (processedExc99 instanceof Error)
				throw (Error) processedExc99;

			throw (java.lang.RuntimeException) processedExc99;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"dump",
				1,
				getClass(),
				this,
				exc99,
				ret99);
		}
	}

	public void setOwnerPermit(int permit) throws DfException
	{
		java.lang.Throwable exc100 = null;
		java.lang.Object ret100 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setOwnerPermit",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				permit,
				"permit",
				"int") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc100)
		{
			exc100 = processedExc100;

			if (processedExc100 instanceof DfException)
				throw (DfException) processedExc100;
			else if (processedExc100 instanceof Error)
				throw (Error) processedExc100;

			throw (java.lang.RuntimeException) processedExc100;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setOwnerPermit",
				1,
				getClass(),
				this,
				exc100);
		}
	}

	public java.util.Enumeration enumAttrs() throws DfException
	{
		java.lang.Throwable exc101 = null;
		java.lang.Object ret101 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"enumAttrs",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"Enumeration");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc101)
		{
			exc101 = processedExc101;

			if (processedExc101 instanceof DfException)
				throw (DfException) processedExc101;
			else if (processedExc101 instanceof Error)
				throw (Error) processedExc101;

			throw (java.lang.RuntimeException) processedExc101;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"enumAttrs",
				1,
				getClass(),
				this,
				exc101,
				ret101);
		}
	}

	public java.lang.String getGroupName() throws DfException
	{
		java.lang.Throwable exc102 = null;
		java.lang.Object ret102 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getGroupName",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"String");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc102)
		{
			exc102 = processedExc102;

			if (processedExc102 instanceof DfException)
				throw (DfException) processedExc102;
			else if (processedExc102 instanceof Error)
				throw (Error) processedExc102;

			throw (java.lang.RuntimeException) processedExc102;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getGroupName",
				1,
				getClass(),
				this,
				exc102,
				ret102);
		}
	}

	public int findAttrIndex(java.lang.String attrName) throws DfException
	{
		int ret103 = 0;
		java.lang.Throwable exc103 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"findAttrIndex",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc103)
		{
			exc103 = processedExc103;

			if (processedExc103 instanceof DfException)
				throw (DfException) processedExc103;
			else if (processedExc103 instanceof Error)
				throw (Error) processedExc103;

			throw (java.lang.RuntimeException) processedExc103;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"findAttrIndex",
				1,
				getClass(),
				this,
				exc103,
				ret103);
		}
	}

	public void setGroupName(java.lang.String name) throws DfException
	{
		java.lang.Throwable exc104 = null;
		java.lang.Object ret104 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setGroupName",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				name,
				"name",
				"String") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc104)
		{
			exc104 = processedExc104;

			if (processedExc104 instanceof DfException)
				throw (DfException) processedExc104;
			else if (processedExc104 instanceof Error)
				throw (Error) processedExc104;

			throw (java.lang.RuntimeException) processedExc104;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setGroupName",
				1,
				getClass(),
				this,
				exc104);
		}
	}

	/**
	 * Here the index is traced as "attrIndex", unlike the "valueIndex" label used by the repeating
	 * setters.
	 */
	public IDfAttr getAttr(int index) throws DfException
	{
		java.lang.Throwable exc105 = null;
		java.lang.Object ret105 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getAttr",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				index,
				"attrIndex",
				"int") },
				getClass(),
				this,
				"IDfAttr");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc105)
		{
			exc105 = processedExc105;

			if (processedExc105 instanceof DfException)
				throw (DfException) processedExc105;
			else if (processedExc105 instanceof Error)
				throw (Error) processedExc105;

			throw (java.lang.RuntimeException) processedExc105;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getAttr",
				1,
				getClass(),
				this,
				exc105,
				ret105);
		}
	}

	public int getGroupPermit() throws DfException
	{
		int ret106 = 0;
		java.lang.Throwable exc106 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getGroupPermit",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc106)
		{
			exc106 = processedExc106;

			if (processedExc106 instanceof DfException)
				throw (DfException) processedExc106;
			else if (processedExc106 instanceof Error)
				throw (Error) processedExc106;

			throw (java.lang.RuntimeException) processedExc106;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getGroupPermit",
				1,
				getClass(),
				this,
				exc106,
				ret106);
		}
	}

	public int getAttrCount() throws DfException
	{
		int ret107 = 0;
		java.lang.Throwable exc107 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getAttrCount",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc107)
		{
			exc107 = processedExc107;

			if (processedExc107 instanceof DfException)
				throw (DfException) processedExc107;
			else if (processedExc107 instanceof Error)
				throw (Error) processedExc107;

			throw (java.lang.RuntimeException) processedExc107;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getAttrCount",
				1,
				getClass(),
				this,
				exc107,
				ret107);
		}
	}

	public void setGroupPermit(int permit) throws DfException
	{
		java.lang.Throwable exc108 = null;
		java.lang.Object ret108 = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setGroupPermit",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				permit,
				"permit",
				"int") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc108)
		{
			exc108 = processedExc108;

			if (processedExc108 instanceof DfException)
				throw (DfException) processedExc108;
			else if (processedExc108 instanceof Error)
				throw (Error) processedExc108;

			throw (java.lang.RuntimeException) processedExc108;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setGroupPermit",
				1,
				getClass(),
				this,
				exc108);
		}
	}

	public int getAttrDataType(java.lang.String attrName) throws DfException
	{
		int ret109 = 0;
		java.lang.Throwable exc109 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getAttrDataType",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc109)
		{
			exc109 = processedExc109;

			if (processedExc109 instanceof DfException)
				throw (DfException) processedExc109;
			else if (processedExc109 instanceof Error)
				throw (Error) processedExc109;

			throw (java.lang.RuntimeException) processedExc109;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getAttrDataType",
				1,
				getClass(),
				this,
				exc109,
				ret109);
		}
	}

	public int getWorldPermit() throws DfException
	{
		int ret110 = 0;
		java.lang.Throwable exc110 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getWorldPermit",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc110)
		{
			exc110 = processedExc110;

			if (processedExc110 instanceof DfException)
				throw (DfException) processedExc110;
			else if (processedExc110 instanceof Error)
				throw (Error) processedExc110;

			throw (java.lang.RuntimeException) processedExc110;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getWorldPermit",
				1,
				getClass(),
				this,
				exc110,
				ret110);
		}
	}

	/**
	 * ret111 starts as true, so the exit trace records true alongside the exception even though no
	 * value is ever returned.
	 */
	public boolean hasAttr(java.lang.String attrName) throws DfException
	{
		boolean ret111 = true;
		java.lang.Throwable exc111 = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"hasAttr",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"boolean");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable processedExc111)
		{
			exc111 = processedExc111;

			if (processedExc111 instanceof DfException)
				throw (DfException) processedExc111;
			else if (processedExc111 instanceof Error)
				throw (Error) processedExc111;

			throw (java.lang.RuntimeException) processedExc111;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"hasAttr",
				1,
				getClass(),
				this,
				exc111,
				ret111);
		}
	}

}
