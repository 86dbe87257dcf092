/*
 * Models a class-file attribute that carries no data beyond what BaseAttribute holds. The
 * constructor passes index, name, length and pool up unchanged. parse consumes nothing from the
 * input, dump writes only what the base class writes, and show renders the name. Every method
 * wraps its work in DfTracer entrance and exit calls. These fire only when both the static global
 * flag and DfTracer.isEnabled() are true, so tracing is decided by shared static state rather than
 * by anything held per instance.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Adds no fields of its own; all per-instance state lives in BaseAttribute.
 */
public class SyntheticAttr extends BaseAttribute
{
    public SyntheticAttr(int index, String name, int length, ConstPool pool)
    {
        // super runs first, so the traced section below covers only this subclass's part of
        // construction and sees a fully initialised base.
        super(index, name, length, pool);
        // Holds any throwable caught below so the finally block can hand it to traceMethodExit; it
        // stays null on normal completion.
        Throwable exception = null;
        try {
            // The class argument is resolved by name once and cached in the static field. Entrance
            // is therefore reported against SyntheticAttr itself even when a subclass is being
            // built, while the exit below uses getClass().
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "<init>",
                    65,
                    new Parameter[] {
                        new Parameter( index,
                                        "index",
                                        "int" ),
                        new Parameter( name,
                                        "name",
                                        "String" ),
                        new Parameter( length,
                                        "length",
                                        "int" ),
                        new Parameter( pool,
                                        "pool",
                                        "ConstPool" )
                     },
                    class$com$documentum$fc$util$bytecode$elements$attr$SyntheticAttr == null
                        ? ( class$com$documentum$fc$util$bytecode$elements$attr$SyntheticAttr = class$( "com.seldevia.fc.util.bytecode.elements.attr.SyntheticAttr" ) )
                        : class$com$documentum$fc$util$bytecode$elements$attr$SyntheticAttr,
                    this,
                    null );
            }
        }
        catch ( Throwable t ) {
            exception = t;
            // Only unchecked throwables can escape this try block, so an Error is rethrown as is
            // and anything else can be cast to RuntimeException without a ClassCastException.
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                // Runs on both normal and exceptional exit; the exit is reported under the runtime
                // class name rather than "<init>".
                DfTracer.traceMethodExit( getClass().getName(),
                    65,
                    getClass(),
                    this,
                    exception );
            }
        }
    }

    /**
     * No bytes are read. A Synthetic attribute in the JVM class-file format has an empty body, and
     * the stream is left exactly where the caller had it.
     */
    public void parse(DataInput in)
        throws IOException
    {
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "parse",
                    1,
                    new Parameter[] {
                        new Parameter( in,
                                        "in",
                                        "DataInput" )
                     },
                    getClass(),
                    this,
                    "void" );
            }
        }
        catch ( Throwable t ) {
            exception = t;
            // IOException is tested first because parse declares it; the later cast to
            // RuntimeException would fail for it.
            if ( t instanceof IOException ) {
                throw (IOException) t;
            }
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodExit( "parse",
                    1,
                    getClass(),
                    this,
                    exception );
            }
        }
    }

    public void dump(DataOutput out)
        throws IOException
    {
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "dump",
                    1,
                    new Parameter[] {
                        new Parameter( out,
                                        "out",
                                        "DataOutput" )
                     },
                    getClass(),
                    this,
                    "void" );
            }
            // All output comes from BaseAttribute.dump; this class adds no body bytes, matching
            // the empty body that parse expects.
            super.dump(out);
        }
        catch ( Throwable t ) {
            exception = t;
            if ( t instanceof IOException ) {
                throw (IOException) t;
            }
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodExit( "dump",
                    1,
                    getClass(),
                    this,
                    exception );
            }
        }
    }

    public String show()
    {
        String ret = null;
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "show",
                    1,
                    new Parameter[ 0 ],
                    getClass(),
                    this,
                    "String" );
            }
            // Result is the name followed by one trailing space, e.g. a name of "Synthetic" gives
            // "Synthetic ".
            ret = (new StringBuffer()).append(getName()).append(" ").toString();
            return ret;
        }
        catch ( Throwable t ) {
            exception = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                // ret is passed to the exit trace and is still null if getName() or the append
                // threw.
                DfTracer.traceMethodExit( "show",
                    1,
                    getClass(),
                    this,
                    exception,
                    ret );
            }
        }
        
    }

    /**
     * Loads a class by fully qualified name. A ClassNotFoundException is turned into the unchecked
     * NoClassDefFoundError, so the constructor that calls it needs no throws clause.
     */
    static Class class$( String x0 )
    {
        try {
            return Class.forName( x0 );
        } catch ( ClassNotFoundException x1 ) {
            throw new java.lang.NoClassDefFoundError( x1.getMessage() );
        }
    }
    
    /**
     * Null until the first traced construction fills it; later traced constructions reuse the
     * cached value.
     */
    static Class class$com$documentum$fc$util$bytecode$elements$attr$SyntheticAttr = null;
    
}
