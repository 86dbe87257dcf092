/*
 * Holds one typed value (boolean, string, integer, double or time) together with an integer type
 * code fixed by whichever constructor built it, and returns the value through typed accessors that
 * each check that code first. Every constructor and method wraps its body in the same tracing
 * frame: when both the global flag and DfTracer.isEnabled() are on, it reports entry with its
 * arguments, and its finally block reports exit with any exception and the result. No member here
 * changes the value or code after construction, so asObject, getDataType and the one typed
 * accessor matching the code are the calls that succeed.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDataValue implements IDfDataValue, IDfDataValueInternal
{
  // ~ Instance fields ..........................................................

  private Object m_value = null;
  /**
   * Type code as set by the constructors: 0 boolean, 1 integer, 2 string, 4 time, 5 double; no
   * constructor here uses 3.
   */
  private int m_dataType;

  // ~ Constructors .............................................................

  public DfDataValue( boolean value )
  {
    Throwable tracerException = null;
    try
    {
      // Both flags are read here and read again in finally, so entry and exit are each traced only
      // if tracing is on at that moment.
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[1];
        tracerParameters[0] = new Parameter( value , "value" , "boolean" );
        // The class reported on entry comes from tracedClass(), which is always DfDataValue,
        // whereas the exit trace uses getClass(), which for a subclass instance is the subclass.
        DfTracer.traceMethodEntrance( "<init>" , 65 , tracerParameters , tracedClass() , this , null );
      }
      // Stores one of the two shared Boolean constants rather than a new box, so asBoolean unboxes
      // Boolean.TRUE or Boolean.FALSE.
      if( value)
        m_value = Boolean.TRUE;
      else
        m_value = Boolean.FALSE;

      // boolean
      m_dataType = 0;
    }
    catch( Throwable exception )
    {
      // Kept so the finally block can pass it to the exit trace before it propagates.
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      // The body declares no checked exceptions, so anything that is not an Error is treated as a
      // RuntimeException and rethrown unchanged.
      throw ( RuntimeException ) exception;
    }
    finally
    {
      // Runs on both normal and exceptional completion; tracerException is still null on success.
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( getClass().getName() , 65 , getClass() , this , tracerException );
    }
  }

  public DfDataValue( String value )
  {
    Throwable tracerException = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[1];
        tracerParameters[0] = new Parameter( value , "value" , "String" );
        DfTracer.traceMethodEntrance( "<init>" , 65 , tracerParameters , tracedClass() , this , null );
      }
      // No null check: new DfDataValue((String) null) stores null with code 2, and asString then
      // returns null.
      m_value = value;
      // string
      m_dataType = 2;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( getClass().getName() , 65 , getClass() , this , tracerException );
    }
  }

  public DfDataValue( int value )
  {
    Throwable tracerException = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[1];
        tracerParameters[0] = new Parameter( value , "value" , "int" );
        DfTracer.traceMethodEntrance( "<init>" , 65 , tracerParameters , tracedClass() , this , null );
      }
      // Boxed so the number fits the Object field; asInteger unboxes it again.
      m_value = new Integer( value );
      // integer
      m_dataType = 1;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( getClass().getName() , 65 , getClass() , this , tracerException );
    }
  }

  public DfDataValue( double value )
  {
    Throwable tracerException = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[1];
        tracerParameters[0] = new Parameter( value , "value" , "double" );
        DfTracer.traceMethodEntrance( "<init>" , 65 , tracerParameters , tracedClass() , this , null );
      }
      // Boxed for the Object field; asDouble unboxes it again.
      m_value = new Double( value );
      // double
      m_dataType = 5;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( getClass().getName() , 65 , getClass() , this , tracerException );
    }
  }

  public DfDataValue( IDfTime value )
  {
    Throwable tracerException = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[1];
        tracerParameters[0] = new Parameter( value , "value" , "IDfTime" );
        DfTracer.traceMethodEntrance( "<init>" , 65 , tracerParameters , tracedClass() , this , null );
      }
      // Stores the caller's reference; null is accepted and gives code 4 with a null value.
      m_value = value;
      // time
      m_dataType = 4;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( getClass().getName() , 65 , getClass() , this , tracerException );
    }
  }

  // ~ Methods ..................................................................

  public boolean asBoolean()
  {
    // This default of true is what the exit trace receives when the method throws before a result
    // is assigned.
    boolean tracerReturnValue = true;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "asBoolean" , 1 , tracerParameters , getClass() , this , "boolean" );
      }

      // Only a value from the boolean constructor passes; for example one built from the int 7 has
      // code 1, so this throws UnsupportedOperationException and the exit trace records it with
      // the default true.
      if( m_dataType != 0 )
        throw new UnsupportedOperationException();

      // Code 0 is set only together with a Boolean, so this cast cannot fail.
      tracerReturnValue = ( ( Boolean ) m_value ).booleanValue();
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "asBoolean" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  public String asString()
  {
    String tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "asString" , 1 , tracerParameters , getClass() , this , "String" );
      }

      // Code 2 only; a null string stored by the constructor passes this check and is returned as
      // null.
      if( m_dataType != 2 )
        throw new UnsupportedOperationException();

      tracerReturnValue = ( String ) m_value;
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "asString" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  public int asInteger()
  {
    // On failure the exit trace sees 0, which only the exception argument distinguishes from a
    // stored 0.
    int tracerReturnValue = 0;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "asInteger" , 1 , tracerParameters , getClass() , this , "int" );
      }

      // For example new DfDataValue(2.5) has code 5, so this throws rather than truncating to 2.
      if( m_dataType != 1 )
        throw new UnsupportedOperationException();

      tracerReturnValue = ( ( Integer ) m_value ).intValue();
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "asInteger" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  public double asDouble()
  {
    double tracerReturnValue = 0.0;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "asDouble" , 1 , tracerParameters , getClass() , this , "double" );
      }

      // No widening from integer: a value built from the int 3 has code 1 and fails here instead
      // of returning 3.0.
      if( m_dataType != 5 )
        throw new UnsupportedOperationException();

      tracerReturnValue = ( ( Double ) m_value ).doubleValue();
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "asDouble" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  public Object asObject()
  {
    Object tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "asObject" , 1 , tracerParameters , getClass() , this , "Object" );
      }

      // Returned for every type code without a check, so a boolean value comes back as
      // Boolean.TRUE or Boolean.FALSE and a number as its box.
      tracerReturnValue = m_value;
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "asObject" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  public IDfTime asDateTime()
  {
    IDfTime tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "asDateTime" , 1 , tracerParameters , getClass() , this , "IDfTime" );
      }

      // Code 4 only; the cast holds because only the IDfTime constructor sets code 4.
      if( m_dataType != 4 )
        throw new UnsupportedOperationException();

      tracerReturnValue = ( IDfTime ) m_value;
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "asDateTime" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  public int getDataType()
  {
    int tracerReturnValue = 0;
    Throwable tracerException = null;
    FieldAccessors[] tracerFieldAccess = null;
    try
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        Parameter[] tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance( "getDataType" , 1 , tracerParameters , getClass() , this , "int" );
      }

      // Fixed at construction, so callers can switch on it to choose the one typed accessor that
      // will not throw.
      tracerReturnValue = m_dataType;
      return tracerReturnValue;
    }
    catch( Throwable exception )
    {
      tracerException = exception;
      if( exception instanceof Error )
        throw ( Error ) exception;
      throw ( RuntimeException ) exception;
    }
    finally
    {
      if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        DfTracer.traceMethodExit( "getDataType" , 1 , getClass() , this , tracerException , tracerReturnValue );
    }
  }

  // $TRACER-START-NON-GENERATED

  static Class class$com$documentum$operations$contentpackage$impl$DfDataValue;

  /**
   * Lazily resolves the class object passed to the tracer on construction.
   */
  private static Class tracedClass()
  {
    // Resolves the class by name on first use and caches it in the static field; later calls
    // return the cached object.
    return class$com$documentum$operations$contentpackage$impl$DfDataValue == null
        ? ( class$com$documentum$operations$contentpackage$impl$DfDataValue = class$( "com.seldevia.operations.contentpackage.impl.DfDataValue" ) )
        : class$com$documentum$operations$contentpackage$impl$DfDataValue;
  }

  static Class class$(String className)
  {
    try
      {
        // Class.forName may initialise the class, but by the time a constructor calls this the
        // class is already in use.
        return Class.forName(className);
      }
    catch (ClassNotFoundException e)
      {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
        // original as its cause; initCause returns Throwable, hence the cast.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
  // $TRACER-END-NON-GENERATED
}
