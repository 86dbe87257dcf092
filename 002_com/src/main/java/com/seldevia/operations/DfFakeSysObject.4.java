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
 * An IDfSysObject that holds no state. Each method shown records its call when tracing is on and
 * then throws DfUnsupportedOperationException, so a caller that reaches any of these members gets
 * that exception instead of a value.
 */
public class DfFakeSysObject implements IDfSysObject
{

//-----------------------------------------------------------------------------
//	Interface Methods not implemented
//-----------------------------------------------------------------------------

  public boolean isLinkResolved() throws DfException
  {
      boolean _retval = true;
      Throwable _throwable = null;
      try
      {
          // Testing the static flag first lets short-circuit evaluation skip the isEnabled() call
          // whenever global tracing is off.
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("isLinkResolved", 1,new Parameter[0], getClass(), this, "boolean");
          }
          // Every path ends in this throw, and the finally block still runs afterwards to close
          // the trace.
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          // The caught object is kept so the finally block can pass it to the exit trace. The
          // casts below rethrow that same object, never a wrapper, so callers receive the
          // exception type that was raised.
          _throwable = _exception;
          // DfException is tested first so it leaves as the checked type the signature declares.
          // Error and RuntimeException then pass through unchanged.
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          // The trace flags are read again here instead of being remembered from entry. If tracing
          // is switched on or off while the call runs, an entrance can be logged without its exit,
          // or an exit without its entrance.
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              // _retval is never reassigned, so the exit trace always records its initial value,
              // true, although the method never returns normally.
              DfTracer.traceMethodExit("isLinkResolved", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Arguments are traced but never checked. A null name or an out-of-range valueIndex ends in the
   * same unsupported-operation exception, and nothing is inserted.
   */
  public void insertString(String attrName, int valueIndex, String value) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              // The parameter array is built only inside the guard, so a call made with tracing
              // off allocates nothing for the trace.
              Parameter _parameters[] = new Parameter[3];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
              _parameters[2] = new Parameter(value, "value", "String");
              DfTracer.traceMethodEntrance("insertString", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              // Void methods use the exit overload that takes no return value.
              DfTracer.traceMethodExit("insertString", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * No flag is stored. linkResolved only appears in the entrance trace, so a later isLinkResolved
   * call still throws.
   */
  public void setLinkResolved(boolean linkResolved) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[1];
              _parameters[0] = new Parameter(linkResolved, "linkResolved", "boolean");
              DfTracer.traceMethodEntrance("setLinkResolved", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("setLinkResolved", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * As with insertString, valueIndex is not range-checked and a null time is accepted into the
   * trace unchanged.
   */
  public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[3];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
              _parameters[2] = new Parameter(value, "value", "IDfTime");
              DfTracer.traceMethodEntrance("insertTime", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("insertTime", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * The exit trace records 0 on every call, because _retval keeps its initializer and the method
   * throws before returning.
   */
  public int getReferenceCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getReferenceCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getReferenceCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The IDfValue is recorded as is, with no conversion or null check, before the exception is
   * raised.
   */
  public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[3];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
              _parameters[2] = new Parameter(value, "value", "IDfValue");
              DfTracer.traceMethodEntrance("insertValue", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("insertValue", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * The exit trace always shows true for this method, whatever the object would hold.
   */
  public boolean getHasFolder() throws DfException
  {
      boolean _retval = true;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getHasFolder", 1,new Parameter[0], getClass(), this, "boolean");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getHasFolder", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * No lookup happens, so the traced return value is 0 whether or not the boolean would match.
   */
  public int findBoolean(String attrName, boolean value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "boolean");
              DfTracer.traceMethodEntrance("findBoolean", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findBoolean", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * index is not bounds-checked. Negative or large values reach the same exception as valid ones.
   */
  public IDfId getFolderId(int index) throws DfException
  {
      // Declared as Object, not IDfId, so the exit trace receives null on every call.
      Object _retval = null;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[1];
              _parameters[0] = new Parameter(index, "index", "int");
              DfTracer.traceMethodEntrance("getFolderId", 1,_parameters, getClass(), this, "IDfId");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getFolderId", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * No comparison is made, so a NaN or infinite value behaves like any other and simply ends in
   * the exception.
   */
  public int findDouble(String attrName, double value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "double");
              DfTracer.traceMethodEntrance("findDouble", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findDouble", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * A trace reader sees 0 folders on every call, although the method throws instead of returning
   * that count.
   */
  public int getFolderIdCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getFolderIdCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getFolderIdCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * A null IDfId is passed into the trace without a check, and the traced result is always 0.
   */
  public int findId(String attrName, IDfId value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "IDfId");
              DfTracer.traceMethodEntrance("findId", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findId", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Like the other count getters here, the exit trace reports 0 and the caller gets only the
   * exception.
   */
  public int getLinkCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getLinkCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getLinkCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The search value is only recorded, so duplicate or missing entries make no difference to the
   * outcome.
   */
  public int findInt(String attrName, int value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "int");
              DfTracer.traceMethodEntrance("findInt", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findInt", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace always reports 0 here, the same as getLinkCount.
   */
  public int getLinkHighCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getLinkHighCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getLinkHighCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Both strings may be null or empty. Neither is inspected, and the traced result stays 0.
   */
  public int findString(String attrName, String value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "String");
              DfTracer.traceMethodEntrance("findString", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findString", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace always records null for this id, because _retval is an Object that is never
   * assigned.
   */
  public IDfId getAssembledFromId() throws DfException
  {
      Object _retval = null;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getAssembledFromId", 1,new Parameter[0], getClass(), this, "IDfId");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getAssembledFromId", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The time value is recorded without checks, and the traced result is always 0.
   */
  public int findTime(String attrName, IDfTime value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "IDfTime");
              DfTracer.traceMethodEntrance("findTime", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findTime", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace reports 0 on every call, even though the method throws instead of returning a
   * count.
   */
  public int getFrozenAssemblyCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getFrozenAssemblyCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getFrozenAssemblyCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Any IDfValue, including null, ends in the same exception. The traced result is 0.
   */
  public int findValue(String attrName, IDfValue value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "IDfValue");
              DfTracer.traceMethodEntrance("findValue", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findValue", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace always records true, the initial value of _retval, even though no value is
   * returned.
   */
  public boolean getHasFrozenAssembly() throws DfException
  {
      boolean _retval = true;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getHasFrozenAssembly", 1,new Parameter[0], getClass(), this, "boolean");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getHasFrozenAssembly", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

}
