package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Adds the reserved boolean property "UseDeepFolders", which is routed to the copy operation's
 * deep-folder setting. Every other name goes to DfOperationProperties.
 */
public class DfCopyOperationProperties extends DfOperationProperties {
    /**
     * Constructor
     *
     * @param operation   the parent operation
     */
    DfCopyOperationProperties ( DfOperation operation ) {
        super(operation);
        Throwable e = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
                String _mth = "<init>";
                int _line = 192;
                Parameter[] _argv = new Parameter[1];
                _argv[0] = new Parameter(operation,"operation","DfOperation");
                DfTracer.traceMethodEntrance(_mth,_line,_argv,DfCopyOperationProperties.class,this,null);
            }
            // The base class receives the operation first. An argument that is not a
            // DfCopyOperation fails this cast with ClassCastException, which is rethrown after the
            // exit trace.
            m_operation    = (DfCopyOperation)operation;
        } catch ( Throwable t ) {
            e = t;
            if ( t instanceof Error )
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit(getClass().getName(),192,getClass(),this,e);
        }
    }

   /**
    * Returns the setting of the boolean property, whose name is passed in
    * as a parameter.
    *
    * @param name A reserved value, either "UseDeepFolders" or a standard
    *             property name (see the <code>IDfOperationProperties</code> interface 
    *             for a list of the standard property names).
    * @return     The setting of the property.
    * @exception DfException if the property cannot be read.
    */
    public boolean getBoolean ( String name )
    throws DfException
    {
        // Reported in the exit trace if the lookup throws, and never returned in that case.
        boolean _retval = true;
        Throwable e = null;
        String _mth = "getBoolean";
        int _line = 1;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
                Parameter[] _argv = new Parameter[1];
                // Traced under the label "propertyName", not the Java parameter name.
                _argv[0] = new Parameter(name,"propertyName","String");
                DfTracer.traceMethodEntrance(_mth,_line,_argv,getClass(),this,"boolean");
            }
            // interned so the name can be compared to the literal by reference
            name = name.intern ();
            // The match is exact and case-sensitive. A null name has already failed at intern()
            // with NullPointerException.
            if (name == "UseDeepFolders")
            {
                _retval = m_operation.getDeepFolders();
            }
            else {
                // A DfException from the base class reaches the caller through the rethrow below.
                _retval = super.getBoolean (name);
            }
        } catch ( Throwable t ) {
            e = t;
            if ( t instanceof DfException )
                throw (DfException)t;
            if ( t instanceof Error )
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit(_mth,_line,getClass(),this,e,_retval);
        }
        return _retval;
    }

    /**
     * Sets the property whose name is passed in as a parameter.
     *
     * @param name  A reserved value, either "UseDeepFolders" or a standard property name
     *              (see the  <code>IDfOperationProperties</code> interface for a list of
     *              the standard property names).
     * @param value The new property value.
     */
    public void putBoolean ( String name,
                             boolean  value )
    {
        String _mth = "putBoolean";
        int _line = 1;
        Throwable e = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
                Parameter[] _argv = new Parameter[2];
                _argv[0] = new Parameter(name,"propertyName","String");
                _argv[1] = new Parameter(value,"propertyValue","boolean");
                DfTracer.traceMethodEntrance(_mth,_line,_argv,getClass(),this,"void");
            }
            // interned so the name can be compared to the literal by reference
            name = name.intern ();
            // A DfException from either branch is caught here and only traced. The caller is not
            // told, and with tracing off it leaves no record.
            try
            {
                if (name == "UseDeepFolders")
                {
                    m_operation.setDeepFolders (value);
                }
                else
                {
                    super.putBoolean (name, value);
                }
            }
            catch ( DfException ex )
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
                    DfTracer.exceptionInfo(1,getClass(),this,ex,"putBoolean");
                }
            }
        } catch ( Throwable t ) {
            e = t;
            if ( t instanceof Error )
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit(_mth,_line,getClass(),this,e);
        }
    }

    /**
     * Set once by the constructor and read only by the "UseDeepFolders" branches.
     */
    private DfCopyOperation  m_operation;

}
