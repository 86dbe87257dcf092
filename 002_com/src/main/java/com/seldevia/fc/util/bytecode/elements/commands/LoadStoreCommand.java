/*
 * Holds one listing line made of an instruction offset, a mnemonic and a single numeric operand,
 * which the constructor receives as address and keeps in m_localTableOffset. showCommand formats
 * the three values without touching the constant pool, and getOffset returns the offset. Each
 * method reports entry and exit to DfTracer when global tracing and DfTracer.isEnabled() are both
 * on. Any caught throwable is passed to the exit call before it is rethrown.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class LoadStoreCommand
    implements IAssemblerCommand
{

    public LoadStoreCommand(String command, int address, int offset)
    {
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "<init>",
                    65,
                    new Parameter[] { 
                        new Parameter( command, 
                                        "command", 
                                        "String" ), 
                        new Parameter( address, 
                                        "address", 
                                        "int" ), 
                        new Parameter( offset, 
                                        "offset", 
                                        "int" )
                     },  
                    class$com$documentum$fc$util$bytecode$elements$commands$LoadStoreCommand == null
                        ? ( class$com$documentum$fc$util$bytecode$elements$commands$LoadStoreCommand = class$( "com.seldevia.fc.util.bytecode.elements.commands.LoadStoreCommand" ) )
                        : class$com$documentum$fc$util$bytecode$elements$commands$LoadStoreCommand,
                    this,
                    null );
            }
        
            // Values are stored verbatim; a negative or large operand is accepted and would simply
            // be printed.
            m_command = command;
            m_localTableOffset = address;
            m_offset = offset;
        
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
                DfTracer.traceMethodExit( getClass().getName(),
                    65,
                    getClass(),
                    this,
                    exception );
            }
        }
    
    }

    /**
     * The pool is never read, so a null pool is accepted.
     */
    public String showCommand(ConstPool pool)
    {
        String ret = null;
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "showCommand",
                    1,
                    new Parameter[] { 
                        new Parameter( pool, 
                                        "pool", 
                                        "ConstPool" )
                     },  
                    getClass(),
                    this,
                    "String" );
            }
        
            // Example: offset 4, command "iload" and address 2 give "4    iload 2".
            ret = (new StringBuffer()).append(m_offset).append("    ").append(m_command).append(" ").append(m_localTableOffset).toString();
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
                DfTracer.traceMethodExit( "showCommand",
                    1,
                    getClass(),
                    this,
                    exception,
                    ret );
            }
        }
        // Unlike getOffset in this class, the return sits after the finally block. The result is
        // the same, because ret is set before the try ends normally and the exception path never
        // reaches this line.
        return ret;
    }

    /**
     * Returns the offset passed to the constructor, unchanged.
     */
    public int getOffset()
    {
        int ret = 0;
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "getOffset",
                    1,
                    new Parameter[0],
                    getClass(),
                    this,
                    "int" );
            }
        
            ret = m_offset;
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
                DfTracer.traceMethodExit( "getOffset",
                    1,
                    getClass(),
                    this,
                    exception,
                    ret );
            }
        }
    
    }

    /**
     * Mnemonic printed verbatim after the offset.
     */
    private String m_command;
    /**
     * Holds the constructor's address argument, printed as the operand after the mnemonic.
     */
    private int m_localTableOffset;
    /**
     * Offset printed first and returned by getOffset.
     */
    private int m_offset;

    /**
     * Loads a class by name, turning ClassNotFoundException into the unchecked
     * NoClassDefFoundError so the constructor needs no throws clause.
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
     * Null until the first traced construction resolves and stores it; later traced constructions
     * reuse it.
     */
    static Class class$com$documentum$fc$util$bytecode$elements$commands$LoadStoreCommand = null;

}
