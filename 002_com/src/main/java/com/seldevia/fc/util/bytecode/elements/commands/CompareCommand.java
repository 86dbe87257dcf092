/*
 * Holds one instruction line for a textual listing. The constructor stores a mnemonic, a value
 * shown after "@" and the instruction's own offset, and showCommand turns them into one line
 * without consulting the constant pool. getOffset exposes the stored offset, which is also the
 * first field of that line. Each method is wrapped in DfTracer entrance and exit calls that fire
 * only when global tracing and DfTracer.isEnabled() are both on. A caught throwable is passed to
 * the exit call before it is rethrown.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Effectively immutable: the three private fields are set once in the constructor and nothing else
 * writes them.
 */
public class CompareCommand
    implements IAssemblerCommand
{

    public CompareCommand(String command, int instrPointerOffset, int offset)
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
                        new Parameter( instrPointerOffset, 
                                        "instrPointerOffset", 
                                        "int" ),
                        new Parameter( offset, 
                                        "offset", 
                                        "int" )
                     },  
                    class$com$documentum$fc$util$bytecode$elements$commands$CompareCommand == null
                        ? ( class$com$documentum$fc$util$bytecode$elements$commands$CompareCommand = class$( "com.seldevia.fc.util.bytecode.elements.commands.CompareCommand" ) )
                        : class$com$documentum$fc$util$bytecode$elements$commands$CompareCommand,
                    this,
                    null );
            }
            // Values are stored as given, with no range check. Assigning them inside the traced
            // try means any failure is still reported to traceMethodExit.
            m_command = command;
            m_instrPointerOffset = instrPointerOffset;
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
                // exception is null here when construction succeeded; the exit is reported under
                // the runtime class name.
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
            // Format is the offset, four spaces, the mnemonic, then " @" and the stored value,
            // e.g. offset 12, command "if_icmpge" and value 30 give "12    if_icmpge @30".
            ret = (new StringBuffer()).append(m_offset).append("    ").append(m_command).append(" @").append(m_instrPointerOffset).toString();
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
                DfTracer.traceMethodExit( "showCommand",
                    1,
                    getClass(),
                    this,
                    exception,
                    ret );
            }
        }
    }

    /**
     * Returns the offset given to the constructor, unchanged.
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
     * Mnemonic text, printed verbatim.
     */
    private String m_command;
    /**
     * Value printed after "@"; it is stored as passed and never checked against any other
     * instruction.
     */
    private int m_instrPointerOffset;
    /**
     * Offset printed first by showCommand and returned by getOffset.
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
     * Null until the first traced construction resolves and stores it.
     */
    static Class class$com$documentum$fc$util$bytecode$elements$commands$CompareCommand = null;
    
}
