package com.seldevia.operations;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Stand-in sys object. The setter and getter methods below trace their call and
 * then throw an unsupported-operation exception.
 */
public class DfFakeSysObject implements IDfSysObject
{
	/**
	 * Every method in this class follows one pattern: trace the entrance, throw, then trace the
	 * exit with the throwable in finally. The notes on setBoolean apply to each copy below.
	 */
	public void setBoolean(String attr, boolean value) throws DfException
	{
		// Holds whatever the try raised so the finally block can pass it to traceMethodExit.
		// Because the try always throws, t is never null when finally runs.
		Throwable t = null;

		try
		{
			// Tracing needs both the global flag and isEnabled(). The same test is made again in
			// finally, so an entrance record gets a matching exit record only if tracing stays on
			// for the whole call.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The trace labels "attrName" and "value" are fixed strings and do not follow the
				// Java parameter names. Keep them aligned with the other methods so that traces
				// read the same way.
				DfTracer.traceMethodEntrance("setBoolean", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "boolean") }, getClass(), this, "void");
			}

			// This throw is unconditional, so any statement added after it in the try would not
			// compile as reachable code. Every method uses the same bundle key, so all of them
			// report the same message text.
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			// This also catches anything thrown by traceMethodEntrance itself. That failure then
			// reaches the caller instead of the unsupported-operation exception.
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			// The only checked exception the try can raise is DfException. After the two checks
			// above, what remains is unchecked, and the cast lets the method keep DfException as
			// its only declared exception.
			throw ((RuntimeException) t1);
		} finally
		{
			// Runs on every path out of the method, including the rethrows above. The exit trace
			// therefore carries the exception that actually left the method.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setBoolean", 1, getClass(), this, t);
		}
	}

	/**
	 * Getters also pass their ret value to the exit trace, next to the throwable.
	 */
	public String getResolutionLabel() throws DfException
	{
		Throwable t = null;
		// Never assigned, so the exit trace always records null as the result.
		String ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The empty array records that the method takes no arguments.
				DfTracer.traceMethodEntrance("getResolutionLabel", 1, new Parameter[0], getClass(), this, "String");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getResolutionLabel", 1, getClass(), this, t, ret);
		}
	}

	public void setDouble(String attr, double value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setDouble", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "double") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setDouble", 1, getClass(), this, t);
		}
	}

	public void setResolutionLabel(String resolution_label) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The resolution label is traced under the name "label", not under its parameter
				// name.
				DfTracer.traceMethodEntrance("setResolutionLabel", 1,
						new Parameter[] { new Parameter(resolution_label, "label", "String") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setResolutionLabel", 1, getClass(), this, t);
		}
	}

	public void setId(String attr, IDfId value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setId", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(value, "value", "IDfId") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setId", 1, getClass(), this, t);
		}
	}

	public IDfId getContentsId() throws DfException
	{
		Throwable t = null;
		// Never assigned, so the exit trace always records a null id.
		IDfId ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContentsId", 1, new Parameter[0], getClass(), this, "IDfId");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContentsId", 1, getClass(), this, t, ret);
		}
	}

	public void setInt(String attr, int value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setInt", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "int") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setInt", 1, getClass(), this, t);
		}
	}

	public String getContentType() throws DfException
	{
		Throwable t = null;
		// Stays null, so the exit trace records null as the content type.
		String ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContentType", 1, new Parameter[0], getClass(), this, "String");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContentType", 1, getClass(), this, t, ret);
		}
	}

	public void setString(String attr, String value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setString", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "String") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setString", 1, getClass(), this, t);
		}
	}

	public void setContentType(String content_type) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Traced as "contentType" to match the labels used elsewhere, even though the
				// parameter is named content_type.
				DfTracer.traceMethodEntrance("setContentType", 1,
						new Parameter[] { new Parameter(content_type, "contentType", "String") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setContentType", 1, getClass(), this, t);
		}
	}

	public void setTime(String attr, IDfTime value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setTime", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(value, "value", "IDfTime") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setTime", 1, getClass(), this, t);
		}
	}

	public int getPageCount() throws DfException
	{
		// Stays 0, so a page count of 0 in the trace does not mean the object has no pages.
		int ret = 0;
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getPageCount", 1, new Parameter[0], getClass(), this, "int");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getPageCount", 1, getClass(), this, t, ret);
		}
	}

	public void setValue(String attr, IDfValue value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setValue", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(value, "value", "IDfValue") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setValue", 1, getClass(), this, t);
		}
	}

	public long getContentSize() throws DfException
	{
		Throwable t = null;
		// Stays 0L, so the traced size is 0 no matter what content exists.
		long ret = 0;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContentSize", 1, new Parameter[0], getClass(), this, "long");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContentSize", 1, getClass(), this, t, ret);
		}
	}

	public void setRepeatingBoolean(String attr, int index, boolean value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The index is traced as "valueIndex" and is never range-checked. A negative or
				// out-of-range index gets the same unsupported-operation exception as a valid one.
				DfTracer.traceMethodEntrance("setRepeatingBoolean", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "boolean") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingBoolean", 1, getClass(), this, t);
		}
	}

	public boolean getFullText() throws DfException
	{
		// Starts as true rather than false, so the exit trace records true even though no value is
		// ever returned.
		boolean ret = true;
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFullText", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getFullText", 1, getClass(), this, t, ret);
		}
	}

	public void setRepeatingDouble(String attr, int index, double value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setRepeatingDouble", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "double") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingDouble", 1, getClass(), this, t);
		}
	}

	public void setFullText(boolean fullText) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The flag is traced under the label "fullText", with the same boolean type name
				// used by setBoolean.
				DfTracer.traceMethodEntrance("setFullText", 1, new Parameter[] { new Parameter(fullText, "fullText", "boolean") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setFullText", 1, getClass(), this, t);
		}
	}

	public void setRepeatingId(String attr, int index, IDfId value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setRepeatingId", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "IDfId") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingId", 1, getClass(), this, t);
		}
	}

	public String getStorageType() throws DfException
	{
		Throwable t = null;
		// Stays null, so the exit trace records null as the storage type.
		String ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getStorageType", 1, new Parameter[0], getClass(), this, "String");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getStorageType", 1, getClass(), this, t, ret);
		}
	}

	public void setRepeatingInt(String attr, int index, int value) throws DfException
	{
		Throwable t = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Same three-part argument list as the other repeating setters: attribute name,
				// "valueIndex", then the value with its type name.
				DfTracer.traceMethodEntrance("setRepeatingInt", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "int") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable t1)
		{
			t = t1;
			if (t1 instanceof DfException)
				throw (DfException) t1;
			if (t1 instanceof Error)
				throw (Error) t1;
			throw ((RuntimeException) t1);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingInt", 1, getClass(), this, t);
		}
	}
}
